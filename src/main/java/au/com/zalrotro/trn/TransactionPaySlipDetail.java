package au.com.zalrotro.trn;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Detail block of a transaction, read from a FasV2 entryPaySlipDetail element. Each element child is kept, with
 * its text, as a string child under its local name, in this element's namespace.
 */
public class TransactionPaySlipDetail extends ZalrotroAbstractBranchElement {

	public TransactionPaySlipDetail(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) {
		this.namespace = namespace;
		this.name = name;
		this.sbrNamespace = sbrNamespace;
		this.sbrName = sbrName;
		this.sbrContext = sbrContext;
	}

	/**
	 * A name not yet held gets a single string child list, so the children read from FasV2 are
	 * written with the business file and load back from it.
	 */
	@Override
	public ZalrotroElementChildList getZalrotroElementChildList(String childName) {
		if (childName != null && !childrenAndMeta.containsKey(childName)) {
			childrenAndMeta.put(childName, new ZalrotroElementChildList(ZalrotroStringElement.class, namespace, childName, null, null, null, 1, true));
		}
		return childrenAndMeta.get(childName);
	}

	/**
	 * Only an entryPaySlipDetail element is read; a repeated child keeps its last value.
	 */
	public void loadFasV2Transactions(Document doc, Element element) throws Exception {
		if (element.getLocalName() == null || !element.getLocalName().equals("entryPaySlipDetail")) {
			return;
		}
		NodeList nodeList = element.getChildNodes();
		for (int i = 0; i < nodeList.getLength(); i++) {
			Node node = nodeList.item(i);
			if (node.getNodeType() == Node.ELEMENT_NODE) {
				ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild(node.getLocalName());
				gse.setZalrotroElementValue(node.getTextContent());
			}
		}
	}
}
