/*
 * Statement of distribution group for TRT 11. It adds nothing to the TRT 8 version except its
 * default identity, SBR context and FXML template.
 */
package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

@DefaultProperty(value="children")
public class TRT0011StatementOfDistribution extends TRT0008StatementOfDistribution {
    
    public TRT0011StatementOfDistribution() throws Exception {
        
        // Arguments follow the full constructor's order: namespace, name, SBR namespace, SBR name,
        // SBR context, template.
        this ("http://www.zalrotro.com.au/", 
                "StatementOfDistributionToBeneficiary", 
                "http://www.sbr.gov.au/ato/trt", 
                "tns:StatementOfDistributionToBeneficiary",
                "RP",
                "trt0011statementofdistribution.fxml");
        
    }
    
    public TRT0011StatementOfDistribution(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext, String fxmlTemplate) throws Exception {
        
        super(namespace, name, sbrNamespace, sbrName, sbrContext, fxmlTemplate);
                
    }
            
}
