/*
 * Declares a version-specific subtype that inherits all behaviour from
 * INCDTLS0001EmployeeShareScheme.
 */
package au.com.zalrotro.trn;

public class INCDTLS0002EmployeeShareScheme extends INCDTLS0001EmployeeShareScheme {
    public INCDTLS0002EmployeeShareScheme() throws Exception {
    }
}
