/*
 * Defines the iitr0009 element on IITR0008 with its own names, FXML file and schema reference;
 * building passes the dates down through buildIITR0008Document.
 */
package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;
import javafx.fxml.FXMLLoader;

import org.w3c.dom.Document;

@DefaultProperty("children")
public class IITR0009 extends IITR0008 {
        
    public IITR0009() throws Exception {
        this(true);
    }
        
    public IITR0009(boolean createChildren) throws Exception { 
        
        // IITR0008(false) sets its own names and loads nothing. The assignments below then
        // overwrite those names, and only this class's file is loaded.
        super(false);

        name = "iitr0009";
        namespace = "http://www.zalrotro.com.au/";    
        sbrNamespace = "http://www.xbrl.org/2003/instance";            
        sbrName = "xbrli:xbrl";
        
        sbrContext = null;
        
        if ( createChildren )
        {
           // getResource resolves the file name against the package of the runtime class.
           FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("iitr0009.fxml"));
            fxmlLoader.setRoot(this);
            fxmlLoader.setController(this);
            fxmlLoader.load();
            
            for ( ZalrotroElementChildList gecl : children ) 
            {
                childrenAndMeta.put(gecl.getName(), gecl);
            }
 
        }
    }
    
    @Override
    public String getSchemaRefHref()
    {
        return "http://sbr.gov.au/taxonomy/sbr_au_reports/ato/iitr/iitr_0009/ato.iitr.0009.2022.lodge.01.00.report.xsd";
    }
    
    public Document buildIITR0009Document(String startDate,String endDate)
    {
        return buildIITR0008Document(startDate,endDate);
    }
}
