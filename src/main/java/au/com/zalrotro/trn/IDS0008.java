/*
 * Defines the ids0008 element, which keeps the IDS0007 structure but fills its children from an
 * FXML file and returns its own schema reference. The constructor sets the names, loads the child
 * lists into this object and indexes them by name. Building the document is handed to
 * buildIDS0007Document.
 */
package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;
import javafx.fxml.FXMLLoader;

import org.w3c.dom.Document;

@DefaultProperty("children")
public class IDS0008 extends IDS0007 {
    /**
     * A null childrenXml skips FXML loading and leaves the child lists as the superclass
     * constructor left them. IDS0009 passes its own file name through here, and this constructor
     * loads it.
     */
    public IDS0008(String childrenXml) throws Exception {
        super(false);

        name = "ids0008";
        namespace = "http://www.zalrotro.com.au/";
        sbrNamespace = "http://www.xbrl.org/2003/instance";            
        sbrName = "xbrli:xbrl";
        
        sbrContext = null;
        
        if ( childrenXml != null )
        {
            FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource(childrenXml));
            fxmlLoader.setRoot(this);
            fxmlLoader.setController(this);
            fxmlLoader.load();
            
            for ( ZalrotroElementChildList gecl : children ) 
            {
                childrenAndMeta.put(gecl.getName(), gecl);
            }
        }
    }
    
    public IDS0008() throws Exception {
        this("ids0008.fxml");
    }    
    
    @Override
    public String getSchemaRefHref()
    {
        return "http://sbr.gov.au/taxonomy/sbr_au_reports/ato/ids/ids_0008/ato.ids.0008.2020.01.00.report.xsd";
    }
    
    public Document buildIDS0008Document(String startDate,String endDate)
    {
        return super.buildIDS0007Document(startDate,endDate);
    }  
}
