/*
 * Sets up the international dealings schedule from ids0006.fxml as the xbrli:xbrl root element of
 * an XBRL instance, with no SBR context of its own.
 */
package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

/**
 * International dealings schedule; its children come from ids0006.fxml.
 */
@DefaultProperty("children")
public class IDS0006 extends ZalrotroFXMLBranchElement {

    public IDS0006() throws Exception {
        super("ids0006.fxml");

        name = "ids0006";
        namespace = "http://www.zalrotro.com.au/";
        sbrNamespace = "http://www.xbrl.org/2003/instance";
        sbrName = "xbrli:xbrl";
        sbrContext = null;
    }
}
