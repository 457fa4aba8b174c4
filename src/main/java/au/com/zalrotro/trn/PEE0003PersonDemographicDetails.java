package au.com.zalrotro.trn;

/**
 * The payee's demographic details group of the payevntemp message (the PEE0003 generation; the
 * PEE0004 generation is PEE0004PersonDemographicDetailsBirth).
 */
public class PEE0003PersonDemographicDetails extends ZalrotroAbstractBranchElement
{
	/**
	 * No child lists are registered, so this generation holds no demographic fields.
	 */
	public PEE0003PersonDemographicDetails(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) throws Exception
	{
		this.name = name;
		this.namespace = namespace;
		this.sbrName = sbrName;
		this.sbrNamespace = sbrNamespace;
		this.sbrContext = sbrContext;
	}
}
