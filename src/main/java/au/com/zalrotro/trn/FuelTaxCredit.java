/*
 * Holds one fuel tax credit entry as eight string child lists in childrenAndMeta. The getters all
 * read through getChildValue, which gives the first child's text or null. Only the identifier has
 * a setter, and it writes through getOrAddChild. removeMasterFileInformation clears every list
 * except the identifier's.
 */
package au.com.zalrotro.trn;

/**
 * One fuel tax credit entry: an identifier, a comment, the account and the two provisions it
 * posts to, the usage and fuel types and an optional override rate. Each field is a single-valued
 * child list, held like HomeOffice on the first line of a transaction.
 */
public class FuelTaxCredit extends ZalrotroAbstractBranchElement {

    /**
     * Each map key is the same string as the name given to its list, and the getters below look
     * fields up by these keys, so a renamed key must be renamed in its getter as well.
     */
    public FuelTaxCredit() throws Exception {
        this.name = "fuelTaxCredit";
        this.namespace = "http://www.zalrotro.com.au/";

        this.childrenAndMeta.put("fuelTaxCreditIdentifier", new ZalrotroElementChildList(au.com.zalrotro.trn.ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "fuelTaxCreditIdentifier", null, null, null,1, true));
        this.childrenAndMeta.put("fuelTaxCreditComment", new ZalrotroElementChildList(au.com.zalrotro.trn.ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "fuelTaxCreditComment", null, null, null,1, true));
        this.childrenAndMeta.put("fuelTaxCreditAccountIdentifier", new ZalrotroElementChildList(au.com.zalrotro.trn.ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "fuelTaxCreditAccountIdentifier", null, null, null,1, true));
        this.childrenAndMeta.put("FTCProvisionIdentifier", new ZalrotroElementChildList(au.com.zalrotro.trn.ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "FTCProvisionIdentifier", null, null, null,1, true));
        this.childrenAndMeta.put("FTCOverclaimedProvisionIdentifier", new ZalrotroElementChildList(au.com.zalrotro.trn.ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "FTCOverclaimedProvisionIdentifier", null, null, null,1, true));
        this.childrenAndMeta.put("fuelTaxCreditUsageType", new ZalrotroElementChildList(au.com.zalrotro.trn.ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "fuelTaxCreditUsageType", null, null, null,1, true));
        this.childrenAndMeta.put("fuelTaxCreditFuelType", new ZalrotroElementChildList(au.com.zalrotro.trn.ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "fuelTaxCreditFuelType", null, null, null,1, true));
        // The override rate is kept as a string like the other fields, so its getter returns the
        // text as stored, with no parsing or range check.
        this.childrenAndMeta.put("fuelTaxCreditOverrideRate", new ZalrotroElementChildList(au.com.zalrotro.trn.ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "fuelTaxCreditOverrideRate", null, null, null,1, true));
    }

    /**
     * Returns null both when the key is not registered and when its list holds no child, so a
     * caller cannot tell an unset field from an unknown name; with several children only index 0
     * is read, and the cast relies on every list here being registered with ZalrotroStringElement.
     */
    private String getChildValue(String fieldName) {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get(fieldName);
        if (gecl == null || gecl.getChildCount() == 0) {
            return null;
        }
        return ((ZalrotroStringElement) gecl.getChild(0)).getZalrotroElementValue();
    }

    public String getFuelTaxCreditIdentifier() {
        return getChildValue("fuelTaxCreditIdentifier");
    }

    /**
     * The cast assumes getOrAddChild gives back a ZalrotroStringElement for this name, which
     * matches the class the constructor registers for it.
     */
    public void setFuelTaxCreditIdentifier(String value) throws Exception {
        ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("fuelTaxCreditIdentifier");
        gse.setZalrotroElementValue(value);
    }

    public String getFuelTaxCreditComment() {
        return getChildValue("fuelTaxCreditComment");
    }

    public String getFuelTaxCreditAccountIdentifier() {
        return getChildValue("fuelTaxCreditAccountIdentifier");
    }

    public String getFTCProvisionIdentifier() {
        return getChildValue("FTCProvisionIdentifier");
    }

    public String getFTCOverclaimedProvisionIdentifier() {
        return getChildValue("FTCOverclaimedProvisionIdentifier");
    }

    public String getFuelTaxCreditUsageType() {
        return getChildValue("fuelTaxCreditUsageType");
    }

    public String getFuelTaxCreditFuelType() {
        return getChildValue("fuelTaxCreditFuelType");
    }

    public String getFuelTaxCreditOverrideRate() {
        return getChildValue("fuelTaxCreditOverrideRate");
    }

    public void removeMasterFileInformation() {
        // Keeps only the identifier; every other child list is cleared.
        for (String key : this.childrenAndMeta.keySet()) {
            // The match is exact and case-sensitive; clearing lists inside the loop is fine
            // because only their children change, never the map's keys.
            if (!key.equals("fuelTaxCreditIdentifier")) {
                this.childrenAndMeta.get(key).clearChildren();
            }
        }
    }
}
