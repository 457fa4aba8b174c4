/*
 * Holds a message declaration as seven single-valued string children, all registered in the
 * constructor. Getters read the first child of a named list, and setters create that child on
 * demand through getOrAddChild. Times are kept as ISO local date-time text. After loading from a
 * DOM element, a random UUID fills an empty declaration identifier. The two appendToElement
 * overloads then serialise the declaration with a declarationTime wsu id of "dt_" plus that
 * identifier. Each overload passes the new element to BusinessMessage to add a SOAP signature, so
 * the identifier should be settled before appending.
 */
package au.com.zalrotro.trn;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.UUID;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class MessageDeclaration extends ZalrotroAbstractBranchElement {
    public MessageDeclaration() throws Exception {

        super();

        namespace = "http://www.zalrotro.com.au/";
        name = "messageDeclaration";

        // These keys are the same strings the getters and setters pass to getChild and
        // getOrAddChild, so a key here and its accessor string must match exactly.
        childrenAndMeta.put("declarationIdentifier",
                            new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "declarationIdentifier", null, null,
                                                null, 1, true));
        childrenAndMeta.put("declarationTime",
                            new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "declarationTime", null, null,
                                                null, 1, true));
        childrenAndMeta.put("declarationPublicKeyIdentifier",
                            new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "declarationPublicKeyIdentifier",
                                                null, null, null, 1, true));
        childrenAndMeta.put("declarationCertificate",
                            new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "declarationCertificate", null,
                                                null, null, 1, true));
        childrenAndMeta.put("declarationTimeDigest",
                            new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "declarationTimeDigest", null,
                                                null, null, 1, true));
        childrenAndMeta.put("declarationSignatureDigest",
                            new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "declarationSignatureDigest", null,
                                                null, null, 1, true));
        childrenAndMeta.put("declarationSignature",
                            new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "declarationSignature", null,
                                                null, null, 1, true));
    }

    /**
     * Only the first child of a list is returned. Null comes back both for a name that was never
     * registered and for a registered list with no children yet.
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

    /**
     * Null means the child does not exist. An existing child may still hold a null value, so
     * callers cannot tell these two cases apart from the result.
     */
    public String getChildValue(String fieldName) {
        ZalrotroStringElement zalrotroStringElement = getChild(fieldName);
        if (zalrotroStringElement != null) {
            return zalrotroStringElement.getZalrotroElementValue();
        }
        return null;
    }

    public String getDeclarationIdentifier() {
        return getChildValue("declarationIdentifier");
    }

    public String getDeclarationTime() {
        return getChildValue("declarationTime");
    }

    public ZalrotroStringElement getDeclarationTimeElement() {
        return getChild("declarationTime");
    }

    public String getDeclarationPublicKeyIdentifier() {
        return getChildValue("declarationPublicKeyIdentifier");
    }

    public String getDeclarationCertificate() {
        return getChildValue("declarationCertificate");
    }

    public String getDeclarationSignature() {
        return getChildValue("declarationSignature");
    }

    public String getDeclarationTimeDigest() {
        return getChildValue("declarationTimeDigest");
    }

    public String getDeclarationSignatureDigest() {
        return getChildValue("declarationSignatureDigest");
    }

    /**
     * Null and empty strings both give null. Any other text that is not in ISO local date-time
     * form makes LocalDateTime.parse throw a DateTimeParseException.
     */
    public LocalDateTime getDeclarationTimeAsTime() {
        String timestr = getChildValue("declarationTime");
        if (timestr != null && ! timestr.isEmpty()) {
            return LocalDateTime.parse( timestr, DateTimeFormatter.ISO_LOCAL_DATE_TIME );
        }
        return null;
    }

    // Setters.
    public void setDeclarationIdentifier(String value) throws Exception {
        ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("declarationIdentifier");
        gse.setZalrotroElementValue(value);
    }
    public void setDeclarationTime(String value) throws Exception {
        ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("declarationTime");
        gse.setZalrotroElementValue(value);
    }
    /**
     * Sets the wsu id attribute of the declarationTime child, not its text. Both appendToElement
     * overloads overwrite this id with "dt_" plus the identifier.
     */
    public void setDeclarationTimeId(String value) throws Exception {
        ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("declarationTime");
        gse.setWsuId(value);
    }

    public void setDeclarationPublicKeyIdentifier(String value) throws Exception {
        ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("declarationPublicKeyIdentifier");
        gse.setZalrotroElementValue(value);
    }
    public void setDeclarationCertificate(String value) throws Exception {
        ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("declarationCertificate");
        gse.setZalrotroElementValue(value);
    }
    public void setDeclarationSignature(String value) throws Exception {
        ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("declarationSignature");
        gse.setZalrotroElementValue(value);
    }

    public void setDeclarationTimeDigest(String value) throws Exception {
        ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("declarationTimeDigest");
        gse.setZalrotroElementValue(value);
    }
    public void setDeclarationSignatureDigest(String value) throws Exception {
        ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("declarationSignatureDigest");
        gse.setZalrotroElementValue(value);
    }

    /**
     * A null time clears the value but still creates the child. It uses the same formatter as
     * getDeclarationTimeAsTime, so a value written here parses back to the same LocalDateTime.
     */
    public void setDeclarationTimeAsTime(LocalDateTime value) throws Exception {
        ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("declarationTime");
        if (value == null) {
            gse.setZalrotroElementValue((String) null);
        } else {
            gse.setZalrotroElementValue(value.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
        }
    }

    /**
     * Runs the identifier check after the base load, so a loaded declaration that lacks an
     * identifier gets a fresh UUID.
     */
    @Override
    public void loadDocumentElement(Document doc, Element element) throws Exception {
        super.loadDocumentElement(doc, element);

        assignUUIDToDeclarationIdentifier();
    }

    @Override
    public void loadDocumentElementOverwrite(Document doc, Element element) throws Exception {
        super.loadDocumentElementOverwrite(doc, element);

        assignUUIDToDeclarationIdentifier();
    }

    /**
     * Does nothing when an identifier is already present, so a loaded or previously assigned value
     * is kept. With no child, addChild(String) adds one holding the 36-character UUID text. If a
     * child exists but is empty, that first child's value is overwritten.
     */
    public void assignUUIDToDeclarationIdentifier() throws Exception {
        String declarationIdentifier = getDeclarationIdentifier();
        if (declarationIdentifier == null || declarationIdentifier.isEmpty()) {
            ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("declarationIdentifier");

            // Declaration identifier not set.
            UUID uuid = UUID.randomUUID();
            String uuidString = uuid.toString();
            if (zalrotroElementChildList == null || zalrotroElementChildList.getChildCount() == 0) {
                zalrotroElementChildList.addChild(uuidString);
            } else {
                ZalrotroStringElement gse = (ZalrotroStringElement) zalrotroElementChildList.getChild(0);
                gse.setZalrotroElementValue(uuidString);
            }
        }
    }

    // Child element is a signature.
    public void appendToElement(Document document, Element element, BusinessMessage businessMessage) throws Exception {
        if (document == null) {
            throw new Exception("Error, append to element but document provided is null");
        }
        if (element == null) {
            // Unusual situation.
            appendToElement(document);
            return;
        }

        // The id is derived at append time. An identifier of "abc" gives "dt_abc", while a null
        // identifier gives the literal "dt_null" through string concatenation.
        ZalrotroStringElement dectime = getDeclarationTimeElement();
        if (dectime != null) {
            dectime.setWsuId("dt_" + getDeclarationIdentifier());
        }

        Element child = null;
        // Only this namespace gets the gx prefix. Any other namespace produces an unprefixed
        // qualified name in that namespace.
        if ("http://www.zalrotro.com.au/".equals(namespace)) {
            child = document.createElementNS(namespace, "gx:" + name);
        } else {
            child = document.createElementNS(namespace, name);
        }
        element.appendChild(child);

        // Children are written in the iteration order of getChildElementNameSet, and each list's
        // entries are written in index order.
        Iterator<String> it = getChildElementNameSet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            ZalrotroElementChildList zalrotroElementChildList = getZalrotroElementChildList(key);
            for (int i=0; i < zalrotroElementChildList.getChildCount(); i++) {
                ZalrotroElement ge = zalrotroElementChildList.getChild(i);
                ge.appendToElement(document, child);
            }
        }

        // SOAP signature append here.
        businessMessage.appendDeclarationSoapSignature(document, child, this);
    }    

    /**
     * Makes the declaration element the document root. A DOM Document allows only one element
     * child, so appendChild throws a DOMException if the document already has a root element.
     */
    public void appendToElement(Document document, BusinessMessage businessMessage) throws Exception {
        if (document == null) {
            throw new Exception("Error, append to element but document provided is null");
        }

        ZalrotroStringElement dectime = getDeclarationTimeElement();
        if (dectime != null) {
            dectime.setWsuId("dt_" + getDeclarationIdentifier());
        }

        Element child = null;
        if ("http://www.zalrotro.com.au/".equals(namespace)) {
            child = document.createElementNS(namespace, "gx:" + name);
        } else {
            child = document.createElementNS(namespace, name);
        }
        document.appendChild(child);

        Iterator<String> it = getChildElementNameSet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            ZalrotroElementChildList zalrotroElementChildList = getZalrotroElementChildList(key);
            for (int i=0; i < zalrotroElementChildList.getChildCount(); i++) {
                ZalrotroElement ge = zalrotroElementChildList.getChild(i);
                ge.appendToElement(document, child);
            }
        }

        // SOAP signature append here.
        businessMessage.appendDeclarationSoapSignature(document, child, this);        
    }    
    

}
