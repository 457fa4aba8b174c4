package au.com.zalrotro.trn;

/**
 * The payee's own (hard copy) declaration in the TFN declaration message.
 */
public class TFND0004DeclarationHardCopy extends TFND0004Declaration
{
	/**
	 * Differs from TFND0004Declaration only by its type; it adds no children.
	 */
	public TFND0004DeclarationHardCopy(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext)
	{
		super(namespace, name, sbrNamespace, sbrName, sbrContext);
	}
}
