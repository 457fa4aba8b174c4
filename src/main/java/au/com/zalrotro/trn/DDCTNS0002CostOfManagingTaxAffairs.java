package au.com.zalrotro.trn;

/**
 * Cost of managing tax affairs record; one amount split by its reason code.
 */
public class DDCTNS0002CostOfManagingTaxAffairs extends ZalrotroFXMLBranchElement {
    public DDCTNS0002CostOfManagingTaxAffairs() throws Exception {
        super("ddctns0002costofmanagingtaxaffairs.fxml");
        name = "CostofManagingTaxAffairs";
        namespace = "http://www.zalrotro.com.au/";
        sbrNamespace = "http://www.sbr.gov.au/ato/ddctns";
        sbrName = "CostofManagingTaxAffairs";
        sbrContext = null;
    }

    public Double getTotalTaxLitigationDouble() {
        // for these can be either Litigation costs or Other expenses incurred in managing your tax affairs
        String value = getChildValue("IncomeTaxDeductionTaxAffairManagementAdjustmentReasonC");
        // A missing or empty reason counts as litigation; any other code returns null.
        if (value == null || value.isEmpty() || value.equals("Litigation costs")) {
            value = getChildValue("IncomeTaxDeductionTaxAffairManagementA");
            if (value != null && !value.isEmpty())
                return Double.parseDouble(value);
        }
        return null;
    }

    public Double getTotalTaxOtherDouble() {
        // for these can be either Litigation costs or Other expenses incurred in managing your tax affairs
        String value = getChildValue("IncomeTaxDeductionTaxAffairManagementAdjustmentReasonC");
        // Only the other-expenses code counts here; a missing or empty reason is counted as litigation.
        if (value != null && value.equals("Other expenses incurred in managing your tax affairs")) {
            value = getChildValue("IncomeTaxDeductionTaxAffairManagementA");
            if (value != null && !value.isEmpty())
                return Double.parseDouble(value);
        }
        return null;
    }

    /**
     * Whole amount regardless of reason code.
     */
    public Double getAmountDouble() {
        String value = getChildValue("IncomeTaxDeductionTaxAffairManagementA");
        if (value != null && !value.isEmpty())
            return Double.parseDouble(value);
        return null;
    }
}
