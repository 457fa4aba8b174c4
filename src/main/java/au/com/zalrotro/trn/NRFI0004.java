package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

/**
 * Schedule held by TaxReturn under "nrfi0004"; its children come from nrfi0004.fxml.
 */
@DefaultProperty("children")
public class NRFI0004 extends ZalrotroFXMLBranchElement {

    public NRFI0004() throws Exception {
        // The FXML file is read here, so a missing or unreadable file fails construction.
        super("nrfi0004.fxml");

        // Must match the key TaxReturn holds this schedule under.
        name = "nrfi0004";
        namespace = "http://www.zalrotro.com.au/";
    }
}
