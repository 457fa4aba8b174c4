/*
 * Branch element subclass with an empty constructor and no members of its own.
 */
package au.com.zalrotro.trn;

public class INCDTLS0001ManagedFunds extends ZalrotroFXMLBranchElement {

	public INCDTLS0001ManagedFunds() throws Exception {
		
	}

}
