/*
 * Covers TFN declarations held on a counterparty. A declaration loaded from the gx format is built
 * into a document in the TFND namespace, with empty fields dropped and the payee birth year
 * written as its own element. A FasV2 identifier is imported into a declaration found by its
 * number, mapping current and previous names, address and residency. ATO event responses are
 * loaded into business and overall slots, give a maximum severity, and are cleared by
 * removeEventMessages.
 */
package au.com.zalrotro.trn;

import static org.junit.jupiter.api.Assertions.*;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/** TFN declarations: building the TFND document, FasV2 payee data, ATO responses. */
class TfnDeclarationTest {

	static final String GX = "http://www.zalrotro.com.au/";
	/**
	 * Namespace of the built TFND document; child() looks up elements only in this namespace.
	 */
	static final String TFND = "http://www.sbr.gov.au/ato/tfnd";
	static final String SOC = "http://www.socialaccounts.com/gl/soc/2011-03-31";
	static final String EVENT = "http://sbr.gov.au/comn/event.02.data";

	static Document parse(String xml) throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		return f.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
	}

	static Element child(Element parent, String local) {
		// Searches all descendants, not only direct children, and returns null when nothing
		// matches, which the empty-field check depends on.
		return (Element) parent.getElementsByTagNameNS(TFND, local).item(0);
	}

	/**
	 * Declaration fixture with intermediary, reporting party and payee parts.
	 * WithholdingPayerNumberId is present but empty, so the build can be seen to leave it out.
	 */
	static final String DECLARATION = "<gx:SBRDocumentTFND0004 xmlns:gx='" + GX + "'>"
			+ "<gx:TFND0004INT><gx:AustralianBusinessNumberId>11111111111</gx:AustralianBusinessNumberId><gx:TaxAgentNumberId>12345678</gx:TaxAgentNumberId>"
			+ "<gx:Declaration><gx:Declaration.StatementAccepted.Indicator>true</gx:Declaration.StatementAccepted.Indicator></gx:Declaration></gx:TFND0004INT>"
			+ "<gx:TFND0004RP><gx:AustralianBusinessNumberId>51824753556</gx:AustralianBusinessNumberId><gx:WithholdingPayerNumberId></gx:WithholdingPayerNumberId>"
			+ "<gx:OrganisationDetailsOrganisationBranchC>1</gx:OrganisationDetailsOrganisationBranchC>"
			+ "<gx:OrganisationNameDetailsOrganisationalNameT>Acme Pty Ltd</gx:OrganisationNameDetailsOrganisationalNameT></gx:TFND0004RP>"
			+ "<gx:TFND0004Payee><gx:TFND0004Identifiers><gx:IdentificationExemptionDetailsTFNExemptionTypeC>PENDING</gx:IdentificationExemptionDetailsTFNExemptionTypeC>"
			+ "<gx:EmploymentPayrollNumberId>E7</gx:EmploymentPayrollNumberId></gx:TFND0004Identifiers>"
			+ "<gx:PersonNameDetailsCurrent><gx:FamilyNameT>Lee</gx:FamilyNameT><gx:GivenNameT>Jo</gx:GivenNameT></gx:PersonNameDetailsCurrent>"
			+ "<gx:PersonDemographicDetails><gx:BirthDate>1990-04-05</gx:BirthDate></gx:PersonDemographicDetails>"
			+ "<gx:PaymentArrangement><gx:PaymentBasisC>F</gx:PaymentBasisC></gx:PaymentArrangement>"
			+ "<gx:DeclarationHardCopy><gx:Declaration.Signature.Date>2026-12-01</gx:Declaration.Signature.Date></gx:DeclarationHardCopy>"
			+ "</gx:TFND0004Payee></gx:SBRDocumentTFND0004>";

	@Test
	void buildsTfndDocumentWithTheNonEmptyFields() throws Exception {
		Counterparty employee = new Counterparty();
		// The declaration is created on the counterparty and then filled by loading the fixture
		// into it.
		SBRDocumentTFND0004 tfnd = employee.addNewSBRDocumentTFND0004();
		Document gx = parse(DECLARATION);
		tfnd.loadDocumentElement(gx, gx.getDocumentElement());
		// The message identifier and date-time are generated here, not loaded from the fixture.
		tfnd.generateTFNDMessageIdentifier();
		tfnd.setSBRDocumentDateTime();
		assertNotNull(tfnd.getTFNDMessageIdentifier());
		// The declaration just added is the counterparty's latest one.
		assertSame(tfnd, employee.getLatestSBRDocumentTFND0004());
		assertEquals("12345678", tfnd.getTaxAgentNumberId());
		assertEquals("true", tfnd.getIntDeclaration().getDeclarationStatementAcceptedIndicator());
		// The year comes from the birth date: 1990-04-05 gives 1990.
		assertEquals("1990", tfnd.getPayeeBirthY());

		Document d = tfnd.buildTFND0004Document();
		Element root = d.getDocumentElement();
		assertEquals(TFND, root.getNamespaceURI());
		assertEquals("TFND", root.getLocalName());
		Element rp = child(root, "RP"), in = child(root, "INT"), payee = child(root, "Payee");
		assertEquals("51824753556", child(rp, "AustralianBusinessNumberId").getTextContent());
		assertEquals("Acme Pty Ltd", child(rp, "OrganisationNameDetailsOrganisationalNameT").getTextContent());
		assertNull(child(rp, "WithholdingPayerNumberId"), "empty fields are left out");
		assertEquals("12345678", child(in, "TaxAgentNumberId").getTextContent());
		assertEquals("true", child(in, "Declaration.StatementAccepted.Indicator").getTextContent());
		// The exemption code sits under the payee's Identifiers element, not directly under Payee.
		assertEquals("PENDING", child(child(payee, "Identifiers"), "IdentificationExemptionDetailsTFNExemptionTypeC").getTextContent());
		assertEquals("Jo", child(payee, "GivenNameT").getTextContent());
		// The birth year is written as its own Y element.
		assertEquals("1990", child(payee, "Y").getTextContent());
		assertEquals("F", child(payee, "PaymentBasisC").getTextContent());
		assertEquals("2026-12-01", child(payee, "Declaration.Signature.Date").getTextContent());

		// a later load without the birth date leaves no month or year behind
		Document blank = parse(DECLARATION.replace("1990-04-05", ""));
		// The overwrite load replaces the earlier values, so the derived month and year go back to
		// null instead of keeping 04 and 1990.
		tfnd.loadDocumentElementOverwrite(blank, blank.getDocumentElement());
		assertNull(tfnd.getPayeeBirthM());
		assertNull(tfnd.getPayeeBirthY());
	}

	@Test
	void payeeDataReadFromFasV2Counterparty() throws Exception {
		// The two name blocks differ. The one with Currency.Code P supplies the previous family
		// name Smith, and the other supplies the current given and family names.
		String xml = "<cor:identifierReference xmlns:cor='http://www.xbrl.org/int/gl/cor/2010-04-12' xmlns:soc='" + SOC + "'>"
				+ "<cor:identifierCode>EMP1</cor:identifierCode>"
				+ "<soc:identifierTFNDeclaration><soc:identifierTFNDeclarationNumber>7</soc:identifierTFNDeclarationNumber>"
				+ "<soc:Identifiers.TaxFileNumber.Identifier>123456782</soc:Identifiers.TaxFileNumber.Identifier>"
				+ "<soc:Identifiers.EmploymentPayrollNumber.Identifier>E7</soc:Identifiers.EmploymentPayrollNumber.Identifier>"
				+ "<soc:identifierTFNDPersonNameDetails><soc:PersonNameDetails.GivenName.Text>Jo</soc:PersonNameDetails.GivenName.Text>"
				+ "<soc:PersonNameDetails.FamilyName.Text>Lee</soc:PersonNameDetails.FamilyName.Text></soc:identifierTFNDPersonNameDetails>"
				+ "<soc:identifierTFNDPersonNameDetails><soc:PersonNameDetails.Currency.Code>P</soc:PersonNameDetails.Currency.Code>"
				+ "<soc:PersonNameDetails.FamilyName.Text>Smith</soc:PersonNameDetails.FamilyName.Text></soc:identifierTFNDPersonNameDetails>"
				+ "<soc:PersonDemographicDetails.Birth.Date>1990-04-05</soc:PersonDemographicDetails.Birth.Date>"
				+ "<soc:identifierTFNDPayeeAddressDetails><soc:AddressDetails.Line1.Text>2 High St</soc:AddressDetails.Line1.Text>"
				+ "<soc:AddressDetails.Postcode.Text>2000</soc:AddressDetails.Postcode.Text></soc:identifierTFNDPayeeAddressDetails>"
				+ "<soc:Residency.TaxPurposesPersonStatus.Indicator>t</soc:Residency.TaxPurposesPersonStatus.Indicator>"
				+ "</soc:identifierTFNDeclaration></cor:identifierReference>";
		Document fas = parse(xml);
		Counterparty employee = new Counterparty();
		employee.loadFasV2CounterpartyList(fas, fas.getDocumentElement());

		// The declaration is found by its FasV2 number 7, and an imported declaration is marked
		// lodge_complete.
		SBRDocumentTFND0004 tfnd = employee.getSBRDocumentTFND0004("7");
		assertEquals("lodge_complete", tfnd.getSBRDocumentStatus());
		assertEquals("123456782", tfnd.getTaxFileNumberId());
		assertEquals("E7", tfnd.getEmploymentPayrollNumberId());
		assertEquals("Jo", tfnd.getGivenNameT());
		assertEquals("Lee", tfnd.getFamilyNameT());
		assertEquals("Smith", tfnd.getTFND0004Payee().getPreviousPersonNameDetailsFamilyNameT());
		assertEquals("1990-04-05", tfnd.getPayeeBirthDate());
		// The month 04 is taken from the birth date with its leading zero kept.
		assertEquals("04", tfnd.getPayeeBirthM());
		assertEquals("2 High St", tfnd.getLine1T());
		// The residency indicator t is read back as Resident.
		assertEquals("Resident", tfnd.getResidencyTaxPurposesPersonStatusC());
	}

	@Test
	void atoResponsesAndMaximumSeverity() throws Exception {
		SBRDocumentTFND0004 tfnd = new Counterparty().addNewSBRDocumentTFND0004();
		// Two items, Information then Error. Index 1 is the second item, and the maximum severity
		// over both is Error.
		Document resp = parse("<ev:EventItems xmlns:ev='" + EVENT + "'>"
				+ "<ev:EventItem><ev:Error.Code>CMN.ATO.TFND.1</ev:Error.Code><ev:Severity.Code>Information</ev:Severity.Code></ev:EventItem>"
				+ "<ev:EventItem><ev:Error.Code>CMN.ATO.TFND.2</ev:Error.Code><ev:Severity.Code>Error</ev:Severity.Code></ev:EventItem>"
				+ "</ev:EventItems>");
		tfnd.loadSBRBusinessEventMessageDocument(resp, resp.getDocumentElement());
		assertEquals(2, tfnd.getBusinessEventItemCount());
		assertEquals("CMN.ATO.TFND.2", tfnd.getBusinessEventItemErrorCode(1));
		assertEquals("Error", tfnd.getBusinessMaximumSeverityCode());

		// The same response loaded into the overall slot keeps its own count of two.
		tfnd.loadSBROverallEventMessageDocument(resp, resp.getDocumentElement());
		assertEquals(2, tfnd.getOverallEventItems().getEventItemCount());
		// removeEventMessages empties the business items, so the getter returns null.
		tfnd.removeEventMessages();
		assertNull(tfnd.getBusinessEventItems());
	}
}
