/*
 * Represents a software subscription as a branch element whose child lists come entirely from
 * softwareSubscription.fxml. The FXML is loaded with this object as root and controller, and each
 * list is then indexed by name in childrenAndMeta. The class adds no accessors of its own.
 */
package au.com.zalrotro.trn;

import javafx.fxml.FXMLLoader;

public class SoftwareSubscription extends ZalrotroFXMLBranchElement {

	public SoftwareSubscription(String namespace, String name,
							String sbrNamespace, String sbrName, String sbrContext) throws Exception {
		this(namespace, name, sbrNamespace, sbrName, sbrContext, true);
	}

	/**
	 * When createChildren is false, the FXML load is skipped and this constructor registers no
	 * child lists.
	 */
	public SoftwareSubscription(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext, boolean createChildren) throws Exception {
		this.name = name;
		this.namespace = namespace;
		this.sbrNamespace = sbrNamespace;
		this.sbrName = sbrName;
		this.sbrContext = sbrContext;
		if (createChildren) {
			FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("softwareSubscription.fxml"));
			fxmlLoader.setRoot(this);
			fxmlLoader.setController(this);
			fxmlLoader.load();
			for(ZalrotroElementChildList gecl: this.children) {
				this.childrenAndMeta.put(gecl.getName(), gecl);
			}
		}
	}
}
