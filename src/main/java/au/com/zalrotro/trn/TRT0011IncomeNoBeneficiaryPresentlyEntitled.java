/*
 * Holds the no-beneficiary-presently-entitled income group for TRT 11. It keeps the parent's
 * structure but reads and writes its two amounts under Capital.Gains.* keys. The parent's getter
 * names are overridden to use those keys, and TRT 11 named getters and setters use the same keys,
 * so code typed against either class sees the same values.
 */
package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

@DefaultProperty(value="children")
public class TRT0011IncomeNoBeneficiaryPresentlyEntitled extends TRT0008IncomeNoBeneficiaryPresentlyEntitled {
    
    public TRT0011IncomeNoBeneficiaryPresentlyEntitled () throws Exception {
        
        // These default identity and template values are passed to the full constructor in the
        // order namespace, name, SBR namespace, SBR name, SBR context, template.
        this ("http://www.zalrotro.com.au/",
                "IncomeNoBeneficiaryPresentlyEntitled", 
                "http://www.sbr.gov.au/ato/trt", 
                "tns:IncomeNoBeneficiaryPresentlyEntitled",
                "RP",
                "trt0011incomenobeneficiarypresentlyentitled.fxml");
        
    }
    
    public TRT0011IncomeNoBeneficiaryPresentlyEntitled (String namespace, String name, String sbrNamespace, String sbrName, String sbrContext, String fxmlTemplate) throws Exception {
        
        super(namespace, name, sbrNamespace, sbrName, sbrContext, fxmlTemplate);
        
    }
            
    /**
     * Callers holding this object as a TRT0008IncomeNoBeneficiaryPresentlyEntitled, such as
     * TRT0011's NBE getters, reach this override and so read the Capital.Gains key.
     */
    @Override
    public String getNonConcessionalManagedInvestmentTrust () {
        return getChildValue ("Capital.Gains.NonConcessionalManagedInvestmentTrustIncome.Amount");
    }

    @Override
    public String getExcludedFromNonConcessionalManagedInvestmentTrust () {
        return getChildValue ("Capital.Gains.ExcludedFromNonConcessionalManagedInvestmentTrustIncome.Amount");
    }
    
    // Same fields as the overridden getters above, under their TRT 11 names
    
    public String getNonConcessionalManagedInvestmentTrustIncome () {
        return getChildValue ("Capital.Gains.NonConcessionalManagedInvestmentTrustIncome.Amount");
    }

    public String getExcludedFromNonConcessionalManagedInvestmentTrustIncome () {
        return getChildValue ("Capital.Gains.ExcludedFromNonConcessionalManagedInvestmentTrustIncome.Amount");
    }
    
    public void setChildValue (String fieldname, String value) throws Exception {
        
        // The element is created if missing. The two checks turn a missing or non-string element
        // into an exception that names the problem, instead of a failed cast.
        ZalrotroElement ge = getOrAddChild(fieldname);
        if (ge == null) throw new Exception ("Error, cannot set value for element as cannot create or get element for "+fieldname);
        if (!(ge instanceof ZalrotroStringElement)) throw new Exception ("Error, cannot set value for element as not an instance of ZalrotroStringElement");
        ((ZalrotroStringElement)ge).setZalrotroElementValue(value);
        
    }
    
    public void setNonConcessionalManagedInvestmentTrustIncome (String value) throws Exception {
        
        // Stores under the key read by both getNonConcessionalManagedInvestmentTrust and
        // getNonConcessionalManagedInvestmentTrustIncome.
        setChildValue ("Capital.Gains.NonConcessionalManagedInvestmentTrustIncome.Amount", value);
        
    }

    public void setExcludedFromNonConcessionalManagedInvestmentTrustIncome (String value) throws Exception {
        
        // Stores under the key read by both excluded-income getters above.
        setChildValue ("Capital.Gains.ExcludedFromNonConcessionalManagedInvestmentTrustIncome.Amount", value);
        
    }

}
