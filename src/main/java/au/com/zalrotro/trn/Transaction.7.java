package au.com.zalrotro.trn;

import java.time.LocalDate;

import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class Transaction
extends ZalrotroAbstractBranchElement
{

    private DocumentBuilder docBuilder;

    /**
     * Clears master file information from the counterparty, the batch and every transaction line;
     * a missing counterparty or batch is skipped.
     */
    public void removeMasterFileInformation()
    {
        Counterparty c = getCounterparty();
        if ( c != null )
            c.removeMasterFileInformation();
        
        Batch bat = getBatch();
        if ( bat != null )
            bat.removeMasterFileInformation();
        
        // Assumes the "transactionLine" child list always exists, even when it holds no lines.
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get( "transactionLine" );
        for ( ZalrotroElement ge : zalrotroElementChildList.getList() )
            ((TransactionLine)ge).removeMasterFileInformation();
    }


    // Begin Counterparty TPAR, First Line Item Utility Functions

    public CounterpartyTPAR getCounterpartyTPAR()
    {
        TransactionLine tl = getFirstTransactionLine();
        if ( tl == null )
            return null;

        return tl.getCounterpartyTPAR();
    }

    public String getCounterpartyTPARNumber()
    {
        CounterpartyTPAR ctpar = getCounterpartyTPAR();
        if ( ctpar == null )
            return null;

        return ctpar.getCounterpartyTPARNumber();
    }

    public String getTPARPayeeLegalOrganisationName()
    {
        CounterpartyTPAR ctpar = getCounterpartyTPAR();
        if ( ctpar == null )
            return null;

        return ctpar.getPayeeLegalOrganisationName();
    }

    public String getTPARPayeeAnyName()
    {
        CounterpartyTPAR ctpar = getCounterpartyTPAR();
        if ( ctpar == null )
            return null;

        return ctpar.getAnyPayeeName();
    }

    public String getTPARPayeeIdentifiersAustralianBusinessNumberIdentifier()
    {
        CounterpartyTPAR ctpar = getCounterpartyTPAR();
        if ( ctpar == null )
            return null;

        return ctpar.getPayeeIdentifiersAustralianBusinessNumberIdentifier();
    }

    public String getTPARPayeeIncomeBusinessPaymentGrossAmount()
    {
        CounterpartyTPAR ctpar = getCounterpartyTPAR();
        if ( ctpar == null )
            return null;

        return ctpar.getPayeeIncomeBusinessPaymentGrossAmount();
    }

    /**
     * Null when the TPAR data is absent or the amount is null or empty; text that is not a number
     * throws NumberFormatException.
     */
    public Double getTPARPayeeIncomeBusinessPaymentGrossAmountAsDouble()
    {
        CounterpartyTPAR ctpar = getCounterpartyTPAR();
        if ( ctpar == null )
            return null;
        String tmp = ctpar.getPayeeIncomeBusinessPaymentGrossAmount();
        if ( tmp != null && ! tmp.isEmpty() )
            return Double.parseDouble( tmp );
        return null;
    }

    public String getTPARPayeeGoodsAndServicesTaxLiabilityAmount()
    {
        CounterpartyTPAR ctpar = getCounterpartyTPAR();
        if ( ctpar == null )
            return null;

        return ctpar.getPayeeGoodsAndServicesTaxLiabilityAmount();
    }

    /**
     * Same null and parse rules as the gross amount conversion.
     */
    public Double getTPARPayeeGoodsAndServicesTaxLiabilityAmountAsDouble()
    {
        CounterpartyTPAR ctpar = getCounterpartyTPAR();
        if ( ctpar == null )
            return null;
        String tmp = ctpar.getPayeeGoodsAndServicesTaxLiabilityAmount();
        if ( tmp != null && ! tmp.isEmpty() )
            return Double.parseDouble( tmp );
        return null;
    }

    public String getTPARPayeeIncomeTaxPayAsYouGoWithholdingTaxWithheldAmount()
    {
        CounterpartyTPAR ctpar = getCounterpartyTPAR();
        if ( ctpar == null )
            return null;

        return ctpar.getPayeeIncomeTaxPayAsYouGoWithholdingTaxWithheldAmount();
    }

    /**
     * Same null and parse rules as the gross amount conversion.
     */
    public Double getTPARPayeeIncomeTaxPayAsYouGoWithholdingTaxWithheldAmountAsDouble()
    {
        CounterpartyTPAR ctpar = getCounterpartyTPAR();
        if ( ctpar == null )
            return null;
        String tmp = ctpar.getPayeeIncomeTaxPayAsYouGoWithholdingTaxWithheldAmount();
        if ( tmp != null && ! tmp.isEmpty() )
            return Double.parseDouble( tmp );
        return null;
    }

    public String getTPARPayeeReportAmendmentIndicator()
    {
        CounterpartyTPAR ctpar = getCounterpartyTPAR();
        if ( ctpar == null )
            return null;

        return ctpar.getPayeeReportAmendmentIndicator();
    }

    public String getTPARPayeeErrorMessage()
    {
        CounterpartyTPAR ctpar = getCounterpartyTPAR();
        if ( ctpar == null )
            return null;

        return ctpar.getErrorMessage();
    }

    /**
     * Each getter below returns null when either the counterparty TPAR or its TPAR is absent.
     */
    public TPAR getTPAR()
    {
        CounterpartyTPAR ctpar = getCounterpartyTPAR();
        if ( ctpar == null )
            return null;

        return ctpar.getTPAR();
    }

    public String getTPARNumber()
    {
        TPAR tpar = getTPAR();
        if ( tpar == null )
            return null;

        return tpar.getTPARNumber();
    }

    public String getTPARStatus()
    {
        TPAR tpar = getTPAR();
        if ( tpar == null )
            return null;

        return tpar.getTPARStatus();
    }

    public String getTPARDateTime()
    {
        TPAR tpar = getTPAR();
        if ( tpar == null )
            return null;

        return tpar.getTPARDateTime();
    }

    public String getTPARStartDate()
    {
        TPAR tpar = getTPAR();
        if ( tpar == null )
            return null;

        return tpar.getTPARStartDate();
    }

    public java.time.LocalDate getTPARStartDateAsDate()
    {
        TPAR tpar = getTPAR();
        if ( tpar == null )
            return null;

        return tpar.getTPARStartDateAsDate();
    }

    public String getTPAREndDate()
    {
        TPAR tpar = getTPAR();
        if ( tpar == null )
            return null;

        return tpar.getTPAREndDate();
    }

    public java.time.LocalDate getTPAREndDateAsDate()
    {
        TPAR tpar = getTPAR();
        if ( tpar == null )
            return null;

        return tpar.getTPAREndDateAsDate();
    }

    public String getTPARPayerIdentifiersAustralianBusinessNumberIdentifier()
    {
        TPAR tpar = getTPAR();
        if ( tpar == null )
            return null;

        return tpar.getIdentifiersAustralianBusinessNumberIdentifier();
    }

    public String getTPARPayerOrganisationDetailsOrganisationBranchCode()
    {
        TPAR tpar = getTPAR();
        if ( tpar == null )
            return null;

        return tpar.getOrganisationDetailsOrganisationBranchCode();
    }

    public String getTPARReportTargetFinancialYear()
    {
        TPAR tpar = getTPAR();
        if ( tpar == null )
            return null;

        return tpar.getReportTargetFinancialYear();
    }



    // Begin Super Contribution Utility Functions

    public CounterpartySuperContribution addCounterpartySuperContribution()
    throws Exception
    {
        TransactionLine tl = getFirstTransactionLine();
        if ( tl == null )
            tl = addBlankTransactionLine();
        return tl.getCounterpartySuperContribution();
    }

    /**
     * Read-only counterpart of the add method: returns null instead of creating a line.
     */
    public CounterpartySuperContribution getCounterpartySuperContribution()
    {
        TransactionLine tl = getFirstTransactionLine();
        if ( tl == null )
            return null;
        return tl.getCounterpartySuperContribution();
    }

    public Double getOtherThirdPartyContributionsAmountAsDouble()
    {
        CounterpartySuperContribution csc = getCounterpartySuperContribution();
        if ( csc == null )
            return null;

        return csc.getOtherThirdPartyContributionsAmountAsDouble();
    }

    public Double getThirdPartyContributionsAsDouble()
    {
        CounterpartySuperContribution csc = getCounterpartySuperContribution();
        if ( csc == null )
            return null;

        return csc.getThirdPartyContributionsAsDouble();
    }

    public Double getAdditionalEmployerContributionsAsDouble()
    {
        CounterpartySuperContribution csc = getCounterpartySuperContribution();
        if ( csc == null )
            return null;

        return csc.getAdditionalEmployerContributionsAsDouble();
    }

    public Double getSGCAndAwardAsDouble()
    {
        CounterpartySuperContribution csc = getCounterpartySuperContribution();
        if ( csc == null )
            return null;

        return csc.getSGCAndAwardAsDouble();
    }

    public String getThirdPartyContributionsFormatted()
    {
        CounterpartySuperContribution csc = getCounterpartySuperContribution();
        if ( csc == null )
            return null;

        return csc.getThirdPartyContributionsFormatted();
    }

    public String getAdditionalEmployerContributionsFormatted()
    {
        CounterpartySuperContribution csc = getCounterpartySuperContribution();
        if ( csc == null )
            return null;

        return csc.getAdditionalEmployerContributionsFormatted();
    }

    public String getSGCAndAwardFormatted()
    {
        CounterpartySuperContribution csc = getCounterpartySuperContribution();
        if ( csc == null )
            return null;

        return csc.getSGCAndAwardFormatted();
    }

    public String getPersonalContributionsFormatted()
    {
        CounterpartySuperContribution csc = getCounterpartySuperContribution();
        if ( csc == null )
            return null;

        return csc.getPersonalContributionsFormatted();
    }

    public java.time.LocalDate getSuperContributionPayPeriodStartDateAsDate()
    {
        CounterpartySuperContribution csc = getCounterpartySuperContribution();
        if ( csc == null )
            return null;

        return csc.getPayPeriodStartDateAsDate();
    }

    public java.time.LocalDate getSuperContributionPayPeriodEndDateAsDate()
    {
        CounterpartySuperContribution csc = getCounterpartySuperContribution();
        if ( csc == null )
            return null;

        return csc.getPayPeriodEndDateAsDate();
    }

    public String getCounterpartySuperContributionErrorMessage()
    {
        CounterpartySuperContribution csc = getCounterpartySuperContribution();
        if ( csc == null )
            return null;

        return csc.getErrorMessage();
    }

    /**
     * The getters that follow return null when any object along the chain from the first line is
     * absent.
     */
    public SuperContribution getSuperContribution()
    {
        CounterpartySuperContribution csc = getCounterpartySuperContribution();
        if ( csc == null )
            return null;

        return csc.getSuperContribution();
    }

    public String getCounterpartySuperContributionIdentifier()
    {
        CounterpartySuperContribution csc = getCounterpartySuperContribution();
        if ( csc == null )
            return null;

        return csc.getCounterpartySuperContributionIdentifier();
    }

    public String getSuperContributionIdentifier()
    {
        SuperContribution sc = getSuperContribution();
        if ( sc == null )
            return null;

        return sc.getSuperContributionIdentifier();
    }

    public String getCounterpartySuperContributionMemberIdentifier()
    {
        CounterpartySuperContribution csc = getCounterpartySuperContribution();
        if ( csc == null )
            return null;

        return csc.getSuperContributionMemberIdentifier();
    }

    public String getCounterpartySuperContributionMemberName()
    {
        CounterpartySuperContribution csc = getCounterpartySuperContribution();
        if ( csc == null )
            return null;

        return csc.getSuperContributionMemberName();
    }

    public String getSuperContributionStatus()
    {
        SuperContribution sc = getSuperContribution();
        if ( sc == null )
            return null;

        return sc.getSuperContributionStatus();
    }

    public String getSuperContributionDateTime()
    {
        SuperContribution sc = getSuperContribution();
        if ( sc == null )
            return null;

        return sc.getSuperContributionDateTime();
    }

    public String getSuperContributionStartDate()
    {
        SuperContribution sc = getSuperContribution();
        if ( sc == null )
            return null;

        return sc.getSuperContributionStartDate();
    }

    public java.time.LocalDate getSuperContributionStartDateAsDate()
    {
        SuperContribution sc = getSuperContribution();
        if ( sc == null )
            return null;

        return sc.getSuperContributionStartDateAsDate();
    }

    public String getSuperContributionEndDate()
    {
        SuperContribution sc = getSuperContribution();
        if ( sc == null )
            return null;

        return sc.getSuperContributionEndDate();
    }

    public java.time.LocalDate getSuperContributionEndDateAsDate()
    {
        SuperContribution sc = getSuperContribution();
        if ( sc == null )
            return null;

        return sc.getSuperContributionEndDateAsDate();
    }

    public SuperContributionPayee getSuperContributionPayee()
    {
        CounterpartySuperContribution csc = getCounterpartySuperContribution();
        if ( csc == null )
            return null;

        return csc.getSuperContributionPayee();
    }

    public String getSuperContributionPayeeIdentifier()
    {
        SuperContributionPayee scp = getSuperContributionPayee();
        if ( scp == null )
            return null;

        return scp.getSuperContributionPayeeIdentifier();
    }


    // Start PaymentEventEmployer Functions

    public Double getPEETotalGrossAmount()
    {
        PEE0003Payee pee = getTransactionPayEventEmp();
        if ( pee == null )
            return null;
    
        return pee.getTotalGrossAmount();
    }

    public Double getPEESalarySacrificeAmount()
    {
        PEE0003Payee pee = getTransactionPayEventEmp();
        if ( pee == null )
            return null;
    
        return pee.getSalarySacrificeAmount();
    }

    public Double getPEETotalTaxAmount()
    {
        PEE0003Payee pee = getTransactionPayEventEmp();
        if ( pee == null )
            return null;
    
        return pee.getTotalTaxAmount();
    }

    public Double getPEETotalAllowanceAmount()
    {
        PEE0003Payee pee = getTransactionPayEventEmp();
        if ( pee == null )
            return null;
    
        return pee.getTotalAllowanceAmount();
    }

    public Double getPEESuperSGA()
    {
        PEE0003Payee pee = getTransactionPayEventEmp();
        if ( pee == null )
            return null;
    
        return pee.getSuperSGA();
    }

    public Double getPEESuperReportableAmount()
    {
        PEE0003Payee pee = getTransactionPayEventEmp();
        if ( pee == null )
            return null;
    
        return pee.getSuperReportableAmount();
    }

    public Double getPEEFringeBenefitsReportableAmount()
    {
        PEE0003Payee pee = getTransactionPayEventEmp();
        if ( pee == null )
            return null;
    
        return pee.getFringeBenefitsReportableAmount();
    }

    /**
     * Also null when the payee has no identifiers.
     */
    public String getEmploymentPayrollNumberId()
    {
        PEE0003Payee pee = getTransactionPayEventEmp();
        if ( pee == null )
            return null;
    
        PEE0003Identifiers i = pee.getIdentifiers();
        if ( i == null )
            return null;
    
        return i.getEmploymentPayrollNumberId();
    }

    public String getPayrollEventFinalI()
    {
        PEE0003Payee pee = getTransactionPayEventEmp();
        if ( pee == null )
            return null;
    
        return pee.getPayrollEventFinalI();
    }

    // End PaymentEventEmployer Functions

    public Transaction loadDocumentToNewTransaction()
    throws Exception
    {
        Document doc = docBuilder.newDocument();
        appendToElement(doc);
        Transaction result = new Transaction();
        result.loadDocumentElement(doc, doc.getDocumentElement() );
        return result;
    }

    /**
     * Gives every line without a line number the next number above the highest numeric one already
     * present, so existing numbers are never changed. Example: lines "3", "", "7", "" end up as
     * "3", "8", "7", "9". Blank lines are numbered in list order, not by position relative to
     * numbered lines.
     */
    public void assignNumbersToTransactionLines()
    throws Exception
    {
        // Starts at zero, so a transaction where no line has a usable number gets 1, 2, 3 and so
        // on.
        Integer maxLineNumber = 0;
        for ( int i = 0; i < getTransactionLineCount(); i++ )
        {
            TransactionLine tl = getTransactionLine( i );
            String lineNumberStr = tl.getLineNumber();
            if ( lineNumberStr == null || lineNumberStr.isEmpty() )
                continue;

            // A line number that is not an integer is skipped when finding the maximum but is kept
            // as it is; the second loop leaves it unchanged because it is not empty.
            try
            {
                Integer thisLineNumber = Integer.parseInt( lineNumberStr );
                if ( thisLineNumber > maxLineNumber )
                    maxLineNumber = thisLineNumber;
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        // This second pass must follow the first so that the maximum covers every numbered line,
        // including ones after the blanks.
        for ( int i = 0; i < getTransactionLineCount(); i++ )
        {
            TransactionLine tl = getTransactionLine( i );
            String lineNumberStr = tl.getLineNumber();
            if ( lineNumberStr != null && ! lineNumberStr.isEmpty() )
                continue;

            // Checked before incrementing because the Integer would wrap to a negative value and
            // give duplicate or negative line numbers.
            if ( maxLineNumber == Integer.MAX_VALUE )
                throw new Exception( "Error, line number is = max int value 2147483647" );
            maxLineNumber++;
            tl.setLineNumber( "" + maxLineNumber );
        }
    }

    @Override
    public void loadDocumentElement(Document document,
                                    Element element )
    throws Exception
    {   
        // Numbering runs after the superclass load so that lines read from the element are
        // present; every load variant repeats this so loaded transactions always carry line
        // numbers.
        super.loadDocumentElement(document, element);
        assignNumbersToTransactionLines();
    }

    @Override
    public void loadDocumentElementOverwrite(Document document,
                                             Element element )
    throws Exception
    {   
        // Same ordering as the plain load: overwrite first, then number any lines the overwrite
        // left blank.
        super.loadDocumentElementOverwrite(document, element);
        assignNumbersToTransactionLines();
    }

    @Override
    public void loadDocumentElementOverwriteFull(Document document,
                                                 Element element )
    throws Exception
    {   
        // Same ordering as the other load variants.
        super.loadDocumentElementOverwriteFull(document, element);
        assignNumbersToTransactionLines();
    }

    /**
     * Only acts on the batch; nothing changes when there is no batch.
     */
    public void removeIntermediary()
    {
        Batch b = getBatch();
        if ( b != null )
            b.removeIntermediary();
    }

    /**
     * Returns the first line whose import data identifier equals the argument exactly, comparing
     * case-sensitively. A null or empty argument always gives null. Null lines and lines with no
     * identifier are skipped, so an empty identifier never matches.
     */
    public TransactionLine getImportDataTransactionLine( String importDataIdentifier )
    {
        if ( importDataIdentifier == null || importDataIdentifier.isEmpty() )
            return null;

        for ( int j = 0; j < getTransactionLineCount(); j++ )
        {
            au.com.zalrotro.trn.TransactionLine tl = getTransactionLine( j );
            if ( tl == null )
                continue;
            String ii = tl.getImportDataIdentifier();
            if ( ii == null || ii.isEmpty() )
                continue;
            if ( ! importDataIdentifier.equals( ii ) )
                continue;
            return tl;
        }
        return null;
    }

}
