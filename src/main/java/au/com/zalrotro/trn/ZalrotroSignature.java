/*
 * Models an XML-DSig `Signature` with three registered child lists: `SignedInfo`, `SignatureValue`
 * and `KeyInfo`. Getters read the first child of a list and return null when it is absent. Setters
 * create the child through `getOrAddChild` and then delegate to it. The certificate is reached
 * through the `KeyInfo` child, never stored here directly.
 */
package au.com.zalrotro.trn;

public class ZalrotroSignature extends ZalrotroAbstractBranchElement {

	public ZalrotroSignature() throws Exception {
		super();
		
		this.namespace = "http://www.w3.org/2000/09/xmldsig#";
		this.name = "Signature";
		
		// Only `SignatureValue` holds a string element; `SignedInfo` and `KeyInfo` hold typed
		// branch elements.
		childrenAndMeta.put("SignedInfo", new ZalrotroElementChildList(ZalrotroSignedInfo.class,"http://www.w3.org/2000/09/xmldsig#", "SignedInfo", null, null, null,1,false));
		childrenAndMeta.put("SignatureValue", new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.w3.org/2000/09/xmldsig#", "SignatureValue", null, null, null,1,true));
		childrenAndMeta.put("KeyInfo", new ZalrotroElementChildList(ZalrotroKeyInfo.class,"http://www.w3.org/2000/09/xmldsig#", "KeyInfo", null, null, null,1,false));
	}
	
	/**
	 * Casts to a string element, so asking for "SignedInfo" or "KeyInfo" when such a child exists
	 * throws ClassCastException; it is meant for "SignatureValue".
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
	 * Returns null when there is no `KeyInfo` list or it has no children, rather than creating
	 * one.
	 */
	public String getX509Certificate() {
		ZalrotroElementChildList gecl = getZalrotroElementChildList ("KeyInfo");
		if (gecl == null || gecl.getChildCount()  == 0) {
			return null;
		}
		ZalrotroKeyInfo gki = (ZalrotroKeyInfo) gecl.getChild(0);
		if (gki == null) {
			return null;
		}
		return gki.getX509Certificate();
	}

	public void setX509Certificate(String value) throws Exception {
		ZalrotroKeyInfo gki = (ZalrotroKeyInfo) getOrAddChild("KeyInfo");
		if (gki == null) {
			throw new Exception("Error, unable to set x509 cert value");
		}
		gki.setX509Certificate(value);
	}
	
	public String getZalrotroSignatureValue() {
		return getChildValue("SignatureValue");
	}
	
	/**
	 * Unlike `setX509Certificate`, this returns silently when no child can be got or created, so
	 * the value is dropped without an error.
	 */
	public void setZalrotroSignatureValue(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("SignatureValue");
		if (gse == null) {
			return;
		}
		gse.setZalrotroElementValue(value);
	}
	
	/**
	 * Creates the `SignedInfo` when it is missing, whereas `getZalrotroSignedInfo` below returns
	 * null in that case.
	 */
	public ZalrotroSignedInfo getOrAddZalrotroSignedInfo() throws Exception {
		return (ZalrotroSignedInfo) getOrAddChild("SignedInfo");
	}
	
	public ZalrotroSignedInfo getZalrotroSignedInfo() {
		ZalrotroElementChildList gecl = getZalrotroElementChildList ("SignedInfo");
		if (gecl == null || gecl.getChildCount() == 0) {
			return null;
		}
		return (ZalrotroSignedInfo) gecl.getChild(0);
	}
}
