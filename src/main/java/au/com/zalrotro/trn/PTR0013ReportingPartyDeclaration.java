/*
 * Declaration block that is written to SBR output only when it is complete.
 */
package au.com.zalrotro.trn;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PTR0013ReportingPartyDeclaration extends ZalrotroFXMLBranchElement {
	public PTR0013ReportingPartyDeclaration() throws Exception {}
	
	/**
	 * Signatory id, full name, accepted flag and signature date must all be non-empty. If, say,
	 * SignatureD is blank, the method returns false and emits nothing.
	 */
	@Override
	public boolean buildSBRCollectionElement(Document doc, Element element) {
		String si = getChildValue("SignatoryIdentifierT");
		String fn = getChildValue("PersonUnstructuredNameFullNameT");
		String ac = getChildValue("StatementAcceptedI");
		String sd = getChildValue("SignatureD");
		if(si != null && ! si.isEmpty() 
			&& fn != null && ! fn.isEmpty() 
			&& ac != null && ! ac.isEmpty() 
			&& sd != null && ! sd.isEmpty() ) {
			return super.buildSBRCollectionElement(doc, element);
		} else {
			return false;
		}
	}
	
	public String getStatementAcceptedI() {
		return getChildValue("StatementAcceptedI");
	}
}
