package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

import org.w3c.dom.Document;

/**
 * Base of the trust returns TRT0008 … TRT0011. The FXML loaded in the constructor adds its
 * child lists to the children property, which is then copied into childrenAndMeta keyed by name.
 */
@DefaultProperty("children")
public class TRT0007 extends PartnershipTrustReturn0007 {

    public TRT0007() throws Exception {
        // The no-argument form reads trt0007.fxml.
        this(true);
    }

    /**
     * With loadChildren false no FXML is read; subclasses pass false and load their own file.
     */
    public TRT0007(boolean loadChildren) throws Exception {
        super("trt0007", "trt0007.fxml", loadChildren);
    }

    /**
     * Throws instead of ignoring the value when the child cannot be made or does not hold text. A
     * misspelt or non-text field name therefore fails at once.
     */
    public void setChildValue(String fieldname, String value) throws Exception {

        ZalrotroElement ge = getOrAddChild(fieldname);
        if( ge == null)
            throw new Exception("Error, cannot set value for element as cannot create or get element for " + fieldname);
        if( !(ge instanceof ZalrotroStringElement))
            throw new Exception("Error, cannot set value for element as not an instance of ZalrotroStringElement");
        ((ZalrotroStringElement)ge).setZalrotroElementValue(value);
    }

    /**
     * The schema version is fixed in this path.
     */
    public String getSchemaRefHref() {
        return("http://sbr.gov.au/taxonomy/sbr_au_reports/ato/trt/trt_0007/ato.trt.0007.2018.01.00.report.xsd");
    }

    /**
     * Builds the XBRL instance in the trt namespace (see buildReturnDocument). The taxReturnType
     * parameter is not read.
     */
    public Document buildTRT0007Document(String startDate, String endDate, String taxReturnType) {
        // The start and end dates are passed through unchanged; this method does not check their
        // format.
        return buildReturnDocument("http://www.sbr.gov.au/ato/trt", startDate, endDate);
    }
}
