/*
 * Holds the intermediary's ABN, tax agent number and declaration as child lists keyed by name;
 * each getter reads the first child of its list and returns null when nothing has been loaded or
 * set. All three lists write under the tfnd namespace with the context passed to the constructor.
 */
package au.com.zalrotro.trn;

/**
 * INT (the intermediary) of the TFN declaration message: the agent's ABN and number and the
 * agent's declaration, written in the tfnd namespace.
 */
public class TFND0004INT extends ZalrotroAbstractBranchElement
{
	public TFND0004INT(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) throws Exception
	{
		this.name = name;
		this.namespace = namespace;
		this.sbrName = sbrName;
		this.sbrNamespace = sbrNamespace;
		this.sbrContext = sbrContext;

		// Unlike TFND0004RP and TFND0004Identifiers, which fix the context as "RP", these lists
		// take the sbrContext argument, so the caller decides the context the intermediary's facts
		// are written in.
		childrenAndMeta.put("AustralianBusinessNumberId", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "AustralianBusinessNumberId", "http://www.sbr.gov.au/ato/tfnd", "AustralianBusinessNumberId", sbrContext, 1, true));
		childrenAndMeta.put("TaxAgentNumberId", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "TaxAgentNumberId", "http://www.sbr.gov.au/ato/tfnd", "TaxAgentNumberId", sbrContext, 1, true));
		childrenAndMeta.put("Declaration", new ZalrotroElementChildList(TFND0004Declaration.class, "http://www.zalrotro.com.au/", "Declaration", "http://www.sbr.gov.au/ato/tfnd", "Declaration", sbrContext, 1, false));
	}

	private ZalrotroElement getChild(String childName)
	{
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(childName);
		// A key that was never registered and a list with no child yet both give null, so callers
		// must check the result before reading the declaration.
		if (zalrotroElementChildList == null || zalrotroElementChildList.getChildCount() == 0) return null;
		return zalrotroElementChildList.getChild(0);
	}

	public String getAustralianBusinessNumberId()
	{
		ZalrotroElement ge = getChild("AustralianBusinessNumberId");
		return ge == null ? null : ge.getZalrotroElementValue();
	}

	public String getTaxAgentNumberId()
	{
		ZalrotroElement ge = getChild("TaxAgentNumberId");
		return ge == null ? null : ge.getZalrotroElementValue();
	}

	public TFND0004Declaration getDeclaration()
	{
		// The cast relies on the Declaration list being declared with TFND0004Declaration.class; a
		// TFND0004DeclarationHardCopy child would also pass, as it extends that class.
		return (TFND0004Declaration) getChild("Declaration");
	}
}
