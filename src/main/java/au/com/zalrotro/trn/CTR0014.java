/*
 * Builds an XBRL instance document for a form from values held by this class and its superclass,
 * which each constructor hands a template name. buildCTR0014Document creates the root element with
 * its namespace declarations and schema reference. It then writes a series of contexts, two units,
 * and finally the form's child elements. Each context comes from a fresh ContextBuilder: its
 * dimension fields are set first, then buildContext writes the entity identifier, one explicit
 * member per non-null dimension, and an instant or duration period. A non-empty agent ABN adds an
 * extra INT context and decides which declaration and agent-only children are written.
 */
package au.com.zalrotro.trn;

import java.util.List;
import java.util.Set;

import javafx.beans.DefaultProperty;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * With the JavaFX DefaultProperty annotation, nested FXML elements that name no property are
 * placed in the "children" property.
 */
@DefaultProperty("children")
public class CTR0014 extends CTR0013 {
    /**
     * The default constructor fixes the template name and then overwrites the inherited naming
     * fields. Those fields are assigned only after super returns, so the superclass constructor
     * cannot see these values.
     */
    public CTR0014() throws Exception {
        super("ctr0014.fxml");
        // Alter the names etc. to suit the current form
        name = "ctr0014";
        namespace = "http://www.zalrotro.com.au/";
        sbrNamespace = "http://www.xbrl.org/2003/instance";
        sbrName = "xbrli:xbrl";
        // sbrContext is explicitly cleared here, so any value the superclass constructor set is
        // discarded.
        sbrContext = null;
    }

    /**
     * Passes only the template name through, leaving name, namespace and the other naming fields
     * as the superclass leaves them.
     */
    public CTR0014(String template) throws Exception {
        super(template);
    }

    /** Return the href of the schema this instance refers to. */
    @Override
    public String getSchemaRefHref() {
        // This constant becomes the xlink:href of the link:schemaRef element that
        // buildCTR0014Document writes. Changing it changes which schema every built instance
        // points to.
        return "http://sbr.gov.au/taxonomy/sbr_au_reports/ato/ctr/ctr_0014/ato.ctr.0014.2023.01.00.report.xsd";
    }

    // Builds an XBRL context carrying the configured dimension members
    protected class ContextBuilder {
        /**
         * Every dimension field starts as null and stays null unless its setter is called. A null
         * field means buildContext writes no explicit member for that dimension. Because the
         * fields are never reset, a builder reused for a second context would carry over the
         * dimensions set for the first.
         */
        String openingAndClosingBalanceDimension;
        String internationalJurisdictionDimension;
        String consolidationDeductionTypeDimension;
        String countryOfResidencyCFCClassificationDimension;
        String relativePeriodDurationDimension;
        String financialArrangementTypeDimension;
        String lifeInsurancePolicyClassTypeDimension;
        String rpDimension;
        String smallBusinessDepreciatingAssetTypeDimension;
        String earlyInvestorDimension;
        String carryBackPeriodDimension;
        public ContextBuilder() {
        }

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

        public void setLifeInsurancePolicyClassTypeDimension(String value) {
            lifeInsurancePolicyClassTypeDimension = value;
        }

        /**
         * This field is written under the dimension name ReportPartyTypeDimension, not a name
         * matching the setter.
         */
        public void setRPDimension(String value) {
            rpDimension = value;
        }

        public void setSmallBusinessDepreciatingAssetTypeDimension(String value) {
            smallBusinessDepreciatingAssetTypeDimension = value;
        }

        public void setEarlyInvestorDimension(String value) {
            earlyInvestorDimension = value;
        }

        public void setCarryBackPeriodDimension(String value) {
            carryBackPeriodDimension = value;
        }

        /**
         * Appends one complete xbrli:context to node_xbrl and returns nothing. The caller must
         * pick a unique contextId and must have bound the tns prefix on the root, because member
         * values and dimension names are written as "tns:" qualified text. Dimension values are
         * not checked beyond null, so an empty string still produces a member containing only
         * "tns:".
         */
        public void buildContext(Document doc, Element node_xbrl, String contextId, String abn, String tfn, String startDate, String endDate) {
            Element node_context;
            
            // The context is attached to the root before its children are built, so contexts
            // appear in the document in the order this method is called.
            node_context = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:context");
            node_xbrl.appendChild(node_context);
            node_context.setAttribute("id", contextId);
            {
                Element node_entity, node_identifier, node_segment, node_explicitMember, node_period, node_startDate, node_endDate;

                node_entity = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:entity");
                node_context.appendChild(node_entity);
                node_identifier = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:identifier");
                node_entity.appendChild(node_identifier);
                // Identify by TFN when one is given, otherwise by ABN
                if (tfn == null || tfn.equals("")) {
                    // Only an absent or empty TFN selects this branch. The ABN itself is not
                    // checked, so a null ABN still yields an identifier element under the ABN
                    // scheme.
                    node_identifier.setAttribute("scheme", "http://www.ato.gov.au/abn");
                    node_identifier.setTextContent(abn);
                } else {
                    node_identifier.setAttribute("scheme", "http://www.ato.gov.au/tfn");
                    node_identifier.setTextContent(tfn);
                }

                // The segment is always created, even when every dimension is null, so each
                // context has an entity with a segment child.
                node_segment = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:segment");
                node_entity.appendChild(node_segment);
                // Members are written in this fixed order, not in the order the setters were
                // called. For example, the investor-previous-year context gets its
                // RelativePeriodDuration member before its ReportPartyType member and then its
                // EarlyInvestor member.
                if (openingAndClosingBalanceDimension != null) {
                    node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
                    node_segment.appendChild(node_explicitMember);
                    node_explicitMember.setAttribute("dimension", "tns:OpeningAndClosingBalanceDimension");
                    // The stored value is a bare member name, and the prefix is added here. For
                    // example, "Closing" becomes the text "tns:Closing".
                    node_explicitMember.setTextContent("tns:" + openingAndClosingBalanceDimension);
                }
                if (internationalJurisdictionDimension != null) {
                    node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
                    node_segment.appendChild(node_explicitMember);
                    node_explicitMember.setAttribute("dimension", "tns:InternationalJurisdictionDimension");
                    node_explicitMember.setTextContent("tns:" + internationalJurisdictionDimension);
                }
                if (consolidationDeductionTypeDimension != null) {
                    node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
                    node_segment.appendChild(node_explicitMember);
                    node_explicitMember.setAttribute("dimension", "tns:ConsolidationDeductionTypeDimension");
                    node_explicitMember.setTextContent("tns:" + consolidationDeductionTypeDimension);
                }
                if (countryOfResidencyCFCClassificationDimension != null) {
                    node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
                    node_segment.appendChild(node_explicitMember);
                    node_explicitMember.setAttribute("dimension", "tns:CountryOfResidencyCFCClassificationDimension");
                    node_explicitMember.setTextContent("tns:" + countryOfResidencyCFCClassificationDimension);
                }
                if (relativePeriodDurationDimension != null) {
                    node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
                    node_segment.appendChild(node_explicitMember);
                    node_explicitMember.setAttribute("dimension", "tns:RelativePeriodDurationDimension");
                    node_explicitMember.setTextContent("tns:" + relativePeriodDurationDimension);
                }
                if (financialArrangementTypeDimension != null) {
                    node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
                    node_segment.appendChild(node_explicitMember);
                    node_explicitMember.setAttribute("dimension", "tns:FinancialArrangementTypeDimension");
                    node_explicitMember.setTextContent("tns:" + financialArrangementTypeDimension);
                }
                if (lifeInsurancePolicyClassTypeDimension != null) {
                    node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
                    node_segment.appendChild(node_explicitMember);
                    node_explicitMember.setAttribute("dimension", "tns:LifeInsurancePolicyClassTypeDimension");
                    node_explicitMember.setTextContent("tns:" + lifeInsurancePolicyClassTypeDimension);
                }
                if (carryBackPeriodDimension != null) {
                    node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
                    node_segment.appendChild(node_explicitMember);
                    node_explicitMember.setAttribute("dimension", "tns:CarryBackPeriodDimension");
                    node_explicitMember.setTextContent("tns:" + carryBackPeriodDimension);
                }
                // The reporting-party member is written late in the sequence, after the carry-back
                // member and before the small-business and early-investor members.
                if (rpDimension != null) {
                    node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
                    node_segment.appendChild(node_explicitMember);
                    node_explicitMember.setAttribute("dimension", "tns:ReportPartyTypeDimension");
                    node_explicitMember.setTextContent("tns:" + rpDimension);
                }
                if (smallBusinessDepreciatingAssetTypeDimension != null) {
                    node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
                    node_segment.appendChild(node_explicitMember);
                    node_explicitMember.setAttribute("dimension", "tns:SmallBusinessDepreciatingAssetTypeDimension");
                    node_explicitMember.setTextContent("tns:" + smallBusinessDepreciatingAssetTypeDimension);
                }
                if (earlyInvestorDimension != null) {
                    node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
                    node_segment.appendChild(node_explicitMember);
                    node_explicitMember.setAttribute("dimension", "tns:EarlyInvestorDimension");
                    node_explicitMember.setTextContent("tns:" + earlyInvestorDimension);
                }

                // A missing start or end date makes the period an instant
                node_period = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:period");
                node_context.appendChild(node_period);
                // The end date is tested first, so when both dates are null this branch is taken
                // and the instant is filled from the null start date. A null end date with a start
                // date gives an instant at the start date.
                if (endDate == null) {
                    node_startDate = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:instant");
                    node_period.appendChild(node_startDate);
                    node_startDate.setTextContent(startDate);
                } else if (startDate == null) {
                    node_endDate = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:instant");
                    node_period.appendChild(node_endDate);
                    node_endDate.setTextContent(endDate);
                } else {
                    // With both dates present the period is a duration, and startDate is appended
                    // before endDate, which is the element order a duration period uses in XBRL.
                    node_startDate = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:startDate");
                    node_period.appendChild(node_startDate);
                    node_startDate.setTextContent(startDate);
                    node_endDate = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:endDate");
                    node_period.appendChild(node_endDate);
                    node_endDate.setTextContent(endDate);
                }
            }
        }
    }

    /** Build a DOM document for the instance data for this form. */
    public Document buildCTR0014Document(String startDate, String endDate) {
        // docBuilder is inherited, and every call starts from a new empty document, so repeated
        // calls never share nodes.
        Document doc = docBuilder.newDocument();
        doc.setXmlStandalone(true);
        Element node_xbrl;
        // The root element and every context, unit and fact below it go into this single
        // xbrli:xbrl element.
        node_xbrl = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:xbrl");
        doc.appendChild(node_xbrl);
        // Prefixes are declared explicitly in the xmlns namespace. The tns prefix, in particular,
        // appears only inside attribute values and text, so no serialiser would declare it from
        // element names alone.
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/",  "xmlns:xbrli", "http://www.xbrl.org/2003/instance");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/",  "xmlns:link", "http://www.xbrl.org/2003/linkbase");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/",  "xmlns:xlink", "http://www.w3.org/1999/xlink");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/",  "xmlns:xbrldi", "http://xbrl.org/2006/xbrldi");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/",  "xmlns:iso4217", "http://www.xbrl.org/2003/iso4217");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/",  "xmlns:xbrldt", "http://xbrl.org/2005/xbrldt");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/",  "xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/",  "xmlns:tns", "http://www.sbr.gov.au/ato/ctr");
        
        // The schema reference is appended first under the root, ahead of all contexts and units,
        // as XBRL instances require.
        Element node_schemaRef = doc.createElementNS("http://www.xbrl.org/2003/linkbase", "link:schemaRef");
        node_xbrl.appendChild(node_schemaRef);
        node_schemaRef.setAttributeNS("http://www.w3.org/1999/xlink", "xlink:href", getSchemaRefHref());
        node_schemaRef.setAttributeNS("http://www.w3.org/1999/xlink", "xlink:type", "simple");
        
        // These values are read once and shared by every reporting-party context below.
        // buildContext treats a null or empty TFN as absent and falls back to the ABN.
        String abn = getChildValue("Identifiers.AustralianBusinessNumber.Identifier");
        String tfn = getChildValue("Identifiers.TaxFileNumber.Identifier");
        
        CTR0014.ContextBuilder cb;
        // A new builder is made for each context because the dimension fields persist between
        // calls.
        cb = new ContextBuilder();
        cb.setRPDimension("ReportingParty");
        cb.buildContext(doc, node_xbrl, "RP", abn, tfn, startDate, endDate);

        cb = new ContextBuilder();
        cb.setRPDimension("ReportingParty");
        // A null start date makes this an instant context dated at the end date. It carries the
        // same ReportingParty member as the RP duration context above.
        cb.buildContext(doc, node_xbrl, "RP_INSTANT", abn, tfn, null, endDate);
        
        // A non-null, non-empty agent ABN puts the method in agent mode. The same test is repeated
        // in the child-element loop below to choose which children are written.
        String agentABN = getChildValue("Identifiers.AustralianBusinessNumber.Identifier.INT");
        if (agentABN != null && !agentABN.equals("")) {
            cb = new ContextBuilder();
            cb.setRPDimension("Intermediary");
            // The INT context is identified by the agent ABN with a null TFN, so it always uses
            // the ABN scheme. It is the only context here with the Intermediary member.
            cb.buildContext(doc, node_xbrl, "INT", agentABN, null, startDate, endDate);
        }
        cb = new ContextBuilder();
        cb.setRPDimension("ReportingParty");
        // These two contexts differ only in their jurisdiction member, Australian here and Foreign
        // next.
        cb.setInternationalJurisdictionDimension("Australian");
        cb.buildContext(doc, node_xbrl, "RP_JAUS", abn, tfn, startDate, endDate);

        cb = new ContextBuilder();
        cb.setRPDimension("ReportingParty");
        cb.setInternationalJurisdictionDimension("Foreign");
        cb.buildContext(doc, node_xbrl, "RP_JFOREIGN", abn, tfn, startDate, endDate);

        cb = new ContextBuilder();
        cb.setRPDimension("ReportingParty");
        cb.setOpeningAndClosingBalanceDimension("Closing");
        // RP_CLOSING is given both dates, so its period is a duration. The instant form comes
        // next.
        cb.buildContext(doc, node_xbrl, "RP_CLOSING", abn, tfn, startDate, endDate);

        cb = new ContextBuilder();
        cb.setRPDimension("ReportingParty");
        cb.setOpeningAndClosingBalanceDimension("Closing");
        // A null start date makes this closing-balance instant fall on the end date.
        cb.buildContext(doc, node_xbrl, "RP_CLOSINGINSTANT", abn, tfn, null, endDate);

        cb = new ContextBuilder();
        cb.setRPDimension("ReportingParty");
        cb.setOpeningAndClosingBalanceDimension("Opening");
        cb.buildContext(doc, node_xbrl, "RP_OPENING", abn, tfn, startDate, endDate);

        cb = new ContextBuilder();
        cb.setRPDimension("ReportingParty");
        cb.setOpeningAndClosingBalanceDimension("Opening");
        // Here the end date is null instead, so the opening-balance instant falls on the start
        // date. This mirrors the closing instant above.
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
        // Each relative-period context below keeps the same start and end dates. The year offset
        // lives only in the dimension member, not in the period.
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
        cb.setRelativePeriodDurationDimension("Y0Minus3");
        cb.buildContext(doc, node_xbrl, "RP_Y0MINUS3", abn, tfn, startDate, endDate);

        cb = new ContextBuilder();
        cb.setRPDimension("ReportingParty");
        cb.setRelativePeriodDurationDimension("Y0Minus4");
        cb.buildContext(doc, node_xbrl, "RP_Y0MINUS4", abn, tfn, startDate, endDate);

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

        // This context and the next one combine two dimensions on one builder. buildContext still
        // writes them in its fixed member order.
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

        cb = new ContextBuilder();
        cb.setRPDimension("ReportingParty");
        // The carry-back contexts that follow each set a single member naming a span of years. All
        // of them use the full reporting period.
        cb.setCarryBackPeriodDimension("Y0Minus3toY0Minus4");
        cb.buildContext(doc, node_xbrl, "RP_Y0MINUS3TOY0MINUS4", abn, tfn, startDate, endDate);

        cb = new ContextBuilder();
        cb.setRPDimension("ReportingParty");
        cb.setCarryBackPeriodDimension("Y0Minus2toY0Minus3");
        cb.buildContext(doc, node_xbrl, "RP_Y0MINUS2TOY0MINUS3", abn, tfn, startDate, endDate);

        cb = new ContextBuilder();
        cb.setRPDimension("ReportingParty");
        cb.setCarryBackPeriodDimension("Y0Minus2toY0Minus4");
        cb.buildContext(doc, node_xbrl, "RP_Y0MINUS2TOY0MINUS4", abn, tfn, startDate, endDate);

        cb = new ContextBuilder();
        cb.setRPDimension("ReportingParty");
        cb.setCarryBackPeriodDimension("Y0Minus1toY0Minus2");
        cb.buildContext(doc, node_xbrl, "RP_Y0MINUS1TOY0MINUS2", abn, tfn, startDate, endDate);

        cb = new ContextBuilder();
        cb.setRPDimension("ReportingParty");
        cb.setCarryBackPeriodDimension("Y0Minus1toY0Minus3");
        cb.buildContext(doc, node_xbrl, "RP_Y0MINUS1TOY0MINUS3", abn, tfn, startDate, endDate);

        cb = new ContextBuilder();
        cb.setRPDimension("ReportingParty");
        cb.setCarryBackPeriodDimension("Y0Minus1toY0Minus4");
        cb.buildContext(doc, node_xbrl, "RP_Y0MINUS1TOY0MINUS4", abn, tfn, startDate, endDate);

        cb = new ContextBuilder();
        cb.setRPDimension("ReportingParty");
        cb.setCarryBackPeriodDimension("Y0toY0Minus1");
        cb.buildContext(doc, node_xbrl, "RP_Y0TOY0MINUS1", abn, tfn, startDate, endDate);

        cb = new ContextBuilder();
        cb.setRPDimension("ReportingParty");
        cb.setCarryBackPeriodDimension("Y0toY0Minus2");
        cb.buildContext(doc, node_xbrl, "RP_Y0TOY0MINUS2", abn, tfn, startDate, endDate);

        cb = new ContextBuilder();
        cb.setRPDimension("ReportingParty");
        cb.setCarryBackPeriodDimension("Y0toY0Minus3");
        cb.buildContext(doc, node_xbrl, "RP_Y0TOY0MINUS3", abn, tfn, startDate, endDate);

        cb = new ContextBuilder();
        cb.setRPDimension("ReportingParty");
        cb.setCarryBackPeriodDimension("Y0toY0Minus4");
        cb.buildContext(doc, node_xbrl, "RP_Y0TOY0MINUS4", abn, tfn, startDate, endDate);

        Element node_unit;
        Element node_measure;
        // Unit U1 measures amounts in iso4217:AUD, relying on the iso4217 prefix bound on the
        // root. Unit U2 below is the unitless xbrli:pure measure.
        node_unit = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:unit");
        node_xbrl.appendChild(node_unit);
        node_unit.setAttribute("id", "U1");
        node_measure = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:measure");
        node_unit.appendChild(node_measure);
        node_measure.setTextContent("iso4217:AUD");
        
        node_unit = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:unit");
        node_xbrl.appendChild(node_unit);
        node_unit.setAttribute("id", "U2");
        node_measure = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:measure");
        node_unit.appendChild(node_measure);
        node_measure.setTextContent("xbrli:pure");
        
        // Agent-only elements are written only when an agent ABN is present; the client declaration only when not
        Set<String> childNames = getChildElementNameSet();
        // Children are written in whatever order this set iterates. Their output therefore follows
        // the contexts and units, but their order relative to each other depends on the set
        // returned.
        for (String childName : childNames) {
            List<ZalrotroElement> childGEs = getChildElementSet(childName);
            // Names with a null or empty element list are skipped entirely, so they produce no
            // output in either mode.
            if (childGEs != null && childGEs.size() > 0) {
                // The client Declaration is dropped in agent mode. Without an agent ABN, each of
                // its elements is written.
                if (childName.equals("Declaration")) {
                    if (agentABN != null && !agentABN.equals("")) {
                        continue;
                    } else {
                        for (ZalrotroElement ge_child : childGEs) {
                            // Each child appends its own XBRL output under the root and is told
                            // whether its name is a leaf.
                            ge_child.buildActivityStatementElement(doc, node_xbrl, getChildIsLeaf(childName));
                        }
                    }
                } else if (childName.equals("DeclarationINT")) {
                    if (agentABN != null && !agentABN.equals("")) {
                        for (ZalrotroElement ge_child : childGEs) {
                            ge_child.buildActivityStatementElement(doc, node_xbrl, getChildIsLeaf(childName));
                        }
                    }
                } else if (childName.equals("Identifiers.TaxAgentClientReference.Text")) {
                    if (agentABN != null && !agentABN.equals("")) {
                        for (ZalrotroElement ge_child : childGEs) {
                            ge_child.buildActivityStatementElement(doc, node_xbrl, getChildIsLeaf(childName));
                        }
                    }
                } else if (childName.equals("ElectronicContactTelephoneINT")) {
                    if (agentABN != null && !agentABN.equals("")) {
                        for (ZalrotroElement ge_child : childGEs) {
                            ge_child.buildActivityStatementElement(doc, node_xbrl, getChildIsLeaf(childName));
                        }
                    }
                } else if (childName.equals("PersonUnstructuredNameINT")) {
                    if (agentABN != null && !agentABN.equals("")) {
                        for (ZalrotroElement ge_child : childGEs) {
                            ge_child.buildActivityStatementElement(doc, node_xbrl, getChildIsLeaf(childName));
                        }
                    }
                } else if (childName.equals("Identifiers.TaxAgentNumber.Identifier")) {
                    if (agentABN != null && !agentABN.equals("")) {
                        for (ZalrotroElement ge_child : childGEs) {
                            ge_child.buildActivityStatementElement(doc, node_xbrl, getChildIsLeaf(childName));
                        }
                    }
                } else if (childName.equals("Identifiers.AustralianBusinessNumber.Identifier.INT")) {
                    if (agentABN != null && !agentABN.equals("")) {
                        for (ZalrotroElement ge_child : childGEs) {
                            ge_child.buildActivityStatementElement(doc, node_xbrl, getChildIsLeaf(childName));
                        }
                    }
                } else {
                    // Every other child name is written regardless of agent mode.
                    for (ZalrotroElement ge_child : childGEs) {
                        ge_child.buildActivityStatementElement(doc, node_xbrl, getChildIsLeaf(childName));
                    }
                }
            }
        }
        // The document is returned without being serialised, so the caller decides how to write it
        // out.
        return doc;
    }

}
