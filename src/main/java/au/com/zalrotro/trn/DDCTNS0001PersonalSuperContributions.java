/*
 * Holds one personal superannuation contribution entry loaded from its FXML layout. It turns the
 * contribution amount text into a Double, or null when nothing was entered.
 */
package au.com.zalrotro.trn;

import javafx.fxml.FXMLLoader;

public class DDCTNS0001PersonalSuperContributions extends ZalrotroFXMLBranchElement {
    public DDCTNS0001PersonalSuperContributions() throws Exception {
        name = "DDCTNS0001PersonalSuperContributions";
        namespace = "http://www.zalrotro.com.au/";
        sbrNamespace = "http://www.xbrl.org/2003/instance";
        sbrName = null;
        sbrContext = null;
        FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("ddctns0001personalsupercontributions.fxml"));
        fxmlLoader.setRoot(this);
        fxmlLoader.setController(this);
        fxmlLoader.load();
        for (ZalrotroElementChildList gecl: children)
            childrenAndMeta.put(gecl.getName(), gecl);
    }

    public Double getAmountDouble() {
        String value = getChildValue("IncomeTax.Deduction.SuperannuationContribution.Amount");
        // Null stands for "not entered". Text such as "1500.50" parses to 1500.5, and text that is
        // not a number throws instead of being skipped.
        if (value != null && !value.isEmpty())
            return Double.parseDouble(value);
        return null;
    }
}
