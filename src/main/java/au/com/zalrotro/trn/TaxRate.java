/*
 * Models a tax rate branch with two string children, a type code and a designation rate, each
 * registered in childrenAndMeta under its SBR name. Reads go through the private getChild and
 * getChildValue, which use the first child of a list. The setter writes the type code into that
 * first child and adds one when none exists.
 */
package au.com.zalrotro.trn;

public class TaxRate extends ZalrotroAbstractBranchElement{
	
      
	/**
	 * The context given here is also passed to both child lists, so the children share this
	 * element's SBR context.
	 */
	public TaxRate(String namespace,String name,String sbrNamespace,String sbrName,String context){
		this.namespace = namespace;
		this.name = name;
		this.sbrNamespace = sbrNamespace;
		this.sbrName = sbrName;
		this.sbrContext = context;

		// Add in Elements

        childrenAndMeta.put("TaxRate.Type.Code",
        new ZalrotroElementChildList(
        ZalrotroStringElement.class,
        "http://www.zalrotro.com.au/",
        "TaxRate.Type.Code",
        "http://sbr.gov.au/icls/rvc/rvctc/rvctc3.02.00.data",
        "TaxRate.Type.Code",
        context,1,true)
        );

        childrenAndMeta.put("TaxRate.Designation.Rate",
        new ZalrotroElementChildList(
        ZalrotroStringElement.class,
        "http://www.zalrotro.com.au/",
        "TaxRate.Designation.Rate",
        "http://sbr.gov.au/icls/rvc/rvctc/rvctc3.02.00.data",
        "TaxRate.Designation.Rate",
        context,1,true)
        );

    }

        // Gets the first element

    private ZalrotroElement getChild(String childName)
    {
            ZalrotroElement zalrotroElement;
            ZalrotroElementChildList zalrotroElementChildList;

            // Returns null for a null name, an unregistered name or a registered list with no
            // children, so callers need only one null check.
            if (childName== null)return null;
            zalrotroElementChildList = childrenAndMeta.get(childName);
            if (zalrotroElementChildList != null) {
                    if (zalrotroElementChildList.getChildCount()== 0)
                    {
						return null;
                    } else
                    {
                            return zalrotroElementChildList.getChild(0);
                    }
            }
            return null;
    }

    /**
     * The cast assumes the named child holds ZalrotroStringElement; both registered children do.
     */
    private String getChildValue(String fieldName)
    {
        ZalrotroStringElement zalrotroStringElement;
        zalrotroStringElement = (ZalrotroStringElement)getChild(fieldName);
        if (zalrotroStringElement != null)
        {
                return zalrotroStringElement.getZalrotroElementValue();
        }
        return null;
    }
		

public void setTaxRateTypeCode(String taxRateTypeCode)throws Exception
{
    ZalrotroStringElement zalrotroStringElement;
    ZalrotroElementChildList cl;
    cl = childrenAndMeta.get("TaxRate.Type.Code");
    zalrotroStringElement = (ZalrotroStringElement)cl.getChild(0);
    // A missing first child is added on demand, so later calls overwrite that same element instead
    // of adding more.
    if (zalrotroStringElement==null){
        zalrotroStringElement=(ZalrotroStringElement)cl.addChild();
        if (zalrotroStringElement==null)throw new Exception("Error, unable to set tax rate type code");
    }
    zalrotroStringElement.setZalrotroElementValue(taxRateTypeCode);
  }

public String getTaxRateDesignationRate()
{
    return getChildValue("TaxRate.Designation.Rate");
}

public boolean getTaxRateDesignationRateIsEditableB()
{
    ZalrotroStringElement zalrotroStringElement;
    zalrotroStringElement = (ZalrotroStringElement)getChild("TaxRate.Designation.Rate");
    // With no designation rate child, the field reads as not editable, and the visibility getter
    // below likewise reads it as not visible.
    if (zalrotroStringElement==null)return false;
    return zalrotroStringElement.getIsEditableB();
}


public boolean getTaxRateDesignationRateIsVisibleB()
{
    ZalrotroStringElement zalrotroStringElement;
    zalrotroStringElement = (ZalrotroStringElement)getChild("TaxRate.Designation.Rate");
    if (zalrotroStringElement==null)return false;
    return zalrotroStringElement.getIsVisibleB();
}


}
