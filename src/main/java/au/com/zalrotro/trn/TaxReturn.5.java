package au.com.zalrotro.trn;

/**
 * Branch element for a whole return. Each form or schedule lives in childrenAndMeta under a
 * lower-case key that mirrors its type name. Most sections are single-instance: get, getOrAdd,
 * add, and a delete that clears them all. FTER0002 and FTER0003 are indexed lists. The DDCTNS and
 * INCDTLS sections are read as one child but deleted one given instance at a time.
 */
public class TaxReturn extends ZalrotroAbstractBranchElement {

    /**
     * Get-or-create. An existing child is returned unchanged, and otherwise one is added. Once a
     * child is found, repeated calls add nothing further.
     */
    public IITR0005 getOrAddIITR0005() throws Exception {
        IITR0005 res = getIITR0005();
        if (res != null) {
            return res;
        } else {
            // This can still return null. The add method returns null when this return has no
            // child list registered for the section, so callers of every getOrAdd method must
            // check the result.
            return addIITR0005();
        }
    }
    /**
     * This key must be the same string the add and delete methods use for this section. Otherwise
     * the getter and the mutators would work on different child lists.
     */
    public IITR0006 getIITR0006() {
        return (IITR0006) getChild("iitr0006");
    }
    public IITR0006 getOrAddIITR0006() throws Exception {
        IITR0006 res = getIITR0006();
        if (res != null) {
            return res;
        } else {
            return addIITR0006();
        }
    }
    public IITR0007 getIITR0007() {
        return (IITR0007) getChild("iitr0007");
    }
    public IITR0007 getOrAddIITR0007() throws Exception {
        IITR0007 res = getIITR0007();
        if (res != null) {
            return res;
        } else {
            return addIITR0007();
        }
    }
    public IITR0008 getIITR0008() {
        return (IITR0008) getChild("iitr0008");
    }
    public IITR0008 getOrAddIITR0008() throws Exception {
        IITR0008 res = getIITR0008();
        if (res != null) {
            return res;
        } else {
            return addIITR0008();
        }
    }
    public IITR0009 getIITR0009() {
        return (IITR0009) getChild("iitr0009");
    }
    public IITR0009 getOrAddIITR0009() throws Exception {
        IITR0009 res = getIITR0009();
        if (res != null) {
            return res;
        } else {
            return addIITR0009();
        }
    }
    public IITR0010 getIITR0010() {
        return (IITR0010) getChild("iitr0010");
    }
    public IITR0010 getOrAddIITR0010() throws Exception {
        IITR0010 res = getIITR0010();
        if (res != null) {
            return res;
        } else {
            return addIITR0010();
        }
    }
    public IITR0011 getIITR0011() {
        return (IITR0011) getChild("iitr0011");
    }
    public IITR0011 getOrAddIITR0011() throws Exception {
        IITR0011 res = getIITR0011();
        if (res != null) {
            return res;
        } else {
            return addIITR0011();
        }
    }
    public IITR0012 getIITR0012() {
        return (IITR0012) getChild("iitr0012");
    }
    public IITR0012 getOrAddIITR0012() throws Exception {
        IITR0012 res = getIITR0012();
        if (res != null) {
            return res;
        } else {
            return addIITR0012();
        }
    }
    public IITR0013 getIITR0013() {
        return (IITR0013) getChild("iitr0013");
    }
    public IITR0013 getOrAddIITR0013() throws Exception {
        IITR0013 res = getIITR0013();
        if (res != null) {
            return res;
        } else {
            return addIITR0013();
        }
    }
    /**
     * The PTR sections follow the IITR pattern: a single child looked up by a lower-case key, with
     * getOrAdd creating one on demand.
     */
    public PTR0007 getPTR0007() {
        return (PTR0007) getChild("ptr0007");
    }
    public PTR0007 getOrAddPTR0007() throws Exception {
        PTR0007 res = getPTR0007();
        if (res != null) {
            return res;
        } else {
            return addPTR0007();
        }
    }
    public PTR0008 getPTR0008() {
        return (PTR0008) getChild("ptr0008");
    }
    public PTR0008 getOrAddPTR0008() throws Exception {
        PTR0008 res = getPTR0008();
        if (res != null) {
            return res;
        } else {
            return addPTR0008();
        }
    }
    public PTR0009 getPTR0009() {
        return (PTR0009) getChild("ptr0009");
    }
    public PTR0009 getOrAddPTR0009() throws Exception {
        PTR0009 res = getPTR0009();
        if (res != null) {
            return res;
        } else {
            return addPTR0009();
        }
    }
    public PTR0010 getPTR0010() {
        return (PTR0010) getChild("ptr0010");
    }
    public PTR0010 getOrAddPTR0010() throws Exception {
        PTR0010 res = getPTR0010();
        if (res != null) {
            return res;
        } else {
            return addPTR0010();
        }
    }
    public PTR0011 getPTR0011() {
        return (PTR0011) getChild("ptr0011");
    }
    public PTR0011 getOrAddPTR0011() throws Exception {
        PTR0011 res = getPTR0011();
        if (res != null) {
            return res;
        } else {
            return addPTR0011();
        }
    }
    public PTR0012 getPTR0012() {
        return (PTR0012) getChild("ptr0012");
    }
    public PTR0012 getOrAddPTR0012() throws Exception {
        PTR0012 res = getPTR0012();
        if (res != null) {
            return res;
        } else {
            return addPTR0012();
        }
    }
    public PTR0013 getPTR0013() {
        return (PTR0013) getChild("ptr0013");
    }
    public PTR0013 getOrAddPTR0013() throws Exception {
        PTR0013 res = getPTR0013();
        if (res != null) {
            return res;
        } else {
            return addPTR0013();
        }
    }
    /**
     * The TRT sections use the same single-child get-or-add contract, each under its own key.
     */
    public TRT0007 getTRT0007() {
        return (TRT0007) getChild("trt0007");
    }
    public TRT0007 getOrAddTRT0007() throws Exception {
        TRT0007 res = getTRT0007();
        if (res != null) {
            return res;
        } else {
            return addTRT0007();
        }
    }
    public TRT0008 getTRT0008() {
        return (TRT0008) getChild("trt0008");
    }
    public TRT0008 getOrAddTRT0008() throws Exception {
        TRT0008 res = getTRT0008();
        if (res != null) {
            return res;
        } else {
            return addTRT0008();
        }
    }
    public TRT0009 getTRT0009() {
        return (TRT0009) getChild("trt0009");
    }
    public TRT0009 getOrAddTRT0009() throws Exception {
        TRT0009 res = getTRT0009();
        if (res != null) {
            return res;
        } else {
            return addTRT0009();
        }
    }
    public TRT0010 getTRT0010() {
        return (TRT0010) getChild("trt0010");
    }
    public TRT0010 getOrAddTRT0010() throws Exception {
        TRT0010 res = getTRT0010();
        if (res != null) {
            return res;
        } else {
            return addTRT0010();
        }
    }
    public TRT0011 getTRT0011() {
        return (TRT0011) getChild("trt0011");
    }
    public TRT0011 getOrAddTRT0011() throws Exception {
        TRT0011 res = getTRT0011();
        if (res != null) {
            return res;
        } else {
            return addTRT0011();
        }
    }
    public TRT0012 getTRT0012() {
        return (TRT0012) getChild("trt0012");
    }
    public TRT0012 getOrAddTRT0012() throws Exception {
        TRT0012 res = getTRT0012();
        if (res != null) {
            return res;
        } else {
            return addTRT0012();
        }
    }
    public TRT0013 getTRT0013() {
        return (TRT0013) getChild("trt0013");
    }
    public TRT0013 getOrAddTRT0013() throws Exception {
        TRT0013 res = getTRT0013();
        if (res != null) {
            return res;
        } else {
            return addTRT0013();
        }
    }
    public TRT0014 getTRT0014() {
        return (TRT0014) getChild("trt0014");
    }
    public TRT0014 getOrAddTRT0014() throws Exception {
        TRT0014 res = getTRT0014();
        if (res != null) {
            return res;
        } else {
            return addTRT0014();
        }
    }
    /**
     * The SMSF sections use the same single-child get-or-add contract, each under its own key.
     */
    public SMSF0008 getSMSF0008() {
        return (SMSF0008) getChild("smsf0008");
    }
    public SMSF0008 getOrAddSMSF0008() throws Exception {
        SMSF0008 res = getSMSF0008();
        if (res != null) {
            return res;
        } else {
            return addSMSF0008();
        }
    }
    public SMSF0009 getSMSF0009() {
        return (SMSF0009) getChild("smsf0009");
    }
    public SMSF0009 getOrAddSMSF0009() throws Exception {
        SMSF0009 res = getSMSF0009();
        if (res != null) {
            return res;
        } else {
            return addSMSF0009();
        }
    }
    public SMSF0010 getSMSF0010() {
        return (SMSF0010) getChild("smsf0010");
    }
    public SMSF0010 getOrAddSMSF0010() throws Exception {
        SMSF0010 res = getSMSF0010();
        if (res != null) {
            return res;
        } else {
            return addSMSF0010();
        }
    }
    public SMSF0011 getSMSF0011() {
        return (SMSF0011) getChild("smsf0011");
    }
    public SMSF0011 getOrAddSMSF0011() throws Exception {
        SMSF0011 res = getSMSF0011();
        if (res != null) {
            return res;
        } else {
            return addSMSF0011();
        }
    }
    public SMSF0012 getSMSF0012() {
        return (SMSF0012) getChild("smsf0012");
    }
    public SMSF0012 getOrAddSMSF0012() throws Exception {
        SMSF0012 res = getSMSF0012();
        if (res != null) {
            return res;
        } else {
            return addSMSF0012();
        }
    }
    public SMSF0013 getSMSF0013() {
        return (SMSF0013) getChild("smsf0013");
    }
    public SMSF0013 getOrAddSMSF0013() throws Exception {
        SMSF0013 res = getSMSF0013();
        if (res != null) {
            return res;
        } else {
            return addSMSF0013();
        }
    }
    public SMSF0014 getSMSF0014() {
        return (SMSF0014) getChild("smsf0014");
    }
    public SMSF0014 getOrAddSMSF0014() throws Exception {
        SMSF0014 res = getSMSF0014();
        if (res != null) {
            return res;
        } else {
            return addSMSF0014();
        }
    }
    public SMSF0015 getSMSF0015() {
        return (SMSF0015) getChild("smsf0015");
    }
    public SMSF0015 getOrAddSMSF0015() throws Exception {
        SMSF0015 res = getSMSF0015();
        if (res != null) {
            return res;
        } else {
            return addSMSF0015();
        }
    }
    /**
     * Single-child lookup. Its add and delete methods further down use the same "cgts0006" key.
     */
    public CGTS0006 getCGTS0006() {
        return (CGTS0006) getChild("cgts0006");
    }
    public CGTS0006 getOrAddCGTS0006() throws Exception {
        CGTS0006 res = getCGTS0006();
        if (res != null) {
            return res;
        } else {
            return addCGTS0006();
        }
    }
    /**
     * Single-child lookup. The matching add and delete use "distbentrt0001".
     */
    public DISTBENTRT0001 getDISTBENTRT0001() {
        return (DISTBENTRT0001) getChild("distbentrt0001");
    }
    public DISTBENTRT0001 getOrAddDISTBENTRT0001() throws Exception {
        DISTBENTRT0001 res = getDISTBENTRT0001();
        if (res != null) {
            return res;
        } else {
            return addDISTBENTRT0001();
        }
    }
    public DIS0003 getDIS0003() {
        return (DIS0003) getChild("dis0003");
    }
    public DIS0003 getOrAddDIS0003() throws Exception {
        DIS0003 res = getDIS0003();
        if (res != null) {
            return res;
        } else {
            return addDIS0003();
        }
    }
    /**
     * Returns null rather than throwing when no list is registered under this key, which means the
     * section is not available on this return. Exceptions from the list's addChild propagate to
     * the caller.
     */
    public CGTS0006 addCGTS0006() throws Exception {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("cgts0006");
        if (gecl == null) {
            return null;
        }
        // The cast throws ClassCastException if the list under this key creates children of
        // another type.
        return (CGTS0006) gecl.addChild();
    }

    /**
     * Clears every CGTS0006 child, not just one. A missing list makes this a silent no-op.
     */
    public void deleteCGTS0006() {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("cgts0006");
        if (gecl == null) {
            return;
        }
        gecl.clearChildren();
    }

    /**
     * Returns null when no distbentrt0001 list is registered. Otherwise it delegates to addChild
     * and casts the result.
     */
    public DISTBENTRT0001 addDISTBENTRT0001() throws Exception {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("distbentrt0001");
        if (gecl == null) {
            return null;
        }
        return (DISTBENTRT0001) gecl.addChild();
    }

    /**
     * Clears all DISTBENTRT0001 children at once.
     */
    public void deleteDISTBENTRT0001() {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("distbentrt0001");
        if (gecl == null) {
            return;
        }
        gecl.clearChildren();
    }
    public CGLS0006 getCGLS0006() {
        return (CGLS0006) getChild("cgls0006");
    }
    public CGLS0006 getOrAddCGLS0006() throws Exception {
        CGLS0006 res = getCGLS0006();
        if (res != null) {
            return res;
        } else {
            return addCGLS0006();
        }
    }
    /**
     * CGLS0006 uses the same null-on-unregistered contract as the other single-section adds.
     */
    public CGLS0006 addCGLS0006() throws Exception {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("cgls0006");
        if (gecl == null) {
            return null;
        }
        return (CGLS0006) gecl.addChild();
    }

    /**
     * Empties the whole cgls0006 list rather than removing one child.
     */
    public void deleteCGLS0006() {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("cgls0006");
        if (gecl == null) {
            return;
        }
        gecl.clearChildren();
    }

    /**
     * Returns null when the dis0003 list is absent, and getOrAddDIS0003 then returns null as well.
     */
    public DIS0003 addDIS0003() throws Exception {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("dis0003");
        if (gecl == null) {
            return null;
        }
        return (DIS0003) gecl.addChild();
    }

    /**
     * Clears all DIS0003 children. Does nothing when the list is absent.
     */
    public void deleteDIS0003() {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("dis0003");
        if (gecl == null) {
            return;
        }
        gecl.clearChildren();
    }
    public LS0006 getLS0006() {
        return (LS0006) getChild("ls0006");
    }
    /**
     * Get-or-create for LS0006. The result is null only when no ls0006 list is registered.
     */
    public LS0006 getOrAddLS0006() throws Exception {
        LS0006 res = getLS0006();
        if (res != null) {
            return res;
        } else {
            return addLS0006();
        }
    }

    public LS0006 addLS0006() throws Exception {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("ls0006");
        if (gecl == null) {
            return null;
        }
        return (LS0006) gecl.addChild();
    }

    /**
     * Removes every LS0006 child under the key.
     */
    public void deleteLS0006() {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("ls0006");
        if (gecl == null) {
            return;
        }
        gecl.clearChildren();
    }
    public RDTIS0003 getRDTIS0003() {
        return (RDTIS0003) getChild("rdtis0003");
    }
    /**
     * RDTIS0003 to RDTIS0006 each keep their own key and list, so adding or deleting one never
     * touches the others.
     */
    public RDTIS0003 getOrAddRDTIS0003() throws Exception {
        RDTIS0003 res = getRDTIS0003();
        if (res != null) {
            return res;
        } else {
            return addRDTIS0003();
        }
    }

    public RDTIS0003 addRDTIS0003() throws Exception {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("rdtis0003");
        if (gecl == null) {
            return null;
        }
        return (RDTIS0003) gecl.addChild();
    }

    /**
     * Clears the whole rdtis0003 list.
     */
    public void deleteRDTIS0003() {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("rdtis0003");
        if (gecl == null) {
            return;
        }
        gecl.clearChildren();
    }
    public RDTIS0004 getRDTIS0004() {
        return (RDTIS0004) getChild("rdtis0004");
    }
    public RDTIS0004 getOrAddRDTIS0004() throws Exception {
        RDTIS0004 res = getRDTIS0004();
        if (res != null) {
            return res;
        } else {
            return addRDTIS0004();
        }
    }

    public RDTIS0004 addRDTIS0004() throws Exception {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("rdtis0004");
        if (gecl == null) {
            return null;
        }
        return (RDTIS0004) gecl.addChild();
    }

    public void deleteRDTIS0004() {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("rdtis0004");
        if (gecl == null) {
            return;
        }
        gecl.clearChildren();
    }
    public RDTIS0005 getRDTIS0005() {
        return (RDTIS0005) getChild("rdtis0005");
    }
    public RDTIS0005 getOrAddRDTIS0005() throws Exception {
        RDTIS0005 res = getRDTIS0005();
        if (res != null) {
            return res;
        } else {
            return addRDTIS0005();
        }
    }

    public RDTIS0005 addRDTIS0005() throws Exception {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("rdtis0005");
        if (gecl == null) {
            return null;
        }
        return (RDTIS0005) gecl.addChild();
    }

    public void deleteRDTIS0005() {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("rdtis0005");
        if (gecl == null) {
            return;
        }
        gecl.clearChildren();
    }
    public RDTIS0006 getRDTIS0006() {
        return (RDTIS0006) getChild("rdtis0006");
    }
    public RDTIS0006 getOrAddRDTIS0006() throws Exception {
        RDTIS0006 res = getRDTIS0006();
        if (res != null) {
            return res;
        } else {
            return addRDTIS0006();
        }
    }

    public RDTIS0006 addRDTIS0006() throws Exception {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("rdtis0006");
        if (gecl == null) {
            return null;
        }
        return (RDTIS0006) gecl.addChild();
    }

    public void deleteRDTIS0006() {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("rdtis0006");
        if (gecl == null) {
            return;
        }
        gecl.clearChildren();
    }

    /**
     * The add and delete methods here come before the getter, but they use the same "cgnft0002"
     * key, so the order of declaration has no effect.
     */
    public CGNFT0002 addCGNFT0002() throws Exception {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("cgnft0002");
        if (gecl == null) {
            return null;
        }
        return (CGNFT0002) gecl.addChild();
    }

    /**
     * Clears all CGNFT0002 children. A missing list is ignored.
     */
    public void deleteCGNFT0002() {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("cgnft0002");
        if (gecl == null) {
            return;
        }
        gecl.clearChildren();
    }
    public CGNFT0002 getCGNFT0002() {
        return (CGNFT0002) getChild("cgnft0002");
    }
    /**
     * Returns null when the cgnft0002 list is not registered.
     */
    public CGNFT0002 getOrAddCGNFT0002() throws Exception {
        CGNFT0002 res = getCGNFT0002();
        if (res != null) {
            return res;
        } else {
            return addCGNFT0002();
        }
    }
    /**
     * A list that is not registered and an empty list both count as 0, so the count alone cannot
     * tell them apart.
     */
    public int getFTER0002Count() {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("fter0002");
        if (gecl == null) {
            return 0;
        }
        return gecl.getChildCount();
    }

    /**
     * Returns null when the list is not registered. How an out-of-range index is handled is left
     * to the list's getChild.
     */
    public FTER0002 getFTER0002(int index) {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("fter0002");
        if (gecl == null) {
            return null;
        }
        return (FTER0002) gecl.getChild(index);
    }
    /**
     * Only index 0 is checked. With several FTER0002 entries this returns the first one and never
     * adds. The add path is reached only when getFTER0002(0) gives null.
     */
    public FTER0002 getOrAddFTER0002() throws Exception {
        FTER0002 res = getFTER0002(0);
        if (res != null) {
            return res;
        } else {
            return addFTER0002();
        }
    }

    /**
     * Each call appends another entry. Use getOrAddFTER0002 when only one entry is wanted. Returns
     * null when the list is not registered.
     */
    public FTER0002 addFTER0002() throws Exception {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("fter0002");
        if (gecl == null) {
            return null;
        }
        return (FTER0002) gecl.addChild();
    }

    /**
     * Removes only the instance passed in, unlike the clear-all deletes of the single sections.
     * Does nothing when the list is absent.
     */
    public void deleteFTER0002(FTER0002 child) {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("fter0002");
        if (gecl == null) {
            return;
        }
        gecl.removeChild(child);
    }
    /**
     * Same rules as the FTER0002 count: absent and empty both give 0.
     */
    public int getFTER0003Count() {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("fter0003");
        if (gecl == null) {
            return 0;
        }
        return gecl.getChildCount();
    }

    /**
     * Returns null when the list is not registered. Otherwise the index is passed straight to the
     * list.
     */
    public FTER0003 getFTER0003(int index) {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("fter0003");
        if (gecl == null) {
            return null;
        }
        return (FTER0003) gecl.getChild(index);
    }
    /**
     * Looks only at index 0, like the FTER0002 variant. Any later entries are never considered
     * here.
     */
    public FTER0003 getOrAddFTER0003() throws Exception {
        FTER0003 res = getFTER0003(0);
        if (res != null) {
            return res;
        } else {
            return addFTER0003();
        }
    }

    /**
     * Appends a new FTER0003 entry on every call. Returns null without a registered list.
     */
    public FTER0003 addFTER0003() throws Exception {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("fter0003");
        if (gecl == null) {
            return null;
        }
        return (FTER0003) gecl.addChild();
    }

    /**
     * Removes just this child and leaves the other FTER0003 entries in place.
     */
    public void deleteFTER0003(FTER0003 child) {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("fter0003");
        if (gecl == null) {
            return;
        }
        gecl.removeChild(child);
    }
    /**
     * Read as a single child by key, while deletion takes a specific instance. There is no
     * getOrAdd, so callers must add explicitly and check for null.
     */
    public DDCTNS0001 getDDCTNS0001() {
        return (DDCTNS0001) getChild("ddctns0001");
    }

    /**
     * Every call goes to the list's addChild. Nothing here stops a second DDCTNS0001 from being
     * added when one already exists.
     */
    public DDCTNS0001 addDDCTNS0001() throws Exception {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("ddctns0001");
        if (gecl == null) {
            return null;
        }
        return (DDCTNS0001) gecl.addChild();
    }

    /**
     * Removes only the given instance. A missing list is ignored.
     */
    public void deleteDDCTNS0001(DDCTNS0001 child) {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("ddctns0001");
        if (gecl == null) {
            return;
        }
        gecl.removeChild(child);
    }
    public DDCTNS0002 getDDCTNS0002() {
        return (DDCTNS0002) getChild("ddctns0002");
    }

    public DDCTNS0002 addDDCTNS0002() throws Exception {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("ddctns0002");
        if (gecl == null) {
            return null;
        }
        return (DDCTNS0002) gecl.addChild();
    }

    public void deleteDDCTNS0002(DDCTNS0002 child) {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("ddctns0002");
        if (gecl == null) {
            return;
        }
        gecl.removeChild(child);
    }
    /**
     * The INCDTLS sections follow the DDCTNS pattern: single-child get, explicit add, and removal
     * of one given instance.
     */
    public INCDTLS0001 getINCDTLS0001() {
        return (INCDTLS0001) getChild("incdtls0001");
    }

    /**
     * Returns null when no incdtls0001 list is registered on this return.
     */
    public INCDTLS0001 addINCDTLS0001() throws Exception {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("incdtls0001");
        if (gecl == null) {
            return null;
        }
        return (INCDTLS0001) gecl.addChild();
    }

    /**
     * Only the child passed in is removed. A missing list makes this a no-op.
     */
    public void deleteINCDTLS0001(INCDTLS0001 child) {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("incdtls0001");
        if (gecl == null) {
            return;
        }
        gecl.removeChild(child);
    }
    public INCDTLS0002 getINCDTLS0002() {
        return (INCDTLS0002) getChild("incdtls0002");
    }

    public INCDTLS0002 addINCDTLS0002() throws Exception {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("incdtls0002");
        if (gecl == null) {
            return null;
        }
        return (INCDTLS0002) gecl.addChild();
    }

    public void deleteINCDTLS0002(INCDTLS0002 child) {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("incdtls0002");
        if (gecl == null) {
            return;
        }
        gecl.removeChild(child);
    }
    public INCDTLS0003 getINCDTLS0003() {
        return (INCDTLS0003) getChild("incdtls0003");
    }

    public INCDTLS0003 addINCDTLS0003() throws Exception {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("incdtls0003");
        if (gecl == null) {
            return null;
        }
        return (INCDTLS0003) gecl.addChild();
    }

    public void deleteINCDTLS0003(INCDTLS0003 child) {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("incdtls0003");
        if (gecl == null) {
            return;
        }
        gecl.removeChild(child);
    }
    public INCDTLS0004 getINCDTLS0004() {
        return (INCDTLS0004) getChild("incdtls0004");
    }

    public INCDTLS0004 addINCDTLS0004() throws Exception {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("incdtls0004");
        if (gecl == null) {
            return null;
        }
        return (INCDTLS0004) gecl.addChild();
    }

    public void deleteINCDTLS0004(INCDTLS0004 child) {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("incdtls0004");
        if (gecl == null) {
            return;
        }
        gecl.removeChild(child);
    }
    public INCDTLS0005 getINCDTLS0005() {
        return (INCDTLS0005) getChild("incdtls0005");
    }

    /**
     * Like the other INCDTLS adds, this may return null, and it adds through the list on every
     * call.
     */
    public INCDTLS0005 addINCDTLS0005() throws Exception {
        ZalrotroElementChildList gecl = this.childrenAndMeta.get("incdtls0005");
        if (gecl == null) {
            return null;
        }
        return (INCDTLS0005) gecl.addChild();
    }

}
