/*
 * Holds two superannuation amounts of a payevntemp payee as text: EmployerContributionsSGA and
 * EmployerReportableA. Each sits in its own RP-context string child list. The getters share one
 * lookup that returns the first child's value or null.
 */
package au.com.zalrotro.trn;

/**
 * Payee remuneration group of the payevntemp message; amounts are kept as text.
 */
public class PEE0003SuperannuationContribution extends ZalrotroAbstractBranchElement
{
	public PEE0003SuperannuationContribution(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) throws Exception
	{
		this.name = name;
		this.namespace = namespace;
		this.sbrName = sbrName;
		this.sbrNamespace = sbrNamespace;
		this.sbrContext = sbrContext;
		childrenAndMeta.put("EmployerContributionsSGA", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "EmployerContributionsSGA", "http://www.sbr.gov.au/ato/payevntemp", "EmployerContributionsSGA", "RP", 1, true));
		childrenAndMeta.put("EmployerReportableA", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "EmployerReportableA", "http://www.sbr.gov.au/ato/payevntemp", "EmployerReportableA", "RP", 1, true));
	}

	/**
	 * Gives null when the key has no list or the list has no child. Otherwise only child 0 is
	 * read, and the cast relies on the ZalrotroStringElement.class registration.
	 */
	private String getChildValue(String fieldName)
	{
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(fieldName);
		if (zalrotroElementChildList == null || zalrotroElementChildList.getChildCount() == 0) return null;
		return ((ZalrotroStringElement) zalrotroElementChildList.getChild(0)).getZalrotroElementValue();
	}

	public String getEmployerContributionsSGA()
	{
		// An amount that was never loaded comes back as null rather than "0".
		return getChildValue("EmployerContributionsSGA");
	}

	public String getEmployerReportableA()
	{
		return getChildValue("EmployerReportableA");
	}
}
