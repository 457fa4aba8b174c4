/*
 * Holds a postal address as six optional string fields, each kept as at most one
 * ZalrotroStringElement child in the inherited childrenAndMeta map. Getters, setters and JavaFX
 * property accessors all reach a field by its key through the private getChild helper, so a field
 * with no child reads as null. The two formatting methods join the non-empty fields into
 * multi-line or single-line text. loadFasV2CounterpartyList fills the fields from an XBRL GL
 * identifierAddress DOM element. Setting a field to null clears it rather than storing null.
 */
package au.com.zalrotro.trn;

import javafx.beans.property.SimpleStringProperty;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Address extends ZalrotroAbstractBranchElement {
  
  /**
   * The five naming arguments are stored as given. The six child-list keys registered below are
   * the strings that every accessor and the DOM loader use.
   */
  public Address (String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) {
    
    this.namespace = namespace;
    this.name = name;
    this.sbrNamespace = sbrNamespace;
    this.sbrName = sbrName;
    this.sbrContext = sbrContext;
    
    // Each child list is a ZalrotroStringElement in the zalrotro namespace, with a limit of 1 and the
    // last flag true, so getChild(0) is the only slot read back.
    childrenAndMeta.put("addressLine1", new ZalrotroElementChildList (ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "addressLine1", null, null, null, 1, true));
    childrenAndMeta.put("addressLine2", new ZalrotroElementChildList (ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "addressLine2", null, null, null, 1, true));
    childrenAndMeta.put("addressLocality", new ZalrotroElementChildList (ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "addressLocality", null, null, null, 1, true));
    childrenAndMeta.put("addressState", new ZalrotroElementChildList (ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "addressState", null, null, null, 1, true));
    childrenAndMeta.put("addressPostcode", new ZalrotroElementChildList (ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "addressPostcode", null, null, null, 1, true));
    childrenAndMeta.put("addressCountry", new ZalrotroElementChildList (ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "addressCountry", null, null, null, 1, true));

  }

  /**
   * Returns the first child of the named list. It returns null when the name is null, is not a
   * registered key, or has an empty list, and callers treat that null as an absent field.
   */
  private ZalrotroElement getChild (String childName) {
    
    if (childName == null) return null;
    
    ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(childName);
    if (zalrotroElementChildList != null) {
      if (zalrotroElementChildList.getChildCount() == 0) return null;
      return zalrotroElementChildList.getChild(0);
    } else {
      return null;
    }
    
  }
  
  private String getChildValue (String fieldName) {
  
    // The cast holds because every key registered in the constructor uses ZalrotroStringElement.
    ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement)getChild(fieldName);
    if (zalrotroStringElement != null) {
      return zalrotroStringElement.getZalrotroElementValue();
    } else {
      return null;
    }
  
  }

  /**
   * Returns the child's JavaFX property for binding. It is null until the field has a child, so a
   * UI must set a value or handle null before binding.
   */
  private SimpleStringProperty getChildProperty (String fieldName) {
  
    ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement)getChild(fieldName);
    if (zalrotroStringElement != null) {
      return zalrotroStringElement.getZalrotroElementProperty();
    } else {
      return null;
    }
  
  }

  /**
   * Joins the non-empty fields, treating null and empty alike as absent. prefix holds the
   * separator owed before the next field: a newline after the street lines and the postcode, and a
   * space between locality, state and postcode. For example, line1 "1 Main St", locality "Town",
   * state "NSW", postcode "2000" and country "Australia" give "1 Main St\nTown NSW
   * 2000\nAustralia".
   */
  public String getFullAddress() {
    
    StringBuilder sb = new StringBuilder();
    // Stays empty until some field is written, so the first field written never gets a leading
    // separator.
    String prefix = "";
    
    String tmp = getAddressLine1();
    if ((tmp != null) && (tmp.isEmpty() == false)) {
      sb.append(tmp);
      prefix = "\n";
    }

    tmp = getAddressLine2();
    if ((tmp != null) && (tmp.isEmpty() == false)) {
      sb.append(prefix);
      sb.append(tmp);
      prefix = "\n";
    }

    tmp = getAddressLocality();
    if ((tmp != null) && (tmp.isEmpty() == false)) {
      sb.append(prefix);
      sb.append(tmp);
      prefix = " ";
    }

    tmp = getAddressState();
    if ((tmp != null) && (tmp.isEmpty() == false)) {
      sb.append(prefix);
      sb.append(tmp);
      prefix = " ";
    }

    tmp = getAddressPostcode();
    if ((tmp != null) && (tmp.isEmpty() == false)) {
      sb.append(prefix);
      sb.append(tmp);
      prefix = "\n";
    } else {
      // With no postcode, a pending space becomes a newline so the country does not join the state
      // on one line. If nothing was written yet, prefix stays empty and the country appears alone.
      if (prefix.isEmpty() == false) {
        prefix = "\n";
      }
    }

    tmp = getAddressCountry();
    if ((tmp != null) && (tmp.isEmpty() == false)) {
      sb.append(prefix);
      sb.append(tmp);
    } 

    return sb.toString();
        
  }
  
  /**
   * Uses the same walk as getFullAddress with ", " in place of each newline, giving "1 Main St,
   * Town NSW 2000, Australia". Locality, state and postcode are still separated by single spaces.
   */
  public String getFullAddressOneLine() {
    
    StringBuilder sb = new StringBuilder();
    String prefix = "";
    
    String tmp = getAddressLine1();
    if ((tmp != null) && (tmp.isEmpty() == false)) {
      sb.append(tmp);
      prefix = ", ";
    }

    tmp = getAddressLine2();
    if ((tmp != null) && (tmp.isEmpty() == false)) {
      sb.append(prefix);
      sb.append(tmp);
      prefix = ", ";
    }

    tmp = getAddressLocality();
    if ((tmp != null) && (tmp.isEmpty() == false)) {
      sb.append(prefix);
      sb.append(tmp);
      prefix = " ";
    }

    tmp = getAddressState();
    if ((tmp != null) && (tmp.isEmpty() == false)) {
      sb.append(prefix);
      sb.append(tmp);
      prefix = " ";
    }

    tmp = getAddressPostcode();
    if ((tmp != null) && (tmp.isEmpty() == false)) {
      sb.append(prefix);
      sb.append(tmp);
      prefix = ", ";
    } else {
      // As in getFullAddress, a missing postcode turns a pending space into ", ", so "Town" and
      // "NSW" with "Australia" give "Town NSW, Australia".
      if (prefix.isEmpty() == false) {
        prefix = ", ";
      }
    }

    tmp = getAddressCountry();
    if ((tmp != null) && (tmp.isEmpty() == false)) {
      sb.append(prefix);
      sb.append(tmp);
    } 

    return sb.toString();
        
  }
  
  /**
   * Acts only on an identifierAddress element in the 2010-04-12 XBRL GL bus namespace and returns
   * silently for anything else. Direct child elements are matched by local name alone, whatever
   * their namespace, and each match writes its text content into the mapped field. Unrecognised
   * children and non-element nodes are skipped, and fields with no matching child keep their
   * earlier values.
   */
  public void loadFasV2CounterpartyList(Document doc, Element element) throws Exception {
    
    if ((element.getNamespaceURI() == null) || (element.getNamespaceURI().equals("http://www.xbrl.org/int/gl/bus/2010-04-12") == false)) return;
    if ((element.getLocalName() == null) || (element.getLocalName().equals("identifierAddress") == false)) return;
    
    NodeList nodeList = element.getChildNodes();
    for (int i=0; i<nodeList.getLength(); i++) {
      Node node = nodeList.item(i);
      if (node.getNodeType() == Node.ELEMENT_NODE) {
        Element el = (Element)node;
        if (el.getLocalName().equals("identifierStreet")) {
          ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("addressLine1");
          gse.setZalrotroElementValue(el.getTextContent());
        } else if (el.getLocalName().equals("identifierAddressStreet2")) {
          ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("addressLine2");
          gse.setZalrotroElementValue(el.getTextContent());
        } else if (el.getLocalName().equals("identifierCity")) {
          ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("addressLocality");
          gse.setZalrotroElementValue(el.getTextContent());
        } else if (el.getLocalName().equals("identifierStateOrProvince")) {
          ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("addressState");
          gse.setZalrotroElementValue(el.getTextContent());
        } else if (el.getLocalName().equals("identifierZipOrPostalCode")) {
          ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("addressPostcode");
          gse.setZalrotroElementValue(el.getTextContent());
        } else if (el.getLocalName().equals("identifierCountry")) {
          ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild("addressCountry");
          gse.setZalrotroElementValue(el.getTextContent());
        }
      }
    }
        
  }

  /**
   * A null value clears that field's list so the field reads back as absent, and an unknown name
   * is then ignored. A non-null value is written to the child fetched or created by getOrAddChild;
   * if no child comes back, the method throws with the field name and this element's name.
   */
  protected void setChildValue (String name, String value) throws Exception {
    
    if (value == null) {
      ZalrotroElementChildList gecl = childrenAndMeta.get(name);
      if (gecl != null) gecl.clearChildren();
      return;
    }

    ZalrotroStringElement gse = (ZalrotroStringElement)getOrAddChild(name);
    if (gse == null) {
      throw new Exception ("Error, unable to set child value for "+name+", in "+this.name);
    }
    gse.setZalrotroElementValue(value);
    
  }

  /**
   * Each of the six fields has the same trio: a value getter, a setter that clears on null and may
   * throw, and a property accessor for binding.
   */
  public String getAddressLine1 () {
    return getChildValue ("addressLine1");
  }
  public void setAddressLine1 (String value) throws Exception {
    setChildValue("addressLine1", value);
  }
  public SimpleStringProperty getAddressLine1Property() {
    return getChildProperty ("addressLine1");
  }

  public String getAddressLine2 () {
    return getChildValue("addressLine2");
  }
  public void setAddressLine2 (String value) throws Exception {
    setChildValue("addressLine2", value);
  }
  public SimpleStringProperty getAddressLine2Property() {
    return getChildProperty("addressLine2");
  }

  public String getAddressLocality () {
    return getChildValue("addressLocality");
  }
  public void setAddressLocality (String value) throws Exception {
    setChildValue("addressLocality", value);
  }
  public SimpleStringProperty getAddressLocalityProperty() {
    return getChildProperty("addressLocality");
  }

  public String getAddressState () {
    return getChildValue("addressState");
  }
  public void setAddressState (String value) throws Exception {
    setChildValue("addressState", value);
  }
  public SimpleStringProperty getAddressStateProperty() {
    return getChildProperty("addressState");
  }
  
  public String getAddressPostcode () {
    return getChildValue("addressPostcode");
  }
  public void setAddressPostcode (String value) throws Exception {
    setChildValue("addressPostcode", value);
  }
  public SimpleStringProperty getAddressPostcodeProperty() {
    return getChildProperty("addressPostcode");
  }
  
  public String getAddressCountry () {
    return getChildValue("addressCountry");
  }
  public void setAddressCountry (String value) throws Exception {
    setChildValue("addressCountry", value);
  }
  public SimpleStringProperty getAddressCountryProperty() {
    return getChildProperty("addressCountry");
  }
  
}
