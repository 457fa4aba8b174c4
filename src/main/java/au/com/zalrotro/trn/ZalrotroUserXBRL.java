/*
 * Acts as the top-level element of a user file, with a single registered child list, "profile",
 * whose Profile elements carry the agent and key details. Each get method delegates to the first
 * profile and returns null when there is none. buildDocument writes the tree through the
 * overridden appendToElement, which requires a null parent and creates the root itself.
 * buildSignableDocument instead builds a gx:zalrotro root that also declares wsu, and asks each
 * profile for its signable form. A static map, created on first use, translates one namespace to
 * its prefix.
 */
package au.com.zalrotro.trn;

import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ZalrotroUserXBRL  extends ZalrotroAbstractBranchElement {

    private DocumentBuilderFactory docFactory;
    private DocumentBuilder docBuilder ;

    public ZalrotroUserXBRL() throws Exception {
        this.name = "zalrotro";
        this.namespace = "http://www.zalrotro.com.au/";
        this.docFactory = DocumentBuilderFactory.newInstance();
        this.docFactory.setNamespaceAware(true);
        this.docBuilder = this.docFactory.newDocumentBuilder();

        // "profile" is the only list registered, so every child reached through childrenAndMeta in
        // the two build methods is a Profile.
        this.childrenAndMeta.put("profile", new ZalrotroElementChildList(au.com.zalrotro.trn.Profile.class, "http://www.zalrotro.com.au/", "profile", null, null, null,-1, false));
    }


    /**
     * Returns the first profile, or null when the list is missing or has no children.
     */
    public au.com.zalrotro.trn.Profile getProfile() {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("profile");
        if (gecl != null) {
            if(gecl.getChildCount()==0) {
                return null;
            }
            return (au.com.zalrotro.trn.Profile) gecl.getChild(0);
        } else {
            return null;
        }
    }

    /**
     * Adds a profile only when the list is empty, so repeated calls return the same first profile.
     * The result is null only if the "profile" list is absent.
     */
    public au.com.zalrotro.trn.Profile getOrAddProfile() throws Exception {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("profile");
        if (gecl != null) {
            if(gecl.getChildCount()==0) {
                return (au.com.zalrotro.trn.Profile) gecl.addChild();
            }
            return (au.com.zalrotro.trn.Profile) gecl.getChild(0);
        } else {
            return null;
        }
    }

    /**
     * Returns null rather than an empty list when there are no profiles. Otherwise it returns the
     * child list's own children field, so changes made through the returned list affect this
     * element.
     */
    public List<au.com.zalrotro.trn.Profile> getProfileList() {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("profile");
        if (gecl != null) {
            if(gecl.getChildCount()==0) {
                return null;
            }
            return gecl.children;
        } else {
            return null;
        }
    }

    /**
     * Adds a profile even when one already exists, which leaves the getters still reading only the
     * first profile; the list is always present because the constructor registers it.
     */
    public void initProfile() throws Exception {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("profile");
        gecl.addChild();
    }

    private static HashMap<String, String> namespacetoprefix = null;
    public static String getNamespacePrefix(String namespace) {
        if(namespacetoprefix ==null) {
            namespacetoprefix = new HashMap<String, String>();
                                                            namespacetoprefix.put("http://www.xbrl.org/2003/instance","xbrli");

        }
        return namespacetoprefix.get(namespace);
        
    }

     /**
      * Like every delegate below, this returns null when no profile exists and otherwise passes
      * the profile's value through.
      */
     public String getFirstName() {
        Profile p = getProfile();
        if(p==null) {
            return null;
        }
        return  p.getFirstName();
    } 
                                
     public String getOtherGivenNames() {
        Profile p = getProfile();
        if(p==null) {
            return null;
        }
        return  p.getOtherGivenNames();
    } 
                                
     public String getLastName() {
        Profile p = getProfile();
        if(p==null) {
            return null;
        }
        return  p.getLastName();
    } 
                                
     public AgentDetails getAgentDetails() {
        Profile p = getProfile();
        if(p==null) {
            return null;
        }
        return  p.getAgentDetails();
    } 
                                
     public KeyPair getKeyPair() {
        Profile p = getProfile();
        if(p==null) {
            return null;
        }
        return  p.getKeyPair();
    } 
                                
     public String getAgentNumber() {
        Profile p = getProfile();
        if(p==null) {
            return null;
        }
        return  p.getAgentNumber();
    } 
                                
     public String getAgentABN() {
        Profile p = getProfile();
        if(p==null) {
            return null;
        }
        return  p.getAgentABN();
    } 
                                
     public String getAgentABNBranch() {
        Profile p = getProfile();
        if(p==null) {
            return null;
        }
        return  p.getAgentABNBranch();
    } 
                                
     public TFND0004AddressDetailsBusiness getAgentBusinessAddress() {
        Profile p = getProfile();
        if(p==null) {
            return null;
        }
        return  p.getAgentBusinessAddress();
    } 
                                
     public TFND0004AddressDetailsBusiness getAgentPostalAddress() {
        Profile p = getProfile();
        if(p==null) {
            return null;
        }
        return  p.getAgentPostalAddress();
    } 
                                
     public ProfileElectronicContact getAgentElectronicContact() {
        Profile p = getProfile();
        if(p==null) {
            return null;
        }
        return  p.getAgentElectronicContact();
    } 
                                
     /**
      * Reads the protected private key from the first profile; buildSignableDocument leaves this
      * key out of the signable form.
      */
     public String getProtectedPrivateKey() {
        Profile p = getProfile();
        if(p==null) {
            return null;
        }
        return  p.getProtectedPrivateKey();
    } 
                                
     public String getPublicKey() {
        Profile p = getProfile();
        if(p==null) {
            return null;
        }
        return  p.getPublicKey();
    } 
                    
    

    /**
     * Passes a null element because appendToElement below creates the root itself and throws if
     * given a parent.
     */
    public Document buildDocument() throws Exception {

        Document doc = this.docBuilder.newDocument();

        appendToElement(doc, null);

        return doc;
    }

    /**
     *
     * @return dom tree with a gx:zalrotro root that also declares the wsu namespace, for signing.
     * @throws Exception
     */
    public Document buildSignableDocument() throws Exception {


        // Each call builds a new document, so a signable tree and a plain tree from the same
        // object never share nodes.
        Document doc = this.docBuilder.newDocument();
        Element rootel = doc.createElementNS("http://www.zalrotro.com.au/","gx:zalrotro");
        rootel.setAttributeNS("http://www.w3.org/2000/xmlns/","xmlns:gx","http://www.zalrotro.com.au/");

        rootel.setAttributeNS("http://www.w3.org/2000/xmlns/","xmlns:wsu","http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd");
        doc.appendChild(rootel);


        ZalrotroElementChildList gecl;
                    for (String key : this.childrenAndMeta.keySet())
                    {
                        gecl = this.childrenAndMeta.get(key);

                        // The cast to Profile depends on the single "profile" list registered in
                        // the constructor.
                        for (int i=0;i<gecl.getChildCount();i++) {

                            // Each profile is written in its signable form, without its
                            // protected private key.
                            ((Profile)gecl.getChild(i)).appendToElementSignable(doc, rootel);

                        }
                    }



        return doc;
    }


                    /**
                     * Requires a non-null document and a null element, and throws otherwise. The
                     * root is created from this.name with no prefix, and every child of every list
                     * is then appended under it.
                     */
                    @Override
                public void appendToElement(Document doc, Element rootel) throws Exception {
                   
                    if(doc==null) {
                        throw new Exception("Error, append to element but document provided is null. ZalrotroUserXBRL is top level." );
                    }
                    if(rootel!=null) {
                        throw new Exception("Error, element should be null as this is a top level element" );
                    }
                    // The rootel parameter is reused to hold the new root, which is why a
                    // caller-supplied element is rejected above.
                    rootel = doc.createElementNS(this.namespace,this.name);
                    doc.appendChild(rootel);
                    
                    ZalrotroElementChildList gecl;
                    for (String key : this.childrenAndMeta.keySet()) {
                        gecl = this.childrenAndMeta.get(key);
                        for (int i=0;i<gecl.getChildCount();i++) {
                            ZalrotroElement ge = gecl.getChild(i);
                            ge.appendToElement(doc, rootel);
                        }
                    }

                }
    
}
