/*
 * Runs the ledger model through JUnit. A ZalrotroTrnXBRL container holds Transaction objects: some
 * are master records (tax codes, accounts, jobs, counterparties, divisions, batches) and some are
 * entries with TransactionLine children. The helpers turn inline XML into namespace-aware DOM
 * documents. Each test feeds these to the FasV2 or native load methods, then checks totals,
 * lookups and deletions. Tax figures depend on provision masters being loaded into the container
 * before the record helper links a transaction to it. No container is shared between tests, and
 * the default Locale is the only global state changed, and it is restored.
 */
package au.com.zalrotro.trn;

import static org.junit.jupiter.api.Assertions.*;

import java.io.StringReader;
import java.time.LocalDate;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/** The ledger: transactions and their totals, pay slips, FasV2 import, imported bank data. */
class LedgerTest {

	/**
	 * Namespace of the ledger's own element set (transaction, transactionLine, homeOffice, bank
	 * account), used for native documents and for the PAYGIObligation element.
	 */
	static final String GX = "http://www.zalrotro.com.au/";
	/**
	 * Namespace bound to the soc prefix, which carries the FasV2 tax, batch, division, measurable
	 * and activity statement elements.
	 */
	static final String SOC = "http://www.socialaccounts.com/gl/soc/2011-03-31";

	/**
	 * Parses a whole XML string into a DOM, so any malformed fragment fails the test at this point
	 * rather than inside a load method.
	 */
	static Document parse(String xml) throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		// Without namespace awareness, elements would have no namespace URI, and lookups by URI
		// and local name, such as getElementsByTagNameNS in the pay slip test, would find nothing.
		f.setNamespaceAware(true);
		return f.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
	}

	/** A FasV2 document: the given entries under accountingEntries (prefixes soc, cor, bus). */
	static Document fasV2(String entries) throws Exception {
		// Declares exactly the soc, cor and bus prefixes, so fragments passed in may use only
		// these three or the parse fails on an unbound prefix.
		return parse("<fas xmlns:soc='" + SOC + "' xmlns:cor='http://www.xbrl.org/int/gl/cor/2010-04-12'"
				+ " xmlns:bus='http://www.xbrl.org/int/gl/bus/2010-04-12'><cor:accountingEntries>" + entries
				+ "</cor:accountingEntries></fas>");
	}

	/**
	 * Builds one soc:taxMaster record with a fixed rate of 10. Passing null for grossPS leaves out
	 * both payment summary elements, and taxPS is then ignored. For example, ("GST",
	 * "GST_Taxable_Sales", "GST_Payable", null, null) yields a provision whose tax BAS
	 * classification is GST_Payable.
	 */
	static String taxMaster(String code, String grossBAS, String taxBAS, String grossPS, String taxPS) {
		return "<soc:taxMaster><soc:taxCode>" + code + "</soc:taxCode><soc:taxPercentageRate>10</soc:taxPercentageRate>"
				+ "<soc:taxGrossAmountBASElement>" + grossBAS + "</soc:taxGrossAmountBASElement>"
				+ "<soc:taxTaxAmountBASElement>" + taxBAS + "</soc:taxTaxAmountBASElement>"
				+ (grossPS == null ? "" : "<soc:taxGrossAmountPSElement>" + grossPS + "</soc:taxGrossAmountPSElement>"
						+ "<soc:taxTaxAmountPSElement>" + taxPS + "</soc:taxTaxAmountPSElement>")
				+ "</soc:taxMaster>";
	}

	/**
	 * Adds a one-line entry to x on account 4000 with a fixed date, and returns it. The amount
	 * goes in as it stands, and the transaction type decides the debit or credit side.
	 */
	static Transaction record(ZalrotroTrnXBRL x, String type, double amount, String provision, double provisionAmount) throws Exception {
		Transaction t = x.addBlankTransaction();
		t.setTransactionType(type);
		t.setTransactionDate("2026-08-01");
		TransactionLine l = t.addBlankTransactionLine();
		l.setAccountIdentifier("4000");
		l.setAmount(amount);
		l.setProvisionIdentifier(provision);
		l.setProvisionAmount(provisionAmount);
		// Links the transaction to x's provision masters. The BAS, GST and payment summary getters
		// in the first test need this, so those masters must already be loaded into x.
		t.setProvisionMasterfileCached(x);
		return t;
	}

	@Test
	void salesInvoicePurchaseAndPaySlipGiveGstBasAndPaymentSummaryTotals() throws Exception {
		ZalrotroTrnXBRL x = new ZalrotroTrnXBRL();
		// Three tax codes are loaded. GST maps to sales and payable, and INP to purchases and
		// receivable. W also carries payment summary names, and calculatePSTotals uses those as
		// its map keys.
		x.loadFasV2ProvisionList(fasV2(taxMaster("GST", "GST_Taxable_Sales", "GST_Payable", null, null)
				+ taxMaster("INP", "Non_Capital_Purchases", "GST_Receivable", null, null)
				+ taxMaster("W", "Salaries_and_Wages", "PAYG_Withholding_Payable", "Gross_Payments", "Tax_Withheld")));

		// amounts are entered as they stand on the document; the type says which side they are on
		Transaction sale = record(x, "sales_invoice", 100.0, "GST", 10.0);
		sale.setDivisionIdentifier("D1");
		sale.getTransactionLine(0).setJobIdentifier("J1");
		// A sales_invoice reports its 100 on the credit side. It fills gross sales and GST payable
		// (the line's provision amount of 10) and leaves the purchase figures null rather than
		// zero.
		assertEquals(100.0, sale.getCreditTotalAmount());
		assertEquals(100.0, sale.getBASGrossSalesAmount());
		assertEquals(10.0, sale.getGstPayable());
		assertNull(sale.getBASGrossPurchasesAmount());
		assertEquals("D1", sale.getDivisionIdentifier());
		assertEquals("J1", sale.getJobIdentifier());

		Transaction purchase = record(x, "purchase_invoice", 200.0, "INP", 20.0);
		// A purchase_invoice reports on the debit side. INP fills gross purchases (200) and GST
		// receivable (20), and the sales-side getters return null.
		assertEquals(200.0, purchase.getDebitTotalAmount());
		assertEquals(200.0, purchase.getBASGrossPurchasesAmount());
		assertEquals(20.0, purchase.getGstReceivable());
		assertNull(purchase.getBASGrossSalesAmount());
		assertNull(purchase.getGstPayable());

		// the tax withheld is the credit side of the wage line
		Transaction pay = record(x, "pay_slip", 1000.0, "W", -200.0);
		// For the wage code, the 1000 gross counts as salaries and the -200 provision amount as
		// PAYG payable. The payment summary map reports the tax withheld as a positive 200.
		assertEquals(1000.0, pay.getSalariesAndWages());
		assertEquals(-200.0, pay.getPaygWithholdingPayable());
		assertEquals(Map.of("Gross_Payments", 1000.0, "Tax_Withheld", 200.0), pay.calculatePSTotals(x));

		// a line with no provision amount adds its gross and no tax
		TransactionLine untaxed = pay.addBlankTransactionLine();
		untaxed.setAmount(500.0);
		untaxed.setProvisionIdentifier("W");
		// With a second W line of 500, the totals trace as Gross_Payments 1000 + 500 = 1500, while
		// Tax_Withheld stays 200 and the payable stays -200.
		assertEquals(Map.of("Gross_Payments", 1500.0, "Tax_Withheld", 200.0), pay.calculatePSTotals(x));
		assertEquals(-200.0, pay.getPaygWithholdingPayable());
		// This extra sales line has no provision identifier, so GST payable stays at the first
		// line's 10.
		sale.addBlankTransactionLine().setAmount(50.0);
		assertEquals(10.0, sale.getGstPayable());

		// with no type a transaction takes the debit side, as its debit and credit totals do
		Transaction untyped = record(x, null, 200.0, "INP", 20.0);
		// Apart from having a null type, this entry is the same as the purchase above, and it
		// gives the same purchase figures with null sales and wage figures.
		assertEquals(200.0, untyped.getBASGrossPurchasesAmount());
		assertEquals(20.0, untyped.getGstReceivable());
		assertNull(untyped.getBASGrossSalesAmount());
		assertNull(untyped.getSalariesAndWages());
	}

	@Test
	void recordedTransactionSavesAndLoadsBackWithItsParts() throws Exception {
		ZalrotroTrnXBRL x = new ZalrotroTrnXBRL();
		Transaction t = record(x, "sales_invoice", 100.0, "GST", 10.0);
		t.setCounterpartyIdentifier("C1");
		t.setDivisionIdentifier("D1");
		t.setBatchIdentifier("B1");
		t.getTransactionLine(0).setJobIdentifier("J1");
		// Writing the built document out as text with a default Transformer and parsing it again
		// makes the round trip go through real XML, not the same DOM objects.
		java.io.StringWriter w = new java.io.StringWriter();
		javax.xml.transform.TransformerFactory.newInstance().newTransformer().transform(
				new javax.xml.transform.dom.DOMSource(x.buildDocument()), new javax.xml.transform.stream.StreamResult(w));
		Document saved = parse(w.toString());
		ZalrotroTrnXBRL loaded = new ZalrotroTrnXBRL();
		// A fresh container loads the saved root element. The checks then confirm that
		// counterparty, division, batch, job, line provision code and line amount all come back,
		// even though no provision masters were loaded here.
		loaded.loadDocumentElement(saved, saved.getDocumentElement());
		Transaction back = loaded.getTransactionArrayList().get(0);
		assertEquals("C1", back.getCounterpartyIdentifier());
		assertEquals("D1", back.getDivisionIdentifier());
		assertEquals("B1", back.getBatchIdentifier());
		assertEquals("J1", back.getJobIdentifier());
		assertEquals("GST", back.getProvisionIdentifier());
		assertEquals(100.0, back.getTransactionLine(0).getAmountAsDouble());
	}

	@Test
	void transactionsAreFoundByBatchCounterpartyAndStatusAndRemoved() throws Exception {
		ZalrotroTrnXBRL x = new ZalrotroTrnXBRL();
		x.initBusiness();
		Transaction[] t = new Transaction[3];
		// Each row holds number, date, counterparty, status and division. The first two rows are
		// cancelled and the third is posted and dated a year earlier.
		String[][] data = {{"1", "2026-07-15", "C1", "cancelled", "D1"}, {"2", "2026-09-01", "C2", "cancelled", "D2"},
				{"3", "2025-01-01", "C1", "posted", "D1"}};
		for (int i = 0; i < 3; i++) {
			t[i] = x.addBlankTransaction();
			t[i].setTransactionNumber(data[i][0]);
			t[i].setTransactionDate(data[i][1]);
			t[i].setCounterpartyIdentifier(data[i][2]);
			t[i].setTransactionStatus(data[i][3]);
			t[i].setDivisionIdentifier(data[i][4]);
		}
		// Only the first transaction belongs to a batch, so the batch lookup returns just that
		// one.
		t[0].setBatchIdentifier("B1");

		assertEquals(List.of(t[0]), x.getTransactionArrayListByBatch("B1"));
		assertEquals(List.of(t[0], t[2]), x.getTransactionArrayListByCounterparty("C1"));
		// Four null filters mean no restriction. Both cancelled transactions come back in
		// insertion order, and the posted one is left out.
		assertEquals(List.of(t[0], t[1]), x.getCancelledTransactions(null, null, null, null));
		// The date range keeps the first cancelled transaction and drops the second, dated after
		// the range end. The empty division set does not filter, since the D1 transaction is still
		// returned.
		assertEquals(List.of(t[0]), x.getCancelledTransactions(LocalDate.of(2026, 7, 1), LocalDate.of(2026, 8, 31), Set.of("C1", "C2"), Set.of()));
		// A division set of D2 narrows the cancelled list to the second transaction.
		assertEquals(List.of(t[1]), x.getCancelledTransactions(null, null, null, Set.of("D2")));

		// Only the third transaction is dated before the cut-off, so it alone is removed.
		x.deleteTransactionsPriorToDate(LocalDate.of(2026, 1, 1));
		assertEquals(List.of(t[0], t[1]), x.getTransactionArrayList());
		x.deleteTransactionsByTransactionNumbers(Set.of("2"));
		assertEquals(List.of(t[0]), x.getTransactionArrayList());

		Transaction fresh = new Transaction();
		// getTransactionsNew returns only the members of the given set not already in the list.
		// addTransactionsNew then appends only those, so t[0] is not duplicated.
		assertEquals(Set.of(fresh), x.getTransactionsNew(Set.of(t[0], fresh)));
		x.addTransactionsNew(Set.of(t[0], fresh));
		assertEquals(List.of(t[0], fresh), x.getTransactionArrayList());
		x.deleteTransactions(Set.of(t[0]));
		// t[1] was deleted earlier by number, and addTransactions appends it again at the end,
		// after the fresh one.
		x.addTransactions(Set.of(t[1]));
		assertEquals(List.of(fresh, t[1]), x.getTransactionArrayList());
	}

	@Test
	void paySlipsGetADatedBatchAndSuperContributionsGoOnTheLine() throws Exception {
		ZalrotroTrnXBRL x = new ZalrotroTrnXBRL();
		// Two posted entries, with journal codes pl and sj, plus a standalone cancelled batch
		// record.
		Document fas = fasV2("<cor:entryHeader><cor:postingDate>2026-10-01</cor:postingDate><cor:sourceJournalID>pl</cor:sourceJournalID>"
				+ "<cor:postingStatus>posted</cor:postingStatus></cor:entryHeader>"
				+ "<cor:entryHeader><cor:postingDate>2026-10-02</cor:postingDate><cor:sourceJournalID>sj</cor:sourceJournalID>"
				+ "<cor:postingStatus>posted</cor:postingStatus></cor:entryHeader>"
				+ "<soc:batch><soc:batchNumber>B9</soc:batchNumber><soc:batchPeriodEnd>2026-10-31</soc:batchPeriodEnd>"
				+ "<soc:batchPaymentDate>2026-11-01</soc:batchPaymentDate><soc:batchStatus>cancelled</soc:batchStatus></soc:batch>");
		// The second identical call checks that adding dated pay slip batches again does not
		// duplicate them.
		x.loadFasV2AddPaySlipBatches(fas, "2026-07-01", "2027-06-30");
		x.loadFasV2AddPaySlipBatches(fas, "2026-07-01", "2027-06-30");
		x.loadFasV2Batches(fas, "2026-07-01", "2027-06-30");
		// Two transactions are expected: one dated pay slip batch (for the pl entry only, not the
		// sj one) and B9 from the batch record.
		assertEquals(2, x.getTransactionArrayList().size());
		// The dated batch is keyed as payslip_date_ plus the entry's posting date, is authorised,
		// and takes that posting date as its payment date.
		Transaction payslipBatch = x.getBatchTransaction("payslip_date_2026-10-01");
		assertEquals("authorised", payslipBatch.getBatchStatus());
		assertEquals("2026-10-01", payslipBatch.getBatchPaymentDate());
		// a cancelled FasV2 batch comes in as a fresh one
		assertSame(x.getBatchTransaction("B9"), x.getBatchTransactionWithCreatedStatus("2026-11-01", "2026-10-31"));
		// Looking up the dated pay slip batch's date with no period end finds nothing, as that
		// batch is authorised rather than created.
		assertNull(x.getBatchTransactionWithCreatedStatus("2026-10-01", null));

		// the pay slip itself: imported with its journal code, it is given the same dated batch
		Transaction slip = new Transaction();
		// Loads the first entryHeader (journal code pl) directly into a standalone transaction.
		// The pl code maps to pay_slip and yields the same batch key the batch loader made.
		slip.loadFasV2Transactions(fas, (org.w3c.dom.Element) fas.getElementsByTagNameNS(
				"http://www.xbrl.org/int/gl/cor/2010-04-12", "entryHeader").item(0), false);
		assertEquals("pay_slip", slip.getTransactionType());
		assertEquals("payslip_date_2026-10-01", slip.getBatchIdentifier());

		// The super contribution created here is the same instance the slip then returns from its
		// getter.
		CounterpartySuperContribution csc = slip.addCounterpartySuperContribution();
		assertNotNull(csc);
		assertSame(csc, slip.getCounterpartySuperContribution());
	}

	@Test
	void fasV2BatchRecordsAreKeptBesideTheEntriesCarryingTheirIdentifiers() throws Exception {
		// A single 500 detail line on account 6000, shared by both entries below.
		String line = "<cor:entryDetail><cor:lineNumber>1</cor:lineNumber><cor:account><cor:accountMainID>6000</cor:accountMainID></cor:account><cor:amount>500</cor:amount></cor:entryDetail>";
		// The first entry names batch B1 inline and the second names no batch. A separate B1
		// record carries the comment, payment date and a status spelled authorized.
		Document fas = fasV2("<cor:entryHeader><cor:postingDate>2026-10-01</cor:postingDate><cor:sourceJournalID>pl</cor:sourceJournalID>"
				+ "<cor:postingStatus>posted</cor:postingStatus><soc:batch><soc:batchNumber>B1</soc:batchNumber></soc:batch>" + line + "</cor:entryHeader>"
				+ "<cor:entryHeader><cor:postingDate>2026-10-08</cor:postingDate><cor:sourceJournalID>pl</cor:sourceJournalID>"
				+ "<cor:postingStatus>posted</cor:postingStatus>" + line + "</cor:entryHeader>"
				+ "<soc:batch><soc:batchNumber>B1</soc:batchNumber><soc:batchComment>October</soc:batchComment>"
				+ "<soc:batchPaymentDate>2026-10-01</soc:batchPaymentDate><soc:batchStatus>authorized</soc:batchStatus></soc:batch>");
		// The two containers load entries and batch records in opposite orders, and the loop below
		// expects the same result from both.
		ZalrotroTrnXBRL entriesFirst = new ZalrotroTrnXBRL();
		entriesFirst.loadFasV2Transactions(fas, "2026-07-01", "2027-06-30", true);
		entriesFirst.loadFasV2Batches(fas, "2026-07-01", "2027-06-30");
		entriesFirst.loadFasV2AddPaySlipBatches(fas, "2026-07-01", "2027-06-30");
		ZalrotroTrnXBRL batchesFirst = new ZalrotroTrnXBRL();
		batchesFirst.loadFasV2Batches(fas, "2026-07-01", "2027-06-30");
		batchesFirst.loadFasV2Transactions(fas, "2026-07-01", "2027-06-30", true);
		batchesFirst.loadFasV2AddPaySlipBatches(fas, "2026-07-01", "2027-06-30");
		for (ZalrotroTrnXBRL x : List.of(entriesFirst, batchesFirst)) {
			// Four transactions: the two entries, one B1 record merged from both mentions, and one
			// dated pay slip batch for the second entry only, since the first already has B1.
			assertEquals(4, x.getTransactionArrayList().size());
			assertEquals("October", x.getBatchTransaction("B1").getBatchComment());
			// The status spelled authorized in the record is stored as authorised.
			assertEquals("authorised", x.getBatchTransaction("B1").getBatchStatus());
			assertEquals("2026-10-08", x.getBatchTransaction("payslip_date_2026-10-08").getBatchPaymentDate());
		}
		Transaction entry = entriesFirst.getTransactionArrayList().get(0);
		// Deleting the batch removes only the B1 record. The count drops from 4 to 3 and the first
		// entry keeps index 0.
		entriesFirst.deleteBatch("B1");
		assertNull(entriesFirst.getBatchTransaction("B1"));
		assertEquals(3, entriesFirst.getTransactionArrayList().size());
		assertSame(entry, entriesFirst.getTransactionArrayList().get(0));
	}

	@Test
	void fasV2LedgerLoadsOneMasterTransactionPerRecordAndOnePerEntryInRange() throws Exception {
		// One record of each master kind, where the measurable is tied to account 4000, then three
		// entries. The third entry is posted before the range used below.
		Document fas = fasV2(taxMaster("GST", "GST_Taxable_Sales", "GST_Payable", null, null)
				+ "<cor:account><cor:accountMainID>4000</cor:accountMainID><cor:accountMainDescription>Sales</cor:accountMainDescription>"
				+ "<cor:accountType>income</cor:accountType></cor:account>"
				+ "<soc:measurableMaster><soc:measurableID>M1</soc:measurableID><soc:measurableDescription>Widgets</soc:measurableDescription>"
				+ "<soc:measurableCostPerUnit>2.5</soc:measurableCostPerUnit><cor:account><cor:accountMainID>4000</cor:accountMainID></cor:account></soc:measurableMaster>"
				+ "<bus:jobInfo><bus:jobCode>J1</bus:jobCode><bus:jobDescription>Fitout</bus:jobDescription></bus:jobInfo>"
				+ "<cor:identifierReference><cor:identifierCode>EMP1</cor:identifierCode><cor:identifierDescription>Jo Lee</cor:identifierDescription>"
				+ "<soc:identifierTFNDeclaration><soc:identifierTFNDeclarationNumber>7</soc:identifierTFNDeclarationNumber>"
				+ "<soc:Identifiers.TaxFileNumber.Identifier>123456782</soc:Identifiers.TaxFileNumber.Identifier></soc:identifierTFNDeclaration>"
				+ "</cor:identifierReference>"
				+ "<soc:division><soc:divisionCode>D1</soc:divisionCode><soc:divisionDescription>North</soc:divisionDescription>"
				+ "<soc:divisionActive>t</soc:divisionActive></soc:division>"
				+ "<cor:entryHeader><cor:postingDate>2026-08-01</cor:postingDate><cor:sourceJournalID>sj</cor:sourceJournalID>"
				+ "<cor:entryNumber>E1</cor:entryNumber><cor:identifierReference><cor:identifierCode>EMP1</cor:identifierCode></cor:identifierReference>"
				+ "<soc:division><soc:divisionCode>D1</soc:divisionCode></soc:division>"
				+ "<cor:entryDetail><cor:lineNumber>1</cor:lineNumber><cor:account><cor:accountMainID>4000</cor:accountMainID></cor:account>"
				+ "<cor:amount>100</cor:amount><bus:jobInfo><bus:jobCode>J1</bus:jobCode></bus:jobInfo>"
				+ "<cor:taxes><cor:taxAmount>10</cor:taxAmount><soc:taxMaster><soc:taxCode>GST</soc:taxCode></soc:taxMaster></cor:taxes></cor:entryDetail>"
				+ "</cor:entryHeader>"
				+ "<cor:entryHeader><cor:postingDate>2026-09-01</cor:postingDate><cor:sourceJournalID>gj</cor:sourceJournalID>"
				+ "<cor:entryNumber>E2</cor:entryNumber></cor:entryHeader>"
				+ "<cor:entryHeader><cor:postingDate>2025-09-01</cor:postingDate><cor:sourceJournalID>pj</cor:sourceJournalID>"
				+ "<cor:entryNumber>E0</cor:entryNumber></cor:entryHeader>");
		ZalrotroTrnXBRL x = new ZalrotroTrnXBRL();
		x.loadFasV2ProvisionList(fas);
		x.loadFasV2AccountList(fas);
		x.loadFasV2AccountListMeasurable(fas);
		x.loadFasV2JobList(fas);
		x.loadFasV2CounterpartyList(fas);
		x.loadFasV2DivisionList(fas);
		// Six master loads give six transactions, one per record, before any entry is loaded.
		assertEquals(6, x.getTransactionArrayList().size());
		assertEquals("GST_Payable", x.getProvisionTransaction("GST").getProvisionTaxBASClassification());
		assertEquals("Sales", x.getAccountTransaction("4000").getAccountName());
		// The measurable M1 is stored as an account record and takes the income classification of
		// its linked account 4000.
		assertEquals("income", x.getAccountTransaction("M1").getAccountClassificationReference());
		assertEquals("Fitout", x.getJobTransaction("J1").getJobName());
		// The counterparty's TFN declaration is looked up by its declaration number 7.
		assertEquals("123456782", x.getCounterpartyTransaction("EMP1").getCounterparty().getSBRDocumentTFND0004("7").getTaxFileNumberId());
		assertEquals("North", x.getDivisionTransaction("D1").getDivisionName());
		// The raw divisionActive value t comes back as true.
		assertEquals("true", x.getDivisionTransaction("D1").getDivisionActive());

		// Only the two in-range entries are added, after the six masters at indexes 6 and 7, and
		// the earlier entry is skipped.
		x.loadFasV2Transactions(fas, "2026-07-01", "2027-06-30", true);
		assertEquals(8, x.getTransactionArrayList().size());
		Transaction sale = x.getTransactionArrayList().get(6);
		assertEquals("E1", sale.getTransactionNumber());
		// Journal code sj gives sales_invoice here, and gj gives general_journal for the next
		// entry.
		assertEquals("sales_invoice", sale.getTransactionType());
		assertEquals("posted", sale.getTransactionStatus());
		assertEquals("EMP1", sale.getCounterpartyIdentifier());
		assertEquals("D1", sale.getDivisionIdentifier());
		TransactionLine line = sale.getTransactionLine(0);
		assertEquals(100.0, line.getAmountAsDouble());
		// The taxAmount under taxes becomes the line's provision amount, and its taxCode the
		// provision identifier, which the transaction then reports.
		assertEquals(10.0, line.getProvisionAmountAsDouble());
		assertEquals("GST", sale.getProvisionIdentifier());
		assertEquals("4000", sale.getAccountIdentifier());
		assertEquals("J1", sale.getJobIdentifier());
		assertEquals("general_journal", x.getTransactionArrayList().get(7).getTransactionType());

		ZalrotroTrnXBRL noJournalType = new ZalrotroTrnXBRL();
		// The start equals the gj entry's posting date and there is no end date, so only that
		// entry loads. With the last argument false, it comes in as cash_payment, not
		// general_journal.
		noJournalType.loadFasV2Transactions(fas, "2026-09-01", null, false);
		assertEquals(1, noJournalType.getTransactionArrayList().size());
		assertEquals("cash_payment", noJournalType.getTransactionArrayList().get(0).getTransactionType());

		Document as = parse("<soc:SBRDocumentAS xmlns:soc='" + SOC + "'><soc:SBRDocumentASNumber>AS7</soc:SBRDocumentASNumber></soc:SBRDocumentAS>");
		Transaction statement = new Transaction();
		// The activity statement number is read from the SBRDocumentASNumber child of the given
		// element.
		statement.loadFasV2ActivityStatement(as, as.getDocumentElement());
		assertEquals("AS7", statement.getActivityStatementNumber());
	}

	@Test
	void importedBankDataIsTotalledFoundAndDeleted() throws Exception {
		ZalrotroTrnXBRL x = new ZalrotroTrnXBRL();
		x.initBusiness();
		Transaction t = x.addBlankTransaction();
		t.setTransactionType("cash_received");
		t.setFirstImportDataIdentifier("IMP1");
		// The first import data is set on the transaction itself, and the second on an added line.
		t.setFirstImportDataAmount("55.50");
		t.setFirstImportDataDate("2026-08-03");
		TransactionLine second = t.addBlankTransactionLine();
		second.setImportDataIdentifier("IMP2");
		second.setImportDataAmount("4.50");
		// A native bank account element with a BSB and an amount of 60 is loaded into the same
		// transaction.
		Document d = parse("<gx:transaction xmlns:gx='" + GX + "'><gx:transactionBankAccount>"
				+ "<gx:transactionBankAccountBSB>062000</gx:transactionBankAccountBSB><gx:transactionBankAccountAmount>60</gx:transactionBankAccountAmount>"
				+ "</gx:transactionBankAccount></gx:transaction>");
		t.loadDocumentElement(d, d.getDocumentElement());

		// The two import amounts add up as 55.50 + 4.50 = 60, the figure both totals report. For a
		// cash_received transaction that figure is on the credit side.
		assertEquals(60.0, t.getTotalImportDataAmount());
		assertEquals(60.0, t.getCreditTotalImportDataAmount());
		assertEquals(LocalDate.of(2026, 8, 3), t.getFirstImportDataDateAsDate());
		assertEquals("062000", t.getTransactionBankAccountList().get(0).getTransactionBankAccountBSB());
		// The second line's import identifier leads back to its owning transaction, returned in a
		// list.
		assertEquals(List.of(t), x.getImportDataTransaction("IMP2"));
		assertTrue(x.usesImportDataIdentifier("IMP1"));

		// Deleting IMP2 removes the line that carried it and leaves one line. Deleting IMP1 then
		// removes the whole transaction.
		x.deleteImportData("IMP2");
		assertEquals(1, t.getTransactionLineCount());
		assertFalse(x.usesImportDataIdentifier("IMP2"));
		x.deleteImportData("IMP1");
		assertTrue(x.getTransactionArrayList().isEmpty());
	}

	@Test
	void lineAmountsAndCopiedImportDataAreKept() throws Exception {
		Locale before = Locale.getDefault();
		// The German locale uses a comma as its decimal separator. The checks confirm that amounts
		// and quantities set as doubles still read back exactly, and the finally block puts the
		// previous locale back for other tests.
		Locale.setDefault(Locale.GERMANY);
		try {
			TransactionLine line = new Transaction().addBlankTransactionLine();
			line.setAmount(1234.5);
			line.setQuantity(1.5);
			assertEquals(1234.5, line.getAmountAsDouble());
			assertEquals(1.5, line.getQuantityAsDouble());
		} finally {
			Locale.setDefault(before);
		}
		ImportData imported = new ImportData();
		imported.setImportDataAmount("7.25");
		TransactionLine copy = new Transaction().addBlankTransactionLine();
		copy.copyImportData(imported);
		assertEquals("7.25", copy.getImportDataAmount(), "no identifier to copy does not drop the other fields");
	}

	@Test
	void homeOfficeProvisionAndTaxRateValues() throws Exception {
		// A home office of 12 within a home of 150. Its apportionment rate is 12 / 150 = 0.08,
		// checked with a small tolerance.
		Document d = parse("<gx:transaction xmlns:gx='" + GX + "'><gx:transactionLine><gx:homeOffice>"
				+ "<gx:homeOfficeIdentifier>H1</gx:homeOfficeIdentifier><gx:homeOfficeFloorArea>12</gx:homeOfficeFloorArea>"
				+ "<gx:homeOfficeHomeTotalArea>150</gx:homeOfficeHomeTotalArea></gx:homeOffice></gx:transactionLine></gx:transaction>");
		Transaction office = new Transaction();
		office.loadDocumentElement(d, d.getDocumentElement());
		assertEquals(0.08, office.getHomeOfficeApportionmentRate(), 1e-9);

		ZalrotroTrnXBRL x = new ZalrotroTrnXBRL();
		x.addTransaction(office);
		// Once the transaction is added, the container's lookup by home office identifier returns
		// the very object the transaction holds.
		assertSame(office.getHomeOffice(), x.getHomeOffice("H1"));
		// ISPAYG comes with a non-numeric rate and no classifications. It comes back with
		// percentage 100 and PAYG gross, tax and payment summary classifications filled in.
		x.loadFasV2ProvisionList(fasV2("<soc:taxMaster><soc:taxCode>ISPAYG</soc:taxCode><soc:taxPercentageRate>x</soc:taxPercentageRate></soc:taxMaster>"
				+ taxMaster("INP", "NA", "GST_Receivable", null, null)));
		Transaction payg = x.getProvisionTransaction("ISPAYG");
		assertEquals("100", payg.getProvisionPercentage());
		assertEquals("PAYG_Withholding_Payable", payg.getProvisionGrossBASClassification());
		assertEquals("PAYG_Individual_Non_Business", payg.getProvisionTaxPSClassification());
		// a receivable tax code with no gross classification takes the tax one and becomes an asset
		Transaction inp = x.getProvisionTransaction("INP");
		assertEquals("GST_Receivable", inp.getProvisionGrossBASClassification());
		assertEquals("asset", inp.getProvisionClassificationReference());
		// The helper's fixed rate of 10 reads back as 10.0.
		assertEquals(10.0, inp.getProvision().getProvisionPercentageAsDouble());

		// A PAYG instalment obligation element is built in the native namespace.
		// getOrAddATOTaxRate gives it a TaxRate child to fill.
		PAYGIObligation obligation = new PAYGIObligation(GX, "PAYGIObligation", null, null, null);
		TaxRate rate = obligation.getOrAddATOTaxRate();
		rate.setTaxRateTypeCode("ATO");
		rate.getZalrotroElementChildList("TaxRate.Designation.Rate").addChild("4.5");
		// The obligation reports the value of the ATO-typed rate's designation rate child.
		assertEquals("4.5", obligation.getATOTaxRateValue());
	}
}
