/*
 * Declares a subtype of INCDTLS0001Income whose constructor only runs the inherited setup.
 */
package au.com.zalrotro.trn;

public class INCDTLS0002Income    extends INCDTLS0001Income{

    public INCDTLS0002Income() throws Exception {
    }
}
