/*
 * Models a key pair, plus the transaction fields that travel with it, as a branch element whose
 * children are single string elements stored by name in childrenAndMeta. Getters read the first
 * child of a named list, and setters create that child through getOrAddChild before writing its
 * value. Signable output writes every child except the protected private key. The public key
 * identifier is either read from its own child or derived from the Base64 certificate held in
 * publicKey. A derived identifier is written back to its child, so later calls return the stored
 * value without parsing the certificate again.
 */
package au.com.zalrotro.trn;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Collection;
import java.util.Iterator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class KeyPair extends ZalrotroAbstractBranchElement {

	public KeyPair() {
		super();
    	this.namespace = "http://www.zalrotro.com.au/";
    	this.name = "keyPair";
    	
    	// Each entry registers one child list of string elements in the zalrotro namespace, keyed
    	// by the same name that getChild, getOrAddChild and the signable iteration use.
    	this.childrenAndMeta.put("protectedPrivateKey", new ZalrotroElementChildList(
    			ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "protectedPrivateKey", 
    			null, null, null, 1, true));
    	this.childrenAndMeta.put("publicKey", new ZalrotroElementChildList(
    			ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "publicKey", 
    			null, null, null, 1, true));
    	this.childrenAndMeta.put("publicKeyIdentifier", new ZalrotroElementChildList(
    			ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "publicKeyIdentifier", 
    			null, null, null, 1, true));
    	this.childrenAndMeta.put("signedPublicKey", new ZalrotroElementChildList(
    			ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "signedPublicKey", 
    			null, null, null, 1, true));
    	this.childrenAndMeta.put("transaction_id", new ZalrotroElementChildList(
    			ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "transaction_id", 
    			null, null, null, 1, true));
    	this.childrenAndMeta.put("txnreference", new ZalrotroElementChildList(
    			ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "txnreference", 
    			null, null, null, 1, true));
    	this.childrenAndMeta.put("payment_status", new ZalrotroElementChildList(
    			ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "payment_status", 
    			null, null, null, 1, true));
    	this.childrenAndMeta.put("response_error", new ZalrotroElementChildList(
    			ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "response_error", 
    			null, null, null, 1, true));
    	this.childrenAndMeta.put("error_description", new ZalrotroElementChildList(
    			ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "error_description", 
    			null, null, null, 1, true));
    	this.childrenAndMeta.put("grant_code", new ZalrotroElementChildList(
    			ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "grant_code", 
    			null, null, null, 1, true));
    	this.childrenAndMeta.put("object", new ZalrotroElementChildList(
    			ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "object", 
    			null, null, null, 1, true));
    	this.childrenAndMeta.put("created_at", new ZalrotroElementChildList(
    			ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "created_at", 
    			null, null, null, 1, true));
    	this.childrenAndMeta.put("description", new ZalrotroElementChildList(
    			ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "description", 
    			null, null, null, 1, true));
    	
	}

	// This method will load an existing child or return null
	private ZalrotroStringElement getChild(String childName) {
		// An unregistered name gives a null list and so a null result, as does a registered list
		// that has no child yet.
		ZalrotroElementChildList zalrotroElementChildList = this.childrenAndMeta.get(childName);
		if (zalrotroElementChildList != null) {
			if (zalrotroElementChildList.getChildCount() == 0){
				return null;
			}
			else {
				// Only the first child is read, and any later children in the list are ignored;
				// the cast holds because every list registered in the constructor uses
				// ZalrotroStringElement.
				return (ZalrotroStringElement)(zalrotroElementChildList.getChild(0));
			}
		}
		
		return null;
	}

	private String getChildValue(String fieldName) {
		// Returns null both when the child is absent and when it exists with a null value, so
		// callers cannot tell the two apart.
		ZalrotroStringElement zalrotroStringElement = this.getChild(fieldName);
		if (zalrotroStringElement != null) {
			return zalrotroStringElement.getZalrotroElementValue();
		}
		else {
			return null;
		}
	}

	public String getProtectedPrivateKey() {
		return this.getChildValue("protectedPrivateKey");
	}
	public String getPublicKey() {
		return this.getChildValue("publicKey");
	}
	
	public void setProtectedPrivateKey(String value) throws Exception {
		// The first call creates the child; if getOrAddChild yields null, the value is dropped
		// without an error.
		ZalrotroStringElement gse = (ZalrotroStringElement)(this.getOrAddChild("protectedPrivateKey"));
		if (gse != null) {
			gse.setZalrotroElementValue(value);
		}
	}
	public void setPublicKey(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement)(this.getOrAddChild("publicKey"));
		if (gse != null) {
			gse.setZalrotroElementValue(value);
		}
	}

	// Appends all children except the protected private key
	@Override
	public void appendToElementSignable(Document document, Element element) throws Exception {
		if ((document != null) && (element != null)) {
			Element child = null;
			// Only the zalrotro namespace gets the "gx:" prefix; elements in any other namespace are
			// created unprefixed.
			if ("http://www.zalrotro.com.au/".equals(this.namespace)) {
				child = document.createElementNS(this.namespace,"gx:"+this.name);
			}
			else {
				child = document.createElementNS(this.namespace,this.name);
			}
			element.appendChild(child);
    	
			// Output element order follows the key set's iteration order, and skipping
			// protectedPrivateKey keeps the private key out of anything built for signing.
			Iterator<String> it = childrenAndMeta.keySet().iterator();
			while (it.hasNext()) {
				String key = it.next();
				if (!key.equals("protectedPrivateKey")) {
					ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(key);
					for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
						ZalrotroElement ge = zalrotroElementChildList.getChild(i);
						ge.appendToElement(document, child);
					}
				}
			}
		}
		else {
    		// Both the document and the target element are required, since the new child is
    		// created from one and appended to the other.
    		throw new Exception("Error, append to element but document or element provided is null");
    	}
	}
	
	// Returns the stored identifier, or derives it from the SHA-1 of the certificate's public key
	public String getPublicKeyIdentifier() {
		String pki = getChildValue("publicKeyIdentifier");
		// An empty stored value counts as missing, so it triggers derivation just as an absent
		// child does.
		if ((pki == null) || (pki.isEmpty())) {
			String b64pk = getPublicKey();
			if ((b64pk != null) && (!b64pk.isEmpty())) {
				// Decoding sits outside the try, so malformed Base64 raises
				// IllegalArgumentException to the caller instead of returning null.
				byte[] bytes = Base64.getDecoder().decode(b64pk);
				try {
					CertificateFactory cf = CertificateFactory.getInstance("X.509");
					ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
					// Every certificate in the bytes is parsed, but only the first one is used.
					Collection<X509Certificate> certCollection = (Collection<X509Certificate>)cf.generateCertificates(bis);
					Iterator<X509Certificate> certIterator = certCollection.iterator();
					if (certIterator.hasNext()) {
						X509Certificate x509 = certIterator.next();
						PublicKey pk = x509.getPublicKey();
						if (pk != null) {
							MessageDigest digest = MessageDigest.getInstance("SHA-1");
							digest.reset();
							// The digest covers the key's encoded form, so two certificates for
							// the same key give the same identifier.
							digest.update(pk.getEncoded());
							// SHA-1 yields 20 bytes, which encode to 27 Base64 characters once
							// padding is removed.
							String result = Base64.getEncoder().withoutPadding().encodeToString(digest.digest());
							// Swapping '+' and '/' for '-' and '_' gives the URL-safe Base64
							// alphabet.
							result = result.replace('+', '-').replace('/', '_');
							// The result is cached in the child so the next call returns it
							// through the stored-value branch.
							ZalrotroStringElement gse = (ZalrotroStringElement)(this.getOrAddChild("publicKeyIdentifier"));
							if (gse != null) {
								gse.setZalrotroElementValue(result);
							}
							return result;
						}
					}
				}
				catch(Exception e) {
					// On any parse or digest failure nothing is cached, so a later call tries the
					// derivation again.
					e.printStackTrace();
					return null;
				}
			}
		}
		else {
			return pki;
		}
		// Reached when publicKey is missing or empty, when no certificate is found, or when the
		// certificate has no public key.
		return null;
	}
	
}
