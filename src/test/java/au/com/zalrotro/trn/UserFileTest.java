/*
 * Tests how the user file keeps its data through a save and load, with saveAndLoad building a
 * document from one ZalrotroUserXBRL and loading it into a fresh one. The tests cover profile
 * fields, the agent address and a signed profile note, whose digest, signature and certificate
 * must survive the save and still verify. The signable form must keep the public certificate but
 * leave out the protected private key. Other tests check the key pair identifier, the credential
 * store's listing and expiry text, and the session, token and subscription child lists.
 */
package au.com.zalrotro.trn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * User file, profiles, profile notes, the key pair and the AUSKey credential store.
 */
class UserFileTest {

	/**
	 * XML Signature namespace, used to find SignedInfo, DigestValue, Reference, SignatureValue and
	 * X509Certificate among the elements that appendSoapSignature writes.
	 */
	private static final String DS = "http://www.w3.org/2000/09/xmldsig#";

	/** Saves the user file and reads it back into a new one, as a caller opening the file would. */
	private static ZalrotroUserXBRL saveAndLoad(ZalrotroUserXBRL user) throws Exception {
		Document doc = TestSigner.reparse(user.buildDocument());
		// Loading into a new instance means every later assertion must be met from the document
		// alone, not from state left on the saved object.
		ZalrotroUserXBRL loaded = new ZalrotroUserXBRL();
		loaded.loadDocumentElement(doc, doc.getDocumentElement());
		return loaded;
	}

	@Test
	void userFileSavesAndLoadsBackAndItsSignableFormLeavesOutThePrivateKey() throws Exception {
		// The certificate text is kept so the loaded public key and the signable output can be
		// compared with it exactly.
		String cert = new TestSigner().certificateBase64();
		ZalrotroUserXBRL user = new ZalrotroUserXBRL();
		Profile profile = user.getOrAddProfile();
		profile.setFirstName("Ann");
		profile.setLastName("Lee");
		profile.setAgentNumber("12345678");
		profile.setAgentABN("51824753556");
		profile.setElectronicMailAddressT("ann@example.com");
		profile.setTelephoneAreaC("02");
		profile.setTelephoneMinimalN("98765432");
		profile.setPublicKey(cert);
		profile.setProtectedPrivateKey("PROTECTED-KEY-BLOB");

		ZalrotroUserXBRL loaded = saveAndLoad(user);

		assertEquals("Ann Lee", loaded.getProfile().getFullName());
		assertEquals("12345678", loaded.getAgentNumber());
		assertEquals("51824753556", loaded.getAgentABN());
		assertEquals("ann@example.com", loaded.getProfile().getElectronicMailAddressT());
		// The full number joins area code and number with one space, so "02" and "98765432" give
		// "02 98765432".
		assertEquals("02 98765432", loaded.getProfile().getFullTelephoneNumber());
		assertEquals(cert, loaded.getPublicKey());
		assertEquals("PROTECTED-KEY-BLOB", loaded.getProtectedPrivateKey());

		// The protected key loaded back correctly just above, so its absence here comes from
		// buildSignableDocument leaving it out, not from a failed load.
		String signable = TestSigner.serialize(loaded.buildSignableDocument());
		assertTrue(signable.contains(cert));
		assertTrue(signable.contains("12345678"));
		assertFalse(signable.contains("PROTECTED-KEY-BLOB"));
	}

	@Test
	void agentAddressInAUserFileIsReadAndWrittenBack() throws Exception {
		// The gx prefix and the default namespace share one URI, so the unprefixed agentDetails
		// children sit in the same namespace as the prefixed profile.
		String xml = "<zalrotro xmlns='http://www.zalrotro.com.au/'><gx:profile xmlns:gx='http://www.zalrotro.com.au/'>"
				+ "<gx:agentDetails><agentLegalName>Lee Tax Pty Ltd</agentLegalName><agentBusinessAddress>"
				+ "<Line1T>1 Main St</Line1T><LocalityNameT>Sydney</LocalityNameT><StateOrTerritoryC>NSW</StateOrTerritoryC>"
				+ "<PostcodeT>2000</PostcodeT></agentBusinessAddress></gx:agentDetails></gx:profile></zalrotro>";
		Document doc = TestSigner.parse(xml);
		ZalrotroUserXBRL user = new ZalrotroUserXBRL();
		user.loadDocumentElement(doc, doc.getDocumentElement());

		ZalrotroUserXBRL loaded = saveAndLoad(user);

		assertEquals("Lee Tax Pty Ltd", loaded.getProfile().getAgentLegalName());
		// The one-line form joins the street line and the rest with ", ", and the multi-line form
		// uses a newline; locality, state and postcode are separated by spaces.
		assertEquals("1 Main St, Sydney NSW 2000", loaded.getAgentBusinessAddress().getFullAddressOneLine());
		assertEquals("1 Main St\nSydney NSW 2000", loaded.getAgentBusinessAddress().getFullAddress());
	}

	@Test
	void profileNoteIsDigestedSignedAndItsSignatureWritten() throws Exception {
		TestSigner signer = new TestSigner();
		ZalrotroUserXBRL user = new ZalrotroUserXBRL();
		ProfileNote note = user.getOrAddProfile().addProfileNote();
		// A note with no text yet must not match a filter word.
		assertFalse(note.matchFilter("ledger", null), "a note with no text yet matches no text");
		// The identifier must be assigned before the section is built, because the section's
		// wsu:Id is "si_" followed by it.
		note.assignUUIDToProfileNoteIdentifier();
		ProfileNoteSignedInfo info = note.getOrAddProfileNoteSignedInfo();
		info.setProfileNoteTime("2026-12-12T10:00:00Z");
		info.setProfileNoteText("Reviewed the ledger");
		info.setProfileNoteEmail("ann@example.com");

		// The caller's part: digest the section, then sign the SignedInfo that carries the digest.
		byte[] section = TestSigner.c14n(note.buildSignedInfoSectionC14nDocument());
		assertTrue(new String(section, "UTF-8").contains("wsu:Id=\"si_" + note.getProfileNoteIdentifier() + "\""));
		// The order matters: the section digest is stored on the note before appendSoapSignedInfo
		// writes the SignedInfo, so the signature computed next covers that digest.
		String digest = TestSigner.sha1Base64(section);
		note.setNoteDigest(digest);
		Document signedInfo = TestSigner.newDocument();
		note.appendSoapSignedInfo(signedInfo, null);
		note.setNoteSignature(signer.sign(TestSigner.c14n(signedInfo)));
		note.setNotePublicKey(signer.certificateBase64());

		ZalrotroUserXBRL loaded = saveAndLoad(user);
		// The note is checked only after a reload, so the digest, signature and certificate must
		// have been saved with it.
		ProfileNote loadedNote = loaded.getProfile().getProfileNotes().get(0);
		assertEquals("2026-12-12T10:00:00Z", loadedNote.getProfileNoteSignedInfoTime());

		Document sig = TestSigner.newDocument();
		loadedNote.appendSoapSignature(sig, null);
		Element written = (Element) sig.getElementsByTagNameNS(DS, "SignedInfo").item(0);
		assertEquals(digest, sig.getElementsByTagNameNS(DS, "DigestValue").item(0).getTextContent());
		// The Reference URI "#si_" plus the identifier points at the wsu:Id of the digested
		// section.
		assertEquals("#si_" + note.getProfileNoteIdentifier(),
				((Element) sig.getElementsByTagNameNS(DS, "Reference").item(0)).getAttribute("URI"));
		String signatureValue = sig.getElementsByTagNameNS(DS, "SignatureValue").item(0).getTextContent();
		String certificate = sig.getElementsByTagNameNS(DS, "X509Certificate").item(0).getTextContent();
		// The signature must verify over the canonical SignedInfo written from the loaded note, so
		// that SignedInfo must come out the same as the one signed before the save.
		assertTrue(TestSigner.verify(TestSigner.c14n(written), signatureValue, certificate));
		// Digesting the reloaded section again gives the stored digest, so the save and load keep
		// every digested byte unchanged.
		assertEquals(digest, TestSigner.sha1Base64(TestSigner.c14n(loadedNote.buildSignedInfoSectionC14nDocument())));
	}

	@Test
	void keyPairIdentifierIsTheUnpaddedBase64UrlSha1OfTheCertificatesPublicKey() throws Exception {
		Profile profile = new ZalrotroUserXBRL().getOrAddProfile();
		// A SHA-1 digest is 20 bytes, which is 27 characters in base64url without padding, the
		// length of the expected value.
		profile.setPublicKey(new TestSigner().certificateBase64());
		// Worked out apart from the library: openssl x509 -pubkey | openssl pkey -pubin -outform DER | sha1 | base64url
		assertEquals("GSaNlMwtRS5E68FPbB6wtbynKzo", profile.getPublicKeyIdentifier());
	}

	@Test
	void credentialStoreListsCredentialsWithTheirExpiry() throws Exception {
		String ns = "http://auth.abr.gov.au/credential/xsd/SBRCredentialStore";
		String xml = "<credentialStore xmlns='" + ns + "'><salt>c2FsdA==</salt><credentials>"
				+ "<credential id='ABRD:11' credentialType='D' credentialSalt='s1' integrityValue='i1'>"
				+ "<name1>Ann</name1><name2>Lee</name2><abn>51824753556</abn><legalName>Lee Pty Ltd</legalName>"
				+ "<notAfter>2099-06-30T00:00:00Z</notAfter><publicCertificate>CERT-ONE</publicCertificate>"
				+ "<protectedPrivateKey>PROTECTED-ONE</protectedPrivateKey></credential>"
				+ "<credential id='ABRD:22' credentialType='D'>"
				+ "<name1>Bo</name1><name2>Chan</name2><abn>33051775556</abn><legalName>Chan Co</legalName>"
				+ "<notAfter>2020-06-30T00:00:00Z</notAfter><publicCertificate>CERT-TWO</publicCertificate>"
				+ "<protectedPrivateKey>PROTECTED-TWO</protectedPrivateKey></credential>"
				+ "</credentials></credentialStore>";
		Document doc = TestSigner.parse(xml);
		AUSKeyCredentialStore store = new AUSKeyCredentialStore();
		store.loadDocumentElement(doc, doc.getDocumentElement());

		assertEquals(2, store.getAUSKeyCredentialCount());
		// A credential still in date ends its text with "expires:" and the date in day, short
		// month and year form.
		assertEquals("Ann Lee, ABN: 51824753556, legal name: Lee Pty Ltd (id: ABRD:11) expires: 30 Jun 2099",
				store.getAUSKeyCredential(0).toString());
		// A credential already past its notAfter date puts "Expired:" and the date first, and its
		// id comes last.
		assertEquals("Expired: 30 Jun 2020, Bo Chan, ABN: 33051775556, legal name: Chan Co (id: ABRD:22)",
				store.getAUSKeyCredential(1).toString());
		// Looking up by id string finds the same credential as index 1.
		AUSKeyCredential second = store.getAUSKeyCredential("ABRD:22");
		assertEquals("CERT-TWO", second.getPublicCertificate());
		assertEquals("PROTECTED-TWO", second.getProtectedPrivateKey());
	}

	@Test
	void sessionTokenAndSubscriptionFromTheirFxmlSaveWithTheProfile() throws Exception {
		ZalrotroUserXBRL user = new ZalrotroUserXBRL();
		Profile profile = user.getOrAddProfile();
		// addChild on a named child list returns the class tied to that name, which is why the
		// casts to SessionLoginCredentials and IdToken hold.
		SessionLoginCredentials session = (SessionLoginCredentials) profile.getZalrotroElementChildList("sessionLoginCredentials").addChild();
		session.setSessionLoginTime("2026-12-12T09:00:00Z");
		session.setSessionLastAccess("2026-12-12T09:30:00Z");
		IdToken token = (IdToken) profile.getZalrotroElementChildList("id_token").addChild();
		token.setSessionLoginTime("2026-12-12T08:00:00Z");
		// A subscription with no fields set must still be written, so the reload counts one child.
		profile.getZalrotroElementChildList("softwareSubscription").addChild();

		Profile loaded = saveAndLoad(user).getProfile();

		assertEquals("2026-12-12T09:00:00Z", loaded.getSessionLoginCredentials().getSessionLoginTime());
		assertEquals("2026-12-12T09:30:00Z", loaded.getSessionLoginCredentials().getSessionLastAccess());
		assertEquals("2026-12-12T08:00:00Z", ((IdToken) loaded.getZalrotroElementChildList("id_token").getChild(0)).getSessionLoginTime());
		assertEquals(1, loaded.getZalrotroElementChildList("softwareSubscription").getChildCount());
	}
}
