package au.com.zalrotro.trn;

import java.lang.reflect.Constructor;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.fxml.FXMLLoader;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/*
 * this class holds a child element type of a ZalrotroElement and stores references to
 * the generated children of a ZalrotroElement as an ArrayList. Children can be added 
 * via methods to add one or more, or all at once.
 */
public class ZalrotroElementChildList {

	protected String namespace = null; // use getNamespace to get this
	protected String name = null; // use getName to get this
	protected String sbrNamespace = null;
	protected String sbrName = null; // use getSBRName to get this
	protected String sbrCollectionName = null;
	protected String sbrContext = null; // use getSBRContext to get this
	protected String fxml = null; // use getFxml to get this
	
	protected Class theclass;
	protected String className = null;

	/**
	 * -1 means no limit: the equality checks below never match a negative size, and the
	 * addChildAll and addChildNew total checks only apply when this is 0 or more.
	 */
	protected int maxChildren = -1;
	
	//whether the children are leaf elements
	protected boolean childIsLeaf = false;
	
	/**
	 * For FXMLLoader, which sets the properties through the setters.
	 */
	public ZalrotroElementChildList()
	{
	}

	public ZalrotroElementChildList(Class theclass, String namespace, String name, String sbrNamespace, String sbrName, String sbrContext, int maxChildren, boolean childIsLeaf)
	{
		this.namespace = namespace;
		this.name = name;
		this.sbrNamespace = sbrNamespace;
		this.sbrName = sbrName;
		this.sbrContext = sbrContext;
		this.theclass = theclass;
		this.maxChildren = maxChildren;
		this.childIsLeaf = childIsLeaf;
	}

	public String getName()
	{
		return name;
	}

	public String getNamespace() 
	{
		return namespace;
	}
	
	public String getSBRName() 
	{
		return sbrName;
	}
	
	public String getSBRCollectionName() 
	{
		return sbrCollectionName;
	}
	
	public String getSBRNamespace() 
	{
		return sbrNamespace;
	}
	

	public String getSBRContext() 
	{
		return sbrContext;
	}
	
	public void setZalrotroElementNamespace(String value)
	{
		namespace = value;		
	}
	

	public void setZalrotroElementName(String value)
	{
		name = value;		
	}
	
	public void setSBRNamespace(String value)
	{
		sbrNamespace = value;		
	}
	

	public void setSBRName(String value)
	{
		sbrName = value;		
	}
	
	public void setSBRCollectionName(String value)
	{
		sbrCollectionName = value;		
	}
	

	public void setSBRContext(String value)
	{
		sbrContext = value;		
	}
	
	
	public void setMaxChildren(int value)
	{
		maxChildren = value;		
	}

	public void setChildIsLeaf(boolean value)
	{
		childIsLeaf = value;		
	}

	public String getFxml() 
	{
		return fxml;
	}
	
	public void setFxml(String value)
	{
		fxml = value;		
	}
	
	/**
	 * On ClassNotFoundException the trace is printed and both theclass and className keep their
	 * previous values.
	 */
	public void setTheClassName(String className)
	{
			try
			{
				Class<?> aclass = Class.forName(className);
				if (aclass != null)
				{
					theclass = aclass;
					this.className = className;
				}				
			}
			catch (ClassNotFoundException e)
			{
				e.printStackTrace();
			}

	}
	
	public String getTheClassName()
	{
		return className;
	}
	
	public Class getTheClass()
	{
		return theclass;
	}
	
	//reflect the methods needed from ZalrotroElement so this class can be treated like a ZalrotroElement
	public String getZalrotroElementName()
	{
		return getName();
	}
	
	public String getZalrotroElementNamespace()
	{
		return getNamespace();
	}
	
	//creates a new child, using the fxml file if available, otherwise the constructor of theclass
	//taking (namespace, name, sbrNamespace, sbrName, sbrContext), falling back to the no-arg constructor
	public ZalrotroElement addChild() throws Exception
	{
		// Only blocks adding when the list is exactly at the limit; with maxChildren at -1 the
		// limit never applies.
		if (maxChildren == children.size())
			throw new Exception("Error trying to exceed max children. Max is " + maxChildren + ". Name = " + name);
		
		ZalrotroElement child = null;
		
		//try fxml first
		String childFxml = getFxml();
		if (childFxml != null && ! childFxml.isEmpty())
		{
			// Resolved relative to this class, so a relative fxml path is looked up in the
			// au/com/zalrotro/trn package.
			URL url = getClass().getResource(childFxml);   
			if (url != null)
			{
				try
				{
					// The loaded root is cast to ZalrotroElement, so the fxml root must implement
					// it; the list's names and context are then copied onto it, skipping any that
					// are null.
					child = FXMLLoader.load(url);
					String val = getSBRContext();
					if (val != null)
					{
						child.setSBRContext(val);
					}
					if ((val = getZalrotroElementName()) != null)
					{
						child.setZalrotroElementName(val);
					}
					if ((val = getZalrotroElementNamespace()) != null)
					{
						child.setZalrotroElementNamespace(val);
					}
					if ((val = getSBRName()) != null)
					{
						child.setSBRName(val);
					}
					if ((val = getSBRNamespace()) != null)
					{
						child.setSBRNamespace(val);
					}
				}
				catch (IllegalStateException ise)
				{
					throw new Exception("Error, fxml file, " + url.toString() + ", not found");
				}
			}
		}
		
		//try regular constructor if fxml didn't work
		if (child == null)
		{
			Constructor constructor = null;
			try
			{
				// The five-string constructor gets all names and the context directly; a class
				// without it must have a no-arg constructor, and only the context is set
				// afterwards.
				constructor = getTheClass().getConstructor(String.class, String.class, String.class, String.class, String.class);
				child = (ZalrotroElement)constructor.newInstance(namespace, name, sbrNamespace, sbrName, sbrContext);
			}
			catch (NoSuchMethodException nsme)
			{
				constructor = getTheClass().getConstructor();
				child = (ZalrotroElement)constructor.newInstance();
				child.setSBRContext(sbrContext);
			}
		}
		
		children.add(child);
		return child;
	}

	//just adds a ref to an existing child by adding it to this class's children arraylist
	public void addChild(ZalrotroElement child) throws Exception
	{
		if (maxChildren == children.size())
			throw new Exception("Error trying to exceed max children. Max is " + maxChildren + ". Name = " + name);
		
		if (child == null)
			throw new Exception("Error, trying to add a child but child is null");
		
		// Rejects children that are not instances of the configured class, so later casts to that
		// class in the list cannot fail.
		if ( ! getTheClass().isInstance(child))
			throw new Exception("Error, trying to add a child of the incorrect class. Name = " + name + " class = " + child.getClass() + " should be " + theclass);
		
		children.add(child);
	}
	
	public void addChildAll(Set childs) throws Exception
	{
		if (maxChildren == children.size())
			throw new Exception("Error trying to exceed max children. Max is " + maxChildren + ". Name = " + name);
		
		// Checks the whole batch up front so the set is added completely or not at all, e.g. max 5
		// with 3 held rejects a set of 3.
		if (maxChildren >= 0)
			if (maxChildren < children.size() + childs.size())
				throw new Exception("Error trying to exceed max children. Max is " + maxChildren + ". Name = " + name);
		
		for (Object o : childs)
		{
			if ( ! getTheClass().isInstance(o))
			throw new Exception("Error, trying to add a child of the incorrect class. Name = " + name + " class = " + o.getClass() + " should be " + theclass);
		}
		children.addAll(childs);
	}
	
	public void addChildNew(Set childs) throws Exception
	{
		if (maxChildren == children.size())
			throw new Exception("Error trying to exceed max children. Max is " + maxChildren + ". Name = " + name);
		
		// The limit is checked against the full incoming set before duplicates are removed, so a
		// set made mostly of existing children can still be rejected.
		if (maxChildren >= 0)
			if (maxChildren < children.size() + childs.size())
				throw new Exception("Error trying to exceed max children. Max is " + maxChildren + ". Name = " + name);

		Set newChilds = new HashSet();
		for (Object ge : childs)
		{
			// Skips objects already in the list by equals, so re-adding an existing child does not
			// duplicate it.
			if ( ! children.contains(ge))
				newChilds.add(ge);
		}
			
		for (Object o : newChilds)
		{
			if ( ! getTheClass().isInstance(o))
			throw new Exception("Error, trying to add a child of the incorrect class. Name = " + name + " class = " + o.getClass() + " should be " + theclass);
		}
		children.addAll(newChilds);
	}
	
	//gets child objects that are not already in this child list
	public Set getChildNew(Set childs) throws Exception
	{
		Set newChilds = new HashSet();
		// A null set gives an empty result instead of an exception.
		if (childs != null)
			for (Object ge : childs)
			{
				if ( ! children.contains(ge))
					newChilds.add(ge);
			}
		return newChilds;
	}
	
	
	//value is an arg to the constructor of the ZalrotroElement
	public ZalrotroElement addChild(String value) throws Exception
	{
		if (maxChildren == children.size())
			throw new Exception("Error trying to exceed max children. Max is " + maxChildren + ". Name = " + name);
		
		Constructor constructor = null;
		ZalrotroElement child = null;
		try
		{
			// The six-string constructor takes value last; otherwise a single-string constructor
			// gets only value, and the names and context are not set.
			constructor = getTheClass().getConstructor(String.class, String.class, String.class, String.class, String.class, String.class);
			child = (ZalrotroElement)constructor.newInstance(namespace, name, sbrNamespace, sbrName, sbrContext, value);
		}
		catch (NoSuchMethodException nsme)
		{
			constructor = getTheClass().getConstructor(String.class);
			child = (ZalrotroElement)constructor.newInstance(value);
		}
		children.add(child);
		return child;
	}
	
	
	//methods to manage child set
	
	ArrayList children = new ArrayList();
	
	public int getChildCount()
	{
		return children.size();
	}

	public int getMaxChildren()
	{
		return maxChildren;
	}

	public ZalrotroElement removeChild(int index)
	{
		return (ZalrotroElement)children.remove(index);
	}
	
	public void removeChild(ZalrotroElement zalrotroElement)
	{
		children.remove(zalrotroElement);
	}

	public void removeChildCollection(Collection<? extends ZalrotroElement> removeCollection) {
		children.removeAll(removeCollection);
	}

	public void clearChildren()
	{
		children.clear();
	}
	
	public ZalrotroElement getChild(int index)
	{
		// An index past the end returns null, but a negative index still throws from
		// ArrayList.get.
		if (index >= getChildCount())
			return null;
		
		return (ZalrotroElement)children.get(index);
	}
	
	public boolean getChildIsLeaf()
	{
		return childIsLeaf;
	}
	
	public ObservableList<ZalrotroElement> getObservableList()
	{
		// The observable list is a copy, so later changes to children do not show in it, and the
		// unmodifiable wrapper blocks edits through it.
		ObservableList<ZalrotroElement> observableList = FXCollections.observableArrayList(children);
		//make list unmodifiable
		observableList = FXCollections.unmodifiableObservableList(observableList);
		return observableList;
	}
	
	public java.util.List<ZalrotroElement> getList()
	{
		// An unmodifiable view: changes to children show through, but callers cannot modify it.
		return Collections.unmodifiableList(children);
	}

	
	/**
	 * Returns the backing list itself, so changes through it bypass the class and maxChildren
	 * checks.
	 */
	public ArrayList getArrayListNoType()
	{
		return children;
	}


	public boolean buildSBRCollectionElement(Document doc, Element element)
	{
		//flag, if true then this list contains children, return the flag up the chain so elements know whether to build or not
		boolean result = false;
		
		List<ZalrotroElement> list = getList();
		if (list != null && ! list.isEmpty())
		{
			Element nextElement = element;
			
			String collectionName = getSBRCollectionName();
			if (collectionName != null && ! collectionName.isEmpty())
			{
				// The collection wrapper always uses the tns prefix with the SBR namespace of this
				// list.
				String nsp = "tns";
				nextElement = doc.createElementNS(getSBRNamespace(), nsp + ":" + collectionName);

				// A null element means the wrapper becomes the document root.
				if (element == null)  //the collection was directly below top element
					doc.appendChild(nextElement);
				else
					element.appendChild(nextElement);
			}
			
			//only build if the child list contains children (avoid empty notation such as <element></element> or <element/> )
			for (ZalrotroElement ge_child : list)
			{
				boolean subresult = ge_child.buildSBRCollectionElement(doc, nextElement);  //returns true if the child built anything
				if (subresult)
					result = true;
			}
			
			// The wrapper is removed only if it was created here; with no collection name,
			// nextElement is the caller's element and is left in place.
			if (! result)  //this child list element contains no children so delete it
			{
				if (nextElement != element)
					if (element == null)  //the collection was directly below top element
						doc.removeChild(nextElement);
					else
						element.removeChild(nextElement);
				
			}
		}
	
		return result;
	}

	

}
