/*
 * Wraps one lump-sum entry for FXML, with nested elements collected into children. Accessor pairs
 * read or write the type code, financial year and payment amount by child name.
 */
package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

@DefaultProperty( "children")
public class PEE0004LumpSum extends ZalrotroFXMLBranchElement
{
	public PEE0004LumpSum() throws Exception
	{
	}

	public String getTypeCValue()
	{
		return getChildValue( "TypeC");
	}
	public void setTypeC( String value) throws Exception
	{
		setChildValue( "TypeC", value);
	}

	public String getFinancialYValue()
	{
		return getChildValue( "FinancialY");
	}
	public void setFinancialY( String value) throws Exception
	{
		setChildValue( "FinancialY", value);
	}
	/**
	 * Only the financial year can be deleted. Its list is emptied when registered and left alone
	 * otherwise.
	 */
	public void deleteFinancialY() throws Exception
	{
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get( "FinancialY");
		if( zalrotroElementChildList != null) {
			zalrotroElementChildList.clearChildren();
		}
	}

	public String getPaymentsAValue()
	{
		return getChildValue( "PaymentsA");
	}
	public void setPaymentsA( String value) throws Exception
	{
		setChildValue( "PaymentsA", value);
	}
}
