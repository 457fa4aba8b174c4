/*
 * Subclass with an empty constructor; callers must still handle the declared Exception.
 */
package au.com.zalrotro.trn;

public class INCDTLS0001CapitalGains extends ZalrotroFXMLBranchElement {

	public INCDTLS0001CapitalGains() throws Exception {
		
	}

}
