package au.com.zalrotro.trn;

public class ZalrotroAmountElementNoSBRNilList extends ZalrotroElementChildList {

	/**
	 * The child list holds ZalrotroAmountElementNoSBRNil with a null name and a limit of 1.
	 */
	public ZalrotroAmountElementNoSBRNilList() {
		super(ZalrotroAmountElementNoSBRNil.class, "http://www.zalrotro.com.au/", null, null, null, null, 1, true);
	}
	
}
