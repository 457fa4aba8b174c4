/*
 * Holds one remuneration record as a set of named child elements. Its single-valued fields are
 * exposed as strings: each getter and setter passes a fixed key to the inherited getChildValue or
 * setChildValue. Repeating parts such as paid leave, allowances, salary sacrifice, lump sums and
 * termination payments are read by count and index from the lists kept in childrenAndMeta. The
 * count and indexed getters share one pattern: a missing list counts as zero, and an out-of-range
 * index yields null. Callers can therefore loop from zero up to the count without further checks.
 */
package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

/**
 * The DefaultProperty annotation makes FXML treat elements nested inside this tag as values of the
 * children property, without naming that property.
 */
@DefaultProperty(value="children")
public class PEE0004Remuneration  extends ZalrotroFXMLBranchElement
{

	/**
	 * Declares Exception so that any checked exception raised by the inherited constructor passes
	 * on to whoever creates the object.
	 */
	public PEE0004Remuneration
	() throws Exception
	{
	}

	/**
	 * Each Value getter returns whatever the inherited getChildValue gives for its key, and each
	 * setter hands the key and the raw string to setChildValue, which may throw.
	 */
	public String getIncomeStreamTypeCValue
	() { return getChildValue("IncomeStreamTypeC"); }

	public void setIncomeStreamTypeC
	(String value) throws Exception
	{ setChildValue("IncomeStreamTypeC", value); }


	public String getAddressDetailsCountryCValue
	() { return getChildValue("AddressDetailsCountryC"); }

	/**
	 * Only the country code has a delete method. The list stays registered in childrenAndMeta and
	 * is just emptied, and if no list exists under the key the call does nothing.
	 */
	public void deleteAddressDetailsCountryC() {
		ZalrotroElementChildList metaData = childrenAndMeta.get("AddressDetailsCountryC");
		if (metaData != null) {
			metaData.clearChildren();
		}
	}

	public void setAddressDetailsCountryC
	(String value) throws Exception
	{ setChildValue("AddressDetailsCountryC", value); }


	/**
	 * Amounts are passed as plain strings here, and this class does no parsing or format checking
	 * of its own.
	 */
	public String getIncomeTaxPayAsYouGoWithholdingTaxWithheldAValue
	() { return getChildValue("IncomeTaxPayAsYouGoWithholdingTaxWithheldA"); }

	public void setIncomeTaxPayAsYouGoWithholdingTaxWithheldA
	(String value) throws Exception
	{ setChildValue("IncomeTaxPayAsYouGoWithholdingTaxWithheldA", value); }


	public String getIncomeTaxForeignWithholdingAValue
	() { return getChildValue("IncomeTaxForeignWithholdingA"); }

	public void setIncomeTaxForeignWithholdingA
	(String value) throws Exception
	{ setChildValue("IncomeTaxForeignWithholdingA", value); }


	public String getIndividualNonBusinessExemptForeignEmploymentIncomeAValue
	() { return getChildValue("IndividualNonBusinessExemptForeignEmploymentIncomeA"); }

	public void setIndividualNonBusinessExemptForeignEmploymentIncomeA
	(String value) throws Exception
	{ setChildValue("IndividualNonBusinessExemptForeignEmploymentIncomeA", value); }


	public String getGrossAValue
	() { return getChildValue("GrossA"); }

	public void setGrossA
	(String value) throws Exception
	{ setChildValue("GrossA", value); }


	public String getOvertimePaymentAValue
	() { return getChildValue("OvertimePaymentA"); }

	public void setOvertimePaymentA
	(String value) throws Exception
	{ setChildValue("OvertimePaymentA", value); }


	public String getGrossBonusesAndCommissionsAValue
	() { return getChildValue("GrossBonusesAndCommissionsA"); }

	public void setGrossBonusesAndCommissionsA
	(String value) throws Exception
	{ setChildValue("GrossBonusesAndCommissionsA", value); }


	public String getGrossDirectorsFeesAValue
	() { return getChildValue("GrossDirectorsFeesA"); }

	public void setGrossDirectorsFeesA
	(String value) throws Exception
	{ setChildValue("GrossDirectorsFeesA", value); }


	public String getIndividualNonBusinessCommunityDevelopmentEmploymentProjectAValue
	() { return getChildValue("IndividualNonBusinessCommunityDevelopmentEmploymentProjectA"); }

	public void setIndividualNonBusinessCommunityDevelopmentEmploymentProjectA
	(String value) throws Exception
	{ setChildValue("IndividualNonBusinessCommunityDevelopmentEmploymentProjectA", value); }


	/**
	 * Returns 0 when no list is registered under the key, so a loop over getPEE0004PaidLeave from
	 * 0 to count minus 1 simply runs no times.
	 */
	public int getPEE0004PaidLeaveCount
	() { ZalrotroElementChildList metaData=childrenAndMeta.get("PEE0004PaidLeave"); return metaData!=null ? metaData.getChildCount() : 0; }

	/**
	 * Gives null for a missing list or an index outside 0 to count minus 1. For example, with two
	 * entries, index 2 or -1 returns null rather than throwing. The cast expects the list to hold
	 * PEE0004PaidLeave objects.
	 */
	public PEE0004PaidLeave getPEE0004PaidLeave
	(int index)
	{ ZalrotroElementChildList metaData=childrenAndMeta.get("PEE0004PaidLeave"); return metaData!=null && index>=0 && index<metaData.getChildCount() ? (PEE0004PaidLeave)metaData.getChild(index) : null; }

	/**
	 * Same zero-for-missing rule as the paid leave count, applied to the allowance list.
	 */
	public int getPEE0004AllowanceCount
	() { ZalrotroElementChildList metaData=childrenAndMeta.get("PEE0004Allowance"); return metaData!=null ? metaData.getChildCount() : 0; }

	/**
	 * Same bounds check as getPEE0004PaidLeave, casting each element to PEE0004Allowance.
	 */
	public PEE0004Allowance getPEE0004Allowance
	(int index)
	{ ZalrotroElementChildList metaData=childrenAndMeta.get("PEE0004Allowance"); return metaData!=null && index>=0 && index<metaData.getChildCount() ? (PEE0004Allowance)metaData.getChild(index) : null; }

	/**
	 * Zero when no salary sacrifice list is registered.
	 */
	public int getPEE0004SalarySacrificeCount
	() { ZalrotroElementChildList metaData=childrenAndMeta.get("PEE0004SalarySacrifice"); return metaData!=null ? metaData.getChildCount() : 0; }

	/**
	 * Null for a missing list or out-of-range index; otherwise the element cast to
	 * PEE0004SalarySacrifice.
	 */
	public PEE0004SalarySacrifice getPEE0004SalarySacrifice
	(int index)
	{ ZalrotroElementChildList metaData=childrenAndMeta.get("PEE0004SalarySacrifice"); return metaData!=null && index>=0 && index<metaData.getChildCount() ? (PEE0004SalarySacrifice)metaData.getChild(index) : null; }


	/**
	 * Zero when no lump sum list is registered.
	 */
	public int getPEE0004LumpSumCount
	() { ZalrotroElementChildList metaData=childrenAndMeta.get("PEE0004LumpSum"); return metaData!=null ? metaData.getChildCount() : 0; }

	/**
	 * Null for a missing list or out-of-range index; otherwise the element cast to PEE0004LumpSum.
	 */
	public PEE0004LumpSum getPEE0004LumpSum
	(int index)
	{ ZalrotroElementChildList metaData=childrenAndMeta.get("PEE0004LumpSum"); return metaData!=null && index>=0 && index<metaData.getChildCount() ? (PEE0004LumpSum)metaData.getChild(index) : null; }

	/**
	 * Zero when no termination payment list is registered.
	 */
	public int getPEE0004EmploymentTerminationPaymentCount
	() { ZalrotroElementChildList metaData=childrenAndMeta.get("PEE0004EmploymentTerminationPayment"); return metaData!=null ? metaData.getChildCount() : 0; }

	/**
	 * Null for a missing list or out-of-range index; otherwise the element cast to
	 * PEE0004EmploymentTerminationPayment.
	 */
	public PEE0004EmploymentTerminationPayment getPEE0004EmploymentTerminationPayment
	(int index)
	{ ZalrotroElementChildList metaData=childrenAndMeta.get("PEE0004EmploymentTerminationPayment"); return metaData!=null && index>=0 && index<metaData.getChildCount() ? (PEE0004EmploymentTerminationPayment)metaData.getChild(index) : null; }



}
