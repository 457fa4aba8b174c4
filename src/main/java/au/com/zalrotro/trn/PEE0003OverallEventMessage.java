package au.com.zalrotro.trn;

/**
 * Overall event items of the ATO response to a pay event; the items are kept under their own key.
 */
public class PEE0003OverallEventMessage extends EventItems
{
	public PEE0003OverallEventMessage(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext)
	{
		super(namespace, name, sbrNamespace, sbrName, sbrContext);
		// The key must equal what convertName returns.
		childrenAndMeta.put("PEE0003OverallEventItem", new ZalrotroElementChildList(EventItem.class, "http://www.zalrotro.com.au/", "PEE0003OverallEventItem", null, null, null, -1, false));
	}

	@Override
	protected String convertName(String name)
	{
		// Incoming EventItem elements are renamed so they land in the PEE0003OverallEventItem
		// list.
		if ("EventItem".equals(name)) return "PEE0003OverallEventItem";
		return name;
	}
}
