/*
 * Holds one other work-related expense entry laid out by FXML. It gives back that entry's single
 * amount field as a Double, and that value is what the entry contributes to any total.
 */
package au.com.zalrotro.trn;

import javafx.fxml.FXMLLoader;

public class DDCTNS0001OtherWorkRelatedExpenses extends ZalrotroFXMLBranchElement {
    public DDCTNS0001OtherWorkRelatedExpenses() throws Exception {
        name = "DDCTNS0001OtherWorkRelatedExpenses";
        namespace = "http://www.zalrotro.com.au/";
        sbrNamespace = "http://www.xbrl.org/2003/instance";
        sbrName = null;
        sbrContext = null;
        FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("ddctns0001otherworkrelatedexpenses.fxml"));
        fxmlLoader.setRoot(this);
        fxmlLoader.setController(this);
        fxmlLoader.load();
        for (ZalrotroElementChildList gecl: children)
            childrenAndMeta.put(gecl.getName(), gecl);
    }

    public Double getAmountDouble() {
        String value = getChildValue("IncomeTax.Deduction.WorkRelatedOther.Amount");
        // A missing or empty field gives null, not 0.0, so callers can tell an absent amount from
        // zero. Text that is not a number makes parseDouble throw NumberFormatException.
        if (value != null && !value.isEmpty())
            return Double.parseDouble(value);
        return null;
    }
}
