package au.com.zalrotro.trn;

import java.util.List;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Branch element for an address; output is skipped entirely when line 1, line 2, locality and
 * postcode are all null or empty, and the country code is written only for non-"au" values.
 */
public class DIS0003AddressDetails extends ZalrotroAbstractBranchElement {

    public DIS0003AddressDetails(String namespace, String name,
                                 String sbrNamespace, String sbrName, String sbrContext) {
        this.namespace = namespace;
        this.name = name;
        this.sbrNamespace = sbrNamespace;
        this.sbrName = sbrName;
        this.sbrContext = sbrContext;
        // Every child list is created with the same two trailing arguments (1, true); the overseas
        // indicator is never set by callers, its value is derived from the country code at build
        // time.
        childrenAndMeta.put("AddressDetails.OverseasAddress.Indicator", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.vendor.example/", "AddressDetails.OverseasAddress.Indicator", sbrNamespace, "AddressDetails.OverseasAddress.Indicator", sbrContext, 1, true));//conditional
        childrenAndMeta.put("AddressDetails.Usage.Code", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.vendor.example/", "AddressDetails.Usage.Code", sbrNamespace, "AddressDetails.Usage.Code", sbrContext, 1, true));
        childrenAndMeta.put("AddressDetails.Currency.Code", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.vendor.example/", "AddressDetails.Currency.Code", sbrNamespace, "AddressDetails.Currency.Code", sbrContext, 1, true));
        childrenAndMeta.put("AddressDetails.Line1.Text", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.vendor.example/", "AddressDetails.Line1.Text", sbrNamespace, "AddressDetails.Line1.Text", sbrContext, 1, true));
        childrenAndMeta.put("AddressDetails.Line2.Text", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.vendor.example/", "AddressDetails.Line2.Text", sbrNamespace, "AddressDetails.Line2.Text", sbrContext, 1, true));
        childrenAndMeta.put("AddressDetails.LocalityName.Text", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.vendor.example/", "AddressDetails.LocalityName.Text", sbrNamespace, "AddressDetails.LocalityName.Text", sbrContext, 1, true));
        childrenAndMeta.put("AddressDetails.Postcode.Text", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.vendor.example/", "AddressDetails.Postcode.Text", sbrNamespace, "AddressDetails.Postcode.Text", sbrContext, 1, true));
        childrenAndMeta.put("AddressDetails.StateOrTerritory.Code", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.vendor.example/", "AddressDetails.StateOrTerritory.Code", sbrNamespace, "AddressDetails.StateOrTerritory.Code", sbrContext, 1, true));
        // Country name gets null SBR namespace, name and context, unlike every other child here.
        childrenAndMeta.put("AddressDetails.CountryName.Text", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.vendor.example/", "AddressDetails.CountryName.Text", null, null, null, 1, true));//non-sbr
        childrenAndMeta.put("AddressDetails.Country.Code", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.vendor.example/", "AddressDetails.Country.Code", sbrNamespace, "AddressDetails.Country.Code", sbrContext, 1, true));
    }

    /**
     * Returns only the first child of the list; null for a null name, an unknown name or an empty
     * list.
     */
    private ZalrotroElement getChild(String childName) {
        if (childName == null)
            return null;

        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(childName);

        if (zalrotroElementChildList != null) {
            if (zalrotroElementChildList.getChildCount() == 0) {
                return null;
            } else {
                return zalrotroElementChildList.getChild(0);
            }
        } else {
            return null;
        }
    }

    private String getChildValue(String fieldName) {
        // Cast assumes every child list here holds ZalrotroStringElement, which the constructor
        // guarantees.
        ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement) getChild(fieldName);
        if (zalrotroStringElement != null) {
            return zalrotroStringElement.getZalrotroElementValue();
        } else
            return null;
    }

    public void setAddressDetailsUsageCode(String value) throws Exception {
        ZalrotroElementChildList cl = childrenAndMeta.get("AddressDetails.Usage.Code");
        // Relies on getChild(0) returning null rather than throwing when the list is empty, so the
        // first call adds the child.
        ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement) cl.getChild(0);

        if (zalrotroStringElement == null) {
            zalrotroStringElement = (ZalrotroStringElement) cl.addChild();
            if (zalrotroStringElement == null) {
                throw new Exception("Error, unable to set address usage code");
            }
        }

        zalrotroStringElement.setZalrotroElementValue(value);
    }

    @Override
    public void buildActivityStatementElement(Document doc, Element element, boolean childIsLeaf) {
        String line1 = getChildValue("AddressDetails.Line1.Text");
        String line2 = getChildValue("AddressDetails.Line2.Text");
        String suburb = getChildValue("AddressDetails.LocalityName.Text");
        String postcode = getChildValue("AddressDetails.Postcode.Text");

        // An address with none of these four parts set produces no element at all, not even the
        // wrapper.
        if ((line1 == null || line1.isEmpty()) &&
                (line2 == null || line2.isEmpty()) &&
                (suburb == null || suburb.isEmpty()) &&
                (postcode == null || postcode.isEmpty())) {
            return;
        }

        String name = this.getSBRName();
        String namespace = this.getSBRNamespace();
        String nsp = ZalrotroTrnXBRL.getNamespacePrefix(namespace);
        // Return values are discarded.
        this.getSBRContext();
        this.getSBRUnitRef();
        this.getSBRDecimals();

        Element nextElement = element;

        // With no SBR name the children are written straight into the parent element instead of a
        // wrapper.
        if (name != null) {
            Element child;
            if (nsp != null)
                child = doc.createElementNS(namespace, nsp + ":" + name);
            else
                child = doc.createElementNS(namespace, name);
            nextElement = child;

            element.appendChild(child);
        }

        Set<String> childNames = getChildElementNameSet();

        if (childNames != null) {
            for (String childName : childNames) {
                // Domestic or blank country: null, empty and lowercase "au" all suppress the code;
                // "AU" would still be written.
                if ("AddressDetails.Country.Code".equals(childName)) {
                    ZalrotroElement ge_child = getChild("AddressDetails.Country.Code");
                    if (ge_child != null) {
                        String cc = ge_child.getZalrotroElementValue();
                        //if it is a domestic address (i.e. Australia =au) or is null then do not write out country code
                        if (cc != null && !cc.isEmpty() && !cc.equals("au")) {
                            ge_child.buildActivityStatementElement(doc, nextElement, getChildIsLeaf(childName));
                        }
                    }
                } else if ("AddressDetails.OverseasAddress.Indicator".equals(childName)) {
                    try {
                        // Creates the indicator if absent, so it is always written as "true" or
                        // "false" once the address is non-empty.
                        ZalrotroStringElement ge_child = (ZalrotroStringElement) getOrAddChild("AddressDetails.OverseasAddress.Indicator");
                        String cc = getChildValue("AddressDetails.Country.Code");

                        // Same rule as the country-code branch, keeping the indicator consistent
                        // with whether a country code is emitted.
                        if (cc != null && !cc.isEmpty() && !cc.equals("au")) {
                            ge_child.setZalrotroElementValue("true");
                            ge_child.buildActivityStatementElement(doc, nextElement, getChildIsLeaf(childName));
                        } else {
                            ge_child.setZalrotroElementValue("false");
                            ge_child.buildActivityStatementElement(doc, nextElement, getChildIsLeaf(childName));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    List<ZalrotroElement> childGEs = getChildElementSet(childName);
                    for (ZalrotroElement ge_child : childGEs) {
                        ge_child.buildActivityStatementElement(doc, nextElement, getChildIsLeaf(childName));
                    }
                }
            }
        }
    }

    @Override
    protected boolean buildSBRElementChildElementSet(Document doc, Element nextElement, String childName) {
        String line1 = getChildValue("AddressDetails.Line1.Text");
        String line2 = getChildValue("AddressDetails.Line2.Text");
        String suburb = getChildValue("AddressDetails.LocalityName.Text");
        String postcode = getChildValue("AddressDetails.Postcode.Text");

        if ((line1 == null || line1.isEmpty()) &&
                (line2 == null || line2.isEmpty()) &&
                (suburb == null || suburb.isEmpty()) &&
                (postcode == null || postcode.isEmpty())) {
            // Mirrors the emptiness check in buildActivityStatementElement so both outputs skip
            // the same addresses.
            return false;
        }

        boolean result = false;

        if ("AddressDetails.Country.Code".equals(childName)) {
            ZalrotroElement ge_child = getChild("AddressDetails.Country.Code");
            // No null check here, unlike the activity-statement path: an address with lines but no
            // country-code child fails with NullPointerException.
            String cc = ge_child.getZalrotroElementValue();
            //if it is a domestic address (i.e. Australia =au) or is null then do not write out country code
            if (cc != null && !cc.isEmpty() && !cc.equals("au")) {
                boolean subresult = ge_child.buildSBRElement(doc, nextElement);
                if (subresult)
                    result = true;
            }
        } else if ("AddressDetails.OverseasAddress.Indicator".equals(childName)) {
            String cc = getChildValue("AddressDetails.Country.Code");
            // Uses getChild, not getOrAddChild, so the indicator must already exist or the calls
            // below fail with NullPointerException.
            ZalrotroStringElement ge_child = (ZalrotroStringElement) getChild("AddressDetails.OverseasAddress.Indicator");

            // The indicator value is overwritten every build, so any value set earlier is
            // discarded.
            if (cc != null && !cc.isEmpty() && !cc.equals("au")) {
                ge_child.setZalrotroElementValue("true");
                boolean subresult = ge_child.buildSBRElement(doc, nextElement);
                if (subresult)
                    result = true;
            } else {
                ge_child.setZalrotroElementValue("false");
                boolean subresult = ge_child.buildSBRElement(doc, nextElement);
                if (subresult)
                    result = true;
            }
        } else {
            List<ZalrotroElement> childGEs = getChildElementSet(childName);
            for (ZalrotroElement ge_child : childGEs) {
                boolean subresult = ge_child.buildSBRElement(doc, nextElement);
                if (subresult)
                    result = true;
            }
        }
        return result;
    }
}
