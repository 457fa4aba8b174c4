/*
 * Describes a bank-account element extended with payment-method fields, such as a BPay biller code
 * and direct-entry remitter and user details. The constructor loads
 * businessPaymentInstruction.fxml with this object as both root and controller, then indexes the
 * loaded child lists by name. The inherited getChildValue and setChildValue then find each field
 * by that name.
 */
package au.com.zalrotro.trn;

import javafx.fxml.FXMLLoader;

public class BusinessPaymentInstruction extends BankAccount {

	public BusinessPaymentInstruction(String namespace, String name, String sbrNamespace,
			String sbrName, String sbrContext) throws Exception {
		// The final false is passed on to BankAccount, and this element's child lists come from
		// its own FXML below.
		super(namespace, name, sbrNamespace, sbrName, sbrContext, false);
		
		FXMLLoader fxmlLoader = new FXMLLoader(this.getClass().getResource("businessPaymentInstruction.fxml"));
		fxmlLoader.setRoot(this);
		fxmlLoader.setController(this);
		fxmlLoader.load();
		
		// This must run after load, because the lists in this.children are indexed by name here. A
		// later list with the same name replaces an earlier one.
		for(ZalrotroElementChildList gecl : this.children) {
			childrenAndMeta.put(gecl.getName(), gecl);		
		}
	}
	
	public String getPaymentMethod() {
		return getChildValue("paymentMethod");
	}

	public void setPaymentMethod(String value) throws Exception {
		setChildValue("paymentMethod", value);
	}

	public String getBPayBillerCode() {
		return getChildValue("bPayBillerCode");
	}

	public void setBPayBillerCode(String value) throws Exception {
		setChildValue("bPayBillerCode", value);
	}

	public String getDirectEntryRemitterName() {
		return getChildValue("directEntryRemitterName");
	}

	public void setDirectEntryRemitterName(String value) throws Exception {
		setChildValue("directEntryRemitterName", value);
	}

	public String getDirectEntryBankCode(){
		return  getChildValue("directEntryBankCode");
	}

	public void setDirectEntryBankCode(String value) throws Exception {
		setChildValue("directEntryBankCode", value);
	}

	public String getDirectEntryUserName() {
		return getChildValue("directEntryUserName");
	}

	public void setDirectEntryUserName(String value) throws Exception {
		setChildValue("directEntryUserName", value);
	}

	public String getDirectEntryUserID() {
		return getChildValue("directEntryUserID");
	}

	public void setDirectEntryUserID(String value) throws Exception {
		setChildValue("directEntryUserID", value);
	}	

}
