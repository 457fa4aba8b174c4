package au.com.zalrotro.trn;

/**
 * Event item list whose only child is ASOverallEventItem; each child is an EventItem and the -1
 * limit allows any number of them. Counting, getting and adding items come from EventItems
 * through convertName.
 */
public class ASOverallEventItems extends EventItems {

    public ASOverallEventItems(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) {
        super(namespace, name, sbrNamespace, sbrName, sbrContext);
        childrenAndMeta.put("ASOverallEventItem", new ZalrotroElementChildList(EventItem.class, "http://www.vendor.example/", "ASOverallEventItem", null, null, null, -1, false) );
    }

    /**
     * Maps the generic name EventItem to ASOverallEventItem, so generic lookups reach this class's
     * own child list.
     */
    protected String convertName(String name) {
        // Any other name, including null, passes through unchanged, so this class's other child
        // lists are still reached by their own names.
        if (name != null && ! name.isEmpty() && name.equals("EventItem")) {
            return "ASOverallEventItem";
        }
        return name;
    }

}
