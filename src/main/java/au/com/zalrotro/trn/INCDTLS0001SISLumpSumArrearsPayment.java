/*
 * Sets up the SISLumpSumArrearsPayment branch, loading incdtls0001sislumpsumarrearspayment.fxml
 * into this node and indexing its child lists by their names.
 */
package au.com.zalrotro.trn;

import javafx.fxml.FXMLLoader;

public class INCDTLS0001SISLumpSumArrearsPayment extends ZalrotroFXMLBranchElement {
    public INCDTLS0001SISLumpSumArrearsPayment() throws Exception {
        this.name = "SISLumpSumArrearsPayment";
        this.namespace = "http://www.zalrotro.com.au/";
        this.sbrNamespace = "http://www.xbrl.org/2003/instance";
        this.sbrName = null;
        this.sbrContext = null;

        // getResource looks the file up relative to this class's package; if the file is absent it
        // returns null, load() then fails with an exception, and the constructor throws.
        FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("incdtls0001sislumpsumarrearspayment.fxml"));
        fxmlLoader.setRoot(this);
        fxmlLoader.setController(this);
        fxmlLoader.load();

        for (ZalrotroElementChildList gecl : this.children) {
            childrenAndMeta.put(gecl.getName(), gecl);
        }
    }
}
