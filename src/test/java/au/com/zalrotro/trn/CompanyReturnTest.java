/*
 * Each test builds a form through setChildValue, getOrAddChild and the set helper, then calls that
 * form's build…Document method with the period dates. The returned DOM is inspected for contexts,
 * units, schemaRef, the placement of facts and their contextRef values. Other tests load SBR
 * event-item responses, run validateForLodge against the declaration flags, and round-trip a
 * TaxReturn through appendToElement and loadDocumentElement before copying it forward. The static
 * helpers are the only shared code, and each test creates its own objects.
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
 * Company returns (CTR), international dealings (IDS), R&D tax incentive (RDTIS), the
 * consolidated groups notification (CGNFT) and the schedules only TaxReturn names.
 */
class CompanyReturnTest {

    /**
     * getElementsByTagNameNS matches the exact URI. A wrong character here would make every lookup
     * come back empty.
     */
    private static final String XBRLI = "http://www.xbrl.org/2003/instance";
    private static final String CTR = "http://www.sbr.gov.au/ato/ctr";

    /**
     * The parse is namespace-aware so that event-item elements keep their namespace URI. The
     * string is encoded as UTF-8 bytes.
     */
    private static Document parse(String xml) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        return f.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Returns context ids in document order. One test checks them by containment, another by exact
     * order.
     */
    private static List<String> contextIds(Document doc) {
        List<String> ids = new ArrayList<>();
        NodeList nl = doc.getElementsByTagNameNS(XBRLI, "context");
        for (int i = 0; i < nl.getLength(); i++)
            ids.add(((Element) nl.item(i)).getAttribute("id"));
        return ids;
    }

    /**
     * Fails unless exactly one element has this name, using the local name as the message. A
     * missing fact and a duplicated fact both fail here.
     */
    private static Element fact(Document doc, String ns, String localName) {
        NodeList nl = doc.getElementsByTagNameNS(ns, localName);
        assertEquals(1, nl.getLength(), localName);
        return (Element) nl.item(0);
    }

    /**
     * Returns the href of the first linkbase schemaRef. With none, item(0) is null and the call
     * throws NullPointerException.
     */
    private static String schemaRef(Document doc) {
        return ((Element) doc.getElementsByTagNameNS("http://www.xbrl.org/2003/linkbase", "schemaRef").item(0))
                .getAttributeNS("http://www.w3.org/1999/xlink", "href");
    }

    /**
     * getOrAddChild reuses an existing child or adds one. The key must name a leaf, or the cast to
     * ZalrotroStringElement throws ClassCastException.
     */
    private static void set(ZalrotroAbstractBranchElement parent, String key, String value) throws Exception {
        ((ZalrotroStringElement) parent.getOrAddChild(key)).setZalrotroElementValue(value);
    }

    @Test
    void companyReturnsBuildTheirXbrlDocuments() throws Exception {
        // The array is typed CTR0011 yet holds CTR0012 to CTR0017, so each of those forms must be
        // assignable to CTR0011.
        CTR0011[] forms = {new CTR0011(), new CTR0012(), new CTR0013(), new CTR0014(), new CTR0015(), new CTR0016(), new CTR0017()};
        for (int i = 0; i < forms.length; i++) {
            CTR0011 form = forms[i];
            // The number is zero-padded to four digits: i = 0 gives 0011 and i = 6 gives 0017. The
            // padded number is the suffix of both the build method name and the expected schema
            // file.
            String n = String.format("%04d", 11 + i);
            form.setChildValue("Identifiers.TaxFileNumber.Identifier", "123456782");
            form.setChildValue("Identifiers.AustralianBusinessNumber.Identifier", "51824753556");
            set((CTR0009Declaration) form.getOrAddChild("Declaration"), "Declaration.StatementAccepted.Indicator", "true");
            set((ZalrotroAbstractBranchElement) form.getOrAddChild("ElectronicContactTelephoneINT"), "ElectronicContact.Telephone.Minimal.Number", "98765432");
            // Each form has its own build method, so it is found by reflection, for example
            // buildCTR0014Document when i = 3. It is called with the period start and end dates.
            Document doc = (Document) form.getClass().getMethod("buildCTR" + n + "Document", String.class, String.class)
                    .invoke(form, "2025-07-01", "2026-06-30");

            assertEquals("xbrl", doc.getDocumentElement().getLocalName());
            assertTrue(schemaRef(doc).contains("ctr_" + n), schemaRef(doc));
            assertTrue(contextIds(doc).contains("RP"));
            // No agent ABN is set, so no INT context may appear.
            assertFalse(contextIds(doc).contains("INT"));
            assertEquals(2, doc.getElementsByTagNameNS(XBRLI, "unit").getLength());
            Element tfn = fact(doc, CTR, "Identifiers.TaxFileNumber.Identifier");
            assertEquals("RP", tfn.getAttribute("contextRef"));
            assertEquals("123456782", tfn.getTextContent());
            assertEquals("true", fact(doc, CTR, "Declaration.StatementAccepted.Indicator").getTextContent());
            assertEquals("123456782", form.getIdentifiersTaxFileNumberIdentifier());
            // A telephone was set under ElectronicContactTelephoneINT. Without an agent, no
            // telephone fact may be written.
            assertEquals(0, doc.getElementsByTagNameNS(CTR, "ElectronicContact.Telephone.Minimal.Number").getLength(), "agent's telephone");
        }

        // With an agent ABN the INT context appears and the agent declaration replaces the client one.
        CTR0016 agentForm = new CTR0016();
        // The agent ABN uses the same key with an .INT suffix. Setting it is what switches the
        // form to agent output.
        agentForm.setChildValue("Identifiers.TaxFileNumber.Identifier", "123456782");
        agentForm.setChildValue("Identifiers.AustralianBusinessNumber.Identifier.INT", "12345678901");
        agentForm.setChildValue("Identifiers.TaxAgentNumber.Identifier", "76543210");
        set((CTR0009Declaration) agentForm.getOrAddChild("Declaration"), "Declaration.Statement.Text", "client");
        set((CTR0009Declaration) agentForm.getOrAddChild("DeclarationINT"), "Declaration.Statement.Text", "agent");
        set((ZalrotroAbstractBranchElement) agentForm.getOrAddChild("ElectronicContactTelephoneINT"), "ElectronicContact.Telephone.Minimal.Number", "98765432");
        Document doc = agentForm.buildCTR0016Document("2024-07-01", "2025-06-30");
        assertTrue(contextIds(doc).contains("INT"));
        // fact requires exactly one statement fact, so the client text must be left out entirely,
        // not written beside the agent text.
        Element statement = fact(doc, CTR, "Declaration.Statement.Text");
        assertEquals("agent", statement.getTextContent());
        assertEquals("INT", statement.getAttribute("contextRef"));
        assertEquals("INT", fact(doc, CTR, "Identifiers.TaxAgentNumber.Identifier").getAttribute("contextRef"));
        Element telephone = fact(doc, CTR, "ElectronicContact.Telephone.Minimal.Number");
        assertEquals("INT", telephone.getAttribute("contextRef"));
        // The telephone is now written under INT, wrapped in an element named
        // ElectronicContactTelephone, without the INT suffix of the in-memory key.
        assertEquals("ElectronicContactTelephone", telephone.getParentNode().getLocalName());
        assertEquals("76543210", agentForm.getAgentIdentifiersTaxAgentNumberIdentifier());
    }

    @Test
    void companyReturnLoadsEventItemsAndChecksDeclarationForLodge() throws Exception {
        CTR0016 ctr = new CTR0016();
        // The response holds one error item in the event namespace. The same document is loaded as
        // both business and overall items.
        Document response = parse("<EventItems xmlns=\"http://sbr.gov.au/comn/event.02.data\"><EventItem>"
                + "<Error.Code>CMN.ATO.GEN.001</Error.Code><Severity.Code>Error</Severity.Code>"
                + "<Short.Description>Bad</Short.Description></EventItem></EventItems>");
        ctr.loadSBRBusinessEventItemsDocument(response, response.getDocumentElement());
        ctr.loadSBROverallEventItemsDocument(response, response.getDocumentElement());
        assertEquals("CMN.ATO.GEN.001", ctr.getBusinessEventItems().getEventItem(0).getErrorCode());
        // With a single item, the maximum severity is that item's code.
        assertEquals("Error", ctr.getOverallEventItems().getMaximumSeverityCode());
        ctr.removeEventMessages();
        // removeEventMessages leaves getBusinessEventItems null. The refusal below is then the
        // first event item at index 0.
        assertNull(ctr.getBusinessEventItems());

        // Declaration present but not ticked: refused with an event item.
        set((CTR0009Declaration) ctr.getOrAddChild("Declaration"), "Declaration.StatementAccepted.Indicator", "false");
        // An unticked declaration makes validateForLodge return false and record a business event
        // item.
        assertFalse(ctr.validateForLodge("lodge"));
        assertEquals("You did not tick the declaration box", ctr.getBusinessEventItems().getEventItem(0).getShortDescription());

        // With an agent ABN only the agent declaration counts.
        CTR0017 agent = new CTR0017();
        agent.setChildValue("Identifiers.AustralianBusinessNumber.Identifier.INT", "12345678901");
        set((CTR0009Declaration) agent.getOrAddChild("DeclarationINT"), "Declaration.StatementAccepted.Indicator", "true");
        set((CTR0009Declaration) agent.getOrAddChild("Declaration"), "Declaration.StatementAccepted.Indicator", "false");
        // Lodging succeeds even though the client declaration is false, because an agent ABN is
        // set.
        assertTrue(agent.validateForLodge("lodge"));
        set(agent.getDeclarationINT(), "Declaration.StatementAccepted.Indicator", "false");
        assertFalse(agent.validateForLodge("lodge"));
        // The refusal now names the agent declaration box.
        assertEquals("You did not tick the agent declaration box", agent.getBusinessEventItems().getEventItem(0).getShortDescription());
    }

    @Test
    void internationalDealingsSchedulesHoldValuesAndBuildDocuments() throws Exception {
        String ids = "http://www.sbr.gov.au/ato/ids";
        IDS0006 ids0006 = new IDS0006();
        // IDS0006 holds its ForeignCountries branch, and getValueFromPath reaches the country code
        // with a slash-separated path.
        IDS0006ForeignCountries held = (IDS0006ForeignCountries) ids0006.getOrAddChild("ForeignCountries");
        set(held, "OrganisationDetails.InternationalRelatedPartyCountry.Code", "NZ");
        assertEquals("NZ", ids0006.getValueFromPath("ForeignCountries/OrganisationDetails.InternationalRelatedPartyCountry.Code"));

        // IDS0009 reuses the IDS0006 branch types, ForeignCountries and ActivityCode.
        IDS0009 xbrl = new IDS0009();
        xbrl.setChildValue("Identifiers.TaxFileNumber.Identifier", "123456782");
        IDS0006ForeignCountries country = (IDS0006ForeignCountries) xbrl.getOrAddChild("ForeignCountries");
        set(country, "OrganisationDetails.InternationalRelatedPartyCountry.Code", "NZ");
        set((IDS0006ActivityCode) country.getOrAddChild("ActivityCode"), "Expense.Total.Amount", "1200");
        Document doc = xbrl.buildIDS0009Document("2025-07-01", "2026-06-30");
        assertTrue(schemaRef(doc).contains("ids_0009"));
        // The TFN must appear as the first xbrli identifier, the entity identifier of the
        // contexts.
        assertEquals("123456782", doc.getElementsByTagNameNS(XBRLI, "identifier").item(0).getTextContent());
        Element code = fact(doc, ids, "OrganisationDetails.InternationalRelatedPartyCountry.Code");
        // The country code is written nested inside a ForeignCountries element, not at the
        // document root.
        assertEquals("ForeignCountries", code.getParentNode().getLocalName());
        assertEquals("RP", code.getAttribute("contextRef"));
        // The monetary amount nested under ActivityCode must reference unit U1.
        assertEquals("U1", fact(doc, ids, "Expense.Total.Amount").getAttribute("unitRef"));

        // IDS0011 and IDS0012 are built through IDS0010's build method. A new form is expected to
        // hold three children already.
        IDS0010[] pls = {new IDS0010(), new IDS0011(), new IDS0012()};
        for (IDS0010 form : pls) {
            assertEquals(3, form.getChildren().size(), "children file loaded once");
            // This build takes only a TFN, with no period. It yields an IDS root with the TFN
            // inside an RP element, not an XBRL instance with contexts.
            Document d = form.buildIDS0010Document("123456782");
            assertEquals("IDS", d.getDocumentElement().getLocalName());
            assertEquals("123456782", fact(d, ids, "TaxFileNumberId").getTextContent());
            assertEquals("RP", fact(d, ids, "TaxFileNumberId").getParentNode().getLocalName());
        }
    }

    @Test
    void researchAndDevelopmentSchedulesBuildDocuments() throws Exception {
        String rdtis = "http://www.sbr.gov.au/ato/rdtis";
        RDTIS0004 form = new RDTIS0004();
        form.setChildValue("Identifiers.TaxFileNumber.Identifier", "123456782");
        // The first group member is left empty. Only the second gets a turnover amount.
        form.getZalrotroElementChildList("rdtis0004GM").addChild();
        RDTIS0004GM gm = (RDTIS0004GM) form.getZalrotroElementChildList("rdtis0004GM").addChild();
        set(gm, "TaxConcession.ResearchAndDevelopment.TaxOffsetEntityTurnover.Amount.GM", "5000");
        Document doc = form.buildRDTIS0004Document("2025-07-01", "2026-06-30");
        // Besides RP and RP_YPREVIOUS there is one context per group member, numbered from 1 in
        // the order added: GM_1 and GM_2.
        assertTrue(contextIds(doc).containsAll(List.of("RP", "RP_YPREVIOUS", "GM_1", "GM_2")));
        Element turnover = fact(doc, rdtis, "TaxConcession.ResearchAndDevelopment.TaxOffsetEntityTurnover.Amount");
        // Only the second member has a turnover, so the fact uses GM_2. The .GM suffix of the key
        // is dropped from the written element name.
        assertEquals("GM_2", turnover.getAttribute("contextRef"));
        assertEquals("5000", turnover.getTextContent());

        // RDTIS0006 must be assignable to RDTIS0005, since both are built through
        // buildRDTIS0005Document.
        for (RDTIS0005 pls : new RDTIS0005[] {new RDTIS0005(), new RDTIS0006()}) {
            ZalrotroFXMLBranchElement aggregated = (ZalrotroFXMLBranchElement) pls.getOrAddChild("AggregatedTurnover");
            for (String amount : new String[] {"1000", "2000"})
                set((ZalrotroAbstractBranchElement) aggregated.getZalrotroElementChildList("GroupMember").addChild(),
                        "TaxConcession.ResearchAndDevelopment.TaxOffsetEntityTurnover.Amount.GM", amount);
            Document d = pls.buildRDTIS0005Document("2025-07-01", "2026-06-30");
            assertEquals("RDTIS", d.getDocumentElement().getLocalName());
            // PeriodEndD carries the period end date as text.
            assertEquals("2026-06-30", fact(d, rdtis, "PeriodEndD").getTextContent());
            assertEquals(2, pls.getGroupMemberCount());
            NodeList members = d.getElementsByTagNameNS(rdtis, "GroupMember");
            assertEquals(2, members.getLength());
            assertEquals("AggregatedTurnover", members.item(0).getParentNode().getLocalName());
            // getTextContent joins descendant text, so the second member's text is just its
            // amount, 2000.
            assertEquals("2000", members.item(1).getTextContent());
        }

        // RDTIS0003 is expected to load event items like the company return forms do.
        RDTIS0003 base = new RDTIS0003();
        Document response = parse("<EventItems xmlns=\"http://sbr.gov.au/comn/event.02.data\"><EventItem>"
                + "<Error.Code>E1</Error.Code></EventItem></EventItems>");
        base.loadSBRBusinessEventItemsDocument(response, response.getDocumentElement());
        assertEquals("E1", base.getBusinessEventItems().getEventItem(0).getErrorCode());
    }

    @Test
    void consolidatedGroupNotificationBuildsPartyContexts() throws Exception {
        String cgnft = "http://www.sbr.gov.au/ato/cgnft";
        CGNFT0002 form = new CGNFT0002();
        form.setChildValue("Identifiers.AustralianBusinessNumber.Identifier", "51824753556");
        // A consolidated party gets two TFNs: one under the plain key and one under the .PE key.
        CGNFT0002CP party = (CGNFT0002CP) form.getZalrotroElementChildList("cgnft0002CP").addChild();
        set(party, "Identifiers.TaxFileNumber.Identifier", "111111111");
        set(party, "Identifiers.TaxFileNumber.Identifier.PE", "222222222");
        // The declaration goes in the DeclarationInt list. The form's agent getters must read the
        // ABN and agent number from it.
        CGNFT0002Declaration dec = (CGNFT0002Declaration) form.getZalrotroElementChildList("DeclarationInt").addChild();
        set(dec, "Identifiers.AustralianBusinessNumber.Identifier", "12345678901");
        set(dec, "Identifiers.TaxAgentNumber.Identifier", "76543210");

        assertEquals("12345678901", form.getAgentIdentifiersAustralianBusinessNumberIdentifier());
        assertEquals("76543210", form.getAgentIdentifiersTaxAgentNumberIdentifier());
        Document doc = form.buildCGNFT0002Document("2025-07-01", "2026-06-30");
        // The exact order is checked: RP, the agent declaration context, then the party contexts
        // numbered from 1.
        assertEquals(List.of("RP", "INT_TRUEANDCORRECT", "CP_1", "CP_PE_1"), contextIds(doc));
        NodeList tfns = doc.getElementsByTagNameNS(cgnft, "Identifiers.TaxFileNumber.Identifier");
        assertEquals(2, tfns.getLength());
        assertEquals("CP_1", ((Element) tfns.item(0)).getAttribute("contextRef"));
        // The TFNs come out in document order, and the .PE key maps to the CP_PE context.
        assertEquals("CP_PE_1", ((Element) tfns.item(1)).getAttribute("contextRef"));
        assertEquals("INT_TRUEANDCORRECT", fact(doc, cgnft, "Identifiers.TaxAgentNumber.Identifier").getAttribute("contextRef"));
    }

    @Test
    void schedulesSaveLoadAndCopyForward() throws Exception {
        TaxReturn tr = new TaxReturn();
        // The return type is ctr0012, and one of each schedule is added, with RS0002 added twice
        // so the loaded count must be 2.
        tr.setTaxReturnType("ctr0012");
        tr.addCTR0012().setChildValue("Identifiers.TaxFileNumber.Identifier", "123456782");
        tr.addRS0002();
        tr.addRS0002();
        tr.addDIDS0002();
        tr.addNRFI0002();
        tr.addNRFI0002_2023();
        tr.addNRFI0004();
        tr.addCGTS0006();
        tr.addPSS0002();
        tr.addWRE0003();
        tr.addCGLS0006();
        tr.addLS0006();

        // This factory is not set namespace-aware, because it only creates an empty document as
        // the target of appendToElement.
        Document saved = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        tr.appendToElement(saved);
        TaxReturn loaded = new TaxReturn();
        loaded.loadDocumentElement(saved, saved.getDocumentElement());
        assertEquals(2, loaded.getRS0002Count());
        assertEquals(1, loaded.getDIDS0002Count());
        assertEquals(1, loaded.getNRFI0002Count());
        assertEquals(1, loaded.getNRFI0002_2023Count());
        assertEquals(1, loaded.getNRFI0004Count());
        assertNotNull(loaded.getCGTS0006());
        assertNotNull(loaded.getPSS0002());
        assertNotNull(loaded.getWRE0003());
        assertNotNull(loaded.getCGLS0006());
        assertNotNull(loaded.getLS0006());
        assertEquals("123456782", loaded.getCTR0012().getIdentifiersTaxFileNumberIdentifier());

        // copyForwardTaxReturn returns a new ZalrotroTrnXBRL whose business holds the next return.
        // Its CTR0012 data must reappear as CTR0013.
        ZalrotroTrnXBRL next = loaded.copyForwardTaxReturn();
        TaxReturn nextTR = (TaxReturn) next.getBusiness().getChildElementSet("taxReturn").get(0);
        assertEquals("123456782", nextTR.getCTR0013().getIdentifiersTaxFileNumberIdentifier());
        // These four schedules are expected to be carried into the next return.
        assertNotNull(nextTR.getCGLS0006());
        assertNotNull(nextTR.getCGTS0006());
        assertNotNull(nextTR.getLS0006());
        assertNotNull(nextTR.getPSS0002());

        // The iitr0009 branch moves each nrfi0002 schedule to nrfi0002_2023.
        TaxReturn individual = new TaxReturn();
        // An iitr0009 return holding one nrfi0002 schedule is copied forward. The copy must hold
        // one nrfi0002_2023 schedule.
        individual.setTaxReturnType("iitr0009");
        individual.addIITR0009();
        individual.addNRFI0002();
        TaxReturn moved = (TaxReturn) individual.copyForwardTaxReturn().getBusiness().getChildElementSet("taxReturn").get(0);
        assertEquals(1, moved.getNRFI0002_2023Count());
        // The source keeps its nrfi0002 element name, so copying forward changes only the new
        // file.
        assertEquals("nrfi0002", individual.getNRFI0002(0).getZalrotroElementName());
    }
}
