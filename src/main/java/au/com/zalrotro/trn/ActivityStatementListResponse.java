/*
 * Collects listed statements from FasV2 input and turns one of them back into a skeleton
 * ActivityStatement when a transaction line needs it. Loading adds one ASLStatement per call;
 * generating scans the statements in the order they were added.
 */
package au.com.zalrotro.trn;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The statements an activity statement list response gives, one ASLStatement each.
 */
public class ActivityStatementListResponse extends ZalrotroAbstractBranchElement {

    public ActivityStatementListResponse(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) {
        this.namespace = namespace;
        this.name = name;
        this.sbrNamespace = sbrNamespace;
        this.sbrName = sbrName;
        this.sbrContext = sbrContext;

        // Any number of statements (limit -1), each an ASLStatement branch.
        childrenAndMeta.put("aslStatement", new ZalrotroElementChildList(ASLStatement.class, "http://www.zalrotro.com.au/", "aslStatement", null, null, null, -1, false));
    }

    /**
     * Appends to element a skeleton activity statement (period and document identifier) for the
     * listed statement whose document identifier is asIdentifier, in the form a transaction line
     * holds it. An identifier no listed statement carries throws.
     */
    public void generateSkeletonActivityStatement(Document doc, Element element, String asIdentifier) throws Exception {
        // Stops at the first statement whose identifier matches, so with duplicates only the
        // earliest one is used.
        for (ZalrotroElement ge : getZalrotroElementChildList("aslStatement").getList()) {
            ASLStatement statement = (ASLStatement) ge;
            // A null asIdentifier matches nothing and ends in the exception below.
            if (asIdentifier != null && asIdentifier.equals(statement.getBusinessDocument_GovernmentGeneratedIdentifier_Text())) {
                // A fresh statement gets only the two dates and the identifier; its other fields
                // stay empty.
                ActivityStatement skeleton = new ActivityStatement();
                skeleton.getZalrotroElementChildList("SBRStartDate").addChild(statement.getStartDate());
                skeleton.getZalrotroElementChildList("SBREndDate").addChild(statement.getEndDate());
                skeleton.getZalrotroElementChildList("BusinessDocument.GovernmentGeneratedIdentifier.Text").addChild(asIdentifier);
                // The skeleton is appended and the method returns at once, so exactly one
                // statement is written per call.
                skeleton.appendToElement(doc, element);
                return;
            }
        }
        // Reached when nothing matches, including when no statements have been loaded at all.
        throw new Exception("Error, no listed activity statement has identifier " + asIdentifier);
    }

    /**
     * Adds one statement read from a FasV2 SBRDocumentAS element: its SBRStartDate, SBREndDate and
     * BusinessDocument.GovernmentGeneratedIdentifier.Text.
     */
    public void loadFasV2ActivityStatementList(Document doc, Element element) throws Exception {
        // The statement is added before its children are read, so an element with none of the
        // three children still leaves an empty entry in the list.
        ASLStatement statement = (ASLStatement) getZalrotroElementChildList("aslStatement").addChild();
        NodeList nodeList = element.getChildNodes();
        for (int i = 0; i < nodeList.getLength(); i++) {
            Node node = nodeList.item(i);
            if (node.getNodeType() != Node.ELEMENT_NODE) continue;
            Element el = (Element) node;
            String key = null;
            // Any other child name leaves key null and is skipped.
            if (el.getLocalName().equals("SBRStartDate")) key = "startDate";
            else if (el.getLocalName().equals("SBREndDate")) key = "endDate";
            else if (el.getLocalName().equals("BusinessDocument.GovernmentGeneratedIdentifier.Text")) key = "BusinessDocument.GovernmentGeneratedIdentifier.Text";
            if (key != null) {
                ZalrotroElementChildList cl = statement.getZalrotroElementChildList(key);
                // The first occurrence creates the child; a repeat overwrites it, so the last
                // value wins.
                if (cl.getChildCount() == 0) cl.addChild(el.getTextContent());
                else ((ZalrotroStringElement) cl.getChild(0)).setZalrotroElementValue(el.getTextContent());
            }
        }
    }
}
