/*
 * Tests that the individual return forms and their schedules build XBRL documents, total their
 * entries, load event items and check lodge readiness. Each test fills a form in memory through
 * keyed setters or child lists, calls a build method with a period start and end string, then
 * walks the returned DOM. The helpers `children`, `contextIds` and `fact` read that DOM by
 * namespace, so a fact counts only when it sits in the form's namespace. In the first test, a key
 * suffix such as `.SPOUSE`, `.BUS` or `.INT` is expected to choose the context a fact is written
 * in.
 */
package au.com.zalrotro.trn;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Individual returns (IITR0007 ... IITR0013) and the DDCTNS, INCDTLS, RNTLPRPTY,
 * RPTTAXPOS and LSSC schedules.
 */
class IndividualReturnTest {

    /**
     * Namespace of the XBRL instance; the contexts and units of each built document are looked up
     * under it.
     */
    private static final String XBRLI = "http://www.xbrl.org/2003/instance";
    /**
     * Namespace of the individual form facts; the first test counts the root's direct children in
     * it to find how many facts were written.
     */
    private static final String IITR = "http://www.sbr.gov.au/ato/iitr";

    /**
     * Collects only the direct element children of parent whose namespace equals ns, in document
     * order. Text, comments and deeper descendants are skipped. Because the test calls ns.equals,
     * a node with no namespace never matches, and ns itself must not be null.
     */
    private static List<Element> children(Element parent, String ns) {
        List<Element> result = new ArrayList<>();
        // Walks the sibling chain from the first child, so nested elements are not visited.
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element && ns.equals(n.getNamespaceURI()))
                result.add((Element) n);
        return result;
    }

    /**
     * Gives the ids of the context elements that sit directly under the document root, in document
     * order. A context nested deeper would not be listed, so list equality checks also pin where
     * contexts are written.
     */
    private static List<String> contextIds(Document doc) {
        List<String> ids = new ArrayList<>();
        for (Element c : children(doc.getDocumentElement(), XBRLI))
            if (c.getLocalName().equals("context"))
                ids.add(c.getAttribute("id"));
        return ids;
    }

    /**
     * Asserts that exactly one element with this name exists anywhere in the document and returns
     * it. The assertion message is the local name, so a failure names the missing or duplicated
     * fact.
     */
    private static Element fact(Document doc, String ns, String localName) {
        NodeList nl = doc.getElementsByTagNameNS(ns, localName);
        assertEquals(1, nl.getLength(), localName);
        return (Element) nl.item(0);
    }

    @Test
    void everyIndividualFormBuildsItsXbrlDocument() throws Exception {
        // The array is typed as IITR0007, so every later form has to be assignable to it for the
        // loop to compile.
        IITR0007[] forms = {new IITR0007(), new IITR0008(), new IITR0009(), new IITR0010(), new IITR0011(), new IITR0012(), new IITR0013()};
        for (int i = 0; i < forms.length; i++) {
            IITR0007 form = forms[i];
            // Zero-padded form number, for example i = 3 gives 7 + 3 = 10 and so "0010". The same
            // text picks the build method name and is looked for in the schema reference.
            String n = String.format("%04d", 7 + i);
            // The key with no suffix is expected to land in RP, while the SPOUSE and BUS suffixes
            // select RP_SPOUSE and RP_BUS, as checked below.
            form.setChildValue("Identifiers.TaxFileNumber.Identifier", "123456782");
            form.setChildValue("Income.Taxable.Amount.SPOUSE", "41000");
            form.setChildValue("AddressDetails.Line1.Text.BUS", "1 Main St");
            // Reflection is used because each form has its own build method name. getMethod only
            // finds public methods, and a missing one throws NoSuchMethodException, which fails
            // the test. The two arguments are the period start and end.
            Document doc = (Document) form.getClass().getMethod("buildIITR" + n + "Document", String.class, String.class)
                    .invoke(form, "2025-07-01", "2026-06-30");

            Element root = doc.getDocumentElement();
            assertEquals("xbrl", root.getLocalName());
            // If no schemaRef were written, item(0) would be null and the next line would fail
            // with a NullPointerException rather than an assertion.
            Element schemaRef = (Element) doc.getElementsByTagNameNS("http://www.xbrl.org/2003/linkbase", "schemaRef").item(0);
            assertTrue(schemaRef.getAttributeNS("http://www.w3.org/1999/xlink", "href").contains("iitr_" + n), n);
            List<String> ids = contextIds(doc);
            // containsAll lets the document carry extra contexts; only these four are required.
            assertTrue(ids.containsAll(List.of("RP", "RP_INSTANT", "RP_SPOUSE", "RP_BUS")), n);
            // No agent ABN was set, so the intermediary context must not be written.
            assertFalse(ids.contains("INT_TRUEANDCORRECT"), n);
            // Exactly two units are expected for this set of values.
            assertEquals(2, doc.getElementsByTagNameNS(XBRLI, "unit").getLength());

            // one fact per value set, each in the context its key names
            assertEquals(3, children(root, IITR).size(), n);
            // fact() also proves the spouse amount was written once. It must carry the context
            // from its key suffix, unit U1 and the raw value text.
            Element spouse = fact(doc, IITR, "Income.Taxable.Amount");
            assertEquals("RP_SPOUSE", spouse.getAttribute("contextRef"));
            assertEquals("U1", spouse.getAttribute("unitRef"));
            assertEquals("41000", spouse.getTextContent());
            assertEquals("RP_BUS", fact(doc, IITR, "AddressDetails.Line1.Text").getAttribute("contextRef"));
        }

        // Second half: setting the ABN under the INT suffix is expected to add the
        // INT_TRUEANDCORRECT context and to put the ABN fact in it.
        IITR0012 agent = new IITR0012();
        agent.setChildValue("Identifiers.TaxFileNumber.Identifier", "123456782");
        agent.setChildValue("Identifiers.AustralianBusinessNumber.Identifier.INT", "51824753556");
        Document doc = agent.buildIITR0012Document("2024-07-01", "2025-06-30");
        assertTrue(contextIds(doc).contains("INT_TRUEANDCORRECT"));
        assertEquals("INT_TRUEANDCORRECT", fact(doc, IITR, "Identifiers.AustralianBusinessNumber.Identifier").getAttribute("contextRef"));
    }

    @Test
    void taxReturnRefusesToBuildWithoutDates() throws Exception {
        // The return has no start or end date set. The no-argument build on TaxReturn takes its
        // period from the return, so it must refuse to build.
        TaxReturn taxReturn = new TaxReturn();
        taxReturn.addIITR0012();
        Exception e = assertThrows(Exception.class, taxReturn::buildIITR0012Document);
        // Exact message match: any change to the wording of that exception fails this test.
        assertEquals("Error, start date or end date is not set cannot build document.", e.getMessage());
    }

    @Test
    void responseEventItemsLoadAndAreRemoved() throws Exception {
        // Two EventItems in the event namespace under an unrelated root. The first is an Error
        // with a short description; the second is a Warning with none.
        String xml = "<ns:Response xmlns:ns='urn:x' xmlns:ev='http://sbr.gov.au/comn/event.02.data'><ev:EventItems>"
                + "<ev:EventItem><ev:Error.Code>CMN.ATO.GEN.001</ev:Error.Code><ev:Severity.Code>Error</ev:Severity.Code>"
                + "<ev:Short.Description>Bad TFN</ev:Short.Description></ev:EventItem>"
                + "<ev:EventItem><ev:Error.Code>CMN.ATO.GEN.002</ev:Error.Code><ev:Severity.Code>Warning</ev:Severity.Code></ev:EventItem>"
                + "</ev:EventItems></ns:Response>";
        // A namespace-aware parser is needed; without it elements have no namespace URI and
        // namespace lookups find nothing.
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        Document response = f.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));

        IITR0013 form = new IITR0013();
        // The same response is loaded as both the business and the overall list. Each is expected
        // to get its own two items.
        form.loadSBRBusinessEventItemsDocument(response, response.getDocumentElement());
        form.loadSBROverallEventItemsDocument(response, response.getDocumentElement());
        assertEquals(2, form.getBusinessEventItems().getEventItemCount());
        assertEquals(2, form.getOverallEventItems().getEventItemCount());
        // Of Error and Warning, the maximum severity reported is Error.
        assertEquals("Error", form.getBusinessEventItems().getMaximumSeverityCode());
        assertEquals("Bad TFN", form.getBusinessEventItems().getEventItem(0).getShortDescription());
        assertEquals("CMN.ATO.GEN.002", form.getOverallEventItems().getEventItem(1).getErrorCode());

        // Clearing leaves both lists null rather than empty, so callers must null-check after
        // removeEventMessages.
        form.removeEventMessages();
        assertNull(form.getBusinessEventItems());
        assertNull(form.getOverallEventItems());
    }

    @Test
    void scheduleEventItemsComeBackWithTheBusinessFile() throws Exception {
        // Event items loaded onto an income schedule inside a full return must survive a save and
        // reload through the business file.
        ZalrotroTrnXBRL x = new ZalrotroTrnXBRL();
        x.initBusiness();
        TaxReturn tr = TaxReturnTest.newReturn(x, "iitr0013");
        Document response = CoreTest.parse(CoreTest.EVENTS);
        tr.addINCDTLS0001().loadSBRBusinessEventItemsDocument(response, response.getDocumentElement());
        // The reloaded return's schedule is read back, not the one the items were loaded into.
        EventItems items = TaxReturnTest.saveAndLoad(x).getINCDTLS0001().getBusinessEventItems();
        assertEquals(2, items.getEventItemCount());
        assertEquals("Error", items.getMaximumSeverityCode());
    }

    @Test
    void lodgeValidationNeedsAgentAbnAndDeclaration() throws Exception {
        IITR0012 form = new IITR0012();
        // A blank IITR0012 fails lodge validation, and the reason is recorded as business event
        // item 0.
        assertFalse(form.validateForLodge("lodge"));
        assertEquals("Tax agent ABN not entered. The individual tax return can only be lodged by tax agents.",
                form.getBusinessEventItems().getEventItem(0).getShortDescription());

        // With the agent ABN present, the next check to fail is the declaration, so the ABN check
        // runs first.
        IITR0013 next = new IITR0013();
        next.setChildValue("Identifiers.AustralianBusinessNumber.Identifier.INT", "51824753556");
        assertFalse(next.validateForLodge("lodge"));
        assertEquals("You did not tick the agent declaration box", next.getBusinessEventItems().getEventItem(0).getShortDescription());
        next.setChildValue("Declaration.StatementAccepted.Indicator.INT", "true");
        // The earlier failure items are cleared before the passing run, so event item lists from
        // the two runs are not mixed.
        next.removeEventMessages();
        assertTrue(next.validateForLodge("lodge"));
    }

    @Test
    void deductionSchedulesTotalAndBuild() throws Exception {
        DDCTNS0001 first = new DDCTNS0001();
        // Two car children are added: one claims 400 by cents per kilometre and one claims 250 by
        // log book. The car total sums both methods, 400 + 250 = 650.
        DDCTNS0001Car car = (DDCTNS0001Car) first.getZalrotroElementChildList("DDCTNS0001Car").addChild();
        car.setChildValue("IncomeTax.Deduction.CarCentsPerKmClaimable.Amount", "400");
        ((DDCTNS0001Car) first.getZalrotroElementChildList("DDCTNS0001Car").addChild())
                .setChildValue("IncomeTax.Deduction.CarLogBookMethodClaimable.Amount", "250");
        assertEquals(650.0, first.getTotalWorkRelatedCarDouble());
        // With no travel children the total is null, not zero.
        assertNull(first.getTotalWorkRelatedTravelDouble());

        DDCTNS0002 second = new DDCTNS0002();
        // Self-education total includes the nested car expense: 1200 + 300 = 1500. Travel is
        // totalled separately as 80.
        DDCTNS0002SelfEducation se = (DDCTNS0002SelfEducation) second.getZalrotroElementChildList("SelfEducation").addChild();
        se.setChildValue("IncomeTaxDeductionA", "1200");
        ((DDCTNS0002SelfEducationCarExpenses) se.getZalrotroElementChildList("SelfEducationCarExpenses").addChild())
                .setChildValue("IncomeTaxDeductionCarCentsPerKmClaimableAmount", "300");
        ((DDCTNS0002Travel) second.getZalrotroElementChildList("Travel").addChild()).setChildValue("IncomeTaxDeductionA", "80");
        assertEquals(1500.0, second.getTotalSelfEducationDouble());
        assertEquals(80.0, second.getTotalWorkRelatedTravelDouble());

        // a cost of managing tax affairs with no reason code counts once, as litigation
        ((DDCTNS0001CostOfManagingTaxAffairs) first.getZalrotroElementChildList("DDCTNS0001CostOfManagingTaxAffairs").addChild())
                .setChildValue("IncomeTax.Deduction.TaxAffairManagement.Amount", "90");
        // The 90 is counted once, under litigation. The other-costs total stays null, not zero.
        assertEquals(90.0, first.getTotalTaxLitigationDouble());
        assertNull(first.getTotalTaxOtherDouble());
        ((DDCTNS0002CostOfManagingTaxAffairs) second.getZalrotroElementChildList("CostofManagingTaxAffairs").addChild())
                .setChildValue("IncomeTaxDeductionTaxAffairManagementA", "70");
        // DDCTNS0002 follows the same rule through its own child list and key names: 70 goes to
        // litigation and nothing to other costs.
        assertEquals(70.0, second.getTotalTaxLitigationDouble());
        assertNull(second.getTotalTaxOtherDouble());

        // The build writes the period start as LodgmentPeriodStartD, keeps car expenses nested
        // inside their SelfEducation element, and writes the travel value inside a Travel element.
        Document doc = second.buildDDCTNS0002Document("2025-07-01", "2026-06-30");
        String ns = "http://www.sbr.gov.au/ato/ddctns";
        assertEquals("DDCTNS", doc.getDocumentElement().getLocalName());
        assertEquals("2025-07-01", fact(doc, ns, "LodgmentPeriodStartD").getTextContent());
        assertEquals("SelfEducation", fact(doc, ns, "SelfEducationCarExpenses").getParentNode().getLocalName());
        // getTextContent joins all descendant text, so "80" shows that the Travel element holds
        // only that one value.
        assertEquals("80", fact(doc, ns, "Travel").getTextContent());
    }

    @Test
    void incomeScheduleSumsValuesAndBuilds() throws Exception {
        INCDTLS0001 schedule = new INCDTLS0001();
        // Salary is nested three levels deep: Income, then OrganisationNameDetails, then
        // SalaryOrWages.
        INCDTLS0001Income income = (INCDTLS0001Income) schedule.getZalrotroElementChildList("Income").addChild();
        INCDTLS0001OrganisationNameDetails org = (INCDTLS0001OrganisationNameDetails) income.getZalrotroElementChildList("OrganisationNameDetails").addChild();
        INCDTLS0001SalaryOrWages sw = (INCDTLS0001SalaryOrWages) org.getZalrotroElementChildList("SalaryOrWages").addChild();
        // Given as 52000.75 but expected back as "52000" from the schedule getter, so the cents
        // are dropped.
        sw.setChildValue("A", "52000.75");
        sw.setChildValue("TaxPayAsYouGoWithholdingCreditTaxWithheldSalaryOrWagesA", "9000");
        sw.setChildValue("FringeBenefitsReportableA", "300");
        // With the exemption indicator true, the 300 of reportable fringe benefits counts as
        // exempt, and the not-exempt total is null.
        sw.setChildValue("FringeBenefitsTaxExemptionI", "true");
        ZalrotroFXMLBranchElement gov = (ZalrotroFXMLBranchElement) income.getZalrotroElementChildList("GovernmentBenefit").addChild();
        // A government benefit of payment type Pension with taxable 7000 is expected to feed the
        // pension gross total.
        gov.setChildValue("PaymentTypeC", "Pension");
        gov.setChildValue("PaymentTaxableA", "7000");

        // Two interest entries: one with one account holder and gross 120, one with country code
        // "nz" and gross 40. Only the 120 is expected in getInterestGrossAusPlus, so the overseas
        // entry is excluded.
        INCDTLS0001Interest bank = (INCDTLS0001Interest) schedule.getZalrotroElementChildList("Interest").addChild();
        bank.setChildValue("RegulatoryDisclosuresAccountHolderCt", "1");
        ((INCDTLS0001InterestTotal) bank.getZalrotroElementChildList("InterestTotal").addChild()).setChildValue("IncomeGrossA", "120");
        INCDTLS0001Interest overseas = (INCDTLS0001Interest) schedule.getZalrotroElementChildList("Interest").addChild();
        overseas.setChildValue("AddressDetailsCountryC", "nz");
        ((INCDTLS0001InterestTotal) overseas.getZalrotroElementChildList("InterestTotal").addChild()).setChildValue("IncomeGrossA", "40");

        assertEquals("52000", schedule.getIncome_SalaryOrWages_Amount());
        assertEquals("9000", schedule.getIncomeTax_PayAsYouGoWithholding_CreditTaxWithheldSalaryOrWages_Amount());
        assertEquals(300.0, schedule.getSalaryOrWagesReportableFringeBenefitsExempt());
        assertNull(schedule.getSalaryOrWagesReportableFringeBenefitsNotExempt());
        assertEquals(7000.0, schedule.getGovernmentBenefitPensionGross());
        assertEquals(120.0, schedule.getInterestGrossAusPlus());

        Document doc = schedule.buildINCDTLS0001Document("2025-07-01", "2026-06-30");
        String ns = "http://www.sbr.gov.au/ato/incdtls";
        assertEquals("INCDTLS", doc.getDocumentElement().getLocalName());
        // Exactly one fact named A exists, and it sits inside SalaryOrWages.
        assertEquals("SalaryOrWages", fact(doc, ns, "A").getParentNode().getLocalName());
        assertEquals("2026-06-30", fact(doc, ns, "LodgmentPeriodEndD").getTextContent());
    }

    @Test
    void sumsAndValuesByPath() throws Exception {
        INCDTLS0002 schedule = new INCDTLS0002();
        // Two interest entries, each with country "au" and a share of 100 and 23.5.
        for (String gross : new String[] {"100", "23.5"}) {
            ZalrotroFXMLBranchElement interest = (ZalrotroFXMLBranchElement) schedule.getZalrotroElementChildList("Interest").addChild();
            interest.setChildValue("AddressDetailsCountryC", "au");
            ((ZalrotroFXMLBranchElement) interest.getZalrotroElementChildList("InterestYourShare").addChild()).setChildValue("IncomeGrossA", gross);
        }
        // getSumFromPath adds every match of the slash-separated path across repeated children:
        // 100 + 23.5 = 123.5.
        assertEquals(123.5, schedule.getSumFromPath("Interest/InterestYourShare/IncomeGrossA"));
        assertEquals("au", schedule.getValueFromPath("Interest/AddressDetailsCountryC"));
        // A path with no match gives null from both lookups, not zero or an empty string.
        assertNull(schedule.getSumFromPath("Interest/InterestTotal/IncomeGrossA"));
        assertNull(schedule.getValueFromPath("Dividends/AddressDetailsCountryC"));
    }

    @Test
    void rentalTaxPositionAndLossesSchedulesBuild() throws Exception {
        RNTLPRPTY0001 rental = new RNTLPRPTY0001();
        rental.setChildValue("Identifiers.TaxFileNumber.Identifier", "123456782");
        // The first property is fully owned with a total income of 20000. The second is half owned
        // with a portion income of 6000.
        RNTLPRPTY0001Property whole = (RNTLPRPTY0001Property) rental.getZalrotroElementChildList("Property").addChild();
        whole.setChildValue("RealEstateProperty.Ownership.Percent", "100");
        ((RNTLPRPTY0001PropertyTotal) whole.getZalrotroElementChildList("PropertyTotal").addChild())
                .setChildValue("IncomeRealEstatePropertyAmountTotal", "20000");
        RNTLPRPTY0001Property half = (RNTLPRPTY0001Property) rental.getZalrotroElementChildList("Property").addChild();
        half.setChildValue("RealEstateProperty.Ownership.Percent", "50");
        ((RNTLPRPTY0001PropertyPortion) half.getZalrotroElementChildList("PropertyPortion").addChild())
                .setChildValue("IncomeRealEstatePropertyAmountPortion", "6000");
        // The portion amount is added as given, not scaled by its percent: 20000 + 6000 = 26000.
        assertEquals(26000.0, rental.getTotalRentIncome());

        Document doc = rental.buildRNTLPRPTY0001Document("2025-07-01", "2026-06-30");
        // Contexts are numbered from 1 in the order the properties were added. Each property's
        // Total or Portion child gets its own context after it, and no RP context is written.
        assertEquals(List.of("PRPTY_1", "PRPTY_1_Total", "PRPTY_2", "PRPTY_2_Portion"), contextIds(doc));
        NodeList incomes = doc.getElementsByTagNameNS("http://www.sbr.gov.au/ato/rntlprpty", "Income.RealEstateProperty.Amount");
        // One income fact per property, each in its Total or Portion context.
        assertEquals(2, incomes.getLength());
        assertEquals("PRPTY_1_Total", ((Element) incomes.item(0)).getAttribute("contextRef"));
        assertEquals("PRPTY_2_Portion", ((Element) incomes.item(1)).getAttribute("contextRef"));

        RPTTAXPOS0001 rtp = new RPTTAXPOS0001();
        rtp.setChildValue("Identifiers.TaxFileNumber.Identifier", "123456782");
        // An empty category child is added with no value set.
        rtp.getZalrotroElementChildList("RPTTAXPOS0001ReportableTaxPositionCategoryC").addChild();
        doc = rtp.buildRPTTAXPOS0001Document("2025-07-01", "2026-06-30");
        // Only the RP context is written for this schedule.
        assertEquals(List.of("RP"), contextIds(doc));
        String rt = "http://www.sbr.gov.au/ato/rpttaxpos";
        assertEquals("RP", fact(doc, rt, "Identifiers.TaxFileNumber.Identifier").getAttribute("contextRef"));
        // The empty category child still produces exactly one element.
        assertEquals(1, doc.getElementsByTagNameNS(rt, "ReportableTaxPositionCategoryC").getLength());

        LSSC0003 losses = new LSSC0003();
        // Equal sizes mean this schedule has no meta children beyond its plain children.
        assertEquals(losses.getChildrenAndMeta().size(), losses.getChildren().size());
        // This build takes only a TFN string, not a period. The document root is LSSCRRYBCK, with
        // the TFN written inside ReturnInformation.
        doc = losses.buildLSSC0003Document("123456782");
        assertEquals("LSSCRRYBCK", doc.getDocumentElement().getLocalName());
        assertEquals("ReturnInformation", fact(doc, "http://www.sbr.gov.au/ato/lsscrrybck", "TaxFileNumberId").getParentNode().getLocalName());
    }
}
