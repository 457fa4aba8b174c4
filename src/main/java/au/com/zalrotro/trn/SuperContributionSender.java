package au.com.zalrotro.trn;

/**
 * The sender of a super contribution: the same details as SuperContributionEmployer, held under
 * its own name.
 */
public class SuperContributionSender extends SuperContributionEmployer {

	public SuperContributionSender() throws Exception {
		super();
		// Replaces the name set by SuperContributionEmployer; the fields stay the same.
		this.name = "superContributionSender";
	}
}
