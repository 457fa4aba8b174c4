/*
 * Builds a reportable tax position form from an FXML layout and writes it out as XML in two
 * shapes. The constructor loads the layout with the object as its own root and controller. It then
 * indexes each child list by name in childrenAndMeta, the map every other method reads.
 * buildDocument writes the form's own XML, while buildRPTTAXPOS0001Document writes an XBRL
 * instance: namespace declarations, a schema reference, one reporting-party context, two units,
 * and then the facts each child adds. A business-event list can also be loaded from a parsed
 * document, read back or emptied.
 */
package au.com.zalrotro.trn;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javafx.fxml.FXMLLoader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class RPTTAXPOS0001 extends ZalrotroFXMLBranchElement{
	private DocumentBuilderFactory docFactory;
    private DocumentBuilder docBuilder;
    
    public RPTTAXPOS0001() throws Exception{
    	// name and namespace name buildDocument's root element; sbrNamespace and sbrName match the
    	// xbrli:xbrl root that buildRPTTAXPOS0001Document creates.
    	name = "rpttaxpos0001";   	
    	namespace = "http://www.zalrotro.com.au/";
    	sbrNamespace = "http://www.xbrl.org/2003/instance";
    	sbrName = "xbrli:xbrl";
    	sbrContext = null;
    	
    	// One namespace-aware builder is made here and reused, so each build call only has to
    	// create a new Document from it.
    	docFactory = DocumentBuilderFactory.newInstance();
        docFactory.setNamespaceAware(true);
        docBuilder = docFactory.newDocumentBuilder();
        
        // Using this as both root and controller attaches the layout's elements to this instance
        // instead of to a separate node.
        FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("rpttaxpos0001.fxml")); 
        fxmlLoader.setRoot(this);
        fxmlLoader.setController(this);
        
        fxmlLoader.load();
        
        
        // Indexing must follow the load because the load fills children; a list sharing a name
        // with an earlier one replaces it, and lists added to children later are not indexed.
        for(ZalrotroElementChildList gecl : children){
    		childrenAndMeta.put(gecl.getName(), gecl);
    	}
    }
    
    /**
     * Creates a fresh document rooted at name in namespace, then lets each child of each indexed
     * list append itself under that root. The XML follows the key order of childrenAndMeta and the
     * index order within each list; an empty list adds nothing.
     */
    @Override
    public Document buildDocument() throws Exception{
    	Document document = docBuilder.newDocument();
        Element element = document.createElementNS(namespace, name);
        document.appendChild(element);
        
        Iterator<String> it = childrenAndMeta.keySet().iterator();
        
        while(it.hasNext()){
        	String key = it.next();
        	ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(key);
        	
        	for(int i=0;i<zalrotroElementChildList.getChildCount();i++){
        		// The cast assumes every child in a list is a ZalrotroElement. Any other type throws
        		// ClassCastException here.
        		ZalrotroElement ge = zalrotroElementChildList.getChild(i);
        		
        		ge.appendToElement(document, element);
        	}
        }
		
		return document;
    }
    
    /**
     * Clears the BusinessEventItems list so old messages do not remain; if no such list is
     * indexed, nothing happens.
     */
    public void removeEventMessages(){
    	ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("BusinessEventItems");
    	if (zalrotroElementChildList != null){
    		zalrotroElementChildList.clearChildren();
    	}
    }

    /**
     * Puts a new BusinessEventItems list in the index, which drops any earlier one and its items.
     * It then gets or creates the element through getOrAddChild with that same key and fills it
     * from the given document and root.
     */
    public void loadSBRBusinessEventItemsDocument(Document doc,Element root) throws Exception{
   	 	childrenAndMeta.put("BusinessEventItems", new ZalrotroElementChildList(
				 BusinessEventItems.class,
				 "http://www.formsuite.example/","BusinessEventItems",null,null,null,1,false
	  	 ));
   	 	
   	 	EventItems businessEventItems = (EventItems)getOrAddChild("BusinessEventItems");
   	 	businessEventItems.loadSBRDocumentRoot(doc, root);
   }
    
    /**
     * A BusinessEventItems child of another type throws ClassCastException at the cast.
     */
    public EventItems getBusinessEventItems(){
    	return (EventItems)getChild("BusinessEventItems");
    }
    
    /**
     * Writes one xbrli:context under the XBRL root. Set rpDimension before calling buildContext to
     * add a ReportPartyTypeDimension member to the segment; if it is left null, the segment is
     * written empty.
     */
    private class ContextBuilder{
    	
    	String rpDimension;
    	
    	public ContextBuilder(){
    		
    	}
    	
    	public void setRPDimension(String value){
			rpDimension = value;
		}

    	/**
    	 * A non-empty tfn is written with the TFN scheme; otherwise abn is written with the ABN
    	 * scheme. For the period, a null endDate gives one instant holding startDate, and a null
    	 * startDate with an endDate gives one instant holding endDate. When both are given, the
    	 * period holds startDate followed by endDate.
    	 */
    	public void buildContext(Document doc,Element node_xbrl,String contextId,String abn,String tfn,String startDate,String endDate){
    		Element node_context = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:context");
        	node_xbrl.appendChild(node_context);
        	node_context.setAttribute("id", contextId);
        	
        	Element node_entity = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:entity");
        	node_context.appendChild(node_entity);
        	
        	Element node_identifier = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:identifier");
        	node_entity.appendChild(node_identifier);
        	
        	if (tfn != null && !tfn.equals("")) {
        		node_identifier.setAttribute("scheme", "http://www.ato.gov.au/tfn");
                node_identifier.setTextContent(tfn);
        	} else {
	        	node_identifier.setAttribute("scheme", "http://www.abr.gov.au/abn");
	        	node_identifier.setTextContent(abn);
        	}
        	
        	Element node_segment = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:segment");
        	node_entity.appendChild(node_segment);
        	
        	if (rpDimension != null){
	        	Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
	        	node_segment.appendChild(node_explicitMember);
		    	
	        	node_explicitMember.setAttribute("dimension", "tns:ReportPartyTypeDimension");
	        	// The value gets the tns prefix, so ReportingParty becomes tns:ReportingParty;
	        	// buildRPTTAXPOS0001Document declares that prefix on the root.
	        	node_explicitMember.setTextContent("tns:"+rpDimension);
        	}
        	
        	Element node_period = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:period");
        	node_context.appendChild(node_period);
        	
        	if (endDate == null){
	        	Element node_startDate = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:instant");
	        	node_period.appendChild(node_startDate);
	        	
	        	node_startDate.setTextContent(startDate);
        	} else {
        		if (startDate == null){
        			Element node_endDate = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:instant");
                	node_period.appendChild(node_endDate);
                	
                	node_endDate.setTextContent(endDate);
        		} else { //both non null
        			Element node_startDate = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:startDate");
                	node_period.appendChild(node_startDate);
                	
                	node_startDate.setTextContent(startDate);
                	
                	Element node_endDate = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:endDate");
                	node_period.appendChild(node_endDate);
                	
                	node_endDate.setTextContent(endDate);
        		}
        	}
    	}

    }
    
    private boolean nullOrEmpty(String value) {
		return value == null || value.trim().isEmpty();
	}
    
    /**
     * Each call builds a new instance in a fixed order: root and namespace declarations,
     * schemaRef, the RP context, units U1 and U2, then the facts, so the context and units come
     * before every fact.
     */
    public Document buildRPTTAXPOS0001Document(String startDate,String endDate){
    	
    	Document doc = docBuilder.newDocument();
    	doc.setXmlStandalone(true);
    	
    	Element node_xbrl = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:xbrl");
    	doc.appendChild(node_xbrl);
    	
    	// Every prefix used below is declared once on the root, including tns for the dimension
    	// member and iso4217 for the AUD measure.
    	node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xbrli", "http://www.xbrl.org/2003/instance");
    	node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:link", "http://www.xbrl.org/2003/linkbase");
    	node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xlink", "http://www.w3.org/1999/xlink");
    	node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xbrldi", "http://xbrl.org/2006/xbrldi");
    	node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:iso4217", "http://www.xbrl.org/2003/iso4217");
    	node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xbrldt", "http://xbrl.org/2005/xbrldt");
    	node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
    	node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:tns", "http://www.sbr.gov.au/ato/rpttaxpos");
    	node_xbrl.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "xsi:schemaLocation", "http://xbrl.org/2006/xbrldi http://www.xbrl.org/2006/xbrldi-2006.xsd");
    	
    	Element node_schemaRef = doc.createElementNS("http://www.xbrl.org/2003/linkbase", "link:schemaRef");
    	node_xbrl.appendChild(node_schemaRef);
    	
    	node_schemaRef.setAttributeNS("http://www.w3.org/1999/xlink", "xlink:href", "http://sbr.gov.au/taxonomy/sbr_au_reports/ato/rpttaxpos/rpttaxpos_0001/ato.rpttaxpos.0001.2019.01.00.report.xsd");
    	node_schemaRef.setAttributeNS("http://www.w3.org/1999/xlink", "xlink:type", "simple");
    	
    	// Only the form's TFN is supplied here. The context id RP matches the default sbrContext
    	// of the category section classes.
    	String tfn = getChildValue("Identifiers.TaxFileNumber.Identifier");
    	
    	ContextBuilder cb = new ContextBuilder();
    	cb.setRPDimension("ReportingParty");
    	cb.buildContext(doc, node_xbrl, "RP",null,tfn, startDate, endDate);
    	
    	// U1 measures Australian dollars and U2 is xbrli:pure, for unitless numbers.
    	Element node_unit = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:unit");
    	node_xbrl.appendChild(node_unit);
    	node_unit.setAttribute("id", "U1");
    	
    	Element node_measure = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:measure");
    	node_unit.appendChild(node_measure);
    	
    	node_measure.setTextContent("iso4217:AUD");

    	node_unit = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:unit");
    	node_xbrl.appendChild(node_unit);
    	node_unit.setAttribute("id", "U2");
    	
    	node_measure = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:measure");
    	node_unit.appendChild(node_measure);
    	
    	node_measure.setTextContent("xbrli:pure");
    	
    	// Each child element writes its own facts into the root and is told whether its name is a
    	// leaf; names with a null or empty element list are skipped.
    	Set<String> childNames = getChildElementNameSet();
    	
    	for(String childName :childNames){
    		List<ZalrotroElement> childGEs = getChildElementSet(childName);

    		if(childGEs != null && childGEs.size() > 0){
    			for (ZalrotroElement ge_child : childGEs){
	    			ge_child.buildActivityStatementElement(doc, node_xbrl,getChildIsLeaf(childName));
	    		}
    		}
    	}
    	
    	return doc;
    }	
    
   
}
