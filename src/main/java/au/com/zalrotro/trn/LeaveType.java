/*
 * Models a leave type whose child fields are declared in a leaveType.fxml file, and builds an XML
 * document carrying it. The constructor loads that FXML with this object as both root and
 * controller. It then indexes the resulting children by name, and the getters and setters look
 * fields up by those string keys. buildDocument creates a fresh namespace-aware DOM document on
 * each call and wraps this entry in a fixed chain of gx-prefixed elements.
 */
package au.com.zalrotro.trn;

import javafx.fxml.FXMLLoader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class LeaveType extends ZalrotroFXMLBranchElement {
 
    /**
     * Created once in the constructor and reused by every buildDocument call. The factory is
     * namespace-aware so that createElementNS and the gx: qualified names produce proper
     * namespaced nodes.
     */
    protected DocumentBuilderFactory docFactory;
    protected DocumentBuilder docBuilder;

    public LeaveType() throws Exception {
        this.name = "leaveType";
        this.namespace = "http://www.zalrotro.com.au/";

        this.sbrNamespace = "http://www.xbrl.org/2003/instance";
        this.sbrName = null;
        this.sbrContext = null;

        // newDocumentBuilder can throw a ParserConfigurationException, which escapes the
        // constructor through its throws Exception clause.
        docFactory = DocumentBuilderFactory.newInstance();
        docFactory.setNamespaceAware(true);
        docBuilder = docFactory.newDocumentBuilder();

        
        // getResource resolves the name relative to this class's package, so leaveType.fxml must
        // sit beside the class on the classpath. setRoot and setController must both be called
        // before load() for the FXML to bind to this instance.
        FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("leaveType.fxml"));

        fxmlLoader.setRoot(this);
        fxmlLoader.setController(this);
        fxmlLoader.load();

        // Index the children declared in the FXML by name.
        for (ZalrotroElementChildList gecl : children) {
            childrenAndMeta.put(gecl.getName(), gecl);
        }
        

    }

    /**
     * Each accessor passes a literal key to getChildValue or setChildValue. The key only resolves
     * if an FXML child with exactly that name was indexed by the constructor.
     */
    public String getLeaveIdentifier() {
        return getChildValue("leaveIdentifier");
    }
    public void setLeaveIdentifier(String value) throws Exception {
        setChildValue("leaveIdentifier", value);
    }
    public String getLeaveName() {
        return getChildValue("leaveName");
    }

    public void setLeaveName(String value) throws Exception {
        setChildValue("leaveName", value);
    }
    public String getLeaveDescription() {
        return getChildValue("leaveDescription");
    }
    public String getLeaveCategory() {
        return getChildValue("leaveCategory");
    }

    public void setLeaveCategory(String value) throws Exception {
        setChildValue("leaveCategory", value);
    }

    public String getLeaveAccrualScale() {
        return getChildValue("leaveAccrualScale");
    }
    public void setLeaveAccrualScale(String value) throws Exception {
        setChildValue("leaveAccrualScale", value);
    }
    public String getLeaveAccrualRate() {
        return getChildValue("leaveAccrualRate");
    }
    public void setLeaveAccrualRate(String value) throws Exception {
        setChildValue("leaveAccrualRate", value);
    }
    public String getLeaveAccountIdentifier() {
        return getChildValue("leaveAccountIdentifier");
    }
    public String getLeaveProvisionIdentifier() {
        return getChildValue("leaveProvisionIdentifier");
    }

    public String getLeaveDisplayOnPaySlip() {
        return getChildValue("leaveDisplayOnPaySlip");
    }


    @Override
    public Document buildDocument() throws Exception {
        // Each call returns an independent document, so earlier results are not changed by later
        // builds.
        Document document = docBuilder.newDocument();

        Element xbrlEl = document.createElementNS("http://www.zalrotro.com.au/", "gx:zalrotro"); // NS, qualified name
        // Declares the gx prefix on the root through the xmlns namespace, so serialisers emit the
        // binding that every nested gx: element relies on.
        xbrlEl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:gx", "http://www.zalrotro.com.au/");

        document.appendChild(xbrlEl);

        Element businessEl = document.createElementNS("http://www.zalrotro.com.au/", "gx:business"); // NS, qualified name
        xbrlEl.appendChild(businessEl);        

        Element transactionEl = document.createElementNS("http://www.zalrotro.com.au/", "gx:transaction"); // NS, qualified name
        businessEl.appendChild(transactionEl);        

        Element counterpartyEl = document.createElementNS("http://www.zalrotro.com.au/", "gx:counterparty"); // NS, qualified name
        transactionEl.appendChild(counterpartyEl);        

        Element leaveEntitlementEl = document.createElementNS("http://www.zalrotro.com.au/", "gx:leaveEntitlement"); // NS, qualified name
        counterpartyEl.appendChild(leaveEntitlementEl);        

        // Nesting order is zalrotro, business, transaction, counterparty, leaveEntitlement, and this
        // entry goes inside the innermost element.
        appendToElement(document, leaveEntitlementEl);

        return document;
    }

}
