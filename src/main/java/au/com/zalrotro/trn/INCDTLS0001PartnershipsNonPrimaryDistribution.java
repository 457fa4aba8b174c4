/*
 * Follows the same pattern for the PartnershipsNonPrimaryDistribution branch: naming fields first,
 * then markup from incdtls0001partnershipsnonprimarydistribution.fxml, then a name index of the
 * children.
 */
package au.com.zalrotro.trn;

import javafx.fxml.FXMLLoader;

public class INCDTLS0001PartnershipsNonPrimaryDistribution extends ZalrotroFXMLBranchElement {

    public INCDTLS0001PartnershipsNonPrimaryDistribution() throws Exception {
        this.name = "PartnershipsNonPrimaryDistribution";
        this.namespace = "http://www.zalrotro.com.au/";
        this.sbrNamespace = "http://www.xbrl.org/2003/instance";
        this.sbrName = null;
        this.sbrContext = null;

        FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("incdtls0001partnershipsnonprimarydistribution.fxml"));
        fxmlLoader.setRoot(this);
        fxmlLoader.setController(this);
        fxmlLoader.load();

        // This loop must come after load(), so any children the markup added are already present
        // when they are keyed by getName() into childrenAndMeta.
        for (ZalrotroElementChildList gecl : this.children) {
            childrenAndMeta.put(gecl.getName(), gecl);
        }
    }
}
