/*
 * Defines the ids0011 element as IDS0010 with a different name and FXML file; building delegates
 * unchanged to buildIDS0010Document.
 */
package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

import org.w3c.dom.Document;

@DefaultProperty("children")
public class IDS0011 extends IDS0010 {
    
    public IDS0011(String childrenXml) throws Exception {

        // IDS0010 loads and indexes the children from this path before the fields below are reset.
        super(childrenXml);

        name = "ids0011";
        namespace = "http://www.zalrotro.com.au/";
        sbrNamespace = "http://www.sbr.gov.au/ato/ids";            
        sbrName = "RP";
        
        sbrContext = null;
        
    }
    
    public IDS0011() throws Exception {
        this("ids0011.fxml");
    }
    
    public Document buildIDS0011Document(String tfn) throws Exception {
        return super.buildIDS0010Document(tfn);
    }
}
