/*
 * Models the ids ForeignCountries group as a branch element: a related-party country code, two
 * other amounts, and a nested list of IDS0006ActivityCode groups. The constructor sets the
 * zalrotro and sbr names under context "RP" and registers the four child lists. Unlike the
 * ActivityCode and CurrencyCode classes, it sets up no document builder. The private helpers reach
 * only the first child of a list.
 */
package au.com.zalrotro.trn;

import javax.xml.parsers.ParserConfigurationException;

/* File: ids:ForeignCountries    */
public class IDS0006ForeignCountries extends ZalrotroAbstractBranchElement {
     public IDS0006ForeignCountries() throws ParserConfigurationException {
        this.name = "ForeignCountries";
        this.namespace = "http://www.zalrotro.com.au/";
        this.sbrNamespace = "http://www.sbr.gov.au/ato/ids";
        this.sbrName = "ForeignCountries";
        // "RP" matches the context passed to each child list registered below.
        this.sbrContext = "RP";

       
        this.childrenAndMeta.put("OrganisationDetails.InternationalRelatedPartyCountry.Code", 
                new ZalrotroElementChildList(au.com.zalrotro.trn.ZalrotroStringElement.class,
                "http://www.zalrotro.com.au/", "OrganisationDetails.InternationalRelatedPartyCountry.Code", 
                "http://www.sbr.gov.au/ato/ids", "tns:OrganisationDetails.InternationalRelatedPartyCountry.Code",
                "RP", 1, true));
        // This list holds IDS0006ActivityCode branch elements, so each foreign country entry nests
        // whole activity groups. It is the only list here passed 3 and false instead of 1 and
        // true.
        this.childrenAndMeta.put("ActivityCode", new ZalrotroElementChildList(au.com.zalrotro.trn.IDS0006ActivityCode.class,
                "http://www.zalrotro.com.au/", "ActivityCode", "http://www.sbr.gov.au/ato/ids", "tns:ActivityCode", 
                "RP", 3, false));
        this.childrenAndMeta.put("Expense.Other.Amount", new ZalrotroElementChildList(au.com.zalrotro.trn.ZalrotroAmountElement.class,
        "http://www.zalrotro.com.au/", "Expense.Other.Amount", "http://www.sbr.gov.au/ato/ids", "tns:Expense.Other.Amount", 
        "RP", 1, true));
        this.childrenAndMeta.put("Revenue.Other.Amount", new ZalrotroElementChildList(au.com.zalrotro.trn.ZalrotroAmountElement.class,
        "http://www.zalrotro.com.au/", "Revenue.Other.Amount", "http://www.sbr.gov.au/ato/ids", "tns:Revenue.Other.Amount", 
        "RP", 1, true));
    



                
    }


    /**
     * Returns the first child or null. When the ActivityCode list holds several groups, only the
     * first one can be reached through this helper.
     */
    private ZalrotroElement getChild(String childName) {
        if(childName==null) {
            return null;
        }
        ZalrotroElementChildList gecl = this.childrenAndMeta.get(childName);
        if(gecl!=null) {
            if (gecl.getChildCount() == 0) {
                return null;
            }
            return gecl.getChild(0);
        } else {
            return null;
        }
    }

    private String getChildValue(String fieldName) {

        ZalrotroStringElement gse = (ZalrotroStringElement) getChild(fieldName);

        if (gse != null) {
            return gse.getZalrotroElementValue();
        }

        return null;

    }
    
}
