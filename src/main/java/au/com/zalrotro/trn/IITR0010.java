/*
 * Defines the iitr0010 element on IITR0009 with its own names, FXML file and schema reference; the
 * build method hands the dates to buildIITR0009Document.
 */
package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;
import javafx.fxml.FXMLLoader;

import org.w3c.dom.Document;

@DefaultProperty("children")
public class IITR0010 extends IITR0009 {
        
    public IITR0010() throws Exception {
        this(true);
    }
        
    public IITR0010(boolean createChildren) throws Exception { 
        
        // With false, IITR0009 and IITR0008 each set names and skip loading. The chain therefore
        // loads only iitr0010.fxml, and only when createChildren is true.
        super(false);

        name = "iitr0010";
        namespace = "http://www.zalrotro.com.au/";    
        sbrNamespace = "http://www.xbrl.org/2003/instance";            
        sbrName = "xbrli:xbrl";
        
        sbrContext = null;
        
        if ( createChildren )
        {
           FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("iitr0010.fxml"));
            fxmlLoader.setRoot(this);
            fxmlLoader.setController(this);
            fxmlLoader.load();
            
            // This runs after load returns, so childrenAndMeta sees the lists that exist once
            // loading has finished.
            for ( ZalrotroElementChildList gecl : children ) 
            {
                childrenAndMeta.put(gecl.getName(), gecl);
            }
 
        }
    }
    
    @Override
    public String getSchemaRefHref()
    {
        return "http://sbr.gov.au/taxonomy/sbr_au_reports/ato/iitr/iitr_0010/ato.iitr.0010.2023.lodge.01.00.report.xsd";
    }
    
    public Document buildIITR0010Document(String startDate,String endDate)
    {
        return buildIITR0009Document(startDate,endDate);
    }
}
