/*
 * The version 0015 form is the same as 0014 apart from the root name and schema reference.
 */
package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

import org.w3c.dom.Document;

@DefaultProperty("children")
public class SMSF0015 extends SMSF0014{

    /**
     * The implicit super() runs the whole 0014 constructor chain and loads smsf0012.fxml; only the
     * name is replaced here.
     */
    public SMSF0015() throws Exception{
    	
    	name = "smsf0015";   	
    	namespace = "http://www.zalrotro.com.au/";
    	sbrNamespace = "http://www.xbrl.org/2003/instance";
    	sbrName = "xbrli:xbrl";
    	sbrContext = null;
    }
	
    @Override public String getSchemaRefHref() {
    	return "http://sbr.gov.au/taxonomy/sbr_au_reports/ato/smsfar/smsfar_0015/ato.smsfar.0015.2026.01.00.report.xsd";
    }
    
    public Document buildSMSF0015Document(String startDate,String endDate){
    	return buildSMSF0014Document(startDate,endDate);
    }
    
}
