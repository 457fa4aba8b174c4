/*
 * Keeps a super product's USI, electronic service address and employer identifier as string
 * children, and its payment instruction as a PaymentInstruction child. Reads go through the
 * private getChild, which takes the first child or null; the string getters take that child's
 * value, and the USI can also be had as the element's JavaFX property.
 */
package au.com.zalrotro.trn;

import javafx.beans.property.SimpleStringProperty;

/**
 * A super product held on a counterparty (the fund): its USI, electronic service address, the
 * employer's identifier with the fund and the payment instruction for contributions.
 */
public class SuperProductDetails extends ZalrotroAbstractBranchElement {

	public SuperProductDetails() throws Exception {
		this.name = "superProductDetails";
		this.namespace = "http://www.zalrotro.com.au/";
		this.childrenAndMeta.put("superProductUSI", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "superProductUSI", null, null, null, 1, true));
		this.childrenAndMeta.put("superProductESA", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "superProductESA", null, null, null, 1, true));
		this.childrenAndMeta.put("superProductEmployerIdentifier", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "superProductEmployerIdentifier", null, null, null, 1, true));
		// This list holds a PaymentInstruction branch rather than a string, so only
		// getSuperProductPaymentInstruction reads it.
		this.childrenAndMeta.put("superProductPaymentInstruction", new ZalrotroElementChildList(PaymentInstruction.class, "http://www.zalrotro.com.au/", "superProductPaymentInstruction", null, null, null, 1, false));
	}

	private ZalrotroElement getChild(String childName) {
		ZalrotroElementChildList zalrotroElementChildList = this.childrenAndMeta.get(childName);
		if (zalrotroElementChildList == null || zalrotroElementChildList.getChildCount() == 0) {
			return null;
		}
		return zalrotroElementChildList.getChild(0);
	}

	private String getChildValue(String fieldName) {
		ZalrotroElement ge = getChild(fieldName);
		// No cast is made, so this works for any element type; a missing child gives null.
		return ge == null ? null : ge.getZalrotroElementValue();
	}

	public String getSuperProductUSI() {
		return getChildValue("superProductUSI");
	}

	public SimpleStringProperty getSuperProductUSIProperty() {
		ZalrotroStringElement gse = (ZalrotroStringElement) getChild("superProductUSI");
		// Gives whatever property getZalrotroElementProperty returns, for binding or listening;
		// null when no USI child exists, and a non-string child makes the cast throw.
		return gse == null ? null : gse.getZalrotroElementProperty();
	}

	public String getSuperProductESA() {
		return getChildValue("superProductESA");
	}

	public String getSuperProductEmployerIdentifier() {
		return getChildValue("superProductEmployerIdentifier");
	}

	public PaymentInstruction getSuperProductPaymentInstruction() {
		return (PaymentInstruction) getChild("superProductPaymentInstruction");
	}
}
