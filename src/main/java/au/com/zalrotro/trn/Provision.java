/*
 * Holds one tax-code master record as a branch element whose sixteen fields are each a list of
 * string children in the zalrotro namespace, looked up by field name in the inherited
 * childrenAndMeta map. Reads go through getChild, which takes the first child of a list, so a
 * getter returns null until a setter, a loader or the UUID assignment has created that child.
 * Property getters hand out the child's JavaFX property in the same way. loadFasV2ProvisionList
 * fills the fields from a taxMaster element, then derives a classification reference and, for two
 * tax codes, fixed values. buildDocument wraps the record in a fresh namespaced XML document.
 */
package au.com.zalrotro.trn;

import java.util.UUID;

import javafx.beans.property.SimpleStringProperty;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Provision is one tax code or similar master record held as a branch of single-valued string
 * children, one entry per field, all in the zalrotro namespace. Getters return null when a field has
 * no child yet; setters create the child on first use.
 */
public class Provision extends ZalrotroAbstractBranchElement {
	
	/**
	 * Created once in the constructor and shared by every buildDocument call.
	 */
	private DocumentBuilderFactory docFactory;
	private DocumentBuilder docBuilder;

	/**
	 * Sets the element name and namespace, prepares the XML builder and registers the field lists;
	 * a parser configuration failure from newDocumentBuilder surfaces as the declared Exception.
	 */
	public Provision() throws Exception {
		name = "provision";
		namespace = "http://www.zalrotro.com.au/";
		
		docFactory = DocumentBuilderFactory.newInstance(); 
		// Set before newDocumentBuilder below, because a builder keeps the settings the factory
		// had when it was made.
		docFactory.setNamespaceAware(true);
		
		docBuilder = docFactory.newDocumentBuilder();

		// Every field is registered with the same shape: a ZalrotroStringElement list whose key
		// equals its element name, null for the three further name arguments and the same last two
		// arguments, which is why the casts to ZalrotroStringElement hold for every key.
		childrenAndMeta.put("provisionIdentifier", new ZalrotroElementChildList (ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "provisionIdentifier", null, null, null, 1, true));
		childrenAndMeta.put("provisionName", new ZalrotroElementChildList (ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "provisionName", null, null, null, 1, true));
		childrenAndMeta.put("provisionDescription", new ZalrotroElementChildList (ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "provisionDescription", null, null, null, 1, true));
		childrenAndMeta.put("provisionClassificationReference", new ZalrotroElementChildList (ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "provisionClassificationReference", null, null, null, 1, true));
		childrenAndMeta.put("provisionActive", new ZalrotroElementChildList (ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "provisionActive", null, null, null, 1, true));
		childrenAndMeta.put("provisionPercentage", new ZalrotroElementChildList (ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "provisionPercentage", null, null, null, 1, true));
		childrenAndMeta.put("provisionGrossBASClassification", new ZalrotroElementChildList (ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "provisionGrossBASClassification", null, null, null, 1, true));
		childrenAndMeta.put("provisionTaxBASClassification", new ZalrotroElementChildList (ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "provisionTaxBASClassification", null, null, null, 1, true));
		childrenAndMeta.put("provisionPSType", new ZalrotroElementChildList (ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "provisionPSType", null, null, null, 1, true));
		childrenAndMeta.put("provisionGrossPSClassification", new ZalrotroElementChildList (ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "provisionGrossPSClassification", null, null, null, 1, true));
		childrenAndMeta.put("provisionTaxPSClassification", new ZalrotroElementChildList (ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "provisionTaxPSClassification", null, null, null, 1, true));
		childrenAndMeta.put("provisionLeaveType", new ZalrotroElementChildList (ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "provisionLeaveType", null, null, null, 1, true));
		childrenAndMeta.put("provisionLeaveCategory", new ZalrotroElementChildList (ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "provisionLeaveCategory", null, null, null, 1, true));
		childrenAndMeta.put("provisionIncomeType", new ZalrotroElementChildList (ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "provisionIncomeType", null, null, null, 1, true));
		childrenAndMeta.put("provisionCountryCode", new ZalrotroElementChildList (ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "provisionCountryCode", null, null, null, 1, true));
		childrenAndMeta.put("provisionSTPAdditionalInfo", new ZalrotroElementChildList (ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "provisionSTPAdditionalInfo", null, null, null, 1, true));
		
	}
	

	// We are not generating Java classes for our elements, so create a map of getters and get them through this.

	private ZalrotroElement getChild(String childName) {
		
		// A null name returns null before the map lookup is reached.
		if (childName == null)
			return null;
		
		// An unknown name gives a null list, so a misspelt field name reads as an absent value
		// instead of failing.
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(childName);
		
		if(zalrotroElementChildList != null) {
			// An empty list means the field has no child yet or was cleared by
			// removeMasterFileInformation; when a list holds several children, only the one at
			// index 0 is ever read.
			if (zalrotroElementChildList.getChildCount() == 0) {
				return null;
			}
			return zalrotroElementChildList.getChild(0);			
		}
		else {
			return null;
		}

	}

	/**
	 * Returns the string value of a field's first child, or null when getChild finds no child.
	 */
	private String getChildValue (String fieldName) {
		
		ZalrotroStringElement zalrotroStringElement;
		
		// The cast holds because every child list in this class is declared with
		// ZalrotroStringElement.class.
		zalrotroStringElement = (ZalrotroStringElement)getChild(fieldName);
		if (zalrotroStringElement != null)
			return zalrotroStringElement.getZalrotroElementValue();
		else
			return null;
	}
	
	/**
	 * Gives the JavaFX property of the field's first child so a view can bind to it; it is null
	 * until the child exists, so binding code needs the child created first, for example by a
	 * setter or a loader.
	 */
	private SimpleStringProperty getChildProperty (String fieldName) {
		
		ZalrotroStringElement zalrotroStringElement;
		
		zalrotroStringElement = (ZalrotroStringElement)getChild(fieldName);
		if (zalrotroStringElement != null)
			return zalrotroStringElement.getZalrotroElementProperty();
		else
			return null;
	}
	
	
	/**
	 * Also serves as the key id returned by getZalrotroElementKeyId.
	 */
	public String getProvisionIdentifier () {
		return getChildValue("provisionIdentifier");
	}
	
	public SimpleStringProperty getProvisionIdentifierProperty () {
		return getChildProperty("provisionIdentifier");
	}
		
	public String getProvisionName () {
		return getChildValue("provisionName");
	}
	
	public SimpleStringProperty getProvisionNameProperty () {
		return getChildProperty("provisionName");
	}
	
	/**
	 * Because getOrAddChild creates a missing child, getProvisionNameProperty is non-null after
	 * this call.
	 */
	public void setProvisionName(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("provisionName");
		gse.setZalrotroElementValue(value);
	}
		
	public String getProvisionDescription () {
		return getChildValue("provisionDescription");
	}
	
	public SimpleStringProperty getProvisionDescriptionProperty () {
		return getChildProperty("provisionDescription");
	}

	public String getProvisionClassificationReference () {
		return getChildValue("provisionClassificationReference");
	}
	
	public SimpleStringProperty getProvisionClassificationReferenceProperty () {
		return getChildProperty("provisionClassificationReference");
	}
	
	/**
	 * Overwrites whatever loadFasV2ProvisionList derived, which is "liability" or "asset".
	 */
	public void setProvisionClassificationReference(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("provisionClassificationReference");
		gse.setZalrotroElementValue(value);
	}
		
	public String getProvisionIncomeType () {
		return getChildValue("provisionIncomeType");
	}
	
	public void setProvisionIncomeType(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("provisionIncomeType");
		gse.setZalrotroElementValue(value);
	}

	public String getProvisionCountryCode () {
		return getChildValue("provisionCountryCode");
	}

	public String getProvisionSTPAdditionalInfo () {
		return getChildValue("provisionSTPAdditionalInfo");
	}
		
	/**
	 * Kept as text; loadFasV2ProvisionList writes "true" when it sees a taxCode, and nothing here
	 * converts it to a boolean.
	 */
	public String getProvisionActive () {
		return getChildValue("provisionActive");
	}
	
	public void setProvisionActive(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("provisionActive");
		gse.setZalrotroElementValue(value);
	}
	
	public SimpleStringProperty getProvisionActiveProperty () {
		return getChildProperty("provisionActive");
	}
	
	public String getProvisionPercentage () {
		return getChildValue("provisionPercentage");
	}
	
	/**
	 * A missing child and a null value both give 0.0, while any other text goes straight to
	 * Double.parseDouble, so "10" gives 10.0 and an empty or non-numeric string throws
	 * NumberFormatException.
	 */
	public Double getProvisionPercentageAsDouble () {
		ZalrotroStringElement gse = (ZalrotroStringElement)getChild("provisionPercentage");
		
		if (gse == null) {
			return 0.0;
		}
		else {
			String val = gse.getZalrotroElementValue();
			if (val == null) {
				return 0.0;
			}
			else {
				return Double.parseDouble(val);
			}
		}
	}
	
	public SimpleStringProperty getProvisionPercentageProperty () {
		return getChildProperty("provisionPercentage");
	}

	public String getProvisionGrossBASClassification () {
		return getChildValue("provisionGrossBASClassification");
	}
	
	public SimpleStringProperty getProvisionGrossBASClassificationProperty () {
		return getChildProperty("provisionGrossBASClassification");
	}
	
	public void setProvisionGrossBASClassification(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("provisionGrossBASClassification");
		gse.setZalrotroElementValue(value);
	}

	public String getProvisionTaxBASClassification () {
		return getChildValue("provisionTaxBASClassification");
	}
	
	public SimpleStringProperty getProvisionTaxBASClassificationProperty () {
		return getChildProperty("provisionTaxBASClassification");
	}

	public String getProvisionPSType () {
		return getChildValue("provisionPSType");
	}

	public SimpleStringProperty getProvisionPSTypeProperty () {
		return getChildProperty("provisionPSType");
	}

	public String getProvisionGrossPSClassification () {
		return getChildValue("provisionGrossPSClassification");
	}
	
	public void setProvisionGrossPSClassification(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("provisionGrossPSClassification");
		gse.setZalrotroElementValue(value);
	}

	public SimpleStringProperty getProvisionGrossPSClassificationProperty () {
		return getChildProperty("provisionGrossPSClassification");
	}

	public String getProvisionTaxPSClassification() {
		return getChildValue("provisionTaxPSClassification");
	}

	public void setProvisionTaxPSClassification(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("provisionTaxPSClassification");
		gse.setZalrotroElementValue(value);
	}

	public SimpleStringProperty getProvisionTaxPSClassificationProperty() {
		return getChildProperty("provisionTaxPSClassification");
	}
	
	public String getProvisionLeaveType () {
		return getChildValue("provisionLeaveType");
	}
	
	public SimpleStringProperty getProvisionLeaveTypeProperty () {
		return getChildProperty("provisionLeaveType");
	}
	
	public String getProvisionLeaveCategory () {
		return getChildValue("provisionLeaveCategory");
	}
	
	/**
	 * Each call builds a new Document from the shared docBuilder, so the returned documents are
	 * independent of one another and of later changes to this record.
	 */
	public Document buildDocument() throws Exception {
			
		// The wrapper chain zalrotro, business, transaction, transactionLine is built first, and
		// this provision is then appended inside transactionLine. The xmlns:gx attribute is set on
		// the root so that the prefix is declared once, in the standard xmlns namespace.
		Document document = docBuilder.newDocument();
		
		Element xbrlEl = document.createElementNS("http://www.zalrotro.com.au/", "gx:zalrotro");
		xbrlEl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:gx", "http://www.zalrotro.com.au/");
		document.appendChild(xbrlEl);
		
		Element businessEl = document.createElementNS("http://www.zalrotro.com.au/", "gx:business");
		xbrlEl.appendChild(businessEl);
		
		Element transactionEl = document.createElementNS("http://www.zalrotro.com.au/", "gx:transaction");
		businessEl.appendChild(transactionEl);
		
		Element transactionLineEl = document.createElementNS("http://www.zalrotro.com.au/", "gx:transactionLine");
		transactionEl.appendChild(transactionLineEl);

		
		appendToElement(document, transactionLineEl);
		return document;
	}
	
	/**
	 * Leaves a non-empty identifier untouched, so a second call keeps the first UUID; a null or
	 * empty identifier, such as a tax code loaded as "", is replaced by a random UUID in its usual
	 * 36-character text form.
	 */
	public void assignUUIDToProvisionIdentifier() throws Exception {
		
		String provisionIdentifier = getProvisionIdentifier();
		String uuidString;
		
		if (provisionIdentifier == null || provisionIdentifier.isEmpty()){
			
			ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("provisionIdentifier");
		
			UUID uuid = UUID.randomUUID();
			uuidString = uuid.toString();
			
			// An existing but empty identifier child is overwritten in place; otherwise the UUID
			// text is added to the list as a new child.
			if (zalrotroElementChildList != null && zalrotroElementChildList.getChildCount() > 0) {
				ZalrotroStringElement gse = (ZalrotroStringElement)zalrotroElementChildList.getChild(0);
				gse.setZalrotroElementValue(uuidString);
			}
			else {
				zalrotroElementChildList.addChild(uuidString);
			}
				
			
		}
	}
	
	/**
	 * The record's key is its identifier, so it is null until an identifier is loaded, set or
	 * assigned.
	 */
	@Override
	public String getZalrotroElementKeyId () {
		return getProvisionIdentifier() ;
	}
	
	/**
	 * Replaces any identifier, including one made by assignUUIDToProvisionIdentifier.
	 */
	public void setProvisionIdentifier(String identifier) throws Exception {
		
		ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("provisionIdentifier");
		gse.setZalrotroElementValue(identifier);

	}
	

	/**
	 * Reads one taxMaster element, matched by namespace and local name, and copies its recognised
	 * children into fields by local name; an element with another name or namespace leaves the
	 * record unchanged. Fields are written in document order, so when a child repeats, the last
	 * one wins.
	 */
	public void loadFasV2ProvisionList(Document doc, Element element) throws Exception {

		if (element.getNamespaceURI() != null && element.getNamespaceURI().equals("http://www.socialaccounts.com/gl/soc/2011-03-31")) {
			// make sure this is the tag we want to deal with
			if (element.getLocalName() != null && element.getLocalName().equals("taxMaster")) {
				
				// Since we are loading the provision from taxMaster, we will assign it as a liability.  
				// It may change to an asset if the ATO classifications are in asset categories.
				setProvisionClassificationReference("liability");

				
				// Keeps the last taxCode seen so that the step after the loop can override loaded
				// values for special codes.
				String taxCode = null;
				
				NodeList childNodes = element.getChildNodes();
					
				// Only local names of the children are checked, not their namespaces, and
				// non-element nodes such as whitespace text are skipped.
				for(int j=0; j < childNodes.getLength(); j++){
				
					Node childNode = childNodes.item(j);
					if(childNode.getNodeType() == Node.ELEMENT_NODE){
						Element taxElement = (Element)childNode;
							
						// Set the identifier
						if (taxElement.getLocalName().equals("taxCode")) {
							
							// A taxCode also marks the record active; a taxMaster without a
							// taxCode child leaves provisionActive as it was.
							ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("provisionIdentifier");
							//Capture the taxcode for razionalisation later in this method
							taxCode = taxElement.getTextContent ();
							gse.setZalrotroElementValue(taxCode );
							
							// since we have taxCode let's assume this item is active
							gse = (ZalrotroStringElement)getOrAddChild("provisionActive");
							gse.setZalrotroElementValue("true");
						}
						else if (taxElement.getLocalName().equals("taxDescription")) {
							
							ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("provisionName");
							gse.setZalrotroElementValue(taxElement.getTextContent ());
						}
						else if (taxElement.getLocalName().equals("taxPercentageRate")) {
							
							ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("provisionPercentage");
							gse.setZalrotroElementValue(taxElement.getTextContent ());
						}
						else if (taxElement.getLocalName().equals("taxGrossAmountBASElement")) {
							
							ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("provisionGrossBASClassification");
							String classification = taxElement.getTextContent ();
							gse.setZalrotroElementValue(classification);
							
							// See if we need to correct the classification reference
							if (classification != null) {
								// Any gross BAS value in this list switches the reference from the
								// default "liability" to "asset"; a value outside it leaves the
								// reference as it was, and nothing in this method switches it
								// back.
								if (classification.equals("Non_Capital_Purchases") ||
									classification.equals("Capital_Purchases") ||
									classification.equals("Purchases_for_Input_Taxed_Sales") ||
									classification.equals("Purchases_for_Input_Taxed_Sales_Capital") ||
									classification.equals("GST_Free_Purchases") ||
									classification.equals("GST_Free_Purchases_Capital") ||
									classification.equals ("Purchase_Adjustments")) {
								
									setProvisionClassificationReference("asset");
									
								}
							}

						}
						else if (taxElement.getLocalName().equals("taxTaxAmountBASElement")) {
							
							ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("provisionTaxBASClassification");
							gse.setZalrotroElementValue(taxElement.getTextContent ());

							// Check if we now should set gross amount BAS classification based on taxAmountBAS classification
							if (taxElement.getTextContent() != null && !taxElement.getTextContent().isEmpty()) {
								
								gse = (ZalrotroStringElement)getOrAddChild("provisionGrossBASClassification");
								// The tax BAS value is copied into the gross field only when that
								// field is still null, empty or "NA". Since children are read in
								// order, a taxGrossAmountBASElement that comes later overwrites
								// this copy, while an "asset" reference already set stays.
								if (gse.getZalrotroElementValue() == null 
										|| gse.getZalrotroElementValue().isEmpty()
										|| gse.getZalrotroElementValue().equals("NA")) {
									
									
									String classification = taxElement.getTextContent ();
									gse.setZalrotroElementValue(classification);
									
									// See if we need to correct the classification reference
									if (classification != null) {
										// For example, a tax value of "GST_Receivable" with no
										// gross value yet fills gross with "GST_Receivable" and
										// sets the reference to "asset"; if gross already held a
										// real value, the tax value does not affect the reference.
										if (classification.equals("GST_Received_from_ATO") ||
											classification.equals("GST_Receivable") ||
											classification.equals("Fuel_Tax_Overclaimed_Credits") ||
											classification.equals("Fuel_Tax_Claimable_Credits") ||
											classification.equals("Fuel_Tax_Credits_Refunded_from_ATO") ||
											classification.equals("GST_Deferred_Liability_On_Import_Duty")) {
											
											setProvisionClassificationReference("asset");
										
										}
									}
								}
							}
						}
						else if (taxElement.getLocalName().equals("taxPaymentSummaryType")) {
							
							ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("provisionPSType");
							gse .setZalrotroElementValue(taxElement.getTextContent ());
						}
						else if (taxElement.getLocalName().equals("taxGrossAmountPSElement")) {
							
							ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("provisionGrossPSClassification");
							gse.setZalrotroElementValue(taxElement.getTextContent ());
						}
						else if (taxElement.getLocalName().equals("taxTaxAmountPSElement")) {
							
							ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("provisionTaxPSClassification");
							gse.setZalrotroElementValue(taxElement.getTextContent ());
						}
						else if (taxElement.getLocalName().equals("taxLeaveType")) {
						
							ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("provisionLeaveType");
							gse.setZalrotroElementValue(taxElement.getTextContent ());
						}

					}
				}
				// Work out the percentage and classifications for the special tax codes 
				// where the data does not give us the percentage
				if (taxCode != null) {
					
					// For "xglsup", both BAS fields become "NA" and the PS type is written twice,
					// ending as "Individual_Non_Business"; the classification reference stays as
					// the loop left it.
					if (taxCode .equals("xglsup")) {
						// use taxCode to set percentage and classifications.
						ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("provisionPercentage");
						gse.setZalrotroElementValue("100");
						gse = (ZalrotroStringElement)getOrAddChild("provisionGrossBASClassification");
						gse.setZalrotroElementValue("NA");
						gse = (ZalrotroStringElement)getOrAddChild("provisionTaxBASClassification");
						gse.setZalrotroElementValue("NA");
						gse = (ZalrotroStringElement)getOrAddChild("provisionPSType");
						gse.setZalrotroElementValue("NA");
						gse = (ZalrotroStringElement)getOrAddChild("provisionGrossPSClassification");
						gse.setZalrotroElementValue("NA");
						gse = (ZalrotroStringElement)getOrAddChild("provisionTaxPSClassification");
						gse.setZalrotroElementValue("Superannuation_SGC_Contributions");
						gse = (ZalrotroStringElement)getOrAddChild("provisionPSType");
						gse.setZalrotroElementValue("Individual_Non_Business");
					}
					else if (taxCode .equals("ISPAYG")) {
						
						// Unlike the "xglsup" branch, the tax BAS classification is not written
						// here, so a loaded taxTaxAmountBASElement value stays, and the new gross
						// BAS value does not change the classification reference.
						ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("provisionPercentage");
						gse.setZalrotroElementValue("100");
						gse = (ZalrotroStringElement)getOrAddChild("provisionGrossBASClassification");
						gse.setZalrotroElementValue("PAYG_Withholding_Payable");
						gse = (ZalrotroStringElement)getOrAddChild("provisionPSType");
						gse.setZalrotroElementValue("Individual_Non_Business");
						gse = (ZalrotroStringElement)getOrAddChild("provisionGrossPSClassification");
						gse.setZalrotroElementValue("NA");
						gse = (ZalrotroStringElement)getOrAddChild("provisionTaxPSClassification");
						gse.setZalrotroElementValue("PAYG_Individual_Non_Business");

						
					}
					
				}
			}
		}
	}

	/**
	 * Takes only the taxCode of a taxMaster element as the identifier and leaves every other field
	 * as it is; unlike loadFasV2ProvisionList it neither marks the record active nor sets a
	 * classification reference, and with several taxCode children the last one wins.
	 */
	public void loadFasV2Transactions(Document doc, Element element) throws Exception { 
		// Load the transactional portion of this transaction line.
		if (element.getNamespaceURI() != null && element.getNamespaceURI().equals("http://www.socialaccounts.com/gl/soc/2011-03-31")) {
			if (element.getLocalName() != null && element.getLocalName().equals("taxMaster")) {
				NodeList nodeList = element.getChildNodes();
				
				for (int i = 0; i < nodeList.getLength(); i++) {
					Node node = nodeList.item(i);
					if (node.getNodeType() == Node.ELEMENT_NODE) {
						Element el = (Element) node;
						
						if (el.getLocalName().equals("taxCode")) {
							ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("provisionIdentifier");
							gse.setZalrotroElementValue(el.getTextContent());

						}
					}
				}
			}
		}
	}
	
	/**
	 * Empties every field list except provisionIdentifier, so the key id is unchanged while all
	 * other value and property getters return null afterwards and getProvisionPercentageAsDouble
	 * returns 0.0.
	 */
	public void removeMasterFileInformation() {
		
		for (String key : childrenAndMeta.keySet()) {
			if (!key.equals("provisionIdentifier")) {
				childrenAndMeta.get(key).clearChildren();
			}
		}
	}
}
