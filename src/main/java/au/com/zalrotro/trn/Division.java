/*
 * Represents one accounting division, whose child lists are declared in division.fxml and indexed
 * by name after loading. Two loaders copy fields from a division element in the socialaccounts
 * namespace: divisionCode goes to divisionIdentifier and divisionDescription goes to divisionName.
 * Only the list loader also maps divisionActive. The getters read first-child values, while the
 * property getter and the setter create the child when it is missing. buildDocument wraps this
 * division in a fixed zalrotro/business/transaction envelope.
 */
package au.com.zalrotro.trn;

import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;
import javafx.fxml.FXMLLoader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Division  extends ZalrotroFXMLBranchElement {
	protected DocumentBuilderFactory docFactory;
	protected DocumentBuilder docBuilder;

	public Division() throws Exception {
		this.name = "division";
		this.namespace = "http://www.zalrotro.com.au/";
		this.sbrNamespace = "http://www.xbrl.org/2003/instance";
		this.sbrName = null;
		this.sbrContext = null;

		docFactory = DocumentBuilderFactory.newInstance();
		docFactory.setNamespaceAware(true);
		docBuilder = docFactory.newDocumentBuilder();

		FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("division.fxml"));
		fxmlLoader.setRoot(this);
		fxmlLoader.setController(this);
		fxmlLoader.load();

		// children is filled by the load above, so this indexing has to come after it.
		for(ZalrotroElementChildList gecl : children) {
			childrenAndMeta.put(gecl.getName(), gecl);
		}
	}

	/**
	 * Uses getOrAddChild rather than getChild, so a property is returned even before any value has
	 * been loaded and can be bound immediately. The cast fails if the child is not a string
	 * element.
	 */
	private SimpleStringProperty getChildProperty(String fieldName) throws Exception {
		ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement)getOrAddChild(fieldName);
		if (zalrotroStringElement != null) {
			return zalrotroStringElement.getZalrotroElementProperty();
		} else
			return null;
	}	
	
	public String getDivisionIdentifier() {
		return getChildValue("divisionIdentifier");
	}
	
	public void setDivisionIdentifier(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("divisionIdentifier");
		gse.setZalrotroElementValue(value);
	}

	public String getDivisionName() {
		return getChildValue("divisionName");
	}

	public StringProperty getDivisionNameProperty() throws Exception {
		return getChildProperty("divisionName");
	}
	
	public String getDivisionDescription() {
		return getChildValue("divisionDescription");
	}

	public String getDivisionActive() {
		return getChildValue("divisionActive");
	}

	
	//divisionCode = divisionIdentifier
	
	public void loadFasV2DivisionList(Document doc, Element element) throws Exception {
		// An element from any other namespace or with any other local name is ignored, and no
		// fields change.
		if(element.getNamespaceURI()!=null && element.getNamespaceURI().equals("http://www.socialaccounts.com/gl/soc/2011-03-31")) {
			if(element.getLocalName()!=null && element.getLocalName().equals("division")) {
				// Only direct children are examined, and the node-type test skips text and comment
				// nodes.
				NodeList nodeList = element.getChildNodes();
				for(int i = 0; i < nodeList.getLength(); i++) {
					Node node = nodeList.item(i);
					if (node.getNodeType() == Node.ELEMENT_NODE) {
						Element el = (Element) node;
						if(el.getLocalName().equals("divisionCode")) {
							ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("divisionIdentifier");
							// getTextContent joins all descendant text, including surrounding
							// whitespace.
							gse.setZalrotroElementValue(el.getTextContent());	
						} else if(el.getLocalName().equals("divisionDescription")) {
							ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("divisionName");
							gse.setZalrotroElementValue(el.getTextContent());		
						} else if(el.getLocalName().equals("divisionActive")) {
							String val = el.getTextContent();
							if(val!=null && !val.isEmpty()) {
								// The match is exact and case-sensitive: "t" becomes "true" and
								// "f" becomes "false". "T", "yes" or an empty value leaves any
								// earlier divisionActive value untouched.
								if(val.equals("t")) {
									ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("divisionActive");
									gse.setZalrotroElementValue("true");		
								} else if(val.equals("f")) {
									ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("divisionActive");
									gse.setZalrotroElementValue("false");	
								}
							}
						} 
					}
				}
				return;
			}
		}
		
	}
	
	/**
	 * Uses the same code and description mapping as loadFasV2DivisionList but never reads
	 * divisionActive, so that flag keeps whatever value it already had.
	 */
	public void loadFasV2Transactions(Document doc, Element element) throws Exception {
		if(element.getNamespaceURI()!=null && element.getNamespaceURI().equals("http://www.socialaccounts.com/gl/soc/2011-03-31")) {
			if(element.getLocalName()!=null && element.getLocalName().equals("division")) {
				NodeList nodeList = element.getChildNodes();
				for(int i = 0; i < nodeList.getLength(); i++) {
					Node node = nodeList.item(i);
					if(node.getNodeType()== Node.ELEMENT_NODE) {
						Element el = (Element) node;
						if(el.getLocalName().equals("divisionCode")) {
							ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("divisionIdentifier");
							gse.setZalrotroElementValue(el.getTextContent());	
						} else if(el.getLocalName().equals("divisionDescription")) {
							ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("divisionName");
							gse.setZalrotroElementValue(el.getTextContent());		
						}
					}
				}
				return;
			}
		}
		
	}	
	
	@Override
	public Document buildDocument() throws Exception {
		Document document = docBuilder.newDocument();
		Element xbrlEl = document.createElementNS("http://www.vendor.example/", "gx:zalrotro");
		// Declaring the gx prefix explicitly on the root lets serialisers emit the namespace once
		// there instead of on each element.
		xbrlEl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:gx", "http://www.vendor.example/");
		document.appendChild(xbrlEl);
		
		Element businessEl = document.createElementNS("http://www.vendor.example/", "gx:business");
		xbrlEl.appendChild(businessEl);
		
		Element transactionEl = document.createElementNS("http://www.vendor.example/","gx:transaction");
		businessEl.appendChild(transactionEl);
		
		// The division is written inside zalrotro/business/transaction.
		appendToElement(document,transactionEl);
	
        return document;
	}
}
