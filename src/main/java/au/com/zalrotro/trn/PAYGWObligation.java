/*
 * Declares the PAYG withholding facts of an activity statement by registering one child list per
 * fact in childrenAndMeta. Each list is keyed by the same string it writes as its SBR element
 * name, holds ZalrotroAmountElement children, and repeats the RP_PAYGW context. The wages total is
 * registered first, then the four withholding amounts.
 */
package au.com.zalrotro.trn;

/**
 * The PAYG withholding part of an activity statement, built like PAYGIObligation; every field is
 * in the RP_PAYGW context.
 */
public class PAYGWObligation extends ActivityStatementObligation
	{

		public PAYGWObligation(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) throws Exception
		{
			// The same context string is repeated in each child list below, so changing the
			// context means changing all six places.
			super(namespace, name, sbrNamespace, sbrName, sbrContext, "RP_PAYGW");

			// W1 to W5
			childrenAndMeta.put("Remuneration.WagesAndSalaries.Total.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "Remuneration.WagesAndSalaries.Total.Amount", "http://sbr.gov.au/icls/lr/lrla/lrla.02.00.data", "Remuneration.WagesAndSalaries.Total.Amount", "RP_PAYGW", 1, true));
			// The wages total above uses the lrla taxonomy namespace, while this and the remaining
			// withholding amounts use the rvctc1 namespace.
			childrenAndMeta.put("IncomeTax.PayAsYouGoWithholding.SalaryAndWages.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "IncomeTax.PayAsYouGoWithholding.SalaryAndWages.Amount", "http://sbr.gov.au/icls/rvc/rvctc/rvctc1.02.00.data", "IncomeTax.PayAsYouGoWithholding.SalaryAndWages.Amount", "RP_PAYGW", 1, true));
			childrenAndMeta.put("IncomeTax.PayAsYouGoWithholding.Other.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "IncomeTax.PayAsYouGoWithholding.Other.Amount", "http://sbr.gov.au/icls/rvc/rvctc/rvctc1.02.00.data", "IncomeTax.PayAsYouGoWithholding.Other.Amount", "RP_PAYGW", 1, true));
			childrenAndMeta.put("IncomeTax.PayAsYouGoWithholding.NoABN.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "IncomeTax.PayAsYouGoWithholding.NoABN.Amount", "http://sbr.gov.au/icls/rvc/rvctc/rvctc1.02.00.data", "IncomeTax.PayAsYouGoWithholding.NoABN.Amount", "RP_PAYGW", 1, true));
			// Putting a key already present in childrenAndMeta would replace that list, so every
			// key here is distinct.
			childrenAndMeta.put("IncomeTax.PayAsYouGoWithholding.Total.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "IncomeTax.PayAsYouGoWithholding.Total.Amount", "http://sbr.gov.au/icls/rvc/rvctc/rvctc1.02.00.data", "IncomeTax.PayAsYouGoWithholding.Total.Amount", "RP_PAYGW", 1, true));
		}
	}
