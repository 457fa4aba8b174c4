/*
 * Tests the payroll model by parsing hand-written XML fragments into a batch, a transaction
 * holding one employee's pay event, response event items and a leave entitlement. It then checks
 * getters, computed totals and the documents each object builds. Most tests round-trip through
 * reparse, so what gets loaded back is what survives being saved as text, not the in-memory DOM.
 * Outgoing documents are read with text, which looks elements up by namespace and local name. The
 * assertions therefore check both that fields are moved into the PAYEVNT or PAYEVNTEMP namespace
 * and that fields meant to be left out are absent.
 */
package au.com.zalrotro.trn;

import static org.junit.jupiter.api.Assertions.*;

import java.io.StringReader;
import java.io.StringWriter;
import java.time.LocalDate;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/** Payroll events: pay batches, per-employee pay events, ATO responses, leave. */
class PayrollTest {

	/**
	 * Namespace of the business file's own elements; first looks names up only in this namespace.
	 */
	static final String GX = "http://www.zalrotro.com.au/";
	static final String PAYEVNT = "http://www.sbr.gov.au/ato/payevnt";
	static final String PAYEVNTEMP = "http://www.sbr.gov.au/ato/payevntemp";
	/**
	 * Second input namespace, used in the fixtures for the intermediary block and some payee
	 * wrapper groups, so loading is checked across mixed prefixes.
	 */
	static final String VENDOR = "http://www.vendor.example/";
	/**
	 * Namespace of the response event items in RESPONSE.
	 */
	static final String EVENT = "http://sbr.gov.au/comn/event.02.data";

	/**
	 * Namespace awareness is required: without it getNamespaceURI and getLocalName return null,
	 * and every getElementsByTagNameNS lookup in these tests would find nothing.
	 */
	static Document parse(String xml) throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		return f.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
	}

	/**
	 * Writes the document out with an identity transformer and parses the text again, so a round
	 * trip keeps only what survives serialisation, as a saved file would.
	 */
	static Document reparse(Document d) throws Exception {
		StringWriter w = new StringWriter();
		TransformerFactory.newInstance().newTransformer().transform(new DOMSource(d), new StreamResult(w));
		return parse(w.toString());
	}

	/**
	 * Returns the text of the first match in document order. It returns null when there is no
	 * match, so that absence can be asserted with assertNull; the lookup runs twice.
	 */
	static String text(Document d, String ns, String local) {
		return d.getElementsByTagNameNS(ns, local).getLength() == 0 ? null : d.getElementsByTagNameNS(ns, local).item(0).getTextContent();
	}

	/**
	 * Returns null rather than throwing when no element of that name exists in the GX namespace,
	 * since item(0) is then null and the cast passes it through.
	 */
	static Element first(Document d, String local) {
		return (Element) d.getElementsByTagNameNS(GX, local).item(0);
	}

	/**
	 * Batch fixture with a reporting party block (ABN, branch, contact, postal address, payroll
	 * totals, declaration) and an intermediary block. The intermediary's ABN, agent number and
	 * declaration wrapper are in the vendor namespace. The two ABNs differ, so the test can tell
	 * whether each one comes back in its own place.
	 */
	static final String BATCH = "<gx:batch xmlns:gx='" + GX + "' xmlns:v='" + VENDOR + "'>"
			+ "<gx:batchIdentifier>B1</gx:batchIdentifier><gx:batchPeriodStart>2026-11-01</gx:batchPeriodStart>"
			+ "<gx:batchPeriodEnd>2026-11-30</gx:batchPeriodEnd><gx:batchPaymentDate>2026-12-01</gx:batchPaymentDate>"
			+ "<gx:batchStatus>authorised</gx:batchStatus>"
			+ "<gx:PEE0003Rp><gx:AustralianBusinessNumberId>51824753556</gx:AustralianBusinessNumberId>"
			+ "<gx:OrganisationDetailsOrganisationBranchC>1</gx:OrganisationDetailsOrganisationBranchC>"
			+ "<gx:PEE0003RpElectronicContact><gx:ElectronicMailAddressT>pay@example.com</gx:ElectronicMailAddressT></gx:PEE0003RpElectronicContact>"
			+ "<gx:PEE0003RpAddressDetailsPostal><gx:Line1T>1 Main St</gx:Line1T><gx:PostcodeT>2000</gx:PostcodeT><gx:CountryC>au</gx:CountryC></gx:PEE0003RpAddressDetailsPostal>"
			+ "<gx:PEE0003Payroll><gx:InteractionRecordCt>2</gx:InteractionRecordCt><gx:IncomeTaxAndRemuneration>"
			+ "<gx:PayAsYouGoWithholdingTaxWithheldA>300</gx:PayAsYouGoWithholdingTaxWithheldA>"
			+ "<gx:TotalGrossPaymentsWithholdingA>1500</gx:TotalGrossPaymentsWithholdingA></gx:IncomeTaxAndRemuneration></gx:PEE0003Payroll>"
			+ "<gx:PEE0003RpDeclaration><gx:Declaration.StatementAccepted.Indicator>true</gx:Declaration.StatementAccepted.Indicator></gx:PEE0003RpDeclaration></gx:PEE0003Rp>"
			+ "<gx:PEE0003Int><v:AustralianBusinessNumberId>11111111111</v:AustralianBusinessNumberId><v:TaxAgentNumberId>12345678</v:TaxAgentNumberId>"
			+ "<v:PEE0003IntDeclaration><gx:Declaration.SignatoryIdentifier.Text>AGENT1</gx:Declaration.SignatoryIdentifier.Text></v:PEE0003IntDeclaration></gx:PEE0003Int>"
			+ "</gx:batch>";

	@Test
	void batchPayEventBuildsPayevntAndSavesAndLoadsBack() throws Exception {
		Batch batch = new Batch();
		// Loaded with a null owner document, unlike the later loads, which pass the parsed
		// document.
		batch.loadDocumentElement(null, parse(BATCH).getDocumentElement());
		// The payment date text 2026-12-01 comes back as a LocalDate, and the record count text 2
		// as an int.
		assertEquals(LocalDate.of(2026, 12, 1), batch.getBatchPaymentDateAsDate());
		assertEquals(2, batch.getInteractionRecordCtInt());

		// saved in the business file and loaded back: Rp and Int come back
		Document saved = reparse(batch.buildDocument());
		Batch loaded = new Batch();
		loaded.loadDocumentElement(saved, first(saved, "batch"));
		assertEquals("11111111111", loaded.getIntAustralianBusinessNumberId());
		assertEquals("51824753556", loaded.getAustralianBusinessNumberId());

		// Every expected value below comes from a GX or vendor-namespace element of BATCH and is
		// found in PAYEVNT, so both input namespaces are rewritten into one.
		Document pee3 = loaded.buildPEE0003Document();
		assertEquals(PAYEVNT, pee3.getDocumentElement().getNamespaceURI());
		assertEquals("PAYEVNT", pee3.getDocumentElement().getLocalName());
		assertEquals("51824753556", text(pee3, PAYEVNT, "AustralianBusinessNumberId"));
		assertEquals("12345678", text(pee3, PAYEVNT, "TaxAgentNumberId"));
		assertEquals("1500", text(pee3, PAYEVNT, "TotalGrossPaymentsWithholdingA"));
		assertEquals("pay@example.com", text(pee3, PAYEVNT, "ElectronicMailAddressT"));
		assertEquals("AGENT1", text(pee3, PAYEVNT, "Declaration.SignatoryIdentifier.Text"));
		assertNull(text(pee3, GX, "batchStatus"), "gx-only fields stay out of the PAYEVNT document");

		// Same PAYEVNT root as PEE0003, but the address group is trimmed field by field: the
		// postcode 2000 from the same group still appears.
		Document pee4 = loaded.buildPEE0004Document();
		assertEquals("PAYEVNT", pee4.getDocumentElement().getLocalName());
		assertNull(text(pee4, PAYEVNT, "Line1T"), "STP1 address lines are left out of the PEE0004 document");
		assertEquals("2000", text(pee4, PAYEVNT, "PostcodeT"));
	}

	/**
	 * Payee fixture with PEE0003/PEE0004-prefixed groups and a separate
	 * RemunerationIncomeTaxPayAsYouGoWithholding group. Each side has its own final indicator, TFN
	 * and address, so the test can tell which group a value came from. The lump sum carries a
	 * FinancialY of 0 and the deduction is empty.
	 */
	static final String PAYEE = "<gx:transactionPayEventEmp xmlns:gx='" + GX + "' xmlns:v='" + VENDOR + "'>"
			+ "<v:PEE0003Identifiers><gx:TaxFileNumberId>123456782</gx:TaxFileNumberId><gx:EmploymentPayrollNumberId>E7</gx:EmploymentPayrollNumberId></v:PEE0003Identifiers>"
			+ "<v:PEE0003PersonNameDetailsCurrent><gx:FamilyNameT>Lee</gx:FamilyNameT><gx:GivenNameT>Jo</gx:GivenNameT></v:PEE0003PersonNameDetailsCurrent>"
			+ "<v:PEE0004PersonDemographicDetailsBirth><gx:BirthDate>1990-04-05</gx:BirthDate></v:PEE0004PersonDemographicDetailsBirth>"
			+ "<v:PEE0003AddressDetails><gx:Line1T>2 High St</gx:Line1T></v:PEE0003AddressDetails>"
			+ "<gx:PEE0004PayrollPeriod><gx:StartD>2026-11-01</gx:StartD><gx:RemunerationPayrollEventFinalI>false</gx:RemunerationPayrollEventFinalI>"
			+ "<gx:PEE0004Remuneration><gx:GrossA>500</gx:GrossA><gx:IncomeTaxPayAsYouGoWithholdingTaxWithheldA>100</gx:IncomeTaxPayAsYouGoWithholdingTaxWithheldA>"
			+ "<gx:PEE0004PaidLeave><gx:TypeC>O</gx:TypeC><gx:PaymentA>40</gx:PaymentA></gx:PEE0004PaidLeave>"
			+ "<gx:PEE0004Allowance><gx:TypeC>CD</gx:TypeC><gx:EmploymentAllowancesA>15</gx:EmploymentAllowancesA></gx:PEE0004Allowance>"
			+ "<gx:PEE0004SalarySacrifice><gx:TypeC>S</gx:TypeC><gx:PaymentA>25</gx:PaymentA></gx:PEE0004SalarySacrifice>"
			+ "<gx:PEE0004LumpSum><gx:TypeC>W</gx:TypeC><gx:FinancialY>0</gx:FinancialY><gx:PaymentsA>60</gx:PaymentsA></gx:PEE0004LumpSum>"
			+ "<gx:PEE0004EmploymentTerminationPayment><gx:IncomeTaxableA>70</gx:IncomeTaxableA><gx:IncomeTaxFreeA>30</gx:IncomeTaxFreeA><gx:IncomePayAsYouGoWithholdingA>20</gx:IncomePayAsYouGoWithholdingA></gx:PEE0004EmploymentTerminationPayment>"
			+ "</gx:PEE0004Remuneration>"
			+ "<gx:PEE0004SuperannuationContribution><gx:EntitlementTypeC>L</gx:EntitlementTypeC><gx:EmployerContributionsYearToDateA>55</gx:EmployerContributionsYearToDateA></gx:PEE0004SuperannuationContribution>"
			+ "<gx:PEE0004IncomeFringeBenefitsReportable><gx:FringeBenefitsReportableAmount>5</gx:FringeBenefitsReportableAmount></gx:PEE0004IncomeFringeBenefitsReportable>"
			+ "</gx:PEE0004PayrollPeriod>"
			+ "<gx:RemunerationIncomeTaxPayAsYouGoWithholding>"
			+ "<gx:PayrollPeriod><gx:PayrollEventFinalI>true</gx:PayrollEventFinalI></gx:PayrollPeriod>"
			+ "<gx:IndividualNonBusiness><gx:GrossA>1000</gx:GrossA><gx:TaxWithheldA>200</gx:TaxWithheldA></gx:IndividualNonBusiness>"
			+ "<gx:VoluntaryAgreement><gx:GrossA>1</gx:GrossA><gx:TaxWithheldA>1</gx:TaxWithheldA></gx:VoluntaryAgreement>"
			+ "<gx:LabourHireArrangementPayment><gx:GrossA>2</gx:GrossA><gx:TaxWithheldA>1</gx:TaxWithheldA></gx:LabourHireArrangementPayment>"
			+ "<gx:SpecifiedByRegulationPayment><gx:GrossA>3</gx:GrossA><gx:TaxWithheldA>1</gx:TaxWithheldA></gx:SpecifiedByRegulationPayment>"
			+ "<gx:JointPetroleumDevelopmentAreaPayment><gx:A>4</gx:A><gx:TaxWithheldA>1</gx:TaxWithheldA></gx:JointPetroleumDevelopmentAreaPayment>"
			+ "<gx:WorkingHolidayMaker><gx:GrossA>5</gx:GrossA><gx:TaxWithheldA>1</gx:TaxWithheldA></gx:WorkingHolidayMaker>"
			+ "<gx:PaymentToForeignResident><gx:GrossA>6</gx:GrossA><gx:TaxWithheldA>1</gx:TaxWithheldA></gx:PaymentToForeignResident>"
			+ "<gx:EmploymentTerminationPaymentCollection><gx:EmploymentTerminationPayment><gx:SuperETPTaxableComponentTotalA>200</gx:SuperETPTaxableComponentTotalA>"
			+ "<gx:SuperannuationTaxFreeComponentA>50</gx:SuperannuationTaxFreeComponentA><gx:TaxWithheldA>30</gx:TaxWithheldA></gx:EmploymentTerminationPayment></gx:EmploymentTerminationPaymentCollection>"
			+ "<gx:UnusedAnnualOrLongServiceLeavePayment><gx:LumpSumAA>10</gx:LumpSumAA><gx:LumpSumBA>10</gx:LumpSumBA><gx:LumpSumDA>10</gx:LumpSumDA><gx:LumpSumEA>10</gx:LumpSumEA></gx:UnusedAnnualOrLongServiceLeavePayment>"
			+ "<gx:AllowanceCollection><gx:Allowance><gx:IndividualNonBusinessEmploymentAllowancesA>12</gx:IndividualNonBusinessEmploymentAllowancesA></gx:Allowance>"
			+ "<gx:Allowance><gx:IndividualNonBusinessEmploymentAllowancesA>8</gx:IndividualNonBusinessEmploymentAllowancesA></gx:Allowance></gx:AllowanceCollection>"
			+ "<gx:DeductionCollection><gx:Deduction/></gx:DeductionCollection>"
			+ "<gx:SuperannuationContribution><gx:EmployerContributionsSGA>95</gx:EmployerContributionsSGA><gx:EmployerReportableA>0</gx:EmployerReportableA></gx:SuperannuationContribution>"
			+ "<gx:IncomeFringeBenefitsReportable><gx:TaxableIncomeFringeBenefitsReportableA>300</gx:TaxableIncomeFringeBenefitsReportableA>"
			+ "<gx:ExemptIncomeFringeBenefitsReportableA>100</gx:ExemptIncomeFringeBenefitsReportableA></gx:IncomeFringeBenefitsReportable>"
			+ "<gx:Identifiers><gx:TaxFileNumberId>123456782</gx:TaxFileNumberId></gx:Identifiers>"
			+ "<gx:AddressDetailsResidential><gx:Line1T>9 Low St</gx:Line1T></gx:AddressDetailsResidential>"
			+ "<gx:PaymentArrangement><gx:PaymentBasisC>F</gx:PaymentBasisC></gx:PaymentArrangement>"
			+ "</gx:RemunerationIncomeTaxPayAsYouGoWithholding>"
			+ "</gx:transactionPayEventEmp>";

	@Test
	void employeePayEventTotalsSaveAndPayevntempDocument() throws Exception {
		// the employee's pay event sits on a transaction of the business file: saved and loaded back,
		// every group of both generations comes back
		Document in = parse("<gx:transaction xmlns:gx='" + GX + "'>" + PAYEE + "</gx:transaction>");
		Transaction original = new Transaction();
		original.loadDocumentElement(in, in.getDocumentElement());
		Document saved = reparse(original.buildDocument());
		Transaction t = new Transaction();
		t.loadDocumentElement(saved, first(saved, "transaction"));
		// p is the payee as reloaded after the round trip, not the one parsed from the fixture.
		PEE0003Payee p = t.getTransactionPayEventEmp();

		// PEE0003: 1000+1+2+3+4+5+6 + ETP 200+50 + leave 4*10 = 1311; PEE0004: 500 + ETP 70+30 + lump sum 60 + paid leave 40 = 700
		assertEquals(2011.0, t.getPEETotalGrossAmount());
		// Tax: PEE0004 100 + ETP 20 = 120; the withholding group's 200 + six payments of 1 + ETP
		// 30 = 236; 120 + 236 = 356.
		assertEquals(356.0, t.getPEETotalTaxAmount());
		// Allowances: PEE0004 15 plus the withholding group's two allowances 12 and 8 give 35.
		assertEquals(35.0, p.getTotalAllowanceAmount());
		// Super: PEE0004 year-to-date 55 plus the withholding group's SG 95 give 150; the
		// reportable amount of 0 adds nothing.
		assertEquals(150.0, p.getSuperSGA());
		// Fringe benefits: PEE0004 5 + taxable 300 + exempt 100 = 405.
		assertEquals(405.0, p.getFringeBenefitsReportableAmount());
		// Only the PEE0004 side has a salary sacrifice: type S, 25.
		assertEquals(25.0, p.getSalarySacrificeAmount());
		// The two final indicators are kept apart: the payee getter reads the PEE0004 payroll
		// period's false, and the withholding group's getter reads its own true.
		assertEquals("false", p.getPayrollEventFinalI());
		assertEquals("true", p.getRemunerationIncomeTaxPayAsYouGoWithholding().getPayrollEventFinalI());
		// The withholding group's getters read TFN, residential address and payment basis from
		// inside that group, not from the payee's vendor-namespace identifiers and address.
		assertEquals("123456782", p.getRemunerationIncomeTaxPayAsYouGoWithholding().getTaxFileNumberId());
		assertEquals("9 Low St", p.getRemunerationIncomeTaxPayAsYouGoWithholding().getLine1T());
		assertEquals("F", p.getRemunerationIncomeTaxPayAsYouGoWithholding().getPaymentBasisC());
		assertEquals("E7", p.getEmploymentPayrollNumberId());
		assertEquals("Jo", p.getPersonNameDetailsCurrent().getGivenNameT());

		// the employee's transaction gives the PAYEVNTEMP documents
		Document pee4 = t.buildPEE0004EmpDocument();
		// Expects 05, which matches the day of the 1990-04-05 birth date in the PEE0004 birth
		// group.
		assertEquals("05", text(pee4, PAYEVNTEMP, "Dm"));
		// The fixture has no RemunerationCollection, so the builder must add that wrapper around
		// Remuneration.
		Element rem = (Element) pee4.getElementsByTagNameNS(PAYEVNTEMP, "Remuneration").item(0);
		assertEquals("RemunerationCollection", ((Element) rem.getParentNode()).getLocalName());
		// 500 is the PEE0004 gross, not the withholding group's 1000, showing that each group
		// feeds a different document.
		assertEquals("500", rem.getElementsByTagNameNS(PAYEVNTEMP, "GrossA").item(0).getTextContent());
		assertEquals(0, rem.getElementsByTagNameNS(PAYEVNTEMP, "FinancialY").getLength(), "a lump sum year of 0 is dropped");
		// The lump sum keeps its payment of 60 while its zero year is removed.
		assertEquals("60", text(pee4, PAYEVNTEMP, "PaymentsA"));
		Document pee3 = t.buildPEE0003EmpDocument();
		assertEquals("PAYEVNTEMP", pee3.getDocumentElement().getLocalName());
		assertEquals(PAYEVNTEMP, pee3.getDocumentElement().getNamespaceURI());
		// GrossA is read inside IndividualNonBusiness because several groups in the fixture carry
		// a GrossA of their own.
		Element inb = (Element) pee3.getElementsByTagNameNS(PAYEVNTEMP, "IndividualNonBusiness").item(0);
		assertEquals("1000", inb.getElementsByTagNameNS(PAYEVNTEMP, "GrossA").item(0).getTextContent());
		assertEquals("Lee", text(pee3, PAYEVNTEMP, "FamilyNameT"));
		assertNull(text(pee3, PAYEVNTEMP, "Dm"), "PEE0004 birth details are left out of the PEE0003 document");
		// The check counts every local name in that namespace.
		assertEquals(0, pee3.getElementsByTagNameNS("http://www.sbr.gov.au/ato/tfnd", "*").getLength(), "no TFN declaration group in the pay event");
		// The fixture holds two Line1T values: 2 High St in the vendor address group and 9 Low St
		// in the residential group. Since any namespace is searched, exactly one may appear.
		assertEquals(1, pee3.getElementsByTagNameNS("*", "Line1T").getLength(), "only the payee's own address");
	}

	/**
	 * Two items, a Warning then an Error, so the highest severity is Error and items can be
	 * checked by index.
	 */
	static final String RESPONSE = "<ev:EventItems xmlns:ev='" + EVENT + "'>"
			+ "<ev:EventItem><ev:Error.Code>CMN.ATO.PAYEVNT.EM1</ev:Error.Code><ev:Severity.Code>Warning</ev:Severity.Code><ev:Short.Description>w</ev:Short.Description></ev:EventItem>"
			+ "<ev:EventItem><ev:Error.Code>CMN.ATO.PAYEVNT.EM2</ev:Error.Code><ev:Severity.Code>Error</ev:Severity.Code><ev:Short.Description>e</ev:Short.Description></ev:EventItem>"
			+ "</ev:EventItems>";

	@Test
	void atoResponsesForBatchAndPayee() throws Exception {
		Batch batch = new Batch();
		Document resp = parse(RESPONSE);
		batch.loadSBRBusinessEventMessageDocument(resp, resp.getDocumentElement());
		assertEquals(2, batch.getBusinessEventItems().getEventItemCount());
		assertEquals("CMN.ATO.PAYEVNT.EM2", batch.getBusinessEventItems().getEventItem(1).getErrorCode());
		// The maximum is derived from the items: Warning and Error give Error.
		assertEquals("Error", batch.getBusinessEventItems().getMaximumSeverityCode());
		// When set explicitly, the maximum overrides what the items imply, even though the Error
		// item is still present.
		batch.setSBRBusinessMaximumSeverityCode("Warning");
		assertEquals("Warning", batch.getBusinessEventItems().getMaximumSeverityCode());
		// Appended after the two loaded items, so it sits at index 2.
		batch.addSBRBusinessEventItem("Lodgment refused", "Error");
		assertEquals("Lodgment refused", batch.getBusinessEventItems().getEventItem(2).getShortDescription());
		assertEquals("Error", batch.getBusinessEventItems().getEventItem(2).getSeverityCode());

		// Overall messages are held apart from business ones; loading the same response gives 2
		// items there too.
		batch.loadSBROverallEventMessageDocument(resp, resp.getDocumentElement());
		assertEquals(2, batch.getOverallEventItems().getEventItemCount());
		// Afterwards the business items getter returns null, not an empty list.
		batch.removeAllEventMessages();
		assertNull(batch.getBusinessEventItems());

		PEE0003Payee payee = new PEE0003Payee();
		// Adds only the first item, the Warning, so the maximum is Warning.
		payee.addPEE0003PayeeEventItem(resp, (Element) resp.getElementsByTagNameNS(EVENT, "EventItem").item(0));
		assertEquals("Warning", payee.getMaximumSeverityCode());
		// Built by hand with the GX namespace and three nulls, then given a severity, so a
		// hand-made item counts the same as a parsed one.
		EventItem item = new EventItem(GX, "PEE0003PayeeEventItem", null, null, null);
		item.setSeverityCode("Error");
		payee.addPEE0003PayeeEventItem(item);
		assertEquals(2, payee.getPEE0003PayeeEventMessage().getEventItemCount());
		// Adding an Error raises the maximum from Warning.
		assertEquals("Error", payee.getMaximumSeverityCode());
	}

	@Test
	void leaveEntitlementBuiltFromFxmlSavesAndLoadsBack() throws Exception {
		LeaveEntitlement le = new LeaveEntitlement();
		// Values set on the entitlement are read back through getLeaveType, so the name, scale and
		// rate land on the leave type it holds.
		le.setLeaveIdentifier("AL");
		le.setLeaveName("Annual leave");
		le.setLeaveAccrualScale("hourly");
		le.setLeaveAccrualRate("0.0769");
		le.setLeaveEntitlementHours("152");
		assertEquals("0.0769", le.getLeaveAccrualRate());
		assertEquals("AL", le.getLeaveType().getLeaveIdentifier());

		// Only the leave type is saved and reloaded here; the entitlement follows below.
		Document saved = reparse(le.getLeaveType().buildDocument());
		LeaveType lt = new LeaveType();
		lt.loadDocumentElement(saved, first(saved, "leaveType"));
		assertEquals("Annual leave", lt.getLeaveName());
		assertEquals("hourly", lt.getLeaveAccrualScale());
		assertEquals("0.0769", lt.getLeaveAccrualRate());

		// Parsing a one-element document and removing its root gives an empty Document without
		// another builder call. appendToElement then adds the entitlement as the new root.
		Document out = parse("<x/>");
		out.removeChild(out.getDocumentElement());
		le.appendToElement(out);
		LeaveEntitlement back = new LeaveEntitlement();
		back.loadDocumentElement(out, out.getDocumentElement());
		assertEquals("152", back.getLeaveEntitlementHours());
		assertEquals("0.0769", back.getLeaveAccrualRate());
	}
}
