package au.com.zalrotro.trn;

/**
 * An issue raised on a business or a business message. No fields of it are read or written by the
 * library, so it holds no child lists.
 */
public class BusinessIssue extends ZalrotroAbstractBranchElement {

	public BusinessIssue() {
		super();
		// Only the local namespace and name are fixed here. The SBR namespace, name and context
		// are not set.
		this.namespace = "http://www.zalrotro.com.au/";
		this.name = "businessIssue";
	}

}
