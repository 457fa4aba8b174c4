/*
 * Builds a Trustcreditsincometaxoffsets branch on ZalrotroAbstractFXMLBranchElement; it loads the
 * same incdtls0001trustcreditsincometaxoffsets.fxml as INCDTLS0001TrustCreditsIncomeTaxOffsets and
 * indexes its child lists by name.
 */
package au.com.zalrotro.trn;

import javafx.fxml.FXMLLoader;

public class INCDTLS0001Trustcreditsincometaxoffsets extends ZalrotroAbstractFXMLBranchElement {
    public INCDTLS0001Trustcreditsincometaxoffsets() throws Exception {
        // Only this name and the base class differ from that sibling; the namespaces and the null
        // sbr fields match.
        this.name = "Trustcreditsincometaxoffsets";
        this.namespace = "http://www.zalrotro.com.au/";
        this.sbrNamespace = "http://www.xbrl.org/2003/instance";
        this.sbrName = null;
        this.sbrContext = null;

        FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("incdtls0001trustcreditsincometaxoffsets.fxml"));
        fxmlLoader.setRoot(this);
        fxmlLoader.setController(this);
        fxmlLoader.load();

        for (ZalrotroElementChildList gecl : this.children) {
            childrenAndMeta.put(gecl.getName(), gecl);
        }
    }
}
