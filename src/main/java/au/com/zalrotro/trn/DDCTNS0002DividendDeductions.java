/*
 * Reads this deductions entry's amount from the child field IncomeTaxA as a Double; the
 * constructor only sets the layout file name and identifiers.
 */
package au.com.zalrotro.trn;

public class DDCTNS0002DividendDeductions extends ZalrotroFXMLBranchElement {

    public DDCTNS0002DividendDeductions() throws Exception {
        super("ddctns0002dividenddeductions.fxml");
        name = "DividendDeductions";
        namespace = "http://www.taxforms.example/";
        sbrNamespace = "http://www.sbr.gov.au/ato/ddctns";
        sbrName = "DividendDeductions";
        sbrContext = null;
    }

    /**
     * Null or empty text gives null, not zero.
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
