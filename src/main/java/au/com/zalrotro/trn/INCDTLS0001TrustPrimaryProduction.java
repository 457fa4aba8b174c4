/*
 * Builds the TrustPrimaryProduction branch from incdtls0001trustprimaryproduction.fxml, using
 * itself as root and controller, and indexes the resulting child lists by name.
 */
package au.com.zalrotro.trn;

import javafx.fxml.FXMLLoader;

public class INCDTLS0001TrustPrimaryProduction extends ZalrotroFXMLBranchElement {
    public INCDTLS0001TrustPrimaryProduction() throws Exception {
        this.name = "TrustPrimaryProduction";
        this.namespace = "http://www.zalrotro.com.au/";
        this.sbrNamespace = "http://www.xbrl.org/2003/instance";
        this.sbrName = null;
        this.sbrContext = null;

        FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("incdtls0001trustprimaryproduction.fxml"));
        fxmlLoader.setRoot(this);
        // Because of the controller binding, any fx:id fields or handlers named in the markup
        // resolve against this object.
        fxmlLoader.setController(this);
        fxmlLoader.load();

        for (ZalrotroElementChildList gecl : this.children) {
            childrenAndMeta.put(gecl.getName(), gecl);
        }
    }
}
