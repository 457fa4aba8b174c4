/*
 * Declares the ptr0012 report element on top of PTR0011, keeping the inherited building logic and
 * changing only its identity fields and schema reference.
 */
package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

import org.w3c.dom.Document;

@DefaultProperty("children")
public class PTR0012 extends PTR0011 {
	public PTR0012(String childrenXml) throws Exception {
		super(childrenXml);
		name = "ptr0012";
		namespace = "http://www.zalrotro.com.au/";
		sbrNamespace = "http://www.xbrl.org/2003/instance";
		sbrName = "xbrli:xbrl";
		sbrContext = null;
	}
	
	public PTR0012() throws Exception {
		this("ptr0012.fxml");
	}
	
	@Override
	public String getSchemaRefHref() {
		return "http://sbr.gov.au/taxonomy/sbr_au_reports/ato/ptr/ptr_0012/ato.ptr.0012.2024.01.00.report.xsd";
	}
	
	/**
	 * Goes through each earlier builder in turn, from buildPTR0011Document down to
	 * buildPTR0008Document.
	 */
	public Document buildPTR0012Document(String startDate, String endDate, String trtype) {
		return buildPTR0011Document(startDate, endDate, trtype);
	}
}
