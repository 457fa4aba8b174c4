/*
 * Models a declaration section whose names and context come from the caller, with slots for person
 * name details and a declaration. getChild and getChildValue read the first entry of a slot.
 */
package au.com.zalrotro.trn;

public class IEE0003DeclarationSection extends ZalrotroAbstractBranchElement  {
    
    public IEE0003DeclarationSection(String namespace,String name,String sbrNamespace,String sbrName,String sbrContext)
    {
        this.namespace = namespace;
        this.name = name;
        this.sbrNamespace = sbrNamespace;
        this.sbrName = sbrName;
        this.sbrContext = sbrContext;
        
        // The slots use the passed sbrNamespace but a fixed local namespace and a fixed RP
        // context, whatever sbrContext was given.
        childrenAndMeta.put("PersonNameDetails",new ZalrotroElementChildList(CTR0009PersonNameDetails.class,"http://www.zalrotro.com.au/","PersonNameDetails",
        sbrNamespace,"tns:PersonNameDetails","RP",1,false));
        childrenAndMeta.put("Declaration",new ZalrotroElementChildList(CTR0009Declaration.class,"http://www.zalrotro.com.au/","Declaration",
        sbrNamespace,"tns:Declaration","RP",1,false));

    }
        
    /**
     * A null name, an unknown slot or an empty slot each give null; a slot with children gives its
     * first child.
     */
    private ZalrotroElement getChild(String childName)
    {
        if ( childName == null )
        {
            return null;
        }
        
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(childName);
        if ( zalrotroElementChildList != null )
        {
            if ( zalrotroElementChildList.getChildCount() == 0 )
            {
                return null;
            }
            return zalrotroElementChildList.getChild(0);
        }
        return null;
    }
    
    private String getChildValue(String fieldName)
    {
        // The cast fails for a child that is not a string element, and a missing child gives null.
        ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement)getChild(fieldName);
        if ( zalrotroStringElement != null )
        {
            return zalrotroStringElement.getZalrotroElementValue();
        }
        else
        {
            return null;
        }
    }
}
