/*
 * Extends the birth-date element so its day, month and year are written as Dm, M and Y in the tfnd
 * namespace with the fixed context "RP". Setting the full date stores it and then refreshes those
 * parts through setDateValues.
 */
package au.com.zalrotro.trn;

import javafx.beans.property.SimpleStringProperty;

/**
 * The payee's birth date in the TFN declaration message: the same split of the date into day,
 * month and year as PEE0004PersonDemographicDetailsBirth, written in the tfnd namespace.
 */
public class TFND0004PersonDemographicDetails extends PEE0004PersonDemographicDetailsBirth
{
	public TFND0004PersonDemographicDetails(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) throws Exception
	{
		super(namespace, name, sbrNamespace, sbrName, sbrContext);
		// These puts come after super(), so any list the superclass registered under the same keys
		// is replaced by the tfnd one.
		childrenAndMeta.put("BirthDm", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "BirthDm", "http://www.sbr.gov.au/ato/tfnd", "Dm", "RP", 1, true));
		childrenAndMeta.put("BirthM", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "BirthM", "http://www.sbr.gov.au/ato/tfnd", "M", "RP", 1, true));
		childrenAndMeta.put("BirthY", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "BirthY", "http://www.sbr.gov.au/ato/tfnd", "Y", "RP", 1, true));
	}

	public SimpleStringProperty getBirthDateProperty()
	{
		// Returns null when no birth date child exists yet.
		ZalrotroStringElement gse = (ZalrotroStringElement) getChild("BirthDate");
		return gse == null ? null : gse.getZalrotroElementProperty();
	}

	public String getBirthM()
	{
		return getChildValue("BirthM");
	}

	public String getBirthY()
	{
		return getChildValue("BirthY");
	}

	public void setBirthDate(String value) throws Exception
	{
		setChildValue("BirthDate", value);
		// BirthDate is stored before setDateValues is called, so the day, month and year parts are
		// updated after the stored date has changed.
		setDateValues();
	}
}
