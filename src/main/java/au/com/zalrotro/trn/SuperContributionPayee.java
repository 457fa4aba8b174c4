/*
 * Keeps a fund's identifier and organisation name as two single string children; the getters read
 * the first child or null, and only the identifier has a setter.
 */
package au.com.zalrotro.trn;

/**
 * The payee (the fund) of a member's super contribution: its identifier and organisation name.
 */
public class SuperContributionPayee extends ZalrotroAbstractBranchElement {

	public SuperContributionPayee() throws Exception {
		this.name = "superContributionPayee";
		this.namespace = "http://www.zalrotro.com.au/";
		this.childrenAndMeta.put("superContributionPayeeIdentifier", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "superContributionPayeeIdentifier", null, null, null, 1, true));
		this.childrenAndMeta.put("superContributionPayeeOrganisationName", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "superContributionPayeeOrganisationName", null, null, null, 1, true));
	}

	private String getChildValue(String fieldName) {
		ZalrotroElementChildList zalrotroElementChildList = this.childrenAndMeta.get(fieldName);
		if (zalrotroElementChildList == null || zalrotroElementChildList.getChildCount() == 0) {
			return null;
		}
		// The cast throws ClassCastException when the first child is not a string element.
		return ((ZalrotroStringElement) zalrotroElementChildList.getChild(0)).getZalrotroElementValue();
	}

	public String getSuperContributionPayeeIdentifier() {
		return getChildValue("superContributionPayeeIdentifier");
	}

	/**
	 * getOrAddChild supplies the child and the cast requires a string element; a null result would
	 * throw NullPointerException when the value is written.
	 */
	public void setSuperContributionPayeeIdentifier(String value) throws Exception {
		((ZalrotroStringElement) getOrAddChild("superContributionPayeeIdentifier")).setZalrotroElementValue(value);
	}

	/**
	 * Null until a name child exists; this class has no setter for it.
	 */
	public String getSuperContributionPayeeOrganisationName() {
		return getChildValue("superContributionPayeeOrganisationName");
	}
}
