/*
 * Builds the lssc0002 element from the FXML children file it names and maps it to the SBR
 * ReturnInformation element. buildLSSC0002Document stores the tax file number in its child, then
 * creates a standalone DOM document rooted at tns:LSSCRRYBCK and hands it to
 * buildSBRCollectionElement to fill. loadSBRBusinessEventItemsDocument reads business event items
 * from an existing SBR document.
 */
package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

@DefaultProperty(value = "children")
public class LSSC0002 extends ZalrotroFXMLBranchElement {

	public LSSC0002(String childrenXml) throws Exception {
		super(childrenXml);
		
		this.name = "lssc0002";
		this.namespace = "http://www.zalrotro.com.au/";
		this.sbrNamespace = "http://www.sbr.gov.au/ato/lsscrrybck";
		this.sbrName = "ReturnInformation";
		this.sbrContext = null;
	}

	public LSSC0002() throws Exception {
		this("lssc0002.fxml");
	}
	
	public EventItems getOverallEventItems() {
		return (EventItems)(this.getChild("OverallEventItems"));
	}
	public EventItems getBusinessEventItems() {
		return (EventItems)(this.getChild("BusinessEventItems"));
	}
	
	public Document buildLSSC0002Document(String tfn) throws Exception {
		// The number is stored before the document is built, so the child already holds it when
		// the collection element is written.
		this.setChildValue("TaxFileNumberId", tfn);

		Document doc = docBuilder.newDocument();
		
		// Declare the document as standalone="yes"
		doc.setXmlStandalone(true);
		/* Root element. The prefix included on the qualified name (QName)
		 * must be defined for the namespace in the element (e.g. tns). 
		 */
		Element node_xbrl = doc.createElementNS("http://www.sbr.gov.au/ato/lsscrrybck","tns:LSSCRRYBCK");
    	doc.appendChild(node_xbrl);
    	
    	this.buildSBRCollectionElement(doc, node_xbrl);
    	
    	return doc;
	}
	
	public void loadSBRBusinessEventItemsDocument(Document doc, Element root) throws Exception {
		// put replaces any earlier BusinessEventItems list, so each load starts from a fresh,
		// empty child list.
		this.childrenAndMeta.put("BusinessEventItems", new ZalrotroElementChildList(
				BusinessEventItems.class, "http://www.zalrotro.com.au/", "BusinessEventItems", 
				null, null, null, 1, false));
		
		EventItems businessEventItems = (EventItems)(this.getOrAddChild("BusinessEventItems"));
		
		businessEventItems.loadSBRDocumentRoot(doc, root);
	}
	
}
