/*
 * Models one salary sacrifice entry with two string fields, a type code and a payment amount. Each
 * field is read and written through the inherited child-value methods under a fixed key, and
 * PEE0004Remuneration hands these entries out by index.
 */
package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

@DefaultProperty(value="children")
public class PEE0004SalarySacrifice  extends ZalrotroFXMLBranchElement
{
	public PEE0004SalarySacrifice
	() throws Exception
	{
	}

	public String getTypeCValue
	() { return getChildValue("TypeC"); }

	public void setTypeC
	(String value) throws Exception
	{ setChildValue("TypeC", value); }


	public String getPaymentAValue
	() { return getChildValue("PaymentA"); }

	public void setPaymentA
	(String value) throws Exception
	{ setChildValue("PaymentA", value); }


}
