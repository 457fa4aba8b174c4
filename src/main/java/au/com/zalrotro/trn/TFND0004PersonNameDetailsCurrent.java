/*
 * Keeps a person's current family, given and other given names in three single-value string slots,
 * loads them from a DOM element and joins them into one full name. The constructor registers the
 * slots in childrenAndMeta. The getters read a slot's first child through getChild, the setters
 * write through setChildValue, and the loader writes through getOrAddChild. getFullName is built
 * on the getters, so it reflects whatever was last loaded or set.
 */
package au.com.zalrotro.trn;

import javafx.beans.property.SimpleStringProperty;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TFND0004PersonNameDetailsCurrent extends ZalrotroAbstractBranchElement {
	
public TFND0004PersonNameDetailsCurrent( String namespaceIn, String nameIn, String sbrNamespaceIn, String sbrNameIn,
String sbrContextIn )  throws Exception {
	name = nameIn;
	namespace = namespaceIn;
	
	sbrName = sbrNameIn;
	sbrNamespace = sbrNamespaceIn;
	sbrContext = sbrContextIn;
		
	// These slots use ZalrotroStringElementNN but are read through ZalrotroStringElement casts below,
	// so that class must stay assignable to ZalrotroStringElement.
	childrenAndMeta.put( "FamilyNameT", new ZalrotroElementChildList( ZalrotroStringElementNN.class, "http://www.zalrotro.com.au/",  "FamilyNameT", "http://www.sbr.gov.au/ato/tfnd", "FamilyNameT", "RP", 1, true )  ); 
	childrenAndMeta.put( "GivenNameT", new ZalrotroElementChildList( ZalrotroStringElementNN.class, "http://www.zalrotro.com.au/",  "GivenNameT", "http://www.sbr.gov.au/ato/tfnd", "GivenNameT", "RP", 1, true )  ); 
	childrenAndMeta.put( "OtherGivenNameT", new ZalrotroElementChildList( ZalrotroStringElementNN.class, "http://www.zalrotro.com.au/",  "OtherGivenNameT", "http://www.sbr.gov.au/ato/tfnd", "OtherGivenNameT", "RP", 1, true )  ); 

}


/**
 * Gives the slot's first element, or null for a null name, an unregistered name or an empty slot.
 */
private ZalrotroElement getChild( String childName ) {
	if ( childName == null ) {
		return null;	
	}
	ZalrotroElementChildList zalrotroElementChildList = childrenAndMeta.get( childName );
	if ( zalrotroElementChildList != null ) {
		if ( zalrotroElementChildList.getChildCount() == 0 ) {
			return null;
		}
		else {
			return zalrotroElementChildList.getChild( 0 );
		}
	}
	else {
		return null;
	}
}

private String getChildValue( String fieldName ) {
	ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement) getChild( fieldName );
	if ( zalrotroStringElement != null ) {
		return  zalrotroStringElement.getZalrotroElementValue(); 
	}
	return null;
}

private SimpleStringProperty getChildProperty( String fieldName ) {
	ZalrotroStringElement zalrotroStringElement = (ZalrotroStringElement) getChild( fieldName );
	if ( zalrotroStringElement != null ) {
		return zalrotroStringElement.getZalrotroElementProperty(); 
	}
	return null;
}


public String getFamilyNameT() {
	return getChildValue( "FamilyNameT" );
}

public SimpleStringProperty getFamilyNameTProperty() {
	return getChildProperty( "FamilyNameT" );
}

public String getGivenNameT() {
	return getChildValue( "GivenNameT" );
}

public SimpleStringProperty getGivenNameTProperty() {
	return getChildProperty( "GivenNameT" );
}

public String getOtherGivenNameT() {
	return getChildValue( "OtherGivenNameT" );
}

public SimpleStringProperty getOtherGivenNameTProperty() {
	return getChildProperty( "OtherGivenNameT" );
}



/**
 * Loads only from an element named identifierTFNDPersonNameDetails in the socialaccounts
 * 2011-03-31 namespace. Any other element, or one whose namespace or local name is null, leaves
 * the names unchanged.
 */
public void loadFasV2CounterpartyList( Document doc, Element element ) throws Exception {
	if ( element.getNamespaceURI() == null || (!element.getNamespaceURI().equals( "http://www.socialaccounts.com/gl/soc/2011-03-31")) ) {
		return;
	}
	if ( element.getLocalName() == null || (!element.getLocalName().equals( "identifierTFNDPersonNameDetails")) ) {
		return;
	}
	// Looks only at direct child elements and matches them by local name in document order. Text
	// nodes and unknown names are skipped.
	NodeList nodeList = element.getChildNodes();
	for ( int i = 0; i < nodeList.getLength(); i++ ) {
		Node node = nodeList.item( i );
		if ( node.getNodeType() != Node.ELEMENT_NODE ) {
			continue;
		}
		Element el = (Element) node;
		// Each name is copied verbatim as the element's text content, with no trimming.
		if ( el.getLocalName().equals( "PersonNameDetails.FamilyName.Text") )  {
			ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild( "FamilyNameT" );
			gse.setZalrotroElementValue( el.getTextContent() );
			continue;
		}
		if ( el.getLocalName().equals( "PersonNameDetails.GivenName.Text") )  {
			ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild( "GivenNameT" );
			gse.setZalrotroElementValue( el.getTextContent() );
			continue;
		}
		if ( el.getLocalName().equals( "PersonNameDetails.OtherGivenName.Text") )  {
			ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild( "OtherGivenNameT" );
			gse.setZalrotroElementValue( el.getTextContent() );
			continue;
		}
	}
}


/**
 * A null value empties the slot, so its getter returns null afterwards. A null for an unregistered
 * name is silently ignored. For a non-null value, an exception is thrown when getOrAddChild yields
 * null, and its message names both the slot and this element's name.
 */
protected void setChildValue( String name, String value )  throws Exception {
	if ( value == null ) {
		ZalrotroElementChildList gecl = childrenAndMeta.get( name );
		if (gecl != null) { gecl.clearChildren(); }
		return;
	}
	ZalrotroStringElement gse = (ZalrotroStringElement) getOrAddChild( name );
	if ( gse == null ) {
		throw new Exception( "Error, unable to set child value for " + name + ", in " + this.name );
	}
	gse.setZalrotroElementValue( value );
}

	
public void setFamilyNameT( String value )  throws Exception {
	setChildValue( "FamilyNameT", value );
}

public void setGivenNameT( String value )  throws Exception {
	setChildValue( "GivenNameT", value );
}

public void setOtherGivenNameT( String value )  throws Exception {
	setChildValue( "OtherGivenNameT", value );
}

/**
 * Joins given, other given and family name in that order, with one space between parts and null
 * parts skipped. For example, given "Ann", other null and family "Lee" gives "Ann Lee", and all
 * three null gives "". An empty string is not null, so it is still joined: other "" produces "Ann
 * Lee" with two spaces.
 */
public String getFullName() {
	String prefix = "";
	StringBuilder sb = new StringBuilder();
	String gn = getGivenNameT();
	// The prefix stays empty until a part has been appended, so the result never starts with a
	// space.
	if ( gn != null ) { sb.append( gn ); prefix = " "; }
	String ogn = getOtherGivenNameT(); 
	if ( ogn != null ) { sb.append( prefix ); sb.append( ogn ); prefix = " "; }
	String fn = getFamilyNameT();
	if ( fn != null ) { sb.append( prefix ); sb.append( fn ); prefix = " "; }	
	return sb.toString(); 
}

}
