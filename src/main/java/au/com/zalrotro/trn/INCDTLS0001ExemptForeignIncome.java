/*
 * Element type that adds nothing to the superclass; its constructor is empty.
 */
package au.com.zalrotro.trn;

public class INCDTLS0001ExemptForeignIncome extends ZalrotroFXMLBranchElement {

	public INCDTLS0001ExemptForeignIncome() throws Exception {
		
	}

}
