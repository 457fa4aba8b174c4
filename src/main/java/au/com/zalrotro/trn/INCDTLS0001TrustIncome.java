/*
 * Builds the TrustIncome branch from incdtls0001trustincome.fxml and keys its child lists by name
 * in childrenAndMeta.
 */
package au.com.zalrotro.trn;

import javafx.fxml.FXMLLoader;

public class INCDTLS0001TrustIncome extends ZalrotroFXMLBranchElement {
    public INCDTLS0001TrustIncome() throws Exception {
        this.name = "TrustIncome";
        this.namespace = "http://www.zalrotro.com.au/";
        this.sbrNamespace = "http://www.xbrl.org/2003/instance";
        this.sbrName = null;
        this.sbrContext = null;

        FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("incdtls0001trustincome.fxml"));
        // setRoot(this) makes this object the markup's root node, so the loaded content belongs to
        // it rather than to a newly created node.
        fxmlLoader.setRoot(this);
        fxmlLoader.setController(this);
        fxmlLoader.load();

        for (ZalrotroElementChildList gecl : this.children) {
            childrenAndMeta.put(gecl.getName(), gecl);
        }
    }
}
