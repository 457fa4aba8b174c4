package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

/**
 * Schedule held by TaxReturn under "cgls0006"; its children come from cgls0006.fxml.
 */
@DefaultProperty("children")
public class CGLS0006 extends ZalrotroFXMLBranchElement {

    public CGLS0006() throws Exception {
        super("cgls0006.fxml");

        // These are assigned only after super returns, so they are not yet set while cgls0006.fxml
        // loads.
        name = "cgls0006";
        namespace = "http://www.zalrotro.com.au/";
    }
}
