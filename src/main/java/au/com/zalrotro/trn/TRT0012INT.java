/*
 * Intermediary group that gives the agent's identifiers and declaration flag. It is left out of
 * the SBR document unless the agent ABN is present.
 */
package au.com.zalrotro.trn;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class TRT0012INT extends ZalrotroFXMLBranchElement {

    public TRT0012INT () throws Exception {
                
    }
    
    public String getAgentIdentifiersAustralianBusinessNumberIdentifier () {
        return getChildValue("AustralianBusinessNumberId");
    }

    public String getAgentIdentifiersTaxAgentNumberIdentifier () {
        return getChildValue("TaxAgentNumberId");
    }

    @Override
    public boolean buildSBRCollectionElement (Document doc, Element element) {
        
        String abn = getAgentIdentifiersAustralianBusinessNumberIdentifier();
        
        // A null or empty ABN returns false without building, even if the tax agent number or
        // declaration is filled in.
        if (abn != null && !abn.isEmpty()) {
            
            return super.buildSBRCollectionElement(doc, element);
            
        }
        
        // Don't add this as empty
        return false;
                
    }
    
    public String getStatementAcceptedI () {
        
        // Null when there is no Declaration child; the cast fails if Declaration is of another
        // type.
        ZalrotroFXMLBranchElement el = (ZalrotroFXMLBranchElement) getChild("Declaration");
        if (el == null) return null;
        
        return el.getChildValue("StatementAcceptedI");
        
    }
    
}
