/*
 * Holds one counterparty's payroll details as fourteen named string children of a branch element,
 * and fills eight of them from an external payroll-details element. The constructor registers one
 * child list per field in childrenAndMeta, keyed by the same string the getters later pass to
 * getChild, so each key must match between registration and lookup. Reads go from a public getter
 * to getChildValue or getChildProperty and then to getChild, which takes the first entry of the
 * field's list and yields null when nothing is stored. Loading writes through getOrAddChild, and
 * fields the loader does not map are left as they were.
 */
package au.com.zalrotro.trn;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import javafx.beans.property.SimpleStringProperty;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Branch element holding payroll details for one counterparty, each field stored as a single
 * string child in the zalrotro namespace. Values are kept as raw text; only the end date has a typed
 * accessor.
 */
public class CounterpartyPayrollDetails extends ZalrotroAbstractBranchElement {

	/**
	 * Every field is registered with ZalrotroStringElement as its element class, which is what
	 * lets the private helpers cast the first child without checking its type. The remaining
	 * constructor arguments are identical for all fourteen entries.
	 */
	public CounterpartyPayrollDetails() {
		this.name = "counterpartyPayrollDetails";
		this.namespace = "http://www.zalrotro.com.au/";
		
		// Each key here is also the lookup string used by a getter below; a mismatch in either
		// place makes that getter quietly return null instead of failing.
		this.childrenAndMeta.put("counterpartyStartDate", 
			new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "counterpartyStartDate", null, null, null, 1, true));
		
		this.childrenAndMeta.put("counterpartyEndDate", 
			new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "counterpartyEndDate", null, null, null, 1, true));
		
		this.childrenAndMeta.put("counterpartyCessationTypeCode", 
			new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "counterpartyCessationTypeCode", null, null, null, 1, true));
		
		this.childrenAndMeta.put("counterpartyNormalRate", 
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "counterpartyNormalRate", null, null, null, 1, true));
		
		this.childrenAndMeta.put("counterpartyFirstFullRosterStartDate", 
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "counterpartyFirstFullRosterStartDate", null, null, null, 1, true));

		this.childrenAndMeta.put("counterpartyDaysInRoster", 
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "counterpartyDaysInRoster", null, null, null, 1, true));

		this.childrenAndMeta.put("counterpartyFirstPayDay", 
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "counterpartyFirstPayDay", null, null, null, 1, true));

		this.childrenAndMeta.put("counterpartyJobTitle", 
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "counterpartyJobTitle", null, null, null, 1, true));
		
		this.childrenAndMeta.put("counterpartyAgreement", 
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "counterpartyAgreement", null, null, null, 1, true));
		
		this.childrenAndMeta.put("counterpartyAnnualSalary", 
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "counterpartyAnnualSalary", null, null, null, 1, true));

		this.childrenAndMeta.put("counterpartyIncomeTypeDefault", 
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "counterpartyIncomeTypeDefault", null, null, null, 1, true));

		this.childrenAndMeta.put("counterpartyIncomeTypeOverride", 
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "counterpartyIncomeTypeOverride", null, null, null, 1, true));
		
		this.childrenAndMeta.put("counterpartyCountryDefault", 
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "counterpartyCountryDefault", null, null, null, 1, true));

		this.childrenAndMeta.put("counterpartyCountryOverride", 
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "counterpartyCountryOverride", null, null, null, 1, true));

	}

	/**
	 * Returns the first child of the named list, or null in three cases: a null name, a name never
	 * registered in the constructor, or a registered list that is still empty. Any further entries
	 * in a list are ignored by every reader in this class.
	 */
	private ZalrotroElement getChild(String childName) {
		if (childName == null) {
			return null;
		}
		ZalrotroElementChildList zalrotroElementChildList = this.childrenAndMeta.get(childName);
		if (zalrotroElementChildList != null) {
			// Checked before getChild(0) so an unset field reads as null rather than indexing into
			// an empty list.
			if (zalrotroElementChildList.getChildCount() == 0) {
				return null;
			}
			return zalrotroElementChildList.getChild(0);
		}
		return null;
	}	
	
	private String getChildValue(String fieldName) {
		// The cast holds because the constructor registers every field with ZalrotroStringElement;
		// a field registered with another class would fail here at runtime with
		// ClassCastException.
		ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement) getChild(fieldName);
		if (zalrotroStringElement != null) {
			return zalrotroStringElement.getZalrotroElementValue();
		}
		return null;
	}
	
	/**
	 * Returns the JavaFX property that backs the stored value so a UI can bind to it; it is null
	 * while the field has no child, so binding has to wait until the child exists.
	 */
	private SimpleStringProperty getChildProperty(String fieldName) {
		ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement) getChild(fieldName);
		if (zalrotroStringElement != null) {
			return zalrotroStringElement.getZalrotroElementProperty();
		}
		return null;
	}
	
	public String getCounterpartyStartDate() {
		return getChildValue("counterpartyStartDate");
	}

	public SimpleStringProperty getCounterpartyStartDateProperty() {
		return getChildProperty("counterpartyStartDate");
	}

	public String getCounterpartyEndDate() {
		return getChildValue("counterpartyEndDate");
	}

	public String getCounterpartyCessationTypeCode() {
		return getChildValue("counterpartyCessationTypeCode");
	}

	public String getCounterpartyIncomeTypeDefault() {
		return getChildValue("counterpartyIncomeTypeDefault");
	}

	public String getCounterpartyIncomeTypeOverride() {
		return getChildValue("counterpartyIncomeTypeOverride");
	}

	public String getCounterpartyCountryDefault() {
		return getChildValue("counterpartyCountryDefault");
	}

	public String getCounterpartyCountryOverride() {
		return getChildValue("counterpartyCountryOverride");
	}
	
	/**
	 * Parses the stored end date with ISO_LOCAL_DATE, the yyyy-MM-dd form. Null, empty and
	 * unparseable text all come back as null, so a caller cannot tell a missing end date from a
	 * malformed one.
	 */
	public LocalDate getCounterpartyEndDateAsDate() {
		String date = getCounterpartyEndDate();
		if (date == null || date.isEmpty()) {
			return null;
		}
		try {
			return LocalDate.parse(date,  DateTimeFormatter.ISO_LOCAL_DATE);
		} catch (Exception ex) {
			return null;
		}
	}
	
	public SimpleStringProperty getCounterpartyEndDateProperty() {
		return getChildProperty("counterpartyEndDate");
	}

	public String getCounterpartyNormalRate() {
		return getChildValue("counterpartyNormalRate");
	}

	public SimpleStringProperty getCounterpartyNormalRateProperty() {
		return getChildProperty("counterpartyNormalRate");
	}

	public String getCounterpartyFirstFullRosterStartDate() {
		return getChildValue("counterpartyFirstFullRosterStartDate");
	}

	public SimpleStringProperty getCounterpartyFirstFullRosterStartDateProperty() {
		return getChildProperty("counterpartyFirstFullRosterStartDate");
	}

	public String getCounterpartyDaysInRoster() {
		return getChildValue("counterpartyDaysInRoster");
	}

	public SimpleStringProperty getCounterpartyDaysInRosterProperty() {
		return getChildProperty("counterpartyDaysInRoster");
	}

	public String getCounterpartyFirstPayDay() {
		return getChildValue("counterpartyFirstPayDay");
	}

	public SimpleStringProperty getCounterpartyFirstPayDayProperty() {
		return getChildProperty("counterpartyFirstPayDay");
	}

	public String getCounterpartyJobTitle() {
		return getChildValue("counterpartyJobTitle");
	}

	public SimpleStringProperty getCounterpartyJobTitleProperty() {
		return getChildProperty("counterpartyJobTitle");
	}

	public String getCounterpartyAgreement() {
		return getChildValue("counterpartyAgreement");
	}

	public SimpleStringProperty getCounterpartyAgreementProperty() {
		return getChildProperty("counterpartyAgreement");
	}

	public String getCounterpartyAnnualSalary() {
		return getChildValue("counterpartyAnnualSalary");
	}

	public SimpleStringProperty getCounterpartyAnnualSalaryProperty() {
		return getChildProperty("counterpartyAnnualSalary");
	}
	
	/**
	 * Copies payroll fields from a source element into this object. Any element that is not
	 * identifierPayrollDetails in the exact namespace tested below is ignored without an error,
	 * leaving this object unchanged.
	 */
	public void loadFasV2CounterpartyList(Document doc, Element element) throws Exception {
		if (! (element.getNamespaceURI() != null 
				&& element.getNamespaceURI().equals("http://www.socialaccounts.com/gl/soc/2011-03-31")
				&& element.getLocalName() != null 
				&& element.getLocalName().equals("identifierPayrollDetails"))) {
			return;
		}
		
		// Walks direct children only; text, comment and other non-element nodes are skipped, and
		// deeper descendants are never visited as separate fields.
		NodeList nodeList = element.getChildNodes();
		for (int i = 0; i < nodeList.getLength(); i++) {
			Node node = nodeList.item(i);
			if (node.getNodeType() != Node.ELEMENT_NODE) {
				continue;
			}
			Element el = (Element) node;
			// Children are matched by local name alone, so their prefix and namespace are not
			// checked. Unmatched names are passed over, so the end date, cessation code, income
			// type and country fields are never set here and keep whatever value they had. A child
			// name that appears twice triggers two writes, in document order.
			if (el.getLocalName().equals("identifierStartDate")) {
				ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("counterpartyStartDate");
				// getTextContent joins all descendant text of the source element, so surrounding
				// whitespace is kept and no format check or trimming is applied before storing.
				gse.setZalrotroElementValue(el.getTextContent());
			} else if (el.getLocalName().equals("identifierNormalRate")) {
				ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("counterpartyNormalRate");
				gse.setZalrotroElementValue(el.getTextContent());
			} else if (el.getLocalName().equals("identifierFirstFullRosterStartDate")) {
				ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("counterpartyFirstFullRosterStartDate");
				gse.setZalrotroElementValue(el.getTextContent());
			} else if (el.getLocalName().equals("identifierDaysInRoster")) {
				ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("counterpartyDaysInRoster");
				gse.setZalrotroElementValue(el.getTextContent());
			} else if (el.getLocalName().equals("identifierFirstPayDay")) {
				ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("counterpartyFirstPayDay");
				gse.setZalrotroElementValue(el.getTextContent());
			} else if (el.getLocalName().equals("identifierJobTitle")) {
				ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("counterpartyJobTitle");
				gse.setZalrotroElementValue(el.getTextContent());
			} else if (el.getLocalName().equals("identifierAgreement")) {
				ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("counterpartyAgreement");
				gse.setZalrotroElementValue(el.getTextContent());
			} else if (el.getLocalName().equals("identifierAnnualSalary")) {
				ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("counterpartyAnnualSalary");
				gse.setZalrotroElementValue(el.getTextContent());
			}
		}
	}

}
