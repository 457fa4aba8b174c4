package au.com.zalrotro.trn;

/**
 * Detail block of a transaction, read from a FasV2 entryTaxDetails element. Each element child is kept, with
 * its text, as a string child under its local name, in this element's namespace.
 */
public class TransactionProvisionDetails extends TransactionDetails {

	public TransactionProvisionDetails(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) {
		// entryTaxDetails is the only local name that loadFasV2Transactions accepts for this
		// block.
		super(namespace, name, sbrNamespace, sbrName, sbrContext, "entryTaxDetails");
	}
}
