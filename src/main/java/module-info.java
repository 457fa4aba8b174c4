/**
 * Declares JavaFX, XML and Commons Lang dependencies, exports the package and opens it to FXML
 * reflection.
 */
module au.com.zalrotro.trn {
    requires javafx.base;
    requires javafx.controls;
    requires javafx.fxml;
    requires java.xml;
    requires javafx.graphics;
    requires org.apache.commons.lang3;

    opens au.com.zalrotro.trn to javafx.fxml;
    exports au.com.zalrotro.trn;
}
