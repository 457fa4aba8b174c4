/*
 * Builds the same document and runs the same lodge checks as CTR0016, but writes its own schema
 * reference, which the inherited builder uses through the override.
 */
package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

import org.w3c.dom.Document;

@DefaultProperty(value="children")
public class CTR0017 extends CTR0016 {
	
	public CTR0017() throws Exception {
		super("ctr0016.fxml");
    name = "ctr0017";
	  this.namespace = "http://www.zalrotro.com.au/";
	  this.sbrNamespace = "http://www.xbrl.org/2003/instance";
	  this.sbrName = "xbrli:xbrl";
	  this.sbrContext = null;
	}  
	
	public CTR0017(String template) throws Exception {
		super(template);
	}
	
	@Override
	public String getSchemaRefHref() {
		return "http://sbr.gov.au/taxonomy/sbr_au_reports/ato/ctr/ctr_0017/ato.ctr.0017.2026.01.00.report.xsd";
	}
	
	public Document buildCTR0017Document(String startDate, String endDate) {
		return super.buildCTR0016Document(startDate, endDate);
	}

}
