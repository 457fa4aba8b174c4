package au.com.zalrotro.trn;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * What TransactionPaySlipDetail and TransactionProvisionDetails share: a detail block of a
 * transaction, read from the FasV2 element named to the constructor. Each element child is kept,
 * with its text, as a string child under its local name, in this element's namespace.
 */
abstract class TransactionDetails extends ZalrotroAbstractBranchElement {

	private final String fasV2Name;

	TransactionDetails(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext, String fasV2Name) {
		this.namespace = namespace;
		this.name = name;
		this.sbrNamespace = sbrNamespace;
		this.sbrName = sbrName;
		this.sbrContext = sbrContext;
		this.fasV2Name = fasV2Name;
	}

	/**
	 * A name not yet held gets a single string child list, so the children read from FasV2 are
	 * written with the business file and load back from it.
	 */
	@Override
	public ZalrotroElementChildList getZalrotroElementChildList(String childName) {
		// A null name adds no list.
		if (childName != null && !childrenAndMeta.containsKey(childName)) {
			// New lists use this element's namespace and no SBR names, so they are kept only in
			// the business file.
			childrenAndMeta.put(childName, new ZalrotroElementChildList(ZalrotroStringElement.class, namespace, childName, null, null, null, 1, true));
		}
		return childrenAndMeta.get(childName);
	}

	/**
	 * Only an element with the FasV2 name is read; a repeated child keeps its last value.
	 */
	public void loadFasV2Transactions(Document doc, Element element) throws Exception {
		// Only the local name is compared; the namespace is not checked, so any element with this
		// local name is read.
		if (element.getLocalName() == null || !element.getLocalName().equals(fasV2Name)) {
			return;
		}
		NodeList nodeList = element.getChildNodes();
		for (int i = 0; i < nodeList.getLength(); i++) {
			Node node = nodeList.item(i);
			if (node.getNodeType() == Node.ELEMENT_NODE) {
				// Grandchildren are not walked one by one: getTextContent joins the text of all
				// descendants into the child's single value.
				ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild(node.getLocalName());
				gse.setZalrotroElementValue(node.getTextContent());
			}
		}
	}
}
