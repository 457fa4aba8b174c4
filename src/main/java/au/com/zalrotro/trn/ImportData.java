/*
 * Holds one imported transaction line as a branch element whose twenty fields are single string
 * children, registered by name in childrenAndMeta by the constructor. Getters read the first child
 * of a named list through getChild, setters go through the inherited getOrAddChild, and the amount
 * helpers parse the amount text as a double and write it back. After either document load the
 * record gets a random identifier if it has none, and that identifier serves as the element key.
 * buildDocument nests the fields inside a new DOM tree, and removeMasterFileInformation empties
 * every field except the identifier.
 */
package au.com.zalrotro.trn;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.UUID;

import javafx.beans.property.SimpleStringProperty;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ImportData extends ZalrotroAbstractBranchElement
{
	/**
	 * Namespace-aware factory and builder, created once in the constructor and reused by
	 * buildDocument to start each output document.
	 */
	private DocumentBuilderFactory docFactory;
	private DocumentBuilder docBuilder;
	
	public ImportData() throws Exception
	{
		super();
		
		name = "importData";
		namespace = "http://www.zalrotro.com.au/";
		// All three sbr fields stay null for this record, whereas Job sets sbrNamespace.
		sbrName = null;
		sbrNamespace = null;
		sbrContext = null;
		
		// newDocumentBuilder can throw ParserConfigurationException, which escapes through the
		// constructor's throws Exception clause.
		docFactory = DocumentBuilderFactory.newInstance();
		docFactory.setNamespaceAware(true);
		docBuilder = docFactory.newDocumentBuilder();
		
		// Each field is registered as a list of ZalrotroStringElement under its local name in the
		// zalrotro namespace. The map key must match the name later passed to getChild and
		// getOrAddChild, or that field's getter returns null.
		childrenAndMeta.put("importDataIdentifier",
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "importDataIdentifier", null, null, null, 1, true));
		
		childrenAndMeta.put("importDataFileName",
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "importDataFileName", null, null, null, 1, true));
		
		childrenAndMeta.put("importDataTransactionReference",
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "importDataTransactionReference", null, null, null, 1, true));
		
		childrenAndMeta.put("importDataTransactionType",
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "importDataTransactionType", null, null, null, 1, true));
		
		childrenAndMeta.put("importDataDate",
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "importDataDate", null, null, null, 1, true));
		
		childrenAndMeta.put("importDataCounterparty",
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "importDataCounterparty", null, null, null, 1, true));
		
		childrenAndMeta.put("importDataCounterpartyIdentifier",
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "importDataCounterpartyIdentifier", null, null, null, 1, true));
		
		childrenAndMeta.put("importDataDivision",
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "importDataDivision", null, null, null, 1, true));
		
		childrenAndMeta.put("importDataDivisionIdentifier",
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "importDataDivisionIdentifier", null, null, null, 1, true));
		
		childrenAndMeta.put("importDataComment",
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "importDataComment", null, null, null, 1, true));
		
		childrenAndMeta.put("importDataAmount",
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "importDataAmount", null, null, null, 1, true));
		
		childrenAndMeta.put("importDataQuantity",
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "importDataQuantity", null, null, null, 1, true));
		
		childrenAndMeta.put("importDataProvisionAmount",
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "importDataProvisionAmount", null, null, null, 1, true));
		
		childrenAndMeta.put("importDataAccount",
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "importDataAccount", null, null, null, 1, true));
		
		childrenAndMeta.put("importDataAccountIdentifier",
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "importDataAccountIdentifier", null, null, null, 1, true));
		
		childrenAndMeta.put("importDataJob",
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "importDataJob", null, null, null, 1, true));

		childrenAndMeta.put("importDataJobIdentifier",
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "importDataJobIdentifier", null, null, null, 1, true));
		
		childrenAndMeta.put("importDataProvision",
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "importDataProvision", null, null, null, 1, true));

		childrenAndMeta.put("importDataProvisionIdentifier",
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "importDataProvisionIdentifier", null, null, null, 1, true));
		
		childrenAndMeta.put("importDataBankAccount",
				new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "importDataBankAccount", null, null, null, 1, true));
	}
	
	/**
	 * Returns the first child of the named list, so each field acts as a single value. A null
	 * name, an unregistered name or an empty list all give null.
	 */
	private ZalrotroElement getChild(String childName)
	{
		if (childName == null)
			return null;
		
		ZalrotroElementChildList zalrotroElementChildList = 
				childrenAndMeta.get(childName);
		
		if (zalrotroElementChildList != null)
		{
			if (zalrotroElementChildList.getChildCount() == 0)
				return null;
			else
				return zalrotroElementChildList.getChild(0);
		}
		
		return null;
	}
	
	/**
	 * Returns the text of the field's first child, or null when there is none. The cast relies on
	 * the constructor registering every field with ZalrotroStringElement.
	 */
	private String getChildValue(String fieldName)
	{
		ZalrotroStringElement zalrotroStringElement = 
				(ZalrotroStringElement) getChild(fieldName);
		
		if (zalrotroStringElement != null)
			return zalrotroStringElement.getZalrotroElementValue();
		
		return null;
	}
	
	/**
	 * Uses the same lookup as getChildValue but returns the first child's SimpleStringProperty
	 * instead of its text.
	 */
	private SimpleStringProperty getChildProperty(String fieldName)
	{
		// this getter can return null when no value is assigned
		ZalrotroStringElement zalrotroStringElement = 
				(ZalrotroStringElement) getChild(fieldName);
		
		if (zalrotroStringElement != null)
			return zalrotroStringElement.getZalrotroElementProperty();
		
		return null;
	}

	public String getImportDataIdentifier()
	{
		return getChildValue("importDataIdentifier");
	}

	/**
	 * Every setter follows this pattern: it fetches the field element through the inherited
	 * getOrAddChild, casts it to ZalrotroStringElement and writes the value, which the matching
	 * getter then reads back.
	 */
	public void setImportDataIdentifier(String value)
			throws Exception
	{
		ZalrotroStringElement gse = (ZalrotroStringElement)
				getOrAddChild("importDataIdentifier");		
		gse.setZalrotroElementValue(value);
	}

	public String getImportDataFileName()
	{
		return getChildValue("importDataFileName");
	}

	public void setImportDataFileName(String value) throws Exception
	{
		ZalrotroStringElement gse = (ZalrotroStringElement)
				getOrAddChild("importDataFileName");		
		gse.setZalrotroElementValue(value);
	}

	public String getImportDataTransactionReference()
	{
		return getChildValue("importDataTransactionReference");
	}

	public void setImportDataTransactionReference(String value)
			throws Exception
	{
		ZalrotroStringElement gse = (ZalrotroStringElement)
				getOrAddChild("importDataTransactionReference");		
		gse.setZalrotroElementValue(value);
	}

	public String getImportDataTransactionType()
	{
		return getChildValue("importDataTransactionType");
	}

	public void setImportDataTransactionType(String value) throws Exception
	{
		ZalrotroStringElement gse = (ZalrotroStringElement)
				getOrAddChild("importDataTransactionType");		
		gse.setZalrotroElementValue(value);
	}

	/** Uses HTML yyyy-mm-dd format */
	public String getImportDataDate()
	{
		return getChildValue("importDataDate");
	}

	/** Uses HTML yyyy-mm-dd format */
	public LocalDate getImportDataDateAsDate()
	{
		String date = getChildValue("importDataDate");
		
		// Null and empty text both return null before parsing, so a blank date is treated as
		// absent rather than as an error.
		if (date == null || date.equals("")) return null;
		
		// ISO_LOCAL_DATE accepts only the whole text as year-month-day with hyphens. Anything
		// else, including text with a time part, is caught and also returns null, so callers
		// cannot tell a malformed date from a missing one.
		try { 
			return LocalDate.parse(date, DateTimeFormatter.ISO_LOCAL_DATE); }
		catch (Exception e) { return null; }
	}
	
	/** Uses HTML yyyy-mm-dd format */
	public void setImportDataDate(String value) throws Exception
	{
		ZalrotroStringElement gse = (ZalrotroStringElement)
				getOrAddChild("importDataDate");		
		gse.setZalrotroElementValue(value);
	}

	public String getImportDataCounterparty()
	{
		return getChildValue("importDataCounterparty");
	}

	public void setImportDataCounterparty(String value)
			throws Exception
	{
		ZalrotroStringElement gse = (ZalrotroStringElement)
				getOrAddChild("importDataCounterparty");		
		gse.setZalrotroElementValue(value);
	}

	public String getImportDataCounterpartyIdentifier()
	{
		return getChildValue("importDataCounterpartyIdentifier");
	}

	public void setImportDataCounterpartyIdentifier(String value)
			throws Exception
	{
		ZalrotroStringElement gse = (ZalrotroStringElement)
				getOrAddChild("importDataCounterpartyIdentifier");		
		gse.setZalrotroElementValue(value);
	}

	public String getImportDataDivision()
	{
		return getChildValue("importDataDivision");
	}

	public void setImportDataDivision(String value) throws Exception
	{
		ZalrotroStringElement gse = (ZalrotroStringElement)
				getOrAddChild("importDataDivision");		
		gse.setZalrotroElementValue(value);
	}

	public String getImportDataDivisionIdentifier()
	{
		return getChildValue("importDataDivisionIdentifier");
	}

	public void setImportDataDivisionIdentifier(String value) throws Exception
	{
		ZalrotroStringElement gse = (ZalrotroStringElement)
				getOrAddChild("importDataDivisionIdentifier");		
		gse.setZalrotroElementValue(value);
	}

	public String getImportDataComment()
	{
		return getChildValue("importDataComment");
	}

	public void setImportDataComment(String value) throws Exception
	{
		ZalrotroStringElement gse = (ZalrotroStringElement)
				getOrAddChild("importDataComment");		
		gse.setZalrotroElementValue(value);
	}
	
	public String getImportDataAmount()
	{
		return getChildValue("importDataAmount");
	}

	/**
	 * A missing child or null text gives 0.0. Otherwise the text goes to Double.parseDouble, which
	 * throws NumberFormatException on empty or non-numeric text, and nothing here catches it.
	 */
	public Double getImportDataAmountAsDouble()
	{
		ZalrotroStringElement gse = (ZalrotroStringElement)
				getChild("importDataAmount");
		
		if (gse == null) return 0.00;
		
		String val = gse.getZalrotroElementValue();
		
		if (val == null)
			return 0.00;
		else
			return Double.parseDouble(val);
	}
	
	public void setImportDataAmount(String value) throws Exception
	{
		ZalrotroStringElement gse = (ZalrotroStringElement)
				getOrAddChild("importDataAmount");		
		gse.setZalrotroElementValue(value);
	}
	
	/**
	 * Adds value to the stored amount and writes the sum back as text; a null value leaves the
	 * amount untouched. For example, a stored "10.5" plus 2.25 saves "12.75", and with no stored
	 * amount, adding 3.0 saves "3.0".
	 */
	public void addImportDataAmount(Double value) throws Exception
	{
		if (value == null)
			return;
		
		Double d = getImportDataAmountAsDouble();
		
		// The getter returns 0.0 rather than null for a missing amount, so this check always
		// passes and an absent amount simply adds zero.
		if (d != null)
			value = value + d;
		
		// Double.toString decides the stored text, so whole numbers gain a trailing ".0" and
		// magnitudes of ten million or more are written in exponent form, such as "1.0E7".
		setImportDataAmount(value.toString());
	}
	
	/**
	 * Null or empty text is ignored. Other text is parsed first, so a non-numeric value throws
	 * before the stored amount changes.
	 */
	public void addImportDataAmount(String value) throws Exception
	{
		if (value == null || value.isEmpty())
			return;
		
		Double dv = Double.parseDouble(value);
		
		addImportDataAmount(dv);
	}
	
	public void subtractImportDataAmount(String value) throws Exception
	{
		if (value == null || value.isEmpty())
			return;
		
		Double dv = Double.parseDouble(value);
		
		// Negates the parsed value and reuses the add path: a stored "10" minus "4" becomes 10 +
		// (-4) = 6.0, saved as "6.0".
		addImportDataAmount(-dv);
	}
	
	public String getImportDataQuantity()
	{
		return getChildValue("importDataQuantity");
	}

	/**
	 * Same rules as getImportDataAmountAsDouble: an absent or null quantity gives 0.0, and any
	 * other text must parse as a double.
	 */
	public Double getImportDataQuantityAsDouble()
	{
		ZalrotroStringElement gse = (ZalrotroStringElement)
				getChild("importDataQuantity");
		
		if (gse == null) return 0.00;
		
		String val = gse.getZalrotroElementValue();
		
		if (val == null)
			return 0.00;
		else
			return Double.parseDouble(val);
	}
	
	public void setImportDataQuantity(String value) throws Exception
	{
		ZalrotroStringElement gse = (ZalrotroStringElement)
				getOrAddChild("importDataQuantity");		
		gse.setZalrotroElementValue(value);
	}
	
	public String getImportDataProvisionAmount()
	{
		return getChildValue("importDataProvisionAmount");
	}

	/**
	 * Same rules as the amount parser: an absent or null provision amount gives 0.0, and any other
	 * text must parse as a double.
	 */
	public Double getImportDataProvisionAmountAsDouble()
	{
		ZalrotroStringElement gse = (ZalrotroStringElement)
				getChild("importDataProvisionAmount");
		
		if (gse == null) return 0.00;
		
		String val = gse.getZalrotroElementValue();
		
		if (val == null)
			return 0.00;
		else
			return Double.parseDouble(val);
	}
	
	public void setImportDataProvisionAmount(String value) throws Exception
	{
		ZalrotroStringElement gse = (ZalrotroStringElement)
				getOrAddChild("importDataProvisionAmount");		
		gse.setZalrotroElementValue(value);
	}
	
	public String getImportDataAccount()
	{
		return getChildValue("importDataAccount");
	}

	public void setImportDataAccount(String value) throws Exception
	{
		ZalrotroStringElement gse = (ZalrotroStringElement)
				getOrAddChild("importDataAccount");		
		gse.setZalrotroElementValue(value);
	}

	public String getImportDataAccountIdentifier()
	{
		return getChildValue("importDataAccountIdentifier");
	}

	public void setImportDataAccountIdentifier(String value) throws Exception
	{
		ZalrotroStringElement gse = (ZalrotroStringElement)
				getOrAddChild("importDataAccountIdentifier");		
		gse.setZalrotroElementValue(value);
	}

	public String getImportDataJob()
	{
		return getChildValue("importDataJob");
	}

	public void setImportDataJob(String value) throws Exception
	{
		ZalrotroStringElement gse = (ZalrotroStringElement)
				getOrAddChild("importDataJob");		
		gse.setZalrotroElementValue(value);
	}

	public String getImportDataJobIdentifier()
	{
		return getChildValue("importDataJobIdentifier");
	}

	public void setImportDataJobIdentifier(String value) throws Exception
	{
		ZalrotroStringElement gse = (ZalrotroStringElement)
				getOrAddChild("importDataJobIdentifier");		
		gse.setZalrotroElementValue(value);
	}
	
	public String getImportDataProvision()
	{
		return getChildValue("importDataProvision");
	}
	
	public void setImportDataProvision(String value) throws Exception
	{
		ZalrotroStringElement gse = (ZalrotroStringElement)
				getOrAddChild("importDataProvision");		
		gse.setZalrotroElementValue(value);
	}

	public String getImportDataProvisionIdentifier()
	{
		return getChildValue("importDataProvisionIdentifier");
	}
	
	public void setImportDataProvisionIdentifier(String value) throws Exception
	{
		ZalrotroStringElement gse = (ZalrotroStringElement)
				getOrAddChild("importDataProvisionIdentifier");		
		gse.setZalrotroElementValue(value);
	}
		
	public String getImportDataBankAccount()
	{
		return getChildValue("importDataBankAccount");
	}
	
	public void setImportDataBankAccount(String value) throws Exception
	{
		ZalrotroStringElement gse = (ZalrotroStringElement)
				getOrAddChild("importDataBankAccount");		
		gse.setZalrotroElementValue(value);
	}

	/**
	 * Wraps this record in zalrotro, business, transaction and transactionLine elements so that the
	 * fields are written as children of the transactionLine element.
	 */
	public Document buildDocument() throws Exception
	{
		Document document;
		// A new document is created on every call, so each returned tree is independent of earlier
		// ones.
		document = docBuilder.newDocument();
		
		Element xbrlEl = document.createElementNS(
				"http://www.zalrotro.com.au/", "gx:zalrotro");
		
		document.appendChild(xbrlEl);
		
		Element businessEl = document.createElementNS(
				"http://www.zalrotro.com.au/", "gx:business");
		xbrlEl.appendChild(businessEl);
		
		Element transactionEl = document.createElementNS(
				"http://www.zalrotro.com.au/", "gx:transaction");
		businessEl.appendChild(transactionEl);
		
		Element transactionLineEl = document.createElementNS(
				"http://www.zalrotro.com.au/", "gx:transactionLine");
		transactionEl.appendChild(transactionLineEl);
		
		// The wrapper chain is already attached to the document before appendToElement writes this
		// record's children under transactionLine.
		appendToElement(document, transactionLineEl);
		
		return document;
	}
	
	/**
	 * Gives the record a random UUID when its identifier is null or empty, keeping
	 * getZalrotroElementKeyId non-empty. An identifier that is already set is left unchanged.
	 */
	public void assignUUIDToImportDataIdentifier()
			throws Exception
	{
		String importDataIdentifier =
				getImportDataIdentifier();
		
		// Runs only when the identifier is null or empty, so a loaded or assigned identifier is
		// kept and repeated calls change nothing.
		if (importDataIdentifier == null || importDataIdentifier.isEmpty())
		{
			ZalrotroElementChildList zalrotroElementChildList =
					childrenAndMeta.get("importDataIdentifier");
			
			// randomUUID yields a random UUID whose toString is the 36-character hyphenated hex
			// form.
			UUID uuid = UUID.randomUUID();
			String uuidString = uuid.toString();
			
			// When the list already holds a child, its text is replaced in place; otherwise the
			// UUID string is added through addChild on the list, which the constructor registers.
			if (zalrotroElementChildList != null && zalrotroElementChildList.getChildCount() > 0)
			{
				ZalrotroStringElement gse = (ZalrotroStringElement)
						zalrotroElementChildList.getChild(0);
				gse.setZalrotroElementValue(uuidString);
			}
			else
				zalrotroElementChildList.addChild(uuidString);
		}
	}
	
	@Override
	public void loadDocumentElement(Document doc, Element element)
			throws Exception
	{
		// The superclass load runs first, so an identifier present in the element is read before
		// deciding whether to generate one.
		super.loadDocumentElement(doc, element);
		assignUUIDToImportDataIdentifier();
	}

	@Override
	public void loadDocumentElementOverwrite(Document doc, Element element) 
			throws Exception
	{
		// The overwrite load uses the same order: load first, then fill the identifier only if it
		// is still null or empty.
		super.loadDocumentElementOverwrite(doc, element);
		assignUUIDToImportDataIdentifier();
	}
	
	/**
	 * The key is whatever getImportDataIdentifier returns, including null while the identifier
	 * field has no child.
	 */
	@Override
	public String getZalrotroElementKeyId()
	{
		return getImportDataIdentifier();
	}

	public void removeMasterFileInformation()
	{
		// The loop visits every registered key and skips only the identifier, so
		// getZalrotroElementKeyId keeps its value afterwards.
		for (String key : childrenAndMeta.keySet())
		{
			if (!key.equals("importDataIdentifier"))
			{
				ZalrotroElementChildList list =
						childrenAndMeta.get(key);
				
				// Only the list's children are cleared; the list itself stays registered in
				// childrenAndMeta.
				list.clearChildren();
			}
		}
	}
}
