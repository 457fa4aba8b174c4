package au.com.zalrotro.trn;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javafx.beans.DefaultProperty;
import javafx.fxml.FXMLLoader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Base of the partnership returns PTR0008 … PTR0012. The FXML loaded in the constructor adds its
 * child lists to the children property, which is then copied into childrenAndMeta keyed by name.
 */
@DefaultProperty("children")
public class PTR0007 extends ZalrotroAbstractBranchElement {

    protected DocumentBuilderFactory docFactory;
    protected DocumentBuilder docBuilder;

    protected final List<ZalrotroElementChildList> children = new ArrayList<ZalrotroElementChildList>();

    public List<ZalrotroElementChildList> getChildren() {
        return children;
    }

    public PTR0007() throws Exception {
        this(true);
    }

    /**
     * With loadChildren false no FXML is read; subclasses pass false and load their own file.
     */
    public PTR0007(boolean loadChildren) throws Exception {
        this.name = "ptr0007";
        this.namespace = "http://www.zalrotro.com.au/";
        sbrNamespace = "http://www.xbrl.org/2003/instance";
        sbrName = "xbrli:xbrl";
        sbrContext = null;

        docFactory = DocumentBuilderFactory.newInstance();
        docFactory.setNamespaceAware(true);
        docBuilder = docFactory.newDocumentBuilder();

        if(loadChildren) {
            FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("ptr0007.fxml"));
            fxmlLoader.setRoot(this);
            fxmlLoader.setController(this);
            fxmlLoader.load();

            for (ZalrotroElementChildList gecl : children) {
                childrenAndMeta.put(gecl.getName(), gecl);
            }
        }
    }

    protected ZalrotroElement getChild(String childName) {

        if( childName == null)
            return null;

        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(childName);
        if( zalrotroElementChildList == null || zalrotroElementChildList.getChildCount() == 0)
            return null;

        return zalrotroElementChildList.getChild(0);
    }

    protected String getChildValue(String fieldName) {

        ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement)getChild(fieldName);
        if( zalrotroStringElement != null)
            return zalrotroStringElement.getZalrotroElementValue();

        return null;
    }

    public String getIdentifiersTaxFileNumberIdentifier() {
        return getChildValue("Identifiers.TaxFileNumber.Identifier");
    }

    public String getIdentifiersAustralianBusinessNumberIdentifier() {
        return getChildValue("Identifiers.AustralianBusinessNumber.Identifier");
    }

    public String getAgentIdentifiersAustralianBusinessNumberIdentifier() {
        return getChildValue("Identifiers.AustralianBusinessNumber.Identifier.INT");
    }

    public String getAgentIdentifiersTaxAgentNumberIdentifier() {
        return getChildValue("Identifiers.TaxAgentNumber.Identifier.INT");
    }

    public Document buildDocument() throws Exception {

        Document document = docBuilder.newDocument();
        Element element = document.createElementNS(namespace, name);
        document.appendChild(element);

        for (String key : childrenAndMeta.keySet()) {
            ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(key);
            for( int i = 0; i < zalrotroElementChildList.getChildCount(); ++i) {
                zalrotroElementChildList.getChild(i).appendToElement(document, element);
            }
        }

        return document;
    }

    public void removeEventMessages() {

        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("OverallEventItems");
        if( zalrotroElementChildList != null)
            zalrotroElementChildList.clearChildren();

        zalrotroElementChildList = childrenAndMeta.get("BusinessEventItems");
        if( zalrotroElementChildList != null)
            zalrotroElementChildList.clearChildren();
    }

    public void loadSBROverallEventItemsDocument(Document doc, Element root) throws Exception {

        childrenAndMeta.put("OverallEventItems",
                new ZalrotroElementChildList(OverallEventItems.class, "http://www.zalrotro.com.au/", "OverallEventItems",
                        null, null, null, 1, false));

        EventItems overallEventItems = (EventItems)getOrAddChild("OverallEventItems");
        overallEventItems.loadSBRDocumentRoot(doc, root);
    }

    public void loadSBRBusinessEventItemsDocument(Document doc, Element root) throws Exception {

        childrenAndMeta.put("BusinessEventItems",
                new ZalrotroElementChildList(BusinessEventItems.class, "http://www.zalrotro.com.au/", "BusinessEventItems",
                        null, null, null, 1, false));

        EventItems businessEventItems = (EventItems)getOrAddChild("BusinessEventItems");
        businessEventItems.loadSBRDocumentRoot(doc, root);
    }

    public EventItems getOverallEventItems() {
        return (EventItems) getChild("OverallEventItems");
    }

    public EventItems getBusinessEventItems() {
        return (EventItems) getChild("BusinessEventItems");
    }

    /**
     * Keeps a single BusinessEventItems container, created on first use; the list must be
     * registered (by the FXML or by loadSBRBusinessEventItemsDocument).
     */
    public void addBusinessEventItem(String severityCode, String errorCode, String shortDescription, String detailedDescription) throws Exception {

        ZalrotroElementChildList gecl = getZalrotroElementChildList("BusinessEventItems");
        BusinessEventItems items = null;
        if( gecl.getChildCount() == 0)
            items = (BusinessEventItems)gecl.addChild();
        else
            items = (BusinessEventItems)gecl.getChild(0);

        if( items == null)
            throw new Exception("Error, unable to add BusinessEventItems");

        items.addEventItem(severityCode, errorCode, shortDescription, detailedDescription);
    }

    public String getSchemaRefHref() {
        return("http://sbr.gov.au/taxonomy/sbr_au_reports/ato/ptr/ptr_0007/ato.ptr.0007.2018.01.00.report.xsd");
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
     * one fact per child. Declaration goes out without an agent; DeclarationINT and the .INT
     * children only with one. The taxReturnType parameter is not read.
     */
    public Document buildPTR0007Document(String startDate, String endDate, String taxReturnType) {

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
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:tns", "http://www.sbr.gov.au/ato/ptr");

        Element node_schemaRef = doc.createElementNS("http://www.xbrl.org/2003/linkbase", "link:schemaRef");
        node_xbrl.appendChild(node_schemaRef);
        node_schemaRef.setAttributeNS("http://www.w3.org/1999/xlink", "xlink:href", getSchemaRefHref());
        node_schemaRef.setAttributeNS("http://www.w3.org/1999/xlink", "xlink:type", "simple");

        String abn = getIdentifiersAustralianBusinessNumberIdentifier();
        String tfn = getIdentifiersTaxFileNumberIdentifier();
        buildContext(doc, node_xbrl, "RP", "ReportingParty", abn, tfn, startDate, endDate);

        String agentABN = getAgentIdentifiersAustralianBusinessNumberIdentifier();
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

            if( childName.equals("Declaration") ? agent : (childName.endsWith("INT") && !agent))
                continue;

            for (ZalrotroElement ge_child : childGEs) {
                ge_child.buildActivityStatementElement(doc, node_xbrl, getChildIsLeaf(childName));
            }
        }

        return doc;
    }
}
