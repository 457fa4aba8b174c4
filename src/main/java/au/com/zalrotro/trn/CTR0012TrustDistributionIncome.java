/*
 * Holds a trust distribution made of one gross amount element and one trust type code string, both
 * tied to the SBR namespace and context given to the constructor. getChild returns the first
 * element of a slot or null, and getChildValue reads a string field through it.
 */
package au.com.zalrotro.trn;

public class CTR0012TrustDistributionIncome extends ZalrotroAbstractBranchElement {


    /**
     * Each child's SBR name is its own name without a prefix, so the caller's sbrNamespace and
     * sbrContext decide how both facts are qualified.
     */
    public CTR0012TrustDistributionIncome(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext)
    {
        this.namespace=namespace;
        this.name=name;

        this.sbrNamespace=sbrNamespace;
        this.sbrName=sbrName;
        this.sbrContext=sbrContext;

        ZalrotroElementChildList zalrotroElementChildList;


        zalrotroElementChildList = new ZalrotroElementChildList(ZalrotroAmountElement.class,"http://www.zalrotro.com.au/","Income.TrustDistributionGross.Amount",
                sbrNamespace,
                "Income.TrustDistributionGross.Amount",
                sbrContext, 1, true);
        childrenAndMeta.put("Income.TrustDistributionGross.Amount",zalrotroElementChildList);


        zalrotroElementChildList = new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.zalrotro.com.au/","Party.TrustType.Code",
                sbrNamespace,
                "Party.TrustType.Code",
                sbrContext, 1, true);
        childrenAndMeta.put("Party.TrustType.Code",zalrotroElementChildList);

    }

    /**
     * A null name, an unregistered name or an empty list gives null; otherwise only the first
     * element of the list is returned.
     */
    private ZalrotroElement getChild(String childName)
    {
        if(childName==null)
        {
            return null;
        }
        ZalrotroElementChildList zalrotroElementChildList=childrenAndMeta.get(childName);

        if(zalrotroElementChildList!=null)
        {
            if(zalrotroElementChildList.getChildCount()==0)
            {
                return null;
            }
            else
            {
                return( zalrotroElementChildList.getChild(0) );
            }
        }
        return(null);
    }


    /**
     * The amount field is a ZalrotroAmountElement, so looking it up here would fail the cast; only
     * "Party.TrustType.Code" fits.
     */
    private String getChildValue(String fieldName)
    {
        ZalrotroStringElement zalrotroStringElement=(ZalrotroStringElement)getChild(fieldName);

        if(zalrotroStringElement!=null)
        {
            return(zalrotroStringElement.getZalrotroElementValue());
        }
        return(null);
    }


}
