/*
 * Exposes the typed children of an organisation-name element, with each getter fetching a child
 * under a fixed name and casting it to the matching type. The income element delegates to these
 * getters, so changing a key here also changes what that element returns.
 */
package au.com.zalrotro.trn;

public class INCDTLS0001OrganisationNameDetails extends ZalrotroFXMLBranchElement {

	public INCDTLS0001OrganisationNameDetails() throws Exception {
		
	}
	
	// SalaryOrWages
	public INCDTLS0001SalaryOrWages getSalaryOrWages() {
		// The key must match the child's registered name exactly, and a null result passes through
		// the cast unchanged.
		return (INCDTLS0001SalaryOrWages)(getChild("SalaryOrWages"));
	}

	// ForeignEmployment
	public INCDTLS0001ForeignEmployment getForeignEmployment() {
		return (INCDTLS0001ForeignEmployment)(getChild("ForeignEmployment"));
	}

	// EmploymentTerminationPayment
	public INCDTLS0001EmploymentTerminationPayment getEmploymentTerminationPayment() {
		return (INCDTLS0001EmploymentTerminationPayment)(getChild("EmploymentTerminationPayment"));
	}

	// AnnuitiesAndSuperannuation
	public INCDTLS0001AnnuitiesAndSuperannuation getAnnuitiesAndSuperannuation() {
		return (INCDTLS0001AnnuitiesAndSuperannuation)(getChild("AnnuitiesAndSuperannuation"));
	}

	// AustralianAnnuities
	public INCDTLS0001AustralianAnnuities getAustralianAnnuities() {
		return (INCDTLS0001AustralianAnnuities)(getChild("AustralianAnnuities"));
	}
	
	// SuperannuationLumpSumPayment
	public INCDTLS0001SuperannuationLumpSumPayment getSuperannuationLumpSumPayment() {
		return (INCDTLS0001SuperannuationLumpSumPayment)(getChild("SuperannuationLumpSumPayment"));
	}

	// AttributedPersonalServicesIncome
	public INCDTLS0001AttributedPersonalServicesIncome getAttributedPersonalServicesIncome() {
		// Casts are checked only at runtime, so a child of a different type stored under this name
		// throws ClassCastException.
		return (INCDTLS0001AttributedPersonalServicesIncome)(getChild("AttributedPersonalServicesIncome"));
	}

}
