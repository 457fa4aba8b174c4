package au.com.zalrotro.trn;

import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Document;

public class TaxReturn extends ZalrotroAbstractBranchElement
{
	/**
	 * Source of every scratch DOM Document used during copy forward. It must be non-null before
	 * copyForwardTaxReturn runs, since the method calls newDocument on it and never creates one.
	 */
	private DocumentBuilder docBuilder;

	/** Copy an existing tax return to a new tax return of similar type and for the next financial year. */
	public ZalrotroTrnXBRL copyForwardTaxReturn() throws Exception
	{
		// The result is a new container, and this return is only read. The one exception is
		// schedules whose element name is switched for the copy and switched back. Each branch
		// maps one source type to exactly one target type, moves the period on one financial year,
		// and copies the main form plus the schedules that branch names. Schedules a branch does
		// not name are not carried forward. When any step throws, the partly built result is not
		// returned.
		ZalrotroTrnXBRL result = new ZalrotroTrnXBRL();
		result.initBusiness();
		Business b = result.getBusiness();
		// If initBusiness leaves no Business, no return can be added, so the copy stops before any
		// form work.
		if(b == null) throw new Exception("Error, unable to create new tax return");
		TaxReturn newTR = b.addBlankTaxReturn();
		// Set before the form-specific work. The smsf0011 relabel branch overwrites newTR
		// wholesale and sets the status again there.
		newTR.setTaxReturnStatus("created");
		String type = getTaxReturnType();
		// The type drives every branch and is matched case-sensitively with equals. So "CTR0012"
		// reaches the unsupported-type error, not the ctr0012 branch.
		if(type == null || type.isEmpty()) throw new Exception("Error, existing tax return type is not set");
		// Year is read only by the smsf0011 test further down, and may be null for every other
		// type. When the type is exactly "smsf0011" and the year is null, that test throws
		// NullPointerException.
		String year = getYear();
		// CTR Company Tax Returns.
		if(type.equals("ctr0012"))
		{
			CTR0012 ctr0012 = getCTR0012();
			if(ctr0012 == null) throw new Exception("Error, type is "+type+" but there is no CTR0012 tax return");
			// Every branch sets the next financial year, 1 July to 30 June, with the year string
			// equal to the end date's year. For example, copying ctr0012 gives 2021-07-01 to
			// 2022-06-30 and year "2022". The dates are fixed per branch and never read from this
			// return's own dates.
			newTR.setEndDate("2022-06-30");
			newTR.setStartDate("2021-07-01");
			newTR.setYear("2022");
			newTR.setTaxReturnType("ctr0013");
			CTR0013 ctr0013 = newTR.addCTR0013();
			// The new form is filled from the old form's serialised root. The old form writes
			// itself as the root of an empty document, and loadOtherElementOverwriteFull then
			// loads that root into the new form. The new form's type has already been set to
			// ctr0013 above.
			Document doc = docBuilder.newDocument();
			ctr0012.appendToElement(doc);
			ctr0013.loadOtherElementOverwriteFull(doc,doc.getDocumentElement());
			// Each optional schedule is written into its own new Document, because a DOM Document
			// holds only one root element and a second append into the same document would fail. A
			// null getter means the schedule is absent, and no schedule is added to newTR.
			ZalrotroElement thissched = getCGLS0006();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addCGLS0006();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			thissched = getCGTS0006();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addCGTS0006();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			thissched = getDIS0003();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addDIS0003();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			// Repeatable schedules are copied in index order, so the new return lists them in the
			// same order. A null entry is skipped, so the new count can be lower than the source
			// count. The bound is re-read from this return on every pass, never from newTR.
			for(int i=0;i<getIEE0004Count();i++)
			{
				thissched = getIEE0004(i);
				if(thissched != null)
				{
					doc = docBuilder.newDocument();
					thissched.appendToElement(doc);
					ZalrotroElement newsched = newTR.addIEE0004();
					newsched.loadDocumentElement(doc,doc.getDocumentElement());				
				}
			}
			thissched = getLS0006();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addLS0006();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			thissched = getPSS0002();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addPSS0002();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			thissched = getRPTTAXPOS0001();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addRPTTAXPOS0001();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			thissched = getCGNFT0002();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addCGNFT0002();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}			
		}
		else if(type.equals("ctr0013"))
		{
			CTR0013 ctr0013 = getCTR0013();
			if(ctr0013 == null) throw new Exception("Error, type is "+type+" but there is no CTR0013 tax return");
			newTR.setEndDate("2023-06-30");
			newTR.setStartDate("2022-07-01");
			newTR.setYear("2023");
			newTR.setTaxReturnType("ctr0014");
			CTR0014 ctr0014 = newTR.addCTR0014();
			Document doc = docBuilder.newDocument();
			ctr0013.appendToElement(doc);
			ctr0014.loadOtherElementOverwriteFull(doc,doc.getDocumentElement());
			ZalrotroElement thissched = getCGLS0006();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addCGLS0006();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			thissched = getCGTS0006();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addCGTS0006();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			thissched = getDIS0003();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addDIS0003();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			for(int i=0;i<getIEE0004Count();i++)
			{
				thissched = getIEE0004(i);
				if(thissched != null)
				{
					doc = docBuilder.newDocument();
					thissched.appendToElement(doc);
					ZalrotroElement newsched = newTR.addIEE0004();
					newsched.loadDocumentElement(doc,doc.getDocumentElement());				
				}
			}
			thissched = getLS0006();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addLS0006();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			thissched = getPSS0002();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addPSS0002();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			thissched = getRPTTAXPOS0001();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addRPTTAXPOS0001();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			thissched = getCGNFT0002();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addCGNFT0002();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			thissched = getLSSC0002();
			if(thissched != null)
			{
				// The source schedule takes the next version's element name only while it is
				// written out. That way the root element in doc carries the name the new lssc0003
				// schedule reads. The old name is put back straight after, so this return ends
				// unchanged. The restore is not in a finally block, so if loading throws, the
				// source keeps the name lssc0003.
				thissched.setZalrotroElementName("lssc0003");
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addLSSC0003();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());
				thissched.setZalrotroElementName("lssc0002");
			}
			thissched = getRDTIS0005();
			if(thissched != null)
			{
				// Same rename-and-restore as for lssc above, here from rdtis0005 to rdtis0006.
				thissched.setZalrotroElementName("rdtis0006");
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addRDTIS0006();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());
				thissched.setZalrotroElementName("rdtis0005");
			}
			// In this branch ids0010 is copied under its own name. The move to ids0011 happens one
			// year later, in the ctr0014 branch.
			thissched = getIDS0010();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addIDS0010();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
		}
		else if(type.equals("ctr0014"))
		{
			CTR0014 ctr0014 = getCTR0014();
			if(ctr0014 == null) throw new Exception("Error, type is "+type+" but there is no CTR0014 tax return");
			newTR.setEndDate("2024-06-30");
			newTR.setStartDate("2023-07-01");
			newTR.setYear("2024");
			newTR.setTaxReturnType("ctr0015");
			CTR0015 ctr0015 = newTR.addCTR0015();
			Document doc = docBuilder.newDocument();
			ctr0014.appendToElement(doc);
			ctr0015.loadOtherElementOverwriteFull(doc,doc.getDocumentElement());
			ZalrotroElement thissched = getCGLS0006();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addCGLS0006();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			thissched = getCGTS0006();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addCGTS0006();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			thissched = getDIS0003();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addDIS0003();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			for(int i=0;i<getIEE0004Count();i++)
			{
				thissched = getIEE0004(i);
				if(thissched != null)
				{
					doc = docBuilder.newDocument();
					thissched.appendToElement(doc);
					ZalrotroElement newsched = newTR.addIEE0004();
					newsched.loadDocumentElement(doc,doc.getDocumentElement());				
				}
			}
			thissched = getLS0006();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addLS0006();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			thissched = getPSS0002();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addPSS0002();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			thissched = getRPTTAXPOS0001();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addRPTTAXPOS0001();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			thissched = getCGNFT0002();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addCGNFT0002();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			thissched = getRDTIS0006();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addRDTIS0006();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			// From ctr0014 on, ids0010 becomes ids0011. The source carries the new name only while
			// it is written out, and it is set back to ids0010 afterwards.
			thissched = getIDS0010();
			if(thissched != null)
			{
				thissched.setZalrotroElementName("ids0011");/* name changed */
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addIDS0011();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());
				thissched.setZalrotroElementName("ids0010");
			}			
		}

		else if(type.equals("ctr0015"))
		{
			CTR0015 ctr0015 = getCTR0015();
			if(ctr0015 == null) throw new Exception("Error, type is "+type+" but there is no CTR0015 tax return");
			newTR.setEndDate("2025-06-30");
			newTR.setStartDate("2024-07-01");
			newTR.setYear("2025");
			newTR.setTaxReturnType("ctr0016");
			CTR0016 ctr0016 = newTR.addCTR0016();
			Document doc = docBuilder.newDocument();
			ctr0015.appendToElement(doc);
			ctr0016.loadOtherElementOverwriteFull(doc,doc.getDocumentElement());
			ZalrotroElement thissched = getCGLS0006();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addCGLS0006();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			thissched = getCGTS0006();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addCGTS0006();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			thissched = getDIS0003();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addDIS0003();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			for(int i=0;i<getIEE0004Count();i++)
			{
				thissched = getIEE0004(i);
				if(thissched != null)
				{
					doc = docBuilder.newDocument();
					thissched.appendToElement(doc);
					ZalrotroElement newsched = newTR.addIEE0004();
					newsched.loadDocumentElement(doc,doc.getDocumentElement());				
				}
			}
			thissched = getLS0006();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addLS0006();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			thissched = getPSS0002();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addPSS0002();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			thissched = getRPTTAXPOS0001();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addRPTTAXPOS0001();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			thissched = getCGNFT0002();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addCGNFT0002();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			thissched = getDISTBENTRT0001();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addDISTBENTRT0001();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			thissched = getRDTIS0006();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addRDTIS0006();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			// ids0011 becomes ids0012 with the same temporary rename. Afterwards the source is set
			// back to ids0011.
			thissched = getIDS0011();
			if(thissched != null)
			{
				thissched.setZalrotroElementName("ids0012");/* name changed */
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addIDS0012();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());
				thissched.setZalrotroElementName("ids0011");
			}
		}
		else if(type.equals("ctr0016"))
		{
			CTR0016 ctr0016 = getCTR0016();
			if(ctr0016 == null) throw new Exception("Error, type is "+type+" but there is no CTR0016 tax return");
			newTR.setEndDate("2026-06-30");
			newTR.setStartDate("2025-07-01");
			newTR.setYear("2026");
			newTR.setTaxReturnType("ctr0017");
			CTR0017 ctr0017 = newTR.addCTR0017();
			Document doc = docBuilder.newDocument();
			ctr0016.appendToElement(doc);
			ctr0017.loadOtherElementOverwriteFull(doc,doc.getDocumentElement());
			ZalrotroElement thissched = getCGLS0006();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addCGLS0006();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			thissched = getCGTS0006();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addCGTS0006();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			thissched = getDIS0003();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addDIS0003();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			for(int i=0;i<getIEE0004Count();i++)
			{
				thissched = getIEE0004(i);
				if(thissched != null)
				{
					doc = docBuilder.newDocument();
					thissched.appendToElement(doc);
					ZalrotroElement newsched = newTR.addIEE0004();
					newsched.loadDocumentElement(doc,doc.getDocumentElement());				
				}
			}
			thissched = getLS0006();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addLS0006();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			thissched = getPSS0002();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addPSS0002();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			thissched = getRPTTAXPOS0001();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addRPTTAXPOS0001();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			thissched = getCGNFT0002();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addCGNFT0002();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			thissched = getDISTBENTRT0001();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addDISTBENTRT0001();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			thissched = getRDTIS0006();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addRDTIS0006();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			// The 2026 company return keeps ids0012, so it is copied without a rename.
			thissched = getIDS0012();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addIDS0012();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());
			}
		}
		// PTR Partnership Tax Returns.
		else if(type.equals("ptr0009"))
		{
			PTR0009 ptr0009 = getPTR0009();
			if(ptr0009 == null) throw new Exception("Error, type is "+type+" but there is no PTR0009 tax return");
			newTR.setEndDate("2022-06-30");
			newTR.setStartDate("2021-07-01");
			newTR.setYear("2022");
			newTR.setTaxReturnType("ptr0010");
			PTR0010 ptr0010 = newTR.addPTR0010();
			Document doc = docBuilder.newDocument();
			ptr0009.appendToElement(doc);
			ptr0010.loadOtherElementOverwriteFull(doc,doc.getDocumentElement());
			ZalrotroElement thissched = getPSS0002();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addPSS0002();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			for(int i=0;i<getIEE0004Count();i++)
			{
				thissched = getIEE0004(i);
				if(thissched != null)
				{
					doc = docBuilder.newDocument();
					thissched.appendToElement(doc);
					ZalrotroElement newsched = newTR.addIEE0004();
					newsched.loadDocumentElement(doc,doc.getDocumentElement());				
				}
			}
			for(int i=0;i<getRS0002Count();i++)
			{
				thissched = getRS0002(i);
				if(thissched != null)
				{
					doc = docBuilder.newDocument();
					thissched.appendToElement(doc);
					ZalrotroElement newsched = newTR.addRS0002();
					newsched.loadDocumentElement(doc,doc.getDocumentElement());
				}
			}
		}
		else if(type.equals("ptr0010"))
		{
			PTR0010 ptr0010 = getPTR0010();
			if(ptr0010 == null) throw new Exception("Error, type is "+type+" but there is no PTR0010 tax return");
			newTR.setEndDate("2023-06-30");
			newTR.setStartDate("2022-07-01");
			newTR.setYear("2023");
			newTR.setTaxReturnType("ptr0011");
			PTR0011 ptr0011 = newTR.addPTR0011();
			Document doc = docBuilder.newDocument();
			ptr0010.appendToElement(doc);
			ptr0011.loadOtherElementOverwriteFull(doc,doc.getDocumentElement());
			ZalrotroElement thissched = getPSS0002();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addPSS0002();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			for(int i=0;i<getIEE0004Count();i++)
			{
				thissched = getIEE0004(i);
				if(thissched != null)
				{
					doc = docBuilder.newDocument();
					thissched.appendToElement(doc);
					ZalrotroElement newsched = newTR.addIEE0004();
					newsched.loadDocumentElement(doc,doc.getDocumentElement());				
				}
			}
			for(int i=0;i<getRS0002Count();i++)
			{
				thissched = getRS0002(i);
				if(thissched != null)
				{
					doc = docBuilder.newDocument();
					thissched.appendToElement(doc);
					ZalrotroElement newsched = newTR.addRS0002();
					newsched.loadDocumentElement(doc,doc.getDocumentElement());
				}
			}
			// ids0010 is copied unchanged for the 2023 partnership return. The rename to ids0011
			// happens in the ptr0011 branch.
			thissched = getIDS0010();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addIDS0010();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());
			}
		}
		else if(type.equals("ptr0011"))
		{
			PTR0011 ptr0011 = getPTR0011();
			if(ptr0011 == null) throw new Exception("Error, type is "+type+" but there is no PTR0011 tax return");
			newTR.setEndDate("2024-06-30");
			newTR.setStartDate("2023-07-01");
			newTR.setYear("2024");
			newTR.setTaxReturnType("ptr0012");
			PTR0012 ptr0012 = newTR.addPTR0012();
			Document doc = docBuilder.newDocument();
			ptr0011.appendToElement(doc);
			ptr0012.loadOtherElementOverwriteFull(doc,doc.getDocumentElement());
			ZalrotroElement thissched = getPSS0002();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addPSS0002();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			for(int i=0;i<getIEE0004Count();i++)
			{
				thissched = getIEE0004(i);
				if(thissched != null)
				{
					doc = docBuilder.newDocument();
					thissched.appendToElement(doc);
					ZalrotroElement newsched = newTR.addIEE0004();
					newsched.loadDocumentElement(doc,doc.getDocumentElement());				
				}
			}
			for(int i=0;i<getRS0002Count();i++)
			{
				thissched = getRS0002(i);
				if(thissched != null)
				{
					doc = docBuilder.newDocument();
					thissched.appendToElement(doc);
					ZalrotroElement newsched = newTR.addRS0002();
					newsched.loadDocumentElement(doc,doc.getDocumentElement());
				}
			}
			// Same one-year step as in the company branch: ids0010 is written out as ids0011, then
			// its name is restored.
			thissched = getIDS0010();
			if(thissched != null)
			{
				thissched.setZalrotroElementName("ids0011");/* name changed */
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addIDS0011();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());
				thissched.setZalrotroElementName("ids0010");
			}			
		}
		else if(type.equals("ptr0013"))
		{
			PTR0013 ptr0013 = getPTR0013();
			if(ptr0013 == null) throw new Exception("Error, type is "+type+" but there is no PTR0013 tax return");
			newTR.setEndDate("2026-06-30");
			newTR.setStartDate("2025-07-01");
			newTR.setYear("2026");
			newTR.setTaxReturnType("ptr0013_2026");
			// The 2026 partnership return reuses the PTR0013 form. Only the type string
			// "ptr0013_2026" and the dates mark the later year, so the copy target is a second
			// PTR0013 on newTR rather than a new form version.
			PTR0013 ptr0013_2026 = newTR.addPTR0013();
			Document doc = docBuilder.newDocument();
			ptr0013.appendToElement(doc);
			ptr0013_2026.loadOtherElementOverwriteFull(doc,doc.getDocumentElement());
			ZalrotroElement thissched = getPSS0002();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addPSS0002();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			for(int i=0;i<getIEE0004Count();i++)
			{
				thissched = getIEE0004(i);
				if(thissched != null)
				{
					doc = docBuilder.newDocument();
					thissched.appendToElement(doc);
					ZalrotroElement newsched = newTR.addIEE0004();
					newsched.loadDocumentElement(doc,doc.getDocumentElement());				
				}
			}
			for(int i=0;i<getRS0002Count();i++)
			{
				thissched = getRS0002(i);
				if(thissched != null)
				{
					doc = docBuilder.newDocument();
					thissched.appendToElement(doc);
					ZalrotroElement newsched = newTR.addRS0002();
					newsched.loadDocumentElement(doc,doc.getDocumentElement());
				}
			}
			thissched = getIDS0012();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addIDS0012();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());
			}
			thissched = getDISTBENTRT0001();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addDISTBENTRT0001();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());
			}
		}		
		// PTR Partnership Tax Returns.

		// TRT Trust Tax Returns.
		else if(type.equals("trt0009"))
		{
			TRT0009 trt0009 = getTRT0009();
			if(trt0009 == null) throw new Exception("Error, type is "+type+" but there is no TRT0009 tax return");
			newTR.setEndDate("2022-06-30");
			newTR.setStartDate("2021-07-01");
			newTR.setYear("2022");
			newTR.setTaxReturnType("trt0010");
			TRT0010 trt0010 = newTR.addTRT0010();
			Document doc = docBuilder.newDocument();
			trt0009.appendToElement(doc);
			trt0010.loadOtherElementOverwriteFull(doc,doc.getDocumentElement());
			ZalrotroElement thissched = getCGTS0006();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addCGTS0006();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			for(int i=0;i<getFTER0003Count();i++)
			{
				thissched = getFTER0003(i);
				if(thissched != null)
				{
					doc = docBuilder.newDocument();
					thissched.appendToElement(doc);
					ZalrotroElement newsched = newTR.addFTER0003();
					newsched.loadDocumentElement(doc,doc.getDocumentElement());				
				}
			}
			for(int i=0;i<getIEE0004Count();i++)
			{
				thissched = getIEE0004(i);
				if(thissched != null)
				{
					doc = docBuilder.newDocument();
					thissched.appendToElement(doc);
					ZalrotroElement newsched = newTR.addIEE0004();
					newsched.loadDocumentElement(doc,doc.getDocumentElement());				
				}
			}
			thissched = getLS0006();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addLS0006();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			thissched = getPSS0002();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addPSS0002();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			for(int i=0;i<getRS0002Count();i++)
			{
				thissched = getRS0002(i);
				if(thissched != null)
				{
					doc = docBuilder.newDocument();
					thissched.appendToElement(doc);
					ZalrotroElement newsched = newTR.addRS0002();
					newsched.loadDocumentElement(doc,doc.getDocumentElement());
				}
			}
		}
		else if(type.equals("trt0010"))
		{
			TRT0010 trt0010 = getTRT0010();
			if(trt0010 == null) throw new Exception("Error, type is "+type+" but there is no TRT0010 tax return");
			newTR.setEndDate("2023-06-30");
			newTR.setStartDate("2022-07-01");
			newTR.setYear("2023");
			newTR.setTaxReturnType("trt0011");
			TRT0011 trt0011 = newTR.addTRT0011();
			Document doc = docBuilder.newDocument();
			trt0010.appendToElement(doc);
			trt0011.loadOtherElementOverwriteFull(doc,doc.getDocumentElement());
			// These four values are moved by explicit getter and setter calls. Two of the target
			// names add "Income" where the source getter names lack it. The calls come after the
			// full load, so nothing that load writes can replace them.
			String val = trt0010.getNonConcessionalManagedInvestmentTrustIncome();
			trt0011.setChildValue("Capital.Gains.NonConcessionalManagedInvestmentTrustIncome.Amount", val);
			val = trt0010.getExcludedFromNonConcessionalManagedInvestmentTrust();
			trt0011.setChildValue("Capital.Gains.ExcludedFromNonConcessionalManagedInvestmentTrustIncome.Amount", val);
			val = trt0010.getNonConcessionalManagedInvestmentTrustIncomeNBE();
			trt0011.setNonConcessionalManagedInvestmentTrustIncomeNBE(val);
			val = trt0010.getExcludedFromNonConcessionalManagedInvestmentTrustNBE();
			trt0011.setExcludedFromNonConcessionalManagedInvestmentTrustIncomeNBE(val);
			ZalrotroElement thissched = getCGTS0006();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addCGTS0006();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			for(int i=0;i<getFTER0003Count();i++)
			{
				thissched = getFTER0003(i);
				if(thissched != null)
				{
					doc = docBuilder.newDocument();
					thissched.appendToElement(doc);
					ZalrotroElement newsched = newTR.addFTER0003();
					newsched.loadDocumentElement(doc,doc.getDocumentElement());				
				}
			}
			for(int i=0;i<getIEE0004Count();i++)
			{
				thissched = getIEE0004(i);
				if(thissched != null)
				{
					doc = docBuilder.newDocument();
					thissched.appendToElement(doc);
					ZalrotroElement newsched = newTR.addIEE0004();
					newsched.loadDocumentElement(doc,doc.getDocumentElement());				
				}
			}
			thissched = getLS0006();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addLS0006();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			thissched = getPSS0002();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addPSS0002();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			for(int i=0;i<getRS0002Count();i++)
			{
				thissched = getRS0002(i);
				if(thissched != null)
				{
					doc = docBuilder.newDocument();
					thissched.appendToElement(doc);
					ZalrotroElement newsched = newTR.addRS0002();
					newsched.loadDocumentElement(doc,doc.getDocumentElement());
				}
			}
			thissched = getIDS0010();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addIDS0010();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());
			}
		}
		else if(type.equals("trt0012"))
		{
			TRT0012 trt0012 = getTRT0012();
			if(trt0012 == null) throw new Exception("Error, type is "+type+" but there is no TRT0012 tax return");
			newTR.setEndDate("2025-06-30");
			newTR.setStartDate("2024-07-01");
			newTR.setYear("2025");
			newTR.setTaxReturnType("trt0013");
			TRT0013 trt0013 = newTR.addTRT0013();
			Document doc = docBuilder.newDocument();
			trt0012.appendToElement(doc);
			trt0013.loadOtherElementOverwriteFull(doc,doc.getDocumentElement());
			ZalrotroElement thissched = getCGTS0006();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addCGTS0006();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			for(int i=0;i<getFTER0003Count();i++)
			{
				thissched = getFTER0003(i);
				if(thissched != null)
				{
					doc = docBuilder.newDocument();
					thissched.appendToElement(doc);
					ZalrotroElement newsched = newTR.addFTER0003();
					newsched.loadDocumentElement(doc,doc.getDocumentElement());				
				}
			}
			for(int i=0;i<getIEE0004Count();i++)
			{
				thissched = getIEE0004(i);
				if(thissched != null)
				{
					doc = docBuilder.newDocument();
					thissched.appendToElement(doc);
					ZalrotroElement newsched = newTR.addIEE0004();
					newsched.loadDocumentElement(doc,doc.getDocumentElement());				
				}
			}
			thissched = getLS0006();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addLS0006();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			thissched = getPSS0002();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addPSS0002();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			for(int i=0;i<getRS0002Count();i++)
			{
				thissched = getRS0002(i);
				if(thissched != null)
				{
					doc = docBuilder.newDocument();
					thissched.appendToElement(doc);
					ZalrotroElement newsched = newTR.addRS0002();
					newsched.loadDocumentElement(doc,doc.getDocumentElement());
				}
			}
			thissched = getDISTBENTRT0001();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addDISTBENTRT0001();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());
			}
			// ids0011 is written out as ids0012 for the 2025 trust return, then its name is
			// restored.
			thissched = getIDS0011();
			if(thissched != null)
			{
				thissched.setZalrotroElementName("ids0012");/* name changed */
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addIDS0012();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());
				thissched.setZalrotroElementName("ids0011");
			}
		}
		else if(type.equals("trt0013"))
		{
			TRT0013 trt0013 = getTRT0013();
			if(trt0013 == null) throw new Exception("Error, type is "+type+" but there is no TRT0013 tax return");
			newTR.setEndDate("2026-06-30");
			newTR.setStartDate("2025-07-01");
			newTR.setYear("2026");
			newTR.setTaxReturnType("trt0014");
			TRT0014 trt0014 = newTR.addTRT0014();
			Document doc = docBuilder.newDocument();
			trt0013.appendToElement(doc);
			trt0014.loadOtherElementOverwriteFull(doc,doc.getDocumentElement());
			ZalrotroElement thissched = getCGTS0006();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addCGTS0006();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			for(int i=0;i<getFTER0003Count();i++)
			{
				thissched = getFTER0003(i);
				if(thissched != null)
				{
					doc = docBuilder.newDocument();
					thissched.appendToElement(doc);
					ZalrotroElement newsched = newTR.addFTER0003();
					newsched.loadDocumentElement(doc,doc.getDocumentElement());				
				}
			}
			for(int i=0;i<getIEE0004Count();i++)
			{
				thissched = getIEE0004(i);
				if(thissched != null)
				{
					doc = docBuilder.newDocument();
					thissched.appendToElement(doc);
					ZalrotroElement newsched = newTR.addIEE0004();
					newsched.loadDocumentElement(doc,doc.getDocumentElement());				
				}
			}
			thissched = getLS0006();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addLS0006();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			thissched = getPSS0002();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addPSS0002();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			for(int i=0;i<getRS0002Count();i++)
			{
				thissched = getRS0002(i);
				if(thissched != null)
				{
					doc = docBuilder.newDocument();
					thissched.appendToElement(doc);
					ZalrotroElement newsched = newTR.addRS0002();
					newsched.loadDocumentElement(doc,doc.getDocumentElement());
				}
			}
			thissched = getDISTBENTRT0001();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addDISTBENTRT0001();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());
			}
			thissched = getIDS0012();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addIDS0012();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());
			}
		}		
		// TRT Trust Tax Returns.
		// IITR Individual Tax Returns.
		else if(type.equals("iitr0008"))
		{
			IITR0008 iitr0008 = getIITR0008();
			if(iitr0008 == null) throw new Exception("Error, type is "+type+" but there is no IITR0008 tax return");
			newTR.setEndDate("2022-06-30");
			newTR.setStartDate("2021-07-01");
			newTR.setYear("2022");
			newTR.setTaxReturnType("iitr0009");
			IITR0009 iitr0009 = newTR.addIITR0009();
			Document doc = docBuilder.newDocument();
			iitr0008.appendToElement(doc);
			iitr0009.loadOtherElementOverwriteFull(doc,doc.getDocumentElement());
			ZalrotroElement thissched = getCGTS0006();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addCGTS0006();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			// The source schedule is INCDTLS0002 but the target is INCDTLS0003. Unlike the later
			// incdtls steps, no rename happens here, and the target loads with
			// loadOtherElementOverwriteFull.
			thissched = getINCDTLS0002();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addINCDTLS0003();
				newsched.loadOtherElementOverwriteFull(doc,doc.getDocumentElement());	
			}
			thissched = getDDCTNS0001();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addDDCTNS0001();
				newsched.loadOtherElementOverwriteFull(doc,doc.getDocumentElement());	
			}
			for(int i=0;i<getNRFI0002Count();i++)
			{
				thissched = getNRFI0002(i);
				if(thissched != null)
				{
					doc = docBuilder.newDocument();
					thissched.appendToElement(doc);
					ZalrotroElement newsched = newTR.addNRFI0002();
					newsched.loadDocumentElement(doc,doc.getDocumentElement());				
				}
			}
			thissched = getRNTLPRPTY0001();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addRNTLPRPTY0001();
				newsched.loadOtherElementOverwriteFull(doc,doc.getDocumentElement());	
			}
		}
		else if(type.equals("iitr0009"))
		{
			IITR0009 iitr0009 = getIITR0009();
			if(iitr0009 == null) throw new Exception("Error, type is "+type+" but there is no IITR0009 tax return");
			newTR.setEndDate("2023-06-30");
			newTR.setStartDate("2022-07-01");
			newTR.setYear("2023");
			newTR.setTaxReturnType("iitr0010");
			IITR0010 iitr0010 = newTR.addIITR0010();
			Document doc = docBuilder.newDocument();
			iitr0009.appendToElement(doc);
			iitr0010.loadOtherElementOverwriteFull(doc,doc.getDocumentElement());
			ZalrotroElement thissched = getCGTS0006();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addCGTS0006();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			thissched = getINCDTLS0003();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addINCDTLS0004();
				newsched.loadOtherElementOverwriteFull(doc,doc.getDocumentElement());	
			}
			thissched = getDDCTNS0001();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addDDCTNS0001();
				newsched.loadOtherElementOverwriteFull(doc,doc.getDocumentElement());	
			}
			// Each nrfi0002 entry is renamed to nrfi0002_2023 while it is written out, and is
			// added as an NRFI0002_2023 schedule. The old name is put back inside the loop after
			// every entry, so the next getNRFI0002 call sees the source as it was.
			for(int i=0;i<getNRFI0002Count();i++)
			{
				thissched = getNRFI0002(i);
				if(thissched != null)
				{
					thissched.setZalrotroElementName("nrfi0002_2023");//based on 2023 year of tax return
					doc = docBuilder.newDocument();
					thissched.appendToElement(doc);
					ZalrotroElement newsched = newTR.addNRFI0002_2023();
					newsched.loadDocumentElement(doc,doc.getDocumentElement());			
					thissched.setZalrotroElementName("nrfi0002");
				}
			}
			thissched = getRNTLPRPTY0001();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addRNTLPRPTY0001();
				newsched.loadOtherElementOverwriteFull(doc,doc.getDocumentElement());	
			}
		}
		else if(type.equals("iitr0010"))
		{
			IITR0010 iitr0010 = getIITR0010();
			if(iitr0010 == null) throw new Exception("Error, type is "+type+" but there is no IITR0010 tax return");
			newTR.setEndDate("2024-06-30");
			newTR.setStartDate("2023-07-01");
			newTR.setYear("2024");
			newTR.setTaxReturnType("iitr0011");
			IITR0011 iitr0011 = newTR.addIITR0011();
			Document doc = docBuilder.newDocument();
			iitr0010.appendToElement(doc);
			iitr0011.loadOtherElementOverwriteFull(doc,doc.getDocumentElement());
			ZalrotroElement thissched = getCGTS0006();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addCGTS0006();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			// From iitr0010 on, the income details schedule moves up one version per year (0004 to
			// 0005, then 0006, then 0007), using the same rename-and-restore as other schedules.
			thissched = getINCDTLS0004();
			if(thissched != null)
			{
				thissched.setZalrotroElementName("incdtls0005");// changed name
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addINCDTLS0005();
				newsched.loadOtherElementOverwriteFull(doc,doc.getDocumentElement());	
				thissched.setZalrotroElementName("incdtls0004");
			}
			thissched = getDDCTNS0001();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addDDCTNS0001();
				newsched.loadOtherElementOverwriteFull(doc,doc.getDocumentElement());	
			}
			// The 2023 variant nrfi0002_2023 is renamed to nrfi0004 for the 2024 return. From
			// iitr0011 on, nrfi0004 is copied under its own name.
			for(int i=0;i<getNRFI0002_2023Count();i++)
			{
				thissched = getNRFI0002_2023(i);
				if(thissched != null)
				{
					thissched.setZalrotroElementName("nrfi0004");//based on 2024 year of tax return
					doc = docBuilder.newDocument();
					thissched.appendToElement(doc);
					ZalrotroElement newsched = newTR.addNRFI0004();
					newsched.loadDocumentElement(doc,doc.getDocumentElement());			
					thissched.setZalrotroElementName("nrfi0002_2023");
				}
			}
			thissched = getRNTLPRPTY0001();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addRNTLPRPTY0001();
				newsched.loadOtherElementOverwriteFull(doc,doc.getDocumentElement());	
			}
		}
		else if(type.equals("iitr0011"))
		{
			IITR0011 iitr0011 = getIITR0011();
			if(iitr0011 == null) throw new Exception("Error, type is "+type+" but there is no IITR0011 tax return");
			newTR.setEndDate("2025-06-30");
			newTR.setStartDate("2024-07-01");
			newTR.setYear("2025");
			newTR.setTaxReturnType("iitr0012");
			IITR0012 iitr0012 = newTR.addIITR0012();
			Document doc = docBuilder.newDocument();
			iitr0011.appendToElement(doc);
			iitr0012.loadOtherElementOverwriteFull(doc,doc.getDocumentElement());
			ZalrotroElement thissched = getCGTS0006();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addCGTS0006();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			thissched = getINCDTLS0005();
			if(thissched != null)
			{
				thissched.setZalrotroElementName("incdtls0006");// changed name
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addINCDTLS0006();
				newsched.loadOtherElementOverwriteFull(doc,doc.getDocumentElement());	
				thissched.setZalrotroElementName("incdtls0005");
			}
			thissched = getDDCTNS0001();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addDDCTNS0001();
				newsched.loadOtherElementOverwriteFull(doc,doc.getDocumentElement());	
			}
			for(int i=0;i<getNRFI0004Count();i++)
			{
				thissched = getNRFI0004(i);
				if(thissched != null)
				{
					doc = docBuilder.newDocument();
					thissched.appendToElement(doc);
					ZalrotroElement newsched = newTR.addNRFI0004();
					newsched.loadDocumentElement(doc,doc.getDocumentElement());			
				}
			}
			thissched = getRNTLPRPTY0001();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addRNTLPRPTY0001();
				newsched.loadOtherElementOverwriteFull(doc,doc.getDocumentElement());	
			}
		}
		else if(type.equals("iitr0012"))
		{
			IITR0012 iitr0012 = getIITR0012();
			if(iitr0012 == null) throw new Exception("Error, type is "+type+" but there is no IITR0012 tax return");
			newTR.setEndDate("2026-06-30");
			newTR.setStartDate("2025-07-01");
			newTR.setYear("2026");
			newTR.setTaxReturnType("iitr0013");
			IITR0013 iitr0013 = newTR.addIITR0013();
			Document doc = docBuilder.newDocument();
			iitr0012.appendToElement(doc);
			iitr0013.loadOtherElementOverwriteFull(doc,doc.getDocumentElement());
			ZalrotroElement thissched = getCGTS0006();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addCGTS0006();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			thissched = getINCDTLS0006();
			if(thissched != null)
			{
				thissched.setZalrotroElementName("incdtls0007");// changed name
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addINCDTLS0007();
				newsched.loadOtherElementOverwriteFull(doc,doc.getDocumentElement());	
				thissched.setZalrotroElementName("incdtls0006");
			}
			for(int i=0;i<getNRFI0004Count();i++)
			{
				thissched = getNRFI0004(i);
				if(thissched != null)
				{
					doc = docBuilder.newDocument();
					thissched.appendToElement(doc);
					ZalrotroElement newsched = newTR.addNRFI0004();
					newsched.loadDocumentElement(doc,doc.getDocumentElement());			
				}
			}
			thissched = getRNTLPRPTY0001();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addRNTLPRPTY0001();
				newsched.loadOtherElementOverwriteFull(doc,doc.getDocumentElement());	
			}
		}
		// IITR Individual Tax Returns.
		// SMSF SMSF Tax Returns.
		else if(type.equals("smsf0010"))
		{
			// smsf0010 is rejected here with its own message instead of reaching the generic
			// unsupported-type error.
			throw new Exception("Copy forward of SMSF tax return 2020 is not supported");
		}
		else if(type.equals("smsf0011_2022") ||
				(type.equals("smsf0011") && year.equals("2022")))
		{
			// This branch must stay ahead of the plain "smsf0011" test. A smsf0011 return already
			// marked for 2022, either by type smsf0011_2022 or by year "2022", advances to
			// smsf0012 here. With the order swapped, a 2022 smsf0011 return would be relabelled
			// instead of advanced.
			SMSF0011 smsf0011 = getSMSF0011();
			if(smsf0011 == null) throw new Exception("Error, type is "+type+" but there is no SMSF0011 tax return");
			newTR.setEndDate("2023-06-30");
			newTR.setStartDate("2022-07-01");
			newTR.setYear("2023");
			newTR.setTaxReturnType("smsf0012");
			SMSF0012 smsf0012 = newTR.addSMSF0012();
			Document doc = docBuilder.newDocument();
			smsf0011.appendToElement(doc);
			smsf0012.loadOtherElementOverwriteFull(doc,doc.getDocumentElement());

			ZalrotroElement thissched = getCGTS0006();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addCGTS0006();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			// In the SMSF branches, LS0006 and PSS0002 load with loadOtherElementOverwriteFull.
			// The company and trust branches load the same schedules with loadDocumentElement.
			thissched = getLS0006();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addLS0006();
				newsched.loadOtherElementOverwriteFull(doc,doc.getDocumentElement());	
			}
			thissched = getPSS0002();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addPSS0002();
				newsched.loadOtherElementOverwriteFull(doc,doc.getDocumentElement());	
			}
			for(int i=0;i<getIEE0004Count();i++)
			{
				thissched = getIEE0004(i);
				if(thissched != null)
				{
					doc = docBuilder.newDocument();
					thissched.appendToElement(doc);
					ZalrotroElement newsched = newTR.addIEE0004();
					newsched.loadDocumentElement(doc,doc.getDocumentElement());			
				}
			}
			for(int i=0;i<getFTER0003Count();i++)
			{
				thissched = getFTER0003(i);
				if(thissched != null)
				{
					doc = docBuilder.newDocument();
					thissched.appendToElement(doc);
					ZalrotroElement newsched = newTR.addFTER0003();
					newsched.loadDocumentElement(doc,doc.getDocumentElement());			
				}
			}
		}
		else if(type.equals("smsf0012"))
		{
			SMSF0012 smsf0012 = getSMSF0012();
			if(smsf0012 == null) throw new Exception("Error, type is "+type+" but there is no SMSF0012 tax return");
			newTR.setEndDate("2024-06-30");
			newTR.setStartDate("2023-07-01");
			newTR.setYear("2024");
			newTR.setTaxReturnType("smsf0013");
			SMSF0013 smsf0013 = newTR.addSMSF0013();
			Document doc = docBuilder.newDocument();
			smsf0012.appendToElement(doc);
			smsf0013.loadOtherElementOverwriteFull(doc,doc.getDocumentElement());

			ZalrotroElement thissched = getCGTS0006();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addCGTS0006();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			thissched = getLS0006();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addLS0006();
				newsched.loadOtherElementOverwriteFull(doc,doc.getDocumentElement());	
			}
			thissched = getPSS0002();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addPSS0002();
				newsched.loadOtherElementOverwriteFull(doc,doc.getDocumentElement());	
			}
			for(int i=0;i<getIEE0004Count();i++)
			{
				thissched = getIEE0004(i);
				if(thissched != null)
				{
					doc = docBuilder.newDocument();
					thissched.appendToElement(doc);
					ZalrotroElement newsched = newTR.addIEE0004();
					newsched.loadDocumentElement(doc,doc.getDocumentElement());			
				}
			}
			for(int i=0;i<getFTER0003Count();i++)
			{
				thissched = getFTER0003(i);
				if(thissched != null)
				{
					doc = docBuilder.newDocument();
					thissched.appendToElement(doc);
					ZalrotroElement newsched = newTR.addFTER0003();
					newsched.loadDocumentElement(doc,doc.getDocumentElement());			
				}
			}
		}
		else if(type.equals("smsf0013"))
		{
			SMSF0013 smsf0013 = getSMSF0013();
			if(smsf0013 == null) throw new Exception("Error, type is "+type+" but there is no SMSF0013 tax return");
			newTR.setEndDate("2025-06-30");
			newTR.setStartDate("2024-07-01");
			newTR.setYear("2025");
			newTR.setTaxReturnType("smsf0014");
			SMSF0014 smsf0014 = newTR.addSMSF0014();
			Document doc = docBuilder.newDocument();
			smsf0013.appendToElement(doc);
			smsf0014.loadOtherElementOverwriteFull(doc,doc.getDocumentElement());

			ZalrotroElement thissched = getCGTS0006();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addCGTS0006();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			thissched = getLS0006();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addLS0006();
				newsched.loadOtherElementOverwriteFull(doc,doc.getDocumentElement());	
			}
			thissched = getPSS0002();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addPSS0002();
				newsched.loadOtherElementOverwriteFull(doc,doc.getDocumentElement());	
			}
			for(int i=0;i<getIEE0004Count();i++)
			{
				thissched = getIEE0004(i);
				if(thissched != null)
				{
					doc = docBuilder.newDocument();
					thissched.appendToElement(doc);
					ZalrotroElement newsched = newTR.addIEE0004();
					newsched.loadDocumentElement(doc,doc.getDocumentElement());			
				}
			}
			for(int i=0;i<getFTER0003Count();i++)
			{
				thissched = getFTER0003(i);
				if(thissched != null)
				{
					doc = docBuilder.newDocument();
					thissched.appendToElement(doc);
					ZalrotroElement newsched = newTR.addFTER0003();
					newsched.loadDocumentElement(doc,doc.getDocumentElement());			
				}
			}
			thissched = getDISTBENTRT0001();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addDISTBENTRT0001();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());			
			}
		}
		else if(type.equals("smsf0014"))
		{
			SMSF0014 smsf0014 = getSMSF0014();
			if(smsf0014 == null) throw new Exception("Error, type is "+type+" but there is no SMSF0014 tax return");
			newTR.setEndDate("2026-06-30");
			newTR.setStartDate("2025-07-01");
			newTR.setYear("2026");
			newTR.setTaxReturnType("smsf0015");
			SMSF0015 smsf0015 = newTR.addSMSF0015();
			Document doc = docBuilder.newDocument();
			smsf0014.appendToElement(doc);
			smsf0015.loadOtherElementOverwriteFull(doc,doc.getDocumentElement());

			ZalrotroElement thissched = getCGTS0006();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addCGTS0006();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			thissched = getLS0006();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addLS0006();
				newsched.loadOtherElementOverwriteFull(doc,doc.getDocumentElement());	
			}
			thissched = getPSS0002();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addPSS0002();
				newsched.loadOtherElementOverwriteFull(doc,doc.getDocumentElement());	
			}
			for(int i=0;i<getIEE0004Count();i++)
			{
				thissched = getIEE0004(i);
				if(thissched != null)
				{
					doc = docBuilder.newDocument();
					thissched.appendToElement(doc);
					ZalrotroElement newsched = newTR.addIEE0004();
					newsched.loadDocumentElement(doc,doc.getDocumentElement());			
				}
			}
			for(int i=0;i<getFTER0003Count();i++)
			{
				thissched = getFTER0003(i);
				if(thissched != null)
				{
					doc = docBuilder.newDocument();
					thissched.appendToElement(doc);
					ZalrotroElement newsched = newTR.addFTER0003();
					newsched.loadDocumentElement(doc,doc.getDocumentElement());			
				}
			}
			thissched = getDISTBENTRT0001();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addDISTBENTRT0001();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());			
			}
		}
		else if(type.equals("smsf0011"))
		{
			// A smsf0011 return whose year is not "2022" is not moved to a new form. This whole
			// return is written out and loaded into newTR, form and schedules together, and then
			// relabelled as smsf0011_2022 for the period ending 2022-06-30. Copying that result
			// forward again takes the branch above and produces smsf0012.
			Document doc = docBuilder.newDocument();
			appendToElement(doc);
			newTR.loadDocumentElement(doc,doc.getDocumentElement());	
			// Loading the entire return replaces what was set on newTR earlier, including the
			// status set when it was created. So the status is set to "created" again here, and
			// the number is cleared so the copy does not carry this return's tax return number.
			newTR.setTaxReturnStatus("created");
			newTR.setTaxReturnNumber(null);
			newTR.setStartDate("2021-07-01");
			newTR.setEndDate("2022-06-30");
			newTR.setYear("2022");
			newTR.setTaxReturnType("smsf0011_2022");
		}
		else
		{
			// Any type without its own branch above ends here. A new form version needs a branch
			// of its own before it can be copied forward.
			throw new Exception("Error, cannot copy forward tax return as not all forms are supported for this");
		}
		// SMSF SMSF Tax Returns.
		return result;
	}

	/** Validate this tax return has all necessary details for lodge.
	 */	
	public boolean validateForLodge(String action) throws Exception
	{
		// CTR0016
		CTR0016 ctr0016 = getCTR0016();
		// Only the first form found, in this fixed order, is validated, and its result is returned
		// as is. A return holding forms of two years is checked only against the one listed first
		// here.
		if(ctr0016 != null) return ctr0016.validateForLodge(action);
		// IITR0012
		IITR0012 iitr0012 = getIITR0012();
		if(iitr0012 != null) return iitr0012.validateForLodge(action);
		// PTR0013
		PTR0013 ptr0013 = getPTR0013();
		// PTR0013 backs both the ptr0013 and ptr0013_2026 returns, so both are validated here. No
		// separate 2026 partnership check follows below.
		if(ptr0013 != null) return ptr0013.validateForLodge(action);
		//TRT0013
		TRT0013 trt0013 = getTRT0013();
		if(trt0013 != null) return trt0013.validateForLodge(action);
		// SMSF0014
		SMSF0014 smsf0014 = getSMSF0014();
		if(smsf0014 != null) return smsf0014.validateForLodge(action);	
		// 2026
		// CTR0017
		CTR0017 ctr0017 = getCTR0017();
		// The 2026 forms are reached only when none of the 2025 forms above is present.
		if(ctr0017 != null) return ctr0017.validateForLodge(action);
		// IITR0013
		IITR0013 iitr0013 = getIITR0013();
		if(iitr0013 != null) return iitr0013.validateForLodge(action);
		// TRT0014
		TRT0014 trt0014 = getTRT0014();
		if(trt0014 != null) return trt0014.validateForLodge(action);
		// SMSF0015
		SMSF0015 smsf0015 = getSMSF0015();
		if(smsf0015 != null) return smsf0015.validateForLodge(action);
		// A return holding none of the forms listed above, such as any earlier-year form, passes
		// with no checks.
		return true;
	}
	
}
