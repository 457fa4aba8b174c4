/*
 * Models the reporting-party block of a pay event. The constructor registers ten children: five
 * string values, plus organisation name, electronic contact, postal address, payroll and
 * declaration elements whose local keys differ from their SBR names. convertName maps those five
 * SBR names to the local keys. The amendment, income-tax and timestamp accessors reach through the
 * payroll child and return null when it is absent. deleteSTP2Fields passes down to the payroll and
 * then empties the previous-system list.
 */
package au.com.zalrotro.trn;

import java.time.LocalDateTime;

import javafx.beans.property.SimpleStringProperty;

public class PEE0003Rp extends ZalrotroAbstractBranchElement
{
	public PEE0003Rp() throws Exception
	{
		name = "PEE0003Rp";
		namespace = "http://www.zalrotro.com.au/";
		sbrName = "Rp";
		sbrNamespace = "http://www.sbr.gov.au/ato/payevnt";
		sbrContext = "RP";

		// The five string children here, including the ABN, the withholding payer number and the
		// branch code, are read back through getChildValue.
		childrenAndMeta.put( "SoftwareInformationBusinessManagementSystemId", new ZalrotroElementChildList( ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "SoftwareInformationBusinessManagementSystemId", "http://www.sbr.gov.au/ato/payevnt", "SoftwareInformationBusinessManagementSystemId", "RP", 1, true));
		childrenAndMeta.put( "AustralianBusinessNumberId", new ZalrotroElementChildList( ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "AustralianBusinessNumberId", "http://www.sbr.gov.au/ato/payevnt", "AustralianBusinessNumberId", "RP", 1, true));
		childrenAndMeta.put( "WithholdingPayerNumberId", new ZalrotroElementChildList( ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "WithholdingPayerNumberId", "http://www.sbr.gov.au/ato/payevnt", "WithholdingPayerNumberId", "RP", 1, true));
		childrenAndMeta.put( "OrganisationDetailsOrganisationBranchC", new ZalrotroElementChildList( ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "OrganisationDetailsOrganisationBranchC", "http://www.sbr.gov.au/ato/payevnt", "OrganisationDetailsOrganisationBranchC", "RP", 1, true));
		// This child is the only string child whose local key differs from its SBR name. Code that
		// looks it up, such as deleteSTP2Fields, must use the shorter local key.
		childrenAndMeta.put( "PreviousBusinessManagementSystemId", new ZalrotroElementChildList( ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "PreviousBusinessManagementSystemId", "http://www.sbr.gov.au/ato/payevnt", "PreviousSoftwareInformationBusinessManagementSystemId", "RP", 1, true));
		// The nested children are keyed with a prefix, for example PEE0003RpOrganisationName for
		// the SBR name OrganisationName. convertName below maps between the two.
		childrenAndMeta.put( "PEE0003RpOrganisationName", new ZalrotroElementChildList( PEE0003OrganisationName.class, "http://www.zalrotro.com.au/", "PEE0003RpOrganisationName", "http://www.sbr.gov.au/ato/payevnt", "OrganisationName", "RP", 1, false));
		childrenAndMeta.put( "PEE0003RpElectronicContact", new ZalrotroElementChildList( PEE0003ElectronicContact.class, "http://www.zalrotro.com.au/", "PEE0003RpElectronicContact", "http://www.sbr.gov.au/ato/payevnt", "ElectronicContact", "RP", 1, false));
		childrenAndMeta.put( "PEE0003RpAddressDetailsPostal", new ZalrotroElementChildList( PEE0003AddressDetails.class, "http://www.zalrotro.com.au/", "PEE0003RpAddressDetailsPostal", "http://www.sbr.gov.au/ato/payevnt", "AddressDetailsPostal", "RP", 1, false));
		childrenAndMeta.put( "PEE0003Payroll", new ZalrotroElementChildList( PEE0003Payroll.class, "http://www.zalrotro.com.au/", "PEE0003Payroll", "http://www.sbr.gov.au/ato/payevnt", "Payroll", "RP", 1, false));
		childrenAndMeta.put( "PEE0003RpDeclaration", new ZalrotroElementChildList( PEE0003Declaration.class, "http://www.zalrotro.com.au/", "PEE0003RpDeclaration", "http://www.sbr.gov.au/ato/payevnt", "Declaration", "RP", 1, false));
	}

	/**
	 * Returns null for a null name, an unregistered name or an empty list, and otherwise returns
	 * the first child only.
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

	public PEE0003Payroll getPEE0003Payroll() { return (PEE0003Payroll)getChild( "PEE0003Payroll");}
	public PEE0003AddressDetails getPEE0003RpAddressDetailsPostal() { return (PEE0003AddressDetails)getChild( "PEE0003RpAddressDetailsPostal");}

	/**
	 * These delegate to the payroll child and return null rather than creating it when it is
	 * missing.
	 */
	public String getAmendmentI() { PEE0003Payroll payroll = getPEE0003Payroll(); if( payroll == null) {return null;} return payroll.getAmendmentI();}
	public SimpleStringProperty getAmendmentIProperty() { PEE0003Payroll payroll = getPEE0003Payroll(); if( payroll == null) {return null;} return payroll.getAmendmentIProperty();}
	public void setAmendmentI( String value) throws Exception
	{
		// Unlike the getters, the setter obtains the payroll through getOrAddChild before passing
		// the value on. It skips the write only if that call returns null.
		PEE0003Payroll payroll = (PEE0003Payroll)getOrAddChild( "PEE0003Payroll");
		if( payroll == null) {return;}
		payroll.setAmendmentI( value);
	}

	public String getOrganisationDetailsOrganisationBranchC() { return getChildValue( "OrganisationDetailsOrganisationBranchC");}
	public String getSoftwareInformationBusinessManagementSystemId() { return getChildValue( "SoftwareInformationBusinessManagementSystemId");}
	public String getAustralianBusinessNumberId() { return getChildValue( "AustralianBusinessNumberId");}
	public String getWithholdingPayerNumberId() { return getChildValue( "WithholdingPayerNumberId");}

	@Override
	protected String convertName( String name)
	{
		// Null and empty names fall through unchanged, and so does any name not listed. For
		// example, Payroll becomes PEE0003Payroll, while AustralianBusinessNumberId is returned as
		// is.
		if( name != null && !name.isEmpty())
		{
			if( name.equals( "OrganisationName")) { return( "PEE0003RpOrganisationName");}
			if( name.equals( "AddressDetailsPostal")) { return( "PEE0003RpAddressDetailsPostal");}
			if( name.equals( "ElectronicContact")) { return( "PEE0003RpElectronicContact");}
			if( name.equals( "Declaration")) { return( "PEE0003RpDeclaration");}
			if( name.equals( "Payroll")) { return( "PEE0003Payroll");}
		}
		return( name);
	}

	public void deleteSTP2Fields()
	{
		// The payroll is cleaned first. When there is no payroll child, the method returns before
		// the previous-system list is touched.
		PEE0003Payroll i = (PEE0003Payroll)getChild( "PEE0003Payroll");
		if( i == null) { return;}
		i.deleteSTP2Fields();

		ZalrotroElementChildList gecl = getZalrotroElementChildList( "PreviousBusinessManagementSystemId");
		gecl.clearChildren();
	}

	/**
	 * This and the timestamp reader below look up the payroll with getChild, so neither adds a
	 * missing payroll.
	 */
	public PEE0003IncomeTaxAndRemuneration getIncomeTaxAndRemuneration()
	{
		PEE0003Payroll payroll = (PEE0003Payroll)getChild( "PEE0003Payroll");
		if( payroll == null) { return null;}
		return payroll.getIncomeTaxAndRemuneration();
	}

	public LocalDateTime getMessageTimestampGenerationDtAsTime()
	{
		PEE0003Payroll payroll = (PEE0003Payroll)getChild( "PEE0003Payroll");
		if( payroll == null) { return null;}
		return payroll.getMessageTimestampGenerationDtAsTime();
	}
}
