package au.com.zalrotro.trn;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Detail block of a transaction, read from a FasV2 entryPaySlipDetail element. Each element child with text of
 * its own is kept as a string child under its local name, in this element's namespace.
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
	 * Only a entryPaySlipDetail element is read; a repeated child keeps its last value.
	 */
	public void loadFasV2Transactions(Document doc, Element element) throws Exception {
		if (element.getLocalName() == null || !element.getLocalName().equals("entryPaySlipDetail")) {
			return;
		}
		NodeList nodeList = element.getChildNodes();
		for (int i = 0; i < nodeList.getLength(); i++) {
			Node node = nodeList.item(i);
			if (node.getNodeType() == Node.ELEMENT_NODE) {
				String localName = node.getLocalName();
				if (!childrenAndMeta.containsKey(localName)) {
					childrenAndMeta.put(localName, new ZalrotroElementChildList(ZalrotroStringElement.class, namespace, localName, null, null, null, 1, true));
				}
				ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild(localName);
				gse.setZalrotroElementValue(node.getTextContent());
			}
		}
	}
}
