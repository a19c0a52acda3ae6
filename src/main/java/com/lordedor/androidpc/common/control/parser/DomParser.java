/*
 * Wraps the standard DOM parser: the constructor reads the whole stream into one in-memory
 * Document, and the other methods then walk that tree from the root element through element
 * children and attribute maps. Parse failures are only logged, so a caller can't tell from the
 * constructor whether the document loaded. The document field is set once, during construction.
 */
package com.lordedor.androidpc.common.control.parser;

import com.lordedor.androidpc.common.control.util.DebugLog;

import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DomParser {

    /**
     * Stays null when the stream is null or parsing throws; getRootElement then throws
     * NullPointerException.
     */
    private Document document;

    public DomParser(InputStream in) {
        if(parse(in) == false)
            DebugLog.d("Control.Parser", "DomParser::DomParser parse() 실패했습니다.");
    }

    /**
     * Returns false instead of throwing, so a malformed stream leaves the object built but empty.
     */
    private boolean parse(InputStream inputStream){
        if(inputStream == null)
            return false;

        try{
            // XML Parse
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder db = dbf.newDocumentBuilder();
            // Consumes the whole stream; closing it is left to the caller.
            document = db.parse(inputStream);
            return true;
        }catch(Exception e){
            DebugLog.d("Control.Parser", "DomParser::parse DomParser parse Exception : "+e.getMessage());
            return false;
        }
    }

    public Element getRootElement(){
        return document.getDocumentElement();
    }

    /**
     * 子 Elements 가져오기
     * @return 子 Elements
     */
    public ArrayList<Element> getChildElements(Element parentElement){
        ArrayList<Element> childes = new ArrayList<Element>();

        NodeList nodeList = parentElement.getChildNodes();

        // The child node list mixes text, comment and element nodes, so only element nodes are
        // kept, in document order; a parent with no element children gives an empty list.
        for(int i=0; i<nodeList.getLength(); ++i){
            Node node = nodeList.item(i);

            if(node.getNodeType() == Node.ELEMENT_NODE){
                childes.add((Element)nodeList.item(i));
            }
        }

        return childes;
    }

    /**
     * Attribute 가져오기
     * @return Attribute
     */
    public NamedNodeMap getAttribute(Element element){
        return element.getAttributes();
    }

}
