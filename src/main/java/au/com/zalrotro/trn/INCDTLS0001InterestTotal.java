/*
 * Sets the name to InterestTotal, builds content from incdtls0001interesttotal.fxml with this as
 * root and controller, then maps child lists by name into childrenAndMeta.
 */
package au.com.zalrotro.trn;

import javafx.fxml.FXMLLoader;

public class INCDTLS0001InterestTotal extends ZalrotroFXMLBranchElement {

	public INCDTLS0001InterestTotal() throws Exception {
		this.name = "InterestTotal";
		this.namespace = "http://www.zalrotro.com.au/";
		this.sbrNamespace = "http://www.xbrl.org/2003/instance";
		this.sbrName = null;
		this.sbrContext = null;

		// A checked exception from load() escapes the constructor, so the object is never returned
		// half-built.
		FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("incdtls0001interesttotal.fxml"));
		fxmlLoader.setRoot(this);
		fxmlLoader.setController(this);
		fxmlLoader.load();

		for (ZalrotroElementChildList gecl : children) {
			childrenAndMeta.put(gecl.getName(), gecl);
		}

	}
	
}
