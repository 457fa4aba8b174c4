/*
 * The version 0011 form, built on SMSF0010, adds an accessor for the target financial year.
 */
package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

import org.w3c.dom.Document;

@DefaultProperty("children")
public class SMSF0011 extends SMSF0010{

    /**
     * Reuses the 0010 layout through SMSF0010's constructor, then replaces the root name.
     */
    public SMSF0011() throws Exception{
    	super("smsf0010.fxml");
    	
    	name = "smsf0011";   	
    	namespace = "http://www.zalrotro.com.au/";
    	sbrNamespace = "http://www.xbrl.org/2003/instance";
    	sbrName = "xbrli:xbrl";
    	sbrContext = null;
    }
	
    /**
     * Keeps the name that SMSF0010's constructor set, so a subclass calling this constructor must
     * set its own, as SMSF0012 does.
     */
    public SMSF0011(String formXml) throws Exception{
    	super(formXml);
    }
    
    @Override public String getSchemaRefHref() {
    	return "http://sbr.gov.au/taxonomy/sbr_au_reports/ato/smsfar/smsfar_0011/ato.smsfar.0011.2021.01.00.report.xsd";
    }
    
    public Document buildSMSF0011Document(String startDate,String endDate){
    	return buildSMSF0010Document(startDate,endDate);
    }
    
	public String getReportTargetFinancialYear(){
		return getChildValue("Report.TargetFinancial.Year");
	}
	


}
