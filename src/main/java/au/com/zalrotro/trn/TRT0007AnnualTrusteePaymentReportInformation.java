package au.com.zalrotro.trn;

/**
 * Annual trustee payment report tuple of a statement of distribution.
 */
public class TRT0007AnnualTrusteePaymentReportInformation extends ZalrotroAbstractBranchElement {

    /**
     * Registers no child lists; childrenAndMeta keeps whatever the parent sets up.
     */
    public TRT0007AnnualTrusteePaymentReportInformation(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) {
        this.namespace = namespace;
        this.name = name;
        this.sbrNamespace = sbrNamespace;
        this.sbrName = sbrName;
        this.sbrContext = sbrContext;
    }
}
