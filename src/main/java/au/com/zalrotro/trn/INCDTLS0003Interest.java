/*
 * Builds the Interest branch from incdtls0003interest.fxml with this object as root and
 * controller, then keys its child lists by name.
 */
package au.com.zalrotro.trn;

import javafx.fxml.FXMLLoader;

public class INCDTLS0003Interest extends ZalrotroFXMLBranchElement {
    public INCDTLS0003Interest() throws Exception {
        this.name = "Interest";
        this.namespace = "http://www.zalrotro.com.au/";
        this.sbrNamespace = "http://www.xbrl.org/2003/instance";
        this.sbrName = null;
        this.sbrContext = null;

        FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("incdtls0003interest.fxml"));
        fxmlLoader.setRoot(this);
        fxmlLoader.setController(this);
        fxmlLoader.load();

        // Iterating this.children after load() fills childrenAndMeta for name lookups; this loop
        // does not index any child added later.
        for (ZalrotroElementChildList gecl : this.children) {
            childrenAndMeta.put(gecl.getName(), gecl);
        }
    }
}
