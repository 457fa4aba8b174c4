/*
 * Keeps the payee's TFN, TFN exemption type code and payroll number as single string children,
 * each written under the tfnd namespace in the fixed "RP" context. loadFasV2CounterpartyList fills
 * them from a FasV2 identifierTFNDeclaration element, and they are read back either as plain
 * strings or as JavaFX string properties for binding. Every getter goes through getChild, so a
 * field that was never set gives null rather than an empty value.
 */
package au.com.zalrotro.trn;

import javafx.beans.property.SimpleStringProperty;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The payee's identifiers in the TFN declaration message: the TFN or the exemption code, and the
 * payroll number.
 */
public class TFND0004Identifiers extends ZalrotroAbstractBranchElement
{
	public TFND0004Identifiers(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) throws Exception
	{
		this.name = name;
		this.namespace = namespace;
		this.sbrName = sbrName;
		this.sbrNamespace = sbrNamespace;
		this.sbrContext = sbrContext;

		// The context is the literal "RP" on every list, so the sbrContext argument is stored on
		// the element but not used by these children.
		childrenAndMeta.put("TaxFileNumberId", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "TaxFileNumberId", "http://www.sbr.gov.au/ato/tfnd", "TaxFileNumberId", "RP", 1, true));
		childrenAndMeta.put("IdentificationExemptionDetailsTFNExemptionTypeC", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "IdentificationExemptionDetailsTFNExemptionTypeC", "http://www.sbr.gov.au/ato/tfnd", "IdentificationExemptionDetailsTFNExemptionTypeC", "RP", 1, true));
		childrenAndMeta.put("EmploymentPayrollNumberId", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "EmploymentPayrollNumberId", "http://www.sbr.gov.au/ato/tfnd", "EmploymentPayrollNumberId", "RP", 1, true));
	}

	private ZalrotroStringElement getChild(String childName)
	{
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(childName);
		if (zalrotroElementChildList == null || zalrotroElementChildList.getChildCount() == 0) return null;
		// The cast holds because all three lists are declared with ZalrotroStringElement.class.
		return (ZalrotroStringElement) zalrotroElementChildList.getChild(0);
	}

	private String getChildValue(String fieldName)
	{
		ZalrotroStringElement gse = getChild(fieldName);
		return gse == null ? null : gse.getZalrotroElementValue();
	}

	/**
	 * Returns null when the field was never set, so code binding a control to it must handle that
	 * case rather than expect an empty property.
	 */
	private SimpleStringProperty getChildProperty(String fieldName)
	{
		ZalrotroStringElement gse = getChild(fieldName);
		return gse == null ? null : gse.getZalrotroElementProperty();
	}

	public String getTaxFileNumberId() { return getChildValue("TaxFileNumberId"); }
	public SimpleStringProperty getTaxFileNumberIdProperty() { return getChildProperty("TaxFileNumberId"); }
	public String getIdentificationExemptionDetailsTFNExemptionTypeC() { return getChildValue("IdentificationExemptionDetailsTFNExemptionTypeC"); }
	public SimpleStringProperty getIdentificationExemptionDetailsTFNExemptionTypeCProperty() { return getChildProperty("IdentificationExemptionDetailsTFNExemptionTypeC"); }
	public String getEmploymentPayrollNumberId() { return getChildValue("EmploymentPayrollNumberId"); }
	public SimpleStringProperty getEmploymentPayrollNumberIdProperty() { return getChildProperty("EmploymentPayrollNumberId"); }

	/**
	 * Copies the identifiers of an identifierTFNDeclaration element in the 2011-03-31 social
	 * accounts namespace; any other element is ignored.
	 */
	public void loadFasV2CounterpartyList(Document doc, Element element) throws Exception
	{
		// Putting the constant first keeps a null namespace or local name from throwing; both must
		// match or the method returns without changing anything.
		if (!"http://www.socialaccounts.com/gl/soc/2011-03-31".equals(element.getNamespaceURI()) || !"identifierTFNDeclaration".equals(element.getLocalName()))
			return;
		NodeList nodeList = element.getChildNodes();
		for (int i = 0; i < nodeList.getLength(); i++)
		{
			Node node = nodeList.item(i);
			// Text and comment nodes between the child elements are skipped.
			if (node.getNodeType() != Node.ELEMENT_NODE) continue;
			String key = null;
			// Only these three local names map to a field, and the child's namespace is not
			// checked; any other child element is ignored. For example an
			// Identifiers.TaxFileNumber.Identifier element sets the TaxFileNumberId child, and a
			// later element of the same name writes to that same child, so the last one wins.
			if ("Identifiers.TaxFileNumber.Identifier".equals(node.getLocalName())) key = "TaxFileNumberId";
			else if ("IdentificationExemptionDetails.TFNExemptionType.Code".equals(node.getLocalName())) key = "IdentificationExemptionDetailsTFNExemptionTypeC";
			else if ("Identifiers.EmploymentPayrollNumber.Identifier".equals(node.getLocalName())) key = "EmploymentPayrollNumberId";
			// getTextContent joins the text of all descendants and keeps surrounding whitespace as
			// given in the payload.
			if (key != null)
				((ZalrotroStringElement) getOrAddChild(key)).setZalrotroElementValue(node.getTextContent());
		}
	}
}
