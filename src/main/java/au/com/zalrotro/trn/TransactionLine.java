/*
 * Holds one line of a transaction as an element tree: every field is a named child slot registered
 * by the constructor in the inherited childrenAndMeta map. Scalar fields are ZalrotroStringElement
 * text, while account, provision, job, activity statement, TPAR, home office, fuel tax credit,
 * import data and super contribution data are typed child elements. Reads go through getChild,
 * which takes a slot's first child, and parse the text only when asked. Numeric setters write
 * fixed-place text that Double.parseDouble can read back. The debit and credit helpers flip signs
 * by transaction type, the loadFasV2 methods copy values from DOM elements into the slots, and the
 * reconciliation methods build display labels.
 */
package au.com.zalrotro.trn;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import javafx.beans.property.SimpleStringProperty;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The accessors treat each slot as holding one child: getChild reads child 0, the replace setters
 * clear the slot before adding, and the add methods refuse to add a second child.
 */
public class TransactionLine extends ZalrotroAbstractBranchElement {
    /**
     * Display pattern for reconciliation labels: two-digit day, abbreviated month name in the JVM
     * default locale, and four-digit year. Only the details methods use it.
     */
    private DateTimeFormatter outputDateFormatter;
    /**
     * Display format with thousands grouping, so 1234.5 becomes "1,234.50" in an English locale.
     * Unlike the storage formats it takes the default locale's symbols, and it is used only
     * through the private formatTwoDp method.
     */
    private NumberFormat formatTwoDp=new DecimalFormat("#,##0.00");
    /**
     * Storage format with no grouping, so values written by the Double setters can be read back by
     * Double.parseDouble. For example, 1234.5 is stored as "1234.50". DecimalFormat rounds
     * half-even by default, so 0.125 is stored as "0.12", not "0.13". The pattern uses root
     * locale symbols, so the decimal separator is always a dot, whatever the JVM locale.
     */
    private NumberFormat formatTwoDpInput=new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
    /**
     * Six-place storage format for quantities, with the same root-locale dot and no grouping as
     * the two-place format, so 2.5 is stored as "2.500000" and 1234.5 as "1234.500000".
     */
    private NumberFormat formatSixDpInput=new DecimalFormat("0.000000", DecimalFormatSymbols.getInstance(Locale.ROOT));
    /**
     * Primary parse pattern for the start and end slots: a date and a time separated by a space,
     * with seconds required.
     */
    private DateTimeFormatter inputDateTimeFormatter;

    /**
     * Every slot must be registered here before any accessor runs, and each name used by the
     * accessors must match one of these keys exactly. The element name given to each slot equals
     * its map key, and all slots share the line's namespace.
     */
    public TransactionLine()
    {
        super();
        // Identify the line's own element; the same namespace string is repeated for every child
        // slot below.
        this.name="transactionLine";
        this.namespace="http://www.zalrotro.com.au/";
        childrenAndMeta.put("lineNumber", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "lineNumber", null, null, null, 1,true));
        childrenAndMeta.put("lineComment", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "lineComment", null, null, null, 1, true));
        // The last argument is true for every text slot and false for every typed slot, such as
        // this account.
        childrenAndMeta.put("account", new ZalrotroElementChildList(Account.class, "http://www.zalrotro.com.au/", "account", null, null, null, 1, false));
        childrenAndMeta.put("amount", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "amount", null, null, null, 1,true));
        childrenAndMeta.put("quantity", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "quantity", null, null, null, 1,true));
        childrenAndMeta.put("startDateTime", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "startDateTime", null, null, null, 1,true));
        childrenAndMeta.put("endDateTime", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "endDateTime", null, null, null, 1,true));
        childrenAndMeta.put("breakTime", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "breakTime", null, null, null, 1,true));
        childrenAndMeta.put("transactionLineRate", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "transactionLineRate", null, null, null, 1,true));
        childrenAndMeta.put("provision", new ZalrotroElementChildList(Provision.class, "http://www.zalrotro.com.au/", "provision", null, null, null, 1,false));
        childrenAndMeta.put("provisionAmount", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "provisionAmount", null, null, null, 1,true));
        childrenAndMeta.put("provisionQuantity", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "provisionQuantity", null, null, null, 1,true));
        childrenAndMeta.put("provisionClosingQuantity", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "provisionClosingQuantity", null, null, null, 1,true));
        childrenAndMeta.put("provisionClosingAmount", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "provisionClosingAmount", null, null, null, 1,true));
        childrenAndMeta.put("reconciliationNumber", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "reconciliationNumber", null, null, null, 1,true));
        childrenAndMeta.put("reconciliationMaxDate", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "reconciliationMaxDate", null, null, null, 1,true));
        childrenAndMeta.put("reconciliationAmount", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "reconciliationAmount", null, null, null, 1,true));
        childrenAndMeta.put("provisionReconciliationNumber", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "provisionReconciliationNumber", null, null, null, 1,true));
        childrenAndMeta.put("provisionReconciliationMaxDate", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "provisionReconciliationMaxDate", null, null, null, 1,true));
        childrenAndMeta.put("provisionReconciliationAmount", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "provisionReconciliationAmount", null, null, null, 1,true));
        childrenAndMeta.put("fullAmount", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "fullAmount", null, null, null, 1,true));
        childrenAndMeta.put("apportionmentMethod", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "apportionmentMethod", null, null, null, 1,true));
        childrenAndMeta.put("activityStatement", new ZalrotroElementChildList(ActivityStatement.class, "http://www.zalrotro.com.au/", "activityStatement", null, null, null, 1,false));
        childrenAndMeta.put("counterpartyTPAR", new ZalrotroElementChildList(CounterpartyTPAR.class, "http://www.zalrotro.com.au/", "counterpartyTPAR", null, null, null, 1, false));
        childrenAndMeta.put("homeOffice", new ZalrotroElementChildList(HomeOffice.class, "http://www.zalrotro.com.au/", "homeOffice", null, null, null, 1,false));
        childrenAndMeta.put("fuelTaxCredit", new ZalrotroElementChildList(FuelTaxCredit.class, "http://www.zalrotro.com.au/", "fuelTaxCredit", null, null, null, 1,false));
        childrenAndMeta.put("importData", new ZalrotroElementChildList(ImportData.class, "http://www.zalrotro.com.au/", "importData", null, null, null, 1,false));
        childrenAndMeta.put("invoiceComment", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "invoiceComment", null, null, null, 1,true));
        childrenAndMeta.put("counterpartySuperContribution", new ZalrotroElementChildList(CounterpartySuperContribution.class, "http://www.zalrotro.com.au/", "counterpartySuperContribution", null, null, null, 1,false));
        childrenAndMeta.put("job", new ZalrotroElementChildList(Job.class, "http://www.zalrotro.com.au/", "job", null, null, null, 1,false));
        childrenAndMeta.put("lineType", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "lineType", null, null, null, 1,true));
        childrenAndMeta.put("lineLeaveIdentifier", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "lineLeaveIdentifier", null, null, null, 1,true));
        this.outputDateFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy");
        this.inputDateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Shared lookup behind nearly every reader. It returns the slot's first child, or null when
     * the name is null, not registered, or the slot is empty, so callers need only one null check.
     * Any children beyond index 0 are ignored.
     */
    private ZalrotroElement getChild(String childName)
    {
        if(childName==null)
        {
            return null;
        }

        ZalrotroElementChildList zalrotroElementChildList=childrenAndMeta.get(childName);

        if(zalrotroElementChildList!=null)
        {

            if(zalrotroElementChildList.getChildCount()==0)
            {
                return null;
            }
            return zalrotroElementChildList.getChild(0);
        }

        return null;

    }

    /**
     * Returns the text of a scalar slot, or null when the slot is empty. Because of the cast, call
     * it only with names registered as ZalrotroStringElement; a typed child in the slot would
     * throw ClassCastException.
     */
    private String getChildValue(String fieldName)
    {
        ZalrotroStringElement zalrotroStringElement=(ZalrotroStringElement) this.getChild(fieldName);

        if(zalrotroStringElement !=null)
        {
            return zalrotroStringElement.getZalrotroElementValue();
        }

        return null;
    }

    public Provision getProvision()
    {
        return (Provision)getChild("provision");
    }

    /**
     * Read-only: returns null when the line has no provision and never creates one, unlike
     * setProvisionIdentifier.
     */
    public String getProvisionIdentifier()
    {
        Provision provision= (Provision) getChild("provision");
        if(provision==null)
        {
            return null;
        }
        return provision.getProvisionIdentifier();
    }

    /**
     * Creates the provision on first use and reuses it afterwards, so repeated calls from loaders
     * and setters all work on the same element.
     */
    public Provision getOrAddProvision() throws Exception
    {
        Provision result =(Provision) getChild("provision");

        if(result==null)
        {
            result =(Provision) childrenAndMeta.get("provision").addChild();
        }

        return result;
    }

    /**
     * Empties the whole slot, which drops the provision element together with its identifier and
     * any master data loaded into it.
     */
    public void removeProvision() throws Exception
    {
        childrenAndMeta.get("provision").clearChildren();
    }

    public void setProvisionIdentifier(String provisionIdentifier) throws Exception
    {
        Provision provision=getOrAddProvision();

        provision.setProvisionIdentifier(provisionIdentifier);
    }

    /**
     * Replaces rather than appends: the slot is cleared first, so getChild, which reads child 0,
     * returns the new provision.
     */
    public void setProvision(Provision provision) throws Exception
    {
        ZalrotroElementChildList zalrotroElementChildList=childrenAndMeta.get("provision");

        if(zalrotroElementChildList.getChildCount()>0)
        {
            zalrotroElementChildList.clearChildren();
        }
        zalrotroElementChildList.addChild(provision);
    }

    /**
     * Strict variant for callers that need an empty slot: it throws instead of returning the
     * existing provision. Use getOrAddProvision when either outcome is acceptable.
     */
    public Provision addProvision() throws Exception
    {
        ZalrotroElementChildList zalrotroElementChildList=childrenAndMeta.get("provision");

        if(zalrotroElementChildList.getChildCount()>0)
        {
            throw new Exception("Error, cannot add a provision, transaction line already has a provision.");
        }

        return (Provision)zalrotroElementChildList.addChild();
    }

    public Account getAccount()
    {
        return (Account)getChild("account");
    }

    public String getAccountIdentifier()
    {
        Account account= (Account) getChild("account");
        if(account==null)
        {
            return null;
        }
        return account.getAccountIdentifier();
    }

    /**
     * Returns the existing account or creates one; the loaders call this so that plain and
     * measurable account data land in the same Account object.
     */
    public Account getOrAddAccount() throws Exception
    {
        Account result =(Account) getChild("account");

        if(result==null)
        {
            result =(Account) childrenAndMeta.get("account").addChild();
        }

        return result;
    }

    /**
     * Throws when an account is already present, so a second call never silently adds a duplicate.
     */
    public Account addAccount() throws Exception
    {
        ZalrotroElementChildList zalrotroElementChildList=childrenAndMeta.get("account");

        if(zalrotroElementChildList.getChildCount()>0)
        {
            throw new Exception("Error, cannot add a account, transaction line already has a account.");
        }

        return (Account)zalrotroElementChildList.addChild();
    }

    /**
     * Clears the account slot completely; getAccountIdentifier returns null afterwards.
     */
    public void removeAccount() throws Exception
    {
        childrenAndMeta.get("account").clearChildren();
    }

    /**
     * Clears before adding, so the passed account becomes child 0 and the one getAccount returns.
     */
    public void setAccount(Account account) throws Exception
    {
        ZalrotroElementChildList zalrotroElementChildList=childrenAndMeta.get("account");

        if(zalrotroElementChildList.getChildCount()>0)
        {
            zalrotroElementChildList.clearChildren();
        }
        zalrotroElementChildList.addChild(account);
    }

    /**
     * Creates the account if it is absent, then sets its identifier. A null identifier is passed
     * on rather than removing the account, unlike setActivityStatementNumber.
     */
    public void setAccountIdentifier(String accountIdentifier) throws Exception
    {
        Account account=getOrAddAccount();

        account.setAccountIdentifier(accountIdentifier);
    }

    public Job getJob()
    {
        return (Job)getChild("job");
    }

    /**
     * Same create-once pattern as the account and provision, used by setJobIdentifier.
     */
    public Job getOrAddJob() throws Exception
    {
        Job result =(Job) getChild("job");

        if(result==null)
        {
            result =(Job) childrenAndMeta.get("job").addChild();
        }

        return result;
    }

    public String getJobIdentifier()
    {
        Job job=getJob();
        if(job==null)
        {
            return null;
        }
        return job.getJobIdentifier();
    }

    /**
     * Always leaves a job element in place, even when the identifier is null; only removeJob
     * empties the slot.
     */
    public void setJobIdentifier(String jobIdentifier) throws Exception
    {
        Job job = getOrAddJob();
        job.setJobIdentifier(jobIdentifier);
    }

    public void removeJob() throws Exception
    {
        childrenAndMeta.get("job").clearChildren();
    }

    public String getStartDateTime()
    {
        return this.getChildValue("startDateTime");
    }

    /**
     * Returns null for any failure, including null input, which makes both parse calls throw
     * inside the try blocks, so callers never see a parse exception. The ISO form joins date and
     * time with a 'T' and accepts values without seconds. It is public so that other code can
     * parse values in the same two formats.
     */
    public LocalDateTime parseDateTime(String value) {
        try {
            // Space-separated form first, ISO local date-time as fallback
            LocalDateTime ldt = LocalDateTime.parse(value, inputDateTimeFormatter);
            return ldt;
        } catch (Exception e) {

            try {
                return LocalDateTime.parse(value, DateTimeFormatter.ISO_LOCAL_DATE_TIME);
            } catch (Exception ex) {
                return null;
            }
        }
    }

    /**
     * Missing and empty text short-circuits to null before parsing, and unparseable text also
     * comes back null from parseDateTime, so a null result does not tell absent apart from
     * malformed.
     */
    public LocalDateTime getStartDateTimeAsDateTime()
    {
        String val=getChildValue("startDateTime");

        if(val==null || val.isEmpty())
        {
            return null;
        }

        return parseDateTime(val);
    }

    /**
     * Keeps only the date part, so two starts on the same day compare equal here even when their
     * times differ.
     */
    public LocalDate getStartDateTimeAsDate()
    {
        LocalDateTime ldt=getStartDateTimeAsDateTime();

        if(ldt==null)
        {
            return null;
        }

        return ldt.toLocalDate();
    }

    /**
     * Keeps only the time of day; null in the same cases as getStartDateTimeAsDateTime.
     */
    public LocalTime getStartDateTimeAsTime()
    {
        LocalDateTime ldt=getStartDateTimeAsDateTime();

        if(ldt==null)
        {
            return null;
        }

        return ldt.toLocalTime();
    }

    public String getEndDateTime()
    {
        return this.getChildValue("endDateTime");
    }

    /**
     * Mirror of the start reader over the endDateTime slot, with the same two accepted formats and
     * the same null result for missing, empty or malformed text.
     */
    public LocalDateTime getEndDateTimeAsDateTime()
    {
        String val=getChildValue("endDateTime");

        if(val==null || val.isEmpty())
        {
            return null;
        }

        return parseDateTime(val);
    }

    public LocalDate getEndDateTimeAsDate()
    {
        LocalDateTime ldt=getEndDateTimeAsDateTime();

        if(ldt==null)
        {
            return null;
        }

        return ldt.toLocalDate();
    }

    public LocalTime getEndDateTimeAsTime()
    {
        LocalDateTime ldt=getEndDateTimeAsDateTime();

        if(ldt==null)
        {
            return null;
        }

        return ldt.toLocalTime();
    }

    public String getBreakTime()
    {
        return this.getChildValue("breakTime");
    }

    /**
     * Unlike the start and end readers, this one does not catch parse errors. ISO_LOCAL_TIME
     * accepts "00:30" or "00:30:00", but a bare number such as "30" throws DateTimeParseException
     * to the caller.
     */
    public LocalTime getBreakTimeAsTime()
    {
        String val=getChildValue("breakTime");

        if(val==null || val.isEmpty())
        {
            return null;
        }

        return LocalTime.parse(val,DateTimeFormatter.ISO_LOCAL_TIME);
    }

    public ZalrotroStringElement getAmount()
    {
        return (ZalrotroStringElement) this.getChild("amount");
    }

    /**
     * For example, a stored amount "100.00" gives 100.0 on a sales_invoice and -100.0 on any other
     * type or when the type is null. A stored 0.00 skips the negation, and a missing amount is
     * passed back as null rather than being signed.
     */
    public Double getCreditAmount(String transactionType) {

        // Sales, cash received and purchase credit lines carry the opposite sign

        Double amount = this.getAmountAsDouble();

        if (amount != null && !amount.equals(0.00) ) {
            if(transactionType != null && (transactionType.equals("sales_invoice") || transactionType.equals("sales_quote") || transactionType.equals("cash_received") || transactionType.equals("purchase_credit")))
            {
                return  amount;
            }
            else {
                return -amount;
            }
        } else {
            return amount;
        }
    }

    /**
     * Mirror of getCreditAmount: for any stored non-zero amount the two results have opposite
     * signs and sum to zero, so 100.00 on a sales_quote gives a debit of -100.0.
     */
    public Double getDebitAmount(String transactionType) {

        // Sales, cash received and purchase credit lines carry the opposite sign

        Double amount = this.getAmountAsDouble();

        if (amount != null && !amount.equals(0.00) ) {
            if(transactionType != null && (transactionType.equals("sales_invoice") || transactionType.equals("sales_quote") || transactionType.equals("cash_received") || transactionType.equals("purchase_credit")))
            {
                return  - amount;
            }
            else {
                return amount;
            }
        } else {
            return amount;
        }
    }

    /**
     * Reads fullAmount, whose reader falls back to 0.0 instead of null. This method therefore
     * returns 0.0, never null, when the full amount is missing or malformed.
     */
    public Double getDebitFullAmount(String transactionType) {

        // Sales, cash received and purchase credit lines carry the opposite sign

        Double amount = this.getFullAmountAsDouble();

        if (amount != null && !amount.equals(0.00) ) {
            if(transactionType != null && (transactionType.equals("sales_invoice") || transactionType.equals("sales_quote") || transactionType.equals("cash_received") || transactionType.equals("purchase_credit")))
            {
                return  - amount;
            }
            else {
                return amount;
            }
        } else {
            return amount;
        }
    }

    /**
     * Both operands go through the same debit sign rule. Example: amount 110.00 and provision
     * 10.00 give 110 - 10 = 100 on a non-sales type, and -110 - (-10) = -100 on a sales_invoice.
     */
    public Double getDebitNetAmount(String transactionType) {

        // Debit amount less the debit provision amount

        Double provisionAmount = this.getDebitProvisionAmount(transactionType);

        // With no provision amount the plain debit amount is returned, and it may itself be null.
        if(provisionAmount == null)
        {
            return this.getDebitAmount(transactionType);
        }

        Double amount = this.getDebitAmount(transactionType);

        // With a provision but no amount, the result is the negated provision, for example -10 for
        // a 10.00 provision on a non-sales type.
        if(amount == null)
        {
            return - provisionAmount;
        }

        return amount - provisionAmount;
    }

    /**
     * Stores through the two-place root-locale format. A null value writes null text without
     * clearing the slot, and getAmountAsDouble then reads it back as null.
     */
    public void setAmount(Double value) throws Exception
    {
        ZalrotroStringElement gse=(ZalrotroStringElement)this.getOrAddChild("amount");
        if(value==null)
        {
            gse.setZalrotroElementValue((String)null);
        }
        else
        {
            gse.setZalrotroElementValue(formatTwoDpInput.format(value));
        }
    }

    /**
     * Stores the text exactly as given, without formatting or checking. A value like "1,234.50" is
     * accepted here but later reads as null, because Double.parseDouble rejects the comma.
     */
    public void setAmount(String value) throws Exception
    {
        ZalrotroStringElement gse=(ZalrotroStringElement)this.getOrAddChild("amount");
        gse.setZalrotroElementValue(value);
    }

    /**
     * Returns null for a missing element, null or empty text, and text that Double.parseDouble
     * rejects. The debit and credit helpers pass that null straight through.
     */
    public Double getAmountAsDouble()
    {
        ZalrotroStringElement gse=(ZalrotroStringElement)this.getChild("amount");

        if(gse==null)
        {
            return null;
        }

        String val=gse.getZalrotroElementValue();

        if(val!=null && !val.isEmpty())
        {
            try{
                return Double.parseDouble(val);
            }catch(Exception e)
            {
                return null;
            }
        }

        return null;
    }

    public ZalrotroStringElement getFullAmount()
    {
        return (ZalrotroStringElement) this.getChild("fullAmount");
    }

    /**
     * Same two-place storage rule as setAmount(Double); null writes null text.
     */
    public void setFullAmount(Double value) throws Exception
    {
        ZalrotroStringElement gse=(ZalrotroStringElement)this.getOrAddChild("fullAmount");
        if(value==null)
        {
            gse.setZalrotroElementValue((String)null);
        }
        else
        {
            gse.setZalrotroElementValue(formatTwoDpInput.format(value));
        }
    }

    public void setFullAmount(String value) throws Exception
    {
        ZalrotroStringElement gse=(ZalrotroStringElement)this.getOrAddChild("fullAmount");
        gse.setZalrotroElementValue(value);
    }

    /**
     * Falls back to 0.0 in every case where the amount reader gives null. An empty string reaches
     * parseDouble, fails, and lands in the catch, so an absent full amount cannot be told apart
     * from a zero one.
     */
    public Double getFullAmountAsDouble()
    {
        ZalrotroStringElement gse=(ZalrotroStringElement)this.getChild("fullAmount");

        if(gse==null)
        {
            return 0.00;
        }

        String val=gse.getZalrotroElementValue();

        if(val==null)
        {
            return 0.00;
        }

        try{
            return Double.parseDouble(val);
        }catch(Exception e)
        {
            return 0.00;
        }
    }

    public ZalrotroStringElement getApportionmentMethod()
    {
        return (ZalrotroStringElement) this.getChild("apportionmentMethod");
    }

    /**
     * Returns the raw text only; the line does not check which apportionment values are allowed.
     */
    public String getApportionmentMethodString()
    {
        ZalrotroStringElement gse = (ZalrotroStringElement)this.getChild("apportionmentMethod");

        if(gse == null)
        {
            return null;
        }

        return gse.getZalrotroElementValue();
    }

    public void setApportionmentMethod(String value) throws Exception
    {
        ZalrotroStringElement gse = (ZalrotroStringElement)this.getOrAddChild("apportionmentMethod");
        gse.setZalrotroElementValue(value);
    }

    public ZalrotroStringElement getQuantity()
    {
        return (ZalrotroStringElement) this.getChild("quantity");
    }

    /**
     * Uses the same sign rule as getCreditAmount. Because getQuantityAsDouble never returns null,
     * the pass-through branch only ever sees 0.0, which covers missing and unparseable quantities.
     */
    public Double getCreditQuantity(String transactionType) {

        // Sales, cash received and purchase credit lines carry the opposite sign

        Double quantity = this.getQuantityAsDouble();

        if (quantity != null && !quantity.equals(0.00) ) {
            if( transactionType != null && ( transactionType.equals("sales_invoice")  ||  transactionType.equals("sales_quote") || transactionType.equals("cash_received") || transactionType.equals("purchase_credit") )  )
            {
                return quantity;
            }
            else {
                return - quantity;
            }
        } else {
            return quantity;
        }
    }

    /**
     * Example: a stored quantity "2.500000" gives -2.5 on a sales_quote and 2.5 on any other type.
     */
    public Double getDebitQuantity(String transactionType) {

        // Sales, cash received and purchase credit lines carry the opposite sign

        Double quantity = this.getQuantityAsDouble();

        if (quantity != null && !quantity.equals(0.00) ) {
            if( transactionType != null && ( transactionType.equals("sales_invoice")  ||  transactionType.equals("sales_quote") || transactionType.equals("cash_received") || transactionType.equals("purchase_credit") )  )
            {
                return  - quantity;
            }
            else {
                return  quantity;
            }
        } else {
            return quantity;
        }
    }

    /**
     * Unlike getAmountAsDouble, it returns 0.0 instead of null for every absent, empty or
     * malformed case, so a line without a quantity reads as a zero quantity.
     */
    public Double getQuantityAsDouble()
    {
        ZalrotroStringElement gse=(ZalrotroStringElement)this.getChild("quantity");

        if(gse==null)
        {
            return 0.00;
        }

        String val=gse.getZalrotroElementValue();

        if(val!=null && !val.isEmpty())
        {
            try{
                return Double.parseDouble(val);
            }catch(Exception e)
            {
                return 0.00;
            }
        }

        return 0.00;
    }

    public ZalrotroStringElement getProvisionAmount()
    {
        return (ZalrotroStringElement) this.getChild("provisionAmount");
    }

    /**
     * Signed like the line amount. It stays null when there is no provision amount, which
     * getDebitNetAmount treats as no deduction.
     */
    public Double getCreditProvisionAmount(String transactionType) {

        // Sales, cash received and purchase credit lines carry the opposite sign

        Double amount = this.getProvisionAmountAsDouble();

        if (amount != null && !amount.equals(0.00) ) {
            if( transactionType != null && ( transactionType.equals("sales_invoice")  ||  transactionType.equals("sales_quote") || transactionType.equals("cash_received") || transactionType.equals("purchase_credit") )  )
            {
                return  amount;
            }
            else {
                return - amount;
            }
        } else {
            return amount;
        }
    }

    /**
     * Feeds getDebitNetAmount. A 10.00 provision gives -10.0 on a cash_received line and 10.0 on
     * any other type.
     */
    public Double getDebitProvisionAmount(String transactionType) {

        // Sales, cash received and purchase credit lines carry the opposite sign

        Double amount = this.getProvisionAmountAsDouble();

        if (amount != null && !amount.equals(0.00) ) {
            if( transactionType != null && ( transactionType.equals("sales_invoice")  ||  transactionType.equals("sales_quote") || transactionType.equals("cash_received") || transactionType.equals("purchase_credit") )  )
            {
                return  - amount;
            }
            else {
                return  amount;
            }
        } else {
            return amount;
        }
    }

    /**
     * Returns null, not 0.0, when there is no value. getDebitNetAmount depends on that null,
     * received through getDebitProvisionAmount, to return the plain debit amount.
     */
    public Double getProvisionAmountAsDouble()
    {
        ZalrotroStringElement gse=(ZalrotroStringElement)this.getChild("provisionAmount");

        if(gse==null)
        {
            return null;
        }

        String val=gse.getZalrotroElementValue();

        if(val!=null && !val.isEmpty())
        {
            try{
                return Double.parseDouble(val);
            }catch(Exception e)
            {
                return null;
            }
        }

        return null;
    }

    public ZalrotroStringElement getProvisionQuantity()
    {
        return (ZalrotroStringElement) this.getChild("provisionQuantity");
    }

    /**
     * Same sign rule as getCreditQuantity, applied to the provision quantity.
     */
    public Double getCreditProvisionQuantity(String transactionType) {

        // Sales, cash received and purchase credit lines carry the opposite sign

        Double quantity = this.getProvisionQuantityAsDouble();

        if (quantity != null && !quantity.equals(0.00) ) {

            if(transactionType != null && (transactionType.equals("sales_invoice") || transactionType.equals("sales_quote") || transactionType.equals("cash_received") || transactionType.equals("purchase_credit")))
            {
                return  quantity;
            }
            else {
                return  - quantity;
            }

        } else {
            return quantity;
        }
    }

    /**
     * Example: a stored provision quantity "3.000000" gives -3.0 on a purchase_credit and 3.0 on
     * any other type.
     */
    public Double getDebitProvisionQuantity(String transactionType) {

        // Sales, cash received and purchase credit lines carry the opposite sign

        Double quantity = this.getProvisionQuantityAsDouble();

        if (quantity != null && !quantity.equals(0.00) ) {
            if(transactionType != null && (transactionType.equals("sales_invoice") || transactionType.equals("sales_quote") || transactionType.equals("cash_received") || transactionType.equals("purchase_credit")))
            {
                return  - quantity;
            }
            else {
                return   quantity;
            }
        } else {
            return quantity;
        }
    }

    /**
     * Falls back to 0.0 for a missing element, null text or unparseable text, matching the
     * quantity reader rather than the provision amount reader.
     */
    public Double getProvisionQuantityAsDouble()
    {
        ZalrotroStringElement gse=(ZalrotroStringElement)this.getChild("provisionQuantity");

        if(gse==null)
        {
            return 0.00;
        }

        String val=gse.getZalrotroElementValue();

        if(val==null)
        {
            return 0.00;
        }

        try{
            return Double.parseDouble(val);
        }catch(Exception e)
        {
            return 0.00;
        }
    }

    public ZalrotroStringElement getLineComment()
    {
        return (ZalrotroStringElement) this.getChild("lineComment");
    }

    public ZalrotroStringElement getInvoiceComment()
    {
        return (ZalrotroStringElement) this.getChild("invoiceComment");
    }

    public String getLineNumber()
    {
        ZalrotroStringElement gse=(ZalrotroStringElement)this.getChild("lineNumber");
        if(gse==null)
        {
            return null;
        }
        return gse.getZalrotroElementValue();
    }

    /**
     * Integer.parseInt is not guarded here, so stored text such as "3.0" or " 3" throws
     * NumberFormatException. Only missing or empty text gives null.
     */
    public Integer getLineNumberAsInt()
    {
        String lineNumber=getLineNumber();
        if(lineNumber!=null && !lineNumber.isEmpty())
        {
            return Integer.parseInt(lineNumber);
        }
        return null;
    }

    /**
     * Stores the text as given; the loader fills this slot from the lineNumber element in the same
     * way.
     */
    public void setLineNumber(String value) throws Exception
    {
        ZalrotroStringElement gse=(ZalrotroStringElement)this.getOrAddChild("lineNumber");

        if(gse!=null)
        {
            gse.setZalrotroElementValue(value);
        }
    }

    /**
     * Raw stored text, useful when the value does not parse; getAmountAsDouble returns null in
     * that case.
     */
    public String getAmountString()
    {
        ZalrotroStringElement gse=(ZalrotroStringElement)this.getChild("amount");
        if(gse==null)
        {
            return null;
        }
        return gse.getZalrotroElementValue();
    }

    public String getFullAmountString()
    {
        ZalrotroStringElement gse=(ZalrotroStringElement)this.getChild("fullAmount");
        if(gse==null)
        {
            return null;
        }
        return gse.getZalrotroElementValue();
    }

    public String getQuantityString()
    {
        ZalrotroStringElement gse=(ZalrotroStringElement)this.getChild("quantity");
        if(gse==null)
        {
            return null;
        }
        return gse.getZalrotroElementValue();
    }

    /**
     * Six places keep fractional quantities that two places would round off; for example, 0.125 is
     * stored as "0.125000" instead of "0.12". Null writes null text.
     */
    public void setQuantity(Double value) throws Exception
    {
        ZalrotroStringElement gse=(ZalrotroStringElement)this.getOrAddChild("quantity");
        if(value==null)
        {
            gse.setZalrotroElementValue((String)null);
        }
        else
        {
            gse.setZalrotroElementValue(formatSixDpInput.format(value));
        }
    }

    public String getProvisionAmountString()
    {
        ZalrotroStringElement gse=(ZalrotroStringElement)this.getChild("provisionAmount");
        if(gse==null)
        {
            return null;
        }
        return gse.getZalrotroElementValue();
    }

    public String getProvisionQuantityString()
    {
        ZalrotroStringElement gse=(ZalrotroStringElement)this.getChild("provisionQuantity");
        if(gse==null)
        {
            return null;
        }
        return gse.getZalrotroElementValue();
    }

    public String getProvisionClosingAmountString()
    {
        ZalrotroStringElement gse=(ZalrotroStringElement)this.getChild("provisionClosingAmount");
        if(gse==null)
        {
            return null;
        }
        return gse.getZalrotroElementValue();
    }

    /**
     * Returns null for missing, empty or unparseable text, with no zero fallback, unlike the
     * provision quantity reader.
     */
    public Double getProvisionClosingAmountAsDouble()
    {
        String val=getProvisionClosingAmountString();

        if(val!=null && !val.isEmpty())
        {
            try{
                return Double.parseDouble(val);
            }catch(Exception e)
            {
                return null;
            }
        }

        return null;
    }

    public String getProvisionClosingQuantityString()
    {
        ZalrotroStringElement gse=(ZalrotroStringElement)this.getChild("provisionClosingQuantity");
        if(gse==null)
        {
            return null;
        }
        return gse.getZalrotroElementValue();
    }

    /**
     * Same null rules as the closing amount reader, applied to the closing quantity slot.
     */
    public Double getProvisionClosingQuantityAsDouble()
    {
        String val=getProvisionClosingQuantityString();

        if(val!=null && !val.isEmpty())
        {
            try{
                return Double.parseDouble(val);
            }catch(Exception e)
            {
                return null;
            }
        }

        return null;
    }

    public String getLineCommentString()
    {
        ZalrotroStringElement gse=(ZalrotroStringElement)this.getChild("lineComment");
        if(gse==null)
        {
            return null;
        }
        return gse.getZalrotroElementValue();
    }

    public String getInvoiceCommentString()
    {
        ZalrotroStringElement gse=(ZalrotroStringElement)this.getChild("invoiceComment");
        if(gse==null)
        {
            return null;
        }
        return gse.getZalrotroElementValue();
    }

    /**
     * Both branches store the argument as given, so null clears the text but leaves the comment
     * element in the slot.
     */
    public void setLineComment(String value) throws Exception
    {
        ZalrotroStringElement gse=(ZalrotroStringElement)this.getOrAddChild("lineComment");
        if(value==null)
        {
            gse.setZalrotroElementValue((String)null);
        }
        else
        {
            gse.setZalrotroElementValue(value);
        }
    }

    /**
     * Same behaviour as setLineComment, applied to the separate invoice comment slot, which the
     * loader never fills.
     */
    public void setInvoiceComment(String value) throws Exception
    {
        ZalrotroStringElement gse=(ZalrotroStringElement)this.getOrAddChild("invoiceComment");
        if(value==null)
        {
            gse.setZalrotroElementValue((String)null);
        }
        else
        {
            gse.setZalrotroElementValue(value);
        }
    }

    /**
     * Two-place root-locale storage, as for the line amount; null writes null text.
     */
    public void setProvisionAmount(Double value) throws Exception
    {
        ZalrotroStringElement gse=(ZalrotroStringElement)this.getOrAddChild("provisionAmount");
        if(value==null)
        {
            gse.setZalrotroElementValue((String)null);
        }
        else
        {
            gse.setZalrotroElementValue(formatTwoDpInput.format(value));
        }
    }

    /**
     * Stores the text verbatim, so the caller is responsible for a form that
     * getProvisionAmountAsDouble can parse.
     */
    public void setProvisionAmount(String value) throws Exception
    {
        ZalrotroStringElement gse=(ZalrotroStringElement)this.getOrAddChild("provisionAmount");
        gse.setZalrotroElementValue(value);
    }

    /**
     * There is no Double overload for closing values, so callers format them themselves. The
     * AsDouble readers return null for any text parseDouble rejects.
     */
    public void setProvisionClosingAmount(String value) throws Exception
    {
        ZalrotroStringElement gse=(ZalrotroStringElement)this.getOrAddChild("provisionClosingAmount");
        gse.setZalrotroElementValue(value);
    }
    public void setProvisionClosingQuantity(String value) throws Exception
    {
        ZalrotroStringElement gse=(ZalrotroStringElement)this.getOrAddChild("provisionClosingQuantity");
        gse.setZalrotroElementValue(value);
    }

    /**
     * Six-place storage, as for the line quantity.
     */
    public void setProvisionQuantity(Double value) throws Exception
    {
        ZalrotroStringElement gse=(ZalrotroStringElement)this.getOrAddChild("provisionQuantity");
        if(value==null)
        {
            gse.setZalrotroElementValue((String)null);
        }
        else
        {
            gse.setZalrotroElementValue(formatSixDpInput.format(value));
        }
    }

    public void setProvisionQuantity(String value) throws Exception
    {
        ZalrotroStringElement gse=(ZalrotroStringElement)this.getOrAddChild("provisionQuantity");
        gse.setZalrotroElementValue(value);
    }

    /**
     * Returns a statement only when the slot holds exactly one child; an empty slot, or one
     * holding two or more, gives null. getChild, by contrast, returns the first child whenever any
     * exist.
     */
    public ActivityStatement getActivityStatement()
    {
        ZalrotroElementChildList zalrotroElementChildList= this.childrenAndMeta.get("activityStatement");
        if(zalrotroElementChildList == null)
        {
            return null;
        }
        else if(zalrotroElementChildList.getChildCount() ==1)
        {
            return (ActivityStatement) zalrotroElementChildList.getChild(0);
        }

        return null;
    }

    /**
     * Goes through the inherited getOrAddChild, the same call setActivityStatementNumber and the
     * loader use for this slot.
     */
    public ActivityStatement getOrAddActivityStatement() throws Exception

    {
        return (ActivityStatement)this.getOrAddChild("activityStatement");
    }

    public String getActivityStatementNumber()
    {
        ActivityStatement activityStatement = this.getActivityStatement();
        if(activityStatement == null)
        {
            return null;
        }

        return  activityStatement.getActivityStatementNumber();
    }

    /**
     * Exposes the statement's JavaFX string property for binding. It is null while the line has no
     * statement, so a binding can only be made once a number has been set.
     */
    public SimpleStringProperty getActivityStatementNumberProperty()
    {
        ActivityStatement activityStatement = this.getActivityStatement();
        if(activityStatement == null)
        {
            return null;
        }

        return  activityStatement.getActivityStatementNumberProperty();
    }

    /**
     * A non-empty number creates the statement if needed and sets it. Null or empty text removes
     * the whole statement element, not just its number, so any other data it held is discarded.
     */
    public void setActivityStatementNumber(String asNumber) throws Exception
    {
        if(asNumber != null && ! asNumber.isEmpty())
        {
            ActivityStatement activityStatement = (ActivityStatement)this.getOrAddChild("activityStatement");
            if(activityStatement !=null)
            {
                activityStatement.setActivityStatementNumber(asNumber);
            }
        }
        else
        {
            ZalrotroElementChildList zalrotroElementChildList= this.childrenAndMeta.get("activityStatement");
            if (zalrotroElementChildList != null)
            {
                zalrotroElementChildList.clearChildren();
            }
        }
    }
    public void deleteActivityStatement() throws Exception
    {
        ZalrotroElementChildList zalrotroElementChildList= this.childrenAndMeta.get("activityStatement");
        if (zalrotroElementChildList != null) {
            zalrotroElementChildList.clearChildren();
        }
    }

    /**
     * Same create-or-clear rule as setActivityStatementNumber, calling setTPARNumber on the
     * counterparty element. setCounterpartyTPARNumber calls a different setter but clears the same
     * slot on empty input.
     */
    public void setTPARNumber(String tparNumber) throws Exception
    {
        if(tparNumber != null && ! tparNumber.isEmpty())
        {
            CounterpartyTPAR ct = (CounterpartyTPAR)this.getOrAddChild("counterpartyTPAR");
            if(ct != null)
            {
                ct.setTPARNumber(tparNumber);
            }
        }
        else
        {
            ZalrotroElementChildList zalrotroElementChildList= this.childrenAndMeta.get("counterpartyTPAR");
            if(zalrotroElementChildList != null)
            {
                zalrotroElementChildList.clearChildren();
            }
        }
    }

    /**
     * Exactly-one rule, as in getActivityStatement: a slot holding more than one element reads as
     * null.
     */
    public CounterpartyTPAR getCounterpartyTPAR()
    {
        ZalrotroElementChildList zalrotroElementChildList = this.childrenAndMeta.get("counterpartyTPAR");
        if (zalrotroElementChildList == null) {
            return null;
        } else if (zalrotroElementChildList.getChildCount() == 1) {
            return (CounterpartyTPAR) zalrotroElementChildList.getChild(0);
        }

        return null;
    }

    public String getCounterpartyTPARNumber()
    {
        CounterpartyTPAR counterpartyTPAR = this.getCounterpartyTPAR();
        if(counterpartyTPAR == null)
        {
            return null;
        }

        return  counterpartyTPAR.getCounterpartyTPARNumber();
    }

    /**
     * Null or empty input empties the counterparty TPAR slot, which also drops any TPAR held
     * inside it.
     */
    public void setCounterpartyTPARNumber(String tparNumber) throws Exception
    {
        if(tparNumber != null && ! tparNumber.isEmpty())
        {
            CounterpartyTPAR counterpartyTPAR = (CounterpartyTPAR)this.getOrAddChild("counterpartyTPAR");
            if(counterpartyTPAR !=null)
            {
                counterpartyTPAR.setCounterpartyTPARNumber(tparNumber);
            }
        }
        else
        {
            ZalrotroElementChildList zalrotroElementChildList= this.childrenAndMeta.get("counterpartyTPAR");
            if (zalrotroElementChildList != null)
            {
                zalrotroElementChildList.clearChildren();
            }
        }
    }

    public void deleteCounterpartyTPAR() throws Exception
    {
        ZalrotroElementChildList zalrotroElementChildList= this.childrenAndMeta.get("counterpartyTPAR");
        if (zalrotroElementChildList != null) {
            zalrotroElementChildList.clearChildren();
        }
    }

    /**
     * The namespace and local name guard makes any other element a silent no-op. When the element
     * matches, the provision is created on demand and parses the element itself.
     */
    public void loadFasV2ProvisionList(Document doc, Element element) throws Exception
    {
        if (element.getNamespaceURI() != null && element.getNamespaceURI().equals("http://www.socialaccounts.com/gl/soc/2011-03-31")
                && element.getLocalName() != null && element.getLocalName().equals("taxMaster")) {
            Provision provision = getOrAddProvision();
            provision.loadFasV2ProvisionList(doc, element);
        }
    }

    /**
     * Same guarded pattern for account master elements, which load into the account slot.
     */
    public void loadFasV2AccountList(Document doc, Element element) throws Exception
    {
        if (element.getNamespaceURI() != null && element.getNamespaceURI().equals("http://www.xbrl.org/int/gl/cor/2010-04-12")
                && element.getLocalName() != null && element.getLocalName().equals("account")) {
            Account account = getOrAddAccount();
            account.loadFasV2AccountList(doc, element);
        }
    }

    /**
     * Measurable masters fill the same account slot as plain accounts, through a different Account
     * loader that also receives the business.
     */
    public void loadFasV2AccountListMeasurable(Document doc, Element element, Business business) throws Exception
    {
        if (element.getNamespaceURI() != null && element.getNamespaceURI().equals("http://www.socialaccounts.com/gl/soc/2011-03-31")
                && element.getLocalName() != null && element.getLocalName().equals("measurableMaster")) {
            Account account = getOrAddAccount();
            account.loadFasV2AccountListMeasurable(doc, element, business);
        }
    }

    /**
     * Same guarded pattern for job information, which loads into the job slot through getOrAddJob.
     */
    public void loadFasV2JobList(Document doc, Element element) throws Exception
    {
        if (element.getNamespaceURI() != null && element.getNamespaceURI().equals("http://www.xbrl.org/int/gl/bus/2010-04-12")
                && element.getLocalName() != null && element.getLocalName().equals("jobInfo")) {
            Job job = getOrAddJob();
            job.loadFasV2JobList(doc, element);
        }
    }

    /**
     * Acts only on SBRDocumentAS in the social accounts namespace. Other elements are ignored.
     */
    public void loadFasV2ActivityStatement(Document doc, Element element) throws Exception
    {

        if (element.getNamespaceURI() != null && element.getNamespaceURI().equals("http://www.socialaccounts.com/gl/soc/2011-03-31")
                && element.getLocalName() != null && element.getLocalName().equals("SBRDocumentAS")) {

            // getOrAddChild and getOrAddActivityStatement target the same slot, so a statement set
            // earlier is the one that receives the loaded data.
            ActivityStatement activityStatement = (ActivityStatement)getOrAddChild("activityStatement");
            activityStatement.loadFasV2ActivityStatement(doc,element);
        }
    }

    /**
     * Copies one entryDetail element into this line by walking its direct children once in
     * document order. Each child is matched by local name only, its namespace is not checked, and
     * elements with other names are ignored.
     */
    public void loadFasV2Transactions(Document doc, Element element) throws Exception
    {
        ZalrotroStringElement gse;

        if (element.getNamespaceURI() != null && element.getNamespaceURI().equals("http://www.xbrl.org/int/gl/cor/2010-04-12")
                && element.getLocalName() != null && element.getLocalName().equals("entryDetail")) {

            NodeList nodeList = element.getChildNodes();

            // Blocks account elements that come after a measurable master, so the measurable
            // account data is not overwritten. An account that appears earlier loads first, and
            // the measurable master then loads into the same Account object.
            boolean hasMeasurable = false;

            for (int i = 0; i < nodeList.getLength(); i++) {
                Node node = nodeList.item(i);
                // Skips text and comment nodes, such as the whitespace between elements.
                if (node.getNodeType() == Node.ELEMENT_NODE) {
                    Element el = (Element) node;
                    // Scalar children are stored as their element's text content, without trimming
                    // or parsing; number and date parsing happens only in the readers.
                    if (el.getLocalName().equals("lineNumber")) {
                        gse = (ZalrotroStringElement) this.getOrAddChild("lineNumber");
                        gse.setZalrotroElementValue(el.getTextContent());
                    } else if (el.getLocalName().equals("detailComment")) {
                        // The source element name differs from the slot name: detailComment
                        // becomes this line's lineComment.
                        gse = (ZalrotroStringElement) this.getOrAddChild("lineComment");
                        gse.setZalrotroElementValue(el.getTextContent());
                    } else if (el.getLocalName().equals("account") && !hasMeasurable) {
                        Account account = getOrAddAccount();
                        account.loadFasV2Transactions(doc, el);
                    } else if (el.getLocalName().equals("jobInfo")) {
                        Job job = (Job)getOrAddChild("job");
                        job.loadFasV2Transactions(doc, el);
                    } else if (el.getLocalName().equals("amount")) {
                        gse = (ZalrotroStringElement) this.getOrAddChild("amount");
                        gse.setZalrotroElementValue(el.getTextContent());
                    } else if (el.getLocalName().equals("reconciliationReference")) {
                        // The reference is stored as text; getReconciliationNumberAsInt later
                        // parses it with an unguarded parseInt.
                        gse = (ZalrotroStringElement) this.getOrAddChild("reconciliationNumber");
                        gse.setZalrotroElementValue(el.getTextContent());
                    } else if (el.getLocalName().equals("measurable")) {
                        // The children of measurable fill the quantity and the start and end
                        // slots. parseDateTime later reads the start and end text in either of its
                        // two formats.
                        NodeList nodeListMeasurable = el.getChildNodes();
                        for (int j = 0; j < nodeListMeasurable.getLength(); j++) {
                            Node node2 = nodeListMeasurable.item(j);

                            if (node2.getNodeType() == Node.ELEMENT_NODE) {
                                Element el2 = (Element) node2;

                                if (el2.getLocalName().equals("measurableQuantity")) {
                                    gse = (ZalrotroStringElement) this.getOrAddChild("quantity");
                                    gse.setZalrotroElementValue(el2.getTextContent());
                                } else if (el2.getLocalName().equals("measurableStartDateTime")) {
                                    gse = (ZalrotroStringElement) this.getOrAddChild("startDateTime");
                                    gse.setZalrotroElementValue(el2.getTextContent());
                                } else if (el2.getLocalName().equals("measurableEndDateTime")) {
                                    gse = (ZalrotroStringElement) this.getOrAddChild("endDateTime");
                                    gse.setZalrotroElementValue(el2.getTextContent());
                                } else if (el2.getLocalName().equals("measurableMaster")) {
                                    Account account = getOrAddAccount();
                                    account.loadFasV2TransactionsMeasurable(doc, el2);
                                    // Set only after a measurableMaster has loaded, so a
                                    // measurable block holding just a quantity does not block
                                    // later account elements.
                                    hasMeasurable = true;
                                }
                            }
                        }
                    } else if (el.getLocalName().equals("taxes")) {
                        // The tax group fills the provision side: the amount and the
                        // reconciliation reference go to scalar slots, and the master goes to the
                        // provision element.
                        NodeList nodeListTaxes = el.getChildNodes();
                        for (int j = 0; j < nodeListTaxes.getLength(); j++) {
                            Node node2 = nodeListTaxes.item(j);

                            if (node2.getNodeType() == Node.ELEMENT_NODE) {
                                Element el2 = (Element) node2;

                                if (el2.getLocalName().equals("taxAmount")) {
                                    gse = (ZalrotroStringElement) this.getOrAddChild("provisionAmount");
                                    gse.setZalrotroElementValue(el2.getTextContent());
                                } else if (el2.getLocalName().equals("taxReconciliationReference")) {
                                    gse = (ZalrotroStringElement) this.getOrAddChild("provisionReconciliationNumber");
                                    gse.setZalrotroElementValue(el2.getTextContent());

                                } else if (el2.getLocalName().equals("taxMaster")) {
                                    Provision provision = getOrAddProvision();
                                    provision.loadFasV2Transactions(doc, el2);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public String getReconciliationNumber()
    {
        return this.getChildValue("reconciliationNumber");
    }

    /**
     * Unguarded parse, as in getLineNumberAsInt: text that is not a plain integer throws
     * NumberFormatException.
     */
    public Integer getReconciliationNumberAsInt()
    {
        String num=this.getReconciliationNumber();
        if(num!=null && !num.isEmpty())
        {
            return Integer.parseInt(num);
        }

        return null;
    }

    public void setReconciliationNumber(String value) throws Exception
    {
        ZalrotroStringElement gse=(ZalrotroStringElement)this.getOrAddChild("reconciliationNumber");
        gse.setZalrotroElementValue(value);
    }

    public String getReconciliationMaxDate()
    {
        return this.getChildValue("reconciliationMaxDate");
    }

    /**
     * Expects ISO local date text. Nothing is caught here, so any other text throws
     * DateTimeParseException out of every details method that calls this.
     */
    public LocalDate getReconciliationMaxDateAsDate()
    {
        String val=this.getChildValue("reconciliationMaxDate");

        if(val == null ||val.isEmpty())
        {
            return null;
        }

        return LocalDate.parse(val,DateTimeFormatter.ISO_LOCAL_DATE);
    }

    /**
     * Negates the stored amount, so "250.00" gives -250.0. A missing amount gives the negation of
     * the 0.0 fallback.
     */
    public Double getCreditReconciliationAmountAsDouble()
    {
        Double reconciliationAmount = this.getReconciliationAmountAsDouble();

        if(reconciliationAmount == null)
        {
            return null;
        }

        return -reconciliationAmount;
    }

    /**
     * Falls back to 0.0 for a missing element, null text or unparseable text, so the details
     * methods always have an amount to show.
     */
    public Double getReconciliationAmountAsDouble()
    {
        ZalrotroStringElement gse=(ZalrotroStringElement)this.getChild("reconciliationAmount");

        if(gse==null)
        {
            return 0.00;
        }

        String val=gse.getZalrotroElementValue();

        if(val==null)
        {
            return 0.00;
        }

        try{
            return Double.parseDouble(val);
        }catch(Exception e)
        {
            return 0.00;
        }
    }

    public void setReconciliationAmount(String value) throws Exception
    {
        ZalrotroStringElement gse=(ZalrotroStringElement)this.getOrAddChild("reconciliationAmount");
        gse.setZalrotroElementValue(value);
    }

    public String getReconciliationAmount()
    {
        return this.getChildValue("reconciliationAmount");
    }

    /**
     * Builds the number followed by the max date in parentheses, using the dd MMM yyyy display
     * pattern. Without a date the bare number is returned, which is null when no number is stored.
     */
    public String getReconciliationDetails()
    {
        String recDet=this.getReconciliationNumber();
        LocalDate ld= getReconciliationMaxDateAsDate();
        if(ld!=null)
        {
            recDet=recDet+" ("+outputDateFormatter.format(ld)+")";
        }
        return recDet;
    }

    /**
     * Null-safe wrapper over the grouped display format; it shares its name with the field, which
     * Java keeps in a separate namespace. For example, 1234.5 gives "1,234.50" and -250 gives
     * "-250.00".
     */
    private String formatTwoDp(Double amount)
    {
        if(amount==null)
        {
            return null;
        }

        return formatTwoDp.format(amount);
    }

    /**
     * Because getReconciliationAmountAsDouble never returns null, the suffix depends only on the
     * date, and a missing amount shows as 0.00. For example, number 7 with a parsed date and
     * amount 1234.5 gives "7 (date, 1,234.50)".
     */
    public String getReconciliationDetailsAndAmount()
    {
        String recDet=this.getReconciliationNumber();
        LocalDate ld= getReconciliationMaxDateAsDate();
        Double amt=this.getReconciliationAmountAsDouble();
        if(ld!=null && amt!=null)
        {
            recDet=recDet+" ("+outputDateFormatter.format(ld)+", "+formatTwoDp(amt)+")";
        }
        return recDet;
    }

    /**
     * Same label as getReconciliationDetailsAndAmount, with the amount negated by
     * getCreditReconciliationAmountAsDouble, so 250.00 shows as -250.00.
     */
    public String getReconciliationDetailsAndCreditAmount()
    {
        String recDet=this.getReconciliationNumber();
        LocalDate ld= getReconciliationMaxDateAsDate();
        Double amt=this.getCreditReconciliationAmountAsDouble();
        if(ld!=null && amt!=null)
        {
            recDet=recDet+" ("+outputDateFormatter.format(ld)+", "+formatTwoDp(amt)+")";
        }
        return recDet;
    }

    public String getProvisionReconciliationNumber()
    {
        return this.getChildValue("provisionReconciliationNumber");
    }

    public void setProvisionReconciliationNumber(String value) throws Exception
    {
        ZalrotroStringElement gse=(ZalrotroStringElement)this.getOrAddChild("provisionReconciliationNumber");
        gse.setZalrotroElementValue(value);
    }

    /**
     * Unguarded integer parse, as for the line's own reconciliation number.
     */
    public Integer getProvisionReconciliationNumberAsInt()
    {
        String num=this.getProvisionReconciliationNumber();
        if(num!=null && !num.isEmpty())
        {
            return Integer.parseInt(num);
        }

        return null;
    }

    public String getProvisionReconciliationMaxDate()
    {
        return this.getChildValue("provisionReconciliationMaxDate");
    }

    /**
     * ISO local date only; other text throws DateTimeParseException, as in
     * getReconciliationMaxDateAsDate.
     */
    public LocalDate getProvisionReconciliationMaxDateAsDate()
    {
        String val=this.getChildValue("provisionReconciliationMaxDate");

        if(val == null ||val.isEmpty())
        {
            return null;
        }

        return LocalDate.parse(val,DateTimeFormatter.ISO_LOCAL_DATE);
    }

    public String getProvisionReconciliationAmount()
    {
        return this.getChildValue("provisionReconciliationAmount");
    }

    /**
     * Falls back to 0.0 in the same cases as getReconciliationAmountAsDouble.
     */
    public Double getProvisionReconciliationAmountAsDouble()
    {
        ZalrotroStringElement gse=(ZalrotroStringElement)this.getChild("provisionReconciliationAmount");

        if(gse==null)
        {
            return 0.00;
        }

        String val=gse.getZalrotroElementValue();

        if(val==null)
        {
            return 0.00;
        }

        try{
            return Double.parseDouble(val);
        }catch(Exception e)
        {
            return 0.00;
        }
    }

    /**
     * Same label shape as getReconciliationDetails, built from the provision's reconciliation
     * slots.
     */
    public String getProvisionReconciliationDetails()
    {
        String recDet=this.getProvisionReconciliationNumber();
        LocalDate ld= getProvisionReconciliationMaxDateAsDate();
        if(ld!=null)
        {
            recDet=recDet+" ("+outputDateFormatter.format(ld)+")";
        }
        return recDet;
    }
    public String getProvisionReconciliationDetailsAndAmount()
    {
        String recDet=this.getProvisionReconciliationNumber();
        LocalDate ld= getProvisionReconciliationMaxDateAsDate();
        Double amt=getProvisionReconciliationAmountAsDouble();
        if(ld!=null && amt!=null)
        {
            recDet=recDet+" ("+outputDateFormatter.format(ld)+", "+formatTwoDp(amt)+")";
        }
        return recDet;
    }
    /**
     * Negates inside the branch rather than through a credit reader, so the flip happens only when
     * the label is built. For example, a stored 150.00 shows as -150.00.
     */
    public String getProvisionReconciliationDetailsAndCreditAmount()
    {
        String recDet=this.getProvisionReconciliationNumber();
        LocalDate ld= getProvisionReconciliationMaxDateAsDate();
        Double amt=getProvisionReconciliationAmountAsDouble();
        if(ld!=null && amt!=null)
        {
            amt = -amt;
            recDet=recDet+" ("+outputDateFormatter.format(ld)+", "+formatTwoDp(amt)+")";
        }
        return recDet;
    }

    public HomeOffice getHomeOffice()
    {
        return (HomeOffice)this.getChild("homeOffice");
    }

    public String getHomeOfficeIdentifier()
    {
        HomeOffice homeOffice= (HomeOffice) this.getChild("homeOffice");
        if(homeOffice==null)
        {
            return null;
        }
        return homeOffice.getHomeOfficeIdentifier();
    }

    /**
     * Null or empty input removes the whole home office element; any other value creates the
     * element if needed and sets its identifier.
     */
    public void setHomeOfficeIdentifier(String value) throws Exception
    {
        if (value == null || value.isEmpty()) {
            ZalrotroElementChildList gecl = this.childrenAndMeta.get("homeOffice");
            if (gecl != null) {
                gecl.clearChildren();
            }
        } else {
            HomeOffice homeOffice = this.getOrAddHomeOffice();

            if (homeOffice != null) {
                homeOffice.setHomeOfficeIdentifier(value);
            }
        }
    }

    /**
     * Replace semantics: the slot is cleared first, so getHomeOffice returns the passed element.
     */
    public void setHomeOffice(HomeOffice homeOffice) throws Exception
    {
        ZalrotroElementChildList gecl= this.childrenAndMeta.get("homeOffice");

        if(gecl.getChildCount()>0)
        {
            gecl.clearChildren();
        }

        gecl.addChild(homeOffice);
    }

    /**
     * This pass-through, like the other home office getters below it, returns null when the line
     * has no home office, so callers cannot tell an absent office from an absent field.
     */
    public String getHomeOfficeFullAddress()
    {
        HomeOffice homeOffice=this.getHomeOffice();

        if(homeOffice==null)
        {
            return null;
        }

        return homeOffice.getFullAddress();
    }

    public String getHomeOfficeStartDate()
    {
        HomeOffice homeOffice=this.getHomeOffice();

        if(homeOffice==null)
        {
            return null;
        }

        return homeOffice.getHomeOfficeStartDate();
    }

    public String getHomeOfficeEndDate()
    {
        HomeOffice homeOffice=this.getHomeOffice();

        if(homeOffice==null)
        {
            return null;
        }

        return homeOffice.getHomeOfficeEndDate();
    }

    public String getHomeOfficeWeeksUnused()
    {
        HomeOffice homeOffice=this.getHomeOffice();

        if(homeOffice==null)
        {
            return null;
        }

        return homeOffice.getHomeOfficeWeeksUnused();
    }

    public String getHomeOfficeFloorArea()
    {
        HomeOffice homeOffice=this.getHomeOffice();

        if(homeOffice==null)
        {
            return null;
        }

        return homeOffice.getHomeOfficeFloorArea();
    }

    public String getHomeOfficeHomeTotalArea()
    {
        HomeOffice homeOffice=this.getHomeOffice();

        if(homeOffice==null)
        {
            return null;
        }

        return homeOffice.getHomeOfficeHomeTotalArea();
    }

    public String getHomeOfficeComment()
    {
        HomeOffice homeOffice=this.getHomeOffice();

        if(homeOffice==null)
        {
            return null;
        }

        return homeOffice.getHomeOfficeComment();
    }

    /**
     * Creates the home office only when the slot is empty; setHomeOfficeIdentifier relies on it
     * for non-empty values.
     */
    public HomeOffice getOrAddHomeOffice() throws Exception
    {
        HomeOffice result =(HomeOffice) getChild("homeOffice");

        if(result==null)
        {
            result =(HomeOffice) childrenAndMeta.get("homeOffice").addChild();
        }

        return result;
    }

    public FuelTaxCredit getFuelTaxCredit() {return (FuelTaxCredit)this.getChild("fuelTaxCredit");}

    public String getFuelTaxCreditIdentifier()
    {
        FuelTaxCredit fuelTaxCredit = (FuelTaxCredit) this.getChild("fuelTaxCredit");
        if(fuelTaxCredit == null)
        {
            return null;
        }
        return fuelTaxCredit.getFuelTaxCreditIdentifier();
    }

    /**
     * Unlike the home office setter, a null or empty identifier does not remove the element; the
     * element is created if needed and the value is passed on.
     */
    public void setFuelTaxCreditIdentifier(String value) throws Exception
    {
        FuelTaxCredit fuelTaxCredit = this.getOrAddFuelTaxCredit();
        if(fuelTaxCredit != null)
        {
            fuelTaxCredit.setFuelTaxCreditIdentifier(value);
        }
    }

    /**
     * Clears the slot first, so the passed element replaces any existing fuel tax credit.
     */
    public void setFuelTaxCredit(FuelTaxCredit fuelTaxCredit) throws Exception
    {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("fuelTaxCredit");

        if(gecl.getChildCount()>0)
        {
            gecl.clearChildren();
        }

        gecl.addChild(fuelTaxCredit);
    }

    public String getFuelTaxCreditComment()
    {
        FuelTaxCredit fuelTaxCredit=this.getFuelTaxCredit();

        if(fuelTaxCredit==null)
        {
            return null;
        }

        return fuelTaxCredit.getFuelTaxCreditComment();
    }

    public FuelTaxCredit getOrAddFuelTaxCredit() throws Exception
    {
        FuelTaxCredit result =(FuelTaxCredit) getChild("fuelTaxCredit");

        if(result==null)
        {
            result =(FuelTaxCredit) childrenAndMeta.get("fuelTaxCredit").addChild();
        }

        return result;
    }

    /**
     * This pass-through, like the fuel tax credit getters after it, returns null when the line has
     * no fuel tax credit element.
     */
    public String getFuelTaxCreditAccountIdentifier()
    {
        FuelTaxCredit fuelTaxCredit=this.getFuelTaxCredit();

        if(fuelTaxCredit==null)
        {
            return null;
        }

        return fuelTaxCredit.getFuelTaxCreditAccountIdentifier();
    }

    public String getFTCProvisionIdentifier()
    {
        FuelTaxCredit fuelTaxCredit=this.getFuelTaxCredit();

        if(fuelTaxCredit==null)
        {
            return null;
        }

        return fuelTaxCredit.getFTCProvisionIdentifier();
    }

    public String getFTCOverclaimedProvisionIdentifier()
    {
        FuelTaxCredit fuelTaxCredit=this.getFuelTaxCredit();

        if(fuelTaxCredit==null)
        {
            return null;
        }

        return fuelTaxCredit.getFTCOverclaimedProvisionIdentifier();
    }

    public String getFuelTaxCreditUsageType()
    {
        FuelTaxCredit fuelTaxCredit=this.getFuelTaxCredit();

        if(fuelTaxCredit==null)
        {
            return null;
        }

        return fuelTaxCredit.getFuelTaxCreditUsageType();
    }

    public String getFuelTaxCreditFuelType()
    {
        FuelTaxCredit fuelTaxCredit=this.getFuelTaxCredit();

        if(fuelTaxCredit==null)
        {
            return null;
        }

        return fuelTaxCredit.getFuelTaxCreditFuelType();
    }

    public String getFuelTaxCreditOverrideRate()
    {
        FuelTaxCredit fuelTaxCredit=this.getFuelTaxCredit();

        if(fuelTaxCredit==null)
        {
            return null;
        }

        return fuelTaxCredit.getFuelTaxCreditOverrideRate();
    }

    public ImportData getImportData() {return (ImportData)this.getChild("importData");}
    /**
     * Creates the import data element on first use; every import data setter below goes through
     * it.
     */
    public ImportData getOrAddImportData() throws Exception
    {
        ImportData result =(ImportData) getChild("importData");

        if(result==null)
        {
            result =(ImportData) childrenAndMeta.get("importData").addChild();
        }

        return result;
    }

    /**
     * No null check is needed because the constructor always registers this slot.
     */
    public void deleteImportData() throws Exception
    {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("importData");
        gecl.clearChildren();
    }

    /**
     * Appends without clearing the slot first, unlike setHomeOffice and the other replace setters.
     */
    public void setImportData(ImportData importData) throws Exception
    {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("importData");
        gecl.addChild(importData);
    }

    /**
     * Copies field by field through this line's setters: the first setter creates the element
     * through getOrAddImportData, and the rest reuse it. Division and job are not among the copied
     * fields, so this line keeps whatever values it had for them.
     */
    public void copyImportData(ImportData importData) throws Exception
    {
        this.setImportDataAccount(importData.getImportDataAccount());
        this.setImportDataAmount(importData.getImportDataAmount());
        this.setImportDataBankAccount(importData.getImportDataBankAccount());
        this.setImportDataComment(importData.getImportDataComment());
        this.setImportDataCounterparty(importData.getImportDataCounterparty());
        this.setImportDataDate(importData.getImportDataDate());
        this.setImportDataFileName(importData.getImportDataFileName());
        // Bypasses setImportDataIdentifier, so a null source identifier is stored as null instead
        // of clearing the slot and discarding the fields copied just before.
        this.getOrAddImportData().setImportDataIdentifier(importData.getImportDataIdentifier());
        this.setImportDataProvision(importData.getImportDataProvision());
        this.setImportDataProvisionAmount(importData.getImportDataProvisionAmount());
        this.setImportDataQuantity(importData.getImportDataQuantity());
        this.setImportDataTransactionReference(importData.getImportDataTransactionReference());
        this.setImportDataTransactionType(importData.getImportDataTransactionType());
    }

    /**
     * A null document removes the import data through setImportDataIdentifier(null). Otherwise the
     * document element is loaded into the existing or new element by its overwrite loader.
     */
    public void setImportData(Document doc) throws Exception
    {
        if( doc ==null)
        {
            this.setImportDataIdentifier(null);
            return;
        }

        ImportData importData = this.getOrAddImportData();

        importData.loadDocumentElementOverwrite(doc,doc.getDocumentElement());
    }
    public String getImportDataIdentifier()
    {
        ImportData importData = this.getImportData();
        if(importData == null)
        {
            return null;
        }

        return importData.getImportDataIdentifier();

    }

    /**
     * Only null clears the slot; an empty string is stored as the identifier, unlike the home
     * office and TPAR setters, which also clear on empty text.
     */
    public void setImportDataIdentifier(String value) throws Exception
    {
        if (value == null ) {
            ZalrotroElementChildList gecl = this.childrenAndMeta.get("importData");
            gecl.clearChildren();

        } else {
            ImportData importData = this.getOrAddImportData();

            if (importData != null) {
                importData.setImportDataIdentifier(value);
            }
        }
    }

    public String getImportDataFileName()
    {
        ImportData importData = this.getImportData();
        if(importData == null)
        {
            return null;
        }

        return importData.getImportDataFileName();
    }

    /**
     * Like every import data setter here, it creates the element on first use, so setting any
     * single field, even to null, leaves the line holding import data.
     */
    public void setImportDataFileName(String value) throws Exception
    {
        ImportData importData = this.getOrAddImportData();

        if (importData != null) {
            importData.setImportDataFileName(value);
        }
    }

    public String getImportDataTransactionReference()
    {
        ImportData importData = this.getImportData();
        if(importData == null)
        {
            return null;
        }

        return importData.getImportDataTransactionReference();
    }

    public void setImportDataTransactionReference(String value) throws Exception
    {
        ImportData importData = this.getOrAddImportData();

        if (importData != null) {
            importData.setImportDataTransactionReference(value);
        }
    }

    public String getImportDataTransactionType()
    {
        ImportData importData = this.getImportData();
        if(importData == null)
        {
            return null;
        }

        return importData.getImportDataTransactionType();
    }

    public void setImportDataTransactionType(String value) throws Exception
    {
        ImportData importData = this.getOrAddImportData();

        if (importData != null) {
            importData.setImportDataTransactionType(value);
        }
    }

    public String getImportDataDate()
    {
        ImportData importData = this.getImportData();
        if(importData == null)
        {
            return null;
        }

        return importData.getImportDataDate();
    }

    /**
     * Parsing is left to ImportData; this method only adds the null result for a line without
     * import data.
     */
    public LocalDate getImportDataDateAsDate()
    {
        ImportData importData = this.getImportData();
        if(importData == null)
        {
            return null;
        }

        return importData.getImportDataDateAsDate();
    }

    public void setImportDataDate(String value) throws Exception
    {
        ImportData importData = this.getOrAddImportData();

        if (importData != null) {
            importData.setImportDataDate(value);
        }
    }

    public String getImportDataCounterparty()
    {
        ImportData importData = this.getImportData();
        if(importData == null)
        {
            return null;
        }

        return importData.getImportDataCounterparty();
    }

    public void setImportDataCounterparty(String value) throws Exception
    {
        ImportData importData = this.getOrAddImportData();

        if (importData != null) {
            importData.setImportDataCounterparty(value);
        }
    }

    public String getImportDataDivision()
    {
        ImportData importData = this.getImportData();
        if(importData == null)
        {
            return null;
        }

        return importData.getImportDataDivision();
    }

    public void setImportDataDivision(String value) throws Exception
    {
        ImportData importData = this.getOrAddImportData();

        if (importData != null) {
            importData.setImportDataDivision(value);
        }
    }

    public String getImportDataComment()
    {
        ImportData importData = this.getImportData();
        if(importData == null)
        {
            return null;
        }

        return importData.getImportDataComment();
    }

    public void setImportDataComment(String value) throws Exception
    {
        ImportData importData = this.getOrAddImportData();

        if (importData != null) {
            importData.setImportDataComment(value);
        }
    }

    public String getImportDataAmount()
    {
        ImportData importData = this.getImportData();
        if(importData == null)
        {
            return null;
        }

        return importData.getImportDataAmount();
    }

    /**
     * The conversion happens in ImportData; a line without import data gives null here rather than
     * zero.
     */
    public Double getImportDataAmountAsDouble()
    {
        ImportData importData = this.getImportData();
        if(importData == null)
        {
            return null;
        }

        return importData.getImportDataAmountAsDouble();
    }

    public void setImportDataAmount(String value) throws Exception
    {
        ImportData importData = this.getOrAddImportData();
        if (importData != null) {
            importData.setImportDataAmount(value);
        }
    }

    public String getImportDataQuantity()
    {
        ImportData importData = this.getImportData();
        if(importData == null)
        {
            return null;
        }

        return importData.getImportDataQuantity();
    }

    public Double getImportDataQuantityAsDouble()
    {
        ImportData importData = this.getImportData();
        if(importData == null)
        {
            return null;
        }

        return importData.getImportDataQuantityAsDouble();
    }

    public void setImportDataQuantity(String value) throws Exception
    {
        ImportData importData = this.getOrAddImportData();

        if (importData != null) {
            importData.setImportDataQuantity(value);
        }
    }

    public String getImportDataProvisionAmount()
    {
        ImportData importData = this.getImportData();
        if(importData == null)
        {
            return null;
        }

        return importData.getImportDataProvisionAmount();
    }

    public Double getImportDataProvisionAmountAsDouble()
    {
        ImportData importData = this.getImportData();
        if(importData == null)
        {
            return null;
        }

        return importData.getImportDataProvisionAmountAsDouble();
    }

    public void setImportDataProvisionAmount(String value) throws Exception
    {
        ImportData importData = this.getOrAddImportData();

        if (importData != null) {
            importData.setImportDataProvisionAmount(value);
        }
    }


    public String getImportDataAccount()
    {
        ImportData importData = this.getImportData();
        if(importData == null)
        {
            return null;
        }

        return importData.getImportDataAccount();
    }

    public void setImportDataAccount(String value) throws Exception
    {
        ImportData importData = this.getOrAddImportData();
        if (importData != null) {
            importData.setImportDataAccount(value);
        }
    }

    public String getImportDataJob()
    {
        ImportData importData = this.getImportData();
        if(importData == null)
        {
            return null;
        }

        return importData.getImportDataJob();
    }

    public void setImportDataJob(String value) throws Exception
    {
        ImportData importData = this.getOrAddImportData();

        if (importData != null) {
            importData.setImportDataJob(value);
        }
    }

    public String getImportDataProvision()
    {
        ImportData importData = this.getImportData();
        if(importData == null)
        {
            return null;
        }

        return importData.getImportDataProvision();
    }

    public void setImportDataProvision(String value) throws Exception
    {
        ImportData importData = this.getOrAddImportData();

        if (importData != null) {
            importData.setImportDataProvision(value);
        }
    }

    public String getImportDataBankAccount()
    {
        ImportData importData = this.getImportData();
        if(importData == null)
        {
            return null;
        }

        return importData.getImportDataBankAccount();
    }

    public void setImportDataBankAccount(String value) throws Exception
    {
        ImportData importData = this.getOrAddImportData();

        if (importData != null) {
            importData.setImportDataBankAccount(value);
        }
    }

    /**
     * Delegates to each child that is present among account, provision, activity statement, home
     * office, fuel tax credit and import data. Job, TPAR and super contribution children are not
     * visited, and scalar slots are left as they are.
     */
    public void removeMasterFileInformation()
    {

        Account acc = this.getAccount();
        if(acc != null)
        {
            acc.removeMasterFileInformation();
        }

        Provision prov = this.getProvision();
        if(prov != null)
        {
            prov.removeMasterFileInformation();
        }

        ActivityStatement activityStatement = this.getActivityStatement();
        if(activityStatement != null)
        {
            activityStatement.removeMasterFileInformation();
        }

        HomeOffice homeOffice = this.getHomeOffice();
        if (homeOffice != null) {
            homeOffice.removeMasterFileInformation();
        }

        FuelTaxCredit fuelTaxCredit = this.getFuelTaxCredit();
        if (fuelTaxCredit != null) {
            fuelTaxCredit.removeMasterFileInformation();
        }

        ImportData importData = this.getImportData();
        if (importData != null) {
            importData.removeMasterFileInformation();
        }

    }

    /**
     * Walks from the line to its counterparty TPAR and then to the TPAR, so each TPAR getter below
     * returns null when either level is missing.
     */
    public TPAR getTPAR()
    {
        CounterpartyTPAR ctpar = this.getCounterpartyTPAR();
        if(ctpar == null)
        {
            return null;
        }

        return ctpar.getTPAR();

    }

    public String getTPARNumber()
    {
        TPAR tpar=this.getTPAR();
        if(tpar==null)
        {
            return null;
        }
        return tpar.getTPARNumber();
    }

    public String getTPARStatus()
    {
        TPAR tpar=this.getTPAR();
        if(tpar==null)
        {
            return null;
        }
        return tpar.getTPARStatus();
    }

    public String getTPARDateTime()
    {
        TPAR tpar=this.getTPAR();
        if(tpar==null)
        {
            return null;
        }

        return tpar.getTPARDateTime();
    }

    public String getTPARStartDate()
    {
        TPAR tpar=this.getTPAR();
        if(tpar==null)
        {
            return null;
        }

        return tpar.getTPARStartDate();
    }

    public String getTPAREndDate()
    {
        TPAR tpar=this.getTPAR();
        if(tpar==null)
        {
            return null;
        }

        return tpar.getTPAREndDate();
    }

    /**
     * The payer-prefixed name maps onto the TPAR's own business number getter.
     */
    public String getPayerIdentifiersAustralianBusinessNumberIdentifier()
    {
        TPAR tpar=this.getTPAR();
        if(tpar==null)
        {
            return null;
        }

        return tpar.getIdentifiersAustralianBusinessNumberIdentifier();
    }

    public String getPayerOrganisationDetailsOrganisationBranchCode()
    {
        TPAR tpar=this.getTPAR();
        if(tpar==null)
        {
            return null;
        }

        return tpar.getOrganisationDetailsOrganisationBranchCode();
    }

    public String getReportTargetFinancialYear()
    {
        TPAR tpar=this.getTPAR();
        if(tpar==null)
        {
            return null;
        }

        return tpar.getReportTargetFinancialYear();
    }

    /**
     * Replace semantics, matching setCounterpartyTPARNumber's use of the same slot.
     */
    public void setCounterpartyTPAR(CounterpartyTPAR counterpartyTPAR) throws Exception
    {
        ZalrotroElementChildList gecl= this.childrenAndMeta.get("counterpartyTPAR");

        if(gecl.getChildCount()>0)
        {
            gecl.clearChildren();
        }

        gecl.addChild(counterpartyTPAR);
    }

    /**
     * Creates the counterparty holder if needed and hands the TPAR to it; the holder's own number
     * is not changed.
     */
    public void setTPAR(TPAR tpar) throws Exception
    {
        CounterpartyTPAR counterpartyTPAR = (CounterpartyTPAR)this.getOrAddChild("counterpartyTPAR");
        counterpartyTPAR.setTPAR(tpar);
    }

    /**
     * Exactly-one rule, as for the activity statement and the counterparty TPAR.
     */
    public CounterpartySuperContribution getCounterpartySuperContribution()
    {
        ZalrotroElementChildList zalrotroElementChildList = this.childrenAndMeta.get("counterpartySuperContribution");
        if (zalrotroElementChildList == null) {
            return null;
        } else if (zalrotroElementChildList.getChildCount() == 1) {
            return (CounterpartySuperContribution) zalrotroElementChildList.getChild(0);
        }

        return null;
    }

    public String getCounterpartySuperContributionIdentifier()
    {
        CounterpartySuperContribution csc = this.getCounterpartySuperContribution();
        if(csc == null)
        {
            return null;
        }

        return  csc.getCounterpartySuperContributionIdentifier();
    }

    /**
     * Create-or-clear rule: null or empty text removes the counterparty super contribution along
     * with its contribution and payee.
     */
    public void setCounterpartySuperContributionIdentifier(String identifier) throws Exception
    {
        if(identifier != null && ! identifier.isEmpty())
        {
            CounterpartySuperContribution csc = (CounterpartySuperContribution)this.getOrAddChild("counterpartySuperContribution");
            if(csc !=null)
            {
                csc.setCounterpartySuperContributionIdentifier(identifier);
            }
        }
        else
        {
            ZalrotroElementChildList zalrotroElementChildList= this.childrenAndMeta.get("counterpartySuperContribution");
            if (zalrotroElementChildList != null)
            {
                zalrotroElementChildList.clearChildren();
            }
        }
    }

    public void deleteCounterpartySuperContribution() throws Exception
    {
        ZalrotroElementChildList zalrotroElementChildList= this.childrenAndMeta.get("counterpartySuperContribution");
        if (zalrotroElementChildList != null) {
            zalrotroElementChildList.clearChildren();
        }
    }

    public String getCounterpartySuperContributionErrorMessage()
    {
        CounterpartySuperContribution csc = this.getCounterpartySuperContribution();
        if(csc == null)
        {
            return null;
        }

        return  csc.getErrorMessage();
    }

    /**
     * Does nothing when the line has no counterparty super contribution; it never creates one,
     * unlike the other setters in this group.
     */
    public void setCounterpartySuperContributionErrorMessage(String value) throws Exception
    {

        CounterpartySuperContribution csc = this.getCounterpartySuperContribution();
        if(csc == null)
        {
            return;
        }

        csc.setErrorMessage(value);
    }

    /**
     * Two-level walk, as in getTPAR; the contribution getters below return null when either level
     * is missing.
     */
    public SuperContribution getSuperContribution()
    {

        CounterpartySuperContribution csc = this.getCounterpartySuperContribution();
        if(csc == null)
        {
            return null;
        }

        return csc.getSuperContribution();

    }

    public String getSuperContributionIdentifier()
    {
        SuperContribution superContribution=this.getSuperContribution();
        if(superContribution==null)
        {
            return null;
        }
        return superContribution.getSuperContributionIdentifier();
    }

    public String getSuperContributionStatus()
    {
        SuperContribution superContribution=this.getSuperContribution();
        if(superContribution==null)
        {
            return null;
        }
        return superContribution.getSuperContributionStatus();
    }

    public String getSuperContributionDateTime()
    {
        SuperContribution superContribution=this.getSuperContribution();
        if(superContribution==null)
        {
            return null;
        }

        return superContribution.getSuperContributionDateTime();
    }

    public String getSuperContributionStartDate()
    {
        SuperContribution superContribution=this.getSuperContribution();
        if(superContribution==null)
        {
            return null;
        }

        return superContribution.getSuperContributionStartDate();
    }

    public String getSuperContributionEndDate()
    {
        SuperContribution superContribution=this.getSuperContribution();
        if(superContribution==null)
        {
            return null;
        }

        return superContribution.getSuperContributionEndDate();
    }

    /**
     * Creates both levels if absent: the counterparty holder here, and the TPAR inside it through
     * the holder.
     */
    public TPAR getOrAddTPAR() throws Exception
    {
        CounterpartyTPAR counterpartyTPAR = this.getOrAddCounterpartyTPAR();
        return counterpartyTPAR.getOrAddTPAR();
    }

    public CounterpartyTPAR getOrAddCounterpartyTPAR() throws Exception
    {
        CounterpartyTPAR result =(CounterpartyTPAR) getChild("counterpartyTPAR");
        if(result==null)
        {
            result =(CounterpartyTPAR) childrenAndMeta.get("counterpartyTPAR").addChild();
        }

        return result;
    }

    /**
     * Creates the counterparty holder if needed, then asks it for its contribution;
     * getOrAddSuperContributionPayee follows the same path for the payee.
     */
    public SuperContribution getOrAddSuperContribution() throws Exception
    {
        CounterpartySuperContribution csc= this.getOrAddCounterpartySuperContribution();
        return csc.getOrAddSuperContribution();
    }

    public SuperContributionPayee getOrAddSuperContributionPayee()  throws Exception
    {
        CounterpartySuperContribution csc= this.getOrAddCounterpartySuperContribution();
        return csc.getOrAddSuperContributionPayee();
    }

    public CounterpartySuperContribution getOrAddCounterpartySuperContribution() throws Exception
    {
        CounterpartySuperContribution result =(CounterpartySuperContribution) getChild("counterpartySuperContribution");
        if(result==null)
        {
            result =(CounterpartySuperContribution) childrenAndMeta.get("counterpartySuperContribution").addChild();
        }

        return result;
    }

    /**
     * Clears the slot before adding, so any earlier holder, together with its contribution and
     * payee, is replaced.
     */
    public void setCounterpartySuperContribution(CounterpartySuperContribution cs) throws Exception
    {

        ZalrotroElementChildList gecl= this.childrenAndMeta.get("counterpartySuperContribution");

        if(gecl.getChildCount()>0)
        {
            gecl.clearChildren();
        }

        gecl.addChild(cs);
    }

    /**
     * Creates the holder when missing, so setting a contribution on a line that has none still
     * attaches it.
     */
    public void setSuperContribution(SuperContribution sc) throws Exception
    {
        CounterpartySuperContribution csc = this.getOrAddCounterpartySuperContribution();
        csc.setSuperContribution(sc);
    }

    public void setSuperContributionPayee(SuperContributionPayee scp) throws Exception
    {
        CounterpartySuperContribution csc = this.getOrAddCounterpartySuperContribution();
        csc.setSuperContributionPayee(scp);
    }

    public String getSuperContributionPayeeIdentifier()
    {
        CounterpartySuperContribution csc = this.getCounterpartySuperContribution();
        if(csc == null)
        {
            return null;
        }

        return  csc.getSuperContributionPayeeIdentifier();
    }

    /**
     * Stored verbatim with no check of allowed types; getLineType returns the same text.
     */
    public void setLineType(String value) throws Exception
    {
        ZalrotroStringElement gse=(ZalrotroStringElement)this.getOrAddChild("lineType");
        gse.setZalrotroElementValue(value);
    }

    public String getLineType()
    {
        return this.getChildValue("lineType");
    }

    /**
     * Stored verbatim, like the line type; the loader never fills this slot.
     */
    public void setLineLeaveIdentifier(String value) throws Exception
    {
        ZalrotroStringElement gse=(ZalrotroStringElement)this.getOrAddChild("lineLeaveIdentifier");
        gse.setZalrotroElementValue(value);
    }

    public String getLineLeaveIdentifier()
    {
        return this.getChildValue("lineLeaveIdentifier");
    }
}
