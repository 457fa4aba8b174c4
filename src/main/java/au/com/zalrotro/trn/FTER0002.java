package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

import org.w3c.dom.Document;

/**
 * Family trust election, revocation or variation (FTER 0002); an RP and an INT branch under the
 * FTER root, built as an SBR FTER document.
 */
@DefaultProperty(value="children")
public class FTER0002 extends ReportingPartyIntermediaryForm {

    public FTER0002() throws Exception {
        // Uses the layout in fter0002.fxml; the other constructor takes a different children file.
        this("fter0002.fxml");
    }

    public FTER0002(String childrenXml) throws Exception {
        // The RP and INT branches use the FTER0003RP and FTER0003INT classes.
        super(childrenXml, "fter0002", "http://www.sbr.gov.au/ato/fter", "FTER", FTER0003RP.class, FTER0003INT.class);
    }

    /**
     * isSchedule is not read; the period dates go into RP, when there is one, before the build.
     */
    public Document buildFTER0002Document(String startDate, String endDate, boolean isSchedule) throws Exception {
        return buildFormDocument(startDate, endDate);
    }
}
