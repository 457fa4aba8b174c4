package au.com.zalrotro.trn;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * What GSTObligation, FBTObligation and PAYGWObligation share: the SBRStartDate and SBREndDate
 * entries taken from the obligation's context (RP_GST, RP_FBT or RP_PAYGW), and loading that offers
 * an element to each child list in turn. Subclasses register their own fields after these.
 */
abstract class ActivityStatementObligation extends ZalrotroAbstractBranchElement
	{

		/**
		 * The context whose dates fill SBRStartDate and SBREndDate; it is fixed at construction.
		 */
		private final String obligationContext;

		ActivityStatementObligation(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext, String obligationContext)
		{
			this.namespace = namespace;
			this.name = name;
			this.sbrNamespace = sbrNamespace;
			this.sbrName = sbrName;
			this.sbrContext = sbrContext;
			this.obligationContext = obligationContext;

			// The two date entries have no SBR namespace or name. They are filled from the
			// obligation's context by setContextFields, not from a document element.
			childrenAndMeta.put("SBRStartDate", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "SBRStartDate", null, null, obligationContext, 1, true));
			childrenAndMeta.put("SBREndDate", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "SBREndDate", null, null, obligationContext, 1, true));
		}

		private ZalrotroElement getChild(String childName)
		{
			// A null name, an unknown name and an empty list all give null.
			if(childName == null) return null;
			ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(childName);
			if(zalrotroElementChildList != null)
			{
				if(zalrotroElementChildList.getChildCount() == 0) return null;
				return zalrotroElementChildList.getChild(0);
			}
			return null;
		}

		@Override
		public boolean loadSBRDocumentElement(Document doc, Element element, SBRContexts contexts, boolean lodgeOK) throws Exception
		{
			boolean subresult = false;
			// The element goes to each list's child in turn. The first child that takes it ends
			// the search, and the remaining lists are not offered it. False means no child took
			// the element.
			for(ZalrotroElementChildList cl : childrenAndMeta.values())
			{
				ZalrotroElement ge = getOrAddChild(cl);
				subresult = ge.loadSBRDocumentElement(doc, element, contexts, lodgeOK);
				if(subresult) return true;
			}
			return false;
		}

		/**
		 * Copies the start and end dates of the obligation's context into SBRStartDate and
		 * SBREndDate. A date the context does not supply leaves any existing value unchanged.
		 */
		public void setContextFields(SBRContexts contexts) throws Exception
		{
			// The two dates are handled separately, so a context that supplies only one still sets
			// that one.
			String startDateStr = contexts.getZalrotroContextStartDate(obligationContext);
			if(startDateStr != null)
			{
				ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("SBRStartDate");
				if(gse != null) gse.setZalrotroElementValue(startDateStr);
			}
			String endDateStr = contexts.getZalrotroContextEndDate(obligationContext);
			if(endDateStr != null)
			{
				ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("SBREndDate");
				if(gse != null) gse.setZalrotroElementValue(endDateStr);
			}
		}

		public String getStartDate()
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("SBRStartDate");
			if(gse != null) return gse.getZalrotroElementValue();
			return null;
		}

		public String getEndDate()
		{
			ZalrotroStringElement gse = (ZalrotroStringElement) getChild("SBREndDate");
			if(gse != null) return gse.getZalrotroElementValue();
			return null;
		}
	}
