/*
 * Group-member counterpart of the report form. It loads its child lists from an FXML resource into
 * children, registers them by name in childrenAndMeta, and offers first-item lookups of a child
 * and of its string value. Because sbrNamespace and sbrName are null, it declares no SBR namespace
 * or start element of its own.
 */
package au.com.zalrotro.trn;

import java.util.ArrayList;
import java.util.List;

import javafx.beans.DefaultProperty;
import javafx.fxml.FXMLLoader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

@DefaultProperty("children")
public class RDTIS0004GM extends RDTIS0003GM {

    protected DocumentBuilderFactory docFactory;
    protected DocumentBuilder docBuilder;

    /**
     * Filled by the FXML loader through the default property, then copied into childrenAndMeta by
     * name.
     */
    protected final List<ZalrotroElementChildList> children = new ArrayList<>();

     public RDTIS0004GM(String childrenXml) throws Exception {
         super(false);
        name = "rdtis0004GM";
        // Zalrotro namespace
        namespace = "http://www.zalrotro.com.au/";
        // SBR namespace (used for document collection item namespace)
        sbrNamespace = null;
        // Actual start element
        sbrName = null;
        sbrContext = null;

        docFactory = DocumentBuilderFactory.newInstance();
        docFactory.setNamespaceAware(true);
        docBuilder = docFactory.newDocumentBuilder();

        // A null resource skips FXML loading and leaves children empty.
        if( childrenXml != null ) {    // null for sub-classes
            FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource(childrenXml));
            fxmlLoader.setRoot(this);
            fxmlLoader.setController(this);
            fxmlLoader.load();
            // Lists become visible to getChild only once they are copied into the map here, after
            // load.
            for (ZalrotroElementChildList gecl : children) {
                childrenAndMeta.put(gecl.getName(), gecl);
            }
        }

    }

    public RDTIS0004GM() throws Exception {
        this("rdtis0004gm.fxml");
    }

    public List<ZalrotroElementChildList> getChildren() { return children; }

    /**
     * First item of the named list, or null for a null name, an unknown name or an empty list.
     */
    protected ZalrotroElement getChild(String childName) {
        if( childName == null )return null;
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(childName);
        if( zalrotroElementChildList != null ) {
            if( zalrotroElementChildList.getChildCount() == 0 )return null;
            return zalrotroElementChildList.getChild(0);
        }
        return null;
    }

    /**
     * Throws ClassCastException if the child is not a string element, and returns null when it is
     * absent.
     */
    protected String getChildValue(String fieldName) {
       ZalrotroStringElement zalrotroStringElement = ((ZalrotroStringElement)getChild(fieldName));
       if( zalrotroStringElement != null ) {
           return zalrotroStringElement.getZalrotroElementValue();
       }
       return null;
    }
}
