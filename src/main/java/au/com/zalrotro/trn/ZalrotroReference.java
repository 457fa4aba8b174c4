/*
 * Models an XML-DSig `Reference`. It keeps its URI, one transform algorithm and a digest method
 * algorithm as fields, and its digest value as a registered string child. Loading checks the
 * element's name and reads `Transforms/Transform@Algorithm`, `DigestMethod@Algorithm`, the
 * `DigestValue` text and the `URI` attribute. Writing rebuilds the element in a fixed order:
 * optional `Transforms`, then `DigestMethod`, then every registered child list, which puts
 * `DigestValue` after `DigestMethod`. The key id is the URI and the value is the digest text.
 */
package au.com.zalrotro.trn;

import java.util.Iterator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ZalrotroReference extends ZalrotroAbstractBranchElement {

	/**
	 * After a load this is "" rather than null when the element had no URI attribute, because
	 * `getAttribute` returns an empty string for a missing attribute.
	 */
	protected String uri;
	/**
	 * Holds one algorithm only; null means no `Transforms` element is written.
	 */
	protected String transform;
	/**
	 * Set only by loading; there is no setter, so a Reference built in code always writes the
	 * default.
	 */
	private String digestMethodAlgorithm;

	public ZalrotroReference() throws Exception {
		super();
		
		this.namespace = "http://www.w3.org/2000/09/xmldsig#";
		this.name = "Reference";
		
		childrenAndMeta.put("DigestValue", new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.w3.org/2000/09/xmldsig#", "DigestValue", null, null, null,1,true));
	}
	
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

	@Override
	public String getZalrotroElementKeyId() {
		return uri;
	}

	@Override
	public String getZalrotroElementValue() {
		return getChildValue("DigestValue");
	}
	
	public void setURI(String value) {
		uri = value;
	}
	
	public String getURI() {
		return this.uri;
	}
	
	public void setTransform(String value) {
		transform = value;
	}
	
	public String getTransform() {
		return transform;
	}
	
	/**
	 * A DigestMethod loaded without an Algorithm attribute leaves "", which falls through to the
	 * SHA-1 URI just like null does.
	 */
	private String digestMethodAlgorithmOrDefault() {
		if (digestMethodAlgorithm != null && !digestMethodAlgorithm.isEmpty()) {
			return digestMethodAlgorithm;
		}
		return "http://www.w3.org/2000/09/xmldsig#sha1";
	}
	
	
	/**
	 * Replaces the value of the existing child, or of a newly added one; it throws if no child can
	 * be got or created.
	 */
	public void setDigestValue(String value) throws Exception {
		ZalrotroStringElement gki = (ZalrotroStringElement) getOrAddChild("DigestValue");
		if (gki == null) {
			throw new Exception("Error, unable to set digest value");
		}
		gki.setZalrotroElementValue(value);
	}
	
	public String getDigestValue() {
		ZalrotroStringElement gki = getChild("DigestValue");
		if (gki == null) {
			return null;
		}
		return gki.getZalrotroElementValue();
	}
	
	@Override
	public void loadDocumentElement(Document doc, Element element) throws Exception {
		// The same name check as the other loaders: the xmldsig namespace, and a local name that
		// matches directly or after `convertName`, else it throws.
		if (element.getNamespaceURI() == null || !element.getNamespaceURI().equals(getZalrotroElementNamespace()) || 
				element.getLocalName() == null || (!element.getLocalName().equals(getZalrotroElementName()) && !this.convertName(element.getLocalName()).equals(getZalrotroElementName()))) {
			throw new Exception("Error: attempt to load " + element.getNamespaceURI() + " / " + element.getLocalName() + " into " + getZalrotroElementNamespace() + " / " + getZalrotroElementName());
		}
		
		NodeList transformsList = element.getChildNodes();
		for (int i=0;i<transformsList.getLength();i++) {
			Node transforms = transformsList.item(i);
			// Skips text and comment nodes, such as the whitespace between elements.
			if (transforms.getNodeType() != Node.ELEMENT_NODE) {
				continue;
			}
			if (transforms.getNamespaceURI() != null && transforms.getNamespaceURI().equals(getZalrotroElementNamespace()) &&
					transforms.getLocalName() != null && transforms.getLocalName().equals("Transforms")) {
				NodeList transformList = transforms.getChildNodes();
				for (int j=0;j<transformList.getLength();j++) {
					Node transform = transformList.item(j);
					if (transform.getNodeType() == Node.ELEMENT_NODE && transform.getNamespaceURI() != null && transform.getNamespaceURI().equals(getZalrotroElementNamespace()) &&
							transform.getLocalName() != null && transform.getLocalName().equals("Transform")) {
						// Each `Transform` overwrites this field, so `<Transforms>` with two
						// entries keeps only the second algorithm, and only that one is written
						// back.
						this.transform = ((Element)transform).getAttribute("Algorithm");
					}
				}
			}
			else if (transforms.getNamespaceURI() != null && transforms.getNamespaceURI().equals(getZalrotroElementNamespace()) &&
					transforms.getLocalName() != null && transforms.getLocalName().equals("DigestMethod")) {
				// A missing attribute gives "", which `digestMethodAlgorithmOrDefault` then treats
				// as absent.
				this.digestMethodAlgorithm = ((Element)transforms).getAttribute("Algorithm");
			}
			else if (transforms.getNamespaceURI() != null && transforms.getNamespaceURI().equals(getZalrotroElementNamespace()) &&
					transforms.getLocalName() != null && transforms.getLocalName().equals("DigestValue")) {
			
				setDigestValue(transforms.getTextContent());
				
			}
		}
		
		// Read after the children, and always assigned, so reloading replaces any URI set earlier,
		// even with "".
		this.uri = element.getAttribute("URI");
	}	
	
	@Override
	public void loadDocumentElementOverwrite(
			Document doc,
			Element element) throws Exception {

		loadDocumentElement(doc, element);
	}
	
	@Override
	public void loadDocumentElementOverwriteFull(
			Document doc,
			Element element) throws Exception {
		
		loadDocumentElement(doc, element);
	}

	@Override
	public void appendToElement(Document document,Element element) throws Exception {

		if (document == null) {
			throw new Exception("Error, append to element but document provided is null");
		}
		if (element == null) {
			appendToElement(document);
			return;
		}
		Element child = null;
		// The prefix follows the namespace: gx for the zalrotro namespace, ds for xmldsig, none
		// otherwise.
		if ("http://www.zalrotro.com.au/".equals(this.namespace)) {
			child = document.createElementNS(this.namespace, "gx:" + this.name);
		}
		else if ("http://www.w3.org/2000/09/xmldsig#".equals(this.namespace)) {
			child = document.createElementNS(this.namespace, "ds:" + this.name);
		}
		else {
			child = document.createElementNS(this.namespace, this.name);
		}
		// A null or empty URI leaves the attribute off; so a loaded Reference without one
		// round-trips without one.
		if (uri != null && !uri.isEmpty()) {
			child.setAttribute("URI", uri);
		}
		element.appendChild(child);
		
		// A loaded `Transform` without an Algorithm leaves "" here, which still writes
		// `Transforms` with an empty Algorithm attribute.
		if (this.transform != null) {
			Element transforms = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:Transforms");
			child.appendChild(transforms);
			
			Element transform = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:Transform");
			transform.setAttribute("Algorithm", this.transform);
			transforms.appendChild(transform);
		}
		
		// DigestMethod is written as the loaded method, or as SHA-1 when none was loaded.
		Element digestMethod = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:DigestMethod");
		digestMethod.setAttribute("Algorithm", digestMethodAlgorithmOrDefault());
		child.appendChild(digestMethod);
		
		// Runs after `DigestMethod` is appended, so each child element, including `DigestValue`,
		// lands after it in document order.
		for (Iterator<String> it = getChildElementNameSet().iterator();it.hasNext();) {
			String key = it.next();
			ZalrotroElementChildList zalrotroElementChildList = getZalrotroElementChildList(key);
			for (int i=0;i<zalrotroElementChildList.getChildCount();i++) {
				ZalrotroElement ge = zalrotroElementChildList.getChild(i);
				ge.appendToElement(document,child);
			}
		}
	}

	@Override
	public void appendToElement(Document document) throws Exception {

		if (document == null) {
			throw new Exception("Error, append to element but document provided is null");
		}
		Element child = null;
		if ("http://www.zalrotro.com.au/".equals(this.namespace)) {
			child = document.createElementNS(this.namespace, "gx:" + this.name);
			// This variant makes the element the document root, so it also declares the `gx`
			// prefix on that element.
			child.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:gx", "http://www.zalrotro.com.au/");
		}
		else if ("http://www.w3.org/2000/09/xmldsig#".equals(this.namespace)) {
			child = document.createElementNS(this.namespace, "ds:" + this.name);
		}
		else {
			child = document.createElementNS(this.namespace, this.name);
		}
		if (uri != null && !uri.isEmpty()) {
			child.setAttribute("URI", uri);
		}
		// A DOM document holds a single root element, so this fails if the document already has
		// one.
		document.appendChild(child);
		
		if (this.transform != null) {
			Element transforms = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:Transforms");
			child.appendChild(transforms);
			
			Element transform = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:Transform");
			transform.setAttribute("Algorithm", this.transform);
			transforms.appendChild(transform);
		}
		
		Element digestMethod = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:DigestMethod");
		digestMethod.setAttribute("Algorithm", digestMethodAlgorithmOrDefault());
		child.appendChild(digestMethod);
		
		for (Iterator<String> it = getChildElementNameSet().iterator();it.hasNext();) {
			String key = it.next();
			ZalrotroElementChildList zalrotroElementChildList = getZalrotroElementChildList(key);
			for (int i=0;i<zalrotroElementChildList.getChildCount();i++) {
				ZalrotroElement ge = zalrotroElementChildList.getChild(i);
				ge.appendToElement(document,child);
			}
		}
	}
}
