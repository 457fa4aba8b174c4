/*
 * Models one credential entry of a credential-store XML document. Four attributes of the
 * credential element are held as JavaFX string properties, and its named child elements are kept
 * as single string children in childrenAndMeta. loadDocumentElement must run first: it fills the
 * attributes, hands each child element to the inherited loader, then works out the expiry state.
 * That state comes from the notAfter child, is cached in two fields, and is read by toString to
 * label the credential as current or expired.
 */
package au.com.zalrotro.trn;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;

import javafx.beans.property.SimpleStringProperty;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class AUSKeyCredential extends ZalrotroAbstractBranchElementLoadOk {

    /**
     * Attribute values of the credential element, set only by loadDocumentElement; DOM
     * getAttribute yields an empty string for a missing attribute, so after loading these hold
     * text rather than null.
     */
    private SimpleStringProperty id = new SimpleStringProperty();
    private SimpleStringProperty credentialType = new SimpleStringProperty();
    private SimpleStringProperty credentialSalt = new SimpleStringProperty();
    private SimpleStringProperty integrityValue = new SimpleStringProperty();

    /**
     * Formats the expiry as two-digit day, abbreviated month in the default locale, and four-digit
     * year for toString.
     */
    protected DateTimeFormatter prettyDateFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy");

    /**
     * Expiry cache filled by notAfterIsValid; a non-null formatted string marks the cache as
     * filled, and the flag is only meaningful then.
     */
    private String cachedNotAfterFormatted = null;
    private boolean cachedNotAfterIsValid = false;

    /**
     * Fixes the element name and namespace that loadDocumentElement matches against, and registers
     * each child slot the accessors below look up by key.
     */
    public AUSKeyCredential() throws ParserConfigurationException {
        name = "credential";
        namespace = "http://auth.abr.gov.au/credential/xsd/SBRCredentialStore";

        childrenAndMeta.put("name1", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://auth.abr.gov.au/credential/xsd/SBRCredentialStore", "name1", null, null, null, 1, true));
        childrenAndMeta.put("name2", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://auth.abr.gov.au/credential/xsd/SBRCredentialStore", "name2", null, null, null, 1, true));
        childrenAndMeta.put("abn", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://auth.abr.gov.au/credential/xsd/SBRCredentialStore", "abn", null, null, null, 1, true));
        childrenAndMeta.put("legalName", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://auth.abr.gov.au/credential/xsd/SBRCredentialStore", "legalName", null, null, null, 1, true));
        childrenAndMeta.put("personId", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://auth.abr.gov.au/credential/xsd/SBRCredentialStore", "personId", null, null, null, 1, true));
        childrenAndMeta.put("serialNumber", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://auth.abr.gov.au/credential/xsd/SBRCredentialStore", "serialNumber", null, null, null, 1, true));
        childrenAndMeta.put("creationDate", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://auth.abr.gov.au/credential/xsd/SBRCredentialStore", "creationDate", null, null, null, 1, true));
        childrenAndMeta.put("notBefore", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://auth.abr.gov.au/credential/xsd/SBRCredentialStore", "notBefore", null, null, null, 1, true));
        childrenAndMeta.put("notAfter", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://auth.abr.gov.au/credential/xsd/SBRCredentialStore", "notAfter", null, null, null, 1, true));
        childrenAndMeta.put("sha1fingerprint", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://auth.abr.gov.au/credential/xsd/SBRCredentialStore", "sha1fingerprint", null, null, null, 1, true));
        childrenAndMeta.put("publicCertificate", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://auth.abr.gov.au/credential/xsd/SBRCredentialStore", "publicCertificate", null, null, null, 1, true));
        childrenAndMeta.put("protectedPrivateKey", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://auth.abr.gov.au/credential/xsd/SBRCredentialStore", "protectedPrivateKey", null, null, null, 1, true));
    }

    /**
     * Returns the first child in the named slot, or null for a null name, an unregistered name or
     * an empty slot.
     */
    private ZalrotroElement getChild(String childName) {
        if (childName == null) { return null; }
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(childName);
        if (zalrotroElementChildList != null) {
            if (zalrotroElementChildList.getChildCount() == 0) { return null; }
            return zalrotroElementChildList.getChild(0);
        }
        return null;
    }

    /**
     * Unwraps the text of the first child; the cast holds for every slot this class registers,
     * since each holds string elements.
     */
    private String getChildValue(String fieldName) {
        ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement)getChild(fieldName);
        if (zalrotroStringElement != null) {
            return zalrotroStringElement.getZalrotroElementValue();
        }
        return null;
    }

    /**
     * Overwrites the first child's value, or creates that child when the slot is empty; an
     * unregistered childName leaves the list lookup null, so addChild throws a
     * NullPointerException.
     */
    public void setChildValue(String childName, String value) throws Exception {
        ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement)getChild(childName);
        if (zalrotroStringElement == null) {
            ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(childName);
            zalrotroStringElement = (ZalrotroStringElement)zalrotroElementChildList.addChild();
        }
        zalrotroStringElement.setZalrotroElementValue(value);
    }

    /**
     * Decides whether notAfter is today or later and caches both the verdict and the formatted
     * date. The early return only happens once a date has been formatted, so when notAfter is
     * missing the formatted string stays null and the check reruns on every call.
     */
    private boolean notAfterIsValid() {
        // Cache the date conversion
        if (cachedNotAfterFormatted != null) {
            return cachedNotAfterIsValid;
        }
        LocalDate notAfter;
        LocalDate today;
        String notAfterStr = getChildValue("notAfter");
        if (notAfterStr == null || notAfterStr.isEmpty()) {
            cachedNotAfterIsValid = false;
            cachedNotAfterFormatted = null;
            return false;
        }
        // ISO_DATE_TIME needs a date and a time joined by T, optionally with an offset or zone;
        // text in any other form makes parse throw DateTimeParseException, which reaches the
        // caller.
        TemporalAccessor notAfterT = DateTimeFormatter.ISO_DATE_TIME.parse(notAfterStr);
        if (notAfterT == null) {
            cachedNotAfterIsValid = false;
            cachedNotAfterFormatted = null;
            return false;
        }
        // Only the calendar date is kept, so the time of day and offset are dropped before
        // comparing with the local system date.
        notAfter = LocalDate.from(notAfterT);
        today = LocalDate.now();
        if (notAfter == null || today == null) {
            cachedNotAfterIsValid = false;
            cachedNotAfterFormatted = null;
            return false;
        }
        // A notAfter equal to today still counts as valid, since only a strictly earlier date is
        // expired; the expired date is formatted too so toString can show it.
        if (notAfter.isBefore(today)) {
            // Expired
            cachedNotAfterIsValid = false;
            cachedNotAfterFormatted = prettyDateFormatter.format(notAfter);
            return false;
        }
        cachedNotAfterIsValid = true;
        cachedNotAfterFormatted = prettyDateFormatter.format(notAfter);
        return true;
    }

    /**
     * An exception raised while adding one child is printed and swallowed, so loadDocumentElement
     * carries on with the remaining children.
     */
    public void addChildElement(Document doc, Element childElement) throws Exception {
        try {
            super.addChildElement(doc, childElement);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Accepts only an element whose namespace URI and local name equal this element's; anything
     * else is rejected with an exception naming both.
     */
    public void loadDocumentElement(Document doc, Element element) throws Exception {
        if (element.getNamespaceURI() != null && element.getNamespaceURI().equals(getZalrotroElementNamespace()) && element.getLocalName() != null && element.getLocalName().equals(getZalrotroElementName())) {
            // This is the start of a the part of the document that belongs here.
            id.setValue(element.getAttribute("id"));
            credentialType.setValue(element.getAttribute("credentialType"));
            credentialSalt.setValue(element.getAttribute("credentialSalt"));
            integrityValue.setValue(element.getAttribute("integrityValue"));
            NodeList nodeList = element.getChildNodes();
            for (int i = 0; i < nodeList.getLength(); i++) {
                Node node = nodeList.item(i);
                // Only element nodes are passed on; text, whitespace and comment nodes between the
                // children are skipped.
                if (node.getNodeType() == Node.ELEMENT_NODE) {
                    addChildElement(doc, (Element)node);
                }
            }
            // Primes the expiry cache now that notAfter is loaded and discards the result; a
            // malformed notAfter makes loading fail here.
            notAfterIsValid();
        } else {
            throw new Exception("Error: attempt to load " +  element.getLocalName() + " into " + getZalrotroElementName());
        }
    }

    public String getId() {
        return id.getValue();
    }

    /**
     * The attribute getters hand out the live property objects, so callers can bind to them or
     * change them; getId returns only the current string.
     */
    public SimpleStringProperty getCredentialType() {
        return credentialType;
    }

    public SimpleStringProperty getCredentialSalt() {
        return credentialSalt;
    }

    public SimpleStringProperty getIntegrityValue() {
        return integrityValue;
    }

    public String getProtectedPrivateKey() {
        return getChildValue("protectedPrivateKey");
    }

    public String getPublicCertificate() {
        return getChildValue("publicCertificate");
    }

    public String getNotAfter() {
        return getChildValue("notAfter");
    }

    /**
     * Parses notAfter afresh on each call without touching the cache, and returns null when the
     * value is absent or empty.
     */
    public LocalDate getNotAfterAsDate() {
        String na = getChildValue("notAfter");
        if (na == null || na.isEmpty()) { return null; }
        TemporalAccessor notAfterT = DateTimeFormatter.ISO_DATE_TIME.parse(na);
        if (notAfterT == null) { return null; }
        return LocalDate.from(notAfterT);
    }

    /**
     * Both branches build the same name, ABN and legal-name text, and a missing name1 or name2
     * shows up as the word null. The expired branch also covers a missing notAfter, and in that
     * case the label reads Expired: null.
     */
    public String toString() {
        if (notAfterIsValid()) {
            String name = getChildValue("name1") + " " + getChildValue("name2");
            name = name.trim();
            String abn = getChildValue("abn");
            String legalName = getChildValue("legalName");

            return name + ", ABN: " + abn + ", legal name: " + legalName + " (id: " + id.getValue() + ") expires: " + cachedNotAfterFormatted;
        } else {
            String name = getChildValue("name1") + " " + getChildValue("name2");
            name = name.trim();
            String abn = getChildValue("abn");
            String legalName = getChildValue("legalName");

            return "Expired: " + cachedNotAfterFormatted + ", " + name + ", ABN: " + abn + ", legal name: " + legalName + " (id: " + id.getValue() + ")";
        }
    }

    /**
     * Both the key id and the key value report the id attribute.
     */
    public String getZalrotroElementKeyId() {
        return getId();
    }

    public String getZalrotroElementKeyValue() {
        return getId();
    }


}
