/*
 * Tests partnership and trust returns, elections and distribution statements built through a
 * TaxReturn, which holds the return type and the period used by its no-argument build methods.
 * Forms are filled either by keyed setters or through the `set` helper, which appends a string
 * leaf to a named child list. The built DOM is read with `first` and `contextIds`. Further tests
 * save a return and load it into a new one, load event items from a response, run lodge validation
 * and round-trip the event items of each form through the business file.
 */
package au.com.zalrotro.trn;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

class PartnershipTrustReturnTest {

	/**
	 * Namespaces used to find contexts and facts: the XBRL instance, the partnership and trust
	 * form namespaces, and the namespace written for the product's own elements.
	 */
	static final String XBRLI = "http://www.xbrl.org/2003/instance";
	static final String PTR = "http://www.sbr.gov.au/ato/ptr";
	static final String TRT = "http://www.sbr.gov.au/ato/trt";
	static final String GX = "http://www.zalrotro.com.au/";

	/**
	 * Every return built here gets the same period, so later assertions can compare the start and
	 * end values written.
	 */
	static TaxReturn taxReturn(String type) throws Exception {
		TaxReturn tr = new TaxReturn();
		tr.setTaxReturnType(type);
		tr.setStartDate("2025-07-01");
		tr.setEndDate("2026-06-30");
		return tr;
	}

	/** A caller's way to fill a leaf of a branch that has no public setter. */
	static void set(ZalrotroElement parent, String key, String value) throws Exception {
		// Each call adds a new child to the list under key rather than replacing one. The cast to
		// ZalrotroStringElement throws ClassCastException if that key holds branches.
		ZalrotroElementChildList list = ((ZalrotroAbstractBranchElement) parent).getZalrotroElementChildList(key);
		((ZalrotroStringElement) list.addChild()).setZalrotroElementValue(value);
	}

	/**
	 * First match anywhere in the document, or null when there is none; the number of matches is
	 * not checked.
	 */
	static Element first(Document doc, String ns, String localName) {
		return (Element) doc.getElementsByTagNameNS(ns, localName).item(0);
	}

	/**
	 * Ids in document order, each followed by one space. For example, RP then INT gives "RP INT ",
	 * so exact comparisons must include the trailing space.
	 */
	static String contextIds(Document doc) {
		NodeList contexts = doc.getElementsByTagNameNS(XBRLI, "context");
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < contexts.getLength(); i++)
			sb.append(((Element) contexts.item(i)).getAttribute("id")).append(' ');
		return sb.toString();
	}

	/** The agent's telephone on a form: left out of its document until the agent's ABN is set, then in INT. */
	static void agentTelephoneOnlyWithAnAgent(ZalrotroAbstractBranchElement form, Callable<Document> build, String ns) throws Exception {
		set(form.getZalrotroElementChildList("ElectronicContactTelephone.INT").addChild(), "ElectronicContact.Telephone.Minimal.Number", "98765432");
		// The form must not yet hold an agent ABN: the first build has to leave the telephone out,
		// then the ABN is added and the form is built again.
		assertNull(first(build.call(), ns, "ElectronicContact.Telephone.Minimal.Number"));
		set(form, "Identifiers.AustralianBusinessNumber.Identifier.INT", "12345678901");
		// After the ABN is set, the telephone is written in the INT context with its value.
		Element telephone = first(build.call(), ns, "ElectronicContact.Telephone.Minimal.Number");
		assertEquals("INT", telephone.getAttribute("contextRef"));
		assertEquals("98765432", telephone.getTextContent());
	}

	@Test
	void partnershipReturnBuildsItsDocuments() throws Exception {
		TaxReturn tr = taxReturn("ptr0012");
		PTR0012 ptr = tr.addPTR0012();
		set(ptr, "Identifiers.TaxFileNumber.Identifier", "123456782");
		set(ptr, "Identifiers.TaxAgentNumber.Identifier.INT", "12345678");
		// A distribution child whose share key ends in .Prim is expected to produce an RP_PRIM
		// context. The cast shows the child class is PTR0007StatementOfDistribution.
		ZalrotroElement sod = ptr.getZalrotroElementChildList("StatementOfDistribution").addChild();
		set(sod, "Income.BeneficiaryShare.Amount.Prim", "1500");
		((PTR0007StatementOfDistribution) sod).setAddressDetailsUsageCode("RES");

		Document doc = tr.buildPTR0012Document();
		assertEquals(ptr.getSchemaRefHref(), first(doc, "http://www.xbrl.org/2003/linkbase", "schemaRef")
				.getAttributeNS("http://www.w3.org/1999/xlink", "href"));
		// RP comes first, then RP_PRIM; later contexts are not checked.
		assertTrue(contextIds(doc).startsWith("RP RP_PRIM "), contextIds(doc));
		assertEquals("http://www.ato.gov.au/tfn", first(doc, XBRLI, "identifier").getAttribute("scheme"));
		assertEquals("RP", first(doc, PTR, "Identifiers.TaxFileNumber.Identifier").getAttribute("contextRef"));
		assertNull(first(doc, PTR, "Identifiers.TaxAgentNumber.Identifier"), "agent facts need an agent ABN");
		Element share = first(doc, PTR, "Income.BeneficiaryShare.Amount");
		// The share is written inside a tns-prefixed StatementOfDistribution element, with unit
		// U1.
		assertEquals("tns:StatementOfDistribution", share.getParentNode().getNodeName());
		assertEquals("RP_PRIM", share.getAttribute("contextRef"));
		assertEquals("U1", share.getAttribute("unitRef"));
		assertEquals("1500", share.getTextContent());
		assertEquals("RES", first(doc, PTR, "AddressDetails.Usage.Code").getTextContent());
		// Built directly with the constructor: the setter stores its value as the first child
		// under AddressDetails.Usage.Code.
		PTR0007StatementOfDistribution built = new PTR0007StatementOfDistribution(GX, "StatementOfDistribution", PTR, "tns:StatementOfDistribution", "RP");
		built.setAddressDetailsUsageCode("POS");
		assertEquals("POS", ((ZalrotroStringElement) built.getChildElementSet("AddressDetails.Usage.Code").get(0)).getZalrotroElementValue());
		// This runs last because it adds an agent ABN to the form.
		agentTelephoneOnlyWithAnAgent(ptr, tr::buildPTR0012Document, PTR);

		TaxReturn tr13 = taxReturn("ptr0013");
		PTR0013 ptr13 = tr13.addPTR0013();
		// PTR0013 keeps its identifiers in an RP branch, and the period start is written inside
		// the RP element.
		ptr13.getPTR0013RP().setChildValue("TaxFileNumberId", "123456782");
		Document doc13 = tr13.buildPTR0013Document();
		assertEquals("PTR", doc13.getDocumentElement().getLocalName());
		assertEquals("123456782", first(doc13, PTR, "TaxFileNumberId").getTextContent());
		assertEquals("2025-07-01", first(doc13, PTR, "PeriodStartD").getTextContent());
		assertEquals("RP", first(doc13, PTR, "PeriodStartD").getParentNode().getLocalName());
		// No INT element is written when the intermediary has no ABN.
		assertNull(first(doc13, PTR, "INT"), "an intermediary without ABN is left out");
	}

	@Test
	void trustReturnBuildsItsDocuments() throws Exception {
		TaxReturn tr = taxReturn("trt0011");
		TRT0011 trt = tr.addTRT0011();
		trt.setChildValue("Identifiers.AustralianBusinessNumber.Identifier", "51824753556");
		// The trust income and the no-beneficiary-entitled income are kept apart, each with its
		// own getter.
		trt.setNonConcessionalManagedInvestmentTrustIncome("1000");
		trt.setNonConcessionalManagedInvestmentTrustIncomeNBE("250");
		assertEquals("1000", trt.getNonConcessionalManagedInvestmentTrustIncome());
		assertEquals("250", trt.getNonConcessionalManagedInvestmentTrustIncomeNBE());
		ZalrotroElement sod = trt.getZalrotroElementChildList("StatementOfDistributionToBeneficiary").addChild();
		set(sod, "Income.TrustEstateIncomeShare.Amount", "700");

		Document doc = tr.buildTRT0011Document();
		// An ABN identifier gives the ABN scheme, where the partnership test with a TFN gave the
		// TFN scheme.
		assertEquals("http://www.ato.gov.au/abn", first(doc, XBRLI, "identifier").getAttribute("scheme"));
		NodeList mit = doc.getElementsByTagNameNS(TRT, "Capital.Gains.NonConcessionalManagedInvestmentTrustIncome.Amount");
		assertEquals(2, mit.getLength());
		for (int i = 0; i < 2; i++) {
			Element fact = (Element) mit.item(i);
			// Both amounts use the same fact name in RP. The NBE one is told apart only by its
			// IncomeNoBeneficiaryPresentlyEntitled parent.
			boolean nbe = fact.getParentNode().getNodeName().equals("tns:IncomeNoBeneficiaryPresentlyEntitled");
			assertEquals(nbe ? "250" : "1000", fact.getTextContent());
			assertEquals("RP", fact.getAttribute("contextRef"));
		}
		assertEquals("700", first(doc, TRT, "Income.TrustEstateIncomeShare.Amount").getTextContent());
		agentTelephoneOnlyWithAnAgent(trt, tr::buildTRT0011Document, TRT);

		TaxReturn tr14 = taxReturn("trt0014");
		TRT0014 trt14 = tr14.addTRT0014();
		TRT0014RP rp = trt14.getTRT0014RP();
		rp.setChildValue("TaxFileNumberId", "123456782");
		ZalrotroFXMLBranchElement address = (ZalrotroFXMLBranchElement) rp.getZalrotroElementChildList("CurrentPostalAddressDetails").addChild();
		// Only the state is set on the postal address.
		address.setChildValue("StateOrTerritoryC", "NSW");
		ZalrotroElement sod14 = rp.getZalrotroElementChildList("StatementOfDistributionToBeneficiary").addChild();
		set(sod14, "Identifiers.TaxFileNumber.Identifier", "876543210");
		Document doc14 = tr14.buildTRT0014Document();
		assertEquals("TRT", doc14.getDocumentElement().getLocalName());
		// OverseasAddressI is written as "false" although it was never set.
		assertEquals("false", first(doc14, TRT, "OverseasAddressI").getTextContent());
		Element beneficiaryTfn = first(doc14, TRT, "Identifiers.TaxFileNumber.Identifier");
		assertEquals("StatementOfDistributionToBeneficiary", beneficiaryTfn.getParentNode().getLocalName());
		// Beneficiary TFNs sit in a StatementOfDistributionToBeneficiary inside a Collection
		// wrapper.
		assertEquals("StatementOfDistributionToBeneficiaryCollection", beneficiaryTfn.getParentNode().getParentNode().getLocalName());
	}

	@Test
	void savedTrustReturnAndElectionsLoadBack() throws Exception {
		TaxReturn tr = taxReturn("trt0011");
		tr.addTRT0011().setNonConcessionalManagedInvestmentTrustIncomeNBE("250");
		tr.addTRT0012().getTRT0012RP().setChildValue("TaxFileNumberId", "123456782");
		((ZalrotroFXMLBranchElement) tr.addFTER0003().getZalrotroElementChildList("RP").addChild()).setChildValue("TaxFileNumberId", "876543210");
		tr.addDISTBENTRT0001().getDISTBENTRT0001RP().setChildValue("TaxFileNumberId", "111222333");

		// A blank document receives the saved return as its root, and loading starts from that
		// root.
		Document saved = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		tr.appendToElement(saved);
		TaxReturn loaded = new TaxReturn();
		loaded.loadDocumentElement(saved, saved.getDocumentElement());
		assertEquals("250", loaded.getTRT0011().getNonConcessionalManagedInvestmentTrustIncomeNBE());
		assertEquals("123456782", loaded.getTRT0012IdentifiersTaxFileNumberIdentifier());
		// FTER0003 forms are read back by index, here the first one.
		assertEquals("876543210", loaded.getFTER0003IdentifiersTaxFileNumberIdentifier(0));
		assertEquals("111222333", loaded.getDISTBENTRT0001().getDISTBENTRT0001RP().getIdentifiersTaxFileNumberIdentifier());
	}

	/**
	 * One Error item with the event namespace set as the default, so its elements are unprefixed
	 * but still namespaced.
	 */
	static final String EVENTS = "<r:Response xmlns:r=\"urn:test\"><EventItems xmlns=\"http://sbr.gov.au/comn/event.02.data\">"
			+ "<EventItem><Error.Code>CMN.ATO.PTR.1</Error.Code><Severity.Code>Error</Severity.Code>"
			+ "<Short.Description>bad</Short.Description></EventItem></EventItems></r:Response>";

	@Test
	void eventItemsLoadAndLodgeValidation() throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		// Namespace awareness is needed for the unprefixed event elements to match their
		// namespace.
		f.setNamespaceAware(true);
		Document events = f.newDocumentBuilder().parse(new ByteArrayInputStream(EVENTS.getBytes(StandardCharsets.UTF_8)));

		TaxReturn tr = taxReturn("trt0009");
		TRT0009 trt = tr.addTRT0009();
		trt.loadSBRBusinessEventItemsDocument(events, events.getDocumentElement());
		assertEquals("CMN.ATO.PTR.1", trt.getBusinessEventItems().getEventItem(0).getErrorCode());
		assertEquals("Error", trt.getBusinessEventItems().getMaximumSeverityCode());
		trt.removeEventMessages();
		assertNull(trt.getBusinessEventItems());

		TaxReturn ptrReturn = taxReturn("ptr0013");
		PTR0013 ptr = ptrReturn.addPTR0013();
		// Overall items are loaded, then one more is added by hand; the count grows by one on top
		// of what was loaded.
		ptr.loadSBROverallEventItemsDocument(events, events.getDocumentElement());
		int loaded = ptr.getOverallEventItems().getEventItemCount();
		ptr.addOverallEventItem("Error", "E1", "Added", "Added after the response");
		assertEquals(loaded + 1, ptr.getOverallEventItems().getEventItemCount());
		// Validating the whole return fails, and the reason "not saved" is put on the PTR0013
		// form's business items.
		assertFalse(ptrReturn.validateForLodge("lodge"));
		assertEquals("Partnership tax return is not saved", ptr.getBusinessEventItems().getEventItem(0).getShortDescription());
		PTR0013INT agent = ptr.getPTR0013INT();
		agent.setChildValue("AustralianBusinessNumberId", "51824753556");
		ZalrotroFXMLBranchElement declaration = (ZalrotroFXMLBranchElement) agent.getZalrotroElementChildList("IntermediaryDeclaration").addChild();
		declaration.setChildValue("StatementAcceptedI", "true");
		// Called on the form itself rather than the return: an agent ABN plus a ticked
		// intermediary declaration is expected to pass.
		assertTrue(ptr.validateForLodge("lodge"), "the agent's ticked declaration is enough");

		TaxReturn trustReturn = taxReturn("trt0014");
		TRT0014 trt14 = trustReturn.addTRT0014();
		// The RP branch is fetched and left empty, so no declaration is ticked and validation
		// fails with the declaration message.
		trt14.getTRT0014RP();
		assertFalse(trustReturn.validateForLodge("lodge"));
		assertEquals("You did not tick the declaration box", trt14.getBusinessEventItems().getEventItem(0).getShortDescription());
	}

	@Test
	void eventItemsOfEachFormComeBackWithTheBusinessFile() throws Exception {
		ZalrotroTrnXBRL x = new ZalrotroTrnXBRL();
		x.initBusiness();
		TaxReturn tr = TaxReturnTest.newReturn(x, "ptr0012");
		Document response = CoreTest.parse(CoreTest.EVENTS);
		String[] forms = {"PTR0007", "PTR0008", "PTR0009", "PTR0010", "PTR0011", "PTR0012", "TRT0007", "TRT0008", "TRT0009", "TRT0010",
				"TRT0011", "IEE0003", "IEE0004", "FTER0002", "FTER0003", "DIS0003"};
		String[] kinds = {"Overall", "Business"};
		for (String form : forms) {
			Object f = TaxReturn.class.getMethod("add" + form).invoke(tr);
			for (String kind : kinds)
				f.getClass().getMethod("loadSBR" + kind + "EventItemsDocument", Document.class, Element.class).invoke(f, response, response.getDocumentElement());
		}
		TaxReturn back = TaxReturnTest.saveAndLoad(x);
		for (String form : forms) {
			// IEE and FTER forms are fetched by index 0, since their getters take an int; the
			// others use a no-argument getter.
			Object f = form.matches("IEE.*|FTER.*") ? TaxReturn.class.getMethod("get" + form, int.class).invoke(back, 0)
					: TaxReturn.class.getMethod("get" + form).invoke(back);
			for (String kind : kinds) {
				EventItems items = (EventItems) f.getClass().getMethod("get" + kind + "EventItems").invoke(f);
				assertNotNull(items, form + " " + kind);
				// Each list must come back with both items and Error as the maximum severity.
				assertEquals(2, items.getEventItemCount(), form + " " + kind);
				assertEquals("Error", items.getMaximumSeverityCode(), form + " " + kind);
			}
		}
	}

	@Test
	void electionsAndDistributionStatementsBuild() throws Exception {
		TaxReturn tr = taxReturn("iee0003");
		IEE0003 iee = tr.addIEE0003();
		iee.setChildValue("Identifiers.TaxFileNumber.Identifier", "123456782");
		iee.setChildValue("Identifiers.AustralianBusinessNumber.Identifier.INT", "51824753556");
		// Built with form index 0 and the flag false. TFN plus an agent ABN gives exactly the
		// contexts "RP INT ".
		Document ieeDoc = tr.buildIEE0003Document(0, false);
		assertEquals("RP INT ", contextIds(ieeDoc));
		assertEquals("INT", first(ieeDoc, "http://www.sbr.gov.au/ato/iee", "Identifiers.AustralianBusinessNumber.Identifier").getAttribute("contextRef"));

		IEE0004 iee4 = tr.addIEE0004();
		((ZalrotroFXMLBranchElement) iee4.getZalrotroElementChildList("RP").addChild()).setChildValue("TaxFileNumberId", "123456782");
		// PeriodEndD comes from the return's end date.
		assertEquals("2026-06-30", first(tr.buildIEE0004Document(0, false), "http://www.sbr.gov.au/ato/iee", "PeriodEndD").getTextContent());

		FTER0002 fter = tr.addFTER0002();
		((ZalrotroFXMLBranchElement) fter.getZalrotroElementChildList("RP").addChild()).setChildValue("TaxFileNumberId", "123456782");
		// The first FTER0002's TFN is read through the return by index.
		assertEquals("123456782", tr.getFTER0002IdentifiersTaxFileNumberIdentifier(0));
		Document fterDoc = tr.buildFTER0002Document(0, false);
		assertEquals("FTER", fterDoc.getDocumentElement().getLocalName());
		assertEquals("2025-07-01", first(fterDoc, "http://www.sbr.gov.au/ato/fter", "PeriodStartD").getTextContent());
		FTER0003 fter3 = tr.addFTER0003();
		((ZalrotroFXMLBranchElement) fter3.getZalrotroElementChildList("RP").addChild()).setChildValue("AustralianBusinessNumberId", "51824753556");
		assertEquals("51824753556", first(tr.buildFTER0003Document(0, false), "http://www.sbr.gov.au/ato/fter", "AustralianBusinessNumberId").getTextContent());

		DIS0003 dis = tr.addDIS0003();
		((ZalrotroFXMLBranchElement) dis.getZalrotroElementChildList("RP").addChild()).setChildValue("AustralianBusinessNumberId", "51824753556");
		((ZalrotroFXMLBranchElement) dis.getZalrotroElementChildList("INT").addChild()).setChildValue("TaxAgentNumberId", "12345678");
		// The agent number is read from the DIS0003's INT branch.
		assertEquals("12345678", tr.getDIS0003AgentIdentifiersTaxAgentNumberIdentifier());
		Document disDoc = tr.buildDIS0003Document(false);
		assertEquals("DIS", disDoc.getDocumentElement().getLocalName());
		// PeriodEndD is written inside the RP element.
		assertEquals("RP", first(disDoc, "http://www.sbr.gov.au/ato/dis", "PeriodEndD").getParentNode().getLocalName());

		DISTBENTRT0001 distb = new DISTBENTRT0001();
		distb.getDISTBENTRT0001RP().setChildValue("TaxFileNumberId", "123456782");
		// Built standalone, so the period is passed in rather than taken from a return.
		Document distbDoc = distb.buildDISTBENTRT0001Document("2025-07-01", "2026-06-30");
		assertEquals("123456782", first(distbDoc, "http://www.sbr.gov.au/ato/distbentrt", "TaxFileNumberId").getTextContent());
	}
}
