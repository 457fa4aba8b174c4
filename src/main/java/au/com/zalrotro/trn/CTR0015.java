/*
 * Builds an XBRL instance document as a DOM tree from this form's child values. The root carries
 * the namespace declarations and a schema reference taken from getSchemaRefHref, which subclasses
 * override so the same builder serves their schemas. The reporting party's ABN and TFN are read
 * once and feed a fixed series of contexts, each with its own dimension; a context for the
 * intermediary is added only when an agent ABN is present. Two units follow, and then every child
 * element list writes itself under the root. The agent ABN decides which declaration and
 * agent-only elements are written.
 */
package au.com.zalrotro.trn;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javafx.beans.DefaultProperty;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Tells FXML loading to put nested elements into the children property when no property is named.
 */
@DefaultProperty(value="children")
public class CTR0015 extends CTR0014 {
	
	/**
	 * Loads the ctr0015.fxml template through the superclass before setting the identity fields;
	 * the root has no SBR context of its own.
	 */
	public CTR0015() throws Exception {
		super("ctr0015.fxml");
    name = "ctr0015";
	  this.namespace = "http://www.zalrotro.com.au/";
	  this.sbrNamespace = "http://www.xbrl.org/2003/instance";
	  this.sbrName = "xbrli:xbrl";
	  this.sbrContext = null;
	}  
	
	/**
	 * Passes a template name up and sets no identity fields, so a subclass calling this must set
	 * name and the namespaces itself.
	 */
	public CTR0015(String template) throws Exception {
		super(template);
	}
	
	/**
	 * Called by buildCTR0015Document when it writes link:schemaRef, so an override here changes
	 * the schema a subclass's document points to.
	 */
	@Override
	public String getSchemaRefHref() {
		return "http://sbr.gov.au/taxonomy/sbr_au_reports/ato/ctr/ctr_0015/ato.ctr.0015.2024.01.00.report.xsd";
	}
	
	/**
	 * Dates are passed to every context unchanged, as strings; returns a new document on each call
	 * and leaves serialising it to the caller.
	 */
	public Document buildCTR0015Document(String startDate, String endDate) {
		
		Document doc = docBuilder.newDocument();
	    // Marks the document standalone, so a serialiser writes standalone="yes" in the XML
	    // declaration.
	    doc.setXmlStandalone(true);
		Element node_xbrl = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:xbrl");
		doc.appendChild(node_xbrl);
		// Declaring every prefix on the root, in the xmlns namespace, lets all later elements and
		// attributes use these prefixes without repeating the declarations.
		node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xbrli", "http://www.xbrl.org/2003/instance");
		node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:link", "http://www.xbrl.org/2003/linkbase");
		node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xlink", "http://www.w3.org/1999/xlink");
		node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xbrldi", "http://xbrl.org/2006/xbrldi");
		node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:iso4217", "http://www.xbrl.org/2003/iso4217");
		node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xbrldt", "http://xbrl.org/2005/xbrldt");
		node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
		node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:tns", "http://www.sbr.gov.au/ato/ctr");
		Element node_schemaRef = doc.createElementNS("http://www.xbrl.org/2003/linkbase", "link:schemaRef");
		node_xbrl.appendChild(node_schemaRef);
		node_schemaRef.setAttributeNS("http://www.w3.org/1999/xlink", "xlink:href", getSchemaRefHref());
		node_schemaRef.setAttributeNS("http://www.w3.org/1999/xlink", "xlink:type", "simple");
		
		// Read once and shared by every reporting party context below; a null or empty value is
		// passed to buildContext as is.
		String abn = getChildValue("Identifiers.AustralianBusinessNumber.Identifier");
		String tfn = getChildValue("Identifiers.TaxFileNumber.Identifier");
		
		// **************************************************************************
		// ********************************** CONTEXT **************************
		// **************************************************************************	
		// build out the contexts
		ContextBuilder cb = new ContextBuilder(); 
	  // Each context gets a new builder, so only the dimensions set just before its buildContext
	  // call belong to that context.
	  cb.setRPDimension("ReportingParty");
		cb.buildContext(doc, node_xbrl, "RP", abn, tfn, startDate, endDate);
		
		cb = new ContextBuilder(); 
	  cb.setRPDimension("ReportingParty");
		// Passes null as the start date, so this context has only the end date, unlike RP, which
		// has both.
		cb.buildContext(doc, node_xbrl, "RP_INSTANT", abn, tfn, null, endDate);
		
		// Null and empty both count as "no agent"; the same value later chooses which elements go
		// into the document.
		String agentABN = getChildValue("Identifiers.AustralianBusinessNumber.Identifier.INT");
		if (agentABN != null && !agentABN.equals("")) {
			cb = new ContextBuilder(); 
		  cb.setRPDimension("Intermediary");
			// The intermediary context uses the agent's ABN and null for the TFN, and it exists
			// only when an agent ABN is given.
			cb.buildContext(doc, node_xbrl, "INT", agentABN, null, startDate, endDate);
		}
		
		cb = new ContextBuilder(); 
	  cb.setRPDimension("ReportingParty");
		cb.setInternationalJurisdictionDimension("Australian");
		cb.buildContext(doc, node_xbrl, "RP_JAUS", abn, tfn, startDate, endDate);
		
		cb = new ContextBuilder(); 
	  cb.setRPDimension("ReportingParty");
		cb.setInternationalJurisdictionDimension("Foreign");
		cb.buildContext(doc, node_xbrl, "RP_JFOREIGN", abn, tfn, startDate, endDate);
		
		cb = new ContextBuilder(); 
	  cb.setRPDimension("ReportingParty");
		cb.setOpeningAndClosingBalanceDimension("Closing");
		cb.buildContext(doc, node_xbrl, "RP_CLOSING", abn, tfn, startDate, endDate);
		
		cb = new ContextBuilder(); 
	  cb.setRPDimension("ReportingParty");
		cb.setOpeningAndClosingBalanceDimension("Closing");
		cb.buildContext(doc, node_xbrl, "RP_CLOSINGINSTANT", abn, tfn, null, endDate);
		
		cb = new ContextBuilder(); 
	  cb.setRPDimension("ReportingParty");
		cb.setOpeningAndClosingBalanceDimension("Opening");
		cb.buildContext(doc, node_xbrl, "RP_OPENING", abn, tfn, startDate, endDate);
		
		cb = new ContextBuilder(); 
	  cb.setRPDimension("ReportingParty");
		cb.setOpeningAndClosingBalanceDimension("Opening");
		// The opening balance instant is the reverse of the other instants: it keeps the start
		// date and passes null for the end date.
		cb.buildContext(doc, node_xbrl, "RP_OPENINGINSTANT", abn, tfn, startDate, null);
		
		cb = new ContextBuilder(); 
	  cb.setRPDimension("ReportingParty");
		cb.setConsolidationDeductionTypeDimension("ProspectiveRules");
		cb.buildContext(doc, node_xbrl, "RP_PROSPECTIVERULES", abn, tfn, startDate, endDate);
		
		cb = new ContextBuilder(); 
	  cb.setRPDimension("ReportingParty");
		cb.setCountryOfResidencyCFCClassificationDimension("ListedCountry");
		cb.buildContext(doc, node_xbrl, "RP_CFCLC", abn, tfn, startDate, endDate);

		cb = new ContextBuilder(); 
	  cb.setRPDimension("ReportingParty");
		cb.setCountryOfResidencyCFCClassificationDimension("UnlistedCountry");
		cb.buildContext(doc, node_xbrl, "RP_CFCUC", abn, tfn, startDate, endDate);
		
		cb = new ContextBuilder(); 
	  cb.setRPDimension("ReportingParty");
		cb.setSmallBusinessDepreciatingAssetTypeDimension("LowCost");
		cb.buildContext(doc, node_xbrl, "RP_LOWCOST", abn, tfn, startDate, endDate);

		cb = new ContextBuilder(); 
	  cb.setRPDimension("ReportingParty");
		cb.setSmallBusinessDepreciatingAssetTypeDimension("GeneralPool");
		cb.buildContext(doc, node_xbrl, "RP_GENERALPOOL", abn, tfn, startDate, endDate);
		
		cb = new ContextBuilder(); 
	  cb.setRPDimension("ReportingParty");
		cb.setRelativePeriodDurationDimension("Y0");
		cb.buildContext(doc, node_xbrl, "RP_Y0", abn, tfn, startDate, endDate);
		
		cb = new ContextBuilder(); 
	  cb.setRPDimension("ReportingParty");
		cb.setRelativePeriodDurationDimension("Y0Minus1");
		cb.buildContext(doc, node_xbrl, "RP_Y0MINUS1", abn, tfn, startDate, endDate);
		
		cb = new ContextBuilder(); 
	  cb.setRPDimension("ReportingParty");
		cb.setRelativePeriodDurationDimension("YPrevious");
		cb.buildContext(doc, node_xbrl, "RP_YPREVIOUS", abn, tfn, startDate, endDate);
		
		cb = new ContextBuilder(); 
	  cb.setRPDimension("ReportingParty");
		cb.setRelativePeriodDurationDimension("Y0Plus1");
		cb.buildContext(doc, node_xbrl, "RP_Y0PLUS1", abn, tfn, startDate, endDate);

		cb = new ContextBuilder(); 
	  cb.setRPDimension("ReportingParty");
		cb.setFinancialArrangementTypeDimension("TOFA");
		cb.buildContext(doc, node_xbrl, "RP_TOFA", abn, tfn, startDate, endDate);
		
		cb = new ContextBuilder(); 
	  cb.setRPDimension("ReportingParty");
		cb.setLifeInsurancePolicyClassTypeDimension("ComplyingSuperannuationClass");
		cb.buildContext(doc, node_xbrl, "RP_CMPLY", abn, tfn, startDate, endDate);
		
		cb = new ContextBuilder(); 
	  cb.setRPDimension("ReportingParty");
		cb.setLifeInsurancePolicyClassTypeDimension("OrdinaryClass");
		cb.buildContext(doc, node_xbrl, "RP_ORD", abn, tfn, startDate, endDate);
		
		cb = new ContextBuilder(); 
	  cb.setRPDimension("ReportingParty");
		cb.setEarlyInvestorDimension("Investor");
		cb.buildContext(doc, node_xbrl, "RP_INVESTOR", abn, tfn, startDate, endDate);
		
		cb = new ContextBuilder(); 
	  cb.setRPDimension("ReportingParty");
		cb.setEarlyInvestorDimension("LimitedPartners");
		cb.buildContext(doc, node_xbrl, "RP_LIMITEDPARTNERS", abn, tfn, startDate, endDate);

		// This and the next context set two dimensions on one builder, early investor together
		// with the YPrevious relative period.
		cb = new ContextBuilder(); 
	  cb.setRPDimension("ReportingParty");
		cb.setEarlyInvestorDimension("Investor");
		cb.setRelativePeriodDurationDimension("YPrevious");
		cb.buildContext(doc, node_xbrl, "RP_INVESTOR_YPREVIOUS", abn, tfn, startDate, endDate);
		
		cb = new ContextBuilder(); 
	  cb.setRPDimension("ReportingParty");
		cb.setEarlyInvestorDimension("LimitedPartners");
		cb.setRelativePeriodDurationDimension("YPrevious");
		cb.buildContext(doc, node_xbrl, "RP_LIMITEDPARTNERS_YPREVIOUS", abn, tfn, startDate, endDate);

		
		// **************************************************************************
		// ********************************** UNIT **************************
		// **************************************************************************
		Element node_unit = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:unit");
		// The unit ids U1 and U2 are fixed strings; anything that refers to a unit in this
		// document must use these exact ids.
		node_xbrl.appendChild(node_unit);
		node_unit.setAttribute("id", "U1");
		Element node_measure = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:measure");
		node_unit.appendChild(node_measure);
		node_measure.setTextContent("iso4217:AUD");
		
		// Reuses both variables for a second unit; the first unit is already attached to the root,
		// so nothing is lost.
		node_unit = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:unit");
		node_xbrl.appendChild(node_unit);
		node_unit.setAttribute("id", "U2");
		node_measure = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:measure");
		node_unit.appendChild(node_measure);
		node_measure.setTextContent("xbrli:pure");
		
		
		// **************************************************************************
		// ********************************** ROOT NODE **************************
		// **************************************************************************		
		// the client declaration is written only without an agent; agent-only elements only with one
		Set<String> childNames = getChildElementNameSet();
		// Elements appear in the document in the order this set's iterator returns the names.
		for (Iterator<String> it_childNames = childNames.iterator(); it_childNames.hasNext();) {
			String childName = it_childNames.next();
			List<ZalrotroElement> childGEs = getChildElementSet(childName);
			// Names with a null or empty list add nothing to the document.
			if (childGEs != null && childGEs.size() > 0) {
				if (childName.equals("Declaration")) {
					// With no agent ABN only the client's Declaration is written; with one this
					// branch is skipped and DeclarationINT is written instead.
					if (agentABN == null || agentABN.equals("")) {
						for (Iterator<ZalrotroElement> it_childGE = childGEs.iterator(); it_childGE.hasNext();) {
							ZalrotroElement ge_child = it_childGE.next();
							ge_child.buildActivityStatementElement(doc, node_xbrl, this.getChildIsLeaf(childName));
						}
					}
				} else if (childName.equals("DeclarationINT")) {
					// Here and in the four branches below, the element is written only when an
					// agent ABN is present, using the same null-or-empty test as the INT context.
					if (agentABN != null && !agentABN.equals("")) {
						for (Iterator<ZalrotroElement> it_childGE = childGEs.iterator(); it_childGE.hasNext();) {
							ZalrotroElement ge_child = it_childGE.next();
							ge_child.buildActivityStatementElement(doc, node_xbrl, this.getChildIsLeaf(childName));
						}
					}
				} else if (childName.equals("Identifiers.TaxAgentClientReference.Text")) {
					if (agentABN != null && !agentABN.equals("")) {
						for (Iterator<ZalrotroElement> it_childGE = childGEs.iterator(); it_childGE.hasNext();) {
							ZalrotroElement ge_child = it_childGE.next();
							ge_child.buildActivityStatementElement(doc, node_xbrl, this.getChildIsLeaf(childName));
						}
					}
				} else if (childName.equals("ElectronicContactTelephoneINT")) {
					if (agentABN != null && !agentABN.equals("")) {
						for (Iterator<ZalrotroElement> it_childGE = childGEs.iterator(); it_childGE.hasNext();) {
							ZalrotroElement ge_child = it_childGE.next();
							ge_child.buildActivityStatementElement(doc, node_xbrl, this.getChildIsLeaf(childName));
						}
					}
				} else if (childName.equals("PersonUnstructuredNameINT")) {
					if (agentABN != null && !agentABN.equals("")) {
						for (Iterator<ZalrotroElement> it_childGE = childGEs.iterator(); it_childGE.hasNext();) {
							ZalrotroElement ge_child = it_childGE.next();
							ge_child.buildActivityStatementElement(doc, node_xbrl, this.getChildIsLeaf(childName));
						}
					}
				} else if (childName.equals("Identifiers.TaxAgentNumber.Identifier")) {
					if (agentABN != null && !agentABN.equals("")) {
						for (Iterator<ZalrotroElement> it_childGE = childGEs.iterator(); it_childGE.hasNext();) {
							ZalrotroElement ge_child = it_childGE.next();
							ge_child.buildActivityStatementElement(doc, node_xbrl, this.getChildIsLeaf(childName));
						}
					}
				} else if (childName.equals("Identifiers.AustralianBusinessNumber.Identifier.INT")) {
					if (agentABN != null && !agentABN.equals("")) {
						for (Iterator<ZalrotroElement> it_childGE = childGEs.iterator(); it_childGE.hasNext();) {
							ZalrotroElement ge_child = it_childGE.next();
							ge_child.buildActivityStatementElement(doc, node_xbrl, this.getChildIsLeaf(childName));
						}
					}
				} else {
					// Any name without its own branch is written whatever the agent ABN is.
					for (Iterator<ZalrotroElement> it_childGE = childGEs.iterator(); it_childGE.hasNext();) {
						ZalrotroElement ge_child = it_childGE.next();
						ge_child.buildActivityStatementElement(doc, node_xbrl, this.getChildIsLeaf(childName));
					}
				}
			}
		}
		
		return doc;
	}


}
