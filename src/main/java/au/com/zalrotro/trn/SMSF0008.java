package au.com.zalrotro.trn;

import java.util.List;
import java.util.Set;

import javafx.beans.DefaultProperty;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Self-managed superannuation fund annual return. Holds the SMSF XBRL build that SMSF0009 …
 * SMSF0015 hand on to; each of those only changes its name, layout and schemaRef.
 */
@DefaultProperty("children")
public class SMSF0008 extends XbrlReturnForm {

	public SMSF0008() throws Exception {
		this(true);
	}

	/**
	 * @param createChildren false leaves the layout to a subclass; the document builder is made
	 * either way.
	 */
	public SMSF0008(boolean createChildren) throws Exception {
		super("smsf0008");
		if (createChildren) {
			loadChildren("smsf0008.fxml");
		}
	}

	/**
	 * Throws when the child is missing or is not a string element; instanceof is false for null.
	 */
	public void setChildValue(String fieldName, String value) throws Exception {
		ZalrotroElement ge = getOrAddChild(fieldName);
		if (!(ge instanceof ZalrotroStringElement))
			throw new Exception("Error, cannot set value for " + fieldName + " in " + name);
		((ZalrotroStringElement) ge).setZalrotroElementValue(value);
	}

	public String getSchemaRefHref() {
		return "http://sbr.gov.au/taxonomy/sbr_au_reports/ato/smsfar/smsfar_0008/ato.smsfar.0008.2018.01.00.report.xsd";
	}

	public String getIdentifiersAustralianBusinessNumberIdentifier() {
		return getChildValue("Identifiers.AustralianBusinessNumber.Identifier");
	}

	public void addBusinessEventItem(String severityCode, String errorCode, String shortDescription, String detailedDescription) throws Exception {
		FormEventItems.addBusinessEventItem(this, severityCode, errorCode, shortDescription, detailedDescription);
	}

	private void buildContext(Document doc, Element node_xbrl, String contextId, String abn, String tfn, String rpDimension,
			String memberSequence, String startDate, String endDate) {
		// The member sequence goes into the same segment as the party dimension, as a typed
		// MemberInformationDimension member.
		Element node_segment = XbrlInstance.tfnOrAbnContext(doc, node_xbrl, contextId, rpDimension, abn, tfn, startDate, endDate);
		if (memberSequence != null) {
			Element node_typedMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:typedMember");
			node_segment.appendChild(node_typedMember);
			node_typedMember.setAttribute("dimension", "tns:MemberInformationDimension");
			Element node_member = doc.createElementNS("http://www.sbr.gov.au/ato/smsfar", "tns:MemberInformationDimension");
			node_typedMember.appendChild(node_member);
			node_member.setTextContent(memberSequence);
		}
	}

	/**
	 * The SBR document: schemaRef, the RP context (INT only with an agent ABN), one context per
	 * member (RP_MEMBER1, RP_MEMBER2 …), units U1 and U2, then one fact per value. As in the other
	 * returns, the declaration is written only without an agent and the .INT children only with
	 * one.
	 */
	public Document buildSMSF0008Document(String startDate, String endDate) {
		Document doc = docBuilder.newDocument();
		Element node_xbrl = XbrlInstance.root(doc, "tns", "http://www.sbr.gov.au/ato/smsfar");
		XbrlInstance.schemaRef(doc, node_xbrl, getSchemaRefHref());

		String abn = getChildValue("Identifiers.AustralianBusinessNumber.Identifier");
		String tfn = getChildValue("Identifiers.TaxFileNumber.Identifier");
		buildContext(doc, node_xbrl, CONTEXT_RP, abn, tfn, "ReportingParty", null, startDate, endDate);
		String agentABN = getChildValue("Identifiers.AustralianBusinessNumber.Identifier.INT");
		// An empty agent ABN counts as no agent, so no INT context is built.
		boolean hasAgent = agentABN != null && !agentABN.isEmpty();
		if (hasAgent) {
			buildContext(doc, node_xbrl, CONTEXT_INT, agentABN, null, "Intermediary", null, startDate, endDate);
		}
		// Contexts are numbered from 1 in list order. The fact loop below uses the same index, so
		// the i-th member's facts go into RP_MEMBER<i+1>; the two numberings must stay in step.
		List<ZalrotroElement> members = getChildElementSet("MemberInformation");
		for (int i = 0; i < members.size(); i++) {
			// Every member context carries the fund's own ABN and TFN.
			buildContext(doc, node_xbrl, "RP_MEMBER" + (i + 1), abn, tfn, "ReportingParty", String.valueOf(i + 1), startDate, endDate);
		}
		// Units come after all contexts and before any fact.
		XbrlInstance.units(doc, node_xbrl);

		Set<String> childNames = getChildElementNameSet();
		for (String childName : childNames) {
			List<ZalrotroElement> childGEs = getChildElementSet(childName);
			if (childName.equals("Declaration") && hasAgent) continue;
			if (childName.endsWith(".INT") && !hasAgent) continue;
			// Event items are never written as facts.
			if (childName.equals("OverallEventItems") || childName.equals("BusinessEventItems")) continue;
			for (int i = 0; i < childGEs.size(); i++) {
				ZalrotroElement ge_child = childGEs.get(i);
				if (childName.equals("MemberInformation")) {
					// This overwrites whatever context the member element held before.
					ge_child.setSBRContext("RP_MEMBER" + (i + 1));
				}
				ge_child.buildActivityStatementElement(doc, node_xbrl, getChildIsLeaf(childName));
			}
		}
		return doc;
	}
}
