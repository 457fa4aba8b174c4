/*
 * Branch element whose child lists can be given as nested FXML content; the children default
 * property puts such content into the children list. The name-keyed childrenAndMeta map is filled
 * from that list when first needed, through initialize or through a getChildrenAndMeta call that
 * finds the inherited map null or empty. Lookups go from map to list to first child.
 */
package au.com.zalrotro.trn;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javafx.beans.DefaultProperty;

@DefaultProperty(value="children")
public abstract class ZalrotroAbstractFXMLBranchElement extends ZalrotroAbstractBranchElement {
	
	/**
	 * The map is built from this list only while the inherited map is empty, so lists added
	 * afterwards are not found by name.
	 */
	protected final List<ZalrotroElementChildList> children = new ArrayList<ZalrotroElementChildList>();
	
	public void initialize() {
		
		LinkedHashMap<String,ZalrotroElementChildList> tmp = super.getChildrenAndMeta();
		if(tmp == null || tmp.isEmpty()) {
			buildChildrenAndMeta();
		}
	}
	
	public List<ZalrotroElementChildList> getChildren() {
		return this.children;
	}
	
	/**
	 * Keys each list by getName; a duplicate name replaces the earlier value but keeps the first
	 * key's position, as LinkedHashMap does.
	 */
	private LinkedHashMap<String,ZalrotroElementChildList> buildChildrenAndMeta() {
		for(ZalrotroElementChildList gecl:getChildren()) {
			childrenAndMeta.put(gecl.getName(), gecl);
		}
		return childrenAndMeta;
		
	}
	
	@Override
	public LinkedHashMap<String,ZalrotroElementChildList> getChildrenAndMeta() {
		LinkedHashMap<String,ZalrotroElementChildList> tmp = super.getChildrenAndMeta();
		if(tmp == null || tmp.isEmpty()) {
			return buildChildrenAndMeta();
		}
		return tmp;
	}
	
	@Override
	public ZalrotroElementChildList getZalrotroElementChildList(String childName) {
		LinkedHashMap<String,ZalrotroElementChildList> cam = getChildrenAndMeta();
		if(cam == null) return null;
		return cam.get(childName);
	}
	
	protected ZalrotroElement getChild(String childName) {
		if(childName == null) return null;
		ZalrotroElementChildList zalrotroElementChildList = this.getZalrotroElementChildList(childName);
		if(zalrotroElementChildList != null ) {
			// Only the first child is read, and an empty list counts as missing.
			if(zalrotroElementChildList.getChildCount() == 0) return null;
			return zalrotroElementChildList.getChild(0);
		} else {
			return null;
		}
	}
	
	protected String getChildValue(String fieldName) {
		// Throws ClassCastException if the named child is not a ZalrotroStringElement.
		ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement)getChild(fieldName);
		if(zalrotroStringElement != null) {
			return zalrotroStringElement.getZalrotroElementValue();
		} else {
			return null;
		}
	}
	
	/**
	 * A child of the wrong type gives a checked Exception here, where getChildValue would give a
	 * ClassCastException.
	 */
	public void setChildValue(String fieldname, String value) throws Exception {
		ZalrotroElement ge = getOrAddChild(fieldname);
		if(ge == null) {
			throw new Exception("Error, cannot set value for element as cannot create or get element for " + fieldname);
		} else {
			if(ge instanceof ZalrotroStringElement) {
				((ZalrotroStringElement)ge).setZalrotroElementValue(value);
			} else {
				throw new Exception("Error, cannot set value for element as not an instance of ZalrotroStringElement");
			}
		}
	}
	
	
	/**
	 * Null counts as absent: (null, 5) gives 5, both null give null, (2, 3) gives 5; int overflow
	 * wraps as in plain Java arithmetic.
	 */
	public Integer addInteger(Integer int1, Integer int2) {
		if(int1 == null) return int2;
		if(int2 == null) return int1;
		return int1 + int2;
	}
	
	@Override
	public Double addDouble(Double d1, Double d2) {
		if(d1 == null) return d2;
		if(d2 == null) return d1;
		return d1 + d2;
		
	}
}
