/*
 * Models one TFN declaration document as a branch element whose named child lists, registered in
 * the constructor, hold string values, the RP, INT and payee sections and the overall and business
 * event messages. Getters go through getChild, which returns only the first child of a list or
 * null and never creates anything, while setters go through getOrAddChild, which creates the child
 * when absent. Most payee, RP and INT getters fetch their section and forward to it, returning
 * null when it is missing. The class builds two XML forms with the DOM API: a gx-wrapped document
 * filled by appendToElement, and an SBR document filled by buildSBRElement. After
 * loadDocumentElement or loadDocumentElementOverwrite it gives any missing identifier a random
 * UUID, so getZalrotroElementKeyId has a key.
 */
package au.com.zalrotro.trn;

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

public class SBRDocumentTFND0004 extends ZalrotroAbstractBranchElement {

    /**
     * Namespace-aware factory configured once in the constructor; its only use is to create
     * docBuilder.
     */
    private DocumentBuilderFactory docFactory;

    /**
     * Builder that creates the empty Document for buildDocument, buildDocument(String) and
     * buildTFND0004Document, so every document this instance builds comes from this one builder.
     */
    private DocumentBuilder docBuilder;

    /**
     * Parses the stored SBRDocumentDateTime text. The trailing Z is a quoted literal, so it is
     * matched as a plain character and no offset is applied.
     */
    private DateTimeFormatter dateTimeFormatter;

    private DateTimeFormatter prettyDateTimeFormatter = null;

    public SBRDocumentTFND0004() throws Exception {
        // These inherited fields identify the element. name and namespace use the same namespace
        // as the gx elements in buildDocument, and the sbr values use the SBR namespace that the
        // INT, RP and Payee entries below also pass.
        name = "SBRDocumentTFND0004";
        namespace = "http://www.zalrotro.com.au/";
        sbrName = "TFND";
        sbrNamespace = "http://www.sbr.gov.au/ato/tfnd";
        sbrContext = "RP";

        // Namespace awareness is switched on before newDocumentBuilder because the builder takes
        // the factory's settings when it is created; changing the factory afterwards would not
        // affect docBuilder.
        docFactory = DocumentBuilderFactory.newInstance();
        docFactory.setNamespaceAware(true);
        docBuilder = docFactory.newDocumentBuilder();

        // Each key here is the name later passed to getChild, getOrAddChild or
        // childrenAndMeta.get. A misspelt key in any of those calls finds no list, and the getters
        // then quietly return null. Every entry passes 1 as the seventh argument, and the final
        // flag is true for exactly the ZalrotroStringElement entries and false for the structured
        // ones.
        childrenAndMeta.put("tfnd0004Identifier",
                new ZalrotroElementChildList(ZalrotroStringElement.class,
                        "http://www.zalrotro.com.au/", "tfnd0004Identifier", null, null, null, 1, true));
        // loadSBROverallEventMessageDocument and loadSBRBusinessEventMessageDocument put fresh
        // lists under these two keys, so these registrations only hold until such a load.
        childrenAndMeta.put("TFND0004OverallEventMessage",
                new ZalrotroElementChildList(TFND0004OverallEventMessage.class,
                        "http://www.zalrotro.com.au/", "TFND0004OverallEventMessage", null, null, null, 1, false));
        childrenAndMeta.put("TFND0004BusinessEventMessage",
                new ZalrotroElementChildList(TFND0004BusinessEventMessage.class,
                        "http://www.zalrotro.com.au/", "TFND0004BusinessEventMessage", null, null, null, 1, false));

        childrenAndMeta.put("SBRDocumentStatus",
                new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "SBRDocumentStatus", null, null, null, 1, true));

        childrenAndMeta.put("SBRDocumentDateTime",
                new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "SBRDocumentDateTime", null, null, null, 1, true));

        childrenAndMeta.put("tfndMessageIdentifier",
                new ZalrotroElementChildList(ZalrotroStringElement.class,
                        "http://www.zalrotro.com.au/", "tfndMessageIdentifier", null, null, null, 1, true));

        childrenAndMeta.put("certAlias",
                new ZalrotroElementChildList(ZalrotroStringElement.class,
                        "http://www.zalrotro.com.au/", "certAlias", null, null, null, 1, true));

        childrenAndMeta.put("SBRStartDate",
                new ZalrotroElementChildList(ZalrotroStringElement.class,
                        "http://www.zalrotro.com.au/", "SBRStartDate", null, null, null, 1, true));

        childrenAndMeta.put("SBREndDate",
                new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "SBREndDate", null, null, null, 1, true));

        // Only INT, RP and Payee pass an SBR namespace, local name and context; every other entry
        // passes null for all three. Payee uses the local name Payee but the RP context.
        childrenAndMeta.put("TFND0004INT",
                new ZalrotroElementChildList(TFND0004INT.class,
                        "http://www.zalrotro.com.au/", "TFND0004INT", "http://www.sbr.gov.au/ato/tfnd", "INT", "INT", 1, false));

        childrenAndMeta.put("TFND0004RP",
                new ZalrotroElementChildList(TFND0004RP.class,
                        "http://www.zalrotro.com.au/", "TFND0004RP", "http://www.sbr.gov.au/ato/tfnd", "RP", "RP", 1, false));

        childrenAndMeta.put("TFND0004Payee",
                new ZalrotroElementChildList(TFND0004Payee.class,
                        "http://www.zalrotro.com.au/", "TFND0004Payee", "http://www.sbr.gov.au/ato/tfnd", "Payee", "RP", 1, false));

        childrenAndMeta.put("Lodgment.Receipt.Datetime",
                new ZalrotroElementChildList(ZalrotroStringElement.class,
                        "http://www.zalrotro.com.au/", "Lodgment.Receipt.Datetime", null, null, null, 1, true));

        // With these two patterns a stored value whose time part is 14:07:09.123 followed by Z
        // comes out as the day, the abbreviated month and the year, then 14:07. Seconds,
        // milliseconds and the Z are dropped, and MMM takes the month abbreviation from the
        // default locale.
        prettyDateTimeFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy HH:mm");
        dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    }

    /**
     * Read-only lookup that returns the first child of the named list. It returns null when the
     * name is null, is not registered or has an empty list. Because it never creates a child,
     * getters can be called on a fresh instance without changing it.
     */
    private ZalrotroElement getChild(String childName) {
        if (childName == null) {
            return null;
        }

        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(childName);

        if (zalrotroElementChildList != null) {
            if (zalrotroElementChildList.getChildCount() == 0) {
                return null;
            }
            return zalrotroElementChildList.getChild(0);
        }
        return null;
    }

    public String getTFND0004Identifier() {
        // Returns null while the identifier child has not been created yet, for example before a
        // load or setTFND0004Identifier.
        ZalrotroStringElement gse = (ZalrotroStringElement) getChild("tfnd0004Identifier");

        if (gse == null) {
            return null;
        }

        return gse.getZalrotroElementValue();
    }

    public void setTFND0004Identifier(String value) throws Exception {
        // getOrAddChild creates the child on first use, so a set always leaves a child behind. The
        // null check only covers getOrAddChild returning null, and in that case the value is
        // silently not stored.
        ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("tfnd0004Identifier");

        if (gse == null) {
            return;
        }

        gse.setZalrotroElementValue(value);
    }

    /**
     * Formats the raw SBRDocumentDateTime string into a pretty date/time
     * @return formatted date/time string
     */
    public String getPrettySBRDocumentDateTime() {
        // Returns null when the child, or its value, is missing or empty. A non-empty value that
        // does not match dateTimeFormatter makes LocalDateTime.parse throw DateTimeParseException,
        // which reaches the caller.
        ZalrotroStringElement gse = (ZalrotroStringElement) getChild("SBRDocumentDateTime");
        if (gse == null) {
            return null;
        }

        String val = gse.getZalrotroElementValue();
        if (val == null || val.isEmpty()) {
            return null;
        }

        LocalDateTime lt = LocalDateTime.parse(val, dateTimeFormatter);
        if (lt == null) {
            return null;
        }
        // The result is the stored clock time reformatted, with no zone conversion, because the
        // parsed value is a LocalDateTime.
        return lt.format(prettyDateTimeFormatter);
    }

    /**
     * Returns the raw SBRDocumentDateTime string
     */
    public String getSBRDocumentDateTimeString() {
        // Unlike getPrettySBRDocumentDateTime, this never parses, so it also returns values that
        // would not match dateTimeFormatter.
        ZalrotroStringElement gse = (ZalrotroStringElement) getChild("SBRDocumentDateTime");
        if (gse == null) {
            return null;
        }

        return gse.getZalrotroElementValue();
    }

    public void setSBRDocumentDateTime() throws Exception {
        // Takes no argument. The value always comes from the inherited generateTimestamp, so each
        // call replaces the previous timestamp with a new one.
        ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("SBRDocumentDateTime");

        if (gse != null) {
            String timestamp = generateTimestamp();
            gse.setZalrotroElementValue(timestamp);
        }
    }

    public String getLodgmentReceiptDatetime() {
        // The key contains dots, so it must be spelt exactly as it was registered in the
        // constructor.
        ZalrotroStringElement gse = (ZalrotroStringElement) getChild("Lodgment.Receipt.Datetime");

        if (gse == null) {
            return null;
        }

        return gse.getZalrotroElementValue();
    }

    public void setLodgmentReceiptDatetime(String timestamp) throws Exception {
        // Like the other setters, this creates the child on first use; the timestamp text is
        // stored as given, without parsing.
        ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("Lodgment.Receipt.Datetime");

        if (gse != null) {
            gse.setZalrotroElementValue(timestamp);
        }
    }

    // Removes all the overall and business event messages
    public void removeEventMessages() {
        // clearChildren empties each list but leaves it registered. Later getChild calls then
        // return null, and getBusinessEventItemCount returns 0 until a message is added or loaded
        // again.
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("TFND0004OverallEventMessage");
        if (zalrotroElementChildList != null) {
            zalrotroElementChildList.clearChildren();
        }

        zalrotroElementChildList = childrenAndMeta.get("TFND0004BusinessEventMessage");
        if (zalrotroElementChildList != null) {
            zalrotroElementChildList.clearChildren();
        }
    }

    public String getTFNDMessageIdentifier() {
        // Returns null until generateTFNDMessageIdentifier or a load has created the child.
        ZalrotroStringElement gse = (ZalrotroStringElement) getChild("tfndMessageIdentifier");

        if (gse == null) {
            return null;
        }

        return gse.getZalrotroElementValue();
    }

    public void generateTFNDMessageIdentifier() throws Exception {
        // The value from generateMessageIdentifier either replaces the value of the existing first
        // child or is passed to addChild when the list is empty. The list ends up with one
        // identifier, and each call discards the previous one.
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("tfndMessageIdentifier");

        String uuidString = generateMessageIdentifier();

        if (zalrotroElementChildList != null && zalrotroElementChildList.getChildCount() > 0) {
            ZalrotroStringElement gse = (ZalrotroStringElement) zalrotroElementChildList.getChild(0);
            gse.setZalrotroElementValue(uuidString);
        } else {
            zalrotroElementChildList.addChild(uuidString);
        }
    }

    public String getCertAlias() {
        // Returns null until setCertAlias or a load has created the child.
        ZalrotroStringElement gse = (ZalrotroStringElement) getChild("certAlias");

        if (gse == null) {
            return null;
        }

        return gse.getZalrotroElementValue();
    }

    /**
     * Uses getOrAddChild, so the certAlias child is created when it does not exist yet.
     */
    public void setCertAlias(String value) {
        ZalrotroStringElement gse;
        try {
            // getOrAddChild declares Exception. Wrapping it in IllegalStateException lets callers
            // use this setter without handling a checked exception, unlike the other setters.
            gse = (ZalrotroStringElement) getOrAddChild("certAlias");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }

        if (gse == null) {
            return;
        }

        gse.setZalrotroElementValue(value);
    }

    // ############### EVENT ITEMS ################

    public String getBusinessMaximumSeverityCode() {
        /*
         * This indicates whether the document includes any refusals or errors.
         */

        EventItems ei = (EventItems) getChild("TFND0004BusinessEventMessage");

        // The list is registered with TFND0004BusinessEventMessage, which these getters cast to
        // EventItems. When there is no message container the result is null, not an empty code.
        if (ei == null) {
            return null;
        }

        return ei.getMaximumSeverityCode();
    }

    public int getBusinessEventItemCount() {
        EventItems ei = (EventItems) getChild("TFND0004BusinessEventMessage");

        // Zero covers both cases: no message container, and a container that holds no items.
        if (ei == null) {
            return 0;
        }

        return ei.getEventItemCount();
    }

    public EventItem getBusinessEventItem(int index) {
        EventItems ei = (EventItems) getChild("TFND0004BusinessEventMessage");

        // index is passed on unchecked; how an out-of-range index is handled is up to
        // EventItems.getEventItem.
        if (ei == null) {
            return null;
        }

        return ei.getEventItem(index);
    }

    public String getBusinessEventItemErrorCode(int index) {
        EventItems eis = (EventItems) getChild("TFND0004BusinessEventMessage");
        // Chains the two lookups so that a missing container and a null item both give null
        // instead of an exception.
        if (eis == null) {
            return null;
        }

        EventItem ei = eis.getEventItem(index);
        if (ei == null) {
            return null;
        }

        return ei.getErrorCode();
    }

    public EventItems getOverallEventItems() {
        // Returns the container itself, or null when none exists. Neither accessor creates a
        // container, unlike addTFND0004BusinessEventMessage.
        return (EventItems) getChild("TFND0004OverallEventMessage");
    }

    public EventItems getBusinessEventItems() {
        return (EventItems) getChild("TFND0004BusinessEventMessage");
    }

    // #################### TFND0004RP ##########################

    public TFND0004RP getTFND0004RP() {
        // Each section accessor returns the first child of its list, or null. It does not create a
        // section, so callers that need one must load the document first.
        return (TFND0004RP) getChild("TFND0004RP");
    }

    // #################### TFND0004INT ##########################

    public TFND0004INT getTFND0004INT() {
        return (TFND0004INT) getChild("TFND0004INT");
    }

    // #################### TFND0004Payee ##########################

    public TFND0004Payee getTFND0004Payee() {
        return (TFND0004Payee) getChild("TFND0004Payee");
    }

    // #################### TFND0004INT ##########################
    public String getINTAustralianBusinessNumberId() {
        // Returns tfndInt.getAustralianBusinessNumberId(), the same value as
        // getAgentAustralianBusinessNumberId.
        TFND0004INT tfndInt = getTFND0004INT();
        if (tfndInt == null) {
            return null;
        }
        return tfndInt.getAustralianBusinessNumberId();
    }

    public String getSBRDocumentStatus() {
        ZalrotroStringElement gse = (ZalrotroStringElement) getChild("SBRDocumentStatus");

        if (gse == null) {
            return null;
        }
        return gse.getZalrotroElementValue();
    }

    public SimpleStringProperty getSBRDocumentStatusProperty() {
        // Returns the status child's JavaFX property so a view can bind to it. It is null until
        // the child has been created, for example by setSBRDocumentStatus or
        // loadFasV2CounterpartyList.
        ZalrotroStringElement gse = (ZalrotroStringElement) getChild("SBRDocumentStatus");

        if (gse == null) {
            return null;
        }
        return gse.getZalrotroElementProperty();
    }

    public void setSBRDocumentStatus(String value) throws Exception {
        // Creates the status child if needed; loadFasV2CounterpartyList also writes this child,
        // with lodge_complete.
        ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("SBRDocumentStatus");

        if (gse == null) {
            return;
        }

        gse.setZalrotroElementValue(value);
    }

    public String getTaxAgentNumberId() {
        // INT-derived getters fetch the INT section through getTFND0004INT and return null if it
        // is absent.
        TFND0004INT tfndInt = getTFND0004INT();
        if (tfndInt == null) {
            return null;
        }
        return tfndInt.getTaxAgentNumberId();
    }

    public String getAgentAustralianBusinessNumberId() {
        TFND0004INT tfndInt = getTFND0004INT();
        if (tfndInt == null) {
            return null;
        }
        return tfndInt.getAustralianBusinessNumberId();
    }

    public TFND0004Declaration getIntDeclaration() {
        // Returns the INT section's declaration object itself, not a value copied out of it.
        TFND0004INT tfndInt = getTFND0004INT();
        if (tfndInt == null) {
            return null;
        }

        return tfndInt.getDeclaration();
    }

    public void deleteTFND0004INT() {
        // Clears the INT list without unregistering it. Afterwards getTFND0004INT and every
        // INT-derived getter return null until an INT section is loaded again.
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("TFND0004INT");
        if (zalrotroElementChildList != null) {
            zalrotroElementChildList.clearChildren();
        }
    }

    // #################### TFND0004RP ##########################

    public String getAustralianBusinessNumberId() {
        // RP getters follow the same pattern as the INT ones: fetch the section with getChild and
        // return null if it is absent.
        TFND0004RP tfndRp = getTFND0004RP();

        if (tfndRp == null) {
            return null;
        }

        return tfndRp.getAustralianBusinessNumberId();
    }

    public String getWithholdingPayerNumberId() {
        TFND0004RP tfndRp = getTFND0004RP();

        if (tfndRp == null) {
            return null;
        }

        return tfndRp.getWithholdingPayerNumberId();
    }

    public String getOrganisationDetailsOrganisationBranchC() {
        TFND0004RP tfndRp = getTFND0004RP();

        if (tfndRp == null) {
            return null;
        }

        return tfndRp.getOrganisationDetailsOrganisationBranchC();
    }

    public String getOrganisationNameDetailsOrganisationalNameT() {
        TFND0004RP tfndRp = getTFND0004RP();

        if (tfndRp == null) {
            return null;
        }

        return tfndRp.getOrganisationNameDetailsOrganisationalNameT();
    }

    public Document buildDocument() throws Exception {
        // Each call starts from a new empty document, so repeated calls produce independent trees
        // from the current state of this element.
        Document document = docBuilder.newDocument();
        Element xbrlEl = document.createElementNS("http://www.zalrotro.com.au/", "gx:zalrotro");
        // Declaring the gx prefix as an attribute in the xmlns namespace puts the binding
        // explicitly on the root element, and every descendant created with the gx prefix falls
        // under it.
        xbrlEl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:gx", "http://www.zalrotro.com.au/");

        document.appendChild(xbrlEl);

        Element businessEl = document.createElementNS("http://www.zalrotro.com.au/", "gx:business");
        xbrlEl.appendChild(businessEl);

        Element transactionEl = document.createElementNS("http://www.zalrotro.com.au/", "gx:transaction");
        businessEl.appendChild(transactionEl);

        Element counterpartyEl = document.createElementNS("http://www.zalrotro.com.au/", "gx:counterparty");
        transactionEl.appendChild(counterpartyEl);

        // The three wrapper elements are created in this order so the document's own content ends
        // up nested as gx:zalrotro/gx:business/gx:transaction/gx:counterparty.
        appendToElement(document, counterpartyEl);

        return document;
    }

    public Document buildDocument(String counterpartyIdentifier) throws Exception {
        Document document = docBuilder.newDocument();
        Element xbrlEl = document.createElementNS("http://www.zalrotro.com.au/", "gx:zalrotro");
        xbrlEl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:gx", "http://www.zalrotro.com.au/");

        document.appendChild(xbrlEl);

        Element businessEl = document.createElementNS("http://www.zalrotro.com.au/", "gx:business");
        xbrlEl.appendChild(businessEl);

        Element transactionEl = document.createElementNS("http://www.zalrotro.com.au/", "gx:transaction");
        businessEl.appendChild(transactionEl);

        Element counterpartyEl = document.createElementNS("http://www.zalrotro.com.au/", "gx:counterparty");
        transactionEl.appendChild(counterpartyEl);

        // The identifier element is appended before appendToElement runs, so it is the first child
        // of gx:counterparty, ahead of the document's own content. The rest of the structure
        // matches buildDocument().
        Element counterpartyIdentifierEl = document.createElementNS("http://www.zalrotro.com.au/", "gx:counterpartyIdentifier");
        counterpartyIdentifierEl.setTextContent(counterpartyIdentifier);
        counterpartyEl.appendChild(counterpartyIdentifierEl);

        appendToElement(document, counterpartyEl);

        return document;
    }

    // When loading, make sure that tfnd0004Identifier has a unique reference
    private void assignUUIDToTFND0004Identifier() throws Exception {
        // Only a null or empty identifier is replaced, so an identifier that was read from the
        // document or set earlier is kept. The replacement is the 36-character hyphenated text of
        // a random UUID.
        String tfnd0004Identifier = getTFND0004Identifier();
        if (tfnd0004Identifier == null || tfnd0004Identifier.isEmpty()) {
            ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("tfnd0004Identifier");
            UUID uuid = UUID.randomUUID();
            String uuidString = uuid.toString();

            // Uses the same replace-or-add pattern as generateTFNDMessageIdentifier, so the list
            // ends with exactly one identifier.
            if (zalrotroElementChildList != null && zalrotroElementChildList.getChildCount() > 0) {
                ZalrotroStringElement gse = (ZalrotroStringElement) zalrotroElementChildList.getChild(0);
                gse.setZalrotroElementValue(uuidString);
            } else {
                zalrotroElementChildList.addChild(uuidString);
            }
        }
    }

    @Override
    public void loadDocumentElement(Document doc, Element element) throws Exception {
        super.loadDocumentElement(doc, element);
        // Runs after the base load so that an identifier read from the document is kept; only a
        // missing or empty one is replaced with a random UUID, giving every loaded document a key
        // for getZalrotroElementKeyId.
        assignUUIDToTFND0004Identifier();
    }

    @Override
    public void loadDocumentElementOverwrite(Document doc, Element element) throws Exception {
        // Uses the same order as loadDocumentElement: the identifier is checked only after the
        // overwrite load has run.
        super.loadDocumentElementOverwrite(doc, element);
        assignUUIDToTFND0004Identifier();
    }

    @Override
    public String getZalrotroElementKeyId() {
        // The key is the tfnd0004Identifier
        return getTFND0004Identifier();
    }

    public Document buildTFND0004Document() {

        // Builds the SBR form, whose content comes from the inherited buildSBRElement called with
        // null as its second argument, in contrast to the gx wrappers of buildDocument.
        Document doc = docBuilder.newDocument();

        // Marks the document as standalone, which a DOM serialiser writes as standalone="yes" in
        // the XML declaration.
        doc.setXmlStandalone(true);

        buildSBRElement(doc, null);

        return doc;
    }

    public void loadSBROverallEventMessageDocument(Document doc, Element root) throws Exception {

        // Putting a fresh list here drops any earlier overall event messages. getOrAddChild below
        // then creates a new container, so reloading replaces the messages instead of merging
        // them.
        childrenAndMeta.put("TFND0004OverallEventMessage",
                new ZalrotroElementChildList(TFND0004OverallEventMessage.class,
                        "http://www.zalrotro.com.au/", "TFND0004OverallEventMessage", null, null, null, 1, false));

        EventItems overallEventItems = (EventItems) getOrAddChild("TFND0004OverallEventMessage");
        overallEventItems.loadSBRDocumentRoot(doc, root);
    }

    public void loadSBRBusinessEventMessageDocument(Document doc, Element root) throws Exception {
        // Same replacement as for overall messages. Any items added earlier through
        // addTFND0004BusinessEventMessage are discarded before the new root is loaded.
        childrenAndMeta.put("TFND0004BusinessEventMessage",
                new ZalrotroElementChildList(TFND0004BusinessEventMessage.class,
                        "http://www.zalrotro.com.au/", "TFND0004BusinessEventMessage", null, null, null, 1, false));

        EventItems businessEventItems = (EventItems) getOrAddChild("TFND0004BusinessEventMessage");
        businessEventItems.loadSBRDocumentRoot(doc, root);
    }

    // #################### TFND0004Payee ##########################

    public String getFamilyNameT() {
        // Every payee getter below follows this pattern: read the first TFND0004Payee child
        // without creating it and forward the call, returning null when there is no payee. The
        // Property variants return the payee's JavaFX property for binding, and likewise return
        // null without a payee.
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getFamilyNameT();
    }

    public SimpleStringProperty getFamilyNameTProperty() {
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getFamilyNameTProperty();
    }

    public String getGivenNameT() {
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getGivenNameT();
    }

    public SimpleStringProperty getGivenNameTProperty() {
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getGivenNameTProperty();
    }

    public String getOtherGivenNameT() {
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getOtherGivenNameT();
    }

    public SimpleStringProperty getOtherGivenNameTProperty() {
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getOtherGivenNameTProperty();
    }

    public String getLine1T() {
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getLine1T();
    }

    public SimpleStringProperty getLine1TProperty() {
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getLine1TProperty();
    }

    public String getLine2T() {
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getLine2T();
    }

    public SimpleStringProperty getLine2TProperty() {
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getLine2TProperty();
    }

    public String getLocalityNameT() {
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getLocalityNameT();
    }

    public SimpleStringProperty getLocalityNameTProperty() {
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getLocalityNameTProperty();
    }

    public String getPostcodeT() {
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getPostcodeT();
    }

    public SimpleStringProperty getPostcodeTProperty() {
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getPostcodeTProperty();
    }

    public String getStateOrTerritoryC() {
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getStateOrTerritoryC();
    }

    public SimpleStringProperty getStateOrTerritoryCProperty() {
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getStateOrTerritoryCProperty();
    }

    public String getCountryC() {
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getCountryC();
    }

    public SimpleStringProperty getCountryCProperty() {
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getCountryCProperty();
    }

    public String getTerminationC() {
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getTerminationC();
    }

    public SimpleStringProperty getTerminationCProperty() {
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getTerminationCProperty();
    }

    public String getResidencyTaxPurposesPersonStatusC() {
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getResidencyTaxPurposesPersonStatusC();
    }

    public SimpleStringProperty getResidencyTaxPurposesPersonStatusCProperty() {
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getResidencyTaxPurposesPersonStatusCProperty();
    }

    public String getPaymentBasisC() {
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getPaymentBasisC();
    }

    public SimpleStringProperty getPaymentBasisCProperty() {
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getPaymentBasisCProperty();
    }

    public String getTaxOffsetClaimTaxFreeThresholdI() {
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getTaxOffsetClaimTaxFreeThresholdI();
    }

    public SimpleStringProperty getTaxOffsetClaimTaxFreeThresholdIProperty() {
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getTaxOffsetClaimTaxFreeThresholdIProperty();
    }

    public String getIncomeTaxPayAsYouGoWithholdingStudyAndTrainingLoanRepaymentI() {
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getIncomeTaxPayAsYouGoWithholdingStudyAndTrainingLoanRepaymentI();
    }

    public SimpleStringProperty getIncomeTaxPayAsYouGoWithholdingStudyAndTrainingLoanRepaymentIProperty() {
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getIncomeTaxPayAsYouGoWithholdingStudyAndTrainingLoanRepaymentIProperty();
    }

    public String getStudentLoanStudentFinancialSupplementSchemeI() {
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getStudentLoanStudentFinancialSupplementSchemeI();
    }

    public SimpleStringProperty getStudentLoanStudentFinancialSupplementSchemeIProperty() {
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getStudentLoanStudentFinancialSupplementSchemeIProperty();
    }

    public String getTaxFileNumberId() {
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getTaxFileNumberId();
    }

    public SimpleStringProperty getTaxFileNumberIdProperty() {
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getTaxFileNumberIdProperty();
    }

    public String getIdentificationExemptionDetailsTFNExemptionTypeC() {
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getIdentificationExemptionDetailsTFNExemptionTypeC();
    }

    public SimpleStringProperty getIdentificationExemptionDetailsTFNExemptionTypeCProperty() {
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getIdentificationExemptionDetailsTFNExemptionTypeCProperty();
    }

    public String getEmploymentPayrollNumberId() {
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getEmploymentPayrollNumberId();
    }

    public SimpleStringProperty getEmploymentPayrollNumberIdProperty() {
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getEmploymentPayrollNumberIdProperty();
    }

    public String getClaimOrVaryTaxOffset() {
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getClaimOrVaryTaxOffset();
    }

    public SimpleStringProperty getClaimOrVaryTaxOffsetProperty() {
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getClaimOrVaryTaxOffsetProperty();
    }

    public String getEstimatedTotalTaxOffsetAmount() {
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getEstimatedTotalTaxOffsetAmount();
    }

    public SimpleStringProperty getEstimatedTotalTaxOffsetAmountProperty() {
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getEstimatedTotalTaxOffsetAmountProperty();
    }

    public String getSeniorsAndPensionersTaxOffset() {
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getSeniorsAndPensionersTaxOffset();
    }

    public SimpleStringProperty getSeniorsAndPensionersTaxOffsetProperty() {
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getSeniorsAndPensionersTaxOffsetProperty();
    }

    public String getSeniorsAndPensionersTaxOffsetType() {
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getSeniorsAndPensionersTaxOffsetType();
    }

    public SimpleStringProperty getSeniorsAndPensionersTaxOffsetTypeProperty() {
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getSeniorsAndPensionersTaxOffsetTypeProperty();
    }

    public String getCategoryOfTaxScale() {
        // The category, loan and Medicare getters from here on have no Property variant, so this
        // class offers them only as plain strings.
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getCategoryOfTaxScale();
    }

    public String getCategoryOfTaxScaleOverride() {
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getCategoryOfTaxScaleOverride();
    }

    public String getCategoryOfTaxScaleOptions() {
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getCategoryOfTaxScaleOptions();
    }

    public String getStudyTrainingSupportLoans() {
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getStudyTrainingSupportLoans();
    }

    public String getMedicareLevySurcharge() {
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getMedicareLevySurcharge();
    }

    public String getMedicareLevyExemption() {
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getMedicareLevyExemption();
    }

    public String getMedicareLevyReduction() {
        TFND0004Payee payee = (TFND0004Payee) getChild("TFND0004Payee");

        if (payee == null) {
            return null;
        }
        return payee.getMedicareLevyReduction();
    }

    public String getPayeeBirthM() {
        // Birth month, year and date are read from the same payee section; only getPayeeBirthDate
        // has a Property twin, further down.
        TFND0004Payee pdd = (TFND0004Payee) getChild("TFND0004Payee");

        if (pdd == null) {
            return null;
        }
        return pdd.getBirthM();
    }

    public String getPayeeBirthY() {
        TFND0004Payee pdd = (TFND0004Payee) getChild("TFND0004Payee");

        if (pdd == null) {
            return null;
        }
        return pdd.getBirthY();
    }

    public String getPayeeBirthDate() {
        TFND0004Payee pdd = (TFND0004Payee) getChild("TFND0004Payee");

        if (pdd == null) {
            return null;
        }
        return pdd.getBirthDate();
    }

    public SimpleStringProperty getPayeeBirthDateProperty() {
        TFND0004Payee pdd = (TFND0004Payee) getChild("TFND0004Payee");

        if (pdd == null) {
            return null;
        }
        return pdd.getBirthDateProperty();
    }

    // Loads an identifierTFNDeclaration element; the declaration number becomes the identifier and the status is set to lodge_complete
    public void loadFasV2CounterpartyList(Document doc, Element element) throws Exception {
        // Only an element in the socialaccounts namespace with the local name
        // identifierTFNDeclaration is processed; any other element returns without changing this
        // document. Namespace and local name are both null-checked before equals is called.
        if (element.getNamespaceURI() != null && element.getNamespaceURI().equals("http://www.socialaccounts.com/gl/soc/2011-03-31") &&
                element.getLocalName() != null && element.getLocalName().equals("identifierTFNDeclaration")) {

            NodeList nodeList = element.getChildNodes();

            // Only the direct children of the declaration element are scanned here.
            for (int i = 0; i < nodeList.getLength(); i++) {
                Node node = nodeList.item(i);

                // Node type 1 is Node.ELEMENT_NODE, so text nodes such as whitespace between
                // elements, and comment nodes, are skipped before the cast.
                if (node.getNodeType() == 1) {
                    Element el = (Element) node;

                    // Each matching child sets the identifier to its text and the status to
                    // lodge_complete. With several matching children the last one wins, and the
                    // identifier then also serves as the key returned by getZalrotroElementKeyId.
                    if (el.getLocalName().equals("identifierTFNDeclarationNumber")) {
                        ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("tfnd0004Identifier");
                        gse.setZalrotroElementValue(el.getTextContent());

                        gse = (ZalrotroStringElement) getOrAddChild("SBRDocumentStatus");
                        gse.setZalrotroElementValue("lodge_complete");
                    }
                }
            }

            // The payee is created if needed and given the whole declaration element, even when no
            // number child was found.
            TFND0004Payee payee = (TFND0004Payee) getOrAddChild("TFND0004Payee");
            payee.loadFasV2CounterpartyList(doc, element);
            return;
        }
    }

    public void addTFND0004BusinessEventMessage(String severityCode,
            String errorCode,
            String shortDescription,
            String detailedDescription) throws Exception {

        // gecl is used without a null check. The call relies on the list registered in the
        // constructor, or the fresh list put there by loadSBRBusinessEventMessageDocument.
        ZalrotroElementChildList gecl = getZalrotroElementChildList("TFND0004BusinessEventMessage");

        TFND0004BusinessEventMessage items = null;

        // Only one container is kept: the first call creates it and later calls reuse child 0.
        // Items from repeated calls therefore build up in one container, until removeEventMessages
        // or a business-message load clears them.
        if (gecl.getChildCount() == 0) {
            items = (TFND0004BusinessEventMessage) gecl.addChild();
        } else {
            items = (TFND0004BusinessEventMessage) gecl.getChild(0);
        }

        // A null container raises an exception rather than silently dropping the event item.
        if (items == null) {
            throw new Exception("Error, unable to add TFND0004BusinessEventMessage");
        }

        // The four strings are passed through unchanged; their checking and storage are left to
        // addEventItem.
        items.addEventItem(severityCode, errorCode, shortDescription, detailedDescription);
    }
}
