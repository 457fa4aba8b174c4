/*
 * Reads the interest deductions amount from the child field IncomeTaxA as a Double; the
 * constructor sets the layout file name and identifiers.
 */
package au.com.zalrotro.trn;

public class DDCTNS0002InterestDeductions extends ZalrotroFXMLBranchElement {

    public DDCTNS0002InterestDeductions() throws Exception {
        super("ddctns0002interestdeductions.fxml");
        name = "InterestDeductions";
        namespace = "http://www.taxforms.example/";
        sbrNamespace = "http://www.sbr.gov.au/ato/ddctns";
        sbrName = "InterestDeductions";
        sbrContext = null;
    }

    /**
     * Missing or empty text gives null; any other text is parsed.
     */
    public Double getAmountDouble() {
        String value = getChildValue("IncomeTaxA");
        if ((value != null) && (!value.isEmpty())) {
            return Double.parseDouble(value);
        }else{
            return null;
        }
    }


}
