package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Family trust election, revocation or variation (FTER 0002); an RP and an INT branch under the
 * FTER root, built as an SBR FTER document.
 */
@DefaultProperty(value="children")
public class FTER0002 extends ZalrotroFXMLBranchElement {

    public FTER0002() throws Exception {
        this("fter0002.fxml");
    }

    public FTER0002(String childrenXml) throws Exception {
        super(childrenXml);
        name = "fter0002";
        namespace = "http://www.zalrotro.com.au/";
        sbrNamespace = "http://www.sbr.gov.au/ato/fter";
        sbrName = "FTER";
        sbrContext = null;
    }

    public void removeEventMessages() {
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("OverallEventItems");
        if( zalrotroElementChildList != null ) {
            zalrotroElementChildList.clearChildren();
        }
        zalrotroElementChildList = childrenAndMeta.get("BusinessEventItems");
        if( zalrotroElementChildList != null ) {
            zalrotroElementChildList.clearChildren();
        }
    }

    public void loadSBROverallEventItemsDocument(Document doc, Element root) throws Exception {
        childrenAndMeta.put("OverallEventItems",
            new ZalrotroElementChildList(OverallEventItems.class, "http://www.zalrotro.com.au/",
             "OverallEventItems", null, null, null, 1, false));
        EventItems overallEventItems = (EventItems) getOrAddChild("OverallEventItems");
        overallEventItems.loadSBRDocumentRoot(doc, root);
    }

    public void loadSBRBusinessEventItemsDocument(Document doc, Element root) throws Exception {
        childrenAndMeta.put("BusinessEventItems",
            new ZalrotroElementChildList(BusinessEventItems.class, "http://www.zalrotro.com.au/",
             "BusinessEventItems", null, null, null, 1, false));
        EventItems businessEventItems = (EventItems) getOrAddChild("BusinessEventItems");
        businessEventItems.loadSBRDocumentRoot(doc, root);
    }

    public EventItems getOverallEventItems() {
        return (EventItems) getChild("OverallEventItems");
    }

    public EventItems getBusinessEventItems() {
        return (EventItems) getChild("BusinessEventItems");
    }

    public String getIdentifiersTaxFileNumberIdentifier() {
        FTER0003RP rp = (FTER0003RP) getChild("RP");
        if( rp == null ) {
            return null;
        }
        return rp.getChildValue("TaxFileNumberId");
    }

    public String getIdentifiersAustralianBusinessNumberIdentifier() {
        FTER0003RP rp = (FTER0003RP) getChild("RP");
        if( rp == null ) {
            return null;
        }
        return rp.getChildValue("AustralianBusinessNumberId");
    }

    public String getAgentIdentifiersTaxAgentNumberIdentifier() {
        FTER0003INT i = (FTER0003INT) getChild("INT");
        if( i == null ) {
            return null;
        }
        return i.getChildValue("TaxAgentNumberId");
    }

    public String getAgentIdentifiersAustralianBusinessNumberIdentifier() {
        FTER0003INT i = (FTER0003INT) getChild("INT");
        if( i == null ) {
            return null;
        }
        return i.getChildValue("AustralianBusinessNumberId");
    }

    /**
     * isSchedule is not read; the period dates go into RP, when there is one, before the build.
     */
    public Document buildFTER0002Document(String startDate, String endDate, boolean isSchedule) throws Exception {
        FTER0003RP rp = (FTER0003RP) getChild("RP");
        if( rp != null ) {
            rp.setChildValue("PeriodStartD", startDate);
            rp.setChildValue("PeriodEndD", endDate);
        }
        Document doc = docBuilder.newDocument();
        doc.setXmlStandalone(true);
        buildSBRCollectionElement(doc, null);
        return doc;
    }
}
