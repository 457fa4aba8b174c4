package au.com.zalrotro.trn;

/**
 * An element's key: an identifier and a value that callers use to find and show the element.
 */
public interface ZalrotroKeyIdValue
{
	/**
	 * The id is used to find the element and the value to show it. Implementations return both.
	 */
	public String getZalrotroElementKeyId();
	public String getZalrotroElementKeyValue();
}
