/*
 * Holds payroll withholding amounts as single-string child lists: tax withheld, total gross
 * payments and two child-support amounts. Unlike the other branch elements it takes no constructor
 * arguments, so its names, namespaces and "RP" context are fixed. Getters return the first child's
 * text or null, and deleteSTP2Fields empties only the two child-support lists.
 */
package au.com.zalrotro.trn;

public class PEE0003IncomeTaxAndRemuneration extends ZalrotroAbstractBranchElement {

	public PEE0003IncomeTaxAndRemuneration () throws Exception {
		name = "IncomeTaxAndRemuneration";
		namespace = "http://www.zalrotro.com.au/";
		sbrName = "IncomeTaxAndRemuneration";
		sbrNamespace = "http://www.sbr.gov.au/ato/payevnt";		
		sbrContext = "RP";
		// All four lists use the same payer SBR namespace and context that the element sets for
		// itself just above.
		childrenAndMeta.put("PayAsYouGoWithholdingTaxWithheldA",
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "PayAsYouGoWithholdingTaxWithheldA", "http://www.sbr.gov.au/ato/payevnt", "PayAsYouGoWithholdingTaxWithheldA", "RP", 1, true));
		
		childrenAndMeta.put("TotalGrossPaymentsWithholdingA",
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "TotalGrossPaymentsWithholdingA", "http://www.sbr.gov.au/ato/payevnt", "TotalGrossPaymentsWithholdingA", "RP", 1, true));	
		
		
		childrenAndMeta.put("ChildSupportGarnisheeA",
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "ChildSupportGarnisheeA", "http://www.sbr.gov.au/ato/payevnt", "ChildSupportGarnisheeA", "RP", 1, true));	
		
	
		childrenAndMeta.put("ChildSupportWithholdingA",
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "ChildSupportWithholdingA", "http://www.sbr.gov.au/ato/payevnt", "ChildSupportWithholdingA", "RP", 1, true));	
			
			
		

	}
	
	/**
	 * Takes the first child only; returns null for a null name, an unregistered name or an empty
	 * list.
	 */
	private ZalrotroElement getChild(String childName)
	{
		if (childName == null) return null;
		
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(childName);
		
		if (zalrotroElementChildList != null) {
			if (zalrotroElementChildList.getChildCount() == 0) return null;
			
			return zalrotroElementChildList.getChild(0);
		} else return null;
	}
	
	private String getChildValue (String fieldName) {
		ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement) getChild(fieldName);
		
		if (zalrotroStringElement != null)
			return zalrotroStringElement.getZalrotroElementValue();
		else
			return null;
	}
	
	/**
	 * Keeps the withheld tax and gross payment values. Both child-support lists must be
	 * registered, as the constructor does.
	 */
	public void deleteSTP2Fields()
	{
		ZalrotroElementChildList gecl;
		
		gecl = getZalrotroElementChildList("ChildSupportGarnisheeA");
		gecl.clearChildren();
		
		gecl = getZalrotroElementChildList("ChildSupportWithholdingA");
		gecl.clearChildren();
		
	}
	
	/**
	 * Amounts come back as the stored strings, with no numeric parsing, and are null while a list
	 * is empty.
	 */
	public String getPayAsYouGoWithholdingTaxWithheldA () {
		return getChildValue ("PayAsYouGoWithholdingTaxWithheldA");
	}
	
	public String getTotalGrossPaymentsWithholdingA () {
		return getChildValue ("TotalGrossPaymentsWithholdingA");
	}
	
	public String getChildSupportGarnisheeA()
	{
		return getChildValue ("ChildSupportGarnisheeA");
	}

	public String getChildSupportWithholdingA()
	{
		return getChildValue ("ChildSupportWithholdingA");
	}
}
