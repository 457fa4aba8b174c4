/*
 * Holds one counterparty's payment instruction as named child values loaded from an FXML layout,
 * with accessors that read and write those values by name. The summary method joins the values
 * that are set into one line for display.
 */
package au.com.zalrotro.trn;

import java.util.Iterator;

import javafx.fxml.FXMLLoader;

public class CounterpartyPaymentInstruction extends ZalrotroFXMLBranchElement {
	
	/**
	 * The object is both root and controller of its own FXML, so the layout fills this instance's
	 * children. Indexing into childrenAndMeta comes after load(), so the loop sees the lists the
	 * FXML declared.
	 */
	public CounterpartyPaymentInstruction() throws Exception {
		super();
		this.name = "counterpartyPaymentInstruction";
		this.namespace = "http://www.zalrotro.com.au/";
		this.sbrNamespace = "http://www.xbrl.org/2003/instance";
		this.sbrName = null;
		this.sbrContext = null;
		
		FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("counterpartyPaymentInstruction.fxml"));
	    fxmlLoader.setRoot(this);
	    fxmlLoader.setController(this);
	    fxmlLoader.load();
	    
	    for (Iterator<ZalrotroElementChildList> it_gecl = this.children.iterator(); it_gecl.hasNext();) {
			ZalrotroElementChildList gecl = it_gecl.next();
			// A later list with the same name replaces the earlier entry in the map.
			this.childrenAndMeta.put(gecl.getName(), gecl);
		}
	}

	public String getCounterpartyPaymentPriority() {
		return this.getChildValue("counterpartyPaymentPriority");
	}
	/**
	 * Only the priority has a setter; every other field here can only be read.
	 */
	public void setCounterpartyPaymentPriority(String value) throws Exception {
		this.setChildValue("counterpartyPaymentPriority", value);
	}

	public String getCounterpartyPaymentMethod() {
		return this.getChildValue("counterpartyPaymentMethod");
	}

	public String getCounterpartyPaymentAmount() {
		return this.getChildValue("counterpartyPaymentAmount");
	}

	public String getCounterpartyPaymentPercent() {
		return this.getChildValue("counterpartyPaymentPercent");
	}

	public String getCounterpartyBSBNumber() {
		return this.getChildValue("counterpartyBSBNumber");
	}

	public String getCounterpartyBankAccountNumber() {
		return this.getChildValue("counterpartyBankAccountNumber");
	}

	public String getCounterpartyBankAccountName() {
		return this.getChildValue("counterpartyBankAccountName");
	}

	public String getCounterpartyPaymentReference() {
		return this.getChildValue("counterpartyPaymentReference");
	}

	public String getCounterpartyBPayBillerCode() {
		return this.getChildValue("counterpartyBPayBillerCode");
	}

	public String getCounterpartyBPayCustomerReferenceNumber() {
		return this.getChildValue("counterpartyBPayCustomerReferenceNumber");
	}
	
	/**
	 * Appends each non-null, non-empty value in a fixed order, putting one space before all but
	 * the first. Amount and percent get labels, and empty fields leave no gap. Example: priority
	 * "1", no method, amount "50" gives "1 rule amt: 50". If nothing is set, the result is "".
	 */
	public String getCounterpartyPaymentInstructionSummary() {
		StringBuilder sb = new StringBuilder();
		String prefix = "";
		
		String tmp = this.getCounterpartyPaymentPriority();
		if (tmp != null && !tmp.isEmpty()) { 
			sb.append(tmp); 
			// Once any value is written, every later value is preceded by a single space.
			prefix = " "; 
		}
		
		tmp = this.getCounterpartyPaymentMethod();
		if ((tmp != null) && !tmp.isEmpty()) {
			sb.append(prefix);
			sb.append(tmp); 
			prefix = " ";
		}
		
		tmp = this.getCounterpartyPaymentAmount();
		if (tmp != null && !tmp.isEmpty()) { 
			sb.append(prefix);
			sb.append("rule amt: ");
			sb.append(tmp); 
			prefix = " "; 
		}

		tmp = this.getCounterpartyPaymentPercent();
		if (tmp != null && !tmp.isEmpty()) { 
			sb.append(prefix);
			sb.append("rule %: ");
			sb.append(tmp); 
			prefix = " "; 
		}

		tmp = this.getCounterpartyBSBNumber();
		if (tmp != null && !tmp.isEmpty()) { 
			sb.append(prefix);
			sb.append(tmp); 
			prefix = " "; 
		}

		tmp = this.getCounterpartyBankAccountNumber();
		if (tmp != null && !tmp.isEmpty()) { 
			sb.append(prefix);
			sb.append(tmp); 
			prefix = " "; 
		}

		tmp = this.getCounterpartyBankAccountName();
		if (tmp != null && !tmp.isEmpty()) { 
			sb.append(prefix);
			sb.append(tmp); 
			prefix = " "; 
		}

		tmp = this.getCounterpartyPaymentReference();
		if (tmp != null && !tmp.isEmpty()) { 
			sb.append(prefix);
			sb.append(tmp); 
			prefix = " "; 
		}

		tmp = this.getCounterpartyBPayBillerCode();
		if (tmp != null && !tmp.isEmpty()) { 
			sb.append(prefix);
			sb.append(tmp); 
			prefix = " "; 
		}

		tmp = this.getCounterpartyBPayCustomerReferenceNumber();
		if (tmp != null && !tmp.isEmpty()) { 
			sb.append(prefix);
			sb.append(tmp); 
			prefix = " "; 
		}
		
		return sb.toString();
	}
}
