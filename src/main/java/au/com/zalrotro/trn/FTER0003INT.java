/*
 * Intermediary branch element; FTER0003 reads its agent identifiers from it.
 */
package au.com.zalrotro.trn;

public class FTER0003INT extends ZalrotroFXMLBranchElement {

    public FTER0003INT() throws Exception {
    }
}
