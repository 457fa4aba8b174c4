/*
 * Defines the contract every element type in the library follows: string constants naming contexts
 * and units, a shared namespace-to-prefix lookup, and abstract methods for naming, loading from
 * and writing to DOM documents, navigating children and building SBR output. The only code here is
 * the static prefix lookup. getNamespacePrefix checks its argument, lets initNamespacePrefixes
 * fill the shared map on first use, then reads from it. ZalrotroElementChildList in the same
 * package creates children through the setter methods below and calls buildSBRCollectionElement on
 * each child, relying on its boolean result.
 */
package au.com.zalrotro.trn;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Interface that must be implemented by all elements in the Zalrotro library
 *
 */


public interface ZalrotroElement extends ZalrotroKeyIdValue
{
	/**
	 * Fields in an interface are implicitly public, static and final, so every implementing class
	 * inherits these context identifiers as fixed string constants.
	 */
	public final String CONTEXT_AUDITOR = "AUDITOR";
	public final String CONTEXT_RP = "RP";
	public final String CONTEXT_RP_GST = "RP_GST";
	public final String CONTEXT_RP_GST_CC = "RP_GST_CC";
	public final String CONTEXT_RP_GST_BE = "RP_GST_BE";
	public final String CONTEXT_RP_GST_BV = "RP_GST_BV";
	public final String CONTEXT_RP_GST_CAL = "RP_GST_CAL";
	public final String CONTEXT_RP_FBT = "RP_FBT";
	public final String CONTEXT_RP_FBT_CC = "RP_FBT_CC";
	public final String CONTEXT_RP_FBT_BE = "RP_FBT_BE";
	public final String CONTEXT_RP_FBT_BV = "RP_FBT_BV";
	public final String CONTEXT_RP_PAYGW = "RP_PAYGW";
	public final String CONTEXT_RP_PAYGI = "RP_PAYGI";
	public final String CONTEXT_RP_PAYGI_CC = "RP_PAYGI_CC";
	public final String CONTEXT_RP_PAYGI_CAL = "RP_PAYGI_CAL";
	public final String CONTEXT_RP_PAYGI_BE = "RP_PAYGI_BE";
	public final String CONTEXT_RP_PAYGI_BV = "RP_PAYGI_BV";
	public final String CONTEXT_RP_LOWCOST = "RP_LOWCOST";
	public final String CONTEXT_RP_GENERALPOOL = "RP_GENERALPOOL";
	public final String CONTEXT_RP_PRERULES = "RP_PRERULES";	
	public final String CONTEXT_RP_INTERIMRULES = "RP_INTERIMRULES";
	public final String CONTEXT_RP_PROSPECTIVERULES = "RP_PROSPECTIVERULES";
	public final String CONTEXT_RP_CFCLC = "RP_CFCLC";
	public final String CONTEXT_RP_CFCUC = "RP_CFCUC";	
	public final String CONTEXT_RP_CMPLY = "RP_CMPLY";
	public final String CONTEXT_RP_ORD = "RP_ORD";
	public final String CONTEXT_RP_YPREVIOUS = "RP_YPREVIOUS";
	public final String CONTEXT_RP_Y0 = "RP_Y0";  
	public final String CONTEXT_RP_Y0_INSTANT = "RP_Y0_INSTANT";  
	public final String CONTEXT_RP_Y0PLUS1 = "RP_Y0PLUS1";  
	public final String CONTEXT_RP_LIMITEDPARTNERS = "RP_LIMITEDPARTNERS";
	public final String CONTEXT_RP_LIMITEDPARTNERS_YPREVIOUS = "RP_LIMITEDPARTNERS_YPREVIOUS";
	public final String CONTEXT_RP_INVESTOR = "RP_INVESTOR";
	public final String CONTEXT_RP_INVESTOR_YPREVIOUS = "RP_INVESTOR_YPREVIOUS";
	public final String CONTEXT_RP_Y0MINUS1 = "RP_Y0MINUS1";
	public final String CONTEXT_RP_Y0MINUS2 = "RP_Y0MINUS2";
	public final String CONTEXT_RP_Y0MINUS3 = "RP_Y0MINUS3";
	public final String CONTEXT_RP_Y0MINUS4 = "RP_Y0MINUS4";
	public final String CONTEXT_RP_Y0MINUS4P = "RP_Y0MINUS4P";
	public final String CONTEXT_RP_Y0MINUS5P = "RP_Y0MINUS5P";
	public final String CONTEXT_RP_YALL = "RP_YALL";
	public final String CONTEXT_RP_Y0SAP = "RP_Y0SAP";
	public final String CONTEXT_RP_Y0MINUS2TOY0MINUS3 = "RP_Y0MINUS2TOY0MINUS3";
	public final String CONTEXT_RP_Y0MINUS3TOY0MINUS4 = "RP_Y0MINUS3TOY0MINUS4";
	public final String CONTEXT_RP_Y0MINUS1TOY0MINUS3 = "RP_Y0MINUS1TOY0MINUS3";
	public final String CONTEXT_RP_Y0MINUS2TOY0MINUS4 = "RP_Y0MINUS2TOY0MINUS4";
	public final String CONTEXT_RP_Y0MINUS1TOY0MINUS4 = "RP_Y0MINUS1TOY0MINUS4";
	public final String CONTEXT_RP_Y0MINUS1TOY0MINUS2 = "RP_Y0MINUS1TOY0MINUS2";
	public final String CONTEXT_RP_Y0TOY0MINUS4 = "RP_Y0TOY0MINUS4";
	public final String CONTEXT_RP_Y0TOY0MINUS3 = "RP_Y0TOY0MINUS3";
	public final String CONTEXT_RP_Y0TOY0MINUS2 = "RP_Y0TOY0MINUS2";
	public final String CONTEXT_RP_Y0TOY0MINUS1 = "RP_Y0TOY0MINUS1";
	public final String CONTEXT_RP_Y0PLUS1TOY0MINUS2 = "RP_Y0PLUS1TOY0MINUS2";
	public final String CONTEXT_RP_Y0PLUS1TOY0MINUS1 = "RP_Y0PLUS1TOY0MINUS1";
	public final String CONTEXT_RP_Y0PLUS1TOY0 = "RP_Y0PLUS1TOY0";
	public final String CONTEXT_RP_Y0MINUS1_INSTANT = "RP_Y0MINUS1_INSTANT";
	public final String CONTEXT_RP_Y0MINUS2_INSTANT = "RP_Y0MINUS2_INSTANT";
	public final String CONTEXT_RP_Y0MINUS3_INSTANT = "RP_Y0MINUS3_INSTANT";
	public final String CONTEXT_RP_Y0MINUS4_INSTANT = "RP_Y0MINUS4_INSTANT";
	public final String CONTEXT_RP_Y0MINUS4P_INSTANT = "RP_Y0MINUS4P_INSTANT";
	public final String CONTEXT_RP_Y0MINUS5P_INSTANT = "RP_Y0MINUS5P_INSTANT";
	public final String CONTEXT_RP_YALL_INSTANT = "RP_YALL_INSTANT";
	public final String CONTEXT_RP_JAUS = "RP_JAUS";
	public final String CONTEXT_RP_DEDUCTIBLE = "RP_DEDUCTIBLE";
	public final String CONTEXT_RP_NONDEDUCTIBLE = "RP_NONDEDUCTIBLE";
	public final String CONTEXT_RP_DEDUCTIBLE_JAUS = "RP_DEDUCTIBLE_JAUS";
	public final String CONTEXT_RP_NONDEDUCTIBLE_JAUS = "RP_NONDEDUCTIBLE_JAUS";
	public final String CONTEXT_RP_JFOREIGN = "RP_JFOREIGN";
	public final String CONTEXT_RP_DEDUCTIBLE_JFOREIGN = "RP_DEDUCTIBLE_JFOREIGN";
	public final String CONTEXT_RP_NONDEDUCTIBLE_JFOREIGN = "RP_NONDEDUCTIBLE_JFOREIGN";
	public final String CONTEXT_RP_TOFA = "RP_TOFA";
	//temporary differences - includes tables A, B and C
	public final String CONTEXT_RP_OPENINGINSTANT = "RP_OPENINGINSTANT";
	public final String CONTEXT_RP_OPENING = "RP_OPENING";
	public final String CONTEXT_RP_CLOSINGINSTANT = "RP_CLOSINGINSTANT";
	public final String CONTEXT_RP_CLOSING = "RP_CLOSING";
	public final String CONTEXT_RP_INSTANT = "RP_INSTANT";
	public final String CONTEXT_RP_SPOUSE = "RP_SPOUSE";
	public final String CONTEXT_RP_SPOUSE_ELIGIBLE = "RP_SPOUSE_ELIGIBLE";
	public final String CONTEXT_RP_SPOUSE_INELIGIBLE = "RP_SPOUSE_INELIGIBLE";
	public final String CONTEXT_RP_POS = "RP_POS";
	public final String CONTEXT_RP_RES = "RP_RES";
	public final String CONTEXT_RP_BUS = "RP_BUS";
	public final String CONTEXT_RP_WHM = "RP_WHM";
	public final String CONTEXT_RP_ELIGIBLE = "RP_ELIGIBLE";
	public final String CONTEXT_RP_INELIGIBLE = "RP_INELIGIBLE";
	public final String CONTEXT_RP_PRIM = "RP_PRIM";
	public final String CONTEXT_RP_NONPRIM = "RP_NONPRIM";
	public final String CONTEXT_RP_JAUS_PRIM = "RP_JAUS_PRIM";
	public final String CONTEXT_RP_JAUS_NONPRIM = "RP_JAUS_NONPRIM";
	public final String CONTEXT_RP_SHARE_PRIM = "RP_SHARE_PRIM";
	public final String CONTEXT_RP_SHARE_NONPRIM = "RP_SHARE_NONPRIM";
	public final String CONTEXT_RP_PARTNERSHIP = "RP_PARTNERSHIP";
	public final String CONTEXT_RP_TRUST = "RP_TRUST";
	public final String CONTEXT_RP_TRUEANDCORRECT = "RP_TRUEANDCORRECT";
	public final String CONTEXT_INT_TRUEANDCORRECT = "INT_TRUEANDCORRECT";
	public final String CONTEXT_RP_APPLIED = "RP_APPLIED";
	public final String CONTEXT_RP_APPLIED_Y0 = "RP_APPLIED_Y0";
	public final String CONTEXT_RP_APPLIED_Y0MINUS = "RP_APPLIED_Y0MINUS";
	public final String CONTEXT_RP_LISTEDCOMPANYSHARES = "RP_LISTEDCOMPANYSHARES";
	public final String CONTEXT_RP_OTHERSHARES = "RP_OTHERSHARES";
	public final String CONTEXT_RP_LISTEDUNITTRUSTS = "RP_LISTEDUNITTRUSTS";
	public final String CONTEXT_RP_OTHERUNITS = "RP_OTHERUNITS";
	public final String CONTEXT_RP_REALPROPERTYAUS = "RP_REALPROPERTYAUS";
	public final String CONTEXT_RP_OVERSEASREALPROPERTY = "RP_OVERSEASREALPROPERTY";
	public final String CONTEXT_RP_CAPITALGAINSTRUSTDISTRIBUTIONS = "RP_CAPITALGAINSTRUSTDISTRIBUTIONS";
	public final String CONTEXT_RP_COLLECTABLES = "RP_COLLECTABLES";
	public final String CONTEXT_RP_CGTOTHER = "RP_CGTOTHER";
	public final String CONTEXT_RP_COLLECTABLES_UNAPPLIED = "RP_COLLECTABLES_UNAPPLIED";
	public final String CONTEXT_RP_CGTOTHER_UNAPPLIED = "RP_CGTOTHER_UNAPPLIED";
	public final String CONTEXT_RP_TRANSFERSTOOTHERCLASSES = "RP_TRANSFERSTOOTHERCLASSES";

	//expenses and salary & wages + claims details
	public final String CONTEXT_RP_PAYEE = "RP_PAYEE";
	public final String CONTEXT_RP_COTP = "RP_COTP";
	public final String CONTEXT_RP_COTF = "RP_COTF";
	public final String CONTEXT_RP_COTT = "RP_COTT";
	public final String CONTEXT_RP_GRP = "RP_GRP";
	public final String CONTEXT_RP_TRFD = "RP_TRFD";
	public final String CONTEXT_RP_TOT = "RP_TOT";
	public final String CONTEXT_RP_GRP_INSTANT = "RP_GRP_INSTANT";
	public final String CONTEXT_RP_TRFD_INSTANT = "RP_TRFD_INSTANT";
	public final String CONTEXT_RP_TOT_INSTANT = "RP_TOT_INSTANT";

	
	//income yes/no
	public final String CONTEXT_RP_CFI = "RP_CFI";
	public final String CONTEXT_RP_NONCFI = "RP_NONCFI";
	
	//company tax details
	public final String CONTEXT_RP_CTAUS = "RP_CTAUS";
	public final String CONTEXT_RP_CTFOR = "RP_CTFOR";
	
	
	//these are non-sbr (internal) contexts
	public final String CONTEXT_CP = "CP";
	public final String CONTEXT_CP_PE = "CP_PE";
	public final String CONTEXT_GovernmentAgency = "GovernmentAgency";
	public final String CONTEXT_INT = "INT";
	
	//units used in activity statement
	public final String CONTEXT_UNIT_AUD = "U1";
	public final String CONTEXT_UNIT_PURE = "U2";
	public final String CONTEXT_UNIT_Y = "Y";
	
	/**
	 * This single map is shared by every implementation because interface fields are static. Final
	 * fixes only the reference, so the contents can still change. It starts empty and is filled on
	 * the first lookup. If anything is put into it before then, initNamespacePrefixes sees a
	 * non-empty map and never adds its default entry.
	 */
	public HashMap<String,String> namespacePrefixes = new HashMap<String,String>();
	
	public String getZalrotroElementNamespace();
	public String getZalrotroElementName();

	/**
	 * ZalrotroElementChildList copies its own SBR name, namespace and context onto each child it
	 * creates, so these getters report values that may have come from the owning list rather than
	 * from the element itself.
	 */
	public String getSBRNamespace();
	public String getSBRName();
	public String getSBRContext();
	public String getSBRUnitRef();
	public String getSBRDecimals();

	/**
	 * These loaders read from a DOM Element within its Document and declare plain Exception, so
	 * every caller must handle or rethrow a checked exception.
	 */
	public void loadDocumentElement(Document doc, Element element) throws Exception;
	public void loadDocumentElementOverwrite(Document doc, Element element) throws Exception;
	public void loadDocumentElementOverwriteFull(Document doc, Element element) throws Exception;
	public void loadOtherElementOverwriteFull(Document doc, Element element) throws Exception;
	
	/**
	 * Unlike the void loaders above, this one also takes the SBRContexts lookup and an override
	 * flag, and reports its outcome as a boolean.
	 */
	public boolean loadSBRDocumentElement(Document doc, Element element, SBRContexts sbrcontexts, boolean override) throws Exception;

	public void appendToElement(Document doc, Element element) throws Exception ;
	public void appendToElement(Document doc) throws Exception;

	public Set<String> getChildElementNameSet() ;
	public List<ZalrotroElement> getChildElementSet(String name) ;
	public String getZalrotroElementValue();
	public boolean getChildIsLeaf(String name);

	/**
	 * ZalrotroElementChildList calls buildSBRCollectionElement on each child and keeps the
	 * collection wrapper element only if at least one child returns true. If every child returns
	 * false, the wrapper is removed again. An implementation should therefore return true only
	 * when it actually appended content. The element argument can be null when the collection sits
	 * directly under the document top, or when a list with no collection name is built at that
	 * level.
	 */
	public boolean buildSBRElement(Document doc, Element element);
	public boolean buildSBRCollectionElement(Document doc, Element element);
	
	//builds this element into an activity statement node; appendChildren controls whether children are appended
	public void buildActivityStatementElement(Document doc, Element activityNode, boolean appendChildren);
	
	/**
	 * ZalrotroElementChildList calls this on every child it creates. For fxml-loaded children it
	 * is skipped when the list's context is null. Children made with the no-argument constructor
	 * get the list's context even if that context is null.
	 */
	public void setSBRContext(String value);

	/**
	 * For fxml-loaded children these setters are called only when the owning list's value is
	 * non-null, so an implementation must already hold sensible defaults from its fxml.
	 */
	public void setZalrotroElementNamespace(String value);
	public void setZalrotroElementName(String value);
	
	public void setSBRNamespace(String value);
	public void setSBRName(String value);


	/**
	 * A static interface method declared without a modifier is implicitly public. The size check
	 * makes every call after the first a no-op, as long as the map stays non-empty.
	 */
	static void initNamespacePrefixes()
	{
		if (namespacePrefixes.size() == 0)
		{
			// Only this one mapping is ever seeded here, so any other namespace makes
			// getNamespacePrefix return null unless it is added to the map directly.
			namespacePrefixes.put("http://www.zalrotro.com.au/", "gx");
		}
	}

	/**
	 * Returns null in three cases: a null namespace, an empty namespace, or a namespace with no
	 * entry in the map. For example, "" returns null without touching the map, while an unknown
	 * namespace first triggers initialisation and then misses in the lookup.
	 */
	static String getNamespacePrefix(String namespace) 
	{
		String result = null;
		
		// The argument is checked before initialisation, so a null or empty namespace never causes
		// the map to be filled.
		if (namespace != null && ! namespace.isEmpty())
		{
			initNamespacePrefixes();
			result = namespacePrefixes.get(namespace);
		}
		
		return result;
	}
	
	//sums the values of the elements found at the given path
	public Double getSumFromPath(String path) throws Exception;
	
	/**
	 * Unlike getSumFromPath, which returns a boxed Double, this returns the raw String found at
	 * the path. Both declare Exception.
	 */
	public String getValueFromPath(String path) throws Exception;
}
