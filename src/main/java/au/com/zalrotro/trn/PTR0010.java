/*
 * Declares the ptr0010 report element on top of PTR0009, reusing its building logic and changing
 * only its identity fields and schema reference.
 */
package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

import org.w3c.dom.Document;

@DefaultProperty("children")
public class PTR0010 extends PTR0009 {
	public PTR0010(String childrenXml) throws Exception {
		super(childrenXml);
		name = "ptr0010";
		namespace = "http://www.zalrotro.com.au/";
		sbrNamespace = "http://www.xbrl.org/2003/instance";
		sbrName = "xbrli:xbrl";
		sbrContext = null;
	}
	
	public PTR0010() throws Exception {
		this("ptr0010.fxml");
	}
	
	@Override
	public String getSchemaRefHref() {
		return "http://sbr.gov.au/taxonomy/sbr_au_reports/ato/ptr/ptr_0010/ato.ptr.0010.2022.01.00.report.xsd";
	}
	
	/**
	 * Delegates down the chain, so the document is actually produced by buildPTR0009Document and,
	 * through it, buildPTR0008Document.
	 */
	public Document buildPTR0010Document(String startDate, String endDate, String trtype) {
		return buildPTR0009Document(startDate, endDate, trtype);
	}
}
