/*
 * Models one PAYG instalment obligation as a branch element: a named set of child lists, each
 * built from an element class, a Zalrotro namespace and key, an SBR namespace and name, and a
 * context id. The constructor registers every list in childrenAndMeta. Children are then filled in
 * two ways: loadSBRDocumentElement passes an incoming SBR element to the lists' elements, and
 * setContextFields copies the RP_PAYGI context dates into the start and end children. All other
 * methods are read-only accessors. Each one looks up the first element of one list and returns
 * null or false when that list has no element yet, so results depend on loading having happened
 * first.
 */
package au.com.zalrotro.trn;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Inherits childrenAndMeta, getOrAddChild and the identity fields set in the constructor. It adds
 * only the PAYGI-specific child registrations and their accessors.
 */
public class PAYGIObligation extends ZalrotroAbstractBranchElement
	{

		/**
		 * Stores the element's own Zalrotro and SBR identity, then registers the child lists. All
		 * lists use the same Zalrotro namespace, and a list's map key always equals its Zalrotro
		 * name. Later lookups by key therefore depend on these exact strings.
		 */
		public PAYGIObligation(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) throws Exception
		{
			this.namespace = namespace;
			this.name = name;
			this.sbrNamespace = sbrNamespace;
			this.sbrName = sbrName;
			this.sbrContext = sbrContext;
			
			
			// The two date children pass null for the SBR namespace and name, so they have no SBR
			// taxonomy name of their own. setContextFields fills them from the RP_PAYGI context
			// dates.
			childrenAndMeta.put("SBRStartDate", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "SBRStartDate", null, null, "RP_PAYGI", 1, true));
			childrenAndMeta.put("SBREndDate", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "SBREndDate", null, null, "RP_PAYGI", 1, true));
			childrenAndMeta.put("IncomeTax.SelectedReportingOption.Code", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "IncomeTax.SelectedReportingOption.Code", "http://sbr.gov.au/icls/rvc/rvctc/rvctc1.02.00.data", "IncomeTax.SelectedReportingOption.Code", "RP_PAYGI", 1, true));
			childrenAndMeta.put("IncomeTax.AvailableReportingOptions.Text", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "IncomeTax.AvailableReportingOptions.Text", "http://sbr.gov.au/icls/rvc/rvctc/rvctc1.02.00.data", "IncomeTax.AvailableReportingOptions.Text", "RP_PAYGI", 1, true));
			// This entry and the next three all use the SBR name IncomeTax.Liability.Amount. They
			// differ only by context (RP_PAYGI_CC, RP_PAYGI_BE, RP_PAYGI_BV, RP_PAYGI_CAL). The
			// prefixed keys are what keep the four amounts apart inside this object.
			childrenAndMeta.put("ATO.IncomeTax.Liability.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "ATO.IncomeTax.Liability.Amount", "http://sbr.gov.au/icls/rvc/rvctc/rvctc1.02.00.data", "IncomeTax.Liability.Amount", "RP_PAYGI_CC", 1, true));
			childrenAndMeta.put("Estimation.IncomeTax.Liability.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "Estimation.IncomeTax.Liability.Amount", "http://sbr.gov.au/icls/rvc/rvctc/rvctc1.02.00.data", "IncomeTax.Liability.Amount", "RP_PAYGI_BE", 1, true));
			childrenAndMeta.put("Variation.IncomeTax.Liability.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "Variation.IncomeTax.Liability.Amount", "http://sbr.gov.au/icls/rvc/rvctc/rvctc1.02.00.data", "IncomeTax.Liability.Amount", "RP_PAYGI_BV", 1, true));
			childrenAndMeta.put("Calculation.IncomeTax.Liability.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "Calculation.IncomeTax.Liability.Amount", "http://sbr.gov.au/icls/rvc/rvctc/rvctc1.02.00.data", "IncomeTax.Liability.Amount", "RP_PAYGI_CAL", 1, true));
			childrenAndMeta.put("IncomeTax.InstalmentPayable.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "IncomeTax.InstalmentPayable.Amount", "http://sbr.gov.au/icls/rvc/rvctc/rvctc1.02.00.data", "IncomeTax.InstalmentPayable.Amount", "RP_PAYGI", 1, true));
			childrenAndMeta.put("IncomeTax.InstalmentClaimableCredits.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "IncomeTax.InstalmentClaimableCredits.Amount", "http://sbr.gov.au/icls/rvc/rvctc/rvctc1.02.00.data", "IncomeTax.InstalmentClaimableCredits.Amount", "RP_PAYGI", 1, true));
			// The Zalrotro key here is a shortened form. The SBR name is the full taxonomy name, so
			// lookups by key must use the short form.
			childrenAndMeta.put("IT.CompanyAndSuperDeferredLiabilityInstalment.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "IT.CompanyAndSuperDeferredLiabilityInstalment.Amount", "http://sbr.gov.au/icls/rvc/rvctc/rvctc1.02.00.data", "IncomeTax.CompanyAndSuperannuationFundDeferredLiabilityInstalment.Amount", "RP_PAYGI", 1, true));
			childrenAndMeta.put("IncomeTax.LiabilityVariationReason.Code", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "IncomeTax.LiabilityVariationReason.Code", "http://sbr.gov.au/icls/rvc/rvctc/rvctc1.02.00.data", "IncomeTax.LiabilityVariationReason.Code", "RP_PAYGI", 1, true));
			childrenAndMeta.put("IncomeTax.MessageBeforeAmount.Text", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "IncomeTax.MessageBeforeAmount.Text", "http://sbr.gov.au/icls/rvc/rvctc/rvctc1.02.00.data", "IncomeTax.MessageBeforeAmount.Text", "RP_PAYGI", 1, true));
			childrenAndMeta.put("IncomeTax.MessageAfterAmount.Text", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "IncomeTax.MessageAfterAmount.Text", "http://sbr.gov.au/icls/rvc/rvctc/rvctc1.02.00.data", "IncomeTax.MessageAfterAmount.Text", "RP_PAYGI", 1, true));
			childrenAndMeta.put("IncomeTax.InstalmentIncome.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "IncomeTax.InstalmentIncome.Amount", "http://sbr.gov.au/icls/rvc/rvctc/rvctc1.02.00.data", "IncomeTax.InstalmentIncome.Amount", "RP_PAYGI", 1, true));
			childrenAndMeta.put("IncomeTax.MessageBeforeRate.Text", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "IncomeTax.MessageBeforeRate.Text", "http://sbr.gov.au/icls/rvc/rvctc/rvctc1.02.00.data", "IncomeTax.MessageBeforeRate.Text", "RP_PAYGI", 1, true));
			childrenAndMeta.put("IncomeTax.MessageAfterRate.Text", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "IncomeTax.MessageAfterRate.Text", "http://sbr.gov.au/icls/rvc/rvctc/rvctc1.02.00.data", "IncomeTax.MessageAfterRate.Text", "RP_PAYGI", 1, true));
			// The two TaxRate lists share the SBR name TaxRate and the rate module namespace, and
			// are told apart by context: RP_PAYGI_CC for the ATO rate and RP_PAYGI_BV for the BV
			// rate. They also pass false as the last argument, where every other list passes true.
			// The local cl is reused for the second registration.
			ZalrotroElementChildList cl = new ZalrotroElementChildList(TaxRate.class,"http://www.zalrotro.com.au/", "ATO.TaxRate", "http://sbr.gov.au/comnmdle/comnmdle.taxrate1.02.00.module", "TaxRate", "RP_PAYGI_CC", 1, false);
			childrenAndMeta.put("ATO.TaxRate", cl);
			cl = new ZalrotroElementChildList(TaxRate.class,"http://www.zalrotro.com.au/", "BV.TaxRate", "http://sbr.gov.au/comnmdle/comnmdle.taxrate1.02.00.module", "TaxRate", "RP_PAYGI_BV", 1, false);
			childrenAndMeta.put("BV.TaxRate", cl);
		}

		/**
		 * Returns only the element at index 0, even if the list holds more. It returns null in
		 * three cases: a null name, a key that was never registered, or a registered list with no
		 * elements. A misspelt key in any getter below therefore reads as absent rather than
		 * throwing.
		 */
		private ZalrotroElement getChild(String childName)
		{
			if(childName == null) return null;
			ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(childName);
			if(zalrotroElementChildList != null)
			{
				if(zalrotroElementChildList.getChildCount() == 0) return null;
				return zalrotroElementChildList.getChild(0);
			}
			return null;
		}

		/**
		 * Returns null both when the child is missing and when the child's own value is null, so
		 * callers cannot tell the two apart. The getters below repeat this logic inline instead of
		 * calling it.
		 */
		private String getChildValue(String fieldName) 
		{
			// This cast assumes the registered child class is ZalrotroStringElement or a subclass of
			// it.
			ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement) getChild(fieldName);
			if(zalrotroStringElement != null) return zalrotroStringElement.getZalrotroElementValue();
			return null;
		}

		/**
		 * Walks the registered lists in childrenAndMeta's iteration order. Each list goes through
		 * getOrAddChild before its element is offered the SBR element. The first child that
		 * reports true ends the loop with true, so later lists are not tried. If no child accepts,
		 * the result is false. doc, contexts and lodgeOK are passed through unchanged to each
		 * child.
		 */
		@Override
		public boolean loadSBRDocumentElement(Document doc, Element element, SBRContexts contexts, boolean lodgeOK) throws Exception
		{
			boolean subresult = false;
			for(ZalrotroElementChildList cl : childrenAndMeta.values())
			{
				ZalrotroElement ge = getOrAddChild(cl);
				subresult = ge.loadSBRDocumentElement(doc, element, contexts, lodgeOK);
				if(subresult) return true;
			}
			return false;
		}

		/**
		 * Reads only the RP_PAYGI context. Dates held under the other contexts used here
		 * (RP_PAYGI_CC, RP_PAYGI_BE, RP_PAYGI_BV, RP_PAYGI_CAL) are not copied. A null date leaves
		 * the matching child untouched, so a value set earlier survives.
		 */
		public void setContextFields(SBRContexts contexts) throws Exception
		{
			String startDateStr = contexts.getZalrotroContextStartDate("RP_PAYGI");
			if(startDateStr != null)
			{
				// The null check guards against getOrAddChild returning nothing for this key. The
				// cast relies on SBRStartDate being registered with ZalrotroStringElement.
				ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("SBRStartDate");
				if(gse != null) gse.setZalrotroElementValue(startDateStr);
			}
			String endDateStr = contexts.getZalrotroContextEndDate("RP_PAYGI");
			if(endDateStr != null)
			{
				// The end date follows the same rules as the start date, independently. A context
				// with a start date but no end date sets only SBRStartDate.
				ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("SBREndDate");
				if(gse != null) gse.setZalrotroElementValue(endDateStr);
			}
		}


		/**
		 * Returns the date string exactly as setContextFields stored it, with no parsing or format
		 * check. It is null until a start-date child exists.
		 */
		public String getStartDate()
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("SBRStartDate");
			if(gse != null) return gse.getZalrotroElementValue();
			return null;
		}

		/**
		 * Mirrors getStartDate for SBREndDate, with the same null result when no child has been
		 * added.
		 */
		public String getEndDate()
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("SBREndDate");
			if(gse != null) return gse.getZalrotroElementValue();
			return null;
		}

		/**
		 * Reads without creating, so the result is null until loading or getOrAddATOTaxRate has
		 * put a TaxRate into the list. The cast holds because the list is registered with
		 * TaxRate.class.
		 */
		public TaxRate getATOTaxRate()
		{
			return (TaxRate) getChild("ATO.TaxRate");
		}

		/**
		 * Delegates to TaxRate.getTaxRateDesignationRate. It returns null when no ATO rate child
		 * exists, and otherwise whatever that method returns.
		 */
		public String getATOTaxRateValue()
		{
			TaxRate tr = getATOTaxRate();
			if(tr == null) return null;
			return tr.getTaxRateDesignationRate(); 
		}

		/**
		 * A missing ATO rate counts as not editable. The false fallback here and in the visibility
		 * check below makes an absent rate read as locked and hidden.
		 */
		public boolean getATOTaxRateIsEditable()
		{
			TaxRate tr = getATOTaxRate();
			if(tr == null) return false;
			return tr.getTaxRateDesignationRateIsEditableB();
		}

		public boolean getATOTaxRateIsVisible()
		{
			TaxRate tr = getATOTaxRate();
			if(tr == null) return false;
			return tr.getTaxRateDesignationRateIsVisibleB();
		}

		/**
		 * Unlike getATOTaxRate, this goes through getOrAddChild, so callers that need to write the
		 * rate use this one. It can throw where the plain getter returns null.
		 */
		public TaxRate getOrAddATOTaxRate() throws Exception
		{
			return (TaxRate) getOrAddChild("ATO.TaxRate");
		}

		/**
		 * Same as getATOTaxRate but for the list bound to RP_PAYGI_BV. It returns null when that
		 * list is empty.
		 */
		public TaxRate getBVTaxRate()
		{
			return (TaxRate) getChild("BV.TaxRate");
		}

		/**
		 * Returns the BV rate's designation rate, or null when no BV rate child exists.
		 */
		public String getBVTaxRateValue()
		{
			TaxRate tr = getBVTaxRate();
			if(tr == null) return null;
			return tr.getTaxRateDesignationRate(); 
		}

		/**
		 * Returns false when there is no BV rate child, and otherwise the TaxRate's own editable
		 * flag.
		 */
		public boolean getBVTaxRateIsEditableB()
		{
			TaxRate tr = getBVTaxRate();
			if(tr == null) return false;
			return tr.getTaxRateDesignationRateIsEditableB();
		}

		/**
		 * Returns false when there is no BV rate child, and otherwise the TaxRate's own visible
		 * flag.
		 */
		public boolean getBVTaxRateIsVisibleB()
		{
			TaxRate tr = getBVTaxRate();
			if(tr == null) return false;
			return tr.getTaxRateDesignationRateIsVisibleB();
		}

		/**
		 * Write-side counterpart of getBVTaxRate: it goes through getOrAddChild and may throw.
		 */
		public TaxRate getOrAddBVTaxRate() throws Exception
		{
			return (TaxRate) getOrAddChild("BV.TaxRate");
		}

		/**
		 * Reads the same key as getIncomeTaxLiabilityVariationReasonCode, so the two methods
		 * always return the same value.
		 */
		public String getLiabilityVariationReasonCode() 
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("IncomeTax.LiabilityVariationReason.Code");
			if(gse != null) return gse.getZalrotroElementValue();
			return null;
		}

		/**
		 * Returns the raw code string of the selected reporting option, or null when that child is
		 * absent.
		 */
		public String getSelectedReportingOptionCode()
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("IncomeTax.SelectedReportingOption.Code");
			if(gse != null) return gse.getZalrotroElementValue();
			return null;
		}

		/**
		 * Returns the available-options text as stored, or null when absent. Any splitting into
		 * separate options happens elsewhere.
		 */
		public String getAvailableReportingOptionsText()
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("IncomeTax.AvailableReportingOptions.Text");
			if(gse != null) return gse.getZalrotroElementValue();
			return null;
		}

		/**
		 * Returns the amount as its stored string, with no numeric conversion. The cast from the
		 * registered ZalrotroAmountElement is the same one noted at the editable check for this
		 * amount.
		 */
		public String getATOIncomeTaxLiabilityAmount()
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("ATO.IncomeTax.Liability.Amount");
			if(gse == null) return null;
			return gse.getZalrotroElementValue();
		}

		/**
		 * Reads the RP_PAYGI_BE amount. It shares its SBR name with the other three liability
		 * amounts but is kept apart by its key.
		 */
		public String getEstimationIncomeTaxLiabilityAmount()
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("Estimation.IncomeTax.Liability.Amount");
			if(gse == null) return null;
			return gse.getZalrotroElementValue();
		}

		/**
		 * Reads the RP_PAYGI_BV amount, or null when no child exists for that key.
		 */
		public String getVariationIncomeTaxLiabilityAmount()
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("Variation.IncomeTax.Liability.Amount");
			if(gse == null) return null;
			return gse.getZalrotroElementValue();
		}

		/**
		 * Reads the RP_PAYGI_CAL amount, or null when no child exists for that key.
		 */
		public String getCalculationIncomeTaxLiabilityAmount()
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("Calculation.IncomeTax.Liability.Amount");
			if(gse == null) return null;
			return gse.getZalrotroElementValue();
		}

		/**
		 * Returns the instalment payable amount as a raw string, or null when that child is
		 * absent.
		 */
		public String getIncomeTaxInstalmentPayableAmount()
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("IncomeTax.InstalmentPayable.Amount");
			if(gse == null) return null;
			return gse.getZalrotroElementValue();
		}

		/**
		 * Returns the claimable credits amount as a raw string, or null when that child is absent.
		 */
		public String getIncomeTaxInstalmentClaimableCreditsAmount()
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("IncomeTax.InstalmentClaimableCredits.Amount");
			if(gse == null) return null;
			return gse.getZalrotroElementValue();
		}

		public String getITCompanyAndSuperDeferredLiabilityInstalmentAmount()
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("IT.CompanyAndSuperDeferredLiabilityInstalment.Amount");
			if(gse == null) return null;
			return gse.getZalrotroElementValue();
		}

		/**
		 * Same key and result as getLiabilityVariationReasonCode. Changing the key in one method
		 * without the other would make them disagree.
		 */
		public String getIncomeTaxLiabilityVariationReasonCode()
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("IncomeTax.LiabilityVariationReason.Code");
			if(gse == null) return null;
			return gse.getZalrotroElementValue();
		}

		/**
		 * This getter and the three other message getters return text stored under RP_PAYGI. Each
		 * is null until its child exists.
		 */
		public String getIncomeTaxMessageBeforeAmountText()
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("IncomeTax.MessageBeforeAmount.Text");
			if(gse == null) return null;
			return gse.getZalrotroElementValue();
		}

		public String getIncomeTaxMessageAfterAmountText()
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("IncomeTax.MessageAfterAmount.Text");
			if(gse == null) return null;
			return gse.getZalrotroElementValue();
		}

		/**
		 * Returns the instalment income amount string, or null when absent.
		 */
		public String getIncomeTaxInstalmentIncomeAmount()
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("IncomeTax.InstalmentIncome.Amount");
			if(gse == null) return null;
			return gse.getZalrotroElementValue();
		}

		public String getIncomeTaxMessageBeforeRateText()
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("IncomeTax.MessageBeforeRate.Text");
			if(gse == null) return null;
			return gse.getZalrotroElementValue();
		}

		public String getIncomeTaxMessageAfterRateText()
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("IncomeTax.MessageAfterRate.Text");
			if(gse == null) return null;
			return gse.getZalrotroElementValue();
		}

		// access to flags allowing an obligation to be editable or not.
		public boolean getLiabilityVariationReasonCodeIsEditableB()
		{
			// Each editable check returns false when the child is absent, so any field never
			// loaded is treated as not editable. Otherwise the element's own flag decides.
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("IncomeTax.LiabilityVariationReason.Code");
			if(gse != null) return gse.getIsEditableB();
			return false;
		}

		public boolean getSelectedReportingOptionCodeIsEditableB()
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("IncomeTax.SelectedReportingOption.Code");
			if(gse != null) return gse.getIsEditableB();
			return false;
		}

		public boolean getAvailableReportingOptionsTextIsEditableB()
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("IncomeTax.AvailableReportingOptions.Text");
			if(gse != null) return gse.getIsEditableB();
			return false;
		}

		/**
		 * Covers the RP_PAYGI_CC amount only. The other three liability amounts have separate
		 * checks, because their flags are kept on separate children.
		 */
		public boolean getATOIncomeTaxLiabilityAmountIsEditableB()
		{
			// The amount child is registered as ZalrotroAmountElement, and this cast relies on that
			// class being usable as a ZalrotroStringElement.
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("ATO.IncomeTax.Liability.Amount");
			if(gse == null) return false;
			return gse.getIsEditableB();
		}

		public boolean getEstimationIncomeTaxLiabilityAmountIsEditableB()
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("Estimation.IncomeTax.Liability.Amount");
			if(gse == null) return false;
			return gse.getIsEditableB();
		}

		public boolean getVariationIncomeTaxLiabilityAmountIsEditableB()
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("Variation.IncomeTax.Liability.Amount");
			if(gse == null) return false;
			return gse.getIsEditableB();
		}

		public boolean getCalculationIncomeTaxLiabilityAmountIsEditableB()
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("Calculation.IncomeTax.Liability.Amount");
			if(gse == null) return false;
			return gse.getIsEditableB();
		}

		public boolean getIncomeTaxInstalmentPayableAmountIsEditableB()
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("IncomeTax.InstalmentPayable.Amount");
			if(gse == null) return false;
			return gse.getIsEditableB();
		}

		public boolean getIncomeTaxInstalmentClaimableCreditsAmountIsEditableB()
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("IncomeTax.InstalmentClaimableCredits.Amount");
			if(gse == null) return false;
			return gse.getIsEditableB();
		}

		public boolean getITCompanyAndSuperDeferredLiabilityInstalmentAmountIsEditableB()
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("IT.CompanyAndSuperDeferredLiabilityInstalment.Amount");
			if(gse == null) return false;
			return gse.getIsEditableB();
		}

		/**
		 * Duplicates getLiabilityVariationReasonCodeIsEditableB: same key, same fallback, same
		 * result.
		 */
		public boolean getIncomeTaxLiabilityVariationReasonCodeIsEditableB()
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("IncomeTax.LiabilityVariationReason.Code");
			if(gse == null) return false;
			return gse.getIsEditableB();
		}

		public boolean getIncomeTaxMessageBeforeAmountTextIsEditableB()
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("IncomeTax.MessageBeforeAmount.Text");
			if(gse == null) return false;
			return gse.getIsEditableB();
		}

		public boolean getIncomeTaxMessageAfterAmountTextIsEditableB()
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("IncomeTax.MessageAfterAmount.Text");
			if(gse == null) return false;
			return gse.getIsEditableB();
		}

		public boolean getIncomeTaxInstalmentIncomeAmountIsEditableB()
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("IncomeTax.InstalmentIncome.Amount");
			if(gse == null) return false;
			return gse.getIsEditableB();
		}

		public boolean getIncomeTaxMessageBeforeRateTextIsEditableB()
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("IncomeTax.MessageBeforeRate.Text");
			if(gse == null) return false;
			return gse.getIsEditableB();
		}

		public boolean getIncomeTaxMessageAfterRateTextIsEditableB()
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("IncomeTax.MessageAfterRate.Text");
			if(gse == null) return false;
			return gse.getIsEditableB();
		}
		
		/**
		 * Each visibility check returns false when the child is absent, so a field that was never
		 * loaded reads as hidden. Otherwise the element's own visible flag decides.
		 */
		public boolean getLiabilityVariationReasonCodeIsVisibleB()
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("IncomeTax.LiabilityVariationReason.Code");
			if(gse != null) return gse.getIsVisibleB();
			return false;
		}

		public boolean getSelectedReportingOptionCodeIsVisibleB()
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("IncomeTax.SelectedReportingOption.Code");
			if(gse != null) return gse.getIsVisibleB();
			return false;
		}

		public boolean getAvailableReportingOptionsTextIsVisibleB()
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("IncomeTax.AvailableReportingOptions.Text");
			if(gse != null) return gse.getIsVisibleB();
			return false;
		}

		/**
		 * The cast here also relies on the registered amount class being usable as a
		 * ZalrotroStringElement. A ClassCastException here would point to that registration
		 * changing.
		 */
		public boolean getATOIncomeTaxLiabilityAmountIsVisibleB()
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("ATO.IncomeTax.Liability.Amount");
			if(gse == null) return false;
			return gse.getIsVisibleB();
		}

		public boolean getEstimationIncomeTaxLiabilityAmountIsVisibleB()
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("Estimation.IncomeTax.Liability.Amount");
			if(gse == null) return false;
			return gse.getIsVisibleB();
		}

		public boolean getVariationIncomeTaxLiabilityAmountIsVisibleB()
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("Variation.IncomeTax.Liability.Amount");
			if(gse == null) return false;
			return gse.getIsVisibleB();
		}

		public boolean getCalculationIncomeTaxLiabilityAmountIsVisibleB()
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("Calculation.IncomeTax.Liability.Amount");
			if(gse == null) return false;
			return gse.getIsVisibleB();
		}

		public boolean getIncomeTaxInstalmentPayableAmountIsVisibleB()
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("IncomeTax.InstalmentPayable.Amount");
			if(gse == null) return false;
			return gse.getIsVisibleB();
		}

		public boolean getIncomeTaxInstalmentClaimableCreditsAmountIsVisibleB()
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("IncomeTax.InstalmentClaimableCredits.Amount");
			if(gse == null) return false;
			return gse.getIsVisibleB();
		}

		/**
		 * Looks up the shortened IT. key, not the full SBR taxonomy name, as the key lookup
		 * requires.
		 */
		public boolean getITCompanyAndSuperDeferredLiabilityInstalmentAmountIsVisibleB()
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("IT.CompanyAndSuperDeferredLiabilityInstalment.Amount");
			if(gse == null) return false;
			return gse.getIsVisibleB();
		}

		/**
		 * Duplicates getLiabilityVariationReasonCodeIsVisibleB for the same key.
		 */
		public boolean getIncomeTaxLiabilityVariationReasonCodeIsVisibleB()
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("IncomeTax.LiabilityVariationReason.Code");
			if(gse == null) return false;
			return gse.getIsVisibleB();
		}

		public boolean getIncomeTaxMessageBeforeAmountTextIsVisibleB()
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("IncomeTax.MessageBeforeAmount.Text");
			if(gse == null) return false;
			return gse.getIsVisibleB();
		}

		public boolean getIncomeTaxMessageAfterAmountTextIsVisibleB()
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("IncomeTax.MessageAfterAmount.Text");
			if(gse == null) return false;
			return gse.getIsVisibleB();
		}

		public boolean getIncomeTaxInstalmentIncomeAmountIsVisibleB()
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("IncomeTax.InstalmentIncome.Amount");
			if(gse == null) return false;
			return gse.getIsVisibleB();
		}

		public boolean getIncomeTaxMessageBeforeRateTextIsVisibleB()
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("IncomeTax.MessageBeforeRate.Text");
			if(gse == null) return false;
			return gse.getIsVisibleB();
		}

		/**
		 * Last of the visibility checks. Like the others, it returns false when no child exists,
		 * whatever flag the rate-message element would carry.
		 */
		public boolean getIncomeTaxMessageAfterRateTextIsVisibleB()
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("IncomeTax.MessageAfterRate.Text");
			if(gse == null) return false;
			return gse.getIsVisibleB();
		}
	}
