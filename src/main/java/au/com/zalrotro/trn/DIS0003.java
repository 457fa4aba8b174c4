package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

import org.w3c.dom.Document;

/**
 * Distribution statement (DIS 0003); an RP and an INT branch under the
 * DIS root, built as an SBR DIS document.
 */
@DefaultProperty(value="children")
public class DIS0003 extends ReportingPartyIntermediaryForm {

    public DIS0003() throws Exception {
        // Default FXML file. The other constructor lets a caller or subclass load a different
        // file.
        this("dis0003.fxml");
    }

    public DIS0003(String childrenXml) throws Exception {
        super(childrenXml, "dis0003", "http://www.sbr.gov.au/ato/dis", "DIS", ZalrotroFXMLBranchElement.class, ZalrotroFXMLBranchElement.class);
    }

    /**
     * isSchedule is not read; the period dates go into RP, when there is one, before the build.
     */
    public Document buildDIS0003Document(String startDate, String endDate, boolean isSchedule) throws Exception {
        // isSchedule has no effect, so callers get the same document either way.
        return buildFormDocument(startDate, endDate);
    }
}
