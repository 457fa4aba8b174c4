/*
 * Holds a report's fields as named child lists and turns them into two XML forms. The constructor
 * registers every child slot in childrenAndMeta, and setChildValue, the load methods and
 * addBusinessEventItem fill those slots. buildDocument writes the internal zalrotro form, while
 * buildCGNFT0002Document writes an XBRL instance with contexts, units and then each child's facts.
 * The context ids built there (RP, RP_TRUEANDCORRECT, INT_TRUEANDCORRECT, CP_n, CP_PE_n) must
 * match the sbrContext strings given at registration or set on the children, so the two places
 * have to change together. Event items are kept in their own slots and can be replaced, cleared or
 * added to.
 */
package au.com.zalrotro.trn;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class CGNFT0002  extends ZalrotroAbstractBranchElement {

    /**
     * Created once in the constructor; docBuilder is then reused by buildDocument and
     * buildCGNFT0002Document to make each new, empty Document.
     */
    private DocumentBuilderFactory docFactory;
    private DocumentBuilder docBuilder;

    /**
     * Declared to throw ParserConfigurationException because newDocumentBuilder fails if the
     * factory cannot supply a builder with the requested settings.
     */
    public CGNFT0002() throws ParserConfigurationException {
        // These two values become the namespace and local name of the root element that
        // buildDocument creates.
        name="cgnft0002";
        namespace="http://www.zalrotro.com.au/";

        // The SBR fields describe the xbrli:xbrl root; a null sbrContext means the root itself is
        // tied to no context.
        sbrNamespace="http://www.xbrl.org/2003/instance";
        sbrName="xbrli:xbrl";
        sbrContext=null;

        docFactory = DocumentBuilderFactory.newInstance();
        docFactory.setNamespaceAware(true);
        docBuilder = docFactory.newDocumentBuilder();

        ZalrotroElementChildList zalrotroElementChildList;

        // Each registration gives the class to create, the internal namespace and name, the SBR
        // namespace, SBR name and context id, an integer (1 or -1) and a flag that is true for the
        // string fields and false for branch elements. All three SBR values are null here, so this
        // field has no SBR mapping.
        zalrotroElementChildList = new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.zalrotro.com.au/","SBRDocumentDateTime",
                null,
                null,
                null, 1, true);
        childrenAndMeta.put("SBRDocumentDateTime",zalrotroElementChildList);

        zalrotroElementChildList = new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.zalrotro.com.au/","scheduleStatus",
                null,
                null,
                null, 1, true);
        childrenAndMeta.put("scheduleStatus",zalrotroElementChildList);

        // The event item slots are registered here with -1; the two load methods replace them with
        // lists registered with 1.
        zalrotroElementChildList = new ZalrotroElementChildList(
                OverallEventItems.class, "http://www.zalrotro.com.au/", "OverallEventItems", null, null, null,
                -1,
                false);
        childrenAndMeta.put("OverallEventItems", zalrotroElementChildList);

        zalrotroElementChildList = new ZalrotroElementChildList(
                BusinessEventItems.class, "http://www.zalrotro.com.au/", "BusinessEventItems", null, null, null,
                -1,
                false);
        childrenAndMeta.put("BusinessEventItems", zalrotroElementChildList);

        zalrotroElementChildList = new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.zalrotro.com.au/","Identifiers.AustralianBusinessNumber.Identifier",
                null,
                null,
                null, 1, true);
        childrenAndMeta.put("Identifiers.AustralianBusinessNumber.Identifier",zalrotroElementChildList);

        // Fields with context "RP" are tied to the reporting party context that
        // buildCGNFT0002Document writes with id RP.
        zalrotroElementChildList = new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.zalrotro.com.au/","Identifiers.TaxFileNumber.Identifier",
                "http://www.sbr.gov.au/ato/cgnft",
                "tns:Identifiers.TaxFileNumber.Identifier",
                "RP", 1, true);
        childrenAndMeta.put("Identifiers.TaxFileNumber.Identifier",zalrotroElementChildList);

        zalrotroElementChildList = new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.zalrotro.com.au/","OrganisationNameDetails.OrganisationalName.Text",
                "http://www.sbr.gov.au/ato/cgnft",
                "tns:OrganisationNameDetails.OrganisationalName.Text",
                "RP", 1, true);
        childrenAndMeta.put("OrganisationNameDetails.OrganisationalName.Text",zalrotroElementChildList);

        zalrotroElementChildList = new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.zalrotro.com.au/","OrganisationDetails.TaxConsolidation.Date",
                "http://www.sbr.gov.au/ato/cgnft",
                "tns:OrganisationDetails.TaxConsolidation.Date",
                "RP", 1, true);
        childrenAndMeta.put("OrganisationDetails.TaxConsolidation.Date",zalrotroElementChildList);

        zalrotroElementChildList = new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.zalrotro.com.au/","OrganisationDetails.TaxConsolidationMultipleEntryConsolidatedGroup.Indicator",
                "http://www.sbr.gov.au/ato/cgnft",
                "tns:OrganisationDetails.TaxConsolidationMultipleEntryConsolidatedGroup.Indicator",
                "RP", 1, true);
        childrenAndMeta.put("OrganisationDetails.TaxConsolidationMultipleEntryConsolidatedGroup.Indicator",zalrotroElementChildList);


        // No context is given because buildCGNFT0002Document numbers each CGNFT0002CP child and
        // sets its CP_n and CP_PE_n contexts when it writes the instance.
        zalrotroElementChildList = new ZalrotroElementChildList(CGNFT0002CP.class,"http://www.zalrotro.com.au/","cgnft0002CP",null,
                null,null,-1, false);

        childrenAndMeta.put("cgnft0002CP",zalrotroElementChildList);


        // Both declarations use one class and differ only in context id; RP_TRUEANDCORRECT and
        // INT_TRUEANDCORRECT match the two possible declaration contexts, and only the declaration
        // whose context is built gets written.
        zalrotroElementChildList = new ZalrotroElementChildList(CGNFT0002Declaration.class,"http://www.zalrotro.com.au/","Declaration",null,
                null,"RP_TRUEANDCORRECT", 1, false);
        childrenAndMeta.put("Declaration",zalrotroElementChildList);

        zalrotroElementChildList = new ZalrotroElementChildList(CGNFT0002Declaration.class,"http://www.zalrotro.com.au/","DeclarationInt",null,
                null,"INT_TRUEANDCORRECT", 1, false);
        childrenAndMeta.put("DeclarationInt",zalrotroElementChildList);


    }

    /**
     * Returns only the first element of the named list; a null name, a name never registered and
     * an empty list all give null, so every caller must check the result.
     */
    private ZalrotroElement getChild(String childName)
    {
        if(childName==null)
        {
            return null;
        }
        ZalrotroElementChildList zalrotroElementChildList=childrenAndMeta.get(childName);

        if(zalrotroElementChildList!=null)
        {
            // An empty list counts the same as a missing one, so callers cannot tell the two cases
            // apart.
            if(zalrotroElementChildList.getChildCount()==0)
            {
                return null;
            }
            else
            {
                return( zalrotroElementChildList.getChild(0) );
            }
        }
        return(null);
    }


    /**
     * The cast fails with ClassCastException if the named child is not a ZalrotroStringElement, such
     * as "Declaration" or "cgnft0002CP".
     */
    private String getChildValue(String fieldName)
    {
        ZalrotroStringElement zalrotroStringElement=(ZalrotroStringElement)getChild(fieldName);

        if(zalrotroStringElement!=null)
        {
            return(zalrotroStringElement.getZalrotroElementValue());
        }
        return(null);
    }


    /**
     * The element comes from the inherited getOrAddChild, which adds it if absent. If that yields
     * null, or a branch element such as "Declaration", an Exception is thrown and no value is set.
     */
    public void setChildValue(String fieldname, String value) throws Exception
    {
        ZalrotroElement ge=getOrAddChild(fieldname);
        if(ge==null)
        {
            throw(new Exception("Error, cannot set value for element as cannot create or get element for "+fieldname));
        }
        if(ge instanceof ZalrotroStringElement)
        {
            ((ZalrotroStringElement) ge).setZalrotroElementValue(value);
        }
        else
        {
            throw(new Exception("Error, cannot set value for element as not an instance of ZalrotroStringElement"));
        }
    }


    /**
     * Builds the internal zalrotro XML form; the order of children follows childrenAndMeta's key
     * iteration, not the order of registration.
     */
    public Document buildDocument() throws Exception
    {

        // root elements
        Document document = docBuilder.newDocument();

        // The root is namespace-qualified from the constructor's values, e.g. element cgnft0002 in
        // the zalrotro namespace.
        Element element=document.createElementNS(namespace, name);

        document.appendChild (element);

        // add each child and appendToElement to create the document.
        ZalrotroElement ge;
        ZalrotroElementChildList zalrotroElementChildList;

        for (Iterator<String> it = childrenAndMeta.keySet().iterator(); it.hasNext();)
        {
            String key=it.next();
            zalrotroElementChildList=childrenAndMeta.get(key);


            // Every element of every list is written; an empty list adds nothing, and each element
            // appends its own subtree under the root through appendToElement.
            for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++)
            {
                ge=zalrotroElementChildList.getChild(i);

                ge.appendToElement(document,element);

            }
        }


        return(document);
    }

    /**
     * Empties both event item lists but leaves them registered, so addBusinessEventItem or a load
     * method can fill them again; a missing key is simply skipped.
     */
    public void removeEventMessages() {
        ZalrotroElementChildList zalrotroElementChildList;

        zalrotroElementChildList = childrenAndMeta.get("OverallEventItems");
        if(zalrotroElementChildList!=null)
        {
            zalrotroElementChildList.clearChildren();
        }

        zalrotroElementChildList = childrenAndMeta.get("BusinessEventItems");
        if(zalrotroElementChildList!=null)
        {
            zalrotroElementChildList.clearChildren();
        }


    }

    /**
     * Replaces the list instead of clearing it, which discards any earlier overall event items
     * before loading new ones from root.
     */
    public void loadSBROverallEventItemsDocument(Document doc, Element root) throws Exception {
        ZalrotroElementChildList zalrotroElementChildList;
        // remove any current overall event items objects
        zalrotroElementChildList = new ZalrotroElementChildList(
                OverallEventItems.class, "http://www.zalrotro.com.au/", "OverallEventItems", null, null, null,
                1,
                false);
        // The put must come before getOrAddChild; otherwise getOrAddChild would hand back the old
        // item rather than a fresh one for loadSBRDocumentRoot to fill.
        childrenAndMeta.put("OverallEventItems", zalrotroElementChildList);

        // The cast to EventItems relies on the slot having just been registered with
        // OverallEventItems.class.
        EventItems overallEventItems = (EventItems)getOrAddChild("OverallEventItems");

        overallEventItems.loadSBRDocumentRoot(doc,root);
    }

    /**
     * Same steps as the overall variant: a fresh list registered with 1, one new element, then
     * loading from root.
     */
    public void loadSBRBusinessEventItemsDocument(Document doc, Element root) throws Exception {
        ZalrotroElementChildList zalrotroElementChildList;
        // remove any current business event items objects
        zalrotroElementChildList = new ZalrotroElementChildList(
                BusinessEventItems.class, "http://www.zalrotro.com.au/", "BusinessEventItems", null, null, null,
                1,
                false);
        childrenAndMeta.put("BusinessEventItems", zalrotroElementChildList);

        EventItems businessEventItems = (EventItems)getOrAddChild("BusinessEventItems");

        businessEventItems.loadSBRDocumentRoot(doc,root);
    }

    /**
     * Both event getters return null until items have been loaded or added, and also after
     * removeEventMessages.
     */
    public EventItems getOverallEventItems()
    {
        return ( (EventItems)getChild("OverallEventItems") );
    }

    public EventItems getBusinessEventItems()
    {
        return ( (EventItems)getChild("BusinessEventItems") );
    }

    public String getIdentifiersTaxFileNumberIdentifier()
    {
        return(getChildValue("Identifiers.TaxFileNumber.Identifier"));
    }

    public String getIdentifiersAustralianBusinessNumberIdentifier()
    {
        return(getChildValue("Identifiers.AustralianBusinessNumber.Identifier"));
    }


    /**
     * Agent identifiers are read only from the DeclarationInt declaration; null is returned when
     * that slot holds no element.
     */
    public String getAgentIdentifiersAustralianBusinessNumberIdentifier()
    {
        CGNFT0002Declaration d=(CGNFT0002Declaration)getChild("DeclarationInt");
        if(d==null)
        {
            return(null);
        }
        return(d.getIdentifiersAustralianBusinessNumberIdentifier());

    }

    public String getAgentIdentifiersTaxAgentNumberIdentifier()
    {
        CGNFT0002Declaration d=(CGNFT0002Declaration)getChild("DeclarationInt");
        if(d==null)
        {
            return(null);
        }
        return(d.getIdentifiersTaxAgentNumberIdentifier());

    }

    /**
     * Collects up to three optional dimension values, then buildContext writes one xbrli:context
     * from them. A fresh builder is made for each context, so values set for one context never
     * carry into the next.
     */
    private class ContextBuilder {

        String rpDimension;
        String DeclarationTypeDimension;
        String SecondaryPartyTypeDimension;

        public ContextBuilder()
        {

        }

        public void setRPDimension( String value)
        {
            rpDimension = value;
        }

        public void setDeclarationTypeDimension(String value)
        {
            DeclarationTypeDimension = value;
        }

        public void setSecondaryPartyTypeDimension(String value)
        {
            SecondaryPartyTypeDimension = value;
        }

        /**
         * Writes context, entity, identifier, segment and period in that nesting. Each non-null
         * dimension adds an explicitMember whose text is the value with a tns: prefix, e.g.
         * setRPDimension("ReportingParty") gives dimension tns:ReportPartyTypeDimension with text
         * tns:ReportingParty.
         */
        public void buildContext(Document doc, Element node_xbrl, String contextId, String abn, String tfn, String startDate, String endDate)
        {

            Element node_context = doc.createElementNS("http://www.xbrl.org/2003/instance","xbrli:context");
            node_xbrl.appendChild(node_context);
            node_context.setAttribute("id",contextId);

            Element node_entity = doc.createElementNS("http://www.xbrl.org/2003/instance","xbrli:entity");
            node_context.appendChild(node_entity);

            // the TFN scheme is used when a TFN is given, otherwise the ABN scheme
            Element node_identifier = doc.createElementNS("http://www.xbrl.org/2003/instance","xbrli:identifier");
            node_entity.appendChild(node_identifier);
            if((tfn!=null) && (!tfn.equals("")))
            {
                node_identifier.setAttribute("scheme","http://www.ato.gov.au/tfn");
                node_identifier.setTextContent(tfn);
            }
            else
            {
                node_identifier.setAttribute("scheme","http://www.abr.gov.au/abn");
                node_identifier.setTextContent(abn);
            }

            // The segment is appended even when all three dimensions are null, in which case it
            // stays empty.
            Element node_segment = doc.createElementNS("http://www.xbrl.org/2003/instance","xbrli:segment");
            node_entity.appendChild(node_segment);

            if(rpDimension!=null)
            {
                Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
                node_segment.appendChild(node_explicitMember);
                node_explicitMember.setAttribute("dimension", "tns:ReportPartyTypeDimension");
                node_explicitMember.setTextContent("tns:" + rpDimension);
            }

            if(DeclarationTypeDimension!=null)
            {
                Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
                node_segment.appendChild(node_explicitMember);
                node_explicitMember.setAttribute("dimension", "tns:DeclarationTypeDimension");
                node_explicitMember.setTextContent("tns:" + DeclarationTypeDimension);
            }

            if(SecondaryPartyTypeDimension!=null)
            {
                Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi", "xbrldi:explicitMember");
                node_segment.appendChild(node_explicitMember);
                node_explicitMember.setAttribute("dimension", "tns:SecondaryPartyTypeDimension");
                node_explicitMember.setTextContent("tns:" + SecondaryPartyTypeDimension);
            }

            Element node_period = doc.createElementNS("http://www.xbrl.org/2003/instance","xbrli:period");
            node_context.appendChild(node_period);

            // The period shape depends on which dates are given: no end date gives an instant
            // holding startDate, no start date gives an instant holding endDate, and both give a
            // startDate/endDate pair. For example, (start, null) yields a single instant.
            if(endDate==null)
            {
                Element node_startDate = doc.createElementNS("http://www.xbrl.org/2003/instance","xbrli:instant");
                node_period.appendChild(node_startDate);
                node_startDate.setTextContent(startDate);
            }
            else if(startDate==null)
            {
                Element node_endDate = doc.createElementNS("http://www.xbrl.org/2003/instance","xbrli:instant");
                node_period.appendChild(node_endDate);
                node_endDate.setTextContent(endDate);
            }
            else
            {
                Element node_startDate = doc.createElementNS("http://www.xbrl.org/2003/instance","xbrli:startDate");
                node_period.appendChild(node_startDate);
                node_startDate.setTextContent(startDate);

                Element node_endDate = doc.createElementNS("http://www.xbrl.org/2003/instance","xbrli:endDate");
                node_period.appendChild(node_endDate);
                node_endDate.setTextContent(endDate);
            }
        }


    }


    /**
     * True for null or for text that is blank after trimming, such as "  ".
     */
    private boolean nullOrEmpty(String value)
    {
        return(value==null || value.trim().isEmpty());
    }


    /**
     * Builds the XBRL instance in four stages: namespace declarations and schemaRef, contexts,
     * units, then each child's facts. The same startDate and endDate go into every context's
     * period.
     */
    public Document buildCGNFT0002Document(String startDate, String endDate)
    {
        Document doc = docBuilder.newDocument();
        doc.setXmlStandalone(true);

        Element node_xbrl = doc.createElementNS("http://www.xbrl.org/2003/instance","xbrli:xbrl");
        doc.appendChild(node_xbrl);

        // The prefixes are declared on the root explicitly because tns:, xbrli: and iso4217: also
        // occur inside attribute values and text, such as "tns:ReportPartyTypeDimension" and
        // "iso4217:AUD", which the DOM does not declare by itself.
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xbrli", "http://www.xbrl.org/2003/instance");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/","xmlns:link","http://www.xbrl.org/2003/linkbase");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/","xmlns:xlink","http://www.w3.org/1999/xlink");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/","xmlns:xbrldi","http://xbrl.org/2006/xbrldi");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/","xmlns:iso4217","http://www.xbrl.org/2003/iso4217");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/","xmlns:xbrldt","http://xbrl.org/2005/xbrldt");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/","xmlns:xsi","http://www.w3.org/2001/XMLSchema-instance");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/","xmlns:tns","http://www.sbr.gov.au/ato/cgnft");
        node_xbrl.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance","xsi:schemaLocation","http://xbrl.org/2006/xbrldi http://www.xbrl.org/2006/xbrldi-2006.xsd");


        Element node_schemaRef = doc.createElementNS("http://www.xbrl.org/2003/linkbase","link:schemaRef");
        node_xbrl.appendChild(node_schemaRef);

        node_schemaRef.setAttributeNS("http://www.w3.org/1999/xlink","xlink:href","http://sbr.gov.au/taxonomy/sbr_au_reports/ato/cgnft/cgnft_0002/ato.cgnft.0002.2018.01.00.report.xsd");
        node_schemaRef.setAttributeNS("http://www.w3.org/1999/xlink","xlink:type","simple");


        // build each context
        // rp context
        String abn=getChildValue("Identifiers.AustralianBusinessNumber.Identifier");

        ContextBuilder cb;

        cb = new ContextBuilder();
        cb.setRPDimension("ReportingParty");
        cb.buildContext(doc,node_xbrl,"RP",abn,null,startDate,endDate);

        String agentABN=null;
        // Whether DeclarationInt holds an agent ABN decides both which declaration context is
        // built and which declaration is written. Only isEmpty is tested, so a blank but non-empty
        // value such as " " counts as present.
        CGNFT0002Declaration dec=(CGNFT0002Declaration)getChild("DeclarationInt");
        if(dec!=null)
        {
            agentABN=dec.getIdentifiersAustralianBusinessNumberIdentifier();
        }

       // agent declaration context, otherwise the reporting party declaration context
        if(agentABN!=null && (!agentABN.isEmpty()))
        {
            cb = new ContextBuilder();
            cb.setRPDimension("Intermediary");
            cb.setDeclarationTypeDimension("TrueAndCorrect");
            cb.buildContext(doc,node_xbrl,"INT_TRUEANDCORRECT",agentABN,null,startDate,endDate);

        }
        else
        {
            cb = new ContextBuilder();
            cb.setRPDimension("ReportingParty");
            cb.setDeclarationTypeDimension("TrueAndCorrect");
            cb.buildContext(doc,node_xbrl,"RP_TRUEANDCORRECT",abn,null,startDate,endDate);

        }

        ZalrotroElement ge;
        // ci is raised before each use, so the first consolidated party gets CP_1 and CP_PE_1, the
        // second CP_2 and CP_PE_2, and so on.
        int ci=0;

        List<ZalrotroElement>ges;
        ges=getChildElementSet("cgnft0002CP");
        for ( Iterator<ZalrotroElement> it = ges.iterator(); it.hasNext(); )
        {
            ge = it.next();
            CGNFT0002CP cgnft0002CP = (CGNFT0002CP)ge;
            ci++;
            // Setting the context on the child ties its facts to the context built just below. The
            // cast above relies on the slot being registered with CGNFT0002CP.class.
            ge.setSBRContext("CP_" + ci);

            cb = new ContextBuilder();
            cb.setRPDimension("ConsolidatedParty");
            String cp_tfn=cgnft0002CP.getIdentifiersTaxFileNumberIdentifier();
            // abn is passed as null, so the party's TFN identifies the context; if cp_tfn is null
            // or empty, the identifier falls back to the ABN scheme with no value.
            cb.buildContext(doc, node_xbrl,"CP_" + ci,null,cp_tfn,startDate, endDate);


            // set the PurchasingEntity context on the child element
            cgnft0002CP.setPEContexts("CP_PE_" + ci);

            // Each party gets a second context that carries the PurchasingEntity secondary
            // dimension and uses the same TFN.
            cb = new ContextBuilder();
            cb.setRPDimension("ConsolidatedParty");
            cb.setSecondaryPartyTypeDimension("PurchasingEntity");
            cb.buildContext(doc, node_xbrl,"CP_PE_" + ci,null,cp_tfn,startDate, endDate);
        }


        // The unit ids U1 (iso4217:AUD) and U2 (xbrli:pure) are fixed and written once per
        // document.
        Element node_unit = doc.createElementNS("http://www.xbrl.org/2003/instance","xbrli:unit");
        node_xbrl.appendChild(node_unit);

        node_unit.setAttribute("id","U1");
        Element node_measure = doc.createElementNS("http://www.xbrl.org/2003/instance","xbrli:measure");
        node_unit.appendChild(node_measure);
        node_measure.setTextContent("iso4217:AUD");


        node_unit = doc.createElementNS("http://www.xbrl.org/2003/instance","xbrli:unit");
        node_xbrl.appendChild(node_unit);

        node_unit.setAttribute("id","U2");
        node_measure = doc.createElementNS("http://www.xbrl.org/2003/instance","xbrli:measure");
        node_unit.appendChild(node_measure);
        node_measure.setTextContent("xbrli:pure");



        // At most one declaration is written: DeclarationInt when an agent ABN is present,
        // Declaration otherwise, matching the declaration context built earlier. With agentABN
        // null, for example, DeclarationInt is skipped and Declaration is written against
        // RP_TRUEANDCORRECT.
        Set<String>childNames=getChildElementNameSet();
        for ( Iterator<String> it = childNames.iterator(); it.hasNext(); )
        {
            String childName=it.next();
            boolean dooutput=true;
            if(childName.equals("DeclarationInt"))
            {
                if(agentABN==null || agentABN.isEmpty())
                {
                    dooutput=false;
                }
            }
            else if(childName.equals("Declaration"))
            {
                if(agentABN!=null && (!agentABN.isEmpty()))
                {
                    dooutput=false;
                }
            }

            if(dooutput) {
                List<ZalrotroElement> childGEs = getChildElementSet(childName);
                // Null or empty slots are skipped. Each element writes its own facts under the
                // xbrl root and is passed the slot's getChildIsLeaf result.
                if (childGEs != null && childGEs.size() > 0) {
                    for (ZalrotroElement ge_child : childGEs) {
                        ge_child.buildActivityStatementElement(doc, node_xbrl, getChildIsLeaf(childName));
                    }
                }
            }
        }
        return(doc);
    }

    /**
     * Adds one event to the single BusinessEventItems element, creating that element on first use,
     * so repeated calls gather all their events in one container.
     */
    public void addBusinessEventItem(String severityCode, String errorCode, String shortDescription, String detailedDescription) throws Exception {

        // there can be only one...
        ZalrotroElementChildList gecl = getZalrotroElementChildList("BusinessEventItems");

        BusinessEventItems items=null;

        if(gecl.getChildCount()==0)
        {
            items=(BusinessEventItems) gecl.addChild();
        }
        else
        {
            items=(BusinessEventItems) gecl.getChild(0);
        }

        // Covers addChild returning null, in which case no event is recorded.
        if(items==null)
        {
            throw(new Exception("Error, unable to add BusinessEventItems"));
        }

        items.addEventItem(severityCode,errorCode,shortDescription,detailedDescription);

    }
}
