/*
 * Holds four lump sum amounts of a payevntemp payee as text, under the keys LumpSumAA, LumpSumBA,
 * LumpSumDA and LumpSumEA. Each key has its own string child list in the RP context. Each getter
 * reads the first child of its list through one shared lookup.
 */
package au.com.zalrotro.trn;

/**
 * Payee remuneration group of the payevntemp message; amounts are kept as text.
 */
public class PEE0003UnusedAnnualOrLongServiceLeavePayment extends ZalrotroAbstractBranchElement
{
	public PEE0003UnusedAnnualOrLongServiceLeavePayment(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) throws Exception
	{
		this.name = name;
		this.namespace = namespace;
		this.sbrName = sbrName;
		this.sbrNamespace = sbrNamespace;
		this.sbrContext = sbrContext;
		childrenAndMeta.put("LumpSumAA", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "LumpSumAA", "http://www.sbr.gov.au/ato/payevntemp", "LumpSumAA", "RP", 1, true));
		childrenAndMeta.put("LumpSumBA", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "LumpSumBA", "http://www.sbr.gov.au/ato/payevntemp", "LumpSumBA", "RP", 1, true));
		childrenAndMeta.put("LumpSumDA", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "LumpSumDA", "http://www.sbr.gov.au/ato/payevntemp", "LumpSumDA", "RP", 1, true));
		// No LumpSumCA key is registered here, so the set of keys runs A, B, D, E.
		childrenAndMeta.put("LumpSumEA", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "LumpSumEA", "http://www.sbr.gov.au/ato/payevntemp", "LumpSumEA", "RP", 1, true));
	}

	/**
	 * Gives null when the key has no list or the list is empty. For example,
	 * getChildValue("LumpSumCA") finds no list and returns null. Otherwise it reads only child 0
	 * as a ZalrotroStringElement.
	 */
	private String getChildValue(String fieldName)
	{
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(fieldName);
		if (zalrotroElementChildList == null || zalrotroElementChildList.getChildCount() == 0) return null;
		return ((ZalrotroStringElement) zalrotroElementChildList.getChild(0)).getZalrotroElementValue();
	}

	public String getLumpSumAA()
	{
		return getChildValue("LumpSumAA");
	}

	public String getLumpSumBA()
	{
		return getChildValue("LumpSumBA");
	}

	public String getLumpSumDA()
	{
		return getChildValue("LumpSumDA");
	}

	public String getLumpSumEA()
	{
		// Like the other three getters, this returns unparsed text, or null when no value was
		// loaded.
		return getChildValue("LumpSumEA");
	}
}
