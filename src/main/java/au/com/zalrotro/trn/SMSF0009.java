package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

import org.w3c.dom.Document;

/**
 * SMSF annual return 0009: the SMSF0008 return with its own layout and schemaRef; SMSF0010 …
 * SMSF0015 extend it.
 */
@DefaultProperty("children")
public class SMSF0009 extends SMSF0008 {

	public SMSF0009() throws Exception {
		this(true);
	}

	public SMSF0009(boolean createChildren) throws Exception {
		// Passing false keeps SMSF0008's layout from loading, so only this class's file is read.
		super(false);
		// Set after the super constructor, replacing "smsf0008".
		name = "smsf0009";
		if (createChildren) {
			loadChildren("smsf0009.fxml");
		}
	}

	@Override
	public String getSchemaRefHref() {
		return "http://sbr.gov.au/taxonomy/sbr_au_reports/ato/smsfar/smsfar_0009/ato.smsfar.0009.2019.01.00.report.xsd";
	}

	/**
	 * The build calls getSchemaRefHref, so this override puts the 0009 href into the document.
	 */
	public Document buildSMSF0009Document(String startDate, String endDate) {
		return buildSMSF0008Document(startDate, endDate);
	}
}
