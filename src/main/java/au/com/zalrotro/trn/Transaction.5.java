package au.com.zalrotro.trn;
import java.time.LocalDate;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 *  class that handles transactions
 */
public class Transaction extends ZalrotroAbstractBranchElement {
	/**
	 * Per-line view onto a transaction. It holds only an index into the enclosing Transaction's
	 * lines and looks the line up on every call, so the lookup reflects the current lines. Setters
	 * differ on a missing line: some silently do nothing and others throw.
	 */
	public class TransactionTransactionLine {
		/**
		 * Index passed to getTransactionLine on the enclosing transaction.
		 */
		int line;
		
		/**
		 * Net amount is the amount minus the provision amount, with a missing side treated as
		 * absent rather than zero. For example, amount 100 and provision 10 give 90. Amount null
		 * and provision 10 give -10. Null is returned only when both are null.
		 */
		public Double getNetAmount() {
			Double amount = getAmount();
			Double provisionAmount = getProvisionAmount();
			if (amount == null && provisionAmount == null) {
				return null;
			}
			if (provisionAmount == null) {
				return amount;
			}
			if (amount == null) {
				return -provisionAmount;
			} else {
				return amount - provisionAmount;
			}
		}
		
		/**
		 * The sign is flipped only for sales invoices, sales quotes, cash received and purchase
		 * credits. For example, a net amount of 90 on a sales invoice gives -90. Null and zero are
		 * returned unchanged, and a null transaction type leaves the sign as is.
		 */
		public Double getDebitNetAmount() {
			Double result = getNetAmount();
			if (result == null || result.doubleValue() == 0) {
				return result;
			}
			String tt = Transaction.this.getTransactionType();
			// reverse the amount for certain transaction types
			if (tt == null || 
				!(tt.equals("sales_invoice") || 
						tt.equals("sales_quote") || 
						tt.equals("cash_received") || 
						tt.equals("purchase_credit"))) {
				return result;
			}
			// reverse the sign of sales invoices, sales quotes, cash received and purchase credits
			return -result;
		}
		
		/**
		 * Silently ignored when the line no longer exists, unlike the home office and import data
		 * setters, which throw.
		 */
		public void setActivityStatementNumber(String asNumber) throws Exception {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if (tl == null) {
				return;
			}
			tl.setActivityStatementNumber(asNumber);
		}
		
		public void setHomeOfficeIdentifier(String value) throws Exception {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if (tl == null) {
				throw new Exception("Transaction line is null cannot set home office");
			}
			tl.setHomeOfficeIdentifier(value);		
		}
		
		public ImportData getImportData() {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if (tl == null) {
				return null;
			}
			return tl.getImportData();
		}
		
		public String getImportDataIdentifier() {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if (tl == null) {
				return null;
			}
			return tl.getImportDataIdentifier();
		}
		
		public void setImportDataIdentifier(String value) throws Exception {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if (tl == null) {
				throw new Exception("Transaction line is null cannot set import data identifier");
			}
			tl.setImportDataIdentifier(value);		
		}
		
		public void deleteImportData() throws Exception {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if (tl == null) {
				throw new Exception("Transaction line is null cannot delete import data");
			}
			tl.deleteImportData();	
		}
		
		public void copyImportData(ImportData importData) throws Exception {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if (tl == null) {
				throw new Exception("Transaction line is null cannot copy import data");
			}
			tl.copyImportData(importData);	
		}
		
		public String getImportDataDate() {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if (tl == null) {
				return null;
			}
			return tl.getImportDataDate();
		}
		
		/**
		 * Delegates to the enclosing transaction, so the value is the same for every line of it.
		 */
		public String getFirstImportDataTransactionType() {
			return Transaction.this.getFirstImportDataTransactionType();
		}

		public Double getTotalImportDataAmount() {
			return Transaction.this.getTotalImportDataAmount();
		}
		
		public String getBatchIdentifier() {
			return Transaction.this.getBatchIdentifier();
		}
		
		public String getDocumentNumber() {
			return Transaction.this.getDocumentNumber();
		}
		
		public String getReconciliationNumber() {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if (tl == null) {
				return null;
			}
			return tl.getReconciliationNumber();
		}
				
		public Integer getReconciliationNumberAsInt() {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if (tl == null) {
				return null;
			}
			return tl.getReconciliationNumberAsInt();
		}
				
		public Double getReconciliationAmount() {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if (tl == null) {
				return null;
			}
			return tl.getReconciliationAmountAsDouble();
		}
		
		public String getReconciliationDetailsAndAmount() {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if (tl == null) {
				return null;
			}
			return tl.getReconciliationDetailsAndAmount();
		}
		
		public String getReconciliationDetailsAndCreditAmount() {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if (tl == null) {
				return null;
			}
			return tl.getReconciliationDetailsAndCreditAmount();
		}
		
		public String getReconciliationMaxDate() {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if (tl == null) {
				return null;
			}
			return tl.getReconciliationMaxDate();
		}
		
		public LocalDate getReconciliationMaxDateAsDate() {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if (tl == null) {
				return null;
			}
			return tl.getReconciliationMaxDateAsDate();
		}
		
		public String getProvisionReconciliationNumber() {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if (tl == null) {
				return null;
			}
			return tl.getProvisionReconciliationNumber();
		}
				
		public Integer getProvisionReconciliationNumberAsInt() {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if (tl == null) {
				return null;
			}
			return tl.getProvisionReconciliationNumberAsInt();
		}
				
		public Double getProvisionReconciliationAmount() {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if (tl == null) {
				return null;
			}
			return tl.getProvisionReconciliationAmountAsDouble();
		}
		
		public String getProvisionReconciliationDetailsAndAmount() {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if (tl == null) {
				return null;
			}
			return tl.getProvisionReconciliationDetailsAndAmount();
		}
		
		public String getProvisionReconciliationDetailsAndCreditAmount() {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if (tl == null) {
				return null;
			}
			return tl.getProvisionReconciliationDetailsAndCreditAmount();
		}
		
		public String getProvisionReconciliationMaxDate() {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if (tl == null) {
				return null;
			}
			return tl.getProvisionReconciliationMaxDate();
		}
		
		public LocalDate getProvisionReconciliationMaxDateAsDate() {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if (tl == null) {
				return null;
			}
			return tl.getProvisionReconciliationMaxDateAsDate();
		}
		
		/**
		 * Orders lines by reconciliation max date, then reconciliation number, then line number
		 * within the same transaction, then transaction date, then transaction comment, with
		 * toString as the final tie-break. At each stage a missing or empty value sorts before a
		 * present one. Dates are compared as strings, so they order correctly only if stored in a
		 * sortable form such as yyyy-MM-dd.
		 */
		public int compareTo(TransactionTransactionLine rr2) {
			String rr1date = getReconciliationMaxDate();
			String rr2date = rr2.getReconciliationMaxDate();
			if (rr1date == null || rr1date.isEmpty()) {
				if (rr2date == null || rr2date.isEmpty()) {
				} else {
					return -1;
				}
			} else {
				if (rr2date == null || rr2date.isEmpty()) {
					return 1;
				}
				int result = rr1date.compareTo(rr2date);
				if (result != 0) {
					return result;
				}
			}
			Integer rr1Int = this.getReconciliationNumberAsInt();
			Integer rr2Int = rr2.getReconciliationNumberAsInt();
			if (rr1Int == null) {
				if (rr2Int == null) {
				} else {
					return -1;
				}
			} else {
				if (rr2Int == null) {
					return 1;
				}
				int result = rr1Int.compareTo(rr2Int);
				if (result != 0) {
					return result;
				}
			}
			Transaction t1 = getTransaction();
			Transaction t2 = rr2.getTransaction();
			// Identity comparison is deliberate: only lines of the very same Transaction object
			// are ordered by line number. Once reconciliation date and number tie, this decides
			// the order, and later fields are not consulted.
			if (t1 == t2) {
				// transaction lines for the same transaction
				int tl1line = getLineNumberAsInt();
				int tl2line = rr2.getLineNumberAsInt();
				// Subtraction gives the sign of the difference. For example, lines 2 and 5 give
				// -3, so line 2 sorts first.
				return tl1line - tl2line;
			}
			String t1date = t1.getTransactionDate();
			String t2date = t2.getTransactionDate();
			if (t1date == null || t1date.isEmpty()) {
				if (t2date == null || t2date.isEmpty()) {
				} else {
					return -1;
				}
			} else {
				if (t2date == null || t2date.isEmpty()) {
					return 1;
				}
				int result = t1date.compareTo(t2date);
				if (result != 0) {
					return result;
				}
			}
			String t1comment = t1.getTransactionComment();
			String t2comment = t2.getTransactionComment();
			if (t1comment == null || t1comment.isEmpty()) {
				if (t2comment == null || t2comment.isEmpty()) {
				} else {
					return -1;
				}
			} else {
				if (t2comment == null || t2comment.isEmpty()) {
					return 1;
				}
				int result = t1comment.compareTo(t2comment);
				if (result != 0) {
					return result;
				}
			}
			// don't care why or how they're different, but they are...
			return this.toString().compareTo(rr2.toString());
		}
		
		public String getCounterpartyTPARNumber() {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if (tl == null) {
				return null;
			}
			return tl.getCounterpartyTPARNumber();
		}
		
		/**
		 * Silently ignored when the line does not exist.
		 */
		public void setCounterpartyTPARNumber(String value) throws Exception {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if (tl == null) {
				return;
			}
			tl.setCounterpartyTPARNumber(value);
		}
		
				
		public String getCounterpartySuperContributionIdentifier() {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if (tl == null) {
				return null;
			}
			return tl.getCounterpartySuperContributionIdentifier();
		}

		public void setCounterpartySuperContributionIdentifier(String value) throws Exception {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if (tl == null) {
				return;
			}
			tl.setCounterpartySuperContributionIdentifier(value);
		}
		
		public TransactionPaySlipDetail getTransactionPaySlipDetail() {
			return Transaction.this.getTransactionPaySlipDetail();
		}
	}
	
	/**
	 * True when any transaction line uses the given account. A null identifier or a transaction
	 * with no lines gives false. The four methods that follow apply the same rule to other
	 * identifiers.
	 */
	public boolean usesAccountIdentifier(String accountIdentifier) {
		if (accountIdentifier == null) {
			return false;
		}
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("transactionLine");
		if (zalrotroElementChildList == null) {
			return false;
		}
		int count = zalrotroElementChildList.getChildCount();
		for (int i = 0;i < count; i++) {
			TransactionLine t = (TransactionLine)zalrotroElementChildList.getChild(i);
			String tai = t.getAccountIdentifier();
			if (tai != null && tai.equals(accountIdentifier)) {
				return true;
			}
		}
		return false;
	}

	public boolean usesHomeOfficeIdentifier(String homeOfficeIdentifier) {
		if (homeOfficeIdentifier == null) {
			return false;
		}
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("transactionLine");
		if (zalrotroElementChildList == null) {
			return false;
		}
		int count = zalrotroElementChildList.getChildCount();
		for (int i = 0;i < count; i++) {
			TransactionLine t = (TransactionLine)zalrotroElementChildList.getChild(i);
			String tai = t.getHomeOfficeIdentifier();
			if (tai != null && tai.equals(homeOfficeIdentifier)) {
				return true;
			}
		}
		return false;
	}
	
	public boolean usesFuelTaxCreditIdentifier(String fuelTaxCreditIdentifier) {
		if (fuelTaxCreditIdentifier == null) {
			return false;
		}
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("transactionLine");
		if (zalrotroElementChildList == null) {
			return false;
		}
		int count = zalrotroElementChildList.getChildCount();
		for (int i = 0;i < count; i++) {
			TransactionLine t = (TransactionLine)zalrotroElementChildList.getChild(i);
			String tai = t.getFuelTaxCreditIdentifier();
			if (tai != null && tai.equals(fuelTaxCreditIdentifier)) {
				return true;
			}
		}
		return false;
	}
	
	public boolean usesImportDataIdentifier(String importDataIdentifier) {
		if (importDataIdentifier == null) {
			return false;
		}
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("transactionLine");
		if (zalrotroElementChildList == null) {
			return false;
		}
		int count = zalrotroElementChildList.getChildCount();
		for (int i = 0;i < count; i++) {
			TransactionLine t = (TransactionLine)zalrotroElementChildList.getChild(i);
			String tai = t.getImportDataIdentifier();
			if (tai != null && tai.equals(importDataIdentifier)) {
				return true;
			}
		}
		return false;
	}
	
	public boolean usesProvisionIdentifier(String provisionIdentifier) {
		if (provisionIdentifier == null) {
			return false;
		}
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("transactionLine");
		if (zalrotroElementChildList == null) {
			return false;
		}
		int count = zalrotroElementChildList.getChildCount();
		for (int i = 0;i < count; i++) {
			TransactionLine t = (TransactionLine)zalrotroElementChildList.getChild(i);
			String tai = t.getProvisionIdentifier();
			if (tai != null && tai.equals(provisionIdentifier)) {
				return true;
			} 
		}
		return false;
	}
	
	public String getDocumentID() {
		PEE0003Payee p = getTransactionPayEventEmp();
		if (p == null) {
			return null;
		}
		return p.getDocumentID();
	}
	
	/**
	 * Throws when the transaction has no employee pay event to hold the document ID. The getter
	 * instead returns null.
	 */
	public void setDocumentID(String value) throws Exception {
		PEE0003Payee p = getTransactionPayEventEmp();
		if (p == null) {
			throw new Exception("Error, there is no Employee Pay Event, cannot set document ID");
		}
		p.setDocumentID(value);
	}
	
	
	/**
	 * Elements outside the expected namespace and local name are ignored without error. The same
	 * holds for each loadFasV2 method below. getOrAddChild reuses an existing transaction line
	 * rather than adding one per call.
	 */
	public void loadFasV2ProvisionList(Document doc, Element element) throws Exception {
		if (element.getNamespaceURI() != null && element.getNamespaceURI().equals("http://www.socialaccounts.com/gl/soc/2011-03-31") &&
				element.getLocalName() != null && element.getLocalName().equals("taxMaster")) {
			TransactionLine tl = (TransactionLine)getOrAddChild("transactionLine");
			tl.loadFasV2ProvisionList(doc, element);
			return;
		}
	}
	
	public void loadFasV2AccountList(Document doc, Element element) throws Exception {
		if (element.getNamespaceURI() != null && element.getNamespaceURI().equals("http://www.xbrl.org/int/gl/cor/2010-04-12") &&
				element.getLocalName() != null && element.getLocalName().equals("account")) {
			TransactionLine tl = (TransactionLine)getOrAddChild("transactionLine");
			tl.loadFasV2AccountList(doc, element);
			return;
		}
	}

	public void loadFasV2AccountListMeasurable(Document doc, Element element, Business business) throws Exception {
		if (element.getNamespaceURI() != null && element.getNamespaceURI().equals("http://www.socialaccounts.com/gl/soc/2011-03-31") &&
				element.getLocalName() != null && element.getLocalName().equals("measurableMaster")) {
			TransactionLine tl = (TransactionLine)getOrAddChild("transactionLine");
			tl.loadFasV2AccountListMeasurable(doc, element, business);
			return;
		}
	}

	public void loadFasV2JobList(Document doc, Element element) throws Exception {
		if (element.getNamespaceURI() != null && element.getNamespaceURI().equals("http://www.xbrl.org/int/gl/bus/2010-04-12") &&
				element.getLocalName() != null && element.getLocalName().equals("jobInfo")) {
			TransactionLine tl = (TransactionLine)getOrAddChild("transactionLine");
			tl.loadFasV2JobList(doc, element);
			return;
		}
	}
	
	public void loadFasV2CounterpartyList(Document doc, Element element) throws Exception {
		if (element.getNamespaceURI() != null &&
				element.getNamespaceURI().equals("http://www.xbrl.org/int/gl/cor/2010-04-12") &&
				element.getLocalName() != null && element.getLocalName().equals("identifierReference")) {
			Counterparty c = (Counterparty)getOrAddChild("counterparty");
			c.loadFasV2CounterpartyList(doc, element);
		}
	}
	
	public void loadFasV2DivisionList(Document doc, Element element) throws Exception {
		if (element.getNamespaceURI() != null && element.getNamespaceURI().equals("http://www.socialaccounts.com/gl/soc/2011-03-31") &&
				element.getLocalName() != null && element.getLocalName().equals("division")) {
			Division d = (Division)getOrAddChild("division");
			d.loadFasV2DivisionList(doc, element);
		}
	}
	
	public void loadFasV2ActivityStatement(Document doc, Element element) throws Exception {
		if (element.getNamespaceURI() != null && element.getNamespaceURI().equals("http://www.socialaccounts.com/gl/soc/2011-03-31") &&
				element.getLocalName() != null && element.getLocalName().equals("SBRDocumentAS")) {
			TransactionLine tl = (TransactionLine)getOrAddChild("transactionLine");
			tl.loadFasV2ActivityStatement(doc, element);
		}
	}

	/**
	 * Loads one entryHeader into this transaction. Only child elements are read; text and comment
	 * nodes are skipped. Header fields overwrite the same child each time, so a repeated element
	 * keeps its last value.
	 */
	public void loadFasV2Transactions(Document doc, Element element, boolean has_general_journal_type) throws Exception {
		if (element.getNamespaceURI() != null && element.getNamespaceURI().equals("http://www.xbrl.org/int/gl/cor/2010-04-12") &&
				element.getLocalName() != null && element.getLocalName().equals("entryHeader")) {
			NodeList nodeList = element.getChildNodes();
			boolean ispayslip = false;
			boolean hasbatch = false;
			String postingDate = null;
			for (int i = 0; i < nodeList.getLength(); i++) {
	            Node node = nodeList.item(i);
	            if (node.getNodeType() == Node.ELEMENT_NODE) {
	            	Element el = (Element)node;
	            	// The local name is read without a null check, so child elements are assumed
	            	// to be namespace-aware.
	            	if (el.getLocalName().equals("entryDetail")) {
	            		/*
	            		 * Scan the entry detail for a line number, account, measurable or taxes.
	            		 * Only when one of them is present is the detail loaded into a transaction line,
	            		 * looking the line up by its line number when one is given.
	            		 */
	            		TransactionLine transactionLine = null;
	            		boolean hasacct = false;
	            		boolean hasmeas = false;
	            		boolean hastaxes = false;
	            		boolean haslinenumber = false;
	            		{
		            		NodeList nodeList2 = el.getChildNodes();
		                	for (int j = 0; j < nodeList2.getLength(); j++) {
		    		            Node node2 = nodeList2.item(j);
		    		            
		    		            if (node2.getNodeType() == Node.ELEMENT_NODE) {
		    		            	Element el2 = (Element)node2;
		    		            	if (el2.getLocalName().equals("lineNumber")) {
		    		            		String lineNumber = el2.getTextContent();
		    		            		if (lineNumber != null && ! lineNumber.isEmpty()) {
		    		            			transactionLine = getTransactionLineByLineNumber(el2.getTextContent());
		    		            			haslinenumber = true;
		    		            		}
		    		            	} else if (el2.getLocalName().equals("account")) {
		    		            		hasacct = true;
		    		            	} else if (el2.getLocalName().equals("measurable")) {
		    		            		hasmeas = true;
		    		            	} else if (el2.getLocalName().equals("taxes")) {
		    		            		hastaxes = true;
		    		            	}
		    		            }
		                	}
	            		}
	                	// Entry details with none of these four children are skipped entirely and
	                	// add no line.
	                	if (haslinenumber || hasacct || hasmeas || hastaxes) {
	                		// This is reached when there is no line number, or when no line
	                		// matched it. In either case a new blank line receives the detail.
	                		if (transactionLine == null) {
	                			/*
	                			 * we haven't yet found or created a transaction line, so create a blank one
	                			 */
	                			transactionLine = addBlankTransactionLine();
	                		}
	                		transactionLine.loadFasV2Transactions(doc, el);
	                	}
	            	} else if (el.getLocalName().equals("entryNumber")) {
	            		ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("transactionNumber");
	            		gse.setZalrotroElementValue(el.getTextContent());
				} else if (el.getLocalName().equals("AIEntryNumber")) {
	            		ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("AITransactionNumber");
	            		gse.setZalrotroElementValue(el.getTextContent());
	            	} else if (el.getLocalName().equals("entryReconciliationReference")) {
	            		ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("transactionReconciliationNumber");
	            		gse.setZalrotroElementValue(el.getTextContent());
	            	} else if (el.getLocalName().equals("sourceJournalID")) {
	            		ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("transactionType");
	            		// Source journal codes map to transaction types. An unrecognised code, or
	            		// "ot" without the general journal type, leaves the type unset but still
	            		// marks the transaction as posted.
	            		String sjid = el.getTextContent();
	            		if (sjid != null) {
	            			if (sjid.equals("sj")) {
	            				gse.setZalrotroElementValue("sales_invoice");
	            			} else if (sjid.equals("cr")) {
	            				gse.setZalrotroElementValue("cash_received");
	            			} else if (sjid.equals("pj")) {
	            				gse.setZalrotroElementValue("purchase_invoice");
	            			} else if (sjid.equals("cd")) {
	            				gse.setZalrotroElementValue("cash_payment");
	            			} else if (sjid.equals("pl")) {
	            				gse.setZalrotroElementValue("pay_slip");
	            				ispayslip = true;
	            			} else if (sjid.equals("gj")) {
	            				if (has_general_journal_type) {
	            					gse.setZalrotroElementValue("general_journal");
	            				} else {
	            					/*
	            					 * without the general journal transaction type,
	            					 * general journal entries are treated as cash_payment transactions
	            					 */
	            					gse.setZalrotroElementValue("cash_payment");
	            				}
	            			} else if (sjid.equals("ot") && has_general_journal_type) {
	            				gse.setZalrotroElementValue("reconciliation");
	            			}
	            		}
	            		gse = (ZalrotroStringElement)getOrAddChild("transactionStatus");
	            		gse.setZalrotroElementValue("posted");
	            	} else if (el.getLocalName().equals("postingDate")) {
	            		ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("transactionDate");
	            		// Kept so that a pay slip without a batch can be given a date-based batch
	            		// identifier after the loop.
	            		postingDate = el.getTextContent(); // used for pay slips
	            		gse.setZalrotroElementValue(postingDate);
	            	} else if (el.getLocalName().equals("documentNumber")) {
	            		ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("documentNumber");
	            		gse.setZalrotroElementValue(el.getTextContent());
	            	} else if (el.getLocalName().equals("documentDate")) {
	            		ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("documentDate");
	            		gse.setZalrotroElementValue(el.getTextContent());
	            	} else if (el.getLocalName().equals("entryComment")) {
	            		ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("transactionComment");
	            		gse.setZalrotroElementValue(el.getTextContent());
	            	} else if (el.getLocalName().equals("identifierReference")) {
	            		Counterparty c = (Counterparty)getOrAddChild("counterparty");
	            		c.loadFasV2Transactions(doc, el);
	            	} else if (el.getLocalName().equals("division")) {
	            		Division d = (Division)getOrAddChild("division");
	            		d.loadFasV2Transactions(doc, el);
	            	} else if (el.getLocalName().equals("batch")) {
	            		Batch b = (Batch)getOrAddChild("batch");
	            		b.loadFasV2Transactions(doc, el);
	            		hasbatch = true;
	            	} else if (el.getLocalName().equals("entryPaySlipDetail")) {
	            		TransactionPaySlipDetail ps = (TransactionPaySlipDetail)getOrAddChild("transactionPaySlipDetail");
	            		ps.loadFasV2Transactions(doc, el);
	            	} else if (el.getLocalName().equals("entryTaxDetails")) {
	            		TransactionProvisionDetails pd = (TransactionProvisionDetails)getOrAddChild("transactionProvisionDetails");
	            		pd.loadFasV2Transactions(doc, el);
	            	}
				}
			}
			// A pay slip entry with no batch element of its own gets a batch keyed on its posting
			// date. All pay slips posted on the same date therefore share one batch identifier. If
			// the posting date element is absent, the identifier ends in the text "null".
			if (ispayslip && ! hasbatch) {
				Batch b = (Batch)getOrAddChild("batch");
				b.setBatchIdentifier("payslip_date_" + postingDate);
			}
			return;
		}
	}
}
