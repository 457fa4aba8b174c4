package au.com.zalrotro.trn;

import java.util.List;
import java.util.Set;

import javafx.beans.DefaultProperty;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * What the partnership return PTR0007 and the trust return TRT0007 share. The FXML loaded in the
 * constructor adds its child lists to the children property, which is then copied into
 * childrenAndMeta keyed by name. Public for the reason XbrlReturnForm is.
 */
@DefaultProperty("children")
public abstract class PartnershipTrustReturn0007 extends XbrlReturnForm {

    /**
     * With loadChildren false no FXML is read; subclasses pass false and load their own file.
     */
    PartnershipTrustReturn0007(String name, String childrenXml, boolean loadChildren) throws Exception {
        super(name);
        // With false the form starts with no child lists from FXML, and the caller loads its own
        // file.
        if(loadChildren) {
            loadChildren(childrenXml);
        }
    }

    public String getIdentifiersAustralianBusinessNumberIdentifier() {
        return getChildValue("Identifiers.AustralianBusinessNumber.Identifier");
    }

    /**
     * Plain XML of every child in childrenAndMeta order, under a root in the form's own namespace
     * and name; unlike buildReturnDocument it adds no contexts or units and skips no child.
     */
    public Document buildDocument() throws Exception {

        Document document = docBuilder.newDocument();
        Element element = document.createElementNS(namespace, name);
        document.appendChild(element);

        for (String key : childrenAndMeta.keySet()) {
            ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(key);
            // A list with no children adds nothing.
            for( int i = 0; i < zalrotroElementChildList.getChildCount(); ++i) {
                zalrotroElementChildList.getChild(i).appendToElement(document, element);
            }
        }

        return document;
    }

    /**
     * Keeps a single BusinessEventItems container, created on first use; the list must be
     * registered (by the FXML or by loadSBRBusinessEventItemsDocument).
     */
    public void addBusinessEventItem(String severityCode, String errorCode, String shortDescription, String detailedDescription) throws Exception {
        FormEventItems.addRegisteredBusinessEventItem(this, severityCode, errorCode, shortDescription, detailedDescription);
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
        // XbrlInstance decides whether the RP context uses the ABN or the TFN.
        XbrlInstance.tfnOrAbnContext(doc, node_xbrl, "RP", "ReportingParty", abn, tfn, startDate, endDate);

        String agentABN = getAgentIdentifiersAustralianBusinessNumberIdentifier();
        // An empty agent ABN counts as no agent, the same as null.
        boolean agent = agentABN != null && !agentABN.equals("");
        if( agent)
            XbrlInstance.tfnOrAbnContext(doc, node_xbrl, "INT", "Intermediary", agentABN, null, startDate, endDate);

        XbrlInstance.units(doc, node_xbrl);

        Set<String> childNames = getChildElementNameSet();
        for (String childName : childNames) {

            List<ZalrotroElement> childGEs = getChildElementSet(childName);
            // A field with no children produces no facts.
            if( childGEs == null || childGEs.size() == 0)
                continue;

            // With an agent, Declaration is dropped and names ending in INT are kept; without one,
            // every name ending in INT is dropped. For example, DeclarationINT goes out only when
            // agentABN is non-empty.
            if( childName.equals("Declaration") ? agent : (childName.endsWith("INT") && !agent))
                continue;

            for (ZalrotroElement ge_child : childGEs) {
                // Whether a fact is a leaf comes from the field's registration, not from the
                // element.
                ge_child.buildActivityStatementElement(doc, node_xbrl, getChildIsLeaf(childName));
            }
        }

        return doc;
    }
}
