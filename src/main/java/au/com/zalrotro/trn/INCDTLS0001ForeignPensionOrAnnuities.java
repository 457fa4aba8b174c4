/*
 * Extends the abstract branch base, sets its name to the full class name, loads
 * incdtls0001foreignpensionorannuities.fxml with itself as root and controller, and then indexes
 * each child list by name in childrenAndMeta.
 */
package au.com.zalrotro.trn;

import javafx.fxml.FXMLLoader;

public class INCDTLS0001ForeignPensionOrAnnuities extends ZalrotroAbstractFXMLBranchElement {

	public INCDTLS0001ForeignPensionOrAnnuities() throws Exception {
		this.name = "INCDTLS0001ForeignPensionOrAnnuities";
		this.namespace = "http://www.zalrotro.com.au/";
		this.sbrNamespace = "http://www.xbrl.org/2003/instance";
		this.sbrName = null;
		this.sbrContext = null;

		FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("incdtls0001foreignpensionorannuities.fxml"));
		fxmlLoader.setRoot(this);
		fxmlLoader.setController(this);
		// Any IOException from loading propagates out, so a missing or malformed FXML fails
		// construction.
		fxmlLoader.load();

		// Placed after load() so the child lists are indexed in their loaded state.
		for (ZalrotroElementChildList gecl : children) {
			childrenAndMeta.put(gecl.getName(), gecl);
		}

	}

}
