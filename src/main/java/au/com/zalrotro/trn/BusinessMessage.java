/*
 * Holds a business message as a tree of XML child elements. The constructor registers each named
 * child list in the inherited childrenAndMeta map; getters and setters reach the single text
 * children by that map key, while signatures, files and declarations are read by index. Loading
 * from the DOM goes through the superclass, then fills a missing identifier, sorts the attached
 * files and normalizes the message time. appendToElement stamps the hashed section with an "si_"
 * id, writes every child and ends with an XML-DSig ds:Signature whose References point back at
 * that id and at each signed file. The two C14n builders produce standalone documents for the
 * hashed section and for a declaration time, stamped with the same ids those References use.
 */
package au.com.zalrotro.trn;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.Iterator;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class BusinessMessage extends ZalrotroAbstractBranchElement {

	/**
	 * Hour-and-minute format for every time shown by getFormattedWorkTime; a LocalTime of 7 h 5
	 * min renders as "07:05", and seconds are dropped.
	 */
	private DateTimeFormatter basictime = DateTimeFormatter.ofPattern("HH:mm");
	private String pattern = "dd MMM yyyy HH:mm";

	/**
	 * Fallback patterns that setBusinessMessageTime tries in this order after both ISO parsers
	 * fail. The S letters give a fixed fraction width, so text with two fraction digits fails the
	 * first pattern and is caught by the second, and text with no fraction reaches the fourth. All
	 * four expect a space, not "T", between the date and the time.
	 */
	DateTimeFormatter inputDateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");
	DateTimeFormatter inputDateTimeFormatter2 = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SS");
	DateTimeFormatter inputDateTimeFormatter3 = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.S");
	DateTimeFormatter inputDateTimeFormatter4 = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
	
	/**
	 * Namespace-aware builder, created once in the constructor and reused by buildDocument and
	 * both C14n builders to make empty documents.
	 */
	private DocumentBuilderFactory docFactory;
    private DocumentBuilder docBuilder;
	
	/**
	 * Sets the namespace and local name that appendToElement turns into the gx:businessMessage
	 * element, then registers every child list. Each map key equals the element name passed to its
	 * list, and the accessors here look children up by that key, so the two must be renamed
	 * together. Throws if the XML parser cannot be configured.
	 */
	public BusinessMessage() throws Exception {
		
		super();
		
		this.namespace = "http://www.zalrotro.com.au/";
		this.name = "businessMessage";
		
		docFactory = DocumentBuilderFactory.newInstance();
		docFactory.setNamespaceAware(true);
		docBuilder = docFactory.newDocumentBuilder();
		
		// Text children are registered with ZalrotroStringElement, which is the type getChild
		// casts to.
		this.childrenAndMeta.put("businessMessageIdentifier", new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.zalrotro.com.au/","businessMessageIdentifier", null, null, null, 1, true));
		this.childrenAndMeta.put("messageType", new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.zalrotro.com.au/","messageType", null, null, null, 1, true));
		this.childrenAndMeta.put("businessMessageTime", new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.zalrotro.com.au/","businessMessageTime", null, null, null, 1, true));
		this.childrenAndMeta.put("messagePublicKeyIdentifier", new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.zalrotro.com.au/","messagePublicKeyIdentifier", null, null, null, 1, true));
		this.childrenAndMeta.put("messageFromName", new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.zalrotro.com.au/","messageFromName", null, null, null, 1, true));
		this.childrenAndMeta.put("messageText", new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.zalrotro.com.au/","messageText", null, null, null, 1, true));
		this.childrenAndMeta.put("declarationText", new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.zalrotro.com.au/","declarationText", null, null, null, 1, true));
		this.childrenAndMeta.put("messageDigest", new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.zalrotro.com.au/","messageDigest", null, null, null, 1, true));

		// Structured children use their own element classes; they are read only through
		// getMessageHashedSection and the indexed accessors, never through getChild.
		this.childrenAndMeta.put("businessIssue", new ZalrotroElementChildList(BusinessIssue.class,"http://www.zalrotro.com.au/","businessIssue", null, null, null, 1, false));
		
		this.childrenAndMeta.put("businessMessageSignature", new ZalrotroElementChildList(BusinessMessageSignature.class,"http://www.zalrotro.com.au/","businessMessageSignature", null, null, null, -1, false));
		
		this.childrenAndMeta.put("businessMessageFile", new ZalrotroElementChildList(BusinessMessageFile.class,"http://www.zalrotro.com.au/","businessMessageFile", null, null, null, -1, false));

		this.childrenAndMeta.put("messageFromCertificate", new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.zalrotro.com.au/","messageFromCertificate", null, null, null, 1, true));
		this.childrenAndMeta.put("messageFromSignature", new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.zalrotro.com.au/","messageFromSignature", null, null, null, 1, true));
		
		this.childrenAndMeta.put("sourceBusinessFileName", new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.zalrotro.com.au/","sourceBusinessFileName", null, null, null, 1, true));
		
		this.childrenAndMeta.put("messageStatus", new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.zalrotro.com.au/","messageStatus", null, null, null, 1, true));
		this.childrenAndMeta.put("messageStartDateTime", new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.zalrotro.com.au/","messageStartDateTime", null, null, null, 1, true));
		this.childrenAndMeta.put("messageEndDateTime", new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.zalrotro.com.au/","messageEndDateTime", null, null, null, 1, true));
		this.childrenAndMeta.put("messageBreakTime", new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.zalrotro.com.au/","messageBreakTime", null, null, null, 1, true));
		this.childrenAndMeta.put("messageWorkTime", new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.zalrotro.com.au/","messageWorkTime", null, null, null, 1, true));
		
		this.childrenAndMeta.put("messageHashedSection", new ZalrotroElementChildList(MessageHashedSection.class,"http://www.zalrotro.com.au/","messageHashedSection", null, null, null, 1, false));
		this.childrenAndMeta.put("messageHashedSectionDigest", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/","messageHashedSectionDigest", null, null, null, 1, true));

		this.childrenAndMeta.put("messageSignature", new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.zalrotro.com.au/","messageSignature", null, null, null, 1, true));

		this.childrenAndMeta.put("messageDeclaration", new ZalrotroElementChildList(MessageDeclaration.class,"http://www.zalrotro.com.au/","messageDeclaration", null, null, null, -1, false));

	}

	/**
	 * Returns the first element of the list registered under childName, or null when the name is
	 * unknown or the list is empty. Because of the cast, childName must be one of the
	 * ZalrotroStringElement keys; businessIssue, for example, would fail with ClassCastException
	 * once that list holds a child.
	 */
	public ZalrotroStringElement getChild(String childName) {
		ZalrotroElementChildList zalrotroElementChildList = this.childrenAndMeta.get(childName);
		if (zalrotroElementChildList != null) {
			if (zalrotroElementChildList.getChildCount() == 0) {
				return null;
			} else {
				return (ZalrotroStringElement)zalrotroElementChildList.getChild(0);
			}
		} else {
			return null;
		}
	}

	/**
	 * A null result covers both a missing element and an element whose value is null, so callers
	 * cannot tell the two apart.
	 */
	public String getChildValue(String fieldName) {
		ZalrotroStringElement zalrotroStringElement = getChild(fieldName);
		if (zalrotroStringElement != null) {
			return zalrotroStringElement.getZalrotroElementValue();
			}
		return null;
	}

	/**
	 * The message identifier serves as this element's key, and the message text serves as its
	 * value.
	 */
	@Override
	public String getZalrotroElementKeyId() {
		
		return getChildValue("businessMessageIdentifier");
	}

	@Override
	public String getZalrotroElementValue() {
		return getChildValue("messageText");
	}

	/**
	 * Each getter below reads the first element of its own list through getChildValue, so it
	 * returns null when nothing has been set or loaded.
	 */
	public String getBusinessMessageIdentifier() {
		return getChildValue("businessMessageIdentifier");
	}

	public String getBusinessMessageTime() {
		return getChildValue("businessMessageTime");
	}

	public String getMessagePublicKeyIdentifier() {
		return getChildValue("messagePublicKeyIdentifier");
	}

	public String getMessageFromName() {
		return getChildValue("messageFromName");
	}

	public String getMessageText() {
		return getChildValue("messageText");
	}

	public String getMessageType() {
		return getChildValue("messageType");
	}

	public String getDeclarationText() {
		return getChildValue("declarationText");
	}

	public String getMessageDigest() {
		return getChildValue("messageDigest");
	}

	public String getMessageStatus() {
		return getChildValue("messageStatus");
	}

	public String getMessageFromCertificate() {
		return getChildValue("messageFromCertificate");
	}

	public String getMessageFromSignature() {
		return getChildValue("messageFromSignature");
	}

	public String getMessageSignature() {
		return getChildValue("messageSignature");
	}

	public String getMessageHashedSectionDigest() {
		return getChildValue("messageHashedSectionDigest");
	}

	public String getSourceBusinessFileName() {
		return getChildValue("sourceBusinessFileName");
	}

	public String getMessageStartDateTime() {
		return getChildValue("messageStartDateTime");
	}

	public String getMessageEndDateTime() {
		return getChildValue("messageEndDateTime");
	}

	public String getMessageBreakTime() {
		return getChildValue("messageBreakTime");
	}

	public String getMessageWorkTime() {
		return getChildValue("messageWorkTime");
	}
	
	/**
	 * The stored text must be an ISO local date-time, as setMessageStartDateTime writes it. Null
	 * or empty text gives null, and any other text not in that form makes LocalDateTime.parse
	 * throw DateTimeParseException.
	 */
	public LocalDateTime getMessageStartDateTimeAsTime() {
		String timestr = getChildValue("messageStartDateTime");
		if ((timestr == null) || (timestr.isEmpty())) return null;
		return LocalDateTime.parse(timestr, DateTimeFormatter.ISO_LOCAL_DATE_TIME);
	}

	public LocalDateTime getMessageEndDateTimeAsTime() {
		String timestr = getChildValue("messageEndDateTime");
		if ((timestr == null) || (timestr.isEmpty())) return null;
		return LocalDateTime.parse(timestr, DateTimeFormatter.ISO_LOCAL_DATE_TIME);
	}

	/**
	 * Break and work times are stored as an ISO time of day, so a 30-minute break is held as the
	 * time 00:30, and no value can exceed 23:59:59.999999999.
	 */
	public LocalTime getMessageBreakTimeAsTime() {
		String timestr = getChildValue("messageBreakTime");
		if ((timestr == null) || (timestr.isEmpty())) return null;
		return LocalTime.parse(timestr, DateTimeFormatter.ISO_LOCAL_TIME);
	}

	public LocalTime getMessageWorkTimeAsTime() {
		String timestr = getChildValue("messageWorkTime");
		if ((timestr == null) || (timestr.isEmpty())) return null;
		return LocalTime.parse(timestr, DateTimeFormatter.ISO_LOCAL_TIME);
	}

	/**
	 * Builds a summary from the four time fields, each shown as HH:mm. The work time is required,
	 * and without it the result is null. A start time opens a bracket, the end time is shown only
	 * when a start exists, and the break only when an end exists. Work 07:30, start 08:00, end
	 * 16:00 and break 00:30 give "07:30 (08:00 - 16:00, break: 00:30)"; work and start alone give
	 * "07:30 (08:00)".
	 */
	public String getFormattedWorkTime() {
		LocalTime wt = getMessageWorkTimeAsTime();
		if (wt == null) return null;
		String result = wt.format(basictime);
		LocalDateTime st = getMessageStartDateTimeAsTime();
		if (st != null) {
			
			result += " (";
			result += st.format(basictime);
			LocalDateTime et = getMessageEndDateTimeAsTime();
			if (et != null) {
				result += " - ";
				result += et.format(basictime);
				LocalTime bt = getMessageBreakTimeAsTime();
				if (bt != null) {
					result += ", break: ";
					result += bt.format(basictime);
				}
			}
			
			// Closes the bracket whatever was added inside it, so a start with no end still gives
			// balanced text.
			result += ")";
		
		}
		return result;
	}

	/**
	 * Each plain string setter gets the single element through getOrAddChild and overwrites its
	 * value with the text exactly as given.
	 */
	public void setMessageFromCertificate(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement)this.getOrAddChild("messageFromCertificate");
		gse.setZalrotroElementValue(value);
	}

	public void setMessageFromSignature(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement)this.getOrAddChild("messageFromSignature");
		gse.setZalrotroElementValue(value);
	}

	public void setMessageSignature(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement)this.getOrAddChild("messageSignature");
		gse.setZalrotroElementValue(value);
	}

	public void setMessageHashedSectionDigest(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement)this.getOrAddChild("messageHashedSectionDigest");
		gse.setZalrotroElementValue(value);
	}

	/**
	 * Stores ISO local date-time text so that getMessageStartDateTimeAsTime can parse it back. A
	 * null value leaves the element in place but sets its value to null.
	 */
	public void setMessageStartDateTime(LocalDateTime value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement)this.getOrAddChild("messageStartDateTime");
		if (value == null) {
			gse.setZalrotroElementValue((String)null);
		} else {
			gse.setZalrotroElementValue(value.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
		}
	}

	public void setMessageEndDateTime(LocalDateTime value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement)this.getOrAddChild("messageEndDateTime");
		if (value == null) {
			gse.setZalrotroElementValue((String)null);
		} else {
			gse.setZalrotroElementValue(value.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
		}
	}

	/**
	 * Written with ISO_LOCAL_TIME, the same formatter getMessageBreakTimeAsTime parses with, so a
	 * stored value reads back unchanged.
	 */
	public void setMessageBreakTime(LocalTime value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement)this.getOrAddChild("messageBreakTime");
		if (value == null) {
			gse.setZalrotroElementValue((String)null);
		} else {
			gse.setZalrotroElementValue(value.format(DateTimeFormatter.ISO_LOCAL_TIME));
		}
	}

	public void setMessageWorkTime(LocalTime value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement)this.getOrAddChild("messageWorkTime");
		if (value == null) {
			gse.setZalrotroElementValue((String)null);
		} else {
			gse.setZalrotroElementValue(value.format(DateTimeFormatter.ISO_LOCAL_TIME));
		}
	}

	/**
	 * Returns 0 rather than failing if no file list is registered.
	 */
	public int getBusinessMessageFileCount() {
		ZalrotroElementChildList gecl = this.childrenAndMeta.get("businessMessageFile");
		if (gecl == null) {
			return 0;
		} else {
			return gecl.getChildCount();
		}
	}

	/**
	 * The index goes straight to getChild with no range check, so callers keep it between 0 and
	 * getBusinessMessageFileCount() - 1, as matchFilter does.
	 */
	public BusinessMessageFile getBusinessMessageFile(int index) {
		ZalrotroElementChildList gecl = this.childrenAndMeta.get("businessMessageFile");
		if (gecl == null) return null;

		return (BusinessMessageFile)gecl.getChild(index);

	}
	
	/**
	 * Reorders the file list in place using BusinessMessageFile.compareTo. The load methods call
	 * this, so indexes seen afterwards follow compareTo order.
	 */
	public void sortBusinessMessageFile() {
		ZalrotroElementChildList gecl = this.childrenAndMeta.get("businessMessageFile");
		if (gecl == null) return;
		gecl.children.sort(new Comparator<BusinessMessageFile>() {

			@Override
			public int compare(BusinessMessageFile a, BusinessMessageFile b) {
				
				return a.compareTo(b);
				
			}});
	}

	public int getBusinessMessageSignatureCount() {
		ZalrotroElementChildList gecl = this.childrenAndMeta.get("businessMessageSignature");
		if (gecl == null) {
			return 0;
		} else {
			return gecl.getChildCount();
		}
	}

	/**
	 * As with files, the index is passed to getChild unchecked and must stay below
	 * getBusinessMessageSignatureCount().
	 */
	public BusinessMessageSignature getBusinessMessageSignature(int index) {
		ZalrotroElementChildList gecl = this.childrenAndMeta.get("businessMessageSignature");
		if (gecl == null) return null;

		return (BusinessMessageSignature)gecl.getChild(index);

	}

	public void setBusinessMessageIdentifier(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement)this.getOrAddChild("businessMessageIdentifier");
		gse.setZalrotroElementValue(value);
	}

	public void setMessageType(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement)this.getOrAddChild("messageType");
		gse.setZalrotroElementValue(value);
	}

	/**
	 * Normalizes the time to ISO offset date-time text before storing it. Null and empty values
	 * are stored unchanged. Otherwise parsers are tried in turn: ISO zoned text keeps its own
	 * offset, while ISO local text and the four space-separated patterns are read as UTC and
	 * written with a Z offset. Text that no parser accepts is stored as given, with no error.
	 */
	public void setBusinessMessageTime(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement)this.getOrAddChild("businessMessageTime");
		// Reports a missing element as an exception instead of letting the later
		// setZalrotroElementValue call throw NullPointerException.
		if (gse == null) {
			throw new Exception("Error, could not set business message time");
		}
		if (value == null) {
			
		} else if (value.isEmpty()) {
			
		} else {
			ZonedDateTime zdt;
			try {
				// ZonedDateTime.parse accepts only text with an offset, optionally followed by a
				// bracketed region id. The offset format keeps just the numeric offset and drops
				// any region id.
				zdt = ZonedDateTime.parse(value);
				value = zdt.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
			} catch (Exception e) {
				try {
					// Text with no offset lands here. LocalDateTime.parse takes the ISO "T" form,
					// and the clock time is pinned to UTC rather than shifted, so a local 09:15
					// becomes 09:15Z.
					LocalDateTime ldt = LocalDateTime.parse(value);
					if (ldt != null) {
						ZoneId zoneIdUTC = ZoneId.of("UTC");
						zdt = ldt.atZone(zoneIdUTC);
						value = zdt.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
					}
				} catch (Exception ee) {
					
					try {
						// Space-separated forms are tried from three fraction digits down to none;
						// each failure falls through to the next nested catch.
						LocalDateTime ldt = LocalDateTime.parse(value, inputDateTimeFormatter);
						if (ldt != null) {
							ZoneId zoneIdUTC = ZoneId.of("UTC");
							zdt = ldt.atZone(zoneIdUTC);
							value = zdt.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
						}
					} catch (Exception eee) {
						
						try {
							LocalDateTime ldt = LocalDateTime.parse(value, inputDateTimeFormatter2);
							if (ldt != null) {
								ZoneId zoneIdUTC = ZoneId.of("UTC");
								zdt = ldt.atZone(zoneIdUTC);
								value = zdt.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
							}
						} catch (Exception eeee) {
							try {
								LocalDateTime ldt = LocalDateTime.parse(value, inputDateTimeFormatter3);
								if (ldt != null) {
									ZoneId zoneIdUTC = ZoneId.of("UTC");
									zdt = ldt.atZone(zoneIdUTC);
									value = zdt.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
								}
							} catch (Exception eeeee) {
								try {
									LocalDateTime ldt = LocalDateTime.parse(value, inputDateTimeFormatter4);
									if (ldt != null) {
										ZoneId zoneIdUTC = ZoneId.of("UTC");
										zdt = ldt.atZone(zoneIdUTC);
										value = zdt.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
									}
								} catch (Exception eeeeee) {
												
								}
									
							}	
						}	
					}					
				}
			}
		}
		// Reached on every path; if all parsers failed, value still holds the caller's original
		// text.
		gse.setZalrotroElementValue(value);
	}

	public void setMessageDigest(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement)this.getOrAddChild("messageDigest");
		gse.setZalrotroElementValue(value);
	}

	public void setMessageStatus(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement)this.getOrAddChild("messageStatus");
		gse.setZalrotroElementValue(value);
	}

	public void setMessageFromName(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement)this.getOrAddChild("messageFromName");
		gse.setZalrotroElementValue(value);
	}

	public void setMessageText(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement)this.getOrAddChild("messageText");
		gse.setZalrotroElementValue(value);
	}
	
	public void setDeclarationText(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement)this.getOrAddChild("declarationText");
		gse.setZalrotroElementValue(value);
	}

	/**
	 * Creates an empty BusinessIssue through the list's addChild and returns it for the caller to
	 * fill.
	 */
	public BusinessIssue addBlankBusinessIssue() throws Exception {
		BusinessIssue businessIssue = (BusinessIssue)this.childrenAndMeta.get("businessIssue").addChild();
		return businessIssue;
	}

	/**
	 * Adds the caller's element straight into the list's children, bypassing addChild; no
	 * duplicate check is made.
	 */
	public void addBusinessMessageSignature(BusinessMessageSignature businessMessageSignature) throws Exception{
		ZalrotroElementChildList gecl = this.childrenAndMeta.get("businessMessageSignature");
		gecl.children.add(businessMessageSignature);
	}

	public void setSourceBusinessFileName(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement)this.getOrAddChild("sourceBusinessFileName");
		gse.setZalrotroElementValue(value);
	}

	/**
	 * Appends at the end without sorting, so indexed order follows compareTo only after
	 * sortBusinessMessageFile runs or the message is loaded again.
	 */
	public void addBusinessMessageFile(BusinessMessageFile businessMessageFile) throws Exception{
		ZalrotroElementChildList gecl = this.childrenAndMeta.get("businessMessageFile");
		gecl.children.add(businessMessageFile);
	}

	public void assignUUIDToBusinessMessageIdentifier() throws Exception{
		
		//Assigns a random UUID when the message has no identifier.
		
		String businessMessageIdentifier = this.getBusinessMessageIdentifier();
		// An empty identifier counts as missing, the same as null.
		if ((businessMessageIdentifier == null) || (businessMessageIdentifier.isEmpty())){
			ZalrotroElementChildList zalrotroElementChildList = this.childrenAndMeta.get("businessMessageIdentifier");
			UUID uuid = UUID.randomUUID();
			String uuidString = uuid.toString();
			// Reuses an existing empty identifier element rather than adding a second one to the
			// list.
			if ((zalrotroElementChildList != null) && (zalrotroElementChildList.getChildCount() > 0)) {
				ZalrotroStringElement gse = (ZalrotroStringElement)zalrotroElementChildList.getChild(0);
				gse.setZalrotroElementValue(uuidString);
			} else {
				zalrotroElementChildList.addChild(uuidString);
			}
		}
		
	}

	/**
	 * After the superclass reads the DOM, the identifier is filled first, so the "si_" id and the
	 * References built later have a value to use. The files are sorted next. The stored time is
	 * then passed back through setBusinessMessageTime, so any accepted input format ends up in ISO
	 * offset form.
	 */
	@Override
	public void loadDocumentElement(Document doc, Element element) throws Exception {

		super.loadDocumentElement(doc, element);
		this.assignUUIDToBusinessMessageIdentifier();
		sortBusinessMessageFile();
		setBusinessMessageTime(this.getBusinessMessageTime());
	}

	/**
	 * Applies the same post-processing as loadDocumentElement after the superclass's overwrite
	 * load.
	 */
	@Override
	public void loadDocumentElementOverwrite(Document doc, Element element) throws Exception {

		super.loadDocumentElementOverwrite(doc, element);
		this.assignUUIDToBusinessMessageIdentifier();
		sortBusinessMessageFile();
		setBusinessMessageTime(this.getBusinessMessageTime());
	}
	
	/**
	 * Runs a case-insensitive substring search across the sender name, the declaration text, the
	 * message text, each file's original name and each signature's name. Returns true at the first
	 * hit, and a null or empty filter matches everything. For the filter "INV", a file originally
	 * named "invoice.pdf" matches.
	 */
	public boolean matchFilter(String filter) {
		if ((filter== null) || (filter.isEmpty())) return true;
		
		// Lowercased once, and each field is lowercased too, so the comparison is
		// case-insensitive; both use the default locale.
		filter = filter.toLowerCase();
		
		String messagefrom = this.getMessageFromName();
		if (messagefrom != null) {
			if (messagefrom.toLowerCase().contains(filter)) return true;
		}
		
		String dectext = this.getDeclarationText();
		if (dectext != null) {
			if (dectext.toLowerCase().contains(filter)) return true;
		}
		
		String messagetext = this.getMessageText();
		if (messagetext != null) {
			if (messagetext.toLowerCase().contains(filter)) return true;
		}
		
		for (int i=0;i<this.getBusinessMessageFileCount();i++) {
			BusinessMessageFile bmf = this.getBusinessMessageFile(i);
			String name = bmf.getMessageFileOriginalName();
			if (name != null) {
				if (name.toLowerCase().contains(filter)) return true;
			}
		}
		
		for (int i=0;i<this.getBusinessMessageSignatureCount();i++) {
			BusinessMessageSignature bms = this.getBusinessMessageSignature(i);
			String name = bms.getMessageSignatureName();
			if (name != null) {
				if (name.toLowerCase().contains(filter)) return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Returns a fresh document on each call. appendToElement writes the message element, its
	 * children and its trailing signature under gx:business.
	 */
	public Document buildDocument() throws Exception {

		final Document document = docBuilder.newDocument();
		
		// The document root is gx:zalrotro, with gx:business as the parent of this message's
		// element.
		final Element xbrlEl = document.createElementNS("http://www.zalrotro.com.au/", "gx:zalrotro");
        // Declares the gx prefix on the root so the prefixed names below it resolve when the
        // document is serialized.
        xbrlEl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:gx", "http://www.zalrotro.com.au/");

        document.appendChild(xbrlEl);
        
        final Element businessEl = document.createElementNS("http://www.zalrotro.com.au/", "gx:business");
        xbrlEl.appendChild(businessEl);
		
        this.appendToElement(document, businessEl);
        
        return document;
        
	}
	
	/**
	 * Null when no hashed section has been added or loaded; getOrAddMessageHashedSection creates
	 * one instead.
	 */
	public MessageHashedSection getMessageHashedSection() {
		ZalrotroElementChildList gecl = this.childrenAndMeta.get("messageHashedSection");
		if ((gecl == null) || (gecl.getChildCount() == 0)) return null;
		return (MessageHashedSection)gecl.getChild(0);
		
	}
	
	public MessageHashedSection getOrAddMessageHashedSection() throws Exception {
		return (MessageHashedSection)this.getOrAddChild("messageHashedSection");
	}
	
	public int getMessageDeclarationCount() {
		ZalrotroElementChildList gecl = this.childrenAndMeta.get("messageDeclaration");
		if (gecl == null) return 0;
		return gecl.getChildCount();
	}
	
	/**
	 * An index at or past the count gives null instead of reaching getChild.
	 */
	public MessageDeclaration getMessageDeclaration(int index) {
		ZalrotroElementChildList gecl = this.childrenAndMeta.get("messageDeclaration");
		if (gecl == null) return null;
		if (gecl.getChildCount() > index) {
			return (MessageDeclaration)gecl.getChild(index);
		} else {
			return null;
		}
	}
	
	/**
	 * Creates a new empty declaration through the list's addChild and returns it. Unlike the file
	 * and signature adders, the list builds the element here.
	 */
	public MessageDeclaration addMessageDeclaration() throws Exception {
		ZalrotroElementChildList gecl = this.childrenAndMeta.get("messageDeclaration");
		return (MessageDeclaration)gecl.addChild();
	}


	/**
	 * Fills a ds:SignedInfo for the message: exclusive C14N canonicalization and the RSA-SHA256
	 * signature method, then one Reference to the hashed section and one per signed file. Under
	 * XML-DSig the signature value covers this SignedInfo, so the order of the References and
	 * their attributes must match what was signed.
	 */
	protected void appendMessageToSignedInfo(Document document, Element signedInfo) {
		
		Element canonicalizationMethod = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:CanonicalizationMethod");
        canonicalizationMethod.setAttribute("Algorithm", "http://www.w3.org/2001/10/xml-exc-c14n#");
        signedInfo.appendChild(canonicalizationMethod);
        
        Element signatureMethod = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:SignatureMethod");
        signatureMethod.setAttribute("Algorithm", "http://www.w3.org/2001/04/xmldsig-more#rsa-sha256");
        signedInfo.appendChild(signatureMethod);
        
        Element reference = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:Reference");
        // The URI matches the wsu:Id that appendToElement and
        // buildMessageHashedSectionC14nDocument set on the hashed section; the identifier "m1"
        // gives "#si_m1".
        reference.setAttribute("URI", "#si_" + this.getBusinessMessageIdentifier());
        
        Element transforms = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:Transforms");
        Element transform = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:Transform");
        
        transform.setAttribute("Algorithm", "http://www.w3.org/2001/10/xml-exc-c14n#");
        transforms.appendChild(transform);
        
        reference.appendChild(transforms);
        
        Element digestMethod = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:DigestMethod");
        // Each Reference names SHA-1 as its digest method, separate from the RSA-SHA256 signature
        // method. The digest text is copied as stored and is not computed here.
        digestMethod.setAttribute("Algorithm", "http://www.w3.org/2000/09/xmldsig#sha1");
        reference.appendChild(digestMethod);
        
        Element digestValue = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:DigestValue");
        digestValue.setTextContent(this.getMessageHashedSectionDigest());
        reference.appendChild(digestValue);
        
        signedInfo.appendChild(reference);
		
        MessageHashedSection messageHashedSection = getMessageHashedSection();
        if (messageHashedSection != null) {
        
        	for (int i=0;i<messageHashedSection.getSignedFileCount();i++) {
        		SignedFile signedFile = messageHashedSection.getSignedFile(i);
        		
        		// The reference, transforms, digestMethod and digestValue variables are reassigned
        		// to new elements on each pass, so earlier References keep their own children.
        		reference = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:Reference");
                reference.setAttribute("URI", "file:///" + signedFile.getSignedFileName());
                
                transforms = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:Transforms");
                transform = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:Transform");
                
                transform.setAttribute("Algorithm", "http://docs.oasis-open.org/wss/oasis-wss-SwAProfile-1.1#Attachment-Content-Signature-Transform");
                transforms.appendChild(transform);
                
                reference.appendChild(transforms);
                
                digestMethod = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:DigestMethod");
                digestMethod.setAttribute("Algorithm", "http://www.w3.org/2000/09/xmldsig#sha1");
                reference.appendChild(digestMethod);
                
                digestValue = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:DigestValue");
                digestValue.setTextContent(signedFile.getSignedFileDigest());
                reference.appendChild(digestValue);
                
                signedInfo.appendChild(reference);
                
        	}
        
        }

	}

	/**
	 * Builds a SignedInfo that holds the message References and, last, one for the declaration
	 * time. A null element makes the SignedInfo the document root, which the DOM allows only on a
	 * document that has no root yet.
	 */
	public void appendDeclarationSoapSignedInfo(Document document, Element element, MessageDeclaration messageDeclaration) {
		
		
		Element signedInfo = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:SignedInfo");
        signedInfo.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:ds", "http://www.w3.org/2000/09/xmldsig#");
        if (element == null) {
        	document.appendChild(signedInfo);
        } else {
        	element.appendChild(signedInfo);
        }
        
        appendMessageToSignedInfo(document, signedInfo);
        
        Element reference = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:Reference");
        // The "#dt_" URI matches the id that buildMessageDeclarationTimeSectionC14nDocument sets
        // when diformat is false. The declaration time digest is inserted as stored.
        reference.setAttribute("URI", "#dt_" + messageDeclaration.getDeclarationIdentifier());
        
        Element transforms = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:Transforms");
        Element transform = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:Transform");
        
        transform.setAttribute("Algorithm", "http://www.w3.org/2001/10/xml-exc-c14n#");
        transforms.appendChild(transform);
        
        reference.appendChild(transforms);
        
        Element digestMethod = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:DigestMethod");
        digestMethod.setAttribute("Algorithm", "http://www.w3.org/2000/09/xmldsig#sha1");
        reference.appendChild(digestMethod);
        
        Element digestValue = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:DigestValue");
        digestValue.setTextContent(messageDeclaration.getDeclarationTimeDigest());
        reference.appendChild(digestValue);
        
        signedInfo.appendChild(reference);
		
	}
	
	/**
	 * Writes a complete ds:Signature for one declaration, using the declaration's own signature
	 * value and certificate, while its SignedInfo still carries the message References. Children
	 * are added in the XML-DSig order SignedInfo, SignatureValue, KeyInfo, so SignedInfo is
	 * appended before SignatureValue is created.
	 */
	public void appendDeclarationSoapSignature(Document document, Element element, MessageDeclaration messageDeclaration) {
		
		Element signature = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:Signature");
		signature.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:ds", "http://www.w3.org/2000/09/xmldsig#");
		
        if (element == null) {
        	document.appendChild(signature);
        } else {
        	element.appendChild(signature);
        }
        
        appendDeclarationSoapSignedInfo(document, signature, messageDeclaration);
        
        Element signatureValue = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:SignatureValue");
        signatureValue.setTextContent(messageDeclaration.getDeclarationSignature());
        signature.appendChild(signatureValue);
        
        Element keyInfo = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:KeyInfo");
        Element x509Data = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:X509Data");
        Element x509Certificate = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:X509Certificate");
        x509Certificate.setTextContent(messageDeclaration.getDeclarationCertificate());
        
        x509Data.appendChild(x509Certificate);
        keyInfo.appendChild(x509Data);
        signature.appendChild(keyInfo);
        
	}
	
	/**
	 * Builds a SignedInfo with only the message References; a null element has the same effect as
	 * in the declaration version.
	 */
	public void appendSoapSignedInfo(Document document, Element element) {
		
		Element signedInfo = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:SignedInfo");
        signedInfo.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:ds", "http://www.w3.org/2000/09/xmldsig#");
        if (element == null) {
        	document.appendChild(signedInfo);
        } else {
        	element.appendChild(signedInfo);
        }
        
        appendMessageToSignedInfo(document, signedInfo);
		
	}
	
	/**
	 * Writes the message-level signature. The value and certificate come from messageSignature and
	 * messageFromCertificate, set earlier through their setters, and are written as text without
	 * any checking.
	 */
	public void appendSoapSignature(Document document, Element element) {
		
		Element signature = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:Signature");
		signature.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:ds", "http://www.w3.org/2000/09/xmldsig#");
		
        if (element == null) {
        	document.appendChild(signature);
        } else {
        	element.appendChild(signature);
        }
        
        appendSoapSignedInfo(document, signature);
        
        Element signatureValue = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:SignatureValue");
        signatureValue.setTextContent(this.getMessageSignature());
        signature.appendChild(signatureValue);
        
        Element keyInfo = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:KeyInfo");
        Element x509Data = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:X509Data");
        Element x509Certificate = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:X509Certificate");
        x509Certificate.setTextContent(this.getMessageFromCertificate());
        
        x509Data.appendChild(x509Certificate);
        keyInfo.appendChild(x509Data);
        signature.appendChild(keyInfo);
        
	}
	
	/**
	 * Writes this message as a child of element. The hashed section's wsu:Id is set first so that
	 * it matches the "#si_" Reference in the signature appended last. Each child list is written
	 * in the order getChildElementNameSet yields; declarations receive this message as an extra
	 * argument, and other children append themselves. The signature goes after all the children,
	 * as the final child of the message element.
	 */
	@Override
	public void appendToElement(Document document, Element element) throws Exception{
		if (document == null) throw new Exception("Error, append to element but document provided is null");
		// A null parent delegates to the one-argument form, which makes the message the document
		// root.
		if (element == null) {
			appendToElement(document);
			return;
		}

		MessageHashedSection mhs = getMessageHashedSection();
		if (mhs != null) mhs.setWsuId("si_" + this.getBusinessMessageIdentifier());

		Element child = null;
		// With the namespace set in the constructor, the element is named gx:businessMessage; any
		// other namespace gives an unprefixed name.
		if ("http://www.zalrotro.com.au/".equals(this.namespace)) {
			child = document.createElementNS(this.namespace, "gx:" + this.name);
		} else {
			child = document.createElementNS(this.namespace, this.name);
		}
		child.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:gx", "http://www.zalrotro.com.au/");
		child.setAttributeNS("http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd", "wsu:Id", this.wsuid);
		
		element.appendChild(child);
		
		Iterator<String> it = this.getChildElementNameSet().iterator();
		String key;
		ZalrotroElementChildList zalrotroElementChildList;
		while(it.hasNext()) {
			key = it.next();
			zalrotroElementChildList = this.getZalrotroElementChildList(key);
			for (int i=0;i<zalrotroElementChildList.getChildCount();i++) {
				
				ZalrotroElement ge = zalrotroElementChildList.getChild(i);
				
				// Both the name and the type are checked, so only real MessageDeclaration objects
				// take the three-argument call.
				if ((ge.getZalrotroElementName().equals("messageDeclaration")) && (ge instanceof MessageDeclaration)) {
					((MessageDeclaration)ge).appendToElement(document, child, this);
				} else {
					ge.appendToElement(document, child);
				}
			}
		}
		
		this.appendSoapSignature(document, child);
		
		
	}
	
	/**
	 * Produces the same output as the two-argument form, but the message element becomes the
	 * document root, so the document must not already have one.
	 */
	@Override
	public void appendToElement(Document document) throws Exception{
		if (document == null) throw new Exception("Error, append to element but document provided is null");
		
		MessageHashedSection mhs = getMessageHashedSection();
		if (mhs != null) mhs.setWsuId("si_" + this.getBusinessMessageIdentifier());
		
		Element child = null;
		if ("http://www.zalrotro.com.au/".equals(this.namespace)) {
			child = document.createElementNS(this.namespace, "gx:" + this.name);
		} else {
			child = document.createElementNS(this.namespace, this.name);
		}
		child.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:gx", "http://www.zalrotro.com.au/");
		child.setAttributeNS("http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd", "wsu:Id", this.wsuid);
		
		document.appendChild(child);
		
		Iterator<String> it = this.getChildElementNameSet().iterator();
		String key;
		ZalrotroElementChildList zalrotroElementChildList;
		while(it.hasNext()) {
			key = it.next();
			zalrotroElementChildList = this.getZalrotroElementChildList(key);
			for (int i=0;i<zalrotroElementChildList.getChildCount();i++) {
				
				ZalrotroElement ge = zalrotroElementChildList.getChild(i);
				
				if ((ge.getZalrotroElementName().equals("messageDeclaration")) && (ge instanceof MessageDeclaration)) {
					((MessageDeclaration)ge).appendToElement(document, child, this);
				} else {
					ge.appendToElement(document, child);
				}
			}
		}
		
		this.appendSoapSignature(document, child);
	
	}
	
	//Builds a standalone document holding only the hashed section, used to calculate its digest.
	
	public Document buildMessageHashedSectionC14nDocument() throws Exception {
		
		// Returns null, with no document, when there is no hashed section. The id set here is the
		// same "si_" value that appendToElement sets, so the section canonicalized here carries
		// the id the message Reference points to.
		MessageHashedSection mhs = getMessageHashedSection();
		if (mhs == null) return null;
		mhs.setWsuId("si_" + this.getBusinessMessageIdentifier());
		
		final Document document = docBuilder.newDocument();
		
		mhs.appendToElement(document);
		
		Element root = document.getDocumentElement();
		// The gx and wsu prefixes are declared on the root so that names using them resolve within
		// this standalone document.
		root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:gx", "http://www.zalrotro.com.au/");
		root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:wsu", "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd");

        return document;
        
	}
	
	/**
	 * Builds a standalone document whose root is the declaration's time element. diformat picks
	 * the id prefix: true gives "di_" and false gives "dt_", so the identifier "d1" gives "dt_d1",
	 * the id that appendDeclarationSoapSignedInfo references. A null declaration returns null.
	 */
	public Document buildMessageDeclarationTimeSectionC14nDocument(MessageDeclaration messageDeclaration, boolean diformat) throws Exception {
		if (messageDeclaration == null) return null;
		
		ZalrotroStringElement declarationTime = messageDeclaration.getDeclarationTimeElement();
		if (diformat) {
			declarationTime.setWsuId("di_" + messageDeclaration.getDeclarationIdentifier());
		} else {
			declarationTime.setWsuId("dt_" + messageDeclaration.getDeclarationIdentifier());
		}
		
		final Document document = docBuilder.newDocument();
		
		// The time element becomes the document root, which getDocumentElement then returns so the
		// namespace declarations can be added to it.
		declarationTime.appendToElement(document);
		
		Element root = document.getDocumentElement();
		root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:gx", "http://www.zalrotro.com.au/");
		root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:wsu", "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd");

        return document;
        
	}
	
}
