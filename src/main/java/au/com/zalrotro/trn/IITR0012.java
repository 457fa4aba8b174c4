/*
 * Defines the iitr0012 element on IITR0011 and adds a lodgement check. validateForLodge reads the
 * agent ABN and the agent declaration by dotted key. It records a business event item for the
 * first of the two that fails.
 */
package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;
import javafx.fxml.FXMLLoader;

import org.w3c.dom.Document;

@DefaultProperty("children")
public class IITR0012 extends IITR0011 {

	public IITR0012() throws Exception {
		this(true);
	}

	public IITR0012(boolean createChildren) throws Exception {

		// super(false) keeps IITR0011 and the classes above it from loading their own FXML files.
		super(false);

		name = "iitr0012";
		namespace = "http://www.zalrotro.com.au/";
		sbrNamespace = "http://www.xbrl.org/2003/instance";
		sbrName = "xbrli:xbrl";

		sbrContext = null;

		if (createChildren) {
			FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("iitr0012.fxml"));
			fxmlLoader.setRoot(this);
			fxmlLoader.setController(this);
			fxmlLoader.load();

			for (ZalrotroElementChildList gecl : children) {
				childrenAndMeta.put(gecl.getName(), gecl);
			}

		}
	}

	@Override
	public String getSchemaRefHref() {
		return "http://sbr.gov.au/taxonomy/sbr_au_reports/ato/iitr/iitr_0012/ato.iitr.0012.2025.lodge.01.00.report.xsd";
	}

	public Document buildIITR0012Document(String startDate, String endDate) {
		return buildIITR0011Document(startDate, endDate);
	}

	/**
	 * At most one error is added: a missing or empty ABN returns false without checking the
	 * declaration at all.
	 */
	public boolean validateForLodge(String action) throws Exception {
		
		boolean result = true;
		
		String agentABN = this.getChildValue("Identifiers.AustralianBusinessNumber.Identifier.INT");

		if ( (agentABN == null)||(agentABN.equals("") ))
		{
			addBusinessEventItem("Error","Error","Tax agent ABN not entered. The individual tax return can only be lodged by tax agents.","Tax agent ABN not entered. The individual tax return can only be lodged by tax agents.");
			result = false;
		}
		else {

			String accepted = this.getChildValue("Declaration.StatementAccepted.Indicator.INT");
			// Only the exact string "true" passes; "TRUE", "yes" or null all give false and the
			// declaration error.
			if ((accepted== null)||(!accepted.equals("true"))) {
				result = false;

				addBusinessEventItem("Error","Error","You did not tick the agent declaration box","You did not tick the agent declaration box");
			}
		}

		return result;
	}
}
