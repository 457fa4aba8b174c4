/*
 * Keeps one business's data in named child lists, unbounded for transactions, messages, issues,
 * tax services and tax returns, and single for the master file, update identifiers, sales order,
 * layout and the two activity statement parts. The lookups scan the live transaction list in
 * insertion order and give null for a null or empty identifier. The FasV2 loaders take the direct
 * children of an element by namespace and local name and make each into a transaction that loads
 * itself. Entries and batches are filtered through isInLedgerPeriod, and batch loaders skip a
 * batch whose record is already held.
 */
package au.com.zalrotro.trn;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * One business: its master file, update identifiers, transactions, messages, tax services and
 * tax returns. Master records (counterparty, batch and division on the transaction; account,
 * provision, job, home office, fuel tax credit and counterparty TPAR on its first line) are each
 * held by a transaction of their own, so the get...Transaction lookups return the first
 * transaction whose record carries the identifier asked for, and the delete...Transaction methods
 * remove that transaction. The uses...Identifier checks look through every transaction.
 */
public class Business extends ZalrotroAbstractBranchElement {

	/**
	 * The three namespaces choose which children each FasV2 loader takes: socialaccounts for tax,
	 * measurable, division and batch elements, GL core for account, identifierReference and
	 * entryHeader, and GL bus for jobInfo.
	 */
	private static final String SOC_NAMESPACE = "http://www.socialaccounts.com/gl/soc/2011-03-31";
	private static final String GL_COR_NAMESPACE = "http://www.xbrl.org/int/gl/cor/2010-04-12";
	private static final String GL_BUS_NAMESPACE = "http://www.xbrl.org/int/gl/bus/2010-04-12";

	/**
	 * The single-valued master file, update identifiers, sales order and document layout are
	 * created with the business, so a new business always holds them and a loaded file merges
	 * into them.
	 */
	public Business() throws Exception {
		super();
		name = "business";
		namespace = "http://www.zalrotro.com.au/";

		// Transactions may be any number (limit -1), and every master-record lookup depends on the
		// order they are held in.
		childrenAndMeta.put("transaction", new ZalrotroElementChildList(Transaction.class, "http://www.zalrotro.com.au/", "transaction", null, null, null, -1, false));
		childrenAndMeta.put("businessMasterFile", new ZalrotroElementChildList(BusinessMasterFile.class, "http://www.zalrotro.com.au/", "businessMasterFile", null, null, null, 1, false));
		childrenAndMeta.put("lastUpdateIdentifier", new ZalrotroElementChildList(LastUpdateIdentifier.class, "http://www.zalrotro.com.au/", "lastUpdateIdentifier", null, null, null, 1, false));
		childrenAndMeta.put("salesOrder", new ZalrotroElementChildList(SalesOrder.class, "http://www.zalrotro.com.au/", "salesOrder", null, null, null, 1, false));
		childrenAndMeta.put("documentLayout", new ZalrotroElementChildList(DocumentLayout.class, "http://www.zalrotro.com.au/", "documentLayout", null, null, null, 1, false));
		// The activity statement and its list are not created here, so their getters give null
		// until initActivityStatement or initActivityStatementList runs.
		childrenAndMeta.put("activityStatement", new ZalrotroElementChildList(ActivityStatement.class, "http://www.zalrotro.com.au/", "activityStatement", null, null, null, 1, false));
		childrenAndMeta.put("activityStatementList", new ZalrotroElementChildList(ActivityStatementList.class, "http://www.zalrotro.com.au/", "activityStatementList", null, null, null, 1, false));
		childrenAndMeta.put("businessMessage", new ZalrotroElementChildList(BusinessMessage.class, "http://www.zalrotro.com.au/", "businessMessage", null, null, null, -1, false));
		childrenAndMeta.put("businessIssue", new ZalrotroElementChildList(BusinessIssue.class, "http://www.zalrotro.com.au/", "businessIssue", null, null, null, -1, false));
		childrenAndMeta.put("taxService", new ZalrotroElementChildList(TaxService.class, "http://www.zalrotro.com.au/", "taxService", null, null, null, -1, false));
		childrenAndMeta.put("taxReturn", new ZalrotroElementChildList(TaxReturn.class, "http://www.zalrotro.com.au/", "taxReturn", null, null, null, -1, false));

		// Creating the four single-valued children here means their getters do not give null on a
		// new business.
		getOrAddChild("businessMasterFile");
		getOrAddChild("lastUpdateIdentifier");
		getOrAddChild("salesOrder");
		getOrAddChild("documentLayout");
	}

	/**
	 * Gives the first child of the named list, or null when the list is unknown or empty.
	 */
	private ZalrotroElement getChild(String childName) {
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(childName);
		if (zalrotroElementChildList == null || zalrotroElementChildList.getChildCount() == 0) {
			return null;
		}
		return zalrotroElementChildList.getChild(0);
	}

	private boolean nullOrEmpty(String value) {
		return value == null || value.isEmpty();
	}

	// Master file, identifiers and the single-valued children

	public BusinessMasterFile getBusinessMasterFile() {
		return (BusinessMasterFile) getChild("businessMasterFile");
	}

	public String getBusinessIdentifier() {
		BusinessMasterFile bmf = getBusinessMasterFile();
		if (bmf == null) return null;
		return bmf.getBusinessIdentifier();
	}

	/**
	 * Reads the businessFileName field of the master file; null when there is no master file or no
	 * such value.
	 */
	public String getBusinessFileName() {
		BusinessMasterFile bmf = getBusinessMasterFile();
		if (bmf == null) return null;
		return bmf.getChildValue("businessFileName");
	}

	public LastUpdateIdentifier getLastUpdateIdentifier() {
		return (LastUpdateIdentifier) getChild("lastUpdateIdentifier");
	}

	public SalesOrder getSalesOrder() {
		return (SalesOrder) getChild("salesOrder");
	}

	public DocumentLayout getDocumentLayout() {
		return (DocumentLayout) getChild("documentLayout");
	}

	public ActivityStatement getActivityStatement() {
		return (ActivityStatement) getChild("activityStatement");
	}

	public void initActivityStatement() throws Exception {
		getOrAddChild("activityStatement");
	}

	public ActivityStatementList getActivityStatementList() {
		return (ActivityStatementList) getChild("activityStatementList");
	}

	public void initActivityStatementList() throws Exception {
		getOrAddChild("activityStatementList");
	}

	/**
	 * The number of distinct counterparties with payroll details among the transactions.
	 */
	public int getEmployeeCount() {
		// A set is used so each counterparty counts once: transactions with payroll details for
		// E1, E1 and E2 give two. A null identifier is kept as one entry of its own.
		Set<String> employees = new HashSet<String>();
		for (Transaction t : getTransactionArrayList()) {
			if (t.getHasCounterpartyPayrollDetails()) {
				employees.add(t.getCounterpartyIdentifier());
			}
		}
		return employees.size();
	}

	// Transactions

	/**
	 * The live list of transactions, empty when there are none.
	 */
	@SuppressWarnings("unchecked")
	public ArrayList<Transaction> getTransactionArrayList() {
		// Returned directly from the child list, so adding or removing through this business shows
		// up in a list already obtained.
		return childrenAndMeta.get("transaction").getArrayListNoType();
	}

	public Transaction addBlankTransaction() throws Exception {
		return (Transaction) childrenAndMeta.get("transaction").addChild();
	}

	public void addTransaction(Transaction transaction) throws Exception {
		childrenAndMeta.get("transaction").addChild(transaction);
	}

	public void addTransactions(Set<Transaction> transactions) throws Exception {
		childrenAndMeta.get("transaction").addChildAll(transactions);
	}

	/**
	 * Adds only the transactions not already held.
	 */
	public void addTransactionsNew(Set<Transaction> transactions) throws Exception {
		childrenAndMeta.get("transaction").addChildNew(transactions);
	}

	/**
	 * The given transactions that are not already held.
	 */
	@SuppressWarnings("unchecked")
	public Set<Transaction> getTransactionsNew(Set<Transaction> transactions) throws Exception {
		return childrenAndMeta.get("transaction").getChildNew(transactions);
	}

	/**
	 * Matches every transaction carrying the batch identifier, so the result holds the batch
	 * record as well as the entries posted under it.
	 */
	public ArrayList<Transaction> getTransactionArrayListByBatch(String batchIdentifier) {
		ArrayList<Transaction> al = new ArrayList<Transaction>();
		if (nullOrEmpty(batchIdentifier)) return al;
		for (Transaction t : getTransactionArrayList()) {
			if (batchIdentifier.equals(t.getBatchIdentifier())) al.add(t);
		}
		return al;
	}

	public ArrayList<Transaction> getTransactionArrayListByCounterparty(String counterpartyIdentifier) {
		ArrayList<Transaction> al = new ArrayList<Transaction>();
		if (nullOrEmpty(counterpartyIdentifier)) return al;
		for (Transaction t : getTransactionArrayList()) {
			if (counterpartyIdentifier.equals(t.getCounterpartyIdentifier())) al.add(t);
		}
		return al;
	}

	/**
	 * Cancelled transactions dated from fromDate to toDate inclusive (a null bound is open). A
	 * null or empty identifier set does not filter; otherwise the transaction's counterparty or
	 * division must be in it.
	 */
	public ArrayList<Transaction> getCancelledTransactions(LocalDate fromDate, LocalDate toDate, Set counterpartyIdentifiers, Set divisionIdentifiers) {
		ArrayList<Transaction> al = new ArrayList<Transaction>();
		for (Transaction t : getTransactionArrayList()) {
			// Only the exact status text cancelled is taken; a null status is skipped.
			if (!"cancelled".equals(t.getTransactionStatus())) continue;
			LocalDate date = t.getTransactionDateAsDate();
			// Once a bound is given, an undated transaction is left out; with both bounds null,
			// undated cancelled transactions are included.
			if (fromDate != null && (date == null || date.isBefore(fromDate))) continue;
			if (toDate != null && (date == null || date.isAfter(toDate))) continue;
			// A counterparty or division identifier that is null is kept only if the set contains
			// null.
			if (counterpartyIdentifiers != null && !counterpartyIdentifiers.isEmpty() && !counterpartyIdentifiers.contains(t.getCounterpartyIdentifier())) continue;
			if (divisionIdentifiers != null && !divisionIdentifiers.isEmpty() && !divisionIdentifiers.contains(t.getDivisionIdentifier())) continue;
			al.add(t);
		}
		return al;
	}

	public void deleteTransactions(Set<Transaction> transactions) throws Exception {
		childrenAndMeta.get("transaction").removeChildCollection(transactions);
	}

	public void deleteTransactionsByTransactionNumbers(Set<String> transactionNumbers) throws Exception {
		// Matches are gathered first and removed in one call afterwards, so the live list is not
		// changed while it is being iterated.
		ArrayList<Transaction> al = new ArrayList<Transaction>();
		for (Transaction t : getTransactionArrayList()) {
			if (transactionNumbers.contains(t.getTransactionNumber())) al.add(t);
		}
		childrenAndMeta.get("transaction").removeChildCollection(al);
	}

	/**
	 * Removes the transactions dated before testDate; undated ones are kept.
	 */
	public void deleteTransactionsPriorToDate(LocalDate testDate) throws Exception {
		ArrayList<Transaction> al = new ArrayList<Transaction>();
		for (Transaction t : getTransactionArrayList()) {
			LocalDate date = t.getTransactionDateAsDate();
			// isBefore is strict, so a transaction dated on testDate itself stays.
			if (date != null && date.isBefore(testDate)) al.add(t);
		}
		childrenAndMeta.get("transaction").removeChildCollection(al);
	}

	/**
	 * Removes the master record's transaction; nothing happens when there is none.
	 */
	private void removeTransaction(Transaction transaction) {
		if (transaction != null) childrenAndMeta.get("transaction").removeChild(transaction);
	}

	private void removeTransactions(List<Transaction> transactions) {
		childrenAndMeta.get("transaction").removeChildCollection(transactions);
	}

	// Master records held as transactions

	public Transaction getCounterpartyTransaction(String counterpartyIdentifier) {
		// Matches on the transaction's counterparty identifier, so the first transaction carrying
		// it is returned, whether or not it holds the counterparty record.
		if (nullOrEmpty(counterpartyIdentifier)) return null;
		for (Transaction t : getTransactionArrayList()) {
			if (counterpartyIdentifier.equals(t.getCounterpartyIdentifier())) return t;
		}
		return null;
	}

	public Transaction getCounterpartyTransaction(Counterparty counterparty) {
		if (counterparty == null) return null;
		return getCounterpartyTransaction(counterparty.getCounterpartyIdentifier());
	}

	public boolean usesCounterpartyIdentifier(String counterpartyIdentifier) {
		// Unlike the other uses checks, this one is a plain lookup and does not ask each
		// transaction.
		return getCounterpartyTransaction(counterpartyIdentifier) != null;
	}

	public void deleteCounterpartyTransaction(String counterpartyIdentifier) throws Exception {
		if (nullOrEmpty(counterpartyIdentifier)) throw new Exception("Error, cannot delete counterparty transaction, counterparty identifier is null");
		removeTransaction(getCounterpartyTransaction(counterpartyIdentifier));
	}

	public Transaction getAccountTransaction(String accountIdentifier) {
		if (nullOrEmpty(accountIdentifier)) return null;
		for (Transaction t : getTransactionArrayList()) {
			if (accountIdentifier.equals(t.getAccountIdentifier())) return t;
		}
		return null;
	}

	public Transaction getAccountTransaction(Account account) {
		if (account == null) return null;
		return getAccountTransaction(account.getAccountIdentifier());
	}

	public boolean usesAccountIdentifier(String accountIdentifier) {
		for (Transaction t : getTransactionArrayList()) {
			// Each transaction decides for itself whether it uses the identifier, so a use on any
			// line can count, not only a master record.
			if (t.usesAccountIdentifier(accountIdentifier)) return true;
		}
		return false;
	}

	public void deleteAccountTransaction(String accountIdentifier) throws Exception {
		if (nullOrEmpty(accountIdentifier)) throw new Exception("Error, cannot delete account transaction, account identifier is null");
		Set<String> accountIdentifiers = new HashSet<String>();
		accountIdentifiers.add(accountIdentifier);
		deleteAccountTransaction(accountIdentifiers);
	}

	/**
	 * Each identifier removes at most one transaction, the first match; identifiers with no record
	 * are skipped without error.
	 */
	public void deleteAccountTransaction(Set<String> accountIdentifiers) throws Exception {
		for (String accountIdentifier : accountIdentifiers) {
			removeTransaction(getAccountTransaction(accountIdentifier));
		}
	}

	public Transaction getProvisionTransaction(String provisionIdentifier) {
		if (nullOrEmpty(provisionIdentifier)) return null;
		for (Transaction t : getTransactionArrayList()) {
			if (provisionIdentifier.equals(t.getProvisionIdentifier())) return t;
		}
		return null;
	}

	public Transaction getProvisionTransaction(Provision provision) {
		if (provision == null) return null;
		return getProvisionTransaction(provision.getProvisionIdentifier());
	}

	/**
	 * The provision held by the master record of the given provision's identifier.
	 */
	public Provision getProvisionTransactionProvision(Provision provision) {
		Transaction t = getProvisionTransaction(provision);
		if (t == null) return null;
		// Gives null when no transaction carries the identifier.
		return t.getProvision();
	}

	public boolean usesProvisionIdentifier(String provisionIdentifier) {
		for (Transaction t : getTransactionArrayList()) {
			if (t.usesProvisionIdentifier(provisionIdentifier)) return true;
		}
		return false;
	}

	public void deleteProvisionTransaction(String provisionIdentifier) throws Exception {
		if (nullOrEmpty(provisionIdentifier)) throw new Exception("Error, cannot delete provision transaction, provision identifier is null");
		removeTransaction(getProvisionTransaction(provisionIdentifier));
	}

	public Transaction getJobTransaction(String jobIdentifier) {
		if (nullOrEmpty(jobIdentifier)) return null;
		for (Transaction t : getTransactionArrayList()) {
			if (jobIdentifier.equals(t.getJobIdentifier())) return t;
		}
		return null;
	}

	public void deleteJobTransaction(String jobIdentifier) throws Exception {
		if (nullOrEmpty(jobIdentifier)) throw new Exception("Error, cannot delete job transaction, job identifier is null");
		removeTransaction(getJobTransaction(jobIdentifier));
	}

	public Transaction getDivisionTransaction(String divisionIdentifier) {
		if (nullOrEmpty(divisionIdentifier)) return null;
		for (Transaction t : getTransactionArrayList()) {
			if (divisionIdentifier.equals(t.getDivisionIdentifier())) return t;
		}
		return null;
	}

	public void deleteDivisionTransaction(String divisionIdentifier) throws Exception {
		if (nullOrEmpty(divisionIdentifier)) throw new Exception("Error, cannot delete division transaction, division identifier is null");
		removeTransaction(getDivisionTransaction(divisionIdentifier));
	}

	public Transaction getHomeOfficeTransaction(String homeOfficeIdentifier) {
		if (nullOrEmpty(homeOfficeIdentifier)) return null;
		for (Transaction t : getTransactionArrayList()) {
			if (homeOfficeIdentifier.equals(t.getHomeOfficeIdentifier())) return t;
		}
		return null;
	}

	public Transaction getHomeOfficeTransaction(HomeOffice homeOffice) {
		if (homeOffice == null) return null;
		return getHomeOfficeTransaction(homeOffice.getHomeOfficeIdentifier());
	}

	public HomeOffice getHomeOffice(String homeOfficeIdentifier) {
		Transaction t = getHomeOfficeTransaction(homeOfficeIdentifier);
		if (t == null) return null;
		return t.getHomeOffice();
	}

	public boolean usesHomeOfficeIdentifier(String homeOfficeIdentifier) {
		for (Transaction t : getTransactionArrayList()) {
			if (t.usesHomeOfficeIdentifier(homeOfficeIdentifier)) return true;
		}
		return false;
	}

	public void deleteHomeOfficeTransaction(String homeOfficeIdentifier) throws Exception {
		if (nullOrEmpty(homeOfficeIdentifier)) throw new Exception("Error, cannot delete home office transaction, home office identifier is null");
		removeTransaction(getHomeOfficeTransaction(homeOfficeIdentifier));
	}

	public Transaction getFuelTaxCreditTransaction(String fuelTaxCreditIdentifier) {
		if (nullOrEmpty(fuelTaxCreditIdentifier)) return null;
		for (Transaction t : getTransactionArrayList()) {
			if (fuelTaxCreditIdentifier.equals(t.getFuelTaxCreditIdentifier())) return t;
		}
		return null;
	}

	public Transaction getFuelTaxCreditTransaction(FuelTaxCredit fuelTaxCredit) {
		if (fuelTaxCredit == null) return null;
		return getFuelTaxCreditTransaction(fuelTaxCredit.getFuelTaxCreditIdentifier());
	}

	public boolean usesFuelTaxCreditIdentifier(String fuelTaxCreditIdentifier) {
		for (Transaction t : getTransactionArrayList()) {
			if (t.usesFuelTaxCreditIdentifier(fuelTaxCreditIdentifier)) return true;
		}
		return false;
	}

	public void deleteFuelTaxCreditTransaction(String fuelTaxCreditIdentifier) throws Exception {
		if (nullOrEmpty(fuelTaxCreditIdentifier)) throw new Exception("Error, cannot delete fuel tax credit transaction, fuel tax credit identifier is null");
		removeTransaction(getFuelTaxCreditTransaction(fuelTaxCreditIdentifier));
	}

	/**
	 * Every transaction with a line carrying the import data identifier.
	 */
	public List<Transaction> getImportDataTransaction(String importDataIdentifier) {
		ArrayList<Transaction> al = new ArrayList<Transaction>();
		for (Transaction t : getTransactionArrayList()) {
			if (t.usesImportDataIdentifier(importDataIdentifier)) al.add(t);
		}
		return al;
	}

	public boolean usesImportDataIdentifier(String importDataIdentifier) {
		return !getImportDataTransaction(importDataIdentifier).isEmpty();
	}

	/**
	 * Removes the lines carrying the import data identifier, and each transaction left with no
	 * line.
	 */
	public void deleteImportDataTransaction(String importDataIdentifier) throws Exception {
		if (nullOrEmpty(importDataIdentifier)) throw new Exception("Error, cannot delete import data transaction, import data identifier is null");
		ArrayList<Transaction> al = new ArrayList<Transaction>();
		// The transactions are collected into a separate list before any line is removed, so
		// deleting lines does not disturb this loop.
		for (Transaction t : getImportDataTransaction(importDataIdentifier)) {
			t.deleteImportDataTransactionLines(importDataIdentifier);
			// A transaction that still has other lines is kept, with only the matching lines gone.
			if (t.getTransactionLineCount() == 0) al.add(t);
		}
		// Emptied transactions are removed together after the loop, which leaves the live list
		// untouched during iteration.
		removeTransactions(al);
	}

	/**
	 * The batch record: the transaction holding the batch and no transaction lines (ledger entries
	 * carry their batch's identifier too).
	 */
	public Transaction getBatchTransaction(String batchIdentifier) {
		if (nullOrEmpty(batchIdentifier)) return null;
		for (Transaction t : getTransactionArrayList()) {
			// The zero-line test tells the record apart from the ledger entries that share its
			// identifier; the first entry-less match is returned.
			if (batchIdentifier.equals(t.getBatchIdentifier()) && t.getTransactionLineCount() == 0) return t;
		}
		return null;
	}

	public Transaction getBatchTransaction(Batch batch) {
		if (batch == null) return null;
		return getBatchTransaction(batch.getBatchIdentifier());
	}

	/**
	 * The first batch with status "created" for the given payment date and period end date.
	 */
	public Transaction getBatchTransactionWithCreatedStatus(String paymentDate, String endDate) {
		for (Transaction t : getTransactionArrayList()) {
			// Transactions without a batch are skipped, and the status must be exactly created.
			if (t.getBatch() == null || !"created".equals(t.getBatchStatus())) continue;
			// A null paymentDate or endDate does not filter, so with both null the first created
			// batch is returned.
			if (paymentDate != null && !paymentDate.equals(t.getBatchPaymentDate())) continue;
			if (endDate != null && !endDate.equals(t.getBatchPeriodEnd())) continue;
			return t;
		}
		return null;
	}

	public Batch addBlankBatch() throws Exception {
		// The new transaction is added to the list before the batch is generated on it.
		Transaction t = addBlankTransaction();
		return t.generateNewBatch();
	}

	public boolean usesBatchIdentifier(String batchIdentifier) {
		// Only batch records with no lines count, so a batch identifier used solely by entries is
		// reported as unused.
		return getBatchTransaction(batchIdentifier) != null;
	}

	public void deleteBatchTransaction(String batchIdentifier) throws Exception {
		if (nullOrEmpty(batchIdentifier)) throw new Exception("Error, cannot delete batch transaction, batch identifier is null");
		removeTransaction(getBatchTransaction(batchIdentifier));
	}

	/**
	 * The leave-type record: a counterparty with no identifier of its own holding the leave type
	 * (an employee is a counterparty record whose entitlement carries the same leave identifier).
	 */
	public Transaction getLeaveTypeTransaction(String leaveIdentifier) {
		if (nullOrEmpty(leaveIdentifier)) return null;
		for (Transaction t : getTransactionArrayList()) {
			// The empty counterparty identifier keeps an employee whose entitlement has the same
			// leave identifier from being taken for the leave-type record.
			if (leaveIdentifier.equals(t.getLeaveIdentifier()) && nullOrEmpty(t.getCounterpartyIdentifier())) return t;
		}
		return null;
	}

	public void deleteLeaveTypeTransaction(String leaveIdentifier) throws Exception {
		if (nullOrEmpty(leaveIdentifier)) throw new Exception("Error, cannot delete leave type transaction, leave identifier is null");
		removeTransaction(getLeaveTypeTransaction(leaveIdentifier));
	}

	/**
	 * The transaction holding the given TPAR, matched by instance or else by TPAR number.
	 */
	public Transaction getTPARTransaction(TPAR tpar) {
		if (tpar == null) return null;
		for (Transaction t : getTransactionArrayList()) {
			// Identity is tried first, so the transaction that actually holds this TPAR object
			// wins over one that only shares its number.
			if (t.getTPAR() == tpar) return t;
		}
		// Without an identity match, a TPAR with no number gives null rather than matching another
		// numberless TPAR.
		String number = tpar.getTPARNumber();
		if (nullOrEmpty(number)) return null;
		for (Transaction t : getTransactionArrayList()) {
			if (number.equals(t.getTPARNumber())) return t;
		}
		return null;
	}

	public TPAR getFirstTPAR() {
		// The earliest transaction in list order with a TPAR supplies it.
		for (Transaction t : getTransactionArrayList()) {
			TPAR tpar = t.getTPAR();
			if (tpar != null) return tpar;
		}
		return null;
	}

	public SuperContribution getFirstSuperContribution() {
		for (Transaction t : getTransactionArrayList()) {
			SuperContribution sc = t.getSuperContribution();
			if (sc != null) return sc;
		}
		return null;
	}

	// Messages, issues, tax services and tax returns

	@SuppressWarnings("unchecked")
	public ArrayList<BusinessMessage> getBusinessMessageArrayList() {
		return childrenAndMeta.get("businessMessage").getArrayListNoType();
	}

	public BusinessMessage getBusinessMessage(String messageIdentifier) {
		if (nullOrEmpty(messageIdentifier)) return null;
		for (BusinessMessage bm : getBusinessMessageArrayList()) {
			if (messageIdentifier.equals(bm.getBusinessMessageIdentifier())) return bm;
		}
		return null;
	}

	/**
	 * The message held here with the same identifier as the given one.
	 */
	public BusinessMessage getBusinessMessage(BusinessMessage businessMessage) {
		if (businessMessage == null) return null;
		return getBusinessMessage(businessMessage.getBusinessMessageIdentifier());
	}

	public void deleteBusinessMessage(String messageIdentifier) throws Exception {
		BusinessMessage bm = getBusinessMessage(messageIdentifier);
		if (bm == null) throw new Exception("Error, cannot delete business message, no message with identifier " + messageIdentifier);
		childrenAndMeta.get("businessMessage").removeChild(bm);
	}

	public BusinessIssue addBlankBusinessIssue() throws Exception {
		return (BusinessIssue) childrenAndMeta.get("businessIssue").addChild();
	}

	public TaxService addTaxService() throws Exception {
		return (TaxService) childrenAndMeta.get("taxService").addChild();
	}

	public TaxService getTaxServiceByIdentifier(String taxServiceIdentifier) {
		if (nullOrEmpty(taxServiceIdentifier)) return null;
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("taxService");
		// The tax services are walked by index; the first with a matching identifier is returned.
		for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
			TaxService ts = (TaxService) zalrotroElementChildList.getChild(i);
			if (taxServiceIdentifier.equals(ts.getTaxServiceIdentifier())) return ts;
		}
		return null;
	}

	public void deleteTaxService(String taxServiceIdentifier) throws Exception {
		TaxService ts = getTaxServiceByIdentifier(taxServiceIdentifier);
		if (ts == null) throw new Exception("Error, cannot delete tax service, no tax service with identifier " + taxServiceIdentifier);
		childrenAndMeta.get("taxService").removeChild(ts);
	}

	public TaxReturn addBlankTaxReturn() throws Exception {
		return (TaxReturn) childrenAndMeta.get("taxReturn").addChild();
	}

	// FasV2 (legacy) loaders: each master record, entry or batch found directly under the
	// accountingEntries element becomes a transaction of its own.

	private List<Element> getFasV2Elements(Element element, String elementNamespace, String localName) {
		ArrayList<Element> al = new ArrayList<Element>();
		NodeList nodeList = element.getChildNodes();
		for (int i = 0; i < nodeList.getLength(); i++) {
			Node node = nodeList.item(i);
			// Only direct children are taken, never deeper descendants, and a child with no
			// namespace fails the equals test.
			if (node.getNodeType() == Node.ELEMENT_NODE && elementNamespace.equals(node.getNamespaceURI()) && localName.equals(node.getLocalName())) {
				al.add((Element) node);
			}
		}
		return al;
	}

	/**
	 * True when the yyyy-MM-dd date lies within the ledger dates, inclusive; an empty bound is
	 * open, and a missing or unreadable date lies outside any range that has a bound.
	 */
	private boolean isInLedgerPeriod(String date, String ledgerStartDateStr, String ledgerEndDateStr) {
		boolean noStart = nullOrEmpty(ledgerStartDateStr);
		boolean noEnd = nullOrEmpty(ledgerEndDateStr);
		// With no bounds every date passes, even a missing one.
		if (noStart && noEnd) return true;
		LocalDate d;
		try {
			// A null date throws here and is caught, so a missing posting date lies outside any
			// bounded period; trim allows surrounding whitespace.
			d = LocalDate.parse(date.trim(), DateTimeFormatter.ISO_LOCAL_DATE);
		} catch (Exception e) {
			return false;
		}
		// The bounds are parsed outside the try, so a malformed bound is not caught here and is
		// thrown on to the loader's caller.
		if (!noStart && d.isBefore(LocalDate.parse(ledgerStartDateStr, DateTimeFormatter.ISO_LOCAL_DATE))) return false;
		if (!noEnd && d.isAfter(LocalDate.parse(ledgerEndDateStr, DateTimeFormatter.ISO_LOCAL_DATE))) return false;
		return true;
	}

	private String getFasV2PostingDate(Element entryHeader) {
		NodeList nodeList = entryHeader.getChildNodes();
		for (int i = 0; i < nodeList.getLength(); i++) {
			Node node = nodeList.item(i);
			// Gives the first postingDate child of the header, or null when it has none.
			if (node.getNodeType() == Node.ELEMENT_NODE && "postingDate".equals(node.getLocalName())) return node.getTextContent();
		}
		return null;
	}

	public void loadFasV2ProvisionList(Document doc, Element element) throws Exception {
		for (Element el : getFasV2Elements(element, SOC_NAMESPACE, "taxMaster")) {
			// Each element gets a blank transaction appended first, which then loads its own
			// fields.
			addBlankTransaction().loadFasV2ProvisionList(doc, el);
		}
	}

	public void loadFasV2AccountList(Document doc, Element element) throws Exception {
		for (Element el : getFasV2Elements(element, GL_COR_NAMESPACE, "account")) {
			addBlankTransaction().loadFasV2AccountList(doc, el);
		}
	}

	public void loadFasV2AccountListMeasurable(Document doc, Element element) throws Exception {
		for (Element el : getFasV2Elements(element, SOC_NAMESPACE, "measurableMaster")) {
			// The business is passed so each measurable can copy details from account records
			// loaded earlier, so the account list needs to be loaded before this call.
			addBlankTransaction().loadFasV2AccountListMeasurable(doc, el, this);
		}
	}

	public void loadFasV2JobList(Document doc, Element element) throws Exception {
		for (Element el : getFasV2Elements(element, GL_BUS_NAMESPACE, "jobInfo")) {
			addBlankTransaction().loadFasV2JobList(doc, el);
		}
	}

	public void loadFasV2CounterpartyList(Document doc, Element element) throws Exception {
		for (Element el : getFasV2Elements(element, GL_COR_NAMESPACE, "identifierReference")) {
			addBlankTransaction().loadFasV2CounterpartyList(doc, el);
		}
	}

	public void loadFasV2DivisionList(Document doc, Element element) throws Exception {
		for (Element el : getFasV2Elements(element, SOC_NAMESPACE, "division")) {
			addBlankTransaction().loadFasV2DivisionList(doc, el);
		}
	}

	/**
	 * One transaction per entryHeader posted within the ledger dates.
	 */
	public void loadFasV2Transactions(Document doc, Element element, String ledgerStartDateStr, String ledgerEndDateStr, boolean has_general_journal_type) throws Exception {
		for (Element el : getFasV2Elements(element, GL_COR_NAMESPACE, "entryHeader")) {
			// An entry whose posting date lies outside the ledger dates is skipped and never
			// becomes a transaction.
			if (!isInLedgerPeriod(getFasV2PostingDate(el), ledgerStartDateStr, ledgerEndDateStr)) continue;
			addBlankTransaction().loadFasV2Transactions(doc, el, has_general_journal_type);
		}
	}

	/**
	 * One transaction per batch paid within the ledger dates (a batch without a payment date is
	 * taken); a batch whose record is already held is skipped.
	 */
	public void loadFasV2Batches(Document doc, Element element, String ledgerStartDateStr, String ledgerEndDateStr) throws Exception {
		for (Element el : getFasV2Elements(element, SOC_NAMESPACE, "batch")) {
			// The batch is loaded into a detached transaction so its payment date and identifier
			// can be tested before anything is added to the list.
			Transaction t = new Transaction();
			t.loadFasV2Batches(doc, el);
			String paymentDate = t.getBatchPaymentDate();
			// An empty payment date skips the date test, so such a batch is always considered.
			if (!nullOrEmpty(paymentDate) && !isInLedgerPeriod(paymentDate, ledgerStartDateStr, ledgerEndDateStr)) continue;
			// A batch already held is skipped, including one added earlier in this loop: two batch
			// elements with the same identifier add only the first.
			if (getBatchTransaction(t.getBatchIdentifier()) != null) continue;
			addTransaction(t);
		}
	}

	/**
	 * One batch transaction per posting date of the pay slips posted within the ledger dates
	 * without a batch of their own; a batch whose record is already held is not added again.
	 */
	public void loadFasV2AddPaySlipBatches(Document doc, Element element, String ledgerStartDateStr, String ledgerEndDateStr) throws Exception {
		for (Element el : getFasV2Elements(element, GL_COR_NAMESPACE, "entryHeader")) {
			if (!isInLedgerPeriod(getFasV2PostingDate(el), ledgerStartDateStr, ledgerEndDateStr)) continue;
			Transaction t = new Transaction();
			t.loadFasV2AddPaySlipBatches(doc, el);
			// Headers that produce no batch are dropped without being added.
			if (t.getBatch() == null) continue;
			// Pay slips sharing a batch identifier add one record, since later ones find the
			// record the first one added.
			if (getBatchTransaction(t.getBatchIdentifier()) != null) continue;
			addTransaction(t);
		}
	}
}
