package au.com.zalrotro.trn;

/**
 * Declaration of the payevnt message (Rp and Int); the same declaration as CTR0009Declaration,
 * written in the namespace and context its list gives.
 */
public class PEE0003Declaration extends CTR0009Declaration
{
	public PEE0003Declaration(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext)
	{
		// Adds nothing; namespace and context come only from the arguments.
		super(namespace, name, sbrNamespace, sbrName, sbrContext);
	}
}
