/*
 * Deductions schedule whose record lists come from ddctns0001.fxml and which answers a total per
 * deduction category. Each public getter names one child list and a method reference that picks an
 * amount from a record; the private generic total walks that list, casts each element to the
 * record type and folds the amounts together with addDouble. The cost-of-managing-tax-affairs list
 * and the other-deductions list are each summed several ways, one getter per amount field. sbrName
 * is left null, so this element has no SBR element name of its own.
 */
package au.com.zalrotro.trn;

import java.util.List;
import java.util.function.Function;

import javafx.beans.DefaultProperty;

/**
 * Deductions schedule, first version. Its FXML file declares one list per kind of deduction
 * (DDCTNS0001Car, DDCTNS0001Travel, ...); the totals below add up the records of one list.
 */
@DefaultProperty("children")
public class DDCTNS0001 extends ZalrotroFXMLBranchElement {

    public DDCTNS0001() throws Exception {
        super("ddctns0001.fxml");
        name = "ddctns0001";
        namespace = "http://www.zalrotro.com.au/";
        sbrNamespace = "http://www.xbrl.org/2003/instance";
        sbrName = null;
        sbrContext = null;
    }

    /**
     * Null when the list holds no record with an amount; each record is cast to its list's class.
     */
    private <T> Double total(String listName, Function<T, Double> amount) {
        // The running total starts as null, not 0.0, and each amount is folded in by addDouble,
        // which therefore decides how a record without an amount combines with the rest.
        Double result = null;
        List<ZalrotroElement> ges = getChildElementSet(listName);
        for (ZalrotroElement ge : ges) {
            // The cast is unchecked and erased, so a record of the wrong class is not caught here;
            // it surfaces as a ClassCastException when amount.apply casts it to the method
            // reference's record type.
            @SuppressWarnings("unchecked")
            T record = (T) ge;
            result = addDouble(result, amount.apply(record));
        }
        return result;
    }

    /**
     * The explicit type witness fixes T, so the compiler checks the method reference against
     * DDCTNS0001Car and the list name must hold records of that class.
     */
    public Double getTotalWorkRelatedCarDouble() {
        return this.<DDCTNS0001Car>total("DDCTNS0001Car", DDCTNS0001Car::getAmountDouble);
    }

    public Double getTotalWorkRelatedTravelDouble() {
        return this.<DDCTNS0001Travel>total("DDCTNS0001Travel", DDCTNS0001Travel::getAmountDouble);
    }

    public Double getTotalWorkRelatedClothingDouble() {
        return this.<DDCTNS0001Clothing>total("DDCTNS0001Clothing", DDCTNS0001Clothing::getAmountDouble);
    }

    public Double getTotalSelfEducationDouble() {
        return this.<DDCTNS0001SelfEducation>total("DDCTNS0001SelfEducation", DDCTNS0001SelfEducation::getAmountDouble);
    }

    public Double getTotalOtherWorkRelatedDouble() {
        return this.<DDCTNS0001OtherWorkRelatedExpenses>total("DDCTNS0001OtherWorkRelatedExpenses", DDCTNS0001OtherWorkRelatedExpenses::getAmountDouble);
    }

    public Double getTotalDonationDouble() {
        return this.<DDCTNS0001GiftsOrDonations>total("DDCTNS0001GiftsOrDonations", DDCTNS0001GiftsOrDonations::getAmountDouble);
    }

    public Double getTotalRelatedToInterestDouble() {
        return this.<DDCTNS0001InterestDeductions>total("DDCTNS0001InterestDeductions", DDCTNS0001InterestDeductions::getAmountDouble);
    }

    public Double getTotalRelatedToDividendDouble() {
        return this.<DDCTNS0001DividendDeductions>total("DDCTNS0001DividendDeductions", DDCTNS0001DividendDeductions::getAmountDouble);
    }

    /**
     * Four getters read the same DDCTNS0001CostOfManagingTaxAffairs list, each summing a different
     * per-record amount; getTotalTaxAffairsDouble sums the record's own getAmountDouble.
     */
    public Double getTotalTaxInterestDouble() {
        return this.<DDCTNS0001CostOfManagingTaxAffairs>total("DDCTNS0001CostOfManagingTaxAffairs", DDCTNS0001CostOfManagingTaxAffairs::getTotalTaxInterestDouble);
    }

    public Double getTotalTaxLitigationDouble() {
        return this.<DDCTNS0001CostOfManagingTaxAffairs>total("DDCTNS0001CostOfManagingTaxAffairs", DDCTNS0001CostOfManagingTaxAffairs::getTotalTaxLitigationDouble);
    }

    public Double getTotalTaxOtherDouble() {
        return this.<DDCTNS0001CostOfManagingTaxAffairs>total("DDCTNS0001CostOfManagingTaxAffairs", DDCTNS0001CostOfManagingTaxAffairs::getTotalTaxOtherDouble);
    }

    public Double getTotalTaxAffairsDouble() {
        return this.<DDCTNS0001CostOfManagingTaxAffairs>total("DDCTNS0001CostOfManagingTaxAffairs", DDCTNS0001CostOfManagingTaxAffairs::getAmountDouble);
    }

    public Double getTotalDeductionSuperContributionDouble() {
        return this.<DDCTNS0001PersonalSuperContributions>total("DDCTNS0001PersonalSuperContributions", DDCTNS0001PersonalSuperContributions::getAmountDouble);
    }

    public Double getTotalDeductionProjectPoolDouble() {
        return this.<DDCTNS0001ProjectPool>total("DDCTNS0001ProjectPool", DDCTNS0001ProjectPool::getAmountDouble);
    }

    public Double getTotalDeductionForestryDouble() {
        return this.<DDCTNS0001ForestryManagedInvestment>total("DDCTNS0001ForestryManagedInvestment", DDCTNS0001ForestryManagedInvestment::getAmountDouble);
    }

    public Double getTotalDeductionOtherDouble() {
        return this.<DDCTNS0001OtherDeductions>total("DDCTNS0001OtherDeductions", DDCTNS0001OtherDeductions::getAmountDouble);
    }

    /**
     * The other-deductions list is summed three ways: whole amount, rental part and investment
     * part, each through its own getter on the record.
     */
    public Double getTotalDeductionOtherRentalDouble() {
        return this.<DDCTNS0001OtherDeductions>total("DDCTNS0001OtherDeductions", DDCTNS0001OtherDeductions::getRentalAmountDouble);
    }

    public Double getTotalDeductionOtherInvestmentDouble() {
        return this.<DDCTNS0001OtherDeductions>total("DDCTNS0001OtherDeductions", DDCTNS0001OtherDeductions::getInvestmentAmountDouble);
    }
}
