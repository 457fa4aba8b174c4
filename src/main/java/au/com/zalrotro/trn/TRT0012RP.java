/*
 * Represents a reporting party branch of the TRT tree. It reads the tax file number and ABN child
 * values and writes the period start and end dates. Business expense and income field writes go to
 * the BusinessDetails child: each of these setters fetches that child through
 * getTRT0012BusinessDetails and then delegates, so callers never handle BusinessDetails directly.
 */
package au.com.zalrotro.trn;

public class TRT0012RP extends ZalrotroFXMLBranchElement{
public TRT0012RP() throws Exception{
		super();

	}
/*
 * Get an identifier
 */

    public String getIdentifiersTaxFileNumberIdentifier()
    {
        return getChildValue("TaxFileNumberId");
    }

    public String getIdentifiersAustralianBusinessNumberIdentifier()
    {
        return getChildValue("AustralianBusinessNumberId");
    }

    public void setStartAndEndDate(String startDate,String endDate) throws Exception
    {
        setChildValue("PeriodStartD",startDate);
        setChildValue("PeriodEndD",endDate);
    }

    /*
     * BusinessDetails
     */

    public TRT0012BusinessDetails getTRT0012BusinessDetails() throws Exception
    {
        // The cast throws ClassCastException if the BusinessDetails child is of another class.
        TRT0012BusinessDetails businessDetails = (TRT0012BusinessDetails)getOrAddChild("BusinessDetails");
        return businessDetails;
    }

    public void setBusinessExpensesField(String field,String value) throws Exception
    {
        TRT0012BusinessDetails rp = getTRT0012BusinessDetails();
        // This check only guards the result of getOrAddChild, and the exception message names the
        // field that could not be set.
        if (rp == null)throw new Exception("Cannot set value for field, " + field);
        rp.setBusinessExpensesField(field, value);
    }

    public void setIncomeNonPrimaryProductionField(String field,String value) throws Exception
    {
        TRT0012BusinessDetails rp = getTRT0012BusinessDetails();
        if (rp == null)throw new Exception("Cannot set value for field, " + field);
        rp.setIncomeNonPrimaryProductionField(field, value);
    }

    public void setIncomePrimaryProductionField(String field,String value) throws Exception
    {
        TRT0012BusinessDetails rp = getTRT0012BusinessDetails();
        if (rp == null)throw new Exception("Cannot set value for field, " + field);
        rp.setIncomePrimaryProductionField(field, value);
    }


}
