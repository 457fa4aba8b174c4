/*
 * Models the ptr0013 report as a root element whose named child lists are declared in an FXML file
 * and registered in childrenAndMeta by the constructor. Unlike the earlier report classes, it does
 * not inherit from PTR0012. Typed accessors reach the RP and INT branches, and wrapper getters
 * turn any lookup failure into null. Error event items are kept in two lists that can be loaded
 * from SBR documents, appended to, or cleared. buildDocument writes the element tree directly,
 * while buildPTR0013Document stamps the period dates on RP before building the SBR form, and
 * validateForLodge checks the relevant declaration.
 */
package au.com.zalrotro.trn;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javafx.beans.DefaultProperty;
import javafx.fxml.FXMLLoader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

@DefaultProperty("children")
public class PTR0013 extends
ZalrotroAbstractBranchElement {
	/**
	 * Created only when the constructor receives a non-null childrenXml; buildDocument and
	 * buildPTR0013Document both call docBuilder, so they need an instance built that way.
	 */
	private DocumentBuilderFactory docFactory;
	private DocumentBuilder docBuilder;
	/**
	 * Filled by the FXML loader through the children default property, then copied into
	 * childrenAndMeta keyed by each list's name.
	 */
	private final List<ZalrotroElementChildList> children = new ArrayList<ZalrotroElementChildList>();
	
	public PTR0013() throws Exception {
		this("ptr0013.fxml");
	}
	
	public PTR0013(String childrenXml) throws Exception {
		name = "ptr0013";
		namespace = "http://www.zalrotro.com.au/";
		sbrNamespace = "http://www.sbr.gov.au/ato/ptr";
		sbrName = "PTR";
		sbrContext = null;
		if(childrenXml != null) {
			docFactory = DocumentBuilderFactory.newInstance();
			docFactory.setNamespaceAware(true);
			docBuilder = docFactory.newDocumentBuilder();
	
	 		// The loader uses this object as both root and controller, so the FXML child elements
	 		// are added to children; the registration loop must run after load, or childrenAndMeta
	 		// would stay without these lists.
	 		FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource(childrenXml));
	 		fxmlLoader.setRoot(this);
	 		fxmlLoader.setController(this);
	 		fxmlLoader.load();
	 		
			for(ZalrotroElementChildList gecl : children) {
				childrenAndMeta.put(gecl.getName(), gecl);
			}
		}
	}
	
	public List<ZalrotroElementChildList> getChildren() {
		return children;
	}

	/**
	 * Returns only the first entry of the named list, and null when the name is null, not
	 * registered, or its list is empty.
	 */
	protected ZalrotroElement getChild(String childName) {
		if(childName == null) {
			return null;
		}
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(childName);
		if(zalrotroElementChildList != null) {
			if(zalrotroElementChildList.getChildCount() == 0) {
				return null;
			}
			return zalrotroElementChildList.getChild(0);
		}
		return null;
	}
	
	// Assumes a single child which has a value either for a string element or boolean element
	protected String getChildValue(String fieldName) {
		ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement) getChild(fieldName);
		if(zalrotroStringElement != null) {
			return zalrotroStringElement.getZalrotroElementValue();
		} 
		return null;
	}

	/**
	 * Throws when getOrAddChild yields null or a child that is not a string element, so only leaf
	 * string fields can be set this way.
	 */
	public void setChildValue(String fieldname, String value) throws Exception {
		ZalrotroElement ge = getOrAddChild(fieldname);
		if(ge == null) {
			throw new Exception("Error, cannot set value for element "
					+ "as cannot create or get element for " + fieldname);
		}
		if(! (ge instanceof ZalrotroStringElement) ) {
			throw new Exception("Error, cannot set value for element "
				+ "as not an instance of ZalrotroStringElement");
		}
		((ZalrotroStringElement) ge).setZalrotroElementValue(value);
	}
	
	/**
	 * Any exception from the lookup is swallowed and reported as null, so callers cannot tell a
	 * missing party from a failed lookup; the other identifier getters below follow the same
	 * pattern.
	 */
	public String getIdentifiersTaxFileNumberIdentifier() {
		try {
			PTR0013RP rp = getPTR0013RP();
			if(rp == null) {
				return null;
			}
			return rp.getIdentifiersTaxFileNumberIdentifier();
		} catch(Exception e) {
			return null;
		}
	}
	
	public String getIdentifiersAustralianBusinessNumberIdentifier() {
		try {
			PTR0013RP rp = getPTR0013RP();
			if(rp == null) {
				return null;
			}
			return rp.getIdentifiersAustralianBusinessNumberIdentifier();
		} catch(Exception e) {
			return null;
		}
	} 
	
	/**
	 * The cast assumes the child registered as RP is a PTR0013RP; any other type raises a
	 * ClassCastException to the caller.
	 */
	public PTR0013RP getPTR0013RP() throws Exception {
		return (PTR0013RP) getOrAddChild("RP");
	}
	public PTR0013INT getPTR0013INT() throws Exception {
		return (PTR0013INT) getOrAddChild("INT");
	}
	
	public String getAgentIdentifiersAustralianBusinessNumberIdentifier() {
		try {
			PTR0013INT agent = getPTR0013INT();
			if(agent == null) {
				return null;
			}
			return agent.getAgentIdentifiersAustralianBusinessNumberIdentifier();
		} catch(Exception e) {
			return null;
		}
	} 
	
	public String getAgentIdentifiersTaxAgentNumberIdentifier() {
		try {
			PTR0013INT agent = getPTR0013INT();
			if(agent == null) {
				return null;
			}
			return agent.getAgentIdentifiersTaxAgentNumberIdentifier();
		} catch(Exception e) {
			return null;
		}
	}
	
	/**
	 * Builds a plain namespaced tree: a root element named by name in namespace, followed by every
	 * child of every registered list, visited in the key order of childrenAndMeta.
	 */
	public Document buildDocument() throws Exception{
		Document document = docBuilder.newDocument();		
		Element element = document.createElementNS(namespace, name);
		document.appendChild(element);
		
		Iterator<String> it = childrenAndMeta.keySet().iterator();
 		while(it.hasNext()) {
 			String key = it.next();
 			ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(key);
 			for(int i = 0; i < zalrotroElementChildList.getChildCount();i++) {
 				ZalrotroElement ge = zalrotroElementChildList.getChild(i);
 				ge.appendToElement(document, element);
 			}
 		}
		
		return document;
	}
	
	
	/**
	 * Empties both event lists when they are registered; a list that was never registered is
	 * skipped, not created.
	 */
	public void removeEventMessages() {
		ZalrotroElementChildList zalrotroElementChildList;
		zalrotroElementChildList = childrenAndMeta.get("OverallEventItems");
		if(zalrotroElementChildList != null) {
			zalrotroElementChildList.clearChildren();
		}
		zalrotroElementChildList = childrenAndMeta.get("BusinessEventItems");
		if(zalrotroElementChildList != null) {
			zalrotroElementChildList.clearChildren();
		}
	}
	
	/**
	 * The new list is registered under the key before getOrAddChild, so the loaded items land in
	 * that list rather than in one registered earlier.
	 */
	public void loadSBROverallEventItemsDocument(Document doc, Element root) throws Exception {
		childrenAndMeta.put("OverallEventItems", 
				new ZalrotroElementChildList(OverallEventItems.class, 
					"http://www.zalrotro.com.au/",
					"OverallEventItems",
					null, null, null, 1, false));
		EventItems overallEventItems = (EventItems) getOrAddChild("OverallEventItems");
		overallEventItems.loadSBRDocumentRoot(doc, root);
	}

	public void loadSBRBusinessEventItemsDocument(Document doc, Element root) throws Exception {
		childrenAndMeta.put("BusinessEventItems", 
				new ZalrotroElementChildList(BusinessEventItems.class, 
					"http://www.zalrotro.com.au/",
					"BusinessEventItems",
					null, null, null, 1, false));
		EventItems businessEventItems = (EventItems) getOrAddChild("BusinessEventItems");
		businessEventItems.loadSBRDocumentRoot(doc, root);
	}

	public EventItems getOverallEventItems() {
		return (EventItems) getChild("OverallEventItems");
	}

	public EventItems getBusinessEventItems() {
		return (EventItems) getChild("BusinessEventItems");
	}
	
	/**
	 * The period dates are written to RP first so they are part of the tree when
	 * buildSBRCollectionElement fills doc in place; the boolean it returns is not checked.
	 */
	public Document buildPTR0013Document(String startDate, String endDate, String ptrype) throws Exception {
		PTR0013RP rp = getPTR0013RP();
		if(rp == null) {
			throw new Exception("Error, cannot find Reporting Party element");
		}
		rp.setStartAndEndDate(startDate, endDate);
		
		Document doc = docBuilder.newDocument();
		doc.setXmlStandalone(true);
		buildSBRCollectionElement(doc, null);
		return doc;
	}

	/**
	 * The first call creates the single BusinessEventItems container; later calls reuse entry 0,
	 * so every item is collected under one container.
	 */
	public void addBusinessEventItem(String severityCode,
			String errorCode,
			String shortDescription,
			String detailedDescription) throws Exception {
		ZalrotroElementChildList gecl = getZalrotroElementChildList("BusinessEventItems");
		BusinessEventItems items = null;
		if(gecl.getChildCount() == 0) {
			items = (BusinessEventItems) gecl.addChild();
		} else {
			items = (BusinessEventItems) gecl.getChild(0);
		}
		if(items == null) {
			throw new Exception("Error, unable to add BusinessEventItems");
		}
		items.addEventItem(severityCode, errorCode, shortDescription, detailedDescription);
	}

	/**
	 * Applies the same create-once-then-reuse rule to the overall event list.
	 */
	public void addOverallEventItem(String severityCode,
			String errorCode,
			String shortDescription,
			String detailedDescription) throws Exception {
		ZalrotroElementChildList gecl = getZalrotroElementChildList("OverallEventItems");
		OverallEventItems items = null;
		if(gecl.getChildCount() == 0) {
			items = (OverallEventItems) gecl.addChild();
		} else {
			items = (OverallEventItems) gecl.getChild(0);
		}
		if(items == null) {
			throw new Exception("Error, unable to add OverallEventItems");
		}
		items.addEventItem(severityCode, errorCode, shortDescription, detailedDescription);
	}
	
	/**
	 * Chooses whose declaration to check by the agent ABN: a non-empty INT ABN means the agent
	 * declaration must be accepted, otherwise RP's must be. It uses getChild rather than
	 * getOrAddChild, so validation creates nothing, and each call adds at most one business event
	 * item. For example, an empty INT ABN with RP's StatementAcceptedI set to "TRUE" fails,
	 * because only the exact string "true" passes.
	 */
	public boolean validateForLodge(String action) throws Exception {
		boolean result = true;
		
		String intabn = null;
		
		PTR0013INT ptr0013INT = (PTR0013INT) getChild("INT");
		if(ptr0013INT != null) {
			intabn = ptr0013INT.getAgentIdentifiersAustralianBusinessNumberIdentifier();
		}
		if(intabn == null || intabn.isEmpty()) {
			
			PTR0013RP ptr0013RP = (PTR0013RP) getChild("RP");
			if(ptr0013RP == null) {
				addBusinessEventItem("Error", "Error", "Partnership tax return is not saved", "Partnership tax return is not saved");
				result = false;
			} else {
				String accepted = ptr0013RP.getStatementAcceptedI();
				if(accepted == null || !accepted.equals("true")) {
					addBusinessEventItem("Error", "Error", "You did not tick the declaration box", "You did not tick the declaration box");
					result = false;
				} 
			}
			
		} else {
			// ptr0013INT is non-null here, because a non-empty intabn could only have come from
			// it.
			String accepted = ptr0013INT.getStatementAcceptedI();
			if(accepted == null || !accepted.equals("true")) {
				addBusinessEventItem("Error", "Error", "You did not tick the agent declaration box", "You did not tick the agent declaration box");
				result = false;
			} 
			
		}
		
		return result;
	}
}
