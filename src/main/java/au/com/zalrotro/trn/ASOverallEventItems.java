package au.com.zalrotro.trn;

/**
 * Event item list whose only child is ASOverallEventItem; each child is an EventItem and the -1
 * limit allows any number of them.
 */
public class ASOverallEventItems extends EventItems {

    public ASOverallEventItems(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) {
        super(namespace, name, sbrNamespace, sbrName, sbrContext);
        childrenAndMeta.put("ASOverallEventItem", new ZalrotroElementChildList(EventItem.class, "http://www.vendor.example/", "ASOverallEventItem", null, null, null, -1, false) );
    }

    public int getEventItemCount() {
        ZalrotroElementChildList gecl = childrenAndMeta.get("ASOverallEventItem");
        if (gecl == null) { return 0; }
        return gecl.getChildCount();
    }

    public EventItem getEventItem(int index) {
        ZalrotroElementChildList gecl = childrenAndMeta.get("ASOverallEventItem");
        if (gecl == null) { return null; }
        return (EventItem) gecl.getChild(index);
    }

    public void addEventItem(String severityCode, String errorCode, String shortDescription, String detailedDescription) throws Exception {
        ZalrotroElementChildList gecl = childrenAndMeta.get("ASOverallEventItem");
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
     * Maps the generic name EventItem to ASOverallEventItem, so generic lookups reach this class's
     * own child list.
     */
    protected String convertName(String name) {
        if (name != null && ! name.isEmpty() && name.equals("EventItem")) {
            return "ASOverallEventItem";
        }
        return name;
    }

}
