/*
 * Holds the XFA packets of a PDF AcroForm, keyed by packet name, and writes the form's field
 * values back as an XFA datasets stream. The constructor fills parts in one of two ways: from an
 * array of name and stream-reference pairs, or by splitting a single XDP stream into its top-level
 * elements. On save, writeStream takes one of two paths. If a datasets packet exists, the header,
 * datasets and footer packets are concatenated, parsed, updated and serialized again. If not, a
 * datasets tree is generated from the template's field and subform names. Both paths bind fields
 * through applyBindings and write a deflated stream object.
 */
package com.tf.thinkdroid.pdf.text;

import android.util.Pair;

import com.tf.thinkdroid.pdf.pdf.ByteArrayStream;
import com.tf.thinkdroid.pdf.pdf.PDFDict;
import com.tf.thinkdroid.pdf.pdf.PDFString;
import com.tf.thinkdroid.pdf.pdf.PdfArray;
import com.tf.thinkdroid.pdf.pdf.PdfStream;
import com.tf.thinkdroid.pdf.pdf.ObjectRef;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.OutputStream;
import java.io.SequenceInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XfaTemplate
{
    public XfaTemplate(AcroForm af, /*StreamObject*/ Object xfa)
    {
        acroForm = af;
        // LinkedHashMap keeps the packets in the order they appear in the source.
        parts = new LinkedHashMap();
        if (xfa instanceof PdfArray)
        {
            // array of alternating names and stream references
            PdfArray xfaArray = (PdfArray)xfa;
            // Pairs are read as name and value at indexes 2i and 2i+1; the integer division skips
            // an odd trailing element.
            for (int i = 0; i < xfaArray.size() / 2; i ++)
            {
                String key = null;
                Object keyObj = xfaArray.get(2 * i);
                if (keyObj instanceof String)
                    key = (String)keyObj;
                else if (keyObj instanceof PDFString)
                    key = ((PDFString)keyObj).getValue();
                // srcObj is the raw array element and bodyObj the value fetched through get; a
                // packet is kept only when the first is an ObjectRef and the second a PdfStream,
                // so the Entry can record the reference it came from.
                Object srcObj = xfaArray.getElementOrNull(2 * i + 1);
                if (srcObj instanceof ObjectRef)
                {
                    Object bodyObj = xfaArray.get(2 * i + 1);
                    if (bodyObj instanceof PdfStream)
                    {
                        parts.put(key, new Entry(new PdfObject.StringObject(key), 
                                                (PdfObject.StreamObject)PdfObject.wrap(bodyObj),
                                                new PdfObject.IndirectRef((ObjectRef)srcObj)));
                    }
                }
            }
        }
        else if (xfa instanceof PdfStream)
        {
            // single stream: wrap it and split it into parts
            try
            {
                PdfObject.StreamObject str = (PdfObject.StreamObject)PdfObject.wrap(xfa);
                // The whole stream is parsed as one XML document, and each element child of its
                // root becomes a separate packet, serialized back to bytes.
                Document wholeDoc = 
                        DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(
                                new ByteArrayInputStream(str.getData()));
                Element xdpElement = wholeDoc.getDocumentElement();
                // This local NodeList shadows the parts field, which is why the put below goes
                // through this.parts.
                NodeList parts = xdpElement.getChildNodes();
                for (int i = 0; i < parts.getLength(); i ++)
                {
                    Node node = parts.item(i);
                    if (node instanceof Element)
                    {
                        Element element = (Element)node;
                        String key = element.getTagName();
                        if (key != null && key.length() > 0)
                        {
                            PdfObject.StringObject keyObj = new PdfObject.StringObject(key);
                            ByteArrayOutputStream os = new ByteArrayOutputStream();
                            serialize(element, os);
                            PDFDict dict = new PDFDict(null);
                            byte[] bytes = os.toByteArray();
                            dict.put("/Length", bytes.length);
                            // Each split packet gets a new stream whose /Length matches its bytes
                            // and no source reference, so getObject returns null for it.
                            ByteArrayStream stream = new ByteArrayStream(bytes, 0, bytes.length, dict);
                            PdfObject.StreamObject streamObj = new PdfObject.StreamObject(stream);
                            this.parts.put(key, new Entry(keyObj, streamObj, null));
                        }
                    }
                }
            }
            catch(Exception ex)
            {
                // just eat it, treat as no xfa
            }
        }
    }
    
    /**
     * Mirrors the template's field and subform hierarchy under template, the output element. Each
     * named field or subform becomes a child element of that name, and only subforms are descended
     * into. An unnamed subform passes its children up to the current level. Example: subform
     * name="form1" holding field name="a" yields <form1><a/></form1>.
     */
    public static void appendFieldElements(Document wholeDoc, Element template, Element templateElement)
    {
        NodeList fieldElements = templateElement.getChildNodes();
        for (int i = 0; i < fieldElements.getLength(); i ++)
        {
            Node node = fieldElements.item(i);
            if (!(node instanceof Element))
                continue;
            Element fieldElement = (Element)node;
            // named fields and subforms get an element of that name;
            // subforms are walked recursively
            String tagName = fieldElement.getTagName();
            if (tagName.equals("field") || tagName.equals("subform"))
            {
                String fieldName = fieldElement.getAttribute("name");
                Element containingElem;
                
                // create an element in the XDP for the field
                if (fieldName != null && fieldName.length() > 0)
                {
                    containingElem = wholeDoc.createElement(fieldName);
                    template.appendChild(containingElem);
                }
                else
                    containingElem = template;
                
                if (tagName.equals("subform"))
                    appendFieldElements(wholeDoc, containingElem, fieldElement);
            }
        }
    }
    
    /**
     * Reduces a dotted, possibly indexed field name to its last bare segment: "form1.sub.item[2]"
     * splits to "item[2]", and the pattern strips the bracket suffix to give "item".
     */
    public static String toFieldName(String partialName)
    {
        String[] parts = partialName.split("\\.");
        String field = partialName;
        if (parts.length > 1)
            field = parts[parts.length-1];
        // an array is represented by a numeric suffix
        Pattern p = Pattern.compile("(.+)\\[[0-9]+\\]$");
        Matcher m = p.matcher(field);
        if (m.matches())
            field = m.group(1);
        return field;
    }
    
    /**
     * Maps every element path below node, with node's own tag left out, to the elements at that
     * path in document order, so repeated siblings share one list. Example: a form1 child holding
     * two a children gives "form1" -> [form1] and "form1.a" -> [a, a].
     */
    public static void indexNodes(Node node, String path, Map map)
    {
        if (node == null)
            return;
        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i ++)
        {
            Node child = children.item(i);
            if (!(child instanceof Element))
                continue;
            StringBuffer newPath = new StringBuffer();
            newPath.append(path);
            // The dot is added only after a non-empty prefix, so top-level children get their bare
            // tag names.
            if (newPath.toString().length() > 0)
                newPath.append(".");
            newPath.append(((Element)child).getTagName());
            List pathList = (List)map.get(newPath.toString());
            if (pathList == null)
                map.put(newPath.toString(), pathList = new ArrayList());
            pathList.add(child);
            indexNodes(child, newPath.toString(), map);
        }
    }
    
    /**
     * Depth-limited search among element descendants, where depth 1 means direct children only.
     * Each child is tested and then searched into before its next sibling, so the first match in
     * document order wins.
     */
    public static Element findElement(Element parent, String name, int depth)
    {
        NodeList elements = parent.getChildNodes();
        for (int j = 0; j < elements.getLength(); j ++)
        {
            Node node = (Node)elements.item(j);
            if (!(node instanceof Element))
                continue;
            Element child = (Element)node;
            String childName = child.getTagName();
            if (childName != null && childName.equals(name))
                return child;
            Element found = depth > 1 ? findElement(child, name, depth - 1) : null;
            if (found != null)
                return found;
        }
        return null;
    }
    
    /**
     * Pre-order search for the first node, node itself included, that carries the named attribute;
     * in DOM only elements have attributes, which the cast to Element relies on.
     */
    public static Node findNodeWithAttribute(Node node, String attribute)
    {
        if (node.hasAttributes())
        {
            if (((Element)node).hasAttribute(attribute))
                return node;
        }
        if (node.hasChildNodes())
        {
            NodeList kids = node.getChildNodes();
            for (int j = 0; j < kids.getLength(); j ++)
            {
                Node result = findNodeWithAttribute((Node)kids.item(j), attribute);
                if (result != null)
                    return result;
            }
        }
        return null;
    }
    
    /**
     * Reads the bracketed index of the partial name: "item[3]" splits on the brackets into
     * ["item","3"] and gives 3, while "item" gives a single part and 0. A non-numeric bracket
     * content makes Integer.valueOf throw.
     */
    public static int parseIndex(FormField field)
    {
        String name = field.getPartialName();
        String[] parts = name.split("\\[|\\]");
        int index = 0;
        // an array is represented by a numeric suffix
        if (parts.length == 2)
            index = (Integer.valueOf(parts[1]));
        return index;
    }
    
    /**
     * Pairs each field with its full name, which is the key applyBindings looks up in the path
     * map.
     */
    public static List pairWithNames(Iterable fields)
    {
        List namedFields = new ArrayList();
        for (Iterator it = fields.iterator(); it.hasNext(); )
        {
            FormField field = (FormField)it.next();
            String fieldFullName = field.getFullName();
            namedFields.add(new Pair<String, FormField>(fieldFullName, field));
        }
        return namedFields;
    }
    
    /**
     * Writes each field's value into the data tree below templateElement, trying four lookups in
     * turn. First the element at the field's exact full path; if several share that path, the one
     * at the field's bracket index. Next the single element anywhere below whose tag is the bare
     * field name. Last, an element carrying an attribute named by the full name, written through
     * writeXfaAttribute. A field matching none of these is left out.
     */
    public static void applyBindings(Document wholeDoc, Element templateElement, List namedFields)
    {
        Map map = new HashMap();
        // Paths are built relative to templateElement, so a full name such as "form1.a" matches
        // only if it leaves out the data element's own tag.
        indexNodes(templateElement, "", map);
        for (Iterator it2 = namedFields.iterator(); it2.hasNext(); )
        {
            Pair<String, FormField> pair = (Pair)it2.next();
            List pathList = (List)map.get(pair.first);
            Node fieldElement = null;
            if (pathList != null)
            {
                if (pathList.size() == 1)
                    fieldElement = (Node)pathList.get(0);
                else
                {
                    int index = parseIndex(pair.second);
                    // An index beyond the list leaves the field to the fallbacks below.
                    if (index < pathList.size())
                        fieldElement = (Node)pathList.get(index);
                }
            }
            if (fieldElement == null)
            {
                NodeList kids = templateElement.getElementsByTagName(
                        toFieldName(pair.first));
                // The tag-name fallback is used only when exactly one element matches, since
                // several matches would be ambiguous.
                if (kids != null && kids.getLength() == 1)
                    fieldElement = kids.item(0);
            }
            if (fieldElement == null)
            {
                Node parent = findNodeWithAttribute(templateElement, pair.first);
                if (parent != null)
                {
                    pair.second.writeXfaAttribute(wholeDoc, (Element)parent, pair.first);
                    continue;
                }
            }
            else
            {
                pair.second.writeXfaValue(wholeDoc, fieldElement);
            }
        }
    }
    
    /**
     * Writes node and its subtree as indented UTF-8 XML without an XML declaration. Packets split
     * out this way are later concatenated and parsed as one document, where a declaration in the
     * middle would not parse.
     */
    public static void serialize(Node node, OutputStream os)
            throws TransformerException
    {
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        Properties props = new Properties();
        props.setProperty(OutputKeys.INDENT, "yes");
        props.setProperty(OutputKeys.METHOD, "xml");
        props.setProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        props.setProperty(OutputKeys.VERSION, "1.0");
        props.setProperty(OutputKeys.ENCODING, "UTF-8");
        transformer.setOutputProperties(props);
        DOMSource source = new DOMSource(node);
        StreamResult output = new StreamResult(os);
        transformer.transform(source, output);
    }

    /**
     * Result of parseXdp: the three packets used and the document parsed from their concatenation.
     */
    public class XdpParts
    {
        public Entry header;
        public Entry datasets;
        public Entry footer;
        public Document document;
        
        public XdpParts() { }
    }
    
    /**
     * Rebuilds a parseable XDP document from its packets. The header is "preamble" with
     * "postamble" as footer, or else "xdp:xdp" with "</xdp:xdp>" as footer, and the datasets
     * packet goes between them. The three byte arrays are read back to back through a
     * SequenceInputStream, so the split-off opening and closing tags enclose the datasets. Throws
     * if any of the three is missing, and sets hasPostamble as a side effect.
     */
    public final XdpParts parseXdp()
            throws Exception
    {
        XdpParts xdpParts = new XdpParts();
        hasPostamble = false;
        // look for the XDP header
        // it can be wrapped in a "preamble" tag or "xdp" tag
        if ((xdpParts.header = getPart("preamble")) != null)
        {
            if ((xdpParts.footer = getPart("postamble")) != null)
            {
                hasPostamble = true;
            }
        }
        else if ((xdpParts.header = getPart("xdp:xdp")) != null)
        {
            xdpParts.footer = getPart("</xdp:xdp>");
        }
        // A preamble without a postamble leaves footer null and also ends up here.
        if (xdpParts.header == null || xdpParts.footer == null)
            throw new Exception("no XDP header or footer");
        if ((xdpParts.datasets = getPart("datasets")) == null)
            throw new Exception("no XDP datasets");
        DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        Vector vector = new Vector();
        vector.add(new ByteArrayInputStream(xdpParts.header.body.data));
        vector.add(new ByteArrayInputStream(xdpParts.datasets.body.data));
        vector.add(new ByteArrayInputStream(xdpParts.footer.body.data));
        Document wholeDoc = builder.parse(new SequenceInputStream(vector.elements()));
        xdpParts.document = wholeDoc;
        return xdpParts;
    }
    
    /**
     * Writes datasets from the passed list of fields into an Xfa datasets
     * object writing it to the provided stream.
     * 
     * @param out - the stream to write the object to
     * @param fields - the form fields to save to the datasets
     * @param xref - the reference the datasets object is written under
     * @throws java.lang.Exception
     */
    public final void writeTemplateStream(DataOutputStream out, List fields, ObjectRef xref)
            throws Exception
    {
        // Runs when the PDF has no datasets packet. It parses header, template and footer together
        // as parseXdp does, then grows a fresh xfa:datasets/xfa:data tree from the template's
        // field names. The tree is filled from the fields and written, deflated, as an indirect
        // object under xref.
        hasPostamble = false;
        Entry xdpHeader;
        Entry xdpFooter;
        // look for the XDP header
        // it can be wrapped in a "preamble" tag or "xdp" tag
        if ((xdpHeader = getPart("preamble")) != null)
        {
            if ((xdpFooter = getPart("postamble")) != null)
            {
                hasPostamble = true;
            }
        }
        else if ((xdpHeader = getPart("xdp:xdp")) != null)
            xdpFooter = getPart("</xdp:xdp>");
        else
            xdpFooter = null;
        if (xdpHeader == null || xdpFooter == null)
            throw new Exception("no XDP header or footer");
        Entry xdpTemplate;
        if ((xdpTemplate = getPart("template")) == null)
            throw new Exception("no XDP template");
        DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        Vector vector = new Vector();
        vector.add(new ByteArrayInputStream(xdpHeader.body.data));
        vector.add(new ByteArrayInputStream(xdpTemplate.body.data));
        vector.add(new ByteArrayInputStream(xdpFooter.body.data));
        Document wholeDoc = builder.parse(new SequenceInputStream(vector.elements()));
        // finally, we get the actual template!
        Element parent = wholeDoc.getDocumentElement();
        Element templateElement = null;
        // getElementsByTagName searches the whole tree, so the first template element in document
        // order is taken.
        NodeList possibleMatches = parent.getElementsByTagName("template");
        if (possibleMatches != null && possibleMatches.getLength() > 0)
            templateElement = (Element)possibleMatches.item(0); 
        if (templateElement == null)
            throw new Exception("did not find XDB template");
        // generate the datasets!
        Node datasets = wholeDoc.createElementNS(
                "http://www.xfa.org/schema/xfa-data/1.0/",
                "xfa:datasets");
        // The new datasets node is attached to the root beside the template, then filled and
        // serialized on its own.
        parent.appendChild(datasets);
        Element data = wholeDoc.createElement("xfa:data");
        datasets.appendChild(data);
        // applyBindings looks fields up in the tree appendFieldElements has just built, so this
        // order is required.
        appendFieldElements(wholeDoc, data, templateElement);
        // fields must hold name and field Pairs as built by pairWithNames, since applyBindings
        // casts each element to Pair.
        applyBindings(wholeDoc, data, fields);
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        serialize(datasets, os);
        // The serialized XML is compressed, and the stream dictionary declares /FlateDecode with
        // /Length set to the compressed size.
        byte[] bytes = PdfUtils.deflate(os.toByteArray());
        PdfObject.StreamObject streamObj = 
            new PdfObject.StreamObject(null);
        streamObj.dict.set("/Length", 
                new PdfObject.LongObject(bytes.length));
        streamObj.dict.set("/Filter", 
                new PdfObject.NameObject("/FlateDecode"));
        streamObj.data = bytes;
        // The writer is bound to the object and generation numbers taken from xref.
        PdfObjectWriter writer =
            new PdfObjectWriter(acroForm.getDict().getDocument(), 
            xref.getObjectNumber(),
            xref.getGeneration());
        PdfObject.IndirectRef datasetsRef =
            new PdfObject.IndirectRef(xref);
        datasetsRef.writeIndirect(out, writer, streamObj);
    }

    /**
     * One XFA packet: its name, its stream, and the indirect reference it came from, which is null
     * for packets split out of a single stream.
     */
    public static class Entry
    {
        public PdfObject.StringObject key;
        public PdfObject.StreamObject body;
        public PdfObject.IndirectRef source;
        
        public Entry(PdfObject.StringObject k, PdfObject.StreamObject b, PdfObject.IndirectRef s)
        {
            key = k;
            body = b;
            source = s;
        }
    }
    
    public final Entry getPart(String name)
    {
        return (Entry)parts.get(name);
    }
    
    /**
     * Returns the object reference a packet was loaded from, or null for an unknown name or a
     * packet with no source reference.
     */
    public ObjectRef getObject(String name)
    {
        Entry entry = getPart(name);
        if (entry == null || entry.source == null)
            return null;
        return (ObjectRef)entry.source.getValue();
    }
    
    /**
     * @return whether or not this xfa has a postamble
     */
    public boolean isPostamble()
    {
        return hasPostamble;
    }
    
    /**
     * Collects the names used in the xfa datasets into names; tag names
     * that occur only once are also added to uniqueNames.
     */
    public void collectDataNames(Set<String> names, Set<String> uniqueNames)
    {
        // Only the document rebuilt by parseXdp is searched: first xfa:datasets within two levels
        // of the root, then xfa:data as its direct child. names receives dotted paths that start
        // at the data element, such as "xfa:data.form1.a", while counts, and so uniqueNames, are
        // keyed by bare tag names. Any exception, including a missing packet, ends the method with
        // the sets holding whatever was already added.
        try
        {
            Map<String, Integer> counts = new HashMap<String, Integer>();
            Document doc = parseXdp().document;
            Element docElement = doc.getDocumentElement();
            Element datasets = findElement(docElement, "xfa:datasets", 2);
            if (datasets != null)
            {
                Element data = findElement(datasets, "xfa:data", 1);
                if (data != null)
                {
                    collectNames(data, "", names, counts);
                    for (Iterator<String> it = counts.keySet().iterator(); it.hasNext(); )
                    {
                        String key = it.next();
                        if (counts.get(key).intValue() == 1)
                        {
                            uniqueNames.add(key);
                        }
                    }
                }
            }
        }
        catch(Exception e)
        {
            // just eat it
            return;
        }
    }
    
    /**
     * Writes datasets from the passed list of fields into an Xfa datasets
     * object writing it to the provided stream.
     * 
     * @param out - the stream to write the object to
     * @param fields - the form fields to save to the datasets
     * @throws java.lang.Exception
     */
    public final void writeDatasetsStream(DataOutputStream out, List fields)
            throws Exception
    {
        // Runs when a datasets packet exists. The packet is parsed again between header and
        // footer, and its first xfa:data element is updated in place. The whole xfa:datasets
        // element is then serialized, deflated and written back under the packet's own source
        // reference.
        hasPostamble = false;
        Entry xdpHeader;
        Entry xdpFooter;
        // look for the XDP header
        // it can be wrapped in a "preamble" tag or "xdp" tag
        if ((xdpHeader = getPart("preamble")) != null)
        {
            if ((xdpFooter = getPart("postamble")) != null)
            {
                hasPostamble = true;
            }
        }
        else if ((xdpHeader = getPart("xdp:xdp")) != null)
            xdpFooter = getPart("</xdp:xdp>");
        else
            xdpFooter = null;
        if (xdpHeader == null || xdpFooter == null)
            throw new Exception("no XDP header or footer");
        Entry xdpDatasets;
        if ((xdpDatasets = getPart("datasets")) == null)
            throw new Exception("no XDP datasets");
        DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        Vector vector = new Vector();
        vector.add(new ByteArrayInputStream(xdpHeader.body.data));
        vector.add(new ByteArrayInputStream(xdpDatasets.body.data));
        vector.add(new ByteArrayInputStream(xdpFooter.body.data));
        Document wholeDoc = builder.parse(new SequenceInputStream(vector.elements()));
        // finally, we get the datasets!
        Element parent = wholeDoc.getDocumentElement();
        Node datasets = null;
        Element datasetsElement = null;
        NodeList datasetsList = parent.getElementsByTagName("xfa:datasets");
        if (datasetsList != null && datasetsList.getLength() > 0)
            datasets = datasetsList.item(0); 
        // A datasets element without xfa:data is still written back, with its content unchanged.
        if (datasets != null)
        {
            datasetsElement = (Element)datasets;
            NodeList dataList = datasetsElement.getElementsByTagName("xfa:data");
            if (dataList != null && dataList.getLength() > 0)
            {
                Node data = dataList.item(0);
                if (data != null)
                {
                    applyBindings(wholeDoc, (Element)data, fields);
                }
            }
        }
        if (datasets == null)
            throw new Exception("no XDP datasets");
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        serialize(datasets, os);
        byte[] bytes = PdfUtils.deflate(os.toByteArray());
        // Reuses the object and generation numbers of the packet's source reference, so the
        // written object carries the same identity as the one that was read.
        PdfObjectWriter writer = 
            new PdfObjectWriter(acroForm.getDict().getDocument(), 
            xdpDatasets.source.getNum(),
            xdpDatasets.source.getGen());
        PdfObject.StreamObject streamObj = new PdfObject.StreamObject(null);
        streamObj.dict.set("/Length", 
                new PdfObject.LongObject(bytes.length));
        streamObj.dict.set("/Filter", 
                new PdfObject.NameObject("/FlateDecode"));
        streamObj.data = bytes;
        xdpDatasets.source.writeIndirect(out, writer, streamObj);
    }
    
    /**
     * Pre-order walk that adds each element's dotted path to names and counts its bare tag name.
     * Example: <xfa:data><form1><a/><a/></form1></xfa:data> adds "xfa:data", "xfa:data.form1" and
     * "xfa:data.form1.a", and counts a twice, so a is not unique.
     */
    public final void collectNames(
            Element element, String parentName, Set<String> names,
            Map<String, Integer> counts)
    {
        String fullName;
        String tagName = element.getTagName();

        if (tagName != null && tagName.length() > 0)
        {
            if (parentName.length() > 0)
                fullName = parentName + "." + tagName;
            else
                fullName = tagName;
        }
        else
            fullName = null;
        names.add(fullName);
        Integer countObj = (Integer)counts.get(tagName);
        int count = 1;
        if (countObj != null)
            count = countObj.intValue() + 1;
        counts.put(tagName, count);
        NodeList children = element.getChildNodes();
        for (int i = 0; i < children.getLength(); i ++)
        {
            Node child = children.item(i);
            if (child instanceof Element)
                collectNames((Element)child, fullName, names, counts);
        }
    }
    
    /**
     * Chooses the save path by whether a datasets packet exists. Without one, the template path
     * builds new data from origFields and writes it under xref. With one, the existing packet is
     * updated from sortedFields and xref is not used.
     */
    public void writeStream(
            DataOutputStream out, Iterable origFields, List sortedFields,
            ObjectRef xref) throws Exception
    {
        if (getPart("datasets") == null)
            writeTemplateStream(out, pairWithNames(origFields), xref);
        else
            writeDatasetsStream(out, pairWithNames(sortedFields));
    }

    /**
     * Supplies the document that the stream writers are created for.
     */
    public AcroForm acroForm;
    /**
     * Maps packet name to Entry in insertion order; read through getPart.
     */
    public Map parts;
    /**
     * Set by parseXdp and both write methods when the header is a preamble with a postamble; each
     * of them resets it to false first.
     */
    public boolean hasPostamble;
}
