package au.com.zalrotro.trn;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The contexts of an SBR XBRL document being read: each XBRL context id with its identifier,
 * dimensions and period, and the library's context name (CONTEXT_* in ZalrotroElement) it maps to.
 */
public class SBRContexts
{
	private static class SBRContext
	{
		String identifierScheme = null;
		String identifier = null;
		Map<String, String> dimensions = new LinkedHashMap<String, String>();
		String startDate = null;
		String endDate = null;
	}

	private LinkedHashMap<String, SBRContext> contexts = new LinkedHashMap<String, SBRContext>();

	public void addContext(String id)
	{
		// Adding an id that is already held replaces its context, dropping its identifier,
		// dimensions and dates.
		contexts.put(id, new SBRContext());
	}

	/**
	 * Every setter goes through here, so addContext must come first for each id. Otherwise the
	 * setter throws.
	 */
	private SBRContext getContext(String id) throws Exception
	{
		SBRContext context = contexts.get(id);
		if (context == null)
			throw new Exception("Error, SBR context " + id + " has not been added");
		return context;
	}

	public void setIdentifierScheme(String id, String scheme) throws Exception
	{
		getContext(id).identifierScheme = scheme;
	}

	public void setIdentifier(String id, String value) throws Exception
	{
		getContext(id).identifier = value;
	}

	public void setContextDimension(String id, String dimension, String member) throws Exception
	{
		// A dimension set twice keeps only the last member.
		getContext(id).dimensions.put(dimension, member);
	}

	public void setContextStartDate(String id, String date) throws Exception
	{
		getContext(id).startDate = date;
	}

	public void setContextEndDate(String id, String date) throws Exception
	{
		getContext(id).endDate = date;
	}

	/**
	 * The library's name for an XBRL context: the report party (RP or GovernmentAgency), then the
	 * tax obligation (GST, FBT, PAYGI, PAYGW) and the liability estimation method (BV, BE, CC, CAL),
	 * e.g. RP_PAYGI_CAL. Null for an unknown context id or report party.
	 */
	public String getZalrotroSBRContextRef(String contextRef)
	{
		SBRContext context = contexts.get(contextRef);
		if (context == null)
			return null;
		String party = context.dimensions.get("ReportPartyTypeDimension");
		// GovernmentAgency maps to its name alone; the obligation and method dimensions are not
		// read for it.
		if ("GovernmentAgency".equals(party))
			return ZalrotroElement.CONTEXT_GovernmentAgency;
		// A context with no party dimension is taken as the reporting party.
		if (party != null && !"ReportingParty".equals(party))
			return null;
		String result = ZalrotroElement.CONTEXT_RP;
		String obligation = context.dimensions.get("TaxObligationTypeDimension");
		// The obligation member is appended as it stands, e.g. "PAYGI" with method "Calculation"
		// gives RP_PAYGI_CAL.
		if (obligation != null)
			result = result + "_" + obligation;
		String method = context.dimensions.get("LiabilityEstimationMethodDimension");
		// A method not listed here adds nothing, so the context maps to RP or RP_<obligation>.
		if ("BusinessVariation".equals(method))
			result = result + "_BV";
		else if ("BusinessEstimation".equals(method))
			result = result + "_BE";
		else if ("CommissionerChosen".equals(method))
			result = result + "_CC";
		else if ("Calculation".equals(method))
			result = result + "_CAL";
		return result;
	}

	private SBRContext findZalrotroContext(String zalrotroContext)
	{
		// Contexts are searched in the order they were added. When several map to the same name,
		// the first one added wins.
		for (Map.Entry<String, SBRContext> entry : contexts.entrySet())
		{
			// A null name never matches, even though unknown contexts also map to null.
			if (zalrotroContext != null && zalrotroContext.equals(getZalrotroSBRContextRef(entry.getKey())))
				return entry.getValue();
		}
		return null;
	}

	/**
	 * The start date of the first context that maps to the given name (RP, RP_GST, RP_PAYGI …);
	 * null when there is none.
	 */
	public String getZalrotroContextStartDate(String zalrotroContext)
	{
		SBRContext context = findZalrotroContext(zalrotroContext);
		return context == null ? null : context.startDate;
	}

	public String getZalrotroContextEndDate(String zalrotroContext)
	{
		SBRContext context = findZalrotroContext(zalrotroContext);
		return context == null ? null : context.endDate;
	}
}
