package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Distribution statement (DIS 0003); an RP and an INT branch under the
 * DIS root, built as an SBR DIS document.
 */
@DefaultProperty(value="children")
public class DIS0003 extends ZalrotroFXMLBranchElement {

    public DIS0003() throws Exception {
        this("dis0003.fxml");
    }

    public DIS0003(String childrenXml) throws Exception {
        super(childrenXml);
        name = "dis0003";
        namespace = "http://www.zalrotro.com.au/";
        sbrNamespace = "http://www.sbr.gov.au/ato/dis";
        sbrName = "DIS";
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
        ZalrotroFXMLBranchElement rp = (ZalrotroFXMLBranchElement) getChild("RP");
        if( rp == null ) {
            return null;
        }
        return rp.getChildValue("TaxFileNumberId");
    }

    public String getIdentifiersAustralianBusinessNumberIdentifier() {
        ZalrotroFXMLBranchElement rp = (ZalrotroFXMLBranchElement) getChild("RP");
        if( rp == null ) {
            return null;
        }
        return rp.getChildValue("AustralianBusinessNumberId");
    }

    public String getAgentIdentifiersTaxAgentNumberIdentifier() {
        ZalrotroFXMLBranchElement i = (ZalrotroFXMLBranchElement) getChild("INT");
        if( i == null ) {
            return null;
        }
        return i.getChildValue("TaxAgentNumberId");
    }

    public String getAgentIdentifiersAustralianBusinessNumberIdentifier() {
        ZalrotroFXMLBranchElement i = (ZalrotroFXMLBranchElement) getChild("INT");
        if( i == null ) {
            return null;
        }
        return i.getChildValue("AustralianBusinessNumberId");
    }

    /**
     * isSchedule is not read; the period dates go into RP, when there is one, before the build.
     */
    public Document buildDIS0003Document(String startDate, String endDate, boolean isSchedule) throws Exception {
        ZalrotroFXMLBranchElement rp = (ZalrotroFXMLBranchElement) getChild("RP");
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
