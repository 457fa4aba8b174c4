/*
 * Builds the TrustNonPrimaryProduction branch: naming fields, then
 * incdtls0001trustnonprimaryproduction.fxml loaded into this object, then its child lists indexed
 * by name.
 */
package au.com.zalrotro.trn;

import javafx.fxml.FXMLLoader;

public class INCDTLS0001TrustNonPrimaryProduction extends ZalrotroFXMLBranchElement {

    public INCDTLS0001TrustNonPrimaryProduction() throws Exception {
        this.name = "TrustNonPrimaryProduction";
        this.namespace = "http://www.zalrotro.com.au/";
        this.sbrNamespace = "http://www.xbrl.org/2003/instance";
        this.sbrName = null;
        this.sbrContext = null;

        FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("incdtls0001trustnonprimaryproduction.fxml"));
        fxmlLoader.setRoot(this);
        fxmlLoader.setController(this);
        fxmlLoader.load();

        // The key is each child's getName() value, so lookups through childrenAndMeta use those
        // names rather than positions in children.
        for (ZalrotroElementChildList gecl : this.children) {
            childrenAndMeta.put(gecl.getName(), gecl);
        }
    }
}
