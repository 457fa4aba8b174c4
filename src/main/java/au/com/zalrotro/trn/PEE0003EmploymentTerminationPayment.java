/*
 * Holds three employment termination payment amounts of a payevntemp payee as text: the taxable
 * component total, the tax-free component and tax withheld. Each value sits in its own string
 * child list in the RP context. Each getter reads the first child of its list and gives null when
 * nothing was loaded.
 */
package au.com.zalrotro.trn;

/**
 * Payee remuneration group of the payevntemp message; amounts are kept as text.
 */
public class PEE0003EmploymentTerminationPayment extends ZalrotroAbstractBranchElement
{
	public PEE0003EmploymentTerminationPayment(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) throws Exception
	{
		this.name = name;
		this.namespace = namespace;
		this.sbrName = sbrName;
		this.sbrNamespace = sbrNamespace;
		this.sbrContext = sbrContext;
		childrenAndMeta.put("SuperETPTaxableComponentTotalA", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "SuperETPTaxableComponentTotalA", "http://www.sbr.gov.au/ato/payevntemp", "SuperETPTaxableComponentTotalA", "RP", 1, true));
		childrenAndMeta.put("SuperannuationTaxFreeComponentA", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "SuperannuationTaxFreeComponentA", "http://www.sbr.gov.au/ato/payevntemp", "SuperannuationTaxFreeComponentA", "RP", 1, true));
		childrenAndMeta.put("TaxWithheldA", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "TaxWithheldA", "http://www.sbr.gov.au/ato/payevntemp", "TaxWithheldA", "RP", 1, true));
	}

	/**
	 * Gives null when the key has no list or the list is empty. Otherwise only child 0 is read,
	 * and the cast relies on the list having been registered with ZalrotroStringElement.class.
	 */
	private String getChildValue(String fieldName)
	{
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(fieldName);
		if (zalrotroElementChildList == null || zalrotroElementChildList.getChildCount() == 0) return null;
		return ((ZalrotroStringElement) zalrotroElementChildList.getChild(0)).getZalrotroElementValue();
	}

	public String getSuperETPTaxableComponentTotalA()
	{
		return getChildValue("SuperETPTaxableComponentTotalA");
	}

	public String getSuperannuationTaxFreeComponentA()
	{
		return getChildValue("SuperannuationTaxFreeComponentA");
	}

	public String getTaxWithheldA()
	{
		// Gives the text as it was loaded; an absent value is null, not "0".
		return getChildValue("TaxWithheldA");
	}
}
