/*
 * Termination payment group that is left out of the SBR document unless its taxable component
 * amount has a value.
 */
package au.com.zalrotro.trn;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class TRT0012EmploymentTerminationPaymentDetails extends ZalrotroFXMLBranchElement {
    
    public TRT0012EmploymentTerminationPaymentDetails () throws Exception {
                
    }
    
    @Override
    public boolean buildSBRCollectionElement (Document doc, Element element) {
        
        String amt = 
                getChildValue("SuperannuationBenefitDeathBenefitEmploymentTerminationPaymentTaxableComponentA");
        
        // A null or empty amount returns false and builds nothing, so the group's other fields are
        // dropped too.
        if (amt != null && !amt.isEmpty()) {
            
            return super.buildSBRCollectionElement(doc, element);
            
        }
        
        // Don't add this as empty
        return false;
                
    }
    
}
