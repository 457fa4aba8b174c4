/*
 * Backs the job.fxml view as a branch element that stores job fields as named child lists. The
 * constructor loads the FXML with this object as both root and controller, then registers each
 * list in children into childrenAndMeta under its name. loadFasV2JobList and loadFasV2Transactions
 * copy job fields from a jobInfo element in the XBRL GL bus namespace, and the first also converts
 * the active flag. buildDocument nests the job's children in a new DOM tree.
 */
package au.com.zalrotro.trn;

import javafx.fxml.FXMLLoader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
Controller class mapped to job.fxml

jobIdentifier
jobName
jobDescription
jobActive

*/

public class Job extends ZalrotroFXMLBranchElement
{
	/**
	 * Namespace-aware builder created once in the constructor and reused by every buildDocument
	 * call.
	 */
	protected DocumentBuilderFactory docFactory;
	protected DocumentBuilder docBuilder;
		
	public Job() throws Exception
	{
		super();
		
		name = "job";
		namespace = "http://www.zalrotro.com.au/";
		// Unlike ImportData, sbrNamespace is set to the XBRL instance namespace, while sbrName and
		// sbrContext stay null.
		sbrNamespace = "http://www.xbrl.org/2003/instance";
		sbrName = null;
		sbrContext = null;
		
		docFactory = DocumentBuilderFactory.newInstance();
		docFactory.setNamespaceAware(true);
		docBuilder = docFactory.newDocumentBuilder();
		
		// job.fxml is resolved relative to this class's package; if getResource returns null, load
		// throws.
		FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("job.fxml"));
		
	   	// setRoot and setController must both be called before load, which reads them while
	   	// building the view.
	   	fxmlLoader.setRoot(this);
	   	fxmlLoader.setController(this);
	   		   	
	   	fxmlLoader.load();

	   	// Runs after load, so whatever lists children holds at that point are registered under
	   	// their names and can be found by field name.
	   	for(ZalrotroElementChildList gecl : this.children)
	   	{
	   		
	   		childrenAndMeta.put(gecl.getName(), gecl);
	   	}		
	}
	
	public String getJobIdentifier()
	{
		return getChildValue("jobIdentifier");
	}
	
	public void setJobIdentifier(String value) throws Exception
	{
		setChildValue("jobIdentifier", value);
	}
	
	public String getJobName()
	{
		return getChildValue("jobName");
	}
	
	public String getJobDescription()
	{
		return getChildValue("jobDescription");
	}
		
	public String getJobActive()
	{
		return getChildValue("jobActive");
	}
	
	/**
	 * Does nothing unless the element is jobInfo in the GL bus namespace. Child elements are then
	 * mapped by local name: jobCode to jobIdentifier, jobDescription to jobName, and jobActive to
	 * jobActive.
	 */
	public void loadFasV2JobList(Document doc, Element element) throws Exception
	{
		if (element.getNamespaceURI() != null && element.getNamespaceURI().equals("http://www.xbrl.org/int/gl/bus/2010-04-12") &&
			element.getLocalName() != null && element.getLocalName().equals("jobInfo"))
		{
			NodeList nodeList = element.getChildNodes();
			Node node;
			Element el;
			ZalrotroStringElement gse;
			
			for (int i = 0; i < nodeList.getLength(); i++)
			{
				node = nodeList.item(i);
				
				// Text, whitespace and comment nodes between children are skipped.
				if (node.getNodeType() == Node.ELEMENT_NODE)
				{
					el = (Element) node;
					
					if (el.getLocalName().equals("jobCode"))
					{
						gse = (ZalrotroStringElement)
								getOrAddChild("jobIdentifier");
						gse.setZalrotroElementValue(el.getTextContent());
					}
					else if (el.getLocalName().equals("jobDescription"))
					{
						gse = (ZalrotroStringElement)
								getOrAddChild("jobName");
						gse.setZalrotroElementValue(el.getTextContent());
					}
					else if (el.getLocalName().equals("jobActive"))
					{
						String val = el.getTextContent();
						
						if (val != null && !val.isEmpty())
						{
							// Only the exact letters "t" and "f" become "true" and "false"; any
							// other value, such as "T" or "yes", leaves jobActive unchanged.
							if (val.equals("t"))
							{
								gse = (ZalrotroStringElement)
										getOrAddChild("jobActive");
								gse.setZalrotroElementValue("true");
							}
							else if (val.equals("f"))
							{
								gse = (ZalrotroStringElement)
										getOrAddChild("jobActive");
								gse.setZalrotroElementValue("false");
							}
						}
					}
				}
			}
			
		}
	}
	
	/**
	 * Uses the same jobInfo check and mapping as loadFasV2JobList, except that jobActive is not
	 * read here.
	 */
	public void loadFasV2Transactions(Document doc, Element element) throws Exception
	{
		if (element.getNamespaceURI() != null && element.getNamespaceURI().equals("http://www.xbrl.org/int/gl/bus/2010-04-12") &&
			element.getLocalName() != null && element.getLocalName().equals("jobInfo"))
		{
			NodeList nodeList = element.getChildNodes();
			Node node;
			Element el;
			ZalrotroStringElement gse;
			
			for (int i = 0; i < nodeList.getLength(); i++)
			{
				node = nodeList.item(i);
				
				if (node.getNodeType() == Node.ELEMENT_NODE)
				{
					el = (Element) node;
					
					if (el.getLocalName().equals("jobCode"))
					{
						gse = (ZalrotroStringElement)
								getOrAddChild("jobIdentifier");
						gse.setZalrotroElementValue(el.getTextContent());
					}
					else if (el.getLocalName().equals("jobDescription"))
					{
						gse = (ZalrotroStringElement)
								getOrAddChild("jobName");
						gse.setZalrotroElementValue(el.getTextContent());
					}
				}
			}
			
		}
	}
	
	@Override
	public Document buildDocument() throws Exception
	{
		Document document;
		document = docBuilder.newDocument();
		
		Element xbrlEl = document.createElementNS(
				"http://www.zalrotro.com.au/", "gx:zalrotro");

		// Declares the gx prefix on the root element, so the serialized output carries the binding
		// for every gx element below it.
		xbrlEl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:gx", "http://www.zalrotro.com.au/");
		document.appendChild(xbrlEl);
		
		Element businessEl = document.createElementNS(
				"http://www.zalrotro.com.au/", "gx:business");
		xbrlEl.appendChild(businessEl);
				
		Element transactionEl = document.createElementNS(
				"http://www.zalrotro.com.au/", "gx:transaction");
		businessEl.appendChild(transactionEl);
		
		Element lineEl = document.createElementNS(
				"http://www.zalrotro.com.au/", "gx:transactionLine");
		transactionEl.appendChild(lineEl);
				
		// The wrapper chain is attached before appendToElement writes the job's children under
		// transactionLine.
		this.appendToElement(document, lineEl);
	
		return document;
	}

}
