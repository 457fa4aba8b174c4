/*
 * Holds the ids CurrencyCode group as a branch element with a functional currency code and two
 * highest-nominal foreign exchange amounts, one for losses and one for gains, each under context
 * "RP". The constructor fixes the element's zalrotro and sbr names and registers the three child
 * lists. The private helpers return the first child of a list, or its value, and give null when
 * the list is missing or empty.
 */
package au.com.zalrotro.trn;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

public class IDS0006CurrencyCode extends ZalrotroAbstractBranchElement {
    private DocumentBuilderFactory docFactory;
    private DocumentBuilder docBuilder ;

    /**
     * Each field is registered under both the zalrotro name and the tns: prefixed ids name.
     */
    public IDS0006CurrencyCode() throws ParserConfigurationException {
        // The sbr name is the same as the zalrotro name, and "RP" matches the context given to
        // every child list below.
        this.name = "CurrencyCode";
        this.namespace = "http://www.zalrotro.com.au/";
        this.sbrNamespace = "http://www.sbr.gov.au/ato/ids";
        this.sbrName = "CurrencyCode";
        this.sbrContext = "RP";
       
        this.docFactory = DocumentBuilderFactory.newInstance();
        this.docFactory.setNamespaceAware(true);
        // newDocumentBuilder is the only call here that can throw the declared
        // ParserConfigurationException.
        this.docBuilder = this.docFactory.newDocumentBuilder();

        // The code is a string element while the two amounts use ZalrotroAmountElement.
        this.childrenAndMeta.put("Miscellaneous.FunctionalCurrency.Code", new ZalrotroElementChildList(au.com.zalrotro.trn.ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "Miscellaneous.FunctionalCurrency.Code", "http://www.sbr.gov.au/ato/ids", "tns:Miscellaneous.FunctionalCurrency.Code", "RP", 1, true));
        this.childrenAndMeta.put("InternationalDealings.ForeignExchangeLossesHighestNominal.Amount", new ZalrotroElementChildList(au.com.zalrotro.trn.ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "InternationalDealings.ForeignExchangeLossesHighestNominal.Amount", "http://www.sbr.gov.au/ato/ids", "tns:InternationalDealings.ForeignExchangeLossesHighestNominal.Amount", "RP", 1, true));
        this.childrenAndMeta.put("InternationalDealings.ForeignExchangeGainsHighestNominal.Amount", new ZalrotroElementChildList(au.com.zalrotro.trn.ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "InternationalDealings.ForeignExchangeGainsHighestNominal.Amount", "http://www.sbr.gov.au/ato/ids", "tns:InternationalDealings.ForeignExchangeGainsHighestNominal.Amount", "RP", 1, true));
    }


    /**
     * Returns only the first child of the named list; null for a null name, an unregistered name,
     * or a list without children.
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
            // Returns the first child's value, or null when the named list is missing or empty.
            return gse.getZalrotroElementValue();
        }

        return null;

    }
    
}
