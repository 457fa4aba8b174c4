package au.com.zalrotro.trn;

/**
 * The payer of a super contribution: the same details as SuperContributionEmployer, held under
 * its own name.
 */
public class SuperContributionPayer extends SuperContributionEmployer {

	public SuperContributionPayer() throws Exception {
		super();
		// Replaces the name set by SuperContributionEmployer; the fields stay the same.
		this.name = "superContributionPayer";
	}
}
