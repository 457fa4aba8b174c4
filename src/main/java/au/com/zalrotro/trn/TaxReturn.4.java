package au.com.zalrotro.trn;

/**
 * Branch element for one tax return. Scalar metadata (year, type, number, status, dates,
 * certificate alias, timestamp, message identifier) is held as string child elements keyed by
 * name, and each form is a child keyed by its lower-case form code, such as "ctr0009".
 */
public class TaxReturn extends ZalrotroAbstractBranchElement {

    /**
     * Each identifier pass-through below returns null when its form child is absent instead of
     * throwing, so callers can read identifiers before the form is attached. A null here can mean
     * either no form or an unset identifier on the form.
     */
    public String getTRT0013IdentifiersAustralianBusinessNumberIdentifier() {
        TRT0013 trt0013 = getTRT0013();
        if (trt0013 == null) 
        {
        	return null;
        }
        return trt0013.getIdentifiersAustralianBusinessNumberIdentifier();
    }

    public String getTRT0013AgentIdentifiersAustralianBusinessNumberIdentifier() {
        TRT0013 trt0013 = getTRT0013();
        if (trt0013 == null) 
        {
        	return null;
        }
        return trt0013.getAgentIdentifiersAustralianBusinessNumberIdentifier();
    }

    public String getTRT0013AgentIdentifiersTaxAgentNumberIdentifier() {
        TRT0013 trt0013 = getTRT0013();
        if (trt0013 == null) 
        {
        	return null;
        }
        return trt0013.getAgentIdentifiersTaxAgentNumberIdentifier();
    }

    public String getTRT0014IdentifiersAustralianBusinessNumberIdentifier() {
        TRT0014 trt0014 = getTRT0014();
        if (trt0014 == null) 
        {
        	return null;
        }
        return trt0014.getIdentifiersAustralianBusinessNumberIdentifier();
    }

    public String getTRT0014AgentIdentifiersAustralianBusinessNumberIdentifier() {
        TRT0014 trt0014 = getTRT0014();
        if (trt0014 == null) 
        {
        	return null;
        }
        return trt0014.getAgentIdentifiersAustralianBusinessNumberIdentifier();
    }

    public String getTRT0014AgentIdentifiersTaxAgentNumberIdentifier() {
        TRT0014 trt0014 = getTRT0014();
        if (trt0014 == null) 
        {
        	return null;
        }
        return trt0014.getAgentIdentifiersTaxAgentNumberIdentifier();
    }

    /**
     * The SMSF0008 to SMSF0015 groups repeat the same three identifiers as TRT0013 and TRT0014. A
     * new form version needs its own trio added by hand.
     */
    public String getSMSF0008IdentifiersAustralianBusinessNumberIdentifier() {
        SMSF0008 smsf0008 = getSMSF0008();
        if (smsf0008 == null) 
        {
        	return null;
        }
        return smsf0008.getIdentifiersAustralianBusinessNumberIdentifier();
    }

    public String getSMSF0008AgentIdentifiersAustralianBusinessNumberIdentifier() {
        SMSF0008 smsf0008 = getSMSF0008();
        if (smsf0008 == null) 
        {
        	return null;
        }
        return smsf0008.getAgentIdentifiersAustralianBusinessNumberIdentifier();
    }

    public String getSMSF0008AgentIdentifiersTaxAgentNumberIdentifier() {
        SMSF0008 smsf0008 = getSMSF0008();
        if (smsf0008 == null) 
        {
        	return null;
        }
        return smsf0008.getAgentIdentifiersTaxAgentNumberIdentifier();
    }

    public String getSMSF0009IdentifiersAustralianBusinessNumberIdentifier() {
        SMSF0009 smsf0009 = getSMSF0009();
        if (smsf0009 == null) 
        {
        	return null;
        }
        return smsf0009.getIdentifiersAustralianBusinessNumberIdentifier();
    }

    public String getSMSF0009AgentIdentifiersAustralianBusinessNumberIdentifier() {
        SMSF0009 smsf0009 = getSMSF0009();
        if (smsf0009 == null) 
        {
        	return null;
        }
        return smsf0009.getAgentIdentifiersAustralianBusinessNumberIdentifier();
    }

    public String getSMSF0009AgentIdentifiersTaxAgentNumberIdentifier() {
        SMSF0009 smsf0009 = getSMSF0009();
        if (smsf0009 == null) 
        {
        	return null;
        }
        return smsf0009.getAgentIdentifiersTaxAgentNumberIdentifier();
    }

    public String getSMSF0010IdentifiersAustralianBusinessNumberIdentifier() {
        SMSF0010 smsf0010 = getSMSF0010();
        if (smsf0010 == null) 
        {
        	return null;
        }
        return smsf0010.getIdentifiersAustralianBusinessNumberIdentifier();
    }

    public String getSMSF0010AgentIdentifiersAustralianBusinessNumberIdentifier() {
        SMSF0010 smsf0010 = getSMSF0010();
        if (smsf0010 == null) 
        {
        	return null;
        }
        return smsf0010.getAgentIdentifiersAustralianBusinessNumberIdentifier();
    }

    public String getSMSF0010AgentIdentifiersTaxAgentNumberIdentifier() {
        SMSF0010 smsf0010 = getSMSF0010();
        if (smsf0010 == null) 
        {
        	return null;
        }
        return smsf0010.getAgentIdentifiersTaxAgentNumberIdentifier();
    }

    public String getSMSF0011IdentifiersAustralianBusinessNumberIdentifier() {
        SMSF0011 smsf0011 = getSMSF0011();
        if (smsf0011 == null) 
        {
        	return null;
        }
        return smsf0011.getIdentifiersAustralianBusinessNumberIdentifier();
    }

    public String getSMSF0011AgentIdentifiersAustralianBusinessNumberIdentifier() {
        SMSF0011 smsf0011 = getSMSF0011();
        if (smsf0011 == null) 
        {
        	return null;
        }
        return smsf0011.getAgentIdentifiersAustralianBusinessNumberIdentifier();
    }

    public String getSMSF0011AgentIdentifiersTaxAgentNumberIdentifier() {
        SMSF0011 smsf0011 = getSMSF0011();
        if (smsf0011 == null) 
        {
        	return null;
        }
        return smsf0011.getAgentIdentifiersTaxAgentNumberIdentifier();
    }

    public String getSMSF0012IdentifiersAustralianBusinessNumberIdentifier() {
        SMSF0012 smsf0012 = getSMSF0012();
        if (smsf0012 == null) 
        {
        	return null;
        }
        return smsf0012.getIdentifiersAustralianBusinessNumberIdentifier();
    }

    public String getSMSF0012AgentIdentifiersAustralianBusinessNumberIdentifier() {
        SMSF0012 smsf0012 = getSMSF0012();
        if (smsf0012 == null) 
        {
        	return null;
        }
        return smsf0012.getAgentIdentifiersAustralianBusinessNumberIdentifier();
    }

    public String getSMSF0012AgentIdentifiersTaxAgentNumberIdentifier() {
        SMSF0012 smsf0012 = getSMSF0012();
        if (smsf0012 == null) 
        {
        	return null;
        }
        return smsf0012.getAgentIdentifiersTaxAgentNumberIdentifier();
    }

    public String getSMSF0013IdentifiersAustralianBusinessNumberIdentifier() {
        SMSF0013 smsf0013 = getSMSF0013();
        if (smsf0013 == null) 
        {
        	return null;
        }
        return smsf0013.getIdentifiersAustralianBusinessNumberIdentifier();
    }

    public String getSMSF0013AgentIdentifiersAustralianBusinessNumberIdentifier() {
        SMSF0013 smsf0013 = getSMSF0013();
        if (smsf0013 == null) 
        {
        	return null;
        }
        return smsf0013.getAgentIdentifiersAustralianBusinessNumberIdentifier();
    }

    public String getSMSF0013AgentIdentifiersTaxAgentNumberIdentifier() {
        SMSF0013 smsf0013 = getSMSF0013();
        if (smsf0013 == null) 
        {
        	return null;
        }
        return smsf0013.getAgentIdentifiersTaxAgentNumberIdentifier();
    }

    public String getSMSF0014IdentifiersAustralianBusinessNumberIdentifier() {
        SMSF0014 smsf0014 = getSMSF0014();
        if (smsf0014 == null) 
        {
        	return null;
        }
        return smsf0014.getIdentifiersAustralianBusinessNumberIdentifier();
    }

    public String getSMSF0014AgentIdentifiersAustralianBusinessNumberIdentifier() {
        SMSF0014 smsf0014 = getSMSF0014();
        if (smsf0014 == null) 
        {
        	return null;
        }
        return smsf0014.getAgentIdentifiersAustralianBusinessNumberIdentifier();
    }

    public String getSMSF0014AgentIdentifiersTaxAgentNumberIdentifier() {
        SMSF0014 smsf0014 = getSMSF0014();
        if (smsf0014 == null) 
        {
        	return null;
        }
        return smsf0014.getAgentIdentifiersTaxAgentNumberIdentifier();
    }

    public String getSMSF0015IdentifiersAustralianBusinessNumberIdentifier() {
        SMSF0015 smsf0015 = getSMSF0015();
        if (smsf0015 == null) 
        {
        	return null;
        }
        return smsf0015.getIdentifiersAustralianBusinessNumberIdentifier();
    }

    public String getSMSF0015AgentIdentifiersAustralianBusinessNumberIdentifier() {
        SMSF0015 smsf0015 = getSMSF0015();
        if (smsf0015 == null) 
        {
        	return null;
        }
        return smsf0015.getAgentIdentifiersAustralianBusinessNumberIdentifier();
    }

    public String getSMSF0015AgentIdentifiersTaxAgentNumberIdentifier() {
        SMSF0015 smsf0015 = getSMSF0015();
        if (smsf0015 == null) 
        {
        	return null;
        }
        return smsf0015.getAgentIdentifiersTaxAgentNumberIdentifier();
    }

    /**
     * CGNFT0002 also exposes a tax file number, which the TRT and SMSF forms above do not.
     */
    public String getCGNFT0002IdentifiersTaxFileNumberIdentifier() {
        CGNFT0002 cgnft0002 = getCGNFT0002();
        if (cgnft0002 == null) 
        {
        	return null;
        }
        return cgnft0002.getIdentifiersTaxFileNumberIdentifier();
    }

    public String getCGNFT0002IdentifiersAustralianBusinessNumberIdentifier() {
        CGNFT0002 cgnft0002 = getCGNFT0002();
        if (cgnft0002 == null) 
        {
        	return null;
        }
        return cgnft0002.getIdentifiersAustralianBusinessNumberIdentifier();
    }

    public String getCGNFT0002AgentIdentifiersAustralianBusinessNumberIdentifier() {
        CGNFT0002 cgnft0002 = getCGNFT0002();
        if (cgnft0002 == null) 
        {
        	return null;
        }
        return cgnft0002.getAgentIdentifiersAustralianBusinessNumberIdentifier();
    }

    public String getCGNFT0002AgentIdentifiersTaxAgentNumberIdentifier() {
        CGNFT0002 cgnft0002 = getCGNFT0002();
        if (cgnft0002 == null) 
        {
        	return null;
        }
        return cgnft0002.getAgentIdentifiersTaxAgentNumberIdentifier();
    }

    /**
     * FTER forms are addressed by index, so several can exist on one return. Only a null result
     * from getFTER0002(index) is turned into null, and any exception that call raises for the
     * index passes straight through.
     */
    public String getFTER0002IdentifiersTaxFileNumberIdentifier(int index) {
        FTER0002 fter0002 = getFTER0002(index);
        if (fter0002 == null) 
        {
        	return null;
        }
        return fter0002.getIdentifiersTaxFileNumberIdentifier();
    }

    public String getFTER0002IdentifiersAustralianBusinessNumberIdentifier(int index) {
        FTER0002 fter0002 = getFTER0002(index);
        if (fter0002 == null) 
        {
        	return null;
        }
        return fter0002.getIdentifiersAustralianBusinessNumberIdentifier();
    }

    public String getFTER0002AgentIdentifiersAustralianBusinessNumberIdentifier(int index) {
        FTER0002 fter0002 = getFTER0002(index);
        if (fter0002 == null) 
        {
        	return null;
        }
        return fter0002.getAgentIdentifiersAustralianBusinessNumberIdentifier();
    }

    public String getFTER0002AgentIdentifiersTaxAgentNumberIdentifier(int index) {
        FTER0002 fter0002 = getFTER0002(index);
        if (fter0002 == null) 
        {
        	return null;
        }
        return fter0002.getAgentIdentifiersTaxAgentNumberIdentifier();
    }

    public String getFTER0003IdentifiersTaxFileNumberIdentifier(int index) {
        FTER0003 fter0003 = getFTER0003(index);
        if (fter0003 == null) 
        {
        	return null;
        }
        return fter0003.getIdentifiersTaxFileNumberIdentifier();
    }

    public String getFTER0003IdentifiersAustralianBusinessNumberIdentifier(int index) {
        FTER0003 fter0003 = getFTER0003(index);
        if (fter0003 == null) 
        {
        	return null;
        }
        return fter0003.getIdentifiersAustralianBusinessNumberIdentifier();
    }

    public String getFTER0003AgentIdentifiersAustralianBusinessNumberIdentifier(int index) {
        FTER0003 fter0003 = getFTER0003(index);
        if (fter0003 == null) 
        {
        	return null;
        }
        return fter0003.getAgentIdentifiersAustralianBusinessNumberIdentifier();
    }

    public String getFTER0003AgentIdentifiersTaxAgentNumberIdentifier(int index) {
        FTER0003 fter0003 = getFTER0003(index);
        if (fter0003 == null) 
        {
        	return null;
        }
        return fter0003.getAgentIdentifiersTaxAgentNumberIdentifier();
    }

    /**
     * This is the stored year, and it is separate from getDefaultYear. Setting it does not change
     * getDefaultStartDate or getDefaultEndDate, because those derive from the return type.
     */
    public String getYear() {
    	return getChildValue("year");
    }

    /**
     * The child is created on first use. A null from getOrAddChild becomes a checked Exception,
     * and a "year" child of a type other than ZalrotroStringElement fails the cast with
     * ClassCastException. The setters below follow the same pattern.
     */
    public void setYear(String year) throws Exception {
    	ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("year");
        if (gse == null) {
            throw new Exception("Error, cannot add year");
        }
        gse.setZalrotroElementValue(year);
    }

    /**
     * The start date is 1 July of the year before the default year. For example, "2023" gives
     * "2022-07-01", and paired with getDefaultEndDate that is the period 2022-07-01 to 2023-06-30.
     */
    public String getDefaultStartDate() {
        String year = getDefaultYear();
        if (year == null || year.isEmpty()) {
        	// Used when no default year is available. It pairs with the "2018-06-30" fallback in
        	// getDefaultEndDate.
        	return "2017-07-01";
        }

        if (year.equals("2019")) {
        	return "2018-07-01";
        } else if (year.equals("2020")) {
        	return "2019-07-01";
        } else if (year.equals("2021")) {
        	return "2020-07-01";
        } else if (year.equals("2022")) {
        	return "2021-07-01";
        } else if (year.equals("2023")) {
        	return "2022-07-01";
        } else if (year.equals("2024")) {
        	return "2023-07-01";
        } else if (year.equals("2025")) {
        	return "2024-07-01";
        } else if (year.equals("2026")) {
        	// "2026" and every year not listed above share the 2025-07-01 start. Extending to a
        	// new year means adding a branch here and the matching one in getDefaultEndDate.
        	return "2025-07-01";
        } else {
        	return "2025-07-01";
        }
    }

    /**
     * The end date is 30 June of the default year, for example "2023" gives "2023-06-30". The
     * branches must stay in step with getDefaultStartDate so that each start/end pair spans
     * exactly one July-to-June period.
     */
    public String getDefaultEndDate() {
        String year = getDefaultYear();
        if (year == null || year.isEmpty()) {
        	return "2018-06-30";
        }

        if (year.equals("2019")) {
        	return "2019-06-30";
        } else if (year.equals("2020")) {
        	return "2020-06-30";
        } else if (year.equals("2021")) {
        	return "2021-06-30";
        } else if (year.equals("2022")) {
        	return "2022-06-30";
        } else if (year.equals("2023")) {
        	return "2023-06-30";
        } else if (year.equals("2024")) {
        	return "2024-06-30";
        } else if (year.equals("2025")) {
        	return "2025-06-30";
        } else if (year.equals("2026")) {
        	return "2026-06-30";
        } else {
        	// Unlisted years end on the same date as "2026", which matches the start fallback
        	// above.
        	return "2026-06-30";
        }
    }

    /**
     * Maps the stored return type code to a year string. Codes are compared exactly and
     * case-sensitively, so "CTR0009" falls through to the default.
     */
    public String getDefaultYear() {
        String trtype = getTaxReturnType();
        if (trtype == null || trtype.isEmpty()) {
        	// A missing or empty type gives "2022", not the "2026" used for unknown non-empty
        	// types.
        	return "2022";
        }
        
        // Each code appears in only one branch, so reordering branches does not change any result.
        // A code added to two branches would resolve to the first one.
        if (trtype.equals("ctr0009") || trtype.equals("iitr0005") || trtype.equals("ptr0007") || trtype.equals("trt0007") || trtype.equals("smsf0008")) {
            return "2018";
        } else if (trtype.equals("ctr0010") || trtype.equals("iitr0006") || trtype.equals("ptr0007_2019") || trtype.equals("trt0007_2019") || trtype.equals("smsf0009")) {
            return "2019";
        } else if (trtype.equals("ctr0011") || trtype.equals("iitr0007") || trtype.equals("ptr0008") || trtype.equals("trt0008") || trtype.equals("smsf0010")) {
            return "2020";
        } else if (trtype.equals("ctr0012") || trtype.equals("iitr0008") || trtype.equals("ptr0009") || trtype.equals("trt0009") || trtype.equals("smsf0011")) {
            return "2021";
        } else if (trtype.equals("iee0003") || trtype.equals("fter0002") || trtype.equals("rdtis0005") || trtype.equals("ctr0013") || trtype.equals("iitr0009") || trtype.equals("ptr0010") || trtype.equals("trt0010") || trtype.equals("smsf0011_2022")) {
            return "2022";
        } else if (trtype.equals("ctr0014") || trtype.equals("iitr0010") || trtype.equals("ptr0011") || trtype.equals("trt0011") || trtype.equals("smsf0012")) {
            return "2023";
        } else if (trtype.equals("ctr0015") || trtype.equals("iitr0011") || trtype.equals("ptr0012") || trtype.equals("trt0012") || trtype.equals("smsf0013")) {
            return "2024";
        } else if (trtype.equals("ctr0016") || trtype.equals("iitr0012") || trtype.equals("ptr0013") || trtype.equals("trt0013") || trtype.equals("smsf0014")) {
            return "2025";
        } else if (trtype.equals("dis0003") || trtype.equals("cgnft0002") || trtype.equals("iee0004") || trtype.equals("fter0003") || trtype.equals("rdtis0006") || trtype.equals("ctr0017") || trtype.equals("iitr0013") || trtype.equals("ptr0013_2026") || trtype.equals("trt0014") || trtype.equals("smsf0015")) {
        	return "2026";
        } else if (trtype.equals("rdtis0004")) {
        	return "2020";
        } else {
        	return "2026";
        }
    }

	/**
	 * Returned as stored. The lower-case form codes compared in getDefaultYear depend on this
	 * value being written in that case.
	 */
	public String getTaxReturnType() {
    	return getChildValue("taxReturnType");
    }

    public void setTaxReturnType(String taxReturnType) throws Exception {
    	ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("taxReturnType");
    	if (gse == null) {
    		throw new Exception("Error, cannot add tax return type");
    	}
    	gse.setZalrotroElementValue(taxReturnType);
    }

	public String getTaxReturnNumber() {
    	return getChildValue("taxReturnNumber");
    }

	public void setTaxReturnNumber(String taxReturnNumber) throws Exception {
    	ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("taxReturnNumber");
    	if (gse == null) {
    		throw new Exception("Error, cannot set tax return number");
    	}
    	gse.setZalrotroElementValue(taxReturnNumber);
    }

	public String getTaxReturnStatus() {
    	return getChildValue("taxReturnStatus");
    }

	public void setTaxReturnStatus(String taxReturnStatus) throws Exception {
    	ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("taxReturnStatus");
    	if (gse == null) {
    		throw new Exception("Error, cannot set tax return status");
    	}
    	gse.setZalrotroElementValue(taxReturnStatus);
    }

    public String getStartDate() {
    	return getChildValue("startDate");
    }

    public void setStartDate(String startDate) throws Exception {
    	ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("startDate");
    	if (gse == null) {
    		throw new Exception("Error, cannot add start date");
    	}
    	gse.setZalrotroElementValue(startDate);
    }

    public String getEndDate() {
    	return getChildValue("endDate");
    }

    public void setEndDate(String endDate) throws Exception {
    	ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("endDate");
    	if (gse == null) {
    		throw new Exception("Error, cannot add end date");
    	}
    	gse.setZalrotroElementValue(endDate);
    }

    public String getTaxReturnCertAlias() {
    	return getChildValue("taxReturnCertAlias");
    }

    public void setTaxReturnCertAlias(String taxReturnCertAlias) throws Exception {
    	ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("taxReturnCertAlias");
    	if (gse == null) {
    		throw new Exception("Error, cannot add cert alias");
    	}
    	gse.setZalrotroElementValue(taxReturnCertAlias);
    }

    public String getTaxReturnDateTime() {
    	return getChildValue("taxReturnDateTime");
    }

    public void setTaxReturnDateTime(String taxReturnDateTime) throws Exception {
    	ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("taxReturnDateTime");
    	if (gse == null) {
    		throw new Exception("Error, cannot set tax return date time");
    	}
        gse.setZalrotroElementValue(taxReturnDateTime);
    }

    /**
     * Unlike the overload that takes a value, this one does nothing when the child cannot be added
     * rather than throwing. The stored value then stays unchanged.
     */
    public void setTaxReturnDateTime() throws Exception {
        ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("taxReturnDateTime");
    	if (gse != null) {
            String timestamp = generateTimestamp();
            gse.setZalrotroElementValue(timestamp);
    	}
    }
    
    /**
     * Replaces the message identifier on every call. Calling it twice gives the return two
     * different identifiers in turn.
     */
    public void generateTaxReturnMessageIdentifier() throws Exception {
    	ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("taxReturnMessageIdentifier");
        // A new identifier is generated before the child list is checked, so one is produced even
        // when it ends up not stored.
        String uuidString = generateMessageIdentifier();
    	
    	// Only the first child is overwritten. Any further children under this name keep their old
    	// values, and getTaxReturnMessageIdentifier reads through getChildValue.
    	if (zalrotroElementChildList != null && zalrotroElementChildList.getChildCount() > 0) {
        	ZalrotroStringElement gse = (ZalrotroStringElement) zalrotroElementChildList.getChild(0);
        	gse.setZalrotroElementValue(uuidString);
    	} else {
    		// Taken only when the list exists but has no children, or when the list is null.
    		zalrotroElementChildList.addChild(uuidString);
    	}
    }
    
    public String getTaxReturnMessageIdentifier() {
        return getChildValue("taxReturnMessageIdentifier");
    }
    
    /**
     * Returns null when no "ctr0009" child exists. A child stored under that name with another
     * type fails the cast with ClassCastException.
     */
    public CTR0009 getCTR0009() {
        return (CTR0009) getChild("ctr0009");
    }
    
    /**
     * Returns the existing form if present and adds one only when absent, so repeated calls never
     * create a second CTR0009 child. The CTR0010 to CTR0017 variants below follow the same rule.
     */
    public CTR0009 getOrAddCTR0009() throws Exception {
        CTR0009 res = getCTR0009();
        if (res != null) {
            return res;
        }
        return addCTR0009();
    }

    public CTR0010 getCTR0010() {
        return (CTR0010) getChild("ctr0010");
    }
    
    public CTR0010 getOrAddCTR0010() throws Exception {
        CTR0010 res = getCTR0010();
        if (res != null) {
            return res;
        }
        return addCTR0010();
    }

    public CTR0011 getCTR0011() {
        return (CTR0011) getChild("ctr0011");
    }
    
    public CTR0011 getOrAddCTR0011() throws Exception {
        CTR0011 res = getCTR0011();
        if (res != null) {
            return res;
        }
        return addCTR0011();
    }

    public CTR0012 getCTR0012() {
        return (CTR0012) getChild("ctr0012");
    }
    
    public CTR0012 getOrAddCTR0012() throws Exception {
        CTR0012 res = getCTR0012();
        if (res != null) {
            return res;
        }
        return addCTR0012();
    }

    public CTR0013 getCTR0013() {
        return (CTR0013) getChild("ctr0013");
    }
    
    public CTR0013 getOrAddCTR0013() throws Exception {
        CTR0013 res = getCTR0013();
        if (res != null) {
            return res;
        }
        return addCTR0013();
    }

    public CTR0014 getCTR0014() {
        return (CTR0014) getChild("ctr0014");
    }
    
    public CTR0014 getOrAddCTR0014() throws Exception {
        CTR0014 res = getCTR0014();
        if (res != null) {
            return res;
        }
        return addCTR0014();
    }

    public CTR0015 getCTR0015() {
        return (CTR0015) getChild("ctr0015");
    }
    
    public CTR0015 getOrAddCTR0015() throws Exception {
        CTR0015 res = getCTR0015();
        if (res != null) {
            return res;
        }
        return addCTR0015();
    }

    public CTR0016 getCTR0016() {
        return (CTR0016) getChild("ctr0016");
    }
    
    public CTR0016 getOrAddCTR0016() throws Exception {
        CTR0016 res = getCTR0016();
        if (res != null) {
            return res;
        }
        return addCTR0016();
    }

    public CTR0017 getCTR0017() {
        return (CTR0017) getChild("ctr0017");
    }
    
    public CTR0017 getOrAddCTR0017() throws Exception {
        CTR0017 res = getCTR0017();
        if (res != null) {
            return res;
        }
        return addCTR0017();
    }

    /**
     * Only a getter is defined here for IITR0005. Unlike the CTR forms, it has no get-or-add
     * counterpart in this class.
     */
    public IITR0005 getIITR0005() {
        return (IITR0005) getChild("iitr0005");
    }

}
