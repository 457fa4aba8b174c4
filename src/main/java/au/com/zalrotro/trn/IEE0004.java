/*
 * Defines the iee0004 element, loaded from an FXML file, which builds its document from RP period
 * dates and keeps event messages. Identifier getters read values from the RP and INT children.
 * Event items can be loaded from a parsed DOM or added one at a time, and removeEventMessages
 * empties both event item slots. buildIEE0004Document writes the start and end dates into RP
 * before building, so RP must exist for them to appear.
 */
package au.com.zalrotro.trn;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class IEE0004 extends ZalrotroFXMLBranchElement {
            
    public IEE0004() throws Exception {
        this("iee0004.fxml");
    }
        
    public IEE0004(String childrenXml) throws Exception {
        
        // The fields below are assigned after the superclass constructor returns, so they are the
        // values this object ends with.
        super(childrenXml);
        
        this.name = "iee0004";
        this.namespace = "http://www.zalrotro.com.au/";
        this.sbrNamespace = "http://www.sbr.gov.au/ato/iee";
        this.sbrName = "IEE";

        this.sbrContext = null;
    }

    public void removeEventMessages()
    {
        // Either slot may be absent from childrenAndMeta, so each one is checked before clearing.
        // The slots stay registered and are only emptied.
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("OverallEventItems");
        if ( zalrotroElementChildList != null )
        {
            zalrotroElementChildList.clearChildren();
        }
        zalrotroElementChildList = childrenAndMeta.get("BusinessEventItems");
        if ( zalrotroElementChildList != null )
        {
            zalrotroElementChildList.clearChildren();
        }
    }
    
    public void loadSBROverallEventItemsDocument(org.w3c.dom.Document doc,Element root) throws Exception 
    {
        // A new list replaces any earlier OverallEventItems slot, so getOrAddChild below takes its
        // child from the fresh list.
        childrenAndMeta.put("OverallEventItems",new ZalrotroElementChildList(OverallEventItems.class,"http://www.zalrotro.com.au/","OverallEventItems",
        null,null,null,1,false));
        EventItems overallEventItems = (EventItems)getOrAddChild("OverallEventItems");

        overallEventItems.loadSBRDocumentRoot(doc,root);
    }
    
    public void loadSBRBusinessEventItemsDocument(org.w3c.dom.Document doc,Element root) throws Exception 
    {
        
        childrenAndMeta.put("BusinessEventItems",new ZalrotroElementChildList(BusinessEventItems.class,"http://www.zalrotro.com.au/","BusinessEventItems",
        null,null,null,1,false));
        EventItems businessEventItems = (EventItems)getOrAddChild("BusinessEventItems");

        businessEventItems.loadSBRDocumentRoot(doc,root);
    }

    public String getIdentifiersTaxFileNumberIdentifier()
    {
        // Returns null when there is no RP child; the other identifier getters follow the same
        // pattern with RP or INT.
        IEE0004RP rp = (IEE0004RP)getChild("RP");
        if ( rp == null )
        {
            return null;
        }
        return rp.getChildValue("TaxFileNumberId");
    }

    public String getIdentifiersAustralianBusinessNumberIdentifier()
    {
        IEE0004RP rp = (IEE0004RP)getChild("RP");
        if ( rp == null )
        {
            return null;
        }
        return rp.getChildValue("AustralianBusinessNumberId");
    }

    public String getAgentIdentifiersTaxAgentNumberIdentifier()
    {
        IEE0004INT i = (IEE0004INT)getChild("INT");
        if ( i == null )
        {
            return null;
        }
        return i.getChildValue("TaxAgentNumberId");
    }
    
    public String getAgentIdentifiersAustralianBusinessNumberIdentifier()
    {
        IEE0004INT i = (IEE0004INT)getChild("INT");
        if ( i == null )
        {
            return null;
        }
        return i.getChildValue("AustralianBusinessNumberId");
    }

    public EventItems getOverallEventItems()
    {
        return (EventItems)getChild("OverallEventItems");
    }
    
    public EventItems getBusinessEventItems()
    {
        return (EventItems)getChild("BusinessEventItems");
    }
    
    private boolean nullOrEmpty(String value)
    {
        // Whitespace counts as empty: "  " gives true, while " 1 " gives false.
        return ((value == null)||(value.trim().isEmpty()));
    }
    
    public Document buildIEE0004Document(String startDate,String endDate,boolean isSchedule) throws Exception {
        
        // The dates are written only when an RP child exists; without it, the document is built
        // with no period set.
        IEE0004RP rp = (IEE0004RP)getChild("RP");
        if ( rp != null )
        {
            rp.setChildValue("PeriodStartD",startDate);
            rp.setChildValue("PeriodEndD",endDate);
        }

        
        
        Document doc = docBuilder.newDocument();
        doc.setXmlStandalone(true);

        // No root element is made here, and null is passed as the parent, unlike
        // buildIDS0010Document, which creates a tns:IDS root first.
        buildSBRCollectionElement(doc,null);
        
        return doc;
    }

    public void addBusinessEventItem(String severityCode,String errorCode,String shortDescription,String detailedDescription) throws Exception
    {
        // The BusinessEventItems slot must already be registered in childrenAndMeta, for example
        // by loadSBRBusinessEventItemsDocument, or gecl is null.
        ZalrotroElementChildList gecl = getZalrotroElementChildList("BusinessEventItems");
        BusinessEventItems items = null;
        // All items go into one BusinessEventItems child: the first call adds it and later calls
        // reuse child 0.
        if ( gecl.getChildCount() == 0 )
        {
            items = (BusinessEventItems)gecl.addChild();
        }
        else
        {
            items = (BusinessEventItems)gecl.getChild(0);
        }
        if ( items == null )
        {
            throw new Exception("Error, unable to add BusinessEventItems");
        }
        items.addEventItem(severityCode,errorCode,shortDescription,detailedDescription);
    }
}
