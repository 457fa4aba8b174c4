/*
 * Wraps one address as six single-string child lists that share the caller's SBR namespace and
 * context: two lines, locality, state or territory, postcode and country. Each getter goes through
 * getChild, which takes the first child of the named list, and returns either its string or its
 * bound JavaFX property, so a missing or empty field reads as null. deleteSTP1Fields empties four
 * of the lists. convertName swaps the generic name "AddressDetails" for this element's own name.
 */
package au.com.zalrotro.trn;

import javafx.beans.property.SimpleStringProperty;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

public class PEE0003AddressDetails extends ZalrotroAbstractBranchElement {

    /**
     * Built once in the constructor; newDocumentBuilder can throw, and the constructor passes that
     * on as Exception.
     */
    private DocumentBuilderFactory docFactory;
    private DocumentBuilder docBuilder;
	
	public PEE0003AddressDetails (String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) throws Exception {
		this.name = name;
		this.namespace = namespace;
		this.sbrName = sbrName;
		this.sbrNamespace = sbrNamespace;
		this.sbrContext = sbrContext;

        docFactory = DocumentBuilderFactory.newInstance();
        docFactory.setNamespaceAware(true);

        docBuilder = docFactory.newDocumentBuilder();
		
		// Each field maps a fixed local name to the same name in the caller's SBR namespace and
		// context, with the arguments 1 and true.
		childrenAndMeta.put("Line1T",
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "Line1T", this.sbrNamespace, "Line1T", sbrContext, 1, true));
		
		childrenAndMeta.put("Line2T",
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "Line2T", this.sbrNamespace, "Line2T", sbrContext, 1, true));
		
		childrenAndMeta.put("LocalityNameT",
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "LocalityNameT", this.sbrNamespace, "LocalityNameT", sbrContext, 1, true));
		
		childrenAndMeta.put("StateOrTerritoryC",
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "StateOrTerritoryC", this.sbrNamespace, "StateOrTerritoryC", sbrContext, 1, true));
		
		childrenAndMeta.put("PostcodeT",
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "PostcodeT", this.sbrNamespace, "PostcodeT", sbrContext, 1, true));

		childrenAndMeta.put("CountryC",
                new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "CountryC", this.sbrNamespace, "CountryC", sbrContext, 1, true));

	}

	/**
	 * Returns only the first child of a list, or null when the name is null, no list is registered
	 * under it, or the list is empty.
	 */
	private ZalrotroElement getChild(String childName)
	{
		if (childName == null) return null;
		
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(childName);
		
		if (zalrotroElementChildList != null) {
			if (zalrotroElementChildList.getChildCount() == 0) return null;
			
			return zalrotroElementChildList.getChild(0);
		} else return null;
	}
	
	private String getChildValue (String fieldName) {
		// The cast assumes a ZalrotroStringElement, which holds for all six lists registered
		// above.
		ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement) getChild(fieldName);
		
		if (zalrotroStringElement != null)
			return zalrotroStringElement.getZalrotroElementValue();
		else
			return null;
	}
	
	/**
	 * Hands out the child's property object so a view can bind to it. It is null while the field
	 * has no child, so binding needs the child to exist first.
	 */
	private SimpleStringProperty getChildProperty (String fieldName) {
		ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement) getChild(fieldName);
		
		if (zalrotroStringElement != null)
			return zalrotroStringElement.getZalrotroElementProperty();
		else
			return null;
	}
	
	public String getLine1T () {
		return getChildValue ("Line1T");
	}
	
	public SimpleStringProperty getLine1TProperty () {
		return getChildProperty ("Line1T");
	}

	public String getLine2T () {
		return getChildValue ("Line2T");
	}
	
	public SimpleStringProperty getLine2TProperty () {
		return getChildProperty ("Line2T");
	}

	public String getLocalityNameT () {
		return getChildValue ("LocalityNameT");
	}
	
	public SimpleStringProperty getLocalityNameTProperty () {
		return getChildProperty ("LocalityNameT");
	}

	public String getPostcodeT () {
		return getChildValue ("PostcodeT");
	}
	
	public SimpleStringProperty getPostcodeTProperty () {
		return getChildProperty ("PostcodeT");
	}

	public String getStateOrTerritoryC () {
		return getChildValue ("StateOrTerritoryC");
	}
	
	public SimpleStringProperty getStateOrTerritoryCProperty () {
		return getChildProperty ("StateOrTerritoryC");
	}

	public String getCountryC () {return getChildValue ("CountryC"); }
	public SimpleStringProperty getCountryCProperty () { return getChildProperty ("CountryC"); }

	/**
	 * Clears Line1T, Line2T, LocalityNameT and StateOrTerritoryC but keeps PostcodeT and CountryC.
	 * Each of the four lists must be registered, as the constructor does.
	 */
	public void deleteSTP1Fields()
	{
		ZalrotroElementChildList gecl;
		
		gecl = getZalrotroElementChildList("Line1T");
		gecl.clearChildren();
		
		gecl = getZalrotroElementChildList("Line2T");
		gecl.clearChildren();

		gecl = getZalrotroElementChildList("LocalityNameT");
		gecl.clearChildren();

		gecl = getZalrotroElementChildList("StateOrTerritoryC");
		gecl.clearChildren();
	
	}

	// maps the generic AddressDetails name back to this element's own name
	@Override
	protected String convertName(String name)
	{
		// Null and empty names pass through unchanged; only an exact "AddressDetails" is replaced.
		if ((name != null) && !name.isEmpty()) {
			if      (name.equals("AddressDetails")) return this.name;
			else    return name;
		} else return name;
	}


}
