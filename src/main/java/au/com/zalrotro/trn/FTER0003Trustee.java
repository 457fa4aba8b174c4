/*
 * Branch element for a trustee, adding no behaviour of its own.
 */
package au.com.zalrotro.trn;

public class FTER0003Trustee extends ZalrotroFXMLBranchElement {

    public FTER0003Trustee() throws Exception {
    }
}
