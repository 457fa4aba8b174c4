package au.com.zalrotro.trn;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Facade over the return's per-form child elements. Each form accessor may return null when that
 * form is not part of the return. Every method here turns that into a null result or a no-op, so
 * callers never have to check which forms exist before asking.
 */
public class TaxReturn extends ZalrotroAbstractBranchElement {

	/**
	 * Returns null when the return holds no CTR0012 form. A null result therefore does not tell an
	 * absent form apart from one whose own getter returned null.
	 */
	public EventItems getCTR0012OverallEventItems() {
		CTR0012 ctr0012 = getCTR0012();
		if (ctr0012 == null) {
			return null;
		}
		return ctr0012.getOverallEventItems();
	}

	public EventItems getCTR0012BusinessEventItems() {
		CTR0012 ctr0012 = getCTR0012();
		if (ctr0012 == null) {
			return null;
		}
		return ctr0012.getBusinessEventItems();
	}

	
	
	
	/**
	 * Builds the CTR0013 document from the return's own startDate and endDate. It returns null
	 * when the form is absent and throws when the form is present but either date is unset. Every
	 * build method below follows this same contract.
	 */
	public Document buildCTR0013Document() throws Exception {
		CTR0013 ctr0013 = getCTR0013();
		
		// The form check runs before the dates are read. A return without this form yields null
		// even when its dates are unset, so reordering these checks would make such returns throw
		// instead.
		if (ctr0013 == null) {
			return null;
		}
		
		// The period comes from this element's children, not from the form, so every form built
		// from one return shares the same date pair.
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		// Only null and zero length are rejected. A whitespace-only or badly formatted date passes
		// this check and reaches the form's builder unchanged as a string.
		if (startDate != null && ! startDate.isEmpty() && endDate != null && ! endDate.isEmpty()) {
			return ctr0013.buildCTR0013Document(startDate, endDate);
		} else {
			// The exception is a plain checked Exception with the same message in every build
			// method. The message alone does not say which form was being built or which of the
			// two dates was missing.
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
	}
	
	/**
	 * Adds CTR0013's overall event items under rootElement in doc. When the form is absent, doc is
	 * left untouched and the caller gets no signal that nothing was added.
	 */
	public void loadSBRCTR0013OverallEventItemsDocument(Document doc, Element rootElement) throws Exception {
		CTR0013 ctr0013 = getCTR0013();
		if (ctr0013 == null) {
			return;
		}
		ctr0013.loadSBROverallEventItemsDocument(doc, rootElement);
	}

	/**
	 * Same as the overall variant, but for business event items. It is also a silent no-op when
	 * the form is absent.
	 */
	public void loadSBRCTR0013BusinessEventItemsDocument(Document doc, Element rootElement) throws Exception {
		CTR0013 ctr0013 = getCTR0013();
		if (ctr0013 == null) {
			return;
		}
		ctr0013.loadSBRBusinessEventItemsDocument(doc, rootElement);
	}

	/**
	 * Returns null when the return holds no CTR0013 form.
	 */
	public EventItems getCTR0013OverallEventItems() {
		CTR0013 ctr0013 = getCTR0013();
		if (ctr0013 == null) {
			return null;
		}
		return ctr0013.getOverallEventItems();
	}

	/**
	 * Returns null when the return holds no CTR0013 form, so callers must null-check before
	 * iterating.
	 */
	public EventItems getCTR0013BusinessEventItems() {
		CTR0013 ctr0013 = getCTR0013();
		if (ctr0013 == null) {
			return null;
		}
		return ctr0013.getBusinessEventItems();
	}

	
	
	
	
	
	/**
	 * Same contract as buildCTR0013Document: null without a CTR0014 form, and an exception when it
	 * is present but a date is unset.
	 */
	public Document buildCTR0014Document() throws Exception {
		CTR0014 ctr0014 = getCTR0014();
		
		if (ctr0014 == null) {
			return null;
		}
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate != null && ! startDate.isEmpty() && endDate != null && ! endDate.isEmpty()) {
			return ctr0014.buildCTR0014Document(startDate, endDate);
		} else {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
	}
	
	/**
	 * Silent no-op when there is no CTR0014 form.
	 */
	public void loadSBRCTR0014OverallEventItemsDocument(Document doc, Element rootElement) throws Exception {
		CTR0014 ctr0014 = getCTR0014();
		if (ctr0014 == null) {
			return;
		}
		ctr0014.loadSBROverallEventItemsDocument(doc, rootElement);
	}

	public void loadSBRCTR0014BusinessEventItemsDocument(Document doc, Element rootElement) throws Exception {
		CTR0014 ctr0014 = getCTR0014();
		if (ctr0014 == null) {
			return;
		}
		ctr0014.loadSBRBusinessEventItemsDocument(doc, rootElement);
	}

	/**
	 * Both CTR0014 getters return null when there is no CTR0014 form.
	 */
	public EventItems getCTR0014OverallEventItems() {
		CTR0014 ctr0014 = getCTR0014();
		if (ctr0014 == null) {
			return null;
		}
		return ctr0014.getOverallEventItems();
	}

	public EventItems getCTR0014BusinessEventItems() {
		CTR0014 ctr0014 = getCTR0014();
		if (ctr0014 == null) {
			return null;
		}
		return ctr0014.getBusinessEventItems();
	}

	
	
	
	
	
	/**
	 * Same contract as buildCTR0013Document, applied to CTR0015.
	 */
	public Document buildCTR0015Document() throws Exception {
		CTR0015 ctr0015 = getCTR0015();
		
		if (ctr0015 == null) {
			return null;
		}
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate != null && ! startDate.isEmpty() && endDate != null && ! endDate.isEmpty()) {
			return ctr0015.buildCTR0015Document(startDate, endDate);
		} else {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
	}
	
	/**
	 * Silent no-op when there is no CTR0015 form.
	 */
	public void loadSBRCTR0015OverallEventItemsDocument(Document doc, Element rootElement) throws Exception {
		CTR0015 ctr0015 = getCTR0015();
		if (ctr0015 == null) {
			return;
		}
		ctr0015.loadSBROverallEventItemsDocument(doc, rootElement);
	}

	public void loadSBRCTR0015BusinessEventItemsDocument(Document doc, Element rootElement) throws Exception {
		CTR0015 ctr0015 = getCTR0015();
		if (ctr0015 == null) {
			return;
		}
		ctr0015.loadSBRBusinessEventItemsDocument(doc, rootElement);
	}

	/**
	 * Both CTR0015 getters return null when there is no CTR0015 form.
	 */
	public EventItems getCTR0015OverallEventItems() {
		CTR0015 ctr0015 = getCTR0015();
		if (ctr0015 == null) {
			return null;
		}
		return ctr0015.getOverallEventItems();
	}

	public EventItems getCTR0015BusinessEventItems() {
		CTR0015 ctr0015 = getCTR0015();
		if (ctr0015 == null) {
			return null;
		}
		return ctr0015.getBusinessEventItems();
	}

	
	

	
	
	/**
	 * Same contract as buildCTR0013Document, applied to CTR0016.
	 */
	public Document buildCTR0016Document() throws Exception {
		CTR0016 ctr0016 = getCTR0016();
		
		if (ctr0016 == null) {
			return null;
		}
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate != null && ! startDate.isEmpty() && endDate != null && ! endDate.isEmpty()) {
			return ctr0016.buildCTR0016Document(startDate, endDate);
		} else {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
	}
	
	/**
	 * Silent no-op when there is no CTR0016 form.
	 */
	public void loadSBRCTR0016OverallEventItemsDocument(Document doc, Element rootElement) throws Exception {
		CTR0016 ctr0016 = getCTR0016();
		if (ctr0016 == null) {
			return;
		}
		ctr0016.loadSBROverallEventItemsDocument(doc, rootElement);
	}

	public void loadSBRCTR0016BusinessEventItemsDocument(Document doc, Element rootElement) throws Exception {
		CTR0016 ctr0016 = getCTR0016();
		if (ctr0016 == null) {
			return;
		}
		ctr0016.loadSBRBusinessEventItemsDocument(doc, rootElement);
	}

	/**
	 * Both CTR0016 getters return null when there is no CTR0016 form.
	 */
	public EventItems getCTR0016OverallEventItems() {
		CTR0016 ctr0016 = getCTR0016();
		if (ctr0016 == null) {
			return null;
		}
		return ctr0016.getOverallEventItems();
	}

	public EventItems getCTR0016BusinessEventItems() {
		CTR0016 ctr0016 = getCTR0016();
		if (ctr0016 == null) {
			return null;
		}
		return ctr0016.getBusinessEventItems();
	}

	
	
	
	
	/**
	 * Same contract as buildCTR0013Document, applied to CTR0017.
	 */
	public Document buildCTR0017Document() throws Exception {
		CTR0017 ctr0017 = getCTR0017();
		
		if (ctr0017 == null) {
			return null;
		}
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate != null && ! startDate.isEmpty() && endDate != null && ! endDate.isEmpty()) {
			return ctr0017.buildCTR0017Document(startDate, endDate);
		} else {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
	}
	
	/**
	 * Silent no-op when there is no CTR0017 form.
	 */
	public void loadSBRCTR0017OverallEventItemsDocument(Document doc, Element rootElement) throws Exception {
		CTR0017 ctr0017 = getCTR0017();
		if (ctr0017 == null) {
			return;
		}
		ctr0017.loadSBROverallEventItemsDocument(doc, rootElement);
	}

	public void loadSBRCTR0017BusinessEventItemsDocument(Document doc, Element rootElement) throws Exception {
		CTR0017 ctr0017 = getCTR0017();
		if (ctr0017 == null) {
			return;
		}
		ctr0017.loadSBRBusinessEventItemsDocument(doc, rootElement);
	}

	/**
	 * Both CTR0017 getters return null when there is no CTR0017 form.
	 */
	public EventItems getCTR0017OverallEventItems() {
		CTR0017 ctr0017 = getCTR0017();
		if (ctr0017 == null) {
			return null;
		}
		return ctr0017.getOverallEventItems();
	}

	public EventItems getCTR0017BusinessEventItems() {
		CTR0017 ctr0017 = getCTR0017();
		if (ctr0017 == null) {
			return null;
		}
		return ctr0017.getBusinessEventItems();
	}

	
	
	
	// IITR0005 functions
	public Document buildIITR0005Document() throws Exception {
		// Same contract as buildCTR0013Document: null without an IITR0005 form, and an exception
		// when it is present but a date is unset. The IITR build methods that follow differ only
		// in which form they use.
		IITR0005 iitr0005 = getIITR0005();
		
		if (iitr0005 == null) {
			return null;
		}
		
		// The dates come from the return, as in the CTR methods, so an IITR form and a CTR form in
		// one return are built for the same period.
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate != null && ! startDate.isEmpty() && endDate != null && ! endDate.isEmpty()) {
			return iitr0005.buildIITR0005Document(startDate, endDate);
		} else {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
	}
	
	/**
	 * Silent no-op when there is no IITR0005 form, matching the CTR load methods.
	 */
	public void loadSBRIITR0005OverallEventItemsDocument(Document doc, Element rootElement) throws Exception {
		IITR0005 iitr0005 = getIITR0005();
		if (iitr0005 == null) {
			return;
		}
		iitr0005.loadSBROverallEventItemsDocument(doc, rootElement);
	}

	public void loadSBRIITR0005BusinessEventItemsDocument(Document doc, Element rootElement) throws Exception {
		IITR0005 iitr0005 = getIITR0005();
		if (iitr0005 == null) {
			return;
		}
		iitr0005.loadSBRBusinessEventItemsDocument(doc, rootElement);
	}

	/**
	 * Both IITR0005 getters return null when there is no IITR0005 form.
	 */
	public EventItems getIITR0005OverallEventItems() {
		IITR0005 iitr0005 = getIITR0005();
		if (iitr0005 == null) {
			return null;
		}
		return iitr0005.getOverallEventItems();
	}

	public EventItems getIITR0005BusinessEventItems() {
		IITR0005 iitr0005 = getIITR0005();
		if (iitr0005 == null) {
			return null;
		}
		return iitr0005.getBusinessEventItems();
	}

	// IITR0006 functions
	public Document buildIITR0006Document() throws Exception {
		// Same contract as buildCTR0013Document, applied to IITR0006.
		IITR0006 iitr0006 = getIITR0006();
		
		if (iitr0006 == null) {
			return null;
		}
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate != null && ! startDate.isEmpty() && endDate != null && ! endDate.isEmpty()) {
			return iitr0006.buildIITR0006Document(startDate, endDate);
		} else {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
	}
	
	public void loadSBRIITR0006OverallEventItemsDocument(Document doc, Element rootElement) throws Exception {
		IITR0006 iitr0006 = getIITR0006();
		if (iitr0006 == null) {
			return;
		}
		iitr0006.loadSBROverallEventItemsDocument(doc, rootElement);
	}

	public void loadSBRIITR0006BusinessEventItemsDocument(Document doc, Element rootElement) throws Exception {
		IITR0006 iitr0006 = getIITR0006();
		if (iitr0006 == null) {
			return;
		}
		iitr0006.loadSBRBusinessEventItemsDocument(doc, rootElement);
	}

	public EventItems getIITR0006OverallEventItems() {
		IITR0006 iitr0006 = getIITR0006();
		if (iitr0006 == null) {
			return null;
		}
		return iitr0006.getOverallEventItems();
	}

	public EventItems getIITR0006BusinessEventItems() {
		IITR0006 iitr0006 = getIITR0006();
		if (iitr0006 == null) {
			return null;
		}
		return iitr0006.getBusinessEventItems();
	}

	// IITR0007 functions
	public Document buildIITR0007Document() throws Exception {
		// Same contract as buildCTR0013Document, applied to IITR0007.
		IITR0007 iitr0007 = getIITR0007();
		
		if (iitr0007 == null) {
			return null;
		}
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate != null && ! startDate.isEmpty() && endDate != null && ! endDate.isEmpty()) {
			return iitr0007.buildIITR0007Document(startDate, endDate);
		} else {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
	}
	
	public void loadSBRIITR0007OverallEventItemsDocument(Document doc, Element rootElement) throws Exception {
		IITR0007 iitr0007 = getIITR0007();
		if (iitr0007 == null) {
			return;
		}
		iitr0007.loadSBROverallEventItemsDocument(doc, rootElement);
	}

	public void loadSBRIITR0007BusinessEventItemsDocument(Document doc, Element rootElement) throws Exception {
		IITR0007 iitr0007 = getIITR0007();
		if (iitr0007 == null) {
			return;
		}
		iitr0007.loadSBRBusinessEventItemsDocument(doc, rootElement);
	}

	public EventItems getIITR0007OverallEventItems() {
		IITR0007 iitr0007 = getIITR0007();
		if (iitr0007 == null) {
			return null;
		}
		return iitr0007.getOverallEventItems();
	}

	public EventItems getIITR0007BusinessEventItems() {
		IITR0007 iitr0007 = getIITR0007();
		if (iitr0007 == null) {
			return null;
		}
		return iitr0007.getBusinessEventItems();
	}

	// IITR0008 functions
	public Document buildIITR0008Document() throws Exception {
		// Same contract as buildCTR0013Document, applied to IITR0008.
		IITR0008 iitr0008 = getIITR0008();
		
		if (iitr0008 == null) {
			return null;
		}
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate != null && ! startDate.isEmpty() && endDate != null && ! endDate.isEmpty()) {
			return iitr0008.buildIITR0008Document(startDate, endDate);
		} else {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
	}
	
	public void loadSBRIITR0008OverallEventItemsDocument(Document doc, Element rootElement) throws Exception {
		IITR0008 iitr0008 = getIITR0008();
		if (iitr0008 == null) {
			return;
		}
		iitr0008.loadSBROverallEventItemsDocument(doc, rootElement);
	}

	public void loadSBRIITR0008BusinessEventItemsDocument(Document doc, Element rootElement) throws Exception {
		IITR0008 iitr0008 = getIITR0008();
		if (iitr0008 == null) {
			return;
		}
		iitr0008.loadSBRBusinessEventItemsDocument(doc, rootElement);
	}

	public EventItems getIITR0008OverallEventItems() {
		IITR0008 iitr0008 = getIITR0008();
		if (iitr0008 == null) {
			return null;
		}
		return iitr0008.getOverallEventItems();
	}

	public EventItems getIITR0008BusinessEventItems() {
		IITR0008 iitr0008 = getIITR0008();
		if (iitr0008 == null) {
			return null;
		}
		return iitr0008.getBusinessEventItems();
	}

	// IITR0009 functions
	public Document buildIITR0009Document() throws Exception {
		// Same contract as buildCTR0013Document, applied to IITR0009.
		IITR0009 iitr0009 = getIITR0009();
		
		if (iitr0009 == null) {
			return null;
		}
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate != null && ! startDate.isEmpty() && endDate != null && ! endDate.isEmpty()) {
			return iitr0009.buildIITR0009Document(startDate, endDate);
		} else {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
	}
	
	public void loadSBRIITR0009OverallEventItemsDocument(Document doc, Element rootElement) throws Exception {
		IITR0009 iitr0009 = getIITR0009();
		if (iitr0009 == null) {
			return;
		}
		iitr0009.loadSBROverallEventItemsDocument(doc, rootElement);
	}

	public void loadSBRIITR0009BusinessEventItemsDocument(Document doc, Element rootElement) throws Exception {
		IITR0009 iitr0009 = getIITR0009();
		if (iitr0009 == null) {
			return;
		}
		iitr0009.loadSBRBusinessEventItemsDocument(doc, rootElement);
	}

	public EventItems getIITR0009OverallEventItems() {
		IITR0009 iitr0009 = getIITR0009();
		if (iitr0009 == null) {
			return null;
		}
		return iitr0009.getOverallEventItems();
	}

	public EventItems getIITR0009BusinessEventItems() {
		IITR0009 iitr0009 = getIITR0009();
		if (iitr0009 == null) {
			return null;
		}
		return iitr0009.getBusinessEventItems();
	}

	// IITR0010 functions
	public Document buildIITR0010Document() throws Exception {
		// Same contract as buildCTR0013Document, applied to IITR0010.
		IITR0010 iitr0010 = getIITR0010();
		
		if (iitr0010 == null) {
			return null;
		}
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate != null && ! startDate.isEmpty() && endDate != null && ! endDate.isEmpty()) {
			return iitr0010.buildIITR0010Document(startDate, endDate);
		} else {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
	}
	
	public void loadSBRIITR0010OverallEventItemsDocument(Document doc, Element rootElement) throws Exception {
		IITR0010 iitr0010 = getIITR0010();
		if (iitr0010 == null) {
			return;
		}
		iitr0010.loadSBROverallEventItemsDocument(doc, rootElement);
	}

	public void loadSBRIITR0010BusinessEventItemsDocument(Document doc, Element rootElement) throws Exception {
		IITR0010 iitr0010 = getIITR0010();
		if (iitr0010 == null) {
			return;
		}
		iitr0010.loadSBRBusinessEventItemsDocument(doc, rootElement);
	}

	public EventItems getIITR0010OverallEventItems() {
		IITR0010 iitr0010 = getIITR0010();
		if (iitr0010 == null) {
			return null;
		}
		return iitr0010.getOverallEventItems();
	}

	public EventItems getIITR0010BusinessEventItems() {
		IITR0010 iitr0010 = getIITR0010();
		if (iitr0010 == null) {
			return null;
		}
		return iitr0010.getBusinessEventItems();
	}

	// IITR0011 functions
	public Document buildIITR0011Document() throws Exception {
		// Same contract as buildCTR0013Document, applied to IITR0011.
		IITR0011 iitr0011 = getIITR0011();
		
		if (iitr0011 == null) {
			return null;
		}
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate != null && ! startDate.isEmpty() && endDate != null && ! endDate.isEmpty()) {
			return iitr0011.buildIITR0011Document(startDate, endDate);
		} else {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
	}
	
	public void loadSBRIITR0011OverallEventItemsDocument(Document doc, Element rootElement) throws Exception {
		IITR0011 iitr0011 = getIITR0011();
		if (iitr0011 == null) {
			return;
		}
		iitr0011.loadSBROverallEventItemsDocument(doc, rootElement);
	}

	public void loadSBRIITR0011BusinessEventItemsDocument(Document doc, Element rootElement) throws Exception {
		IITR0011 iitr0011 = getIITR0011();
		if (iitr0011 == null) {
			return;
		}
		iitr0011.loadSBRBusinessEventItemsDocument(doc, rootElement);
	}

	public EventItems getIITR0011OverallEventItems() {
		IITR0011 iitr0011 = getIITR0011();
		if (iitr0011 == null) {
			return null;
		}
		return iitr0011.getOverallEventItems();
	}

	public EventItems getIITR0011BusinessEventItems() {
		IITR0011 iitr0011 = getIITR0011();
		if (iitr0011 == null) {
			return null;
		}
		return iitr0011.getBusinessEventItems();
	}

	
	
	// IITR0012 functions
	public Document buildIITR0012Document() throws Exception {
		// Same contract as buildCTR0013Document, applied to IITR0012.
		IITR0012 iitr0012 = getIITR0012();
		
		if (iitr0012 == null) {
			return null;
		}
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate != null && ! startDate.isEmpty() && endDate != null && ! endDate.isEmpty()) {
			return iitr0012.buildIITR0012Document(startDate, endDate);
		} else {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
	}
	
	public void loadSBRIITR0012OverallEventItemsDocument(Document doc, Element rootElement) throws Exception {
		IITR0012 iitr0012 = getIITR0012();
		if (iitr0012 == null) {
			return;
		}
		iitr0012.loadSBROverallEventItemsDocument(doc, rootElement);
	}

	public void loadSBRIITR0012BusinessEventItemsDocument(Document doc, Element rootElement) throws Exception {
		IITR0012 iitr0012 = getIITR0012();
		if (iitr0012 == null) {
			return;
		}
		iitr0012.loadSBRBusinessEventItemsDocument(doc, rootElement);
	}

	public EventItems getIITR0012OverallEventItems() {
		IITR0012 iitr0012 = getIITR0012();
		if (iitr0012 == null) {
			return null;
		}
		return iitr0012.getOverallEventItems();
	}

	public EventItems getIITR0012BusinessEventItems() {
		IITR0012 iitr0012 = getIITR0012();
		if (iitr0012 == null) {
			return null;
		}
		return iitr0012.getBusinessEventItems();
	}

	
	

	// IITR0013 functions
	public Document buildIITR0013Document() throws Exception {
		// Same contract as buildCTR0013Document, applied to IITR0013.
		IITR0013 iitr0013 = getIITR0013();
		
		if (iitr0013 == null) {
			return null;
		}
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate != null && ! startDate.isEmpty() && endDate != null && ! endDate.isEmpty()) {
			return iitr0013.buildIITR0013Document(startDate, endDate);
		} else {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
	}
	
	public void loadSBRIITR0013OverallEventItemsDocument(Document doc, Element rootElement) throws Exception {
		IITR0013 iitr0013 = getIITR0013();
		if (iitr0013 == null) {
			return;
		}
		iitr0013.loadSBROverallEventItemsDocument(doc, rootElement);
	}

	public void loadSBRIITR0013BusinessEventItemsDocument(Document doc, Element rootElement) throws Exception {
		IITR0013 iitr0013 = getIITR0013();
		if (iitr0013 == null) {
			return;
		}
		iitr0013.loadSBRBusinessEventItemsDocument(doc, rootElement);
	}

	public EventItems getIITR0013OverallEventItems() {
		IITR0013 iitr0013 = getIITR0013();
		if (iitr0013 == null) {
			return null;
		}
		return iitr0013.getOverallEventItems();
	}

	public EventItems getIITR0013BusinessEventItems() {
		IITR0013 iitr0013 = getIITR0013();
		if (iitr0013 == null) {
			return null;
		}
		return iitr0013.getBusinessEventItems();
	}

	
	
	
	// DIS0003 functions
	public Document buildDIS0003Document(boolean schedule) throws Exception {
		// Null without a DIS0003 form, and an exception when a date is unset. Only the dates are
		// checked here. The schedule flag passes through untouched, and the form's builder decides
		// what it changes.
		DIS0003 dis0003 = getDIS0003();
		
		if (dis0003 == null) {
			return null;
		}
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate != null && ! startDate.isEmpty() && endDate != null && ! endDate.isEmpty()) {
			// Here the schedule flag is forwarded. For example, buildDIS0003Document(true) and
			// buildDIS0003Document(false) on one return share the same start and end dates and
			// differ only in this flag.
			return dis0003.buildDIS0003Document(startDate, endDate, schedule);
		} else {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
	}
	
	/**
	 * Silent no-op when there is no DIS0003 form, so doc may come back without these items.
	 */
	public void loadSBRDIS0003OverallEventItemsDocument(Document doc, Element rootElement) throws Exception {
		DIS0003 dis0003 = getDIS0003();
		if (dis0003 == null) {
			return;
		}
		dis0003.loadSBROverallEventItemsDocument(doc, rootElement);
	}

	/**
	 * Silent no-op when there is no DIS0003 form, as in the overall variant.
	 */
	public void loadSBRDIS0003BusinessEventItemsDocument(Document doc, Element rootElement) throws Exception {
		DIS0003 dis0003 = getDIS0003();
		if (dis0003 == null) {
			return;
		}
		dis0003.loadSBRBusinessEventItemsDocument(doc, rootElement);
	}

	/**
	 * Returns null when the return holds no DIS0003 form.
	 */
	public EventItems getDIS0003OverallEventItems() {
		DIS0003 dis0003 = getDIS0003();
		if (dis0003 == null) {
			return null;
		}
		return dis0003.getOverallEventItems();
	}
}
