/*
 * Builds the schedule's element tree from rdtis0003.fxml and keys each loaded child list by name,
 * so that lookups such as BusinessEventItems find it. Business event items can be replaced from an
 * SBR document, read back as EventItems, or cleared. The constructor must run first, since the
 * other methods look up the lists it registers.
 */
package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;
import javafx.fxml.FXMLLoader;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * R&D tax incentive schedule; RDTIS0004 extends it with its own children file and XBRL build.
 */
@DefaultProperty("children")
public class RDTIS0003 extends ZalrotroFXMLBranchElement {

    /**
     * Passing false leaves the children unloaded, so a subclass can load its own file.
     */
    public RDTIS0003(boolean createChildren) throws Exception {
        super();
        name = "rdtis0003";
        namespace = "http://www.zalrotro.com.au/";
        sbrNamespace = "http://www.xbrl.org/2003/instance";
        sbrName = "xbrli:xbrl";
        sbrContext = null;

        // The FXML fills this very object as both root and controller, and only then are the child
        // lists it created copied into childrenAndMeta; without that loop the name lookups would
        // find nothing.
        if( createChildren ) {
            FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("rdtis0003.fxml"));
            fxmlLoader.setRoot(this);
            fxmlLoader.setController(this);
            fxmlLoader.load();
            for (ZalrotroElementChildList gecl : children) {
                childrenAndMeta.put(gecl.getName(), gecl);
            }
        }
    }

    public RDTIS0003() throws Exception {
        this(true);
    }

    protected String getSchemaRefHref() {
        return "http://sbr.gov.au/taxonomy/sbr_au_reports/ato/rdtis/rdtis_0003/ato.rdtis.0003.2019.01.00.report.xsd";
    }

    public void removeEventMessages() {
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("BusinessEventItems");
        // With no event items ever loaded there is no list, and the call does nothing.
        if( zalrotroElementChildList != null ) {
            zalrotroElementChildList.clearChildren();
        }
    }

    /**
     * Any business event items held before are discarded first.
     */
    public void loadSBRBusinessEventItemsDocument(Document doc, Element root) throws Exception {
        childrenAndMeta.put("BusinessEventItems", new ZalrotroElementChildList(BusinessEventItems.class, "http://www.zalrotro.com.au/", "BusinessEventItems", null, null, null, 1, false));
        EventItems businessEventItems = (EventItems)getOrAddChild("BusinessEventItems");
        businessEventItems.loadSBRDocumentRoot(doc, root);
    }

    public EventItems getBusinessEventItems() { return (EventItems)getChild("BusinessEventItems" ); }
}
