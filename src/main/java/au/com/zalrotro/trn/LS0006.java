package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

/**
 * Schedule held by TaxReturn under "ls0006"; its children come from ls0006.fxml.
 */
@DefaultProperty("children")
public class LS0006 extends ZalrotroFXMLBranchElement {

    public LS0006() throws Exception {
        super("ls0006.fxml");

        // Only the name and namespace are set; the SBR fields are left as the super constructor
        // set them.
        name = "ls0006";
        namespace = "http://www.zalrotro.com.au/";
    }
}
