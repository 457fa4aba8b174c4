/*
 * Holds a member's identifier as a string child and the member's name as a
 * TFND0004PersonNameDetailsCurrent child, both registered in the constructor and read back through
 * the private getChild.
 */
package au.com.zalrotro.trn;

/**
 * The member of a super contribution: the member identifier and the member's name.
 */
public class SuperContributionMemberDetails extends ZalrotroAbstractBranchElement {

	public SuperContributionMemberDetails() throws Exception {
		this.name = "superContributionMemberDetails";
		this.namespace = "http://www.zalrotro.com.au/";
		this.childrenAndMeta.put("superContributionMemberIdentifier", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "superContributionMemberIdentifier", null, null, null, 1, true));
		this.childrenAndMeta.put("superContributionMemberNameDetails", new ZalrotroElementChildList(TFND0004PersonNameDetailsCurrent.class, "http://www.zalrotro.com.au/", "superContributionMemberNameDetails", null, null, null, 1, false));
	}

	/**
	 * Looks only in this object's childrenAndMeta and returns the first child, or null when the
	 * list is missing or empty.
	 */
	private ZalrotroElement getChild(String childName) {
		ZalrotroElementChildList zalrotroElementChildList = this.childrenAndMeta.get(childName);
		if (zalrotroElementChildList == null || zalrotroElementChildList.getChildCount() == 0) {
			return null;
		}
		return zalrotroElementChildList.getChild(0);
	}

	public String getSuperContributionMemberIdentifier() {
		ZalrotroElement ge = getChild("superContributionMemberIdentifier");
		return ge == null ? null : ge.getZalrotroElementValue();
	}

	public TFND0004PersonNameDetailsCurrent getSuperContributionMemberNameDetails() {
		// A child of another class here makes the cast throw; null passes through.
		return (TFND0004PersonNameDetailsCurrent) getChild("superContributionMemberNameDetails");
	}
}
