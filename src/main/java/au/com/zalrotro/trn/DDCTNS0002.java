package au.com.zalrotro.trn;

import java.util.ArrayList;
import java.util.List;

import javafx.beans.DefaultProperty;
import javafx.fxml.FXMLLoader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Root deductions element; FXML child elements go into the children list through the default
 * property.
 */
@DefaultProperty("children")
public class DDCTNS0002 extends ZalrotroAbstractBranchElement {
    private DocumentBuilderFactory docFactory;
    private DocumentBuilder docBuilder;

    private final List<ZalrotroElementChildList> children = new ArrayList<>();

    /**
     * Loads the default layout file.
     */
    public DDCTNS0002() throws Exception {
        this("ddctns0002.fxml");
    }

    /**
     * A null file name skips both the XML builder and FXML loading, leaving no children and
     * docBuilder null, so the build methods would then fail.
     */
    public DDCTNS0002(String childrenXml) throws Exception {
        name = "ddctns0002";
        namespace = "http://www.zalrotro.com.au/";
        sbrNamespace = "http://www.sbr.gov.au/ato/ddctns";

        sbrName = "Rp";
        sbrContext = null;
        if (childrenXml != null) {
            docFactory = DocumentBuilderFactory.newInstance();
            // Namespace awareness is needed because elements are created with createElementNS.
            docFactory.setNamespaceAware(true);
            docBuilder = docFactory.newDocumentBuilder();
            FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource(childrenXml));
            fxmlLoader.setRoot(this);
            fxmlLoader.setController(this);
            fxmlLoader.load();
            // Must run after load, since the children list is filled by the FXML.
            for (ZalrotroElementChildList gecl: children)
                childrenAndMeta.put(gecl.getName(), gecl);
        }
    }

    public List<ZalrotroElementChildList> getChildren() {
        return children;
    }

    // These will be used to find elements by fields, hence will be named by fieldname (similar to sbr layout)
    protected ZalrotroElement getChild(String childName) {
        // Lookups return null, not an exception, for a null name, an unknown name or an empty
        // list.
        if (childName == null)
            return null;
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(childName);
        if (zalrotroElementChildList != null) {
            if (zalrotroElementChildList.getChildCount() == 0)
                return null;
            // Only the first element of a list is used for single value fields.
            return zalrotroElementChildList.getChild(0);
        }
        return null;
    }

    protected String getChildValue(String fieldName) {
        // The cast throws ClassCastException if the named child is not a string element.
        ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement)getChild(fieldName);
        if (zalrotroStringElement != null)
            return zalrotroStringElement.getZalrotroElementValue();
        return null;
    }

    /**
     * Creates the child when missing; throws if it cannot be created or is not a string element.
     */
    public void setChildValue(String fieldname, String value) throws Exception {
        ZalrotroElement ge = getOrAddChild(fieldname);
        if (ge == null)
            throw new Exception("Error, cannot set value for element as cannot create or get element for " + fieldname);
        if (!(ge instanceof ZalrotroStringElement))
            throw new Exception("Error, cannot set value for element as not an instance of ZalrotroStringElement");
        ((ZalrotroStringElement)ge).setZalrotroElementValue(value);
    }

    /**
     * Child elements are written in key order of childrenAndMeta, each list in its own order.
     */
    public Document buildDocument() throws Exception {
        Document document = docBuilder.newDocument();
        Element element = document.createElementNS(namespace, name);
        document.appendChild(element);
        for (String key: childrenAndMeta.keySet()) {
            ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(key);
            for (int i = 0 ; i < zalrotroElementChildList.getChildCount(); i++) {
                ZalrotroElement ge = zalrotroElementChildList.getChild(i);
                ge.appendToElement(document, element);
            }
        }

        return document;
    }

    /**
     * Clears both event lists, skipping any that does not exist.
     */
    public void removeEventMessages() {
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("OverallEventItems");
        if (zalrotroElementChildList != null)
            zalrotroElementChildList.clearChildren();
        zalrotroElementChildList = childrenAndMeta.get("BusinessEventItems");
        if (zalrotroElementChildList != null)
            zalrotroElementChildList.clearChildren();
    }

    public void loadSBRBusinessEventItemsDocument(Document doc, Element root) throws Exception {
        // Replaces any earlier BusinessEventItems list with a fresh one, so earlier items are
        // dropped before loading.
        childrenAndMeta.put("BusinessEventItems", new ZalrotroElementChildList(BusinessEventItems.class, "http://www.zalrotro.com.au/",
                "BusinessEventItems", null, null, null, 1, false));
        EventItems businessEventItems = (EventItems)getOrAddChild("BusinessEventItems");
        businessEventItems.loadSBRDocumentRoot(doc, root);
    }

    public EventItems getBusinessEventItems() {
        return (EventItems)getChild("BusinessEventItems");
    }

    private boolean nullOrEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    /**
     * Sets the lodgment period fields first so they appear in the built SBR output.
     */
    public Document buildDDCTNS0002Document(String startDate, String endDate) throws Exception {
        setChildValue("LodgmentPeriodStartD", startDate);
        setChildValue("LodgmentPeriodEndD", endDate);
        Document doc = docBuilder.newDocument();
        // Marks the XML declaration standalone.
        doc.setXmlStandalone(true);
        Element node_xbrl = doc.createElementNS("http://www.sbr.gov.au/ato/ddctns", "tns:DDCTNS");
        doc.appendChild(node_xbrl);
        buildSBRCollectionElement(doc, node_xbrl);
        return doc;
    }

    /**
     * Null acts as absent, not zero: null plus 5 gives 5 and null plus null gives null.
     */
    public Integer addInteger(Integer first, Integer second) {
        if (first == null)
            return second;
        else if (second == null)
            return first;
        int result = first;
        result += second;
        return result;
    }

    /**
     * Text that fails to parse is treated as null, so it adds nothing, unlike the amount getters
     * which throw.
     */
    public Double addDouble(Double first, String text) {
        Double parsed = null;
        if (text != null)
            try {
                parsed = Double.parseDouble(text);
            } catch (Exception ignore) {}
        return addDouble(first, parsed);
    }

    /**
     * Truncates toward zero, for example 12.9 gives "12" and -12.9 gives "-12"; null stays null.
     */
    protected String doubleToIntStr(Double d) {
        if (d == null)
            return null;
        return "" + d.intValue();
    }

    public void addBusinessEventItem(String severityCode, String errorCode, String shortDescription,
            String detailedDescription) throws Exception {
        ZalrotroElementChildList gecl = getZalrotroElementChildList("BusinessEventItems");
        BusinessEventItems items = null;
        // Creates the single BusinessEventItems holder on first use and reuses it afterwards;
        // throws if the list is not registered.
        if (gecl.getChildCount() == 0)
            items = (BusinessEventItems)gecl.addChild();
        else
            items = (BusinessEventItems)gecl.getChild(0);
        if (items == null)
            throw new Exception("Error, unable to add BusinessEventItems");
        items.addEventItem(severityCode, errorCode, shortDescription, detailedDescription);
    }

    // find the sum of all the Car elements
    public Double getTotalWorkRelatedCarDouble() {
        // for each Car record/set sum the Car.Claimable amount
        Double result = null;
        // Each element is cast to its record class; any other type in the set throws
        // ClassCastException.
        List<ZalrotroElement> ges = getChildElementSet("Car");
        for (ZalrotroElement ge: ges)
            result = addDouble(result, ((DDCTNS0002Car)ge).getAmountDouble());
        return result;
    }

    // find the sum of all the Travel elements
    public Double getTotalWorkRelatedTravelDouble() {
        // for each Travel record/set sum the Travel.Claimable amount
        Double result = null;
        List<ZalrotroElement> ges = getChildElementSet("Travel");
        for (ZalrotroElement ge: ges)
            result = addDouble(result, ((DDCTNS0002Travel)ge).getAmountDouble());
        return result;
    }

    // find the sum of all the Clothing elements
    public Double getTotalWorkRelatedClothingDouble() {
        // for each Clothing record/set sum the Clothing.Claimable amount
        Double result = null;
        List<ZalrotroElement> ges = getChildElementSet("Clothing");
        for (ZalrotroElement ge: ges)
            result = addDouble(result, ((DDCTNS0002Clothing)ge).getAmountDouble());
        return result;
    }

    // find the sum of all the SelfEducation elements
    public Double getTotalSelfEducationDouble() {
        // for each SelfEducation record/set sum the SelfEducation.Claimable amount
        Double result = null;
        List<ZalrotroElement> ges = getChildElementSet("SelfEducation");
        for (ZalrotroElement ge: ges)
            result = addDouble(result, ((DDCTNS0002SelfEducation)ge).getAmountDouble());
        return result;
    }

    // find the sum of all the OtherWorkRelatedExpenses elements
    public Double getTotalOtherWorkRelatedDouble() {
        // for each OtherWorkRelatedExpenses record/set sum the OtherWorkRelatedExpenses.Claimable amount
        Double result = null;
        List<ZalrotroElement> ges = getChildElementSet("OtherWorkRelatedExpenses");
        for (ZalrotroElement ge: ges)
            result = addDouble(result, ((DDCTNS0002OtherWorkRelatedExpenses)ge).getAmountDouble());
        return result;
    }

    // find the sum of all the GiftsorDonations elements
    public Double getTotalDonationDouble() {
        // for each GiftsorDonations record/set sum the GiftsorDonations.Claimable amount
        Double result = null;
        List<ZalrotroElement> ges = getChildElementSet("GiftsorDonations");
        for (ZalrotroElement ge: ges)
            result = addDouble(result, ((DDCTNS0002GiftsOrDonations)ge).getAmountDouble());
        return result;
    }

    // find the sum of all the InterestDeductions elements
    public Double getTotalRelatedToInterestDouble() {
        // for each InterestDeductions record/set sum the InterestDeductions.Claimable amount
        Double result = null;
        List<ZalrotroElement> ges = getChildElementSet("InterestDeductions");
        for (ZalrotroElement ge: ges)
            result = addDouble(result, ((DDCTNS0002InterestDeductions)ge).getAmountDouble());
        return result;
    }

    // find the sum of all the DividendDeductions elements
    public Double getTotalRelatedToDividendDouble() {
        // for each DividendDeductions record/set sum the DividendDeductions.Claimable amount
        Double result = null;
        List<ZalrotroElement> ges = getChildElementSet("DividendDeductions");
        for (ZalrotroElement ge: ges)
            result = addDouble(result, ((DDCTNS0002DividendDeductions)ge).getAmountDouble());
        return result;
    }

    // find the sum of all the CostofManagingTaxAffairs elements
    public Double getTotalTaxLitigationDouble() {
        // for each CostofManagingTaxAffairs record/set sum the CostofManagingTaxAffairs.Claimable amount
        Double result = null;
        List<ZalrotroElement> ges = getChildElementSet("CostofManagingTaxAffairs");
        for (ZalrotroElement ge: ges)
            result = addDouble(result, ((DDCTNS0002CostOfManagingTaxAffairs)ge).getTotalTaxLitigationDouble());
        return result;
    }

    // find the sum of all the CostofManagingTaxAffairs elements
    public Double getTotalTaxOtherDouble() {
        // for each CostofManagingTaxAffairs record/set sum the CostofManagingTaxAffairs.Claimable amount
        Double result = null;
        List<ZalrotroElement> ges = getChildElementSet("CostofManagingTaxAffairs");
        for (ZalrotroElement ge: ges)
            result = addDouble(result, ((DDCTNS0002CostOfManagingTaxAffairs)ge).getTotalTaxOtherDouble());
        return result;
    }

    // find the sum of all the CostofManagingTaxAffairs elements
    public Double getTotalTaxAffairsDouble() {
        // for each CostofManagingTaxAffairs record/set sum the CostofManagingTaxAffairs.Claimable amount
        Double result = null;
        List<ZalrotroElement> ges = getChildElementSet("CostofManagingTaxAffairs");
        for (ZalrotroElement ge: ges)
            result = addDouble(result, ((DDCTNS0002CostOfManagingTaxAffairs)ge).getAmountDouble());
        return result;
    }

    // find the sum of all the PersonalSuperContributions elements
    public Double getTotalDeductionSuperContributionDouble() {
        // for each PersonalSuperContributions record/set sum the PersonalSuperContributions.Claimable amount
        Double result = null;
        List<ZalrotroElement> ges = getChildElementSet("PersonalSuperContributions");
        for (ZalrotroElement ge: ges)
            result = addDouble(result, ((DDCTNS0002PersonalSuperContributions)ge).getAmountDouble());
        return result;
    }

    // find the sum of all the ProjectPool elements
    public Double getTotalDeductionProjectPoolDouble() {
        // for each ProjectPool record/set sum the ProjectPool.Claimable amount
        Double result = null;
        List<ZalrotroElement> ges = getChildElementSet("ProjectPool");
        for (ZalrotroElement ge: ges)
            result = addDouble(result, ((DDCTNS0002ProjectPool)ge).getAmountDouble());
        return result;
    }

    // find the sum of all the ForestryManagedInvestment elements
    public Double getTotalDeductionForestryDouble() {
        // for each ForestryManagedInvestment record/set sum the ForestryManagedInvestment.Claimable amount
        Double result = null;
        List<ZalrotroElement> ges = getChildElementSet("ForestryManagedInvestment");
        for (ZalrotroElement ge: ges)
            result = addDouble(result, ((DDCTNS0002ForestryManagedInvestment)ge).getAmountDouble());
        return result;
    }

    // find the sum of all the OtherDeductions elements
    public Double getTotalDeductionOtherDouble() {
        // for each OtherDeductions record/set sum the OtherDeductions.Claimable amount
        Double result = null;
        List<ZalrotroElement> ges = getChildElementSet("OtherDeductions");
        for (ZalrotroElement ge: ges)
            result = addDouble(result, ((DDCTNS0002OtherDeductions)ge).getAmountDouble());
        return result;
    }

    // find the sum of all the OtherDeductions elements for rental deductions
    public Double getTotalDeductionOtherRentalDouble() {
        // for each OtherDeductions for rental record/set sum the IncomeTax.Deduction.DeductibleOther.Amount for this case
        Double result = null;
        List<ZalrotroElement> ges = getChildElementSet("OtherDeductions");
        for (ZalrotroElement ge: ges)
            result = addDouble(result, ((DDCTNS0002OtherDeductions)ge).getRentalAmountDouble());
        return result;
    }

    // find the sum of all the OtherDeductions elements for investment deductions
    public Double getTotalDeductionOtherInvestmentDouble() {
        // for each OtherDeductions for investment record/set sum the IncomeTax.Deduction.DeductibleOther.Amount for this case
        Double result = null;
        List<ZalrotroElement> ges = getChildElementSet("OtherDeductions");
        for (ZalrotroElement ge: ges)
            result = addDouble(result, ((DDCTNS0002OtherDeductions)ge).getInvestmentAmountDouble());
        return result;
    }

    // find the sum of all the LowValuePool elements
    public Double getLowValuePoolFinancialInvestmentsDouble() {
        // for each LowValuePool record/set sum the LowValuePool.Claimable amount
        Double result = null;
        List<ZalrotroElement> ges = getChildElementSet("LowValuePool");
        for (ZalrotroElement ge: ges)
            result = addDouble(result, ((DDCTNS0002LowValuePool)ge).getIncomeTaxDeductionFinancialInvestmentsAmountDouble());
        return result;
    }

    // find the sum of all the LowValuePool elements
    public Double getLowValuePoolRentalPropertiesDouble() {
        // for each LowValuePool record/set sum the LowValuePool.Claimable amount
        Double result = null;
        List<ZalrotroElement> ges = getChildElementSet("LowValuePool");
        for (ZalrotroElement ge: ges)
            result = addDouble(result, ((DDCTNS0002LowValuePool)ge).getIncomeTaxDeductionRentalPropertiesAmountDouble());
        return result;
    }

    // find the sum of all the LowValuePool elements
    public Double getLowValuePoolOtherDouble() {
        // for each LowValuePool record/set sum the LowValuePool.Claimable amount
        Double result = null;
        List<ZalrotroElement> ges = getChildElementSet("LowValuePool");
        for (ZalrotroElement ge: ges)
            result = addDouble(result, ((DDCTNS0002LowValuePool)ge).getIncomeTaxDeductionOtherAmountDouble());
        return result;
    }

    // find the sum of all the LowValuePool elements
    public Double getTotalLowValuePoolDouble() {
        // Null only when all three pool totals are null.
        Double result = getLowValuePoolFinancialInvestmentsDouble();
        result = addDouble(result, getLowValuePoolRentalPropertiesDouble());
        result = addDouble(result, getLowValuePoolOtherDouble());
        return result;
    }

    public Double getTotalDeductionElectionDouble() {
        String value = getChildValue("IncomeTaxDeductionElectionA");
        // Null when absent or empty; bad text throws NumberFormatException.
        if (value != null && !value.isEmpty())
            return Double.parseDouble(value);
        return null;
    }
}
