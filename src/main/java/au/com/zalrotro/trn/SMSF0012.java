/*
 * The version 0012 form sits on top of SMSF0011 with its own layout file and schema reference.
 */
package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

import org.w3c.dom.Document;

@DefaultProperty("children")
public class SMSF0012 extends SMSF0011{

    public SMSF0012() throws Exception{
    	// Loads smsf0012.fxml through the SMSF0011 and SMSF0010 constructors, then replaces the
    	// name they set.
    	super("smsf0012.fxml");
    	
    	name = "smsf0012";   	
    	namespace = "http://www.zalrotro.com.au/";
    	sbrNamespace = "http://www.xbrl.org/2003/instance";
    	sbrName = "xbrli:xbrl";
    	sbrContext = null;
    }
	
    public SMSF0012(String formXml) throws Exception{
    	super(formXml);
    }
    
    @Override public String getSchemaRefHref() {
    	return "http://sbr.gov.au/taxonomy/sbr_au_reports/ato/smsfar/smsfar_0012/ato.smsfar.0012.2023.01.00.report.xsd";
    }
    
    /**
     * Builds through the 0011, 0010 and 0009 build methods in turn.
     */
    public Document buildSMSF0012Document(String startDate,String endDate){
    	return buildSMSF0011Document(startDate,endDate);
    }
    
}
