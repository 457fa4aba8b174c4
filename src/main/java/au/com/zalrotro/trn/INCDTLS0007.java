/*
 * Defines version 0007 on INCDTLS0006 with its own incdtls0007.fxml, and forwards document
 * building to buildINCDTLS0006Document.
 */
package au.com.zalrotro.trn;

import org.w3c.dom.Document;

public class INCDTLS0007 extends INCDTLS0006{
    public INCDTLS0007() throws Exception {
        super("incdtls0007.fxml");

        this.name = "incdtls0007";
        this.namespace = "http://www.zalrotro.com.au/";
        this.sbrNamespace = "http://www.sbr.gov.au/ato/incdtls";
        this.sbrName = "Rp";
        this.sbrContext = null;
    }

    /**
     * Forwards the string unchanged through each ancestor's String constructor down to
     * INCDTLS0001, and sets none of the naming fields itself.
     */
    public INCDTLS0007(String childrenXml) throws Exception {
        super(childrenXml);
    }

    public Document buildINCDTLS0007Document(String envelopeCategory, String envelopeDeliveryTimeStamp) throws Exception {
        return buildINCDTLS0006Document(envelopeCategory, envelopeDeliveryTimeStamp);
    }
}
