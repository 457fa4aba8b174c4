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
 * What the partnership return PTR0007 and the trust return TRT0007 share. The FXML loaded in the
 * constructor adds its child lists to the children property, which is then copied into
 * childrenAndMeta keyed by name. Public because the FXML loader takes the children item type from
 * the generic getChildren of a public class (a package-private one reaches it only through a raw
 * bridge method).
 */
@DefaultProperty("children")
public abstract class PartnershipTrustReturn0007 extends ZalrotroAbstractBranchElement {

    protected DocumentBuilderFactory docFactory;
    protected DocumentBuilder docBuilder;

    protected final List<ZalrotroElementChildList> children = new ArrayList<ZalrotroElementChildList>();

    public List<ZalrotroElementChildList> getChildren() {
        return children;
    }

    /**
     * With loadChildren false no FXML is read; subclasses pass false and load their own file.
     */
    PartnershipTrustReturn0007(String name, String childrenXml, boolean loadChildren) throws Exception {
        this.name = name;
        this.namespace = "http://www.zalrotro.com.au/";
        sbrNamespace = "http://www.xbrl.org/2003/instance";
        sbrName = "xbrli:xbrl";
        sbrContext = null;

        docFactory = DocumentBuilderFactory.newInstance();
        docFactory.setNamespaceAware(true);
        docBuilder = docFactory.newDocumentBuilder();

        if(loadChildren) {
            FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource(childrenXml));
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

    public abstract String getSchemaRefHref();

    /**
     * Builds the XBRL instance with tns bound to tnsNamespace: schemaRef, the RP context (INT only
     * with an agent ABN), units and one fact per child. Declaration goes out without an agent;
     * DeclarationINT and the .INT children only with one.
     */
    protected Document buildReturnDocument(String tnsNamespace, String startDate, String endDate) {

        Document doc = docBuilder.newDocument();
        Element node_xbrl = XbrlInstance.root(doc, "xsi", "http://www.w3.org/2001/XMLSchema-instance", "tns", tnsNamespace);
        XbrlInstance.schemaRef(doc, node_xbrl, getSchemaRefHref());

        String abn = getIdentifiersAustralianBusinessNumberIdentifier();
        String tfn = getIdentifiersTaxFileNumberIdentifier();
        XbrlInstance.tfnOrAbnContext(doc, node_xbrl, "RP", "ReportingParty", abn, tfn, startDate, endDate);

        String agentABN = getAgentIdentifiersAustralianBusinessNumberIdentifier();
        boolean agent = agentABN != null && !agentABN.equals("");
        if( agent)
            XbrlInstance.tfnOrAbnContext(doc, node_xbrl, "INT", "Intermediary", agentABN, null, startDate, endDate);

        XbrlInstance.units(doc, node_xbrl);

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
