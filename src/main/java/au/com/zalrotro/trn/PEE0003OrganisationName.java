package au.com.zalrotro.trn;

/**
 * The reporting party's organisation name group of the payevnt message.
 */
public class PEE0003OrganisationName extends ZalrotroAbstractBranchElement
{
	/**
	 * No child lists are registered, so the group carries only its names and context.
	 */
	public PEE0003OrganisationName(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) throws Exception
	{
		this.name = name;
		this.namespace = namespace;
		this.sbrName = sbrName;
		this.sbrNamespace = sbrNamespace;
		this.sbrContext = sbrContext;
	}
}
