/*
 * Defines version 0004 on INCDTLS0003: it sets its own naming fields and builds its document by
 * delegating through buildINCDTLS0003Document.
 */
package au.com.zalrotro.trn;

import org.w3c.dom.Document;

public class INCDTLS0004 extends INCDTLS0003 {
    public INCDTLS0004() throws Exception {
        // Passes the 0003 markup name, so this version loads the same resource as INCDTLS0003
        // rather than a file of its own.
        super("incdtls0003.fxml");

        this.name = "incdtls0004";
        this.namespace = "http://www.zalrotro.com.au/";
        this.sbrNamespace = "http://www.sbr.gov.au/ato/incdtls";
        this.sbrName = "Rp";
        this.sbrContext = null;
    }

    public INCDTLS0004(String childrenXml) throws Exception {
        super(childrenXml);
    }

    public Document buildINCDTLS0004Document(String envelopeCategory, String envelopeDeliveryTimeStamp) throws Exception {
        return buildINCDTLS0003Document(envelopeCategory, envelopeDeliveryTimeStamp);
    }
}
