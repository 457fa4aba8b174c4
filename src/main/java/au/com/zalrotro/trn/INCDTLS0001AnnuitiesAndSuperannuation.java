package au.com.zalrotro.trn;

public class INCDTLS0001AnnuitiesAndSuperannuation extends ZalrotroFXMLBranchElement {
    
    /**
     * Children come from an enclosing FXML load. This constructor adds none.
     */
    public INCDTLS0001AnnuitiesAndSuperannuation() throws Exception {
    }

}
