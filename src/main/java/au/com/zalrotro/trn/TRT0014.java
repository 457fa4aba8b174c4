/*
 * Carries the TRT0013 form over to the trt0014 layout, renaming the root and typing its RP child
 * as TRT0014RP. Document building is delegated unchanged to buildTRT0013Document.
 */
package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

import org.w3c.dom.Document;

@DefaultProperty(value="children")
public class TRT0014 extends TRT0013{

public TRT0014() throws Exception {
	this("trt0014.fxml");
	}

	public TRT0014(String childrenXml) throws Exception{
		super(childrenXml);
		name = "trt0014";
		namespace = "http://www.zalrotro.com.au/";
		sbrNamespace = "http://www.sbr.gov.au/ato/trt";
		sbrName = "TRT";
		sbrContext = null;

	}

        public TRT0014RP getTRT0014RP() throws Exception
        {
            // Throws ClassCastException when the RP child is not a TRT0014RP.
            return ((TRT0014RP)getOrAddChild("RP"));
        }

        public TRT0012INT getTRT0014INT() throws Exception
        {
            return ((TRT0012INT)getOrAddChild("INT"));
        }

        public Document buildTRT0014Document(String startDate,String endDate,String trtype) throws Exception
        {

            return super.buildTRT0013Document(startDate, endDate, trtype);
        }


}
