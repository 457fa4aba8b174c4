/*
 * Builds a branch element whose child lists come from an FXML file, loaded with this object as
 * both root and controller. The FXML fills `children`, and each list is then indexed by its name
 * in the inherited `childrenAndMeta` map; accessors rebuild that map from `children` whenever it
 * is still empty. Reads take the first child of a named list, and writes go through
 * `getOrAddChild`. `buildDocument` turns the tree into a new DOM document whose root carries the
 * inherited namespace and name.
 */
package au.com.zalrotro.trn;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import javafx.beans.DefaultProperty;
import javafx.fxml.FXMLLoader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

@DefaultProperty("children")
public class ZalrotroFXMLBranchElement extends ZalrotroAbstractBranchElement {

	protected final List<ZalrotroElementChildList> children = new ArrayList<ZalrotroElementChildList>();
	
	private DocumentBuilderFactory docFactory;
	
	/**
	 * Kept so `buildDocument` can create a new document on each call without making another
	 * factory.
	 */
	protected DocumentBuilder docBuilder;
	
	public ZalrotroFXMLBranchElement() throws Exception {
		super();
		docFactory = DocumentBuilderFactory.newInstance();
		docFactory.setNamespaceAware(true);
		docBuilder = docFactory.newDocumentBuilder();
	}

	/**
	 * 
	 * @param childrenXml A string identifying the child elements. This is done in their own FXML file
	 * @throws Exception
	 */
	public ZalrotroFXMLBranchElement(String childrenXml) throws Exception {
		super();
		docFactory = DocumentBuilderFactory.newInstance();
		docFactory.setNamespaceAware(true);
		docBuilder = docFactory.newDocumentBuilder();
		// `getClass()` resolves the path against the runtime subclass, so a relative FXML path is
		// found next to the subclass, not next to this class.
		FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource(childrenXml));
		fxmlLoader.setRoot(this);
		fxmlLoader.setController(this);
		// FXMLLoader calls the public `initialize()` during `load()`, so the map may already be
		// filled before the loop below; putting the same name again just replaces the entry under
		// that key.
		fxmlLoader.load();
		
		for (ZalrotroElementChildList gecl: children) {
			childrenAndMeta.put(gecl.getName(), gecl);
		}
	}

	/**
	 * Fills the map only when it is null or empty, so entries already registered are never
	 * replaced here.
	 */
	public void initialize() {
		LinkedHashMap<String, ZalrotroElementChildList> tmp = super.getChildrenAndMeta();
		if (tmp == null || tmp.isEmpty()) {
			buildChildrenAndMeta();
		}
	}

	public List<ZalrotroElementChildList> getChildren() {
		return children;
	}

	/**
	 * If two lists share a name, the later one replaces the earlier value, but the key keeps its
	 * first position in the LinkedHashMap.
	 */
	private LinkedHashMap<String, ZalrotroElementChildList> buildChildrenAndMeta() {
		for (ZalrotroElementChildList gecl: getChildren()) {
			childrenAndMeta.put(gecl.getName(), gecl);
		}
		return childrenAndMeta;
	}

	@Override
	public LinkedHashMap<String, ZalrotroElementChildList> getChildrenAndMeta() {
		LinkedHashMap<String, ZalrotroElementChildList> tmp = super.getChildrenAndMeta();
		if (tmp == null || tmp.isEmpty()) {
			tmp = buildChildrenAndMeta();
		}
		return tmp;
	}
	
	
	@Override
	public ZalrotroElementChildList getZalrotroElementChildList(String childName) {
		LinkedHashMap<String, ZalrotroElementChildList> cam = getChildrenAndMeta();
		if (cam == null) {
			return null;
		}
		return cam.get(childName);
	}


	/**
	 * Returns null for a null name, an unknown name, or a list with no children; otherwise it
	 * returns only the child at index 0.
	 */
	protected ZalrotroElement getChild(String childName) {
		if (childName == null) {
			return null;
		}

		ZalrotroElementChildList zalrotroElementChildList = getZalrotroElementChildList(childName);
		if (zalrotroElementChildList != null) {
			if (zalrotroElementChildList.getChildCount() == 0) {
				return null;
			}
			return zalrotroElementChildList.getChild(0);
		}
		return null;
	}

	/**
	 * Throws ClassCastException if the first child under this name is not a ZalrotroStringElement.
	 */
	protected String getChildValue(String fieldName) {
		ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement) getChild(fieldName);
		if (zalrotroStringElement != null) {
			return zalrotroStringElement.getZalrotroElementValue();
		}
		return null;
	}
	
	/**
	 * Creates the child if it is missing, then insists it is a string element; either failure
	 * throws instead of silently skipping the value.
	 */
	public void setChildValue(String fieldname, String value) throws Exception {
		ZalrotroElement ge = getOrAddChild(fieldname);
		if (ge == null) {
			throw new Exception("Error, cannot set value for element as cannot create or get element for " + fieldname);
		}
		if (!(ge instanceof ZalrotroStringElement)) {
			throw new Exception("Error, cannot set value for element as not an instance of ZalrotroStringElement");
		}
		((ZalrotroStringElement)ge).setZalrotroElementValue(value);
	}

	/**
	 * Null counts as absent, so addInteger(null, 5) gives 5 and addInteger(null, null) gives null;
	 * large sums wrap under int arithmetic.
	 */
	public Integer addInteger(Integer int1, Integer int2) {
		if (int1 == null) {
			return int2;
		}
		if (int2 == null) {
			return int1;
		}
		return Integer.valueOf(int1.intValue() + int2.intValue());
	}

	@Override
	public Double addDouble(Double d1, Double d2) {
		if (d1 == null) {
			return d2;
		}
		if (d2 == null) {
			return d1;
		}
		return Double.valueOf(d1.doubleValue() + d2.doubleValue());
	}
	

	/**
	 * The root element uses the inherited `namespace` and `name`. Each child then appends itself
	 * under that root, list by list in map order.
	 */
	public Document buildDocument() throws Exception {
		// root elements
		Document document = docBuilder.newDocument();
		Element element = document.createElementNS(namespace, name);
		document.appendChild(element);
		
		for (Iterator<String> it = getChildrenAndMeta().keySet().iterator();it.hasNext();) {
			String key = it.next();
			ZalrotroElementChildList zalrotroElementChildList = getChildrenAndMeta().get(key);
			for (int i=0;i<zalrotroElementChildList.getChildCount();i++) {
				ZalrotroElement ge = zalrotroElementChildList.getChild(i);
				ge.appendToElement(document, element);
			}
		}
		
		return document;
	}

}
