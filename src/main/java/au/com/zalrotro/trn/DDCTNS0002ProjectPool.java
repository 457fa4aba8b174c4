/*
 * Reads the project pool deduction from the child field IncomeTaxDeductionA as a Double; the
 * constructor sets the layout file name and identifiers.
 */
package au.com.zalrotro.trn;

public class DDCTNS0002ProjectPool extends ZalrotroFXMLBranchElement {

    public DDCTNS0002ProjectPool() throws Exception {
        super("ddctns0002projectpool.fxml");
        name = "ProjectPool";
        namespace = "http://www.taxforms.example/";
        sbrNamespace = "http://www.sbr.gov.au/ato/ddctns";
        sbrName = "ProjectPool";
        sbrContext = null;
    }

    /**
     * Unfilled text gives null rather than zero.
     */
    public Double getAmountDouble() {
        String value = getChildValue("IncomeTaxDeductionA");
        if ((value != null) && (!value.isEmpty())) {
            return Double.parseDouble(value);
        }else{
            return null;
        }
    }


}
