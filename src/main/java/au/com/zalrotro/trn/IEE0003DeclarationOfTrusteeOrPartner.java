/*
 * Models a declaration branch with child slots for person name details, organisation name details
 * and the declaration itself. Each slot is tied to a tns: element in the iee namespace under the
 * RP context. The constructor registers those slots in childrenAndMeta. getChild reads the first
 * entry of a slot, and getChildValue reads that entry as a string.
 */
package au.com.zalrotro.trn;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

public class IEE0003DeclarationOfTrusteeOrPartner extends ZalrotroAbstractBranchElement {
        
    private DocumentBuilderFactory docFactory;
    private DocumentBuilder docBuilder;
    
    public IEE0003DeclarationOfTrusteeOrPartner() throws ParserConfigurationException {
        this.name = "DeclarationOfTrusteeOrPartner";
        this.namespace = "http://www.zalrotro.com.au/";
        this.sbrNamespace = "http://www.sbr.gov.au/ato/iee";
        this.sbrName = "DeclarationOfTrusteeOrPartner";
        
        this.sbrContext = "RP";
        
        docFactory = DocumentBuilderFactory.newInstance();
        // This must be set before newDocumentBuilder, because the builder takes the factory
        // settings when it is created.
        docFactory.setNamespaceAware(true);
        docBuilder = docFactory.newDocumentBuilder();
        
        // Each slot is keyed by its local element name, which is the key getChild looks up.
        childrenAndMeta.put("PersonNameDetails",new ZalrotroElementChildList(CTR0009PersonNameDetails.class,"http://www.zalrotro.com.au/","PersonNameDetails",
        "http://www.sbr.gov.au/ato/iee","tns:PersonNameDetails","RP",1,false));
        childrenAndMeta.put("OrganisationNameDetails",new ZalrotroElementChildList(CTR0009OrganisationNameDetails.class,"http://www.zalrotro.com.au/","OrganisationNameDetails",
        "http://www.sbr.gov.au/ato/iee","tns:OrganisationNameDetails","RP",1,false));
        childrenAndMeta.put("Declaration",new ZalrotroElementChildList(CTR0009Declaration.class,"http://www.zalrotro.com.au/","Declaration",
        "http://www.sbr.gov.au/ato/iee","tns:Declaration","RP",1,false));
    }
 
    /**
     * Returns null for a null name, an unregistered name or an empty slot. Otherwise it returns
     * only the first child, so any later children in the slot are never reached.
     */
    private ZalrotroElement getChild(String childName)
    {
        if ( childName == null )
        {
            return null;
        }
        
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get(childName);
        if ( zalrotroElementChildList != null )
        {
            if ( zalrotroElementChildList.getChildCount() == 0 )
            {
                return null;
            }
            return zalrotroElementChildList.getChild(0);
        }
        return null;
    }
    
    /**
     * This method casts to ZalrotroStringElement, so it must only be used for string-valued
     * children. It returns null when the child is absent.
     */
    private String getChildValue(String fieldName)
    {
        ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement)getChild(fieldName);
        if ( zalrotroStringElement != null )
        {
            return zalrotroStringElement.getZalrotroElementValue();
        }
        else
        {
            return null;
        }
    }
}
