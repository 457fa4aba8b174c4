/*
 * The version 0014 form adds declaration accessors and a lodgement check to the 0013 form.
 */
package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

import org.w3c.dom.Document;

@DefaultProperty("children")
public class SMSF0014 extends SMSF0013{

    /**
     * The implicit super() runs SMSF0013's constructor, which loads smsf0012.fxml and names the
     * root smsf0013, so only the identity fields change here.
     */
    public SMSF0014() throws Exception{
    	
    	name = "smsf0014";   	
    	namespace = "http://www.zalrotro.com.au/";
    	sbrNamespace = "http://www.xbrl.org/2003/instance";
    	sbrName = "xbrli:xbrl";
    	sbrContext = null;
    }
	
    @Override public String getSchemaRefHref() {
    	return "http://sbr.gov.au/taxonomy/sbr_au_reports/ato/smsfar/smsfar_0014/ato.smsfar.0014.2025.01.00.report.xsd";
    }
    
    public Document buildSMSF0014Document(String startDate,String endDate){
    	return buildSMSF0013Document(startDate,endDate);
    }

    public CTR0009Declaration getDeclaration(){
    	return (CTR0009Declaration)getChild("Declaration");
    }
    
    /**
     * Returns the Declaration.INT child, which is the declaration checked when an agent ABN is
     * present.
     */
    public CTR0009Declaration getDeclarationINT(){
    	return (CTR0009Declaration)getChild("Declaration.INT");
    }
    

	/**
	 * Checks one declaration: the Declaration child when the agent ABN is null or empty, otherwise
	 * Declaration.INT. Its indicator must equal "true" exactly; anything else, including null,
	 * adds an error event and makes the result false. If that declaration child is absent, no
	 * check runs and the result is true. For example, an agent ABN with an unticked agent
	 * declaration gives one error and false.
	 */
	public boolean validateForLodge(String action) throws Exception{
		boolean result = true;
		
		String agentABN = this.getChildValue("Identifiers.AustralianBusinessNumber.Identifier.INT");
		if(agentABN == null || agentABN.equals("") ){
			CTR0009Declaration dec = getDeclaration();
			
			
			if(dec != null){
				String accepted = dec.getDeclarationStatementAcceptedIndicator();
				
				if(accepted == null || !accepted.equals("true")){
					addBusinessEventItem("Error","Error","You did not tick the declaration box","You did not tick the declaration box");
					result = false;
				}
			}
		} else {
			CTR0009Declaration decint = getDeclarationINT();
			
			if (decint != null){
				String accepted = decint.getDeclarationStatementAcceptedIndicator();

				if(accepted == null || !accepted.equals("true")){
					addBusinessEventItem("Error","Error","You did not tick the agent declaration box","You did not tick the agent declaration box");
					result = false;
				}
			}
		}
		
		return result;
	}

}
