/*
 * Empty subclass that gives the business expenses branch its own type for casts.
 */
package au.com.zalrotro.trn;

public class PTR0013BusinessExpenses extends ZalrotroFXMLBranchElement {
	public PTR0013BusinessExpenses() throws Exception {}
}
