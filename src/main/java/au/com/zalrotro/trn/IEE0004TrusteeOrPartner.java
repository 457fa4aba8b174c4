/*
 * Branch element that adds no members to ZalrotroFXMLBranchElement.
 */
package au.com.zalrotro.trn;

public class IEE0004TrusteeOrPartner extends ZalrotroFXMLBranchElement {

    public IEE0004TrusteeOrPartner() throws Exception {
    }
}
