/*
 * Holds one certificate record as six named string children registered in the constructor, and
 * reads each one through a private lookup that returns the first child of the named list. Getters
 * return null when that list is missing or empty. Setters create the child on demand through
 * getOrAddChild and throw when none comes back. The PEM getter builds PEM text from
 * publicCertificate and falls back to the stored pemEncodedPublicCertificate value. buildDocument
 * wraps the certificate in a new DOM document with its own root, business and list levels.
 */
package au.com.zalrotro.trn;

import javafx.beans.property.SimpleStringProperty;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ZalrotroCertificate extends ZalrotroAbstractBranchElement {
	
	/**
	 * Created once per certificate and reused by every buildDocument call; the constructor throws
	 * if the builder cannot be configured.
	 */
	private DocumentBuilderFactory docFactory;
	private DocumentBuilder docBuilder;
	
	public ZalrotroCertificate() throws Exception {
		name = "zalrotroCertificate";
		namespace = "http://www.zalrotro.com.au/";
		docFactory = DocumentBuilderFactory.newInstance();
		docFactory.setNamespaceAware(true);
		docBuilder = docFactory.newDocumentBuilder();
		// Every entry uses ZalrotroStringElement as its type, and the string getters and setters
		// cast to that type; a different type under these names would make those casts fail.
		childrenAndMeta.put("publicKeyIdentifier", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "publicKeyIdentifier", null, null, null, 1, true));
		childrenAndMeta.put("pemEncodedPublicCertificate", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "pemEncodedPublicCertificate", null, null, null, 1, true));
		childrenAndMeta.put("publicCertificate", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "publicCertificate", null, null, null, 1, true));
		childrenAndMeta.put("key", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "key", null, null, null, 1, true));
		childrenAndMeta.put("accessScope", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "accessScope", null, null, null, 1, true));
		childrenAndMeta.put("accessLevel", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "accessLevel", null, null, null, 1, true));
	}
	
	
	
	/**
	 * Reads childrenAndMeta directly and returns null for a null name, an unregistered name or an
	 * empty list; otherwise it returns the first child only.
	 */
	private ZalrotroElement getChild(String childName) {
		if(childName == null) return null;
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(childName);
		if(zalrotroElementChildList != null ) {
			if(zalrotroElementChildList.getChildCount() == 0) return null;
			return zalrotroElementChildList.getChild(0);
		} else {
			return null;
		}
	}
	
	private String getChildValue(String fieldName) {
		ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement)getChild(fieldName);
		if(zalrotroStringElement != null) {
			return zalrotroStringElement.getZalrotroElementValue();
		} else {
			return null;
		}
	}

	/**
	 * Gives the JavaFX property of the first child, or null while that child has not been created.
	 */
	private SimpleStringProperty getChildProperty(String fieldName) {
		ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement)getChild(fieldName);
		if(zalrotroStringElement != null) {
			return zalrotroStringElement.getZalrotroElementProperty();
		} else {
			return null;
		}
	}
	
	public String getPemEncodedPublicCertificate() {
		String pubcert = getChildValue("publicCertificate");
		// A missing or blank publicCertificate selects the stored pemEncodedPublicCertificate
		// value instead, which may itself be null.
		if (pubcert != null && !pubcert.trim().isEmpty()) {
			StringBuilder sb = new StringBuilder();
			sb.append("-----BEGIN CERTIFICATE-----\n");
			int len = pubcert.length();
			// Splits the body into 64-character lines: for 130 characters, i takes the values 0,
			// 64 and 128, giving lines of 64, 64 and 2. A length of exactly 64 gives one line,
			// because 64 < 64 is false and substring(0) is taken.
			for(int i=0; i<len; i+= 64) {
				if(i+64 < len) sb.append(pubcert.substring(i, i+64)); else sb.append(pubcert.substring(i));
				sb.append("\n");
			}
			sb.append("-----END CERTIFICATE-----");
			return sb.toString();
		} else {
			return getChildValue("pemEncodedPublicCertificate");
		}
	}
	/**
	 * Exposes the stored pemEncodedPublicCertificate child, not the text that
	 * getPemEncodedPublicCertificate builds from publicCertificate.
	 */
	public SimpleStringProperty getPemEncodedPublicCertificateProperty() {
		return getChildProperty("pemEncodedPublicCertificate");
	}

	
	public String getPublicKeyIdentifier() { return getChildValue("publicKeyIdentifier"); }
	
	public String getPublicCertificate() { return getChildValue("publicCertificate"); }
	public SimpleStringProperty getPublicCertificateProperty() {
		return getChildProperty("publicCertificate");
	}
	
	public void setPemEncodedPublicCertificate(String value) throws Exception {
		// Casting a null result succeeds, so a missing child reaches the exception below rather
		// than failing in the cast.
		ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("pemEncodedPublicCertificate");
		if(gse == null) {
			throw new Exception("Error, unable to create pemEncodedPublicCertificate element");
		} else {
			gse.setZalrotroElementValue(value);
		}
	}
	
	public void setPublicCertificate(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("publicCertificate");
		if(gse == null) {
			throw new Exception("Error, unable to create publicCertificate element");
		} else {
			gse.setZalrotroElementValue(value);
		}
	}
	
	public String getAccessScope() { return getChildValue("accessScope"); }
	
	public void setAccessScope(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("accessScope");
		if(gse == null) {
			throw new Exception("Error, unable to create accessScope element");
		} else {
			gse.setZalrotroElementValue(value);
		}
	}
	
	public String getAccessLevel() { return getChildValue("accessLevel"); }
	
	public void setAccessLevel(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("accessLevel");
		if(gse == null) {
			throw new Exception("Error, unable to create accessLevel element");
		} else {
			gse.setZalrotroElementValue(value);
		}
	}
	
	public String getKey() { return getChildValue("key"); }
	public void setKey(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("key");
		if(gse == null) {
			throw new Exception("Error, unable to create key element");
		} else {
			gse.setZalrotroElementValue(value);
		}
	}
	
	public void setPublicKeyIdentifier(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("publicKeyIdentifier");
		if(gse == null) {
			throw new Exception("Error, unable to create publicKeyIdentifier element");
		} else {
			gse.setZalrotroElementValue(value);
		}
	}

	/**
	 * Shows the raw publicCertificate value, so a certificate without that child gives null.
	 */
	@Override
	public String toString() {
		return getPublicCertificate();
	}
	
/**
 * The certificate is wrapped as gx:zalrotro/gx:business/gx:zalrotroCertificateList, so the document
 * has the same layout as one built from a certificate list.
 */
public Document buildDocument() throws Exception {
		
		Document document = docBuilder.newDocument();
		Element xbrlEl = document.createElementNS("http://www.zalrotro.com.au/", "gx:zalrotro");
		// Declares the gx prefix on the root in the xmlns namespace, as DOM requires for namespace
		// declarations, so that serialized output binds the prefix used by every element here.
		xbrlEl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:gx", "http://www.zalrotro.com.au/");
		document.appendChild(xbrlEl);
		Element businessEl = document.createElementNS("http://www.zalrotro.com.au/", "gx:business");
		xbrlEl.appendChild(businessEl);
		Element certlistEl = document.createElementNS("http://www.zalrotro.com.au/", "gx:zalrotroCertificateList");
		businessEl.appendChild(certlistEl);
		
		// Adds this certificate, with its children, beneath the list element.
		appendToElement(document,certlistEl);
		
		return document;
	}

}
