package au.com.zalrotro.trn;

/**
 * The organisation name tuple of an activity statement, written as an XBRL tuple.
 */
public class OrganisationNameDetails extends ActivityStatementTuple {

    public OrganisationNameDetails(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) {
        // The last two arguments name the tuple's member facts for ActivityStatementTuple.
        super(namespace, name, sbrNamespace, sbrName, sbrContext,
                "OrganisationNameDetails.OrganisationalNameType.Code",
                "OrganisationNameDetails.OrganisationalName.Text");
    }
}
