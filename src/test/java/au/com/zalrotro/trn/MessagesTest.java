/*
 * Tests that business messages, tax services and the whole-file signature block are written to
 * XML, read back, and still match the digests and signatures made over them. The signing flow is:
 * fill the object, canonicalize its hashed section and store the SHA-1 digest, then append a
 * SignedInfo into an empty document, canonicalize it, sign it and store the signature with the
 * certificate. Each saved document is reparsed and loaded into a new object, and the same steps
 * are repeated on the loaded object. A digest or signature that still matches shows that writing
 * and loading kept every signed byte.
 */
package au.com.zalrotro.trn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.time.LocalDateTime;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Business messages, tax service signatures, the whole-file signature block and certificates.
 * The test does the caller's part of signing with the JDK (TestSigner).
 */
class MessagesTest {

	/**
	 * Namespace the businessMessage element is looked up under, and the one the gx prefix must be
	 * declared as.
	 */
	private static final String GX = "http://www.zalrotro.com.au/";

	/**
	 * Namespace of the Id attribute that "#id" references point to.
	 */
	private static final String WSU = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd";

	/**
	 * XML Signature namespace, used to find DigestMethod elements.
	 */
	private static final String DS = "http://www.w3.org/2000/09/xmldsig#";

	/** Reads a saved business message back into a new one. */
	private static BusinessMessage load(Document saved) throws Exception {
		BusinessMessage loaded = new BusinessMessage();
		// Takes the first businessMessage in GX found anywhere in the document, so the message
		// does not have to be the root.
		loaded.loadDocumentElement(saved, (Element) saved.getElementsByTagNameNS(GX, "businessMessage").item(0));
		return loaded;
	}

	/** The digest a verifier takes of the element a "#id" reference names in the saved document. */
	private static String digestOfReferenced(Document saved, String id) throws Exception {
		// Matches every element in any namespace. The first one whose wsu:Id equals id is
		// canonicalized and digested, and null comes back when none matches, which then fails the
		// comparison.
		NodeList all = saved.getElementsByTagNameNS("*", "*");
		for (int i = 0; i < all.getLength(); i++) {
			if (id.equals(((Element) all.item(i)).getAttributeNS(WSU, "Id"))) {
				return TestSigner.sha1Base64(TestSigner.c14n(all.item(i)));
			}
		}
		return null;
	}

	private static byte[] signedInfoOf(BusinessMessage message) throws Exception {
		// The SignedInfo is appended into a fresh empty document with no parent element, and the
		// whole document is canonicalized. Signing and verifying both go through here, so a loaded
		// message must rebuild byte-identical SignedInfo.
		Document doc = TestSigner.newDocument();
		message.appendSoapSignedInfo(doc, null);
		return TestSigner.c14n(doc);
	}

	private static byte[] declarationSignedInfoOf(BusinessMessage message, MessageDeclaration declaration) throws Exception {
		// Same as signedInfoOf, for the SignedInfo of one declaration.
		Document doc = TestSigner.newDocument();
		message.appendDeclarationSoapSignedInfo(doc, null, declaration);
		return TestSigner.c14n(doc);
	}

	@Test
	void signedBusinessMessageIsWrittenLoadedBackAndItsSignaturesVerify() throws Exception {
		TestSigner signer = new TestSigner();
		String cert = signer.certificateBase64();
		BusinessMessage message = new BusinessMessage();
		message.assignUUIDToBusinessMessageIdentifier();
		message.setMessageText("Please lodge the return");
		MessageHashedSection hashed = message.getOrAddMessageHashedSection();
		hashed.setSignedMessageText("Please lodge the return");
		hashed.setSignedCreateTimeAsTime(LocalDateTime.of(2026, 12, 12, 9, 0));
		hashed.setSignedDeclarationTimeAsTime(LocalDateTime.of(2026, 12, 12, 9, 5));
		hashed.addSignedFile("return.pdf", "My return.pdf", TestSigner.sha1Base64("pdf bytes".getBytes("UTF-8")));
		MessageDeclaration declaration = message.addMessageDeclaration();
		declaration.assignUUIDToDeclarationIdentifier();
		declaration.setDeclarationTimeAsTime(LocalDateTime.of(2026, 12, 12, 9, 10));

		// The caller's part: digest the sections, sign the SignedInfo blocks, store the results.
		String sectionDigest = TestSigner.sha1Base64(TestSigner.c14n(message.buildMessageHashedSectionC14nDocument()));
		message.setMessageHashedSectionDigest(sectionDigest);
		message.setMessageSignature(signer.sign(signedInfoOf(message)));
		message.setMessageFromCertificate(cert);
		// The declaration's time section is digested, then the declaration's SignedInfo is signed,
		// in that order for the same reason.
		declaration.setDeclarationTimeDigest(TestSigner.sha1Base64(
				TestSigner.c14n(message.buildMessageDeclarationTimeSectionC14nDocument(declaration, false))));
		declaration.setDeclarationSignature(signer.sign(declarationSignedInfoOf(message, declaration)));
		declaration.setDeclarationCertificate(cert);

		// Reparsing makes the assertions read the document as it would come back from text, not
		// the live DOM that was built.
		Document saved = TestSigner.reparse(message.buildDocument());
		BusinessMessage loaded = load(saved);

		// The element carrying wsu:Id "si_" plus the message id, inside the full saved file, must
		// digest to the same value as the standalone section. The same holds for "dt_" plus the
		// declaration id.
		assertEquals(sectionDigest, digestOfReferenced(saved, "si_" + message.getBusinessMessageIdentifier()));
		assertEquals(declaration.getDeclarationTimeDigest(), digestOfReferenced(saved, "dt_" + declaration.getDeclarationIdentifier()));
		assertEquals(message.getBusinessMessageIdentifier(), loaded.getBusinessMessageIdentifier());
		assertEquals(LocalDateTime.of(2026, 12, 12, 9, 5), loaded.getMessageHashedSection().getSignedDeclarationTimeAsTime());
		assertEquals("My return.pdf", loaded.getMessageHashedSection().getSignedFile(0).getSignedFileOriginalName());
		// The loaded message rebuilds a section that canonicalizes to the original digest.
		assertEquals(sectionDigest, TestSigner.sha1Base64(TestSigner.c14n(loaded.buildMessageHashedSectionC14nDocument())));
		// The original signature verifies over SignedInfo rebuilt from the loaded message, with
		// the certificate read back from it.
		assertTrue(TestSigner.verify(signedInfoOf(loaded), loaded.getMessageSignature(), loaded.getMessageFromCertificate()));
		MessageDeclaration loadedDeclaration = loaded.getMessageDeclaration(0);
		assertEquals(declaration.getDeclarationIdentifier(), loadedDeclaration.getDeclarationIdentifier());
		assertTrue(TestSigner.verify(declarationSignedInfoOf(loaded, loadedDeclaration),
				loadedDeclaration.getDeclarationSignature(), loadedDeclaration.getDeclarationCertificate()));
	}

	@Test
	void businessMessageFilesAndSignaturesAreListedOnTheLoadedMessage() throws Exception {
		BusinessMessage message = new BusinessMessage();
		message.assignUUIDToBusinessMessageIdentifier();
		// Files are added as b.pdf then a.pdf. The loaded message lists a.pdf first, so the order
		// they were added in is not kept.
		for (String name : new String[] { "b.pdf", "a.pdf" }) {
			BusinessMessageFile file = new BusinessMessageFile();
			file.setMessageFileName(name);
			file.setMessageFileOriginalName("Original " + name);
			file.setMessageFileDigest(TestSigner.sha1Base64(name.getBytes("UTF-8")));
			message.addBusinessMessageFile(file);
		}
		BusinessMessageSignature signature = new BusinessMessageSignature();
		// Set with a space between date and time. It is read back in ISO form with a T separator
		// and a trailing Z.
		signature.setMessageSignatureDateTime("2026-12-12 09:00:00");
		signature.setMessageSignatureSignature("c2lnbmF0dXJl");
		message.addBusinessMessageSignature(signature);

		BusinessMessage loaded = load(TestSigner.reparse(message.buildDocument()));

		assertEquals(2, loaded.getBusinessMessageFileCount());
		assertEquals("a.pdf", loaded.getBusinessMessageFile(0).getMessageFileName());
		assertEquals("Original b.pdf", loaded.getBusinessMessageFile(1).getMessageFileOriginalName());
		assertEquals(1, loaded.getBusinessMessageSignatureCount());
		assertEquals("2026-12-12T09:00:00Z", loaded.getBusinessMessageSignature(0).getMessageSignatureDateTime());
		assertEquals("c2lnbmF0dXJl", loaded.getBusinessMessageSignature(0).getMessageSignatureSignature());
	}

	@Test
	void taxServiceSignedInfoIsDigestedSignedSavedAndLoadedBack() throws Exception {
		TestSigner signer = new TestSigner();
		TaxService service = new TaxService();
		service.assignUUIDToTaxServiceIdentifier();
		service.setTaxServiceYear("2026");
		service.setTaxServiceStatus("signed");
		TaxSignedInfo info = service.getOrAddTaxSignedInfo();
		info.setSignedTime("2026-12-12 09:00:00");
		info.setSignedDeclarationText("The information is true and correct");
		info.addSignedFile("ledger.xml", "Ledger.xml", TestSigner.sha1Base64("ledger".getBytes("UTF-8")));
		// A signed file and a bank statement file are kept in separate lists, so the signed file
		// count below is 1, not 2.
		info.addBankStatementFile("bank.pdf", "Bank.pdf", TestSigner.sha1Base64("bank".getBytes("UTF-8")));

		Document section = service.buildTaxSignedInfoC14nDocument();
		// The gx prefix the section is written with is declared as the product namespace.
		assertEquals(GX, section.getDocumentElement().getAttributeNS("http://www.w3.org/2000/xmlns/", "gx"));
		// This is the caller's digest, taken before any SignedInfo exists.
		String digest = TestSigner.sha1Base64(TestSigner.c14n(section));
		service.setTaxSignedInfoDigest(digest);
		Document signedInfo = TestSigner.newDocument();
		service.appendSoapSignedInfo(signedInfo, null);
		service.setTaxServiceSignature(signer.sign(TestSigner.c14n(signedInfo)));
		service.setTaxServiceCertificate(signer.certificateBase64());

		Document saved = TestSigner.newDocument();
		// Appending to an empty document makes the service element the root, and loading starts
		// from that root.
		service.appendToElement(saved);
		saved = TestSigner.reparse(saved);
		TaxService loaded = new TaxService();
		loaded.loadDocumentElement(saved, saved.getDocumentElement());

		assertEquals(digest, digestOfReferenced(saved, "si_" + service.getTaxServiceIdentifier()));
		assertEquals("2026", loaded.getTaxServiceYear());
		assertEquals("2026-12-12T09:00:00Z", loaded.getTaxSignedInfo().getSignedTime());
		assertEquals(1, loaded.getTaxSignedInfo().getSignedFileCount());
		assertEquals("Bank.pdf", loaded.getTaxSignedInfo().getBankStatementFile(0).getSignedFileOriginalName());
		// The loaded service rebuilds a section with the same digest, and its rebuilt SignedInfo
		// verifies against the stored signature.
		assertEquals(digest, TestSigner.sha1Base64(TestSigner.c14n(loaded.buildTaxSignedInfoC14nDocument())));
		Document loadedSignedInfo = TestSigner.newDocument();
		loaded.appendSoapSignedInfo(loadedSignedInfo, null);
		assertTrue(TestSigner.verify(TestSigner.c14n(loadedSignedInfo), loaded.getTaxServiceSignature(), loaded.getTaxServiceCertificate()));
	}

	@Test
	void wholeFileSignatureBlockIsWrittenAndLoadedBack() throws Exception {
		String cert = new TestSigner().certificateBase64();
		ZalrotroSignature signature = new ZalrotroSignature();
		// One reference is built with a URI, an exclusive canonicalization transform and a digest
		// value.
		ZalrotroReference reference = signature.getOrAddZalrotroSignedInfo().addZalrotroReference();
		reference.setURI("#business");
		reference.setTransform("http://www.w3.org/2001/10/xml-exc-c14n#");
		reference.setDigestValue("ZGlnZXN0");
		signature.setZalrotroSignatureValue("c2lnbmF0dXJl");
		signature.setX509Certificate(cert);

		Document doc = TestSigner.newDocument();
		signature.appendToElement(doc);
		doc = TestSigner.reparse(doc);
		assertEquals("Signature", doc.getDocumentElement().getLocalName());
		String sha256 = "http://www.w3.org/2001/04/xmlenc#sha256";
		((Element) doc.getElementsByTagNameNS(DS, "DigestMethod").item(0)).setAttribute("Algorithm", sha256);
		ZalrotroSignature loaded = new ZalrotroSignature();
		loaded.loadDocumentElement(doc, doc.getDocumentElement());

		// Digest values are looked up by the reference URI.
		assertEquals("ZGlnZXN0", loaded.getZalrotroSignedInfo().getDigestValue("#business"));
		assertEquals("http://www.w3.org/2001/10/xml-exc-c14n#",
				((ZalrotroReference) loaded.getZalrotroSignedInfo().getZalrotroElementChildList("Reference").getChild(0)).getTransform());
		assertEquals("c2lnbmF0dXJl", loaded.getZalrotroSignatureValue());
		assertEquals(cert, loaded.getX509Certificate());
		// written back under the digest method it was loaded with
		Document again = TestSigner.newDocument();
		loaded.appendToElement(again);
		assertEquals(sha256, ((Element) again.getElementsByTagNameNS(DS, "DigestMethod").item(0)).getAttribute("Algorithm"));
	}

	@Test
	void certificateIsGivenAsPemWith64CharacterLines() throws Exception {
		TestSigner signer = new TestSigner();
		ZalrotroCertificate certificate = new ZalrotroCertificateList().addZalrotroCertificate();
		certificate.setPublicCertificate(signer.certificateBase64());

		// The stored certificate is Base64 text; the getter wraps it as PEM.
		String pem = certificate.getPemEncodedPublicCertificate();

		String[] lines = pem.split("\n");
		assertEquals("-----BEGIN CERTIFICATE-----", lines[0]);
		assertEquals("-----END CERTIFICATE-----", lines[lines.length - 1]);
		for (int i = 1; i < lines.length - 2; i++) {
			assertEquals(64, lines[i].length());
		}
		assertTrue(lines[lines.length - 2].length() <= 64);
		// The PEM text must parse back into a certificate equal to the signer's own.
		assertEquals(signer.certificate, CertificateFactory.getInstance("X.509")
				.generateCertificate(new ByteArrayInputStream(pem.getBytes("US-ASCII"))));
	}
}
