/*
 * Holds a payee's reportable fringe benefits as two text amounts, taxable and exempt, each in its
 * own string child list in the RP context. Both getters go through one lookup that reads the first
 * child of the named list.
 */
package au.com.zalrotro.trn;

/**
 * Payee remuneration group of the payevntemp message; amounts are kept as text.
 */
public class PEE0003IncomeFringeBenefitsReportable extends ZalrotroAbstractBranchElement
{
	public PEE0003IncomeFringeBenefitsReportable(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) throws Exception
	{
		this.name = name;
		this.namespace = namespace;
		this.sbrName = sbrName;
		this.sbrNamespace = sbrNamespace;
		this.sbrContext = sbrContext;
		childrenAndMeta.put("TaxableIncomeFringeBenefitsReportableA", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "TaxableIncomeFringeBenefitsReportableA", "http://www.sbr.gov.au/ato/payevntemp", "TaxableIncomeFringeBenefitsReportableA", "RP", 1, true));
		childrenAndMeta.put("ExemptIncomeFringeBenefitsReportableA", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "ExemptIncomeFringeBenefitsReportableA", "http://www.sbr.gov.au/ato/payevntemp", "ExemptIncomeFringeBenefitsReportableA", "RP", 1, true));
	}

	/**
	 * Gives null when the key has no list or the list has no child. Otherwise only child 0 is
	 * read, and the cast relies on the ZalrotroStringElement.class registration above.
	 */
	private String getChildValue(String fieldName)
	{
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(fieldName);
		if (zalrotroElementChildList == null || zalrotroElementChildList.getChildCount() == 0) return null;
		return ((ZalrotroStringElement) zalrotroElementChildList.getChild(0)).getZalrotroElementValue();
	}

	public String getTaxableIncomeFringeBenefitsReportableA()
	{
		// Gives the amount as unparsed text. A value that was never loaded comes back as null, not
		// "0".
		return getChildValue("TaxableIncomeFringeBenefitsReportableA");
	}

	public String getExemptIncomeFringeBenefitsReportableA()
	{
		// The exempt amount is held separately from the taxable one, so reading one never affects
		// the other.
		return getChildValue("ExemptIncomeFringeBenefitsReportableA");
	}
}
