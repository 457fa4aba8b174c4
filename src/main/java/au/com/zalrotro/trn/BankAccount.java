/*
 * Holds bank account details whose child lists are declared in bankAccount.fxml rather than in
 * code. The constructor loads that FXML with this object as root and controller. It then indexes
 * each resulting child list in childrenAndMeta by name, which the inherited getChildValue and
 * setChildValue look up.
 */
package au.com.zalrotro.trn;

import javafx.fxml.FXMLLoader;

public class BankAccount extends ZalrotroFXMLBranchElement {
    
  public BankAccount(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext) throws Exception {
    this (namespace, name, sbrNamespace, sbrName, sbrContext, true);
  }
  
  public BankAccount(String namespace, String name, String sbrNamespace, String sbrName, String sbrContext, boolean createChildren) throws Exception {
    
    this.name = name;
    this.namespace = namespace;
    
    this.sbrNamespace = sbrNamespace;
    this.sbrName = sbrName;
    this.sbrContext = sbrContext;

    // When createChildren is false, no FXML is loaded and this constructor registers no child
    // lists.
    if (createChildren) {
      
      FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("bankAccount.fxml"));
      
      // Root and controller must be set before load() so the FXML builds into this instance and
      // fills its fields.
      fxmlLoader.setRoot(this);
      fxmlLoader.setController(this);
      
      fxmlLoader.load();
      
      // The keys bsbNumber, bankAccountNumber and bankAccountName used by the accessors below must
      // match the names the FXML gives its child lists.
      for (ZalrotroElementChildList gecl : children) {
        childrenAndMeta.put(gecl.getName(), gecl);
      }
      
    }

  }

  public String getBSBNumber() {
    return getChildValue("bsbNumber");
  }
  
  public void setBSBNumber(String value) throws Exception {
    setChildValue("bsbNumber", value);
  }
  
  public String getBankAccountNumber() {
    return getChildValue("bankAccountNumber");
  }
  
  public void setBankAccountNumber(String value) throws Exception {
    setChildValue("bankAccountNumber", value);
  }

  public String getBankAccountName() {
    return getChildValue("bankAccountName");
  }
  
  public void setBankAccountName(String value) throws Exception {
    setChildValue("bankAccountName", value);
  }

}
