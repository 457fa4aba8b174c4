/*
 * Tests the SMSF return forms by filling child values, building each XBRL document for the
 * 2025-07-01 to 2026-06-30 period, and counting contexts, units and facts. Facts are tied to
 * contexts through contextRefOf: RP for the reporting party, INT only once an agent ABN is set,
 * and RP_MEMBERn for each member. A last test loads response event items and checks how lodge
 * validation reports unticked declarations.
 */
package au.com.zalrotro.trn;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

class SmsfReturnTest {

	static final String SMSFAR = "http://www.sbr.gov.au/ato/smsfar";
	/**
	 * XBRL instance namespace, holding contexts, identifiers and units.
	 */
	static final String XBRLI = "http://www.xbrl.org/2003/instance";

	/**
	 * Returns the contextRef of the index-th fact with that local name in the SMSFAR namespace, in
	 * document order; it throws if there are fewer matches.
	 */
	static String contextRefOf(Document doc, String localName, int index) {
		return ((Element) doc.getElementsByTagNameNS(SMSFAR, localName).item(index)).getAttribute("contextRef");
	}

	@Test
	void eachSmsfFormBuildsItsXbrlDocument() throws Exception {
		// Each form is held as SMSF0008 to set values and then cast to SMSF0009 to build, so every
		// listed form must be both.
		SMSF0008[] forms = {new SMSF0010(), new SMSF0011(), new SMSF0012(), new SMSF0013(), new SMSF0014(), new SMSF0015()};
		for (SMSF0008 form : forms) {
			form.setChildValue("Identifiers.TaxFileNumber.Identifier", "123456782");
			form.setChildValue("Identifiers.AustralianBusinessNumber.Identifier", "51824753556");
			form.setChildValue("Report.TargetFinancial.Year", "2026");
			Document doc = ((SMSF0009) form).buildSMSF0009Document("2025-07-01", "2026-06-30");
			Element root = doc.getDocumentElement();
			assertEquals("xbrl", root.getLocalName());
			Element schemaRef = (Element) root.getElementsByTagNameNS("http://www.xbrl.org/2003/linkbase", "schemaRef").item(0);
			assertEquals(form.getSchemaRefHref(), schemaRef.getAttributeNS("http://www.w3.org/1999/xlink", "href"));
			NodeList contexts = root.getElementsByTagNameNS(XBRLI, "context");
			assertEquals(1, contexts.getLength(), "no INT context without an agent");
			assertEquals("123456782", root.getElementsByTagNameNS(XBRLI, "identifier").item(0).getTextContent());
			// Every form is expected to declare two units.
			assertEquals(2, root.getElementsByTagNameNS(XBRLI, "unit").getLength());
			assertEquals("RP", contextRefOf(doc, "Report.TargetFinancial.Year", 0));
			assertEquals(1, doc.getElementsByTagNameNS(SMSFAR, "Identifiers.AustralianBusinessNumber.Identifier").getLength());
		}
	}

	@Test
	void agentFactsAndDeclarationFollowTheAgentAbn() throws Exception {
		SMSF0012 form = new SMSF0012();
		// An agent number alone writes no fact while no agent ABN is set.
		form.setChildValue("Identifiers.TaxAgentNumber.Identifier.INT", "12345678");
		Document withoutAgent = form.buildSMSF0012Document("2025-07-01", "2026-06-30");
		assertEquals(0, withoutAgent.getElementsByTagNameNS(SMSFAR, "Identifiers.TaxAgentNumber.Identifier").getLength());

		// The key ends in .INT, but the fact written has no suffix; the suffix only places it in
		// the INT context.
		form.setChildValue("Identifiers.AustralianBusinessNumber.Identifier.INT", "11111111111");
		Document withAgent = form.buildSMSF0012Document("2025-07-01", "2026-06-30");
		assertEquals(2, withAgent.getElementsByTagNameNS(XBRLI, "context").getLength());
		assertEquals("INT", contextRefOf(withAgent, "Identifiers.TaxAgentNumber.Identifier", 0));
	}

	@Test
	void membersAreWrittenInContextsOfTheirOwn() throws Exception {
		SMSF0010 form = new SMSF0010();
		form.setChildValue("Identifiers.TaxFileNumber.Identifier", "123456782");
		for (String tfn : new String[] {"111111111", "222222222"}) {
			// Each member added gets its own TFN child.
			SMSF0010MemberInformation member = (SMSF0010MemberInformation) form.getZalrotroElementChildList("MemberInformation").addChild();
			member.getZalrotroElementChildList("Identifiers.TaxFileNumber.Identifier").addChild(tfn);
		}
		Document doc = form.buildSMSF0010Document("2025-07-01", "2026-06-30");
		// Contexts: RP plus one per member, 1 + 2 = 3, and each member context holds one
		// typedMember.
		assertEquals(3, doc.getElementsByTagNameNS(XBRLI, "context").getLength());
		assertEquals(2, doc.getElementsByTagNameNS("http://xbrl.org/2006/xbrldi", "typedMember").getLength());
		assertEquals("RP", contextRefOf(doc, "Identifiers.TaxFileNumber.Identifier", 0));
		// Member contexts are numbered from 1 in the order added, while the form's own TFN stays
		// first, in RP.
		assertEquals("RP_MEMBER1", contextRefOf(doc, "Identifiers.TaxFileNumber.Identifier", 1));
		assertEquals("222222222", doc.getElementsByTagNameNS(SMSFAR, "Identifiers.TaxFileNumber.Identifier").item(2).getTextContent());
		assertEquals("RP_MEMBER2", contextRefOf(doc, "Identifiers.TaxFileNumber.Identifier", 2));
	}

	@Test
	void eventItemsLoadAndLodgeValidationReportsTheMissingTick() throws Exception {
		SMSF0014 form = new SMSF0014();
		Document response = CoreTest.parse(CoreTest.EVENTS);
		// The business and overall loads both take the same response.
		form.loadSBRBusinessEventItemsDocument(response, response.getDocumentElement());
		form.loadSBROverallEventItemsDocument(response, response.getDocumentElement());
		assertEquals(2, form.getBusinessEventItems().getEventItemCount());
		assertEquals("Error", form.getOverallEventItems().getMaximumSeverityCode());
		form.removeEventMessages();
		assertNull(form.getBusinessEventItems());

		// With no declaration child, validation passes.
		assertTrue(form.validateForLodge("lodge"), "no declaration: nothing to check");
		// An added declaration that is not ticked fails and is reported at index 0.
		CTR0009Declaration declaration = (CTR0009Declaration) form.getZalrotroElementChildList("Declaration").addChild();
		assertFalse(form.validateForLodge("lodge"));
		assertEquals("You did not tick the declaration box", form.getBusinessEventItems().getEventItem(0).getShortDescription());

		// An agent ABN plus an empty agent declaration adds a second message at index 1, so the
		// first message is still reported.
		form.setChildValue("Identifiers.AustralianBusinessNumber.Identifier.INT", "11111111111");
		form.getZalrotroElementChildList("Declaration.INT").addChild();
		assertFalse(form.validateForLodge("lodge"));
		assertEquals("You did not tick the agent declaration box", form.getBusinessEventItems().getEventItem(1).getShortDescription());
		assertNotNull(declaration);
	}
}
