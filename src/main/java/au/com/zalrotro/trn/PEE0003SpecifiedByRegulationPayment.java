package au.com.zalrotro.trn;

/**
 * Payee remuneration group of the payevntemp message; amounts are kept as text.
 */
public class PEE0003SpecifiedByRegulationPayment extends ZalrotroAbstractBranchElement
{
	public PEE0003SpecifiedByRegulationPayment(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) throws Exception
	{
		this.name = name;
		this.namespace = namespace;
		this.sbrName = sbrName;
		this.sbrNamespace = sbrNamespace;
		this.sbrContext = sbrContext;
		childrenAndMeta.put("GrossA", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "GrossA", "http://www.sbr.gov.au/ato/payevntemp", "GrossA", "RP", 1, true));
		childrenAndMeta.put("TaxWithheldA", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "TaxWithheldA", "http://www.sbr.gov.au/ato/payevntemp", "TaxWithheldA", "RP", 1, true));
	}

	private String getChildValue(String fieldName)
	{
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(fieldName);
		if (zalrotroElementChildList == null || zalrotroElementChildList.getChildCount() == 0) return null;
		return ((ZalrotroStringElement) zalrotroElementChildList.getChild(0)).getZalrotroElementValue();
	}

	public String getGrossA()
	{
		return getChildValue("GrossA");
	}

	public String getTaxWithheldA()
	{
		return getChildValue("TaxWithheldA");
	}
}
