/*
 * Declares the ptr0011 report element on top of PTR0010, keeping the inherited building logic and
 * changing only its identity fields and schema reference.
 */
package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

import org.w3c.dom.Document;

@DefaultProperty("children")
public class PTR0011 extends PTR0010 {
	public PTR0011(String childrenXml) throws Exception {
		super(childrenXml);
		name = "ptr0011";
		namespace = "http://www.zalrotro.com.au/";
		sbrNamespace = "http://www.xbrl.org/2003/instance";
		sbrName = "xbrli:xbrl";
		sbrContext = null;
	}
	
	public PTR0011() throws Exception {
		this("ptr0011.fxml");
	}
	
	@Override
	public String getSchemaRefHref() {
		return "http://sbr.gov.au/taxonomy/sbr_au_reports/ato/ptr/ptr_0011/ato.ptr.0011.2023.01.00.report.xsd";
	}
	
	/**
	 * Passes through buildPTR0010Document and the earlier builders, so the document comes from
	 * buildPTR0008Document.
	 */
	public Document buildPTR0011Document(String startDate, String endDate, String trtype) {
		return buildPTR0010Document(startDate, endDate, trtype);
	}
}
