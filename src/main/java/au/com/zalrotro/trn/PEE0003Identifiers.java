/*
 * Stores a payee's identifiers as single-string child lists in a fixed payee namespace with the
 * "RP" context: tax file number, business number, payroll number and previous payroll number.
 * Getters fetch the first child through getChild and return its text or JavaFX property, or null
 * when that list is empty. convertName swaps "Identifiers" for this element's own name.
 */
package au.com.zalrotro.trn;

import javafx.beans.property.SimpleStringProperty;

public class PEE0003Identifiers extends ZalrotroAbstractBranchElement {

	public PEE0003Identifiers (String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) throws Exception {
		this.name = name;
		this.namespace = namespace;
		this.sbrName = sbrName;
		this.sbrNamespace = sbrNamespace;
		this.sbrContext = sbrContext;

		childrenAndMeta.put("TaxFileNumberId",
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "TaxFileNumberId", "http://www.sbr.gov.au/ato/payevntemp", "TaxFileNumberId", "RP", 1, true));

		childrenAndMeta.put("AustralianBusinessNumberId",
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "AustralianBusinessNumberId", "http://www.sbr.gov.au/ato/payevntemp", "AustralianBusinessNumberId", "RP", 1, true));

		childrenAndMeta.put("EmploymentPayrollNumberId",
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "EmploymentPayrollNumberId", "http://www.sbr.gov.au/ato/payevntemp", "EmploymentPayrollNumberId", "RP", 1, true));

		// Registered like the others, but this class has no accessor for it; it is reached only
		// through the child list.
		childrenAndMeta.put("PreviousPayrollIDEmploymentPayrollNumberId",
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "PreviousPayrollIDEmploymentPayrollNumberId", "http://www.sbr.gov.au/ato/payevntemp", "PreviousPayrollIDEmploymentPayrollNumberId", "RP", 1, true));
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
	 * Returns the live property object so a view can bind to it, or null until the identifier has
	 * a child.
	 */
	private SimpleStringProperty getChildProperty (String fieldName) {
		ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement) getChild(fieldName);
		
		if (zalrotroStringElement != null)
			return zalrotroStringElement.getZalrotroElementProperty();
		else
			return null;
	}

	/**
	 * Returns the stored string as is; no check of the number's format is made here.
	 */
	public String getTaxFileNumberId () {
		return getChildValue ("TaxFileNumberId");
	}

	public SimpleStringProperty getTaxFileNumberIdProperty () {
		return getChildProperty ("TaxFileNumberId");
	}

	public String getAustralianBusinessNumberId () {
		return getChildValue ("AustralianBusinessNumberId");
	}

	public SimpleStringProperty getAustralianBusinessNumberIdProperty () {
		return getChildProperty ("AustralianBusinessNumberId");
	}

	public String getEmploymentPayrollNumberId () {
		return getChildValue ("EmploymentPayrollNumberId");
	}

	public SimpleStringProperty getEmploymentPayrollNumberIdProperty () {
		return getChildProperty ("EmploymentPayrollNumberId");
	}

	// maps the generic Identifiers name back to this element's own name
	@Override
	protected String convertName(String name)
	{
		// Null and empty names pass through unchanged; only an exact "Identifiers" is replaced.
		if ((name != null) && !name.isEmpty()) {
			if      (name.equals("Identifiers")) return this.name;
			else    return name;
		} else return name;
	}

}
