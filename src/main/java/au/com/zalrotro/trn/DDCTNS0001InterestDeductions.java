/*
 * Holds one interest deduction row built by the superclass from ddctns0001interestdeductions.fxml.
 * getAmountDouble parses the amount, returning null for a missing or empty value and throwing
 * NumberFormatException on non-numeric text.
 */
package au.com.zalrotro.trn;

public class DDCTNS0001InterestDeductions extends ZalrotroFXMLBranchElement {
    
    public DDCTNS0001InterestDeductions() throws Exception {
        
        super("ddctns0001interestdeductions.fxml");
        
        this.name = "DDCTNS0001InterestDeductions";
        this.namespace = "http://www.vendor.example/";

        this.sbrNamespace = "http://www.xbrl.org/2003/instance";
        this.sbrName = null;
        this.sbrContext = null;
        
    }

    
    public Double getAmountDouble() {
        String value = getChildValue("IncomeTax.Deduction.Interest.Amount");
        if ( (value != null) && ( ! value.isEmpty()) ) {
            return Double.parseDouble(value);
        }
        return null;
    }
    
}
