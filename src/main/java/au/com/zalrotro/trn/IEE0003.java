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

    public IEE0003(String childrenXml) throws Exception {
        super(childrenXml);
        this.name = "iee0003";
        this.namespace = "http://www.zalrotro.com.au/";
        this.sbrNamespace = "http://www.xbrl.org/2003/instance";
        this.sbrName = "xbrli:xbrl";
        this.sbrContext = null;
    }

    public void loadSBROverallEventItemsDocument(Document doc, Element root) throws Exception {
        childrenAndMeta.put("OverallEventItems", new ZalrotroElementChildList(OverallEventItems.class, "http://www.zalrotro.com.au/", "OverallEventItems",
                null, null, null, 1, false));
        EventItems overallEventItems = (EventItems)getOrAddChild("OverallEventItems");
        overallEventItems.loadSBRDocumentRoot(doc, root);
    }

    public void loadSBRBusinessEventItemsDocument(Document doc, Element root) throws Exception {
        childrenAndMeta.put("BusinessEventItems", new ZalrotroElementChildList(BusinessEventItems.class, "http://www.zalrotro.com.au/", "BusinessEventItems",
                null, null, null, 1, false));
        EventItems businessEventItems = (EventItems)getOrAddChild("BusinessEventItems");
        businessEventItems.loadSBRDocumentRoot(doc, root);
    }

    public EventItems getOverallEventItems() {
        return (EventItems)getChild("OverallEventItems");
    }

    public EventItems getBusinessEventItems() {
        return (EventItems)getChild("BusinessEventItems");
    }

    public String getSchemaRefHref() {
        return "http://sbr.gov.au/taxonomy/sbr_au_reports/ato/iee/iee_0003/ato.iee.0003.2022.01.00.report.xsd";
    }

    private void buildContext(Document doc, Element node_xbrl, String contextId, String rpDimension, String abn, String tfn, String startDate, String endDate) {

        Element node_context = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:context");
        node_xbrl.appendChild(node_context);
        node_context.setAttribute("id", contextId);

        Element node_entity = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:entity");
        node_context.appendChild(node_entity);

        Element node_identifier = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:identifier");
        node_entity.appendChild(node_identifier);
        if( tfn != null && !tfn.equals("")) {
            node_identifier.setAttribute("scheme", "http://www.ato.gov.au/tfn");
            node_identifier.setTextContent(tfn);
        }
        else {
            node_identifier.setAttribute("scheme", "http://www.ato.gov.au/abn");
            node_identifier.setTextContent(abn);
        }

        Element node_segment = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:segment");
        node_entity.appendChild(node_segment);
        Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
        node_segment.appendChild(node_explicitMember);
        node_explicitMember.setAttribute("dimension", "tns:ReportPartyTypeDimension");
        node_explicitMember.setTextContent("tns:" + rpDimension);

        Element node_period = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:period");
        node_context.appendChild(node_period);
        Element node_startDate = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:startDate");
        node_period.appendChild(node_startDate);
        node_startDate.setTextContent(startDate);
        Element node_endDate = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:endDate");
        node_period.appendChild(node_endDate);
        node_endDate.setTextContent(endDate);
    }

    /**
     * Builds the XBRL instance: schemaRef, the RP context (INT only with an agent ABN), units and
     * one fact per child; the .INT children only with an agent. isSchedule is not read.
     */
    public Document buildIEE0003Document(String startDate, String endDate, boolean isSchedule) {

        Document doc = docBuilder.newDocument();
        doc.setXmlStandalone(true);
        Element node_xbrl = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:xbrl");
        doc.appendChild(node_xbrl);
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xbrli", "http://www.xbrl.org/2003/instance");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:link", "http://www.xbrl.org/2003/linkbase");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xlink", "http://www.w3.org/1999/xlink");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xbrldi", "http://xbrl.org/2006/xbrldi");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:iso4217", "http://www.xbrl.org/2003/iso4217");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:tns", "http://www.sbr.gov.au/ato/iee");

        Element node_schemaRef = doc.createElementNS("http://www.xbrl.org/2003/linkbase", "link:schemaRef");
        node_xbrl.appendChild(node_schemaRef);
        node_schemaRef.setAttributeNS("http://www.w3.org/1999/xlink", "xlink:href", getSchemaRefHref());
        node_schemaRef.setAttributeNS("http://www.w3.org/1999/xlink", "xlink:type", "simple");

        String abn = getChildValue("Identifiers.AustralianBusinessNumber.Identifier");
        String tfn = getChildValue("Identifiers.TaxFileNumber.Identifier");
        buildContext(doc, node_xbrl, "RP", "ReportingParty", abn, tfn, startDate, endDate);

        String agentABN = getChildValue("Identifiers.AustralianBusinessNumber.Identifier.INT");
        boolean agent = agentABN != null && !agentABN.equals("");
        if( agent)
            buildContext(doc, node_xbrl, "INT", "Intermediary", agentABN, null, startDate, endDate);

        Element node_unit = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:unit");
        node_xbrl.appendChild(node_unit);
        node_unit.setAttribute("id", "U1");
        Element node_measure = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:measure");
        node_unit.appendChild(node_measure);
        node_measure.setTextContent("iso4217:AUD");

        node_unit = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:unit");
        node_xbrl.appendChild(node_unit);
        node_unit.setAttribute("id", "U2");
        node_measure = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:measure");
        node_unit.appendChild(node_measure);
        node_measure.setTextContent("xbrli:pure");

        Set<String> childNames = getChildElementNameSet();
        for (String childName : childNames) {

            List<ZalrotroElement> childGEs = getChildElementSet(childName);
            if( childGEs == null || childGEs.size() == 0)
                continue;

            if( childName.endsWith("INT") && !agent)
                continue;

            for (ZalrotroElement ge_child : childGEs) {
                ge_child.buildActivityStatementElement(doc, node_xbrl, getChildIsLeaf(childName));
            }
        }

        return doc;
    }
}
