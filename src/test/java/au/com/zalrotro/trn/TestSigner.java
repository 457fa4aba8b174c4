/*
 * Signs and verifies test data with JDK classes alone. The constructor loads the private key and
 * certificate under the signer alias from a PKCS12 resource next to this class. The static helpers
 * serialise, reparse and canonicalise XML, digest bytes with SHA-1 to base64, and check base64
 * signatures against a base64 certificate. A caller canonicalises a node with c14n, digests or
 * signs those bytes, and passes the signature with certificateBase64() output to verify.
 */
package au.com.zalrotro.trn;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.util.Base64;

import javax.xml.crypto.OctetStreamData;
import javax.xml.crypto.dsig.CanonicalizationMethod;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.spec.C14NMethodParameterSpec;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * The caller's part of signing, done with the JDK only: a test key and certificate (from the
 * test-signer.p12 resource), exclusive c14n, SHA-1 digests and SHA256withRSA signatures.
 */
final class TestSigner {

	final PrivateKey privateKey;
	final X509Certificate certificate;

	TestSigner() throws Exception {
		KeyStore ks = KeyStore.getInstance("PKCS12");
		// Read from the classpath relative to this package; try-with-resources closes the stream
		// once the store is loaded.
		try (InputStream in = TestSigner.class.getResourceAsStream("test-signer.p12")) {
			ks.load(in, "changeit".toCharArray());
		}
		privateKey = (PrivateKey) ks.getKey("signer", "changeit".toCharArray());
		certificate = (X509Certificate) ks.getCertificate("signer");
	}

	String certificateBase64() throws Exception {
		return Base64.getEncoder().encodeToString(certificate.getEncoded());
	}

	static String serialize(Node node) throws Exception {
		StringWriter sw = new StringWriter();
		TransformerFactory.newInstance().newTransformer().transform(new DOMSource(node), new StreamResult(sw));
		return sw.toString();
	}

	static Document parse(String xml) throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		return f.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
	}

	static Document newDocument() throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		return f.newDocumentBuilder().newDocument();
	}

	/** Writes the document out and parses it back, as a saved file is read. */
	static Document reparse(Document doc) throws Exception {
		return parse(serialize(doc));
	}

	/** Exclusive canonical form (without comments) of the node as written. */
	static byte[] c14n(Node node) throws Exception {
		// A null parameter spec means there is no inclusive namespace prefix list.
		CanonicalizationMethod cm = XMLSignatureFactory.getInstance("DOM")
				.newCanonicalizationMethod(CanonicalizationMethod.EXCLUSIVE, (C14NMethodParameterSpec) null);
		// The node is serialised first, so the canonical form is taken from its text as written,
		// including the namespace declarations the serialiser emits, and not from the live DOM.
		byte[] xml = serialize(node).getBytes(StandardCharsets.UTF_8);
		OctetStreamData out = (OctetStreamData) cm.transform(new OctetStreamData(new ByteArrayInputStream(xml)), null);
		return out.getOctetStream().readAllBytes();
	}

	static String sha1Base64(byte[] data) throws Exception {
		return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(data));
	}

	/**
	 * Each call takes a fresh Signature, so the signer keeps no state between signatures; the
	 * result is base64 text.
	 */
	String sign(byte[] data) throws Exception {
		Signature s = Signature.getInstance("SHA256withRSA");
		s.initSign(privateKey);
		s.update(data);
		return Base64.getEncoder().encodeToString(s.sign());
	}

	/** Verifies a base64 SHA256withRSA signature against a base64 DER certificate. */
	static boolean verify(byte[] data, String signatureBase64, String certificateBase64) throws Exception {
		// Rebuilds the certificate from its base64 DER, so verification needs neither a TestSigner
		// instance nor the private key.
		X509Certificate cert = (X509Certificate) java.security.cert.CertificateFactory.getInstance("X.509")
				.generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(certificateBase64)));
		Signature s = Signature.getInstance("SHA256withRSA");
		s.initVerify(cert);
		s.update(data);
		return s.verify(Base64.getDecoder().decode(signatureBase64));
	}
}
