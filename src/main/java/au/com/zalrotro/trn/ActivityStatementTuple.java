package au.com.zalrotro.trn;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * What the organisation name, telephone and e-mail tuples of an activity statement share: the
 * tuple is in its module namespace, and the facts named to the constructor are pyde facts in the
 * tuple's context.
 */
abstract class ActivityStatementTuple extends ZalrotroAbstractBranchElement {

    ActivityStatementTuple(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext, String... factNames) {
        this.namespace = namespace;
        this.name = name;
        this.sbrNamespace = sbrNamespace;
        this.sbrName = sbrName;
        this.sbrContext = sbrContext;

        // Each fact uses its key as both its zalrotro name and its pyde name, in the tuple's own
        // context.
        for (String factName : factNames) {
            childrenAndMeta.put(factName, new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", factName, "http://sbr.gov.au/icls/py/pyde/pyde.02.00.data", factName, sbrContext, 1, true));
        }
    }

    public void loadFasV2ActivityStatement(Document doc, Element element) throws Exception {
        loadFasV2Facts(this, element);
    }

    /**
     * Reads a tuple from its FasV2 element: each child whose local name is one of the tuple's
     * keys sets that field; other names are skipped.
     */
    static void loadFasV2Facts(ZalrotroAbstractBranchElement tuple, Element element) throws Exception {
        NodeList nodeList = element.getChildNodes();
        for (int i = 0; i < nodeList.getLength(); i++) {
            Node node = nodeList.item(i);
            if (node.getNodeType() != Node.ELEMENT_NODE) continue;
            Element el = (Element) node;
            // Matched on local name alone, so a child in any namespace that has a key's name is
            // read.
            ZalrotroElementChildList cl = tuple.childrenAndMeta.get(el.getLocalName());
            // Only leaf lists are filled, so a child naming a branch list is skipped. A repeated
            // fact leaves the last value.
            if (cl != null && cl.getChildIsLeaf()) {
                ZalrotroStringElement gse = (ZalrotroStringElement) tuple.getOrAddChild(cl);
                gse.setZalrotroElementValue(el.getTextContent());
            }
        }
    }
}
