package au.com.zalrotro.trn;

/**
 * A string element holding an amount in dollars: SBR facts carry unit U1 (AUD) and no decimals.
 */
public class ZalrotroAmountElement extends ZalrotroStringElement {

	public ZalrotroAmountElement(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) {
		super(namespace, name, sbrNamespace, sbrName, sbrContext);
	}

	public ZalrotroAmountElement(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext, String value) {
		super(namespace, name, sbrNamespace, sbrName, sbrContext, value);
	}

	/**
	 * Money facts go out with unitRef U1. The test expects U1 and decimals "0" on a GST amount of
	 * 1000.
	 */
	public String getSBRUnitRef() {
		return CONTEXT_UNIT_AUD;
	}

	/**
	 * Whole dollars; ZalrotroAmountCentsElement overrides this with "2".
	 */
	public String getSBRDecimals() {
		return "0";
	}
}
