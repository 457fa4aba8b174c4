/*
 * Adds one more report type on top of TRT0009 in the same way: it resets the root naming fields
 * after the parent is built and passes document building to buildTRT0009Document. Its getters read
 * two amount fields from the root by key, and the same two fields from inside the
 * IncomeNoBeneficiaryPresentlyEntitled child.
 */
package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

import org.w3c.dom.Document;

@DefaultProperty(value = "children")
public class TRT0010 extends TRT0009 {
    public TRT0010(String childrenXml) throws Exception {
        super(childrenXml);
        name ="trt0010";
        namespace = "http://www.zalrotro.com.au/";
        sbrNamespace = "http://www.xbrl.org/2003/instance";
        sbrName = "xbrli:xbrl";
        sbrContext = null;  // No generic context on the root node
    }

    public TRT0010() throws Exception {
        this("trt0010.fxml");
    }

    @Override
    public String getSchemaRefHref() {
        return "http://sbr.gov.au/taxonomy/sbr_au_reports/ato/trt/trt_0010/ato.trt.0010.2022.01.00.report.xsd";
    }

    public Document buildTRT0010Document(String startDate, String endDate, String trtype) {
        return buildTRT0009Document(startDate, endDate, trtype);
    }

    /**
     * Reads the root-level key; the NBE getters below read the same key inside the child element.
     */
    public String getNonConcessionalManagedInvestmentTrustIncome() {
        return getChildValue("Income.NonConcessionalManagedInvestmentTrust.Amount");
    }
    public String getExcludedFromNonConcessionalManagedInvestmentTrust() {
        return getChildValue("Income.ExcludedFromNonConcessionalManagedInvestmentTrust.Amount");
    }

    public String getNonConcessionalManagedInvestmentTrustIncomeNBE() {
        // Gives null when that child is absent or is not a
        // TRT0008IncomeNoBeneficiaryPresentlyEntitled, so a template that builds it with another
        // class makes both NBE getters return null.
        ZalrotroElement trt0010ge = getChild("IncomeNoBeneficiaryPresentlyEntitled");
        if (trt0010ge != null && trt0010ge instanceof TRT0008IncomeNoBeneficiaryPresentlyEntitled) {
            return ((TRT0008IncomeNoBeneficiaryPresentlyEntitled) trt0010ge).getNonConcessionalManagedInvestmentTrust();
        }
        return null;
    }
    public String getExcludedFromNonConcessionalManagedInvestmentTrustNBE() {
        ZalrotroElement trt0010ge = getChild("IncomeNoBeneficiaryPresentlyEntitled");
        if (trt0010ge != null && trt0010ge instanceof TRT0008IncomeNoBeneficiaryPresentlyEntitled) {
            return ((TRT0008IncomeNoBeneficiaryPresentlyEntitled) trt0010ge).getExcludedFromNonConcessionalManagedInvestmentTrust();
        }
        return null;
    }
}
