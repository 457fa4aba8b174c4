package au.com.zalrotro.trn;

/**
 * One consolidated party of the notification. Its TFN is written in the party's own context
 * (CP_n, set by CGNFT0002 on the whole element); the purchasing entity's TFN is written in the
 * purchasing entity context (CP_PE_n) that setPEContexts gives.
 */
public class CGNFT0002CP extends ZalrotroAbstractBranchElement{

    public CGNFT0002CP(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext)
    {
        this.namespace=namespace;
        this.name=name;

        this.sbrNamespace=sbrNamespace;
        this.sbrName=sbrName;
        this.sbrContext=sbrContext;

        childrenAndMeta.put("Identifiers.TaxFileNumber.Identifier",new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.zalrotro.com.au/","Identifiers.TaxFileNumber.Identifier",
                "http://www.sbr.gov.au/ato/cgnft",
                "tns:Identifiers.TaxFileNumber.Identifier",
                sbrContext, 1, true));

        // This list is written under the same SBR name as the party's TFN, so only the context
        // tells the two apart. It starts in the party's context until setPEContexts moves it.
        childrenAndMeta.put("Identifiers.TaxFileNumber.Identifier.PE",new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.zalrotro.com.au/","Identifiers.TaxFileNumber.Identifier.PE",
                "http://www.sbr.gov.au/ato/cgnft",
                "tns:Identifiers.TaxFileNumber.Identifier",
                sbrContext, 1, true));
    }

    public String getIdentifiersTaxFileNumberIdentifier()
    {
        ZalrotroElementChildList zalrotroElementChildList=childrenAndMeta.get("Identifiers.TaxFileNumber.Identifier");
        // Returns null, not an empty string, when no TFN is held. Only the first child is read.
        if(zalrotroElementChildList.getChildCount()==0)
        {
            return(null);
        }
        return(zalrotroElementChildList.getChild(0).getZalrotroElementValue());
    }

    /**
     * Points the purchasing entity facts, held and added later, at the given context.
     */
    public void setPEContexts(String contextId)
    {
        ZalrotroElementChildList zalrotroElementChildList=childrenAndMeta.get("Identifiers.TaxFileNumber.Identifier.PE");
        // The list's context covers children added later, and the loop re-points those already
        // held. Both steps are needed.
        zalrotroElementChildList.setSBRContext(contextId);
        for(ZalrotroElement ge : zalrotroElementChildList.getList())
        {
            ge.setSBRContext(contextId);
        }
    }

}
