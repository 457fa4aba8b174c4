/*
 * Holds one tax return as a branch element. Its value fields and its form and schedule nodes each
 * sit in a child list that the constructor registers in the inherited childrenAndMeta map under a
 * string key. Every accessor finds its list by that key, taking the first child for single forms
 * and an index for multi-entry schedules. Identifier readers delegate to a form when one is
 * present, and the getAny methods chain them in a fixed order, returning the first non-null
 * answer. Build methods pass this element's startDate and endDate to a form. copyForwardTaxReturn
 * moves forms and schedules into a new return by writing each one to a fresh DOM Document and
 * loading it back.
 */
package au.com.zalrotro.trn;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

// Tax return element: registers the tax return's child elements and offers helpers that read
// the tax file number identifier from the IITR and CTR forms.
public class TaxReturn extends ZalrotroAbstractBranchElement {

    /**
     * Configured once in the constructor and not read again; only the builder made from it is used
     * after construction.
     */
    private DocumentBuilderFactory docFactory;
    /**
     * Builder shared by every copyForwardTaxReturn call on this instance, used only to create
     * empty Documents. A DocumentBuilder is not required to work from several threads at once, so
     * calls on one TaxReturn that use it should not overlap.
     */
    private DocumentBuilder docBuilder;

    /**
     * Sets this element's name and namespace, prepares the XML builder, then registers one child
     * list per value field and one per form or schedule. The map keys written here are the literal
     * strings that every getter, adder, deleter and loop below looks up. Renaming a key means
     * changing each of those strings as well, or the lookups quietly return null.
     */
    public TaxReturn() throws ParserConfigurationException {
        // Java runs the superclass constructor, and with it the inherited field initialisers,
        // before the rest of this body, so childrenAndMeta is ready for the registrations below.
        super();
        // The name and namespace set here describe this element itself; every child below is
        // registered under the same namespace string.
        this.name = "taxReturn";
        this.namespace = "http://www.zalrotro.com.au/";
        // Each TaxReturn creates its own factory, so the settings below apply only to this
        // instance's builder and not to a shared one.
        docFactory = DocumentBuilderFactory.newInstance();
        // Namespace awareness affects documents that this builder parses. copyForwardTaxReturn
        // only asks it for empty Documents and fills them through appendToElement.
        docFactory.setNamespaceAware(true);
        // Keep external entities and DTDs out of parsed documents
        docFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        // DocumentBuilderFactory.setFeature throws ParserConfigurationException when the
        // implementation cannot honour a feature, and the constructor passes that exception on. In
        // that case no TaxReturn can be created at all.
        docFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        // This name is not one of the standard SAX feature names used on the two lines above. It
        // is accepted only by implementations that recognise it, and any other implementation
        // makes the constructor throw here.
        docFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        // The builder is made after every setFeature call because a builder takes the factory's
        // configuration when it is created; features set later would not reach it.
        docBuilder = docFactory.newDocumentBuilder();

        // Value fields
        this.childrenAndMeta.put("year",
                new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "year", null, null,
                null, 1, true));
        // Value fields are all registered with ZalrotroStringElement, which is the type that
        // getChildValue and the setters cast to. They all pass true as the last argument, where
        // form nodes pass false. startDate and endDate are the two values that each build method
        // checks before handing them to its form.
        this.childrenAndMeta.put("startDate",
                new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "startDate", null,
                null, null, 1, true));
        // A missing or empty endDate makes every build method throw once its form is present, so
        // set it before building any document.
        this.childrenAndMeta.put("endDate",
                new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "endDate", null,
                null, null, 1, true));
        // This string decides what getDefaultYear answers and which branch copyForwardTaxReturn
        // takes. The ptr and trt build methods also pass it on to their forms.
        this.childrenAndMeta.put("taxReturnType",
                new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "taxReturnType",
                null, null, null, 1, true));
        // The whole-return smsf0011 copy in copyForwardTaxReturn sets this to null after loading,
        // so the old number does not stay on the copy.
        this.childrenAndMeta.put("taxReturnNumber",
                new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "taxReturnNumber",
                null, null, null, 1, true));
        // copyForwardTaxReturn writes the status "created" here on each new return it makes, and
        // the whole-return smsf0011 branch writes it a second time after its load.
        this.childrenAndMeta.put("taxReturnStatus",
                new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "taxReturnStatus",
                null, null, null, 1, true));
        // Filled by setTaxReturnDateTime, either with a given string or, through the no-argument
        // form, with the value from generateTimestamp.
        this.childrenAndMeta.put("taxReturnDateTime",
                new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "taxReturnDateTime",
                null, null, null, 1, true));
        // generateTaxReturnMessageIdentifier writes into the first child of this list when one
        // exists and adds a child otherwise, so repeated calls replace the value instead of adding
        // more children.
        this.childrenAndMeta.put("taxReturnMessageIdentifier",
                new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/",
                "taxReturnMessageIdentifier", null, null, null, 1, true));
        // This key contains dots, unlike the others. setLodgmentReceiptDatetime looks it up with
        // exactly the same string, and any other code must do the same.
        this.childrenAndMeta.put("Lodgment.Receipt.Datetime",
                new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/",
                "Lodgment.Receipt.Datetime", null, null, null, 1, true));
        // Written through setATOMessageIdentifier; no method in this class reads it back.
        this.childrenAndMeta.put("atoMessageIdentifier",
                new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/",
                "atoMessageIdentifier", null, null, null, 1, true));
        // Read and written only by getTaxReturnCertAlias and setTaxReturnCertAlias in this class.
        this.childrenAndMeta.put("taxReturnCertAlias",
                new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "taxReturnCertAlias",
                null, null, null, 1, true));

        // Form nodes
        this.childrenAndMeta.put("ctr0009",
                new ZalrotroElementChildList(CTR0009.class, "http://www.zalrotro.com.au/", "ctr0009", null, null, null, 1,
                false));
        // Form nodes pass the form class as the element type and false as the last argument. Each
        // getX method below casts the first child of its list to that class, so the class given
        // here must match the cast there.
        this.childrenAndMeta.put("ctr0010",
                new ZalrotroElementChildList(CTR0010.class, "http://www.zalrotro.com.au/", "ctr0010", null, null, null, 1,
                false));
        // The ctr lists, ctr0009 to ctr0017, are each paired further down with a getter, a
        // getOrAdd, an add method, a build method, two event-item loaders and two event-item
        // getters.
        this.childrenAndMeta.put("ctr0011",
                new ZalrotroElementChildList(CTR0011.class, "http://www.zalrotro.com.au/", "ctr0011", null, null, null, 1,
                false));
        // ctr0012 is the oldest ctr form that copyForwardTaxReturn accepts as a source; it becomes
        // a ctr0013 on the copy.
        this.childrenAndMeta.put("ctr0012",
                new ZalrotroElementChildList(CTR0012.class, "http://www.zalrotro.com.au/", "ctr0012", null, null, null, 1,
                false));
        // ctr0013 is both the target of the ctr0012 copy-forward and the source of the ctr0014
        // one.
        this.childrenAndMeta.put("ctr0013",
                new ZalrotroElementChildList(CTR0013.class, "http://www.zalrotro.com.au/", "ctr0013", null, null, null, 1,
                false));
        // ctr0014 is copied forward into ctr0015, with the ids0010 schedule renamed to ids0011 on
        // the way.
        this.childrenAndMeta.put("ctr0014",
                new ZalrotroElementChildList(CTR0014.class, "http://www.zalrotro.com.au/", "ctr0014", null, null, null, 1,
                false));
        // ctr0015 is copied into ctr0016, and from this step on distbentrt0001 is carried along as
        // well.
        this.childrenAndMeta.put("ctr0015",
                new ZalrotroElementChildList(CTR0015.class, "http://www.zalrotro.com.au/", "ctr0015", null, null, null, 1,
                false));
        // ctr0016 is the first form that validateForLodge looks for, ahead of every 2026 form.
        this.childrenAndMeta.put("ctr0016",
                new ZalrotroElementChildList(CTR0016.class, "http://www.zalrotro.com.au/", "ctr0016", null, null, null, 1,
                false));
        // ctr0017 is the newest ctr list; it is only a copy-forward target and is never a source.
        this.childrenAndMeta.put("ctr0017",
                new ZalrotroElementChildList(CTR0017.class, "http://www.zalrotro.com.au/", "ctr0017", null, null, null, 1,
                false));
        // The iitr lists run from iitr0005 to iitr0013. Each one backs a tax file number accessor
        // and has a place in getAnyIdentifiersTaxFileNumberIdentifier, which checks them before
        // any ctr list.
        this.childrenAndMeta.put("iitr0005",
                new ZalrotroElementChildList(IITR0005.class, "http://www.zalrotro.com.au/", "iitr0005", null, null, null, 1,
                false));
        // getDefaultYear maps the type string iitr0006 to the year '2019', one step after
        // iitr0005.
        this.childrenAndMeta.put("iitr0006",
                new ZalrotroElementChildList(IITR0006.class, "http://www.zalrotro.com.au/", "iitr0006", null, null, null, 1,
                false));
        // iitr0007, like its neighbours, is read by removeEventMessages through an index loop over
        // the whole list, not only its first child.
        this.childrenAndMeta.put("iitr0007",
                new ZalrotroElementChildList(IITR0007.class, "http://www.zalrotro.com.au/", "iitr0007", null, null, null, 1,
                false));
        // iitr0008 is the oldest iitr form that copyForwardTaxReturn accepts; its copy keeps
        // nrfi0002 schedules under the same name.
        this.childrenAndMeta.put("iitr0008",
                new ZalrotroElementChildList(IITR0008.class, "http://www.zalrotro.com.au/", "iitr0008", null, null, null, 1,
                false));
        // iitr0009 is the first iitr form whose copy-forward renames schedules, moving nrfi0002
        // entries into nrfi0002_2023.
        this.childrenAndMeta.put("iitr0009",
                new ZalrotroElementChildList(IITR0009.class, "http://www.zalrotro.com.au/", "iitr0009", null, null, null, 1,
                false));
        // iitr0010 is the source for the step that renames incdtls0004 to incdtls0005 and
        // nrfi0002_2023 to nrfi0004.
        this.childrenAndMeta.put("iitr0010",
                new ZalrotroElementChildList(IITR0010.class, "http://www.zalrotro.com.au/", "iitr0010", null, null, null, 1,
                false));
        // iitr0011 is copied forward into iitr0012, keeping the nrfi0004 schedules under the same
        // name.
        this.childrenAndMeta.put("iitr0011",
                new ZalrotroElementChildList(IITR0011.class, "http://www.zalrotro.com.au/", "iitr0011", null, null, null, 1,
                false));
        // validateForLodge checks iitr0012 right after ctr0016, before any 2026 form.
        this.childrenAndMeta.put("iitr0012",
                new ZalrotroElementChildList(IITR0012.class, "http://www.zalrotro.com.au/", "iitr0012", null, null, null, 1,
                false));
        // iitr0013 is the last iitr entry in the tax file number chain; a ctr value is used only
        // when every iitr accessor gives null.
        this.childrenAndMeta.put("iitr0013",
                new ZalrotroElementChildList(IITR0013.class, "http://www.zalrotro.com.au/", "iitr0013", null, null, null, 1,
                false));
        // The ptr lists, ptr0007 to ptr0013, back forms whose build methods also receive the
        // stored tax return type, as the trt forms' build methods do.
        this.childrenAndMeta.put("ptr0007",
                new ZalrotroElementChildList(PTR0007.class, "http://www.zalrotro.com.au/", "ptr0007", null, null, null, 1,
                false));
        // ptr0008 is the form that getDefaultYear associates with '2020', whereas the 2019 entry
        // for this series is the separate type string ptr0007_2019.
        this.childrenAndMeta.put("ptr0008",
                new ZalrotroElementChildList(PTR0008.class, "http://www.zalrotro.com.au/", "ptr0008", null, null, null, 1,
                false));
        // ptr0009 is the oldest ptr source in copyForwardTaxReturn; its copy takes pss0002,
        // iee0004 and rs0002 along.
        this.childrenAndMeta.put("ptr0009",
                new ZalrotroElementChildList(PTR0009.class, "http://www.zalrotro.com.au/", "ptr0009", null, null, null, 1,
                false));
        // Only ptr0010 to ptr0013 have addBusinessEventItem wrappers further down, and they throw
        // when the form is absent.
        this.childrenAndMeta.put("ptr0010",
                new ZalrotroElementChildList(PTR0010.class, "http://www.zalrotro.com.au/", "ptr0010", null, null, null, 1,
                false));
        // ptr0011's copy-forward renames ids0010 to ids0011 for the new ptr0012 form.
        this.childrenAndMeta.put("ptr0011",
                new ZalrotroElementChildList(PTR0011.class, "http://www.zalrotro.com.au/", "ptr0011", null, null, null, 1,
                false));
        // ptr0012 is read through the same first-child getter as the others; copies into it come
        // from the ptr0011 branch.
        this.childrenAndMeta.put("ptr0012",
                new ZalrotroElementChildList(PTR0012.class, "http://www.zalrotro.com.au/", "ptr0012", null, null, null, 1,
                false));
        // ptr0013 is both source and target of one copy-forward step: the copy is another PTR0013
        // in this same list on the new return, typed ptr0013_2026.
        this.childrenAndMeta.put("ptr0013",
                new ZalrotroElementChildList(PTR0013.class, "http://www.zalrotro.com.au/", "ptr0013", null, null, null, 1,
                false));
        // The trt lists, trt0007 to trt0014. In copyForwardTaxReturn the trt0010 branch is the one
        // place that copies values by hand after the full load.
        this.childrenAndMeta.put("trt0007",
                new ZalrotroElementChildList(TRT0007.class, "http://www.zalrotro.com.au/", "trt0007", null, null, null, 1,
                false));
        // trt0008 maps to '2020' in getDefaultYear; the 2019 entry for trt uses the separate type
        // string trt0007_2019.
        this.childrenAndMeta.put("trt0008",
                new ZalrotroElementChildList(TRT0008.class, "http://www.zalrotro.com.au/", "trt0008", null, null, null, 1,
                false));
        // trt0009 is the oldest trt source for copy-forward; it brings cgts0006, fter0003,
        // iee0004, ls0006, pss0002 and rs0002 into trt0010.
        this.childrenAndMeta.put("trt0009",
                new ZalrotroElementChildList(TRT0009.class, "http://www.zalrotro.com.au/", "trt0009", null, null, null, 1,
                false));
        // trt0010 is copied into trt0011 with four extra values set by hand after the full load.
        this.childrenAndMeta.put("trt0010",
                new ZalrotroElementChildList(TRT0010.class, "http://www.zalrotro.com.au/", "trt0010", null, null, null, 1,
                false));
        // trt0011 has an overall-event loader but its business event items are read only through
        // getTRT0011BusinessEventItems.
        this.childrenAndMeta.put("trt0011",
                new ZalrotroElementChildList(TRT0011.class, "http://www.zalrotro.com.au/", "trt0011", null, null, null, 1,
                false));
        // trt0012's copy-forward renames ids0011 to ids0012 and adds distbentrt0001 to the new
        // return.
        this.childrenAndMeta.put("trt0012",
                new ZalrotroElementChildList(TRT0012.class, "http://www.zalrotro.com.au/", "trt0012", null, null, null, 1,
                false));
        // trt0013 is the source for the step into trt0014 and keeps ids0012 under its own name.
        this.childrenAndMeta.put("trt0013",
                new ZalrotroElementChildList(TRT0013.class, "http://www.zalrotro.com.au/", "trt0013", null, null, null, 1,
                false));
        // trt0014 is checked by validateForLodge after the ctr0017 and iitr0013 forms.
        this.childrenAndMeta.put("trt0014",
                new ZalrotroElementChildList(TRT0014.class, "http://www.zalrotro.com.au/", "trt0014", null, null, null, 1,
                false));
        // The smsf lists, smsf0008 to smsf0015. copyForwardTaxReturn refuses smsf0010 outright and
        // handles smsf0011 in two different branches depending on type and year.
        this.childrenAndMeta.put("smsf0008",
                new ZalrotroElementChildList(SMSF0008.class, "http://www.zalrotro.com.au/", "smsf0008", null, null, null, 1,
                false));
        // smsf0009 maps to '2019' in getDefaultYear and is not a copy-forward source.
        this.childrenAndMeta.put("smsf0009",
                new ZalrotroElementChildList(SMSF0009.class, "http://www.zalrotro.com.au/", "smsf0009", null, null, null, 1,
                false));
        // An smsf0010 return makes copyForwardTaxReturn throw before any form is copied, leaving
        // only the blank return created at the start.
        this.childrenAndMeta.put("smsf0010",
                new ZalrotroElementChildList(SMSF0010.class, "http://www.zalrotro.com.au/", "smsf0010", null, null, null, 1,
                false));
        // smsf0011 is reached in copyForwardTaxReturn either through the smsf0011_2022 type or
        // through a plain smsf0011 type with year '2022'; any other smsf0011 return is copied
        // whole.
        this.childrenAndMeta.put("smsf0011",
                new ZalrotroElementChildList(SMSF0011.class, "http://www.zalrotro.com.au/", "smsf0011", null, null, null, 1,
                false));
        // smsf0012 is created from a 2022 smsf0011 and is itself copied into smsf0013.
        this.childrenAndMeta.put("smsf0012",
                new ZalrotroElementChildList(SMSF0012.class, "http://www.zalrotro.com.au/", "smsf0012", null, null, null, 1,
                false));
        // smsf0013's copy-forward is the first smsf step that also carries distbentrt0001.
        this.childrenAndMeta.put("smsf0013",
                new ZalrotroElementChildList(SMSF0013.class, "http://www.zalrotro.com.au/", "smsf0013", null, null, null, 1,
                false));
        // smsf0014 is the last form checked in the 2025 group of validateForLodge.
        this.childrenAndMeta.put("smsf0014",
                new ZalrotroElementChildList(SMSF0014.class, "http://www.zalrotro.com.au/", "smsf0014", null, null, null, 1,
                false));
        // smsf0015 is the newest smsf list and the final entry validateForLodge looks for.
        this.childrenAndMeta.put("smsf0015",
                new ZalrotroElementChildList(SMSF0015.class, "http://www.zalrotro.com.au/", "smsf0015", null, null, null, 1,
                false));
        // -1 in this position, instead of 1, marks the lists that this class reads by index with a
        // count accessor: rs0002, dids0002, nrfi0002, nrfi0002_2023, nrfi0004, iee0003, iee0004,
        // fter0002 and fter0003.
        this.childrenAndMeta.put("rs0002",
                new ZalrotroElementChildList(RS0002.class, "http://www.zalrotro.com.au/", "rs0002", null, null, null, -1,
                false));
        // Registered with 1, yet it has a count accessor alongside getRNTLPRPTY0001, which returns
        // only the first child.
        this.childrenAndMeta.put("rntlprpty0001",
                new ZalrotroElementChildList(RNTLPRPTY0001.class, "http://www.zalrotro.com.au/", "rntlprpty0001", null,
                null, null, 1, false));
        // cgts0006 is copied by every ctr, trt, iitr and smsf branch of copyForwardTaxReturn that
        // adds a new form, and by no ptr branch.
        this.childrenAndMeta.put("cgts0006",
                new ZalrotroElementChildList(CGTS0006.class, "http://www.zalrotro.com.au/", "cgts0006", null, null, null, 1,
                false));
        // Read by index like the other -1 lists; it has count, index, add and delete accessors but
        // no getOrAdd.
        this.childrenAndMeta.put("dids0002",
                new ZalrotroElementChildList(DIDS0002.class, "http://www.zalrotro.com.au/", "dids0002", null, null, null,
                -1, false));
        // The iitr0008 copy-forward keeps nrfi0002 schedules in this same list, while the iitr0009
        // one moves them into nrfi0002_2023.
        this.childrenAndMeta.put("nrfi0002",
                new ZalrotroElementChildList(NRFI0002.class, "http://www.zalrotro.com.au/", "nrfi0002", null, null, null,
                -1, false));
        // Filled by the iitr0009 copy-forward and read by the iitr0010 one, which moves its
        // entries on into nrfi0004.
        this.childrenAndMeta.put("nrfi0002_2023",
                new ZalrotroElementChildList(NRFI0002_2023.class, "http://www.zalrotro.com.au/", "nrfi0002_2023", null,
                null, null, -1, false));
        // nrfi0004 is both source and target for the iitr0011 and iitr0012 copy-forwards, so its
        // schedules keep this name from then on.
        this.childrenAndMeta.put("nrfi0004",
                new ZalrotroElementChildList(NRFI0004.class, "http://www.zalrotro.com.au/", "nrfi0004", null, null, null,
                -1, false));
        // Copied by every ctr, ptr, trt and smsf branch that adds a new form; deletePSS0002 clears
        // the whole list rather than one element.
        this.childrenAndMeta.put("pss0002",
                new ZalrotroElementChildList(PSS0002.class, "http://www.zalrotro.com.au/", "pss0002", null, null, null, 1,
                false));
        // Like pss0002, its delete method takes no argument and clears the list.
        this.childrenAndMeta.put("wre0003",
                new ZalrotroElementChildList(WRE0003.class, "http://www.zalrotro.com.au/", "wre0003", null, null, null, 1,
                false));
        // The ids lists go up to ids0012. copyForwardTaxReturn reads ids0010, ids0011 and ids0012
        // and renames between them for some steps; ids0006 to ids0009 are reached only through
        // their own accessors.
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
        // Copied forward only by the ctr branches, always under the same name.
        this.childrenAndMeta.put("cgls0006",
                new ZalrotroElementChildList(CGLS0006.class, "http://www.zalrotro.com.au/", "cgls0006", null, null, null, 1,
                false));
        // Besides its schedule role, dis0003 sits in all three getAny identifier chains, as the
        // last entry of each.
        this.childrenAndMeta.put("dis0003",
                new ZalrotroElementChildList(DIS0003.class, "http://www.zalrotro.com.au/", "dis0003", null, null, null, 1,
                false));
        // Copied by ctr, trt and smsf branches. The smsf branches load it with
        // loadOtherElementOverwriteFull while the others use loadDocumentElement.
        this.childrenAndMeta.put("ls0006",
                new ZalrotroElementChildList(LS0006.class, "http://www.zalrotro.com.au/", "ls0006", null, null, null, 1,
                false));
        // rdtis0003 to rdtis0006 each have get, getOrAdd, add and delete methods; only rdtis0005
        // and rdtis0006 take part in copy-forward.
        this.childrenAndMeta.put("rdtis0003",
                new ZalrotroElementChildList(RDTIS0003.class, "http://www.zalrotro.com.au/", "rdtis0003", null, null, null,
                1, false));
        // getDefaultYear maps the type string rdtis0004 to '2020', in a branch of its own after
        // the 2026 group.
        this.childrenAndMeta.put("rdtis0004",
                new ZalrotroElementChildList(RDTIS0004.class, "http://www.zalrotro.com.au/", "rdtis0004", null, null, null,
                1, false));
        // The ctr0013 copy-forward moves rdtis0005 into rdtis0006 by renaming it while it is
        // serialised.
        this.childrenAndMeta.put("rdtis0005",
                new ZalrotroElementChildList(RDTIS0005.class, "http://www.zalrotro.com.au/", "rdtis0005", null, null, null,
                1, false));
        // rdtis0006 is copied under the same name by the ctr0014, ctr0015 and ctr0016 branches.
        this.childrenAndMeta.put("rdtis0006",
                new ZalrotroElementChildList(RDTIS0006.class, "http://www.zalrotro.com.au/", "rdtis0006", null, null, null,
                1, false));
        // Besides its build method, cgnft0002 has tax file number, ABN and agent accessors of its
        // own, and the ctr branches copy it forward.
        this.childrenAndMeta.put("cgnft0002",
                new ZalrotroElementChildList(CGNFT0002.class, "http://www.zalrotro.com.au/", "cgnft0002", null, null, null,
                1, false));
        // Read by index; its build, loader and event-item methods all take that index as their
        // first argument.
        this.childrenAndMeta.put("iee0003",
                new ZalrotroElementChildList(IEE0003.class, "http://www.zalrotro.com.au/", "iee0003", null, null, null, -1,
                false));
        // Every copy-forward branch that copies iee0004 walks the whole list in index order and
        // adds one new child per entry.
        this.childrenAndMeta.put("iee0004",
                new ZalrotroElementChildList(IEE0004.class, "http://www.zalrotro.com.au/", "iee0004", null, null, null, -1,
                false));
        // fter0002 and fter0003 have identifier accessors that take an index, unlike the
        // single-form accessors above.
        this.childrenAndMeta.put("fter0002",
                new ZalrotroElementChildList(FTER0002.class, "http://www.zalrotro.com.au/", "fter0002", null, null, null,
                -1, false));
        // Copied forward entry by entry by the trt branches and by the smsf branches that add a
        // new form.
        this.childrenAndMeta.put("fter0003",
                new ZalrotroElementChildList(FTER0003.class, "http://www.zalrotro.com.au/", "fter0003", null, null, null,
                -1, false));
        // Copied by the iitr0008 to iitr0011 branches into the same list name, loaded with
        // loadOtherElementOverwriteFull.
        this.childrenAndMeta.put("ddctns0001",
                new ZalrotroElementChildList(DDCTNS0001.class, "http://www.zalrotro.com.au/", "ddctns0001", null, null,
                null, 1, false));
        // ddctns0002 has a getter, an adder and a delete-by-element method, and nothing else in
        // this class refers to it.
        this.childrenAndMeta.put("ddctns0002",
                new ZalrotroElementChildList(DDCTNS0002.class, "http://www.zalrotro.com.au/", "ddctns0002", null, null,
                null, 1, false));
        // The incdtls lists form a chain that the iitr copy-forwards walk one step per year: 0002
        // to 0003 and 0003 to 0004 without a rename, then 0004 to 0005, 0005 to 0006 and 0006 to
        // 0007 with one.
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
        // Copied forward by the ctr branches only.
        this.childrenAndMeta.put("rpttaxpos0001",
                new ZalrotroElementChildList(RPTTAXPOS0001.class, "http://www.zalrotro.com.au/", "rpttaxpos0001", null,
                null, null, 1, false));
        // The ctr0013 copy-forward turns an lssc0002 schedule into lssc0003 by renaming it while
        // it is serialised.
        this.childrenAndMeta.put("lssc0002",
                new ZalrotroElementChildList(LSSC0002.class, "http://www.zalrotro.com.au/", "lssc0002", null, null, null, 1,
                false));
        // lssc0003 receives the renamed lssc0002 copy; no later branch reads it.
        this.childrenAndMeta.put("lssc0003",
                new ZalrotroElementChildList(LSSC0003.class, "http://www.zalrotro.com.au/", "lssc0003", null, null, null, 1,
                false));
        // Copied forward by the ctr0015, ctr0016, ptr0013, trt0012, trt0013, smsf0013 and smsf0014
        // branches.
        this.childrenAndMeta.put("distbentrt0001",
                new ZalrotroElementChildList(DISTBENTRT0001.class, "http://www.zalrotro.com.au/", "distbentrt0001", null,
                null, null, 1, false));
    }

    /**
     * Returns the first child of the named list, or null when the name is null, is not registered,
     * or names an empty list. Every single-form getter in this class goes through here, so each of
     * them sees only index 0.
     */
    private ZalrotroElement getChild(String childName){

        // A null name returns null before the map is consulted.
        if (childName == null) return null;
        ZalrotroElementChildList glielist = this.childrenAndMeta.get(childName);
        // An unregistered name, such as a misspelt key, gives null here rather than an exception,
        // so a wrong key shows up as missing data.
        if (glielist == null) return null;
        // Checking the count first keeps getChild(0) from being asked for an element that is not
        // there. A list with several children still yields only index 0.
        if (glielist.getChildCount() == 0)  return null;
        return glielist.getChild(0);
    }

    /**
     * Reads a value field by name: it takes the first child of the list, casts it to a string
     * element, and returns that element's value.
     */
    private String getChildValue(String fieldName) {
        // The cast only holds for names registered with ZalrotroStringElement, the value fields such
        // as "year" or "taxReturnStatus". Passing a form node name such as "ctr0009" throws
        // ClassCastException instead of returning null.
        ZalrotroStringElement ele = (ZalrotroStringElement) this.getChild(fieldName);
        // A present element whose value is unset gives whatever getZalrotroElementValue returns
        // for it. That is why callers such as the build methods test for empty as well as null.
        if (ele != null) return ele.getZalrotroElementValue();
        return null;
    }
    /**
     * Returns null when there is no iitr0005 child, otherwise the form's own value, which may
     * itself be null. getAnyIdentifiersTaxFileNumberIdentifier treats both cases the same and
     * moves on.
     */
    public String getIITR0005IdentifiersTaxFileNumberIdentifier() {
        IITR0005 iitr = this.getIITR0005();
        if (iitr == null) return null;
        return iitr.getIdentifiersTaxFileNumberIdentifier();
    }
    /**
     * The null check on the form lets the getAny chain probe a form that was never added without a
     * NullPointerException.
     */
    public String getIITR0006IdentifiersTaxFileNumberIdentifier() {
        IITR0006 iitr = this.getIITR0006();
        if (iitr == null) return null;
        return iitr.getIdentifiersTaxFileNumberIdentifier();
    }
    /**
     * Only the first iitr0007 child is consulted, since getIITR0007 goes through getChild.
     */
    public String getIITR0007IdentifiersTaxFileNumberIdentifier() {
        IITR0007 iitr = this.getIITR0007();
        if (iitr == null) return null;
        return iitr.getIdentifiersTaxFileNumberIdentifier();
    }
    /**
     * Each of these delegates to a method of the form class; which element inside the form holds
     * the number is decided there, not here.
     */
    public String getIITR0008IdentifiersTaxFileNumberIdentifier() {
        IITR0008 iitr = this.getIITR0008();
        if (iitr == null) return null;
        return iitr.getIdentifiersTaxFileNumberIdentifier();
    }
    /**
     * iitr0009 is the form that copyForwardTaxReturn creates from an iitr0008 return, so after a
     * copy its value comes from the loaded data.
     */
    public String getIITR0009IdentifiersTaxFileNumberIdentifier() {
        IITR0009 iitr = this.getIITR0009();
        if (iitr == null) return null;
        return iitr.getIdentifiersTaxFileNumberIdentifier();
    }
    /**
     * iitr0010 is written by the iitr0009 copy-forward and read by the iitr0010 one.
     */
    public String getIITR0010IdentifiersTaxFileNumberIdentifier() {
        IITR0010 iitr = this.getIITR0010();
        if (iitr == null) return null;
        return iitr.getIdentifiersTaxFileNumberIdentifier();
    }
    /**
     * The result is a plain string as the form returns it; no trimming or format check happens
     * here.
     */
    public String getIITR0011IdentifiersTaxFileNumberIdentifier() {
        IITR0011 iitr = this.getIITR0011();
        if (iitr == null) return null;
        return iitr.getIdentifiersTaxFileNumberIdentifier();
    }
    /**
     * iitr0012 comes second to last in the iitr block of the tax file number chain.
     */
    public String getIITR0012IdentifiersTaxFileNumberIdentifier() {
        IITR0012 iitr = this.getIITR0012();
        if (iitr == null) return null;
        return iitr.getIdentifiersTaxFileNumberIdentifier();
    }
    /**
     * iitr0013 is the last iitr accessor in the chain; the ctr accessors are tried only after it
     * gives null.
     */
    public String getIITR0013IdentifiersTaxFileNumberIdentifier() {
        IITR0013 iitr = this.getIITR0013();
        if (iitr == null) return null;
        return iitr.getIdentifiersTaxFileNumberIdentifier();
    }
    /**
     * The ctr accessors follow the iitr ones in the tax file number chain, starting here with
     * ctr0009.
     */
    public String getCTR0009IdentifiersTaxFileNumberIdentifier() {
        CTR0009 ctr = this.getCTR0009();
        if (ctr == null) return null;
        return ctr.getIdentifiersTaxFileNumberIdentifier();
    }
    /**
     * Same shape as the ctr0009 accessor: no form, null result; form present, its own value.
     */
    public String getCTR0010IdentifiersTaxFileNumberIdentifier() {
        CTR0010 ctr = this.getCTR0010();
        if (ctr == null) return null;
        return ctr.getIdentifiersTaxFileNumberIdentifier();
    }
    /**
     * ctr0011 is checked after ctr0010 and before ctr0012 in
     * getAnyIdentifiersTaxFileNumberIdentifier.
     */
    public String getCTR0011IdentifiersTaxFileNumberIdentifier() {
        CTR0011 ctr = this.getCTR0011();
        if (ctr == null) return null;
        return ctr.getIdentifiersTaxFileNumberIdentifier();
    }
    /**
     * ctr0012's value is also what a copied ctr0013 starts from, because the copy-forward loads
     * the whole form.
     */
    public String getCTR0012IdentifiersTaxFileNumberIdentifier() {
        CTR0012 ctr = this.getCTR0012();
        if (ctr == null) return null;
        return ctr.getIdentifiersTaxFileNumberIdentifier();
    }
    /**
     * Reads the first ctr0013 child only.
     */
    public String getCTR0013IdentifiersTaxFileNumberIdentifier() {
        CTR0013 ctr = this.getCTR0013();
        if (ctr == null) return null;
        return ctr.getIdentifiersTaxFileNumberIdentifier();
    }
    /**
     * ctr0014 sits in the middle of the ctr block; a value here hides any in ctr0015 to ctr0017.
     */
    public String getCTR0014IdentifiersTaxFileNumberIdentifier() {
        CTR0014 ctr = this.getCTR0014();
        if (ctr == null) return null;
        return ctr.getIdentifiersTaxFileNumberIdentifier();
    }
    /**
     * ctr0015 is the last accessor in this block to use the one-line if style; the rest of the
     * block uses a local variable named after the form.
     */
    public String getCTR0015IdentifiersTaxFileNumberIdentifier() {
        CTR0015 ctr = this.getCTR0015();
        if (ctr == null) return null;
        return ctr.getIdentifiersTaxFileNumberIdentifier();
    }

	/**
	 * ctr0016 is also the first form that validateForLodge looks for.
	 */
	public String getCTR0016IdentifiersTaxFileNumberIdentifier() {
		CTR0016 ctr0016 = getCTR0016();
		if (ctr0016 == null) return null;
		return ctr0016.getIdentifiersTaxFileNumberIdentifier();
	}
	/**
	 * ctr0017 ends the ctr block of the chain; the ptr accessors follow.
	 */
	public String getCTR0017IdentifiersTaxFileNumberIdentifier() {
		CTR0017 ctr0017 = getCTR0017();
		if (ctr0017 == null) return null;
		return ctr0017.getIdentifiersTaxFileNumberIdentifier();
	}
	/**
	 * ptr0007 opens the ptr block of the tax file number chain and is checked after every ctr
	 * accessor.
	 */
	public String getPTR0007IdentifiersTaxFileNumberIdentifier() {
		PTR0007 ptr0007 = getPTR0007();
		if (ptr0007 == null) return null;
		return ptr0007.getIdentifiersTaxFileNumberIdentifier();
	}
	/**
	 * ptr0008 is read only through its first child, as with every ptr form.
	 */
	public String getPTR0008IdentifiersTaxFileNumberIdentifier() {
		PTR0008 ptr0008 = getPTR0008();
		if (ptr0008 == null) return null;
		return ptr0008.getIdentifiersTaxFileNumberIdentifier();
	}
	/**
	 * ptr0009 is the oldest ptr form that copyForwardTaxReturn accepts, so its number reaches
	 * ptr0010 on a copy.
	 */
	public String getPTR0009IdentifiersTaxFileNumberIdentifier() {
		PTR0009 ptr0009 = getPTR0009();
		if (ptr0009 == null) return null;
		return ptr0009.getIdentifiersTaxFileNumberIdentifier();
	}
	/**
	 * ptr0010 holds what the ptr0009 copy-forward loaded into it.
	 */
	public String getPTR0010IdentifiersTaxFileNumberIdentifier() {
		PTR0010 ptr0010 = getPTR0010();
		if (ptr0010 == null) return null;
		return ptr0010.getIdentifiersTaxFileNumberIdentifier();
	}
	/**
	 * ptr0011 is checked after ptr0010 in the chain.
	 */
	public String getPTR0011IdentifiersTaxFileNumberIdentifier() {
		PTR0011 ptr0011 = getPTR0011();
		if (ptr0011 == null) return null;
		return ptr0011.getIdentifiersTaxFileNumberIdentifier();
	}
	/**
	 * ptr0012 is copied into from the ptr0011 branch.
	 */
	public String getPTR0012IdentifiersTaxFileNumberIdentifier() {
		PTR0012 ptr0012 = getPTR0012();
		if (ptr0012 == null) return null;
		return ptr0012.getIdentifiersTaxFileNumberIdentifier();
	}
	/**
	 * ptr0013 closes the ptr block; the trt accessors come next.
	 */
	public String getPTR0013IdentifiersTaxFileNumberIdentifier() {
		PTR0013 ptr0013 = getPTR0013();
		if (ptr0013 == null) return null;
		return ptr0013.getIdentifiersTaxFileNumberIdentifier();
	}
	/**
	 * trt0007 opens the trt block of the chain.
	 */
	public String getTRT0007IdentifiersTaxFileNumberIdentifier() {
		TRT0007 trt0007 = getTRT0007();
		if (trt0007 == null) return null;
		return trt0007.getIdentifiersTaxFileNumberIdentifier();
	}
	/**
	 * trt0008 is read only through its first child.
	 */
	public String getTRT0008IdentifiersTaxFileNumberIdentifier() {
		TRT0008 trt0008 = getTRT0008();
		if (trt0008 == null) return null;
		return trt0008.getIdentifiersTaxFileNumberIdentifier();
	}
	/**
	 * trt0009 is the oldest trt form used as a copy-forward source.
	 */
	public String getTRT0009IdentifiersTaxFileNumberIdentifier() {
		TRT0009 trt0009 = getTRT0009();
		if (trt0009 == null) return null;
		return trt0009.getIdentifiersTaxFileNumberIdentifier();
	}
	/**
	 * trt0010 is both a copy-forward target and the source of the trt0011 step.
	 */
	public String getTRT0010IdentifiersTaxFileNumberIdentifier() {
		TRT0010 trt0010 = getTRT0010();
		if (trt0010 == null) return null;
		return trt0010.getIdentifiersTaxFileNumberIdentifier();
	}
	/**
	 * trt0011 sits between trt0010 and trt0012 in the chain.
	 */
	public String getTRT0011IdentifiersTaxFileNumberIdentifier() {
		TRT0011 trt0011 = getTRT0011();
		if (trt0011 == null) return null;
		return trt0011.getIdentifiersTaxFileNumberIdentifier();
	}
	/**
	 * trt0012 is the source of the step that renames ids0011 to ids0012.
	 */
	public String getTRT0012IdentifiersTaxFileNumberIdentifier() {
		TRT0012 trt0012 = getTRT0012();
		if (trt0012 == null) return null;
		return trt0012.getIdentifiersTaxFileNumberIdentifier();
	}
	/**
	 * trt0013 is checked by validateForLodge as well as here.
	 */
	public String getTRT0013IdentifiersTaxFileNumberIdentifier() {
		TRT0013 trt0013 = getTRT0013();
		if (trt0013 == null) return null;
		return trt0013.getIdentifiersTaxFileNumberIdentifier();
	}
	/**
	 * trt0014 is the last trt accessor in the tax file number chain.
	 */
	public String getTRT0014IdentifiersTaxFileNumberIdentifier() {
		TRT0014 trt0014 = getTRT0014();
		if (trt0014 == null) return null;
		return trt0014.getIdentifiersTaxFileNumberIdentifier();
	}
	/**
	 * smsf0008 opens the smsf block of the chain.
	 */
	public String getSMSF0008IdentifiersTaxFileNumberIdentifier() {
		SMSF0008 smsf0008 = getSMSF0008();
		if (smsf0008 == null) return null;
		return smsf0008.getIdentifiersTaxFileNumberIdentifier();
	}
	/**
	 * smsf0009 follows smsf0008 in the chain.
	 */
	public String getSMSF0009IdentifiersTaxFileNumberIdentifier() {
		SMSF0009 smsf0009 = getSMSF0009();
		if (smsf0009 == null) return null;
		return smsf0009.getIdentifiersTaxFileNumberIdentifier();
	}
	/**
	 * smsf0010 is read here even though copyForwardTaxReturn refuses to copy it.
	 */
	public String getSMSF0010IdentifiersTaxFileNumberIdentifier() {
		SMSF0010 smsf0010 = getSMSF0010();
		if (smsf0010 == null) return null;
		return smsf0010.getIdentifiersTaxFileNumberIdentifier();
	}
	/**
	 * smsf0011 serves both smsf0011 and smsf0011_2022 returns, since both types use this same
	 * list.
	 */
	public String getSMSF0011IdentifiersTaxFileNumberIdentifier() {
		SMSF0011 smsf0011 = getSMSF0011();
		if (smsf0011 == null) return null;
		return smsf0011.getIdentifiersTaxFileNumberIdentifier();
	}
	/**
	 * smsf0012 is the target of the 2022 smsf0011 copy-forward.
	 */
	public String getSMSF0012IdentifiersTaxFileNumberIdentifier() {
		SMSF0012 smsf0012 = getSMSF0012();
		if (smsf0012 == null) return null;
		return smsf0012.getIdentifiersTaxFileNumberIdentifier();
	}
	/**
	 * smsf0013 follows smsf0012 in the chain.
	 */
	public String getSMSF0013IdentifiersTaxFileNumberIdentifier() {
		SMSF0013 smsf0013 = getSMSF0013();
		if (smsf0013 == null) return null;
		return smsf0013.getIdentifiersTaxFileNumberIdentifier();
	}
	/**
	 * smsf0014 is the source of the step into smsf0015.
	 */
	public String getSMSF0014IdentifiersTaxFileNumberIdentifier() {
		SMSF0014 smsf0014 = getSMSF0014();
		if (smsf0014 == null) return null;
		return smsf0014.getIdentifiersTaxFileNumberIdentifier();
	}
	/**
	 * smsf0015 is the last smsf accessor in the tax file number chain.
	 */
	public String getSMSF0015IdentifiersTaxFileNumberIdentifier() {
		SMSF0015 smsf0015 = getSMSF0015();
		if (smsf0015 == null) return null;
		return smsf0015.getIdentifiersTaxFileNumberIdentifier();
	}
	/**
	 * dis0003 is the last entry in the tax file number chain, so its value is used only when none
	 * of the return forms gives one.
	 */
	public String getDIS0003IdentifiersTaxFileNumberIdentifier() {
		DIS0003 dis0003 = getDIS0003();
		if (dis0003 == null) return null;
		return dis0003.getIdentifiersTaxFileNumberIdentifier();
	}
	/**
	 * Entity ABN of the dis0003 schedule; getAnyIdentifiersAustralianBusinessNumberIdentifier
	 * reads it last, after the smsf accessors.
	 */
	public String getDIS0003IdentifiersAustralianBusinessNumberIdentifier() {
		DIS0003 dis0003 = getDIS0003();
		if (dis0003 == null) return null;
		return dis0003.getIdentifiersAustralianBusinessNumberIdentifier();
	}
	/**
	 * Agent ABN of the dis0003 schedule; getAnyAgentIdentifiersAustralianBusinessNumberIdentifier
	 * reads it last.
	 */
	public String getDIS0003AgentIdentifiersAustralianBusinessNumberIdentifier() {
		DIS0003 dis0003 = getDIS0003();
		if (dis0003 == null) return null;
		return dis0003.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}
	/**
	 * Tax agent number of the dis0003 schedule, with the same null-form rule as the other
	 * accessors.
	 */
	public String getDIS0003AgentIdentifiersTaxAgentNumberIdentifier() {
		DIS0003 dis0003 = getDIS0003();
		if (dis0003 == null) return null;
		return dis0003.getAgentIdentifiersTaxAgentNumberIdentifier();
	}
	// First non-null tax file number across the supported return schemas
	public String getAnyIdentifiersTaxFileNumberIdentifier() {
		// The checks run in the order written: iitr forms oldest to newest, then ctr, ptr, trt,
		// smsf, and finally dis0003. A return holding both iitr0005 and ctr0009 gets the iitr0005
		// value. An empty string counts as found, because only null moves the search on.
		String result;
		// Each assignment inside the condition both stores and tests the value, so the first
		// non-null result is returned at once without calling the accessor again.
		if ((result = getIITR0005IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getIITR0006IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getIITR0007IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getIITR0008IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getIITR0009IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getIITR0010IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getIITR0011IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getIITR0012IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getIITR0013IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getCTR0009IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getCTR0010IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getCTR0011IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getCTR0012IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getCTR0013IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getCTR0014IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getCTR0015IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getCTR0016IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getCTR0017IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getPTR0007IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getPTR0008IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getPTR0009IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getPTR0010IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getPTR0011IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getPTR0012IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getPTR0013IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getTRT0007IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getTRT0008IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getTRT0009IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getTRT0010IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getTRT0011IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getTRT0012IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getTRT0013IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getTRT0014IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getSMSF0008IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getSMSF0009IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getSMSF0010IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getSMSF0011IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getSMSF0012IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getSMSF0013IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getSMSF0014IdentifiersTaxFileNumberIdentifier()) != null) return result;
		if ((result = getSMSF0015IdentifiersTaxFileNumberIdentifier()) != null) return result;
		// dis0003 comes last, so the schedule's number is used only when no return form gives one.
		if ((result = getDIS0003IdentifiersTaxFileNumberIdentifier()) != null) return result;
		// Reached when no listed form is present, or every present one answers null.
		return null;
	}
	// First non-null agent ABN across the supported return schemas
	public String getAnyAgentIdentifiersAustralianBusinessNumberIdentifier() {
		// The order here is iitr, ctr, ptr, trt, smsf, then dis0003. When a return holds iitr0010
		// and ctr0014, the iitr agent ABN wins because it is checked first.
		String result;
		// As in the tax file number chain, an empty string stops the search, since only null moves
		// it on.
		if ((result = getIITR0005AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getIITR0006AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getIITR0007AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getIITR0008AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getIITR0009AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getIITR0010AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getIITR0011AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getIITR0012AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getIITR0013AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getCTR0009AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getCTR0010AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getCTR0011AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getCTR0012AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getCTR0013AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getCTR0014AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getCTR0015AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getCTR0016AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getCTR0017AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getPTR0007AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getPTR0008AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getPTR0009AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getPTR0010AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getPTR0011AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getPTR0012AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getPTR0013AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getTRT0007AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getTRT0008AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getTRT0009AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getTRT0010AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getTRT0011AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getTRT0012AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getTRT0013AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getSMSF0008AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getSMSF0009AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getSMSF0010AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getSMSF0011AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getSMSF0012AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getSMSF0013AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getSMSF0014AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		// dis0003's agent ABN is the fallback when no listed form gives one.
		if ((result = getDIS0003AgentIdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		// Returns null when no form or schedule answers with a non-null agent ABN.
		return null;
	}
	// First non-null entity ABN across the supported return schemas
	public String getAnyIdentifiersAustralianBusinessNumberIdentifier() {
		// Starts at the ctr accessors and calls no iitr accessor. A return with only an iitr form
		// therefore gets null here unless dis0003 holds a value.
		String result;
		// ctr0009 is tried first, so a return holding both ctr0009 and ctr0016 reports the older
		// form's ABN.
		if ((result = getCTR0009IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getCTR0010IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getCTR0011IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getCTR0012IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getCTR0013IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getCTR0014IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getCTR0015IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getCTR0016IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getPTR0007IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getPTR0008IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getPTR0009IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getPTR0010IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getPTR0011IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getPTR0012IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getPTR0013IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getTRT0007IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getTRT0008IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getTRT0009IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getTRT0010IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getTRT0011IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getTRT0012IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getTRT0013IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getSMSF0008IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getSMSF0009IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getSMSF0010IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getSMSF0011IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getSMSF0012IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getSMSF0013IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		if ((result = getSMSF0014IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		// dis0003 is again the last resort, after every return-form accessor in the list.
		if ((result = getDIS0003IdentifiersAustralianBusinessNumberIdentifier()) != null) return result;
		// Null when none of the accessors above gives a non-null value.
		return null;
	}
	/**
	 * First accessor that getAnyAgentIdentifiersAustralianBusinessNumberIdentifier calls; it reads
	 * the agent block of the iitr0005 form.
	 */
	public String getIITR0005AgentIdentifiersAustralianBusinessNumberIdentifier() {
		IITR0005 iitr0005 = getIITR0005();
		if (iitr0005 == null) return null;
		return iitr0005.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}
	/**
	 * Tax agent number of iitr0005, read only per form through accessors like this one.
	 */
	public String getIITR0005AgentIdentifiersTaxAgentNumberIdentifier() {
		IITR0005 iitr0005 = getIITR0005();
		if (iitr0005 == null) return null;
		return iitr0005.getAgentIdentifiersTaxAgentNumberIdentifier();
	}
	/**
	 * Same shape for iitr0006: the form is looked up through its first child, and a missing form
	 * gives null.
	 */
	public String getIITR0006AgentIdentifiersAustralianBusinessNumberIdentifier() {
		IITR0006 iitr0006 = getIITR0006();
		if (iitr0006 == null) return null;
		return iitr0006.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}
	/**
	 * The tax agent number comes from the same form as the agent ABN above, so both are null
	 * together when the form is missing.
	 */
	public String getIITR0006AgentIdentifiersTaxAgentNumberIdentifier() {
		IITR0006 iitr0006 = getIITR0006();
		if (iitr0006 == null) return null;
		return iitr0006.getAgentIdentifiersTaxAgentNumberIdentifier();
	}


	/**
	 * Written with braces where the earlier accessors use one-line ifs; the behaviour is the same:
	 * no form, null result.
	 */
	public String getIITR0007AgentIdentifiersAustralianBusinessNumberIdentifier() {
		IITR0007 iItr0007 = getIITR0007();
		if (iItr0007 == null) {
			return null;
		}
		return iItr0007.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Reads the iitr0007 agent block through the form's own getter.
	 */
	public String getIITR0007AgentIdentifiersTaxAgentNumberIdentifier() {
		IITR0007 iItr0007 = getIITR0007();
		if (iItr0007 == null) {
			return null;
		}
		return iItr0007.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	/**
	 * iitr0008's agent ABN is the fourth candidate in the agent chain.
	 */
	public String getIITR0008AgentIdentifiersAustralianBusinessNumberIdentifier() {
		IITR0008 iItr0008 = getIITR0008();
		if (iItr0008 == null) {
			return null;
		}
		return iItr0008.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Null when no iitr0008 child exists, otherwise the form's own tax agent number.
	 */
	public String getIITR0008AgentIdentifiersTaxAgentNumberIdentifier() {
		IITR0008 iItr0008 = getIITR0008();
		if (iItr0008 == null) {
			return null;
		}
		return iItr0008.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	/**
	 * iitr0009's agent ABN follows iitr0008's in the agent chain.
	 */
	public String getIITR0009AgentIdentifiersAustralianBusinessNumberIdentifier() {
		IITR0009 iItr0009 = getIITR0009();
		if (iItr0009 == null) {
			return null;
		}
		return iItr0009.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Tax agent number of the iitr0009 form, if one is present.
	 */
	public String getIITR0009AgentIdentifiersTaxAgentNumberIdentifier() {
		IITR0009 iItr0009 = getIITR0009();
		if (iItr0009 == null) {
			return null;
		}
		return iItr0009.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	/**
	 * iitr0010's agent ABN; a copy-forward from iitr0009 fills this from the loaded data.
	 */
	public String getIITR0010AgentIdentifiersAustralianBusinessNumberIdentifier() {
		IITR0010 iItr0010 = getIITR0010();
		if (iItr0010 == null) {
			return null;
		}
		return iItr0010.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Tax agent number for iitr0010, null when the form is absent.
	 */
	public String getIITR0010AgentIdentifiersTaxAgentNumberIdentifier() {
		IITR0010 iItr0010 = getIITR0010();
		if (iItr0010 == null) {
			return null;
		}
		return iItr0010.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	/**
	 * iitr0011's agent ABN, sixth of the iitr agent accessors.
	 */
	public String getIITR0011AgentIdentifiersAustralianBusinessNumberIdentifier() {
		IITR0011 iItr0011 = getIITR0011();
		if (iItr0011 == null) {
			return null;
		}
		return iItr0011.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Tax agent number for iitr0011.
	 */
	public String getIITR0011AgentIdentifiersTaxAgentNumberIdentifier() {
		IITR0011 iItr0011 = getIITR0011();
		if (iItr0011 == null) {
			return null;
		}
		return iItr0011.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	/**
	 * iitr0012's agent ABN, read from the first iitr0012 child only.
	 */
	public String getIITR0012AgentIdentifiersAustralianBusinessNumberIdentifier() {
		IITR0012 iItr0012 = getIITR0012();
		if (iItr0012 == null) {
			return null;
		}
		return iItr0012.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Tax agent number for iitr0012.
	 */
	public String getIITR0012AgentIdentifiersTaxAgentNumberIdentifier() {
		IITR0012 iItr0012 = getIITR0012();
		if (iItr0012 == null) {
			return null;
		}
		return iItr0012.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	/**
	 * iitr0013's agent ABN is the last iitr candidate in the agent chain; the ctr accessors
	 * follow.
	 */
	public String getIITR0013AgentIdentifiersAustralianBusinessNumberIdentifier() {
		IITR0013 iItr0013 = getIITR0013();
		if (iItr0013 == null) {
			return null;
		}
		return iItr0013.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Tax agent number for iitr0013, the newest iitr form.
	 */
	public String getIITR0013AgentIdentifiersTaxAgentNumberIdentifier() {
		IITR0013 iItr0013 = getIITR0013();
		if (iItr0013 == null) {
			return null;
		}
		return iItr0013.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	/**
	 * Entity ABN of ctr0009; getAnyIdentifiersAustralianBusinessNumberIdentifier begins its search
	 * here.
	 */
	public String getCTR0009IdentifiersAustralianBusinessNumberIdentifier() {
		CTR0009 cTr0009 = getCTR0009();
		if (cTr0009 == null) {
			return null;
		}
		return cTr0009.getIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Agent ABN of ctr0009, the first ctr candidate in the agent chain.
	 */
	public String getCTR0009AgentIdentifiersAustralianBusinessNumberIdentifier() {
		CTR0009 cTr0009 = getCTR0009();
		if (cTr0009 == null) {
			return null;
		}
		return cTr0009.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Tax agent number of ctr0009.
	 */
	public String getCTR0009AgentIdentifiersTaxAgentNumberIdentifier() {
		CTR0009 cTr0009 = getCTR0009();
		if (cTr0009 == null) {
			return null;
		}
		return cTr0009.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	/**
	 * ctr0010's entity ABN is second in the entity chain.
	 */
	public String getCTR0010IdentifiersAustralianBusinessNumberIdentifier() {
		CTR0010 cTr0010 = getCTR0010();
		if (cTr0010 == null) {
			return null;
		}
		return cTr0010.getIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Agent ABN of ctr0010.
	 */
	public String getCTR0010AgentIdentifiersAustralianBusinessNumberIdentifier() {
		CTR0010 cTr0010 = getCTR0010();
		if (cTr0010 == null) {
			return null;
		}
		return cTr0010.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Tax agent number of ctr0010.
	 */
	public String getCTR0010AgentIdentifiersTaxAgentNumberIdentifier() {
		CTR0010 cTr0010 = getCTR0010();
		if (cTr0010 == null) {
			return null;
		}
		return cTr0010.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	/**
	 * ctr0011's entity ABN, checked after ctr0010's.
	 */
	public String getCTR0011IdentifiersAustralianBusinessNumberIdentifier() {
		CTR0011 cTr0011 = getCTR0011();
		if (cTr0011 == null) {
			return null;
		}
		return cTr0011.getIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Agent ABN of ctr0011.
	 */
	public String getCTR0011AgentIdentifiersAustralianBusinessNumberIdentifier() {
		CTR0011 cTr0011 = getCTR0011();
		if (cTr0011 == null) {
			return null;
		}
		return cTr0011.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Tax agent number of ctr0011.
	 */
	public String getCTR0011AgentIdentifiersTaxAgentNumberIdentifier() {
		CTR0011 cTr0011 = getCTR0011();
		if (cTr0011 == null) {
			return null;
		}
		return cTr0011.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	/**
	 * ctr0012's entity ABN is what a copied ctr0013 starts with, since the whole form is loaded
	 * across.
	 */
	public String getCTR0012IdentifiersAustralianBusinessNumberIdentifier() {
		CTR0012 cTr0012 = getCTR0012();
		if (cTr0012 == null) {
			return null;
		}
		return cTr0012.getIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Agent ABN of ctr0012.
	 */
	public String getCTR0012AgentIdentifiersAustralianBusinessNumberIdentifier() {
		CTR0012 cTr0012 = getCTR0012();
		if (cTr0012 == null) {
			return null;
		}
		return cTr0012.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Tax agent number of ctr0012.
	 */
	public String getCTR0012AgentIdentifiersTaxAgentNumberIdentifier() {
		CTR0012 cTr0012 = getCTR0012();
		if (cTr0012 == null) {
			return null;
		}
		return cTr0012.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	/**
	 * ctr0013's entity ABN, fifth in the entity chain.
	 */
	public String getCTR0013IdentifiersAustralianBusinessNumberIdentifier() {
		CTR0013 cTr0013 = getCTR0013();
		if (cTr0013 == null) {
			return null;
		}
		return cTr0013.getIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Agent ABN of ctr0013.
	 */
	public String getCTR0013AgentIdentifiersAustralianBusinessNumberIdentifier() {
		CTR0013 cTr0013 = getCTR0013();
		if (cTr0013 == null) {
			return null;
		}
		return cTr0013.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Tax agent number of ctr0013.
	 */
	public String getCTR0013AgentIdentifiersTaxAgentNumberIdentifier() {
		CTR0013 cTr0013 = getCTR0013();
		if (cTr0013 == null) {
			return null;
		}
		return cTr0013.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	/**
	 * ctr0014's entity ABN.
	 */
	public String getCTR0014IdentifiersAustralianBusinessNumberIdentifier() {
		CTR0014 cTr0014 = getCTR0014();
		if (cTr0014 == null) {
			return null;
		}
		return cTr0014.getIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Agent ABN of ctr0014.
	 */
	public String getCTR0014AgentIdentifiersAustralianBusinessNumberIdentifier() {
		CTR0014 cTr0014 = getCTR0014();
		if (cTr0014 == null) {
			return null;
		}
		return cTr0014.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Tax agent number of ctr0014.
	 */
	public String getCTR0014AgentIdentifiersTaxAgentNumberIdentifier() {
		CTR0014 cTr0014 = getCTR0014();
		if (cTr0014 == null) {
			return null;
		}
		return cTr0014.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	/**
	 * ctr0015's entity ABN.
	 */
	public String getCTR0015IdentifiersAustralianBusinessNumberIdentifier() {
		CTR0015 cTr0015 = getCTR0015();
		if (cTr0015 == null) {
			return null;
		}
		return cTr0015.getIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Agent ABN of ctr0015.
	 */
	public String getCTR0015AgentIdentifiersAustralianBusinessNumberIdentifier() {
		CTR0015 cTr0015 = getCTR0015();
		if (cTr0015 == null) {
			return null;
		}
		return cTr0015.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Tax agent number of ctr0015.
	 */
	public String getCTR0015AgentIdentifiersTaxAgentNumberIdentifier() {
		CTR0015 cTr0015 = getCTR0015();
		if (cTr0015 == null) {
			return null;
		}
		return cTr0015.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	/**
	 * ctr0016's entity ABN is the last ctr entry in the entity chain; the ptr accessors follow it.
	 */
	public String getCTR0016IdentifiersAustralianBusinessNumberIdentifier() {
		CTR0016 cTr0016 = getCTR0016();
		if (cTr0016 == null) {
			return null;
		}
		return cTr0016.getIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Agent ABN of ctr0016.
	 */
	public String getCTR0016AgentIdentifiersAustralianBusinessNumberIdentifier() {
		CTR0016 cTr0016 = getCTR0016();
		if (cTr0016 == null) {
			return null;
		}
		return cTr0016.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Tax agent number of ctr0016.
	 */
	public String getCTR0016AgentIdentifiersTaxAgentNumberIdentifier() {
		CTR0016 cTr0016 = getCTR0016();
		if (cTr0016 == null) {
			return null;
		}
		return cTr0016.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	/**
	 * The ctr0017 accessors are declared agent ABN first, unlike the earlier ctr groups;
	 * declaration order has no effect on behaviour.
	 */
	public String getCTR0017AgentIdentifiersAustralianBusinessNumberIdentifier() {
		CTR0017 cTr0017 = getCTR0017();
		if (cTr0017 == null) {
			return null;
		}
		return cTr0017.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Entity ABN of ctr0017, read through the same first-child getter.
	 */
	public String getCTR0017IdentifiersAustralianBusinessNumberIdentifier() {
		CTR0017 cTr0017 = getCTR0017();
		if (cTr0017 == null) {
			return null;
		}
		return cTr0017.getIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Tax agent number of ctr0017.
	 */
	public String getCTR0017AgentIdentifiersTaxAgentNumberIdentifier() {
		CTR0017 cTr0017 = getCTR0017();
		if (cTr0017 == null) {
			return null;
		}
		return cTr0017.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	/**
	 * ptr0007's entity ABN is the first ptr entry in the entity chain, after ctr0016.
	 */
	public String getPTR0007IdentifiersAustralianBusinessNumberIdentifier() {
		PTR0007 pTr0007 = getPTR0007();
		if (pTr0007 == null) {
			return null;
		}
		return pTr0007.getIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Agent ABN of ptr0007, the first ptr candidate in the agent chain.
	 */
	public String getPTR0007AgentIdentifiersAustralianBusinessNumberIdentifier() {
		PTR0007 pTr0007 = getPTR0007();
		if (pTr0007 == null) {
			return null;
		}
		return pTr0007.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Tax agent number of ptr0007.
	 */
	public String getPTR0007AgentIdentifiersTaxAgentNumberIdentifier() {
		PTR0007 pTr0007 = getPTR0007();
		if (pTr0007 == null) {
			return null;
		}
		return pTr0007.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	/**
	 * ptr0008's entity ABN.
	 */
	public String getPTR0008IdentifiersAustralianBusinessNumberIdentifier() {
		PTR0008 pTr0008 = getPTR0008();
		if (pTr0008 == null) {
			return null;
		}
		return pTr0008.getIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Agent ABN of ptr0008.
	 */
	public String getPTR0008AgentIdentifiersAustralianBusinessNumberIdentifier() {
		PTR0008 pTr0008 = getPTR0008();
		if (pTr0008 == null) {
			return null;
		}
		return pTr0008.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Tax agent number of ptr0008.
	 */
	public String getPTR0008AgentIdentifiersTaxAgentNumberIdentifier() {
		PTR0008 pTr0008 = getPTR0008();
		if (pTr0008 == null) {
			return null;
		}
		return pTr0008.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	/**
	 * ptr0009's entity ABN; after a copy-forward the ptr0010 form holds the loaded copy of this
	 * data.
	 */
	public String getPTR0009IdentifiersAustralianBusinessNumberIdentifier() {
		PTR0009 pTr0009 = getPTR0009();
		if (pTr0009 == null) {
			return null;
		}
		return pTr0009.getIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Agent ABN of ptr0009.
	 */
	public String getPTR0009AgentIdentifiersAustralianBusinessNumberIdentifier() {
		PTR0009 pTr0009 = getPTR0009();
		if (pTr0009 == null) {
			return null;
		}
		return pTr0009.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Tax agent number of ptr0009.
	 */
	public String getPTR0009AgentIdentifiersTaxAgentNumberIdentifier() {
		PTR0009 pTr0009 = getPTR0009();
		if (pTr0009 == null) {
			return null;
		}
		return pTr0009.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	/**
	 * ptr0010's entity ABN.
	 */
	public String getPTR0010IdentifiersAustralianBusinessNumberIdentifier() {
		PTR0010 pTr0010 = getPTR0010();
		if (pTr0010 == null) {
			return null;
		}
		return pTr0010.getIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Agent ABN of ptr0010.
	 */
	public String getPTR0010AgentIdentifiersAustralianBusinessNumberIdentifier() {
		PTR0010 pTr0010 = getPTR0010();
		if (pTr0010 == null) {
			return null;
		}
		return pTr0010.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Tax agent number of ptr0010.
	 */
	public String getPTR0010AgentIdentifiersTaxAgentNumberIdentifier() {
		PTR0010 pTr0010 = getPTR0010();
		if (pTr0010 == null) {
			return null;
		}
		return pTr0010.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	/**
	 * ptr0011's entity ABN.
	 */
	public String getPTR0011IdentifiersAustralianBusinessNumberIdentifier() {
		PTR0011 pTr0011 = getPTR0011();
		if (pTr0011 == null) {
			return null;
		}
		return pTr0011.getIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Agent ABN of ptr0011.
	 */
	public String getPTR0011AgentIdentifiersAustralianBusinessNumberIdentifier() {
		PTR0011 pTr0011 = getPTR0011();
		if (pTr0011 == null) {
			return null;
		}
		return pTr0011.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Tax agent number of ptr0011.
	 */
	public String getPTR0011AgentIdentifiersTaxAgentNumberIdentifier() {
		PTR0011 pTr0011 = getPTR0011();
		if (pTr0011 == null) {
			return null;
		}
		return pTr0011.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	/**
	 * ptr0012's entity ABN.
	 */
	public String getPTR0012IdentifiersAustralianBusinessNumberIdentifier() {
		PTR0012 pTr0012 = getPTR0012();
		if (pTr0012 == null) {
			return null;
		}
		return pTr0012.getIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Agent ABN of ptr0012.
	 */
	public String getPTR0012AgentIdentifiersAustralianBusinessNumberIdentifier() {
		PTR0012 pTr0012 = getPTR0012();
		if (pTr0012 == null) {
			return null;
		}
		return pTr0012.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Tax agent number of ptr0012.
	 */
	public String getPTR0012AgentIdentifiersTaxAgentNumberIdentifier() {
		PTR0012 pTr0012 = getPTR0012();
		if (pTr0012 == null) {
			return null;
		}
		return pTr0012.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	/**
	 * ptr0013's entity ABN, last of the ptr block in the entity chain.
	 */
	public String getPTR0013IdentifiersAustralianBusinessNumberIdentifier() {
		PTR0013 pTr0013 = getPTR0013();
		if (pTr0013 == null) {
			return null;
		}
		return pTr0013.getIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Agent ABN of ptr0013; this also serves a ptr0013_2026 return, which uses the same list.
	 */
	public String getPTR0013AgentIdentifiersAustralianBusinessNumberIdentifier() {
		PTR0013 pTr0013 = getPTR0013();
		if (pTr0013 == null) {
			return null;
		}
		return pTr0013.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Tax agent number of ptr0013.
	 */
	public String getPTR0013AgentIdentifiersTaxAgentNumberIdentifier() {
		PTR0013 pTr0013 = getPTR0013();
		if (pTr0013 == null) {
			return null;
		}
		return pTr0013.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	/**
	 * trt0007's entity ABN opens the trt block of the entity chain.
	 */
	public String getTRT0007IdentifiersAustralianBusinessNumberIdentifier() {
		TRT0007 tRt0007 = getTRT0007();
		if (tRt0007 == null) {
			return null;
		}
		return tRt0007.getIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Agent ABN of trt0007.
	 */
	public String getTRT0007AgentIdentifiersAustralianBusinessNumberIdentifier() {
		TRT0007 tRt0007 = getTRT0007();
		if (tRt0007 == null) {
			return null;
		}
		return tRt0007.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Tax agent number of trt0007.
	 */
	public String getTRT0007AgentIdentifiersTaxAgentNumberIdentifier() {
		TRT0007 tRt0007 = getTRT0007();
		if (tRt0007 == null) {
			return null;
		}
		return tRt0007.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	/**
	 * trt0008's entity ABN.
	 */
	public String getTRT0008IdentifiersAustralianBusinessNumberIdentifier() {
		TRT0008 tRt0008 = getTRT0008();
		if (tRt0008 == null) {
			return null;
		}
		return tRt0008.getIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Agent ABN of trt0008.
	 */
	public String getTRT0008AgentIdentifiersAustralianBusinessNumberIdentifier() {
		TRT0008 tRt0008 = getTRT0008();
		if (tRt0008 == null) {
			return null;
		}
		return tRt0008.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Tax agent number of trt0008.
	 */
	public String getTRT0008AgentIdentifiersTaxAgentNumberIdentifier() {
		TRT0008 tRt0008 = getTRT0008();
		if (tRt0008 == null) {
			return null;
		}
		return tRt0008.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	/**
	 * trt0009's entity ABN.
	 */
	public String getTRT0009IdentifiersAustralianBusinessNumberIdentifier() {
		TRT0009 tRt0009 = getTRT0009();
		if (tRt0009 == null) {
			return null;
		}
		return tRt0009.getIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Agent ABN of trt0009.
	 */
	public String getTRT0009AgentIdentifiersAustralianBusinessNumberIdentifier() {
		TRT0009 tRt0009 = getTRT0009();
		if (tRt0009 == null) {
			return null;
		}
		return tRt0009.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Tax agent number of trt0009.
	 */
	public String getTRT0009AgentIdentifiersTaxAgentNumberIdentifier() {
		TRT0009 tRt0009 = getTRT0009();
		if (tRt0009 == null) {
			return null;
		}
		return tRt0009.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	/**
	 * trt0010's entity ABN.
	 */
	public String getTRT0010IdentifiersAustralianBusinessNumberIdentifier() {
		TRT0010 tRt0010 = getTRT0010();
		if (tRt0010 == null) {
			return null;
		}
		return tRt0010.getIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Agent ABN of trt0010.
	 */
	public String getTRT0010AgentIdentifiersAustralianBusinessNumberIdentifier() {
		TRT0010 tRt0010 = getTRT0010();
		if (tRt0010 == null) {
			return null;
		}
		return tRt0010.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Tax agent number of trt0010.
	 */
	public String getTRT0010AgentIdentifiersTaxAgentNumberIdentifier() {
		TRT0010 tRt0010 = getTRT0010();
		if (tRt0010 == null) {
			return null;
		}
		return tRt0010.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	/**
	 * trt0011's entity ABN.
	 */
	public String getTRT0011IdentifiersAustralianBusinessNumberIdentifier() {
		TRT0011 tRt0011 = getTRT0011();
		if (tRt0011 == null) {
			return null;
		}
		return tRt0011.getIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Agent ABN of trt0011.
	 */
	public String getTRT0011AgentIdentifiersAustralianBusinessNumberIdentifier() {
		TRT0011 tRt0011 = getTRT0011();
		if (tRt0011 == null) {
			return null;
		}
		return tRt0011.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Tax agent number of trt0011.
	 */
	public String getTRT0011AgentIdentifiersTaxAgentNumberIdentifier() {
		TRT0011 tRt0011 = getTRT0011();
		if (tRt0011 == null) {
			return null;
		}
		return tRt0011.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

	/**
	 * trt0012's entity ABN.
	 */
	public String getTRT0012IdentifiersAustralianBusinessNumberIdentifier() {
		TRT0012 tRt0012 = getTRT0012();
		if (tRt0012 == null) {
			return null;
		}
		return tRt0012.getIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Agent ABN of trt0012.
	 */
	public String getTRT0012AgentIdentifiersAustralianBusinessNumberIdentifier() {
		TRT0012 tRt0012 = getTRT0012();
		if (tRt0012 == null) {
			return null;
		}
		return tRt0012.getAgentIdentifiersAustralianBusinessNumberIdentifier();
	}

	/**
	 * Tax agent number of trt0012.
	 */
	public String getTRT0012AgentIdentifiersTaxAgentNumberIdentifier() {
		TRT0012 tRt0012 = getTRT0012();
		if (tRt0012 == null) {
			return null;
		}
		return tRt0012.getAgentIdentifiersTaxAgentNumberIdentifier();
	}

    /**
     * trt0013's entity ABN, the last trt entry in the entity chain.
     */
    public String getTRT0013IdentifiersAustralianBusinessNumberIdentifier() {
        TRT0013 trt0013 = getTRT0013();
        if (trt0013 == null) 
        {
        	return null;
        }
        return trt0013.getIdentifiersAustralianBusinessNumberIdentifier();
    }

    /**
     * Agent ABN of trt0013, the last trt entry in the agent chain.
     */
    public String getTRT0013AgentIdentifiersAustralianBusinessNumberIdentifier() {
        TRT0013 trt0013 = getTRT0013();
        if (trt0013 == null) 
        {
        	return null;
        }
        return trt0013.getAgentIdentifiersAustralianBusinessNumberIdentifier();
    }

    /**
     * Tax agent number of trt0013.
     */
    public String getTRT0013AgentIdentifiersTaxAgentNumberIdentifier() {
        TRT0013 trt0013 = getTRT0013();
        if (trt0013 == null) 
        {
        	return null;
        }
        return trt0013.getAgentIdentifiersTaxAgentNumberIdentifier();
    }

    /**
     * Entity ABN of trt0014, read per form through this accessor.
     */
    public String getTRT0014IdentifiersAustralianBusinessNumberIdentifier() {
        TRT0014 trt0014 = getTRT0014();
        if (trt0014 == null) 
        {
        	return null;
        }
        return trt0014.getIdentifiersAustralianBusinessNumberIdentifier();
    }

    /**
     * Agent ABN of trt0014.
     */
    public String getTRT0014AgentIdentifiersAustralianBusinessNumberIdentifier() {
        TRT0014 trt0014 = getTRT0014();
        if (trt0014 == null) 
        {
        	return null;
        }
        return trt0014.getAgentIdentifiersAustralianBusinessNumberIdentifier();
    }

    /**
     * Tax agent number of trt0014.
     */
    public String getTRT0014AgentIdentifiersTaxAgentNumberIdentifier() {
        TRT0014 trt0014 = getTRT0014();
        if (trt0014 == null) 
        {
        	return null;
        }
        return trt0014.getAgentIdentifiersTaxAgentNumberIdentifier();
    }

    /**
     * smsf0008's entity ABN opens the smsf block of the entity chain.
     */
    public String getSMSF0008IdentifiersAustralianBusinessNumberIdentifier() {
        SMSF0008 smsf0008 = getSMSF0008();
        if (smsf0008 == null) 
        {
        	return null;
        }
        return smsf0008.getIdentifiersAustralianBusinessNumberIdentifier();
    }

    /**
     * Agent ABN of smsf0008, the first smsf candidate in the agent chain.
     */
    public String getSMSF0008AgentIdentifiersAustralianBusinessNumberIdentifier() {
        SMSF0008 smsf0008 = getSMSF0008();
        if (smsf0008 == null) 
        {
        	return null;
        }
        return smsf0008.getAgentIdentifiersAustralianBusinessNumberIdentifier();
    }

    /**
     * Tax agent number of smsf0008.
     */
    public String getSMSF0008AgentIdentifiersTaxAgentNumberIdentifier() {
        SMSF0008 smsf0008 = getSMSF0008();
        if (smsf0008 == null) 
        {
        	return null;
        }
        return smsf0008.getAgentIdentifiersTaxAgentNumberIdentifier();
    }

    /**
     * smsf0009's entity ABN.
     */
    public String getSMSF0009IdentifiersAustralianBusinessNumberIdentifier() {
        SMSF0009 smsf0009 = getSMSF0009();
        if (smsf0009 == null) 
        {
        	return null;
        }
        return smsf0009.getIdentifiersAustralianBusinessNumberIdentifier();
    }

    /**
     * Agent ABN of smsf0009.
     */
    public String getSMSF0009AgentIdentifiersAustralianBusinessNumberIdentifier() {
        SMSF0009 smsf0009 = getSMSF0009();
        if (smsf0009 == null) 
        {
        	return null;
        }
        return smsf0009.getAgentIdentifiersAustralianBusinessNumberIdentifier();
    }

    /**
     * Tax agent number of smsf0009.
     */
    public String getSMSF0009AgentIdentifiersTaxAgentNumberIdentifier() {
        SMSF0009 smsf0009 = getSMSF0009();
        if (smsf0009 == null) 
        {
        	return null;
        }
        return smsf0009.getAgentIdentifiersTaxAgentNumberIdentifier();
    }

    /**
     * smsf0010's entity ABN.
     */
    public String getSMSF0010IdentifiersAustralianBusinessNumberIdentifier() {
        SMSF0010 smsf0010 = getSMSF0010();
        if (smsf0010 == null) 
        {
        	return null;
        }
        return smsf0010.getIdentifiersAustralianBusinessNumberIdentifier();
    }

    /**
     * Agent ABN of smsf0010.
     */
    public String getSMSF0010AgentIdentifiersAustralianBusinessNumberIdentifier() {
        SMSF0010 smsf0010 = getSMSF0010();
        if (smsf0010 == null) 
        {
        	return null;
        }
        return smsf0010.getAgentIdentifiersAustralianBusinessNumberIdentifier();
    }

    /**
     * Tax agent number of smsf0010.
     */
    public String getSMSF0010AgentIdentifiersTaxAgentNumberIdentifier() {
        SMSF0010 smsf0010 = getSMSF0010();
        if (smsf0010 == null) 
        {
        	return null;
        }
        return smsf0010.getAgentIdentifiersTaxAgentNumberIdentifier();
    }

    /**
     * smsf0011's entity ABN, shared by smsf0011 and smsf0011_2022 returns since both use this
     * list.
     */
    public String getSMSF0011IdentifiersAustralianBusinessNumberIdentifier() {
        SMSF0011 smsf0011 = getSMSF0011();
        if (smsf0011 == null) 
        {
        	return null;
        }
        return smsf0011.getIdentifiersAustralianBusinessNumberIdentifier();
    }

    /**
     * Agent ABN of smsf0011.
     */
    public String getSMSF0011AgentIdentifiersAustralianBusinessNumberIdentifier() {
        SMSF0011 smsf0011 = getSMSF0011();
        if (smsf0011 == null) 
        {
        	return null;
        }
        return smsf0011.getAgentIdentifiersAustralianBusinessNumberIdentifier();
    }

    /**
     * Tax agent number of smsf0011.
     */
    public String getSMSF0011AgentIdentifiersTaxAgentNumberIdentifier() {
        SMSF0011 smsf0011 = getSMSF0011();
        if (smsf0011 == null) 
        {
        	return null;
        }
        return smsf0011.getAgentIdentifiersTaxAgentNumberIdentifier();
    }

    /**
     * smsf0012's entity ABN.
     */
    public String getSMSF0012IdentifiersAustralianBusinessNumberIdentifier() {
        SMSF0012 smsf0012 = getSMSF0012();
        if (smsf0012 == null) 
        {
        	return null;
        }
        return smsf0012.getIdentifiersAustralianBusinessNumberIdentifier();
    }

    /**
     * Agent ABN of smsf0012.
     */
    public String getSMSF0012AgentIdentifiersAustralianBusinessNumberIdentifier() {
        SMSF0012 smsf0012 = getSMSF0012();
        if (smsf0012 == null) 
        {
        	return null;
        }
        return smsf0012.getAgentIdentifiersAustralianBusinessNumberIdentifier();
    }

    /**
     * Tax agent number of smsf0012.
     */
    public String getSMSF0012AgentIdentifiersTaxAgentNumberIdentifier() {
        SMSF0012 smsf0012 = getSMSF0012();
        if (smsf0012 == null) 
        {
        	return null;
        }
        return smsf0012.getAgentIdentifiersTaxAgentNumberIdentifier();
    }

    /**
     * smsf0013's entity ABN.
     */
    public String getSMSF0013IdentifiersAustralianBusinessNumberIdentifier() {
        SMSF0013 smsf0013 = getSMSF0013();
        if (smsf0013 == null) 
        {
        	return null;
        }
        return smsf0013.getIdentifiersAustralianBusinessNumberIdentifier();
    }

    /**
     * Agent ABN of smsf0013.
     */
    public String getSMSF0013AgentIdentifiersAustralianBusinessNumberIdentifier() {
        SMSF0013 smsf0013 = getSMSF0013();
        if (smsf0013 == null) 
        {
        	return null;
        }
        return smsf0013.getAgentIdentifiersAustralianBusinessNumberIdentifier();
    }

    /**
     * Tax agent number of smsf0013.
     */
    public String getSMSF0013AgentIdentifiersTaxAgentNumberIdentifier() {
        SMSF0013 smsf0013 = getSMSF0013();
        if (smsf0013 == null) 
        {
        	return null;
        }
        return smsf0013.getAgentIdentifiersTaxAgentNumberIdentifier();
    }

    /**
     * smsf0014's entity ABN, the last smsf entry in the entity chain.
     */
    public String getSMSF0014IdentifiersAustralianBusinessNumberIdentifier() {
        SMSF0014 smsf0014 = getSMSF0014();
        if (smsf0014 == null) 
        {
        	return null;
        }
        return smsf0014.getIdentifiersAustralianBusinessNumberIdentifier();
    }

    /**
     * Agent ABN of smsf0014, the last smsf entry in the agent chain.
     */
    public String getSMSF0014AgentIdentifiersAustralianBusinessNumberIdentifier() {
        SMSF0014 smsf0014 = getSMSF0014();
        if (smsf0014 == null) 
        {
        	return null;
        }
        return smsf0014.getAgentIdentifiersAustralianBusinessNumberIdentifier();
    }

    /**
     * Tax agent number of smsf0014.
     */
    public String getSMSF0014AgentIdentifiersTaxAgentNumberIdentifier() {
        SMSF0014 smsf0014 = getSMSF0014();
        if (smsf0014 == null) 
        {
        	return null;
        }
        return smsf0014.getAgentIdentifiersTaxAgentNumberIdentifier();
    }

    /**
     * Entity ABN of smsf0015, read per form through this accessor.
     */
    public String getSMSF0015IdentifiersAustralianBusinessNumberIdentifier() {
        SMSF0015 smsf0015 = getSMSF0015();
        if (smsf0015 == null) 
        {
        	return null;
        }
        return smsf0015.getIdentifiersAustralianBusinessNumberIdentifier();
    }

    /**
     * Agent ABN of smsf0015.
     */
    public String getSMSF0015AgentIdentifiersAustralianBusinessNumberIdentifier() {
        SMSF0015 smsf0015 = getSMSF0015();
        if (smsf0015 == null) 
        {
        	return null;
        }
        return smsf0015.getAgentIdentifiersAustralianBusinessNumberIdentifier();
    }

    /**
     * Tax agent number of smsf0015.
     */
    public String getSMSF0015AgentIdentifiersTaxAgentNumberIdentifier() {
        SMSF0015 smsf0015 = getSMSF0015();
        if (smsf0015 == null) 
        {
        	return null;
        }
        return smsf0015.getAgentIdentifiersTaxAgentNumberIdentifier();
    }

    /**
     * cgnft0002 carries its own identifier block, which this class reads only through these four
     * accessors.
     */
    public String getCGNFT0002IdentifiersTaxFileNumberIdentifier() {
        CGNFT0002 cgnft0002 = getCGNFT0002();
        if (cgnft0002 == null) 
        {
        	return null;
        }
        return cgnft0002.getIdentifiersTaxFileNumberIdentifier();
    }

    /**
     * Entity ABN of the cgnft0002 schedule, null when it is absent.
     */
    public String getCGNFT0002IdentifiersAustralianBusinessNumberIdentifier() {
        CGNFT0002 cgnft0002 = getCGNFT0002();
        if (cgnft0002 == null) 
        {
        	return null;
        }
        return cgnft0002.getIdentifiersAustralianBusinessNumberIdentifier();
    }

    /**
     * Agent ABN of cgnft0002.
     */
    public String getCGNFT0002AgentIdentifiersAustralianBusinessNumberIdentifier() {
        CGNFT0002 cgnft0002 = getCGNFT0002();
        if (cgnft0002 == null) 
        {
        	return null;
        }
        return cgnft0002.getAgentIdentifiersAustralianBusinessNumberIdentifier();
    }

    /**
     * Tax agent number of cgnft0002.
     */
    public String getCGNFT0002AgentIdentifiersTaxAgentNumberIdentifier() {
        CGNFT0002 cgnft0002 = getCGNFT0002();
        if (cgnft0002 == null) 
        {
        	return null;
        }
        return cgnft0002.getAgentIdentifiersTaxAgentNumberIdentifier();
    }

    /**
     * Takes the list index because fter0002 can hold several schedules, each with its own
     * identifiers; getFTER0002Count gives the range. A null from getFTER0002 at that index gives a
     * null result.
     */
    public String getFTER0002IdentifiersTaxFileNumberIdentifier(int index) {
        FTER0002 fter0002 = getFTER0002(index);
        if (fter0002 == null) 
        {
        	return null;
        }
        return fter0002.getIdentifiersTaxFileNumberIdentifier();
    }

    /**
     * Entity ABN of the fter0002 entry at the given index.
     */
    public String getFTER0002IdentifiersAustralianBusinessNumberIdentifier(int index) {
        FTER0002 fter0002 = getFTER0002(index);
        if (fter0002 == null) 
        {
        	return null;
        }
        return fter0002.getIdentifiersAustralianBusinessNumberIdentifier();
    }

    /**
     * Agent ABN of the fter0002 entry at the given index.
     */
    public String getFTER0002AgentIdentifiersAustralianBusinessNumberIdentifier(int index) {
        FTER0002 fter0002 = getFTER0002(index);
        if (fter0002 == null) 
        {
        	return null;
        }
        return fter0002.getAgentIdentifiersAustralianBusinessNumberIdentifier();
    }

    /**
     * Tax agent number of the fter0002 entry at the given index.
     */
    public String getFTER0002AgentIdentifiersTaxAgentNumberIdentifier(int index) {
        FTER0002 fter0002 = getFTER0002(index);
        if (fter0002 == null) 
        {
        	return null;
        }
        return fter0002.getAgentIdentifiersTaxAgentNumberIdentifier();
    }

    /**
     * Same indexed pattern for fter0003: call getFTER0003Count first to know which indexes exist.
     */
    public String getFTER0003IdentifiersTaxFileNumberIdentifier(int index) {
        FTER0003 fter0003 = getFTER0003(index);
        if (fter0003 == null) 
        {
        	return null;
        }
        return fter0003.getIdentifiersTaxFileNumberIdentifier();
    }

    /**
     * Entity ABN of the fter0003 entry at the given index.
     */
    public String getFTER0003IdentifiersAustralianBusinessNumberIdentifier(int index) {
        FTER0003 fter0003 = getFTER0003(index);
        if (fter0003 == null) 
        {
        	return null;
        }
        return fter0003.getIdentifiersAustralianBusinessNumberIdentifier();
    }

    /**
     * Agent ABN of the fter0003 entry at the given index.
     */
    public String getFTER0003AgentIdentifiersAustralianBusinessNumberIdentifier(int index) {
        FTER0003 fter0003 = getFTER0003(index);
        if (fter0003 == null) 
        {
        	return null;
        }
        return fter0003.getAgentIdentifiersAustralianBusinessNumberIdentifier();
    }

    /**
     * Tax agent number of the fter0003 entry at the given index.
     */
    public String getFTER0003AgentIdentifiersTaxAgentNumberIdentifier(int index) {
        FTER0003 fter0003 = getFTER0003(index);
        if (fter0003 == null) 
        {
        	return null;
        }
        return fter0003.getAgentIdentifiersTaxAgentNumberIdentifier();
    }

    /**
     * Returns the stored year field. getDefaultYear ignores this field and works from the type
     * instead, so the two can disagree.
     */
    public String getYear() {
    	return getChildValue("year");
    }

    /**
     * The child is created on first use. A null from getOrAddChild becomes a checked Exception,
     * and a "year" child of a type other than ZalrotroStringElement fails the cast with
     * ClassCastException. The setters below follow the same pattern.
     */
    public void setYear(String year) throws Exception {
    	ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("year");
        if (gse == null) {
            throw new Exception("Error, cannot add year");
        }
        gse.setZalrotroElementValue(year);
    }

    /**
     * Derives the default start from getDefaultYear rather than from the stored year field,
     * mapping each known year to the start string of the year before. With a stored type of
     * iitr0010, getDefaultYear gives '2023', and this returns the string that begins with 2022.
     */
    public String getDefaultStartDate() {
        String year = getDefaultYear();
        // A null or empty year gets the same value as '2018'.
        if (year == null || year.isEmpty()) {
        	return "2017-07-01";
        }

        // Each branch pairs a year with the start string one year earlier. Adding a year means
        // adding a branch here, in getDefaultEndDate and in getDefaultYear.
        if (year.equals("2018")) {
        	return "2017-07-01";
        } else if (year.equals("2019")) {
        	return "2018-07-01";
        } else if (year.equals("2020")) {
        	return "2019-07-01";
        } else if (year.equals("2021")) {
        	return "2020-07-01";
        } else if (year.equals("2022")) {
        	return "2021-07-01";
        } else if (year.equals("2023")) {
        	return "2022-07-01";
        } else if (year.equals("2024")) {
        	return "2023-07-01";
        } else if (year.equals("2025")) {
        	return "2024-07-01";
        } else if (year.equals("2026")) {
        	return "2025-07-01";
        } else {
        	// Any string not listed above gets the same value as '2026'.
        	return "2025-07-01";
        }
    }

    /**
     * Mirror of getDefaultStartDate: each year maps to the end string that falls in that same
     * year. A type of ctr0015 gives '2024' from getDefaultYear, and the end string here begins
     * with 2024.
     */
    public String getDefaultEndDate() {
        String year = getDefaultYear();
        if (year == null || year.isEmpty()) {
        	// A null or empty year gets the same end value as '2018'.
        	return "2018-06-30";
        }

        // Keep these branches in step with getDefaultStartDate so that each year's start and end
        // pair stays one period apart.
        if (year.equals("2018")) {
        	return "2018-06-30";
        } else if (year.equals("2019")) {
        	return "2019-06-30";
        } else if (year.equals("2020")) {
        	return "2020-06-30";
        } else if (year.equals("2021")) {
        	return "2021-06-30";
        } else if (year.equals("2022")) {
        	return "2022-06-30";
        } else if (year.equals("2023")) {
        	return "2023-06-30";
        } else if (year.equals("2024")) {
        	return "2024-06-30";
        } else if (year.equals("2025")) {
        	return "2025-06-30";
        } else if (year.equals("2026")) {
        	return "2026-06-30";
        } else {
        	// Any string not listed above gets the same end value as '2026'.
        	return "2026-06-30";
        }
    }

    /**
     * Maps the stored taxReturnType to a year string by listing, for each year, the form types
     * that belong to it. A missing or empty type gives '2022', and an unrecognised type gives
     * '2026'. For example trt0011 gives '2023', and smsf0011 gives '2021' while smsf0011_2022
     * gives '2022'. Every path returns a literal, so the result is never null.
     */
    public String getDefaultYear() {
        String trtype = getTaxReturnType();
        if (trtype == null || trtype.isEmpty()) {
        	return "2022";
        }
        
        // equals is case sensitive, so a type written as CTR0009 matches nothing here and falls
        // through to '2026'.
        if (trtype.equals("ctr0009") || trtype.equals("iitr0005") || trtype.equals("ptr0007") || trtype.equals("trt0007") || trtype.equals("smsf0008")) {
            return "2018";
        } else if (trtype.equals("ctr0010") || trtype.equals("iitr0006") || trtype.equals("ptr0007_2019") || trtype.equals("trt0007_2019") || trtype.equals("smsf0009")) {
            return "2019";
        } else if (trtype.equals("ctr0011") || trtype.equals("iitr0007") || trtype.equals("ptr0008") || trtype.equals("trt0008") || trtype.equals("smsf0010")) {
            return "2020";
        } else if (trtype.equals("ctr0012") || trtype.equals("iitr0008") || trtype.equals("ptr0009") || trtype.equals("trt0009") || trtype.equals("smsf0011")) {
            return "2021";
        } else if (trtype.equals("iee0003") || trtype.equals("fter0002") || trtype.equals("rdtis0005") || trtype.equals("ctr0013") || trtype.equals("iitr0009") || trtype.equals("ptr0010") || trtype.equals("trt0010") || trtype.equals("smsf0011_2022")) {
            return "2022";
        } else if (trtype.equals("ctr0014") || trtype.equals("iitr0010") || trtype.equals("ptr0011") || trtype.equals("trt0011") || trtype.equals("smsf0012")) {
            return "2023";
        } else if (trtype.equals("ctr0015") || trtype.equals("iitr0011") || trtype.equals("ptr0012") || trtype.equals("trt0012") || trtype.equals("smsf0013")) {
            return "2024";
        } else if (trtype.equals("ctr0016") || trtype.equals("iitr0012") || trtype.equals("ptr0013") || trtype.equals("trt0013") || trtype.equals("smsf0014")) {
            return "2025";
        } else if (trtype.equals("dis0003") || trtype.equals("cgnft0002") || trtype.equals("iee0004") || trtype.equals("fter0003") || trtype.equals("rdtis0006") || trtype.equals("ctr0017") || trtype.equals("iitr0013") || trtype.equals("ptr0013_2026") || trtype.equals("trt0014") || trtype.equals("smsf0015")) {
        	return "2026";
        } else if (trtype.equals("rdtis0004")) {
        	return "2020";
        } else {
        	return "2026";
        }
    }

	/**
	 * Read by getDefaultYear, by copyForwardTaxReturn, and by every ptr and trt build method.
	 */
	public String getTaxReturnType() {
    	return getChildValue("taxReturnType");
    }

    /**
     * Changing the type after forms were added neither adds nor removes forms. It only changes
     * what getDefaultYear, copyForwardTaxReturn and the ptr and trt builds read.
     */
    public void setTaxReturnType(String taxReturnType) throws Exception {
    	ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("taxReturnType");
    	if (gse == null) {
    		throw new Exception("Error, cannot add tax return type");
    	}
    	gse.setZalrotroElementValue(taxReturnType);
    }

	/**
	 * Read straight from the value field, null until something sets it.
	 */
	public String getTaxReturnNumber() {
    	return getChildValue("taxReturnNumber");
    }

	/**
	 * copyForwardTaxReturn calls this with null on its whole-return copy, so the element must
	 * accept a null value.
	 */
	public void setTaxReturnNumber(String taxReturnNumber) throws Exception {
    	ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("taxReturnNumber");
    	if (gse == null) {
    		throw new Exception("Error, cannot set tax return number");
    	}
    	gse.setZalrotroElementValue(taxReturnNumber);
    }

	/**
	 * Returns the stored status string; this class itself writes only the status "created".
	 */
	public String getTaxReturnStatus() {
    	return getChildValue("taxReturnStatus");
    }

	/**
	 * Called twice on the whole-return smsf0011 copy: once on the blank return and again after the
	 * load.
	 */
	public void setTaxReturnStatus(String taxReturnStatus) throws Exception {
    	ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("taxReturnStatus");
    	if (gse == null) {
    		throw new Exception("Error, cannot set tax return status");
    	}
    	gse.setZalrotroElementValue(taxReturnStatus);
    }

    /**
     * Same value that the build methods read directly through getChildValue("startDate").
     */
    public String getStartDate() {
    	return getChildValue("startDate");
    }

    /**
     * Set this, together with setEndDate, before any build call; otherwise each build throws once
     * its form is present.
     */
    public void setStartDate(String startDate) throws Exception {
    	ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("startDate");
    	if (gse == null) {
    		throw new Exception("Error, cannot add start date");
    	}
    	gse.setZalrotroElementValue(startDate);
    }

    /**
     * Same value that the build methods read directly through getChildValue("endDate").
     */
    public String getEndDate() {
    	return getChildValue("endDate");
    }

    /**
     * copyForwardTaxReturn sets the end before the start on most branches; the order does not
     * matter, since each is a separate field.
     */
    public void setEndDate(String endDate) throws Exception {
    	ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("endDate");
    	if (gse == null) {
    		throw new Exception("Error, cannot add end date");
    	}
    	gse.setZalrotroElementValue(endDate);
    }

    /**
     * Returns the stored alias string, or null when none was set.
     */
    public String getTaxReturnCertAlias() {
    	return getChildValue("taxReturnCertAlias");
    }

    /**
     * Creates the alias element on first use, like the other setters.
     */
    public void setTaxReturnCertAlias(String taxReturnCertAlias) throws Exception {
    	ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("taxReturnCertAlias");
    	if (gse == null) {
    		throw new Exception("Error, cannot add cert alias");
    	}
    	gse.setZalrotroElementValue(taxReturnCertAlias);
    }

    /**
     * Returns whatever was last stored, by either form of setTaxReturnDateTime.
     */
    public String getTaxReturnDateTime() {
    	return getChildValue("taxReturnDateTime");
    }

    /**
     * Stores the caller's string as given, with no format check.
     */
    public void setTaxReturnDateTime(String taxReturnDateTime) throws Exception {
    	ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("taxReturnDateTime");
    	if (gse == null) {
    		throw new Exception("Error, cannot set tax return date time");
    	}
        gse.setZalrotroElementValue(taxReturnDateTime);
    }

    /**
     * Unlike the one-argument form, a null from getOrAddChild is ignored here rather than thrown,
     * so the call can finish without storing anything.
     */
    public void setTaxReturnDateTime() throws Exception {
        ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("taxReturnDateTime");
    	if (gse != null) {
            // The value comes from the inherited generateTimestamp, and each call overwrites the
            // previous one.
            String timestamp = generateTimestamp();
            gse.setZalrotroElementValue(timestamp);
    	}
    }
    
    /**
     * Creates a new identifier with the inherited generateMessageIdentifier and stores it in the
     * first child when one exists, or adds a child holding it when the list is empty. Repeated
     * calls therefore replace the identifier instead of adding more.
     */
    public void generateTaxReturnMessageIdentifier() throws Exception {
    	ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("taxReturnMessageIdentifier");
        // The identifier is generated before the list is checked, so whichever branch runs stores
        // the same fresh value.
        String uuidString = generateMessageIdentifier();
    	
    	// Goes through the map directly instead of getOrAddChild, so the empty case is handled by
    	// addChild with the value in the else branch.
    	if (zalrotroElementChildList != null && zalrotroElementChildList.getChildCount() > 0) {
        	// Only child 0 is updated; any later children in the list are left as they are.
        	ZalrotroStringElement gse = (ZalrotroStringElement) zalrotroElementChildList.getChild(0);
        	gse.setZalrotroElementValue(uuidString);
    	} else {
    		zalrotroElementChildList.addChild(uuidString);
    	}
    }
    
    /**
     * Returns the identifier last stored by generateTaxReturnMessageIdentifier, or null before the
     * first call.
     */
    public String getTaxReturnMessageIdentifier() {
        return getChildValue("taxReturnMessageIdentifier");
    }
    
    /**
     * Casts the first child of the ctr0009 list; the list is registered with CTR0009.class, and
     * the cast relies on its children being of that class.
     */
    public CTR0009 getCTR0009() {
        return (CTR0009) getChild("ctr0009");
    }
    
    /**
     * Once a first child exists, later calls return it instead of adding another, so this is the
     * call to use when at most one ctr0009 form is wanted.
     */
    public CTR0009 getOrAddCTR0009() throws Exception {
        CTR0009 res = getCTR0009();
        if (res != null) {
            return res;
        }
        // addCTR0009 returns null if the ctr0009 key is missing from the map, so this method can
        // return null as well.
        return addCTR0009();
    }

    /**
     * getCTR0010 is where the ctr0010 build, loader and event-item methods start.
     */
    public CTR0010 getCTR0010() {
        return (CTR0010) getChild("ctr0010");
    }
    
    /**
     * Returns the existing ctr0010 form or adds one; it never adds a second while a first exists.
     */
    public CTR0010 getOrAddCTR0010() throws Exception {
        CTR0010 res = getCTR0010();
        if (res != null) {
            return res;
        }
        return addCTR0010();
    }

    /**
     * First child of the ctr0011 list, or null when it is empty.
     */
    public CTR0011 getCTR0011() {
        return (CTR0011) getChild("ctr0011");
    }
    
    /**
     * Get-or-add for ctr0011; the add path can return null only if the key is unregistered.
     */
    public CTR0011 getOrAddCTR0011() throws Exception {
        CTR0011 res = getCTR0011();
        if (res != null) {
            return res;
        }
        return addCTR0011();
    }

    /**
     * First child of the ctr0012 list; copyForwardTaxReturn reads it when the type is ctr0012.
     */
    public CTR0012 getCTR0012() {
        return (CTR0012) getChild("ctr0012");
    }
    
    /**
     * Get-or-add for ctr0012.
     */
    public CTR0012 getOrAddCTR0012() throws Exception {
        CTR0012 res = getCTR0012();
        if (res != null) {
            return res;
        }
        return addCTR0012();
    }

    /**
     * First child of the ctr0013 list; it is both a copy-forward target and a source.
     */
    public CTR0013 getCTR0013() {
        return (CTR0013) getChild("ctr0013");
    }
    
    /**
     * Get-or-add for ctr0013. The copy-forward uses addCTR0013 directly on a new, empty return
     * instead.
     */
    public CTR0013 getOrAddCTR0013() throws Exception {
        CTR0013 res = getCTR0013();
        if (res != null) {
            return res;
        }
        return addCTR0013();
    }

    /**
     * First child of the ctr0014 list.
     */
    public CTR0014 getCTR0014() {
        return (CTR0014) getChild("ctr0014");
    }
    
    /**
     * Get-or-add for ctr0014.
     */
    public CTR0014 getOrAddCTR0014() throws Exception {
        CTR0014 res = getCTR0014();
        if (res != null) {
            return res;
        }
        return addCTR0014();
    }

    /**
     * First child of the ctr0015 list.
     */
    public CTR0015 getCTR0015() {
        return (CTR0015) getChild("ctr0015");
    }
    
    /**
     * Get-or-add for ctr0015.
     */
    public CTR0015 getOrAddCTR0015() throws Exception {
        CTR0015 res = getCTR0015();
        if (res != null) {
            return res;
        }
        return addCTR0015();
    }

    /**
     * First child of the ctr0016 list; validateForLodge checks this before any other form.
     */
    public CTR0016 getCTR0016() {
        return (CTR0016) getChild("ctr0016");
    }
    
    /**
     * Get-or-add for ctr0016.
     */
    public CTR0016 getOrAddCTR0016() throws Exception {
        CTR0016 res = getCTR0016();
        if (res != null) {
            return res;
        }
        return addCTR0016();
    }

    /**
     * First child of the ctr0017 list.
     */
    public CTR0017 getCTR0017() {
        return (CTR0017) getChild("ctr0017");
    }
    
    /**
     * Get-or-add for ctr0017.
     */
    public CTR0017 getOrAddCTR0017() throws Exception {
        CTR0017 res = getCTR0017();
        if (res != null) {
            return res;
        }
        return addCTR0017();
    }

    /**
     * First child of the iitr0005 list, the oldest iitr form held here.
     */
    public IITR0005 getIITR0005() {
        return (IITR0005) getChild("iitr0005");
    }


    /**
     * Same as the ctr getOrAdd methods, written with an else; once a first child exists it is
     * returned and nothing is added.
     */
    public IITR0005 getOrAddIITR0005() throws Exception {
        IITR0005 res = getIITR0005();
        if (res != null) {
            return res;
        } else {
            return addIITR0005();
        }
    }
    /**
     * First child of the iitr0006 list.
     */
    public IITR0006 getIITR0006() {
        return (IITR0006) getChild("iitr0006");
    }
    /**
     * Get-or-add for iitr0006.
     */
    public IITR0006 getOrAddIITR0006() throws Exception {
        IITR0006 res = getIITR0006();
        if (res != null) {
            return res;
        } else {
            return addIITR0006();
        }
    }
    /**
     * First child of the iitr0007 list.
     */
    public IITR0007 getIITR0007() {
        return (IITR0007) getChild("iitr0007");
    }
    /**
     * Get-or-add for iitr0007.
     */
    public IITR0007 getOrAddIITR0007() throws Exception {
        IITR0007 res = getIITR0007();
        if (res != null) {
            return res;
        } else {
            return addIITR0007();
        }
    }
    /**
     * First child of the iitr0008 list; copyForwardTaxReturn reads it for an iitr0008 return.
     */
    public IITR0008 getIITR0008() {
        return (IITR0008) getChild("iitr0008");
    }
    /**
     * Get-or-add for iitr0008.
     */
    public IITR0008 getOrAddIITR0008() throws Exception {
        IITR0008 res = getIITR0008();
        if (res != null) {
            return res;
        } else {
            return addIITR0008();
        }
    }
    /**
     * First child of the iitr0009 list.
     */
    public IITR0009 getIITR0009() {
        return (IITR0009) getChild("iitr0009");
    }
    /**
     * Get-or-add for iitr0009.
     */
    public IITR0009 getOrAddIITR0009() throws Exception {
        IITR0009 res = getIITR0009();
        if (res != null) {
            return res;
        } else {
            return addIITR0009();
        }
    }
    /**
     * First child of the iitr0010 list.
     */
    public IITR0010 getIITR0010() {
        return (IITR0010) getChild("iitr0010");
    }
    /**
     * Get-or-add for iitr0010.
     */
    public IITR0010 getOrAddIITR0010() throws Exception {
        IITR0010 res = getIITR0010();
        if (res != null) {
            return res;
        } else {
            return addIITR0010();
        }
    }
    /**
     * First child of the iitr0011 list.
     */
    public IITR0011 getIITR0011() {
        return (IITR0011) getChild("iitr0011");
    }
    /**
     * Get-or-add for iitr0011.
     */
    public IITR0011 getOrAddIITR0011() throws Exception {
        IITR0011 res = getIITR0011();
        if (res != null) {
            return res;
        } else {
            return addIITR0011();
        }
    }
    /**
     * First child of the iitr0012 list; validateForLodge checks it second.
     */
    public IITR0012 getIITR0012() {
        return (IITR0012) getChild("iitr0012");
    }
    /**
     * Get-or-add for iitr0012.
     */
    public IITR0012 getOrAddIITR0012() throws Exception {
        IITR0012 res = getIITR0012();
        if (res != null) {
            return res;
        } else {
            return addIITR0012();
        }
    }
    /**
     * First child of the iitr0013 list.
     */
    public IITR0013 getIITR0013() {
        return (IITR0013) getChild("iitr0013");
    }
    /**
     * Get-or-add for iitr0013.
     */
    public IITR0013 getOrAddIITR0013() throws Exception {
        IITR0013 res = getIITR0013();
        if (res != null) {
            return res;
        } else {
            return addIITR0013();
        }
    }
    /**
     * First child of the ptr0007 list.
     */
    public PTR0007 getPTR0007() {
        return (PTR0007) getChild("ptr0007");
    }
    /**
     * Get-or-add for ptr0007.
     */
    public PTR0007 getOrAddPTR0007() throws Exception {
        PTR0007 res = getPTR0007();
        if (res != null) {
            return res;
        } else {
            return addPTR0007();
        }
    }
    /**
     * First child of the ptr0008 list.
     */
    public PTR0008 getPTR0008() {
        return (PTR0008) getChild("ptr0008");
    }
    /**
     * Get-or-add for ptr0008.
     */
    public PTR0008 getOrAddPTR0008() throws Exception {
        PTR0008 res = getPTR0008();
        if (res != null) {
            return res;
        } else {
            return addPTR0008();
        }
    }
    /**
     * First child of the ptr0009 list, the oldest ptr copy-forward source.
     */
    public PTR0009 getPTR0009() {
        return (PTR0009) getChild("ptr0009");
    }
    /**
     * Get-or-add for ptr0009.
     */
    public PTR0009 getOrAddPTR0009() throws Exception {
        PTR0009 res = getPTR0009();
        if (res != null) {
            return res;
        } else {
            return addPTR0009();
        }
    }
    /**
     * First child of the ptr0010 list.
     */
    public PTR0010 getPTR0010() {
        return (PTR0010) getChild("ptr0010");
    }
    /**
     * Get-or-add for ptr0010.
     */
    public PTR0010 getOrAddPTR0010() throws Exception {
        PTR0010 res = getPTR0010();
        if (res != null) {
            return res;
        } else {
            return addPTR0010();
        }
    }
    /**
     * First child of the ptr0011 list.
     */
    public PTR0011 getPTR0011() {
        return (PTR0011) getChild("ptr0011");
    }
    /**
     * Get-or-add for ptr0011.
     */
    public PTR0011 getOrAddPTR0011() throws Exception {
        PTR0011 res = getPTR0011();
        if (res != null) {
            return res;
        } else {
            return addPTR0011();
        }
    }
    /**
     * First child of the ptr0012 list.
     */
    public PTR0012 getPTR0012() {
        return (PTR0012) getChild("ptr0012");
    }
    /**
     * Get-or-add for ptr0012.
     */
    public PTR0012 getOrAddPTR0012() throws Exception {
        PTR0012 res = getPTR0012();
        if (res != null) {
            return res;
        } else {
            return addPTR0012();
        }
    }
    /**
     * First child of the ptr0013 list. This serves both ptr0013 and ptr0013_2026 returns, since
     * the copy-forward adds the newer one through addPTR0013.
     */
    public PTR0013 getPTR0013() {
        return (PTR0013) getChild("ptr0013");
    }
    /**
     * Get-or-add for ptr0013.
     */
    public PTR0013 getOrAddPTR0013() throws Exception {
        PTR0013 res = getPTR0013();
        if (res != null) {
            return res;
        } else {
            return addPTR0013();
        }
    }
    /**
     * First child of the trt0007 list.
     */
    public TRT0007 getTRT0007() {
        return (TRT0007) getChild("trt0007");
    }
    /**
     * Get-or-add for trt0007.
     */
    public TRT0007 getOrAddTRT0007() throws Exception {
        TRT0007 res = getTRT0007();
        if (res != null) {
            return res;
        } else {
            return addTRT0007();
        }
    }
    /**
     * First child of the trt0008 list.
     */
    public TRT0008 getTRT0008() {
        return (TRT0008) getChild("trt0008");
    }
    /**
     * Get-or-add for trt0008.
     */
    public TRT0008 getOrAddTRT0008() throws Exception {
        TRT0008 res = getTRT0008();
        if (res != null) {
            return res;
        } else {
            return addTRT0008();
        }
    }
    /**
     * First child of the trt0009 list.
     */
    public TRT0009 getTRT0009() {
        return (TRT0009) getChild("trt0009");
    }
    /**
     * Get-or-add for trt0009.
     */
    public TRT0009 getOrAddTRT0009() throws Exception {
        TRT0009 res = getTRT0009();
        if (res != null) {
            return res;
        } else {
            return addTRT0009();
        }
    }
    /**
     * First child of the trt0010 list; the trt0010 copy-forward also reads four amounts from it by
     * hand.
     */
    public TRT0010 getTRT0010() {
        return (TRT0010) getChild("trt0010");
    }
    /**
     * Get-or-add for trt0010.
     */
    public TRT0010 getOrAddTRT0010() throws Exception {
        TRT0010 res = getTRT0010();
        if (res != null) {
            return res;
        } else {
            return addTRT0010();
        }
    }
    /**
     * First child of the trt0011 list.
     */
    public TRT0011 getTRT0011() {
        return (TRT0011) getChild("trt0011");
    }
    /**
     * Get-or-add for trt0011.
     */
    public TRT0011 getOrAddTRT0011() throws Exception {
        TRT0011 res = getTRT0011();
        if (res != null) {
            return res;
        } else {
            return addTRT0011();
        }
    }
    /**
     * First child of the trt0012 list.
     */
    public TRT0012 getTRT0012() {
        return (TRT0012) getChild("trt0012");
    }
    /**
     * Get-or-add for trt0012.
     */
    public TRT0012 getOrAddTRT0012() throws Exception {
        TRT0012 res = getTRT0012();
        if (res != null) {
            return res;
        } else {
            return addTRT0012();
        }
    }
    /**
     * First child of the trt0013 list.
     */
    public TRT0013 getTRT0013() {
        return (TRT0013) getChild("trt0013");
    }
    /**
     * Get-or-add for trt0013.
     */
    public TRT0013 getOrAddTRT0013() throws Exception {
        TRT0013 res = getTRT0013();
        if (res != null) {
            return res;
        } else {
            return addTRT0013();
        }
    }
    /**
     * First child of the trt0014 list.
     */
    public TRT0014 getTRT0014() {
        return (TRT0014) getChild("trt0014");
    }
    /**
     * Get-or-add for trt0014.
     */
    public TRT0014 getOrAddTRT0014() throws Exception {
        TRT0014 res = getTRT0014();
        if (res != null) {
            return res;
        } else {
            return addTRT0014();
        }
    }
    /**
     * First child of the smsf0008 list.
     */
    public SMSF0008 getSMSF0008() {
        return (SMSF0008) getChild("smsf0008");
    }
    /**
     * Get-or-add for smsf0008.
     */
    public SMSF0008 getOrAddSMSF0008() throws Exception {
        SMSF0008 res = getSMSF0008();
        if (res != null) {
            return res;
        } else {
            return addSMSF0008();
        }
    }
    /**
     * First child of the smsf0009 list.
     */
    public SMSF0009 getSMSF0009() {
        return (SMSF0009) getChild("smsf0009");
    }
    /**
     * Get-or-add for smsf0009.
     */
    public SMSF0009 getOrAddSMSF0009() throws Exception {
        SMSF0009 res = getSMSF0009();
        if (res != null) {
            return res;
        } else {
            return addSMSF0009();
        }
    }
    /**
     * First child of the smsf0010 list.
     */
    public SMSF0010 getSMSF0010() {
        return (SMSF0010) getChild("smsf0010");
    }
    /**
     * Get-or-add for smsf0010.
     */
    public SMSF0010 getOrAddSMSF0010() throws Exception {
        SMSF0010 res = getSMSF0010();
        if (res != null) {
            return res;
        } else {
            return addSMSF0010();
        }
    }
    /**
     * First child of the smsf0011 list, used for both smsf0011 and smsf0011_2022 types.
     */
    public SMSF0011 getSMSF0011() {
        return (SMSF0011) getChild("smsf0011");
    }
    /**
     * Get-or-add for smsf0011.
     */
    public SMSF0011 getOrAddSMSF0011() throws Exception {
        SMSF0011 res = getSMSF0011();
        if (res != null) {
            return res;
        } else {
            return addSMSF0011();
        }
    }
    /**
     * First child of the smsf0012 list.
     */
    public SMSF0012 getSMSF0012() {
        return (SMSF0012) getChild("smsf0012");
    }
    /**
     * Get-or-add for smsf0012.
     */
    public SMSF0012 getOrAddSMSF0012() throws Exception {
        SMSF0012 res = getSMSF0012();
        if (res != null) {
            return res;
        } else {
            return addSMSF0012();
        }
    }
    /**
     * First child of the smsf0013 list.
     */
    public SMSF0013 getSMSF0013() {
        return (SMSF0013) getChild("smsf0013");
    }
    /**
     * Get-or-add for smsf0013.
     */
    public SMSF0013 getOrAddSMSF0013() throws Exception {
        SMSF0013 res = getSMSF0013();
        if (res != null) {
            return res;
        } else {
            return addSMSF0013();
        }
    }
    /**
     * First child of the smsf0014 list.
     */
    public SMSF0014 getSMSF0014() {
        return (SMSF0014) getChild("smsf0014");
    }
    /**
     * Get-or-add for smsf0014.
     */
    public SMSF0014 getOrAddSMSF0014() throws Exception {
        SMSF0014 res = getSMSF0014();
        if (res != null) {
            return res;
        } else {
            return addSMSF0014();
        }
    }
    /**
     * First child of the smsf0015 list.
     */
    public SMSF0015 getSMSF0015() {
        return (SMSF0015) getChild("smsf0015");
    }
    /**
     * Get-or-add for smsf0015.
     */
    public SMSF0015 getOrAddSMSF0015() throws Exception {
        SMSF0015 res = getSMSF0015();
        if (res != null) {
            return res;
        } else {
            return addSMSF0015();
        }
    }
    /**
     * First child of the cgts0006 list; most copy-forward branches read it.
     */
    public CGTS0006 getCGTS0006() {
        return (CGTS0006) getChild("cgts0006");
    }
    /**
     * Get-or-add for cgts0006.
     */
    public CGTS0006 getOrAddCGTS0006() throws Exception {
        CGTS0006 res = getCGTS0006();
        if (res != null) {
            return res;
        } else {
            return addCGTS0006();
        }
    }
    /**
     * First child of the distbentrt0001 list.
     */
    public DISTBENTRT0001 getDISTBENTRT0001() {
        return (DISTBENTRT0001) getChild("distbentrt0001");
    }
    /**
     * Get-or-add for distbentrt0001.
     */
    public DISTBENTRT0001 getOrAddDISTBENTRT0001() throws Exception {
        DISTBENTRT0001 res = getDISTBENTRT0001();
        if (res != null) {
            return res;
        } else {
            return addDISTBENTRT0001();
        }
    }
    /**
     * First child of the dis0003 list, also the source for the dis0003 identifier accessors.
     */
    public DIS0003 getDIS0003() {
        return (DIS0003) getChild("dis0003");
    }
    /**
     * Get-or-add for dis0003.
     */
    public DIS0003 getOrAddDIS0003() throws Exception {
        DIS0003 res = getDIS0003();
        if (res != null) {
            return res;
        } else {
            return addDIS0003();
        }
    }
    /**
     * Returns null only when the cgts0006 key is not registered; the constructor registers it, so
     * the usual result is whatever addChild returns, cast to CGTS0006.
     */
    public CGTS0006 addCGTS0006() throws Exception {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("cgts0006");
        if (gecl == null) {
            return null;
        }
        return (CGTS0006) gecl.addChild();
    }

    /**
     * clearChildren empties the whole list, unlike the delete methods for indexed schedules, which
     * remove one given element.
     */
    public void deleteCGTS0006() {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("cgts0006");
        if (gecl == null) {
            return;
        }
        gecl.clearChildren();
    }

    /**
     * Adds a distbentrt0001 schedule; copyForwardTaxReturn calls this on the new return only when
     * the source has one.
     */
    public DISTBENTRT0001 addDISTBENTRT0001() throws Exception {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("distbentrt0001");
        if (gecl == null) {
            return null;
        }
        return (DISTBENTRT0001) gecl.addChild();
    }

    /**
     * Clears every distbentrt0001 child, not just the first.
     */
    public void deleteDISTBENTRT0001() {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("distbentrt0001");
        if (gecl == null) {
            return;
        }
        gecl.clearChildren();
    }
    /**
     * First child of the cgls0006 list.
     */
    public CGLS0006 getCGLS0006() {
        return (CGLS0006) getChild("cgls0006");
    }
    /**
     * Get-or-add for cgls0006.
     */
    public CGLS0006 getOrAddCGLS0006() throws Exception {
        CGLS0006 res = getCGLS0006();
        if (res != null) {
            return res;
        } else {
            return addCGLS0006();
        }
    }
    /**
     * Adds a cgls0006 schedule; the ctr copy-forwards call it when the source has one.
     */
    public CGLS0006 addCGLS0006() throws Exception {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("cgls0006");
        if (gecl == null) {
            return null;
        }
        return (CGLS0006) gecl.addChild();
    }

    /**
     * Clears the whole cgls0006 list.
     */
    public void deleteCGLS0006() {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("cgls0006");
        if (gecl == null) {
            return;
        }
        gecl.clearChildren();
    }

    /**
     * Adds a dis0003 schedule; the ctr copy-forwards call it when the source has one.
     */
    public DIS0003 addDIS0003() throws Exception {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("dis0003");
        if (gecl == null) {
            return null;
        }
        return (DIS0003) gecl.addChild();
    }

    /**
     * Clears the whole dis0003 list, after which every dis0003 identifier accessor returns null.
     */
    public void deleteDIS0003() {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("dis0003");
        if (gecl == null) {
            return;
        }
        gecl.clearChildren();
    }
    /**
     * First child of the ls0006 list.
     */
    public LS0006 getLS0006() {
        return (LS0006) getChild("ls0006");
    }
    /**
     * Get-or-add for ls0006.
     */
    public LS0006 getOrAddLS0006() throws Exception {
        LS0006 res = getLS0006();
        if (res != null) {
            return res;
        } else {
            return addLS0006();
        }
    }

    /**
     * Adds an ls0006 schedule.
     */
    public LS0006 addLS0006() throws Exception {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("ls0006");
        if (gecl == null) {
            return null;
        }
        return (LS0006) gecl.addChild();
    }

    /**
     * Clears the whole ls0006 list.
     */
    public void deleteLS0006() {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("ls0006");
        if (gecl == null) {
            return;
        }
        gecl.clearChildren();
    }
    /**
     * First child of the rdtis0003 list.
     */
    public RDTIS0003 getRDTIS0003() {
        return (RDTIS0003) getChild("rdtis0003");
    }
    /**
     * Get-or-add for rdtis0003.
     */
    public RDTIS0003 getOrAddRDTIS0003() throws Exception {
        RDTIS0003 res = getRDTIS0003();
        if (res != null) {
            return res;
        } else {
            return addRDTIS0003();
        }
    }

    /**
     * Adds an rdtis0003 schedule.
     */
    public RDTIS0003 addRDTIS0003() throws Exception {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("rdtis0003");
        if (gecl == null) {
            return null;
        }
        return (RDTIS0003) gecl.addChild();
    }

    /**
     * Clears the whole rdtis0003 list.
     */
    public void deleteRDTIS0003() {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("rdtis0003");
        if (gecl == null) {
            return;
        }
        gecl.clearChildren();
    }
    /**
     * First child of the rdtis0004 list.
     */
    public RDTIS0004 getRDTIS0004() {
        return (RDTIS0004) getChild("rdtis0004");
    }
    /**
     * Get-or-add for rdtis0004.
     */
    public RDTIS0004 getOrAddRDTIS0004() throws Exception {
        RDTIS0004 res = getRDTIS0004();
        if (res != null) {
            return res;
        } else {
            return addRDTIS0004();
        }
    }

    /**
     * Adds an rdtis0004 schedule.
     */
    public RDTIS0004 addRDTIS0004() throws Exception {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("rdtis0004");
        if (gecl == null) {
            return null;
        }
        return (RDTIS0004) gecl.addChild();
    }

    /**
     * Clears the whole rdtis0004 list.
     */
    public void deleteRDTIS0004() {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("rdtis0004");
        if (gecl == null) {
            return;
        }
        gecl.clearChildren();
    }
    /**
     * First child of the rdtis0005 list; the ctr0013 copy-forward reads it.
     */
    public RDTIS0005 getRDTIS0005() {
        return (RDTIS0005) getChild("rdtis0005");
    }
    /**
     * Get-or-add for rdtis0005.
     */
    public RDTIS0005 getOrAddRDTIS0005() throws Exception {
        RDTIS0005 res = getRDTIS0005();
        if (res != null) {
            return res;
        } else {
            return addRDTIS0005();
        }
    }

    /**
     * Adds an rdtis0005 schedule.
     */
    public RDTIS0005 addRDTIS0005() throws Exception {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("rdtis0005");
        if (gecl == null) {
            return null;
        }
        return (RDTIS0005) gecl.addChild();
    }

    /**
     * Clears the whole rdtis0005 list.
     */
    public void deleteRDTIS0005() {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("rdtis0005");
        if (gecl == null) {
            return;
        }
        gecl.clearChildren();
    }
    /**
     * First child of the rdtis0006 list.
     */
    public RDTIS0006 getRDTIS0006() {
        return (RDTIS0006) getChild("rdtis0006");
    }
    /**
     * Get-or-add for rdtis0006.
     */
    public RDTIS0006 getOrAddRDTIS0006() throws Exception {
        RDTIS0006 res = getRDTIS0006();
        if (res != null) {
            return res;
        } else {
            return addRDTIS0006();
        }
    }

    /**
     * Adds an rdtis0006 schedule; the ctr0013 copy-forward adds one to receive the renamed
     * rdtis0005 copy.
     */
    public RDTIS0006 addRDTIS0006() throws Exception {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("rdtis0006");
        if (gecl == null) {
            return null;
        }
        return (RDTIS0006) gecl.addChild();
    }

    /**
     * Clears the whole rdtis0006 list.
     */
    public void deleteRDTIS0006() {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("rdtis0006");
        if (gecl == null) {
            return;
        }
        gecl.clearChildren();
    }

    /**
     * Adds a cgnft0002 schedule; declared before its getter, which has no effect on behaviour.
     */
    public CGNFT0002 addCGNFT0002() throws Exception {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("cgnft0002");
        if (gecl == null) {
            return null;
        }
        return (CGNFT0002) gecl.addChild();
    }

    /**
     * Clears the whole cgnft0002 list.
     */
    public void deleteCGNFT0002() {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("cgnft0002");
        if (gecl == null) {
            return;
        }
        gecl.clearChildren();
    }
    /**
     * First child of the cgnft0002 list, the source for the cgnft0002 identifier accessors.
     */
    public CGNFT0002 getCGNFT0002() {
        return (CGNFT0002) getChild("cgnft0002");
    }
    /**
     * Get-or-add for cgnft0002.
     */
    public CGNFT0002 getOrAddCGNFT0002() throws Exception {
        CGNFT0002 res = getCGNFT0002();
        if (res != null) {
            return res;
        } else {
            return addCGNFT0002();
        }
    }
    /**
     * Number of fter0002 entries, or 0 when the key is unregistered; valid indexes for getFTER0002
     * run from 0 to this count minus one.
     */
    public int getFTER0002Count() {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("fter0002");
        if (gecl == null) {
            return 0;
        }
        return gecl.getChildCount();
    }

    /**
     * Unlike getChild, this makes no emptiness or range check before gecl.getChild(index), so what
     * an out-of-range index does is up to the child list.
     */
    public FTER0002 getFTER0002(int index) {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("fter0002");
        if (gecl == null) {
            return null;
        }
        return (FTER0002) gecl.getChild(index);
    }
    /**
     * Reaches addFTER0002 only when getFTER0002(0) yields null, so the add branch depends on the
     * child list answering index 0 of an empty list with null.
     */
    public FTER0002 getOrAddFTER0002() throws Exception {
        FTER0002 res = getFTER0002(0);
        if (res != null) {
            return res;
        } else {
            return addFTER0002();
        }
    }

    /**
     * Adds one more fter0002 entry; repeated calls grow the list.
     */
    public FTER0002 addFTER0002() throws Exception {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("fter0002");
        if (gecl == null) {
            return null;
        }
        return (FTER0002) gecl.addChild();
    }

    /**
     * Removes the given entry rather than clearing the list, so the other fter0002 entries stay
     * and their indexes may shift.
     */
    public void deleteFTER0002(FTER0002 child) {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("fter0002");
        if (gecl == null) {
            return;
        }
        gecl.removeChild(child);
    }
    /**
     * Number of fter0003 entries, or 0 when the key is unregistered.
     */
    public int getFTER0003Count() {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("fter0003");
        if (gecl == null) {
            return 0;
        }
        return gecl.getChildCount();
    }

    /**
     * Indexed read with no range check here, as for fter0002.
     */
    public FTER0003 getFTER0003(int index) {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("fter0003");
        if (gecl == null) {
            return null;
        }
        return (FTER0003) gecl.getChild(index);
    }
    /**
     * Returns entry 0 when getFTER0003(0) gives one, otherwise adds a new entry.
     */
    public FTER0003 getOrAddFTER0003() throws Exception {
        FTER0003 res = getFTER0003(0);
        if (res != null) {
            return res;
        } else {
            return addFTER0003();
        }
    }

    /**
     * Adds one more fter0003 entry; the copy-forward branches call this once per source entry.
     */
    public FTER0003 addFTER0003() throws Exception {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("fter0003");
        if (gecl == null) {
            return null;
        }
        return (FTER0003) gecl.addChild();
    }

    /**
     * Removes only the given fter0003 entry.
     */
    public void deleteFTER0003(FTER0003 child) {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("fter0003");
        if (gecl == null) {
            return;
        }
        gecl.removeChild(child);
    }
    /**
     * First child of the ddctns0001 list; there is no getOrAdd for it.
     */
    public DDCTNS0001 getDDCTNS0001() {
        return (DDCTNS0001) getChild("ddctns0001");
    }

    /**
     * Adds a ddctns0001 schedule; the iitr copy-forwards call it on the new return.
     */
    public DDCTNS0001 addDDCTNS0001() throws Exception {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("ddctns0001");
        if (gecl == null) {
            return null;
        }
        return (DDCTNS0001) gecl.addChild();
    }

    /**
     * Removes the given element from the ddctns0001 list, unlike the no-argument deletes that
     * clear a whole list.
     */
    public void deleteDDCTNS0001(DDCTNS0001 child) {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("ddctns0001");
        if (gecl == null) {
            return;
        }
        gecl.removeChild(child);
    }
    /**
     * First child of the ddctns0002 list.
     */
    public DDCTNS0002 getDDCTNS0002() {
        return (DDCTNS0002) getChild("ddctns0002");
    }

    /**
     * Adds a ddctns0002 schedule.
     */
    public DDCTNS0002 addDDCTNS0002() throws Exception {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("ddctns0002");
        if (gecl == null) {
            return null;
        }
        return (DDCTNS0002) gecl.addChild();
    }

    /**
     * Removes the given element from the ddctns0002 list.
     */
    public void deleteDDCTNS0002(DDCTNS0002 child) {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("ddctns0002");
        if (gecl == null) {
            return;
        }
        gecl.removeChild(child);
    }
    /**
     * First child of the incdtls0001 list.
     */
    public INCDTLS0001 getINCDTLS0001() {
        return (INCDTLS0001) getChild("incdtls0001");
    }

    /**
     * Adds an incdtls0001 schedule.
     */
    public INCDTLS0001 addINCDTLS0001() throws Exception {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("incdtls0001");
        if (gecl == null) {
            return null;
        }
        return (INCDTLS0001) gecl.addChild();
    }

    /**
     * Removes the given element from the incdtls0001 list.
     */
    public void deleteINCDTLS0001(INCDTLS0001 child) {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("incdtls0001");
        if (gecl == null) {
            return;
        }
        gecl.removeChild(child);
    }
    /**
     * First child of the incdtls0002 list; the iitr0008 copy-forward reads it.
     */
    public INCDTLS0002 getINCDTLS0002() {
        return (INCDTLS0002) getChild("incdtls0002");
    }

    /**
     * Adds an incdtls0002 schedule.
     */
    public INCDTLS0002 addINCDTLS0002() throws Exception {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("incdtls0002");
        if (gecl == null) {
            return null;
        }
        return (INCDTLS0002) gecl.addChild();
    }

    /**
     * Removes the given element from the incdtls0002 list.
     */
    public void deleteINCDTLS0002(INCDTLS0002 child) {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("incdtls0002");
        if (gecl == null) {
            return;
        }
        gecl.removeChild(child);
    }
    /**
     * First child of the incdtls0003 list; read by the iitr0009 copy-forward.
     */
    public INCDTLS0003 getINCDTLS0003() {
        return (INCDTLS0003) getChild("incdtls0003");
    }

    /**
     * Adds an incdtls0003 schedule; the iitr0008 copy-forward loads the incdtls0002 data into it.
     */
    public INCDTLS0003 addINCDTLS0003() throws Exception {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("incdtls0003");
        if (gecl == null) {
            return null;
        }
        return (INCDTLS0003) gecl.addChild();
    }

    /**
     * Removes the given element from the incdtls0003 list.
     */
    public void deleteINCDTLS0003(INCDTLS0003 child) {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("incdtls0003");
        if (gecl == null) {
            return;
        }
        gecl.removeChild(child);
    }
    /**
     * First child of the incdtls0004 list; read by the iitr0010 copy-forward.
     */
    public INCDTLS0004 getINCDTLS0004() {
        return (INCDTLS0004) getChild("incdtls0004");
    }

    /**
     * Adds an incdtls0004 schedule; the iitr0009 copy-forward loads the incdtls0003 data into it.
     */
    public INCDTLS0004 addINCDTLS0004() throws Exception {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("incdtls0004");
        if (gecl == null) {
            return null;
        }
        return (INCDTLS0004) gecl.addChild();
    }

    /**
     * Removes the given element from the incdtls0004 list.
     */
    public void deleteINCDTLS0004(INCDTLS0004 child) {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("incdtls0004");
        if (gecl == null) {
            return;
        }
        gecl.removeChild(child);
    }
    /**
     * First child of the incdtls0005 list; read by the iitr0011 copy-forward.
     */
    public INCDTLS0005 getINCDTLS0005() {
        return (INCDTLS0005) getChild("incdtls0005");
    }

    /**
     * Adds an incdtls0005 schedule.
     */
    public INCDTLS0005 addINCDTLS0005() throws Exception {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("incdtls0005");
        if (gecl == null) {
            return null;
        }
        return (INCDTLS0005) gecl.addChild();
    }

   /**
    * Removes the given element from the incdtls0005 list; an unregistered key makes this do
    * nothing.
    */
   public void deleteINCDTLS0005( INCDTLS0005 incdtls0005 ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "incdtls0005" );
      if( gecl == null )
         return;
      gecl.removeChild( incdtls0005 );
   }
   /**
    * First child of the incdtls0006 list; read by the iitr0012 copy-forward.
    */
   public INCDTLS0006 getINCDTLS0006( ) {
      return (INCDTLS0006) getChild( "incdtls0006" );
   }
   /**
    * Adds an incdtls0006 schedule.
    */
   public INCDTLS0006 addINCDTLS0006( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "incdtls0006" );
      if( gecl == null )
         return null;
      return (INCDTLS0006) gecl.addChild( );
   }
   /**
    * Removes the given element from the incdtls0006 list.
    */
   public void deleteINCDTLS0006( INCDTLS0006 incdtls0006 ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "incdtls0006" );
      if( gecl == null )
         return;
      gecl.removeChild( incdtls0006 );
   }
   /**
    * First child of the incdtls0007 list, the newest in the incdtls chain.
    */
   public INCDTLS0007 getINCDTLS0007( ) {
      return (INCDTLS0007) getChild( "incdtls0007" );
   }
   /**
    * Adds an incdtls0007 schedule; the iitr0012 copy-forward fills it from a renamed incdtls0006.
    */
   public INCDTLS0007 addINCDTLS0007( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "incdtls0007" );
      if( gecl == null )
         return null;
      return (INCDTLS0007) gecl.addChild( );
   }
   /**
    * Removes the given element from the incdtls0007 list.
    */
   public void deleteINCDTLS0007( INCDTLS0007 incdtls0007 ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "incdtls0007" );
      if( gecl == null )
         return;
      gecl.removeChild( incdtls0007 );
   }
   /**
    * First child of the rpttaxpos0001 list.
    */
   public RPTTAXPOS0001 getRPTTAXPOS0001( ) {
      return (RPTTAXPOS0001) getChild( "rpttaxpos0001" );
   }
   /**
    * Adds an rpttaxpos0001 schedule; the ctr copy-forwards call it when the source has one.
    */
   public RPTTAXPOS0001 addRPTTAXPOS0001( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "rpttaxpos0001" );
      if( gecl == null )
         return null;
      return (RPTTAXPOS0001) gecl.addChild( );
   }
   /**
    * Removes the given rpttaxpos0001 element.
    */
   public void deleteRPTTAXPOS0001( RPTTAXPOS0001 rpttaxpos0001 ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "rpttaxpos0001" );
      if( gecl == null )
         return;
      gecl.removeChild( rpttaxpos0001 );
   }
   /**
    * Number of rs0002 entries; the ptr and trt copy-forwards loop up to this count.
    */
   public int getRS0002Count( ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "rs0002" );
      if( gecl == null )
         return 0;
      return gecl.getChildCount( );
   }
   /**
    * Indexed read of rs0002 with no range check here.
    */
   public RS0002 getRS0002( int index ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "rs0002" );
      if( gecl == null )
         return null;
      return (RS0002) gecl.getChild( index );
   }
   /**
    * Adds one more rs0002 entry.
    */
   public RS0002 addRS0002( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "rs0002" );
      if( gecl == null )
         return null;
      return (RS0002) gecl.addChild( );
   }
   /**
    * Removes only the given rs0002 entry.
    */
   public void deleteRS0002( RS0002 rs0002 ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "rs0002" );
      if( gecl == null )
         return;
      gecl.removeChild( rs0002 );
   }
   /**
    * Counts rntlprpty0001 entries even though getRNTLPRPTY0001 and the copy-forwards only use the
    * first.
    */
   public int getRNTLPRPTY0001Count( ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "rntlprpty0001" );
      if( gecl == null )
         return 0;
      return gecl.getChildCount( );
   }
   /**
    * First child of the rntlprpty0001 list.
    */
   public RNTLPRPTY0001 getRNTLPRPTY0001( ) {
      return (RNTLPRPTY0001) getChild( "rntlprpty0001" );
   }
   /**
    * Adds an rntlprpty0001 schedule.
    */
   public RNTLPRPTY0001 addRNTLPRPTY0001( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "rntlprpty0001" );
      if( gecl == null )
         return null;
      return (RNTLPRPTY0001) gecl.addChild( );
   }
   /**
    * Removes the given rntlprpty0001 element.
    */
   public void deleteRNTLPRPTY0001( RNTLPRPTY0001 rntlprpty0001 ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "rntlprpty0001" );
      if( gecl == null )
         return;
      gecl.removeChild( rntlprpty0001 );
   }
   /**
    * Number of iee0003 entries, 0 when the key is unregistered.
    */
   public int getIEE0003Count( ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "iee0003" );
      if( gecl == null )
         return 0;
      return gecl.getChildCount( );
   }
   /**
    * Indexed read of iee0003 with no range check here.
    */
   public IEE0003 getIEE0003( int index ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "iee0003" );
      if( gecl == null )
         return null;
      return (IEE0003) gecl.getChild( index );
   }
   /* Get the first discovered record, or add one. */
   public IEE0003 getOrAddIEE0003( ) throws Exception {
      // Like getOrAddFTER0002, the add branch depends on index 0 of an empty list giving null.
      IEE0003 res = getIEE0003( 0 );
      if( res != null )
         return res;
      return addIEE0003( );
   }
   /**
    * Adds one more iee0003 entry.
    */
   public IEE0003 addIEE0003( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "iee0003" );
      if( gecl == null )
         return null;
      return (IEE0003) gecl.addChild( );
   }
   /**
    * Removes only the given iee0003 entry.
    */
   public void deleteIEE0003( IEE0003 iee0003 ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "iee0003" );
      if( gecl == null )
         return;
      gecl.removeChild( iee0003 );
   }
   /**
    * Number of iee0004 entries; the copy-forward loops run up to it.
    */
   public int getIEE0004Count( ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "iee0004" );
      if( gecl == null )
         return 0;
      return gecl.getChildCount( );
   }
   /**
    * Indexed read of iee0004 with no range check here.
    */
   public IEE0004 getIEE0004( int index ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "iee0004" );
      if( gecl == null )
         return null;
      return (IEE0004) gecl.getChild( index );
   }
   /* Get the first discovered record, or add one. */
   public IEE0004 getOrAddIEE0004( ) throws Exception {
      // Returns entry 0 when present, otherwise adds one.
      IEE0004 res = getIEE0004( 0 );
      if( res != null )
         return res;
      return addIEE0004( );
   }
   /**
    * Adds one more iee0004 entry; the copy-forwards call it once per source entry.
    */
   public IEE0004 addIEE0004( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "iee0004" );
      if( gecl == null )
         return null;
      return (IEE0004) gecl.addChild( );
   }
   /**
    * Removes only the given iee0004 entry.
    */
   public void deleteIEE0004( IEE0004 iee0004 ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "iee0004" );
      if( gecl == null )
         return;
      gecl.removeChild( iee0004 );
   }
   /**
    * Number of dids0002 entries.
    */
   public int getDIDS0002Count( ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "dids0002" );
      if( gecl == null )
         return 0;
      return gecl.getChildCount( );
   }
   /**
    * Indexed read of dids0002.
    */
   public DIDS0002 getDIDS0002( int index ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "dids0002" );
      if( gecl == null )
         return null;
      return (DIDS0002) gecl.getChild( index );
   }
   /**
    * Adds one more dids0002 entry.
    */
   public DIDS0002 addDIDS0002( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "dids0002" );
      if( gecl == null )
         return null;
      return (DIDS0002) gecl.addChild( );
   }
   /**
    * Removes only the given dids0002 entry.
    */
   public void deleteDIDS0002( DIDS0002 dids0002 ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "dids0002" );
      if( gecl == null )
         return;
      gecl.removeChild( dids0002 );
   }
   /**
    * Number of nrfi0002 entries; the iitr0008 and iitr0009 copy-forwards loop up to it.
    */
   public int getNRFI0002Count( ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "nrfi0002" );
      if( gecl == null )
         return 0;
      return gecl.getChildCount( );
   }
   /**
    * Indexed read of nrfi0002.
    */
   public NRFI0002 getNRFI0002( int index ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "nrfi0002" );
      if( gecl == null )
         return null;
      return (NRFI0002) gecl.getChild( index );
   }
   /**
    * Adds one more nrfi0002 entry; the iitr0008 copy-forward uses it for each source entry.
    */
   public NRFI0002 addNRFI0002( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "nrfi0002" );
      if( gecl == null )
         return null;
      return (NRFI0002) gecl.addChild( );
   }
   /**
    * Removes only the given nrfi0002 entry.
    */
   public void deleteNRFI0002( NRFI0002 nrfi0002 ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "nrfi0002" );
      if( gecl == null )
         return;
      gecl.removeChild( nrfi0002 );
   }
   /**
    * Number of nrfi0002_2023 entries; the iitr0010 copy-forward loops up to it.
    */
   public int getNRFI0002_2023Count( ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "nrfi0002_2023" );
      if( gecl == null )
         return 0;
      return gecl.getChildCount( );
   }
   /**
    * Indexed read of nrfi0002_2023.
    */
   public NRFI0002_2023 getNRFI0002_2023( int index ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "nrfi0002_2023" );
      if( gecl == null )
         return null;
      return (NRFI0002_2023) gecl.getChild( index );
   }
   /**
    * Adds one more nrfi0002_2023 entry; the iitr0009 copy-forward uses it for each renamed
    * nrfi0002 entry.
    */
   public NRFI0002_2023 addNRFI0002_2023( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "nrfi0002_2023" );
      if( gecl == null )
         return null;
      return (NRFI0002_2023) gecl.addChild( );
   }
   /**
    * Removes only the given nrfi0002_2023 entry.
    */
   public void deleteNRFI0002_2023( NRFI0002_2023 nrfi0002_2023 ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "nrfi0002_2023" );
      if( gecl == null )
         return;
      gecl.removeChild( nrfi0002_2023 );
   }
   /**
    * Number of nrfi0004 entries.
    */
   public int getNRFI0004Count( ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "nrfi0004" );
      if( gecl == null )
         return 0;
      return gecl.getChildCount( );
   }
   /**
    * Indexed read of nrfi0004.
    */
   public NRFI0004 getNRFI0004( int index ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "nrfi0004" );
      if( gecl == null )
         return null;
      return (NRFI0004) gecl.getChild( index );
   }
   /**
    * Adds one more nrfi0004 entry.
    */
   public NRFI0004 addNRFI0004( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "nrfi0004" );
      if( gecl == null )
         return null;
      return (NRFI0004) gecl.addChild( );
   }
   /**
    * Removes only the given nrfi0004 entry.
    */
   public void deleteNRFI0004( NRFI0004 nrfi0004 ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "nrfi0004" );
      if( gecl == null )
         return;
      gecl.removeChild( nrfi0004 );
   }
   /**
    * First child of the pss0002 list.
    */
   public PSS0002 getPSS0002( ) {
      return (PSS0002) getChild( "pss0002" );
   }
   /**
    * Adds a pss0002 schedule; most copy-forward branches call it when the source has one.
    */
   public PSS0002 addPSS0002( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "pss0002" );
      if( gecl == null )
         return null;
      return (PSS0002) gecl.addChild( );
   }
   /**
    * Clears the whole pss0002 list, so there is no way here to drop just one entry.
    */
   public void deletePSS0002( ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "pss0002" );
      if( gecl == null )
         return;
      gecl.clearChildren( );
   }
   /**
    * First child of the wre0003 list.
    */
   public WRE0003 getWRE0003( ) {
      return (WRE0003) getChild( "wre0003" );
   }
   /**
    * Adds a wre0003 schedule.
    */
   public WRE0003 addWRE0003( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "wre0003" );
      if( gecl == null )
         return null;
      return (WRE0003) gecl.addChild( );
   }
   /**
    * Clears the whole wre0003 list.
    */
   public void deleteWRE0003( ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "wre0003" );
      if( gecl == null )
         return;
      gecl.clearChildren( );
   }
   /**
    * First child of the ids0006 list.
    */
   public IDS0006 getIDS0006( ) {
      return (IDS0006) getChild( "ids0006" );
   }
   /**
    * Adds an ids0006 schedule.
    */
   public IDS0006 addIDS0006( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ids0006" );
      if( gecl == null )
         return null;
      return (IDS0006) gecl.addChild( );
   }
   /**
    * Clears the whole ids0006 list.
    */
   public void deleteIDS0006( ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ids0006" );
      if( gecl == null )
         return;
      gecl.clearChildren( );
   }
   /**
    * First child of the ids0007 list.
    */
   public IDS0007 getIDS0007( ) {
      return (IDS0007) getChild( "ids0007" );
   }
   /**
    * Adds an ids0007 schedule.
    */
   public IDS0007 addIDS0007( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ids0007" );
      if( gecl == null )
         return null;
      return (IDS0007) gecl.addChild( );
   }
   /**
    * Clears the whole ids0007 list.
    */
   public void deleteIDS0007( ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ids0007" );
      if( gecl == null )
         return;
      gecl.clearChildren( );
   }
   /**
    * First child of the ids0008 list.
    */
   public IDS0008 getIDS0008( ) {
      return (IDS0008) getChild( "ids0008" );
   }
   /**
    * Adds an ids0008 schedule.
    */
   public IDS0008 addIDS0008( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ids0008" );
      if( gecl == null )
         return null;
      return (IDS0008) gecl.addChild( );
   }
   /**
    * Clears the whole ids0008 list.
    */
   public void deleteIDS0008( ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ids0008" );
      if( gecl == null )
         return;
      gecl.clearChildren( );
   }
   /**
    * First child of the ids0009 list.
    */
   public IDS0009 getIDS0009( ) {
      return (IDS0009) getChild( "ids0009" );
   }
   /**
    * Adds an ids0009 schedule.
    */
   public IDS0009 addIDS0009( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ids0009" );
      if( gecl == null )
         return null;
      return (IDS0009) gecl.addChild( );
   }
   /**
    * Clears the whole ids0009 list.
    */
   public void deleteIDS0009( ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ids0009" );
      if( gecl == null )
         return;
      gecl.clearChildren( );
   }
   /**
    * First child of the ids0010 list; the ctr0013, ctr0014, ptr0010, ptr0011 and trt0010
    * copy-forwards read it.
    */
   public IDS0010 getIDS0010( ) {
      return (IDS0010) getChild( "ids0010" );
   }
   /**
    * Adds an ids0010 schedule; used when the copy keeps the ids0010 name.
    */
   public IDS0010 addIDS0010( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ids0010" );
      if( gecl == null )
         return null;
      return (IDS0010) gecl.addChild( );
   }
   /**
    * Clears the whole ids0010 list.
    */
   public void deleteIDS0010( ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ids0010" );
      if( gecl == null )
         return;
      gecl.clearChildren( );
   }
   /**
    * First child of the ids0011 list; read by the ctr0015 and trt0012 copy-forwards.
    */
   public IDS0011 getIDS0011( ) {
      return (IDS0011) getChild( "ids0011" );
   }
   /**
    * Adds an ids0011 schedule; used when ids0010 is renamed on a copy.
    */
   public IDS0011 addIDS0011( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ids0011" );
      if( gecl == null )
         return null;
      return (IDS0011) gecl.addChild( );
   }
   /**
    * Clears the whole ids0011 list.
    */
   public void deleteIDS0011( ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ids0011" );
      if( gecl == null )
         return;
      gecl.clearChildren( );
   }
   /**
    * First child of the ids0012 list; read by the ctr0016, ptr0013 and trt0013 copy-forwards.
    */
   public IDS0012 getIDS0012( ) {
      return (IDS0012) getChild( "ids0012" );
   }
   /**
    * Adds an ids0012 schedule, both for renamed ids0011 copies and for same-name ids0012 copies.
    */
   public IDS0012 addIDS0012( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ids0012" );
      if( gecl == null )
         return null;
      return (IDS0012) gecl.addChild( );
   }
   /**
    * Clears the whole ids0012 list.
    */
   public void deleteIDS0012( ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ids0012" );
      if( gecl == null )
         return;
      gecl.clearChildren( );
   }
   /**
    * First child of the lssc0002 list; read by the ctr0013 copy-forward.
    */
   public LSSC0002 getLSSC0002( ) {
      return (LSSC0002) getChild( "lssc0002" );
   }
   /**
    * Adds an lssc0002 schedule.
    */
   public LSSC0002 addLSSC0002( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "lssc0002" );
      if( gecl == null )
         return null;
      return (LSSC0002) gecl.addChild( );
   }
   /**
    * Clears the whole lssc0002 list.
    */
   public void deleteLSSC0002( ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "lssc0002" );
      if( gecl == null )
         return;
      gecl.clearChildren( );
   }
   /**
    * First child of the lssc0003 list.
    */
   public LSSC0003 getLSSC0003( ) {
      return (LSSC0003) getChild( "lssc0003" );
   }
   /**
    * Adds an lssc0003 schedule; the ctr0013 copy-forward fills it from a renamed lssc0002.
    */
   public LSSC0003 addLSSC0003( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "lssc0003" );
      if( gecl == null )
         return null;
      return (LSSC0003) gecl.addChild( );
   }
   /**
    * Clears the whole lssc0003 list.
    */
   public void deleteLSSC0003( ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "lssc0003" );
      if( gecl == null )
         return;
      gecl.clearChildren( );
   }
   /**
    * Called from getOrAddCTR0009 when no ctr0009 child exists; calling it directly skips that
    * check and adds regardless.
    */
   public CTR0009 addCTR0009( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ctr0009" );
      if( gecl == null )
         return null;
      return (CTR0009) gecl.addChild( );
   }
   /**
    * Adds a ctr0010 form; returns null only when the key is unregistered.
    */
   public CTR0010 addCTR0010( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ctr0010" );
      if( gecl == null )
         return null;
      return (CTR0010) gecl.addChild( );
   }
   /**
    * Adds a ctr0011 form.
    */
   public CTR0011 addCTR0011( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ctr0011" );
      if( gecl == null )
         return null;
      return (CTR0011) gecl.addChild( );
   }
   /**
    * Adds a ctr0012 form.
    */
   public CTR0012 addCTR0012( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ctr0012" );
      if( gecl == null )
         return null;
      return (CTR0012) gecl.addChild( );
   }
   /**
    * Adds a ctr0013 form; the ctr0012 copy-forward calls it on the new, empty return.
    */
   public CTR0013 addCTR0013( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ctr0013" );
      if( gecl == null )
         return null;
      return (CTR0013) gecl.addChild( );
   }
   /**
    * Adds a ctr0014 form; target of the ctr0013 copy-forward.
    */
   public CTR0014 addCTR0014( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ctr0014" );
      if( gecl == null )
         return null;
      return (CTR0014) gecl.addChild( );
   }
   /**
    * Adds a ctr0015 form; target of the ctr0014 copy-forward.
    */
   public CTR0015 addCTR0015( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ctr0015" );
      if( gecl == null )
         return null;
      return (CTR0015) gecl.addChild( );
   }
   /**
    * Adds a ctr0016 form; target of the ctr0015 copy-forward.
    */
   public CTR0016 addCTR0016( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ctr0016" );
      if( gecl == null )
         return null;
      return (CTR0016) gecl.addChild( );
   }
   /**
    * Adds a ctr0017 form; target of the ctr0016 copy-forward.
    */
   public CTR0017 addCTR0017( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ctr0017" );
      if( gecl == null )
         return null;
      return (CTR0017) gecl.addChild( );
   }
   /**
    * Adds a ptr0007 form.
    */
   public PTR0007 addPTR0007( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ptr0007" );
      if( gecl == null )
         return null;
      return (PTR0007) gecl.addChild( );
   }
   /**
    * Adds a ptr0008 form.
    */
   public PTR0008 addPTR0008( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ptr0008" );
      if( gecl == null )
         return null;
      return (PTR0008) gecl.addChild( );
   }
   /**
    * Adds a ptr0009 form.
    */
   public PTR0009 addPTR0009( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ptr0009" );
      if( gecl == null )
         return null;
      return (PTR0009) gecl.addChild( );
   }
   /**
    * Adds a ptr0010 form; target of the ptr0009 copy-forward.
    */
   public PTR0010 addPTR0010( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ptr0010" );
      if( gecl == null )
         return null;
      return (PTR0010) gecl.addChild( );
   }
   /**
    * Adds a ptr0011 form; target of the ptr0010 copy-forward.
    */
   public PTR0011 addPTR0011( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ptr0011" );
      if( gecl == null )
         return null;
      return (PTR0011) gecl.addChild( );
   }
   /**
    * Adds a ptr0012 form; target of the ptr0011 copy-forward.
    */
   public PTR0012 addPTR0012( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ptr0012" );
      if( gecl == null )
         return null;
      return (PTR0012) gecl.addChild( );
   }
   /**
    * Adds a ptr0013 form; the ptr0013 copy-forward uses it for the ptr0013_2026 copy too, so both
    * types live in this list.
    */
   public PTR0013 addPTR0013( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ptr0013" );
      if( gecl == null )
         return null;
      return (PTR0013) gecl.addChild( );
   }
   /**
    * Adds a trt0007 form.
    */
   public TRT0007 addTRT0007( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "trt0007" );
      if( gecl == null )
         return null;
      return (TRT0007) gecl.addChild( );
   }
   /**
    * Adds a trt0008 form.
    */
   public TRT0008 addTRT0008( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "trt0008" );
      if( gecl == null )
         return null;
      return (TRT0008) gecl.addChild( );
   }
   /**
    * Adds a trt0009 form.
    */
   public TRT0009 addTRT0009( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "trt0009" );
      if( gecl == null )
         return null;
      return (TRT0009) gecl.addChild( );
   }
   /**
    * Adds a trt0010 form; target of the trt0009 copy-forward.
    */
   public TRT0010 addTRT0010( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "trt0010" );
      if( gecl == null )
         return null;
      return (TRT0010) gecl.addChild( );
   }
   /**
    * Adds a trt0011 form; target of the trt0010 copy-forward.
    */
   public TRT0011 addTRT0011( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "trt0011" );
      if( gecl == null )
         return null;
      return (TRT0011) gecl.addChild( );
   }
   /**
    * Adds a trt0012 form.
    */
   public TRT0012 addTRT0012( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "trt0012" );
      if( gecl == null )
         return null;
      return (TRT0012) gecl.addChild( );
   }
   /**
    * Adds a trt0013 form; target of the trt0012 copy-forward.
    */
   public TRT0013 addTRT0013( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "trt0013" );
      if( gecl == null )
         return null;
      return (TRT0013) gecl.addChild( );
   }
   /**
    * Adds a trt0014 form; target of the trt0013 copy-forward.
    */
   public TRT0014 addTRT0014( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "trt0014" );
      if( gecl == null )
         return null;
      return (TRT0014) gecl.addChild( );
   }
   /**
    * Adds an smsf0008 form.
    */
   public SMSF0008 addSMSF0008( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "smsf0008" );
      if( gecl == null )
         return null;
      return (SMSF0008) gecl.addChild( );
   }
   /**
    * Adds an smsf0009 form.
    */
   public SMSF0009 addSMSF0009( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "smsf0009" );
      if( gecl == null )
         return null;
      return (SMSF0009) gecl.addChild( );
   }
   /**
    * Adds an smsf0010 form.
    */
   public SMSF0010 addSMSF0010( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "smsf0010" );
      if( gecl == null )
         return null;
      return (SMSF0010) gecl.addChild( );
   }
   /**
    * Adds an smsf0011 form.
    */
   public SMSF0011 addSMSF0011( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "smsf0011" );
      if( gecl == null )
         return null;
      return (SMSF0011) gecl.addChild( );
   }
   /**
    * Adds an smsf0012 form; target of the 2022 smsf0011 copy-forward.
    */
   public SMSF0012 addSMSF0012( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "smsf0012" );
      if( gecl == null )
         return null;
      return (SMSF0012) gecl.addChild( );
   }
   /**
    * Adds an smsf0013 form; target of the smsf0012 copy-forward.
    */
   public SMSF0013 addSMSF0013( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "smsf0013" );
      if( gecl == null )
         return null;
      return (SMSF0013) gecl.addChild( );
   }
   /**
    * Adds an smsf0014 form; target of the smsf0013 copy-forward.
    */
   public SMSF0014 addSMSF0014( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "smsf0014" );
      if( gecl == null )
         return null;
      return (SMSF0014) gecl.addChild( );
   }

	/**
	 * Adds an smsf0015 form; target of the smsf0014 copy-forward.
	 */
	public SMSF0015 addSMSF0015() throws Exception {
		ZalrotroElementChildList gecl = childrenAndMeta.get("smsf0015");
		if (gecl == null) {
			return null;
		}
		return (SMSF0015) gecl.addChild();
	}

	/**
	 * Adds an iitr0005 form.
	 */
	public IITR0005 addIITR0005() throws Exception {
		ZalrotroElementChildList gecl = childrenAndMeta.get("iitr0005");
		if (gecl == null) {
			return null;
		}
		return (IITR0005) gecl.addChild();
	}

	/**
	 * Adds an iitr0006 form.
	 */
	public IITR0006 addIITR0006() throws Exception {
		ZalrotroElementChildList gecl = childrenAndMeta.get("iitr0006");
		if (gecl == null) {
			return null;
		}
		return (IITR0006) gecl.addChild();
	}

	/**
	 * Adds an iitr0007 form.
	 */
	public IITR0007 addIITR0007() throws Exception {
		ZalrotroElementChildList gecl = childrenAndMeta.get("iitr0007");
		if (gecl == null) {
			return null;
		}
		return (IITR0007) gecl.addChild();
	}

	/**
	 * Adds an iitr0008 form.
	 */
	public IITR0008 addIITR0008() throws Exception {
		ZalrotroElementChildList gecl = childrenAndMeta.get("iitr0008");
		if (gecl == null) {
			return null;
		}
		return (IITR0008) gecl.addChild();
	}

	/**
	 * Adds an iitr0009 form; target of the iitr0008 copy-forward.
	 */
	public IITR0009 addIITR0009() throws Exception {
		ZalrotroElementChildList gecl = childrenAndMeta.get("iitr0009");
		if (gecl == null) {
			return null;
		}
		return (IITR0009) gecl.addChild();
	}

	/**
	 * Adds an iitr0010 form; target of the iitr0009 copy-forward.
	 */
	public IITR0010 addIITR0010() throws Exception {
		ZalrotroElementChildList gecl = childrenAndMeta.get("iitr0010");
		if (gecl == null) {
			return null;
		}
		return (IITR0010) gecl.addChild();
	}

	/**
	 * Adds an iitr0011 form; target of the iitr0010 copy-forward.
	 */
	public IITR0011 addIITR0011() throws Exception {
		ZalrotroElementChildList gecl = childrenAndMeta.get("iitr0011");
		if (gecl == null) {
			return null;
		}
		return (IITR0011) gecl.addChild();
	}

	/**
	 * Adds an iitr0012 form; target of the iitr0011 copy-forward.
	 */
	public IITR0012 addIITR0012() throws Exception {
		ZalrotroElementChildList gecl = childrenAndMeta.get("iitr0012");
		if (gecl == null) {
			return null;
		}
		return (IITR0012) gecl.addChild();
	}

	/**
	 * Adds an iitr0013 form; target of the iitr0012 copy-forward.
	 */
	public IITR0013 addIITR0013() throws Exception {
		ZalrotroElementChildList gecl = childrenAndMeta.get("iitr0013");
		if (gecl == null) {
			return null;
		}
		return (IITR0013) gecl.addChild();
	}

	/**
	 * Walks each listed form list and calls the form's own removeEventMessages on every child, not
	 * only the first. The lists covered are the ctr, iitr, ptr, trt and smsf forms plus dis0003,
	 * cgnft0002, fter0002 and fter0003, and a key missing from the map is skipped.
	 */
	public void removeEventMessages() {
		ZalrotroElementChildList zalrotroElementChildList = null;

		// One variable is reused for each list in turn; each block starts by reassigning it, so a
		// null from one lookup does not affect the next.
		zalrotroElementChildList = childrenAndMeta.get("ctr0009");
		if (zalrotroElementChildList != null) {
			// The count is read again on each pass of the loop and the loop itself adds or removes
			// no children, so every index from 0 up to the count is visited.
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				// Each cast relies on the ctr0009 list holding CTR0009 children, as registered in
				// the constructor.
				CTR0009 ctr0009 = (CTR0009) zalrotroElementChildList.getChild(i);
				ctr0009.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("ctr0010");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				CTR0010 ctr0010 = (CTR0010) zalrotroElementChildList.getChild(i);
				ctr0010.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("ctr0011");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				CTR0011 ctr0011 = (CTR0011) zalrotroElementChildList.getChild(i);
				ctr0011.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("ctr0012");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				CTR0012 ctr0012 = (CTR0012) zalrotroElementChildList.getChild(i);
				ctr0012.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("ctr0013");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				CTR0013 ctr0013 = (CTR0013) zalrotroElementChildList.getChild(i);
				ctr0013.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("ctr0014");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				CTR0014 ctr0014 = (CTR0014) zalrotroElementChildList.getChild(i);
				ctr0014.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("ctr0015");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				CTR0015 ctr0015 = (CTR0015) zalrotroElementChildList.getChild(i);
				ctr0015.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("ctr0016");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				CTR0016 ctr0016 = (CTR0016) zalrotroElementChildList.getChild(i);
				ctr0016.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("ctr0017");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				CTR0017 ctr0017 = (CTR0017) zalrotroElementChildList.getChild(i);
				ctr0017.removeEventMessages();
			}
		}

		// The iitr blocks follow the ctr blocks; the order makes no difference, since each form
		// handles only its own messages.
		zalrotroElementChildList = childrenAndMeta.get("iitr0005");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				IITR0005 iitr0005 = (IITR0005) zalrotroElementChildList.getChild(i);
				iitr0005.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("iitr0006");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				IITR0006 iitr0006 = (IITR0006) zalrotroElementChildList.getChild(i);
				iitr0006.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("iitr0007");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				IITR0007 iitr0007 = (IITR0007) zalrotroElementChildList.getChild(i);
				iitr0007.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("iitr0008");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				IITR0008 iitr0008 = (IITR0008) zalrotroElementChildList.getChild(i);
				iitr0008.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("iitr0009");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				IITR0009 iitr0009 = (IITR0009) zalrotroElementChildList.getChild(i);
				iitr0009.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("iitr0010");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				IITR0010 iitr0010 = (IITR0010) zalrotroElementChildList.getChild(i);
				iitr0010.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("iitr0011");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				IITR0011 iitr0011 = (IITR0011) zalrotroElementChildList.getChild(i);
				iitr0011.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("iitr0012");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				IITR0012 iitr0012 = (IITR0012) zalrotroElementChildList.getChild(i);
				iitr0012.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("iitr0013");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				IITR0013 iitr0013 = (IITR0013) zalrotroElementChildList.getChild(i);
				iitr0013.removeEventMessages();
			}
		}

		// The ptr blocks, ptr0007 to ptr0013.
		zalrotroElementChildList = childrenAndMeta.get("ptr0007");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				PTR0007 ptr0007 = (PTR0007) zalrotroElementChildList.getChild(i);
				ptr0007.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("ptr0008");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				PTR0008 ptr0008 = (PTR0008) zalrotroElementChildList.getChild(i);
				ptr0008.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("ptr0009");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				PTR0009 ptr0009 = (PTR0009) zalrotroElementChildList.getChild(i);
				ptr0009.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("ptr0010");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				PTR0010 ptr0010 = (PTR0010) zalrotroElementChildList.getChild(i);
				ptr0010.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("ptr0011");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				PTR0011 ptr0011 = (PTR0011) zalrotroElementChildList.getChild(i);
				ptr0011.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("ptr0012");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				PTR0012 ptr0012 = (PTR0012) zalrotroElementChildList.getChild(i);
				ptr0012.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("ptr0013");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				PTR0013 ptr0013 = (PTR0013) zalrotroElementChildList.getChild(i);
				ptr0013.removeEventMessages();
			}
		}

		// The trt blocks, trt0007 to trt0014.
		zalrotroElementChildList = childrenAndMeta.get("trt0007");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				TRT0007 trt0007 = (TRT0007) zalrotroElementChildList.getChild(i);
				trt0007.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("trt0008");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				TRT0008 trt0008 = (TRT0008) zalrotroElementChildList.getChild(i);
				trt0008.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("trt0009");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				TRT0009 trt0009 = (TRT0009) zalrotroElementChildList.getChild(i);
				trt0009.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("trt0010");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				TRT0010 trt0010 = (TRT0010) zalrotroElementChildList.getChild(i);
				trt0010.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("trt0011");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				TRT0011 trt0011 = (TRT0011) zalrotroElementChildList.getChild(i);
				trt0011.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("trt0012");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				TRT0012 trt0012 = (TRT0012) zalrotroElementChildList.getChild(i);
				trt0012.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("trt0013");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				TRT0013 trt0013 = (TRT0013) zalrotroElementChildList.getChild(i);
				trt0013.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("trt0014");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				TRT0014 trt0014 = (TRT0014) zalrotroElementChildList.getChild(i);
				trt0014.removeEventMessages();
			}
		}

		// The smsf blocks, smsf0008 to smsf0015.
		zalrotroElementChildList = childrenAndMeta.get("smsf0008");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				SMSF0008 smsf0008 = (SMSF0008) zalrotroElementChildList.getChild(i);
				smsf0008.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("smsf0009");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				SMSF0009 smsf0009 = (SMSF0009) zalrotroElementChildList.getChild(i);
				smsf0009.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("smsf0010");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				SMSF0010 smsf0010 = (SMSF0010) zalrotroElementChildList.getChild(i);
				smsf0010.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("smsf0011");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				SMSF0011 smsf0011 = (SMSF0011) zalrotroElementChildList.getChild(i);
				smsf0011.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("smsf0012");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				SMSF0012 smsf0012 = (SMSF0012) zalrotroElementChildList.getChild(i);
				smsf0012.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("smsf0013");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				SMSF0013 smsf0013 = (SMSF0013) zalrotroElementChildList.getChild(i);
				smsf0013.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("smsf0014");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				SMSF0014 smsf0014 = (SMSF0014) zalrotroElementChildList.getChild(i);
				smsf0014.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("smsf0015");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				SMSF0015 smsf0015 = (SMSF0015) zalrotroElementChildList.getChild(i);
				smsf0015.removeEventMessages();
			}
		}

		// dis0003 and cgnft0002 are schedules, yet they keep event messages too and are cleared
		// the same way.
		zalrotroElementChildList = childrenAndMeta.get("dis0003");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				DIS0003 dis0003 = (DIS0003) zalrotroElementChildList.getChild(i);
				dis0003.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("cgnft0002");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				CGNFT0002 cgnft0002 = (CGNFT0002) zalrotroElementChildList.getChild(i);
				cgnft0002.removeEventMessages();
			}
		}

		// fter0002 and fter0003 can hold several entries, so visiting every index matters most for
		// these two lists.
		zalrotroElementChildList = childrenAndMeta.get("fter0002");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				FTER0002 fter0002 = (FTER0002) zalrotroElementChildList.getChild(i);
				fter0002.removeEventMessages();
			}
		}

		zalrotroElementChildList = childrenAndMeta.get("fter0003");
		if (zalrotroElementChildList != null) {
			for (int i = 0; i < zalrotroElementChildList.getChildCount(); i++) {
				FTER0003 fter0003 = (FTER0003) zalrotroElementChildList.getChild(i);
				fter0003.removeEventMessages();
			}
		}
	}

	/**
	 * Returns null when no ctr0009 form exists, before the dates are checked. With a form present,
	 * a missing or empty start or end date throws instead, and otherwise the form builds the
	 * document from those two strings.
	 */
	public Document buildCTR0009Document() throws Exception {
		CTR0009 ctr0009 = getCTR0009();

		if (ctr0009 == null) {
			return null;
		}

		// The dates come from this return's value fields, not from the form, so every form in one
		// return is built for the same period.
		String startDate = getChildValue("startDate");
		String endDate = getChildValue("endDate");

		// An empty string fails the same as null; a date of "" would otherwise reach the form
		// builder.
		if (startDate == null || startDate.isEmpty() || endDate == null || endDate.isEmpty()) {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}

		// The form receives the raw strings; any format check happens inside buildCTR0009Document,
		// if at all.
		return ctr0009.buildCTR0009Document(startDate, endDate);
	}

	/**
	 * Does nothing when the ctr0009 form is absent; otherwise the form loads its overall event
	 * items from the given document and root.
	 */
	public void loadSBRCTR0009OverallEventItemsDocument(Document doc, Element root) throws Exception {
		CTR0009 ctr0009 = getCTR0009();

		if (ctr0009 == null) {
			return;
		}
		ctr0009.loadSBROverallEventItemsDocument(doc, root);
	}

	/**
	 * Same as the overall loader but for business event items; a missing form is silently skipped
	 * rather than reported.
	 */
	public void loadSBRCTR0009BusinessEventItemsDocument(Document doc, Element root) throws Exception {
		CTR0009 ctr0009 = getCTR0009();

		if (ctr0009 == null) {
			return;
		}
		ctr0009.loadSBRBusinessEventItemsDocument(doc, root);
	}

	/**
	 * Null when the form is absent, otherwise whatever the form holds as overall event items.
	 */
	public EventItems getCTR0009OverallEventItems() {
		CTR0009 ctr0009 = getCTR0009();

		if (ctr0009 == null) {
			return null;
		}

		return ctr0009.getOverallEventItems();
	}

	/**
	 * Null when the form is absent, otherwise the form's business event items.
	 */
	public EventItems getCTR0009BusinessEventItems() {
		CTR0009 ctr0009 = getCTR0009();

		if (ctr0009 == null) {
			return null;
		}

		return ctr0009.getBusinessEventItems();
	}

	/**
	 * Same checks as buildCTR0009Document: a missing form gives null, and missing dates throw.
	 */
	public Document buildCTR0010Document() throws Exception {
		CTR0010 ctr0010 = getCTR0010();

		if (ctr0010 == null) {
			return null;
		}

		// Both dates are read before either is tested, so the exception names neither one in
		// particular.
		String startDate = getChildValue("startDate");
		String endDate = getChildValue("endDate");

		if (startDate == null || startDate.isEmpty() || endDate == null || endDate.isEmpty()) {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}

		return ctr0010.buildCTR0010Document(startDate, endDate);
	}

	/**
	 * Skips silently when ctr0010 is absent.
	 */
	public void loadSBRCTR0010OverallEventItemsDocument(Document doc, Element root) throws Exception {
		CTR0010 ctr0010 = getCTR0010();

		if (ctr0010 == null) {
			return;
		}
		ctr0010.loadSBROverallEventItemsDocument(doc, root);
	}

	/**
	 * Business event items for ctr0010, skipped when the form is absent.
	 */
	public void loadSBRCTR0010BusinessEventItemsDocument(Document doc, Element root) throws Exception {
		CTR0010 ctr0010 = getCTR0010();

		if (ctr0010 == null) {
			return;
		}
		ctr0010.loadSBRBusinessEventItemsDocument(doc, root);
	}

	/**
	 * Overall event items of ctr0010, or null.
	 */
	public EventItems getCTR0010OverallEventItems() {
		CTR0010 ctr0010 = getCTR0010();

		if (ctr0010 == null) {
			return null;
		}

		return ctr0010.getOverallEventItems();
	}

	/**
	 * Business event items of ctr0010, or null.
	 */
	public EventItems getCTR0010BusinessEventItems() {
		CTR0010 ctr0010 = getCTR0010();

		if (ctr0010 == null) {
			return null;
		}

		return ctr0010.getBusinessEventItems();
	}

	/**
	 * Builds ctr0011's document for this return's period; null when the form is absent.
	 */
	public Document buildCTR0011Document() throws Exception {
		CTR0011 ctr0011 = getCTR0011();

		if (ctr0011 == null) {
			return null;
		}

		String startDate = getChildValue("startDate");
		String endDate = getChildValue("endDate");

		if (startDate == null || startDate.isEmpty() || endDate == null || endDate.isEmpty()) {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}

		return ctr0011.buildCTR0011Document(startDate, endDate);
	}

	/**
	 * Overall event items for ctr0011, skipped when absent.
	 */
	public void loadSBRCTR0011OverallEventItemsDocument(Document doc, Element root) throws Exception {
		CTR0011 ctr0011 = getCTR0011();

		if (ctr0011 == null) {
			return;
		}
		ctr0011.loadSBROverallEventItemsDocument(doc, root);
	}

	/**
	 * Business event items for ctr0011, skipped when absent.
	 */
	public void loadSBRCTR0011BusinessEventItemsDocument(Document doc, Element root) throws Exception {
		CTR0011 ctr0011 = getCTR0011();

		if (ctr0011 == null) {
			return;
		}
		ctr0011.loadSBRBusinessEventItemsDocument(doc, root);
	}

	/**
	 * Overall event items of ctr0011, or null.
	 */
	public EventItems getCTR0011OverallEventItems() {
		CTR0011 ctr0011 = getCTR0011();

		if (ctr0011 == null) {
			return null;
		}

		return ctr0011.getOverallEventItems();
	}

	/**
	 * Business event items of ctr0011, or null.
	 */
	public EventItems getCTR0011BusinessEventItems() {
		CTR0011 ctr0011 = getCTR0011();

		if (ctr0011 == null) {
			return null;
		}

		return ctr0011.getBusinessEventItems();
	}

	/**
	 * Builds ctr0012's document; null when the form is absent, an exception when the dates are
	 * missing.
	 */
	public Document buildCTR0012Document() throws Exception {
		CTR0012 ctr0012 = getCTR0012();

		if (ctr0012 == null) {
			return null;
		}

		String startDate = getChildValue("startDate");
		String endDate = getChildValue("endDate");

		if (startDate == null || startDate.isEmpty() || endDate == null || endDate.isEmpty()) {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}

		return ctr0012.buildCTR0012Document(startDate, endDate);
	}

	/**
	 * Overall event items for ctr0012, skipped when absent.
	 */
	public void loadSBRCTR0012OverallEventItemsDocument(Document doc, Element root) throws Exception {
		CTR0012 ctr0012 = getCTR0012();

		if (ctr0012 == null) {
			return;
		}
		ctr0012.loadSBROverallEventItemsDocument(doc, root);
	}

	/**
	 * Business event items for ctr0012, skipped when absent.
	 */
	public void loadSBRCTR0012BusinessEventItemsDocument(Document doc, Element root) throws Exception {
		CTR0012 ctr0012 = getCTR0012();

		if (ctr0012 == null) {
			return;
		}
		ctr0012.loadSBRBusinessEventItemsDocument(doc, root);
	}

	/**
	 * Overall event items of ctr0012, or null.
	 */
	public EventItems getCTR0012OverallEventItems() {
		CTR0012 ctr0012 = getCTR0012();
		if (ctr0012 == null) {
			return null;
		}
		return ctr0012.getOverallEventItems();
	}

	/**
	 * Business event items of ctr0012, or null.
	 */
	public EventItems getCTR0012BusinessEventItems() {
		CTR0012 ctr0012 = getCTR0012();
		if (ctr0012 == null) {
			return null;
		}
		return ctr0012.getBusinessEventItems();
	}

	
	
	
	/**
	 * Same checks as the earlier ctr builds, written the other way round: the build runs only when
	 * all four date tests pass, and otherwise the else branch throws.
	 */
	public Document buildCTR0013Document() throws Exception {
		CTR0013 ctr0013 = getCTR0013();
		
		if (ctr0013 == null) {
			return null;
		}
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		// All four tests must pass; a start date of "" with a valid end date still throws.
		if (startDate != null && ! startDate.isEmpty() && endDate != null && ! endDate.isEmpty()) {
			return ctr0013.buildCTR0013Document(startDate, endDate);
		} else {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
	}
	
	/**
	 * Overall event items for ctr0013, skipped when absent.
	 */
	public void loadSBRCTR0013OverallEventItemsDocument(Document doc, Element rootElement) throws Exception {
		CTR0013 ctr0013 = getCTR0013();
		if (ctr0013 == null) {
			return;
		}
		ctr0013.loadSBROverallEventItemsDocument(doc, rootElement);
	}

	/**
	 * Business event items for ctr0013, skipped when absent.
	 */
	public void loadSBRCTR0013BusinessEventItemsDocument(Document doc, Element rootElement) throws Exception {
		CTR0013 ctr0013 = getCTR0013();
		if (ctr0013 == null) {
			return;
		}
		ctr0013.loadSBRBusinessEventItemsDocument(doc, rootElement);
	}

	/**
	 * Overall event items of ctr0013, or null.
	 */
	public EventItems getCTR0013OverallEventItems() {
		CTR0013 ctr0013 = getCTR0013();
		if (ctr0013 == null) {
			return null;
		}
		return ctr0013.getOverallEventItems();
	}

	/**
	 * Business event items of ctr0013, or null.
	 */
	public EventItems getCTR0013BusinessEventItems() {
		CTR0013 ctr0013 = getCTR0013();
		if (ctr0013 == null) {
			return null;
		}
		return ctr0013.getBusinessEventItems();
	}

	
	
	
	
	
	/**
	 * Builds ctr0014's document; null when the form is absent.
	 */
	public Document buildCTR0014Document() throws Exception {
		CTR0014 ctr0014 = getCTR0014();
		
		if (ctr0014 == null) {
			return null;
		}
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate != null && ! startDate.isEmpty() && endDate != null && ! endDate.isEmpty()) {
			return ctr0014.buildCTR0014Document(startDate, endDate);
		} else {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
	}
	
	/**
	 * Overall event items for ctr0014, skipped when absent.
	 */
	public void loadSBRCTR0014OverallEventItemsDocument(Document doc, Element rootElement) throws Exception {
		CTR0014 ctr0014 = getCTR0014();
		if (ctr0014 == null) {
			return;
		}
		ctr0014.loadSBROverallEventItemsDocument(doc, rootElement);
	}

	/**
	 * Business event items for ctr0014, skipped when absent.
	 */
	public void loadSBRCTR0014BusinessEventItemsDocument(Document doc, Element rootElement) throws Exception {
		CTR0014 ctr0014 = getCTR0014();
		if (ctr0014 == null) {
			return;
		}
		ctr0014.loadSBRBusinessEventItemsDocument(doc, rootElement);
	}

	/**
	 * Overall event items of ctr0014, or null.
	 */
	public EventItems getCTR0014OverallEventItems() {
		CTR0014 ctr0014 = getCTR0014();
		if (ctr0014 == null) {
			return null;
		}
		return ctr0014.getOverallEventItems();
	}

	/**
	 * Business event items of ctr0014, or null.
	 */
	public EventItems getCTR0014BusinessEventItems() {
		CTR0014 ctr0014 = getCTR0014();
		if (ctr0014 == null) {
			return null;
		}
		return ctr0014.getBusinessEventItems();
	}

	
	
	
	
	
	/**
	 * Builds ctr0015's document; null when the form is absent.
	 */
	public Document buildCTR0015Document() throws Exception {
		CTR0015 ctr0015 = getCTR0015();
		
		if (ctr0015 == null) {
			return null;
		}
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate != null && ! startDate.isEmpty() && endDate != null && ! endDate.isEmpty()) {
			return ctr0015.buildCTR0015Document(startDate, endDate);
		} else {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
	}
	
	/**
	 * Overall event items for ctr0015, skipped when absent.
	 */
	public void loadSBRCTR0015OverallEventItemsDocument(Document doc, Element rootElement) throws Exception {
		CTR0015 ctr0015 = getCTR0015();
		if (ctr0015 == null) {
			return;
		}
		ctr0015.loadSBROverallEventItemsDocument(doc, rootElement);
	}

	/**
	 * Business event items for ctr0015, skipped when absent.
	 */
	public void loadSBRCTR0015BusinessEventItemsDocument(Document doc, Element rootElement) throws Exception {
		CTR0015 ctr0015 = getCTR0015();
		if (ctr0015 == null) {
			return;
		}
		ctr0015.loadSBRBusinessEventItemsDocument(doc, rootElement);
	}

	/**
	 * Overall event items of ctr0015, or null.
	 */
	public EventItems getCTR0015OverallEventItems() {
		CTR0015 ctr0015 = getCTR0015();
		if (ctr0015 == null) {
			return null;
		}
		return ctr0015.getOverallEventItems();
	}

	/**
	 * Business event items of ctr0015, or null.
	 */
	public EventItems getCTR0015BusinessEventItems() {
		CTR0015 ctr0015 = getCTR0015();
		if (ctr0015 == null) {
			return null;
		}
		return ctr0015.getBusinessEventItems();
	}

	
	

	
	
	/**
	 * Builds ctr0016's document; null when the form is absent.
	 */
	public Document buildCTR0016Document() throws Exception {
		CTR0016 ctr0016 = getCTR0016();
		
		if (ctr0016 == null) {
			return null;
		}
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate != null && ! startDate.isEmpty() && endDate != null && ! endDate.isEmpty()) {
			return ctr0016.buildCTR0016Document(startDate, endDate);
		} else {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
	}
	
	/**
	 * Overall event items for ctr0016, skipped when absent.
	 */
	public void loadSBRCTR0016OverallEventItemsDocument(Document doc, Element rootElement) throws Exception {
		CTR0016 ctr0016 = getCTR0016();
		if (ctr0016 == null) {
			return;
		}
		ctr0016.loadSBROverallEventItemsDocument(doc, rootElement);
	}

	/**
	 * Business event items for ctr0016, skipped when absent.
	 */
	public void loadSBRCTR0016BusinessEventItemsDocument(Document doc, Element rootElement) throws Exception {
		CTR0016 ctr0016 = getCTR0016();
		if (ctr0016 == null) {
			return;
		}
		ctr0016.loadSBRBusinessEventItemsDocument(doc, rootElement);
	}

	/**
	 * Overall event items of ctr0016, or null.
	 */
	public EventItems getCTR0016OverallEventItems() {
		CTR0016 ctr0016 = getCTR0016();
		if (ctr0016 == null) {
			return null;
		}
		return ctr0016.getOverallEventItems();
	}

	/**
	 * Business event items of ctr0016, or null.
	 */
	public EventItems getCTR0016BusinessEventItems() {
		CTR0016 ctr0016 = getCTR0016();
		if (ctr0016 == null) {
			return null;
		}
		return ctr0016.getBusinessEventItems();
	}

	
	
	
	
	/**
	 * Builds ctr0017's document; null when the form is absent.
	 */
	public Document buildCTR0017Document() throws Exception {
		CTR0017 ctr0017 = getCTR0017();
		
		if (ctr0017 == null) {
			return null;
		}
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate != null && ! startDate.isEmpty() && endDate != null && ! endDate.isEmpty()) {
			return ctr0017.buildCTR0017Document(startDate, endDate);
		} else {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
	}
	
	/**
	 * Overall event items for ctr0017, skipped when absent.
	 */
	public void loadSBRCTR0017OverallEventItemsDocument(Document doc, Element rootElement) throws Exception {
		CTR0017 ctr0017 = getCTR0017();
		if (ctr0017 == null) {
			return;
		}
		ctr0017.loadSBROverallEventItemsDocument(doc, rootElement);
	}

	/**
	 * Business event items for ctr0017, skipped when absent.
	 */
	public void loadSBRCTR0017BusinessEventItemsDocument(Document doc, Element rootElement) throws Exception {
		CTR0017 ctr0017 = getCTR0017();
		if (ctr0017 == null) {
			return;
		}
		ctr0017.loadSBRBusinessEventItemsDocument(doc, rootElement);
	}

	/**
	 * Overall event items of ctr0017, or null.
	 */
	public EventItems getCTR0017OverallEventItems() {
		CTR0017 ctr0017 = getCTR0017();
		if (ctr0017 == null) {
			return null;
		}
		return ctr0017.getOverallEventItems();
	}

	/**
	 * Business event items of ctr0017, or null.
	 */
	public EventItems getCTR0017BusinessEventItems() {
		CTR0017 ctr0017 = getCTR0017();
		if (ctr0017 == null) {
			return null;
		}
		return ctr0017.getBusinessEventItems();
	}

	
	
	
	// IITR0005 functions
	public Document buildIITR0005Document() throws Exception {
		// The iitr builds pass only the two dates, like the ctr ones; the stored type is not
		// passed on.
		IITR0005 iitr0005 = getIITR0005();
		
		if (iitr0005 == null) {
			return null;
		}
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		// Only when both strings are non-null and non-empty does the form build; otherwise the
		// else branch throws.
		if (startDate != null && ! startDate.isEmpty() && endDate != null && ! endDate.isEmpty()) {
			return iitr0005.buildIITR0005Document(startDate, endDate);
		} else {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
	}
	
	/**
	 * Overall event items for iitr0005, skipped when absent.
	 */
	public void loadSBRIITR0005OverallEventItemsDocument(Document doc, Element rootElement) throws Exception {
		IITR0005 iitr0005 = getIITR0005();
		if (iitr0005 == null) {
			return;
		}
		iitr0005.loadSBROverallEventItemsDocument(doc, rootElement);
	}

	/**
	 * Business event items for iitr0005, skipped when absent.
	 */
	public void loadSBRIITR0005BusinessEventItemsDocument(Document doc, Element rootElement) throws Exception {
		IITR0005 iitr0005 = getIITR0005();
		if (iitr0005 == null) {
			return;
		}
		iitr0005.loadSBRBusinessEventItemsDocument(doc, rootElement);
	}

	/**
	 * Overall event items of iitr0005, or null.
	 */
	public EventItems getIITR0005OverallEventItems() {
		IITR0005 iitr0005 = getIITR0005();
		if (iitr0005 == null) {
			return null;
		}
		return iitr0005.getOverallEventItems();
	}

	/**
	 * Business event items of iitr0005, or null.
	 */
	public EventItems getIITR0005BusinessEventItems() {
		IITR0005 iitr0005 = getIITR0005();
		if (iitr0005 == null) {
			return null;
		}
		return iitr0005.getBusinessEventItems();
	}

	// IITR0006 functions
	public Document buildIITR0006Document() throws Exception {
		// Builds iitr0006's document; null when the form is absent.
		IITR0006 iitr0006 = getIITR0006();
		
		if (iitr0006 == null) {
			return null;
		}
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate != null && ! startDate.isEmpty() && endDate != null && ! endDate.isEmpty()) {
			return iitr0006.buildIITR0006Document(startDate, endDate);
		} else {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
	}
	
	/**
	 * Overall event items for iitr0006, skipped when absent.
	 */
	public void loadSBRIITR0006OverallEventItemsDocument(Document doc, Element rootElement) throws Exception {
		IITR0006 iitr0006 = getIITR0006();
		if (iitr0006 == null) {
			return;
		}
		iitr0006.loadSBROverallEventItemsDocument(doc, rootElement);
	}

	/**
	 * Business event items for iitr0006, skipped when absent.
	 */
	public void loadSBRIITR0006BusinessEventItemsDocument(Document doc, Element rootElement) throws Exception {
		IITR0006 iitr0006 = getIITR0006();
		if (iitr0006 == null) {
			return;
		}
		iitr0006.loadSBRBusinessEventItemsDocument(doc, rootElement);
	}

	/**
	 * Overall event items of iitr0006, or null.
	 */
	public EventItems getIITR0006OverallEventItems() {
		IITR0006 iitr0006 = getIITR0006();
		if (iitr0006 == null) {
			return null;
		}
		return iitr0006.getOverallEventItems();
	}

	/**
	 * Business event items of iitr0006, or null.
	 */
	public EventItems getIITR0006BusinessEventItems() {
		IITR0006 iitr0006 = getIITR0006();
		if (iitr0006 == null) {
			return null;
		}
		return iitr0006.getBusinessEventItems();
	}

	// IITR0007 functions
	public Document buildIITR0007Document() throws Exception {
		// Builds iitr0007's document; null when the form is absent.
		IITR0007 iitr0007 = getIITR0007();
		
		if (iitr0007 == null) {
			return null;
		}
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate != null && ! startDate.isEmpty() && endDate != null && ! endDate.isEmpty()) {
			return iitr0007.buildIITR0007Document(startDate, endDate);
		} else {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
	}
	
	/**
	 * Overall event items for iitr0007, skipped when absent.
	 */
	public void loadSBRIITR0007OverallEventItemsDocument(Document doc, Element rootElement) throws Exception {
		IITR0007 iitr0007 = getIITR0007();
		if (iitr0007 == null) {
			return;
		}
		iitr0007.loadSBROverallEventItemsDocument(doc, rootElement);
	}

	/**
	 * Business event items for iitr0007, skipped when absent.
	 */
	public void loadSBRIITR0007BusinessEventItemsDocument(Document doc, Element rootElement) throws Exception {
		IITR0007 iitr0007 = getIITR0007();
		if (iitr0007 == null) {
			return;
		}
		iitr0007.loadSBRBusinessEventItemsDocument(doc, rootElement);
	}

	/**
	 * Overall event items of iitr0007, or null.
	 */
	public EventItems getIITR0007OverallEventItems() {
		IITR0007 iitr0007 = getIITR0007();
		if (iitr0007 == null) {
			return null;
		}
		return iitr0007.getOverallEventItems();
	}

	/**
	 * Business event items of iitr0007, or null.
	 */
	public EventItems getIITR0007BusinessEventItems() {
		IITR0007 iitr0007 = getIITR0007();
		if (iitr0007 == null) {
			return null;
		}
		return iitr0007.getBusinessEventItems();
	}

	// IITR0008 functions
	public Document buildIITR0008Document() throws Exception {
		// Builds iitr0008's document; null when the form is absent.
		IITR0008 iitr0008 = getIITR0008();
		
		if (iitr0008 == null) {
			return null;
		}
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate != null && ! startDate.isEmpty() && endDate != null && ! endDate.isEmpty()) {
			return iitr0008.buildIITR0008Document(startDate, endDate);
		} else {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
	}
	
	/**
	 * Overall event items for iitr0008, skipped when absent.
	 */
	public void loadSBRIITR0008OverallEventItemsDocument(Document doc, Element rootElement) throws Exception {
		IITR0008 iitr0008 = getIITR0008();
		if (iitr0008 == null) {
			return;
		}
		iitr0008.loadSBROverallEventItemsDocument(doc, rootElement);
	}

	/**
	 * Business event items for iitr0008, skipped when absent.
	 */
	public void loadSBRIITR0008BusinessEventItemsDocument(Document doc, Element rootElement) throws Exception {
		IITR0008 iitr0008 = getIITR0008();
		if (iitr0008 == null) {
			return;
		}
		iitr0008.loadSBRBusinessEventItemsDocument(doc, rootElement);
	}

	/**
	 * Overall event items of iitr0008, or null.
	 */
	public EventItems getIITR0008OverallEventItems() {
		IITR0008 iitr0008 = getIITR0008();
		if (iitr0008 == null) {
			return null;
		}
		return iitr0008.getOverallEventItems();
	}

	/**
	 * Business event items of iitr0008, or null.
	 */
	public EventItems getIITR0008BusinessEventItems() {
		IITR0008 iitr0008 = getIITR0008();
		if (iitr0008 == null) {
			return null;
		}
		return iitr0008.getBusinessEventItems();
	}

	// IITR0009 functions
	public Document buildIITR0009Document() throws Exception {
		// Builds iitr0009's document; null when the form is absent.
		IITR0009 iitr0009 = getIITR0009();
		
		if (iitr0009 == null) {
			return null;
		}
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate != null && ! startDate.isEmpty() && endDate != null && ! endDate.isEmpty()) {
			return iitr0009.buildIITR0009Document(startDate, endDate);
		} else {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
	}
	
	/**
	 * Overall event items for iitr0009, skipped when absent.
	 */
	public void loadSBRIITR0009OverallEventItemsDocument(Document doc, Element rootElement) throws Exception {
		IITR0009 iitr0009 = getIITR0009();
		if (iitr0009 == null) {
			return;
		}
		iitr0009.loadSBROverallEventItemsDocument(doc, rootElement);
	}

	/**
	 * Business event items for iitr0009, skipped when absent.
	 */
	public void loadSBRIITR0009BusinessEventItemsDocument(Document doc, Element rootElement) throws Exception {
		IITR0009 iitr0009 = getIITR0009();
		if (iitr0009 == null) {
			return;
		}
		iitr0009.loadSBRBusinessEventItemsDocument(doc, rootElement);
	}

	/**
	 * Overall event items of iitr0009, or null.
	 */
	public EventItems getIITR0009OverallEventItems() {
		IITR0009 iitr0009 = getIITR0009();
		if (iitr0009 == null) {
			return null;
		}
		return iitr0009.getOverallEventItems();
	}

	/**
	 * Business event items of iitr0009, or null.
	 */
	public EventItems getIITR0009BusinessEventItems() {
		IITR0009 iitr0009 = getIITR0009();
		if (iitr0009 == null) {
			return null;
		}
		return iitr0009.getBusinessEventItems();
	}

	// IITR0010 functions
	public Document buildIITR0010Document() throws Exception {
		// Builds iitr0010's document; null when the form is absent.
		IITR0010 iitr0010 = getIITR0010();
		
		if (iitr0010 == null) {
			return null;
		}
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate != null && ! startDate.isEmpty() && endDate != null && ! endDate.isEmpty()) {
			return iitr0010.buildIITR0010Document(startDate, endDate);
		} else {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
	}
	
	/**
	 * Overall event items for iitr0010, skipped when absent.
	 */
	public void loadSBRIITR0010OverallEventItemsDocument(Document doc, Element rootElement) throws Exception {
		IITR0010 iitr0010 = getIITR0010();
		if (iitr0010 == null) {
			return;
		}
		iitr0010.loadSBROverallEventItemsDocument(doc, rootElement);
	}

	/**
	 * Business event items for iitr0010, skipped when absent.
	 */
	public void loadSBRIITR0010BusinessEventItemsDocument(Document doc, Element rootElement) throws Exception {
		IITR0010 iitr0010 = getIITR0010();
		if (iitr0010 == null) {
			return;
		}
		iitr0010.loadSBRBusinessEventItemsDocument(doc, rootElement);
	}

	/**
	 * Overall event items of iitr0010, or null.
	 */
	public EventItems getIITR0010OverallEventItems() {
		IITR0010 iitr0010 = getIITR0010();
		if (iitr0010 == null) {
			return null;
		}
		return iitr0010.getOverallEventItems();
	}

	/**
	 * Business event items of iitr0010, or null.
	 */
	public EventItems getIITR0010BusinessEventItems() {
		IITR0010 iitr0010 = getIITR0010();
		if (iitr0010 == null) {
			return null;
		}
		return iitr0010.getBusinessEventItems();
	}

	// IITR0011 functions
	public Document buildIITR0011Document() throws Exception {
		// Builds iitr0011's document; null when the form is absent.
		IITR0011 iitr0011 = getIITR0011();
		
		if (iitr0011 == null) {
			return null;
		}
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate != null && ! startDate.isEmpty() && endDate != null && ! endDate.isEmpty()) {
			return iitr0011.buildIITR0011Document(startDate, endDate);
		} else {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
	}
	
	/**
	 * Overall event items for iitr0011, skipped when absent.
	 */
	public void loadSBRIITR0011OverallEventItemsDocument(Document doc, Element rootElement) throws Exception {
		IITR0011 iitr0011 = getIITR0011();
		if (iitr0011 == null) {
			return;
		}
		iitr0011.loadSBROverallEventItemsDocument(doc, rootElement);
	}

	/**
	 * Business event items for iitr0011, skipped when absent.
	 */
	public void loadSBRIITR0011BusinessEventItemsDocument(Document doc, Element rootElement) throws Exception {
		IITR0011 iitr0011 = getIITR0011();
		if (iitr0011 == null) {
			return;
		}
		iitr0011.loadSBRBusinessEventItemsDocument(doc, rootElement);
	}

	/**
	 * Overall event items of iitr0011, or null.
	 */
	public EventItems getIITR0011OverallEventItems() {
		IITR0011 iitr0011 = getIITR0011();
		if (iitr0011 == null) {
			return null;
		}
		return iitr0011.getOverallEventItems();
	}

	/**
	 * Business event items of iitr0011, or null.
	 */
	public EventItems getIITR0011BusinessEventItems() {
		IITR0011 iitr0011 = getIITR0011();
		if (iitr0011 == null) {
			return null;
		}
		return iitr0011.getBusinessEventItems();
	}

	
	
	// IITR0012 functions
	public Document buildIITR0012Document() throws Exception {
		// Builds iitr0012's document; null when the form is absent.
		IITR0012 iitr0012 = getIITR0012();
		
		if (iitr0012 == null) {
			return null;
		}
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate != null && ! startDate.isEmpty() && endDate != null && ! endDate.isEmpty()) {
			return iitr0012.buildIITR0012Document(startDate, endDate);
		} else {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
	}
	
	/**
	 * Overall event items for iitr0012, skipped when absent.
	 */
	public void loadSBRIITR0012OverallEventItemsDocument(Document doc, Element rootElement) throws Exception {
		IITR0012 iitr0012 = getIITR0012();
		if (iitr0012 == null) {
			return;
		}
		iitr0012.loadSBROverallEventItemsDocument(doc, rootElement);
	}

	/**
	 * Business event items for iitr0012, skipped when absent.
	 */
	public void loadSBRIITR0012BusinessEventItemsDocument(Document doc, Element rootElement) throws Exception {
		IITR0012 iitr0012 = getIITR0012();
		if (iitr0012 == null) {
			return;
		}
		iitr0012.loadSBRBusinessEventItemsDocument(doc, rootElement);
	}

	/**
	 * Overall event items of iitr0012, or null.
	 */
	public EventItems getIITR0012OverallEventItems() {
		IITR0012 iitr0012 = getIITR0012();
		if (iitr0012 == null) {
			return null;
		}
		return iitr0012.getOverallEventItems();
	}

	/**
	 * Business event items of iitr0012, or null.
	 */
	public EventItems getIITR0012BusinessEventItems() {
		IITR0012 iitr0012 = getIITR0012();
		if (iitr0012 == null) {
			return null;
		}
		return iitr0012.getBusinessEventItems();
	}

	
	

	// IITR0013 functions
	public Document buildIITR0013Document() throws Exception {
		// Builds iitr0013's document; null when the form is absent.
		IITR0013 iitr0013 = getIITR0013();
		
		if (iitr0013 == null) {
			return null;
		}
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate != null && ! startDate.isEmpty() && endDate != null && ! endDate.isEmpty()) {
			return iitr0013.buildIITR0013Document(startDate, endDate);
		} else {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
	}
	
	/**
	 * Overall event items for iitr0013, skipped when absent.
	 */
	public void loadSBRIITR0013OverallEventItemsDocument(Document doc, Element rootElement) throws Exception {
		IITR0013 iitr0013 = getIITR0013();
		if (iitr0013 == null) {
			return;
		}
		iitr0013.loadSBROverallEventItemsDocument(doc, rootElement);
	}

	/**
	 * Business event items for iitr0013, skipped when absent.
	 */
	public void loadSBRIITR0013BusinessEventItemsDocument(Document doc, Element rootElement) throws Exception {
		IITR0013 iitr0013 = getIITR0013();
		if (iitr0013 == null) {
			return;
		}
		iitr0013.loadSBRBusinessEventItemsDocument(doc, rootElement);
	}

	/**
	 * Overall event items of iitr0013, or null.
	 */
	public EventItems getIITR0013OverallEventItems() {
		IITR0013 iitr0013 = getIITR0013();
		if (iitr0013 == null) {
			return null;
		}
		return iitr0013.getOverallEventItems();
	}

	/**
	 * Business event items of iitr0013, or null.
	 */
	public EventItems getIITR0013BusinessEventItems() {
		IITR0013 iitr0013 = getIITR0013();
		if (iitr0013 == null) {
			return null;
		}
		return iitr0013.getBusinessEventItems();
	}

	
	
	
	// DIS0003 functions
	public Document buildDIS0003Document(boolean schedule) throws Exception {
		// Same pattern as the form builds, plus the caller's schedule flag, which is passed
		// through untouched; what it changes is decided in DIS0003.
		DIS0003 dis0003 = getDIS0003();
		
		if (dis0003 == null) {
			return null;
		}
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate != null && ! startDate.isEmpty() && endDate != null && ! endDate.isEmpty()) {
			return dis0003.buildDIS0003Document(startDate, endDate, schedule);
		} else {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
	}
	
	/**
	 * Overall event items for dis0003, skipped when absent.
	 */
	public void loadSBRDIS0003OverallEventItemsDocument(Document doc, Element rootElement) throws Exception {
		DIS0003 dis0003 = getDIS0003();
		if (dis0003 == null) {
			return;
		}
		dis0003.loadSBROverallEventItemsDocument(doc, rootElement);
	}

	/**
	 * Business event items for dis0003, skipped when absent.
	 */
	public void loadSBRDIS0003BusinessEventItemsDocument(Document doc, Element rootElement) throws Exception {
		DIS0003 dis0003 = getDIS0003();
		if (dis0003 == null) {
			return;
		}
		dis0003.loadSBRBusinessEventItemsDocument(doc, rootElement);
	}

	/**
	 * Overall event items of dis0003, or null.
	 */
	public EventItems getDIS0003OverallEventItems() {
		DIS0003 dis0003 = getDIS0003();
		if (dis0003 == null) {
			return null;
		}
		return dis0003.getOverallEventItems();
	}

	/**
	 * Business event items of dis0003, or null; written with a one-line if, which behaves the
	 * same.
	 */
	public EventItems getDIS0003BusinessEventItems() {
		DIS0003 dis0003 = this.getDIS0003();
		if (dis0003 == null) return null;
		
		return dis0003.getBusinessEventItems();
	}
	
	/**
	 * Picks the iee0003 entry by index and builds it for this return's period, passing the
	 * schedule flag through. A null at that index gives null, and the dates are checked only after
	 * the entry is found.
	 */
	public Document buildIEE0003Document(int index, boolean isSchedule) throws Exception {
		IEE0003 iee0003 = this.getIEE0003(index);
		if (iee0003 == null) return null;

		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");

		if (startDate == null || startDate.isEmpty() || endDate == null || endDate.isEmpty()) {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
		
		return iee0003.buildIEE0003Document(startDate, endDate, isSchedule);
	}


	/**
	 * Loads overall event items into the iee0003 entry at the given index; a null entry is
	 * skipped.
	 */
	public void loadSBRIEE0003OverallEventItemsDocument(int index, Document document, Element item)
			throws Exception {
		IEE0003 iee0003 = this.getIEE0003(index);
		if (iee0003 == null) return;
		
		iee0003.loadSBROverallEventItemsDocument(document, item);
	}
	
	/**
	 * Loads business event items into the iee0003 entry at the given index.
	 */
	public void loadSBRIEE0003BusinessEventItemsDocument(int index, Document document, Element item)
			throws Exception {
		IEE0003 iee0003 = this.getIEE0003(index);
		if (iee0003 == null) return;
		
		iee0003.loadSBRBusinessEventItemsDocument(document, item);
	}
	
	/**
	 * Overall event items of the iee0003 entry at the index, or null.
	 */
	public EventItems getIEE0003OverallEventItems(int index) {
		IEE0003 iee0003 = this.getIEE0003(index);
		if (iee0003 == null) return null;
		
		return iee0003.getOverallEventItems();
	}

	/**
	 * Business event items of the iee0003 entry at the index, or null.
	 */
	public EventItems getIEE0003BusinessEventItems(int index) {
		IEE0003 iee0003 = this.getIEE0003(index);
		if (iee0003 == null) return null;
		
		return iee0003.getBusinessEventItems();
	}
	
	/**
	 * Indexed build for iee0004, with the same order of checks as iee0003: entry first, then
	 * dates.
	 */
	public Document buildIEE0004Document(int index, boolean isSchedule) throws Exception {
		IEE0004 iee0004 = this.getIEE0004(index);
		if (iee0004 == null) return null;
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate == null || startDate.isEmpty() || endDate == null || endDate.isEmpty()) {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
		
		return iee0004.buildIEE0004Document(startDate, endDate, isSchedule);
	}

	/**
	 * Loads overall event items into the iee0004 entry at the given index.
	 */
	public void loadSBRIEE0004OverallEventItemsDocument(int index, Document document, Element item)
			throws Exception {
		IEE0004 iee0004 = this.getIEE0004(index);
		if (iee0004 == null) return;
		
		iee0004.loadSBROverallEventItemsDocument(document, item);
	}
	
	/**
	 * Loads business event items into the iee0004 entry at the given index.
	 */
	public void loadSBRIEE0004BusinessEventItemsDocument(int index, Document document, Element item)
			throws Exception {
		IEE0004 iee0004 = this.getIEE0004(index);
		if (iee0004 == null) return;
		
		iee0004.loadSBRBusinessEventItemsDocument(document, item);
	}
	
	/**
	 * Overall event items of the iee0004 entry at the index, or null.
	 */
	public EventItems getIEE0004OverallEventItems(int index) {
		IEE0004 iee0004 = this.getIEE0004(index);
		if (iee0004 == null) return null;
		
		return iee0004.getOverallEventItems();
	}

	/**
	 * Business event items of the iee0004 entry at the index, or null.
	 */
	public EventItems getIEE0004BusinessEventItems(int index) {
		IEE0004 iee0004 = this.getIEE0004(index);
		if (iee0004 == null) return null;
		
		return iee0004.getBusinessEventItems();
	}

	/**
	 * The ptr and trt builds also pass the stored tax return type, which may be null; only the two
	 * dates are checked here.
	 */
	public Document buildPTR0007Document() throws Exception {
		PTR0007 ptr0007 = this.getPTR0007();
		if (ptr0007 == null) return null;
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate == null || startDate.isEmpty() || endDate == null || endDate.isEmpty()) {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
		
		// getTaxReturnType is read at build time, so a type changed after the form was added
		// reaches the builder.
		return ptr0007.buildPTR0007Document(startDate, endDate, this.getTaxReturnType());
	}
	
	/**
	 * Overall event items for ptr0007, skipped when absent.
	 */
	public void loadSBRPTR0007OverallEventItemsDocument(Document document, Element item) throws Exception {
		PTR0007 ptr0007 = this.getPTR0007();
		if (ptr0007 == null) return;
		
		ptr0007.loadSBROverallEventItemsDocument(document, item);
	}
	
	/**
	 * Business event items for ptr0007, skipped when absent.
	 */
	public void loadSBRPTR0007BusinessEventItemsDocument(Document document, Element item) throws Exception {
		PTR0007 ptr0007 = this.getPTR0007();
		if (ptr0007 == null) return;
		
		ptr0007.loadSBRBusinessEventItemsDocument(document, item);
	}
	
	/**
	 * Overall event items of ptr0007, or null.
	 */
	public EventItems getPTR0007OverallEventItems() {
		PTR0007 ptr0007 = this.getPTR0007();
		if (ptr0007 == null) return null;
		
		return ptr0007.getOverallEventItems();
	}
	
	/**
	 * Business event items of ptr0007, or null.
	 */
	public EventItems getPTR0007BusinessEventItems() {
		PTR0007 ptr0007 = this.getPTR0007();
		if (ptr0007 == null) return null;
		
		return ptr0007.getBusinessEventItems();
	}
	
	/**
	 * Builds ptr0008's document with the dates and the stored type.
	 */
	public Document buildPTR0008Document() throws Exception {
		PTR0008 ptr0008 = this.getPTR0008();
		if (ptr0008 == null) return null;
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate == null || startDate.isEmpty() || endDate == null || endDate.isEmpty()) {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
		
		return ptr0008.buildPTR0008Document(startDate, endDate, this.getTaxReturnType());
	}
	
	/**
	 * Overall event items for ptr0008, skipped when absent.
	 */
	public void loadSBRPTR0008OverallEventItemsDocument(Document document, Element item) throws Exception {
		PTR0008 ptr0008 = this.getPTR0008();
		if (ptr0008 == null) return;
		
		ptr0008.loadSBROverallEventItemsDocument(document, item);
	}
	
	/**
	 * Business event items for ptr0008, skipped when absent.
	 */
	public void loadSBRPTR0008BusinessEventItemsDocument(Document document, Element item) throws Exception {
		PTR0008 ptr0008 = this.getPTR0008();
		if (ptr0008 == null) return;
		
		ptr0008.loadSBRBusinessEventItemsDocument(document, item);
	}
	
	/**
	 * Overall event items of ptr0008, or null.
	 */
	public EventItems getPTR0008OverallEventItems() {
		PTR0008 ptr0008 = this.getPTR0008();
		if (ptr0008 == null) return null;
		
		return ptr0008.getOverallEventItems();
	}
	
	/**
	 * Business event items of ptr0008, or null.
	 */
	public EventItems getPTR0008BusinessEventItems() {
		PTR0008 ptr0008 = this.getPTR0008();
		if (ptr0008 == null) return null;
		
		return ptr0008.getBusinessEventItems();
	}

	/**
	 * Builds ptr0009's document with the dates and the stored type.
	 */
	public Document buildPTR0009Document() throws Exception {
		PTR0009 ptr0009 = this.getPTR0009();
		if (ptr0009 == null) return null;
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate == null || startDate.isEmpty() || endDate == null || endDate.isEmpty()) {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
		
		return ptr0009.buildPTR0009Document(startDate, endDate, this.getTaxReturnType());
	}
	
	/**
	 * Overall event items for ptr0009, skipped when absent.
	 */
	public void loadSBRPTR0009OverallEventItemsDocument(Document document, Element item) throws Exception {
		PTR0009 ptr0009 = this.getPTR0009();
		if (ptr0009 == null) return;
		
		ptr0009.loadSBROverallEventItemsDocument(document, item);
	}
	
	/**
	 * Business event items for ptr0009, skipped when absent.
	 */
	public void loadSBRPTR0009BusinessEventItemsDocument(Document document, Element item) throws Exception {
		PTR0009 ptr0009 = this.getPTR0009();
		if (ptr0009 == null) return;
		
		ptr0009.loadSBRBusinessEventItemsDocument(document, item);
	}
	
	/**
	 * Overall event items of ptr0009, or null.
	 */
	public EventItems getPTR0009OverallEventItems() {
		PTR0009 ptr0009 = this.getPTR0009();
		if (ptr0009 == null) return null;
		
		return ptr0009.getOverallEventItems();
	}

	/**
	 * Business event items of ptr0009, or null.
	 */
	public EventItems getPTR0009BusinessEventItems() {
		PTR0009 ptr0009 = this.getPTR0009();
		if (ptr0009 == null) return null;
		
		return ptr0009.getBusinessEventItems();
	}
	
	/**
	 * Builds ptr0010's document with the dates and the stored type.
	 */
	public Document buildPTR0010Document() throws Exception {
		PTR0010 ptr0010 = this.getPTR0010();
		if (ptr0010 == null) return null;
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate == null || startDate.isEmpty() || endDate == null || endDate.isEmpty()) {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
		
		return ptr0010.buildPTR0010Document(startDate, endDate, this.getTaxReturnType());
	}
	
	/**
	 * Unlike the loaders, this throws when ptr0010 is absent, so an added item is never dropped
	 * without the caller hearing of it.
	 */
	public void addPTR0010BusinessEventItem(String severity, String code, String description, String detail) throws Exception {
		PTR0010 ptr0010 = this.getPTR0010();
		if (ptr0010 == null) {
			throw new Exception("Error, PTR0010 not found");
		}
		
		ptr0010.addBusinessEventItem(severity, code, description, detail);
	}
	
	/**
	 * Overall event items for ptr0010, skipped when absent.
	 */
	public void loadSBRPTR0010OverallEventItemsDocument(Document document, Element item) throws Exception {
		PTR0010 ptr0010 = this.getPTR0010();
		if (ptr0010 == null) return;
		
		ptr0010.loadSBROverallEventItemsDocument(document, item);
	}
	
	/**
	 * Business event items for ptr0010, skipped when absent.
	 */
	public void loadSBRPTR0010BusinessEventItemsDocument(Document document, Element item) throws Exception {
		PTR0010 ptr0010 = this.getPTR0010();
		if (ptr0010 == null) return;
		
		ptr0010.loadSBRBusinessEventItemsDocument(document, item);
	}
	
	/**
	 * Overall event items of ptr0010, or null.
	 */
	public EventItems getPTR0010OverallEventItems() {
		PTR0010 ptr0010 = this.getPTR0010();
		if (ptr0010 == null) return null;
		
		return ptr0010.getOverallEventItems();
	}

	/**
	 * Business event items of ptr0010, or null.
	 */
	public EventItems getPTR0010BusinessEventItems() {
		PTR0010 ptr0010 = this.getPTR0010();
		if (ptr0010 == null) return null;
		
		return ptr0010.getBusinessEventItems();
	}

	/**
	 * Builds ptr0011's document with the dates and the stored type.
	 */
	public Document buildPTR0011Document() throws Exception {
		PTR0011 ptr0011 = this.getPTR0011();
		if (ptr0011 == null) return null;
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate == null || startDate.isEmpty() || endDate == null || endDate.isEmpty()) {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
		
		return ptr0011.buildPTR0011Document(startDate, endDate, this.getTaxReturnType());
	}
	
	/**
	 * Throws when ptr0011 is absent; otherwise the four strings go to the form as given.
	 */
	public void addPTR0011BusinessEventItem(String severity, String code, String description, String detail) throws Exception {
		PTR0011 ptr0011 = this.getPTR0011();
		if (ptr0011 == null) {
			throw new Exception("Error, PTR0011 not found");
		}
		
		ptr0011.addBusinessEventItem(severity, code, description, detail);
	}
	
	/**
	 * Overall event items for ptr0011, skipped when absent.
	 */
	public void loadSBRPTR0011OverallEventItemsDocument(Document document, Element item) throws Exception {
		PTR0011 ptr0011 = this.getPTR0011();
		if (ptr0011 == null) return;
		
		ptr0011.loadSBROverallEventItemsDocument(document, item);
	}
	
	/**
	 * Business event items for ptr0011, skipped when absent.
	 */
	public void loadSBRPTR0011BusinessEventItemsDocument(Document document, Element item) throws Exception {
		PTR0011 ptr0011 = this.getPTR0011();
		if (ptr0011 == null) return;
		
		ptr0011.loadSBRBusinessEventItemsDocument(document, item);
	}
	
	/**
	 * Overall event items of ptr0011, or null.
	 */
	public EventItems getPTR0011OverallEventItems() {
		PTR0011 ptr0011 = this.getPTR0011();
		if (ptr0011 == null) return null;
		
		return ptr0011.getOverallEventItems();
	}

	/**
	 * Business event items of ptr0011, or null.
	 */
	public EventItems getPTR0011BusinessEventItems() {
		PTR0011 ptr0011 = this.getPTR0011();
		if (ptr0011 == null) return null;
		
		return ptr0011.getBusinessEventItems();
	}

	/**
	 * Builds ptr0012's document with the dates and the stored type.
	 */
	public Document buildPTR0012Document() throws Exception {
		PTR0012 ptr0012 = this.getPTR0012();
		if (ptr0012 == null) return null;
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate == null || startDate.isEmpty() || endDate == null || endDate.isEmpty()) {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
		
		return ptr0012.buildPTR0012Document(startDate, endDate, this.getTaxReturnType());
	}
	
	/**
	 * Throws when ptr0012 is absent; otherwise the item goes to the form.
	 */
	public void addPTR0012BusinessEventItem(String severity, String code, String description, String detail) throws Exception {
		PTR0012 ptr0012 = this.getPTR0012();
		if (ptr0012 == null) {
			throw new Exception("Error, PTR0012 not found");
		}
		
		ptr0012.addBusinessEventItem(severity, code, description, detail);
	}
	
	/**
	 * Overall event items for ptr0012, skipped when absent.
	 */
	public void loadSBRPTR0012OverallEventItemsDocument(Document document, Element item) throws Exception {
		PTR0012 ptr0012 = this.getPTR0012();
		if (ptr0012 == null) return;
		
		ptr0012.loadSBROverallEventItemsDocument(document, item);
	}
	
	/**
	 * Business event items for ptr0012, skipped when absent.
	 */
	public void loadSBRPTR0012BusinessEventItemsDocument(Document document, Element item) throws Exception {
		PTR0012 ptr0012 = this.getPTR0012();
		if (ptr0012 == null) return;
		
		ptr0012.loadSBRBusinessEventItemsDocument(document, item);
	}
	
	/**
	 * Overall event items of ptr0012, or null.
	 */
	public EventItems getPTR0012OverallEventItems() {
		PTR0012 ptr0012 = this.getPTR0012();
		if (ptr0012 == null) return null;
		
		return ptr0012.getOverallEventItems();
	}
	
	/**
	 * Business event items of ptr0012, or null.
	 */
	public EventItems getPTR0012BusinessEventItems() {
		PTR0012 ptr0012 = this.getPTR0012();
		if (ptr0012 == null) return null;
		
		return ptr0012.getBusinessEventItems();
	}

	/**
	 * Builds ptr0013's document; a ptr0013_2026 return reaches this same method, and the form
	 * receives that type string.
	 */
	public Document buildPTR0013Document() throws Exception {
		PTR0013 ptr0013 = this.getPTR0013();
		if (ptr0013 == null) return null;
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate == null || startDate.isEmpty() || endDate == null || endDate.isEmpty()) {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
		
		return ptr0013.buildPTR0013Document(startDate, endDate, this.getTaxReturnType());
	}
	
	/**
	 * Throws when ptr0013 is absent; otherwise the item goes to the form.
	 */
	public void addPTR0013BusinessEventItem(String severity, String code, String description, String detail) throws Exception {
		PTR0013 ptr0013 = this.getPTR0013();
		if (ptr0013 == null) {
			throw new Exception("Error, PTR0013 not found");
		}
		
		ptr0013.addBusinessEventItem(severity, code, description, detail);
	}
	
	/**
	 * Overall event items for ptr0013, skipped when absent.
	 */
	public void loadSBRPTR0013OverallEventItemsDocument(Document document, Element item) throws Exception {
		PTR0013 ptr0013 = this.getPTR0013();
		if (ptr0013 == null) return;
		
		ptr0013.loadSBROverallEventItemsDocument(document, item);
	}
	
	/**
	 * Business event items for ptr0013, skipped when absent.
	 */
	public void loadSBRPTR0013BusinessEventItemsDocument(Document document, Element item) throws Exception {
		PTR0013 ptr0013 = this.getPTR0013();
		if (ptr0013 == null) return;
		
		ptr0013.loadSBRBusinessEventItemsDocument(document, item);
	}
	
	/**
	 * Overall event items of ptr0013, or null.
	 */
	public EventItems getPTR0013OverallEventItems() {
		PTR0013 ptr0013 = this.getPTR0013();
		if (ptr0013 == null) return null;
		
		return ptr0013.getOverallEventItems();
	}

	/**
	 * Business event items of ptr0013, or null.
	 */
	public EventItems getPTR0013BusinessEventItems() {
		PTR0013 ptr0013 = this.getPTR0013();
		if (ptr0013 == null) return null;
		
		return ptr0013.getBusinessEventItems();
	}
	
	/**
	 * Builds trt0007's document with the dates and the stored type.
	 */
	public Document buildTRT0007Document() throws Exception {
		TRT0007 trt0007 = this.getTRT0007();
		if (trt0007 == null) return null;
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate == null || startDate.isEmpty() || endDate == null || endDate.isEmpty()) {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
		
		return trt0007.buildTRT0007Document(startDate, endDate, this.getTaxReturnType());
	}

	/**
	 * Overall event items for trt0007, skipped when absent.
	 */
	public void loadSBRTRT0007OverallEventItemsDocument(Document document, Element item) throws Exception {
		TRT0007 trt0007 = this.getTRT0007();
		if (trt0007 == null) return;
		
		trt0007.loadSBROverallEventItemsDocument(document, item);
	}
	
	/**
	 * Business event items for trt0007, skipped when absent.
	 */
	public void loadSBRTRT0007BusinessEventItemsDocument(Document document, Element item) throws Exception {
		TRT0007 trt0007 = this.getTRT0007();
		if (trt0007 == null) return;
		
		trt0007.loadSBRBusinessEventItemsDocument(document, item);
	}
	
	/**
	 * Overall event items of trt0007, or null.
	 */
	public EventItems getTRT0007OverallEventItems() {
		TRT0007 trt0007 = this.getTRT0007();
		if (trt0007 == null) return null;
		
		return trt0007.getOverallEventItems();
	}

	/**
	 * Business event items of trt0007, or null.
	 */
	public EventItems getTRT0007BusinessEventItems() {
		TRT0007 trt0007 = this.getTRT0007();
		if (trt0007 == null) return null;
		
		return trt0007.getBusinessEventItems();
	}

	/**
	 * Builds trt0008's document with the dates and the stored type.
	 */
	public Document buildTRT0008Document() throws Exception {
		TRT0008 trt0008 = this.getTRT0008();
		if (trt0008 == null) return null;
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate == null || startDate.isEmpty() || endDate == null || endDate.isEmpty()) {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
		
		return trt0008.buildTRT0008Document(startDate, endDate, this.getTaxReturnType());
	}

	/**
	 * Overall event items for trt0008, skipped when absent.
	 */
	public void loadSBRTRT0008OverallEventItemsDocument(Document document, Element item) throws Exception {
		TRT0008 trt0008 = this.getTRT0008();
		if (trt0008 == null) return;
		
		trt0008.loadSBROverallEventItemsDocument(document, item);
	}
	
	/**
	 * Business event items for trt0008, skipped when absent.
	 */
	public void loadSBRTRT0008BusinessEventItemsDocument(Document document, Element item) throws Exception {
		TRT0008 trt0008 = this.getTRT0008();
		if (trt0008 == null) return;
		
		trt0008.loadSBRBusinessEventItemsDocument(document, item);
	}
	
	/**
	 * Overall event items of trt0008, or null.
	 */
	public EventItems getTRT0008OverallEventItems() {
		TRT0008 trt0008 = this.getTRT0008();
		if (trt0008 == null) return null;
		
		return trt0008.getOverallEventItems();
	}

	/**
	 * Business event items of trt0008, or null.
	 */
	public EventItems getTRT0008BusinessEventItems() {
		TRT0008 trt0008 = this.getTRT0008();
		if (trt0008 == null) return null;
		
		return trt0008.getBusinessEventItems();
	}
	
	/**
	 * Builds trt0009's document with the dates and the stored type.
	 */
	public Document buildTRT0009Document() throws Exception {
		TRT0009 trt0009 = this.getTRT0009();
		if (trt0009 == null) return null;
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate == null || startDate.isEmpty() || endDate == null || endDate.isEmpty()) {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
		
		return trt0009.buildTRT0009Document(startDate, endDate, this.getTaxReturnType());
	}

	/**
	 * Overall event items for trt0009, skipped when absent.
	 */
	public void loadSBRTRT0009OverallEventItemsDocument(Document document, Element item) throws Exception {
		TRT0009 trt0009 = this.getTRT0009();
		if (trt0009 == null) return;
		
		trt0009.loadSBROverallEventItemsDocument(document, item);
	}
	
	/**
	 * Business event items for trt0009, skipped when absent.
	 */
	public void loadSBRTRT0009BusinessEventItemsDocument(Document document, Element item) throws Exception {
		TRT0009 trt0009 = this.getTRT0009();
		if (trt0009 == null) return;
		
		trt0009.loadSBRBusinessEventItemsDocument(document, item);
	}
	
	/**
	 * Overall event items of trt0009, or null.
	 */
	public EventItems getTRT0009OverallEventItems() {
		TRT0009 trt0009 = this.getTRT0009();
		if (trt0009 == null) return null;
		
		return trt0009.getOverallEventItems();
	}
	
	/**
	 * Business event items of trt0009, or null.
	 */
	public EventItems getTRT0009BusinessEventItems() {
		TRT0009 trt0009 = this.getTRT0009();
		if (trt0009 == null) return null;
		
		return trt0009.getBusinessEventItems();
	}

	/**
	 * Builds trt0010's document with the dates and the stored type.
	 */
	public Document buildTRT0010Document() throws Exception {
		TRT0010 trt0010 = this.getTRT0010();
		if (trt0010 == null) return null;
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate == null || startDate.isEmpty() || endDate == null || endDate.isEmpty()) {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
		
		return trt0010.buildTRT0010Document(startDate, endDate, this.getTaxReturnType());
	}

	/**
	 * Overall event items for trt0010, skipped when absent.
	 */
	public void loadSBRTRT0010OverallEventItemsDocument(Document document, Element item) throws Exception {
		TRT0010 trt0010 = this.getTRT0010();
		if (trt0010 == null) return;
		
		trt0010.loadSBROverallEventItemsDocument(document, item);
	}
	
	/**
	 * Business event items for trt0010, skipped when absent.
	 */
	public void loadSBRTRT0010BusinessEventItemsDocument(Document document, Element item) throws Exception {
		TRT0010 trt0010 = this.getTRT0010();
		if (trt0010 == null) return;
		
		trt0010.loadSBRBusinessEventItemsDocument(document, item);
	}
	
	/**
	 * Overall event items of trt0010, or null.
	 */
	public EventItems getTRT0010OverallEventItems() {
		TRT0010 trt0010 = this.getTRT0010();
		if (trt0010 == null) return null;
		
		return trt0010.getOverallEventItems();
	}
	
	/**
	 * Business event items of trt0010, or null.
	 */
	public EventItems getTRT0010BusinessEventItems() {
		TRT0010 trt0010 = this.getTRT0010();
		if (trt0010 == null) return null;
		
		return trt0010.getBusinessEventItems();
	}
	
	/**
	 * Builds trt0011's document with the dates and the stored type.
	 */
	public Document buildTRT0011Document() throws Exception {
		TRT0011 trt0011 = this.getTRT0011();
		if (trt0011 == null) return null;
		
		String startDate = this.getChildValue("startDate");
		String endDate = this.getChildValue("endDate");
		
		if (startDate == null || startDate.isEmpty() || endDate == null || endDate.isEmpty()) {
			throw new Exception("Error, start date or end date is not set cannot build document.");
		}
		
		return trt0011.buildTRT0011Document(startDate, endDate, this.getTaxReturnType());
	}

	/**
	 * Overall event items for trt0011, skipped when absent.
	 */
	public void loadSBRTRT0011OverallEventItemsDocument(Document document, Element item) throws Exception {
		TRT0011 trt0011 = this.getTRT0011();
		if (trt0011 == null) return;
		
		trt0011.loadSBROverallEventItemsDocument(document, item);
	}
	
	/**
	 * Overall event items of trt0011, or null.
	 */
	public EventItems getTRT0011OverallEventItems() {
		TRT0011 trt0011 = this.getTRT0011();
		if (trt0011 == null) return null;
		
		return trt0011.getOverallEventItems();
	}

  /**
   * Business event items of trt0011, or null.
   */
  public EventItems getTRT0011BusinessEventItems() {
    TRT0011 trt0011 = getTRT0011();
    if (trt0011 == null) {
      return null;
    }
    return trt0011.getBusinessEventItems();
  }

  /**
   * Same build pattern with shorter local names: a missing form gives null, and missing dates
   * throw.
   */
  public Document buildTRT0012Document() throws Exception {

    TRT0012 trt0012 = getTRT0012();
    if (trt0012 == null) {
      return null;
    }

    String sdate = getChildValue("startDate");
    String edate = getChildValue("endDate");
    // sdate and edate are the stored start and end dates; the four tests short-circuit left to
    // right.
    if (sdate == null  ||  sdate.isEmpty()  ||  edate == null  ||  edate.isEmpty()) {
      throw new Exception("Error, start date or end date is not set cannot build document.");
    }

    return trt0012.buildTRT0012Document(sdate, edate, getTaxReturnType());
  }

  /**
   * Overall event items for trt0012, skipped when absent.
   */
  public void loadSBRTRT0012OverallEventItemsDocument(Document doc, Element parentElement) throws Exception {
    TRT0012 trt0012 = getTRT0012();
    if (trt0012 == null) {
      return;
    }

    trt0012.loadSBROverallEventItemsDocument(doc, parentElement);
  }

  /**
   * Business event items for trt0012, skipped when absent.
   */
  public void loadSBRTRT0012BusinessEventItemsDocument(Document doc, Element parentElement) throws Exception {
    TRT0012 trt0012 = getTRT0012();
    if (trt0012 == null) {
      return;
    }

    trt0012.loadSBRBusinessEventItemsDocument(doc, parentElement);
  }

  /**
   * Overall event items of trt0012, or null.
   */
  public EventItems getTRT0012OverallEventItems() {
    TRT0012 trt0012 = getTRT0012();
    if (trt0012 == null) {
      return null;
    }
    return trt0012.getOverallEventItems();
  }

  /**
   * Business event items of trt0012, or null.
   */
  public EventItems getTRT0012BusinessEventItems() {
    TRT0012 trt0012 = getTRT0012();
    if (trt0012 == null) {
      return null;
    }
    return trt0012.getBusinessEventItems();
  }

  /**
   * Builds trt0013's document with the dates and the stored type.
   */
  public Document buildTRT0013Document() throws Exception {

    TRT0013 trt0013 = getTRT0013();
    if (trt0013 == null) {
      return null;
    }

    String sdate = getChildValue("startDate");
    String edate = getChildValue("endDate");
    if (sdate == null  ||  sdate.isEmpty()  ||  edate == null  ||  edate.isEmpty()) {
      throw new Exception("Error, start date or end date is not set cannot build document.");
    }

    return trt0013.buildTRT0013Document(sdate, edate, getTaxReturnType());
  }

  /**
   * Overall event items for trt0013, skipped when absent.
   */
  public void loadSBRTRT0013OverallEventItemsDocument(Document doc, Element parentElement) throws Exception {
    TRT0013 trt0013 = getTRT0013();
    if (trt0013 == null) {
      return;
    }

    trt0013.loadSBROverallEventItemsDocument(doc, parentElement);
  }

  /**
   * Business event items for trt0013, skipped when absent.
   */
  public void loadSBRTRT0013BusinessEventItemsDocument(Document doc, Element parentElement) throws Exception {
    TRT0013 trt0013 = getTRT0013();
    if (trt0013 == null) {
      return;
    }

    trt0013.loadSBRBusinessEventItemsDocument(doc, parentElement);
  }

  /**
   * Overall event items of trt0013, or null.
   */
  public EventItems getTRT0013OverallEventItems() {
    TRT0013 trt0013 = getTRT0013();
    if (trt0013 == null) {
      return null;
    }
    return trt0013.getOverallEventItems();
  }

  /**
   * Business event items of trt0013, or null.
   */
  public EventItems getTRT0013BusinessEventItems() {
    TRT0013 trt0013 = getTRT0013();
    if (trt0013 == null) {
      return null;
    }
    return trt0013.getBusinessEventItems();
  }

  /**
   * Builds trt0014's document with the dates and the stored type.
   */
  public Document buildTRT0014Document() throws Exception {

    TRT0014 trt0014 = getTRT0014();
    if (trt0014 == null) {
      return null;
    }

    String sdate = getChildValue("startDate");
    String edate = getChildValue("endDate");
    if (sdate == null  ||  sdate.isEmpty()  ||  edate == null  ||  edate.isEmpty()) {
      throw new Exception("Error, start date or end date is not set cannot build document.");
    }

    return trt0014.buildTRT0014Document(sdate, edate, getTaxReturnType());
  }

  /**
   * Overall event items for trt0014, skipped when absent.
   */
  public void loadSBRTRT0014OverallEventItemsDocument(Document doc, Element parentElement) throws Exception {
    TRT0014 trt0014 = getTRT0014();
    if (trt0014 == null) {
      return;
    }

    trt0014.loadSBROverallEventItemsDocument(doc, parentElement);
  }

  /**
   * Business event items for trt0014, skipped when absent.
   */
  public void loadSBRTRT0014BusinessEventItemsDocument(Document doc, Element parentElement) throws Exception {
    TRT0014 trt0014 = getTRT0014();
    if (trt0014 == null) {
      return;
    }

    trt0014.loadSBRBusinessEventItemsDocument(doc, parentElement);
  }

  /**
   * Overall event items of trt0014, or null.
   */
  public EventItems getTRT0014OverallEventItems() {
    TRT0014 trt0014 = getTRT0014();
    if (trt0014 == null) {
      return null;
    }
    return trt0014.getOverallEventItems();
  }

  /**
   * Business event items of trt0014, or null.
   */
  public EventItems getTRT0014BusinessEventItems() {
    TRT0014 trt0014 = getTRT0014();
    if (trt0014 == null) {
      return null;
    }
    return trt0014.getBusinessEventItems();
  }

  /**
   * The smsf builds pass only the two dates, like the ctr and iitr ones.
   */
  public Document buildSMSF0008Document() throws Exception {

    SMSF0008 smsf0008 = getSMSF0008();
    if (smsf0008 == null) {
      return null;
    }

    String sdate = getChildValue("startDate");
    String edate = getChildValue("endDate");
    if (sdate == null  ||  sdate.isEmpty()  ||  edate == null  ||  edate.isEmpty()) {
      throw new Exception("Error, start date or end date is not set cannot build document.");
    }

    return smsf0008.buildSMSF0008Document(sdate, edate);
  }

  /**
   * Overall event items for smsf0008, skipped when absent.
   */
  public void loadSBRSMSF0008OverallEventItemsDocument(Document doc, Element parentElement) throws Exception {
    SMSF0008 smsf0008 = getSMSF0008();
    if (smsf0008 == null) {
      return;
    }

    smsf0008.loadSBROverallEventItemsDocument(doc, parentElement);
  }

  /**
   * Business event items for smsf0008, skipped when absent.
   */
  public void loadSBRSMSF0008BusinessEventItemsDocument(Document doc, Element parentElement) throws Exception {
    SMSF0008 smsf0008 = getSMSF0008();
    if (smsf0008 == null) {
      return;
    }

    smsf0008.loadSBRBusinessEventItemsDocument(doc, parentElement);
  }

  /**
   * Overall event items of smsf0008, or null.
   */
  public EventItems getSMSF0008OverallEventItems() {
    SMSF0008 smsf0008 = getSMSF0008();
    if (smsf0008 == null) {
      return null;
    }
    return smsf0008.getOverallEventItems();
  }

  /**
   * Business event items of smsf0008, or null.
   */
  public EventItems getSMSF0008BusinessEventItems() {
    SMSF0008 smsf0008 = getSMSF0008();
    if (smsf0008 == null) {
      return null;
    }
    return smsf0008.getBusinessEventItems();
  }

  /**
   * Builds smsf0009's document; null when the form is absent.
   */
  public Document buildSMSF0009Document() throws Exception {

    SMSF0009 smsf0009 = getSMSF0009();
    if (smsf0009 == null) {
      return null;
    }

    String sdate = getChildValue("startDate");
    String edate = getChildValue("endDate");
    if (sdate == null  ||  sdate.isEmpty()  ||  edate == null  ||  edate.isEmpty()) {
      throw new Exception("Error, start date or end date is not set cannot build document.");
    }

    return smsf0009.buildSMSF0009Document(sdate, edate);
  }

  /**
   * Overall event items for smsf0009, skipped when absent.
   */
  public void loadSBRSMSF0009OverallEventItemsDocument(Document doc, Element parentElement) throws Exception {
    SMSF0009 smsf0009 = getSMSF0009();
    if (smsf0009 == null) {
      return;
    }

    smsf0009.loadSBROverallEventItemsDocument(doc, parentElement);
  }

  /**
   * Business event items for smsf0009, skipped when absent.
   */
  public void loadSBRSMSF0009BusinessEventItemsDocument(Document doc, Element parentElement) throws Exception {
    SMSF0009 smsf0009 = getSMSF0009();
    if (smsf0009 == null) {
      return;
    }

    smsf0009.loadSBRBusinessEventItemsDocument(doc, parentElement);
  }

  /**
   * Overall event items of smsf0009, or null.
   */
  public EventItems getSMSF0009OverallEventItems() {
    SMSF0009 smsf0009 = getSMSF0009();
    if (smsf0009 == null) {
      return null;
    }
    return smsf0009.getOverallEventItems();
  }

  /**
   * Business event items of smsf0009, or null.
   */
  public EventItems getSMSF0009BusinessEventItems() {
    SMSF0009 smsf0009 = getSMSF0009();
    if (smsf0009 == null) {
      return null;
    }
    return smsf0009.getBusinessEventItems();
  }

  /**
   * Builds smsf0010's document; null when the form is absent.
   */
  public Document buildSMSF0010Document() throws Exception {

    SMSF0010 smsf0010 = getSMSF0010();
    if (smsf0010 == null) {
      return null;
    }

    String sdate = getChildValue("startDate");
    String edate = getChildValue("endDate");
    if (sdate == null  ||  sdate.isEmpty()  ||  edate == null  ||  edate.isEmpty()) {
      throw new Exception("Error, start date or end date is not set cannot build document.");
    }

    return smsf0010.buildSMSF0010Document(sdate, edate);
  }

  /**
   * Overall event items for smsf0010, skipped when absent.
   */
  public void loadSBRSMSF0010OverallEventItemsDocument(Document doc, Element parentElement) throws Exception {
    SMSF0010 smsf0010 = getSMSF0010();
    if (smsf0010 == null) {
      return;
    }

    smsf0010.loadSBROverallEventItemsDocument(doc, parentElement);
  }

  /**
   * Business event items for smsf0010, skipped when absent.
   */
  public void loadSBRSMSF0010BusinessEventItemsDocument(Document doc, Element parentElement) throws Exception {
    SMSF0010 smsf0010 = getSMSF0010();
    if (smsf0010 == null) {
      return;
    }

    smsf0010.loadSBRBusinessEventItemsDocument(doc, parentElement);
  }

  /**
   * Overall event items of smsf0010, or null.
   */
  public EventItems getSMSF0010OverallEventItems() {
    SMSF0010 smsf0010 = getSMSF0010();
    if (smsf0010 == null) {
      return null;
    }
    return smsf0010.getOverallEventItems();
  }

  /**
   * Business event items of smsf0010, or null.
   */
  public EventItems getSMSF0010BusinessEventItems() {
    SMSF0010 smsf0010 = getSMSF0010();
    if (smsf0010 == null) {
      return null;
    }
    return smsf0010.getBusinessEventItems();
  }

  /**
   * Builds smsf0011's document; used for both smsf0011 and smsf0011_2022 types, which share this
   * form.
   */
  public Document buildSMSF0011Document() throws Exception {

    SMSF0011 smsf0011 = getSMSF0011();
    if (smsf0011 == null) {
      return null;
    }

    String sdate = getChildValue("startDate");
    String edate = getChildValue("endDate");
    if (sdate == null  ||  sdate.isEmpty()  ||  edate == null  ||  edate.isEmpty()) {
      throw new Exception("Error, start date or end date is not set cannot build document.");
    }

    return smsf0011.buildSMSF0011Document(sdate, edate);
  }

  /**
   * Overall event items for smsf0011, skipped when absent.
   */
  public void loadSBRSMSF0011OverallEventItemsDocument(Document doc, Element parentElement) throws Exception {
    SMSF0011 smsf0011 = getSMSF0011();
    if (smsf0011 == null) {
      return;
    }

    smsf0011.loadSBROverallEventItemsDocument(doc, parentElement);
  }

  /**
   * Business event items for smsf0011, skipped when absent.
   */
  public void loadSBRSMSF0011BusinessEventItemsDocument(Document doc, Element parentElement) throws Exception {
    SMSF0011 smsf0011 = getSMSF0011();
    if (smsf0011 == null) {
      return;
    }

    smsf0011.loadSBRBusinessEventItemsDocument(doc, parentElement);
  }

  /**
   * Overall event items of smsf0011, or null.
   */
  public EventItems getSMSF0011OverallEventItems() {
    SMSF0011 smsf0011 = getSMSF0011();
    if (smsf0011 == null) {
      return null;
    }
    return smsf0011.getOverallEventItems();
  }

  /**
   * Business event items of smsf0011, or null.
   */
  public EventItems getSMSF0011BusinessEventItems() {
    SMSF0011 smsf0011 = getSMSF0011();
    if (smsf0011 == null) {
      return null;
    }
    return smsf0011.getBusinessEventItems();
  }

  /**
   * Builds smsf0012's document; null when the form is absent.
   */
  public Document buildSMSF0012Document() throws Exception {

    SMSF0012 smsf0012 = getSMSF0012();
    if (smsf0012 == null) {
      return null;
    }

    String sdate = getChildValue("startDate");
    String edate = getChildValue("endDate");
    if (sdate == null  ||  sdate.isEmpty()  ||  edate == null  ||  edate.isEmpty()) {
      throw new Exception("Error, start date or end date is not set cannot build document.");
    }

    return smsf0012.buildSMSF0012Document(sdate, edate);
  }

  /**
   * Overall event items for smsf0012, skipped when absent.
   */
  public void loadSBRSMSF0012OverallEventItemsDocument(Document doc, Element parentElement) throws Exception {
    SMSF0012 smsf0012 = getSMSF0012();
    if (smsf0012 == null) {
      return;
    }

    smsf0012.loadSBROverallEventItemsDocument(doc, parentElement);
  }

  /**
   * Business event items for smsf0012, skipped when absent.
   */
  public void loadSBRSMSF0012BusinessEventItemsDocument(Document doc, Element parentElement) throws Exception {
    SMSF0012 smsf0012 = getSMSF0012();
    if (smsf0012 == null) {
      return;
    }

    smsf0012.loadSBRBusinessEventItemsDocument(doc, parentElement);
  }

  /**
   * Overall event items of smsf0012, or null.
   */
  public EventItems getSMSF0012OverallEventItems() {
    SMSF0012 smsf0012 = getSMSF0012();
    if (smsf0012 == null) {
      return null;
    }
    return smsf0012.getOverallEventItems();
  }

  /**
   * Business event items of smsf0012, or null.
   */
  public EventItems getSMSF0012BusinessEventItems() {
    SMSF0012 smsf0012 = getSMSF0012();
    if (smsf0012 == null) {
      return null;
    }
    return smsf0012.getBusinessEventItems();
  }

  /**
   * Builds smsf0013's document; null when the form is absent.
   */
  public Document buildSMSF0013Document() throws Exception {

    SMSF0013 smsf0013 = getSMSF0013();
    if (smsf0013 == null) {
      return null;
    }

    String sdate = getChildValue("startDate");
    String edate = getChildValue("endDate");
    if (sdate == null  ||  sdate.isEmpty()  ||  edate == null  ||  edate.isEmpty()) {
      throw new Exception("Error, start date or end date is not set cannot build document.");
    }

    return smsf0013.buildSMSF0013Document(sdate, edate);
  }

  /**
   * Overall event items for smsf0013, skipped when absent.
   */
  public void loadSBRSMSF0013OverallEventItemsDocument(Document doc, Element parentElement) throws Exception {
    SMSF0013 smsf0013 = getSMSF0013();
    if (smsf0013 == null) {
      return;
    }

    smsf0013.loadSBROverallEventItemsDocument(doc, parentElement);
  }

  /**
   * Business event items for smsf0013, skipped when absent.
   */
  public void loadSBRSMSF0013BusinessEventItemsDocument(Document doc, Element parentElement) throws Exception {
    SMSF0013 smsf0013 = getSMSF0013();
    if (smsf0013 == null) {
      return;
    }

    smsf0013.loadSBRBusinessEventItemsDocument(doc, parentElement);
  }

  /**
   * Overall event items of smsf0013, or null.
   */
  public EventItems getSMSF0013OverallEventItems() {
    SMSF0013 smsf0013 = getSMSF0013();
    if (smsf0013 == null) {
      return null;
    }
    return smsf0013.getOverallEventItems();
  }

  /**
   * Business event items of smsf0013, or null.
   */
  public EventItems getSMSF0013BusinessEventItems() {
    SMSF0013 smsf0013 = getSMSF0013();
    if (smsf0013 == null) {
      return null;
    }
    return smsf0013.getBusinessEventItems();
  }

  /**
   * Builds smsf0014's document; null when the form is absent.
   */
  public Document buildSMSF0014Document() throws Exception {

    SMSF0014 smsf0014 = getSMSF0014();
    if (smsf0014 == null) {
      return null;
    }

    String sdate = getChildValue("startDate");
    String edate = getChildValue("endDate");
    if (sdate == null  ||  sdate.isEmpty()  ||  edate == null  ||  edate.isEmpty()) {
      throw new Exception("Error, start date or end date is not set cannot build document.");
    }

    return smsf0014.buildSMSF0014Document(sdate, edate);
  }

  /**
   * Overall event items for smsf0014, skipped when absent.
   */
  public void loadSBRSMSF0014OverallEventItemsDocument(Document doc, Element parentElement) throws Exception {
    SMSF0014 smsf0014 = getSMSF0014();
    if (smsf0014 == null) {
      return;
    }

    smsf0014.loadSBROverallEventItemsDocument(doc, parentElement);
  }

  /**
   * Business event items for smsf0014, skipped when absent.
   */
  public void loadSBRSMSF0014BusinessEventItemsDocument(Document doc, Element parentElement) throws Exception {
    SMSF0014 smsf0014 = getSMSF0014();
    if (smsf0014 == null) {
      return;
    }

    smsf0014.loadSBRBusinessEventItemsDocument(doc, parentElement);
  }

  /**
   * Overall event items of smsf0014, or null.
   */
  public EventItems getSMSF0014OverallEventItems() {
    SMSF0014 smsf0014 = getSMSF0014();
    if (smsf0014 == null) {
      return null;
    }
    return smsf0014.getOverallEventItems();
  }

  /**
   * Business event items of smsf0014, or null.
   */
  public EventItems getSMSF0014BusinessEventItems() {
    SMSF0014 smsf0014 = getSMSF0014();
    if (smsf0014 == null) {
      return null;
    }
    return smsf0014.getBusinessEventItems();
  }

  /**
   * Builds smsf0015's document; null when the form is absent.
   */
  public Document buildSMSF0015Document() throws Exception {

    SMSF0015 smsf0015 = getSMSF0015();
    if (smsf0015 == null) {
      return null;
    }

    String sdate = getChildValue("startDate");
    String edate = getChildValue("endDate");
    if (sdate == null  ||  sdate.isEmpty()  ||  edate == null  ||  edate.isEmpty()) {
      throw new Exception("Error, start date or end date is not set cannot build document.");
    }

    return smsf0015.buildSMSF0015Document(sdate, edate);
  }

  /**
   * Overall event items for smsf0015, skipped when absent.
   */
  public void loadSBRSMSF0015OverallEventItemsDocument(Document doc, Element parentElement) throws Exception {
    SMSF0015 smsf0015 = getSMSF0015();
    if (smsf0015 == null) {
      return;
    }

    smsf0015.loadSBROverallEventItemsDocument(doc, parentElement);
  }

  /**
   * Business event items for smsf0015, skipped when absent.
   */
  public void loadSBRSMSF0015BusinessEventItemsDocument(Document doc, Element parentElement) throws Exception {
    SMSF0015 smsf0015 = getSMSF0015();
    if (smsf0015 == null) {
      return;
    }

    smsf0015.loadSBRBusinessEventItemsDocument(doc, parentElement);
  }

  /**
   * Overall event items of smsf0015, or null.
   */
  public EventItems getSMSF0015OverallEventItems() {
    SMSF0015 smsf0015 = getSMSF0015();
    if (smsf0015 == null) {
      return null;
    }
    return smsf0015.getOverallEventItems();
  }

  /**
   * Business event items of smsf0015, or null.
   */
  public EventItems getSMSF0015BusinessEventItems() {
    SMSF0015 smsf0015 = getSMSF0015();
    if (smsf0015 == null) {
      return null;
    }
    return smsf0015.getBusinessEventItems();
  }

  /**
   * Builds the cgnft0002 schedule's document from the two dates alone.
   */
  public Document buildCGNFT0002Document() throws Exception {

    CGNFT0002 cgnft0002 = getCGNFT0002();
    if (cgnft0002 == null) {
      return null;
    }

    String sdate = getChildValue("startDate");
    String edate = getChildValue("endDate");
    if (sdate == null  ||  sdate.isEmpty()  ||  edate == null  ||  edate.isEmpty()) {
      throw new Exception("Error, start date or end date is not set cannot build document.");
    }

    return cgnft0002.buildCGNFT0002Document(sdate, edate);
  }

  /**
   * Overall event items for cgnft0002, skipped when absent.
   */
  public void loadSBRCGNFT0002OverallEventItemsDocument(Document doc, Element parentElement) throws Exception {
    CGNFT0002 cgnft0002 = getCGNFT0002();
    if (cgnft0002 == null) {
      return;
    }

    cgnft0002.loadSBROverallEventItemsDocument(doc, parentElement);
  }

  /**
   * Business event items for cgnft0002, skipped when absent.
   */
  public void loadSBRCGNFT0002BusinessEventItemsDocument(Document doc, Element parentElement) throws Exception {
    CGNFT0002 cgnft0002 = getCGNFT0002();
    if (cgnft0002 == null) {
      return;
    }

    cgnft0002.loadSBRBusinessEventItemsDocument(doc, parentElement);
  }

  /**
   * Overall event items of cgnft0002, or null.
   */
  public EventItems getCGNFT0002OverallEventItems() {
    CGNFT0002 cgnft0002 = getCGNFT0002();
    if (cgnft0002 == null) {
      return null;
    }
    return cgnft0002.getOverallEventItems();
  }

  /**
   * Business event items of cgnft0002, or null.
   */
  public EventItems getCGNFT0002BusinessEventItems() {
    CGNFT0002 cgnft0002 = getCGNFT0002();
    if (cgnft0002 == null) {
      return null;
    }
    return cgnft0002.getBusinessEventItems();
  }

  /**
   * Indexed build: childNo selects the fter0002 entry and singleReturn is passed through to it. A
   * null entry gives null before the dates are checked.
   */
  public Document buildFTER0002Document(int childNo, boolean singleReturn) throws Exception {

    FTER0002 fter0002 = getFTER0002(childNo);
    if (fter0002 == null) {
      return null;
    }

    String sdate = getChildValue("startDate");
    String edate = getChildValue("endDate");
    if (sdate == null  ||  sdate.isEmpty()  ||  edate == null  ||  edate.isEmpty()) {
      throw new Exception("Error, start date or end date is not set cannot build document.");
    }

    return fter0002.buildFTER0002Document(sdate, edate, singleReturn);
  }

  /**
   * Loads overall event items into the fter0002 entry at childNo, skipped when that entry is null.
   */
  public void loadSBRFTER0002OverallEventItemsDocument(int childNo, Document doc, Element parentElement) throws Exception {
    FTER0002 fter0002 = getFTER0002(childNo);
    if (fter0002 == null) {
      return;
    }

    fter0002.loadSBROverallEventItemsDocument(doc, parentElement);
  }

  /**
   * Loads business event items into the fter0002 entry at childNo.
   */
  public void loadSBRFTER0002BusinessEventItemsDocument(int childNo, Document doc, Element parentElement) throws Exception {
    FTER0002 fter0002 = getFTER0002(childNo);
    if (fter0002 == null) {
      return;
    }

    fter0002.loadSBRBusinessEventItemsDocument(doc, parentElement);
  }

  /**
   * Overall event items of the fter0002 entry at childNo, or null.
   */
  public EventItems getFTER0002OverallEventItems(int childNo) {
    FTER0002 fter0002 = getFTER0002(childNo);
    if (fter0002 == null) {
      return null;
    }
    return fter0002.getOverallEventItems();
  }

  /**
   * Business event items of the fter0002 entry at childNo, or null.
   */
  public EventItems getFTER0002BusinessEventItems(int childNo) {
    FTER0002 fter0002 = getFTER0002(childNo);
    if (fter0002 == null) {
      return null;
    }
    return fter0002.getBusinessEventItems();
  }

  /**
   * Indexed build for fter0003, with the same order of checks: entry first, then dates.
   */
  public Document buildFTER0003Document(int childNo, boolean singleReturn) throws Exception {

    FTER0003 fter0003 = getFTER0003(childNo);
    if (fter0003 == null) {
      return null;
    }

    String sdate = getChildValue("startDate");
    String edate = getChildValue("endDate");
    if (sdate == null  ||  sdate.isEmpty()  ||  edate == null  ||  edate.isEmpty()) {
      throw new Exception("Error, start date or end date is not set cannot build document.");
    }

    return fter0003.buildFTER0003Document(sdate, edate, singleReturn);
  }

  /**
   * Loads overall event items into the fter0003 entry at childNo.
   */
  public void loadSBRFTER0003OverallEventItemsDocument(int childNo, Document doc, Element parentElement) throws Exception {
    FTER0003 fter0003 = getFTER0003(childNo);
    if (fter0003 == null) {
      return;
    }

    fter0003.loadSBROverallEventItemsDocument(doc, parentElement);
  }

  /**
   * Loads business event items into the fter0003 entry at childNo.
   */
  public void loadSBRFTER0003BusinessEventItemsDocument(int childNo, Document doc, Element parentElement) throws Exception {
    FTER0003 fter0003 = getFTER0003(childNo);
    if (fter0003 == null) {
      return;
    }

    fter0003.loadSBRBusinessEventItemsDocument(doc, parentElement);
  }

  /**
   * Overall event items of the fter0003 entry at childNo, or null.
   */
  public EventItems getFTER0003OverallEventItems(int childNo) {
    FTER0003 fter0003 = getFTER0003(childNo);
    if (fter0003 == null) {
      return null;
    }
    return fter0003.getOverallEventItems();
  }

  /**
   * Business event items of the fter0003 entry at childNo, or null.
   */
  public EventItems getFTER0003BusinessEventItems(int childNo) {
    FTER0003 fter0003 = getFTER0003(childNo);
    if (fter0003 == null) {
      return null;
    }
    return fter0003.getBusinessEventItems();
  }

  public void setLodgmentReceiptDatetime(String datetime) throws Exception {
    // The cast throws ClassCastException if the child under this name is not a
    // ZalrotroStringElement.
    ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("Lodgment.Receipt.Datetime");
    // A null from getOrAddChild is ignored here, so the value is dropped without an error, unlike
    // setYear and the other setters that throw.
    if (gse != null) {
      gse.setZalrotroElementValue(datetime);
    }
  }

  /**
   * Same silent pattern as setLodgmentReceiptDatetime: a null element means nothing is stored and
   * nothing is thrown.
   */
  public void setATOMessageIdentifier(String atoMessageIdentifier) throws Exception {
    ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("atoMessageIdentifier");
    if (gse != null) {
      gse.setZalrotroElementValue(atoMessageIdentifier);
    }
  }

  /**
   * Delete the given schedule from this tax return
   */
  public void deleteSchedule(ZalrotroElement scheduleElem) {

    // A null element is ignored rather than reported.
    if (scheduleElem == null) {
      return;
    }

    // The list is found by the element's own current name, so an element renamed with
    // setZalrotroElementName is looked up under its new name. One that names no registered list is
    // left alone.
    String scheduleName = scheduleElem.getZalrotroElementName();
    if (scheduleName == null) {
      return;
    }

    // Any registered key works here, value fields included, because the lookup does not check what
    // kind of list it finds.
    ZalrotroElementChildList list = childrenAndMeta.get(scheduleName);
    if (list == null  ||  list.getChildCount() == 0) {
      return;
    }

    // Only the given element is removed; other entries of a multi-entry list such as iee0004 stay
    // in place.
    list.removeChild(scheduleElem);
  }


	/** Copy an existing tax return to a new tax return of similar type and for the next financial year. */
	public ZalrotroTrnXBRL copyForwardTaxReturn() throws Exception
	{
		// A new container is built for the copy, and the new return is added under its business,
		// never under this return's own parent.
		ZalrotroTrnXBRL result = new ZalrotroTrnXBRL();
		// initBusiness has to run before getBusiness; a null business afterwards is treated as
		// failure.
		result.initBusiness();
		Business b = result.getBusiness();
		if(b == null) throw new Exception("Error, unable to create new tax return");
		TaxReturn newTR = b.addBlankTaxReturn();
		// The status is set first, before the type is checked, so even a return that later fails
		// has been given this status on the discarded copy.
		newTR.setTaxReturnStatus("created");
		String type = getTaxReturnType();
		// Without a type there is no branch to choose, so the method throws before copying
		// anything.
		if(type == null || type.isEmpty()) throw new Exception("Error, existing tax return type is not set");
		// Year is read only by the smsf0011 test further down, and may be null. A null year does
		// not match "2022" there.
		String year = getYear();
		// CTR Company Tax Returns.
		if(type.equals("ctr0012"))
		{
			// Each branch first fetches the form named by the type and throws when it is missing,
			// so a type that disagrees with the forms present fails here.
			CTR0012 ctr0012 = getCTR0012();
			if(ctr0012 == null) throw new Exception("Error, type is "+type+" but there is no CTR0012 tax return");
			// The new period, year and type are set before the form is added. For ctr0013 these
			// match what getDefaultYear gives, '2022'.
			newTR.setEndDate("2022-06-30");
			newTR.setStartDate("2021-07-01");
			newTR.setYear("2022");
			newTR.setTaxReturnType("ctr0013");
			CTR0013 ctr0013 = newTR.addCTR0013();
			// A fresh Document is used for each copy, since a DOM Document holds only one document
			// element; getDocumentElement then returns what the latest appendToElement wrote.
			Document doc = docBuilder.newDocument();
			// The old form is written into the Document and the new form reads it back, so the
			// data moves as XML and the two returns share no element objects.
			ctr0012.appendToElement(doc);
			ctr0013.loadOtherElementOverwriteFull(doc,doc.getDocumentElement());
			// thissched is reused for every schedule below; each block checks it for null, so
			// schedules the old return lacks are skipped.
			ZalrotroElement thissched = getCGLS0006();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				// newsched is the freshly added schedule on the new return; loadDocumentElement
				// fills it from the written copy.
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
			// Each iee0004 entry is copied into a new child of its own. The adds go to newTR, so
			// this return's count stays fixed while the loop runs.
			for(int i=0;i<getIEE0004Count();i++)
			{
				// A null at an index below the count is skipped rather than copied as an empty
				// schedule.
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
			// ctr0013 to ctr0014: same schedules as the ctr0012 step, plus lssc0002, rdtis0005 and
			// ids0010.
			CTR0013 ctr0013 = getCTR0013();
			if(ctr0013 == null) throw new Exception("Error, type is "+type+" but there is no CTR0013 tax return");
			// For ctr0014, getDefaultYear also gives '2023', matching the year set here.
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
			// lssc0002 exists only on this step's source; no other ctr branch reads it.
			thissched = getLSSC0002();
			if(thissched != null)
			{
				// The source schedule takes the target list's key only while it is written out, so
				// the copy is serialised under the new name that the new lssc0003 schedule is
				// loaded from.
				thissched.setZalrotroElementName("lssc0003");
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addLSSC0003();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());
				// Restores the source name, which deleteSchedule uses to find this element's list.
				// If anything between the two renames throws, the source keeps the new name.
				thissched.setZalrotroElementName("lssc0002");
			}
			thissched = getRDTIS0005();
			if(thissched != null)
			{
				// Same rename-write-restore pattern, moving rdtis0005 content into the new
				// return's rdtis0006.
				thissched.setZalrotroElementName("rdtis0006");
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addRDTIS0006();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());
				thissched.setZalrotroElementName("rdtis0005");
			}
			// ids0010 keeps its name on this step; it is renamed only on the ctr0014 step.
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
			// ctr0014 to ctr0015: the schedule set of the ctr0013 step without lssc and with
			// rdtis0006 copied under its own name.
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
			// On this step rdtis0006 is already the current name, so no rename is needed.
			thissched = getRDTIS0006();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addRDTIS0006();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			// ids0010 is copied into the new return's ids0011 list by the same
			// rename-write-restore pattern.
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
			// ctr0015 to ctr0016: adds distbentrt0001 to the copied schedules and moves ids0011
			// into ids0012.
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
			// distbentrt0001 first appears on this ctr step; earlier ctr branches do not read it.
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
			// ids0011 is renamed to ids0012 only while it is written, then renamed back.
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
			// ctr0016 to ctr0017: the ctr0015 schedule set, with ids0012 copied under its own
			// name.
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
			// ids0012 is already the target name here, so no rename surrounds this copy.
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
			// ptr0009 to ptr0010: copies the form plus pss0002, every iee0004 entry and every
			// rs0002 entry.
			PTR0009 ptr0009 = getPTR0009();
			if(ptr0009 == null) throw new Exception("Error, type is "+type+" but there is no PTR0009 tax return");
			newTR.setEndDate("2022-06-30");
			newTR.setStartDate("2021-07-01");
			// For ptr0010, getDefaultYear also gives '2022', matching this year.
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
			// Each rs0002 entry becomes a new child on the new return, in index order.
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
			// ptr0010 to ptr0011: the ptr0009 schedule set plus ids0010 under the same name.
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
			// ptr0011 to ptr0012: the same set, with ids0010 renamed into ids0011 while it is
			// written.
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
			thissched = getIDS0010();
			if(thissched != null)
			{
				// Same rename-write-restore pattern as on the ctr0014 step.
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
			// ptr0013 to another ptr0013 typed ptr0013_2026; the form class stays the same and
			// only the period, year and type strings change.
			PTR0013 ptr0013 = getPTR0013();
			if(ptr0013 == null) throw new Exception("Error, type is "+type+" but there is no PTR0013 tax return");
			newTR.setEndDate("2026-06-30");
			newTR.setStartDate("2025-07-01");
			newTR.setYear("2026");
			// getDefaultYear maps ptr0013_2026 to '2026', which matches the year set on the line
			// above.
			newTR.setTaxReturnType("ptr0013_2026");
			// The new return starts empty, so addPTR0013 gives its first ptr0013 child even though
			// the type string differs.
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
			// ids0012 and distbentrt0001 are copied under their own names on this step.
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
			// trt0009 to trt0010: copies cgts0006, every fter0003 and iee0004 entry, ls0006,
			// pss0002 and every rs0002 entry.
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
			// Each fter0003 entry is copied into its own new child; the source count is unaffected
			// by the adds.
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
			// trt0010 to trt0011: the trt0009 schedule set plus ids0010, with four amounts copied
			// by hand after the full load.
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
			// Each amount read from trt0010 is passed to trt0011 as is, null included, after the
			// full load has run, so these writes take the last word.
			String val = trt0010.getNonConcessionalManagedInvestmentTrustIncome();
			// setChildValue names the element on the trt0011 side; the name used for the excluded
			// amount differs from the trt0010 getter's wording.
			trt0011.setChildValue("Capital.Gains.NonConcessionalManagedInvestmentTrustIncome.Amount", val);
			val = trt0010.getExcludedFromNonConcessionalManagedInvestmentTrust();
			trt0011.setChildValue("Capital.Gains.ExcludedFromNonConcessionalManagedInvestmentTrustIncome.Amount", val);
			val = trt0010.getNonConcessionalManagedInvestmentTrustIncomeNBE();
			// The two NBE values go through dedicated setters on trt0011 instead of setChildValue
			// by name.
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
			// trt0012 to trt0013: the trt0009 schedule set plus distbentrt0001, with ids0011
			// renamed into ids0012.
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
			thissched = getIDS0011();
			if(thissched != null)
			{
				// ids0011 takes the ids0012 name only for the write, then gets its old name back.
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
			// trt0013 to trt0014: the trt0012 set, with ids0012 copied under the same name.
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
			// iitr0008 to iitr0009: copies cgts0006, incdtls0002 into incdtls0003, ddctns0001,
			// every nrfi0002 entry and rntlprpty0001.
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
			// incdtls0002 moves to the next list number without a rename. The new schedule loads
			// with loadOtherElementOverwriteFull, as the main form does, rather than
			// loadDocumentElement.
			thissched = getINCDTLS0002();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addINCDTLS0003();
				newsched.loadOtherElementOverwriteFull(doc,doc.getDocumentElement());	
			}
			// ddctns0001 keeps its list name from year to year and also uses
			// loadOtherElementOverwriteFull.
			thissched = getDDCTNS0001();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addDDCTNS0001();
				newsched.loadOtherElementOverwriteFull(doc,doc.getDocumentElement());	
			}
			// nrfi0002 entries stay in the nrfi0002 list on this step, one new child each.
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
			// Only the first rntlprpty0001 entry is copied, since getRNTLPRPTY0001 returns index 0
			// alone.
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
			// iitr0009 to iitr0010: incdtls0003 into incdtls0004, and nrfi0002 entries moved into
			// nrfi0002_2023.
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
			// incdtls0003 to incdtls0004 without a rename, loaded through
			// loadOtherElementOverwriteFull.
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
			for(int i=0;i<getNRFI0002Count();i++)
			{
				thissched = getNRFI0002(i);
				if(thissched != null)
				{
					// Each nrfi0002 entry is renamed for the write so it loads under the new
					// list's name, then renamed back before the next index.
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
			// iitr0010 to iitr0011: incdtls0004 renamed into incdtls0005, and nrfi0002_2023
			// entries renamed into nrfi0004.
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
			thissched = getINCDTLS0004();
			if(thissched != null)
			{
				// The incdtls rename here is restored right after the load, like the ctr renames.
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
			// The loop runs over nrfi0002_2023, the list the previous step filled.
			for(int i=0;i<getNRFI0002_2023Count();i++)
			{
				thissched = getNRFI0002_2023(i);
				if(thissched != null)
				{
					// Each entry is renamed to the nrfi0004 key for the write only.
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
			// iitr0011 to iitr0012: incdtls0005 renamed into incdtls0006; nrfi0004 entries keep
			// their name.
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
				// Rename, write, load, restore, as on the earlier iitr step.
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
			// nrfi0004 is both source and target here, so no rename is done.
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
			// iitr0012 to iitr0013: copies cgts0006, incdtls0006 renamed into incdtls0007, every
			// nrfi0004 entry and rntlprpty0001.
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
				// The last incdtls rename in the chain; the source keeps incdtls0006 after the
				// restore.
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
			// An smsf0010 return stops here with an exception, after the blank new return and its
			// status have already been created on the discarded container.
			throw new Exception("Copy forward of SMSF tax return 2020 is not supported");
		}
		else if(type.equals("smsf0011_2022") ||
				(type.equals("smsf0011") && "2022".equals(year)))
		{
			// Reached for smsf0011_2022, or for smsf0011 with year '2022', so the plain smsf0011
			// branch further down only sees other years. Both cases read the same SMSF0011 form.
			SMSF0011 smsf0011 = getSMSF0011();
			if(smsf0011 == null) throw new Exception("Error, type is "+type+" but there is no SMSF0011 tax return");
			newTR.setEndDate("2023-06-30");
			newTR.setStartDate("2022-07-01");
			newTR.setYear("2023");
			newTR.setTaxReturnType("smsf0012");
			SMSF0012 smsf0012 = newTR.addSMSF0012();
			Document doc = docBuilder.newDocument();
			smsf0011.appendToElement(doc);
			// As in the other branches, the old form is written out and loaded back into the new
			// smsf0012 form.
			smsf0012.loadOtherElementOverwriteFull(doc,doc.getDocumentElement());

			ZalrotroElement thissched = getCGTS0006();
			if(thissched != null)
			{
				doc = docBuilder.newDocument();
				thissched.appendToElement(doc);
				ZalrotroElement newsched = newTR.addCGTS0006();
				newsched.loadDocumentElement(doc,doc.getDocumentElement());	
			}
			// The smsf branches load ls0006 and pss0002 with loadOtherElementOverwriteFull, where
			// the ctr and trt branches use loadDocumentElement.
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
			// Every iee0004 entry is copied, as on the ctr, ptr and trt steps.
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
			// Every fter0003 entry is copied, as on the trt steps.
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
			// smsf0012 to smsf0013: the same schedule set as the 2022 smsf0011 step.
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
			// smsf0013 to smsf0014: the same set plus distbentrt0001.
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
			// distbentrt0001 is loaded with loadDocumentElement here, unlike ls0006 and pss0002 on
			// this branch.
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
			// smsf0014 to smsf0015: the smsf0013 schedule set.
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
			// Copies this whole return rather than one form: this element is written out and
			// loaded into newTR, which brings every form and schedule across at once.
			Document doc = docBuilder.newDocument();
			appendToElement(doc);
			// The load runs before the fields below are set, so whatever it put into status,
			// number, dates, year and type is replaced.
			newTR.loadDocumentElement(doc,doc.getDocumentElement());	
			newTR.setTaxReturnStatus("created");
			// The number is cleared so the copy does not keep the old return's number.
			newTR.setTaxReturnNumber(null);
			newTR.setStartDate("2021-07-01");
			newTR.setEndDate("2022-06-30");
			newTR.setYear("2022");
			// The result is typed smsf0011_2022, which the earlier branch handles, so copying that
			// result forward again leads to smsf0012.
			newTR.setTaxReturnType("smsf0011_2022");
		}
		else
		{
			// Types with no branch above, including any case variant of a known one, end here with
			// an exception.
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
		// Checks forms in a fixed order and returns the first present form's own verdict, without
		// looking at any later form. A return holding both ctr0016 and ctr0017 is judged by
		// ctr0016 alone.
		if(ctr0016 != null) return ctr0016.validateForLodge(action);
		// IITR0012
		IITR0012 iitr0012 = getIITR0012();
		// iitr0012 is consulted only when there is no ctr0016 form.
		if(iitr0012 != null) return iitr0012.validateForLodge(action);
		// PTR0013
		PTR0013 ptr0013 = getPTR0013();
		// ptr0013 comes next; a ptr0013_2026 return uses this same form, so it is validated here
		// too.
		if(ptr0013 != null) return ptr0013.validateForLodge(action);
		//TRT0013
		TRT0013 trt0013 = getTRT0013();
		// trt0013 is reached only when none of the three forms above is present.
		if(trt0013 != null) return trt0013.validateForLodge(action);
		// SMSF0014
		SMSF0014 smsf0014 = getSMSF0014();
		// smsf0014 closes the 2025 group.
		if(smsf0014 != null) return smsf0014.validateForLodge(action);	
		// 2026
		// CTR0017
		CTR0017 ctr0017 = getCTR0017();
		// The 2026 forms are checked after the whole 2025 group, starting with ctr0017.
		if(ctr0017 != null) return ctr0017.validateForLodge(action);
		// IITR0013
		IITR0013 iitr0013 = getIITR0013();
		// iitr0013 after ctr0017.
		if(iitr0013 != null) return iitr0013.validateForLodge(action);
		// TRT0014
		TRT0014 trt0014 = getTRT0014();
		// trt0014 after iitr0013.
		if(trt0014 != null) return trt0014.validateForLodge(action);
		// SMSF0015
		SMSF0015 smsf0015 = getSMSF0015();
		// smsf0015 is the last form checked.
		if(smsf0015 != null) return smsf0015.validateForLodge(action);
		// A return with none of these nine forms, including one with no form at all, passes with
		// true and no checks.
		return true;
	}
	
}
