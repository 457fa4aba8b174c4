/*
 * Holds a repeating list of certificates under the single key zalrotroCertificate and gives
 * indexed, observable and ArrayList views of it, with add and delete by index. Each accessor
 * fetches that one child list from childrenAndMeta on every call, and only the delete checks the
 * result for null. buildDocument creates a new DOM document with the gx root and business levels
 * and lets the list append itself and its certificates beneath them.
 */
package au.com.zalrotro.trn;

import java.util.ArrayList;

import javafx.collections.ObservableList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ZalrotroCertificateList extends ZalrotroAbstractBranchElement {
	
	private DocumentBuilderFactory docFactory;
	private DocumentBuilder docBuilder;
	
	public ZalrotroCertificateList() throws Exception {
		name = "zalrotroCertificateList";
		namespace = "http://www.zalrotro.com.au/";
		docFactory = DocumentBuilderFactory.newInstance();
		docFactory.setNamespaceAware(true);
		docBuilder = docFactory.newDocumentBuilder();
		// ZalrotroCertificate is declared as the child type here, and the casts in
		// getZalrotroCertificate and addZalrotroCertificate rely on it.
		childrenAndMeta.put("zalrotroCertificate", new ZalrotroElementChildList(ZalrotroCertificate.class, "http://www.zalrotro.com.au/", "zalrotroCertificate", null, null, null, -1, false));
	}
	
	/**
	 * This throws NullPointerException if the zalrotroCertificate entry has been removed from
	 * childrenAndMeta.
	 */
	public int getZalrotroCertificateCount() {
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("zalrotroCertificate");
		return zalrotroElementChildList.getChildCount();
	}
	
	/**
	 * The index goes straight to the child list's getChild, with no bounds check made here.
	 */
	public ZalrotroCertificate getZalrotroCertificate(int index) {
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("zalrotroCertificate");
		return (ZalrotroCertificate)zalrotroElementChildList.getChild(index);
	}
	
	public ObservableList<ZalrotroElement> getZalrotroCertificateObservableList() {
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("zalrotroCertificate");
		return zalrotroElementChildList.getObservableList();
	}
	
	public ArrayList<ZalrotroCertificate> getZalrotroCertificateList() {
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("zalrotroCertificate");
		return zalrotroElementChildList.getArrayListNoType();
	}
	
	public ZalrotroCertificate addZalrotroCertificate() throws Exception {
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("zalrotroCertificate");
		return (ZalrotroCertificate)zalrotroElementChildList.addChild();
	}
	
	/**
	 * A missing child list makes the delete do nothing; an index is passed unchecked to
	 * removeChild.
	 */
	public void deleteZalrotroCertificateByIndex(int i) {
		ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get("zalrotroCertificate");
		if(zalrotroElementChildList != null) {
			zalrotroElementChildList.removeChild(i);
		}
	}
	
	/**
	 * The list appends itself under gx:business, so it produces the gx:zalrotroCertificateList level
	 * itself.
	 */
	public Document buildDocument() throws Exception {
		
		Document document = docBuilder.newDocument();
		Element xbrlEl = document.createElementNS("http://www.zalrotro.com.au/", "gx:zalrotro");
		// Declares the gx prefix on the root so the serialized document binds it for every
		// element.
		xbrlEl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:gx", "http://www.zalrotro.com.au/");
		document.appendChild(xbrlEl);
		Element businessEl = document.createElementNS("http://www.zalrotro.com.au/", "gx:business");
		xbrlEl.appendChild(businessEl);
		
		// Each call builds a separate document from the shared builder, so documents returned
		// earlier are not changed by later calls.
		appendToElement(document,businessEl);
		
		return document;
	}

}
