/*
 * Tests activity statement round trips. An XBRL prefill response is parsed with a namespace-aware
 * builder and loaded into ActivityStatement. Lodge and prelodge request documents are then built
 * from it and checked with DOM lookups by namespace URI and local name. Helpers build the response
 * text, its contexts and legacy soc statement elements, and reparse serialises a document and
 * parses it again, so a reload reads the same tree a saved file would give. Other tests cover
 * rejected facts and roots, intermediary declarations, event items, and the statement list
 * request, response, prefill and skeleton flow through ZalrotroTrnXBRL.
 */
package au.com.zalrotro.trn;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

class ActivityStatementTest {

    /**
     * Namespace URIs shared by many assertions. Lookups match on URI plus local name, so the
     * prefixes chosen in the built documents do not affect them.
     */
    private static final String XBRLI = "http://www.xbrl.org/2003/instance";
    private static final String PYIN = "http://sbr.gov.au/icls/py/pyin/pyin.02.00.data";
    private static final String RVCTC2 = "http://sbr.gov.au/icls/rvc/rvctc/rvctc2.02.00.data";
    private static final String SOC = "http://www.socialaccounts.com/gl/soc/2011-03-31";

    /**
     * Namespace awareness is required: without it, getElementsByTagNameNS and getLocalName would
     * find no namespaces, and every lookup in these tests would come back empty.
     */
    private static Document parse(String xml) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        // The string is encoded as UTF-8 explicitly, matching the encoding a parser assumes for a
        // document with no XML declaration.
        return f.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Builds one xbrli:context with a fixed ABN entity identifier, a segment of explicit dimension
     * members and a duration period. For example, context("C1", "ReportingParty", null, null, ...)
     * yields a segment holding only the report party member.
     */
    private static String context(String id, String party, String tax, String method, String start, String end) {
        StringBuilder sb = new StringBuilder("<xbrli:context id=\"" + id + "\"><xbrli:entity><xbrli:identifier scheme=\"http://www.ato.gov.au/abn\">12345678901</xbrli:identifier><xbrli:segment>");
        // A null method or tax leaves that member out, so a context carries one, two or three
        // members. When present, the method member comes first.
        if (method != null) sb.append("<xbrldi:explicitMember dimension=\"h03:LiabilityEstimationMethodDimension\">h03:" + method + "</xbrldi:explicitMember>");
        sb.append("<xbrldi:explicitMember dimension=\"h04:ReportPartyTypeDimension\">h04:" + party + "</xbrldi:explicitMember>");
        if (tax != null) sb.append("<xbrldi:explicitMember dimension=\"h05:TaxObligationTypeDimension\">h05:" + tax + "</xbrldi:explicitMember>");
        // Concatenating the StringBuilder calls its toString. Segment and entity are then closed
        // before the period is added.
        return sb + "</xbrli:segment></xbrli:entity><xbrli:period><xbrli:startDate>" + start + "</xbrli:startDate><xbrli:endDate>" + end + "</xbrli:endDate></xbrli:period></xbrli:context>";
    }

    /** An ATO prefill response with GST, FBT, PAYGI and PAYGW contexts and a payment mechanism. */
    private static Document atoResponse() throws Exception {
        // Declares every prefix the document uses, including h03 to h05, which appear only as
        // QName text inside explicitMember. C3 and C4 carry a method member, while C7 and C8
        // repeat the FBT and PAYGI obligations without one. C6 is the GovernmentAgency context
        // that holds the payment facts.
        String xml = "<xbrli:xbrl xmlns:xbrli=\"" + XBRLI + "\" xmlns:xbrldi=\"http://xbrl.org/2006/xbrldi\""
                + " xmlns:h03=\"http://sbr.gov.au/dims/LiabEstMethod.02.00.dims\" xmlns:h04=\"http://sbr.gov.au/dims/RprtPyType.02.00.dims\""
                + " xmlns:h05=\"http://sbr.gov.au/dims/TaxOblgtn.02.00.dims\" xmlns:pyin=\"" + PYIN + "\" xmlns:pyde=\"http://sbr.gov.au/icls/py/pyde/pyde.02.00.data\""
                + " xmlns:rvctc1=\"http://sbr.gov.au/icls/rvc/rvctc/rvctc1.02.00.data\" xmlns:rvctc2=\"" + RVCTC2 + "\" xmlns:rvctc3=\"http://sbr.gov.au/icls/rvc/rvctc/rvctc3.02.00.data\""
                + " xmlns:dc=\"http://sbr.gov.au/comnmdle/comnmdle.directcredit1.02.00.module\" xmlns:link=\"http://www.xbrl.org/2003/linkbase\">"
                + "<link:schemaRef xmlns:xlink=\"http://www.w3.org/1999/xlink\" xlink:type=\"simple\" xlink:href=\"as.0001.prefill.response.xsd\"/>"
                + context("C1", "ReportingParty", null, null, "2026-07-01", "2026-09-30")
                + context("C2", "ReportingParty", "GST", null, "2026-07-01", "2026-09-30")
                + context("C3", "ReportingParty", "FBT", "CommissionerChosen", "2026-04-01", "2027-03-31")
                + context("C4", "ReportingParty", "PAYGI", "CommissionerChosen", "2026-07-01", "2026-09-30")
                + context("C5", "ReportingParty", "PAYGW", null, "2026-08-01", "2026-08-31")
                + context("C6", "GovernmentAgency", null, null, "2026-07-01", "2026-09-30")
                + context("C7", "ReportingParty", "FBT", null, "2026-04-01", "2027-03-31")
                + context("C8", "ReportingParty", "PAYGI", null, "2026-07-01", "2026-09-30")
                + "<xbrli:unit id=\"U1\"><xbrli:measure>iso4217:AUD</xbrli:measure></xbrli:unit>"
                + "<pyin:BusinessDocument.GovernmentGeneratedIdentifier.Text contextRef=\"C1\">40012345678</pyin:BusinessDocument.GovernmentGeneratedIdentifier.Text>"
                + "<rvctc2:GoodsAndServicesTax.Supplies.Total.Amount contextRef=\"C2\" unitRef=\"U1\" decimals=\"0\">11000</rvctc2:GoodsAndServicesTax.Supplies.Total.Amount>"
                + "<rvctc3:FringeBenefitsTax.Liability.Amount contextRef=\"C3\" unitRef=\"U1\" decimals=\"0\">500</rvctc3:FringeBenefitsTax.Liability.Amount>"
                + "<rvctc1:IncomeTax.Liability.Amount contextRef=\"C4\" unitRef=\"U1\" decimals=\"0\">1200</rvctc1:IncomeTax.Liability.Amount>"
                + "<rvctc1:IncomeTax.PayAsYouGoWithholding.Total.Amount contextRef=\"C5\" unitRef=\"U1\" decimals=\"0\">3000</rvctc1:IncomeTax.PayAsYouGoWithholding.Total.Amount>"
                + "<pyin:PaymentMechanism.CustomerReference.Number contextRef=\"C6\">551234567</pyin:PaymentMechanism.CustomerReference.Number>"
                + "<dc:DirectCredit><pyde:FinancialInstitutionAccount.BankStateBranch.Number contextRef=\"C6\">092009</pyde:FinancialInstitutionAccount.BankStateBranch.Number></dc:DirectCredit>"
                + "</xbrli:xbrl>";
        return parse(xml);
    }

    /**
     * Every load in these tests passes false as the third argument. This helper gives each test a
     * statement already holding the response's obligations and payment data.
     */
    private static ActivityStatement loadedStatement() throws Exception {
        Document doc = atoResponse();
        ActivityStatement as = new ActivityStatement();
        as.loadSBRDocumentRoot(doc, doc.getDocumentElement(), false);
        return as;
    }

    /**
     * Searches all descendants, not only direct children, and returns the first match in document
     * order. A missing element gives null, so assertNull can test absence without an exception.
     */
    private static Element child(Element parent, String ns, String localName) {
        NodeList l = parent.getElementsByTagNameNS(ns, localName);
        return l.getLength() == 0 ? null : (Element) l.item(0);
    }

    /**
     * Gathers the id of every xbrli:context. As a set, duplicate ids collapse, which lets tests
     * compare with Set.of or check membership.
     */
    private static Set<String> contextIds(Document doc) {
        Set<String> ids = new HashSet<>();
        NodeList l = doc.getElementsByTagNameNS(XBRLI, "context");
        for (int i = 0; i < l.getLength(); i++) ids.add(((Element) l.item(i)).getAttribute("id"));
        return ids;
    }

    @Test
    void loadsAtoStatementWithObligationsPeriodsValuesAndPaymentMechanism() throws Exception {
        ActivityStatement as = loadedStatement();

        // The statement's own period comes from the plain ReportingParty context C1. Each
        // obligation takes its period from the context of its tax type, so the FBT year end and
        // the PAYGW monthly start differ from the statement period.
        assertEquals("2026-07-01", as.getStartDate());
        assertEquals("2026-09-30", as.getEndDate());
        assertEquals("40012345678", as.getBusinessDocumentGovernmentGeneratedIdentifierText());
        assertEquals("2026-07-01", as.getGSTObligation().getStartDate());
        assertEquals("2027-03-31", as.getFBTObligation().getEndDate());
        assertEquals("2026-09-30", as.getPAYGIObligation().getEndDate());
        assertEquals("2026-08-01", as.getPAYGWObligation().getStartDate());
        assertEquals("11000", as.getValueFromPath("GSTObligation/GoodsAndServicesTax.Supplies.Total.Amount"));
        // The FBT fact arrives as FringeBenefitsTax.Liability.Amount but is read under
        // ATO.FringeBenefitsTax.Liability.Amount, and the PAYGI liability likewise through an
        // ATO-prefixed getter. Paths use the statement's field names, not the facts' local names.
        assertEquals("500", as.getValueFromPath("FBTObligation/ATO.FringeBenefitsTax.Liability.Amount"));
        assertEquals("1200", as.getPAYGIObligation().getATOIncomeTaxLiabilityAmount());
        assertEquals("3000", as.getValueFromPath("PAYGWObligation/IncomeTax.PayAsYouGoWithholding.Total.Amount"));
        // Both payment facts sit in C6, one of them nested inside dc:DirectCredit, and both end up
        // in ASPaymentMechanism.
        assertEquals("551234567", as.getValueFromPath("ASPaymentMechanism/PaymentMechanism.CustomerReference.Number"));
        assertEquals("092009", as.getValueFromPath("ASPaymentMechanism/FinancialInstitutionAccount.BankStateBranch.Number"));
    }

    @Test
    void obligationWithoutItsTaxContextIsDropped() throws Exception {
        Document doc = atoResponse();
        Element root = doc.getDocumentElement();
        // take away the FBT context and its fact
        NodeList contexts = root.getElementsByTagNameNS(XBRLI, "context");
        // The loop counts down because the NodeList from getElementsByTagNameNS is live. Removing
        // while counting up would shift the next context into the current index, and that context
        // would be skipped.
        for (int i = contexts.getLength() - 1; i >= 0; i--) {
            // Matching on text content catches both FBT contexts, C3 and C7, because dimension
            // values are element text.
            if (contexts.item(i).getTextContent().contains("h05:FBT")) root.removeChild(contexts.item(i));
        }
        // The FBT fact has to go too, or it would point at a context that no longer exists.
        root.removeChild(child(root, "http://sbr.gov.au/icls/rvc/rvctc/rvctc3.02.00.data", "FringeBenefitsTax.Liability.Amount"));
        ActivityStatement as = new ActivityStatement();
        as.loadSBRDocumentRoot(doc, root, false);
        // The obligation whose contexts are gone is absent (null), not empty, while GST, whose
        // context remains, still loads.
        assertNull(as.getFBTObligation());
        assertNotNull(as.getGSTObligation());
    }

    @Test
    void unknownFactOrNonXbrlRootIsRejected() throws Exception {
        Document doc = atoResponse();
        // The fact has a known namespace and a valid context but a local name the statement does
        // not map. The whole load must fail rather than skip the fact.
        Element fact = doc.createElementNS(PYIN, "pyin:Unknown.Fact.Text");
        fact.setAttribute("contextRef", "C1");
        doc.getDocumentElement().appendChild(fact);
        assertThrows(Exception.class, () -> new ActivityStatement().loadSBRDocumentRoot(doc, doc.getDocumentElement(), false));
        // A root that is not xbrli:xbrl must be refused as well.
        Document other = parse("<notXbrl/>");
        assertThrows(Exception.class, () -> new ActivityStatement().loadSBRDocumentRoot(other, other.getDocumentElement(), false));
    }

    @Test
    void buildsLodgeAndPrelodgeDocuments() throws Exception {
        ActivityStatement as = loadedStatement();
        // The prefill response carries no ABN, declaration or payable amount. Setting them here
        // gives the assertions below a declaration and a payable fact to find.
        as.setAustralianBusinessNumber("12345678901");
        as.getZalrotroElementChildList("ASDeclaration").addChild();
        ((ZalrotroStringElement) as.getGSTObligation().getChildElementSet("GoodsAndServicesTax.Payable.Amount").get(0)).setZalrotroElementValue("1000");
        as.setRpDeclarationStatementTypeCode("TrueAndCorrect");

        // The argument selects the request type, which shows up in the schemaRef href. It is
        // checked here for lodge and again for prelodge at the end.
        Document lodge = as.buildActivityStatementDocument("lodge");
        Element root = lodge.getDocumentElement();
        assertEquals(XBRLI, root.getNamespaceURI());
        assertEquals("xbrl", root.getLocalName());
        assertTrue(child(root, "http://www.xbrl.org/2003/linkbase", "schemaRef").getAttributeNS("http://www.w3.org/1999/xlink", "href").endsWith("as.0001.lodge.request.02.00.report.xsd"));
        Set<String> ids = contextIds(lodge);
        // The built context ids are named after party, tax type and method, replacing the
        // response's C1 to C8. The message argument prints the actual set if the check fails. With
        // no intermediary added, INT must be absent.
        assertTrue(ids.containsAll(Set.of("RP", "RP_GST", "RP_GST_CC", "RP_FBT", "RP_FBT_BV", "RP_PAYGI", "RP_PAYGI_CAL", "RP_PAYGW")), ids.toString());
        assertFalse(ids.contains("INT"));
        Set<String> units = new HashSet<>();
        NodeList ul = lodge.getElementsByTagNameNS(XBRLI, "unit");
        for (int i = 0; i < ul.getLength(); i++) units.add(((Element) ul.item(i)).getAttribute("id"));
        // Exactly two units are expected: U1 for the AUD amounts and U2 for the pure completion
        // hours number.
        assertEquals(Set.of("U1", "U2"), units);

        // The payable value set on the obligation's child list is written in the GST context with
        // U1 and zero decimals. The loaded supplies amount is written back unchanged.
        Element g1a = child(root, RVCTC2, "GoodsAndServicesTax.Payable.Amount");
        assertEquals("RP_GST", g1a.getAttribute("contextRef"));
        assertEquals("U1", g1a.getAttribute("unitRef"));
        assertEquals("0", g1a.getAttribute("decimals"));
        assertEquals("1000", g1a.getTextContent());
        assertEquals("11000", child(root, RVCTC2, "GoodsAndServicesTax.Supplies.Total.Amount").getTextContent());
        // An empty completion hours fact is still written, as xsi:nil true, and keeps its unit.
        Element hours = child(root, PYIN, "Report.CompletionHours.Number");
        assertEquals("true", hours.getAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "nil"));
        assertEquals("U2", hours.getAttribute("unitRef"));
        Element decl = child(root, "http://sbr.gov.au/comnmdle/comnmdle.declaration1.02.00.module", "Declaration");
        assertEquals("TrueAndCorrect", child(decl, PYIN, "Declaration.StatementType.Code").getTextContent());
        // every fact refers to a context the document defines (the GovernmentAgency payment data is not sent)
        assertNull(child(root, PYIN, "PaymentMechanism.CustomerReference.Number"));
        // The * wildcard walks every element. getAttribute returns an empty string when contextRef
        // is missing, so only facts that carry a context reference are checked.
        NodeList all = root.getElementsByTagName("*");
        for (int i = 0; i < all.getLength(); i++) {
            String ref = ((Element) all.item(i)).getAttribute("contextRef");
            if (!ref.isEmpty()) assertTrue(ids.contains(ref), ref);
        }

        // The same loaded statement can build a second request type; only the schemaRef is checked
        // here.
        Document prelodge = as.buildActivityStatementDocument("prelodge");
        assertTrue(child(prelodge.getDocumentElement(), "http://www.xbrl.org/2003/linkbase", "schemaRef").getAttributeNS("http://www.w3.org/1999/xlink", "href").endsWith("as.0001.prelodge.request.02.00.report.xsd"));
    }

    @Test
    void intermediaryReplacesDeclaration() throws Exception {
        ActivityStatement as = loadedStatement();
        as.getZalrotroElementChildList("ASDeclaration").addChild();
        as.setRpDeclarationStatementTypeCode("TrueAndCorrect");
        // The cast relies on addChild returning the new ASIntermediary. Its own child lists then
        // take the agent ABN, agent number and declaration.
        ASIntermediary asi = (ASIntermediary) as.getZalrotroElementChildList("ASIntermediary").addChild();
        asi.getZalrotroElementChildList("Identifiers.AustralianBusinessNumber.Identifier").addChild("98765432109");
        asi.getZalrotroElementChildList("Identifiers.TaxAgentNumber.Identifier").addChild("12345678");
        asi.getZalrotroElementChildList("Declaration").addChild();
        // Declaration codes are set for both the reporting party and the intermediary before
        // building.
        as.setIntDeclarationStatementTypeCode("TrueAndCorrect");

        Element root = as.buildActivityStatementDocument("lodge").getDocumentElement();
        assertTrue(contextIds(root.getOwnerDocument()).contains("INT"));
        assertEquals("INT", child(root, "http://sbr.gov.au/icls/py/pyid/pyid.02.00.data", "Identifiers.TaxAgentNumber.Identifier").getAttribute("contextRef"));
        NodeList decls = root.getElementsByTagNameNS("http://sbr.gov.au/comnmdle/comnmdle.declaration1.02.00.module", "Declaration");
        // A single Declaration element is written, and it sits in the INT context. The
        // intermediary's declaration therefore replaces the reporting party's.
        assertEquals(1, decls.getLength());
        assertEquals("INT", child((Element) decls.item(0), PYIN, "Declaration.StatementType.Code").getAttribute("contextRef"));
    }

    @Test
    void loadsResponseEventItems() throws Exception {
        // The first item is a warning and the second an error. The maximum severity over both is
        // therefore Error, and index 1 holds the AS error code.
        String ev = "<EventItems xmlns=\"http://sbr.gov.au/comn/event.02.data\">"
                + "<EventItem><Error.Code>CMN.ATO.GEN.001</Error.Code><Severity.Code>Warning</Severity.Code><Short.Description>w</Short.Description></EventItem>"
                + "<EventItem><Error.Code>CMN.ATO.AS.002</Error.Code><Severity.Code>Error</Severity.Code><Short.Description>e</Short.Description></EventItem>"
                + "</EventItems>";
        ActivityStatement as = new ActivityStatement();
        Document doc = parse(ev);
        // Business and overall event items are both loaded from the same document, so each list
        // expects two items.
        as.loadSBRBusinessEventMessageDocument(doc, doc.getDocumentElement());
        as.loadSBROverallEventMessageDocument(doc, doc.getDocumentElement());
        assertEquals(2, as.getBusinessEventItems().getEventItemCount());
        assertEquals("CMN.ATO.AS.002", as.getBusinessEventItems().getEventItem(1).getErrorCode());
        assertEquals("Error", as.getBusinessEventItems().getMaximumSeverityCode());
        assertEquals(2, as.getOverallEventItems().getEventItemCount());
        // After removal, the statement holds no business event items, so the getter returns null.
        as.removeEventMessages();
        assertNull(as.getBusinessEventItems());
    }

    /**
     * Builds a soc:SBRDocumentAS element as a statement list response saves one: a number formed
     * as "AS-" plus the document identifier, the period, the identifier and an ABN, each as a soc
     * child with text. The element is created in doc but never attached; the caller hands it
     * straight to the loader.
     */
    private static Element fasV2Statement(Document doc, String din, String start, String end) {
        Element as = doc.createElementNS(SOC, "soc:SBRDocumentAS");
        String[][] fields = {{"SBRDocumentASNumber", "AS-" + din}, {"SBRStartDate", start}, {"SBREndDate", end},
                {"BusinessDocument.GovernmentGeneratedIdentifier.Text", din}, {"Identifiers.AustralianBusinessNumber.Identifier", "12345678901"}};
        for (String[] f : fields) {
            Element e = doc.createElementNS(SOC, "soc:" + f[0]);
            e.setTextContent(f[1]);
            as.appendChild(e);
        }
        return as;
    }

    @Test
    void activityStatementListRequestResponsePrefillAndSkeleton() throws Exception {
        // The list is reached through the file, so that buildDocument later saves it together with
        // the business.
        ZalrotroTrnXBRL file = new ZalrotroTrnXBRL();
        file.initBusiness();
        file.initActivityStatementList();
        ActivityStatementList list = file.getActivityStatementList();
        list.setActivityStatementListABN("12345678901");
        list.setStartDate("2026-07-01");
        list.setEndDate("2027-06-30");
        list.setReport_Statement_SearchCriteriaGroupStatus_Code("Outstanding");
        ActivityStatementListIntermediary in = list.getOrAddActivityStatementListIntermediary();
        in.getZalrotroElementChildList("Identifiers.AustralianBusinessNumber.Identifier").addChild("98765432109");
        in.getZalrotroElementChildList("Identifiers.TaxAgentNumber.Identifier").addChild("12345678");
        in.getZalrotroElementChildList("Report.Submission.Date").addChild("2026-12-12");

        // With an intermediary present, the request has exactly two contexts, Report and
        // Intermediary. The agent number and search status are written as facts.
        Document req = list.buildActivityStatementListDocument();
        assertEquals(Set.of("Report", "Intermediary"), contextIds(req));
        assertEquals("12345678", child(req.getDocumentElement(), "http://sbr.gov.au/icls/py/pyid/pyid.02.00.data", "Identifiers.TaxAgentNumber.Identifier").getTextContent());
        assertEquals("Outstanding", child(req.getDocumentElement(), PYIN, "Report.Statement.SearchCriteriaGroupStatus.Code").getTextContent());

        // the response's statements, saved in the business file and loaded back
        Document fas = parse("<soc:accountingEntries xmlns:soc=\"" + SOC + "\"/>");
        // Two statements are appended to the response. The second one is later prefilled and
        // turned into a skeleton.
        list.loadFasV2ActivityStatementList(fas, fasV2Statement(fas, "40011111111", "2026-07-01", "2026-09-30"));
        list.loadFasV2ActivityStatementList(fas, fasV2Statement(fas, "40022222222", "2026-10-01", "2026-12-31"));
        // Reloading from a reparsed document checks that the statements survive serialisation, not
        // just the in-memory tree.
        Document saved = reparse(file.buildDocument());
        ZalrotroTrnXBRL reloaded = new ZalrotroTrnXBRL();
        reloaded.loadDocumentElement(saved, saved.getDocumentElement());
        ActivityStatementList loaded = reloaded.getActivityStatementList();
        java.util.List<ZalrotroElement> statements = loaded.getActivityStatementListResponse().getChildElementSet("aslStatement");
        assertEquals(2, statements.size());
        ASLStatement second = (ASLStatement) statements.get(1);
        assertEquals("2026-10-01", second.getStartDate());
        assertEquals("40022222222", second.getBusinessDocument_GovernmentGeneratedIdentifier_Text());

        // The prefill request carries the chosen statement's document identifier, and its first
        // context ends on that statement's end date.
        Document prefill = loaded.buildActivityStatementPrefillDocument(second);
        Element pr = prefill.getDocumentElement();
        assertEquals("40022222222", child(pr, PYIN, "BusinessDocument.GovernmentGeneratedIdentifier.Text").getTextContent());
        assertEquals("2026-12-31", child(child(pr, XBRLI, "context"), XBRLI, "endDate").getTextContent());

        // the skeleton is a business file fragment holding the statement on a transaction line
        Document skeleton = reparse(loaded.generateSkeletonActivityStatement("40022222222"));
        ZalrotroTrnXBRL fromSkeleton = new ZalrotroTrnXBRL();
        fromSkeleton.loadDocumentElement(skeleton, skeleton.getDocumentElement());
        ActivityStatement as = fromSkeleton.getTransactionArrayList().get(0).getActivityStatement();
        assertEquals("2026-10-01", as.getStartDate());
        assertEquals("2026-12-31", as.getEndDate());
        assertEquals("40022222222", as.getBusinessDocumentGovernmentGeneratedIdentifierText());
        assertNotNull(as.getActivityStatementNumber());
        // An identifier that matches no loaded statement makes skeleton generation throw.
        assertThrows(Exception.class, () -> loaded.generateSkeletonActivityStatement("no-such-statement"));
    }

    /**
     * An identity Transformer serialises the DOM to bytes. These are decoded as UTF-8 and parsed
     * again with the namespace-aware parser.
     */
    private static Document reparse(Document doc) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.xml.transform.TransformerFactory.newInstance().newTransformer().transform(new javax.xml.transform.dom.DOMSource(doc), new javax.xml.transform.stream.StreamResult(out));
        return parse(out.toString(StandardCharsets.UTF_8));
    }

    @Test
    void legacyFasV2StatementPartsAreRead() throws Exception {
        // A standalone legacy statement with organisation, address, telephone, email and one GST
        // amount. The revision indicator is written as f and the country code as au.
        String xml = "<soc:SBRDocumentAS xmlns:soc=\"" + SOC + "\">"
                + "<soc:SBRDocumentASNumber>AS-7</soc:SBRDocumentASNumber><soc:SBRStartDate>2026-07-01</soc:SBRStartDate><soc:SBREndDate>2026-09-30</soc:SBREndDate>"
                + "<soc:Identifiers.AustralianBusinessNumber.Identifier>12345678901</soc:Identifiers.AustralianBusinessNumber.Identifier>"
                + "<soc:Report.Statement.Revision.Indicator>f</soc:Report.Statement.Revision.Indicator>"
                + "<soc:ASOrganisationDetails><soc:OrganisationNameDetails.OrganisationalName.Text>Acme Pty Ltd</soc:OrganisationNameDetails.OrganisationalName.Text></soc:ASOrganisationDetails>"
                + "<soc:ASOrganisationAddressDetails><soc:AddressDetails.Line1.Text>1 Main St</soc:AddressDetails.Line1.Text><soc:AddressDetails.LocalityName.Text>Perth</soc:AddressDetails.LocalityName.Text>"
                + "<soc:AddressDetails.Postcode.Text>6000</soc:AddressDetails.Postcode.Text><soc:AddressDetails.Country.Code>au</soc:AddressDetails.Country.Code></soc:ASOrganisationAddressDetails>"
                + "<soc:ASOrganisationContactTelephone><soc:ElectronicContact.Telephone.Minimal.Number>98765432</soc:ElectronicContact.Telephone.Minimal.Number></soc:ASOrganisationContactTelephone>"
                + "<soc:ASOrganisationContactEmail><soc:ElectronicContact.ElectronicMail.Address.Text>a@example.com</soc:ElectronicContact.ElectronicMail.Address.Text></soc:ASOrganisationContactEmail>"
                + "<soc:GSTObligation><soc:GoodsAndServicesTax.Supplies.Total.Amount>22000</soc:GoodsAndServicesTax.Supplies.Total.Amount></soc:GSTObligation>"
                + "</soc:SBRDocumentAS>";
        Document doc = parse(xml);
        ActivityStatement as = new ActivityStatement();
        as.loadFasV2ActivityStatement(doc, doc.getDocumentElement());
        assertEquals("AS-7", as.getActivityStatementNumber());
        // The legacy indicator f is read as false.
        assertEquals("false", as.getReportStatementRevisionIndicator());
        assertEquals("22000", as.getValueFromPath("GSTObligation/GoodsAndServicesTax.Supplies.Total.Amount"));

        // The legacy parts are written into the lodge document inside their module elements, and
        // the legacy GST amount gets the RP_GST context.
        Element root = as.buildActivityStatementDocument("lodge").getDocumentElement();
        String pyde = "http://sbr.gov.au/icls/py/pyde/pyde.02.00.data";
        assertEquals("Acme Pty Ltd", child(child(root, "http://sbr.gov.au/comnmdle/comnmdle.organisationname1.02.00.module", "OrganisationNameDetails"), pyde, "OrganisationNameDetails.OrganisationalName.Text").getTextContent());
        Element addr = child(root, "http://sbr.gov.au/comnmdle/comnmdle.addressdetails1.02.00.module", "AddressDetails");
        assertEquals("Perth", child(addr, pyde, "AddressDetails.LocalityName.Text").getTextContent());
        // The country code read from the legacy address is not written into the built address
        // module.
        assertNull(child(addr, pyde, "AddressDetails.Country.Code"));
        assertEquals("98765432", child(root, pyde, "ElectronicContact.Telephone.Minimal.Number").getTextContent());
        assertEquals("a@example.com", child(root, pyde, "ElectronicContact.ElectronicMail.Address.Text").getTextContent());
        assertEquals("RP_GST", child(root, RVCTC2, "GoodsAndServicesTax.Supplies.Total.Amount").getAttribute("contextRef"));
    }
}
