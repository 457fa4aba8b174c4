/*
 * Gives the electronic contact fields setters: each public setter passes a fixed child name and
 * its value to setChildValue, which gets that child through getOrAddChild and writes the text into
 * it.
 */
package au.com.zalrotro.trn;

/**
 * The electronic contact of a profile or an agent: the same fields as the TFN declaration's
 * electronic contact, with setters.
 */
public class ProfileElectronicContact extends TFND0004ElectronicContact {

	public ProfileElectronicContact(String namespace, String name,
			String sbrNamespace, String sbrName, String sbrContext)
			throws Exception {
		super(namespace, name, sbrNamespace, sbrName, sbrContext);
	}

	private void setChildValue(String fieldName, String value) throws Exception {
		// The cast throws ClassCastException if the named child is not a string element; a null
		// child is skipped below, so the value is then dropped without an error.
		ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild(fieldName);
		if (gse != null) {
			gse.setZalrotroElementValue(value);
		}
	}

	public void setPersonUnstructuredNameFullNameT(String value) throws Exception {
		setChildValue("PersonUnstructuredNameFullNameT", value);
	}

	public void setElectronicContactTelephoneServiceLineCode(String value) throws Exception {
		setChildValue("TelephoneServiceLineCode", value);
	}

	public void setTelephoneAreaC(String value) throws Exception {
		setChildValue("TelephoneAreaC", value);
	}

	public void setTelephoneMinimalN(String value) throws Exception {
		setChildValue("TelephoneMinimalN", value);
	}

	public void setElectronicMailAddressT(String value) throws Exception {
		setChildValue("ElectronicMailAddressT", value);
	}

}
