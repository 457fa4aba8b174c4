/*
 * Models a counterparty as a tree of named child lists kept in the inherited childrenAndMeta map,
 * which the constructor fills with one entry per field before any accessor runs. Plain string
 * fields are read through getChild, getChildValue and getChildProperty, which return null rather
 * than creating a missing element. Setters and the loaders go through getOrAddChild, so writing a
 * field creates its element on demand. Payroll, super, address and name fields are delegated to
 * their structured child, and three repeating lists (TFN declarations, leave entitlements and
 * payment instructions) have add, lookup and delete methods keyed by an identifier or priority
 * string. Data comes in from FAS v2 identifierReference elements and goes out through
 * buildDocument as a namespaced DOM tree; every key string used by these methods must match one
 * registered in the constructor.
 */
package au.com.zalrotro.trn;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javafx.beans.property.SimpleStringProperty;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Counterparty extends ZalrotroAbstractBranchElement
{
	/**
	 * Namespace-aware factory created once in the constructor; the builder made from it is kept so
	 * that buildDocument can create a fresh empty Document on each call without rebuilding the
	 * factory.
	 */
	protected DocumentBuilderFactory docFactory;
	protected DocumentBuilder docBuilder;
	
	/**
	 * Sets this element's name and namespace, then registers every child list under the same
	 * string as its element name. These keys are the ones later passed to getChild, getOrAddChild
	 * and childrenAndMeta.get, so renaming one here without updating the accessors leaves those
	 * lookups finding nothing. Any exception from creating the DocumentBuilder propagates out of
	 * the constructor.
	 */
	public Counterparty() throws Exception
	{
		this.name = "counterparty";
		this.namespace = "http://www.zalrotro.com.au/";

		docFactory = DocumentBuilderFactory.newInstance();
		docFactory.setNamespaceAware( true );
		docBuilder = docFactory.newDocumentBuilder();

		// Each string field is registered with ZalrotroStringElement and a trailing true, while
		// structured children such as the address, payroll and super details use their own classes
		// and false. The string entries are the only keys whose first child the casts in
		// getChildValue and getChildProperty accept.
		childrenAndMeta.put( "counterpartyIdentifier", new ZalrotroElementChildList( ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "counterpartyIdentifier", null, null, null, 1, true ) );
		childrenAndMeta.put( "counterpartyExternalIdentifier", new ZalrotroElementChildList( ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "counterpartyExternalIdentifier", null, null, null, 1, true ) );
		childrenAndMeta.put( "counterpartyLegalName", new ZalrotroElementChildList( ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "counterpartyLegalName", null, null, null, 1, true ) );
		childrenAndMeta.put( "counterpartyTradingName", new ZalrotroElementChildList( ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "counterpartyTradingName", null, null, null, 1, true ) );
		childrenAndMeta.put( "counterpartyDescription", new ZalrotroElementChildList( ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "counterpartyDescription", null, null, null, 1, true ) );
		childrenAndMeta.put( "counterpartyABN", new ZalrotroElementChildList( ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "counterpartyABN", null, null, null, 1, true ) );
		childrenAndMeta.put( "counterpartyABNBranch", new ZalrotroElementChildList( ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "counterpartyABNBranch", null, null, null, 1, true ) );
		childrenAndMeta.put( "counterpartyTFN", new ZalrotroElementChildList( ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "counterpartyTFN", null, null, null, 1, true ) );
		childrenAndMeta.put( "counterpartyDateOfBirth", new ZalrotroElementChildList( ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "counterpartyDateOfBirth", null, null, null, 1, true ) );
		childrenAndMeta.put( "counterpartyContactName", new ZalrotroElementChildList( ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "counterpartyContactName", null, null, null, 1, true ) );
		childrenAndMeta.put( "counterpartyEmailAddress", new ZalrotroElementChildList( ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "counterpartyEmailAddress", null, null, null, 1, true ) );
		childrenAndMeta.put( "counterpartyTelephone", new ZalrotroElementChildList( ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "counterpartyTelephone", null, null, null, 1, true ) );
		childrenAndMeta.put( "counterpartyMobile", new ZalrotroElementChildList( ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "counterpartyMobile", null, null, null, 1, true ) );
		childrenAndMeta.put( "counterpartyAddress", new ZalrotroElementChildList( Address.class, "http://www.zalrotro.com.au/", "counterpartyAddress", null, null, null, 1, false ) );
		childrenAndMeta.put( "counterpartyOtherDetails", new ZalrotroElementChildList( ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "counterpartyOtherDetails", null, null, null, 1, true ) );
		childrenAndMeta.put( "counterpartyPaymentReference", new ZalrotroElementChildList( ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "counterpartyPaymentReference", null, null, null, 1, true ) );
		// SBRDocumentTFND0004, leaveEntitlement and counterpartyPaymentInstruction are the three
		// entries registered with -1 instead of 1. They are the ones with list accessors and add
		// and delete methods below, whereas the entries registered with 1 are read only at index
		// 0.
		childrenAndMeta.put( "SBRDocumentTFND0004", new ZalrotroElementChildList( SBRDocumentTFND0004.class, "http://www.zalrotro.com.au/", "SBRDocumentTFND0004", null, null, null, -1, false ) );
		childrenAndMeta.put( "counterpartyPayrollDetails", new ZalrotroElementChildList( CounterpartyPayrollDetails.class, "http://www.zalrotro.com.au/", "counterpartyPayrollDetails", null, null, null, 1, false ) );
		childrenAndMeta.put( "counterpartySuperDetails", new ZalrotroElementChildList( CounterpartySuperDetails.class, "http://www.zalrotro.com.au/", "counterpartySuperDetails", null, null, null, 1, false ) );
		childrenAndMeta.put( "superProductDetails", new ZalrotroElementChildList( SuperProductDetails.class, "http://www.zalrotro.com.au/", "superProductDetails", null, null, null, 1, false ) );
		childrenAndMeta.put( "counterpartyPersonNameDetailsCurrent", new ZalrotroElementChildList( PEE0003PersonNameDetailsCurrent.class, "http://www.zalrotro.com.au/", "counterpartyPersonNameDetailsCurrent", null, null, null, 1, false ) );
		childrenAndMeta.put( "leaveEntitlement", new ZalrotroElementChildList( LeaveEntitlement.class, "http://www.zalrotro.com.au/", "leaveEntitlement", null, null, null, -1, false ) );
		childrenAndMeta.put( "counterpartyPaymentInstruction", new ZalrotroElementChildList( CounterpartyPaymentInstruction.class, "http://www.zalrotro.com.au/", "counterpartyPaymentInstruction", null, null, null, -1, false ) );

	}

	/**
	 * Returns the first child registered under childName, or null in three cases: a null name, a
	 * name with no registered list, or a list that is currently empty. It never creates a child,
	 * so reading an unset field leaves the tree unchanged; on a fresh counterparty, for example,
	 * the counterpartyLegalName lookup returns null.
	 */
	private ZalrotroElement getChild( String childName )
	{
		if ( childName == null )
		{
			return null;
		}
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get( childName );
		if ( zalrotroElementChildList != null )
		{
			if ( zalrotroElementChildList.getChildCount() == 0 )
			{
				return null;
			}
			return zalrotroElementChildList.getChild( 0 );
		}
		return null;
	}

	private String getChildValue( String fieldName )
	{
		String value;
	
		// The cast assumes fieldName is registered with ZalrotroStringElement; passing a key of a
		// structured child would throw ClassCastException.
		ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement)getChild( fieldName );
		// A missing element yields null here, not an empty string, so callers that concatenate or
		// compare the result must check for null first.
		if ( zalrotroStringElement != null )
		{
			value = zalrotroStringElement.getZalrotroElementValue();
		}
		else
		{
			value = null;
		}
		return value;
	}

	/**
	 * Same lookup as getChildValue, but it returns the element's JavaFX property object itself.
	 * When the field has never been set or loaded the result is null, so a caller that wants a
	 * bindable property has to create the element first, for example through a setter.
	 */
	private SimpleStringProperty getChildProperty( String fieldName )
	{
		SimpleStringProperty value;
	
		ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement)getChild( fieldName );
		if ( zalrotroStringElement != null )
		{
			value = zalrotroStringElement.getZalrotroElementProperty();
		}
		else
		{
			value = null;
		}
		return value;
	}

	/**
	 * Reads the identifier without creating it, so this returns null until a setter, a loader or
	 * assignUUIDToCounterpartyIdentifier has supplied one.
	 */
	public String getCounterpartyIdentifier()
	{
		return getChildValue( "counterpartyIdentifier" );
	}

	/**
	 * Creates the identifier element through getOrAddChild when it does not exist yet, then
	 * overwrites its value. The legal-name and trading-name setters below work the same way for
	 * their own keys.
	 */
	public void setCounterpartyIdentifier( String value ) throws Exception
	{
		ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild( "counterpartyIdentifier" );
		gse.setZalrotroElementValue( value );
	}

	public void setCounterpartyLegalName( String value ) throws Exception
	{
		ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild( "counterpartyLegalName" );
		gse.setZalrotroElementValue( value );
	}

	public void setCounterpartyTradingName( String value ) throws Exception
	{
		ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild( "counterpartyTradingName" );
		gse.setZalrotroElementValue( value );
	}

	/**
	 * Joins the given name, other given name and family name from the current name details with
	 * single spaces, skipping any part that is null or only whitespace; the kept parts are
	 * appended as stored, untrimmed. For given "X", other given "  " and family "Y" the result is
	 * "X Y", because prefix only becomes a space after the first kept part. Returns null when
	 * there are no name details or every part was skipped, never an empty string.
	 */
	public String getCounterpartyIndividualName()
	{
		PEE0003PersonNameDetailsCurrent pn = getPersonNameDetailsCurrent();
		if ( pn == null )
		{
			return null;
		}
		StringBuilder sb = new StringBuilder();
		String prefix = "";
		String tmp = pn.getGivenNameT();
		
		// Set whenever a part is appended; this flag is what separates a real name from the
		// all-blank case at the end.
		boolean hasname = false;
		
		if ( tmp != null && !tmp.isEmpty() && !tmp.trim().isEmpty() )
		{
			sb.append( tmp );
			prefix = " ";
			hasname = true;
		}
		tmp = pn.getOtherGivenNameT();
		if ( tmp != null && !tmp.isEmpty() && !tmp.trim().isEmpty() )
		{
			sb.append( prefix );
			sb.append( tmp );
			prefix = " ";
			hasname = true;
		}
		tmp = pn.getFamilyNameT();
		if ( tmp != null && !tmp.isEmpty() && !tmp.trim().isEmpty() )
		{
			sb.append( prefix );
			sb.append( tmp );
			prefix = " ";
			hasname = true;
		}
		if ( hasname )
		{
			return sb.toString();
		}
		else
		{
			return null;
		}
	}

	/**
	 * Picks the first non-empty name in the order trading name, legal name, individual name,
	 * contact name, and returns null when all four are null or empty. Only isEmpty is checked, so
	 * a trading name of a single space wins over a legal name. The individual name, by contrast,
	 * has already had its blank parts filtered out by getCounterpartyIndividualName.
	 */
	public String getAnyCounterpartyName()
	{
		String tn = getCounterpartyTradingName();
		if ( tn != null && !tn.isEmpty() )
		{
			return tn;
		}
		String ln = getCounterpartyLegalName();
		if ( ln != null && !ln.isEmpty() )
		{
			return ln;
		}
		String in = getCounterpartyIndividualName();
		if ( in != null && !in.isEmpty() )
		{
			return in;
		}
		String cn = getCounterpartyContactName();
		if ( cn != null && !cn.isEmpty() )
		{
			return cn;
		}
		return null;
	}

	public String getCounterpartyLegalName()
	{
		return getChildValue( "counterpartyLegalName" );
	}

	public String getCounterpartyTradingName()
	{
		return getChildValue( "counterpartyTradingName" );
	}

	public String getCounterpartyDescription()
	{
		return getChildValue( "counterpartyDescription" );
	}

	public String getCounterpartyABN()
	{
		return getChildValue( "counterpartyABN" );
	}

	public String getCounterpartyPaymentReference()
	{
		return getChildValue( "counterpartyPaymentReference" );
	}
	
	/**
	 * The property accessors from here on return null until the matching string element exists, so
	 * a JavaFX binding can only be set up after the value has been set or loaded.
	 */
	public SimpleStringProperty getCounterpartyIdentifierProperty()
	{
		return getChildProperty( "counterpartyIdentifier" );
	}

	public SimpleStringProperty getCounterpartyLegalNameProperty()
	{
		return getChildProperty( "counterpartyLegalName" );
	}

	public SimpleStringProperty getCounterpartyTradingNameProperty()
	{
		return getChildProperty( "counterpartyTradingName" );
	}

	public SimpleStringProperty getCounterpartyDescriptionProperty()
	{
		return getChildProperty( "counterpartyDescription" );
	}

	public SimpleStringProperty getCounterpartyABNProperty()
	{
		return getChildProperty( "counterpartyABN" );
	}

	public SimpleStringProperty getCounterpartyPaymentReferenceProperty()
	{
		return getChildProperty( "counterpartyPaymentReference" );
	}

	public String getCounterpartyExternalIdentifier()
	{
		return getChildValue( "counterpartyExternalIdentifier" );
	}

	public String getCounterpartyEmailAddress()
	{
		return getChildValue( "counterpartyEmailAddress" );
	}
	
	public SimpleStringProperty getCounterpartyEmailAddressProperty()
	{
		return getChildProperty( "counterpartyEmailAddress" );
	}

	public String getCounterpartyContactName()
	{
		return getChildValue( "counterpartyContactName" );
	}

	public String getCounterpartyTelephone()
	{
		return getChildValue( "counterpartyTelephone" );
	}
	
	public SimpleStringProperty getCounterpartyTelephoneProperty()
	{
		return getChildProperty( "counterpartyTelephone" );
	}

	public String getCounterpartyMobile()
	{
		return getChildValue( "counterpartyMobile" );
	}

	/**
	 * Prefers the mobile number when it is non-empty; otherwise it returns the telephone value as
	 * is. That value is null when no telephone element exists, so with mobile "" and no telephone
	 * the result is null.
	 */
	public String getCounterpartyAnyPhone()
	{
		String mobile = getCounterpartyMobile();
		if ( mobile != null && !mobile.isEmpty() )
		{
			return mobile;
		}
		return getCounterpartyTelephone();
	}
	
	/**
	 * True when a payroll details child exists, whatever its contents; deletePayrollDetails is
	 * what turns this back to false.
	 */
	public boolean getHasCounterpartyPayrollDetails()
	{
		return ( getCounterpartyPayrollDetails() != null );
	}
		
	/**
	 * Joins each instruction's summary in list order, with a newline between entries and none at
	 * the end. Two instructions give summary A, a line break, then summary B, and an empty list
	 * gives "". It iterates the list from getCounterpartyPaymentInstructionList directly, which is
	 * non-null as long as the constructor's registration of that key is in place.
	 */
	public String getCounterpartyFullPaymentInstructions()
	{
		List<CounterpartyPaymentInstruction> pis = getCounterpartyPaymentInstructionList();
		StringBuilder sb = new StringBuilder();
		String prefix = "";
		
		for ( CounterpartyPaymentInstruction pi : pis )
		{
			sb.append( prefix );
			sb.append( pi.getCounterpartyPaymentInstructionSummary() );
			prefix = "\n";
		}
		
		return sb.toString();
	}

	/**
	 * Returns the address child cast to Address, or null when none was added. The two full-address
	 * methods below pass that null through rather than returning an empty string.
	 */
	public Address getCounterpartyAddress()
	{
		return (Address)getChild( "counterpartyAddress" );
	}
	
	public String getFullAddress()
	{
		Address address = getCounterpartyAddress();
		if ( address == null )
		{
			return null;
		}
		return address.getFullAddress();
	}
	
	public String getFullAddressOneLine()
	{
		Address address = getCounterpartyAddress();
		if ( address == null )
		{
			return null;
		}
		return address.getFullAddressOneLine();
	}


	public CounterpartySuperDetails getCounterpartySuperDetails()
	{
		return (CounterpartySuperDetails)getChild( "counterpartySuperDetails" );
	}

	/**
	 * The super-details accessors from here look up the child directly and return null when it is
	 * missing, so reading a member number never creates super details. deleteSuperDetails removes
	 * this same child.
	 */
	public String getCounterpartyMemberNumber()
	{
		CounterpartySuperDetails csd = (CounterpartySuperDetails)getChild( "counterpartySuperDetails" );
		if ( csd == null )
		{
			return null;
		}
		return csd.getCounterpartyMemberNumber();
	}
	
	public SimpleStringProperty getCounterpartyMemberNumberProperty()
	{
		CounterpartySuperDetails csd = (CounterpartySuperDetails)getChild( "counterpartySuperDetails" );
		if ( csd == null )
		{
			return null;
		}
		return csd.getCounterpartyMemberNumberProperty();
	}

	public String getSuperProductCounterparty()
	{
		CounterpartySuperDetails csd = (CounterpartySuperDetails)getChild( "counterpartySuperDetails" );
		if ( csd == null )
		{
			return null;
		}
		return csd.getSuperProductCounterparty();
	}
	
	public SimpleStringProperty getSuperProductCounterpartyProperty()
	{
		CounterpartySuperDetails csd = (CounterpartySuperDetails)getChild( "counterpartySuperDetails" );
		if ( csd == null )
		{
			return null;
		}
		return csd.getSuperProductCounterpartyProperty();
	}

	public CounterpartyPayrollDetails getCounterpartyPayrollDetails()
	{
		return (CounterpartyPayrollDetails)getChild( "counterpartyPayrollDetails" );
	}

	public PEE0003PersonNameDetailsCurrent getCounterpartyPersonNameDetailsCurrent()
	{
		return (PEE0003PersonNameDetailsCurrent)getChild( "counterpartyPersonNameDetailsCurrent" );
	}

	/**
	 * Each payroll accessor from here down reads through the first counterpartyPayrollDetails
	 * child and returns null when there is none, instead of creating one through getOrAddChild. A
	 * value and its Property variant therefore both become null after deletePayrollDetails.
	 */
	public String getCounterpartyStartDate()
	{
		CounterpartyPayrollDetails cpd = (CounterpartyPayrollDetails)getChild( "counterpartyPayrollDetails" );
		if ( cpd == null )
		{
			return null;
		}
		return cpd.getCounterpartyStartDate();
	}
	
	public SimpleStringProperty getCounterpartyStartDateProperty()
	{
		CounterpartyPayrollDetails cpd = (CounterpartyPayrollDetails)getChild( "counterpartyPayrollDetails" );
		if ( cpd == null )
		{
			return null;
		}
		return cpd.getCounterpartyStartDateProperty();
	}

	public String getCounterpartyEndDate()
	{
		CounterpartyPayrollDetails cpd = (CounterpartyPayrollDetails)getChild( "counterpartyPayrollDetails" );
		if ( cpd == null )
		{
			return null;
		}
		return cpd.getCounterpartyEndDate();
	}
	
	public SimpleStringProperty getCounterpartyEndDateProperty()
	{
		CounterpartyPayrollDetails cpd = (CounterpartyPayrollDetails)getChild( "counterpartyPayrollDetails" );
		if ( cpd == null )
		{
			return null;
		}
		return cpd.getCounterpartyEndDateProperty();
	}

	public String getCounterpartyCessationTypeCode()
	{
		CounterpartyPayrollDetails cpd = (CounterpartyPayrollDetails)getChild( "counterpartyPayrollDetails" );
		if ( cpd == null )
		{
			return null;
		}
		return cpd.getCounterpartyCessationTypeCode();
	}

	public String getCounterpartyNormalRate()
	{
		CounterpartyPayrollDetails cpd = (CounterpartyPayrollDetails)getChild( "counterpartyPayrollDetails" );
		if ( cpd == null )
		{
			return null;
		}
		return cpd.getCounterpartyNormalRate();
	}
	
	public SimpleStringProperty getCounterpartyNormalRateProperty()
	{
		CounterpartyPayrollDetails cpd = (CounterpartyPayrollDetails)getChild( "counterpartyPayrollDetails" );
		if ( cpd == null )
		{
			return null;
		}
		return cpd.getCounterpartyNormalRateProperty();
	}
	
	public String getCounterpartyFirstFullRosterStartDate()
	{
		CounterpartyPayrollDetails cpd = (CounterpartyPayrollDetails)getChild( "counterpartyPayrollDetails" );
		if ( cpd == null )
		{
			return null;
		}
		return cpd.getCounterpartyFirstFullRosterStartDate();
	}
	
	public SimpleStringProperty getCounterpartyFirstFullRosterStartDateProperty()
	{
		CounterpartyPayrollDetails cpd = (CounterpartyPayrollDetails)getChild( "counterpartyPayrollDetails" );
		if ( cpd == null )
		{
			return null;
		}
		return cpd.getCounterpartyFirstFullRosterStartDateProperty();
	}
	
	public String getCounterpartyDaysInRoster()
	{
		CounterpartyPayrollDetails cpd = (CounterpartyPayrollDetails)getChild( "counterpartyPayrollDetails" );
		if ( cpd == null )
		{
			return null;
		}
		return cpd.getCounterpartyDaysInRoster();
	}
	
	public SimpleStringProperty getCounterpartyDaysInRosterProperty()
	{
		CounterpartyPayrollDetails cpd = (CounterpartyPayrollDetails)getChild( "counterpartyPayrollDetails" );
		if ( cpd == null )
		{
			return null;
		}
		return cpd.getCounterpartyDaysInRosterProperty();
	}
	
	public String getCounterpartyFirstPayDay()
	{
		CounterpartyPayrollDetails cpd = (CounterpartyPayrollDetails)getChild( "counterpartyPayrollDetails" );
		if ( cpd == null )
		{
			return null;
		}
		return cpd.getCounterpartyFirstPayDay();
	}
	
	public SimpleStringProperty getCounterpartyFirstPayDayProperty()
	{
		CounterpartyPayrollDetails cpd = (CounterpartyPayrollDetails)getChild( "counterpartyPayrollDetails" );
		if ( cpd == null )
		{
			return null;
		}
		return cpd.getCounterpartyFirstPayDayProperty();
	}
	
	public String getCounterpartyJobTitle()
	{
		CounterpartyPayrollDetails cpd = (CounterpartyPayrollDetails)getChild( "counterpartyPayrollDetails" );
		if ( cpd == null )
		{
			return null;
		}
		return cpd.getCounterpartyJobTitle();
	}
	
	public SimpleStringProperty getCounterpartyJobTitleProperty()
	{
		CounterpartyPayrollDetails cpd = (CounterpartyPayrollDetails)getChild( "counterpartyPayrollDetails" );
		if ( cpd == null )
		{
			return null;
		}
		return cpd.getCounterpartyJobTitleProperty();
	}

	public String getCounterpartyAgreement()
	{
		CounterpartyPayrollDetails cpd = (CounterpartyPayrollDetails)getChild( "counterpartyPayrollDetails" );
		if ( cpd == null )
		{
			return null;
		}
		return cpd.getCounterpartyAgreement();
	}
	
	public SimpleStringProperty getCounterpartyAgreementProperty()
	{
		CounterpartyPayrollDetails cpd = (CounterpartyPayrollDetails)getChild( "counterpartyPayrollDetails" );
		if ( cpd == null )
		{
			return null;
		}
		return cpd.getCounterpartyAgreementProperty();
	}

	public String getCounterpartyAnnualSalary()
	{
		CounterpartyPayrollDetails cpd = (CounterpartyPayrollDetails)getChild( "counterpartyPayrollDetails" );
		if ( cpd == null )
		{
			return null;
		}
		return cpd.getCounterpartyAnnualSalary();
	}
	
	public SimpleStringProperty getCounterpartyAnnualSalaryProperty()
	{
		CounterpartyPayrollDetails cpd = (CounterpartyPayrollDetails)getChild( "counterpartyPayrollDetails" );
		if ( cpd == null )
		{
			return null;
		}
		return cpd.getCounterpartyAnnualSalaryProperty();
	}

	/**
	 * The default and override values are returned separately; nothing here combines the pair or
	 * chooses between them.
	 */
	public String getCounterpartyIncomeTypeDefault()
	{
		CounterpartyPayrollDetails cpd = (CounterpartyPayrollDetails)getChild( "counterpartyPayrollDetails" );
		if ( cpd == null )
		{
			return null;
		}
		return cpd.getCounterpartyIncomeTypeDefault();
	}

	public String getCounterpartyIncomeTypeOverride()
	{
		CounterpartyPayrollDetails cpd = (CounterpartyPayrollDetails)getChild( "counterpartyPayrollDetails" );
		if ( cpd == null )
		{
			return null;
		}
		return cpd.getCounterpartyIncomeTypeOverride();
	}

	public String getCounterpartyCountryDefault()
	{
		CounterpartyPayrollDetails cpd = (CounterpartyPayrollDetails)getChild( "counterpartyPayrollDetails" );
		if ( cpd == null )
		{
			return null;
		}
		return cpd.getCounterpartyCountryDefault();
	}

	public String getCounterpartyCountryOverride()
	{
		CounterpartyPayrollDetails cpd = (CounterpartyPayrollDetails)getChild( "counterpartyPayrollDetails" );
		if ( cpd == null )
		{
			return null;
		}
		return cpd.getCounterpartyCountryOverride();
	}
	
	/**
	 * Appends a new, empty declaration through addChild with no argument and returns it cast, or
	 * returns null when the key is not registered. No identifier is set or compared here, unlike
	 * addLeaveEntitlement and addCounterpartyPaymentInstruction.
	 */
	public SBRDocumentTFND0004 addNewSBRDocumentTFND0004() throws Exception
	{
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get( "SBRDocumentTFND0004" );
	
		if ( zalrotroElementChildList != null )
		{
			return (SBRDocumentTFND0004)zalrotroElementChildList.addChild();
		}
		else
		{
			return null;
		}
	}
	
	/**
	 * Returns the child list's own children field rather than a list built here, so adding to or
	 * removing from the result acts on this counterparty's declarations.
	 */
	public ArrayList<SBRDocumentTFND0004> getSBRDocumentTFND0004List()
	{
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get( "SBRDocumentTFND0004" );
		
		if ( zalrotroElementChildList != null )
		{
			return zalrotroElementChildList.children;
		}
		else
		{
			return null;
		}
	}
	
	/**
	 * Linear search for the declaration whose TFND0004 identifier equals the argument. The
	 * identifier must be non-null because equals is called on it, and when identifiers repeat the
	 * first one in list order is returned.
	 */
	public SBRDocumentTFND0004 getSBRDocumentTFND0004( String identifier )
	{
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get( "SBRDocumentTFND0004" );
		
		if ( zalrotroElementChildList != null )
		{
			for ( ZalrotroElement ge : zalrotroElementChildList.getList() )
			{
				if ( identifier.equals( ((SBRDocumentTFND0004)ge).getTFND0004Identifier() ) )
				{
					return (SBRDocumentTFND0004)ge;
				}
			}
		}
		return null;
	}
	
	/**
	 * Like getSBRDocumentTFND0004List, this hands back the children field itself, so
	 * getCounterpartyFullPaymentInstructions and callers see the live instruction list.
	 */
	public ArrayList<CounterpartyPaymentInstruction> getCounterpartyPaymentInstructionList()
	{
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get( "counterpartyPaymentInstruction" );

		if ( zalrotroElementChildList != null )
		{
			return zalrotroElementChildList.children;
		}
		else
		{
			return null;
		}
	}
	
	/**
	 * Finds the instruction whose priority string equals the argument exactly, so "1" and "01"
	 * count as different priorities. The priority must be non-null because equals is called on it.
	 */
	public CounterpartyPaymentInstruction getCounterpartyPaymentInstruction( String priority )
	{
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get( "counterpartyPaymentInstruction" );

		if ( zalrotroElementChildList != null )
		{
			for ( ZalrotroElement ge : zalrotroElementChildList.getList() )
			{
				if ( priority.equals( ((CounterpartyPaymentInstruction)ge).getCounterpartyPaymentPriority() ) )
				{
					return (CounterpartyPaymentInstruction)ge;
				}
			}
		}
		return null;
	}
	/**
	 * Rejects a null or empty priority and a priority already in use, then creates the
	 * instruction, sets its priority before adding it, and returns it. Both checks run before
	 * anything is added, so a failed call leaves the list unchanged and priorities stay unique
	 * among instructions added through this method.
	 */
	public CounterpartyPaymentInstruction addCounterpartyPaymentInstruction( String priority ) throws Exception
	{
		if ( priority == null || priority.isEmpty() )
		{
			throw new Exception( "Error, cannot add payment instruction no priority set" );
		}
		CounterpartyPaymentInstruction le = getCounterpartyPaymentInstruction( priority );
		if ( le != null )
		{
			throw new Exception( "Error, counterparty already has a payment instruction for specified priority" );
		}
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get( "counterpartyPaymentInstruction" );
		if ( zalrotroElementChildList == null )
		{
			throw new Exception( "Error, could not add payment instruction" );
		}
		le = new CounterpartyPaymentInstruction();
		le.setCounterpartyPaymentPriority( priority );
		
		zalrotroElementChildList.addChild( le );
		return le;
	}
	/**
	 * Removes the given instance from the list. It throws when the argument is null or when there
	 * are no instructions at all, and both checks happen before removeChild is reached.
	 */
	public void deleteCounterpartyPaymentInstruction( CounterpartyPaymentInstruction counterpartyPaymentInstruction ) throws Exception
	{
		if ( counterpartyPaymentInstruction == null )
		{
			throw new Exception( "Error, cannot delete payment instruction, requested payment instruction to delete is null" );
		}
		
		ZalrotroElementChildList gecl = childrenAndMeta.get( "counterpartyPaymentInstruction" );		
		if ( gecl == null || gecl.getChildCount() == 0 )
		{
			throw new Exception( "Error, cannot delete payment instruction, as there are no payment instructions to delete" );
		}		
		gecl.removeChild( counterpartyPaymentInstruction );
	}
	/**
	 * Scans by index and removes the first instruction whose priority matches, returning at once
	 * so that the index shift caused by the removal never reaches the loop. Throws for a blank
	 * priority, for an empty or missing list, or when no priority matches.
	 */
	public void deleteCounterpartyPaymentInstruction( String priority ) throws Exception
	{
		if ( priority == null || priority.isEmpty() )
		{
			throw new Exception( "Error, cannot delete payment instruction, requested priority to delete is blank" );
		}
		ZalrotroElementChildList gecl = childrenAndMeta.get( "counterpartyPaymentInstruction" );		
		if ( gecl == null || gecl.getChildCount() == 0 )
		{
			throw new Exception( "Error, cannot delete payment instruction, as there are no payment instructions to delete" );
		}
		for ( int i=0; i<gecl.getChildCount(); i++ )
		{
			CounterpartyPaymentInstruction cpi = (CounterpartyPaymentInstruction)gecl.getChild( i );
			if ( priority.equals( cpi.getCounterpartyPaymentPriority() ) )
			{
				gecl.removeChild( i );
				return;
			}
		}
		throw new Exception( "Error, could not find any payment instruction to delete" );
	}

	public SuperProductDetails getSuperProductDetails()
	{
		return (SuperProductDetails)getChild( "superProductDetails" );
	}

	/**
	 * Null when there are no super product details; the USI property, ESA, employer identifier and
	 * payment instruction accessors below follow the same rule.
	 */
	public String getSuperProductUSI()
	{
		SuperProductDetails spd = getSuperProductDetails();
		if ( spd == null )
		{
			return null;
		}
		return spd.getSuperProductUSI();
	}

	public SimpleStringProperty getSuperProductUSIProperty()
	{
		SuperProductDetails spd = getSuperProductDetails();
		if ( spd == null )
		{
			return null;
		}
		return spd.getSuperProductUSIProperty();
	}

	public String getSuperProductESA()
	{
		SuperProductDetails spd = getSuperProductDetails();
		if ( spd == null )
		{
			return null;
		}
		return spd.getSuperProductESA();
	}

	public String getSuperProductEmployerIdentifier()
	{
		SuperProductDetails spd = getSuperProductDetails();
		if ( spd == null )
		{
			return null;
		}
		return spd.getSuperProductEmployerIdentifier();
	}
	
	public PaymentInstruction getSuperProductPaymentInstruction()
	{
		SuperProductDetails spd = getSuperProductDetails();
		if ( spd == null )
		{
			return null;
		}
		return spd.getSuperProductPaymentInstruction();
	}
	
	/**
	 * Removes the super product details child if one exists and does nothing when there is none.
	 */
	public void deleteSuperProductDetails()
	{
		ZalrotroElementChildList gecl = childrenAndMeta.get( "superProductDetails" );

		if ( gecl.getChildCount() > 0 )
		{
			gecl.removeChild( 0 );
		}
	
	}
	

	/**
	 * Both guards run before anything is removed, so when either throws the payroll details and
	 * leave entitlements are left untouched. A TFN declaration or super details must be removed
	 * first, through deleteSBRDocumentTFND0004 and deleteSuperDetails.
	 */
	public void deletePayrollDetails() throws Exception
	{
		ZalrotroElementChildList gecl = childrenAndMeta.get( "SBRDocumentTFND0004" );

		if ( gecl.getChildCount() > 0 )
		{
			throw new Exception( "Error, cannot delete payroll details as employee has a TFN declaration" );
		}
	
		gecl = childrenAndMeta.get( "counterpartySuperDetails" );

		if ( gecl.getChildCount() > 0 )
		{
			throw new Exception( "Error, cannot delete payroll details as employee has superannuation details" );
		}
	
		// Only once both guards pass is the payroll child removed, followed by the leave
		// entitlements.
		gecl = childrenAndMeta.get( "counterpartyPayrollDetails" );

		if ( gecl.getChildCount() > 0 )
		{
			gecl.removeChild( 0 );
		}

		gecl = childrenAndMeta.get( "leaveEntitlement" );

		// Every leave entitlement is removed here, as the list is registered with no upper
		// limit (-1).
		while ( gecl.getChildCount() > 0 )
		{
			gecl.removeChild( 0 );
		}
	}

	/**
	 * Removes the super details child when present and does nothing otherwise; this is the step
	 * that lets deletePayrollDetails get past its super details guard.
	 */
	public void deleteSuperDetails() throws Exception
	{
		ZalrotroElementChildList gecl = childrenAndMeta.get( "counterpartySuperDetails" );

		if ( gecl.getChildCount() > 0 )
		{
			gecl.removeChild( 0 );
		}
	}
	
	/**
	 * Collects matching entitlements into a set during the scan and removes them in one
	 * removeChildCollection call afterwards, so the loop indices stay valid while scanning. It
	 * throws when no identifiers are given, when there are no entitlements, or when none of the
	 * given identifiers matches; identifiers that match nothing are ignored as long as one does.
	 * For entitlements A, B, C and the set {B, Z}, only B is removed.
	 */
	public void deleteLeaveEntitlements( Set<String> deleteLeaveIdentifiers ) throws Exception
	{
		// deleteLeaveIdentifiers must be non-null, since isEmpty is called on it directly.
		if ( deleteLeaveIdentifiers.isEmpty() )
		{
			throw new Exception( "Error, cannot delete leave entitlement, no leave entitlements selected for delete" );
		}
		
		Set<ZalrotroElement> remove = new HashSet<ZalrotroElement>();
		
		ZalrotroElementChildList gecl = childrenAndMeta.get( "leaveEntitlement" );
		
		if ( gecl.getChildCount() == 0 )
		{
			throw new Exception( "Error, cannot delete leave entitlement, as there are no leave entitlements to delete" );
		}
		
		for ( int i=0; i<gecl.getChildCount(); i++ )
		{
			LeaveEntitlement le = (LeaveEntitlement)gecl.getChild( i );
			if ( deleteLeaveIdentifiers.contains( le.getLeaveIdentifier() ) )
			{
				remove.add( le );
			}
		}
		
		if ( remove.isEmpty() )
		{
			throw new Exception( "Error, could not find any leave entitlements to delete" );
		}
		
		gecl.removeChildCollection( remove );
	}
	
	/**
	 * Same selection as deleteLeaveEntitlements, but each case that throws there simply returns
	 * here, so a caller can use it when finding nothing to delete is an acceptable outcome.
	 */
	public void deleteLeaveEntitlementsNoEx( Set<String> deleteLeaveIdentifiers )
	{
		if ( deleteLeaveIdentifiers.isEmpty() )
		{
			return;
		}
		
		Set<ZalrotroElement> remove = new HashSet<ZalrotroElement>();
		
		ZalrotroElementChildList gecl = childrenAndMeta.get( "leaveEntitlement" );
		
		if ( gecl.getChildCount() == 0 )
		{
			return;
		}
		
		for ( int i=0; i<gecl.getChildCount(); i++ )
		{
			LeaveEntitlement le = (LeaveEntitlement)gecl.getChild( i );
			if ( deleteLeaveIdentifiers.contains( le.getLeaveIdentifier() ) )
			{
				remove.add( le );
			}
		}
		
		if ( remove.isEmpty() )
		{
			return;
		}
		
		gecl.removeChildCollection( remove );
	}
	

	/**
	 * Same collect-then-remove approach as deleteLeaveEntitlements, applied to TFN declarations
	 * matched by their TFND0004 identifier. It throws on an empty request, an empty list or no
	 * match.
	 */
	public void deleteSBRDocumentTFND0004( Set<String> deleteTFNDs ) throws Exception
	{
		if ( deleteTFNDs.isEmpty() )
		{
			throw new Exception( "Error, cannot delete TFN declaration, no TFN Declarations selected for delete" );
		}
		
		Set<ZalrotroElement> remove = new HashSet<ZalrotroElement>();
		
		ZalrotroElementChildList gecl = childrenAndMeta.get( "SBRDocumentTFND0004" );
		
		if ( gecl.getChildCount() == 0 )
		{
			throw new Exception( "Error, cannot delete TFN declaration, as there are no TFN Declarations to delete" );
		}
		
		for ( int i=0; i<gecl.getChildCount(); i++ )
		{
			SBRDocumentTFND0004 tfnd = (SBRDocumentTFND0004)gecl.getChild( i );
			if ( deleteTFNDs.contains( tfnd.getTFND0004Identifier() ) )
			{
				remove.add( tfnd );
			}
		}
		
		if ( remove.isEmpty() )
		{
			throw new Exception( "Error, could not find any TFN Declarations to delete" );
		}
		
		gecl.removeChildCollection( remove );
	}
	
	/**
	 * Chooses the declaration with the greatest SBR document date-time string, compared lexically
	 * with compareTo, so the result is the most recent only when the strings share one fixed-width
	 * layout. The first declaration becomes the starting candidate even if its time is empty.
	 * After that, declarations with a null or empty time are skipped, a timed one replaces an
	 * untimed candidate, and on equal times the earlier one stays. With times "B", "", "C" in that
	 * order, the first is kept, the second skipped and the third chosen; an empty list returns
	 * null.
	 */
	public SBRDocumentTFND0004 getLatestSBRDocumentTFND0004()
	{
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get( "SBRDocumentTFND0004" );
		
		if ( zalrotroElementChildList != null )
		{
			SBRDocumentTFND0004 latest = null;
			String latestTimeStr = null;
			
			for ( int i=0; i<zalrotroElementChildList.getChildCount(); i++ )
			{
				SBRDocumentTFND0004 thisTFND = (SBRDocumentTFND0004)zalrotroElementChildList.getChild( i );
				if ( latest == null )
				{
					latest = thisTFND;
					latestTimeStr = thisTFND.getSBRDocumentDateTimeString();
				}
				else
				{
					String thisTimeStr = thisTFND.getSBRDocumentDateTimeString();
					// An untimed declaration can never displace a candidate once one has been
					// chosen.
					if ( thisTimeStr == null || thisTimeStr.isEmpty() )
					{
						continue;
					}
					if ( latestTimeStr == null || latestTimeStr.isEmpty() )
					{
						latest = thisTFND;
						latestTimeStr = thisTimeStr;
					}
					else if ( latestTimeStr.compareTo( thisTimeStr ) < 0 )
					{
						latest = thisTFND;
						latestTimeStr = thisTimeStr;
					}
				}

			}

			return latest;
		}
		else
		{
			return null;
		}
	}

	/**
	 * Status of the declaration chosen by getLatestSBRDocumentTFND0004, or null when there is
	 * none; the property and identifier variants below follow the same rule.
	 */
	public String getLatestSBRDocumentTFND0004Status()
	{
		SBRDocumentTFND0004 tfnd = getLatestSBRDocumentTFND0004();
		if ( tfnd == null )
		{
			return null;
		}
		else
		{
			return tfnd.getSBRDocumentStatus();
		}
	}
	
	public SimpleStringProperty getLatestSBRDocumentTFND0004StatusProperty()
	{
		SBRDocumentTFND0004 tfnd = getLatestSBRDocumentTFND0004();
		if ( tfnd == null )
		{
			return null;
		}
		else
		{
			return tfnd.getSBRDocumentStatusProperty();
		}
	}

	public String getLatestTFND0004Identifier()
	{
		SBRDocumentTFND0004 tfnd = getLatestSBRDocumentTFND0004();
		if ( tfnd == null )
		{
			return null;
		}
		else
		{
			return tfnd.getTFND0004Identifier();
		}
	}

	/**
	 * Rejects a null or empty identifier and an identifier already in use, then creates the
	 * entitlement, sets its identifier before adding it, and returns it. Because the checks come
	 * first, a failed call leaves the list unchanged and identifiers stay unique among
	 * entitlements added here.
	 */
	public LeaveEntitlement addLeaveEntitlement( String leaveIdentifier ) throws Exception
	{
		if ( leaveIdentifier == null || leaveIdentifier.isEmpty() )
		{
			throw new Exception( "Error, cannot add leave type no leave identifier set" );
		}
		LeaveEntitlement le = getLeaveEntitlement( leaveIdentifier );
		if ( le != null )
		{
			throw new Exception( "Error, counterparty already has a leave entitlement for specified leave identifier" );
		}
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get( "leaveEntitlement" );
		if ( zalrotroElementChildList == null )
		{
			throw new Exception( "Error, could not add leave entitlement" );
		}
		le = new LeaveEntitlement();
		le.setLeaveIdentifier( leaveIdentifier );
		
		zalrotroElementChildList.addChild( le );
		return le;
	}
	
	/**
	 * A null or empty identifier returns null instead of throwing. Otherwise the first entitlement
	 * whose identifier equals the argument exactly is returned, or null when none does.
	 */
	public LeaveEntitlement getLeaveEntitlement( String leaveIdentifier )
	{
		if ( leaveIdentifier == null || leaveIdentifier.isEmpty() )
		{
			return null;
		}
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get( "leaveEntitlement" );
		if ( zalrotroElementChildList != null )
		{
			for ( int i=0; i<zalrotroElementChildList.getChildCount(); i++ )
			{
				LeaveEntitlement le = (LeaveEntitlement)zalrotroElementChildList.getChild( i );

				String thisLeaveIdentifier = le.getLeaveIdentifier();

				if ( leaveIdentifier.equals( thisLeaveIdentifier ) )
				{
					return le;
				}
			}
		}
		return null;
	}
	
	/**
	 * Returns the first entitlement in list order, or null when there are none; it does not select
	 * by identifier.
	 */
	public LeaveEntitlement getLeaveEntitlement()
	{
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get( "leaveEntitlement" );
		if ( zalrotroElementChildList != null && zalrotroElementChildList.getChildCount() > 0 )
		{
			return (LeaveEntitlement)zalrotroElementChildList.getChild( 0 );
		}
		return null;
	}

	/**
	 * Returns the live children field of the leave list, the same list that deletePayrollDetails
	 * and the delete methods shrink.
	 */
	public ArrayList<LeaveEntitlement> getLeaveEntitlementList()
	{
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get( "leaveEntitlement" );
		
		if ( zalrotroElementChildList != null )
		{
			return zalrotroElementChildList.children;
		}
		else
		{
			return null;
		}
	}

	public Document buildDocument() throws Exception
	{
		// Wraps this counterparty as gx:zalrotro / gx:business / gx:transaction, with the "gx"
		// prefix declared on the root element so that namespace-aware output resolves it.
		Document document = docBuilder.newDocument();
		
		final Element xbrlEl = document.createElementNS( "http://www.zalrotro.com.au/", "gx:zalrotro" );
		xbrlEl.setAttributeNS( XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns:gx", "http://www.zalrotro.com.au/" );
		document.appendChild( xbrlEl );

		final Element businessEl = document.createElementNS( "http://www.zalrotro.com.au/", "gx:business" );
		xbrlEl.appendChild( businessEl );

		final Element transactionEl = document.createElementNS( "http://www.zalrotro.com.au/", "gx:transaction" );
		businessEl.appendChild( transactionEl );

		// The transaction element is passed as the parent to the inherited appendToElement,
		// together with the document used to create nodes.
		appendToElement( document, transactionEl );

		return document;
	}

	/**
	 * Leaves a non-empty identifier unchanged. Otherwise it generates a random UUID and writes its
	 * string form, either into the existing identifier element when one is present but blank, or
	 * as a new child through addChild(String) when the list is empty.
	 */
	public void assignUUIDToCounterpartyIdentifier() throws Exception
	{
		String counterpartyIdentifier = getCounterpartyIdentifier();
		if ( counterpartyIdentifier == null || counterpartyIdentifier.isEmpty() )
		{
			ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get( "counterpartyIdentifier" );

			UUID uuid = UUID.randomUUID();
			String uuidString = uuid.toString();

			// The element can exist with an empty value, so the existing one is overwritten rather
			// than a second identifier being added.
			if ( zalrotroElementChildList != null && zalrotroElementChildList.getChildCount() > 0 )
			{
				ZalrotroStringElement gse = (ZalrotroStringElement)zalrotroElementChildList.getChild( 0 );
				gse.setZalrotroElementValue( uuidString );
			}
			else
			{
				zalrotroElementChildList.addChild( uuidString );
			}
		}
	}


	/**
	 * Uses the counterparty identifier as the key, which is null until the identifier is set,
	 * loaded or assigned by assignUUIDToCounterpartyIdentifier.
	 */
	@Override
	public String getZalrotroElementKeyId()
	{
		return getCounterpartyIdentifier();
	}

	/**
	 * Acts only when the element is identifierReference in the XBRL GL cor namespace checked here;
	 * any other element is ignored without an error. Its direct element children are then matched
	 * by local name alone, with no namespace check, and each recognised one is copied into the
	 * field it maps to, which getOrAddChild creates if needed; unrecognised children are skipped.
	 * A repeated child, such as two identifierCode elements, overwrites the same field, so the
	 * last one wins.
	 */
	public void loadFasV2CounterpartyList( Document doc, Element element ) throws Exception
	{
		if ( 	   element.getNamespaceURI() != null
				&& element.getNamespaceURI().equals( "http://www.xbrl.org/int/gl/cor/2010-04-12" )
				&& element.getLocalName() != null
				&& element.getLocalName().equals( "identifierReference" ) )
		{

			NodeList nodeList = element.getChildNodes();

			for ( int i=0; i<nodeList.getLength(); i++ )
			{
				Node node = nodeList.item( i );

				// Text and comment nodes between elements are skipped. The local-name comparisons
				// that follow need a namespace-aware parse, since getLocalName gives null for
				// nodes created without namespaces.
				if ( node.getNodeType() == Node.ELEMENT_NODE )
				{
					Element el = (Element)node;

					if ( el.getLocalName().equals( "identifierCode" ) )
					{
						ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild( "counterpartyIdentifier" );
						gse.setZalrotroElementValue( el.getTextContent() );
					}
					else if ( el.getLocalName().equals( "identifierDescription" ) )
					{
						ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild( "counterpartyLegalName" );
						gse.setZalrotroElementValue( el.getTextContent() );
					}
					else if ( el.getLocalName().equals( "Identifiers.AustralianBusinessNumber.Identifier" ) )
					{
						ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild( "counterpartyABN" );
						gse.setZalrotroElementValue( el.getTextContent() );
					}
					else if ( el.getLocalName().equals( "identifierDateOfBirth" ) )
					{
						ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild( "counterpartyDateOfBirth" );
						gse.setZalrotroElementValue( el.getTextContent() );
					}
					else if ( el.getLocalName().equals( "identifierEMail" ) )
					{
						// The email address sits one level deeper, inside identifierEmailAddress;
						// when there are several, the last one found is kept.
						NodeList nodeList2 = el.getChildNodes();

						for ( int j=0; j<nodeList2.getLength(); j++ )
						{
							Node node2 = nodeList2.item( j );

							if ( node2.getNodeType() == Node.ELEMENT_NODE )
							{
								Element el2 = (Element)node2;

								if ( el2.getLocalName().equals( "identifierEmailAddress" ) )
								{
									ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild( "counterpartyEmailAddress" );
									gse.setZalrotroElementValue( el2.getTextContent() );
								}
							}
						}
					}
					else if ( el.getLocalName().equals( "identifierPhoneNumber" ) )
					{
						NodeList nodeList2 = el.getChildNodes();

						for ( int j=0; j<nodeList2.getLength(); j++ )
						{
							Node node2 = nodeList2.item( j );

							if ( node2.getNodeType() == Node.ELEMENT_NODE )
							{
								Element el2 = (Element)node2;

								if ( el2.getLocalName().equals( "identifierPhone" ) )
								{
									// An empty or missing phone value is skipped, so it cannot
									// overwrite a number already loaded into either slot.
									String val = el2.getTextContent();
									if ( val != null && !val.isEmpty() )
									{
										// numbers starting with "04" are stored as mobile, all others as telephone
										if ( val.startsWith( "04" ) )
										{
											ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild( "counterpartyMobile" );
											gse.setZalrotroElementValue( el2.getTextContent() );
										}
										else
										{
											ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild( "counterpartyTelephone" );
											gse.setZalrotroElementValue( el2.getTextContent() );
										}
									}
								}
							}
						}
					}
					else if ( el.getLocalName().equals( "identifierAddress" ) )
					{
						// Structured sections are handed to the child's own loader along with the
						// same document, after getOrAddChild has made sure the child exists.
						Address addr = (Address)getOrAddChild( "counterpartyAddress" );
						addr.loadFasV2CounterpartyList( doc, el );
					}
					else if ( el.getLocalName().equals( "identifierTFNDeclaration" ) )
					{
						SBRDocumentTFND0004 tfnd = (SBRDocumentTFND0004)getOrAddChild( "SBRDocumentTFND0004" );
						tfnd.loadFasV2CounterpartyList( doc, el );
					}
					else if ( el.getLocalName().equals( "identifierPayrollDetails" ) )
					{
						CounterpartyPayrollDetails proll = (CounterpartyPayrollDetails)getOrAddChild( "counterpartyPayrollDetails" );
						proll.loadFasV2CounterpartyList( doc, el );
					}
					else if ( el.getLocalName().equals( "identifierSuperannuationDetails" ) )
					{
						CounterpartySuperDetails sup = (CounterpartySuperDetails)getOrAddChild( "counterpartySuperDetails" );
						sup.loadFasV2CounterpartyList( doc, el );
					}
				}
			}
		}
	}

	/**
	 * Same namespace and local-name gate as loadFasV2CounterpartyList, but only identifierCode is
	 * read, so a counterparty loaded this way carries just its identifier and every other child is
	 * ignored.
	 */
	public void loadFasV2Transactions( Document doc, Element element ) throws Exception
	{
		if ( 	   element.getNamespaceURI() != null
				&& element.getNamespaceURI().equals( "http://www.xbrl.org/int/gl/cor/2010-04-12" )
				&& element.getLocalName() != null
				&& element.getLocalName().equals( "identifierReference" ) )
		{

			NodeList nodeList = element.getChildNodes();
			for ( int i=0; i<nodeList.getLength(); i++ )
			{
				Node node = nodeList.item( i );

				if ( node.getNodeType() == Node.ELEMENT_NODE )
				{
					Element el = (Element)node;

					if ( el.getLocalName().equals( "identifierCode" ) )
					{
						ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild( "counterpartyIdentifier" );
						gse.setZalrotroElementValue( el.getTextContent() );
					}
				}
			}
		}
	}

	/**
	 * Empties every registered child list except counterpartyIdentifier, so afterwards only the
	 * identifier remains. The lists stay registered under their keys, so later reads and adds
	 * still find them.
	 */
	public void removeMasterFileInformation()
	{
		for ( String key : childrenAndMeta.keySet() )
		{
			if ( !key.equals( "counterpartyIdentifier" ) )
			{
				childrenAndMeta.get( key ).clearChildren();
			}
		}
	}

	/**
	 * Returns the same child as getCounterpartyPersonNameDetailsCurrent;
	 * getCounterpartyIndividualName reads the name parts through this method.
	 */
	public PEE0003PersonNameDetailsCurrent getPersonNameDetailsCurrent()
	{
		return (PEE0003PersonNameDetailsCurrent)getChild( "counterpartyPersonNameDetailsCurrent" );
	}

	/**
	 * Maps the incoming name PersonNameDetailsCurrent to the key
	 * counterpartyPersonNameDetailsCurrent registered in the constructor. Any other name,
	 * including null, is passed to the base class unchanged.
	 */
	@Override
	protected String convertName( String name )
	{
		if ( name != null && name.equals( "PersonNameDetailsCurrent" ) )
		{
			return "counterpartyPersonNameDetailsCurrent";
		}
		else
		{
			return super.convertName( name );
		}
	}
}
