package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

/**
 * Schedule held by TaxReturn under "rs0002"; its children come from rs0002.fxml.
 */
@DefaultProperty("children")
public class RS0002 extends ZalrotroFXMLBranchElement {

    public RS0002() throws Exception {
        // The children file is loaded in the super constructor, before name and namespace are set
        // below.
        super("rs0002.fxml");

        name = "rs0002";
        namespace = "http://www.zalrotro.com.au/";
    }
}
