/*
 * Shares the GrossA and TaxWithheldA text amounts among the payevntemp payment groups that extend
 * it. Each subclass constructor only passes its identity to super, which sets the fields and
 * registers both lists. The class and its constructor are package-private, so only classes in this
 * package can extend it.
 */
package au.com.zalrotro.trn;

/**
 * What the payevntemp payment groups IndividualNonBusiness, VoluntaryAgreement,
 * LabourHireArrangementPayment, SpecifiedByRegulationPayment, WorkingHolidayMaker and
 * PaymentToForeignResident share: a GrossA and a TaxWithheldA in the RP context, kept as text.
 */
abstract class PEE0003PaymentAmounts extends ZalrotroAbstractBranchElement
{
	/**
	 * Sets the identity fields before registering the two RP-context string lists, so every
	 * subclass object starts with both keys present.
	 */
	PEE0003PaymentAmounts(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext)
	{
		this.name = name;
		this.namespace = namespace;
		this.sbrName = sbrName;
		this.sbrNamespace = sbrNamespace;
		this.sbrContext = sbrContext;
		childrenAndMeta.put("GrossA", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "GrossA", "http://www.sbr.gov.au/ato/payevntemp", "GrossA", "RP", 1, true));
		childrenAndMeta.put("TaxWithheldA", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "TaxWithheldA", "http://www.sbr.gov.au/ato/payevntemp", "TaxWithheldA", "RP", 1, true));
	}

	/**
	 * Gives null when the key has no list or the list is empty. Otherwise it reads only child 0,
	 * cast to ZalrotroStringElement as registered above.
	 */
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
		// This getter is shared by every subclass, so a change here affects all of them.
		return getChildValue("TaxWithheldA");
	}
}
