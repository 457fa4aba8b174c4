/*
 * Holds the superannuation death benefit lump sum payment amounts and leaves the element out of
 * the SBR output when none of them has been entered.
 */
package au.com.zalrotro.trn;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class TRT0012SuperannuationLumpSumWithholdingPaymentDetails extends ZalrotroFXMLBranchElement{
public TRT0012SuperannuationLumpSumWithholdingPaymentDetails() throws Exception{
		super();

	}

        @Override
        public boolean buildSBRCollectionElement(Document doc,Element element)
        {
            // Only add this if at least one amount is present
            String ts = getChildValue("SuperannuationBenefitDeathBenefitLumpSumPaymentTaxedElementA");
            String te = getChildValue("SuperannuationBenefitDeathBenefitLumpSumPaymentTaxedElementA");
            String us = getChildValue("SuperannuationBenefitDeathBenefitLumpSumPaymentUntaxedElementA");
            String ue = getChildValue("SuperannuationBenefitDeathBenefitLumpSumPaymentUntaxedElementA");
            // The element is skipped only when every value read above is null or empty. A single
            // non-empty taxed or untaxed amount, such as "1500", is enough for the parent build to
            // run.
            if (((ts == null)||(ts.isEmpty()))&&
             ((te == null)||(te.isEmpty()))&&
             ((us == null)||(us.isEmpty()))&&
             ((ue == null)||(ue.isEmpty())))return false;

            return super.buildSBRCollectionElement(doc, element);
        }

}
