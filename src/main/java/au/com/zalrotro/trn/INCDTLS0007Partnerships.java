/*
 * Declares a subtype of INCDTLS0001Partnerships that adds nothing beyond the inherited
 * constructor.
 */
package au.com.zalrotro.trn;

public class INCDTLS0007Partnerships extends INCDTLS0001Partnerships {
    public INCDTLS0007Partnerships() throws Exception {
    }
}
