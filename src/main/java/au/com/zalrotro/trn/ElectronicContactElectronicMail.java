package au.com.zalrotro.trn;

/**
 * The e-mail contact tuple of an activity statement, written as an XBRL tuple.
 */
public class ElectronicContactElectronicMail extends ActivityStatementTuple {

    public ElectronicContactElectronicMail(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) {
        // The names after the five identifiers are the tuple's fields. A field is added by adding
        // its name here.
        super(namespace, name, sbrNamespace, sbrName, sbrContext,
                "ElectronicContact.ElectronicMail.Usage.Code",
                "ElectronicContact.ElectronicMail.Address.Text");
    }
}
