package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

/**
 * Schedule held by TaxReturn under "pss0002"; its children come from pss0002.fxml.
 */
@DefaultProperty("children")
public class PSS0002 extends ZalrotroFXMLBranchElement {

    public PSS0002() throws Exception {
        // The FXML file is read here, so a missing or unreadable file fails construction.
        super("pss0002.fxml");

        // Must match the key TaxReturn holds this schedule under.
        name = "pss0002";
        namespace = "http://www.zalrotro.com.au/";
    }
}
