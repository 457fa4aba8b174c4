package au.com.zalrotro.trn;

/**
 * The payee's current name in the payevntemp message: the same members as the TFN declaration's
 * current name, written in the payevntemp namespace.
 */
public class PEE0003PersonNameDetailsCurrent extends TFND0004PersonNameDetailsCurrent
{
	public PEE0003PersonNameDetailsCurrent(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) throws Exception
	{
		// put replaces any list the base registered under the same key, so these three names are
		// written in the payevntemp namespace.
		super(namespace, name, sbrNamespace, sbrName, sbrContext);
		childrenAndMeta.put("FamilyNameT", new ZalrotroElementChildList(ZalrotroStringElementNN.class, "http://www.zalrotro.com.au/", "FamilyNameT", "http://www.sbr.gov.au/ato/payevntemp", "FamilyNameT", "RP", 1, true));
		childrenAndMeta.put("GivenNameT", new ZalrotroElementChildList(ZalrotroStringElementNN.class, "http://www.zalrotro.com.au/", "GivenNameT", "http://www.sbr.gov.au/ato/payevntemp", "GivenNameT", "RP", 1, true));
		childrenAndMeta.put("OtherGivenNameT", new ZalrotroElementChildList(ZalrotroStringElementNN.class, "http://www.zalrotro.com.au/", "OtherGivenNameT", "http://www.sbr.gov.au/ato/payevntemp", "OtherGivenNameT", "RP", 1, true));
	}
}
