package au.com.zalrotro.trn;

import javafx.fxml.FXMLLoader;

/**
 * Holds the full amounts of one property, used when ownership is exactly 100 percent, with child
 * lists from its own FXML file.
 */
public class RNTLPRPTY0001PropertyTotal extends ZalrotroFXMLBranchElement {

	public RNTLPRPTY0001PropertyTotal() throws Exception {
		name = "PropertyTotal";
		namespace = "http://www.vendor.example/";
        sbrNamespace = "http://www.xbrl.org/2003/instance";
        sbrName = null;
        sbrContext = null;

        // Load the FXML file for this class
        FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("rntlprpty0001propertytotal.fxml"));
		fxmlLoader.setRoot(this);
		fxmlLoader.setController(this);
		fxmlLoader.load();

		// Populate the children and meta map now that the object has been created
		for (ZalrotroElementChildList gecl : children) {
			childrenAndMeta.put(gecl.getName(), gecl);
		}
	}
}
