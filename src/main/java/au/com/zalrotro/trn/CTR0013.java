/*
 * Builds an XBRL instance document for a tax report from values held by the inherited element
 * tree. buildCTR0013Document creates the xbrli:xbrl root with its namespace declarations and
 * schemaRef. It then uses the private ContextBuilder to add a fixed list of contexts, making a
 * fresh builder for each one. Each dimension set on a builder becomes an explicitMember entry in
 * that context's segment. Two units follow, and finally each named child element list writes its
 * own facts under the root, with some names filtered on whether an intermediary abn value is
 * present.
 */
package au.com.zalrotro.trn;

import java.util.List;
import java.util.Set;

import javafx.beans.DefaultProperty;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * With this annotation, FXML loading assigns nested elements that have no property tag to the
 * property named children.
 */
@DefaultProperty( "children" )
public class CTR0013 extends CTR0012 {

	/**
	 * Passes the fixed template name to the parent constructor; any exception it throws propagates
	 * to the caller.
	 */
	public CTR0013() throws Exception {
		super( "ctr0013.fxml" );
		
		// These inherited fields are assigned only after the parent constructor returns, so the
		// parent constructor itself cannot see these values.
		this.name = "ctr0013";
		this.namespace = "http://www.zalrotro.com.au/";
		// sbrNamespace and sbrName match the namespace and qualified name of the root element that
		// buildCTR0013Document creates.
		this.sbrNamespace = "http://www.xbrl.org/2003/instance";
		this.sbrName = "xbrli:xbrl";
		this.sbrContext = null;
		
	}
	
	/**
	 * Lets callers supply a different template; unlike the no-argument constructor it assigns none
	 * of name, namespace or the sbr fields here.
	 */
	public CTR0013( String aTemplate ) throws Exception {
		super( aTemplate );
	}
	
	/**
	 * buildCTR0013Document reads the schemaRef xlink:href through this overridable method, so a
	 * subclass can point the same document build at another schema.
	 */
	@Override
	public String getSchemaRefHref() {
		return "http://sbr.gov.au/taxonomy/sbr_au_reports/ato/ctr/ctr_0013/ato.ctr.0013.2022.01.00.report.xsd";
	}
	
	/**
	 * Collects optional dimension members for one XBRL context, then writes that context under the
	 * root in buildContext. Fields left null are skipped, so a fresh builder adds no members. The
	 * fields keep their values after building, which is why buildCTR0013Document makes a new
	 * builder for every context instead of reusing one.
	 */
	private class ContextBuilder {
		
		/**
		 * Each field holds a member name without a prefix; buildContext prepends tns: when writing
		 * it, so Closing becomes tns:Closing.
		 */
		String openingAndClosingBalanceDimension;
		String internationalJurisdictionDimension;
		String consolidationDeductionTypeDimension;
		String countryOfResidencyCFCClassificationDimension;
		String relativePeriodDurationDimension;
		String financialArrangementTypeDimension;
		String lifeInsurancePolicyClassTypeDimension;
		/**
		 * Written with the dimension name tns:ReportPartyTypeDimension rather than a name derived
		 * from this field.
		 */
		String rpDimension;
		String smallBusinessDepreciatingAssetTypeDimension;
		String earlyInvestorDimension;
		String carryBackPeriodDimension;
		
		public ContextBuilder() {
			
		}
		
		/**
		 * Each setter only stores its value; nothing is written until buildContext, and a later
		 * call replaces an earlier one.
		 */
		public void setOpeningAndClosingBalanceDimension( String value ) {
			openingAndClosingBalanceDimension = value;
		}
		
		public void setInternationalJurisdictionDimension( String value ) {
			internationalJurisdictionDimension = value;
		}
		
		public void setConsolidationDeductionTypeDimension( String value ) {
			consolidationDeductionTypeDimension = value;
		}
		
		public void setCountryOfResidencyCFCClassificationDimension( String value ) {
			countryOfResidencyCFCClassificationDimension = value;
		}
		
		public void setRelativePeriodDurationDimension( String value ) {
			relativePeriodDurationDimension = value;
		}
		
		public void setFinancialArrangementTypeDimension( String value ) {
			financialArrangementTypeDimension = value;
		}
		
		public void setLifeInsurancePolicyClassTypeDimension( String value ) {
			lifeInsurancePolicyClassTypeDimension = value;
		}
		
		public void setRPDimension( String value ) {
			rpDimension = value;
		}
		
		public void setSmallBusinessDepreciatingAssetTypeDimension( String value ) {
			smallBusinessDepreciatingAssetTypeDimension = value;
		}
		
		public void setEarlyInvestorDimension( String value ) {
			earlyInvestorDimension = value;
		}
		
		public void setCarryBackPeriodDimension( String value ) {
			carryBackPeriodDimension = value;
		}
		
		/**
		 * Appends one xbrli:context with the given id to node_xbrl, holding an entity identifier,
		 * a segment of explicit members and a period. The caller must keep contextId unique within
		 * the document, since nothing is checked here. doc must be the owner document of
		 * node_xbrl, because DOM refuses to append nodes created by another document.
		 */
		public void buildContext( Document doc, Element node_xbrl, String contextId, String abn, String tfn, String startDate, String endDate ) {

            Element node_context = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:context");
            // Child elements keep their append order, so the entity is placed before the period,
            // which is appended later.
            node_xbrl.appendChild(node_context);
            node_context.setAttribute("id", contextId);
            Element node_entity = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:entity");
            node_context.appendChild(node_entity);
            Element node_identifier = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:identifier");
            node_entity.appendChild(node_identifier);
            // A non-empty tfn takes precedence: it is written under the tfn scheme and abn is
            // ignored. A null or empty tfn falls back to abn, so passing tfn as null, as the INT
            // context does, forces the abn scheme.
            if ( tfn != null && !tfn.equals( "" ) ) {
                node_identifier.setAttribute("scheme", "http://www.ato.gov.au/tfn");
                node_identifier.setTextContent(tfn);
            } else {
                node_identifier.setAttribute("scheme", "http://www.ato.gov.au/abn");
                node_identifier.setTextContent(abn);
            }	
        	// The segment is appended even when no dimension field is set; every call in
        	// buildCTR0013Document sets rpDimension, so there it always holds at least one member.
        	Element node_segment = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:segment");
        	node_entity.appendChild(node_segment);        	

            // Members are written in this fixed field order, not in the order the setters were
            // called. For example, RP_INVESTOR_YPREVIOUS gets RelativePeriodDurationDimension,
            // then ReportPartyTypeDimension, then EarlyInvestorDimension.
            if ( openingAndClosingBalanceDimension != null ) {

            	// Both the dimension attribute and the text are prefixed names, so they resolve
            	// only while the tns declaration on the root stays in place.
            	Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
            	node_segment.appendChild(node_explicitMember);
                node_explicitMember.setAttribute("dimension", "tns:OpeningAndClosingBalanceDimension");
                node_explicitMember.setTextContent("tns:" + openingAndClosingBalanceDimension);
            }
            
            if ( internationalJurisdictionDimension != null ) {

            	Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
            	node_segment.appendChild(node_explicitMember);
                node_explicitMember.setAttribute("dimension", "tns:InternationalJurisdictionDimension");
                node_explicitMember.setTextContent("tns:" + internationalJurisdictionDimension);
            }
            
            if ( consolidationDeductionTypeDimension != null ) {

            	Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
            	node_segment.appendChild(node_explicitMember);
                node_explicitMember.setAttribute("dimension", "tns:ConsolidationDeductionTypeDimension");
                node_explicitMember.setTextContent("tns:" + consolidationDeductionTypeDimension);
            }
            
            if ( countryOfResidencyCFCClassificationDimension != null ) {

            	Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
            	node_segment.appendChild(node_explicitMember);
                node_explicitMember.setAttribute("dimension", "tns:CountryOfResidencyCFCClassificationDimension");
                node_explicitMember.setTextContent("tns:" + countryOfResidencyCFCClassificationDimension);
            }
            
            if ( relativePeriodDurationDimension != null ) {

            	Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
            	node_segment.appendChild(node_explicitMember);
                node_explicitMember.setAttribute("dimension", "tns:RelativePeriodDurationDimension");
                node_explicitMember.setTextContent("tns:" + relativePeriodDurationDimension);
            }
            
            if ( financialArrangementTypeDimension != null ) {

            	Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
            	node_segment.appendChild(node_explicitMember);
                node_explicitMember.setAttribute("dimension", "tns:FinancialArrangementTypeDimension");
                node_explicitMember.setTextContent("tns:" + financialArrangementTypeDimension);
            }
            
            if ( lifeInsurancePolicyClassTypeDimension != null ) {

            	Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
            	node_segment.appendChild(node_explicitMember);
                node_explicitMember.setAttribute("dimension", "tns:LifeInsurancePolicyClassTypeDimension");
                node_explicitMember.setTextContent("tns:" + lifeInsurancePolicyClassTypeDimension);
            }
            
            if ( carryBackPeriodDimension != null ) {

            	Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
            	node_segment.appendChild(node_explicitMember);
                node_explicitMember.setAttribute("dimension", "tns:CarryBackPeriodDimension");
                node_explicitMember.setTextContent("tns:" + carryBackPeriodDimension);
            }
            
            if ( rpDimension != null ) {

            	Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
            	node_segment.appendChild(node_explicitMember);
                node_explicitMember.setAttribute("dimension", "tns:ReportPartyTypeDimension");
                node_explicitMember.setTextContent("tns:" + rpDimension);
            }
            
            if ( smallBusinessDepreciatingAssetTypeDimension != null ) {

            	Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
            	node_segment.appendChild(node_explicitMember);
                node_explicitMember.setAttribute("dimension", "tns:SmallBusinessDepreciatingAssetTypeDimension");
                node_explicitMember.setTextContent("tns:" + smallBusinessDepreciatingAssetTypeDimension);
            }
            
            if ( earlyInvestorDimension != null ) {

            	Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
            	node_segment.appendChild(node_explicitMember);
                node_explicitMember.setAttribute("dimension", "tns:EarlyInvestorDimension");
                node_explicitMember.setTextContent("tns:" + earlyInvestorDimension);
            }
            
            // A missing date gives an instant period; both dates give a duration.
            Element node_period = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:period");
            node_context.appendChild(node_period);
            // endDate is checked first. With endDate null, the instant takes startDate, as for
            // RP_OPENINGINSTANT. With only startDate null, it takes endDate, as for RP_INSTANT and
            // RP_CLOSINGINSTANT.
            if (endDate == null) {
                Element node_startDate = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:instant");
                node_period.appendChild(node_startDate);
                node_startDate.setTextContent(startDate);
            } else if (startDate == null) {
                Element node_endDate = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:instant");
                node_period.appendChild(node_endDate);
                node_endDate.setTextContent(endDate);
            } else {
	            // Reached only when both dates are non-null; startDate is appended before endDate,
	            // the order XBRL period content requires.
	            Element node_startDate = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:startDate");
	            node_period.appendChild(node_startDate);
	            node_startDate.setTextContent(startDate);
	            Element node_endDate = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:endDate");
	            node_period.appendChild(node_endDate);
	            node_endDate.setTextContent(endDate);
	        }			
		}
	}

	/**
	 * Creates a new document on every call from the inherited docBuilder and returns it without
	 * serializing. startDate and endDate are copied as text into the contexts unchanged; no date
	 * formatting happens here.
	 */
	public Document buildCTR0013Document(String startDate, String endDate) {
		Document doc = docBuilder.newDocument();
		// Marks the XML declaration as standalone when the document is later serialized.
		doc.setXmlStandalone(true);

		Element node_xbrl = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:xbrl");					
		doc.appendChild(node_xbrl);
		
		// Prefixes are declared as explicit xmlns attributes because several of them, such as tns
		// and iso4217, appear only inside attribute values or text, where DOM serialization does
		// not add declarations on its own.
		node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xbrli", "http://www.xbrl.org/2003/instance");
		node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:link", "http://www.xbrl.org/2003/linkbase");
		node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xlink", "http://www.w3.org/1999/xlink");
		node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xbrldi", "http://xbrl.org/2006/xbrldi");
		node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:iso4217", "http://www.xbrl.org/2003/iso4217");
		node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xbrldt", "http://xbrl.org/2005/xbrldt");
		node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");					
		node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:tns", "http://www.sbr.gov.au/ato/ctr");
		
		// XBRL expects schemaRef ahead of the contexts and units, and children keep their append
		// order, so it is appended first.
		Element node_schemaRef = doc.createElementNS("http://www.xbrl.org/2003/linkbase", "link:schemaRef");		
		node_xbrl.appendChild(node_schemaRef);
		node_schemaRef.setAttributeNS("http://www.w3.org/1999/xlink", "xlink:href", getSchemaRefHref());
		node_schemaRef.setAttributeNS("http://www.w3.org/1999/xlink", "xlink:type", "simple");	
		
        // Both identifiers are read once and shared by every reporting-party context; buildContext
        // checks tfn for null or empty before falling back to abn.
        String abn = getChildValue( "Identifiers.AustralianBusinessNumber.Identifier" );
        String tfn = getChildValue( "Identifiers.TaxFileNumber.Identifier" );
        
        // RP spans startDate to endDate, while RP_INSTANT below passes a null start, giving an
        // instant at endDate.
        ContextBuilder cb = new ContextBuilder();
        cb.setRPDimension( "ReportingParty" );
        cb.buildContext( doc, node_xbrl, "RP", abn, tfn, startDate, endDate );
        
        cb = new ContextBuilder();
        cb.setRPDimension( "ReportingParty" );
        cb.buildContext( doc, node_xbrl, "RP_INSTANT", abn, tfn, null, endDate );
                
        // A non-empty agentABN switches the document to intermediary mode: it adds the INT context
        // here and, in the loop below, changes which child lists are written. An empty string is
        // treated the same as null.
        String agentABN = getChildValue( "Identifiers.AustralianBusinessNumber.Identifier.INT" );
        if ( agentABN != null && !agentABN.equals( "" ) ) {
            cb = new ContextBuilder();
            cb.setRPDimension( "Intermediary" );
            // The INT context is identified only by agentABN under the abn scheme, since tfn is
            // passed as null.
            cb.buildContext( doc, node_xbrl, "INT", agentABN, null, startDate, endDate );
        }

        // Each remaining context is a reporting-party context with one extra dimension, except the
        // two investor YPREVIOUS contexts, which add two.
        cb = new ContextBuilder();
        cb.setRPDimension( "ReportingParty" );
        cb.setInternationalJurisdictionDimension( "Australian" );
        cb.buildContext( doc, node_xbrl, "RP_JAUS", abn, tfn, startDate, endDate );

        cb = new ContextBuilder();
        cb.setRPDimension( "ReportingParty" );
        cb.setInternationalJurisdictionDimension( "Foreign" );
        cb.buildContext( doc, node_xbrl, "RP_JFOREIGN", abn, tfn, startDate, endDate );

        cb = new ContextBuilder();
        cb.setRPDimension( "ReportingParty" );
        cb.setOpeningAndClosingBalanceDimension( "Closing" );
        cb.buildContext( doc, node_xbrl, "RP_CLOSING", abn, tfn, startDate, endDate );

        cb = new ContextBuilder();
        cb.setRPDimension( "ReportingParty" );
        cb.setOpeningAndClosingBalanceDimension( "Closing" );
        // Same member as RP_CLOSING, but built as an instant at endDate because startDate is
        // passed as null.
        cb.buildContext( doc, node_xbrl, "RP_CLOSINGINSTANT", abn, tfn, null, endDate );

        cb = new ContextBuilder();
        cb.setRPDimension( "ReportingParty" );
        cb.setOpeningAndClosingBalanceDimension( "Opening" );
        cb.buildContext( doc, node_xbrl, "RP_OPENING", abn, tfn, startDate, endDate );

        cb = new ContextBuilder();
        cb.setRPDimension( "ReportingParty" );
        cb.setOpeningAndClosingBalanceDimension( "Opening" );
        // Passing startDate with a null end makes this an instant at startDate, unlike
        // RP_CLOSINGINSTANT, which uses endDate.
        cb.buildContext( doc, node_xbrl, "RP_OPENINGINSTANT", abn, tfn, startDate, null);

        cb = new ContextBuilder();
        cb.setRPDimension( "ReportingParty" );
        cb.setConsolidationDeductionTypeDimension( "ProspectiveRules" );
        cb.buildContext( doc, node_xbrl, "RP_PROSPECTIVERULES", abn, tfn, startDate, endDate );

        cb = new ContextBuilder();
        cb.setRPDimension( "ReportingParty" );
        cb.setCountryOfResidencyCFCClassificationDimension( "ListedCountry" );
        cb.buildContext( doc, node_xbrl, "RP_CFCLC", abn, tfn, startDate, endDate );

        cb = new ContextBuilder();
        cb.setRPDimension( "ReportingParty" );
        cb.setCountryOfResidencyCFCClassificationDimension( "UnlistedCountry" );
        cb.buildContext( doc, node_xbrl, "RP_CFCUC", abn, tfn, startDate, endDate );

        cb = new ContextBuilder();
        cb.setRPDimension( "ReportingParty" );
        cb.setSmallBusinessDepreciatingAssetTypeDimension( "LowCost" );
        cb.buildContext( doc, node_xbrl, "RP_LOWCOST", abn, tfn, startDate, endDate );

        cb = new ContextBuilder();
        cb.setRPDimension( "ReportingParty" );
        cb.setSmallBusinessDepreciatingAssetTypeDimension( "GeneralPool" );
        cb.buildContext( doc, node_xbrl, "RP_GENERALPOOL", abn, tfn, startDate, endDate );

        // The relative-period members only label the context; each of them still uses the same
        // startDate and endDate given to this method.
        cb = new ContextBuilder();
        cb.setRPDimension( "ReportingParty" );
        cb.setRelativePeriodDurationDimension( "Y0" );
        cb.buildContext( doc, node_xbrl, "RP_Y0", abn, tfn, startDate, endDate );

        cb = new ContextBuilder();
        cb.setRPDimension( "ReportingParty" );
        cb.setRelativePeriodDurationDimension( "Y0Minus1" );
        cb.buildContext( doc, node_xbrl, "RP_Y0MINUS1", abn, tfn, startDate, endDate );
        
        cb = new ContextBuilder();
        cb.setRPDimension( "ReportingParty" );
        cb.setRelativePeriodDurationDimension( "Y0Minus2" );
        cb.buildContext( doc, node_xbrl, "RP_Y0MINUS2", abn, tfn, startDate, endDate );

        cb = new ContextBuilder();
        cb.setRPDimension( "ReportingParty" );
        cb.setRelativePeriodDurationDimension( "Y0Minus3" );
        cb.buildContext( doc, node_xbrl, "RP_Y0MINUS3", abn, tfn, startDate, endDate );

        cb = new ContextBuilder();
        cb.setRPDimension( "ReportingParty" );
        cb.setRelativePeriodDurationDimension( "YPrevious" );
        cb.buildContext( doc, node_xbrl, "RP_YPREVIOUS", abn, tfn, startDate, endDate );

        cb = new ContextBuilder();
        cb.setRPDimension( "ReportingParty" );
        cb.setRelativePeriodDurationDimension( "Y0Plus1" );
        cb.buildContext( doc, node_xbrl, "RP_Y0PLUS1", abn, tfn, startDate, endDate );

        cb = new ContextBuilder();
        cb.setRPDimension( "ReportingParty" );
        cb.setFinancialArrangementTypeDimension( "TOFA" );
        cb.buildContext( doc, node_xbrl, "RP_TOFA", abn, tfn, startDate, endDate );

        cb = new ContextBuilder();
        cb.setRPDimension( "ReportingParty" );
        cb.setLifeInsurancePolicyClassTypeDimension( "ComplyingSuperannuationClass" );
        cb.buildContext( doc, node_xbrl, "RP_CMPLY", abn, tfn, startDate, endDate );

        cb = new ContextBuilder();
        cb.setRPDimension( "ReportingParty" );
        cb.setLifeInsurancePolicyClassTypeDimension( "OrdinaryClass" );
        cb.buildContext( doc, node_xbrl, "RP_ORD", abn, tfn, startDate, endDate );
        
        cb = new ContextBuilder();
        cb.setRPDimension( "ReportingParty" );
        cb.setEarlyInvestorDimension( "Investor" );
        cb.buildContext( doc, node_xbrl, "RP_INVESTOR", abn, tfn, startDate, endDate );

        cb = new ContextBuilder();
        cb.setRPDimension( "ReportingParty" );
        cb.setEarlyInvestorDimension( "LimitedPartners" );
        cb.buildContext( doc, node_xbrl, "RP_LIMITEDPARTNERS", abn, tfn, startDate, endDate );

        // Two dimensions are set on one builder here; buildContext writes them in its own fixed
        // order, not the order of these calls.
        cb = new ContextBuilder();
        cb.setRPDimension( "ReportingParty" );
        cb.setEarlyInvestorDimension( "Investor" );
        cb.setRelativePeriodDurationDimension( "YPrevious" );
        cb.buildContext( doc, node_xbrl, "RP_INVESTOR_YPREVIOUS", abn, tfn, startDate, endDate );

        cb = new ContextBuilder();
        cb.setRPDimension( "ReportingParty" );
        cb.setEarlyInvestorDimension( "LimitedPartners" );
        cb.setRelativePeriodDurationDimension( "YPrevious" );
        cb.buildContext( doc, node_xbrl, "RP_LIMITEDPARTNERS_YPREVIOUS", abn, tfn, startDate, endDate );
        
        // The carry-back contexts likewise share this method's dates; only the
        // CarryBackPeriodDimension member text differs between them.
        cb = new ContextBuilder();
        cb.setRPDimension( "ReportingParty" );
        cb.setCarryBackPeriodDimension( "Y0Minus2toY0Minus3" );
        cb.buildContext( doc, node_xbrl, "RP_Y0MINUS2TOY0MINUS3", abn, tfn, startDate, endDate );

        cb = new ContextBuilder();
        cb.setRPDimension( "ReportingParty" );
        cb.setCarryBackPeriodDimension( "Y0Minus1toY0Minus3" );
        cb.buildContext( doc, node_xbrl, "RP_Y0MINUS1TOY0MINUS3", abn, tfn, startDate, endDate);

        cb = new ContextBuilder();
        cb.setRPDimension( "ReportingParty" );
        cb.setCarryBackPeriodDimension( "Y0Minus1toY0Minus2" );
        cb.buildContext( doc, node_xbrl, "RP_Y0MINUS1TOY0MINUS2", abn, tfn, startDate, endDate );

        cb = new ContextBuilder();
        cb.setRPDimension( "ReportingParty" );
        cb.setCarryBackPeriodDimension( "Y0toY0Minus3" );
        cb.buildContext( doc, node_xbrl, "RP_Y0TOY0MINUS3", abn, tfn, startDate, endDate );

        cb = new ContextBuilder();
        cb.setRPDimension( "ReportingParty" );
        cb.setCarryBackPeriodDimension( "Y0toY0Minus2" );
        cb.buildContext( doc, node_xbrl, "RP_Y0TOY0MINUS2", abn, tfn, startDate, endDate );

        cb = new ContextBuilder();
        cb.setRPDimension( "ReportingParty" );
        cb.setCarryBackPeriodDimension( "Y0toY0Minus1" );
        cb.buildContext( doc, node_xbrl, "RP_Y0TOY0MINUS1", abn, tfn, startDate, endDate );
        
        // U1 is the currency unit with the iso4217:AUD measure and U2 the dimensionless xbrli:pure
        // unit; both are appended after all contexts.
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

        // Each named child list writes its own facts into node_xbrl through
        // buildActivityStatementElement, passing the leaf flag for that name. Output order follows
        // the iteration order of the returned set, and null or empty lists are skipped.
        Set<String> childNames = getChildElementNameSet();
		for ( String childName : childNames) {
			List<ZalrotroElement> childGEs = getChildElementSet(childName);
			if ( childGEs != null && childGEs.size() > 0 ) {

				// Declaration is written only when there is no agent, and the next six names only
				// when there is one. For example, with agentABN empty, DeclarationINT and
				// Identifiers.TaxAgentNumber.Identifier produce nothing, while Declaration is
				// written.
				if ( childName.equals( "Declaration" ) ) {
					if ( agentABN == null || agentABN.equals( "" ) ) {
						for ( ZalrotroElement ge_child : childGEs ) {
							ge_child.buildActivityStatementElement(doc, node_xbrl, getChildIsLeaf(childName));
						}
					}
				} else if ( childName.equals( "DeclarationINT" ) ) {
					if ( agentABN != null && !agentABN.equals( "" ) ) {
						for ( ZalrotroElement ge_child : childGEs ) {
							ge_child.buildActivityStatementElement(doc, node_xbrl, getChildIsLeaf(childName));
						}
					}					
				} else if ( childName.equals( "Identifiers.TaxAgentClientReference.Text" ) ) {
					if ( agentABN != null && !agentABN.equals( "" ) ) {
						for ( ZalrotroElement ge_child : childGEs ) {
							ge_child.buildActivityStatementElement(doc, node_xbrl, getChildIsLeaf(childName));
						}
					}					
				} else if ( childName.equals( "ElectronicContactTelephoneINT" ) ) {
					if ( agentABN != null && !agentABN.equals( "" ) ) {
						for ( ZalrotroElement ge_child : childGEs ) {
							ge_child.buildActivityStatementElement(doc, node_xbrl, getChildIsLeaf(childName));
						}
					}					
				} else if ( childName.equals( "PersonUnstructuredNameINT" ) ) {
					if ( agentABN != null && !agentABN.equals( "" ) ) {
						for ( ZalrotroElement ge_child : childGEs ) {
							ge_child.buildActivityStatementElement(doc, node_xbrl, getChildIsLeaf(childName));
						}
					}					
				} else if ( childName.equals( "Identifiers.TaxAgentNumber.Identifier" ) ) {
					if ( agentABN != null && !agentABN.equals( "" ) ) {
						for ( ZalrotroElement ge_child : childGEs ) {
							ge_child.buildActivityStatementElement(doc, node_xbrl, getChildIsLeaf(childName));
						}
					}					
				} else if ( childName.equals( "Identifiers.AustralianBusinessNumber.Identifier.INT" ) ) {
					// The intermediary abn list is written only when agentABN, which is read from
					// this same child name, is non-empty.
					if ( agentABN != null && !agentABN.equals( "" ) ) {
						for ( ZalrotroElement ge_child : childGEs ) {
							ge_child.buildActivityStatementElement(doc, node_xbrl, getChildIsLeaf(childName));
						}
					}					
				} else {
					// Any other name is written whatever agentABN holds.
					for ( ZalrotroElement ge_child : childGEs ) {
						ge_child.buildActivityStatementElement(doc, node_xbrl, getChildIsLeaf(childName));
					}
				}
				
			}
		}

        // The root now holds schemaRef, the contexts, the units and then the facts, in that append
        // order.
        return doc;
	}



}
