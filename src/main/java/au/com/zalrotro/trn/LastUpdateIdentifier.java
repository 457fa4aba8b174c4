/*
 * Keeps a fixed set of named string children, each holding one integer update counter, and exposes
 * them as typed int getters and setters. The constructor registers one child list per name in
 * childrenAndMeta. getChild looks a name up there, and getChildValue and getChildProperty cast the
 * element it finds to ZalrotroStringElement. Getters parse the stored text back to an int and fall
 * back to -1. Setters go through the inherited getOrAddChild, so the element exists before its
 * text is written.
 */
package au.com.zalrotro.trn;

import javafx.beans.property.SimpleStringProperty;

/**
 * Holds twenty-six identifier children, thirteen current ones and thirteen matching previous ones.
 * Each is registered under the exact string its accessors pass in, so a misspelt name in a getter
 * misses the map and that getter quietly returns -1.
 */
public class LastUpdateIdentifier extends ZalrotroAbstractBranchElement {

    /**
     * Sets the element name and namespace, then registers the child lists that getChild and the
     * setters find by name.
     */
    public LastUpdateIdentifier()
    {
        name = "lastUpdateIdentifier";
        namespace = "http://www.zalrotro.com.au/";
        // Every child list here uses ZalrotroStringElement and the same namespace, so getChildValue
        // and getChildProperty can cast any registered name without a type check; a child added
        // with another element class would fail that cast.
        childrenAndMeta.put("businessMasterFileUpdateIdentifier", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "businessMasterFileUpdateIdentifier", null, null, null, 1, true) );
        // For every entry the map key and the third constructor argument are the same string, and
        // that string is the key the accessors below use.
        childrenAndMeta.put("accountUpdateIdentifier", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "accountUpdateIdentifier", null, null, null, 1, true) );
        childrenAndMeta.put("provisionUpdateIdentifier", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "provisionUpdateIdentifier", null, null, null, 1, true) );
        childrenAndMeta.put("counterpartyUpdateIdentifier", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "counterpartyUpdateIdentifier", null, null, null, 1, true) );
        childrenAndMeta.put("divisionUpdateIdentifier", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "divisionUpdateIdentifier", null, null, null, 1, true) );
        childrenAndMeta.put("jobUpdateIdentifier", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "jobUpdateIdentifier", null, null, null, 1, true) );
        childrenAndMeta.put("homeOfficeUpdateIdentifier", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "homeOfficeUpdateIdentifier", null, null, null, 1, true) );
        childrenAndMeta.put("fuelTaxCreditUpdateIdentifier", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "fuelTaxCreditUpdateIdentifier", null, null, null, 1, true) );
        childrenAndMeta.put("transactionUpdateIdentifier", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "transactionUpdateIdentifier", null, null, null, 1, true) );
        childrenAndMeta.put("taxReturnUpdateIdentifier", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "taxReturnUpdateIdentifier", null, null, null, 1, true) );
        childrenAndMeta.put("activityStatementUpdateIdentifier", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "activityStatementUpdateIdentifier", null, null, null, 1, true) );
        childrenAndMeta.put("reconciliationUpdateIdentifier", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "reconciliationUpdateIdentifier", null, null, null, 1, true) );
        childrenAndMeta.put("batchUpdateIdentifier", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "batchUpdateIdentifier", null, null, null, 1, true) );
        // The previous-identifier entries mirror the thirteen current ones name for name, with
        // Previous inserted before UpdateIdentifier.
        childrenAndMeta.put("businessMasterFilePreviousUpdateIdentifier", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "businessMasterFilePreviousUpdateIdentifier", null, null, null, 1, true) );
        childrenAndMeta.put("accountPreviousUpdateIdentifier", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "accountPreviousUpdateIdentifier", null, null, null, 1, true) );
        childrenAndMeta.put("provisionPreviousUpdateIdentifier", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "provisionPreviousUpdateIdentifier", null, null, null, 1, true) );
        childrenAndMeta.put("counterpartyPreviousUpdateIdentifier", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "counterpartyPreviousUpdateIdentifier", null, null, null, 1, true) );
        childrenAndMeta.put("divisionPreviousUpdateIdentifier", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "divisionPreviousUpdateIdentifier", null, null, null, 1, true) );
        childrenAndMeta.put("jobPreviousUpdateIdentifier", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "jobPreviousUpdateIdentifier", null, null, null, 1, true) );
        childrenAndMeta.put("homeOfficePreviousUpdateIdentifier", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "homeOfficePreviousUpdateIdentifier", null, null, null, 1, true) );
        childrenAndMeta.put("fuelTaxCreditPreviousUpdateIdentifier", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "fuelTaxCreditPreviousUpdateIdentifier", null, null, null, 1, true) );
        childrenAndMeta.put("transactionPreviousUpdateIdentifier", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "transactionPreviousUpdateIdentifier", null, null, null, 1, true) );
        childrenAndMeta.put("taxReturnPreviousUpdateIdentifier", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "taxReturnPreviousUpdateIdentifier", null, null, null, 1, true) );
        childrenAndMeta.put("activityStatementPreviousUpdateIdentifier", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "activityStatementPreviousUpdateIdentifier", null, null, null, 1, true) );
        childrenAndMeta.put("reconciliationPreviousUpdateIdentifier", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "reconciliationPreviousUpdateIdentifier", null, null, null, 1, true) );
        childrenAndMeta.put("batchPreviousUpdateIdentifier", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "batchPreviousUpdateIdentifier", null, null, null, 1, true) );
}

    /**
     * Returns null when the name is null, is not registered, or is registered with an empty list;
     * otherwise returns the list's first element.
     */
    private ZalrotroElement getChild(String childName)
    {
        // Guarding null here lets getChildValue and getChildProperty pass names through unchecked,
        // instead of looking a null key up in the map.
        if (childName == null)
            return null;

        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(childName);
        if (zalrotroElementChildList!= null)
        {
            // Checking the count first avoids asking getChild(0) for an element that is not there.
            if (zalrotroElementChildList.getChildCount() == 0)
                return null;

            // Only index 0 is ever read, so if a list holds more than one element, every accessor
            // in this class ignores the rest.
            return zalrotroElementChildList.getChild(0);
        }
        return null;
    }

    /**
     * Returns the raw stored text, or null when the child is absent; the getters treat that null
     * as not set and map it to -1.
     */
    private String getChildValue(String fieldName)
    {
        ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement) getChild(fieldName);
        if (zalrotroStringElement != null)
            return zalrotroStringElement.getZalrotroElementValue();

        return null;
    }

    /**
     * Gives the JavaFX property behind the child's value, for binding. Like getChildValue, it
     * returns null instead of creating the child, so a caller must add the element, for instance
     * through a setter, before it can bind.
     */
    private SimpleStringProperty getChildProperty(String fieldName)
    {
        ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement) getChild(fieldName);
        if (zalrotroStringElement != null)
            return zalrotroStringElement.getZalrotroElementProperty();

        return null;
    }

    /**
     * Returns the stored text parsed as a decimal int, or -1 when the child is missing or the text
     * does not parse. For example, "42" gives 42. "abc", "", " 42" (parseInt does not trim) and
     * "2147483648" (too large for int) each throw NumberFormatException, which is printed and
     * turned into -1. A stored "-1" therefore reads the same as a missing value.
     */
    public int getBusinessMasterFileUpdateIdentifier() {
        String val = getChildValue("businessMasterFileUpdateIdentifier");
        // Checked separately so that a missing child returns -1 quietly, without the stack trace
        // the catch below prints.
        if (val == null) { return -1; }
        try {
            return Integer.parseInt(val);
        } catch (Exception e) { e.printStackTrace(); }
        // Reached only after a parse failure. The exception goes to standard error and is not
        // rethrown, so callers cannot tell it from an absent child.
        return -1;
    }

    /**
     * Same parse-or-minus-one rule as getBusinessMasterFileUpdateIdentifier, applied to the
     * account child; every getter below repeats it with only the child name changed.
     */
    public int getAccountUpdateIdentifier() {
        String val = getChildValue("accountUpdateIdentifier");
        if (val == null) { return -1; }
        try {
            return Integer.parseInt(val);
        } catch (Exception e) { e.printStackTrace(); }
        return -1;
    }

    public int getProvisionUpdateIdentifier() {
        String val = getChildValue("provisionUpdateIdentifier");
        if (val == null) { return -1; }
        try {
            return Integer.parseInt(val);
        } catch (Exception e) { e.printStackTrace(); }
        return -1;
    }

    public int getCounterpartyUpdateIdentifier() {
        String val = getChildValue("counterpartyUpdateIdentifier");
        if (val == null) { return -1; }
        try {
            return Integer.parseInt(val);
        } catch (Exception e) { e.printStackTrace(); }
        return -1;
    }

    public int getDivisionUpdateIdentifier() {
        String val = getChildValue("divisionUpdateIdentifier");
        if (val == null) { return -1; }
        try {
            return Integer.parseInt(val);
        } catch (Exception e) { e.printStackTrace(); }
        return -1;
    }

    public int getJobUpdateIdentifier() {
        String val = getChildValue("jobUpdateIdentifier");
        if (val == null) { return -1; }
        try {
            return Integer.parseInt(val);
        } catch (Exception e) { e.printStackTrace(); }
        return -1;
    }

    public int getHomeOfficeUpdateIdentifier() {
        String val = getChildValue("homeOfficeUpdateIdentifier");
        if (val == null) { return -1; }
        try {
            return Integer.parseInt(val);
        } catch (Exception e) { e.printStackTrace(); }
        return -1;
    }

    public int getFuelTaxCreditUpdateIdentifier() {
        String val = getChildValue("fuelTaxCreditUpdateIdentifier");
        if (val == null) { return -1; }
        try {
            return Integer.parseInt(val);
        } catch (Exception e) { e.printStackTrace(); }
        return -1;
    }

    /**
     * parseInt accepts a leading sign, so a stored "+7" returns 7 here and "-7" returns -7.
     */
    public int getTransactionUpdateIdentifier() {
        String val = getChildValue("transactionUpdateIdentifier");
        if (val == null) { return -1; }
        try {
            return Integer.parseInt(val);
        } catch (Exception e) { e.printStackTrace(); }
        return -1;
    }

    public int getTaxReturnUpdateIdentifier() {
        String val = getChildValue("taxReturnUpdateIdentifier");
        if (val == null) { return -1; }
        try {
            return Integer.parseInt(val);
        } catch (Exception e) { e.printStackTrace(); }
        return -1;
    }

    /**
     * Text with a fractional part such as "3.0" fails to parse and yields -1, not 3.
     */
    public int getActivityStatementUpdateIdentifier() {
        String val = getChildValue("activityStatementUpdateIdentifier");
        if (val == null) { return -1; }
        try {
            return Integer.parseInt(val);
        } catch (Exception e) { e.printStackTrace(); }
        return -1;
    }

    public int getReconciliationUpdateIdentifier() {
        String val = getChildValue("reconciliationUpdateIdentifier");
        if (val == null) { return -1; }
        try {
            return Integer.parseInt(val);
        } catch (Exception e) { e.printStackTrace(); }
        return -1;
    }

    public int getBatchUpdateIdentifier() {
        String val = getChildValue("batchUpdateIdentifier");
        if (val == null) { return -1; }
        try {
            return Integer.parseInt(val);
        } catch (Exception e) { e.printStackTrace(); }
        return -1;
    }

    /**
     * The previous-identifier getters read a separate child from the matching current one, so the
     * two values are independent and reading one never touches the other.
     */
    public int getBusinessMasterFilePreviousUpdateIdentifier() {
        String val = getChildValue("businessMasterFilePreviousUpdateIdentifier");
        if (val == null) { return -1; }
        try {
            return Integer.parseInt(val);
        } catch (Exception e) { e.printStackTrace(); }
        return -1;
    }

    public int getAccountPreviousUpdateIdentifier() {
        String val = getChildValue("accountPreviousUpdateIdentifier");
        if (val == null) { return -1; }
        try {
            return Integer.parseInt(val);
        } catch (Exception e) { e.printStackTrace(); }
        return -1;
    }

    public int getProvisionPreviousUpdateIdentifier() {
        String val = getChildValue("provisionPreviousUpdateIdentifier");
        if (val == null) { return -1; }
        try {
            return Integer.parseInt(val);
        } catch (Exception e) { e.printStackTrace(); }
        return -1;
    }

    public int getCounterpartyPreviousUpdateIdentifier() {
        String val = getChildValue("counterpartyPreviousUpdateIdentifier");
        if (val == null) { return -1; }
        try {
            return Integer.parseInt(val);
        } catch (Exception e) { e.printStackTrace(); }
        return -1;
    }

    public int getDivisionPreviousUpdateIdentifier() {
        String val = getChildValue("divisionPreviousUpdateIdentifier");
        if (val == null) { return -1; }
        try {
            return Integer.parseInt(val);
        } catch (Exception e) { e.printStackTrace(); }
        return -1;
    }

    public int getJobPreviousUpdateIdentifier() {
        String val = getChildValue("jobPreviousUpdateIdentifier");
        if (val == null) { return -1; }
        try {
            return Integer.parseInt(val);
        } catch (Exception e) { e.printStackTrace(); }
        return -1;
    }

    public int getHomeOfficePreviousUpdateIdentifier() {
        String val = getChildValue("homeOfficePreviousUpdateIdentifier");
        if (val == null) { return -1; }
        try {
            return Integer.parseInt(val);
        } catch (Exception e) { e.printStackTrace(); }
        return -1;
    }

    /**
     * An unregistered or empty fuelTaxCreditPreviousUpdateIdentifier child and an unparsable one
     * both end at -1, through the null check and the catch respectively.
     */
    public int getFuelTaxCreditPreviousUpdateIdentifier() {
        String val = getChildValue("fuelTaxCreditPreviousUpdateIdentifier");
        if (val == null) { return -1; }
        try {
            return Integer.parseInt(val);
        } catch (Exception e) { e.printStackTrace(); }
        return -1;
    }

    public int getTransactionPreviousUpdateIdentifier() {
        String val = getChildValue("transactionPreviousUpdateIdentifier");
        if (val == null) { return -1; }
        try {
            return Integer.parseInt(val);
        } catch (Exception e) { e.printStackTrace(); }
        return -1;
    }

    public int getTaxReturnPreviousUpdateIdentifier() {
        String val = getChildValue("taxReturnPreviousUpdateIdentifier");
        if (val == null) { return -1; }
        try {
            return Integer.parseInt(val);
        } catch (Exception e) { e.printStackTrace(); }
        return -1;
    }

    public int getActivityStatementPreviousUpdateIdentifier() {
        String val = getChildValue("activityStatementPreviousUpdateIdentifier");
        if (val == null) { return -1; }
        try {
            return Integer.parseInt(val);
        } catch (Exception e) { e.printStackTrace(); }
        return -1;
    }

    public int getReconciliationPreviousUpdateIdentifier() {
        String val = getChildValue("reconciliationPreviousUpdateIdentifier");
        if (val == null) { return -1; }
        try {
            return Integer.parseInt(val);
        } catch (Exception e) { e.printStackTrace(); }
        return -1;
    }

    /**
     * Last getter. Like the rest, it can never return a stored value outside int range, because
     * such text fails to parse and yields -1.
     */
    public int getBatchPreviousUpdateIdentifier() {
        String val = getChildValue("batchPreviousUpdateIdentifier");
        if (val == null) { return -1; }
        try {
            return Integer.parseInt(val);
        } catch (Exception e) { e.printStackTrace(); }
        return -1;
    }

    /**
     * Writes value as decimal text through getOrAddChild, and throws when that call yields null so
     * a failed write is not silent. Example: value -5 stores "-5", and
     * getBusinessMasterFileUpdateIdentifier then returns -5.
     */
    public void setBusinessMasterFileUpdateIdentifier(int value) throws Exception
    {
        ZalrotroStringElement el = (ZalrotroStringElement) getOrAddChild("businessMasterFileUpdateIdentifier");
        if (el == null)
            throw new Exception("Error, unable to set child value");
        // Concatenating with an empty string yields the plain decimal form Integer.toString would
        // give, which is exactly what the matching getter parses back.
        el.setZalrotroElementValue("" + value);
    }

    /**
     * Same write path as setBusinessMasterFileUpdateIdentifier, for the account child; each setter
     * below differs only in the child name, and all of them target the current identifiers.
     */
    public void setAccountUpdateIdentifier(int value) throws Exception
    {
        ZalrotroStringElement el = (ZalrotroStringElement) getOrAddChild("accountUpdateIdentifier");
        if (el == null)
            throw new Exception("Error, unable to set child value");
        el.setZalrotroElementValue("" + value);
    }

    public void setProvisionUpdateIdentifier(int value) throws Exception
    {
        ZalrotroStringElement el = (ZalrotroStringElement) getOrAddChild("provisionUpdateIdentifier");
        if (el == null)
            throw new Exception("Error, unable to set child value");
        el.setZalrotroElementValue("" + value);
    }

    public void setCounterpartyUpdateIdentifier(int value) throws Exception
    {
        ZalrotroStringElement el = (ZalrotroStringElement) getOrAddChild("counterpartyUpdateIdentifier");
        if (el == null)
            throw new Exception("Error, unable to set child value");
        el.setZalrotroElementValue("" + value);
    }

    public void setDivisionUpdateIdentifier(int value) throws Exception
    {
        ZalrotroStringElement el = (ZalrotroStringElement) getOrAddChild("divisionUpdateIdentifier");
        if (el == null)
            throw new Exception("Error, unable to set child value");
        el.setZalrotroElementValue("" + value);
    }

    public void setJobUpdateIdentifier(int value) throws Exception
    {
        ZalrotroStringElement el = (ZalrotroStringElement) getOrAddChild("jobUpdateIdentifier");
        if (el == null)
            throw new Exception("Error, unable to set child value");
        el.setZalrotroElementValue("" + value);
    }

    public void setHomeOfficeUpdateIdentifier(int value) throws Exception
    {
        ZalrotroStringElement el = (ZalrotroStringElement) getOrAddChild("homeOfficeUpdateIdentifier");
        if (el == null)
            throw new Exception("Error, unable to set child value");
        el.setZalrotroElementValue("" + value);
    }

    public void setFuelTaxCreditUpdateIdentifier(int value) throws Exception
    {
        ZalrotroStringElement el = (ZalrotroStringElement) getOrAddChild("fuelTaxCreditUpdateIdentifier");
        if (el == null)
            throw new Exception("Error, unable to set child value");
        el.setZalrotroElementValue("" + value);
    }

    /**
     * Storing -1 here makes getTransactionUpdateIdentifier return -1, the same result as when the
     * child is missing.
     */
    public void setTransactionUpdateIdentifier(int value) throws Exception
    {
        ZalrotroStringElement el = (ZalrotroStringElement) getOrAddChild("transactionUpdateIdentifier");
        if (el == null)
            throw new Exception("Error, unable to set child value");
        el.setZalrotroElementValue("" + value);
    }

    public void setTaxReturnUpdateIdentifier(int value) throws Exception
    {
        ZalrotroStringElement el = (ZalrotroStringElement) getOrAddChild("taxReturnUpdateIdentifier");
        if (el == null)
            throw new Exception("Error, unable to set child value");
        el.setZalrotroElementValue("" + value);
    }

    public void setActivityStatementUpdateIdentifier(int value) throws Exception
    {
        ZalrotroStringElement el = (ZalrotroStringElement) getOrAddChild("activityStatementUpdateIdentifier");
        if (el == null)
            throw new Exception("Error, unable to set child value");
        el.setZalrotroElementValue("" + value);
    }

    public void setReconciliationUpdateIdentifier(int value) throws Exception
    {
        ZalrotroStringElement el = (ZalrotroStringElement) getOrAddChild("reconciliationUpdateIdentifier");
        if (el == null)
            throw new Exception("Error, unable to set child value");
        el.setZalrotroElementValue("" + value);
    }

    /**
     * Last setter. It throws the same generic Exception as the others, and the message does not
     * name the child, so a caller needing that detail must track which setter it called.
     */
    public void setBatchUpdateIdentifier(int value) throws Exception
    {
        ZalrotroStringElement el = (ZalrotroStringElement) getOrAddChild("batchUpdateIdentifier");
        if (el == null)
            throw new Exception("Error, unable to set child value");
        el.setZalrotroElementValue("" + value);
    }

}
