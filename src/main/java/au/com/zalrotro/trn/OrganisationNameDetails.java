package au.com.zalrotro.trn;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The organisation name tuple of an activity statement, written as an XBRL tuple.
 */
public class OrganisationNameDetails extends ZalrotroAbstractBranchElement {

    public OrganisationNameDetails(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) {
        this.namespace = namespace;
        this.name = name;
        this.sbrNamespace = sbrNamespace;
        this.sbrName = sbrName;
        this.sbrContext = sbrContext;

        // The tuple is in its module namespace; the facts inside it are pyde facts in the tuple's
        // context.
        childrenAndMeta.put("OrganisationNameDetails.OrganisationalNameType.Code", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "OrganisationNameDetails.OrganisationalNameType.Code", "http://sbr.gov.au/icls/py/pyde/pyde.02.00.data", "OrganisationNameDetails.OrganisationalNameType.Code", sbrContext, 1, true));
        childrenAndMeta.put("OrganisationNameDetails.OrganisationalName.Text", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "OrganisationNameDetails.OrganisationalName.Text", "http://sbr.gov.au/icls/py/pyde/pyde.02.00.data", "OrganisationNameDetails.OrganisationalName.Text", sbrContext, 1, true));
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
