/*
 * Models one INCDTLS0001 record as a branch element. Its child lists are built from an FXML
 * resource at construction and then indexed by name in the inherited childrenAndMeta map, which
 * every other method reads. Single values are set and read through the first child of a named
 * list. buildDocument and buildINCDTLS0001Document turn the lists into a new DOM document, using
 * the parser made in the constructor. Most of the class is totalling getters: they walk child
 * element sets such as Income, Interest, Dividends, ManagedFunds, BusinessIncomePaymentSummaries
 * and IncomeOther, filter entries by code strings read with getValueFromPath, and sum amounts with
 * addDouble. Business event items are kept in one BusinessEventItems child that can be loaded from
 * an SBR document, appended to, or cleared.
 */
package au.com.zalrotro.trn;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javafx.beans.DefaultProperty;
import javafx.fxml.FXMLLoader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * DefaultProperty("children") tells FXMLLoader to put elements nested directly under the root into
 * getChildren(), which is how the constructor's load call fills the children list.
 */
@DefaultProperty("children")
public class INCDTLS0001 extends ZalrotroAbstractBranchElement
{
	/**
	 * Created only when the constructor gets a non-null childrenXml; it is namespace-aware, and
	 * its settings are copied into docBuilder when that builder is made.
	 */
	private DocumentBuilderFactory docFactory;
	/**
	 * Shared by buildDocument and buildINCDTLS0001Document to create each new Document; it is
	 * assigned only on the non-null childrenXml path of the constructor, so those methods need an
	 * instance built that way.
	 */
	private DocumentBuilder docBuilder;
	
	/**
	 * Filled by FXMLLoader through the default property; final, so the loader and getChildren
	 * always see the same list object, and its entries are copied into childrenAndMeta once, at
	 * the end of construction.
	 */
	private final List<ZalrotroElementChildList> children = new ArrayList<>();
	
	/**
	 * Loads the child lists from incdtls0001.fxml, which getResource resolves relative to this
	 * class's package.
	 */
	public INCDTLS0001() throws Exception
	{
		this("incdtls0001.fxml");
	}
	/**
	 * Sets the element identity first, then, if childrenXml is given, makes the parser, loads the
	 * FXML into this object and indexes the loaded lists by name. With a null childrenXml the
	 * instance keeps an empty children list and no parser.
	 */
	public INCDTLS0001(String childrenXml) throws Exception
	{
		// name and namespace become the root element that buildDocument creates with
		// createElementNS.
		name = "incdtls0001";
		namespace = "http://www.zalrotro.com.au/";
		
		// sbrNamespace is the same namespace that buildINCDTLS0001Document uses for its
		// tns:INCDTLS root.
		sbrNamespace = "http://www.sbr.gov.au/ato/incdtls";
		sbrName = "Rp";
		sbrContext = null;
		
		// A null resource name skips parsing and loading entirely, so docFactory and docBuilder
		// stay null and childrenAndMeta gets no entries from here.
		if (childrenXml != null)
		{
			docFactory = DocumentBuilderFactory.newInstance();
	    	// Must run before newDocumentBuilder, because the builder takes the factory's
	    	// configuration at the moment it is created.
	    	docFactory.setNamespaceAware(true);
	    	docBuilder = docFactory.newDocumentBuilder();

			
			// A relative name such as incdtls0001.fxml is looked up next to this class; a name
			// starting with a slash is looked up from the classpath root.
			FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource(childrenXml));
			
			// Setting this object as both root and controller lets an fx:root FXML attach its
			// nested elements to this instance, so they land in children rather than in a new
			// object.
			fxmlLoader.setRoot(this);
			fxmlLoader.setController(this);
			
			// The loop below depends on this call, because children is empty until load has parsed
			// the FXML.
			fxmlLoader.load();
							
			// and populate the Hash map
			for (ZalrotroElementChildList gecl : children)
			{
				// Each list is keyed by its own getName value; getChild, getChildValue and the
				// event-item methods all look lists up by these keys.
				childrenAndMeta.put(gecl.getName(), gecl);
			}
		}
	}
	
	/**
	 * Returns the field itself, not a copy; lists added to it after construction are not in
	 * childrenAndMeta, so the name-based lookups do not see them.
	 */
	public List<ZalrotroElementChildList> getChildren() 
	{
        return children;
    }
	
	/**
	 * Finds the list registered under childName and returns its first child; the other entries of
	 * a multi-valued list are ignored here.
	 */
	protected ZalrotroElement getChild(String childName)
	{
		// A null name returns null without touching the map.
		if (childName == null) return null;
		
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(childName);
		if (zalrotroElementChildList != null)
		{
			// A registered list with no children yet also yields null, the same result as an
			// unknown name, so callers cannot tell the two cases apart.
			if (zalrotroElementChildList.getChildCount() == 0)
				return null;
			return zalrotroElementChildList.getChild(0);
		}
		return null;
	}
	
	/**
	 * The cast throws ClassCastException if the first child of that name is not a
	 * ZalrotroStringElement. Null comes back when there is no such child.
	 */
	protected String getChildValue(String fieldName)
	{
		ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement) getChild(fieldName);
		if (zalrotroStringElement != null)
		{
			return zalrotroStringElement.getZalrotroElementValue();
		}
		return null;
	}
	
	/**
	 * Gets the element through getOrAddChild, then checks that it is a ZalrotroStringElement
	 * before storing the value. Either failure throws a plain Exception that names the problem, so
	 * no value is written.
	 */
	public void setChildValue(String fieldname, String value) throws Exception
	{
		ZalrotroElement ge = getOrAddChild(fieldname);
		if (ge == null)
		{
			throw new Exception("Error, cannot set value for element as cannot create or get element for " + fieldname);
		}
		// The instanceof check turns a wrong element type into a checked Exception rather than the
		// ClassCastException that getChildValue can throw.
		if (!(ge instanceof ZalrotroStringElement))
		{
			throw new Exception("Error, cannot set value for element as not an instance of ZalrotroStringElement");
		}
		((ZalrotroStringElement) ge).setZalrotroElementValue(value);
	}
	
	/**
	 * Builds a fresh document whose root is this element's name in its namespace, then asks every
	 * child of every registered list to append itself under that root. Nothing from the
	 * SBR-specific fields is used here.
	 */
	public Document buildDocument() throws Exception
	{
		// root elements
		Document document = docBuilder.newDocument();
		// With the constructor's values this creates an incdtls0001 element in the namespace set
		// there.
		Element element = document.createElementNS(namespace, name);
		
		// root element - this
		document.appendChild(element);

		// loop through all of the child classes,
		Iterator<String> it = childrenAndMeta.keySet().iterator();
		while (it.hasNext())
		{
			String key = it.next();
			ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(key);
			
			// A list with zero children adds nothing; a list with three children appends all three
			// in index order 0, 1, 2.
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i ++)
			{
				ZalrotroElement ge = zalrotroElementChildList.getChild(i);
				ge.appendToElement(document, element);
	        }
		}
		return document;
	}
	
	/**
	 * Empties the OverallEventItems and BusinessEventItems lists if they are registered; a missing
	 * key is skipped, so the call does nothing when neither list exists.
	 */
	public void removeEventMessages()
	{
		ZalrotroElementChildList zalrotroElementChildList;
		
		zalrotroElementChildList = childrenAndMeta.get("OverallEventItems");
		if (zalrotroElementChildList != null)
		{
			zalrotroElementChildList.clearChildren();
		}
		
		zalrotroElementChildList = childrenAndMeta.get("BusinessEventItems");
		if (zalrotroElementChildList != null)
		{
			zalrotroElementChildList.clearChildren();
		}
	}
	
	/**
	 * Registers a new BusinessEventItems list under that key, creates its element with
	 * getOrAddChild, and lets that element read the given SBR document from root. The new list is
	 * put into the map before the lookup, so getOrAddChild finds it rather than any list loaded
	 * from FXML.
	 */
	public void loadSBRBusinessEventItemsDocument(Document doc, Element root) throws Exception
	{
		childrenAndMeta.put("BusinessEventItems", 
				new ZalrotroElementChildList(BusinessEventItems.class, "http://www.zalrotro.com.au/", "BusinessEventItems", null, null,
						null, 1, false));

		// The list was registered with the BusinessEventItems class, and the result is cast to
		// EventItems to call loadSBRDocumentRoot.
		EventItems businessEventItems = (EventItems) getOrAddChild("BusinessEventItems");
		businessEventItems.loadSBRDocumentRoot(doc, root);
	}
	
	/**
	 * Returns the first child of the BusinessEventItems list, or null when the list is missing or
	 * empty, because it goes through getChild.
	 */
	public EventItems getBusinessEventItems()
	{
		return (EventItems) getChild("BusinessEventItems");
	}
	
	/**
	 * True for null and for strings that are empty after trimming, such as "" or "   "; false for
	 * " x ".
	 */
	private boolean nullOrEmpty(String value)
	{
		return (value == null || value.trim().isEmpty()) ? true : false;
	}
	
	/**
	 * Stores the two dates as child values first, so they are already in the tree when
	 * buildSBRCollectionElement writes it. Then it makes a standalone document with a tns:INCDTLS
	 * root and lets the inherited builder fill it.
	 */
	public Document buildINCDTLS0001Document(String startDate, String endDate) throws Exception
	{		
		// Either setChildValue call throws if the date element cannot be got or is not a string
		// element, and then no document is built.
		setChildValue("LodgmentPeriodStartD", startDate);
		setChildValue("LodgmentPeriodEndD", endDate);
		
		
		Document doc = docBuilder.newDocument();
		// Marks the document as standalone, which a serializer writes as standalone="yes" in the
		// XML declaration.
		doc.setXmlStandalone(true);
		
		// The qualified name carries the tns prefix, so the root is serialized as tns:INCDTLS
		// bound to the incdtls namespace.
		Element node_xbrl = doc.createElementNS("http://www.sbr.gov.au/ato/incdtls", "tns:INCDTLS");
		doc.appendChild(node_xbrl);
		
		buildSBRCollectionElement(doc, node_xbrl);
		return doc;
	}
	
	/**
	 * Null-tolerant integer sum: a null on either side returns the other argument as is, so null
	 * plus null returns null, and null plus 5 returns 5.
	 */
	public Integer addInteger(Integer int1, Integer int2)
	{
		// if int1 is null, return int2
		if (int1 == null) return int2;
		// if int2 is null, return int1
		if (int2 == null) return int1;
		
		// Both values are non-null here; the unboxed int sum wraps on overflow, so
		// Integer.MAX_VALUE + 1 comes back as Integer.MIN_VALUE.
		return int1.intValue() + int2.intValue();
	}
	
	/**
	 * Parses s1 and forwards the result to the two-argument addDouble. A null or unparseable
	 * string reaches that overload as a null second argument, so for example "1,234" or "abc"
	 * contributes nothing parsed.
	 */
	public Double addDouble(Double d1, String s1)
	{
		Double d2 = null;
		if (s1 != null)
		{
			try
			{	
				// parseDouble accepts surrounding whitespace and forms such as " 12.5 " or "1e3"
				// (1000.0); any NumberFormatException is swallowed by the empty catch, leaving d2
				// null.
				d2 = Double.parseDouble(s1);
			}
			catch (Exception e)
			{
				
			}
		}
		return addDouble(d1, d2);
	}
	
	/**
	 * Turns a total into whole units by Double.intValue, which truncates toward zero: 1234.99
	 * gives "1234" and -5.7 gives "-5". A null total gives null rather than "0".
	 */
	protected String doubleToIntStr(Double d)
	{
		if (d == null) return null;
		// Concatenating with the empty string turns the int into its decimal text, with no
		// grouping separators.
		return "" + d.intValue();
	}
	
	/**
	 * Sums one withholding field over the SalaryOrWages child of every Income element and returns
	 * the total as whole-unit text. Two entries of 1500.75 and 2000.50 give 3501.25, returned as
	 * "3501"; with no SalaryOrWages at all the result is null.
	 */
	public String getIncomeTax_PayAsYouGoWithholding_CreditTaxWithheldSalaryOrWages_Amount()
	{
		Double total = null;
		List<ZalrotroElement> incs = getChildElementSet("Income");
		for (ZalrotroElement ge : incs)
		{
			// Every Income entry must be an INCDTLS0001Income; there is no try/catch here, so a
			// failed cast or getter error goes straight to the caller.
			INCDTLS0001Income inc = (INCDTLS0001Income) ge;
			INCDTLS0001SalaryOrWages sw = inc.getSalaryOrWages();
			// Income entries without a SalaryOrWages part are skipped and add nothing to the
			// total.
			if (sw != null)
			{
				total = addDouble(total, sw.getIncomeTax_PayAsYouGoWithholding_CreditTaxWithheldSalaryOrWages_Amount());
			}
		}
		return doubleToIntStr(total);
	}
	
	/**
	 * Same walk as the method above, summing the gross salary or wages amount of each
	 * SalaryOrWages part and truncating the total to whole units.
	 */
	public String getIncome_SalaryOrWages_Amount()
	{
		Double total = null;
		List<ZalrotroElement> incs = getChildElementSet("Income");
		for (ZalrotroElement ge : incs)
		{
			INCDTLS0001Income inc = (INCDTLS0001Income) ge;
			INCDTLS0001SalaryOrWages sw = inc.getSalaryOrWages();
			if (sw != null)
			{
				total = addDouble(total, sw.getIncome_SalaryOrWages_Amount());
			}
		}
		return doubleToIntStr(total);
	}
	/**
	 * Same walk over Income entries, summing the CommunityDevelopmentEmploymentProject amount of
	 * each SalaryOrWages part.
	 */
	public String getIncome_CommunityDevelopmentEmploymentProject_Amount()
	{
		Double total = null;
		List<ZalrotroElement> incs = getChildElementSet("Income");
		for (ZalrotroElement ge : incs)
		{
			INCDTLS0001Income inc = (INCDTLS0001Income) ge;
			INCDTLS0001SalaryOrWages sw = inc.getSalaryOrWages();
			if (sw != null)
			{
				total = addDouble(total, sw.getIncome_CommunityDevelopmentEmploymentProject_Amount());
			}
		}
		return doubleToIntStr(total);
	}

	/**
	 * Same walk, summing the withholding recorded against allowances, earnings, tips and
	 * directors' fees.
	 */
	public String getIncomeTax_PayAsYouGoWithholding_CreditTaxWithheldAllowancesEarningsTipsDirectorsFees_Amount()
	{
		Double total = null;
		List<ZalrotroElement> incs = getChildElementSet("Income");
		for (ZalrotroElement ge : incs)
		{
			INCDTLS0001Income inc = (INCDTLS0001Income) ge;
			INCDTLS0001SalaryOrWages sw = inc.getSalaryOrWages();
			if (sw != null)
			{
				total = addDouble(total, sw.getIncomeTax_PayAsYouGoWithholding_CreditTaxWithheldAllowancesEarningsTipsDirectorsFees_Amount());
			}
		}
		return doubleToIntStr(total);
	}
	
	/**
	 * Same walk, summing the gross allowances, earnings, tips and directors' fees amounts.
	 */
	public String getIncome_AllowancesEarningsTipsDirectorsFees_Amount()
	{
		Double total = null;
		List<ZalrotroElement> incs = getChildElementSet("Income");
		for (ZalrotroElement ge : incs)
		{
			INCDTLS0001Income inc = (INCDTLS0001Income) ge;
			INCDTLS0001SalaryOrWages sw = inc.getSalaryOrWages();
			if (sw != null)
			{
				total = addDouble(total, sw.getIncome_AllowancesEarningsTipsDirectorsFees_Amount());
			}
		}
		return doubleToIntStr(total);
	}
	
	/**
	 * Same walk, summing the withholding on lump sum A unused leave payments.
	 */
	public String getIncomeTax_PayAsYouGoWithholding_CreditTaxWithheldUnusedAnnualOrLongServiceLeavePaymentLumpSumA_Amount()
	{
		Double total = null;
		List<ZalrotroElement> incs = getChildElementSet("Income");
		for (ZalrotroElement ge : incs)
		{
			INCDTLS0001Income inc = (INCDTLS0001Income) ge;
			INCDTLS0001SalaryOrWages sw = inc.getSalaryOrWages();
			if (sw != null)
			{
				total = addDouble(total, sw.getIncomeTax_PayAsYouGoWithholding_CreditTaxWithheldUnusedAnnualOrLongServiceLeavePaymentLumpSumA_Amount());
			}
		}
		return doubleToIntStr(total);
	}
	
	/**
	 * Same walk, summing the lump sum A unused leave payment amounts themselves.
	 */
	public String getIncome_UnusedAnnualOrLongServiceLeavePaymentLumpSumA_Amount()
	{
		Double total = null;
		List<ZalrotroElement> incs = getChildElementSet("Income");
		for (ZalrotroElement ge : incs)
		{
			INCDTLS0001Income inc = (INCDTLS0001Income) ge;
			INCDTLS0001SalaryOrWages sw = inc.getSalaryOrWages();
			if (sw != null)
			{
				total = addDouble(total, sw.getIncome_UnusedAnnualOrLongServiceLeavePaymentLumpSumA_Amount());
			}
		}
		return doubleToIntStr(total);
	}
	
	/**
	 * Same walk, summing the withholding on lump sum B unused leave payments.
	 */
	public String getIncomeTax_PayAsYouGoWithholding_CreditTaxWithheldUnusedAnnualOrLongServiceLeavePaymentLumpSumB_Amount()
	{
		Double total = null;
		List<ZalrotroElement> incs = getChildElementSet("Income");
		for (ZalrotroElement ge : incs)
		{
			INCDTLS0001Income inc = (INCDTLS0001Income) ge;
			INCDTLS0001SalaryOrWages sw = inc.getSalaryOrWages();
			if (sw != null)
			{
				total = addDouble(total, sw.getIncomeTax_PayAsYouGoWithholding_CreditTaxWithheldUnusedAnnualOrLongServiceLeavePaymentLumpSumB_Amount());
			}
		}
		return doubleToIntStr(total);
	}
	
	/**
	 * Same walk, summing the lump sum B unused leave payment amounts.
	 */
	public String getIncome_UnusedAnnualOrLongServiceLeavePaymentLumpSumB_Amount()
	{
		Double total = null;
		List<ZalrotroElement> incs = getChildElementSet("Income");
		for (ZalrotroElement ge : incs)
		{
			INCDTLS0001Income inc = (INCDTLS0001Income) ge;
			INCDTLS0001SalaryOrWages sw = inc.getSalaryOrWages();
			if (sw != null)
			{
				total = addDouble(total, sw.getIncome_UnusedAnnualOrLongServiceLeavePaymentLumpSumB_Amount());
			}
		}
		return doubleToIntStr(total);
	}
	
	/**
	 * Walks every GovernmentBenefit under every Income entry and sums the pensions-and-allowances
	 * withholding of benefits whose PaymentTypeC is exactly "Allowance". The result stays null
	 * when no benefit matches.
	 */
	public Double getGovernmentBenefitAllowancePAYGW()
	{
		Double total = null;
		
		List<ZalrotroElement> incs = getChildElementSet("Income");
		if (incs != null)
		{
			for (ZalrotroElement inc : incs)
			{
				List<ZalrotroElement> govs = inc.getChildElementSet("GovernmentBenefit");
				if (govs != null)
				{
					for (ZalrotroElement gov : govs)
					{
						try
						{
							// Reading errors for one benefit are printed by the catch below and
							// that benefit is skipped; the loop then moves on to the next benefit.
							String type = gov.getValueFromPath("PaymentTypeC");
							if (type != null)
							{
								// The match is case-sensitive, so a code of "allowance" is not
								// counted.
								if (type.equals("Allowance"))
								{
									total = addDouble(total, gov.getSumFromPath("TaxPayAsYouGoWithholdingCreditTaxWithheldAustralianGovernmentPensionsAndAllowancesA"));
								}
							}
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
					}
				}
			}
		}
		
		return total;
	}
	
	/**
	 * Same walk and "Allowance" filter as getGovernmentBenefitAllowancePAYGW, but sums the
	 * PaymentTaxableA gross amount instead of the withholding.
	 */
	public Double getGovernmentBenefitAllowanceGross()
	{
		Double total = null;
		
		List<ZalrotroElement> incs = getChildElementSet("Income");
		if (incs != null)
		{
			for (ZalrotroElement inc : incs)
			{
				List<ZalrotroElement> govs = inc.getChildElementSet("GovernmentBenefit");
				if (govs != null)
				{
					for (ZalrotroElement gov : govs)
					{
						try
						{
							String type = gov.getValueFromPath("PaymentTypeC");
							if (type != null)
							{
								if (type.equals("Allowance"))
								{
									total = addDouble(total, gov.getSumFromPath("PaymentTaxableA"));
								}
							}
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
					}
				}
			}
		}
		
		return total;
	}	
	
	/**
	 * Same walk, counting only benefits with PaymentTypeC "Pension" and summing their
	 * pensions-and-allowances withholding.
	 */
	public Double getGovernmentBenefitPensionPAYGW()
	{
		Double total = null;
		
		List<ZalrotroElement> incs = getChildElementSet("Income");
		if (incs != null)
		{
			for (ZalrotroElement inc : incs)
			{
				List<ZalrotroElement> govs = inc.getChildElementSet("GovernmentBenefit");
				if (govs != null)
				{
					for (ZalrotroElement gov : govs)
					{
						try
						{
							String type = gov.getValueFromPath("PaymentTypeC");
							if (type != null)
							{
								if (type.equals("Pension"))
								{
									total = addDouble(total, gov.getSumFromPath("TaxPayAsYouGoWithholdingCreditTaxWithheldAustralianGovernmentPensionsAndAllowancesA"));
								}
							}
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
					}
				}
			}
		}
		
		return total;
	}
	/**
	 * Same walk with the "Pension" filter, summing PaymentTaxableA.
	 */
	public Double getGovernmentBenefitPensionGross()
	{
		Double total = null;
		
		List<ZalrotroElement> incs = getChildElementSet("Income");
		if (incs != null)
		{
			for (ZalrotroElement inc : incs)
			{
				List<ZalrotroElement> govs = inc.getChildElementSet("GovernmentBenefit");
				if (govs != null)
				{
					for (ZalrotroElement gov : govs)
					{
						try
						{
							String type = gov.getValueFromPath("PaymentTypeC");
							if (type != null)
							{
								if (type.equals("Pension"))
								{
									total = addDouble(total, gov.getSumFromPath("PaymentTaxableA"));
								}
							}
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
					}
				}
			}
		}
		
		return total;
	}	
	/**
	 * Same walk with the "Special" filter, summing PaymentTaxableA; no withholding getter exists
	 * for this type.
	 */
	public Double getGovernmentBenefitSpecialGross()
	{
		Double total = null;
		
		List<ZalrotroElement> incs = getChildElementSet("Income");
		if (incs != null)
		{
			for (ZalrotroElement inc : incs)
			{
				List<ZalrotroElement> govs = inc.getChildElementSet("GovernmentBenefit");
				if (govs != null)
				{
					for (ZalrotroElement gov : govs)
					{
						try
						{
							String type = gov.getValueFromPath("PaymentTypeC");
							if (type != null)
							{
								if (type.equals("Special"))
								{
									total = addDouble(total, gov.getSumFromPath("PaymentTaxableA"));
								}
							}
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
					}
				}
			}
		}
		
		return total;
	}
	/**
	 * Sums gross interest over Interest entries whose country code is missing, empty, or one of
	 * au, cc, cx, nf and hm, compared case-sensitively. An account holder count of exactly 1 takes
	 * the whole-account figure; any other count, or none, takes the holder's share.
	 */
	public Double getInterestGrossAusPlus()
	{
		Double result = null;

		List<ZalrotroElement> interests = getChildElementSet("Interest");
		if (interests != null)
		{
			for (ZalrotroElement interest : interests)
			{
				try 
				{
					String cc = interest.getValueFromPath("AddressDetailsCountryC");
					// A null or empty code counts as included, so entries without an address
					// country are summed; "AU" in upper case is excluded.
					if ((cc == null) || cc.isEmpty() || cc.equals("au") || cc.equals("cc") || cc.equals("cx") || cc.equals("nf") || cc.equals("hm"))
					{
						Double ct = interest.getSumFromPath("RegulatoryDisclosuresAccountHolderCt");
						// For example, a count of 1 reads InterestTotal/IncomeGrossA, while a
						// count of 2 or a missing count reads InterestYourShare/IncomeGrossA.
						if ((ct != null) && (ct.doubleValue() == 1.0))
						{
								result = addDouble(result, interest.getSumFromPath("InterestTotal/IncomeGrossA"));
						}
						else
						{
							result = addDouble(result, interest.getSumFromPath("InterestYourShare/IncomeGrossA"));
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	/**
	 * Same country filter and holder-count choice as getInterestGrossAusPlus, summing the amounts
	 * withheld from gross interest because no TFN was quoted.
	 */
	public Double getInterestNoTFNAusPlus()
	{
		Double result = null;

		List<ZalrotroElement> interests = getChildElementSet("Interest");
		if (interests != null)
		{
			for (ZalrotroElement interest : interests)
			{
				try 
				{
					String cc = interest.getValueFromPath("AddressDetailsCountryC");
					if ((cc == null) || cc.isEmpty() || cc.equals("au") || cc.equals("cc") || cc.equals("cx") || cc.equals("nf") || cc.equals("hm"))
					{
						Double ct = interest.getSumFromPath("RegulatoryDisclosuresAccountHolderCt");
						if ((ct != null) && (ct.doubleValue() == 1.0))
						{
								result = addDouble(result, interest.getSumFromPath("InterestTotal/IncomeTaxTFNAmountsWithheldFromGrossInterestA"));
						}
						else
						{
							result = addDouble(result, interest.getSumFromPath("InterestYourShare/IncomeTaxTFNAmountsWithheldFromGrossInterestA"));
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	

	/**
	 * Sums the foreign income tax offset over all ManagedFunds entries, with no country filter. It
	 * uses ManagedFundsTotal when the account holder count is exactly 1 and ManagedFundsYourShare
	 * otherwise; the same choice recurs in the other ManagedFunds getters.
	 */
	public Double getManagedFundsForeignTaxOffset()
	{
		Double result = null;

		List<ZalrotroElement> funds = getChildElementSet("ManagedFunds");
		if (funds != null)
		{
			for (ZalrotroElement fund : funds)
			{
				try 
				{
					// getSumFromPath returns a Double here, so a count such as 1.0 matches, while
					// 2.0 or a null count falls to the share branch.
					Double ct = fund.getSumFromPath("RegulatoryDisclosuresAccountHolderCt");
					if ((ct != null) && (ct.doubleValue() == 1.0))
					{
						result = addDouble(result, fund.getSumFromPath("ManagedFundsTotal/IncomeInternationalDealingsTaxOffsetA"));
					}
					else
					{
						result = addDouble(result, fund.getSumFromPath("ManagedFundsYourShare/IncomeInternationalDealingsTaxOffsetA"));
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	
	/**
	 * Same holder-count choice over ManagedFunds, summing the miscellaneous total income category
	 * amount.
	 */
	public Double getManagedFundsMiscellaneousTotal()
	{
		Double result = null;

		List<ZalrotroElement> funds = getChildElementSet("ManagedFunds");
		if (funds != null)
		{
			for (ZalrotroElement fund : funds)
			{
				try 
				{
					Double ct = fund.getSumFromPath("RegulatoryDisclosuresAccountHolderCt");
					if ((ct != null) && (ct.doubleValue() == 1.0))
					{
						result = addDouble(result, fund.getSumFromPath("ManagedFundsTotal/IncomeTaxIncomeCategoryMiscellaneousTotalA"));
					}
					else
					{
						result = addDouble(result, fund.getSumFromPath("ManagedFundsYourShare/IncomeTaxIncomeCategoryMiscellaneousTotalA"));
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	
	/**
	 * Same holder-count choice, summing the early stage investor tax offset.
	 */
	public Double getManagedFundsEarlyStageInvestorTaxOffset()
	{
		Double result = null;

		List<ZalrotroElement> funds = getChildElementSet("ManagedFunds");
		if (funds != null)
		{
			for (ZalrotroElement fund : funds)
			{
				try 
				{
					Double ct = fund.getSumFromPath("RegulatoryDisclosuresAccountHolderCt");
					if ((ct != null) && (ct.doubleValue() == 1.0))
					{
						result = addDouble(result, fund.getSumFromPath("ManagedFundsTotal/IncomeTaxEarlyStageInvestorTaxOffsetA"));
					}
					else
					{
						result = addDouble(result, fund.getSumFromPath("ManagedFundsYourShare/IncomeTaxEarlyStageInvestorTaxOffsetA"));
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Same holder-count choice, summing the early stage venture capital limited partnership tax
	 * offset.
	 */
	public Double getManagedFundsEarlyStageVentureCapitalLimitedPartnershipTaxOffset()
	{
		Double result = null;

		List<ZalrotroElement> funds = getChildElementSet("ManagedFunds");
		if (funds != null)
		{
			for (ZalrotroElement fund : funds)
			{
				try 
				{
					Double ct = fund.getSumFromPath("RegulatoryDisclosuresAccountHolderCt");
					if ((ct != null) && (ct.doubleValue() == 1.0))
					{
						result = addDouble(result, fund.getSumFromPath("ManagedFundsTotal/IncomeTaxEarlyStageVentureCapitalLimitedPartnershipTaxOffsetA"));
					}
					else
					{
						result = addDouble(result, fund.getSumFromPath("ManagedFundsYourShare/IncomeTaxEarlyStageVentureCapitalLimitedPartnershipTaxOffsetA"));
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	// get Business Income PSI Voluntary Agreement 
	public Double getBusinessIncomePaymentSummariesPSIVoluntaryAgreement()
	{
		// Counts only entries of type "Personal Services Income" with payment type code "003" and
		// sums their BusinessGrossTotalA; the industry production type is not checked.
		Double result = null;

		List<ZalrotroElement> funds = getChildElementSet("BusinessIncomePaymentSummaries");
		if (funds != null)
		{
			for (ZalrotroElement fund : funds)
			{
				try 
				{
					// A missing type code fails the null check and the entry is skipped;
					// exceptions are printed and also skip only this entry.
					String ttype = fund.getValueFromPath("IncomeTaxIncomeTypeC");
					if ((ttype != null) && (ttype.equals("Personal Services Income")))
					{
						String ptype = fund.getValueFromPath("RemunerationWithholdingPaymentIncomeTypeC");
						if ((ptype != null) && (ptype.equals("003")))
						{
							result = addDouble(result, fund.getSumFromPath("BusinessGrossTotalA"));
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	// get Business Income PSI No ABN
	public Double getBusinessIncomePaymentSummariesPSINoABN()
	{
		// Same as the previous getter but for payment type code "012" among "Personal Services
		// Income" entries.
		Double result = null;

		List<ZalrotroElement> funds = getChildElementSet("BusinessIncomePaymentSummaries");
		if (funds != null)
		{
			for (ZalrotroElement fund : funds)
			{
				try 
				{
					String ttype = fund.getValueFromPath("IncomeTaxIncomeTypeC");
					if ((ttype != null) && (ttype.equals("Personal Services Income")))
					{
						String ptype = fund.getValueFromPath("RemunerationWithholdingPaymentIncomeTypeC");
						if ((ptype != null) && (ptype.equals("012")))
						{
							result = addDouble(result, fund.getSumFromPath("BusinessGrossTotalA"));
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	
	// get Business Income PSI Labour Hire And Other
	public Double getBusinessIncomePaymentSummariesPSILabourHireAndOther()
	{
		// "Personal Services Income" entries whose payment type code is either "001" or "002" are
		// summed together here.
		Double result = null;

		List<ZalrotroElement> funds = getChildElementSet("BusinessIncomePaymentSummaries");
		if (funds != null)
		{
			for (ZalrotroElement fund : funds)
			{
				try 
				{
					String ttype = fund.getValueFromPath("IncomeTaxIncomeTypeC");
					if ((ttype != null) && (ttype.equals("Personal Services Income")))
					{
						String ptype = fund.getValueFromPath("RemunerationWithholdingPaymentIncomeTypeC");
						if ((ptype != null) && (ptype.equals("001") || ptype.equals("002")))
						{
							result = addDouble(result, fund.getSumFromPath("BusinessGrossTotalA"));
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	
	// get Business Income BusPP No ABN
	public Double getBusinessIncomePaymentSummariesBusPPNoABN()
	{
		// Needs all three codes to match: income type "Business", payment type "012" and industry
		// type "Primary"; an entry marked "Non-Primary" goes to the next getter instead.
		Double result = null;

		List<ZalrotroElement> funds = getChildElementSet("BusinessIncomePaymentSummaries");
		if (funds != null)
		{
			for (ZalrotroElement fund : funds)
			{
				try 
				{
					String ttype = fund.getValueFromPath("IncomeTaxIncomeTypeC");
					if ((ttype != null) && (ttype.equals("Business")))
					{
						String ptype = fund.getValueFromPath("RemunerationWithholdingPaymentIncomeTypeC");
						if ((ptype != null) && (ptype.equals("012")))
						{
							String iptype = fund.getValueFromPath("IndustryProductionTypeC");
							if ((iptype != null) && (iptype.equals("Primary")))
							{
								result = addDouble(result, fund.getSumFromPath("BusinessGrossTotalA"));
							}
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	// get Business Income BusNPP No ABN
	public Double getBusinessIncomePaymentSummariesBusNPPNoABN()
	{
		// Same "Business" and "012" filters as the previous getter, but only for industry type
		// "Non-Primary".
		Double result = null;

		List<ZalrotroElement> funds = getChildElementSet("BusinessIncomePaymentSummaries");
		if (funds != null)
		{
			for (ZalrotroElement fund : funds)
			{
				try 
				{
					String ttype = fund.getValueFromPath("IncomeTaxIncomeTypeC");
					if ((ttype != null) && (ttype.equals("Business")))
					{
						String ptype = fund.getValueFromPath("RemunerationWithholdingPaymentIncomeTypeC");
						if ((ptype != null) && (ptype.equals("012")))
						{
							String iptype = fund.getValueFromPath("IndustryProductionTypeC");
							if ((iptype != null) && (iptype.equals("Non-Primary")))
							{
								result = addDouble(result, fund.getSumFromPath("BusinessGrossTotalA"));
							}
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	// get Business Income Foreign Resident Withheld From Payment
	public Double getBusinessIncomePaymentSummariesForeignResidentWithholding()
	{
		// "Business" entries with payment type "011" are summed regardless of industry type, so
		// Primary and Non-Primary entries both count.
		Double result = null;

		List<ZalrotroElement> funds = getChildElementSet("BusinessIncomePaymentSummaries");
		if (funds != null)
		{
			for (ZalrotroElement fund : funds)
			{
				try 
				{
					String ttype = fund.getValueFromPath("IncomeTaxIncomeTypeC");
					if ((ttype != null) && (ttype.equals("Business")))
					{
						String ptype = fund.getValueFromPath("RemunerationWithholdingPaymentIncomeTypeC");
						if ((ptype != null) && (ptype.equals("011")))
						{
							result = addDouble(result, fund.getSumFromPath("BusinessGrossTotalA"));
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	// get Business Income BusPP Voluntary Agreement
	public Double getBusinessIncomePaymentSummariesBusPPVoluntaryAgreement()
	{
		// Filters "Business", "003" and "Primary"; the same entry is also counted by the PAYGW
		// voluntary agreement getter, which sums its withholding instead of its gross.
		Double result = null;

		List<ZalrotroElement> funds = getChildElementSet("BusinessIncomePaymentSummaries");
		if (funds != null)
		{
			for (ZalrotroElement fund : funds)
			{
				try 
				{
					String ttype = fund.getValueFromPath("IncomeTaxIncomeTypeC");
					if ((ttype != null) && (ttype.equals("Business")))
					{
						String ptype = fund.getValueFromPath("RemunerationWithholdingPaymentIncomeTypeC");
						if ((ptype != null) && (ptype.equals("003")))
						{
							String iptype = fund.getValueFromPath("IndustryProductionTypeC");
							if ((iptype != null) && (iptype.equals("Primary")))
							{
								result = addDouble(result, fund.getSumFromPath("BusinessGrossTotalA"));
							}
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	// get Business Income BusNPP Voluntary Agreement 
	public Double getBusinessIncomePaymentSummariesBusNPPVoluntaryAgreement()
	{
		// Filters "Business", "003" and "Non-Primary", summing BusinessGrossTotalA.
		Double result = null;

		List<ZalrotroElement> funds = getChildElementSet("BusinessIncomePaymentSummaries");
		if (funds != null)
		{
			for (ZalrotroElement fund : funds)
			{
				try 
				{
					String ttype = fund.getValueFromPath("IncomeTaxIncomeTypeC");
					if ((ttype != null) && (ttype.equals("Business")))
					{
						String ptype = fund.getValueFromPath("RemunerationWithholdingPaymentIncomeTypeC");
						if ((ptype != null) && (ptype.equals("003")))
						{
							String iptype = fund.getValueFromPath("IndustryProductionTypeC");
							if ((iptype != null) && (iptype.equals("Non-Primary")))
							{
								result = addDouble(result, fund.getSumFromPath("BusinessGrossTotalA"));
							}
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	// get Business Income BusPP Labour Hire And Other 
	public Double getBusinessIncomePaymentSummariesBusPPLabourHireAndOther()
	{
		// Filters "Business", payment type "001" or "002", and "Primary".
		Double result = null;

		List<ZalrotroElement> funds = getChildElementSet("BusinessIncomePaymentSummaries");
		if (funds != null)
		{
			for (ZalrotroElement fund : funds)
			{
				try 
				{
					String ttype = fund.getValueFromPath("IncomeTaxIncomeTypeC");
					if ((ttype != null) && (ttype.equals("Business")))
					{
						String ptype = fund.getValueFromPath("RemunerationWithholdingPaymentIncomeTypeC");
						if ((ptype != null) && (ptype.equals("001") || ptype.equals("002")))
						{
							String iptype = fund.getValueFromPath("IndustryProductionTypeC");
							if ((iptype != null) && (iptype.equals("Primary")))
							{
								result = addDouble(result, fund.getSumFromPath("BusinessGrossTotalA"));
							}
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	// getBusinessIncomePaymentSummariesBusNPPLabourHireAndOther
	public Double getBusinessIncomePaymentSummariesBusNPPLabourHireAndOther()
	{
		// Filters "Business", payment type "001" or "002", and "Non-Primary".
		Double result = null;

		List<ZalrotroElement> funds = getChildElementSet("BusinessIncomePaymentSummaries");
		if (funds != null)
		{
			for (ZalrotroElement fund : funds)
			{
				try 
				{
					String ttype = fund.getValueFromPath("IncomeTaxIncomeTypeC");
					if ((ttype != null) && (ttype.equals("Business")))
					{
						String ptype = fund.getValueFromPath("RemunerationWithholdingPaymentIncomeTypeC");
						if ((ptype != null) && (ptype.equals("001") || ptype.equals("002")))
						{
							String iptype = fund.getValueFromPath("IndustryProductionTypeC");
							if ((iptype != null) && (iptype.equals("Non-Primary")))
							{
								result = addDouble(result, fund.getSumFromPath("BusinessGrossTotalA"));
							}
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}

	
	// get Business Income PAYGW Voluntary Agreement
	public Double getBusinessIncomePaymentSummariesPAYGWVoluntaryAgreement()
	{
		// Sums IncomeTaxPayAsYouGoWithholdingCreditTaxWithheldA for "Business" entries with code
		// "003", with no industry filter, so it covers both the Primary and Non-Primary gross
		// getters above.
		Double result = null;

		List<ZalrotroElement> funds = getChildElementSet("BusinessIncomePaymentSummaries");
		if (funds != null)
		{
			for (ZalrotroElement fund : funds)
			{
				try 
				{
					String ttype = fund.getValueFromPath("IncomeTaxIncomeTypeC");
					if ((ttype != null) && (ttype.equals("Business")))
					{
						String ptype = fund.getValueFromPath("RemunerationWithholdingPaymentIncomeTypeC");
						if ((ptype != null) && (ptype.equals("003")))
						{
							result = addDouble(result, fund.getSumFromPath("IncomeTaxPayAsYouGoWithholdingCreditTaxWithheldA"));
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	// get Business Income PAYGW ABN Not Quoted
	public Double getBusinessIncomePaymentSummariesPAYGWABNNotQuoted()
	{
		// Sums withholding for "Business" entries with code "012", across both industry types.
		Double result = null;

		List<ZalrotroElement> funds = getChildElementSet("BusinessIncomePaymentSummaries");
		if (funds != null)
		{
			for (ZalrotroElement fund : funds)
			{
				try 
				{
					String ttype = fund.getValueFromPath("IncomeTaxIncomeTypeC");
					if ((ttype != null) && (ttype.equals("Business")))
					{
						String ptype = fund.getValueFromPath("RemunerationWithholdingPaymentIncomeTypeC");
						if ((ptype != null) && (ptype.equals("012")))
						{
							result = addDouble(result, fund.getSumFromPath("IncomeTaxPayAsYouGoWithholdingCreditTaxWithheldA"));
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	// get Business Income PAYGW Foreign Resident
	public Double getBusinessIncomePaymentSummariesPAYGWForeignResident()
	{
		// Sums withholding for "Business" entries with code "011".
		Double result = null;

		List<ZalrotroElement> funds = getChildElementSet("BusinessIncomePaymentSummaries");
		if (funds != null)
		{
			for (ZalrotroElement fund : funds)
			{
				try 
				{
					String ttype = fund.getValueFromPath("IncomeTaxIncomeTypeC");
					if ((ttype != null) && (ttype.equals("Business")))
					{
						String ptype = fund.getValueFromPath("RemunerationWithholdingPaymentIncomeTypeC");
						if ((ptype != null) && (ptype.equals("011")))
						{
							result = addDouble(result, fund.getSumFromPath("IncomeTaxPayAsYouGoWithholdingCreditTaxWithheldA"));
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	
	// get Business Income PAYGW Labour Hire Or Other Payments
	public Double getBusinessIncomePaymentSummariesPAYGWLabourHireOrOtherPayments()
	{
		// Sums withholding for "Business" entries with code "001" or "002", across both industry
		// types.
		Double result = null;

		List<ZalrotroElement> funds = getChildElementSet("BusinessIncomePaymentSummaries");
		if (funds != null)
		{
			for (ZalrotroElement fund : funds)
			{
				try 
				{
					String ttype = fund.getValueFromPath("IncomeTaxIncomeTypeC");
					if ((ttype != null) && (ttype.equals("Business")))
					{
						String ptype = fund.getValueFromPath("RemunerationWithholdingPaymentIncomeTypeC");
						if ((ptype != null) && (ptype.equals("001") || ptype.equals("002")))
						{
							result = addDouble(result, fund.getSumFromPath("IncomeTaxPayAsYouGoWithholdingCreditTaxWithheldA"));
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	
	/**
	 * Applies the same country filter and holder-count choice as the interest getters to Dividends
	 * entries, summing the withholding where no TFN was quoted.
	 */
	public Double getDividendsNoTFNAusPlus()
	{
		Double result = null;

		List<ZalrotroElement> dividends = getChildElementSet("Dividends");
		if (dividends != null)
		{
			for (ZalrotroElement dividend : dividends)
			{
				try 
				{
					String cc = dividend.getValueFromPath("AddressDetailsCountryC");
					if ((cc == null) || cc.isEmpty() || cc.equals("au") || cc.equals("cc") || cc.equals("cx") || cc.equals("nf") || cc.equals("hm"))
					{
						Double ct = dividend.getSumFromPath("RegulatoryDisclosuresAccountHolderCt");
						if ((ct != null) && (ct.doubleValue() == 1.0))
						{
								result = addDouble(result, dividend.getSumFromPath("DividendTotal/IncomeTaxPayAsYouGoWithholdingCreditTaxWithheldDividendsTFNNotQuotedA"));
						}
						else
						{
							result = addDouble(result, dividend.getSumFromPath("DividendYourShare/IncomeTaxPayAsYouGoWithholdingCreditTaxWithheldDividendsTFNNotQuotedA"));
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Unlike the unfranked getter, there is no country filter here: every Dividends entry
	 * contributes its franked amount, chosen by holder count.
	 */
	public Double getDividendsFrankedAusPlus()
	{
		Double result = null;

		List<ZalrotroElement> dividends = getChildElementSet("Dividends");
		if (dividends != null)
		{
			for (ZalrotroElement dividend : dividends)
			{
				try 
				{
					Double ct = dividend.getSumFromPath("RegulatoryDisclosuresAccountHolderCt");
					if ((ct != null) && (ct.doubleValue() == 1.0))
					{
							result = addDouble(result, dividend.getSumFromPath("DividendTotal/IncomeFrankedA"));
					}
					else
					{
						result = addDouble(result, dividend.getSumFromPath("DividendYourShare/IncomeFrankedA"));
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
		
	/**
	 * Country-filtered like the interest getters, summing unfranked dividend amounts chosen by
	 * holder count.
	 */
	public Double getDividendsUnfrankedAusPlus()
	{
		Double result = null;

		List<ZalrotroElement> dividends = getChildElementSet("Dividends");
		if (dividends != null)
		{
			for (ZalrotroElement dividend : dividends)
			{
				try 
				{
					String cc = dividend.getValueFromPath("AddressDetailsCountryC");
					if ((cc == null) || cc.isEmpty() || cc.equals("au") || cc.equals("cc") || cc.equals("cx") || cc.equals("nf") || cc.equals("hm"))
					{
						Double ct = dividend.getSumFromPath("RegulatoryDisclosuresAccountHolderCt");
						if ((ct != null) && (ct.doubleValue() == 1.0))
						{
								result = addDouble(result, dividend.getSumFromPath("DividendTotal/IncomeUnfrankedA"));
						}
						else
						{
							result = addDouble(result, dividend.getSumFromPath("DividendYourShare/IncomeUnfrankedA"));
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Every Dividends entry contributes its franking credits, total or share by holder count; the
	 * country code read below does not affect which entries are summed.
	 */
	public Double getDividendsFrankingCreditAusPlus()
	{
		Double result = null;

		List<ZalrotroElement> dividends = getChildElementSet("Dividends");
		if (dividends != null)
		{
			for (ZalrotroElement dividend : dividends)
			{
				try 
				{
					String cc = dividend.getValueFromPath("AddressDetailsCountryC");
					Double ct = dividend.getSumFromPath("RegulatoryDisclosuresAccountHolderCt");
					if ((ct != null) && (ct.doubleValue() == 1.0))
					{
							result = addDouble(result, dividend.getSumFromPath("DividendTotal/IncomeTaxFrankingCreditsA"));
					}
					else
					{
						result = addDouble(result, dividend.getSumFromPath("DividendYourShare/IncomeTaxFrankingCreditsA"));
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	
	/**
	 * Sums the A amount of IncomeOther entries whose OtherIncomeTypeC exactly equals one of six
	 * listed descriptions; any other description, or none, is skipped.
	 */
	public Double getIncomeOtherCategory1()
	{
		Double result = null;

		List<ZalrotroElement> ioths = getChildElementSet("IncomeOther");
		if (ioths != null)
		{
			for (ZalrotroElement ioth : ioths)
			{
				try 
				{
					String cc = ioth.getValueFromPath("OtherIncomeTypeC");
					if (cc != null)
					{
						if (cc.equals("Winnings") || cc.equals("Foreign exchange") || 
							cc.equals("Traditional securities") || cc.equals("Work in progress") || 
							cc.equals("Assessable balancing adjustment") ||
							cc.equals("Reimbursements of tax-related expenses or election expenses"))
						{
							result = addDouble(result, ioth.getSumFromPath("A"));
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Counts only IncomeOther entries typed exactly "ATO interest".
	 */
	public Double getIncomeOtherCategory2ATOInterest()
	{
		Double result = null;

		List<ZalrotroElement> ioths = getChildElementSet("IncomeOther");
		if (ioths != null)
		{
			for (ZalrotroElement ioth : ioths)
			{
				try 
				{
					String cc = ioth.getValueFromPath("OtherIncomeTypeC");
					if (cc != null)
					{
						if (cc.equals("ATO interest"))
						{
							result = addDouble(result, ioth.getSumFromPath("A"));
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Counts only entries typed "Financial investments"; these same entries are also counted by
	 * getIncomeOtherCat4.
	 */
	public Double getIncomeOtherFinancialInvestments()
	{
		Double result = null;

		List<ZalrotroElement> ioths = getChildElementSet("IncomeOther");
		if (ioths != null)
		{
			for (ZalrotroElement ioth : ioths)
			{
				try 
				{
					String cc = ioth.getValueFromPath("OtherIncomeTypeC");
					if (cc != null)
					{
						if (cc.equals("Financial investments"))
						{
							result = addDouble(result, ioth.getSumFromPath("A"));
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Sums three types together: "Special professional income", "Financial investments" and
	 * "Other". Each is also available alone from its own getter.
	 */
	public Double getIncomeOtherCat4()
	{
		Double result = null;
		
		
		List<ZalrotroElement> ioths = getChildElementSet("IncomeOther");
		if (ioths != null)
		{
			for (ZalrotroElement ioth : ioths)
			{
				try 
				{
					String cc = ioth.getValueFromPath("OtherIncomeTypeC");
					if (cc != null)
					{
						if (cc.equals("Special professional income") || cc.equals("Financial investments") || cc.equals("Other"))
						{
							result = addDouble(result, ioth.getSumFromPath("A"));
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Counts only entries typed "Special professional income".
	 */
	public Double getIncomeOtherCat4SpecialProfessional()
	{
		Double result = null;
		
		
		List<ZalrotroElement> ioths = getChildElementSet("IncomeOther");
		if (ioths != null)
		{
			for (ZalrotroElement ioth : ioths)
			{
				try 
				{
					String cc = ioth.getValueFromPath("OtherIncomeTypeC");
					if (cc != null)
					{
						if (cc.equals("Special professional income"))
						{
							result = addDouble(result, ioth.getSumFromPath("A"));
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	/**
	 * Counts only entries typed exactly "Other".
	 */
	public Double getIncomeOtherCat4Other()
	{
		Double result = null;
		
		
		List<ZalrotroElement> ioths = getChildElementSet("IncomeOther");
		if (ioths != null)
		{
			for (ZalrotroElement ioth : ioths)
			{
				try 
				{
					String cc = ioth.getValueFromPath("OtherIncomeTypeC");
					if (cc != null)
					{
						if (cc.equals("Other"))
						{
							result = addDouble(result, ioth.getSumFromPath("A"));
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	/**
	 * For each ForeignPensionsOrAnnuities entry, works out gross premium minus foreign income
	 * deductions and adds the smaller of that net and the undeducted purchase price. A net at or
	 * below zero, or a missing purchase price, adds 0.0 instead.
	 */
	public Double getDeductionForeignUPP()
	{
		Double result = null;
		
		List<ZalrotroElement> ioths = getChildElementSet("ForeignPensionsOrAnnuities");
		if (ioths != null)
		{
			for (ZalrotroElement ioth : ioths)
			{
				try 
				{
					Double gross = ioth.getSumFromPath("IncomeInsuranceLifePremiumDirectGrossA");
					Double ded = ioth.getSumFromPath("ExpenseForeignIncomeDeductionsA");
					// For example, gross 1000 and deductions 200 give a net of 800; a purchase
					// price of 300 then adds 300, and a price of 900 adds 800.
					Double net = subtractDouble(gross, ded);
					
					// A null net from subtractDouble skips the entry entirely, without even a zero
					// contribution.
					if (net == null) continue;
					
					// The test uses intValue, which truncates, so a net of 0.6 becomes 0 and takes
					// the zero branch.
					if (net.intValue() <= 0)
					{
						result = addDouble(result, 0.0);
					}
					else
					{
						Double upp = ioth.getSumFromPath("InternationalDealingsForeignPensionOrAnnuityIncomeUndeductedPurchasePriceA");
						if (upp == null)
						{
							result = addDouble(result, 0.0);
						}
						else
						{
							// When the price equals the net, for example both 500, the else branch
							// adds the net, which is the same 500.
							if (upp < net)
							{
								result = addDouble(result, upp);
							}
							else 
							{
								result = addDouble(result, net);
							}
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	
	
	/**
	 * Walks Income, then OrganisationNameDetails, then SalaryOrWages three levels deep, and sums
	 * FringeBenefitsReportableA where the exemption indicator is present and not exactly "true".
	 * An entry with "false" or "TRUE" is counted; one with no indicator is skipped.
	 */
	public Double getSalaryOrWagesReportableFringeBenefitsNotExempt()
	{
		Double result = null;
		
		List<ZalrotroElement> incs = getChildElementSet("Income");
		if (incs != null)
		{
			for (ZalrotroElement inc : incs)
			{
				List<ZalrotroElement> orgs = inc.getChildElementSet("OrganisationNameDetails");
				if (orgs != null)
				{
					for (ZalrotroElement org : orgs)
					{
						List<ZalrotroElement> sws = org.getChildElementSet("SalaryOrWages");
						if (sws != null)
						{
							for (ZalrotroElement sw : sws)
							{
								try
								{
									String ex = sw.getValueFromPath("FringeBenefitsTaxExemptionI");
									if (ex != null)
									{
										if (!ex.equals("true"))
										{
											result = addDouble(result, sw.getSumFromPath("FringeBenefitsReportableA"));
										}
									}
								}
								catch (Exception e)
								{
									e.printStackTrace();
								}
							}
						}
					}
				}
			}
		}
		
		
		return result;
	}
	
	
	/**
	 * Same three-level walk, but counts only entries whose exemption indicator is exactly "true",
	 * so it and the previous getter never count the same entry.
	 */
	public Double getSalaryOrWagesReportableFringeBenefitsExempt()
	{
		Double result = null;
		
		List<ZalrotroElement> incs = getChildElementSet("Income");
		if (incs != null)
		{
			for (ZalrotroElement inc : incs)
			{
				List<ZalrotroElement> orgs = inc.getChildElementSet("OrganisationNameDetails");
				if (orgs != null)
				{
					for (ZalrotroElement org : orgs)
					{
						List<ZalrotroElement> sws = org.getChildElementSet("SalaryOrWages");
						if (sws != null)
						{
							for (ZalrotroElement sw : sws)
							{
								try
								{
									String ex = sw.getValueFromPath("FringeBenefitsTaxExemptionI");
									if (ex != null)
									{
										if (ex.equals("true"))
										{
											result = addDouble(result, sw.getSumFromPath("FringeBenefitsReportableA"));
										}
									}
								}
								catch (Exception e)
								{
									e.printStackTrace();
								}
							}
						}
					}
				}
			}
		}
		
		
		return result;
	}
	
	
	
	/**
	 * Same as the salary version but walks ForeignEmployment under each organisation, counting
	 * indicators that are present and not "true".
	 */
	public Double getForeignEmploymentReportableFringeBenefitsNotExempt()
	{
		Double result = null;
		
		List<ZalrotroElement> incs = getChildElementSet("Income");
		if (incs != null)
		{
			for (ZalrotroElement inc : incs)
			{
				List<ZalrotroElement> orgs = inc.getChildElementSet("OrganisationNameDetails");
				if (orgs != null)
				{
					for (ZalrotroElement org : orgs)
					{
						List<ZalrotroElement> sws = org.getChildElementSet("ForeignEmployment");
						if (sws != null)
						{
							for (ZalrotroElement sw : sws)
							{
								try
								{
									String ex = sw.getValueFromPath("FringeBenefitsTaxExemptionI");
									if (ex != null)
									{
										if (!ex.equals("true"))
										{
											result = addDouble(result, sw.getSumFromPath("FringeBenefitsReportableA"));
										}
									}
								}
								catch (Exception e)
								{
									e.printStackTrace();
								}
							}
						}
					}
				}
			}
		}
		
		
		return result;
	}
	
	
	
	
	/**
	 * ForeignEmployment walk counting only indicators exactly "true".
	 */
	public Double getForeignEmploymentReportableFringeBenefitsExempt()
	{
		Double result = null;
		
		List<ZalrotroElement> incs = getChildElementSet("Income");
		if (incs != null)
		{
			for (ZalrotroElement inc : incs)
			{
				List<ZalrotroElement> orgs = inc.getChildElementSet("OrganisationNameDetails");
				if (orgs != null)
				{
					for (ZalrotroElement org : orgs)
					{
						List<ZalrotroElement> sws = org.getChildElementSet("ForeignEmployment");
						if (sws != null)
						{
							for (ZalrotroElement sw : sws)
							{
								try
								{
									String ex = sw.getValueFromPath("FringeBenefitsTaxExemptionI");
									if (ex != null)
									{
										if (ex.equals("true"))
										{
											result = addDouble(result, sw.getSumFromPath("FringeBenefitsReportableA"));
										}
									}
								}
								catch (Exception e)
								{
									e.printStackTrace();
								}
							}
						}
					}
				}
			}
		}
		
		
		return result;
	}
	
	
	/**
	 * Holder-count choice over ManagedFunds, summing the trust primary production net share.
	 */
	public Double getManagedFundsTrustPrimaryProductionNetShareAmount()
	{
		Double result = null;

		List<ZalrotroElement> funds = getChildElementSet("ManagedFunds");
		if (funds != null)
		{
			for (ZalrotroElement fund : funds)
			{
				try 
				{
					Double ct = fund.getSumFromPath("RegulatoryDisclosuresAccountHolderCt");
					if ((ct != null) && (ct.doubleValue() == 1.0))
					{
						result = addDouble(result, fund.getSumFromPath("ManagedFundsTotal/IncomeTrustPrimaryProductionNetShareA"));
					}
					else
					{
						result = addDouble(result, fund.getSumFromPath("ManagedFundsYourShare/IncomeTrustPrimaryProductionNetShareA"));
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Holder-count choice, summing the partnerships-and-trust primary production deduction share.
	 */
	public Double getManagedFundsDeductionPrimaryProductionShareAmount()
	{
		Double result = null;

		List<ZalrotroElement> funds = getChildElementSet("ManagedFunds");
		if (funds != null)
		{
			for (ZalrotroElement fund : funds)
			{
				try 
				{
					Double ct = fund.getSumFromPath("RegulatoryDisclosuresAccountHolderCt");
					if ((ct != null) && (ct.doubleValue() == 1.0))
					{
						result = addDouble(result, fund.getSumFromPath("ManagedFundsTotal/IncomeTaxDeductionPartnershipsAndTrustPrimaryProductionShareA"));
					}
					else
					{
						result = addDouble(result, fund.getSumFromPath("ManagedFundsYourShare/IncomeTaxDeductionPartnershipsAndTrustPrimaryProductionShareA"));
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Holder-count choice, summing the non-primary production net income.
	 */
	public Double getManagedFundsIncomeNonPrimaryProductionNetAmount()
	{
		Double result = null;

		List<ZalrotroElement> funds = getChildElementSet("ManagedFunds");
		if (funds != null)
		{
			for (ZalrotroElement fund : funds)
			{
				try 
				{
					Double ct = fund.getSumFromPath("RegulatoryDisclosuresAccountHolderCt");
					if ((ct != null) && (ct.doubleValue() == 1.0))
					{
						result = addDouble(result, fund.getSumFromPath("ManagedFundsTotal/IncomeNonPrimaryProductionNetA"));
					}
					else
					{
						result = addDouble(result, fund.getSumFromPath("ManagedFundsYourShare/IncomeNonPrimaryProductionNetA"));
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Holder-count choice, summing the other non-primary production trust or partnership
	 * deduction.
	 */
	public Double getManagedFundsDeductionOtherNonPrimaryProductionNetAmount()
	{
		Double result = null;

		List<ZalrotroElement> funds = getChildElementSet("ManagedFunds");
		if (funds != null)
		{
			for (ZalrotroElement fund : funds)
			{
				try 
				{
					Double ct = fund.getSumFromPath("RegulatoryDisclosuresAccountHolderCt");
					if ((ct != null) && (ct.doubleValue() == 1.0))
					{
						result = addDouble(result, fund.getSumFromPath("ManagedFundsTotal/IncomeTaxDeductionTrustPartnershipOtherNonPrimaryProductionNetA"));
					}
					else
					{
						result = addDouble(result, fund.getSumFromPath("ManagedFundsYourShare/IncomeTaxDeductionTrustPartnershipOtherNonPrimaryProductionNetA"));
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}

	/**
	 * Holder-count choice, summing the credit for tax withheld where no ABN was quoted.
	 */
	public Double getManagedFundsCreditForTaxWithheldWhereABNNotQuotedA()
	{
		Double result = null;

		List<ZalrotroElement> funds = getChildElementSet("ManagedFunds");
		if (funds != null)
		{
			for (ZalrotroElement fund : funds)
			{
				try 
				{
					Double ct = fund.getSumFromPath("RegulatoryDisclosuresAccountHolderCt");
					if ((ct != null) && (ct.doubleValue() == 1.0))
					{
						result = addDouble(result, fund.getSumFromPath("ManagedFundsTotal/IncomeTaxPayAsYouGoWithholdingCreditForTaxWithheldWhereABNNotQuotedA"));
					}
					else
					{
						result = addDouble(result, fund.getSumFromPath("ManagedFundsYourShare/IncomeTaxPayAsYouGoWithholdingCreditForTaxWithheldWhereABNNotQuotedA"));
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Holder-count choice, summing the franking credits share.
	 */
	public Double getManagedFundsIncomeTaxFrankingCreditsShareA()
	{
		Double result = null;

		List<ZalrotroElement> funds = getChildElementSet("ManagedFunds");
		if (funds != null)
		{
			for (ZalrotroElement fund : funds)
			{
				try 
				{
					Double ct = fund.getSumFromPath("RegulatoryDisclosuresAccountHolderCt");
					if ((ct != null) && (ct.doubleValue() == 1.0))
					{
						result = addDouble(result, fund.getSumFromPath("ManagedFundsTotal/IncomeTaxFrankingCreditsShareA"));
					}
					else
					{
						result = addDouble(result, fund.getSumFromPath("ManagedFundsYourShare/IncomeTaxFrankingCreditsShareA"));
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Holder-count choice, summing the credit for amounts withheld where no TFN was quoted.
	 */
	public Double getManagedFundsCreditForAmountsWithheldWhereTFNNotQuotedA()
	{
		Double result = null;

		List<ZalrotroElement> funds = getChildElementSet("ManagedFunds");
		if (funds != null)
		{
			for (ZalrotroElement fund : funds)
			{
				try 
				{
					Double ct = fund.getSumFromPath("RegulatoryDisclosuresAccountHolderCt");
					if ((ct != null) && (ct.doubleValue() == 1.0))
					{
						result = addDouble(result, fund.getSumFromPath("ManagedFundsTotal/IncomeTaxPayAsYouGoWithholdingCreditForAmountsWithheldWhereTFNNotQuotedA"));
					}
					else
					{
						result = addDouble(result, fund.getSumFromPath("ManagedFundsYourShare/IncomeTaxPayAsYouGoWithholdingCreditForAmountsWithheldWhereTFNNotQuotedA"));
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Holder-count choice, summing the trustee tax paid credit.
	 */
	public Double getManagedFundsIncomeTaxCreditTrusteeTaxPaidTotalA()
	{
		Double result = null;

		List<ZalrotroElement> funds = getChildElementSet("ManagedFunds");
		if (funds != null)
		{
			for (ZalrotroElement fund : funds)
			{
				try 
				{
					Double ct = fund.getSumFromPath("RegulatoryDisclosuresAccountHolderCt");
					if ((ct != null) && (ct.doubleValue() == 1.0))
					{
						result = addDouble(result, fund.getSumFromPath("ManagedFundsTotal/IncomeTaxCreditTrusteeTaxPaidTotalA"));
					}
					else
					{
						result = addDouble(result, fund.getSumFromPath("ManagedFundsYourShare/IncomeTaxCreditTrusteeTaxPaidTotalA"));
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Holder-count choice, summing the credit for tax withheld from foreign residents.
	 */
	public Double getManagedFundsCreditTaxWithheldForeignResidentShareA()
	{
		Double result = null;

		List<ZalrotroElement> funds = getChildElementSet("ManagedFunds");
		if (funds != null)
		{
			for (ZalrotroElement fund : funds)
			{
				try 
				{
					Double ct = fund.getSumFromPath("RegulatoryDisclosuresAccountHolderCt");
					if ((ct != null) && (ct.doubleValue() == 1.0))
					{
						result = addDouble(result, fund.getSumFromPath("ManagedFundsTotal/IncomeTaxPayAsYouGoWithholdingCreditTaxWithheldForeignResidentShareA"));
					}
					else
					{
						result = addDouble(result, fund.getSumFromPath("ManagedFundsYourShare/IncomeTaxPayAsYouGoWithholdingCreditTaxWithheldForeignResidentShareA"));
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Holder-count choice, summing the National Rental Affordability Scheme offset entitlement
	 * share.
	 */
	public Double getManagedFundsTaxOffsetClaimNationalRentalAffordabilityScheme()
	{
		Double result = null;

		List<ZalrotroElement> funds = getChildElementSet("ManagedFunds");
		if (funds != null)
		{
			for (ZalrotroElement fund : funds)
			{
				try 
				{
					Double ct = fund.getSumFromPath("RegulatoryDisclosuresAccountHolderCt");
					if ((ct != null) && (ct.doubleValue() == 1.0))
					{
						result = addDouble(result, fund.getSumFromPath("ManagedFundsTotal/TaxOffsetClaimNationalRentalAffordabilitySchemeEntitlementShareA"));
					}
					else
					{
						result = addDouble(result, fund.getSumFromPath("ManagedFundsYourShare/TaxOffsetClaimNationalRentalAffordabilitySchemeEntitlementShareA"));
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Holder-count choice, summing controlled foreign company attributable income.
	 */
	public Double getManagedFundsControlledForeignCompaniesAttributableIncomeA()
	{
		Double result = null;

		List<ZalrotroElement> funds = getChildElementSet("ManagedFunds");
		if (funds != null)
		{
			for (ZalrotroElement fund : funds)
			{
				try 
				{
					Double ct = fund.getSumFromPath("RegulatoryDisclosuresAccountHolderCt");
					if ((ct != null) && (ct.doubleValue() == 1.0))
					{
						result = addDouble(result, fund.getSumFromPath("ManagedFundsTotal/IncomeControlledForeignCompaniesAttributableIncomeA"));
					}
					else
					{
						result = addDouble(result, fund.getSumFromPath("ManagedFundsYourShare/IncomeControlledForeignCompaniesAttributableIncomeA"));
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Holder-count choice, summing transferor trust attributed foreign income.
	 */
	public Double getManagedFundsTransferorTrustAttributedForeignIncomeA()
	{
		Double result = null;

		List<ZalrotroElement> funds = getChildElementSet("ManagedFunds");
		if (funds != null)
		{
			for (ZalrotroElement fund : funds)
			{
				try 
				{
					Double ct = fund.getSumFromPath("RegulatoryDisclosuresAccountHolderCt");
					if ((ct != null) && (ct.doubleValue() == 1.0))
					{
						result = addDouble(result, fund.getSumFromPath("ManagedFundsTotal/InternationalDealingsTransferorTrustAttributedForeignIncomeA"));
					}
					else
					{
						result = addDouble(result, fund.getSumFromPath("ManagedFundsYourShare/InternationalDealingsTransferorTrustAttributedForeignIncomeA"));
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Holder-count choice, summing gross foreign income.
	 */
	public Double getManagedFundsForeignIncomeGrossA()
	{
		Double result = null;

		List<ZalrotroElement> funds = getChildElementSet("ManagedFunds");
		if (funds != null)
		{
			for (ZalrotroElement fund : funds)
			{
				try 
				{
					Double ct = fund.getSumFromPath("RegulatoryDisclosuresAccountHolderCt");
					if ((ct != null) && (ct.doubleValue() == 1.0))
					{
						result = addDouble(result, fund.getSumFromPath("ManagedFundsTotal/InternationalDealingsForeignIncomeGrossA"));
					}
					else
					{
						result = addDouble(result, fund.getSumFromPath("ManagedFundsYourShare/InternationalDealingsForeignIncomeGrossA"));
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Holder-count choice, summing foreign rent.
	 */
	public Double getManagedFundsForeignRentA()
	{
		Double result = null;

		List<ZalrotroElement> funds = getChildElementSet("ManagedFunds");
		if (funds != null)
		{
			for (ZalrotroElement fund : funds)
			{
				try 
				{
					Double ct = fund.getSumFromPath("RegulatoryDisclosuresAccountHolderCt");
					if ((ct != null) && (ct.doubleValue() == 1.0))
					{
						result = addDouble(result, fund.getSumFromPath("ManagedFundsTotal/InternationalDealingsForeignRentA"));
					}
					else
					{
						result = addDouble(result, fund.getSumFromPath("ManagedFundsYourShare/InternationalDealingsForeignRentA"));
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Holder-count choice, summing net international dealings income.
	 */
	public Double getManagedFundsIncomeInternationalDealingsNetA()
	{
		Double result = null;

		List<ZalrotroElement> funds = getChildElementSet("ManagedFunds");
		if (funds != null)
		{
			for (ZalrotroElement fund : funds)
			{
				try 
				{
					Double ct = fund.getSumFromPath("RegulatoryDisclosuresAccountHolderCt");
					if ((ct != null) && (ct.doubleValue() == 1.0))
					{
						result = addDouble(result, fund.getSumFromPath("ManagedFundsTotal/IncomeInternationalDealingsNetA"));
					}
					else
					{
						result = addDouble(result, fund.getSumFromPath("ManagedFundsYourShare/IncomeInternationalDealingsNetA"));
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Holder-count choice, summing New Zealand franking credits.
	 */
	public Double getManagedFundsFrankingCreditsNewZealandA()
	{
		Double result = null;

		List<ZalrotroElement> funds = getChildElementSet("ManagedFunds");
		if (funds != null)
		{
			for (ZalrotroElement fund : funds)
			{
				try 
				{
					Double ct = fund.getSumFromPath("RegulatoryDisclosuresAccountHolderCt");
					if ((ct != null) && (ct.doubleValue() == 1.0))
					{
						result = addDouble(result, fund.getSumFromPath("ManagedFundsTotal/IncomeTaxFrankingCreditsNewZealandA"));
					}
					else
					{
						result = addDouble(result, fund.getSumFromPath("ManagedFundsYourShare/IncomeTaxFrankingCreditsNewZealandA"));
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Holder-count choice, summing the credit for capital gains withheld from foreign residents.
	 */
	public Double getManagedFundsCreditForCapitalGainsWithheldFromForeignResidentsA()
	{
		Double result = null;

		List<ZalrotroElement> funds = getChildElementSet("ManagedFunds");
		if (funds != null)
		{
			for (ZalrotroElement fund : funds)
			{
				try 
				{
					Double ct = fund.getSumFromPath("RegulatoryDisclosuresAccountHolderCt");
					if ((ct != null) && (ct.doubleValue() == 1.0))
					{
						result = addDouble(result, fund.getSumFromPath("ManagedFundsTotal/IncomeTaxPayAsYouGoWithholdingCreditForCapitalGainsWithheldFromForeignResidentsA"));
					}
					else
					{
						result = addDouble(result, fund.getSumFromPath("ManagedFundsYourShare/IncomeTaxPayAsYouGoWithholdingCreditForCapitalGainsWithheldFromForeignResidentsA"));
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Counts only IncomeOther entries typed exactly "Bonuses from life insurance and friendly
	 * societies", summing their A amounts.
	 */
	public Double getIncomeOtherBonusesFromLifeInsuranceAndFriendlySocieties()
	{
		Double result = null;
		
		List<ZalrotroElement> funds = getChildElementSet("IncomeOther");
		if (funds != null)
		{
			for (ZalrotroElement fund : funds)
			{
				try
				{
					String type = fund.getValueFromPath("OtherIncomeTypeC");
					if (type != null)
					{
						if (type.equals("Bonuses from life insurance and friendly societies"))
						{
							result = addDouble(result, fund.getSumFromPath("A"));
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				
			}
		}
		return result;
	}
	
	/**
	 * Counts only IncomeOther entries typed exactly "Forestry managed investments".
	 */
	public Double getIncomeOtherForestryManagedInvestments()
	{
		Double result = null;
		
		List<ZalrotroElement> funds = getChildElementSet("IncomeOther");
		if (funds != null)
		{
			for (ZalrotroElement fund : funds)
			{
				try
				{
					String type = fund.getValueFromPath("OtherIncomeTypeC");
					if (type != null)
					{
						if (type.equals("Forestry managed investments"))
						{
							result = addDouble(result, fund.getSumFromPath("A"));
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				
			}
		}
		return result;
	}
	
	/**
	 * Holder-count choice, summing the franked non-primary production trust share.
	 */
	public Double getManagedFundsIncomeTrustFrankedNonPrimaryProductionShareA()
	{
		Double result = null;

		List<ZalrotroElement> funds = getChildElementSet("ManagedFunds");
		if (funds != null)
		{
			for (ZalrotroElement fund : funds)
			{
				try 
				{
					Double ct = fund.getSumFromPath("RegulatoryDisclosuresAccountHolderCt");
					if ((ct != null) && (ct.doubleValue() == 1.0))
					{
						result = addDouble(result, fund.getSumFromPath("ManagedFundsTotal/IncomeTrustFrankedNonPrimaryProductionShareA"));
					}
					else
					{
						result = addDouble(result, fund.getSumFromPath("ManagedFundsYourShare/IncomeTrustFrankedNonPrimaryProductionShareA"));
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Reads the same IncomeNonPrimaryProductionNetA paths with the same holder-count rule as
	 * getManagedFundsIncomeNonPrimaryProductionNetAmount, so both getters return the same total.
	 */
	public Double getManagedFundsIncomeNonPrimaryProductionNetA()
	{
		Double result = null;

		List<ZalrotroElement> funds = getChildElementSet("ManagedFunds");
		if (funds != null)
		{
			for (ZalrotroElement fund : funds)
			{
				try 
				{
					Double ct = fund.getSumFromPath("RegulatoryDisclosuresAccountHolderCt");
					if ((ct != null) && (ct.doubleValue() == 1.0))
					{
						result = addDouble(result, fund.getSumFromPath("ManagedFundsTotal/IncomeNonPrimaryProductionNetA"));
					}
					else
					{
						result = addDouble(result, fund.getSumFromPath("ManagedFundsYourShare/IncomeNonPrimaryProductionNetA"));
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	
	
	/**
	 * Appends one event item to a single shared BusinessEventItems element. It creates that
	 * element on the first call and reuses index 0 after that, so every item lands in the same
	 * container, which removeEventMessages later clears.
	 */
	public void addBusinessEventItem(String severityCode, String errorCode, String shortDescription, String detailedDescription) throws Exception
	{
		ZalrotroElementChildList gecl = getZalrotroElementChildList("BusinessEventItems");
		BusinessEventItems items = null;
		// Only an empty list gets a new child; any other children beyond index 0 are never used
		// here.
		if (gecl.getChildCount() == 0)
		{
			items = (BusinessEventItems) gecl.addChild();
		}
		else
		{
			items = (BusinessEventItems) gecl.getChild(0);
		}
		// A null from addChild or getChild is turned into a checked Exception before any item is
		// added.
		if (items == null)
		{
			throw new Exception("Error, unable to add BusinessEventItems");
		}
		items.addEventItem(severityCode, errorCode, shortDescription, detailedDescription);
	}
}
