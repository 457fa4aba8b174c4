package au.com.zalrotro.trn;

import java.util.ArrayList;
import java.util.List;

import javafx.beans.DefaultProperty;
import javafx.fxml.FXMLLoader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * What the XBRL return forms IITR0005, SMSF0008 and PartnershipTrustReturn0007 share: the form
 * root in the xbrli:xbrl element, a document builder, a layout loaded from FXML into the children
 * property and copied into childrenAndMeta keyed by name, the identifiers every one of them reads,
 * and the event items. Public because the FXML loader takes the children item type from the
 * generic getChildren of a public class (a package-private one reaches it only through a raw
 * bridge method).
 */
@DefaultProperty("children")
public abstract class XbrlReturnForm extends ZalrotroAbstractBranchElement {

    /**
     * Created once per form and reused, so every document this form builds or parses shares one
     * factory setting.
     */
    protected DocumentBuilderFactory docFactory;
    protected DocumentBuilder docBuilder;

    protected final List<ZalrotroElementChildList> children = new ArrayList<ZalrotroElementChildList>();

    /**
     * No layout is read here; the subclass calls loadChildren with its file.
     */
    XbrlReturnForm(String name) throws Exception {
        this.name = name;
        namespace = "http://www.zalrotro.com.au/";
        sbrNamespace = "http://www.xbrl.org/2003/instance";
        sbrName = "xbrli:xbrl";
        // The xbrli:xbrl root is not a fact, so it is given no context.
        sbrContext = null;

        docFactory = DocumentBuilderFactory.newInstance();
        // SBR elements are told apart by namespace URI. A parser that is not namespace-aware
        // leaves getNamespaceURI null on every node, so no element would match.
        docFactory.setNamespaceAware(true);
        docBuilder = docFactory.newDocumentBuilder();
    }

    /**
     * Fills children from the FXML file named by childrenXml, looked up relative to the subclass's
     * class. It then indexes each list by name for getChild. A later list with a name already
     * indexed replaces the earlier one in the lookup.
     */
    protected void loadChildren(String childrenXml) throws Exception {
        FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource(childrenXml));
        // The layout's root binds to this form rather than a new node. Its items then land in
        // children through the default property.
        fxmlLoader.setRoot(this);
        fxmlLoader.setController(this);
        fxmlLoader.load();
        // Runs after load because children is only filled by load. A list added to children later
        // is not found by getChild.
        for (ZalrotroElementChildList gecl : children) {
            childrenAndMeta.put(gecl.getName(), gecl);
        }
    }

    public List<ZalrotroElementChildList> getChildren() {
        return children;
    }

    /**
     * Returns the first child of the named list; null for a null name, an unknown name or an
     * empty list.
     */
    protected ZalrotroElement getChild(String childName) {
        if (childName == null) {
            return null;
        }
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(childName);
        if (zalrotroElementChildList == null || zalrotroElementChildList.getChildCount() == 0) {
            return null;
        }
        return zalrotroElementChildList.getChild(0);
    }

    protected String getChildValue(String fieldName) {
        // Throws ClassCastException if the named child is not a string element. Returns null when
        // getChild finds nothing.
        ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement) getChild(fieldName);
        if (zalrotroStringElement != null) {
            return zalrotroStringElement.getZalrotroElementValue();
        }
        return null;
    }

    public String getIdentifiersTaxFileNumberIdentifier() {
        return getChildValue("Identifiers.TaxFileNumber.Identifier");
    }

    public String getAgentIdentifiersAustralianBusinessNumberIdentifier() {
        // The agent values are read from lists whose names end in .INT. The tax file number list
        // has no such suffix.
        return getChildValue("Identifiers.AustralianBusinessNumber.Identifier.INT");
    }

    public String getAgentIdentifiersTaxAgentNumberIdentifier() {
        return getChildValue("Identifiers.TaxAgentNumber.Identifier.INT");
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
        // Null when the list is absent or empty (see getChild). The cast fails if that list holds
        // any other element type.
        return (EventItems) getChild("OverallEventItems");
    }

    public EventItems getBusinessEventItems() {
        return (EventItems) getChild("BusinessEventItems");
    }
}
