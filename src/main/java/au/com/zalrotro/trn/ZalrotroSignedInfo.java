/*
 * Models an XML Signature SignedInfo element that holds a list of Reference children, can look up
 * a reference's digest by URI, and writes itself into a DOM tree. Writing emits two fixed elements
 * first: CanonicalizationMethod with exclusive C14N, then SignatureMethod with RSA-SHA256. It then
 * asks each registered child list's entries to append themselves under the new element, so the
 * References always follow the two method elements. Children are created through
 * addZalrotroReference before either append method is called.
 */
package au.com.zalrotro.trn;

import java.util.Iterator;

import javax.xml.XMLConstants;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ZalrotroSignedInfo extends ZalrotroAbstractBranchElement {

	public ZalrotroSignedInfo() throws Exception {
		super();
		
		this.namespace = "http://www.w3.org/2000/09/xmldsig#";
		this.name = "SignedInfo";
		
		// Reference is the only child list registered here, so it is the only name the append
		// loops visit and the list used by addZalrotroReference and getDigestValue.
		this.childrenAndMeta.put("Reference", new ZalrotroElementChildList(ZalrotroReference.class, "http://www.w3.org/2000/09/xmldsig#", "Reference", null, null, null, -1, false));
		
	}
	
	/**
	 * Returns the first child of the named list or null when the name is unknown or the list is
	 * empty; the cast assumes that list holds ZalrotroStringElement entries.
	 */
	public ZalrotroStringElement getChild(String fieldName) {

		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(fieldName);
		if (zalrotroElementChildList != null) {
			if (zalrotroElementChildList.getChildCount() == 0) return null;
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
	
	/**
	 * Adds a new empty Reference to the child list and returns it for the caller to fill in; the
	 * cast relies on the list having been built for ZalrotroReference.
	 */
	public ZalrotroReference addZalrotroReference() throws Exception {
		ZalrotroElementChildList gecl = getZalrotroElementChildList("Reference"); 
		return (ZalrotroReference) gecl.addChild();
	}
	
	/**
	 * Scans References in list order and returns the digest of the first one whose URI equals the
	 * argument; a null URI or no match gives null.
	 */
	public String getDigestValue(String uri) {
		if (uri == null) return null;
		ZalrotroElementChildList gecl = getZalrotroElementChildList("Reference");
		for (int i = 0; i < gecl.getChildCount(); i++) {
			ZalrotroReference gr = (ZalrotroReference) gecl.getChild(i);
			if (uri.equals(gr.getURI())) return gr.getDigestValue();
		}
		return null;
	}
	/**
	 * Builds this element under the given parent; with a null parent it falls back to the
	 * one-argument form, which makes it the document root instead.
	 */
	public void appendToElement(Document document, Element element) throws Exception {
		if (document == null) {
			throw new Exception("Error, append to element but document provided is null");
		}
		if (element == null) {
			appendToElement(document);
			return;
		}
		
		Element child = null;

		if ("http://www.trnvendor.example/".equals(namespace)) {
			child = document.createElementNS(namespace, "gx:"+this.name);
		} else if ("http://www.w3.org/2000/09/xmldsig#".equals(namespace)) {
			child = document.createElementNS(namespace, "ds:"+this.name);
			// Declares the ds prefix on the element itself so the prefixed name stays bound
			// wherever this subtree is serialised.
			child.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns:ds", "http://www.w3.org/2000/09/xmldsig#");
		} else {
			child = document.createElementNS(namespace, this.name);
		}
		
		element.appendChild(child);
		
        // XML Signature requires CanonicalizationMethod, then SignatureMethod, then the
        // References, so these two are appended before the child loop.
        Element cMethod = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:CanonicalizationMethod");
        cMethod.setAttribute("Algorithm", "http://www.w3.org/2001/10/xml-exc-c14n#");
        child.appendChild(cMethod);
		
        Element signatureMethod = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:SignatureMethod");
        signatureMethod.setAttribute("Algorithm", "http://www.w3.org/2001/04/xmldsig-more#rsa-sha256");
        child.appendChild(signatureMethod);
		
		Iterator<String> it = getChildElementNameSet().iterator();
		
		while (it.hasNext()) {

			String key = it.next();
			ZalrotroElementChildList zalrotroElementChildList = getZalrotroElementChildList(key);

			for (int i=0; i < zalrotroElementChildList.getChildCount(); i++) {
				
				ZalrotroElement ge = zalrotroElementChildList.getChild(i);
				// Each child writes itself with the new SignedInfo element as its parent, keeping
				// list order within each child name.
				ge.appendToElement(document, child);
				
			}
			
		}
		
		
	}


	/**
	 * Same construction as the two-argument form, but the result is appended to the document
	 * itself; DOM allows only one document element, so this suits a document that has no root yet.
	 */
	public void appendToElement(Document document) throws Exception {
		
		if (document == null) {
			throw new Exception("Error, append to element but document provided is null");
		}
		
		Element child = null;
		
		if ("http://www.trnvendor.example/".equals(namespace)) {
			child = document.createElementNS(namespace, "gx:"+this.name);
			child.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns:gx", "http://www.trnvendor.example/");
		} else if ("http://www.w3.org/2000/09/xmldsig#".equals(namespace)) {
			child = document.createElementNS(namespace, "ds:"+this.name);
			child.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns:ds", "http://www.w3.org/2000/09/xmldsig#");
		} else {
			child = document.createElementNS(namespace, this.name);
		}
		
		document.appendChild(child);
		
        Element cMethod = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:CanonicalizationMethod");
        cMethod.setAttribute("Algorithm", "http://www.w3.org/2001/10/xml-exc-c14n#");
        child.appendChild(cMethod);
		
        Element signatureMethod = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:SignatureMethod");
        signatureMethod.setAttribute("Algorithm", "http://www.w3.org/2001/04/xmldsig-more#rsa-sha256");
        child.appendChild(signatureMethod);
		
		Iterator<String> it = getChildElementNameSet().iterator();
		
		while (it.hasNext()) {

			String key = it.next();
			ZalrotroElementChildList zalrotroElementChildList = getZalrotroElementChildList(key);

			for (int i=0; i < zalrotroElementChildList.getChildCount(); i++) {
				
				ZalrotroElement ge = zalrotroElementChildList.getChild(i);
				ge.appendToElement(document, child);
				
			}
			
		}
		
	}
	
	
}
