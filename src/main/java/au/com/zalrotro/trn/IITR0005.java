/*
 * Builds the individual tax return as an XBRL instance from child lists loaded from iitr0005.fxml,
 * and is extended by later years that pass false and load their own layout. Values are set through
 * setChildValue and business event items through FormEventItems. buildIITR0005Document writes the
 * schemaRef, then contexts made by buildContext, then units and facts. It reads the TFN for the RP
 * contexts and an agent ABN that adds an intermediary context, and calls getSchemaRefHref, so a
 * subclass override changes the schema the document points at.
 */
package au.com.zalrotro.trn;

import java.util.List;
import java.util.Set;

import javafx.beans.DefaultProperty;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Base of the individual tax return forms. Child nodes declared in the FXML without a property
 * name go into the "children" property.
 */
@DefaultProperty(value = "children")
public class IITR0005 extends XbrlReturnForm {

    public IITR0005() throws Exception {
        this(true);
    }

    /**
     * The document builder is always created; the form layout is loaded only when createChildren
     * is true, so a subclass can pass false and load its own file.
     */
    public IITR0005(boolean createChildren) throws Exception {
        super("iitr0005");
        if (createChildren) {
            loadChildren("iitr0005.fxml");
        }
    }

    /**
     * Fails with one message when no element can be got or added for the name, and with another
     * when the element is not a ZalrotroStringElement.
     */
    public void setChildValue(String fieldname, String value) throws Exception {
        ZalrotroElement ge = getOrAddChild(fieldname);
        if (ge == null) {
            throw new Exception("Error, cannot set value for element as cannot create or get element for " + fieldname);
        }
        if (!(ge instanceof ZalrotroStringElement)) {
            throw new Exception("Error, cannot set value for element as not an instance of ZalrotroStringElement");
        }
        ((ZalrotroStringElement) ge).setZalrotroElementValue(value);
    }

    /**
     * The value is trimmed first, so a string of spaces counts as empty, as do null and the empty
     * string.
     */
    protected boolean nullOrEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    public String getSchemaRefHref() {
        return "http://sbr.gov.au/taxonomy/sbr_au_reports/ato/iitr/iitr_0005/ato.iitr.0005.2018.lodge.01.00.report.xsd";
    }

    /**
     * Adds to the single BusinessEventItems holder, creating it on first use.
     */
    public void addBusinessEventItem(String severityCode, String errorCode, String shortDescription,
            String detailedDescription) throws Exception {
        // The BusinessEventItems list must already be registered, by the form layout or by an
        // earlier load, and its first child must be a BusinessEventItems.
        FormEventItems.addRegisteredBusinessEventItem(this, severityCode, errorCode, shortDescription, detailedDescription);
    }

    /**
     * Appends one xbrli:context identified by TFN (or by ABN when the TFN is null or empty), with
     * a ReportPartyTypeDimension member and, when given, a DeclarationTypeDimension member.
     */
    private void buildContext(Document doc, Element node_xbrl, String contextId, String rpDimension,
            String declarationTypeDimension, String abn, String tfn, String startDate, String endDate) {
        // The context is appended to the root before it is filled, and entity always comes before
        // period inside it.
        Element node_context = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:context");
        node_xbrl.appendChild(node_context);
        node_context.setAttribute("id", contextId);

        Element node_entity = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:entity");
        node_context.appendChild(node_entity);
        Element node_identifier = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:identifier");
        node_entity.appendChild(node_identifier);
        // The TFN wins when it has text; the ABN is used only when the TFN is null or empty.
        // INT_TRUEANDCORRECT passes a null TFN and the agent ABN, so its identifier takes the ABN
        // scheme.
        if ((tfn == null) || (tfn.equals(""))) {
            node_identifier.setAttribute("scheme", "http://www.abr.gov.au/abn");
            node_identifier.setTextContent(abn);
        } else {
            node_identifier.setAttribute("scheme", "http://www.ato.gov.au/tfn");
            node_identifier.setTextContent(tfn);
        }

        Element node_segment = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:segment");
        node_entity.appendChild(node_segment);
        // Only INT_TRUEANDCORRECT passes a declaration type, and its member is placed before the
        // ReportPartyTypeDimension member.
        if (declarationTypeDimension != null) {
            Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
            node_segment.appendChild(node_explicitMember);
            node_explicitMember.setAttribute("dimension", "tns:DeclarationTypeDimension");
            // The tns prefix is bound on the root to the iitr namespace, so TrueAndCorrect is
            // written as tns:TrueAndCorrect.
            node_explicitMember.setTextContent("tns:" + declarationTypeDimension);
        }
        Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
        node_segment.appendChild(node_explicitMember);
        node_explicitMember.setAttribute("dimension", "tns:ReportPartyTypeDimension");
        node_explicitMember.setTextContent("tns:" + rpDimension);

        Element node_period = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:period");
        node_context.appendChild(node_period);
        // A null endDate gives an instant period holding startDate, which is how RP_INSTANT is
        // built; otherwise the period runs from startDate to endDate.
        if (endDate == null) {
            Element node_instant = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:instant");
            node_period.appendChild(node_instant);
            node_instant.setTextContent(startDate);
        } else {
            Element node_startDate = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:startDate");
            node_period.appendChild(node_startDate);
            node_startDate.setTextContent(startDate);
            Element node_endDate = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:endDate");
            node_period.appendChild(node_endDate);
            node_endDate.setTextContent(endDate);
        }
    }

    /**
     * Builds the XBRL instance: schemaRef, the RP and RP_INSTANT contexts, INT_TRUEANDCORRECT when
     * an agent ABN is held, the U1 (AUD) and U2 (pure) units, then one fact per child.
     */
    public Document buildIITR0005Document(String startDate, String endDate) {
        Document doc = docBuilder.newDocument();
        Element node_xbrl = XbrlInstance.root(doc, "xbrldt", "http://xbrl.org/2005/xbrldt", "xsi", "http://www.w3.org/2001/XMLSchema-instance", "tns", "http://www.sbr.gov.au/ato/iitr");
        // The xbrldi namespace used by the explicitMember elements is mapped here to its schema
        // file.
        node_xbrl.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "xsi:schemaLocation", "http://xbrl.org/2006/xbrldi http://www.xbrl.org/2006/xbrldi-2006.xsd");

        XbrlInstance.schemaRef(doc, node_xbrl, getSchemaRefHref());

        String tfn = getChildValue("Identifiers.TaxFileNumber.Identifier");
        buildContext(doc, node_xbrl, "RP", "ReportingParty", null, null, tfn, startDate, endDate);
        // Both RP contexts carry the same TFN; RP_INSTANT differs only in being an instant at
        // startDate.
        buildContext(doc, node_xbrl, "RP_INSTANT", "ReportingParty", null, null, tfn, startDate, null);
        String agentABN = getChildValue("Identifiers.AustralianBusinessNumber.Identifier.INT");
        // Uses the trimmed test, so an agent ABN of spaces adds no intermediary context; children
        // named with INT are still written either way.
        if (!nullOrEmpty(agentABN)) {
            buildContext(doc, node_xbrl, "INT_TRUEANDCORRECT", "Intermediary", "TrueAndCorrect", agentABN, null, startDate, endDate);
        }

        XbrlInstance.units(doc, node_xbrl);

        Set<String> childNames = getChildElementNameSet();
        for (String childName : childNames) {
            List<ZalrotroElement> childGEs = getChildElementSet(childName);
            // Names with no elements or an empty list write nothing.
            if ((childGEs != null) && (childGEs.size() > 0)) {
                for (ZalrotroElement ge_child : childGEs) {
                    ge_child.buildActivityStatementElement(doc, node_xbrl, getChildIsLeaf(childName));
                }
            }
        }
        return doc;
    }
}
