/*
 * Models the TRT 12 report as a tree of elements loaded from an FXML template, with this object as
 * both FXML root and controller. Children that FXMLLoader collects into the children list are
 * indexed by name in childrenAndMeta, and lookups, setters and document builders all go through
 * that map. Field setters and identifier getters route through the RP and INT children, and event
 * items are added or loaded into OverallEventItems and BusinessEventItems. Building a document
 * needs the DocumentBuilder, which is created only when a template path is given.
 */
package au.com.zalrotro.trn;

import java.util.ArrayList;
import java.util.List;

import javafx.beans.DefaultProperty;
import javafx.fxml.FXMLLoader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

@DefaultProperty(value="children")
public class TRT0012 extends ZalrotroAbstractBranchElement {
    
    private DocumentBuilderFactory docFactory;
    /**
     * Created only by the path-taking constructor with a non-null path. buildDocument and
     * buildTRT0012Document both use it, so an instance built with a null path has none.
     */
    protected DocumentBuilder docBuilder;
    /**
     * Filled by FXMLLoader through the children default property, then copied into childrenAndMeta
     * by name.
     */
    private final List<ZalrotroElementChildList> children = new ArrayList<>();

    public TRT0012 () throws Exception {
        
        this ("trt0012.fxml");
        
    }
    
    public TRT0012 (String childrenXml) throws Exception {
        
        // Identity fields are set before loading, so they already hold their TRT 12 values while
        // the template is processed.
        this.name = "trt0012";
        this.namespace = "http://www.zalrotro.com.au/";
        this.sbrNamespace = "http://www.sbr.gov.au/ato/trt";
        this.sbrName = "TRT";
        this.sbrContext = null;
        
        // Defer the loading to get the children until we have an XML document builder available
        // in the constructor as we won't get called until that happens from the below.
        // We need a document builder in order to create elements for the XML doc we build from
        // these elements, so let's just load up one now
        
        // If childrenXml is non null then we will load from this
        
        if (childrenXml != null) {
            
            docFactory = DocumentBuilderFactory.newInstance();
            // Namespace awareness is needed for the createElementNS call in buildDocument.
            docFactory.setNamespaceAware(true);
            docBuilder = docFactory.newDocumentBuilder();
            
            // getResource resolves the template path relative to this class's package on the
            // classpath.
            FXMLLoader fxmlLoader = new  FXMLLoader (getClass().getResource(childrenXml));
            // Set up this object to be the FXML Loader controller and root
            fxmlLoader.setRoot (this);
            // After the load, each list is put into the map under its name, so a later list with
            // the same name replaces an earlier one.
            fxmlLoader.setController(this);
            // Load up from the XML doc
            fxmlLoader.load(); 
            // Set the names map off the elements
            for (ZalrotroElementChildList gecl : children) childrenAndMeta.put (gecl.getName(), gecl);
            
        }
        
    }
    
    /**
     * Returns the field itself, not a copy; FXMLLoader adds to it through the children default
     * property.
     */
    public List<ZalrotroElementChildList> getChildren (){
        return children;
    }
    
    // Return the first child for the field name
    protected ZalrotroElement getChild (String childName) {
        if (childName == null) return null;
        // Only the first element of a list is returned. A null name, an unknown name or an empty
        // list all give null.
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get (childName);
        if (zalrotroElementChildList != null) {
            if (zalrotroElementChildList.getChildCount() == 0) return null;
            return zalrotroElementChildList.getChild(0);
        }
        return null;
    }
    
    protected String getChildValue (String fieldName) {
        // The cast is unchecked, so a name bound to a non-string element raises ClassCastException
        // rather than returning null.
        ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement) getChild (fieldName);
        if (zalrotroStringElement != null) return zalrotroStringElement.getZalrotroElementValue();
        return null;
    }

    public void setChildValue (String fieldname, String value) throws Exception {
        
        // Creates the element if it does not exist, then requires it to be a string element.
        // Either failure raises an exception naming the problem.
        ZalrotroElement ge = getOrAddChild(fieldname);
        if (ge == null) throw new Exception ("Error, cannot set value for element as cannot create or get element for "+fieldname);
        if (!(ge instanceof ZalrotroStringElement)) throw new Exception ("Error, cannot set value for element as not an instance of ZalrotroStringElement");
        ((ZalrotroStringElement)ge).setZalrotroElementValue(value);
        
    }
    
    public String getIdentifiersTaxFileNumberIdentifier () {
        // Any exception, including a failed cast in getTRT0012RP, comes back as null. The read
        // goes through getOrAddChild, so it can add an RP element.
        try {
            TRT0012RP rp = getTRT0012RP();
            if (rp == null) return null;
            return rp.getIdentifiersTaxFileNumberIdentifier();
        }
        catch (Exception e) {
            return null;
        }
    }
    
    public String getIdentifiersAustralianBusinessNumberIdentifier () {
        try {
            TRT0012RP rp = getTRT0012RP();
            if (rp == null) return null;
            return rp.getIdentifiersAustralianBusinessNumberIdentifier();
        }
        catch (Exception e) {
            return null;
        }
    }
    
    public TRT0012RP getTRT0012RP () throws Exception {
        // Goes through getOrAddChild, so calling this can create the RP element; a child of
        // another type raises ClassCastException.
        return (TRT0012RP) getOrAddChild ("RP");
    }

    public TRT0012INT getTRT0012INT () throws Exception {
        // Same create-if-needed lookup and cast for the INT element.
        return (TRT0012INT) getOrAddChild ("INT");
    }
        
    /**
     * Each of these three setters hands the field name and value to the matching RP setter and
     * fails with an exception if RP is null.
     */
    public void setBusinessExpensesField (String field, String value) throws Exception {
        TRT0012RP rp = getTRT0012RP();
        if (rp == null) throw new Exception ("Cannot set value for field, "+field);
        rp.setBusinessExpensesField(field, value);
    }
        
    public void setIncomeNonPrimaryProductionField (String field, String value) throws Exception {
        TRT0012RP rp = getTRT0012RP();
        if (rp == null) throw new Exception ("Cannot set value for field, "+field);
        rp.setIncomeNonPrimaryProductionField(field, value);
    }
        
    public void setIncomePrimaryProductionField (String field, String value) throws Exception {
        TRT0012RP rp = getTRT0012RP();
        if (rp == null) throw new Exception ("Cannot set value for field, "+field);
        rp.setIncomePrimaryProductionField(field, value);
    }
        
    public String getAgentIdentifiersAustralianBusinessNumberIdentifier () {
        // As with the reporting party getters, failures come back as null and the read goes
        // through getOrAddChild on INT.
        try {
            TRT0012INT agent = getTRT0012INT();
            if (agent == null) return null;
            return agent.getAgentIdentifiersAustralianBusinessNumberIdentifier();
        }
        catch (Exception e) {
            return null;
        }
    }

    public String getAgentIdentifiersTaxAgentNumberIdentifier () {
        try {
            TRT0012INT agent = getTRT0012INT();
            if (agent == null) return null;
            return agent.getAgentIdentifiersTaxAgentNumberIdentifier();
        }
        catch (Exception e) {
            return null;
        }
    }

    public Document buildDocument () throws Exception {
        
        // The root element takes this report's namespace and name. Every child of every registered
        // list is then appended beneath it, in the map's key iteration order.
        Document document = docBuilder.newDocument();
        Element element = document.createElementNS (namespace, name);
        document.appendChild (element);
        for (String key : childrenAndMeta.keySet()) {
            ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get (key);
            for (int i=0; i<zalrotroElementChildList.getChildCount(); i++){
                ZalrotroElement ge = zalrotroElementChildList.getChild(i);
                ge.appendToElement (document, element);
            }
        }
        return document;
        
    }

    public void removeEventMessages () {
        
        // Missing lists are skipped. Clearing leaves the list registered, so event items can be
        // added again afterwards.
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("OverallEventItems");
        if (zalrotroElementChildList != null) zalrotroElementChildList.clearChildren();
        
        zalrotroElementChildList = childrenAndMeta.get("BusinessEventItems");
        if (zalrotroElementChildList != null) zalrotroElementChildList.clearChildren();
        
    }
    
    public void loadSBROverallEventItemsDocument (Document doc, Element root) throws Exception {
        
        // Replaces any list already registered under this name, so overall event items from an
        // earlier load or add are dropped before the new document is read.
        childrenAndMeta.put ("OverallEventItems",
                new ZalrotroElementChildList (OverallEventItems.class,
                        "http://www.trnvendor.example/", 
                        "OverallEventItems",
                        null,
                        null,
                        null,
                        1, false));
        
        // The newly registered list is empty, so this creates the OverallEventItems element, which
        // then reads its content from root.
        EventItems overallEventItems = (EventItems)getOrAddChild ("OverallEventItems");
        
        overallEventItems.loadSBRDocumentRoot(doc, root);
        
    }

    public void loadSBRBusinessEventItemsDocument (Document doc, Element root) throws Exception {
        
        // Same replace-then-load sequence as for overall event items, under BusinessEventItems.
        childrenAndMeta.put ("BusinessEventItems",
                new ZalrotroElementChildList (BusinessEventItems.class,
                        "http://www.trnvendor.example/", 
                        "BusinessEventItems",
                        null,
                        null,
                        null,
                        1, false));
        
        EventItems businessEventItems = (EventItems)getOrAddChild ("BusinessEventItems");
        
        businessEventItems.loadSBRDocumentRoot(doc, root);
        
    }
    
    public EventItems getOverallEventItems () {
        // Null when there is no list or no item; a child of another type raises
        // ClassCastException.
        return (EventItems) getChild ("OverallEventItems");
    }

    public EventItems getBusinessEventItems () {
        return (EventItems) getChild ("BusinessEventItems");
    }
    
    public Document buildTRT0012Document (String startDate, String endDate, String trtype) throws Exception {
        
        // RP is fetched or created first so the start and end dates are on it before the SBR tree
        // is built.
        TRT0012RP rp = getTRT0012RP();
        if (rp == null) throw new Exception("Error, cannot find Reporting Party element");
        
        rp.setStartAndEndDate(startDate, endDate);                
        
        // Build the SBR document into a fresh standalone document
        Document doc = docBuilder.newDocument();
        doc.setXmlStandalone(true);
        // Builds the SBR tree from this element into the new document, with no parent element
        // given.
        buildSBRCollectionElement (doc, null);
        
        return doc;

    }
    
    public void addBusinessEventItem (String severityCode, String errorCode, String shortDescription, String detailedDescription) throws Exception {
        
        // Reuses the first BusinessEventItems if one exists and adds one otherwise, so event items
        // added here collect in a single container.
        ZalrotroElementChildList gecl = getZalrotroElementChildList ("BusinessEventItems");
        BusinessEventItems items = null;
        if (gecl.getChildCount() == 0) {
            items = (BusinessEventItems)gecl.addChild();
        }
        else {
            items = (BusinessEventItems) gecl.getChild(0);
        }   
        if (items == null) throw new Exception("Error, unable to add BusinessEventItems");
        items.addEventItem(severityCode, errorCode, shortDescription, detailedDescription);
        
    }
    
    public void addOverallEventItem (String severityCode, String errorCode, String shortDescription, String detailedDescription) throws Exception {
        
        // Same reuse-or-create rule for the OverallEventItems container.
        ZalrotroElementChildList gecl = getZalrotroElementChildList ("OverallEventItems");
        OverallEventItems items = null;
        if (gecl.getChildCount() == 0) {
            items = (OverallEventItems)gecl.addChild();
        }
        else {
            items = (OverallEventItems) gecl.getChild(0);
        }   
        if (items == null) throw new Exception("Error, unable to add OverallEventItems");
        items.addEventItem(severityCode, errorCode, shortDescription, detailedDescription);
        
    }
    
}
