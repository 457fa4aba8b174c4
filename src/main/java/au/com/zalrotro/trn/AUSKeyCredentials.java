/*
 * Holds the repeating credential children of the store and offers count, index, list and id
 * lookups over that single slot.
 */
package au.com.zalrotro.trn;

import java.util.List;

import javafx.collections.ObservableList;

public class AUSKeyCredentials extends ZalrotroAbstractBranchElementLoadOk {

    public AUSKeyCredentials() {
        name = "credentials";
        namespace = "http://auth.abr.gov.au/credential/xsd/SBRCredentialStore";

        childrenAndMeta.put("credential", new ZalrotroElementChildList(AUSKeyCredential.class, "http://auth.abr.gov.au/credential/xsd/SBRCredentialStore", "credential", null, null, null, -1, false));
    }

    /**
     * The credential slot is registered in the constructor, so these lookups use it without a null
     * check.
     */
    public int getAUSKeyCredentialCount() {
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("credential");
        return zalrotroElementChildList.getChildCount();
    }

    public AUSKeyCredential getAUSKeyCredential(int index) {
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("credential");
        return (AUSKeyCredential)zalrotroElementChildList.getChild(index);
    }

    public ObservableList<ZalrotroElement> getCredentialObservableList() {
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("credential");
        return zalrotroElementChildList.getObservableList();
    }

    public List<ZalrotroElement> getCredentialList() {
        ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("credential");
        return zalrotroElementChildList.getList();
    }

    /**
     * Linear scan that returns the first credential whose id attribute equals credentialId; a null
     * or unmatched id gives null, and with duplicate ids the later entries are never reached.
     */
    public AUSKeyCredential getCredentialById(String credentialId) {
        List<ZalrotroElement> credentialList = getCredentialList();
        if (credentialList == null) { return null; }
        for (int i = 0; i < credentialList.size(); i++) {
            AUSKeyCredential ausKeyCredential = (AUSKeyCredential)credentialList.get(i);
            String thisCredId = ausKeyCredential.getId();
            if (thisCredId != null && thisCredId.equals(credentialId)) {
                return ausKeyCredential;
            }
        }
        return null;
    }

}
