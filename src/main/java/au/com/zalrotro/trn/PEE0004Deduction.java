/*
 * Wraps one deduction entry for FXML. Nested elements go into children by default, and the two
 * accessor pairs read or write the type and amount child values by name.
 */
package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

@DefaultProperty( "children")
public class PEE0004Deduction extends ZalrotroFXMLBranchElement
{
	public PEE0004Deduction() throws Exception
	{
	}

	public String getRemunerationTypeCValue()
	{
		return getChildValue( "RemunerationTypeC");
	}
	public void setRemunerationTypeC( String value) throws Exception
	{
		setChildValue( "RemunerationTypeC", value);
	}

	public String getRemunerationAValue()
	{
		return getChildValue( "RemunerationA");
	}
	public void setRemunerationA( String value) throws Exception
	{
		setChildValue( "RemunerationA", value);
	}
}
