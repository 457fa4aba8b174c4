package au.com.zalrotro.trn;

import java.time.LocalDate;
import javafx.beans.property.SimpleStringProperty;

public class Transaction extends ZalrotroAbstractBranchElement {
	
	private ZalrotroTrnXBRL provisionTrnXBRL;

	// This function calculates the BASGrossSalesAmount
	public Double getBASGrossSalesAmount() {
		// Returns null when no line carries a provision with one of the five gross sales
		// classifications.
		Double result = null;
		
		String transactionType = this.getTransactionType();
		
		int lineCount = this.getTransactionLineCount();
		for(int i = 0; i < lineCount; i++) {
			TransactionLine tl = this.getTransactionLine(i);
			Double amount = tl.getAmountAsDouble();
			// Sign is flipped for every type outside the four credit-side types, the opposite of
			// the tax and PS totals below. For a sales_invoice line of 100.0 the line adds +100.0,
			// while a purchase line of 100.0 adds -100.0.
			if(!(transactionType.equals("sales_invoice") || transactionType.equals("sales_quote") 
					|| transactionType.equals("cash_received") || transactionType.equals("purchase_credit"))) {
				amount = -amount; // Reversed sign for all other transaction types
			}
			Provision p = tl.getProvision();
			if(p != null) {
				String pi = p.getProvisionIdentifier();
				// Lines whose provision identifier has no matching provision transaction are
				// skipped rather than counted under any classification.
				Transaction provisionTransaction = provisionTrnXBRL.getProvisionTransaction(pi);
				if(provisionTransaction != null) {
					String grossBASClassification = provisionTransaction.getProvisionGrossBASClassification();
					if(grossBASClassification != null && 
							(grossBASClassification.equals("GST_Taxable_Sales") || grossBASClassification.equals("Export_Sales") || grossBASClassification.equals("Input_Taxed_Sales") 
									|| grossBASClassification.equals("Sales_Adjustments") || grossBASClassification.equals("GST_Free_Sales"))) {
						// The result stays null until at least one line matches, so callers can
						// tell "no classified lines" apart from a genuine total of zero.
						if(result == null) result = 0.0;
						result = result + amount;
					}
				}
			}
		}
		
		return result;
	}
	
	/**
	 * This returns the same value as the BAS gross sales total, which covers all five gross sales
	 * classifications, not only GST taxable sales.
	 */
	public Double getGstTaxableSales() {
		return this.getBASGrossSalesAmount();
	}
	
	// This function calculates the BASGrossPurchaseAmount
	public Double getGstTaxablePurchases() {
		return this.getBASGrossPurchasesAmount();
	}
	
	// This function totals the gross BAS amount classified as Salaries_and_Wages
	public Double getSalariesAndWages() {
		// This uses the gross BAS total with the Salaries_and_Wages classification. That total's
		// sign rule is not shown in this class.
		return this.getProvisionGrossBASTotalAmount("Salaries_and_Wages");
	}
	
	// This function totals the amount for each transaction line with the provided provisionTaxBASClassification
	public Double getProvisionTaxBASTotalAmount(final String provisionTaxBASClassification) {
		// A null or empty classification returns null at once, the same result as a classification
		// with no matching lines.
		if(provisionTaxBASClassification == null || provisionTaxBASClassification.isEmpty()) return null;
		Double result = null;
		
		String transactionType = this.getTransactionType();
		
		int lineCount = this.getTransactionLineCount();
		for(int i = 0; i < lineCount; i++) {
			TransactionLine tl = this.getTransactionLine(i);
			Double provisionAmount = tl.getProvisionAmountAsDouble();
			if(transactionType.equals("sales_invoice") || transactionType.equals("sales_quote") 
					|| transactionType.equals("cash_received") || transactionType.equals("purchase_credit")) {
				// Tax amounts are stored with the opposite sign to gross sales amounts. For a
				// sales_invoice provision amount of 10.0, the line adds -10.0 to the total.
				provisionAmount = -provisionAmount; // Reversed sign for these transaction types
			}
			Provision p = tl.getProvision();
			if(p != null) {
				String pi = p.getProvisionIdentifier();
				Transaction provisionTransaction = provisionTrnXBRL.getProvisionTransaction(pi);
				if(provisionTransaction != null) {
					String taxBASClassification = provisionTransaction.getProvisionTaxBASClassification();
					if(taxBASClassification != null && taxBASClassification.equals(provisionTaxBASClassification)) {
						// As in the gross total, null means nothing matched and 0.0 means matches
						// that summed to zero.
						if(result == null) result = 0.0;
						result = result + provisionAmount;
					}
				}
			}
		}
		
		return result;
	}

	// This function calculates the gstPayable amount
	public Double getGstPayable() {
		// GST_Payable lines on sales types come out negative from the tax total. Negating again
		// turns a sales_invoice provision amount of 10.0 back into +10.0.
		final Double result = this.getProvisionTaxBASTotalAmount("GST_Payable");
		// The null case is passed through so that "no GST payable lines" is not reported as zero.
		if(result == null) return null;
		// Reverse the sign, so that the return value is a positive number for GST Payable.
		return -result;
	}
	
	// This function calculates the gstReceivable amount
	public Double getGstReceivable() {
		// No sign change is applied here, so the value keeps the sign produced by the tax total.
		return this.getProvisionTaxBASTotalAmount("GST_Receivable");
	}
	
	// This function calculates the payg witholding payable amount
	public Double getPaygWithholdingPayable() {
		return this.getProvisionTaxBASTotalAmount("PAYG_Withholding_Payable");
	}
	
	// This function totals the amount for each transaction line with the provided provisionGrossPSClassification
	public Double getProvisionGrossPSTotalAmount(final String provisionGrossPSClassification) {
		// A null or empty classification returns null without scanning the lines.
		if(provisionGrossPSClassification == null || provisionGrossPSClassification.isEmpty()) return null;
		Double result = null;
		
		String transactionType = this.getTransactionType();
		
		int lineCount = this.getTransactionLineCount();
		for(int i = 0; i < lineCount; i++) {
			TransactionLine tl = this.getTransactionLine(i);
			Double amount = tl.getAmountAsDouble();
			// The PS gross total uses the same sign rule as the tax totals, not the rule in
			// getBASGrossSalesAmount.
			if(transactionType.equals("sales_invoice") || transactionType.equals("sales_quote") 
					|| transactionType.equals("cash_received") || transactionType.equals("purchase_credit")) {
				amount = -amount; // Reversed sign for these transaction types
			}
			Provision p = tl.getProvision();
			if(p != null) {
				String pi = p.getProvisionIdentifier();
				Transaction provisionTransaction = provisionTrnXBRL.getProvisionTransaction(pi);
				if(provisionTransaction != null) {
					String grossPSClassification = provisionTransaction.getProvisionGrossPSClassification();
					if(grossPSClassification != null && grossPSClassification.equals(provisionGrossPSClassification)) {
						if(result == null) result = 0.0;
						result = result + amount;
					}
				}
			}
		}
		
		return result;
	}
	
	// This function totals the provision amount for each transaction line with the provided provisionTaxPSClassification
	public Double getProvisionTaxPSTotalAmount(final String provisionTaxPSClassification) {
		if(provisionTaxPSClassification == null || provisionTaxPSClassification.isEmpty()) return null;
		Double result = null;
		
		String transactionType = this.getTransactionType();
		
		int lineCount = this.getTransactionLineCount();
		for(int i = 0; i < lineCount; i++) {
			TransactionLine tl = this.getTransactionLine(i);
			Double provisionAmount = tl.getProvisionAmountAsDouble();
			// This is the same sign rule as getProvisionTaxBASTotalAmount, applied to PS tax
			// classifications.
			if(transactionType.equals("sales_invoice") || transactionType.equals("sales_quote") 
					|| transactionType.equals("cash_received") || transactionType.equals("purchase_credit")) {
				provisionAmount = -provisionAmount; // Reversed sign for these transaction types
			}
			Provision p = tl.getProvision();
			if(p != null) {
				String pi = p.getProvisionIdentifier();
				Transaction provisionTransaction = provisionTrnXBRL.getProvisionTransaction(pi);
				if(provisionTransaction != null) {
					String taxPSClassification = provisionTransaction.getProvisionTaxPSClassification();
					if(taxPSClassification != null && taxPSClassification.equals(provisionTaxPSClassification)) {
						if(result == null) result = 0.0;
						result = result + provisionAmount;
					}
				}
			}
		}
		
		return result;
	}
	
	// Builds a handler for the given line, or null when the line does not exist
	public TransactionTransactionLine buildTransactionTranscationLine(final int line) {
		// Only the upper bound is checked here, so a negative line index still builds a handler.
		// Its accessors then depend on getTransactionLine returning null for that index.
		if(line >= this.getTransactionLineCount()) return null;
		return new TransactionTransactionLine(line);
	}
	
	// This is used as a handler class where the line can be requested and then values can be obtained from it.
	public class TransactionTransactionLine {
		int line;
		
		public TransactionTransactionLine(final int line) {
			this.line = line;
		}
		
		public int getLineNumberAsInt() {
			return line;
		}
		
		public TransactionTransactionLine getThis() {
			return this;
		}
		
		/**
		 * The ordering compares the latest reconciliation date first and then the reconciliation
		 * number. At each level a missing value sorts before a present one, and a null argument
		 * sorts before this line. Two lines with neither value compare as equal.
		 */
		public int compareReconciliationNumber(final TransactionTransactionLine ttl2) {
			if(ttl2 == null) return 1;
			
			LocalDate oneDate = this.getReconciliationMaxDateAsDate();
			LocalDate twoDate = ttl2.getReconciliationMaxDateAsDate();
			if(oneDate == null && twoDate != null) return -1;
			if(oneDate != null && twoDate == null) return 1;
			if(oneDate != null && twoDate != null) {
				int subres = oneDate.compareTo(twoDate);
				if(subres != 0) return subres;
			}
			
			Integer oneint = this.getReconciliationNumberAsInt();
			Integer twoint = ttl2.getReconciliationNumberAsInt();
			if(oneint == null && twoint != null) return -1;
			if(oneint != null && twoint == null) return 1;
			if(oneint != null && twoint != null) {
				int subres = oneint.compareTo(twoint);
				if(subres != 0) return subres;
			}
			
			return 0;
		}

		/**
		 * This has the same ordering rules as compareReconciliationNumber, but uses the provision
		 * reconciliation date and number.
		 */
		public int compareProvisionReconciliationNumber(final TransactionTransactionLine ttl2) {
			if(ttl2 == null) return 1;
			
			LocalDate oneDate = this.getProvisionReconciliationMaxDateAsDate();
			LocalDate twoDate = ttl2.getProvisionReconciliationMaxDateAsDate();
			if(oneDate == null && twoDate != null) return -1;
			if(oneDate != null && twoDate == null) return 1;
			if(oneDate != null && twoDate != null) {
				int subres = oneDate.compareTo(twoDate);
				if(subres != 0) return subres;
			}
			
			Integer oneint = this.getProvisionReconciliationNumberAsInt();
			Integer twoint = ttl2.getProvisionReconciliationNumberAsInt();
			if(oneint == null && twoint != null) return -1;
			if(oneint != null && twoint == null) return 1;
			if(oneint != null && twoint != null) {
				int subres = oneint.compareTo(twoint);
				if(subres != 0) return subres;
			}
			
			return 0;
		}
		
		public String getCounterpartyIdentifier() {
			return Transaction.this.getCounterpartyIdentifier();
		}
		
		/**
		 * This writes the transaction-level counterparty, so it is shared by all lines of the
		 * transaction.
		 */
		public void setCounterpartyIdentifier(final String value) throws Exception {
			Transaction.this.setCounterpartyIdentifier(value);
		}
		
		public String getImportDataCounterparty() {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if(tl == null) return null;
			return tl.getImportDataCounterparty();
		}
		
		public String getDivisionIdentifier() {
			return Transaction.this.getDivisionIdentifier();
		}
		
		/**
		 * This writes the transaction-level division, so it is shared by all lines of the
		 * transaction.
		 */
		public void setDivisionIdentifier(final String value) throws Exception {
			Transaction.this.setDivisionIdentifier(value);
		}
		
		public String getImportDataDivision() {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if(tl == null) return null;
			return tl.getImportDataDivision();
		}
		
		public String getProvisionIdentifier() {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if(tl == null) return null;
			Provision p = tl.getProvision();
			if(p == null) return null;
			return p.getProvisionIdentifier();
		}
		
		public void setProvisionIdentifier(final String value) throws Exception {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if(tl == null) return;
			// The line's provision is created if absent, so setting an identifier on a line
			// without one attaches a new provision.
			Provision p = tl.getOrAddProvision();
			if(p == null) return;
			p.setProvisionIdentifier(value);
		}

		public void removeProvision() throws Exception {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if(tl == null) return;
			tl.removeProvision();
		}
		
		public String getImportDataProvision() {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if(tl == null) return null;
			return tl.getImportDataProvision();
		}
		
		public Provision getProvision() {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if(tl == null) return null;
			return tl.getProvision();
		}
		
		public String getAccountIdentifier() {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if(tl == null) return null;
			Account a = tl.getAccount();
			if(a == null) return null;
			return a.getAccountIdentifier();
		}
		
		public void setAccountIdentifier(final String value) throws Exception {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if(tl == null) return;
			// The line's account is created if absent before the identifier is set.
			Account a = tl.getOrAddAccount();
			if(a == null) return;
			a.setAccountIdentifier(value);
		}
		
		public void removeAccount() throws Exception {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if(tl == null) return;
			tl.removeAccount();
		}
		
		public String getJobIdentifier() {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if(tl == null) return null;
			Job a = tl.getJob();
			if(a == null) return null;
			return a.getJobIdentifier();
		}
		
		public void setJobIdentifier(final String value) throws Exception {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if(tl == null) return;
			// The line's job is created if absent before the identifier is set.
			Job a = tl.getOrAddJob();
			if(a == null) return;
			a.setJobIdentifier(value);
		}
		
		public void removeJob() throws Exception {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if(tl == null) return;
			tl.removeJob();
		}
		
		public String getHomeOfficeIdentifier() {
	        TransactionLine tl = Transaction.this.getTransactionLine(line);
	        if(tl == null) return null;
	        return tl.getHomeOfficeIdentifier();
		}
		
		public String getImportDataAccount() {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if(tl == null) return null;
			return tl.getImportDataAccount();
		}
		
		public String getImportDataJob() {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if(tl == null) return null;
			return tl.getImportDataJob();
		}
		
		public Account getAccount() {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if(tl == null) return null;
			return tl.getAccount();
		}
		
	    public String getTransactionDate() {
	        return Transaction.this.getTransactionDate();
	    }
	    
	    public LocalDate getTransactionDateAsDate() {
	        return Transaction.this.getTransactionDateAsDate();
	    }
	    
	    /**
	     * This changes the date of the whole transaction, not only this line.
	     */
	    public void setTransactionDate(final String date) throws Exception {
	        Transaction.this.setTransactionDate(date);
	    }
	    
	    public LocalDate getImportDataDateAsDate() {
	        TransactionLine tl = Transaction.this.getTransactionLine(line);
	        if(tl == null) return null;
	        return tl.getImportDataDateAsDate();
	    }
	    
	    public String getTransactionType() {
	        return Transaction.this.getTransactionType();
	    }
	    /**
	     * Changing the type also flips the sign of every debit and credit value derived below, for
	     * every line of the transaction.
	     */
	    public void setTransactionType(final String value) throws Exception {
	        Transaction.this.setTransactionType(value);
	    }
	    
	    public String getActivityStatementNumber() {
	    	TransactionLine tl = Transaction.this.getTransactionLine(line);
	        if(tl == null) return null;
	        return tl.getActivityStatementNumber();
	    }
	    
	    public SimpleStringProperty getActivityStatementNumberProperty() {
	    	TransactionLine tl = Transaction.this.getTransactionLine(line);
	        if(tl == null) return null;
	        return tl.getActivityStatementNumberProperty();
	    }
	    
	    public String getTPARNumber() {
	    	TransactionLine tl = Transaction.this.getTransactionLine(line);
	        if(tl == null) return null;
	        return tl.getTPARNumber();
	    }
	    
	    public String getSuperContributionIdentifier() {
	    	TransactionLine tl = Transaction.this.getTransactionLine(line);
	        if(tl == null) return null;
	        return tl.getSuperContributionIdentifier();
	    }
	    
	    public String getStartDateTime() {
	    	TransactionLine tl = Transaction.this.getTransactionLine(line);
	        if(tl == null) return null;
	        return tl.getStartDateTime();
	    }
	    
	    public String getEndDateTime() {
	    	TransactionLine tl = Transaction.this.getTransactionLine(line);
	        if(tl == null) return null;
	        return tl.getEndDateTime();
	    }

	    public String getTransactionStatus() {
	        return Transaction.this.getTransactionStatus();
	    }
	    public String getTransactionNumber() {
	        return Transaction.this.getTransactionNumber();
	    }
	    
	    public String getLineNumber() {
	    	TransactionLine tl = Transaction.this.getTransactionLine(line);
	        if(tl == null) return null;
	        return tl.getLineNumber();
	    }
	    
	    public String getLineComment() {
	    	TransactionLine tl = Transaction.this.getTransactionLine(line);
	        if(tl == null) return null;
	        return tl.getLineCommentString();
	    }
	    
	    public String getTransactionComment() {
	        return Transaction.this.getTransactionComment();
	    }
	    
	    public String getImportDataComment() {
	    	TransactionLine tl = Transaction.this.getTransactionLine(line);
	        if(tl == null) return null;
	        return tl.getImportDataComment();
	    }
	    
	    public Transaction getTransaction() {
	        return Transaction.this;
	    }
	    /**
	     * The transaction comment and line comment are joined with " - " only when both are
	     * non-empty. Otherwise whichever one is present is returned, and it may be null or empty.
	     * For example, "Rent" and "March" give "Rent - March". If the line no longer exists, only
	     * the transaction comment is returned.
	     */
	    public String getTransactionCommentLineComment() {
            String tc = Transaction.this.getTransactionComment();
            final TransactionLine tl = Transaction.this.getTransactionLine(line);
            if(tl == null) return tc;
            final String tlc = tl.getLineCommentString();
            if(tc == null || tc.isEmpty())
                return tlc;
            if(tlc == null || tlc.isEmpty())
                return tc;
            return tc + " - " + tlc;
	    }
	    
	    public TransactionLine getTransactionLine() {
	        return Transaction.this.getTransactionLine(line);
	    }
	    
		public void setLineComment(final String value) throws Exception {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
	        if(tl == null) return;
	        tl.setLineComment(value);
		}
	    
	    public Double getFullAmount() {
	    	TransactionLine tl = Transaction.this.getTransactionLine(line);
	        if(tl == null) return null;
	        return tl.getFullAmountAsDouble();
	    }
	    
		public void setFullAmount(final Double value) throws Exception {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
	        if(tl == null) return;
	        tl.setFullAmount(value);
		}
	    
	    public Double getAmount() {
	    	TransactionLine tl = Transaction.this.getTransactionLine(line);
	        if(tl == null) return null;
	        return tl.getAmountAsDouble();
	    }
	    
		public void setAmount(final Double value) throws Exception {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
	        if(tl == null) return;
	        tl.setAmount(value);
		}
		
	    /**
	     * The debit view is negated for the four credit-side types and returned unchanged for all
	     * others. Null and zero are returned as they are, so zero never becomes -0.0.
	     */
	    public Double getDebitFullAmount() {
	    	Double result = this.getFullAmount();
	    	if(result == null || result == 0) return result;
    		// A null transaction type is treated as debit-side, so the value is returned
    		// unchanged.
    		String tt = Transaction.this.getTransactionType();
    		if(tt != null && (tt.equals("sales_invoice") || tt.equals("sales_quote") || tt.equals("cash_received") || tt.equals("purchase_credit"))) {
    			return -result;
    		} else {
    			return result;
    		}
	    }
	    
	    /**
	     * For a sales_invoice line amount of 50.0 this returns -50.0, and for any other type it
	     * returns 50.0.
	     */
	    public Double getDebitAmount() {
	    	Double result = this.getAmount();
	    	if(result == null || result == 0) return result;
    		final String tt = Transaction.this.getTransactionType();
    		if(tt != null && (tt.equals("sales_invoice") || tt.equals("sales_quote") || tt.equals("cash_received") || tt.equals("purchase_credit"))) {
    			return -result;
    		} else {
    			return result;
    		}
	    }
	    
	    /**
	     * The credit view is always the negation of getDebitAmount for non-zero values. For a
	     * sales_invoice amount of 50.0 it returns 50.0, and for other types it returns -50.0.
	     */
	    public Double getCreditAmount() {
	    	Double result = this.getAmount();
	    	if(result == null || result == 0) return result;
    		String tt = Transaction.this.getTransactionType();
    		if(tt != null && (tt.equals("sales_invoice") || tt.equals("sales_quote") || tt.equals("cash_received") || tt.equals("purchase_credit"))) {
    			return result;
    		} else {
    			return -result;
    		}
	    }
	    
	    public Double getImportDataAmount() {
	    	TransactionLine tl = Transaction.this.getTransactionLine(line);
	        if(tl == null) return null;
	        return tl.getImportDataAmountAsDouble();
	    }
	    
	    /**
	     * The imported amount is mapped to the credit view with the same rule as getCreditAmount,
	     * so it can be compared directly with the posted credit amount.
	     */
	    public Double getCreditImportDataAmount() {
	    	Double result = this.getImportDataAmount();
	    	if(result == null || result == 0) return result;
    		final String tt = Transaction.this.getTransactionType();
    		if(tt != null && (tt.equals("sales_invoice") || tt.equals("sales_quote") || tt.equals("cash_received") || tt.equals("purchase_credit"))) {
    			return result;
    		} else {
    			return -result;
    		}
	    }
	    
	    public Double getProvisionAmount() {
        	TransactionLine tl = Transaction.this.getTransactionLine(line);
            if(tl == null) return null;
	        return tl.getProvisionAmountAsDouble();
	    }
	    
	    public String getProvisionAmountString() {
	    	TransactionLine tl = Transaction.this.getTransactionLine(line);
	        if(tl == null) return null;
	        return tl.getProvisionAmountString();
	    }
	    
	    public void setProvisionAmount(final Double value) throws Exception {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
	        if(tl == null) return;
	        tl.setProvisionAmount(value);
	    }
	    
	    /**
	     * This uses the same debit sign rule as getDebitAmount, applied to the provision amount.
	     */
	    public Double getDebitProvisionAmount() {
	    	Double result = this.getProvisionAmount();
	    	if(result == null || result == 0) return result;
    		String tt = Transaction.this.getTransactionType();
    		if(tt != null && (tt.equals("sales_invoice") || tt.equals("sales_quote") || tt.equals("cash_received") || tt.equals("purchase_credit"))) {
    			return -result;
    		} else {
    			return result;
    		}
	    }
	    
	    /**
	     * This uses the same credit sign rule as getCreditAmount, applied to the provision amount.
	     */
	    public Double getCreditProvisionAmount() {
	    	Double result = this.getProvisionAmount();
	    	if(result == null || result == 0) return result;
    		String tt = Transaction.this.getTransactionType();
    		if(tt != null && (tt.equals("sales_invoice") || tt.equals("sales_quote") || tt.equals("cash_received") || tt.equals("purchase_credit"))) {
    			return result;
    		} else {
    			return -result;
    		}
	    }
	    
	    public Double getImportDataProvisionAmount() {
	    	TransactionLine tl = Transaction.this.getTransactionLine(line);
	        if(tl == null) return null;
	        return tl.getImportDataProvisionAmountAsDouble();
	    }
	    
	    /**
	     * The imported provision amount is mapped to the credit view for comparison with
	     * getCreditProvisionAmount.
	     */
	    public Double getCreditImportDataProvisionAmount() {
	    	Double result = this.getImportDataProvisionAmount();
	    	if(result == null || result == 0) return result;
    		final String tt = Transaction.this.getTransactionType();
    		if(tt != null && (tt.equals("sales_invoice") || tt.equals("sales_quote") || tt.equals("cash_received") || tt.equals("purchase_credit"))) {
    			return result;
    		} else {
    			return -result;
    		}
	    }
	    
	    public Double getQuantity() {
	    	TransactionLine tl = Transaction.this.getTransactionLine(line);
	        if(tl == null) return null;
	        return tl.getQuantityAsDouble();
	    }
	    
		public void setQuantity(final Double value) throws Exception {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
	        if(tl == null) return;
	        tl.setQuantity(value);
		}
	    
	    /**
	     * Quantities follow the same debit sign rule as amounts. A sales_invoice quantity of 3.0
	     * gives -3.0.
	     */
	    public Double getDebitQuantity() {
	    	Double result = this.getQuantity();
	    	if(result == null || result == 0) return result;
    		String tt = Transaction.this.getTransactionType();
    		if(tt != null && (tt.equals("sales_invoice") || tt.equals("sales_quote") || tt.equals("cash_received") || tt.equals("purchase_credit"))) {
    			return -result;
    		} else {
    			return result;
    		}
	    }
	    
	    /**
	     * Quantities follow the same credit sign rule as amounts. A sales_invoice quantity of 3.0
	     * gives 3.0.
	     */
	    public Double getCreditQuantity() {
	    	Double result = this.getQuantity();
	    	if(result == null || result == 0) return result;
    		String tt = Transaction.this.getTransactionType();
    		if(tt != null && (tt.equals("sales_invoice") || tt.equals("sales_quote") || tt.equals("cash_received") || tt.equals("purchase_credit"))) {
    			return result;
    		} else {
    			return -result;
    		}
	    }
	    
	    public Double getImportDataQuantity() {
	    	TransactionLine tl = Transaction.this.getTransactionLine(line);
	        if(tl == null) return null;
	        return tl.getImportDataQuantityAsDouble();
	    }
	    
	    /**
	     * The imported quantity is mapped to the credit view with the same rule as
	     * getCreditQuantity.
	     */
	    public Double getCreditImportDataQuantity() {
	    	Double result = this.getImportDataQuantity();
	    	if(result == null || result == 0) return result;
    		String tt = Transaction.this.getTransactionType();
    		if(tt != null && (tt.equals("sales_invoice") || tt.equals("sales_quote") || tt.equals("cash_received") || tt.equals("purchase_credit"))) {
    			return result;
    		} else {
    			return -result;
    		}
	    }

	}
	
}
