/*
 * Holds one response event as four string children with no SBR mapping, read and written through
 * private helpers keyed by child name. Getters return null until a value is set or loaded; setters
 * create the child on first use through getOrAddChild. loadSBRDocumentElement fills the children
 * from an EventItem element and reports whether it took the element, which EventItems relies on
 * while loading a response.
 */
package au.com.zalrotro.trn;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * One event of an ATO response: severity, error code and descriptions, kept as leaf children so
 * that they save and load with the file.
 */
public class EventItem extends ZalrotroAbstractBranchElement
{
	public EventItem(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext)
	{
		this.namespace = namespace;
		this.name = name;
		this.sbrNamespace = sbrNamespace;
		this.sbrName = sbrName;
		this.sbrContext = sbrContext;
		// The SBR namespace, name and context are null, so these children have no XBRL mapping.
		childrenAndMeta.put("SeverityCode", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "SeverityCode", null, null, null, 1, true));
		childrenAndMeta.put("ErrorCode", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "ErrorCode", null, null, null, 1, true));
		childrenAndMeta.put("ShortDescription", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "ShortDescription", null, null, null, 1, true));
		childrenAndMeta.put("DetailedDescription", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "DetailedDescription", null, null, null, 1, true));
	}

	private String getChildValue(String key)
	{
		ZalrotroElementChildList gecl = childrenAndMeta.get(key);
		// Null for an unknown key and for a child not yet created; only the first child of the
		// list is read.
		if (gecl == null || gecl.getChildCount() == 0) return null;
		return gecl.getChild(0).getZalrotroElementValue();
	}

	/**
	 * The cast holds because every key passed here was registered with
	 * ZalrotroStringElement.class.
	 */
	private void setChildValue(String key, String value) throws Exception
	{
		((ZalrotroStringElement) getOrAddChild(key)).setZalrotroElementValue(value);
	}

	public String getSeverityCode() { return getChildValue("SeverityCode"); }
	public String getErrorCode() { return getChildValue("ErrorCode"); }
	public String getShortDescription() { return getChildValue("ShortDescription"); }
	public String getDetailedDescription() { return getChildValue("DetailedDescription"); }

	public void setSeverityCode(String value) throws Exception { setChildValue("SeverityCode", value); }
	public void setErrorCode(String value) throws Exception { setChildValue("ErrorCode", value); }
	public void setShortDescription(String value) throws Exception { setChildValue("ShortDescription", value); }
	public void setDetailedDescription(String value) throws Exception { setChildValue("DetailedDescription", value); }

	/**
	 * Reads an event.02.data EventItem by the local names of its children (Error.Code,
	 * Severity.Code, Short.Description, Detailed.Description); the contexts are not used.
	 */
	@Override
	public boolean loadSBRDocumentElement(Document doc, Element element, SBRContexts contexts, boolean lodgeOK) throws Exception
	{
		// Only the local name is checked, not the namespace, so an EventItem element in any
		// namespace is read.
		if (!"EventItem".equals(element.getLocalName()))
			return false;
		NodeList childList = element.getChildNodes();
		for (int i = 0; i < childList.getLength(); i++)
		{
			Node node = childList.item(i);
			// Text nodes and comments between the children are skipped.
			if (node.getNodeType() != Node.ELEMENT_NODE) continue;
			String localName = node.getLocalName();
			String value = node.getTextContent();
			// Unknown child names are ignored; a repeated child overwrites the earlier value,
			// since the setter reuses the existing child.
			if ("Error.Code".equals(localName))
				setErrorCode(value);
			else if ("Severity.Code".equals(localName))
				setSeverityCode(value);
			else if ("Short.Description".equals(localName))
				setShortDescription(value);
			else if ("Detailed.Description".equals(localName))
				setDetailedDescription(value);
		}
		// True even when no known child was found, so an empty EventItem still counts as loaded.
		return true;
	}
}
