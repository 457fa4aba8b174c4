/*
 * Reads the gifts or donations amount from the child field IncomeTaxDeductionGiftDonationA as a
 * Double; the constructor sets the layout file name and identifiers.
 */
package au.com.zalrotro.trn;

public class DDCTNS0002GiftsOrDonations extends ZalrotroFXMLBranchElement {

    public DDCTNS0002GiftsOrDonations() throws Exception {
        super("ddctns0002giftsordonations.fxml");
        name = "GiftsorDonations";
        namespace = "http://www.taxforms.example/";
        sbrNamespace = "http://www.sbr.gov.au/ato/ddctns";
        sbrName = "GiftsorDonations";
        sbrContext = null;
    }

    /**
     * Unfilled (null or empty) text gives null rather than zero.
     */
    public Double getAmountDouble() {
        String value = getChildValue("IncomeTaxDeductionGiftDonationA");
        if ((value != null) && (!value.isEmpty())) {
            return Double.parseDouble(value);
        }else{
            return null;
        }
    }

}
