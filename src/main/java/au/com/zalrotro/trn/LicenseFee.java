package au.com.zalrotro.trn;

/**
 * Element held by its parent under "licenseFee"; it is created and returned, nothing reads fields from it.
 */
public class LicenseFee extends ZalrotroAbstractBranchElement {

	/**
	 * Registers no child lists and throws nothing; all five values are stored as given.
	 */
	public LicenseFee(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) {
		this.namespace = namespace;
		this.name = name;
		this.sbrNamespace = sbrNamespace;
		this.sbrName = sbrName;
		this.sbrContext = sbrContext;
	}
}
