/*
 * Branch element that adds nothing to ZalrotroFXMLBranchElement; its constructor only runs the
 * superclass one.
 */
package au.com.zalrotro.trn;

public class IEE0004CentralManagementAndControlInformation extends ZalrotroFXMLBranchElement {
    
    public IEE0004CentralManagementAndControlInformation () throws Exception {
    }
}
