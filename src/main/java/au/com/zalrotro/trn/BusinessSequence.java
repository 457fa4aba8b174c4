/*
 * Describes a branch element holding a business sequence name and number. By default the
 * constructor loads businessSequence.fxml with this object as root and controller, then indexes
 * the resulting child lists by name for the inherited getChildValue and setChildValue. Passing
 * createChildren as false skips both steps and leaves no children registered.
 */
package au.com.zalrotro.trn;

import javafx.fxml.FXMLLoader;

public class BusinessSequence extends ZalrotroFXMLBranchElement {

	public BusinessSequence(String namespace, String name, String sbrNamespace, String sbrName,
			String sbrContext) throws Exception {
		this(namespace, name, sbrNamespace, sbrName, sbrContext, true);
	}
	
	public BusinessSequence(String namespace, String name, String sbrNamespace, String sbrName,
			String sbrContext, boolean createChildren) throws Exception{
		
		// These identity fields are set before the FXML load, so they are already present while
		// the loader populates the element.
		this.name = name;
		this.namespace = namespace;
		this.sbrNamespace = sbrNamespace;
		this.sbrName = sbrName;
		this.sbrContext = sbrContext;
		
		if(createChildren) {
			FXMLLoader fxmlLoader = new FXMLLoader(this.getClass().getResource("businessSequence.fxml"));
			fxmlLoader.setRoot(this);
			fxmlLoader.setController(this);
			fxmlLoader.load();
			
			// Without this indexing, lookups by name such as "businessSequenceName" would not find
			// the loaded lists.
			for(ZalrotroElementChildList gecl : this.children) {
				childrenAndMeta.put(gecl.getName(), gecl);		
			}
		}

	}
	
	public String getBusinessSequenceName() {
		return getChildValue("businessSequenceName");
	}

	public void setBusinessSequenceName(String value) throws Exception {
		setChildValue("businessSequenceName", value);
	}
	
	public String getBusinessSequenceNumber() {
		return getChildValue("businessSequenceNumber");
	}

	public void setBusinessSequenceNumber(String value) throws Exception {
		setChildValue("businessSequenceNumber", value);
	}	
}
