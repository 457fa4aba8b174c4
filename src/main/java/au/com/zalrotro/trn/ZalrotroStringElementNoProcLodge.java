package au.com.zalrotro.trn;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A string element whose value is not taken from an SBR document loaded for lodgement: with lodgeOK the element is accepted and the value kept.
 */
public class ZalrotroStringElementNoProcLodge extends ZalrotroStringElement {

	public ZalrotroStringElementNoProcLodge(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) {
		super(namespace, name, sbrNamespace, sbrName, sbrContext);
	}

	public ZalrotroStringElementNoProcLodge(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext, String value) {
		super(namespace, name, sbrNamespace, sbrName, sbrContext, value);
	}

	public boolean loadSBRDocumentElement(Document doc, Element element, SBRContexts contexts, boolean lodgeOK) throws Exception {
		// Without lodgeOK this is the parent's load, unchanged.
		if (!lodgeOK) return super.loadSBRDocumentElement(doc, element, contexts, lodgeOK);
		// Taken before the parent load overwrites the value. The parent still checks the element,
		// and its result is returned as is.
		String kept = getZalrotroElementValue();
		boolean result = super.loadSBRDocumentElement(doc, element, contexts, lodgeOK);
		// Put back even when the parent returned false. If the parent throws, this line is skipped
		// and the loaded value stays.
		setZalrotroElementValue(kept);
		return result;
	}
}
