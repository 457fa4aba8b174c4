package au.com.zalrotro.trn;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javafx.beans.DefaultProperty;
import javafx.fxml.FXMLLoader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Children declared in the FXML file are added through this property, so the constructor can copy
 * each list into childrenAndMeta after loading.
 */
@DefaultProperty("children")
public class RNTLPRPTY0001 extends ZalrotroAbstractBranchElement {

    protected DocumentBuilderFactory docFactory;
	protected DocumentBuilder docBuilder;
    
    // Child lists declared in the FXML file, indexed into childrenAndMeta by the constructor
	protected final List<ZalrotroElementChildList> children = new ArrayList<>();
    public List<ZalrotroElementChildList> getChildren() { return children; }

    
	/**
	 * FXML loading runs inside the constructor with this object as both root and controller, so
	 * any failure in the FXML or its resource surfaces here as an exception.
	 */
	public RNTLPRPTY0001() throws Exception {
		name = "rntlprpty0001";
		namespace = "http://www.zalrotro.com.au/";
        sbrNamespace = "http://www.xbrl.org/2003/instance";
        sbrName = "xbrli:xbrl";
        sbrContext = null;
        
        // DocumentBuilderFactory used for creating XML documents
        docFactory = DocumentBuilderFactory.newInstance();
        // Namespace awareness is required because every element is built with createElementNS and
        // prefixed names.
        docFactory.setNamespaceAware(true);
        docBuilder = docFactory.newDocumentBuilder();

        // Load the FXML file for this class
        FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("rntlprpty0001.fxml"));
		fxmlLoader.setRoot(this);
		fxmlLoader.setController(this);
		fxmlLoader.load();

		// Populate the children and meta map now that the object has been created
		for (ZalrotroElementChildList gecl : children) {
			childrenAndMeta.put(gecl.getName(), gecl);
		}
	}
    
	/**
	 * Returns only the first child of the named list; null for a null name, an unknown name or an
	 * empty list.
	 */
	protected ZalrotroElement getChild(String childName) {
		if (childName == null) {
			return null;
		}
		
		// Return the first child of the named list, if any
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(childName);
		if (zalrotroElementChildList != null) {
			if (zalrotroElementChildList.getChildCount() == 0) {
				return null;
			} else {
				return zalrotroElementChildList.getChild(0);
			}
		}
		return null;
	}
	
	protected String getChildValue(String fieldName) {
		// The cast throws ClassCastException if the named child exists but is not a
		// ZalrotroStringElement.
		ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement) getChild(fieldName);
		if (zalrotroStringElement != null) {
			return zalrotroStringElement.getZalrotroElementValue();
		}
		return null;
	}
	
	/**
	 * Creates the child if it is absent, then requires it to be a string element before setting
	 * the value.
	 */
	public void setChildValue(String fieldname, String value) throws Exception {
		ZalrotroElement ge = getOrAddChild(fieldname);
        if (ge == null) {
        	throw new Exception("Error, cannot set value for element as cannot create or get element for " + fieldname);
        }
        if (ge instanceof ZalrotroStringElement == false) {
        	throw new Exception("Error, cannot set value for element as not an instance of ZalrotroStringElement");
        }
		((ZalrotroStringElement)ge).setZalrotroElementValue(value);
	}
	
	/**
	 * Returns null, not zero, when there are no properties or no amounts, because addDouble treats
	 * null as "no value" rather than as 0.
	 */
	public Double getTotalRentIncome() {
        // Add up the Rental Income over all the properties
        Double result = null;
        List<ZalrotroElement> ges = getChildElementSet("Property");
        for(ZalrotroElement ge : ges) {
        	try {
            	// If this property is 100% owned, then the total is in PropertyTotal, else it's in PropertyPortion
            	Double percent = ge.getSumFromPath("RealEstateProperty.Ownership.Percent");
            	// Only exactly 100.0 counts as full ownership; a null or any other percentage,
            	// such as 50, reads the owner's portion instead. Example: properties at 100% with
            	// total 20000 and at 50% with portion 6000 give 26000.
            	if (percent != null && percent == 100.0) {
            		// This property is 100% owned by this report party, and so the total is in PropertyTotal
            		result = addDouble(result, ge.getSumFromPath("PropertyTotal/IncomeRealEstatePropertyAmountTotal"));
            	} else {
            		result = addDouble(result, ge.getSumFromPath("PropertyPortion/IncomeRealEstatePropertyAmountPortion"));
            	}
			} catch (Exception e) {
				// A failure on one property is printed and skipped, so the sum covers only the
				// properties that could be read.
				e.printStackTrace();
			}
        }
        return result;
	}

	/**
	 * Same ownership rule and null handling as getTotalRentIncome, applied to loan interest.
	 */
	public Double getTotalRentInterestExpense() {
        // Add up the Rental Interest Expense over all the properties
        Double result = null;
        List<ZalrotroElement> ges = getChildElementSet("Property");
        for(ZalrotroElement ge : ges) {
        	try {
            	// If this property is 100% owned, then the total is in PropertyTotal, else it's in PropertyPortion
            	Double percent = ge.getSumFromPath("RealEstateProperty.Ownership.Percent");
            	if (percent != null && percent == 100.0) {
            		// This property is 100% owned by this report party, and so the total is in PropertyTotal
            		result = addDouble(result, ge.getSumFromPath("PropertyTotal/Expense.RealEstateProperty.LoanInterest.Amount"));
            	} else {
            		result = addDouble(result, ge.getSumFromPath("PropertyPortion/Expense.RealEstateProperty.LoanInterest.Amount"));
            	}
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
        return result;
	}
	
	/**
	 * Same ownership rule and null handling as getTotalRentIncome, applied to capital works
	 * deductions.
	 */
	public Double getTotalRentCaptialExpense() {
        // Add up the Captial Expense over all the properties
        Double result = null;
        List<ZalrotroElement> ges = getChildElementSet("Property");
        for(ZalrotroElement ge : ges) {
        	try {
            	// If this property is 100% owned, then the total is in PropertyTotal, else it's in PropertyPortion
            	Double percent = ge.getSumFromPath("RealEstateProperty.Ownership.Percent");
            	if (percent != null && percent == 100.0) {
            		// This property is 100% owned by this report party, and so the total is in PropertyTotal
            		result = addDouble(result, ge.getSumFromPath("PropertyTotal/Expense.RealEstateProperty.CapitalWorksDeduction.Amount"));
            	} else {
            		result = addDouble(result, ge.getSumFromPath("PropertyPortion/Expense.RealEstateProperty.CapitalWorksDeduction.Amount"));
            	}
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
        return result;
	}
	
	/**
	 * Same ownership rule and null handling as getTotalRentIncome, applied to total expenses.
	 */
	public Double getTotalRentTotalExpense() {
        // Add up the Rental Total Expense over all the properties
        Double result = null;
        List<ZalrotroElement> ges = getChildElementSet("Property");
        for(ZalrotroElement ge : ges) {
        	try {
            	// If this property is 100% owned, then the total is in PropertyTotal, else it's in PropertyPortion
            	Double percent = ge.getSumFromPath("RealEstateProperty.Ownership.Percent");
            	if (percent != null && percent == 100.0) {
            		// This property is 100% owned by this report party, and so the total is in PropertyTotal
            		result = addDouble(result, ge.getSumFromPath("PropertyTotal/ExpenseRealEstatePropertyAmountTotal"));
            	} else {
            		result = addDouble(result, ge.getSumFromPath("PropertyPortion/ExpenseRealEstatePropertyAmountPortion"));
            	}
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
        return result;
	}
		
	public Document buildDocument() throws Exception {
		
		// Get root element and append it
        Document document = docBuilder.newDocument();
		Element element = document.createElementNS(namespace, name);
		document.appendChild(element);
		
		// Handle all the children of the root node 
        Iterator<String> it = childrenAndMeta.keySet().iterator();
        while(it.hasNext()) {
            String key = it.next();
            ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(key);
            for(int i=0;i<zalrotroElementChildList.getChildCount();i++) {
            	ZalrotroElement ge = zalrotroElementChildList.getChild(i);
                ge.appendToElement(document, element);
            }
        }

        return document;
	}
	

	public void removeEventMessages() {
		// Both event lists are cleared in place rather than removed, so later lookups by these
		// names still find a list.
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("OverallEventItems");
		if (zalrotroElementChildList != null) {
			// If there is already an OverallEventItems field, then clear it
			zalrotroElementChildList.clearChildren();
		}
		zalrotroElementChildList = childrenAndMeta.get("BusinessEventItems");
		if (zalrotroElementChildList != null) {
			// If there is already a BusinessEventItems field, then clear it
			zalrotroElementChildList.clearChildren();
		}		
	}
	
	// Load an SBR XBRL File into this object
	public void loadSBRBusinessEventItemsDocument(Document doc, Element root) throws Exception {
				
		// Replaces any existing BusinessEventItems list with a fresh one, discarding items held
		// before the load.
		childrenAndMeta.put("BusinessEventItems", new ZalrotroElementChildList(BusinessEventItems.class, 
				"http://www.vendor.example/", "BusinessEventItems", null, 
				null, null, 
				1, false /* not Leaf */));
		EventItems businessEventItems = (EventItems) getOrAddChild("BusinessEventItems");
		businessEventItems.loadSBRDocumentRoot(doc, root);				
	}
	
	public EventItems getBusinessEventItems() {
		return (EventItems) getChild("BusinessEventItems");
	}

	
    /**
     * Collects the optional dimensions of one XBRL context; a dimension is written only if it was
     * set.
     */
    protected class ContextBuilder {
    	String rpDimension;							// The ReportingPartyTypeDimension Value
    	String shareDimension;						// The RentalPropertyShareDimension Value
    	/**
    	 * -1 means unset; buildContext writes the sequence typed member only for values of zero or
    	 * more.
    	 */
    	int RentalSequenceDimension = -1;			// The RentalPropertyFinancialDetailsSequenceDimension Value
    	
    	public ContextBuilder() {
    		;
    	}
    	
		public void setRPDimension(String value) {
			rpDimension = value;
		}
		public void setRentalPropertyShareDimension(String value) {
			shareDimension = value;
		}
		public void setRentalSequenceDimension(int value) {
			RentalSequenceDimension = value;
		}
		
        /**
         * The TFN takes priority over the ABN as identifier; an empty TFN counts as absent. The
         * segment is always written, even with no dimensions.
         */
        public void buildContext(Document doc, Element node_xbrl, String contextId, String abn, String tfn, String startDate, String endDate) {
        		        	
        	Element node_context = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:context");
        	node_xbrl.appendChild(node_context);
        	node_context.setAttribute("id", contextId);
        	Element node_entity = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:entity");
        	node_context.appendChild(node_entity);
        	Element node_identifier = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:identifier");
        	node_entity.appendChild(node_identifier);
        	if (tfn != null && tfn.equals("") == false) {
        		// If the TFN is known, set the scheme to TFN and the value to the TFN
        		node_identifier.setAttribute("scheme", "http://www.ato.gov.au/tfn");
        		node_identifier.setTextContent(tfn);
        	} else {
        		// else if the TFN isn't known, set the scheme to ABN and the value to the ABN
        		node_identifier.setAttribute("scheme", "http://www.abr.gov.au/abn");
        		node_identifier.setTextContent(abn);
        	}
        	Element node_segment = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:segment");
        	node_entity.appendChild(node_segment);
        	
        	// Dimensions are appended in a fixed order: reporting party, then rental sequence,
        	// then share.
        	if (rpDimension != null) {
	        	// Build ReportingPartyTypeDimension
	        	Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
	        	node_segment.appendChild(node_explicitMember);
		        node_explicitMember.setAttribute("dimension", "tns:ReportPartyTypeDimension");
		        node_explicitMember.setTextContent("tns:"+rpDimension);
        	}
        	
        	if (RentalSequenceDimension >= 0) {
	        	Element node_typedMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:typedMember");
	        	node_segment.appendChild(node_typedMember);
		        node_typedMember.setAttribute("dimension", "tns:RentalPropertyFinancialDetailsSequenceDimension");
		        Element node_container = doc.createElementNS("http://www.sbr.gov.au/ato/rntlprpty", "tns:RentalPropertyFinancialDetailsSequenceContainer");
	        	node_typedMember.appendChild(node_container);
			    node_container.setTextContent(""+RentalSequenceDimension);
        	}
		    
        	if (shareDimension != null) {
	        	// Build RentalPropertyShareDimension
	        	Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
	        	node_segment.appendChild(node_explicitMember);
		        node_explicitMember.setAttribute("dimension", "tns:RentalPropertyShareDimension");
		        node_explicitMember.setTextContent("tns:"+shareDimension);
        	}

        	// Build Period
        	Element node_period = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:period");
        	node_context.appendChild(node_period);
        	// A missing end date gives an instant at startDate, a missing start date an instant at
        	// endDate, and both give a duration.
        	if (endDate == null) {
        		// No Date Range, just a date
	        	Element node_startDate = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:instant");
	        	node_period.appendChild(node_startDate);
	        	node_startDate.setTextContent(startDate);
        	} else if (startDate == null) {
        		Element node_endDate = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:instant");
        		node_period.appendChild(node_endDate);
        		node_endDate.setTextContent(endDate);
        	} else {
        		// else there is a date range
	        	Element node_startDate = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:startDate");
	        	node_period.appendChild(node_startDate);
	        	node_startDate.setTextContent(startDate);
	        	Element node_endDate = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:endDate");
	        	node_period.appendChild(node_endDate);
	        	node_endDate.setTextContent(endDate);
        	}
        }
    }
    
    protected boolean nullOrEmpty(String value) {
    	return value == null || value.trim().isEmpty();
	}

    /**
     * Contexts and units are appended before any facts, so every fact's context id and unit
     * already exist in the document.
     */
    public Document buildRNTLPRPTY0001Document(String startDate, String endDate) {
        Document doc = docBuilder.newDocument();
        doc.setXmlStandalone(true);
        
        // Build the xbrl element
        Element node_xbrl = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:xbrl");
        doc.appendChild(node_xbrl);
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xbrli", "http://www.xbrl.org/2003/instance");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:link", "http://www.xbrl.org/2003/linkbase");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xlink", "http://www.w3.org/1999/xlink");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xbrldi", "http://xbrl.org/2006/xbrldi");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:iso4217", "http://www.xbrl.org/2003/iso4217");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xbrldt", "http://xbrl.org/2005/xbrldt");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:tns", "http://www.sbr.gov.au/ato/rntlprpty");
        node_xbrl.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "xsi:schemaLocation", "http://xbrl.org/2006/xbrldi http://www.xbrl.org/2006/xbrldi-2006.xsd");
        
        // Build the link:schemaRef
        Element node_schemaRef = doc.createElementNS("http://www.xbrl.org/2003/linkbase", "link:schemaRef");
        node_xbrl.appendChild(node_schemaRef);
        node_schemaRef.setAttributeNS("http://www.w3.org/1999/xlink", "xlink:href", "http://sbr.gov.au/taxonomy/sbr_au_reports/ato/rntlprpty/rntlprpty_0001/ato.rntlprpty.0001.2019.01.00.report.xsd");
        node_schemaRef.setAttributeNS("http://www.w3.org/1999/xlink", "xlink:type", "simple");
        
        // Build the Contexts, one per property plus its Total and Portion shares
        String tfn = getChildValue("Identifiers.TaxFileNumber.Identifier");
        ContextBuilder cb = new ContextBuilder();
        // Property numbering starts at 1, so the first property gets context PRPTY_1 and its
        // shares PRPTY_1_Total and PRPTY_1_Portion.
        int ci = 0;
        List<ZalrotroElement> ges = getChildElementSet("Property");
        for(ZalrotroElement ge : ges) {
        	ci++;

        	// The context id is stored on the element so that its facts, written later, refer to
        	// this context.
        	ge.setSBRContext("PRPTY_"+ci);
            cb = new ContextBuilder();		
            cb.setRPDimension("ReportingParty");		
            cb.setRentalSequenceDimension(ci);
        	// No ABN is passed, so the identifier falls back to the ABN scheme with no value when
        	// no TFN is held.
        	cb.buildContext(doc, node_xbrl, "PRPTY_"+ci, null, tfn, startDate, endDate);

        	// Every child in the Property list must be an RNTLPRPTY0001Property, or this cast
        	// throws.
        	RNTLPRPTY0001Property property = (RNTLPRPTY0001Property)ge;
        	
        	// A Total or Portion context is created only when that share element exists.
        	ZalrotroElement total = property.getChild("PropertyTotal");
        	if (total != null) {

	        	total.setSBRContext("PRPTY_"+ci+"_Total");
	            cb = new ContextBuilder();		
	            cb.setRPDimension("ReportingParty");		
	            cb.setRentalSequenceDimension(ci);		
	            cb.setRentalPropertyShareDimension("Total");
		    	cb.buildContext(doc, node_xbrl, "PRPTY_"+ci+"_Total", null, tfn, startDate, endDate);
	    	}

        	ZalrotroElement portion = property.getChild("PropertyPortion");
        	if (portion != null) {

	            portion.setSBRContext("PRPTY_"+ci+"_Portion");
	            cb = new ContextBuilder();		
	            cb.setRPDimension("ReportingParty");		
	            cb.setRentalSequenceDimension(ci);
	            cb.setRentalPropertyShareDimension("Portion");
	            cb.buildContext(doc, node_xbrl, "PRPTY_"+ci+"_Portion", null, tfn, startDate, endDate);
	    	}
        }

	        
        // Two units are declared: U1 for AUD amounts and U2 for pure numbers such as percentages.
        Element node_unit = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:unit");
        node_xbrl.appendChild(node_unit);
        node_unit.setAttribute("id", "U1");
        Element node_measure = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:measure");
        node_unit.appendChild(node_measure);
        node_measure.setTextContent("iso4217:AUD");

        node_unit = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:unit");
        node_xbrl.appendChild(node_unit);
        node_unit.setAttribute("id", "U2");
        node_measure = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:measure");
        node_unit.appendChild(node_measure);
        node_measure.setTextContent("xbrli:pure");
        
        // Facts are emitted for every child list, each told whether its list holds leaf elements.
        Set<String> childNames = getChildElementNameSet();
        for(String childName : childNames) {
        	// Get a child element
        	List<ZalrotroElement> childGEs = getChildElementSet(childName);
        	if(childGEs != null && childGEs.size() > 0) {
        		for(ZalrotroElement ge_child : childGEs) {
        			ge_child.buildActivityStatementElement(doc, node_xbrl, getChildIsLeaf(childName));
        		}
        	}
        }
	        
		return doc;
	}
	
    /**
     * A null operand is treated as absent, not zero: null plus 5 gives 5, and null plus null gives
     * null.
     */
    public Integer addInteger(Integer int1, Integer int2) {
		if( int1 == null) {
			return int2;
		} else if( int2 == null) {
			return int1;
		} else {
			return int1+int2;
		}
	}
	
    @Override
    public Double addDouble(Double d1, Double d2) {
		if( d1 == null) {
			return d2;
		} else if( d2 == null) {
			return d1;
		} else {
			return d1+d2;
		}
	}
	
	// Add a business event item
	public void addBusinessEventItem(String severityCode, String errorCode, String shortDescription, String detailedDescription) throws Exception {
		// Reuses the first BusinessEventItems child, creating it only if the list is empty, so all
		// events go into one container.
		ZalrotroElementChildList gecl = getZalrotroElementChildList("BusinessEventItems");
		BusinessEventItems items = null;
		if(gecl.getChildCount() == 0) {
			items = (BusinessEventItems) gecl.addChild();
		} else {
			items = (BusinessEventItems) gecl.getChild(0);
		}
		if(items == null) {
			throw new Exception("Error, unable to add BusinessEventItems");
		}
		items.addEventItem(severityCode, errorCode, shortDescription, detailedDescription);		
	}
}
