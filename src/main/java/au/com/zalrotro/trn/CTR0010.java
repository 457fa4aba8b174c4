/*
 * Company tax return form that keeps the CTR0009 children, getters and XBRL build, changing only
 * what the constructors set and which schema the build references. Its constructor runs after
 * CTR0009's, so the name assigned here replaces ctr0009.
 */
package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

import org.w3c.dom.Document;

/**
 * Keeps the CTR0009 structure and build; only the element name and schema reference differ.
 */
@DefaultProperty("children")
public class CTR0010 extends CTR0009 {

	public CTR0010(String childrenXml) throws Exception {
		super(childrenXml);
		name = "ctr0010";
		namespace = "http://www.zalrotro.com.au/";
		sbrNamespace = "http://www.xbrl.org/2003/instance";
		sbrName = "xbrli:xbrl";
		sbrContext = null;
	}

	public CTR0010() throws Exception {
		this("ctr0010.fxml");
	}

	@Override
	public String getSchemaRefHref() {
		return "http://sbr.gov.au/taxonomy/sbr_au_reports/ato/ctr/ctr_0010/ato.ctr.0010.2019.01.00.report.xsd";
	}

	/**
	 * Delegation is enough because buildCTR0009Document gets its schemaRef by calling the
	 * overridable getSchemaRefHref, so this override decides the schema written.
	 */
	public Document buildCTR0010Document(String startDate, String endDate) {
		return buildCTR0009Document(startDate, endDate);
	}
}
