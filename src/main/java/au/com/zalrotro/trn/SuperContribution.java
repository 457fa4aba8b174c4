/*
 * Represents a superannuation contribution whose fields and nested sender, employer and payer
 * elements are read and written by name. Reads go through the inherited getChildValue and
 * getChild, and writes go through setChildValue. The date getters parse the stored start and end
 * strings as ISO dates. assignUUIDToSuperContributionIdentifier fills in a random identifier when
 * none is set. buildDocument places this element inside a fixed chain of wrapper elements and
 * returns a standalone DOM document.
 */
package au.com.zalrotro.trn;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.UUID;

import javafx.fxml.FXMLLoader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Superannuation contribution element. Its children come from superContribution.fxml, and it can
 * wrap itself in a full Zalrotro XML document.
 */
public class SuperContribution extends ZalrotroFXMLBranchElement {

	/**
	 * A namespace-aware factory and builder, created once per instance and reused by buildDocument
	 * for each new Document.
	 */
	protected DocumentBuilderFactory docFactory;
	protected DocumentBuilder docBuilder;

	/**
	 * Fixes the name and both namespaces and leaves sbrName and sbrContext null. It always loads
	 * the FXML children, since there is no createChildren flag.
	 */
	public SuperContribution() throws Exception {
		this.name = "superContribution";
		this.namespace = "http://www.zalrotro.com.au/";
		this.sbrNamespace = "http://www.xbrl.org/2003/instance";
		this.sbrName = null;
		this.sbrContext = null;

		docFactory = DocumentBuilderFactory.newInstance();
		docFactory.setNamespaceAware(true);
		docBuilder = docFactory.newDocumentBuilder();

		FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("superContribution.fxml"));
		fxmlLoader.setRoot(this);
		fxmlLoader.setController(this);
		fxmlLoader.load();
		// Each loaded list is indexed by its own name so the name-based accessors below can find
		// it.
		for(ZalrotroElementChildList gecl: this.children) {
			this.childrenAndMeta.put(gecl.getName(), gecl);
		}
	}

	public String getSuperContributionIdentifier() {
		return getChildValue("superContributionIdentifier");
	}

	/**
	 * Keeps a non-empty identifier. Otherwise it writes a new random UUID into the first entry, or
	 * adds an entry when the list is empty. Nothing in this class calls it automatically, so
	 * callers must invoke it.
	 */
	public void assignUUIDToSuperContributionIdentifier() throws Exception {
		String id = getSuperContributionIdentifier();
		if (id == null || id.isEmpty()) {
			ZalrotroElementChildList zalrotroElementChildList = this.childrenAndMeta.get("superContributionIdentifier");
			UUID uuid = UUID.randomUUID();
			String uuidString = uuid.toString();
			if (zalrotroElementChildList != null && zalrotroElementChildList.getChildCount() > 0) {
				ZalrotroStringElement gse = (ZalrotroStringElement) zalrotroElementChildList.getChild(0);
				gse.setZalrotroElementValue(uuidString);
			} else {
				zalrotroElementChildList.addChild(uuidString);
			}
		}
	}

	public void setSuperContributionIdentifier(String value) throws Exception {
		setChildValue("superContributionIdentifier", value);
	}

	public String getSuperContributionStatus() {
		return getChildValue("superContributionStatus");
	}

	public String getSuperContributionDateTime() {
		return getChildValue("superContributionDateTime");
	}

	public String getSuperContributionStartDate() {
		return getChildValue("superContributionStartDate");
	}

	public String getSuperContributionEndDate() {
		return getChildValue("superContributionEndDate");
	}

	/**
	 * Lookup is by exact, case-sensitive name, and this key begins with an upper-case S, unlike
	 * the other keys here.
	 */
	public String getSenderFileReference() {
		return getChildValue("SenderFileReference");
	}

	public void setSuperContributionStatus(String value) throws Exception {
		setChildValue("superContributionStatus", value);
	}

	public void setSuperContributionDateTime(String value) throws Exception {
		setChildValue("superContributionDateTime", value);
	}

	public void setSuperContributionStartDate(String value) throws Exception {
		setChildValue("superContributionStartDate", value);
	}

	public void setSuperContributionEndDate(String value) throws Exception {
		setChildValue("superContributionEndDate", value);
	}

	/**
	 * Returns null when the field is unset. Otherwise the string must be in yyyy-MM-dd form,
	 * optionally with an offset. Anything else, including an empty string, makes LocalDate.parse
	 * throw DateTimeParseException.
	 */
	public LocalDate getSuperContributionStartDateAsDate() {
		String adatestr = getSuperContributionStartDate();
		if (adatestr== null) {
			return null;
		}
		LocalDate date = LocalDate.parse(adatestr, DateTimeFormatter.ISO_DATE);
		return date;

	}

	public LocalDate getSuperContributionEndDateAsDate() {
		String adatestr = getSuperContributionEndDate();
		if (adatestr== null) {
			return null;
		}
		LocalDate date = LocalDate.parse(adatestr, DateTimeFormatter.ISO_DATE);
		return date;
	}

	/**
	 * The cast relies on the child registered under this name being a SuperContributionSender. A
	 * child of any other type makes it throw ClassCastException.
	 */
	public SuperContributionSender getSuperContributionSender() {
		return (SuperContributionSender) getChild("superContributionSender");
	}

	public SuperContributionEmployer getSuperContributionEmployer() {
		return (SuperContributionEmployer) getChild("superContributionEmployer");
	}

	public SuperContributionPayer getSuperContributionPayer() {
		return (SuperContributionPayer) getChild("superContributionPayer");
	}

	/**
	 * Builds the wrapper chain zalrotro > business > transaction > transactionLine >
	 * counterpartySuperContribution, then appends this element inside the innermost one.
	 */
	@Override
	public Document buildDocument() throws Exception {
		Document document = docBuilder.newDocument();
		Element xbrlEl = document.createElementNS("http://www.zalrotro.com.au/", "gx:zalrotro");
		// The gx prefix is declared on the root, so every wrapper below, all in the same
		// namespace, serialises under that prefix.
		xbrlEl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:gx", "http://www.zalrotro.com.au/");
		document.appendChild(xbrlEl);
		Element businessEl = document.createElementNS("http://www.zalrotro.com.au/", "gx:business");
		xbrlEl.appendChild(businessEl);
		Element transactionEl = document.createElementNS("http://www.zalrotro.com.au/", "gx:transaction");
		businessEl.appendChild(transactionEl);
		Element lineEl = document.createElementNS("http://www.zalrotro.com.au/", "gx:transactionLine");
		transactionEl.appendChild(lineEl);
		Element ctEl = document.createElementNS("http://www.zalrotro.com.au/", "gx:counterpartySuperContribution");
		lineEl.appendChild(ctEl);
		// The element is appended under the innermost wrapper, counterpartySuperContribution. Each
		// call starts from a new Document, so repeated calls do not share nodes.
		this.appendToElement(document, ctEl);
		return document;
	}
}
