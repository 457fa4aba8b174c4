/*
 * Sets up the PartnershipsPrimary branch from incdtls0001partnershipsprimary.fxml and keys its
 * child lists by name.
 */
package au.com.zalrotro.trn;

import javafx.fxml.FXMLLoader;

public class INCDTLS0001PartnershipsPrimary extends ZalrotroFXMLBranchElement {

    public INCDTLS0001PartnershipsPrimary() throws Exception {
        this.name = "PartnershipsPrimary";
        this.namespace = "http://www.zalrotro.com.au/";
        this.sbrNamespace = "http://www.xbrl.org/2003/instance";
        // sbrName and sbrContext stay null for this branch, unlike the top-level INCDTLS classes,
        // which set sbrName to "Rp".
        this.sbrName = null;
        this.sbrContext = null;

        FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("incdtls0001partnershipsprimary.fxml"));
        fxmlLoader.setRoot(this);
        fxmlLoader.setController(this);
        fxmlLoader.load();

        for (ZalrotroElementChildList gecl : this.children) {
            childrenAndMeta.put(gecl.getName(), gecl);
        }
    }
}
