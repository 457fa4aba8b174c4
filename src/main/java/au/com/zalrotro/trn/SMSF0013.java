/*
 * The version 0013 form reuses the 0012 layout and build steps and changes only the root name and
 * schema reference.
 */
package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

import org.w3c.dom.Document;

@DefaultProperty("children")
public class SMSF0013 extends SMSF0012{

    public SMSF0013() throws Exception{
    	// There is no layout-name constructor, so subclasses reach this one implicitly and also
    	// load smsf0012.fxml.
    	super("smsf0012.fxml");
    	
    	name = "smsf0013";   	
    	namespace = "http://www.zalrotro.com.au/";
    	sbrNamespace = "http://www.xbrl.org/2003/instance";
    	sbrName = "xbrli:xbrl";
    	sbrContext = null;
    }
	
    
    @Override public String getSchemaRefHref() {
    	return "http://sbr.gov.au/taxonomy/sbr_au_reports/ato/smsfar/smsfar_0013/ato.smsfar.0013.2024.01.00.report.xsd";
    }
    
    public Document buildSMSF0013Document(String startDate,String endDate){
    	return buildSMSF0012Document(startDate,endDate);
    }
}
