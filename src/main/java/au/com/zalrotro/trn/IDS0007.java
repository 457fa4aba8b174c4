package au.com.zalrotro.trn;

import java.util.List;

import javafx.beans.DefaultProperty;
import javafx.fxml.FXMLLoader;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * International dealings schedule in XBRL; IDS0008 and IDS0009 reuse its build with their own
 * children file and schema reference.
 */
@DefaultProperty("children")
public class IDS0007 extends ZalrotroFXMLBranchElement {

    /**
     * The document builder is always created; the children file is loaded only when
     * createChildren is true, so a subclass can load its own file once.
     */
    public IDS0007(boolean createChildren) throws Exception {
        super();

        name = "ids0007";
        namespace = "http://www.zalrotro.com.au/";
        sbrNamespace = "http://www.xbrl.org/2003/instance";
        sbrName = "xbrli:xbrl";
        sbrContext = null;

        if ( createChildren )
        {
            // getResource resolves the name against the package of the runtime class.
            FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("ids0007.fxml"));
            fxmlLoader.setRoot(this);
            fxmlLoader.setController(this);
            fxmlLoader.load();

            // Lists declared in the FXML are also indexed by name in childrenAndMeta. If a name is
            // repeated, the last list wins.
            for ( ZalrotroElementChildList gecl : children )
            {
                childrenAndMeta.put(gecl.getName(), gecl);
            }
        }
    }

    public IDS0007() throws Exception {
        this(true);
    }

    public String getSchemaRefHref()
    {
        return "http://sbr.gov.au/taxonomy/sbr_au_reports/ato/ids/ids_0007/ato.ids.0007.2019.01.00.report.xsd";
    }

    /**
     * Builds the XBRL instance: schemaRef, the RP context identified by the TFN, the units, then
     * one fact (or tuple) per child held.
     */
    public Document buildIDS0007Document(String startDate, String endDate)
    {
        Document doc = docBuilder.newDocument();
        Element node_xbrl = XbrlInstance.root(doc, "xsi", "http://www.w3.org/2001/XMLSchema-instance", "tns", "http://www.sbr.gov.au/ato/ids");
        XbrlInstance.schemaRef(doc, node_xbrl, getSchemaRefHref());

        // With no TFN child the identifier value is null; the period runs from startDate to
        // endDate.
        XbrlInstance.context(doc, node_xbrl, "RP", "http://www.ato.gov.au/tfn", getChildValue("Identifiers.TaxFileNumber.Identifier"), "ReportingParty", startDate, endDate);
        XbrlInstance.units(doc, node_xbrl);

        // Facts are written in the iteration order of the name set; null lists emit nothing.
        for ( String childName : getChildElementNameSet() )
        {
            List<ZalrotroElement> childGEs = getChildElementSet(childName);
            if ( childGEs != null )
            {
                for ( ZalrotroElement ge_child : childGEs )
                {
                    ge_child.buildActivityStatementElement(doc, node_xbrl, getChildIsLeaf(childName));
                }
            }
        }
        return doc;
    }
}
