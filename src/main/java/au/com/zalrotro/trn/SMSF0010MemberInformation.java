/*
 * A member information section for version 0010 that reuses the 0009 layout file.
 */
package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;
import javafx.fxml.FXMLLoader;

@DefaultProperty("children")
public class SMSF0010MemberInformation extends SMSF0009MemberInformation{

	public SMSF0010MemberInformation(String namespace,String name,String sbrNamespace,String sbrName,
			String sbrContext) throws Exception{
    	// Passing false stops the parent from loading the same layout as well, so the load below
    	// runs only once and indexes its lists.
    	super(namespace,name,sbrNamespace,sbrName,sbrContext,false);
    	FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("smsf0009MemberInformation.fxml")); 
        fxmlLoader.setRoot(this);
        fxmlLoader.setController(this);
        
        fxmlLoader.load();

        for(ZalrotroElementChildList gecl : children){
    		childrenAndMeta.put(gecl.getName(), gecl);
    	}
    }
	
	
}
