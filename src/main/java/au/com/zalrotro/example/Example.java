/*
 * Builds a small business file in memory, prints two SBR documents built from its parts, then
 * saves the whole file as XML and parses it back into a new object to show what survives the round
 * trip. Control runs straight through main. addTransaction adds each ledger transaction, and every
 * XML write goes through newTransformer, so the printed and saved output are formatted alike.
 */
package au.com.zalrotro.example;

import java.io.File;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

import au.com.zalrotro.trn.Counterparty;
import au.com.zalrotro.trn.IITR0013;
import au.com.zalrotro.trn.SBRDocumentTFND0004;
import au.com.zalrotro.trn.TaxReturn;
import au.com.zalrotro.trn.Transaction;
import au.com.zalrotro.trn.TransactionLine;
import au.com.zalrotro.trn.ZalrotroAbstractBranchElement;
import au.com.zalrotro.trn.ZalrotroTrnXBRL;

/**
 * A first run of the library: a business file with a counterparty and two transactions, an
 * individual tax return printed as its SBR document, a TFN declaration, and the file saved to XML
 * and loaded back. Run it with: mvn -q compile exec:java
 */
public class Example {

	public static void main(String[] args) throws Exception {
		ZalrotroTrnXBRL file = new ZalrotroTrnXBRL();
		// Runs before anything else is touched; the master file used on the next lines is one of
		// the children a Business creates in its own constructor.
		file.initBusiness();
		file.getBusinessMasterFile().setBusinessIdentifier("example-business");
		file.getBusinessMasterFile().setBusinessLegalName("Example Traders Pty Ltd");
		file.getBusinessMasterFile().setBusinessABN("51824753556");

		// This transaction only carries the customer's counterparty record. Its type, date and
		// lines are never set here, so the type check in the read-back loop is meant to pass over
		// it.
		Transaction customerRecord = file.addBlankTransaction();
		Counterparty customer = customerRecord.getOrAddCounterparty();
		customer.setCounterpartyIdentifier("C1");
		customer.setCounterpartyLegalName("First Customer Pty Ltd");

		// Both calls tie their transaction to counterparty C1 and differ in type, which also
		// chooses the line's account inside addTransaction.
		addTransaction(file, "sales_invoice", "2026-11-02", 1000.0, 100.0);
		addTransaction(file, "purchase", "2026-11-09", 440.0, 40.0);

		TaxReturn taxReturn = file.getBusiness().addBlankTaxReturn();
		taxReturn.setTaxReturnType("iitr0013");
		taxReturn.setStartDate("2025-07-01");
		taxReturn.setEndDate("2026-06-30");
		// The return's facts are set by dotted field names (tax file number, first address line,
		// postcode), and buildIITR0013Document renders the SBR document from them.
		IITR0013 individual = taxReturn.addIITR0013();
		individual.setChildValue("Identifiers.TaxFileNumber.Identifier", "123456782");
		individual.setChildValue("AddressDetails.Line1.Text.BUS", "1 Example Street");
		individual.setChildValue("AddressDetails.Postcode.Text.BUS", "2000");
		System.out.println("Individual tax return (SBR XBRL):");
		System.out.println(toText(taxReturn.buildIITR0013Document()));

		// A second counterparty record, E1, carries the TFN declaration; after the reload it is
		// found again by this identifier to count its declarations.
		Transaction employeeRecord = file.addBlankTransaction();
		Counterparty employee = employeeRecord.getOrAddCounterparty();
		employee.setCounterpartyIdentifier("E1");
		SBRDocumentTFND0004 declaration = employee.addNewSBRDocumentTFND0004();
		// addChild hands back the new child as a plain element, so the cast is needed to reach its
		// own child lists; leaf lists such as the ABN take their text through addChild with a
		// value instead.
		ZalrotroAbstractBranchElement payer = (ZalrotroAbstractBranchElement) declaration.getZalrotroElementChildList("TFND0004RP").addChild();
		payer.getZalrotroElementChildList("AustralianBusinessNumberId").addChild("51824753556");
		payer.getZalrotroElementChildList("OrganisationNameDetailsOrganisationalNameT").addChild("Example Traders Pty Ltd");
		ZalrotroAbstractBranchElement payee = (ZalrotroAbstractBranchElement) declaration.getZalrotroElementChildList("TFND0004Payee").addChild();
		ZalrotroAbstractBranchElement name = (ZalrotroAbstractBranchElement) payee.getZalrotroElementChildList("PersonNameDetailsCurrent").addChild();
		name.getZalrotroElementChildList("FamilyNameT").addChild("Citizen");
		name.getZalrotroElementChildList("GivenNameT").addChild("Jane");
		// The message identifier and timestamp are set before printing, so both the heading and
		// the built document carry them.
		declaration.generateTFNDMessageIdentifier();
		declaration.setSBRDocumentDateTime();
		System.out.println("TFN declaration " + declaration.getTFNDMessageIdentifier() + ":");
		System.out.println(toText(declaration.buildTFND0004Document()));

		File saved = new File("target/example-business.xml");
		// Creates the target directory when it is missing; the boolean result is ignored, and an
		// existing directory is fine.
		saved.getParentFile().mkdirs();
		newTransformer().transform(new DOMSource(file.buildDocument()), new StreamResult(saved));

		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Namespace awareness is needed: without it DOM returns null from getNamespaceURI and
		// getLocalName, and elements matched by namespace and local name would not be found.
		factory.setNamespaceAware(true);
		Document document = factory.newDocumentBuilder().parse(saved);
		ZalrotroTrnXBRL loaded = new ZalrotroTrnXBRL();
		// The new, empty object is filled from the parsed root, so everything printed below comes
		// from the saved XML rather than from the objects built above.
		loaded.loadDocumentElement(document, document.getDocumentElement());

		System.out.println("Read back from " + saved + ":");
		System.out.println("  business: " + loaded.getBusinessMasterFile().getBusinessLegalName()
				+ " (ABN " + loaded.getBusinessMasterFile().getBusinessABN() + ")");
		// The lookup returns the first transaction whose counterparty identifier is C1; the
		// customer record was added ahead of the two transactions that also set C1.
		System.out.println("  counterparty C1: " + loaded.getCounterpartyTransaction("C1").getCounterparty().getCounterpartyLegalName());
		for (Transaction t : loaded.getTransactionArrayList()) {
			// Only transactions with a type are listed; for this file that is the sales invoice
			// and the purchase.
			if (t.getTransactionType() != null) {
				System.out.println("  " + t.getTransactionType() + " " + t.getTransactionDate()
						+ " lines: " + t.getTransactionLineCount());
			}
		}
		System.out.println("  TFN declarations of E1: " + loaded.getCounterpartyTransaction("E1").getCounterparty().getSBRDocumentTFND0004List().size());
		System.out.println("  tax return: " + loaded.getBusiness().getZalrotroElementChildList("taxReturn").getChildCount());
	}

	/**
	 * Adds one dated transaction for counterparty C1 with a single line holding the amount and a
	 * GST provision amount. Only type sales_invoice gives account 4-1000; any other type, here
	 * purchase, gives 6-1000.
	 */
	private static void addTransaction(ZalrotroTrnXBRL file, String type, String date, double amount, double gst) throws Exception {
		Transaction transaction = file.addBlankTransaction();
		transaction.setTransactionType(type);
		transaction.setTransactionDate(date);
		transaction.setCounterpartyIdentifier("C1");
		TransactionLine line = transaction.addBlankTransactionLine();
		line.setAccountIdentifier("sales_invoice".equals(type) ? "4-1000" : "6-1000");
		line.setAmount(amount);
		line.setProvisionIdentifier("GST");
		line.setProvisionAmount(gst);
	}

	private static Transformer newTransformer() throws Exception {
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		// INDENT yes asks for line breaks and indentation, used for both the console text and the
		// saved file.
		transformer.setOutputProperty(OutputKeys.INDENT, "yes");
		return transformer;
	}

	private static String toText(Document document) throws Exception {
		// The document is serialised into memory so main can print it as one string.
		StringWriter writer = new StringWriter();
		newTransformer().transform(new DOMSource(document), new StreamResult(writer));
		return writer.toString();
	}
}
