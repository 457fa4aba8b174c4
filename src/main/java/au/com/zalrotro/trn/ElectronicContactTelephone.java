package au.com.zalrotro.trn;

/**
 * The telephone contact tuple of an activity statement, written as an XBRL tuple.
 */
public class ElectronicContactTelephone extends ActivityStatementTuple {

    public ElectronicContactTelephone(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) {
        // The names after the five identifiers are the tuple's fields. A field is added by adding
        // its name here, and the four telephone parts stay separate facts.
        super(namespace, name, sbrNamespace, sbrName, sbrContext,
                "ElectronicContact.Telephone.Usage.Code",
                "ElectronicContact.Telephone.ServiceLine.Code",
                "ElectronicContact.Telephone.Area.Code",
                "ElectronicContact.Telephone.Minimal.Number");
    }
}
