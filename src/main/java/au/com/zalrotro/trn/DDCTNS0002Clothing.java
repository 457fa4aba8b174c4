/*
 * Holds one clothing deduction entry and reads its single amount as a Double.
 */
package au.com.zalrotro.trn;

public class DDCTNS0002Clothing extends ZalrotroFXMLBranchElement {
    public DDCTNS0002Clothing() throws Exception {
        super("ddctns0002clothing.fxml");
        name = "Clothing";
        namespace = "http://www.zalrotro.com.au/";
        sbrNamespace = "http://www.sbr.gov.au/ato/ddctns";
        sbrName = "Clothing";
        sbrContext = null;
    }

    public Double getAmountDouble() {
        // An empty or missing amount gives null, and text that is not a number throws.
        String value = getChildValue("IncomeTaxDeductionA");
        if (value != null && !value.isEmpty())
            return Double.parseDouble(value);
        return null;
    }
}
