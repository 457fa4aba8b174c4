/*
 * Declares a subtype of INCDTLS0001OrganisationNameDetails that adds nothing beyond the inherited
 * constructor.
 */
package au.com.zalrotro.trn;

public class INCDTLS0002OrganisationNameDetails extends INCDTLS0001OrganisationNameDetails {
    public INCDTLS0002OrganisationNameDetails() throws Exception {
    }
}
