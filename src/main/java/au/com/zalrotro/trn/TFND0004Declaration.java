package au.com.zalrotro.trn;

/**
 * Declaration of the TFN declaration message; the same declaration as CTR0009Declaration, written
 * in the namespace and context its list gives.
 */
public class TFND0004Declaration extends CTR0009Declaration
{
	/**
	 * Adds no children or behaviour of its own; all come from CTR0009Declaration.
	 */
	public TFND0004Declaration(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext)
	{
		super(namespace, name, sbrNamespace, sbrName, sbrContext);
	}
}
