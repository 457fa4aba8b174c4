/*
 * Postal address group that, just before its SBR element is built, derives the OverseasAddressI
 * flag from the country and state fields and then builds as usual.
 */
package au.com.zalrotro.trn;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class TRT0012CurrentPostalAddressDetails extends ZalrotroFXMLBranchElement {
    
    public TRT0012CurrentPostalAddressDetails () throws Exception {
                
    }
    
    @Override
    public boolean buildSBRCollectionElement (Document doc, Element element) {
        
        String cc = getChildValue("CountryC");
        String state = getChildValue("StateOrTerritoryC");
        
        // Any failure while setting the flag is ignored, so the element is still built with
        // whatever flag it already had.
        try {
        
            // The country code decides first. Exactly "au" gives false, and any other non-empty
            // code, including "AU", gives true. With no country, a non-empty state gives false,
            // and with neither the flag is set to null.
            if (cc != null && !cc.isEmpty()) {
    
                if (cc.equals("au")) setChildValue("OverseasAddressI", "false");
                else setChildValue("OverseasAddressI", "true");
                
            }
            else {
                
                if (state != null && !state.isEmpty()) {
                    
                    setChildValue ("OverseasAddressI", "false");
                    
                }
                else {
                    
                    setChildValue ("OverseasAddressI", null);
                    
                }
                
            }
            
        }
        catch (Exception e) {
        }
        
        return super.buildSBRCollectionElement(doc, element);
        
    }
    
}
