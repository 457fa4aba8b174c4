/*
 * Defines the ids0010 element, whose children come from an FXML file and which builds an IDS
 * document for a tax file number. The constructor loads and indexes the child lists.
 * buildIDS0010Document writes the number into the TaxFileNumberId child, then calls
 * buildSBRCollectionElement under a new tns:IDS root. loadSBRBusinessEventItemsDocument fills a
 * fresh BusinessEventItems child from a parsed DOM.
 */
package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;
import javafx.fxml.FXMLLoader;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

@DefaultProperty("children")
public class IDS0010 extends ZalrotroFXMLBranchElement {
    
    public IDS0010(String childrenXml) throws Exception {

        // This constructor loads childrenXml itself, after super() returns.
        super();

        name = "ids0010";
        namespace = "http://www.zalrotro.com.au/";
        sbrNamespace = "http://www.sbr.gov.au/ato/ids";            
        sbrName = "RP";
        
        sbrContext = null;
        
        // childrenXml is required and is resolved against the package of the runtime class, so
        // subclasses find their files beside themselves.
        FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource(childrenXml));
        fxmlLoader.setRoot(this);
        fxmlLoader.setController(this);
        fxmlLoader.load();

        for ( ZalrotroElementChildList gecl : children ) 
        {
            childrenAndMeta.put(gecl.getName(), gecl);
        }
    }
    
    public IDS0010() throws Exception {
        this("ids0010.fxml");
    }
    
    public EventItems getOverallEventItems()
    {
        return (EventItems)getChild("OverallEventItems");
    }
    
    public EventItems getBusinessEventItems()
    {
        return (EventItems)getChild("BusinessEventItems");
    }
    
    public Document buildIDS0010Document(String tfn) throws Exception {
        // The value is set first so that it is in the tree when buildSBRCollectionElement runs
        // below.
        setChildValue("TaxFileNumberId",tfn);
        
        Document doc = docBuilder.newDocument();
        doc.setXmlStandalone(true);

        org.w3c.dom.Element node_xbrl = doc.createElementNS("http://www.sbr.gov.au/ato/ids","tns:IDS");
        doc.appendChild(node_xbrl);
        
        buildSBRCollectionElement(doc,node_xbrl);
        
        return doc;
    }
    
    public void loadSBRBusinessEventItemsDocument(org.w3c.dom.Document doc,Element root) throws Exception 
    {
        
        // Registering a new list replaces any earlier BusinessEventItems entry, so getOrAddChild
        // works on the fresh list.
        childrenAndMeta.put("BusinessEventItems",new ZalrotroElementChildList(BusinessEventItems.class,"http://www.zalrotro.com.au/","BusinessEventItems",
        null,null,null,1,false));
        EventItems businessEventItems = (EventItems)getOrAddChild("BusinessEventItems");

        businessEventItems.loadSBRDocumentRoot(doc,root);
    }
}
