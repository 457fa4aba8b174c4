package au.com.zalrotro.trn;

/**
 * An amount in dollars and cents: SBR facts carry unit U1 (AUD) and two decimals.
 */
public class ZalrotroAmountCentsElement extends ZalrotroAmountElement {

	public ZalrotroAmountCentsElement(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) {
		super(namespace, name, sbrNamespace, sbrName, sbrContext);
	}

	public ZalrotroAmountCentsElement(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext, String value) {
		super(namespace, name, sbrNamespace, sbrName, sbrContext, value);
	}

	/**
	 * Replaces the parent's "0", so an amount such as 12.34 goes out with decimals="2". The unit
	 * stays U1, taken from the parent.
	 */
	public String getSBRDecimals() {
		return "2";
	}
}
