/*
 * A variant of LSSC0002 that renames the element lssc0003 but keeps the same FXML children, SBR
 * names and document-building path.
 */
package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

import org.w3c.dom.Document;

@DefaultProperty(value = "children")
public class LSSC0003 extends LSSC0002 {

	public LSSC0003(String childrenXml) throws Exception {
		super(childrenXml);
		
		this.name = "lssc0003";
		this.namespace = "http://www.zalrotro.com.au/";
		this.sbrNamespace = "http://www.sbr.gov.au/ato/lsscrrybck";
		this.sbrName = "ReturnInformation";
		this.sbrContext = null;
	}

	public LSSC0003() throws Exception {
		// Reuses lssc0002.fxml, so both variants load identical child definitions.
		this("lssc0002.fxml");
	}
	
	public Document buildLSSC0003Document(String tfn) throws Exception {
		return super.buildLSSC0002Document(tfn);
	}
	
}
