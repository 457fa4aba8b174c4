/*
 * Adds the next form version on INCDTLS0002: it passes incdtls0003.fxml up and builds its document
 * through the chain of build methods down to buildINCDTLS0001Document.
 */
package au.com.zalrotro.trn;

import org.w3c.dom.Document;

public class INCDTLS0003 extends INCDTLS0002{
    public INCDTLS0003() throws Exception {
        // This call reaches INCDTLS0002(String) and from there INCDTLS0001(String), so
        // INCDTLS0002's no-argument field assignments never run and the lines below set this
        // version's values.
        super("incdtls0003.fxml");

        this.name = "incdtls0003";
        this.namespace = "http://www.zalrotro.com.au/";
        this.sbrNamespace = "http://www.sbr.gov.au/ato/incdtls";
        this.sbrName = "Rp";
        this.sbrContext = null;
    }

    public INCDTLS0003(String childrenXml) throws Exception {
        super(childrenXml);
    }

    public Document buildINCDTLS0003Document(String envelopeCategory, String envelopeDeliveryTimeStamp) throws Exception {
        return buildINCDTLS0002Document(envelopeCategory, envelopeDeliveryTimeStamp);
    }
}
