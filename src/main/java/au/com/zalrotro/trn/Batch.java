/*
 * Models one payroll lodgement batch as a tree of named child lists held in the inherited
 * childrenAndMeta map: string fields such as identifier, status, dates and message identifiers,
 * plus nested report, intermediary and event-message elements. Readers use getChild, which never
 * creates a child, while setters go through getOrAddChild and create the child on first write. The
 * batch can be serialised either into an internal document via buildDocument or into an outgoing
 * report via buildPEE0003Document or buildPEE0004Document; both of those first strip fields from
 * the nested report. Loading from a document always ends by giving the batch a non-empty
 * identifier, which also serves as its key.
 */
package au.com.zalrotro.trn;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.UUID;

import javafx.beans.property.SimpleStringProperty;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Batch extends ZalrotroAbstractBranchElement {
	
	/**
	 * One builder is made in the constructor and shared by buildDocument, buildPEE0003Document and
	 * buildPEE0004Document, each of which starts a fresh empty document from it.
	 */
	private DocumentBuilderFactory docFactory;
	private DocumentBuilder docBuilder;	
	
	/**
	 * Three patterns tried in order by getBatchLodgeTimestampAsTime: millisecond precision with a
	 * literal T and a literal Z suffix (no zone conversion is done), space-separated with
	 * milliseconds, and space-separated to whole seconds.
	 */
	protected DateTimeFormatter formatter;
	protected DateTimeFormatter formatter2;
	protected DateTimeFormatter formatter3;

	/**
	 * Declared to throw because creating the document builder can fail with a parser configuration
	 * error.
	 */
	public Batch() throws Exception {
		super();
		
		this.name= "batch";
		this.namespace= "http://www.zalrotro.com.au/";

		this.sbrName = "PAYEVNT";
		this.sbrNamespace = "http://www.sbr.gov.au/ato/payevnt";
		this.sbrContext = "RP";
		
		// Namespace awareness is set on the factory before the builder is created, since the
		// builder takes its settings from the factory at that point.
		this.docFactory = DocumentBuilderFactory.newInstance();
		this.docFactory.setNamespaceAware(true);
		this.docBuilder = this.docFactory.newDocumentBuilder();

		// Every registration uses its element local name as the map key, so the string passed to
		// getChild, getOrAddChild and childrenAndMeta.get elsewhere in this class must match these
		// keys exactly.
		this.childrenAndMeta.put("batchIdentifier", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "batchIdentifier", null, null,null, 1, true));
		this.childrenAndMeta.put("batchComment", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "batchComment", null, null,null, 1, true));
		this.childrenAndMeta.put("batchAuthorisedByContainer", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "batchAuthorisedByContainer", null, null,null, 1, true));
		this.childrenAndMeta.put("batchAuthorisedByOwner", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "batchAuthorisedByOwner", null, null,null, 1, true));
		this.childrenAndMeta.put("batchAuthorisedByViewer", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "batchAuthorisedByViewer", null, null,null, 1, true));
		this.childrenAndMeta.put("batchAuthorisedTime", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "batchAuthorisedTime", null, null,null, 1, true));
		this.childrenAndMeta.put("batchPeriodStart", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "batchPeriodStart", null, null,null, 1, true));
		this.childrenAndMeta.put("batchPeriodEnd", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "batchPeriodEnd", null, null,null, 1, true));
		this.childrenAndMeta.put("batchPaymentDate", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "batchPaymentDate", null, null,null, 1, true));
		this.childrenAndMeta.put("batchStatus", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "batchStatus", null, null,null, 1, true));
		this.childrenAndMeta.put("batchMessageIdentifier", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "batchMessageIdentifier", null, null,null, 1, true));
		this.childrenAndMeta.put("batchLodgeTimestamp", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "batchLodgeTimestamp", null, null,null, 1, true));
		
		// These two are filled by the no-argument timestamp setter and by
		// generateBatchPullMessageIdentifier, not by the plain string setters used for the fields
		// above.
		this.childrenAndMeta.put("batchPullMessagesTimestamp", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "batchPullMessagesTimestamp", null, null,null, 1, true));
		this.childrenAndMeta.put("batchPullMessageIdentifier", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "batchPullMessageIdentifier", null, null,null, 1, true));
		
		this.childrenAndMeta.put("batchATOLodgeMessageIdentifier", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "batchATOLodgeMessageIdentifier", null, null,null, 1, true));
		this.childrenAndMeta.put("batchATOLodgeTimestamp", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "batchATOLodgeTimestamp", null, null,null, 1, true));
		this.childrenAndMeta.put("batchATOPullMessagesMessageIdentifier", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "batchATOPullMessagesMessageIdentifier", null, null,null, 1, true));
		this.childrenAndMeta.put("batchATOPullMessagesTimestamp", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "batchATOPullMessagesTimestamp", null, null,null, 1, true));
		
		// The two event-message entries are registered here with empty lists, and
		// loadSBROverallEventMessageDocument and loadSBRBusinessEventMessageDocument register them
		// again to discard any earlier content.
		this.childrenAndMeta.put("PEE0003OverallEventMessage", new ZalrotroElementChildList(PEE0003OverallEventMessage.class, "http://www.zalrotro.com.au/", "PEE0003OverallEventMessage", null, null,null, 1, false));
		this.childrenAndMeta.put("PEE0003BusinessEventMessage", new ZalrotroElementChildList(PEE0003BusinessEventMessage.class, "http://www.zalrotro.com.au/", "PEE0003BusinessEventMessage", null, null,null, 1, false));

		// Unlike the other entries, the report and intermediary entries also carry the payevnt
		// namespace and the local names Rp and Int.
		this.childrenAndMeta.put("PEE0003Rp", new ZalrotroElementChildList(PEE0003Rp.class, "http://www.zalrotro.com.au/", "PEE0003Rp", "http://www.sbr.gov.au/ato/payevnt", "Rp",null, 1, false));
		this.childrenAndMeta.put("PEE0003Int", new ZalrotroElementChildList(PEE0003Int.class, "http://www.zalrotro.com.au/", "PEE0003Int", "http://www.sbr.gov.au/ato/payevnt", "Int",null, 1, false));

		this.childrenAndMeta.put("certAlias", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "certAlias", null, null,null, 1, true));
		this.childrenAndMeta.put("batchType", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "batchType", null, null,null, 1, true));
		
		this.formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
		this.formatter2 = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");
		this.formatter3 = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
	}

	/**
	 * Returns only the first element in the named list, or null when the name is null,
	 * unregistered, or registered but still empty; it never creates a child, so every getter built
	 * on it returns null until a setter or a load has run.
	 */
	private ZalrotroElement getChild(String childName) {
		if (childName == null) {
			return null;
		}
		
		ZalrotroElementChildList zalrotroElementChildList= this.childrenAndMeta.get(childName);
		if (zalrotroElementChildList != null) {
			if (zalrotroElementChildList.getChildCount() == 0) {
				return null;
			}
			return zalrotroElementChildList.getChild(0);
		}
		return null;
	}

	/**
	 * Yields the text of the first child for the name, or null when that child does not exist, so
	 * callers cannot tell an absent field from one explicitly holding null.
	 */
	private String getChildValue(String fieldName) {
		// The cast assumes the named child is a ZalrotroStringElement. Calling this with an
		// element-valued name such as PEE0003Rp throws ClassCastException.
		ZalrotroStringElement zalrotroStringElement= (ZalrotroStringElement) this.getChild(fieldName);
		
		if (zalrotroStringElement != null) {
			return zalrotroStringElement.getZalrotroElementValue();
		}
		return null;
	}

	/**
	 * Returns the live JavaFX property of the string child so a view can bind to it; it is null
	 * until the child exists, so a field must be set or loaded before its property can be bound.
	 */
	private SimpleStringProperty getChildProperty(String fieldName) {
		ZalrotroStringElement zalrotroStringElement= (ZalrotroStringElement) this.getChild(fieldName);
		
		if (zalrotroStringElement != null) {
			return zalrotroStringElement.getZalrotroElementProperty();
		}
		return null;
	}

	public String getBatchIdentifier() {
		return this.getChildValue("batchIdentifier");
	}

	/**
	 * Uses getOrAddChild, so the first call creates the identifier child and later calls overwrite
	 * its value; this is the only public path that can replace an identifier that
	 * assignUUIDToBatchIdentifier left alone.
	 */
	public void setBatchIdentifier(String identifier) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement) this.getOrAddChild("batchIdentifier");
		if (gse != null) {
			gse.setZalrotroElementValue(identifier);
		}
	}

	public String getBatchComment() {
		return this.getChildValue("batchComment");
	}

	public String getBatchAuthorisedByContainer() {
		return this.getChildValue("batchAuthorisedByContainer");
	}

	public String getBatchAuthorisedByOwner() {
		return this.getChildValue("batchAuthorisedByOwner");
	}


	public String getBatchAuthorisedByViewer() {
		return this.getChildValue("batchAuthorisedByViewer");
	}

	public String getBatchAuthorisedTime() {
		return this.getChildValue("batchAuthorisedTime");
	}

	public String getBatchPeriodStart() {
		return this.getChildValue("batchPeriodStart");
	}

	/**
	 * Empty text and unparseable text both come back as null, just like a missing child.
	 * ISO_LOCAL_DATE needs the four-digit year, month and day form, so a value carrying a time
	 * part also gives null.
	 */
	public LocalDate getBatchPeriodStartAsDate() {
		String date = this.getChildValue("batchPeriodStart");

		if ((date == null) || (date.equals(""))) {
			return null;
		}
		try {
			return LocalDate.parse(date,DateTimeFormatter.ISO_LOCAL_DATE);
		} catch (Exception e) {
			return null;
		}
		
	}
	
	public String getBatchPeriodEnd() {
		return this.getChildValue("batchPeriodEnd");
	}

	public LocalDate getBatchPeriodEndAsDate() {
		String date = this.getChildValue("batchPeriodEnd");

		if ((date == null) || (date.equals(""))) {
			return null;
		}
		
		try {
			return LocalDate.parse(date,DateTimeFormatter.ISO_LOCAL_DATE);
		} catch (Exception e) {
			return null;
		}
	}
	
	public String getBatchPaymentDate() {
		return this.getChildValue("batchPaymentDate");
	}

	public LocalDate getBatchPaymentDateAsDate() {
		String date = this.getChildValue("batchPaymentDate");
		if ((date == null) || (date.equals(""))) {
			return null;
		}
		try {
			return LocalDate.parse(date,DateTimeFormatter.ISO_LOCAL_DATE);
		} catch (Exception e) {
			return null;
		}

	}

	public String getBatchType() {
		return this.getChildValue("batchType");
	}

	public void setBatchType(String type) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement) this.getOrAddChild("batchType");
		if (gse != null) {
			gse.setZalrotroElementValue(type);
		}
	}

	public String getBatchStatus() {
		return this.getChildValue("batchStatus");
	}
	
	public void setBatchStatus(String status) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement) this.getOrAddChild("batchStatus");
		if (gse != null) {
			gse.setZalrotroElementValue(status);
		}
	}
	
	public void setBatchPaymentDate(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement) this.getOrAddChild("batchPaymentDate");
		if (gse != null) {
			gse.setZalrotroElementValue(value);
		}
	}

	public void setBatchPeriodStart(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement) this.getOrAddChild("batchPeriodStart");
		if (gse != null) {
			gse.setZalrotroElementValue(value);
		}
	}
	
	public void setBatchPeriodEnd(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement) this.getOrAddChild("batchPeriodEnd");
		if (gse != null) {
			gse.setZalrotroElementValue(value);
		}
	}

	public void setBatchComment(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement) this.getOrAddChild("batchComment");
		if (gse != null) {
			gse.setZalrotroElementValue(value);
		}
	}
	
	public String getBatchMessageIdentifier() {
		return this.getChildValue("batchMessageIdentifier");
	}

	public String getBatchPullMessageIdentifier() {
		return this.getChildValue("batchPullMessageIdentifier");
	}
	
	/**
	 * All the property getters from here on share the null rule of getChildProperty and hand back
	 * the same property object each time while the child stays in place.
	 */
	public SimpleStringProperty getBatchIdentifierProperty() {
		return this.getChildProperty("batchIdentifier");
	}

	public SimpleStringProperty getBatchCommentProperty() {
		return this.getChildProperty("batchComment");
	}

	public SimpleStringProperty getBatchAuthorisedByContainerProperty() {
		return this.getChildProperty("batchAuthorisedByContainer");
	}

	public SimpleStringProperty getBatchAuthorisedByOwnerProperty() {
		return this.getChildProperty("batchAuthorisedByOwner");
	}

	public SimpleStringProperty getBatchAuthorisedByViewerProperty() {
		return this.getChildProperty("batchAuthorisedByViewer");
	}

	public SimpleStringProperty getBatchAuthorisedTimeProperty() {
		return this.getChildProperty("batchAuthorisedTime");
	}
	
	public SimpleStringProperty getBatchPeriodStartProperty() {
		return this.getChildProperty("batchPeriodStart");
	}

	public SimpleStringProperty getBatchPeriodEndProperty() {
		return this.getChildProperty("batchPeriodEnd");
	}

	public SimpleStringProperty getBatchPaymentDateProperty() {
		return this.getChildProperty("batchPaymentDate");
	}

	public SimpleStringProperty getBatchStatusProperty() {
		return this.getChildProperty("batchStatus");
	}

	public SimpleStringProperty getBatchMessageIdentifierProperty() {
		return this.getChildProperty("batchMessageIdentifier");
	}

	public SimpleStringProperty getBatchPullMessageIdentifierProperty() {
		return this.getChildProperty("batchPullMessageIdentifier");
	}

	public SimpleStringProperty getBatchATOLodgeMessageIdentifierProperty() {
		return this.getChildProperty("batchATOLodgeMessageIdentifier");
	}
	
	public String getBatchATOLodgeMessageIdentifier() {
		return this.getChildValue("batchATOLodgeMessageIdentifier");
	}

	public void setBatchATOLodgeMessageIdentifier(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement) this.getOrAddChild("batchATOLodgeMessageIdentifier");
		if (gse != null) {
			gse.setZalrotroElementValue(value);
		}
	}

	public SimpleStringProperty getBatchATOLodgeTimestampProperty() {
		return this.getChildProperty("batchATOLodgeTimestamp");
	}
	
	public String getBatchATOLodgeTimestamp() {
		return this.getChildValue("batchATOLodgeTimestamp");
	}

	public void setBatchATOLodgeTimestamp(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement) this.getOrAddChild("batchATOLodgeTimestamp");
		if (gse != null) {
			gse.setZalrotroElementValue(value);
		}
	}

	public SimpleStringProperty getBatchATOPullMessagesMessageIdentifierProperty() {
		return this.getChildProperty("batchATOPullMessagesMessageIdentifier");
	}
	
	public String getBatchATOPullMessagesMessageIdentifier() {
		return this.getChildValue("batchATOPullMessagesMessageIdentifier");
	}

	public void setBatchATOPullMessagesMessageIdentifier(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement) this.getOrAddChild("batchATOPullMessagesMessageIdentifier");
		if (gse != null) {
			gse.setZalrotroElementValue(value);
		}
	}

	public SimpleStringProperty getBatchATOPullMessagesTimestampProperty() {
		return this.getChildProperty("batchATOPullMessagesTimestamp");
	}
	
	public String getBatchATOPullMessagesTimestamp() {
		return this.getChildValue("batchATOPullMessagesTimestamp");
	}

	public void setBatchATOPullMessagesTimestamp(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement) this.getOrAddChild("batchATOPullMessagesTimestamp");
		if (gse != null) {
			gse.setZalrotroElementValue(value);
		}
	}
	
	
	public SimpleStringProperty getBatchLodgeTimestampProperty() {
		return this.getChildProperty("batchLodgeTimestamp");
	}

	public String getBatchLodgeTimestamp() {
		return this.getChildValue("batchLodgeTimestamp");
	}

	/**
	 * Each parse is tried in turn and the first success is returned. A space-separated value with
	 * milliseconds fails the first pattern and matches formatter2. The same value without
	 * milliseconds fails the first two and matches formatter3. A value with a T separator but no Z
	 * suffix fails all three and reaches the ISO default parse.
	 */
	public LocalDateTime getBatchLodgeTimestampAsTime() {
		String val= this.getBatchLodgeTimestamp();
		
		if ((val == null) || (val.isEmpty())) {
			return null;
		}

		// try each known timestamp format in turn, ending with the ISO default
		try {
			return LocalDateTime.parse(val,this.formatter);
		} catch (Exception e) {
			e.printStackTrace();
			try {
				return LocalDateTime.parse(val,this.formatter2);
			} catch (Exception ee) {
				ee.printStackTrace();
				try {
					return LocalDateTime.parse(val,this.formatter3);
				} catch (Exception eee) {
					eee.printStackTrace();
					try {
						// The ISO local date-time parse accepts a T separator with optional
						// seconds and fraction but no zone or offset suffix, so a value that fails
						// here returns null.
						return LocalDateTime.parse(val);
					} catch (Exception eeee) {
						eeee.printStackTrace();
						return null;
					}
				}
			}
		}
	}

	/**
	 * Takes no argument and stamps the value produced by the inherited generateTimestamp,
	 * replacing any earlier lodge timestamp.
	 */
	public void setBatchLodgeTimestamp() throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement) this.getOrAddChild("batchLodgeTimestamp");
		if (gse != null) {
			String timestamp= this.generateTimestamp();
			gse.setZalrotroElementValue(timestamp);
		}
	}
	
	public SimpleStringProperty getBatchPullMessagesTimestampProperty() {
		return this.getChildProperty("batchPullMessagesTimestamp");
	}

	public String getBatchPullMessagesTimestamp() {
		return this.getChildValue("batchPullMessagesTimestamp");
	}
	
	/**
	 * Works like setBatchLodgeTimestamp but writes the pull-messages timestamp, so the two times
	 * are kept apart.
	 */
	public void setBatchPullMessagesTimestamp() throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement) this.getOrAddChild("batchPullMessagesTimestamp");
		if (gse != null) {
			String timestamp= this.generateTimestamp();
			gse.setZalrotroElementValue(timestamp);
		}
	}

	/**
	 * Both event lists are cast to EventItems, the common type that the load and severity methods
	 * below also use.
	 */
	public EventItems getOverallEventItems() {
		return (EventItems) getChild("PEE0003OverallEventMessage");
	}

	public EventItems getBusinessEventItems() {
		return (EventItems) getChild("PEE0003BusinessEventMessage");
	}

	public PEE0003Rp getPEE0003Rp() {
		return (PEE0003Rp) getChild("PEE0003Rp");
	}

	public PEE0003Int getPEE0003Int() {
		return (PEE0003Int) getChild("PEE0003Int");
	}
		
	/**
	 * Same result as getChildValue with this name: null when no alias child exists.
	 */
	public String getCertAlias() {
		ZalrotroStringElement gse= (ZalrotroStringElement) this.getChild("certAlias");
		if (gse == null) {
			return null;
		}
		
		return gse.getZalrotroElementValue();
	}
	
	public void setCertAlias(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement) this.getOrAddChild("certAlias");
		if (gse == null) {
			return;
		}
		
		gse.setZalrotroElementValue(value);
	}

	/**
	 * Reads through the intermediary element; returns null when no intermediary child is present,
	 * for example after removeIntermediary.
	 */
	public String getIntAustralianBusinessNumberId() {
		PEE0003Int pee0003Int= (PEE0003Int) this.getChild("PEE0003Int");
		if (pee0003Int == null) {
			return null;
		}
		
		return pee0003Int.getAustralianBusinessNumberId();
	}
	
	public SimpleStringProperty getIntAustralianBusinessNumberIdProperty() {
		PEE0003Int pee0003Int= (PEE0003Int) this.getChild("PEE0003Int");
		if (pee0003Int == null) {
			return null;
		}
		
		return pee0003Int.getAustralianBusinessNumberIdProperty();
	}

	/**
	 * Walks batch, then report, then payroll; a missing report short-circuits to null, and the
	 * amendment and count helpers below depend on this chain.
	 */
	public PEE0003Payroll getPEE0003Payroll() {
		PEE0003Rp rp= this.getPEE0003Rp();
		
		if (rp == null) {
			return null;
		}
		
		return rp.getPEE0003Payroll();
	}

	public String getAmendmentI() {
		PEE0003Payroll payroll= this.getPEE0003Payroll();
		
		if (payroll == null) {
			return null;
		}
		
		return payroll.getAmendmentI();
	}

	public SimpleStringProperty getAmendmentIProperty() {
		PEE0003Payroll payroll= this.getPEE0003Payroll();
		
		if (payroll == null) {
			return null;
		}
		
		return payroll.getAmendmentIProperty();
	}
	
	/**
	 * Does nothing when there is no report or no payroll, because it never creates them, so
	 * setting an amendment on a bare batch is silently dropped.
	 */
	public void setAmendmentI(String value) throws Exception {
		PEE0003Payroll payroll= this.getPEE0003Payroll();
		
		if (payroll == null) {
			return;
		}
		
		payroll.setAmendmentI(value);
	}
	
	/**
	 * Zero is returned both when there is no payroll and when the payroll holds a count of zero.
	 */
	public int getInteractionRecordCtInt() {
		PEE0003Payroll payroll= this.getPEE0003Payroll();
		
		if (payroll == null) {
			return 0;
		}
		
		return payroll.getInteractionRecordCtInt();
	}

	/**
	 * Unlike the two report builders, this one does not remove any fields from the nested report
	 * before writing.
	 */
	public Document buildDocument() throws Exception {
		
		Document document = this.docBuilder.newDocument();
		// The internal document nests the batch under gx:zalrotro, then gx:business, then
		// gx:transaction. The xmlns:gx attribute is set explicitly so the prefix is declared in
		// the serialised output.
		Element xbrlEl= document.createElementNS("http://www.zalrotro.com.au/", "gx:zalrotro");
		xbrlEl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:gx", "http://www.zalrotro.com.au/");
		document.appendChild(xbrlEl);

		Element businessEl= document.createElementNS("http://www.zalrotro.com.au/", "gx:business");
		xbrlEl.appendChild(businessEl);

		Element transactionEl= document.createElementNS("http://www.zalrotro.com.au/", "gx:transaction");
		businessEl.appendChild(transactionEl);
		
		this.appendToElement(document, transactionEl);
		
		return document;
	}

	/**
	 * When the list exists but is empty, the UUID is passed to addChild, which adds the identifier
	 * as a new child, so later getChild calls see it.
	 */
	public void assignUUIDToBatchIdentifier() throws Exception {
		String batchIdentifier= this.getBatchIdentifier();
		
		// A new UUID is only assigned when the identifier is null or empty, so an identifier that
		// was loaded or set earlier is never replaced. This keeps getZalrotroElementKeyId non-empty
		// after a load.
		if ((batchIdentifier == null) || (batchIdentifier.isEmpty())) {
			ZalrotroElementChildList zalrotroElementChildList= this.childrenAndMeta.get("batchIdentifier");
			
			// A random UUID string is 36 characters: 32 hex digits in five groups joined by
			// hyphens.
			UUID uuid = UUID.randomUUID();
		    String uuidString = uuid.toString();

			if ((zalrotroElementChildList != null) && (zalrotroElementChildList.getChildCount() > 0)) {
				ZalrotroStringElement gse= (ZalrotroStringElement) zalrotroElementChildList.getChild(0);
				gse.setZalrotroElementValue(uuidString);
			} else {
				zalrotroElementChildList.addChild(uuidString);
			}
		}
	}


	/**
	 * Unlike assignUUIDToBatchIdentifier, this overwrites any existing value on every call, so
	 * each call gives the batch a fresh message identifier from the inherited
	 * generateMessageIdentifier.
	 */
	public void generateBatchMessageIdentifier() throws Exception {
		ZalrotroElementChildList zalrotroElementChildList= this.childrenAndMeta.get("batchMessageIdentifier");
		
		String uuidString = this.generateMessageIdentifier();
		
		if ((zalrotroElementChildList != null) && (zalrotroElementChildList.getChildCount() > 0)) {
			ZalrotroStringElement gse= (ZalrotroStringElement) zalrotroElementChildList.getChild(0);
			gse.setZalrotroElementValue(uuidString);
		} else {
			zalrotroElementChildList.addChild(uuidString);
		}
	}

	/**
	 * Mirrors generateBatchMessageIdentifier for the pull-message identifier, again replacing any
	 * earlier value.
	 */
	public void generateBatchPullMessageIdentifier() throws Exception {
		ZalrotroElementChildList zalrotroElementChildList= this.childrenAndMeta.get("batchPullMessageIdentifier");
		
		String uuidString = this.generateMessageIdentifier();
		
		if ((zalrotroElementChildList != null) && (zalrotroElementChildList.getChildCount() > 0)) {
			ZalrotroStringElement gse= (ZalrotroStringElement) zalrotroElementChildList.getChild(0);
			gse.setZalrotroElementValue(uuidString);
		} else {
			zalrotroElementChildList.addChild(uuidString);
		}
	}
	
	
	/**
	 * The identifier check must run after the superclass load, so that an identifier read from the
	 * document is kept and a UUID is only added when the document had none.
	 */
	@Override
	public void loadDocumentElement(Document doc, Element element) throws Exception {
		super.loadDocumentElement(doc, element);
		
		this.assignUUIDToBatchIdentifier();
	}

	/**
	 * Same ordering as loadDocumentElement: the overwrite load runs first, then a missing
	 * identifier is filled in.
	 */
	@Override
	public void loadDocumentElementOverwrite(Document doc, Element element) throws Exception {
		super.loadDocumentElementOverwrite(doc, element);
		
		this.assignUUIDToBatchIdentifier();
	}

	/**
	 * Returns the batch identifier, so after any load through the overrides above the key is a
	 * non-empty string.
	 */
	@Override
	public String getZalrotroElementKeyId() {
		return this.getBatchIdentifier();
	}

	/**
	 * The report is changed in place before serialising, so the STP2 fields removed here are also
	 * gone from this Batch afterwards, not just from the returned document.
	 */
	public Document buildPEE0003Document() {
		PEE0003Rp rp= this.getPEE0003Rp();
		
		if (rp != null) {
			rp.deleteSTP2Fields();
		}

		Document doc = this.docBuilder.newDocument();
		// Marking the document standalone affects the XML declaration when it is serialised.
		doc.setXmlStandalone(true);

		this.buildSBRElement(doc, null);
		
		return doc;
	}

	/**
	 * Only the postal address of the report is trimmed here, and in place; if there is no report
	 * or no postal address, the document is built without any removal.
	 */
	public Document buildPEE0004Document() {
		PEE0003Rp rp= this.getPEE0003Rp();
		
		if (rp != null) {
			PEE0003AddressDetails add= rp.getPEE0003RpAddressDetailsPostal();
			if (add != null) {
				add.deleteSTP1Fields();
			}
		}
		
		Document doc = this.docBuilder.newDocument();
		doc.setXmlStandalone(true);

		this.buildSBRElement(doc, null);
		
		return doc;
	}

	/**
	 * Putting a fresh list under the key drops the previous overall event message before
	 * getOrAddChild supplies the element that receives the loaded content.
	 */
	public void loadSBROverallEventMessageDocument(Document doc, Element root) throws Exception {
		this.childrenAndMeta.put("PEE0003OverallEventMessage", new ZalrotroElementChildList(PEE0003OverallEventMessage.class, "http://www.zalrotro.com.au/", "PEE0003OverallEventMessage", null, null,null, 1, false));

		EventItems overallEventItems= (EventItems) this.getOrAddChild("PEE0003OverallEventMessage");
		overallEventItems.loadSBRDocumentRoot(doc, root);
	}

	public void loadSBRBusinessEventMessageDocument(Document doc, Element root) throws Exception {
		this.childrenAndMeta.put("PEE0003BusinessEventMessage", new ZalrotroElementChildList(PEE0003BusinessEventMessage.class, "http://www.zalrotro.com.au/", "PEE0003BusinessEventMessage", null, null,null, 1, false));

		EventItems businessEventItems= (EventItems) this.getOrAddChild("PEE0003BusinessEventMessage");
		businessEventItems.loadSBRDocumentRoot(doc, root);
	}

	/**
	 * Unlike the load methods, this keeps any existing business event message and only sets its
	 * maximum severity code, creating the element if none exists.
	 */
	public void setSBRBusinessMaximumSeverityCode(String value) throws Exception {
		EventItems businessEventItems= (EventItems) this.getOrAddChild("PEE0003BusinessEventMessage");
		businessEventItems.setMaximumSeverityCode(value);
	}
	
	/**
	 * The cast to the concrete business type is needed because the event-item loader is called on
	 * PEE0003BusinessEventMessage rather than on EventItems.
	 */
	public void addSBRBusinessEventItem(Document doc, Element eventItem) throws Exception {
		PEE0003BusinessEventMessage businessEventItems= (PEE0003BusinessEventMessage) this.getOrAddChild("PEE0003BusinessEventMessage");
		businessEventItems.loadSBRDocumentElementEventItem(doc, eventItem);
	}
	
	/**
	 * The parameters are passed to addEventItem in the order severity, then message; the two nulls
	 * fill its second and fourth arguments.
	 */
	public void addSBRBusinessEventItem(String message, String severity) throws Exception {
		PEE0003BusinessEventMessage businessEventItems= (PEE0003BusinessEventMessage) this.getOrAddChild("PEE0003BusinessEventMessage");
		businessEventItems.addEventItem(severity, null, message, null);
	}

	/**
	 * The lists are emptied, not removed, so both keys stay registered and getOrAddChild can
	 * recreate the messages later.
	 */
	public void removeAllEventMessages() {
		ZalrotroElementChildList zalrotroElementChildList= this.childrenAndMeta.get("PEE0003OverallEventMessage");
		
		if (zalrotroElementChildList != null) {
			zalrotroElementChildList.clearChildren();
		}

		zalrotroElementChildList= this.childrenAndMeta.get("PEE0003BusinessEventMessage");
		
		if (zalrotroElementChildList != null) {
			zalrotroElementChildList.clearChildren();
		}
	}
	
	/**
	 * Returns without change unless the element is a batch element in the 2011-03-31 social
	 * accounts namespace; from such an element only batchNumber is copied, into the batch
	 * identifier.
	 */
	public void loadFasV2Transactions(Document doc, Element element) throws Exception {
		if ((element.getNamespaceURI() == null) || (!element.getNamespaceURI().equals("http://www.socialaccounts.com/gl/soc/2011-03-31"))) {
			return;
		}
		
		if ((element.getLocalName() == null) || (!element.getLocalName().equals("batch"))) {
			return;
		}
		
		NodeList nodeList= element.getChildNodes();

		ZalrotroStringElement gse;
		Element el;

		// Child nodes include text and comment nodes, so only element nodes are examined, and they
		// are matched by local name alone without checking their namespace.
		for (int i= 0; i < nodeList.getLength(); i++) {
			Node node= nodeList.item(i);
			if (node.getNodeType() == Node.ELEMENT_NODE) {
				el = (Element) node;

				if (el.getLocalName().equals("batchNumber")) {
					gse = (ZalrotroStringElement) this.getOrAddChild("batchIdentifier");
					gse.setZalrotroElementValue(el.getTextContent());
				}
			}
		}
	}

	/**
	 * Takes the same namespace and name checks as loadFasV2Transactions, but copies the full set
	 * of batch fields; child elements with other names are skipped, and a repeated name simply
	 * overwrites the earlier value.
	 */
	public void loadFasV2Batches(Document doc, Element element) throws Exception {
		if ((element.getNamespaceURI() == null) || (!element.getNamespaceURI().equals("http://www.socialaccounts.com/gl/soc/2011-03-31"))) {
			return;
		}
		
		if ((element.getLocalName() == null) || (!element.getLocalName().equals("batch"))) {
			return;
		}
		
		NodeList nodeList= element.getChildNodes();

		ZalrotroStringElement gse;
		Element el;

		for (int i= 0; i < nodeList.getLength(); i++) {
			Node node= nodeList.item(i);
			if (node.getNodeType() == Node.ELEMENT_NODE) {
				el = (Element) node;

				if (el.getLocalName().equals("batchNumber")) {
					gse = (ZalrotroStringElement) this.getOrAddChild("batchIdentifier");
					gse.setZalrotroElementValue(el.getTextContent());
				} else if (el.getLocalName().equals("batchComment")) {
					gse = (ZalrotroStringElement) this.getOrAddChild("batchComment");
					gse.setZalrotroElementValue(el.getTextContent());
				} else if (el.getLocalName().equals("batchAuthorisedByContainer")) {
					gse = (ZalrotroStringElement) this.getOrAddChild("batchAuthorisedByContainer");
					gse.setZalrotroElementValue(el.getTextContent());
				} else if (el.getLocalName().equals("batchAuthorisedByOwner")) {
					gse = (ZalrotroStringElement) this.getOrAddChild("batchAuthorisedByOwner");
					gse.setZalrotroElementValue(el.getTextContent());
				} else if (el.getLocalName().equals("batchAuthorisedByViewer")) {
					gse = (ZalrotroStringElement) this.getOrAddChild("batchAuthorisedByViewer");
					gse.setZalrotroElementValue(el.getTextContent());
				} else if (el.getLocalName().equals("batchAuthorisedTime")) {
					gse = (ZalrotroStringElement) this.getOrAddChild("batchAuthorisedTime");
					gse.setZalrotroElementValue(el.getTextContent());
				} else if (el.getLocalName().equals("batchPeriodStart")) {
					gse = (ZalrotroStringElement) this.getOrAddChild("batchPeriodStart");
					gse.setZalrotroElementValue(el.getTextContent());
				} else if (el.getLocalName().equals("batchPeriodEnd")) {
					gse = (ZalrotroStringElement) this.getOrAddChild("batchPeriodEnd");
					gse.setZalrotroElementValue(el.getTextContent());
				} else if (el.getLocalName().equals("batchPaymentDate")) {
					gse = (ZalrotroStringElement) this.getOrAddChild("batchPaymentDate");
					gse.setZalrotroElementValue(el.getTextContent());
				} else if (el.getLocalName().equals("batchStatus")) {
					gse = (ZalrotroStringElement) this.getOrAddChild("batchStatus");
					String status= el.getTextContent();

					// Incoming status words are mapped: authorized becomes authorised and
					// cancelled becomes created; any other value, including null, is stored
					// unchanged.
					if ((status != null) && (status.equals("authorized"))) {
						status= "authorised";
					} else if ((status != null) && (status.equals("cancelled"))) {
						status= "created";
					}
					
					gse.setZalrotroElementValue(status);
				}
			}
		}
	}

	/**
	 * Builds a one-day pay-slip batch from a posting date D: the identifier becomes
	 * payslip_date_D, the comment becomes Pay slip(s) paid on D, period start, period end and
	 * payment date all become D, and the status is authorised.
	 */
	public void loadFasV2AddPaySlipBatches(String postingDate) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement) this.getOrAddChild("batchIdentifier");
		gse.setZalrotroElementValue("payslip_date_" + postingDate);

		gse = (ZalrotroStringElement) this.getOrAddChild("batchComment");
		gse.setZalrotroElementValue("Pay slip(s) paid on " + postingDate);
		
		gse = (ZalrotroStringElement) this.getOrAddChild("batchPeriodStart");
		gse.setZalrotroElementValue(postingDate);

		gse = (ZalrotroStringElement) this.getOrAddChild("batchPeriodEnd");
		gse.setZalrotroElementValue(postingDate);
		
		gse = (ZalrotroStringElement) this.getOrAddChild("batchPaymentDate");
		gse.setZalrotroElementValue(postingDate);
		
		gse = (ZalrotroStringElement) this.getOrAddChild("batchStatus");
		gse.setZalrotroElementValue("authorised");
	}

	/**
	 * Empties every registered list except batchIdentifier, including status, dates, certAlias,
	 * the report, the intermediary and both event messages, while keeping the keys registered.
	 */
	public void removeMasterFileInformation() {
		ZalrotroElementChildList zalrotroElementChildList;
		
		for (String key : this.childrenAndMeta.keySet()) {
			// The identifier is kept so the batch keeps the same key from getZalrotroElementKeyId
			// after clearing.
			if (key.equals("batchIdentifier")) {
				continue;
			}
			zalrotroElementChildList= this.childrenAndMeta.get(key);
			zalrotroElementChildList.clearChildren();
		}
	}

	public String getOrganisationDetailsOrganisationBranchC() {
		PEE0003Rp rp= this.getPEE0003Rp();
		
		if (rp == null) {
			return null;
		}
		
		return rp.getOrganisationDetailsOrganisationBranchC();
	}
	
	public String getSoftwareInformationBusinessManagementSystemId() {
		PEE0003Rp rp= this.getPEE0003Rp();
		
		if (rp == null) {
			return null;
		}
		
		return rp.getSoftwareInformationBusinessManagementSystemId();
	}

	public String getAustralianBusinessNumberId() {
		PEE0003Rp rp= this.getPEE0003Rp();
		
		if (rp == null) {
			return null;
		}
		
		return rp.getAustralianBusinessNumberId();
	}

	public String getWithholdingPayerNumberId() {
		PEE0003Rp rp= this.getPEE0003Rp();
		
		if (rp == null) {
			return null;
		}
		
		return rp.getWithholdingPayerNumberId();
	}

	/**
	 * Clears only the intermediary list, leaving its key registered, so getPEE0003Int and both
	 * intermediary ABN getters return null afterwards.
	 */
	public void removeIntermediary() {
		ZalrotroElementChildList gecl= this.childrenAndMeta.get("PEE0003Int");
		
		if (gecl != null) {
			gecl.clearChildren();
		}
	}

	/**
	 * Like the other report pass-through getters here, this returns null when no report child is
	 * present instead of creating one.
	 */
	public PEE0003IncomeTaxAndRemuneration getIncomeTaxAndRemuneration() {
		PEE0003Rp rp= this.getPEE0003Rp();
		
		if (rp == null) {
			return null;
		}
		
		return rp.getIncomeTaxAndRemuneration();
	}

	/**
	 * Returns the generation time held in the report, not batchLodgeTimestamp, and null when no
	 * report is present.
	 */
	public LocalDateTime getMessageTimestampGenerationDtAsTime() {
		PEE0003Rp rp= this.getPEE0003Rp();
		
		if (rp == null) {
			return null;
		}
		
		return rp.getMessageTimestampGenerationDtAsTime();
	}
	
}
