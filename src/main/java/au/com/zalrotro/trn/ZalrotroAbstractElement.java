/*
 * Holds the naming state shared by elements: a namespace and name for their own XML form, an SBR
 * namespace and name, and an SBR context. Each of these is a plain field. It also supplies leaf
 * defaults for path queries, where the element's own text is the answer.
 */
package au.com.zalrotro.trn;

public abstract class ZalrotroAbstractElement implements ZalrotroElement
{
	protected String namespace = null;
	protected String name = null;
	protected String sbrNamespace = null;
	protected String sbrName = null;
	protected String sbrContext = null;

	@Override
	public String getZalrotroElementNamespace()
	{
		return namespace;
	}

	@Override
	public String getZalrotroElementName()
	{
		return name;
	}

	@Override
	public String getSBRNamespace()
	{
		return sbrNamespace;
	}

	@Override
	public String getSBRName()
	{
		return sbrName;
	}

	@Override
	public String getSBRContext()
	{
		return sbrContext;
	}
	
	@Override
	public void setSBRContext(String value)
	{
		sbrContext = value;
	}
	
	@Override
	public void setZalrotroElementNamespace(String value)
	{
		namespace = value;
	}

	@Override
	public void setZalrotroElementName(String value)
	{
		name = value;
	}

	@Override
	public void setSBRNamespace(String value)
	{
		sbrNamespace = value;
	}
	
	@Override
	public void setSBRName(String value)
	{
		sbrName = value;
	}
	
	@Override
	public Double getSumFromPath(String path) throws Exception
	{
		// Unparseable text is printed and treated as absent: "12.5" gives 12.5 but "abc" gives
		// null, which addDouble then skips.
		String val = getZalrotroElementValue();
		if(val == null || val.isEmpty()) return null;
		try
		{
			Double res = Double.parseDouble(val);
			return res;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public String getValueFromPath(String path) throws Exception
	{
		// A null path means the walk ends here; an empty one throws.
		if(path != null && path.isEmpty())
			throw new Exception("Error, no child elements");
		return getZalrotroElementValue();
	}

}
