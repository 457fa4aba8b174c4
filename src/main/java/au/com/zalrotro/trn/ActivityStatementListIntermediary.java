package au.com.zalrotro.trn;

/**
 * The intermediary of an activity statement list request. It holds the same data as the
 * intermediary of an activity statement, read through the names ActivityStatementList uses.
 */
public class ActivityStatementListIntermediary extends ASIntermediary {

    public ActivityStatementListIntermediary(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) {
        super(namespace, name, sbrNamespace, sbrName, sbrContext);
    }

    public String getActivityStatementListIntermediaryABN() {
        return getAustralianBusinessNumberIdentifier();
    }

    public String getIdentifiers_TaxAgentNumber_Identifier() {
        return getTaxAgentNumberIdentifier();
    }

    public String getReport_Submission_Date() {
        // The date is read straight from its child list. Null is returned when the list yields no
        // child.
        ZalrotroElement ge = getZalrotroElementChildList("Report.Submission.Date").getChild(0);
        if (ge == null) { return null; }
        return ge.getZalrotroElementValue();
    }
}
