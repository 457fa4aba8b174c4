/*
 * Models one bank-account entry of a transaction as a branch element whose children are all single
 * string fields. The constructor registers one child list per field in the inherited
 * childrenAndMeta map, keyed by element name. Each public getter passes its key to getChildValue,
 * which calls getChild to take the first child of that list. A getter returns null whenever its
 * list is absent or has no child yet, so callers must handle null for every field. The amount
 * alone also has a numeric view, which turns blank or unparsable text into null.
 */
package au.com.zalrotro.trn;

/**
 * Define a Transaction Bank Account node within the Data Repository. This
 * definition will be used to write the Data Repository to XML.
 * Transaction Bank Account 
 * 
 *   <transactionBankAccount>
 *       <transactionBankAccountPriority/>
 *       <transactionBankAccountBankName/>
 *       <transactionBankAccountBSB/>
 *       <transactionBankAccountBSBDescription/>
 *       <transactionBankAccountNumber/>
 *       <transactionBankAccountName/>
 *       <transactionBankAccountAmount/>
 *       <transactionBankAccountRuleAmount/>
 *       <transactionBankAccountRulePercentage/>
 *       <transactionBPayBillerCode/>
 *       <transactionBPayBillerName/>
 *       <transactionBPayBillerShortName/>
 *       <transactionBPayReference/>
 *       <transactionPaymentReference/>
 *       <transactionSpecialInstructions/>
 *   </transactionBankAccount>
 */
public class TransactionBankAccount extends ZalrotroAbstractBranchElement {

    /**
     * Creates the empty lists that will hold each field, but no field children, so every getter
     * returns null until a list is filled.
     */
    public TransactionBankAccount() {
        super();
        // The name and namespace are set after super() so they replace whatever the parent
        // constructor left in these inherited fields.
        name = "transactionBankAccount";
        namespace = "http://www.zalrotro.com.au/";

        // All fifteen registrations use the same argument pattern and differ only in the field
        // name, which is both the map key and the element name given to the list. The key must
        // match the string used by the matching getter, or that getter always returns null.
        this.childrenAndMeta.put("transactionBankAccountPriority", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "transactionBankAccountPriority", null, null, null, 1, true));
        this.childrenAndMeta.put("transactionBankAccountBankName", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "transactionBankAccountBankName", null, null, null, 1, true));
        this.childrenAndMeta.put("transactionBankAccountBSB", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "transactionBankAccountBSB", null, null, null, 1, true));
        this.childrenAndMeta.put("transactionBankAccountBSBDescription", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "transactionBankAccountBSBDescription", null, null, null, 1, true));
        this.childrenAndMeta.put("transactionBankAccountNumber", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "transactionBankAccountNumber", null, null, null, 1, true));
        this.childrenAndMeta.put("transactionBankAccountName", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "transactionBankAccountName", null, null, null, 1, true));
        this.childrenAndMeta.put("transactionBankAccountAmount", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "transactionBankAccountAmount", null, null, null, 1, true));
        this.childrenAndMeta.put("transactionBankAccountRuleAmount", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "transactionBankAccountRuleAmount", null, null, null, 1, true));
        this.childrenAndMeta.put("transactionBankAccountRulePercentage", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "transactionBankAccountRulePercentage", null, null, null, 1, true));
        this.childrenAndMeta.put("transactionBPayBillerCode", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "transactionBPayBillerCode", null, null, null, 1, true));
        this.childrenAndMeta.put("transactionBPayBillerName", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "transactionBPayBillerName", null, null, null, 1, true));
        this.childrenAndMeta.put("transactionBPayBillerShortName", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "transactionBPayBillerShortName", null, null, null, 1, true));
        this.childrenAndMeta.put("transactionBPayReference", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "transactionBPayReference", null, null, null, 1, true));
        this.childrenAndMeta.put("transactionPaymentReference", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "transactionPaymentReference", null, null, null, 1, true));
        // Adding a field needs both a registration like these and a getter that passes the same
        // key to getChildValue.
        this.childrenAndMeta.put("transactionSpecialInstructions", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "transactionSpecialInstructions", null, null, null, 1, true));
    }
    
    /**
     * Search this element's children list for the first element with the
     * specified field name.
     * @param fieldName
     * @return the first matching element, null if not found
     */
    private ZalrotroElement getChild(String fieldName) {
        // A null name returns early, so the map is never queried with a null key.
        if ( fieldName == null ) {
            return null;
        }
        // A name that was never registered finds no list and falls through to the final null.
        ZalrotroElementChildList childrenList = childrenAndMeta.get(fieldName);
        if ( childrenList != null ) {
            // A registered list with no children means the field is absent, and it is reported the
            // same way as an unknown name.
            if ( childrenList.getChildCount() == 0) {
                return null;
            }
            // Only the first child is read, so any further children in the same list are ignored
            // by every getter.
            return childrenList.getChild(0);
        }
        return null;
    }
    
    /**
     * Return the value as a String of the first String value field with the supplied field name
     * @param fieldName
     * @return the first match or null if not found
     */
    private String getChildValue(String fieldName) {
        // The cast holds because every child list registered in the constructor is declared with
        // ZalrotroStringElement.class. A field registered with another element class would throw
        // ClassCastException here.
        ZalrotroStringElement e = (ZalrotroStringElement)getChild(fieldName);
        if ( e != null ) {
            return e.getZalrotroElementValue();
        }
        return null;        
    }
    
    /**
     * Each getter below is a plain lookup by key and returns the text exactly as
     * getZalrotroElementValue gives it, with no conversion.
     */
    public String getTransactionBankAccountPriority() {
        return getChildValue("transactionBankAccountPriority");
    }
    public String getTransactionBankAccountBankName() {
        return getChildValue("transactionBankAccountBankName");
    }
    public String getTransactionBankAccountBSB() {
        return getChildValue("transactionBankAccountBSB");
    }
    public String getTransactionBankAccountBSBDescription() {
        return getChildValue("transactionBankAccountBSBDescription");
    }
    public String getTransactionBankAccountNumber() {
        return getChildValue("transactionBankAccountNumber");
    }
    public String getTransactionBankAccountName() {
        return getChildValue("transactionBankAccountName");
    }
    public String getTransactionBankAccountAmount() {
        return getChildValue("transactionBankAccountAmount");
    }
    
    /**
     * Returns the amount as a Double, or null when the field is missing, empty or not a number.
     */
    public Double getTransactionBankAccountAmountAsDouble() {
        String val = getTransactionBankAccountAmount();
        // The empty check keeps "" from reaching parseDouble, which would throw. A missing value
        // and an empty value both end as null.
        if ( val != null && !val.isEmpty() ) {
            try {
                // Double.parseDouble trims surrounding whitespace and accepts forms such as
                // "12.50", giving 12.5, and "1e3", giving 1000.0.
                return Double.parseDouble(val);
            } catch (Exception exc) {
                // Text such as "12,50" or "$12.50" throws NumberFormatException, which is caught
                // here, so callers get null rather than an exception.
                return null;
            }
        }
        return null;
    }
    
    /**
     * The rule amount and rule percentage are returned as raw strings and, unlike the amount, have
     * no numeric view.
     */
    public String getTransactionBankAccountRuleAmount() {
        return getChildValue("transactionBankAccountRuleAmount");
    }
    public String getTransactionBankAccountRulePercentage() {
        return getChildValue("transactionBankAccountRulePercentage");
    }
    /**
     * The biller and reference getters read their keys the same way, so a biller code stored as
     * text with leading zeros keeps them.
     */
    public String getTransactionBPayBillerCode() {
        return getChildValue("transactionBPayBillerCode");
    }
    public String getTransactionBPayBillerName() {
        return getChildValue("transactionBPayBillerName");
    }
    public String getTransactionBPayBillerShortName() {
        return getChildValue("transactionBPayBillerShortName");
    }
    public String getTransactionBPayReference() {
        return getChildValue("transactionBPayReference");
    }
    public String getTransactionPaymentReference() {
        return getChildValue("transactionPaymentReference");
    }
    /**
     * Special instructions come back as free text, with null both when the list is empty and when
     * the key is unknown.
     */
    public String getTransactionSpecialInstructions() {
        return getChildValue("transactionSpecialInstructions");
    }
}
