/*
 * Models a contact branch element with five single-valued string children: a full name, a
 * telephone service line code, an area code, a minimal number and an email address. The
 * constructor stores the name and SBR metadata, builds a namespace-aware DOM document builder, and
 * registers each child list in childrenAndMeta. Each getter goes through getChild, which yields
 * the first element of a list or null, and then reads either the plain value or the JavaFX
 * property. getFullTelephoneNumber joins the area code and number, and convertName maps the
 * generic name to this element's own name.
 */
package au.com.zalrotro.trn;

import javafx.beans.property.SimpleStringProperty;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

public class TFND0004ElectronicContact extends ZalrotroAbstractBranchElement {



	private DocumentBuilderFactory docFactory;
	private DocumentBuilder docBuilder;

	/**
	 * Takes a namespace, a name and the Meta data for the item
	 * 
	 * @param namespace
	 *            namespace to put the element in (for example XSD)
	 * @param name
	 *            name of the element
	 * @param sbrNamespace
	 *            SBR namespace of the element
	 * @param sbrName
	 *            SBR name of the element
	 * @param sbrContext
	 *            Used to set the context of the fields inside the class
	 * @throws Exception
	 */
	public TFND0004ElectronicContact(String namespace, String name,
			String sbrNamespace, String sbrName, String sbrContext)
			throws Exception {

		this.name = name;
		this.namespace = namespace;

		this.sbrName = sbrName;
		this.sbrNamespace = sbrNamespace;
		this.sbrContext = sbrContext;

		// newDocumentBuilder can throw ParserConfigurationException, which is why the constructor
		// declares throws Exception.
		docFactory = DocumentBuilderFactory.newInstance();
		docFactory.setNamespaceAware(true);
		docBuilder = docFactory.newDocumentBuilder();

		childrenAndMeta.put("PersonUnstructuredNameFullNameT",
				new ZalrotroElementChildList(ZalrotroStringElement.class,
						"http://www.vendor.example/",
						"PersonUnstructuredNameFullNameT",
						"http://www.sbr.gov.au/ato/tfnd",
						"PersonUnstructuredNameFullNameT", sbrContext, 1, true));

		// Unlike the other four children, this one is registered with null SBR namespace, name and
		// context.
		childrenAndMeta.put("TelephoneServiceLineCode",
				new ZalrotroElementChildList(ZalrotroStringElement.class,
						"http://www.vendor.example/",
						"TelephoneServiceLineCode", null, null, null, 1, true));
		
		childrenAndMeta.put("TelephoneAreaC",
				new ZalrotroElementChildList(ZalrotroStringElement.class,
						"http://www.vendor.example/", "TelephoneAreaC",
						"http://www.sbr.gov.au/ato/tfnd", "TelephoneAreaC",
						sbrContext, 1, true));

		childrenAndMeta.put("TelephoneMinimalN",
				new ZalrotroElementChildList(ZalrotroStringElement.class,
						"http://www.vendor.example/", "TelephoneMinimalN",
						"http://www.sbr.gov.au/ato/tfnd", "TelephoneMinimalN",
						sbrContext, 1, true));

		childrenAndMeta.put("ElectronicMailAddressT",
				new ZalrotroElementChildList(ZalrotroStringElement.class,
						"http://www.vendor.example/",
						"ElectronicMailAddressT", "http://www.sbr.gov.au/ato/tfnd",
						"ElectronicMailAddressT", sbrContext, 1, true));

	}

	/**
	 * Returns only the first element of the named list, or null for a null name, an unregistered
	 * name or an empty list.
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
		// The cast assumes every registered child list holds ZalrotroStringElement, which is true of
		// every registration in the constructor.
		ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement)getChild(fieldName);
		if (zalrotroStringElement != null) {
			return zalrotroStringElement.getZalrotroElementValue();
		}
		return null;
	}

	/**
	 * Returns null under the same conditions as getChildValue, so a caller that binds to the
	 * property must handle null until the child exists.
	 */
	private SimpleStringProperty getChildProperty(String fieldName) {
		ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement)getChild(fieldName);
		if (zalrotroStringElement != null) {
			return zalrotroStringElement.getZalrotroElementProperty();
		}
		return null;
	}

	public String getPersonUnstructuredNameFullNameT() {
		return getChildValue("PersonUnstructuredNameFullNameT");
	}

	public SimpleStringProperty getPersonUnstructuredNameFullNameTProperty() {
		return getChildProperty("PersonUnstructuredNameFullNameT");
	}

	public String getTelephoneAreaC() {
		return getChildValue("TelephoneAreaC");
	}

	public SimpleStringProperty getTelephoneAreaCProperty() {
		return getChildProperty("TelephoneAreaC");
	}

	public String getTelephoneMinimalN() {
		return getChildValue("TelephoneMinimalN");
	}

	public SimpleStringProperty getTelephoneMinimalNProperty() {
		return getChildProperty("TelephoneMinimalN");
	}

	public String getElectronicMailAddressT() {
		return getChildValue("ElectronicMailAddressT");
	}

	public SimpleStringProperty getElectronicMailAddressTProperty() {
		return getChildProperty("ElectronicMailAddressT");
	}

	public String getTelephoneServiceLineCode() {
		return getChildValue("TelephoneServiceLineCode");
	}

	public SimpleStringProperty getTelephoneServiceLineCodeProperty() {
		return getChildProperty("TelephoneServiceLineCode");
	}

	/**
	 * If the area is "02" and the number is "9999 0000", the result is "02 9999 0000". If only the
	 * area is set, the result is "02". If the area is null or empty, the number is returned as is,
	 * and it may itself be null or empty.
	 */
	public String getFullTelephoneNumber() {
		String areac = getTelephoneAreaC();
		String number = getTelephoneMinimalN();
		
		if (areac != null && !areac.isEmpty()) {
			if (number != null && !number.isEmpty()) {
				return areac + " " + number;
			} else {
				return areac;
			}
		} else {
			return number;
		}

	}
	
	@Override
	protected String convertName(String name) {
		// Maps the generic name "ElectronicContact" to the name given to the constructor; any
		// other value, including null or empty, passes through unchanged.
		if (name != null && !name.isEmpty() && name.equals("ElectronicContact"))
			return this.name;

		return name;
	}

}
