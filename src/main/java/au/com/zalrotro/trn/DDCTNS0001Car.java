/*
 * Holds one car-expense deduction row, built by the superclass from ddctns0001car.fxml.
 * getAmountDouble prefers the logbook-method amount and falls back to the cents-per-km amount,
 * returning null when both are missing or empty.
 */
package au.com.zalrotro.trn;

public class DDCTNS0001Car extends ZalrotroFXMLBranchElement {

    
    public DDCTNS0001Car() throws Exception {
        
        super("ddctns0001car.fxml");
        
        this.name = "DDCTNS0001Car";
        this.namespace = "http://www.vendor.example/";

        this.sbrNamespace = "http://www.xbrl.org/2003/instance";
        this.sbrName = null;
        this.sbrContext = null;
        
    }

    
    public Double getAmountDouble() {
        String value = getChildValue("IncomeTax.Deduction.CarLogBookMethodClaimable.Amount");
        if ( (value != null) && ( ! value.isEmpty()) ) {
            return Double.parseDouble(value);
        }
        value = getChildValue("IncomeTax.Deduction.CarCentsPerKmClaimable.Amount");
        if ( (value != null) && ( ! value.isEmpty()) ) {
            return Double.parseDouble(value);
        }
        return null;
    }
    
}
