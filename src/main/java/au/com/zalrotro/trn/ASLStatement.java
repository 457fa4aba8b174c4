/*
 * Holds one listed statement as three single-valued string fields in the zalrotro namespace, none
 * mapped to an SBR name or context. ActivityStatementListResponse fills them from a FasV2 element,
 * then reads them back through the getters to match an identifier and copy the period into a
 * skeleton statement.
 */
package au.com.zalrotro.trn;

/**
 * One statement of an activity statement list response: its period and the document identifier
 * the ATO gave it.
 */
public class ASLStatement extends ZalrotroAbstractBranchElement {

    public ASLStatement(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) {
        this.namespace = namespace;
        this.name = name;
        this.sbrNamespace = sbrNamespace;
        this.sbrName = sbrName;
        this.sbrContext = sbrContext;

        // Each field allows one child (limit 1) and is a leaf string.
        childrenAndMeta.put("startDate", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "startDate", null, null, null, 1, true));
        childrenAndMeta.put("endDate", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "endDate", null, null, null, 1, true));
        childrenAndMeta.put("BusinessDocument.GovernmentGeneratedIdentifier.Text", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "BusinessDocument.GovernmentGeneratedIdentifier.Text", null, null, null, 1, true));
    }

    /**
     * Gives the text of the list's first child, or null when the name is unknown or nothing has
     * been added, so an unread field reads as null rather than failing.
     */
    private String getChildValue(String fieldName) {
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(fieldName);
        if (zalrotroElementChildList == null || zalrotroElementChildList.getChildCount() == 0) { return null; }
        return zalrotroElementChildList.getChild(0).getZalrotroElementValue();
    }

    public String getStartDate() {
        return getChildValue("startDate");
    }

    public String getEndDate() {
        return getChildValue("endDate");
    }

    public String getBusinessDocument_GovernmentGeneratedIdentifier_Text() {
        return getChildValue("BusinessDocument.GovernmentGeneratedIdentifier.Text");
    }
}
