package au.com.zalrotro.trn;

import javafx.beans.property.SimpleStringProperty;

public class Transaction extends ZalrotroAbstractBranchElement {

	/**
	 * This and the following Provision getters pass through to getProvision(), returning null when
	 * it is absent rather than throwing.
	 */
	public String getProvisionName() {
		Provision provision = getProvision();
		if(provision==null) {
			return null;
		}
		return provision.getProvisionName();
	}

	public String getUniqueProvisionIdentifier() {
		ZalrotroElementChildList zalrotroElementChildList =  childrenAndMeta.get("transactionLine");
		if(zalrotroElementChildList==null) {
			return null;
		}
		if(zalrotroElementChildList.getChildCount()==0) {
			return null;
		}
		TransactionLine tl =(TransactionLine) zalrotroElementChildList.getChild(0);
		if(tl==null) {
			return null;
		}
		Provision p = tl.getProvision();
		if(p==null) {
			return null;
		}
		String provisionIdentifier = p.getProvisionIdentifier();
		if(provisionIdentifier==null) {
			return null;
		}
		// The loop starts at 1 because line 0 supplies the identifier that all the others are
		// compared with. Any null line, null provision or differing identifier gives null, so null
		// means either "none" or "not the same on every line".
		for(int i = 1; i < zalrotroElementChildList.getChildCount(); i++) {
			tl = (TransactionLine) zalrotroElementChildList.getChild(i);
			if(tl==null) {
				return null;
			}
			p = tl.getProvision();
			if(p==null) {
				return null;
			}
			if(! provisionIdentifier.equals(p.getProvisionIdentifier())) {
				return null;
			}
		}
		return provisionIdentifier;
	}

	public String getUniqueProvisionIdentifierException() throws Exception {
		ZalrotroElementChildList zalrotroElementChildList =  childrenAndMeta.get("transactionLine");
		if(zalrotroElementChildList==null) {
			return null;
		}
		if(zalrotroElementChildList.getChildCount()==0) {
			return null;
		}
		TransactionLine tl =(TransactionLine) zalrotroElementChildList.getChild(0);
		if(tl==null) {
			return null;
		}
		Provision p = tl.getProvision();
		if(p==null) {
			return null;
		}
		
		// Unlike getUniqueProvisionIdentifier, a mismatch does not stop the loop. A later null or
		// empty identifier still returns null, so the exception is thrown only when every line has
		// an identifier and at least two of them differ.
		boolean diffid = false;
		String provisionIdentifier = p.getProvisionIdentifier();
		// An empty identifier counts as missing here, whereas getUniqueProvisionIdentifier accepts
		// "" when every line has it.
		if(provisionIdentifier==null||provisionIdentifier.isEmpty()) {
			return null;
		}
		for(int i = 1; i < zalrotroElementChildList.getChildCount(); i++) {
			tl = (TransactionLine) zalrotroElementChildList.getChild(i);
			if(tl==null) {
				return null;
			}
			p = tl.getProvision();
			if(p==null) {
				return null;
			}
			String thisAI = p.getProvisionIdentifier();
			if(thisAI==null||thisAI.isEmpty()) {
				return null;
			}
			if(! provisionIdentifier.equals(thisAI)) {
				diffid = true;
			}
		}
		if(diffid) {
			throw new Exception("Multiple tax codes");
		}
		return provisionIdentifier;
	}

	public SimpleStringProperty getProvisionNameProperty() {
		Provision provision = getProvision();
		if(provision==null) {
			return null;
		}
		return provision.getProvisionNameProperty();
	}

	public String getProvisionDescription() {
		Provision provision = getProvision();
		if(provision==null) {
			return null;
		}
		return provision.getProvisionDescription();
	}

	public SimpleStringProperty getProvisionDescriptionProperty() {
		Provision provision = getProvision();
		if(provision==null) {
			return null;
		}
		return provision.getProvisionDescriptionProperty();
	}

	public String getProvisionClassificationReference() {
		Provision provision = getProvision();
		if(provision==null) {
			return null;
		}
		return provision.getProvisionClassificationReference();
	}

	public SimpleStringProperty getProvisionClassificationReferenceProperty() {
		Provision provision = getProvision();
		if(provision==null) {
			return null;
		}
		return provision.getProvisionClassificationReferenceProperty();
	}

	public String getProvisionActive() {
		Provision provision = getProvision();
		if(provision==null) {
			return null;
		}
		return provision.getProvisionActive();
	}

	public SimpleStringProperty getProvisionActiveProperty() {
		Provision provision = getProvision();
		if(provision==null) {
			return null;
		}
		return provision.getProvisionActiveProperty();
	}

	public String getProvisionPercentage() {
		Provision provision = getProvision();
		if(provision==null) {
			return null;
		}
		return provision.getProvisionPercentage();
	}

	public SimpleStringProperty getProvisionPercentageProperty() {
		Provision provision = getProvision();
		if(provision==null) {
			return null;
		}
		return provision.getProvisionPercentageProperty();
	}

	public String getProvisionGrossBASClassification() {
		Provision provision = getProvision();
		if(provision==null) {
			return null;
		}
		return provision.getProvisionGrossBASClassification();
	}

	public SimpleStringProperty getProvisionGrossBASClassificationProperty() {
		Provision provision = getProvision();
		if(provision==null) {
			return null;
		}
		return provision.getProvisionGrossBASClassificationProperty();
	}

	public String getProvisionTaxBASClassification() {
		Provision provision = getProvision();
		if(provision==null) {
			return null;
		}
		return provision.getProvisionTaxBASClassification();
	}

	public SimpleStringProperty getProvisionTaxBASClassificationProperty() {
		Provision provision = getProvision();
		if(provision==null) {
			return null;
		}
		return provision.getProvisionTaxBASClassificationProperty();
	}

	public String getProvisionIncomeType() {
		Provision provision = getProvision();
		if(provision==null) {
			return null;
		}
		return provision.getProvisionIncomeType();
	}

	public String getProvisionPSType() {
		Provision provision = getProvision();
		if(provision==null) {
			return null;
		}
		return provision.getProvisionPSType();
	}

	public SimpleStringProperty getProvisionPSTypeProperty() {
		Provision provision = getProvision();
		if(provision==null) {
			return null;
		}
		return provision.getProvisionPSTypeProperty();
	}

	public String getProvisionGrossPSClassification() {
		Provision provision = getProvision();
		if(provision==null) {
			return null;
		}
		return provision.getProvisionGrossPSClassification();
	}

	public SimpleStringProperty getProvisionGrossPSClassificationProperty() {
		Provision provision = getProvision();
		if(provision==null) {
			return null;
		}
		return provision.getProvisionGrossPSClassificationProperty();
	}

	public String getProvisionTaxPSClassification() {
		Provision provision = getProvision();
		if(provision==null) {
			return null;
		}
		return provision.getProvisionTaxPSClassification();
	}

	public SimpleStringProperty getProvisionTaxPSClassificationProperty() {
		Provision provision = getProvision();
		if(provision==null) {
			return null;
		}
		return provision.getProvisionTaxPSClassificationProperty();
	}

	public String getProvisionLeaveType() {
		Provision provision = getProvision();
		if(provision==null) {
			return null;
		}
		return provision.getProvisionLeaveType();
	}

	public SimpleStringProperty getProvisionLeaveTypeProperty() {
		Provision provision = getProvision();
		if(provision==null) {
			return null;
		}
		return provision.getProvisionLeaveTypeProperty();
	}

	public String getProvisionLeaveCategory() {
		Provision provision = getProvision();
		if(provision==null) {
			return null;
		}
		return provision.getProvisionLeaveCategory();
	}

	public String getProvisionCountryCode() {
		Provision provision = getProvision();
		if(provision==null) {
			return null;
		}
		return provision.getProvisionCountryCode();
	}

	public String getProvisionSTPAdditionalInfo() {
		Provision provision = getProvision();
		if(provision==null) {
			return null;
		}
		return provision.getProvisionSTPAdditionalInfo();
	}

	/**
	 * This reads only the first transaction line, so on a multi-line transaction the other lines'
	 * jobs are ignored.
	 */
	public Job getJob() {
		TransactionLine tl = getFirstTransactionLine();
		if(tl==null) {
			return null;
		}
		return tl.getJob();
	}

	public String getJobIdentifier() {
		Job job = getJob();
		if(job==null) {
			return null;
		}
		return job.getJobIdentifier();
	}

	public String getJobName() {
		Job job = getJob();
		if(job==null) {
			return null;
		}
		return job.getJobName();
	}

	public String getJobDescription() {
		Job job = getJob();
		if(job==null) {
			return null;
		}
		return job.getJobDescription();
	}

	public String getJobActive() {
		Job job = getJob();
		if(job==null) {
			return null;
		}
		return job.getJobActive();
	}

	/**
	 * This reads only the first transaction line. All the account convenience getters below
	 * reflect that line alone; use getUniqueAccountIdentifier to check that every line agrees.
	 */
	public Account getAccount() {
		TransactionLine tl = getFirstTransactionLine();
		if(tl==null) {
			return null;
		}
		return tl.getAccount();
	}

	public String getAccountIdentifier() {
		Account account = getAccount();
		if(account==null) {
			return null;
		}
		return account.getAccountIdentifier();
	}

	public SimpleStringProperty getAccountIdentifierProperty() {
		Account account = getAccount();
		if(account==null) {
			return null;
		}
		return account.getAccountIdentifierProperty();
	}

	public boolean hasAccountIdentifier(String accountIdentifier) {
		// A null or empty identifier never matches, even if some line has a null or empty account
		// identifier. Unlike getAccount, this method checks every line.
		if(accountIdentifier==null||accountIdentifier.isEmpty()) {
			return false;
		}
		for(int i = 0; i < getTransactionLineCount(); i++) {
			TransactionLine tl = getTransactionLine(i);
			if(accountIdentifier.equals(tl.getAccountIdentifier())) {
				return true;
			}
		}
		return false;
	}
	public String getAccountName() {
		Account account = getAccount();
		if(account==null) {
			return null;
		}
		return account.getAccountName();
	}

	public String getUniqueAccountIdentifier() {
		ZalrotroElementChildList zalrotroElementChildList =  childrenAndMeta.get("transactionLine");
		if(zalrotroElementChildList==null) {
			return null;
		}
		if(zalrotroElementChildList.getChildCount()==0) {
			return null;
		}
		TransactionLine tl =(TransactionLine) zalrotroElementChildList.getChild(0);
		if(tl==null) {
			return null;
		}
		Account p = tl.getAccount();
		if(p==null) {
			return null;
		}
		String accountIdentifier = p.getAccountIdentifier();
		if(accountIdentifier==null) {
			return null;
		}
		// Line 0 sets the expected account identifier. Any gap or mismatch in a later line gives
		// null, so a one-line transaction returns that line's account identifier.
		for(int i = 1; i < zalrotroElementChildList.getChildCount(); i++) {
			tl = (TransactionLine) zalrotroElementChildList.getChild(i);
			if(tl==null) {
				return null;
			}
			p = tl.getAccount();
			if(p==null) {
				return null;
			}
			if(! accountIdentifier.equals(p.getAccountIdentifier())) {
				return null;
			}
		}
		return accountIdentifier;
	}

	public String getUniqueAccountIdentifierException() throws Exception {
		ZalrotroElementChildList zalrotroElementChildList =  childrenAndMeta.get("transactionLine");
		if(zalrotroElementChildList==null) {
			return null;
		}
		if(zalrotroElementChildList.getChildCount()==0) {
			return null;
		}
		TransactionLine tl =(TransactionLine) zalrotroElementChildList.getChild(0);
		if(tl==null) {
			return null;
		}
		Account p = tl.getAccount();
		if(p==null) {
			return null;
		}
		
		// The same rules as getUniqueProvisionIdentifierException apply, but for accounts. The
		// exception is raised only when every line has a non-empty account identifier and at least
		// two of them differ.
		boolean diffid = false;
		String accountIdentifier = p.getAccountIdentifier();
		if(accountIdentifier==null||accountIdentifier.isEmpty()) {
			return null;
		}
		for(int i = 1; i < zalrotroElementChildList.getChildCount(); i++) {
			tl = (TransactionLine) zalrotroElementChildList.getChild(i);
			if(tl==null) {
				return null;
			}
			p = tl.getAccount();
			if(p==null) {
				return null;
			}
			String thisAI = p.getAccountIdentifier();
			if(thisAI==null||thisAI.isEmpty()) {
				return null;
			}
			if(! accountIdentifier.equals(thisAI)) {
				diffid = true;
			}
		}
		if(diffid) {
			throw new Exception("Multiple accounts");
		}
		return accountIdentifier;
	}

	public SimpleStringProperty getAccountNameProperty() {
		Account account = getAccount();
		if(account==null) {
			return null;
		}
		return account.getAccountNameProperty();
	}

	public String getAccountDescription() {
		Account account = getAccount();
		if(account==null) {
			return null;
		}
		return account.getAccountDescription();
	}

	public SimpleStringProperty getAccountDescriptionProperty() {
		Account account = getAccount();
		if(account==null) {
			return null;
		}
		return account.getAccountDescriptionProperty();
	}

	public String getAccountClassificationReference() {
		Account account = getAccount();
		if(account==null) {
			return null;
		}
		return account.getAccountClassificationReference();
	}

	public SimpleStringProperty getAccountClassificationReferenceProperty() {
		Account account = getAccount();
		if(account==null) {
			return null;
		}
		return account.getAccountClassificationReferenceProperty();
	}

	public String getAccountActive() {
		Account account = getAccount();
		if(account==null) {
			return null;
		}
		return account.getAccountActive();
	}

	public SimpleStringProperty getAccountActiveProperty() {
		Account account = getAccount();
		if(account==null) {
			return null;
		}
		return account.getAccountActiveProperty();
	}

	public String getAccountDefaultProvisionIdentifier() {
		Account account = getAccount();
		if(account==null) {
			return null;
		}
		return account.getDefaultProvisionIdentifier();
	}

	public SimpleStringProperty getAccountDefaultProvisionIdentifierProperty() {
		Account account = getAccount();
		if(account==null) {
			return null;
		}
		return account.getDefaultProvisionIdentifierProperty();
	}

	public String getAccountRate() {
		Account account = getAccount();
		if(account==null) {
			return null;
		}
		return account.getRate();
	}

	public SimpleStringProperty getAccountRateProperty() {
		Account account = getAccount();
		if(account==null) {
			return null;
		}
		return account.getRateProperty();
	}

	public String getAccountNormalRateMultiplier() {
		Account account = getAccount();
		if(account==null) {
			return null;
		}
		return account.getNormalRateMultiplier();
	}

	public SimpleStringProperty getAccountNormalRateMultiplierProperty() {
		Account account = getAccount();
		if(account==null) {
			return null;
		}
		return account.getNormalRateMultiplierProperty();
	}

	public String getAccountPaymentDeductionType() {
		Account account = getAccount();
		if(account==null) {
			return null;
		}
		return account.getPaymentDeductionType();
	}

	public SimpleStringProperty getAccountPaymentDeductionTypeProperty() {
		Account account = getAccount();
		if(account==null) {
			return null;
		}
		return account.getPaymentDeductionTypeProperty();
	}

	public String getAccountApplySuper() {
		Account account = getAccount();
		if(account==null) {
			return null;
		}
		return account.getApplySuper();
	}

	public SimpleStringProperty getAccountApplySuperProperty() {
		Account account = getAccount();
		if(account==null) {
			return null;
		}
		return account.getApplySuperProperty();
	}

	public String getAccountApplyLeave() {
		Account account = getAccount();
		if(account==null) {
			return null;
		}
		return account.getApplyLeave();
	}

	public SimpleStringProperty getAccountApplyLeaveProperty() {
		Account account = getAccount();
		if(account==null) {
			return null;
		}
		return account.getApplyLeaveProperty();
	}

	public Double getCreditTotalAmount() {
		Double amount = getTotalAmount();
		if(amount==null) {
			return null;
		}
		// A zero total is returned before the sign is applied, so it can never come back as -0.0.
		if(amount.equals(0.0)) {
			return amount;
		}
		String transactionType = getTransactionType();
		// A null type takes the default, non-credit side, the same as any type not in the list.
		if(transactionType==null) {
			return -amount;
		}
		// These four types are credit-normal: a negative line sum reads as a positive credit. Any
		// other type, including an unknown one, treats a positive sum as a debit and negates it
		// here. The same list of four types must be kept in step across every credit, debit and
		// total method.
		if(transactionType.equals("sales_invoice")||transactionType.equals("sales_quote")||transactionType.equals("cash_received")||transactionType.equals("purchase_credit")) {
			return amount;
		}
		return -amount;
	}

	public Double getDebitTotalAmount() {
		Double amount = getTotalAmount();
		if(amount==null) {
			return null;
		}
		if(amount.equals(0.0)) {
			return amount;
		}
		String transactionType = getTransactionType();
		// This is the mirror of getCreditTotalAmount. For the same transaction the two results
		// always differ only in sign, for example a line sum of -50.0 on a sales_invoice gives a
		// debit of 50.0 and a credit of -50.0.
		if(transactionType==null) {
			return amount;
		}
		if(transactionType.equals("sales_invoice")||transactionType.equals("sales_quote")||transactionType.equals("cash_received")||transactionType.equals("purchase_credit")) {
			return -amount;
		}
		return amount;
	}


	/*
	 * Sum of transactionLine.amount for this record. Positive if Debit, negative if credit
	 */
	public Double getTotalAmount() {
		ZalrotroElementChildList zalrotroElementChildList =  childrenAndMeta.get("transactionLine");
		if(zalrotroElementChildList==null) {
			return null;
		}
		if(zalrotroElementChildList.getChildCount()==0) {
			return null;
		}
		// The total starts as null rather than 0.0, so callers can tell "no parsable amount"
		// (null) from "amounts that sum to zero" (0.0).
		Double total = null;
		for(int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
			TransactionLine tl =(TransactionLine) zalrotroElementChildList.getChild(i);
			ZalrotroStringElement amountGSE = tl.getAmount();
			if(amountGSE==null) {
				continue;
			}
			String amountString = amountGSE.getZalrotroElementValue();
			// A value Double.valueOf cannot parse is skipped without effect, so one bad line
			// leaves the others in the total. If every line is blank or unparsable, the method
			// returns null, not 0.0.
			try {
				if(total==null) {
					total = Double.valueOf(amountString);
				} else {
					total = total + Double.valueOf(amountString);
				}
			} catch (Exception e) {
				//intentionally empty
			}
		}
		if(total==null) {
			return null;
		}
		// Rounds to two decimal places only after summing, so each line keeps full precision, for
		// example 0.105 + 0.2 = 0.305 becomes 0.31 (Math.round on 30.5). A total that is never set
		// stays null rather than 0.0.
		total = Math.round(total * 100.0) / 100.0;
		return total;
	}


	public Double getCreditTotalProvisionAmount() {
		Double amount = getTotalProvisionAmount();
		if(amount==null) {
			return null;
		}
		if(amount.equals(0.0)) {
			return amount;
		}
		String transactionType = getTransactionType();
		if(transactionType==null) {
			return -amount;
		}
		if(transactionType.equals("sales_invoice")||transactionType.equals("sales_quote")||transactionType.equals("cash_received")||transactionType.equals("purchase_credit")) {
			return amount;
		}
		return -amount;
	}

	public Double getDebitTotalProvisionAmount() {
		Double amount = getTotalProvisionAmount();
		if(amount==null) {
			return null;
		}
		if(amount.equals(0.0)) {
			return amount;
		}
		String transactionType = getTransactionType();
		if(transactionType==null) {
			return amount;
		}
		if(transactionType.equals("sales_invoice")||transactionType.equals("sales_quote")||transactionType.equals("cash_received")||transactionType.equals("purchase_credit")) {
			return -amount;
		}
		return amount;
	}

	public Double getTotalProvisionAmount() {
		ZalrotroElementChildList zalrotroElementChildList =  childrenAndMeta.get("transactionLine");
		if(zalrotroElementChildList==null) {
			return null;
		}
		if(zalrotroElementChildList.getChildCount()==0) {
			return null;
		}
		Double total = null;
		for(int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
			TransactionLine tl =(TransactionLine) zalrotroElementChildList.getChild(i);
			ZalrotroStringElement provisionAmountGSE = tl.getProvisionAmount();
			if(provisionAmountGSE==null) {
				continue;
			}
			String provisionAmountString = provisionAmountGSE.getZalrotroElementValue();
			try {
				if(total==null) {
					total = Double.valueOf(provisionAmountString);
				} else {
					total = total + Double.valueOf(provisionAmountString);
				}
			} catch (Exception e) {
				//intentionally empty
			}
		}
		if(total==null) {
			return null;
		}
		total = Math.round(total * 100.0) / 100.0;
		return total;
	}

	public Double getTotalDebits() {
		ZalrotroElementChildList zalrotroElementChildList =  childrenAndMeta.get("transactionLine");
		if(zalrotroElementChildList==null) {
			return null;
		}
		if(zalrotroElementChildList.getChildCount()==0) {
			return null;
		}
		Double total = null;
		for(int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
			TransactionLine tl =(TransactionLine) zalrotroElementChildList.getChild(i);
			ZalrotroStringElement amountGSE = tl.getAmount();
			if(amountGSE==null) {
				continue;
			}
			String amountString = amountGSE.getZalrotroElementValue();
			try {
				Double tmp = Double.valueOf(amountString);
				if(tmp!=null&&tmp>0.0) {
					if(total==null) {
						total = tmp;
					} else {
						total = total + tmp;
					}
				}
			} catch (Exception e) {
				//intentionally empty
			}
		}
		// Only positive lines are counted. A transaction with no positive line returns null, not
		// 0.0, and a null or zero total skips rounding and sign handling. For credit-normal types,
		// the positive-side sum is returned negated.
		if(total==null||total==0.0) {
			return total;
		}
		total = Math.round(total * 100.0) / 100.0;
		String transactionType = getTransactionType();
		if(transactionType==null) {
			return total;
		}
		if(transactionType.equals("sales_invoice")||transactionType.equals("sales_quote")||transactionType.equals("cash_received")||transactionType.equals("purchase_credit")) {
			return -total;
		}
		return total;
	}

	public Double getTotalCredits() {
		ZalrotroElementChildList zalrotroElementChildList =  childrenAndMeta.get("transactionLine");
		if(zalrotroElementChildList==null) {
			return null;
		}
		if(zalrotroElementChildList.getChildCount()==0) {
			return null;
		}
		Double total = null;
		for(int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
			TransactionLine tl =(TransactionLine) zalrotroElementChildList.getChild(i);
			ZalrotroStringElement amountGSE = tl.getAmount();
			if(amountGSE==null) {
				continue;
			}
			String amountString = amountGSE.getZalrotroElementValue();
			try {
				Double tmp = Double.valueOf(amountString);
				if(tmp!=null&&tmp<0.0) {
					if(total==null) {
						total = tmp;
					} else {
						total = total + tmp;
					}
				}
			} catch (Exception e) {
				//intentionally empty
			}
		}
		// Only negative lines are summed, so the raw total is at most zero. For non-credit types
		// it is negated to a positive magnitude, for example lines of -30 and -20.5 give 50.5. For
		// credit-normal types it stays negative.
		if(total==null||total==0.0) {
			return total;
		}
		total = Math.round(total * 100.0) / 100.0;
		String transactionType = getTransactionType();
		if(transactionType==null) {
			return -total;
		}
		if(transactionType.equals("sales_invoice")||transactionType.equals("sales_quote")||transactionType.equals("cash_received")||transactionType.equals("purchase_credit")) {
			return total;
		}
		return -total;
	}

	public Double getTotalProvisionDebits() {
		ZalrotroElementChildList zalrotroElementChildList =  childrenAndMeta.get("transactionLine");
		if(zalrotroElementChildList==null) {
			return null;
		}
		if(zalrotroElementChildList.getChildCount()==0) {
			return null;
		}
		Double total = null;
		for(int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
			TransactionLine tl =(TransactionLine) zalrotroElementChildList.getChild(i);
			ZalrotroStringElement amountGSE = tl.getProvisionAmount();
			if(amountGSE==null) {
				continue;
			}
			String amountString = amountGSE.getZalrotroElementValue();
			try {
				Double tmp = Double.valueOf(amountString);
				if(tmp!=null&&tmp>0.0) {
					if(total==null) {
						total = tmp;
					} else {
						total = total + tmp;
					}
				}
			} catch (Exception e) {
				//intentionally empty
			}
		}
		// This mirrors getTotalDebits but reads provisionAmount instead of amount, with the same
		// null, zero and sign rules.
		if(total==null||total==0.0) {
			return total;
		}
		total = Math.round(total * 100.0) / 100.0;
		String transactionType = getTransactionType();
		if(transactionType==null) {
			return total;
		}
		if(transactionType.equals("sales_invoice")||transactionType.equals("sales_quote")||transactionType.equals("cash_received")||transactionType.equals("purchase_credit")) {
			return -total;
		}
		return total;
	}

}
