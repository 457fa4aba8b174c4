/*
 * Collects event items in a list registered under the custom key PEE0003PayeeEventItem, and
 * overrides the EventItems count and index accessors to read from that list.
 * loadSBRDocumentElement accepts an EventItems container element and adds one EventItem child per
 * matching DOM child. loadSBRDocumentElementEventItem adds a single item instead, and both hand
 * the DOM element to the new EventItem to load itself.
 */
package au.com.zalrotro.trn;

import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PEE0003PayeeEventMessage extends EventItems {
	
	public PEE0003PayeeEventMessage(final String namespace, final String name, final String sbrNamespace, final String sbrName, final String sbrContext) {
		// After the superclass setup, a list keyed PEE0003PayeeEventItem is registered with no SBR
		// names, passing -1 where other registrations pass 1.
		super(namespace, name, sbrNamespace, sbrName, sbrContext );
		// "Custom" element
		childrenAndMeta.put("PEE0003PayeeEventItem",
				new ZalrotroElementChildList( EventItem.class,
						"http://www.vendor.example/","PEE0003PayeeEventItem", null, null, null, -1, false));
	}
	
	// Overrides
	
	@Override
	public int getEventItemCount() {		
		// Returns 0 rather than failing when the list is not registered.
		ZalrotroElementChildList gecl = childrenAndMeta.get("PEE0003PayeeEventItem"); 
		if (gecl == null) return 0;
		return  gecl.getChildCount(); 
	}
	
	@Override
	public EventItem getEventItem(final int index) {
		ZalrotroElementChildList gecl = childrenAndMeta.get("PEE0003PayeeEventItem"); 
		if (gecl == null) return null;
		// The index goes straight to getChild, with no range check in this method.
		return (EventItem) gecl.getChild(index);
	}
	
	@Override
	protected String convertName( final String name) {	
		if (name == null) return name;
		if (name.isEmpty()) return name;

		// Maps the incoming name EventItem to the custom key; any other name, including the key
		// itself, is returned unchanged.
		if (name.equals("EventItem")) return "PEE0003PayeeEventItem";
		return name;	
	}
	
	public void deleteEventItems(Set<EventItem> remove) throws Exception {
		
		ZalrotroElementChildList gecl = childrenAndMeta.get("PEE0003PayeeEventItem"); 
		if (gecl == null) return;
		
		// Removes the members of the given set from the list, and returns quietly when the list is
		// absent.
		gecl.removeChildCollection(remove);
		
	}

	// Override child loading
	
	@Override
	public boolean loadSBRDocumentElement(Document doc, Element element, SBRContexts contexts, boolean lodgeOK) throws Exception {
		// result becomes true once at least one EventItem child has been loaded; contexts and
		// lodgeOK are not consulted here. The namespace and name tests are independent, so an
		// element in the event namespace carrying this element's own SBR name is also accepted.
		boolean result = false;

		// Check current element
		if (element.getNamespaceURI() != null && 
				(element.getNamespaceURI().equals("http://sbr.gov.au/comn/event.02.data") 
						|| element.getNamespaceURI().equals(getSBRNamespace()))
				) {
			if (element.getLocalName() != null 
					&& (element.getLocalName().equals("EventItems") || element.getLocalName().equals(getSBRName()))
					) {
				
				// Given an acceptable element, loop over children
				NodeList EventItems_childList = element.getChildNodes();
				
				// Child node loop
				for (int j = 0; j < EventItems_childList.getLength(); j++) {
					// Text and comment nodes between elements are skipped by the node type test
					// below.
					Node EventItems_child = EventItems_childList.item(j);
					
					// Element
					if (EventItems_child.getNodeType() == Node.ELEMENT_NODE) {
						Element EventItems_childElement = (Element) EventItems_child; 
						
						// Element namespace and name check
						if("http://sbr.gov.au/comn/event.02.data".equals(EventItems_childElement.getNamespaceURI()) 
								&& "EventItem".equals(EventItems_childElement.getLocalName())
							) {
							
							// Can add
							EventItem ei = (EventItem) addChild(convertName("PEE0003PayeeEventItem"));
							ei.loadSBRDocumentElement(doc, EventItems_childElement, null, false);
							result = true;
							
						}
						
					}
				}
				
			}
		}
		return result;
	}
	
	public void loadSBRDocumentElementEventItem(Document doc, Element eventItem) throws Exception {
		// An element with any other namespace or local name is ignored, with no error and no
		// return value to signal it.
		if("http://sbr.gov.au/comn/event.02.data".equals(eventItem.getNamespaceURI()) 
				&& "EventItem".equals(eventItem.getLocalName())
			) {				
			EventItem ei = (EventItem) addChild(convertName("PEE0003PayeeEventItem"));
			ei.loadSBRDocumentElement(doc, eventItem, null, false);
		}
	}

}
