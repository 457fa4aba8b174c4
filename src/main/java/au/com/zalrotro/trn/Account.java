/*
 * Holds one account's master fields and fills them from legacy XML in two shapes, a GL core
 * account element and a socialaccounts measurableMaster, each in a master-list form and an entry
 * form. Every write goes through setChildValue, which adds the field's single child when it is
 * missing and then sets its text, so a repeated source element overwrites the earlier value. Reads
 * go through getChild, which gives the first child or null. The measurable loader looks up other
 * accounts through the Business passed in, so those accounts must be loaded first for its lookup
 * to find them.
 */
package au.com.zalrotro.trn;

import javafx.beans.property.SimpleStringProperty;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Account is one ledger account master record, held like Provision as a branch of single-valued
 * string children in the zalrotro namespace, on the first line of a transaction. Getters return
 * null when a field has no child yet.
 */
public class Account extends ZalrotroAbstractBranchElement {

	/**
	 * No SBR namespace, name or context is set on the account or its fields, unlike the SBR-mapped
	 * elements of this package.
	 */
	public Account() throws Exception {
		name = "account";
		namespace = "http://www.zalrotro.com.au/";

		// The eleven fields below are all single-valued leaf strings with no SBR mapping; the keys
		// are also the element names.
		childrenAndMeta.put("accountIdentifier", new ZalrotroElementChildList (ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "accountIdentifier", null, null, null, 1, true));
		childrenAndMeta.put("accountName", new ZalrotroElementChildList (ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "accountName", null, null, null, 1, true));
		childrenAndMeta.put("accountDescription", new ZalrotroElementChildList (ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "accountDescription", null, null, null, 1, true));
		childrenAndMeta.put("accountClassificationReference", new ZalrotroElementChildList (ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "accountClassificationReference", null, null, null, 1, true));
		childrenAndMeta.put("accountActive", new ZalrotroElementChildList (ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "accountActive", null, null, null, 1, true));
		childrenAndMeta.put("accountDefaultProvisionIdentifier", new ZalrotroElementChildList (ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "accountDefaultProvisionIdentifier", null, null, null, 1, true));
		childrenAndMeta.put("accountRate", new ZalrotroElementChildList (ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "accountRate", null, null, null, 1, true));
		childrenAndMeta.put("accountNormalRateMultiplier", new ZalrotroElementChildList (ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "accountNormalRateMultiplier", null, null, null, 1, true));
		childrenAndMeta.put("accountPaymentDeductionType", new ZalrotroElementChildList (ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "accountPaymentDeductionType", null, null, null, 1, true));
		childrenAndMeta.put("accountApplySuper", new ZalrotroElementChildList (ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "accountApplySuper", null, null, null, 1, true));
		childrenAndMeta.put("accountApplyLeave", new ZalrotroElementChildList (ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "accountApplyLeave", null, null, null, 1, true));
	}

	/**
	 * Returns null for an unknown key or an empty list, which every getter passes on as null.
	 */
	private ZalrotroStringElement getChild(String childName) {
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(childName);
		if (zalrotroElementChildList == null || zalrotroElementChildList.getChildCount() == 0) {
			return null;
		}
		return (ZalrotroStringElement)zalrotroElementChildList.getChild(0);
	}

	private String getChildValue (String fieldName) {
		ZalrotroStringElement zalrotroStringElement = getChild(fieldName);
		if (zalrotroStringElement != null)
			return zalrotroStringElement.getZalrotroElementValue();
		else
			return null;
	}

	/**
	 * Gives the JavaFX property of the field so a view can bind to it; null until the field has a
	 * child, so a binding has to be made after the value is first set.
	 */
	private SimpleStringProperty getChildProperty (String fieldName) {
		ZalrotroStringElement zalrotroStringElement = getChild(fieldName);
		if (zalrotroStringElement != null)
			return zalrotroStringElement.getZalrotroElementProperty();
		else
			return null;
	}

	/**
	 * Adds the child on first write and reuses it afterwards, so each field keeps at most the one
	 * child its list allows.
	 */
	private void setChildValue (String fieldName, String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild(fieldName);
		gse.setZalrotroElementValue(value);
	}

	public String getAccountIdentifier () {
		return getChildValue("accountIdentifier");
	}

	public SimpleStringProperty getAccountIdentifierProperty () {
		return getChildProperty("accountIdentifier");
	}

	public String getAccountName () {
		return getChildValue("accountName");
	}

	public SimpleStringProperty getAccountNameProperty () {
		return getChildProperty("accountName");
	}

	public String getAccountDescription () {
		return getChildValue("accountDescription");
	}

	public SimpleStringProperty getAccountDescriptionProperty () {
		return getChildProperty("accountDescription");
	}

	public String getAccountClassificationReference () {
		return getChildValue("accountClassificationReference");
	}

	public SimpleStringProperty getAccountClassificationReferenceProperty () {
		return getChildProperty("accountClassificationReference");
	}

	public String getAccountActive () {
		return getChildValue("accountActive");
	}

	public SimpleStringProperty getAccountActiveProperty () {
		return getChildProperty("accountActive");
	}

	/**
	 * From here the getter names drop the account prefix of their keys; getRate, for example,
	 * reads accountRate.
	 */
	public String getDefaultProvisionIdentifier () {
		return getChildValue("accountDefaultProvisionIdentifier");
	}

	public SimpleStringProperty getDefaultProvisionIdentifierProperty () {
		return getChildProperty("accountDefaultProvisionIdentifier");
	}

	public String getRate () {
		return getChildValue("accountRate");
	}

	public SimpleStringProperty getRateProperty () {
		return getChildProperty("accountRate");
	}

	public String getNormalRateMultiplier () {
		return getChildValue("accountNormalRateMultiplier");
	}

	public SimpleStringProperty getNormalRateMultiplierProperty () {
		return getChildProperty("accountNormalRateMultiplier");
	}

	public String getPaymentDeductionType () {
		return getChildValue("accountPaymentDeductionType");
	}

	public SimpleStringProperty getPaymentDeductionTypeProperty () {
		return getChildProperty("accountPaymentDeductionType");
	}

	public String getApplySuper () {
		return getChildValue("accountApplySuper");
	}

	public SimpleStringProperty getApplySuperProperty () {
		return getChildProperty("accountApplySuper");
	}

	public String getApplyLeave () {
		return getChildValue("accountApplyLeave");
	}

	public SimpleStringProperty getApplyLeaveProperty () {
		return getChildProperty("accountApplyLeave");
	}

	/**
	 * The only public setter; every other field is filled by the loaders below.
	 */
	public void setAccountIdentifier(String identifier) throws Exception {
		setChildValue("accountIdentifier", identifier);
	}

	/**
	 * Reads an account element in the XBRL GL core namespace: accountMainID is the identifier
	 * (and marks the account active), accountMainDescription the name and accountType the
	 * classification reference. Any other element leaves the account unchanged.
	 */
	public void loadFasV2AccountList(Document doc, Element element) throws Exception {
		// Both namespace and local name must match, and a null namespace or name fails the test
		// instead of throwing.
		if (element.getNamespaceURI() != null && element.getNamespaceURI().equals("http://www.xbrl.org/int/gl/cor/2010-04-12")
				&& element.getLocalName() != null && element.getLocalName().equals("account")) {
			NodeList childNodes = element.getChildNodes();
			for (int j = 0; j < childNodes.getLength(); j++) {
				Node childNode = childNodes.item(j);
				if (childNode.getNodeType() == Node.ELEMENT_NODE) {
					Element el = (Element)childNode;
					// Meeting an identifier also marks the account active with the text true; the
					// other recognised children set one field each.
					if (el.getLocalName().equals("accountMainID")) {
						setChildValue("accountIdentifier", el.getTextContent());
						setChildValue("accountActive", "true");
					} else if (el.getLocalName().equals("accountMainDescription")) {
						setChildValue("accountName", el.getTextContent());
					} else if (el.getLocalName().equals("accountType")) {
						setChildValue("accountClassificationReference", el.getTextContent());
					}
				}
			}
		}
	}

	/**
	 * Reads a measurableMaster element in the socialaccounts namespace: measurableID is the
	 * identifier (and marks the account active), measurableDescription the name and
	 * measurableCostPerUnit the rate. Its account child names the ledger account the measurable
	 * posts to; that account's classification reference and default provision are taken from
	 * the business's account record, when the business holds one.
	 */
	public void loadFasV2AccountListMeasurable(Document doc, Element element, Business business) throws Exception {
		if (element.getNamespaceURI() != null && element.getNamespaceURI().equals("http://www.socialaccounts.com/gl/soc/2011-03-31")
				&& element.getLocalName() != null && element.getLocalName().equals("measurableMaster")) {
			NodeList childNodes = element.getChildNodes();
			for (int j = 0; j < childNodes.getLength(); j++) {
				Node childNode = childNodes.item(j);
				if (childNode.getNodeType() == Node.ELEMENT_NODE) {
					Element el = (Element)childNode;
					if (el.getLocalName().equals("measurableID")) {
						setChildValue("accountIdentifier", el.getTextContent());
						setChildValue("accountActive", "true");
					} else if (el.getLocalName().equals("measurableDescription")) {
						setChildValue("accountName", el.getTextContent());
					} else if (el.getLocalName().equals("measurableCostPerUnit")) {
						setChildValue("accountRate", el.getTextContent());
					} else if (el.getLocalName().equals("account") && business != null) {
						// If the account child has no accountMainID the identifier is null,
						// getAccountTransaction returns null for it, and nothing is copied.
						Transaction accountTransaction = business.getAccountTransaction(getFasV2AccountMainID(el));
						// The two copied values come from the record already in the business, so
						// an account loaded later than this measurable is not seen.
						if (accountTransaction != null) {
							setChildValue("accountClassificationReference", accountTransaction.getAccountClassificationReference());
							setChildValue("accountDefaultProvisionIdentifier", accountTransaction.getAccountDefaultProvisionIdentifier());
						}
					}
				}
			}
		}
	}

	/**
	 * Returns the text of the first accountMainID among the direct children, or null when there is
	 * none.
	 */
	private String getFasV2AccountMainID(Element element) {
		NodeList childNodes = element.getChildNodes();
		for (int j = 0; j < childNodes.getLength(); j++) {
			Node childNode = childNodes.item(j);
			// Only direct children are checked; an accountMainID nested deeper is not found.
			if (childNode.getNodeType() == Node.ELEMENT_NODE && childNode.getLocalName().equals("accountMainID")) {
				return childNode.getTextContent();
			}
		}
		return null;
	}

	/**
	 * Only the identifier is taken from an entry's account element, leaving the master fields
	 * untouched.
	 */
	public void loadFasV2Transactions(Document doc, Element element) throws Exception {
		if (element.getNamespaceURI() != null && element.getNamespaceURI().equals("http://www.xbrl.org/int/gl/cor/2010-04-12")
				&& element.getLocalName() != null && element.getLocalName().equals("account")) {
			// When the entry's account has no main identifier the existing identifier is left as
			// it is.
			String accountMainID = getFasV2AccountMainID(element);
			if (accountMainID != null) {
				setChildValue("accountIdentifier", accountMainID);
			}
		}
	}

	/**
	 * Only the identifier is taken from an entry's measurableMaster element.
	 */
	public void loadFasV2TransactionsMeasurable(Document doc, Element element) throws Exception {
		if (element.getNamespaceURI() != null && element.getNamespaceURI().equals("http://www.socialaccounts.com/gl/soc/2011-03-31")
				&& element.getLocalName() != null && element.getLocalName().equals("measurableMaster")) {
			NodeList childNodes = element.getChildNodes();
			for (int j = 0; j < childNodes.getLength(); j++) {
				Node childNode = childNodes.item(j);
				// Every measurableID child is applied in turn, so with several the last one wins.
				if (childNode.getNodeType() == Node.ELEMENT_NODE && childNode.getLocalName().equals("measurableID")) {
					setChildValue("accountIdentifier", childNode.getTextContent());
				}
			}
		}
	}

	/**
	 * Every field except the identifier is emptied, so the key stays while the master data is
	 * dropped.
	 */
	public void removeMasterFileInformation() {
		// Clears the children but keeps every list, so a field can be set again later through
		// setChildValue.
		for (String key : childrenAndMeta.keySet()) {
			if (!key.equals("accountIdentifier")) {
				childrenAndMeta.get(key).clearChildren();
			}
		}
	}
}
