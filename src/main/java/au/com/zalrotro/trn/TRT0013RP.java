/*
 * Adds a lookup of the declaration's accepted flag to the TRT0012 reporting party; TRT0013
 * lodgement checks use it, and it returns null when there is no declaration child.
 */
package au.com.zalrotro.trn;

public class TRT0013RP extends TRT0012RP{
public TRT0013RP() throws Exception{
		super();

	}

    // Statement accepted indicator from the reporting party declaration
    public String getStatementAcceptedI()
    {
        TRT0012ReportingPartyDeclaration rpd = (TRT0012ReportingPartyDeclaration)getChild("ReportingPartyDeclaration");
        if (rpd == null)return null;
        return rpd.getStatementAcceptedI();

    }
}
