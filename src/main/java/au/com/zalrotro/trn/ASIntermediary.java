package au.com.zalrotro.trn;

/**
 * Branch element whose children are written out in the order they are put here; each child list
 * allows at most one element.
 */
public class ASIntermediary extends ZalrotroAbstractBranchElement {

    /**
     * Unlike the event item classes, this sets its own fields instead of calling a superclass
     * constructor.
     */
    public ASIntermediary(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) {
        this.namespace = namespace;
        this.name = name;
        this.sbrNamespace = sbrNamespace;
        this.sbrName = sbrName;
        this.sbrContext = sbrContext;

        // The actual definition of this class. All elements of the form &lt;child name here&gt; require a line of
        // code to add a new child. These are the only elements permitted in this zalrotro element.
        // Add child lines should be in the order that the children are to be output here.
        // Must be "Identifiers.AustralianBusinessNumber.Identifier"
        childrenAndMeta.put("Identifiers.AustralianBusinessNumber.Identifier", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.vendor.example/", "Identifiers.AustralianBusinessNumber.Identifier", null, null, sbrContext, 1, true));
        // add Report.Submission.Date, optional element that needed to be put in right order
        childrenAndMeta.put("Report.Submission.Date", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.vendor.example/", "Report.Submission.Date", "http://sbr.gov.au/icls/py/pyin/pyin.02.00.data", "Report.Submission.Date", sbrContext, 1, true));
        // add Identifiers.TaxAgentNumber.Identifier, - see above Report.Submission.Date
        childrenAndMeta.put("Identifiers.TaxAgentNumber.Identifier", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.vendor.example/", "Identifiers.TaxAgentNumber.Identifier", "http://sbr.gov.au/icls/py/pyid/pyid.02.00.data", "Identifiers.TaxAgentNumber.Identifier", sbrContext, 1, true));
        // The declaration, must be a child element
        childrenAndMeta.put("Declaration", new ZalrotroElementChildList(Declaration.class, "http://www.vendor.example/", "Declaration", "http://sbr.gov.au/comnmdle/comnmdle.declaration1.02.00.module", "Declaration", sbrContext, 1, false));


    }

    /**
     * Returns the first child only, and null when the name is null, unknown or has no children
     * yet, so callers must check for null.
     */
    private ZalrotroElement getChild(String childName) {
        if (childName == null) { return null; }
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(childName);
        if (zalrotroElementChildList != null) {
            if (zalrotroElementChildList.getChildCount() == 0) { return null; }
            return zalrotroElementChildList.getChild(0);
        }
        return null;
    }

    /**
     * Assumes the named child holds ZalrotroStringElement objects; any other child type fails the
     * cast.
     */
    private String getChildValue(String fieldName) {
        ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement)getChild(fieldName);
        if (zalrotroStringElement != null) {
            return zalrotroStringElement.getZalrotroElementValue();
        }
        return null;
    }

    /**
     * Fails if no Declaration child has been added yet; this method never creates one.
     */
    public void setDeclarationStatementTypeCode(String value) throws Exception {
        Declaration d = (Declaration)getChild("Declaration");
        if (d == null) {
            throw new Exception("Error, cannot set declaration type code as there is no declaration element.");
        }
        d.setDeclarationStatementTypeCode(value);
    }


    /**
     * Returns null both when the element is absent and when it has no value.
     */
    public String getAustralianBusinessNumberIdentifier() {
        ZalrotroStringElement gse = (ZalrotroStringElement)getChild("Identifiers.AustralianBusinessNumber.Identifier");
        if (gse == null) { return null; }
        return gse.getZalrotroElementValue();
    }

    public String getTaxAgentNumberIdentifier() {
        ZalrotroStringElement gse = (ZalrotroStringElement)getChild("Identifiers.TaxAgentNumber.Identifier");
        if (gse == null) { return null; }
        return gse.getZalrotroElementValue();
    }



}
