package au.com.zalrotro.trn;

import java.util.ArrayList;
import java.util.List;

import javafx.beans.DefaultProperty;
import javafx.fxml.FXMLLoader;

/**
 * Unnamed FXML children go into the children list.
 */
@DefaultProperty(value = "children")
public class TRT0008StatementOfDistribution extends TRT0007StatementOfDistribution {

    protected final List<ZalrotroElementChildList> children = new ArrayList<>();

    /**
     * Builds the element from trt0008statementofdistribution.fxml rather than the parent's
     * hard-coded child set.
     */
    public TRT0008StatementOfDistribution() throws Exception {
        this("http://www.zalrotro.com.au/", "StatementOfDistributionToBeneficiary", "http://www.sbr.gov.au/ato/trt", "tns:StatementOfDistributionToBeneficiary", "RP", "trt0008statementofdistribution.fxml");
    }

    public TRT0008StatementOfDistribution(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext, String fxmlTemplate) throws Exception {
        // children are not created here; they come from the FXML template
        super(namespace, name, sbrNamespace, sbrName, sbrContext, false);

        // load our FXML form
        FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource(fxmlTemplate));
        // Setting the root and controller before load() makes the FXML attach to this instance.
        fxmlLoader.setRoot(this);
        fxmlLoader.setController(this);
        fxmlLoader.load();

        // populate our childrenAndMeta from the children collection populated by the FXML Load above
        for (ZalrotroElementChildList gecl : children) {
            // Only children declared in the FXML are registered, so getters for keys not in the
            // template return null.
            childrenAndMeta.put(gecl.getName(), gecl);
        }
    }

    public List<ZalrotroElementChildList> getChildren() {
        return children;
    }
}
