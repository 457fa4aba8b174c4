/*
 * Describes a statement of distribution as a map of named child lists that the constructor fills.
 * Each list records the element class to hold, its own namespace and name, the SBR namespace, the
 * tns tag and a context, plus trailing arguments passed as given. Reads go through the private
 * getChild and getChildValue, which return the first element of a list or null. The only public
 * writer sets the address usage code, adding its element on first use. Whether any list exists at
 * all depends on the deep flag given at construction.
 */
package au.com.zalrotro.trn;

/**
 * Unlike the PEE0004 classes, this one extends ZalrotroAbstractBranchElement and registers its
 * child lists itself rather than relying on FXML nesting.
 */
public class PTR0007StatementOfDistribution
	extends ZalrotroAbstractBranchElement
{
	
	/**
	 * Short form that always builds the full set of child lists by passing deep as true.
	 */
	public PTR0007StatementOfDistribution(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) {
		this(namespace,name,sbrNamespace,sbrName, sbrContext, true);
	}
	/**
	 * Element classes vary by list: string, amount and amount-cents elements for single values,
	 * and address or name-detail classes for structured parts.
	 */
	public PTR0007StatementOfDistribution(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext, boolean deep) {
		
		// Stores the naming arguments in inherited fields. The lists below take the same
		// parameters directly, so they match what was stored here.
		this.namespace=namespace;
		this.name=name;
		this.sbrNamespace=sbrNamespace;
		this.sbrName=sbrName;
		this.sbrContext=sbrContext;
		
		// When deep is false none of the lists below is registered, so lookups for these keys find
		// nothing unless the lists are added elsewhere.
		if (deep) {
			
			// BIRTH DATE
			childrenAndMeta.put("PersonDemographicDetails.Birth.Date",new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/","PersonDemographicDetails.Birth.Date", sbrNamespace, "tns:PersonDemographicDetails.Birth.Date", sbrContext, 1, true));

			// PERSON NAME DETAILS
			childrenAndMeta.put("PersonNameDetails",new ZalrotroElementChildList(CTR0009PersonNameDetails.class, "http://www.zalrotro.com.au/","PersonNameDetails", sbrNamespace, "tns:PersonNameDetails", sbrContext, 1,false));

			// PARTNER WITH NO CONTROL AND SHARE DISPOSAL IN PARTNERSHIP INCOME INDICATOR
			childrenAndMeta.put("Remuneration.PartnerWithNoControlAndShareDisposalInPartnershipIncome.Indicator",new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/","Remuneration.PartnerWithNoControlAndShareDisposalInPartnershipIncome.Indicator", sbrNamespace, "tns:Remuneration.PartnerWithNoControlAndShareDisposalInPartnershipIncome.Indicator", sbrContext, 1, true));

			// RESIDENTIAL ADDRESS
			childrenAndMeta.put("AddressDetailsRESC",new ZalrotroElementChildList(DIS0003AddressDetails.class, "http://www.zalrotro.com.au/","AddressDetailsRESC", sbrNamespace, "tns:AddressDetails", sbrContext, 1, false));

			// BUSINESS ADDRESS
			childrenAndMeta.put("AddressDetailsBUSC",new ZalrotroElementChildList(DIS0003AddressDetails.class, "http://www.zalrotro.com.au/","AddressDetailsBUSC", sbrNamespace, "tns:AddressDetails", sbrContext, 1, true));

			// ADDRESS USAGE CODE
			childrenAndMeta.put("AddressDetails.Usage.Code",new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/","AddressDetails.Usage.Code", sbrNamespace, "tns:AddressDetails.Usage.Code", sbrContext, 1, true));

			// ORGANISATION NAME DETAILS
			childrenAndMeta.put("OrganisationNameDetails",new ZalrotroElementChildList(CTR0009OrganisationNameDetails.class, "http://www.zalrotro.com.au/","OrganisationNameDetails", sbrNamespace, "tns:OrganisationNameDetails", sbrContext, 1,false));


			// TRUST AUSTRALIAN BUSINESS NUMBER
			childrenAndMeta.put("Identifiers.AustralianBusinessNumber.Identifier",new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/","Identifiers.AustralianBusinessNumber.Identifier", sbrNamespace, "tns:Identifiers.AustralianBusinessNumber.Identifier", sbrContext, 1, true));
			
			// TRUST TFN
			childrenAndMeta.put("Identifiers.TaxFileNumber.Identifier",new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/","Identifiers.TaxFileNumber.Identifier", sbrNamespace, "tns:Identifiers.TaxFileNumber.Identifier", sbrContext, 1, true));
			
			// BENEFICIARY SHARE AMOUNT
			childrenAndMeta.put("Income.BeneficiaryShare.Amount.Prim",new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/","Income.BeneficiaryShare.Amount.Prim", sbrNamespace, "tns:Income.BeneficiaryShare.Amount", "RP_PRIM", 1, true));
			// The beneficiary share is registered twice under one tag, with keys ending .Prim and
			// .NonPrim and the fixed contexts RP_PRIM and RP_NONPRIM. This lets two values of the
			// same tag be told apart by context. Every other list uses the sbrContext argument,
			// and the residential and business addresses likewise share the tag tns:AddressDetails
			// and differ only by key.
			childrenAndMeta.put("Income.BeneficiaryShare.Amount.NonPrim",new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/","Income.BeneficiaryShare.Amount.NonPrim", sbrNamespace, "tns:Income.BeneficiaryShare.Amount", "RP_NONPRIM", 1, true));
			
			// TAX WITHHELD WHERE ABN NOT QUOTED AMOUNT
			childrenAndMeta.put("IncomeTax.PayAsYouGoWithholding.CreditForTaxWithheldWhereABNNotQuoted.Amount",new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/","IncomeTax.PayAsYouGoWithholding.CreditForTaxWithheldWhereABNNotQuoted.Amount", sbrNamespace, "tns:IncomeTax.PayAsYouGoWithholding.CreditForTaxWithheldWhereABNNotQuoted.Amount", sbrContext, 1, true));
			// FRANKED DISTRIBUTIONS AMOUNT
			childrenAndMeta.put("Income.DistributionFranked.Amount",new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/","Income.DistributionFranked.Amount", sbrNamespace, "tns:Income.DistributionFranked.Amount", sbrContext, 1, true));
			
			// FRANKING CREDITS FROM AUSTRALIAN COMPANIES AMOUNT
			childrenAndMeta.put("IncomeTax.FrankingCredits.ReceivedFromAustralianCompanies.Amount",new ZalrotroElementChildList(ZalrotroAmountCentsElement.class, "http://www.zalrotro.com.au/","IncomeTax.FrankingCredits.ReceivedFromAustralianCompanies.Amount", sbrNamespace, "tns:IncomeTax.FrankingCredits.ReceivedFromAustralianCompanies.Amount", sbrContext, 1, true));
			
			// TAX WITHHELD WHERE TFN NOT QUOTED AMOUNT
			childrenAndMeta.put("IncomeTax.PayAsYouGoWithholding.CreditForAmountsWithheldWhereTFNNotQuoted.Amount",new ZalrotroElementChildList(ZalrotroAmountCentsElement.class, "http://www.zalrotro.com.au/","IncomeTax.PayAsYouGoWithholding.CreditForAmountsWithheldWhereTFNNotQuoted.Amount", sbrNamespace, "tns:IncomeTax.PayAsYouGoWithholding.CreditForAmountsWithheldWhereTFNNotQuoted.Amount", sbrContext, 1, true));
			
			// TAX WITHHELD CLOSELY HELD TRUST AMOUNT
			childrenAndMeta.put("IncomeTax.PayAsYouGoWithholding.CreditForTaxWithheldFromCloselyHeldTrust.Amount",new ZalrotroElementChildList(ZalrotroAmountCentsElement.class, "http://www.zalrotro.com.au/","IncomeTax.PayAsYouGoWithholding.CreditForTaxWithheldFromCloselyHeldTrust.Amount", sbrNamespace, "tns:IncomeTax.PayAsYouGoWithholding.CreditForTaxWithheldFromCloselyHeldTrust.Amount", sbrContext, 1, true));
			
			// TAX WITHHELD FROM FOREIGN RESIDENTS AMOUNT
			childrenAndMeta.put("IncomeTax.PayAsYouGoWithholding.CreditForAmountsWithheldFromForeignResidents.Amount",new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/","IncomeTax.PayAsYouGoWithholding.CreditForAmountsWithheldFromForeignResidents.Amount", sbrNamespace, "tns:IncomeTax.PayAsYouGoWithholding.CreditForAmountsWithheldFromForeignResidents.Amount", sbrContext, 1, true));
					
			// SBE NET INCOME AMOUNT
			childrenAndMeta.put("Income.SmallBusinessEntityNet.Amount",new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/","Income.SmallBusinessEntityNet.Amount", sbrNamespace, "tns:Income.SmallBusinessEntityNet.Amount", sbrContext, 1, true));
			
			// FRANKING CREDITS NZ COMPANIES AMOUNT
			childrenAndMeta.put("IncomeTax.FrankingCredits.ReceivedFromNewZealandCompanies.Amount",new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/","IncomeTax.FrankingCredits.ReceivedFromNewZealandCompanies.Amount", sbrNamespace, "tns:IncomeTax.FrankingCredits.ReceivedFromNewZealandCompanies.Amount", sbrContext, 1, true));
			
			// RENTAL ASSIST GRANT AMOUNT
			childrenAndMeta.put("TaxOffsetClaim.NationalRentalAffordabilitySchemeEntitlement.Amount",new ZalrotroElementChildList(ZalrotroAmountCentsElement.class, "http://www.zalrotro.com.au/","TaxOffsetClaim.NationalRentalAffordabilitySchemeEntitlement.Amount", sbrNamespace, "tns:TaxOffsetClaim.NationalRentalAffordabilitySchemeEntitlement.Amount", sbrContext, 1, true));

			// INVESTMENT AMOUNT
			childrenAndMeta.put("Income.Investment.FinancialIncomeOrLossNet.Amount",new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/","Income.Investment.FinancialIncomeOrLossNet.Amount", sbrNamespace, "tns:Income.Investment.FinancialIncomeOrLossNet.Amount", sbrContext, 1, true));


			// RENTAL INCOME AMOUNT
			childrenAndMeta.put("Income.RentalIncomeOrLossNet.Amount",new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/","Income.RentalIncomeOrLossNet.Amount", sbrNamespace, "tns:Income.RentalIncomeOrLossNet.Amount", sbrContext, 1, true));
		
			// EXPLORATION CREDITS DISTRIBUTED AMOUNT
			childrenAndMeta.put("IncomeTax.ExplorationCreditsDistributed.Amount",new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/","IncomeTax.ExplorationCreditsDistributed.Amount", sbrNamespace, "tns:IncomeTax.ExplorationCreditsDistributed.Amount", sbrContext, 1, true));
		}
		
	}
	
	/**
	 * Returns the first element of the named list. It returns null when the name is null, when no
	 * list is registered under it, or when the list is empty, and any later elements are ignored.
	 */
	private ZalrotroElement getChild(String childName) {
		
		// Checked first so that a null name yields null without a map lookup.
		if (childName==null) { return null; }
		ZalrotroElementChildList children = childrenAndMeta.get(childName);
		if (children!=null) {
			// An empty list is treated like a missing one, so callers only have to test for null.
			if (children.getChildCount()==0) {
				return null;
			} else {
				return children.getChild(0);
			}
		}
		return null;
	}
	
	/**
	 * Casts the first child to ZalrotroStringElement and returns its text, or null when getChild
	 * finds nothing. The cast matches the lists registered with ZalrotroStringElement.
	 */
	private String getChildValue(String fieldName) {
		ZalrotroStringElement result = (ZalrotroStringElement)getChild(fieldName);
		if (result!=null) {
			return result.getZalrotroElementValue();
		}
		return null;
	}
	
	/**
	 * Writes the usage code into the first element of its list, adding one if none is there. A
	 * second call updates that same element instead of adding another.
	 */
	public void setAddressDetailsUsageCode(String value) throws Exception
	{
		// This list is registered by the constructor only when deep is true.
		ZalrotroElementChildList children = childrenAndMeta.get("AddressDetails.Usage.Code");
		// A null result here is taken to mean the list has no element yet, which sends control
		// into the add branch below.
		ZalrotroStringElement result = (ZalrotroStringElement)children.getChild(0);
		if (result==null) {
			result = (ZalrotroStringElement)children.addChild();
			// If addChild yields no element the method throws, so the value is never dropped
			// without notice.
			if (result==null) {
				throw new Exception("Error, unable to set organisation name type code");
			}
		}
		// Reached with either the element just found or the one just added, and the value is
		// written into it.
		result.setZalrotroElementValue(value);
	}
	
	
}
