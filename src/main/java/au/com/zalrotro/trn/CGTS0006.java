package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

/**
 * Schedule held by TaxReturn under "cgts0006"; its children come from cgts0006.fxml.
 */
@DefaultProperty("children")
public class CGTS0006 extends ZalrotroFXMLBranchElement {

    public CGTS0006() throws Exception {
        super("cgts0006.fxml");

        // Set after the FXML load in super, so this name replaces any name set there.
        name = "cgts0006";
        namespace = "http://www.zalrotro.com.au/";
    }
}
