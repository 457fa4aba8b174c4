/*
 * Models one superannuation contribution entry with an entitlement type code and a year-to-date
 * employer contribution amount. Each is kept as a string child under a fixed key through the
 * inherited getChildValue and setChildValue, and the empty constructor adds no setup of its own.
 */
package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

@DefaultProperty(value="children")
public class PEE0004SuperannuationContribution  extends ZalrotroFXMLBranchElement
{

	public PEE0004SuperannuationContribution
	() throws Exception
	{
	}


	public String getEntitlementTypeCValue
	() { return getChildValue("EntitlementTypeC"); }

	public void setEntitlementTypeC
	(String value) throws Exception
	{ setChildValue("EntitlementTypeC", value); }


	public String getEmployerContributionsYearToDateAValue
	() { return getChildValue("EmployerContributionsYearToDateA"); }

	public void setEmployerContributionsYearToDateA
	(String value) throws Exception
	{ setChildValue("EmployerContributionsYearToDateA", value); }


}
