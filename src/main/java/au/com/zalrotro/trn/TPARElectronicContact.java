/*
 * Adds facsimile area code and number lists to the inherited contact fields and offers a setter
 * for each field. The contact name, telephone and e-mail keys come from TFND0004ElectronicContact,
 * while the two facsimile lists have no SBR namespace, name or context.
 */
package au.com.zalrotro.trn;

/**
 * A TPAR payee's contact: the electronic contact of the TFN declaration with a facsimile number,
 * set field by field.
 */
public class TPARElectronicContact extends TFND0004ElectronicContact
{
	public TPARElectronicContact(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) throws Exception
	{
		super(namespace, name, sbrNamespace, sbrName, sbrContext);
		childrenAndMeta.put("FacsimileAreaC", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "FacsimileAreaC", null, null, null, 1, true));
		childrenAndMeta.put("FacsimileMinimalN", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "FacsimileMinimalN", null, null, null, 1, true));
	}

	/**
	 * The cast assumes the list for fieldName holds ZalrotroStringElement children, which is true
	 * of the two facsimile lists declared here.
	 */
	private void setChildValue(String fieldName, String value) throws Exception
	{
		((ZalrotroStringElement) getOrAddChild(fieldName)).setZalrotroElementValue(value);
	}

	/**
	 * The contact name is written under the key PersonUnstructuredNameFullNameT, which must match
	 * the list the parent registers under that name.
	 */
	public void setContactName(String value) throws Exception { setChildValue("PersonUnstructuredNameFullNameT", value); }
	public void setTelephoneAreaC(String value) throws Exception { setChildValue("TelephoneAreaC", value); }
	public void setTelephoneMinimalN(String value) throws Exception { setChildValue("TelephoneMinimalN", value); }
	public void setElectronicMailAddressT(String value) throws Exception { setChildValue("ElectronicMailAddressT", value); }
	/**
	 * The setter names spell out Code and Number, while the keys keep the short FacsimileAreaC and
	 * FacsimileMinimalN forms.
	 */
	public void setFacsimileAreaCode(String value) throws Exception { setChildValue("FacsimileAreaC", value); }
	public void setFacsimileMinimalNumber(String value) throws Exception { setChildValue("FacsimileMinimalN", value); }
}
