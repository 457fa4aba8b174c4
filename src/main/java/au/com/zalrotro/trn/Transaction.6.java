package au.com.zalrotro.trn;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Transaction extends ZalrotroAbstractBranchElement {

	private DateTimeFormatter outputDateFormatter;
	private java.text.NumberFormat formatTwoDp = new java.text.DecimalFormat("#,##0.00");

	public void loadFasV2Batches(org.w3c.dom.Document doc, org.w3c.dom.Element element) throws Exception 
	{
		// Only a "batch" element in this namespace is handled; any other element is ignored.
		if (element.getNamespaceURI() != null && element.getNamespaceURI().equals("http://www.socialaccounts.com/gl/soc/2011-03-31")) 
		{
			if (element.getLocalName() != null && element.getLocalName().equals("batch")) 
			{
				// Reuses the existing batch child when present, so loading more than one batch
				// element feeds the same Batch.
				Batch b = (Batch) getOrAddChild("batch");
				b.loadFasV2Batches(doc, element);
			}
		}
	}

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

						// Elements from any namespace are matched by local name alone.
						// getLocalName is null for non-namespace-aware DOMs, which would throw
						// here.
						if(el.getLocalName().equals("sourceJournalID"))
						{
							String sjid = el.getTextContent();
							// Only the exact text "pl" marks a payslip; surrounding whitespace
							// makes the match fail.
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
				// An empty posting date is treated the same as a missing one, so no batch is
				// created.
				if(ispayslip && !hasbatch && postingStatus != null && postingStatus.equals("posted") && postingDate != null && !postingDate.isEmpty())
				{
					Batch b = (Batch) getOrAddChild("batch");
					b.loadFasV2AddPaySlipBatches(postingDate);
				}
			}
		}
	}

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
	 * Returns the reconciliation number, adding " (date)" when a max date exists.
	 * outputDateFormatter is never assigned here, so reaching that step needs it set elsewhere. If
	 * the number is null and a date exists, the result starts with "null".
	 */
	public String getTransactionReconciliationDetails()
	{
		String recDet = getTransactionReconciliationNumber();
		LocalDate ld = getTransactionReconciliationMaxDateAsDate();
		if(ld!=null) recDet += " (" + this.outputDateFormatter.format(ld) + ")";
		return recDet;
	}

	private String formatTwoDp(Double amount)
	{
		if(amount==null) return null;
		return formatTwoDp.format(amount);
	}

	public String getTransactionReconciliationDetailsAndAmount()
	{
		String recDet = getTransactionReconciliationNumber();
		LocalDate ld = getTransactionReconciliationMaxDateAsDate();
		Double amt = getTransactionReconciliationAmountAsDouble();
		if(ld!=null && amt!=null)
		{
			// Formats with grouping and two decimals, so 1234.5 becomes "1,234.50" in the default
			// locale.
			recDet += " (" + this.outputDateFormatter.format(ld) + ", " + formatTwoDp(amt) + ")";
		}
		return recDet;
	}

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

	public Double getTransactionReconciliationAmountAsDouble()
	{
		ZalrotroStringElement gse = (ZalrotroStringElement) this.getChild("transactionReconciliationAmount");
		if(gse==null) return 0.0;
		String val = gse.getZalrotroElementValue();
		if(val == null) return 0.0;
		return Double.parseDouble(val);
	}
	
	public Double getTransactionCreditReconciliationAmountAsDouble()
	{
		ZalrotroStringElement gse = (ZalrotroStringElement) this.getChild("transactionReconciliationAmount");
		if(gse==null) return 0.0;
		String val = gse.getZalrotroElementValue();
		if(val == null) return 0.0;
		return -Double.parseDouble(val);
	}
	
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

	public HomeOffice getHomeOffice()
	{
		TransactionLine tl = getFirstTransactionLine();
		if(tl==null) return null;
		return tl.getHomeOffice();
	}

	public HomeOffice getOrAddHomeOffice() throws Exception
	{
		TransactionLine tl = getFirstTransactionLine();
		if(tl==null) tl = addBlankTransactionLine();
		if(tl==null) return null;
		return tl.getOrAddHomeOffice();
	}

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

	public Double getHomeOfficeApportionmentRate()
	{
		HomeOffice ho = getHomeOffice();
		if(ho==null) return null;
		return ho.getHomeOfficeApportionmentRate();
	}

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

	public ImportData getFirstImportData()
	{
		TransactionLine tl = getFirstTransactionLine();
		if(tl==null) return null;
		return tl.getImportData();
	}
	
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

	public void setFirstImportDataIdentifier(String value) throws Exception
	{
		// Clearing with null never creates a line or import data; it only clears the value on an
		// existing first line.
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
	 * Every setter below creates the first transaction line and its import data if they are
	 * missing, even when the value is null.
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

	public LocalDate getFirstImportDataDateAsDate()
	{
		ImportData ho = getFirstImportData();
		if(ho==null) return null;
		String date = ho.getImportDataDate();
		if(date==null || date.equals("")) return null;
		// Unlike the reconciliation date, an unparsable import date yields null instead of
		// throwing.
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
		Double amount = getTotalImportDataAmount();
		// Zero is returned as is, so that it is never turned into -0.0.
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
		ZalrotroElementChildList zalrotroElementChildList=childrenAndMeta.get("transactionLine"); 
		if(zalrotroElementChildList !=null)
		{
			if(zalrotroElementChildList.getChildCount()==0) return 0.0;
			
			// Starts at null rather than 0.0 so that "no line had an amount" stays distinct from a
			// real zero total.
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
			// The loop does not stop at the first difference, because a later blank account must
			// still make the result null.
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

	public ArrayList<TransactionBankAccount> getTransactionBankAccountList()
	{
		ZalrotroElementChildList zalrotroElementChildList=childrenAndMeta.get("transactionBankAccount");
		return zalrotroElementChildList.children;
	}

	/**
	 * Removes every transaction line whose import data identifier equals the argument. Lines with
	 * no identifier are kept, and a null or empty argument is rejected rather than treated as
	 * "match nothing".
	 */
	public void deleteImportDataTransactionLines(String importDataIdentifier) throws Exception
	{
		if(importDataIdentifier==null || importDataIdentifier.isEmpty()) throw new Exception("Error, cannot delete import data transaction line specified import data identifier is null");
		ZalrotroElementChildList zalrotroElementChildList=childrenAndMeta.get("transactionLine");
		if(zalrotroElementChildList==null) throw new  Exception("Error, cannot delete import data transaction line as cannot get transaction list");

		// Matches are gathered first and removed in one call after the scan, so the child list is
		// not changed while it is being indexed.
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
		if(al.size() > 0) zalrotroElementChildList.removeChildCollection(al);		
	}

}
