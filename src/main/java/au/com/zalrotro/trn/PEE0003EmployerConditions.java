/*
 * Keeps one payee's employment conditions as six single-string child lists: start and end dates,
 * payment basis, cessation type, tax treatment and a tax offset total. All six are bound to a
 * fixed payee SBR namespace and the "RP" context rather than to the constructor's arguments. The
 * getters read the first child of a list and return its text or its JavaFX property, or null when
 * the list is missing or empty. deleteSTP2Fields empties four of the lists and leaves both dates.
 */
package au.com.zalrotro.trn;

import javafx.beans.property.SimpleStringProperty;

public class PEE0003EmployerConditions extends ZalrotroAbstractBranchElement {

	public PEE0003EmployerConditions (String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) throws Exception {
		this.name = name;
		this.namespace = namespace;
		this.sbrName = sbrName;
		this.sbrNamespace = sbrNamespace;
		this.sbrContext = sbrContext;

		// Unlike the address and contact classes, the SBR namespace and context here are fixed.
		// The sbrNamespace and sbrContext passed in only set this element's own fields.
		childrenAndMeta.put("EmploymentStartD",
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "EmploymentStartD", "http://www.sbr.gov.au/ato/payevntemp", "EmploymentStartD", "RP", 1, true));

		childrenAndMeta.put("EmploymentEndD",
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "EmploymentEndD", "http://www.sbr.gov.au/ato/payevntemp", "EmploymentEndD", "RP", 1, true));

		childrenAndMeta.put("PaymentBasisC",
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "PaymentBasisC", "http://www.sbr.gov.au/ato/payevntemp", "PaymentBasisC", "RP", 1, true));

		childrenAndMeta.put("CessationTypeC",
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "CessationTypeC", "http://www.sbr.gov.au/ato/payevntemp", "CessationTypeC", "RP", 1, true));

		childrenAndMeta.put("TaxTreatmentC",
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "TaxTreatmentC", "http://www.sbr.gov.au/ato/payevntemp", "TaxTreatmentC", "RP", 1, true));

		childrenAndMeta.put("TaxOffsetClaimTotalA",
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "TaxOffsetClaimTotalA", "http://www.sbr.gov.au/ato/payevntemp", "TaxOffsetClaimTotalA", "RP", 1, true));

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
	 * Returns the live property object so a view can bind to it, or null while the field has no
	 * child.
	 */
	private SimpleStringProperty getChildProperty (String fieldName) {
		ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement) getChild(fieldName);
		
		if (zalrotroStringElement != null)
			return zalrotroStringElement.getZalrotroElementProperty();
		else
			return null;
	}

	public String getEmploymentStartD () {
		return getChildValue ("EmploymentStartD");
	}

	public SimpleStringProperty getEmploymentStartDProperty () {
		return getChildProperty ("EmploymentStartD");
	}

	public String getEmploymentEndD () {
		return getChildValue ("EmploymentEndD");
	}

	public SimpleStringProperty getEmploymentEndDProperty () {
		return getChildProperty ("EmploymentEndD");
	}

	/**
	 * Only the text of the cessation type is exposed; payment basis, tax treatment and offset
	 * total have no getter in this class.
	 */
	public String getCessationTypeC () {
		return getChildValue ("CessationTypeC");
	}	

	/**
	 * Clears payment basis, cessation type, tax treatment and offset total; the start and end
	 * dates stay. Each list is checked for null first, so a missing key is skipped instead of
	 * failing.
	 */
	public void deleteSTP2Fields()
	{
		ZalrotroElementChildList gecl;
		
		gecl = getZalrotroElementChildList("PaymentBasisC");
		if (gecl != null) gecl.clearChildren();
		
		gecl = getZalrotroElementChildList("CessationTypeC");
		if (gecl != null) gecl.clearChildren();

		gecl = getZalrotroElementChildList("TaxTreatmentC");
		if (gecl != null) gecl.clearChildren();

		gecl = getZalrotroElementChildList("TaxOffsetClaimTotalA");
		if (gecl != null) gecl.clearChildren();
	}
	
}
