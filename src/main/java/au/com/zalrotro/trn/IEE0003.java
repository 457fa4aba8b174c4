/*
 * Holds the fields of the interposed entity form, loaded from an FXML children file, and writes
 * them out as an XBRL instance. Event item lists are loaded and read through FormEventItems under
 * the keys OverallEventItems and BusinessEventItems. The agent ABN steers the build: when held, it
 * adds the INT context and lets children whose names end in INT be written.
 */
package au.com.zalrotro.trn;

import java.util.List;
import java.util.Set;

import javafx.beans.DefaultProperty;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Interposed entity election or revocation (IEE 0003), built as an XBRL instance in the iee
 * namespace.
 */
@DefaultProperty(value="children")
public class IEE0003 extends ZalrotroFXMLBranchElement {

    public IEE0003() throws Exception {
        this("iee0003.fxml");
    }

    /**
     * The identity fields are set after super(childrenXml) returns, so a caller can pass another
     * layout file and keep the same root and namespaces.
     */
    public IEE0003(String childrenXml) throws Exception {
        super(childrenXml);
        this.name = "iee0003";
        this.namespace = "http://www.zalrotro.com.au/";
        this.sbrNamespace = "http://www.xbrl.org/2003/instance";
        this.sbrName = "xbrli:xbrl";
        this.sbrContext = null;
    }

    public void loadSBROverallEventItemsDocument(Document doc, Element root) throws Exception {
        FormEventItems.loadOverall(this, doc, root);
    }

    public void loadSBRBusinessEventItemsDocument(Document doc, Element root) throws Exception {
        FormEventItems.loadBusiness(this, doc, root);
    }

    /**
     * The cast relies on the child under this key being an EventItems, which holds when the list
     * was installed by loadSBROverallEventItemsDocument.
     */
    public EventItems getOverallEventItems() {
        return (EventItems)getChild("OverallEventItems");
    }

    public EventItems getBusinessEventItems() {
        return (EventItems)getChild("BusinessEventItems");
    }

    public String getSchemaRefHref() {
        return "http://sbr.gov.au/taxonomy/sbr_au_reports/ato/iee/iee_0003/ato.iee.0003.2022.01.00.report.xsd";
    }

    /**
     * Builds the XBRL instance: schemaRef, the RP context (INT only with an agent ABN), units and
     * one fact per child; the .INT children only with an agent. isSchedule is not read.
     */
    public Document buildIEE0003Document(String startDate, String endDate, boolean isSchedule) {

        Document doc = docBuilder.newDocument();
        Element node_xbrl = XbrlInstance.root(doc, "xsi", "http://www.w3.org/2001/XMLSchema-instance", "tns", "http://www.sbr.gov.au/ato/iee");
        XbrlInstance.schemaRef(doc, node_xbrl, getSchemaRefHref());

        String abn = getChildValue("Identifiers.AustralianBusinessNumber.Identifier");
        String tfn = getChildValue("Identifiers.TaxFileNumber.Identifier");
        XbrlInstance.tfnOrAbnContext(doc, node_xbrl, "RP", "ReportingParty", abn, tfn, startDate, endDate);

        String agentABN = getChildValue("Identifiers.AustralianBusinessNumber.Identifier.INT");
        // An empty string counts as no agent, but whitespace alone counts as an agent, since the
        // value is not trimmed here.
        boolean agent = agentABN != null && !agentABN.equals("");
        if( agent)
            XbrlInstance.tfnOrAbnContext(doc, node_xbrl, "INT", "Intermediary", agentABN, null, startDate, endDate);

        XbrlInstance.units(doc, node_xbrl);

        Set<String> childNames = getChildElementNameSet();
        for (String childName : childNames) {

            List<ZalrotroElement> childGEs = getChildElementSet(childName);
            if( childGEs == null || childGEs.size() == 0)
                continue;

            // Facts in these children would point at the INT context, which exists only when an
            // agent ABN is held; the test is a plain suffix, so any name ending in INT is dropped,
            // with or without a dot before it.
            if( childName.endsWith("INT") && !agent)
                continue;

            for (ZalrotroElement ge_child : childGEs) {
                ge_child.buildActivityStatementElement(doc, node_xbrl, getChildIsLeaf(childName));
            }
        }

        return doc;
    }
}
