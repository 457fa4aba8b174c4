/*
 * Holds what forms with an RP and an INT branch share: identifier getters read single values from
 * those branches, event-item calls go to FormEventItems, and buildFormDocument writes the period
 * into RP and then builds the SBR document. Subclasses supply the FXML layout, the names and the
 * two branch classes. Each getter casts its branch with the matching class, so a child of another
 * class under RP or INT throws rather than returning a value.
 */
package au.com.zalrotro.trn;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * What DIS0003 and FTER0002 share: an RP and an INT branch under the SBR root, the identifiers
 * read from them, the event items, and the build that puts the period dates into RP. The branches
 * are cast to the classes given to the constructor.
 */
abstract class ReportingPartyIntermediaryForm extends ZalrotroFXMLBranchElement {

    private final Class<? extends ZalrotroFXMLBranchElement> rpClass;
    private final Class<? extends ZalrotroFXMLBranchElement> intClass;

    /**
     * rpClass and intClass are used only to cast the RP and INT children.
     */
    ReportingPartyIntermediaryForm(String childrenXml, String name, String sbrNamespace, String sbrName,
            Class<? extends ZalrotroFXMLBranchElement> rpClass, Class<? extends ZalrotroFXMLBranchElement> intClass) throws Exception {
        super(childrenXml);
        this.name = name;
        namespace = "http://www.zalrotro.com.au/";
        this.sbrNamespace = sbrNamespace;
        this.sbrName = sbrName;
        sbrContext = null;
        this.rpClass = rpClass;
        this.intClass = intClass;
    }

    public void removeEventMessages() {
        FormEventItems.remove(this);
    }

    public void loadSBROverallEventItemsDocument(Document doc, Element root) throws Exception {
        FormEventItems.loadOverall(this, doc, root);
    }

    public void loadSBRBusinessEventItemsDocument(Document doc, Element root) throws Exception {
        FormEventItems.loadBusiness(this, doc, root);
    }

    public EventItems getOverallEventItems() {
        return (EventItems) getChild("OverallEventItems");
    }

    public EventItems getBusinessEventItems() {
        return (EventItems) getChild("BusinessEventItems");
    }

    public String getIdentifiersTaxFileNumberIdentifier() {
        // Class.cast passes null through, so a form without an RP child gets null here rather than
        // an exception.
        ZalrotroFXMLBranchElement rp = rpClass.cast(getChild("RP"));
        if( rp == null ) {
            return null;
        }
        return rp.getChildValue("TaxFileNumberId");
    }

    public String getIdentifiersAustralianBusinessNumberIdentifier() {
        ZalrotroFXMLBranchElement rp = rpClass.cast(getChild("RP"));
        if( rp == null ) {
            return null;
        }
        return rp.getChildValue("AustralianBusinessNumberId");
    }

    public String getAgentIdentifiersTaxAgentNumberIdentifier() {
        // The agent getters read the INT branch the same way; with no INT child the result is
        // null.
        ZalrotroFXMLBranchElement i = intClass.cast(getChild("INT"));
        if( i == null ) {
            return null;
        }
        return i.getChildValue("TaxAgentNumberId");
    }

    public String getAgentIdentifiersAustralianBusinessNumberIdentifier() {
        ZalrotroFXMLBranchElement i = intClass.cast(getChild("INT"));
        if( i == null ) {
            return null;
        }
        return i.getChildValue("AustralianBusinessNumberId");
    }

    /**
     * The period dates go into RP, when there is one, before the build.
     */
    protected Document buildFormDocument(String startDate, String endDate) throws Exception {
        // Setting the dates first means the build below sees them; without an RP branch the dates
        // are dropped and the build still runs.
        ZalrotroFXMLBranchElement rp = rpClass.cast(getChild("RP"));
        if( rp != null ) {
            rp.setChildValue("PeriodStartD", startDate);
            rp.setChildValue("PeriodEndD", endDate);
        }
        Document doc = docBuilder.newDocument();
        // Marks the new DOM document standalone before buildSBRCollectionElement fills it.
        doc.setXmlStandalone(true);
        buildSBRCollectionElement(doc, null);
        return doc;
    }
}
