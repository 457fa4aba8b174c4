/*
 * Reuses the IITR0005 return build with its own layout file and schema reference.
 */
package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;
import javafx.fxml.FXMLLoader;

import org.w3c.dom.Document;

@DefaultProperty("children")
public class IITR0006 extends IITR0005 {

    public IITR0006() throws Exception {
        this(true);
    }

    /**
     * Passing false to IITR0005 keeps its layout out; the document builder is created there in
     * either case, and iitr0006.fxml is loaded only when createChildren is true.
     */
    public IITR0006(boolean createChildren) throws Exception {
        super(false);

        name = "iitr0006";
        namespace = "http://www.zalrotro.com.au/";
        sbrNamespace = "http://www.xbrl.org/2003/instance";
        sbrName = "xbrli:xbrl";
        sbrContext = null;

        if (createChildren) {
            FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("iitr0006.fxml"));
            fxmlLoader.setRoot(this);
            fxmlLoader.setController(this);
            fxmlLoader.load();

            // Each list the loader placed in children is indexed by its name, so lookups by name
            // in childrenAndMeta find it; a repeated name keeps only the later list.
            for (ZalrotroElementChildList gecl : children) {
                childrenAndMeta.put(gecl.getName(), gecl);
            }
        }
    }

    @Override
    public String getSchemaRefHref() {
        return "http://sbr.gov.au/taxonomy/sbr_au_reports/ato/iitr/iitr_0006/ato.iitr.0006.2019.lodge.01.00.report.xsd";
    }

    public Document buildIITR0006Document(String startDate, String endDate) {
        // buildIITR0005Document takes its schemaRef from getSchemaRefHref, so the override above
        // puts the 0006 schema into the document built here.
        return buildIITR0005Document(startDate, endDate);
    }
}
