/*
 * Middle level of the business details chain. It gives access to the BusinessIncomeAndExpenses,
 * Deductions and CapitalGains children, creating each on first request, and passes field writes on
 * to BusinessIncomeAndExpenses.
 */
package au.com.zalrotro.trn;

public class TRT0012BusinessDetailsIncome extends ZalrotroFXMLBranchElement {
    
    public TRT0012BusinessDetailsIncome () throws Exception {
                
    }
    
    public TRT0012BusinessIncomeAndExpenses getTRT0012BusinessIncomeAndExpenses () throws Exception {
        return (TRT0012BusinessIncomeAndExpenses) getOrAddChild ("BusinessIncomeAndExpenses");
    }
    
    public ZalrotroFXMLBranchElement getTRT0012Deductions () throws Exception {
        // Deductions and CapitalGains come back as generic branch elements, so callers set their
        // fields through setChildValue on the returned element.
        return (ZalrotroFXMLBranchElement) getOrAddChild ("Deductions");
    }
    
    public ZalrotroFXMLBranchElement getTRT0012CapitalGains () throws Exception {
        return (ZalrotroFXMLBranchElement) getOrAddChild ("CapitalGains");
    }

    /**
     * None of the three setters writes at this level. Each stops with an exception if
     * BusinessIncomeAndExpenses cannot be had.
     */
    public void setBusinessExpensesField (String field, String value) throws Exception {
        TRT0012BusinessIncomeAndExpenses rp = getTRT0012BusinessIncomeAndExpenses();
        if (rp == null) throw new Exception ("Cannot set value for field, "+field);
        rp.setBusinessExpensesField(field, value);
    }
        
    public void setIncomeNonPrimaryProductionField (String field, String value) throws Exception {
        TRT0012BusinessIncomeAndExpenses rp = getTRT0012BusinessIncomeAndExpenses();
        if (rp == null) throw new Exception ("Cannot set value for field, "+field);
        rp.setIncomeNonPrimaryProductionField(field, value);
    }
        
    public void setIncomePrimaryProductionField (String field, String value) throws Exception {
        TRT0012BusinessIncomeAndExpenses rp = getTRT0012BusinessIncomeAndExpenses();
        if (rp == null) throw new Exception ("Cannot set value for field, "+field);
        rp.setIncomePrimaryProductionField(field, value);
    }
           
}
