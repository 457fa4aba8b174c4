package au.com.zalrotro.trn;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Facade over the schedules held under a tax return: each method finds one child through its
 * getter and forwards to it. Only the add methods throw when the child is absent; every other
 * method returns null or does nothing, so callers must treat null as "no such schedule".
 */
public class TaxReturn extends ZalrotroAbstractBranchElement {

	/**
	 * Null when there is no DIS0003. DIS0003 is reached here only for its business event items,
	 * with no builder or loader.
	 */
	public EventItems getDIS0003BusinessEventItems() {
		DIS0003 dis0003 = this.getDIS0003();
		if (dis0003 == null) return null;
		
		return dis0003.getBusinessEventItems();
	}
	
	/**
	 * Returns null when there is no IEE0003 at this index. That check runs before the dates are
	 * read, so a return without this schedule builds nothing even when its period is unset.
	 */
	public Document buildIEE0003Document(int index, boolean isSchedule) throws Exception {
		IEE0003 iee0003 = this.getIEE0003(index);
		if (iee0003 == null) return null;

		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");

		// The period comes from this return's own startDate and endDate children, not from the
		// schedule. Only presence is checked: null and "" both throw. The strings are passed on
		// unparsed, and their order is not compared.
		if (startDate == null || startDate.isEmpty() || endDate == null || endDate.isEmpty()) {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
		
		// isSchedule is passed through unchanged. The PTR and TRT builders take getTaxReturnType()
		// in its place.
		return iee0003.buildIEE0003Document(startDate, endDate, isSchedule);
	}


	/**
	 * When the IEE0003 is absent, this returns without touching document or item. The caller
	 * cannot tell that apart from a schedule that has no overall items.
	 */
	public void loadSBRIEE0003OverallEventItemsDocument(int index, Document document, Element item)
			throws Exception {
		IEE0003 iee0003 = this.getIEE0003(index);
		if (iee0003 == null) return;
		
		iee0003.loadSBROverallEventItemsDocument(document, item);
	}
	
	/**
	 * Same silent no-op as the overall loader when no IEE0003 exists at this index.
	 */
	public void loadSBRIEE0003BusinessEventItemsDocument(int index, Document document, Element item)
			throws Exception {
		IEE0003 iee0003 = this.getIEE0003(index);
		if (iee0003 == null) return;
		
		iee0003.loadSBRBusinessEventItemsDocument(document, item);
	}
	
	/**
	 * Null means either no IEE0003 at this index or a null returned by the schedule itself.
	 */
	public EventItems getIEE0003OverallEventItems(int index) {
		IEE0003 iee0003 = this.getIEE0003(index);
		if (iee0003 == null) return null;
		
		return iee0003.getOverallEventItems();
	}

	public EventItems getIEE0003BusinessEventItems(int index) {
		IEE0003 iee0003 = this.getIEE0003(index);
		if (iee0003 == null) return null;
		
		return iee0003.getBusinessEventItems();
	}
	
	/**
	 * Mirrors buildIEE0003Document for IEE0004. A missing index returns null before the period
	 * check. The period check throws when either date is null or empty.
	 */
	public Document buildIEE0004Document(int index, boolean isSchedule) throws Exception {
		IEE0004 iee0004 = this.getIEE0004(index);
		if (iee0004 == null) return null;
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate == null || startDate.isEmpty() || endDate == null || endDate.isEmpty()) {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
		
		return iee0004.buildIEE0004Document(startDate, endDate, isSchedule);
	}

	/**
	 * No-op when no IEE0004 exists at this index. Document and item are left as they were.
	 */
	public void loadSBRIEE0004OverallEventItemsDocument(int index, Document document, Element item)
			throws Exception {
		IEE0004 iee0004 = this.getIEE0004(index);
		if (iee0004 == null) return;
		
		iee0004.loadSBROverallEventItemsDocument(document, item);
	}
	
	public void loadSBRIEE0004BusinessEventItemsDocument(int index, Document document, Element item)
			throws Exception {
		IEE0004 iee0004 = this.getIEE0004(index);
		if (iee0004 == null) return;
		
		iee0004.loadSBRBusinessEventItemsDocument(document, item);
	}
	
	public EventItems getIEE0004OverallEventItems(int index) {
		IEE0004 iee0004 = this.getIEE0004(index);
		if (iee0004 == null) return null;
		
		return iee0004.getOverallEventItems();
	}

	public EventItems getIEE0004BusinessEventItems(int index) {
		IEE0004 iee0004 = this.getIEE0004(index);
		if (iee0004 == null) return null;
		
		return iee0004.getBusinessEventItems();
	}

	/**
	 * PTR0007 is a single child, so unlike the IEE builders there is no index. The return type
	 * comes from this element rather than from the caller. It is read only after the period check
	 * passes.
	 */
	public Document buildPTR0007Document() throws Exception {
		PTR0007 ptr0007 = this.getPTR0007();
		if (ptr0007 == null) return null;
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate == null || startDate.isEmpty() || endDate == null || endDate.isEmpty()) {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
		
		return ptr0007.buildPTR0007Document(startDate, endDate, this.getTaxReturnType());
	}
	
	/**
	 * No-op when PTR0007 is absent, as for every loader in this class.
	 */
	public void loadSBRPTR0007OverallEventItemsDocument(Document document, Element item) throws Exception {
		PTR0007 ptr0007 = this.getPTR0007();
		if (ptr0007 == null) return;
		
		ptr0007.loadSBROverallEventItemsDocument(document, item);
	}
	
	public void loadSBRPTR0007BusinessEventItemsDocument(Document document, Element item) throws Exception {
		PTR0007 ptr0007 = this.getPTR0007();
		if (ptr0007 == null) return;
		
		ptr0007.loadSBRBusinessEventItemsDocument(document, item);
	}
	
	public EventItems getPTR0007OverallEventItems() {
		PTR0007 ptr0007 = this.getPTR0007();
		if (ptr0007 == null) return null;
		
		return ptr0007.getOverallEventItems();
	}
	
	public EventItems getPTR0007BusinessEventItems() {
		PTR0007 ptr0007 = this.getPTR0007();
		if (ptr0007 == null) return null;
		
		return ptr0007.getBusinessEventItems();
	}
	
	/**
	 * Same order as the other PTR builders: null for an absent PTR0008 first, then the period
	 * check, then the return type.
	 */
	public Document buildPTR0008Document() throws Exception {
		PTR0008 ptr0008 = this.getPTR0008();
		if (ptr0008 == null) return null;
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate == null || startDate.isEmpty() || endDate == null || endDate.isEmpty()) {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
		
		return ptr0008.buildPTR0008Document(startDate, endDate, this.getTaxReturnType());
	}
	
	public void loadSBRPTR0008OverallEventItemsDocument(Document document, Element item) throws Exception {
		PTR0008 ptr0008 = this.getPTR0008();
		if (ptr0008 == null) return;
		
		ptr0008.loadSBROverallEventItemsDocument(document, item);
	}
	
	public void loadSBRPTR0008BusinessEventItemsDocument(Document document, Element item) throws Exception {
		PTR0008 ptr0008 = this.getPTR0008();
		if (ptr0008 == null) return;
		
		ptr0008.loadSBRBusinessEventItemsDocument(document, item);
	}
	
	public EventItems getPTR0008OverallEventItems() {
		PTR0008 ptr0008 = this.getPTR0008();
		if (ptr0008 == null) return null;
		
		return ptr0008.getOverallEventItems();
	}
	
	public EventItems getPTR0008BusinessEventItems() {
		PTR0008 ptr0008 = this.getPTR0008();
		if (ptr0008 == null) return null;
		
		return ptr0008.getBusinessEventItems();
	}

	/**
	 * Null for an absent PTR0009. An unset or empty period throws only when the schedule exists.
	 */
	public Document buildPTR0009Document() throws Exception {
		PTR0009 ptr0009 = this.getPTR0009();
		if (ptr0009 == null) return null;
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate == null || startDate.isEmpty() || endDate == null || endDate.isEmpty()) {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
		
		return ptr0009.buildPTR0009Document(startDate, endDate, this.getTaxReturnType());
	}
	
	public void loadSBRPTR0009OverallEventItemsDocument(Document document, Element item) throws Exception {
		PTR0009 ptr0009 = this.getPTR0009();
		if (ptr0009 == null) return;
		
		ptr0009.loadSBROverallEventItemsDocument(document, item);
	}
	
	public void loadSBRPTR0009BusinessEventItemsDocument(Document document, Element item) throws Exception {
		PTR0009 ptr0009 = this.getPTR0009();
		if (ptr0009 == null) return;
		
		ptr0009.loadSBRBusinessEventItemsDocument(document, item);
	}
	
	public EventItems getPTR0009OverallEventItems() {
		PTR0009 ptr0009 = this.getPTR0009();
		if (ptr0009 == null) return null;
		
		return ptr0009.getOverallEventItems();
	}

	public EventItems getPTR0009BusinessEventItems() {
		PTR0009 ptr0009 = this.getPTR0009();
		if (ptr0009 == null) return null;
		
		return ptr0009.getBusinessEventItems();
	}
	
	/**
	 * Null for an absent PTR0010. An unset or empty period throws only when the schedule exists.
	 */
	public Document buildPTR0010Document() throws Exception {
		PTR0010 ptr0010 = this.getPTR0010();
		if (ptr0010 == null) return null;
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate == null || startDate.isEmpty() || endDate == null || endDate.isEmpty()) {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
		
		return ptr0010.buildPTR0010Document(startDate, endDate, this.getTaxReturnType());
	}
	
	/**
	 * Unlike the load and get methods, adding to an absent PTR0010 throws instead of dropping the
	 * item, so a business event is never discarded without notice. The PTR0011 to PTR0013 add
	 * methods behave the same way.
	 */
	public void addPTR0010BusinessEventItem(String severity, String code, String description, String detail) throws Exception {
		PTR0010 ptr0010 = this.getPTR0010();
		if (ptr0010 == null) {
			throw new Exception("Error, PTR0010 not found");
		}
		
		ptr0010.addBusinessEventItem(severity, code, description, detail);
	}
	
	public void loadSBRPTR0010OverallEventItemsDocument(Document document, Element item) throws Exception {
		PTR0010 ptr0010 = this.getPTR0010();
		if (ptr0010 == null) return;
		
		ptr0010.loadSBROverallEventItemsDocument(document, item);
	}
	
	public void loadSBRPTR0010BusinessEventItemsDocument(Document document, Element item) throws Exception {
		PTR0010 ptr0010 = this.getPTR0010();
		if (ptr0010 == null) return;
		
		ptr0010.loadSBRBusinessEventItemsDocument(document, item);
	}
	
	public EventItems getPTR0010OverallEventItems() {
		PTR0010 ptr0010 = this.getPTR0010();
		if (ptr0010 == null) return null;
		
		return ptr0010.getOverallEventItems();
	}

	public EventItems getPTR0010BusinessEventItems() {
		PTR0010 ptr0010 = this.getPTR0010();
		if (ptr0010 == null) return null;
		
		return ptr0010.getBusinessEventItems();
	}

	/**
	 * Null for an absent PTR0011. The period check and return type follow as in
	 * buildPTR0007Document.
	 */
	public Document buildPTR0011Document() throws Exception {
		PTR0011 ptr0011 = this.getPTR0011();
		if (ptr0011 == null) return null;
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate == null || startDate.isEmpty() || endDate == null || endDate.isEmpty()) {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
		
		return ptr0011.buildPTR0011Document(startDate, endDate, this.getTaxReturnType());
	}
	
	/**
	 * Throws when PTR0011 is absent, unlike the loaders and getters beside it.
	 */
	public void addPTR0011BusinessEventItem(String severity, String code, String description, String detail) throws Exception {
		PTR0011 ptr0011 = this.getPTR0011();
		if (ptr0011 == null) {
			throw new Exception("Error, PTR0011 not found");
		}
		
		ptr0011.addBusinessEventItem(severity, code, description, detail);
	}
	
	public void loadSBRPTR0011OverallEventItemsDocument(Document document, Element item) throws Exception {
		PTR0011 ptr0011 = this.getPTR0011();
		if (ptr0011 == null) return;
		
		ptr0011.loadSBROverallEventItemsDocument(document, item);
	}
	
	public void loadSBRPTR0011BusinessEventItemsDocument(Document document, Element item) throws Exception {
		PTR0011 ptr0011 = this.getPTR0011();
		if (ptr0011 == null) return;
		
		ptr0011.loadSBRBusinessEventItemsDocument(document, item);
	}
	
	public EventItems getPTR0011OverallEventItems() {
		PTR0011 ptr0011 = this.getPTR0011();
		if (ptr0011 == null) return null;
		
		return ptr0011.getOverallEventItems();
	}

	public EventItems getPTR0011BusinessEventItems() {
		PTR0011 ptr0011 = this.getPTR0011();
		if (ptr0011 == null) return null;
		
		return ptr0011.getBusinessEventItems();
	}

	/**
	 * Null for an absent PTR0012. The period check and return type follow as in
	 * buildPTR0007Document.
	 */
	public Document buildPTR0012Document() throws Exception {
		PTR0012 ptr0012 = this.getPTR0012();
		if (ptr0012 == null) return null;
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate == null || startDate.isEmpty() || endDate == null || endDate.isEmpty()) {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
		
		return ptr0012.buildPTR0012Document(startDate, endDate, this.getTaxReturnType());
	}
	
	/**
	 * Throws when PTR0012 is absent, so the item is not lost silently.
	 */
	public void addPTR0012BusinessEventItem(String severity, String code, String description, String detail) throws Exception {
		PTR0012 ptr0012 = this.getPTR0012();
		if (ptr0012 == null) {
			throw new Exception("Error, PTR0012 not found");
		}
		
		ptr0012.addBusinessEventItem(severity, code, description, detail);
	}
	
	public void loadSBRPTR0012OverallEventItemsDocument(Document document, Element item) throws Exception {
		PTR0012 ptr0012 = this.getPTR0012();
		if (ptr0012 == null) return;
		
		ptr0012.loadSBROverallEventItemsDocument(document, item);
	}
	
	public void loadSBRPTR0012BusinessEventItemsDocument(Document document, Element item) throws Exception {
		PTR0012 ptr0012 = this.getPTR0012();
		if (ptr0012 == null) return;
		
		ptr0012.loadSBRBusinessEventItemsDocument(document, item);
	}
	
	public EventItems getPTR0012OverallEventItems() {
		PTR0012 ptr0012 = this.getPTR0012();
		if (ptr0012 == null) return null;
		
		return ptr0012.getOverallEventItems();
	}
	
	public EventItems getPTR0012BusinessEventItems() {
		PTR0012 ptr0012 = this.getPTR0012();
		if (ptr0012 == null) return null;
		
		return ptr0012.getBusinessEventItems();
	}

	/**
	 * Null for an absent PTR0013. The period check and return type follow as in
	 * buildPTR0007Document.
	 */
	public Document buildPTR0013Document() throws Exception {
		PTR0013 ptr0013 = this.getPTR0013();
		if (ptr0013 == null) return null;
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate == null || startDate.isEmpty() || endDate == null || endDate.isEmpty()) {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
		
		return ptr0013.buildPTR0013Document(startDate, endDate, this.getTaxReturnType());
	}
	
	/**
	 * Throws when PTR0013 is absent, so the item is not lost silently.
	 */
	public void addPTR0013BusinessEventItem(String severity, String code, String description, String detail) throws Exception {
		PTR0013 ptr0013 = this.getPTR0013();
		if (ptr0013 == null) {
			throw new Exception("Error, PTR0013 not found");
		}
		
		ptr0013.addBusinessEventItem(severity, code, description, detail);
	}
	
	public void loadSBRPTR0013OverallEventItemsDocument(Document document, Element item) throws Exception {
		PTR0013 ptr0013 = this.getPTR0013();
		if (ptr0013 == null) return;
		
		ptr0013.loadSBROverallEventItemsDocument(document, item);
	}
	
	public void loadSBRPTR0013BusinessEventItemsDocument(Document document, Element item) throws Exception {
		PTR0013 ptr0013 = this.getPTR0013();
		if (ptr0013 == null) return;
		
		ptr0013.loadSBRBusinessEventItemsDocument(document, item);
	}
	
	public EventItems getPTR0013OverallEventItems() {
		PTR0013 ptr0013 = this.getPTR0013();
		if (ptr0013 == null) return null;
		
		return ptr0013.getOverallEventItems();
	}

	public EventItems getPTR0013BusinessEventItems() {
		PTR0013 ptr0013 = this.getPTR0013();
		if (ptr0013 == null) return null;
		
		return ptr0013.getBusinessEventItems();
	}
	
	/**
	 * The TRT builders follow the PTR pattern: null for an absent child, then the period check,
	 * then the return type from this element.
	 */
	public Document buildTRT0007Document() throws Exception {
		TRT0007 trt0007 = this.getTRT0007();
		if (trt0007 == null) return null;
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate == null || startDate.isEmpty() || endDate == null || endDate.isEmpty()) {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
		
		return trt0007.buildTRT0007Document(startDate, endDate, this.getTaxReturnType());
	}

	public void loadSBRTRT0007OverallEventItemsDocument(Document document, Element item) throws Exception {
		TRT0007 trt0007 = this.getTRT0007();
		if (trt0007 == null) return;
		
		trt0007.loadSBROverallEventItemsDocument(document, item);
	}
	
	public void loadSBRTRT0007BusinessEventItemsDocument(Document document, Element item) throws Exception {
		TRT0007 trt0007 = this.getTRT0007();
		if (trt0007 == null) return;
		
		trt0007.loadSBRBusinessEventItemsDocument(document, item);
	}
	
	public EventItems getTRT0007OverallEventItems() {
		TRT0007 trt0007 = this.getTRT0007();
		if (trt0007 == null) return null;
		
		return trt0007.getOverallEventItems();
	}

	public EventItems getTRT0007BusinessEventItems() {
		TRT0007 trt0007 = this.getTRT0007();
		if (trt0007 == null) return null;
		
		return trt0007.getBusinessEventItems();
	}

	/**
	 * Null for an absent TRT0008. The period must be set only when the schedule exists.
	 */
	public Document buildTRT0008Document() throws Exception {
		TRT0008 trt0008 = this.getTRT0008();
		if (trt0008 == null) return null;
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate == null || startDate.isEmpty() || endDate == null || endDate.isEmpty()) {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
		
		return trt0008.buildTRT0008Document(startDate, endDate, this.getTaxReturnType());
	}

	public void loadSBRTRT0008OverallEventItemsDocument(Document document, Element item) throws Exception {
		TRT0008 trt0008 = this.getTRT0008();
		if (trt0008 == null) return;
		
		trt0008.loadSBROverallEventItemsDocument(document, item);
	}
	
	public void loadSBRTRT0008BusinessEventItemsDocument(Document document, Element item) throws Exception {
		TRT0008 trt0008 = this.getTRT0008();
		if (trt0008 == null) return;
		
		trt0008.loadSBRBusinessEventItemsDocument(document, item);
	}
	
	public EventItems getTRT0008OverallEventItems() {
		TRT0008 trt0008 = this.getTRT0008();
		if (trt0008 == null) return null;
		
		return trt0008.getOverallEventItems();
	}

	public EventItems getTRT0008BusinessEventItems() {
		TRT0008 trt0008 = this.getTRT0008();
		if (trt0008 == null) return null;
		
		return trt0008.getBusinessEventItems();
	}
	
	/**
	 * Null for an absent TRT0009. The period must be set only when the schedule exists.
	 */
	public Document buildTRT0009Document() throws Exception {
		TRT0009 trt0009 = this.getTRT0009();
		if (trt0009 == null) return null;
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate == null || startDate.isEmpty() || endDate == null || endDate.isEmpty()) {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
		
		return trt0009.buildTRT0009Document(startDate, endDate, this.getTaxReturnType());
	}

	public void loadSBRTRT0009OverallEventItemsDocument(Document document, Element item) throws Exception {
		TRT0009 trt0009 = this.getTRT0009();
		if (trt0009 == null) return;
		
		trt0009.loadSBROverallEventItemsDocument(document, item);
	}
	
	public void loadSBRTRT0009BusinessEventItemsDocument(Document document, Element item) throws Exception {
		TRT0009 trt0009 = this.getTRT0009();
		if (trt0009 == null) return;
		
		trt0009.loadSBRBusinessEventItemsDocument(document, item);
	}
	
	public EventItems getTRT0009OverallEventItems() {
		TRT0009 trt0009 = this.getTRT0009();
		if (trt0009 == null) return null;
		
		return trt0009.getOverallEventItems();
	}
	
	public EventItems getTRT0009BusinessEventItems() {
		TRT0009 trt0009 = this.getTRT0009();
		if (trt0009 == null) return null;
		
		return trt0009.getBusinessEventItems();
	}

	/**
	 * Null for an absent TRT0010. The period must be set only when the schedule exists.
	 */
	public Document buildTRT0010Document() throws Exception {
		TRT0010 trt0010 = this.getTRT0010();
		if (trt0010 == null) return null;
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate == null || startDate.isEmpty() || endDate == null || endDate.isEmpty()) {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
		
		return trt0010.buildTRT0010Document(startDate, endDate, this.getTaxReturnType());
	}

	public void loadSBRTRT0010OverallEventItemsDocument(Document document, Element item) throws Exception {
		TRT0010 trt0010 = this.getTRT0010();
		if (trt0010 == null) return;
		
		trt0010.loadSBROverallEventItemsDocument(document, item);
	}
	
	public void loadSBRTRT0010BusinessEventItemsDocument(Document document, Element item) throws Exception {
		TRT0010 trt0010 = this.getTRT0010();
		if (trt0010 == null) return;
		
		trt0010.loadSBRBusinessEventItemsDocument(document, item);
	}
	
	public EventItems getTRT0010OverallEventItems() {
		TRT0010 trt0010 = this.getTRT0010();
		if (trt0010 == null) return null;
		
		return trt0010.getOverallEventItems();
	}
	
	public EventItems getTRT0010BusinessEventItems() {
		TRT0010 trt0010 = this.getTRT0010();
		if (trt0010 == null) return null;
		
		return trt0010.getBusinessEventItems();
	}
	
	/**
	 * Null for an absent TRT0011. The period must be set only when the schedule exists.
	 */
	public Document buildTRT0011Document() throws Exception {
		TRT0011 trt0011 = this.getTRT0011();
		if (trt0011 == null) return null;
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate == null || startDate.isEmpty() || endDate == null || endDate.isEmpty()) {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
		
		return trt0011.buildTRT0011Document(startDate, endDate, this.getTaxReturnType());
	}

	/**
	 * In this class TRT0011 exposes only its overall event items. No-op when it is absent.
	 */
	public void loadSBRTRT0011OverallEventItemsDocument(Document document, Element item) throws Exception {
		TRT0011 trt0011 = this.getTRT0011();
		if (trt0011 == null) return;
		
		trt0011.loadSBROverallEventItemsDocument(document, item);
	}
	
	/**
	 * Null when TRT0011 is absent or when it holds no overall items object.
	 */
	public EventItems getTRT0011OverallEventItems() {
		TRT0011 trt0011 = this.getTRT0011();
		if (trt0011 == null) return null;
		
		return trt0011.getOverallEventItems();
	}
}
