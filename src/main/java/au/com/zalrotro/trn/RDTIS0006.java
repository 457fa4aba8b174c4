package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

import org.w3c.dom.Document;

@DefaultProperty("children")
public class RDTIS0006 extends RDTIS0005 {

    public RDTIS0006() throws Exception {
        this("rdtis0006.fxml");
    }

    public RDTIS0006(String childrenXml) throws Exception {

        // The superclass loads this class's FXML first; the fields below then replace the values
        // it set.
        super(childrenXml);

        name = "rdtis0006";

        // Zalrotro namespace
        namespace = "http://www.zalrotro.com.au/";
        // SBR namespace (used for document collection item namespace)
        sbrNamespace = "http://www.sbr.gov.au/ato/rdtis";
        // Actual start element
        sbrName = "RP";
        sbrContext = null;
    }

    /**
     * Build SBR report from Zalrotro Doc
     */
    public Document buildRDTIS0006Document(String startDate, String endDate) throws Exception {
        return super.buildRDTIS0005Document(startDate, endDate);
    }
}
