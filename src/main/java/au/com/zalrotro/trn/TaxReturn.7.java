package au.com.zalrotro.trn;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Children of a return are kept in childrenAndMeta as lists keyed by lowercase form identifiers.
 * For example, "iitr0005" holds IITR0005 children. Every method here looks a list up by that key
 * and treats a missing key as the form being absent.
 */
public class TaxReturn extends ZalrotroAbstractBranchElement {

	/**
	 * Appends a new SMSF0015 child and returns it. The add methods below follow the same pattern:
	 * look up by lowercase key, return null when absent, cast the new child.
	 */
	public SMSF0015 addSMSF0015() throws Exception {
		ZalrotroElementChildList gecl = childrenAndMeta.get("smsf0015");
		// A null list means this return has no "smsf0015" entry. Callers get null rather than an
		// exception and must check for it.
		if (gecl == null) {
			return null;
		}
		// The cast assumes the list under this key creates SMSF0015 children. A list of any other
		// type fails here with ClassCastException.
		return (SMSF0015) gecl.addChild();
	}

	/**
	 * Same contract as addSMSF0015, keyed on "iitr0005". The key string and the cast type must
	 * change together.
	 */
	public IITR0005 addIITR0005() throws Exception {
		ZalrotroElementChildList gecl = childrenAndMeta.get("iitr0005");
		if (gecl == null) {
			return null;
		}
		return (IITR0005) gecl.addChild();
	}

	public IITR0006 addIITR0006() throws Exception {
		ZalrotroElementChildList gecl = childrenAndMeta.get("iitr0006");
		if (gecl == null) {
			return null;
		}
		return (IITR0006) gecl.addChild();
	}

	public IITR0007 addIITR0007() throws Exception {
		ZalrotroElementChildList gecl = childrenAndMeta.get("iitr0007");
		if (gecl == null) {
			return null;
		}
		return (IITR0007) gecl.addChild();
	}

	public IITR0008 addIITR0008() throws Exception {
		ZalrotroElementChildList gecl = childrenAndMeta.get("iitr0008");
		if (gecl == null) {
			return null;
		}
		return (IITR0008) gecl.addChild();
	}

	public IITR0009 addIITR0009() throws Exception {
		ZalrotroElementChildList gecl = childrenAndMeta.get("iitr0009");
		if (gecl == null) {
			return null;
		}
		return (IITR0009) gecl.addChild();
	}

	public IITR0010 addIITR0010() throws Exception {
		ZalrotroElementChildList gecl = childrenAndMeta.get("iitr0010");
		if (gecl == null) {
			return null;
		}
		return (IITR0010) gecl.addChild();
	}

	public IITR0011 addIITR0011() throws Exception {
		ZalrotroElementChildList gecl = childrenAndMeta.get("iitr0011");
		if (gecl == null) {
			return null;
		}
		return (IITR0011) gecl.addChild();
	}

	public IITR0012 addIITR0012() throws Exception {
		ZalrotroElementChildList gecl = childrenAndMeta.get("iitr0012");
		if (gecl == null) {
			return null;
		}
		return (IITR0012) gecl.addChild();
	}

	public IITR0013 addIITR0013() throws Exception {
		ZalrotroElementChildList gecl = childrenAndMeta.get("iitr0013");
		if (gecl == null) {
			return null;
		}
		return (IITR0013) gecl.addChild();
	}

	/**
	 * Clears event messages on every child of each form list this return holds. A key with no
	 * registered list is skipped silently. A form key that is not listed in this sequence is never
	 * cleared, so each new form key needs its own block here.
	 */
	public void removeEventMessages() {
		ZalrotroElementChildList zalrotroElementChildList = null;

		zalrotroElementChildList = childrenAndMeta.get("ctr0009");
		if (zalrotroElementChildList != null) {
			// getChildCount is re-read on every pass. If a child's removeEventMessages changed the
			// size of this list, the walk would follow the new count.
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				CTR0009 ctr0009 = (CTR0009) zalrotroElementChildList.getChild(i);
				ctr0009.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("ctr0010");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				CTR0010 ctr0010 = (CTR0010) zalrotroElementChildList.getChild(i);
				ctr0010.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("ctr0011");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				CTR0011 ctr0011 = (CTR0011) zalrotroElementChildList.getChild(i);
				ctr0011.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("ctr0012");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				CTR0012 ctr0012 = (CTR0012) zalrotroElementChildList.getChild(i);
				ctr0012.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("ctr0013");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				CTR0013 ctr0013 = (CTR0013) zalrotroElementChildList.getChild(i);
				ctr0013.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("ctr0014");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				CTR0014 ctr0014 = (CTR0014) zalrotroElementChildList.getChild(i);
				ctr0014.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("ctr0015");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				CTR0015 ctr0015 = (CTR0015) zalrotroElementChildList.getChild(i);
				ctr0015.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("ctr0016");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				CTR0016 ctr0016 = (CTR0016) zalrotroElementChildList.getChild(i);
				ctr0016.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("ctr0017");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				CTR0017 ctr0017 = (CTR0017) zalrotroElementChildList.getChild(i);
				ctr0017.removeEventMessages();
			}
		}

		// The iitr keys and "smsf0015" cleared here are the same keys the add methods use, so
		// children created through those methods are included.
		zalrotroElementChildList = childrenAndMeta.get("iitr0005");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				IITR0005 iitr0005 = (IITR0005) zalrotroElementChildList.getChild(i);
				iitr0005.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("iitr0006");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				IITR0006 iitr0006 = (IITR0006) zalrotroElementChildList.getChild(i);
				iitr0006.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("iitr0007");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				IITR0007 iitr0007 = (IITR0007) zalrotroElementChildList.getChild(i);
				iitr0007.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("iitr0008");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				IITR0008 iitr0008 = (IITR0008) zalrotroElementChildList.getChild(i);
				iitr0008.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("iitr0009");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				IITR0009 iitr0009 = (IITR0009) zalrotroElementChildList.getChild(i);
				iitr0009.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("iitr0010");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				IITR0010 iitr0010 = (IITR0010) zalrotroElementChildList.getChild(i);
				iitr0010.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("iitr0011");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				IITR0011 iitr0011 = (IITR0011) zalrotroElementChildList.getChild(i);
				iitr0011.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("iitr0012");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				IITR0012 iitr0012 = (IITR0012) zalrotroElementChildList.getChild(i);
				iitr0012.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("iitr0013");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				IITR0013 iitr0013 = (IITR0013) zalrotroElementChildList.getChild(i);
				iitr0013.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("ptr0007");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				PTR0007 ptr0007 = (PTR0007) zalrotroElementChildList.getChild(i);
				ptr0007.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("ptr0008");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				PTR0008 ptr0008 = (PTR0008) zalrotroElementChildList.getChild(i);
				ptr0008.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("ptr0009");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				PTR0009 ptr0009 = (PTR0009) zalrotroElementChildList.getChild(i);
				ptr0009.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("ptr0010");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				PTR0010 ptr0010 = (PTR0010) zalrotroElementChildList.getChild(i);
				ptr0010.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("ptr0011");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				PTR0011 ptr0011 = (PTR0011) zalrotroElementChildList.getChild(i);
				ptr0011.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("ptr0012");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				PTR0012 ptr0012 = (PTR0012) zalrotroElementChildList.getChild(i);
				ptr0012.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("ptr0013");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				PTR0013 ptr0013 = (PTR0013) zalrotroElementChildList.getChild(i);
				ptr0013.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("trt0007");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				TRT0007 trt0007 = (TRT0007) zalrotroElementChildList.getChild(i);
				trt0007.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("trt0008");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				TRT0008 trt0008 = (TRT0008) zalrotroElementChildList.getChild(i);
				trt0008.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("trt0009");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				TRT0009 trt0009 = (TRT0009) zalrotroElementChildList.getChild(i);
				trt0009.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("trt0010");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				TRT0010 trt0010 = (TRT0010) zalrotroElementChildList.getChild(i);
				trt0010.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("trt0011");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				TRT0011 trt0011 = (TRT0011) zalrotroElementChildList.getChild(i);
				trt0011.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("trt0012");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				TRT0012 trt0012 = (TRT0012) zalrotroElementChildList.getChild(i);
				trt0012.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("trt0013");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				TRT0013 trt0013 = (TRT0013) zalrotroElementChildList.getChild(i);
				trt0013.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("trt0014");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				TRT0014 trt0014 = (TRT0014) zalrotroElementChildList.getChild(i);
				trt0014.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("smsf0008");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				SMSF0008 smsf0008 = (SMSF0008) zalrotroElementChildList.getChild(i);
				smsf0008.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("smsf0009");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				SMSF0009 smsf0009 = (SMSF0009) zalrotroElementChildList.getChild(i);
				smsf0009.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("smsf0010");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				SMSF0010 smsf0010 = (SMSF0010) zalrotroElementChildList.getChild(i);
				smsf0010.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("smsf0011");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				SMSF0011 smsf0011 = (SMSF0011) zalrotroElementChildList.getChild(i);
				smsf0011.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("smsf0012");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				SMSF0012 smsf0012 = (SMSF0012) zalrotroElementChildList.getChild(i);
				smsf0012.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("smsf0013");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				SMSF0013 smsf0013 = (SMSF0013) zalrotroElementChildList.getChild(i);
				smsf0013.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("smsf0014");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				SMSF0014 smsf0014 = (SMSF0014) zalrotroElementChildList.getChild(i);
				smsf0014.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("smsf0015");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				SMSF0015 smsf0015 = (SMSF0015) zalrotroElementChildList.getChild(i);
				smsf0015.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("dis0003");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				DIS0003 dis0003 = (DIS0003) zalrotroElementChildList.getChild(i);
				dis0003.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("cgnft0002");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				CGNFT0002 cgnft0002 = (CGNFT0002) zalrotroElementChildList.getChild(i);
				cgnft0002.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("fter0002");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				FTER0002 fter0002 = (FTER0002) zalrotroElementChildList.getChild(i);
				fter0002.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("fter0003");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				FTER0003 fter0003 = (FTER0003) zalrotroElementChildList.getChild(i);
				fter0003.removeEventMessages();
			}
		}
	}

	/**
	 * Builds the document for the CTR0009 child from this return's startDate and endDate. Returns
	 * null when there is no CTR0009 child, and throws when either date is null or empty.
	 */
	public Document buildCTR0009Document() throws Exception {
		CTR0009 ctr0009 = getCTR0009();

		// The absence check runs before the date check. A return with no CTR0009 child therefore
		// yields null even when its dates are missing, rather than throwing.
		if (ctr0009 == null) {
			return null;
		}

		String startDate = getChildValue("startDate");
		String endDate = getChildValue("endDate");

		// Both dates must be present and non-empty. They are read from this return's own children,
		// not from the form, and are passed on as raw strings with no parsing or range check here.
		// An empty string counts as unset, just like null.
		if (startDate == null || startDate.isEmpty() || endDate == null || endDate.isEmpty()) {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}

		return ctr0009.buildCTR0009Document(startDate, endDate);
	}

	/**
	 * Passes doc and root through to the CTR0009 child. It is a silent no-op when that child is
	 * absent, so the caller cannot tell from the call alone whether anything was loaded.
	 */
	public void loadSBRCTR0009OverallEventItemsDocument(Document doc, Element root) throws Exception {
		CTR0009 ctr0009 = getCTR0009();

		if (ctr0009 == null) {
			return;
		}
		ctr0009.loadSBROverallEventItemsDocument(doc, root);
	}

	/**
	 * Same no-op-when-absent rule as the overall loader, for business event items.
	 */
	public void loadSBRCTR0009BusinessEventItemsDocument(Document doc, Element root) throws Exception {
		CTR0009 ctr0009 = getCTR0009();

		if (ctr0009 == null) {
			return;
		}
		ctr0009.loadSBRBusinessEventItemsDocument(doc, root);
	}

	/**
	 * Returns null when there is no CTR0009 child, and also whenever the child itself returns
	 * null. Null alone does not show which case occurred.
	 */
	public EventItems getCTR0009OverallEventItems() {
		CTR0009 ctr0009 = getCTR0009();

		if (ctr0009 == null) {
			return null;
		}

		return ctr0009.getOverallEventItems();
	}

	/**
	 * Same null rule as the overall getter, for business event items.
	 */
	public EventItems getCTR0009BusinessEventItems() {
		CTR0009 ctr0009 = getCTR0009();

		if (ctr0009 == null) {
			return null;
		}

		return ctr0009.getBusinessEventItems();
	}

	/**
	 * Same contract as buildCTR0009Document, for the CTR0010 child. It returns null when the child
	 * is absent and throws when either date is unset.
	 */
	public Document buildCTR0010Document() throws Exception {
		CTR0010 ctr0010 = getCTR0010();

		if (ctr0010 == null) {
			return null;
		}

		String startDate = getChildValue("startDate");
		String endDate = getChildValue("endDate");

		if (startDate == null || startDate.isEmpty() || endDate == null || endDate.isEmpty()) {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}

		return ctr0010.buildCTR0010Document(startDate, endDate);
	}

	/**
	 * Passes doc and root to the CTR0010 child, or does nothing when that child is absent.
	 */
	public void loadSBRCTR0010OverallEventItemsDocument(Document doc, Element root) throws Exception {
		CTR0010 ctr0010 = getCTR0010();

		if (ctr0010 == null) {
			return;
		}
		ctr0010.loadSBROverallEventItemsDocument(doc, root);
	}

	public void loadSBRCTR0010BusinessEventItemsDocument(Document doc, Element root) throws Exception {
		CTR0010 ctr0010 = getCTR0010();

		if (ctr0010 == null) {
			return;
		}
		ctr0010.loadSBRBusinessEventItemsDocument(doc, root);
	}

	/**
	 * Returns null both when the CTR0010 child is absent and when it returns null itself.
	 */
	public EventItems getCTR0010OverallEventItems() {
		CTR0010 ctr0010 = getCTR0010();

		if (ctr0010 == null) {
			return null;
		}

		return ctr0010.getOverallEventItems();
	}

	public EventItems getCTR0010BusinessEventItems() {
		CTR0010 ctr0010 = getCTR0010();

		if (ctr0010 == null) {
			return null;
		}

		return ctr0010.getBusinessEventItems();
	}

	/**
	 * Same contract as buildCTR0009Document, for the CTR0011 child. The presence check still comes
	 * before the date check.
	 */
	public Document buildCTR0011Document() throws Exception {
		CTR0011 ctr0011 = getCTR0011();

		if (ctr0011 == null) {
			return null;
		}

		String startDate = getChildValue("startDate");
		String endDate = getChildValue("endDate");

		if (startDate == null || startDate.isEmpty() || endDate == null || endDate.isEmpty()) {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}

		return ctr0011.buildCTR0011Document(startDate, endDate);
	}

	/**
	 * Passes doc and root to the CTR0011 child, or does nothing when that child is absent.
	 */
	public void loadSBRCTR0011OverallEventItemsDocument(Document doc, Element root) throws Exception {
		CTR0011 ctr0011 = getCTR0011();

		if (ctr0011 == null) {
			return;
		}
		ctr0011.loadSBROverallEventItemsDocument(doc, root);
	}

	public void loadSBRCTR0011BusinessEventItemsDocument(Document doc, Element root) throws Exception {
		CTR0011 ctr0011 = getCTR0011();

		if (ctr0011 == null) {
			return;
		}
		ctr0011.loadSBRBusinessEventItemsDocument(doc, root);
	}

	/**
	 * Returns null both when the CTR0011 child is absent and when it returns null itself.
	 */
	public EventItems getCTR0011OverallEventItems() {
		CTR0011 ctr0011 = getCTR0011();

		if (ctr0011 == null) {
			return null;
		}

		return ctr0011.getOverallEventItems();
	}

	public EventItems getCTR0011BusinessEventItems() {
		CTR0011 ctr0011 = getCTR0011();

		if (ctr0011 == null) {
			return null;
		}

		return ctr0011.getBusinessEventItems();
	}

	/**
	 * Same contract as buildCTR0009Document, for the CTR0012 child. It returns null when absent
	 * and throws when either date is unset.
	 */
	public Document buildCTR0012Document() throws Exception {
		CTR0012 ctr0012 = getCTR0012();

		if (ctr0012 == null) {
			return null;
		}

		String startDate = getChildValue("startDate");
		String endDate = getChildValue("endDate");

		if (startDate == null || startDate.isEmpty() || endDate == null || endDate.isEmpty()) {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}

		return ctr0012.buildCTR0012Document(startDate, endDate);
	}

	/**
	 * Passes doc and root to the CTR0012 child, or does nothing when that child is absent.
	 */
	public void loadSBRCTR0012OverallEventItemsDocument(Document doc, Element root) throws Exception {
		CTR0012 ctr0012 = getCTR0012();

		if (ctr0012 == null) {
			return;
		}
		ctr0012.loadSBROverallEventItemsDocument(doc, root);
	}

	public void loadSBRCTR0012BusinessEventItemsDocument(Document doc, Element root) throws Exception {
		CTR0012 ctr0012 = getCTR0012();

		if (ctr0012 == null) {
			return;
		}
		ctr0012.loadSBRBusinessEventItemsDocument(doc, root);
	}
}
