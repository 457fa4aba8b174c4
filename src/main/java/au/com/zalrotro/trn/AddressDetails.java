package au.com.zalrotro.trn;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The address tuple of an activity statement. It is written as DIS0003AddressDetails writes an
 * address (nothing when empty, the country code only when not "au"); the facts inside the tuple
 * are pyde facts rather than facts in the tuple's own namespace.
 */
public class AddressDetails extends DIS0003AddressDetails {

    public AddressDetails(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) {
        super(namespace, name, sbrNamespace, sbrName, sbrContext);
        // This runs after the superclass has registered its lists. Lists without an SBR name are
        // left as they are, so only the facts that are written move to the pyde namespace.
        for (ZalrotroElementChildList cl : childrenAndMeta.values()) {
            if (cl.getSBRName() != null) cl.setSBRNamespace("http://sbr.gov.au/icls/py/pyde/pyde.02.00.data");
        }
    }

    /**
     * Reads this part from its FasV2 element as ActivityStatementTuple reads a tuple.
     */
    public void loadFasV2ActivityStatement(Document doc, Element element) throws Exception {
        ActivityStatementTuple.loadFasV2Facts(this, element);
    }
}
