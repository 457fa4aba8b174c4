package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

/**
 * Schedule held by TaxReturn under "dids0002"; its children come from dids0002.fxml.
 */
@DefaultProperty("children")
public class DIDS0002 extends ZalrotroFXMLBranchElement {

    public DIDS0002() throws Exception {
        super("dids0002.fxml");

        // Set after the FXML load in super, so this name replaces any name set there.
        name = "dids0002";
        namespace = "http://www.zalrotro.com.au/";
    }
}
