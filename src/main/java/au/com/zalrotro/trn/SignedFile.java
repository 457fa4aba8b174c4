/*
 * Represents a signed file as a branch element with four single-valued string fields: identifier,
 * stored name, original name and digest. The constructor copies in the naming fields and registers
 * one ZalrotroStringElement list per field in childrenAndMeta. Getters read each field's first
 * entry, and setters write through getOrAddChild. After every load from a DOM element, plain or
 * overwrite, assignUUIDToSignedFileIdentifier runs, so a loaded file whose identifier is missing
 * or empty gets a fresh random UUID.
 */
package au.com.zalrotro.trn;

import java.util.UUID;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SignedFile extends ZalrotroAbstractBranchElement {

	/**
	 * The caller supplies the element's own name, namespace and sbr naming fields. Only the four
	 * child lists are fixed here.
	 */
	public SignedFile(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) throws Exception {
		this.name = name;
		this.namespace = namespace;
		this.sbrName = sbrName;
		this.sbrNamespace = sbrNamespace;
		this.sbrContext = sbrContext;

		ZalrotroElementChildList gecl;
		gecl = new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.ledgerworks.example/", "signedFileIdentifier",
										  null, null, null,
										  1, true);
		this.childrenAndMeta.put("signedFileIdentifier", gecl);

		gecl = new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.ledgerworks.example/", "signedFileName",
										  null, null, null,
										  1, true);
		this.childrenAndMeta.put("signedFileName", gecl);
		gecl = new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.ledgerworks.example/", "signedFileOriginalName",
										  null, null, null,
										  1, true);
		this.childrenAndMeta.put("signedFileOriginalName", gecl);
		gecl = new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.ledgerworks.example/", "signedFileDigest",
										  null, null, null,
										  1, true);
		this.childrenAndMeta.put("signedFileDigest", gecl);
	}

	/**
	 * Returns null for an unregistered name or an empty list, and otherwise the first entry. The
	 * cast holds because each list is built with ZalrotroStringElement.class.
	 */
	public ZalrotroStringElement getChild(String childName) {
		ZalrotroElementChildList zalrotroElementChildList = this.childrenAndMeta.get(childName);
		if (zalrotroElementChildList != null) {
			if (zalrotroElementChildList.getChildCount()==0) {
				return null;
			}
			return (ZalrotroStringElement)zalrotroElementChildList.getChild(0);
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

	public String getSignedFileIdentifier() {
		return getChildValue("signedFileIdentifier");
	}

	public String getSignedFileName() {
		return getChildValue("signedFileName");
	}

	public String getSignedFileOriginalName() {
		return getChildValue("signedFileOriginalName");
	}

	public String getSignedFileDigest() {
		return getChildValue("signedFileDigest");
	}

	/**
	 * Setters write the value straight into the entry returned by getOrAddChild, so a null value
	 * is passed to the element rather than clearing the field.
	 */
	public void setSignedFileIdentifier(String value) throws Exception{
		ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("signedFileIdentifier");
		gse.setZalrotroElementValue(value);
	}

	public void setSignedFileName(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("signedFileName");
		gse.setZalrotroElementValue(value);
	}

	public void setSignedFileOriginalName(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("signedFileOriginalName");
		gse.setZalrotroElementValue(value);
	}

	public void setSignedFileDigest(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("signedFileDigest");
		gse.setZalrotroElementValue(value);
	}

	/**
	 * Identifier assignment must come after the superclass load, because it checks the value that
	 * was just read. Run first, it would test the state before loading.
	 */
	@Override
	public void loadDocumentElement(Document document, Element element) throws Exception {
		super.loadDocumentElement(document, element);
		assignUUIDToSignedFileIdentifier();
	}

	@Override
	public void loadDocumentElementOverwrite(Document document, Element element) throws Exception {
		super.loadDocumentElementOverwrite(document, element);
		assignUUIDToSignedFileIdentifier();
	}

	/**
	 * Keeps a non-empty identifier. Otherwise it writes a new random UUID string, in the
	 * 36-character form UUID.toString gives, and treats an empty string the same as a missing one.
	 */
	public void assignUUIDToSignedFileIdentifier() throws Exception {
		String signedFileIdentifier = getSignedFileIdentifier();
		if (signedFileIdentifier == null || signedFileIdentifier.isEmpty()) {
			ZalrotroElementChildList zalrotroElementChildList = this.childrenAndMeta.get("signedFileIdentifier");
			UUID uuid = UUID.randomUUID();
			String uuidString = uuid.toString();
			// Reusing the existing entry keeps a single identifier in the list. In the other
			// branch, addChild supplies the first entry.
			if (zalrotroElementChildList != null && zalrotroElementChildList.getChildCount() > 0) {
				ZalrotroStringElement gse = (ZalrotroStringElement) zalrotroElementChildList.getChild(0);
				gse.setZalrotroElementValue(uuidString);
			} else {
				zalrotroElementChildList.addChild(uuidString);
			}
		}
	}
}
