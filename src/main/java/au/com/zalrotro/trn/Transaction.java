/*
 * Models one ledger transaction as a branch element whose named children are registered in the
 * inherited childrenAndMeta map. Header values are single string children, while counterparty,
 * division, batch, pay event and the transaction lines are nested elements reached by delegation.
 * Most line-level values, such as provision, account, job and home office, are read from the first
 * transaction line only. Totals walk every line, round, and flip sign for four credit-side
 * transaction types. The classification totals need the master file supplied through
 * setProvisionMasterfileCached first, and the inner TransactionTransactionLine class exposes one
 * line by its index.
 */
package au.com.zalrotro.trn;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;

import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import java.util.HashMap;
import java.util.UUID;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Transaction extends ZalrotroAbstractBranchElement {
	
	//transactionNumber -> ZalrotroStringElement
	//transactionType -> ZalrotroStringElement
	//transactionStatus -> ZalrotroStringElement
	//documentNumber -> ZalrotroStringElement
	//documentDate -> ZalrotroStringElement
	//dueDate -> ZalrotroStringElement
	//AITransactionNumber -> ZalrotroStringElement
	//transactionTypeRef -> ZalrotroStringElement
	//transactionDate -> ZalrotroStringElement
	//transactionComment -> ZalrotroStringElement
	//counterparty -> Counterparty
	//transactionLine -> TransactionLine
	//transactionPaySlipDetail -> TransactionPaySlipDetail
	//transactionProvisionDetails -> TransactionProvisionDetails
	//transactionBankAccount -> TransactionBankAccount
	//transactionPayEventEmp -> PEE0003Payee
	//transactionReconciliationMaxDate -> ZalrotroStringElement
	//transactionReconciliationNumber -> ZalrotroStringElement
	//transactionReconciliationAmount -> ZalrotroStringElement
	//batch -> Batch
	//division -> Division
	
	private DocumentBuilderFactory docFactory;
    /**
     * Namespace-aware builder made once in the constructor. buildDocument, both PEE document
     * builders and loadDocumentToNewTransaction each start from a new empty Document created by
     * it.
     */
    private DocumentBuilder docBuilder;
	
    /**
     * Pattern dd MMM yyyy, used only by the reconciliation detail strings. No locale is passed to
     * ofPattern, so the month abbreviation follows the default locale.
     */
    private DateTimeFormatter outputDateFormatter;
    
    
    /**
     * Shared formatter behind the private formatTwoDp method: grouped thousands and exactly two
     * decimals, so 1234.5 prints as 1,234.50 and -0.456 as -0.46. DecimalFormat rounds half-even
     * by default, so 0.125 prints as 0.12.
     */
    private NumberFormat formatTwoDp = new DecimalFormat("#,##0.00");
    /**
     * Provision master file used by getProvisionGrossBASTotalAmount, the gross sales and purchases
     * totals, and the tax BAS, gross PS and tax PS totals. Each of these resolves a line's
     * provision identifier through getProvisionTransaction. It stays null until
     * setProvisionMasterfileCached runs, so that call must come before any of those totals on a
     * transaction whose lines carry provisions.
     */
    private ZalrotroTrnXBRL provisionTrnXBRL;
    
	/**
	 * Sets the element's own name and namespace plus the SBR name, namespace and context, then
	 * registers every child slot in childrenAndMeta. The map keys are the names that
	 * getChildValue, setChildValue and the many getChild calls below look up. A key missing here
	 * makes those getters return null and setChildValue throw.
	 */
	public Transaction() throws Exception {
		name = "transaction";
		namespace = "http://www.zalrotro.com.au/";
		sbrName = "PAYEVNTEMP";
		sbrNamespace = "http://www.sbr.gov.au/ato/payevntemp";
		
		sbrContext = "RP";
		
		docFactory = DocumentBuilderFactory.newInstance();
		// Namespace awareness is switched on before newDocumentBuilder, because a factory's
		// settings are fixed into each builder when it is created.
		docFactory.setNamespaceAware(true);
	    docBuilder = docFactory.newDocumentBuilder();
	    
		// In every slot registered here the map key equals the element's local name. String header
		// fields use the ledger namespace and pass true as the last argument. Nested structures
		// such as counterparty, batch and division pass false.
		childrenAndMeta.put("transactionNumber", new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.ledger.example/","transactionNumber",null,null,null,1,true));
		childrenAndMeta.put("transactionType", new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.ledger.example/","transactionType",null,null,null,1,true));
		childrenAndMeta.put("transactionStatus", new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.ledger.example/","transactionStatus",null,null,null,1,true));
		childrenAndMeta.put("transactionDate", new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.ledger.example/","transactionDate",null,null,null,1,true));
		childrenAndMeta.put("transactionComment", new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.ledger.example/","transactionComment",null,null,null,1,true));
		childrenAndMeta.put("counterparty", new ZalrotroElementChildList(Counterparty.class,"http://www.zalrotro.com.au/","counterparty",null,null,null,1,false));
		
		// Registered with -1, like transactionBankAccount, and read as a list throughout. Here
		// list position is the index that getTransactionLine, TransactionTransactionLine and
		// assignNumbersToTransactionLines work with.
		childrenAndMeta.put("transactionLine", new ZalrotroElementChildList(TransactionLine.class,"http://www.zalrotro.com.au/","transactionLine",null,null,null,-1,false));
		
		childrenAndMeta.put("transactionReconciliationNumber", new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.ledger.example/","transactionReconciliationNumber",null,null,null,1,true));
		childrenAndMeta.put("transactionReconciliationMaxDate", new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.ledger.example/","transactionReconciliationMaxDate",null,null,null,1,true));
		childrenAndMeta.put("transactionReconciliationAmount", new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.ledger.example/","transactionReconciliationAmount",null,null,null,1,true));
		
		childrenAndMeta.put("batch", new ZalrotroElementChildList(Batch.class,"http://www.zalrotro.com.au/","batch",null,null,null,1,false));
		
		// The pay slip and provision detail slots hold nested element classes yet sit in the
		// ledger namespace, unlike the other nested children.
		childrenAndMeta.put("transactionPaySlipDetail", new ZalrotroElementChildList(TransactionPaySlipDetail.class,"http://www.ledger.example/","transactionPaySlipDetail",null,null,null,1,false));
		childrenAndMeta.put("transactionProvisionDetails", new ZalrotroElementChildList(TransactionProvisionDetails.class,"http://www.ledger.example/","transactionProvisionDetails",null,null,null,1,false));
		
		
		// The second slot registered with -1; getTransactionBankAccountList returns its children
		// as a list.
		childrenAndMeta.put("transactionBankAccount", new ZalrotroElementChildList(TransactionBankAccount.class,"http://www.zalrotro.com.au/","transactionBankAccount",null,null,null,-1,false));
		// The pay event slot holds a PEE0003Payee, which buildPEE0003EmpDocument and
		// buildPEE0004EmpDocument prune before serialising.
		childrenAndMeta.put("transactionPayEventEmp", new ZalrotroElementChildList(PEE0003Payee.class,"http://www.zalrotro.com.au/","transactionPayEventEmp",null,null,null,1,false));
		
		childrenAndMeta.put("documentNumber", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.ledger.example/","documentNumber",null,null,null,1,true));
		childrenAndMeta.put("documentDate", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.ledger.example/","documentDate",null,null,null,1,true));
		childrenAndMeta.put("dueDate", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.ledger.example/","dueDate",null,null,null,1,true));
		childrenAndMeta.put("AITransactionNumber", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.ledger.example/","AITransactionNumber",null,null,null,1,true));
		childrenAndMeta.put("transactionTypeRef", new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.ledger.example/","transactionTypeRef",null,null,null,1,true));
		
		childrenAndMeta.put("division", new ZalrotroElementChildList(Division.class,"http://www.zalrotro.com.au/","division",null,null,null,1,false));
	
		outputDateFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy");
		
	}
	
	/**
	 * Returns the first child of a named slot, or null when the name is null, unregistered or the
	 * slot is empty. Every single-valued accessor in the class goes through it, so for a
	 * multi-valued slot such as transactionLine it yields only index 0. getFirstTransactionLine
	 * depends on that.
	 */
	private ZalrotroElement getChild(String childName) {
		if (childName == null) {
			return null;
		}
		
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(childName);
		
		if (zalrotroElementChildList != null) {
			if (zalrotroElementChildList.getChildCount() == 0) {
				return null;
			}
			
			return zalrotroElementChildList.getChild(0);
		} 
		return null;
		
	}
	
	
	/**
	 * Casts the first child to ZalrotroStringElement, so it is meant only for string slots. With a
	 * nested-element slot name such as counterparty, the cast throws ClassCastException instead of
	 * returning null.
	 */
	private String getChildValue(String fieldName) {
		ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement) getChild(fieldName);
		if (zalrotroStringElement != null) {
			return zalrotroStringElement.getZalrotroElementValue();
		} else {
			return null;
		}
	}
	
	
	/**
	 * Only valid for fields registered as string elements, because the existing first child is
	 * cast to ZalrotroStringElement. An unregistered field name throws. When the field has no child
	 * yet, one is created holding the value; otherwise only the first child is updated.
	 */
	private void setChildValue(String fieldName, String value) throws Exception {
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(fieldName);
		
		if (zalrotroElementChildList == null) {
			throw new Exception("Error, cannot set child list for " + fieldName + ", invalid field.");
		}
		
		if (zalrotroElementChildList.getChildCount() > 0) {
			ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement) zalrotroElementChildList.getChild(0);
			zalrotroStringElement.setZalrotroElementValue(value);
		} else {
			ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement) zalrotroElementChildList.addChild(value);
		}		
		
	}
	
	

    public TransactionPaySlipDetail getTransactionPaySlipDetail() {
    	return (TransactionPaySlipDetail) getChild("transactionPaySlipDetail");
    }
    
    public TransactionProvisionDetails getTransactionProvisionDetails() {
    	return (TransactionProvisionDetails) getChild("transactionProvisionDetails");
    }
  
    
 // ----------------- transactionComment start --------------------
    
    public void setTransactionComment(String value) throws Exception {
    	// Creates the comment child on first use and overwrites it after that. A null value is
    	// handed to the string element rather than removing the child.
    	setChildValue("transactionComment", value);
    }
    
    public String getTransactionComment() {
    	return getChildValue("transactionComment");
    }

    
	// ----------------- transactionComment end ------------------
    
	
	public String getTransactionNumber() {
		// Holds whatever entryNumber supplied during loading, or what
		// assignUUIDToTransactionNumber or setTransactionNumber stored; null when none of them has
		// run.
		return getChildValue("transactionNumber");
	}
	
	// ----------------- transactionDate start ------------------
	
	public void setTransactionDate(String value) throws Exception {
		// Stored as raw text. getTransactionDateAsDate reads only ISO yyyy-MM-dd, so other formats
		// are kept but come back as null dates.
		setChildValue("transactionDate", value);
	}
	
	
	public String getTransactionDate() {
		return getChildValue("transactionDate");
	}
	
	// ----------------- transactionDate end ------------------
	
	
	// ----------------- transactionType start ------------------
	
	
	public void setTransactionType(String value) throws Exception {
		// The type string drives every sign rule in this class. Only sales_invoice, sales_quote,
		// cash_received and purchase_credit are treated as credit-side, so any other text,
		// including a misspelling, gets the other sign.
		setChildValue("transactionType", value);
	}
	
	
	public String getTransactionType() {
		return getChildValue("transactionType");
	}
	
	// ----------------- transactionType end ------------------
	
	
	// ----------------- transactionStatus start ------------------
	
	
	public void setTransactionStatus(String value) throws Exception {
		// Loading sets posted for every entryHeader that carries a sourceJournalID. No calculation
		// in this class branches on the status.
		setChildValue("transactionStatus", value);
	}
	
	
	public String getTransactionStatus() {
		return getChildValue("transactionStatus");
	}
	
	// ----------------- transactionStatus end ------------------
	
	

	public void setTransactionNumber(String value) throws Exception {
		// Overwrites any number already present, unlike assignUUIDToTransactionNumber, which fills
		// only a missing or empty one.
		setChildValue("transactionNumber", value);
	}
	
	
	/**
	 * Yields null for a missing child, a null or empty value, or text that is not strict ISO
	 * yyyy-MM-dd. Parse failures are caught, so a day/month/year string gives null rather than an
	 * exception.
	 */
	public LocalDate getTransactionDateAsDate() {
		ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement) getChild("transactionDate");
		if (zalrotroStringElement != null) {
			String date = zalrotroStringElement.getZalrotroElementValue();
			if (date == null || date.equals("")) {
				return null;
			}
			try {
				LocalDate zdt = LocalDate.parse(date,DateTimeFormatter.ISO_LOCAL_DATE);
				return zdt;
			} catch (Exception e) {
				return null;
			}
			
		}
		return null;
	}
	
	/**
	 * Returns the PEE0003Payee child or null; the payee-related getters further down all route
	 * through here.
	 */
	public PEE0003Payee getTransactionPayEventEmp() {
    	return (PEE0003Payee) (getChild("transactionPayEventEmp"));
    }
	
	// ----------------- transactionLine start ------------------
	
	public int getTransactionLineCount() {
		// Zero when the slot is missing or empty. The line loops below use this count as their
		// upper bound.
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("transactionLine");
		if (zalrotroElementChildList != null) {
			return zalrotroElementChildList.getChildCount();
		}
		return 0;
	}

	/**
	 * Index access with bounds checks: a negative or too-large index gives null instead of
	 * throwing. This is what lets TransactionTransactionLine methods treat an index that no longer
	 * exists as an absent line.
	 */
	public TransactionLine getTransactionLine(int i) {
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("transactionLine");
		if (zalrotroElementChildList != null) {
			if (i >= 0 && i < zalrotroElementChildList.getChildCount()) {
				return (TransactionLine) zalrotroElementChildList.getChild(i);
			}				
			
		}
		return null;
	}

	
	/**
	 * Linear scan that returns the first line whose lineNumber text equals the argument exactly,
	 * so 01 and 1 do not match. Lines with no number are skipped, and a null argument matches
	 * nothing because equals(null) is false.
	 */
	public TransactionLine getTransactionLineByLineNumber(String lineNumber) {
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("transactionLine");
		if (zalrotroElementChildList != null) {
			for (int i=0;i<zalrotroElementChildList.getChildCount();i++) {
				TransactionLine tl = (TransactionLine) zalrotroElementChildList.getChild(i);
				
				String ln = tl.getLineNumber();
				if (ln != null) {
					if (ln.equals(lineNumber)) {
						return tl;
					}
				}
			}
			
		}
		return null;
	}

	/**
	 * Same scan as getTransactionLineByLineNumber, but it returns the list position, or -1 when no
	 * line matches.
	 */
	public int getTransactionLineIndexByLineNumber(String lineNumber) {
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("transactionLine");
		if (zalrotroElementChildList != null) {
			for (int i=0;i<zalrotroElementChildList.getChildCount();i++) {
				TransactionLine tl = (TransactionLine) zalrotroElementChildList.getChild(i);
				
				String ln = tl.getLineNumber();
				if (ln != null) {
					if (ln.equals(lineNumber)) {
						return i;
					}
				}
			}
			
		}
		return -1;
	}
	
	/**
	 * Builds one index view per current line, numbered 0 to count-1, and returns null rather than
	 * an empty list when there are no lines. The views store only indexes, so removing or
	 * reordering lines afterwards makes them point at different lines or at none.
	 */
	public ArrayList<TransactionTransactionLine> getTransactionTransactionLineLineArrayList() {
		int count = getTransactionLineCount();
		if (count <= 0) {
			return null;
		}

		ArrayList<TransactionTransactionLine> result = new ArrayList<TransactionTransactionLine>();
		for (int i=0;i<count;i++) {
			result.add(new TransactionTransactionLine(i));
		}

		return result;
	}

	/**
	 * Index 0 through getChild; every first-line accessor below reads this line.
	 */
	public TransactionLine getFirstTransactionLine() {
		return (TransactionLine) getChild("transactionLine");
	}
	
	/**
	 * Asks the child list for a new line through the no-argument addChild and returns it, so
	 * callers can fill in its fields. Used when a loader or an on-demand setter needs a line and
	 * none matches.
	 */
	public TransactionLine addBlankTransactionLine() throws Exception {
		return (TransactionLine) (childrenAndMeta.get("transactionLine").addChild());
	}
	
	/**
	 * Appends the given line object itself. No line number is assigned here;
	 * assignNumbersToTransactionLines does that after loads.
	 */
	public void addTransactionLine(TransactionLine transactionLine) throws Exception {
		ZalrotroElementChildList gecl = childrenAndMeta.get("transactionLine");
		if (gecl == null) {
			throw new Exception("Error, cannot add transaction line");
		}
		gecl.addChild(transactionLine);
	}
	
	/**
	 * Clears every line. The totals then return null, and the first-line accessors return null.
	 */
	public void removeTransactionLines() throws Exception {
		ZalrotroElementChildList gecl = childrenAndMeta.get("transactionLine");
		
		if (gecl != null) {
			gecl.clearChildren();
		}
	}
	
	/**
	 * Removes only the given line objects. Later lines shift down, so any
	 * TransactionTransactionLine views built earlier must be rebuilt.
	 */
	public void removeTransactionLines(Collection<TransactionLine> lines) throws Exception {
		ZalrotroElementChildList gecl = childrenAndMeta.get("transactionLine");
		
		if (gecl != null) {
			gecl.removeChildCollection(lines);
		}
	}
	
	
	
	
	// ----------------- transactionLine end ------------------
	
	
	
	
	// ----------------- division start ------------------
	
	public Division getDivision() {
		// Null when no division child exists; getOrAddDivision and setDivisionIdentifier are the
		// paths that add one.
		return (Division) (getChild("division"));
	}
	
	/**
	 * Returns the existing division, or adds a new one through the child list on the first call,
	 * so callers can set fields on it.
	 */
	public Division getOrAddDivision() throws Exception {
		Division result = (Division) (getChild("division"));
		if (result == null) {
			result = (Division) (childrenAndMeta.get("division").addChild());
		}
		return result;
	}
	
	/**
	 * Drops the division child, after which getDivisionIdentifier and the related getters return
	 * null.
	 */
	public void removeDivision() {
		childrenAndMeta.get("division").clearChildren();
	}
	
	/**
	 * Replaces rather than adds: an existing division is cleared first, so the slot keeps at most
	 * one child after the call.
	 */
	public void setDivision(Division division) throws Exception {
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("division");
		if (zalrotroElementChildList.getChildCount() > 0) {
			zalrotroElementChildList.clearChildren();
		}
		
		zalrotroElementChildList.addChild(division);
	}
	
	/**
	 * Relies on the inherited getOrAddChild to supply the division. The exception is raised only
	 * when that helper gives back null.
	 */
	public void setDivisionIdentifier(String divisionIdentifier) throws Exception { 
		
		Division d = (Division) getOrAddChild("division");
		if (d == null) {
			throw new Exception("Error, unable to set division identifier");
		}
		
		d.setDivisionIdentifier(divisionIdentifier);
	}
	
	
	/**
	 * This getter and the division getters after it return null when there is no division child,
	 * and otherwise pass the call straight to the Division.
	 */
	public String getDivisionIdentifier() {
		Division d = getDivision();
		if (d == null) {
			return null;
		}
		
		return d.getDivisionIdentifier();
	}

	public String getDivisionName() {
		Division d = getDivision();
		if (d == null) {
			return null;
		}
		
		return d.getDivisionName();
	}
	
	/**
	 * Declared to throw Exception only because the Division's property getter does; with no
	 * division it returns null.
	 */
	public StringProperty getDivisionNameProperty() throws Exception {
		Division d = getDivision();
		if (d == null) {
			return null;
		}
		
		return d.getDivisionNameProperty();
	}
	
	public String getDivisionDescription() {
		Division d = getDivision();
		if (d == null) {
			return null;
		}
		
		return d.getDivisionDescription();
	}
	
	public String getDivisionActive() {
		Division d = getDivision();
		if (d == null) {
			return null;
		}
		
		return d.getDivisionActive();
	}
	
	
	// ----------------- division end ------------------
	
	// ----------------- counterparty start ------------------
	
	
	public Counterparty getCounterparty() {
		return (Counterparty) (getChild("counterparty"));
	}
	
	/**
	 * Returns the current counterparty, or adds one through the child list when there is none.
	 * setCounterpartyIdentifier depends on this to create the counterparty on demand.
	 */
	public Counterparty getOrAddCounterparty() throws Exception {
		Counterparty result = (Counterparty) (getChild("counterparty"));
		if (result == null) {
			result = (Counterparty) (childrenAndMeta.get("counterparty").addChild());
		}
		return result;
	}
	
	/**
	 * Empties the counterparty slot. Every counterparty-derived getter then returns null, and
	 * getHasCounterpartyPayrollDetails returns false.
	 */
	public void removeCounterparty() {
		childrenAndMeta.get("counterparty").clearChildren();
	}
	
	/**
	 * Replaces any existing counterparty, so at most one remains after the call.
	 */
	public void setCounterparty(Counterparty counterparty) throws Exception {
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("counterparty");
		if (zalrotroElementChildList.getChildCount() > 0) {
			zalrotroElementChildList.clearChildren();
		}
		
		zalrotroElementChildList.addChild(counterparty);
	}
	
	/**
	 * Like the getters after it, this returns null without a counterparty and otherwise delegates
	 * to the Counterparty object.
	 */
	public String getCounterpartyIdentifier() {
		Counterparty c = getCounterparty();
		if (c == null) {
			return null;
		}
		
		return c.getCounterpartyIdentifier();
	}
	
	/**
	 * Creates the counterparty when it is missing, so setting an identifier on a transaction that
	 * has none adds one. The early return runs only if getOrAddCounterparty yields null.
	 */
	public void setCounterpartyIdentifier(String value) throws Exception {
		Counterparty c = getOrAddCounterparty();
		if (c == null) {
			return;
		}
		
		c.setCounterpartyIdentifier(value);
	}
	
	/**
	 * Property variants hand back the counterparty's own JavaFX property, or null when no
	 * counterparty exists, so bindings must allow for null.
	 */
	public SimpleStringProperty getCounterpartyIdentifierProperty() {
		Counterparty c = getCounterparty();
		if (c == null) {
			return null;
		}
		
		return c.getCounterpartyIdentifierProperty();
	}
	
	
	/**
	 * The choice among the counterparty's names is made by Counterparty.getAnyCounterpartyName;
	 * getCounterpartyAnyNameOrId below applies its own order.
	 */
	public String getAnyCounterpartyName() {
		Counterparty c = getCounterparty();
		if (c == null) {
			return null;
		}
		
		return c.getAnyCounterpartyName();
	}

	/**
	 * Needs a non-empty identifier before it looks at any name, so the result is null even when
	 * names are set. It then prefers the legal name, then the trading name, then the individual
	 * name, skipping null or empty ones, and falls back to the identifier. With identifier C12, an
	 * empty legal name and trading name Shopfront, it returns Shopfront.
	 */
	public String getCounterpartyAnyNameOrId() {
		String ci = getCounterpartyIdentifier();
		if (ci == null || ci.isEmpty()) { 
			return null;
		}
		
		String legalName = getCounterpartyLegalName();
		if (legalName != null && !legalName.isEmpty()) {
			return legalName;
		}
		String tradingName = getCounterpartyTradingName();
		if (tradingName != null && !tradingName.isEmpty()) {
			return tradingName;				
		}
		String indName = getCounterpartyIndividualName();
		if (indName != null && !indName.isEmpty()) {    						
			return indName;
		}
		return ci;
		
	}
	
	
	/**
	 * The name getters here are plain delegations with no fallback between name kinds.
	 */
	public String getCounterpartyLegalName() {
		Counterparty c = getCounterparty();
		if (c == null) {
			return null;
		}
		
		return c.getCounterpartyLegalName();
	}
	
	public SimpleStringProperty getCounterpartyLegalNameProperty() {
		Counterparty c = getCounterparty();
		if (c == null) {
			return null;
		}
		
		return c.getCounterpartyLegalNameProperty();
	}

	public String getCounterpartyTradingName() {
		Counterparty c = getCounterparty();
		if (c == null) {
			return null;
		}
		
		return c.getCounterpartyTradingName();
	}
	
	public String getCounterpartyIndividualName() {
		Counterparty c = getCounterparty();
		if (c == null) {
			return null;
		}
		
		return c.getCounterpartyIndividualName();
	}
	
	
	/**
	 * Contact name and description come straight from the counterparty, with no formatting added
	 * here.
	 */
	public String getCounterpartyContactName() {
		Counterparty c = getCounterparty();
		if (c == null) {
			return null;
		}
		
		return c.getCounterpartyContactName();
	}
	
	
	public String getCounterpartyDescription() {
		Counterparty c = getCounterparty();
		if (c == null) {
			return null;
		}
		
		return c.getCounterpartyDescription();
	}

	
	public String getCounterpartyABN() {
		Counterparty c = getCounterparty();
		if (c == null) {
			return null;
		}
		
		return c.getCounterpartyABN();
	}
	
	public SimpleStringProperty getCounterpartyABNProperty() {
		Counterparty c = getCounterparty();
		if (c == null) {
			return null;
		}
		
		return c.getCounterpartyABNProperty();
	}

	
	/**
	 * The address layout is decided by Counterparty.getFullAddress;
	 * getCounterpartyFullAddressOneLine below asks for its single-line form.
	 */
	public String getCounterpartyFullAddress() {
		Counterparty c = getCounterparty();
		if (c == null) {
			return null;
		}
		
		return c.getFullAddress();
	}
	public String getCounterpartyFullAddressOneLine() {
		Counterparty c = getCounterparty();
		if (c == null) {
			return null;
		}
		
		return c.getFullAddressOneLine();
	}

	
	/**
	 * The choice among the counterparty's phone numbers is made by
	 * Counterparty.getCounterpartyAnyPhone.
	 */
	public String getCounterpartyAnyPhone() {
		Counterparty c = getCounterparty();
		if (c == null) {
			return null;
		}
		
		return c.getCounterpartyAnyPhone();
	}
	
	public String getCounterpartyEmailAddress() {
		Counterparty c = getCounterparty();
		if (c == null) {
			return null;
		}
		
		return c.getCounterpartyEmailAddress();
	}
		
	
	/**
	 * Payment instructions are assembled by the counterparty; this only guards against a missing
	 * counterparty.
	 */
	public String getCounterpartyFullPaymentInstructions() {
		Counterparty c = getCounterparty();
		if (c == null) {
			return null;
		}
		
		return c.getCounterpartyFullPaymentInstructions();
	}


	/**
	 * Returns Boolean false rather than null when there is no counterparty, unlike the other
	 * counterparty getters; otherwise it passes the counterparty's answer through.
	 */
	public Boolean getHasCounterpartyPayrollDetails() {
		Counterparty c = getCounterparty();
		if (c == null) {
			return false;
		}

		return c.getHasCounterpartyPayrollDetails();
	}
	
	
	
	/**
	 * The super product getters below read product details held on the counterparty and return
	 * null when there is no counterparty.
	 */
	public String getCounterpartySuperProductUSI() {
		Counterparty c = getCounterparty();
		if (c == null) {
			return null;
		}
		
		return c.getSuperProductUSI();
	}
	
	public SimpleStringProperty getCounterpartySuperProductUSIProperty() {
		Counterparty c = getCounterparty();
		if (c == null) {
			return null;
		}
		
		return c.getSuperProductUSIProperty();
	}
	
	
	public String getCounterpartySuperProductESA() {
		Counterparty c = getCounterparty();
		if (c == null) {
			return null;
		}
		
		return c.getSuperProductESA();
	}
	/**
	 * Returns the whole SuperProductDetails object, so callers can read fields that have no
	 * dedicated wrapper here.
	 */
	public SuperProductDetails getSuperProductDetails() {
		Counterparty c = getCounterparty();
		if (c == null) {
			return null;
		}
		
		return c.getSuperProductDetails();
	}
	public String getCounterpartySuperProductEmployerIdentifier() {
		Counterparty c = getCounterparty();
		if (c == null) {
			return null;
		}
		
		return c.getSuperProductEmployerIdentifier();
	}
	
	/**
	 * Returns the super product's PaymentInstruction object from the counterparty, or null without
	 * one.
	 */
	public PaymentInstruction getCounterpartySuperProductPaymentInstruction() {
		Counterparty c = getCounterparty();
		if (c == null) {
			return null;
		}
		
		return c.getSuperProductPaymentInstruction();
	}
	
	/**
	 * Does nothing when there is no counterparty; deleteCounterpartySuperDetails and
	 * deleteCounterpartySuperProductDetails follow the same rule.
	 */
	public void deleteCounterpartyPayrollDetails() throws Exception {
		Counterparty c = getCounterparty();
		if (c == null) {
			return;
		}

		c.deletePayrollDetails();
	}
	
	public void deleteCounterpartySuperDetails() throws Exception {
		Counterparty c = getCounterparty();
		if (c == null) {
			return;
		}

		c.deleteSuperDetails();
	}
	
	
	/**
	 * Unlike the two delete methods above, this one declares no exception.
	 */
	public void deleteCounterpartySuperProductDetails() {
		Counterparty c = getCounterparty();
		if (c == null) {
			return;
		}

		c.deleteSuperProductDetails();
	}

	
	/**
	 * Reads the highest severity code recorded on the pay event payee; null without a payee.
	 */
	public String getMaximumSeverityCode() {
		PEE0003Payee p = getTransactionPayEventEmp();
		if (p == null) {
			return null;
		}
		
		return p.getMaximumSeverityCode();
	}
	
	
	// ----------------- counterparty end ------------------
	
	
	
	public Document buildDocument() throws Exception {
		// Wraps this element in a gx:zalrotro root and a gx:business container, both in the ledger
		// namespace, and appendToElement then writes the transaction inside the container. The
		// xmlns:gx attribute is set explicitly in the namespace-declaration namespace, so the
		// prefix is declared when the DOM is serialised.
		Document document = docBuilder.newDocument();
		
		
		Element xbrlEl = document.createElementNS("http://www.ledger.example/","gx:zalrotro");
		xbrlEl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:gx", "http://www.ledger.example/");
		document.appendChild(xbrlEl);
		
		Element businessEl = document.createElementNS("http://www.ledger.example/","gx:business");
		xbrlEl.appendChild(businessEl);
		
		appendToElement(document, businessEl);
		
		return document;
	}
	
	
	/**
	 * Walks from the counterparty to its leave entitlement and returns null at the first missing
	 * step.
	 */
	public String getLeaveIdentifier() {
		Counterparty c = getCounterparty();
		if (c == null) {
			return null;
		}
		
		LeaveEntitlement le = c.getLeaveEntitlement();
		if (le == null) {
			return null;
		}
		
		return le.getLeaveIdentifier();
	}

	/**
	 * Entry point for the leave chain used by getLeaveType and the leave getters after it.
	 */
	public LeaveEntitlement getLeaveEntitlement() {
		Counterparty c = getCounterparty();
		if (c == null) {
			return null;
		}
		
		return c.getLeaveEntitlement();
	}
	
	/**
	 * Goes one level deeper, to the entitlement's LeaveType; the leave getters below all start
	 * from here.
	 */
	public LeaveType getLeaveType() {
		LeaveEntitlement le = getLeaveEntitlement();
		if (le == null) {
			return null;
		}
		
		return le.getLeaveType();
	}
	
	public String getLeaveName() {
		LeaveType lt = getLeaveType();
		if (lt == null) {
			return null;
		}
		
		return lt.getLeaveName();
	}
	
	/**
	 * Each LeaveType field is returned as stored text, null when any link in the counterparty,
	 * entitlement and type chain is missing.
	 */
	public String getLeaveDisplayOnPaySlip() {
		LeaveType lt = getLeaveType();
		if (lt == null) {
			return null;
		}
		
		return lt.getLeaveDisplayOnPaySlip();
	}
	public String getLeaveDescription() {
		LeaveType lt = getLeaveType();
		if (lt == null) {
			return null;
		}
		
		return lt.getLeaveDescription();
	}
	public String getLeaveCategory() {
		LeaveType lt = getLeaveType();
		if (lt == null) {
			return null;
		}
		
		return lt.getLeaveCategory();
	}
	public String getLeaveAccrualScale() {
		LeaveType lt = getLeaveType();
		if (lt == null) {
			return null;
		}
		
		return lt.getLeaveAccrualScale();
	}
	public String getLeaveAccrualRate() {
		LeaveType lt = getLeaveType();
		if (lt == null) {
			return null;
		}
		
		return lt.getLeaveAccrualRate();
	}
	
	
	/**
	 * Null when there are no lines or the first line has no provision. The provision getters after
	 * this all read from it, so a transaction whose lines carry different provisions reports only
	 * the first line's.
	 */
	public Provision getProvision() {
		// The provision is taken from the first transaction line.
		TransactionLine tl = getFirstTransactionLine();
		if (tl == null) {
			return null;
		}
		
		return tl.getProvision();
	}

	/**
	 * Reads the first line's provision identifier; hasProvisionIdentifier and
	 * getUniqueProvisionIdentifier examine every line instead.
	 */
	public String getProvisionIdentifier() {
		Provision c = getProvision();
		if (c == null) {
			return null;
		}
		
		return c.getProvisionIdentifier();
	}

	/**
	 * Returns the first-line provision's own identifier property, or null.
	 */
	public SimpleStringProperty getProvisionIdentifierProperty() {
		Provision c = getProvision();
		if (c == null) {
			return null;
		}
		
		return c.getProvisionIdentifierProperty();
	}
	
	
	/**
	 * True when any line's provision identifier equals the argument; null or empty input gives
	 * false. Unlike usesProvisionIdentifier further down, an empty string never matches.
	 */
	public boolean hasProvisionIdentifier(String provisionIdentifier) {
		if (provisionIdentifier == null || provisionIdentifier.isEmpty()) {
			return false;
		}
		
		for (int i=0;i<getTransactionLineCount();i++) {
			TransactionLine tl = getTransactionLine(i);
			if (provisionIdentifier.equals(tl.getProvisionIdentifier())) {
				return true;
			}
		}
		
		return false;
		
	}
	
	

	/**
	 * First-line provision name; null when there are no lines or no provision.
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

	/**
	 * Differs from getUniqueProvisionIdentifier in three ways. An empty identifier anywhere gives
	 * null, a missing provision still gives null before any mismatch is reported, and only when
	 * all lines carry non-empty identifiers that disagree does it throw. Lines P1, P2 throw; lines
	 * P1 and an empty value return null.
	 */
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
		
		// Mismatches are only recorded during the loop, so a later line with a missing provision
		// or identifier can still return null instead of throwing.
		boolean diffid = false;
		String provisionIdentifier = p.getProvisionIdentifier();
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

	/**
	 * Each provision field getter from here to getProvisionSTPAdditionalInfo returns null when the
	 * first line has no provision and otherwise reads that provision. The Property variants hand
	 * back the provision's own JavaFX property.
	 */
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
	 * The job, like provision and account, comes from the first line only; the job getters below
	 * share that source.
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
	 * The account on the first line; the account getters below read it and return null without it.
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

	/**
	 * Returns the first-line account's identifier property, or null when there are no lines or no
	 * account.
	 */
	public SimpleStringProperty getAccountIdentifierProperty() {
		Account account = getAccount();
		if(account==null) {
			return null;
		}
		return account.getAccountIdentifierProperty();
	}

	/**
	 * True when any line's account identifier equals the argument. Null or empty input gives
	 * false, unlike usesAccountIdentifier, which accepts an empty string.
	 */
	public boolean hasAccountIdentifier(String accountIdentifier) {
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

	/**
	 * Same rule as getUniqueProvisionIdentifier, applied to accounts. Lines with A, A give A,
	 * while a third line with B, or any line without an account, gives null.
	 */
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

	/**
	 * Account version of getUniqueProvisionIdentifierException: non-empty identifiers that
	 * disagree throw Multiple accounts, and any missing or empty value returns null first.
	 */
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

	/**
	 * The account's default provision identifier, which is separate from the provision actually
	 * set on the first line that getProvisionIdentifier returns.
	 */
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

	/**
	 * Rate, multiplier, deduction type and the apply flags below are returned as the raw strings
	 * the account stores; nothing here parses them.
	 */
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

	/**
	 * Credit view of the signed line total. The four credit-side types return it as is, and every
	 * other type, including a null type, negates it. A zero total returns unchanged so it never
	 * becomes -0.0. Lines of 100 and 10 on a purchase_invoice total 110 and give -110 here.
	 */
	public Double getCreditTotalAmount() {
		Double amount = getTotalAmount();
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

	/**
	 * Mirror of getCreditTotalAmount: a null type or a type outside the four credit-side ones
	 * keeps the sign, and those four negate it. For any non-zero total, the credit and debit
	 * results are negatives of each other.
	 */
	public Double getDebitTotalAmount() {
		Double amount = getTotalAmount();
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


	/*
	 * Sum of transactionLine.amount for this record. Positive if Debit, negative if credit
	 */
	public Double getTotalAmount() {
		// Lines without an amount child are skipped, and values that Double.valueOf cannot parse,
		// null included, are caught and ignored. The result is null when no line contributed a
		// number, and also when the slot is missing or empty.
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
		// Rounds to cents after summing: lines of 0.1 and 0.2 add to 0.30000000000000004 in binary
		// floating point and come back as 0.3.
		total = Math.round(total * 100.0) / 100.0;
		return total;
	}


	/**
	 * Provision-amount counterpart of getCreditTotalAmount, with the same zero pass-through and
	 * the same negation for a null type.
	 */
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

	/**
	 * Provision-amount counterpart of getDebitTotalAmount.
	 */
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

	/**
	 * Same accumulation, skipping and cent rounding as getTotalAmount, but over each line's
	 * provision amount.
	 */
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

	/**
	 * Sums only positive line amounts, then negates for the four credit-side types. A null or zero
	 * sum returns before rounding and before the sign rule. Lines of 50, -20 and 30 give 80, or
	 * -80 on a sales_invoice.
	 */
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
				// The tmp > 0.0 test leaves out zero, negatives and a parsed NaN, since
				// comparisons with NaN are false.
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

	/**
	 * Sums only negative amounts, so the raw total is negative. It is negated for every type
	 * except the four credit-side ones. Lines of 50, -20 and -5 give a raw -25, which is returned
	 * as 25 for a purchase_invoice and as -25 for a sales_invoice.
	 */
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

	/**
	 * getTotalDebits applied to provision amounts: positive values only, cent rounding, and
	 * negation for the credit-side types.
	 */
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



  
    /**
     * getTotalCredits applied to provision amounts, written with nested blocks. A missing slot
     * falls through and returns the still-null total, an empty slot returns null, and a zero sum
     * is returned unrounded and unsigned.
     */
    public Double getTotalProvisionCredits() {
        Double total = null;
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("transactionLine");
        if (zalrotroElementChildList != null) {
            if (zalrotroElementChildList.getChildCount() == 0) {
                return null;
            } else {
                for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
                    TransactionLine tl = (TransactionLine) zalrotroElementChildList.getChild(i);
                    ZalrotroStringElement amountGSE = tl.getProvisionAmount();
                    if (amountGSE != null) {
                        String amountString = amountGSE.getZalrotroElementValue();
                        try {
                            Double tmp = Double.valueOf(amountString);
                            if (tmp != null && tmp < 0) {
                                if (total == null) {
                                    total = tmp;
                                } else {
                                    total = total + tmp;
                                }
                            }
                        } catch (Exception e) {
                        } // Unparseable amounts are skipped
                    }
                }
            }
            if (total != null && total != 0) {
                // Round the return value
                total = Math.round(total * 100d) / 100d;

                String transactionType = getTransactionType();
                if (transactionType != null && (transactionType.equals("sales_invoice") || transactionType.equals("sales_quote") || transactionType.equals("cash_received") || transactionType.equals("purchase_credit"))) {
                    return total;
                } else {
                    return -total;
                }
            }
        }
        return total;
    }

    /* Credit and debit quantities are inverses of each other. */
    public Double getCreditTotalQuantity() {
        // A null or zero total passes back unchanged. Otherwise the credit-side types keep the
        // sign, and all other types, null included, negate it.
        Double quantity = getTotalQuantity();
        if (quantity == null || quantity.equals(0d)) {
            return quantity;
        }
        String transactionType = getTransactionType();
        if (transactionType != null && (transactionType.equals("sales_invoice") || transactionType.equals("sales_quote") || transactionType.equals("cash_received") || transactionType.equals("purchase_credit"))) {
            return quantity;
        } else {
            return -quantity;
        }
    }

    /**
     * Debit side of the quantity total: the credit-side types negate and the rest keep the sign.
     */
    public Double getDebitTotalQuantity() {
        Double quantity = getTotalQuantity();
        if (quantity == null || quantity.equals(0d)) {
            return quantity;
        }
        String transactionType = getTransactionType();
        if (transactionType != null && (transactionType.equals("sales_invoice") || transactionType.equals("sales_quote") || transactionType.equals("cash_received") || transactionType.equals("purchase_credit"))) {
            return -quantity;
        } else {
            return quantity;
        }
    }

    /**
     * Sums line quantities with the same skip rules as the amount totals, but rounds to eight
     * decimals instead of two, so a total of 0.333333333 comes back as 0.33333333.
     */
    public Double getTotalQuantity() {
        Double total = null;
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("transactionLine");
        if (zalrotroElementChildList != null) {
            if (zalrotroElementChildList.getChildCount() == 0) {
                return null;
            } else {
                for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
                    TransactionLine tl = (TransactionLine) zalrotroElementChildList.getChild(i);
                    ZalrotroStringElement quantityGSE = tl.getQuantity();
                    if (quantityGSE != null) {
                        String quantityString = quantityGSE.getZalrotroElementValue();
                        try {
                            if (total == null) {
                                total = Double.valueOf(quantityString);
                            } else {
                                total = total + Double.valueOf(quantityString);
                            }
                        } catch (Exception e) {
                        } // Unparseable quantities are skipped
                    }
                }
            }
            if (total == null) {
                return null;
            } else {
                return Math.round(total * 100000000d) / 100000000d;
            }
        }
        return null;
    }

    /**
     * The single batch child, or null.
     */
    public Batch getBatch() {
        return (Batch) this.getChild("batch");
    }

    /**
     * Builds a new Batch with a UUID identifier and puts it in place of any existing batch, so the
     * transaction holds exactly one batch after the call.
     */
    public Batch generateNewBatch() throws Exception {
        Batch b = new Batch();
        b.assignUUIDToBatchIdentifier();

        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("batch");
        if (zalrotroElementChildList.getChildCount() > 0) {
            zalrotroElementChildList.clearChildren();
        }
        zalrotroElementChildList.addChild(b);
        return b;
    }

    /**
     * This and the batch getters below return null without a batch and otherwise read the Batch
     * directly.
     */
    public String getBatchIdentifier() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getBatchIdentifier();
    }

    /**
     * Clears any existing batch before adding the given one, keeping the slot at one child.
     */
    public void setBatch(Batch batch) throws Exception {
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("batch");
        if (zalrotroElementChildList.getChildCount() > 0) {
            zalrotroElementChildList.clearChildren();
        }
        zalrotroElementChildList.addChild(batch);

    }

    /**
     * A null identifier removes the whole batch rather than blanking its identifier. Any other
     * value, an empty string included, gets a batch through getOrAddChild and sets its identifier.
     */
    public void setBatchIdentifier(String batchIdentifier) throws Exception {
        if (batchIdentifier == null) {
            Batch existingBatch = getBatch();
            if (existingBatch != null) {
                ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("batch");
                zalrotroElementChildList.clearChildren();
            }
            return;
        }

        Batch b = (Batch) getOrAddChild("batch");
        if (b == null) {
            return;
        }
        b.setBatchIdentifier(batchIdentifier);
    }

    /**
     * Removes index 0, which is the whole batch because the setters keep a single child; an empty
     * slot is left alone.
     */
    public void removeBatch() {
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("batch");
        if (zalrotroElementChildList != null) {
            if (zalrotroElementChildList.getChildCount() == 0) {
                return;
            }
            zalrotroElementChildList.removeChild(0);
        }
    }

    public String getBatchComment() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getBatchComment();
    }

    public String getBatchAuthorisedByContainer() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getBatchAuthorisedByContainer();
    }

    public String getBatchAuthorisedByOwner() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getBatchAuthorisedByOwner();
    }
  
    public String getBatchAuthorisedByViewer() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getBatchAuthorisedByViewer();
    }
  
    public String getBatchAuthorisedTime() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getBatchAuthorisedTime();
    }
  
    public String getBatchPeriodStart() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getBatchPeriodStart();
    }
    
    /**
     * The AsDate variants leave parsing to the Batch; only the missing-batch case is handled here.
     */
    public LocalDate getBatchPeriodStartAsDate() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getBatchPeriodStartAsDate();
    }
  
    public String getBatchPeriodEnd() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getBatchPeriodEnd();
    }
    
    public LocalDate getBatchPeriodEndAsDate() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getBatchPeriodEndAsDate();
    }
  
    public String getBatchPaymentDate() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getBatchPaymentDate();
    }
    
    public LocalDate getBatchPaymentDateAsDate() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getBatchPaymentDateAsDate();
    }
  
    public String getBatchType() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getBatchType();
    }
  
    public String getBatchStatus() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getBatchStatus();
    }

    /**
     * Silently ignored when no batch exists, unlike setBatchCertAlias, which throws.
     */
    public void setBatchStatus(String status) throws Exception {
        Batch b = getBatch();

        if (b == null) {
            return;
        }
        b.setBatchStatus(status);
    }

    /**
     * The Property getters return the batch's own JavaFX properties, or null when there is no
     * batch, so callers binding to them must handle null.
     */
    public SimpleStringProperty getBatchIdentifierProperty() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getBatchIdentifierProperty();
    }
    
    public SimpleStringProperty getBatchCommentProperty() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getBatchCommentProperty();
    }
    
    public SimpleStringProperty getBatchAuthorisedByContainerProperty() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getBatchAuthorisedByContainerProperty();
    }
    
    public SimpleStringProperty getBatchAuthorisedByOwnerProperty() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getBatchAuthorisedByOwnerProperty();
    }
    
    public SimpleStringProperty getBatchAuthorisedByViewerProperty() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getBatchAuthorisedByViewerProperty();
    }
    
    public SimpleStringProperty getBatchAuthorisedTimeProperty() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getBatchAuthorisedTimeProperty();
    }
    
    public SimpleStringProperty getBatchPeriodStartProperty() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getBatchPeriodStartProperty();
    }
    
    public SimpleStringProperty getBatchPeriodEndProperty() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getBatchPeriodEndProperty();
    }
    
    public SimpleStringProperty getBatchPaymentDateProperty() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getBatchPaymentDateProperty();
    }
    
    public SimpleStringProperty getBatchStatusProperty() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getBatchStatusProperty();
    }
    
    /**
     * The certificate alias stored on the batch, or null without a batch.
     */
    public String getBatchCertAlias() {
        Batch b = getBatch();

        if (b == null) {
            return null;
        }
        return b.getCertAlias();
    }
    
    /**
     * Needs a batch created first, for example through generateNewBatch or setBatchIdentifier.
     */
    public void setBatchCertAlias(String value) throws Exception {
        Batch b = getBatch();
        if (b == null) {
            throw new Exception("Error, no batch found. You need to create the batch first.");
        }
        b.setCertAlias(value);
    }

    /**
     * Payroll getters below go through this and return null when the counterparty or its payroll
     * details are missing.
     */
    public CounterpartyPayrollDetails getCounterpartyPayrollDetails() {
        Counterparty c = getCounterparty();
        if (c == null) {
            return null;
        }
        return c.getCounterpartyPayrollDetails();
    }

    public String getCounterpartyStartDate() {
        CounterpartyPayrollDetails cpd = getCounterpartyPayrollDetails();
        if (cpd == null) {
            return null;
        }
        return cpd.getCounterpartyStartDate();
    }
    
    public SimpleStringProperty getCounterpartyStartDateProperty() {
        CounterpartyPayrollDetails cpd = getCounterpartyPayrollDetails();
        if (cpd == null) {
            return null;
        }
        return cpd.getCounterpartyStartDateProperty();
    }
    
    public String getCounterpartyNormalRate() {
        CounterpartyPayrollDetails cpd = getCounterpartyPayrollDetails();
        if (cpd == null) {
            return null;
        }
        return cpd.getCounterpartyNormalRate();
    }
    
    public SimpleStringProperty getCounterpartyNormalRateProperty() {
        CounterpartyPayrollDetails cpd = getCounterpartyPayrollDetails();
        if (cpd == null) {
            return null;
        }
        return cpd.getCounterpartyNormalRateProperty();
    }
    
    public String getCounterpartyFirstFullRosterStartDate() {
        CounterpartyPayrollDetails cpd = getCounterpartyPayrollDetails();
        if (cpd == null) {
            return null;
        }
        return cpd.getCounterpartyFirstFullRosterStartDate();
    }
    
    public SimpleStringProperty getCounterpartyFirstFullRosterStartDateProperty() {
        CounterpartyPayrollDetails cpd = getCounterpartyPayrollDetails();
        if (cpd == null) {
            return null;
        }
        return cpd.getCounterpartyFirstFullRosterStartDateProperty();
    }
    
    public String getCounterpartyDaysInRoster() {
        CounterpartyPayrollDetails cpd = getCounterpartyPayrollDetails();
        if (cpd == null) {
            return null;
        }
        return cpd.getCounterpartyDaysInRoster();
    }
    
    public SimpleStringProperty getCounterpartyDaysInRosterProperty() {
        CounterpartyPayrollDetails cpd = getCounterpartyPayrollDetails();
        if (cpd == null) {
            return null;
        }
        return cpd.getCounterpartyDaysInRosterProperty();
    }

    public String getCounterpartyFirstPayDay() {
        CounterpartyPayrollDetails cpd = getCounterpartyPayrollDetails();
        if (cpd == null) {
            return null;
        }
        return cpd.getCounterpartyFirstPayDay();
    }
    
    public SimpleStringProperty getCounterpartyFirstPayDayProperty() {
        CounterpartyPayrollDetails cpd = getCounterpartyPayrollDetails();
        if (cpd == null) {
            return null;
        }
        return cpd.getCounterpartyFirstPayDayProperty();
    }
    
    public String getCounterpartyJobTitle() {
        CounterpartyPayrollDetails cpd = getCounterpartyPayrollDetails();
        if (cpd == null) {
            return null;
        }
        return cpd.getCounterpartyJobTitle();
    }
    
    public SimpleStringProperty getCounterpartyJobTitleProperty() {
        CounterpartyPayrollDetails cpd = getCounterpartyPayrollDetails();
        if (cpd == null) {
            return null;
        }
        return cpd.getCounterpartyJobTitleProperty();
    }

    public String getCounterpartyAgreement() {
        CounterpartyPayrollDetails cpd = getCounterpartyPayrollDetails();
        if (cpd == null) {
            return null;
        }
        return cpd.getCounterpartyAgreement();
    }
    
    public SimpleStringProperty getCounterpartyAgreementProperty() {
        CounterpartyPayrollDetails cpd = getCounterpartyPayrollDetails();
        if (cpd == null) {
            return null;
        }
        return cpd.getCounterpartyAgreementProperty();
    }
    
    public String getCounterpartyAnnualSalary() {
        CounterpartyPayrollDetails cpd = getCounterpartyPayrollDetails();
        if (cpd == null) {
            return null;
        }
        return cpd.getCounterpartyAnnualSalary();
    }
    
    public SimpleStringProperty getCounterpartyAnnualSalaryProperty() {
        CounterpartyPayrollDetails cpd = getCounterpartyPayrollDetails();
        if (cpd == null) {
            return null;
        }
        return cpd.getCounterpartyAnnualSalaryProperty();
    }
    
    /**
     * The status of the counterparty's latest TFND0004 document, as the counterparty reports it.
     */
    public String getLatestSBRDocumentTFND0004Status() {
        Counterparty c = getCounterparty();
        if (c == null) {
            return null;
        }
        return c.getLatestSBRDocumentTFND0004Status();
    }
    
    public SimpleStringProperty getLatestSBRDocumentTFND0004StatusProperty() {
        Counterparty c = getCounterparty();
        if (c == null) {
            return null;
        }
        return c.getLatestSBRDocumentTFND0004StatusProperty();
    }
   
    /**
     * Returns the whole latest TFND0004 document object from the counterparty, or null.
     */
    public SBRDocumentTFND0004 getLatestSBRDocumentTFND0004() {
        Counterparty c = getCounterparty();
        if (c == null) {
            return null;
        }
        return c.getLatestSBRDocumentTFND0004();
    }
    
    public String getLatestTFND0004Identifier() {
        Counterparty c = getCounterparty();
        if (c == null) {
            return null;
        }
        return c.getLatestTFND0004Identifier();
    }
    
    /**
     * Prunes the payee before serialising: it deletes the PEE0004 birth demographic details and
     * the employer conditions' STP2 fields. These deletions change the transaction itself, not
     * just the output. A standalone document is then filled by buildSBRCollectionElement with a
     * null second argument.
     */
    public Document buildPEE0003EmpDocument() {
        PEE0003Payee p = getTransactionPayEventEmp();
        // Remove elements that do not belong in this document
        if (p != null) {
            p.deletePEE0004PersonDemographicDetailsBirth();
            PEE0003EmployerConditions ec = p.getPEE0003EmployerConditions();
            if (ec != null) {
                ec.deleteSTP2Fields();
            }
        }

        Document d = docBuilder.newDocument();
        d.setXmlStandalone(true);
        buildSBRCollectionElement(d, null);
        return d;
    }

    /**
     * PEE0004 counterpart of buildPEE0003EmpDocument. It deletes the PEE0003 demographic details
     * and clears placeholder values in every remuneration of the payroll period before building.
     * The deletions persist on the payee, so a later PEE0003 build works on the pruned tree.
     */
    public Document buildPEE0004EmpDocument() throws Exception {
        PEE0003Payee p = getTransactionPayEventEmp();
        // Remove elements that do not belong in this document and empty placeholder values
        if (p != null) {
            p.deletePEE0003PersonDemographicDetails();
            PEE0004PayrollPeriod pp = p.getPEE0004PayrollPeriod();

            if (pp != null) {
                for (int i = 0; i < pp.getPEE0004RemunerationCount(); i++) {
                    PEE0004Remuneration r = pp.getPEE0004Remuneration(i);
                    String cc = r.getAddressDetailsCountryCValue();
                    // An empty country code or 00 is treated as a placeholder and removed; a null
                    // code is left as is.
                    if (cc != null && (cc.equals("") || cc.equals("00"))) {
                        r.deleteAddressDetailsCountryC();
                    }
                    for (int j = 0; j < r.getPEE0004AllowanceCount(); j++) {
                        PEE0004Allowance all = r.getPEE0004Allowance(j);
                        String desc = all.getOtherAllowanceTypeDeValue();
                        // The literal text null, not a null reference, marks an unset allowance
                        // description here.
                        if (desc != null && desc.equals("null")) {
                            all.deleteOtherAllowanceTypeDe();
                        }
                    }
                    for (int j = 0; j < r.getPEE0004LumpSumCount(); j++) {
                        PEE0004LumpSum ls = r.getPEE0004LumpSum(j);
                        String year = ls.getFinancialYValue();
                        // A financial year of 0 is a placeholder and is deleted; any other value
                        // is kept.
                        if (year != null && year.equals("0")) {
                            ls.deleteFinancialY();
                        }
                    }

                }
            }
        }

        Document d = docBuilder.newDocument();
        d.setXmlStandalone(true);
        buildSBRCollectionElement(d, null);
        return d;
    }

    /**
     * Groups amounts by the PS classifications that the given master file holds for each line's
     * provision. The line amount is added under the gross classification and the provision amount
     * subtracted under the tax classification, so a 1000 line with 200 provision on a provision
     * classed G1 and T1 gives G1 1000 and T1 -200. It uses the argument, not the cached field, and
     * applies no transaction-type sign.
     */
    public HashMap<String, Double> calculatePSTotals(ZalrotroTrnXBRL provisionTrnXBRL) {
        HashMap<String, Double> totals = new HashMap<String, Double>();
        int lineCount = getTransactionLineCount();
        for (int i=0; i<lineCount; i++) {
            TransactionLine tl = getTransactionLine(i);
            
            Double amount = tl.getAmountAsDouble();

            Double provisionAmount = tl.getProvisionAmountAsDouble();
            
            Provision p = tl.getProvision();
            if (p != null) {
                String pi = p.getProvisionIdentifier();
                Transaction provisionTransaction = provisionTrnXBRL.getProvisionTransaction(pi);
                if (provisionTransaction != null) {
                    String grossPSClassification = provisionTransaction.getProvisionGrossPSClassification();
                    if (grossPSClassification != null) {
                        Double total = totals.get(grossPSClassification);
                        if (total == null) {
                            total = 0d;
                        }
                        total = total + amount;
                        totals.put(grossPSClassification, total);
                    }
                    String taxPSClassification = provisionTransaction.getProvisionTaxPSClassification();
                    if (taxPSClassification != null && provisionAmount != null) {
                        Double total = totals.get(taxPSClassification);
                        if (total == null) {
                            total = 0d;
                        }
                        total = total - provisionAmount;
                        totals.put(taxPSClassification, total);
                    }                    
                }
            }
        }
        return totals;
    }
    
    public void assignUUIDToTransactionNumber() throws Exception {
        // Assign a UUID to the transactionnumber if one has not yet been assigned
        String transactionNumber = getTransactionNumber();
        // A blank number counts as unassigned as well as null. A number that is already set, even
        // a non-UUID one from loading, is kept.
        if ((transactionNumber == null) || transactionNumber.isEmpty()) {
            ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("transactionNumber");
            UUID uuid = UUID.randomUUID();
            String uuidString = uuid.toString();
            // When the string child exists its value is overwritten; otherwise the UUID text is
            // added as a new child.
            if (zalrotroElementChildList != null && zalrotroElementChildList.getChildCount() > 0) {
                ZalrotroStringElement gse = (ZalrotroStringElement) zalrotroElementChildList.getChild(0);
                gse.setZalrotroElementValue(uuidString);                
            }
            else {
                zalrotroElementChildList.addChild(uuidString);
            }
        }  
    }

    public ActivityStatement getActivityStatement() {
        TransactionLine tl = getTransactionLine(0);
        if (tl == null) {
            return null;
        }
        return tl.getActivityStatement();
        
    }
    
    public String getActivityStatementNumber() {
        ActivityStatement as = getActivityStatement();
        if (as == null) {
            return null;
        }
        return as.getActivityStatementNumber();
    }

    /**
     * Throws when the first line has no activity statement, rather than creating one.
     */
    public void setActivityStatementNumber(String asNumber) throws Exception {
        ActivityStatement as = getActivityStatement();
        if (as == null) {
            throw new Exception("Error, no activity statement cannot set as number.");
        }
        as.setActivityStatementNumber(asNumber);
    }

    /**
     * Stores the reference used by the BAS and PS total methods, replacing any earlier one on each
     * call.
     */
    public void setProvisionMasterfileCached(ZalrotroTrnXBRL provisionTrnXBRL) {
        this.provisionTrnXBRL = provisionTrnXBRL;
    }
                
    /**
     * Sums line amounts whose provision, looked up in the cached master file, has exactly the
     * requested gross BAS classification; null or empty input and no matching line both give null.
     * Amounts on the four credit-side types are negated first, so a 500 sales_invoice line with
     * the requested classification adds -500.
     */
    public Double getProvisionGrossBASTotalAmount(String provisionGrossBASClassification) {
        if (provisionGrossBASClassification == null || provisionGrossBASClassification.isEmpty()) {
            return null;
        }
        
        Double result = null;
        
        // A null type is signed like any type outside the four credit-side types, as in the
        // quantity and provision total methods.
        String transactionType = getTransactionType();

        int lineCount = getTransactionLineCount();
        for (int i=0; i<lineCount; i++) {
            TransactionLine tl = getTransactionLine(i);
            Double amount = tl.getAmountAsDouble();
            if (transactionType != null && (transactionType.equals("sales_invoice") || transactionType.equals("sales_quote") || transactionType.equals("cash_received") || transactionType.equals("purchase_credit"))) {
                amount = -amount;
            }
            Provision p = tl.getProvision();
            if (p != null) {
                String pi = p.getProvisionIdentifier();
                Transaction provisionTransaction = provisionTrnXBRL.getProvisionTransaction(pi);
                if (provisionTransaction != null) {
                    String grossBASClassification = provisionTransaction.getProvisionGrossBASClassification();
                    if ((grossBASClassification != null) && grossBASClassification.equals(provisionGrossBASClassification)) {
                        if (result == null) {
                            result = 0d;
                        }
                        result = result + amount;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Adds every line whose provision carries one of the seven purchase classifications listed
     * below, with the same sign rule as getProvisionGrossBASTotalAmount; null when no line
     * matches. A purchase_invoice with a Capital_Purchases line of 300 and a GST_Free_Purchases
     * line of 50 gives 350.
     */
    public Double getBASGrossPurchasesAmount() {
        Double result = null;
        
        String transactionType = getTransactionType();
        
        int lineCount = getTransactionLineCount();
        for (int i=0; i<lineCount; i++) {
            TransactionLine tl = getTransactionLine(i);
            Double amount = tl.getAmountAsDouble();
            if (transactionType != null && (transactionType.equals("sales_invoice") || transactionType.equals("sales_quote") || transactionType.equals("cash_received") || transactionType.equals("purchase_credit"))) {
                amount = -amount;                
            }
            Provision p = tl.getProvision();
            if (p != null) {
                String pi = p.getProvisionIdentifier();
                Transaction provisionTransaction = provisionTrnXBRL.getProvisionTransaction(pi);
                if (provisionTransaction != null) {
                    String grossBASClassification = provisionTransaction.getProvisionGrossBASClassification();
                    if ((grossBASClassification != null) && (grossBASClassification.equals("Capital_Purchases") ||
                                                               grossBASClassification.equals("Non_Capital_Purchases") ||
                                                               grossBASClassification.equals("Purchases_for_Input_Taxed_Sales") ||
                                                               grossBASClassification.equals("Purchases_for_Input_Taxed_Sales_Capital") ||
                                                               grossBASClassification.equals("GST_Free_Purchases") ||
                                                               grossBASClassification.equals("GST_Free_Purchases_Capital") ||
                                                               grossBASClassification.equals("Purchase_Adjustments"))) {
                        if (result == null) {
                            result = 0d;
                        }
                        result = result + amount;
                    }
                }
            }
        }
        return result;
    }
    
	

	// This function calculates the BASGrossSalesAmount
	public Double getBASGrossSalesAmount() {
		// The sign rule is the reverse of the purchases total: amounts are negated for every type
		// outside the four credit-side ones, null type included. A cash_payment line of 200
		// classed Sales_Adjustments adds -200, while a sales_invoice line keeps its stored sign.
		Double result = null;
		
		String transactionType = this.getTransactionType();
		
		int lineCount = this.getTransactionLineCount();
		for(int i = 0; i < lineCount; i++) {
			TransactionLine tl = this.getTransactionLine(i);
			Double amount = tl.getAmountAsDouble();
			if(transactionType == null || !(transactionType.equals("sales_invoice") || transactionType.equals("sales_quote") 
					|| transactionType.equals("cash_received") || transactionType.equals("purchase_credit"))) {
				amount = -amount; // Reversed sign for all other transaction types
			}
			Provision p = tl.getProvision();
			if(p != null) {
				String pi = p.getProvisionIdentifier();
				Transaction provisionTransaction = provisionTrnXBRL.getProvisionTransaction(pi);
				if(provisionTransaction != null) {
					String grossBASClassification = provisionTransaction.getProvisionGrossBASClassification();
					if(grossBASClassification != null && 
							(grossBASClassification.equals("GST_Taxable_Sales") || grossBASClassification.equals("Export_Sales") || grossBASClassification.equals("Input_Taxed_Sales") 
									|| grossBASClassification.equals("Sales_Adjustments") || grossBASClassification.equals("GST_Free_Sales"))) {
						if(result == null) result = 0.0;
						result = result + amount;
					}
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Returns the whole gross sales total over all five sales classifications, not
	 * GST_Taxable_Sales alone.
	 */
	public Double getGstTaxableSales() {
		return this.getBASGrossSalesAmount();
	}
	
	// This function calculates the BASGrossPurchaseAmount
	public Double getGstTaxablePurchases() {
		// Likewise returns the full seven-classification purchases total.
		return this.getBASGrossPurchasesAmount();
	}
	
	// This function totals the gross BAS amount classified as Salaries_and_Wages
	public Double getSalariesAndWages() {
		return this.getProvisionGrossBASTotalAmount("Salaries_and_Wages");
	}
	
	// This function totals the amount for each transaction line with the provided provisionTaxBASClassification
	public Double getProvisionTaxBASTotalAmount(final String provisionTaxBASClassification) {
		// Works like getProvisionGrossBASTotalAmount, but on provision amounts and the tax BAS
		// classification. Lines with no provision amount are skipped before any sign is applied.
		if(provisionTaxBASClassification == null || provisionTaxBASClassification.isEmpty()) return null;
		Double result = null;
		
		String transactionType = this.getTransactionType();
		
		int lineCount = this.getTransactionLineCount();
		for(int i = 0; i < lineCount; i++) {
			TransactionLine tl = this.getTransactionLine(i);
			Double provisionAmount = tl.getProvisionAmountAsDouble();
			if(provisionAmount == null) continue;
			if(transactionType != null && (transactionType.equals("sales_invoice") || transactionType.equals("sales_quote") 
					|| transactionType.equals("cash_received") || transactionType.equals("purchase_credit"))) {
				provisionAmount = -provisionAmount; // Reversed sign for these transaction types
			}
			Provision p = tl.getProvision();
			if(p != null) {
				String pi = p.getProvisionIdentifier();
				Transaction provisionTransaction = provisionTrnXBRL.getProvisionTransaction(pi);
				if(provisionTransaction != null) {
					String taxBASClassification = provisionTransaction.getProvisionTaxBASClassification();
					if(taxBASClassification != null && taxBASClassification.equals(provisionTaxBASClassification)) {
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
		// A purchase_invoice with provision amounts of -15 and -5 under GST_Payable gives a tax
		// total of -20, so this returns 20.
		final Double result = this.getProvisionTaxBASTotalAmount("GST_Payable");
		if(result == null) return null;
		// Reverse the sign, so that the return value is a positive number for GST Payable.
		return -result;
	}
	
	// This function calculates the gstReceivable amount
	public Double getGstReceivable() {
		// Not negated, so the result keeps the sign of the tax total.
		return this.getProvisionTaxBASTotalAmount("GST_Receivable");
	}
	
	// This function calculates the payg witholding payable amount
	public Double getPaygWithholdingPayable() {
		// Also returned with the tax total's own sign, without negation.
		return this.getProvisionTaxBASTotalAmount("PAYG_Withholding_Payable");
	}
	
	// This function totals the amount for each transaction line with the provided provisionGrossPSClassification
	public Double getProvisionGrossPSTotalAmount(final String provisionGrossPSClassification) {
		// Gross PS version of the classification totals: line amounts, with negation for the four
		// credit-side types.
		if(provisionGrossPSClassification == null || provisionGrossPSClassification.isEmpty()) return null;
		Double result = null;
		
		String transactionType = this.getTransactionType();
		
		int lineCount = this.getTransactionLineCount();
		for(int i = 0; i < lineCount; i++) {
			TransactionLine tl = this.getTransactionLine(i);
			Double amount = tl.getAmountAsDouble();
			if(transactionType != null && (transactionType.equals("sales_invoice") || transactionType.equals("sales_quote") 
					|| transactionType.equals("cash_received") || transactionType.equals("purchase_credit"))) {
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
		// Tax PS version over provision amounts, skipping lines that have none.
		if(provisionTaxPSClassification == null || provisionTaxPSClassification.isEmpty()) return null;
		Double result = null;
		
		String transactionType = this.getTransactionType();
		
		int lineCount = this.getTransactionLineCount();
		for(int i = 0; i < lineCount; i++) {
			TransactionLine tl = this.getTransactionLine(i);
			Double provisionAmount = tl.getProvisionAmountAsDouble();
			if(provisionAmount == null) continue;
			if(transactionType != null && (transactionType.equals("sales_invoice") || transactionType.equals("sales_quote") 
					|| transactionType.equals("cash_received") || transactionType.equals("purchase_credit"))) {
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
		if(line >= this.getTransactionLineCount()) return null;
		return new TransactionTransactionLine(line);
	}
	
	// This is used as a handler class where the line can be requested and then values can be obtained from it.
	public class TransactionTransactionLine {
		
		/**
		 * Holds only an index into the outer transaction's line list. Every per-line getter looks
		 * the line up again, so the view reads whatever line currently sits at that index.
		 */
		public TransactionTransactionLine(final int line) {
			this.line = line;
		}
		
		/**
		 * The list index, not the line's own lineNumber text; compareTo uses it to order lines of
		 * one transaction.
		 */
		public int getLineNumberAsInt() {
			return line;
		}
		
		public TransactionTransactionLine getThis() {
			return this;
		}
		
		/**
		 * Orders views by reconciliation max date, then by reconciliation number, with a missing
		 * value sorting before a present one and a null argument sorting first. Views that are
		 * equal on both keys compare as 0, unlike compareTo, which keeps breaking ties. With equal
		 * dates and numbers 7 and 12 the result is negative.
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
		 * Same ordering as compareReconciliationNumber, using the provision reconciliation date
		 * and number.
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
		
		/**
		 * Header values such as counterparty, division, date, type and comment are read and
		 * written on the outer transaction, so setting them through any line's view changes them
		 * for every line.
		 */
		public String getCounterpartyIdentifier() {
			return Transaction.this.getCounterpartyIdentifier();
		}
		
		public void setCounterpartyIdentifier(final String value) throws Exception {
			Transaction.this.setCounterpartyIdentifier(value);
		}
		
		/**
		 * Import data values like this one are per line and return null once the index no longer
		 * has a line.
		 */
		public String getImportDataCounterparty() {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if(tl == null) return null;
			return tl.getImportDataCounterparty();
		}
		
		public String getDivisionIdentifier() {
			return Transaction.this.getDivisionIdentifier();
		}
		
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
		
		/**
		 * Does nothing when the index has no line. Otherwise it gets or adds a provision on that
		 * line before setting the identifier.
		 */
		public void setProvisionIdentifier(final String value) throws Exception {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if(tl == null) return;
			Provision p = tl.getOrAddProvision();
			if(p == null) return;
			p.setProvisionIdentifier(value);
		}

		/**
		 * Removes the provision from this view's line only; other lines keep theirs.
		 */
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
		
		/**
		 * Same pattern as setProvisionIdentifier, for the line's account.
		 */
		public void setAccountIdentifier(final String value) throws Exception {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if(tl == null) return;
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
		
		/**
		 * Same pattern for the line's job.
		 */
		public void setJobIdentifier(final String value) throws Exception {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if(tl == null) return;
			Job a = tl.getOrAddJob();
			if(a == null) return;
			a.setJobIdentifier(value);
		}
		
		public void removeJob() throws Exception {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if(tl == null) return;
			tl.removeJob();
		}
		
		/**
		 * The line's own home office identifier, unlike the outer getHomeOfficeIdentifier, which
		 * always reads the first line.
		 */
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
		
	    /**
	     * Date, type, status, number and comment below are header values shared by all lines.
	     */
	    public String getTransactionDate() {
	        return Transaction.this.getTransactionDate();
	    }
	    
	    public LocalDate getTransactionDateAsDate() {
	        return Transaction.this.getTransactionDateAsDate();
	    }
	    
	    public void setTransactionDate(final String date) throws Exception {
	        Transaction.this.setTransactionDate(date);
	    }
	    
	    /**
	     * The line's own import date, already parsed by the TransactionLine.
	     */
	    public LocalDate getImportDataDateAsDate() {
	        TransactionLine tl = Transaction.this.getTransactionLine(line);
	        if(tl == null) return null;
	        return tl.getImportDataDateAsDate();
	    }
	    
	    public String getTransactionType() {
	        return Transaction.this.getTransactionType();
	    }
	    public void setTransactionType(final String value) throws Exception {
	        Transaction.this.setTransactionType(value);
	    }
	    
	    /**
	     * The activity statement number held on this line, which can differ from the first-line
	     * value the outer getter returns.
	     */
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
	    
	    /**
	     * Returns the line comment as a string through getLineCommentString.
	     */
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
	    
	    /**
	     * Gives callers the owning transaction; compareTo uses it to tell whether two views share
	     * a transaction.
	     */
	    public Transaction getTransaction() {
	        return Transaction.this;
	    }
	    /**
	     * Joins the header and line comments with a spaced dash, dropping whichever side is null
	     * or empty. Header Rent and line Weekly give Rent - Weekly, while an empty header gives
	     * Weekly. When the line is gone only the header comment is returned.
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
	    
	    /**
	     * The live TransactionLine at this index, or null when the index is out of range.
	     */
	    public TransactionLine getTransactionLine() {
	        return Transaction.this.getTransactionLine(line);
	    }
	    
		public void setLineComment(final String value) throws Exception {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
	        if(tl == null) return;
	        tl.setLineComment(value);
		}
	    
	    /**
	     * Reads the line's full amount as a Double; null when the line is gone.
	     */
	    public Double getFullAmount() {
	    	TransactionLine tl = Transaction.this.getTransactionLine(line);
	        if(tl == null) return null;
	        return tl.getFullAmountAsDouble();
	    }
	    
		/**
		 * Writes to the line and does nothing when the index no longer exists.
		 */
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
	     * Debit view of one line: the stored value is negated for the four credit-side types and
	     * kept for others, and null or zero passes through unchanged. A null type keeps the sign,
	     * which matches the header debit totals.
	     */
	    public Double getDebitFullAmount() {
	    	Double result = this.getFullAmount();
	    	if(result == null || result == 0) return result;
    		String tt = Transaction.this.getTransactionType();
    		if(tt != null && (tt.equals("sales_invoice") || tt.equals("sales_quote") || tt.equals("cash_received") || tt.equals("purchase_credit"))) {
    			return -result;
    		} else {
    			return result;
    		}
	    }
	    
	    /**
	     * Same rule as getDebitFullAmount, applied to the line amount.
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
	     * Credit view: the credit-side types keep the sign and all others negate it. A stored -250
	     * gives -250 on a sales_invoice and 250 on a cash_payment.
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
	    
	    /**
	     * The amount from the line's import data, as parsed by the TransactionLine.
	     */
	    public Double getImportDataAmount() {
	    	TransactionLine tl = Transaction.this.getTransactionLine(line);
	        if(tl == null) return null;
	        return tl.getImportDataAmountAsDouble();
	    }
	    
	    /**
	     * Credit view of the import amount, with the same sign rule as getCreditAmount.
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
	    
	    /**
	     * Provision amount of this line, parsed by the TransactionLine.
	     */
	    public Double getProvisionAmount() {
        	TransactionLine tl = Transaction.this.getTransactionLine(line);
            if(tl == null) return null;
	        return tl.getProvisionAmountAsDouble();
	    }
	    
	    /**
	     * The raw provision amount text, unparsed.
	     */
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
	     * Debit view of the provision amount: the credit-side types negate it.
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
	     * Credit view of the provision amount: types other than the credit-side ones negate it.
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
	    
	    /**
	     * The provision amount from the line's import data.
	     */
	    public Double getImportDataProvisionAmount() {
	    	TransactionLine tl = Transaction.this.getTransactionLine(line);
	        if(tl == null) return null;
	        return tl.getImportDataProvisionAmountAsDouble();
	    }
	    
	    /**
	     * Credit view of the imported provision amount, with the same sign rule as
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
	    
	    /**
	     * Line quantity as a Double; null when the line is gone.
	     */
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
	     * Quantity signs follow the same debit rule as amounts.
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
	     * Credit view of the quantity, with the same sign rule as getCreditAmount.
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
	    
	    /**
	     * Quantity from the line's import data.
	     */
	    public Double getImportDataQuantity() {
	    	TransactionLine tl = Transaction.this.getTransactionLine(line);
	        if(tl == null) return null;
	        return tl.getImportDataQuantityAsDouble();
	    }
	    
	    /**
	     * Credit view of the imported quantity.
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

	
/**
 *  class that handles transactions
 */
		int line;
		
		/**
		 * Amount minus provision amount, with a missing side treated as zero but null when both
		 * are missing. Amount 110 with provision 10 gives 100, and a provision of 10 alone gives
		 * -10.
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
		 * A net of 100 on a sales_invoice becomes -100, while on a purchase_invoice or with no
		 * type it stays 100.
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
		 * Silently skips a missing line, whereas the home office and import data setters below
		 * throw.
		 */
		public void setActivityStatementNumber(String asNumber) throws Exception {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if (tl == null) {
				return;
			}
			tl.setActivityStatementNumber(asNumber);
		}
		
		/**
		 * Throws when the index no longer has a line, so callers learn the value was not stored.
		 */
		public void setHomeOfficeIdentifier(String value) throws Exception {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if (tl == null) {
				throw new Exception("Transaction line is null cannot set home office");
			}
			tl.setHomeOfficeIdentifier(value);		
		}
		
		/**
		 * The line's ImportData object, or null when the line or its import data is missing.
		 */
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
		
		/**
		 * Copies the given import data into this line; throws when the line is gone.
		 */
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
		 * Header-level value taken from the first line's import data, whichever line this view
		 * points at.
		 */
		public String getFirstImportDataTransactionType() {
			return Transaction.this.getFirstImportDataTransactionType();
		}

		/**
		 * The transaction-wide import total, the same for every view.
		 */
		public Double getTotalImportDataAmount() {
			return Transaction.this.getTotalImportDataAmount();
		}
		
		public String getBatchIdentifier() {
			return Transaction.this.getBatchIdentifier();
		}
		
		public String getDocumentNumber() {
			return Transaction.this.getDocumentNumber();
		}
		
		/**
		 * Reconciliation values below are per line and are read from the TransactionLine.
		 */
		public String getReconciliationNumber() {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if (tl == null) {
				return null;
			}
			return tl.getReconciliationNumber();
		}
				
		/**
		 * Integer form used by compareReconciliationNumber and compareTo.
		 */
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
		
		/**
		 * Detail strings are built by the TransactionLine; this only guards against a missing
		 * line.
		 */
		public String getReconciliationDetailsAndAmount() {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if (tl == null) {
				return null;
			}
			return tl.getReconciliationDetailsAndAmount();
		}
		
		/**
		 * Credit-signed variant of the line's reconciliation detail text.
		 */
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
		
		/**
		 * Provision reconciliation getters follow the same pattern as the ordinary reconciliation
		 * getters above.
		 */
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
		 * Full ordering for reconciliation rows across transactions. It compares reconciliation
		 * max date as text, then reconciliation number, then, within one transaction, list index.
		 * Across transactions it uses header date and comment as text, and finally toString.
		 * Missing or empty values sort first, and text comparison orders dates correctly only for
		 * a fixed-width form such as ISO yyyy-MM-dd.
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
			// An identity check. Two views over the same Transaction object fall back to their
			// indexes, so indexes 2 and 5 give -3.
			if (t1 == t2) {
				// transaction lines for the same transaction
				int tl1line = getLineNumberAsInt();
				int tl2line = rr2.getLineNumberAsInt();
				return tl1line - tl2line;
			}
			// Transaction dates are compared as raw text here, not parsed.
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
			// Comments break ties between transactions that have the same date.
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
		
		/**
		 * TPAR number held on this line's counterparty TPAR entry; null when the line is gone.
		 */
		public String getCounterpartyTPARNumber() {
			TransactionLine tl = Transaction.this.getTransactionLine(line);
			if (tl == null) {
				return null;
			}
			return tl.getCounterpartyTPARNumber();
		}
		
		/**
		 * Silently skips a missing line.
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
		
		/**
		 * Header-level pay slip detail, shared by all lines.
		 */
		public TransactionPaySlipDetail getTransactionPaySlipDetail() {
			return Transaction.this.getTransactionPaySlipDetail();
		}
	}
	
	/**
	 * Like hasAccountIdentifier, but it reads the slot directly and accepts an empty string as a
	 * value to match; only null input returns false at once.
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

	/**
	 * Same scan for the home office identifier on each line.
	 */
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
	
	/**
	 * Same scan for the fuel tax credit identifier on each line.
	 */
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
	
	/**
	 * Same scan for the import data identifier; getImportDataTransactionLine returns the first
	 * matching line instead of a flag.
	 */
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
	
	/**
	 * Same scan for provision identifiers. Unlike hasProvisionIdentifier, an empty argument can
	 * match.
	 */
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
	
	/**
	 * Document identifier stored on the pay event payee.
	 */
	public String getDocumentID() {
		PEE0003Payee p = getTransactionPayEventEmp();
		if (p == null) {
			return null;
		}
		return p.getDocumentID();
	}
	
	/**
	 * Throws when there is no pay event, since nothing here creates the payee.
	 */
	public void setDocumentID(String value) throws Exception {
		PEE0003Payee p = getTransactionPayEventEmp();
		if (p == null) {
			throw new Exception("Error, there is no Employee Pay Event, cannot set document ID");
		}
		p.setDocumentID(value);
	}
	
	
	/**
	 * Acts only on a taxMaster element in the namespace tested here and ignores anything else. The
	 * element goes to the line that the inherited getOrAddChild supplies for the transactionLine
	 * slot.
	 */
	public void loadFasV2ProvisionList(Document doc, Element element) throws Exception {
		if (element.getNamespaceURI() != null && element.getNamespaceURI().equals("http://www.socialaccounts.com/gl/soc/2011-03-31") &&
				element.getLocalName() != null && element.getLocalName().equals("taxMaster")) {
			TransactionLine tl = (TransactionLine)getOrAddChild("transactionLine");
			tl.loadFasV2ProvisionList(doc, element);
			return;
		}
	}
	
	/**
	 * Only an account element in the namespace tested here is loaded into a line; other elements
	 * are ignored.
	 */
	public void loadFasV2AccountList(Document doc, Element element) throws Exception {
		if (element.getNamespaceURI() != null && element.getNamespaceURI().equals("http://www.xbrl.org/int/gl/cor/2010-04-12") &&
				element.getLocalName() != null && element.getLocalName().equals("account")) {
			TransactionLine tl = (TransactionLine)getOrAddChild("transactionLine");
			tl.loadFasV2AccountList(doc, element);
			return;
		}
	}

	/**
	 * Only a measurableMaster element is loaded, and the business is passed through to the line
	 * for its lookups.
	 */
	public void loadFasV2AccountListMeasurable(Document doc, Element element, Business business) throws Exception {
		if (element.getNamespaceURI() != null && element.getNamespaceURI().equals("http://www.socialaccounts.com/gl/soc/2011-03-31") &&
				element.getLocalName() != null && element.getLocalName().equals("measurableMaster")) {
			TransactionLine tl = (TransactionLine)getOrAddChild("transactionLine");
			tl.loadFasV2AccountListMeasurable(doc, element, business);
			return;
		}
	}

	/**
	 * Only a jobInfo element in the namespace tested here is loaded into a line.
	 */
	public void loadFasV2JobList(Document doc, Element element) throws Exception {
		if (element.getNamespaceURI() != null && element.getNamespaceURI().equals("http://www.xbrl.org/int/gl/bus/2010-04-12") &&
				element.getLocalName() != null && element.getLocalName().equals("jobInfo")) {
			TransactionLine tl = (TransactionLine)getOrAddChild("transactionLine");
			tl.loadFasV2JobList(doc, element);
			return;
		}
	}
	
	/**
	 * Only an identifierReference element fills the counterparty, which is created when missing.
	 */
	public void loadFasV2CounterpartyList(Document doc, Element element) throws Exception {
		if (element.getNamespaceURI() != null &&
				element.getNamespaceURI().equals("http://www.xbrl.org/int/gl/cor/2010-04-12") &&
				element.getLocalName() != null && element.getLocalName().equals("identifierReference")) {
			Counterparty c = (Counterparty)getOrAddChild("counterparty");
			c.loadFasV2CounterpartyList(doc, element);
		}
	}
	
	/**
	 * Only a division element fills the division child, which is created when missing.
	 */
	public void loadFasV2DivisionList(Document doc, Element element) throws Exception {
		if (element.getNamespaceURI() != null && element.getNamespaceURI().equals("http://www.socialaccounts.com/gl/soc/2011-03-31") &&
				element.getLocalName() != null && element.getLocalName().equals("division")) {
			Division d = (Division)getOrAddChild("division");
			d.loadFasV2DivisionList(doc, element);
		}
	}
	
	/**
	 * Only an SBRDocumentAS element is handed to a line's activity statement loader.
	 */
	public void loadFasV2ActivityStatement(Document doc, Element element) throws Exception {
		if (element.getNamespaceURI() != null && element.getNamespaceURI().equals("http://www.socialaccounts.com/gl/soc/2011-03-31") &&
				element.getLocalName() != null && element.getLocalName().equals("SBRDocumentAS")) {
			TransactionLine tl = (TransactionLine)getOrAddChild("transactionLine");
			tl.loadFasV2ActivityStatement(doc, element);
		}
	}

	/**
	 * Reads one entryHeader. Each child element is matched by local name only and copied into the
	 * matching child slot, which is created when needed. Entry details become transaction lines,
	 * sourceJournalID sets the type and the posted status, and a pay slip entry with no batch
	 * element gets a batch named from its posting date.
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
	            	// getLocalName returns null for elements from a parser that is not namespace
	            	// aware, and equals is called on it directly here, so the input must come from
	            	// a namespace-aware parse.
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
		    		            	// A later lineNumber in the same detail replaces an earlier
		    		            	// one. A number that matches no existing line still counts, so
		    		            	// that detail goes into a new blank line.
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
	                	// A detail with none of the four markers is skipped entirely.
	                	if (haslinenumber || hasacct || hasmeas || hastaxes) {
	                		if (transactionLine == null) {
	                			/*
	                			 * we haven't yet found or created a transaction line, so create a blank one
	                			 */
	                			transactionLine = addBlankTransactionLine();
	                		}
	                		transactionLine.loadFasV2Transactions(doc, el);
	                	}
	            	} else if (el.getLocalName().equals("entryNumber")) {
	            		// entryNumber overwrites any held transaction number.
	            		// assignUUIDToTransactionNumber will not replace it later because it fills
	            		// only blanks.
	            		ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("transactionNumber");
	            		gse.setZalrotroElementValue(el.getTextContent());
				} else if (el.getLocalName().equals("AIEntryNumber")) {
	            		ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("AITransactionNumber");
	            		gse.setZalrotroElementValue(el.getTextContent());
	            	} else if (el.getLocalName().equals("entryReconciliationReference")) {
	            		ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("transactionReconciliationNumber");
	            		gse.setZalrotroElementValue(el.getTextContent());
	            	} else if (el.getLocalName().equals("sourceJournalID")) {
	            		// Maps the two-letter journal code to a type: sj, cr, pj, cd and pl map
	            		// directly, gj depends on has_general_journal_type, and ot becomes
	            		// reconciliation only when that flag is set. Any other code, or ot without
	            		// the flag, leaves the type child in place with its value unchanged.
	            		ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("transactionType");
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
	            				// The same flag gates the ot mapping below.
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
	            		// The status becomes posted whenever a sourceJournalID is present,
	            		// whatever its code.
	            		gse = (ZalrotroStringElement)getOrAddChild("transactionStatus");
	            		gse.setZalrotroElementValue("posted");
	            	} else if (el.getLocalName().equals("postingDate")) {
	            		ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("transactionDate");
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
	            		// Seeing a batch element here suppresses the pay slip batch assigned after
	            		// the loop.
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
			// A pay slip loaded without a batch element gets an identifier of payslip_date_
			// followed by the posting date. If no postingDate element was seen, string
			// concatenation makes it end in null.
			if (ispayslip && ! hasbatch) {
				Batch b = (Batch)getOrAddChild("batch");
				b.setBatchIdentifier("payslip_date_" + postingDate);
			}
			return;
		}
	}


	/**
	 * Only a batch element in the namespace tested here is handed to the batch child, which is
	 * created if absent.
	 */
	public void loadFasV2Batches(org.w3c.dom.Document doc, org.w3c.dom.Element element) throws Exception 
	{
		if (element.getNamespaceURI() != null && element.getNamespaceURI().equals("http://www.socialaccounts.com/gl/soc/2011-03-31")) 
		{
			if (element.getLocalName() != null && element.getLocalName().equals("batch")) 
			{
				Batch b = (Batch) getOrAddChild("batch");
				b.loadFasV2Batches(doc, element);
			}
		}
	}

	/**
	 * A pass that only adds batches. It scans the header for the pl journal code, posting date,
	 * posting status and any batch element, and it neither sets the type nor reads entry details.
	 */
	public void loadFasV2AddPaySlipBatches(org.w3c.dom.Document doc, org.w3c.dom.Element element) throws Exception 
	{
		if (element.getNamespaceURI() != null && element.getNamespaceURI().equals("http://www.xbrl.org/int/gl/cor/2010-04-12")) 
		{
			if (element.getLocalName() != null && element.getLocalName().equals("entryHeader")) 
			{
				boolean ispayslip=false;
				boolean hasbatch=false;
				String postingDate=null;
				String postingStatus=null;
				
				NodeList nodeList = element.getChildNodes();
				for (int i = 0; i < nodeList.getLength(); i++) 
				{
					Node node = nodeList.item(i);
					if (node.getNodeType() == Node.ELEMENT_NODE) 
					{
						Element el = (Element) node;

						if(el.getLocalName().equals("sourceJournalID"))
						{
							String sjid = el.getTextContent();
							if(sjid != null && sjid.equals("pl"))
							{
								ispayslip=true;
							}
						}
						else if(el.getLocalName().equals("postingDate"))
						{
							postingDate = el.getTextContent();
						}
						else if(el.getLocalName().equals("postingStatus"))
						{
							postingStatus = el.getTextContent();
						}
						else if(el.getLocalName().equals("batch"))
						{
							hasbatch = true;
						}
					}
				}
				// All five conditions must hold: a pay slip, no batch of its own, a status of
				// exactly posted, and a non-empty posting date.
				if(ispayslip && !hasbatch && postingStatus != null && postingStatus.equals("posted") && postingDate != null && !postingDate.isEmpty())
				{
					Batch b = (Batch) getOrAddChild("batch");
					b.loadFasV2AddPaySlipBatches(postingDate);
				}
			}
		}
	}

	/**
	 * Header-level reconciliation number, set from entryReconciliationReference during loading.
	 */
	public String getTransactionReconciliationNumber()
	{
		return getChildValue("transactionReconciliationNumber");		
	}
	
	public void setTransactionReconciliationNumber(String value) throws Exception
	{
		setChildValue("transactionReconciliationNumber", value);
	}
	
	public String getTransactionReconciliationMaxDate()
	{
		return getChildValue("transactionReconciliationMaxDate");		
	}
	
	/**
	 * Unlike getTransactionDateAsDate, this does not catch parse errors. A non-ISO value throws
	 * DateTimeParseException, which propagates into the detail-string methods that call it.
	 */
	public LocalDate getTransactionReconciliationMaxDateAsDate()
	{
		String val = getChildValue("transactionReconciliationMaxDate");
		if(val==null || val.isEmpty()) return null;
		return LocalDate.parse(val, DateTimeFormatter.ISO_LOCAL_DATE);
	}

	public String getTransactionReconciliationAmount()
	{
		return getChildValue("transactionReconciliationAmount");		
	}
	
	/**
	 * Appends the formatted max date in parentheses to the reconciliation number, so number 42
	 * reads 42 followed by the date as dd MMM yyyy in brackets. Without a date, the number alone
	 * is returned.
	 */
	public String getTransactionReconciliationDetails()
	{
		String recDet = getTransactionReconciliationNumber();
		LocalDate ld = getTransactionReconciliationMaxDateAsDate();
		if(ld!=null) recDet += " (" + this.outputDateFormatter.format(ld) + ")";
		return recDet;
	}

	/**
	 * Null-safe wrapper over the DecimalFormat field of the same name. Java keeps fields and
	 * methods in separate namespaces, so inside the body the name refers to the field.
	 */
	private String formatTwoDp(Double amount)
	{
		if(amount==null) return null;
		return formatTwoDp.format(amount);
	}

	/**
	 * Adds the date and amount only when both are available.
	 * getTransactionReconciliationAmountAsDouble yields 0.0 for a missing amount, so the pair
	 * appears whenever the date parses. Number 42 with amount 1234.5 reads 42 (date, 1,234.50).
	 */
	public String getTransactionReconciliationDetailsAndAmount()
	{
		String recDet = getTransactionReconciliationNumber();
		LocalDate ld = getTransactionReconciliationMaxDateAsDate();
		Double amt = getTransactionReconciliationAmountAsDouble();
		if(ld!=null && amt!=null)
		{
			recDet += " (" + this.outputDateFormatter.format(ld) + ", " + formatTwoDp(amt) + ")";
		}
		return recDet;
	}

	/**
	 * Same layout with the amount negated, so 1234.5 shows as -1,234.50.
	 */
	public String getTransactionReconciliationDetailsAndCreditAmount()
	{
		String recDet = getTransactionReconciliationNumber();
		LocalDate ld = getTransactionReconciliationMaxDateAsDate();
		Double amt = getTransactionReconciliationAmountAsDouble();
		if(ld!=null && amt!=null)
		{
			recDet += " (" + this.outputDateFormatter.format(ld) + ", " + formatTwoDp(-amt) + ")";
		}
		return recDet;
	}

	/**
	 * A missing child or a null value reads as 0.0, not null. Text that is not a number makes
	 * Double.parseDouble throw NumberFormatException.
	 */
	public Double getTransactionReconciliationAmountAsDouble()
	{
		ZalrotroStringElement gse = (ZalrotroStringElement) this.getChild("transactionReconciliationAmount");
		if(gse==null) return 0.0;
		String val = gse.getZalrotroElementValue();
		if(val == null) return 0.0;
		return Double.parseDouble(val);
	}
	
	/**
	 * Negated form of the amount. A missing amount returns positive 0.0 because the early return
	 * skips the negation.
	 */
	public Double getTransactionCreditReconciliationAmountAsDouble()
	{
		ZalrotroStringElement gse = (ZalrotroStringElement) this.getChild("transactionReconciliationAmount");
		if(gse==null) return 0.0;
		String val = gse.getZalrotroElementValue();
		if(val == null) return 0.0;
		return -Double.parseDouble(val);
	}
	
	/**
	 * The document number, document date and due date below are plain string header fields;
	 * entryHeader loading fills the first two.
	 */
	public String getDocumentNumber()
	{
		return getChildValue("documentNumber");		
	}

	public String getDocumentDate()
	{
		return getChildValue("documentDate");		
	}

	public String getDueDate()
	{
		return getChildValue("dueDate");		
	}

	/**
	 * The home office on the first line; the home office getters below all read it.
	 */
	public HomeOffice getHomeOffice()
	{
		TransactionLine tl = getFirstTransactionLine();
		if(tl==null) return null;
		return tl.getHomeOffice();
	}

	/**
	 * Adds a blank first line when there are no lines, then asks that line for its home office,
	 * adding one if it has none.
	 */
	public HomeOffice getOrAddHomeOffice() throws Exception
	{
		TransactionLine tl = getFirstTransactionLine();
		if(tl==null) tl = addBlankTransactionLine();
		if(tl==null) return null;
		return tl.getOrAddHomeOffice();
	}

	/**
	 * Home office getters return null when there are no lines or the first line has no home
	 * office.
	 */
	public String getHomeOfficeIdentifier()
	{
		HomeOffice ho = getHomeOffice();
		if(ho==null) return null;
		return ho.getHomeOfficeIdentifier();
	}

	public String getHomeOfficeFullAddress()
	{
		HomeOffice ho = getHomeOffice();
		if(ho==null) return null;
		return ho.getFullAddress();
	}

	public String getHomeOfficeFullAddressOneLine()
	{
		HomeOffice ho = getHomeOffice();
		if(ho==null) return null;
		return ho.getFullAddressOneLine();
	}

	public String getHomeOfficeStartDate()
	{
		HomeOffice ho = getHomeOffice();
		if(ho==null) return null;
		return ho.getHomeOfficeStartDate();
	}

	public String getHomeOfficeEndDate()
	{
		HomeOffice ho = getHomeOffice();
		if(ho==null) return null;
		return ho.getHomeOfficeEndDate();
	}

	public String getHomeOfficeWeeksUnused()
	{
		HomeOffice ho = getHomeOffice();
		if(ho==null) return null;
		return ho.getHomeOfficeWeeksUnused();
	}

	public String getHomeOfficeFloorArea()
	{
		HomeOffice ho = getHomeOffice();
		if(ho==null) return null;
		return ho.getHomeOfficeFloorArea();
	}

	public String getHomeOfficeHomeTotalArea()
	{
		HomeOffice ho = getHomeOffice();
		if(ho==null) return null;
		return ho.getHomeOfficeHomeTotalArea();
	}

	public String getHomeOfficeComment()
	{
		HomeOffice ho = getHomeOffice();
		if(ho==null) return null;
		return ho.getHomeOfficeComment();
	}

	/**
	 * The AsDouble variants and the apportionment rate leave parsing and arithmetic to HomeOffice.
	 */
	public Double getHomeOfficeFloorAreaAsDouble()
	{
		HomeOffice ho = getHomeOffice();
		if(ho==null) return null;
		return ho.getHomeOfficeFloorAreaAsDouble();
	}

	public Double getHomeOfficeHomeTotalAreaAsDouble()
	{
		HomeOffice ho = getHomeOffice();
		if(ho==null) return null;
		return ho.getHomeOfficeHomeTotalAreaAsDouble();
	}

	/**
	 * Apportionment rate computed by HomeOffice from the first line's data.
	 */
	public Double getHomeOfficeApportionmentRate()
	{
		HomeOffice ho = getHomeOffice();
		if(ho==null) return null;
		return ho.getHomeOfficeApportionmentRate();
	}

	/**
	 * Fuel tax credit details also come from the first line only.
	 */
	public FuelTaxCredit getFuelTaxCredit()
	{
		TransactionLine tl = getFirstTransactionLine();
		if(tl==null) return null;
		return tl.getFuelTaxCredit();
	}

	public String getFuelTaxCreditIdentifier()
	{
		FuelTaxCredit ho = getFuelTaxCredit();
		if(ho==null) return null;
		return ho.getFuelTaxCreditIdentifier();
	}

	public String getFuelTaxCreditComment()
	{
		FuelTaxCredit ho = getFuelTaxCredit();
		if(ho==null) return null;
		return ho.getFuelTaxCreditComment();
	}

	public String getFuelTaxCreditAccountIdentifier()
	{
		FuelTaxCredit ho = getFuelTaxCredit();
		if(ho==null) return null;
		return ho.getFuelTaxCreditAccountIdentifier();
	}

	public String getFTCProvisionIdentifier()
	{
		FuelTaxCredit ho = getFuelTaxCredit();
		if(ho==null) return null;
		return ho.getFTCProvisionIdentifier();
	}

	public String getFTCOverclaimedProvisionIdentifier()
	{
		FuelTaxCredit ho = getFuelTaxCredit();
		if(ho==null) return null;
		return ho.getFTCOverclaimedProvisionIdentifier();
	}

	public String getFuelTaxCreditUsageType()
	{
		FuelTaxCredit ho = getFuelTaxCredit();
		if(ho==null) return null;
		return ho.getFuelTaxCreditUsageType();
	}

	public String getFuelTaxCreditFuelType()
	{
		FuelTaxCredit ho = getFuelTaxCredit();
		if(ho==null) return null;
		return ho.getFuelTaxCreditFuelType();
	}

	public String getFuelTaxCreditOverrideRate()
	{
		FuelTaxCredit ho = getFuelTaxCredit();
		if(ho==null) return null;
		return ho.getFuelTaxCreditOverrideRate();
	}

	/**
	 * Import data of the first line; the getFirstImportData getters below read from it.
	 */
	public ImportData getFirstImportData()
	{
		TransactionLine tl = getFirstTransactionLine();
		if(tl==null) return null;
		return tl.getImportData();
	}
	
	/**
	 * Adds a blank line when there are none, then gets or adds import data on it.
	 */
	public ImportData getOrAddFirstImportData() throws Exception
	{
		TransactionLine tl = getFirstTransactionLine();
		if(tl==null) tl = addBlankTransactionLine();
		return tl.getOrAddImportData();
	}

	public String getFirstImportDataIdentifier()
	{
		ImportData ho = getFirstImportData();
		if(ho==null) return null;
		return ho.getImportDataIdentifier();
	}

	/**
	 * A null value goes to the first line's own setter and never creates a line or import data, so
	 * clearing on an empty transaction does nothing. Non-null values create both when missing.
	 */
	public void setFirstImportDataIdentifier(String value) throws Exception
	{
		if(value==null)
		{
			TransactionLine tl = getFirstTransactionLine();
			if(tl==null) return;
			tl.setImportDataIdentifier(value);
		}
		else
		{
			// Add Transaction Line and Import Data if not there

			ImportData ho = getOrAddFirstImportData();	
			if(ho!=null) ho.setImportDataIdentifier(value);
		}		
	}

	public String getFirstImportDataFileName()
	{
		ImportData ho = getFirstImportData();
		if(ho==null) return null;
		return ho.getImportDataFileName();
	}

	/**
	 * This and the setFirstImportData setters after it create the first line and its import data
	 * on demand, even for a null value.
	 */
	public void setFirstImportDataFileName(String value) throws Exception
	{
		ImportData ho = getOrAddFirstImportData();	
		if(ho!=null) ho.setImportDataFileName(value);		
	}

	public String getFirstImportDataTransactionReference()
	{
		ImportData ho = getFirstImportData();
		if(ho==null) return null;
		return ho.getImportDataTransactionReference();
	}

	public void setFirstImportDataTransactionReference(String value) throws Exception
	{
		ImportData ho = getOrAddFirstImportData();	
		if(ho!=null) ho.setImportDataTransactionReference(value);		
	}

	public String getFirstImportDataTransactionType()
	{
		ImportData ho = getFirstImportData();
		if(ho==null) return null;
		return ho.getImportDataTransactionType();
	}

	public void setFirstImportDataTransactionType(String value) throws Exception
	{
		ImportData ho = getOrAddFirstImportData();	
		if(ho!=null) ho.setImportDataTransactionType(value);		
	}
	
	public String getFirstImportDataDate()
	{
		ImportData ho = getFirstImportData();
		if(ho==null) return null;
		return ho.getImportDataDate();
	}

	/**
	 * Parses the first line's import date as ISO yyyy-MM-dd and returns null on any failure, in
	 * the same way as getTransactionDateAsDate.
	 */
	public LocalDate getFirstImportDataDateAsDate()
	{
		ImportData ho = getFirstImportData();
		if(ho==null) return null;
		String date = ho.getImportDataDate();
		if(date==null || date.equals("")) return null;
		try
		{
			return LocalDate.parse(date, DateTimeFormatter.ISO_LOCAL_DATE);
		}
		catch (Exception e)
		{
			return null;
		}
	}

	public void setFirstImportDataDate(String value) throws Exception
	{
		ImportData ho = getOrAddFirstImportData();	
		if(ho!=null) ho.setImportDataDate(value);
	}

	public String getFirstImportDataCounterparty()
	{
		ImportData ho = getFirstImportData();
		if(ho==null) return null;
		return ho.getImportDataCounterparty();
	}

	public void setFirstImportDataCounterparty(String value) throws Exception
	{
		ImportData ho = getOrAddFirstImportData();	
		if(ho!=null) ho.setImportDataCounterparty(value);		
	}

	public String getFirstImportDataDivision()
	{
		ImportData ho = getFirstImportData();
		if(ho==null) return null;
		return ho.getImportDataDivision();
	}

	public void setFirstImportDataDivision(String value) throws Exception
	{
		ImportData ho = getOrAddFirstImportData();	
		if(ho!=null) ho.setImportDataDivision(value);		
	}

	public String getFirstImportDataComment()
	{
		ImportData ho = getFirstImportData();
		if(ho==null) return null;
		return ho.getImportDataComment();
	}

	public void setFirstImportDataComment(String value) throws Exception
	{
		ImportData ho = getOrAddFirstImportData();	
		if(ho!=null) ho.setImportDataComment(value);		
	}
	
	public String getFirstImportDataAmount()
	{
		ImportData ho = getFirstImportData();
		if(ho==null) return null;
		return ho.getImportDataAmount();
	}
	
	// Keeps the total's sign for sales, quotes, cash received and purchase credits;
	// negates it for other transaction types
	public Double getCreditTotalImportDataAmount()
	{
		// getTotalImportDataAmount returns 0.0 for a transaction with no lines, so that case also
		// returns 0.0 here.
		Double amount = getTotalImportDataAmount();
		if(amount==null || amount.equals(0.0)) return amount;
		
		String transactionType = this.getTransactionType();
		if(transactionType!=null)
		{
			if(transactionType.equals("sales_invoice") ||  
				transactionType.equals("sales_quote")||  
				transactionType.equals("cash_received") ||  
				transactionType.equals("purchase_credit")) return amount;
		}			
		return -amount;
	}

	// Computes total of import data
	public Double getTotalImportDataAmount()
	{
		// Unlike getTotalAmount there is no rounding, and an empty line list gives 0.0 rather than
		// null. Null comes back only when the slot is missing or no line has an import amount.
		ZalrotroElementChildList zalrotroElementChildList=childrenAndMeta.get("transactionLine"); 
		if(zalrotroElementChildList !=null)
		{
			if(zalrotroElementChildList.getChildCount()==0) return 0.0;
			
			Double total = null;

			for(int i=0; i<zalrotroElementChildList.getChildCount();i++)
			{
				TransactionLine tl=(TransactionLine) zalrotroElementChildList.getChild(i);
				Double amount = tl.getImportDataAmountAsDouble();
				if(amount!=null)
				{
					if(total==null) total=amount;
					else total += amount;
				}
			}		  
		  return total;
		}
		return null;
	}

	public void setFirstImportDataAmount(String value) throws Exception
	{
		ImportData ho = getOrAddFirstImportData();	
		if(ho!=null) ho.setImportDataAmount(value);		
	}

	/**
	 * Same rules as getTotalImportDataAmount, for imported quantities.
	 */
	public Double getTotalImportDataQuantity()
	{
		ZalrotroElementChildList zalrotroElementChildList=childrenAndMeta.get("transactionLine"); 
		if(zalrotroElementChildList !=null)
		{
			if(zalrotroElementChildList.getChildCount()==0) return 0.0;
			
			Double total = null;

			for(int i=0; i<zalrotroElementChildList.getChildCount();i++)
			{
				TransactionLine tl=(TransactionLine) zalrotroElementChildList.getChild(i);
				Double qty = tl.getImportDataQuantityAsDouble();
				if(qty!=null)
				{
					if(total==null) total=qty;
					else total += qty;
				}
			}		  
		  return total;
		}
		return null;
	}

	public String getFirstImportDataQuantity()
	{
		ImportData ho = getFirstImportData();
		if(ho==null) return null;
		return ho.getImportDataQuantity();
	}
	
	public Double getFirstImportDataQuantityAsDouble()
	{
		ImportData ho = getFirstImportData();
		if(ho==null) return null;
		return ho.getImportDataQuantityAsDouble();
	}

	public void setFirstImportDataQuantity(String value) throws Exception
	{
		ImportData ho = getOrAddFirstImportData();	
		if(ho!=null) ho.setImportDataQuantity(value);		
	}

	/**
	 * Same rules again, for imported provision amounts.
	 */
	public Double getTotalImportDataProvisionAmount()
	{
		ZalrotroElementChildList zalrotroElementChildList=childrenAndMeta.get("transactionLine"); 
		if(zalrotroElementChildList !=null)
		{
			if(zalrotroElementChildList.getChildCount()==0) return 0.0;
			
			Double total = null;

			for(int i=0; i<zalrotroElementChildList.getChildCount();i++)
			{
				TransactionLine tl=(TransactionLine) zalrotroElementChildList.getChild(i);
				Double amount = tl.getImportDataProvisionAmountAsDouble();
				if(amount!=null)
				{
					if(total==null) total=amount;
					else total += amount;
				}
			}		  
		  return total;
		}
		return null;
	}
	
	public Double getFirstImportDataProvisionAmountAsDouble()
	{
		ImportData ho = getFirstImportData();
		if(ho==null) return null;
		return ho.getImportDataProvisionAmountAsDouble();
	}

	public void setFirstImportDataProvisionAmount(String value) throws Exception
	{
		ImportData ho = getOrAddFirstImportData();	
		if(ho!=null) ho.setImportDataProvisionAmount(value);		
	}

	public String getFirstImportDataAccount()
	{
		ImportData ho = getFirstImportData();
		if(ho==null) return null;
		return ho.getImportDataAccount();
	}

	public void setFirstImportDataAccount(String value) throws Exception
	{
		ImportData ho = getOrAddFirstImportData();	
		if(ho!=null) ho.setImportDataAccount(value);		
	}
	
	/**
	 * Returns the shared import account, or the literal text Multiple accounts when every line has
	 * a non-empty value but they differ; any missing or empty value gives null first. Lines A, A
	 * give A; lines A, B give Multiple accounts; lines A and an empty value give null.
	 */
	public String getUniqueImportDataAccount()
	{
		ZalrotroElementChildList zalrotroElementChildList=childrenAndMeta.get("transactionLine"); 
		if(zalrotroElementChildList !=null)
		{
			if(zalrotroElementChildList.getChildCount()==0) return null;

			TransactionLine tl = (TransactionLine) zalrotroElementChildList.getChild(0);
			if(tl==null) return null;
			String ida = tl.getImportDataAccount();
			if(ida==null || ida.isEmpty()) return null;
		  
			boolean diffid = false;
			for(int i=1; i<zalrotroElementChildList.getChildCount();i++)
			{
				tl = (TransactionLine) zalrotroElementChildList.getChild(i);
				if(tl==null) return null;
				String thisIda = tl.getImportDataAccount();
				if(thisIda==null || thisIda.isEmpty()) return null;
			  
				if(!ida.equals(thisIda)) diffid=true;
			}
			if(diffid) return "Multiple accounts";
			return ida;
		}
		return null;
	}

	public String getFirstImportDataProvision()
	{
		ImportData ho = getFirstImportData();
		if(ho==null) return null;
		return ho.getImportDataProvision();
	}

	public void setFirstImportDataProvision(String value) throws Exception
	{
		ImportData ho = getOrAddFirstImportData();	
		if(ho!=null) ho.setImportDataProvision(value);		
	}
	
	/**
	 * Same rule for imported provisions, reporting Multiple tax codes when the values differ.
	 */
	public String getUniqueImportDataProvision()
	{
		ZalrotroElementChildList zalrotroElementChildList=childrenAndMeta.get("transactionLine"); 
		if(zalrotroElementChildList !=null)
		{
			if(zalrotroElementChildList.getChildCount()==0) return null;

			TransactionLine tl = (TransactionLine) zalrotroElementChildList.getChild(0);
			if(tl==null) return null;
			String ida = tl.getImportDataProvision();
			if(ida==null || ida.isEmpty()) return null;
		  
			boolean diffid = false;
			for(int i=1; i<zalrotroElementChildList.getChildCount();i++)
			{
				tl = (TransactionLine) zalrotroElementChildList.getChild(i);
				if(tl==null) return null;
				String thisIda = tl.getImportDataProvision();
				if(thisIda==null || thisIda.isEmpty()) return null;
			  
				if(!ida.equals(thisIda)) diffid=true;
			}
			if(diffid) return "Multiple tax codes";
			return ida;
		}
		return null;
	}

	public String getFirstImportDataBankAccount()
	{
		ImportData ho = getFirstImportData();
		if(ho==null) return null;
		return ho.getImportDataBankAccount();
	}

	public void setFirstImportDataBankAccount(String value) throws Exception
	{
		ImportData ho = getOrAddFirstImportData();	
		if(ho!=null) ho.setImportDataBankAccount(value);		
	}

	/**
	 * Returns the child list's children field itself rather than a new list, so changes to the
	 * returned list act on that field.
	 */
	public ArrayList<TransactionBankAccount> getTransactionBankAccountList()
	{
		ZalrotroElementChildList zalrotroElementChildList=childrenAndMeta.get("transactionBankAccount");
		return zalrotroElementChildList.children;
	}

	/**
	 * Throws for a null or empty identifier. Lines whose import data identifier matches are
	 * collected first; no match removes nothing.
	 */
	public void deleteImportDataTransactionLines(String importDataIdentifier) throws Exception
	{
		if(importDataIdentifier==null || importDataIdentifier.isEmpty()) throw new Exception("Error, cannot delete import data transaction line specified import data identifier is null");
		ZalrotroElementChildList zalrotroElementChildList=childrenAndMeta.get("transactionLine");
		if(zalrotroElementChildList==null) throw new  Exception("Error, cannot delete import data transaction line as cannot get transaction list");

		ArrayList<TransactionLine> al = new ArrayList<TransactionLine>();
				
		int count = zalrotroElementChildList.getChildCount();
		for(int i=0;i<count;i++)
		{
			TransactionLine tl =(TransactionLine) zalrotroElementChildList.getChild(i);
			String tai = tl.getImportDataIdentifier();
			if(tai!=null)
			{
				if(tai.equals(importDataIdentifier)) al.add(tl);
			}
		}
		// Removing in one call after the scan keeps the loop's indexes valid while it runs.
		if(al.size() > 0) zalrotroElementChildList.removeChildCollection(al);		
	}



    /**
     * Strips master-file data from the counterparty, the batch and every line; the counterparty
     * and batch are skipped when absent.
     */
    public void removeMasterFileInformation()
    {
        Counterparty c = getCounterparty();
        if ( c != null )
            c.removeMasterFileInformation();
        
        Batch bat = getBatch();
        if ( bat != null )
            bat.removeMasterFileInformation();
        
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get( "transactionLine" );
        for ( ZalrotroElement ge : zalrotroElementChildList.getList() )
            ((TransactionLine)ge).removeMasterFileInformation();
    }


    // Begin Counterparty TPAR, First Line Item Utility Functions

    public CounterpartyTPAR getCounterpartyTPAR()
    {
        // TPAR values come from the first line's counterparty TPAR entry, so the getters below
        // return null when there are no lines or that line has none.
        TransactionLine tl = getFirstTransactionLine();
        if ( tl == null )
            return null;

        return tl.getCounterpartyTPAR();
    }

    public String getCounterpartyTPARNumber()
    {
        CounterpartyTPAR ctpar = getCounterpartyTPAR();
        if ( ctpar == null )
            return null;

        return ctpar.getCounterpartyTPARNumber();
    }

    public String getTPARPayeeLegalOrganisationName()
    {
        CounterpartyTPAR ctpar = getCounterpartyTPAR();
        if ( ctpar == null )
            return null;

        return ctpar.getPayeeLegalOrganisationName();
    }

    public String getTPARPayeeAnyName()
    {
        CounterpartyTPAR ctpar = getCounterpartyTPAR();
        if ( ctpar == null )
            return null;

        return ctpar.getAnyPayeeName();
    }

    public String getTPARPayeeIdentifiersAustralianBusinessNumberIdentifier()
    {
        CounterpartyTPAR ctpar = getCounterpartyTPAR();
        if ( ctpar == null )
            return null;

        return ctpar.getPayeeIdentifiersAustralianBusinessNumberIdentifier();
    }

    public String getTPARPayeeIncomeBusinessPaymentGrossAmount()
    {
        CounterpartyTPAR ctpar = getCounterpartyTPAR();
        if ( ctpar == null )
            return null;

        return ctpar.getPayeeIncomeBusinessPaymentGrossAmount();
    }

    /**
     * Empty or missing text gives null; text that is not a number throws NumberFormatException
     * from Double.parseDouble. The two AsDouble getters below follow the same rule.
     */
    public Double getTPARPayeeIncomeBusinessPaymentGrossAmountAsDouble()
    {
        CounterpartyTPAR ctpar = getCounterpartyTPAR();
        if ( ctpar == null )
            return null;
        String tmp = ctpar.getPayeeIncomeBusinessPaymentGrossAmount();
        if ( tmp != null && ! tmp.isEmpty() )
            return Double.parseDouble( tmp );
        return null;
    }

    public String getTPARPayeeGoodsAndServicesTaxLiabilityAmount()
    {
        CounterpartyTPAR ctpar = getCounterpartyTPAR();
        if ( ctpar == null )
            return null;

        return ctpar.getPayeeGoodsAndServicesTaxLiabilityAmount();
    }

    public Double getTPARPayeeGoodsAndServicesTaxLiabilityAmountAsDouble()
    {
        CounterpartyTPAR ctpar = getCounterpartyTPAR();
        if ( ctpar == null )
            return null;
        String tmp = ctpar.getPayeeGoodsAndServicesTaxLiabilityAmount();
        if ( tmp != null && ! tmp.isEmpty() )
            return Double.parseDouble( tmp );
        return null;
    }

    public String getTPARPayeeIncomeTaxPayAsYouGoWithholdingTaxWithheldAmount()
    {
        CounterpartyTPAR ctpar = getCounterpartyTPAR();
        if ( ctpar == null )
            return null;

        return ctpar.getPayeeIncomeTaxPayAsYouGoWithholdingTaxWithheldAmount();
    }

    public Double getTPARPayeeIncomeTaxPayAsYouGoWithholdingTaxWithheldAmountAsDouble()
    {
        CounterpartyTPAR ctpar = getCounterpartyTPAR();
        if ( ctpar == null )
            return null;
        String tmp = ctpar.getPayeeIncomeTaxPayAsYouGoWithholdingTaxWithheldAmount();
        if ( tmp != null && ! tmp.isEmpty() )
            return Double.parseDouble( tmp );
        return null;
    }

    public String getTPARPayeeReportAmendmentIndicator()
    {
        CounterpartyTPAR ctpar = getCounterpartyTPAR();
        if ( ctpar == null )
            return null;

        return ctpar.getPayeeReportAmendmentIndicator();
    }

    public String getTPARPayeeErrorMessage()
    {
        CounterpartyTPAR ctpar = getCounterpartyTPAR();
        if ( ctpar == null )
            return null;

        return ctpar.getErrorMessage();
    }

    /**
     * The TPAR record linked from the counterparty TPAR entry; the getters below read it and
     * return null without it.
     */
    public TPAR getTPAR()
    {
        CounterpartyTPAR ctpar = getCounterpartyTPAR();
        if ( ctpar == null )
            return null;

        return ctpar.getTPAR();
    }

    /**
     * Reads the TPAR record's own number, while getCounterpartyTPARNumber reads the number held on
     * the counterparty TPAR entry.
     */
    public String getTPARNumber()
    {
        TPAR tpar = getTPAR();
        if ( tpar == null )
            return null;

        return tpar.getTPARNumber();
    }

    public String getTPARStatus()
    {
        TPAR tpar = getTPAR();
        if ( tpar == null )
            return null;

        return tpar.getTPARStatus();
    }

    public String getTPARDateTime()
    {
        TPAR tpar = getTPAR();
        if ( tpar == null )
            return null;

        return tpar.getTPARDateTime();
    }

    public String getTPARStartDate()
    {
        TPAR tpar = getTPAR();
        if ( tpar == null )
            return null;

        return tpar.getTPARStartDate();
    }

    /**
     * Date parsing for the TPAR period is done by the TPAR object.
     */
    public java.time.LocalDate getTPARStartDateAsDate()
    {
        TPAR tpar = getTPAR();
        if ( tpar == null )
            return null;

        return tpar.getTPARStartDateAsDate();
    }

    public String getTPAREndDate()
    {
        TPAR tpar = getTPAR();
        if ( tpar == null )
            return null;

        return tpar.getTPAREndDate();
    }

    public java.time.LocalDate getTPAREndDateAsDate()
    {
        TPAR tpar = getTPAR();
        if ( tpar == null )
            return null;

        return tpar.getTPAREndDateAsDate();
    }

    public String getTPARPayerIdentifiersAustralianBusinessNumberIdentifier()
    {
        TPAR tpar = getTPAR();
        if ( tpar == null )
            return null;

        return tpar.getIdentifiersAustralianBusinessNumberIdentifier();
    }

    public String getTPARPayerOrganisationDetailsOrganisationBranchCode()
    {
        TPAR tpar = getTPAR();
        if ( tpar == null )
            return null;

        return tpar.getOrganisationDetailsOrganisationBranchCode();
    }

    public String getTPARReportTargetFinancialYear()
    {
        TPAR tpar = getTPAR();
        if ( tpar == null )
            return null;

        return tpar.getReportTargetFinancialYear();
    }



    // Begin Super Contribution Utility Functions

    public CounterpartySuperContribution addCounterpartySuperContribution()
    throws Exception
    {
        // Adds a blank first line if needed, then returns that line's super contribution, adding
        // one when it has none.
        TransactionLine tl = getFirstTransactionLine();
        if ( tl == null )
            tl = addBlankTransactionLine();
        return tl.getOrAddCounterpartySuperContribution();
    }

    /**
     * Read-only counterpart: null when there are no lines or the first line has no super
     * contribution.
     */
    public CounterpartySuperContribution getCounterpartySuperContribution()
    {
        TransactionLine tl = getFirstTransactionLine();
        if ( tl == null )
            return null;
        return tl.getCounterpartySuperContribution();
    }

    /**
     * The amount and formatted getters below are computed by CounterpartySuperContribution; only
     * the null chain is handled here.
     */
    public Double getOtherThirdPartyContributionsAmountAsDouble()
    {
        CounterpartySuperContribution csc = getCounterpartySuperContribution();
        if ( csc == null )
            return null;

        return csc.getOtherThirdPartyContributionsAmountAsDouble();
    }

    public Double getThirdPartyContributionsAsDouble()
    {
        CounterpartySuperContribution csc = getCounterpartySuperContribution();
        if ( csc == null )
            return null;

        return csc.getThirdPartyContributionsAsDouble();
    }

    public Double getAdditionalEmployerContributionsAsDouble()
    {
        CounterpartySuperContribution csc = getCounterpartySuperContribution();
        if ( csc == null )
            return null;

        return csc.getAdditionalEmployerContributionsAsDouble();
    }

    public Double getSGCAndAwardAsDouble()
    {
        CounterpartySuperContribution csc = getCounterpartySuperContribution();
        if ( csc == null )
            return null;

        return csc.getSGCAndAwardAsDouble();
    }

    public String getThirdPartyContributionsFormatted()
    {
        CounterpartySuperContribution csc = getCounterpartySuperContribution();
        if ( csc == null )
            return null;

        return csc.getThirdPartyContributionsFormatted();
    }

    public String getAdditionalEmployerContributionsFormatted()
    {
        CounterpartySuperContribution csc = getCounterpartySuperContribution();
        if ( csc == null )
            return null;

        return csc.getAdditionalEmployerContributionsFormatted();
    }

    public String getSGCAndAwardFormatted()
    {
        CounterpartySuperContribution csc = getCounterpartySuperContribution();
        if ( csc == null )
            return null;

        return csc.getSGCAndAwardFormatted();
    }

    public String getPersonalContributionsFormatted()
    {
        CounterpartySuperContribution csc = getCounterpartySuperContribution();
        if ( csc == null )
            return null;

        return csc.getPersonalContributionsFormatted();
    }

    public java.time.LocalDate getSuperContributionPayPeriodStartDateAsDate()
    {
        CounterpartySuperContribution csc = getCounterpartySuperContribution();
        if ( csc == null )
            return null;

        return csc.getPayPeriodStartDateAsDate();
    }

    public java.time.LocalDate getSuperContributionPayPeriodEndDateAsDate()
    {
        CounterpartySuperContribution csc = getCounterpartySuperContribution();
        if ( csc == null )
            return null;

        return csc.getPayPeriodEndDateAsDate();
    }

    public String getCounterpartySuperContributionErrorMessage()
    {
        CounterpartySuperContribution csc = getCounterpartySuperContribution();
        if ( csc == null )
            return null;

        return csc.getErrorMessage();
    }

    /**
     * Two hops: the first line's counterparty super contribution, then its SuperContribution
     * record.
     */
    public SuperContribution getSuperContribution()
    {
        CounterpartySuperContribution csc = getCounterpartySuperContribution();
        if ( csc == null )
            return null;

        return csc.getSuperContribution();
    }

    public String getCounterpartySuperContributionIdentifier()
    {
        CounterpartySuperContribution csc = getCounterpartySuperContribution();
        if ( csc == null )
            return null;

        return csc.getCounterpartySuperContributionIdentifier();
    }

    /**
     * Identifier of the SuperContribution record, which is separate from the counterparty-level
     * identifier above.
     */
    public String getSuperContributionIdentifier()
    {
        SuperContribution sc = getSuperContribution();
        if ( sc == null )
            return null;

        return sc.getSuperContributionIdentifier();
    }

    public String getCounterpartySuperContributionMemberIdentifier()
    {
        CounterpartySuperContribution csc = getCounterpartySuperContribution();
        if ( csc == null )
            return null;

        return csc.getSuperContributionMemberIdentifier();
    }

    public String getCounterpartySuperContributionMemberName()
    {
        CounterpartySuperContribution csc = getCounterpartySuperContribution();
        if ( csc == null )
            return null;

        return csc.getSuperContributionMemberName();
    }

    public String getSuperContributionStatus()
    {
        SuperContribution sc = getSuperContribution();
        if ( sc == null )
            return null;

        return sc.getSuperContributionStatus();
    }

    public String getSuperContributionDateTime()
    {
        SuperContribution sc = getSuperContribution();
        if ( sc == null )
            return null;

        return sc.getSuperContributionDateTime();
    }

    public String getSuperContributionStartDate()
    {
        SuperContribution sc = getSuperContribution();
        if ( sc == null )
            return null;

        return sc.getSuperContributionStartDate();
    }

    public java.time.LocalDate getSuperContributionStartDateAsDate()
    {
        SuperContribution sc = getSuperContribution();
        if ( sc == null )
            return null;

        return sc.getSuperContributionStartDateAsDate();
    }

    public String getSuperContributionEndDate()
    {
        SuperContribution sc = getSuperContribution();
        if ( sc == null )
            return null;

        return sc.getSuperContributionEndDate();
    }

    public java.time.LocalDate getSuperContributionEndDateAsDate()
    {
        SuperContribution sc = getSuperContribution();
        if ( sc == null )
            return null;

        return sc.getSuperContributionEndDateAsDate();
    }

    /**
     * The payee reached through the first line's counterparty super contribution.
     */
    public SuperContributionPayee getSuperContributionPayee()
    {
        CounterpartySuperContribution csc = getCounterpartySuperContribution();
        if ( csc == null )
            return null;

        return csc.getSuperContributionPayee();
    }

    public String getSuperContributionPayeeIdentifier()
    {
        SuperContributionPayee scp = getSuperContributionPayee();
        if ( scp == null )
            return null;

        return scp.getSuperContributionPayeeIdentifier();
    }


    // Start PaymentEventEmployer Functions

    public Double getPEETotalGrossAmount()
    {
        // Payee totals below are read from the pay event child and return null when there is none.
        PEE0003Payee pee = getTransactionPayEventEmp();
        if ( pee == null )
            return null;
    
        return pee.getTotalGrossAmount();
    }

    public Double getPEESalarySacrificeAmount()
    {
        PEE0003Payee pee = getTransactionPayEventEmp();
        if ( pee == null )
            return null;
    
        return pee.getSalarySacrificeAmount();
    }

    public Double getPEETotalTaxAmount()
    {
        PEE0003Payee pee = getTransactionPayEventEmp();
        if ( pee == null )
            return null;
    
        return pee.getTotalTaxAmount();
    }

    public Double getPEETotalAllowanceAmount()
    {
        PEE0003Payee pee = getTransactionPayEventEmp();
        if ( pee == null )
            return null;
    
        return pee.getTotalAllowanceAmount();
    }

    public Double getPEESuperSGA()
    {
        PEE0003Payee pee = getTransactionPayEventEmp();
        if ( pee == null )
            return null;
    
        return pee.getSuperSGA();
    }

    public Double getPEESuperReportableAmount()
    {
        PEE0003Payee pee = getTransactionPayEventEmp();
        if ( pee == null )
            return null;
    
        return pee.getSuperReportableAmount();
    }

    public Double getPEEFringeBenefitsReportableAmount()
    {
        PEE0003Payee pee = getTransactionPayEventEmp();
        if ( pee == null )
            return null;
    
        return pee.getFringeBenefitsReportableAmount();
    }

    /**
     * Two steps, payee and then identifiers, with null at either missing step.
     */
    public String getEmploymentPayrollNumberId()
    {
        PEE0003Payee pee = getTransactionPayEventEmp();
        if ( pee == null )
            return null;
    
        PEE0003Identifiers i = pee.getIdentifiers();
        if ( i == null )
            return null;
    
        return i.getEmploymentPayrollNumberId();
    }

    /**
     * The final-event indicator is returned as the payee stores it, as text.
     */
    public String getPayrollEventFinalI()
    {
        PEE0003Payee pee = getTransactionPayEventEmp();
        if ( pee == null )
            return null;
    
        return pee.getPayrollEventFinalI();
    }

    // End PaymentEventEmployer Functions

    public Transaction loadDocumentToNewTransaction()
    throws Exception
    {
        // Makes a copy by round-tripping: appendToElement writes this transaction into a fresh
        // DOM, and a new Transaction loads that DOM's root. The copy is built from the serialised
        // form, and the overridden loadDocumentElement numbers its lines.
        Document doc = docBuilder.newDocument();
        appendToElement(doc);
        Transaction result = new Transaction();
        result.loadDocumentElement(doc, doc.getDocumentElement() );
        return result;
    }

    /**
     * Two passes. The first finds the highest numeric line number, skipping blanks and printing
     * the stack trace for non-numeric ones. The second gives each blank line the next number after
     * that maximum, in list order. Lines numbered 3, blank, 7, blank become 3, 8, 7, 9, and
     * existing numbers, duplicates included, are left as they are.
     */
    public void assignNumbersToTransactionLines()
    throws Exception
    {
        Integer maxLineNumber = 0;
        for ( int i = 0; i < getTransactionLineCount(); i++ )
        {
            TransactionLine tl = getTransactionLine( i );
            String lineNumberStr = tl.getLineNumber();
            if ( lineNumberStr == null || lineNumberStr.isEmpty() )
                continue;

            try
            {
                Integer thisLineNumber = Integer.parseInt( lineNumberStr );
                if ( thisLineNumber > maxLineNumber )
                    maxLineNumber = thisLineNumber;
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        for ( int i = 0; i < getTransactionLineCount(); i++ )
        {
            TransactionLine tl = getTransactionLine( i );
            String lineNumberStr = tl.getLineNumber();
            if ( lineNumberStr != null && ! lineNumberStr.isEmpty() )
                continue;

            // Stops before the increment would wrap Integer.MAX_VALUE to a negative number.
            if ( maxLineNumber == Integer.MAX_VALUE )
                throw new Exception( "Error, line number is = max int value 2147483647" );
            maxLineNumber++;
            tl.setLineNumber( "" + maxLineNumber );
        }
    }

    /**
     * Each of the three load overrides runs the inherited load first and only then numbers the
     * lines, because numbering needs the loaded lines in place.
     */
    @Override
    public void loadDocumentElement(Document document,
                                    Element element )
    throws Exception
    {   
        super.loadDocumentElement(document, element);
        assignNumbersToTransactionLines();
    }

    /**
     * Same order as loadDocumentElement: load through the parent, then number the lines.
     */
    @Override
    public void loadDocumentElementOverwrite(Document document,
                                             Element element )
    throws Exception
    {   
        super.loadDocumentElementOverwrite(document, element);
        assignNumbersToTransactionLines();
    }

    @Override
    public void loadDocumentElementOverwriteFull(Document document,
                                                 Element element )
    throws Exception
    {   
        super.loadDocumentElementOverwriteFull(document, element);
        assignNumbersToTransactionLines();
    }

    /**
     * Removes intermediary data from the batch, and does nothing without one.
     */
    public void removeIntermediary()
    {
        Batch b = getBatch();
        if ( b != null )
            b.removeIntermediary();
    }

    /**
     * First line whose import data identifier equals the argument; null or empty input and no
     * match both give null. deleteImportDataTransactionLines removes every matching line, not only
     * this first one.
     */
    public TransactionLine getImportDataTransactionLine( String importDataIdentifier )
    {
        if ( importDataIdentifier == null || importDataIdentifier.isEmpty() )
            return null;

        for ( int j = 0; j < getTransactionLineCount(); j++ )
        {
            au.com.zalrotro.trn.TransactionLine tl = getTransactionLine( j );
            if ( tl == null )
                continue;
            String ii = tl.getImportDataIdentifier();
            if ( ii == null || ii.isEmpty() )
                continue;
            if ( ! importDataIdentifier.equals( ii ) )
                continue;
            return tl;
        }
        return null;
    }

}
