/*
 * A form section that lays out its fields from an FXML file and indexes them by name, with XBRL
 * identity fields that place it in the RP context.
 */
package au.com.zalrotro.trn;

import javafx.fxml.FXMLLoader;

public class RPTTAXPOS0001ReportableTaxPositionCategoryAAndB extends ZalrotroFXMLBranchElement{
    
    /**
     * These defaults give the section the context id RP, the id RPTTAXPOS0001 writes for its one
     * context.
     */
    public RPTTAXPOS0001ReportableTaxPositionCategoryAAndB() throws Exception{
    	this(
	    	"http://www.formsuite.example/",
	    	"RPTTAXPOS0001ReportableTaxPositionCategoryAAndB",
	    	"http://www.sbr.gov.au/ato/rpttaxpos",
	    	"tns:ReportableTaxPositionCategoryAAndB",
	    	"RP"
    	);
    }
    
    public RPTTAXPOS0001ReportableTaxPositionCategoryAAndB(String namespace,String name,String sbrNamespace,String sbrName,String sbrContext) throws Exception{
    	this.name = name;   	
    	this.namespace = namespace;
    	this.sbrNamespace = sbrNamespace;
    	this.sbrName = sbrName;
    	this.sbrContext = sbrContext;
		
    	
        FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("rpttaxpos0001CategoryAAndB.fxml")); 
        fxmlLoader.setRoot(this);
        fxmlLoader.setController(this);
        
        fxmlLoader.load();
        
        
        // Indexing follows the load because the FXML load fills children.
        for(ZalrotroElementChildList gecl : children){
    		childrenAndMeta.put(gecl.getName(), gecl);
    	}
    }
    
   
}
