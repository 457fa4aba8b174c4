/*
 * Declares the GST fields of an activity statement as child lists, each tied to an SBR element in
 * the rvctc data namespace and a context id, and fills their values from a FasV2 GSTObligation
 * element. Seven supply and acquisition amounts and the variation reason code sit in the RP_GST
 * context under keys equal to their SBR names. The four liability amounts carry prefixed keys and
 * their own RP_GST_CC, RP_GST_BE, RP_GST_BV and RP_GST_CAL contexts. Loading matches input element
 * names against the map keys, not the SBR names, which decides which fields a FasV2 document can
 * set.
 */
package au.com.zalrotro.trn;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The GST part of an activity statement, built like PAYGIObligation: the fields are told apart by
 * SBR name and context, and the four liability amounts share one SBR name and differ only by their
 * RP_GST_* context.
 */
public class GSTObligation extends ActivityStatementObligation
	{

		public GSTObligation(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) throws Exception
		{
			super(namespace, name, sbrNamespace, sbrName, sbrContext, "RP_GST");

			// G1, G2, G3, G10, G11, 1A and 1B
			childrenAndMeta.put("GoodsAndServicesTax.Supplies.Total.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "GoodsAndServicesTax.Supplies.Total.Amount", "http://sbr.gov.au/icls/rvc/rvctc/rvctc2.02.00.data", "GoodsAndServicesTax.Supplies.Total.Amount", "RP_GST", 1, true));
			childrenAndMeta.put("GoodsAndServicesTax.Supplies.Export.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "GoodsAndServicesTax.Supplies.Export.Amount", "http://sbr.gov.au/icls/rvc/rvctc/rvctc2.02.00.data", "GoodsAndServicesTax.Supplies.Export.Amount", "RP_GST", 1, true));
			childrenAndMeta.put("GoodsAndServicesTax.Supplies.GSTFreeOther.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "GoodsAndServicesTax.Supplies.GSTFreeOther.Amount", "http://sbr.gov.au/icls/rvc/rvctc/rvctc2.02.00.data", "GoodsAndServicesTax.Supplies.GSTFreeOther.Amount", "RP_GST", 1, true));
			childrenAndMeta.put("GoodsAndServicesTax.Acquisitions.Capital.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "GoodsAndServicesTax.Acquisitions.Capital.Amount", "http://sbr.gov.au/icls/rvc/rvctc/rvctc2.02.00.data", "GoodsAndServicesTax.Acquisitions.Capital.Amount", "RP_GST", 1, true));
			childrenAndMeta.put("GoodsAndServicesTax.Acquisitions.NonCapital.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "GoodsAndServicesTax.Acquisitions.NonCapital.Amount", "http://sbr.gov.au/icls/rvc/rvctc/rvctc2.02.00.data", "GoodsAndServicesTax.Acquisitions.NonCapital.Amount", "RP_GST", 1, true));
			childrenAndMeta.put("GoodsAndServicesTax.Payable.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "GoodsAndServicesTax.Payable.Amount", "http://sbr.gov.au/icls/rvc/rvctc/rvctc2.02.00.data", "GoodsAndServicesTax.Payable.Amount", "RP_GST", 1, true));
			childrenAndMeta.put("GoodsAndServicesTax.Credits.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "GoodsAndServicesTax.Credits.Amount", "http://sbr.gov.au/icls/rvc/rvctc/rvctc2.02.00.data", "GoodsAndServicesTax.Credits.Amount", "RP_GST", 1, true));
			// Instalment amounts (G21 to G23), told apart only by context as in PAYGIObligation.
			childrenAndMeta.put("ATO.GoodsAndServicesTax.Liability.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "ATO.GoodsAndServicesTax.Liability.Amount", "http://sbr.gov.au/icls/rvc/rvctc/rvctc2.02.00.data", "GoodsAndServicesTax.Liability.Amount", "RP_GST_CC", 1, true));
			childrenAndMeta.put("Estimation.GoodsAndServicesTax.Liability.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "Estimation.GoodsAndServicesTax.Liability.Amount", "http://sbr.gov.au/icls/rvc/rvctc/rvctc2.02.00.data", "GoodsAndServicesTax.Liability.Amount", "RP_GST_BE", 1, true));
			childrenAndMeta.put("Variation.GoodsAndServicesTax.Liability.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "Variation.GoodsAndServicesTax.Liability.Amount", "http://sbr.gov.au/icls/rvc/rvctc/rvctc2.02.00.data", "GoodsAndServicesTax.Liability.Amount", "RP_GST_BV", 1, true));
			childrenAndMeta.put("Calculation.GoodsAndServicesTax.Liability.Amount", new ZalrotroElementChildList(ZalrotroAmountElement.class, "http://www.zalrotro.com.au/", "Calculation.GoodsAndServicesTax.Liability.Amount", "http://sbr.gov.au/icls/rvc/rvctc/rvctc2.02.00.data", "GoodsAndServicesTax.Liability.Amount", "RP_GST_CAL", 1, true));
			// The reason code is held as a ZalrotroStringElement, while every field above is a
			// ZalrotroAmountElement.
			childrenAndMeta.put("GoodsAndServicesTax.LiabilityVariationReason.Code", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "GoodsAndServicesTax.LiabilityVariationReason.Code", "http://sbr.gov.au/icls/rvc/rvctc/rvctc2.02.00.data", "GoodsAndServicesTax.LiabilityVariationReason.Code", "RP_GST", 1, true));
		}

		/**
		 * Reads the GSTObligation element of a FasV2 SBRDocumentAS. Its children are matched by local
		 * name against the keys above; unknown names are skipped.
		 */
		public void loadFasV2ActivityStatement(Document doc, Element element) throws Exception
		{
			NodeList nodeList = element.getChildNodes();
			for(int i = 0; i < nodeList.getLength(); i++)
			{
				Node node = nodeList.item(i);
				// getChildNodes also returns text, comment and other nodes, such as the whitespace
				// between tags; only elements are matched.
				if(node.getNodeType() != Node.ELEMENT_NODE) continue;
				Element el = (Element) node;
				// The local name leaves out any namespace prefix, so tns:X and X both look up the
				// key X.
				ZalrotroElementChildList cl = childrenAndMeta.get(el.getLocalName());
				// Only leaf lists take a value from text; a branch list whose key matches is
				// passed over.
				if(cl != null && cl.getChildIsLeaf())
				{
					ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild(cl);
					// getTextContent joins all descendant text and keeps surrounding whitespace,
					// so the value is stored untrimmed.
					gse.setZalrotroElementValue(el.getTextContent());
				}
			}
		}
	}
