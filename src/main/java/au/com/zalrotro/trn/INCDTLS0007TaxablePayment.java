/*
 * Declares a branch type whose empty constructor only runs the superclass setup.
 */
package au.com.zalrotro.trn;

public class INCDTLS0007TaxablePayment extends ZalrotroFXMLBranchElement{
    public INCDTLS0007TaxablePayment() throws Exception {
    }
}
