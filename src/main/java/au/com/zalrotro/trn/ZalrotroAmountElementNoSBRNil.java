/*
 * Makes an empty amount write nothing into an activity statement. A null or empty value leaves the
 * parent element untouched. Any other value goes through the inherited amount building, with unit
 * U1 and no decimals.
 */
package au.com.zalrotro.trn;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * An amount that writes nothing into an activity statement when empty, where other elements write xsi:nil.
 */
public class ZalrotroAmountElementNoSBRNil extends ZalrotroAmountElement {

	public ZalrotroAmountElementNoSBRNil(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) {
		super(namespace, name, sbrNamespace, sbrName, sbrContext);
	}

	public ZalrotroAmountElementNoSBRNil(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext, String value) {
		super(namespace, name, sbrNamespace, sbrName, sbrContext, value);
	}

	public void buildActivityStatementElement(Document doc, Element element, boolean childIsLeaf) {
		String value = getZalrotroElementValue();
		// Null and the empty string are both treated as empty, so a cleared field is skipped just
		// like one never set.
		if (value == null || value.isEmpty()) return;
		super.buildActivityStatementElement(doc, element, childIsLeaf);
	}
}
