/*
 * Sets this element's identity fields, loads its layout from
 * incdtls0001feipslumpsumarrearspayment.fxml with itself as root and controller, then maps each
 * child list by name into childrenAndMeta.
 */
package au.com.zalrotro.trn;

import javafx.fxml.FXMLLoader;

public class INCDTLS0001FEIPSLumpSumArrearsPayment extends ZalrotroFXMLBranchElement {

	public INCDTLS0001FEIPSLumpSumArrearsPayment() throws Exception {
		this.name = "FEIPSLumpSumArrearsPayment";
		this.namespace = "http://www.zalrotro.com.au/";
		this.sbrNamespace = "http://www.xbrl.org/2003/instance";
		this.sbrName = null;
		this.sbrContext = null;

		// The resource name is resolved relative to this class's package, so the FXML must sit
		// alongside it.
		FXMLLoader fxmlLoader = new FXMLLoader(
				getClass().getResource("incdtls0001feipslumpsumarrearspayment.fxml"));
		fxmlLoader.setRoot(this);
		fxmlLoader.setController(this);
		fxmlLoader.load();

		// Indexing happens after load() so it covers the child lists present once the FXML is
		// applied.
		for (ZalrotroElementChildList gecl : children) {
			childrenAndMeta.put(gecl.getName(), gecl);
		}

	}

}
