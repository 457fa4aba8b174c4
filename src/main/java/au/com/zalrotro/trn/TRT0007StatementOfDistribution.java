/*
 * Builds the layout of a branch element whose named fields are held as child lists in the
 * inherited childrenAndMeta map. The constructor copies its five naming and context values into
 * inherited fields. When asked, it then registers one list per field, from identifiers and name
 * and address groups to income and credit amounts and a nested payment report group. Each list
 * records the Java element class to create, the map key, the SBR element name and a context label.
 * Reads go by key through getChild, which yields the first element of a list, and getChildValue,
 * which turns that element into its string value.
 */
package au.com.zalrotro.trn;

/**
 * Subclasses that pass createChildren as false, such as TRT0008StatementOfDistribution, keep the
 * naming fields set here but supply their own children from an FXML template.
 */
public class TRT0007StatementOfDistribution extends ZalrotroAbstractBranchElement {

    /**
     * Always registers the full set of children, by passing createChildren as true to the
     * six-argument constructor.
     */
    public TRT0007StatementOfDistribution(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) {
        this(namespace, name, sbrNamespace, sbrName, sbrContext, true);
    }

    /**
     * With createChildren false nothing is added to childrenAndMeta here, so the caller must fill
     * the map itself; otherwise getChild finds none of the keys listed below.
     */
    public TRT0007StatementOfDistribution(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext, boolean createChildren) {
        // The values are stored as given, with no null or format checks, and describe this element
        // itself rather than its children.
        this.namespace = namespace;
        this.name = name;
        this.sbrNamespace = sbrNamespace;
        this.sbrName = sbrName;
        this.sbrContext = sbrContext;
        if (createChildren) {
            // Each child gets the fixed namespace literal, not the namespace parameter, while its
            // SBR namespace is the sbrNamespace parameter; its context label is also a literal, so
            // the sbrContext stored above is not passed down to any child here.
            childrenAndMeta.put("Identifiers.TaxFileNumber.Identifier", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "Identifiers.TaxFileNumber.Identifier", sbrNamespace, "tns:Identifiers.TaxFileNumber.Identifier", "RP", 1, true));
            // Every entry passes 1 in the seventh position; the final flag is true for
            // single-value classes such as ZalrotroStringElement and the amount classes, and false
            // for the group classes.
            childrenAndMeta.put("Identifiers.TaxFileNumberTrailingNumeric.Identifier", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "Identifiers.TaxFileNumberTrailingNumeric.Identifier", sbrNamespace, "tns:Identifiers.TaxFileNumberTrailingNumeric.Identifier", "RP", 1, true));
            childrenAndMeta.put("IncomeTax.BeneficiaryEntityType.Code", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "IncomeTax.BeneficiaryEntityType.Code", sbrNamespace, "tns:IncomeTax.BeneficiaryEntityType.Code", "RP", 1, true));
            // Name details come as two separate group entries, one for an organisation and one for
            // a person, each under its own key and built from its own class.
            childrenAndMeta.put("OrganisationNameDetails", new ZalrotroElementChildList(CTR0009OrganisationNameDetails.class, "http://www.zalrotro.com.au/", "OrganisationNameDetails", sbrNamespace, "tns:OrganisationNameDetails", "RP", 1, false));
            childrenAndMeta.put("PersonNameDetails", new ZalrotroElementChildList(CTR0009PersonNameDetails.class, "http://www.zalrotro.com.au/", "PersonNameDetails", sbrNamespace, "tns:PersonNameDetails", "RP", 1, false));
            childrenAndMeta.put("PersonDemographicDetails.Birth.Date", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "PersonDemographicDetails.Birth.Date", sbrNamespace, "tns:PersonDemographicDetails.Birth.Date", "RP", 1, true));
            // Both address entries use the SBR name tns:AddressDetails with the same class and
            // context, so only their map keys AddressDetailsRESC and AddressDetailsBUSC keep them
            // apart; lookups must use those keys, since getChild searches by key alone.
            childrenAndMeta.put("AddressDetailsRESC", new ZalrotroElementChildList(DIS0003AddressDetails.class, "http://www.zalrotro.com.au/", "AddressDetailsRESC", sbrNamespace, "tns:AddressDetails", "RP", 1, false));
            childrenAndMeta.put("AddressDetailsBUSC", new ZalrotroElementChildList(DIS0003AddressDetails.class, "http://www.zalrotro.com.au/", "AddressDetailsBUSC", sbrNamespace, "tns:AddressDetails", "RP", 1, false));

            // Entries from here on hold one code, one indicator and the amounts, which use
            // ZalrotroAmountElement unless they name the cents class.
            childrenAndMeta.put("IncomeTax.AssessmentCalculation.Code", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "IncomeTax.AssessmentCalculation.Code", sbrNamespace, "tns:IncomeTax.AssessmentCalculation.Code", "RP", 1, true));
            childrenAndMeta.put("Income.TrustEstateIncomeShare.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "Income.TrustEstateIncomeShare.Amount", sbrNamespace, "tns:Income.TrustEstateIncomeShare.Amount", "RP", 1, true));
            childrenAndMeta.put("IncomeTax.PayAsYouGoWithholding.CreditForAmountsWithheldFromForeignResidents.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "IncomeTax.PayAsYouGoWithholding.CreditForAmountsWithheldFromForeignResidents.Amount", sbrNamespace, "tns:IncomeTax.PayAsYouGoWithholding.CreditForAmountsWithheldFromForeignResidents.Amount", "RP", 1, true));
            childrenAndMeta.put("IncomeTax.FrankingCredits.ReceivedFromNewZealandCompanies.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "IncomeTax.FrankingCredits.ReceivedFromNewZealandCompanies.Amount", sbrNamespace, "tns:IncomeTax.FrankingCredits.ReceivedFromNewZealandCompanies.Amount", "RP", 1, true));
            // This entry and the next share the SBR name tns:Income.BeneficiaryShare.Amount; they
            // are told apart by their context labels, RP_PRIM and RP_NONPRIM, and by the .Prim and
            // .NonPrim key suffixes that keep both in the map.
            childrenAndMeta.put("Income.BeneficiaryShare.Amount.Prim", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "Income.BeneficiaryShare.Amount.Prim", sbrNamespace, "tns:Income.BeneficiaryShare.Amount", "RP_PRIM", 1, true));
            childrenAndMeta.put("Income.BeneficiaryShare.Amount.NonPrim", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "Income.BeneficiaryShare.Amount.NonPrim", sbrNamespace, "tns:Income.BeneficiaryShare.Amount", "RP_NONPRIM", 1, true));
            childrenAndMeta.put("IncomeTax.PayAsYouGoWithholding.CreditForTaxWithheldWhereABNNotQuoted.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "IncomeTax.PayAsYouGoWithholding.CreditForTaxWithheldWhereABNNotQuoted.Amount", sbrNamespace, "tns:IncomeTax.PayAsYouGoWithholding.CreditForTaxWithheldWhereABNNotQuoted.Amount", "RP", 1, true));
            childrenAndMeta.put("Income.DistributionFranked.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "Income.DistributionFranked.Amount", sbrNamespace, "tns:Income.DistributionFranked.Amount", "RP", 1, true));
            // This field and several below use ZalrotroAmountCentsElement rather than
            // ZalrotroAmountElement. Changing the class changes how the amount is held for that
            // field.
            childrenAndMeta.put("IncomeTax.FrankingCredits.ReceivedFromAustralianCompanies.Amount", new ZalrotroElementChildList(ZalrotroAmountCentsElement.class, "http://www.zalrotro.com.au/", "IncomeTax.FrankingCredits.ReceivedFromAustralianCompanies.Amount", sbrNamespace, "tns:IncomeTax.FrankingCredits.ReceivedFromAustralianCompanies.Amount", "RP", 1, true));
            childrenAndMeta.put("IncomeTax.PayAsYouGoWithholding.CreditForAmountsWithheldWhereTFNNotQuoted.Amount", new ZalrotroElementChildList(ZalrotroAmountCentsElement.class, "http://www.zalrotro.com.au/", "IncomeTax.PayAsYouGoWithholding.CreditForAmountsWithheldWhereTFNNotQuoted.Amount", sbrNamespace, "tns:IncomeTax.PayAsYouGoWithholding.CreditForAmountsWithheldWhereTFNNotQuoted.Amount", "RP", 1, true));
            childrenAndMeta.put("IncomeTax.PayAsYouGoWithholding.CreditForTaxWithheldFromCloselyHeldTrust.Amount", new ZalrotroElementChildList(ZalrotroAmountCentsElement.class, "http://www.zalrotro.com.au/", "IncomeTax.PayAsYouGoWithholding.CreditForTaxWithheldFromCloselyHeldTrust.Amount", sbrNamespace, "tns:IncomeTax.PayAsYouGoWithholding.CreditForTaxWithheldFromCloselyHeldTrust.Amount", "RP", 1, true));
            // Plain amount entries and cents entries are mixed from here, so the class must be
            // checked per line when adding or moving a field; this one uses ZalrotroAmountElement
            // while the next uses ZalrotroAmountCentsElement.
            childrenAndMeta.put("Income.CapitalGainsNet.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "Income.CapitalGainsNet.Amount", sbrNamespace, "tns:Income.CapitalGainsNet.Amount", "RP", 1, true));
            childrenAndMeta.put("IncomeTax.PayAsYouGoWithholding.CreditForCapitalGainsWithheldFromForeignResidents.Amount", new ZalrotroElementChildList(ZalrotroAmountCentsElement.class, "http://www.zalrotro.com.au/", "IncomeTax.PayAsYouGoWithholding.CreditForCapitalGainsWithheldFromForeignResidents.Amount", sbrNamespace, "tns:IncomeTax.PayAsYouGoWithholding.CreditForCapitalGainsWithheldFromForeignResidents.Amount", "RP", 1, true));
            childrenAndMeta.put("IncomeTax.AttributedForeignIncome.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "IncomeTax.AttributedForeignIncome.Amount", sbrNamespace, "tns:IncomeTax.AttributedForeignIncome.Amount", "RP", 1, true));
            childrenAndMeta.put("Income.InternationalDealings.Net.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "Income.InternationalDealings.Net.Amount", sbrNamespace, "tns:Income.InternationalDealings.Net.Amount", "RP", 1, true));
            childrenAndMeta.put("Income.InternationalDealings.TaxOffset.Amount", new ZalrotroElementChildList(ZalrotroAmountCentsElement.class, "http://www.zalrotro.com.au/", "Income.InternationalDealings.TaxOffset.Amount", sbrNamespace, "tns:Income.InternationalDealings.TaxOffset.Amount", "RP", 1, true));
            childrenAndMeta.put("TaxOffsetClaim.NationalRentalAffordabilitySchemeEntitlement.Amount", new ZalrotroElementChildList(ZalrotroAmountCentsElement.class, "http://www.zalrotro.com.au/", "TaxOffsetClaim.NationalRentalAffordabilitySchemeEntitlement.Amount", sbrNamespace, "tns:TaxOffsetClaim.NationalRentalAffordabilitySchemeEntitlement.Amount", "RP", 1, true));
            childrenAndMeta.put("IncomeTax.ExplorationCreditsDistributed.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "IncomeTax.ExplorationCreditsDistributed.Amount", sbrNamespace, "tns:IncomeTax.ExplorationCreditsDistributed.Amount", "RP", 1, true));
            // Like the beneficiary share pair, these two entries share
            // tns:TaxOffsetClaim.NonRefundableOther.Amount and differ by context,
            // RP_LIMITEDPARTNERS or RP_INVESTOR, and by key suffix.
            childrenAndMeta.put("TaxOffsetClaim.NonRefundableOther.Amount.LimitedPartners", new ZalrotroElementChildList(ZalrotroAmountCentsElement.class, "http://www.zalrotro.com.au/", "TaxOffsetClaim.NonRefundableOther.Amount.LimitedPartners", sbrNamespace, "tns:TaxOffsetClaim.NonRefundableOther.Amount", "RP_LIMITEDPARTNERS", 1, true));
            childrenAndMeta.put("TaxOffsetClaim.NonRefundableOther.Amount.Investor", new ZalrotroElementChildList(ZalrotroAmountCentsElement.class, "http://www.zalrotro.com.au/", "TaxOffsetClaim.NonRefundableOther.Amount.Investor", sbrNamespace, "tns:TaxOffsetClaim.NonRefundableOther.Amount", "RP_INVESTOR", 1, true));
            childrenAndMeta.put("Income.SmallBusinessEntityNet.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "Income.SmallBusinessEntityNet.Amount", sbrNamespace, "tns:Income.SmallBusinessEntityNet.Amount", "RP", 1, true));
            childrenAndMeta.put("InternationalDealings.AssessableIncomeNonResidentBeneficiaryNonTrustee.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "InternationalDealings.AssessableIncomeNonResidentBeneficiaryNonTrustee.Amount", sbrNamespace, "tns:InternationalDealings.AssessableIncomeNonResidentBeneficiaryNonTrustee.Amount", "RP", 1, true));
            childrenAndMeta.put("InternationalDealings.AssessableIncomeNonResidentBeneficiaryTrustee.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "InternationalDealings.AssessableIncomeNonResidentBeneficiaryTrustee.Amount", sbrNamespace, "tns:InternationalDealings.AssessableIncomeNonResidentBeneficiaryTrustee.Amount", "RP", 1, true));
            // Registered with ZalrotroStringElement, the same class getChildValue casts to.
            childrenAndMeta.put("IncomeTax.TrustBeneficiaryStatement.Indicator", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "IncomeTax.TrustBeneficiaryStatement.Indicator", sbrNamespace, "tns:IncomeTax.TrustBeneficiaryStatement.Indicator", "RP", 1, true));
            childrenAndMeta.put("IncomeTax.Superannuation.TrusteeBeneficiaryTaxPreferred.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "IncomeTax.Superannuation.TrusteeBeneficiaryTaxPreferred.Amount", sbrNamespace, "tns:IncomeTax.Superannuation.TrusteeBeneficiaryTaxPreferred.Amount", "RP", 1, true));
            childrenAndMeta.put("IncomeTax.Superannuation.TrusteeBeneficiaryUntaxedPartShareOfNetIncome.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "IncomeTax.Superannuation.TrusteeBeneficiaryUntaxedPartShareOfNetIncome.Amount", sbrNamespace, "tns:IncomeTax.Superannuation.TrusteeBeneficiaryUntaxedPartShareOfNetIncome.Amount", "RP", 1, true));
            // The final entry is a nested group of class
            // TRT0007AnnualTrusteePaymentReportInformation, registered like the other groups with
            // false as the last flag.
            childrenAndMeta.put("AnnualTrusteePaymentReportInformation", new ZalrotroElementChildList(TRT0007AnnualTrusteePaymentReportInformation.class, "http://www.zalrotro.com.au/", "AnnualTrusteePaymentReportInformation", sbrNamespace, "tns:AnnualTrusteePaymentReportInformation", "RP", 1, false));
        }
    }
    /**
     * Looks a field up by map key and returns only the element at index 0; for example, a list
     * under AddressDetailsRESC holding two elements still yields just the first, and later ones
     * are not reachable through this method.
     */
    private ZalrotroElement getChild(String childName) {
        // A null name returns at once, before the map is consulted.
        if (childName == null) return null;
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(childName);
        if (zalrotroElementChildList != null) {
            // An empty list counts as an absent field, which keeps getChild(0) from being called
            // on a list that has no elements.
            if (zalrotroElementChildList.getChildCount() == 0) return null;
            return zalrotroElementChildList.getChild(0);
        }
        // Reached when no list is registered under the key, for instance after construction with
        // createChildren false and no entries added.
        return null;
    }
    /**
     * Throws ClassCastException if the child under fieldName is not a ZalrotroStringElement. It
     * returns null when that child is absent.
     */
    private String getChildValue(String fieldName) {
        // Casting a null result succeeds in Java, so a missing field falls through to the null
        // return rather than failing here.
        ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement)getChild(fieldName);
        if (zalrotroStringElement != null) {
            // The string comes straight from the element, with no trimming or conversion applied
            // here.
            return zalrotroStringElement.getZalrotroElementValue();
        }
        // A null name, an unknown key and an empty list all end here with the same null, so
        // callers cannot tell them apart.
        return null;
    }
}
