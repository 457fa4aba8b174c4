/*
 * Wraps a repeating list of PEE0003EmploymentTerminationPayment groups under one key. Its count
 * and indexed getter let a caller visit every payment, from index 0 to
 * getEmploymentTerminationPaymentCount() minus 1.
 */
package au.com.zalrotro.trn;

/**
 * Collection of EmploymentTerminationPayment groups of the payevntemp message.
 */
public class PEE0003EmploymentTerminationPaymentCollection extends ZalrotroAbstractBranchElement
{
	public PEE0003EmploymentTerminationPaymentCollection(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) throws Exception
	{
		this.name = name;
		this.namespace = namespace;
		this.sbrName = sbrName;
		this.sbrNamespace = sbrNamespace;
		this.sbrContext = sbrContext;
		childrenAndMeta.put("EmploymentTerminationPayment", new ZalrotroElementChildList(PEE0003EmploymentTerminationPayment.class, "http://www.zalrotro.com.au/", "EmploymentTerminationPayment", "http://www.sbr.gov.au/ato/payevntemp", "EmploymentTerminationPayment", "RP", -1, false));
	}

	public int getEmploymentTerminationPaymentCount()
	{
		// Reads the list the constructor registered, so a collection with no payments gives 0.
		return childrenAndMeta.get("EmploymentTerminationPayment").getChildCount();
	}

	public PEE0003EmploymentTerminationPayment getEmploymentTerminationPayment(int index)
	{
		// The cast holds because the list was registered with
		// PEE0003EmploymentTerminationPayment.class.
		return (PEE0003EmploymentTerminationPayment) childrenAndMeta.get("EmploymentTerminationPayment").getChild(index);
	}
}
