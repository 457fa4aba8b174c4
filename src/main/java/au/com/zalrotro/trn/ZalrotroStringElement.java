/*
 * Holds one string value, backed by a JavaFX string property, plus optional isEditable, isVisible
 * and wsu Id attributes, and converts that state to and from DOM elements. The load methods fill
 * it from a gx-namespace element or from an SBR fact, and the append methods write the gx form
 * back out. The build methods write an SBR or activity statement fact whose name, namespace and
 * context come from the SBR metadata given to the constructor. A value set to the empty string
 * through the setters is stored as null, which the builders treat as having no value.
 */
package au.com.zalrotro.trn;

import java.util.List;
import java.util.Set;

import javax.xml.XMLConstants;

import javafx.beans.property.SimpleStringProperty;

import org.w3c.dom.CharacterData;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This class is to provide an element implementation where the value 
 * is just a simple string
 * 
 *
 */
public class ZalrotroStringElement extends ZalrotroAbstractElement {

	/**
	 * The property object itself is handed out by getZalrotroElementProperty, so anything bound to
	 * it sees each later set.
	 */
	protected SimpleStringProperty value = new SimpleStringProperty();
	
	/**
	 * Kept as a string rather than a boolean so that unset (null) can be told apart from "false";
	 * the append methods write the attribute only when it is set.
	 */
	protected String isEditable = null;  // null = default, "false", or "true"
	
	protected String isVisible = null;  // null = default, "false", or "true"
	
	/**
	 * An empty Id is stored as given but never written out by the append methods.
	 */
	protected String wsuid = null;

	public ZalrotroStringElement(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) {

		this.namespace = namespace;
		this.name = name;
		this.sbrNamespace = sbrNamespace;
		this.sbrName = sbrName;
		this.sbrContext = sbrContext;
	}

	public ZalrotroStringElement(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext, String value) {

		this.namespace = namespace;
		this.name = name;
		this.sbrNamespace = sbrNamespace;
		this.sbrName = sbrName;
		this.sbrContext = sbrContext;
		
		this.value.setValue(value);
		
	}


	/**
	 * Accepts only null, "false" or "true"; any other text, such as "TRUE", throws and leaves the
	 * previous setting in place.
	 */
	public void setZalrotroElementIsEditable(String isEditable) throws Exception {
		if (isEditable == null) {
			this.isEditable = null;
			return;
		}
		
		if (isEditable.equals("false")) {
			this.isEditable = "false";
		} else if (isEditable.equals("true")) {
			this.isEditable = "true";
		} else {
			throw new Exception("Error, invalid value for attribute isEditable, "+isEditable);
		}
	}
	
	public String getIsEditable() {
		return isEditable;
	}
	
	/**
	 * Collapses the three states into a boolean: null and "false" both give false.
	 */
	public boolean getIsEditableB() {
		if (isEditable != null) {
			if (isEditable.equals("true")) return true;
		}
		return false;
	}
	
	public void setWsuId(String wsuid) throws Exception {
		this.wsuid = wsuid;
	}
	
	public String getWsuId() {
		return wsuid;
	}
	
	public void setZalrotroElementIsVisible(String isVisible) throws Exception {
		if (isVisible == null) {
			this.isVisible = null;
			return;
		}
		
		if (isVisible.equals("false")) {
			this.isVisible = "false";
		} else if (isVisible.equals("true")) {
			this.isVisible = "true";
		} else {
			throw new Exception("Error, invalid value for attribute isVisible, "+isVisible);
		}
	}
	
	public String getIsVisible() {
		return isVisible;
	}
	
	public boolean getIsVisibleB() {
		if (isVisible != null) {
			if (isVisible.equals("true")) return true;
		}
		return false;
	}
	
	/**
	 * An empty string is stored as null, so setting "" and then reading the value gives null, the
	 * same as never setting it.
	 */
	public void setZalrotroElementValue(String value) {

		if (value != null) {
			if (value.isEmpty()) value = null;
		}
		
		this.value.setValue(value);
		
	}

	/**
	 * Copies the current text of the given property rather than binding to it, so later changes to
	 * that property are not seen here.
	 */
	public void setZalrotroElementValue(SimpleStringProperty value) {

		if (value == null) {
			setZalrotroElementValue((String) null);
			return;
		}
		
		setZalrotroElementValue(value.getValue());
		
	}

	public String getZalrotroElementValue() {

		return value.getValue();

	}
	
	public SimpleStringProperty getZalrotroElementProperty() {

		return value;

	}



	/**
	 * The key is the value itself, so two elements holding the same text have the same key.
	 */
	public String getZalrotroElementKeyValue() {
		return getZalrotroElementValue();
	}

	/**
	 * Rejects an element whose namespace or local name differs from this one's, naming both in the
	 * message; otherwise it takes the text, then any non-empty flags, then the wsu Id.
	 */
	public void loadDocumentElement(Document doc, Element element) throws Exception {

		if (element.getNamespaceURI() == null || !element.getNamespaceURI().equals(getZalrotroElementNamespace()) || element.getLocalName() == null || !element.getLocalName().equals(getZalrotroElementName()) ) {
			
			throw new Exception("Error, trying to load incorrect document element into "+getZalrotroElementNamespace()+":"+getZalrotroElementName()+" trying to load "+element.getNamespaceURI()+":"+element.getLocalName());
		}

		if (element instanceof CharacterData) {
			setZalrotroElementValue(((CharacterData) element).getData());
		} else {
			setZalrotroElementValue(element.getTextContent());
		}

		// Under DOM a missing attribute reads as an empty string, so the isEmpty test keeps the
		// current flag rather than pass empty text to the setter, which would throw.
		String isEditable = element.getAttributeNS("http://www.trnvendor.example/", "isEditable");
		if (isEditable != null) {
			if (!isEditable.isEmpty()) setZalrotroElementIsEditable(isEditable);
		}
		
		String isVisible = element.getAttributeNS("http://www.trnvendor.example/", "isVisible");
		if (isVisible != null) {
			if (!isVisible.isEmpty()) setZalrotroElementIsVisible(isVisible);
		}
		
		// The Id is stored even when empty; the append methods skip an empty one.
		setWsuId(element.getAttributeNS("http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd", "Id"));

	}
	
	public void loadDocumentElementOverwrite(Document doc, Element element) throws Exception {
		
		loadDocumentElement(doc, element);
		
	}
	
	public void loadDocumentElementOverwriteFull(Document doc, Element element) throws Exception {

		loadDocumentElement(doc, element);
		
	}
	
	/**
	 * Same steps as loadDocumentElement without the name check, so it copies text and attributes
	 * from an element of any name.
	 */
	public void loadOtherElementOverwriteFull(Document doc, Element element) throws Exception {

		if (element instanceof CharacterData) {
			setZalrotroElementValue(((CharacterData) element).getData());
		} else {
			setZalrotroElementValue(element.getTextContent());
		}

		String isEditable = element.getAttributeNS("http://www.trnvendor.example/", "isEditable");
		if (isEditable != null) {
			if (!isEditable.isEmpty()) setZalrotroElementIsEditable(isEditable);
		}
		
		String isVisible = element.getAttributeNS("http://www.trnvendor.example/", "isVisible");
		if (isVisible != null) {
			if (!isVisible.isEmpty()) setZalrotroElementIsVisible(isVisible);
		}
		
		setWsuId(element.getAttributeNS("http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd", "Id"));

	}
	
	public void appendToElement(Document document, Element element) throws Exception {
		if (document == null || element == null) {
			throw new Exception("ZalrotroStringElement error, append to element but document or element provided is null");
		}
		
		Element child = null;

		if ("http://www.trnvendor.example/".equals(namespace)) {
			child = document.createElementNS(namespace, "gx:"+this.name);
			child.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns:gx", "http://www.trnvendor.example/");
		} else if ("http://www.w3.org/2000/09/xmldsig#".equals(namespace)) {
			child = document.createElementNS(namespace, "ds:"+this.name);
		} else {
			child = document.createElementNS(namespace, this.name);
		}
		// Flags are written only when set, so a null flag stays absent after a write and reload.
		child.setTextContent(value.getValue());
		
		if (isEditable != null) child.setAttributeNS("http://www.trnvendor.example/", "gx:isEditable", isEditable);
		if (isVisible != null) child.setAttributeNS("http://www.trnvendor.example/", "gx:isVisible", isVisible);
		if (wsuid != null) {
			if (!wsuid.isEmpty()) child.setAttributeNS("http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd", "wsu:Id", wsuid);
		}
		
		element.appendChild(child);
		
	}

	public void appendToElement(Document document) throws Exception {
		if (document == null) {
			throw new Exception("ZalrotroStringElement error, append to element but document provided is null");
		}
		
		Element child = null;

		if ("http://www.trnvendor.example/".equals(namespace)) {
			child = document.createElementNS(namespace, "gx:"+this.name);
			child.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns:gx", "http://www.trnvendor.example/");
		} else if ("http://www.w3.org/2000/09/xmldsig#".equals(namespace)) {
			child = document.createElementNS(namespace, "ds:"+this.name);
		} else {
			child = document.createElementNS(namespace, this.name);
		}
		child.setTextContent(value.getValue());
		
		if (isEditable != null) child.setAttributeNS("http://www.trnvendor.example/", "gx:isEditable", isEditable);
		if (isVisible != null) child.setAttributeNS("http://www.trnvendor.example/", "gx:isVisible", isVisible);
		if (wsuid != null) {
			if (!wsuid.isEmpty()) child.setAttributeNS("http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd", "wsu:Id", wsuid);
		}
		
		document.appendChild(child);

	}
	
	public String getZalrotroElementKeyId() {
		return getZalrotroElementValue();
	}

	/**
	 * A string element is a leaf: it has no child names or child lists, which matches
	 * getChildIsLeaf always returning true.
	 */
	public Set<String> getChildElementNameSet() {
		return null;
	}
	
	public List<ZalrotroElement> getChildElementSet(String elementName) {
		
		return null;
	}
	
	/**
	 * Returns false and leaves the value untouched when the SBR element's namespace or name
	 * differs, or when its context maps to a different context than this element's; it throws when
	 * contexts cannot map the contextRef at all.
	 */
	public boolean loadSBRDocumentElement(Document doc, Element element, SBRContexts contexts, boolean lodgeOK) throws Exception {
		if (element.getNamespaceURI() == null || !element.getNamespaceURI().equals(getSBRNamespace()) || element.getLocalName() == null || !element.getLocalName().equals(getSBRName()) ) {
			return false;
		}

		String contextId = element.getAttribute("contextRef");
		if (contextId == null) {
			throw new Exception("Error, "+getZalrotroElementName()+" cannot process SBR element "+element.getLocalName()+" as it has no contextRef");
		}
		// contexts turns the document's context id into the internal context name that is compared
		// with getSBRContext.
		String zalrotroSBRContext = contexts.getZalrotroSBRContextRef(contextId);
		if (zalrotroSBRContext == null) {
			throw new Exception("Error, "+getZalrotroElementName()+" cannot process SBR element "+element.getLocalName()+" as it has no understood contextRef for "+contextId);
		}
		if (!zalrotroSBRContext.equals(getSBRContext())) return false;
		
		setZalrotroElementValue(element.getTextContent());

		// Here the flags come from the SBR tech namespace rather than the gx namespace, and no wsu
		// Id is read.
		String isEditable = element.getAttributeNS("http://sbr.gov.au/fdtn/sbr.02.00.tech", "isEditable");
		if (isEditable != null) {
			if (!isEditable.isEmpty()) setZalrotroElementIsEditable(isEditable);
		}
		
		String isVisible = element.getAttributeNS("http://sbr.gov.au/fdtn/sbr.02.00.tech", "isVisible");
		if (isVisible != null) {
			if (!isVisible.isEmpty()) setZalrotroElementIsVisible(isVisible);
		}
				
		return true;
		
	}
	
	public boolean getChildIsLeaf(String childName) {

		return true;

	}
	
	/**
	 * Both return null in this class, so buildActivityStatementElement writes unitRef and decimals
	 * only for subclasses that override these.
	 */
	public String getSBRUnitRef() {
		return null;
	}
	
	public String getSBRDecimals() {
		return null;
	}
	
	/**
	 * Writes one tns-prefixed fact holding the value and returns true; a null name or a null or
	 * empty value writes nothing and returns false. With a null parent the fact becomes the
	 * document root.
	 */
	public boolean buildSBRElement(Document doc, Element element) {
		
		String name = getSBRName();
		String namespace = getSBRNamespace();
		String nsp = "tns";  // force a constant prefix
		Element nextElement = element;

		if (name != null) {

			String value = getZalrotroElementValue();
			if (value != null) {
			if (!value.isEmpty()) {
				Element child;
				try {
					// Without a namespace URI the prefixed name is made by createElement, giving a
					// plain name that belongs to no namespace.
					if (namespace != null) {
						if (!namespace.isEmpty()) child = doc.createElementNS(namespace, nsp+":"+name);
						else child = doc.createElement(nsp+":"+name);
					}
					else child = doc.createElement(nsp+":"+name);
				}
				catch (Exception e) {
					// Logs the attempted name and namespace, then rethrows so the caller still
					// sees the failure.
					System.err.println("Error buildSBRElement: "+nsp+":"+name+" ns = "+namespace);
					throw e;
				}
				child.setTextContent(value);
				nextElement = child;
				
				if (element == null) doc.appendChild(child);
				else element.appendChild(child);
				
				return true;
			}
			}

		}
		
		return false;
		
	}

	/**
	 * Writes the element whenever a name is set, even with no value. A leaf gets contextRef and
	 * unitRef when they are non-empty, decimals only alongside a value, and either the value text
	 * or xsi:nil="true" when the value is null or empty. A non-leaf gets only the bare element.
	 * For example, a null value with context "c1" gives an element with contextRef c1 and xsi:nil
	 * true.
	 */
	public void buildActivityStatementElement(Document doc, Element element, boolean childIsLeaf) {

		String name = getSBRName(); 
		String namespace = getSBRNamespace();
		// The prefix is looked up for the SBR namespace; when the lookup gives null, the element
		// is created with its bare name in that namespace.
		String nsp = ZalrotroTrnXBRL.getNamespacePrefix(namespace);
		String context = getSBRContext();
		String unit = getSBRUnitRef();
		String decimals = getSBRDecimals();
		Element nextElement = element;

		if (name != null) {

			Element child;
			if (nsp != null) {
				child = doc.createElementNS(namespace, nsp+":"+name);
			}
			else child = doc.createElementNS(namespace, name);

			if (childIsLeaf) {
				String value = getZalrotroElementValue();

				if (context != null) {
					if (!context.isEmpty()) {
						child.setAttribute("contextRef", context);
					}
				}

				if (value != null) {
					if (!value.isEmpty()) {
						// decimals is written only for a non-empty value, so a nil fact never
						// carries it.
						if (decimals != null) {
							if (!decimals.isEmpty()) {
								child.setAttribute("decimals", decimals);
							}
						}
					}
				}

				if (unit != null) {
					if (!unit.isEmpty()) {
						child.setAttribute("unitRef", unit);
					}
				}
				
				if (value != null) {
					if (!value.isEmpty()) child.setTextContent(value);
					else {
						child.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "xsi:nil", "true");
					}
				} else {
					child.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "xsi:nil", "true");
				}
			}
			
			nextElement = child;
			element.appendChild(child);

		}

	}
	
	/**
	 * Collection output is the same single fact that buildSBRElement writes.
	 */
	public boolean buildSBRCollectionElement(Document doc, Element element) {
		return buildSBRElement(doc, element);
	}
}
