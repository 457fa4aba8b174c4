/*
 * Declares a branch type whose constructor only runs the superclass setup.
 */
package au.com.zalrotro.trn;

public class INCDTLS0001SuperannuationLumpSumPayment extends ZalrotroFXMLBranchElement {
    public INCDTLS0001SuperannuationLumpSumPayment() throws Exception {
    }
}
