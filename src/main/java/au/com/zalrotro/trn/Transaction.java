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
    private DocumentBuilder docBuilder;
	
    private DateTimeFormatter outputDateFormatter;
    
    
    /**
     * Two fixed decimals with thousands grouping, for example 1234.5 formats as "1,234.50" in a
     * locale using comma grouping.
     */
    private NumberFormat formatTwoDp = new DecimalFormat("#,##0.00");
    private ZalrotroTrnXBRL provisionTrnXBRL;
    
	public Transaction() throws Exception {
		name = "transaction";
		namespace = "http://www.ledger.example/";
		sbrName = "PAYEVNTEMP";
		sbrNamespace = "http://www.sbr.gov.au/ato/payevntemp";
		
		sbrContext = "RP";
		
		docFactory = DocumentBuilderFactory.newInstance();
		// The builder is namespace-aware, consistent with the namespace-qualified elements that
		// buildDocument creates.
		docFactory.setNamespaceAware(true);
	    docBuilder = docFactory.newDocumentBuilder();
	    
		// Every field the accessors below touch must be registered here. Lookups by an
		// unregistered name return null, or throw when setting a value.
		childrenAndMeta.put("transactionNumber", new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.ledger.example/","transactionNumber",null,null,null,1,true));
		childrenAndMeta.put("transactionType", new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.ledger.example/","transactionType",null,null,null,1,true));
		childrenAndMeta.put("transactionStatus", new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.ledger.example/","transactionStatus",null,null,null,1,true));
		childrenAndMeta.put("transactionDate", new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.ledger.example/","transactionDate",null,null,null,1,true));
		childrenAndMeta.put("transactionComment", new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.ledger.example/","transactionComment",null,null,null,1,true));
		childrenAndMeta.put("counterparty", new ZalrotroElementChildList(Counterparty.class,"http://www.ledger.example/","counterparty",null,null,null,1,false));
		
		// A count of -1 is used for the lists that hold many entries (transaction lines and bank
		// accounts), while single-valued children use 1.
		childrenAndMeta.put("transactionLine", new ZalrotroElementChildList(TransactionLine.class,"http://www.ledger.example/","transactionLine",null,null,null,-1,false));
		
		childrenAndMeta.put("transactionReconciliationNumber", new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.ledger.example/","transactionReconciliationNumber",null,null,null,1,true));
		childrenAndMeta.put("transactionReconciliationMaxDate", new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.ledger.example/","transactionReconciliationMaxDate",null,null,null,1,true));
		childrenAndMeta.put("transactionReconciliationAmount", new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.ledger.example/","transactionReconciliationAmount",null,null,null,1,true));
		
		childrenAndMeta.put("batch", new ZalrotroElementChildList(Batch.class,"http://www.ledger.example/","batch",null,null,null,1,false));
		
		childrenAndMeta.put("transactionPaySlipDetail", new ZalrotroElementChildList(TransactionPaySlipDetail.class,"http://www.ledger.example/","transactionPaySlipDetail",null,null,null,1,false));
		childrenAndMeta.put("transactionProvisionDetails", new ZalrotroElementChildList(TransactionProvisionDetails.class,"http://www.ledger.example/","transactionProvisionDetails",null,null,null,1,false));
		
		
		childrenAndMeta.put("transactionBankAccount", new ZalrotroElementChildList(TransactionBankAccount.class,"http://www.ledger.example/","transactionBankAccount",null,null,null,-1,false));
		childrenAndMeta.put("transactionPayEventEmp", new ZalrotroElementChildList(PEE0003Payee.class,"http://www.ledger.example/","transactionPayEventEmp",null,null,null,1,false));
		
		childrenAndMeta.put("documentNumber", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.ledger.example/","documentNumber",null,null,null,1,true));
		childrenAndMeta.put("documentDate", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.ledger.example/","documentDate",null,null,null,1,true));
		childrenAndMeta.put("dueDate", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.ledger.example/","dueDate",null,null,null,1,true));
		childrenAndMeta.put("AITransactionNumber", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.ledger.example/","AITransactionNumber",null,null,null,1,true));
		childrenAndMeta.put("transactionTypeRef", new ZalrotroElementChildList(ZalrotroStringElement.class,"http://www.ledger.example/","transactionTypeRef",null,null,null,1,true));
		
		childrenAndMeta.put("division", new ZalrotroElementChildList(Division.class,"http://www.ledger.example/","division",null,null,null,1,false));
	
		// Two-digit day, abbreviated month name and four-digit year. The month text follows the
		// default locale because no locale is given.
		outputDateFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy");
		
	}
	
	/**
	 * Returns null for a null name, for a name not registered in the constructor, or when that
	 * child list is empty. For multi-valued lists such as transactionLine, only the first child is
	 * returned.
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
	 * A registered field with no child gives null, the same as an unset value, so callers cannot
	 * tell the two apart.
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
	
	

    /**
     * Null when the child is absent; nothing is created here.
     */
    public TransactionPaySlipDetail getTransactionPaySlipDetail() {
    	return (TransactionPaySlipDetail) getChild("transactionPaySlipDetail");
    }
    
    public TransactionProvisionDetails getTransactionProvisionDetails() {
    	return (TransactionProvisionDetails) getChild("transactionProvisionDetails");
    }
  
    
 // ----------------- transactionComment start --------------------
    
    public void setTransactionComment(String value) throws Exception {
    	setChildValue("transactionComment", value);
    }
    
    public String getTransactionComment() {
    	return getChildValue("transactionComment");
    }

    
	// ----------------- transactionComment end ------------------
    
	
	public String getTransactionNumber() {
		return getChildValue("transactionNumber");
	}
	
	// ----------------- transactionDate start ------------------
	
	public void setTransactionDate(String value) throws Exception {
		setChildValue("transactionDate", value);
	}
	
	
	public String getTransactionDate() {
		return getChildValue("transactionDate");
	}
	
	// ----------------- transactionDate end ------------------
	
	
	// ----------------- transactionType start ------------------
	
	
	public void setTransactionType(String value) throws Exception {
		setChildValue("transactionType", value);
	}
	
	
	public String getTransactionType() {
		return getChildValue("transactionType");
	}
	
	// ----------------- transactionType end ------------------
	
	
	// ----------------- transactionStatus start ------------------
	
	
	public void setTransactionStatus(String value) throws Exception {
		setChildValue("transactionStatus", value);
	}
	
	
	public String getTransactionStatus() {
		return getChildValue("transactionStatus");
	}
	
	// ----------------- transactionStatus end ------------------
	
	

	public void setTransactionNumber(String value) throws Exception {
		setChildValue("transactionNumber", value);
	}
	
	
	/**
	 * Accepts only ISO local dates: four-digit year, month and day joined by hyphens. A missing
	 * child, a null or empty value, or any text that fails to parse all give null rather than an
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
	 * Null when the child is absent; nothing is created here.
	 */
	public PEE0003Payee getTransactionPayEventEmp() {
    	return (PEE0003Payee) (getChild("transactionPayEventEmp"));
    }
	
	// ----------------- transactionLine start ------------------
	
	public int getTransactionLineCount() {
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("transactionLine");
		if (zalrotroElementChildList != null) {
			return zalrotroElementChildList.getChildCount();
		}
		return 0;
	}

	/**
	 * Out-of-range indices, including negative ones, return null instead of throwing.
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
	 * Same first-match search as the index variant below, but returns the line itself, or null if
	 * none matches.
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
	 * Returns the index of the first line whose number equals the argument, or -1 if none matches.
	 * Lines with a null number are skipped, and a null argument never matches.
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
	 * Returns null, not an empty list, when there are no lines. Each wrapper holds only an index,
	 * so removing or reordering lines afterwards makes existing wrappers point at different lines.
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
	 * The first line, or null when there are none.
	 */
	public TransactionLine getFirstTransactionLine() {
		return (TransactionLine) getChild("transactionLine");
	}
	
	/**
	 * Creates and appends a new empty line, returning it so the caller can fill it in.
	 */
	public TransactionLine addBlankTransactionLine() throws Exception {
		return (TransactionLine) (childrenAndMeta.get("transactionLine").addChild());
	}
	
	public void addTransactionLine(TransactionLine transactionLine) throws Exception {
		ZalrotroElementChildList gecl = childrenAndMeta.get("transactionLine");
		if (gecl == null) {
			throw new Exception("Error, cannot add transaction line");
		}
		gecl.addChild(transactionLine);
	}
	
	/**
	 * Clears all lines; the list itself stays registered, so lines can be added again afterwards.
	 */
	public void removeTransactionLines() throws Exception {
		ZalrotroElementChildList gecl = childrenAndMeta.get("transactionLine");
		
		if (gecl != null) {
			gecl.clearChildren();
		}
	}
	
	public void removeTransactionLines(Collection<TransactionLine> lines) throws Exception {
		ZalrotroElementChildList gecl = childrenAndMeta.get("transactionLine");
		
		if (gecl != null) {
			gecl.removeChildCollection(lines);
		}
	}
	
	
	
	
	// ----------------- transactionLine end ------------------
	
	
	
	
	// ----------------- division start ------------------
	
	public Division getDivision() {
		return (Division) (getChild("division"));
	}
	
	/**
	 * Creates an empty division only when none exists, so repeated calls return the same instance.
	 */
	public Division getOrAddDivision() throws Exception {
		Division result = (Division) (getChild("division"));
		if (result == null) {
			result = (Division) (childrenAndMeta.get("division").addChild());
		}
		return result;
	}
	
	public void removeDivision() {
		childrenAndMeta.get("division").clearChildren();
	}
	
	/**
	 * Existing children are cleared first so this field holds at most one division after the call.
	 */
	public void setDivision(Division division) throws Exception {
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("division");
		if (zalrotroElementChildList.getChildCount() > 0) {
			zalrotroElementChildList.clearChildren();
		}
		
		zalrotroElementChildList.addChild(division);
	}
	
	/**
	 * Creates the division when absent before setting its identifier.
	 */
	public void setDivisionIdentifier(String divisionIdentifier) throws Exception { 
		
		Division d = (Division) getOrAddChild("division");
		if (d == null) {
			throw new Exception("Error, unable to set division identifier");
		}
		
		d.setDivisionIdentifier(divisionIdentifier);
	}
	
	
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
	
	public Counterparty getOrAddCounterparty() throws Exception {
		Counterparty result = (Counterparty) (getChild("counterparty"));
		if (result == null) {
			result = (Counterparty) (childrenAndMeta.get("counterparty").addChild());
		}
		return result;
	}
	
	public void removeCounterparty() {
		childrenAndMeta.get("counterparty").clearChildren();
	}
	
	/**
	 * Clears any existing counterparty first so at most one remains after the call.
	 */
	public void setCounterparty(Counterparty counterparty) throws Exception {
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("counterparty");
		if (zalrotroElementChildList.getChildCount() > 0) {
			zalrotroElementChildList.clearChildren();
		}
		
		zalrotroElementChildList.addChild(counterparty);
	}
	
	public String getCounterpartyIdentifier() {
		Counterparty c = getCounterparty();
		if (c == null) {
			return null;
		}
		
		return c.getCounterpartyIdentifier();
	}
	
	/**
	 * Creates an empty counterparty when none exists, so setting an identifier always leaves a
	 * counterparty attached.
	 */
	public void setCounterpartyIdentifier(String value) throws Exception {
		Counterparty c = getOrAddCounterparty();
		if (c == null) {
			return;
		}
		
		c.setCounterpartyIdentifier(value);
	}
	
	public SimpleStringProperty getCounterpartyIdentifierProperty() {
		Counterparty c = getCounterparty();
		if (c == null) {
			return null;
		}
		
		return c.getCounterpartyIdentifierProperty();
	}
	
	
	public String getAnyCounterpartyName() {
		Counterparty c = getCounterparty();
		if (c == null) {
			return null;
		}
		
		return c.getAnyCounterpartyName();
	}

	/**
	 * Returns null whenever the counterparty identifier is missing or empty, even if a name is
	 * set. Otherwise the first non-empty name wins, in the order legal, trading, then individual.
	 * The identifier is returned only when all three are empty.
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
		
	
	public String getCounterpartyFullPaymentInstructions() {
		Counterparty c = getCounterparty();
		if (c == null) {
			return null;
		}
		
		return c.getCounterpartyFullPaymentInstructions();
	}


	/**
	 * With no counterparty this yields false rather than null, unlike the other counterparty
	 * getters.
	 */
	public Boolean getHasCounterpartyPayrollDetails() {
		Counterparty c = getCounterparty();
		if (c == null) {
			return false;
		}

		return c.getHasCounterpartyPayrollDetails();
	}
	
	
	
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
	
	public PaymentInstruction getCounterpartySuperProductPaymentInstruction() {
		Counterparty c = getCounterparty();
		if (c == null) {
			return null;
		}
		
		return c.getSuperProductPaymentInstruction();
	}
	
	/**
	 * Does nothing when there is no counterparty.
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
	
	
	public void deleteCounterpartySuperProductDetails() {
		Counterparty c = getCounterparty();
		if (c == null) {
			return;
		}

		c.deleteSuperProductDetails();
	}

	
	/**
	 * Null when there is no pay event payee child.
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
		Document document = docBuilder.newDocument();
		
		
		Element xbrlEl = document.createElementNS("http://www.ledger.example/","gx:zalrotro");
		// Without this xmlns attribute, some serialisers emit the prefixed names with no namespace
		// declaration.
		xbrlEl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:gx", "http://www.ledger.example/");
		document.appendChild(xbrlEl);
		
		Element businessEl = document.createElementNS("http://www.ledger.example/","gx:business");
		xbrlEl.appendChild(businessEl);
		
		appendToElement(document, businessEl);
		
		return document;
	}
	
	
	/**
	 * Null when the counterparty or its leave entitlement is missing.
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

	public LeaveEntitlement getLeaveEntitlement() {
		Counterparty c = getCounterparty();
		if (c == null) {
			return null;
		}
		
		return c.getLeaveEntitlement();
	}
	
	/**
	 * Each leave getter below walks counterparty, entitlement, then type, and returns null as soon
	 * as any link is missing.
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
		
		// Only the first transaction line is consulted here, whereas hasProvisionIdentifier below
		// checks every line, so a provision on a later line is not returned by this getter.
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
	
	
	public Provision getProvision() {
		// The provision is taken from the first transaction line.
		TransactionLine tl = getFirstTransactionLine();
		if (tl == null) {
			return null;
		}
		
		return tl.getProvision();
	}

	public String getProvisionIdentifier() {
		Provision c = getProvision();
		if (c == null) {
			return null;
		}
		
		return c.getProvisionIdentifier();
	}

	public SimpleStringProperty getProvisionIdentifierProperty() {
		Provision c = getProvision();
		if (c == null) {
			return null;
		}
		
		return c.getProvisionIdentifierProperty();
	}
	
	
	/**
	 * Null or empty identifiers never match. Otherwise this scans every line and returns true on
	 * the first line whose provision identifier equals the argument.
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
	
	
}
