/*
 * Wraps one reportable fringe-benefits entry for FXML, with nested elements collected into
 * children by default. The accessors read or write the exemption code and the amount as named
 * child values.
 */
package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

@DefaultProperty( "children")
public class PEE0004IncomeFringeBenefitsReportable extends ZalrotroFXMLBranchElement
{
	public PEE0004IncomeFringeBenefitsReportable() throws Exception
	{
	}

	public String getFringeBenefitsReportableExemptionCValue()
	{
		return getChildValue( "FringeBenefitsReportableExemptionC");
	}
	public void setFringeBenefitsReportableExemptionC( String value) throws Exception
	{
		setChildValue( "FringeBenefitsReportableExemptionC", value);
	}

	public String getFringeBenefitsReportableAmountValue()
	{
		return getChildValue( "FringeBenefitsReportableAmount");
	}
	public void setFringeBenefitsReportableAmount( String value) throws Exception
	{
		setChildValue( "FringeBenefitsReportableAmount", value);
	}
}
