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
            FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("ids0007.fxml"));
            fxmlLoader.setRoot(this);
            fxmlLoader.setController(this);
            fxmlLoader.load();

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
        doc.setXmlStandalone(true);

        Element node_xbrl = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:xbrl");
        doc.appendChild(node_xbrl);
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xbrli", "http://www.xbrl.org/2003/instance");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:link", "http://www.xbrl.org/2003/linkbase");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xlink", "http://www.w3.org/1999/xlink");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xbrldi", "http://xbrl.org/2006/xbrldi");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:iso4217", "http://www.xbrl.org/2003/iso4217");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:tns", "http://www.sbr.gov.au/ato/ids");

        Element node_schemaRef = doc.createElementNS("http://www.xbrl.org/2003/linkbase", "link:schemaRef");
        node_xbrl.appendChild(node_schemaRef);
        node_schemaRef.setAttributeNS("http://www.w3.org/1999/xlink", "xlink:href", getSchemaRefHref());
        node_schemaRef.setAttributeNS("http://www.w3.org/1999/xlink", "xlink:type", "simple");

        Element node_context = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:context");
        node_xbrl.appendChild(node_context);
        node_context.setAttribute("id", "RP");
        Element node_entity = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:entity");
        node_context.appendChild(node_entity);
        Element node_identifier = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:identifier");
        node_entity.appendChild(node_identifier);
        node_identifier.setAttribute("scheme", "http://www.ato.gov.au/tfn");
        node_identifier.setTextContent(getChildValue("Identifiers.TaxFileNumber.Identifier"));
        Element node_segment = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:segment");
        node_entity.appendChild(node_segment);
        Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
        node_segment.appendChild(node_explicitMember);
        node_explicitMember.setAttribute("dimension", "tns:ReportPartyTypeDimension");
        node_explicitMember.setTextContent("tns:ReportingParty");
        Element node_period = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:period");
        node_context.appendChild(node_period);
        Element node_startDate = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:startDate");
        node_period.appendChild(node_startDate);
        node_startDate.setTextContent(startDate);
        Element node_endDate = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:endDate");
        node_period.appendChild(node_endDate);
        node_endDate.setTextContent(endDate);

        Element node_unit = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:unit");
        node_xbrl.appendChild(node_unit);
        node_unit.setAttribute("id", "U1");
        Element node_measure = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:measure");
        node_unit.appendChild(node_measure);
        node_measure.setTextContent("iso4217:AUD");

        node_unit = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:unit");
        node_xbrl.appendChild(node_unit);
        node_unit.setAttribute("id", "U2");
        node_measure = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:measure");
        node_unit.appendChild(node_measure);
        node_measure.setTextContent("xbrli:pure");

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
