/*
 * Builds the TrustCreditsIncomeTaxOffsets branch from
 * incdtls0001trustcreditsincometaxoffsets.fxml, with this object as root and controller, then
 * indexes its child lists by name.
 */
package au.com.zalrotro.trn;

import javafx.fxml.FXMLLoader;

public class INCDTLS0001TrustCreditsIncomeTaxOffsets extends ZalrotroFXMLBranchElement {
    public INCDTLS0001TrustCreditsIncomeTaxOffsets() throws Exception {
        this.name = "TrustCreditsIncomeTaxOffsets";
        this.namespace = "http://www.zalrotro.com.au/";
        this.sbrNamespace = "http://www.xbrl.org/2003/instance";
        this.sbrName = null;
        this.sbrContext = null;

        // INCDTLS0001Trustcreditsincometaxoffsets also loads this markup resource but extends a
        // different base class, so edits to the file affect both.
        FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("incdtls0001trustcreditsincometaxoffsets.fxml"));
        fxmlLoader.setRoot(this);
        fxmlLoader.setController(this);
        fxmlLoader.load();

        for (ZalrotroElementChildList gecl : this.children) {
            childrenAndMeta.put(gecl.getName(), gecl);
        }
    }
}
