/*
 * Wraps one paid-leave entry for FXML, with nested elements collected into children. Accessors
 * read or write the type code and payment amount child values.
 */
package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

@DefaultProperty( "children")
public class PEE0004PaidLeave extends ZalrotroFXMLBranchElement
{
	public PEE0004PaidLeave() throws Exception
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

	public String getPaymentAValue()
	{
		return getChildValue( "PaymentA");
	}
	public void setPaymentA( String value) throws Exception
	{
		setChildValue( "PaymentA", value);
	}
}
