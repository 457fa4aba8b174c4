/*
 * Reads the other work related expenses amount from the child field
 * IncomeTaxDeductionWorkRelatedOtherA as a Double; the constructor sets the layout file name and
 * identifiers.
 */
package au.com.zalrotro.trn;

public class DDCTNS0002OtherWorkRelatedExpenses extends ZalrotroFXMLBranchElement {

    public DDCTNS0002OtherWorkRelatedExpenses() throws Exception {
        super("ddctns0002otherworkrelatedexpenses.fxml");
        name = "OtherWorkRelatedExpenses";
        namespace = "http://www.taxforms.example/";
        sbrNamespace = "http://www.sbr.gov.au/ato/ddctns";
        sbrName = "OtherWorkRelatedExpenses";
        sbrContext = null;
    }

    /**
     * Missing or empty text gives null instead of zero.
     */
    public Double getAmountDouble() {
        String value = getChildValue("IncomeTaxDeductionWorkRelatedOtherA");
        if ((value != null) && (!value.isEmpty())) {
            return Double.parseDouble(value);
        }else{
            return null;
        }
    }

}
