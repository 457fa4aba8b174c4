/*
 * Builds its content from incdtls0001capitalgains.fxml, with this object serving as both FXML root
 * and controller, then indexes each child list in childrenAndMeta under its own name.
 */
package au.com.zalrotro.trn;

import javafx.fxml.FXMLLoader;

public class INCDTLS0001CaptialGains extends ZalrotroAbstractFXMLBranchElement {

	public INCDTLS0001CaptialGains() throws Exception {
		this.name = "INCDTLS0001CaptialGains";
		this.namespace = "http://www.zalrotro.com.au/";
		this.sbrNamespace = "http://www.xbrl.org/2003/instance";
		this.sbrName = null;
		this.sbrContext = null;

		FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("incdtls0001capitalgains.fxml"));
		fxmlLoader.setRoot(this);
		fxmlLoader.setController(this);
		fxmlLoader.load();

		// Runs after load() so the index reflects the child lists as they stand once the FXML has
		// been applied.
		for (ZalrotroElementChildList gecl : children) {
			childrenAndMeta.put(gecl.getName(), gecl);
		}

	}

}
