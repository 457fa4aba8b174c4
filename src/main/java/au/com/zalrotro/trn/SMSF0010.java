/*
 * The version 0010 top-level form reuses SMSF0009's building and changes only the root identity,
 * the layout file and the schema reference.
 */
package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;
import javafx.fxml.FXMLLoader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

@DefaultProperty("children")
public class SMSF0010 extends SMSF0009{
	
	/**
	 * A null layout name skips both the builder setup and the FXML load here. Otherwise the
	 * builder is created before the load, and the loaded lists are then indexed by name.
	 */
	public SMSF0010(String childrenXml) throws Exception{
		super(false);
		name = "smsf0010";   	
    	namespace = "http://www.zalrotro.com.au/";
    	sbrNamespace = "http://www.xbrl.org/2003/instance";
    	sbrName = "xbrli:xbrl";
    	sbrContext = null;
		
    	if (childrenXml != null) {
	    	docFactory = DocumentBuilderFactory.newInstance();
	        docFactory.setNamespaceAware(true);
	        docBuilder = docFactory.newDocumentBuilder();
	                
	        FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource(childrenXml)); 
	        fxmlLoader.setRoot(this);
	        fxmlLoader.setController(this);
	        
	        fxmlLoader.load();
	        
	        
	        for(ZalrotroElementChildList gecl : children){
	    		childrenAndMeta.put(gecl.getName(), gecl);
	    	}
    	}
    }
	
    public SMSF0010() throws Exception{
    	this("smsf0010.fxml");
    }
	
	/**
	 * Because this is an override, calls to getSchemaRefHref made on an SMSF0010 object return
	 * this location.
	 */
	@Override public String getSchemaRefHref() {
		return "http://sbr.gov.au/taxonomy/sbr_au_reports/ato/smsfar/smsfar_0010/ato.smsfar.0010.2020.01.00.report.xsd";
	}
	
	/**
	 * Delegates to the SMSF0009 build unchanged.
	 */
	public Document buildSMSF0010Document(String startDate,String endDate){
		return buildSMSF0009Document(startDate,endDate);
	}
   
}
