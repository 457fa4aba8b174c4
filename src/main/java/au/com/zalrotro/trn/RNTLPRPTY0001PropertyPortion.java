package au.com.zalrotro.trn;

import javafx.fxml.FXMLLoader;

/**
 * Holds the reporting party's portion of one property; its child lists are read from its own FXML
 * file.
 */
public class RNTLPRPTY0001PropertyPortion extends ZalrotroFXMLBranchElement {

	public RNTLPRPTY0001PropertyPortion() throws Exception {
		name = "PropertyPortion";
		namespace = "http://www.vendor.example/";
        sbrNamespace = "http://www.xbrl.org/2003/instance";
        sbrName = null;
        sbrContext = null;

        // Load the FXML file for this class
        FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("rntlprpty0001propertyportion.fxml"));
		fxmlLoader.setRoot(this);
		fxmlLoader.setController(this);
		fxmlLoader.load();

		// Populate the children and meta map now that the object has been created
		for (ZalrotroElementChildList gecl : children) {
			childrenAndMeta.put(gecl.getName(), gecl);
		}
	}
}
