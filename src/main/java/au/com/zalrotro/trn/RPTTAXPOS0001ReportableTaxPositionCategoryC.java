/*
 * A form section whose fields come from its FXML layout and are indexed by name, carrying XBRL
 * identity fields for the RP context.
 */
package au.com.zalrotro.trn;

import javafx.fxml.FXMLLoader;

public class RPTTAXPOS0001ReportableTaxPositionCategoryC extends ZalrotroFXMLBranchElement{
    
    public RPTTAXPOS0001ReportableTaxPositionCategoryC() throws Exception{
    	// The default context id RP is the one RPTTAXPOS0001 gives its reporting-party context.
    	this(
	    	"http://www.formsuite.example/",
	    	"RPTTAXPOS0001ReportableTaxPositionCategoryC",
	    	"http://www.sbr.gov.au/ato/rpttaxpos",
	    	"tns:ReportableTaxPositionCategoryC",
	    	"RP"
    	);
    }
    
    public RPTTAXPOS0001ReportableTaxPositionCategoryC(String namespace,String name,String sbrNamespace,String sbrName,String sbrContext) throws Exception{
    	this.name = name;   	
    	this.namespace = namespace;
    	this.sbrNamespace = sbrNamespace;
    	this.sbrName = sbrName;
    	this.sbrContext = sbrContext;
		
    	
        FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("rpttaxpos0001CategoryC.fxml")); 
        fxmlLoader.setRoot(this);
        fxmlLoader.setController(this);
        
        fxmlLoader.load();
        
        
        // This runs after the load, since only then does children hold the layout's lists.
        for(ZalrotroElementChildList gecl : children){
    		childrenAndMeta.put(gecl.getName(), gecl);
    	}
    }
    
   
}
