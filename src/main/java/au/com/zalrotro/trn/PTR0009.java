/*
 * Declares the ptr0009 report element as a subclass of PTR0008 that keeps the parent's building
 * logic and changes only its identity fields and schema reference.
 */
package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

import org.w3c.dom.Document;

@DefaultProperty("children")
public class PTR0009 extends PTR0008 {
	
	/**
	 * The identity fields are assigned after super returns, so they replace whatever the PTR0008
	 * constructor set for them.
	 */
	public PTR0009(String childrenXml) throws Exception {
		super(childrenXml);
		name = "ptr0009";
		namespace = "http://www.zalrotro.com.au/";
		sbrNamespace = "http://www.xbrl.org/2003/instance";
		sbrName = "xbrli:xbrl";
		sbrContext = null;
	}
	
	public PTR0009() throws Exception {
		this("ptr0009.fxml");
	}
	
	@Override
	public String getSchemaRefHref() {
		return "http://sbr.gov.au/taxonomy/sbr_au_reports/ato/ptr/ptr_0009/ato.ptr.0009.2021.01.00.report.xsd";
	}
	
	public Document buildPTR0009Document(String startDate, String endDate, String trtype) {
		return buildPTR0008Document(startDate, endDate, trtype);
	}
}
