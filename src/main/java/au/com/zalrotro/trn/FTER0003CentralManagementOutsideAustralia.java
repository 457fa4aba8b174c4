/*
 * Branch element for central management outside Australia, adding no behaviour.
 */
package au.com.zalrotro.trn;

public class FTER0003CentralManagementOutsideAustralia extends ZalrotroFXMLBranchElement {

    public FTER0003CentralManagementOutsideAustralia() throws Exception {
    }
}
