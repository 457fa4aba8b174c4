/*
 * Models an FTER report element whose children come from an FXML layout, and lets callers read
 * identifiers, attach event item lists and produce a DOM document. Event item lists are registered
 * in the shared childrenAndMeta map by the two load methods under fixed keys, and the getters,
 * removeEventMessages and addBusinessEventItem look them up by those same keys. The build method
 * first writes the period dates into the RP child, then builds the whole element tree into a fresh
 * standalone document, so the dates must be supplied on each build.
 */
package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

@DefaultProperty(value="children")
public class FTER0003 extends ZalrotroFXMLBranchElement {

    /**
     * Uses the bundled fter0003.fxml as the child layout.
     */
    public FTER0003() throws Exception {
        this( "fter0003.fxml" );
    }

    /**
     * These are assigned after super returns, so they replace anything the superclass constructor
     * set; sbrContext is left null.
     */
    public FTER0003(final String childrenXml) throws Exception {
        super(childrenXml);
        name = "fter0003";
        namespace = "http://www.zalrotro.com.au/";
        sbrNamespace = "http://www.sbr.gov.au/ato/fter";
        sbrName = "FTER";
        sbrContext = null;
    }
    
    public void removeEventMessages() {
    	// Either list may be absent until a load method registers it, hence the null checks before
    	// clearing.
    	ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("OverallEventItems");
    	if( zalrotroElementChildList != null ) {
           	zalrotroElementChildList.clearChildren();
    	}
    	
    	zalrotroElementChildList = childrenAndMeta.get("BusinessEventItems");
    	if( zalrotroElementChildList != null ) {
           	zalrotroElementChildList.clearChildren();
    	}    	
    }
    
    /**
     * Load the Overall Event Items Document root
     */
    public void loadSBROverallEventItemsDocument(final Document doc, final Element root) throws Exception {
    	
        // Registering a fresh child list replaces any earlier one under this key, so getOrAddChild
        // then works against the new list.
        childrenAndMeta.put("OverallEventItems",
            new ZalrotroElementChildList(OverallEventItems.class,
             "http://www.vendor.example/",
             "OverallEventItems", null, null, null, 1, false));
        
        EventItems overallEventItems = (EventItems) getOrAddChild("OverallEventItems");
        overallEventItems.loadSBRDocumentRoot(doc, root);
    }
    
    /**
     * Load the Business Event Items Document root
     */
    public void loadSBRBusinessEventItemsDocument(final Document doc, final Element root) throws Exception {
    	
        childrenAndMeta.put("BusinessEventItems",
            new ZalrotroElementChildList(BusinessEventItems.class,
             "http://www.vendor.example/",
             "BusinessEventItems", null, null, null, 1, false));
        
        EventItems businessEventItems = (EventItems) getOrAddChild("BusinessEventItems");
        businessEventItems.loadSBRDocumentRoot(doc, root);
    }
    
    /**
     * Returns null instead of failing when no RP child exists.
     */
    public String getIdentifiersTaxFileNumberIdentifier() {

        FTER0003RP rp = (FTER0003RP) getChild("RP");
        
        if( rp == null ) {
        	return null;
        }
        
        return rp.getChildValue("TaxFileNumberId");
    }
    
    public String getIdentifiersAustralianBusinessNumberIdentifier() {

        FTER0003RP rp = (FTER0003RP) getChild("RP");
        
        if( rp == null ) {
        	return null;
        }
        
        return rp.getChildValue("AustralianBusinessNumberId");
    }
    
    /**
     * These follow the same pattern as the RP getters but read from the INT child, returning null
     * when it is absent.
     */
    public String getAgentIdentifiersTaxAgentNumberIdentifier() {

        FTER0003INT i = (FTER0003INT) getChild("INT");
        
        if( i == null ) {
        	return null;
        }
        
        return i.getChildValue("TaxAgentNumberId");
    }
    
    public String getAgentIdentifiersAustralianBusinessNumberIdentifier() {

        FTER0003INT i = (FTER0003INT) getChild("INT");
        
        if( i == null ) {
        	return null;
        }
        
        return i.getChildValue("AustralianBusinessNumberId");
    }
    
    public EventItems getOverallEventItems() {

    	return (EventItems) getChild("OverallEventItems");
    }
    
    public EventItems getBusinessEventItems() {

    	return (EventItems) getChild("BusinessEventItems");
    }    
    
    private boolean nullOrEmpty(final String value) {
    	// Whitespace-only input counts as empty, so "  " gives true.
    	return( value == null || value.trim().isEmpty() ) ? true : false;
    }
    
    public Document buildFTER0003Document(final String startDate,
    		final String endDate,
    		final boolean isSchedule)
    		  throws Exception {
    	
        // The dates are only written when an RP child exists; otherwise the document is built
        // without them.
        FTER0003RP rp = (FTER0003RP) getChild("RP");
        if( rp != null ) {
            rp.setChildValue("PeriodStartD", startDate);
            rp.setChildValue("PeriodEndD", endDate);
        }
        
        // A new document is created on each call, so an earlier build is not changed by these
        // dates.
        Document doc = docBuilder.newDocument();
        doc.setXmlStandalone(true);
        buildSBRCollectionElement(doc, null);
        return doc;
    }

    public void addBusinessEventItem(final String severityCode,
            final String errorCode,
            final String shortDescription,
            final String detailedDescription)
            throws Exception {
    	
        ZalrotroElementChildList gecl = getZalrotroElementChildList("BusinessEventItems");
        BusinessEventItems items = null;
        
        // Only one BusinessEventItems container is used: it is created on the first call and
        // reused afterwards, so every item lands in child 0.
        if( gecl.getChildCount() == 0 ) {
        	items = (BusinessEventItems) gecl.addChild();
        } else {
        	items = (BusinessEventItems) gecl.getChild(0);
        }
        
        if( items == null ) {
        	throw new Exception("Error, unable to add BusinessEventItems");
        }
        
        items.addEventItem(severityCode, errorCode, shortDescription, detailedDescription);
    }
}
