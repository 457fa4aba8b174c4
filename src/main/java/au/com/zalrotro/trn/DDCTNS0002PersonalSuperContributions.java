/*
 * Reads the personal super contributions amount from the child field
 * IncomeTaxDeductionSuperannuationContributionA as a Double; the constructor sets the layout file
 * name and identifiers.
 */
package au.com.zalrotro.trn;

public class DDCTNS0002PersonalSuperContributions extends ZalrotroFXMLBranchElement {

    public DDCTNS0002PersonalSuperContributions() throws Exception {
        super("ddctns0002personalsupercontributions.fxml");
        name = "PersonalSuperContributions";
        namespace = "http://www.taxforms.example/";
        sbrNamespace = "http://www.sbr.gov.au/ato/ddctns";
        sbrName = "PersonalSuperContributions";
        sbrContext = null;
    }

    /**
     * Null or empty text gives null; non-numeric text throws NumberFormatException.
     */
    public Double getAmountDouble() {
        String value = getChildValue("IncomeTaxDeductionSuperannuationContributionA");
        if ((value != null) && (!value.isEmpty())) {
            return Double.parseDouble(value);
        }else{
            return null;
        }
    }

}
