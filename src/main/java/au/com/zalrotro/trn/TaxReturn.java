package au.com.zalrotro.trn;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

// Tax return element: registers the tax return's child elements and offers helpers that read
// the tax file number identifier from the IITR and CTR forms.
public class TaxReturn extends ZalrotroAbstractBranchElement {

    private DocumentBuilderFactory docFactory;
    private DocumentBuilder docBuilder;

    public TaxReturn() throws ParserConfigurationException {
        super();
        // All children registered below repeat this namespace in their own entries. A change here
        // has to be made in each entry as well, or the children stop matching their parent.
        this.name = "taxReturn";
        this.namespace = "http://www.zalrotro.com.au/";
        docFactory = DocumentBuilderFactory.newInstance();
        docFactory.setNamespaceAware(true);
        // Keep external entities and DTDs out of parsed documents
        docFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        // setFeature throws ParserConfigurationException when the factory does not recognise a
        // feature. The constructor then fails outright instead of running with that setting left
        // out, which is why it declares the exception.
        docFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        // This feature name belongs to Apache Xerces, from which the JDK's default parser is
        // derived. A factory from another implementation that does not support it makes the
        // constructor throw.
        docFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        // The builder takes the factory's settings when it is created, so every setNamespaceAware
        // and setFeature call has to come before this line. Changes made to the factory afterwards
        // do not reach docBuilder. A DocumentBuilder is not thread-safe, so a single instance used
        // from several threads needs outside locking.
        docBuilder = docFactory.newDocumentBuilder();

        // Value fields
        this.childrenAndMeta.put("year",
                new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "year", null, null,
                null, 1, true));
        this.childrenAndMeta.put("startDate",
                new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "startDate", null,
                null, null, 1, true));
        this.childrenAndMeta.put("endDate",
                new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "endDate", null,
                null, null, 1, true));
        this.childrenAndMeta.put("taxReturnType",
                new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "taxReturnType",
                null, null, null, 1, true));
        this.childrenAndMeta.put("taxReturnNumber",
                new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "taxReturnNumber",
                null, null, null, 1, true));
        this.childrenAndMeta.put("taxReturnStatus",
                new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "taxReturnStatus",
                null, null, null, 1, true));
        this.childrenAndMeta.put("taxReturnDateTime",
                new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "taxReturnDateTime",
                null, null, null, 1, true));
        this.childrenAndMeta.put("taxReturnMessageIdentifier",
                new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/",
                "taxReturnMessageIdentifier", null, null, null, 1, true));
        // This key keeps its dotted form and is found only by the exact string, dots included.
        this.childrenAndMeta.put("Lodgment.Receipt.Datetime",
                new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/",
                "Lodgment.Receipt.Datetime", null, null, null, 1, true));
        this.childrenAndMeta.put("atoMessageIdentifier",
                new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/",
                "atoMessageIdentifier", null, null, null, 1, true));
        this.childrenAndMeta.put("taxReturnCertAlias",
                new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "taxReturnCertAlias",
                null, null, null, 1, true));

        // Form nodes
        this.childrenAndMeta.put("ctr0009",
                new ZalrotroElementChildList(CTR0009.class, "http://www.zalrotro.com.au/", "ctr0009", null, null, null, 1,
                false));
        // Form entries pass false as the last argument, while the value fields above pass true. A
        // new form entry copied from a value field would carry the value-field setting.
        this.childrenAndMeta.put("ctr0010",
                new ZalrotroElementChildList(CTR0010.class, "http://www.zalrotro.com.au/", "ctr0010", null, null, null, 1,
                false));
        this.childrenAndMeta.put("ctr0011",
                new ZalrotroElementChildList(CTR0011.class, "http://www.zalrotro.com.au/", "ctr0011", null, null, null, 1,
                false));
        this.childrenAndMeta.put("ctr0012",
                new ZalrotroElementChildList(CTR0012.class, "http://www.zalrotro.com.au/", "ctr0012", null, null, null, 1,
                false));
        this.childrenAndMeta.put("ctr0013",
                new ZalrotroElementChildList(CTR0013.class, "http://www.zalrotro.com.au/", "ctr0013", null, null, null, 1,
                false));
        this.childrenAndMeta.put("ctr0014",
                new ZalrotroElementChildList(CTR0014.class, "http://www.zalrotro.com.au/", "ctr0014", null, null, null, 1,
                false));
        this.childrenAndMeta.put("ctr0015",
                new ZalrotroElementChildList(CTR0015.class, "http://www.zalrotro.com.au/", "ctr0015", null, null, null, 1,
                false));
        this.childrenAndMeta.put("ctr0016",
                new ZalrotroElementChildList(CTR0016.class, "http://www.zalrotro.com.au/", "ctr0016", null, null, null, 1,
                false));
        this.childrenAndMeta.put("ctr0017",
                new ZalrotroElementChildList(CTR0017.class, "http://www.zalrotro.com.au/", "ctr0017", null, null, null, 1,
                false));
        this.childrenAndMeta.put("iitr0005",
                new ZalrotroElementChildList(IITR0005.class, "http://www.zalrotro.com.au/", "iitr0005", null, null, null, 1,
                false));
        this.childrenAndMeta.put("iitr0006",
                new ZalrotroElementChildList(IITR0006.class, "http://www.zalrotro.com.au/", "iitr0006", null, null, null, 1,
                false));
        this.childrenAndMeta.put("iitr0007",
                new ZalrotroElementChildList(IITR0007.class, "http://www.zalrotro.com.au/", "iitr0007", null, null, null, 1,
                false));
        this.childrenAndMeta.put("iitr0008",
                new ZalrotroElementChildList(IITR0008.class, "http://www.zalrotro.com.au/", "iitr0008", null, null, null, 1,
                false));
        this.childrenAndMeta.put("iitr0009",
                new ZalrotroElementChildList(IITR0009.class, "http://www.zalrotro.com.au/", "iitr0009", null, null, null, 1,
                false));
        this.childrenAndMeta.put("iitr0010",
                new ZalrotroElementChildList(IITR0010.class, "http://www.zalrotro.com.au/", "iitr0010", null, null, null, 1,
                false));
        this.childrenAndMeta.put("iitr0011",
                new ZalrotroElementChildList(IITR0011.class, "http://www.zalrotro.com.au/", "iitr0011", null, null, null, 1,
                false));
        this.childrenAndMeta.put("iitr0012",
                new ZalrotroElementChildList(IITR0012.class, "http://www.zalrotro.com.au/", "iitr0012", null, null, null, 1,
                false));
        this.childrenAndMeta.put("iitr0013",
                new ZalrotroElementChildList(IITR0013.class, "http://www.zalrotro.com.au/", "iitr0013", null, null, null, 1,
                false));
        this.childrenAndMeta.put("ptr0007",
                new ZalrotroElementChildList(PTR0007.class, "http://www.zalrotro.com.au/", "ptr0007", null, null, null, 1,
                false));
        this.childrenAndMeta.put("ptr0008",
                new ZalrotroElementChildList(PTR0008.class, "http://www.zalrotro.com.au/", "ptr0008", null, null, null, 1,
                false));
        this.childrenAndMeta.put("ptr0009",
                new ZalrotroElementChildList(PTR0009.class, "http://www.zalrotro.com.au/", "ptr0009", null, null, null, 1,
                false));
        this.childrenAndMeta.put("ptr0010",
                new ZalrotroElementChildList(PTR0010.class, "http://www.zalrotro.com.au/", "ptr0010", null, null, null, 1,
                false));
        this.childrenAndMeta.put("ptr0011",
                new ZalrotroElementChildList(PTR0011.class, "http://www.zalrotro.com.au/", "ptr0011", null, null, null, 1,
                false));
        this.childrenAndMeta.put("ptr0012",
                new ZalrotroElementChildList(PTR0012.class, "http://www.zalrotro.com.au/", "ptr0012", null, null, null, 1,
                false));
        this.childrenAndMeta.put("ptr0013",
                new ZalrotroElementChildList(PTR0013.class, "http://www.zalrotro.com.au/", "ptr0013", null, null, null, 1,
                false));
        this.childrenAndMeta.put("trt0007",
                new ZalrotroElementChildList(TRT0007.class, "http://www.zalrotro.com.au/", "trt0007", null, null, null, 1,
                false));
        this.childrenAndMeta.put("trt0008",
                new ZalrotroElementChildList(TRT0008.class, "http://www.zalrotro.com.au/", "trt0008", null, null, null, 1,
                false));
        this.childrenAndMeta.put("trt0009",
                new ZalrotroElementChildList(TRT0009.class, "http://www.zalrotro.com.au/", "trt0009", null, null, null, 1,
                false));
        this.childrenAndMeta.put("trt0010",
                new ZalrotroElementChildList(TRT0010.class, "http://www.zalrotro.com.au/", "trt0010", null, null, null, 1,
                false));
        this.childrenAndMeta.put("trt0011",
                new ZalrotroElementChildList(TRT0011.class, "http://www.zalrotro.com.au/", "trt0011", null, null, null, 1,
                false));
        this.childrenAndMeta.put("trt0012",
                new ZalrotroElementChildList(TRT0012.class, "http://www.zalrotro.com.au/", "trt0012", null, null, null, 1,
                false));
        this.childrenAndMeta.put("trt0013",
                new ZalrotroElementChildList(TRT0013.class, "http://www.zalrotro.com.au/", "trt0013", null, null, null, 1,
                false));
        this.childrenAndMeta.put("trt0014",
                new ZalrotroElementChildList(TRT0014.class, "http://www.zalrotro.com.au/", "trt0014", null, null, null, 1,
                false));
        this.childrenAndMeta.put("smsf0008",
                new ZalrotroElementChildList(SMSF0008.class, "http://www.zalrotro.com.au/", "smsf0008", null, null, null, 1,
                false));
        this.childrenAndMeta.put("smsf0009",
                new ZalrotroElementChildList(SMSF0009.class, "http://www.zalrotro.com.au/", "smsf0009", null, null, null, 1,
                false));
        this.childrenAndMeta.put("smsf0010",
                new ZalrotroElementChildList(SMSF0010.class, "http://www.zalrotro.com.au/", "smsf0010", null, null, null, 1,
                false));
        this.childrenAndMeta.put("smsf0011",
                new ZalrotroElementChildList(SMSF0011.class, "http://www.zalrotro.com.au/", "smsf0011", null, null, null, 1,
                false));
        this.childrenAndMeta.put("smsf0012",
                new ZalrotroElementChildList(SMSF0012.class, "http://www.zalrotro.com.au/", "smsf0012", null, null, null, 1,
                false));
        this.childrenAndMeta.put("smsf0013",
                new ZalrotroElementChildList(SMSF0013.class, "http://www.zalrotro.com.au/", "smsf0013", null, null, null, 1,
                false));
        this.childrenAndMeta.put("smsf0014",
                new ZalrotroElementChildList(SMSF0014.class, "http://www.zalrotro.com.au/", "smsf0014", null, null, null, 1,
                false));
        this.childrenAndMeta.put("smsf0015",
                new ZalrotroElementChildList(SMSF0015.class, "http://www.zalrotro.com.au/", "smsf0015", null, null, null, 1,
                false));
        // rs0002 passes -1 where most forms pass 1. dids0002, the nrfi entries, iee0003, iee0004,
        // fter0002 and fter0003 also pass -1, so check that argument when copying an entry to
        // register a new form.
        this.childrenAndMeta.put("rs0002",
                new ZalrotroElementChildList(RS0002.class, "http://www.zalrotro.com.au/", "rs0002", null, null, null, -1,
                false));
        this.childrenAndMeta.put("rntlprpty0001",
                new ZalrotroElementChildList(RNTLPRPTY0001.class, "http://www.zalrotro.com.au/", "rntlprpty0001", null,
                null, null, 1, false));
        this.childrenAndMeta.put("cgts0006",
                new ZalrotroElementChildList(CGTS0006.class, "http://www.zalrotro.com.au/", "cgts0006", null, null, null, 1,
                false));
        this.childrenAndMeta.put("dids0002",
                new ZalrotroElementChildList(DIDS0002.class, "http://www.zalrotro.com.au/", "dids0002", null, null, null,
                -1, false));
        this.childrenAndMeta.put("nrfi0002",
                new ZalrotroElementChildList(NRFI0002.class, "http://www.zalrotro.com.au/", "nrfi0002", null, null, null,
                -1, false));
        // nrfi0002_2023 has its own key and class next to nrfi0002. The two are held in separate
        // lists and are read under separate names.
        this.childrenAndMeta.put("nrfi0002_2023",
                new ZalrotroElementChildList(NRFI0002_2023.class, "http://www.zalrotro.com.au/", "nrfi0002_2023", null,
                null, null, -1, false));
        this.childrenAndMeta.put("nrfi0004",
                new ZalrotroElementChildList(NRFI0004.class, "http://www.zalrotro.com.au/", "nrfi0004", null, null, null,
                -1, false));
        this.childrenAndMeta.put("pss0002",
                new ZalrotroElementChildList(PSS0002.class, "http://www.zalrotro.com.au/", "pss0002", null, null, null, 1,
                false));
        this.childrenAndMeta.put("wre0003",
                new ZalrotroElementChildList(WRE0003.class, "http://www.zalrotro.com.au/", "wre0003", null, null, null, 1,
                false));
        this.childrenAndMeta.put("ids0006",
                new ZalrotroElementChildList(IDS0006.class, "http://www.zalrotro.com.au/", "ids0006", null, null, null, 1,
                false));
        this.childrenAndMeta.put("ids0007",
                new ZalrotroElementChildList(IDS0007.class, "http://www.zalrotro.com.au/", "ids0007", null, null, null, 1,
                false));
        this.childrenAndMeta.put("ids0008",
                new ZalrotroElementChildList(IDS0008.class, "http://www.zalrotro.com.au/", "ids0008", null, null, null, 1,
                false));
        this.childrenAndMeta.put("ids0009",
                new ZalrotroElementChildList(IDS0009.class, "http://www.zalrotro.com.au/", "ids0009", null, null, null, 1,
                false));
        this.childrenAndMeta.put("ids0010",
                new ZalrotroElementChildList(IDS0010.class, "http://www.zalrotro.com.au/", "ids0010", null, null, null, 1,
                false));
        this.childrenAndMeta.put("ids0011",
                new ZalrotroElementChildList(IDS0011.class, "http://www.zalrotro.com.au/", "ids0011", null, null, null, 1,
                false));
        this.childrenAndMeta.put("ids0012",
                new ZalrotroElementChildList(IDS0012.class, "http://www.zalrotro.com.au/", "ids0012", null, null, null, 1,
                false));
        this.childrenAndMeta.put("cgls0006",
                new ZalrotroElementChildList(CGLS0006.class, "http://www.zalrotro.com.au/", "cgls0006", null, null, null, 1,
                false));
        this.childrenAndMeta.put("dis0003",
                new ZalrotroElementChildList(DIS0003.class, "http://www.zalrotro.com.au/", "dis0003", null, null, null, 1,
                false));
        this.childrenAndMeta.put("ls0006",
                new ZalrotroElementChildList(LS0006.class, "http://www.zalrotro.com.au/", "ls0006", null, null, null, 1,
                false));
        this.childrenAndMeta.put("rdtis0003",
                new ZalrotroElementChildList(RDTIS0003.class, "http://www.zalrotro.com.au/", "rdtis0003", null, null, null,
                1, false));
        this.childrenAndMeta.put("rdtis0004",
                new ZalrotroElementChildList(RDTIS0004.class, "http://www.zalrotro.com.au/", "rdtis0004", null, null, null,
                1, false));
        this.childrenAndMeta.put("rdtis0005",
                new ZalrotroElementChildList(RDTIS0005.class, "http://www.zalrotro.com.au/", "rdtis0005", null, null, null,
                1, false));
        this.childrenAndMeta.put("rdtis0006",
                new ZalrotroElementChildList(RDTIS0006.class, "http://www.zalrotro.com.au/", "rdtis0006", null, null, null,
                1, false));
        this.childrenAndMeta.put("cgnft0002",
                new ZalrotroElementChildList(CGNFT0002.class, "http://www.zalrotro.com.au/", "cgnft0002", null, null, null,
                1, false));
        this.childrenAndMeta.put("iee0003",
                new ZalrotroElementChildList(IEE0003.class, "http://www.zalrotro.com.au/", "iee0003", null, null, null, -1,
                false));
        this.childrenAndMeta.put("iee0004",
                new ZalrotroElementChildList(IEE0004.class, "http://www.zalrotro.com.au/", "iee0004", null, null, null, -1,
                false));
        this.childrenAndMeta.put("fter0002",
                new ZalrotroElementChildList(FTER0002.class, "http://www.zalrotro.com.au/", "fter0002", null, null, null,
                -1, false));
        this.childrenAndMeta.put("fter0003",
                new ZalrotroElementChildList(FTER0003.class, "http://www.zalrotro.com.au/", "fter0003", null, null, null,
                -1, false));
        this.childrenAndMeta.put("ddctns0001",
                new ZalrotroElementChildList(DDCTNS0001.class, "http://www.zalrotro.com.au/", "ddctns0001", null, null,
                null, 1, false));
        this.childrenAndMeta.put("ddctns0002",
                new ZalrotroElementChildList(DDCTNS0002.class, "http://www.zalrotro.com.au/", "ddctns0002", null, null,
                null, 1, false));
        this.childrenAndMeta.put("incdtls0001",
                new ZalrotroElementChildList(INCDTLS0001.class, "http://www.zalrotro.com.au/", "incdtls0001", null, null,
                null, 1, false));
        this.childrenAndMeta.put("incdtls0002",
                new ZalrotroElementChildList(INCDTLS0002.class, "http://www.zalrotro.com.au/", "incdtls0002", null, null,
                null, 1, false));
        this.childrenAndMeta.put("incdtls0003",
                new ZalrotroElementChildList(INCDTLS0003.class, "http://www.zalrotro.com.au/", "incdtls0003", null, null,
                null, 1, false));
        this.childrenAndMeta.put("incdtls0004",
                new ZalrotroElementChildList(INCDTLS0004.class, "http://www.zalrotro.com.au/", "incdtls0004", null, null,
                null, 1, false));
        this.childrenAndMeta.put("incdtls0005",
                new ZalrotroElementChildList(INCDTLS0005.class, "http://www.zalrotro.com.au/", "incdtls0005", null, null,
                null, 1, false));
        this.childrenAndMeta.put("incdtls0006",
                new ZalrotroElementChildList(INCDTLS0006.class, "http://www.zalrotro.com.au/", "incdtls0006", null, null,
                null, 1, false));
        this.childrenAndMeta.put("incdtls0007",
                new ZalrotroElementChildList(INCDTLS0007.class, "http://www.zalrotro.com.au/", "incdtls0007", null, null,
                null, 1, false));
        this.childrenAndMeta.put("rpttaxpos0001",
                new ZalrotroElementChildList(RPTTAXPOS0001.class, "http://www.zalrotro.com.au/", "rpttaxpos0001", null,
                null, null, 1, false));
        this.childrenAndMeta.put("lssc0002",
                new ZalrotroElementChildList(LSSC0002.class, "http://www.zalrotro.com.au/", "lssc0002", null, null, null, 1,
                false));
        this.childrenAndMeta.put("lssc0003",
                new ZalrotroElementChildList(LSSC0003.class, "http://www.zalrotro.com.au/", "lssc0003", null, null, null, 1,
                false));
        this.childrenAndMeta.put("distbentrt0001",
                new ZalrotroElementChildList(DISTBENTRT0001.class, "http://www.zalrotro.com.au/", "distbentrt0001", null,
                null, null, 1, false));
    }

    /**
     * Returns only the first entry of a child list, so a list holding more than one child has its
     * later entries unreachable here. Null comes back for a null name, a name that was never
     * registered, or a registered name whose list is still empty. Every registration above uses
     * the same string for the map key and the element name, so callers can look up an entry by its
     * element name.
     */
    private ZalrotroElement getChild(String childName){

        // This check comes first so a null name never reaches the map lookup.
        if (childName == null) return null;
        ZalrotroElementChildList glielist = this.childrenAndMeta.get(childName);
        if (glielist == null) return null;
        // An empty list is the normal state for a form that was never filled in. Without this
        // guard, index 0 would be requested from an empty list.
        if (glielist.getChildCount() == 0)  return null;
        return glielist.getChild(0);
    }

    private String getChildValue(String fieldName) {
        // The cast only holds for names registered with ZalrotroStringElement, the value fields such
        // as "year" or "taxReturnStatus". Passing a form node name such as "ctr0009" throws
        // ClassCastException instead of returning null.
        ZalrotroStringElement ele = (ZalrotroStringElement) this.getChild(fieldName);
        // A null result can mean either that the field is absent or that the element itself
        // reported null. Callers cannot tell these two cases apart.
        if (ele != null) return ele.getZalrotroElementValue();
        return null;
    }
    /**
     * Returns null when this return holds no IITR0005 form; otherwise it returns whatever the form
     * reports, which may also be null. Each helper reads only its own form version and never falls
     * back to another. A caller looking for the tax file number has to pick the helper that
     * matches the form present, or try them in turn.
     */
    public String getIITR0005IdentifiersTaxFileNumberIdentifier() {
        IITR0005 iitr = this.getIITR0005();
        if (iitr == null) return null;
        return iitr.getIdentifiersTaxFileNumberIdentifier();
    }
    public String getIITR0006IdentifiersTaxFileNumberIdentifier() {
        IITR0006 iitr = this.getIITR0006();
        if (iitr == null) return null;
        return iitr.getIdentifiersTaxFileNumberIdentifier();
    }
    public String getIITR0007IdentifiersTaxFileNumberIdentifier() {
        IITR0007 iitr = this.getIITR0007();
        if (iitr == null) return null;
        return iitr.getIdentifiersTaxFileNumberIdentifier();
    }
    public String getIITR0008IdentifiersTaxFileNumberIdentifier() {
        IITR0008 iitr = this.getIITR0008();
        if (iitr == null) return null;
        return iitr.getIdentifiersTaxFileNumberIdentifier();
    }
    public String getIITR0009IdentifiersTaxFileNumberIdentifier() {
        IITR0009 iitr = this.getIITR0009();
        if (iitr == null) return null;
        return iitr.getIdentifiersTaxFileNumberIdentifier();
    }
    public String getIITR0010IdentifiersTaxFileNumberIdentifier() {
        IITR0010 iitr = this.getIITR0010();
        if (iitr == null) return null;
        return iitr.getIdentifiersTaxFileNumberIdentifier();
    }
    public String getIITR0011IdentifiersTaxFileNumberIdentifier() {
        IITR0011 iitr = this.getIITR0011();
        if (iitr == null) return null;
        return iitr.getIdentifiersTaxFileNumberIdentifier();
    }
    public String getIITR0012IdentifiersTaxFileNumberIdentifier() {
        IITR0012 iitr = this.getIITR0012();
        if (iitr == null) return null;
        return iitr.getIdentifiersTaxFileNumberIdentifier();
    }
    public String getIITR0013IdentifiersTaxFileNumberIdentifier() {
        IITR0013 iitr = this.getIITR0013();
        if (iitr == null) return null;
        return iitr.getIdentifiersTaxFileNumberIdentifier();
    }
    /**
     * Follows the same pattern for CTR forms: null when no CTR0009 node is present, otherwise the
     * form's own value, with no fallback to another CTR version.
     */
    public String getCTR0009IdentifiersTaxFileNumberIdentifier() {
        CTR0009 ctr = this.getCTR0009();
        if (ctr == null) return null;
        return ctr.getIdentifiersTaxFileNumberIdentifier();
    }
    public String getCTR0010IdentifiersTaxFileNumberIdentifier() {
        CTR0010 ctr = this.getCTR0010();
        if (ctr == null) return null;
        return ctr.getIdentifiersTaxFileNumberIdentifier();
    }
    public String getCTR0011IdentifiersTaxFileNumberIdentifier() {
        CTR0011 ctr = this.getCTR0011();
        if (ctr == null) return null;
        return ctr.getIdentifiersTaxFileNumberIdentifier();
    }
    public String getCTR0012IdentifiersTaxFileNumberIdentifier() {
        CTR0012 ctr = this.getCTR0012();
        if (ctr == null) return null;
        return ctr.getIdentifiersTaxFileNumberIdentifier();
    }
    public String getCTR0013IdentifiersTaxFileNumberIdentifier() {
        CTR0013 ctr = this.getCTR0013();
        if (ctr == null) return null;
        return ctr.getIdentifiersTaxFileNumberIdentifier();
    }
    public String getCTR0014IdentifiersTaxFileNumberIdentifier() {
        CTR0014 ctr = this.getCTR0014();
        if (ctr == null) return null;
        return ctr.getIdentifiersTaxFileNumberIdentifier();
    }
    public String getCTR0015IdentifiersTaxFileNumberIdentifier() {
        CTR0015 ctr = this.getCTR0015();
        if (ctr == null) return null;
        return ctr.getIdentifiersTaxFileNumberIdentifier();
    }
}
