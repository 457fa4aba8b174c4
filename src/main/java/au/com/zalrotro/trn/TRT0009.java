/*
 * Adds a further report type on top of TRT0008: the parent builds it from the given FXML name, the
 * constructor then overwrites the root naming fields, getSchemaRefHref returns this type's schema
 * address, and document building is passed straight to buildTRT0008Document.
 */
package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

import org.w3c.dom.Document;

@DefaultProperty(value = "children")
public class TRT0009 extends TRT0008 {

    public TRT0009(String childrenXml) throws Exception {
        super(childrenXml);
        name ="trt0009";
        namespace = "http://www.zalrotro.com.au/";
        sbrNamespace = "http://www.xbrl.org/2003/instance";
        sbrName = "xbrli:xbrl";
        sbrContext = null;  // No generic context on the root node
    }

    public TRT0009() throws Exception {
        this("trt0009.fxml");
    }

    @Override
    public String getSchemaRefHref() {
        return "http://sbr.gov.au/taxonomy/sbr_au_reports/ato/trt/trt_0009/ato.trt.0009.2021.01.00.report.xsd";
    }

    public Document buildTRT0009Document(String startDate, String endDate, String trtype) {
        return buildTRT0008Document(startDate, endDate, trtype);
    }
}
