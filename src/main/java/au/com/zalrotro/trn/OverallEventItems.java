/*
 * Holds a list of EventItem children and fills it from SBR XML or from plain strings.
 * loadSBRDocumentElement walks an EventItems element and hands each matching EventItem child to a
 * new EventItem to load. loadSBRDocumentElementEventItem does the same for a single element, and
 * addEventItem builds one item from four values. Every path adds to the one "EventItem" list that
 * the constructor registers and that the count and index getters read.
 */
package au.com.zalrotro.trn;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class OverallEventItems extends EventItems {

	public OverallEventItems (String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) {
		super (namespace, name, sbrNamespace, sbrName, sbrContext);
		// add children and associated metadata

		childrenAndMeta.put("EventItem",
				new ZalrotroElementChildList(EventItem.class, "http://www.zalrotro.com.au/", "EventItem", null, null, null, -1, false));
	}
	
	@Override
	public int getEventItemCount()
	{
		ZalrotroElementChildList gecl = childrenAndMeta.get("EventItem");
		
		if (gecl == null) return 0;
		else return gecl.getChildCount();
	}
	
	@Override
	public EventItem getEventItem(int index)
	{
		ZalrotroElementChildList gecl = childrenAndMeta.get("EventItem");
		
		if (gecl == null) return null;
		else return (EventItem) gecl.getChild(index);
	}

	@Override
	public boolean loadSBRDocumentElement(Document doc, Element element, SBRContexts contexts, boolean lodgeOK) throws Exception {
		boolean result = false;
		
		// Accepts the element when its namespace is the fixed event data namespace or this
		// object's SBR namespace; a null namespace gives false.
		if ((element.getNamespaceURI() != null) && 
			(element.getNamespaceURI().equals("http://sbr.gov.au/comn/event.02.data") || 
			element.getNamespaceURI().equals(this.getSBRNamespace()))) {
		
			if (element.getLocalName() != null) {

				// now, what kind of element are we dealing with?
				if (!element.getLocalName().equals("EventItems") &&
					!element.getLocalName().equals(this.getSBRName())) {
					return false;
				}
				
				
				NodeList EventItems_childList = element.getChildNodes();
				
				// Only EventItem children in the fixed event namespace are loaded, even when the
				// parent matched on this object's own SBR namespace. result becomes true at the
				// first one, so an EventItems element with no such child returns false.
				for (int j= 0; j < EventItems_childList.getLength() ; j++) {	
					Node EventItems_child = EventItems_childList.item(j);
					if (EventItems_child.getNodeType() != Node.ELEMENT_NODE)
						continue;

					Element EventItems_childElement = (Element) EventItems_child ;

					if      
					(       
						(("http://sbr.gov.au/comn/event.02.data").equals (EventItems_childElement.getNamespaceURI()) && ("EventItem").equals (EventItems_childElement.getLocalName()))
	    			)
					{	
						EventItem ei = (EventItem) addChild(convertName("EventItem"));
						// The contexts and lodgeOK arguments are not passed on; each item loads
						// with null and false.
						ei.loadSBRDocumentElement(doc, EventItems_childElement, null, false);
						result = true;
					}
				}
			}
		}
		return result;
	}

	public void loadSBRDocumentElementEventItem(Document doc, Element eventItem) throws Exception {
		if (("http://sbr.gov.au/comn/event.02.data").equals (eventItem.getNamespaceURI()) && ("EventItem").equals (eventItem.getLocalName()))
		{
			EventItem ei = (EventItem) addChild(convertName("EventItem"));
			ei.loadSBRDocumentElement(doc, eventItem, null, false);
		}
	}

	public void addEventItem(String severityCode, String errorCode, String shortDescription, String detailedDescription) throws Exception
	{
		ZalrotroElementChildList gecl = childrenAndMeta.get("EventItem");
		
		if (gecl == null) throw new Exception("Error, unable to add event item");

		// The item joins the list before its fields are set, so if a setter throws, the item stays
		// in the list half filled.
		EventItem item = (EventItem) gecl.addChild();

		item.setShortDescription(shortDescription);
		item.setSeverityCode(severityCode);
		item.setDetailedDescription(detailedDescription);
		item.setErrorCode(errorCode);
	}


}
