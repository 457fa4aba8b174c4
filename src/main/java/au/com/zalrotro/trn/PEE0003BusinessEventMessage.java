package au.com.zalrotro.trn;

/**
 * Business event items of the ATO response to a pay event; the items are kept under their own key.
 */
public class PEE0003BusinessEventMessage extends EventItems
{
	public PEE0003BusinessEventMessage(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext)
	{
		super(namespace, name, sbrNamespace, sbrName, sbrContext);
		// The key must equal what convertName returns.
		childrenAndMeta.put("PEE0003BusinessEventItem", new ZalrotroElementChildList(EventItem.class, "http://www.zalrotro.com.au/", "PEE0003BusinessEventItem", null, null, null, -1, false));
	}

	@Override
	protected String convertName(String name)
	{
		// Incoming EventItem elements are renamed so they land in the PEE0003BusinessEventItem
		// list.
		if ("EventItem".equals(name)) return "PEE0003BusinessEventItem";
		return name;
	}
}
