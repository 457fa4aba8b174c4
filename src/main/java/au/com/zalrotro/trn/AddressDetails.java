package au.com.zalrotro.trn;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The address tuple of an activity statement. It is written as DIS0003AddressDetails writes an
 * address (nothing when empty, the country code only when not "au"); the facts inside the tuple
 * are pyde facts rather than facts in the tuple's own namespace.
 */
public class AddressDetails extends DIS0003AddressDetails {

    public AddressDetails(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) {
        super(namespace, name, sbrNamespace, sbrName, sbrContext);
        for (ZalrotroElementChildList cl : childrenAndMeta.values()) {
            if (cl.getSBRName() != null) cl.setSBRNamespace("http://sbr.gov.au/icls/py/pyde/pyde.02.00.data");
        }
    }

    /**
     * Reads this part from its FasV2 element: each child whose local name is one of the keys
     * above sets that field; other names are skipped.
     */
    public void loadFasV2ActivityStatement(Document doc, Element element) throws Exception {
        NodeList nodeList = element.getChildNodes();
        for (int i = 0; i < nodeList.getLength(); i++) {
            Node node = nodeList.item(i);
            if (node.getNodeType() != Node.ELEMENT_NODE) continue;
            Element el = (Element) node;
            ZalrotroElementChildList cl = childrenAndMeta.get(el.getLocalName());
            if (cl != null && cl.getChildIsLeaf()) {
                ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild(cl);
                gse.setZalrotroElementValue(el.getTextContent());
            }
        }
    }
}
