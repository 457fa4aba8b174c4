/*
 * Represents the root of the credential-store document: a salt string and one credentials
 * container that holds the individual credentials. Every lookup goes through getAUSKeyCredentials;
 * it returns 0 or null while no container is loaded and otherwise delegates to the container.
 * buildDocument creates a fresh namespace-aware DOM document and writes the whole tree into it
 * through appendToElement, which each child repeats for its own subtree.
 */
package au.com.zalrotro.trn;

import java.util.Iterator;
import java.util.List;

import javafx.collections.ObservableList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class AUSKeyCredentialStore extends ZalrotroAbstractBranchElementLoadOk {

    public AUSKeyCredentialStore() {
        name = "credentialStore";
        namespace = "http://auth.abr.gov.au/credential/xsd/SBRCredentialStore";

        childrenAndMeta.put("salt", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://auth.abr.gov.au/credential/xsd/SBRCredentialStore", "salt", null, null, null, 1, false));
        childrenAndMeta.put("credentials", new ZalrotroElementChildList(AUSKeyCredentials.class, "http://auth.abr.gov.au/credential/xsd/SBRCredentialStore", "credentials", null, null, null, 1, false));

    }

    /**
     * Returns the first child of the credentials slot, or null while none has been loaded or
     * added.
     */
    public AUSKeyCredentials getAUSKeyCredentials() {
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("credentials");
        if (zalrotroElementChildList.getChildCount() == 0) { return null; }
        return (AUSKeyCredentials)zalrotroElementChildList.getChild(0);
    }

    public int getAUSKeyCredentialCount() {
        AUSKeyCredentials ausKeyCredentials = getAUSKeyCredentials();
        if (ausKeyCredentials == null) { return 0; }
        return ausKeyCredentials.getAUSKeyCredentialCount();
    }

    public AUSKeyCredential getAUSKeyCredential(int index) {
        AUSKeyCredentials ausKeyCredentials = getAUSKeyCredentials();
        if (ausKeyCredentials == null) { return null; }
        return ausKeyCredentials.getAUSKeyCredential(index);
    }

    public ObservableList<ZalrotroElement> getCredentialObservableList() {
        AUSKeyCredentials ausKeyCredentials = getAUSKeyCredentials();
        if (ausKeyCredentials == null) { return null; }
        return ausKeyCredentials.getCredentialObservableList();
    }

    public List<ZalrotroElement> getCredentialList() {
        AUSKeyCredentials ausKeyCredentials = getAUSKeyCredentials();
        if (ausKeyCredentials == null) { return null; }
        return ausKeyCredentials.getCredentialList();
    }

    /**
     * Looks up by id attribute rather than by position, with the matching rules of
     * AUSKeyCredentials.getCredentialById.
     */
    public AUSKeyCredential getAUSKeyCredential(String credentialId) {
        AUSKeyCredentials ausKeyCredentials = getAUSKeyCredentials();
        if (ausKeyCredentials == null) { return null; }
        return ausKeyCredentials.getCredentialById(credentialId);
    }

    /**
     * The factory is made namespace-aware before building; the empty document is then filled by
     * appendToElement with a null parent, which marks this as the top level.
     */
    public Document buildDocument() throws Exception {
        DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
        docFactory.setNamespaceAware(true);
        DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
        Document document = docBuilder.newDocument();
        appendToElement(document, null);
        return document;
    }

    /**
     * Only valid as the root: a document is required and no parent element may be given. A DOM
     * document accepts one document element, so a second call on the same document fails at
     * appendChild.
     */
    public void appendToElement(Document document, Element element) throws Exception {
        if (document == null) {
            throw new Exception("Error, append to element but document provided is null. ZalrotroTrnXBRL is top level.");
        }
        if (element != null) {
            throw new Exception("Error, element should be null as this is a top level element");
        }
        element = document.createElementNS(namespace, name);
        document.appendChild(element);

        // Children are written slot by slot in the key-set iteration order of childrenAndMeta, and
        // within each slot in list order.
        Iterator<String> it = childrenAndMeta.keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(key);
            for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
                ZalrotroElement ge = zalrotroElementChildList.getChild(i);
                ge.appendToElement(document, element);
            }
        }
    }

}
