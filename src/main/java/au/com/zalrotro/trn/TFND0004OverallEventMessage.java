package au.com.zalrotro.trn;

/**
 * Overall event items of the ATO response to a TFN declaration; the items are kept under their
 * own key.
 */
public class TFND0004OverallEventMessage extends EventItems
{
	public TFND0004OverallEventMessage(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext)
	{
		super(namespace, name, sbrNamespace, sbrName, sbrContext);
		// Items are stored under this key instead of the parent's, as convertName below arranges.
		childrenAndMeta.put("TFND0004OverallEventItem", new ZalrotroElementChildList(EventItem.class, "http://www.zalrotro.com.au/", "TFND0004OverallEventItem", null, null, null, -1, false));
	}

	/**
	 * Maps only the generic EventItem name onto this message's own key; every other name passes
	 * through unchanged.
	 */
	@Override
	protected String convertName(String name)
	{
		if ("EventItem".equals(name)) return "TFND0004OverallEventItem";
		return name;
	}
}
