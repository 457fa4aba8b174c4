package au.com.zalrotro.trn;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.UUID;

import javafx.beans.property.SimpleStringProperty;

import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Document;

/**
 * Transaction element whose child lists are looked up by name in childrenAndMeta. Most batch and
 * counterparty accessors return null instead of failing when the child they delegate to is absent.
 */
public class Transaction extends ZalrotroAbstractBranchElement {

    private DocumentBuilder docBuilder;

    private ZalrotroTrnXBRL provisionTrnXBRL;
  
    /**
     * Sums only the negative provision amounts of the transaction lines; positive and unparseable
     * values are ignored. Returns null when there are no lines or no negative amount, and 0 never
     * reaches the sign flip. Example: amounts -10.005 and -5 give -15.005, rounded to -15.01, and
     * returned as -15.01 for a sales_invoice but 15.01 for other types.
     */
    public Double getTotalProvisionCredits() {
        Double total = null;
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("transactionLine");
        if (zalrotroElementChildList != null) {
            if (zalrotroElementChildList.getChildCount() == 0) {
                return null;
            } else {
                for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
                    TransactionLine tl = (TransactionLine) zalrotroElementChildList.getChild(i);
                    ZalrotroStringElement amountGSE = tl.getProvisionAmount();
                    if (amountGSE != null) {
                        String amountString = amountGSE.getZalrotroElementValue();
                        try {
                            Double tmp = Double.valueOf(amountString);
                            // Only negative amounts count as credits here; a line of 20 adds
                            // nothing.
                            if (tmp != null && tmp < 0) {
                                if (total == null) {
                                    total = tmp;
                                } else {
                                    total = total + tmp;
                                }
                            }
                        } catch (Exception e) {
                        } // Unparseable amounts are skipped
                    }
                }
            }
            // Rounds to cents before the sign is chosen, so both signs carry the same two-decimal
            // value.
            if (total != null && total != 0) {
                // Round the return value
                total = Math.round(total * 100d) / 100d;

                String transactionType = getTransactionType();
                // These four types keep the sign as summed; every other type, including a null
                // type, gets it negated.
                if (transactionType != null && (transactionType.equals("sales_invoice") || transactionType.equals("sales_quote") || transactionType.equals("cash_received") || transactionType.equals("purchase_credit"))) {
                    return total;
                } else {
                    return -total;
                }
            }
        }
        return total;
    }

    /* Credit and debit quantities are inverses of each other. */
    public Double getCreditTotalQuantity() {
        Double quantity = getTotalQuantity();
        if (quantity == null || quantity.equals(0d)) {
            return quantity;
        }
        String transactionType = getTransactionType();
        if (transactionType != null && (transactionType.equals("sales_invoice") || transactionType.equals("sales_quote") || transactionType.equals("cash_received") || transactionType.equals("purchase_credit"))) {
            return quantity;
        } else {
            return -quantity;
        }
    }

    /**
     * Mirror of getCreditTotalQuantity: the four credit-side types are negated and all others are
     * kept, so credit plus debit is always zero for a non-null quantity.
     */
    public Double getDebitTotalQuantity() {
        Double quantity = getTotalQuantity();
        if (quantity == null || quantity.equals(0d)) {
            return quantity;
        }
        String transactionType = getTransactionType();
        if (transactionType != null && (transactionType.equals("sales_invoice") || transactionType.equals("sales_quote") || transactionType.equals("cash_received") || transactionType.equals("purchase_credit"))) {
            return -quantity;
        } else {
            return quantity;
        }
    }

    /**
     * Sums the quantity of every line, skipping unparseable values, and rounds to eight decimals.
     * Returns null when the line list is missing or empty or no quantity parsed. Example: 0.1 +
     * 0.2 sums to 0.30000000000000004 and returns 0.3.
     */
    public Double getTotalQuantity() {
        Double total = null;
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("transactionLine");
        if (zalrotroElementChildList != null) {
            if (zalrotroElementChildList.getChildCount() == 0) {
                return null;
            } else {
                for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
                    TransactionLine tl = (TransactionLine) zalrotroElementChildList.getChild(i);
                    ZalrotroStringElement quantityGSE = tl.getQuantity();
                    if (quantityGSE != null) {
                        String quantityString = quantityGSE.getZalrotroElementValue();
                        try {
                            // The first parsed quantity starts the total, so a transaction with
                            // only unparseable quantities stays null rather than 0.
                            if (total == null) {
                                total = Double.valueOf(quantityString);
                            } else {
                                total = total + Double.valueOf(quantityString);
                            }
                        } catch (Exception e) {
                        } // Unparseable quantities are skipped
                    }
                }
            }
            if (total == null) {
                return null;
            } else {
                return Math.round(total * 100000000d) / 100000000d;
            }
        }
        return null;
    }

    public Batch getBatch() {
        return (Batch) this.getChild("batch");
    }

    /**
     * Replaces any existing batch with a fresh one carrying a new UUID identifier, so a
     * transaction holds at most one batch. The batch child list must already exist.
     */
    public Batch generateNewBatch() throws Exception {
        Batch b = new Batch();
        b.assignUUIDToBatchIdentifier();

        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("batch");
        if (zalrotroElementChildList.getChildCount() > 0) {
            zalrotroElementChildList.clearChildren();
        }
        zalrotroElementChildList.addChild(b);
        return b;
    }

    public String getBatchIdentifier() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getBatchIdentifier();
    }

    /**
     * Keeps the single-batch rule by clearing any existing batch before adding the given one.
     */
    public void setBatch(Batch batch) throws Exception {
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("batch");
        if (zalrotroElementChildList.getChildCount() > 0) {
            zalrotroElementChildList.clearChildren();
        }
        zalrotroElementChildList.addChild(batch);

    }

    /**
     * A null identifier removes the batch; any other value is written into the existing batch or
     * into one created by getOrAddChild.
     */
    public void setBatchIdentifier(String batchIdentifier) throws Exception {
        if (batchIdentifier == null) {
            Batch existingBatch = getBatch();
            if (existingBatch != null) {
                ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("batch");
                zalrotroElementChildList.clearChildren();
            }
            return;
        }

        Batch b = (Batch) getOrAddChild("batch");
        if (b == null) {
            return;
        }
        b.setBatchIdentifier(batchIdentifier);
    }

    /**
     * Removes only the first batch, which is the only one the setters above ever leave in place;
     * no-op when there is none.
     */
    public void removeBatch() {
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("batch");
        if (zalrotroElementChildList != null) {
            if (zalrotroElementChildList.getChildCount() == 0) {
                return;
            }
            zalrotroElementChildList.removeChild(0);
        }
    }

    public String getBatchComment() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getBatchComment();
    }

    public String getBatchAuthorisedByContainer() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getBatchAuthorisedByContainer();
    }

    public String getBatchAuthorisedByOwner() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getBatchAuthorisedByOwner();
    }
  
    public String getBatchAuthorisedByViewer() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getBatchAuthorisedByViewer();
    }
  
    public String getBatchAuthorisedTime() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getBatchAuthorisedTime();
    }
  
    public String getBatchPeriodStart() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getBatchPeriodStart();
    }
    
    public LocalDate getBatchPeriodStartAsDate() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getBatchPeriodStartAsDate();
    }
  
    public String getBatchPeriodEnd() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getBatchPeriodEnd();
    }
    
    public LocalDate getBatchPeriodEndAsDate() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getBatchPeriodEndAsDate();
    }
  
    public String getBatchPaymentDate() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getBatchPaymentDate();
    }
    
    public LocalDate getBatchPaymentDateAsDate() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getBatchPaymentDateAsDate();
    }
  
    public String getBatchType() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getBatchType();
    }
  
    public String getBatchStatus() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getBatchStatus();
    }

    /**
     * Silently does nothing when there is no batch, unlike setBatchCertAlias, which throws.
     */
    public void setBatchStatus(String status) throws Exception {
        Batch b = getBatch();

        if (b == null) {
            return;
        }
        b.setBatchStatus(status);
    }

    public SimpleStringProperty getBatchIdentifierProperty() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getBatchIdentifierProperty();
    }
    
    public SimpleStringProperty getBatchCommentProperty() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getBatchCommentProperty();
    }
    
    public SimpleStringProperty getBatchAuthorisedByContainerProperty() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getBatchAuthorisedByContainerProperty();
    }
    
    public SimpleStringProperty getBatchAuthorisedByOwnerProperty() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getBatchAuthorisedByOwnerProperty();
    }
    
    public SimpleStringProperty getBatchAuthorisedByViewerProperty() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getBatchAuthorisedByViewerProperty();
    }
    
    public SimpleStringProperty getBatchAuthorisedTimeProperty() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getBatchAuthorisedTimeProperty();
    }
    
    public SimpleStringProperty getBatchPeriodStartProperty() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getBatchPeriodStartProperty();
    }
    
    public SimpleStringProperty getBatchPeriodEndProperty() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getBatchPeriodEndProperty();
    }
    
    public SimpleStringProperty getBatchPaymentDateProperty() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getBatchPaymentDateProperty();
    }
    
    public SimpleStringProperty getBatchStatusProperty() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getBatchStatusProperty();
    }
    
    public String getBatchCertAlias() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getCertAlias();
    }
    
    /**
     * Requires a batch to exist first; call generateNewBatch or setBatch beforehand.
     */
    public void setBatchCertAlias(String value) throws Exception {
        Batch b = getBatch();
        if (b == null) {
            throw new Exception("Error, no batch found. You need to create the batch first.");
        }
        b.setCertAlias(value);
    }

    /**
     * Payroll details come through the counterparty, so every counterparty payroll accessor below
     * returns null when either is missing.
     */
    public CounterpartyPayrollDetails getCounterpartyPayrollDetails() {
        Counterparty c = getCounterparty();
        if (c == null) {
            return null;
        }
        return c.getCounterpartyPayrollDetails();
    }

    public String getCounterpartyStartDate() {
        CounterpartyPayrollDetails cpd = getCounterpartyPayrollDetails();
        if (cpd == null) {
            return null;
        }
        return cpd.getCounterpartyStartDate();
    }
    
    public SimpleStringProperty getCounterpartyStartDateProperty() {
        CounterpartyPayrollDetails cpd = getCounterpartyPayrollDetails();
        if (cpd == null) {
            return null;
        }
        return cpd.getCounterpartyStartDateProperty();
    }
    
    public String getCounterpartyNormalRate() {
        CounterpartyPayrollDetails cpd = getCounterpartyPayrollDetails();
        if (cpd == null) {
            return null;
        }
        return cpd.getCounterpartyNormalRate();
    }
    
    public SimpleStringProperty getCounterpartyNormalRateProperty() {
        CounterpartyPayrollDetails cpd = getCounterpartyPayrollDetails();
        if (cpd == null) {
            return null;
        }
        return cpd.getCounterpartyNormalRateProperty();
    }
    
    public String getCounterpartyFirstFullRosterStartDate() {
        CounterpartyPayrollDetails cpd = getCounterpartyPayrollDetails();
        if (cpd == null) {
            return null;
        }
        return cpd.getCounterpartyFirstFullRosterStartDate();
    }
    
    public SimpleStringProperty getCounterpartyFirstFullRosterStartDateProperty() {
        CounterpartyPayrollDetails cpd = getCounterpartyPayrollDetails();
        if (cpd == null) {
            return null;
        }
        return cpd.getCounterpartyFirstFullRosterStartDateProperty();
    }
    
    public String getCounterpartyDaysInRoster() {
        CounterpartyPayrollDetails cpd = getCounterpartyPayrollDetails();
        if (cpd == null) {
            return null;
        }
        return cpd.getCounterpartyDaysInRoster();
    }
    
    public SimpleStringProperty getCounterpartyDaysInRosterProperty() {
        CounterpartyPayrollDetails cpd = getCounterpartyPayrollDetails();
        if (cpd == null) {
            return null;
        }
        return cpd.getCounterpartyDaysInRosterProperty();
    }

    public String getCounterpartyFirstPayDay() {
        CounterpartyPayrollDetails cpd = getCounterpartyPayrollDetails();
        if (cpd == null) {
            return null;
        }
        return cpd.getCounterpartyFirstPayDay();
    }
    
    public SimpleStringProperty getCounterpartyFirstPayDayProperty() {
        CounterpartyPayrollDetails cpd = getCounterpartyPayrollDetails();
        if (cpd == null) {
            return null;
        }
        return cpd.getCounterpartyFirstPayDayProperty();
    }
    
    public String getCounterpartyJobTitle() {
        CounterpartyPayrollDetails cpd = getCounterpartyPayrollDetails();
        if (cpd == null) {
            return null;
        }
        return cpd.getCounterpartyJobTitle();
    }
    
    public SimpleStringProperty getCounterpartyJobTitleProperty() {
        CounterpartyPayrollDetails cpd = getCounterpartyPayrollDetails();
        if (cpd == null) {
            return null;
        }
        return cpd.getCounterpartyJobTitleProperty();
    }

    public String getCounterpartyAgreement() {
        CounterpartyPayrollDetails cpd = getCounterpartyPayrollDetails();
        if (cpd == null) {
            return null;
        }
        return cpd.getCounterpartyAgreement();
    }
    
    public SimpleStringProperty getCounterpartyAgreementProperty() {
        CounterpartyPayrollDetails cpd = getCounterpartyPayrollDetails();
        if (cpd == null) {
            return null;
        }
        return cpd.getCounterpartyAgreementProperty();
    }
    
    public String getCounterpartyAnnualSalary() {
        CounterpartyPayrollDetails cpd = getCounterpartyPayrollDetails();
        if (cpd == null) {
            return null;
        }
        return cpd.getCounterpartyAnnualSalary();
    }
    
    public SimpleStringProperty getCounterpartyAnnualSalaryProperty() {
        CounterpartyPayrollDetails cpd = getCounterpartyPayrollDetails();
        if (cpd == null) {
            return null;
        }
        return cpd.getCounterpartyAnnualSalaryProperty();
    }
    
    public String getLatestSBRDocumentTFND0004Status() {
        Counterparty c = getCounterparty();
        if (c == null) {
            return null;
        }
        return c.getLatestSBRDocumentTFND0004Status();
    }
    
    public SimpleStringProperty getLatestSBRDocumentTFND0004StatusProperty() {
        Counterparty c = getCounterparty();
        if (c == null) {
            return null;
        }
        return c.getLatestSBRDocumentTFND0004StatusProperty();
    }
   
    public SBRDocumentTFND0004 getLatestSBRDocumentTFND0004() {
        Counterparty c = getCounterparty();
        if (c == null) {
            return null;
        }
        return c.getLatestSBRDocumentTFND0004();
    }
    
    public String getLatestTFND0004Identifier() {
        Counterparty c = getCounterparty();
        if (c == null) {
            return null;
        }
        return c.getLatestTFND0004Identifier();
    }
    
    /**
     * Mutates the payee in place before serialising: the PEE0004 birth details and the STP2
     * employer condition fields are deleted, so they are lost from this transaction afterwards
     * too.
     */
    public Document buildPEE0003EmpDocument() {
        PEE0003Payee p = getTransactionPayEventEmp();
        // Remove elements that do not belong in this document
        if (p != null) {
            p.deletePEE0004PersonDemographicDetailsBirth();
            PEE0003EmployerConditions ec = p.getPEE0003EmployerConditions();
            if (ec != null) {
                ec.deleteSTP2Fields();
            }
        }

        Document d = docBuilder.newDocument();
        d.setXmlStandalone(true);
        buildSBRCollectionElement(d, null);
        return d;
    }

    /**
     * Mutates the payee in place: removes PEE0003 demographic details, and per remuneration drops
     * placeholder values that should not be serialised, namely a country code of "" or "00", an
     * allowance description equal to the text "null", and a lump sum financial year of "0".
     */
    public Document buildPEE0004EmpDocument() throws Exception {
        PEE0003Payee p = getTransactionPayEventEmp();
        // Remove elements that do not belong in this document and empty placeholder values
        if (p != null) {
            p.deletePEE0003PersonDemographicDetails();
            PEE0004PayrollPeriod pp = p.getPEE0004PayrollPeriod();

            if (pp != null) {
                for (int i = 0; i < pp.getPEE0004RemunerationCount(); i++) {
                    PEE0004Remuneration r = pp.getPEE0004Remuneration(i);
                    String cc = r.getAddressDetailsCountryCValue();
                    if (cc != null && (cc.equals("") || cc.equals("00"))) {
                        r.deleteAddressDetailsCountryC();
                    }
                    for (int j = 0; j < r.getPEE0004AllowanceCount(); j++) {
                        PEE0004Allowance all = r.getPEE0004Allowance(j);
                        String desc = all.getOtherAllowanceTypeDeValue();
                        if (desc != null && desc.equals("null")) {
                            all.deleteOtherAllowanceTypeDe();
                        }
                    }
                    for (int j = 0; j < r.getPEE0004LumpSumCount(); j++) {
                        PEE0004LumpSum ls = r.getPEE0004LumpSum(j);
                        String year = ls.getFinancialYValue();
                        if (year != null && year.equals("0")) {
                            ls.deleteFinancialY();
                        }
                    }

                }
            }
        }

        Document d = docBuilder.newDocument();
        d.setXmlStandalone(true);
        buildSBRCollectionElement(d, null);
        return d;
    }

    /**
     * Totals line amounts by the gross payment summary classification of each line's provision,
     * and subtracts provision amounts under its tax classification. Lines without a provision, or
     * whose provision is not found in the given masterfile, are skipped. Example: amount 1000 and
     * provision amount -200 add 1000 to the gross key and 200 to the tax key.
     */
    public HashMap<String, Double> calculatePSTotals(ZalrotroTrnXBRL provisionTrnXBRL) {
        HashMap<String, Double> totals = new HashMap<String, Double>();
        int lineCount = getTransactionLineCount();
        for (int i=0; i<lineCount; i++) {
            TransactionLine tl = getTransactionLine(i);
            
            Double amount = tl.getAmountAsDouble();

            Double provisionAmount = tl.getProvisionAmountAsDouble();
            
            Provision p = tl.getProvision();
            if (p != null) {
                String pi = p.getProvisionIdentifier();
                Transaction provisionTransaction = provisionTrnXBRL.getProvisionTransaction(pi);
                if (provisionTransaction != null) {
                    String grossPSClassification = provisionTransaction.getProvisionGrossPSClassification();
                    if (grossPSClassification != null) {
                        Double total = totals.get(grossPSClassification);
                        if (total == null) {
                            total = 0d;
                        }
                        // Both classifications may name the same key, in which case gross and tax
                        // contributions share one total.
                        total = total + amount;
                        totals.put(grossPSClassification, total);
                    }
                    String taxPSClassification = provisionTransaction.getProvisionTaxPSClassification();
                    if (taxPSClassification != null) {
                        Double total = totals.get(taxPSClassification);
                        if (total == null) {
                            total = 0d;
                        }
                        total = total - provisionAmount;
                        totals.put(taxPSClassification, total);
                    }                    
                }
            }
        }
        return totals;
    }
    
    /**
     * Only fills in a number when none is set or it is empty, so an existing number is never
     * replaced.
     */
    public void assignUUIDToTransactionNumber() throws Exception {
        // Assign a UUID to the transactionnumber if one has not yet been assigned
        String transactionNumber = getTransactionNumber();
        if ((transactionNumber == null) || transactionNumber.isEmpty()) {
            ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("transactionNumber");
            UUID uuid = UUID.randomUUID();
            String uuidString = uuid.toString();
            // Reuses the existing element when present so the list keeps a single transaction
            // number.
            if (zalrotroElementChildList != null && zalrotroElementChildList.getChildCount() > 0) {
                ZalrotroStringElement gse = (ZalrotroStringElement) zalrotroElementChildList.getChild(0);
                gse.setZalrotroElementValue(uuidString);                
            }
            else {
                zalrotroElementChildList.addChild(uuidString);
            }
        }  
    }

    /**
     * The activity statement is taken from the first transaction line only; null when there are no
     * lines.
     */
    public ActivityStatement getActivityStatement() {
        TransactionLine tl = getTransactionLine(0);
        if (tl == null) {
            return null;
        }
        return tl.getActivityStatement();
        
    }
    
    public String getActivityStatementNumber() {
        ActivityStatement as = getActivityStatement();
        if (as == null) {
            return null;
        }
        return as.getActivityStatementNumber();
    }

    /**
     * Throws when there is no activity statement, rather than creating one.
     */
    public void setActivityStatementNumber(String asNumber) throws Exception {
        ActivityStatement as = getActivityStatement();
        if (as == null) {
            throw new Exception("Error, no activity statement cannot set as number.");
        }
        as.setActivityStatementNumber(asNumber);
    }

    /**
     * Must be called before getProvisionGrossBASTotalAmount or getBASGrossPurchasesAmount, which
     * look provisions up in this cached masterfile.
     */
    public void setProvisionMasterfileCached(ZalrotroTrnXBRL provisionTrnXBRL) {
        this.provisionTrnXBRL = provisionTrnXBRL;
    }
                
    /**
     * Sums line amounts whose provision has the given gross BAS classification. The four
     * credit-side types are negated so sales read positive. Returns null for a null or empty
     * classification, or when no line matches, so callers can tell nothing from zero.
     */
    public Double getProvisionGrossBASTotalAmount(String provisionGrossBASClassification) {
        if (provisionGrossBASClassification == null || provisionGrossBASClassification.isEmpty()) {
            return null;
        }
        
        Double result = null;
        
        // The type must be non-null here, unlike in the quantity and provision total methods.
        String transactionType = getTransactionType();

        int lineCount = getTransactionLineCount();
        for (int i=0; i<lineCount; i++) {
            TransactionLine tl = getTransactionLine(i);
            Double amount = tl.getAmountAsDouble();
            if (transactionType.equals("sales_invoice") || transactionType.equals("sales_quote") || transactionType.equals("cash_received") || transactionType.equals("purchase_credit")) {
                amount = -amount;
            }
            Provision p = tl.getProvision();
            if (p != null) {
                String pi = p.getProvisionIdentifier();
                Transaction provisionTransaction = provisionTrnXBRL.getProvisionTransaction(pi);
                if (provisionTransaction != null) {
                    String grossBASClassification = provisionTransaction.getProvisionGrossBASClassification();
                    if ((grossBASClassification != null) && grossBASClassification.equals(provisionGrossBASClassification)) {
                        if (result == null) {
                            result = 0d;
                        }
                        result = result + amount;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Sums line amounts whose provision falls in any of the purchase-side gross BAS
     * classifications, with the same sign rule and null-when-no-match result as
     * getProvisionGrossBASTotalAmount.
     */
    public Double getBASGrossPurchasesAmount() {
        Double result = null;
        
        String transactionType = getTransactionType();
        
        int lineCount = getTransactionLineCount();
        for (int i=0; i<lineCount; i++) {
            TransactionLine tl = getTransactionLine(i);
            Double amount = tl.getAmountAsDouble();
            if (transactionType.equals("sales_invoice") || transactionType.equals("sales_quote") || transactionType.equals("cash_received") || transactionType.equals("purchase_credit")) {
                amount = -amount;                
            }
            Provision p = tl.getProvision();
            if (p != null) {
                String pi = p.getProvisionIdentifier();
                Transaction provisionTransaction = provisionTrnXBRL.getProvisionTransaction(pi);
                if (provisionTransaction != null) {
                    String grossBASClassification = provisionTransaction.getProvisionGrossBASClassification();
                    if ((grossBASClassification != null) && (grossBASClassification.equals("Capital_Purchases") ||
                                                               grossBASClassification.equals("Non_Capital_Purchases") ||
                                                               grossBASClassification.equals("Purchases_for_Input_Taxed_Sales") ||
                                                               grossBASClassification.equals("Purchases_for_Input_Taxed_Sales_Capital") ||
                                                               grossBASClassification.equals("GST_Free_Purchases") ||
                                                               grossBASClassification.equals("GST_Free_Purchases_Capital") ||
                                                               grossBASClassification.equals("Purchase_Adjustments"))) {
                        if (result == null) {
                            result = 0d;
                        }
                        result = result + amount;
                    }
                }
            }
        }
        return result;
    }
    
}
