package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

import org.w3c.dom.Document;

/**
 * Base of the partnership returns PTR0008 … PTR0012. The FXML loaded in the constructor adds its
 * child lists to the children property, which is then copied into childrenAndMeta keyed by name.
 */
@DefaultProperty("children")
public class PTR0007 extends PartnershipTrustReturn0007 {

    public PTR0007() throws Exception {
        // Loads ptr0007.fxml; subclasses use the boolean constructor with false instead.
        this(true);
    }

    /**
     * With loadChildren false no FXML is read; subclasses pass false and load their own file.
     */
    public PTR0007(boolean loadChildren) throws Exception {
        super("ptr0007", "ptr0007.fxml", loadChildren);
    }

    public String getSchemaRefHref() {
        // buildReturnDocument writes this as the schemaRef, so each report generation must return
        // its own href.
        return("http://sbr.gov.au/taxonomy/sbr_au_reports/ato/ptr/ptr_0007/ato.ptr.0007.2018.01.00.report.xsd");
    }

    /**
     * Builds the XBRL instance in the ptr namespace (see buildReturnDocument). The taxReturnType
     * parameter is not read.
     */
    public Document buildPTR0007Document(String startDate, String endDate, String taxReturnType) {
        // The tns namespace is fixed here, whatever taxReturnType holds.
        return buildReturnDocument("http://www.sbr.gov.au/ato/ptr", startDate, endDate);
    }
}
