/*
 * Holds the data for an activity statement list request and its reply as a tree of named child
 * elements, and turns that data into XML documents. The constructor registers each expected child
 * in the inherited childrenAndMeta map, keyed by name; the getters read the first child under a
 * key, and the setters reuse or create it. The build methods read those values back through the
 * getters and write them into fresh DOM documents: a wrapper around the element's own tree, an
 * XBRL list request, an XBRL prefill request for one statement, and a transaction skeleton that
 * the response child fills. The load methods go the other way, filling children from parsed
 * documents. Every document comes from the one builder made in the constructor.
 */
package au.com.zalrotro.trn;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A branch element whose children are looked up by string key; each getter, setter and loader
 * below is tied to a registration key, so a key renamed in the constructor must be renamed in
 * every method that uses it.
 */
public class ActivityStatementList extends ZalrotroAbstractBranchElement {

    /**
     * Kept only to create docBuilder; its namespace-aware setting is what the builder takes on.
     */
    private DocumentBuilderFactory docFactory = null;
    /**
     * Shared by every build method; each of them asks it for a new, empty Document, so documents
     * returned by earlier calls are not touched by later ones.
     */
    private DocumentBuilder docBuilder = null;


    // constructor, builds a complete element list
    public ActivityStatementList() throws ParserConfigurationException {
        // name and namespace are inherited fields that describe this element itself; they are set
        // before any children are registered.
        name = "activityStatementList";
        namespace = "http://www.zalrotro.com.au/";

        docFactory = DocumentBuilderFactory.newInstance();
        // Namespace awareness has to be set before newDocumentBuilder is called, because a
        // factory's settings apply only to builders it creates afterwards.
        docFactory.setNamespaceAware(true);
        docBuilder = docFactory.newDocumentBuilder();

        // the following section sets up all the standard elements.
        childrenAndMeta.put("startDate", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.vendor.example/", "startDate", null, null, null, 1, true));
        // Each registration gives the element class to create and the namespace and local name of
        // the child; the methods below look entries up by the map key, which in every entry here
        // equals the local name.
        childrenAndMeta.put("endDate", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.vendor.example/", "endDate", null, null, null, 1, true));
        // The event-item containers and the intermediary and response entries use their own
        // element classes and a false final flag, while the plain string values use
        // ZalrotroStringElement and true; the load methods at the end re-register the two event
        // containers with the same arguments.
        childrenAndMeta.put("ASLROverallEventItems", new ZalrotroElementChildList(ASLROverallEventItems.class, "http://www.vendor.example/", "ASLROverallEventItems", null, null, null, 1, false));
        childrenAndMeta.put("ASLRBusinessEventItems", new ZalrotroElementChildList(ASLRBusinessEventItems.class, "http://www.vendor.example/", "ASLRBusinessEventItems", null, null, null, 1, false));
        childrenAndMeta.put("SBRDocumentStatus", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.vendor.example/", "SBRDocumentStatus", null, null, null, 1, true));
        childrenAndMeta.put("SBRDocumentDateTime", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.vendor.example/", "SBRDocumentDateTime", null, null, null, 1, true));
        childrenAndMeta.put("aslrMessageIdentifier", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.vendor.example/", "aslrMessageIdentifier", null, null, null, 1, true));
        childrenAndMeta.put("activityStatementListABN", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.vendor.example/", "activityStatementListABN", null, null, null, 1, true));
        childrenAndMeta.put("activityStatementListTFN", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.vendor.example/", "activityStatementListTFN", null, null, null, 1, true));
        // Unlike the other entries, these two also carry a second namespace and local name,
        // matching the XBRL fact elements that the build methods write for the same values, plus a
        // further "RP" argument.
        childrenAndMeta.put("OrganisationDetails.OrganisationBranch.Code", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.vendor.example/", "OrganisationDetails.OrganisationBranch.Code", "http://sbr.gov.au/icls/py/pyde/pyde.02.00.data", "OrganisationDetails.OrganisationBranch.Code", "RP", 1, true));
        childrenAndMeta.put("Report.Statement.SearchCriteriaGroupStatus.Code", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.vendor.example/", "Report.Statement.SearchCriteriaGroupStatus.Code", "http://sbr.gov.au/icls/py/pyin/pyin.02.00.data", "Report.Statement.SearchCriteriaGroupStatus.Code", "RP", 1, true));
        childrenAndMeta.put("activityStatementListIntermediary", new ZalrotroElementChildList(ActivityStatementListIntermediary.class, "http://www.vendor.example/", "activityStatementListIntermediary", null, null, null, 1, false));
        childrenAndMeta.put("activityStatementListResponse", new ZalrotroElementChildList(ActivityStatementListResponse.class, "http://www.vendor.example/", "activityStatementListResponse", null, null, null, 1, false));
        childrenAndMeta.put("certAlias", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.vendor.example/", "certAlias", null, null, null, 1, true));
    }

    //=================================================================================================================

    private ZalrotroElement getChild(final String childName) {
        // Looks up the first child under a registration key. A null name, a key that was never
        // registered and a key whose list is empty all give null, so callers treat null as "not
        // set"; any children after index 0 are ignored.
        if (childName == null)
            return null;
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(childName);
        if (zalrotroElementChildList != null) {
            if (zalrotroElementChildList.getChildCount() == 0)
                return null;
            return zalrotroElementChildList.getChild(0);
        }
        return null;
    }

    /**
     * The cast assumes the key was registered with ZalrotroStringElement. Using it on a key that
     * holds another element class throws ClassCastException.
     */
    private String getChildValue(final String fieldName) {
        // Returns null whenever getChild does, so an unset string field reads as null rather than
        // as an empty string.
        ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement) getChild(fieldName);
        if (zalrotroStringElement != null)
            return zalrotroStringElement.getZalrotroElementValue();
        return null;
    }


    /**
     * Adds one event item to the business event container, creating that container on first use.
     */
    public void addASLRBusinessEventItem(final String severityCode, final String errorCode, final String shortDescription, final String detailedDescription) throws Exception {
        ZalrotroElementChildList gecl = getZalrotroElementChildList("ASLRBusinessEventItems");
        ASLRBusinessEventItems items = null;
        // Each key holds at most one container here: the first call adds it and every later call
        // reuses child 0, so items from repeated calls collect in the same container. A call made
        // after deleteASLRBusinessEventItems starts a new container.
        if (gecl.getChildCount() == 0) {
            items = (ASLRBusinessEventItems) gecl.addChild();
        } else {
            items = (ASLRBusinessEventItems) gecl.getChild(0);
        }
        // Guards against addChild returning null, so a failed creation surfaces as a checked
        // exception rather than a NullPointerException on the next line.
        if (items == null)
            throw new Exception("Error, unable to add ASLR BusinessEventItems");
        items.addEventItem(severityCode, errorCode, shortDescription, detailedDescription);
    }

    /**
     * Same steps as addASLRBusinessEventItem, applied to the overall event container.
     */
    public void addASLROverallEventItem(final String severityCode, final String errorCode, final String shortDescription, final String detailedDescription) throws Exception {
        ZalrotroElementChildList gecl = getZalrotroElementChildList("ASLROverallEventItems");
        ASLROverallEventItems items = null;
        if (gecl.getChildCount() == 0) {
            items = (ASLROverallEventItems) gecl.addChild();
        } else {
            items = (ASLROverallEventItems) gecl.getChild(0);
        }
        if (items == null)
            throw new Exception("Error, unable to add ASLR OverallEventItems");
        items.addEventItem(severityCode, errorCode, shortDescription, detailedDescription);
    }

    /**
     * Removes the whole business event container, not single items, so getBusinessEventItems
     * returns null afterwards until an item is added or a message is loaded again.
     */
    public void deleteASLRBusinessEventItems() throws Exception {
        ZalrotroElementChildList gecl = getZalrotroElementChildList("ASLRBusinessEventItems");
        if (gecl != null)
            gecl.clearChildren();
    }

    /**
     * Overall-event counterpart of deleteASLRBusinessEventItems.
     */
    public void deleteASLROverallEventItems() throws Exception {
        ZalrotroElementChildList gecl = getZalrotroElementChildList("ASLROverallEventItems");
        if (gecl != null)
            gecl.clearChildren();
    }


    /**
     * Returns null when no ABN has been set; the XBRL builders treat both null and an empty string
     * as absent and fall back to the TFN.
     */
    public String getActivityStatementListABN() {
        return getChildValue("activityStatementListABN");
    }

    /**
     * The setters here follow one pattern: write into the existing first child when there is one,
     * otherwise add a child under the registered key and write into that. Calling a setter twice
     * therefore replaces the value instead of adding a second element.
     */
    public void setActivityStatementListABN(final String value) throws Exception {
        ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement) getChild("activityStatementListABN");
        if (zalrotroStringElement == null) {
            ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("activityStatementListABN");
            // The cast relies on this key being registered with ZalrotroStringElement in the
            // constructor.
            zalrotroStringElement = (ZalrotroStringElement) zalrotroElementChildList.addChild();
        }
        zalrotroStringElement.setZalrotroElementValue(value);
    }

    /**
     * Read by both XBRL builders; a null or empty branch code becomes a nil fact there.
     */
    public String getOrganisationDetails_OrganisationBranch_Code() {
        return getChildValue("OrganisationDetails.OrganisationBranch.Code");
    }

    public void setOrganisationDetails_OrganisationBranch_Code(final String value) throws Exception {
        ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement) getChild("OrganisationDetails.OrganisationBranch.Code");
        if (zalrotroStringElement == null) {
            ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("OrganisationDetails.OrganisationBranch.Code");
            zalrotroStringElement = (ZalrotroStringElement) zalrotroElementChildList.addChild();
        }
        zalrotroStringElement.setZalrotroElementValue(value);
    }

    /**
     * The XBRL builders read this only when the ABN is null or empty.
     */
    public String getActivityStatementListTFN() {
        return getChildValue("activityStatementListTFN");
    }

    public void setActivityStatementListTFN(final String value) throws Exception {
        ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement) getChild("activityStatementListTFN");
        if (zalrotroStringElement == null) {
            ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("activityStatementListTFN");
            zalrotroStringElement = (ZalrotroStringElement) zalrotroElementChildList.addChild();
        }
        zalrotroStringElement.setZalrotroElementValue(value);
    }

    /**
     * Stored exactly as the caller gave it; buildActivityStatementListDocument copies it verbatim
     * into both period elements, without parsing or formatting.
     */
    public String getStartDate() {
        return getChildValue("startDate");
    }

    public void setStartDate(final String value) throws Exception {
        ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement) getChild("startDate");
        if (zalrotroStringElement == null) {
            ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("startDate");
            zalrotroStringElement = (ZalrotroStringElement) zalrotroElementChildList.addChild();
        }
        zalrotroStringElement.setZalrotroElementValue(value);
    }

    /**
     * Paired with getStartDate; the prefill document ignores both and takes its period from the
     * ASLStatement instead.
     */
    public String getEndDate() {
        return getChildValue("endDate");
    }

    public void setEndDate(final String value) throws Exception {
        ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement) getChild("endDate");
        if (zalrotroStringElement == null) {
            ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("endDate");
            zalrotroStringElement = (ZalrotroStringElement) zalrotroElementChildList.addChild();
        }
        zalrotroStringElement.setZalrotroElementValue(value);
    }

    /**
     * Of the two XBRL builders, only the list request writes this value.
     */
    public String getReport_Statement_SearchCriteriaGroupStatus_Code() {
        return getChildValue("Report.Statement.SearchCriteriaGroupStatus.Code");
    }

    public void setReport_Statement_SearchCriteriaGroupStatus_Code(final String value) throws Exception {
        ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement) getChild("Report.Statement.SearchCriteriaGroupStatus.Code");
        if (zalrotroStringElement == null) {
            ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("Report.Statement.SearchCriteriaGroupStatus.Code");
            zalrotroStringElement = (ZalrotroStringElement) zalrotroElementChildList.addChild();
        }
        zalrotroStringElement.setZalrotroElementValue(value);
    }

    // note that the following two methods have different behaviours
    // the first will return null if the xml sub-tree is empty
    // the second will automatically create an intermediary element if the sub-tree is empty
    public ActivityStatementListIntermediary getActivityStatementListIntermediary() {
        // Read-only: callers that want to inspect intermediary data without adding an empty
        // intermediary child to the tree should use this rather than the getOrAdd variant.
        return (ActivityStatementListIntermediary) getChild("activityStatementListIntermediary");
    }

    /**
     * Both XBRL builders call this, so building a request leaves an intermediary child in the tree
     * even when no agent data was ever set.
     */
    public ActivityStatementListIntermediary getOrAddActivityStatementListIntermediary() {
        ActivityStatementListIntermediary activityStatementListIntermediary = (ActivityStatementListIntermediary) getChild("activityStatementListIntermediary");
        if (activityStatementListIntermediary == null) {
            try {
                ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("activityStatementListIntermediary");
                activityStatementListIntermediary = (ActivityStatementListIntermediary) zalrotroElementChildList.addChild();
            } catch (Exception e) {
                // Creation failures are printed and turned into null, so callers must check for
                // null; the XBRL builders then leave out the intermediary context and its facts.
                e.printStackTrace();
                return null;
            }
        }
        return activityStatementListIntermediary;
    }

    /**
     * Clears all intermediary children; the next getOrAddActivityStatementListIntermediary call,
     * including those made by the build methods, starts a new one.
     */
    public void deleteActivityStatementListIntermediary() throws Exception {
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("activityStatementListIntermediary");
        if (zalrotroElementChildList != null)
            zalrotroElementChildList.clearChildren();
    }


    /**
     * Despite the plain getter name, this creates the response child when it is missing, in the
     * same way as getOrAddActivityStatementListIntermediary; null comes back only when creation
     * throws.
     */
    public ActivityStatementListResponse getActivityStatementListResponse() {
        ActivityStatementListResponse activityStatementListResponse = (ActivityStatementListResponse) getChild("activityStatementListResponse");
        if (activityStatementListResponse == null) {
            try {
                ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("activityStatementListResponse");
                activityStatementListResponse = (ActivityStatementListResponse) zalrotroElementChildList.addChild();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return activityStatementListResponse;
    }


    /**
     * This wraps this element's own tree under gx:zalrotro/gx:business. The xmlns:gx declaration is
     * set explicitly so the prefix is present when the document is serialised.
     */
    public Document buildDocument() throws Exception {
        // A fresh document is made on each call, so repeated calls never append to an earlier
        // result.
        Document document = docBuilder.newDocument();

        // build the top of the document structure
        Element xbrlEl = document.createElementNS("http://www.vendor.example/", "gx:zalrotro");
        xbrlEl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:gx", "http://www.vendor.example/");
        document.appendChild(xbrlEl);

        Element businessEl = document.createElementNS("http://www.vendor.example/", "gx:business");
        xbrlEl.appendChild(businessEl);

        appendToElement(document, businessEl);
        return document;
    }


    /**
     * Builds the XBRL list request: one Report context for the reporting party, an optional
     * Intermediary context for an agent, then the facts that refer to those contexts by id.
     */
    public Document buildActivityStatementListDocument() {

        Document doc = docBuilder.newDocument();

        // Marks the document standalone, so a serialiser that honours this DOM property writes
        // standalone="yes" in the XML declaration.
        doc.setXmlStandalone(true);

        Element node_xbrl = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:xbrl");
        doc.appendChild(node_xbrl);
        // The prefixes are declared explicitly on the root because some appear only inside
        // attribute values and text, such as the dimension attribute and member text below. A DOM
        // serialiser declares namespaces only for element and attribute names, so without these
        // the QName values would use undeclared prefixes.
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xbrli", "http://www.xbrl.org/2003/instance");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:link", "http://www.xbrl.org/2003/linkbase");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xlink", "http://www.w3.org/1999/xlink");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xbrldi", "http://xbrl.org/2006/xbrldi");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:iso4217", "http://www.xbrl.org/2003/iso4217");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xbrldt", "http://xbrl.org/2005/xbrldt");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:as.0001.prv", "http://sbr.gov.au/rprt/ato/as/as.0001.private.02.00.module");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:as.0001", "http://sbr.gov.au/rprt/ato/as/as.0001.list.request.02.00.report");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:h03.02.00", "http://sbr.gov.au/dims/LiabEstMethod.02.00.dims");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:h04.02.00", "http://sbr.gov.au/dims/RprtPyType.02.00.dims");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:h05.02.00", "http://sbr.gov.au/dims/TaxOblgtn.02.00.dims");        
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:pyde.02.00", "http://sbr.gov.au/icls/py/pyde/pyde.02.00.data");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:pyid.02.00", "http://sbr.gov.au/icls/py/pyid/pyid.02.00.data");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:pyin.02.00", "http://sbr.gov.au/icls/py/pyin/pyin.02.00.data");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:rvctc2.02.00", "http://sbr.gov.au/icls/rvc/rvctc/rvctc2.02.00.data");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:tech.01.02", "http://sbr.gov.au/fdtn/sbr.01.02.tech");
        // Only the xbrldi namespace is given a schema location here; the report schema itself is
        // referenced through link:schemaRef next.
        node_xbrl.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "xsi:schemaLocation", "http://xbrl.org/2006/xbrldi http://www.xbrl.org/2006/xbrldi-2006.xsd");



        Element node_schemaRef = doc.createElementNS("http://www.xbrl.org/2003/linkbase", "link:schemaRef");
        node_xbrl.appendChild(node_schemaRef);
        // Points at the list request report schema; buildActivityStatementPrefillDocument points
        // at the prefill request schema instead.
        node_schemaRef.setAttributeNS("http://www.w3.org/1999/xlink", "xlink:href", "http://sbr.gov.au/taxonomy/sbr_au_reports/ato/as/as_0001/as.0001.list.request.02.00.report.xsd");
        node_schemaRef.setAttributeNS("http://www.w3.org/1999/xlink", "xlink:type", "simple");


        Element node_context = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:context");
        node_xbrl.appendChild(node_context);
        // The id is a plain attribute; every Report fact below sets contextRef to this same
        // string, so the two must be changed together.
        node_context.setAttribute("id", "Report");

        Element node_entity = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:entity");
        node_context.appendChild(node_entity);

        Element node_identifier = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:identifier");
        node_entity.appendChild(node_identifier);
        
        String abn = getActivityStatementListABN();

        // Chooses the identifier scheme. With an ABN set, only the ABN is written; with the ABN
        // null or "", the TFN scheme is used. If the TFN is also unset, setTextContent(null)
        // leaves the identifier element empty rather than failing.
        if ((abn != null) && (!abn.equals(""))) {
            // we have an abn we use this only
            node_identifier.setAttribute("scheme", "http://www.ato.gov.au/abn");
            node_identifier.setTextContent(abn);
        } else {
            // assume we have a tfn only
            node_identifier.setAttribute("scheme", "http://www.ato.gov.au/tfn");
            node_identifier.setTextContent(getActivityStatementListTFN());
        }


        Element node_segment = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:segment");
        node_entity.appendChild(node_segment);
        // Marks this context as belonging to the reporting party through an explicit dimension
        // member; both values use the h04.02.00 prefix declared on the root.
        Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
        node_segment.appendChild(node_explicitMember);
        node_explicitMember.setAttribute("dimension", "h04.02.00:ReportPartyTypeDimension");
        node_explicitMember.setTextContent("h04.02.00:ReportingParty");

        // The period is a start and end taken from this element's own startDate and endDate; unset
        // dates give empty elements.
        Element node_period = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:period");
        node_context.appendChild(node_period);

        Element node_startDate = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:startDate");
        node_period.appendChild(node_startDate);
        node_startDate.setTextContent(getStartDate());

        Element node_endDate = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:endDate");
        node_period.appendChild(node_endDate);
        node_endDate.setTextContent(getEndDate());


        // Declared outside the block because the same ABN test decides, further down, whether the
        // agent facts are written, which keeps the context and the facts that refer to it in step.
        String agentABN = null;
        ActivityStatementListIntermediary activityStatementListIntermediary = getOrAddActivityStatementListIntermediary();
        
        if (activityStatementListIntermediary != null) {
            agentABN = activityStatementListIntermediary.getActivityStatementListIntermediaryABN();
            // An Intermediary context is written only for a non-empty agent ABN. Example: an
            // intermediary is present but its ABN is "", so the document gets one context, Report,
            // and none of the Intermediary facts.
            if ((agentABN != null) && (!agentABN.equals(""))) {

                // Reuses the local variables for a second context with id Intermediary; it copies
                // the Report period, so both contexts cover the same dates.
                node_context = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:context");
                node_xbrl.appendChild(node_context);
                node_context.setAttribute("id", "Intermediary");

                node_entity = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:entity");
                node_context.appendChild(node_entity);

                node_identifier = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:identifier");
                node_entity.appendChild(node_identifier);
                

                node_identifier.setAttribute("scheme", "http://www.ato.gov.au/abn");
                if (agentABN != null)
                    node_identifier.setTextContent(agentABN);


                node_segment = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:segment");
                node_entity.appendChild(node_segment);
                node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
                node_segment.appendChild(node_explicitMember);
                node_explicitMember.setAttribute("dimension", "h04.02.00:ReportPartyTypeDimension");
                // Same dimension as the Report context, with the Intermediary member in place of
                // ReportingParty.
                node_explicitMember.setTextContent("h04.02.00:Intermediary");


                node_period = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:period");
                node_context.appendChild(node_period);

                node_startDate = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:startDate");
                node_period.appendChild(node_startDate);
                node_startDate.setTextContent(getStartDate());


                node_endDate = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:endDate");
                node_period.appendChild(node_endDate);
                node_endDate.setTextContent(getEndDate());

            }
        }


        // Facts are appended to the root after all contexts, each pointing at a context through
        // contextRef.
        Element node_node = doc.createElementNS("http://sbr.gov.au/icls/py/pyde/pyde.02.00.data", "pyde.02.00:OrganisationDetails.OrganisationBranch.Code");
        node_node.setAttribute("contextRef", "Report");
        node_xbrl.appendChild(node_node);

        String branch = getOrganisationDetails_OrganisationBranch_Code();
        // A null or empty branch code is written as an element carrying xsi:nil="true" rather than
        // left out, so the fact is always present. Example: branch "" gives the element with only
        // its contextRef and xsi:nil attributes.
        if (branch != null && !branch.isEmpty()) {
            node_node.setTextContent(branch);
        } else {
            node_node.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "xsi:nil", "true");
        }


        // The search criteria status code from this element, written as nil when unset, in the
        // same way as the branch code.
        node_node = doc.createElementNS("http://sbr.gov.au/icls/py/pyin/pyin.02.00.data", "pyin.02.00:Report.Statement.SearchCriteriaGroupStatus.Code");
        node_node.setAttribute("contextRef", "Report");
        node_xbrl.appendChild(node_node);

        String criteria = getReport_Statement_SearchCriteriaGroupStatus_Code();
        if (criteria != null && !criteria.isEmpty()) {
            node_node.setTextContent(criteria);
        } else {
            node_node.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "xsi:nil", "true");
        }

        // add the extra fields if the intermediary is present
        if ((activityStatementListIntermediary != null) && (agentABN != null) && (!agentABN.equals(""))) {
           
            // The agent facts refer to the Intermediary context, which exists exactly when this
            // block runs, because both depend on the same non-empty agent ABN test.
            node_node = doc.createElementNS("http://sbr.gov.au/icls/py/pyid/pyid.02.00.data", "pyid.02.00:Identifiers.TaxAgentNumber.Identifier");
            node_node.setAttribute("contextRef", "Intermediary");
            node_xbrl.appendChild(node_node);

            String tan = activityStatementListIntermediary.getIdentifiers_TaxAgentNumber_Identifier();
            if (tan != null && !tan.isEmpty()) {
                node_node.setTextContent(tan);
            } else {
                node_node.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "xsi:nil", "true");
            }

            // The submission date from the intermediary, written as a nil fact when missing.
            node_node = doc.createElementNS("http://sbr.gov.au/icls/py/pyin/pyin.02.00.data", "pyin.02.00:Report.Submission.Date");
            node_node.setAttribute("contextRef", "Intermediary");
            node_xbrl.appendChild(node_node);

            String subdate = activityStatementListIntermediary.getReport_Submission_Date();
            if (subdate != null && !subdate.isEmpty()) {
                node_node.setTextContent(subdate);
            } else {
                node_node.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "xsi:nil", "true");
            }
        }
        
        // The document is returned unserialised; turning it into text is left to the caller.
        return doc;
    }

    /**
     * This returns a gx:zalrotro/gx:business/gx:transaction/gx:transactionLine skeleton and lets the
     * response fill the transactionLine. If the response cannot be created, the bare skeleton is
     * returned.
     */
    public Document generateSkeletonActivityStatement(final String asIdentifier) throws Exception {
        // Four nested elements are created from the top down and appended in order, so
        // transactionLine is the innermost node handed to the response.
        Document as = docBuilder.newDocument();

        // root element
        Element el = as.createElementNS("http://www.zalrotro.com.au/", "gx:zalrotro");
        as.appendChild(el);
        Element busel = as.createElementNS("http://www.zalrotro.com.au/", "gx:business");
        el.appendChild(busel);
        Element trnel = as.createElementNS("http://www.zalrotro.com.au/", "gx:transaction");
        busel.appendChild(trnel);
        Element trnlineel = as.createElementNS("http://www.zalrotro.com.au/", "gx:transactionLine");
        trnel.appendChild(trnlineel);

        // Creates the response child if none exists, so this method changes the element's tree as
        // a side effect.
        ActivityStatementListResponse resp = getActivityStatementListResponse();
        if (resp != null)
            resp.generateSkeletonActivityStatement(as, trnlineel, asIdentifier);

        return as;
    }


    /**
     * Builds an XBRL prefill request for a single statement. The header, contexts and identifier
     * choice follow buildActivityStatementListDocument, but the period and the document identifier
     * come from aslStatement, which must not be null.
     */
    public Document buildActivityStatementPrefillDocument(ASLStatement aslStatement) {

        Document doc = docBuilder.newDocument();

        doc.setXmlStandalone(true);

        Element node_xbrl = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:xbrl");
        doc.appendChild(node_xbrl);
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xbrli", "http://www.xbrl.org/2003/instance");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:link", "http://www.xbrl.org/2003/linkbase");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xlink", "http://www.w3.org/1999/xlink");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xbrldi", "http://xbrl.org/2006/xbrldi");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:iso4217", "http://www.xbrl.org/2003/iso4217");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xbrldt", "http://xbrl.org/2005/xbrldt");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:as.0001.prv", "http://sbr.gov.au/rprt/ato/as/as.0001.private.02.00.module");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:as.0001", "http://sbr.gov.au/rprt/ato/as/as.0001.list.request.02.00.report");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:h03.02.00", "http://sbr.gov.au/dims/LiabEstMethod.02.00.dims");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:h04.02.00", "http://sbr.gov.au/dims/RprtPyType.02.00.dims");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:h05.02.00", "http://sbr.gov.au/dims/TaxOblgtn.02.00.dims");        
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:pyde.02.00", "http://sbr.gov.au/icls/py/pyde/pyde.02.00.data");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:pyid.02.00", "http://sbr.gov.au/icls/py/pyid/pyid.02.00.data");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:pyin.02.00", "http://sbr.gov.au/icls/py/pyin/pyin.02.00.data");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:rvctc2.02.00", "http://sbr.gov.au/icls/rvc/rvctc/rvctc2.02.00.data");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:tech.01.02", "http://sbr.gov.au/fdtn/sbr.01.02.tech");
        node_xbrl.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "xsi:schemaLocation", "http://xbrl.org/2006/xbrldi http://www.xbrl.org/2006/xbrldi-2006.xsd");

        Element node_schemaRef = doc.createElementNS("http://www.xbrl.org/2003/linkbase", "link:schemaRef");
        node_xbrl.appendChild(node_schemaRef);
        node_schemaRef.setAttributeNS("http://www.w3.org/1999/xlink", "xlink:href", "http://sbr.gov.au/taxonomy/sbr_au_reports/ato/as/as_0001/as.0001.prefill.request.02.00.report.xsd");
        node_schemaRef.setAttributeNS("http://www.w3.org/1999/xlink", "xlink:type", "simple");


        Element node_context = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:context");
        node_xbrl.appendChild(node_context);
        node_context.setAttribute("id", "Report");

        Element node_entity = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:entity");
        node_context.appendChild(node_entity);

        Element node_identifier = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:identifier");
        node_entity.appendChild(node_identifier);
        
        String abn = getActivityStatementListABN();

        if ((abn != null) && (!abn.equals(""))) {
            // we have an abn we use this only
            node_identifier.setAttribute("scheme", "http://www.ato.gov.au/abn");
            node_identifier.setTextContent(abn);
        } else {
            // assume we have a tfn only
            node_identifier.setAttribute("scheme", "http://www.ato.gov.au/tfn");
            node_identifier.setTextContent(getActivityStatementListTFN());
        }

        Element node_segment = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:segment");
        node_entity.appendChild(node_segment);
        Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
        node_segment.appendChild(node_explicitMember);
        node_explicitMember.setAttribute("dimension", "h04.02.00:ReportPartyTypeDimension");
        node_explicitMember.setTextContent("h04.02.00:ReportingParty");

        Element node_period = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:period");
        node_context.appendChild(node_period);

        Element node_startDate = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:startDate");
        node_period.appendChild(node_startDate);
        // The period dates come from the statement passed in, not from this element's startDate
        // and endDate, so one list can build a prefill request for each of its statements.
        node_startDate.setTextContent(aslStatement.getStartDate());

        Element node_endDate = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:endDate");
        node_period.appendChild(node_endDate);
        node_endDate.setTextContent(aslStatement.getEndDate());


        String agentABN = null;
        // Same side effect as in the list builder: an empty intermediary child is added if none
        // exists.
        ActivityStatementListIntermediary activityStatementListIntermediary = getOrAddActivityStatementListIntermediary();
        if (activityStatementListIntermediary != null) {
            agentABN = activityStatementListIntermediary.getActivityStatementListIntermediaryABN();
            if ((agentABN != null) && (!agentABN.equals(""))) {

                node_context = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:context");
                node_xbrl.appendChild(node_context);
                node_context.setAttribute("id", "Intermediary");

                node_entity = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:entity");
                node_context.appendChild(node_entity);

                node_identifier = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:identifier");
                node_entity.appendChild(node_identifier);
                

                node_identifier.setAttribute("scheme", "http://www.ato.gov.au/abn");
                if (agentABN != null)
                    node_identifier.setTextContent(agentABN);


                node_segment = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:segment");
                node_entity.appendChild(node_segment);
                node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
                node_segment.appendChild(node_explicitMember);
                node_explicitMember.setAttribute("dimension", "h04.02.00:ReportPartyTypeDimension");
                node_explicitMember.setTextContent("h04.02.00:Intermediary");


                node_period = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:period");
                node_context.appendChild(node_period);

                node_startDate = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:startDate");
                node_period.appendChild(node_startDate);
                node_startDate.setTextContent(aslStatement.getStartDate());


                node_endDate = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:endDate");
                node_period.appendChild(node_endDate);
                node_endDate.setTextContent(aslStatement.getEndDate());

            }
        }

        Element node_node = doc.createElementNS("http://sbr.gov.au/icls/py/pyde/pyde.02.00.data", "pyde.02.00:OrganisationDetails.OrganisationBranch.Code");
        node_node.setAttribute("contextRef", "Report");
        node_xbrl.appendChild(node_node);

        String branch = getOrganisationDetails_OrganisationBranch_Code();
        if (branch != null && !branch.isEmpty()) {
            node_node.setTextContent(branch);
        } else {
            node_node.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "xsi:nil", "true");
        }


        // In place of the list request's search criteria code, this fact carries the statement's
        // government-generated identifier text.
        node_node = doc.createElementNS("http://sbr.gov.au/icls/py/pyin/pyin.02.00.data", "pyin.02.00:BusinessDocument.GovernmentGeneratedIdentifier.Text");
        node_node.setAttribute("contextRef", "Report");
        node_xbrl.appendChild(node_node);

        String din = aslStatement.getBusinessDocument_GovernmentGeneratedIdentifier_Text();

        if (din != null && !din.isEmpty()) {
            // A null or empty identifier becomes a nil fact instead, as with the branch code.
            node_node.setTextContent(aslStatement.getBusinessDocument_GovernmentGeneratedIdentifier_Text());
        } else {
            node_node.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "xsi:nil", "true");
        }

        // add the extra fields if the intermediary is present
        if ((activityStatementListIntermediary != null) && (agentABN != null) && (!agentABN.equals(""))) {

            // Written under the same condition as the Intermediary context above, so contextRef
            // "Intermediary" always has a matching context.
            node_node = doc.createElementNS("http://sbr.gov.au/icls/py/pyid/pyid.02.00.data", "pyid.02.00:Identifiers.TaxAgentNumber.Identifier");
            node_node.setAttribute("contextRef", "Intermediary");
            node_xbrl.appendChild(node_node);

            String tan = activityStatementListIntermediary.getIdentifiers_TaxAgentNumber_Identifier();
            if (tan != null && !tan.isEmpty()) {
                node_node.setTextContent(tan);
            } else {
                node_node.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "xsi:nil", "true");
            }

            node_node = doc.createElementNS("http://sbr.gov.au/icls/py/pyin/pyin.02.00.data", "pyin.02.00:Report.Submission.Date");
            node_node.setAttribute("contextRef", "Intermediary");
            node_xbrl.appendChild(node_node);

            String subdate = activityStatementListIntermediary.getReport_Submission_Date();
            if (subdate != null && !subdate.isEmpty()) {
                node_node.setTextContent(subdate);
            } else {
                node_node.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "xsi:nil", "true");
            }
        }

        return doc;
    }

    /**
     * Returns null until setCertAlias has stored a value.
     */
    public String getCertAlias() {
        return getChildValue("certAlias");
    }

    public void setCertAlias(final String value) throws Exception {
        // Uses the inherited getOrAddChild instead of the manual reuse-or-add steps; if that
        // yields null, the value is dropped without notice.
        ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement) getOrAddChild("certAlias");
        if (zalrotroStringElement == null)
            return;
        zalrotroStringElement.setZalrotroElementValue(value);
    }


    /**
     * Same lookup as getChildValue, written out inline.
     */
    public String getSBRDocumentStatus() {
        ZalrotroStringElement gse = (ZalrotroStringElement) getChild("SBRDocumentStatus");
        if (gse != null)
            return gse.getZalrotroElementValue();
        return null;
    }

    /**
     * Stores the status only when getOrAddChild returns an element; otherwise the call has no
     * effect.
     */
    public void setSBRDocumentStatus(final String status) throws Exception {
        ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("SBRDocumentStatus");
        if (gse != null)
            gse.setZalrotroElementValue(status);
    }


    public String getSBRDocumentDateTime() {
        ZalrotroStringElement gse = (ZalrotroStringElement) getChild("SBRDocumentDateTime");
        if (gse != null)
            return gse.getZalrotroElementValue();
        return null;
    }

    /**
     * Takes its value from the inherited generateTimestamp and replaces any stored date-time; the
     * overload below stores a value the caller supplies instead.
     */
    public void setSBRDocumentDateTime() throws Exception {
        ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("SBRDocumentDateTime");
        if (gse != null) {
            String timestamp = generateTimestamp();
            gse.setZalrotroElementValue(timestamp);
        }
    }

    public void setSBRDocumentDateTime(final String timestamp) throws Exception {
        ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("SBRDocumentDateTime");
        if (gse != null) {
            gse.setZalrotroElementValue(timestamp);
        }
    }


    /**
     * Null until generateASLRMessageIdentifier has run or a value has been set by other means.
     */
    public String getASLRMessageIdentifier() {
        ZalrotroStringElement gse = (ZalrotroStringElement) getChild("aslrMessageIdentifier");
        if (gse == null)
            return null;
        return gse.getZalrotroElementValue();
    }

    /**
     * Each call produces a new identifier and overwrites the previous one, so call it once per
     * message and read the value back with getASLRMessageIdentifier.
     */
    public void generateASLRMessageIdentifier() throws Exception {
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("aslrMessageIdentifier");

        // Generated before checking for an existing child, so both branches below store the same
        // new value.
        String uuidString = generateMessageIdentifier();
        if (zalrotroElementChildList != null) {
            if (zalrotroElementChildList.getChildCount() > 0) {
                ZalrotroStringElement gse = (ZalrotroStringElement) zalrotroElementChildList.getChild(0);
                gse.setZalrotroElementValue(uuidString);
                return;
            }
        }
        // With no child yet, a new one is added that carries the identifier, through the addChild
        // overload that takes a value.
        zalrotroElementChildList.addChild(uuidString);
    }


    /**
     * Loads overall event items from a parsed message document.
     */
    public void loadSBROverallEventMessageDocument(final Document doc, final Element root) throws Exception {
        // Putting a fresh child list under the key replaces the old one in the map, so any overall
        // items loaded or added earlier are discarded before loading.
        childrenAndMeta.put("ASLROverallEventItems", new ZalrotroElementChildList(ASLROverallEventItems.class, "http://www.vendor.example/", "ASLROverallEventItems", null, null, null, 1, false));
        // getOrAddChild therefore works on the new, empty list.
        EventItems overallEventItems = (EventItems) getOrAddChild("ASLROverallEventItems");
        // Filling is left to the container, which reads from root within doc.
        overallEventItems.loadSBRDocumentRoot(doc, root);
    }

    /**
     * Business-event counterpart of loadSBROverallEventMessageDocument, with the same
     * replace-then-load order.
     */
    public void loadSBRBusinessEventMessageDocument(final Document doc, final Element root) throws Exception {
        childrenAndMeta.put("ASLRBusinessEventItems", new ZalrotroElementChildList(ASLRBusinessEventItems.class, "http://www.vendor.example/", "ASLRBusinessEventItems", null, null, null, 1, false));
        EventItems businessEventItems = (EventItems) getOrAddChild("ASLRBusinessEventItems");
        businessEventItems.loadSBRDocumentRoot(doc, root);
    }

    /**
     * Returns null when no overall container exists; getOrAddOverallEventItems creates one
     * instead.
     */
    public EventItems getOverallEventItems() {
        return (EventItems) getChild("ASLROverallEventItems");
    }

    public EventItems getOrAddOverallEventItems() throws Exception {
        return (EventItems) getOrAddChild("ASLROverallEventItems");
    }

    public EventItems getBusinessEventItems() {
        return (EventItems) getChild("ASLRBusinessEventItems");
    }

    public EventItems getOrAddBusinessEventItems() throws Exception {
        return (EventItems) getOrAddChild("ASLRBusinessEventItems");
    }


    /**
     * Reads an SBRDocumentAS element: its direct child elements supply the ABN, TFN and branch
     * code, and the whole element is then passed to the response child for its own fields.
     */
    public void loadFasV2ActivityStatementList(final Document doc, final Element element) throws Exception {
        // Elements in any other namespace, or in none, are ignored without error, and this element
        // is left unchanged.
        if (element.getNamespaceURI() == null || !element.getNamespaceURI().equals("http://www.socialaccounts.com/gl/soc/2011-03-31"))
            return;
        // The local name must also match exactly; a null local name, as DOM gives for nodes
        // created without namespace support, returns early.
        if (element.getLocalName() == null || !element.getLocalName().equals("SBRDocumentAS"))
            return;

        // Only direct children are inspected here; nested elements are left to the response
        // loader.
        NodeList nodeList = element.getChildNodes();
        for (int i = 0; i < nodeList.getLength(); i++) {
            Node node = nodeList.item(i);
            // Text, comment and other non-element nodes between the fields are skipped.
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                Element el = (Element) node;

                // Matching uses the local name only, so these children are accepted in any
                // namespace; children with other names are ignored here.
                if (el.getLocalName().equals("Identifiers.AustralianBusinessNumber.Identifier")) {
                    ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("activityStatementListABN");
                    gse.setZalrotroElementValue(el.getTextContent());
                } else if (el.getLocalName().equals("Identifiers.TaxFileNumber.Identifier")) {
                    ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("activityStatementListTFN");
                    gse.setZalrotroElementValue(el.getTextContent());
                } else if (el.getLocalName().equals("OrganisationDetails.OrganisationBranch.Code")) {
                    ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("OrganisationDetails.OrganisationBranch.Code");
                    gse.setZalrotroElementValue(el.getTextContent());
                }
            }
        }
        // The response is created if missing and receives the same element, so this step runs even
        // when none of the three identifier fields was found.
        ActivityStatementListResponse aslr = (ActivityStatementListResponse) getOrAddChild("activityStatementListResponse");
        aslr.loadFasV2ActivityStatementList(doc, element);

    }

}
