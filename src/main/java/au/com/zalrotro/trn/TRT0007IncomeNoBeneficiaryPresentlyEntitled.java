package au.com.zalrotro.trn;

/**
 * Income to which no beneficiary is presently entitled. With createChildren false no child lists
 * are registered and a subclass fills childrenAndMeta, for example from an FXML template.
 */
public class TRT0007IncomeNoBeneficiaryPresentlyEntitled extends ZalrotroAbstractBranchElement {

    public TRT0007IncomeNoBeneficiaryPresentlyEntitled(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext, boolean createChildren) {
        this.namespace = namespace;
        this.name = name;
        this.sbrNamespace = sbrNamespace;
        this.sbrName = sbrName;
        this.sbrContext = sbrContext;
        if (createChildren) {
            // The SBR name carries the "tns:" prefix, while the key and the Zalrotro name do not.
            // Both amounts use the namespace and context passed in.
            childrenAndMeta.put("Income.NonConcessionalManagedInvestmentTrust.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "Income.NonConcessionalManagedInvestmentTrust.Amount", sbrNamespace, "tns:Income.NonConcessionalManagedInvestmentTrust.Amount", sbrContext, 1, true));
            childrenAndMeta.put("Income.ExcludedFromNonConcessionalManagedInvestmentTrust.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "Income.ExcludedFromNonConcessionalManagedInvestmentTrust.Amount", sbrNamespace, "tns:Income.ExcludedFromNonConcessionalManagedInvestmentTrust.Amount", sbrContext, 1, true));
        }
    }
}
