/*
 * Fringe benefits tax part of an activity statement: it hands RP_FBT to
 * ActivityStatementObligation and registers five children in the rvctc3.02.00 data namespace.
 * Because the liability amounts are told apart only by context, renaming a context changes which
 * fact a value is written as.
 */
package au.com.zalrotro.trn;

/**
 * The FBT instalment part of an activity statement, built like PAYGIObligation: the three
 * liability amounts share one SBR name and differ only by their RP_FBT_* context.
 */
public class FBTObligation extends ActivityStatementObligation
	{

		public FBTObligation(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) throws Exception
		{
			super(namespace, name, sbrNamespace, sbrName, sbrContext, "RP_FBT");

			// F1 to F4 and 6A
			childrenAndMeta.put("ATO.FringeBenefitsTax.Liability.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "ATO.FringeBenefitsTax.Liability.Amount", "http://sbr.gov.au/icls/rvc/rvctc/rvctc3.02.00.data", "FringeBenefitsTax.Liability.Amount", "RP_FBT_CC", 1, true));
			childrenAndMeta.put("Estimation.FringeBenefitsTax.Liability.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "Estimation.FringeBenefitsTax.Liability.Amount", "http://sbr.gov.au/icls/rvc/rvctc/rvctc3.02.00.data", "FringeBenefitsTax.Liability.Amount", "RP_FBT_BE", 1, true));
			childrenAndMeta.put("Variation.FringeBenefitsTax.Liability.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "Variation.FringeBenefitsTax.Liability.Amount", "http://sbr.gov.au/icls/rvc/rvctc/rvctc3.02.00.data", "FringeBenefitsTax.Liability.Amount", "RP_FBT_BV", 1, true));
			// The reason code and the instalment payable amount sit in the plain RP_FBT context,
			// the same one handed to the superclass.
			childrenAndMeta.put("FringeBenefitsTax.LiabilityVariationReason.Code", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "FringeBenefitsTax.LiabilityVariationReason.Code", "http://sbr.gov.au/icls/rvc/rvctc/rvctc3.02.00.data", "FringeBenefitsTax.LiabilityVariationReason.Code", "RP_FBT", 1, true));
			childrenAndMeta.put("FringeBenefitsTax.InstalmentPayable.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "FringeBenefitsTax.InstalmentPayable.Amount", "http://sbr.gov.au/icls/rvc/rvctc/rvctc3.02.00.data", "FringeBenefitsTax.InstalmentPayable.Amount", "RP_FBT", 1, true));
		}
	}
