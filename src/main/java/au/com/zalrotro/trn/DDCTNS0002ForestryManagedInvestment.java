/*
 * Reads the ForestryManagedInvestment entry's amount from the child field ExpenseSchemeDeductionA
 * as a Double; the constructor sets the layout file name and identifiers.
 */
package au.com.zalrotro.trn;

public class DDCTNS0002ForestryManagedInvestment extends ZalrotroFXMLBranchElement {

    public DDCTNS0002ForestryManagedInvestment() throws Exception {
        super("ddctns0002forestrymanagedinvestment.fxml");
        name = "ForestryManagedInvestment";
        namespace = "http://www.taxforms.example/";
        sbrNamespace = "http://www.sbr.gov.au/ato/ddctns";
        sbrName = "ForestryManagedInvestment";
        sbrContext = null;
    }

    /**
     * Absent or empty text gives null; non-numeric text makes Double.parseDouble throw
     * NumberFormatException.
     */
    public Double getAmountDouble() {
        String value = getChildValue("ExpenseSchemeDeductionA");
        if ((value != null) && (!value.isEmpty())) {
            return Double.parseDouble(value);
        }else{
            return null;
        }
    }

}
