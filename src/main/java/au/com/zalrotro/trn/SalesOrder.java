/*
 * Models a sales order as a branch element whose children are a fixed set of single-valued string
 * fields, each registered in childrenAndMeta under its element name. The constructor sets the
 * element's own name and namespace, then builds one ZalrotroElementChildList per field. Every list
 * takes ZalrotroStringElement as its child type and shares one child namespace, which differs from
 * the element's own. Reads go through getChild, which returns a list's first entry, and
 * getChildValue, which unwraps that entry's string. Writes go through getOrAddChild, either
 * directly in setSalesOrderIdentifier or through setChildValue.
 */
package au.com.zalrotro.trn;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

public class SalesOrder extends ZalrotroAbstractBranchElement {

	/**
	 * Made namespace-aware in the constructor, so a builder taken from it keeps element namespaces
	 * when it parses or creates nodes.
	 */
	private DocumentBuilderFactory docFactory;
	private DocumentBuilder docBuilder;

	/**
	 * The constructor declares Exception because newDocumentBuilder can fail with a configuration
	 * error. Each field's map key must equal the element name given to its list, because getChild
	 * and setChildValue find a field only by that key.
	 */
	public SalesOrder() throws Exception {
		namespace = "http://www.zalrotro.com.au/";
		name = "salesOrder";

		// The factory and builder are set up before any list is registered, so an object is never
		// left with fields registered but no builder.
		docFactory = DocumentBuilderFactory.newInstance();
		docFactory.setNamespaceAware(true);
		docBuilder = docFactory.newDocumentBuilder();

		ZalrotroElementChildList gecl;
		// The arguments are the child type, the child namespace, the element name, three nulls,
		// then 1 and true. Every field below repeats this pattern and changes only the element
		// name.
		gecl = new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.ledgerworks.example/", "salesOrderIdentifier",
										  null, null, null,
										  1, true);
		// Keep this key in step with the element name above when adding or renaming a field, or
		// lookups by that name will miss it.
		this.childrenAndMeta.put("salesOrderIdentifier", gecl);

		gecl = new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.ledgerworks.example/", "salesOrderReference",
										  null, null, null,
										  1, true);
		this.childrenAndMeta.put("salesOrderReference", gecl);
		gecl = new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.ledgerworks.example/", "salesOrderType",
										  null, null, null,
										  1, true);
		this.childrenAndMeta.put("salesOrderType", gecl);
		gecl = new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.ledgerworks.example/", "salesOrderYear",
										  null, null, null,
										  1, true);
		this.childrenAndMeta.put("salesOrderYear", gecl);
		gecl = new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.ledgerworks.example/", "salesOrderToName",
										  null, null, null,
										  1, true);
		this.childrenAndMeta.put("salesOrderToName", gecl);
		gecl = new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.ledgerworks.example/", "salesOrderToABN",
										  null, null, null,
										  1, true);
		this.childrenAndMeta.put("salesOrderToABN", gecl);
		gecl = new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.ledgerworks.example/", "salesOrderToLine1",
										  null, null, null,
										  1, true);
		this.childrenAndMeta.put("salesOrderToLine1", gecl);
		gecl = new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.ledgerworks.example/", "salesOrderToLine2",
										  null, null, null,
										  1, true);
		this.childrenAndMeta.put("salesOrderToLine2", gecl);
		gecl = new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.ledgerworks.example/", "salesOrderToLocalityName",
										  null, null, null,
										  1, true);
		this.childrenAndMeta.put("salesOrderToLocalityName", gecl);
		gecl = new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.ledgerworks.example/", "salesOrderToStateOrTerritory",
										  null, null, null,
										  1, true);
		this.childrenAndMeta.put("salesOrderToStateOrTerritory", gecl);
		gecl = new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.ledgerworks.example/", "salesOrderToPostcode",
										  null, null, null,
										  1, true);
		this.childrenAndMeta.put("salesOrderToPostcode", gecl);
		gecl = new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.ledgerworks.example/", "salesOrderToCountry",
										  null, null, null,
										  1, true);
		this.childrenAndMeta.put("salesOrderToCountry", gecl);
		gecl = new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.ledgerworks.example/", "salesOrderToContactName",
										  null, null, null,
										  1, true);
		this.childrenAndMeta.put("salesOrderToContactName", gecl);
		gecl = new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.ledgerworks.example/", "salesOrderToContactPhone",
										  null, null, null,
										  1, true);
		this.childrenAndMeta.put("salesOrderToContactPhone", gecl);
		gecl = new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.ledgerworks.example/", "salesOrderToEmail",
										  null, null, null,
										  1, true);
		this.childrenAndMeta.put("salesOrderToEmail", gecl);
		gecl = new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.ledgerworks.example/", "salesOrderFromName",
										  null, null, null,
										  1, true);
		this.childrenAndMeta.put("salesOrderFromName", gecl);
		gecl = new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.ledgerworks.example/", "salesOrderFromABN",
										  null, null, null,
										  1, true);
		this.childrenAndMeta.put("salesOrderFromABN", gecl);
		gecl = new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.ledgerworks.example/", "salesOrderFromLine1",
										  null, null, null,
										  1, true);
		this.childrenAndMeta.put("salesOrderFromLine1", gecl);
		gecl = new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.ledgerworks.example/", "salesOrderFromLine2",
										  null, null, null,
										  1, true);
		this.childrenAndMeta.put("salesOrderFromLine2", gecl);
		gecl = new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.ledgerworks.example/", "salesOrderFromLocalityName",
										  null, null, null,
										  1, true);
		this.childrenAndMeta.put("salesOrderFromLocalityName", gecl);
		gecl = new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.ledgerworks.example/", "salesOrderFromStateOrTerritory",
										  null, null, null,
										  1, true);
		this.childrenAndMeta.put("salesOrderFromStateOrTerritory", gecl);
		gecl = new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.ledgerworks.example/", "salesOrderFromPostcode",
										  null, null, null,
										  1, true);
		this.childrenAndMeta.put("salesOrderFromPostcode", gecl);
		gecl = new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.ledgerworks.example/", "salesOrderFromCountry",
										  null, null, null,
										  1, true);
		this.childrenAndMeta.put("salesOrderFromCountry", gecl);
		gecl = new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.ledgerworks.example/", "salesOrderLevel",
										  null, null, null,
										  1, true);
		this.childrenAndMeta.put("salesOrderLevel", gecl);
		gecl = new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.ledgerworks.example/", "salesOrderDescription",
										  null, null, null,
										  1, true);
		this.childrenAndMeta.put("salesOrderDescription", gecl);
		gecl = new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.ledgerworks.example/", "salesOrderAmount",
										  null, null, null,
										  1, true);
		this.childrenAndMeta.put("salesOrderAmount", gecl);
		gecl = new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.ledgerworks.example/", "salesOrderGSTAmount",
										  null, null, null,
										  1, true);
		this.childrenAndMeta.put("salesOrderGSTAmount", gecl);
		gecl = new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.ledgerworks.example/", "salesOrderPaymentVerified",
										  null, null, null,
										  1, true);
		this.childrenAndMeta.put("salesOrderPaymentVerified", gecl);
		gecl = new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.ledgerworks.example/", "salesOrderPaymentStatus",
										  null, null, null,
										  1, true);
		this.childrenAndMeta.put("salesOrderPaymentStatus", gecl);
		gecl = new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.ledgerworks.example/", "salesOrderResponseCode",
										  null, null, null,
										  1, true);
		this.childrenAndMeta.put("salesOrderResponseCode", gecl);
		gecl = new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.ledgerworks.example/", "salesOrderResponseText",
										  null, null, null,
										  1, true);
		this.childrenAndMeta.put("salesOrderResponseText", gecl);
		gecl = new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.ledgerworks.example/", "salesOrderInvoiceDate",
										  null, null, null,
										  1, true);
		this.childrenAndMeta.put("salesOrderInvoiceDate", gecl);
		gecl = new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.ledgerworks.example/", "salesOrderPaymentTime",
										  null, null, null,
										  1, true);
		this.childrenAndMeta.put("salesOrderPaymentTime", gecl);
		gecl = new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.ledgerworks.example/", "salesOrderExpires",
										  null, null, null,
										  1, true);
		this.childrenAndMeta.put("salesOrderExpires", gecl);
		gecl = new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.ledgerworks.example/", "salesOrderModifiedTime",
										  null, null, null,
										  1, true);
		this.childrenAndMeta.put("salesOrderModifiedTime", gecl);
	}

	/**
	 * Returns null both for an unregistered name and for a registered list with no entry, so a
	 * caller cannot tell an unknown field from an unset one. Otherwise it returns the list's first
	 * entry, and any later entries are ignored.
	 */
	public ZalrotroStringElement getChild(String childName) {
		ZalrotroElementChildList zalrotroElementChildList = this.childrenAndMeta.get(childName);
		if (zalrotroElementChildList != null) {
			if (zalrotroElementChildList.getChildCount()==0) {
				return null;
			}
			// The cast holds because every list in this class is built with
			// ZalrotroStringElement.class.
			return (ZalrotroStringElement)zalrotroElementChildList.getChild(0);
		}
		return null;
	}

	/**
	 * A null value clears the field instead of storing null. The list is emptied, so a later
	 * getChildValue reaches the empty-list branch of getChild and returns null. A null value for
	 * an unregistered name is ignored without error.
	 */
	protected void setChildValue(String name, String value) throws Exception {
		if (value == null) {
			ZalrotroElementChildList gecl = childrenAndMeta.get(name);
			if (gecl != null) {
				gecl.clearChildren();
			}
			return;
		}
		// For a non-null value the first entry is reused or a new one is added. If getOrAddChild
		// returns null, the call fails with an exception that names both the field and this
		// element.
		ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild(name);
		if (gse==null)
			throw new Exception("Error, unable to set child value for "+name+", in " + this.name);
		gse.setZalrotroElementValue(value);
	}

	/**
	 * Returns null when the field is unregistered or has no entry. Otherwise it returns the first
	 * entry's stored string unchanged.
	 */
	public String getChildValue(String fieldName) {
		ZalrotroStringElement zalrotroStringElement = getChild(fieldName);
		if (zalrotroStringElement != null) {
			return zalrotroStringElement.getZalrotroElementValue();
		}
		return null;
	}

	public String getSalesOrderIdentifier() {
		return getChildValue("salesOrderIdentifier");
	}

	/**
	 * This writes through getOrAddChild directly rather than through setChildValue. A null value
	 * is therefore handed to the element instead of clearing the list.
	 */
	public void setSalesOrderIdentifier(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("salesOrderIdentifier");
		gse.setZalrotroElementValue(value);
	}

	/**
	 * Each getter below reads one registered field through getChildValue and returns the raw
	 * string, with no parsing of years, amounts or statuses.
	 */
	public String getSalesOrderYear() {
		return getChildValue("salesOrderYear");
	}

	public String getSalesOrderPaymentStatus() {
		return getChildValue("salesOrderPaymentStatus");
	}

	public String getSalesOrderAmount() {
		return getChildValue("salesOrderAmount");
	}

	public String getSalesOrderDescription() {
		return getChildValue("salesOrderDescription");
	}
}
