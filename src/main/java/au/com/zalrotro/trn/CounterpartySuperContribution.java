/*
 * Models one counterparty's super contribution as a branch element whose layout and child lists
 * come from counterpartySuperContribution.fxml, and exposes the nested contribution, member, payee
 * and amount values through getters that return null at the first missing link. Amount strings are
 * converted to Doubles, combined in three groups through addDouble, and rendered as dollar text
 * with one shared format. Identifiers and an error message live as direct string children, with a
 * random UUID available as a default identifier. buildDocument wraps the whole element in a fixed
 * zalrotro, business, transaction, transactionLine envelope for output.
 */
package au.com.zalrotro.trn;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.time.LocalDate;
import java.util.UUID;

import javafx.fxml.FXMLLoader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class CounterpartySuperContribution extends ZalrotroFXMLBranchElement {

	/**
	 * Namespace-aware factory and builder created once in the constructor and reused by
	 * buildDocument for every new output document.
	 */
	protected DocumentBuilderFactory docFactory;
	protected DocumentBuilder docBuilder;
	/**
	 * Currency pattern: 1234.5 formats as $1,234.50 and 0.5 as $0.50, and a negative value gets a
	 * minus sign before the dollar sign. DecimalFormat rounds half-even by default, so 0.125
	 * becomes $0.12.
	 */
	private NumberFormat formatAmount = new DecimalFormat("$#,##0.00");
	
	public CounterpartySuperContribution() throws Exception {
		this.name = "counterpartySuperContribution";
		this.namespace = "http://www.zalrotro.com.au/";
		
	    this.sbrNamespace = "http://www.xbrl.org/2003/instance";
	    this.sbrName = null;
	    this.sbrContext = null;
	    
	    docFactory = DocumentBuilderFactory.newInstance();
	    docFactory.setNamespaceAware(true);
	    docBuilder = docFactory.newDocumentBuilder();
	    
	    // The FXML file is resolved relative to this class's package, and this object is both root
	    // and controller, so the markup populates this instance directly; if the resource cannot
	    // be loaded, load throws and construction fails.
	    FXMLLoader fxmlLoader = new FXMLLoader(this.getClass().getResource("counterpartySuperContribution.fxml"));
	    fxmlLoader.setRoot(this);
	    fxmlLoader.setController(this);
	    fxmlLoader.load();
	    
	    // The name index is built only after load, so every child list the FXML put into children
	    // becomes reachable through childrenAndMeta. Methods such as setSuperContribution look
	    // lists up by name here and rely on the FXML having declared them.
	    for (ZalrotroElementChildList gecl: this.children) {
	    	this.childrenAndMeta.put(gecl.getName(), gecl);
	    }
	}
	
	public SuperContribution getSuperContribution() {
		return (SuperContribution) this.getChild("superContribution");
	}

	public SuperContribution getOrAddSuperContribution() throws Exception {
		return (SuperContribution) this.getOrAddChild("superContribution");
	}
	
	/**
	 * This and the chained getters below stop at the first absent child and return null, so
	 * callers receive null both for a missing child element and for a missing value.
	 */
	public String getSuperContributionIdentifier() {
		SuperContribution sc = getSuperContribution();
		if (sc == null) { return null; }
		return sc.getSuperContributionIdentifier();
	}
	
	public SuperContributionMemberDetails getSuperContributionMemberDetails() {
		return (SuperContributionMemberDetails) this.getChild("superContributionMemberDetails");
	}

	public SuperContributionMemberDetails getOrAddSuperContributionMemberDetails() throws Exception {
		return (SuperContributionMemberDetails) this.getOrAddChild("superContributionMemberDetails");
	}
	
	public SuperContributionMemberContribution getSuperContributionMemberContribution() {
		return (SuperContributionMemberContribution) this.getChild("superContributionMemberContribution");
	}

	public SuperContributionMemberContribution getOrAddSuperContributionMemberContribution() throws Exception {
		return (SuperContributionMemberContribution) this.getOrAddChild("superContributionMemberContribution");
	}
	
	public SuperContributionPayee getSuperContributionPayee() {
		return (SuperContributionPayee) this.getChild("superContributionPayee");
	}

	public SuperContributionPayee getOrAddSuperContributionPayee() throws Exception {
		return (SuperContributionPayee) this.getOrAddChild("superContributionPayee");
	}
	
	public String getSuperContributionPayeeIdentifier() {
		SuperContributionPayee p = getSuperContributionPayee();
		if (p == null) {return null;}
		return p.getSuperContributionPayeeIdentifier();
	}

	public String getSuperContributionPayeeOrganisationName() {
		SuperContributionPayee det = getSuperContributionPayee();
		if (det == null) { return null; }
		return det.getSuperContributionPayeeOrganisationName();
	}

	public TFND0004PersonNameDetailsCurrent getSuperContributionMemberNameDetails() {
		SuperContributionMemberDetails det = getSuperContributionMemberDetails();
		if (det == null) {return null;}
		return det.getSuperContributionMemberNameDetails();
	}

	
	public String getSuperContributionMemberName() {
		TFND0004PersonNameDetailsCurrent name = getSuperContributionMemberNameDetails();
		if (name == null) {return null;}
		return name.getFullName();
	}
	
	public String getSuperContributionMemberIdentifier() {
		SuperContributionMemberDetails det = getSuperContributionMemberDetails();
		if (det == null) { return null; }
		return det.getSuperContributionMemberIdentifier();
	}
	
	public String getPayPeriodStartDate() {
		SuperContributionMemberContribution det = getSuperContributionMemberContribution();
		if (det == null) {return null;}
		return det.getPayPeriodStartDate();
	}
	
	public String getPayPeriodEndDate() {
		SuperContributionMemberContribution det = getSuperContributionMemberContribution();
		if (det == null) {return null;}
		return det.getPayPeriodEndDate();
	}
	
	public LocalDate getPayPeriodStartDateAsDate() {
		SuperContributionMemberContribution det = getSuperContributionMemberContribution();
		if (det == null) {return null;}
		return det.getPayPeriodStartDateAsDate();
	}
	
	public LocalDate getPayPeriodEndDateAsDate() {
		SuperContributionMemberContribution det = getSuperContributionMemberContribution();
		if (det == null) {return null;}
		return det.getPayPeriodEndDateAsDate();
	}
	
	
	public String getSuperannuationGuaranteeAmount() {
		SuperContributionMemberContribution det = getSuperContributionMemberContribution();
		if (det == null) {return null;}
		return det.getSuperannuationGuaranteeAmount();
	}
	
	/**
	 * Null only when the text is absent; an empty or non-numeric string makes Double.parseDouble
	 * throw NumberFormatException instead of returning null.
	 */
	public Double getSuperannuationGuaranteeAmountAsDouble() {
		String val = getSuperannuationGuaranteeAmount();
		if (val == null) {return null;}
		return Double.parseDouble(val);
	}
	
	public String getAwardOrProductivityAmount() {
		SuperContributionMemberContribution det = getSuperContributionMemberContribution();
		if (det == null) {return null;}
		return det.getAwardOrProductivityAmount();
	}

	public Double getAwardOrProductivityAmountAsDouble() {
		String val = getAwardOrProductivityAmount();
		if (val == null) {return null;}
		return Double.parseDouble(val);
	}
	
	public String getPersonalContributionsAmount() {
		SuperContributionMemberContribution det = getSuperContributionMemberContribution();
		if (det == null) {return null;}
		return det.getPersonalContributionsAmount();
	}
	
	/**
	 * Applies the same null-or-parse rule as the two inline conversions above, and is shared by
	 * the remaining amount getters.
	 */
	private Double returnDouble(String val) {
		if (val == null) {return null;}
		return Double.parseDouble(val);
	}
	
	public Double getPersonalContributionsAmountAsDouble() {
		return returnDouble(getPersonalContributionsAmount());
	}

	public String getSalarySacrificedAmount() {
		SuperContributionMemberContribution det = getSuperContributionMemberContribution();
		if (det == null) {return null;}
		return det.getSalarySacrificedAmount();
	}

	public Double getSalarySacrificedAmountAsDouble() {
		return returnDouble(getSalarySacrificedAmount());
	}
	
	public String getEmployerVoluntaryAmount() {
		SuperContributionMemberContribution det = getSuperContributionMemberContribution();
		if (det == null) {return null;}
		return det.getEmployerVoluntaryAmount();
	}
	
	public Double getEmployerVoluntaryAmountAsDouble() {
		return returnDouble(getEmployerVoluntaryAmount());
	}
	
	public String getSpouseContributionsAmount() {
		SuperContributionMemberContribution det = getSuperContributionMemberContribution();
		if (det == null) {return null;}
		return det.getSpouseContributionsAmount();
	}

	public Double getSpouseContributionsAmountAsDouble() {
		return returnDouble(getSpouseContributionsAmount());
	}

	public String getChildContributionsAmount() {
		SuperContributionMemberContribution det = getSuperContributionMemberContribution();
		if (det == null) {return null;}
		return det.getChildContributionsAmount();
	}

	public Double getChildContributionsAmountAsDouble() {
		return returnDouble(getChildContributionsAmount());
	}

	public String getOtherThirdPartyContributionsAmount() {
		SuperContributionMemberContribution det = getSuperContributionMemberContribution();
		if (det == null) {return null;}
		return det.getOtherThirdPartyContributionsAmount();
	}

	public Double getOtherThirdPartyContributionsAmountAsDouble() {
		return returnDouble(getOtherThirdPartyContributionsAmount());
	}

	/**
	 * Sums the spouse, child and other third-party amounts as spouse + (child + other); how a
	 * missing part affects the total is decided by addDouble.
	 */
	public Double getThirdPartyContributionsAsDouble() {
		return addDouble(getSpouseContributionsAmountAsDouble(),
			addDouble(getChildContributionsAmountAsDouble(),
				 getOtherThirdPartyContributionsAmountAsDouble()));
	}

	/**
	 * Combines the salary-sacrificed and employer voluntary amounts through addDouble.
	 */
	public Double getAdditionalEmployerContributionsAsDouble() {
		return addDouble(getSalarySacrificedAmountAsDouble(),
			getEmployerVoluntaryAmountAsDouble());
	}
	
	/**
	 * Combines the guarantee amount and the award or productivity amount through addDouble.
	 */
	public Double getSGCAndAwardAsDouble() {
		return addDouble(getSuperannuationGuaranteeAmountAsDouble(),
			getAwardOrProductivityAmountAsDouble());
	}
	
	/**
	 * Formats the third-party total with formatAmount, for example 100 + 25.5 + 0 gives $125.50; a
	 * null total stays null rather than being shown as $0.00.
	 */
	public String getThirdPartyContributionsFormatted() {
		Double d = getThirdPartyContributionsAsDouble();
		if (d == null) {return null;}
		return formatAmount.format(d);
	}

	public String getAdditionalEmployerContributionsFormatted() {
		Double d = getAdditionalEmployerContributionsAsDouble();
		if (d == null) {return null;}
		return formatAmount.format(d);
	}

	public String getSGCAndAwardFormatted() {
		Double d = getSGCAndAwardAsDouble();
		if (d == null) {return null;}
		return formatAmount.format(d);
	}
	
	public String getPersonalContributionsFormatted() {
		Double d = getPersonalContributionsAmountAsDouble();
		if (d == null) {return null;}
		return formatAmount.format(d);
	}

	public String getCounterpartySuperContributionIdentifier() {
		return getChildValue("counterpartySuperContributionIdentifier");
	}

	/**
	 * Assigns an identifier only when none is present: a null or empty value is replaced by a
	 * fresh random UUID in its 36-character hyphenated text form, while an existing value is left
	 * alone, so repeated calls keep the first one assigned.
	 */
	public void assignUUIDToCounterpartySuperContributionIdentifier() throws Exception {
		String id = getCounterpartySuperContributionIdentifier();
		if (id == null || id.isEmpty()) {
			ZalrotroElementChildList zalrotroElementChildList = this.childrenAndMeta.get("counterpartySuperContributionIdentifier");
			UUID uuid = UUID.randomUUID();
			String uuidString = uuid.toString();
			// When the list already holds a child with an empty value, that child is overwritten
			// in place; otherwise a new child is added carrying the UUID text.
			if (zalrotroElementChildList != null && zalrotroElementChildList.getChildCount() > 0) {
				ZalrotroStringElement gse = (ZalrotroStringElement) zalrotroElementChildList.getChild(0);
				gse.setZalrotroElementValue(uuidString);
			} else {
				zalrotroElementChildList.addChild(uuidString);
			}
		}
	}
	
	public void setCounterpartySuperContributionIdentifier(String value) throws Exception {
		setChildValue("counterpartySuperContributionIdentifier", value);
	}
	
	public void setOriginalCounterpartySuperContributionIdentifier(String value) throws Exception {
		setChildValue("originalCounterpartySuperContributionIdentifier", value);
	}
	
	public String getOriginalCounterpartySuperContributionIdentifier() {
		return getChildValue("originalCounterpartySuperContributionIdentifier");
	}
	
	/**
	 * Replaces rather than appends: any existing superContribution children are cleared first, so
	 * the list ends up holding sc alone.
	 */
	public void setSuperContribution(SuperContribution sc) throws Exception {
		ZalrotroElementChildList gecl = this.childrenAndMeta.get("superContribution");
		if (gecl.getChildCount() > 0) {
			gecl.clearChildren();
		}
		gecl.addChild(sc);
	}

	/**
	 * Creates the superContribution child through getOrAddSuperContribution when it is absent,
	 * then sets its identifier on it.
	 */
	public void setSuperContributionIdentifier(String sci) throws Exception {
		SuperContribution sc = getOrAddSuperContribution();
		if (sc == null) {return;}
		sc.setSuperContributionIdentifier(sci);
	}

	/**
	 * Same replace-not-append rule as setSuperContribution, applied to the payee list.
	 */
	public void setSuperContributionPayee(SuperContributionPayee scp) throws Exception {
		ZalrotroElementChildList gecl = this.childrenAndMeta.get("superContributionPayee");
		if (gecl.getChildCount() > 0) {
			gecl.clearChildren();
		}
		gecl.addChild(scp);
	}

	/**
	 * Creates the payee child when it is absent, then sets its identifier on it.
	 */
	public void setSuperContributionPayeeIdentifier(String sci) throws Exception {
		SuperContributionPayee sc = getOrAddSuperContributionPayee();
		if (sc == null) {return;}
		sc.setSuperContributionPayeeIdentifier(sci);
	}
	
	public String getErrorMessage() {
		return getChildValue("errorMessage");
	}

	public void setErrorMessage(String value) throws Exception {
		setChildValue("errorMessage", value);
	}
	
	/**
	 * Wraps this element as zalrotro > business > transaction > transactionLine, with the gx prefix
	 * declared on the root, and then writes this element's content beneath the line.
	 */
	@Override
	public Document buildDocument() throws Exception {

		// Create XML Payload
		Document document = docBuilder.newDocument();
		// The root element sits in the zalrotro namespace under the gx prefix, as do the three
		// wrapper elements below it.
		Element xbrlEl = document.createElementNS("http://www.zalrotro.com.au/", "gx:zalrotro");
		// createElementNS records the namespace on each node but adds no declaration attribute, so
		// xmlns:gx is set explicitly on the root to have serialisers write it.
		xbrlEl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:gx", "http://www.zalrotro.com.au/");
		document.appendChild(xbrlEl);
		Element businessEl = document.createElementNS("http://www.zalrotro.com.au/", "gx:business");
		xbrlEl.appendChild(businessEl);
		Element transactionEl = document.createElementNS("http://www.zalrotro.com.au/", "gx:transaction");
		businessEl.appendChild(transactionEl);
		Element lineEl = document.createElementNS("http://www.zalrotro.com.au/", "gx:transactionLine");
		transactionEl.appendChild(lineEl);
		// This element's content is written beneath the innermost transactionLine element. A new
		// Document is created on every call, so repeated builds never share nodes.
		appendToElement(document, lineEl);
		return document;
	}



}
