/*
 * Constructs the SpecialProfessionalExpense branch by setting its naming fields, loading
 * incdtls0001specialprofessionalexpense.fxml into itself and then indexing its child lists by
 * getName().
 */
package au.com.zalrotro.trn;

import javafx.fxml.FXMLLoader;

public class INCDTLS0001SpecialProfessionalExpense extends ZalrotroFXMLBranchElement {
    public INCDTLS0001SpecialProfessionalExpense() throws Exception {
        // These fields are set before load(), so they already hold their values while the markup
        // is processed.
        this.name = "SpecialProfessionalExpense";
        this.namespace = "http://www.zalrotro.com.au/";
        this.sbrNamespace = "http://www.xbrl.org/2003/instance";
        this.sbrName = null;
        this.sbrContext = null;

        FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("incdtls0001specialprofessionalexpense.fxml"));
        fxmlLoader.setRoot(this);
        fxmlLoader.setController(this);
        fxmlLoader.load();

        for (ZalrotroElementChildList gecl : this.children) {
            childrenAndMeta.put(gecl.getName(), gecl);
        }
    }
}
