/*
 * Models one payee record of a TPAR report as a tree of FXML-built elements and turns it into a
 * namespaced XML DOM. The constructor loads counterpartyTPAR.fxml onto this object. It then
 * indexes the resulting child lists by name in childrenAndMeta, which the name-keyed lookups in
 * getOrAddTPAR, assignUUIDToCounterpartyTPARNumber and setTPAR rely on. Payee values are held
 * either as direct leaf children or inside the PayeePersonNameDetails, PayeeAddressDetails and
 * PayeeElectronicContact branches, which the setters create on first use. Payer and report values
 * are read through a TPAR child. buildDocument wraps the whole tree in a fixed four-level frame
 * and lets the inherited appendToElement fill it.
 */
package au.com.zalrotro.trn;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.UUID;

import javafx.fxml.FXMLLoader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class CounterpartyTPAR  extends ZalrotroFXMLBranchElement {

    
    /**
     * The factory is namespace-aware, and its builder is created once per instance and kept so
     * that buildDocument can make a fresh empty Document on each call.
     */
    protected DocumentBuilderFactory docFactory;
    protected DocumentBuilder docBuilder;

    
    /**
     * The identity fields are set before the FXML load. The name-to-list index is built only after
     * load, because the loop reads this.children as it stands once load has run.
     */
    public CounterpartyTPAR() throws Exception {

        this.name = "counterpartyTPAR";
        this.namespace = "http://www.zalrotro.com.au/";

        this.sbrNamespace = "http://www.xbrl.org/2003/instance";
        this.sbrName = null;
        this.sbrContext = null;
        
        this.docFactory = DocumentBuilderFactory.newInstance();
        this.docFactory.setNamespaceAware(true);
        this.docBuilder = docFactory.newDocumentBuilder();
        
        // setRoot(this) and setController(this) make this object both the FXML root and its
        // controller, so the file's elements and injected fields attach here. Any failure from
        // getResource or load, such as a missing resource, is thrown out of the constructor.
        FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("counterpartyTPAR.fxml"));
        fxmlLoader.setRoot(this);
        fxmlLoader.setController(this);
        fxmlLoader.load();

        // Each child list is stored under its getName() value, so later code can find a list by
        // element name, such as "TPAR" or "counterpartyTPARNumber".
        for (ZalrotroElementChildList gecl : this.children) {
            this.childrenAndMeta.put(gecl.getName(), gecl);
        }
        
    }
    
    
    //-------------------------------------------------------------------------
    // METHODS
    //-------------------------------------------------------------------------
    
    
    public TPAR getOrAddTPAR() throws Exception {
        // Returns the existing TPAR child when getChild finds one. Otherwise it creates one
        // through the "TPAR" child list indexed in the constructor, so callers never receive null
        // from a successful call.
        TPAR result = (TPAR)this.getChild("TPAR");
        if (result == null)
            result = (TPAR)this.childrenAndMeta.get("TPAR").addChild();
        return result;
    }
    
    
    public String getCounterpartyTPARNumber()
    {
        return this.getChildValue("counterpartyTPARNumber");
    }

    public void setCounterpartyTPARNumber(String value) throws Exception {
        // The cast requires the counterpartyTPARNumber child to be a ZalrotroStringElement. If
        // getOrAddChild yields null, the value is left unset and no error is raised.
        ZalrotroStringElement gse = (ZalrotroStringElement)this.getOrAddChild("counterpartyTPARNumber");
        if (gse != null) {
            gse.setZalrotroElementValue(value);
        }
    }
    
    
    public String getOriginalCounterpartyTPARNumber()
    {
        return this.getChildValue("originalCounterpartyTPARNumber");
    }
    
    
    public TPAR getTPAR()
    {
        return (TPAR)this.getChild("TPAR");
    }
    
    
    public String getTPARNumber()
    {
        // These TPAR-backed getters return null when there is no TPAR child. A caller therefore
        // cannot tell a missing TPAR from a TPAR whose own field is null.
        TPAR tpar = getTPAR();
        if (tpar == null)
            return null;
        return tpar.getTPARNumber();
    }
    

    public void setTPARNumber(String value) throws Exception {
        // Uses getOrAddChild rather than getOrAddTPAR, so a TPAR is created here when absent and
        // the number is then written into it.
        TPAR tpar = (TPAR)this.getOrAddChild("TPAR"); 
        tpar.setTPARNumber(value);
    }
    
    
    public String getTPARStatus() {
        TPAR tpar = getTPAR();
        if (tpar == null)
            return null;
        return tpar.getTPARStatus();
    }
    
    
    public String getTPARDateTime() {
        TPAR tpar = getTPAR();
        if (tpar == null)
            return null;
        return tpar.getTPARDateTime();
    }
    
    
    public String getTPARStartDate() {
        TPAR tpar = getTPAR();
        if (tpar == null)
            return null;
        return tpar.getTPARStartDate();
    }

    public String getTPAREndDate() {
        TPAR tpar = getTPAR();
        if (tpar == null)
            return null;
        return tpar.getTPAREndDate();
    }

    
    /**
     * The payer ABN, branch code and financial year all come from the TPAR child, whereas the
     * payee fields further down are held on this element itself.
     */
    public String getPayerIdentifiersAustralianBusinessNumberIdentifier()
    {
        TPAR tpar = getTPAR();
        if (tpar == null)
            return null;
        return tpar.getIdentifiersAustralianBusinessNumberIdentifier();
    }


    public String getPayerOrganisationDetailsOrganisationBranchCode()
    {
        TPAR tpar = getTPAR();
        if (tpar == null)
            return null;
        return tpar.getOrganisationDetailsOrganisationBranchCode();
    }


    public String getReportTargetFinancialYear()
    {
        TPAR tpar = getTPAR();
        if (tpar == null)
            return null;
        return tpar.getReportTargetFinancialYear();
    }


    /**
     * Fills counterpartyTPARNumber only when it is null or empty, so calling this again keeps the
     * first value instead of issuing a new one.
     */
    public void assignUUIDToCounterpartyTPARNumber() throws Exception {
        String ctparNumber = this.getCounterpartyTPARNumber();
        if (ctparNumber == null || ctparNumber.isEmpty()) {
            ZalrotroElementChildList zalrotroElementChildList = this.childrenAndMeta.get("counterpartyTPARNumber");
            // randomUUID gives a random version 4 UUID. Its toString form is 36 characters:
            // lowercase hex digits in 8-4-4-4-12 groups joined by hyphens.
            UUID uuid = UUID.randomUUID();
            String uuidString = uuid.toString();
            // When the list already holds a child, the first one is overwritten in place rather
            // than a second number being added. Otherwise a new child is created carrying the UUID
            // string.
            if ((zalrotroElementChildList != null) &&(zalrotroElementChildList.getChildCount() > 0)) {
                ZalrotroStringElement gse = (ZalrotroStringElement)zalrotroElementChildList.getChild(0);
                gse.setZalrotroElementValue(uuidString);
            } else {
                zalrotroElementChildList.addChild(uuidString);
            }
        }
    }
    
    
    public void setOriginalCounterpartyTPARNumber(String value) throws Exception {
        this.setChildValue("originalCounterpartyTPARNumber", value);
    }
    
    
    public void setPayeeIdentifiersAustralianBusinessNumberIdentifier(String value) throws Exception {
        // The dotted key must match the child's element name exactly, and the paired getter uses
        // the same string to read the value back.
        this.setChildValue("Payee.Identifiers.AustralianBusinessNumber.Identifier", value);
    }
    
    
    public String getPayeeIdentifiersAustralianBusinessNumberIdentifier() {
        return this.getChildValue("Payee.Identifiers.AustralianBusinessNumber.Identifier");
    }
    
    
    public void setFamilyNameT(String value) throws Exception {
        // Each name setter fetches or creates the PayeePersonNameDetails branch, so the first call
        // creates it and later calls write into it. The cast requires that branch to be a
        // TFND0004PersonNameDetailsCurrent.
        TFND0004PersonNameDetailsCurrent payeePersonNameDetails = (TFND0004PersonNameDetailsCurrent)this.getOrAddChild("PayeePersonNameDetails");
        payeePersonNameDetails.setFamilyNameT(value);
    }
    

    public void setGivenNameT(String value) throws Exception {
        TFND0004PersonNameDetailsCurrent payeePersonNameDetails = (TFND0004PersonNameDetailsCurrent)this.getOrAddChild("PayeePersonNameDetails");
        payeePersonNameDetails.setGivenNameT(value);
    }
    
    
    public void setOtherGivenNameT(String value) throws Exception {
        TFND0004PersonNameDetailsCurrent payeePersonNameDetails = (TFND0004PersonNameDetailsCurrent)this.getOrAddChild("PayeePersonNameDetails");
        payeePersonNameDetails.setOtherGivenNameT(value);
    }
    
    
    public String getFamilyNameT() {
        // The name getters use getChild rather than getOrAddChild, so reading a name never adds a
        // branch, and they return null when the branch is absent.
        TFND0004PersonNameDetailsCurrent payeePersonNameDetails = (TFND0004PersonNameDetailsCurrent)this.getChild("PayeePersonNameDetails");
        if (payeePersonNameDetails == null)
            return null;
        return payeePersonNameDetails.getFamilyNameT();
    }
    
    
    public String getGivenNameT() {
        TFND0004PersonNameDetailsCurrent payeePersonNameDetails = (TFND0004PersonNameDetailsCurrent)this.getChild("PayeePersonNameDetails");
        if (payeePersonNameDetails == null)
            return null;
        return payeePersonNameDetails.getGivenNameT();
    }
    
    
    public String getOtherGivenNameT() {
        TFND0004PersonNameDetailsCurrent payeePersonNameDetails = (TFND0004PersonNameDetailsCurrent)this.getChild("PayeePersonNameDetails");
        if (payeePersonNameDetails == null)
            return null;
        return payeePersonNameDetails.getOtherGivenNameT();
    }
    
    
    public TFND0004PersonNameDetailsCurrent getPayeePersonNameDetails() {
        return (TFND0004PersonNameDetailsCurrent)this.getChild("PayeePersonNameDetails");
    }
    
    
    public void setPayeeLegalOrganisationName(String value) throws Exception {
        this.setChildValue("PayeeLegalOrganisationName", value);
    }
    
    
    public String getPayeeLegalOrganisationName() {
        return this.getChildValue("PayeeLegalOrganisationName");
    }
    
    
    public void setPayeeTradingOrganisationName(String value) throws Exception {
        this.setChildValue("PayeeTradingOrganisationName", value);
    }
    
    
    public String getPayeeTradingOrganisationName() {
        return this.getChildValue("PayeeTradingOrganisationName");
    }
    
    
    public String getPayeeIndividualName() {
        TFND0004PersonNameDetailsCurrent pn = (TFND0004PersonNameDetailsCurrent)this.getChild("PayeePersonNameDetails");
        if (pn == null)
            return null;
        // Joins the given, other given and family names in that order with single spaces, skipping
        // any part that is null, empty or whitespace only. prefix stays empty until the first part
        // is written, so the result never starts with a space. Parts are appended untrimmed.
        // Example: given "Ann", other "  " and family "Lee" gives "Ann Lee".
        StringBuilder sb = new StringBuilder();
        String prefix = "";
        String tmp;
        boolean hasname = false;
        tmp = pn.getGivenNameT();
        if (   (tmp != null) 
            && (! tmp.isEmpty()) 
            && ( ! tmp.trim().isEmpty())) { hasname = true; sb.append(tmp); prefix = " "; }
        tmp = pn.getOtherGivenNameT();
        if (   (tmp != null) 
            && (! tmp.isEmpty()) 
            && ( ! tmp.trim().isEmpty())) { hasname = true; sb.append(prefix); sb.append(tmp); prefix = " "; }
        tmp = pn.getFamilyNameT();
        if (   (tmp != null) 
            && (! tmp.isEmpty()) 
            && ( ! tmp.trim().isEmpty())) { hasname = true; sb.append(prefix); sb.append(tmp); prefix = " "; }
        // hasname separates a result with no usable parts, which returns null, from a real name;
        // without it an empty string would be returned.
        if (hasname)
            return sb.toString();
        return null;
    }
    
    
    public String getAnyPayeeName() {
        // Order of preference is legal name, then trading name, then the assembled individual
        // name. Only isEmpty is tested, so a legal name of just spaces is still returned. Example:
        // an empty legal name and a trading name "Shop" returns "Shop" even when person details
        // exist.
        String ln = this.getPayeeLegalOrganisationName();
        if (ln != null && ! ln.isEmpty())
            return ln;
        String tn = this.getPayeeTradingOrganisationName();
        if (tn != null && ! tn.isEmpty())
            return tn;
        String in = this.getPayeeIndividualName();
        if (in != null && ! in.isEmpty())
            return in;
        return null;
    }
    
    
    public void setAddressLine1T(String value) throws Exception {
        // Each address setter fetches or creates PayeeAddressDetails, so setting any single field
        // creates the branch. The cast requires that branch to be an Address.
        Address payeeAddressDetails = (Address)this.getOrAddChild("PayeeAddressDetails");
        payeeAddressDetails.setAddressLine1(value);
    }

    
    public void setAddressLine2T(String value) throws Exception {
        Address payeeAddressDetails = (Address)this.getOrAddChild("PayeeAddressDetails");
        payeeAddressDetails.setAddressLine2(value);
    }
    
    
    public void setAddressLocalityNameT(String value) throws Exception {
        Address payeeAddressDetails = (Address)this.getOrAddChild("PayeeAddressDetails");
        payeeAddressDetails.setAddressLocality(value);
    }
    
    
    public void setAddressPostcodeT(String value) throws Exception {
        Address payeeAddressDetails = (Address)this.getOrAddChild("PayeeAddressDetails");
        payeeAddressDetails.setAddressPostcode(value);
    }
    
    
    public void setAddressStateOrTerritoryC(String value) throws Exception {
        Address payeeAddressDetails = (Address)this.getOrAddChild("PayeeAddressDetails");
        payeeAddressDetails.setAddressState(value);
    }
    
    
    public void setAddressCountryC(String value) throws Exception {
        Address payeeAddressDetails = (Address)this.getOrAddChild("PayeeAddressDetails");
        payeeAddressDetails.setAddressCountry(value);
    }


    public Address getAddressDetails() {
        return (Address)this.getChild("PayeeAddressDetails");
    }
    
    
    public void setPayeeElectronicContactContactName(String value) throws Exception {
        // The contact setters work the same way: the first one called creates
        // PayeeElectronicContact, and the cast requires it to be a TPARElectronicContact.
        TPARElectronicContact payeeElectronicContact = (TPARElectronicContact)this.getOrAddChild("PayeeElectronicContact");
        payeeElectronicContact.setContactName(value);
    }
    
    
    public void setPayeeElectronicContactTelephoneAreaC(String value) throws Exception {
        TPARElectronicContact payeeElectronicContact = (TPARElectronicContact)this.getOrAddChild("PayeeElectronicContact");
        payeeElectronicContact.setTelephoneAreaC(value);
    }
    

    public void setPayeeElectronicContactTelephoneMinimalN(String value) throws Exception {
        TPARElectronicContact payeeElectronicContact = (TPARElectronicContact)this.getOrAddChild("PayeeElectronicContact");
        payeeElectronicContact.setTelephoneMinimalN(value);
    }
    
    
    public void setPayeeElectronicContactElectronicMailAddressT(String value) throws Exception {
        TPARElectronicContact payeeElectronicContact = (TPARElectronicContact)this.getOrAddChild("PayeeElectronicContact");
        payeeElectronicContact.setElectronicMailAddressT(value);
    }

    
    public void setPayeeElectronicContactFacsimileAreaCode(String value) throws Exception {
        TPARElectronicContact payeeElectronicContact = (TPARElectronicContact)this.getOrAddChild("PayeeElectronicContact");
        payeeElectronicContact.setFacsimileAreaCode(value);
    }
    
    
    public void setPayeeElectronicContactFacsimileMinimalNumber(String value) throws Exception {
        TPARElectronicContact payeeElectronicContact = (TPARElectronicContact)this.getOrAddChild("PayeeElectronicContact");
        payeeElectronicContact.setFacsimileMinimalNumber(value);
    }
    
    
    public TPARElectronicContact getPayeeElectronicContact() throws Exception {
        return(TPARElectronicContact) this.getChild("PayeeElectronicContact");
    }
    
    
    public void setPayeeFinancialInstitutionAccountBankStateBranchNumber(String value) throws Exception {
        this.setChildValue("Payee.FinancialInstitutionAccount.BankStateBranch.Number", value);
    }
    

    public String getPayeeFinancialInstitutionAccountBankStateBranchNumber() {
        return this.getChildValue("Payee.FinancialInstitutionAccount.BankStateBranch.Number");
    }
    
    
    public void setPayeeFinancialInstitutionAccountNumber(String value) throws Exception {
        this.setChildValue("Payee.FinancialInstitutionAccount.Number", value);
    }
    
    
    public String getPayeeFinancialInstitutionAccountNumber() {
        return this.getChildValue("Payee.FinancialInstitutionAccount.Number");
    }
    
    
    public void setPayeeIncomeBusinessPaymentGrossAmount(String value) throws Exception {
        // Amounts are passed in and returned as strings; this class does no numeric parsing of
        // them.
        this.setChildValue("Payee.Income.BusinessPaymentGross.Amount", value); 
    }
    
    
    public String getPayeeIncomeBusinessPaymentGrossAmount() {
        return this.getChildValue("Payee.Income.BusinessPaymentGross.Amount"); 
    }
    
    
    public void setPayeeIncomeTaxPayAsYouGoWithholdingTaxWithheldAmount(String value) throws Exception {
        this.setChildValue("Payee.IncomeTax.PayAsYouGoWithholding.TaxWithheld.Amount", value);
    }
    
    
    public String getPayeeIncomeTaxPayAsYouGoWithholdingTaxWithheldAmount() {
        return this.getChildValue("Payee.IncomeTax.PayAsYouGoWithholding.TaxWithheld.Amount");
    }

    
    public void setPayeeGoodsAndServicesTaxLiabilityAmount(String value) throws Exception {
        this.setChildValue("Payee.GoodsAndServicesTax.Liability.Amount", value);
    }
    
    
    public String getPayeeGoodsAndServicesTaxLiabilityAmount() {
        return this.getChildValue("Payee.GoodsAndServicesTax.Liability.Amount");
    }

    
    public void setPayeePaymentType(String value) throws Exception {
        this.setChildValue("PayeePaymentType", value);
    }
    
    
    public String getPayeePaymentType() {
        return this.getChildValue("PayeePaymentType");
    }
    
    
    public void setPayeeDateOfGrantPayment(String value) throws Exception {
        this.setChildValue("PayeeDateOfGrantPayment", value);
    }

    
    public String getPayeeDateOfGrantPayment() {
        return this.getChildValue("PayeeDateOfGrantPayment");
    }
    
    
    public LocalDate getPayeeDateOfGrantPaymentAsDate() {
        // Only null is screened. An empty or non-ISO string reaches LocalDate.parse, which throws
        // DateTimeParseException. ISO_DATE accepts yyyy-MM-dd with an optional offset such as
        // +10:00, and the offset is dropped from the LocalDate.
        String adatestr = this.getPayeeDateOfGrantPayment();
        if (adatestr == null)
            return null;
        return LocalDate.parse(adatestr, DateTimeFormatter.ISO_DATE);
    }
    

    public void setPayeeNameOfGrantProgram(String value) throws Exception {
        this.setChildValue("PayeeNameOfGrantProgram", value);
    }
    
    
    public String getPayeeNameOfGrantProgram() {
        return this.getChildValue("PayeeNameOfGrantProgram");
    }
    
    
    public void setPayeeStatementByASupplier(String value) throws Exception {
        this.setChildValue("PayeeStatementByASupplier", value);
    }
    
    
    public String getPayeeStatementByASupplier() {
        return this.getChildValue("PayeeStatementByASupplier");
    }
    
    
    public void setPayeeReportAmendmentIndicator(String value) throws Exception {
        this.setChildValue("Payee.Report.Amendment.Indicator", value);
    }

    
    public String getPayeeReportAmendmentIndicator() {
        return this.getChildValue("Payee.Report.Amendment.Indicator");
    }
    
    
    public void setTPAR(TPAR tpar) throws Exception {
        // Clears any existing TPAR children before adding, so setTPAR replaces the earlier TPAR
        // instead of leaving it alongside the new one where getTPAR could still return it.
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("TPAR");
        if (gecl.getChildCount() > 0) {
            gecl.clearChildren();
        }
        gecl.addChild(tpar);
    }
    
    
    public void setErrorMessage(String value) throws Exception {
        this.setChildValue("errorMessage", value);
    }
    

    public String getErrorMessage() {
        return this.getChildValue("errorMessage");
    }
    
    
    //-------------------------------------------------------------------------
    // BUILD STARTUP DOCUMENT SKELETON
    //-------------------------------------------------------------------------
    
    
    @Override
    public Document buildDocument() throws Exception
    {

        // Each call starts from a new empty Document, so repeated builds do not pile up elements
        // from earlier calls.
        Document document = this.docBuilder.newDocument();
        
        // build the base structure of the document first, including attaching 
        // the document to the framework element for this branch
        
        Element xbrlEl = document.createElementNS("http://www.zalrotro.com.au/",  "gx:zalrotro");   // not the official ns prefix
        // Declaring xmlns:gx on the root puts the prefix binding into the serialised output. The
        // nested frame elements use the same namespace and prefix, so they need no declaration of
        // their own.
        xbrlEl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:gx", "http://www.zalrotro.com.au/"); // set the prefix
        document.appendChild(xbrlEl);
        Element businessEl = document.createElementNS("http://www.zalrotro.com.au/", "gx:business");
        xbrlEl.appendChild(businessEl);
        Element transactionEl = document.createElementNS("http://www.zalrotro.com.au/", "gx:transaction");
        businessEl.appendChild(transactionEl);
        // The fixed zalrotro/business/transaction/transactionLine nesting is the frame that the
        // branch content is attached under.
        Element lineEl = document.createElementNS("http://www.zalrotro.com.au/", "gx:transactionLine");
        transactionEl.appendChild(lineEl);
        
        // scan all branch child elements and leaf elements recursively attaching
        // each to their bound framework element
        
        this.appendToElement(document, lineEl);
        return document;
    }

    
}
