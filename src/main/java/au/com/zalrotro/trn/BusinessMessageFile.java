/*
 * Represents a message file record with an identifier, a file name, an original name and a digest,
 * each kept as a single text child registered in the constructor. Loading from a DOM element goes
 * through the superclass and then fills in a random UUID identifier if none was loaded, so every
 * loaded record has a key id. compareTo orders records by file name and then by identifier,
 * placing missing values first.
 */
package au.com.zalrotro.trn;

import java.util.UUID;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class BusinessMessageFile extends ZalrotroAbstractBranchElement {
	public BusinessMessageFile() {
		super();
		namespace = "http://www.zalrotro.com.au/";
		name = "businessMessageFile";
		childrenAndMeta.put("messageFileIdentifier", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "messageFileIdentifier", null, null, null, 1, true));
		childrenAndMeta.put("messageFileName", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "messageFileName", null, null, null, 1, true));
		childrenAndMeta.put("messageFileOriginalName", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "messageFileOriginalName", null, null, null, 1, true));
		childrenAndMeta.put("messageFileDigest", new ZalrotroElementChildList(ZalrotroStringElement.class, "http://www.zalrotro.com.au/", "messageFileDigest", null, null, null, 1, true));
	}
	
	/**
	 * Null for an unregistered name or an empty list; only the first child is returned.
	 */
	public ZalrotroStringElement getChild(String childName) {
		ZalrotroElementChildList zalrotroElementChildList;
		zalrotroElementChildList = this.childrenAndMeta.get(childName);
		if(zalrotroElementChildList!=null) {
			if(zalrotroElementChildList.getChildCount()==0)
				return null;
			return (ZalrotroStringElement)zalrotroElementChildList.getChild(0);
		}
		else
			return null;
	}
	
	public String getChildValue(String fieldName) {
		ZalrotroStringElement zalrotroStringElement = this.getChild(fieldName);
		if(zalrotroStringElement!=null)
			return zalrotroStringElement.getZalrotroElementValue();
		else
			return null;
	}
	
	@Override
	public String getZalrotroElementKeyId() {
		return getChildValue("messageFileIdentifier");
	}
	
	public String getMessageFileIdentifier() {
		return getChildValue("messageFileIdentifier");
	}
	
	public String getMessageFileName() {
		return getChildValue("messageFileName");
	}
	
	public String getMessageFileOriginalName() {
		return getChildValue("messageFileOriginalName");
	}
	
	public String getMessageFileDigest() {
		return getChildValue("messageFileDigest");
	}

	/**
	 * Leaves a non-empty identifier untouched. Otherwise it overwrites the first child in place,
	 * or adds a child carrying the new UUID string when the list is empty.
	 */
	public void assignUUIDToMessageFileIdentifier() throws Exception {
		String messageFileIdentifier = getMessageFileIdentifier();
		if(messageFileIdentifier==null || messageFileIdentifier.isEmpty()) {
			ZalrotroElementChildList zalrotroElementChildList = this.childrenAndMeta.get("messageFileIdentifier");
			UUID uuid = UUID.randomUUID();
			String uuidString = uuid.toString();
			if(zalrotroElementChildList!=null && zalrotroElementChildList.getChildCount()>0) {
				ZalrotroStringElement gse = (ZalrotroStringElement)zalrotroElementChildList.getChild(0);
				gse.setZalrotroElementValue(uuidString);
			}
			else {
				zalrotroElementChildList.addChild(uuidString);
			}
		}
	}

	/**
	 * The identifier check runs after the superclass load, so it sees the loaded value and only
	 * fills a gap; the overwrite variant below follows the same order.
	 */
	@Override
	public void loadDocumentElement(Document doc, Element element) throws Exception {
		super.loadDocumentElement(doc, element);
		assignUUIDToMessageFileIdentifier();
	}

	@Override
	public void loadDocumentElementOverwrite(Document doc, Element element) throws Exception {
		super.loadDocumentElementOverwrite(doc, element);
		assignUUIDToMessageFileIdentifier();
	}

	/**
	 * A null name sorts before any name, so null against a name a gives -1. Equal or both-null
	 * names fall through to the identifiers, which are compared the same way, and two records with
	 * null names and null identifiers compare as 0.
	 */
	public int compareTo(BusinessMessageFile other) {
		String thisname = this.getMessageFileName();
		String othername = other.getMessageFileName();
		if(thisname!=null && othername==null)
			return 1;
		if(thisname==null && othername!=null)
			return -1;
		int subres = (thisname==null) ? 0 : thisname.compareTo(othername);
		if(subres!=0)
			return subres;
		String thisid = this.getMessageFileIdentifier();
		String otherid = other.getMessageFileIdentifier();
		if(thisid!=null && otherid==null)
			return 1;
		if(thisid==null && otherid!=null)
			return -1;
		if(thisid==null)
			return 0;
		return thisid.compareTo(otherid);
	}

	/**
	 * These setters store whatever value they are given, including null, through the child from
	 * getOrAddChild.
	 */
	public void setMessageFileName(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement)this.getOrAddChild("messageFileName");
		gse.setZalrotroElementValue(value);
	}

	public void setMessageFileOriginalName(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement)this.getOrAddChild("messageFileOriginalName");
		gse.setZalrotroElementValue(value);
	}

	public void setMessageFileDigest(String value) throws Exception {
		ZalrotroStringElement gse = (ZalrotroStringElement)this.getOrAddChild("messageFileDigest");
		gse.setZalrotroElementValue(value);
	}
}
