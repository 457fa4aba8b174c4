/*
 * Exposes salary-and-wages amounts as strings, and each getter reads one named child through
 * getChildValue; unlike its sibling classes, it sets no naming fields and loads no markup itself.
 */
package au.com.zalrotro.trn;

public class INCDTLS0001SalaryOrWages extends ZalrotroFXMLBranchElement {
    /**
     * The empty body still runs the superclass no-argument constructor implicitly, so any setup
     * comes from ZalrotroFXMLBranchElement.
     */
    public INCDTLS0001SalaryOrWages() throws Exception {
    }

    public String getIncomeTax_PayAsYouGoWithholding_CreditTaxWithheldSalaryOrWages_Amount() {
        // Each getter is a fixed-key lookup, so renaming a child means updating the matching key
        // string here as well.
        return getChildValue("TaxPayAsYouGoWithholdingCreditTaxWithheldSalaryOrWagesA");
    }

    public String getIncome_SalaryOrWages_Amount() {
        // This getter's key is just "A", not the longer pattern its neighbours use.
        return getChildValue("A");
    }

    public String getIncome_CommunityDevelopmentEmploymentProject_Amount() {
        return getChildValue("CommunityDevelopmentEmploymentProjectA");
    }

    public String getIncomeTax_PayAsYouGoWithholding_CreditTaxWithheldAllowancesEarningsTipsDirectorsFees_Amount() {
        return getChildValue("TaxPayAsYouGoWithholdingCreditTaxWithheldAllowancesEarningsTipsDirectorsFeesA");
    }

    public String getIncome_AllowancesEarningsTipsDirectorsFees_Amount() {
        return getChildValue("AllowancesEarningsTipsDirectorsFeesA");
    }

    public String getIncomeTax_PayAsYouGoWithholding_CreditTaxWithheldUnusedAnnualOrLongServiceLeavePaymentLumpSumA_Amount() {
        return getChildValue("TaxPayAsYouGoWithholdingCreditTaxWithheldUnusedAnnualOrLongServiceLeavePaymentLumpSumAA");
    }

    public String getIncome_UnusedAnnualOrLongServiceLeavePaymentLumpSumA_Amount() {
        return getChildValue("UnusedAnnualOrLongServiceLeavePaymentLumpSumAA");
    }

    public String getIncomeTax_PayAsYouGoWithholding_CreditTaxWithheldUnusedAnnualOrLongServiceLeavePaymentLumpSumB_Amount() {
        return getChildValue("TaxPayAsYouGoWithholdingCreditTaxWithheldUnusedAnnualOrLongServiceLeavePaymentLumpSumBA");
    }

    public String getIncome_UnusedAnnualOrLongServiceLeavePaymentLumpSumB_Amount() {
        return getChildValue("UnusedAnnualOrLongServiceLeavePaymentLumpSumBA");
    }

}
