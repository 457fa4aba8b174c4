/*
 * Keeps two string children for an employee counterparty's super details and fills them from a
 * social accounts identifierSuperannuationDetails element. The constructor registers both child
 * lists with null SBR namespace, name and context, so they carry no XBRL mapping. The getters read
 * through a private getChild that gives the first child or null. loadFasV2CounterpartyList creates
 * each child with getOrAddChild before setting its text, so the getters return null until a value
 * has been loaded.
 */
package au.com.zalrotro.trn;

import javafx.beans.property.SimpleStringProperty;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Superannuation details of an employee counterparty: the member number and the counterparty
 * that holds the super product, each stored as a single string child.
 */
public class CounterpartySuperDetails extends ZalrotroAbstractBranchElement {

	public CounterpartySuperDetails() {
		this.name = "counterpartySuperDetails";
		this.namespace = "http://www.zalrotro.com.au/";
		this.childrenAndMeta.put("counterpartyMemberNumber", 
			new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "counterpartyMemberNumber", null, null, null, 1, true));
		this.childrenAndMeta.put("superProductCounterparty", 
			new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "superProductCounterparty", null, null, null, 1, true));
	}

	/**
	 * Null both for an unregistered key and for a list that is still empty; only index 0 is read,
	 * and the cast relies on both lists being registered with ZalrotroStringElement.class.
	 */
	private ZalrotroStringElement getChild(String childName) {
		ZalrotroElementChildList zalrotroElementChildList = this.childrenAndMeta.get(childName);
		if (zalrotroElementChildList == null || zalrotroElementChildList.getChildCount() == 0) {
			return null;
		}
		return (ZalrotroStringElement) zalrotroElementChildList.getChild(0);
	}

	public String getCounterpartyMemberNumber() {
		ZalrotroStringElement gse = getChild("counterpartyMemberNumber");
		return gse == null ? null : gse.getZalrotroElementValue();
	}

	/**
	 * Gives the stored element's JavaFX property for binding, or null until the member number
	 * child exists.
	 */
	public SimpleStringProperty getCounterpartyMemberNumberProperty() {
		ZalrotroStringElement gse = getChild("counterpartyMemberNumber");
		return gse == null ? null : gse.getZalrotroElementProperty();
	}

	public String getSuperProductCounterparty() {
		ZalrotroStringElement gse = getChild("superProductCounterparty");
		return gse == null ? null : gse.getZalrotroElementValue();
	}

	public SimpleStringProperty getSuperProductCounterpartyProperty() {
		ZalrotroStringElement gse = getChild("superProductCounterparty");
		return gse == null ? null : gse.getZalrotroElementProperty();
	}

	/**
	 * Reads an identifierSuperannuationDetails element in the 2011-03-31 social accounts namespace;
	 * any other element is ignored, and a repeated child overwrites the earlier value.
	 */
	public void loadFasV2CounterpartyList(Document doc, Element element) throws Exception {
		// The namespace must match exactly, so an element of the same local name under another
		// namespace is ignored.
		if (! ("http://www.socialaccounts.com/gl/soc/2011-03-31".equals(element.getNamespaceURI())
				&& "identifierSuperannuationDetails".equals(element.getLocalName()))) {
			return;
		}
		NodeList nodeList = element.getChildNodes();
		for (int i = 0; i < nodeList.getLength(); i++) {
			Node node = nodeList.item(i);
			// Skips text nodes and comments between the child elements.
			if (node.getNodeType() != Node.ELEMENT_NODE) {
				continue;
			}
			// Children are matched by local name only, whatever their namespace; getTextContent
			// takes all text below the node.
			if ("identifierMemberNumber".equals(node.getLocalName())) {
				((ZalrotroStringElement) getOrAddChild("counterpartyMemberNumber")).setZalrotroElementValue(node.getTextContent());
			} else if ("identifierSuperProductCounterparty".equals(node.getLocalName())) {
				((ZalrotroStringElement) getOrAddChild("superProductCounterparty")).setZalrotroElementValue(node.getTextContent());
			}
		}
	}
}
