/*
 * Wraps the reporting party declaration and keeps it out of the SBR output unless every part of it
 * is filled in.
 */
package au.com.zalrotro.trn;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class TRT0012ReportingPartyDeclaration extends ZalrotroFXMLBranchElement{
public TRT0012ReportingPartyDeclaration() throws Exception{
		super();

	}

        @Override
        public boolean buildSBRCollectionElement(Document doc,Element element)
        {

            // Don't add this if no values present
            String si = this.getChildValue("SignatoryIdentifierT");
            String fn = this.getChildValue("PersonUnstructuredNameFullNameT");
            String ac = this.getChildValue("StatementAcceptedI");
            String sd = this.getChildValue("SignatureD");
            // Signatory id, full name, accepted flag and signature date must all be non-empty. If
            // any one is null or empty, the parent build is never called, so a half-filled
            // declaration is left out rather than written in part.
            if ((si == null) || (si.isEmpty())||
            (fn == null) || (fn.isEmpty()) ||
            (ac == null) || (ac.isEmpty())||
            (sd == null) || (sd.isEmpty()))return false;
            return super.buildSBRCollectionElement(doc, element);
        }

        public String getStatementAcceptedI()
        {
            return getChildValue("StatementAcceptedI");
        }

}
