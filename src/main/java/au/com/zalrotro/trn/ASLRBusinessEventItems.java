package au.com.zalrotro.trn;

/**
 * Event item list whose only child is ASLRBusinessEventItem; each child is an EventItem and the -1
 * limit allows any number of them.
 */
public class ASLRBusinessEventItems extends EventItems {

    public ASLRBusinessEventItems(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) {
        super(namespace, name, sbrNamespace, sbrName, sbrContext);
        // The actual definition of this class. All elements of the form &lt;child name here&gt; require a line of
        // code to add a new child. These are the only elements permitted in this zalrotro element.
        // Add child lines should be in the order that the children are to be output here.
        childrenAndMeta.put("ASLRBusinessEventItem", new ZalrotroElementChildList(EventItem.class, "http://www.vendor.example/", "ASLRBusinessEventItem", null, null, null, -1, false) );
    }

    public int getEventItemCount() {
        ZalrotroElementChildList gecl = childrenAndMeta.get("ASLRBusinessEventItem");
        if (gecl == null) { return 0; }
        return gecl.getChildCount();
    }

    /**
     * Returns null when the child list is absent; an out-of-range index is left to the child list
     * to handle.
     */
    public EventItem getEventItem(int index) {
        ZalrotroElementChildList gecl = childrenAndMeta.get("ASLRBusinessEventItem");
        if (gecl == null) { return null; }
        return (EventItem) gecl.getChild(index);
    }

    /**
     * Throws only if the child list is missing, and each call appends a new item, so repeated
     * calls add duplicate items.
     */
    public void addEventItem(String severityCode, String errorCode, String shortDescription, String detailedDescription) throws Exception {
        ZalrotroElementChildList gecl = childrenAndMeta.get("ASLRBusinessEventItem");
        if (gecl == null) {
            throw new Exception("Error, unable to add event item");
        }
        EventItem item = (EventItem)gecl.addChild();
        item.setShortDescription(shortDescription);
        item.setSeverityCode(severityCode);
        item.setDetailedDescription(detailedDescription);
        item.setErrorCode(errorCode);
    }

    /**
     * Maps the generic name EventItem to ASLRBusinessEventItem, so generic lookups reach this
     * class's own child list.
     */
    protected String convertName(String name) {
        if (name != null && ! name.isEmpty() && name.equals("EventItem")) {
            return "ASLRBusinessEventItem";
        }
        return name;
    }

}
