package au.com.zalrotro.trn;

/**
 * Each accessor looks up its child list in childrenAndMeta under a fixed lower-case key. A missing
 * key means this element has no list for that child. In that case add returns null, delete does
 * nothing and a count is 0. Callers therefore have to check add results for null rather than
 * expect an exception. A key string that does not match the registered key fails silently in the
 * same way.
 */
public class TaxReturn extends ZalrotroAbstractBranchElement {
   /**
    * Only the given instance is removed from the list under the key. If the key is absent, the
    * call does nothing, whether or not the instance belongs to this element.
    */
   public void deleteINCDTLS0005( INCDTLS0005 incdtls0005 ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "incdtls0005" );
      if( gecl == null )
         return;
      gecl.removeChild( incdtls0005 );
   }
   /**
    * Unlike the indexed getters, this one reads through the inherited getChild by name and does
    * not look in childrenAndMeta itself.
    */
   public INCDTLS0006 getINCDTLS0006( ) {
      return (INCDTLS0006) getChild( "incdtls0006" );
   }
   /**
    * The new child is cast to the type for this key. If the list under the key builds a different
    * type, the cast throws ClassCastException. Any exception thrown by addChild passes straight to
    * the caller.
    */
   public INCDTLS0006 addINCDTLS0006( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "incdtls0006" );
      if( gecl == null )
         return null;
      return (INCDTLS0006) gecl.addChild( );
   }
   public void deleteINCDTLS0006( INCDTLS0006 incdtls0006 ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "incdtls0006" );
      if( gecl == null )
         return;
      gecl.removeChild( incdtls0006 );
   }
   public INCDTLS0007 getINCDTLS0007( ) {
      return (INCDTLS0007) getChild( "incdtls0007" );
   }
   public INCDTLS0007 addINCDTLS0007( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "incdtls0007" );
      if( gecl == null )
         return null;
      return (INCDTLS0007) gecl.addChild( );
   }
   public void deleteINCDTLS0007( INCDTLS0007 incdtls0007 ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "incdtls0007" );
      if( gecl == null )
         return;
      gecl.removeChild( incdtls0007 );
   }
   public RPTTAXPOS0001 getRPTTAXPOS0001( ) {
      return (RPTTAXPOS0001) getChild( "rpttaxpos0001" );
   }
   public RPTTAXPOS0001 addRPTTAXPOS0001( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "rpttaxpos0001" );
      if( gecl == null )
         return null;
      return (RPTTAXPOS0001) gecl.addChild( );
   }
   /**
    * The same removal rule applies as for the INCDTLS deletes: only the given instance goes, and
    * an absent key makes the call a no-op.
    */
   public void deleteRPTTAXPOS0001( RPTTAXPOS0001 rpttaxpos0001 ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "rpttaxpos0001" );
      if( gecl == null )
         return;
      gecl.removeChild( rpttaxpos0001 );
   }
   /**
    * The result is 0 both for an absent key and for an empty list, and the two cases cannot be
    * told apart from here.
    */
   public int getRS0002Count( ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "rs0002" );
      if( gecl == null )
         return 0;
      return gecl.getChildCount( );
   }
   /**
    * The index is handed to the list unchanged, so its valid range is whatever that list's
    * getChild accepts. Null comes back without using the index only when the key is absent.
    */
   public RS0002 getRS0002( int index ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "rs0002" );
      if( gecl == null )
         return null;
      return (RS0002) gecl.getChild( index );
   }
   public RS0002 addRS0002( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "rs0002" );
      if( gecl == null )
         return null;
      return (RS0002) gecl.addChild( );
   }
   public void deleteRS0002( RS0002 rs0002 ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "rs0002" );
      if( gecl == null )
         return;
      gecl.removeChild( rs0002 );
   }
   public int getRNTLPRPTY0001Count( ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "rntlprpty0001" );
      if( gecl == null )
         return 0;
      return gecl.getChildCount( );
   }
   /**
    * Access here is by name through getChild even though a count is offered. The count can still
    * be more than one, and no indexed getter exists for this key in this class.
    */
   public RNTLPRPTY0001 getRNTLPRPTY0001( ) {
      return (RNTLPRPTY0001) getChild( "rntlprpty0001" );
   }
   public RNTLPRPTY0001 addRNTLPRPTY0001( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "rntlprpty0001" );
      if( gecl == null )
         return null;
      return (RNTLPRPTY0001) gecl.addChild( );
   }
   public void deleteRNTLPRPTY0001( RNTLPRPTY0001 rntlprpty0001 ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "rntlprpty0001" );
      if( gecl == null )
         return;
      gecl.removeChild( rntlprpty0001 );
   }
   /**
    * Meant to pair with getIEE0003, whose indexes run from 0 to this count minus one. For example,
    * a count of 3 allows indexes 0, 1 and 2.
    */
   public int getIEE0003Count( ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "iee0003" );
      if( gecl == null )
         return 0;
      return gecl.getChildCount( );
   }
   public IEE0003 getIEE0003( int index ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "iee0003" );
      if( gecl == null )
         return null;
      return (IEE0003) gecl.getChild( index );
   }
   /* Get the first discovered record, or add one. */
   public IEE0003 getOrAddIEE0003( ) throws Exception {
      // Index 0 is the first record in list order. This step relies on getIEE0003 giving null when
      // there is no first record. When the key is absent, both this lookup and addIEE0003 give
      // null, so the method can return null as well as an existing or new record.
      IEE0003 res = getIEE0003( 0 );
      if( res != null )
         return res;
      return addIEE0003( );
   }
   /**
    * A new record is appended through the list even when one already exists. Callers wanting at
    * most one should use getOrAddIEE0003 instead.
    */
   public IEE0003 addIEE0003( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "iee0003" );
      if( gecl == null )
         return null;
      return (IEE0003) gecl.addChild( );
   }
   public void deleteIEE0003( IEE0003 iee0003 ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "iee0003" );
      if( gecl == null )
         return;
      gecl.removeChild( iee0003 );
   }
   public int getIEE0004Count( ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "iee0004" );
      if( gecl == null )
         return 0;
      return gecl.getChildCount( );
   }
   public IEE0004 getIEE0004( int index ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "iee0004" );
      if( gecl == null )
         return null;
      return (IEE0004) gecl.getChild( index );
   }
   /* Get the first discovered record, or add one. */
   public IEE0004 getOrAddIEE0004( ) throws Exception {
      // This follows the same rule as getOrAddIEE0004's twin above. With no list registered under
      // the key, the result is null rather than a new record.
      IEE0004 res = getIEE0004( 0 );
      if( res != null )
         return res;
      return addIEE0004( );
   }
   /**
    * As with addIEE0003, this always asks the list for a new child. Use getOrAddIEE0004 to reuse
    * the first record when one is present.
    */
   public IEE0004 addIEE0004( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "iee0004" );
      if( gecl == null )
         return null;
      return (IEE0004) gecl.addChild( );
   }
   public void deleteIEE0004( IEE0004 iee0004 ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "iee0004" );
      if( gecl == null )
         return;
      gecl.removeChild( iee0004 );
   }
   public int getDIDS0002Count( ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "dids0002" );
      if( gecl == null )
         return 0;
      return gecl.getChildCount( );
   }
   public DIDS0002 getDIDS0002( int index ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "dids0002" );
      if( gecl == null )
         return null;
      return (DIDS0002) gecl.getChild( index );
   }
   public DIDS0002 addDIDS0002( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "dids0002" );
      if( gecl == null )
         return null;
      return (DIDS0002) gecl.addChild( );
   }
   public void deleteDIDS0002( DIDS0002 dids0002 ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "dids0002" );
      if( gecl == null )
         return;
      gecl.removeChild( dids0002 );
   }
   public int getNRFI0002Count( ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "nrfi0002" );
      if( gecl == null )
         return 0;
      return gecl.getChildCount( );
   }
   public NRFI0002 getNRFI0002( int index ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "nrfi0002" );
      if( gecl == null )
         return null;
      return (NRFI0002) gecl.getChild( index );
   }
   public NRFI0002 addNRFI0002( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "nrfi0002" );
      if( gecl == null )
         return null;
      return (NRFI0002) gecl.addChild( );
   }
   public void deleteNRFI0002( NRFI0002 nrfi0002 ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "nrfi0002" );
      if( gecl == null )
         return;
      gecl.removeChild( nrfi0002 );
   }
   /**
    * The 2023 variant has its own key and list, separate from nrfi0002. Adding to or deleting from
    * one never touches the other, and each count covers only its own list.
    */
   public int getNRFI0002_2023Count( ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "nrfi0002_2023" );
      if( gecl == null )
         return 0;
      return gecl.getChildCount( );
   }
   public NRFI0002_2023 getNRFI0002_2023( int index ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "nrfi0002_2023" );
      if( gecl == null )
         return null;
      return (NRFI0002_2023) gecl.getChild( index );
   }
   public NRFI0002_2023 addNRFI0002_2023( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "nrfi0002_2023" );
      if( gecl == null )
         return null;
      return (NRFI0002_2023) gecl.addChild( );
   }
   public void deleteNRFI0002_2023( NRFI0002_2023 nrfi0002_2023 ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "nrfi0002_2023" );
      if( gecl == null )
         return;
      gecl.removeChild( nrfi0002_2023 );
   }
   public int getNRFI0004Count( ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "nrfi0004" );
      if( gecl == null )
         return 0;
      return gecl.getChildCount( );
   }
   public NRFI0004 getNRFI0004( int index ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "nrfi0004" );
      if( gecl == null )
         return null;
      return (NRFI0004) gecl.getChild( index );
   }
   public NRFI0004 addNRFI0004( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "nrfi0004" );
      if( gecl == null )
         return null;
      return (NRFI0004) gecl.addChild( );
   }
   public void deleteNRFI0004( NRFI0004 nrfi0004 ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "nrfi0004" );
      if( gecl == null )
         return;
      gecl.removeChild( nrfi0004 );
   }
   /**
    * PSS0002 and the WRE, IDS and LSSC elements below are handled as single children. Their getter
    * takes no index and their delete takes no argument.
    */
   public PSS0002 getPSS0002( ) {
      return (PSS0002) getChild( "pss0002" );
   }
   public PSS0002 addPSS0002( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "pss0002" );
      if( gecl == null )
         return null;
      return (PSS0002) gecl.addChild( );
   }
   /**
    * Single-valued children are removed with clearChildren, which empties the whole list under the
    * key. Every instance held there goes, so there is no argument naming which one to drop.
    */
   public void deletePSS0002( ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "pss0002" );
      if( gecl == null )
         return;
      gecl.clearChildren( );
   }
   public WRE0003 getWRE0003( ) {
      return (WRE0003) getChild( "wre0003" );
   }
   public WRE0003 addWRE0003( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "wre0003" );
      if( gecl == null )
         return null;
      return (WRE0003) gecl.addChild( );
   }
   public void deleteWRE0003( ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "wre0003" );
      if( gecl == null )
         return;
      gecl.clearChildren( );
   }
   public IDS0006 getIDS0006( ) {
      return (IDS0006) getChild( "ids0006" );
   }
   public IDS0006 addIDS0006( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ids0006" );
      if( gecl == null )
         return null;
      return (IDS0006) gecl.addChild( );
   }
   public void deleteIDS0006( ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ids0006" );
      if( gecl == null )
         return;
      gecl.clearChildren( );
   }
   public IDS0007 getIDS0007( ) {
      return (IDS0007) getChild( "ids0007" );
   }
   public IDS0007 addIDS0007( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ids0007" );
      if( gecl == null )
         return null;
      return (IDS0007) gecl.addChild( );
   }
   public void deleteIDS0007( ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ids0007" );
      if( gecl == null )
         return;
      gecl.clearChildren( );
   }
   public IDS0008 getIDS0008( ) {
      return (IDS0008) getChild( "ids0008" );
   }
   public IDS0008 addIDS0008( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ids0008" );
      if( gecl == null )
         return null;
      return (IDS0008) gecl.addChild( );
   }
   public void deleteIDS0008( ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ids0008" );
      if( gecl == null )
         return;
      gecl.clearChildren( );
   }
   public IDS0009 getIDS0009( ) {
      return (IDS0009) getChild( "ids0009" );
   }
   public IDS0009 addIDS0009( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ids0009" );
      if( gecl == null )
         return null;
      return (IDS0009) gecl.addChild( );
   }
   public void deleteIDS0009( ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ids0009" );
      if( gecl == null )
         return;
      gecl.clearChildren( );
   }
   public IDS0010 getIDS0010( ) {
      return (IDS0010) getChild( "ids0010" );
   }
   public IDS0010 addIDS0010( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ids0010" );
      if( gecl == null )
         return null;
      return (IDS0010) gecl.addChild( );
   }
   public void deleteIDS0010( ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ids0010" );
      if( gecl == null )
         return;
      gecl.clearChildren( );
   }
   public IDS0011 getIDS0011( ) {
      return (IDS0011) getChild( "ids0011" );
   }
   public IDS0011 addIDS0011( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ids0011" );
      if( gecl == null )
         return null;
      return (IDS0011) gecl.addChild( );
   }
   public void deleteIDS0011( ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ids0011" );
      if( gecl == null )
         return;
      gecl.clearChildren( );
   }
   public IDS0012 getIDS0012( ) {
      return (IDS0012) getChild( "ids0012" );
   }
   public IDS0012 addIDS0012( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ids0012" );
      if( gecl == null )
         return null;
      return (IDS0012) gecl.addChild( );
   }
   public void deleteIDS0012( ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ids0012" );
      if( gecl == null )
         return;
      gecl.clearChildren( );
   }
   public LSSC0002 getLSSC0002( ) {
      return (LSSC0002) getChild( "lssc0002" );
   }
   public LSSC0002 addLSSC0002( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "lssc0002" );
      if( gecl == null )
         return null;
      return (LSSC0002) gecl.addChild( );
   }
   public void deleteLSSC0002( ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "lssc0002" );
      if( gecl == null )
         return;
      gecl.clearChildren( );
   }
   public LSSC0003 getLSSC0003( ) {
      return (LSSC0003) getChild( "lssc0003" );
   }
   public LSSC0003 addLSSC0003( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "lssc0003" );
      if( gecl == null )
         return null;
      return (LSSC0003) gecl.addChild( );
   }
   public void deleteLSSC0003( ) {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "lssc0003" );
      if( gecl == null )
         return;
      gecl.clearChildren( );
   }
   /**
    * The CTR, PTR, TRT and SMSF children get only an add method in this class, with no getter or
    * delete for them here.
    */
   public CTR0009 addCTR0009( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ctr0009" );
      if( gecl == null )
         return null;
      return (CTR0009) gecl.addChild( );
   }
   public CTR0010 addCTR0010( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ctr0010" );
      if( gecl == null )
         return null;
      return (CTR0010) gecl.addChild( );
   }
   public CTR0011 addCTR0011( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ctr0011" );
      if( gecl == null )
         return null;
      return (CTR0011) gecl.addChild( );
   }
   public CTR0012 addCTR0012( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ctr0012" );
      if( gecl == null )
         return null;
      return (CTR0012) gecl.addChild( );
   }
   public CTR0013 addCTR0013( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ctr0013" );
      if( gecl == null )
         return null;
      return (CTR0013) gecl.addChild( );
   }
   public CTR0014 addCTR0014( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ctr0014" );
      if( gecl == null )
         return null;
      return (CTR0014) gecl.addChild( );
   }
   public CTR0015 addCTR0015( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ctr0015" );
      if( gecl == null )
         return null;
      return (CTR0015) gecl.addChild( );
   }
   public CTR0016 addCTR0016( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ctr0016" );
      if( gecl == null )
         return null;
      return (CTR0016) gecl.addChild( );
   }
   public CTR0017 addCTR0017( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ctr0017" );
      if( gecl == null )
         return null;
      return (CTR0017) gecl.addChild( );
   }
   public PTR0007 addPTR0007( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ptr0007" );
      if( gecl == null )
         return null;
      return (PTR0007) gecl.addChild( );
   }
   public PTR0008 addPTR0008( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ptr0008" );
      if( gecl == null )
         return null;
      return (PTR0008) gecl.addChild( );
   }
   public PTR0009 addPTR0009( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ptr0009" );
      if( gecl == null )
         return null;
      return (PTR0009) gecl.addChild( );
   }
   public PTR0010 addPTR0010( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ptr0010" );
      if( gecl == null )
         return null;
      return (PTR0010) gecl.addChild( );
   }
   public PTR0011 addPTR0011( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ptr0011" );
      if( gecl == null )
         return null;
      return (PTR0011) gecl.addChild( );
   }
   public PTR0012 addPTR0012( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ptr0012" );
      if( gecl == null )
         return null;
      return (PTR0012) gecl.addChild( );
   }
   public PTR0013 addPTR0013( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "ptr0013" );
      if( gecl == null )
         return null;
      return (PTR0013) gecl.addChild( );
   }
   public TRT0007 addTRT0007( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "trt0007" );
      if( gecl == null )
         return null;
      return (TRT0007) gecl.addChild( );
   }
   public TRT0008 addTRT0008( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "trt0008" );
      if( gecl == null )
         return null;
      return (TRT0008) gecl.addChild( );
   }
   public TRT0009 addTRT0009( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "trt0009" );
      if( gecl == null )
         return null;
      return (TRT0009) gecl.addChild( );
   }
   public TRT0010 addTRT0010( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "trt0010" );
      if( gecl == null )
         return null;
      return (TRT0010) gecl.addChild( );
   }
   public TRT0011 addTRT0011( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "trt0011" );
      if( gecl == null )
         return null;
      return (TRT0011) gecl.addChild( );
   }
   public TRT0012 addTRT0012( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "trt0012" );
      if( gecl == null )
         return null;
      return (TRT0012) gecl.addChild( );
   }
   public TRT0013 addTRT0013( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "trt0013" );
      if( gecl == null )
         return null;
      return (TRT0013) gecl.addChild( );
   }
   public TRT0014 addTRT0014( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "trt0014" );
      if( gecl == null )
         return null;
      return (TRT0014) gecl.addChild( );
   }
   public SMSF0008 addSMSF0008( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "smsf0008" );
      if( gecl == null )
         return null;
      return (SMSF0008) gecl.addChild( );
   }
   public SMSF0009 addSMSF0009( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "smsf0009" );
      if( gecl == null )
         return null;
      return (SMSF0009) gecl.addChild( );
   }
   public SMSF0010 addSMSF0010( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "smsf0010" );
      if( gecl == null )
         return null;
      return (SMSF0010) gecl.addChild( );
   }
   public SMSF0011 addSMSF0011( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "smsf0011" );
      if( gecl == null )
         return null;
      return (SMSF0011) gecl.addChild( );
   }
   public SMSF0012 addSMSF0012( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "smsf0012" );
      if( gecl == null )
         return null;
      return (SMSF0012) gecl.addChild( );
   }
   public SMSF0013 addSMSF0013( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "smsf0013" );
      if( gecl == null )
         return null;
      return (SMSF0013) gecl.addChild( );
   }
   public SMSF0014 addSMSF0014( ) throws Exception {
      ZalrotroElementChildList gecl = childrenAndMeta.get( "smsf0014" );
      if( gecl == null )
         return null;
      return (SMSF0014) gecl.addChild( );
   }
}
