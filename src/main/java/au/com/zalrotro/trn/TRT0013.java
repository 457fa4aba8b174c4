/*
 * Extends the TRT0012 form to the trt0013 layout, exposes its RP and INT children, builds the SBR
 * document and checks declarations before lodgement. buildTRT0013Document writes the period dates
 * into the RP child and then builds into a new standalone document. validateForLodge decides which
 * declaration to check from the INT child's agent ABN: a non-empty ABN selects the agent
 * declaration, otherwise the RP declaration is checked.
 */
package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

import org.w3c.dom.Document;

@DefaultProperty(value="children")
public class TRT0013 extends TRT0012{

public TRT0013() throws Exception {
	this("trt0013.fxml");
	}

	/**
	 * These fields are assigned after super(childrenXml), so they replace whatever the TRT0012
	 * constructor set; TRT0014 overrides them again in the same way.
	 */
	public TRT0013(String childrenXml) throws Exception{
		super(childrenXml);
		name = "trt0013";
		namespace = "http://www.zalrotro.com.au/";
		sbrNamespace = "http://www.sbr.gov.au/ato/trt";
		sbrName = "TRT";
		sbrContext = null;

	}

        public TRT0013RP getTRT0013RP() throws Exception
        {
            return ((TRT0013RP)getOrAddChild("RP"));
        }

        public TRT0012INT getTRT0013INT() throws Exception
        {
            return ((TRT0012INT)getOrAddChild("INT"));
        }

        public Document buildTRT0013Document(String startDate,String endDate,String trtype) throws Exception
        {
             TRT0013RP rp = getTRT0013RP();
             if (rp == null)throw new Exception("Error, cannot find Reporting Party element");
             // The dates are stored on RP before the build below, so the build reads the current
             // period.
             rp.setStartAndEndDate(startDate, endDate);

            Document doc = docBuilder.newDocument();
            doc.setXmlStandalone(true);
            buildSBRCollectionElement(doc,null);
            return doc;
        }


       public boolean validateForLodge(String action) throws Exception
    {
        TRT0012INT trt0012INT;
        TRT0013RP trt0013RP;
        String intabn = null;
        String accepted;
        boolean result = true;
// check INT for agent if Agent
        trt0012INT = (TRT0012INT)getChild("INT");
        if (trt0012INT != null) {
            intabn = trt0012INT.getAgentIdentifiersAustralianBusinessNumberIdentifier();
        }
        // An INT child whose ABN is "" counts as no agent and falls through to the RP check, as
        // does a missing INT child.
        if ((intabn != null) && (!intabn.isEmpty())) {
            accepted = trt0012INT.getStatementAcceptedI();
            // Acceptance must be exactly the string "true", so null, "false" or "TRUE" all add the
            // error. Each call adds at most one error item.
            if ((accepted == null) || (!accepted.equals("true"))) {
                addBusinessEventItem("Error", "Error", "You did not tick the agent declaration box", "You did not tick the agent declaration box");
                result = false;
            }
        } else {
            // not an agent, so check to see if it has been saved
            trt0013RP = (TRT0013RP)getChild("RP");
            if (trt0013RP == null) {
                addBusinessEventItem("Error", "Error", "Trust tax return is not saved", "Trust tax return is not saved");
                result = false;
            } else {
                // check to see if accepted
                accepted = trt0013RP.getStatementAcceptedI();
                if ((accepted == null)||(!accepted.equals("true"))) {
                    addBusinessEventItem("Error", "Error", "You did not tick the declaration box", "You did not tick the declaration box");
                    result = false;
                }
            }
        }

        return result;
    }
}
