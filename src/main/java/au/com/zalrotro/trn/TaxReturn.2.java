package au.com.zalrotro.trn;

/**
 * Per-schema accessors, plus "Any" lookups that pick one value across schemas. Each per-schema
 * getter returns null both when its schema element is absent and when the element lacks the field,
 * so callers cannot tell those two cases apart.
 */
public class TaxReturn extends ZalrotroAbstractBranchElement {

	public String getCTR0016IdentifiersTaxFileNumberIdentifier() {
		CTR0016 ctr0016 = getCTR0016();
		// An absent schema element is normal here, so this guard returns null instead of letting
		// the call below throw a NullPointerException. Every per-schema getter in this class
		// follows the same pattern.
		if (ctr0016 == null) return null;
		return ctr0016.getIdentifiersTaxFileNumberIdentifier();
	}
	public String getCTR0017IdentifiersTaxFileNumberIdentifier() {
		CTR0017 ctr0017 = getCTR0017();
		if (ctr0017 == null) return null;
		return ctr0017.getIdentifiersTaxFileNumberIdentifier();
	}
	public String getPTR0007IdentifiersTaxFileNumberIdentifier() {
		PTR0007 ptr0007 = getPTR0007();
		if (ptr0007 == null) return null;
		return ptr0007.getIdentifiersTaxFileNumberIdentifier();
	}
	public String getPTR0008IdentifiersTaxFileNumberIdentifier() {
		PTR0008 ptr0008 = getPTR0008();
		if (ptr0008 == null) return null;
		return ptr0008.getIdentifiersTaxFileNumberIdentifier();
	}
	public String getPTR0009IdentifiersTaxFileNumberIdentifier() {
		PTR0009 ptr0009 = getPTR0009();
		if (ptr0009 == null) return null;
		return ptr0009.getIdentifiersTaxFileNumberIdentifier();
	}
	public String getPTR0010IdentifiersTaxFileNumberIdentifier() {
		PTR0010 ptr0010 = getPTR0010();
		if (ptr0010 == null) return null;
		return ptr0010.getIdentifiersTaxFileNumberIdentifier();
	}
	public String getPTR0011IdentifiersTaxFileNumberIdentifier() {
		PTR0011 ptr0011 = getPTR0011();
		if (ptr0011 == null) return null;
		return ptr0011.getIdentifiersTaxFileNumberIdentifier();
	}
	public String getPTR0012IdentifiersTaxFileNumberIdentifier() {
		PTR0012 ptr0012 = getPTR0012();
		if (ptr0012 == null) return null;
		return ptr0012.getIdentifiersTaxFileNumberIdentifier();
	}
	public String getPTR0013IdentifiersTaxFileNumberIdentifier() {
		PTR0013 ptr0013 = getPTR0013();
		if (ptr0013 == null) return null;
		return ptr0013.getIdentifiersTaxFileNumberIdentifier();
	}
	public String getTRT0007IdentifiersTaxFileNumberIdentifier() {
		TRT0007 trt0007 = getTRT0007();
		if (trt0007 == null) return null;
		return trt0007.getIdentifiersTaxFileNumberIdentifier();
	}
	public String getTRT0008IdentifiersTaxFileNumberIdentifier() {
		TRT0008 trt0008 = getTRT0008();
		if (trt0008 == null) return null;
		return trt0008.getIdentifiersTaxFileNumberIdentifier();
	}
	public String getTRT0009IdentifiersTaxFileNumberIdentifier() {
		TRT0009 trt0009 = getTRT0009();
		if (trt0009 == null) return null;
		return trt0009.getIdentifiersTaxFileNumberIdentifier();
	}
	public String getTRT0010IdentifiersTaxFileNumberIdentifier() {
		TRT0010 trt0010 = getTRT0010();
		if (trt0010 == null) return null;
		return trt0010.getIdentifiersTaxFileNumberIdentifier();
	}
	public String getTRT0011IdentifiersTaxFileNumberIdentifier() {
		TRT0011 trt0011 = getTRT0011();
		if (trt0011 == null) return null;
		return trt0011.getIdentifiersTaxFileNumberIdentifier();
	}
	public String getTRT0012IdentifiersTaxFileNumberIdentifier() {
		TRT0012 trt0012 = getTRT0012();
		if (trt0012 == null) return null;
		return trt0012.getIdentifiersTaxFileNumberIdentifier();
	}
	public String getTRT0013IdentifiersTaxFileNumberIdentifier() {
		TRT0013 trt0013 = getTRT0013();
		if (trt0013 == null) return null;
		return trt0013.getIdentifiersTaxFileNumberIdentifier();
	}
	public String getTRT0014IdentifiersTaxFileNumberIdentifier() {
		TRT0014 trt0014 = getTRT0014();
		if (trt0014 == null) return null;
		return trt0014.getIdentifiersTaxFileNumberIdentifier();
	}
	public String getSMSF0008IdentifiersTaxFileNumberIdentifier() {
		SMSF0008 smsf0008 = getSMSF0008();
		if (smsf0008 == null) return null;
		return smsf0008.getIdentifiersTaxFileNumberIdentifier();
	}
	public String getSMSF0009IdentifiersTaxFileNumberIdentifier() {
		SMSF0009 smsf0009 = getSMSF0009();
		if (smsf0009 == null) return null;
		return smsf0009.getIdentifiersTaxFileNumberIdentifier();
	}
	public String getSMSF0010IdentifiersTaxFileNumberIdentifier() {
		SMSF0010 smsf0010 = getSMSF0010();
		if (smsf0010 == null) return null;
		return smsf0010.getIdentifiersTaxFileNumberIdentifier();
	}
	public String getSMSF0011IdentifiersTaxFileNumberIdentifier() {
		SMSF0011 smsf0011 = getSMSF0011();
		if (smsf0011 == null) return null;
		return smsf0011.getIdentifiersTaxFileNumberIdentifier();
	}
	public String getSMSF0012IdentifiersTaxFileNumberIdentifier() {
		SMSF0012 smsf0012 = getSMSF0012();
		if (smsf0012 == null) return null;
		return smsf0012.getIdentifiersTaxFileNumberIdentifier();
	}
	public String getSMSF0013IdentifiersTaxFileNumberIdentifier() {
		SMSF0013 smsf0013 = getSMSF0013();
		if (smsf0013 == null) return null;
		return smsf0013.getIdentifiersTaxFileNumberIdentifier();
	}
	public String getSMSF0014IdentifiersTaxFileNumberIdentifier() {
		SMSF0014 smsf0014 = getSMSF0014();
		if (smsf0014 == null) return null;
		return smsf0014.getIdentifiersTaxFileNumberIdentifier();
	}
	public String getSMSF0015IdentifiersTaxFileNumberIdentifier() {
		SMSF0015 smsf0015 = getSMSF0015();
		if (smsf0015 == null) return null;
		return smsf0015.getIdentifiersTaxFileNumberIdentifier();
	}
	/**
	 * DIS0003 exposes four identifiers: the entity TFN and ABN, and the agent ABN and tax agent
	 * number. Each getter looks up DIS0003 again instead of caching it.
	 */
	public String getDIS0003IdentifiersTaxFileNumberIdentifier() {
		DIS0003 dis0003 = getDIS0003();
		if (dis0003 == null) return null;
		return dis0003.getIdentifiersTaxFileNumberIdentifier();
	}
	/**
	 * This is the entity's own ABN. The agent's ABN is a separate field, read by the next getter,
	 * and the two must not be swapped.
	 */
	public String getDIS0003IdentifiersAustralianBusinessNumberIdentifier() {
		DIS0003 dis0003 = getDIS0003();
		if (dis0003 == null) return null;
		return dis0003.getIdentifiersAustralianBusinessNumberIdentifier();
	}
	public String getDIS0003AgentIdentifiersAustralianBusinessNumberIdentifier() {
		DIS0003 dis0003 = getDIS0003();
		if (dis0003 == null) return null;
		return dis0003.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}
	public String getDIS0003AgentIdentifiersTaxAgentNumberIdentifier() {
		DIS0003 dis0003 = getDIS0003();
		if (dis0003 == null) return null;
		return dis0003.getAgentIdentifiersTaxAgentNumberIdentifier();
	}
	// First non-null tax file number across the supported return schemas
	public String getAnyIdentifiersTaxFileNumberIdentifier() {
		// Order decides the result. Families are checked as IITR, CTR, PTR, TRT, SMSF and then
		// DIS0003, each in ascending number. If both CTR0016 and PTR0007 carry a TFN, the CTR0016
		// value is returned even when the two differ.
		String result;
		// The test is only against null, so a blank but non-null value ends the search just as a
		// real one would.
		if ((result = getIITR0005IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getIITR0006IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getIITR0007IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getIITR0008IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getIITR0009IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getIITR0010IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getIITR0011IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getIITR0012IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getIITR0013IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getCTR0009IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getCTR0010IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getCTR0011IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getCTR0012IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getCTR0013IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getCTR0014IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getCTR0015IdentifiersTaxFileNumberIdentifier()) != null) return result;
		// Only the schemas named in this chain are consulted. A new schema needs its own getter
		// and its own line here, or its TFN is never returned.
		if ((result = getCTR0016IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getCTR0017IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getPTR0007IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getPTR0008IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getPTR0009IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getPTR0010IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getPTR0011IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getPTR0012IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getPTR0013IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getTRT0007IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getTRT0008IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getTRT0009IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getTRT0010IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getTRT0011IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getTRT0012IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getTRT0013IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getTRT0014IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getSMSF0008IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getSMSF0009IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getSMSF0010IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getSMSF0011IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getSMSF0012IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getSMSF0013IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getSMSF0014IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getSMSF0015IdentifiersTaxFileNumberIdentifier()) != null) return result;
		// DIS0003 comes last, so any TFN from a return schema above takes precedence over it.
		if ((result = getDIS0003IdentifiersTaxFileNumberIdentifier()) != null) return result;
		// Null means no listed schema supplied a TFN, including when the return holds no schema
		// element at all.
		return null;
	}
	// First non-null agent ABN across the supported return schemas
	public String getAnyAgentIdentifiersAustralianBusinessNumberIdentifier() {
		// Same first-non-null rule and family order as the TFN lookup. The agent ABN is read from
		// the agent block of each schema, not from the entity identifiers.
		String result;
		if ((result = getIITR0005AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getIITR0006AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getIITR0007AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getIITR0008AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getIITR0009AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getIITR0010AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getIITR0011AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getIITR0012AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getIITR0013AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getCTR0009AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getCTR0010AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getCTR0011AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getCTR0012AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getCTR0013AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getCTR0014AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getCTR0015AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getCTR0016AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getCTR0017AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getPTR0007AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getPTR0008AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getPTR0009AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getPTR0010AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getPTR0011AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getPTR0012AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getPTR0013AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getTRT0007AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getTRT0008AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getTRT0009AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getTRT0010AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getTRT0011AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getTRT0012AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		// This chain ends its TRT family at TRT0013. TRT0014 has no agent ABN getter here, so it
		// is never consulted for this field.
		if ((result = getTRT0013AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getSMSF0008AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getSMSF0009AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getSMSF0010AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getSMSF0011AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getSMSF0012AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getSMSF0013AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		// This chain ends its SMSF family at SMSF0014, so SMSF0015 is not consulted for this
		// field.
		if ((result = getSMSF0014AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		// DIS0003 is checked last, so an agent ABN found in any return schema above takes
		// precedence.
		if ((result = getDIS0003AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		return null;
	}
	// First non-null entity ABN across the supported return schemas
	public String getAnyIdentifiersAustralianBusinessNumberIdentifier() {
		// No IITR schema is consulted for the entity ABN, so the search starts at CTR0009. It
		// covers CTR only up to CTR0016, so CTR0017 is never read for this field.
		String result;
		// First non-null wins, as in the other lookups. A blank non-null value also stops the
		// search here.
		if ((result = getCTR0009IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getCTR0010IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getCTR0011IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getCTR0012IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getCTR0013IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getCTR0014IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getCTR0015IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getCTR0016IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getPTR0007IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getPTR0008IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getPTR0009IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getPTR0010IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getPTR0011IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getPTR0012IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getPTR0013IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getTRT0007IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getTRT0008IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getTRT0009IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getTRT0010IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getTRT0011IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getTRT0012IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		// The TRT family ends at TRT0013, so TRT0014 is not consulted.
		if ((result = getTRT0013IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getSMSF0008IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getSMSF0009IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getSMSF0010IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getSMSF0011IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getSMSF0012IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getSMSF0013IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		// The SMSF family ends at SMSF0014, so SMSF0015 is not consulted.
		if ((result = getSMSF0014IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		// DIS0003 is checked last, so an ABN from any return schema above takes precedence.
		if ((result = getDIS0003IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		// Null when none of the listed schemas supplied an entity ABN.
		return null;
	}
	/**
	 * The IITR agent getters read from the agent block only. The agent ABN and the tax agent
	 * number are separate fields, and either can be null on its own.
	 */
	public String getIITR0005AgentIdentifiersAustralianBusinessNumberIdentifier() {
		IITR0005 iitr0005 = getIITR0005();
		if (iitr0005 == null) return null;
		return iitr0005.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}
	public String getIITR0005AgentIdentifiersTaxAgentNumberIdentifier() {
		IITR0005 iitr0005 = getIITR0005();
		if (iitr0005 == null) return null;
		return iitr0005.getAgentIdentifiersTaxAgentNumberIdentifier();
	}
	public String getIITR0006AgentIdentifiersAustralianBusinessNumberIdentifier() {
		IITR0006 iitr0006 = getIITR0006();
		if (iitr0006 == null) return null;
		return iitr0006.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}
	public String getIITR0006AgentIdentifiersTaxAgentNumberIdentifier() {
		IITR0006 iitr0006 = getIITR0006();
		if (iitr0006 == null) return null;
		return iitr0006.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

}
