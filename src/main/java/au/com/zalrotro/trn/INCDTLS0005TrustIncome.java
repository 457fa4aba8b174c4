/*
 * Builds a TrustIncome branch from incdtls0005trustincome.fxml instead of the 0001 file, loading
 * the markup into itself and indexing its child lists by name.
 */
package au.com.zalrotro.trn;

import javafx.fxml.FXMLLoader;

public class INCDTLS0005TrustIncome extends ZalrotroFXMLBranchElement {
    public INCDTLS0005TrustIncome() throws Exception {
        // INCDTLS0007TrustIncome extends this class, so changes to these fields or to the markup
        // carry over to it.
        this.name = "TrustIncome";
        this.namespace = "http://www.zalrotro.com.au/";
        this.sbrNamespace = "http://www.xbrl.org/2003/instance";
        this.sbrName = null;
        this.sbrContext = null;

        FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("incdtls0005trustincome.fxml"));
        fxmlLoader.setRoot(this);
        fxmlLoader.setController(this);
        fxmlLoader.load();

        for (ZalrotroElementChildList gecl : this.children) {
            childrenAndMeta.put(gecl.getName(), gecl);
        }
    }
}
