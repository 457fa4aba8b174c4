/*
 * Holds the payment-arrangement answers of a TFN declaration as named single-value string slots,
 * and fills some of them from a DOM element. The constructor registers every slot in the inherited
 * childrenAndMeta map under the key its getters use. Each getter looks that key up through
 * getChildValue or getChildProperty, which read the slot's first child and yield null while it is
 * empty. loadFasV2CounterpartyList must run after construction, since it writes through
 * getOrAddChild into those registered slots and turns indicator text into readable values as it
 * goes.
 */
package au.com.zalrotro.trn;

import javafx.beans.property.SimpleStringProperty;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TFND0004PaymentArrangement extends ZalrotroAbstractBranchElement {

/**
 * Stores the four identifying strings on the inherited fields, then registers seventeen slots, all
 * typed ZalrotroStringElement. The first six carry the ATO tfnd namespace, an SBR name equal to
 * their own key and the RP context. The remaining eleven pass null for all three, so only the
 * first six carry SBR metadata.
 */
public TFND0004PaymentArrangement( String namespaceIn, String nameIn, String sbrNamespaceIn, String sbrNameIn,
String sbrContextIn )  throws Exception {
	name = nameIn;
	namespace = namespaceIn;
	
	sbrName = sbrNameIn;
	sbrNamespace = sbrNamespaceIn;
	sbrContext = sbrContextIn;
		
	// The key given to put must match the string its getter looks up. If they differ, getChild
	// finds no list for that name and the getter returns null forever.
	childrenAndMeta.put( "TerminationC", new ZalrotroElementChildList( ZalrotroStringElement.class, "http://www.zalrotro.com.au/",  "TerminationC", 
	"http://www.sbr.gov.au/ato/tfnd", "TerminationC", "RP", 1, true )  ); 

	childrenAndMeta.put( "ResidencyTaxPurposesPersonStatusC", new ZalrotroElementChildList( ZalrotroStringElement.class, "http://www.zalrotro.com.au/",  "ResidencyTaxPurposesPersonStatusC", 
	"http://www.sbr.gov.au/ato/tfnd", "ResidencyTaxPurposesPersonStatusC", "RP", 1, true )  ); 

	childrenAndMeta.put( "PaymentBasisC", new ZalrotroElementChildList( ZalrotroStringElement.class, "http://www.zalrotro.com.au/",  "PaymentBasisC", 
	"http://www.sbr.gov.au/ato/tfnd", "PaymentBasisC", "RP", 1, true )  ); 

	childrenAndMeta.put( "TaxOffsetClaimTaxFreeThresholdI", new ZalrotroElementChildList( ZalrotroStringElement.class, "http://www.zalrotro.com.au/",  "TaxOffsetClaimTaxFreeThresholdI", 
	"http://www.sbr.gov.au/ato/tfnd", "TaxOffsetClaimTaxFreeThresholdI", "RP", 1, true )  ); 

	childrenAndMeta.put( "IncomeTaxPayAsYouGoWithholdingStudyAndTrainingLoanRepaymentI", new ZalrotroElementChildList( ZalrotroStringElement.class, "http://www.zalrotro.com.au/",  "IncomeTaxPayAsYouGoWithholdingStudyAndTrainingLoanRepaymentI", 
	"http://www.sbr.gov.au/ato/tfnd", "IncomeTaxPayAsYouGoWithholdingStudyAndTrainingLoanRepaymentI", "RP", 1, true )  ); 

	childrenAndMeta.put( "StudentLoanStudentFinancialSupplementSchemeI", new ZalrotroElementChildList( ZalrotroStringElement.class, "http://www.zalrotro.com.au/",  "StudentLoanStudentFinancialSupplementSchemeI", 
	"http://www.sbr.gov.au/ato/tfnd", "StudentLoanStudentFinancialSupplementSchemeI", "RP", 1, true )  ); 

	// From here on the slots have no SBR metadata. loadFasV2CounterpartyList never writes any of
	// them, so their getters return null after a load.
	childrenAndMeta.put( "claimOrVaryTaxOffset", new ZalrotroElementChildList( ZalrotroStringElement.class, "http://www.zalrotro.com.au/",  "claimOrVaryTaxOffset", 
	null, null, null, 1, true )  ); 

	childrenAndMeta.put( "estimatedTotalTaxOffsetAmount", new ZalrotroElementChildList( ZalrotroStringElement.class, "http://www.zalrotro.com.au/",  "estimatedTotalTaxOffsetAmount", 
	null, null, null, 1, true )  ); 

	childrenAndMeta.put( "seniorsAndPensionersTaxOffset", new ZalrotroElementChildList( ZalrotroStringElement.class, "http://www.zalrotro.com.au/",  "seniorsAndPensionersTaxOffset", 
	null, null, null, 1, true )  ); 

	childrenAndMeta.put( "seniorsAndPensionersTaxOffsetType", new ZalrotroElementChildList( ZalrotroStringElement.class, "http://www.zalrotro.com.au/",  "seniorsAndPensionersTaxOffsetType", 
	null, null, null, 1, true )  ); 

	childrenAndMeta.put( "categoryOfTaxScaleOverride", new ZalrotroElementChildList( ZalrotroStringElement.class, "http://www.zalrotro.com.au/",  "categoryOfTaxScaleOverride", 
	null, null, null, 1, true )  ); 

	childrenAndMeta.put( "categoryOfTaxScale", new ZalrotroElementChildList( ZalrotroStringElement.class, "http://www.zalrotro.com.au/",  "categoryOfTaxScale", 
	null, null, null, 1, true )  ); 

	childrenAndMeta.put( "categoryOfTaxScaleOptions", new ZalrotroElementChildList( ZalrotroStringElement.class, "http://www.zalrotro.com.au/",  "categoryOfTaxScaleOptions", 
	null, null, null, 1, true )  ); 

	childrenAndMeta.put( "studyTrainingSupportLoans", new ZalrotroElementChildList( ZalrotroStringElement.class, "http://www.zalrotro.com.au/",  "studyTrainingSupportLoans", 
	null, null, null, 1, true )  ); 

	childrenAndMeta.put( "medicareLevySurcharge", new ZalrotroElementChildList( ZalrotroStringElement.class, "http://www.zalrotro.com.au/",  "medicareLevySurcharge", 
	null, null, null, 1, true )  ); 

	childrenAndMeta.put( "medicareLevyExemption", new ZalrotroElementChildList( ZalrotroStringElement.class, "http://www.zalrotro.com.au/",  "medicareLevyExemption", 
	null, null, null, 1, true )  ); 

	childrenAndMeta.put( "medicareLevyReduction", new ZalrotroElementChildList( ZalrotroStringElement.class, "http://www.zalrotro.com.au/",  "medicareLevyReduction", 
	null, null, null, 1, true )  ); 

}


/**
 * Returns the first element in the named slot. It returns null when the name is null, when the
 * name is not registered, or when the slot has no children yet. Any later children in the list are
 * never reached through this path.
 */
private ZalrotroElement getChild( String childName ) {
	if ( childName == null ) {
		return null;	
	}
	ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get( childName );
	if ( zalrotroElementChildList != null ) {
		if ( zalrotroElementChildList.getChildCount() == 0 ) {
			return null;
		}
		else {
			return zalrotroElementChildList.getChild( 0 );
		}
	}
	else {
		return null;
	}
}

/**
 * Shared by every plain getter, so a null result means only that the slot is empty or unknown. It
 * never means the stored element itself holds null.
 */
private String getChildValue( String fieldName ) {
	// The cast assumes every registered slot holds ZalrotroStringElement instances. That holds for
	// every entry the constructor registers.
	ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement) getChild( fieldName );
	if ( zalrotroStringElement != null ) {
		return  zalrotroStringElement.getZalrotroElementValue(); 
	}
	return null;
}

/**
 * Hands out the stored element's JavaFX property so a view can bind to it. An empty slot gives
 * null, so code that binds before a load or set has to handle that.
 */
private SimpleStringProperty getChildProperty( String fieldName ) {
	ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement) getChild( fieldName );
	if ( zalrotroStringElement != null ) {
		return zalrotroStringElement.getZalrotroElementProperty(); 
	}
	return null;
}


/**
 * Each getter pair reads the same slot. The plain getter returns the current string, and the
 * Property getter returns the bindable property. Both give null until the slot has a child.
 */
public String getTerminationC() {
	return getChildValue( "TerminationC" );
}

public SimpleStringProperty getTerminationCProperty() {
	return getChildProperty( "TerminationC" );
}


public String getResidencyTaxPurposesPersonStatusC() {
	return getChildValue( "ResidencyTaxPurposesPersonStatusC" );
}

public SimpleStringProperty getResidencyTaxPurposesPersonStatusCProperty() {
	return getChildProperty( "ResidencyTaxPurposesPersonStatusC" );
}


public String getPaymentBasisC() {
	return getChildValue( "PaymentBasisC" );
}

public SimpleStringProperty getPaymentBasisCProperty() {
	return getChildProperty( "PaymentBasisC" );
}


public String getTaxOffsetClaimTaxFreeThresholdI() {
	return getChildValue( "TaxOffsetClaimTaxFreeThresholdI" );
}

public SimpleStringProperty getTaxOffsetClaimTaxFreeThresholdIProperty() {
	return getChildProperty( "TaxOffsetClaimTaxFreeThresholdI" );
}


public String getIncomeTaxPayAsYouGoWithholdingStudyAndTrainingLoanRepaymentI() {
	return getChildValue( "IncomeTaxPayAsYouGoWithholdingStudyAndTrainingLoanRepaymentI" );
}

public SimpleStringProperty getIncomeTaxPayAsYouGoWithholdingStudyAndTrainingLoanRepaymentIProperty() {
	return getChildProperty( "IncomeTaxPayAsYouGoWithholdingStudyAndTrainingLoanRepaymentI" );
}


public String getStudentLoanStudentFinancialSupplementSchemeI() {
	return getChildValue( "StudentLoanStudentFinancialSupplementSchemeI" );
}

public SimpleStringProperty getStudentLoanStudentFinancialSupplementSchemeIProperty() {
	return getChildProperty( "StudentLoanStudentFinancialSupplementSchemeI" );
}


public String getClaimOrVaryTaxOffset() {
	return getChildValue( "claimOrVaryTaxOffset" );
}

public SimpleStringProperty getClaimOrVaryTaxOffsetProperty() {
	return getChildProperty( "claimOrVaryTaxOffset" );
}


public String getEstimatedTotalTaxOffsetAmount() {
	return getChildValue( "estimatedTotalTaxOffsetAmount" );
}

public SimpleStringProperty getEstimatedTotalTaxOffsetAmountProperty() {
	return getChildProperty( "estimatedTotalTaxOffsetAmount" );
}


public String getSeniorsAndPensionersTaxOffset() {
	return getChildValue( "seniorsAndPensionersTaxOffset" );
}

public SimpleStringProperty getSeniorsAndPensionersTaxOffsetProperty() {
	return getChildProperty( "seniorsAndPensionersTaxOffset" );
}


public String getSeniorsAndPensionersTaxOffsetType() {
	return getChildValue( "seniorsAndPensionersTaxOffsetType" );
}

public SimpleStringProperty getSeniorsAndPensionersTaxOffsetTypeProperty() {
	return getChildProperty( "seniorsAndPensionersTaxOffsetType" );
}


/**
 * The slots from here on expose only a plain String getter and no Property getter, so a view has
 * nothing of these to bind to.
 */
public String getCategoryOfTaxScaleOverride() {
	return getChildValue( "categoryOfTaxScaleOverride" );
}


public String getCategoryOfTaxScale() {
	return getChildValue( "categoryOfTaxScale" );
}


public String getCategoryOfTaxScaleOptions() {
	return getChildValue( "categoryOfTaxScaleOptions" );
}


public String getStudyTrainingSupportLoans() {
	return getChildValue( "studyTrainingSupportLoans" );
}


public String getMedicareLevySurcharge() {
	return getChildValue( "medicareLevySurcharge" );
}


public String getMedicareLevyExemption() {
	return getChildValue( "medicareLevyExemption" );
}


public String getMedicareLevyReduction() {
	return getChildValue( "medicareLevyReduction" );
}



/**
 * Acts only on an element named identifierTFNDeclaration in the socialaccounts 2011-03-31
 * namespace. Any other element returns at once and leaves every slot untouched, and so does an
 * element built without namespace awareness, whose namespace URI and local name are null.
 */
public void loadFasV2CounterpartyList( Document doc, Element element ) throws Exception {
	if ( element.getNamespaceURI() == null || (!element.getNamespaceURI().equals( "http://www.socialaccounts.com/gl/soc/2011-03-31")) ) {
		return;
	}
	if ( element.getLocalName() == null || (!element.getLocalName().equals( "identifierTFNDeclaration")) ) {
		return;
	}
	// Matches direct child elements by local name alone, ignoring their namespace, and handles
	// them in document order. Whitespace text and other non-element nodes are skipped, and a child
	// with an unrecognised name passes through the loop without effect.
	NodeList nodeList = element.getChildNodes();
	for ( int i = 0; i < nodeList.getLength(); i++ ) {
		Node node = nodeList.item( i );
		if ( node.getNodeType() != Node.ELEMENT_NODE ) {
			continue;
		}
		Element el = (Element) node;
		// Copies code values verbatim as the element's full text content, with no trimming or
		// checking against a list of codes.
		if ( el.getLocalName().equals( "PaymentArrangement.Termination.Code") )  {
			ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild( "TerminationC" );
			gse.setZalrotroElementValue( el.getTextContent() );
			continue;
		}
		// Only the exact text "t" maps to Resident. Anything else becomes Non-Resident, for
		// example "true", "T" or an empty element. So once this element is present the slot is
		// always filled with one of those two words.
		if ( el.getLocalName().equals( "Residency.TaxPurposesPersonStatus.Indicator") )  {
			ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild( "ResidencyTaxPurposesPersonStatusC" );
			String val = el.getTextContent();
			if ( val != null && val.equals( "t")) {
				gse.setZalrotroElementValue( "Resident" );
			}
			else {
				gse.setZalrotroElementValue( "Non-Resident" );
			}
			continue;
		}
		// Uses the same rule as residency: "t" is stored as "true" and any other text as "false".
		if ( el.getLocalName().equals( "TaxOffsetClaim.TaxFreeThreshold.Indicator") )  {
			ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild( "TaxOffsetClaimTaxFreeThresholdI" );
			String val = el.getTextContent();
			if ( val != null && val.equals( "t")) {
				gse.setZalrotroElementValue( "true" );
			}
			else {
				gse.setZalrotroElementValue( "false" );
			}
			continue;
		}
		// Stores the HigherEducationLoanProgramme indicator in the
		// IncomeTaxPayAsYouGoWithholdingStudyAndTrainingLoanRepaymentI slot. That slot's getter
		// therefore reports this element's converted value.
		if ( el.getLocalName().equals( "StudentLoan.HigherEducationLoanProgramme.Indicator") )  {
			ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild( "IncomeTaxPayAsYouGoWithholdingStudyAndTrainingLoanRepaymentI" ); 
			String val = el.getTextContent();
			if ( val != null && val.equals( "t")) {
				gse.setZalrotroElementValue( "true" );
			}
			else {
				gse.setZalrotroElementValue( "false" );
			}
			continue;
		}
		if ( el.getLocalName().equals( "StudentLoan.StudentFinancialSupplementScheme.Indicator") )  {
			ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild( "StudentLoanStudentFinancialSupplementSchemeI" );
			String val = el.getTextContent();
			if ( val != null && val.equals( "t")) {
				gse.setZalrotroElementValue( "true" );
			}
			else {
				gse.setZalrotroElementValue( "false" );
			}
			continue;
		}
		// Payment basis is handled last in the chain, but the order of the checks does not matter
		// because every local name tested is distinct.
		if ( el.getLocalName().equals( "PaymentArrangement.PaymentBasis.Code") )  {
			ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild( "PaymentBasisC" );
			gse.setZalrotroElementValue( el.getTextContent() );
			continue;
		}
	}
}

}
