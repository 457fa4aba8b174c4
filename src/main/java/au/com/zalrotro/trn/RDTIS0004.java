/*
 * Models one report form as a tree of child lists declared in an FXML resource, and turns it into
 * XML in two ways: buildDocument writes a flat document in the form's own namespace, and
 * buildRDTIS0004Document writes an XBRL instance. The constructor loads the FXML, which fills
 * children, and then registers each list by name in childrenAndMeta, the map that every other
 * method reads. The XBRL path writes all contexts first, including one numbered context per
 * group-member child, then two units, and only then asks each child element to emit its facts.
 * Event-item lists can be loaded from a parsed document and cleared again.
 */
package au.com.zalrotro.trn;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javafx.beans.DefaultProperty;
import javafx.fxml.FXMLLoader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Nested elements in the FXML resource that have no property name of their own are added to the
 * children list below.
 */
@DefaultProperty("children")
public class RDTIS0004 extends RDTIS0003 {

    /**
     * Created once in the constructor and reused for every document this instance builds.
     */
    protected DocumentBuilderFactory docFactory;
    protected DocumentBuilder docBuilder;

    /**
     * Filled by the FXML loader through the default property. After loading, each list is copied
     * into childrenAndMeta under its name, and the other methods look children up there rather
     * than here.
     */
    protected final List<ZalrotroElementChildList> children = new ArrayList<>();

    public RDTIS0004(String childrenXml) throws Exception {
        super(false);
        name = "rdtis0004";
        // Zalrotro namespace
        namespace = "http://www.zalrotro.com.au/";
        // SBR namespace (used for document collection item namespace)
        sbrNamespace = "http://www.xbrl.org/2003/instance";
        // Actual start element
        sbrName = "xbrli:xbrl";
        // The report root carries no SBR context of its own; contexts are written explicitly by
        // buildRDTIS0004Document.
        sbrContext = null;

        docFactory = DocumentBuilderFactory.newInstance();
        // Namespace awareness is needed so that createElementNS with prefixed names such as
        // xbrli:context produces properly namespaced nodes.
        docFactory.setNamespaceAware(true);
        docBuilder = docFactory.newDocumentBuilder();

        // A null resource skips FXML loading entirely and leaves children empty, so whoever passes
        // null has to register child lists some other way.
        if( childrenXml != null ) {  // null for sub-classes
            FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource(childrenXml));
            // Making this object both root and controller means the FXML populates this instance
            // instead of creating a new one.
            fxmlLoader.setRoot(this);
            fxmlLoader.setController(this);
            fxmlLoader.load();
            // Registration has to come after load, because children stays empty until the loader
            // has run.
            for (ZalrotroElementChildList gecl : children) {
                childrenAndMeta.put(gecl.getName(), gecl);
            }
        }
    }

    public RDTIS0004() throws Exception {
        // The resource name is resolved relative to the package of the runtime class.
        this("rdtis0004.fxml");
    }

    public List<ZalrotroElementChildList> getChildren() { return children; }


    /**
     * Returns only the first item of the named list. It returns null when the name is null, is not
     * registered, or names an empty list, and callers cannot tell these cases apart.
     */
    protected ZalrotroElement getChild(String childName) {
        if( childName == null )return null;
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(childName);
        if( zalrotroElementChildList != null ) {
            if( zalrotroElementChildList.getChildCount() == 0 )return null;
            return zalrotroElementChildList.getChild(0);
        }
        return null;
    }

    /**
     * The named child must be a string element, otherwise the cast throws ClassCastException. A
     * missing child gives null, not an empty string.
     */
    protected String getChildValue(String fieldName) {
        ZalrotroStringElement zalrotroStringElement = ((ZalrotroStringElement)getChild(fieldName));
        if( zalrotroStringElement != null ) {
            return zalrotroStringElement.getZalrotroElementValue();
        }
        return null;
    }

    @Override
    public Document buildDocument() throws Exception {

        // Each call starts a fresh document, so repeated builds never share nodes.
        Document document = docBuilder.newDocument();

        // The root is the form's name in its own namespace, for example rdtis0004, and every child
        // item is written beneath it.
        Element element = document.createElementNS(namespace, name);
        document.appendChild(element);

        // For each child
        Iterator<String> it = childrenAndMeta.keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            ZalrotroElementChildList gecl = childrenAndMeta.get(key);

            // For each item in the list
            for (int i = 0; i < gecl.getChildCount(); i++) {
                ZalrotroElement ge = gecl.getChild(i);

                ge.appendToElement(document, element);

            }
        }
        return document;
    }

    @Override
    public void removeEventMessages() {
        // A list that was never registered is skipped, so calling this before any event items are
        // loaded has no effect.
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
        // Putting a new list under the same key discards any overall event items loaded earlier,
        // so each load starts from an empty list. getOrAddChild then supplies the item that parses
        // root, and the cast requires that item to be an EventItems.
        childrenAndMeta.put("OverallEventItems", new ZalrotroElementChildList(OverallEventItems.class, "http://www.zalrotro.com.au/", "OverallEventItems", null, null, null, 1, false));
        EventItems overallEventItems = (EventItems)getOrAddChild("OverallEventItems");
        overallEventItems.loadSBRDocumentRoot(doc, root);
    }

    @Override
    public void loadSBRBusinessEventItemsDocument(Document doc, Element root) throws Exception {
        // Same replace-then-load sequence as for overall event items: any business event items
        // loaded earlier are dropped first.
        childrenAndMeta.put("BusinessEventItems", new ZalrotroElementChildList(BusinessEventItems.class, "http://www.zalrotro.com.au/", "BusinessEventItems", null, null, null, 1, false));
        EventItems businessEventItems = (EventItems)getOrAddChild("BusinessEventItems");
        businessEventItems.loadSBRDocumentRoot(doc, root);
    }

    /**
     * Null when no overall event items are registered or their list is empty.
     */
    public EventItems getOverallEventItems() { return (EventItems)getChild("OverallEventItems" ); }

    @Override
    public EventItems getBusinessEventItems() { return (EventItems)getChild("BusinessEventItems" ); }


    /* ***************************************************************************************************************************************

    SBR

    *****************************************************************************************************************************************/

    @Override
    protected String getSchemaRefHref() {
        // Written as the xlink:href of link:schemaRef, so the instance points at this report's
        // taxonomy schema.
        return "http://sbr.gov.au/taxonomy/sbr_au_reports/ato/rdtis/rdtis_0004/ato.rdtis.0004.2020.01.00.report.xsd";
    }

    /**
     * Build the XBRL context for this SBR output
     *
     */
    protected class ContextBuilder {

        /**
         * Each dimension stays null unless its setter is called, and a null dimension writes no
         * explicitMember. Using a new builder for each context therefore keeps dimensions from
         * carrying over from the previous context.
         */
        String rpDimension;
        String RelativePeriodDurationDimension;
        String ConcessionTypeDimension;

        public ContextBuilder() { }

        public void setRPDimension(String value) { rpDimension = value; }

        public void setRelativePeriodDurationDimension(String value) { RelativePeriodDurationDimension = value; }

        public void setConcessionTypeDimension(String value) { ConcessionTypeDimension = value; }

        /**
         * Appends one xbrli:context with the given id to node_xbrl. Of abn, tfn and id, only one
         * becomes the identifier, and the presence of the dates decides the shape of the period.
         */
        public void buildContext( Document doc, Element node_xbrl, String contextId, String abn, String tfn, String id, String startDate, String endDate ) {

            Element node_context = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:context");
            node_xbrl.appendChild(node_context);
            node_context.setAttribute("id", contextId);

            Element node_entity = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:entity");
            node_context.appendChild(node_entity);
            Element node_identifier = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:identifier");
            node_entity.appendChild(node_identifier);

            // Identifier precedence: a non-empty tfn wins, then a non-empty id under the SBR id
            // scheme, and otherwise abn, which is written even when null. Group-member contexts
            // pass tfn null and id "1", "2" and so on, so they take the id branch.
            if( tfn != null && !tfn.equals("") ) {
                node_identifier.setAttribute("scheme", "http://www.ato.gov.au/tfn");
                node_identifier.setTextContent(tfn);  // The TFN is taken from the Identifiers.TaxFileNumber.Identifier element of the document.
            } else if( id != null && ! id.equals("") ) {
                // Fake for gm
                node_identifier.setAttribute("scheme", "http://www.sbr.gov.au/id");
                node_identifier.setTextContent(id);
            } else {
                node_identifier.setAttribute("scheme", "http://www.abr.gov.au/abn");
                node_identifier.setTextContent(abn);
            }

            // RP or GM dimension (list only as many as required)
            Element node_segment = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:segment");
            // The segment is appended even when no dimension is set, in which case it stays empty.
            node_entity.appendChild(node_segment);
            // Members always appear in the same order: concession type, then relative period, then
            // report party, whatever order the setters were called in. Each value gets the tns:
            // prefix, so Foreign becomes tns:Foreign.
            if( ConcessionTypeDimension != null ) {
                Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
                node_segment.appendChild(node_explicitMember);
                node_explicitMember.setAttribute("dimension", "tns:ConcessionTypeDimension");
                node_explicitMember.setTextContent("tns:" + ConcessionTypeDimension);
            }

            // RP or GM dimension (list only as many as required)
            if( RelativePeriodDurationDimension != null ) {
                Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
                node_segment.appendChild(node_explicitMember);
                node_explicitMember.setAttribute("dimension", "tns:RelativePeriodDurationDimension");
                node_explicitMember.setTextContent("tns:" + RelativePeriodDurationDimension);
            }

            // RP or GM dimension (list only as many as required)
            if (rpDimension != null) {
                Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
                node_segment.appendChild(node_explicitMember);
                node_explicitMember.setAttribute("dimension", "tns:ReportPartyTypeDimension");
                node_explicitMember.setTextContent("tns:" + rpDimension);
            }

            // Instant or start/enddate
            Element node_period = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:period");
            node_context.appendChild(node_period);
            // A missing end date gives an instant of startDate, and a missing start date gives an
            // instant of endDate. When both dates are present the period is a startDate/endDate
            // duration. When both are null, the first branch still runs, using the null startDate.
            if( endDate == null ) {
                Element node_startDate = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:instant");
                node_period.appendChild(node_startDate);
                node_startDate.setTextContent(startDate);
            } else if( startDate == null ) {
                Element node_endDate = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:instant");
                node_period.appendChild(node_endDate);
                node_endDate.setTextContent(endDate);
            } else {
                Element node_startDate = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:startDate");
                node_period.appendChild(node_startDate);
                node_startDate.setTextContent(startDate);
                Element node_endDate = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:endDate");
                node_period.appendChild(node_endDate);
                node_endDate.setTextContent(endDate);
            }
      }
    }

    /**
     * Build SBR report from Zalrotro Doc
     */
    public Document buildRDTIS0004Document(String startDate, String endDate) {

        Document doc = docBuilder.newDocument();
        // Marks the XML declaration as standalone when the document is serialized.
        doc.setXmlStandalone(true);

        Element node_xbrl = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:xbrl");
        doc.appendChild(node_xbrl);
        // Namespace declarations go on the root so that every prefix used below resolves from
        // there, including tns in dimension members.
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xbrli", "http://www.xbrl.org/2003/instance");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:link", "http://www.xbrl.org/2003/linkbase");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xlink", "http://www.w3.org/1999/xlink");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xbrldi", "http://xbrl.org/2006/xbrldi");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:iso4217", "http://www.xbrl.org/2003/iso4217");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xbrldt", "http://xbrl.org/2005/xbrldt");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:tns", "http://www.sbr.gov.au/ato/rdtis");
        node_xbrl.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "xsi:schemaLocation", "http://xbrl.org/2006/xbrldi http://www.xbrl.org/2006/xbrldi-2006.xsd");

        Element node_schemaRef = doc.createElementNS("http://www.xbrl.org/2003/linkbase", "link:schemaRef");
        node_xbrl.appendChild(node_schemaRef);
        node_schemaRef.setAttributeNS("http://www.w3.org/1999/xlink", "xlink:href", getSchemaRefHref());
        node_schemaRef.setAttributeNS("http://www.w3.org/1999/xlink", "xlink:type", "simple");

        // ****************************************************************************************************************************************
        // Contexts

        // Extract TFN
        String tfn = getChildValue( "Identifiers.TaxFileNumber.Identifier");

        // The RP                                 ReportingParty=RP
        RDTIS0004.ContextBuilder cb = new RDTIS0004.ContextBuilder();
        // All four reporting-party contexts share the TFN read from the form and the same period;
        // they differ only in dimensions. For example, RP_CTAUS adds ConcessionTypeDimension
        // tns:Australian. With no TFN, the identifier falls back to the null abn.
        cb.setRPDimension("ReportingParty");
        cb.buildContext(doc, node_xbrl, "RP", null, tfn, null, startDate, endDate );

        // The RP YPrevious                       ReportingParty=RP
        cb = new RDTIS0004.ContextBuilder();
        cb.setRPDimension("ReportingParty");
        cb.setRelativePeriodDurationDimension("YPrevious");
        cb.buildContext(doc, node_xbrl,"RP_YPREVIOUS", null, tfn, null, startDate, endDate );

        // The RP Australian                      ReportingParty over Australian concession entities (CTAUS)
        cb = new RDTIS0004.ContextBuilder();
        cb.setRPDimension("ReportingParty");
        cb.setConcessionTypeDimension("Australian");
        cb.buildContext(doc, node_xbrl,"RP_CTAUS", null, tfn, null, startDate, endDate);

        // The RP Foreign                         ReportingParty over foreign concession entities (CTFOR)
        cb = new RDTIS0004.ContextBuilder();
        cb.setRPDimension("ReportingParty");
        cb.setConcessionTypeDimension("Foreign");
        cb.buildContext(doc, node_xbrl,"RP_CTFOR", null, tfn, null, startDate, endDate);

        // The Group Members

        int ci = 0;

        // Group members are numbered from 1 in list order. With two rdtis0004GM children the
        // contexts are GM_1 and GM_2, each identified by its number instead of a TFN.
        List<ZalrotroElement> ges = getChildElementSet("rdtis0004GM");
        for( ZalrotroElement ge_child : ges ) {

            ci++;

            // The context id is stored on the child here, so it is in place by the time that child
            // builds its facts in the loop further down.
            ge_child.setSBRContext("GM_"+ci );

            cb = new RDTIS0004.ContextBuilder();
            cb.setRPDimension("GroupMember");
            cb.buildContext(doc, node_xbrl, "GM_"+ci, null, null, ""+ci, startDate, endDate);
        }

        // ****************************************************************************************************************************************
        // Units

        Element node_unit = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:unit");
        // Unit U1 measures Australian dollars, and U2 below is the XBRL pure unit.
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

        // For each child
        Set<String> childNames = getChildElementNameSet();
        // Facts are written only after all contexts and units. Each child name's items are built
        // in turn, and each is told whether that child is a leaf.
        for( String childName : childNames ) {

            List<ZalrotroElement> childGEs = getChildElementSet(childName);
            // Names whose item list is null or empty produce no output.
            if( childGEs != null && childGEs.size() > 0 ) {

                for (ZalrotroElement ge_child : childGEs) {

                    ge_child.buildActivityStatementElement(doc, node_xbrl, getChildIsLeaf(childName));
                }
            }

        }

        return doc;
    }

}
