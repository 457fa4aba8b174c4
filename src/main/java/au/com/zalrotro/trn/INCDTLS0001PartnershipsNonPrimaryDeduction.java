/*
 * Creates the PartnershipsNonPrimaryDeduction branch: it sets its naming fields, loads its markup
 * from a resource beside this class with itself as root and controller, then indexes its children
 * by name.
 */
package au.com.zalrotro.trn;

import javafx.fxml.FXMLLoader;

public class INCDTLS0001PartnershipsNonPrimaryDeduction extends ZalrotroFXMLBranchElement {

    public INCDTLS0001PartnershipsNonPrimaryDeduction() throws Exception {
        this.name = "PartnershipsNonPrimaryDeduction";
        this.namespace = "http://www.zalrotro.com.au/";
        this.sbrNamespace = "http://www.xbrl.org/2003/instance";
        this.sbrName = null;
        this.sbrContext = null;

        FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("incdtls0001partnershipsnonprimarydeduction.fxml"));
        fxmlLoader.setRoot(this);
        // Using this object as controller lets the markup bind its fx:id fields and handlers here.
        fxmlLoader.setController(this);
        fxmlLoader.load();

        for (ZalrotroElementChildList gecl : this.children) {
            childrenAndMeta.put(gecl.getName(), gecl);
        }
    }
}
