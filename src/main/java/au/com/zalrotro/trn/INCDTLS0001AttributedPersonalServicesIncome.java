/*
 * Element type whose constructor adds nothing to the inherited superclass construction.
 */
package au.com.zalrotro.trn;

public class INCDTLS0001AttributedPersonalServicesIncome extends ZalrotroFXMLBranchElement {

	public INCDTLS0001AttributedPersonalServicesIncome() throws Exception {


	}

}
