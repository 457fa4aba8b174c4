/*
 * Income branch that lets callers reach BusinessIncomeAndExpenses through getOrAddChild, on the
 * path RP, Income, BusinessIncomeAndExpenses, BusinessExpenses.
 */
package au.com.zalrotro.trn;

public class PTR0013Income extends ZalrotroFXMLBranchElement {
	public PTR0013Income() throws Exception {}

	public PTR0013BusinessIncomeAndExpenses getPTR0013BusinessIncomeAndExpenses() throws Exception {
		return (PTR0013BusinessIncomeAndExpenses) getOrAddChild("BusinessIncomeAndExpenses");
	}
}
