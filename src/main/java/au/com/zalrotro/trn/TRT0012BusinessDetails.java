/*
 * One level of the business details chain. It reaches or creates its Income child and forwards
 * business expense and income field writes to it, and Income passes them on to
 * BusinessIncomeAndExpenses.
 */
package au.com.zalrotro.trn;

public class TRT0012BusinessDetails extends ZalrotroFXMLBranchElement {
    
    public TRT0012BusinessDetails () throws Exception {
                
    }
    
    public TRT0012BusinessDetailsIncome getTRT0012BusinessDetailsIncome () throws Exception {
        // Through getOrAddChild, the first call creates Income; a child of another type raises
        // ClassCastException.
        return (TRT0012BusinessDetailsIncome) getOrAddChild ("Income");
    }
    
    /**
     * Example: setBusinessExpensesField("X", "100") goes to Income, then
     * BusinessIncomeAndExpenses, then BusinessExpenses, where X is set to 100.
     */
    public void setBusinessExpensesField (String field, String value) throws Exception {
        TRT0012BusinessDetailsIncome rp = getTRT0012BusinessDetailsIncome();
        if (rp == null) throw new Exception ("Cannot set value for field, "+field);
        rp.setBusinessExpensesField(field, value);
    }
        
    public void setIncomeNonPrimaryProductionField (String field, String value) throws Exception {
        TRT0012BusinessDetailsIncome rp = getTRT0012BusinessDetailsIncome();
        if (rp == null) throw new Exception ("Cannot set value for field, "+field);
        rp.setIncomeNonPrimaryProductionField(field, value);
    }
        
    public void setIncomePrimaryProductionField (String field, String value) throws Exception {
        TRT0012BusinessDetailsIncome rp = getTRT0012BusinessDetailsIncome();
        if (rp == null) throw new Exception ("Cannot set value for field, "+field);
        rp.setIncomePrimaryProductionField(field, value);
    }
           
}
