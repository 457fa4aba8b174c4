/*
 * Holds the fields of a signed tax submission as named child lists inherited from
 * ZalrotroAbstractBranchElement, and turns them into a namespaced XML document. The constructor
 * registers every child name with its element class in childrenAndMeta. String fields are read
 * through getChild and getChildValue and written through getOrAddChild, while the count, get and
 * add methods manage the repeatable SignedFile lists. The signed time is rewritten, when it
 * parses, into an ISO-8601 string with an offset, and zone-less input is taken as UTC; this
 * happens on each setter call and after each load, so getSignedTimeAsTime can read it back.
 * buildDocument wraps the element in a fixed three-level envelope and leaves field output to the
 * inherited appendToElement.
 */
package au.com.zalrotro.trn;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class TaxSignedInfo extends ZalrotroAbstractBranchElement {

    /**
     * Fallback patterns for space-separated timestamps, tried by setSignedTime in this order. Each
     * "S" run fixes the number of fraction digits, so "10:15:30.5" fails the three-digit and
     * two-digit patterns and only matches the one-digit pattern. "10:15:30" with no fraction
     * reaches the last pattern.
     */
    DateTimeFormatter inputDateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");
    DateTimeFormatter inputDateTimeFormatter2 = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SS");
    DateTimeFormatter inputDateTimeFormatter3 = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.S");
    DateTimeFormatter inputDateTimeFormatter4 = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * Each instance owns its own factory and builder, and buildDocument uses the builder to create
     * every new Document.
     */
    private DocumentBuilderFactory docFactory;
    private DocumentBuilder docBuilder;

    /**
     * Builds the child table that the getters, setters and add methods rely on: any name they pass
     * must be registered here. Every child uses the same namespace as the element itself.
     */
    public TaxSignedInfo() throws Exception {
        namespace = "http://www.zalrotro.com.au/";
        name = "taxSignedInfo";
        docFactory = DocumentBuilderFactory.newInstance();

        docFactory.setNamespaceAware(true);
        docBuilder = docFactory.newDocumentBuilder();

        // The numeric argument is 1 for every string field and for the single file fields such as
        // accountXml. It is 100 for signedFile, priorTaxReturnFile, bankStatementFile, asicFile
        // and foundingDocument, the five lists that have add methods below.
        childrenAndMeta.put("signedTime", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "signedTime", null, null, null, 1, true));
        childrenAndMeta.put("businessMasterFileXml", new ZalrotroElementChildList(SignedFile.class, "http://www.zalrotro.com.au/", "businessMasterFileXml", null, null, null, 1, true));
        childrenAndMeta.put("counterpartyXml", new ZalrotroElementChildList(SignedFile.class, "http://www.zalrotro.com.au/", "counterpartyXml", null, null, null, 1, true));
        childrenAndMeta.put("accountXml", new ZalrotroElementChildList(SignedFile.class, "http://www.zalrotro.com.au/", "accountXml", null, null, null, 1, true));
        childrenAndMeta.put("provisionXml", new ZalrotroElementChildList(SignedFile.class, "http://www.zalrotro.com.au/", "provisionXml", null, null, null, 1, true));
        childrenAndMeta.put("divisionXml", new ZalrotroElementChildList(SignedFile.class, "http://www.zalrotro.com.au/", "divisionXml", null, null, null, 1, true));
        childrenAndMeta.put("jobXml", new ZalrotroElementChildList(SignedFile.class, "http://www.zalrotro.com.au/", "jobXml", null, null, null, 1, true));
        childrenAndMeta.put("batchXml", new ZalrotroElementChildList(SignedFile.class, "http://www.zalrotro.com.au/", "batchXml", null, null, null, 1, true));
        childrenAndMeta.put("transactionXml", new ZalrotroElementChildList(SignedFile.class, "http://www.zalrotro.com.au/", "transactionXml", null, null, null, 1, true));
        childrenAndMeta.put("signedFile", new ZalrotroElementChildList(SignedFile.class, "http://www.zalrotro.com.au/", "signedFile", null, null, null, 100, true));
        childrenAndMeta.put("signedMessageText", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "signedMessageText", null, null, null, 1, true));
        childrenAndMeta.put("signedDeclarationText", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "signedDeclarationText", null, null, null, 1, true));
        childrenAndMeta.put("termsOfEngagement", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "termsOfEngagement", null, null, null, 1, true));
        childrenAndMeta.put("agreeToElectronicSignatures", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "agreeToElectronicSignatures", null, null, null, 1, true));
        childrenAndMeta.put("declarationAllIncomeEntered", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "declarationAllIncomeEntered", null, null, null, 1, true));
        childrenAndMeta.put("declarationAllExpensesValid", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "declarationAllExpensesValid", null, null, null, 1, true));
        childrenAndMeta.put("acceptTermsOfEngagement", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "acceptTermsOfEngagement", null, null, null, 1, true));
        childrenAndMeta.put("acceptTaxAgentAuthorisation", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "acceptTaxAgentAuthorisation", null, null, null, 1, true));
        childrenAndMeta.put("incomeExpenseLevel", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "incomeExpenseLevel", null, null, null, 1, true));

        // File lists that the count, get and add methods further down work on.
        childrenAndMeta.put("priorTaxReturnFile", new ZalrotroElementChildList(SignedFile.class, "http://www.zalrotro.com.au/", "priorTaxReturnFile", null, null, null, 100, true));
        childrenAndMeta.put("bankStatementFile", new ZalrotroElementChildList(SignedFile.class, "http://www.zalrotro.com.au/", "bankStatementFile", null, null, null, 100, true));

        childrenAndMeta.put("asicChangesIndicator", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "asicChangesIndicator", null, null, null, 1, true));
        childrenAndMeta.put("asicChangesText", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "asicChangesText", null, null, null, 1, true));

        childrenAndMeta.put("asicFile", new ZalrotroElementChildList(SignedFile.class, "http://www.zalrotro.com.au/", "asicFile", null, null, null, 100, true));
        childrenAndMeta.put("hasFoundingDocument", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "hasFoundingDocument", null, null, null, 1, true));
        childrenAndMeta.put("descriptionOfGoverningRules", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "descriptionOfGoverningRules", null, null, null, 1, true));
        childrenAndMeta.put("foundingDocument", new ZalrotroElementChildList(SignedFile.class, "http://www.zalrotro.com.au/", "foundingDocument", null, null, null, 100, true));

        childrenAndMeta.put("bankAccountDetails", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "bankAccountDetails", null, null, null, 1, true));
        childrenAndMeta.put("bankAccountConfirmed", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "bankAccountConfirmed", null, null, null, 1, true));
        childrenAndMeta.put("hasShares", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "hasShares", null, null, null, 1, true));
        childrenAndMeta.put("hasCrypto", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "hasCrypto", null, null, null, 1, true));
        childrenAndMeta.put("hasOtherInvestments", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "hasOtherInvestments", null, null, null, 1, true));

    }

    /**
     * Returns only the first child, or null when the name is not registered or the list is empty.
     * Use it only for names registered with ZalrotroStringElement, since the result is cast to that
     * type.
     */
    public ZalrotroStringElement getChild(String childName) {
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(childName);
        if(zalrotroElementChildList != null) {
            if (zalrotroElementChildList.getChildCount() == 0) {
                return null;
            }
            return (ZalrotroStringElement) zalrotroElementChildList.getChild(0);
        }
        return null;
    }

    /**
     * Returns null both when the child is absent and when its stored value is null, so callers
     * cannot tell these two cases apart.
     */
    public String getChildValue(String fieldName) {
        ZalrotroStringElement zalrotroStringElement = getChild(fieldName);
        if (zalrotroStringElement != null) {
            return zalrotroStringElement.getZalrotroElementValue();
        }
        return null;
    }

    public String getSignedTime() {
        return getChildValue("signedTime");
    }

    public String getSignedMessageText() {
        return getChildValue("signedMessageText");
    }

    public String getSignedDeclarationText() {
        return getChildValue("signedDeclarationText");
    }

    public String getIncomeExpenseLevel() {
        return getChildValue("incomeExpenseLevel");
    }

    /**
     * The offset is read but not applied: "2023-07-01T20:15:30+10:00" yields 2023-07-01T20:15:30.
     * Values written by the setters end in "Z", so for those the result is the UTC wall-clock
     * time.
     */
    public LocalDateTime getSignedTimeAsTime() {
        String timestr = getChildValue("signedTime");
        // stored values carry an offset, so accept it while parsing
        if(timestr != null && !timestr.isEmpty())
            return LocalDateTime.parse(timestr, DateTimeFormatter.ISO_DATE_TIME);
        // Null or empty stored text gives null instead of a parse exception.
        return null;
    }

    /**
     * Creates the child on first use, then overwrites its value.
     */
    public void setSignedMessageText(String value) throws Exception {
        ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("signedMessageText");
        gse.setZalrotroElementValue(value);
    }

    public void setSignedDeclarationText(String value) throws Exception {
        ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("signedDeclarationText");
        gse.setZalrotroElementValue(value);
    }

    /**
     * Stores the value in ISO offset form when one of six parse attempts succeeds. If every
     * attempt fails, the text is stored unchanged. Null and empty strings are stored as given.
     */
    public void setSignedTime(String value) throws Exception {
        ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("signedTime");
        if(gse == null) {
            throw new Exception("Error, could not set signed time");
        }

        // Each nested catch moves on to the next format. Because value is reassigned only inside a
        // successful branch, a failure leaves the caller's text intact for the final store.
        if(value != null && !value.isEmpty()) {
            try {
                // Accepts input that already has an offset, with or without a bracketed region.
                // Re-formatting keeps the offset but drops any region name:
                // "2023-07-01T10:15:30+10:00[Australia/Sydney]" becomes
                // "2023-07-01T10:15:30+10:00".
                ZonedDateTime zdt = ZonedDateTime.parse(value);
                value = zdt.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
            } catch (Exception e) {
                // ISO input with no offset, such as "2023-07-01T10:15:30", is read as UTC and
                // becomes "2023-07-01T10:15:30Z".
                try {
                    LocalDateTime ldt = LocalDateTime.parse(value);
                    if (ldt != null) {
                        ZoneId zoneIdUTC = ZoneId.of("UTC");
                        ZonedDateTime zdt = ldt.atZone(zoneIdUTC);
                        value = zdt.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
                    }
                }
                catch (Exception ee)
                {
                    // Space-separated input with exactly three fraction digits, such as
                    // "2023-07-01 10:15:30.123", is read as UTC and becomes
                    // "2023-07-01T10:15:30.123Z".
                    try {
                        LocalDateTime ldt = LocalDateTime.parse(value, inputDateTimeFormatter);
                        if (ldt != null) {
                            ZoneId zoneIdUTC = ZoneId.of("UTC");
                            ZonedDateTime zdt = ldt.atZone(zoneIdUTC);
                            value = zdt.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
                        }
                    } catch (Exception eee) {
                        // Same conversion for exactly two fraction digits, such as "2023-07-01
                        // 10:15:30.12".
                        try {
                            LocalDateTime ldt = LocalDateTime.parse(value, inputDateTimeFormatter2);
                            if (ldt != null) {
                                ZoneId zoneIdUTC = ZoneId.of("UTC");
                                ZonedDateTime zdt = ldt.atZone(zoneIdUTC);
                                value = zdt.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
                            }
                        } catch (Exception eeee) {
                            // Same conversion for one fraction digit: "2023-07-01 10:15:30.5"
                            // becomes "2023-07-01T10:15:30.5Z".
                            try {
                                LocalDateTime ldt = LocalDateTime.parse(value, inputDateTimeFormatter3);
                                if (ldt != null) {
                                    ZoneId zoneIdUTC = ZoneId.of("UTC");
                                    ZonedDateTime zdt = ldt.atZone(zoneIdUTC);
                                    value = zdt.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
                                }
                            } catch (Exception eeeee) {
                                // Last attempt, for text with no fraction: "2023-07-01 10:15:30"
                                // becomes "2023-07-01T10:15:30Z". An exception here is swallowed,
                                // and the raw text is kept.
                                try {
                                    LocalDateTime ldt = LocalDateTime.parse(value, inputDateTimeFormatter4);
                                    if (ldt != null) {
                                        ZoneId zoneIdUTC = ZoneId.of("UTC");
                                        ZonedDateTime zdt = ldt.atZone(zoneIdUTC);
                                        value = zdt.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
                                    }
                                } catch (Exception e1) {

                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached on every path, whether or not the conversion succeeded.
        gse.setZalrotroElementValue(value);
    }

    /**
     * Treats the given local time as UTC, which matches how getSignedTimeAsTime reads it back, so
     * a set followed by a get returns the same value. Passing null clears the stored text instead
     * of removing the child.
     */
    public void setSignedTimeAsTime(LocalDateTime value) throws Exception {
        ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("signedTime");
        if (value == null) {
            gse.setZalrotroElementValue((String) null);
        } else {
            ZoneId zoneIdUTC = ZoneId.of("UTC");
            ZonedDateTime zdt = value.atZone(zoneIdUTC);
            // ISO_OFFSET_DATE_TIME always writes seconds and writes fraction digits only when they
            // are non-zero, so 10:15 is stored as "10:15:00Z".
            String valueStr = zdt.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
            gse.setZalrotroElementValue(valueStr);
        }
    }

    /**
     * Reports 0 when the list is not found, so loops over getSignedFile(i) run zero times.
     */
    public int getSignedFileCount() {
        ZalrotroElementChildList gecl = childrenAndMeta.get("signedFile");
        if(gecl == null)
            return 0;
        return gecl.getChildCount();
    }

    /**
     * Returns null when the list is absent. Index bounds are left to
     * ZalrotroElementChildList.getChild.
     */
    public SignedFile getSignedFile(int index) {
        ZalrotroElementChildList gecl = childrenAndMeta.get("signedFile");
        if(gecl == null)
            return null;
        return (SignedFile) gecl.getChild(index);
    }

    /**
     * Appends a new SignedFile to the list and fills in its name, original name and digest. It
     * then assigns a fresh UUID identifier, so every added file gets its own identifier even when
     * the digests are equal.
     */
    public SignedFile addSignedFile(String fileName, String origFileName, String digest) throws Exception {
        ZalrotroElementChildList gecl = getZalrotroElementChildList("signedFile");
        if(gecl == null) {
            throw new Exception("Error, cannot add signed file");
        }
        SignedFile sf = (SignedFile) gecl.addChild();
        sf.setSignedFileName(fileName);
        sf.setSignedFileOriginalName(origFileName);
        sf.setSignedFileDigest(digest);
        sf.assignUUIDToSignedFileIdentifier();
        return sf;
    }

    /**
     * Wraps this element in gx:zalrotro / gx:business / gx:businessMessage, and appendToElement
     * writes the fields inside the innermost element.
     */
    public Document buildDocument() throws Exception {
        Document document = docBuilder.newDocument();

        // The prefix is fixed as "gx" and uses the same namespace URI that the constructor gives
        // to every child.
        Element xbrlEl = document.createElementNS("http://www.zalrotro.com.au/", "gx:zalrotro");
        // Declares the prefix binding explicitly as an attribute on the root element, so the
        // serialised output carries the xmlns:gx declaration.
        xbrlEl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:gx","http://www.zalrotro.com.au/");

        document.appendChild(xbrlEl);

        Element businessEl = document.createElementNS("http://www.zalrotro.com.au/", "gx:business");
        xbrlEl.appendChild(businessEl);

        Element businessMessageEl = document.createElementNS("http://www.zalrotro.com.au/", "gx:businessMessage");
        businessEl.appendChild(businessMessageEl);

        // Must run after the three wrapper elements are attached, because the fields are written
        // as children of businessMessageEl.
        appendToElement(document, businessMessageEl);

        return document;

    }

    /**
     * Returns 0 when the list is absent.
     */
    public int getPriorTaxReturnFileCount() {
        ZalrotroElementChildList gecl = childrenAndMeta.get("priorTaxReturnFile");
        if(gecl == null)
            return 0;
        return gecl.getChildCount();
    }

    /**
     * Returns null when the list is absent. Index bounds are left to ZalrotroElementChildList.
     */
    public SignedFile getPriorTaxReturnFile(int index) {
        ZalrotroElementChildList gecl = childrenAndMeta.get("priorTaxReturnFile");
        if(gecl == null)
            return null;
        return (SignedFile) gecl.getChild(index);
    }

    /**
     * Same steps as addSignedFile, applied to the priorTaxReturnFile list.
     */
    public SignedFile addPriorTaxReturnFile(String fileName, String origFileName, String digest) throws Exception {
        ZalrotroElementChildList gecl = getZalrotroElementChildList("priorTaxReturnFile");
        if(gecl == null) {
            throw new Exception("Error, cannot add signed file");
        }
        SignedFile sf = (SignedFile) gecl.addChild();
        sf.setSignedFileName(fileName);
        sf.setSignedFileOriginalName(origFileName);
        sf.setSignedFileDigest(digest);
        sf.assignUUIDToSignedFileIdentifier();
        return sf;
    }

    /**
     * Returns 0 when the list is absent.
     */
    public int getBankStatementFileCount() {
        ZalrotroElementChildList gecl = childrenAndMeta.get("bankStatementFile");
        if(gecl == null)
            return 0;
        return gecl.getChildCount();
    }

    /**
     * Returns null when the list is absent. Index bounds are checked by ZalrotroElementChildList.
     */
    public SignedFile getBankStatementFile(int index) {
        ZalrotroElementChildList gecl = childrenAndMeta.get("bankStatementFile");
        if(gecl == null)
            return null;
        return (SignedFile) gecl.getChild(index);
    }

    /**
     * Same steps as addSignedFile, applied to the bankStatementFile list.
     */
    public SignedFile addBankStatementFile(String fileName, String origFileName, String digest) throws Exception {
        ZalrotroElementChildList gecl = getZalrotroElementChildList("bankStatementFile");
        if(gecl == null) {
            throw new Exception("Error, cannot add signed file");
        }
        SignedFile sf = (SignedFile) gecl.addChild();
        sf.setSignedFileName(fileName);
        sf.setSignedFileOriginalName(origFileName);
        sf.setSignedFileDigest(digest);
        sf.assignUUIDToSignedFileIdentifier();
        return sf;
    }

    /**
     * Returns 0 when the list is absent.
     */
    public int getFoundingDocumentCount() {
        ZalrotroElementChildList gecl = childrenAndMeta.get("foundingDocument");
        if(gecl == null)
            return 0;
        return gecl.getChildCount();
    }

    /**
     * Returns null when the list is absent. Index bounds are checked by ZalrotroElementChildList.
     */
    public SignedFile getFoundingDocument(int index) {
        ZalrotroElementChildList gecl = childrenAndMeta.get("foundingDocument");
        if(gecl == null)
            return null;
        return (SignedFile) gecl.getChild(index);
    }

    /**
     * Same steps as addSignedFile, applied to the foundingDocument list.
     */
    public SignedFile addFoundingDocument(String fileName, String origFileName, String digest) throws Exception {
        ZalrotroElementChildList gecl = getZalrotroElementChildList("foundingDocument");
        if(gecl == null) {
            throw new Exception("Error, cannot add signed file");
        }
        SignedFile sf = (SignedFile) gecl.addChild();
        sf.setSignedFileName(fileName);
        sf.setSignedFileOriginalName(origFileName);
        sf.setSignedFileDigest(digest);
        sf.assignUUIDToSignedFileIdentifier();
        return sf;
    }

    /**
     * Returns 0 when the list is absent.
     */
    public int getAsicFileCount() {
        ZalrotroElementChildList gecl = childrenAndMeta.get("asicFile");
        if(gecl == null)
            return 0;
        return gecl.getChildCount();
    }

    /**
     * Returns null when the list is absent. Index bounds are checked by ZalrotroElementChildList.
     */
    public SignedFile getAsicFile(int index) {
        ZalrotroElementChildList gecl = childrenAndMeta.get("asicFile");
        if(gecl == null)
            return null;
        return (SignedFile) gecl.getChild(index);
    }

    /**
     * Same steps as addSignedFile, applied to the asicFile list.
     */
    public SignedFile addAsicFile(String fileName, String origFileName, String digest) throws Exception {
        ZalrotroElementChildList gecl = getZalrotroElementChildList("asicFile");
        if(gecl == null) {
            throw new Exception("Error, cannot add signed file");
        }
        SignedFile sf = (SignedFile) gecl.addChild();
        sf.setSignedFileName(fileName);
        sf.setSignedFileOriginalName(origFileName);
        sf.setSignedFileDigest(digest);
        sf.assignUUIDToSignedFileIdentifier();
        return sf;
    }

    /**
     * After the base class loads the children, any loaded signedTime is passed back through
     * setSignedTime. This rewrites forms such as "2023-07-01 10:15:30" into ISO offset text, which
     * getSignedTimeAsTime can parse; its ISO_DATE_TIME parser would reject the space-separated
     * form.
     */
    @Override
    public void loadDocumentElement(Document doc, Element element) throws Exception {
        super.loadDocumentElement(doc, element);
        // A null value means no signedTime child or no text was loaded, so nothing is rewritten.
        String val = getSignedTime();
        if(val != null)
            setSignedTime(val);
    }

    /**
     * Same rewrite of signedTime as in loadDocumentElement, applied after the overwriting load.
     */
    @Override
    public void loadDocumentElementOverwrite(Document doc, Element element) throws Exception {
        super.loadDocumentElementOverwrite(doc, element);
        String val = getSignedTime();
        if(val != null)
            setSignedTime(val);
    }
}
