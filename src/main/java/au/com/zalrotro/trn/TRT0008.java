/*
 * Holds one report's child elements and turns them into XML in two ways. buildDocument writes a
 * plain namespaced element tree, and buildTRT0008Document writes an XBRL instance with contexts,
 * units and then facts. The constructor loads child definitions from an FXML resource into the
 * children list, then registers each one by name in the inherited childrenAndMeta map. Every
 * lookup, build and event-item method works from that map. Loading event items replaces any
 * earlier map entry under the same key.
 */
package au.com.zalrotro.trn;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javafx.beans.DefaultProperty;
import javafx.fxml.FXMLLoader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * JavaFX FXML puts nested elements that name no property into the list returned by getChildren.
 */
@DefaultProperty(value ="children")
public class TRT0008 extends TRT0007 {
	/**
	 * The factory and builder are created once per instance and reused by both document-building
	 * methods.
	 */
	protected DocumentBuilderFactory docFactory;
	protected DocumentBuilder docBuilder;
	/**
	 * Filled only by the FXML loader in the constructor, and copied into childrenAndMeta once
	 * loading finishes; later changes to this list do not reach childrenAndMeta.
	 */
	protected final List<ZalrotroElementChildList> children = new ArrayList<>();
	
	/**
	 * When childrenXml is null, no FXML is loaded and childrenAndMeta keeps whatever the
	 * superclass put in it; otherwise the path is resolved relative to this class.
	 */
	public TRT0008(String childrenXml) throws Exception {
		
		super(false);
		
		this.name = "trt0008";
		this.namespace = "http://www.zalrotro.com.au/";
		this.sbrNamespace = "http://www.xbrl.org/2003/instance";
		this.sbrName = "xbrli:xbrl";
		this.sbrContext = null;
		
		this.docFactory = DocumentBuilderFactory.newInstance();
		// Namespace awareness is needed because both build methods create every element with
		// createElementNS.
		this.docFactory.setNamespaceAware(true);
		this.docBuilder = this.docFactory.newDocumentBuilder();

		if (childrenXml != null) {
			FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource(childrenXml));
			// setRoot makes the FXML fill this existing object instead of creating a new root, and
			// setController binds any fx:id references and handlers in the file to this instance.
			fxmlLoader.setRoot(this);
			fxmlLoader.setController(this);
			fxmlLoader.load();

			// Now add the children into the super class
			for (ZalrotroElementChildList gecl : children) {
				// A later child with the same name replaces the earlier entry in the map, so only
				// the last duplicate survives.
				childrenAndMeta.put(gecl.getName(),gecl);

			}
		}

	}

	/**
	 * Resolves trt0008.fxml relative to this class's package.
	 */
	public TRT0008() throws Exception {
			this("trt0008.fxml");
	}	
	

	public List<ZalrotroElementChildList> getChildren() {
		return children;
	}
	
	/**
	 * Returns only the first element of the named list, and null for a null name, an unknown name
	 * or an empty list; for example, a list holding two elements yields element 0.
	 */
	protected ZalrotroElement getChild(String childName) {
		if (childName == null) return null;
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(childName);
		if (zalrotroElementChildList != null) {
			if (zalrotroElementChildList.getChildCount() == 0) {
				return null;
			}
			ZalrotroElement rtn_zalrotroElement = zalrotroElementChildList.getChild(0);
			return rtn_zalrotroElement ;
			
		}
		return null;
	}
	
	protected String getChildValue(String fieldName) {
		// The cast assumes the named child is a ZalrotroStringElement; any other element type throws
		// ClassCastException.
		ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement) getChild(fieldName);
		// A missing or empty child gives null rather than an empty string, and callers such as
		// buildTRT0008Document test for both.
		if (zalrotroStringElement != null) {
			return zalrotroStringElement.getZalrotroElementValue();
			} 
		return null;
		}



	/**
	 * Builds a document whose single root element takes its name and namespace from the fields set
	 * in the constructor, with every element of every child list appended beneath it.
	 */
	@Override
	public Document buildDocument() throws Exception {
		// Now Build the Document

		Document document = docBuilder.newDocument();
		
		Element element = document.createElementNS(namespace, name);
		document.appendChild(element);
			
		// Now Add children


		for (String key:childrenAndMeta.keySet()) {
			ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(key);
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				ZalrotroElement ge = zalrotroElementChildList.getChild(i);
				ge.appendToElement(document, element);
			}
		}
					

		return document;

	}
	

	/**
	 * Empties both event lists but keeps their map entries, so the getters that follow find a
	 * count of zero and return null.
	 */
	@Override
		public void removeEventMessages() {
			ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("OverallEventItems");
			if (zalrotroElementChildList != null) {
				zalrotroElementChildList.clearChildren();
			}
			zalrotroElementChildList = childrenAndMeta.get("BusinessEventItems");
			if (zalrotroElementChildList != null) {
				zalrotroElementChildList.clearChildren();
			}			
		}
	

	/**
	 * The put replaces any existing OverallEventItems list, so items from an earlier load are
	 * dropped before the new ones are read.
	 */
	@Override
	public void loadSBROverallEventItemsDocument(Document doc, Element root) throws Exception {

		childrenAndMeta.put("OverallEventItems", new ZalrotroElementChildList(OverallEventItems.class, "http://www.zalrotro.com.au/", "OverallEventItems", null, null, null, 1, false));

		// The cast requires getOrAddChild to return an EventItems instance for this key; otherwise
		// a ClassCastException is thrown before any items are loaded.
		EventItems overallEventItems = (EventItems) getOrAddChild("OverallEventItems");

		// Now add the overall event items
		overallEventItems.loadSBRDocumentRoot(doc, root);
	}

	@Override
	public void loadSBRBusinessEventItemsDocument(Document doc, Element root) throws Exception {

		// Same replace-then-load sequence as the overall items, under the BusinessEventItems key.
		childrenAndMeta.put("BusinessEventItems", new ZalrotroElementChildList(BusinessEventItems.class, "http://www.zalrotro.com.au/", "BusinessEventItems", null, null, null, 1, false));

		EventItems businessEventItems = (EventItems) getOrAddChild("BusinessEventItems");

		// Now add the business event items
		businessEventItems.loadSBRDocumentRoot(doc, root);
	}

	/**
	 * Returns the first overall event item, or null when none has been loaded or the list has been
	 * cleared.
	 */
	@Override
	public EventItems getOverallEventItems() {
		return (EventItems) getChild("OverallEventItems");
	}

	@Override
	public EventItems getBusinessEventItems() {
		return (EventItems) getChild("BusinessEventItems");
	}


	// Builds one xbrli:context with the dimensions that have been set
	private class ContextBuilder {
		/**
		 * Each field holds a member name without prefix; a null field leaves that dimension out,
		 * and buildContext adds the "tns:" prefix.
		 */
		String openingAndClosingBalanceDimension;
		String IndustryProductionTypeDimension;
		String shareOfAmountTypeDimension;
		String internationalJurisdictionDimension;
		String countryOfResidencyCFCClassificationDimension;
		String relativePeriodDurationDimension;
		String financialArrangementTypeDimension;
		String rpDimension;
		String smallBusinessDepreciatingAssetTypeDimension;
		String earlyInvestorDimension;
		
		public ContextBuilder(){
			
			
		}
		
		public void setOpeningAndClosingBalanceDimension(String value) {
			openingAndClosingBalanceDimension = value;
		}
		public void setIndustryProductionTypeDimension(String value) {
			IndustryProductionTypeDimension = value;
		}
		public void setInternationalJurisdictionDimension(String value) {
			internationalJurisdictionDimension = value;
		}
		public void setCountryOfResidencyCFCClassificationDimension(String value) {
			countryOfResidencyCFCClassificationDimension = value;
		}
		public void setRelativePeriodDurationDimension(String value) {
			relativePeriodDurationDimension = value;
		}
		public void setFinancialArrangementTypeDimension(String value) {
			financialArrangementTypeDimension = value;
		}
		public void setRPDimension(String value) {
			rpDimension = value;
		}
		public void setSmallBusinessDepreciatingAssetTypeDimension(String value) {
			smallBusinessDepreciatingAssetTypeDimension = value;
		}
		public void setEarlyInvestorDimension(String value) {
			earlyInvestorDimension = value;
		}
		public void setShareOfAmountTypeDimension(String value) {
			this.shareOfAmountTypeDimension = value;
		}
		
		/**
		 * Appends one context under node_xbrl with the given id, an entity identifier, a segment
		 * holding one explicit member per non-null dimension, and a period built from the two
		 * dates.
		 */
		public void buildContext(Document doc, Element  node_xbrl, String contextId, String abn, String tfn, String startDate, String endDate){ 
		
			Element node_context = doc.createElementNS("http://www.xbrl.org/2003/instance","xbrli:context");
			node_xbrl.appendChild(node_context);
			node_context.setAttribute("id", contextId);
			
			Element node_entity = doc.createElementNS("http://www.xbrl.org/2003/instance","xbrli:entity");
			node_context.appendChild(node_entity);
			
			Element node_identifier = doc.createElementNS("http://www.xbrl.org/2003/instance","xbrli:identifier");
			node_entity.appendChild(node_identifier);
			// A TFN that is non-null and non-empty wins; for example, a tfn of "" falls through to
			// the ABN scheme, as it also does for the INT context, which always passes a null tfn.
			if ((tfn != null) && (!tfn.equals(""))) {
				node_identifier.setAttribute("scheme", "http://www.ato.gov.au/tfn");
				node_identifier.setTextContent(tfn);
			} else {
				node_identifier.setAttribute("scheme", "http://www.ato.gov.au/abn");
				node_identifier.setTextContent(abn);
			}
			
			// The segment is appended even when no dimension is set, in which case it stays empty.
			Element node_segment = doc.createElementNS("http://www.xbrl.org/2003/instance","xbrli:segment");
			node_entity.appendChild(node_segment);
			
			// Members are written in this fixed order whatever order the setters were called in,
			// so the RP_JAUS_PRIM context gets its jurisdiction member before its reporting-party
			// and industry members.
			if (openingAndClosingBalanceDimension != null) {
				Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi","xbrldi:explicitMember");
				node_segment.appendChild(node_explicitMember);
				node_explicitMember.setAttribute("dimension","tns:OpeningAndClosingBalanceDimension");
				node_explicitMember.setTextContent("tns:"+openingAndClosingBalanceDimension);	
			}
			
			if (internationalJurisdictionDimension != null) {
				Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi","xbrldi:explicitMember");
				node_segment.appendChild(node_explicitMember);
				node_explicitMember.setAttribute("dimension","tns:InternationalJurisdictionDimension");
				node_explicitMember.setTextContent("tns:"+internationalJurisdictionDimension);	
			}
			
			if (countryOfResidencyCFCClassificationDimension != null) {
				Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi","xbrldi:explicitMember");
				node_segment.appendChild(node_explicitMember);
				node_explicitMember.setAttribute("dimension","tns:CountryOfResidencyCFCClassificationDimension");
				node_explicitMember.setTextContent("tns:"+countryOfResidencyCFCClassificationDimension);	
			}
			
			if (relativePeriodDurationDimension != null) {
				Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi","xbrldi:explicitMember");
				node_segment.appendChild(node_explicitMember);
				node_explicitMember.setAttribute("dimension","tns:RelativePeriodDurationDimension");
				node_explicitMember.setTextContent("tns:"+relativePeriodDurationDimension);	
			}
			
			if (financialArrangementTypeDimension != null) {
				Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi","xbrldi:explicitMember");
				node_segment.appendChild(node_explicitMember);
				node_explicitMember.setAttribute("dimension","tns:FinancialArrangementTypeDimension");
				node_explicitMember.setTextContent("tns:"+financialArrangementTypeDimension);	
			}
			
			// The rpDimension field is written under the ReportPartyTypeDimension dimension name.
			if (rpDimension != null) {
				Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi","xbrldi:explicitMember");
				node_segment.appendChild(node_explicitMember);
				node_explicitMember.setAttribute("dimension","tns:ReportPartyTypeDimension");
				node_explicitMember.setTextContent("tns:"+rpDimension);	
			}
			if (IndustryProductionTypeDimension != null) {
				Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi","xbrldi:explicitMember");
				node_segment.appendChild(node_explicitMember);
				node_explicitMember.setAttribute("dimension","tns:IndustryProductionTypeDimension");
				node_explicitMember.setTextContent("tns:"+IndustryProductionTypeDimension);	
			}
			if (smallBusinessDepreciatingAssetTypeDimension != null) {
				Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi","xbrldi:explicitMember");
				node_segment.appendChild(node_explicitMember);
				node_explicitMember.setAttribute("dimension","tns:SmallBusinessDepreciatingAssetTypeDimension");
				node_explicitMember.setTextContent("tns:"+smallBusinessDepreciatingAssetTypeDimension);	
			}
			if (earlyInvestorDimension != null) {
				Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi","xbrldi:explicitMember");
				node_segment.appendChild(node_explicitMember);
				node_explicitMember.setAttribute("dimension","tns:EarlyInvestorDimension");
				node_explicitMember.setTextContent("tns:"+earlyInvestorDimension);	
			}
			if (shareOfAmountTypeDimension != null) {
				Element node_explicitMember = doc.createElementNS("http://xbrl.org/2006/xbrldi","xbrldi:explicitMember");
				node_segment.appendChild(node_explicitMember);
				node_explicitMember.setAttribute("dimension","tns:ShareOfAmountTypeDimension");
				node_explicitMember.setTextContent("tns:"+shareOfAmountTypeDimension);	
			}
			
			Element node_period = doc.createElementNS("http://www.xbrl.org/2003/instance","xbrli:period");
			node_context.appendChild(node_period);
			
			// A null endDate gives an instant carrying startDate, and a null startDate gives an
			// instant carrying endDate. Only when both are non-null is a duration written. If both
			// are null, the first branch runs and the instant gets null text.
			if (endDate == null) {
				Element node_startDate = doc.createElementNS("http://www.xbrl.org/2003/instance","xbrli:instant");
				node_period.appendChild(node_startDate);
				node_startDate.setTextContent(startDate);
			} else if (startDate == null) {
				Element node_endDate = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:instant");
				node_period.appendChild(node_endDate);
				node_endDate.setTextContent(endDate);
			} else {
				Element node_startDate = doc.createElementNS("http://www.xbrl.org/2003/instance","xbrli:startDate");
				node_period.appendChild(node_startDate);
				node_startDate.setTextContent(startDate);
				
				Element node_endDate = doc.createElementNS("http://www.xbrl.org/2003/instance", "xbrli:endDate");
				node_period.appendChild(node_endDate);
				node_endDate.setTextContent(endDate);
			}
		}
	}
	
	
	/**
	 * Supplies the schemaRef href written by buildTRT0008Document; it is public, so a subclass can
	 * override it to point that document at another schema.
	 */
	public String getSchemaRefHref() {
		return "http://sbr.gov.au/taxonomy/sbr_au_reports/ato/trt/trt_0008/ato.trt.0008.2020.01.00.report.xsd";
		}
	


	/**
	 * Builds the XBRL instance in four steps: the root element with its namespace declarations,
	 * the schema reference, the contexts and units, and then one fact set per named child. Each
	 * context and unit id written here is a literal and must stay unique within the document.
	 */
	public Document buildTRT0008Document(String startDate, String endDate, String trtype) {

		// Initialize the document		
		Document doc = docBuilder.newDocument();
		// With standalone set to true, a serializer writes standalone="yes" in the XML
		// declaration.
		doc.setXmlStandalone(true);
		
		Element  node_xbrl = doc.createElementNS("http://www.xbrl.org/2003/instance","xbrli:xbrl");
		doc.appendChild(node_xbrl);
		
		// Prefixes are declared explicitly on the root. The "tns:" prefix, in particular, appears
		// only inside text content such as explicit members and the Y measure, where namespace
		// fixup would never see it.
		node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/","xmlns:xbrli", "http://www.xbrl.org/2003/instance");
		node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/","xmlns:link","http://www.xbrl.org/2003/linkbase");
		node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/","xmlns:xlink","http://www.w3.org/1999/xlink");
		node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/","xmlns:xbrldi", "http://xbrl.org/2006/xbrldi");
		node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/","xmlns:iso4217", "http://www.xbrl.org/2003/iso4217");
		node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/","xmlns:xbrldt", "http://xbrl.org/2005/xbrldt");
		node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/","xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
        node_xbrl.setAttributeNS("http://www.w3.org/2000/xmlns/","xmlns:tns", "http://www.sbr.gov.au/ato/trt");

		// Add The Schema Reference

		Element node_schemaRef = doc.createElementNS("http://www.xbrl.org/2003/linkbase","link:schemaRef");
		node_xbrl.appendChild(node_schemaRef);
		node_schemaRef.setAttributeNS("http://www.w3.org/1999/xlink","xlink:href",getSchemaRefHref());
		node_schemaRef.setAttributeNS("http://www.w3.org/1999/xlink","xlink:type","simple");
			
		

		//Add Metadata

		// Identifying Number 
		String abn = getChildValue("Identifiers.AustralianBusinessNumber.Identifier");
		String tfn = getChildValue("Identifiers.TaxFileNumber.Identifier");
		TRT0008.ContextBuilder cb;
				
		cb = new TRT0008.ContextBuilder();
		cb.setRPDimension("ReportingParty");
		// The base reporting-party context carries only the reporting-party dimension and covers
		// the full date range.
		cb.buildContext(doc, node_xbrl, "RP",abn,tfn,startDate,endDate);
		
		
		
		// The agent ABN decides two things later on: whether the INT context is written here, and
		// which declaration and intermediary facts are emitted in the fact loop.
		String agentABN = getChildValue("Identifiers.AustralianBusinessNumber.Identifier.INT");
		if ((agentABN != null) && (!agentABN.equals(""))){
			cb = new TRT0008.ContextBuilder();
			cb.setRPDimension("Intermediary");
			cb.buildContext(doc, node_xbrl, "INT",agentABN,null,startDate,endDate);
		}
		

		// Every context from here on combines the reporting-party dimension with one or two more
		// dimensions and uses the same identifier choice as the base context.
		cb = new TRT0008.ContextBuilder();
		cb.setRPDimension("ReportingParty");
		cb.setIndustryProductionTypeDimension("PrimaryProduction");
		cb.buildContext(doc, node_xbrl, "RP_PRIM",abn,tfn,startDate,endDate);
		
		cb = new TRT0008.ContextBuilder();
		cb.setRPDimension("ReportingParty");
		cb.setIndustryProductionTypeDimension("NonPrimaryProduction");
		cb.buildContext(doc, node_xbrl, "RP_NONPRIM",abn,tfn,startDate,endDate);
		
		
		cb = new TRT0008.ContextBuilder();
		cb.setRPDimension("ReportingParty");
		cb.setInternationalJurisdictionDimension("Australian");
		cb.buildContext(doc, node_xbrl, "RP_JAUS",abn,tfn,startDate,endDate);
		
		cb = new TRT0008.ContextBuilder();
		cb.setRPDimension("ReportingParty");
		cb.setInternationalJurisdictionDimension("Foreign");
		cb.buildContext(doc, node_xbrl, "RP_JFOREIGN",abn,tfn,startDate,endDate);
		
		cb = new TRT0008.ContextBuilder();
		cb.setRPDimension("ReportingParty");
		cb.setFinancialArrangementTypeDimension("TOFA");
		cb.buildContext(doc, node_xbrl, "RP_TOFA",abn,tfn,startDate,endDate);
		
		
		cb = new TRT0008.ContextBuilder();
		cb.setRPDimension("ReportingParty");
		cb.setOpeningAndClosingBalanceDimension("Closing");
		// Passing a null startDate turns this into an instant at endDate; for example, dates from
		// 2019-07-01 to 2020-06-30 give an instant of 2020-06-30.
		cb.buildContext(doc, node_xbrl, "RP_CLOSINGINSTANT",abn,tfn,null,endDate);
		
		cb = new TRT0008.ContextBuilder();
		cb.setRPDimension("ReportingParty");
		cb.setOpeningAndClosingBalanceDimension("Opening");
		// Passing a null endDate turns this into an instant at startDate, the opposite case from
		// the closing instant above.
		cb.buildContext(doc, node_xbrl, "RP_OPENINGINSTANT",abn,tfn,startDate,null);
		
		
		cb = new TRT0008.ContextBuilder();
		cb.setRPDimension("ReportingParty");
		cb.setOpeningAndClosingBalanceDimension("Opening");
		// Unlike the instant contexts, RP_OPENING and RP_CLOSING carry the opening or closing
		// member over the full start-to-end duration.
		cb.buildContext(doc, node_xbrl, "RP_OPENING",abn,tfn,startDate,endDate);
				
		cb = new TRT0008.ContextBuilder();
		cb.setRPDimension("ReportingParty");
		cb.setOpeningAndClosingBalanceDimension("Closing");
		cb.buildContext(doc, node_xbrl, "RP_CLOSING",abn,tfn,startDate,endDate);
		
		cb = new TRT0008.ContextBuilder();
		cb.setRPDimension("ReportingParty");
		cb.setInternationalJurisdictionDimension("Australian");
		cb.setIndustryProductionTypeDimension("PrimaryProduction");
		cb.buildContext(doc, node_xbrl, "RP_JAUS_PRIM",abn,tfn,startDate,endDate);
		
		cb = new TRT0008.ContextBuilder();
		cb.setRPDimension("ReportingParty");
		cb.setInternationalJurisdictionDimension("Australian");
		cb.setIndustryProductionTypeDimension("NonPrimaryProduction");
		cb.buildContext(doc, node_xbrl, "RP_JAUS_NONPRIM",abn,tfn,startDate,endDate);
		
		cb = new TRT0008.ContextBuilder();
		cb.setRPDimension("ReportingParty");
		cb.setInternationalJurisdictionDimension("Foreign");
		cb.setCountryOfResidencyCFCClassificationDimension("ListedCountry");
		cb.buildContext(doc, node_xbrl, "RP_JFOREIGN_CFCLC",abn,tfn,startDate,endDate);
		
		cb = new TRT0008.ContextBuilder();
		cb.setRPDimension("ReportingParty");
		cb.setInternationalJurisdictionDimension("Foreign");
		cb.setCountryOfResidencyCFCClassificationDimension("UnlistedCountry");
		cb.buildContext(doc, node_xbrl, "RP_JFOREIGN_CFCUC",abn,tfn,startDate,endDate);
		
		cb = new TRT0008.ContextBuilder();
		cb.setRPDimension("ReportingParty");
		cb.setSmallBusinessDepreciatingAssetTypeDimension("LowCost");
		cb.buildContext(doc, node_xbrl, "RP_LOWCOST",abn,tfn,startDate,endDate);
		
		cb = new TRT0008.ContextBuilder();
		cb.setRPDimension("ReportingParty");
		cb.setSmallBusinessDepreciatingAssetTypeDimension("GeneralPool");
		cb.buildContext(doc, node_xbrl, "RP_GENERALPOOL",abn,tfn,startDate,endDate);
		
		cb = new TRT0008.ContextBuilder();
		cb.setRPDimension("ReportingParty");
		cb.setEarlyInvestorDimension("Investor");
		cb.buildContext(doc, node_xbrl, "RP_INVESTOR",abn,tfn,startDate,endDate);
		
		cb = new TRT0008.ContextBuilder();
		cb.setRPDimension("ReportingParty");
		cb.setEarlyInvestorDimension("LimitedPartners");
		cb.buildContext(doc, node_xbrl, "RP_LIMITEDPARTNERS",abn,tfn,startDate,endDate);
		
		cb = new TRT0008.ContextBuilder();
		cb.setRPDimension("ReportingParty");
		cb.setEarlyInvestorDimension("Investor");
		cb.setRelativePeriodDurationDimension("YPrevious");
		// Two extra dimensions are written in buildContext's fixed order, which puts the
		// relative-period member ahead of the reporting-party and early-investor members.
		cb.buildContext(doc, node_xbrl, "RP_INVESTOR_YPREVIOUS",abn,tfn,startDate,endDate);
		
		cb = new TRT0008.ContextBuilder();
		cb.setRPDimension("ReportingParty");
		cb.setEarlyInvestorDimension("LimitedPartners");
		cb.setRelativePeriodDurationDimension("YPrevious");
		cb.buildContext(doc, node_xbrl, "RP_LIMITEDPARTNERS_YPREVIOUS",abn,tfn,startDate,endDate);
		
		cb = new TRT0008.ContextBuilder();
		cb.setRPDimension("ReportingParty");
		cb.setShareOfAmountTypeDimension("Share");
		cb.setIndustryProductionTypeDimension("PrimaryProduction");
		cb.buildContext(doc, node_xbrl, "RP_SHARE_PRIM",abn,tfn,startDate,endDate);
		
		cb = new TRT0008.ContextBuilder();
		cb.setRPDimension("ReportingParty");
		cb.setShareOfAmountTypeDimension("Share");
		cb.setIndustryProductionTypeDimension("NonPrimaryProduction");
		cb.buildContext(doc, node_xbrl, "RP_SHARE_NONPRIM",abn,tfn,startDate,endDate);
		
		
		// Three units follow the contexts, with the ids U1, U2 and Y, each holding one measure.
		Element  node_unit = doc.createElementNS("http://www.xbrl.org/2003/instance","xbrli:unit");
		node_xbrl.appendChild(node_unit);
		node_unit.setAttribute("id", "U1");
		Element  node_measure = doc.createElementNS("http://www.xbrl.org/2003/instance","xbrli:measure");
		node_unit.appendChild(node_measure);
		node_measure.setTextContent("iso4217:AUD");
		
		node_unit = doc.createElementNS("http://www.xbrl.org/2003/instance","xbrli:unit");
		node_xbrl.appendChild(node_unit);
		node_unit.setAttribute("id", "U2");
		node_measure = doc.createElementNS("http://www.xbrl.org/2003/instance","xbrli:measure");
		node_unit.appendChild(node_measure);
		node_measure.setTextContent("xbrli:pure");
		
		node_unit = doc.createElementNS("http://www.xbrl.org/2003/instance","xbrli:unit");
		node_xbrl.appendChild(node_unit);
		node_unit.setAttribute("id", "Y");
		node_measure = doc.createElementNS("http://www.xbrl.org/2003/instance","xbrli:measure");
		node_unit.appendChild(node_measure);
		node_measure.setTextContent("tns:Y");
		
		// Each named child's elements are written as facts directly under the root, in the order
		// the name set iterates, and the leaf flag for that name is passed along with them.
		Set<String> childNames = getChildElementNameSet();
		for(String childName: childNames) {

			List<ZalrotroElement> childGEs = getChildElementSet(childName);
			if (childGEs != null) {
				if (childGEs.size() > 0) {
					// Declaration is written only when there is no agent ABN, while DeclarationINT
					// and the intermediary children below are written only when there is one. For
					// example, an agentABN of "" writes Declaration and skips DeclarationINT.
					if (childName.equals("Declaration")) {
						if ((agentABN == null) || (agentABN.equals(""))){
							for(ZalrotroElement ge_child:childGEs) {
								ge_child.buildActivityStatementElement(doc, node_xbrl,getChildIsLeaf(childName));			}
						}
					}  else if (childName.equals("DeclarationINT")) {
						if ((agentABN != null) && (!agentABN.equals(""))){
							for(ZalrotroElement ge_child:childGEs) {
								ge_child.buildActivityStatementElement(doc, node_xbrl,getChildIsLeaf(childName));			}
						}						
					} else if (childName.equals("Identifiers.TaxAgentClientReference.Text.INT")) {
						if ((agentABN != null) && (!agentABN.equals(""))){
							for(ZalrotroElement ge_child:childGEs) {
								ge_child.buildActivityStatementElement(doc, node_xbrl,getChildIsLeaf(childName));
							}
						}						
					} else if (childName.equals("ElectronicContactTelephone.INT")) {
						if ((agentABN != null) && (!agentABN.equals(""))){
							for(ZalrotroElement ge_child:childGEs) {
								ge_child.buildActivityStatementElement(doc, node_xbrl,getChildIsLeaf(childName));
							}
						}		
					} else if (childName.equals("PersonUnstructuredName.INT")) {
						if ((agentABN != null) && (!agentABN.equals(""))){
							for(ZalrotroElement ge_child:childGEs) {
								ge_child.buildActivityStatementElement(doc, node_xbrl,getChildIsLeaf(childName));
							}
						}		
					} else if (childName.equals("Identifiers.TaxAgentNumber.Identifier.INT")) {
						if ((agentABN != null) && (!agentABN.equals(""))){
							for(ZalrotroElement ge_child:childGEs) {
								ge_child.buildActivityStatementElement(doc, node_xbrl,getChildIsLeaf(childName));
							}
						}		
					} else if (childName.equals("Identifiers.AustralianBusinessNumber.Identifier.INT")) {
						// The agent ABN child is subject to the same test, so it is emitted only
						// when its own value is non-empty.
						if ((agentABN != null) && (!agentABN.equals(""))){
							for(ZalrotroElement ge_child:childGEs) {
								ge_child.buildActivityStatementElement(doc, node_xbrl,getChildIsLeaf(childName));
							}
						}		
					} else {
						// Every other child is written unconditionally, whatever the agent ABN
						// holds.
						for(ZalrotroElement ge_child:childGEs) {
							ge_child.buildActivityStatementElement(doc, node_xbrl,getChildIsLeaf(childName));
						}
					}
				}

			}
		}

		return doc;
		
	}
	
}
