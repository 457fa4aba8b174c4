/*
 * Holds one car deduction entry and reports its claimable amount from either of two method fields.
 */
package au.com.zalrotro.trn;

public class DDCTNS0002Car extends ZalrotroFXMLBranchElement {
    public DDCTNS0002Car() throws Exception {
        // The FXML is loaded inside the superclass constructor, which runs before the name and
        // namespace fields below are set.
        super("ddctns0002car.fxml");
        name = "Car";
        namespace = "http://www.zalrotro.com.au/";
        sbrNamespace = "http://www.sbr.gov.au/ato/ddctns";
        sbrName = "Car";
        sbrContext = null;
    }

    public Double getAmountDouble() {
        // The log book amount wins. For example, log book "500" and cents-per-km "300" give 500.0,
        // and the cents-per-km field is read only when the log book field is empty.
        String value = getChildValue("IncomeTaxDeductionCarLogBookMethodClaimableAmount");
        if (value != null && !value.isEmpty())
            return Double.parseDouble(value);
        value = getChildValue("IncomeTaxDeductionCarCentsPerKmClaimableAmount");
        if (value != null && !value.isEmpty())
            return Double.parseDouble(value);
        return null;
    }
}
