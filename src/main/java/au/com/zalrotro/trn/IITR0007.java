/*
 * Builds an XBRL instance document for a tax return form out of the values held by its child
 * elements, whose layout comes from an FXML file. The constructor loads that layout with this
 * object as both root and controller, then indexes the loaded children by name.
 * buildIITR0007Document then adds the root element, its namespaces and a schema reference. Next
 * come the contexts: some always, some only when the matching input fields hold values, and some
 * numbered once per repeated element, each written by a fresh ContextBuilder. Two units follow,
 * then every child element as a fact. The RP_PP and RP_NPP flags, found by a scan before the
 * contexts are built, decide both whether those two contexts exist and whether elements tagged
 * with them are written.
 */
package au.com.zalrotro.trn;

import java.util.List;
import java.util.Set;

import javafx.beans.DefaultProperty;
import javafx.fxml.FXMLLoader;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Tells the FXML loader that child nodes given without a property name go into the children
 * property, which the constructor then indexes.
 */
@DefaultProperty(value = "children")
public class IITR0007 extends IITR0006 {

    public IITR0007() throws Exception {
        // The no-argument form always loads the FXML layout and indexes its children.
        this(true);
    }

    public IITR0007(boolean createChildren) throws Exception {
        // These assignments run after the parent constructor returns, so they hold this form's
        // root name, namespaces and root tag whatever the parent constructor set.
        super(false);
        this.name = "iitr0007";
        this.namespace = "http://www.zalrotro.com.au/";
        this.sbrNamespace = "http://www.xbrl.org/2003/instance";
        this.sbrName = "xbrli:xbrl";
        this.sbrContext = null;

        // With false, no layout is loaded and childrenAndMeta gets no entries here, so the named
        // lookups in buildIITR0007Document see only what the parent provides.
        if (createChildren) {
            // load the form layout with ourselves as both root and controller
            FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("iitr0007.fxml"));
            // Root and controller must both be set before load(); the layout file sits beside this
            // class as a resource, and any load failure comes out as the constructor's checked
            // exception.
            fxmlLoader.setRoot(this);
            fxmlLoader.setController(this);
            fxmlLoader.load();

            // index the children that the loader has added
            for (ZalrotroElementChildList gecl : this.children) {
                // Keyed by each child's name, so if two children share a name the later one
                // replaces the earlier in the map.
                this.childrenAndMeta.put(gecl.getName(), gecl);
            }
        }
    }

    /**
     * Gathers the optional dimension members for one XBRL context, then writes that context with
     * buildContext. A String field left null and an int field left at -1 each mean that member is
     * left out. The shown code makes a new builder for every context, so members set for one
     * context never carry into the next.
     */
    private class ContextBuilder {
        String rpDimension;
        String addressUsageDimension;
        String exemptionEligibilityTypeDimension;
        String jurisdictionDimension;
        String secondaryPartyTypeDimension;
        String withholdingPaymentIncomeTypeDimension;
        String industryProductionTypeDimension;
        String earlyInvestorDimension;
        String declarationTypeDimension;
        String relativePeriodDurationDimension;
        /**
         * -1 marks a typed sequence member as absent; buildContext writes the member for any value
         * of 0 or more.
         */
        int PrivateHealthInsuranceSequenceDimension = -1;
        int EmploymentTerminationPaymentSequenceDimension = -1;
        int IncomeSequenceDimension = -1;
        int LossesSequenceDimension = -1;
        int OtherSequenceDimension = -1;
        int SalaryAndWagesSequenceDimension = -1;
        int SuperannuationLumpSumPaymentSequenceDimension = -1;
        int EmployerLumpSumPaymentsSequenceDimension = -1;

        public ContextBuilder() {

        }

        public void setAddressUsageDimension(String value) {
            this.addressUsageDimension = value;
        }

        public void setExemptionEligibilityTypeDimension(String value) {
            this.exemptionEligibilityTypeDimension = value;
        }

        public void setJurisdictionDimension(String value) {
            this.jurisdictionDimension = value;
        }

        public void setSecondaryPartyTypeDimension(String value) {
            this.secondaryPartyTypeDimension = value;
        }

        public void setRelativePeriodDurationDimension(String value) {
            this.relativePeriodDurationDimension = value;
        }

        public void setWithholdingPaymentIncomeTypeDimension(String value) {
            this.withholdingPaymentIncomeTypeDimension = value;
        }

        public void setIndustryProductionTypeDimension(String value) {
            this.industryProductionTypeDimension = value;
        }

        public void setRPDimension(String value) {
            this.rpDimension = value;
        }

        public void setDeclarationTypeDimension(String value) {
            this.declarationTypeDimension = value;
        }

        public void setEarlyInvestorDimension(String value) {
            this.earlyInvestorDimension = value;
        }

        /**
         * Any value of 0 or more, 0 included, makes buildContext write the typed member; setting
         * -1 leaves it out again.
         */
        public void setSalaryAndWagesSequenceDimension(int sequence) {
            this.SalaryAndWagesSequenceDimension = sequence;
        }

        public void setPrivateHealthInsuranceSequenceDimension(int sequence) {
            this.PrivateHealthInsuranceSequenceDimension = sequence;
        }

        public void setEmploymentTerminationPaymentSequenceDimension(int sequence) {
            this.EmploymentTerminationPaymentSequenceDimension = sequence;
        }

        public void setIncomeSequenceDimension(int sequence) {
            this.IncomeSequenceDimension = sequence;
        }

        public void setLossesSequenceDimension(int sequence) {
            this.LossesSequenceDimension = sequence;
        }

        public void setOtherSequenceDimension(int sequence) {
            this.OtherSequenceDimension = sequence;
        }

        public void setSuperannuationLumpSumPaymentSequenceDimension(int sequence) {
            this.SuperannuationLumpSumPaymentSequenceDimension = sequence;
        }

        public void setEmployerLumpSumPaymentsSequenceDimension(int sequence) {
            this.EmployerLumpSumPaymentsSequenceDimension = sequence;
        }

        /**
         * Appends one xbrli:context with the given id under node_xbrl, in the order entity,
         * identifier, segment members, period. contextId should be unique in the document, because
         * facts point to a context by this id. The identifier uses the TFN when one is given and
         * the ABN otherwise. Explicit members are written in a fixed order ahead of all typed
         * members, whatever order the setters were called in.
         */
        public void buildContext(Document doc, Element node_xbrl, String contextId, String abn, String tfn, String startDate, String endDate) {
            Element node_context = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:context");
            node_xbrl.appendChild(node_context);
            node_context.setAttribute("id", contextId);

            Element node_entity = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:entity");
            node_context.appendChild(node_entity);

            Element node_identifier = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:identifier");
            node_entity.appendChild(node_identifier);
            // A null or empty TFN picks the ABN scheme. For example, the agent context passes tfn
            // as null and the agent's ABN, so its identifier is the ABN under the abr.gov.au
            // scheme. RP contexts pass abn as null, so they rely on the TFN.
            if ((tfn == null) || (tfn.equals("")))
            {
                node_identifier.setAttribute("scheme", "http://www.abr.gov.au/abn");
                node_identifier.setTextContent(abn);
            } else {
                node_identifier.setAttribute("scheme", "http://www.ato.gov.au/tfn");
                node_identifier.setTextContent(tfn);
            }

            // segment part describes the type of RP being looked at (ReportingParty, Spouse etc.)
            Element node_segment = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:segment");
            node_entity.appendChild(node_segment);

            // Each explicit member's value is the stored member name with the tns: prefix added,
            // so "TrueAndCorrect" becomes "tns:TrueAndCorrect". The dimension name is fixed by the
            // block.
            if (this.declarationTypeDimension != null) {
                Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
                node_segment.appendChild(node_explicitMember);
                node_explicitMember.setAttribute("dimension", "tns:DeclarationTypeDimension");
                node_explicitMember.setTextContent("tns:"+this.declarationTypeDimension);
            }

            // The report party member comes after any declaration type member, because the blocks
            // append to the segment in source order.
            if (this.rpDimension != null) {
                Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
                node_segment.appendChild(node_explicitMember);
                node_explicitMember.setAttribute("dimension", "tns:ReportPartyTypeDimension");
                node_explicitMember.setTextContent("tns:"+this.rpDimension);
            }

            if (this.addressUsageDimension != null) {
                Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
                node_segment.appendChild(node_explicitMember);
                node_explicitMember.setAttribute("dimension", "tns:AddressUsageDimension");
                node_explicitMember.setTextContent("tns:"+this.addressUsageDimension);
            }

            if (this.exemptionEligibilityTypeDimension != null) {
                Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
                node_segment.appendChild(node_explicitMember);
                node_explicitMember.setAttribute("dimension", "tns:ExemptionEligibilityTypeDimension");
                node_explicitMember.setTextContent("tns:"+this.exemptionEligibilityTypeDimension);
            }

            if (this.jurisdictionDimension != null) {
                Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
                node_segment.appendChild(node_explicitMember);
                node_explicitMember.setAttribute("dimension", "tns:JurisdictionDimension");
                node_explicitMember.setTextContent("tns:"+this.jurisdictionDimension);
            }

            if (this.secondaryPartyTypeDimension != null) {
                Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
                node_segment.appendChild(node_explicitMember);
                node_explicitMember.setAttribute("dimension", "tns:SecondaryPartyTypeDimension");
                node_explicitMember.setTextContent("tns:"+this.secondaryPartyTypeDimension);
            }

            if (this.withholdingPaymentIncomeTypeDimension != null) {
                Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
                node_segment.appendChild(node_explicitMember);
                node_explicitMember.setAttribute("dimension", "tns:WithholdingPaymentIncomeTypeDimension");
                node_explicitMember.setTextContent("tns:"+this.withholdingPaymentIncomeTypeDimension);
            }

            if (this.industryProductionTypeDimension != null) {
                Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
                node_segment.appendChild(node_explicitMember);
                node_explicitMember.setAttribute("dimension", "tns:IndustryProductionTypeDimension");
                node_explicitMember.setTextContent("tns:"+this.industryProductionTypeDimension);
            }

            if (this.earlyInvestorDimension != null) {
                Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
                node_segment.appendChild(node_explicitMember);
                node_explicitMember.setAttribute("dimension", "tns:EarlyInvestorDimension");
                node_explicitMember.setTextContent("tns:"+this.earlyInvestorDimension);
            }

            // relative period of the reported values, e.g. the previous year
            if (this.relativePeriodDurationDimension != null) {
                Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
                node_segment.appendChild(node_explicitMember);
                node_explicitMember.setAttribute("dimension", "tns:RelativePeriodDurationDimension");
                node_explicitMember.setTextContent("tns:"+this.relativePeriodDurationDimension);
            }

            // segments have typed dimension containers
            if (this.SalaryAndWagesSequenceDimension >= 0) {
                Element node_typedMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:typedMember");
                node_segment.appendChild(node_typedMember);
                node_typedMember.setAttribute("dimension", "tns:SalaryAndWagesSequenceDimension");
                Element node_container = doc.createElementNS("http://www.sbr.gov.au/ato/iitr", "tns:SalaryAndWagesSequenceContainer");
                node_typedMember.appendChild(node_container);
                node_container.setTextContent(""+this.SalaryAndWagesSequenceDimension);
            }
            // The private health insurance member is the one set for each PrivateHealthInsurance_n
            // context, carrying n.
            if (this.PrivateHealthInsuranceSequenceDimension >= 0) {
                Element node_typedMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:typedMember");
                node_segment.appendChild(node_typedMember);
                node_typedMember.setAttribute("dimension", "tns:PrivateHealthInsuranceSequenceDimension");
                Element node_container = doc.createElementNS("http://www.sbr.gov.au/ato/iitr", "tns:PrivateHealthInsuranceSequenceContainer");
                node_typedMember.appendChild(node_container);
                node_container.setTextContent(""+this.PrivateHealthInsuranceSequenceDimension);
            }
            if (this.EmploymentTerminationPaymentSequenceDimension >= 0) {
                Element node_typedMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:typedMember");
                node_segment.appendChild(node_typedMember);
                node_typedMember.setAttribute("dimension", "tns:EmploymentTerminationPaymentSequenceDimension");
                Element node_container = doc.createElementNS("http://www.sbr.gov.au/ato/iitr", "tns:EmploymentTerminationPaymentSequenceContainer");
                node_typedMember.appendChild(node_container);
                node_container.setTextContent(""+this.EmploymentTerminationPaymentSequenceDimension);
            }
            if (this.IncomeSequenceDimension >= 0) {
                Element node_typedMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:typedMember");
                node_segment.appendChild(node_typedMember);
                node_typedMember.setAttribute("dimension", "tns:IncomeSequenceDimension");
                Element node_container = doc.createElementNS("http://www.sbr.gov.au/ato/iitr", "tns:IncomeSequenceContainer");
                node_typedMember.appendChild(node_container);
                node_container.setTextContent(""+this.IncomeSequenceDimension);
            }
            // The losses member is the one set for each NonCommercialLosses_n context, carrying n.
            if (this.LossesSequenceDimension >= 0) {
                Element node_typedMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:typedMember");
                node_segment.appendChild(node_typedMember);
                node_typedMember.setAttribute("dimension", "tns:LossesSequenceDimension");
                Element node_container = doc.createElementNS("http://www.sbr.gov.au/ato/iitr", "tns:LossesSequenceContainer");
                node_typedMember.appendChild(node_container);
                node_container.setTextContent(""+this.LossesSequenceDimension);
            }
            if (this.OtherSequenceDimension >= 0) {
                Element node_typedMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:typedMember");
                node_segment.appendChild(node_typedMember);
                node_typedMember.setAttribute("dimension", "tns:OtherSequenceDimension");
                Element node_container = doc.createElementNS("http://www.sbr.gov.au/ato/iitr", "tns:OtherSequenceContainer");
                node_typedMember.appendChild(node_container);
                node_container.setTextContent(""+this.OtherSequenceDimension);
            }
            if (this.SuperannuationLumpSumPaymentSequenceDimension >= 0) {
                Element node_typedMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:typedMember");
                node_segment.appendChild(node_typedMember);
                node_typedMember.setAttribute("dimension", "tns:SuperannuationLumpSumPaymentSequenceDimension");
                Element node_container = doc.createElementNS("http://www.sbr.gov.au/ato/iitr", "tns:SuperannuationLumpSumPaymentSequenceContainer");
                node_typedMember.appendChild(node_container);
                node_container.setTextContent(""+this.SuperannuationLumpSumPaymentSequenceDimension);
            }
            if (this.EmployerLumpSumPaymentsSequenceDimension >= 0) {
                Element node_typedMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:typedMember");
                node_segment.appendChild(node_typedMember);
                node_typedMember.setAttribute("dimension", "tns:EmployerLumpSumPaymentsSequenceDimension");
                Element node_container = doc.createElementNS("http://www.sbr.gov.au/ato/iitr", "tns:EmployerLumpSumPaymentsSequenceContainer");
                node_typedMember.appendChild(node_container);
                node_container.setTextContent(""+this.EmployerLumpSumPaymentsSequenceDimension);
            }
            // The period is appended to the context after the entity, so it always follows the
            // segment.
            Element node_period = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:period");
            node_context.appendChild(node_period);

            // A null endDate always gives an instant holding startDate. If both dates are null
            // this branch is still the one taken, so the instant's text comes from a null value.
            if (endDate == null) {
                // instant
                Element node_startDate = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:instant");
                node_period.appendChild(node_startDate);
                node_startDate.setTextContent(startDate);
            } else if (startDate == null) {
                // instant at the end date
                Element node_endDate = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:instant");
                node_period.appendChild(node_endDate);
                node_endDate.setTextContent(endDate);
            } else {
                // proper period
                Element node_startDate = doc.createElementNS(
                        "http://www.xbrl.org/2003/instance", "xbrli:startDate");
                node_period.appendChild(node_startDate);
                node_startDate.setTextContent(startDate);

                // end date
                Element node_endDate = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:endDate");
                node_period.appendChild(node_endDate);
                node_endDate.setTextContent(endDate);
            }
        }
    }

    /**
     * Supplies the href written into link:schemaRef when the document is built.
     */
    @Override
    public String getSchemaRefHref() {
        return "http://sbr.gov.au/taxonomy/sbr_au_reports/ato/iitr/iitr_0007/ato.iitr.0007.2020.lodge.01.00.report.xsd";
    }

    /**
     * Builds the whole instance from this form's current child values. startDate and endDate shape
     * the period of every context: full-range contexts use both, and instant contexts use only
     * startDate. The contexts' period shapes follow the null rules in ContextBuilder.buildContext.
     */
    public Document buildIITR0007Document(String startDate, String endDate) 
    {
        // start building the output document.
        Document doc = this.docBuilder.newDocument();
        // Marks the XML declaration as standalone when the document is serialized.
        doc.setXmlStandalone(true);
        Element node_xbrl = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:xbrl");
        doc.appendChild(node_xbrl);
        // Prefixes are declared as attributes in the xmlns namespace on the root, so the children
        // created below with those prefixes serialize under the declarations. The tns URI matches
        // the namespace used for the typed sequence containers in ContextBuilder.
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xbrli", "http://www.xbrl.org/2003/instance");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:link", "http://www.xbrl.org/2003/linkbase");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xlink", "http://www.w3.org/1999/xlink");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xbrldi", "http://xbrl.org/2006/xbrldi");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:iso4217", "http://www.xbrl.org/2003/iso4217");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xbrldt", "http://xbrl.org/2005/xbrldt");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:tns", "http://www.sbr.gov.au/ato/iitr");
        // Points only the xbrldi namespace at its schema file; the report taxonomy itself is
        // referenced through link:schemaRef below.
        node_xbrl.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "xsi:schemaLocation", "http://xbrl.org/2006/xbrldi http://www.xbrl.org/2006/xbrldi-2006.xsd");

        // schema ref
        Element node_schemaRef = doc.createElementNS("http://www.xbrl.org/2003/linkbase", "link:schemaRef");
        node_xbrl.appendChild(node_schemaRef);
        // The href comes from getSchemaRefHref, so the referenced taxonomy changes with that
        // method.
        node_schemaRef.setAttributeNS("http://www.w3.org/1999/xlink", "xlink:href", getSchemaRefHref());
        node_schemaRef.setAttributeNS("http://www.w3.org/1999/xlink", "xlink:type", "simple");

        // get the key section identifiers.
        String tfn = getChildValue("Identifiers.TaxFileNumber.Identifier");

        // Build the dynamic contexts for the report.  

        // RP context, identified by TFN over the report period.
        ContextBuilder cb = new ContextBuilder();
        // RP is the base context: reporting party only, identified by the TFN, over the full start
        // to end range.
        cb.setRPDimension("ReportingParty");
        cb.buildContext(doc, node_xbrl, "RP", null, tfn, startDate, endDate);

        // RP Instant context. For situations where we need a balance or otherwise at a date.
        cb = new ContextBuilder();
        cb.setRPDimension("ReportingParty");
        cb.buildContext(doc, node_xbrl, "RP_INSTANT", null, tfn, startDate, null);  // single date, not range

        // Intermediary (agent)
        String agentABN = getChildValue("Identifiers.AustralianBusinessNumber.Identifier.INT");
        // The agent context is written only when an agent ABN is present. It is identified by that
        // ABN, because tfn is passed as null, and also carries the TrueAndCorrect declaration
        // member.
        if ((agentABN != null) && !agentABN.equals("")) {
            cb = new ContextBuilder();
            cb.setRPDimension("Intermediary");
            cb.setDeclarationTypeDimension("TrueAndCorrect");
            cb.buildContext(doc, node_xbrl, "INT_TRUEANDCORRECT", agentABN, null, startDate, endDate);
        }

        // RP address contexts
        cb = new ContextBuilder();
        // Postal and residential address contexts are always written; the business one below is
        // conditional.
        cb.setRPDimension("ReportingParty");
        cb.setAddressUsageDimension("POS");
        cb.buildContext(doc, node_xbrl, "RP_POS", null, tfn, startDate, endDate);

        cb = new ContextBuilder();
        cb.setRPDimension("ReportingParty");
        cb.setAddressUsageDimension("RES");
        cb.buildContext(doc, node_xbrl, "RP_RES", null, tfn, startDate, endDate);

        if (!nullOrEmpty(getChildValue("AddressDetails.Line1.Text.BUS")) ||
                !nullOrEmpty(getChildValue("AddressDetails.Line2.Text.BUS")) ||
                !nullOrEmpty(getChildValue("AddressDetails.LocalityName.Text.BUS")) ||
                !nullOrEmpty(getChildValue("AddressDetails.StateOrTerritory.Code.BUS")) ||
                !nullOrEmpty(getChildValue("AddressDetails.Postcode.Text.BUS"))) {
            // RP_BUS is built only when at least one of the five business address fields makes
            // nullOrEmpty return false.
            cb = new ContextBuilder();
            cb.setRPDimension("ReportingParty");
            cb.setAddressUsageDimension("BUS");
            cb.buildContext(doc, node_xbrl, "RP_BUS", null, tfn, startDate, endDate);
        }

        // RP eligibility status
        cb = new ContextBuilder();
        // Eligible and ineligible contexts are always written, differing only in the exemption
        // eligibility member.
        cb.setRPDimension("ReportingParty");
        cb.setExemptionEligibilityTypeDimension("Eligible");
        cb.buildContext(doc, node_xbrl, "RP_ELIGIBLE", null, tfn, startDate, endDate);

        cb = new ContextBuilder();
        cb.setRPDimension("ReportingParty");
        cb.setExemptionEligibilityTypeDimension("Ineligible");
        cb.buildContext(doc, node_xbrl, "RP_INELIGIBLE", null, tfn, startDate, endDate);

        // RP jurisdiction status
        cb = new ContextBuilder();
        cb.setRPDimension("ReportingParty");
        cb.setJurisdictionDimension("Foreign");
        cb.buildContext(doc, node_xbrl, "RP_JFOREIGN", null, tfn, startDate, endDate);

        // RP / Spouse relation
        if (!nullOrEmpty(getChildValue("PersonNameDetails.FamilyName.Text.SPOUSE")) ||
                !nullOrEmpty(getChildValue("PersonNameDetails.GivenName.Text.SPOUSE")) ||
                !nullOrEmpty(getChildValue("PersonNameDetails.OtherGivenName.Text.SPOUSE")) ||
                !nullOrEmpty(getChildValue("PersonDemographicDetails.Birth.Date.SPOUSE")) ||
                !nullOrEmpty(getChildValue("PersonDemographicDetails.Sex.Code.SPOUSE")) ||
                !nullOrEmpty(getChildValue("PersonDemographicDetails.Deceased.Indicator.SPOUSE")) ||
                !nullOrEmpty(getChildValue("Income.Taxable.Amount.SPOUSE")) ||
                !nullOrEmpty(getChildValue("IncomeTax.TrustIncomeNotIncludedInTaxableIncome.Amount.SPOUSE")) ||
                !nullOrEmpty(getChildValue("IncomeTax.FamilyTrustDistributionWhereTaxPaid.Amount.SPOUSE")) ||
                !nullOrEmpty(getChildValue("Income.FringeBenefitsReportable.Amount.SPOUSEELIGIBLE")) ||
                !nullOrEmpty(getChildValue("Income.FringeBenefitsReportable.Amount.SPOUSEINELIGIBLE")) ||
                !nullOrEmpty(getChildValue("Pension.Total.Amount.SPOUSE")) || 
                !nullOrEmpty(getChildValue("Pension.SpouseExempt.Amount.SPOUSE")) ||
                !nullOrEmpty(getChildValue("SuperannuationContribution.EmployerReportable.Amount.SPOUSE")) ||
                !nullOrEmpty(getChildValue("Pension.TaxFree.Amount.SPOUSE")) ||
                !nullOrEmpty(getChildValue("InternationalDealings.ForeignIncomeTarget.Amount.SPOUSE")) ||
                !nullOrEmpty(getChildValue("Tax.Losses.InvestmentNet.Amount.SPOUSE")) ||
                !nullOrEmpty(getChildValue("ChildSupport.Payment.Amount.SPOUSE")) ||
                !nullOrEmpty(getChildValue("SuperannuationPayment.BenefitLumpSumZeroTaxRate.Amount.SPOUSE")) ||
                !nullOrEmpty(getChildValue("Income.TaxableAdjusted.Amount.SPOUSE")) ||
                !nullOrEmpty(getChildValue("Identifiers.FamilyAssistanceOfficeCustomerReferenceNumber.Identifier.SPOUSE")))
            {
                // The three spouse contexts (plain, eligible, ineligible) are built together, and
                // only when any one of the listed spouse fields makes nullOrEmpty return false. If
                // all of them are empty, none of the three exist.
                cb = new ContextBuilder();
                cb.setRPDimension("ReportingParty");
                cb.setSecondaryPartyTypeDimension("Spouse");
                cb.buildContext(doc, node_xbrl, "RP_SPOUSE", null, tfn, startDate, endDate);

                cb = new ContextBuilder();
                cb.setRPDimension("ReportingParty");
                cb.setSecondaryPartyTypeDimension("Spouse");
                cb.setExemptionEligibilityTypeDimension("Eligible");
                cb.buildContext(doc, node_xbrl, "RP_SPOUSE_ELIGIBLE", null, tfn, startDate, endDate);

                cb = new ContextBuilder();
                cb.setRPDimension("ReportingParty");
                cb.setSecondaryPartyTypeDimension("Spouse");
                cb.setExemptionEligibilityTypeDimension("Ineligible");
                cb.buildContext(doc, node_xbrl, "RP_SPOUSE_INELIGIBLE", null, tfn, startDate, endDate);
            }

        // RP working holiday makers
        cb = new ContextBuilder();
        cb.setRPDimension("ReportingParty");
        cb.setWithholdingPaymentIncomeTypeDimension("WorkingHolidayMakers");
        cb.buildContext(doc, node_xbrl, "RP_WHM", null, tfn, startDate, endDate);

        // partner and trust contexts
        cb = new ContextBuilder();
        // Partnership and trust contexts are always written and differ only in the secondary party
        // member.
        cb.setRPDimension("ReportingParty");
        cb.setSecondaryPartyTypeDimension("Partnership");
        cb.buildContext(doc, node_xbrl, "RP_PARTNERSHIP", null, tfn, startDate, endDate);

        cb = new ContextBuilder();
        cb.setRPDimension("ReportingParty");
        cb.setSecondaryPartyTypeDimension("Trust");
        cb.buildContext(doc, node_xbrl, "RP_TRUST", null, tfn, startDate, endDate);

        // 2 basic context types, based on whether any fields exist in either of the PP or NPP trees.
        boolean has_RP_PP = false;
        boolean has_RP_NPP = false;
        // Scans every child element before any production context is built. A flag is set when an
        // element tagged RP_PP or RP_NPP holds a non-empty value. For example, an RP_PP element
        // with value "100" sets has_RP_PP, while one with "" leaves it false. The same flags gate
        // element output at the end of this method.
        Set<String> childNamesOne = this.getChildElementNameSet();
        for (String childName : childNamesOne) {
            List<ZalrotroElement> childGEs = this.getChildElementSet(childName);
            // Names with a null or empty element list are skipped.
            if ((childGEs != null) && (childGEs.size() > 0)) {
                for (ZalrotroElement ge_child : childGEs) {
                    String ctx = ge_child.getSBRContext();
                    if (ctx != null) {
                        if (ctx.equals("RP_PP")) {
                            String val = ge_child.getZalrotroElementValue();
                            if ((val != null) && !val.isEmpty()) {
                                has_RP_PP = true;
                            }
                        } else if (ctx.equals("RP_NPP")) {
                            String val = ge_child.getZalrotroElementValue();
                            if ((val != null) && !val.isEmpty()) {
                                has_RP_NPP = true;
                            }
                        }
                    }
                }
            }
        }

        if (has_RP_PP) {
            // RP Basic Primary / Non-Primary production
            cb = new ContextBuilder();
            cb.setRPDimension("ReportingParty");
            cb.setIndustryProductionTypeDimension("PrimaryProduction");
            // Built only when the scan found a non-empty RP_PP value.
            cb.buildContext(doc, node_xbrl, "RP_PP", null, tfn, startDate, endDate);
        }

        // primary production instant
        cb = new ContextBuilder();
        cb.setRPDimension("ReportingParty");
        cb.setIndustryProductionTypeDimension("PrimaryProduction");
        // Passing a null endDate makes buildContext write an instant at startDate. This context is
        // built whether or not has_RP_PP is set.
        cb.buildContext(doc, node_xbrl, "RP_PP_INSTANT", null, tfn, startDate, null);

        if (has_RP_NPP) {
            cb = new ContextBuilder();
            cb.setRPDimension("ReportingParty");
            cb.setIndustryProductionTypeDimension("NonPrimaryProduction");
            // Built only when the scan found a non-empty RP_NPP value.
            cb.buildContext(doc, node_xbrl, "RP_NPP", null, tfn, startDate, endDate);
        }

        // non primary production instant
        cb = new ContextBuilder();
        cb.setRPDimension("ReportingParty");
        cb.setIndustryProductionTypeDimension("NonPrimaryProduction");
        // Like RP_PP_INSTANT, this instant context is built regardless of has_RP_NPP.
        cb.buildContext(doc, node_xbrl, "RP_NPP_INSTANT", null, tfn, startDate, null);

        // RP investor and limited partners.
        cb = new ContextBuilder();
        // Investor and limited partner contexts are always written for the current period.
        cb.setRPDimension("ReportingParty");
        cb.setEarlyInvestorDimension("Investor");
        cb.buildContext(doc, node_xbrl, "RP_INVESTOR", null, tfn, startDate, endDate);

        cb = new ContextBuilder();
        cb.setRPDimension("ReportingParty");
        cb.setEarlyInvestorDimension("LimitedPartners");
        cb.buildContext(doc, node_xbrl, "RP_LIMITEDPARTNERS", null, tfn, startDate, endDate);

        // RP investor and limited partners for the previous year
        cb = new ContextBuilder();
        cb.setRPDimension("ReportingParty");
        cb.setEarlyInvestorDimension("Investor");
        cb.setRelativePeriodDurationDimension("YPrevious");
        // The YPrevious member marks the values as belonging to the previous year. The XBRL period
        // is still the same startDate to endDate range passed in.
        cb.buildContext(doc, node_xbrl, "RP_INVESTOR_YPREVIOUS", null, tfn, startDate, endDate);

        cb = new ContextBuilder();
        cb.setRPDimension("ReportingParty");
        cb.setEarlyInvestorDimension("LimitedPartners");
        cb.setRelativePeriodDurationDimension("YPrevious");
        cb.buildContext(doc, node_xbrl, "RP_LIMITEDPARTNERS_YPREVIOUS", null, tfn, startDate, endDate);

        // special dynamic sub-contexts -- each repeated element gets its own sequenced context.
        int ci = 0;
        // Each PrivateHealthInsurance element gets its own context. The counter is raised before
        // use, so numbering starts at 1: three elements become PrivateHealthInsurance_1, _2 and
        // _3, with typed sequence values 1, 2 and 3. setSBRContext replaces the element's context
        // id before the output loop below reads it.
        List<ZalrotroElement> ges = this.getChildElementSet("PrivateHealthInsurance"); 
        for (ZalrotroElement ge : ges) {
            ci++;
            String newCtx = "PrivateHealthInsurance_" + ci;
            ge.setSBRContext(newCtx);

            cb = new ContextBuilder();
            cb.setRPDimension("ReportingParty");
            cb.setPrivateHealthInsuranceSequenceDimension(ci);
            cb.buildContext(doc, node_xbrl, newCtx, null, tfn, startDate, endDate);
        }
        
        // The counter is reset so losses numbering also starts at 1, independent of how many
        // health insurance entries there were.
        ci = 0;
        ges = this.getChildElementSet("NonCommercialLosses"); 
        for (ZalrotroElement ge : ges) {
            ci++;
            String newCtx = "NonCommercialLosses_" + ci;
            ge.setSBRContext(newCtx);

            cb = new ContextBuilder();
            cb.setRPDimension("ReportingParty");
            // The losses sequence member carries the same number as the context id suffix.
            cb.setLossesSequenceDimension(ci);
            cb.buildContext(doc, node_xbrl, newCtx, null, tfn, startDate, endDate);
        }

        // AUD unit
        Element node_unit = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:unit");
        node_xbrl.appendChild(node_unit);
        // U1 measures Australian dollars through the iso4217 prefix declared on the root.
        node_unit.setAttribute("id", "U1");
        Element node_measure = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:measure");
        node_unit.appendChild(node_measure);
        node_measure.setTextContent("iso4217:AUD");

        // Pure unit
        node_unit = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:unit");
        node_xbrl.appendChild(node_unit);
        // U2 is the pure (unitless) measure.
        node_unit.setAttribute("id", "U2");
        node_measure = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:measure");
        node_unit.appendChild(node_measure);
        node_measure.setTextContent("xbrli:pure");

        // Contexts and units are all appended before this loop, so every fact follows them under
        // the root. Each child element writes itself through buildActivityStatementElement, given
        // whether its name is a leaf.
        Set<String> childNames = this.getChildElementNameSet();
        for (String childName : childNames) {
            List<ZalrotroElement> childGEs = this.getChildElementSet(childName);

            if ((childGEs != null) && (childGEs.size() > 0)) {
                for (ZalrotroElement ge_child : childGEs) {

                    // RP_PP and RP_NPP elements are only written when their context was built
                    boolean dooutput = true;
                    // Only elements tagged RP_PP or RP_NPP can be suppressed. Elements with a null
                    // context or any other context are always written, including the sequenced
                    // ones renamed above.
                    String ctx = ge_child.getSBRContext();
                    if (ctx != null) {
                        if (ctx.equals("RP_PP")) {
                            if (!has_RP_PP) {
                                dooutput = false;
                            }
                        } else if (ctx.equals("RP_NPP")) {
                            if (!has_RP_NPP) {
                                dooutput = false;
                            }
                        }
                    }
                    if (dooutput) {
                        ge_child.buildActivityStatementElement(doc, node_xbrl, this.getChildIsLeaf(childName));
                    }
                }
            }
        }

        // The document is returned unserialized, with the root holding the schema reference, then
        // contexts, units and facts, in that order.
        return doc;
    }
}
