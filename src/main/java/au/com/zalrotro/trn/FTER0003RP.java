/*
 * Reporting party branch element holding identifiers and period dates for FTER0003.
 */
package au.com.zalrotro.trn;

public class FTER0003RP extends ZalrotroFXMLBranchElement {

    public FTER0003RP() throws Exception {
    }
}
