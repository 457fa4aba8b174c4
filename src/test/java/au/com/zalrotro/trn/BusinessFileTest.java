/*
 * Tests for ZalrotroTrnXBRL business files. Each test builds a file in memory through the public
 * setters and add/get methods, then checks lookups, deletions and counters. Several tests also
 * pass the file through reload, so the same checks run on a copy parsed back from XML text. The
 * tests share no state, and each starts from a new ZalrotroTrnXBRL.
 */
package au.com.zalrotro.trn;

import static org.junit.jupiter.api.Assertions.*;

import java.io.StringReader;
import java.io.StringWriter;
import java.time.LocalDate;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

class BusinessFileTest {

	/**
	 * Writes a DOM document to a string through an identity transformer, so two documents can be
	 * compared as text. No output properties are set, so the transformer's defaults decide the XML
	 * declaration and indentation.
	 */
	private static String serialize(Document doc) throws Exception {
		StringWriter sw = new StringWriter();
		TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(sw));
		return sw.toString();
	}

	/**
	 * Round-trips a file through text: buildDocument, then serialize, then parse, then
	 * loadDocumentElement on a fresh instance. Any field that saves but doesn't load, or loads
	 * into the wrong place, fails an assertion on the copy.
	 */
	private static ZalrotroTrnXBRL reload(ZalrotroTrnXBRL x) throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		// JAXP factories are not namespace-aware by default. Without this call the parsed nodes
		// would carry no namespace URIs or local names.
		f.setNamespaceAware(true);
		Document doc = f.newDocumentBuilder().parse(new InputSource(new StringReader(serialize(x.buildDocument()))));
		ZalrotroTrnXBRL loaded = new ZalrotroTrnXBRL();
		// The loader is given both the document and its root element, and it fills the new, empty
		// instance.
		loaded.loadDocumentElement(doc, doc.getDocumentElement());
		return loaded;
	}

	@Test
	void businessFileSavesAndLoadsBack() throws Exception {
		// Sets one value of most kinds a business file holds. The reloaded copy is then checked
		// twice: once as a whole by comparing serialized output, and once field by field through
		// the typed getters.
		ZalrotroTrnXBRL x = new ZalrotroTrnXBRL();
		// initBusiness comes before getBusinessMasterFile. The sales-order test shows that parts
		// of the file exist only after this call.
		x.initBusiness();
		BusinessMasterFile bmf = x.getBusinessMasterFile();
		bmf.setBusinessIdentifier("biz-1");
		bmf.setBusinessLegalName("Example Traders Pty Ltd");
		bmf.setBusinessABN("12345678901");
		// Dates go in as LocalDate. The end date is read back through getLedgerEndDateAsDate, so
		// conversion is checked in both directions.
		bmf.setLedgerStartDate(LocalDate.of(2026, 7, 1));
		bmf.setLedgerEndDate(LocalDate.of(2027, 6, 30));
		bmf.setBusinessMasterFileLicenseFeeLevel("2");
		// Sequence values are keyed by name, here "invoice", and held as strings.
		bmf.setBusinessSequenceValue("invoice", "42");
		// Fields without a typed setter are added through the generic child list by element name.
		// The licence expiry string must come back as LocalDate 2027-12-31. The address and
		// contact below are branch children: addChild with no value returns a branch, which is
		// cast to reach its own child list.
		bmf.getZalrotroElementChildList("businessMasterFileLicenseExpires").addChild("2027-12-31");
		((ZalrotroAbstractBranchElement) bmf.getZalrotroElementChildList("businessBusinessAddress").addChild())
				.getZalrotroElementChildList("Line1T").addChild("1 Example St");
		((ZalrotroAbstractBranchElement) bmf.getZalrotroElementChildList("businessElectronicContact").addChild())
				.getZalrotroElementChildList("ElectronicMailAddressT").addChild("office@example.com");
		Business b = x.getBusiness();
		// Messages are added to the Business element's businessMessage list and cast to
		// BusinessMessage. After reload they must be found again by identifier.
		BusinessMessage bm = (BusinessMessage) b.getZalrotroElementChildList("businessMessage").addChild();
		bm.setBusinessMessageIdentifier("msg-1");
		bm.setBusinessMessageTime("2026-12-01T09:30:00Z");
		// The tax service, tax return, transaction and signature each get one identifying value.
		// That is enough to prove each one survives the reload.
		x.addTaxService().setTaxServiceIdentifier("ts-1");
		b.addBlankTaxReturn().setTaxReturnType("ctr0012");
		x.addBlankTransaction().setTransactionNumber("T1");
		x.getOrAddZalrotroSignature().setZalrotroSignatureValue("c2lnbmF0dXJl");

		ZalrotroTrnXBRL loaded = reload(x);

		// Comparing the serialized original with the serialized copy catches fields that no later
		// assertion names.
		assertEquals(serialize(x.buildDocument()), serialize(loaded.buildDocument()));
		assertEquals("biz-1", loaded.getBusiness().getBusinessIdentifier());
		// assertSame shows that lookup by identifier returns the very Business object the
		// no-argument getter returns, not a new one.
		assertSame(loaded.getBusiness(), loaded.getBusiness("biz-1"));
		assertEquals("Example Traders Pty Ltd", loaded.getBusinessMasterFile().getBusinessLegalName());
		assertEquals(LocalDate.of(2027, 6, 30), loaded.getBusinessMasterFile().getLedgerEndDateAsDate());
		assertEquals("42", loaded.getBusinessMasterFile().getBusinessSequenceValue("invoice"));
		assertEquals(LocalDate.of(2027, 12, 31), loaded.getBusinessMasterFile().getBusinessMasterFileLicenseExpiresAsDate());
		assertEquals("1 Example St", loaded.getBusinessMasterFile().getBusinessBusinessAddress().getLine1T());
		assertEquals("office@example.com", loaded.getBusinessMasterFile().getBusinessElectronicContact().getElectronicMailAddressT());
		assertNotNull(loaded.getBusinessMessage("msg-1"));
		assertNotNull(loaded.getTaxService("ts-1"));
		assertEquals("T1", loaded.getTransactionArrayList().get(0).getTransactionNumber());
		assertEquals("c2lnbmF0dXJl", loaded.getOrAddZalrotroSignature().getZalrotroSignatureValue());
	}

	@Test
	void masterRecordsAreFoundCheckedAndDeletedAsTransactions() throws Exception {
		ZalrotroTrnXBRL x = new ZalrotroTrnXBRL();
		x.initAccountList();
		Transaction counterparty = x.addBlankTransaction();
		counterparty.setCounterpartyIdentifier("C1");
		Transaction account = x.addBlankTransaction();
		account.addBlankTransactionLine().setAccountIdentifier("A1");
		Transaction provision = x.addBlankTransaction();
		provision.addBlankTransactionLine().setProvisionIdentifier("GST");
		Transaction job = x.addBlankTransaction();
		job.addBlankTransactionLine().setJobIdentifier("J1");
		Transaction division = x.addBlankTransaction();
		division.setDivisionIdentifier("D1");
		Transaction homeOffice = x.addBlankTransaction();
		homeOffice.addBlankTransactionLine().setHomeOfficeIdentifier("H1");
		Transaction fuelTaxCredit = x.addBlankTransaction();
		fuelTaxCredit.addBlankTransactionLine().setFuelTaxCreditIdentifier("F1");
		// addBlankBatch also adds a transaction. The eighth transaction (index 7), added right
		// after the seven above, is expected to be the batch's transaction.
		Batch batch = x.addBlankBatch();
		// A leave-type record is a transaction whose counterparty holds a LeaveEntitlement with
		// the leave identifier.
		Transaction leaveType = x.addBlankTransaction();
		((LeaveEntitlement) leaveType.getOrAddCounterparty().getZalrotroElementChildList("leaveEntitlement").addChild()).setLeaveIdentifier("L1");
		// The sale is the tenth transaction. It is not a master record, yet it uses C1 and H1.
		Transaction sale = x.addBlankTransaction();
		sale.setCounterpartyIdentifier("C1");
		sale.setTransactionType("sales_invoice");
		sale.addBlankTransactionLine().setHomeOfficeIdentifier("H1");

		// Although the sale also carries C1, the lookup must return the counterparty master
		// record.
		assertSame(counterparty, x.getCounterpartyTransaction("C1"));
		assertSame(account, x.getAccountTransaction("A1"));
		// Account lookup also accepts the Account object itself and returns the same transaction.
		assertSame(account, x.getAccountTransaction(account.getAccount()));
		// Provision lookup takes a Provision and returns the Provision, not its Transaction.
		assertSame(provision.getProvision(), x.getProvisionTransactionProvision(provision.getProvision()));
		assertSame(job, x.getJobTransaction("J1"));
		assertSame(division, x.getDivisionTransaction("D1"));
		assertSame(homeOffice.getHomeOffice(), x.getHomeOffice("H1"));
		assertSame(fuelTaxCredit, x.getFuelTaxCreditTransaction("F1"));
		assertSame(x.getTransactionArrayList().get(7), x.getBatchTransaction(batch));
		assertSame(leaveType, x.getLeaveTypeTransaction("L1"));
		// An identifier with no record gives null, not an exception.
		assertNull(x.getAccountTransaction("A2"));

		assertTrue(x.usesAccountIdentifier("A1"));
		assertTrue(x.usesProvisionIdentifier("GST"));
		assertTrue(x.usesBatchIdentifier(batch.getBatchIdentifier()));
		assertTrue(x.usesCounterpartyIdentifier("C1"));
		assertTrue(x.usesHomeOfficeIdentifier("H1"));
		assertFalse(x.usesHomeOfficeIdentifier("H2"));
		// Listing by counterparty counts both the master record and the sale.
		assertEquals(2, x.getTransactionArrayListByCounterparty("C1").size());

		// Four master records are removed, so the count drops from ten to six. Deleting C1 keeps
		// the sale, which then becomes the transaction getCounterpartyTransaction("C1") returns.
		x.deleteAccount("A1");
		x.deleteProvision("GST");
		x.deleteBatch(batch.getBatchIdentifier());
		x.deleteCounterparty("C1");
		assertNull(x.getAccountTransaction("A1"));
		assertFalse(x.usesAccountIdentifier("A1"));
		assertNull(x.getBatchTransaction(batch.getBatchIdentifier()));
		assertSame(sale, x.getCounterpartyTransaction("C1"));
		assertEquals(6, x.getTransactionArrayList().size());
		// Deleting a job that a fresh file doesn't hold is expected to throw rather than do
		// nothing.
		assertThrows(Exception.class, () -> new ZalrotroTrnXBRL().deleteJob("J1"));
	}

	@Test
	void updateIdentifiersAreSetAndPreviousOnesLoaded() throws Exception {
		ZalrotroTrnXBRL x = new ZalrotroTrnXBRL();
		// -1 is the value read before any update identifier is set.
		assertEquals(-1, x.getAccountUpdateIdentifier());
		// Setting an update identifier before initBusiness is expected to throw.
		assertThrows(Exception.class, () -> x.setAccountUpdateIdentifier(3));
		x.initBusiness();
		x.setAccountUpdateIdentifier(3);
		x.setTransactionUpdateIdentifier(9);
		// The previous identifier is added as the string "2" through the generic child list under
		// getLastUpdateIdentifier. After reload it must read back as the int 2.
		ZalrotroStringElement previous = (ZalrotroStringElement) x.getLastUpdateIdentifier()
				.getZalrotroElementChildList("accountPreviousUpdateIdentifier").addChild("2");
		assertNotNull(previous);

		ZalrotroTrnXBRL loaded = reload(x);
		assertEquals(3, loaded.getAccountUpdateIdentifier());
		assertEquals(9, loaded.getTransactionUpdateIdentifier());
		assertEquals(2, loaded.getAccountPreviousUpdateIdentifier());
		// The batch identifier was never set, so it still reads -1 after the round trip.
		assertEquals(-1, loaded.getBatchUpdateIdentifier());
	}

	@Test
	void businessMessagesIssuesAndTaxServicesAreHeldAndDeleted() throws Exception {
		ZalrotroTrnXBRL x = new ZalrotroTrnXBRL();
		// Adding a business issue works on a file that never called initBusiness.
		assertNotNull(x.addBlankBusinessIssue());
		Business b = x.getBusiness();
		for (String id : new String[] {"m1", "m2"}) {
			((BusinessMessage) b.getZalrotroElementChildList("businessMessage").addChild()).setBusinessMessageIdentifier(id);
		}
		TaxService ts = x.addTaxService();
		ts.setTaxServiceIdentifier("ts1");

		BusinessMessage m2 = x.getBusinessMessage("m2");
		assertEquals("m2", m2.getBusinessMessageIdentifier());
		assertEquals(2, x.getBusinessMessageArrayList().size());
		// Deleting m1 must leave m2 in place. Lookup by the BusinessMessage object returns that
		// same object.
		x.deleteBusinessMessage("m1");
		assertNull(x.getBusinessMessage("m1"));
		assertSame(m2, x.getBusinessMessage(m2));
		assertSame(ts, x.getTaxService("ts1"));
		x.deleteTaxService("ts1");
		assertNull(x.getTaxService("ts1"));
		// A second delete of a tax service that is already gone is expected to throw.
		assertThrows(Exception.class, () -> x.deleteTaxService("ts1"));
	}

	@Test
	void salesOrderDocumentLayoutAndEmployeeCount() throws Exception {
		ZalrotroTrnXBRL x = new ZalrotroTrnXBRL();
		// Before initBusiness there is no sales order and the employee count is 0.
		assertNull(x.getSalesOrder());
		assertEquals(0, x.getEmployeeCount());
		x.initBusiness();
		assertNotNull(x.getSalesOrder());
		assertNotNull(x.getDocumentLayout());
		// Three counterparties are added, and only E1 and E2 get payroll details. The expected
		// employee count is 2, so S1 must not be counted.
		for (String id : new String[] {"E1", "E2", "S1"}) {
			Transaction t = x.addBlankTransaction();
			Counterparty c = t.getOrAddCounterparty();
			c.setCounterpartyIdentifier(id);
			if (id.startsWith("E")) c.getZalrotroElementChildList("counterpartyPayrollDetails").addChild();
		}
		assertEquals(2, x.getEmployeeCount());
		ZalrotroTrnXBRL loaded = reload(x);
		assertNotNull(loaded.getSalesOrder());
		assertEquals(2, loaded.getEmployeeCount());
	}

	@Test
	void legacyMasterListsLoadOneMasterTransactionPerRecord() throws Exception {
		// Five records, one each of account, tax master, job, division and identifier reference,
		// sit under accountingEntries. Each loadFasV2… call reads one kind from this document.
		String xml = "<root xmlns:cor='http://www.xbrl.org/int/gl/cor/2010-04-12' xmlns:bus='http://www.xbrl.org/int/gl/bus/2010-04-12'"
				+ " xmlns:soc='http://www.socialaccounts.com/gl/soc/2011-03-31'><cor:accountingEntries>"
				+ "<cor:account><cor:accountMainID>4000</cor:accountMainID><cor:accountMainDescription>Sales</cor:accountMainDescription></cor:account>"
				+ "<soc:taxMaster><soc:taxCode>GST</soc:taxCode><soc:taxPercentageRate>10</soc:taxPercentageRate></soc:taxMaster>"
				+ "<bus:jobInfo><bus:jobCode>J1</bus:jobCode></bus:jobInfo>"
				+ "<soc:division><soc:divisionCode>D1</soc:divisionCode><soc:divisionDescription>North</soc:divisionDescription></soc:division>"
				+ "<cor:identifierReference><cor:identifierCode>C1</cor:identifierCode></cor:identifierReference>"
				+ "</cor:accountingEntries></root>";
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		Document doc = f.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
		ZalrotroTrnXBRL x = new ZalrotroTrnXBRL();
		x.loadFasV2AccountList(doc);
		x.loadFasV2ProvisionList(doc);
		x.loadFasV2JobList(doc);
		x.loadFasV2DivisionList(doc);
		x.loadFasV2CounterpartyList(doc);

		// Each legacy record becomes one master transaction, so five loads give five transactions.
		assertEquals(5, x.getTransactionArrayList().size());
		// Legacy fields must map onto the new ones: accountMainDescription to account name,
		// taxPercentageRate to provision percentage, divisionDescription to division name.
		assertEquals("Sales", x.getAccountTransaction("4000").getAccountName());
		assertEquals("10", x.getProvisionTransaction("GST").getProvisionPercentage());
		assertNotNull(x.getJobTransaction("J1"));
		assertEquals("North", x.getDivisionTransaction("D1").getDivisionName());
		assertNotNull(x.getCounterpartyTransaction("C1"));
	}

	@Test
	void leaveTypeRecordIsFoundBesideAnEmployeeHoldingThatLeave() throws Exception {
		ZalrotroTrnXBRL x = new ZalrotroTrnXBRL();
		// The employee holds an AL entitlement of 38 hours. The leave-type record added next also
		// holds AL.
		Transaction employee = x.addBlankTransaction();
		employee.setCounterpartyIdentifier("E1");
		employee.getCounterparty().addLeaveEntitlement("AL").setLeaveEntitlementHours("38");
		Transaction leaveType = x.addBlankTransaction();
		((LeaveEntitlement) leaveType.getOrAddCounterparty().getZalrotroElementChildList("leaveEntitlement").addChild()).setLeaveIdentifier("AL");
		// Both transactions hold AL, but the lookup must return the leave-type record, not the
		// employee.
		assertSame(leaveType, x.getLeaveTypeTransaction("AL"));
		// Deleting the leave type must remove only its record, leaving the employee as the sole
		// transaction.
		x.deleteLeaveType("AL");
		assertEquals(List.of(employee), x.getTransactionArrayList());
	}

	@Test
	void deletingPayrollDetailsRemovesEveryLeaveEntitlement() throws Exception {
		Transaction employee = new ZalrotroTrnXBRL().addBlankTransaction();
		employee.setCounterpartyIdentifier("E1");
		employee.getCounterparty().addLeaveEntitlement("AL");
		employee.getCounterparty().addLeaveEntitlement("SL");
		// Two entitlements, AL and SL, are held. Deleting payroll details is expected to clear the
		// whole leaveEntitlement list.
		employee.deleteCounterpartyPayrollDetails();
		assertTrue(employee.getCounterparty().getChildElementSet("leaveEntitlement").isEmpty());
	}
}
