/*
 * Holds an agent's identity and contact data as single-slot children in the inherited
 * childrenAndMeta map. There are eight string fields, two TFND0004AddressDetailsBusiness addresses
 * and one ProfileElectronicContact. The string getters go through the private getChild and
 * getChildValue pair. The three structured getters read their lists directly and cast the first
 * child to its own type. Every getter returns null while its field has no child, and the setters
 * create the child on demand through getOrAddChild before writing the value.
 */
package au.com.zalrotro.trn;

public class AgentDetails extends ZalrotroAbstractBranchElement {
  
  /**
   * Fixes this element's own namespace and name, then registers eleven child lists. The three
   * structured lists pass false as the last constructor argument, where the string lists pass
   * true.
   */
  public AgentDetails () {
    
    this.namespace = "http://www.zalrotro.com.au/";
    this.name = "agentDetails";

    childrenAndMeta.put("agentNumber", new ZalrotroElementChildList (ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "agentNumber", null, null, null, 1, true));
    childrenAndMeta.put("agentABN", new ZalrotroElementChildList (ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "agentABN", null, null, null, 1, true));
    childrenAndMeta.put("agentABNBranch", new ZalrotroElementChildList (ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "agentABNBranch", null, null, null, 1, true));
    childrenAndMeta.put("agentLegalName", new ZalrotroElementChildList (ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "agentLegalName", null, null, null, 1, true));
    childrenAndMeta.put("agentTradingName", new ZalrotroElementChildList (ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "agentTradingName", null, null, null, 1, true));
    childrenAndMeta.put("agentBusinessAddress", new ZalrotroElementChildList (TFND0004AddressDetailsBusiness.class, "http://www.zalrotro.com.au/", "agentBusinessAddress", null, null, null, 1, false));
    childrenAndMeta.put("agentPostalAddress", new ZalrotroElementChildList (TFND0004AddressDetailsBusiness.class, "http://www.zalrotro.com.au/", "agentPostalAddress", null, null, null, 1, false));
    childrenAndMeta.put("agentElectronicContact", new ZalrotroElementChildList (ProfileElectronicContact.class, "http://www.zalrotro.com.au/", "agentElectronicContact", null, null, null, 1, false));
    childrenAndMeta.put("agentWebsite", new ZalrotroElementChildList (ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "agentWebsite", null, null, null, 1, true));
    childrenAndMeta.put("agentDescription", new ZalrotroElementChildList (ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "agentDescription", null, null, null, 1, true));
    childrenAndMeta.put("agentInvoiceReference", new ZalrotroElementChildList (ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "agentInvoiceReference", null, null, null, 1, true));

  }

  /**
   * This variant casts to ZalrotroStringElement, so it must only be called for string keys. Calling
   * it with agentBusinessAddress, agentPostalAddress or agentElectronicContact would throw
   * ClassCastException.
   */
  private ZalrotroStringElement getChild (String childName) {
    
    ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(childName);
    if (zalrotroElementChildList != null) {
      if (zalrotroElementChildList.getChildCount() == 0) return null;
      return (ZalrotroStringElement)zalrotroElementChildList.getChild(0);
    } else {
      return null;
    }
    
  }

  /**
   * A null result covers both an unregistered key and a field with no child yet, so callers cannot
   * tell the two apart.
   */
  private String getChildValue (String fieldName) {
  
    ZalrotroStringElement zalrotroStringElement = getChild(fieldName);
    if (zalrotroStringElement != null) {
      return zalrotroStringElement.getZalrotroElementValue();
    } else {
      return null;
    }
  
  }

  /**
   * Each string getter returns the stored text, or null when that field has not been set.
   */
  public String getAgentInvoiceReference () {
    return getChildValue("agentInvoiceReference");
  }
  public String getAgentNumber () {
    return getChildValue("agentNumber");
  }
  public String getAgentABN () {
    return getChildValue("agentABN");
  }
  public String getAgentABNBranch () {
    return getChildValue("agentABNBranch");
  }
  public String getAgentLegalName () {
    return getChildValue("agentLegalName");
  }
  public String getAgentTradingName () {
    return getChildValue("agentTradingName");
  }
  public String getAgentWebsite () {
    return getChildValue("agentWebsite");
  }
  public String getAgentDescription () {
    return getChildValue("agentDescription");
  }
  
  /**
   * Returns the first child cast to the address type, or null when none has been added. The lookup
   * is written out here because the private getChild casts to ZalrotroStringElement.
   */
  public TFND0004AddressDetailsBusiness getAgentBusinessAddress() {
    ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("agentBusinessAddress");
    if (zalrotroElementChildList != null) {
      if (zalrotroElementChildList.getChildCount() == 0) return null;
      return (TFND0004AddressDetailsBusiness)zalrotroElementChildList.getChild(0);
    } else {
      return null;
    }
  }
  /**
   * Does the same lookup as the business address, on the separate agentPostalAddress list.
   */
  public TFND0004AddressDetailsBusiness getAgentPostalAddress() {
    ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("agentPostalAddress");
    if (zalrotroElementChildList != null) {
      if (zalrotroElementChildList.getChildCount() == 0) return null;
      return (TFND0004AddressDetailsBusiness)zalrotroElementChildList.getChild(0);
    } else {
      return null;
    }
  }
  
  /**
   * Returns the single contact child, or null when the list is empty or unregistered.
   */
  public ProfileElectronicContact getAgentElectronicContact () {
  
    ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("agentElectronicContact");
    if (zalrotroElementChildList != null) {
      if (zalrotroElementChildList.getChildCount() == 0) return null;
      return (ProfileElectronicContact)zalrotroElementChildList.getChild(0);
    } else {
      return null;
    }

  }
  
  /**
   * Unlike Address, a null value is passed straight to the element instead of clearing the field.
   * A null from getOrAddChild makes the call a silent no-op rather than an exception; the other
   * five setters follow the same pattern.
   */
  public void setAgentNumber(String value) throws Exception {
    ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("agentNumber");
    if (gse != null) {
      gse.setZalrotroElementValue(value);
    }
  }

  public void setAgentABN(String value) throws Exception {
    ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("agentABN");
    if (gse != null) {
      gse.setZalrotroElementValue(value);
    }
  }

  public void setAgentABNBranch(String value) throws Exception {
    ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("agentABNBranch");
    if (gse != null) {
      gse.setZalrotroElementValue(value);
    }
  }

  public void setAgentInvoiceReference(String value) throws Exception {
    ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("agentInvoiceReference");
    if (gse != null) {
      gse.setZalrotroElementValue(value);
    }
  }

  public void setAgentLegalName(String value) throws Exception {
    ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("agentLegalName");
    if (gse != null) {
      gse.setZalrotroElementValue(value);
    }
  }

  public void setAgentTradingName(String value) throws Exception {
    ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("agentTradingName");
    if (gse != null) {
      gse.setZalrotroElementValue(value);
    }
  }

  
}
