/*
 * Holds one payee's data as child lists registered in the constructor, each keyed by an internal
 * name and tied to an SBR name. Typed getters fetch the first child of a list and cast it, and
 * several forward to that child, returning null when it is absent. The total getters combine
 * amounts from the remuneration child and the payroll period child and round the result. The event
 * message child is fetched through getOrAddChild before items or a severity code are written into
 * it.
 */
package au.com.zalrotro.trn;

import javafx.beans.property.SimpleStringProperty;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PEE0003Payee extends ZalrotroAbstractBranchElement {
		
	/**
	 * The internal name differs from the class name, and the SBR namespace differs from the one
	 * PEE0003Int registers.
	 */
	public PEE0003Payee() throws Exception {
		
		name = "transactionPayEventEmp";
		namespace = "http://www.zalrotro.com.au/";
		
		sbrName = "Payee";
		sbrNamespace = "http://www.sbr.gov.au/ato/payevntemp";
		sbrContext = "RP";
						
		// convertName maps Identifiers, PersonNameDetailsCurrent, PersonDemographicDetails,
		// AddressDetails and ElectronicContact onto their prefixed keys; the remaining keys have
		// no mapping there.
		childrenAndMeta.put("PEE0003Identifiers",
				new ZalrotroElementChildList(PEE0003Identifiers.class, 
						"http://www.vendor.example/", "PEE0003Identifiers",
						"http://www.sbr.gov.au/ato/payevntemp","Identifiers", "RP", 1, false));

		childrenAndMeta.put("PEE0003PersonNameDetailsCurrent",
				new ZalrotroElementChildList(PEE0003PersonNameDetailsCurrent.class, 
						"http://www.vendor.example/", "PEE0003PersonNameDetailsCurrent",
						"http://www.sbr.gov.au/ato/payevntemp","PersonNameDetails", "RP", 1, false));

		childrenAndMeta.put("PEE0003PersonDemographicDetails",
				new ZalrotroElementChildList(PEE0003PersonDemographicDetails.class, 
						"http://www.vendor.example/", "PEE0003PersonDemographicDetails",
						"http://www.sbr.gov.au/ato/payevntemp", "PersonDemographicDetails", "RP", 1, false));

		childrenAndMeta.put("PEE0004PersonDemographicDetailsBirth",
				new ZalrotroElementChildList(PEE0004PersonDemographicDetailsBirth.class, 
						"http://www.vendor.example/", "PEE0004PersonDemographicDetailsBirth",
						"http://www.sbr.gov.au/ato/payevntemp", "PersonDemographicDetailsBirth", "RP", 1, false));

		childrenAndMeta.put("PEE0003AddressDetails",
				new ZalrotroElementChildList(PEE0003AddressDetails.class, 
						"http://www.vendor.example/", "PEE0003AddressDetails",
						"http://www.sbr.gov.au/ato/payevntemp", "AddressDetails", "RP", 1, false));

		childrenAndMeta.put("PEE0003ElectronicContact",
				new ZalrotroElementChildList(PEE0003ElectronicContact.class, 
						"http://www.vendor.example/", "PEE0003ElectronicContact",
						"http://www.sbr.gov.au/ato/payevntemp","ElectronicContact",  "RP", 1, false));

		childrenAndMeta.put("EmployerConditions",
				new ZalrotroElementChildList(PEE0003EmployerConditions.class, 
						"http://www.vendor.example/", "EmployerConditions",
						"http://www.sbr.gov.au/ato/payevntemp", "EmployerConditions", "RP", 1, false));

		// This entry and the next use a different internal namespace string from the other
		// registrations in this constructor.
		childrenAndMeta.put("PEE0004PayrollPeriod",
				new ZalrotroElementChildList(PEE0004PayrollPeriod.class, 
						"http://www.zalrotro.com.au/", "PEE0004PayrollPeriod",
						"http://www.sbr.gov.au/ato/payevntemp", "PayrollPeriod", "RP", 1, false));

		childrenAndMeta.put("RemunerationIncomeTaxPayAsYouGoWithholding",
				new ZalrotroElementChildList(PEE0003RemunerationPAYGW.class, 
						"http://www.zalrotro.com.au/", "RemunerationIncomeTaxPayAsYouGoWithholding",
						"http://www.sbr.gov.au/ato/payevntemp","RemunerationIncomeTaxPayAsYouGoWithholding", "RP", 1, false));
		
		// documentID and the event message pass null for all three SBR values, so they carry no
		// SBR name, namespace or context.
		childrenAndMeta.put("documentID",
				new ZalrotroElementChildList(ZalrotroStringElement.class, 
						"http://www.vendor.example/", "documentID",
						null,null, null, 1, true));

		childrenAndMeta.put("PEE0003PayeeEventMessage",
				new ZalrotroElementChildList(PEE0003PayeeEventMessage.class, 
						"http://www.vendor.example/", "PEE0003PayeeEventMessage",
						null,null, null, 1, false));

	}
	
	/**
	 * Same lookup as in PEE0003Int: null for a null name, an unknown key or an empty list,
	 * otherwise only the child at index 0.
	 */
	private ZalrotroElement getChild(String childName) { 
		if (childName == null) return null;
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(childName);
        if (zalrotroElementChildList != null) {
        	if (zalrotroElementChildList.getChildCount() == 0) return null;
        	return zalrotroElementChildList.getChild(0);
        }
        return null;
    }

	private String getChildValue(String fieldName) { 
		ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement)getChild(fieldName);
    	if ( zalrotroStringElement != null) { return zalrotroStringElement.getZalrotroElementValue(); }
    		return null;
	}
	
	private SimpleStringProperty getChildProperty(String fieldName) { 
		ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement)getChild(fieldName);
    	if ( zalrotroStringElement != null) { return zalrotroStringElement.getZalrotroElementProperty(); }
    		return null;
	}
	
	/**
	 * The cast relies on the constructor having registered PEE0003Identifiers as the class for
	 * this key.
	 */
	public PEE0003Identifiers getIdentifiers() {
		return (PEE0003Identifiers)getChild("PEE0003Identifiers");
	}
	
	/**
	 * Returns null instead of throwing when no identifiers child has been added.
	 */
	public String getEmploymentPayrollNumberId() {
		PEE0003Identifiers ids = getIdentifiers();
		if (ids == null) return null;
		return ids.getEmploymentPayrollNumberId();
	}

	public PEE0003PersonNameDetailsCurrent getPersonNameDetailsCurrent() {
		return (PEE0003PersonNameDetailsCurrent) getChild("PEE0003PersonNameDetailsCurrent");
	}

	
	public PEE0003PersonDemographicDetails getPersonDemographicDetails() {
		return (PEE0003PersonDemographicDetails) getChild("PEE0003PersonDemographicDetails");
	}

	public PEE0003AddressDetails getAddressDetails() {
		return (PEE0003AddressDetails) getChild("PEE0003AddressDetails");
	}

	public PEE0003ElectronicContact getElectronicContact() {
		return (PEE0003ElectronicContact)getChild("PEE0003ElectronicContact");
	}

	public PEE0004PayrollPeriod getPEE0004PayrollPeriod() {
		return (PEE0004PayrollPeriod)getChild("PEE0004PayrollPeriod");
	}

	public PEE0003RemunerationPAYGW getRemunerationIncomeTaxPayAsYouGoWithholding() {
		return (PEE0003RemunerationPAYGW)getChild("RemunerationIncomeTaxPayAsYouGoWithholding");
	}

	public PEE0003PayeeEventMessage getPEE0003PayeeEventMessage() {
		return (PEE0003PayeeEventMessage)getChild("PEE0003PayeeEventMessage");
	}

	public String getMaximumSeverityCode() {
		PEE0003PayeeEventMessage p = getPEE0003PayeeEventMessage();
		if (p == null) return null;
		return p.getMaximumSeverityCode();
	}

	/**
	 * Empties the list but keeps it registered under its key, so later lookups on the same key
	 * still find the list.
	 */
	public void removeAllEventMessages() {
		ZalrotroElementChildList childList = childrenAndMeta.get("PEE0003PayeeEventMessage");
		if (childList != null) childList.clearChildren();
	}
	
	/**
	 * The child is cast to EventItems, the superclass of PEE0003PayeeEventMessage, to reach
	 * setMaximumSeverityCode.
	 */
	public void setPEE0003PayeeEventMaximumSeverityCode(String value) throws Exception {
		EventItems eventItems = (EventItems) getOrAddChild("PEE0003PayeeEventMessage");
		eventItems.setMaximumSeverityCode(value);
	}

	/**
	 * The element is handed to loadSBRDocumentElementEventItem, which silently ignores it unless
	 * it is an EventItem in the event namespace.
	 */
	public void addPEE0003PayeeEventItem(Document doc, Element eventItem) throws Exception {
		PEE0003PayeeEventMessage eventItems = (PEE0003PayeeEventMessage) getOrAddChild("PEE0003PayeeEventMessage");
		eventItems.loadSBRDocumentElementEventItem(doc, eventItem);
	}

	public void addPEE0003PayeeEventItem(EventItem eventItem) throws Exception {
		PEE0003PayeeEventMessage eventItems = (PEE0003PayeeEventMessage) getOrAddChild("PEE0003PayeeEventMessage");
		eventItems.addEventItem(eventItem);
	}

	/**
	 * Throws for a key not registered in the constructor. When the list already holds a child,
	 * only the first one is updated in place; otherwise addChild is given the value to create the
	 * child, and its return value is not used further.
	 */
	private void setChildValue(String fieldName, String value) throws Exception { 
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(fieldName);
        if (zalrotroElementChildList == null) throw new Exception("Error, cannot set child list for " + fieldName + ", invalid field.");
    	if (zalrotroElementChildList.getChildCount() > 0) {
            ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement)zalrotroElementChildList.getChild(0);
            zalrotroStringElement.setZalrotroElementValue(value);
        } else { 
            ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement)zalrotroElementChildList.addChild(value);
        }
    }
	
	public String getDocumentID() {
		return getChildValue("documentID");
	}

	/**
	 * Goes through setChildValue, so repeated calls overwrite the first documentID child instead
	 * of adding more.
	 */
	public void setDocumentID(String value) throws Exception {
		setChildValue("documentID", value);
	}

	/**
	 * Unmapped names, including PayrollPeriod and EmployerConditions, come back unchanged.
	 */
	@Override
	protected String convertName( final String name) {
				
		if (name == null) return name;
		if (name.isEmpty()) return name;
		
		if (name.equals("Identifiers")) return "PEE0003Identifiers";
		if (name.equals("PersonNameDetailsCurrent")) return "PEE0003PersonNameDetailsCurrent";
		if (name.equals("PersonDemographicDetails")) return "PEE0003PersonDemographicDetails";
		if (name.equals("AddressDetails")) return "PEE0003AddressDetails";
		if (name.equals("ElectronicContact")) return "PEE0003ElectronicContact";
		
		return name;
		
	}

	// Convenience totals over the PAYGW and payroll period children, rounded to cents.
	
	public Double getTotalGrossAmount() {
		// res starts null, so the method returns null rather than 0 when neither source child
		// exists. Math.round rounds half up at two decimal places: 12.3456 becomes 1234.56, rounds
		// to 1235, and gives 12.35.
		Double res = null;
		PEE0003RemunerationPAYGW paygw = getRemunerationIncomeTaxPayAsYouGoWithholding(); if (paygw != null) res = addDouble(res,  paygw.getTotalGrossAmount());
		PEE0004PayrollPeriod pp = getPEE0004PayrollPeriod(); if (pp != null) res = addDouble(res,  pp.getTotalGrossAmount());
		if (res == null) return null;
		return Math.round(res*100.0)/100.0;
	}

	/**
	 * Same two-source sum and rounding as getTotalGrossAmount, applied to the tax amounts.
	 */
	public Double getTotalTaxAmount() {
		Double res = null;
		PEE0003RemunerationPAYGW paygw = getRemunerationIncomeTaxPayAsYouGoWithholding(); if (paygw != null) res = addDouble(res,  paygw.getTotalTaxAmount());
		PEE0004PayrollPeriod pp = getPEE0004PayrollPeriod(); if (pp != null) res = addDouble(res,  pp.getTotalTaxAmount());
		if (res == null) return null;
		return Math.round(res*100.0)/100.0;
	}

	/**
	 * Allowances follow the same pattern; a missing child is skipped and contributes nothing to
	 * the sum.
	 */
	public Double getTotalAllowanceAmount() {
		Double res = null;
		PEE0003RemunerationPAYGW paygw = getRemunerationIncomeTaxPayAsYouGoWithholding(); if (paygw != null) res = addDouble(res,  paygw.getTotalAllowanceAmount());
		PEE0004PayrollPeriod pp = getPEE0004PayrollPeriod(); if (pp != null) res = addDouble(res,  pp.getTotalAllowanceAmount());
		if (res == null) return null;
		return Math.round(res*100.0)/100.0;
	}

	public Double getSuperSGA() {
		Double res = null;
		PEE0003RemunerationPAYGW paygw = getRemunerationIncomeTaxPayAsYouGoWithholding(); if (paygw != null) res = addDouble(res,  paygw.getSuperSGA());
		PEE0004PayrollPeriod pp = getPEE0004PayrollPeriod(); if (pp != null) res = addDouble(res,  pp.getSuperSGA());
		if (res == null) return null;
		return Math.round(res*100.0)/100.0;
	}

	public Double getSuperReportableAmount() {
		Double res = null;
		PEE0003RemunerationPAYGW paygw = getRemunerationIncomeTaxPayAsYouGoWithholding(); if (paygw != null) res = addDouble(res,  paygw.getSuperReportableAmount());
		PEE0004PayrollPeriod pp = getPEE0004PayrollPeriod(); if (pp != null) res = addDouble(res,  pp.getSuperReportableAmount());
		if (res == null) return null;
		return Math.round(res*100.0)/100.0;
	}

	public Double getFringeBenefitsReportableAmount() {
		Double res = null;
		PEE0003RemunerationPAYGW paygw = getRemunerationIncomeTaxPayAsYouGoWithholding(); if (paygw != null) res = addDouble(res,  paygw.getFringeBenefitsReportableAmount());
		PEE0004PayrollPeriod pp = getPEE0004PayrollPeriod(); if (pp != null) res = addDouble(res,  pp.getFringeBenefitsReportableAmount());
		if (res == null) return null;
		return Math.round(res*100.0)/100.0;
	}

	/**
	 * Unlike the other totals, only the payroll period child is consulted, so a remuneration child
	 * on its own yields null.
	 */
	public Double getSalarySacrificeAmount() {
		Double res = null;
		PEE0004PayrollPeriod pp = getPEE0004PayrollPeriod(); if (pp != null) res = addDouble(res,  pp.getSalarySacrificeAmount());
		if (res == null) return null;
		return Math.round(res*100.0)/100.0;
	}
	
	/**
	 * The payroll period child takes precedence: when it exists its value is returned even if
	 * null, and the remuneration child is read only when there is no payroll period child.
	 */
	public String getPayrollEventFinalI() {

		PEE0004PayrollPeriod pp = getPEE0004PayrollPeriod();
		if (pp != null) return pp.getPayrollEventFinalI();

		PEE0003RemunerationPAYGW paygw = getRemunerationIncomeTaxPayAsYouGoWithholding();
		if (paygw == null) return null;
		
		return paygw.getPayrollEventFinalI();

	}
	
	public PEE0003EmployerConditions getPEE0003EmployerConditions() {
		// Reads the list through getZalrotroElementChildList rather than the private getChild,
		// then returns only its first child, or null when the list is missing or empty.
		ZalrotroElementChildList gecl = getZalrotroElementChildList("EmployerConditions");
		if (gecl != null && gecl.getChildCount() > 0 ) return (PEE0003EmployerConditions) gecl.getChild(0);
		return null;
	}

	
	public void deletePEE0003PersonDemographicDetails() {
		// Clears every child in the list while leaving the key registered in childrenAndMeta.
		ZalrotroElementChildList gecl = getZalrotroElementChildList("PEE0003PersonDemographicDetails");
		if (gecl != null) gecl.clearChildren();
	}
	
	public void deletePEE0004PersonDemographicDetailsBirth() {
		ZalrotroElementChildList gecl = getZalrotroElementChildList("PEE0004PersonDemographicDetailsBirth");
		if (gecl != null) gecl.clearChildren();
	}
	
	
}
