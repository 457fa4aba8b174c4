/*
 * Reporting party branch exposing identifier values, the period dates and its declaration status,
 * all read from or written to named child elements.
 */
package au.com.zalrotro.trn;

public class PTR0013RP extends ZalrotroFXMLBranchElement {
	public PTR0013RP() throws Exception {}
	
	public String getIdentifiersTaxFileNumberIdentifier() {
		return getChildValue("TaxFileNumberId");
	}
	
	public String getIdentifiersAustralianBusinessNumberIdentifier() {
		return getChildValue("AustralianBusinessNumberId");
	}
	
	/**
	 * The start date is set before the end date; if PeriodEndD cannot be set, the exception leaves
	 * PeriodStartD already changed.
	 */
	public void setStartAndEndDate(String startDate, String endDate) throws Exception {
		setChildValue("PeriodStartD", startDate);
		setChildValue("PeriodEndD", endDate);
	}
	
	public PTR0013Income getPTR0013Income() throws Exception {
		return (PTR0013Income) getOrAddChild("Income");
	}
	
	/**
	 * Returns null when no ReportingPartyDeclaration child exists yet.
	 */
	public String getStatementAcceptedI() {
		PTR0013ReportingPartyDeclaration rpd = (PTR0013ReportingPartyDeclaration) getChild("ReportingPartyDeclaration");
		if(rpd == null) {
			return null;
		} else {
			return rpd.getStatementAcceptedI();
		}
	}
}
