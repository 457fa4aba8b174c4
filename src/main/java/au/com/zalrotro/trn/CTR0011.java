/*
 * Reuses CTR0010's structure, loading its children from the given fxml, and changes only the root
 * names and the schema reference; building is delegated to buildCTR0010Document.
 */
package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

import org.w3c.dom.Document;

@DefaultProperty(value = "children")
public class CTR0011  extends CTR0010 {


    public CTR0011(String childrenXml) throws Exception {

        super(childrenXml);

        name="ctr0011";
        namespace="http://www.zalrotro.com.au/";

        sbrNamespace="http://www.xbrl.org/2003/instance";
        sbrName="xbrli:xbrl";
        sbrContext=null;

    }

    /**
     * The no-argument form always loads ctr0011.fxml.
     */
    public CTR0011() throws Exception {
        this("ctr0011.fxml");
    }

    @Override
    public String getSchemaRefHref() {
        return("http://sbr.gov.au/taxonomy/sbr_au_reports/ato/ctr/ctr_0011/ato.ctr.0011.2020.01.00.report.xsd");
    }


    public Document buildCTR0011Document(String startDate, String endDate) {

        return(buildCTR0010Document(startDate, endDate));

    }





}
