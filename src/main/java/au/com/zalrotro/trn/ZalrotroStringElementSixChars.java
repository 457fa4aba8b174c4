/*
 * A string element that cuts its value to at most six characters when writing SBR and activity
 * statement facts. Loading, storage and gx-form output still use the full value. Both builders
 * repeat the parent's rules for prefix, attributes, return value and nil output, and differ only
 * in the line that sets the text.
 */
package au.com.zalrotro.trn;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This class is to provide a simple string element whose SBR output
 * is limited to the first six characters of the value
 * 
 *
 */
public class ZalrotroStringElementSixChars extends ZalrotroStringElement {


	public ZalrotroStringElementSixChars(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) {
		super(namespace, name, sbrNamespace, sbrName, sbrContext);

	}

	public ZalrotroStringElementSixChars(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext, String value) {
		super(namespace, name, sbrNamespace, sbrName, sbrContext, value);
		
	}
	
	/**
	 * Same rules as the parent: a null name or a null or empty value writes nothing and returns
	 * false.
	 */
	public boolean buildSBRElement(Document doc, Element element) {
		
		String name = getSBRName();
		String namespace = getSBRNamespace();
		String nsp = "tns";  // force a constant prefix
		Element nextElement = element;

		if (name != null) {

			String value = getZalrotroElementValue();
			if (value != null) {
			if (!value.isEmpty()) {
				Element child;
				try {
					if (namespace != null) {
						if (!namespace.isEmpty()) child = doc.createElementNS(namespace, nsp+":"+name);
						else child = doc.createElement(nsp+":"+name);
					}
					else child = doc.createElement(nsp+":"+name);
				}
				catch (Exception e) {
					System.err.println("Error buildSBRElement: "+nsp+":"+name+" ns = "+namespace);
					throw e;
				}
				// Math.min keeps substring in range for short values: "ABCDEFGH" writes "ABCDEF"
				// and "ABC" writes "ABC" unchanged.
				child.setTextContent(value.substring(0, Math.min(6, value.length())));
				nextElement = child;
				
				if (element == null) doc.appendChild(child);
				else element.appendChild(child);
				
				return true;
			}
			}

		}
		
		return false;
		
	}

	/**
	 * Writes the element whenever the name is set; only a non-empty leaf value is cut to six
	 * characters, and a null or empty one becomes xsi:nil as in the parent.
	 */
	public void buildActivityStatementElement(Document doc, Element element, boolean childIsLeaf) {

		String name = getSBRName(); 
		String namespace = getSBRNamespace();
		String nsp = ZalrotroTrnXBRL.getNamespacePrefix(namespace);
		String context = getSBRContext();
		String unit = getSBRUnitRef();
		String decimals = getSBRDecimals();
		Element nextElement = element;

		if (name != null) {

			Element child;
			if (nsp != null) {
				child = doc.createElementNS(namespace, nsp+":"+name);
			}
			else child = doc.createElementNS(namespace, name);

			if (childIsLeaf) {
				String value = getZalrotroElementValue();

				if (context != null) {
					if (!context.isEmpty()) {
						child.setAttribute("contextRef", context);
					}
				}

				// decimals is judged on the full value, which is non-empty exactly when the
				// shortened text is non-empty.
				if (value != null) {
					if (!value.isEmpty()) {
						if (decimals != null) {
							if (!decimals.isEmpty()) {
								child.setAttribute("decimals", decimals);
							}
						}
					}
				}

				if (unit != null) {
					if (!unit.isEmpty()) {
						child.setAttribute("unitRef", unit);
					}
				}
				
				if (value != null) {
					if (!value.isEmpty()) child.setTextContent(value.substring(0, Math.min(6, value.length())));
					else {
						child.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "xsi:nil", "true");
					}
				} else {
					child.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "xsi:nil", "true");
				}
			}
			
			nextElement = child;
			element.appendChild(child);

		}

	}

	
}
