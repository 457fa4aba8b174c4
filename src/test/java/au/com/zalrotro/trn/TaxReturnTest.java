/*
 * Drives TaxReturn inside a business file. A return is added to the business, given a type and its
 * default period, and then has forms and schedules added, fetched and deleted. The tests build
 * each form's document, load ATO-style event responses and clear them, copy a return forward into
 * next year's type on a new business file, check lodge validation messages, and save and reload
 * the whole file. Helpers reach type-specific methods by reflection, building names such as
 * getOrAddCTR0017 or buildIITR0013Document from the lower-case type string.
 */
package au.com.zalrotro.trn;

import static org.junit.jupiter.api.Assertions.*;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/** Tax returns through TaxReturn: forms, documents, responses, copy forward, lodge checks. */
class TaxReturnTest {

	/**
	 * Child element name of the tax file number. It is used with setChildValue on any form and is
	 * read back by per-form getters such as getCTR0016IdentifiersTaxFileNumberIdentifier.
	 */
	static final String TFN = "Identifiers.TaxFileNumber.Identifier";

	static Document parse(String xml) throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		return f.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
	}

	/**
	 * Needs initBusiness first, because the return is added to the business. The type is set
	 * before the dates, and the defaults differ by type: ctr0016 gives 2024-07-01 to 2025-06-30,
	 * and ctr0009 gives 2017-07-01 to 2018-06-30.
	 */
	static TaxReturn newReturn(ZalrotroTrnXBRL x, String type) throws Exception {
		TaxReturn tr = x.getBusiness().addBlankTaxReturn();
		tr.setTaxReturnType(type);
		tr.setStartDate(tr.getDefaultStartDate());
		tr.setEndDate(tr.getDefaultEndDate());
		return tr;
	}

	/** The return's main form for its type, added through getOrAdd…, e.g. getOrAddCTR0017 for "ctr0017". */
	static ZalrotroAbstractBranchElement form(TaxReturn tr, String type) throws Exception {
		// Drops the _2026 suffix and upper-cases the rest, so ptr0013_2026 reaches
		// getOrAddPTR0013. A type with no such public method fails with NoSuchMethodException.
		String name = type.replace("_2026", "").toUpperCase();
		return (ZalrotroAbstractBranchElement) TaxReturn.class.getMethod("getOrAdd" + name).invoke(tr);
	}

	static void setTfn(Object form) throws Exception {
		// Looks up setChildValue(String, String) on the form's runtime class, so any form type can
		// take the same TFN.
		form.getClass().getMethod("setChildValue", String.class, String.class).invoke(form, TFN, "123456782");
	}

	static String value(TaxReturn tr, String key) {
		// Reads the first child stored under the key as a string element.
		return ((ZalrotroStringElement) tr.getChildElementSet(key).get(0)).getZalrotroElementValue();
	}

	static String w(Document doc) throws Exception {
		StringWriter sw = new StringWriter();
		TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(sw));
		return sw.toString();
	}

	static TaxReturn firstReturn(ZalrotroTrnXBRL x) {
		// Position 0 of the business's taxReturn children. The results of copyForwardTaxReturn are
		// read through this too, as they are new business files whose first return is the copy.
		return (TaxReturn) x.getBusiness().getChildElementSet("taxReturn").get(0);
	}

	/** The business file saved, parsed and loaded into a new one; its first return. */
	static TaxReturn saveAndLoad(ZalrotroTrnXBRL x) throws Exception {
		Document saved = parse(w(x.buildDocument()));
		ZalrotroTrnXBRL loaded = new ZalrotroTrnXBRL();
		loaded.loadDocumentElement(saved, saved.getDocumentElement());
		return firstReturn(loaded);
	}

	@Test
	void returnOnABusinessHoldsItsFormsAndSchedules() throws Exception {
		ZalrotroTrnXBRL x = new ZalrotroTrnXBRL();
		x.initBusiness();
		TaxReturn tr = newReturn(x, "ctr0016");
		assertEquals("2025", tr.getDefaultYear());
		assertEquals("2024-07-01", tr.getStartDate());
		assertEquals("2025-06-30", tr.getEndDate());
		tr.generateTaxReturnMessageIdentifier();
		String first = tr.getTaxReturnMessageIdentifier();
		// Each call makes a new message identifier, so two calls in a row give different values.
		tr.generateTaxReturnMessageIdentifier();
		assertNotEquals(first, tr.getTaxReturnMessageIdentifier());
		tr.setTaxReturnDateTime();
		assertNotNull(tr.getTaxReturnDateTime());

		CTR0016 ctr = tr.getOrAddCTR0016();
		// getOrAdd returns the existing form on later calls instead of adding a second one.
		assertSame(ctr, tr.getOrAddCTR0016());
		ctr.setChildValue(TFN, "123456782");
		// One return can hold forms of more than one type; here an SMSF0014 sits beside the
		// CTR0016.
		tr.addSMSF0014().setChildValue(TFN, "987654321");
		assertEquals("123456782", tr.getCTR0016IdentifiersTaxFileNumberIdentifier());
		assertEquals("987654321", tr.getSMSF0014IdentifiersTaxFileNumberIdentifier());
		// With both TFNs set, the any-form getter returns the CTR0016 value.
		assertEquals("123456782", tr.getAnyIdentifiersTaxFileNumberIdentifier());
		assertNull(tr.getIITR0013IdentifiersTaxFileNumberIdentifier());

		// Schedules are indexed from 0 in the order they were added. Deleting the first moves the
		// second to index 0.
		IEE0004 a = tr.addIEE0004();
		IEE0004 b = tr.addIEE0004();
		assertEquals(2, tr.getIEE0004Count());
		assertSame(b, tr.getIEE0004(1));
		tr.deleteIEE0004(a);
		assertSame(b, tr.getIEE0004(0));
		tr.addCGTS0006();
		tr.deleteCGTS0006();
		assertNull(tr.getCGTS0006());
		// Forms and schedules live inside the return, so the business still holds one return.
		assertEquals(1, x.getBusiness().getChildElementSet("taxReturn").size());

		TaxReturn oldest = newReturn(x, "ctr0009");
		assertEquals("2017-07-01", oldest.getStartDate());
		assertEquals("2018-06-30", oldest.getEndDate());
	}

	@Test
	void formsAndSchedulesBuildTheirDocumentsAndTakeBackResponses() throws Exception {
		ZalrotroTrnXBRL x = new ZalrotroTrnXBRL();
		x.initBusiness();
		// Each type's main form is added, then its build method is found by name, e.g.
		// buildCTR0017Document for ctr0017.
		for (String type : new String[] {"iitr0013", "ctr0017", "ptr0013", "trt0014", "smsf0015", "cgnft0002"}) {
			TaxReturn tr = newReturn(x, type);
			form(tr, type);
			Document doc = (Document) TaxReturn.class.getMethod("build" + type.toUpperCase() + "Document").invoke(tr);
			// the return's own period goes into the form's document
			assertTrue(w(doc).contains(tr.getStartDate()) && w(doc).contains(tr.getEndDate()), type);
		}
		TaxReturn tr = newReturn(x, "iitr0013");
		tr.addIITR0013();
		// The schedule gets one RP child before it is built.
		tr.addIEE0004().getZalrotroElementChildList("RP").addChild();
		// Index 0 exists, and its document carries the iitr0013 return's end date 2026-06-30.
		// Index 1 has no schedule and yields null rather than an exception.
		assertTrue(w(tr.buildIEE0004Document(0, true)).contains("2026-06-30"));
		assertNull(tr.buildIEE0004Document(1, true));
		// Once the start date is cleared, building the form throws.
		tr.setStartDate("");
		assertThrows(Exception.class, tr::buildIITR0013Document);

		// One response document with a single Error item is loaded into three slots: the form's
		// business items, its overall items, and the overall items of schedule 0.
		Document response = parse("<r:Response xmlns:r='urn:x' xmlns:ev='http://sbr.gov.au/comn/event.02.data'><ev:EventItems>"
				+ "<ev:EventItem><ev:Error.Code>CMN.ATO.GEN.001</ev:Error.Code><ev:Severity.Code>Error</ev:Severity.Code>"
				+ "<ev:Short.Description>Bad TFN</ev:Short.Description></ev:EventItem></ev:EventItems></r:Response>");
		tr.loadSBRIITR0013BusinessEventItemsDocument(response, response.getDocumentElement());
		tr.loadSBRIITR0013OverallEventItemsDocument(response, response.getDocumentElement());
		tr.loadSBRIEE0004OverallEventItemsDocument(0, response, response.getDocumentElement());
		assertEquals("Bad TFN", tr.getIITR0013BusinessEventItems().getEventItem(0).getShortDescription());
		// The maximum severity over the single Error item is Error.
		assertEquals("Error", tr.getIITR0013OverallEventItems().getMaximumSeverityCode());
		assertEquals(1, tr.getIEE0004OverallEventItems(0).getEventItemCount());
		// removeEventMessages clears the loaded items, so the getters return null.
		tr.removeEventMessages();
		assertNull(tr.getIITR0013BusinessEventItems());

		// Receipt time and ATO message id are stored as child elements named
		// Lodgment.Receipt.Datetime and atoMessageIdentifier, and value() reads them back.
		tr.setLodgmentReceiptDatetime("2026-12-12T10:00:00");
		tr.setATOMessageIdentifier("ATO-1");
		assertEquals("2026-12-12T10:00:00", value(tr, "Lodgment.Receipt.Datetime"));
		assertEquals("ATO-1", value(tr, "atoMessageIdentifier"));
		// deleteSchedule takes the schedule object itself and removes it from its list.
		tr.deleteSchedule(tr.getIEE0004(0));
		assertEquals(0, tr.getIEE0004Count());
	}

	@Test
	void copyForwardMakesNextYearsReturnOnANewBusinessFile() throws Exception {
		// type, next type, next year, whether IEE0004 and CGTS0006 schedules are carried
		String[][] cases = {{"ctr0016", "ctr0017", "2026", "yy"}, {"ctr0013", "ctr0014", "2023", "yy"}, {"iitr0012", "iitr0013", "2026", "ny"},
				{"ptr0013", "ptr0013_2026", "2026", "yn"}, {"trt0013", "trt0014", "2026", "yy"}, {"smsf0014", "smsf0015", "2026", "yy"}};
		// Each row gets its own business file, a return number and both schedules. For example,
		// ptr0013 becomes ptr0013_2026 for 2026 and keeps IEE0004 but not CGTS0006, and ctr0013
		// becomes ctr0014 for 2023.
		for (String[] c : cases) {
			ZalrotroTrnXBRL x = new ZalrotroTrnXBRL();
			x.initBusiness();
			TaxReturn tr = newReturn(x, c[0]);
			tr.setTaxReturnNumber("7");
			form(tr, c[0]);
			tr.addIEE0004();
			tr.addCGTS0006();
			TaxReturn next = firstReturn(tr.copyForwardTaxReturn());
			assertEquals(c[1], next.getTaxReturnType());
			assertEquals(c[2], next.getYear());
			assertEquals(c[2] + "-06-30", next.getEndDate());
			// The copy starts as created with no return number, whatever number the source had.
			assertEquals("created", next.getTaxReturnStatus());
			assertNull(next.getTaxReturnNumber());
			assertNotNull(form(next, c[1]));
			assertEquals(c[3].charAt(0) == 'y' ? 1 : 0, next.getIEE0004Count(), c[0]);
			assertEquals(c[3].charAt(1) == 'y', next.getCGTS0006() != null, c[0]);
		}
		ZalrotroTrnXBRL x = new ZalrotroTrnXBRL();
		x.initBusiness();
		TaxReturn company = newReturn(x, "ctr0016");
		// The TFN carries over from the CTR0016 form into the next year's CTR0017.
		company.getOrAddCTR0016().setChildValue(TFN, "123456782");
		assertEquals("123456782", firstReturn(company.copyForwardTaxReturn()).getCTR0017IdentifiersTaxFileNumberIdentifier());

		// a smsf0011 return is first relabelled for 2022, then carried to smsf0012
		TaxReturn smsf = newReturn(x, "smsf0011");
		// The year set here does not change the result: the noYear return below also becomes
		// smsf0011_2022.
		smsf.setYear("2021");
		smsf.setTaxReturnNumber("9");
		smsf.addSMSF0011();
		TaxReturn relabelled = firstReturn(smsf.copyForwardTaxReturn());
		assertEquals("smsf0011_2022", relabelled.getTaxReturnType());
		assertNull(relabelled.getTaxReturnNumber());
		assertNotNull(relabelled.getSMSF0011());
		// Copying the relabelled return forward again gives smsf0012.
		assertEquals("smsf0012", firstReturn(relabelled.copyForwardTaxReturn()).getTaxReturnType());
		TaxReturn noYear = newReturn(x, "smsf0011");
		noYear.addSMSF0011();
		assertEquals("smsf0011_2022", firstReturn(noYear.copyForwardTaxReturn()).getTaxReturnType());

		// Failures are reported by message. The four cases are smsf0010, which is unsupported;
		// iitr0013, whose forms are not all supported; ctr0016 without its form; and a blank
		// return with no type.
		assertEquals("Copy forward of SMSF tax return 2020 is not supported",
				assertThrows(Exception.class, () -> newReturn(x, "smsf0010").copyForwardTaxReturn()).getMessage());
		assertEquals("Error, cannot copy forward tax return as not all forms are supported for this",
				assertThrows(Exception.class, () -> newReturn(x, "iitr0013").copyForwardTaxReturn()).getMessage());
		assertEquals("Error, type is ctr0016 but there is no CTR0016 tax return",
				assertThrows(Exception.class, () -> newReturn(x, "ctr0016").copyForwardTaxReturn()).getMessage());
		assertEquals("Error, existing tax return type is not set",
				assertThrows(Exception.class, () -> x.getBusiness().addBlankTaxReturn().copyForwardTaxReturn()).getMessage());
	}

	@Test
	void lodgeValidationChecksTheFormTheReturnHolds() throws Exception {
		ZalrotroTrnXBRL x = new ZalrotroTrnXBRL();
		x.initBusiness();
		// iitr0011 passes with no form at all.
		assertTrue(newReturn(x, "iitr0011").validateForLodge("lodge"), "earlier years are not checked");

		TaxReturn individual = newReturn(x, "iitr0013");
		IITR0013 iitr = individual.addIITR0013();
		// The first message is about the agent ABN. Once the ABN is set, item 0 becomes the
		// declaration tick, and once that is set the check passes.
		assertFalse(individual.validateForLodge("lodge"));
		assertEquals("Tax agent ABN not entered. The individual tax return can only be lodged by tax agents.",
				individual.getIITR0013BusinessEventItems().getEventItem(0).getShortDescription());
		iitr.setChildValue("Identifiers.AustralianBusinessNumber.Identifier.INT", "51824753556");
		// Clears the previous run's items so that item 0 is read from this run.
		individual.removeEventMessages();
		assertFalse(individual.validateForLodge("lodge"));
		assertEquals("You did not tick the agent declaration box", individual.getIITR0013BusinessEventItems().getEventItem(0).getShortDescription());
		iitr.setChildValue("Declaration.StatementAccepted.Indicator.INT", "true");
		individual.removeEventMessages();
		assertTrue(individual.validateForLodge("lodge"));

		// ptr0013 and trt0013 fail as not saved, and iitr0012 fails on the agent ABN just as
		// iitr0013 does.
		String[][] cases = {{"ctr0016", "You did not tick the declaration box"}, {"ctr0017", "You did not tick the declaration box"},
				{"smsf0014", "You did not tick the declaration box"}, {"smsf0015", "You did not tick the declaration box"},
				{"ptr0013", "Partnership tax return is not saved"}, {"trt0013", "Trust tax return is not saved"},
				{"iitr0012", "Tax agent ABN not entered. The individual tax return can only be lodged by tax agents."}};
		for (String[] c : cases) {
			TaxReturn tr = newReturn(x, c[0]);
			ZalrotroAbstractBranchElement f = form(tr, c[0]);
			// For the types whose message is about the declaration tick, an empty Declaration
			// child is added. The check still fails with that message.
			if (c[1].contains("tick")) f.getZalrotroElementChildList("Declaration").addChild();
			assertFalse(tr.validateForLodge("lodge"), c[0]);
			// The business event items getter is found by name, e.g. getCTR0016BusinessEventItems.
			EventItems items = (EventItems) TaxReturn.class.getMethod("get" + c[0].toUpperCase() + "BusinessEventItems").invoke(tr);
			assertEquals(c[1], items.getEventItem(0).getShortDescription(), c[0]);
		}
	}

	@Test
	void returnSavedInTheBusinessFileLoadsBackWithFormsAndSchedules() throws Exception {
		ZalrotroTrnXBRL x = new ZalrotroTrnXBRL();
		x.initBusiness();
		TaxReturn tr = newReturn(x, "ctr0017");
		// The status, TFN, one of each schedule kind and the receipt time are all set here so the
		// reload can show each is written and read back.
		tr.setTaxReturnStatus("lodged");
		tr.getOrAddCTR0017().setChildValue(TFN, "123456782");
		tr.addIDS0012();
		tr.addIEE0004();
		tr.addFTER0003();
		tr.addDISTBENTRT0001();
		tr.setLodgmentReceiptDatetime("2026-12-12T10:00:00");

		TaxReturn back = saveAndLoad(x);
		assertEquals("ctr0017", back.getTaxReturnType());
		assertEquals("lodged", back.getTaxReturnStatus());
		// The start date is ctr0017's default, and it survives the save.
		assertEquals("2025-07-01", back.getStartDate());
		assertEquals("123456782", back.getCTR0017IdentifiersTaxFileNumberIdentifier());
		assertEquals(1, back.getIEE0004Count());
		assertEquals(1, back.getFTER0003Count());
		assertNotNull(back.getDISTBENTRT0001());
		assertNotNull(back.getIDS0012());
		assertEquals("2026-12-12T10:00:00", value(back, "Lodgment.Receipt.Datetime"));
	}
}
