/*
 * Defines version 0006 on INCDTLS0005: it reuses incdtls0005.fxml and routes document building to
 * buildINCDTLS0005Document.
 */
package au.com.zalrotro.trn;

import org.w3c.dom.Document;

public class INCDTLS0006 extends INCDTLS0005{
    public INCDTLS0006() throws Exception {
        super("incdtls0005.fxml");

        // These run after super() returns and replace any naming values the superclass chain set,
        // so later reads of name see incdtls0006.
        this.name = "incdtls0006";
        this.namespace = "http://www.zalrotro.com.au/";
        this.sbrNamespace = "http://www.sbr.gov.au/ato/incdtls";
        this.sbrName = "Rp";
        this.sbrContext = null;
    }

    public INCDTLS0006(String childrenXml) throws Exception {
        super(childrenXml);
    }

    public Document buildINCDTLS0006Document(String envelopeCategory, String envelopeDeliveryTimeStamp) throws Exception {
        return buildINCDTLS0005Document(envelopeCategory, envelopeDeliveryTimeStamp);
    }
}
