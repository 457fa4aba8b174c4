/*
 * Defines the ids0009 element on top of IDS0008, changing only its name, the FXML file it loads
 * and the schema reference it returns.
 */
package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

import org.w3c.dom.Document;

@DefaultProperty("children")
public class IDS0009 extends IDS0008 {
    public IDS0009(String childrenXml) throws Exception {
        // IDS0008 loads the FXML file from this path, and the name assigned below then replaces
        // the one it set.
        super(childrenXml);

        name = "ids0009";
        namespace = "http://www.zalrotro.com.au/";
        sbrNamespace = "http://www.xbrl.org/2003/instance";            
        sbrName = "xbrli:xbrl";
        
        sbrContext = null;
    }
    
    public IDS0009() throws Exception {
        this("ids0009.fxml");
    }    
    
    @Override
    public String getSchemaRefHref()
    {
        return "http://sbr.gov.au/taxonomy/sbr_au_reports/ato/ids/ids_0009/ato.ids.0009.2021.01.00.report.xsd";
    }
    
    public Document buildIDS0009Document(String startDate,String endDate)
    {
        return super.buildIDS0008Document(startDate,endDate);
    }    
}
