/*
 * Holds the header of a taxable payments annual report as eight single string children, each with
 * only a zalrotro name and a null SBR namespace, name and context. Getters return the first
 * child's text or null; the start and end dates can also be parsed into LocalDate. Only the report
 * number has a setter in this class, through getOrAddChild.
 */
package au.com.zalrotro.trn;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * A taxable payments annual report: its number, status, date-time, period, the payer's ABN and
 * branch and the financial year reported.
 */
public class TPAR extends ZalrotroAbstractBranchElement
{
	public TPAR(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) throws Exception
	{
		this.name = name;
		this.namespace = namespace;
		this.sbrName = sbrName;
		this.sbrNamespace = sbrNamespace;
		this.sbrContext = sbrContext;

		childrenAndMeta.put("TPARNumber", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "TPARNumber", null, null, null, 1, true));
		childrenAndMeta.put("TPARStatus", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "TPARStatus", null, null, null, 1, true));
		childrenAndMeta.put("TPARDateTime", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "TPARDateTime", null, null, null, 1, true));
		childrenAndMeta.put("TPARStartDate", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "TPARStartDate", null, null, null, 1, true));
		childrenAndMeta.put("TPAREndDate", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "TPAREndDate", null, null, null, 1, true));
		// These three keys are dotted element names, unlike the TPAR-prefixed keys above, and the
		// getters below must use the same dotted strings.
		childrenAndMeta.put("Identifiers.AustralianBusinessNumber.Identifier", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "Identifiers.AustralianBusinessNumber.Identifier", null, null, null, 1, true));
		childrenAndMeta.put("OrganisationDetails.OrganisationBranch.Code", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "OrganisationDetails.OrganisationBranch.Code", null, null, null, 1, true));
		childrenAndMeta.put("Report.TargetFinancial.Year", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "Report.TargetFinancial.Year", null, null, null, 1, true));
	}

	/**
	 * Null covers both an unregistered key and a list with no child yet.
	 */
	private String getChildValue(String fieldName)
	{
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(fieldName);
		if (zalrotroElementChildList == null || zalrotroElementChildList.getChildCount() == 0) return null;
		return ((ZalrotroStringElement) zalrotroElementChildList.getChild(0)).getZalrotroElementValue();
	}

	private LocalDate getDate(String fieldName)
	{
		String value = getChildValue(fieldName);
		if (value == null) return null;
		// ISO_DATE accepts a yyyy-MM-dd value with an optional offset. A value that does not
		// parse, including an empty string, throws DateTimeParseException instead of returning
		// null.
		return LocalDate.parse(value, DateTimeFormatter.ISO_DATE);
	}

	public String getTPARNumber() { return getChildValue("TPARNumber"); }
	/**
	 * getOrAddChild supplies the child when it is absent, so the number can be set before anything
	 * has been loaded.
	 */
	public void setTPARNumber(String value) throws Exception { ((ZalrotroStringElement) getOrAddChild("TPARNumber")).setZalrotroElementValue(value); }
	public String getTPARStatus() { return getChildValue("TPARStatus"); }
	public String getTPARDateTime() { return getChildValue("TPARDateTime"); }
	public String getTPARStartDate() { return getChildValue("TPARStartDate"); }
	public String getTPAREndDate() { return getChildValue("TPAREndDate"); }
	/**
	 * The date is parsed again on each call; no parsed value is cached.
	 */
	public LocalDate getTPARStartDateAsDate() { return getDate("TPARStartDate"); }
	public LocalDate getTPAREndDateAsDate() { return getDate("TPAREndDate"); }
	public String getIdentifiersAustralianBusinessNumberIdentifier() { return getChildValue("Identifiers.AustralianBusinessNumber.Identifier"); }
	public String getOrganisationDetailsOrganisationBranchCode() { return getChildValue("OrganisationDetails.OrganisationBranch.Code"); }
	public String getReportTargetFinancialYear() { return getChildValue("Report.TargetFinancial.Year"); }
}
