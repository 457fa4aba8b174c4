package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

/**
 * Schedule held by TaxReturn under "nrfi0002"; its children come from nrfi0002.fxml.
 */
@DefaultProperty("children")
public class NRFI0002 extends ZalrotroFXMLBranchElement {

    public NRFI0002() throws Exception {
        super("nrfi0002.fxml");

        // Only the name and namespace are set; the SBR fields are left as the super constructor
        // set them.
        name = "nrfi0002";
        namespace = "http://www.zalrotro.com.au/";
    }
}
