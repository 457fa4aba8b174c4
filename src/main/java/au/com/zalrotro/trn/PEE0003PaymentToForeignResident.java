package au.com.zalrotro.trn;

/**
 * Payee remuneration group of the payevntemp message; amounts are kept as text.
 */
public class PEE0003PaymentToForeignResident extends PEE0003PaymentAmounts
{
	public PEE0003PaymentToForeignResident(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) throws Exception
	{
		// GrossA and TaxWithheldA come from PEE0003PaymentAmounts; nothing is added.
		super(namespace, name, sbrNamespace, sbrName, sbrContext);
	}
}
