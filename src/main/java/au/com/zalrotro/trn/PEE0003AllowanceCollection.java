/*
 * Wraps a repeating list of PEE0003Allowance groups under the key Allowance. Its count and indexed
 * getter let callers loop from 0 to getAllowanceCount() minus 1.
 */
package au.com.zalrotro.trn;

/**
 * Collection of Allowance groups of the payevntemp message.
 */
public class PEE0003AllowanceCollection extends ZalrotroAbstractBranchElement
{
	public PEE0003AllowanceCollection(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) throws Exception
	{
		this.name = name;
		this.namespace = namespace;
		this.sbrName = sbrName;
		this.sbrNamespace = sbrNamespace;
		this.sbrContext = sbrContext;
		childrenAndMeta.put("Allowance", new ZalrotroElementChildList(PEE0003Allowance.class, "http://www.zalrotro.com.au/", "Allowance", "http://www.sbr.gov.au/ato/payevntemp", "Allowance", "RP", -1, false));
	}

	public int getAllowanceCount()
	{
		// Reads the list the constructor registered, so an empty collection gives 0 rather than
		// failing.
		return childrenAndMeta.get("Allowance").getChildCount();
	}

	public PEE0003Allowance getAllowance(int index)
	{
		return (PEE0003Allowance) childrenAndMeta.get("Allowance").getChild(index);
	}
}
