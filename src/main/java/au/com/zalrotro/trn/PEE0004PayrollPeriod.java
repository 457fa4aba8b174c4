package au.com.zalrotro.trn;

import java.util.ArrayList;
import java.util.List;

import javafx.beans.DefaultProperty;
import javafx.fxml.FXMLLoader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Children declared in the FXML are appended to the list through getChildren, which the loader
 * uses as the default property; each one is then registered in childrenAndMeta by its name.
 */
@DefaultProperty("children")
public class PEE0004PayrollPeriod extends ZalrotroAbstractBranchElement {

    private DocumentBuilderFactory docFactory;
    private DocumentBuilder docBuilder;

    // Children i.e. element definitions filled in by the fxml loader
    private final List<ZalrotroElementChildList> children = new ArrayList<>();

    /**
     * Default constructor, loading a child xml to data structure
     * @throws Exception
     */
    public PEE0004PayrollPeriod() throws Exception {
        // The resource is resolved relative to this class's package through getResource, so the
        // FXML file has to sit next to this class.
        this("pee0004PayrollPeriod.fxml");
    }

    /**
     * Constructor, loads a fxml for children definitions
     * @param childrenXml xml file to load
     * @throws Exception
     */
    public PEE0004PayrollPeriod(String childrenXml) throws Exception {
        // These identity fields are set before the FXML is loaded, so they are already in place
        // during loading and whenever they are read afterwards.
        name = "PEE0004PayrollPeriod";
        namespace = "http://www.zalrotro.com.au/";
        sbrNamespace = "http://www.sbr.gov.au/ato/payevntemp";
        sbrName = "PayrollPeriod";
        sbrContext = null;

        // Passing null skips loading entirely, which leaves an element with no child definitions;
        // every getter then returns null and every count returns 0.
        if (childrenXml != null) {
            // Build the document builder which is where we put data from the dom document
            // once loaded
            docFactory = DocumentBuilderFactory.newInstance();
            // Namespace awareness is turned on because the element names are qualified by the
            // namespaces set above.
            docFactory.setNamespaceAware(true);
            docBuilder = docFactory.newDocumentBuilder();

            FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource(childrenXml));
            // The root and the controller are this instance, so the FXML fills in the object being
            // constructed rather than building a new one.
            fxmlLoader.setRoot(this);
            fxmlLoader.setController(this);

            fxmlLoader.load();

            // When two list definitions share a name, the later one replaces the earlier one in
            // childrenAndMeta.
            for (ZalrotroElementChildList gecl : children) {
                childrenAndMeta.put(gecl.getName(), gecl);
            }
        }
    }

    public List<ZalrotroElementChildList> getChildren() {
        return children;
    }

    /**
     * Return the first child or null
     *
     * @param childName name of child
     */
    protected ZalrotroElement getChild(String childName) {
        // Returns null when the name is null, when it is not a defined child, or when the list has
        // no entries. Callers cannot tell these three cases apart.
        if (childName == null) {
            return null;
        }

        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(childName);

        if (zalrotroElementChildList != null) {
            if (zalrotroElementChildList.getChildCount() == 0) {
                return null;
            }

            return zalrotroElementChildList.getChild(0);
        }
        return null;
    }

    /**
     * Helper function to get a child and on ZalrotroStringElement */
    protected String getChildValue(String fieldName) {
        // The cast throws ClassCastException if the first child of this name is not a
        // ZalrotroStringElement.
        ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement) getChild(fieldName);
        if (zalrotroStringElement != null) {
            return zalrotroStringElement.getZalrotroElementValue();
        }
        return null;
    }

    /**
     * Set a ZalrotroElementStringField value
     *
     * @param fieldname the element being set
     * @param value     the value to set
     * @throws Exception if error
     */
    public void setChildValue(String fieldname, String value) throws Exception {

        // The string-type check runs after getOrAddChild, so a wrong-typed name may already have
        // had a child added before the exception is thrown.
        ZalrotroElement ge = getOrAddChild(fieldname);
        if (ge == null) {
            throw new Exception("Error, cannot set value for element as cannot create or get element for " + fieldname);
        }

        if (!(ge instanceof ZalrotroStringElement)) {
            throw new Exception("Error, cannot set value for element as not an instance of ZalrotroStringElement");
        }

        ((ZalrotroStringElement) ge).setZalrotroElementValue(value);

    }

    /* STARTD ZalrotroStringElement getter and setter */

    /**
     * Helper method to get StartD if exists.
     *
     * @return null if element does not exist or empty
     */
    public String getStartDValue() {
        // Returns only the first StartD entry, even when more than one exists.
        return getChildValue("StartD");
    }

    /**
     * Helper method that if StartD exists, update its value OR add StartD, the adjust its value
     * @param value
     * @throws Exception if error
     */
    public void setStartD(String value) throws Exception {
        setChildValue("StartD", value);
    }

    /* ENDD ZalrotroStringElement getter and setter */

    /**
     * Helper method to get EndD if exists.
     *
     * @return null if element does not exist or empty
     */
    public String getEndDValue() {
        return getChildValue("EndD");
    }

    /**
     * Helper method that if EndD exists, update its value OR add EndD, the adjust its value
     * @param value
     * @throws Exception
     */
    public void setEndD(String value) throws Exception {
        setChildValue("EndD", value);
    }

    /* RemunerationPayrollEventFinalI ZalrotroStringElement getter and setter */
    /**
     * Helper method to get RemunerationPayrollEventFinalI if exists.
     *
     * @return null if element does not exist or empty
     */
    public String getRemunerationPayrollEventFinalIValue() {
        return getChildValue("RemunerationPayrollEventFinalI");
    }

    /**
     * Helper method that if RemunerationPayrollEventFinalI exists, update its value OR add RemunerationPayrollEventFinalI, the adjust its value
     * @param value
     * @throws Exception
     */
    public void setRemunerationPayrollEventFinalI(String value) throws Exception {
        setChildValue("RemunerationPayrollEventFinalI", value);
    }


    /* PEE0004Remuneration getter */

    /**
     * Helper function to get count of child elements defined
     */
    public int getPEE0004RemunerationCount() {
        // A name that is not defined counts as zero, so loops written against this count run no
        // iterations.
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("PEE0004Remuneration");
        if (zalrotroElementChildList != null) {
            return zalrotroElementChildList.getChildCount();
        }
        return 0;
    }

    /**
     * Helper function to get child element defined at index, or null
     */
    public PEE0004Remuneration getPEE0004Remuneration(int index) {
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("PEE0004Remuneration");
        if (zalrotroElementChildList != null) {
            // An index out of range returns null instead of throwing.
            if (index < 0 || index >= zalrotroElementChildList.getChildCount()) {
                return null;
            }
            return (PEE0004Remuneration) zalrotroElementChildList.getChild(index);
        }
        return null;
    }

    /* PEE0004Deduction getter */

    /**
     * Helper function to get count of child elements defined
     */
    public int getPEE0004DeductionCount() {
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("PEE0004Deduction");
        if (zalrotroElementChildList != null) {
            return zalrotroElementChildList.getChildCount();
        }
        return 0;
    }

    /**
     * Helper function to get child element defined at index, or null
     */
    public PEE0004Deduction getPEE0004Deduction(int index) {
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("PEE0004Deduction");
        if (zalrotroElementChildList != null) {
            if (index < 0 || index >= zalrotroElementChildList.getChildCount()) {
                return null;
            }
            return (PEE0004Deduction) zalrotroElementChildList.getChild(index);
        }
        return null;
    }

    /* PEE0004SuperannuationContribution getter */

    /**
     * Helper function to get count of child elements defined
     */
    public int getPEE0004SuperannuationContributionCount() {
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("PEE0004SuperannuationContribution");
        if (zalrotroElementChildList != null) {
            return zalrotroElementChildList.getChildCount();
        }
        return 0;
    }

    /**
     * Helper function to get child element defined at index, or null
     */
    public PEE0004SuperannuationContribution getPEE0004SuperannuationContribution(int index) {
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("PEE0004SuperannuationContribution");
        if (zalrotroElementChildList != null) {
            if (index < 0 || index >= zalrotroElementChildList.getChildCount()) {
                return null;
            }
            return (PEE0004SuperannuationContribution) zalrotroElementChildList.getChild(index);
        }
        return null;
    }


    /* PEE0004IncomeFringeBenefitsReportable getter */

    /**
     * Helper function to get count of child elements defined
     */
    public int getPEE0004IncomeFringeBenefitsReportableCount() {
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("PEE0004IncomeFringeBenefitsReportable");
        if (zalrotroElementChildList != null) {
            return zalrotroElementChildList.getChildCount();
        }
        return 0;
    }

    /**
     * Helper function to get child element defined at index, or null
     */
    public PEE0004IncomeFringeBenefitsReportable getPEE0004IncomeFringeBenefitsReportable(int index) {
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("PEE0004IncomeFringeBenefitsReportable");
        if (zalrotroElementChildList != null) {
            if (index < 0 || index >= zalrotroElementChildList.getChildCount()) {
                return null;
            }
            return (PEE0004IncomeFringeBenefitsReportable) zalrotroElementChildList.getChild(index);
        }
        return null;
    }


    //Helper functions, A Value

    /**
     * Function to return represent the total of Gross in the period.
     *
     * @return Gross for the period
     */
    public Double getTotalGrossAmount() {
        // The result starts as null rather than 0.0, so a null return means no value was parsed
        // anywhere, which differs from a total of zero. This relies on addDouble treating a null
        // running total as absent.
        Double res = null;


        // The count is evaluated again on each iteration, so any change to the list during the
        // loop would change how far it runs.
        for (int i = 0; i < getPEE0004RemunerationCount(); i++) {

            PEE0004Remuneration r = getPEE0004Remuneration(i);
            if (r != null) {
                // Add Gross
                String g = r.getGrossAValue();
                // Empty strings are skipped before parsing. Text that is not a number throws, is
                // logged, and is left out of the total without stopping the sum. For example,
                // Gross "100.50" plus Overtime "abc" gives 100.5.
                if (g != null && !g.isEmpty()) {
                    try {
                        Double a = Double.parseDouble(g);
                        // Double.parseDouble never returns null, so this check never skips
                        // anything; boxing the result into a Double only makes the null test
                        // compile.
                        if (a != null) {
                            res = addDouble(res, a);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                // Add GrossBonusesAndCommissions
                g = r.getGrossBonusesAndCommissionsAValue();
                if (g != null && !g.isEmpty()) {
                    try {
                        Double a = Double.parseDouble(g);
                        if (a != null) {
                            res = addDouble(res, a);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                // Add GrossDirectorsFees
                g = r.getGrossDirectorsFeesAValue();
                if (g != null && !g.isEmpty()) {
                    try {
                        Double a = Double.parseDouble(g);
                        if (a != null) {
                            res = addDouble(res, a);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                // Add OvertimePayment
                g = r.getOvertimePaymentAValue();
                if (g != null && !g.isEmpty()) {
                    try {
                        Double a = Double.parseDouble(g);
                        if (a != null) {
                            res = addDouble(res, a);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                // Add IndividualNonBusinessCommunityDevelopmentEmploymentProject
                g = r.getIndividualNonBusinessCommunityDevelopmentEmploymentProjectAValue();
                if (g != null && !g.isEmpty()) {
                    try {
                        Double a = Double.parseDouble(g);
                        if (a != null) {
                            res = addDouble(res, a);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                // Add EmploymentTerminationPayment
                for (int j = 0; j < r.getPEE0004EmploymentTerminationPaymentCount(); j++) {
                    PEE0004EmploymentTerminationPayment p = r.getPEE0004EmploymentTerminationPayment(j);
                    if (p != null) {
                        // Add EmploymentTerminationPayment IncomeTaxable
                        g = p.getIncomeTaxableAValue();
                        if (g != null && !g.isEmpty()) {
                            try {
                                Double a = Double.parseDouble(g);
                                if (a != null) {
                                    res = addDouble(res, a);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                        // Add EmploymentTerminationPayment IncomeTaxFree
                        g = p.getIncomeTaxFreeAValue();
                        if (g != null && !g.isEmpty()) {
                            try {
                                Double a = Double.parseDouble(g);
                                if (a != null) {
                                    res = addDouble(res, a);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                }

                // Add LumpSum
                for (int j = 0; j < r.getPEE0004LumpSumCount(); j++) {
                    PEE0004LumpSum p = r.getPEE0004LumpSum(j);
                    if (p != null) {
                        // Add LumpSum Payments
                        g = p.getPaymentsAValue();
                        if (g != null && !g.isEmpty()) {
                            try {
                                Double a = Double.parseDouble(g);
                                if (a != null) {
                                    res = addDouble(res, a);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                    }
                }

                // Add PaidLeave
                for (int j = 0; j < r.getPEE0004PaidLeaveCount(); j++) {
                    PEE0004PaidLeave p = r.getPEE0004PaidLeave(j);
                    if (p != null) {
                        // Add PaidLeave Payment
                        g = p.getPaymentAValue();
                        if (g != null && !g.isEmpty()) {
                            try {
                                Double a = Double.parseDouble(g);
                                if (a != null) {
                                    res = addDouble(res, a);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                    }
                }

            }
        }

        return res;
    }

    //Helper functions, A Value

    /**
     * Function to return represent the total of Tax in the period.
     *
     * @return Tax for the period
     */
    public Double getTotalTaxAmount() {
        Double res = null;


        // Tax is PAYG withheld on each remuneration plus PAYG withheld on each termination
        // payment. For example, 200 + 50 gives 250.
        for (int i = 0; i < getPEE0004RemunerationCount(); i++) {

            PEE0004Remuneration r = getPEE0004Remuneration(i);
            if (r != null) {
                // Add Tax
                String g = r.getIncomeTaxPayAsYouGoWithholdingTaxWithheldAValue();
                if (g != null && !g.isEmpty()) {
                    try {
                        Double a = Double.parseDouble(g);
                        if (a != null) {
                            res = addDouble(res, a);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }


                // Add EmploymentTerminationPayment
                for (int j = 0; j < r.getPEE0004EmploymentTerminationPaymentCount(); j++) {
                    PEE0004EmploymentTerminationPayment p = r.getPEE0004EmploymentTerminationPayment(j);
                    if (p != null) {
                        // Add EmploymentTerminationPayment IncomePayAsYouGoWithholding
                        g = p.getIncomePayAsYouGoWithholdingAValue();
                        if (g != null && !g.isEmpty()) {
                            try {
                                Double a = Double.parseDouble(g);
                                if (a != null) {
                                    res = addDouble(res, a);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                }
            }
        }

        return res;
    }

    //Helper functions, A Value

    /**
     * Function to return represent the total of allowances in the period.
     *
     * @return allowances for the period
     */
    public Double getTotalAllowanceAmount() {
        Double res = null;


        for (int i = 0; i < getPEE0004RemunerationCount(); i++) {

            PEE0004Remuneration r = getPEE0004Remuneration(i);
            if (r != null) {

                // Add Allowances
                for (int j = 0; j < r.getPEE0004AllowanceCount(); j++) {
                    PEE0004Allowance al = r.getPEE0004Allowance(j);
                    if (al != null) {
                        // Add allowances
                        String g = al.getEmploymentAllowancesAValue();
                        if (g != null && !g.isEmpty()) {
                            try {
                                Double a = Double.parseDouble(g);
                                if (a != null) {
                                    res = addDouble(res, a);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                }


            }
        }

        return res;
    }

    //Helper functions, A Value

    /**
     * Function to return represent the total of salary sacrifice in the period.
     *
     * @return salary sacrifice for the period
     */
    public Double getSalarySacrificeAmount() {
        Double res = null;


        for (int i = 0; i < getPEE0004RemunerationCount(); i++) {

            PEE0004Remuneration r = getPEE0004Remuneration(i);
            if (r != null) {

                // Add SalarySacrifice
                for (int j = 0; j < r.getPEE0004SalarySacrificeCount(); j++) {
                    PEE0004SalarySacrifice al = r.getPEE0004SalarySacrifice(j);
                    if (al != null) {
                        // Add salary sacrifice payment
                        String g = al.getPaymentAValue();
                        if (g != null && !g.isEmpty()) {
                            try {
                                Double a = Double.parseDouble(g);
                                if (a != null) {
                                    res = addDouble(res, a);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                }


            }
        }

        return res;
    }

    //Helper functions, A Value

    /**
     * Function to return the total of super contributions of entitlement type L in the period.
     *
     * @return super for the period
     */
    public Double getSuperSGA() {
        Double res = null;

        // Add SuperannuationContribution
        for (int j = 0; j < getPEE0004SuperannuationContributionCount(); j++) {
            PEE0004SuperannuationContribution s = getPEE0004SuperannuationContribution(j);
            if (s != null) {
                // Check type is L
                String t = s.getEntitlementTypeCValue();
                // Only entitlement type "L" is counted. The comparison is case-sensitive and a
                // null type is excluded. The amount summed is the year-to-date figure, not an
                // amount for this period only.
                if (t != null && t.equals("L")) {
                    // SGA
                    String g = s.getEmployerContributionsYearToDateAValue();
                    if (g != null && !g.isEmpty()) {
                        try {
                            Double a = Double.parseDouble(g);
                            if (a != null) {
                                res = addDouble(res, a);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
        }
        return res;
    }

    /**
     * This is the same as getSuperSGA but counts only entitlement type "R". It returns null when
     * no "R" contribution has a parseable amount.
     */
    public Double getSuperReportableAmount() {
        Double res = null;

        // Add SuperannuationContribution
        for (int j = 0; j < getPEE0004SuperannuationContributionCount(); j++) {
            PEE0004SuperannuationContribution s = getPEE0004SuperannuationContribution(j);
            if (s != null) {
                // Check type is R
                String t = s.getEntitlementTypeCValue();
                if (t != null && t.equals("R")) {
                    // Reportable Super
                    String g = s.getEmployerContributionsYearToDateAValue();
                    if (g != null && !g.isEmpty()) {
                        try {
                            Double a = Double.parseDouble(g);
                            if (a != null) {
                                res = addDouble(res, a);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
        }
        return res;
    }

    /**
     * Sums the reportable fringe benefit amount over every entry. It returns null when there are
     * no entries or when none of them parses.
     */
    public Double getFringeBenefitsReportableAmount() {
        Double res = null;

        // Add IncomeFringeBenefitsReportable
        for (int j = 0; j < getPEE0004IncomeFringeBenefitsReportableCount(); j++) {
            PEE0004IncomeFringeBenefitsReportable s = getPEE0004IncomeFringeBenefitsReportable(j);
            if (s != null) {
                // Reportable fringe benefits
                String g = s.getFringeBenefitsReportableAmountValue();
                if (g != null && !g.isEmpty()) {
                    try {
                        Double a = Double.parseDouble(g);
                        if (a != null) {
                            res = addDouble(res, a);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }
        return res;
    }

    /**
     * This reads the same child as getRemunerationPayrollEventFinalIValue and returns the same
     * value.
     */
    public String getPayrollEventFinalI() {
        return getChildValue("RemunerationPayrollEventFinalI");
    }

}
