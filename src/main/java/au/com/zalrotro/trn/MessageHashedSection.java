/*
 * Models the hashed section of a message with four single-valued string children and a list of
 * SignedFile children. String getters read the first child of a named list, and setters create
 * that child through getOrAddChild. The two times are stored as ISO local date-time text.
 * addSignedFile appends a SignedFile, fills its name, original name and digest, and gives it a
 * UUID identifier. buildDocument emits a standalone document with this section nested in wrapper
 * elements, using a namespace-aware builder created once in the constructor.
 */
package au.com.zalrotro.trn;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A messageHashedSection holding the signed texts, the create and declaration times and up to 100
 * signedFile entries.
 */
public class MessageHashedSection extends ZalrotroAbstractBranchElement {
 
    /**
     * Namespace-aware so that the gx: qualified names in buildDocument become proper namespaced
     * nodes. The builder is reused on every build.
     */
    private DocumentBuilderFactory docFactory;
    private DocumentBuilder docBuilder;

    public MessageHashedSection() throws Exception {

        super();

        namespace = "http://www.zalrotro.com.au/";
        name = "messageHashedSection";

        docFactory = DocumentBuilderFactory.newInstance();
        docFactory.setNamespaceAware(true);
        docBuilder = docFactory.newDocumentBuilder();

        childrenAndMeta.put("signedCreateTime", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "signedCreateTime", null, null, null, 1, true));
        childrenAndMeta.put("signedMessageText", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "signedMessageText", null, null, null, 1, true));
        childrenAndMeta.put("signedDeclarationText", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "signedDeclarationText", null, null, null, 1, true));
        childrenAndMeta.put("signedDeclarationTime", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "signedDeclarationTime", null, null, null, 1, true));
        childrenAndMeta.put("signedFile", new ZalrotroElementChildList(SignedFile.class, "http://www.zalrotro.com.au/", "signedFile", null, null, null, 100, true));
    }

    /**
     * Returns the first child cast to ZalrotroStringElement, or null for an unknown key or an
     * empty list. signedFile entries are read with getSignedFile instead, which casts to
     * SignedFile.
     */
    public ZalrotroStringElement getChild(String childName) {
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(childName);
        if (zalrotroElementChildList != null) {
            if (zalrotroElementChildList.getChildCount() == 0) {
                return null;
            }
            return (ZalrotroStringElement) zalrotroElementChildList.getChild(0);
        }
        return null;
    }

    public String getChildValue(String fieldName) {
        ZalrotroStringElement zalrotroStringElement = getChild(fieldName);
        if (zalrotroStringElement != null) {
            return zalrotroStringElement.getZalrotroElementValue();
        }
        return null;
    }

    public String getSignedCreateTime() {
        return getChildValue("signedCreateTime");
    }

    public String getSignedMessageText() {
        return getChildValue("signedMessageText");
    }

    public String getSignedDeclarationText() {
        return getChildValue("signedDeclarationText");
    }

    // Parses signedCreateTime as an ISO local date-time.
    public LocalDateTime getSignedCreateTimeAsTime() {
        String timestr = getChildValue("signedCreateTime");
        if (timestr != null && ! timestr.isEmpty()) {
            return LocalDateTime.parse( timestr, DateTimeFormatter.ISO_LOCAL_DATE_TIME );
        }
        return null;
    }

    // Parses signedDeclarationTime as an ISO local date-time.
    public LocalDateTime getSignedDeclarationTimeAsTime() {
        String timestr = getChildValue("signedDeclarationTime");
        if (timestr != null && ! timestr.isEmpty()) {
            return LocalDateTime.parse( timestr, DateTimeFormatter.ISO_LOCAL_DATE_TIME );
        }
        return null;
    }    

    // Setters.
    public void setSignedMessageText(String value) throws Exception {
        ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("signedMessageText");
        gse.setZalrotroElementValue(value);
    }
    public void setSignedDeclarationText(String value) throws Exception {
        ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("signedDeclarationText");
        gse.setZalrotroElementValue(value);
    }
    public void setSignedCreateTime(String value) throws Exception {
        ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("signedCreateTime");
        gse.setZalrotroElementValue(value);
    }

    /**
     * Null clears the value but still creates the child, and the same formatter is used as in the
     * matching getter, so values round-trip.
     */
    public void setSignedCreateTimeAsTime(LocalDateTime value) throws Exception {
        ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("signedCreateTime");
        if (value == null) {
            gse.setZalrotroElementValue((String) null);
        } else {
            gse.setZalrotroElementValue(value.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
        }
    }

    public void setSignedDeclarationTimeAsTime(LocalDateTime value) throws Exception {
        ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("signedDeclarationTime");
        if (value == null) {
            gse.setZalrotroElementValue((String) null);
        } else {
            gse.setZalrotroElementValue(value.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
        }
    }

    /**
     * Gives zero when the signedFile list is not registered as well as when it is empty.
     */
    public int getSignedFileCount() {
        ZalrotroElementChildList gecl = childrenAndMeta.get("signedFile");
        if (gecl == null) {
            return 0;
        }
        return gecl.getChildCount();    
    }

    /**
     * The index goes straight to the list's getChild without any range check here.
     */
    public SignedFile getSignedFile(int index) {
        ZalrotroElementChildList gecl = childrenAndMeta.get("signedFile");
        if (gecl == null) {
            return null;
        }
        return (SignedFile) gecl.getChild(index);
    }

    /**
     * Looks the list up through getZalrotroElementChildList and throws if it is absent. The UUID
     * is assigned only after name, original name and digest are set, and the new SignedFile is
     * returned so callers can change it further.
     */
    public SignedFile addSignedFile(String fileName, String origFileName, String digest) throws Exception {
        ZalrotroElementChildList gecl = getZalrotroElementChildList("signedFile");
        if (gecl == null) {
            throw new Exception("Error, cannot add signed file");
        }
        SignedFile sf = (SignedFile) gecl.addChild();
        sf.setSignedFileName(fileName);
        sf.setSignedFileOriginalName(origFileName);
        sf.setSignedFileDigest(digest);

        sf.assignUUIDToSignedFileIdentifier();

        return sf;
    }

    /**
     * The section is placed under zalrotro, business, businessMessage, with the gx prefix declared
     * on the root.
     */
    public Document buildDocument() throws Exception {
        // Every call starts from a new empty document, so results from separate calls share no
        // nodes.
        Document document = docBuilder.newDocument();

        Element xbrlEl = document.createElementNS("http://www.zalrotro.com.au/", "gx:zalrotro"); // NS, qualified name
        // Declares the gx prefix on the root so that all nested gx: elements serialise with a
        // bound prefix.
        xbrlEl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:gx", "http://www.zalrotro.com.au/");
        document.appendChild(xbrlEl);

        Element businessEl = document.createElementNS("http://www.zalrotro.com.au/", "gx:business");
        xbrlEl.appendChild(businessEl);

        Element businessMessageEl = document.createElementNS("http://www.zalrotro.com.au/", "gx:businessMessage");
        businessEl.appendChild(businessMessageEl);

        // Uses the inherited two-argument appendToElement to place this section and its children
        // inside businessMessage.
        appendToElement(document, businessMessageEl);

        return document;
    }
}
