package au.com.zalrotro.trn;

/**
 * Gathers identifier lookups from the numbered child forms (IITR, CTR, PTR and TRT) into one flat
 * set of getters on the return. Every getter follows one rule: a missing child form yields null
 * rather than an exception, so callers can ask for any form number without first checking which
 * one this return holds.
 */
public class TaxReturn extends ZalrotroAbstractBranchElement {

	/**
	 * The IITR getters return only the agent's ABN and tax agent number. Unlike the CTR, PTR and
	 * TRT groups, no IITR getter reads an ABN under the plain Identifiers path.
	 */
	public String getIITR0007AgentIdentifiersAustralianBusinessNumberIdentifier() {
		// The child is read once into a local, so the null check and the delegated call act on the
		// same result of the getter. Calling getIITR0007() twice would let the check and the use
		// see two different results.
		IITR0007 iItr0007 = getIITR0007();
		if (iItr0007 == null) {
			return null;
		}
		// A null here is ambiguous. It can mean the IITR0007 child is absent, or that the child is
		// present but holds no ABN. Callers that must tell these apart have to check getIITR0007()
		// themselves.
		return iItr0007.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Follows the same null rule as the ABN getter above. An absent IITR0007 gives null, and there
	 * is no fallback to any other form number.
	 */
	public String getIITR0007AgentIdentifiersTaxAgentNumberIdentifier() {
		IITR0007 iItr0007 = getIITR0007();
		if (iItr0007 == null) {
			return null;
		}
		return iItr0007.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	/**
	 * IITR numbers 0007 to 0013 repeat this pair unchanged. Each getter reads only its own
	 * numbered child, so two IITR children present together are never merged or compared here.
	 */
	public String getIITR0008AgentIdentifiersAustralianBusinessNumberIdentifier() {
		IITR0008 iItr0008 = getIITR0008();
		if (iItr0008 == null) {
			return null;
		}
		return iItr0008.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getIITR0008AgentIdentifiersTaxAgentNumberIdentifier() {
		IITR0008 iItr0008 = getIITR0008();
		if (iItr0008 == null) {
			return null;
		}
		return iItr0008.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	public String getIITR0009AgentIdentifiersAustralianBusinessNumberIdentifier() {
		IITR0009 iItr0009 = getIITR0009();
		if (iItr0009 == null) {
			return null;
		}
		return iItr0009.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getIITR0009AgentIdentifiersTaxAgentNumberIdentifier() {
		IITR0009 iItr0009 = getIITR0009();
		if (iItr0009 == null) {
			return null;
		}
		return iItr0009.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	public String getIITR0010AgentIdentifiersAustralianBusinessNumberIdentifier() {
		IITR0010 iItr0010 = getIITR0010();
		if (iItr0010 == null) {
			return null;
		}
		return iItr0010.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getIITR0010AgentIdentifiersTaxAgentNumberIdentifier() {
		IITR0010 iItr0010 = getIITR0010();
		if (iItr0010 == null) {
			return null;
		}
		return iItr0010.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	public String getIITR0011AgentIdentifiersAustralianBusinessNumberIdentifier() {
		IITR0011 iItr0011 = getIITR0011();
		if (iItr0011 == null) {
			return null;
		}
		return iItr0011.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getIITR0011AgentIdentifiersTaxAgentNumberIdentifier() {
		IITR0011 iItr0011 = getIITR0011();
		if (iItr0011 == null) {
			return null;
		}
		return iItr0011.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	public String getIITR0012AgentIdentifiersAustralianBusinessNumberIdentifier() {
		IITR0012 iItr0012 = getIITR0012();
		if (iItr0012 == null) {
			return null;
		}
		return iItr0012.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getIITR0012AgentIdentifiersTaxAgentNumberIdentifier() {
		IITR0012 iItr0012 = getIITR0012();
		if (iItr0012 == null) {
			return null;
		}
		return iItr0012.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	public String getIITR0013AgentIdentifiersAustralianBusinessNumberIdentifier() {
		IITR0013 iItr0013 = getIITR0013();
		if (iItr0013 == null) {
			return null;
		}
		return iItr0013.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getIITR0013AgentIdentifiersTaxAgentNumberIdentifier() {
		IITR0013 iItr0013 = getIITR0013();
		if (iItr0013 == null) {
			return null;
		}
		return iItr0013.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	/**
	 * From CTR0009 on, each form number has three getters: the ABN under Identifiers, then the
	 * agent's ABN and the tax agent number under AgentIdentifiers. The two ABNs come from
	 * different child getters, so swapping one getter for the other returns the other value
	 * without any error.
	 */
	public String getCTR0009IdentifiersAustralianBusinessNumberIdentifier() {
		// Nothing is cached. Each call reads the child afresh, so the result always reflects the
		// child currently on the return.
		CTR0009 cTr0009 = getCTR0009();
		if (cTr0009 == null) {
			return null;
		}
		// The string is passed through as the child returns it, with no trimming, formatting or
		// validation. Any spacing or check digits are whatever the child holds.
		return cTr0009.getIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getCTR0009AgentIdentifiersAustralianBusinessNumberIdentifier() {
		CTR0009 cTr0009 = getCTR0009();
		if (cTr0009 == null) {
			return null;
		}
		return cTr0009.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getCTR0009AgentIdentifiersTaxAgentNumberIdentifier() {
		CTR0009 cTr0009 = getCTR0009();
		if (cTr0009 == null) {
			return null;
		}
		return cTr0009.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	public String getCTR0010IdentifiersAustralianBusinessNumberIdentifier() {
		CTR0010 cTr0010 = getCTR0010();
		if (cTr0010 == null) {
			return null;
		}
		// Returns null when CTR0010 is absent, even if a CTR form with another number is present
		// and holds an ABN.
		return cTr0010.getIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getCTR0010AgentIdentifiersAustralianBusinessNumberIdentifier() {
		CTR0010 cTr0010 = getCTR0010();
		if (cTr0010 == null) {
			return null;
		}
		return cTr0010.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getCTR0010AgentIdentifiersTaxAgentNumberIdentifier() {
		CTR0010 cTr0010 = getCTR0010();
		if (cTr0010 == null) {
			return null;
		}
		return cTr0010.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	public String getCTR0011IdentifiersAustralianBusinessNumberIdentifier() {
		CTR0011 cTr0011 = getCTR0011();
		if (cTr0011 == null) {
			return null;
		}
		return cTr0011.getIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getCTR0011AgentIdentifiersAustralianBusinessNumberIdentifier() {
		CTR0011 cTr0011 = getCTR0011();
		if (cTr0011 == null) {
			return null;
		}
		return cTr0011.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getCTR0011AgentIdentifiersTaxAgentNumberIdentifier() {
		CTR0011 cTr0011 = getCTR0011();
		if (cTr0011 == null) {
			return null;
		}
		return cTr0011.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	public String getCTR0012IdentifiersAustralianBusinessNumberIdentifier() {
		CTR0012 cTr0012 = getCTR0012();
		if (cTr0012 == null) {
			return null;
		}
		return cTr0012.getIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getCTR0012AgentIdentifiersAustralianBusinessNumberIdentifier() {
		CTR0012 cTr0012 = getCTR0012();
		if (cTr0012 == null) {
			return null;
		}
		return cTr0012.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getCTR0012AgentIdentifiersTaxAgentNumberIdentifier() {
		CTR0012 cTr0012 = getCTR0012();
		if (cTr0012 == null) {
			return null;
		}
		return cTr0012.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	public String getCTR0013IdentifiersAustralianBusinessNumberIdentifier() {
		CTR0013 cTr0013 = getCTR0013();
		if (cTr0013 == null) {
			return null;
		}
		return cTr0013.getIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getCTR0013AgentIdentifiersAustralianBusinessNumberIdentifier() {
		CTR0013 cTr0013 = getCTR0013();
		if (cTr0013 == null) {
			return null;
		}
		return cTr0013.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getCTR0013AgentIdentifiersTaxAgentNumberIdentifier() {
		CTR0013 cTr0013 = getCTR0013();
		if (cTr0013 == null) {
			return null;
		}
		return cTr0013.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	public String getCTR0014IdentifiersAustralianBusinessNumberIdentifier() {
		CTR0014 cTr0014 = getCTR0014();
		if (cTr0014 == null) {
			return null;
		}
		return cTr0014.getIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getCTR0014AgentIdentifiersAustralianBusinessNumberIdentifier() {
		CTR0014 cTr0014 = getCTR0014();
		if (cTr0014 == null) {
			return null;
		}
		return cTr0014.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getCTR0014AgentIdentifiersTaxAgentNumberIdentifier() {
		CTR0014 cTr0014 = getCTR0014();
		if (cTr0014 == null) {
			return null;
		}
		return cTr0014.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	public String getCTR0015IdentifiersAustralianBusinessNumberIdentifier() {
		CTR0015 cTr0015 = getCTR0015();
		if (cTr0015 == null) {
			return null;
		}
		return cTr0015.getIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getCTR0015AgentIdentifiersAustralianBusinessNumberIdentifier() {
		CTR0015 cTr0015 = getCTR0015();
		if (cTr0015 == null) {
			return null;
		}
		return cTr0015.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getCTR0015AgentIdentifiersTaxAgentNumberIdentifier() {
		CTR0015 cTr0015 = getCTR0015();
		if (cTr0015 == null) {
			return null;
		}
		return cTr0015.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	public String getCTR0016IdentifiersAustralianBusinessNumberIdentifier() {
		CTR0016 cTr0016 = getCTR0016();
		if (cTr0016 == null) {
			return null;
		}
		return cTr0016.getIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getCTR0016AgentIdentifiersAustralianBusinessNumberIdentifier() {
		CTR0016 cTr0016 = getCTR0016();
		if (cTr0016 == null) {
			return null;
		}
		return cTr0016.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getCTR0016AgentIdentifiersTaxAgentNumberIdentifier() {
		CTR0016 cTr0016 = getCTR0016();
		if (cTr0016 == null) {
			return null;
		}
		return cTr0016.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	/**
	 * CTR0017 lists its agent ABN getter before the Identifiers one. The order has no effect,
	 * since each getter is independent and reads its own child.
	 */
	public String getCTR0017AgentIdentifiersAustralianBusinessNumberIdentifier() {
		CTR0017 cTr0017 = getCTR0017();
		if (cTr0017 == null) {
			return null;
		}
		return cTr0017.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getCTR0017IdentifiersAustralianBusinessNumberIdentifier() {
		CTR0017 cTr0017 = getCTR0017();
		if (cTr0017 == null) {
			return null;
		}
		return cTr0017.getIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getCTR0017AgentIdentifiersTaxAgentNumberIdentifier() {
		CTR0017 cTr0017 = getCTR0017();
		if (cTr0017 == null) {
			return null;
		}
		return cTr0017.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	/**
	 * The PTR getters mirror the CTR triple for form numbers 0007 to 0013. Each one returns null
	 * when its own PTR child is absent and never falls back to a neighbouring form number.
	 */
	public String getPTR0007IdentifiersAustralianBusinessNumberIdentifier() {
		PTR0007 pTr0007 = getPTR0007();
		if (pTr0007 == null) {
			return null;
		}
		return pTr0007.getIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getPTR0007AgentIdentifiersAustralianBusinessNumberIdentifier() {
		PTR0007 pTr0007 = getPTR0007();
		if (pTr0007 == null) {
			return null;
		}
		return pTr0007.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getPTR0007AgentIdentifiersTaxAgentNumberIdentifier() {
		PTR0007 pTr0007 = getPTR0007();
		if (pTr0007 == null) {
			return null;
		}
		return pTr0007.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	public String getPTR0008IdentifiersAustralianBusinessNumberIdentifier() {
		PTR0008 pTr0008 = getPTR0008();
		if (pTr0008 == null) {
			return null;
		}
		return pTr0008.getIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getPTR0008AgentIdentifiersAustralianBusinessNumberIdentifier() {
		PTR0008 pTr0008 = getPTR0008();
		if (pTr0008 == null) {
			return null;
		}
		return pTr0008.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getPTR0008AgentIdentifiersTaxAgentNumberIdentifier() {
		PTR0008 pTr0008 = getPTR0008();
		if (pTr0008 == null) {
			return null;
		}
		return pTr0008.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	public String getPTR0009IdentifiersAustralianBusinessNumberIdentifier() {
		PTR0009 pTr0009 = getPTR0009();
		if (pTr0009 == null) {
			return null;
		}
		return pTr0009.getIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getPTR0009AgentIdentifiersAustralianBusinessNumberIdentifier() {
		PTR0009 pTr0009 = getPTR0009();
		if (pTr0009 == null) {
			return null;
		}
		return pTr0009.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getPTR0009AgentIdentifiersTaxAgentNumberIdentifier() {
		PTR0009 pTr0009 = getPTR0009();
		if (pTr0009 == null) {
			return null;
		}
		return pTr0009.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	public String getPTR0010IdentifiersAustralianBusinessNumberIdentifier() {
		PTR0010 pTr0010 = getPTR0010();
		if (pTr0010 == null) {
			return null;
		}
		return pTr0010.getIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getPTR0010AgentIdentifiersAustralianBusinessNumberIdentifier() {
		PTR0010 pTr0010 = getPTR0010();
		if (pTr0010 == null) {
			return null;
		}
		return pTr0010.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getPTR0010AgentIdentifiersTaxAgentNumberIdentifier() {
		PTR0010 pTr0010 = getPTR0010();
		if (pTr0010 == null) {
			return null;
		}
		return pTr0010.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	public String getPTR0011IdentifiersAustralianBusinessNumberIdentifier() {
		PTR0011 pTr0011 = getPTR0011();
		if (pTr0011 == null) {
			return null;
		}
		return pTr0011.getIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getPTR0011AgentIdentifiersAustralianBusinessNumberIdentifier() {
		PTR0011 pTr0011 = getPTR0011();
		if (pTr0011 == null) {
			return null;
		}
		return pTr0011.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getPTR0011AgentIdentifiersTaxAgentNumberIdentifier() {
		PTR0011 pTr0011 = getPTR0011();
		if (pTr0011 == null) {
			return null;
		}
		return pTr0011.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	public String getPTR0012IdentifiersAustralianBusinessNumberIdentifier() {
		PTR0012 pTr0012 = getPTR0012();
		if (pTr0012 == null) {
			return null;
		}
		return pTr0012.getIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getPTR0012AgentIdentifiersAustralianBusinessNumberIdentifier() {
		PTR0012 pTr0012 = getPTR0012();
		if (pTr0012 == null) {
			return null;
		}
		return pTr0012.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getPTR0012AgentIdentifiersTaxAgentNumberIdentifier() {
		PTR0012 pTr0012 = getPTR0012();
		if (pTr0012 == null) {
			return null;
		}
		return pTr0012.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	public String getPTR0013IdentifiersAustralianBusinessNumberIdentifier() {
		PTR0013 pTr0013 = getPTR0013();
		if (pTr0013 == null) {
			return null;
		}
		return pTr0013.getIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getPTR0013AgentIdentifiersAustralianBusinessNumberIdentifier() {
		PTR0013 pTr0013 = getPTR0013();
		if (pTr0013 == null) {
			return null;
		}
		return pTr0013.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getPTR0013AgentIdentifiersTaxAgentNumberIdentifier() {
		PTR0013 pTr0013 = getPTR0013();
		if (pTr0013 == null) {
			return null;
		}
		return pTr0013.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	/**
	 * The TRT getters follow the same triple and null rule for form numbers 0007 to 0012. The
	 * highest TRT number reachable through this class is 0012.
	 */
	public String getTRT0007IdentifiersAustralianBusinessNumberIdentifier() {
		TRT0007 tRt0007 = getTRT0007();
		if (tRt0007 == null) {
			return null;
		}
		return tRt0007.getIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getTRT0007AgentIdentifiersAustralianBusinessNumberIdentifier() {
		TRT0007 tRt0007 = getTRT0007();
		if (tRt0007 == null) {
			return null;
		}
		return tRt0007.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getTRT0007AgentIdentifiersTaxAgentNumberIdentifier() {
		TRT0007 tRt0007 = getTRT0007();
		if (tRt0007 == null) {
			return null;
		}
		return tRt0007.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	public String getTRT0008IdentifiersAustralianBusinessNumberIdentifier() {
		TRT0008 tRt0008 = getTRT0008();
		if (tRt0008 == null) {
			return null;
		}
		return tRt0008.getIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getTRT0008AgentIdentifiersAustralianBusinessNumberIdentifier() {
		TRT0008 tRt0008 = getTRT0008();
		if (tRt0008 == null) {
			return null;
		}
		return tRt0008.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getTRT0008AgentIdentifiersTaxAgentNumberIdentifier() {
		TRT0008 tRt0008 = getTRT0008();
		if (tRt0008 == null) {
			return null;
		}
		return tRt0008.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	public String getTRT0009IdentifiersAustralianBusinessNumberIdentifier() {
		TRT0009 tRt0009 = getTRT0009();
		if (tRt0009 == null) {
			return null;
		}
		return tRt0009.getIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getTRT0009AgentIdentifiersAustralianBusinessNumberIdentifier() {
		TRT0009 tRt0009 = getTRT0009();
		if (tRt0009 == null) {
			return null;
		}
		return tRt0009.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getTRT0009AgentIdentifiersTaxAgentNumberIdentifier() {
		TRT0009 tRt0009 = getTRT0009();
		if (tRt0009 == null) {
			return null;
		}
		return tRt0009.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	public String getTRT0010IdentifiersAustralianBusinessNumberIdentifier() {
		TRT0010 tRt0010 = getTRT0010();
		if (tRt0010 == null) {
			return null;
		}
		return tRt0010.getIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getTRT0010AgentIdentifiersAustralianBusinessNumberIdentifier() {
		TRT0010 tRt0010 = getTRT0010();
		if (tRt0010 == null) {
			return null;
		}
		return tRt0010.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getTRT0010AgentIdentifiersTaxAgentNumberIdentifier() {
		TRT0010 tRt0010 = getTRT0010();
		if (tRt0010 == null) {
			return null;
		}
		return tRt0010.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	public String getTRT0011IdentifiersAustralianBusinessNumberIdentifier() {
		TRT0011 tRt0011 = getTRT0011();
		if (tRt0011 == null) {
			return null;
		}
		return tRt0011.getIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getTRT0011AgentIdentifiersAustralianBusinessNumberIdentifier() {
		TRT0011 tRt0011 = getTRT0011();
		if (tRt0011 == null) {
			return null;
		}
		return tRt0011.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getTRT0011AgentIdentifiersTaxAgentNumberIdentifier() {
		TRT0011 tRt0011 = getTRT0011();
		if (tRt0011 == null) {
			return null;
		}
		return tRt0011.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	public String getTRT0012IdentifiersAustralianBusinessNumberIdentifier() {
		TRT0012 tRt0012 = getTRT0012();
		if (tRt0012 == null) {
			return null;
		}
		return tRt0012.getIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getTRT0012AgentIdentifiersAustralianBusinessNumberIdentifier() {
		TRT0012 tRt0012 = getTRT0012();
		if (tRt0012 == null) {
			return null;
		}
		return tRt0012.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	public String getTRT0012AgentIdentifiersTaxAgentNumberIdentifier() {
		TRT0012 tRt0012 = getTRT0012();
		if (tRt0012 == null) {
			return null;
		}
		return tRt0012.getAgentIdentifiersTaxAgentNumberIdentifier();
	}
}
