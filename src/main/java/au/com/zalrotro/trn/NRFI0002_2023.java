package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

/**
 * Schedule held by TaxReturn under "nrfi0002_2023"; its children come from nrfi0002_2023.fxml.
 */
@DefaultProperty("children")
public class NRFI0002_2023 extends ZalrotroFXMLBranchElement {

    public NRFI0002_2023() throws Exception {
        super("nrfi0002_2023.fxml");

        // Only the name and namespace are set; the SBR fields are left as the super constructor
        // set them.
        name = "nrfi0002_2023";
        namespace = "http://www.zalrotro.com.au/";
    }
}
