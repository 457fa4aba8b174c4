package au.com.zalrotro.trn;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A tax return branch element that hands document building, SBR loading and event item lookups to
 * its optional schedules. Each of these methods treats a missing schedule as nothing to do: build
 * and get methods return null, and load methods return without touching doc.
 */
public class TaxReturn extends ZalrotroAbstractBranchElement {

  /**
   * Returns null when there is no TRT0011 schedule, so callers must null-check.
   */
  public EventItems getTRT0011BusinessEventItems() {
    TRT0011 trt0011 = getTRT0011();
    if (trt0011 == null) {
      return null;
    }
    return trt0011.getBusinessEventItems();
  }

  /**
   * Builds the TRT0012 document from this return's startDate and endDate values. Returns null with
   * no TRT0012 schedule, and throws when either date is null or empty. Every build method below
   * follows the same rules.
   */
  public Document buildTRT0012Document() throws Exception {

    // The missing-schedule check runs before the date check. A return without this schedule
    // therefore gives null even when its dates are unset. Swapping the two checks would make
    // callers throw for schedules the return never had.
    TRT0012 trt0012 = getTRT0012();
    if (trt0012 == null) {
      return null;
    }

    String sdate = getChildValue("startDate");
    String edate = getChildValue("endDate");
    // Only null and the empty string are rejected. A value made of spaces passes, and no date
    // format or start-before-end order is checked here.
    if (sdate == null  ||  sdate.isEmpty()  ||  edate == null  ||  edate.isEmpty()) {
      throw new Exception("Error, start date or end date is not set cannot build document.");
    }

    // TRT schedules also get the return type as a third argument. The SMSF and CGNFT builds take
    // only the two dates, and the FTER builds take the dates plus singleReturn.
    return trt0012.buildTRT0012Document(sdate, edate, getTaxReturnType());
  }

  /**
   * Adds the TRT0012 overall event items under parentElement in doc. Does nothing when the
   * schedule is missing. doc and parentElement are passed on without a null check.
   */
  public void loadSBRTRT0012OverallEventItemsDocument(Document doc, Element parentElement) throws Exception {
    TRT0012 trt0012 = getTRT0012();
    if (trt0012 == null) {
      return;
    }

    trt0012.loadSBROverallEventItemsDocument(doc, parentElement);
  }

  /**
   * Same as the overall variant, but for business event items.
   */
  public void loadSBRTRT0012BusinessEventItemsDocument(Document doc, Element parentElement) throws Exception {
    TRT0012 trt0012 = getTRT0012();
    if (trt0012 == null) {
      return;
    }

    trt0012.loadSBRBusinessEventItemsDocument(doc, parentElement);
  }

  /**
   * Returns null when the schedule is missing. A caller cannot tell that apart from a schedule
   * whose own getter returns null.
   */
  public EventItems getTRT0012OverallEventItems() {
    TRT0012 trt0012 = getTRT0012();
    if (trt0012 == null) {
      return null;
    }
    return trt0012.getOverallEventItems();
  }

  /**
   * Same null rule as the overall getter, for business event items.
   */
  public EventItems getTRT0012BusinessEventItems() {
    TRT0012 trt0012 = getTRT0012();
    if (trt0012 == null) {
      return null;
    }
    return trt0012.getBusinessEventItems();
  }

  /**
   * Same rules as buildTRT0012Document, for TRT0013; the return type is passed as well.
   */
  public Document buildTRT0013Document() throws Exception {

    TRT0013 trt0013 = getTRT0013();
    if (trt0013 == null) {
      return null;
    }

    String sdate = getChildValue("startDate");
    String edate = getChildValue("endDate");
    if (sdate == null  ||  sdate.isEmpty()  ||  edate == null  ||  edate.isEmpty()) {
      throw new Exception("Error, start date or end date is not set cannot build document.");
    }

    return trt0013.buildTRT0013Document(sdate, edate, getTaxReturnType());
  }

  public void loadSBRTRT0013OverallEventItemsDocument(Document doc, Element parentElement) throws Exception {
    TRT0013 trt0013 = getTRT0013();
    if (trt0013 == null) {
      return;
    }

    trt0013.loadSBROverallEventItemsDocument(doc, parentElement);
  }

  public void loadSBRTRT0013BusinessEventItemsDocument(Document doc, Element parentElement) throws Exception {
    TRT0013 trt0013 = getTRT0013();
    if (trt0013 == null) {
      return;
    }

    trt0013.loadSBRBusinessEventItemsDocument(doc, parentElement);
  }

  public EventItems getTRT0013OverallEventItems() {
    TRT0013 trt0013 = getTRT0013();
    if (trt0013 == null) {
      return null;
    }
    return trt0013.getOverallEventItems();
  }

  public EventItems getTRT0013BusinessEventItems() {
    TRT0013 trt0013 = getTRT0013();
    if (trt0013 == null) {
      return null;
    }
    return trt0013.getBusinessEventItems();
  }

  /**
   * Same rules as buildTRT0012Document, for TRT0014; the return type is passed as well.
   */
  public Document buildTRT0014Document() throws Exception {

    TRT0014 trt0014 = getTRT0014();
    if (trt0014 == null) {
      return null;
    }

    String sdate = getChildValue("startDate");
    String edate = getChildValue("endDate");
    if (sdate == null  ||  sdate.isEmpty()  ||  edate == null  ||  edate.isEmpty()) {
      throw new Exception("Error, start date or end date is not set cannot build document.");
    }

    return trt0014.buildTRT0014Document(sdate, edate, getTaxReturnType());
  }

  public void loadSBRTRT0014OverallEventItemsDocument(Document doc, Element parentElement) throws Exception {
    TRT0014 trt0014 = getTRT0014();
    if (trt0014 == null) {
      return;
    }

    trt0014.loadSBROverallEventItemsDocument(doc, parentElement);
  }

  public void loadSBRTRT0014BusinessEventItemsDocument(Document doc, Element parentElement) throws Exception {
    TRT0014 trt0014 = getTRT0014();
    if (trt0014 == null) {
      return;
    }

    trt0014.loadSBRBusinessEventItemsDocument(doc, parentElement);
  }

  public EventItems getTRT0014OverallEventItems() {
    TRT0014 trt0014 = getTRT0014();
    if (trt0014 == null) {
      return null;
    }
    return trt0014.getOverallEventItems();
  }

  public EventItems getTRT0014BusinessEventItems() {
    TRT0014 trt0014 = getTRT0014();
    if (trt0014 == null) {
      return null;
    }
    return trt0014.getBusinessEventItems();
  }

  /**
   * Same null and date rules as buildTRT0012Document, but SMSF0008 is built from the two dates
   * alone.
   */
  public Document buildSMSF0008Document() throws Exception {

    SMSF0008 smsf0008 = getSMSF0008();
    if (smsf0008 == null) {
      return null;
    }

    String sdate = getChildValue("startDate");
    String edate = getChildValue("endDate");
    if (sdate == null  ||  sdate.isEmpty()  ||  edate == null  ||  edate.isEmpty()) {
      throw new Exception("Error, start date or end date is not set cannot build document.");
    }

    return smsf0008.buildSMSF0008Document(sdate, edate);
  }

  public void loadSBRSMSF0008OverallEventItemsDocument(Document doc, Element parentElement) throws Exception {
    SMSF0008 smsf0008 = getSMSF0008();
    if (smsf0008 == null) {
      return;
    }

    smsf0008.loadSBROverallEventItemsDocument(doc, parentElement);
  }

  public void loadSBRSMSF0008BusinessEventItemsDocument(Document doc, Element parentElement) throws Exception {
    SMSF0008 smsf0008 = getSMSF0008();
    if (smsf0008 == null) {
      return;
    }

    smsf0008.loadSBRBusinessEventItemsDocument(doc, parentElement);
  }

  public EventItems getSMSF0008OverallEventItems() {
    SMSF0008 smsf0008 = getSMSF0008();
    if (smsf0008 == null) {
      return null;
    }
    return smsf0008.getOverallEventItems();
  }

  public EventItems getSMSF0008BusinessEventItems() {
    SMSF0008 smsf0008 = getSMSF0008();
    if (smsf0008 == null) {
      return null;
    }
    return smsf0008.getBusinessEventItems();
  }

  /**
   * Same rules as buildSMSF0008Document, for SMSF0009.
   */
  public Document buildSMSF0009Document() throws Exception {

    SMSF0009 smsf0009 = getSMSF0009();
    if (smsf0009 == null) {
      return null;
    }

    String sdate = getChildValue("startDate");
    String edate = getChildValue("endDate");
    if (sdate == null  ||  sdate.isEmpty()  ||  edate == null  ||  edate.isEmpty()) {
      throw new Exception("Error, start date or end date is not set cannot build document.");
    }

    return smsf0009.buildSMSF0009Document(sdate, edate);
  }

  public void loadSBRSMSF0009OverallEventItemsDocument(Document doc, Element parentElement) throws Exception {
    SMSF0009 smsf0009 = getSMSF0009();
    if (smsf0009 == null) {
      return;
    }

    smsf0009.loadSBROverallEventItemsDocument(doc, parentElement);
  }

  public void loadSBRSMSF0009BusinessEventItemsDocument(Document doc, Element parentElement) throws Exception {
    SMSF0009 smsf0009 = getSMSF0009();
    if (smsf0009 == null) {
      return;
    }

    smsf0009.loadSBRBusinessEventItemsDocument(doc, parentElement);
  }

  public EventItems getSMSF0009OverallEventItems() {
    SMSF0009 smsf0009 = getSMSF0009();
    if (smsf0009 == null) {
      return null;
    }
    return smsf0009.getOverallEventItems();
  }

  public EventItems getSMSF0009BusinessEventItems() {
    SMSF0009 smsf0009 = getSMSF0009();
    if (smsf0009 == null) {
      return null;
    }
    return smsf0009.getBusinessEventItems();
  }

  /**
   * Same rules as buildSMSF0008Document, for SMSF0010.
   */
  public Document buildSMSF0010Document() throws Exception {

    SMSF0010 smsf0010 = getSMSF0010();
    if (smsf0010 == null) {
      return null;
    }

    String sdate = getChildValue("startDate");
    String edate = getChildValue("endDate");
    if (sdate == null  ||  sdate.isEmpty()  ||  edate == null  ||  edate.isEmpty()) {
      throw new Exception("Error, start date or end date is not set cannot build document.");
    }

    return smsf0010.buildSMSF0010Document(sdate, edate);
  }

  public void loadSBRSMSF0010OverallEventItemsDocument(Document doc, Element parentElement) throws Exception {
    SMSF0010 smsf0010 = getSMSF0010();
    if (smsf0010 == null) {
      return;
    }

    smsf0010.loadSBROverallEventItemsDocument(doc, parentElement);
  }

  public void loadSBRSMSF0010BusinessEventItemsDocument(Document doc, Element parentElement) throws Exception {
    SMSF0010 smsf0010 = getSMSF0010();
    if (smsf0010 == null) {
      return;
    }

    smsf0010.loadSBRBusinessEventItemsDocument(doc, parentElement);
  }

  public EventItems getSMSF0010OverallEventItems() {
    SMSF0010 smsf0010 = getSMSF0010();
    if (smsf0010 == null) {
      return null;
    }
    return smsf0010.getOverallEventItems();
  }

  public EventItems getSMSF0010BusinessEventItems() {
    SMSF0010 smsf0010 = getSMSF0010();
    if (smsf0010 == null) {
      return null;
    }
    return smsf0010.getBusinessEventItems();
  }

  /**
   * Same rules as buildSMSF0008Document, for SMSF0011.
   */
  public Document buildSMSF0011Document() throws Exception {

    SMSF0011 smsf0011 = getSMSF0011();
    if (smsf0011 == null) {
      return null;
    }

    String sdate = getChildValue("startDate");
    String edate = getChildValue("endDate");
    if (sdate == null  ||  sdate.isEmpty()  ||  edate == null  ||  edate.isEmpty()) {
      throw new Exception("Error, start date or end date is not set cannot build document.");
    }

    return smsf0011.buildSMSF0011Document(sdate, edate);
  }

  public void loadSBRSMSF0011OverallEventItemsDocument(Document doc, Element parentElement) throws Exception {
    SMSF0011 smsf0011 = getSMSF0011();
    if (smsf0011 == null) {
      return;
    }

    smsf0011.loadSBROverallEventItemsDocument(doc, parentElement);
  }

  public void loadSBRSMSF0011BusinessEventItemsDocument(Document doc, Element parentElement) throws Exception {
    SMSF0011 smsf0011 = getSMSF0011();
    if (smsf0011 == null) {
      return;
    }

    smsf0011.loadSBRBusinessEventItemsDocument(doc, parentElement);
  }

  public EventItems getSMSF0011OverallEventItems() {
    SMSF0011 smsf0011 = getSMSF0011();
    if (smsf0011 == null) {
      return null;
    }
    return smsf0011.getOverallEventItems();
  }

  public EventItems getSMSF0011BusinessEventItems() {
    SMSF0011 smsf0011 = getSMSF0011();
    if (smsf0011 == null) {
      return null;
    }
    return smsf0011.getBusinessEventItems();
  }

  /**
   * Same rules as buildSMSF0008Document, for SMSF0012.
   */
  public Document buildSMSF0012Document() throws Exception {

    SMSF0012 smsf0012 = getSMSF0012();
    if (smsf0012 == null) {
      return null;
    }

    String sdate = getChildValue("startDate");
    String edate = getChildValue("endDate");
    if (sdate == null  ||  sdate.isEmpty()  ||  edate == null  ||  edate.isEmpty()) {
      throw new Exception("Error, start date or end date is not set cannot build document.");
    }

    return smsf0012.buildSMSF0012Document(sdate, edate);
  }

  public void loadSBRSMSF0012OverallEventItemsDocument(Document doc, Element parentElement) throws Exception {
    SMSF0012 smsf0012 = getSMSF0012();
    if (smsf0012 == null) {
      return;
    }

    smsf0012.loadSBROverallEventItemsDocument(doc, parentElement);
  }

  public void loadSBRSMSF0012BusinessEventItemsDocument(Document doc, Element parentElement) throws Exception {
    SMSF0012 smsf0012 = getSMSF0012();
    if (smsf0012 == null) {
      return;
    }

    smsf0012.loadSBRBusinessEventItemsDocument(doc, parentElement);
  }

  public EventItems getSMSF0012OverallEventItems() {
    SMSF0012 smsf0012 = getSMSF0012();
    if (smsf0012 == null) {
      return null;
    }
    return smsf0012.getOverallEventItems();
  }

  public EventItems getSMSF0012BusinessEventItems() {
    SMSF0012 smsf0012 = getSMSF0012();
    if (smsf0012 == null) {
      return null;
    }
    return smsf0012.getBusinessEventItems();
  }

  /**
   * Same rules as buildSMSF0008Document, for SMSF0013.
   */
  public Document buildSMSF0013Document() throws Exception {

    SMSF0013 smsf0013 = getSMSF0013();
    if (smsf0013 == null) {
      return null;
    }

    String sdate = getChildValue("startDate");
    String edate = getChildValue("endDate");
    if (sdate == null  ||  sdate.isEmpty()  ||  edate == null  ||  edate.isEmpty()) {
      throw new Exception("Error, start date or end date is not set cannot build document.");
    }

    return smsf0013.buildSMSF0013Document(sdate, edate);
  }

  public void loadSBRSMSF0013OverallEventItemsDocument(Document doc, Element parentElement) throws Exception {
    SMSF0013 smsf0013 = getSMSF0013();
    if (smsf0013 == null) {
      return;
    }

    smsf0013.loadSBROverallEventItemsDocument(doc, parentElement);
  }

  public void loadSBRSMSF0013BusinessEventItemsDocument(Document doc, Element parentElement) throws Exception {
    SMSF0013 smsf0013 = getSMSF0013();
    if (smsf0013 == null) {
      return;
    }

    smsf0013.loadSBRBusinessEventItemsDocument(doc, parentElement);
  }

  public EventItems getSMSF0013OverallEventItems() {
    SMSF0013 smsf0013 = getSMSF0013();
    if (smsf0013 == null) {
      return null;
    }
    return smsf0013.getOverallEventItems();
  }

  public EventItems getSMSF0013BusinessEventItems() {
    SMSF0013 smsf0013 = getSMSF0013();
    if (smsf0013 == null) {
      return null;
    }
    return smsf0013.getBusinessEventItems();
  }

  /**
   * Same rules as buildSMSF0008Document, for SMSF0014.
   */
  public Document buildSMSF0014Document() throws Exception {

    SMSF0014 smsf0014 = getSMSF0014();
    if (smsf0014 == null) {
      return null;
    }

    String sdate = getChildValue("startDate");
    String edate = getChildValue("endDate");
    if (sdate == null  ||  sdate.isEmpty()  ||  edate == null  ||  edate.isEmpty()) {
      throw new Exception("Error, start date or end date is not set cannot build document.");
    }

    return smsf0014.buildSMSF0014Document(sdate, edate);
  }

  public void loadSBRSMSF0014OverallEventItemsDocument(Document doc, Element parentElement) throws Exception {
    SMSF0014 smsf0014 = getSMSF0014();
    if (smsf0014 == null) {
      return;
    }

    smsf0014.loadSBROverallEventItemsDocument(doc, parentElement);
  }

  public void loadSBRSMSF0014BusinessEventItemsDocument(Document doc, Element parentElement) throws Exception {
    SMSF0014 smsf0014 = getSMSF0014();
    if (smsf0014 == null) {
      return;
    }

    smsf0014.loadSBRBusinessEventItemsDocument(doc, parentElement);
  }

  public EventItems getSMSF0014OverallEventItems() {
    SMSF0014 smsf0014 = getSMSF0014();
    if (smsf0014 == null) {
      return null;
    }
    return smsf0014.getOverallEventItems();
  }

  public EventItems getSMSF0014BusinessEventItems() {
    SMSF0014 smsf0014 = getSMSF0014();
    if (smsf0014 == null) {
      return null;
    }
    return smsf0014.getBusinessEventItems();
  }

  /**
   * Same rules as buildSMSF0008Document, for SMSF0015.
   */
  public Document buildSMSF0015Document() throws Exception {

    SMSF0015 smsf0015 = getSMSF0015();
    if (smsf0015 == null) {
      return null;
    }

    String sdate = getChildValue("startDate");
    String edate = getChildValue("endDate");
    if (sdate == null  ||  sdate.isEmpty()  ||  edate == null  ||  edate.isEmpty()) {
      throw new Exception("Error, start date or end date is not set cannot build document.");
    }

    return smsf0015.buildSMSF0015Document(sdate, edate);
  }

  public void loadSBRSMSF0015OverallEventItemsDocument(Document doc, Element parentElement) throws Exception {
    SMSF0015 smsf0015 = getSMSF0015();
    if (smsf0015 == null) {
      return;
    }

    smsf0015.loadSBROverallEventItemsDocument(doc, parentElement);
  }

  public void loadSBRSMSF0015BusinessEventItemsDocument(Document doc, Element parentElement) throws Exception {
    SMSF0015 smsf0015 = getSMSF0015();
    if (smsf0015 == null) {
      return;
    }

    smsf0015.loadSBRBusinessEventItemsDocument(doc, parentElement);
  }

  public EventItems getSMSF0015OverallEventItems() {
    SMSF0015 smsf0015 = getSMSF0015();
    if (smsf0015 == null) {
      return null;
    }
    return smsf0015.getOverallEventItems();
  }

  public EventItems getSMSF0015BusinessEventItems() {
    SMSF0015 smsf0015 = getSMSF0015();
    if (smsf0015 == null) {
      return null;
    }
    return smsf0015.getBusinessEventItems();
  }

  /**
   * Same rules as buildSMSF0008Document, for CGNFT0002.
   */
  public Document buildCGNFT0002Document() throws Exception {

    CGNFT0002 cgnft0002 = getCGNFT0002();
    if (cgnft0002 == null) {
      return null;
    }

    String sdate = getChildValue("startDate");
    String edate = getChildValue("endDate");
    if (sdate == null  ||  sdate.isEmpty()  ||  edate == null  ||  edate.isEmpty()) {
      throw new Exception("Error, start date or end date is not set cannot build document.");
    }

    return cgnft0002.buildCGNFT0002Document(sdate, edate);
  }

  public void loadSBRCGNFT0002OverallEventItemsDocument(Document doc, Element parentElement) throws Exception {
    CGNFT0002 cgnft0002 = getCGNFT0002();
    if (cgnft0002 == null) {
      return;
    }

    cgnft0002.loadSBROverallEventItemsDocument(doc, parentElement);
  }

  public void loadSBRCGNFT0002BusinessEventItemsDocument(Document doc, Element parentElement) throws Exception {
    CGNFT0002 cgnft0002 = getCGNFT0002();
    if (cgnft0002 == null) {
      return;
    }

    cgnft0002.loadSBRBusinessEventItemsDocument(doc, parentElement);
  }

  public EventItems getCGNFT0002OverallEventItems() {
    CGNFT0002 cgnft0002 = getCGNFT0002();
    if (cgnft0002 == null) {
      return null;
    }
    return cgnft0002.getOverallEventItems();
  }

  public EventItems getCGNFT0002BusinessEventItems() {
    CGNFT0002 cgnft0002 = getCGNFT0002();
    if (cgnft0002 == null) {
      return null;
    }
    return cgnft0002.getBusinessEventItems();
  }

  /**
   * childNo is handed to getFTER0002 to pick the child. Whenever that lookup gives null, this
   * method returns null without checking the dates.
   */
  public Document buildFTER0002Document(int childNo, boolean singleReturn) throws Exception {

    FTER0002 fter0002 = getFTER0002(childNo);
    if (fter0002 == null) {
      return null;
    }

    String sdate = getChildValue("startDate");
    String edate = getChildValue("endDate");
    if (sdate == null  ||  sdate.isEmpty()  ||  edate == null  ||  edate.isEmpty()) {
      throw new Exception("Error, start date or end date is not set cannot build document.");
    }

    // singleReturn is passed through unchanged; this class does not read it.
    return fter0002.buildFTER0002Document(sdate, edate, singleReturn);
  }

  /**
   * childNo selects the FTER0002 child as in buildFTER0002Document. Does nothing when that lookup
   * gives null.
   */
  public void loadSBRFTER0002OverallEventItemsDocument(int childNo, Document doc, Element parentElement) throws Exception {
    FTER0002 fter0002 = getFTER0002(childNo);
    if (fter0002 == null) {
      return;
    }

    fter0002.loadSBROverallEventItemsDocument(doc, parentElement);
  }

  public void loadSBRFTER0002BusinessEventItemsDocument(int childNo, Document doc, Element parentElement) throws Exception {
    FTER0002 fter0002 = getFTER0002(childNo);
    if (fter0002 == null) {
      return;
    }

    fter0002.loadSBRBusinessEventItemsDocument(doc, parentElement);
  }

  /**
   * Returns null when getFTER0002 gives null for this childNo.
   */
  public EventItems getFTER0002OverallEventItems(int childNo) {
    FTER0002 fter0002 = getFTER0002(childNo);
    if (fter0002 == null) {
      return null;
    }
    return fter0002.getOverallEventItems();
  }

  public EventItems getFTER0002BusinessEventItems(int childNo) {
    FTER0002 fter0002 = getFTER0002(childNo);
    if (fter0002 == null) {
      return null;
    }
    return fter0002.getBusinessEventItems();
  }

  /**
   * Same rules as buildFTER0002Document, applied to the FTER0003 child chosen by childNo.
   */
  public Document buildFTER0003Document(int childNo, boolean singleReturn) throws Exception {

    FTER0003 fter0003 = getFTER0003(childNo);
    if (fter0003 == null) {
      return null;
    }

    String sdate = getChildValue("startDate");
    String edate = getChildValue("endDate");
    if (sdate == null  ||  sdate.isEmpty()  ||  edate == null  ||  edate.isEmpty()) {
      throw new Exception("Error, start date or end date is not set cannot build document.");
    }

    return fter0003.buildFTER0003Document(sdate, edate, singleReturn);
  }

  /**
   * childNo selects the FTER0003 child. Does nothing when that lookup gives null.
   */
  public void loadSBRFTER0003OverallEventItemsDocument(int childNo, Document doc, Element parentElement) throws Exception {
    FTER0003 fter0003 = getFTER0003(childNo);
    if (fter0003 == null) {
      return;
    }

    fter0003.loadSBROverallEventItemsDocument(doc, parentElement);
  }

  public void loadSBRFTER0003BusinessEventItemsDocument(int childNo, Document doc, Element parentElement) throws Exception {
    FTER0003 fter0003 = getFTER0003(childNo);
    if (fter0003 == null) {
      return;
    }

    fter0003.loadSBRBusinessEventItemsDocument(doc, parentElement);
  }

  public EventItems getFTER0003OverallEventItems(int childNo) {
    FTER0003 fter0003 = getFTER0003(childNo);
    if (fter0003 == null) {
      return null;
    }
    return fter0003.getOverallEventItems();
  }

  public EventItems getFTER0003BusinessEventItems(int childNo) {
    FTER0003 fter0003 = getFTER0003(childNo);
    if (fter0003 == null) {
      return null;
    }
    return fter0003.getBusinessEventItems();
  }

  /**
   * Stores the string as given in the "Lodgment.Receipt.Datetime" child, adding the child through
   * getOrAddChild. No format is checked here.
   */
  public void setLodgmentReceiptDatetime(String datetime) throws Exception {
    // The cast throws ClassCastException if the child under this name is not a
    // ZalrotroStringElement.
    ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("Lodgment.Receipt.Datetime");
    // If getOrAddChild gives null, the value is dropped without any error.
    if (gse != null) {
      gse.setZalrotroElementValue(datetime);
    }
  }

  /**
   * Same get-or-add pattern as setLodgmentReceiptDatetime, on the "atoMessageIdentifier" child.
   */
  public void setATOMessageIdentifier(String atoMessageIdentifier) throws Exception {
    ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("atoMessageIdentifier");
    if (gse != null) {
      gse.setZalrotroElementValue(atoMessageIdentifier);
    }
  }

  /**
   * Delete the given schedule from this tax return
   */
  public void deleteSchedule(ZalrotroElement scheduleElem) {

    if (scheduleElem == null) {
      return;
    }

    // The name is needed to find the list, so an unnamed element cannot be deleted through this
    // method.
    String scheduleName = scheduleElem.getZalrotroElementName();
    if (scheduleName == null) {
      return;
    }

    // Children are grouped in childrenAndMeta by element name, so the schedule's own name selects
    // the list it is removed from.
    ZalrotroElementChildList list = childrenAndMeta.get(scheduleName);
    // A null element, a null name, no list, or an empty list all end quietly, so deleting a
    // schedule that is not present does nothing.
    if (list == null  ||  list.getChildCount() == 0) {
      return;
    }

    list.removeChild(scheduleElem);
  }

}
