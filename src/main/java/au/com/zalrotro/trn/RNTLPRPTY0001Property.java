package au.com.zalrotro.trn;

import javafx.fxml.FXMLLoader;

/**
 * Holds one rental property; its child lists come from its own FXML file and are indexed once
 * loading finishes.
 */
public class RNTLPRPTY0001Property extends ZalrotroFXMLBranchElement {

	public RNTLPRPTY0001Property() throws Exception {
		name = "Property";
		namespace = "http://www.vendor.example/";
        sbrNamespace = "http://www.xbrl.org/2003/instance";
        sbrName = null;
        sbrContext = null;

        // Load the FXML file for this class
        FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("rntlprpty0001property.fxml"));
		fxmlLoader.setRoot(this);
		fxmlLoader.setController(this);
		fxmlLoader.load();

		// Populate the children and meta map now that the object has been created
		for (ZalrotroElementChildList gecl : children) {
			childrenAndMeta.put(gecl.getName(), gecl);
		}
	}
}
