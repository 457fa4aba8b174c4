/*
 * Wraps one "other deductions" entry built from an FXML layout. It reads its amount as a Double,
 * either in every case or only when the entry's code marks it as foreign rental debt or as a
 * financial investment deduction.
 */
package au.com.zalrotro.trn;

import javafx.fxml.FXMLLoader;

public class DDCTNS0001OtherDeductions extends ZalrotroFXMLBranchElement {
    public DDCTNS0001OtherDeductions() throws Exception {
        name = "DDCTNS0001OtherDeductions";
        namespace = "http://www.zalrotro.com.au/";
        sbrNamespace = "http://www.xbrl.org/2003/instance";
        sbrName = null;
        sbrContext = null;
        FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("ddctns0001otherdeductions.fxml"));
        fxmlLoader.setRoot(this);
        fxmlLoader.setController(this);
        fxmlLoader.load();
        // This runs after load(), so the map indexes the children list as the FXML load left it,
        // and getChildValue lookups depend on it.
        for (ZalrotroElementChildList gecl: children)
            childrenAndMeta.put(gecl.getName(), gecl);
    }

    public Double getAmountDouble() {
        String value = getChildValue("Expense.DeductibleOther.Amount");
        if (value != null && !value.isEmpty())
            return Double.parseDouble(value);
        return null;
    }

    public Double getRentalAmountDouble() {
        String value = getChildValue("Expense.DeductibleOther.Code");
        // The code must equal this whole label exactly. Any other code, including the investment
        // label, gives null, so one entry never counts as both rental and investment.
        if (value != null && !value.isEmpty() && value.equals("U - Debt deductions incurred in deriving foreign rental income"))
            return getAmountDouble();
        return null;
    }

    public Double getInvestmentAmountDouble() {
        String value = getChildValue("Expense.DeductibleOther.Code");
        if (value != null && !value.isEmpty() && value.equals("D - Deductions relating to financial investments"))
            return getAmountDouble();
        return null;
    }
}
