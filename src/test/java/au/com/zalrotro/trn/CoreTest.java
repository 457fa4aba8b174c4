/*
 * Tests for the shared element tree, event items and SBR contexts. SMSF0010 forms are written with
 * appendToElement and read back with loadDocumentElement, and one child list refuses an extra
 * child. Event items are read from a response document and round-tripped. SBRContexts is checked
 * turning dimension values into context reference names.
 */
package au.com.zalrotro.trn;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

class CoreTest {

	static Document parse(String xml) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		DocumentBuilder builder = factory.newDocumentBuilder();
		return builder.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
	}

	/**
	 * Namespace-aware empty document that appendToElement writes into.
	 */
	static Document newDocument() throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		return factory.newDocumentBuilder().newDocument();
	}

	@Test
	void fxmlElementTreeIsWrittenAndLoadedBack() throws Exception {
		SMSF0010 form = new SMSF0010();
		form.setChildValue("Identifiers.TaxFileNumber.Identifier", "123456782");
		// MemberInformation is a branch child, so its own TFN is added through the cast branch's
		// child list.
		ZalrotroElement member = form.getZalrotroElementChildList("MemberInformation").addChild();
		((ZalrotroAbstractBranchElement) member).getZalrotroElementChildList("Identifiers.TaxFileNumber.Identifier").addChild("987654321");
		Document doc = newDocument();
		form.appendToElement(doc);

		SMSF0010 loaded = new SMSF0010();
		loaded.loadDocumentElement(doc, doc.getDocumentElement());
		assertEquals("123456782", loaded.getIdentifiersTaxFileNumberIdentifier());
		assertEquals(1, loaded.getZalrotroElementChildList("MemberInformation").getChildCount());
		// getValueFromPath reaches the nested member TFN with a slash-separated path after reload.
		assertEquals("987654321", loaded.getValueFromPath("MemberInformation/Identifiers.TaxFileNumber.Identifier"));
	}

	@Test
	void childListRefusesMoreThanItsMaximum() throws Exception {
		SMSF0010 form = new SMSF0010();
		form.setChildValue("Identifiers.TaxFileNumber.Identifier", "1");
		// The TFN list already holds one value, so a second addChild must throw. The message must
		// contain "exceed max children".
		Exception e = assertThrows(Exception.class, () -> form.getZalrotroElementChildList("Identifiers.TaxFileNumber.Identifier").addChild());
		assertTrue(e.getMessage().contains("exceed max children"));
	}

	/**
	 * The items sit below a root element in another namespace, so the loader must find EventItems
	 * beneath the root. The second item alone has a detailed description.
	 */
	static final String EVENTS = "<r:Response xmlns:r=\"urn:test\"><EventItems xmlns=\"http://sbr.gov.au/comn/event.02.data\">"
			+ "<EventItem><Error.Code>CMN.1</Error.Code><Severity.Code>Warning</Severity.Code><Short.Description>warn</Short.Description></EventItem>"
			+ "<EventItem><Error.Code>CMN.2</Error.Code><Severity.Code>Error</Severity.Code><Short.Description>bad</Short.Description>"
			+ "<Detailed.Description>very bad</Detailed.Description></EventItem></EventItems></r:Response>";

	@Test
	void eventItemsLoadFromAResponseDocument() throws Exception {
		Document doc = parse(EVENTS);
		// The constructor is given null for its last three arguments.
		EventItems items = new BusinessEventItems("http://www.zalrotro.com.au/", "BusinessEventItems", null, null, null);
		items.loadSBRDocumentRoot(doc, doc.getDocumentElement());
		assertEquals(2, items.getEventItemCount());
		assertEquals("CMN.1", items.getEventItem(0).getErrorCode());
		assertEquals("Warning", items.getEventItem(0).getSeverityCode());
		assertEquals("very bad", items.getEventItem(1).getDetailedDescription());
		// Warning and Error are present, and the maximum reported is Error. The setter then
		// overrides the derived value.
		assertEquals("Error", items.getMaximumSeverityCode());
		items.setMaximumSeverityCode("Information");
		assertEquals("Information", items.getMaximumSeverityCode());
	}

	@Test
	void eventItemsSaveAndLoadBack() throws Exception {
		Document doc = parse(EVENTS);
		EventItems items = new OverallEventItems("http://www.zalrotro.com.au/", "OverallEventItems", null, null, null);
		items.loadSBRDocumentRoot(doc, doc.getDocumentElement());
		Document saved = newDocument();
		// Items loaded from a response are saved with appendToElement and read back with
		// loadDocumentElement. Both items must survive.
		items.appendToElement(saved);
		EventItems loaded = new OverallEventItems("http://www.zalrotro.com.au/", "OverallEventItems", null, null, null);
		loaded.loadDocumentElement(saved, saved.getDocumentElement());
		assertEquals(2, loaded.getEventItemCount());
		assertEquals("bad", loaded.getEventItem(1).getShortDescription());
	}

	@Test
	void sbrContextsNameTheContextsOfAnActivityStatement() throws Exception {
		SBRContexts contexts = new SBRContexts();
		contexts.addContext("c1");
		contexts.setContextDimension("c1", "ReportPartyTypeDimension", "ReportingParty");
		contexts.setContextDimension("c1", "TaxObligationTypeDimension", "PAYGI");
		contexts.setContextDimension("c1", "LiabilityEstimationMethodDimension", "Calculation");
		contexts.setContextStartDate("c1", "2026-07-01");
		contexts.setContextEndDate("c1", "2026-09-30");
		contexts.addContext("c2");
		contexts.setContextDimension("c2", "ReportPartyTypeDimension", "ReportingParty");
		contexts.setContextDimension("c2", "TaxObligationTypeDimension", "GST");
		contexts.setContextStartDate("c2", "2026-07-01");
		contexts.addContext("c3");
		contexts.setContextDimension("c3", "ReportPartyTypeDimension", "GovernmentAgency");

		// The reference is built from the dimension values: ReportingParty, PAYGI and Calculation
		// give RP_PAYGI_CAL. c2 has no estimation method and gives RP_GST.
		assertEquals("RP_PAYGI_CAL", contexts.getZalrotroSBRContextRef("c1"));
		assertEquals("RP_GST", contexts.getZalrotroSBRContextRef("c2"));
		// An unmapped party type comes back as its raw value. An unknown context id gives null.
		assertEquals("GovernmentAgency", contexts.getZalrotroSBRContextRef("c3"));
		assertNull(contexts.getZalrotroSBRContextRef("unknown"));
		// Dates are looked up by the built reference, not by the context id. A reference no
		// context produces gives null.
		assertEquals("2026-07-01", contexts.getZalrotroContextStartDate("RP_GST"));
		assertEquals("2026-09-30", contexts.getZalrotroContextEndDate("RP_PAYGI_CAL"));
		assertNull(contexts.getZalrotroContextStartDate("RP_FBT"));
		// Setting an identifier on a context that was never added is expected to throw.
		assertThrows(Exception.class, () -> contexts.setIdentifier("c9", "x"));
	}
}
