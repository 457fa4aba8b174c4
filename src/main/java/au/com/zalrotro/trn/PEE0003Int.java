/*
 * Describes one branch element with three string children and two structured children, each held
 * in a child list registered in childrenAndMeta under an internal key. The constructor registers
 * those keys, and every getter looks them up through the private getChild, which reads only the
 * first entry of a list. convertName maps the SBR names ElectronicContact and Declaration to the
 * prefixed keys the constructor used, and passes every other name through unchanged.
 */
package au.com.zalrotro.trn;

import javafx.beans.property.SimpleStringProperty;

public class PEE0003Int extends ZalrotroAbstractBranchElement {
	
	
	public PEE0003Int() throws Exception {
		
		// name and namespace give this element's own identity, while sbrName, sbrNamespace and
		// sbrContext give the name, namespace and context it carries on the SBR side.
		name = "PEE0003Int";
		namespace = "http://www.zalrotro.com.au/";
		
		sbrName = "Int";
		sbrNamespace = "http://www.sbr.gov.au/ato/payevnt";
		sbrContext = "RP";
						
		// Each registration pairs an internal namespace and key with an SBR namespace, name and
		// context. The three string children use ZalrotroStringElementNN and pass true as the last
		// argument, while the two structured ones pass false.
		childrenAndMeta.put("AustralianBusinessNumberId",
				new ZalrotroElementChildList(ZalrotroStringElementNN.class, 
						"http://www.vendor.example/", "AustralianBusinessNumberId",
						"http://www.sbr.gov.au/ato/payevnt","AustralianBusinessNumberId", "RP", 1, true));
		
		childrenAndMeta.put("TaxAgentNumberId",
				new ZalrotroElementChildList(ZalrotroStringElementNN.class, 
						"http://www.vendor.example/", "TaxAgentNumberId",
						"http://www.sbr.gov.au/ato/payevnt","TaxAgentNumberId", "RP", 1, true));

		childrenAndMeta.put("PersonUnstructuredNameFullNameT",
				new ZalrotroElementChildList(ZalrotroStringElementNN.class, 
						"http://www.vendor.example/", "PersonUnstructuredNameFullNameT",
						"http://www.sbr.gov.au/ato/payevnt","PersonUnstructuredNameFullNameT", "RP", 1, true));

		// The key differs from the SBR name ElectronicContact, which is why convertName needs a
		// mapping for it.
		childrenAndMeta.put("PEE0003IntElectronicContact",
				new ZalrotroElementChildList(PEE0003ElectronicContact.class, 
						"http://www.vendor.example/", "PEE0003IntElectronicContact",
						"http://www.sbr.gov.au/ato/payevnt","ElectronicContact", "RP", 1, false));

		childrenAndMeta.put("PEE0003IntDeclaration",
				new ZalrotroElementChildList(PEE0003Declaration.class, 
						"http://www.vendor.example/", "PEE0003IntDeclaration",
						"http://www.sbr.gov.au/ato/payevnt","Declaration", "RP", 1, false));

	}

	/**
	 * Returns null for a null name, an unregistered key or an empty list; otherwise it returns
	 * only the child at index 0, even if the list holds more.
	 */
	private ZalrotroElement getChild(String childName) { 
		if (childName == null) return null;
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(childName);
        if (zalrotroElementChildList != null) {
        	if (zalrotroElementChildList.getChildCount() == 0) return null;
        	return zalrotroElementChildList.getChild(0);
        }
        return null;
    }

	private String getChildValue(String fieldName) { 
		// The cast assumes the first child is a ZalrotroStringElement; pointing this at a child of
		// any other type throws ClassCastException.
		ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement)getChild(fieldName);
    	if ( zalrotroStringElement != null) { return zalrotroStringElement.getZalrotroElementValue(); }
    		return null;
	}
	
	private SimpleStringProperty getChildProperty(String fieldName) { 
		ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement)getChild(fieldName);
    	if ( zalrotroStringElement != null) { return zalrotroStringElement.getZalrotroElementProperty(); }
    		return null;
	}
	
	public String getTaxAgentNumberId() {
		return getChildValue("TaxAgentNumberId");
	}

	
	public String getAustralianBusinessNumberId() {
		return getChildValue("AustralianBusinessNumberId");
	}

	public SimpleStringProperty getAustralianBusinessNumberIdProperty() {
		return getChildProperty("AustralianBusinessNumberId");
	}

	@Override
	protected String convertName( final String name) {
		
		// Null and empty names are returned before the equals checks, so a null name never reaches
		// name.equals and raises a NullPointerException.
		if (name == null) return name;
		if (name.isEmpty()) return name;
		
		if (name.equals("ElectronicContact")) return "PEE0003IntElectronicContact";
		if (name.equals("Declaration")) return "PEE0003IntDeclaration";
		return name;
		
	}
	
}
