/*
 * Reads three separate amounts of the low value pool entry as Doubles, one each for financial
 * investments, rental properties and other, each from its own child field. No total is computed
 * here, so callers combine the parts they need.
 */
package au.com.zalrotro.trn;

public class DDCTNS0002LowValuePool extends ZalrotroFXMLBranchElement {

    public DDCTNS0002LowValuePool() throws Exception {
        super("ddctns0002lowvaluepool.fxml");
        name = "LowValuePool";
        namespace = "http://www.taxforms.example/";
        sbrNamespace = "http://www.sbr.gov.au/ato/ddctns";
        sbrName = "LowValuePool";
        sbrContext = null;
    }

    /**
     * Returns null when the field is missing or empty, so one part can be unfilled while the
     * others hold values.
     */
    public Double getIncomeTaxDeductionFinancialInvestmentsAmountDouble() {
        String value = getChildValue("IncomeTaxDeductionFinancialInvestmentsA");
        if ((value != null) && (!value.isEmpty())) {
            return Double.parseDouble(value);
        }else{
            return null;
        }
    }

    public Double getIncomeTaxDeductionRentalPropertiesAmountDouble() {
        String value = getChildValue("IncomeTaxDeductionRentalPropertiesA");
        if ((value != null) && (!value.isEmpty())) {
            return Double.parseDouble(value);
        }else{
            return null;
        }
    }

    /**
     * Like the two getters above, this parses with Double.parseDouble, which throws
     * NumberFormatException on non-numeric text.
     */
    public Double getIncomeTaxDeductionOtherAmountDouble() {
        String value = getChildValue("IncomeTaxDeductionOtherA");
        if ((value != null) && (!value.isEmpty())) {
            return Double.parseDouble(value);
        }else{
            return null;
        }
    }


}
