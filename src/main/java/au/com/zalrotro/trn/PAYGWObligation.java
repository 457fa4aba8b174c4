package au.com.zalrotro.trn;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The PAYG withholding part of an activity statement, built like PAYGIObligation; every field is
 * in the RP_PAYGW context.
 */
public class PAYGWObligation extends ZalrotroAbstractBranchElement
	{

		public PAYGWObligation(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) throws Exception
		{
			this.namespace = namespace;
			this.name = name;
			this.sbrNamespace = sbrNamespace;
			this.sbrName = sbrName;
			this.sbrContext = sbrContext;

			// Filled from the RP_PAYGW context by setContextFields, not from a document element.
			childrenAndMeta.put("SBRStartDate", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "SBRStartDate", null, null, "RP_PAYGW", 1, true));
			childrenAndMeta.put("SBREndDate", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "SBREndDate", null, null, "RP_PAYGW", 1, true));
			// W1 to W5
			childrenAndMeta.put("Remuneration.WagesAndSalaries.Total.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "Remuneration.WagesAndSalaries.Total.Amount", "http://sbr.gov.au/icls/lr/lrla/lrla.02.00.data", "Remuneration.WagesAndSalaries.Total.Amount", "RP_PAYGW", 1, true));
			childrenAndMeta.put("IncomeTax.PayAsYouGoWithholding.SalaryAndWages.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "IncomeTax.PayAsYouGoWithholding.SalaryAndWages.Amount", "http://sbr.gov.au/icls/rvc/rvctc/rvctc1.02.00.data", "IncomeTax.PayAsYouGoWithholding.SalaryAndWages.Amount", "RP_PAYGW", 1, true));
			childrenAndMeta.put("IncomeTax.PayAsYouGoWithholding.Other.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "IncomeTax.PayAsYouGoWithholding.Other.Amount", "http://sbr.gov.au/icls/rvc/rvctc/rvctc1.02.00.data", "IncomeTax.PayAsYouGoWithholding.Other.Amount", "RP_PAYGW", 1, true));
			childrenAndMeta.put("IncomeTax.PayAsYouGoWithholding.NoABN.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "IncomeTax.PayAsYouGoWithholding.NoABN.Amount", "http://sbr.gov.au/icls/rvc/rvctc/rvctc1.02.00.data", "IncomeTax.PayAsYouGoWithholding.NoABN.Amount", "RP_PAYGW", 1, true));
			childrenAndMeta.put("IncomeTax.PayAsYouGoWithholding.Total.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "IncomeTax.PayAsYouGoWithholding.Total.Amount", "http://sbr.gov.au/icls/rvc/rvctc/rvctc1.02.00.data", "IncomeTax.PayAsYouGoWithholding.Total.Amount", "RP_PAYGW", 1, true));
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
		 * Copies the start and end dates of the RP_PAYGW context into SBRStartDate and SBREndDate. A
		 * date the context does not supply leaves any existing value unchanged.
		 */
		public void setContextFields(SBRContexts contexts) throws Exception
		{
			String startDateStr = contexts.getZalrotroContextStartDate("RP_PAYGW");
			if(startDateStr != null)
			{
				ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("SBRStartDate");
				if(gse != null) gse.setZalrotroElementValue(startDateStr);
			}
			String endDateStr = contexts.getZalrotroContextEndDate("RP_PAYGW");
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
