package au.com.zalrotro.trn;

/**
 * The intermediary's telephone tuple in a return: the fields of ElectronicContactTelephone, with
 * the SBR namespace and context of the child list that creates it.
 */
public class CTR0009ElectronicContactTelephone extends ZalrotroAbstractBranchElement {

    public CTR0009ElectronicContactTelephone(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext)
    {
        this.namespace=namespace;
        this.name=name;

        this.sbrNamespace=sbrNamespace;
        this.sbrName=sbrName;
        this.sbrContext=sbrContext;

        // Each field is a string child whose SBR name equals its own name, and all four take the
        // tuple's namespace and context. The facts of an INT tuple therefore share the INT
        // context.
        for (String fieldName : new String[] {"ElectronicContact.Telephone.Usage.Code", "ElectronicContact.Telephone.ServiceLine.Code",
                "ElectronicContact.Telephone.Area.Code", "ElectronicContact.Telephone.Minimal.Number"}) {
            childrenAndMeta.put(fieldName, new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", fieldName,
                    sbrNamespace, fieldName, sbrContext, 1, true));
        }
    }
}
