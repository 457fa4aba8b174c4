/*
 * Intermediary branch that reads agent identifiers and the agent's declaration from its child
 * elements. It takes part in SBR output only when an agent ABN is present.
 */
package au.com.zalrotro.trn;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PTR0013INT extends ZalrotroFXMLBranchElement {
	public PTR0013INT() throws Exception {}

	public String getAgentIdentifiersAustralianBusinessNumberIdentifier() {
	 	return getChildValue("AustralianBusinessNumberId");
	}
	public String getAgentIdentifiersTaxAgentNumberIdentifier() {
	 	return getChildValue("TaxAgentNumberId");
	}
	
	/**
	 * Returns false without writing anything when the ABN is null or empty, so a return without an
	 * agent ABN omits this branch.
	 */
	@Override
	public boolean buildSBRCollectionElement(Document doc, Element element) {
		String abn = getAgentIdentifiersAustralianBusinessNumberIdentifier();
		if(abn != null && !abn.isEmpty()) {
			return super.buildSBRCollectionElement(doc, element);
		} else {
			return false;
		}
		
	}
	
	/**
	 * The IntermediaryDeclaration child reuses the PTR0013ReportingPartyDeclaration type; returns
	 * null when that child is absent.
	 */
	public String getStatementAcceptedI() {
		PTR0013ReportingPartyDeclaration rpd = (PTR0013ReportingPartyDeclaration) getChild("IntermediaryDeclaration");
		if(rpd == null) {
			return null;
		} else {
			return rpd.getStatementAcceptedI();
		}
	}
}
