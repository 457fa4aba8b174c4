package au.com.zalrotro.trn;

/**
 * The business details element of a profile. No fields of it are read or written by the library,
 * so it holds no child lists.
 */
public class BusinessDetails extends ZalrotroAbstractBranchElement {

	/**
	 * Stores all five values exactly as given. No defaults are applied and no child lists are
	 * registered.
	 */
	public BusinessDetails(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) {
		this.namespace = namespace;
		this.name = name;
		this.sbrNamespace = sbrNamespace;
		this.sbrName = sbrName;
		this.sbrContext = sbrContext;
	}

}
