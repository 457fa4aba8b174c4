/*
 * Holds one declaration block: five string fields and one nested CTR0009PersonUnstructuredName
 * element, all registered with the SBR namespace and context passed to the constructor. Each
 * child's SBR name is its own name without a prefix, so the caller's namespace and context decide
 * where every fact is placed. getChild and getChildValue read the first element of a slot, and
 * only the statement-accepted indicator is exposed through them.
 */
package au.com.zalrotro.trn;

public class CTR0009Declaration extends ZalrotroAbstractBranchElement{



    /**
     * All six children take the given sbrNamespace and sbrContext, so one instance maps to exactly
     * one context; a declaration in another context needs its own instance.
     */
    public CTR0009Declaration(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext)
    {
        this.namespace=namespace;
        this.name=name;

        this.sbrNamespace=sbrNamespace;
        this.sbrName=sbrName;
        this.sbrContext=sbrContext;

        ZalrotroElementChildList zalrotroElementChildList;

        zalrotroElementChildList = new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.zalrotro.com.au/","Declaration.StatementType.Code",
                sbrNamespace,
                "Declaration.StatementType.Code",
                sbrContext, 1, true);
        childrenAndMeta.put("Declaration.StatementType.Code",zalrotroElementChildList);

        zalrotroElementChildList = new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.zalrotro.com.au/","Declaration.StatementAccepted.Indicator",
                sbrNamespace,
                "Declaration.StatementAccepted.Indicator",
                sbrContext, 1, true);
        childrenAndMeta.put("Declaration.StatementAccepted.Indicator",zalrotroElementChildList);

        zalrotroElementChildList = new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.zalrotro.com.au/","Declaration.Statement.Text",
                sbrNamespace,
                "Declaration.Statement.Text",
                sbrContext, 1, true);
        childrenAndMeta.put("Declaration.Statement.Text",zalrotroElementChildList);

        zalrotroElementChildList = new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.zalrotro.com.au/","Declaration.Signature.Date",
                sbrNamespace,
                "Declaration.Signature.Date",
                sbrContext, 1, true);
        childrenAndMeta.put("Declaration.Signature.Date",zalrotroElementChildList);

        zalrotroElementChildList = new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.zalrotro.com.au/","Declaration.SignatoryIdentifier.Text",
                sbrNamespace,
                "Declaration.SignatoryIdentifier.Text",
                sbrContext, 1, true);
        childrenAndMeta.put("Declaration.SignatoryIdentifier.Text",zalrotroElementChildList);

        // This is the only branch child, registered with the flag false; its values must be read
        // through the CTR0009PersonUnstructuredName object itself.
        zalrotroElementChildList = new ZalrotroElementChildList(CTR0009PersonUnstructuredName.class,"http://www.zalrotro.com.au/","PersonUnstructuredName",
                sbrNamespace,
                "PersonUnstructuredName",
                sbrContext, 1, false);
        childrenAndMeta.put("PersonUnstructuredName",zalrotroElementChildList);

    }

    /**
     * Gives the first element of the named list, or null for a null name, an unregistered name or
     * an empty list.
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
     * Casts to ZalrotroStringElement, so only string fields may be looked up here.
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


    /**
     * Returns null until an indicator element has been added.
     */
    public String getDeclarationStatementAcceptedIndicator()
    {
        return(getChildValue("Declaration.StatementAccepted.Indicator"));
    }

}
