/*
 * Builds an XBRL instance document for a CTR0012 report from the values held in the inherited
 * element tree. buildCTR0012Document creates the xbrli:xbrl root with its namespace bindings and
 * schema reference. It then uses a fresh ContextBuilder for each context id to emit contexts, each
 * with an entity identifier, optional dimension members and a period. After adding two units, it
 * asks each child element to write itself into the root. Which children are written depends on
 * whether an intermediary ABN value is present: agent-related children are written only with it,
 * and the Declaration child only without it.
 */
package au.com.zalrotro.trn;

import java.util.List;
import java.util.Set;

import javafx.beans.DefaultProperty;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Marks children as the JavaFX default property, so elements nested directly under this node in
 * FXML are assigned to that property.
 */
@DefaultProperty("children")
public class CTR0012 extends CTR0011 {

	/**
	 * Loads the fixed ctr0012.fxml template through the superclass, then overwrites the inherited
	 * name, namespace and SBR root settings. sbrContext is set to null after super returns, so any
	 * value the superclass gave it is not kept.
	 */
	public CTR0012() throws Exception {
		super("ctr0012.fxml");
		this.name = "ctr0012";
		namespace = "http://www.zalrotro.com.au/";
		// XBRL 2003 instance namespace and root QName, the same pair buildCTR0012Document uses for
		// the root element it creates.
		sbrNamespace = "http://www.xbrl.org/2003/instance";
		sbrName = "xbrli:xbrl";
		sbrContext = null;
 }

	/**
	 * Lets a caller supply another FXML template. Unlike the no-argument constructor, it assigns
	 * none of the name or namespace fields, so they keep whatever the superclass leaves in them.
	 */
	public CTR0012(String template) throws Exception {
		super(template);
	}	
	
	/**
	 * Supplies the taxonomy schema location written as the xlink:href of link:schemaRef in
	 * buildCTR0012Document. Overriding it changes the schema that the generated instance points
	 * to.
	 */
	@Override
	public String getSchemaRefHref() {
		return "http://sbr.gov.au/taxonomy/sbr_au_reports/ato/ctr/ctr_0012/ato.ctr.0012.2021.01.00.report.xsd";
	}

	/**
	 * Collects optional dimension values for one xbrli:context and writes them in buildContext.
	 * Every field starts null, and a null field is simply left out, so a builder writes only the
	 * dimensions set on it. Values stay set after buildContext, so buildCTR0012Document creates a
	 * new builder for each context instead of reusing one.
	 */
	private class ContextBuilder {
		/**
		 * Each field holds a member local name without a prefix. buildContext prepends "tns:" when
		 * writing, so a value of Closing becomes the text tns:Closing.
		 */
		String openingAndClosingBalanceDimension;
		String internationalJurisdictionDimension;
		String consolidationDeductionTypeDimension;
		String countryOfResidencyCFCClassificationDimension;
		String relativePeriodDurationDimension;
		String financialArrangementTypeDimension;
		String lifeInsurancePolicyClassTypeDimension;
		/**
		 * Written under the dimension name tns:ReportPartyTypeDimension, not a name that matches
		 * the field.
		 */
		String rpDimension;
		String smallBusinessDepreciatingAssetTypeDimension;
		String earlyInvestorDimension;
		String carryBackPeriodDimension;
		
		public ContextBuilder() {
			
		}
		
		/**
		 * Setters only store the value. Calling one again replaces the earlier value, and nothing
		 * reaches the document until buildContext runs.
		 */
		public void setOpeningAndClosingBalanceDimension(String value) {
			openingAndClosingBalanceDimension = value;
		}

		public void setInternationalJurisdictionDimension(String value) {
			internationalJurisdictionDimension = value;
		}

		public void setConsolidationDeductionTypeDimension(String value) {
			consolidationDeductionTypeDimension = value;
		}

		public void setCountryOfResidencyCFCClassificationDimension(String value) {
			countryOfResidencyCFCClassificationDimension = value;
		}

		public void setRelativePeriodDurationDimension(String value) {
			relativePeriodDurationDimension = value;
		}
		
		public void setFinancialArrangementTypeDimension(String value) {
			financialArrangementTypeDimension = value;
		}
		
		public void setLifeInsurancePolicyClassTypeDimension(String value){
			lifeInsurancePolicyClassTypeDimension = value;
		}

		public void setRPDimension(String value){
			rpDimension = value;
		}

		public void setSmallBusinessDepreciatingAssetTypeDimension(String value){
			smallBusinessDepreciatingAssetTypeDimension = value;
		}

		public void setEarlyInvestorDimension(String value){
			earlyInvestorDimension = value;
		}

		public void setCarryBackPeriodDimension(String value ) {
			carryBackPeriodDimension = value;
		}
		
		/**
		 * Appends one xbrli:context with the given id to node_xbrl, so contexts appear in the
		 * document in the order they are built. Inside it, the entity (identifier, then segment)
		 * comes first and the period second, because node_period is appended after node_entity.
		 * contextId is written as given and is not checked against ids already present.
		 */
		public void buildContext(Document doc, Element node_xbrl, String contextId, String abn, String tfn, String startDate, String endDate) {
			 Element node_context = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:context");
			 node_xbrl.appendChild(node_context);
			 node_context.setAttribute("id", contextId);
			 
			 Element node_entity = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:entity");
			 node_context.appendChild(node_entity);
			 
			 Element node_identifier = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:identifier");
			 node_entity.appendChild(node_identifier);
			 
			 // A non-empty TFN takes priority: the identifier uses the tfn scheme and the ABN is
			 // ignored. The ABN is written under the abn scheme only when tfn is null or empty.
			 if(tfn != null && !tfn.equals("")) {
				 node_identifier.setAttribute("scheme", "http://www.ato.gov.au/tfn"); 
				 node_identifier.setTextContent(tfn);
			 } else {
				 node_identifier.setAttribute("scheme", "http://www.ato.gov.au/abn");
				 node_identifier.setTextContent(abn);
			 }
			 
			 // The segment element is always added, even when no dimension field is set, in which
			 // case it stays empty.
			 Element node_segment = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:segment");
			 node_entity.appendChild(node_segment);

			 // Members are appended in this fixed order of if-blocks, not in the order the setters
			 // were called, so any change to a context's member order must be made here.
			 if(openingAndClosingBalanceDimension != null) {
				 Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
				 node_segment.appendChild(node_explicitMember);
				 node_explicitMember.setAttribute("dimension", "tns:OpeningAndClosingBalanceDimension");
				 node_explicitMember.setTextContent("tns:" + openingAndClosingBalanceDimension);
			 }
			 
			 if(internationalJurisdictionDimension != null) {
				 Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
				 node_segment.appendChild(node_explicitMember);
				 node_explicitMember.setAttribute("dimension", "tns:InternationalJurisdictionDimension");
				 node_explicitMember.setTextContent("tns:" + internationalJurisdictionDimension);
			 }
			 
			 if(consolidationDeductionTypeDimension != null) {
				 Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
				 node_segment.appendChild(node_explicitMember);
				 node_explicitMember.setAttribute("dimension", "tns:ConsolidationDeductionTypeDimension");
				 node_explicitMember.setTextContent("tns:" + consolidationDeductionTypeDimension);
			 }

			 if(countryOfResidencyCFCClassificationDimension != null) {
				 Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
				 node_segment.appendChild(node_explicitMember);
				 node_explicitMember.setAttribute("dimension", "tns:CountryOfResidencyCFCClassificationDimension");
				 node_explicitMember.setTextContent("tns:" + countryOfResidencyCFCClassificationDimension);
			 }
			 
			 if(relativePeriodDurationDimension != null) {
				 Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
				 node_segment.appendChild(node_explicitMember);
				 node_explicitMember.setAttribute("dimension", "tns:RelativePeriodDurationDimension");
				 node_explicitMember.setTextContent("tns:" + relativePeriodDurationDimension);
			 }
			 
			 if(financialArrangementTypeDimension != null) {
				 Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
				 node_segment.appendChild(node_explicitMember);
				 node_explicitMember.setAttribute("dimension", "tns:FinancialArrangementTypeDimension");
				 node_explicitMember.setTextContent("tns:" + financialArrangementTypeDimension);
			 }
			 
			 if(lifeInsurancePolicyClassTypeDimension != null) {
				 Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
				 node_segment.appendChild(node_explicitMember);
				 node_explicitMember.setAttribute("dimension", "tns:LifeInsurancePolicyClassTypeDimension");
				 node_explicitMember.setTextContent("tns:" + lifeInsurancePolicyClassTypeDimension);
			 }

			 if(carryBackPeriodDimension != null) {
				 Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
				 node_segment.appendChild(node_explicitMember);
				 node_explicitMember.setAttribute("dimension", "tns:CarryBackPeriodDimension");
				 node_explicitMember.setTextContent("tns:" + carryBackPeriodDimension);
			 }

			 // The report-party member is written after CarryBackPeriodDimension and before the
			 // small-business and early-investor members. In a context with only rpDimension set,
			 // such as RP, it is the single explicitMember, with text tns:ReportingParty.
			 if(rpDimension != null) {
				 Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
				 node_segment.appendChild(node_explicitMember);
				 node_explicitMember.setAttribute("dimension", "tns:ReportPartyTypeDimension");
				 node_explicitMember.setTextContent("tns:" + rpDimension);
			 }

			 if(smallBusinessDepreciatingAssetTypeDimension != null) {
				 Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
				 node_segment.appendChild(node_explicitMember);
				 node_explicitMember.setAttribute("dimension", "tns:SmallBusinessDepreciatingAssetTypeDimension");
				 node_explicitMember.setTextContent("tns:" + smallBusinessDepreciatingAssetTypeDimension);
			 }

			 if(earlyInvestorDimension != null) {
				 Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
				 node_segment.appendChild(node_explicitMember);
				 node_explicitMember.setAttribute("dimension", "tns:EarlyInvestorDimension");
				 node_explicitMember.setTextContent("tns:" + earlyInvestorDimension);
			 }

			 Element node_period = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:period");
			 node_context.appendChild(node_period);
			 
			 // endDate is tested first. If it is null, the result is an instant holding startDate,
			 // and this branch is also taken when both dates are null. Otherwise, a null startDate
			 // gives an instant holding endDate. Otherwise the period is a startDate/endDate
			 // duration.
			 if(endDate == null) {
				 Element node_startDate = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:instant");
				 node_period.appendChild(node_startDate);
				 node_startDate.setTextContent(startDate);
				 
			 } else if(startDate == null) {
				 Element node_endDate = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:instant");
				 node_period.appendChild(node_endDate);
				 node_endDate.setTextContent(endDate);
				 
			 } else {
				 // In a duration, startDate is appended before endDate, so they appear in that
				 // order under xbrli:period.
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
	 * Returns a new document on each call. startDate and endDate are passed unchanged into the
	 * contexts as period text, with no parsing or checking here. The inherited docBuilder serves
	 * as the DOM factory, so it must be set before this runs.
	 */
	public Document buildCTR0012Document(String startDate, String endDate) {
		Document doc = docBuilder.newDocument();
		 // Marks the document as standalone, which a serializer reflects in the XML declaration.
		 doc.setXmlStandalone(true);
		 
		 Element node_xbrl = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:xbrl");
		 doc.appendChild(node_xbrl);
		 // All prefixes are declared once on the root. Dimension attributes and member values are
		 // written as plain strings such as tns:Closing, and the DOM does not bind prefixes inside
		 // text, so the xmlns:tns declaration is what makes those QNames resolvable.
		 node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xbrli", "http://www.xbrl.org/2003/instance"); 
		 node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:link", "http://www.xbrl.org/2003/linkbase");
		 node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xlink", "http://www.w3.org/1999/xlink");
		 node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xbrldi", "http://xbrl.org/2006/xbrldi");

		 // iso4217 is bound because the U1 measure is written as the text iso4217:AUD, which needs
		 // this declaration in scope.
		 node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:iso4217", "http://www.xbrl.org/2003/iso4217");
		 node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xbrldt", "http://xbrl.org/2005/xbrldt");

		 node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
		 node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:tns", "http://www.sbr.gov.au/ato/ctr");

		 // The schemaRef is appended before any context, making it the first child of the root.
		 Element node_schemaRef = doc.createElementNS("http://www.xbrl.org/2003/linkbase", "link:schemaRef");
		 node_xbrl.appendChild(node_schemaRef);
		 node_schemaRef.setAttributeNS("http://www.w3.org/1999/xlink", "xlink:href", getSchemaRefHref());
		 node_schemaRef.setAttributeNS("http://www.w3.org/1999/xlink", "xlink:type", "simple");
		 
		 // Read once and reused for every reporting-party context, so all of them carry the same
		 // identifier.
		 String abn = getChildValue("Identifiers.AustralianBusinessNumber.Identifier");
		 String tfn = getChildValue("Identifiers.TaxFileNumber.Identifier");

		 // Add the contexts
		 ContextBuilder cb = new ContextBuilder();
		 // RP covers the whole startDate-to-endDate period. RP_INSTANT passes startDate as null,
		 // so it becomes an instant at endDate.
		 cb.setRPDimension("ReportingParty");
		 cb.buildContext(doc, node_xbrl, "RP", abn, tfn, startDate, endDate);

		 // A new builder is required here, because the previous one would still hold its dimension
		 // values and write them into this context as well.
		 cb = new ContextBuilder();
		 cb.setRPDimension("ReportingParty");
		 cb.buildContext(doc, node_xbrl, "RP_INSTANT", abn, tfn, null, endDate);

		 // This value also controls which facts are written further down. A null value and an
		 // empty string are treated the same, and in both cases there is no INT context.
		 String agentABN = getChildValue("Identifiers.AustralianBusinessNumber.Identifier.INT");
		 if(agentABN != null && !agentABN.equals("")) {
			 cb = new ContextBuilder();
			 cb.setRPDimension("Intermediary");

			 // tfn is passed as null, so the INT context is always identified by the agent's ABN
			 // under the abn scheme, even when the reporting party has a TFN.
			 cb.buildContext(doc, node_xbrl, "INT", agentABN, null, startDate, endDate);
		 }
		 
		 // Each context from here pairs ReportingParty with one further member (two for the
		 // *_YPREVIOUS investor contexts) and uses the full period unless a date is passed as
		 // null.
		 cb = new ContextBuilder();
		 cb.setRPDimension("ReportingParty");
		 cb.setInternationalJurisdictionDimension("Australian");
		 cb.buildContext(doc, node_xbrl, "RP_JAUS", abn, tfn, startDate, endDate);

		 cb = new ContextBuilder();
		 cb.setRPDimension("ReportingParty");
		 cb.setInternationalJurisdictionDimension("Foreign");
		 cb.buildContext(doc, node_xbrl, "RP_JFOREIGN", abn, tfn, startDate, endDate);

		 // RP_CLOSING and RP_OPENING span the full period. RP_CLOSINGINSTANT passes startDate as
		 // null and becomes an instant at endDate. RP_OPENINGINSTANT passes endDate as null and
		 // becomes an instant at startDate.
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
		 cb.buildContext(doc, node_xbrl, "RP_OPENINGINSTANT", abn, tfn, startDate, null);

		 cb = new ContextBuilder();
		 cb.setRPDimension("ReportingParty");
		 cb.setConsolidationDeductionTypeDimension("PreRules");
		 cb.buildContext(doc, node_xbrl, "RP_PRERULES", abn, tfn, startDate, endDate);

		 cb = new ContextBuilder();
		 cb.setRPDimension("ReportingParty");
		 cb.setConsolidationDeductionTypeDimension("InterimRules");
		 cb.buildContext(doc, node_xbrl, "RP_INTERIMRULES", abn, tfn, startDate, endDate);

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

		 // The relative-period member goes only into the segment; the period element still gets
		 // the same startDate and endDate. RP_Y0 and RP_Y0MINUS1 therefore carry identical dates
		 // and differ only in their member.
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
		 cb.setRelativePeriodDurationDimension("Y0Minus2");
		 cb.buildContext(doc, node_xbrl, "RP_Y0MINUS2", abn, tfn, startDate, endDate);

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
		 cb.setRelativePeriodDurationDimension("Y0SAP");
		 cb.buildContext(doc, node_xbrl, "RP_Y0SAP", abn, tfn, startDate, endDate);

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

		 // Two extra dimensions are set here, but buildContext writes its members in its own
		 // order: tns:YPrevious (RelativePeriodDurationDimension), then tns:ReportingParty, then
		 // tns:Investor (EarlyInvestorDimension).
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

		 // Carry-back members, like the relative-period ones, leave the period element at the
		 // report's own startDate and endDate.
		 cb = new ContextBuilder();
		 cb.setRPDimension("ReportingParty");
		 cb.setCarryBackPeriodDimension("Y0Minus1toY0Minus2");
		 cb.buildContext(doc, node_xbrl, "RP_Y0MINUS1TOY0MINUS2", abn, tfn, startDate, endDate);
		 
		 cb = new ContextBuilder();
		 cb.setRPDimension("ReportingParty");
		 cb.setCarryBackPeriodDimension("Y0toY0Minus2");
		 cb.buildContext(doc, node_xbrl, "RP_Y0TOY0MINUS2", abn, tfn, startDate, endDate);
		 
		 cb = new ContextBuilder();
		 cb.setRPDimension("ReportingParty");
		 cb.setCarryBackPeriodDimension("Y0toY0Minus1");
		 cb.buildContext(doc, node_xbrl, "RP_Y0TOY0MINUS1", abn, tfn, startDate, endDate);

		 cb = new ContextBuilder();
		 cb.setRPDimension("ReportingParty");
		 cb.setCarryBackPeriodDimension("Y0Plus1toY0Minus2");
		 cb.buildContext(doc, node_xbrl, "RP_Y0PLUS1TOY0MINUS2", abn, tfn, startDate, endDate);
		 
		 cb = new ContextBuilder();
		 cb.setRPDimension("ReportingParty");
		 cb.setCarryBackPeriodDimension("Y0Plus1toY0Minus1");
		 cb.buildContext(doc, node_xbrl, "RP_Y0PLUS1TOY0MINUS1", abn, tfn, startDate, endDate);

		 cb = new ContextBuilder();
		 cb.setRPDimension("ReportingParty");
		 cb.setCarryBackPeriodDimension("Y0Plus1toY0");
		 cb.buildContext(doc, node_xbrl, "RP_Y0PLUS1TOY0", abn, tfn, startDate, endDate);
		 
		 // Two units follow all the contexts: U1 measures iso4217:AUD and U2 measures xbrli:pure.
		 // Both ids are fixed strings.
		 Element node_unit = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:unit");
		 node_xbrl.appendChild(node_unit);
		 node_unit.setAttribute("id", "U1");
		 
		 Element node_measure = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:measure");
		 node_unit.appendChild(node_measure);
		 node_measure.setTextContent("iso4217:AUD");

		 node_unit = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:unit");
		 node_xbrl.appendChild(node_unit);
		 node_unit.setAttribute("id", "U2");
		 
		 node_measure =doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:measure");
		 node_unit.appendChild(node_measure);
		 node_measure.setTextContent("xbrli:pure");

		 // Facts are written after every context and unit, in whatever order the returned set
		 // iterates its names.
		 Set<String> childNames = getChildElementNameSet();
		 for(String childName : childNames) {
			 List<ZalrotroElement> childGEs = getChildElementSet(childName);
			 // A name whose element list is null or empty is skipped entirely, whichever branch it
			 // would match.
			 if(childGEs != null && childGEs.size() > 0) {
				 // Declaration is written only when there is no intermediary ABN, the reverse of
				 // DeclarationINT. With a given agentABN, at most one of the two is written.
				 if(childName.equals("Declaration")) {
					 if(agentABN == null || agentABN.equals("")) {
						 // Each element appends itself under node_xbrl. The leaf flag is looked up
						 // per name and passed through unchanged.
						 for(ZalrotroElement ge_child : childGEs)
							 ge_child.buildActivityStatementElement(doc, node_xbrl, getChildIsLeaf(childName));
					 }
				} else if(childName.equals("DeclarationINT")) {
						 // This branch and each of the five below it write their names only when
						 // the intermediary ABN is present and non-empty; otherwise those elements
						 // are left out silently.
						 if(agentABN != null && !agentABN.equals("")) {
							 for(ZalrotroElement ge_child : childGEs)
								 ge_child.buildActivityStatementElement(doc, node_xbrl, getChildIsLeaf(childName));
						 }
				 
				} else if(childName.equals("Identifiers.TaxAgentClientReference.Text")) {
						 if(agentABN != null && !agentABN.equals("")) {
							 for(ZalrotroElement ge_child : childGEs)
								 ge_child.buildActivityStatementElement(doc, node_xbrl, getChildIsLeaf(childName));
						 }
	 
				} else if(childName.equals("ElectronicContactTelephoneINT")) {
					if(agentABN != null && !agentABN.equals("")) {
						for(ZalrotroElement ge_child : childGEs)
							ge_child.buildActivityStatementElement(doc, node_xbrl, getChildIsLeaf(childName));
					}

				} else if(childName.equals("PersonUnstructuredNameINT")) {
					if(agentABN != null && !agentABN.equals("")) {
						for(ZalrotroElement ge_child : childGEs)
							ge_child.buildActivityStatementElement(doc, node_xbrl, getChildIsLeaf(childName));
					}

				} else if(childName.equals("Identifiers.TaxAgentNumber.Identifier")) {
					if(agentABN != null && !agentABN.equals("")) {
						for(ZalrotroElement ge_child : childGEs)
							ge_child.buildActivityStatementElement(doc, node_xbrl, getChildIsLeaf(childName));
					}

				} else if(childName.equals("Identifiers.AustralianBusinessNumber.Identifier.INT")) {
					if(agentABN != null && !agentABN.equals("")) {
						for(ZalrotroElement ge_child : childGEs)
							ge_child.buildActivityStatementElement(doc, node_xbrl, getChildIsLeaf(childName));
					}

				} else {
					 // Every unmatched name, including the reporting party's own ABN and TFN
					 // identifiers, is written unconditionally.
					 for(ZalrotroElement ge_child : childGEs)
						 ge_child.buildActivityStatementElement(doc, node_xbrl, getChildIsLeaf(childName));
				 }
			}
		}
		 // The document is returned as built, without being serialized or validated here.
		 return doc;
	 }

}
