/*
 * Holds one payroll block of a pay event as a branch element. The constructor registers six named
 * children in childrenAndMeta: five hold string values and one holds a nested
 * income-tax-and-remuneration element. Each child pairs a local name in the zalrotro namespace
 * with an SBR name in the payevnt namespace under context RP. Reads go through getChild, which
 * returns the first child of the list registered for a name. The value and property helpers then
 * cast that child to a string element, while the setter writes through the inherited
 * getOrAddChild.
 */
package au.com.zalrotro.trn;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import javafx.beans.property.SimpleStringProperty;

public class PEE0003Payroll extends ZalrotroAbstractBranchElement
{
	/**
	 * The three patterns are tried in this order by getMessageTimestampGenerationDtAsTime before
	 * it falls back to ISO parsing. The quoted 'Z' is matched as a literal character, so no zone
	 * is applied to the parsed LocalDateTime.
	 */
	protected DateTimeFormatter formatter;
	protected DateTimeFormatter formatter2;
	protected DateTimeFormatter formatter3;

	public PEE0003Payroll() throws Exception
	{
		name = "PEE0003Payroll";
		namespace = "http://www.zalrotro.com.au/";
		sbrName = "Payroll";
		sbrNamespace = "http://www.sbr.gov.au/ato/payevnt";
		sbrContext = "RP";
		
		// Every registration here uses the same string for the local key and the SBR name, so a
		// child is found by the same name on both sides.
		childrenAndMeta.put( "PaymentRecordTransactionD", new ZalrotroElementChildList( ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "PaymentRecordTransactionD", "http://www.sbr.gov.au/ato/payevnt", "PaymentRecordTransactionD", "RP", 1, true));
		childrenAndMeta.put( "InteractionRecordCt", new ZalrotroElementChildList( ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "InteractionRecordCt", "http://www.sbr.gov.au/ato/payevnt", "InteractionRecordCt", "RP", 1, true));
		childrenAndMeta.put( "MessageTimestampGenerationDt", new ZalrotroElementChildList( ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "MessageTimestampGenerationDt", "http://www.sbr.gov.au/ato/payevnt", "MessageTimestampGenerationDt", "RP", 1, true));
		// Unlike its siblings this child uses ZalrotroStringElementNN, so the transaction id has its
		// own element type.
		childrenAndMeta.put( "InteractionTransactionId", new ZalrotroElementChildList( ZalrotroStringElementNN.class, "http://www.zalrotro.com.au/", "InteractionTransactionId", "http://www.sbr.gov.au/ato/payevnt", "InteractionTransactionId", "RP", 1, true));
		childrenAndMeta.put( "AmendmentI", new ZalrotroElementChildList( ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "AmendmentI", "http://www.sbr.gov.au/ato/payevnt", "AmendmentI", "RP", 1, true));
		// Unlike the string children above, this one holds a PEE0003IncomeTaxAndRemuneration
		// element and is registered with false as its last argument.
		childrenAndMeta.put( "IncomeTaxAndRemuneration", new ZalrotroElementChildList( PEE0003IncomeTaxAndRemuneration.class, "http://www.zalrotro.com.au/", "IncomeTaxAndRemuneration", "http://www.sbr.gov.au/ato/payevnt", "IncomeTaxAndRemuneration", "RP", 1, false));

		formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
		formatter2 = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");
		formatter3 = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
	}

	/**
	 * Returns null for a null name, a name with no registered list, or an empty list. Otherwise it
	 * returns only the child at index 0, and any later children are never read here.
	 */
	private ZalrotroElement getChild( String childName)
	{
		if( childName == null) { return null;}

		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get( childName);
		if( zalrotroElementChildList != null) {
			if( zalrotroElementChildList.getChildCount() == 0) { return null;}
			return zalrotroElementChildList.getChild( 0);
		} else {
			return null;
		}
	}

	private String getChildValue( String fieldName)
	{
		ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement)getChild( fieldName);
		if( zalrotroStringElement != null) {
			return zalrotroStringElement.getZalrotroElementValue();
		} else {
			return null;
		}
	}

	private SimpleStringProperty getChildProperty( String fieldName)
	{
		ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement)getChild( fieldName);
		if( zalrotroStringElement != null) {
			return zalrotroStringElement.getZalrotroElementProperty();
		} else {
			return null;
		}
	}

	public String getAmendmentI() { return getChildValue( "AmendmentI");}
	public SimpleStringProperty getAmendmentIProperty() { return getChildProperty( "AmendmentI");}
	public void setAmendmentI( String value) throws Exception
	{
		// The getters return null when no child is present. The setter instead goes through
		// getOrAddChild and writes only when that call returns a non-null element.
		ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild( "AmendmentI");
		if( gse != null) {
			gse.setZalrotroElementValue( value);
		}
	}

	public String getInteractionRecordCt() { return getChildValue( "InteractionRecordCt");}
	public int getInteractionRecordCtInt()
	{
		String c = getInteractionRecordCt();
		// A missing or empty count reads as 0. Any other text must parse as a decimal int, or
		// Integer.parseInt throws NumberFormatException to the caller.
		if( c == null || c.isEmpty()) { return 0;}
		return Integer.parseInt( c);
	}

	public String getMessageTimestampGenerationDt() { return getChildValue( "MessageTimestampGenerationDt");}
	public LocalDateTime getMessageTimestampGenerationDtAsTime()
	{
		String val = getMessageTimestampGenerationDt();

		// An absent or empty value yields null before any parsing is tried.
		if( val == null || val.isEmpty()) {return null;}
		LocalDateTime ldt;

//		2013-12-20T15:35:00.000Z
		try {
			ldt = LocalDateTime.parse( val, formatter);
			return ldt;
		} catch( Exception e)
		{
			e.printStackTrace();
		}

//		2011-06-28 12:57:40.000
		try {
			ldt = LocalDateTime.parse( val, formatter2);
			return ldt;
		} catch( Exception e)
		{
			e.printStackTrace();
		}

		try {
			// This pattern is reached for a value such as 2011-06-28 12:57:40. It lacks the 'T'
			// the first pattern needs and the milliseconds the second needs, so both earlier
			// attempts fail.
			ldt = LocalDateTime.parse( val, formatter3);
			return ldt;
		} catch( Exception e)
		{
			e.printStackTrace();
		}

		try {
			// The last attempt uses ISO local date-time parsing, which takes forms such as
			// 2013-12-20T15:35:00 with no trailing Z.
			ldt = LocalDateTime.parse( val);
			return ldt;
		} catch( Exception e)
		{
			e.printStackTrace();
		}
		
		// Each failed attempt prints its stack trace, and null is returned only after all four
		// attempts fail.
		return null;
	}

	public void deleteSTP2Fields()
	{
		// When there is no income-tax child, nothing is deleted.
		PEE0003IncomeTaxAndRemuneration i = (PEE0003IncomeTaxAndRemuneration)getChild( "IncomeTaxAndRemuneration");
		if( i == null) { return;}
		i.deleteSTP2Fields();
	}
	public PEE0003IncomeTaxAndRemuneration getIncomeTaxAndRemuneration() { return (PEE0003IncomeTaxAndRemuneration)getChild( "IncomeTaxAndRemuneration");}
}
