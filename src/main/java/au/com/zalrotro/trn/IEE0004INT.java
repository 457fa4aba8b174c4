/*
 * Type of the INT child that IEE0004 reads agent identifiers from.
 */
package au.com.zalrotro.trn;

public class IEE0004INT extends ZalrotroFXMLBranchElement {
   
    public IEE0004INT() throws Exception {
    }
}
