/*
 * A member information section that keeps its own FXML-filled list of child lists and loads its
 * layout only when asked to.
 */
package au.com.zalrotro.trn;

import java.util.ArrayList;
import java.util.List;

import javafx.beans.DefaultProperty;
import javafx.fxml.FXMLLoader;

@DefaultProperty("children")
public class SMSF0009MemberInformation extends SMSF0008MemberInformation{

	/**
	 * FXML adds nested elements to this list through the children default property. The field is
	 * initialised only after the superclass constructor returns, so any load must come after
	 * super(...).
	 */
	protected final List<ZalrotroElementChildList> children = new ArrayList<>();

	public SMSF0009MemberInformation(String namespace,String name,String sbrNamespace,String sbrName,
			String sbrContext) throws Exception{
		this(namespace,name,sbrNamespace,sbrName,sbrContext,true);
	}
	
	/**
	 * With createChildren false no layout is loaded, so a subclass can load its own layout after
	 * this constructor returns.
	 */
	public SMSF0009MemberInformation(String namespace,String name,String sbrNamespace,
				String sbrName,String sbrContext,boolean createChildren) throws Exception{
    	super(namespace,name,sbrNamespace,sbrName,sbrContext,false);
		if(createChildren){
	    	FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("smsf0009MemberInformation.fxml")); 
	        fxmlLoader.setRoot(this);
	        fxmlLoader.setController(this);
	        
	        fxmlLoader.load();
	
	        for(ZalrotroElementChildList gecl : children){
	    		childrenAndMeta.put(gecl.getName(), gecl);
	    	}
	    }
    }
	
	public List<ZalrotroElementChildList> getChildren() {
        return children;
    }
	
}
