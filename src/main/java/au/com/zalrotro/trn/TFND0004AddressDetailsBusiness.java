package au.com.zalrotro.trn;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A business or residential address: the address fields of PEE0003AddressDetails, laid out as
 * text and read from a FasV2 TFN declaration payee address.
 */
public class TFND0004AddressDetailsBusiness extends PEE0003AddressDetails {

	/**
	 * Adds nothing to the parent's fields; only the text layout and the FasV2 reader below are
	 * new.
	 */
	public TFND0004AddressDetailsBusiness(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) throws Exception {
		super(namespace, name, sbrNamespace, sbrName, sbrContext);
	}

	/**
	 * Lines, then "locality state postcode", then the country, each part on its own line; empty
	 * parts are left out. For example "1 Main St", "Sydney", "NSW", "2000" give
	 * "1 Main St\nSydney NSW 2000".
	 */
	public String getFullAddress() {
		StringBuilder sb = new StringBuilder();
		String prefix = "";
		String[] parts = { getLine1T(), getLine2T() };
		for (String tmp : parts) {
			if (tmp != null && !tmp.isEmpty()) {
				sb.append(prefix);
				sb.append(tmp);
				prefix = "\n";
			}
		}
		// After the street lines the city parts start on a new line, then are joined to each other
		// by a single space. With no street lines the first city part starts the text with no
		// break.
		String[] cityParts = { getLocalityNameT(), getStateOrTerritoryC(), getPostcodeT() };
		for (String tmp : cityParts) {
			if (tmp != null && !tmp.isEmpty()) {
				sb.append(prefix);
				sb.append(tmp);
				prefix = " ";
			}
		}
		// The prefix is empty only when nothing was written before, so a country on its own has no
		// leading break; otherwise the space left by the city parts becomes a line break.
		String tmp = getCountryC();
		if (tmp != null && !tmp.isEmpty()) {
			if (!prefix.isEmpty()) {
				prefix = "\n";
			}
			sb.append(prefix);
			sb.append(tmp);
		}
		return sb.toString();
	}

	/**
	 * Same layout as getFullAddress on one line, ", " in place of each line break.
	 */
	public String getFullAddressOneLine() {
		// For example "1 Main St\nSydney NSW 2000" becomes "1 Main St, Sydney NSW 2000".
		return getFullAddress().replace("\n", ", ");
	}

	/**
	 * Reads an identifierTFNDPayeeAddressDetails element in the 2011-03-31 social accounts
	 * namespace; any other element leaves the address unchanged.
	 */
	public void loadFasV2CounterpartyList(Document doc, Element element) throws Exception {
		if (element.getNamespaceURI() == null || !element.getNamespaceURI().equals("http://www.socialaccounts.com/gl/soc/2011-03-31")) {
			return;
		}
		if (element.getLocalName() == null || !element.getLocalName().equals("identifierTFNDPayeeAddressDetails")) {
			return;
		}
		NodeList nodeList = element.getChildNodes();
		for (int i = 0; i < nodeList.getLength(); i++) {
			Node node = nodeList.item(i);
			if (node.getNodeType() != Node.ELEMENT_NODE) {
				continue;
			}
			Element el = (Element) node;
			String key = null;
			if (el.getLocalName().equals("AddressDetails.Line1.Text")) key = "Line1T";
			else if (el.getLocalName().equals("AddressDetails.Line2.Text")) key = "Line2T";
			else if (el.getLocalName().equals("AddressDetails.LocalityName.Text")) key = "LocalityNameT";
			else if (el.getLocalName().equals("AddressDetails.StateOrTerritory.Code")) key = "StateOrTerritoryC";
			else if (el.getLocalName().equals("AddressDetails.Postcode.Text")) key = "PostcodeT";
			else if (el.getLocalName().equals("AddressDetails.Country.Code")) key = "CountryC";
			// Children with any other local name are skipped.
			if (key != null) {
				// The cast holds because the six keys above are string fields of the address.
				ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild(key);
				gse.setZalrotroElementValue(el.getTextContent());
			}
		}
	}

}
