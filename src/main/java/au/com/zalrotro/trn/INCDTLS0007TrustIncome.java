/*
 * Declares a subtype of INCDTLS0005TrustIncome, whose implicit super() call loads
 * incdtls0005trustincome.fxml before this empty body runs.
 */
package au.com.zalrotro.trn;

public class INCDTLS0007TrustIncome extends INCDTLS0005TrustIncome {
    public INCDTLS0007TrustIncome() throws Exception {
    }
}
