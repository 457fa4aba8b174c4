/*
 * Models one activity statement as a tree of named child lists and converts it in both directions
 * between that tree and SBR XBRL documents. The constructor registers each child list in
 * childrenAndMeta, and the getters and setters then read or write the first child of a list by its
 * key. buildActivityStatementDocument writes an XBRL instance for a prelodge or lodge request,
 * with contexts, units and each child's elements. loadSBRDocumentRoot reads a response in two
 * passes: it first collects every context into an SBRContexts, then hands those contexts to
 * loadSBRDocumentElement for the facts. Event-message documents, a separate SBRDocumentAS layout
 * and the superclass document loaders fill the same child lists.
 */
package au.com.zalrotro.trn;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javafx.beans.property.SimpleStringProperty;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Inherits name, namespace and the childrenAndMeta map from ZalrotroAbstractBranchElement. Every
 * key used by the accessors below must have been put in that map by the constructor, because
 * getChild and the clearing helpers treat an unregistered key as absent and return null or do
 * nothing.
 */
public class ActivityStatement extends ZalrotroAbstractBranchElement  {
    /**
     * The factory and builder are made once per statement in the constructor and reused for every
     * document that buildActivityStatementDocument creates, so repeated builds do not pay for a
     * new factory each time.
     */
    private DocumentBuilderFactory docFactory;
    private DocumentBuilder docBuilder;

    /**
     * Only the builder creation can fail here, with ParserConfigurationException. The rest of the
     * body puts child lists into childrenAndMeta under fixed keys, and every getter, setter and
     * loader in this class looks its data up by those same key strings, so a key renamed here must
     * be renamed everywhere it is used.
     */
    public ActivityStatement() throws ParserConfigurationException, Exception {
        name = "activityStatement";
        namespace = "http://www.zalrotro.com.au/";
        docFactory = DocumentBuilderFactory.newInstance();
        // Namespace awareness is set before the builder is made, because the factory setting only
        // affects builders created afterwards. The load methods compare getNamespaceURI and
        // getLocalName, and DOM leaves those null on nodes made without namespace support.
        docFactory.setNamespaceAware(true);
        docBuilder = docFactory.newDocumentBuilder();
        
        // following used for persisting the element
        childrenAndMeta.put("ActivityStatementNumber", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "ActivityStatementNumber", null, null, null, 1, true));
        // Entries in this persistence group pass null for the SBR namespace, the SBR element name
        // and the context id, unlike most of the submission group below. The final flag is true
        // for the plain string children and false for the two event-item containers.
        childrenAndMeta.put("originalActivityStatementNumber", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "originalActivityStatementNumber", null, null, null, 1, true));
        childrenAndMeta.put("SBRStartDate", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "SBRStartDate", null, null, null, 1, true));
        childrenAndMeta.put("SBREndDate", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "SBREndDate", null, null, null, 1, true));
        // The two event-item containers are the only entries in this group with a false final
        // flag. loadSBROverallEventMessageDocument and loadSBRBusinessEventMessageDocument put
        // fresh lists under these same keys, with identical arguments, before they load.
        childrenAndMeta.put("ASOverallEventItems", new ZalrotroElementChildList(ASOverallEventItems.class, "http://www.zalrotro.com.au/", "ASOverallEventItems", null, null, null, 1, false));
        childrenAndMeta.put("ASBusinessEventItems", new ZalrotroElementChildList(ASBusinessEventItems.class, "http://www.zalrotro.com.au/", "ASBusinessEventItems", null, null, null, 1, false));
        childrenAndMeta.put("SBRDocumentStatus", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "SBRDocumentStatus", null, null, null, 1, true));
        childrenAndMeta.put("SBRDocumentDateTime", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "SBRDocumentDateTime", null, null, null, 1, true));
        // The key is spelled in lower camel case, and getASMessageIdentifier and
        // generateASMessageIdentifier must use exactly this spelling to reach it.
        childrenAndMeta.put("asMessageIdentifier", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "asMessageIdentifier", null, null, null, 1, true));
        
        // following used for submitting to ATO
        childrenAndMeta.put("Identifiers.AustralianBusinessNumber.Identifier", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "Identifiers.AustralianBusinessNumber.Identifier", null, null, "RP", 1, true));
        // Unlike its neighbours in this group, the certificate alias carries no context id. It is
        // read and written only through getASCertAlias and setASCertAlias.
        childrenAndMeta.put("ASCertAlias", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "ASCertAlias", null, null, null, 1, true));
        // From here on, most entries pass a data namespace and an element name as the fourth and
        // fifth arguments and a context id as the sixth. The id RP matches the reporting-party
        // context that buildActivityStatementDocument always writes.
        childrenAndMeta.put("OrganisationDetails.OrganisationBranch.Code", new ZalrotroElementChildList(ZalrotroStringElementNoProcLodge.class, "http://www.zalrotro.com.au/", "OrganisationDetails.OrganisationBranch.Code", "http://sbr.gov.au/icls/py/pyde/pyde.02.00.data", "OrganisationDetails.OrganisationBranch.Code", "RP", 1, true));
        childrenAndMeta.put("Identifiers.TaxFileNumber.Identifier", new ZalrotroElementChildList(ZalrotroStringElementNoProcLodge.class, "http://www.zalrotro.com.au/", "Identifiers.TaxFileNumber.Identifier", "http://sbr.gov.au/icls/py/pyid/pyid.02.00.data", "Identifiers.TaxFileNumber.Identifier", "RP", 1, true));
        // gecl is reused for each composite child. Each one passes a module namespace and a module
        // element name that differ from its own key; for example, key ASOrganisationNameDetails is
        // mapped to element name OrganisationNameDetails.
        ZalrotroElementChildList gecl = new ZalrotroElementChildList(OrganisationNameDetails.class, "http://www.zalrotro.com.au/", "ASOrganisationNameDetails", "http://sbr.gov.au/comnmdle/comnmdle.organisationname1.02.00.module", "OrganisationNameDetails", "RP", 1, false);
        childrenAndMeta.put("ASOrganisationNameDetails", gecl);
        gecl = new ZalrotroElementChildList(AddressDetails.class, "http://www.zalrotro.com.au/", "ASOrganisationAddressDetails", "http://sbr.gov.au/comnmdle/comnmdle.addressdetails1.02.00.module", "AddressDetails", "RP", 1, false);
        childrenAndMeta.put("ASOrganisationAddressDetails", gecl);
        gecl = new ZalrotroElementChildList(ElectronicContactTelephone.class, "http://www.zalrotro.com.au/", "ASOrganisationContactTelephone", "http://sbr.gov.au/comnmdle/comnmdle.electroniccontacttelephone1.02.00.module", "ElectronicContactTelephone", "RP", 1, false);
        childrenAndMeta.put("ASOrganisationContactTelephone", gecl);
        gecl = new ZalrotroElementChildList(ElectronicContactElectronicMail.class, "http://www.zalrotro.com.au/", "ASOrganisationContactEmail", "http://sbr.gov.au/comnmdle/comnmdle.electroniccontactelectronicmail1.02.00.module", "ElectronicContactElectronicMail", "RP", 1, false);
        childrenAndMeta.put("ASOrganisationContactEmail", gecl);
        // Completion hours and minutes are the only entries registered with the pure-number
        // element class. Most other scalar entries here use string or amount classes.
        childrenAndMeta.put("Report.CompletionHours.Number", new ZalrotroElementChildList(ZalrotroPureElementNoProcLodge.class, "http://www.zalrotro.com.au/", "Report.CompletionHours.Number", "http://sbr.gov.au/icls/py/pyin/pyin.02.00.data", "Report.CompletionHours.Number", "RP", 1, true));
        childrenAndMeta.put("Report.CompletionMinutes.Number", new ZalrotroElementChildList(ZalrotroPureElementNoProcLodge.class, "http://www.zalrotro.com.au/", "Report.CompletionMinutes.Number", "http://sbr.gov.au/icls/py/pyin/pyin.02.00.data", "Report.CompletionMinutes.Number", "RP", 1, true));
        childrenAndMeta.put("Lodgment.Receipt.Datetime", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "Lodgment.Receipt.Datetime", "http://sbr.gov.au/icls/py/pyin/pyin.02.00.data", "Lodgment.Receipt.Datetime", "RP", 1, true));
        childrenAndMeta.put("BusinessDocument.GovernmentGeneratedIdentifier.Text", new ZalrotroElementChildList(ZalrotroStringElementNoProcLodge.class, "http://www.zalrotro.com.au/", "BusinessDocument.GovernmentGeneratedIdentifier.Text", "http://sbr.gov.au/icls/py/pyin/pyin.02.00.data", "BusinessDocument.GovernmentGeneratedIdentifier.Text", "RP", 1, true));
        childrenAndMeta.put("Report.Name.Text", new ZalrotroElementChildList(ZalrotroStringElementNoProcLodge.class, "http://www.zalrotro.com.au/", "Report.Name.Text", "http://sbr.gov.au/icls/py/pyin/pyin.02.00.data", "Report.Name.Text", "RP", 1, true));
        childrenAndMeta.put("Report.TypeVariation.Code", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "Report.TypeVariation.Code", "http://sbr.gov.au/icls/py/pyin/pyin.02.00.data", "Report.TypeVariation.Code", "RP", 1, true));
        childrenAndMeta.put("Lodgment.Due.Date", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "Lodgment.Due.Date", "http://sbr.gov.au/icls/py/pyin/pyin.02.00.data", "Lodgment.Due.Date", "RP", 1, true));
        childrenAndMeta.put("PaymentRecord.Due.Date", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "PaymentRecord.Due.Date", "http://sbr.gov.au/icls/py/pyin/pyin.02.00.data", "PaymentRecord.Due.Date", "RP", 1, true));
        childrenAndMeta.put("Report.Statement.Revision.Indicator", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "Report.Statement.Revision.Indicator", "http://sbr.gov.au/icls/py/pyin/pyin.02.00.data", "Report.Statement.Revision.Indicator", "RP", 1, true));
        // Like the ABN entry, the period sequence carries context RP but has no data namespace or
        // element name.
        childrenAndMeta.put("Report.Statement.PeriodSequence.Number", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "Report.Statement.PeriodSequence.Number", null, null, "RP", 1, true));
        childrenAndMeta.put("Report.ProcessStatus.Code", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "Report.ProcessStatus.Code", "http://sbr.gov.au/icls/py/pyin/pyin.02.00.data", "Report.ProcessStatus.Code", "RP", 1, true));
        childrenAndMeta.put("AccountingPolicies.CashAccountingMethodUsed.Indicator", new ZalrotroElementChildList(ZalrotroStringElementNoProcLodge.class, "http://www.zalrotro.com.au/", "AccountingPolicies.CashAccountingMethodUsed.Indicator", "http://sbr.gov.au/icls/baf/bafot/bafot.02.00.data", "AccountingPolicies.CashAccountingMethodUsed.Indicator", "RP", 1, true));
        // The three summary amounts are the only entries registered with the amount element class.
        childrenAndMeta.put("Report.Statement.Summary.Payable.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "Report.Statement.Summary.Payable.Amount", "http://sbr.gov.au/icls/py/pyin/pyin.02.00.data", "Report.Statement.Summary.Payable.Amount", "RP", 1, true));
        childrenAndMeta.put("Report.Statement.Summary.Refundable.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "Report.Statement.Summary.Refundable.Amount", "http://sbr.gov.au/icls/py/pyin/pyin.02.00.data", "Report.Statement.Summary.Refundable.Amount", "RP", 1, true));
        childrenAndMeta.put("Report.Statement.Summary.Net.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "Report.Statement.Summary.Net.Amount", "http://sbr.gov.au/icls/py/pyin/pyin.02.00.data", "Report.Statement.Summary.Net.Amount", "RP", 1, true));
        // The obligation context ids RP_GST, RP_FBT, RP_PAYGW and RP_PAYGI are the base context
        // ids that buildActivityStatementDocument writes for each obligation. For PAYGW, RP_PAYGW
        // is the only context it writes.
        childrenAndMeta.put("GSTObligation", new ZalrotroElementChildList(GSTObligation.class, "http://www.zalrotro.com.au/", "GSTObligation", null, null, "RP_GST", 1, false));
        childrenAndMeta.put("FBTObligation", new ZalrotroElementChildList(FBTObligation.class, "http://www.zalrotro.com.au/", "FBTObligation", null, null, "RP_FBT", 1, false));
        childrenAndMeta.put("PAYGWObligation", new ZalrotroElementChildList(PAYGWObligation.class, "http://www.zalrotro.com.au/", "PAYGWObligation", null, null, "RP_PAYGW", 1, false));
        childrenAndMeta.put("PAYGIObligation", new ZalrotroElementChildList(PAYGIObligation.class, "http://www.zalrotro.com.au/", "PAYGIObligation", null, null, "RP_PAYGI", 1, false));
        // The context id given here matches none of the ids that buildActivityStatementDocument
        // writes. GovernmentAgency is one of the two reporting-party values that
        // loadSBRDocumentRoot accepts from a response.
        childrenAndMeta.put("ASPaymentMechanism", new ZalrotroElementChildList(PaymentMechanism.class, "http://www.zalrotro.com.au/", "ASPaymentMechanism", null, null, "GovernmentAgency", 1, false));
        gecl = new ZalrotroElementChildList(Declaration.class, "http://www.zalrotro.com.au/", "ASDeclaration", "http://sbr.gov.au/comnmdle/comnmdle.declaration1.02.00.module", "Declaration", "RP", 1, false);
        childrenAndMeta.put("ASDeclaration", gecl);
        // INT is the context id that buildActivityStatementDocument writes only when the
        // intermediary has a non-empty ABN.
        gecl = new ZalrotroElementChildList(ASIntermediary.class, "http://www.zalrotro.com.au/", "ASIntermediary", null, null, "INT", 1, false);
        childrenAndMeta.put("ASIntermediary", gecl);
        // The last four entries share context RP and have no data namespace or element name.
        // loadFasV2ActivityStatement copies each of them by local name.
        childrenAndMeta.put("SBRMessageTypeText", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "SBRMessageTypeText", null, null, "RP", 1, true));
        childrenAndMeta.put("SBRMessageTimestamp", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "SBRMessageTimestamp", null, null, "RP", 1, true));
        childrenAndMeta.put("IdentificationDetails.IdentifierDesignation.Text", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "IdentificationDetails.IdentifierDesignation.Text", null, null, "RP", 1, true));
        childrenAndMeta.put("IdentificationDetails.IdentifierName.Text", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "IdentificationDetails.IdentifierName.Text", null, null, "RP", 1, true));
    }
    
    /**
     * Returns only the first child of the named list, so every accessor built on it treats its
     * field as single-valued. A null name, an unregistered key and an empty list all give null
     * rather than an exception, and callers rely on null to mean the field is absent.
     */
    private ZalrotroElement getChild(String childName) {
        if (childName == null) return null;
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(childName);
        if (zalrotroElementChildList != null) {
            if (zalrotroElementChildList.getChildCount() == 0) {
                return null;
            }
            // Index 0 is safe to read here because the count check above has already returned for
            // an empty list.
            return zalrotroElementChildList.getChild(0);
        }
        return null;
    }
    
    /**
     * Casts the first child to ZalrotroStringElement, so it is meant only for keys whose children
     * are string elements. A missing child yields null, and an empty stored value is returned
     * unchanged rather than turned into null.
     */
    private String getChildValue(String fieldName) {
        ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement)getChild(fieldName);
        if (zalrotroStringElement != null) {
            return zalrotroStringElement.getZalrotroElementValue();
        }
        return null;
    }
    
    // Stuff that is used to submit to ATO
    
    public void setAustralianBusinessNumber(String abn) throws Exception {
        // Unlike the setters further down, which do nothing when no child is available, this group
        // throws when getOrAddChild returns null, so the caller knows the value was not stored.
        // The ABN set here also decides the identifier scheme that buildContext writes for every
        // reporting-party context.
        ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("Identifiers.AustralianBusinessNumber.Identifier");
        if (gse == null) {
            throw new Exception("Error, unable to set ABN number");
        }
        gse.setZalrotroElementValue(abn);
    }
    
    public void setOrganisationBranchCode(String value) throws Exception {
        // Throws with a message about the ABN branch code when no child can be got or added. The
        // value is stored exactly as given, with no format check.
        ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("OrganisationDetails.OrganisationBranch.Code");
        if (gse == null) {
            throw new Exception("Error, unable to set ABN branch code number");
        }
        gse.setZalrotroElementValue(value);
    }
    
    public void setTaxFileNumberIdentifier(String value) throws Exception {
        // The TFN only reaches the XBRL contexts when the ABN is null or empty, because
        // buildContext prefers the ABN scheme whenever an ABN is present.
        ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("Identifiers.TaxFileNumber.Identifier");
        if (gse == null) {
            throw new Exception("Error, unable to set TFN");
        }
        gse.setZalrotroElementValue(value);
    }
    
    /**
     * Null means no TFN child exists. An existing child returns its stored value, which may be an
     * empty string.
     */
    public String getTaxFileNumberIdentifier() {
        ZalrotroStringElement gse = (ZalrotroStringElement)getChild("Identifiers.TaxFileNumber.Identifier");
        if (gse == null) {
            return null;
        }
        return gse.getZalrotroElementValue();
    }
    
    /**
     * Returns the raw stored value. When the value was filled by loadFasV2ActivityStatement, it is
     * always the text true or false.
     */
    public String getReportStatementRevisionIndicator() {
        ZalrotroStringElement gse = (ZalrotroStringElement)getChild("Report.Statement.Revision.Indicator");
        if (gse == null) {
            return null;
        }
        return gse.getZalrotroElementValue();
    }

    public void setReportStatementRevisionIndicator(String value) throws Exception {
        // Stores the value verbatim, with no mapping to true or false. The SBRDocumentAS loader,
        // by contrast, normalises the text it reads.
        ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("Report.Statement.Revision.Indicator");
        if (gse == null) {
            throw new Exception("Error, unable to set revision indicator");
        }
        gse.setZalrotroElementValue(value);
    }

    /**
     * This class has no setter for the process status code, so the value arrives through loading.
     * It is null until a load supplies it.
     */
    public String getReportProcessStatusCode() {
        ZalrotroStringElement gse = (ZalrotroStringElement)getChild("Report.ProcessStatus.Code");
        if (gse == null) {
            return null;
        }
        return gse.getZalrotroElementValue();
    }
    
    /**
     * Same single-child read as the neighbouring getters. Returns null when no report name has
     * been loaded or set.
     */
    public String getReportNameText() {
        ZalrotroStringElement gse = (ZalrotroStringElement)getChild("Report.Name.Text");
        if (gse == null) {
            return null;
        }
        return gse.getZalrotroElementValue();
    }
    
    /**
     * The due date is returned as the stored string without parsing. Only the statement start and
     * end dates have LocalDate variants.
     */
    public String getPaymentRecordDueDate() {
        ZalrotroStringElement gse = (ZalrotroStringElement)getChild("PaymentRecord.Due.Date");
        if (gse == null) {
            return null;
        }
        return gse.getZalrotroElementValue();
    }
    
    /**
     * Lodgment due date, returned as the stored string and not validated as a date.
     */
    public String getLodgmentDueDate() {
        ZalrotroStringElement gse = (ZalrotroStringElement)getChild("Lodgment.Due.Date");
        if (gse == null) {
            return null;
        }
        return gse.getZalrotroElementValue();
    }

    /**
     * The counterpart of setLodgmentReceiptDatetime further down. Null until a receipt time has
     * been stored or loaded.
     */
    public String getLodgmentReceiptDatetime() {
        ZalrotroStringElement gse = (ZalrotroStringElement)getChild("Lodgment.Receipt.Datetime");
        if (gse == null) {
            return null;
        }
        return gse.getZalrotroElementValue();
    }
    
    /**
     * Also called by buildActivityStatementDocument, where a null or empty result makes every
     * reporting-party context fall back to the TFN scheme.
     */
    public String getAustralianBusinessNumberIdentifier() {
        ZalrotroStringElement gse = (ZalrotroStringElement)getChild("Identifiers.AustralianBusinessNumber.Identifier");
        if (gse == null) {
            return null;
        }
        return gse.getZalrotroElementValue();
    }
    
    /**
     * Returns null when no intermediary child exists. buildActivityStatementDocument then writes
     * no INT context and keeps the reporting party's declaration in the output.
     */
    public ASIntermediary getASIntermediary() {
        return (ASIntermediary)getChild("ASIntermediary");
    }
    
    /**
     * The government-generated identifier is read-only in this class. It is filled by loading.
     */
    public String getBusinessDocumentGovernmentGeneratedIdentifierText() {
        ZalrotroStringElement gse = (ZalrotroStringElement)getChild("BusinessDocument.GovernmentGeneratedIdentifier.Text");
        if (gse == null) {
            return null;
        }
        return gse.getZalrotroElementValue();
    }
    
    /**
     * Reads the list stored under ASDeclaration, whose SBR element name is Declaration. It is used
     * by setRpDeclarationStatementTypeCode.
     */
    public Declaration getDeclaration() {
        return (Declaration)getChild("ASDeclaration");
    }
    
    /**
     * The payable amount is returned as text, not a number. Callers that add or compare amounts
     * must parse it themselves.
     */
    public String getReportStatementSummaryPayableAmount() {
        ZalrotroStringElement gse = (ZalrotroStringElement)getChild("Report.Statement.Summary.Payable.Amount");
        if (gse == null) {
            return null;
        }
        return gse.getZalrotroElementValue();
    }

    /**
     * The refundable amount is returned as text in the same way as the payable amount. It is null
     * when absent.
     */
    public String getReportStatementSummaryRefundableAmount() {
        ZalrotroStringElement gse = (ZalrotroStringElement)getChild("Report.Statement.Summary.Refundable.Amount");
        if (gse == null) {
            return null;
        }
        return gse.getZalrotroElementValue();
    }
    
    /**
     * The net amount is returned as text. This class does not check it against the payable and
     * refundable amounts.
     */
    public String getReportStatementSummaryNetAmount() {
        ZalrotroStringElement gse = (ZalrotroStringElement)getChild("Report.Statement.Summary.Net.Amount");
        if (gse == null) {
            return null;
        }
        return gse.getZalrotroElementValue();
    }

    /**
     * Appends one xbrli:context to the root, with the given id, an entity identifier, a segment of
     * up to three explicit dimension members and a start/end period. A null dimension argument
     * omits that member. Example: id RP_GST_CC with rpDimension ReportingParty,
     * estimationDimension CommissionerChosen and taxObligationDimension GST gives three members,
     * in the order liability estimation method, reporting party type, tax obligation type.
     */
    private void buildContext(Document doc, Element node_xbrl, String contextId, String abn, String tfn, String startDate, String endDate, String rpDimension, String estimationDimension, String taxObligationDimension) {
        // The id is set with plain setAttribute because the context id attribute is in no
        // namespace. Facts and loaders refer to the context by this id.
        Element node_context =  doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:context");
        node_xbrl.appendChild(node_context); node_context.setAttribute("id", contextId);
        Element node_entity = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:entity");
        node_context.appendChild(node_entity);
        Element node_identifier =  doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:identifier");
        node_entity.appendChild(node_identifier);
        // An ABN that is null or empty switches the identifier to the TFN scheme. Otherwise the
        // ABN text is written under the ABN scheme, and the TFN argument is ignored.
        if (abn != null && !abn.equals("")) {
            node_identifier.setAttribute("scheme", "http://www.ato.gov.au/abn");
            node_identifier.setTextContent(abn);
        } else {
            node_identifier.setAttribute("scheme", "http://www.ato.gov.au/tfn");
            node_identifier.setTextContent(tfn);
        }
        // The segment is always created. When every dimension argument is null it is left empty,
        // although each call in this class passes at least a reporting-party dimension.
        Element node_segment = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:segment");
        node_entity.appendChild(node_segment);

        
        // The member values are QNames held in text content. Their prefixes h03.02.00, h04.02.00
        // and h05.02.00 must therefore be declared on the root element, as
        // buildActivityStatementDocument does, because a serializer cannot see prefixes used
        // inside text.
        if (estimationDimension != null) {
            Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
            node_segment.appendChild(node_explicitMember);
            node_explicitMember.setAttribute("dimension", "h03.02.00:LiabilityEstimationMethodDimension");
            node_explicitMember.setTextContent("h03.02.00:" + estimationDimension);
        }
        if (rpDimension != null) {
            Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
            node_segment.appendChild(node_explicitMember);
            node_explicitMember.setAttribute("dimension", "h04.02.00:ReportPartyTypeDimension");
            node_explicitMember.setTextContent("h04.02.00:" + rpDimension);
        }
        if (taxObligationDimension != null) {
            Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
            node_segment.appendChild(node_explicitMember);
            node_explicitMember.setAttribute("dimension", "h05.02.00:TaxObligationTypeDimension");
            node_explicitMember.setTextContent("h05.02.00:" + taxObligationDimension);
        }
       
        
        // The dates are copied as strings. buildActivityStatementDocument supplies either an
        // obligation's own dates or the statement's start and end dates.
        Element node_period = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:period");
        node_context.appendChild(node_period);
        Element node_startDate = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:startDate");
        node_period.appendChild(node_startDate);
        node_startDate.setTextContent(startDate);
        Element node_endDate = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:endDate");
        node_period.appendChild(node_endDate);
        node_endDate.setTextContent(endDate);
    }
    
    // Called to create ATO XBRL document to submit to ATO
    
    
    public Document buildActivityStatementDocument(String action) {
        // A fresh document is made on each call, so documents returned by earlier builds are not
        // changed by later ones.
        Document doc = docBuilder.newDocument();
        
        // Build the root element
        doc.setXmlStandalone(true);
        // The root is in the XBRL instance namespace with prefix xbrli. The prefixes used for
        // element names here and for the context dimension values are declared on it below.
        Element node_xbrl =  doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:xbrl");
        doc.appendChild(node_xbrl);
        // Declarations go through setAttributeNS with the XMLNS namespace, so the DOM records them
        // as namespace bindings rather than as ordinary attributes.
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xbrli", "http://www.xbrl.org/2003/instance");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:link", "http://www.xbrl.org/2003/linkbase");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xlink", "http://www.w3.org/1999/xlink");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xbrldi", "http://xbrl.org/2006/xbrldi");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:iso4217", "http://www.xbrl.org/2003/iso4217");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xbrldt", "http://xbrl.org/2005/xbrldt");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:as.0001.prv", "http://sbr.gov.au/rprt/ato/as/as.0001.private.02.00.module");
        // Only the exact text prelodge selects the prelodge report namespace. Null and every other
        // action, including a differently cased prelodge, select the lodge namespace. The same
        // test picks the schemaRef below, so the two always agree.
        if (action != null && action.equals("prelodge")) {
            node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:as.0001", "http://sbr.gov.au/rprt/ato/as/as.0001.prelodge.request.02.00.report");
        } else {
            node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:as.0001", "http://sbr.gov.au/rprt/ato/as/as.0001.lodge.request.02.00.report");
        }
        // These three prefixes are the ones buildContext writes inside dimension names and member
        // values. Changing a prefix here without changing buildContext would leave those QNames
        // unresolvable.
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:h03.02.00", "http://sbr.gov.au/dims/LiabEstMethod.02.00.dims");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:h04.02.00", "http://sbr.gov.au/dims/RprtPyType.02.00.dims");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:h05.02.00", "http://sbr.gov.au/dims/TaxOblgtn.02.00.dims");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:address1.02.00", "http://sbr.gov.au/comnmdle/comnmdle.addressdetails1.02.00.module");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:bafpr1.02.00", "http://sbr.gov.au/icls/baf/bafpr/bafpr1.02.00.data");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:bafpr2.02.00", "http://sbr.gov.au/icls/baf/bafpr/bafpr2.02.00.data");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:bafot.02.00", "http://sbr.gov.au/icls/baf/bafot/bafot.02.00.data");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:email1.02.00", "http://sbr.gov.au/comnmdle/comnmdle.electroniccontactelectronicmail1.02.00.module");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:phone1.02.00", "http://sbr.gov.au/comnmdle/comnmdle.electroniccontacttelephone1.02.00.module");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:orgname1.02.00", "http://sbr.gov.au/comnmdle/comnmdle.organisationname1.02.00.module");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:lrla.02.00", "http://sbr.gov.au/icls/lr/lrla/lrla.02.00.data");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:pyde.02.00", "http://sbr.gov.au/icls/py/pyde/pyde.02.00.data");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:pyid.02.00", "http://sbr.gov.au/icls/py/pyid/pyid.02.00.data");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:pyin.02.00", "http://sbr.gov.au/icls/py/pyin/pyin.02.00.data");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:rvctc1.02.00", "http://sbr.gov.au/icls/rvc/rvctc/rvctc1.02.00.data");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:rvctc2.02.00", "http://sbr.gov.au/icls/rvc/rvctc/rvctc2.02.00.data");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:rvctc3.02.00", "http://sbr.gov.au/icls/rvc/rvctc/rvctc3.02.00.data");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:tech.01.02", "http://sbr.gov.au/fdtn/sbr.01.02.tech");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:taxrate.02.00", "http://sbr.gov.au/comnmdle/comnmdle.taxrate1.02.00.module");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:declaration.02.00", "http://sbr.gov.au/comnmdle/comnmdle.declaration1.02.00.module");
        
        // linkbase schemaRef
        Element node_schemaRef = doc.createElementNS("http://www.xbrl.org/2003/linkbase", "link:schemaRef");
        // schemaRef is the first child appended to the root, so it comes before every context,
        // unit and fact in the output.
        node_xbrl.appendChild(node_schemaRef);
        // Repeats the action test above. A prelodge request points at the prelodge schema, and
        // anything else points at the lodge schema.
        if (action != null && action.equals("prelodge")) {
            node_schemaRef.setAttributeNS("http://www.w3.org/1999/xlink", "xlink:href", "http://sbr.gov.au/taxonomy/sbr_au_reports/ato/as/as_0001/as.0001.prelodge.request.02.00.report.xsd");
        } else {
            node_schemaRef.setAttributeNS("http://www.w3.org/1999/xlink", "xlink:href", "http://sbr.gov.au/taxonomy/sbr_au_reports/ato/as/as_0001/as.0001.lodge.request.02.00.report.xsd");
        }
        node_schemaRef.setAttributeNS("http://www.w3.org/1999/xlink", "xlink:type", "simple");
       
        
        // get start date and end date for RP
        String abn = getAustralianBusinessNumberIdentifier();
        // The ABN and TFN read here feed every reporting-party context. The statement start and
        // end dates are the default period for all contexts.
        String tfn = getTaxFileNumberIdentifier();
        String startDate = getStartDate();
        String endDate = getEndDate();

        
        
        //  Build reporting party context id "RP"
        buildContext(doc, node_xbrl, "RP", abn, tfn, startDate, endDate, "ReportingParty", null, null);

        // agentABN stays null unless an intermediary child exists. Its value also decides later
        // whether the declaration or the intermediary element is written.
        String agentABN = null;
        ASIntermediary asIntermediary = getASIntermediary();
        if (asIntermediary != null) {
            agentABN = asIntermediary.getAustralianBusinessNumberIdentifier();
            // An intermediary child with a null or empty ABN yields no INT context, and the child
            // loop below then treats the statement as having no agent.
            if (agentABN != null && !agentABN.equals("")) {
                buildContext(doc, node_xbrl, "INT", agentABN, null, startDate, endDate, "Intermediary", null, null);
            }
        }
        
        // An obligation's own start or end date replaces the statement's date only when it is
        // non-empty. For example, a GST obligation with an empty start date and a set end date
        // uses the statement start together with its own end.
        GSTObligation gstO = getGSTObligation();
        if (gstO != null) {
            String gstoStartDateStr = gstO.getStartDate();
            if (gstoStartDateStr == null || gstoStartDateStr.isEmpty()) {
                gstoStartDateStr = startDate;
            }
            String gstoEndDateStr = gstO.getEndDate();
            if (gstoEndDateStr == null || gstoEndDateStr.isEmpty()) {
                gstoEndDateStr = endDate;
            }
            
            //  Build reporting party contexts relevant to both RP and GST
            buildContext(doc, node_xbrl, "RP_GST", abn, tfn, gstoStartDateStr, gstoEndDateStr, "ReportingParty", null, "GST");
            // GST gets five contexts: the base RP_GST plus one for each liability estimation
            // method, CommissionerChosen, BusinessVariation, BusinessEstimation and Calculation,
            // named by the suffixes CC, BV, BE and CAL.
            buildContext(doc, node_xbrl, "RP_GST_CC", abn, tfn, gstoStartDateStr, gstoEndDateStr, "ReportingParty", "CommissionerChosen", "GST");
            buildContext(doc, node_xbrl, "RP_GST_BV", abn, tfn, gstoStartDateStr, gstoEndDateStr, "ReportingParty", "BusinessVariation", "GST");
            buildContext(doc, node_xbrl, "RP_GST_BE", abn, tfn, gstoStartDateStr, gstoEndDateStr, "ReportingParty", "BusinessEstimation", "GST");
            buildContext(doc, node_xbrl, "RP_GST_CAL", abn, tfn, gstoStartDateStr, gstoEndDateStr, "ReportingParty", "Calculation", "GST");
        }
        
        // FBT uses the same date fallback as GST but gets only four contexts, with no Calculation
        // variant.
        FBTObligation fbtO = getFBTObligation();
        if (fbtO != null) {
            String fbtoStartDateStr = fbtO.getStartDate();
            if (fbtoStartDateStr == null || fbtoStartDateStr.isEmpty()) {
                fbtoStartDateStr = startDate;
            }
            String fbtoEndDateStr = fbtO.getEndDate();
            if (fbtoEndDateStr == null || fbtoEndDateStr.isEmpty()) {
                fbtoEndDateStr = endDate;
            }
            
            //  Build reporting party contexts relevant to both RP and FBT
            buildContext(doc, node_xbrl, "RP_FBT", abn, tfn, fbtoStartDateStr, fbtoEndDateStr, "ReportingParty", null, "FBT");
            buildContext(doc, node_xbrl, "RP_FBT_CC", abn, tfn, fbtoStartDateStr, fbtoEndDateStr, "ReportingParty", "CommissionerChosen", "FBT");
            buildContext(doc, node_xbrl, "RP_FBT_BV", abn, tfn, fbtoStartDateStr, fbtoEndDateStr, "ReportingParty", "BusinessVariation", "FBT");
            buildContext(doc, node_xbrl, "RP_FBT_BE", abn, tfn, fbtoStartDateStr, fbtoEndDateStr, "ReportingParty", "BusinessEstimation", "FBT");
        }
        
        // PAYGI mirrors GST, with five contexts including RP_PAYGI_CAL and the same fallback to
        // the statement dates.
        PAYGIObligation paygiO = getPAYGIObligation();
        if (paygiO != null) {
            String paygioStartDateStr = paygiO.getStartDate();
            if (paygioStartDateStr == null || paygioStartDateStr.isEmpty()) {
                paygioStartDateStr = startDate;
            }
            String paygioEndDateStr = paygiO.getEndDate();
            if (paygioEndDateStr == null || paygioEndDateStr.isEmpty()) {
                paygioEndDateStr = endDate;
            }
            
            //  Build reporting party contexts relevant to both RP and PAYGI
            buildContext(doc, node_xbrl, "RP_PAYGI", abn, tfn, paygioStartDateStr, paygioEndDateStr, "ReportingParty", null, "PAYGI");
            buildContext(doc, node_xbrl, "RP_PAYGI_CC", abn, tfn, paygioStartDateStr, paygioEndDateStr, "ReportingParty", "CommissionerChosen", "PAYGI");
            buildContext(doc, node_xbrl, "RP_PAYGI_BV", abn, tfn, paygioStartDateStr, paygioEndDateStr, "ReportingParty", "BusinessVariation", "PAYGI");
            buildContext(doc, node_xbrl, "RP_PAYGI_BE", abn, tfn, paygioStartDateStr, paygioEndDateStr, "ReportingParty", "BusinessEstimation", "PAYGI");
            buildContext(doc, node_xbrl, "RP_PAYGI_CAL", abn, tfn, paygioStartDateStr, paygioEndDateStr, "ReportingParty", "Calculation", "PAYGI");
        }
        
        // PAYGW gets only its base context, with no liability estimation member.
        PAYGWObligation paygwO = getPAYGWObligation();
        if (paygwO != null) {
            String paygwoStartDateStr = paygwO.getStartDate();
            if (paygwoStartDateStr == null || paygwoStartDateStr.isEmpty()) {
                paygwoStartDateStr = startDate;
            }
            String paygwoEndDateStr = paygwO.getEndDate();
            if (paygwoEndDateStr == null || paygwoEndDateStr.isEmpty()) {
                paygwoEndDateStr = endDate;
            }
            //  Build reporting party contexts relevant to both RP and PAYGW
            buildContext(doc, node_xbrl, "RP_PAYGW", abn, tfn, paygwoStartDateStr, paygwoEndDateStr, "ReportingParty", null, "PAYGW");
        }
            
        
        
        // Build the units for amounts
        Element node_unit =  doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:unit");
        // Unit U1 measures Australian dollars through the iso4217 prefix declared on the root.
        node_xbrl.appendChild(node_unit); node_unit.setAttribute("id", "U1");
        Element node_measure = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:measure");
        node_unit.appendChild(node_measure); node_measure.setTextContent("iso4217:AUD");
        
        // U2 is a pure-number unit. Both units are written whether or not any amount or number
        // child exists.
        node_unit =  doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:unit");
        node_xbrl.appendChild(node_unit); node_unit.setAttribute("id", "U2");
        node_measure = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:measure");
        node_unit.appendChild(node_measure); node_measure.setTextContent("xbrli:pure");
        
        // Build the elements for organisation data etc.
        Set<String> childNames = this.getChildElementNameSet();
        // Children are written in the order that getChildElementNameSet returns them, after all
        // contexts and units.
        for (String childName : childNames) {
            List<ZalrotroElement> childGEs = getChildElementSet(childName);
            // Absent and empty lists are skipped, so unregistered or unset fields add nothing to
            // the output.
            if (childGEs != null && childGEs.size() > 0) {
                // Handle declaration specially depending on whether we have an intermediary or not
                if (childName.equals("ASDeclaration")) {
                    // Declaration and intermediary exclude each other in the output. With a
                    // non-empty agent ABN the declaration is skipped and the intermediary is
                    // written; otherwise the declaration is written and the intermediary is
                    // skipped, even if it exists.
                    if (agentABN != null && !agentABN.equals("")) {
                        continue;
                    }
                    for (ZalrotroElement ge_child:childGEs) {
                        ge_child.buildActivityStatementElement(doc, node_xbrl, getChildIsLeaf(childName));
                    }
                    continue;
                }
                // An intermediary whose ABN was null or empty is dropped here, in line with the
                // INT context that was never written.
                if (childName.equals("ASIntermediary")) {
                    if (agentABN != null && !agentABN.equals("")) {
                        for (ZalrotroElement ge_child:childGEs) {
                            ge_child.buildActivityStatementElement(doc, node_xbrl, getChildIsLeaf(childName));
                        }                        
                    }
                    continue;
                }
                
                // Every other child builds its own elements under the root and is told, through
                // getChildIsLeaf, how its list was registered.
                for (ZalrotroElement ge_child:childGEs) {
                    ge_child.buildActivityStatementElement(doc, node_xbrl, getChildIsLeaf(childName));
                }
            }
        }
        
                
        // The caller serializes or sends the returned document. This method does not write it out.
        return doc;
    }
    
    // Called to set this zalrotro object from ATO XBRL document received as response.
    
    @Override
    public boolean loadSBRDocumentElement(Document doc, Element element, SBRContexts contexts, boolean lodgeOK) throws Exception {
        // Must be an XBRL document
        if ((element.getNamespaceURI() != null) && (element.getNamespaceURI().equals("http://www.xbrl.org/2003/instance")) && (element.getLocalName() != null) && (element.getLocalName().equals("xbrl"))) {
            
            // Only an xbrl root in the instance namespace is handled; any other element makes the
            // method return false. Each element child of the root is then skipped, routed to the
            // payment mechanism, or offered to the child lists in turn.
            NodeList nodeList = element.getChildNodes();
            for (int i = 0; i < nodeList.getLength(); i++) {
                Node node = nodeList.item(i);
                if (node.getNodeType() == Node.ELEMENT_NODE) {
                    Element element_child = (Element) node;
                    // Contexts, schemaRef and units are skipped because loadSBRDocumentRoot has
                    // already read the contexts into the SBRContexts passed in, and the other two
                    // carry no statement data.
                    if ("http://www.xbrl.org/2003/instance".equals(element_child.getNamespaceURI()) && "context".equals(element_child.getLocalName())) {
                        continue;
                    }
                    
                    if ("http://www.xbrl.org/2003/linkbase".equals(element_child.getNamespaceURI()) && "schemaRef".equals(element_child.getLocalName())) {
                        continue;
                    }
                    
                    if ("http://www.xbrl.org/2003/instance".equals(element_child.getNamespaceURI()) && "unit".equals(element_child.getLocalName())) {
                        continue;
                    }
                    
                    // The customer reference number and the Bpay, DirectCredit and Cheque modules
                    // all belong to the single payment mechanism child, so they are sent there
                    // directly instead of being searched for.
                    if ("http://sbr.gov.au/icls/py/pyin/pyin.02.00.data".equals(element_child.getNamespaceURI()) && "PaymentMechanism.CustomerReference.Number".equals(element_child.getLocalName())) {
                        ZalrotroElement ge = getOrAddChild("ASPaymentMechanism");
                        ge.loadSBRDocumentElement(doc, element, contexts, lodgeOK);
                        continue;
                    }
                    
                    if ("http://sbr.gov.au/comnmdle/comnmdle.bpay1.02.00.module".equals(element_child.getNamespaceURI()) && "Bpay".equals(element_child.getLocalName())) {
                        ZalrotroElement ge = getOrAddChild("ASPaymentMechanism");
                        ge.loadSBRDocumentElement(doc, element, contexts, lodgeOK);
                        continue;
                    }
                    
                    if ("http://sbr.gov.au/comnmdle/comnmdle.directcredit1.02.00.module".equals(element_child.getNamespaceURI()) && "DirectCredit".equals(element_child.getLocalName())) {
                        ZalrotroElement ge = getOrAddChild("ASPaymentMechanism");
                        ge.loadSBRDocumentElement(doc, element, contexts, lodgeOK);
                        continue;
                    }
                    
                    if ("http://sbr.gov.au/comnmdle/comnmdle.cheque1.02.00.module".equals(element_child.getNamespaceURI()) && "Cheque".equals(element_child.getLocalName())) {
                        ZalrotroElement ge = getOrAddChild("ASPaymentMechanism");
                        ge.loadSBRDocumentElement(doc, element, contexts, lodgeOK);
                        continue;
                    }
                    
                    // Any other element is offered to each child list, in the map's iteration
                    // order, until one child's loader reports that it handled the element. An
                    // element that no child accepts aborts the whole load with an exception naming
                    // its local name.
                    boolean subresult = false;
                    for (ZalrotroElementChildList cl:childrenAndMeta.values()) {
                        ZalrotroElement ge = getOrAddChild(cl);
                        subresult = ge.loadSBRDocumentElement(doc, element_child, contexts, lodgeOK);
                        if (subresult) {
                            break;
                        }
                    }
                    if (!subresult) {
                        throw new Exception("Error ActivityStatment cannot process element, " + element_child.getLocalName());
                    }
                }
            }
            
            // The statement start date comes from the first context among RP, RP_GST, RP_PAYGI and
            // RP_PAYGW that has a non-empty start; FBT is not consulted. For example, a response
            // with no RP context but an RP_GST start date stores the GST start. If every lookup is
            // empty but the last one returns an empty string rather than null, that empty string
            // is still stored.
            String startDateStr = contexts.getZalrotroContextStartDate("RP");
            if (startDateStr == null || startDateStr.isEmpty()) {
                startDateStr = contexts.getZalrotroContextStartDate("RP_GST");
            }
            if (startDateStr == null || startDateStr.isEmpty()) {
                startDateStr = contexts.getZalrotroContextStartDate("RP_PAYGI");
            }
            if (startDateStr == null || startDateStr.isEmpty()) {
                startDateStr = contexts.getZalrotroContextStartDate("RP_PAYGW");
            }
            if (startDateStr != null) {
                ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("SBRStartDate");
                if (gse != null) {
                    gse.setZalrotroElementValue(startDateStr);
                }
            }
            // The end date uses the same fallback order and the same rule: an empty but non-null
            // result is still stored.
            String endDateStr = contexts.getZalrotroContextEndDate("RP");
            if (endDateStr == null || endDateStr.isEmpty()) {
                endDateStr = contexts.getZalrotroContextEndDate("RP_GST");
            }
            if (endDateStr == null || endDateStr.isEmpty()) {
                endDateStr = contexts.getZalrotroContextEndDate("RP_PAYGI");
            }
            if (endDateStr == null || endDateStr.isEmpty()) {
                endDateStr = contexts.getZalrotroContextEndDate("RP_PAYGW");
            }
            if (endDateStr != null) {
                ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("SBREndDate");
                if (gse != null) {
                    gse.setZalrotroElementValue(endDateStr);
                }
            }
            
            // Each obligation then copies its fields from the contexts. Afterwards,
            // loadSBRDocumentRoot empties the obligations whose tax type appeared in no context.
            GSTObligation gstO = (GSTObligation)getOrAddChild("GSTObligation");
            if (gstO != null) { gstO.setContextFields(contexts); }
            FBTObligation fbtO = (FBTObligation)getOrAddChild("FBTObligation");
            if (fbtO != null) { fbtO.setContextFields(contexts); }
            PAYGIObligation paygiO = (PAYGIObligation)getOrAddChild("PAYGIObligation");
            if (paygiO != null) { paygiO.setContextFields(contexts); }
            PAYGWObligation paygwO = (PAYGWObligation)getOrAddChild("PAYGWObligation");
            if (paygwO != null) { paygwO.setContextFields(contexts); }
            
            // True tells the caller that the xbrl element was consumed. Errors surface as
            // exceptions, never as false.
            return true;
        }
        return false;
    }
    
    // Root called getting data from ATO XBRL response file
    
    public void loadSBRDocumentRoot(Document doc, Element root, boolean lodgeOK) throws Exception {
        // A new SBRContexts is made for each load, so contexts from an earlier response never
        // carry into this one.
        SBRContexts contexts = new SBRContexts();
        
        // Must be an XBRL document
        if ((root.getNamespaceURI() != null) && (root.getNamespaceURI().equals("http://www.xbrl.org/2003/instance")) && (root.getLocalName() != null) && (root.getLocalName().equals("xbrl"))) {            
            // These flags record which tax obligation types appear in any context dimension. They
            // decide which obligation lists are emptied after the facts are loaded.
            boolean hasGST = false;
            boolean hasFBT = false;
            boolean hasPAYGI = false;
            boolean hasPAYGW = false;
            
            // This first pass reads only context elements. Facts, units and schemaRef are left for
            // loadSBRDocumentElement.
            NodeList nodeList = root.getChildNodes();
            for (int i = 0; i < nodeList.getLength(); i++) {
                Node node = nodeList.item(i);
                if (node.getNodeType() == Node.ELEMENT_NODE) {
                    Element root_child = (Element) node;
                    if ("http://www.xbrl.org/2003/instance".equals(root_child.getNamespaceURI()) && "context".equals(root_child.getLocalName())) {
                        // extract the context data
                        String contextIdentifier = null;
                        String startDate = null;
                        String endDate = null;
                        String identifierScheme = null;
                        String identifier = null;
                        String reportingPartyType = null;
                        String taxObligationType = null;
                        String liabilityEstimationMethod = null;
                        String reportingPartyDimension = null;
                        String taxObligationTypeDimension = null;
                        String liabilityEstimationMethodDimension = null;

                        // The context is registered before its children are read, so the
                        // identifier, dimension and date setters below always address an id that
                        // is already known.
                        contextIdentifier = root_child.getAttribute("id");
                        contexts.addContext(contextIdentifier);
                        
                        NodeList context_childList = root_child.getChildNodes();
                        for (int j = 0; j < context_childList.getLength(); j++) {
                            Node context_child = context_childList.item(j);
                            if (context_child.getNodeType() == Node.ELEMENT_NODE) {
                                Element context_childElement = (Element)context_child;
                                if ("http://www.xbrl.org/2003/instance".equals(context_child.getNamespaceURI()) && "entity".equals(context_child.getLocalName())) {
                                    NodeList entity_childList = context_child.getChildNodes();
                                    for (int k = 0; k < entity_childList.getLength(); k++) {
                                        Node entity_child = entity_childList.item(k);
                                        if (entity_child.getNodeType() == Node.ELEMENT_NODE) {
                                            Element entity_childElement = (Element)entity_child;
                                            if ("http://www.xbrl.org/2003/instance".equals(entity_childElement.getNamespaceURI()) && "identifier".equals(entity_childElement.getLocalName())) {
                                                // The scheme and identifier text are stored for this
                                                // context id. The scheme is kept as given and not
                                                // checked against the ABN or TFN scheme.
                                                identifierScheme = entity_childElement.getAttribute("scheme");
                                                identifier = entity_childElement.getTextContent();
                                                contexts.setIdentifierScheme(contextIdentifier, identifierScheme);
                                                contexts.setIdentifier(contextIdentifier, identifier);
                                            } else
                                            if ("http://www.xbrl.org/2003/instance".equals(entity_childElement.getNamespaceURI()) && "segment".equals(entity_childElement.getLocalName())) {
                                                NodeList segment_childList = entity_child.getChildNodes();
                                                for (int m = 0; m < segment_childList.getLength(); m++) {
                                                    Node segment_child = segment_childList.item(m);
                                                    if (segment_child.getNodeType() == Node.ELEMENT_NODE) {
                                                        Element segment_childElement = (Element)segment_child;
                                                        if ("http://xbrl.org/2006/xbrldi".equals(segment_childElement.getNamespaceURI()) && "explicitMember".equals(segment_childElement.getLocalName())) {
                                                            // The dimension attribute is a QName split once at
                                                            // the first colon. doc.lookupNamespaceURI resolves
                                                            // the prefix from the bindings in scope on the root
                                                            // element, so a response may use any prefix that
                                                            // maps to the expected dimension namespace. Example:
                                                            // h05.02.00:TaxObligationTypeDimension splits into
                                                            // h05.02.00 and TaxObligationTypeDimension.
                                                            String dimension = segment_childElement.getAttribute("dimension");
                                                            String[] dparts = dimension.split(":", 2);
                                                            // A dimension attribute with no colon produces a
                                                            // single part and is skipped without error.
                                                            if (dparts.length == 2) {
                                                                String namespace = doc.lookupNamespaceURI(dparts[0]);
                                                                // The reporting party type accepts only
                                                                // ReportingParty or GovernmentAgency in the
                                                                // reporting-party namespace. Any other prefixed
                                                                // value throws and ends the load.
                                                                if ("http://sbr.gov.au/dims/RprtPyType.02.00.dims".equals(namespace) && "ReportPartyTypeDimension".equals(dparts[1])) {
                                                                    reportingPartyType = segment_childElement.getTextContent();
                                                                    String[] ddparts = reportingPartyType.split(":", 2);
                                                                    // The member value is split and resolved in the same
                                                                    // way as the dimension. A value with no colon
                                                                    // records no dimension for this context.
                                                                    if (ddparts.length == 2) {
                                                                        String dnamespace = doc.lookupNamespaceURI(ddparts[0]);
                                                                        if ("http://sbr.gov.au/dims/RprtPyType.02.00.dims".equals(dnamespace)
                                                                                && "ReportingParty".equals(ddparts[1])) {
                                                                            reportingPartyDimension = "ReportingParty";
                                                                        } else
                                                                        if ("http://sbr.gov.au/dims/RprtPyType.02.00.dims".equals(dnamespace)
                                                                                        && "GovernmentAgency".equals(ddparts[1])) {
                                                                            reportingPartyDimension = "GovernmentAgency";
                                                                        } else {
                                                                            throw new Exception("Error unexpected reporting party type, " + reportingPartyType);
                                                                        }
                                                                        contexts.setContextDimension(contextIdentifier, "ReportPartyTypeDimension", reportingPartyDimension);
                                                                    }
                                                                } else
                                                                if ("http://sbr.gov.au/dims/TaxOblgtn.02.00.dims".equals(namespace) && "TaxObligationTypeDimension".equals(dparts[1])) {
                                                                    // Each accepted tax type sets its has flag as well
                                                                    // as the context dimension. For example, a member
                                                                    // value that resolves to GST sets hasGST, which
                                                                    // keeps the GST obligation after loading.
                                                                    taxObligationType = segment_childElement.getTextContent();
                                                                    String[] ddparts = taxObligationType.split(":", 2);
                                                                    if (ddparts.length == 2) {
                                                                        String dnamespace = doc.lookupNamespaceURI(ddparts[0]);
                                                                        if ("http://sbr.gov.au/dims/TaxOblgtn.02.00.dims".equals(dnamespace)
                                                                                && "GST".equals(ddparts[1])) {
                                                                            taxObligationTypeDimension = "GST";
                                                                            hasGST = true;
                                                                        } else
                                                                        if ("http://sbr.gov.au/dims/TaxOblgtn.02.00.dims".equals(dnamespace)
                                                                                && "PAYGI".equals(ddparts[1])) {
                                                                            taxObligationTypeDimension = "PAYGI";
                                                                            hasPAYGI = true;
                                                                        } else
                                                                        if ("http://sbr.gov.au/dims/TaxOblgtn.02.00.dims".equals(dnamespace)
                                                                                && "PAYGW".equals(ddparts[1])) {
                                                                            taxObligationTypeDimension = "PAYGW";
                                                                            hasPAYGW = true;
                                                                        } else
                                                                        if ("http://sbr.gov.au/dims/TaxOblgtn.02.00.dims".equals(dnamespace)
                                                                                        && "FBT".equals(ddparts[1])) {
                                                                            taxObligationTypeDimension = "FBT";
                                                                            hasFBT = true;
                                                                        } else {
                                                                            throw new Exception("Error unexpected tax obligation type, " + taxObligationType);
                                                                        }
                                                                        contexts.setContextDimension(contextIdentifier, "TaxObligationTypeDimension", taxObligationTypeDimension);
                                                                    }
                                                                } else
                                                                if ("http://sbr.gov.au/dims/LiabEstMethod.02.00.dims".equals(namespace) && "LiabilityEstimationMethodDimension".equals(dparts[1])) {
                                                                    // The four accepted estimation methods are the same
                                                                    // ones whose suffixes CC, BV, BE and CAL
                                                                    // buildActivityStatementDocument writes.
                                                                    liabilityEstimationMethod = segment_childElement.getTextContent();
                                                                    String[] ddparts = liabilityEstimationMethod.split(":", 2);
                                                                    if (ddparts.length == 2) {
                                                                        String dnamespace = doc.lookupNamespaceURI(ddparts[0]);
                                                                        if ("http://sbr.gov.au/dims/LiabEstMethod.02.00.dims".equals(dnamespace)
                                                                                && "BusinessVariation".equals(ddparts[1])) {
                                                                            liabilityEstimationMethodDimension = "BusinessVariation";
                                                                        } else
                                                                        if ("http://sbr.gov.au/dims/LiabEstMethod.02.00.dims".equals(dnamespace)
                                                                                && "BusinessEstimation".equals(ddparts[1])) {
                                                                            liabilityEstimationMethodDimension = "BusinessEstimation";
                                                                        } else
                                                                        if ("http://sbr.gov.au/dims/LiabEstMethod.02.00.dims".equals(dnamespace)
                                                                                && "CommissionerChosen".equals(ddparts[1])) {
                                                                            liabilityEstimationMethodDimension = "CommissionerChosen";
                                                                        } else
                                                                        if ("http://sbr.gov.au/dims/LiabEstMethod.02.00.dims".equals(dnamespace)
                                                                                        && "Calculation".equals(ddparts[1])) {
                                                                            liabilityEstimationMethodDimension = "Calculation";
                                                                        } else {
                                                                            throw new Exception("Error unexpected liability estimation method, " + liabilityEstimationMethod);
                                                                        }
                                                                        contexts.setContextDimension(contextIdentifier, "LiabilityEstimationMethodDimension", liabilityEstimationMethodDimension);
                                                                    }
                                                                } else {
                                                                    // A dimension name outside the three known
                                                                    // namespaces aborts the load, so a response carrying
                                                                    // an unknown dimension is rejected as a whole.
                                                                    throw new Exception("Error unexpected dimension, " + dimension);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else
                                if ("http://www.xbrl.org/2003/instance".equals(context_child.getNamespaceURI()) && "period".equals(context_child.getLocalName())) {
                                    // Only startDate and endDate children are read. Any other
                                    // period child, such as an XBRL instant, is ignored and leaves
                                    // both dates unset for this context.
                                    NodeList period_childList = context_child.getChildNodes();
                                    for (int k = 0; k < period_childList.getLength(); k++) {
                                        Node period_child = period_childList.item(k);
                                        if (period_child.getNodeType() == Node.ELEMENT_NODE) {
                                            Element period_childElement = (Element)period_child;
                                            if ("http://www.xbrl.org/2003/instance".equals(period_childElement.getNamespaceURI()) && "startDate".equals(period_childElement.getLocalName())) {
                                                startDate = period_childElement.getTextContent();
                                                contexts.setContextStartDate(contextIdentifier, startDate);
                                            } else
                                            if ("http://www.xbrl.org/2003/instance".equals(period_childElement.getNamespaceURI()) && "endDate".equals(period_childElement.getLocalName())) {
                                                endDate = period_childElement.getTextContent();
                                                contexts.setContextEndDate(contextIdentifier, endDate);
                                            }
                                        } 
                                    }
                                }
                            } 
                        }
                    }
                }
            }
            // Facts are loaded only after every context has been collected, because they refer to
            // contexts by id and the date fallback reads them.
            loadSBRDocumentElement(doc, root, contexts, lodgeOK);
            // An obligation whose tax type never appeared in a context dimension is emptied here,
            // whatever the second pass put into its list.
            if (!hasGST) {
                ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("GSTObligation");
                if (zalrotroElementChildList != null) {
                    zalrotroElementChildList.clearChildren();
                }
            }
            if (!hasFBT) {
                ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("FBTObligation");
                if (zalrotroElementChildList != null) {
                    zalrotroElementChildList.clearChildren();
                }
            }
            if (!hasPAYGW) {
                ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("PAYGWObligation");
                if (zalrotroElementChildList != null) {
                    zalrotroElementChildList.clearChildren();
                }
            }
            if (!hasPAYGI) {
                ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("PAYGIObligation");
                if (zalrotroElementChildList != null) {
                    zalrotroElementChildList.clearChildren();
                }
            }
            
        } else {
            // A non-xbrl root aborts with an exception naming its local name, unlike
            // loadSBRDocumentElement, which returns false.
            throw new Exception("Error: attempt to SBR load " + root.getLocalName() + " into ActivityStatement.");
        }
    }
    
    // Called to process ATO XBRL file containing Event Messages
    
    public void loadSBROverallEventMessageDocument(Document doc, Element root) throws Exception {
        // Putting a new list first discards any overall event items from an earlier load, before
        // the new document is read into a fresh child.
        childrenAndMeta.put("ASOverallEventItems", new ZalrotroElementChildList(ASOverallEventItems.class, "http://www.zalrotro.com.au/", "ASOverallEventItems", null, null, null, 1, false));
        EventItems overallEventItems = (EventItems)getOrAddChild("ASOverallEventItems");
        overallEventItems.loadSBRDocumentRoot(doc, root);
    }
    
    public void loadSBRBusinessEventMessageDocument(Document doc, Element root) throws Exception {
        // The same replacement is done for business event items, so each call keeps only the
        // events from the document passed in.
        childrenAndMeta.put("ASBusinessEventItems", new ZalrotroElementChildList(ASBusinessEventItems.class, "http://www.zalrotro.com.au/", "ASBusinessEventItems", null, null, null, 1, false));
        EventItems businessEventItems = (EventItems)getOrAddChild("ASBusinessEventItems");
        businessEventItems.loadSBRDocumentRoot(doc, root);
    }
    
    // Delegated methods - convenience methods so that callers don't need this level
    // of nesting
    
    public GSTObligation getGSTObligation() {
        // Returns null when no GST obligation exists. buildActivityStatementDocument writes GST
        // contexts only when this is non-null.
        return (GSTObligation)getChild("GSTObligation");
    }
    
    /**
     * Returns null when there is no FBT obligation; a load empties this list when no context named
     * FBT.
     */
    public FBTObligation getFBTObligation() {
        return (FBTObligation)getChild("FBTObligation");
    }

    /**
     * Returns null when there is no PAYGI obligation; the PAYGI contexts are built only when it
     * exists.
     */
    public PAYGIObligation getPAYGIObligation() {
        return (PAYGIObligation)getChild("PAYGIObligation");
    }
    
    /**
     * Returns null when there is no PAYGW obligation; only one PAYGW context is built when it
     * exists.
     */
    public PAYGWObligation getPAYGWObligation() {
        return (PAYGWObligation)getChild("PAYGWObligation");
    }
    
    /**
     * Typed as EventItems, the same type that the message loader casts the child to.
     */
    public EventItems getOverallEventItems() {
        return (EventItems)getChild("ASOverallEventItems");
    }
    
    /**
     * Returns the business event container, or null until an event is added or loaded.
     */
    public EventItems getBusinessEventItems() {
        return (EventItems)getChild("ASBusinessEventItems");
    }
    
    
    /**
     * The raw start date string. It serves as the default period start for every context that
     * buildActivityStatementDocument writes.
     */
    public String getStartDate() {
        ZalrotroStringElement gse = (ZalrotroStringElement)getChild("SBRStartDate");
        if (gse != null) {
            return gse.getZalrotroElementValue();
        }
        return null;
    }
    
    /**
     * Parses with ISO_LOCAL_DATE, so only a year-month-day text with hyphens succeeds. Anything
     * else, including a date with a time part or an offset, gives null, exactly like a missing
     * date.
     */
    public LocalDate getStartDateAsDate() {
        String date = getChildValue("SBRStartDate");
        if (date != null && !date.isEmpty()) {
            try {
                return LocalDate.parse(date, DateTimeFormatter.ISO_LOCAL_DATE);
            } catch (Exception e) {
                // not an ISO date, treated as no date
            }
        }
        return null;
    }
    
    /**
     * The raw end date string, used as the default period end for every built context.
     */
    public String getEndDate() {
        ZalrotroStringElement gse = (ZalrotroStringElement)getChild("SBREndDate");
        if (gse != null) {
            return gse.getZalrotroElementValue();
        }
        return null;
    }
    
    /**
     * Parses the end date in the same way as the start date. Unparseable or empty text gives null.
     */
    public LocalDate getEndDateAsDate() {
        String date = getChildValue("SBREndDate");
        if (date != null && !date.isEmpty()) {
            try {
                return LocalDate.parse(date, DateTimeFormatter.ISO_LOCAL_DATE);
            } catch (Exception e) {
                // not an ISO date, treated as no date
            }
        }
        return null;
    }
    
    /**
     * Returns null when no period sequence child exists, and otherwise the stored text.
     */
    public String getReportStatementPeriodSequenceNumber() {
        return getChildValue("Report.Statement.PeriodSequence.Number");
    }
    
    /**
     * Returns null until a number is set or loaded. The superclass loaders always leave a
     * non-empty value, through assignUUIDToActivityStatementNumber.
     */
    public String getActivityStatementNumber() {
        ZalrotroStringElement gse = (ZalrotroStringElement)getChild("ActivityStatementNumber");
        if (gse != null) {
            return gse.getZalrotroElementValue();
        }
        return null;
    }
    
    /**
     * Returns the child's JavaFX property so a view can bind to the number and see later changes.
     * It is null when no child exists.
     */
    public SimpleStringProperty getActivityStatementNumberProperty() {
        ZalrotroStringElement gse = (ZalrotroStringElement)getChild("ActivityStatementNumber");
        if (gse != null) {
            return gse.getZalrotroElementProperty();
        }
        return null;
    }
    
    /**
     * Does nothing if no child can be got or added, unlike the submission setters above, which
     * throw.
     */
    public void setActivityStatementNumber(String activityStatementNumber) throws Exception {
        ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("ActivityStatementNumber");
        if (gse != null) {
        gse.setZalrotroElementValue(activityStatementNumber);
        }    
    }
    
    /**
     * Returns null when no original number has been stored.
     */
    public String getOriginalActivityStatementNumber() {
        ZalrotroStringElement gse = (ZalrotroStringElement)getChild("originalActivityStatementNumber");
        if (gse != null) {
            return gse.getZalrotroElementValue();
        }
        return null;
    }
    
    /**
     * Stores the original statement number, or does nothing when no child is available.
     */
    public void setOriginalActivityStatementNumber(String originalActivityStatementNumber) throws Exception {
        ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("originalActivityStatementNumber");
        if (gse != null) {
            gse.setZalrotroElementValue(originalActivityStatementNumber);
        }
    }
    
    /**
     * Returns null when no status has been stored.
     */
    public String getSBRDocumentStatus() {
        ZalrotroStringElement gse = (ZalrotroStringElement)getChild("SBRDocumentStatus");
        if (gse != null) {
            return gse.getZalrotroElementValue();
        }
        return null;
    }
    
    /**
     * Any text is accepted. This class defines no fixed set of status values.
     */
    public void setSBRDocumentStatus(String status) throws Exception {
        ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("SBRDocumentStatus");
        if (gse != null) {
            gse.setZalrotroElementValue(status);
        }
    }
    
    /**
     * Returns null until setSBRDocumentDateTime or a load has stored a value.
     */
    public String getSBRDocumentDateTime() {
        ZalrotroStringElement gse = (ZalrotroStringElement)getChild("SBRDocumentDateTime");
        if (gse != null) {
            return gse.getZalrotroElementValue();
        }
        return null;
    }
    
    /**
     * Replaces any earlier value with a fresh timestamp from generateTimestamp. The caller
     * supplies no time.
     */
    public void setSBRDocumentDateTime() throws Exception {
        ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("SBRDocumentDateTime");
        if (gse != null) {
            String timestamp = generateTimestamp();
            gse.setZalrotroElementValue(timestamp);
        }
    }
    
    /**
     * Stores the receipt time exactly as given, with no parsing.
     */
    public void setLodgmentReceiptDatetime(String timestamp) throws Exception {
        ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("Lodgment.Receipt.Datetime");
        if (gse != null) {
            gse.setZalrotroElementValue(timestamp);
        }
    }
    
    // Need to assign UUID to Activity Statement Number when no AS number provided
    
    private void assignUUIDToActivityStatementNumber() throws Exception {
        // Leaves a non-empty number untouched. A null or empty number gets a random UUID string,
        // written into the existing first child or added as a new child.
        String activityStatementNumber = getActivityStatementNumber();
        if (activityStatementNumber == null || activityStatementNumber.isEmpty()) {
            ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("ActivityStatementNumber");
            // A random version-4 UUID makes a clash with another statement's number vanishingly
            // unlikely, without any shared counter.
            UUID uuid = UUID.randomUUID();
            String uuidString = uuid.toString();
            if (zalrotroElementChildList != null && zalrotroElementChildList.getChildCount() > 0) {
                ZalrotroStringElement gse = (ZalrotroStringElement)zalrotroElementChildList.getChild(0);
                gse.setZalrotroElementValue(uuidString);
            } else {
                zalrotroElementChildList.addChild(uuidString);
            }
        }
    }
    
    // When doing load from top-level Zalrotro document need to make sure there is UUID assigned to ActivityStatementNumber
    @Override
    public void loadDocumentElement(Document doc, Element element) throws Exception {
        // The superclass load runs first, so a UUID is assigned only when the loaded document
        // lacked a number.
        super.loadDocumentElement(doc, element);
        assignUUIDToActivityStatementNumber();
    }

    @Override
    public void loadDocumentElementOverwrite(Document doc, Element element) throws Exception {
        // The overwrite load follows the same order: load, then fill in a missing number.
        super.loadDocumentElementOverwrite(doc, element);
        assignUUIDToActivityStatementNumber();
    }


    // clearing event messages on this element
    
    public void removeEventMessages() {
        // Empties both event-item lists but keeps them registered, so later adds and loads go
        // through the same keys.
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("ASOverallEventItems");
        if (zalrotroElementChildList != null) {
            zalrotroElementChildList.clearChildren();
        }
        zalrotroElementChildList = childrenAndMeta.get("ASBusinessEventItems");
        if (zalrotroElementChildList != null) {
            zalrotroElementChildList.clearChildren();
        }
    }
    
    // Adds a business event message, creating the business event items element if needed
    
    public void addASBusinessEventItem(String severityCode, String errorCode, String shortDescription, String detailedDescription) throws Exception {
        // Reuses the first items element when one exists, so all business events collect under one
        // container. An empty list gets a new container through addChild.
        ZalrotroElementChildList gecl = getZalrotroElementChildList("ASBusinessEventItems");
        ASBusinessEventItems items = null;
        if (gecl.getChildCount() == 0) {
            items = (ASBusinessEventItems)gecl.addChild();
        } else {
            items = (ASBusinessEventItems)gecl.getChild(0);
        }
        // addChild or the cast can leave items null, and the method throws instead of dropping the
        // event.
        if (items == null) {
            throw new Exception("Error, unable to add AS BusinessEventItems");
                    
        }
        items.addEventItem(severityCode, errorCode, shortDescription, detailedDescription);
    }
    
    /**
     * Returns null when no alias is stored.
     */
    public String getASCertAlias() {
        return getChildValue("ASCertAlias");
    }
    
    /**
     * Returns without error when no child can be got or added, so the alias is then not stored.
     */
    public void setASCertAlias(String value) throws Exception {
        ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement)getOrAddChild("ASCertAlias");
        if (zalrotroStringElement == null) {
            return;
        }
        zalrotroStringElement.setZalrotroElementValue(value);
    }
    
    /**
     * Returns null until generateASMessageIdentifier has run or a load has supplied the
     * identifier.
     */
    public String getASMessageIdentifier() {
        ZalrotroStringElement gse = (ZalrotroStringElement)getChild("asMessageIdentifier");
        if (gse == null) {
            return null;
        }
        return gse.getZalrotroElementValue();
    }
    
    /**
     * Each call overwrites any existing identifier with a new value from
     * generateMessageIdentifier, writing into the first child or adding one.
     */
    public void generateASMessageIdentifier() throws Exception {
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("asMessageIdentifier");
        String uuidString = generateMessageIdentifier();
        if (zalrotroElementChildList != null && zalrotroElementChildList.getChildCount() > 0) {
            ZalrotroStringElement gse = (ZalrotroStringElement)zalrotroElementChildList.getChild(0);
            gse.setZalrotroElementValue(uuidString);
        } else {
            zalrotroElementChildList.addChild(uuidString);
        }
    }
    
    /**
     * A null value with no declaration is a no-op. A non-null value with no declaration throws,
     * because nothing exists to hold it.
     */
    public void setRpDeclarationStatementTypeCode(String value) throws Exception {
        
        Declaration d = getDeclaration();
        if (d == null) {
            if (value == null) return;
            throw new Exception("Error, cannot set declaration type code as there is no declaration element.");
        }
        d.setDeclarationStatementTypeCode(value);
    }
    
    /**
     * Follows the same rule for the intermediary: a null value with no intermediary is ignored,
     * and a non-null value throws.
     */
    public void setIntDeclarationStatementTypeCode(String value) throws Exception {
        
        ASIntermediary asi = getASIntermediary();
        if (asi == null) {
            if (value == null) return;
            throw new Exception("Error, cannot set intermediary declaration type code as there is no intermediary element.");
        }
        asi.setDeclarationStatementTypeCode(value);
    }
    
    public void loadFasV2ActivityStatement(Document doc, Element element) throws Exception {
    // Must be an SBRDocumentAS element
    if ((element.getNamespaceURI() != null) && (element.getNamespaceURI().equals("http://www.socialaccounts.com/gl/soc/2011-03-31")) && (element.getLocalName() != null) && (element.getLocalName().equals("SBRDocumentAS"))) 
    {
        // Only an SBRDocumentAS element in the namespace tested above is read; anything else is
        // ignored without error. Children are matched by local name alone, and unmatched children
        // are skipped, unlike loadSBRDocumentElement, which throws.
        NodeList nodeList = element.getChildNodes();
        for (int i = 0; i < nodeList.getLength(); i++) 
        {
            Node node = nodeList.item(i);
            if ((node.getNodeType() == Node.ELEMENT_NODE) )
            {                                                      
                Element el = (Element) node;
                // Scalar children are copied as text into the matching child list.
                // SBRDocumentASNumber goes to ActivityStatementNumber.
                if (el.getLocalName().equals("SBRDocumentASNumber"))
                {
                    ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("ActivityStatementNumber");
                    gse.setZalrotroElementValue(el.getTextContent());
                }
                else if (el.getLocalName().equals("SBRStartDate"))
                {
                    ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("SBRStartDate");
                    gse.setZalrotroElementValue(el.getTextContent());
                }
                else if (el.getLocalName().equals("SBREndDate"))
                {
                    ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("SBREndDate");
                    gse.setZalrotroElementValue(el.getTextContent());
                }
                else if (el.getLocalName().equals("SBRDocumentDateTime"))
                {
                    ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("SBRDocumentDateTime");
                    gse.setZalrotroElementValue(el.getTextContent());
                } 
                else if (el.getLocalName().equals("SBRDocumentStatus"))
                {
                    ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("SBRDocumentStatus");
                    gse.setZalrotroElementValue(el.getTextContent());
                } 
                else if (el.getLocalName().equals("Identifiers.AustralianBusinessNumber.Identifier"))
                {
                    ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("Identifiers.AustralianBusinessNumber.Identifier");
                    gse.setZalrotroElementValue(el.getTextContent());
                } 
                else if (el.getLocalName().equals("OrganisationDetails.OrganisationBranch.Code"))
                {
                    ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("OrganisationDetails.OrganisationBranch.Code");
                    gse.setZalrotroElementValue(el.getTextContent());
                } 
                else if (el.getLocalName().equals("Identifiers.TaxFileNumber.Identifier"))
                {
                    ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("Identifiers.TaxFileNumber.Identifier");
                    gse.setZalrotroElementValue(el.getTextContent());
                } 
                else if (el.getLocalName().equals("ASOrganisationDetails"))
                {
                    // The element named ASOrganisationDetails in this layout fills the
                    // ASOrganisationNameDetails child, which then parses its own content.
                    OrganisationNameDetails name = (OrganisationNameDetails) getOrAddChild("ASOrganisationNameDetails");
                    name.loadFasV2ActivityStatement(doc, el);
                   }
                else if (el.getLocalName().equals("ASOrganisationAddressDetails"))
                {
                    AddressDetails addr = (AddressDetails) getOrAddChild("ASOrganisationAddressDetails");
                    addr.loadFasV2ActivityStatement(doc, el);
                }
                else if (el.getLocalName().equals("ASOrganisationContactTelephone"))
                {
                    ElectronicContactTelephone tel = (ElectronicContactTelephone) getOrAddChild("ASOrganisationContactTelephone");
                    tel.loadFasV2ActivityStatement(doc, el);
                }   
                else if (el.getLocalName().equals("ASOrganisationContactEmail"))
                {
                    ElectronicContactElectronicMail em = (ElectronicContactElectronicMail) getOrAddChild("ASOrganisationContactEmail");
                    em.loadFasV2ActivityStatement(doc, el);
                }     
                else if (el.getLocalName().equals("Report.CompletionHours.Number"))
                {
                    ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("Report.CompletionHours.Number");
                    // Completion hours and minutes are cast to ZalrotroStringElement here and
                    // stored as text.
                    gse.setZalrotroElementValue(el.getTextContent());
                } 
                else if (el.getLocalName().equals("Report.CompletionMinutes.Number"))
                {
                    ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("Report.CompletionMinutes.Number");
                    gse.setZalrotroElementValue(el.getTextContent());
                } 
                else if (el.getLocalName().equals("Lodgment.Receipt.Datetime"))
                {
                    ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("Lodgment.Receipt.Datetime");
                    gse.setZalrotroElementValue(el.getTextContent());
                } 
                else if (el.getLocalName().equals("BusinessDocument.GovernmentGeneratedIdentifier.Text"))
                {
                    ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("BusinessDocument.GovernmentGeneratedIdentifier.Text");
                    gse.setZalrotroElementValue(el.getTextContent());
                } 
                else if (el.getLocalName().equals("Report.Name.Text"))
                {
                    ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("Report.Name.Text");
                    gse.setZalrotroElementValue(el.getTextContent());
                } 
                else if (el.getLocalName().equals("Report.TypeVariation.Code"))
                {
                    ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("Report.TypeVariation.Code");
                    gse.setZalrotroElementValue(el.getTextContent());
                } 
                else if (el.getLocalName().equals("Lodgment.Due.Date"))
                {
                    ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("Lodgment.Due.Date");
                    gse.setZalrotroElementValue(el.getTextContent());
                } 
                else if (el.getLocalName().equals("PaymentRecord.Due.Date"))
                {
                    ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("PaymentRecord.Due.Date");
                    gse.setZalrotroElementValue(el.getTextContent());
                } 
                else if (el.getLocalName().equals("Report.Statement.Revision.Indicator"))
                {
                    ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("Report.Statement.Revision.Indicator");
                    {
                    String val = el.getTextContent();
                    // Only the exact text f maps to false; every other value becomes true,
                    // including empty text and a missing value. For example, t stores true and f
                    // stores false.
                    if (val != null && val.equals("f")) gse.setZalrotroElementValue("false");
                    else gse.setZalrotroElementValue("true");
                    }
                } 
                else if (el.getLocalName().equals("Report.Statement.PeriodSequence.Number"))
                {
                    ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("Report.Statement.PeriodSequence.Number");
                    gse.setZalrotroElementValue(el.getTextContent());
                } 
                else if (el.getLocalName().equals("Report.ProcessStatus.Code"))
                {
                    ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("Report.ProcessStatus.Code");
                    gse.setZalrotroElementValue(el.getTextContent());
                } 
                else if (el.getLocalName().equals("AccountingPolicies.CashAccountingMethodUsed.Indicator"))
                {
                    ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("AccountingPolicies.CashAccountingMethodUsed.Indicator");
                    gse.setZalrotroElementValue(el.getTextContent());
                } 
                else if (el.getLocalName().equals("Report.Statement.Summary.Payable.Amount"))
                {
                    ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("Report.Statement.Summary.Payable.Amount");
                    gse.setZalrotroElementValue(el.getTextContent());
                } 
                else if (el.getLocalName().equals("Report.Statement.Summary.Refundable.Amount"))
                {
                    ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("Report.Statement.Summary.Refundable.Amount");
                    gse.setZalrotroElementValue(el.getTextContent());
                }
                else if (el.getLocalName().equals("Report.Statement.Summary.Net.Amount"))
                {
                    ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("Report.Statement.Summary.Net.Amount");
                    gse.setZalrotroElementValue(el.getTextContent());
                }
                else if (el.getLocalName().equals("GSTObligation"))
                {
                    // GST is the only obligation this layout loads. FBT, PAYGI and PAYGW elements
                    // fall through unmatched and are skipped.
                    GSTObligation gst = (GSTObligation) getOrAddChild("GSTObligation");
                    gst.loadFasV2ActivityStatement(doc, el);
                }
                else if (el.getLocalName().equals("SBRMessageTypeText"))
                {
                    ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("SBRMessageTypeText");
                    gse.setZalrotroElementValue(el.getTextContent());
                }
                else if (el.getLocalName().equals("SBRMessageTimestamp"))
                {
                    ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("SBRMessageTimestamp");
                    gse.setZalrotroElementValue(el.getTextContent());
                }
                else if (el.getLocalName().equals("IdentificationDetails.IdentifierDesignation.Text"))
                {
                    ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("IdentificationDetails.IdentifierDesignation.Text");
                    gse.setZalrotroElementValue(el.getTextContent());
                }
                else if (el.getLocalName().equals("IdentificationDetails.IdentifierName.Text"))
                {
                    ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("IdentificationDetails.IdentifierName.Text");
                    gse.setZalrotroElementValue(el.getTextContent());
                }
                
            }
        }
    }
    } 
    
    /**
     * Empties every registered child list except ActivityStatementNumber, so the statement keeps
     * its identity while all other stored data is dropped. The lists themselves stay registered
     * for later setters.
     */
    public void removeMasterFileInformation() {
        Iterator<String> iterator = childrenAndMeta.keySet().iterator();
        String key;
        while (iterator.hasNext()) {
            key = iterator.next();
            if (!key.equals("ActivityStatementNumber")) {
                // The key comes from the map's own key set, so get returns a list for it. The list
                // is cleared in place and not removed.
                childrenAndMeta.get(key).clearChildren();
            }
        }
    }
}
