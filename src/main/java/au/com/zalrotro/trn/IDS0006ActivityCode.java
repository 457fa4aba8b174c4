/*
 * Represents an ids ActivityCode group as a branch element holding one string code and two total
 * amounts, all under context "RP". The constructor sets this element's zalrotro and sbr names and
 * registers the three child lists. The two private helpers read the first child of a named list
 * and return null for a missing or empty list.
 */
package au.com.zalrotro.trn;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

public class IDS0006ActivityCode extends ZalrotroAbstractBranchElement {
    private DocumentBuilderFactory docFactory;
    private DocumentBuilder docBuilder ;

    /**
     * ParserConfigurationException can come only from newDocumentBuilder below.
     */
    public IDS0006ActivityCode() throws ParserConfigurationException {
        this.name = "ActivityCode";
        this.namespace = "http://www.zalrotro.com.au/";
        this.sbrNamespace = "http://www.sbr.gov.au/ato/ids";
        this.sbrName = "ActivityCode";
        // "RP" is also the context passed to each of the three child lists below.
        this.sbrContext = "RP";

        this.docFactory = DocumentBuilderFactory.newInstance();
        this.docFactory.setNamespaceAware(true);
        this.docBuilder = this.docFactory.newDocumentBuilder();

        // The name and the ids namespace on each child list sit apart from the zalrotro element
        // name, so a field has two names.
        this.childrenAndMeta.put("OrganisationDetails.InternationalRelatedPartyCountryActivity.Code", new ZalrotroElementChildList(au.com.zalrotro.trn.ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "OrganisationDetails.InternationalRelatedPartyCountryActivity.Code", "http://www.sbr.gov.au/ato/ids", "tns:OrganisationDetails.InternationalRelatedPartyCountryActivity.Code", "RP", 1, true));
        // The two amount fields use ZalrotroAmountElement, while the activity code above uses the
        // string element class.
        this.childrenAndMeta.put("Expense.Total.Amount", new ZalrotroElementChildList(au.com.zalrotro.trn.ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "Expense.Total.Amount", "http://www.sbr.gov.au/ato/ids", "tns:Expense.Total.Amount", "RP", 1, true));
        this.childrenAndMeta.put("Revenue.Total.Amount", new ZalrotroElementChildList(au.com.zalrotro.trn.ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "Revenue.Total.Amount", "http://www.sbr.gov.au/ato/ids", "tns:Revenue.Total.Amount", "RP", 1, true));
    }


    /**
     * Returns the first child of the named list, or null for a null name, an unregistered name, or
     * an empty list.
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

        // Throws ClassCastException if the child is not a ZalrotroStringElement. Whether the amount
        // fields pass this check depends on that class.
        ZalrotroStringElement gse = (ZalrotroStringElement) getChild(fieldName);

        if (gse != null) {
            // Returns the first child's stored value, or null when the field has no child.
            return gse.getZalrotroElementValue();
        }

        return null;

    }
}
