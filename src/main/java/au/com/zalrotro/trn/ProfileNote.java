/*
 * Models a signed profile note as a tree of named child lists loaded from an FXML layout, with
 * string accessors over those lists. The same note is turned into XML in several ways: a signable
 * document that wraps the note under a profile and key pair, a standalone document for its
 * signed-info section, and XML Signature elements that can be appended to a caller's document. The
 * signed-info id "si_" plus the note identifier ties the section document to the signature's
 * Reference URI, so both must be built from the same identifier. Filtering checks the status
 * first, then free text in the signed info.
 */
package au.com.zalrotro.trn;

import java.util.UUID;

import javafx.fxml.FXMLLoader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ProfileNote extends ZalrotroFXMLBranchElement {

	/**
	 * Namespace-aware builder made once per instance and reused by both document builders below,
	 * so element prefixes and namespaces survive.
	 */
	private DocumentBuilder docBuilder;
	
	public ProfileNote() throws Exception {
		this("http://www.vendor.example/","profileNote",null,null,null);
	}
	
	public ProfileNote(String namespace, String name,String sbrNamespace, String sbrName, String sbrContext) throws Exception {
		this(namespace,name,sbrNamespace,sbrName,sbrContext,true);
	}

	/**
	 * With createChildren false, no FXML is loaded and this constructor adds no entries to
	 * childrenAndMeta, so the lookups below that test for a missing list return null or do
	 * nothing.
	 */
	public ProfileNote(String namespace, String name,String sbrNamespace, String sbrName, String sbrContext, boolean createChildren) throws Exception {
		this.name=name;
		this.namespace=namespace;
		this.sbrNamespace=sbrNamespace;
		this.sbrName=sbrName;
		this.sbrContext=sbrContext;
		
		DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
		docFactory.setNamespaceAware(true);
		docBuilder = docFactory.newDocumentBuilder();
		
		if(createChildren) {
			// The FXML file is resolved relative to this class, and this object is both root and
			// controller, so the loaded child lists populate this element's own children.
			FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("profileNote.fxml"));
			fxmlLoader.setRoot(this);
			fxmlLoader.setController(this);
			fxmlLoader.load();
			// Indexes each loaded child list by its name; every named lookup in this class depends
			// on this map.
			for(ZalrotroElementChildList gecl: this.children) {
				childrenAndMeta.put(gecl.getName(), gecl);
			}
		}
	}
	
	public String getProfileNoteIdentifier() {
		return getChildValue("profileNoteIdentifier");
	}
	
	public void setProfileNoteIdentifier(String value) throws Exception {
		setChildValue("profileNoteIdentifier",value);
	}

	public ProfileNoteSignedInfo getProfileNoteSignedInfo() {
		ZalrotroElementChildList gecl = childrenAndMeta.get("profileNoteSignedInfo");
		if(gecl==null) return null;
		return (ProfileNoteSignedInfo) gecl.getChild(0);
	}
	
	/**
	 * Only fills a blank identifier and keeps an existing value. If the identifier list is
	 * missing, the generated UUID is dropped and nothing changes.
	 */
	public void assignUUIDToProfileNoteIdentifier() throws Exception {
		String profileNoteIdentifier = getProfileNoteIdentifier();
		
		if(profileNoteIdentifier==null || profileNoteIdentifier.isEmpty()) {
			ZalrotroElementChildList gecl = childrenAndMeta.get("profileNoteIdentifier");
			UUID uuid = UUID.randomUUID();
			String uuidString = uuid.toString();
			// Reuses the existing string child when there is one, otherwise adds a new child
			// holding the UUID.
			if(gecl!=null && gecl.getChildCount()>0) {
				ZalrotroStringElement gse = (ZalrotroStringElement) gecl.getChild(0);
				gse.setZalrotroElementValue(uuidString);
			}
			else if(gecl!=null) {
				gecl.addChild(uuidString);
			}
		}
	}
	
	/**
	 * Returns null when the layout has no signed-info list. Otherwise it creates the first entry
	 * on demand, so repeated calls return the same instance.
	 */
	public ProfileNoteSignedInfo getOrAddProfileNoteSignedInfo() throws Exception {
		ZalrotroElementChildList gecl = childrenAndMeta.get("profileNoteSignedInfo");
		if(gecl==null) return null;
		if(gecl.getChildCount()==0) {
			return (ProfileNoteSignedInfo) gecl.addChild();
		}
		return (ProfileNoteSignedInfo) gecl.getChild(0);
	}

	public String getProfileNoteSignedInfoTime() {
		ProfileNoteSignedInfo profileNoteSignedInfo = getProfileNoteSignedInfo();
		if(profileNoteSignedInfo==null) return null;
		
		return profileNoteSignedInfo.getProfileNoteTime();
	}
	
	public void setNotePublicKey(String value) throws Exception {
		setChildValue("notePublicKey",value);
	}

	public String getNotePublicKey() {
		return getChildValue("notePublicKey");
	}
	
	public void setNotePublicKeyIdentifier(String value) throws Exception {
		setChildValue("notePublicKeyIdentifier",value);		
	}
	
	public void setNoteDigest(String value) throws Exception {
		setChildValue("noteDigest",value);
	}

	public void setNoteSignature(String value) throws Exception {
		setChildValue("noteSignature",value);
	}

	public String getNoteSignature() {
		return getChildValue("noteSignature");
	}

	public void setProfileNoteStatus(String value) throws Exception {
		setChildValue("profileNoteStatus",value);
	}

	public String getProfileNoteStatus() {
		return getChildValue("profileNoteStatus");
	}
	
	/**
	 * Removes every signed-info entry but keeps the list, so getOrAddProfileNoteSignedInfo can add
	 * a fresh one later.
	 */
	public void clearProfileNoteSignedInfo() throws Exception {
		ZalrotroElementChildList gecl = childrenAndMeta.get("profileNoteSignedInfo");
		if(gecl==null) {
			return;
		}

		gecl.clearChildren();
	}
	
	/**
	 * Builds the zalrotro/profile wrapper, puts the given key identifier under keyPair, then calls
	 * this element's appendToElement with the profile element as parent.
	 */
	public Document buildSignableDocument(String pki) throws Exception {
		Document document = docBuilder.newDocument();

		Element rootel = document.createElementNS("http://www.vendor.example/", "gx:zalrotro");
		// Declares the gx prefix explicitly on the root so a serializer emits the namespace
		// declaration.
		rootel.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:gx", "http://www.vendor.example/");
		document.appendChild(rootel);

		Element profileel = document.createElementNS("http://www.vendor.example/", "gx:profile");
		rootel.appendChild(profileel);
		
		Element keypairel = document.createElementNS("http://www.vendor.example/", "gx:keyPair");
		profileel.appendChild(keypairel);
		
		Element pkiel = document.createElementNS("http://www.vendor.example/", "gx:publicKeyIdentifier");
		keypairel.appendChild(pkiel);
		pkiel.setTextContent(pki);
		
		appendToElement(document, profileel);
		
		return document;
	}
	
	/**
	 * Returns null when there is no signed info. This call changes the signed info's wsu id, for
	 * example identifier "abc" gives "si_abc", which matches the "#si_abc" Reference URI written
	 * by appendNoteToSignedInfo.
	 */
	public Document buildSignedInfoSectionC14nDocument() throws Exception {
		ProfileNoteSignedInfo signedInfo = getProfileNoteSignedInfo();
		if(signedInfo==null) {
			return null;
		}

		signedInfo.setWsuId("si_"+getProfileNoteIdentifier());
		
		Document document = docBuilder.newDocument();
		signedInfo.appendToElement(document);
		
		Element root = document.getDocumentElement();
		// Declares gx and wsu on the root of the standalone section so it is self-contained when
		// serialized or canonicalized.
		root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:gx", "http://www.vendor.example/");
		root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:wsu", "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd");

		return document;
	}
	
	/**
	 * A null element makes SignedInfo the document root, so the document must have no root element
	 * yet.
	 */
	public void appendSoapSignedInfo(Document document, Element element) {
		Element signedInfo = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:SignedInfo");
		signedInfo.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:ds", "http://www.w3.org/2000/09/xmldsig#");				
		if(element==null) {
			document.appendChild(signedInfo);
		}
		else {
			element.appendChild(signedInfo);
		}
		
		appendNoteToSignedInfo(document,signedInfo);
	}
	
	/**
	 * Children are appended in the order SignedInfo, SignatureValue, KeyInfo, which is the order
	 * XML Signature expects. The value comes from noteSignature, and the certificate text comes
	 * from notePublicKey.
	 */
	public void appendSoapSignature(Document document, Element element) {
		Element signature = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:Signature");
		signature.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:ds", "http://www.w3.org/2000/09/xmldsig#");				
		if(element==null) {
			document.appendChild(signature);
		}
		else {
			element.appendChild(signature);
		}
		
		appendSoapSignedInfo(document,signature);
		
		Element signatureValue = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:SignatureValue");
		signatureValue.setTextContent(getNoteSignature());
		signature.appendChild(signatureValue);

		Element keyInfo = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:KeyInfo");
		Element x509Data = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:X509Data");
		Element x509Certificate = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:X509Certificate");
		x509Certificate.setTextContent(getNotePublicKey());
		x509Data.appendChild(x509Certificate);
		keyInfo.appendChild(x509Data);
		signature.appendChild(keyInfo);
	}
	
	// NOTE this relies on the existence of the SignedInfo element
	protected void appendNoteToSignedInfo(Document document, Element signedInfo) {
		Element canonicalizationMethod = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:CanonicalizationMethod");
		canonicalizationMethod.setAttribute("Algorithm", "http://www.w3.org/2001/10/xml-exc-c14n#");
		signedInfo.appendChild(canonicalizationMethod);

		Element signatureMethod = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:SignatureMethod");
		signatureMethod.setAttribute("Algorithm", "http://www.w3.org/2001/04/xmldsig-more#rsa-sha256");
		signedInfo.appendChild(signatureMethod);

		Element reference = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:Reference");
		// String concatenation turns a null identifier into "si_null", and
		// buildSignedInfoSectionC14nDocument does the same, so the id and the reference still
		// agree.
		reference.setAttribute("URI", "#si_"+getProfileNoteIdentifier());
		Element transforms = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:Transforms");
		Element transform = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:Transform");
		transform.setAttribute("Algorithm", "http://www.w3.org/2001/10/xml-exc-c14n#");
		transforms.appendChild(transform);
		reference.appendChild(transforms);
		Element digestMethod = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:DigestMethod");
		digestMethod.setAttribute("Algorithm", "http://www.w3.org/2000/09/xmldsig#sha1");
		reference.appendChild(digestMethod);
		Element digestValue = document.createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:DigestValue");
		digestValue.setTextContent(getChildValue("noteDigest"));
		reference.appendChild(digestValue);
		
		signedInfo.appendChild(reference);
	}
	
	/**
	 * A null or empty filter matches everything. A note without signed info never matches a
	 * non-empty filter. Otherwise the match is a case-insensitive substring test on text, then
	 * email, then time; for example "Lunch" matches the text "team lunch".
	 */
	private boolean matchFilterText(String filterText) {
		
		if(filterText==null || filterText.isEmpty()) {
			return true;
		}

		filterText = filterText.toLowerCase();
		
		ProfileNoteSignedInfo pnsi = getProfileNoteSignedInfo();
		if(pnsi==null) return false;
		String text;
		
		text = pnsi.getProfileNoteText();
		if(text!=null && text.toLowerCase().contains(filterText)) {
			return true;
		}
		
		text = pnsi.getProfileNoteEmail();
		if(text!=null && text.toLowerCase().contains(filterText)) {
			return true;
		}
		
		text = pnsi.getProfileNoteTime();
		if(text!=null && text.toLowerCase().contains(filterText)) {
			return true;
		}
		
		
		return false;
	}

	/**
	 * Status needs a whole-value, case-insensitive match: "Signed" matches "signed", but "sign"
	 * does not.
	 */
	private boolean matchFilterStatus(String filterStatus) {
		String status;
		
		if(filterStatus==null || filterStatus.isEmpty()) {
			return true;
		}

		filterStatus = filterStatus.toLowerCase();
		
		status = getProfileNoteStatus();
		if(status!=null && status.toLowerCase().equals(filterStatus)) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * Status is checked first, and && skips the text search when the status fails.
	 */
	public boolean matchFilter(String filterText, String filterStatus) {
		return matchFilterStatus(filterStatus) && matchFilterText(filterText);
	}
}
