/*
 * Keeps one member's contribution as ten single string children registered in the constructor: two
 * pay-period dates and eight amounts. Every getter reads the first child of its list through
 * getChildValue and returns null when none is set. The two AsDate getters also parse the stored
 * text as an ISO date, while the other getters return the text unchanged.
 */
package au.com.zalrotro.trn;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * A member's contribution in a super contribution: the pay period and the amounts by kind, kept
 * as text.
 */
public class SuperContributionMemberContribution extends ZalrotroAbstractBranchElement {

	public SuperContributionMemberContribution() throws Exception {
		this.name = "superContributionMemberContribution";
		this.namespace = "http://www.zalrotro.com.au/";
		// Each entry's key equals its element name, and that key is what getChildValue looks up; a
		// field whose key is absent from this map would always read as null.
		this.childrenAndMeta.put("payPeriodStartDate", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "payPeriodStartDate", null, null, null, 1, true));
		this.childrenAndMeta.put("payPeriodEndDate", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "payPeriodEndDate", null, null, null, 1, true));
		this.childrenAndMeta.put("superannuationGuaranteeAmount", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "superannuationGuaranteeAmount", null, null, null, 1, true));
		this.childrenAndMeta.put("awardOrProductivityAmount", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "awardOrProductivityAmount", null, null, null, 1, true));
		this.childrenAndMeta.put("personalContributionsAmount", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "personalContributionsAmount", null, null, null, 1, true));
		this.childrenAndMeta.put("salarySacrificedAmount", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "salarySacrificedAmount", null, null, null, 1, true));
		this.childrenAndMeta.put("employerVoluntaryAmount", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "employerVoluntaryAmount", null, null, null, 1, true));
		this.childrenAndMeta.put("spouseContributionsAmount", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "spouseContributionsAmount", null, null, null, 1, true));
		this.childrenAndMeta.put("childContributionsAmount", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "childContributionsAmount", null, null, null, 1, true));
		this.childrenAndMeta.put("otherThirdPartyContributionsAmount", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "otherThirdPartyContributionsAmount", null, null, null, 1, true));
	}

	private String getChildValue(String fieldName) {
		ZalrotroElementChildList zalrotroElementChildList = this.childrenAndMeta.get(fieldName);
		// Either no list under that name or an empty list gives null, so an unset field reads the
		// same as a missing one.
		if (zalrotroElementChildList == null || zalrotroElementChildList.getChildCount() == 0) {
			return null;
		}
		// Only the first child is read; a child that is not a string element makes this cast throw
		// ClassCastException.
		return ((ZalrotroStringElement) zalrotroElementChildList.getChild(0)).getZalrotroElementValue();
	}

	/**
	 * The text must be an ISO date such as "2024-07-01"; a missing date gives null.
	 */
	private LocalDate getDate(String fieldName) {
		String adatestr = getChildValue(fieldName);
		if (adatestr == null) {
			return null;
		}
		// Text that is not an ISO date throws DateTimeParseException here; ISO_DATE also accepts
		// an offset such as "2024-07-01+10:00", which is parsed and then left out of the
		// LocalDate.
		return LocalDate.parse(adatestr, DateTimeFormatter.ISO_DATE);
	}

	public LocalDate getPayPeriodStartDateAsDate() {
		return getDate("payPeriodStartDate");
	}

	public LocalDate getPayPeriodEndDateAsDate() {
		return getDate("payPeriodEndDate");
	}

	/**
	 * Returns the stored text without parsing, so a malformed date fails only through the AsDate
	 * getters.
	 */
	public String getPayPeriodStartDate() {
		return getChildValue("payPeriodStartDate");
	}

	public String getPayPeriodEndDate() {
		return getChildValue("payPeriodEndDate");
	}

	/**
	 * Amounts are returned as entered; nothing here checks that they are numbers or adds them up.
	 */
	public String getSuperannuationGuaranteeAmount() {
		return getChildValue("superannuationGuaranteeAmount");
	}

	public String getAwardOrProductivityAmount() {
		return getChildValue("awardOrProductivityAmount");
	}

	public String getPersonalContributionsAmount() {
		return getChildValue("personalContributionsAmount");
	}

	public String getSalarySacrificedAmount() {
		return getChildValue("salarySacrificedAmount");
	}

	public String getEmployerVoluntaryAmount() {
		return getChildValue("employerVoluntaryAmount");
	}

	public String getSpouseContributionsAmount() {
		return getChildValue("spouseContributionsAmount");
	}

	public String getChildContributionsAmount() {
		return getChildValue("childContributionsAmount");
	}

	public String getOtherThirdPartyContributionsAmount() {
		return getChildValue("otherThirdPartyContributionsAmount");
	}
}
