/*
 * Builds the IncomeNoBeneficiaryPresentlyEntitled element from an FXML template. The parent
 * constructor stores the naming fields without creating children, the loader builds the template
 * onto this object, and each child list the template adds to children is copied into
 * childrenAndMeta under its own name. Lookups and the two extra getters read the first element of
 * a list by key.
 */
package au.com.zalrotro.trn;

import java.util.ArrayList;
import java.util.List;

import javafx.beans.DefaultProperty;
import javafx.fxml.FXMLLoader;

/**
 * Makes FXMLLoader place nested elements of the template root into the children list.
 */
@DefaultProperty(value = "children")
public class TRT0008IncomeNoBeneficiaryPresentlyEntitled extends TRT0007IncomeNoBeneficiaryPresentlyEntitled {

    /**
     * Field initialisers run after super returns but before the loader is used, so this list
     * exists when the template fills it.
     */
    protected final List<ZalrotroElementChildList> children = new ArrayList<>();

    public TRT0008IncomeNoBeneficiaryPresentlyEntitled() throws Exception {
        this("http://www.zalrotro.com.au/", "IncomeNoBeneficiaryPresentlyEntitled", "http://www.sbr.gov.au/ato/trt", "tns:IncomeNoBeneficiaryPresentlyEntitled", "RP", "trt0008incomenobeneficiarypresentlyentitled.fxml");
    }

    public TRT0008IncomeNoBeneficiaryPresentlyEntitled(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext, String fxmlTemplate) throws Exception {
        // children are not created here; they come from the FXML template
        super(namespace, name, sbrNamespace, sbrName, sbrContext, false);

        // load our FXML form
        FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource(fxmlTemplate));
        // Root and controller are both this object, so a template built on fx:root fills this
        // instance instead of creating a new one.
        fxmlLoader.setRoot(this);
        fxmlLoader.setController(this);
        fxmlLoader.load();

        // populate our childrenAndMeta from the children collection populated by the FXML Load above
        for (ZalrotroElementChildList gecl : children) {
            // Keys come from each list's getName, so the names in the template are the ones the
            // getters below must use.
            childrenAndMeta.put(gecl.getName(), gecl);
        }
    }

    /**
     * The list itself is returned; lists added to it after construction are not copied into
     * childrenAndMeta.
     */
    public List<ZalrotroElementChildList> getChildren() {
        return children;
    }

    protected ZalrotroElement getChild(String childName) {
        if (childName == null) return null;
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(childName);
        if (zalrotroElementChildList != null) {
            if (zalrotroElementChildList.getChildCount() == 0) return null;
            return zalrotroElementChildList.getChild(0);
        }
        return null;
    }
    protected String getChildValue(String fieldName) {
        ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement)getChild(fieldName);
        if (zalrotroStringElement != null) {
            return zalrotroStringElement.getZalrotroElementValue();
        }
        return null;
    }

    // Unique fields to TRT0008IncomeNoBeneficiaryPresentlyEntitled
    public String getNonConcessionalManagedInvestmentTrust() {
        return getChildValue("Income.NonConcessionalManagedInvestmentTrust.Amount");
    }
    public String getExcludedFromNonConcessionalManagedInvestmentTrust() {
        return getChildValue("Income.ExcludedFromNonConcessionalManagedInvestmentTrust.Amount");
    }
}
