/*
 * Wraps one allowance entry as an FXML branch element. @DefaultProperty routes nested FXML
 * elements into children, and each getter and setter pair reads or writes one named child value
 * through inherited helpers.
 */
package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

@DefaultProperty( "children")
public class PEE0004Allowance extends ZalrotroFXMLBranchElement
{
	public PEE0004Allowance() throws Exception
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

	public String getOtherAllowanceTypeDeValue()
	{
		return getChildValue( "OtherAllowanceTypeDe");
	}
	public void setOtherAllowanceTypeDe( String value) throws Exception
	{
		setChildValue( "OtherAllowanceTypeDe", value);
	}
	/**
	 * Deletion empties the registered list. When no list exists under that name, it does nothing.
	 */
	public void deleteOtherAllowanceTypeDe() throws Exception
	{
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get( "OtherAllowanceTypeDe");
		if( zalrotroElementChildList != null) {
			zalrotroElementChildList.clearChildren();
		}
	}

	public String getEmploymentAllowancesAValue()
	{
		return getChildValue( "EmploymentAllowancesA");
	}
	public void setEmploymentAllowancesA( String value) throws Exception
	{
		setChildValue( "EmploymentAllowancesA", value);
	}
}
