package au.com.zalrotro.trn;

/**
 * Base of the branch elements of files that come from outside the library (the AUSKey credential
 * store): built with no arguments, their names set by the subclass.
 */
public abstract class ZalrotroAbstractBranchElementLoadOk extends ZalrotroAbstractBranchElement
{
	/**
	 * Takes no arguments, so such elements can be built before any name is known. The subclass
	 * sets the names.
	 */
	public ZalrotroAbstractBranchElementLoadOk()
	{
		super();
	}
}
