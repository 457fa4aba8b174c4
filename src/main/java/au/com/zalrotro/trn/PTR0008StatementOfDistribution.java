/*
 * Defines a statement of distribution element whose fields come from
 * ptr0008statementofdistribution.fxml. The constructor sets names through the superclass, loads
 * the FXML with this object as root and controller, then registers each loaded list in
 * childrenAndMeta by name.
 */
package au.com.zalrotro.trn;

import java.util.ArrayList;
import java.util.List;

import javafx.beans.DefaultProperty;
import javafx.fxml.FXMLLoader;

@DefaultProperty("children")
public class PTR0008StatementOfDistribution extends PTR0007StatementOfDistribution {

    protected final List<ZalrotroElementChildList> children = new ArrayList<ZalrotroElementChildList>();;

    public List<ZalrotroElementChildList> getChildren() {
        return children;
    }

    public PTR0008StatementOfDistribution() throws Exception {

        // Defaults to the StatementOfDistribution names, the ptr namespace and the RP context.
        this("http://www.zalrotro.com.au/", "StatementOfDistribution", "http://www.sbr.gov.au/ato/ptr", "tns:StatementOfDistribution", "RP");
    }

    public PTR0008StatementOfDistribution(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) throws Exception {

        super(namespace, name, sbrNamespace, sbrName, sbrContext, false);

        // Loads fields from child fxml definition
        FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("ptr0008statementofdistribution.fxml"));
        fxmlLoader.setRoot(this);
        fxmlLoader.setController(this);
        fxmlLoader.load();

        // Update the map of children
        for (ZalrotroElementChildList gecl : children) {

            // Keyed by list name, so a duplicate name replaces the earlier entry.
            childrenAndMeta.put(gecl.getName(), gecl);
        }
    }
}
