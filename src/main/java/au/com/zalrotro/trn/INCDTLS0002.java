/*
 * Extends INCDTLS0001 as the next form version: it passes its markup resource name up, overwrites
 * the naming fields and builds its document by delegating to buildINCDTLS0001Document.
 */
package au.com.zalrotro.trn;

import org.w3c.dom.Document;

public class INCDTLS0002 extends INCDTLS0001{
    public INCDTLS0002() throws Exception {
        super("incdtls0002.fxml");

        this.name = "incdtls0002";
        this.namespace = "http://www.zalrotro.com.au/";
        this.sbrNamespace = "http://www.sbr.gov.au/ato/incdtls";
        this.sbrName = "Rp";
        this.sbrContext = null;
    }

    public INCDTLS0002(String childrenXml) throws Exception {
        // This constructor only forwards the string, so the naming fields set in the no-argument
        // constructor are not applied here.
        super(childrenXml);
    }

    public Document buildINCDTLS0002Document(String envelopeCategory, String envelopeDeliveryTimeStamp) throws Exception {
        return buildINCDTLS0001Document(envelopeCategory, envelopeDeliveryTimeStamp);
    }
}
