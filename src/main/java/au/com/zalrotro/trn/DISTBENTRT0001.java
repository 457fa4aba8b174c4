/*
 * Models the DISTBENTRT report root. Loading an FXML resource with this object as root and
 * controller fills the children list, and the constructor then indexes that list by name in
 * childrenAndMeta. Single-value accessors read the first child of a named list, and setChildValue
 * and the RP getter go through getOrAddChild. buildDocument writes every child of every list under
 * one root element in this element's namespace. buildDISTBENTRT0001Document stamps the reporting
 * party's period dates and then delegates to buildSBRCollectionElement; both build methods rely on
 * the document builder that only the resource-loading path creates.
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
 * FXML child elements that name no property are added to getChildren(), which is the list the
 * constructor indexes after loading.
 */
@DefaultProperty(value = "children")
public class DISTBENTRT0001 extends ZalrotroAbstractBranchElement {
    private DocumentBuilderFactory docFactory;
    private DocumentBuilder docBuilder;
    /**
     * Filled only while FXMLLoader.load runs. After construction, lookups go through
     * childrenAndMeta, so later edits to this list are not seen by the accessors.
     */
    private final List<ZalrotroElementChildList> children = new ArrayList<ZalrotroElementChildList>();

    public DISTBENTRT0001() throws Exception {
        this("distbentrt0001.fxml");
    }

    /**
     * A null resource name skips both the DOM builder setup and the FXML load, which leaves
     * childrenAndMeta without these lists and docBuilder unset.
     */
    public DISTBENTRT0001(String childrenXml) throws Exception {
        this.name = "distbentrt0001";
        this.namespace = "http://www.zalrotro.com.au/";
        this.sbrNamespace = "http://www.sbr.gov.au/ato/distbentrt";
        this.sbrName = "DISTBENTRT";
        this.sbrContext = null;

        if (childrenXml != null) {
            docFactory = DocumentBuilderFactory.newInstance();
            docFactory.setNamespaceAware(true);
            docBuilder = docFactory.newDocumentBuilder();

            // The resource name is resolved relative to this class's package.
            FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource(childrenXml));
            // Root and controller are set before load so the FXML populates this instance instead
            // of creating a new object.
            fxmlLoader.setRoot(this);
            fxmlLoader.setController(this);
            fxmlLoader.load();

            // This must follow load because children is empty until then. If two lists share a
            // name, the later one replaces the earlier one in the map.
            for (ZalrotroElementChildList gecl : children) {
                childrenAndMeta.put(gecl.getName(), gecl);
            }
        }
    }

    public List<ZalrotroElementChildList> getChildren() {
        return children;
    }

    /**
     * Returns null for a null name, an unregistered name or an empty list; otherwise it returns
     * only the first child, even when the list holds several.
     */
    protected ZalrotroElement getChild(String childName) {
        if (childName == null)
            return null;

        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(childName);

        if (zalrotroElementChildList != null) {
            if (zalrotroElementChildList.getChildCount() == 0) {
                return null;
            } else {
                return zalrotroElementChildList.getChild(0);
            }
        } else {
            return null;
        }
    }

    protected String getChildValue(String fieldName) {
        // The cast throws ClassCastException when the named child exists but is not a string
        // element.
        ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement) getChild(fieldName);
        if (zalrotroStringElement != null) {
            return zalrotroStringElement.getZalrotroElementValue();
        } else
            return null;
    }

    /**
     * The child is created on demand. A null result or a non-string element raises an Exception
     * instead of dropping the value silently.
     */
    public void setChildValue(String fieldname, String value) throws Exception {
        ZalrotroElement ge = getOrAddChild(fieldname);
        if (ge != null) {
            if (ge instanceof ZalrotroStringElement) {
                ((ZalrotroStringElement) ge).setZalrotroElementValue(value);
            } else {
                throw new Exception("Error, cannot set value for element as not an instance of ZalrotroStringElement");
            }
        } else {
            throw new Exception("Error, cannot set value for element as cannot create or get element for " + fieldname);
        }
    }

    public DISTBENTRT0001RP getDISTBENTRT0001RP() throws Exception {
        return (DISTBENTRT0001RP) getOrAddChild("RP");
    }

    public Document buildDocument() throws Exception {
        Document document = docBuilder.newDocument();
        Element element = document.createElementNS(namespace, name);
        document.appendChild(element);

        // Output element order is whatever order the key set of childrenAndMeta yields, and lists
        // with no children contribute nothing.
        Iterator<String> it = childrenAndMeta.keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(key);
            for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
                ZalrotroElement ge = zalrotroElementChildList.getChild(i);
                ge.appendToElement(document, element);
            }
        }

        return document;
    }

    public void removeEventMessages() {
        // Does nothing if no BusinessEventItems list is registered.
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("BusinessEventItems");
        if (zalrotroElementChildList != null)
            zalrotroElementChildList.clearChildren();
    }

    public void loadSBRBusinessEventItemsDocument(Document doc, Element root) throws Exception {
        // Registers a fresh list under this name before loading, which discards any event items
        // held earlier.
        childrenAndMeta.put("BusinessEventItems", new ZalrotroElementChildList(BusinessEventItems.class, "http://www.vendor.example/", "BusinessEventItems", null, null, null, 1, false));
        EventItems businessEventItems = (EventItems) getOrAddChild("BusinessEventItems");
        businessEventItems.loadSBRDocumentRoot(doc, root);
    }

    public EventItems getBusinessEventItems() {
        return (EventItems) getChild("BusinessEventItems");
    }

    public Document buildDISTBENTRT0001Document(String startDate, String endDate) throws Exception {
        // getOrAddChild may create the RP element here, so reaching the null check needs that
        // creation to fail.
        DISTBENTRT0001RP rp = getDISTBENTRT0001RP();
        if (rp == null)
            throw new Exception("Error, cannot find Reporting Party element");

        rp.setStartAndEndDate(startDate, endDate);

        Document doc = docBuilder.newDocument();
        // Marks the XML declaration as standalone for this output document.
        doc.setXmlStandalone(true);

        buildSBRCollectionElement(doc, null);
        return doc;
    }

    public void addBusinessEventItem(String severityCode, String errorCode, String shortDescription, String detailedDescription) throws Exception {
        // The first call creates the single BusinessEventItems container, and later calls append
        // to that same container rather than adding another one.
        ZalrotroElementChildList gecl = getZalrotroElementChildList("BusinessEventItems");
        BusinessEventItems items = null;
        if (gecl.getChildCount() == 0) {
            items = (BusinessEventItems) gecl.addChild();
        } else {
            items = (BusinessEventItems) gecl.getChild(0);
        }

        if (items == null) {
            throw new Exception("Error, unable to add BusinessEventItems");
        }

        items.addEventItem(severityCode, errorCode, shortDescription, detailedDescription);
    }
}
