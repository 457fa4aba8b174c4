/*
 * Holds one repeatable list of event items under the key "TFND0004BusinessEventItem", created in
 * the constructor. The count, lookup and add methods all fetch that same list from
 * childrenAndMeta. convertName maps the generic name "EventItem" to that key.
 */
package au.com.zalrotro.trn;

/**
 * 
 * Element for TFND0004BusinessEventMessage
 * 
 */
public class TFND0004BusinessEventMessage extends EventItems {

	public TFND0004BusinessEventMessage(String namespace, String name,
			String sbrNamespace, String sbrName, String sbrContext) {
		super(namespace, name, sbrNamespace, sbrName, sbrContext);
		// This is the only key the class registers, with null SBR metadata, so every method below
		// depends on this exact string.
		childrenAndMeta.put("TFND0004BusinessEventItem",
				new ZalrotroElementChildList(EventItem.class,
						"http://www.vendor.example/",
						"TFND0004BusinessEventItem", null, null, null, -1,
						false));
	}

	@Override
	public int getEventItemCount() {
		ZalrotroElementChildList gecl = childrenAndMeta
				.get("TFND0004BusinessEventItem");
		// This branch runs only if the entry was removed from childrenAndMeta after construction;
		// it reports 0 instead of failing.
		if (gecl == null) {
			return 0;
		} else {
			return gecl.getChildCount();
		}
	}

	@Override
	public EventItem getEventItem(int index) {
		ZalrotroElementChildList gecl = childrenAndMeta
				.get("TFND0004BusinessEventItem");
		if (gecl == null) {
			return null;
		} else {
			return (EventItem) gecl.getChild(index);
		}
	}

	@Override
	protected String convertName(String name) {
		// Only the exact string "EventItem" is renamed; null, empty or any other name is returned
		// unchanged.
		if (name != null && !name.isEmpty() && name.equals("EventItem")) {
			return "TFND0004BusinessEventItem";
		}
		return name;
	}

	/**
	 * Add a new event item
	 * 
	 * @throws Exception
	 *             if the event item list is missing
	 */
	public void addEventItem(String severityCode, String errorCode,
			String shortDescription, String detailedDescription)
			throws Exception {
		ZalrotroElementChildList gecl = childrenAndMeta
				.get("TFND0004BusinessEventItem");
		if (gecl == null) {
			throw new Exception("Error, unable to add event item");
		} else {
			// The fields are set after addChild returns, so the new item already sits in the list
			// while its values are still unset.
			EventItem ei = (EventItem) gecl.addChild();
			ei.setShortDescription(shortDescription);
			ei.setSeverityCode(severityCode);
			ei.setDetailedDescription(detailedDescription);
			ei.setErrorCode(errorCode);
		}
	}
}
