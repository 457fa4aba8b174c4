/*
 * Defines the iitr0013 element on IITR0012, inheriting validateForLodge and changing only its
 * names, FXML file and schema reference.
 */
package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;
import javafx.fxml.FXMLLoader;

import org.w3c.dom.Document;

@DefaultProperty("children")
public class IITR0013 extends IITR0012 {

	public IITR0013() throws Exception {
		this(true);
	}

	public IITR0013(boolean createChildren) throws Exception {

		// IITR0012 down to IITR0008 then skip loading, so a no-argument IITR0013 reads
		// iitr0013.fxml alone.
		super(false);

		name = "iitr0013";
		namespace = "http://www.zalrotro.com.au/";
		sbrNamespace = "http://www.xbrl.org/2003/instance";
		sbrName = "xbrli:xbrl";

		sbrContext = null;

		if (createChildren) {
			FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("iitr0013.fxml"));
			fxmlLoader.setRoot(this);
			fxmlLoader.setController(this);
			fxmlLoader.load();

			for (ZalrotroElementChildList gecl : children) {
				childrenAndMeta.put(gecl.getName(), gecl);
			}

		}
	}

	@Override
	public String getSchemaRefHref() {
		return "http://sbr.gov.au/taxonomy/sbr_au_reports/ato/iitr/iitr_0013/ato.iitr.0013.2026.lodge.01.00.report.xsd";
	}

	/**
	 * The date strings pass unchanged down the build chain until they reach buildIITR0007Document.
	 */
	public Document buildIITR0013Document(String startDate, String endDate) {
		return buildIITR0012Document(startDate, endDate);
	}
}
