package au.com.zalrotro.trn;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The event item handling that the forms IEE0003, CTR0009, IITR0005, SMSF0008,
 * PartnershipTrustReturn0007 and ReportingPartyIntermediaryForm share, for forms whose parents
 * differ. The lists are kept in the form's childrenAndMeta under "OverallEventItems" and
 * "BusinessEventItems".
 */
final class FormEventItems {

	private FormEventItems() {
	}

	/**
	 * Clears both event lists, skipping any that does not exist.
	 */
	static void remove(ZalrotroAbstractBranchElement form) {
		// The lists are cleared, not removed from childrenAndMeta, so both keys stay registered
		// for later adds.
		ZalrotroElementChildList zalrotroElementChildList = form.childrenAndMeta.get("OverallEventItems");
		if (zalrotroElementChildList != null) {
			zalrotroElementChildList.clearChildren();
		}
		zalrotroElementChildList = form.childrenAndMeta.get("BusinessEventItems");
		if (zalrotroElementChildList != null) {
			zalrotroElementChildList.clearChildren();
		}
	}

	/**
	 * Each load installs a fresh list, so items loaded earlier are dropped.
	 */
	static void loadOverall(ZalrotroAbstractBranchElement form, Document doc, Element root) throws Exception {
		load(form, "OverallEventItems", OverallEventItems.class, doc, root);
	}

	static void loadBusiness(ZalrotroAbstractBranchElement form, Document doc, Element root) throws Exception {
		load(form, "BusinessEventItems", BusinessEventItems.class, doc, root);
	}

	private static void load(ZalrotroAbstractBranchElement form, String listName, Class<? extends EventItems> itemsClass, Document doc, Element root) throws Exception {
		// Replacing the map entry discards the old list together with every item it held.
		form.childrenAndMeta.put(listName, new ZalrotroElementChildList(itemsClass, "http://www.zalrotro.com.au/", listName, null, null, null, 1, false));
		// The new list is empty, so this adds one items element of itemsClass for the load to
		// fill.
		EventItems eventItems = (EventItems) form.getOrAddChild(listName);
		// The items element reads its own entries starting from root.
		eventItems.loadSBRDocumentRoot(doc, root);
	}

	/**
	 * Adds to the single BusinessEventItems child, creating it on first use; without a
	 * BusinessEventItems list it throws "unable to add".
	 */
	static void addBusinessEventItem(ZalrotroAbstractBranchElement form, String severityCode, String errorCode, String shortDescription, String detailedDescription) throws Exception {
		EventItems items = (EventItems) form.getOrAddChild("BusinessEventItems");
		// A null child becomes this exception rather than a NullPointerException at the add.
		if (items == null) {
			throw new Exception("Error, unable to add BusinessEventItems");
		}
		items.addEventItem(severityCode, errorCode, shortDescription, detailedDescription);
	}

	/**
	 * As addBusinessEventItem, but the list must be registered (by the FXML or by loadBusiness)
	 * and its child must be a BusinessEventItems.
	 */
	static void addRegisteredBusinessEventItem(ZalrotroAbstractBranchElement form, String severityCode, String errorCode, String shortDescription, String detailedDescription) throws Exception {
		ZalrotroElementChildList gecl = form.getZalrotroElementChildList("BusinessEventItems");
		BusinessEventItems items = null;
		// Only the first child is ever used. An empty list gets one added, so repeated calls
		// append to the same holder.
		if (gecl.getChildCount() == 0) {
			// Both casts throw ClassCastException if the list was registered for another
			// EventItems type.
			items = (BusinessEventItems) gecl.addChild();
		} else {
			items = (BusinessEventItems) gecl.getChild(0);
		}
		if (items == null) {
			throw new Exception("Error, unable to add BusinessEventItems");
		}
		items.addEventItem(severityCode, errorCode, shortDescription, detailedDescription);
	}
}
