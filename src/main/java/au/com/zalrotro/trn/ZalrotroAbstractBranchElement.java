/*
 * Builds composite elements that hold named child lists and move them between DOM trees and two
 * outgoing XML shapes. Children live in childrenAndMeta, keyed by local name in insertion order,
 * and each list knows its namespace, its child limit and whether its children are leaves. The load
 * methods first check the incoming element. They then route each element child to its list: a
 * single-valued list with an existing child reloads that child in place, and anything else goes
 * through addChildElement. appendToElement and the SBR builders walk the same lists in key order
 * to write XML back out, while the path methods descend one name segment per level.
 */
package au.com.zalrotro.trn;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Nothing here adds keys to childrenAndMeta, so the set of accepted child names is whatever
 * populates that map; unknown child names make addChildElement throw, while the load loops skip
 * them.
 */
public abstract class ZalrotroAbstractBranchElement extends ZalrotroAbstractElement
{
	// keeps children in insertion order
	LinkedHashMap<String, ZalrotroElementChildList> childrenAndMeta = new LinkedHashMap<String, ZalrotroElementChildList>();
	/**
	 * Holds the WS-Security utility Id; every document load replaces it with the attribute read
	 * from the element, and it is written back only when non-empty.
	 */
	protected String wsuid = null;
	
	public void setWsuId(String wsuid) throws Exception
	{
		this.wsuid = wsuid;
	}
	
	public String getWsuId()
	{
		return wsuid;
	}

	/**
	 * Creates a new child in the list registered under the converted local name and loads
	 * childElement into it. It throws if the local name is null, if no list is registered, or if
	 * the namespace does not match the list's. A list with a null namespace accepts only
	 * unqualified elements; otherwise the URIs must be equal.
	 */
	public void addChildElement(Document doc, Element childElement) throws Exception
	{
		String localName = childElement.getLocalName();
		if(localName == null)
			throw new Exception("Error: " + getZalrotroElementName() + " attempt to add element, with null local name.");
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(convertName(localName));
		if(zalrotroElementChildList == null)
			throw new Exception("Corrupted file trying to load " + localName + " into " + getZalrotroElementName());
		String namespace = zalrotroElementChildList.getNamespace();
		if(namespace == null && childElement.getNamespaceURI() != null)
			throw new Exception("Error: " + getZalrotroElementName() + " attempt to add element, " + localName + ", with namespace but was expecting no namespace");
		if(namespace != null && !namespace.equals(childElement.getNamespaceURI()))
			throw new Exception("Error: " + getZalrotroElementName() + " attempt to add element, " + localName + ", with incorrect namespace, " + childElement.getNamespaceURI());
		if(zalrotroElementChildList == null)
			throw new Exception("Error: " + getZalrotroElementName() + " is invalid child for " + localName);
		ZalrotroElement child = zalrotroElementChildList.addChild();
		child.loadDocumentElement(doc, childElement);
	}


	/**
	 * Returns the map itself, not a copy, so callers that change it change this element's
	 * children.
	 */
	public LinkedHashMap<String, ZalrotroElementChildList> getChildrenAndMeta()
	{
		return childrenAndMeta;
	}
	
	public ZalrotroElementChildList getZalrotroElementChildList(String childName)
	{
		return childrenAndMeta.get(childName);
	}
	
	/**
	 * Null means absent rather than zero: addDouble(null, 2.0) is 2.0, addDouble(1.5, null) is
	 * 1.5, and only two nulls give null, which lets getSumFromPath start from null and skip
	 * children with no numeric value.
	 */
	protected Double addDouble(Double d1,Double d2)
	{
		if(d2 == null)
			return d1;
		if(d1 == null)
			return d2;
		return d1 + d2;
	}

	/**
	 * A null d2 leaves d1 unchanged and a null d1 negates d2, so subtractDouble(null, 3.0) is -3.0
	 * and subtractDouble(5.0, null) is 5.0.
	 */
	protected Double subtractDouble(Double d1,Double d2)
	{
		if(d2 == null)
			return d1;
		if(d1 == null)
		{
			if(d2 == null) return null;
			return -d2;
		}
		return d1 - d2;
	}

	/**
	 * Takes the first segment as a child name and sums getSumFromPath over every child in that
	 * list, passing the remainder down, or null when the path ends here; it returns null for an
	 * empty path, an unknown name or an empty list.
	 */
	@Override
	public Double getSumFromPath(String path) throws Exception
	{
		if(path == null || path.isEmpty()) return null;
		// The limit of 2 splits only at the first slash, so "a/b/c" gives "a" and "b/c", and each
		// child under a receives "b/c".
		String[] parts = path.split("/", 2);
		// A leading slash gives an empty first part and ends the lookup with null.
		if(parts.length <= 0 || parts[0] == null || parts[0].isEmpty())
			                return null;
		ZalrotroElementChildList gecl = getZalrotroElementChildList(parts[0]);
		if(gecl == null || gecl.getChildCount() == 0)
			return null;
		Double result = null;
		if (parts.length == 2)
		{
			for (ZalrotroElement ge : gecl.getList())
			{
				result = addDouble(result, ge.getSumFromPath(parts[1]));
			}
		}
		else
		{
			for (ZalrotroElement ge : gecl.getList())
			{
				result = addDouble(result, ge.getSumFromPath(null));
			}
		}
		return result;
	}

	/**
	 * Resolves one segment per level like getSumFromPath. When the path ends here, the chosen
	 * child gets a null path; a leaf then answers with its own value, while a branch answers null.
	 * For example, "a/b" returns the text of b under the first a.
	 */
	@Override
	public String getValueFromPath(String path) throws Exception
	{
		if(path == null || path.isEmpty()) return null;
		String[] parts = path.split("/", 2);
		if(parts.length <= 0 || parts[0] == null || parts[0].isEmpty())
			                return null;
		ZalrotroElementChildList gecl = getZalrotroElementChildList(parts[0]);
		if(gecl == null || gecl.getChildCount() == 0)
			return null;
		if (parts.length == 2)
		{
			for (ZalrotroElement ge : gecl.getList())
			{
				// only the first child is consulted
				return ge.getValueFromPath(parts[1]);
			}
		}
		else
		{
			for (ZalrotroElement ge : gecl.getList())
			{
				// only the first child is consulted
				return ge.getValueFromPath(null);
			}
		}
		return null;
	}

	/**
	 * Accepts only an element in this element's namespace whose local name equals
	 * getZalrotroElementName, either directly or after convertName. Element children with no
	 * registered list are ignored. A single-valued list that already has a child reloads it in
	 * place, and each other child is appended through addChildElement; nothing here clears lists
	 * first.
	 */
	@Override
	public void loadDocumentElement(Document doc, Element element) throws Exception
	{
		if (element.getNamespaceURI() == null || !element.getNamespaceURI().equals(getZalrotroElementNamespace()) || (element.getLocalName() == null) || (
				!element.getLocalName().equals(getZalrotroElementName()) && !convertName(element.getLocalName()).equals(getZalrotroElementName())))
		{
			throw new Exception("Error: attempt to load " + element.getNamespaceURI() + " / " + element.getLocalName() + " into " + getZalrotroElementNamespace() + " / " + getZalrotroElementName());
		}
		NodeList nodeList = element.getChildNodes();
		for(int i = 0; i < nodeList.getLength(); i++)
		{
			Node node = nodeList.item(i);
			if(node.getNodeType() == Node.ELEMENT_NODE)
			{
				Element el = (Element) node;
				ZalrotroElementChildList gecl = getZalrotroElementChildList(convertName(el.getLocalName()));
				if(gecl != null)
				{
					boolean loaded = false;
					int maxC = gecl.getMaxChildren();
					// Only lists limited to one child reuse an existing entry; when getChild(0)
					// yields null, the child is created through addChildElement instead.
					if(maxC == 1)
					{
						ZalrotroElement ge = gecl.getChild(0);
						if(ge != null)
						{
							ge.loadDocumentElement(doc,el);
							loaded = true;
						}
					}
					if(!loaded)
					{
						addChildElement(doc, el);
					}
				}
			}
		}
		// Read after the children, this replaces any earlier wsuid with whatever getAttributeNS
		// returns for the WS-Security utility Id, even when the element lacks the attribute.
		setWsuId(element.getAttributeNS("http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd", "Id"));
	}

	/**
	 * Works like loadDocumentElement, but first empties every multi-valued list so that repeated
	 * children come only from the new element. Single-valued children are kept and overwritten
	 * recursively, so a single child absent from the new element keeps its old content.
	 */
	@Override
	public void loadDocumentElementOverwrite(Document doc, Element element) throws Exception
	{
		if (element.getNamespaceURI() == null || !element.getNamespaceURI().equals(getZalrotroElementNamespace()) || (element.getLocalName() == null) || (
				!element.getLocalName().equals(getZalrotroElementName()) && !convertName(element.getLocalName()).equals(getZalrotroElementName())))
		{
			throw new Exception("Error: attempt to load " + element.getLocalName() + " into " + getZalrotroElementName());
		}
		Set<String> childEse = getChildElementNameSet();
		Iterator<String> i = childEse.iterator();
		while(i.hasNext())
		{
			String key = i.next();
			ZalrotroElementChildList gecl = getZalrotroElementChildList(key);
			// A limit of -1 is handled the same as any limit above one.
			int maxC = gecl.getMaxChildren();
			// multi-valued children are rebuilt from the element
			if(maxC == -1 || maxC > 1)
			{
				gecl.clearChildren();
				continue;
			}
		}
		NodeList nodeList = element.getChildNodes();
		for(int i1 = 0; i1 < nodeList.getLength(); i1++)
		{
			Node node = nodeList.item(i1);
			if(node.getNodeType() == Node.ELEMENT_NODE)
			{
				Element el = (Element) node;
				ZalrotroElementChildList gecl = getZalrotroElementChildList(convertName(el.getLocalName()));
				if(gecl != null)
				{
					boolean loaded = false;
					int maxC = gecl.getMaxChildren();
					if(maxC == 1)
					{
						ZalrotroElement ge = gecl.getChild(0);
						if(ge != null)
						{
							// overwrite the existing single child in place
							ge.loadDocumentElementOverwrite(doc,el);
							loaded = true;
						}
					}
					if(!loaded)
					{
						// otherwise add a new child
						addChildElement(doc, el);
					}
				}
			}
		}
		setWsuId(element.getAttributeNS("http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd", "Id"));
	}

	/**
	 * Differs from loadDocumentElementOverwrite in the clearing pass: a single-valued list is also
	 * emptied unless its children are leaves, so non-leaf single children missing from the new
	 * element are dropped. A cleared list is refilled by the second pass, which adds a child when
	 * getChild(0) yields none.
	 */
	@Override
	public void loadDocumentElementOverwriteFull(Document doc, Element element) throws Exception
	{
		if (element.getNamespaceURI() == null || !element.getNamespaceURI().equals(getZalrotroElementNamespace()) || (element.getLocalName() == null) || (
				!element.getLocalName().equals(getZalrotroElementName()) && !convertName(element.getLocalName()).equals(getZalrotroElementName())))
		{
			throw new Exception("Error: attempt to load " + element.getLocalName() + " into " + getZalrotroElementName());
		}
		Set<String> childEse = getChildElementNameSet();
		Iterator<String> i = childEse.iterator();
		while(i.hasNext())
		{
			String key = i.next();
			ZalrotroElementChildList gecl = getZalrotroElementChildList(key);
			int maxC = gecl.getMaxChildren();
			// multi-valued children are rebuilt from the element
			if(maxC == -1 || maxC > 1)
			{
				gecl.clearChildren();
				continue;
			}
			// Leaf single values survive the clear so that the second pass can overwrite them in
			// place with loadDocumentElementOverwriteFull.
			boolean isleaf = gecl.getChildIsLeaf();
			if(!isleaf)
			{
				gecl.clearChildren();
			}
		}
		NodeList nodeList = element.getChildNodes();
		for(int i1 = 0; i1 < nodeList.getLength(); i1++)
		{
			Node node = nodeList.item(i1);
			if(node.getNodeType() == Node.ELEMENT_NODE)
			{
				Element el = (Element) node;
				ZalrotroElementChildList gecl = getZalrotroElementChildList(convertName(el.getLocalName()));
				if(gecl != null)
				{
					boolean loaded = false;
					int maxC = gecl.getMaxChildren();
					if(maxC == 1)
					{
						ZalrotroElement ge = gecl.getChild(0);
						if(ge != null)
						{
							ge.loadDocumentElementOverwriteFull(doc,el);
							loaded = true;
						}
					}
					if(!loaded)
					{
						addChildElement(doc, el);
					}
				}
			}
		}
		setWsuId(element.getAttributeNS("http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd", "Id"));
	}
	
	/**
	 * Clears and loads exactly as loadDocumentElementOverwriteFull does, but it does not check the
	 * element's own namespace or name and leaves wsuid untouched. It therefore accepts a root of
	 * any name, and it recurses into single children with this same method.
	 */
	@Override
	public void loadOtherElementOverwriteFull(Document doc, Element element) throws Exception
	{
		Set<String> childEse = getChildElementNameSet();
		Iterator<String> i = childEse.iterator();
		while(i.hasNext())
		{
			String key = i.next();
			ZalrotroElementChildList gecl = getZalrotroElementChildList(key);
			int maxC = gecl.getMaxChildren();
			// multi-valued children are rebuilt from the element
			if(maxC == -1 || maxC > 1)
			{
				gecl.clearChildren();
				continue;
			}
			boolean isleaf = gecl.getChildIsLeaf();
			if(!isleaf)
			{
				gecl.clearChildren();
			}
		}
		NodeList nodeList = element.getChildNodes();
		for(int i1 = 0; i1 < nodeList.getLength(); i1++)
		{
			Node node = nodeList.item(i1);
			if(node.getNodeType() == Node.ELEMENT_NODE)
			{
				Element el = (Element) node;
				ZalrotroElementChildList gecl = getZalrotroElementChildList(convertName(el.getLocalName()));
				if(gecl != null)
				{
					boolean loaded = false;
					int maxC = gecl.getMaxChildren();
					if(maxC == 1)
					{
						ZalrotroElement ge = gecl.getChild(0);
						if(ge != null)
						{
							ge.loadOtherElementOverwriteFull(doc,el);
							loaded = true;
						}
					}
					if(!loaded)
					{
						addChildElement(doc, el);
					}
				}
			}
		}
	}
	
	/**
	 * Creates this element, attaches it under element, then recurses over every child of every
	 * list in key order with the new node as parent. A null element hands off to the one-argument
	 * form, which makes this element the document root. The gx namespace and the XML Signature
	 * namespace get fixed gx and ds prefixes with an explicit xmlns declaration; any other
	 * namespace uses the bare name.
	 */
	@Override
	public void appendToElement(Document document, Element element)  throws Exception
	{
		if(document == null)
			throw new Exception("Error, append to element but document provided is null");
		if(element == null)
		{
			appendToElement(document);
			return;
		}
		Element child = null;
		if("http://www.zalrotro.com.au/".equals(namespace))
		{
			child = document.createElementNS(namespace, "gx:" + name);
			child.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:gx", "http://www.zalrotro.com.au/");
		}
		else if("http://www.w3.org/2000/09/xmldsig#".equals(namespace))
		{
			child = document.createElementNS(namespace, "ds:" + name);
			child.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:ds", "http://www.w3.org/2000/09/xmldsig#");
		}
		else
		{
			child = document.createElementNS(namespace, name);
		}
		// The Id is written with the wsu prefix only when set; an empty string counts as unset.
		if(wsuid != null && !wsuid.isEmpty())
		{
			child.setAttributeNS("http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd", "wsu:Id", wsuid);
		}
		// The node is attached before its children are built, so each recursive call appends to a
		// node that is already in the tree.
		element.appendChild(child);
		Iterator<String> it = getChildElementNameSet().iterator();
		while(it.hasNext())
		{
			String key = it.next();
			ZalrotroElementChildList zalrotroElementChildList = getZalrotroElementChildList(key);
			for(int i = 0; i < zalrotroElementChildList.getChildCount(); i++)
			{
				ZalrotroElement ge = zalrotroElementChildList.getChild(i);
				ge.appendToElement(document, child);
			}
		}
	}

	/**
	 * Writes the element for a document that is to be signed; elements holding secrets override
	 * it to leave them out.
	 */
	public void appendToElementSignable(Document document, Element element) throws Exception
	{
		appendToElement(document, element);
	}

	/**
	 * Builds the node the same way as the two-argument form, but adds it to the document itself.
	 * DOM allows only one document element, so this works on a document that has no root yet.
	 */
	@Override
	public void appendToElement(Document document) throws Exception
	{
		if(document == null)
			throw new Exception("Error, append to element but document provided is null");
		Element child = null;
		if("http://www.zalrotro.com.au/".equals(namespace))
		{
			child = document.createElementNS(namespace, "gx:" + name);
			child.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:gx", "http://www.zalrotro.com.au/");
		}
		else if("http://www.w3.org/2000/09/xmldsig#".equals(namespace))
		{
			child = document.createElementNS(namespace, "ds:" + name);
			child.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:ds", "http://www.w3.org/2000/09/xmldsig#");
		}
		else
		{
			child = document.createElementNS(namespace, name);
		}
		if(wsuid != null && !wsuid.isEmpty())
		{
			child.setAttributeNS("http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd", "wsu:Id", wsuid);
		}
		document.appendChild(child);
		Iterator<String> it = getChildElementNameSet().iterator();
		while(it.hasNext())
		{
			String key = it.next();
			ZalrotroElementChildList zalrotroElementChildList = getZalrotroElementChildList(key);
			for(int i = 0; i < zalrotroElementChildList.getChildCount(); i++)
			{
				ZalrotroElement ge = zalrotroElementChildList.getChild(i);
				ge.appendToElement(document, child);
			}
		}
	}

	/**
	 * Joins the element name with toString, so unless a subclass overrides toString the id follows
	 * the instance rather than its content.
	 */
	@Override
	public String getZalrotroElementKeyId()
	{
		return getZalrotroElementName() + "_" + this.toString();
	}

	@Override
	public String getZalrotroElementKeyValue()
	{
		return getZalrotroElementKeyId();
	}
	
	
	/**
	 * Returns the map's live key view in insertion order, which sets the output order for every
	 * writer here.
	 */
	@Override
	public Set<String> getChildElementNameSet()
	{
		return childrenAndMeta.keySet();
	}
	
	/**
	 * Returns null for an unregistered name; buildSBRElementChildElementSet and
	 * buildActivityStatementElement iterate the result directly, so they pass names taken from
	 * getChildElementNameSet.
	 */
	@Override
	public List<ZalrotroElement> getChildElementSet(String elementName)
	{
		ZalrotroElementChildList gecl = getZalrotroElementChildList(elementName);
		if(gecl == null) return null;
		return gecl.getList();
	}

	/**
	 * A branch has no text of its own, so buildActivityStatementElement writes xsi:nil for a
	 * branch flagged as a leaf.
	 */
	@Override
	public String getZalrotroElementValue()
	{
		return null;
	}
	
	/**
	 * Returns the first child of the named list, creating one when the list is empty; returns null
	 * for a null name or an unregistered list.
	 */
	protected ZalrotroElement getOrAddChild(String childName) throws Exception
	{
		if(childName == null)
			return null;
		ZalrotroElementChildList zalrotroElementChildList = getZalrotroElementChildList(childName);
		if(zalrotroElementChildList != null)
		{
			if(zalrotroElementChildList.getChildCount() == 0)
			{
				return zalrotroElementChildList.addChild();
			}
			else
				return zalrotroElementChildList.getChild(0);
		}
		return null;
	}
	
	/**
	 * Works like the name-based overload but starts from the list itself; a null list gives null.
	 */
	protected ZalrotroElement getOrAddChild(ZalrotroElementChildList zalrotroElementChildList) throws Exception
	{
		if(zalrotroElementChildList == null)
			return null;
		if(zalrotroElementChildList != null)
		{
			if(zalrotroElementChildList.getChildCount() == 0)
			{
				return zalrotroElementChildList.addChild();
			}
			else
				return zalrotroElementChildList.getChild(0);
		}
		return null;
	}
	
	/**
	 * Accepts an element only when its namespace and local name equal the SBR ones; otherwise it
	 * returns false. Each element child is offered in key order to the first child of every list,
	 * created if missing, and the first that returns true claims it. If none does, the method
	 * returns false at once and leaves earlier children loaded. Probing can create new children in
	 * lists that did not match.
	 */
	@Override
	public boolean loadSBRDocumentElement(Document doc, Element element, SBRContexts contexts, boolean lodgeOK) throws Exception
	{
		if (element.getNamespaceURI() == null || !element.getNamespaceURI().equals(getSBRNamespace()) || (element.getLocalName() == null) || (
				!element.getLocalName().equals(getSBRName())))
		{
			return false;
		}
		NodeList nodeList = element.getChildNodes();
		for(int i = 0; i < nodeList.getLength(); i++)
		{
			Node node = nodeList.item(i);
			if(node.getNodeType() == Node.ELEMENT_NODE)
			{
				Element element_child = (Element) node;
				boolean subresult = false;
				for(ZalrotroElementChildList cl : childrenAndMeta.values())
				{
					ZalrotroElement ge = getOrAddChild(cl);
					subresult = ge.loadSBRDocumentElement(doc, element_child, contexts, lodgeOK);
					if(subresult)
						break;
				}
				if(!subresult) return false;
			}
		}
		return true;
	}
	
	/**
	 * A null or unknown name counts as a leaf; otherwise the list's own flag decides.
	 */
	@Override
	public boolean getChildIsLeaf(String childName)
	{
		if(childName == null) 
			return true;
		ZalrotroElementChildList gecl = getZalrotroElementChildList(childName);
		if(gecl == null)
			return true;
		return gecl.getChildIsLeaf();
	}

	/**
	 * Branches carry no unit or decimals, so buildActivityStatementElement writes neither
	 * attribute for them.
	 */
	@Override
	public String getSBRUnitRef()
	{
		return null;
	}

	@Override
	public String getSBRDecimals()
	{
		return null;
	}

	/**
	 * Does nothing when no list is registered under elementName.
	 */
	public void removeChildElementCollection(String elementName,Collection<ZalrotroElement> removeCollection)
	{
		ZalrotroElementChildList gecl = getZalrotroElementChildList(elementName);
		if(gecl == null)
			return;
		gecl.removeChildCollection(removeCollection);
	}
	
	/**
	 * Builds every child of the named list under nextElement, even after one succeeds, and returns
	 * true when at least one of them produced content.
	 */
	protected boolean buildSBRElementChildElementSet(Document doc, Element nextElement, String childName)
	{
		boolean result = false;
		List<ZalrotroElement> childGEs = getChildElementSet(childName);
		for(ZalrotroElement ge_child : childGEs)
		{
			boolean subresult = ge_child.buildSBRElement(doc, nextElement);
			if(subresult)
			{
				result = true;
			}
		}
		return result;
	}
	
	/**
	 * Writes this element under a tns prefix, or passes straight through to its children when it
	 * has no SBR name. The node is attached first and its children are built into it. If none
	 * produced content, the node is removed again, so empty branches leave no element and the
	 * return value tells the parent whether anything was written. With a null parent, the node
	 * becomes the document root and is the only one declaring xmlns:tns.
	 */
	@Override
	public boolean buildSBRElement(Document doc, Element element)
	{
		String name = getSBRName();
		String namespace= getSBRNamespace();
		String nsp = "tns";
		Element nextElement = element;
		if(name != null)
		{
			Element child = doc.createElementNS(namespace, nsp + ":" + name);
			nextElement = child;
			if(element == null)
			{
				doc.appendChild(child);
				child.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:tns", namespace);
			}
			else
			{
				element.appendChild(child);
			}
		}
		
		boolean result = false;
		Set<String> childNames = getChildElementNameSet();
		if(childNames != null)
		{
			for(String childName : childNames)
			{
				boolean subresult = buildSBRElementChildElementSet(doc, nextElement, childName);
				if(subresult)
				{
					result = true;
				}
			}
		}
		// Removal uses the same parent the node was attached to above, so a false result leaves
		// the tree as it was before this call.
		if(!result && name != null)
		{
			if(element == null)
			{
				doc.removeChild(nextElement);
			}
			else
			{
				element.removeChild(nextElement);
			}
		}
		return result;
	}

	/**
	 * Uses the same wrap-and-prune scheme as buildSBRElement, but hands each list as a whole to
	 * the list's own buildSBRCollectionElement instead of visiting its children one by one.
	 */
	@Override
	public boolean buildSBRCollectionElement(Document doc, Element element)
	{
		String name = getSBRName();
		String namespace= getSBRNamespace();
		String nsp = "tns";
		Element nextElement = element;
		if(name != null)
		{
			Element child = doc.createElementNS(namespace, nsp + ":" + name);
			nextElement = child;
			if(element == null)
			{
				doc.appendChild(child);
				child.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:tns", namespace);
			}
			else
			{
				element.appendChild(child);
			}
		}
		
		boolean result = false;
		if(childrenAndMeta != null)
		{
			for(ZalrotroElementChildList gecl : childrenAndMeta.values())
			{
				if(gecl.buildSBRCollectionElement(doc, nextElement))
					result = true;
			}
		}
		if(!result && name != null)
		{
			if(element == null)
			{
				doc.removeChild(nextElement);
			}
			else
			{
				element.removeChild(nextElement);
			}
		}
		return result;
	}

	/**
	 * Formats the current instant in UTC as an ISO 8601 string with milliseconds and a literal Z
	 * suffix.
	 */
	protected String generateTimestamp()
	{
		Date date = new Date();
		Calendar calendar = GregorianCalendar.getInstance();
		calendar.setTime(date);
		SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return isoFormat.format(date);
	}
	
	/**
	 * Returns a random version 4 UUID in its 36-character text form.
	 */
	protected String generateUUID()
	{
		UUID uuid = UUID.randomUUID();
		return uuid.toString();
	}
	
	/**
	 * Appends a fixed domain after an @ to a random UUID, which gives an address-shaped message
	 * identifier.
	 */
	protected String generateMessageIdentifier()
	{
		UUID uuid = UUID.randomUUID();
		return uuid.toString() + "@ledger-messages.example";
	}
	
	/**
	 * Writes an XBRL-style fact tree, taking the prefix from ZalrotroTrnXBRL.getNamespacePrefix
	 * and dropping it when that returns null. As a leaf, the node gets contextRef, unitRef and its
	 * text; decimals is added only beside a non-empty value, and a null or empty value becomes
	 * xsi:nil="true". Otherwise every child is written under this node with its list's leaf flag.
	 * A null SBR name places them directly under element, which must be non-null whenever a name
	 * exists.
	 */
	@Override
	public void buildActivityStatementElement(Document doc, Element element, boolean childIsLeaf)
	{
		String name = getSBRName();
		String namespace = getSBRNamespace();
		String nsp = ZalrotroTrnXBRL.getNamespacePrefix(namespace);
		String context = getSBRContext();
		String unit = getSBRUnitRef();
		String decimals = getSBRDecimals();
		Element nextElement = element;
		if(name != null)
		{
			Element child;
			if(nsp != null)
				child = doc.createElementNS(namespace, nsp + ":" + name);
			else
				child = doc.createElementNS(namespace, name);
			if(childIsLeaf)
			{
				String value = getZalrotroElementValue();
				if(context != null && !context.isEmpty())
					child.setAttribute("contextRef", context);
				if(value != null && !value.isEmpty() && decimals != null && !decimals.isEmpty())
					child.setAttribute("decimals", decimals);
				if(unit != null && !unit.isEmpty())
					child.setAttribute("unitRef", unit);
				if(value != null && !value.isEmpty())
					child.setTextContent(value);
				else
				{
					child.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "xsi:nil", "true" );
				}
			}
			nextElement = child;
			element.appendChild(child);
		}
		if(!childIsLeaf)
		{
			Set<String> childNames = getChildElementNameSet();
			if(childNames != null)
			{
				for(String childName : childNames)
				{
					List<ZalrotroElement> childGEs = getChildElementSet(childName);
					for(ZalrotroElement ge_child : childGEs)
					{
						ge_child.buildActivityStatementElement(doc, nextElement, getChildIsLeaf(childName));
					}
				}
			}
		}
	}
	
	/**
	 * Stores the context here and pushes it into every existing child, recursively through
	 * branches, so the current subtree shares one context; children added later are not reached by
	 * this call.
	 */
	@Override
	public void setSBRContext(String value)
	{
		super.setSBRContext(value);
		for(ZalrotroElementChildList cl : childrenAndMeta.values())
		{
			for(ZalrotroElement ge : cl.getList())
			{
				ge.setSBRContext(value);
			}
		}
	}
	
	/**
	 * Is the identity here; because it is protected and not final, subclasses can override it, and
	 * every lookup by incoming local name, plus the root name check, passes through it.
	 */
	protected String convertName(String name)
	{
		return name;
	}
}
