package au.com.zalrotro.trn;

import java.util.List;
import java.util.Set;

import javafx.beans.DefaultProperty;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Base of the company tax return forms. The children come from the FXML file given to the
 * constructor; this class holds the identifiers, the declarations, the event items and the XBRL
 * build that CTR0010 and CTR0011 use.
 */
@DefaultProperty("children")
public class CTR0009 extends ZalrotroFXMLBranchElement {

	/**
	 * childrenXml names the FXML file that super loads. Subclasses pass their own file, then
	 * overwrite name and the SBR fields.
	 */
	public CTR0009(String childrenXml) throws Exception {
		super(childrenXml);
		name = "ctr0009";
		namespace = "http://www.zalrotro.com.au/";
		// The root is written as xbrli:xbrl in the XBRL instance namespace, so sbrContext stays
		// null: the root has no context of its own.
		sbrNamespace = "http://www.xbrl.org/2003/instance";
		sbrName = "xbrli:xbrl";
		sbrContext = null;
	}

	public CTR0009() throws Exception {
		this("ctr0009.fxml");
	}

	public String getSchemaRefHref() {
		return "http://sbr.gov.au/taxonomy/sbr_au_reports/ato/ctr/ctr_0009/ato.ctr.0009.2018.01.00.report.xsd";
	}

	public String getIdentifiersTaxFileNumberIdentifier() {
		return getChildValue("Identifiers.TaxFileNumber.Identifier");
	}

	public String getIdentifiersAustralianBusinessNumberIdentifier() {
		return getChildValue("Identifiers.AustralianBusinessNumber.Identifier");
	}

	public String getAgentIdentifiersAustralianBusinessNumberIdentifier() {
		// The agent ABN uses the same identifier with a .INT suffix. buildCTR0009Document reads
		// this key to decide whether an agent lodges the return.
		return getChildValue("Identifiers.AustralianBusinessNumber.Identifier.INT");
	}

	public String getAgentIdentifiersTaxAgentNumberIdentifier() {
		return getChildValue("Identifiers.TaxAgentNumber.Identifier");
	}

	public CTR0009Declaration getDeclaration() {
		// The cast throws ClassCastException if the FXML declares Declaration with another class.
		return (CTR0009Declaration) getChild("Declaration");
	}

	public CTR0009Declaration getDeclarationINT() {
		return (CTR0009Declaration) getChild("DeclarationINT");
	}

	public EventItems getOverallEventItems() {
		return (EventItems) getChild("OverallEventItems");
	}

	public EventItems getBusinessEventItems() {
		return (EventItems) getChild("BusinessEventItems");
	}

	public void removeEventMessages() {
		FormEventItems.remove(this);
	}

	/**
	 * Replaces any overall event items held before with the ones loaded from root.
	 */
	public void loadSBROverallEventItemsDocument(Document doc, Element root) throws Exception {
		FormEventItems.loadOverall(this, doc, root);
	}

	/**
	 * Replaces any business event items held before with the ones loaded from root.
	 */
	public void loadSBRBusinessEventItemsDocument(Document doc, Element root) throws Exception {
		FormEventItems.loadBusiness(this, doc, root);
	}

	/**
	 * Adds to the single BusinessEventItems child, creating it on first use.
	 */
	public void addBusinessEventItem(String severityCode, String errorCode, String shortDescription, String detailedDescription) throws Exception {
		FormEventItems.addBusinessEventItem(this, severityCode, errorCode, shortDescription, detailedDescription);
	}

	/**
	 * Builds the XBRL instance: schemaRef, the RP context (and INT when an agent ABN is set), the
	 * units, then one fact per child held. The agent-only children and DeclarationINT are written
	 * only with an agent ABN, Declaration only without one.
	 */
	public Document buildCTR0009Document(String startDate, String endDate) {
		Document doc = docBuilder.newDocument();
		Element node_xbrl = XbrlInstance.root(doc, "xbrldt", "http://xbrl.org/2005/xbrldt", "xsi", "http://www.w3.org/2001/XMLSchema-instance", "tns", "http://www.sbr.gov.au/ato/ctr");
		// schemaRef has to stay first, because XBRL 2.1 puts it before any context, unit or fact.
		XbrlInstance.schemaRef(doc, node_xbrl, getSchemaRefHref());

		// A null or empty ABN or TFN is passed on as it is. tfnOrAbnContext chooses between them.
		String abn = getChildValue("Identifiers.AustralianBusinessNumber.Identifier");
		String tfn = getChildValue("Identifiers.TaxFileNumber.Identifier");
		XbrlInstance.tfnOrAbnContext(doc, node_xbrl, "RP", "ReportingParty", abn, tfn, startDate, endDate);

		String agentABN = getChildValue("Identifiers.AustralianBusinessNumber.Identifier.INT");
		// Both null and empty count as no agent. This flag controls the INT context and the
		// agent-only facts below.
		boolean agent = agentABN != null && !agentABN.equals("");
		if (agent) {
			XbrlInstance.tfnOrAbnContext(doc, node_xbrl, "INT", "Intermediary", agentABN, null, startDate, endDate);
		}

		XbrlInstance.units(doc, node_xbrl);

		// Facts are written in the iteration order of this set, so their order in the instance
		// follows it.
		Set<String> childNames = getChildElementNameSet();
		for (String childName : childNames) {
			List<ZalrotroElement> childGEs = getChildElementSet(childName);
			// Names that are declared but never filled are skipped, so no empty fact is written.
			if (childGEs == null || childGEs.isEmpty()) {
				continue;
			}
			// Declaration and DeclarationINT exclude each other. A return with an agent ABN writes
			// only the INT declaration, and one without writes only the RP declaration.
			if (childName.equals("Declaration")) {
				if (agent) {
					continue;
				}
			} else if (childName.equals("DeclarationINT") || childName.equals("Identifiers.TaxAgentClientReference.Text")
					|| childName.equals("ElectronicContactTelephoneINT") || childName.equals("PersonUnstructuredNameINT")
					|| childName.equals("Identifiers.TaxAgentNumber.Identifier") || childName.equals("Identifiers.AustralianBusinessNumber.Identifier.INT")) {
				if (!agent) {
					continue;
				}
			}
			for (ZalrotroElement ge_child : childGEs) {
				// The leaf flag of the child's list is passed on with each child.
				ge_child.buildActivityStatementElement(doc, node_xbrl, getChildIsLeaf(childName));
			}
		}
		return doc;
	}
}
