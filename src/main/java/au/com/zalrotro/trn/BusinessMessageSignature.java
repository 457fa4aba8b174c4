/*
 * Models a message-signature branch element with six single-valued string children, all registered
 * in its constructor under one fixed namespace. Getters read the first child of a named list
 * through getChild and getChildValue, while setters reach a child through getOrAddChild and store
 * the string. The date-time setter rewrites recognised inputs into ISO offset form, treating
 * offset-less values as UTC. After a DOM load, both load overrides give the element a random UUID
 * identifier if it has none, then re-store the loaded date-time so it is normalised.
 */
package au.com.zalrotro.trn;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.UUID;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class BusinessMessageSignature extends ZalrotroAbstractBranchElement {
	
	public BusinessMessageSignature() {
		this.namespace = "http://www.zalrotro.com.au/";
		this.name = "businessMessageSignature";
		
		// Each child list is keyed by its local name, which is the key that getChild,
		// getOrAddChild and assignUUIDToMessageSignatureIdentifier look up later.
		childrenAndMeta.put("messageSignatureIdentifier", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.schema-vendor.example/", "messageSignatureIdentifier",
				null, null, null, 1, true));
		childrenAndMeta.put("messageSignatureDateTime", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.schema-vendor.example/", "messageSignatureDateTime",
				null, null, null, 1, true));
		childrenAndMeta.put("messageSignatureName", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.schema-vendor.example/", "messageSignatureName",
				null, null, null, 1, true));
		childrenAndMeta.put("messageSignatureDigest", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.schema-vendor.example/", "messageSignatureDigest",
				null, null, null, 1, true));
		childrenAndMeta.put("messageSignatureCertificate", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.schema-vendor.example/", "messageSignatureCertificate",
				null, null, null, 1, true));
		childrenAndMeta.put("messageSignatureSignature", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.schema-vendor.example/", "messageSignatureSignature",
				null, null, null, 1, true));
		
	}
	
	/**
	 * Returns only the first element of the named list; an unknown name or an empty list gives
	 * null. The cast relies on the constructor registering every list with ZalrotroStringElement.
	 */
	public ZalrotroStringElement getChild(String childName) {
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(childName);
		if(zalrotroElementChildList != null) {
			if(zalrotroElementChildList.getChildCount() == 0) {
				return null;
			}
			else {
			    return (ZalrotroStringElement)zalrotroElementChildList.getChild(0);
			}
		}
		return null;
	}
	
	/**
	 * Null from getChild, for a missing list or an empty one, turns into a null value rather than
	 * an exception.
	 */
	public String getChildValue(String fieldName) {
		ZalrotroStringElement zalrotroStringElement = getChild(fieldName);
		if(zalrotroStringElement != null) {
			return zalrotroStringElement.getZalrotroElementValue();
		}
		return null;
	}

	/**
	 * The identifier acts as this element's key, and the signature text acts as its value.
	 */
	@Override
	public String getZalrotroElementKeyId() {
		
		return getChildValue("messageSignatureIdentifier");
	}	
	
	@Override
	public String getZalrotroElementValue() {
		
		return getChildValue("messageSignatureSignature");
	}	
	
	public String getMessageSignatureIdentifier(){
		return getChildValue("messageSignatureIdentifier");
	}
	
	public String getMessageSignatureDateTime(){
		return getChildValue("messageSignatureDateTime");
	}

	public String getMessageSignatureName() {
		return getChildValue("messageSignatureName");
	}

	public String getMessageSignatureDigest(){
		return getChildValue("messageSignatureDigest");
	}

	public String getMessageSignatureSignature(){
		return getChildValue("messageSignatureSignature");
	}

	public String getMessageSignatureCertificate(){
		return getChildValue("messageSignatureCertificate");
	}

	public void setMessageSignatureDigest(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("messageSignatureDigest");
		gse.setZalrotroElementValue(value);
	}
	
	/**
	 * Each pattern accepts only its exact count of fraction digits, so together they cover three,
	 * two, one or no digits after the seconds.
	 */
	DateTimeFormatter inputDateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");
	DateTimeFormatter inputDateTimeFormatter2 = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SS");
	DateTimeFormatter inputDateTimeFormatter3 = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.S");
	DateTimeFormatter inputDateTimeFormatter4 = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
	
	/**
	 * Null or empty input skips every parse and is stored as given. Otherwise the method tries ISO
	 * zoned, then ISO local, then the four space-separated patterns in turn, and keeps the first
	 * success. For example, "yyyy-MM-dd HH:mm:ss.SS" input fails both ISO parsers because of the
	 * space, fails the three-digit pattern, then matches the second and is stored with a "Z"
	 * offset.
	 */
	public void setMessageSignatureDateTime(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("messageSignatureDateTime");
		// This check runs before any parsing, so a missing child stops the call without changing
		// anything.
		if(gse == null) {
			throw new Exception("Error, could not set business message signature time");
		}
		if(value != null && value.isEmpty() == false) {
			try {
				// ZonedDateTime.parse needs an offset or zone. A value that already has one keeps
				// its own offset and is only reformatted.
				ZonedDateTime zdt = ZonedDateTime.parse(value);
				value = zdt.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
			}
			catch(Exception e) {
				// Some date times dont come with an offset
				// Try to parse date time without offset
				try {
					LocalDateTime ldt = LocalDateTime.parse(value);
					if(ldt != null) {
						// Parse as UTC, although the value may be local time
						ZoneId zoneIdUTC = ZoneId.of("UTC");
						ZonedDateTime zdt = ldt.atZone(zoneIdUTC);
						value = zdt.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
					}
				}
				catch(Exception ee) {
					try {
						LocalDateTime ldt = LocalDateTime.parse(value, inputDateTimeFormatter);
						if(ldt != null) {
							// Parse as UTC
							ZoneId zoneIdUTC = ZoneId.of("UTC");
							ZonedDateTime zdt = ldt.atZone(zoneIdUTC);
							value = zdt.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
						}
					}
					catch(Exception eee) {
						try {
							LocalDateTime ldt = LocalDateTime.parse(value, inputDateTimeFormatter2);
							if(ldt != null) {
								// Parse as UTC
								ZoneId zoneIdUTC = ZoneId.of("UTC");
								ZonedDateTime zdt = ldt.atZone(zoneIdUTC);
								value = zdt.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
							}
						}
						catch(Exception eeee) {
							try {
								LocalDateTime ldt = LocalDateTime.parse(value, inputDateTimeFormatter3);
								if(ldt != null) {
									// Parse as UTC
									ZoneId zoneIdUTC = ZoneId.of("UTC");
									ZonedDateTime zdt = ldt.atZone(zoneIdUTC);
									value = zdt.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
								}
							}
							catch(Exception eeeee) {
								try {
									LocalDateTime ldt = LocalDateTime.parse(value, inputDateTimeFormatter4);
									if(ldt != null) {
										// Parse as UTC
										ZoneId zoneIdUTC = ZoneId.of("UTC");
										ZonedDateTime zdt = ldt.atZone(zoneIdUTC);
										value = zdt.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
									}
								}
								catch(Exception e1) {
									// Unrecognised format, keep the value as given
								}
							}
						}
					}
				}
			}
		}
		
		gse.setZalrotroElementValue(value);
	}

	public void setMessageSignatureCertificate(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("messageSignatureCertificate");
		gse.setZalrotroElementValue(value);
	}

	public void setMessageSignatureSignature(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("messageSignatureSignature");
		gse.setZalrotroElementValue(value);
	}
	
	/**
	 * Does nothing when an identifier already has text. Otherwise it fills the existing first
	 * child if there is one, or adds a new child holding the UUID string.
	 */
	private void assignUUIDToMessageSignatureIdentifier() throws Exception {
		String messageSignatureIdentifier = getMessageSignatureIdentifier();
		if(messageSignatureIdentifier == null || messageSignatureIdentifier.isEmpty() ) {
			ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("messageSignatureIdentifier");
			
			UUID uuid = UUID.randomUUID();
			String uuidString = uuid.toString();
			
			if(zalrotroElementChildList != null && zalrotroElementChildList.getChildCount() > 0) {
				ZalrotroStringElement gse = (ZalrotroStringElement)zalrotroElementChildList.getChild(0);
				gse.setZalrotroElementValue(uuidString);
			}
			else {
				// zalrotroElementChildList is always non-null here, because the constructor
				// registers this key and nothing shown removes it.
				zalrotroElementChildList.addChild(uuidString);
			}
		}
	}
	
	/**
	 * The order matters. super must fill the children from the DOM first, so that the identifier
	 * check and the date-time read both see the loaded values.
	 */
	@Override
	public void loadDocumentElement(Document doc, Element element) throws Exception {
		super.loadDocumentElement(doc, element);
		assignUUIDToMessageSignatureIdentifier();
		// A missing date-time reads as null, and the setter still runs, storing null through
		// getOrAddChild.
		setMessageSignatureDateTime(getMessageSignatureDateTime());
	}

	@Override
	public void loadDocumentElementOverwrite(Document doc, Element element) throws Exception {
		super.loadDocumentElementOverwrite(doc, element);
		assignUUIDToMessageSignatureIdentifier();
		setMessageSignatureDateTime(getMessageSignatureDateTime());
	}
}
