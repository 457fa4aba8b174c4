package au.com.zalrotro.trn;

/**
 * Tuple branch; its names, SBR namespace and context come from the child list that creates it.
 */
public class CTR0009OrganisationNameDetails extends ZalrotroAbstractBranchElement {

    /**
     * Only the five identifiers are copied; no child list is registered here.
     */
    public CTR0009OrganisationNameDetails(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext)
    {
        this.namespace=namespace;
        this.name=name;

        this.sbrNamespace=sbrNamespace;
        this.sbrName=sbrName;
        this.sbrContext=sbrContext;
    }

}
