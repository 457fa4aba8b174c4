/*
 * Holds one clothing deduction row built by the superclass from ddctns0001clothing.fxml. It reads
 * the amount as a Double, giving null when it is missing or empty; non-numeric text makes
 * Double.parseDouble throw NumberFormatException.
 */
package au.com.zalrotro.trn;

public class DDCTNS0001Clothing extends ZalrotroFXMLBranchElement {

    
    public DDCTNS0001Clothing() throws Exception {
        
        super("ddctns0001clothing.fxml");
        
        this.name = "DDCTNS0001Clothing";
        this.namespace = "http://www.vendor.example/";

        this.sbrNamespace = "http://www.xbrl.org/2003/instance";
        this.sbrName = null;
        this.sbrContext = null;
        
    }

    
    public Double getAmountDouble() {
        String value = getChildValue("IncomeTax.Deduction.Clothing.Amount");
        if ( (value != null) && ( ! value.isEmpty()) ) {
            return Double.parseDouble(value);
        }
        return null;
    }
    
}
