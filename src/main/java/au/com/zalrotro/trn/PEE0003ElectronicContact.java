/*
 * Holds an electronic contact as single-string child lists for an e-mail address and a minimal
 * telephone number, both in the caller's SBR namespace and context. Getters read the first child
 * of a named list and return its value or its JavaFX property. They give null when no list is
 * registered under that name or the list is empty. convertName swaps "ElectronicContact" for this
 * element's own name.
 */
package au.com.zalrotro.trn;

import javafx.beans.property.SimpleStringProperty;

public class PEE0003ElectronicContact extends ZalrotroAbstractBranchElement {

	public PEE0003ElectronicContact (String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) throws Exception {
		this.name = name;
		this.namespace = namespace;
		this.sbrName = sbrName;
		this.sbrNamespace = sbrNamespace;
		this.sbrContext = sbrContext;
		
		// These registered keys are the same strings the getters below pass to getChild, so
		// renaming one means changing both places.
		childrenAndMeta.put("ElectronicMailAddressT",
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "ElectronicMailAddressT", this.sbrNamespace, "ElectronicMailAddressT", sbrContext, 1, true));
		
		childrenAndMeta.put("TelephoneMinimalN",
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "TelephoneMinimalN", this.sbrNamespace, "TelephoneMinimalN", sbrContext, 1, true));
	}

    /**
     * Takes the first child only; returns null for a null name, an unregistered name or an empty
     * list.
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
        // The cast assumes every list read here holds ZalrotroStringElement children, as both
        // registered lists do.
        ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement) getChild(fieldName);

        if (zalrotroStringElement != null)
            return zalrotroStringElement.getZalrotroElementValue();
        else
            return null;
    }

    /**
     * Returns the live property object, so edits made through it change the stored child value.
     */
    private SimpleStringProperty getChildProperty (String fieldName) {
        ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement) getChild(fieldName);

        if (zalrotroStringElement != null)
            return zalrotroStringElement.getZalrotroElementProperty();
        else
            return null;
    }

    public String getPersonUnstructuredNameFullNameT () {
	    return getChildValue ("PersonUnstructuredNameFullNameT");
    }

    public SimpleStringProperty getPersonUnstructuredNameFullNameTProperty () {
        return getChildProperty ("PersonUnstructuredNameFullNameT");
    }

    public String getTelephoneAreaC () {
        return getChildValue ("TelephoneAreaC");
    }

    public SimpleStringProperty getTelephoneAreaCProperty () {
        return getChildProperty ("TelephoneAreaC");
    }

    public String getTelephoneMinimalN () {
        return getChildValue ("TelephoneMinimalN");
    }

    public SimpleStringProperty getTelephoneMinimalNProperty () {
        return getChildProperty ("TelephoneMinimalN");
    }

    public String getElectronicMailAddressT () {
        return getChildValue ("ElectronicMailAddressT");
    }

    public SimpleStringProperty getElectronicMailAddressTProperty () {
        return getChildProperty ("ElectronicMailAddressT");
    }

	// maps the generic ElectronicContact name back to this element's own name
	@Override
	protected String convertName(String name)
	{
		// Null and empty names pass through unchanged; only an exact "ElectronicContact" is
		// replaced.
		if ((name != null) && !name.isEmpty()) {
			if      (name.equals("ElectronicContact")) return this.name;
			else    return name;
		} else return name;
	}


}
