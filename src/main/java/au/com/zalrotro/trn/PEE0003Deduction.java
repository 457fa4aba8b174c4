/*
 * Carries only its namespace, name and SBR identity. No child lists are registered, so it holds no
 * facts of its own.
 */
package au.com.zalrotro.trn;

/**
 * Payee remuneration group of the payevntemp message.
 */
public class PEE0003Deduction extends ZalrotroAbstractBranchElement
{
	public PEE0003Deduction(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) throws Exception
	{
		this.name = name;
		this.namespace = namespace;
		this.sbrName = sbrName;
		this.sbrNamespace = sbrNamespace;
		this.sbrContext = sbrContext;
	}
}
