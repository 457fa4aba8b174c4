/*
 * Adapts the TRT 10 report element for TRT 11. It loads its children from an FXML template through
 * the parent constructor, then sets its own root name, namespace, SBR root name and schema
 * reference. Document building is left to the parent's buildTRT0010Document. The income getters
 * are overridden so that values come from Capital.Gains.* keys, either directly or through the
 * IncomeNoBeneficiaryPresentlyEntitled child. The matching setters write to the same keys and
 * create the child group only when there is a value to store.
 */
package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

import org.w3c.dom.Document;

/**
 * FXML child elements written without a property name are put into the children property.
 */
@DefaultProperty(value="children")
public class TRT0011 extends TRT0010 {
    
    /**
     * The identity fields are assigned only after super returns. While the parent loads the FXML
     * template they still hold whatever the parent set, and they take their TRT 11 values once
     * loading is done.
     */
    public TRT0011(String childrenXml) throws Exception {
        super(childrenXml); // Will set up this as the FXMLLoader controller then load the document
        
        this.name = "trt0011";
        this.namespace = "http://www.zalrotro.com.au/";
        this.sbrNamespace = "http://www.xbrl.org/2003/instance";
        this.sbrName = "xbrli:xbrl";
        this.sbrContext = null;
        
    }
    
    public TRT0011() throws Exception {
        
        this ("trt0011.fxml");
        
    }
        
    // Overrides that are specific to TRT 11
    
    @Override
    public String getSchemaRefHref() {
        // A fixed schema location returned in place of the parent's.
        return "http://sbr.gov.au/taxonomy/sbr_au_reports/ato/trt/trt_0011/ato.trt.0011.2023.01.00.report.xsd";
    }
    
    /**
     * Adds no steps of its own: the date range and type go straight to the parent builder. Any TRT
     * 11 difference in the output comes from the overridden methods in this class, reached by
     * dynamic dispatch when the parent calls them.
     */
    public Document buildTRT0011Document(String startDate, String endDate, String trtype) {
        
        return buildTRT0010Document(startDate, endDate, trtype);
                
    }
                    
    /**
     * Income amounts in TRT 11 are read from the Capital.Gains.* fields rather than the names used
     * by the parent.
     */
    @Override
    public String getNonConcessionalManagedInvestmentTrustIncome () {
        return getChildValue ("Capital.Gains.NonConcessionalManagedInvestmentTrustIncome.Amount");
    }
    
    @Override
    public String getExcludedFromNonConcessionalManagedInvestmentTrust () {
        return getChildValue ("Capital.Gains.ExcludedFromNonConcessionalManagedInvestmentTrustIncome.Amount");
    }
    
    @Override
    public String getNonConcessionalManagedInvestmentTrustIncomeNBE () {
        
        // The type check accepts any TRT0008IncomeNoBeneficiaryPresentlyEntitled, including the
        // TRT 11 subclass, whose override of this getter reads the Capital.Gains key.
        ZalrotroElement trt0010ge = getChild ("IncomeNoBeneficiaryPresentlyEntitled");
        if (trt0010ge != null && trt0010ge instanceof TRT0008IncomeNoBeneficiaryPresentlyEntitled)
            return ((TRT0008IncomeNoBeneficiaryPresentlyEntitled)trt0010ge).getNonConcessionalManagedInvestmentTrust();
        
        // Null when the child is absent or is not of that type.
        return null;
        
    }

    @Override
    public String getExcludedFromNonConcessionalManagedInvestmentTrustNBE () {
        
        // Same lookup as above. With a TRT0011IncomeNoBeneficiaryPresentlyEntitled child this
        // reads Capital.Gains.ExcludedFromNonConcessionalManagedInvestmentTrustIncome.Amount.
        ZalrotroElement trt0010ge = getChild ("IncomeNoBeneficiaryPresentlyEntitled");
        if (trt0010ge != null && trt0010ge instanceof TRT0008IncomeNoBeneficiaryPresentlyEntitled)
            return ((TRT0008IncomeNoBeneficiaryPresentlyEntitled)trt0010ge).getExcludedFromNonConcessionalManagedInvestmentTrust();
        
        return null;
        
    }
    
    /**
     * Writes to the key that getNonConcessionalManagedInvestmentTrustIncome reads.
     */
    public void setNonConcessionalManagedInvestmentTrustIncome (String value) throws Exception {
        
        setChildValue ("Capital.Gains.NonConcessionalManagedInvestmentTrustIncome.Amount", value);
        
    }

    public void setExcludedFromNonConcessionalManagedInvestmentTrustIncome (String value) throws Exception {
        
        setChildValue ("Capital.Gains.ExcludedFromNonConcessionalManagedInvestmentTrustIncome.Amount", value);
        
    }
    
    public void setNonConcessionalManagedInvestmentTrustIncomeNBE (String value) throws Exception {
        
        ZalrotroElement ge = getChild ("IncomeNoBeneficiaryPresentlyEntitled");
        // A null value never creates the group, so clearing a field that was never set leaves no
        // empty IncomeNoBeneficiaryPresentlyEntitled element behind.
        if (ge == null && value != null) ge = getOrAddChild ("IncomeNoBeneficiaryPresentlyEntitled");
        // This check is narrower than the getters' check because only the TRT 11 subclass has this
        // setter. A child of any other type is left unchanged and no exception is raised.
        if (ge != null && ge instanceof TRT0011IncomeNoBeneficiaryPresentlyEntitled)
            ((TRT0011IncomeNoBeneficiaryPresentlyEntitled)ge).setNonConcessionalManagedInvestmentTrustIncome (value);
        
    }
    
    public void setExcludedFromNonConcessionalManagedInvestmentTrustIncomeNBE (String value) throws Exception {
        
        ZalrotroElement ge = getChild ("IncomeNoBeneficiaryPresentlyEntitled");
        // Same create-only-for-a-value rule and the same type check as the setter above.
        if (ge == null && value != null) ge = getOrAddChild ("IncomeNoBeneficiaryPresentlyEntitled");
        if (ge != null && ge instanceof TRT0011IncomeNoBeneficiaryPresentlyEntitled)
            ((TRT0011IncomeNoBeneficiaryPresentlyEntitled)ge).setExcludedFromNonConcessionalManagedInvestmentTrustIncome (value);
        
    }
    
}
