/*
 * Round-trips superannuation data through the model's XML. A super contribution and a TPAR
 * counterparty are each filled, built into a document, written out as text and parsed back, then
 * loaded into a fresh object whose getters are checked against the inputs. A third test loads a
 * fund counterparty with super product details and an employee from FasV2 identifier XML, and
 * links the employee to the fund by the fund's identifier. The helpers share the GX namespace: the
 * gx-prefixed fixtures bind it and first() searches in it.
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

/** Super contributions, TPAR and super product details. */
class SuperTparTest {

	/**
	 * Namespace of the model's own XML; the gx fixtures bind it, and first() looks up elements
	 * only in it.
	 */
	static final String GX = "http://www.zalrotro.com.au/";

	/**
	 * Namespace awareness must be on. Without it the DOM keeps no namespace URIs, so
	 * getElementsByTagNameNS lookups such as first() would find nothing.
	 */
	static Document parse(String xml) throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		return f.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
	}

	/**
	 * Writes the built document out with an identity transform and parses the text again, so
	 * loading is tested on what a saved file holds rather than on the live tree the builder
	 * produced.
	 */
	static Document reparse(Document d) throws Exception {
		StringWriter w = new StringWriter();
		TransformerFactory.newInstance().newTransformer().transform(new DOMSource(d), new StreamResult(w));
		return parse(w.toString());
	}

	/**
	 * Searches all descendants in document order, so it works whether the wanted element is the
	 * root or nested. item(0) on an empty list gives null, so a missing element reaches the loader
	 * as null.
	 */
	static Element first(Document d, String local) {
		return (Element) d.getElementsByTagNameNS(GX, local).item(0);
	}

	/**
	 * Contribution fixture holding sender, employer, payer, one member, one pay period's amounts
	 * and the payee name. It has no counterparty identifier and no payee identifier; the test
	 * supplies both before building. Each amount is different, so each total below is a distinct
	 * sum.
	 */
	static final String CONTRIBUTION = "<gx:counterpartySuperContribution xmlns:gx='" + GX + "'>"
			+ "<gx:superContribution><gx:superContributionIdentifier>SC1</gx:superContributionIdentifier>"
			+ "<gx:superContributionStatus>created</gx:superContributionStatus><gx:superContributionStartDate>2026-10-01</gx:superContributionStartDate>"
			+ "<gx:superContributionEndDate>2026-12-31</gx:superContributionEndDate><gx:SenderFileReference>F1</gx:SenderFileReference>"
			+ "<gx:superContributionSender><gx:superContributionEmployerABN>51824753556</gx:superContributionEmployerABN></gx:superContributionSender>"
			+ "<gx:superContributionEmployer><gx:superContributionEmployerOrganisationName>Acme</gx:superContributionEmployerOrganisationName></gx:superContributionEmployer>"
			+ "<gx:superContributionPayer><gx:superContributionEmployerABN>51824753556</gx:superContributionEmployerABN></gx:superContributionPayer></gx:superContribution>"
			+ "<gx:superContributionMemberDetails><gx:superContributionMemberIdentifier>M9</gx:superContributionMemberIdentifier>"
			+ "<gx:superContributionMemberNameDetails><gx:GivenNameT>Jo</gx:GivenNameT><gx:FamilyNameT>Lee</gx:FamilyNameT></gx:superContributionMemberNameDetails></gx:superContributionMemberDetails>"
			+ "<gx:superContributionMemberContribution><gx:payPeriodStartDate>2026-10-01</gx:payPeriodStartDate><gx:payPeriodEndDate>2026-10-31</gx:payPeriodEndDate>"
			+ "<gx:superannuationGuaranteeAmount>100.50</gx:superannuationGuaranteeAmount><gx:awardOrProductivityAmount>10</gx:awardOrProductivityAmount>"
			+ "<gx:personalContributionsAmount>5</gx:personalContributionsAmount><gx:salarySacrificedAmount>20</gx:salarySacrificedAmount>"
			+ "<gx:employerVoluntaryAmount>3</gx:employerVoluntaryAmount><gx:spouseContributionsAmount>1</gx:spouseContributionsAmount>"
			+ "<gx:childContributionsAmount>2</gx:childContributionsAmount><gx:otherThirdPartyContributionsAmount>4</gx:otherThirdPartyContributionsAmount>"
			+ "</gx:superContributionMemberContribution>"
			+ "<gx:superContributionPayee><gx:superContributionPayeeOrganisationName>Fund</gx:superContributionPayeeOrganisationName></gx:superContributionPayee>"
			+ "</gx:counterpartySuperContribution>";

	@Test
	void superContributionTotalsWrittenAndLoadedBack() throws Exception {
		CounterpartySuperContribution csc = new CounterpartySuperContribution();
		// This first load passes null for the owning document along with the parsed root element;
		// the later load passes the reparsed document too.
		csc.loadDocumentElement(null, parse(CONTRIBUTION).getDocumentElement());
		// The identifier is generated, so the test compares it across the round trip instead of
		// against a fixed value.
		csc.assignUUIDToCounterpartySuperContributionIdentifier();
		csc.setSuperContributionPayeeIdentifier("USI123");

		// The built document goes through text before reloading. The element is then found by
		// local name with first(), so it does not matter whether it is the root or nested.
		Document saved = reparse(csc.buildDocument());
		CounterpartySuperContribution back = new CounterpartySuperContribution();
		back.loadDocumentElement(saved, first(saved, "counterpartySuperContribution"));

		assertEquals(csc.getCounterpartySuperContributionIdentifier(), back.getCounterpartySuperContributionIdentifier());
		assertEquals("SC1", back.getSuperContributionIdentifier());
		SuperContribution sc = back.getSuperContribution();
		assertEquals("created", sc.getSuperContributionStatus());
		assertEquals(LocalDate.of(2026, 12, 31), sc.getSuperContributionEndDateAsDate());
		assertEquals("F1", sc.getSenderFileReference());
		assertEquals("Acme", sc.getSuperContributionEmployer().getSuperContributionEmployerOrganisationName());
		assertEquals("51824753556", sc.getSuperContributionPayer().getSuperContributionEmployerABN());
		assertEquals("51824753556", sc.getSuperContributionSender().getSuperContributionEmployerABN());
		assertEquals("M9", back.getSuperContributionMemberIdentifier());
		assertEquals("Jo", back.getSuperContributionMemberNameDetails().getGivenNameT());
		assertEquals("USI123", back.getSuperContributionPayeeIdentifier());
		assertEquals("Fund", back.getSuperContributionPayeeOrganisationName());
		assertEquals(LocalDate.of(2026, 10, 31), back.getPayPeriodEndDateAsDate());

		// Totals are sums of fixture amounts: guarantee 100.50 plus award 10 gives 110.5; salary
		// sacrificed 20 plus employer voluntary 3 gives 23; spouse 1, child 2 and other third
		// party 4 give 7. The personal amount 5 is checked on its own.
		assertEquals(110.5, back.getSGCAndAwardAsDouble());
		assertEquals(23.0, back.getAdditionalEmployerContributionsAsDouble());
		assertEquals(7.0, back.getThirdPartyContributionsAsDouble());
		// The formatted total has a dollar sign and two decimals, so 110.5 shows as $110.50.
		assertEquals("$110.50", back.getSGCAndAwardFormatted());
		assertEquals(5.0, back.getPersonalContributionsAmountAsDouble());
	}

	@Test
	void tparWrittenAndLoadedBack() throws Exception {
		// The TPAR number is a generated UUID. The nested TPAR object is filled by loading XML,
		// while the payee details are set one by one.
		CounterpartyTPAR ct = new CounterpartyTPAR();
		ct.assignUUIDToCounterpartyTPARNumber();
		ct.setTPARNumber("T1");
		// Payer-side data lives in the nested TPAR element rather than in setters on the
		// counterparty: status, period, payer ABN, branch code and target year.
		Document tparXml = parse("<gx:TPAR xmlns:gx='" + GX + "'><gx:TPARStatus>created</gx:TPARStatus>"
				+ "<gx:TPARStartDate>2025-07-01</gx:TPARStartDate><gx:TPAREndDate>2026-06-30</gx:TPAREndDate>"
				+ "<gx:Identifiers.AustralianBusinessNumber.Identifier>51824753556</gx:Identifiers.AustralianBusinessNumber.Identifier>"
				+ "<gx:OrganisationDetails.OrganisationBranch.Code>1</gx:OrganisationDetails.OrganisationBranch.Code>"
				+ "<gx:Report.TargetFinancial.Year>2026</gx:Report.TargetFinancial.Year></gx:TPAR>");
		// Loads into the object returned by getTPAR(). After the reload, the payer getters on the
		// counterparty read these values back.
		ct.getTPAR().loadDocumentElement(tparXml, tparXml.getDocumentElement());
		ct.setGivenNameT("Jo");
		ct.setFamilyNameT("Lee");
		ct.setAddressLine1T("2 High St");
		ct.setAddressPostcodeT("2000");
		ct.setPayeeElectronicContactTelephoneAreaC("02");
		ct.setPayeeElectronicContactTelephoneMinimalN("99998888");
		ct.setPayeeElectronicContactFacsimileMinimalNumber("99997777");
		ct.setPayeeIdentifiersAustralianBusinessNumberIdentifier("11111111111");
		ct.setPayeeIncomeBusinessPaymentGrossAmount("5000");
		ct.setPayeeIncomeTaxPayAsYouGoWithholdingTaxWithheldAmount("0");
		ct.setPayeeGoodsAndServicesTaxLiabilityAmount("500");
		ct.setPayeeFinancialInstitutionAccountBankStateBranchNumber("062000");
		ct.setPayeeFinancialInstitutionAccountNumber("12345678");
		// Payment type grant goes with a grant date and a program name. The date is stored as text
		// and read back as a LocalDate.
		ct.setPayeePaymentType("grant");
		ct.setPayeeDateOfGrantPayment("2026-03-01");
		ct.setPayeeNameOfGrantProgram("Rebuild");
		ct.setPayeeReportAmendmentIndicator("false");

		Document saved = reparse(ct.buildDocument());
		CounterpartyTPAR back = new CounterpartyTPAR();
		back.loadDocumentElement(saved, first(saved, "counterpartyTPAR"));

		assertEquals(ct.getCounterpartyTPARNumber(), back.getCounterpartyTPARNumber());
		assertEquals("T1", back.getTPARNumber());
		assertEquals("created", back.getTPARStatus());
		assertEquals(LocalDate.of(2026, 6, 30), back.getTPAR().getTPAREndDateAsDate());
		// The payer ABN, branch and year come back through the counterparty even though they were
		// loaded into the nested TPAR.
		assertEquals("51824753556", back.getPayerIdentifiersAustralianBusinessNumberIdentifier());
		assertEquals("1", back.getPayerOrganisationDetailsOrganisationBranchCode());
		assertEquals("2026", back.getReportTargetFinancialYear());
		// The payee name joins the given and family names with a space: Jo and Lee give Jo Lee.
		assertEquals("Jo Lee", back.getAnyPayeeName());
		assertEquals("2000", back.getAddressDetails().getAddressPostcode());
		// The area code and the number are joined with a space: 02 and 99998888 give 02 99998888.
		assertEquals("02 99998888", back.getPayeeElectronicContact().getFullTelephoneNumber());
		assertEquals("11111111111", back.getPayeeIdentifiersAustralianBusinessNumberIdentifier());
		assertEquals("5000", back.getPayeeIncomeBusinessPaymentGrossAmount());
		assertEquals("500", back.getPayeeGoodsAndServicesTaxLiabilityAmount());
		assertEquals("062000", back.getPayeeFinancialInstitutionAccountBankStateBranchNumber());
		assertEquals(LocalDate.of(2026, 3, 1), back.getPayeeDateOfGrantPaymentAsDate());
		assertEquals("Rebuild", back.getPayeeNameOfGrantProgram());
		assertEquals("false", back.getPayeeReportAmendmentIndicator());
	}

	@Test
	void superProductAndMemberDetailsOnCounterparty() throws Exception {
		// Fund counterparty in the gx format. Its super product details carry a USI, an ESA, an
		// employer identifier and a payment instruction with BSB and account number.
		String xml = "<gx:counterparty xmlns:gx='" + GX + "'><gx:counterpartyIdentifier>FUND1</gx:counterpartyIdentifier>"
				+ "<gx:superProductDetails><gx:superProductUSI>USI123</gx:superProductUSI><gx:superProductESA>esa1</gx:superProductESA>"
				+ "<gx:superProductEmployerIdentifier>EMPR7</gx:superProductEmployerIdentifier>"
				+ "<gx:superProductPaymentInstruction><gx:bsbNumber>062000</gx:bsbNumber><gx:bankAccountNumber>12345678</gx:bankAccountNumber></gx:superProductPaymentInstruction>"
				+ "</gx:superProductDetails></gx:counterparty>";
		Counterparty fund = new Counterparty();
		fund.loadDocumentElement(null, parse(xml).getDocumentElement());
		assertEquals("USI123", fund.getSuperProductUSI());
		assertEquals("esa1", fund.getSuperProductESA());
		assertEquals("EMPR7", fund.getSuperProductEmployerIdentifier());
		assertEquals("062000", fund.getSuperProductPaymentInstruction().getBSBNumber());

		// Employee in FasV2 identifier form, using the cor and soc namespaces. Its superannuation
		// details give the member number and, as the product counterparty, FUND1, which is the
		// fund's own counterpartyIdentifier above.
		Document fas = parse("<cor:identifierReference xmlns:cor='http://www.xbrl.org/int/gl/cor/2010-04-12' xmlns:soc='http://www.socialaccounts.com/gl/soc/2011-03-31'>"
				+ "<cor:identifierCode>EMP1</cor:identifierCode><soc:identifierSuperannuationDetails>"
				+ "<soc:identifierMemberNumber>M9</soc:identifierMemberNumber><soc:identifierSuperProductCounterparty>FUND1</soc:identifierSuperProductCounterparty>"
				+ "</soc:identifierSuperannuationDetails></cor:identifierReference>");
		Counterparty employee = new Counterparty();
		// FasV2 input goes through its own loader; loadDocumentElement is used for the gx format.
		employee.loadFasV2CounterpartyList(fas, fas.getDocumentElement());
		assertEquals("M9", employee.getCounterpartyMemberNumber());
		assertEquals("FUND1", employee.getSuperProductCounterparty());

		// Makes an empty document by parsing a placeholder and removing its root. A DOM Document
		// holds at most one element child, so appendToElement can then add the counterparty as the
		// document element that the next load reads.
		Document out = parse("<x/>");
		out.removeChild(out.getDocumentElement());
		employee.appendToElement(out);
		Counterparty back = new Counterparty();
		// Loads straight from the built tree with no reparse. The member number survives the
		// switch from FasV2 input to gx output.
		back.loadDocumentElement(out, out.getDocumentElement());
		assertEquals("M9", back.getCounterpartyMemberNumber());
	}
}
