/*
 * Branch type whose only addition is a typed accessor for its BusinessExpenses child, obtained
 * through getOrAddChild.
 */
package au.com.zalrotro.trn;

public class PTR0013BusinessIncomeAndExpenses extends ZalrotroFXMLBranchElement {
	public PTR0013BusinessIncomeAndExpenses() throws Exception {}

	public PTR0013BusinessExpenses getPTR0013BusinessExpenses() throws Exception {
		return (PTR0013BusinessExpenses) getOrAddChild("BusinessExpenses");
	}
}
