/*
 * Builds a branch on ZalrotroAbstractFXMLBranchElement from incdtls0001yoursharecapitalgains.fxml,
 * then indexes the loaded child lists by name in childrenAndMeta.
 */
package au.com.zalrotro.trn;

import javafx.fxml.FXMLLoader;

public class INCDTLS0001YourShareCaptialGains extends ZalrotroAbstractFXMLBranchElement {
    public INCDTLS0001YourShareCaptialGains() throws Exception {
        // Unlike the sibling branches, name holds the class name, including its INCDTLS0001
        // prefix.
        this.name = "INCDTLS0001YourShareCaptialGains";
        this.namespace = "http://www.zalrotro.com.au/";
        this.sbrNamespace = "http://www.xbrl.org/2003/instance";
        this.sbrName = null;
        this.sbrContext = null;

        FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("incdtls0001yoursharecapitalgains.fxml"));
        fxmlLoader.setRoot(this);
        fxmlLoader.setController(this);
        fxmlLoader.load();

        for (ZalrotroElementChildList gecl : this.children) {
            childrenAndMeta.put(gecl.getName(), gecl);
        }
    }
}
