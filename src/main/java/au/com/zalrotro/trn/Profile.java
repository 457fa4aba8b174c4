/*
 * Models a user profile as a branch element whose children sit in the inherited childrenAndMeta
 * map, keyed by name and registered in the constructor with their class, namespace, element name,
 * occurrence limit and a string-value flag. Getters read the first child under a key and return
 * null when that key has no children. Setters obtain the child through getOrAddChild and write
 * into it. Nested values for agent details, the key pair and electronic contact are reached by
 * delegating to that child object. Two builders turn the tree into a DOM Document: a plain one
 * where the profile is the root, and a signable one wrapped in a gx:zalrotro root where the
 * keyPair child uses its own signable writer.
 */
package au.com.zalrotro.trn;

import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class Profile extends ZalrotroAbstractBranchElement {
    /**
     * Kept so each build call can create a fresh Document without setting up JAXP again; a
     * DocumentBuilder is not required to be thread-safe, so concurrent builds on one Profile share
     * this builder.
     */
    private DocumentBuilderFactory docFactory;
    private DocumentBuilder docBuilder;

    public Profile() throws Exception {
        namespace = "http://www.zalrotro.com.au/";
        name="profile";

        docFactory = DocumentBuilderFactory.newInstance();
        // Set before newDocumentBuilder is called, because a builder takes the factory's settings
        // at the moment it is created.
        docFactory.setNamespaceAware(true);
        docBuilder = docFactory.newDocumentBuilder();

        // Child element definitions: type, namespace, element name, max occurrences and whether it is a plain string value
        childrenAndMeta.put("version", new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.vendor.example/","version",null,null,null,1,true));
        childrenAndMeta.put("firstName", new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.vendor.example/","firstName",null,null,null,1,true));
        childrenAndMeta.put("otherGivenNames", new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.vendor.example/","otherGivenNames",null,null,null,1,true));
        childrenAndMeta.put("lastName", new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.vendor.example/","lastName",null,null,null,1,true));
        childrenAndMeta.put("dateOfBirth", new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.vendor.example/","dateOfBirth",null,null,null,1,true));

        // agentDetails and keyPair are registered under the zalrotro namespace, while every other
        // child here uses the vendor namespace.
        childrenAndMeta.put("agentDetails", new ZalrotroElementChildList(AgentDetails.class,"http://www.zalrotro.com.au/","agentDetails",null,null,null,1,false));

        childrenAndMeta.put("businessDetails", new ZalrotroElementChildList(BusinessDetails.class,"http://www.vendor.example/","businessDetails",null,null,null,1,false));

        childrenAndMeta.put("electronicContact", new ZalrotroElementChildList(ProfileElectronicContact.class,"http://www.vendor.example/","electronicContact",null,null,null,1,false));

        // keyPair is the one key that appendToElementSignable treats differently, and the cast it
        // makes depends on this entry using KeyPair.class.
        childrenAndMeta.put("keyPair", new ZalrotroElementChildList(KeyPair.class,"http://www.zalrotro.com.au/","keyPair",null,null,null,1,false));

        childrenAndMeta.put("profileAccessLevel", new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.vendor.example/","profileAccessLevel",null,null,null,1,true));

        childrenAndMeta.put("outgoingMailServer", new ZalrotroElementChildList(OutgoingMailServer.class,"http://www.vendor.example/","outgoingMailServer",null,null,null,1,false));

        childrenAndMeta.put("sessionLoginCredentials", new ZalrotroElementChildList(SessionLoginCredentials.class,"http://www.vendor.example/","sessionLoginCredentials",null,null,null,1,false));

        childrenAndMeta.put("id_token", new ZalrotroElementChildList(IdToken.class,"http://www.vendor.example/","id_token",null,null,null,1,false));

        childrenAndMeta.put("softwareSubscription", new ZalrotroElementChildList(SoftwareSubscription.class,"http://www.vendor.example/","softwareSubscription",null,null,null,1,false));

        // profileNote is the only entry registered with -1 instead of 1 as its occurrence
        // argument, and the only child exposed as a list through getProfileNotes and
        // addProfileNote.
        childrenAndMeta.put("profileNote", new ZalrotroElementChildList(ProfileNote.class,"http://www.vendor.example/","profileNote",null,null,null,-1,false));

        childrenAndMeta.put("listedTaxAgent", new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.vendor.example/","listedTaxAgent",null,null,null,1,true));
        childrenAndMeta.put("listedBASAgent", new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.vendor.example/","listedBASAgent",null,null,null,1,true));
        childrenAndMeta.put("receiveEmailAlerts", new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.vendor.example/","receiveEmailAlerts",null,null,null,1,true));

        childrenAndMeta.put("verifyIdentityInvoiceReference", new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.vendor.example/","verifyIdentityInvoiceReference",null,null,null,1,true));
    }

    /**
     * This returns the first child only. The cast assumes the name was registered with
     * ZalrotroStringElement.class, and the string fields above are registered that way; using it
     * with any other name would throw ClassCastException.
     */
    private ZalrotroStringElement getChild(String childName) {
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(childName);
        if(zalrotroElementChildList!=null) {
            // An existing but empty list returns null here, so getChild(0) is never called on a
            // list with no children.
            if(zalrotroElementChildList.getChildCount()==0) {
                return null;
            }
            return (ZalrotroStringElement)zalrotroElementChildList.getChild(0);
        }
        return null;
    }

    /**
     * A null result can mean either that no child element exists or that the child holds a null
     * value; callers cannot tell these apart.
     */
    private String getChildValue(String fieldName) {
        ZalrotroStringElement zalrotroStringElement = getChild(fieldName);
        if(zalrotroStringElement!=null) {
            return zalrotroStringElement.getZalrotroElementValue();
        }
        return null;
    }

    public String getVerifyIdentityInvoiceReference() {
        return getChildValue("verifyIdentityInvoiceReference");
    }

    public String getFirstName() {
        return getChildValue("firstName");
    }

    public String getOtherGivenNames() {
        return getChildValue("otherGivenNames");
    }

    public String getLastName() {
        return getChildValue("lastName");
    }

    /**
     * Joins the non-empty name parts with single spaces, using prefix so no space is written
     * before the first part that is present. For example, first name missing, other names "Mary"
     * and last name "Smith" gives "Mary Smith". If all three are null or empty, the result is ""
     * rather than null.
     */
    public String getFullName() {
        String prefix = "";
        StringBuilder result = new StringBuilder();
        String fn = getFirstName();
        if(fn!=null&&!fn.isEmpty()) {
            result.append(fn);
            prefix = " ";
        }
        String on = getOtherGivenNames();
        if(on!=null&&!on.isEmpty()) {
            result.append(prefix);
            result.append(on);
            prefix = " ";
        }
        String ln = getLastName();
        if(ln!=null&&!ln.isEmpty()) {
            result.append(prefix);
            result.append(ln);
        }
        // trim also removes whitespace inside the values; for example, a first name of " " is
        // non-empty, so it is appended, and with last name "Lee" the result "  Lee" trims to
        // "Lee".
        return result.toString().trim();
    }

    /**
     * Uses the same first-child lookup as getChild, but casts to AgentDetails, which matches the
     * class registered for agentDetails.
     */
    public AgentDetails getAgentDetails() {
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("agentDetails");
        if(zalrotroElementChildList!=null) {
            if(zalrotroElementChildList.getChildCount()==0) {
                return null;
            }
            return (AgentDetails)zalrotroElementChildList.getChild(0);
        }
        return null;
    }

    public KeyPair getKeyPair() {
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("keyPair");
        if(zalrotroElementChildList!=null) {
            if(zalrotroElementChildList.getChildCount()==0) {
                return null;
            }
            return (KeyPair)zalrotroElementChildList.getChild(0);
        }
        return null;
    }

    public SessionLoginCredentials getSessionLoginCredentials() {
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("sessionLoginCredentials");
        if(zalrotroElementChildList!=null) {
            if(zalrotroElementChildList.getChildCount()==0) {
                return null;
            }
            return (SessionLoginCredentials)zalrotroElementChildList.getChild(0);
        }
        return null;
    }

    /**
     * This and the next agent getters return null when there is no agentDetails child, so a null
     * does not show whether the field inside AgentDetails is set.
     */
    public String getAgentNumber() {
        AgentDetails ad = getAgentDetails();
        if (ad == null) {
            return null;
        }
        return ad.getAgentNumber();
    }

    public String getAgentABN() {
        AgentDetails ad = getAgentDetails();
        if (ad == null) {
            return null;
        }
        return ad.getAgentABN();
    }

    public String getAgentABNBranch() {
        AgentDetails ad = getAgentDetails();
        if (ad == null) {
            return null;
        }
        return ad.getAgentABNBranch();
    }

    public TFND0004AddressDetailsBusiness getAgentBusinessAddress() {
        AgentDetails ad = getAgentDetails();
        if (ad == null) {
            return null;
        }
        return ad.getAgentBusinessAddress();
    }

    public TFND0004AddressDetailsBusiness getAgentPostalAddress() {
        AgentDetails ad = getAgentDetails();
        if (ad == null) {
            return null;
        }
        return ad.getAgentPostalAddress();
    }

    public ProfileElectronicContact getAgentElectronicContact() {
        AgentDetails ad = getAgentDetails();
        if (ad == null) {
            return null;
        }
        return ad.getAgentElectronicContact();
    }

    public String getAgentLegalName() {
        AgentDetails ad = getAgentDetails();
        if (ad == null) {
            return null;
        }
        return ad.getAgentLegalName();
    }

    /**
     * As with the agent getters, a missing keyPair child and an unset key field both come back as
     * null.
     */
    public String getProtectedPrivateKey() {
        KeyPair kp = getKeyPair();
        if (kp == null) {
            return null;
        }
        return kp.getProtectedPrivateKey();
    }

    public String getPublicKeyIdentifier() {
        KeyPair kp = getKeyPair();
        if (kp == null) {
            return null;
        }
        return kp.getPublicKeyIdentifier();
    }

    public String getPublicKey() {
        KeyPair kp = getKeyPair();
        if (kp == null) {
            return null;
        }
        return kp.getPublicKey();
    }

    /**
     * Each call builds a new Document. Passing a null parent makes appendToElement take its
     * top-level branch, so the profile element becomes the document root.
     */
    public Document buildDocument() throws Exception {
        // We will write out the data to the document
        Document document = docBuilder.newDocument();
        appendToElement(document, null);

        return document;
    }

    public Document buildSignableDocument() throws Exception {
        // We will write out the data to the document
        Document document = docBuilder.newDocument();

        // Create a root <zalrotro> with associated namespace.
        Element rootel = document.createElementNS("http://www.zalrotro.com.au/", "gx:zalrotro");
        // DOM does not add namespace declaration attributes by itself, so the gx prefix is bound
        // explicitly on the wrapper root. This is the same URI as namespace, so the gx:profile
        // element created beneath it resolves through this declaration.
        rootel.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:gx", "http://www.zalrotro.com.au/");
        document.appendChild(rootel);

        // The wrapper is passed as the parent, so the profile element is created under it rather
        // than as the document root.
        appendToElementSignable(document, rootel);

        return document;
    }

    /**
     * Writes the profile under element with every child, the keyPair element in its signable form
     * (without the protected private key).
     */
    @Override
    public void appendToElementSignable(Document document, Element rootel) throws Exception {
        Element element = document.createElementNS(namespace, "gx:"+name);
        rootel.appendChild(element);

        // get(key) is not null-checked in this loop because every key comes from the map's own key
        // set. Output order of the children follows the map's key iteration order.
        Iterator<String> it = childrenAndMeta.keySet().iterator();
        while(it.hasNext()) {
            String key = it.next();
            // Only the keyPair child is written through appendToElementSignable; every other child
            // goes through the same appendToElement path that buildDocument uses, so the two
            // documents differ only in that element and in the gx:zalrotro wrapper.
            if(key.equals("keyPair")) {
                ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(key);
                for (int i=0;i<zalrotroElementChildList.getChildCount();i++) {
                    ZalrotroElement ge = zalrotroElementChildList.getChild(i);
                    ((KeyPair)ge).appendToElementSignable(document,element);
                }
            } else {
                ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(key);
                for (int i=0;i<zalrotroElementChildList.getChildCount();i++) {
                    ZalrotroElement ge = zalrotroElementChildList.getChild(i);
                    ge.appendToElement(document,element);
                }
            }
        }
    }

    @Override
    public void appendToElement(Document document, Element element) throws Exception {
        // Without a parent element the profile becomes the document root; with one (the user
        // file's root) it is written beneath it like any other branch element.
        if(document==null) {
            // A Document is needed both to create elements and, on the top-level path, to append
            // the root, so a null one is rejected before any work.
            throw new Exception("Error, append to element but document provided is null. Profile is top level.");
        }
        if(element!=null) {
            super.appendToElement(document, element);
            return;
        }
        // Unlike the signable path, the root element here is created with no gx prefix, directly
        // under the namespace set in the constructor.
        element = document.createElementNS(namespace, name);
        document.appendChild(element);

        Iterator<String> it = childrenAndMeta.keySet().iterator();
        while(it.hasNext()) {
            String key = it.next();
            ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(key);
            // Every child in every list is written, so a key with several children, such as
            // profileNote, produces one element per child.
            for (int i=0;i<zalrotroElementChildList.getChildCount();i++) {
                ZalrotroElement ge = zalrotroElementChildList.getChild(i);
                ge.appendToElement(document,element);
            }
        }
    }

    public void setVerifyIdentityInvoiceReference(String value) throws Exception {
        // The cast relies on verifyIdentityInvoiceReference being registered with
        // ZalrotroStringElement.class. When getOrAddChild returns null, the value is dropped
        // without any error.
        ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("verifyIdentityInvoiceReference");
        if(gse!=null) {
            gse.setZalrotroElementValue(value);
        }
    }

    public void setFirstName(String value) throws Exception {
        ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("firstName");
        if(gse!=null) {
            gse.setZalrotroElementValue(value);
        }
    }

    public void setOtherGivenNames(String value) throws Exception {
        ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("otherGivenNames");
        if(gse!=null) {
            gse.setZalrotroElementValue(value);
        }
    }

    public void setLastName(String value) throws Exception {
        ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("lastName");
        if(gse!=null) {
            gse.setZalrotroElementValue(value);
        }
    }

    /**
     * All agent setters go through the same agentDetails key and cast to AgentDetails, so they
     * write into whichever child getOrAddChild returns for that key.
     */
    public void setAgentNumber(String value) throws Exception {
        AgentDetails ad = (AgentDetails)getOrAddChild("agentDetails");
        if (ad != null) {
            ad.setAgentNumber(value);
        }
    }

    public void setAgentABN(String value) throws Exception {
        AgentDetails ad = (AgentDetails)getOrAddChild("agentDetails");
        if (ad != null) {
            ad.setAgentABN(value);
        }
    }

    public void setAgentABNBranch(String value) throws Exception {
        AgentDetails ad = (AgentDetails)getOrAddChild("agentDetails");
        if (ad != null) {
            ad.setAgentABNBranch(value);
        }
    }

    /**
     * Writes the agent invoice reference inside AgentDetails, which is separate from the
     * profile-level verifyIdentityInvoiceReference string child.
     */
    public void setAgentInvoiceReference(String value) throws Exception {
        AgentDetails ad = (AgentDetails)getOrAddChild("agentDetails");
        if (ad != null) {
            ad.setAgentInvoiceReference(value);
        }
    }

    public void setAgentLegalName(String value) throws Exception {
        AgentDetails ad = (AgentDetails)getOrAddChild("agentDetails");
        if (ad != null) {
            ad.setAgentLegalName(value);
        }
    }

    public void setAgentTradingName(String value) throws Exception {
        AgentDetails ad = (AgentDetails)getOrAddChild("agentDetails");
        if (ad != null) {
            ad.setAgentTradingName(value);
        }
    }

    /**
     * The key values set here are written through KeyPair.appendToElementSignable when
     * buildSignableDocument is used, and through appendToElement when buildDocument is used.
     */
    public void setProtectedPrivateKey(String value) throws Exception {
        KeyPair kp = (KeyPair)getOrAddChild("keyPair");
        if (kp != null) {
            kp.setProtectedPrivateKey(value);
        }
    }

    public void setPublicKey(String value) throws Exception {
        KeyPair kp = (KeyPair)getOrAddChild("keyPair");
        if (kp != null) {
            kp.setPublicKey(value);
        }
    }

    /**
     * Same first-child lookup pattern as the other typed getters; it returns null both when the
     * key is absent and when its list is empty.
     */
    public OutgoingMailServer getOutgoingMailServer() {
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("outgoingMailServer");
        if(zalrotroElementChildList!=null) {
            if(zalrotroElementChildList.getChildCount()==0) {
                return null;
            }
            return (OutgoingMailServer)zalrotroElementChildList.getChild(0);
        }
        return null;
    }

    public void setPersonUnstructuredNameFullNameT(String value) throws Exception {
        // The electronic contact setters all cast the electronicContact child to
        // ProfileElectronicContact, which matches the class registered in the constructor.
        ProfileElectronicContact ec = (ProfileElectronicContact)getOrAddChild("electronicContact");
        if (ec != null) {
            ec.setPersonUnstructuredNameFullNameT(value);
        }
    }



    public void setElectronicContactTelephoneServiceLineCode(String value) throws Exception {
        ProfileElectronicContact ec = (ProfileElectronicContact)getOrAddChild("electronicContact");
        if (ec != null) {
            ec.setElectronicContactTelephoneServiceLineCode(value);
        }
    }

    public void setTelephoneAreaC(String value) throws Exception {
        ProfileElectronicContact ec = (ProfileElectronicContact)getOrAddChild("electronicContact");
        if (ec != null) {
            ec.setTelephoneAreaC(value);
        }
    }

    public void setTelephoneMinimalN(String value) throws Exception {
        ProfileElectronicContact ec = (ProfileElectronicContact)getOrAddChild("electronicContact");
        if (ec != null) {
            ec.setTelephoneMinimalN(value);
        }
    }

    public void setElectronicMailAddressT(String value) throws Exception {
        ProfileElectronicContact ec = (ProfileElectronicContact)getOrAddChild("electronicContact");
        if (ec != null) {
            ec.setElectronicMailAddressT(value);
        }
    }

    /**
     * Does the absent-key and empty-list checks inline, then reads only the first
     * electronicContact child.
     */
    public String getElectronicMailAddressT() {
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("electronicContact");
        if(zalrotroElementChildList==null) return null;
        if(zalrotroElementChildList.getChildCount()==0) return null;
        return ((ProfileElectronicContact)zalrotroElementChildList.getChild(0)).getElectronicMailAddressT();
    }

    /**
     * The telephone number string itself is assembled by
     * ProfileElectronicContact.getFullTelephoneNumber; this method only finds the first contact
     * child or returns null.
     */
    public String getFullTelephoneNumber() {
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("electronicContact");
        if(zalrotroElementChildList==null) return null;
        if(zalrotroElementChildList.getChildCount()==0) return null;
        return ((ProfileElectronicContact)zalrotroElementChildList.getChild(0)).getFullTelephoneNumber();
    }

    /**
     * The null branch is reached only if profileNote is absent from the map; the constructor
     * registers that key.
     */
    public List<ProfileNote> getProfileNotes() {
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("profileNote");
        if(zalrotroElementChildList==null) return null;
        return zalrotroElementChildList.getArrayListNoType();
    }

    public ProfileNote addProfileNote() throws Exception {
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("profileNote");
        if(zalrotroElementChildList==null) return null;
        // The cast relies on profileNote being registered with ProfileNote.class, and each call
        // adds another note to that key's list.
        return (ProfileNote)zalrotroElementChildList.addChild();
    }
}
