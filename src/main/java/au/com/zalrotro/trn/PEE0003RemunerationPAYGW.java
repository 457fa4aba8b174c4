/*
 * Holds one remuneration and PAYG withholding group of an employee's pay event as a branch element
 * whose children live in the inherited childrenAndMeta map, with one list per group keyed by name.
 * The constructor registers fourteen pay event groups that carry SBR names and the RP context,
 * plus three TFN declaration groups that have no SBR name. getChild reads the first entry of a
 * list, and every typed getter goes through it, returning null when the group is absent. The
 * totals walk those getters and add up the parsed amount strings. Loading from XML checks the
 * element name, clears every list and then hands over to the base class, while building the SBR
 * element hides the TFN groups only for the length of the base call.
 */
package au.com.zalrotro.trn;

import java.util.LinkedHashMap;

import javafx.beans.property.SimpleStringProperty;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Relies on the inherited fields name, namespace, sbrName, sbrNamespace, sbrContext and
 * childrenAndMeta, all of which the constructor fills before any other method here can use them.
 */
public class PEE0003RemunerationPAYGW extends ZalrotroAbstractBranchElement
{
	/**
	 * Each key in childrenAndMeta must match, character for character, the name that the getters
	 * pass to getChild; otherwise that getter always returns null. Every child list is tied to its
	 * class, to the Zalrotro and SBR names and namespaces, and to the "RP" context.
	 */
	public PEE0003RemunerationPAYGW() throws Exception
	{
		// The Zalrotro name and namespace are what loadDocumentElementOverwrite compares against the
		// incoming element.
		name =  "RemunerationIncomeTaxPayAsYouGoWithholding";
		namespace = "http://www.zalrotro.com.au/";
		// The SBR pair names this element in the pay event namespace, next to the Zalrotro pair
		// above. Each pay event child list below repeats the same namespace and the RP context set
		// on the next lines.
		sbrName = "RemunerationIncomeTaxPayAsYouGoWithholding";
		sbrNamespace = "http://www.sbr.gov.au/ato/payevntemp";
		sbrContext="RP";
		// childrenAndMeta is a LinkedHashMap, so these puts fix its iteration order. The copy made
		// in buildSBRCollectionElement and the clearing loop in loadDocumentElementOverwrite both
		// follow that order.
		childrenAndMeta.put("PayrollPeriod", new ZalrotroElementChildList(PEE0003PayrollPeriod.class,"http://www.zalrotro.com.au/","PayrollPeriod","http://www.sbr.gov.au/ato/payevntemp","PayrollPeriod","RP",1,false));
		childrenAndMeta.put("IndividualNonBusiness", new ZalrotroElementChildList(PEE0003IndividualNonBusiness.class,"http://www.zalrotro.com.au/","IndividualNonBusiness","http://www.sbr.gov.au/ato/payevntemp","IndividualNonBusiness","RP",1,false));
		childrenAndMeta.put("VoluntaryAgreement", new ZalrotroElementChildList(PEE0003VoluntaryAgreement.class,"http://www.zalrotro.com.au/","VoluntaryAgreement","http://www.sbr.gov.au/ato/payevntemp","VoluntaryAgreement","RP",1,false));
		childrenAndMeta.put("LabourHireArrangementPayment", new ZalrotroElementChildList(PEE0003LabourHireArrangementPayment.class,"http://www.zalrotro.com.au/","LabourHireArrangementPayment","http://www.sbr.gov.au/ato/payevntemp","LabourHireArrangementPayment","RP",1,false));
		childrenAndMeta.put("SpecifiedByRegulationPayment", new ZalrotroElementChildList(PEE0003SpecifiedByRegulationPayment.class,"http://www.zalrotro.com.au/","SpecifiedByRegulationPayment","http://www.sbr.gov.au/ato/payevntemp","SpecifiedByRegulationPayment","RP",1,false));
		childrenAndMeta.put("JointPetroleumDevelopmentAreaPayment", new ZalrotroElementChildList(PEE0003JointPetroleumDevelopmentAreaPayment.class,"http://www.zalrotro.com.au/","JointPetroleumDevelopmentAreaPayment","http://www.sbr.gov.au/ato/payevntemp","JointPetroleumDevelopmentAreaPayment","RP",1,false));
		childrenAndMeta.put("WorkingHolidayMaker", new ZalrotroElementChildList(PEE0003WorkingHolidayMaker.class,"http://www.zalrotro.com.au/","WorkingHolidayMaker","http://www.sbr.gov.au/ato/payevntemp","WorkingHolidayMaker","RP",1,false));
		childrenAndMeta.put("PaymentToForeignResident", new ZalrotroElementChildList(PEE0003PaymentToForeignResident.class,"http://www.zalrotro.com.au/","PaymentToForeignResident","http://www.sbr.gov.au/ato/payevntemp","PaymentToForeignResident","RP",1,false));
		childrenAndMeta.put("EmploymentTerminationPaymentCollection", new ZalrotroElementChildList(PEE0003EmploymentTerminationPaymentCollection.class,"http://www.zalrotro.com.au/","EmploymentTerminationPaymentCollection","http://www.sbr.gov.au/ato/payevntemp","EmploymentTerminationPaymentCollection","RP",1,false));
		childrenAndMeta.put("UnusedAnnualOrLongServiceLeavePayment", new ZalrotroElementChildList(PEE0003UnusedAnnualOrLongServiceLeavePayment.class,"http://www.zalrotro.com.au/","UnusedAnnualOrLongServiceLeavePayment","http://www.sbr.gov.au/ato/payevntemp","UnusedAnnualOrLongServiceLeavePayment","RP",1,false));
		childrenAndMeta.put("AllowanceCollection", new ZalrotroElementChildList(PEE0003AllowanceCollection.class,"http://www.zalrotro.com.au/","AllowanceCollection","http://www.sbr.gov.au/ato/payevntemp","AllowanceCollection","RP",1,false));
		childrenAndMeta.put("DeductionCollection", new ZalrotroElementChildList(PEE0003DeductionCollection.class,"http://www.zalrotro.com.au/","DeductionCollection","http://www.sbr.gov.au/ato/payevntemp","DeductionCollection","RP",1,false));
		childrenAndMeta.put("SuperannuationContribution", new ZalrotroElementChildList(PEE0003SuperannuationContribution.class,"http://www.zalrotro.com.au/","SuperannuationContribution","http://www.sbr.gov.au/ato/payevntemp","SuperannuationContribution","RP",1,false));
		childrenAndMeta.put("IncomeFringeBenefitsReportable", new ZalrotroElementChildList(PEE0003IncomeFringeBenefitsReportable.class,"http://www.zalrotro.com.au/","IncomeFringeBenefitsReportable","http://www.sbr.gov.au/ato/payevntemp","IncomeFringeBenefitsReportable","RP",1,false));
		// the TFN declaration groups the getters below read: kept in the business file, left out of the pay event
		childrenAndMeta.put("Identifiers", new ZalrotroElementChildList(TFND0004Identifiers.class,"http://www.zalrotro.com.au/","Identifiers",null,null,null,1,false));
		// This key is registered with TFND0004AddressDetailsBusiness, the same class that every
		// address getter below casts to. If this entry or those casts change without the other,
		// the getters throw ClassCastException.
		childrenAndMeta.put("AddressDetailsResidential", new ZalrotroElementChildList(TFND0004AddressDetailsBusiness.class,"http://www.zalrotro.com.au/","AddressDetailsResidential",null,null,null,1,false));
		// These three entries pass null for the SBR namespace, name and context, and that null SBR
		// name is what buildSBRCollectionElement filters on.
		childrenAndMeta.put("PaymentArrangement", new ZalrotroElementChildList(TFND0004PaymentArrangement.class,"http://www.zalrotro.com.au/","PaymentArrangement",null,null,null,1,false));
	}

	/**
	 * Builds the pay event from the lists that have an SBR name, so the TFN declaration groups
	 * above stay out of it.
	 */
	@Override
	public boolean buildSBRCollectionElement(Document doc, Element element)
	{
		// Sets the full map aside so it can be put back once the base class has built the element.
		LinkedHashMap<String, ZalrotroElementChildList> all = childrenAndMeta;
		// The filter runs on a copy and not on the original, so the three TFN lists and their
		// children are kept. The LinkedHashMap copy also keeps the constructor's order.
		childrenAndMeta = new LinkedHashMap<String, ZalrotroElementChildList>(all);
		// Removing through the values view deletes whole entries from the copy. Of the seventeen
		// lists, the fourteen that have an SBR name are left.
		childrenAndMeta.values().removeIf(list -> list.getSBRName() == null);
		// The finally block puts the full map back whether the base call returns or throws, so
		// later getters and loads see all seventeen lists again. While the base call runs,
		// anything that reads childrenAndMeta sees only the filtered copy.
		try { return super.buildSBRCollectionElement(doc, element); }
		finally { childrenAndMeta = all; }
	}

	/**
	 * Looks up the list by key and returns only its first child, at index 0, so each group here is
	 * read as holding at most one element. A null name, an unknown key and an empty list all give
	 * null.
	 */
	private ZalrotroElement getChild(String childName)
	{
		if(childName==null) return null;

		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(childName);
		if(zalrotroElementChildList!=null)
		{
			// Checking the count first means the list is never asked for index 0 when it is empty.
			if(zalrotroElementChildList.getChildCount() == 0) return null;
			return zalrotroElementChildList.getChild(0);
		}
		return null;
	}
	
	// keep in sync with TFND0004Identifiers in TFN Declaration
	public String getTaxFileNumberId()
	{
		// The cast relies on the Identifiers list holding TFND0004Identifiers, as registered in
		// the constructor. A null result means no Identifiers element is present, and the getter
		// then returns null without reaching the child.
		TFND0004Identifiers tfnd0004Identifiers = (TFND0004Identifiers)this.getChild("Identifiers");
		if(tfnd0004Identifiers==null) return null;
		return tfnd0004Identifiers.getTaxFileNumberId();
	}
		
	// keep in sync with TFND0004Identifiers in TFN Declaration
	public SimpleStringProperty getTaxFileNumberIdProperty()
	{
		// Returns the child's property object, or null when the group is absent, so a caller that
		// binds to it must check for null first.
		TFND0004Identifiers tfnd0004Identifiers = (TFND0004Identifiers)this.getChild("Identifiers");
		if(tfnd0004Identifiers==null) return null;
		return tfnd0004Identifiers.getTaxFileNumberIdProperty();
	}
		
	// keep in sync with TFND0004Identifiers in TFN Declaration
	public String getIdentificationExemptionDetailsTFNExemptionTypeC()
	{
		TFND0004Identifiers tfnd0004Identifiers = (TFND0004Identifiers)this.getChild("Identifiers");
		if(tfnd0004Identifiers==null) return null;
		return tfnd0004Identifiers.getIdentificationExemptionDetailsTFNExemptionTypeC();
	}
		
	// keep in sync with TFND0004Identifiers in TFN Declaration
	public SimpleStringProperty getIdentificationExemptionDetailsTFNExemptionTypeCProperty()
	{
		TFND0004Identifiers tfnd0004Identifiers = (TFND0004Identifiers)this.getChild("Identifiers");
		if(tfnd0004Identifiers==null) return null;
		return tfnd0004Identifiers.getIdentificationExemptionDetailsTFNExemptionTypeCProperty();
	}
		
	// keep in sync with TFND0004Identifiers in TFN Declaration
	public String getEmploymentPayrollNumberId()
	{
		TFND0004Identifiers tfnd0004Identifiers = (TFND0004Identifiers)this.getChild("Identifiers");
		if(tfnd0004Identifiers==null) return null;
		return tfnd0004Identifiers.getEmploymentPayrollNumberId();
	}
		
	// keep in sync with TFND0004Identifiers in TFN Declaration
	public SimpleStringProperty getEmploymentPayrollNumberIdProperty()
	{
		TFND0004Identifiers tfnd0004Identifiers = (TFND0004Identifiers)this.getChild("Identifiers");
		if(tfnd0004Identifiers==null) return null;
		return tfnd0004Identifiers.getEmploymentPayrollNumberIdProperty();
	}
		
	// keep in sync with TFND0004AddressDetailsBusiness in TFN Declaration
	public String getLine1T()
	{
		// Every call repeats the map lookup and caches nothing, so a group added or removed
		// between calls shows up on the next call.
		TFND0004AddressDetailsBusiness addrDetails = 
				(TFND0004AddressDetailsBusiness)this.getChild("AddressDetailsResidential");

		if(addrDetails==null) return null;
		return addrDetails.getLine1T();
	}
		
	// keep in sync with TFND0004AddressDetailsBusiness in TFN Declaration
	public SimpleStringProperty getLine1TProperty()
	{
		TFND0004AddressDetailsBusiness addrDetails = 
				(TFND0004AddressDetailsBusiness)this.getChild("AddressDetailsResidential");

		if(addrDetails==null) return null;
		return addrDetails.getLine1TProperty();
	}
		
	// keep in sync with TFND0004AddressDetailsBusiness in TFN Declaration
	public String getLine2T()
	{
		TFND0004AddressDetailsBusiness addrDetails = 
				(TFND0004AddressDetailsBusiness)this.getChild("AddressDetailsResidential");

		if(addrDetails==null) return null;
		return addrDetails.getLine2T();
	}
		
	// keep in sync with TFND0004AddressDetailsBusiness in TFN Declaration
	public SimpleStringProperty getLine2TProperty()
	{
		TFND0004AddressDetailsBusiness addrDetails = 
				(TFND0004AddressDetailsBusiness)this.getChild("AddressDetailsResidential");

		if(addrDetails==null) return null;
		return addrDetails.getLine2TProperty();
	}
		
	// keep in sync with TFND0004AddressDetailsBusiness in TFN Declaration
	public String getLocalityNameT()
	{
		TFND0004AddressDetailsBusiness addrDetails = 
				(TFND0004AddressDetailsBusiness)this.getChild("AddressDetailsResidential");

		if(addrDetails==null) return null;
		return addrDetails.getLocalityNameT();
	}
		
	// keep in sync with TFND0004AddressDetailsBusiness in TFN Declaration
	public SimpleStringProperty getLocalityNameTProperty()
	{
		TFND0004AddressDetailsBusiness addrDetails = 
				(TFND0004AddressDetailsBusiness)this.getChild("AddressDetailsResidential");

		if(addrDetails==null) return null;
		return addrDetails.getLocalityNameTProperty();
	}
		
	// keep in sync with TFND0004AddressDetailsBusiness in TFN Declaration
	public String getPostcodeT()
	{
		TFND0004AddressDetailsBusiness addrDetails = 
				(TFND0004AddressDetailsBusiness)this.getChild("AddressDetailsResidential");

		if(addrDetails==null) return null;
		return addrDetails.getPostcodeT();
	}
		
	// keep in sync with TFND0004AddressDetailsBusiness in TFN Declaration
	public SimpleStringProperty getPostcodeTProperty()
	{
		TFND0004AddressDetailsBusiness addrDetails = 
				(TFND0004AddressDetailsBusiness)this.getChild("AddressDetailsResidential");

		if(addrDetails==null) return null;
		return addrDetails.getPostcodeTProperty();
	}
		
	// keep in sync with TFND0004AddressDetailsBusiness in TFN Declaration
	public String getStateOrTerritoryC()
	{
		TFND0004AddressDetailsBusiness addrDetails = 
				(TFND0004AddressDetailsBusiness)this.getChild("AddressDetailsResidential");

		if(addrDetails==null) return null;
		return addrDetails.getStateOrTerritoryC();
	}
		
	// keep in sync with TFND0004AddressDetailsBusiness in TFN Declaration
	public SimpleStringProperty getStateOrTerritoryCProperty()
	{
		TFND0004AddressDetailsBusiness addrDetails = 
				(TFND0004AddressDetailsBusiness)this.getChild("AddressDetailsResidential");

		if(addrDetails==null) return null;
		return addrDetails.getStateOrTerritoryCProperty();
	}
		
	// keep in sync with TFND0004AddressDetailsBusiness in TFN Declaration
	public String getCountryC()
	{
		TFND0004AddressDetailsBusiness addrDetails = 
				(TFND0004AddressDetailsBusiness)this.getChild("AddressDetailsResidential");

		if(addrDetails==null) return null;
		return addrDetails.getCountryC();
	}
		
	// keep in sync with TFND0004AddressDetailsBusiness in TFN Declaration
	public SimpleStringProperty getCountryCProperty()
	{
		TFND0004AddressDetailsBusiness addrDetails = 
				(TFND0004AddressDetailsBusiness)this.getChild("AddressDetailsResidential");

		if(addrDetails==null) return null;
		return addrDetails.getCountryCProperty();
	}
		
	// keep in sync with TFND0004PaymentArrangement in TFN Declaration
	public String getTerminationC()
	{
		// Uses the same pattern for the payment arrangement group: null when the
		// PaymentArrangement list is empty, otherwise the child's own value.
		TFND0004PaymentArrangement paymentArrangement = (TFND0004PaymentArrangement)this.getChild("PaymentArrangement");
	
		if(paymentArrangement==null) return null;
		return paymentArrangement.getTerminationC();
	}
		
	// keep in sync with TFND0004PaymentArrangement in TFN Declaration
	public SimpleStringProperty getTerminationCProperty()
	{
		TFND0004PaymentArrangement paymentArrangement = (TFND0004PaymentArrangement)this.getChild("PaymentArrangement");
	
		if(paymentArrangement==null) return null;
		return paymentArrangement.getTerminationCProperty();
	}
		
	// keep in sync with TFND0004PaymentArrangement in TFN Declaration
	public String getResidencyTaxPurposesPersonStatusC()
	{
		TFND0004PaymentArrangement paymentArrangement = (TFND0004PaymentArrangement)this.getChild("PaymentArrangement");
	
		if(paymentArrangement==null) return null;
		return paymentArrangement.getResidencyTaxPurposesPersonStatusC();
	}
		
	// keep in sync with TFND0004PaymentArrangement in TFN Declaration
	public SimpleStringProperty getResidencyTaxPurposesPersonStatusCProperty()
	{
		TFND0004PaymentArrangement paymentArrangement = (TFND0004PaymentArrangement)this.getChild("PaymentArrangement");
	
		if(paymentArrangement==null) return null;
		return paymentArrangement.getResidencyTaxPurposesPersonStatusCProperty();
	}
		
	// keep in sync with TFND0004PaymentArrangement in TFN Declaration
	public String getPaymentBasisC()
	{
		TFND0004PaymentArrangement paymentArrangement = (TFND0004PaymentArrangement)this.getChild("PaymentArrangement");
	
		if(paymentArrangement==null) return null;
		return paymentArrangement.getPaymentBasisC();
	}
		
	// keep in sync with TFND0004PaymentArrangement in TFN Declaration
	public SimpleStringProperty getPaymentBasisCProperty()
	{
		TFND0004PaymentArrangement paymentArrangement = (TFND0004PaymentArrangement)this.getChild("PaymentArrangement");
	
		if(paymentArrangement==null) return null;
		return paymentArrangement.getPaymentBasisCProperty();
	}
		
	// keep in sync with TFND0004PaymentArrangement in TFN Declaration
	public String getTaxOffsetClaimTaxFreeThresholdI()
	{
		TFND0004PaymentArrangement paymentArrangement = (TFND0004PaymentArrangement)this.getChild("PaymentArrangement");
	
		if(paymentArrangement==null) return null;
		return paymentArrangement.getTaxOffsetClaimTaxFreeThresholdI();
	}
		
	// keep in sync with TFND0004PaymentArrangement in TFN Declaration
	public SimpleStringProperty getTaxOffsetClaimTaxFreeThresholdIProperty()
	{
		TFND0004PaymentArrangement paymentArrangement = (TFND0004PaymentArrangement)this.getChild("PaymentArrangement");
	
		if(paymentArrangement==null) return null;
		return paymentArrangement.getTaxOffsetClaimTaxFreeThresholdIProperty();
	}
		
	// keep in sync with TFND0004PaymentArrangement in TFN Declaration
	public String getIncomeTaxPayAsYouGoWithholdingStudyAndTrainingLoanRepaymentI()
	{
		TFND0004PaymentArrangement paymentArrangement = (TFND0004PaymentArrangement)this.getChild("PaymentArrangement");
	
		if(paymentArrangement==null) return null;
		return paymentArrangement.getIncomeTaxPayAsYouGoWithholdingStudyAndTrainingLoanRepaymentI();
	}
		
	// keep in sync with TFND0004PaymentArrangement in TFN Declaration
	public SimpleStringProperty getIncomeTaxPayAsYouGoWithholdingStudyAndTrainingLoanRepaymentIProperty()
	{
		TFND0004PaymentArrangement paymentArrangement = (TFND0004PaymentArrangement)this.getChild("PaymentArrangement");
	
		if(paymentArrangement==null) return null;
		return paymentArrangement.getIncomeTaxPayAsYouGoWithholdingStudyAndTrainingLoanRepaymentIProperty();
	}
		
	// keep in sync with TFND0004PaymentArrangement in TFN Declaration
	public String getStudentLoanStudentFinancialSupplementSchemeI()
	{
		TFND0004PaymentArrangement paymentArrangement = (TFND0004PaymentArrangement)this.getChild("PaymentArrangement");
	
		if(paymentArrangement==null) return null;
		return paymentArrangement.getStudentLoanStudentFinancialSupplementSchemeI();
	}
		
	// keep in sync with TFND0004PaymentArrangement in TFN Declaration
	public SimpleStringProperty getStudentLoanStudentFinancialSupplementSchemeIProperty()
	{
		TFND0004PaymentArrangement paymentArrangement = (TFND0004PaymentArrangement)this.getChild("PaymentArrangement");
	
		if(paymentArrangement==null) return null;
		return paymentArrangement.getStudentLoanStudentFinancialSupplementSchemeIProperty();
	}
		
	// keep in sync with TFND0004PaymentArrangement in TFN Declaration
	public String getClaimOrVaryTaxOffset()
	{
		TFND0004PaymentArrangement paymentArrangement = (TFND0004PaymentArrangement)this.getChild("PaymentArrangement");
	
		if(paymentArrangement==null) return null;
		return paymentArrangement.getClaimOrVaryTaxOffset();
	}
		
	// keep in sync with TFND0004PaymentArrangement in TFN Declaration
	public SimpleStringProperty getClaimOrVaryTaxOffsetProperty()
	{
		TFND0004PaymentArrangement paymentArrangement = (TFND0004PaymentArrangement)this.getChild("PaymentArrangement");
	
		if(paymentArrangement==null) return null;
		return paymentArrangement.getClaimOrVaryTaxOffsetProperty();
	}
		
	// keep in sync with TFND0004PaymentArrangement in TFN Declaration
	public String getEstimatedTotalTaxOffsetAmount()
	{
		TFND0004PaymentArrangement paymentArrangement = (TFND0004PaymentArrangement)this.getChild("PaymentArrangement");
	
		if(paymentArrangement==null) return null;
		return paymentArrangement.getEstimatedTotalTaxOffsetAmount();
	}
		
	// keep in sync with TFND0004PaymentArrangement in TFN Declaration
	public SimpleStringProperty getEstimatedTotalTaxOffsetAmountProperty()
	{
		TFND0004PaymentArrangement paymentArrangement = (TFND0004PaymentArrangement)this.getChild("PaymentArrangement");
	
		if(paymentArrangement==null) return null;
		return paymentArrangement.getEstimatedTotalTaxOffsetAmountProperty();
	}
		
	// keep in sync with TFND0004PaymentArrangement in TFN Declaration
	public String getSeniorsAndPensionersTaxOffset()
	{
		TFND0004PaymentArrangement paymentArrangement = (TFND0004PaymentArrangement)this.getChild("PaymentArrangement");
	
		if(paymentArrangement==null) return null;
		return paymentArrangement.getSeniorsAndPensionersTaxOffset();
	}
		
	// keep in sync with TFND0004PaymentArrangement in TFN Declaration
	public SimpleStringProperty getSeniorsAndPensionersTaxOffsetProperty()
	{
		TFND0004PaymentArrangement paymentArrangement = (TFND0004PaymentArrangement)this.getChild("PaymentArrangement");
	
		if(paymentArrangement==null) return null;
		return paymentArrangement.getSeniorsAndPensionersTaxOffsetProperty();
	}
		
	// keep in sync with TFND0004PaymentArrangement in TFN Declaration
	public String getSeniorsAndPensionersTaxOffsetType()
	{
		TFND0004PaymentArrangement paymentArrangement = (TFND0004PaymentArrangement)this.getChild("PaymentArrangement");
	
		if(paymentArrangement==null) return null;
		return paymentArrangement.getSeniorsAndPensionersTaxOffsetType();
	}
		
	// keep in sync with TFND0004PaymentArrangement in TFN Declaration
	public SimpleStringProperty getSeniorsAndPensionersTaxOffsetTypeProperty()
	{
		TFND0004PaymentArrangement paymentArrangement = (TFND0004PaymentArrangement)this.getChild("PaymentArrangement");
	
		if(paymentArrangement==null) return null;
		return paymentArrangement.getSeniorsAndPensionersTaxOffsetTypeProperty();
	}
		

	/**
	 * Each typed pay event getter casts the first child to the class the constructor registered
	 * under that key. If that class and this cast disagree, a ClassCastException is thrown here.
	 */
	public PEE0003PayrollPeriod getPayrollPeriod()
	{
		return (PEE0003PayrollPeriod)getChild("PayrollPeriod");
	}

	public PEE0003IndividualNonBusiness getIndividualNonBusiness()
	{
		return (PEE0003IndividualNonBusiness)getChild("IndividualNonBusiness");
	}

	public PEE0003VoluntaryAgreement getVoluntaryAgreement()
	{
		return (PEE0003VoluntaryAgreement)getChild("VoluntaryAgreement");
	}

	public PEE0003LabourHireArrangementPayment getLabourHireArrangementPayment()
	{
		return (PEE0003LabourHireArrangementPayment)getChild("LabourHireArrangementPayment");
	}

	public PEE0003SpecifiedByRegulationPayment getSpecifiedByRegulationPayment()
	{
		return (PEE0003SpecifiedByRegulationPayment)getChild("SpecifiedByRegulationPayment");
	}

	public PEE0003JointPetroleumDevelopmentAreaPayment getJointPetroleumDevelopmentAreaPayment()
	{
		return (PEE0003JointPetroleumDevelopmentAreaPayment)getChild("JointPetroleumDevelopmentAreaPayment");
	}

	public PEE0003WorkingHolidayMaker getWorkingHolidayMaker()
	{
		return (PEE0003WorkingHolidayMaker)getChild("WorkingHolidayMaker");
	}

	public PEE0003PaymentToForeignResident getPaymentToForeignResident()
	{
		return (PEE0003PaymentToForeignResident)getChild("PaymentToForeignResident");
	}

	/**
	 * Returns the collection itself; the ETP count and indexed getters further down reach the
	 * single payments through it.
	 */
	public PEE0003EmploymentTerminationPaymentCollection getEmploymentTerminationPaymentCollection()
	{
		return (PEE0003EmploymentTerminationPaymentCollection)getChild("EmploymentTerminationPaymentCollection");
	}
	
	/**
	 * Adds the gross of each single pay event group, the JPDA amount, both superannuation
	 * components of every ETP, and leave lump sums A, B, D and E. Missing groups and null or empty
	 * strings add nothing. Example: an individual gross of 1000.50, one ETP with taxable 200 and
	 * tax free 50, and lump sum A of 100 give 1350.5. Any other non-numeric text makes
	 * Double.parseDouble throw NumberFormatException.
	 */
	public Double getTotalGrossAmount()
	{
		// Starts at zero, so a record with none of these groups returns 0.0 and not null.
		Double result = 0d;
		PEE0003IndividualNonBusiness inb = getIndividualNonBusiness();
		if(inb!=null)
		{
			String tmp = inb.getGrossA();
			if(tmp!=null && !tmp.isEmpty()) result+= parseDouble(tmp);
		}
		PEE0003VoluntaryAgreement va = getVoluntaryAgreement();
		if(va!=null)
		{
			String tmp = va.getGrossA();
			if(tmp!=null && !tmp.isEmpty()) result+= parseDouble(tmp);
		}
		PEE0003LabourHireArrangementPayment lh = getLabourHireArrangementPayment();
		if(lh!=null)
		{
			String tmp = lh.getGrossA();
			if(tmp!=null && !tmp.isEmpty()) result+= parseDouble(tmp);
		}
		PEE0003SpecifiedByRegulationPayment sp = getSpecifiedByRegulationPayment();
		if(sp!=null)
		{
			String tmp = sp.getGrossA();
			if(tmp!=null && !tmp.isEmpty()) result+= parseDouble(tmp);
		}
		PEE0003JointPetroleumDevelopmentAreaPayment jp = getJointPetroleumDevelopmentAreaPayment();
		if(jp!=null)
		{
			// This group is read through getA, not through getGrossA like the groups around it.
			String tmp = jp.getA();
			if(tmp!=null && !tmp.isEmpty()) result+= parseDouble(tmp);
		}
		PEE0003WorkingHolidayMaker whm = getWorkingHolidayMaker();
		if(whm!=null)
		{
			String tmp = whm.getGrossA();
			if(tmp!=null && !tmp.isEmpty()) result+= parseDouble(tmp);
		}
		PEE0003PaymentToForeignResident fr = getPaymentToForeignResident();
		if(fr!=null)
		{
			String tmp = fr.getGrossA();
			if(tmp!=null && !tmp.isEmpty()) result+= parseDouble(tmp);
		}
		// The count is read again on every pass. When the collection is missing the count is 0, so
		// getEmploymentTerminationPayment is never asked for an index then.
		for(int i=0;i<getEmploymentTerminationPaymentCount();i++)
		{
			PEE0003EmploymentTerminationPayment etp = getEmploymentTerminationPayment(i);
			String tmp = etp.getSuperETPTaxableComponentTotalA();
			if(tmp!=null && !tmp.isEmpty()) result+= parseDouble(tmp);
			tmp = etp.getSuperannuationTaxFreeComponentA();
			if(tmp!=null && !tmp.isEmpty()) result+= parseDouble(tmp);
		}
		// Lump sums A, B, D and E are the only leave fields this total reads.
		PEE0003UnusedAnnualOrLongServiceLeavePayment ul = getUnusedAnnualOrLongServiceLeavePayment();
		if(ul!=null)
		{
			String tmp = ul.getLumpSumAA();
			if(tmp!=null && !tmp.isEmpty()) result+= parseDouble(tmp);
			tmp = ul.getLumpSumBA();
			if(tmp!=null && !tmp.isEmpty()) result+= parseDouble(tmp);
			tmp = ul.getLumpSumDA();
			if(tmp!=null && !tmp.isEmpty()) result+= parseDouble(tmp);
			tmp = ul.getLumpSumEA();
			if(tmp!=null && !tmp.isEmpty()) result+= parseDouble(tmp);
		}
		return result;
	}

	/**
	 * Adds the tax withheld across the same single groups as the gross total, plus each ETP's tax
	 * withheld; the unused leave group is not read here. Example: an individual amount of 300 and
	 * a working holiday maker amount of 45.5 give 345.5.
	 */
	public Double getTotalTaxAmount()
	{
		Double result = 0d;
		PEE0003IndividualNonBusiness inb = getIndividualNonBusiness();
		if(inb!=null)
		{
			String tmp = inb.getTaxWithheldA();
			if(tmp!=null && !tmp.isEmpty()) result+= parseDouble(tmp);
		}
		PEE0003VoluntaryAgreement va = getVoluntaryAgreement();
		if(va!=null)
		{
			String tmp = va.getTaxWithheldA();
			if(tmp!=null && !tmp.isEmpty()) result+= parseDouble(tmp);
		}
		PEE0003LabourHireArrangementPayment lh = getLabourHireArrangementPayment();
		if(lh!=null)
		{
			String tmp = lh.getTaxWithheldA();
			if(tmp!=null && !tmp.isEmpty()) result+= parseDouble(tmp);
		}
		PEE0003SpecifiedByRegulationPayment sp = getSpecifiedByRegulationPayment();
		if(sp!=null)
		{
			String tmp = sp.getTaxWithheldA();
			if(tmp!=null && !tmp.isEmpty()) result+= parseDouble(tmp);
		}
		PEE0003JointPetroleumDevelopmentAreaPayment jp = getJointPetroleumDevelopmentAreaPayment();
		if(jp!=null)
		{
			String tmp = jp.getTaxWithheldA();
			if(tmp!=null && !tmp.isEmpty()) result+= parseDouble(tmp);
		}
		PEE0003WorkingHolidayMaker whm = getWorkingHolidayMaker();
		if(whm!=null)
		{
			String tmp = whm.getTaxWithheldA();
			if(tmp!=null && !tmp.isEmpty()) result+= parseDouble(tmp);
		}
		PEE0003PaymentToForeignResident fr = getPaymentToForeignResident();
		if(fr!=null)
		{
			String tmp = fr.getTaxWithheldA();
			if(tmp!=null && !tmp.isEmpty()) result+= parseDouble(tmp);
		}
		for(int i=0;i<getEmploymentTerminationPaymentCount();i++)
		{
			PEE0003EmploymentTerminationPayment etp = getEmploymentTerminationPayment(i);
			String tmp = etp.getTaxWithheldA();
			if(tmp!=null && !tmp.isEmpty()) result+= parseDouble(tmp);
		}
		return result;
	}

	/**
	 * Adds each allowance amount, skipping null or empty strings. With no AllowanceCollection the
	 * count is 0 and the result is 0.0.
	 */
	public Double getTotalAllowanceAmount()
	{
		Double result = 0d;
		for(int i=0;i<this.getAllowanceCount();i++)
		{
			PEE0003Allowance al = getAllowance(i);
			String tmp = al.getIndividualNonBusinessEmploymentAllowancesA();
			if(tmp!=null && !tmp.isEmpty()) result+= parseDouble(tmp);
		}
		return result;
	}

	/**
	 * Unlike the totals above, the string goes straight to parseDouble, so null gives 0 but an
	 * empty string throws NumberFormatException.
	 */
	public Double getSuperSGA()
	{
		Double result = 0d;
		PEE0003SuperannuationContribution sup = getSuperannuationContribution();
		if(sup!=null) result+= parseDouble(sup.getEmployerContributionsSGA());
		return result;
	}

	/**
	 * Works like getSuperSGA but reads the employer reportable amount, with the same null and
	 * empty string behaviour.
	 */
	public Double getSuperReportableAmount()
	{
		Double result = 0d;
		PEE0003SuperannuationContribution sup = getSuperannuationContribution();
		if(sup!=null) result+= parseDouble(sup.getEmployerReportableA());
		return result;
	}

	/**
	 * Adds the taxable and exempt reportable fringe benefits, for example 1200 and 300 give 1500.
	 * A null part counts as 0, while an empty string throws NumberFormatException.
	 */
	public Double getFringeBenefitsReportableAmount()
	{
		Double result = 0d;
		PEE0003IncomeFringeBenefitsReportable fb = getIncomeFringeBenefitsReportable();
		if(fb!=null)
		{ 
			result+= parseDouble(fb.getTaxableIncomeFringeBenefitsReportableA());
			result+= parseDouble(fb.getExemptIncomeFringeBenefitsReportableA());
		}
		return result;
	}

	/**
	 * Maps null to 0 so that a missing optional field adds nothing. Any other string goes to
	 * Double.parseDouble, which throws NumberFormatException on empty or non-numeric text. The
	 * method is protected, so a subclass can change how every total here reads amounts.
	 */
	protected Double parseDouble(String d)
	{
		if(d==null) return 0d;
		return Double.parseDouble(d);
	}
	
	/**
	 * Returns 0 when no collection is present, which lets the ETP loops in the totals run zero
	 * times.
	 */
	public int getEmploymentTerminationPaymentCount()
	{
		PEE0003EmploymentTerminationPaymentCollection tp = getEmploymentTerminationPaymentCollection();
		if(tp==null) return 0;
		return tp.getEmploymentTerminationPaymentCount();
	}

	/**
	 * Returns null only when the collection is absent; the index is passed to the collection
	 * unchecked.
	 */
	public PEE0003EmploymentTerminationPayment getEmploymentTerminationPayment(int i)
	{
		PEE0003EmploymentTerminationPaymentCollection tp = getEmploymentTerminationPaymentCollection();
		if(tp==null) return null;
		return tp.getEmploymentTerminationPayment(i);
	}

	public PEE0003UnusedAnnualOrLongServiceLeavePayment getUnusedAnnualOrLongServiceLeavePayment()
	{
		return (PEE0003UnusedAnnualOrLongServiceLeavePayment)getChild("UnusedAnnualOrLongServiceLeavePayment");
	}

	public PEE0003AllowanceCollection getAllowanceCollection()
	{
		return (PEE0003AllowanceCollection)getChild("AllowanceCollection");
	}

	/**
	 * Returns 0 when no AllowanceCollection is present, which getTotalAllowanceAmount relies on to
	 * skip its loop.
	 */
	public int getAllowanceCount()
	{
		PEE0003AllowanceCollection ac = getAllowanceCollection();
		if(ac==null) return 0;
		return ac.getAllowanceCount();
	}

	public PEE0003Allowance getAllowance(int i)
	{
		PEE0003AllowanceCollection ac = getAllowanceCollection();
		if(ac==null) return null;
		return ac.getAllowance(i);
	}

	public PEE0003DeductionCollection getDeductionCollection()
	{
		return (PEE0003DeductionCollection)getChild("DeductionCollection");
	}

	/**
	 * No total in this class reads deductions; these methods only expose them, with 0 and null
	 * when the collection is absent.
	 */
	public int getDeductionCount()
	{
		PEE0003DeductionCollection ac = getDeductionCollection();
		if(ac==null) return 0;
		return ac.getDeductionCount();
	}

	public PEE0003Deduction getDeduction(int i)
	{
		PEE0003DeductionCollection ac = getDeductionCollection();
		if(ac==null) return null;
		return ac.getDeduction(i);
	}

	public PEE0003SuperannuationContribution getSuperannuationContribution()
	{
		return (PEE0003SuperannuationContribution)getChild("SuperannuationContribution");
	}

	public PEE0003IncomeFringeBenefitsReportable getIncomeFringeBenefitsReportable()
	{
		return (PEE0003IncomeFringeBenefitsReportable)getChild("IncomeFringeBenefitsReportable");
	}

	/** This is used to replace an equivalent element in the XML from disk with the contents of this element. 
	 * 
	 * This version of the method clears out all children of the child elements as these will be reloaded.
	 * 
	 * @param doc Document that this element has been created from
	 * @param parent Element to take the data from
	 * @throws Exception Something to be reported to the user
	 */
	@Override
	public void loadDocumentElementOverwrite(Document doc, Element parent) throws Exception
	{
		// Both the namespace and the local name must match this element's Zalrotro pair. A parser
		// that is not namespace-aware gives a null namespace, which fails this check. The message
		// uses the incoming local name, so it can read null.
		if(parent.getNamespaceURI()==null ||
				!parent.getNamespaceURI().equals(getZalrotroElementNamespace()) ||
				parent.getLocalName() == null ||
				!parent.getLocalName().equals(getZalrotroElementName()))
			throw new Exception("Error: attempt to load "+parent.getLocalName()+" into "+getZalrotroElementName());

		// The check above runs before this loop, so a mismatched element throws while the existing
		// children are still in place. Every list is cleared, the three TFN groups included.
		for(String key : this.childrenAndMeta.keySet())
		{
			ZalrotroElementChildList gecl = this.childrenAndMeta.get(key);
			gecl.clearChildren();
		}
		// The lists are all empty by the time the base class reads parent.
		super.loadDocumentElementOverwrite(doc,parent);
	}

	/**
	 * Reads the flag from the payroll period group, and returns null when that group is absent.
	 */
	public String getPayrollEventFinalI()
	{
		PEE0003PayrollPeriod pp = this.getPayrollPeriod();
		if(pp == null) return null;
		return pp.getPayrollEventFinalI();
	}
}
