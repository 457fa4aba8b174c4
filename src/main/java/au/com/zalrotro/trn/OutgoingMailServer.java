package au.com.zalrotro.trn;

/**
 * The outgoing mail server element of a profile. No fields of it are read or written by the
 * library, so it holds no child lists.
 */
public class OutgoingMailServer extends ZalrotroAbstractBranchElement {

	/**
	 * Only the names and context are stored; no child lists are registered.
	 */
	public OutgoingMailServer(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) {
		this.namespace = namespace;
		this.name = name;
		this.sbrNamespace = sbrNamespace;
		this.sbrName = sbrName;
		this.sbrContext = sbrContext;
	}

}
