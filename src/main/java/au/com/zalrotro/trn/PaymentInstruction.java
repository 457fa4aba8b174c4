/*
 * Extends the bank account element with payment method, BPay and payment reference fields, whose
 * child lists come from paymentInstruction.fxml. Getters and setters work by child name through
 * getChildValue and setChildValue.
 */
package au.com.zalrotro.trn;

import javafx.fxml.FXMLLoader;

public class PaymentInstruction extends BankAccount {
	public PaymentInstruction(String namespace,
             				String name,
             				String sbrNamespace,
             				String sbrName,
             				String sbrContext) throws Exception {
		// The FXML is loaded with this object as both root and controller, and each loaded list is
		// then registered by name, so the field accessors depend on construction having finished.
		super(namespace, name, sbrNamespace, sbrName, sbrContext, false);
		FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("paymentInstruction.fxml"));
 		fxmlLoader.setRoot(this);
 		fxmlLoader.setController(this);
 		fxmlLoader.load();
		for(ZalrotroElementChildList gecl : children) {
 			childrenAndMeta.put(gecl.getName(), gecl);
 		}
	}

 	public String getPaymentMethod() {
 		return getChildValue("paymentMethod");
 	}
 	/**
 	 * Each setter throws when the named child cannot be obtained or is not a string element.
 	 */
 	public void setPaymentMethod(String value) throws Exception {
 		setChildValue("paymentMethod",value);
 	}
 	public String getBPayBillerCode() {
 		return getChildValue("bPayBillerCode");
 	}
 	public void setBPayBillerCode(String value) throws Exception {
 		setChildValue("bPayBillerCode",value);
 	}
	public String getBPayCustomerReferenceNumber() {
 		return getChildValue("bPayCustomerReferenceNumber");
 	}
 	public void setBPayCustomerReferenceNumber(String value) throws Exception {
 		setChildValue("bPayCustomerReferenceNumber",value);
 	}
	public String getPaymentReference() {
 		return getChildValue("paymentReference");
 	}
 	public void setPaymentReference(String value) throws Exception {
 		setChildValue("paymentReference",value);
 	}
	/**
	 * Prefers the payment reference and falls back to the BPay customer reference number when it
	 * is null or empty; for example, paymentReference "" and bPayCustomerReferenceNumber "123"
	 * give "123".
	 */
	public String getPaymentReferenceBPayCustomerReferenceNumber() {
		String result = getPaymentReference();
		if(result != null && ! result.isEmpty()) {
			return result;
		}		
		return getBPayCustomerReferenceNumber();
	}
}
