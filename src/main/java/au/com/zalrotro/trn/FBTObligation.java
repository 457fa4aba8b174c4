package au.com.zalrotro.trn;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The FBT instalment part of an activity statement, built like PAYGIObligation: the three
 * liability amounts share one SBR name and differ only by their RP_FBT_* context.
 */
public class FBTObligation extends ZalrotroAbstractBranchElement
	{

		public FBTObligation(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) throws Exception
		{
			this.namespace = namespace;
			this.name = name;
			this.sbrNamespace = sbrNamespace;
			this.sbrName = sbrName;
			this.sbrContext = sbrContext;

			// Filled from the RP_FBT context by setContextFields, not from a document element.
			childrenAndMeta.put("SBRStartDate", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "SBRStartDate", null, null, "RP_FBT", 1, true));
			childrenAndMeta.put("SBREndDate", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "SBREndDate", null, null, "RP_FBT", 1, true));
			// F1 to F4 and 6A
			childrenAndMeta.put("ATO.FringeBenefitsTax.Liability.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "ATO.FringeBenefitsTax.Liability.Amount", "http://sbr.gov.au/icls/rvc/rvctc/rvctc3.02.00.data", "FringeBenefitsTax.Liability.Amount", "RP_FBT_CC", 1, true));
			childrenAndMeta.put("Estimation.FringeBenefitsTax.Liability.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "Estimation.FringeBenefitsTax.Liability.Amount", "http://sbr.gov.au/icls/rvc/rvctc/rvctc3.02.00.data", "FringeBenefitsTax.Liability.Amount", "RP_FBT_BE", 1, true));
			childrenAndMeta.put("Variation.FringeBenefitsTax.Liability.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "Variation.FringeBenefitsTax.Liability.Amount", "http://sbr.gov.au/icls/rvc/rvctc/rvctc3.02.00.data", "FringeBenefitsTax.Liability.Amount", "RP_FBT_BV", 1, true));
			childrenAndMeta.put("FringeBenefitsTax.LiabilityVariationReason.Code", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "FringeBenefitsTax.LiabilityVariationReason.Code", "http://sbr.gov.au/icls/rvc/rvctc/rvctc3.02.00.data", "FringeBenefitsTax.LiabilityVariationReason.Code", "RP_FBT", 1, true));
			childrenAndMeta.put("FringeBenefitsTax.InstalmentPayable.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "FringeBenefitsTax.InstalmentPayable.Amount", "http://sbr.gov.au/icls/rvc/rvctc/rvctc3.02.00.data", "FringeBenefitsTax.InstalmentPayable.Amount", "RP_FBT", 1, true));
		}

		private ZalrotroElement getChild(String childName)
		{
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
			for(ZalrotroElementChildList cl : childrenAndMeta.values())
			{
				ZalrotroElement ge = getOrAddChild(cl);
				subresult = ge.loadSBRDocumentElement(doc, element, contexts, lodgeOK);
				if(subresult) return true;
			}
			return false;
		}

		/**
		 * Copies the start and end dates of the RP_FBT context into SBRStartDate and SBREndDate. A
		 * date the context does not supply leaves any existing value unchanged.
		 */
		public void setContextFields(SBRContexts contexts) throws Exception
		{
			String startDateStr = contexts.getZalrotroContextStartDate("RP_FBT");
			if(startDateStr != null)
			{
				ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("SBRStartDate");
				if(gse != null) gse.setZalrotroElementValue(startDateStr);
			}
			String endDateStr = contexts.getZalrotroContextEndDate("RP_FBT");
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
