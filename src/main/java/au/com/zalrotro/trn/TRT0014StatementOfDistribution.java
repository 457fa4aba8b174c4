/*
 * Configures the TRT0011 statement of distribution for the trt0014 form. The no-argument
 * constructor passes fixed namespaces, names, the RP context and the trt0014 template to the
 * six-argument constructor, which hands them unchanged to the parent.
 */
package au.com.zalrotro.trn;

import javafx.beans.DefaultProperty;

/**
 * Wrapper for SOD
 */
@DefaultProperty(value="children")
public class TRT0014StatementOfDistribution extends TRT0011StatementOfDistribution{
	final static String sodnamespace = "http://www.zalrotro.com.au/";
	final static String sodname = "StatementOfDistributionToBeneficiary";
	final static String sodsbrNamespace = "http://www.sbr.gov.au/ato/trt";
	/**
	 * Without a prefix: the SBR build adds "tns:" itself.
	 */
	final static String sodsbrName = "StatementOfDistributionToBeneficiary";
	/**
	 * Statement entries are tied to the reporting party context.
	 */
	final static String sodsbrContext = "RP";
	final static String sodfxmlTemplate = "trt0014statementofdistribution.fxml";

	public TRT0014StatementOfDistribution() throws Exception {
		this(sodnamespace,sodname,sodsbrNamespace,sodsbrName,sodsbrContext,sodfxmlTemplate);

	}

	public TRT0014StatementOfDistribution(String namespace,String name,String sbrNamespace,String sbrName,String sbrContext,String fxmlTemplate) throws Exception {
		super(namespace,name,sbrNamespace,sbrName,sbrContext,fxmlTemplate);
	}

}
