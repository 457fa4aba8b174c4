/*
 * Holds one business's master record as named child lists in the inherited childrenAndMeta map,
 * all registered by the constructor under one fixed namespace. Plain text fields are single
 * ZalrotroStringElement children, read through getChild and getChildValue and written through
 * getOrAddChild or setChildValue. Structured parts such as addresses, contact, licence fee and
 * payment instruction are typed children, each fetched as the first item of its list, while named
 * sequences share one list that is searched by name. Ledger and licence-expiry dates are stored as
 * ISO text and parsed on demand, and buildDocument wraps the record in a fresh DOM document from a
 * builder created once per instance.
 */
package au.com.zalrotro.trn;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.UUID;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class BusinessMasterFile extends ZalrotroAbstractBranchElement {
	
	/**
	 * Sets the inherited namespace and element name, builds a namespace-aware DocumentBuilder for
	 * buildDocument, then registers one child list per field, each keyed by the same local name it
	 * carries. It is declared to throw because creating the builder can fail. getChild and
	 * getChildValue return null for any name not registered here, so a field must be added here
	 * before its getter can see it.
	 */
	public BusinessMasterFile() throws Exception {
		super();
		namespace = "http://www.zalrotro.com.au/";
		name = "businessMasterFile";
		docFactory = DocumentBuilderFactory.newInstance();
		docFactory.setNamespaceAware(true);
		docBuilder = docFactory.newDocumentBuilder();
		// Text fields pass ZalrotroStringElement with 1 and true, while the structured children
		// further down pass their own element class with false, so a new field should copy
		// whichever pattern matches its type.
		childrenAndMeta.put("businessIdentifier", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "businessIdentifier", null, null, null, 1, true));
		childrenAndMeta.put("businessLegalName", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "businessLegalName", null, null, null, 1, true));
		childrenAndMeta.put("businessTradingName", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "businessTradingName", null, null, null, 1, true));
		childrenAndMeta.put("businessActivityDescription", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "businessActivityDescription", null, null, null, 1, true));
		childrenAndMeta.put("businessActivityCode", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "businessActivityCode", null, null, null, 1, true));
		childrenAndMeta.put("businessDescription", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "businessDescription", null, null, null, 1, true));
		childrenAndMeta.put("businessABN", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "businessABN", null, null, null, 1, true));
		childrenAndMeta.put("businessABNBranch", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "businessABNBranch", null, null, null, 1, true));
		childrenAndMeta.put("businessWPN", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "businessWPN", null, null, null, 1, true));
		childrenAndMeta.put("businessTFN", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "businessTFN", null, null, null, 1, true));
		childrenAndMeta.put("ledgerStartDate", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "ledgerStartDate", null, null, null, 1, true));
		childrenAndMeta.put("ledgerEndDate", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "ledgerEndDate", null, null, null, 1, true));
		childrenAndMeta.put("ledgerClosedDate", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "ledgerClosedDate", null, null, null, 1, true));
		childrenAndMeta.put("SoftwareInformationBusinessManagementSystemId", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "SoftwareInformationBusinessManagementSystemId", null, null, null, 1, true));
		childrenAndMeta.put("businessBusinessAddress", new ZalrotroElementChildList(TFND0004AddressDetailsBusiness.class, "http://www.zalrotro.com.au/", "businessBusinessAddress", null, null, null, 1, false));
		childrenAndMeta.put("businessPostalAddress", new ZalrotroElementChildList(TFND0004AddressDetailsBusiness.class, "http://www.zalrotro.com.au/", "businessPostalAddress", null, null, null, 1, false));
		childrenAndMeta.put("businessElectronicContact", new ZalrotroElementChildList(TFND0004ElectronicContact.class, "http://www.zalrotro.com.au/", "businessElectronicContact", null, null, null, 1, false));
		childrenAndMeta.put("businessIsRegisteredForGST", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "businessIsRegisteredForGST", null, null, null, 1, true));
		childrenAndMeta.put("businessWebsite", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "businessWebsite", null, null, null, 1, true));
		childrenAndMeta.put("businessMasterFileLicenseFeeLevel", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "businessMasterFileLicenseFeeLevel", null, null, null, 1, true));
		childrenAndMeta.put("businessMasterFileLicenseExpires", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "businessMasterFileLicenseExpires", null, null, null, 1, true));
		childrenAndMeta.put("licenseFee", new ZalrotroElementChildList(LicenseFee.class, "http://www.zalrotro.com.au/", "licenseFee", null, null, null, 1, false));
		childrenAndMeta.put("businessPaymentInstruction", new ZalrotroElementChildList(BusinessPaymentInstruction.class, "http://www.zalrotro.com.au/", "businessPaymentInstruction", null, null, null, 1, false));
		// businessSequence is the one entry registered with -1 instead of 1, and
		// getBusinessSequence scans all of its children rather than only the first;
		// setBusinessSequenceValue adds a child here only when no child with that name exists.
		childrenAndMeta.put("businessSequence", new ZalrotroElementChildList(BusinessSequence.class, "http://www.zalrotro.com.au/", "businessSequence", null, null, null, -1, false));
		childrenAndMeta.put("displayPaymentInstructions", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "displayPaymentInstructions", null, null, null, 1, true));
		childrenAndMeta.put("businessInvoiceReference", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "businessInvoiceReference", null, null, null, 1, true));
		childrenAndMeta.put("workingHolidayMakerRegistration", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "workingHolidayMakerRegistration", null, null, null, 1, true));
		childrenAndMeta.put("entityType", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "entityType", null, null, null, 1, true));
		childrenAndMeta.put("businessFileName", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "businessFileName", null, null, null, 1, true));
	}
	
	/**
	 * Returns the first child of the named list cast to ZalrotroStringElement, or null when the
	 * name is not registered or the list is empty; any later children are ignored.
	 */
	public ZalrotroStringElement getChild(String childName) {
		ZalrotroElementChildList zalrotroElementChildList;
		zalrotroElementChildList = this.childrenAndMeta.get(childName);
		if(zalrotroElementChildList!=null) {
			if(zalrotroElementChildList.getChildCount()==0)
				return null;
			return (ZalrotroStringElement)zalrotroElementChildList.getChild(0);
		}
		else
			return null;
	}
	
	/**
	 * A null value removes all children of the named list instead of storing null, and does
	 * nothing for an unregistered name. Any other value goes to the child returned by
	 * getOrAddChild, and a null from that call becomes an exception naming both the field and this
	 * element.
	 */
	protected void setChildValue(String name, String value) throws Exception {
		if(value==null) {
			ZalrotroElementChildList gecl = this.childrenAndMeta.get(name);
			if(gecl!=null) {
				gecl.clearChildren();
			}
			return;
		}
		ZalrotroStringElement gse = (ZalrotroStringElement)this.getOrAddChild(name);
		if(gse==null) {
			throw new Exception("Error, unable to set child value for "+name+", in "+this.name);
		}
		gse.setZalrotroElementValue(value);
	}
	
	/**
	 * Returns null both when the field is absent and when its element holds null, so callers
	 * cannot tell those cases apart; an empty string is returned unchanged.
	 */
	public String getChildValue(String fieldName) {
		ZalrotroStringElement zalrotroStringElement = this.getChild(fieldName);
		if(zalrotroStringElement!=null)
			return zalrotroStringElement.getZalrotroElementValue();
		else
			return null;
	}
	
	/**
	 * Picks the first non-null, non-empty value among businessIdentifier, businessLegalName and
	 * businessABN; for example an empty identifier and a legal name L yield L. When all three are
	 * missing, the ABN value is returned as found, which may be null or empty.
	 */
	@Override
	public String getZalrotroElementKeyId() {
		String result = getChildValue("businessIdentifier");;
		if(result==null || result.equals(""))
			result = getChildValue("businessLegalName");
		if(result==null || result.equals(""))
			result = getChildValue("businessABN");
		return result;
	}
	
	/**
	 * Display value with a different fallback order from the key id: legal name, trading name,
	 * ABN, then identifier. A record holding only an identifier shows that identifier, while one
	 * with a legal name shows the name even when an identifier exists.
	 */
	public String getZalrotroElementValue() {
		String result = getChildValue("businessLegalName");;
		if(result==null || result.equals(""))
			result = getChildValue("businessTradingName");
		if(result==null || result.equals(""))
			result = getChildValue("businessABN");
		if(result==null || result.equals(""))
			result = getChildValue("businessIdentifier");
		return result;
	}
	
	public String getBusinessIdentifier() {
		return getChildValue("businessIdentifier");
	}
	/**
	 * Unlike setChildValue, these setters hand a null value to the element instead of clearing the
	 * list, so the child stays present holding null.
	 */
	public void setBusinessIdentifier(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("businessIdentifier");
		gse.setZalrotroElementValue(value);
	}
	public String getBusinessABN() {
		return getChildValue("businessABN");
	}
	public String getBusinessLegalName() {
		return getChildValue("businessLegalName");
	}
	public void setBusinessLegalName(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("businessLegalName");
		gse.setZalrotroElementValue(value);
	}
	public void setBusinessTradingName(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("businessTradingName");
		gse.setZalrotroElementValue(value);
	}
	public void setBusinessABN(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("businessABN");
		gse.setZalrotroElementValue(value);
	}
	public void setBusinessTFN(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("businessTFN");
		gse.setZalrotroElementValue(value);
	}
	public void setBusinessInvoiceReference(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("businessInvoiceReference");
		gse.setZalrotroElementValue(value);
	}
	public void setBusinessMasterFileLicenseFeeLevel(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("businessMasterFileLicenseFeeLevel");
		gse.setZalrotroElementValue(value);
	}
	
	/**
	 * Prefers the trading name and falls back to the legal name when the trading name is null or
	 * empty; the result can still be null or empty.
	 */
	public String getBusinessPreferredName() {
		String result = this.getBusinessTradingName();
		
		if((result == null) || (result.isEmpty()) ) {
			result = this.getBusinessLegalName();
		}
		
		return result;		
	}
	
	/**
	 * Scans the businessSequence list in order, comparing names with case-sensitive equals, and
	 * returns the first match. Children that are not BusinessSequence or have no name are skipped,
	 * and a null or empty name returns null without scanning.
	 */
	public BusinessSequence getBusinessSequence(String name) {
		if ((name == null) || name.isEmpty())
			return null;
		
		ZalrotroElementChildList zalrotroElementChildList = this.childrenAndMeta.get("businessSequence");
		if(zalrotroElementChildList!=null) {
			if(zalrotroElementChildList.getChildCount()==0)
				return null;
			
			for (ZalrotroElement ge : zalrotroElementChildList.getList()) {
				if (ge instanceof BusinessSequence bs) {
					if ((bs.getBusinessSequenceName() != null) && (bs.getBusinessSequenceName().equals(name))) {
						return bs;
					}
				}
			}
		}
		return null;		
	}
	
	/**
	 * Null means either no sequence of that name exists or the matching sequence holds a null
	 * number.
	 */
	public String getBusinessSequenceValue(String name) {
		BusinessSequence bs = this.getBusinessSequence(name);
		if (bs == null)
			return null;
		return bs.getBusinessSequenceNumber();
	}
	
	/**
	 * Updates the matching sequence in place; otherwise it appends a new BusinessSequence and
	 * names it before storing the number, so a second call with the same name finds and updates
	 * that child.
	 */
	public void setBusinessSequenceValue(String name, String value) throws Exception {
		BusinessSequence bs = this.getBusinessSequence(name);
		if (bs == null) {
			ZalrotroElementChildList zalrotroElementChildList = this.childrenAndMeta.get("businessSequence");
			bs = (BusinessSequence) zalrotroElementChildList.addChild();
			bs.setBusinessSequenceName(name);
		}
		bs.setBusinessSequenceNumber(value);		
	}
	
	
	public String getBusinessTradingName() {
		return getChildValue("businessTradingName");
	}
	
	public String getBusinessDescription() {
		return getChildValue("businessDescription");
	}
	
	public String getBusinessActivityDescription() {
		return getChildValue("businessActivityDescription");
	}
	
	public String getBusinessActivityCode() {
		return getChildValue("businessActivityCode");
	}
	
	public String getBusinessABNBranch() {
		return getChildValue("businessABNBranch");
	}
	
	public String getBusinessWPN() {
		return getChildValue("businessWPN");
	}
	
	public String getBusinessTFN() {
		return getChildValue("businessTFN");
	}
	
	public String getLedgerStartDate() {
		return getChildValue("ledgerStartDate");
	}
	
	/**
	 * Parses year-month-day text with ISO_LOCAL_DATE. Text that fails to parse returns null just
	 * like an absent or empty value, so a malformed stored date looks the same to callers as no
	 * date.
	 */
	public LocalDate getLedgerStartDateAsDate() {
		String date = this.getLedgerStartDate();
		if((date!=null) && (!date.isEmpty()) ) {
			try {
				return LocalDate.parse(date, DateTimeFormatter.ISO_LOCAL_DATE); 
			}
			catch(Exception ex) {
				return null;
			}
		}
		else
			return null;
	}
	
	public String getLedgerEndDate() {
		return getChildValue("ledgerEndDate");
	}
	
	/**
	 * Same rules as getLedgerStartDateAsDate: null for absent, empty or unparseable text,
	 * including text stored through setLedgerEndDateStr that is not in ISO form.
	 */
	public LocalDate getLedgerEndDateAsDate() {
		String date = this.getLedgerEndDate();
		if((date!=null) && (!date.isEmpty()) ) {
			try {
				return LocalDate.parse(date, DateTimeFormatter.ISO_LOCAL_DATE); 
			}
			catch(Exception ex) {
				return null;
			}
		}
		else
			return null;
	}
	
	public String getSoftwareInformationBusinessManagementSystemId() {
		return getChildValue("SoftwareInformationBusinessManagementSystemId");
	}
	
	public String getBusinessIsRegisteredForGST() {
		return getChildValue("businessIsRegisteredForGST");
	}
	
	public String getBusinessWebsite() {
		return getChildValue("businessWebsite");
	}
	
	public String getBusinessMasterFileLicenseFeeLevel() {
		return getChildValue("businessMasterFileLicenseFeeLevel");
	}
	
	public String getBusinessInvoiceReference() {
		return getChildValue("businessInvoiceReference");
	}
	
	
	public String getBusinessMasterFileLicenseExpires() {
		return getChildValue("businessMasterFileLicenseExpires");
	}
	
	/**
	 * Reads the stored text directly and parses it like the ledger dates, so any parse failure
	 * yields null.
	 */
	public LocalDate getBusinessMasterFileLicenseExpiresAsDate() {
		String date = this.getChildValue("businessMasterFileLicenseExpires");
		if((date!=null) && (!date.isEmpty()) ) {
			try {
				return LocalDate.parse(date, DateTimeFormatter.ISO_LOCAL_DATE); 
			}
			catch(Exception ex) {
				return null;
			}
		}
		else
			return null;
	}
	
	public void setSoftwareInformationBusinessManagementSystemId(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("SoftwareInformationBusinessManagementSystemId");
		gse.setZalrotroElementValue(value);
	}
	
	/**
	 * Returns the first business address child, or null when none has been added or loaded; the
	 * postal address and electronic contact getters below follow the same rule.
	 */
	public TFND0004AddressDetailsBusiness getBusinessBusinessAddress() {
		ZalrotroElementChildList zalrotroElementChildList;
		zalrotroElementChildList = this.childrenAndMeta.get("businessBusinessAddress");
		if(zalrotroElementChildList!=null) {
			if(zalrotroElementChildList.getChildCount()==0)
				return null;
			return (TFND0004AddressDetailsBusiness)zalrotroElementChildList.getChild(0);
		}
		else
			return null;
	}

	public TFND0004AddressDetailsBusiness getBusinessPostalAddress() {
		ZalrotroElementChildList zalrotroElementChildList;
		zalrotroElementChildList = this.childrenAndMeta.get("businessPostalAddress");
		if(zalrotroElementChildList!=null) {
			if(zalrotroElementChildList.getChildCount()==0)
				return null;
			return (TFND0004AddressDetailsBusiness)zalrotroElementChildList.getChild(0);
		}
		else
			return null;
	}
	
	public TFND0004ElectronicContact getBusinessElectronicContact() {
		ZalrotroElementChildList zalrotroElementChildList;
		zalrotroElementChildList = this.childrenAndMeta.get("businessElectronicContact");
		if(zalrotroElementChildList!=null) {
			if(zalrotroElementChildList.getChildCount()==0)
				return null;
			return (TFND0004ElectronicContact)zalrotroElementChildList.getChild(0);
		}
		else
			return null;
	}
	
	/**
	 * Always replaces the identifier with a fresh random UUID string. An existing first child is
	 * overwritten in place; otherwise a child is added carrying the string. Either way any earlier
	 * identifier is lost, so references keyed on it through getZalrotroElementKeyId no longer
	 * match.
	 */
	public void assignNewUUIDToBusinessIdentifier() throws Exception {
		ZalrotroElementChildList zalrotroElementChildList = this.childrenAndMeta.get("businessIdentifier");
		UUID uuid = UUID.randomUUID();
		String uuidString = uuid.toString();
		if(zalrotroElementChildList!=null && zalrotroElementChildList.getChildCount()>0) {
			ZalrotroStringElement gse = (ZalrotroStringElement)zalrotroElementChildList.getChild(0);
			gse.setZalrotroElementValue(uuidString);
		}
		else {
			zalrotroElementChildList.addChild(uuidString);
		}
	}
	
	/**
	 * Generates an identifier only when the current one is null or empty, so repeated calls keep
	 * the same identifier.
	 */
	public void assignUUIDToBusinessIdentifier() throws Exception {
		String businessIdentifier = getBusinessIdentifier();
		if(businessIdentifier==null || businessIdentifier.equals("")) {
			assignNewUUIDToBusinessIdentifier();
		}
	}
	
	/**
	 * Read-only lookup that returns null when no licence fee exists, whereas getOrAddLicenseFee
	 * creates one.
	 */
	public LicenseFee getLicenseFee() throws Exception {
		ZalrotroElementChildList zalrotroElementChildList = this.childrenAndMeta.get("licenseFee");
		if(zalrotroElementChildList.getChildCount()==0)
			return null;
		return (LicenseFee)zalrotroElementChildList.getChild(0);
	}
	
	/**
	 * Adds an empty LicenseFee on first use and returns the existing first one afterwards, so
	 * callers can fill it in without a null check.
	 */
	public LicenseFee getOrAddLicenseFee() throws Exception {
		ZalrotroElementChildList zalrotroElementChildList = this.childrenAndMeta.get("licenseFee");
		if(zalrotroElementChildList.getChildCount()==0) {
			return (LicenseFee)zalrotroElementChildList.addChild();
		}
		else {
			return (LicenseFee)zalrotroElementChildList.getChild(0);
		}
	}
	
	/**
	 * Wraps this record as gx:business under a gx:zalrotro root; the explicit xmlns:gx declaration
	 * makes the prefix appear in serialised output.
	 */
	public Document buildDocument() throws Exception {

		// Each call starts a new Document from the builder made in the constructor, so documents
		// from separate calls share no nodes.
		Document document = docBuilder.newDocument();

		// root element
		Element xbrlEl = document.createElementNS("http://www.zalrotro.com.au/", "gx:zalrotro");
		xbrlEl.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns:gx", "http://www.zalrotro.com.au/");
		document.appendChild(xbrlEl);

		Element businessEl = document.createElementNS("http://www.zalrotro.com.au/", "gx:business");
		xbrlEl.appendChild(businessEl);

		// businessEl is passed as the target, so the record's fields end up nested under the
		// business element inside the root.
		this.appendToElement(document, businessEl);
		
		return document;
	}
	
	/**
	 * Stores the date as ISO year-month-day text; null clears the field through setChildValue
	 * rather than storing null.
	 */
	public void setLedgerStartDate(LocalDate startDate) throws Exception {
		if(startDate==null) {
			setChildValue("ledgerStartDate", null);
		}
		else {
			setChildValue("ledgerStartDate", DateTimeFormatter.ISO_LOCAL_DATE.format(startDate));
		}
	}

	public void setLedgerEndDate(LocalDate endDate) throws Exception {
		if(endDate==null) {
			setChildValue("ledgerEndDate", null);
		}
		else {
			setChildValue("ledgerEndDate", DateTimeFormatter.ISO_LOCAL_DATE.format(endDate));
		}
	}

	/**
	 * Stores the text without checking its format; getLedgerEndDateAsDate later returns null if it
	 * is not an ISO date.
	 */
	public void setLedgerEndDateStr(String endDate) throws Exception {
		if(endDate==null) {
			setChildValue("ledgerEndDate", null);
		}
		else {
			setChildValue("ledgerEndDate", endDate);
		}
	}
	
	/**
	 * Null when no payment instruction has been added or loaded; otherwise the first one.
	 */
	public BusinessPaymentInstruction getBusinessPaymentInstruction() {
		ZalrotroElementChildList zalrotroElementChildList;
		zalrotroElementChildList = this.childrenAndMeta.get("businessPaymentInstruction");
		if(zalrotroElementChildList.getChildCount()==0) 
			return null;
		else
			return (BusinessPaymentInstruction)zalrotroElementChildList.getChild(0);
	}
	
	public String getDisplayPaymentInstructions() {
		return getChildValue("displayPaymentInstructions");
	}
	
	public String getWorkingHolidayMakerRegistration() {
		return getChildValue("workingHolidayMakerRegistration");
	}

	public String getEntityType() {

		return this.getChildValue("entityType");
	}
	
	public void setEntityType(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("entityType");
		gse.setZalrotroElementValue(value);
	}
	
	/**
	 * Both are created once per instance in the constructor, and buildDocument reuses docBuilder
	 * for every document it makes.
	 */
	private DocumentBuilderFactory docFactory;
	private DocumentBuilder docBuilder;
}
