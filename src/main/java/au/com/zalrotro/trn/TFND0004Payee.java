/*
 * Models a TFN declaration payee as a branch element whose children are held in the inherited
 * childrenAndMeta map, keyed by element name. The constructor sets this element's own Zalrotro and
 * SBR names and registers the child slots. Each getter looks up the first child in a slot through
 * getChild, casts it to the class registered for that slot, and forwards to that child's getter;
 * if the slot is empty it returns null. loadFasV2CounterpartyList builds the tree from a DOM
 * counterparty element: it creates children with getOrAddChild and passes either a subtree or the
 * whole element to each child's own loader. convertName maps the SBR child name Identifiers back
 * to its map key.
 */
package au.com.zalrotro.trn;

import javafx.beans.property.SimpleStringProperty;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TFND0004Payee extends ZalrotroAbstractBranchElement {

	/**
	 * Each entry in childrenAndMeta ties a Zalrotro element name to its SBR name and namespace, in
	 * the RP context. Every getter below looks up its child by the first argument given to
	 * ZalrotroElementChildList, so any rename has to change both places.
	 */
	public TFND0004Payee() throws Exception {


		super();
		// The next five assignments set inherited identity fields. The "RP" context matches the
		// context argument given to every child slot below.
		this.name = "TFND0004Payee";
		this.namespace = "http://www.zalrotro.com.au/";
		this.sbrName = "Payee";
		this.sbrNamespace = "http://www.sbr.gov.au/ato/tfnd";
		this.sbrContext = "RP";

		// This is the only slot whose map key (TFND0004Identifiers) differs from its SBR name
		// (Identifiers). convertName at the end of the class bridges the two names.
		childrenAndMeta.put("TFND0004Identifiers", new ZalrotroElementChildList(TFND0004Identifiers.class, "http://www.zalrotro.com.au/","TFND0004Identifiers", "http://www.sbr.gov.au/ato/tfnd","Identifiers", "RP", 1, false));

		childrenAndMeta.put("PersonNameDetailsCurrent", new ZalrotroElementChildList(TFND0004PersonNameDetailsCurrent.class, "http://www.zalrotro.com.au/","PersonNameDetailsCurrent","http://www.sbr.gov.au/ato/tfnd","PersonNameDetailsCurrent", "RP", 1, false));

		// PreviousPersonNameDetailsFamilyNameT is the only child flagged true in the last
		// argument. It is also the only one held as a plain ZalrotroStringElement, which
		// getChildValue relies on when it casts.
		childrenAndMeta.put("PreviousPersonNameDetailsFamilyNameT", new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.zalrotro.com.au/","PreviousPersonNameDetailsFamilyNameT", "http://www.sbr.gov.au/ato/tfnd","PreviousPersonNameDetailsFamilyNameT", "RP", 1, true));

		childrenAndMeta.put("PersonDemographicDetails", new ZalrotroElementChildList(TFND0004PersonDemographicDetails.class,"http://www.zalrotro.com.au/","PersonDemographicDetails", "http://www.sbr.gov.au/ato/tfnd","PersonDemographicDetails", "RP", 1, false));

		// The AddressDetailsResidential slot is registered with TFND0004AddressDetailsBusiness as
		// its class. Every address getter and the loader cast to that class, so the class argument
		// here and those casts must stay in step.
		childrenAndMeta.put("AddressDetailsResidential", new ZalrotroElementChildList(TFND0004AddressDetailsBusiness.class,"http://www.zalrotro.com.au/","AddressDetailsResidential", "http://www.sbr.gov.au/ato/tfnd","AddressDetailsResidential", "RP", 1, false));

		childrenAndMeta.put("PaymentArrangement", new ZalrotroElementChildList(TFND0004PaymentArrangement.class,"http://www.zalrotro.com.au/","PaymentArrangement", "http://www.sbr.gov.au/ato/tfnd","PaymentArrangement", "RP", 1, false));

		childrenAndMeta.put("DeclarationHardCopy", new ZalrotroElementChildList(TFND0004DeclarationHardCopy.class,"http://www.zalrotro.com.au/","DeclarationHardCopy", "http://www.sbr.gov.au/ato/tfnd","DeclarationHardCopy", "RP", 1, false));
	}

	/**
	 * Returns only the first child in the named slot. It returns null in three cases: the name is
	 * null, the name is not a registered key, or the slot exists but holds no child.
	 */
	private ZalrotroElement getChild(String chldName)  {
		if (chldName == null) {return null;}
		ZalrotroElementChildList ec = childrenAndMeta.get(chldName);
		if (ec != null) {
			// This check comes before getChild(0) so that a registered but unfilled slot gives
			// null instead of failing on index 0.
			if (ec.getChildCount() == 0) {return null;}
			return ec.getChild(0);
		} else {
			return null;
		}
	}

	/**
	 * The cast assumes the named child is a ZalrotroStringElement. Used on a child of another class,
	 * it throws ClassCastException instead of returning null.
	 */
	private String getChildValue(String fieldName) {
		ZalrotroStringElement el = (ZalrotroStringElement)  getChild(fieldName);
		if (el != null) {
			return el.getZalrotroElementValue();
		} else {
			return null;
		}
	}

	/**
	 * Each single-field getter below follows this pattern. A null result can mean either that the
	 * child slot is empty or that the child's own getter returned null, and callers cannot tell
	 * which.
	 */
	public String getTaxFileNumberId() {
		TFND0004Identifiers el = (TFND0004Identifiers)  getChild("TFND0004Identifiers");
		if (el == null) {return null;}
		return el.getTaxFileNumberId();
	}

	public String getPreviousPersonNameDetailsFamilyNameT() throws Exception {
		return getChildValue("PreviousPersonNameDetailsFamilyNameT");
	}

	/**
	 * When the child is absent, the Property getters return null, not an empty
	 * SimpleStringProperty. Code that binds to them must check for null before binding.
	 */
	public SimpleStringProperty getTaxFileNumberIdProperty() {
		TFND0004Identifiers el = (TFND0004Identifiers)  getChild("TFND0004Identifiers");
		if (el == null) {return null;}
		return el.getTaxFileNumberIdProperty();
	}

	public String getIdentificationExemptionDetailsTFNExemptionTypeC() {
		TFND0004Identifiers el = (TFND0004Identifiers)  getChild("TFND0004Identifiers");
		if (el == null) {return null;}
		return el.getIdentificationExemptionDetailsTFNExemptionTypeC();
	}

	public SimpleStringProperty getIdentificationExemptionDetailsTFNExemptionTypeCProperty() {
		TFND0004Identifiers el = (TFND0004Identifiers)  getChild("TFND0004Identifiers");
		if (el == null) {return null;}
		return el.getIdentificationExemptionDetailsTFNExemptionTypeCProperty();
	}

	public String getEmploymentPayrollNumberId() {
		TFND0004Identifiers el = (TFND0004Identifiers)  getChild("TFND0004Identifiers");
		if (el == null) {return null;}
		return el.getEmploymentPayrollNumberId();
	}

	public SimpleStringProperty getEmploymentPayrollNumberIdProperty() {
		TFND0004Identifiers el = (TFND0004Identifiers)  getChild("TFND0004Identifiers");
		if (el == null) {return null;}
		return el.getEmploymentPayrollNumberIdProperty();
	}

	/**
	 * The name getters read only the PersonNameDetailsCurrent slot. The previous family name is
	 * held in its own string slot and is read through getPreviousPersonNameDetailsFamilyNameT.
	 */
	public String getFamilyNameT() {
		TFND0004PersonNameDetailsCurrent el = (TFND0004PersonNameDetailsCurrent)  getChild("PersonNameDetailsCurrent");
		if (el == null) {return null;}
		return el.getFamilyNameT();
	}

	public SimpleStringProperty getFamilyNameTProperty() {
		TFND0004PersonNameDetailsCurrent el = (TFND0004PersonNameDetailsCurrent)  getChild("PersonNameDetailsCurrent");
		if (el == null) {return null;}
		return el.getFamilyNameTProperty();
	}

	public String getGivenNameT() {
		TFND0004PersonNameDetailsCurrent el = (TFND0004PersonNameDetailsCurrent)  getChild("PersonNameDetailsCurrent");
		if (el == null) {return null;}
		return el.getGivenNameT();
	}

	public SimpleStringProperty getGivenNameTProperty() {
		TFND0004PersonNameDetailsCurrent el = (TFND0004PersonNameDetailsCurrent)  getChild("PersonNameDetailsCurrent");
		if (el == null) {return null;}
		return el.getGivenNameTProperty();
	}

	public String getOtherGivenNameT() {
		TFND0004PersonNameDetailsCurrent el = (TFND0004PersonNameDetailsCurrent)  getChild("PersonNameDetailsCurrent");
		if (el == null) {return null;}
		return el.getOtherGivenNameT();
	}

	public SimpleStringProperty getOtherGivenNameTProperty() {
		TFND0004PersonNameDetailsCurrent el = (TFND0004PersonNameDetailsCurrent)  getChild("PersonNameDetailsCurrent");
		if (el == null) {return null;}
		return el.getOtherGivenNameTProperty();
	}

	/**
	 * The address getters all read the AddressDetailsResidential slot and cast its first child to
	 * TFND0004AddressDetailsBusiness, the class registered for that slot in the constructor.
	 */
	public String getLine1T() {
		TFND0004AddressDetailsBusiness el = (TFND0004AddressDetailsBusiness)  getChild("AddressDetailsResidential");
		if (el == null) {return null;}
		return el.getLine1T();
	}

	public SimpleStringProperty getLine1TProperty() {
		TFND0004AddressDetailsBusiness el = (TFND0004AddressDetailsBusiness)  getChild("AddressDetailsResidential");
		if (el == null) {return null;}
		return el.getLine1TProperty();
	}

	public String getLine2T() {
		TFND0004AddressDetailsBusiness el = (TFND0004AddressDetailsBusiness)  getChild("AddressDetailsResidential");
		if (el == null) {return null;}
		return el.getLine2T();
	}

	public SimpleStringProperty getLine2TProperty() {
		TFND0004AddressDetailsBusiness el = (TFND0004AddressDetailsBusiness)  getChild("AddressDetailsResidential");
		if (el == null) {return null;}
		return el.getLine2TProperty();
	}

	public String getLocalityNameT() {
		TFND0004AddressDetailsBusiness el = (TFND0004AddressDetailsBusiness)  getChild("AddressDetailsResidential");
		if (el == null) {return null;}
		return el.getLocalityNameT();
	}

	public SimpleStringProperty getLocalityNameTProperty() {
		TFND0004AddressDetailsBusiness el = (TFND0004AddressDetailsBusiness)  getChild("AddressDetailsResidential");
		if (el == null) {return null;}
		return el.getLocalityNameTProperty();
	}

	public String getPostcodeT() {
		TFND0004AddressDetailsBusiness el = (TFND0004AddressDetailsBusiness)  getChild("AddressDetailsResidential");
		if (el == null) {return null;}
		return el.getPostcodeT();
	}

	public SimpleStringProperty getPostcodeTProperty() {
		TFND0004AddressDetailsBusiness el = (TFND0004AddressDetailsBusiness)  getChild("AddressDetailsResidential");
		if (el == null) {return null;}
		return el.getPostcodeTProperty();
	}

	public String getStateOrTerritoryC() {
		TFND0004AddressDetailsBusiness el = (TFND0004AddressDetailsBusiness)  getChild("AddressDetailsResidential");
		if (el == null) {return null;}
		return el.getStateOrTerritoryC();
	}

	public SimpleStringProperty getStateOrTerritoryCProperty() {
		TFND0004AddressDetailsBusiness el = (TFND0004AddressDetailsBusiness)  getChild("AddressDetailsResidential");
		if (el == null) {return null;}
		return el.getStateOrTerritoryCProperty();
	}

	public String getCountryC() {
		TFND0004AddressDetailsBusiness el = (TFND0004AddressDetailsBusiness)  getChild("AddressDetailsResidential");
		if (el == null) {return null;}
		return el.getCountryC();
	}

	public SimpleStringProperty getCountryCProperty() {
		TFND0004AddressDetailsBusiness el = (TFND0004AddressDetailsBusiness)  getChild("AddressDetailsResidential");
		if (el == null) {return null;}
		return el.getCountryCProperty();
	}

	/**
	 * The payment getters from here down to the seniors offset all look up the PaymentArrangement
	 * slot again on every call. They return null until the loader, or other code, has put a child
	 * in that slot.
	 */
	public String getTerminationC() {
		TFND0004PaymentArrangement el = (TFND0004PaymentArrangement)  getChild("PaymentArrangement");
		if (el == null) {return null;}
		return el.getTerminationC();
	}

	public SimpleStringProperty getTerminationCProperty() {
		TFND0004PaymentArrangement el = (TFND0004PaymentArrangement)  getChild("PaymentArrangement");
		if (el == null) {return null;}
		return el.getTerminationCProperty();
	}

	public String getResidencyTaxPurposesPersonStatusC() {
		TFND0004PaymentArrangement el = (TFND0004PaymentArrangement)  getChild("PaymentArrangement");
		if (el == null) {return null;}
		return el.getResidencyTaxPurposesPersonStatusC();
	}

	public SimpleStringProperty getResidencyTaxPurposesPersonStatusCProperty() {
		TFND0004PaymentArrangement el = (TFND0004PaymentArrangement)  getChild("PaymentArrangement");
		if (el == null) {return null;}
		return el.getResidencyTaxPurposesPersonStatusCProperty();
	}

	public String getPaymentBasisC() {
		TFND0004PaymentArrangement el = (TFND0004PaymentArrangement)  getChild("PaymentArrangement");
		if (el == null) {return null;}
		return el.getPaymentBasisC();
	}

	public SimpleStringProperty getPaymentBasisCProperty() {
		TFND0004PaymentArrangement el = (TFND0004PaymentArrangement)  getChild("PaymentArrangement");
		if (el == null) {return null;}
		return el.getPaymentBasisCProperty();
	}

	public String getTaxOffsetClaimTaxFreeThresholdI() {
		TFND0004PaymentArrangement el = (TFND0004PaymentArrangement)  getChild("PaymentArrangement");
		if (el == null) {return null;}
		return el.getTaxOffsetClaimTaxFreeThresholdI();
	}

	public SimpleStringProperty getTaxOffsetClaimTaxFreeThresholdIProperty() {
		TFND0004PaymentArrangement el = (TFND0004PaymentArrangement)  getChild("PaymentArrangement");
		if (el == null) {return null;}
		return el.getTaxOffsetClaimTaxFreeThresholdIProperty();
	}

	public String getIncomeTaxPayAsYouGoWithholdingStudyAndTrainingLoanRepaymentI() {
		TFND0004PaymentArrangement el = (TFND0004PaymentArrangement)  getChild("PaymentArrangement");
		if (el == null) {return null;}
		return el.getIncomeTaxPayAsYouGoWithholdingStudyAndTrainingLoanRepaymentI();
	}

	public SimpleStringProperty getIncomeTaxPayAsYouGoWithholdingStudyAndTrainingLoanRepaymentIProperty() {
		TFND0004PaymentArrangement el = (TFND0004PaymentArrangement)  getChild("PaymentArrangement");
		if (el == null) {return null;}
		return el.getIncomeTaxPayAsYouGoWithholdingStudyAndTrainingLoanRepaymentIProperty();
	}

	public String getStudentLoanStudentFinancialSupplementSchemeI() {
		TFND0004PaymentArrangement el = (TFND0004PaymentArrangement)  getChild("PaymentArrangement");
		if (el == null) {return null;}
		return el.getStudentLoanStudentFinancialSupplementSchemeI();
	}

	public SimpleStringProperty getStudentLoanStudentFinancialSupplementSchemeIProperty() {
		TFND0004PaymentArrangement el = (TFND0004PaymentArrangement)  getChild("PaymentArrangement");
		if (el == null) {return null;}
		return el.getStudentLoanStudentFinancialSupplementSchemeIProperty();
	}

	public String getClaimOrVaryTaxOffset() {
		TFND0004PaymentArrangement el = (TFND0004PaymentArrangement)  getChild("PaymentArrangement");
		if (el == null) {return null;}
		return el.getClaimOrVaryTaxOffset();
	}

	public SimpleStringProperty getClaimOrVaryTaxOffsetProperty() {
		TFND0004PaymentArrangement el = (TFND0004PaymentArrangement)  getChild("PaymentArrangement");
		if (el == null) {return null;}
		return el.getClaimOrVaryTaxOffsetProperty();
	}

	public String getEstimatedTotalTaxOffsetAmount() {
		TFND0004PaymentArrangement el = (TFND0004PaymentArrangement)  getChild("PaymentArrangement");
		if (el == null) {return null;}
		return el.getEstimatedTotalTaxOffsetAmount();
	}

	public SimpleStringProperty getEstimatedTotalTaxOffsetAmountProperty() {
		TFND0004PaymentArrangement el = (TFND0004PaymentArrangement)  getChild("PaymentArrangement");
		if (el == null) {return null;}
		return el.getEstimatedTotalTaxOffsetAmountProperty();
	}

	public String getSeniorsAndPensionersTaxOffset() {
		TFND0004PaymentArrangement el = (TFND0004PaymentArrangement)  getChild("PaymentArrangement");
		if (el == null) {return null;}
		return el.getSeniorsAndPensionersTaxOffset();
	}

	public SimpleStringProperty getSeniorsAndPensionersTaxOffsetProperty() {
		TFND0004PaymentArrangement el = (TFND0004PaymentArrangement)  getChild("PaymentArrangement");
		if (el == null) {return null;}
		return el.getSeniorsAndPensionersTaxOffsetProperty();
	}

	public String getSeniorsAndPensionersTaxOffsetType() {
		TFND0004PaymentArrangement el = (TFND0004PaymentArrangement)  getChild("PaymentArrangement");
		if (el == null) {return null;}
		return el.getSeniorsAndPensionersTaxOffsetType();
	}

	public SimpleStringProperty getSeniorsAndPensionersTaxOffsetTypeProperty() {
		TFND0004PaymentArrangement el = (TFND0004PaymentArrangement)  getChild("PaymentArrangement");
		if (el == null) {return null;}
		return el.getSeniorsAndPensionersTaxOffsetTypeProperty();
	}

	/**
	 * Returns the PaymentArrangement child already cast, or null when the slot is empty. The
	 * tax-scale and Medicare getters below call this instead of repeating the lookup. None of them
	 * has a Property counterpart here.
	 */
	public TFND0004PaymentArrangement getTFND0004PaymentArrangement() {return  (TFND0004PaymentArrangement)  getChild("PaymentArrangement");}

	/**
	 * Like its neighbours, this is a null-safe pass-through. Any parsing or defaulting of the
	 * value happens inside TFND0004PaymentArrangement.
	 */
	public String getCategoryOfTaxScale() {
		TFND0004PaymentArrangement t = getTFND0004PaymentArrangement();
		if (t == null) {return null;}
		return t.getCategoryOfTaxScale();
	}
	public String getCategoryOfTaxScaleOverride() {
		TFND0004PaymentArrangement t = getTFND0004PaymentArrangement();
		if (t == null) {return null;}
		return t.getCategoryOfTaxScaleOverride();
	}
	public String getCategoryOfTaxScaleOptions() {
		TFND0004PaymentArrangement t = getTFND0004PaymentArrangement();
		if (t == null) {return null;}
		return t.getCategoryOfTaxScaleOptions();
	}
	public String getStudyTrainingSupportLoans() {
		TFND0004PaymentArrangement t = getTFND0004PaymentArrangement();
		if (t == null) {return null;}
		return t.getStudyTrainingSupportLoans();
	}
	public String getMedicareLevySurcharge() {
		TFND0004PaymentArrangement t = getTFND0004PaymentArrangement();
		if (t == null) {return null;}
		return t.getMedicareLevySurcharge();
	}
	public String getMedicareLevyExemption() {
		TFND0004PaymentArrangement t = getTFND0004PaymentArrangement();
		if (t == null) {return null;}
		return t.getMedicareLevyExemption();
	}
	public String getMedicareLevyReduction() {
		TFND0004PaymentArrangement t = getTFND0004PaymentArrangement();
		if (t == null) {return null;}
		return t.getMedicareLevyReduction();
	}

	/**
	 * Birth month, year and full date all come from one PersonDemographicDetails child. The loader
	 * only ever calls setBirthDate, so the month and year depend on how that class derives them
	 * from the date it stores.
	 */
	public String getBirthM() {
		TFND0004PersonDemographicDetails pdd = (TFND0004PersonDemographicDetails)  getChild("PersonDemographicDetails");
		if (pdd == null) {return null;}
		return pdd.getBirthM();
	}

	public String getBirthY() {
		TFND0004PersonDemographicDetails pdd = (TFND0004PersonDemographicDetails)  getChild("PersonDemographicDetails");
		if (pdd == null) {return null;}
		return pdd.getBirthY();
	}

	public String getBirthDate() {
		TFND0004PersonDemographicDetails pdd = (TFND0004PersonDemographicDetails)  getChild("PersonDemographicDetails");
		if (pdd == null) {return null;}
		return pdd.getBirthDate();
	}

	/**
	 * Returns null when there is no demographic child, the same as the other Property getters.
	 */
	public SimpleStringProperty getBirthDateProperty() {
		TFND0004PersonDemographicDetails pdd = (TFND0004PersonDemographicDetails)  getChild("PersonDemographicDetails");
		if (pdd == null) {return null;}
		return pdd.getBirthDateProperty();
	}

	/**
	 * Fills this payee from one counterparty element. Name details, birth date and address are
	 * taken from matching direct child elements. Identifiers and payment arrangement are then
	 * always loaded from the whole counterparty element. The Document argument is passed through
	 * unchanged to every child loader.
	 */
	public void loadFasV2CounterpartyList(Document counterpartyList,Element counterparty) throws Exception {

		// Returns without changing anything unless the element is namespace-aware, has exactly the
		// expected namespace, and has the local name identifierTFNDeclaration. An element parsed
		// without namespace support has a null namespace URI, so it is skipped here.
		if (counterparty.getNamespaceURI() == null
				|| counterparty.getNamespaceURI().equals("http://www.socialaccounts.com/gl/soc/2011-03-31") == false
				|| counterparty.getLocalName() == null
				|| counterparty.getLocalName().equals("identifierTFNDeclaration") == false
				) {return;}

		// Only direct children of the counterparty are examined here. Deeper levels are read by
		// the child loaders that receive a subtree.
		NodeList nodeList = counterparty.getChildNodes();
		for (int i=0; i<nodeList.getLength();i++) {
			Node node = nodeList.item(i);
			// Text, comment and other non-element nodes are skipped, so whitespace between tags
			// has no effect.
			if (node.getNodeType() == Node.ELEMENT_NODE) {
				Element el = (Element) node;
				// A name-details block is sorted by its currency code. "P" goes to the
				// previous-family-name slot, and every other value goes to the current name
				// details.
				if (el.getLocalName().equals("identifierTFNDPersonNameDetails")) {
					NodeList nodeList2 = el.getChildNodes();
					// Defaults to "C" so that a block with no PersonNameDetails.Currency.Code
					// child is treated as the current name.
					String cc = "C";
					// Stays null if the block has no PersonNameDetails.FamilyName.Text child.
					String pfn = null;
					for (int j=0; j<nodeList2.getLength();j++) {
						Node node2 = nodeList2.item(j);
						if (node2.getNodeType() == Node.ELEMENT_NODE) {
							Element el2 = (Element) node2;
							// When a code element appears more than once in a block, the last one
							// wins, because each match overwrites cc. The same applies to pfn.
							if (el2.getLocalName().equals("PersonNameDetails.Currency.Code")) {
								cc = el2.getTextContent();
							} else if (el2.getLocalName().equals("PersonNameDetails.FamilyName.Text")) {
								pfn = el2.getTextContent();
							}
						}
					}
					// The comparison is exact and case-sensitive. For example, text content " P"
					// or "p" fails the test and falls through to the current-name branch.
					if (cc != null && cc.equals("P")) {
						// For a previous name, only the family name is kept. It may be set to null
						// if the block carried no family-name element.
						ZalrotroStringElement gse = (ZalrotroStringElement) this.getOrAddChild("PreviousPersonNameDetailsFamilyNameT");
						gse.setZalrotroElementValue(pfn);
					} else  {
						// For a current name, the whole name-details element is handed to the
						// child's loader, which reads the fields it needs. Only the family name is
						// read locally, and only for the previous name.
						TFND0004PersonNameDetailsCurrent pnd = (TFND0004PersonNameDetailsCurrent) this.getOrAddChild("PersonNameDetailsCurrent");
						pnd.loadFasV2CounterpartyList(counterpartyList, el);
					}
				} else if (el.getLocalName().equals("PersonDemographicDetails.Birth.Date")) {
					// The element's text content is passed to setBirthDate exactly as it appears,
					// including any surrounding whitespace. Validation or splitting into month and
					// year happens in TFND0004PersonDemographicDetails, not here.
					TFND0004PersonDemographicDetails pdd = (TFND0004PersonDemographicDetails) this.getOrAddChild("PersonDemographicDetails");
					pdd.setBirthDate(el.getTextContent());
				} else if (el.getLocalName().equals("identifierTFNDPayeeAddressDetails")) {
					// The payee's address block is loaded into the AddressDetailsResidential slot
					// and cast to the class registered for that slot in the constructor.
					TFND0004AddressDetailsBusiness addr = (TFND0004AddressDetailsBusiness) this.getOrAddChild("AddressDetailsResidential");
					// Receives only the address subtree, not the whole counterparty.
					addr.loadFasV2CounterpartyList(counterpartyList, el);
				}
			}
		}

		// Runs once, after the loop, whether or not the loop matched anything, so a counterparty
		// that passes the guard always gets an Identifiers child. It receives the whole
		// counterparty element, so TFND0004Identifiers must find its own fields inside it.
		TFND0004Identifiers ids = (TFND0004Identifiers)  this.getOrAddChild("TFND0004Identifiers");
		ids.loadFasV2CounterpartyList(counterpartyList,counterparty);

		// As with Identifiers, the payment arrangement child is always created and reads from the
		// full counterparty element, not from a subtree chosen here.
		TFND0004PaymentArrangement pmt = (TFND0004PaymentArrangement)  this.getOrAddChild("PaymentArrangement");
		pmt.loadFasV2CounterpartyList(counterpartyList,counterparty);

	}

	/**
	 * Translates an incoming child name into the key used in childrenAndMeta. Only "Identifiers"
	 * needs translating, because every other registered child uses the same string for its key and
	 * its SBR name.
	 */
	@Override
	protected String convertName(String nm) {
		// Null, empty and any other name fail this test and are returned unchanged by the else
		// branch. For example, "Identifiers" becomes "TFND0004Identifiers", while
		// "PaymentArrangement" comes back as is.
		if (nm !=null && nm.isEmpty() == false && nm.equals("Identifiers")) {
			return "TFND0004Identifiers";
		} else {
			return nm;
		}
	}
}
