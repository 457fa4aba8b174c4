/*
 * Assigns identity fields, loads its layout from
 * incdtls0001incometaxassessablelowvaluepooldeduction.fxml with this object as root and
 * controller, and then records each child list under its name in childrenAndMeta.
 */
package au.com.zalrotro.trn;

import javafx.fxml.FXMLLoader;

public class INCDTLS0001IncomeTaxAssessableLowValuePoolDeduction extends ZalrotroFXMLBranchElement {

	public INCDTLS0001IncomeTaxAssessableLowValuePoolDeduction() throws Exception {
		// Identity fields are set before load() runs, so they already hold their values while the
		// FXML is applied.
		this.name = "INCDTLS0001IncomeTaxAssessableLowValuePoolDeduction";
		this.namespace = "http://www.zalrotro.com.au/";
		this.sbrNamespace = "http://www.xbrl.org/2003/instance";
		this.sbrName = null;
		this.sbrContext = null;

		FXMLLoader fxmlLoader = new FXMLLoader(
				getClass().getResource("incdtls0001incometaxassessablelowvaluepooldeduction.fxml"));
		fxmlLoader.setRoot(this);
		fxmlLoader.setController(this);
		fxmlLoader.load();

		// Must follow load() so every loaded child list is indexed.
		for (ZalrotroElementChildList gecl : children) {
			childrenAndMeta.put(gecl.getName(), gecl);
		}

	}

}
