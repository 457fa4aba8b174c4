/*
 * Models the root of a zalrotro XML tree, holding a list of Business children and a Signature
 * child list, and turns them into a namespace-aware DOM Document. Nearly every query, add, delete
 * and load call resolves the first Business through getBusiness and hands the work to it. Queries
 * return null, false or -1 when that Business or its LastUpdateIdentifier is missing. Most delete
 * calls and the update-identifier setters throw instead, and most add, load and init calls first
 * create a Business when none exists. buildDocument goes through appendToElement with a prefix
 * taken from ZalrotroElement, while buildSignableDocument writes a fixed gx prefix.
 */
package au.com.zalrotro.trn;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Top-level element of the zalrotro document. Almost every method forwards to the first Business
 * child, so the behaviour below mostly depends on whether that child exists.
 */
public class ZalrotroTrnXBRL extends ZalrotroAbstractBranchElement {
	/**
	 * Kept only so the builder below can be created from it with namespace awareness switched on.
	 */
	private DocumentBuilderFactory docFactory;
	/**
	 * Built once in the constructor and shared by both build methods; each newDocument call gives
	 * a fresh empty Document, so two builds never share nodes.
	 */
	private DocumentBuilder docBuilder;

	/**
	 * Registers the two child lists this root may hold, business and the ds:Signature that
	 * ZalrotroSignature writes, keyed by their element local names.
	 */
	public ZalrotroTrnXBRL() throws Exception {
		super();

		// name and namespace are read by appendToElement to build the root element, so changing
		// them changes the root tag and whether the xmlns declarations are written.
		name="zalrotro";
		namespace="http://www.zalrotro.com.au/";

		docFactory=DocumentBuilderFactory.newInstance();
		// Namespace awareness must be set before newDocumentBuilder, because a builder keeps the
		// factory settings it was created with.
		docFactory.setNamespaceAware(true);
		docBuilder=docFactory.newDocumentBuilder();

		// The "business" key is the one getBusiness, addBusiness, getBusinessArrayList and
		// initBusiness look up, so renaming it here would leave all of them returning null or
		// failing.
		childrenAndMeta.put("business",new ZalrotroElementChildList(Business.class,"http://www.zalrotro.com.au/","business",null,null,null,-1,false));
		// Children of this list live in the xmldsig namespace; getOrAddZalrotroSignature reaches
		// this list by the "Signature" key and casts the result to ZalrotroSignature, which holds
		// because this list is built with ZalrotroSignature.class.
		childrenAndMeta.put("Signature",new ZalrotroElementChildList(ZalrotroSignature.class,"http://www.w3.org/2000/09/xmldsig#","Signature",null,null,null,1,false));
	}

	/**
	 * Returns child 0 of the business list, or null when the list is absent or empty. Every
	 * delegating method in this class goes through here, so they only ever act on the first
	 * Business; further businesses are reachable only through getBusinessArrayList,
	 * getBusiness(String) and getBusinessByFileName.
	 */
	public Business getBusiness() {
		ZalrotroElementChildList zalrotroElementChildList;
		Business business;
		zalrotroElementChildList=childrenAndMeta.get("business");
		if(zalrotroElementChildList!=null) {
			if(zalrotroElementChildList.getChildCount()==0) return null;
			business=(Business)zalrotroElementChildList.getChild(0);
			return business;
		}
		return null;
	}

	/**
	 * Looks up the transaction in the first Business that holds the given TPAR, then returns the
	 * TPAR stored on that transaction rather than the argument. Null comes back when there is no
	 * Business or no matching transaction.
	 */
	public TPAR getTPAR(TPAR tpar) {
		Business b;
		Transaction t;
		b=getBusiness();
		if(b==null) return null;
		t=b.getTPARTransaction(tpar);
		if(t==null) return null;
		return t.getTPAR();
	}

	public TPAR getFirstTPAR() {
		Business b;
		b=getBusiness();
		if(b==null) return null;
		return b.getFirstTPAR();
	}

	public SuperContribution getFirstSuperContribution() {
		Business b;
		b=getBusiness();
		if(b==null) return null;
		return b.getFirstSuperContribution();
	}

	/**
	 * Scans every Business in list order and returns the first whose identifier equals the
	 * argument exactly. A null or empty argument returns null before scanning, and businesses with
	 * a null identifier are skipped. For businesses with identifiers "A", null and "B", asking for
	 * "B" passes "A", skips the null one and returns the third.
	 */
	public Business getBusiness(String businessIdentifier) {
		ArrayList<Business> al;
		String bi;
		if(businessIdentifier==null) return null;
		if(businessIdentifier.isEmpty()) return null;

		al=getBusinessArrayList();
		if(al==null) return null;

		for(Business b2:al) {
			bi=b2.getBusinessIdentifier();
			if(bi!=null) {
				if(bi.equals(businessIdentifier)) return b2;
			}
		}
		return null;
	}

	/**
	 * Same scan as getBusiness(String) but compared against each Business file name; the first
	 * exact match wins, and a null or empty name gives null without scanning.
	 */
	public Business getBusinessByFileName(String fileName) {
		ArrayList<Business> al;
		String fn;
		if(fileName==null) return null;
		if(fileName.isEmpty()) return null;

		al=getBusinessArrayList();
		if(al==null) return null;

		for(Business b2:al) {
			fn=b2.getBusinessFileName();
			if(fn!=null) {
				if(fn.equals(fileName)) return b2;
			}
		}
		return null;
	}

	/**
	 * Appends a new Business on each call, so a second call creates a second child while
	 * getBusiness keeps returning the first. Null only when the business list was never
	 * registered.
	 */
	public Business addBusiness() throws Exception {
		ZalrotroElementChildList zalrotroElementChildList_i;
		zalrotroElementChildList_i=childrenAndMeta.get("business");
		if(zalrotroElementChildList_i!=null) return (Business)zalrotroElementChildList_i.addChild();
		return null;
	}

	/**
	 * Returns the list held inside the child list itself, not a new list, so changes made by the
	 * caller change this root's children. An empty list is reported as null, so callers must test
	 * for null rather than call isEmpty.
	 */
	public ArrayList<Business> getBusinessArrayList() {
		ZalrotroElementChildList zalrotroElementChildList_i;
		zalrotroElementChildList_i=childrenAndMeta.get("business");
		if(zalrotroElementChildList_i!=null) {
			if(zalrotroElementChildList_i.getChildCount()==0) return null;
			return zalrotroElementChildList_i.children;
		}
		return null;
	}

	/**
	 * Zero is returned both when no Business exists and when the first Business counts no
	 * employees, so the two cases look the same to a caller.
	 */
	public int getEmployeeCount() {
		Business b;
		b=getBusiness();
		if(b==null) return 0;
		return b.getEmployeeCount();
	}

	/**
	 * Adds a Business every time without checking for one; the methods in this class call it only
	 * after getBusiness returned null, which keeps the root to a single Business when used that
	 * way.
	 */
	public void initBusiness() throws Exception {
		ZalrotroElementChildList zalrotroElementChildList=childrenAndMeta.get("business");
		zalrotroElementChildList.addChild();
	}

	/**
	 * These three getters, like most below, return null both when no Business exists and when the
	 * Business itself has nothing to return.
	 */
	public BusinessMasterFile getBusinessMasterFile() {
		Business business=getBusiness();
		if(business!=null) return business.getBusinessMasterFile();
		return null;
	}
	public SalesOrder getSalesOrder() {
		Business business=getBusiness();
		if(business!=null) return business.getSalesOrder();
		return null;
	}
	public DocumentLayout getDocumentLayout() {
		Business business=getBusiness();
		if(business!=null) return business.getDocumentLayout();
		return null;
	}

	public ArrayList<Transaction> getTransactionArrayList() {
		Business b;
		b=getBusiness();
		if(b==null) return null;
		return b.getTransactionArrayList();
	}

	/**
	 * Only a missing Business is handled here; how a null or unknown batch identifier is treated
	 * is left to Business.
	 */
	public ArrayList<Transaction> getTransactionArrayListByBatch(String batchIdentifier) {
		Business b;
		b=getBusiness();
		if(b==null) return null;
		return b.getTransactionArrayListByBatch(batchIdentifier);
	}

	public ArrayList<Transaction> getTransactionArrayListByCounterparty(String counterpartyIdentifier) {
		Business b;
		b=getBusiness();
		if(b==null) return null;
		return b.getTransactionArrayListByCounterparty(counterpartyIdentifier);
	}

	/**
	 * The date range and the two identifier sets are passed through unchanged; their meaning,
	 * including null, is decided by Business.
	 */
	public ArrayList<Transaction> getCancelledTransactions(LocalDate fromDate,LocalDate toDate,Set counterpartyIdentifiers,Set divisionIdentifiers) {
		Business b;
		b=getBusiness();
		if(b==null) return null;
		return b.getCancelledTransactions(fromDate,toDate,counterpartyIdentifiers,divisionIdentifiers);
	}

	public ActivityStatementList getActivityStatementList() {
		Business business=getBusiness();
		if(business!=null) return business.getActivityStatementList();
		return null;
	}

	/**
	 * The second getBusiness call is what picks up the Business that initBusiness just added; the
	 * earlier result cannot be reused because it was null.
	 */
	public void initActivityStatementList() throws Exception {
		if(getBusiness()==null) initBusiness();

		Business business=getBusiness();
		if(business!=null) business.initActivityStatementList();
	}

	public ActivityStatement getActivityStatement() {
		Business business=getBusiness();
		if(business!=null) return business.getActivityStatement();
		return null;
	}

	/**
	 * Same order as initActivityStatementList: make sure a Business exists, then let it create the
	 * activity statement.
	 */
	public void initActivityStatement() throws Exception {
		if(getBusiness()==null) initBusiness();

		Business business=getBusiness();
		if(business!=null) business.initActivityStatement();
	}

	/**
	 * This and the other list initialisers below only guarantee that a Business exists; none of
	 * them calls anything on the Business, so any list it holds is left as it was.
	 */
	public void initCounterpartyList() throws Exception {
		if(getBusiness()==null) initBusiness();
	}
	public void initProvisionList() throws Exception {
		if(getBusiness()==null) initBusiness();
	}
	public void initAccountList() throws Exception {
		if(getBusiness()==null) initBusiness();
	}
	public void initHomeOfficeList() throws Exception {
		if(getBusiness()==null) initBusiness();
	}
	public void initFuelTaxCreditList() throws Exception {
		if(getBusiness()==null) initBusiness();
	}
	public void initImportDataList() throws Exception {
		if(getBusiness()==null) initBusiness();
	}

	public void initBusinessIssueList() throws Exception {
		if(getBusiness()==null) initBusiness();
	}
	public void initBusinessMessageList() throws Exception {
		if(getBusiness()==null) initBusiness();
	}
	public void initCounterpartyTPARList() throws Exception {
		if(getBusiness()==null) initBusiness();
	}
	public void initTPARList() throws Exception {
		if(getBusiness()==null) initBusiness();
	}
	public void initCounterpartySuperContributionList() throws Exception {
		if(getBusiness()==null) initBusiness();
	}
	public void initSuperContributionList() throws Exception {
		if(getBusiness()==null) initBusiness();
	}
	public void initSuperContributionPayeeList() throws Exception {
		if(getBusiness()==null) initBusiness();
	}

	/**
	 * Passing null as the parent is required, since appendToElement rejects a non-null element for
	 * this root and creates the root itself.
	 */
	public Document buildDocument() throws Exception {
		Document doc;

		doc=docBuilder.newDocument();

		appendToElement(doc, null);

		return doc;
	}

	/**
	 * Unlike buildDocument, the root here always uses the gx prefix and always declares both gx
	 * and wsu, whatever the prefix tables return. Children are then appended under it list by
	 * list, in the iteration order of the childrenAndMeta key set, so signature children are
	 * written as well as businesses.
	 */
	public Document buildSignableDocument() throws Exception {
		Document document;
		Element rootel;
		ZalrotroElementChildList zalrotroElementChildList_i;
		ZalrotroElement ge;

		document=docBuilder.newDocument();

		// The qualified name carries the gx prefix, and the matching xmlns:gx attribute is set by
		// hand so the declaration is present in the DOM tree itself and not left to a serializer.
		rootel=document.createElementNS("http://www.zalrotro.com.au/","gx:zalrotro");
		rootel.setAttributeNS("http://www.w3.org/2000/xmlns/","xmlns:gx","http://www.zalrotro.com.au/");
		rootel.setAttributeNS("http://www.w3.org/2000/xmlns/","xmlns:wsu","http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd");
		// Appending the root before the children gives the document its single document element;
		// the children go under rootel, not under the document.
		document.appendChild(rootel);

		for(String key:childrenAndMeta.keySet()) {
			zalrotroElementChildList_i=childrenAndMeta.get(key);
			// Within one list the children are visited by index from 0, so their output order
			// follows the list's own order.
			for(int i=0;i<zalrotroElementChildList_i.getChildCount();i++) {
				ge=zalrotroElementChildList_i.getChild(i);
				ge.appendToElement(document,rootel);
			}
		}

		return document;
	}

	@Override
	public void appendToElement(Document document,Element element) throws Exception {
		String namespacePrefix;
		ZalrotroElementChildList zalrotroElementChildList_i;
		ZalrotroElement ge;

		// A document is needed because every node, the root included, is created from it.
		if(document==null) throw new Exception("Error, append to element but document provided is null. ZalrotroTrnXBRL is top level.");
		// This class always builds its own root and appends it straight to the document, so a
		// parent element has no use here; callers pass null, as buildDocument does.
		if(element!=null) throw new Exception("Error, element should be null as this is a top level element");

		// The prefix comes from ZalrotroElement.getNamespacePrefix, not from the static
		// getNamespacePrefix in this class, so entries in this class's table do not affect the
		// root prefix chosen here.
		namespacePrefix=ZalrotroElement.getNamespacePrefix(namespace);
		// An empty or null prefix produces an unprefixed root in the default namespace instead of
		// "prefix:zalrotro".
		if(namespacePrefix!=null && !namespacePrefix.isEmpty()) {
			element=document.createElementNS(namespace, namespacePrefix+":"+name);
		} else {
			element=document.createElementNS(namespace, name);
		}
		// Namespace declarations are added only for the zalrotro namespace. Any other namespace gets
		// a bare createElementNS and relies on the serializer for declarations.
		if(namespace!=null && namespace.equals("http://www.zalrotro.com.au/")) {
			if(namespacePrefix!=null && !namespacePrefix.isEmpty()) {
				// A prefixed root declares its own prefix; the other branch declares the default
				// namespace instead, so the unprefixed root still resolves to the zalrotro
				// namespace.
				element.setAttributeNS("http://www.w3.org/2000/xmlns/","xmlns:"+namespacePrefix,"http://www.zalrotro.com.au/");
			} else {
				element.setAttributeNS("http://www.w3.org/2000/xmlns/","xmlns","http://www.zalrotro.com.au/");
			}
			// wsu is declared on the root so the prefix is in scope for every element below it.
			element.setAttributeNS("http://www.w3.org/2000/xmlns/","xmlns:wsu","http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd");
		}
		// A DOM Document accepts only one document element, so the document passed in must not
		// have a root yet.
		document.appendChild(element);

		// Every child list is walked and each child appends itself beneath the new root; the order
		// of lists follows the key set iteration of childrenAndMeta, and the order within a list
		// follows the index.
		for(String key:childrenAndMeta.keySet()) {
			zalrotroElementChildList_i=childrenAndMeta.get(key);
			for(int i=0;i<zalrotroElementChildList_i.getChildCount();i++) {
				ge=zalrotroElementChildList_i.getChild(i);
				ge.appendToElement(document,element);
			}
		}
	}

	/**
	 * Create-then-delegate pattern shared by the add methods below: when no Business exists one is
	 * added and fetched again, so the call on business never sees the null from the first lookup.
	 */
	public TaxService addTaxService() throws Exception {
		Business business;
		business=getBusiness();
		if(business==null) {
			initBusiness();
			business=getBusiness();
		}
		return business.addTaxService();
	}

	public Transaction addBlankTransaction() throws Exception {
		Business business;
		business=getBusiness();
		if(business==null) {
			initBusiness();
			business=getBusiness();
		}
		return business.addBlankTransaction();
	}

	public void addTransaction(Transaction transaction) throws Exception {
		Business business;
		business=getBusiness();
		if(business==null) {
			initBusiness();
			business=getBusiness();
		}
		business.addTransaction(transaction);
	}

	public void addTransactions(Set<Transaction> transactions) throws Exception {
		Business business;
		business=getBusiness();
		if(business==null) {
			initBusiness();
			business=getBusiness();
		}
		business.addTransactions(transactions);
	}

	public void addTransactionsNew(Set<Transaction> transactions) throws Exception {
		Business business;
		business=getBusiness();
		if(business==null) {
			initBusiness();
			business=getBusiness();
		}
		business.addTransactionsNew(transactions);
	}

	/**
	 * Though it reads like a query, it creates a Business when none exists, so calling it on an
	 * empty root changes the tree.
	 */
	public Set<Transaction> getTransactionsNew(Set<Transaction> transactions) throws Exception {
		Business business;
		business=getBusiness();
		if(business==null) {
			initBusiness();
			business=getBusiness();
		}
		return business.getTransactionsNew(transactions);
	}

	public BusinessIssue addBlankBusinessIssue() throws Exception {
		Business business;
		business=getBusiness();
		if(business==null) {
			initBusiness();
			business=getBusiness();
		}
		return business.addBlankBusinessIssue();
	}

	public Batch addBlankBatch() throws Exception {
		Business business;
		business=getBusiness();
		if(business==null) {
			initBusiness();
			business=getBusiness();
		}
		return business.addBlankBatch();
	}
	public BusinessMessage getBusinessMessage(BusinessMessage bm) {
		Business b;
		b=getBusiness();
		if(b==null) return null;
		return b.getBusinessMessage(bm);
	}

	/**
	 * Looks up by message identifier, while the other overload passes the message object itself to
	 * Business.
	 */
	public BusinessMessage getBusinessMessage(String messageIdentifier) {
		Business b;
		b=getBusiness();
		if(b==null) return null;
		return b.getBusinessMessage(messageIdentifier);
	}

	public ArrayList<BusinessMessage> getBusinessMessageArrayList() {
		Business b;
		b=getBusiness();
		if(b==null) return null;
		return b.getBusinessMessageArrayList();
	}

	public Transaction getCounterpartyTransaction(String counterpartyIdentifier) {
		Business b;
		b=getBusiness();
		if(b==null) return null;
		return b.getCounterpartyTransaction(counterpartyIdentifier);
	}

	public Transaction getCounterpartyTransaction(Counterparty counterparty) {
		Business b;
		b=getBusiness();
		if(b==null) return null;
		return b.getCounterpartyTransaction(counterparty);
	}

	public Transaction getAccountTransaction(String accountIdentifier) {
		Business b;
		b=getBusiness();
		if(b==null) return null;
		return b.getAccountTransaction(accountIdentifier);
	}

	public Transaction getAccountTransaction(Account account) {
		Business b;
		b=getBusiness();
		if(b==null) return null;
		return b.getAccountTransaction(account);
	}

	public Transaction getJobTransaction(String jobIdentifier) {
		Business b;
		b=getBusiness();
		if(b==null) return null;
		return b.getJobTransaction(jobIdentifier);
	}

	/**
	 * Reads the identifier from the job itself and returns null for a null or empty identifier
	 * without consulting any Business; otherwise the string overload does the lookup.
	 */
	public Transaction getJobTransaction(Job job) {
		String jobIdentifier;
		jobIdentifier=job.getJobIdentifier();
		if(jobIdentifier==null || jobIdentifier.isEmpty()) return null;
		return getJobTransaction(jobIdentifier);
	}

	public Transaction getDivisionTransaction(String divisionIdentifier) {
		Business b;
		b=getBusiness();
		if(b==null) return null;
		return b.getDivisionTransaction(divisionIdentifier);
	}

	/**
	 * Same pattern as the Job overload: a null or empty division identifier gives null before any
	 * Business is fetched.
	 */
	public Transaction getDivisionTransaction(Division division) {
		String divisionIdentifier;
		divisionIdentifier=division.getDivisionIdentifier();
		if(divisionIdentifier==null || divisionIdentifier.isEmpty()) return null;
		return getDivisionTransaction(divisionIdentifier);
	}

	/**
	 * Forwards to getTaxServiceByIdentifier on the Business, so the lookup is by identifier only.
	 */
	public TaxService getTaxService(String taxServiceIdentifier) {
		Business b;
		b=getBusiness();
		if(b==null) return null;
		return b.getTaxServiceByIdentifier(taxServiceIdentifier);
	}

	public HomeOffice getHomeOffice(String homeOfficeIdentifier) {
		Business b;
		b=getBusiness();
		if(b==null) return null;
		return b.getHomeOffice(homeOfficeIdentifier);
	}

	public Transaction getHomeOfficeTransaction(String homeOfficeIdentifier) {
		Business b;
		b=getBusiness();
		if(b==null) return null;
		return b.getHomeOfficeTransaction(homeOfficeIdentifier);
	}

	public Transaction getHomeOfficeTransaction(HomeOffice homeOffice) {		
		Business b;
		b=getBusiness();
		if(b==null) return null;
		return b.getHomeOfficeTransaction(homeOffice);
	}

	public Transaction getFuelTaxCreditTransaction(String fuelTaxCreditIdentifier) {		
		Business b;
		b=getBusiness();
		if(b==null) return null;
		return b.getFuelTaxCreditTransaction(fuelTaxCreditIdentifier);
	}

	public Transaction getFuelTaxCreditTransaction(FuelTaxCredit fuelTaxCredit) {		
		Business b;
		b=getBusiness();
		if(b==null) return null;
		return b.getFuelTaxCreditTransaction(fuelTaxCredit);
	}

	/**
	 * The result is a list rather than a single transaction, and null when there is no Business.
	 */
	public List<Transaction> getImportDataTransaction(String importDataIdentifier) {		
		Business b;
		b=getBusiness();
		if(b==null) return null;
		return b.getImportDataTransaction(importDataIdentifier);
	}

	public Transaction getProvisionTransaction(String provisionIdentifier) {
		Business b;
		b=getBusiness();
		if(b==null) return null;
		return b.getProvisionTransaction(provisionIdentifier);
	}

	public Transaction getProvisionTransaction(Provision provision) {
		Business b;
		b=getBusiness();
		if(b==null) return null;
		return b.getProvisionTransaction(provision);
	}

	public Provision getProvisionTransactionProvision(Provision provision) {
		Business b;
		b=getBusiness();
		if(b==null) return null;
		return b.getProvisionTransactionProvision(provision);
	}

	public Transaction getBatchTransaction(String batchIdentifier) {
		Business b;
		b=getBusiness();
		if(b==null) return null;
		return b.getBatchTransaction(batchIdentifier);
	}

	public Transaction getBatchTransactionWithCreatedStatus(String paymentDate,String endDate) {
		Business b;
		b=getBusiness();
		if(b==null) return null;
		return b.getBatchTransactionWithCreatedStatus(paymentDate,endDate);
	}

	public Transaction getBatchTransaction(Batch batch) {
		Business b;
		b=getBusiness();
		if(b==null) return null;
		return b.getBatchTransaction(batch);
	}

	public Transaction getLeaveTypeTransaction(String leaveIdentifier) {
		Business b;
		b=getBusiness();
		if(b==null) return null;
		return b.getLeaveTypeTransaction(leaveIdentifier);
	}

	/**
	 * Delete methods throw when there is no Business instead of returning quietly, so a caller
	 * learns that nothing could be deleted; the uses checks below return false in that case.
	 */
	public void deleteBatch(String batchIdentifier) throws Exception {
		Business b;
		b=getBusiness();
		if(b==null) throw new Exception("Error, cannot delete batch transaction specified, business is null");
		b.deleteBatchTransaction(batchIdentifier);
	}

	/**
	 * False when no Business exists, which a caller cannot tell apart from an identifier that is
	 * not in use.
	 */
	public boolean usesBatchIdentifier(String batchIdentifier) throws Exception {
		Business b;
		b=getBusiness();
		if(b==null) return false;
		return b.usesBatchIdentifier(batchIdentifier);
	}

	public void deleteAccount(String accountIdentifier) throws Exception {
		Business b;
		b=getBusiness();
		if(b==null) throw new Exception("Error, cannot delete account transaction specified, business is null");
		b.deleteAccountTransaction(accountIdentifier);
	}

	/**
	 * The Set overload hands the whole set to Business in one call rather than deleting
	 * identifiers one by one here.
	 */
	public void deleteAccount(Set<String> accountIdentifier) throws Exception {
		Business b;
		b=getBusiness();
		if(b==null) throw new Exception("Error, cannot delete account transaction specified, business is null");
		b.deleteAccountTransaction(accountIdentifier);
	}

	/**
	 * Forwards to deleteTaxService rather than to a transaction delete like its neighbours, but
	 * throws on a missing Business in the same way.
	 */
	public void deleteTaxService(String taxServiceIdentifier) throws Exception {
		Business b;
		b=getBusiness();
		if(b==null) throw new Exception("Error, cannot delete tax service specified, business is null");
		b.deleteTaxService(taxServiceIdentifier);
	}

	public void deleteHomeOffice(String homeOfficeIdentifier) throws Exception {
		Business b;
		b=getBusiness();
		if(b==null) throw new Exception("Error, cannot delete home office transaction specified, business is null");
		b.deleteHomeOfficeTransaction(homeOfficeIdentifier);
	}

	public void deleteFuelTaxCredit(String fuelTaxCreditIdentifier) throws Exception {
		Business b;
		b=getBusiness();
		if(b==null) throw new Exception("Error, cannot delete fuel tax credit transaction specified, business is null");
		b.deleteFuelTaxCreditTransaction(fuelTaxCreditIdentifier);
	}

	public void deleteImportData(String importDataIdentifier) throws Exception {
		Business b;
		b=getBusiness();
		if(b==null) throw new Exception("Error, cannot delete import data transaction specified, business is null");
		b.deleteImportDataTransaction(importDataIdentifier);
	}

	public void deleteTransactions(Set<Transaction> transactions) throws Exception {
		Business b;
		b=getBusiness();
		if(b==null) throw new Exception("Error, cannot delete transactions specified, business is null");
		b.deleteTransactions(transactions);
	}

	public void deleteTransactionsByTransactionNumbers(Set<String> transactionNumbers) throws Exception {
		Business b;
		b=getBusiness();
		if(b==null) throw new Exception("Error, cannot delete transactions specified, business is null");
		b.deleteTransactionsByTransactionNumbers(transactionNumbers);
	}
	
	public boolean usesAccountIdentifier(String accountIdentifier) throws Exception {
		Business b;
		b=getBusiness();
		if(b==null) return false;
		return b.usesAccountIdentifier(accountIdentifier);
	}

	public boolean usesHomeOfficeIdentifier(String homeOfficeIdentifier) throws Exception {
		Business b;
		b=getBusiness();
		if(b==null) return false;
		return b.usesHomeOfficeIdentifier(homeOfficeIdentifier);
	}

	public boolean usesFuelTaxCreditIdentifier(String fuelTaxCreditIdentifier) throws Exception {
		Business b;
		b=getBusiness();
		if(b==null) return false;
		return b.usesFuelTaxCreditIdentifier(fuelTaxCreditIdentifier);
	}

	public boolean usesImportDataIdentifier(String importDataIdentifier) throws Exception {
		Business b;
		b=getBusiness();
		if(b==null) return false;
		return b.usesImportDataIdentifier(importDataIdentifier);
	}

	public void deleteProvision(String provisionIdentifier) throws Exception {
		Business b;
		b=getBusiness();
		if(b==null) throw new Exception("Error, cannot delete provision transaction specified, business is null");
		b.deleteProvisionTransaction(provisionIdentifier);
	}

	public boolean usesProvisionIdentifier(String provisionIdentifier) throws Exception {
		Business b;
		b=getBusiness();
		if(b==null) return false;
		return b.usesProvisionIdentifier(provisionIdentifier);
	}

	public void deleteCounterparty(String counterpartyIdentifier) throws Exception {
		Business b;
		b=getBusiness();
		if(b==null) throw new Exception("Error, cannot delete counterparty transaction specified, business is null");
		b.deleteCounterpartyTransaction(counterpartyIdentifier);
	}

	public boolean usesCounterpartyIdentifier(String counterpartyIdentifier) throws Exception {
		Business b;
		b=getBusiness();
		if(b==null) return false;
		return b.usesCounterpartyIdentifier(counterpartyIdentifier);
	}

	public void deleteJob(String jobIdentifier) throws Exception {
		Business b;
		b=getBusiness();
		if(b==null) throw new Exception("Error, cannot delete job transaction specified, business is null");
		b.deleteJobTransaction(jobIdentifier);
	}

	public void deleteDivision(String divisionIdentifier) throws Exception {
		Business b;
		b=getBusiness();
		if(b==null) throw new Exception("Error, cannot delete division transaction specified, business is null");
		b.deleteDivisionTransaction(divisionIdentifier);
	}

	public void deleteLeaveType(String leaveIdentifier) throws Exception {
		Business b;
		b=getBusiness();
		if(b==null) throw new Exception("Error, cannot delete leave type transaction specified, business is null");
		b.deleteLeaveTypeTransaction(leaveIdentifier);
	}

	public void deleteBusinessMessage(String messageIdentifier) throws Exception {
		Business b;
		b=getBusiness();
		if(b==null) throw new Exception("Error, cannot delete account transaction specified, business is null");
		b.deleteBusinessMessage(messageIdentifier);
	}

	/**
	 * Shared by every instance and filled on the first getNamespacePrefix call; until then it
	 * stays null.
	 */
	private static HashMap<String,String> namespacetoprefix=null;
	/**
	 * Returns null for any namespace not listed, including the zalrotro namespace itself.
	 */
	public static String getNamespacePrefix(String namespace) {
		// The null test makes the table fill only once; later calls go straight to the lookup.
		if(namespacetoprefix==null) {
			namespacetoprefix=new HashMap<String,String>();
			namespacetoprefix.put("http://www.xbrl.org/2003/instance","xbrli");
			namespacetoprefix.put("http://www.xbrl.org/2003/linkbase","link");
			namespacetoprefix.put("http://www.w3.org/1999/xlink","xlink");
			namespacetoprefix.put("http://xbrl.org/2006/xbrldi","xbrldi");
			namespacetoprefix.put("http://www.xbrl.org/2003/iso4217","iso4217");
			namespacetoprefix.put("http://xbrl.org/2005/xbrldt","xbrldt");
			namespacetoprefix.put("http://www.w3.org/2001/XMLSchema-instance","xsi");
			namespacetoprefix.put("http://sbr.gov.au/rprt/ato/as/as.0001.private.02.00.module","as.0001.prv");
			namespacetoprefix.put("http://sbr.gov.au/rprt/ato/as/as.0001.list.request.02.00.report","as.0001");
			namespacetoprefix.put("http://sbr.gov.au/dims/LiabEstMethod.02.00.dims","h03.02.00");
			namespacetoprefix.put("http://sbr.gov.au/dims/RprtPyType.02.00.dims","h04.02.00");
			namespacetoprefix.put("http://sbr.gov.au/dims/TaxOblgtn.02.00.dims","h05.02.00");
			namespacetoprefix.put("http://sbr.gov.au/icls/py/pyde/pyde.02.00.data","pyde.02.00");
			namespacetoprefix.put("http://sbr.gov.au/icls/py/pyid/pyid.02.00.data","pyid.02.00");
			namespacetoprefix.put("http://sbr.gov.au/icls/py/pyin/pyin.02.00.data","pyin.02.00");
			namespacetoprefix.put("http://sbr.gov.au/icls/rvc/rvctc/rvctc1.02.00.data","rvctc1.02.00");
			namespacetoprefix.put("http://sbr.gov.au/icls/rvc/rvctc/rvctc2.02.00.data","rvctc2.02.00");
			namespacetoprefix.put("http://sbr.gov.au/icls/rvc/rvctc/rvctc3.02.00.data","rvctc3.02.00");
			namespacetoprefix.put("http://sbr.gov.au/fdtn/sbr.01.02.tech","tech.01.02");
			// This namespace maps to the same prefix as the list request namespace, so the table
			// cannot be inverted to find a namespace from a prefix.
			namespacetoprefix.put("http://sbr.gov.au/rprt/ato/as/as.0001.prelodge.request.02.00.report","as.0001");
			namespacetoprefix.put("http://sbr.gov.au/comnmdle/comnmdle.organisationname1.02.00.module","orgname1.02.00");
			namespacetoprefix.put("http://sbr.gov.au/icls/baf/bafpr/bafpr2.02.00.data","bafpr2.02.00");
			namespacetoprefix.put("http://sbr.gov.au/comnmdle/comnmdle.taxrate1.02.00.module","taxrate.02.00");
			namespacetoprefix.put("http://sbr.gov.au/comnmdle/comnmdle.electroniccontactelectronicmail1.02.00.module","email1.02.00");
			namespacetoprefix.put("http://sbr.gov.au/icls/lr/lrla/lrla.02.00.data","lrla.02.00");
			namespacetoprefix.put("http://sbr.gov.au/comnmdle/comnmdle.addressdetails1.02.00.module","address1.02.00");
			namespacetoprefix.put("http://sbr.gov.au/comnmdle/comnmdle.electroniccontacttelephone1.02.00.module","phone1.02.00");
			namespacetoprefix.put("http://sbr.gov.au/icls/baf/bafot/bafot.02.00.data","bafot.02.00");
			namespacetoprefix.put("http://sbr.gov.au/icls/baf/bafpr/bafpr1.02.00.data","bafpr1.02.00");
			namespacetoprefix.put("http://sbr.gov.au/comnmdle/comnmdle.declaration1.02.00.module","declaration.02.00");
			namespacetoprefix.put("http://sbr.gov.au/comnmdle/comnmdle.directcredit1.02.00.module","directcredit1.02.00");
		}
		// Lookup is by exact string, so a namespace differing only in case or by a trailing slash
		// gets null.
		return namespacetoprefix.get(namespace);
	}

	/**
	 * Creates a Business if needed, then hands each direct child of the document root whose local
	 * name is accountingEntries to the Business, in document order. Text, comment and other
	 * non-element nodes are skipped, and elements deeper than one level are never examined. A root
	 * with two accountingEntries children leads to two calls on the Business.
	 */
	public void loadFasV2ProvisionList(Document doc) throws Exception {
		Business b;
		Element root,el;
		Node node;
		NodeList nodeList;

		b=getBusiness();
		if(b==null) {
			initBusiness();
			b=getBusiness();
		}

		// After initBusiness this is expected to be non-null; the check leaves the method doing
		// nothing if no Business could be obtained.
		if(b!=null) {
			root=doc.getDocumentElement();
			if(root!=null) {
				nodeList=root.getChildNodes();
				for(int i=0;i<nodeList.getLength();i++) {
					node=nodeList.item(i);
					if(node.getNodeType()!=Node.ELEMENT_NODE) continue;

					el=(Element)node;
					// Matching is by local name only, so the element's prefix or namespace URI
					// does not affect which elements are passed on.
					if(el.getLocalName().equals("accountingEntries") ) b.loadFasV2ProvisionList(doc,el);
				}
			}
		}
	}

	/**
	 * Same walk as loadFasV2ProvisionList, passing each accountingEntries element to the account
	 * list loader of the Business.
	 */
	public void loadFasV2AccountList(Document doc) throws Exception {
		Business b;
		Element root,el;
		Node node;
		NodeList nodeList;

		b=getBusiness();
		if(b==null) {
			initBusiness();
			b=getBusiness();
		}

		if(b!=null) {
			root=doc.getDocumentElement();
			if(root!=null) {
				nodeList=root.getChildNodes();
				for(int i=0;i<nodeList.getLength();i++) {
					node=nodeList.item(i);
					if(node.getNodeType()!=Node.ELEMENT_NODE) continue;

					el=(Element)node;
					if(el.getLocalName().equals("accountingEntries") ) b.loadFasV2AccountList(doc,el);
				}
			}
		}
	}
	/**
	 * Same walk, passing each accountingEntries element to the measurable account list loader.
	 */
	public void loadFasV2AccountListMeasurable(Document doc) throws Exception {
		Business b;
		Element root,el;
		Node node;
		NodeList nodeList;

		b=getBusiness();
		if(b==null) {
			initBusiness();
			b=getBusiness();
		}

		if(b!=null) {
			root=doc.getDocumentElement();
			if(root!=null) {
				nodeList=root.getChildNodes();
				for(int i=0;i<nodeList.getLength();i++) {
					node=nodeList.item(i);
					if(node.getNodeType()!=Node.ELEMENT_NODE) continue;

					el=(Element)node;
					if(el.getLocalName().equals("accountingEntries") ) b.loadFasV2AccountListMeasurable(doc,el);
				}
			}
		}
	}

	/**
	 * Same walk, passing each accountingEntries element to the job list loader.
	 */
	public void loadFasV2JobList(Document doc) throws Exception {
		Business b;
		Element root,el;
		Node node;
		NodeList nodeList;

		b=getBusiness();
		if(b==null) {
			initBusiness();
			b=getBusiness();
		}

		if(b!=null) {
			root=doc.getDocumentElement();
			if(root!=null) {
				nodeList=root.getChildNodes();
				for(int i=0;i<nodeList.getLength();i++) {
					node=nodeList.item(i);
					if(node.getNodeType()!=Node.ELEMENT_NODE) continue;

					el=(Element)node;
					if(el.getLocalName().equals("accountingEntries") ) b.loadFasV2JobList(doc,el);
				}
			}
		}
	}

	/**
	 * Same walk, passing each accountingEntries element to the counterparty list loader.
	 */
	public void loadFasV2CounterpartyList(Document doc) throws Exception {
		Business b;
		Element root,el;
		Node node;
		NodeList nodeList;

		b=getBusiness();
		if(b==null) {
			initBusiness();
			b=getBusiness();
		}

		if(b!=null) {
			root=doc.getDocumentElement();
			if(root!=null) {
				nodeList=root.getChildNodes();
				for(int i=0;i<nodeList.getLength();i++) {
					node=nodeList.item(i);
					if(node.getNodeType()!=Node.ELEMENT_NODE) continue;

					el=(Element)node;
					if(el.getLocalName().equals("accountingEntries") ) b.loadFasV2CounterpartyList(doc,el);
				}
			}
		}
	}

	/**
	 * Same walk, passing each accountingEntries element to the division list loader.
	 */
	public void loadFasV2DivisionList(Document doc) throws Exception {
		Business b;
		Element root,el;
		Node node;
		NodeList nodeList;

		b=getBusiness();
		if(b==null) {
			initBusiness();
			b=getBusiness();
		}

		if(b!=null) {
			root=doc.getDocumentElement();
			if(root!=null) {
				nodeList=root.getChildNodes();
				for(int i=0;i<nodeList.getLength();i++) {
					node=nodeList.item(i);
					if(node.getNodeType()!=Node.ELEMENT_NODE) continue;

					el=(Element)node;
					if(el.getLocalName().equals("accountingEntries") ) b.loadFasV2DivisionList(doc,el);
				}
			}
		}
	}

	public void loadFasV2ActivityStatementList(Document doc,String ledgerStartDateStr,String ledgerEndDateStr) throws Exception {
		throw new Exception("Error, AS import not implemented");
	}

	public void loadFasV2ActivityStatement(Document doc,String asNumber) throws Exception {
		throw new Exception("Error, AS import not implemented");
	}

	/**
	 * Same walk; the ledger date strings and the general journal flag go to Business unchanged
	 * with each accountingEntries element.
	 */
	public void loadFasV2Transactions(Document doc,String ledgerStartDateStr,String ledgerEndDateStr,boolean has_general_journal_type) throws Exception {
		Business b;
		Element root,el;
		Node node;
		NodeList nodeList;

		b=getBusiness();
		if(b==null) {
			initBusiness();
			b=getBusiness();
		}

		if(b!=null) {
			root=doc.getDocumentElement();
			if(root!=null) {
				nodeList=root.getChildNodes();
				for(int i=0;i<nodeList.getLength();i++) {
					node=nodeList.item(i);
					if(node.getNodeType()!=Node.ELEMENT_NODE) continue;

					el=(Element)node;
					if(el.getLocalName().equals("accountingEntries") ) b.loadFasV2Transactions(doc,el,ledgerStartDateStr,ledgerEndDateStr,has_general_journal_type);
				}
			}
		}
	}

	/**
	 * Same walk as the transaction loader, passing the ledger date strings through with each
	 * accountingEntries element.
	 */
	public void loadFasV2Batches(Document doc,String ledgerStartDateStr,String ledgerEndDateStr) throws Exception {
		Business b;
		Element root,el;
		Node node;
		NodeList nodeList;

		b=getBusiness();
		if(b==null) {
			initBusiness();
			b=getBusiness();
		}

		if(b!=null) {
			root=doc.getDocumentElement();
			if(root!=null) {
				nodeList=root.getChildNodes();
				for(int i=0;i<nodeList.getLength();i++) {
					node=nodeList.item(i);
					if(node.getNodeType()!=Node.ELEMENT_NODE) continue;

					el=(Element)node;
					if(el.getLocalName().equals("accountingEntries") ) b.loadFasV2Batches(doc,el,ledgerStartDateStr,ledgerEndDateStr);
				}
			}
		}
	}

	/**
	 * Same walk, with the ledger date strings passed through to the pay slip batch loader for each
	 * accountingEntries element.
	 */
	public void loadFasV2AddPaySlipBatches(Document doc,String ledgerStartDateStr,String ledgerEndDateStr) throws Exception {
		Business b;
		Element root,el;
		Node node;
		NodeList nodeList;

		b=getBusiness();
		if(b==null) {
			initBusiness();
			b=getBusiness();
		}

		if(b!=null) {
			root=doc.getDocumentElement();
			if(root!=null) {
				nodeList=root.getChildNodes();
				for(int i=0;i<nodeList.getLength();i++) {
					node=nodeList.item(i);
					if(node.getNodeType()!=Node.ELEMENT_NODE) continue;

					el=(Element)node;
					if(el.getLocalName().equals("accountingEntries") ) b.loadFasV2AddPaySlipBatches(doc,el,ledgerStartDateStr,ledgerEndDateStr);
				}
			}
		}
	}

	/**
	 * LastUpdateIdentifier of the first Business, or null without one; all the update-identifier
	 * getters and setters below go through here.
	 */
	public LastUpdateIdentifier getLastUpdateIdentifier() {
		Business b;
		b=getBusiness();
		if(b==null) return null;
		return b.getLastUpdateIdentifier();
	}

	/**
	 * -1 stands for no value when either the Business or its LastUpdateIdentifier is missing;
	 * otherwise the stored value is returned as it is.
	 */
	public int getBusinessMasterFileUpdateIdentifier() {
		LastUpdateIdentifier lui;
		lui=getLastUpdateIdentifier();
		if(lui==null) return -1;
		return lui.getBusinessMasterFileUpdateIdentifier();
	}

	public int getAccountUpdateIdentifier() {
		LastUpdateIdentifier lui;
		lui=getLastUpdateIdentifier();
		if(lui==null) return -1;
		return lui.getAccountUpdateIdentifier();
	}

	public int getProvisionUpdateIdentifier() {
		LastUpdateIdentifier lui;
		lui=getLastUpdateIdentifier();
		if(lui==null) return -1;
		return lui.getProvisionUpdateIdentifier();
	}

	public int getCounterpartyUpdateIdentifier() {
		LastUpdateIdentifier lui;
		lui=getLastUpdateIdentifier();
		if(lui==null) return -1;
		return lui.getCounterpartyUpdateIdentifier();
	}

	public int getDivisionUpdateIdentifier() {
		LastUpdateIdentifier lui;
		lui=getLastUpdateIdentifier();
		if(lui==null) return -1;
		return lui.getDivisionUpdateIdentifier();
	}

	public int getJobUpdateIdentifier() {
		LastUpdateIdentifier lui;
		lui=getLastUpdateIdentifier();
		if(lui==null) return -1;
		return lui.getJobUpdateIdentifier();
	}

	public int getHomeOfficeUpdateIdentifier() {
		LastUpdateIdentifier lui;
		lui=getLastUpdateIdentifier();
		if(lui==null) return -1;
		return lui.getHomeOfficeUpdateIdentifier();
	}

	public int getFuelTaxCreditUpdateIdentifier() {
		LastUpdateIdentifier lui;
		lui=getLastUpdateIdentifier();
		if(lui==null) return -1;
		return lui.getFuelTaxCreditUpdateIdentifier();
	}

	public int getTransactionUpdateIdentifier() {
		LastUpdateIdentifier lui;
		lui=getLastUpdateIdentifier();
		if(lui==null) return -1;
		return lui.getTransactionUpdateIdentifier();
	}

	public int getTaxReturnUpdateIdentifier() {
		LastUpdateIdentifier lui;
		lui=getLastUpdateIdentifier();
		if(lui==null) return -1;
		return lui.getTaxReturnUpdateIdentifier();
	}

	public int getActivityStatementUpdateIdentifier() {
		LastUpdateIdentifier lui;
		lui=getLastUpdateIdentifier();
		if(lui==null) return -1;
		return lui.getActivityStatementUpdateIdentifier();
	}

	public int getReconciliationUpdateIdentifier() {
		LastUpdateIdentifier lui;
		lui=getLastUpdateIdentifier();
		if(lui==null) return -1;
		return lui.getReconciliationUpdateIdentifier();
	}

	public int getBatchUpdateIdentifier() {
		LastUpdateIdentifier lui;
		lui=getLastUpdateIdentifier();
		if(lui==null) return -1;
		return lui.getBatchUpdateIdentifier();
	}

	/**
	 * The previous-identifier getters follow the same -1 rule as the current-identifier getters
	 * above.
	 */
	public int getBusinessMasterFilePreviousUpdateIdentifier() {
		LastUpdateIdentifier lui;
		lui=getLastUpdateIdentifier();
		if(lui==null) return -1;
		return lui.getBusinessMasterFilePreviousUpdateIdentifier();
	}

	public int getAccountPreviousUpdateIdentifier() {
		LastUpdateIdentifier lui;
		lui=getLastUpdateIdentifier();
		if(lui==null) return -1;
		return lui.getAccountPreviousUpdateIdentifier();
	}

	public int getProvisionPreviousUpdateIdentifier() {
		LastUpdateIdentifier lui;
		lui=getLastUpdateIdentifier();
		if(lui==null) return -1;
		return lui.getProvisionPreviousUpdateIdentifier();
	}

	public int getCounterpartyPreviousUpdateIdentifier() {
		LastUpdateIdentifier lui;
		lui=getLastUpdateIdentifier();
		if(lui==null) return -1;
		return lui.getCounterpartyPreviousUpdateIdentifier();
	}

	public int getDivisionPreviousUpdateIdentifier() {
		LastUpdateIdentifier lui;
		lui=getLastUpdateIdentifier();
		if(lui==null) return -1;
		return lui.getDivisionPreviousUpdateIdentifier();
	}

	public int getJobPreviousUpdateIdentifier() {
		LastUpdateIdentifier lui;
		lui=getLastUpdateIdentifier();
		if(lui==null) return -1;
		return lui.getJobPreviousUpdateIdentifier();
	}

	public int getHomeOfficePreviousUpdateIdentifier() {
		LastUpdateIdentifier lui;
		lui=getLastUpdateIdentifier();
		if(lui==null) return -1;
		return lui.getHomeOfficePreviousUpdateIdentifier();
	}

	public int getFuelTaxCreditPreviousUpdateIdentifier() {
		LastUpdateIdentifier lui;
		lui=getLastUpdateIdentifier();
		if(lui==null) return -1;
		return lui.getFuelTaxCreditPreviousUpdateIdentifier();
	}

	public int getTransactionPreviousUpdateIdentifier() {
		LastUpdateIdentifier lui;
		lui=getLastUpdateIdentifier();
		if(lui==null) return -1;
		return lui.getTransactionPreviousUpdateIdentifier();
	}

	public int getTaxReturnPreviousUpdateIdentifier() {
		LastUpdateIdentifier lui;
		lui=getLastUpdateIdentifier();
		if(lui==null) return -1;
		return lui.getTaxReturnPreviousUpdateIdentifier();
	}

	public int getActivityStatementPreviousUpdateIdentifier() {
		LastUpdateIdentifier lui;
		lui=getLastUpdateIdentifier();
		if(lui==null) return -1;
		return lui.getActivityStatementPreviousUpdateIdentifier();
	}

	public int getReconciliationPreviousUpdateIdentifier() {
		LastUpdateIdentifier lui;
		lui=getLastUpdateIdentifier();
		if(lui==null) return -1;
		return lui.getReconciliationPreviousUpdateIdentifier();
	}

	public int getBatchPreviousUpdateIdentifier() {
		LastUpdateIdentifier lui;
		lui=getLastUpdateIdentifier();
		if(lui==null) return -1;
		return lui.getBatchPreviousUpdateIdentifier();
	}

	/**
	 * Unlike the other delete methods this one does nothing when there is no Business instead of
	 * throwing.
	 */
	public void deleteTransactionsPriorToDate(LocalDate testDate) throws Exception {
		Business b;
		b=getBusiness();
		if(b!=null) b.deleteTransactionsPriorToDate(testDate);
	}

	/**
	 * Setters throw when there is no LastUpdateIdentifier, since there is nowhere to store the
	 * value; they do not create a Business or identifier first.
	 */
	public void setAccountUpdateIdentifier(int value) throws Exception {
		LastUpdateIdentifier lui;
		lui=getLastUpdateIdentifier();
		if(lui==null) throw new Exception("Last update identifier is null");
		lui.setAccountUpdateIdentifier(value);
	}

	public void setProvisionUpdateIdentifier(int value) throws Exception {
		LastUpdateIdentifier lui;
		lui=getLastUpdateIdentifier();
		if(lui==null) throw new Exception("Last update identifier is null");
		lui.setProvisionUpdateIdentifier(value);
	}

	public void setCounterpartyUpdateIdentifier(int value) throws Exception {
		LastUpdateIdentifier lui;
		lui=getLastUpdateIdentifier();
		if(lui==null) throw new Exception("Last update identifier is null");
		lui.setCounterpartyUpdateIdentifier(value);
	}

	public void setDivisionUpdateIdentifier(int value) throws Exception {
		LastUpdateIdentifier lui;
		lui=getLastUpdateIdentifier();
		if(lui==null) throw new Exception("Last update identifier is null");
		lui.setDivisionUpdateIdentifier(value);
	}

	public void setJobUpdateIdentifier(int value) throws Exception {
		LastUpdateIdentifier lui;
		lui=getLastUpdateIdentifier();
		if(lui==null) throw new Exception("Last update identifier is null");
		lui.setJobUpdateIdentifier(value);
	}

	public void setHomeOfficeUpdateIdentifier(int value) throws Exception {
		LastUpdateIdentifier lui;
		lui=getLastUpdateIdentifier();
		if(lui==null) throw new Exception("Last update identifier is null");
		lui.setHomeOfficeUpdateIdentifier(value);
	}

	public void setFuelTaxCreditUpdateIdentifier(int value) throws Exception {
		LastUpdateIdentifier lui;
		lui=getLastUpdateIdentifier();
		if(lui==null) throw new Exception("Last update identifier is null");
		lui.setFuelTaxCreditUpdateIdentifier(value);
	}

	public void setTransactionUpdateIdentifier(int value) throws Exception {
		LastUpdateIdentifier lui;
		lui=getLastUpdateIdentifier();
		if(lui==null) throw new Exception("Last update identifier is null");
		lui.setTransactionUpdateIdentifier(value);
	}

	public void setTaxReturnUpdateIdentifier(int value) throws Exception {
		LastUpdateIdentifier lui;
		lui=getLastUpdateIdentifier();
		if(lui==null) throw new Exception("Last update identifier is null");
		lui.setTaxReturnUpdateIdentifier(value);
	}

	public void setActivityStatementUpdateIdentifier(int value) throws Exception {
		LastUpdateIdentifier lui;
		lui=getLastUpdateIdentifier();
		if(lui==null) throw new Exception("Last update identifier is null");
		lui.setActivityStatementUpdateIdentifier(value);
	}

	public void setReconciliationUpdateIdentifier(int value) throws Exception {
		LastUpdateIdentifier lui;
		lui=getLastUpdateIdentifier();
		if(lui==null) throw new Exception("Last update identifier is null");
		lui.setReconciliationUpdateIdentifier(value);
	}

	public void setBatchUpdateIdentifier(int value) throws Exception {
		LastUpdateIdentifier lui;
		lui=getLastUpdateIdentifier();
		if(lui==null) throw new Exception("Last update identifier is null");
		lui.setBatchUpdateIdentifier(value);
	}

	/**
	 * Delegates to getOrAddChild, which either returns the existing signature child or adds one
	 * under the Signature key.
	 */
	public ZalrotroSignature getOrAddZalrotroSignature() throws Exception {
		// getOrAddChild is keyed by the same "Signature" string registered in the constructor, so
		// both must stay in step.
		return (ZalrotroSignature)getOrAddChild("Signature");
	}
}
