/*
 * Wraps a repeating list of PEE0003Deduction groups under the key Deduction. Its count and indexed
 * getter let callers loop from 0 to getDeductionCount() minus 1.
 */
package au.com.zalrotro.trn;

/**
 * Collection of Deduction groups of the payevntemp message.
 */
public class PEE0003DeductionCollection extends ZalrotroAbstractBranchElement
{
	public PEE0003DeductionCollection(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) throws Exception
	{
		this.name = name;
		this.namespace = namespace;
		this.sbrName = sbrName;
		this.sbrNamespace = sbrNamespace;
		this.sbrContext = sbrContext;
		childrenAndMeta.put("Deduction", new ZalrotroElementChildList(PEE0003Deduction.class, "http://www.zalrotro.com.au/", "Deduction", "http://www.sbr.gov.au/ato/payevntemp", "Deduction", "RP", -1, false));
	}

	public int getDeductionCount()
	{
		// Reads the list the constructor registered, so an empty collection gives 0 rather than
		// failing.
		return childrenAndMeta.get("Deduction").getChildCount();
	}

	public PEE0003Deduction getDeduction(int index)
	{
		return (PEE0003Deduction) childrenAndMeta.get("Deduction").getChild(index);
	}
}
