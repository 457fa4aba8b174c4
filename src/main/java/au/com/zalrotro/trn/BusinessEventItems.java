/*
 * Collects EventItem entries under an EventItems parent in an unbounded list, registered with -1
 * where single-value lists use 1, on top of whatever EventItems registers. Items arrive from an
 * SBR DOM element through the two load methods, or from code through addEventItem.
 * getEventItemCount and getEventItem read them back by position.
 */
package au.com.zalrotro.trn;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class BusinessEventItems extends EventItems {
  
  public BusinessEventItems (String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) {
    
    super (namespace, name, sbrNamespace, sbrName, sbrContext);
    
    childrenAndMeta.put("EventItem", new ZalrotroElementChildList (EventItem.class, "http://www.zalrotro.com.au/", "EventItem", null, null, null, -1, false));
        
  }

  public int getEventItemCount() {

    ZalrotroElementChildList gecl = childrenAndMeta.get("EventItem");
    if (gecl == null) return 0;
    return gecl.getChildCount();

  }

  public EventItem getEventItem(int index) {
    
    ZalrotroElementChildList gecl = childrenAndMeta.get("EventItem");
    if (gecl == null) return null;
    return (EventItem)gecl.getChild(index);
    
  }

  /**
   * Accepts the element only if its namespace is the SBR event namespace or this element's own SBR
   * namespace, and its local name is EventItems or its own SBR name; otherwise it returns false
   * with no change. It returns true once at least one EventItem child is loaded. contexts and
   * lodgeOK are not passed on, because each item is loaded with null and false.
   */
  public boolean loadSBRDocumentElement (Document doc, Element element, SBRContexts contexts, boolean lodgeOK) throws Exception {

    boolean result = false;
    
    if ((element.getNamespaceURI() == null) || 
         (element.getNamespaceURI().equals("http://sbr.gov.au/comn/event.02.data") == false &&
          element.getNamespaceURI().equals(getSBRNamespace()) == false)) return result;
    
    if ((element.getLocalName() == null) || 
        element.getLocalName().equals("EventItems") == false &&
        element.getLocalName().equals(getSBRName()) == false) return result;
    
    NodeList EventItems_childList = element.getChildNodes();
    for (int j=0; j<EventItems_childList.getLength(); j++) {

      Node EventItems_child = EventItems_childList.item(j);
      if (EventItems_child.getNodeType() == Node.ELEMENT_NODE) {

        Element EventItems_childElement = (Element)EventItems_child;
        // Children must be in the event namespace even when the parent matched through its own SBR
        // namespace.
        if (("http://sbr.gov.au/comn/event.02.data".equals(EventItems_childElement.getNamespaceURI())) &&
            ("EventItem".equals(EventItems_childElement.getLocalName()))
           ) {

          EventItem ei = (EventItem)addChild (convertName("EventItem"));
          ei.loadSBRDocumentElement(doc, EventItems_childElement, null, false);

          result = true;
          
        } 
      }
    }
    
    return result;
            
  }

  /**
   * Loads one EventItem element directly without the parent check, and ignores an element with any
   * other namespace or name.
   */
  public void loadSBRDocumentElementEventItem (Document doc, Element eventItem) throws Exception {
    
    if (("http://sbr.gov.au/comn/event.02.data".equals(eventItem.getNamespaceURI())) &&
        ("EventItem".equals(eventItem.getLocalName()))
       ) {

        EventItem ei = (EventItem)addChild (convertName("EventItem"));
        ei.loadSBRDocumentElement(doc, eventItem, null, false);

      } 
    
  }

  /**
   * Throws if the EventItem list is not registered; otherwise it appends a new item to that list
   * and sets its four fields.
   */
  public void addEventItem (String severityCode, String errorCode, String shortDescription, String detailedDescription) throws Exception {
    
    ZalrotroElementChildList gecl = childrenAndMeta.get("EventItem");
    if (gecl == null) {
      throw new Exception ("Error, unable to add event item");
    }
    
    EventItem item = (EventItem)gecl.addChild();
    
    item.setShortDescription(shortDescription);
    item.setSeverityCode(severityCode);
    item.setDetailedDescription(detailedDescription);
    item.setErrorCode(errorCode);
    
  }
  
}
