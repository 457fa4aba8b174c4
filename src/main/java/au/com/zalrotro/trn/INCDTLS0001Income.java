/*
 * Wraps an income element whose getters reach typed children by name. The organisation-name child
 * is fetched directly, and most other getters route through it, returning null when it is absent.
 * The government-benefit child is the exception: it is read straight from this element, without a
 * cast.
 */
package au.com.zalrotro.trn;

public class INCDTLS0001Income extends ZalrotroFXMLBranchElement {

	public INCDTLS0001Income() throws Exception {
		
	}
	
	// OrganisationNameDetails
	public INCDTLS0001OrganisationNameDetails getOrganisationNameDetails() {
		// Whatever getChild returns is cast: null passes through unchanged, but a child of another
		// type under this name throws ClassCastException.
		return ((INCDTLS0001OrganisationNameDetails)getChild("OrganisationNameDetails"));
	}

	// SalaryOrWages
	public INCDTLS0001SalaryOrWages getSalaryOrWages() {
		INCDTLS0001OrganisationNameDetails n = getOrganisationNameDetails();
		// Without an organisation-name child there is nothing to delegate to, so null is returned
		// instead of risking a NullPointerException; the same guard repeats in each getter below.
		if (n == null) {
			return null;
		}
		return n.getSalaryOrWages();
	}

	// ForeignEmployment
	public INCDTLS0001ForeignEmployment getForeignEmployment() {
		INCDTLS0001OrganisationNameDetails n = getOrganisationNameDetails();
		if (n == null ) {
			return null;
		}
		return n.getForeignEmployment();
	}

	// EmploymentTerminationPayment
	public INCDTLS0001EmploymentTerminationPayment getEmploymentTerminationPayment() {
		INCDTLS0001OrganisationNameDetails n = getOrganisationNameDetails();
		if (n == null ) {
			return null;
		}
		return n.getEmploymentTerminationPayment();
	}

	// AnnuitiesAndSuperannuation
	public INCDTLS0001AnnuitiesAndSuperannuation getAnnuitiesAndSuperannuation() {
		INCDTLS0001OrganisationNameDetails n = getOrganisationNameDetails();
		if (n == null ) {
			return null;
		}
		return n.getAnnuitiesAndSuperannuation();
	}

	// AustralianAnnuities
	public INCDTLS0001AustralianAnnuities getAustralianAnnuities() {
		INCDTLS0001OrganisationNameDetails n = getOrganisationNameDetails();
		if (n == null ) {
			return null;
		}
		return n.getAustralianAnnuities();
	}
	
	// SuperannuationLumpSumPayment
	public INCDTLS0001SuperannuationLumpSumPayment getSuperannuationLumpSumPayment() {
		INCDTLS0001OrganisationNameDetails n = getOrganisationNameDetails();
		if (n == null ) {
			return null;
		}
		return n.getSuperannuationLumpSumPayment();
	}

	// AttributedPersonalServicesIncome
	public INCDTLS0001AttributedPersonalServicesIncome getAttributedPersonalServicesIncome() {
		INCDTLS0001OrganisationNameDetails n = getOrganisationNameDetails();
		if (n == null ) {
			return null;
		}
		return n.getAttributedPersonalServicesIncome();
	}

	// GovernmentBenefit child element
	public ZalrotroElement getGovernmentBenefit() {
		// Unlike the getters above, this reads from this element itself and returns the untyped
		// child.
		return getChild("GovernmentBenefit");
	}
	
}
