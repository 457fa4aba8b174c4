/*
 * Defines version 0005 on INCDTLS0004 with its own incdtls0005.fxml, and delegates document
 * building down the version chain.
 */
package au.com.zalrotro.trn;

import org.w3c.dom.Document;

public class INCDTLS0005 extends INCDTLS0004{
    public INCDTLS0005() throws Exception {
        super("incdtls0005.fxml");

        this.name = "incdtls0005";
        this.namespace = "http://www.zalrotro.com.au/";
        this.sbrNamespace = "http://www.sbr.gov.au/ato/incdtls";
        this.sbrName = "Rp";
        this.sbrContext = null;
    }

    public INCDTLS0005(String childrenXml) throws Exception {
        super(childrenXml);
    }

    public Document buildINCDTLS0005Document(String envelopeCategory, String envelopeDeliveryTimeStamp) throws Exception {
        // This call ends up in buildINCDTLS0001Document with the same two arguments, since each
        // version only forwards them to the one below.
        return buildINCDTLS0004Document(envelopeCategory, envelopeDeliveryTimeStamp);
    }
}
