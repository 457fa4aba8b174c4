package au.com.zalrotro.trn;

/**
 * Declaration branch of the consolidated groups notification; the facts are written in the cgnft
 * namespace under the context the child list gives (RP_TRUEANDCORRECT or INT_TRUEANDCORRECT).
 */
public class CGNFT0002Declaration extends ZalrotroAbstractBranchElement{

    private static final String CGNFT_NAMESPACE = "http://www.sbr.gov.au/ato/cgnft";

    /**
     * Each entry is both the map key and, with a "tns:" prefix, the SBR name. For example,
     * "Declaration.Signature.Date" is written as "tns:Declaration.Signature.Date". Names not
     * listed here get no child list.
     */
    private static final String[] FIELDS = {
        "Declaration.StatementType.Code",
        "Declaration.StatementAccepted.Indicator",
        "Declaration.Statement.Text",
        "Declaration.Signature.Date",
        "Declaration.SignatoryIdentifier.Text",
        "Identifiers.AustralianBusinessNumber.Identifier",
        "Identifiers.TaxAgentNumber.Identifier"
    };

    public CGNFT0002Declaration(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext)
    {
        this.namespace=namespace;
        this.name=name;

        this.sbrNamespace=sbrNamespace;
        this.sbrName=sbrName;
        this.sbrContext=sbrContext;

        // Every field takes this element's sbrContext; none gets a context of its own.
        for(String field : FIELDS)
        {
            childrenAndMeta.put(field,new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.zalrotro.com.au/",field,
                    CGNFT_NAMESPACE,
                    "tns:"+field,
                    sbrContext, 1, true));
        }
    }

    /**
     * Returns the first child under childName, or null when the name is unknown or has no
     * children.
     */
    private String getChildValue(String fieldName)
    {
        ZalrotroElementChildList zalrotroElementChildList=childrenAndMeta.get(fieldName);
        if(zalrotroElementChildList==null || zalrotroElementChildList.getChildCount()==0)
        {
            return(null);
        }
        return(zalrotroElementChildList.getChild(0).getZalrotroElementValue());
    }

    public String getIdentifiersAustralianBusinessNumberIdentifier()
    {
        return(getChildValue("Identifiers.AustralianBusinessNumber.Identifier"));
    }

    public String getIdentifiersTaxAgentNumberIdentifier()
    {
        return(getChildValue("Identifiers.TaxAgentNumber.Identifier"));
    }

}
