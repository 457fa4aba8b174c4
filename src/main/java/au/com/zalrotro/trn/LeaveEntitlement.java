/*
 * Builds a leave-entitlement element whose child lists are declared in leaveEntitlement.fxml. It
 * exposes the element's text fields plus pass-through access to a nested LeaveType child. The
 * constructor loads the FXML with this object as both root and controller, then indexes the lists
 * in children by name in childrenAndMeta. The inherited getChild, getChildValue, setChildValue and
 * getOrAddChild use that map. Leave-type getters return null when no leaveType child exists, while
 * leave-type setters obtain one through getOrAddChild first.
 */
package au.com.zalrotro.trn;

import javafx.fxml.FXMLLoader;

public class LeaveEntitlement extends ZalrotroFXMLBranchElement {

    public LeaveEntitlement() throws Exception {
        name = "leaveEntitlement";
        namespace = "http://www.zalrotro.com.au/";
        sbrNamespace = "http://www.xbrl.org/2003/instance";
        sbrName = null;
        sbrContext = null;

        // getResource resolves the name relative to this class's package, so the FXML must sit
        // beside the class on the classpath.
        FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("leaveEntitlement.fxml")); // loads the fxml file
        fxmlLoader.setRoot(this); // sets this class as the root of the node
        fxmlLoader.setController(this); // sets this class as controller of the object
        fxmlLoader.load(); // attempts to load the fxml file
        // Runs after load(), so the map reflects children as the FXML left it; if two lists share
        // a name, the later one replaces the earlier in the map.
        for (ZalrotroElementChildList gecl : children) {
            childrenAndMeta.put(gecl.getName(), gecl);
        }
    }

    /**
     * The cast assumes the leaveType entry holds LeaveType elements. The null checks below rely on
     * this returning null when no such child exists.
     */
    public LeaveType getLeaveType() { return (LeaveType) getChild("leaveType"); }
    public String getLeaveIdentifier() {
        LeaveType lt = getLeaveType();
        if (lt == null) { return null; }
        return lt.getLeaveIdentifier();
    }
    /**
     * Dates, hours and amount are stored and returned as plain strings, with no parsing or format
     * check in this class.
     */
    public String getLeaveServiceStartDate() { return getChildValue("leaveServiceStartDate"); }
    public void setLeaveServiceStartDate(String value) throws Exception { setChildValue("leaveServiceStartDate", value); }
    public String getLeaveEntitlementDate() { return getChildValue("leaveEntitlementDate"); }
    public void setLeaveEntitlementDate(String value) throws Exception { setChildValue("leaveEntitlementDate", value); }
    public String getLeaveEntitlementHours() { return getChildValue("leaveEntitlementHours"); }
    public void setLeaveEntitlementHours(String value) throws Exception { setChildValue("leaveEntitlementHours", value); }
    public String getLeaveEntitlementAmount() { return getChildValue("leaveEntitlementAmount"); }
    public void setLeaveEntitlementAmount(String value) throws Exception { setChildValue("leaveEntitlementAmount", value); }

    // Support for convenience methods for getting and setting values inside LeaveType objects
    public String getLeaveName() {
        // Each leave-type getter repeats this guard, so a missing leaveType yields null rather
        // than a NullPointerException.
        LeaveType lt = getLeaveType();
        if (lt == null) { return null; }
        return lt.getLeaveName();
    }
    public String getLeaveDescription() {
        LeaveType lt = getLeaveType();
        if (lt == null) { return null; }
        return lt.getLeaveDescription();
    }
    public String getLeaveCategory() {
        LeaveType lt = getLeaveType();
        if (lt == null) { return null; }
        return lt.getLeaveCategory();

    }
    public String getLeaveAccrualScale() {
        LeaveType lt = getLeaveType();
        if (lt == null) { return null; }
        return lt.getLeaveAccrualScale();
    }
    public String getLeaveAccrualRate() {
        LeaveType lt = getLeaveType();
        if (lt == null) { return null; }
        return lt.getLeaveAccrualRate();
    }
    public String getLeaveAccountIdentifier() {
        LeaveType lt = getLeaveType();
        if (lt == null) { return null; }
        return lt.getLeaveAccountIdentifier();
    }
    public String getLeaveProvisionIdentifier() {
        LeaveType lt = getLeaveType();
        if (lt == null) { return null; }
        return lt.getLeaveProvisionIdentifier();
    }
    public void setLeaveIdentifier(String value) throws Exception
    {
        // getOrAddChild supplies the leaveType child, adding it when absent, so these setters can
        // be called on a fresh entitlement.
        LeaveType lt = (LeaveType) getOrAddChild("leaveType");
        lt.setLeaveIdentifier(value);
    }
    public void setLeaveName(String value) throws Exception
    {
        LeaveType lt = (LeaveType) getOrAddChild("leaveType");
        lt.setLeaveName(value);
    }
    public void setLeaveCategory(String value) throws Exception
    {
        LeaveType lt = (LeaveType) getOrAddChild("leaveType");
        lt.setLeaveCategory(value);
    }
    public void setLeaveAccrualScale(String value) throws Exception
    {
        LeaveType lt = (LeaveType) getOrAddChild("leaveType");
        lt.setLeaveAccrualScale(value);
    }
    public void setLeaveAccrualRate(String value) throws Exception
    {
        // All leave-type setters go through the same leaveType child, so values written by
        // different setters land on one LeaveType object.
        LeaveType lt = (LeaveType) getOrAddChild("leaveType");
        lt.setLeaveAccrualRate(value);
    }
}
