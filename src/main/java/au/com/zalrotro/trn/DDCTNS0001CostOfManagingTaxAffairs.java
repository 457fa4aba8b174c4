/*
 * Holds one row of tax-affairs management costs, built by the superclass from
 * ddctns0001costofmanagingtaxaffairs.fxml. The reason code sorts the row's single amount into an
 * interest, litigation or other total. Each category getter returns the amount only when the code
 * fits its category and null otherwise, while getAmountDouble ignores the code.
 */
package au.com.zalrotro.trn;

public class DDCTNS0001CostOfManagingTaxAffairs extends ZalrotroFXMLBranchElement {
    
    public DDCTNS0001CostOfManagingTaxAffairs() throws Exception {
        
        super("ddctns0001costofmanagingtaxaffairs.fxml");
        
        this.name = "DDCTNS0001CostOfManagingTaxAffairs";
        this.namespace = "http://www.vendor.example/";

        this.sbrNamespace = "http://www.xbrl.org/2003/instance";
        this.sbrName = null;
        this.sbrContext = null;
        
    }
    
    
    /**
     * Requires the exact code "Interest charged by the ATO". A missing or empty code gives null
     * here.
     */
    public Double getTotalTaxInterestDouble() {
        String value = getChildValue("IncomeTax.Deduction.TaxAffairManagementAdjustmentReason.Code");
        if ( (value == null) || ( value.isEmpty()) ) {
            return null;
        }
        if ( ! value.equals("Interest charged by the ATO")) {
            return null;
        }
        value = getChildValue("IncomeTax.Deduction.TaxAffairManagement.Amount");
        if ( (value != null) && ( ! value.isEmpty()) ) {
            return Double.parseDouble(value);
        }
        return null;
    }
    
    
    /**
     * A missing or empty code skips the check and goes on to read the amount, so an uncategorised
     * row counts toward litigation. Any code other than "Litigation costs" gives null. Example: an
     * empty code with amount "150" gives 150.0.
     */
    public Double getTotalTaxLitigationDouble() {
        String value = getChildValue("IncomeTax.Deduction.TaxAffairManagementAdjustmentReason.Code");
        if ( (value == null) || ( value.isEmpty()) ) {
            // null reason assume litigation
        } else {
            if ( ! value.equals("Litigation costs")) {
                return null;
            }
        }
        value = getChildValue("IncomeTax.Deduction.TaxAffairManagement.Amount");
        if ( (value != null) && ( ! value.isEmpty()) ) {
            return Double.parseDouble(value);
        }
        return null;
    }
    
    
    /**
     * A missing or empty reason gives null here, as such a row is counted as litigation.
     */
    public Double getTotalTaxOtherDouble() {
        String value = getChildValue("IncomeTax.Deduction.TaxAffairManagementAdjustmentReason.Code");
        if ( (value == null) || ( value.isEmpty()) ) {
            // null reason is counted as litigation
            return null;
        } else {
            if ( ! value.equals("Other expenses incurred in managing your tax affairs")) {
                return null;
            }
        }
        value = getChildValue("IncomeTax.Deduction.TaxAffairManagement.Amount");
        if ( (value != null) && ( ! value.isEmpty()) ) {
            return Double.parseDouble(value);
        }
        return null;
    }
    
    
    /**
     * Returns the amount whatever the code. For a code matching a category it equals exactly one
     * of the three category getters; an empty code matches litigation; any other code matches none
     * of them.
     */
    public Double getAmountDouble() {
        String value = getChildValue("IncomeTax.Deduction.TaxAffairManagement.Amount");
        if ( (value != null) && ( ! value.isEmpty()) ) {
            return Double.parseDouble(value);
        }
        return null;
    }
    
}
