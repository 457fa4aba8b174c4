/*
 * Holds the payer's ABN, withholding payer number, branch code and organisation name as single
 * string children written under the tfnd namespace. Each getter reads the first child of its list
 * and returns null when the list is missing or still empty. No setter or loader is declared here,
 * so values reach these lists through inherited members.
 */
package au.com.zalrotro.trn;

/**
 * RP (the payer) of the TFN declaration message: its identifiers and organisation name, written in
 * the tfnd namespace.
 */
public class TFND0004RP extends ZalrotroAbstractBranchElement
{
	public TFND0004RP(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) throws Exception
	{
		this.name = name;
		this.namespace = namespace;
		this.sbrName = sbrName;
		this.sbrNamespace = sbrNamespace;
		this.sbrContext = sbrContext;

		// Every list uses the fixed context "RP" rather than the sbrContext argument, which is
		// only stored on the element itself.
		childrenAndMeta.put("AustralianBusinessNumberId", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "AustralianBusinessNumberId", "http://www.sbr.gov.au/ato/tfnd", "AustralianBusinessNumberId", "RP", 1, true));
		childrenAndMeta.put("WithholdingPayerNumberId", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "WithholdingPayerNumberId", "http://www.sbr.gov.au/ato/tfnd", "WithholdingPayerNumberId", "RP", 1, true));
		childrenAndMeta.put("OrganisationDetailsOrganisationBranchC", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "OrganisationDetailsOrganisationBranchC", "http://www.sbr.gov.au/ato/tfnd", "OrganisationDetailsOrganisationBranchC", "RP", 1, true));
		childrenAndMeta.put("OrganisationNameDetailsOrganisationalNameT", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "OrganisationNameDetailsOrganisationalNameT", "http://www.sbr.gov.au/ato/tfnd", "OrganisationNameDetailsOrganisationalNameT", "RP", 1, true));
	}

	/**
	 * A key not registered in the constructor, or a list with no child yet, yields null. The cast
	 * holds because every list here is declared with ZalrotroStringElement.class.
	 */
	private String getChildValue(String fieldName)
	{
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(fieldName);
		if (zalrotroElementChildList == null || zalrotroElementChildList.getChildCount() == 0) return null;
		return ((ZalrotroStringElement) zalrotroElementChildList.getChild(0)).getZalrotroElementValue();
	}

	/**
	 * Each getter passes its own map key, so renaming a key in the constructor must be matched
	 * here or the getter will return null.
	 */
	public String getAustralianBusinessNumberId() { return getChildValue("AustralianBusinessNumberId"); }
	public String getWithholdingPayerNumberId() { return getChildValue("WithholdingPayerNumberId"); }
	public String getOrganisationDetailsOrganisationBranchC() { return getChildValue("OrganisationDetailsOrganisationBranchC"); }
	public String getOrganisationNameDetailsOrganisationalNameT() { return getChildValue("OrganisationNameDetailsOrganisationalNameT"); }
}
