/*
 * Reads the amount of an other deductions entry, and uses the category text in
 * ExpenseDeductibleOtherC to report that amount as rental or investment. Each category getter
 * returns the full amount only when the category equals its exact label; otherwise it returns
 * null.
 */
package au.com.zalrotro.trn;

public class DDCTNS0002OtherDeductions extends ZalrotroFXMLBranchElement {

    public DDCTNS0002OtherDeductions() throws Exception {
        super("ddctns0002otherdeductions.fxml");
        name = "OtherDeductions";
        namespace = "http://www.taxforms.example/";
        sbrNamespace = "http://www.sbr.gov.au/ato/ddctns";
        sbrName = "OtherDeductions";
        sbrContext = null;
    }

    public Double getAmountDouble() {
        String value = getChildValue("ExpenseDeductibleOtherA");
        if ((value != null) && (!value.isEmpty())) {
            return Double.parseDouble(value);
        }else{
            return null;
        }
    }

    /**
     * The label must match exactly, including case and spacing. For example, a category starting
     * "D - " makes this method return null, while getInvestmentAmountDouble returns the amount.
     */
    public Double getRentalAmountDouble(){
        String value = getChildValue("ExpenseDeductibleOtherC");
        if ((value != null) && (!value.isEmpty()) && value.equals("U - Debt deductions incurred in deriving foreign rental income")) {
            return getAmountDouble();
        }
        return null;
    }
    
    /**
     * A category that matches neither label leaves the amount out of both getters.
     */
    public Double getInvestmentAmountDouble(){
        String value = getChildValue("ExpenseDeductibleOtherC");
        if ((value != null) && (!value.isEmpty()) && value.equals("D - Deductions relating to financial investments")) {
            return getAmountDouble();
        }
        return null;
    }
}
