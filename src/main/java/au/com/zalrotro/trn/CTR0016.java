/*
 * Reuses the CTR0015 document builder for another form template, overriding only the schema
 * reference, which the inherited builder picks up when it writes link:schemaRef. It adds a check
 * before lodging: the declaration that applies, agent's or client's, must be ticked.
 */
package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

import org.w3c.dom.Document;

@DefaultProperty(value="children")
public class CTR0016 extends CTR0015 {
	
	public CTR0016() throws Exception {
		super("ctr0016.fxml");
    name = "ctr0016";
	  this.namespace = "http://www.zalrotro.com.au/";
	  this.sbrNamespace = "http://www.xbrl.org/2003/instance";
	  this.sbrName = "xbrli:xbrl";
	  this.sbrContext = null;
	}  
	
	public CTR0016(String template) throws Exception {
		super(template);
	}
	
	@Override
	public String getSchemaRefHref() {
		return "http://sbr.gov.au/taxonomy/sbr_au_reports/ato/ctr/ctr_0016/ato.ctr.0016.2025.01.00.report.xsd";
	}
	
	/**
	 * Delegates to the inherited builder; getSchemaRefHref is called on this object, so the
	 * document points to this class's schema.
	 */
	public Document buildCTR0016Document(String startDate, String endDate) {
		return super.buildCTR0015Document(startDate, endDate);
	}
	
	/**
	 * Returns false and records an error event when the declaration that applies is not accepted.
	 * A declaration object that is null passes without an error. Only the exact string "true"
	 * counts as ticked, so "TRUE" or "yes" fails.
	 */
	public boolean validateForLodge(String action) throws Exception {
		boolean result = true;
		
		String agentABN = this.getChildValue("Identifiers.AustralianBusinessNumber.Identifier.INT");
		// Same null-or-empty agent test as the document builder, so the declaration checked is the
		// one that will be written.
		if (agentABN != null && !agentABN.equals("")) {
			CTR0009Declaration decint = this.getDeclarationINT();
			if (decint != null) {
				String accepted = decint.getDeclarationStatementAcceptedIndicator();
				if (accepted == null || !(accepted.equals("true"))) {
					this.addBusinessEventItem("Error", "Error", "You did not tick the agent declaration box", 
							"You did not tick the agent declaration box");
					result = false;
				}
			}
		} else {
			CTR0009Declaration dec = this.getDeclaration();
			if (dec != null) {
				String accepted = dec.getDeclarationStatementAcceptedIndicator();
				if (accepted == null || !(accepted.equals("true"))) {
					this.addBusinessEventItem("Error", "Error", "You did not tick the declaration box", 
							"You did not tick the declaration box");
					result = false;
				}
			}
		}
		
		return result;
	}

	
}
