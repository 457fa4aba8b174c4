/*
 * Holds session login credentials as a branch element whose child lists are declared in
 * sessionLoginCredentials.fxml. The object itself serves as both the FXML root and its controller.
 * After loading, each list in children is indexed by its own name in childrenAndMeta, so the
 * accessors below can reach the fields by name.
 */
package au.com.zalrotro.trn;

import javafx.fxml.FXMLLoader;

public class SessionLoginCredentials extends ZalrotroFXMLBranchElement {

	public SessionLoginCredentials(String namespace, String name,
							String sbrNamespace, String sbrName, String sbrContext) throws Exception {
		// Defaults to loading the children from the FXML.
		this(namespace, name, sbrNamespace, sbrName, sbrContext, true);
	}

	/**
	 * When createChildren is false, no FXML is loaded and this constructor registers nothing in
	 * childrenAndMeta.
	 */
	public SessionLoginCredentials(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext, boolean createChildren) throws Exception {
		this.name = name;
		this.namespace = namespace;
		this.sbrNamespace = sbrNamespace;
		this.sbrName = sbrName;
		this.sbrContext = sbrContext;
		if (createChildren) {
			FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("sessionLoginCredentials.fxml"));
			fxmlLoader.setRoot(this);
			fxmlLoader.setController(this);
			fxmlLoader.load();
			for(ZalrotroElementChildList gecl: this.children) {
				this.childrenAndMeta.put(gecl.getName(), gecl);
			}
		}
	}

	public String getSessionLoginTime() {
		return getChildValue("sessionLoginTime");
	}

	public void setSessionLoginTime(String value) throws Exception {
		setChildValue("sessionLoginTime", value);
	}

	public String getSessionLastAccess() {
		return getChildValue("sessionLastAccess");
	}

	public void setSessionLastAccess(String value) throws Exception {
		setChildValue("sessionLastAccess", value);
	}
}
