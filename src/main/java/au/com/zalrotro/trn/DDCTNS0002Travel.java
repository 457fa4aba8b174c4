/*
 * Reads the travel deduction from the child field IncomeTaxDeductionA as a Double; the constructor
 * sets the layout file name and identifiers.
 */
package au.com.zalrotro.trn;

public class DDCTNS0002Travel extends ZalrotroFXMLBranchElement {

    public DDCTNS0002Travel() throws Exception {
        super("ddctns0002travel.fxml");
        name = "Travel";
        namespace = "http://www.taxforms.example/";
        sbrNamespace = "http://www.sbr.gov.au/ato/ddctns";
        sbrName = "Travel";
        sbrContext = null;
    }

    /**
     * Missing or empty text gives null instead of zero.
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
