package au.com.zalrotro.trn;

/**
 * A pure number (unit U2, no decimals) that is not taken from an SBR document loaded for lodgement.
 */
public class ZalrotroPureElementNoProcLodge extends ZalrotroStringElementNoProcLodge {

	public ZalrotroPureElementNoProcLodge(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) {
		super(namespace, name, sbrNamespace, sbrName, sbrContext);
	}

	public ZalrotroPureElementNoProcLodge(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext, String value) {
		super(namespace, name, sbrNamespace, sbrName, sbrContext, value);
	}

	/**
	 * U2 in place of the U1 of amounts, because the value is a count, not money. Decimals stay
	 * "0".
	 */
	public String getSBRUnitRef() {
		return CONTEXT_UNIT_PURE;
	}

	public String getSBRDecimals() {
		return "0";
	}
}
