/*
 * Bottom of the business details chain. Each field setter picks one of the BusinessExpenses,
 * IncomePrimaryProduction or IncomeNonPrimaryProduction groups, creating it if needed, and stores
 * the value under the given field name with setChildValue.
 */
package au.com.zalrotro.trn;

public class TRT0012BusinessIncomeAndExpenses extends ZalrotroFXMLBranchElement {
    
    public TRT0012BusinessIncomeAndExpenses () throws Exception {
                
    }
    
    public ZalrotroFXMLBranchElement getTRT0012BusinessExpenses () throws Exception {
        // Returned as generic branch elements, so the field name passed to setChildValue is not
        // checked against the group here.
        return (ZalrotroFXMLBranchElement) getOrAddChild ("BusinessExpenses");
    }
    
    public ZalrotroFXMLBranchElement getTRT0012IncomePrimaryProduction () throws Exception {
        return (ZalrotroFXMLBranchElement) getOrAddChild ("IncomePrimaryProduction");
    }
    
    public ZalrotroFXMLBranchElement getTRT0012IncomeNonPrimaryProduction () throws Exception {
        return (ZalrotroFXMLBranchElement) getOrAddChild ("IncomeNonPrimaryProduction");
    }

    public void setBusinessExpensesField (String field, String value) throws Exception {
        ZalrotroFXMLBranchElement rp = getTRT0012BusinessExpenses();
        if (rp == null) throw new Exception ("Cannot set value for field, "+field);
        rp.setChildValue(field, value);
    }
        
    /**
     * Example: setIncomePrimaryProductionField("X", "250") sets X to 250 in
     * IncomePrimaryProduction only, not in either of the other two groups.
     */
    public void setIncomePrimaryProductionField (String field, String value) throws Exception {
        ZalrotroFXMLBranchElement rp = getTRT0012IncomePrimaryProduction();
        if (rp == null) throw new Exception ("Cannot set value for field, "+field);
        rp.setChildValue(field, value);
    }
        
    public void setIncomeNonPrimaryProductionField (String field, String value) throws Exception {
        ZalrotroFXMLBranchElement rp = getTRT0012IncomeNonPrimaryProduction();
        if (rp == null) throw new Exception ("Cannot set value for field, "+field);
        rp.setChildValue(field, value);
    }
    
}
