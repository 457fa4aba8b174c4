/*
 * A tax service record that keeps ten single-valued child fields in the inherited childrenAndMeta
 * map and writes itself into a DOM tree followed by an XML Digital Signature block. Setters create
 * or reuse the first child of a named list, and getters read that child back, giving null when it
 * is absent. Before output, the TaxSignedInfo child is given the wsu id "si_" plus the identifier,
 * and the ds:Reference URI "#si_" plus the identifier points at that same id. The signature block
 * is built only from stored digest, signature and certificate strings; nothing is hashed or signed
 * here. buildTaxSignedInfoC14nDocument renders the signed-info child alone in a fresh document.
 */
package au.com.zalrotro.trn;

import java.util.Iterator;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class TaxService extends ZalrotroAbstractBranchElement {
	/**
	 * Namespace-aware factory and builder, created once in the constructor and used only by
	 * buildTaxSignedInfoC14nDocument to make new empty documents.
	 */
	private DocumentBuilderFactory docFactory;
	private DocumentBuilder docBuilder;
	
	/**
	 * Throws if the JAXP builder cannot be created. Also registers each child list with its
	 * element class, namespace and local name.
	 */
	public TaxService() throws Exception {
		this.namespace = "http://www.zalrotro.com.au/";
		this.name = "taxService";
		docFactory = DocumentBuilderFactory.newInstance();
		// Namespace awareness has to be set before newDocumentBuilder, because the builder takes
		// the factory's settings at the moment it is created.
		docFactory.setNamespaceAware(true);
		docBuilder = docFactory.newDocumentBuilder();
		// Every string field uses the vendor namespace, and each is registered with the same
		// trailing arguments: 1 and true.
		childrenAndMeta.put("taxServiceIdentifier", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.taxvendor.example/", "taxServiceIdentifier", null, null, null, 1, true));
		childrenAndMeta.put("taxServiceYear", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.taxvendor.example/", "taxServiceYear", null, null, null, 1, true));
		childrenAndMeta.put("taxServiceStatus", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.taxvendor.example/", "taxServiceStatus", null, null, null, 1, true));
		childrenAndMeta.put("taxServiceEntityType", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.taxvendor.example/", "taxServiceEntityType", null, null, null, 1, true));
		childrenAndMeta.put("taxServiceFeeEstimate", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.taxvendor.example/", "taxServiceFeeEstimate", null, null, null, 1, true));
		// The only non-string child: it is built as a TaxSignedInfo in this class's own namespace.
		// Read it through getTaxSignedInfo, because getChild would cast it to
		// ZalrotroStringElement.
		childrenAndMeta.put("taxSignedInfo", new ZalrotroElementChildList(TaxSignedInfo.class, "http://www.zalrotro.com.au/", "taxSignedInfo", null, null, null, 1, true));
		childrenAndMeta.put("taxSignedInfoDigest", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.taxvendor.example/", "taxSignedInfoDigest", null, null, null, 1, true));
		childrenAndMeta.put("taxServiceCertificate", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.taxvendor.example/", "taxServiceCertificate", null, null, null, 1, true));
		childrenAndMeta.put("taxServiceSignatureDigest", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.taxvendor.example/", "taxServiceSignatureDigest", null, null, null, 1, true));
		childrenAndMeta.put("taxServiceSignature", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.taxvendor.example/", "taxServiceSignature", null, null, null, 1, true));
	}
	
	/**
	 * Returns the first entry of the named list. It gives null when the name was never registered
	 * or when the list is empty, so callers need no count check.
	 */
	public ZalrotroStringElement getChild(final String childName) {
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(childName);
		if(zalrotroElementChildList != null) {
			// Take 0'th entry
			if(zalrotroElementChildList.getChildCount() == 0) {
				return null;
			}
			return (ZalrotroStringElement)zalrotroElementChildList.getChild(0);
		}
		return null;
	}

	/**
	 * Passes null through from getChild, so an unset field and an unknown field name both read as
	 * null.
	 */
	public String getChildValue(final String fieldName) {
		ZalrotroStringElement gse = this.getChild(fieldName);
		if(gse != null) {
			return gse.getZalrotroElementValue();
		}
		return null;
	}

	/**
	 * The identifier serves as the element's key, and the year serves as its value.
	 */
	@Override
	public String getZalrotroElementKeyId() {
		return getChildValue("taxServiceIdentifier");
	}
	@Override
	public String getZalrotroElementValue() {
		return getChildValue("taxServiceYear");
	}
	public String getTaxServiceIdentifier() {
		return getChildValue("taxServiceIdentifier");
	}

	public String getTaxServiceYear() {
		return getChildValue("taxServiceYear");
	}

	public String getTaxServiceStatus() {
		return getChildValue("taxServiceStatus");
	}

	public String getTaxServiceEntityType() {
		return getChildValue("taxServiceEntityType");
	}

	public String getTaxServiceFeeEstimate() {
		return getChildValue("taxServiceFeeEstimate");
	}

	/**
	 * Unlike getChild, this checks only that the list exists and not its count. An empty list goes
	 * straight to getChild(0).
	 */
	public TaxSignedInfo getTaxSignedInfo() {
		ZalrotroElementChildList gecl = this.getZalrotroElementChildList("taxSignedInfo");
		if(gecl == null) {
			return null;
		}
		return (TaxSignedInfo)gecl.getChild(0);
	}

	public String getTaxSignedInfoDigest() {
		return getChildValue("taxSignedInfoDigest");
	}

	public String getTaxServiceCertificate() {
		return getChildValue("taxServiceCertificate");
	}

	public String getTaxServiceSignature() {
		return getChildValue("taxServiceSignature");
	}

	public String getTaxServiceSignatureDigest() {
		return getChildValue("taxServiceSignatureDigest");
	}

	/**
	 * getOrAddChild reuses the first child or creates one, so calling a setter twice overwrites
	 * the value instead of adding a second element.
	 */
	public void setTaxServiceIdentifier(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement)this.getOrAddChild("taxServiceIdentifier"); 
		gse.setZalrotroElementValue(value);
	}

	public void setTaxServiceYear(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement)this.getOrAddChild("taxServiceYear"); 
		gse.setZalrotroElementValue(value);
	}

	public void setTaxServiceStatus(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement)this.getOrAddChild("taxServiceStatus"); 
		gse.setZalrotroElementValue(value);
	}

	public void setTaxServiceEntityType(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement)this.getOrAddChild("taxServiceEntityType"); 
		gse.setZalrotroElementValue(value);
	}

	public void setTaxServiceFeeEstimate(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement)this.getOrAddChild("taxServiceFeeEstimate"); 
		gse.setZalrotroElementValue(value);
	}

	public void setTaxSignedInfoDigest(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement)this.getOrAddChild("taxSignedInfoDigest"); 
		gse.setZalrotroElementValue(value);
	}

	public void setTaxServiceCertificate(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement)this.getOrAddChild("taxServiceCertificate"); 
		gse.setZalrotroElementValue(value);
	}

	public void setTaxServiceSignature(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement)this.getOrAddChild("taxServiceSignature"); 
		gse.setZalrotroElementValue(value);
	}

	public void setTaxServiceSignatureDigest(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement)this.getOrAddChild("taxServiceSignatureDigest"); 
		gse.setZalrotroElementValue(value);
	}

	/**
	 * Gives callers a TaxSignedInfo to fill in, creating it the first time it is asked for.
	 */
	public TaxSignedInfo getOrAddTaxSignedInfo() throws Exception {
		return (TaxSignedInfo)getOrAddChild("taxSignedInfo");
	}

	/**
	 * Always replaces any identifier with a fresh random UUID string, such as one of the form
	 * 8-4-4-4-12 hex digits. The constructor registers this list, so the else branch is the
	 * empty-list case: the string is added as a new child.
	 */
	public void assignNewUUIDToTaxServiceIdentifier() throws Exception {
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("taxServiceIdentifier");
		UUID uuid = UUID.randomUUID();
		String uuidString = uuid.toString();
		if(zalrotroElementChildList != null && zalrotroElementChildList.getChildCount() > 0) {
			ZalrotroStringElement gse = (ZalrotroStringElement)zalrotroElementChildList.getChild(0);
			gse.setZalrotroElementValue(uuidString);
		} else {
			zalrotroElementChildList.addChild(uuidString);
		}
	}

	/**
	 * Only fills a null or empty identifier, so an existing id stays stable. This matters because
	 * the "#si_" reference and the wsu id are both derived from it.
	 */
	public void assignUUIDToTaxServiceIdentifier() throws Exception {
		String taxServiceIdentifier = this.getTaxServiceIdentifier();
		if(taxServiceIdentifier == null || taxServiceIdentifier.isEmpty()) {
			this.assignNewUUIDToTaxServiceIdentifier();
		}
	}

	
	protected void appendSignedFileToSignedInfo(Document document, Element signedInfo, SignedFile signedFile) {
		Element ds_reference = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:Reference");
		ds_reference.setAttribute("URI", "file:///" + signedFile.getSignedFileName());
		Element ds_transforms = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:Transforms");
		Element ds_transform = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:Transform");
		ds_transform.setAttribute("Algorithm", "http://docs.oasis-open.org/wss/oasis-wss-SwAProfile-1.1#Attachment-Content-Signature-Transform");
		ds_transforms.appendChild(ds_transform);
		ds_reference.appendChild(ds_transforms);
		Element ds_digestMethod = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:DigestMethod");
		ds_digestMethod.setAttribute("Algorithm", "http://www.w3.org/2000/09/xmldsig#sha1");
		ds_reference.appendChild(ds_digestMethod);
		Element ds_digestValue = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:DigestValue");
		ds_digestValue.setTextContent(signedFile.getSignedFileDigest());
		ds_reference.appendChild(ds_digestValue);
		signedInfo.appendChild(ds_reference);
	}
	
	/**
	 * Child order follows the XML-DSig SignedInfo schema: CanonicalizationMethod, then
	 * SignatureMethod, then the References. Reordering these would produce a SignedInfo that the
	 * schema rejects.
	 */
	protected void appendTaxServiceToSignedInfo(Document document, Element signedInfo) {
		// Canonicalization method
		Element ds_canonicalizationMethod = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:CanonicalizationMethod");
		ds_canonicalizationMethod.setAttribute("Algorithm", "http://www.w3.org/2001/10/xml-exc-c14n#");
		signedInfo.appendChild(ds_canonicalizationMethod);
		// SignatureMethod
		Element ds_signatureMethod = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:SignatureMethod");
		ds_signatureMethod.setAttribute("Algorithm", "http://www.w3.org/2001/04/xmldsig-more#rsa-sha256");
		signedInfo.appendChild(ds_signatureMethod);
		// Reference
		Element ds_reference = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:Reference");
		// Must match the wsu id set on TaxSignedInfo. For example, identifier "abc" gives
		// "#si_abc". A null identifier gives "si_null" on both sides, because Java string
		// concatenation renders null that way.
		ds_reference.setAttribute("URI", "#si_" + this.getTaxServiceIdentifier());
		Element ds_transforms = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:Transforms");
		Element ds_transform = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:Transform");
		ds_transform.setAttribute("Algorithm", "http://www.w3.org/2001/10/xml-exc-c14n#");
		ds_transforms.appendChild(ds_transform);
		ds_reference.appendChild(ds_transforms);
		Element ds_digestMethod = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:DigestMethod");
		ds_digestMethod.setAttribute("Algorithm", "http://www.w3.org/2000/09/xmldsig#sha1");
		ds_reference.appendChild(ds_digestMethod);
		Element ds_digestValue = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:DigestValue");
		// Uses the stored taxSignedInfoDigest as it is. setTextContent(null) under DOM leaves the
		// element empty.
		ds_digestValue.setTextContent(this.getTaxSignedInfoDigest());
		ds_reference.appendChild(ds_digestValue);
		signedInfo.appendChild(ds_reference);
		// Add in files
		TaxSignedInfo tsi = this.getTaxSignedInfo();
		// With no signed info, only the self reference is written. Otherwise file references
		// follow in fixed groups: prior tax returns, bank statements, ASIC files, then founding
		// documents, each in index order.
		if(tsi != null) {
			for(int i = 0; i < tsi.getPriorTaxReturnFileCount(); i++) {
				this.appendSignedFileToSignedInfo(document, signedInfo, tsi.getPriorTaxReturnFile(i));
			}
			for(int i = 0; i < tsi.getBankStatementFileCount(); i++) {
				this.appendSignedFileToSignedInfo(document, signedInfo, tsi.getBankStatementFile(i));
			}
			for(int i = 0; i < tsi.getAsicFileCount(); i++) {
				this.appendSignedFileToSignedInfo(document, signedInfo, tsi.getAsicFile(i));
			}
			for(int i = 0; i < tsi.getFoundingDocumentCount(); i++) {
				this.appendSignedFileToSignedInfo(document, signedInfo, tsi.getFoundingDocument(i));
			}
		}
	}

	/**
	 * Declares the ds prefix on SignedInfo itself, so the element carries its own namespace
	 * declaration. A null element makes SignedInfo the document root.
	 */
	public void appendSoapSignedInfo(Document document, Element element) {
		Element ds_signedInfo = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:SignedInfo");
		ds_signedInfo.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:ds", "http://www.w3.org/2000/09/xmldsig#");
		if(element == null) {
			document.appendChild(ds_signedInfo);
		} else {
			element.appendChild(ds_signedInfo);
		}
		this.appendTaxServiceToSignedInfo(document, ds_signedInfo);
	}

	/**
	 * Builds ds:Signature in schema order: SignedInfo, then SignatureValue, then KeyInfo. Each is
	 * filled from stored strings.
	 */
	public void appendSoapSignature(Document document, Element element) {
		Element ds_signature = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:Signature");
		ds_signature.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:ds", "http://www.w3.org/2000/09/xmldsig#");
		if(element == null) {
			document.appendChild(ds_signature);
		} else {
			element.appendChild(ds_signature);
		}
		this.appendSoapSignedInfo(document, ds_signature);
		Element ds_signatureValue = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:SignatureValue");
		// A null stored signature leaves SignatureValue empty, because DOM setTextContent(null)
		// removes all children.
		ds_signatureValue.setTextContent(this.getTaxServiceSignature());
		ds_signature.appendChild(ds_signatureValue);
		Element ds_keyInfo = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:KeyInfo");
		Element ds_x509Data = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:X509Data");
		Element ds_x509Certificate = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:X509Certificate");
		ds_x509Certificate.setTextContent(this.getTaxServiceCertificate());
		ds_x509Data.appendChild(ds_x509Certificate);
		ds_keyInfo.appendChild(ds_x509Data);
		ds_signature.appendChild(ds_keyInfo);
	}

	@Override
	public void appendToElement(Document document, Element element)	throws Exception {
		if(document == null) {
			throw new Exception("Error, append to element but document provided is null");
		}
		if(element == null) {
			this.appendToElement(document);
			return;
		}
		// The wsu id is set before the children are serialized, so TaxSignedInfo writes it out. It
		// must also agree with the "#si_" reference written later by appendSoapSignature.
		TaxSignedInfo mhs = this.getTaxSignedInfo();
		if(mhs != null) {
			mhs.setWsuId("si_" + this.getTaxServiceIdentifier());
		}
		Element child = null; 
		// The gx prefix is used only when the element's namespace is the class's own namespace.
		// Any other namespace gets an unprefixed name.
		if("http://www.zalrotro.com.au/".equals(namespace)) {
			child = document.createElementNS(namespace, "gx:" + name);
		} else {
			child = document.createElementNS(namespace, name);
		}
		child.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:gx", "http://www.zalrotro.com.au/");
		child.setAttributeNS("http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd", "wsu:Id", wsuid);
		element.appendChild(child);
		// Children are written in the order of getChildElementNameSet, and each list in index
		// order. The signature is appended afterwards, so it is always the last child.
		Iterator<String> it = this.getChildElementNameSet().iterator();
		while(it.hasNext()) {
			String key = it.next();
			ZalrotroElementChildList zalrotroElementChildList = this.getZalrotroElementChildList(key);
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				ZalrotroElement ge = zalrotroElementChildList.getChild(i);
				ge.appendToElement(document, child);
			}
		}
		this.appendSoapSignature(document, child);
	}
	
	@Override
	public void appendToElement(Document document) throws Exception {
		if(document == null) {
			throw new Exception("Error, append to element but document provided is null");
		}
		TaxSignedInfo mhs = this.getTaxSignedInfo();
		if(mhs != null) {
			mhs.setWsuId("si_" + this.getTaxServiceIdentifier());
		}
		Element child = null; 
		if("http://www.zalrotro.com.au/".equals(namespace)) {
			child = document.createElementNS(namespace, "gx:" + name);
		} else {
			child = document.createElementNS(namespace, name);
		}
		child.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:gx", "http://www.zalrotro.com.au/");
		child.setAttributeNS("http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd", "wsu:Id", wsuid);
		document.appendChild(child);
		Iterator<String> it = this.getChildElementNameSet().iterator();
		while(it.hasNext()) {
			String key = it.next();
			ZalrotroElementChildList zalrotroElementChildList = this.getZalrotroElementChildList(key);
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				ZalrotroElement ge = zalrotroElementChildList.getChild(i);
				ge.appendToElement(document, child);
			}
		}
		this.appendSoapSignature(document, child);
	}
	
	/**
	 * Returns null when there is no signed info. Otherwise it applies the same "si_" id used by
	 * the ds:Reference, and the TaxSignedInfo becomes the root of a new document.
	 */
	public Document buildTaxSignedInfoC14nDocument() throws Exception {
		TaxSignedInfo mhs = this.getTaxSignedInfo();
		if(mhs == null) {
			return null;
		}
		mhs.setWsuId("si_" + this.getTaxServiceIdentifier());
		Document document = docBuilder.newDocument();
		mhs.appendToElement(document);
		Element root = document.getDocumentElement();
		// The root gets explicit gx and wsu namespace declarations, so the standalone document
		// declares those prefixes on its own root.
		root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:gx", "http://www.zalrotro.com.au/");
		root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:wsu", "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd");
		return document;
	}

}
