/*
 * Abstract holder for the event items of an ATO response: subclasses register the item list, and
 * this class adds items to it, counts them, returns them and derives a maximum severity. Loading
 * runs from loadSBRDocumentRoot through loadSBRDocumentElement to loadSBRDocumentElementEventItem,
 * which adds one new child per EventItem element and hands its fields to EventItem. A subclass
 * that registers no list under the converted key reads as empty, but adding an item to it throws.
 */
package au.com.zalrotro.trn;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The event items of an ATO response (http://sbr.gov.au/comn/event.02.data). Each subclass
 * registers its own list of EventItem children; convertName("EventItem") gives that list's key.
 * The maximum severity is kept as a child of its own so that it saves and loads with the items.
 */
public abstract class EventItems extends ZalrotroAbstractBranchElement
{
	public static final String EVENT_NAMESPACE = "http://sbr.gov.au/comn/event.02.data";

	/**
	 * Ordered from lowest to highest; the array index is the rank compared in
	 * getMaximumSeverityCode.
	 */
	private static final String[] SEVERITIES = {"Information", "Warning", "Error"};

	public EventItems(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext)
	{
		this.namespace = namespace;
		this.name = name;
		this.sbrNamespace = sbrNamespace;
		this.sbrName = sbrName;
		this.sbrContext = sbrContext;
		childrenAndMeta.put("MaximumSeverityCode", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "MaximumSeverityCode", null, null, null, 1, true));
	}

	public int getEventItemCount()
	{
		// A missing list reads as zero items rather than an error.
		ZalrotroElementChildList gecl = childrenAndMeta.get(convertName("EventItem"));
		if (gecl == null) return 0;
		return gecl.getChildCount();
	}

	public EventItem getEventItem(int index)
	{
		ZalrotroElementChildList gecl = childrenAndMeta.get(convertName("EventItem"));
		// Null only when no list is registered; an out-of-range index is passed straight to the
		// child list.
		if (gecl == null) return null;
		return (EventItem) gecl.getChild(index);
	}

	/**
	 * Throws instead of returning null when the list is missing, so callers cast the result
	 * without a null check.
	 */
	protected ZalrotroElement addChild(String listKey) throws Exception
	{
		ZalrotroElementChildList gecl = childrenAndMeta.get(listKey);
		if (gecl == null)
			throw new Exception("Error, " + getZalrotroElementName() + " has no child list " + listKey);
		return gecl.addChild();
	}

	public void addEventItem(EventItem eventItem) throws Exception
	{
		ZalrotroElementChildList gecl = childrenAndMeta.get(convertName("EventItem"));
		if (gecl == null)
			throw new Exception("Error, unable to add event item");
		gecl.addChild(eventItem);
	}

	public void addEventItem(String severityCode, String errorCode, String shortDescription, String detailedDescription) throws Exception
	{
		// The item joins the list before its fields are set, so a failing setter leaves a partly
		// filled item in the list.
		EventItem item = (EventItem) addChild(convertName("EventItem"));
		item.setShortDescription(shortDescription);
		item.setSeverityCode(severityCode);
		item.setDetailedDescription(detailedDescription);
		item.setErrorCode(errorCode);
	}

	public void setMaximumSeverityCode(String value) throws Exception
	{
		((ZalrotroStringElement) getOrAddChild("MaximumSeverityCode")).setZalrotroElementValue(value);
	}

	/**
	 * The maximum severity set or loaded; when none was, the highest severity among the items
	 * (Error above Warning above Information), null without items.
	 */
	public String getMaximumSeverityCode()
	{
		ZalrotroElementChildList gecl = childrenAndMeta.get("MaximumSeverityCode");
		if (gecl != null && gecl.getChildCount() > 0)
		{
			String value = gecl.getChild(0).getZalrotroElementValue();
			// A stored null falls through to the value computed from the items.
			if (value != null) return value;
		}
		String result = null;
		int highest = -1;
		// Example: severities Warning, error and Information rank 1, 2 and 0, so highest ends at 2
		// and the result is "error" in the item's own spelling, as equalsIgnoreCase matched it; an
		// unknown severity matches no rank and is skipped.
		for (int i = 0; i < getEventItemCount(); i++)
		{
			String severity = getEventItem(i).getSeverityCode();
			for (int s = 0; s < SEVERITIES.length; s++)
			{
				if (SEVERITIES[s].equalsIgnoreCase(severity) && s > highest)
				{
					highest = s;
					result = severity;
				}
			}
		}
		return result;
	}

	/**
	 * Loads the event items of a response document: the root itself when it is an EventItems
	 * element, otherwise every EventItems element below it, otherwise every EventItem below it.
	 */
	public void loadSBRDocumentRoot(Document doc, Element root) throws Exception
	{
		// A root that matches by namespace and name but has no direct EventItem children returns
		// false, so the searches below still run.
		if (loadSBRDocumentElement(doc, root, null, false))
			return;
		// getElementsByTagNameNS searches every descendant in document order, not only the direct
		// children.
		NodeList lists = root.getElementsByTagNameNS(EVENT_NAMESPACE, "EventItems");
		if (lists.getLength() > 0)
		{
			for (int i = 0; i < lists.getLength(); i++)
				loadSBRDocumentElement(doc, (Element) lists.item(i), null, false);
			return;
		}
		// Reached only when no EventItems element exists anywhere below the root.
		NodeList items = root.getElementsByTagNameNS(EVENT_NAMESPACE, "EventItem");
		for (int i = 0; i < items.getLength(); i++)
			loadSBRDocumentElementEventItem(doc, (Element) items.item(i));
	}

	@Override
	public boolean loadSBRDocumentElement(Document doc, Element element, SBRContexts contexts, boolean lodgeOK) throws Exception
	{
		// Either namespace is accepted, so the same method reads a response list and this
		// element's own SBR form.
		if (element.getNamespaceURI() == null
				|| (!element.getNamespaceURI().equals(EVENT_NAMESPACE) && !element.getNamespaceURI().equals(getSBRNamespace())))
			return false;
		if (element.getLocalName() == null
				|| (!element.getLocalName().equals("EventItems") && !element.getLocalName().equals(getSBRName())))
			return false;
		// True only when at least one direct EventItem child was loaded; other children are
		// ignored.
		boolean result = false;
		NodeList childList = element.getChildNodes();
		for (int j = 0; j < childList.getLength(); j++)
		{
			Node child = childList.item(j);
			if (child.getNodeType() == Node.ELEMENT_NODE && EVENT_NAMESPACE.equals(child.getNamespaceURI())
					&& "EventItem".equals(child.getLocalName()))
			{
				loadSBRDocumentElementEventItem(doc, (Element) child);
				result = true;
			}
		}
		return result;
	}

	public void loadSBRDocumentElementEventItem(Document doc, Element eventItem) throws Exception
	{
		// An element of another namespace or name is dropped without creating an empty item.
		if (EVENT_NAMESPACE.equals(eventItem.getNamespaceURI()) && "EventItem".equals(eventItem.getLocalName()))
		{
			EventItem ei = (EventItem) addChild(convertName("EventItem"));
			ei.loadSBRDocumentElement(doc, eventItem, null, false);
		}
	}
}
