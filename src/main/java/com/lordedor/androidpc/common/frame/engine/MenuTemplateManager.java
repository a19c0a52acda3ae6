/*
 * Finds the menu elements that a <Default> element should expand to. It looks first in an XML
 * resource named by the element's source attribute, then in the branding menu-template document
 * loaded at construction, then among the <Default> children of the element itself. Documents are
 * opened as raw resources whose ids come from the string manager, and are parsed with DomParser.
 * Each result is a TemplateSet holding the parser, the matched parent element and its child
 * elements, so callers keep the parser that owns those nodes.
 */
package com.lordedor.androidpc.common.frame.engine;

import android.content.Context;

import com.lordedor.androidpc.common.control.parser.DomParser;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.tf.base.apc.ApcFlags;

import java.io.InputStream;
import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * 클라이언트 정의 Template Menu 의 XML 문서를 관리한다.
 */
public class MenuTemplateManager {

	/**
	 * Template Element 에 대하여 Element List 와 Parser 정보를 관리한다.
	 */
	public class TemplateSet
	{
		private DomParser parser;
		private Element parentElement;
		private ArrayList<Element> elements;

		public TemplateSet(DomParser parser, Element parentElement, ArrayList<Element> elements) {
			this.parser = parser;
			this.parentElement = parentElement;
			this.elements = elements;
		}

		@Override
		public void finalize() throws Throwable {
			super.finalize();
			parser = null;
			parentElement = null;
			elements = null;
		}

		public ArrayList<Element> getElements() {
			return elements;
		}

		public Element getParentElement() {
			return parentElement;
		}

		public DomParser getParser() {
			return parser;
		}
	}

	/**
	 * Element and attribute names as they appear in the template XML; compareTo makes every match
	 * exact and case-sensitive.
	 */
	private final String ELEMENT_MENU_TEMPLATE = "MenuTemplate";
	private final String ELEMENT_TEMPLATE = "Template";
	private final String ELEMENT_DEFAULT = "Default";
	private final String ATTRIBUTE_NAME = "name";
	private final String ATTRIBUTE_SOURCE = "source";
	
	/**
	 * Parser for the branding <MenuTemplate> document, or null when it failed to load or its root
	 * has another name; getTemplateElements uses it whenever there is no usable source.
	 */
	private DomParser brandParser = null;
	private Context context;

	/**
	 * Returns null for ids of zero or below and for any exception while opening or parsing, which
	 * is logged; openRawResource throws on an unknown id, so that case also ends here.
	 */
	private DomParser createDomParser(Context context, int resourceID) {
		if (resourceID > 0) {
			try {
				InputStream is = context.getResources().openRawResource(resourceID);
				if (is != null) {
					return new DomParser(is);
				}
			} catch (Exception e) {
				DebugLog.d("Frame", "Loader::MenuTemplateManager Exception : " + e.getMessage());
			} 
		}
		
		return null;
	}

	/**
	 * Scans only the direct children of rootElement and returns the first <Template> whose name
	 * equals the given one, with that element's children; returns null when there is no children
	 * list or nothing matches.
	 */
	private TemplateSet getTemplateElementsFromName(DomParser parser, Element rootElement, String name) {
		ArrayList<Element> elementsToCopy = parser.getChildElements(rootElement);
		if (elementsToCopy == null) {
			return null;
		}
		
		String templateName;

		for (int i = 0; i < elementsToCopy.size(); i++) {
			if (elementsToCopy.get(i).getNodeName().compareTo(ELEMENT_TEMPLATE) == 0) {
				
				templateName = elementsToCopy.get(i).getAttribute(ATTRIBUTE_NAME);
				if (templateName == null) {
					continue;
				}

				if (templateName.compareTo(name) == 0) {
					ArrayList<Element> childElements = parser.getChildElements(elementsToCopy.get(i));
					
					return new TemplateSet(parser, elementsToCopy.get(i), childElements);
				}
			}
		}

		return null;
	}

	public MenuTemplateManager(Context context) {
		this.context = context;
		
		// Resolves the branding template path to a raw id and keeps the parser only when its root
		// is <MenuTemplate>, so lookups by name can rely on that root.
		this.brandParser = createDomParser(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(this.context, ApcFlags.brandingMenuTemplate));
		if (this.brandParser != null) {
			if (this.brandParser.getRootElement().getNodeName().compareTo(ELEMENT_MENU_TEMPLATE) != 0) {
				this.brandParser = null;
			}
		}
	}

	public void destroy() {
		this.brandParser = null;
		this.context = null;
	}

	public TemplateSet getTemplateElements(DomParser parser, Element defaultElement) {
		if (parser == null || defaultElement == null) {
			return null;
		}

		NamedNodeMap nodeMap = parser.getAttribute(defaultElement);
		
		// <Default> 에 source="" 명시되어 있는 지 확인한다.
		Node node = nodeMap.getNamedItem(ATTRIBUTE_SOURCE);
		Node node_name = nodeMap.getNamedItem(ATTRIBUTE_NAME);

		DomParser targetParser = null;
		// A source that cannot be resolved or parsed is not an error: targetParser stays null, and
		// the branding document is used instead.
		if (node != null) {
			// source="" 있으면 해당 XML 문서를 읽어 사용한다.
			String sourcePath = node.getNodeValue();

			int resourceID = FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(this.context, sourcePath);
			targetParser = createDomParser(context, resourceID);
		}
		
		// source="" 없으면, 브랜딩에서 Template 을 읽는다.
		if (targetParser == null) {
			// ApcFlags.brandingMenuTemplate 에 등록된 <MenuTemplate> 문서의 Parser 를 사용한다.
			targetParser = this.brandParser;
		}
		
		if (targetParser == null)
			return null;


		Element targetRootElement = targetParser.getRootElement();
		if (targetRootElement != null)
		{
			if ((targetRootElement.getNodeName() != null)) {
				ArrayList<Element> elementsToCopy =	null;
	
				// 타겟 문서에 name="" 이 있으면, name과 매치되는 <Template name="">..</Template> 에서 이하 Element 를 가져온다.
				if (node_name != null) {
					// With a name, the answer can only come from a <MenuTemplate> root; when
					// nothing matches, null is returned without trying the <Default> children
					// below.
					String name = node_name.getNodeValue();
	
					// Menu Template 이면, Template 을 name 으로 검색
					if (targetRootElement.getNodeName().compareTo(ELEMENT_MENU_TEMPLATE) == 0) {
						TemplateSet templateset = getTemplateElementsFromName(targetParser, targetRootElement, name);
						if (templateset != null)
							return templateset;
					}
					return null;
				} else {
					// 타겟 문서에 Template 이 최상위에 있으면, 이하 Element 들을 가져온다.
					if (targetRootElement.getNodeName().compareTo(ELEMENT_TEMPLATE) == 0) {
						// Without a name, a document whose root is itself <Template> supplies all
						// of its children; any other root, such as the branding <MenuTemplate>,
						// falls through to the local search below.
						elementsToCopy = targetParser.getChildElements(targetRootElement);
	
						return new TemplateSet(targetParser, targetRootElement, elementsToCopy);
					}
				}	
			}
		}

		// 그것도 안되면, 현재 문서에서 Default 로 검색
		ArrayList<Element> elementsToCopy = parser.getChildElements(defaultElement);
		if (elementsToCopy == null) {
			return null;
		}
		
		// Example: <Default/> with no source and the branding document loaded reaches this loop
		// and gets the children of the first <Default> child of defaultElement, or null when there
		// is none.
		for (int i = 0; i < elementsToCopy.size(); i++) {
			if (elementsToCopy.get(i).getNodeName().compareTo(ELEMENT_DEFAULT) == 0) {
				ArrayList<Element> childElements = parser.getChildElements(elementsToCopy.get(i));

				return new TemplateSet(parser, elementsToCopy.get(i), childElements);
			}
		}

		return null;
	}
}
