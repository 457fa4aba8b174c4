/*
 * Works out the self education deduction by combining the amount of the nested car expenses entry
 * with this entry's own IncomeTaxDeductionA field. The child is looked up by name and cast, so it
 * must be a DDCTNS0002SelfEducationCarExpenses.
 */
package au.com.zalrotro.trn;

public class DDCTNS0002SelfEducation extends ZalrotroFXMLBranchElement {

    public DDCTNS0002SelfEducation() throws Exception {
        super("ddctns0002selfeducation.fxml");
        name = "SelfEducation";
        namespace = "http://www.taxforms.example/";
        sbrNamespace = "http://www.sbr.gov.au/ato/ddctns";
        sbrName = "SelfEducation";
        sbrContext = null;
    }

    public Double getAmountDouble() {
        Double result = null;
        // Car expenses are added to the self education deduction itself
        DDCTNS0002SelfEducationCarExpenses selfedcar = (DDCTNS0002SelfEducationCarExpenses) getChild("SelfEducationCarExpenses");
        if (selfedcar != null) {
            result = addDouble(result, selfedcar.getAmountDouble());
        }
        // When this field is empty, only the car result is returned, and that result is null when
        // no car entry was found.
        String value = getChildValue("IncomeTaxDeductionA");
        if ((value != null) && (!value.isEmpty())) {
            return addDouble(result, Double.parseDouble(value));
        }else{
            return result;
        }
    }

}
