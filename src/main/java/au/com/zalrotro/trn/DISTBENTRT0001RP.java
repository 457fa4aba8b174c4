/*
 * Reporting-party section of the report. It reads the tax file number child and writes the period
 * start and end dates as string children.
 */
package au.com.zalrotro.trn;

public class DISTBENTRT0001RP extends ZalrotroFXMLBranchElement {

    public DISTBENTRT0001RP() throws Exception {
    }

    public String getIdentifiersTaxFileNumberIdentifier() {
        return getChildValue("TaxFileNumberId");
    }

    public void setStartAndEndDate(String startDate, String endDate) throws Exception {
        setChildValue("PeriodStartD", startDate);
        setChildValue("PeriodEndD", endDate);
    }
}
