/*
 * Represents the employer part of a super contribution as a branch element whose child lists come
 * from superContributionEmployer.fxml. The FXML is loaded with this object as root and controller,
 * and each list is indexed by name in childrenAndMeta. The ABN and organisation-name accessors
 * read and write those lists by name through the inherited getChildValue and setChildValue.
 */
package au.com.zalrotro.trn;

import javafx.fxml.FXMLLoader;

public class SuperContributionEmployer extends ZalrotroFXMLBranchElement {


	/**
	 * This constructor always loads the FXML and leaves sbrName and sbrContext null.
	 */
	public SuperContributionEmployer() throws Exception {
		this.name = "superContributionEmployer";
		this.namespace = "http://www.zalrotro.com.au/";
		this.sbrNamespace = "http://www.xbrl.org/2003/instance";
		this.sbrName = null;
		this.sbrContext = null;

		FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("superContributionEmployer.fxml"));
		fxmlLoader.setRoot(this);
		fxmlLoader.setController(this);
		fxmlLoader.load();
		for (ZalrotroElementChildList gecl : this.children) {
			this.childrenAndMeta.put(gecl.getName(), gecl);
		}
	}

	public String getSuperContributionEmployerABN() {
		return getChildValue("superContributionEmployerABN");
	}

	public void setSuperContributionEmployerABN(String value) throws Exception {
		setChildValue("superContributionEmployerABN", value);
	}

	public String getSuperContributionEmployerOrganisationName() {
		return getChildValue("superContributionEmployerOrganisationName");
	}

	public void setSuperContributionEmployerOrganisationName(String value) throws Exception {
		setChildValue("superContributionEmployerOrganisationName", value);
	}
}
