/*
 * Report form whose child lists come from an FXML resource and whose XML output is built under a
 * tns:RDTIS root by the inherited buildSBRCollectionElement. The period start and end are stored
 * as child values before that build. Group members are reached through the first
 * AggregatedTurnover child, and business event items can be loaded from a parsed document.
 */
package au.com.zalrotro.trn;

import java.util.List;

import javafx.beans.DefaultProperty;
import javafx.fxml.FXMLLoader;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

@DefaultProperty("children")
public class RDTIS0005 extends ZalrotroFXMLBranchElement {

    public RDTIS0005() throws Exception {
      this("rdtis0005.fxml");
    }

    /**
     * Unlike the other constructors shown here, this one has no null check, so the FXML is always
     * loaded from childrenXml.
     */
    public RDTIS0005(String childrenXml) throws Exception {

        name = "rdtis0005";
        // Zalrotro namespace
        namespace = "http://www.zalrotro.com.au/";
        // SBR namespace (used for document collection item namespace)
        sbrNamespace = "http://www.sbr.gov.au/ato/rdtis";
        // Actual start element
        sbrName = "RP";
        sbrContext = null;

        FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource(childrenXml));
        fxmlLoader.setRoot(this);
        fxmlLoader.setController(this);
        fxmlLoader.load();
        // Copying the lists into childrenAndMeta after load is what makes them reachable through
        // getChild and getChildElementSet.
        for (ZalrotroElementChildList gecl : children) {
            childrenAndMeta.put(gecl.getName(), gecl);
        }
    }

    public EventItems getOverallEventItems() { return (EventItems)getChild("OverallEventItems" ); }
    public EventItems getBusinessEventItems() { return (EventItems)getChild("BusinessEventItems" ); }

    public int getGroupMemberCount() {

        // Counts GroupMember items under the first AggregatedTurnover only. Any missing level
        // gives 0, so a form with no AggregatedTurnover child yields 0 instead of an exception.
        List<ZalrotroElement> ges = getChildElementSet("AggregatedTurnover");
        if( ges == null || ges.isEmpty() )return 0;
        ZalrotroElement ge = ges.get(0);
        if( ge == null )return 0;
        ges = ge.getChildElementSet("GroupMember");
        if( ges == null )return 0;
        return ges.size();

    }

    public ZalrotroElement getGroupMember(int i) {

        List<ZalrotroElement> ges = getChildElementSet("AggregatedTurnover");
        if( ges == null || ges.isEmpty() )return null;
        ZalrotroElement ge = ges.get(0);
        if( ge == null )return null;
        ges = ge.getChildElementSet("GroupMember");
        if( ges == null )return null;
        // i must lie between 0 and getGroupMemberCount() - 1, otherwise List.get throws
        // IndexOutOfBoundsException. A missing level returns null instead.
        return ges.get(i);

    }

    /**
     * Build SBR report from Zalrotro Doc
     */
    public Document buildRDTIS0005Document(String startDate, String endDate) throws Exception {

        // Value some header data
        setChildValue("PeriodStartD",startDate);
        // The dates are stored as child values before building, so they are part of the tree that
        // buildSBRCollectionElement writes.
        setChildValue("PeriodEndD",endDate);

        Document doc = docBuilder.newDocument();
        doc.setXmlStandalone(true);

        // The tns:RDTIS root is in the same namespace as sbrNamespace, and the collection builder
        // appends everything beneath it.
        Element node_xbrl = doc.createElementNS("http://www.sbr.gov.au/ato/rdtis", "tns:RDTIS");
        doc.appendChild(node_xbrl);

        buildSBRCollectionElement( doc, node_xbrl );

        return doc;

    }

    public void loadSBRBusinessEventItemsDocument(Document doc, Element root) throws Exception {
        // Putting a new list under this key discards any business event items loaded earlier, so
        // each load starts empty before the single item parses root.
        childrenAndMeta.put("BusinessEventItems", new ZalrotroElementChildList(BusinessEventItems.class, "http://www.zalrotro.com.au/", "BusinessEventItems", null, null, null, 1, false));
        EventItems businessEventItems = (EventItems)getOrAddChild("BusinessEventItems");
        businessEventItems.loadSBRDocumentRoot(doc, root);
    }

}
