/*
 * Declaration tuple with four string children, each mapped to the element of the same name in the
 * pyin.02.00 data namespace. The constructor stores the context in the field before registering
 * the children, and each child list copies that context. setDeclarationStatementTypeCode creates
 * or reuses the type code child and then sets its value.
 */
package au.com.zalrotro.trn;

/**
 * The declaration tuple of an activity statement (or of its intermediary). Every child takes the
 * context given to the tuple, so the same class serves the RP and the INT declaration.
 */
public class Declaration extends ZalrotroAbstractBranchElement {

    public Declaration(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) {
        this.namespace = namespace;
        this.name = name;
        this.sbrNamespace = sbrNamespace;
        this.sbrName = sbrName;
        this.sbrContext = sbrContext;

        // sbrContext is the constructor argument; a null context gives every child a null context
        // too.
        childrenAndMeta.put("Declaration.StatementType.Code", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "Declaration.StatementType.Code", "http://sbr.gov.au/icls/py/pyin/pyin.02.00.data", "Declaration.StatementType.Code", sbrContext, 1, true));
        childrenAndMeta.put("Declaration.StatementAccepted.Indicator", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "Declaration.StatementAccepted.Indicator", "http://sbr.gov.au/icls/py/pyin/pyin.02.00.data", "Declaration.StatementAccepted.Indicator", sbrContext, 1, true));
        childrenAndMeta.put("Declaration.Signature.Date", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "Declaration.Signature.Date", "http://sbr.gov.au/icls/py/pyin/pyin.02.00.data", "Declaration.Signature.Date", sbrContext, 1, true));
        childrenAndMeta.put("Declaration.SignatoryIdentifier.Text", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "Declaration.SignatoryIdentifier.Text", "http://sbr.gov.au/icls/py/pyin/pyin.02.00.data", "Declaration.SignatoryIdentifier.Text", sbrContext, 1, true));
    }

    /**
     * Creates the type code child when it is missing.
     */
    public void setDeclarationStatementTypeCode(String value) throws Exception {
        ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("Declaration.StatementType.Code");
        // Guards against getOrAddChild returning null, so that a failure is reported as an
        // exception naming the field being set.
        if (gse == null) {
            throw new Exception("Error, unable to set declaration statement type code");
        }
        gse.setZalrotroElementValue(value);
    }
}
