/*
 * Holds session timing values as named children: the constructors take the naming fields from the
 * caller and can load id_token.fxml, and the accessors read and write children by fixed keys.
 */
package au.com.zalrotro.trn;

import javafx.fxml.FXMLLoader;

public class IdToken extends ZalrotroFXMLBranchElement {
    public IdToken(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) throws Exception {
        // The short form always loads the markup, because it passes createChildren as true.
        this(namespace, name, sbrNamespace, sbrName, sbrContext, true);
    }

    public IdToken(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext, boolean createChildren) throws Exception {
        this.name = name;
        this.namespace = namespace;
        this.sbrNamespace = sbrNamespace;
        this.sbrName = sbrName;
        this.sbrContext = sbrContext;

        // With createChildren false, no markup is loaded and this constructor adds no entries to
        // childrenAndMeta, so the accessors rely on children set up elsewhere.
        if(createChildren){
            FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("id_token.fxml"));
            fxmlLoader.setRoot(this);
            fxmlLoader.setController(this);
            fxmlLoader.load();

            for (ZalrotroElementChildList gecl : this.children) {
                childrenAndMeta.put(gecl.getName(), gecl);
            }
        }
    }

    public String getSessionLoginTime() {
        // Each value's getter and setter share one key string, so a rename must change both.
        return getChildValue("sessionLoginTime");
    }

    public void setSessionLoginTime(String sessionLoginTime) throws Exception {
        setChildValue("sessionLoginTime", sessionLoginTime);
    }

    public String getSessionLastAccess() {
        return getChildValue("sessionLastAccess");
    }

    public void setSessionLastAccess(String sessionLastAccess) throws Exception {
        setChildValue("sessionLastAccess", sessionLastAccess);
    }
}
