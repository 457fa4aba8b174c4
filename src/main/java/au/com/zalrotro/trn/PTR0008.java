/*
 * Builds XML documents from a tree of named child element lists that an FXML definition fills in.
 * The constructor sets the root names and creates one namespace-aware DOM builder. When given a
 * resource path, it loads the FXML with this object as root and controller, then copies each
 * loaded list into the inherited childrenAndMeta map by name. buildDocument writes every
 * registered child under one root element. buildPTR0008Document writes an XBRL instance instead:
 * namespace declarations, a schemaRef, a fixed set of contexts made by the inner ContextBuilder,
 * two units, then the child elements, with agent-only elements gated on the intermediary abn
 * value. The event item lists are replaced when loaded and cleared by removeEventMessages.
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
 * FXML child elements given without a property tag are added to the children list, which the
 * constructor then copies into childrenAndMeta.
 */
@DefaultProperty("children")
public class PTR0008 extends PTR0007 {

    /**
     * Created once in the constructor and reused by both buildDocument and buildPTR0008Document
     * for each newDocument call.
     */
    protected DocumentBuilderFactory docFactory;
    protected DocumentBuilder docBuilder;

    /**
     * Filled only by FXMLLoader.load through the default property; after loading, lookups go
     * through childrenAndMeta, not this list.
     */
    protected final List<ZalrotroElementChildList> children = new ArrayList<ZalrotroElementChildList>();;

    public List<ZalrotroElementChildList> getChildren() {
        return children;
    }

    public PTR0008(String childrenXml) throws Exception {

        super(false);
        // name and namespace give the root element that buildDocument creates.
        this.name = "ptr0008";
        this.namespace = "http://www.zalrotro.com.au/";
        // The SBR root is the xbrli:xbrl element, and sbrContext stays null at this root level.
        sbrNamespace = "http://www.xbrl.org/2003/instance";
        sbrName = "xbrli:xbrl";
        sbrContext = null;

        docFactory = DocumentBuilderFactory.newInstance();
        // Set before newDocumentBuilder, because the builder takes the factory's settings when it
        // is created.
        docFactory.setNamespaceAware(true);
        docBuilder = docFactory.newDocumentBuilder();

        // A null path skips FXML loading, so no lists from this class's children are registered in
        // childrenAndMeta.
        if(childrenXml != null) {

            // getClass() is the runtime class, so a subclass resolves the resource relative to its
            // own package.
            FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource(childrenXml));
            // Root and controller must be set before load, so the FXML's entries populate this
            // instance's children list.
            fxmlLoader.setRoot(this);
            fxmlLoader.setController(this);
            fxmlLoader.load();

            // Update the map of children
            for (ZalrotroElementChildList gecl : children) {

                // Lists are keyed by their name; a later list with a duplicate name replaces the
                // earlier one in the map.
                childrenAndMeta.put(gecl.getName(), gecl);
            }
        }
    }

    public PTR0008() throws Exception {
        // Resolves ptr0008.fxml next to the runtime class.
        this("ptr0008.fxml");
    }

    /**
     * Returns only the first element of the named list. It gives null when the name is null, when
     * no list is registered under it, or when the list has zero children.
     */
    protected ZalrotroElement getChild(String childName) {

        if( childName == null)
            return null;

        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(childName);

        if( zalrotroElementChildList != null) {

            if( zalrotroElementChildList.getChildCount() ==  0)
                return null;

            return zalrotroElementChildList.getChild(0);
        }

        return null;
    }

    protected String getChildValue(String fieldName) {

        // The cast throws ClassCastException if the first child under that name is not a
        // ZalrotroStringElement. A missing child yields null, which callers treat as absent.
        ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement)getChild(fieldName);
        if( zalrotroStringElement != null)
            return zalrotroStringElement.getZalrotroElementValue();

        return null;
    }

    /**
     * Writes each registered child under one root. The output order follows the iteration order of
     * childrenAndMeta's keySet, and within a list it follows child index order.
     */
    @Override
    public Document buildDocument() throws Exception {

        // Root Level

        // root elements
        Document document = docBuilder.newDocument();
        // Root element is "ptr0008" in the zalrotro namespace, as set by the constructor.
        Element element = document.createElementNS(namespace, name);
        document.appendChild(element);

        Iterator<String> it = childrenAndMeta.keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(key);
            for( int i = 0; i < zalrotroElementChildList.getChildCount(); ++i) {

                ZalrotroElement ge = zalrotroElementChildList.getChild(i);
                // Each child appends its own XML under the root element.
                ge.appendToElement(document, element);
            }
        }

        return document;
    }

    /**
     * Clears both event lists if they are registered; a list that was never registered is simply
     * skipped.
     */
    @Override
    public void removeEventMessages() {

        // Remove overall event Messages from List
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("OverallEventItems");
        if( zalrotroElementChildList != null)
            zalrotroElementChildList.clearChildren();

        // Remove business event Messages from List
        zalrotroElementChildList = childrenAndMeta.get("BusinessEventItems");
        if( zalrotroElementChildList != null)
            zalrotroElementChildList.clearChildren();
    }

    @Override
    public void loadSBROverallEventItemsDocument(Document doc, org.w3c.dom.Element root) throws Exception {

        // Putting a new list replaces any previous OverallEventItems list, so earlier items are
        // discarded before the new document is loaded.
        childrenAndMeta.put("OverallEventItems",
                new ZalrotroElementChildList(OverallEventItems.class, "http://www.zalrotro.com.au/", "OverallEventItems",
                        null, null, null, 1, false));

        // getOrAddChild obtains the child from the fresh list, and the result is cast to
        // EventItems so it can read the given doc starting from root.
        EventItems overallEventItems = (EventItems)getOrAddChild("OverallEventItems");
        overallEventItems.loadSBRDocumentRoot(doc, root);
    }

    @Override
    public void loadSBRBusinessEventItemsDocument(Document doc, org.w3c.dom.Element root) throws Exception {

        // Same replacement as the overall items, but for the BusinessEventItems list, so repeated
        // loads do not accumulate old entries.
        childrenAndMeta.put("BusinessEventItems",
                new ZalrotroElementChildList(BusinessEventItems.class, "http://www.zalrotro.com.au/", "BusinessEventItems",
                        null, null, null, 1, false));

        EventItems businessEventItems = (EventItems)getOrAddChild("BusinessEventItems");
        businessEventItems.loadSBRDocumentRoot(doc, root);
    }

    @Override
    public EventItems getOverallEventItems() {
        // Returns null when no overall event items were loaded or the list was cleared.
        return (EventItems) getChild("OverallEventItems");
    }

    @Override
    public EventItems getBusinessEventItems() {
        // Returns null when no business event items were loaded or the list was cleared.
        return (EventItems) getChild("BusinessEventItems");
    }

    /**
     * Collects optional dimension members for one xbrli:context. Each non-null field becomes one
     * explicitMember in the segment. buildPTR0008Document creates a new instance for every
     * context, so settings from one context never carry into the next.
     */
    private class ContextBuilder {

        /**
         * All dimension fields start as null, meaning the dimension is left out of the segment.
         */
        String rpDimension;

        String industryProductionTypeDimension;
        String shareOfAmountTypeDimension;
        String internationalJurisdictionDimension;
        String financialArrangementTypeDimension;
        String openingAndClosingBalanceDimension;
        String smallBusinessDepreciatingAssetTypeDimension;
        String countryOfResidencyCFCClassificationDimension;

        public ContextBuilder() {

        }

        public void setOpeningAndClosingBalanceDimension(String value) {
            openingAndClosingBalanceDimension = value;
        }

        public void setInternationalJurisdictionDimension(String value) {
            internationalJurisdictionDimension = value;
        }

        public void setCountryOfResidencyCFCClassificationDimension(String value) {
            countryOfResidencyCFCClassificationDimension = value;
        }

        public void setFinancialArrangementTypeDimension(String value) {
            financialArrangementTypeDimension = value;
        }

        public void setRPDimension(String value) {
            rpDimension = value;
        }

        public void setSmallBusinessDepreciatingAssetTypeDimension(String value) {
            smallBusinessDepreciatingAssetTypeDimension = value;
        }

        public void setIndustryProductionTypeDimension(String value) {
            industryProductionTypeDimension = value;
        }

        public void setShareOfAmountTypeDimension(String value) {
            shareOfAmountTypeDimension = value;
        }

        /**
         * Appends one context with the given id, then an entity identifier, a segment of the set
         * dimensions, and a period. The members are written in a fixed order inside the method,
         * not in the order the setters were called.
         */
        public void buildContext(Document doc, Element node_xbrl, String contextId, String abn, String tfn, String startDate, String endDate) {

            Element node_context = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:context");
            node_xbrl.appendChild(node_context);
            node_context.setAttribute("id", contextId);

            Element node_entity = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:entity");
            node_context.appendChild(node_entity);

            Element node_identifier = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:identifier");
            node_entity.appendChild(node_identifier);
            // A non-empty tfn takes precedence. For example, tfn "" with abn "123" gives the abn
            // scheme with text "123".
            if( tfn != null && !tfn.equals("")) {
                node_identifier.setAttribute("scheme", "http://www.ato.gov.au/tfn");
                node_identifier.setTextContent(tfn);
            }
            else {
                node_identifier.setAttribute("scheme", "http://www.ato.gov.au/abn");
                node_identifier.setTextContent(abn);
            }

            // The segment is always appended; it would be empty if no dimension were set, but
            // every call in this file sets rpDimension.
            Element node_segment = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:segment");
            node_entity.appendChild(node_segment);

            // OpeningAndClosingBalance (Closing | Opening)
            if( openingAndClosingBalanceDimension != null) {

                Element node_explicitMember =
                        doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
                node_segment.appendChild(node_explicitMember);
                node_explicitMember.setAttribute("dimension", "tns:OpeningAndClosingBalanceDimension");
                // The member value is a QName in the tns prefix, which buildPTR0008Document
                // declares on the root element.
                node_explicitMember.setTextContent("tns:" + openingAndClosingBalanceDimension);
            }

            // InternationalJurisdiction (Australian | Foreign)
            if( internationalJurisdictionDimension != null) {

                Element node_explicitMember =
                        doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
                node_segment.appendChild(node_explicitMember);
                node_explicitMember.setAttribute("dimension", "tns:InternationalJurisdictionDimension");
                node_explicitMember.setTextContent("tns:" + internationalJurisdictionDimension);
            }

            // CountryOfResidencyCFCClassification (ListedCountry | UnlistedCountry)
            if( countryOfResidencyCFCClassificationDimension != null) {

                Element node_explicitMember =
                        doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
                node_segment.appendChild(node_explicitMember);
                node_explicitMember.setAttribute("dimension", "tns:CountryOfResidencyCFCClassificationDimension");
                node_explicitMember.setTextContent("tns:" + countryOfResidencyCFCClassificationDimension);
            }

            // FinancialArrangementType (TOFA)
            if( financialArrangementTypeDimension != null) {

                Element node_explicitMember =
                        doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
                node_segment.appendChild(node_explicitMember);
                node_explicitMember.setAttribute("dimension", "tns:FinancialArrangementTypeDimension");
                node_explicitMember.setTextContent("tns:" + financialArrangementTypeDimension);
            }

            // ReportingParty (ReportingParty | Intermediary)
            if( rpDimension != null) {

                Element node_explicitMember =
                        doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
                node_segment.appendChild(node_explicitMember);
                node_explicitMember.setAttribute("dimension", "tns:ReportPartyTypeDimension");
                node_explicitMember.setTextContent("tns:" + rpDimension);
            }

            //  SmallBusinessPooling (LowCost | GeneralPool | none)
            if( smallBusinessDepreciatingAssetTypeDimension != null) {

                Element node_explicitMember =
                        doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
                node_segment.appendChild(node_explicitMember);
                node_explicitMember.setAttribute("dimension", "tns:SmallBusinessDepreciatingAssetTypeDimension");
                node_explicitMember.setTextContent("tns:" + smallBusinessDepreciatingAssetTypeDimension);
            }

            //  IndustryProductionType (PrimaryProduction | NonPrimaryProduction | none)
            if( industryProductionTypeDimension != null) {

                Element node_explicitMember =
                        doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
                node_segment.appendChild(node_explicitMember);
                node_explicitMember.setAttribute("dimension", "tns:IndustryProductionTypeDimension");
                node_explicitMember.setTextContent("tns:" + industryProductionTypeDimension);
            }

            //  ShareOfAmountTypeDimension (Share)
            if( shareOfAmountTypeDimension != null) {

                Element node_explicitMember =
                        doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
                node_segment.appendChild(node_explicitMember);
                node_explicitMember.setAttribute("dimension", "tns:ShareOfAmountTypeDimension");
                node_explicitMember.setTextContent("tns:" + shareOfAmountTypeDimension);
            }

            Element node_period = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:period");
            node_context.appendChild(node_period);

            // With endDate null the period is an instant of startDate. With only startDate null it
            // is an instant of endDate. Otherwise it is a startDate/endDate duration. If both are
            // null, an instant with startDate's null value is written.
            if( endDate == null) {
                Element node_startDate = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:instant");
                node_period.appendChild(node_startDate);
                node_startDate.setTextContent(startDate);
            }
            else
            if( startDate == null) {
                Element node_endDate = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:instant");
                node_period.appendChild(node_endDate);
                node_endDate.setTextContent(endDate);

            }
            else {
                Element node_startDate = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:startDate");
                node_period.appendChild(node_startDate);
                node_startDate.setTextContent(startDate);

                Element node_endDate = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:endDate");
                node_period.appendChild(node_endDate);
                node_endDate.setTextContent(endDate);
            }
        }
    };

    /**
     * Value written into the schemaRef xlink:href; it is a separate method so a subclass can
     * override it.
     */
    public String getSchemaRefHref() {
        return("http://sbr.gov.au/taxonomy/sbr_au_reports/ato/ptr/ptr_0008/ato.ptr.0008.2020.01.00.report.xsd");
    }

    /**
     * Builds the complete XBRL instance from the current children and the given period dates.
     */
    public Document buildPTR0008Document(String startDate, String endDate, String trtype) {

        Document doc = docBuilder.newDocument();
        // Marks the XML declaration as standalone when the document is serialized.
        doc.setXmlStandalone(true);
        Element node_xbrl = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:xbrl");
        doc.appendChild(node_xbrl);
        // Prefixes are declared explicitly on the root. tns in particular appears only inside text
        // content and attribute values, which the DOM does not declare automatically.
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xbrli", "http://www.xbrl.org/2003/instance");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:link", "http://www.xbrl.org/2003/linkbase");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xlink", "http://www.w3.org/1999/xlink");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xbrldi", "http://xbrl.org/2006/xbrldi");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:iso4217", "http://www.xbrl.org/2003/iso4217");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xbrldt", "http://xbrl.org/2005/xbrldt");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:tns", "http://www.sbr.gov.au/ato/ptr");

        // IDENTIFIER of REPORT
        Element node_schemaRef = doc.createElementNS("http://www.xbrl.org/2003/linkbase", "link:schemaRef");
        // schemaRef is appended first, so it precedes all contexts and units in the output.
        node_xbrl.appendChild(node_schemaRef);
        node_schemaRef.setAttributeNS("http://www.w3.org/1999/xlink", "xlink:href",
                getSchemaRefHref());
        node_schemaRef.setAttributeNS("http://www.w3.org/1999/xlink", "xlink:type", "simple");

        // Either identifier may be null or empty; buildContext uses tfn when it is non-empty and
        // abn otherwise.
        String abn = getChildValue("Identifiers.AustralianBusinessNumber.Identifier");
        String tfn = getChildValue("Identifiers.TaxFileNumber.Identifier");

        ContextBuilder cb = new ContextBuilder();
        // The plain RP context is always written, whether or not an agent is present.
        cb.setRPDimension( "ReportingParty");
        cb.buildContext(doc, node_xbrl, "RP", abn, tfn, startDate, endDate);

        String agentABN = getChildValue("Identifiers.AustralianBusinessNumber.Identifier.INT");
        // A non-empty intermediary abn adds an INT context identified only by that abn. Passing
        // tfn as null forces the abn scheme. The same test later gates the agent-only elements.
        if( agentABN != null && !agentABN.equals("")) {

            cb = new ContextBuilder();
            cb.setRPDimension("Intermediary");
            cb.buildContext(doc, node_xbrl, "INT", agentABN, null, startDate, endDate);
        }

        // Each context below pairs ReportingParty with one further dimension member, under a fixed
        // id, using the same entity identifier and period.
        cb = new ContextBuilder();
        cb.setRPDimension( "ReportingParty");
        cb.setIndustryProductionTypeDimension("PrimaryProduction");
        cb.buildContext(doc, node_xbrl, "RP_PRIM", abn, tfn, startDate, endDate);

        cb = new ContextBuilder();
        cb.setRPDimension( "ReportingParty");
        cb.setIndustryProductionTypeDimension("NonPrimaryProduction");
        cb.buildContext(doc, node_xbrl, "RP_NONPRIM", abn, tfn, startDate, endDate);

        cb = new ContextBuilder();
        cb.setRPDimension( "ReportingParty");
        cb.setInternationalJurisdictionDimension("Australian");
        cb.buildContext(doc, node_xbrl, "RP_JAUS", abn, tfn, startDate, endDate);

        cb = new ContextBuilder();
        cb.setRPDimension( "ReportingParty");
        cb.setInternationalJurisdictionDimension("Foreign");
        cb.buildContext(doc, node_xbrl, "RP_JFOREIGN", abn, tfn, startDate, endDate);

        cb = new ContextBuilder();
        cb.setRPDimension( "ReportingParty");
        cb.setFinancialArrangementTypeDimension("TOFA");
        cb.buildContext(doc, node_xbrl, "RP_TOFA", abn, tfn, startDate, endDate);

        // The CFC contexts combine Foreign jurisdiction with a listing classification, giving
        // three members in the segment.
        cb = new ContextBuilder();
        cb.setRPDimension( "ReportingParty");
        cb.setInternationalJurisdictionDimension("Foreign");
        cb.setCountryOfResidencyCFCClassificationDimension("ListedCountry");
        cb.buildContext(doc, node_xbrl, "RP_CFCLC", abn, tfn, startDate, endDate);

        cb = new ContextBuilder();
        cb.setRPDimension( "ReportingParty");
        cb.setInternationalJurisdictionDimension("Foreign");
        cb.setCountryOfResidencyCFCClassificationDimension("UnlistedCountry");
        cb.buildContext(doc, node_xbrl, "RP_CFCUC", abn, tfn, startDate, endDate);

        cb = new ContextBuilder();
        cb.setRPDimension( "ReportingParty");
        cb.setOpeningAndClosingBalanceDimension("Closing");
        // A null start date makes the closing context an instant at endDate; the opening context
        // below passes a null end date to get an instant at startDate.
        cb.buildContext(doc, node_xbrl, "RP_CLOSINGINSTANT", abn, tfn, null ,endDate);

        cb = new ContextBuilder();
        cb.setRPDimension( "ReportingParty");
        cb.setOpeningAndClosingBalanceDimension("Opening");
        cb.buildContext(doc, node_xbrl, "RP_OPENINGINSTANT", abn, tfn, startDate, null);

        cb = new ContextBuilder();
        cb.setRPDimension( "ReportingParty");
        cb.setSmallBusinessDepreciatingAssetTypeDimension("LowCost");
        cb.buildContext(doc, node_xbrl, "RP_LOWCOST", abn, tfn, startDate, endDate);

        cb = new ContextBuilder();
        cb.setRPDimension( "ReportingParty");
        cb.setSmallBusinessDepreciatingAssetTypeDimension("GeneralPool");
        cb.buildContext(doc, node_xbrl, "RP_GENERALPOOL", abn, tfn, startDate, endDate);

        // Jurisdiction (Two Dimensions)

        cb = new ContextBuilder();
        cb.setRPDimension( "ReportingParty");
        cb.setInternationalJurisdictionDimension("Australian");
        cb.setIndustryProductionTypeDimension("PrimaryProduction");
        // Contexts carrying two dimensions besides the reporting party, for the Australian
        // jurisdiction split by production type.
        cb.buildContext(doc, node_xbrl, "RP_JAUS_PRIM", abn, tfn, startDate, endDate);

        cb = new ContextBuilder();
        cb.setRPDimension( "ReportingParty");
        cb.setInternationalJurisdictionDimension("Australian");
        cb.setIndustryProductionTypeDimension("NonPrimaryProduction");
        cb.buildContext(doc, node_xbrl, "RP_JAUS_NONPRIM", abn, tfn, startDate, endDate);

        // Share of amount (Two Dimensions)

        cb = new ContextBuilder();
        cb.setRPDimension( "ReportingParty");
        cb.setShareOfAmountTypeDimension("Share");
        cb.setIndustryProductionTypeDimension("PrimaryProduction");
        // Share contexts combine the share dimension with the production type.
        cb.buildContext(doc, node_xbrl, "RP_SHARE_PRIM", abn, tfn, startDate, endDate);

        cb = new ContextBuilder();
        cb.setRPDimension( "ReportingParty");
        cb.setShareOfAmountTypeDimension("Share");
        cb.setIndustryProductionTypeDimension("NonPrimaryProduction");
        cb.buildContext(doc, node_xbrl, "RP_SHARE_NONPRIM", abn, tfn, startDate, endDate);

        Element node_unit = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:unit");
        node_xbrl.appendChild(node_unit);
        // U1 is a currency unit in AUD; U2 below is the unitless xbrli:pure measure.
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

        // Iterate over all namespace/elementnames in document
        Set<String> childNames = getChildElementNameSet();
        // The name set comes from the inherited getChildElementNameSet, and its iteration order
        // sets the order of the written facts.
        Iterator itChildren = childNames.iterator();
        while (itChildren.hasNext()) {

            // Child for this element
            String childName = (String)itChildren.next();

            // Build children for this field
            List<ZalrotroElement> childGEs = getChildElementSet(childName);
            // Names with a null or empty element list write nothing.
            if( childGEs != null && childGEs.size() > 0) {

                // DECLARATION DEALT WITH BY COMMERCIAL AGENT.
                if ( childName.equals("Declaration")) {

                    // NOT COMMERCIAL AGENT.
                    if( agentABN == null || agentABN.equals(""))
                    {
                        // Declaration is written only when there is no intermediary abn. For
                        // example, agentABN "" writes Declaration and skips every INT-only item
                        // below.
                        for (ZalrotroElement ge_child : childGEs) {
                            ge_child.buildActivityStatementElement(doc, node_xbrl, getChildIsLeaf(childName));
                        }
                    }
                }
                else
                    if ( childName.equals("DeclarationINT")) {

                    // ONLY APPEARS FOR COMMERCIAL AGENTS.
                    if( agentABN != null && !agentABN.equals(""))
                    {
                        // DeclarationINT and each of the following INT items are written only when
                        // the intermediary abn is non-empty, matching the INT context created
                        // earlier.
                        for (ZalrotroElement ge_child : childGEs) {
                            ge_child.buildActivityStatementElement(doc, node_xbrl, getChildIsLeaf(childName));
                        }
                    }
                }
                else
                    if (childName.equals("Identifiers.TaxAgentClientReference.Text.INT")) {

                    // ONLY APPEARS FOR COMMERCIAL AGENTS.
                    if( agentABN != null && !agentABN.equals(""))
                    {
                        for (ZalrotroElement ge_child : childGEs) {
                            ge_child.buildActivityStatementElement(doc, node_xbrl, getChildIsLeaf(childName));
                        }
                    }
                }
                else
                    if (childName.equals("Identifiers.TaxAgentNumber.Identifier.INT")) {

                    // ONLY APPEARS FOR COMMERCIAL AGENTS.
                    if( agentABN != null && !agentABN.equals(""))
                    {
                        for (ZalrotroElement ge_child : childGEs) {
                            ge_child.buildActivityStatementElement(doc, node_xbrl, getChildIsLeaf(childName));
                        }
                    }
                }
                else
                    if (childName.equals("ElectronicContactTelephone.INT")) {

                    // ONLY APPEARS FOR COMMERCIAL AGENTS.
                    if( agentABN != null && !agentABN.equals(""))
                    {
                        for (ZalrotroElement ge_child : childGEs) {
                            ge_child.buildActivityStatementElement(doc, node_xbrl, getChildIsLeaf(childName));
                        }
                    }
                }
                else
                    if (childName.equals("PersonUnstructuredName.INT")) {

                    // ONLY APPEARS FOR COMMERCIAL AGENTS.
                    if( agentABN != null && !agentABN.equals(""))
                    {
                        for (ZalrotroElement ge_child : childGEs) {
                            ge_child.buildActivityStatementElement(doc, node_xbrl, getChildIsLeaf(childName));
                        }
                    }
                }
                else
                    if (childName.equals("Identifiers.AustralianBusinessNumber.Identifier.INT")) {

                    // ONLY APPEARS FOR COMMERCIAL AGENTS.
                    if( agentABN != null && !agentABN.equals(""))
                    {
                        for (ZalrotroElement ge_child : childGEs) {
                            ge_child.buildActivityStatementElement(doc, node_xbrl, getChildIsLeaf(childName));
                        }
                    }
                }
                else {
                    // Any other name is written unconditionally, passing getChildIsLeaf for that
                    // name.
                    for (ZalrotroElement ge_child : childGEs) {
                        ge_child.buildActivityStatementElement(doc, node_xbrl, getChildIsLeaf(childName));
                    }
                }
            }
        }

        // The document is returned unserialized; the caller turns it into text.
        return doc;
    }
}
