/*
 * Holds the certificate part of an XML-DSig `KeyInfo` as one string child registered under
 * "X509Certificate". Loading walks `KeyInfo/X509Data/X509Certificate` and stores the certificate
 * text. Writing rebuilds the nested `ds:KeyInfo`, `ds:X509Data` and `ds:X509Certificate` elements.
 * The `X509Data` wrapper is not a child element of its own; it is only stepped over when reading
 * and recreated when writing. The certificate text is returned both as the key id and as the
 * value.
 */
package au.com.zalrotro.trn;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ZalrotroKeyInfo extends ZalrotroAbstractBranchElement {

	public ZalrotroKeyInfo() throws Exception {
		super();
		
		this.namespace = "http://www.w3.org/2000/09/xmldsig#";
		this.name = "KeyInfo";
		
		// Every accessor in this class uses this key, so this is the only child name the get and
		// set methods can reach.
		childrenAndMeta.put("X509Certificate", new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.w3.org/2000/09/xmldsig#", "X509Certificate", null, null, null,1,true));
	}

	/**
	 * Reads the map directly and casts the first child; a list holding any other element type
	 * throws ClassCastException.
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

	/**
	 * Reuses the existing first child if there is one, otherwise adds one to the registered list.
	 * The name must be registered in the constructor, because the list is looked up without a null
	 * check.
	 */
	public void setChildValue(String childName,String value) throws Exception {
		ZalrotroStringElement zalrotroStringElement = getChild(childName);
		if (zalrotroStringElement == null) {
			ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(childName);
			zalrotroStringElement = (ZalrotroStringElement) zalrotroElementChildList.addChild();
		}
		zalrotroStringElement.setZalrotroElementValue(value);
	}
	
	@Override
	public String getZalrotroElementKeyId() {
		return getChildValue("X509Certificate");
	}
	
	@Override
	public String getZalrotroElementValue() {
		return getChildValue("X509Certificate");
	}


	public String getX509Certificate() {
		return getChildValue("X509Certificate");
	}

	public void setX509Certificate(String value) throws Exception {
		setChildValue("X509Certificate", value);
	}

	@Override
	public void loadDocumentElement(Document doc, Element element) throws Exception {
		// The namespace must be xmldsig, and the local name must match either as it stands or
		// after `convertName`; anything else throws before any state changes.
		if (element.getNamespaceURI() == null || !element.getNamespaceURI().equals(getZalrotroElementNamespace()) || 
				element.getLocalName() == null || (!element.getLocalName().equals(getZalrotroElementName()) && !this.convertName(element.getLocalName()).equals(getZalrotroElementName()))) {
			throw new Exception("Error: attempt to load " + element.getNamespaceURI() + " / " + element.getLocalName() + " into " + getZalrotroElementNamespace() + " / " + getZalrotroElementName());
		}
		NodeList dataList = element.getChildNodes();
		// Only direct `X509Data` children in the xmldsig namespace are searched, and inside them
		// only direct `X509Certificate` children.
		for (int i=0;i<dataList.getLength();i++) {
			Node data = dataList.item(i);
			if (data.getNodeType() == Node.ELEMENT_NODE && data.getNamespaceURI() != null && data.getNamespaceURI().equals(getZalrotroElementNamespace()) &&
					data.getLocalName() != null && data.getLocalName().equals("X509Data")) {
				NodeList certList = data.getChildNodes();
				for (int j=0;j<certList.getLength();j++) {
					Node cert = certList.item(j);
					if (cert.getNodeType() == Node.ELEMENT_NODE && cert.getNamespaceURI() != null && cert.getNamespaceURI().equals(getZalrotroElementNamespace()) &&
							cert.getLocalName() != null && cert.getLocalName().equals("X509Certificate")) {
						// Every match writes to the same first child, so with two certificates
						// only the last one's text is kept; the text is stored as is, whitespace
						// included.
						setChildValue("X509Certificate",cert.getTextContent());
					}
				}
			}
		}
	}	
	

	@Override
	public void loadDocumentElementOverwrite(
			Document doc,
			Element element) throws Exception {

		// Both overwrite variants do exactly what a plain load does, since each load only sets the
		// single certificate value.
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
			// A null parent makes the KeyInfo the document's own root element instead.
			appendToElement(document);
			return;
		}
		String cert = getChildValue("X509Certificate");
		// A null or empty certificate writes nothing at all, so an empty `KeyInfo` wrapper is
		// never produced.
		if (cert == null || cert.isEmpty()) {
			return;
		}
		Element keyinfo = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:KeyInfo");
		element.appendChild(keyinfo);
		
		Element x509data = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:X509Data");
		keyinfo.appendChild(x509data);
		
		Element x509cert = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:X509Certificate");
		x509cert.setTextContent(cert);
		x509data.appendChild(x509cert);
	}

	@Override
	public void appendToElement(Document document) throws Exception {

		if (document == null) {
			throw new Exception("Error, append to element but document provided is null");
		}
		String cert = getChildValue("X509Certificate");
		if (cert == null || cert.isEmpty()) {
			return;
		}
		Element keyinfo = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:KeyInfo");
		// A DOM document allows only one element child, so this fails if the document already has
		// a root.
		document.appendChild(keyinfo);
		
		Element x509data = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:X509Data");
		keyinfo.appendChild(x509data);
		
		Element x509cert = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:X509Certificate");
		x509cert.setTextContent(cert);
		x509data.appendChild(x509cert);

	}

}
