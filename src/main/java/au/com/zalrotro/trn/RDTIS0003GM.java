/*
 * Defines a branch element named rdtis0003GM in the zalrotro namespace that can hold a tax file
 * number string, an organisation name details branch and a turnover amount, with its own SBR
 * namespace, name and context set to null. Of these, only the tax file number can be read through
 * this class, using the same first-child lookup as getChildValue.
 */
package au.com.zalrotro.trn;

import javax.xml.parsers.ParserConfigurationException;

public class RDTIS0003GM extends ZalrotroAbstractBranchElement {
	
	/**
	 * Delegates with true, so the no-argument form registers the three child lists.
	 */
	public RDTIS0003GM () throws ParserConfigurationException {
		this(true);
	}
	public RDTIS0003GM (boolean createChildren) throws ParserConfigurationException {
		name = "rdtis0003GM";
		namespace = "http://www.zalrotro.com.au/";
		
		sbrNamespace = null;
		sbrName = null;
		sbrContext = null;

		// With false, no lists are registered here, so getIdentifiersTaxFileNumberIdentifier
		// returns null because getChild finds no list.
		if(createChildren) {
			childrenAndMeta.put("Identifiers.TaxFileNumber.Identifier.GM", new ZalrotroElementChildList (ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "Identifiers.TaxFileNumber.Identifier.GM", null, null, null, 1, true));
			// Unlike the string child, these two lists pass non-null values for the three further
			// name arguments, and the organisation child passes false as its last argument.
			childrenAndMeta.put("OrganisationNameDetails", new ZalrotroElementChildList (CTR0009OrganisationNameDetails.class, "http://www.zalrotro.com.au/", "OrganisationNameDetails", "http://www.sbr.gov.au/ato/rdtis", "tns:OrganisationNameDetails", "RP", 1, false));
			childrenAndMeta.put("TaxConcession.ResearchAndDevelopment.TaxOffsetEntityTurnover.Amount.GM", new ZalrotroElementChildList (ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "TaxConcession.ResearchAndDevelopment.TaxOffsetEntityTurnover.Amount.GM", "http://www.sbr.gov.au/ato/rdtis", "tns:TaxConcession.ResearchAndDevelopment.TaxOffsetEntityTurnover.Amount", "RP", 1, true));
			
		}

	}
	// We are not generating Java classes for our elements, so create a map of getters and get them through this.

	private ZalrotroElement getChild(String childName) {
		
		// Returns the first child of a named list, or null for a null name, an unregistered name
		// or an empty list.
		if (childName == null)
			return null;
		
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(childName);
		
		if(zalrotroElementChildList != null) {
			if (zalrotroElementChildList.getChildCount() == 0) {
				return null;
			}
			return zalrotroElementChildList.getChild(0);			
		}
		else {
			return null;
		}

	}

	private String getChildValue (String fieldName) {
		
		ZalrotroStringElement zalrotroStringElement;
		
		zalrotroStringElement = (ZalrotroStringElement)getChild(fieldName);
		if (zalrotroStringElement != null)
			return zalrotroStringElement.getZalrotroElementValue();
		else
			return null;
	}
	
	public String getIdentifiersTaxFileNumberIdentifier () {
		return getChildValue("Identifiers.TaxFileNumber.Identifier.GM");
	}
}
