package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

/**
 * Schedule held by TaxReturn under "wre0003"; its children come from wre0003.fxml.
 */
@DefaultProperty("children")
public class WRE0003 extends ZalrotroFXMLBranchElement {

    public WRE0003() throws Exception {
        super("wre0003.fxml");

        // Name and namespace are fixed here, after the children have been loaded from the FXML.
        name = "wre0003";
        namespace = "http://www.zalrotro.com.au/";
    }
}
