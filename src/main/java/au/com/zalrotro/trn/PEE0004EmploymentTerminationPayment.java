/*
 * Wraps one employment termination payment for FXML, with nested elements collected into children
 * by default. Each accessor pair reads or writes one named child, covering the withholding type
 * code, a date, the tax-free and taxable amounts and the withheld amount.
 */
package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

@DefaultProperty( "children")
public class PEE0004EmploymentTerminationPayment extends ZalrotroFXMLBranchElement
{
	/**
	 * The constructor registers no children itself, so the named lists come from the superclass or
	 * the FXML content.
	 */
	public PEE0004EmploymentTerminationPayment() throws Exception
	{
	}

	public String getIncomeTaxPayAsYouGoWithholdingTypeCValue()
	{
		return getChildValue( "IncomeTaxPayAsYouGoWithholdingTypeC");
	}
	public void setIncomeTaxPayAsYouGoWithholdingTypeC( String value) throws Exception
	{
		setChildValue( "IncomeTaxPayAsYouGoWithholdingTypeC", value);
	}

	public String getIncomeDValue()
	{
		return getChildValue( "IncomeD");
	}
	public void setIncomeD( String value) throws Exception
	{
		setChildValue( "IncomeD", value);
	}

	public String getIncomeTaxFreeAValue()
	{
		return getChildValue( "IncomeTaxFreeA");
	}
	public void setIncomeTaxFreeA( String value) throws Exception
	{
		setChildValue( "IncomeTaxFreeA", value);
	}

	public String getIncomeTaxableAValue()
	{
		return getChildValue( "IncomeTaxableA");
	}
	public void setIncomeTaxableA( String value) throws Exception
	{
		setChildValue( "IncomeTaxableA", value);
	}

	public String getIncomePayAsYouGoWithholdingAValue()
	{
		return getChildValue( "IncomePayAsYouGoWithholdingA");
	}
	public void setIncomePayAsYouGoWithholdingA( String value) throws Exception
	{
		setChildValue( "IncomePayAsYouGoWithholdingA", value);
	}
}
