package au.com.zalrotro.trn;

import java.util.ArrayList;
import java.util.List;

import javafx.beans.DefaultProperty;
import javafx.fxml.FXMLLoader;

/**
 * One member of a self-managed super fund. Its facts are written in a context of the member's
 * own (see SMSF0008.buildSMSF0008Document); the layout is smsf0009MemberInformation.fxml.
 */
@DefaultProperty("children")
public class SMSF0008MemberInformation extends ZalrotroAbstractBranchElement {

	/**
	 * The FXML default property "children" resolves through getChildren, so the lists loaded from
	 * the file land here.
	 */
	protected final List<ZalrotroElementChildList> children = new ArrayList<>();

	public SMSF0008MemberInformation(String namespace, String name, String sbrNamespace, String sbrName,
			String sbrContext, boolean createChildren) throws Exception {
		this.namespace = namespace;
		this.name = name;
		this.sbrNamespace = sbrNamespace;
		this.sbrName = sbrName;
		this.sbrContext = sbrContext;
		if (createChildren) {
			FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("smsf0009MemberInformation.fxml"));
			fxmlLoader.setRoot(this);
			fxmlLoader.setController(this);
			fxmlLoader.load();
			// Copies each loaded list into childrenAndMeta by name. It only runs when the children
			// were loaded.
			for (ZalrotroElementChildList gecl : children) {
				childrenAndMeta.put(gecl.getName(), gecl);
			}
		}
	}

	public List<ZalrotroElementChildList> getChildren() {
		return children;
	}
}
