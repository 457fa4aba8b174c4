/*
 * Defines the iitr0008 element on IITR0007, changing its names, the FXML file it may load and its
 * schema reference; building delegates to buildIITR0007Document.
 */
package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;
import javafx.fxml.FXMLLoader;

import org.w3c.dom.Document;

@DefaultProperty("children")
public class IITR0008 extends IITR0007 {
        
    public IITR0008() throws Exception {
        this(true);
    }
        
    /**
     * Passing false skips FXML loading, so a subclass can set its own names and load its own file,
     * as IITR0009 does. The no-argument constructor passes true.
     */
    public IITR0008(boolean createChildren) throws Exception { 
        
        super(false);

        name = "iitr0008";
        namespace = "http://www.zalrotro.com.au/";    
        sbrNamespace = "http://www.xbrl.org/2003/instance";            
        sbrName = "xbrli:xbrl";
        
        sbrContext = null;
        
        if ( createChildren )
        {
           FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("iitr0008.fxml"));
            fxmlLoader.setRoot(this);
            fxmlLoader.setController(this);
            fxmlLoader.load();
            
            // Each loaded child list is indexed under its own name, so later lookups by name find
            // it.
            for ( ZalrotroElementChildList gecl : children ) 
            {
                childrenAndMeta.put(gecl.getName(), gecl);
            }
 
        }
    }
    
    @Override
    public String getSchemaRefHref()
    {
        return "http://sbr.gov.au/taxonomy/sbr_au_reports/ato/iitr/iitr_0008/ato.iitr.0008.2021.lodge.01.00.report.xsd";
    }
    
    public Document buildIITR0008Document(String startDate,String endDate)
    {
        return buildIITR0007Document(startDate,endDate);
    }
}
