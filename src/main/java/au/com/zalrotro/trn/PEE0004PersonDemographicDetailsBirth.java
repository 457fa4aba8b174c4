package au.com.zalrotro.trn;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PEE0004PersonDemographicDetailsBirth extends ZalrotroAbstractBranchElement {
    /**
     * The formatters pad to two digits for day and month and four for year. For example,
     * 1990-03-07 gives "07", "03" and "1990".
     */
    private DateTimeFormatter ddDateFormatter, MMDateFormatter, yyyyDateFormatter;

    /**
     * Constructor, defines the birth date child elements
     *
     * @throws Exception
     */
    public PEE0004PersonDemographicDetailsBirth(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) throws Exception {

        this.name = name;
        this.namespace = namespace;
        this.sbrName = sbrName;
        this.sbrNamespace = sbrNamespace;
        this.sbrContext = sbrContext;

        // BirthDate has no SBR namespace, name or context, unlike the day, month and year
        // children, which map to the Dm, M and Y elements in context "RP".
        childrenAndMeta.put("BirthDate", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "BirthDate", null, null, null, 1, true));
        childrenAndMeta.put("BirthDm", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "BirthDm", "http://www.sbr.gov.au/ato/payevntemp", "Dm", "RP", 1, true));
        childrenAndMeta.put("BirthM", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "BirthM", "http://www.sbr.gov.au/ato/payevntemp", "M", "RP", 1, true));
        childrenAndMeta.put("BirthY", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "BirthY", "http://www.sbr.gov.au/ato/payevntemp", "Y", "RP", 1, true));

        ddDateFormatter = DateTimeFormatter.ofPattern("dd");
        MMDateFormatter = DateTimeFormatter.ofPattern("MM");
        yyyyDateFormatter = DateTimeFormatter.ofPattern("yyyy");

    }

    /**
     * Return the first child or null
     *
     * @param childName name of child
     */
    protected ZalrotroElement getChild(String childName) {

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
     * Helper function to get a child and on ZalrotroStringElement */
    protected String getChildValue(String fieldName) {
        ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement) getChild(fieldName);
        if (zalrotroStringElement != null) {
            return zalrotroStringElement.getZalrotroElementValue();
        }
        return null;
    }

    /**
     * Set a ZalrotroElementStringField value
     *
     * @param fieldName the element being set
     * @param value     the value to set
     * @throws Exception if error
     */
    protected void setChildValue(String fieldName, String value) throws Exception {

        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(fieldName);

        if (zalrotroElementChildList != null) {
            if (zalrotroElementChildList.getChildCount() == 0) {
                // A missing entry is added before it is set, so the child exists afterwards. The
                // cast assumes the list was created for ZalrotroStringElement, as all four lists in
                // the constructor are.
                ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement) zalrotroElementChildList.addChild();
                zalrotroStringElement.setZalrotroElementValue(value);

            } else {
                ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement) zalrotroElementChildList.getChild(0);
                zalrotroStringElement.setZalrotroElementValue(value);
            }
        }


    }

    // Split the ISO birth date into its day, month and year children
    protected void setDateValues() throws Exception {
        String dateValue = getChildValue("BirthDate");
        LocalDate ld = null;
        try {
            if (dateValue != null && !dateValue.isEmpty()) {
                ld = LocalDate.parse(dateValue, DateTimeFormatter.ISO_LOCAL_DATE);
            }
        } catch (Exception e) {
        }

        if (ld == null) {
            // Without a valid date the day, month and year are all cleared to null.
            setChildValue("BirthDm", null);
            setChildValue("BirthM", null);
            setChildValue("BirthY", null);
        } else {
            // The ISO parse rejects values such as 1990-02-30, so only real calendar dates are
            // split into parts.
            String day = ld.format(ddDateFormatter);

            setChildValue("BirthDm", day);

            String month = ld.format(MMDateFormatter);

            setChildValue("BirthM", month);

            String year = ld.format(yyyyDateFormatter);
            setChildValue("BirthY", year);
        }

    }

    /**
     * Load this class from supplied element in document, replace any -children i.e. contents properties for this class
     *
     * @param doc
     * @param pe
     * @throws Exception
     */
    @Override
    public void loadDocumentElement(Document doc, Element pe) throws Exception {
        super.loadDocumentElement(doc, pe);
        // The parts are derived after the base class has loaded the children, so they always
        // reflect the BirthDate that was just loaded.
        setDateValues();
    }

    @Override
    public void loadDocumentElementOverwrite(Document doc, Element pe) throws Exception {
        super.loadDocumentElementOverwrite(doc, pe);
        setDateValues();
    }

    public String getBirthDate() {
        return getChildValue("BirthDate");
    }

    @Override
    protected String convertName(String elementName) {

        if (elementName != null && !elementName.isEmpty()) {
            // An incoming element named PersonDemographicDetails is mapped to this instance's own
            // name; any other name passes through unchanged.
            if (elementName.equals("PersonDemographicDetails")) {
                return this.name;
            }
        }
        return elementName;
    }
}
