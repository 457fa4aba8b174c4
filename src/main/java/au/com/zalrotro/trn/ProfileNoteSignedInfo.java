/*
 * Holds the signed-info section of a profile note (time, text and email) as FXML-loaded named
 * child lists with string accessors. It can serialize all of its children under a single gx root
 * element for signing.
 */
package au.com.zalrotro.trn;

import java.util.Iterator;

import javafx.fxml.FXMLLoader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ProfileNoteSignedInfo extends ZalrotroFXMLBranchElement {

	private DocumentBuilder docBuilder;
	
	public ProfileNoteSignedInfo(String namespace, String name,String sbrNamespace, String sbrName, String sbrContext) throws Exception {
		this(namespace,name,sbrNamespace,sbrName,sbrContext,true);
	}
	
	/**
	 * Same setup as ProfileNote: a namespace-aware builder per instance, and FXML loading plus
	 * name indexing only when createChildren is true.
	 */
	public ProfileNoteSignedInfo(String namespace, String name,String sbrNamespace, String sbrName, String sbrContext, boolean createChildren) throws Exception {
		this.name=name;
		this.namespace=namespace;
		this.sbrNamespace=sbrNamespace;
		this.sbrName=sbrName;
		this.sbrContext=sbrContext;
		
		DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
		docFactory.setNamespaceAware(true);
		docBuilder = docFactory.newDocumentBuilder();
		
		if(createChildren) {
			FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("profileNoteSignedInfo.fxml"));
			fxmlLoader.setRoot(this);
			fxmlLoader.setController(this);
			fxmlLoader.load();
			for(ZalrotroElementChildList gecl: this.children) {
				childrenAndMeta.put(gecl.getName(), gecl);
			}
		}
	}

	public String getProfileNoteTime() {
		return getChildValue("profileNoteTime");
	}
	
	/**
	 * Unlike getProfileNoteTime, this creates the time child if it is absent, so it returns an
	 * element that can be edited.
	 */
	public ZalrotroStringElement getProfileNoteTimeElement() throws Exception {
		return (ZalrotroStringElement) getOrAddChild("profileNoteTime");
	}
	
	public void setProfileNoteTime(String value) throws Exception {
		setChildValue("profileNoteTime",value);
	}

	public String getProfileNoteText() {
		return getChildValue("profileNoteText");
	}

	public void setProfileNoteText(String value) throws Exception {
		setChildValue("profileNoteText",value);
	}

	public String getProfileNoteEmail() {
		return getChildValue("profileNoteEmail");
	}

	public void setProfileNoteEmail(String value) throws Exception {
		setChildValue("profileNoteEmail",value);
	}

	public Document buildSignableDocument() throws Exception {
		Document document = docBuilder.newDocument();

		// The root takes this instance's name with the gx prefix, and the prefix is declared on
		// the root for serialization.
		Element rootel = document.createElementNS("http://www.vendor.example/", "gx:"+name);
		rootel.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:gx", "http://www.vendor.example/");
		document.appendChild(rootel);

		// Children are appended in the key iteration order of childrenAndMeta, and within each
		// list by index, so the document's element order follows that map.
		Iterator<String> it = childrenAndMeta.keySet().iterator();
		while(it.hasNext()) {
			String key = it.next();
			ZalrotroElementChildList gecl = childrenAndMeta.get(key);
			for(int i=0; i<gecl.getChildCount(); ++i) {
				ZalrotroElement ge = gecl.getChild(i);
				ge.appendToElement(document, rootel);
			}
		}

		return document;
	}

}
