package au.com.zalrotro.trn;

/**
 * Event item list whose only child is ASBusinessEventItem; each child is an EventItem and the -1
 * limit allows any number.
 */
public class ASBusinessEventItems extends EventItems {

    public ASBusinessEventItems(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) {
        super(namespace, name, sbrNamespace, sbrName, sbrContext);
        // The actual definition of this class. All elements of the form &lt;child name here&gt; require a line of
        // code to add a new child. These are the only elements permitted in this zalrotro element.
        // Add child lines should be in the order that the children are to be output here.
        childrenAndMeta.put("ASBusinessEventItem", new ZalrotroElementChildList(EventItem.class, "http://www.vendor.example/", "ASBusinessEventItem", null, null, null, -1, false) );
    }

    public int getEventItemCount() {
        ZalrotroElementChildList gecl = childrenAndMeta.get("ASBusinessEventItem");
        if (gecl == null) { return 0; }
        return gecl.getChildCount();
    }

    /**
     * Returns null when the child list is absent; an out-of-range index is left to the child list
     * to handle.
     */
    public EventItem getEventItem(int index) {
        ZalrotroElementChildList gecl = childrenAndMeta.get("ASBusinessEventItem");
        if (gecl == null) { return null; }
        return (EventItem) gecl.getChild(index);
    }

    /**
     * Throws only if the child list is missing, and every call appends a new item, so duplicate
     * items are never merged.
     */
    public void addEventItem(String severityCode, String errorCode, String shortDescription, String detailedDescription) throws Exception {
        ZalrotroElementChildList gecl = childrenAndMeta.get("ASBusinessEventItem");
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
     * Maps the generic name EventItem to the element name this list expects, so generic callers
     * reach the right child list.
     */
    protected String convertName(String name) {
        if (name != null && ! name.isEmpty() && name.equals("EventItem")) {
            return "ASBusinessEventItem";
        }
        return name;
    }

}
