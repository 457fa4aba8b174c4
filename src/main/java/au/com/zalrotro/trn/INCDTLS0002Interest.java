/*
 * Builds this version's Interest branch from incdtls0002interest.fxml, loading the markup into
 * itself and indexing the child lists by name.
 */
package au.com.zalrotro.trn;

import javafx.fxml.FXMLLoader;

public class INCDTLS0002Interest extends ZalrotroFXMLBranchElement {
    public INCDTLS0002Interest() throws Exception {
        // INCDTLS0003Interest uses the same name but loads incdtls0003interest.fxml instead of
        // this file.
        this.name = "Interest";
        this.namespace = "http://www.zalrotro.com.au/";
        this.sbrNamespace = "http://www.xbrl.org/2003/instance";
        this.sbrName = null;
        this.sbrContext = null;

        FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("incdtls0002interest.fxml"));
        fxmlLoader.setRoot(this);
        fxmlLoader.setController(this);
        fxmlLoader.load();

        for (ZalrotroElementChildList gecl : this.children) {
            childrenAndMeta.put(gecl.getName(), gecl);
        }
    }
}
