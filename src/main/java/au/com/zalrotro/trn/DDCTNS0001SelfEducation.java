package au.com.zalrotro.trn;

import javafx.fxml.FXMLLoader;

public class DDCTNS0001SelfEducation extends ZalrotroFXMLBranchElement {
    public DDCTNS0001SelfEducation() throws Exception {
        name = "DDCTNS0001SelfEducation";
        namespace = "http://www.zalrotro.com.au/";
        sbrNamespace = "http://www.xbrl.org/2003/instance";
        sbrName = null;
        sbrContext = null;
        FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("ddctns0001selfeducation.fxml"));
        fxmlLoader.setRoot(this);
        fxmlLoader.setController(this);
        fxmlLoader.load();
        for (ZalrotroElementChildList gecl: children)
            childrenAndMeta.put(gecl.getName(), gecl);
    }

    public Double getAmountDouble() {
        // this is a bit strange, have to add car claimable amounts which can only be one, then add the education costs
        Double result = null;
        // car claimable can be either LogBook or CentsPerKM
        String value = getChildValue("IncomeTax.Deduction.CarLogBookMethodClaimable.Amount");
        // The log book amount wins; cents per km is read only when log book is absent or empty, so
        // both are never added.
        if (value != null && !value.isEmpty())
            result = Double.parseDouble(value);
        else {
            value = getChildValue("IncomeTax.Deduction.CarCentsPerKmClaimable.Amount");
            if (value != null && !value.isEmpty())
                result = Double.parseDouble(value);
        }
        // Education cost is added to the car amount, for example 300 car plus 200 education gives
        // 500; with no car amount the total is the education cost alone.
        value = getChildValue("IncomeTax.Deduction.Education.Amount");
        if (value != null && !value.isEmpty())
            return addDouble(result, Double.parseDouble(value));
        return result;
    }
}
