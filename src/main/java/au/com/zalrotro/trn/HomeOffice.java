/*
 * Holds one home office record as a branch element whose fields live in the inherited
 * childrenAndMeta map, with one child list per field name: ten string fields and one business
 * address. Getters read only the first child of a list and return null when that list is empty,
 * while the setters write through getOrAddChild. Typed getters parse the dates as ISO local dates
 * and the areas as doubles, and the apportionment rate divides floor area by total home area. The
 * identifier is filled by assignUUIDToHomeOfficeIdentifier and serves as the element's key. It is
 * the one field that removeMasterFileInformation keeps.
 */
package au.com.zalrotro.trn;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.UUID;

import javafx.beans.property.SimpleStringProperty;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class HomeOffice  extends ZalrotroAbstractBranchElement {

    /**
     * Created once in the constructor and reused by buildDocument, which asks the builder for a
     * new empty document on each call.
     */
    private DocumentBuilderFactory docFactory;
    private DocumentBuilder docBuilder ;

    public HomeOffice() throws Exception {
        // Name and namespace go into the inherited fields; the three sbr fields are null, matching
        // the null sbr name, namespace and context passed to every child list below.
        this.name = "homeOffice";
        this.namespace = "http://www.zalrotro.com.au/";
        this.sbrName=null;
        this.sbrNamespace=null;
        this.sbrContext=null;
        this.docFactory = DocumentBuilderFactory.newInstance();
        this.docFactory.setNamespaceAware(true);
        // newDocumentBuilder can throw ParserConfigurationException, which leaves the constructor
        // through its throws clause.
        this.docBuilder = this.docFactory.newDocumentBuilder();

        // The trailing arguments (1, true) are passed to ZalrotroElementChildList unchanged. The
        // address, unlike the other fields, is registered with false.
        this.childrenAndMeta.put("homeOfficeIdentifier", new ZalrotroElementChildList(au.com.zalrotro.trn.ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "homeOfficeIdentifier", null, null, null,1, true));
        this.childrenAndMeta.put("homeOfficeAddress", new ZalrotroElementChildList(au.com.zalrotro.trn.TFND0004AddressDetailsBusiness.class, "http://www.zalrotro.com.au/", "homeOfficeAddress", null, null, null,1, false));
        this.childrenAndMeta.put("homeOfficeStartDate", new ZalrotroElementChildList(au.com.zalrotro.trn.ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "homeOfficeStartDate", null, null, null,1, true));
        this.childrenAndMeta.put("homeOfficeEndDate", new ZalrotroElementChildList(au.com.zalrotro.trn.ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "homeOfficeEndDate", null, null, null,1, true));
        this.childrenAndMeta.put("homeOfficeWeeksUnused", new ZalrotroElementChildList(au.com.zalrotro.trn.ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "homeOfficeWeeksUnused", null, null, null,1, true));
        this.childrenAndMeta.put("homeOfficeFloorArea", new ZalrotroElementChildList(au.com.zalrotro.trn.ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "homeOfficeFloorArea", null, null, null,1, true));
        this.childrenAndMeta.put("homeOfficeHomeTotalArea", new ZalrotroElementChildList(au.com.zalrotro.trn.ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "homeOfficeHomeTotalArea", null, null, null,1, true));
        this.childrenAndMeta.put("homeOfficeHoursUsagePerWeek", new ZalrotroElementChildList(au.com.zalrotro.trn.ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "homeOfficeHoursUsagePerWeek", null, null, null,1, true));
        this.childrenAndMeta.put("homeOfficeTotalHoursUsage", new ZalrotroElementChildList(au.com.zalrotro.trn.ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "homeOfficeTotalHoursUsage", null, null, null,1, true));
        this.childrenAndMeta.put("homeOfficeTransactionNumber", new ZalrotroElementChildList(au.com.zalrotro.trn.ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "homeOfficeTransactionNumber", null, null, null,1, true));
        this.childrenAndMeta.put("homeOfficeComment", new ZalrotroElementChildList(au.com.zalrotro.trn.ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "homeOfficeComment", null, null, null,1, true));
    
    }


    /**
     * Returns the first child of the named list, or null for a null name, a name never registered
     * in the constructor, or a list with no children; any later children in the list are never
     * returned.
     */
    private ZalrotroElement getChild(String childName) {
        if (childName == null) {
            return null;
        }
        ZalrotroElementChildList gecl = this.childrenAndMeta.get(childName);
        if (gecl != null) {
            if (gecl.getChildCount() == 0) {
                return null;
            }
            return gecl.getChild(0);
        } else {
            return null;
        }
    }


    private String getChildValue(String fieldName) {
        // The cast assumes the named child is a ZalrotroStringElement; using it for the address key
        // would throw ClassCastException.
        ZalrotroStringElement gse = (ZalrotroStringElement) getChild(fieldName);
        if (gse != null) {
            return gse.getZalrotroElementValue();
        }
        return null;
    }
    /**
     * Gives the JavaFX property of the named string child, or null when that field has no child
     * yet.
     */
    private SimpleStringProperty getChildProperty(String fieldName) {
        ZalrotroStringElement gse = (ZalrotroStringElement) getChild(fieldName);
        if (gse != null) {
            return gse.getZalrotroElementProperty();
        }
        return null;
    }
    
    /**
     * The cast matches the class the address list is registered with; null is returned when no
     * address child exists.
     */
    public TFND0004AddressDetailsBusiness getAddressDetails() {
        return (TFND0004AddressDetailsBusiness) getChild("homeOfficeAddress");
    }
    /**
     * Formatting is left to the address element, and null comes back when no address has been set;
     * getFullAddressOneLine below follows the same rule.
     */
    public String getFullAddress() {
        TFND0004AddressDetailsBusiness adds = getAddressDetails();
        if (adds == null) {
            return null;
        }
        return adds.getFullAddress();
    }
    public String getFullAddressOneLine() {
        TFND0004AddressDetailsBusiness adds = getAddressDetails();
        if (adds == null) {
            return null;
        }
        return adds.getFullAddressOneLine();
    }
    public String getHomeOfficeIdentifier() {
        return getChildValue("homeOfficeIdentifier");
        
    }

    /**
     * Writes through getOrAddChild instead of getChild, because getChild returns null when the
     * list is empty and the cast result would then be null.
     */
    public void setHomeOfficeIdentifier(String value)  throws Exception {
        ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("homeOfficeIdentifier");
        gse.setZalrotroElementValue(value);

    }
                                
    /**
    *
    *@data format String in "YYYY-MM-DD" format - ISO 8601 Local date.
                                          */
    public String getHomeOfficeStartDate() {
        return getChildValue("homeOfficeStartDate");
        
    }

     /**
      * Returns null when the stored text is null, empty or not in yyyy-MM-dd form; for example, a
      * value written with slashes instead of hyphens makes parse throw, and the catch turns that
      * into null.
      */
     public LocalDate getHomeOfficeStartDateAsDate() {
        String date =  getChildValue("homeOfficeStartDate");
        if(date==null||date.isEmpty()) {
            return null;
        }
        try {
            return LocalDate.parse(date, DateTimeFormatter.ISO_LOCAL_DATE);
        } catch (Exception e) {
            return null;
        }
    }
                                
    /**
    *
    *@data format String in "YYYY-MM-DD" format - ISO 8601 Local date.
                                          */
    public String getHomeOfficeEndDate() {
        return getChildValue("homeOfficeEndDate");
        
    }

     /**
      * Same null rules as the start date getter, applied to the end date field.
      */
     public LocalDate getHomeOfficeEndDateAsDate() {
        String date =  getChildValue("homeOfficeEndDate");
        if(date==null||date.isEmpty()) {
            return null;
        }
        try {
            return LocalDate.parse(date, DateTimeFormatter.ISO_LOCAL_DATE);
        } catch (Exception e) {
            return null;
        }
    }
                                
    /**
    *
    *@data format String
                                          */
    public String getHomeOfficeWeeksUnused() {
        return getChildValue("homeOfficeWeeksUnused");
        
    }
                                                                        
    /**
    *
    *@data format String
                                          */
    public String getHomeOfficeFloorArea() {
        return getChildValue("homeOfficeFloorArea");
        
    }
                                                            
    /**
    *
    *@data format String
                                          */
    public String getHomeOfficeTransactionNumber() {
        return getChildValue("homeOfficeTransactionNumber");
        
    }

        /**
                     *
                     * @data format String
                         */
                public void setHomeOfficeTransactionNumber(String transactionNumber)  throws Exception {
                    ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild("homeOfficeTransactionNumber");
                    gse.setZalrotroElementValue(transactionNumber);
                    
                }
    /**
     * Returns 0.0, not null, when there is no child or its value is null; any other text goes
     * straight to Double.parseDouble, so "12.5" gives 12.5 while an empty or non-numeric value
     * throws NumberFormatException out of this method.
     */
    public Double getHomeOfficeFloorAreaAsDouble(){
        ZalrotroStringElement gse = (ZalrotroStringElement) getChild("homeOfficeFloorArea");
        if(gse==null) {
            return 0.d;
        }
        String val = gse.getZalrotroElementValue();
        if(val ==null) {
            return 0.d;
        }
        return Double.parseDouble(val);
    }
                                                                                
    public String getHomeOfficeHomeTotalArea() {
        return getChildValue("homeOfficeHomeTotalArea");
        
    }
        
    /**
     * Same rules as the floor area getter, so a result of 0.0 may mean either a stored zero or no
     * value at all.
     */
    public Double getHomeOfficeHomeTotalAreaAsDouble(){
        ZalrotroStringElement gse = (ZalrotroStringElement) getChild("homeOfficeHomeTotalArea");
        if(gse==null) {
            return 0.d;
        }
        String val = gse.getZalrotroElementValue();
        if(val ==null) {
            return 0.d;
        }
        return Double.parseDouble(val);
    }
    /**
     * Both inputs come from the AsDouble getters, which never return null, so null is returned
     * only when the total area is 0.0, and that includes a missing total. For example, floor area
     * "12.5" over total "250" gives 0.05, and a missing floor area over total "250" gives 0.0.
     */
    public Double getHomeOfficeApportionmentRate() {
        Double total = getHomeOfficeHomeTotalAreaAsDouble();
        Double area = getHomeOfficeFloorAreaAsDouble();
        // total is unboxed here, so the check against 0.d is a numeric comparison and keeps the
        // division below from producing Infinity or NaN.
        if(total!=null&&area!=null&&total!=0.d) {
            return area/total;
        }
        return null;
    }
                                                            
    /**
    *
    *@data format String
                                          */
    public String getHomeOfficeComment() {
        return getChildValue("homeOfficeComment");
        
    }
                                
                
        
    

    /**
     * Wraps the entry as gx:zalrotro/gx:business/gx:transaction/gx:transactionLine, and the home
     * office is appended inside the transaction line.
     */
    public Document buildDocument() throws Exception {

        Document doc = this.docBuilder.newDocument();
        Element xbrlEl = doc.createElementNS("http://www.zalrotro.com.au/","gx:zalrotro");

        // The gx prefix is declared as an attribute in the XMLNS namespace so that the declaration
        // sits on the root element of the written document.
        xbrlEl.setAttributeNS("http://www.w3.org/2000/xmlns/","xmlns:gx","http://www.zalrotro.com.au/");

        doc.appendChild(xbrlEl);
        Element serviceBusinessEl = doc.createElementNS("http://www.zalrotro.com.au/","gx:business");
        xbrlEl.appendChild(serviceBusinessEl);
        Element transactionEl = doc.createElementNS("http://www.zalrotro.com.au/","gx:transaction");
        serviceBusinessEl.appendChild(transactionEl);

        Element transactionLineEl = doc.createElementNS("http://www.zalrotro.com.au/","gx:transactionLine");
        transactionEl.appendChild(transactionLineEl);
        // appendToElement, inherited, adds this home office and its child fields under the
        // transaction line.
        appendToElement(doc, transactionLineEl);
        
        return doc;
    }


    /**
     * Does nothing when an identifier is already present, so calling it again keeps the first
     * UUID. Otherwise a random UUID string in the usual 36-character hyphenated form is written
     * into the existing first child, or added as a new child when the list is empty.
     */
    public void assignUUIDToHomeOfficeIdentifier() throws Exception {
        String id = getHomeOfficeIdentifier();
        if(id==null||id.isEmpty()) {
            ZalrotroElementChildList gecl = childrenAndMeta.get("homeOfficeIdentifier");
            UUID uuid = UUID.randomUUID();
            String uuidAsString = uuid.toString();
            if(gecl!=null&&gecl.getChildCount()>0) {
                ZalrotroStringElement gse  = (ZalrotroStringElement) gecl.getChild(0);
                gse.setZalrotroElementValue(uuidAsString);
            } else {
                gecl.addChild(uuidAsString);
            }
        }
    }

              /**
               * The identifier is the key, so the key is null or empty until
               * setHomeOfficeIdentifier or assignUUIDToHomeOfficeIdentifier fills it.
               */
              @Override
                public String getZalrotroElementKeyId() {
                    return getHomeOfficeIdentifier();
                    
                }
            
          public void removeMasterFileInformation() {
              // Keeps only the identifier; every other child list is cleared.
              for(String key : this.childrenAndMeta.keySet()) {
                  if(!key.equals("homeOfficeIdentifier")) {
                    // Only each list's children are cleared; the keys stay in the map, so the loop
                    // never changes the key set it is iterating and the fields can be filled again
                    // later.
                    this.childrenAndMeta.get(key).clearChildren();
                    
                  }
                  
              }
            }
           
}
