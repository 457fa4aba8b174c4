/*
 * Declares a version-specific subtype that inherits all behaviour from
 * INCDTLS0001ForeignEmployment.
 */
package au.com.zalrotro.trn;

public class INCDTLS0002ForeignEmployment extends INCDTLS0001ForeignEmployment {
    public INCDTLS0002ForeignEmployment() throws Exception {
    }
}
