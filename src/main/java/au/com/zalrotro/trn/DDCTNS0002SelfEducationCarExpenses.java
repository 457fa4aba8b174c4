/*
 * Gives the claimable car amount for self education from one of two child fields;
 * DDCTNS0002SelfEducation adds this amount to its own deduction.
 */
package au.com.zalrotro.trn;

public class DDCTNS0002SelfEducationCarExpenses extends ZalrotroFXMLBranchElement {

    public DDCTNS0002SelfEducationCarExpenses() throws Exception {
        super("ddctns0002selfeducationcarexpenses.fxml");
        name = "SelfEducationCarExpenses";
        namespace = "http://www.taxforms.example/";
        sbrNamespace = "http://www.sbr.gov.au/ato/ddctns";
        sbrName = "SelfEducationCarExpenses";
        sbrContext = null;
    }

    public Double getAmountDouble() {
        // The log book amount is used first, the cents per km amount only when it is absent
        String value = getChildValue("IncomeTaxDeductionCarLogBookMethodClaimableAmount");
        if ((value != null) && (!value.isEmpty())) {
            return Double.parseDouble(value);
        }
        // When both fields are empty, the method returns null. For example, an empty log book
        // field with a cents per km value of "150" gives 150.0.
        value = getChildValue("IncomeTaxDeductionCarCentsPerKmClaimableAmount");
        if ((value != null) && (!value.isEmpty())) {
            return Double.parseDouble(value);
        }
        return null;
    }
}
