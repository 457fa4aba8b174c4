/*
 * Defines the ids0012 element as IDS0011 with its own name and FXML file; the build method passes
 * the tax file number down the chain.
 */
package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

import org.w3c.dom.Document;

@DefaultProperty("children")
public class IDS0012 extends IDS0011 {
    
    public IDS0012(String childrenXml) throws Exception {

        // The loading happens in IDS0010, reached through IDS0011, using this path.
        super(childrenXml);

        name = "ids0012";
        namespace = "http://www.zalrotro.com.au/";
        sbrNamespace = "http://www.sbr.gov.au/ato/ids";            
        sbrName = "RP";
        
        sbrContext = null;
        
    }
    
    public IDS0012() throws Exception {
        this("ids0012.fxml");
    }
    
    public Document buildIDS0012Document(String tfn) throws Exception {
        return super.buildIDS0011Document(tfn);
    }
}
