package au.com.zalrotro.trn;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * How the ATO asks to be paid, as given in an activity statement response: the customer reference
 * number and the facts of the Bpay, DirectCredit and Cheque tuples, all in the GovernmentAgency
 * context. It is filled from responses only and never written into a request.
 */
public class PaymentMechanism extends ZalrotroAbstractBranchElement {

    public PaymentMechanism(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) {
        this.namespace = namespace;
        this.name = name;
        this.sbrNamespace = sbrNamespace;
        this.sbrName = sbrName;
        this.sbrContext = sbrContext;

        // Every field takes the context passed in rather than a fixed one, so the caller must pass
        // the GovernmentAgency context.
        childrenAndMeta.put("PaymentMechanism.CustomerReference.Number", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "PaymentMechanism.CustomerReference.Number", "http://sbr.gov.au/icls/py/pyin/pyin.02.00.data", "PaymentMechanism.CustomerReference.Number", sbrContext, 1, true));
        // Bpay
        childrenAndMeta.put("PaymentMechanism.BillerCode.Number", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "PaymentMechanism.BillerCode.Number", "http://sbr.gov.au/icls/py/pyin/pyin.02.00.data", "PaymentMechanism.BillerCode.Number", sbrContext, 1, true));
        // DirectCredit
        childrenAndMeta.put("FinancialInstitutionAccount.BankStateBranch.Number", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "FinancialInstitutionAccount.BankStateBranch.Number", "http://sbr.gov.au/icls/py/pyde/pyde.02.00.data", "FinancialInstitutionAccount.BankStateBranch.Number", sbrContext, 1, true));
        childrenAndMeta.put("FinancialInstitutionAccount.FinancialInstitutionAccount.Number", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "FinancialInstitutionAccount.FinancialInstitutionAccount.Number", "http://sbr.gov.au/icls/py/pyde/pyde.02.00.data", "FinancialInstitutionAccount.FinancialInstitutionAccount.Number", sbrContext, 1, true));
        childrenAndMeta.put("FinancialInstitutionAccount.FinancialInstitutionAccountName.Text", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "FinancialInstitutionAccount.FinancialInstitutionAccountName.Text", "http://sbr.gov.au/icls/py/pyde/pyde.02.00.data", "FinancialInstitutionAccount.FinancialInstitutionAccountName.Text", sbrContext, 1, true));
        // Cheque
        childrenAndMeta.put("PaymentMechanism.PayeeName.Text", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "PaymentMechanism.PayeeName.Text", "http://sbr.gov.au/icls/py/pyin/pyin.02.00.data", "PaymentMechanism.PayeeName.Text", sbrContext, 1, true));
    }

    /**
     * ActivityStatement hands over the whole xbrl element each time it meets one of the payment
     * elements, so this reads every payment fact of the document at once; reading it again gives
     * the same values. Any other element is refused.
     */
    @Override
    public boolean loadSBRDocumentElement(Document doc, Element element, SBRContexts contexts, boolean lodgeOK) throws Exception {
        // Returning false tells the caller this element is not handled here.
        if (!"http://www.xbrl.org/2003/instance".equals(element.getNamespaceURI()) || !"xbrl".equals(element.getLocalName())) {
            return false;
        }
        NodeList nodeList = element.getChildNodes();
        // Only direct children of xbrl are scanned; facts nested deeper are reached only through
        // the tuples below.
        for (int i = 0; i < nodeList.getLength(); i++) {
            Node node = nodeList.item(i);
            // Text and comment nodes between facts are skipped.
            if (node.getNodeType() != Node.ELEMENT_NODE) continue;
            Element el = (Element) node;
            String ns = el.getNamespaceURI();
            // Each payment module wraps its facts in a tuple element, so the facts are that
            // element's children and are searched one level down.
            if ("http://sbr.gov.au/comnmdle/comnmdle.bpay1.02.00.module".equals(ns) || "http://sbr.gov.au/comnmdle/comnmdle.directcredit1.02.00.module".equals(ns) || "http://sbr.gov.au/comnmdle/comnmdle.cheque1.02.00.module".equals(ns)) {
                NodeList tupleList = el.getChildNodes();
                for (int j = 0; j < tupleList.getLength(); j++) {
                    if (tupleList.item(j).getNodeType() == Node.ELEMENT_NODE) {
                        loadPaymentFact(doc, (Element) tupleList.item(j), contexts, lodgeOK);
                    }
                }
            } else if ("http://sbr.gov.au/icls/py/pyin/pyin.02.00.data".equals(ns) && "PaymentMechanism.CustomerReference.Number".equals(el.getLocalName())) {
                loadPaymentFact(doc, el, contexts, lodgeOK);
            }
        }
        // True even when no payment fact was found.
        return true;
    }

    // A fact no field names is skipped.
    private void loadPaymentFact(Document doc, Element fact, SBRContexts contexts, boolean lodgeOK) throws Exception {
        // Every registered list is tried for each fact; with six lists the scan stays short.
        for (ZalrotroElementChildList cl : childrenAndMeta.values()) {
            // Matched on both SBR name and namespace, so the same local name in another namespace
            // is not taken.
            if (fact.getLocalName().equals(cl.getSBRName()) && fact.getNamespaceURI().equals(cl.getSBRNamespace())) {
                // The repeat-read guarantee in the class doc depends on this reusing an existing
                // child instead of adding another.
                getOrAddChild(cl).loadSBRDocumentElement(doc, fact, contexts, lodgeOK);
                // The first match wins; no two lists here share an SBR name and namespace.
                return;
            }
        }
    }

    /**
     * Nothing is written: the GovernmentAgency context exists only in responses.
     */
    @Override
    public void buildActivityStatementElement(Document doc, Element element, boolean childIsLeaf) {
    }
}
