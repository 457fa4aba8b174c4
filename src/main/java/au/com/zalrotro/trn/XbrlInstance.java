package au.com.zalrotro.trn;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The pieces the tax return forms write at the head of an XBRL instance: the xbrli:xbrl root and
 * its namespace declarations, the schemaRef, a context with one ReportPartyTypeDimension member,
 * and the U1 and U2 units.
 */
final class XbrlInstance {

	/**
	 * Only static helpers; no instances are made.
	 */
	private XbrlInstance() {
	}

	/**
	 * Marks doc standalone and appends the xbrli:xbrl root declaring xbrli, link, xlink, xbrldi and
	 * iso4217, then each prefix and namespace pair given, in that order.
	 */
	static Element root(Document doc, String... prefixesAndNamespaces) {
		// Makes the serialised XML declaration carry standalone="yes".
		doc.setXmlStandalone(true);
		Element node_xbrl = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:xbrl");
		doc.appendChild(node_xbrl);
		node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xbrli", "http://www.xbrl.org/2003/instance");
		node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:link", "http://www.xbrl.org/2003/linkbase");
		node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xlink", "http://www.w3.org/1999/xlink");
		node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xbrldi", "http://xbrl.org/2006/xbrldi");
		node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:iso4217", "http://www.xbrl.org/2003/iso4217");
		for (int i = 0; i < prefixesAndNamespaces.length; i += 2) {
			node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:" + prefixesAndNamespaces[i], prefixesAndNamespaces[i + 1]);
		}
		return node_xbrl;
	}

	static void schemaRef(Document doc, Element node_xbrl, String href) {
		Element node_schemaRef = doc.createElementNS("http://www.xbrl.org/2003/linkbase", "link:schemaRef");
		node_xbrl.appendChild(node_schemaRef);
		node_schemaRef.setAttributeNS("http://www.w3.org/1999/xlink", "xlink:href", href);
		// XBRL requires a schemaRef to be a simple link.
		node_schemaRef.setAttributeNS("http://www.w3.org/1999/xlink", "xlink:type", "simple");
	}

	/**
	 * Appends one xbrli:context: the identifier under the scheme given, the explicit member
	 * tns:rpDimension of tns:ReportPartyTypeDimension, and the start and end dates. Returns the
	 * segment, so a caller can add further members to it.
	 */
	static Element context(Document doc, Element node_xbrl, String contextId, String scheme, String identifier, String rpDimension, String startDate, String endDate) {
		Element node_context = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:context");
		node_xbrl.appendChild(node_context);
		// id is set without a namespace; facts refer to the context through it.
		node_context.setAttribute("id", contextId);

		Element node_entity = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:entity");
		node_context.appendChild(node_entity);

		Element node_identifier = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:identifier");
		node_entity.appendChild(node_identifier);
		node_identifier.setAttribute("scheme", scheme);
		node_identifier.setTextContent(identifier);

		Element node_segment = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:segment");
		node_entity.appendChild(node_segment);
		Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
		node_segment.appendChild(node_explicitMember);
		// The "tns" prefix used here and below must be declared on the root, through the pairs
		// given to root.
		node_explicitMember.setAttribute("dimension", "tns:ReportPartyTypeDimension");
		// rpDimension is given without a prefix; "tns:" is added here.
		node_explicitMember.setTextContent("tns:" + rpDimension);

		Element node_period = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:period");
		node_context.appendChild(node_period);
		Element node_startDate = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:startDate");
		node_period.appendChild(node_startDate);
		// Both dates are written exactly as given, with no formatting or check.
		node_startDate.setTextContent(startDate);
		Element node_endDate = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:endDate");
		node_period.appendChild(node_endDate);
		node_endDate.setTextContent(endDate);

		// Returns the segment, not the context.
		return node_segment;
	}

	/**
	 * As context, identified by a non-empty TFN, otherwise by the ABN.
	 */
	static Element tfnOrAbnContext(Document doc, Element node_xbrl, String contextId, String rpDimension, String abn, String tfn, String startDate, String endDate) {
		// A null or empty TFN falls back to the ABN scheme. The ABN itself is not checked.
		if (tfn != null && !tfn.equals("")) {
			return context(doc, node_xbrl, contextId, "http://www.ato.gov.au/tfn", tfn, rpDimension, startDate, endDate);
		}
		return context(doc, node_xbrl, contextId, "http://www.ato.gov.au/abn", abn, rpDimension, startDate, endDate);
	}

	/**
	 * Appends the units U1 (iso4217:AUD) and U2 (xbrli:pure).
	 */
	static void units(Document doc, Element node_xbrl) {
		// Facts point at these ids through unitRef, so renaming them changes what every amount or
		// pure fact must reference.
		unit(doc, node_xbrl, "U1", "iso4217:AUD");
		unit(doc, node_xbrl, "U2", "xbrli:pure");
	}

	private static void unit(Document doc, Element node_xbrl, String id, String measure) {
		Element node_unit = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:unit");
		node_xbrl.appendChild(node_unit);
		node_unit.setAttribute("id", id);
		Element node_measure = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:measure");
		node_unit.appendChild(node_measure);
		node_measure.setTextContent(measure);
	}
}
