/*
 * Holds one forestry managed investment scheme deduction row built by the superclass from
 * ddctns0001forestrymanagedinvestment.fxml. The amount is read from an Expense-prefixed element
 * rather than an IncomeTax.Deduction one and parsed as a Double, with null for a missing or empty
 * value.
 */
package au.com.zalrotro.trn;

public class DDCTNS0001ForestryManagedInvestment extends ZalrotroFXMLBranchElement {

    
    public DDCTNS0001ForestryManagedInvestment() throws Exception {
        
        super("ddctns0001forestrymanagedinvestment.fxml");
        
        this.name = "DDCTNS0001ForestryManagedInvestment";
        this.namespace = "http://www.vendor.example/";

        this.sbrNamespace = "http://www.xbrl.org/2003/instance";
        this.sbrName = null;
        this.sbrContext = null;
        
    }

    
    public Double getAmountDouble() {
        String value = getChildValue("Expense.ForestryManagedInvestmentSchemeDeduction.Amount");
        if ( (value != null) && ( ! value.isEmpty()) ) {
            return Double.parseDouble(value);
        }
        return null;
    }
    
}
