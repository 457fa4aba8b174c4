package au.com.zalrotro.trn;

/**
 * A plain string element; the payroll and TFN declaration classes list their fields with it.
 */
public class ZalrotroStringElementNN extends ZalrotroStringElement {

	/**
	 * Adds no behaviour. Both constructors pass straight to ZalrotroStringElement, so it loads and
	 * writes exactly as that class does.
	 */
	public ZalrotroStringElementNN(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) {
		super(namespace, name, sbrNamespace, sbrName, sbrContext);
	}

	public ZalrotroStringElementNN(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext, String value) {
		super(namespace, name, sbrNamespace, sbrName, sbrContext, value);
	}

}
