package com.lordedor.androidpc.common.control;

import android.content.Context;

import com.lordedor.androidpc.common.control.parser.DomParser;

import java.util.ArrayList;

import org.w3c.dom.Element;

/**
 * 자식 컨트롤 목록
 */
public class ChildElements {
	
	/**
	 * Holds the caller's list itself, not a copy, so add() and destroy() change that list.
	 */
	private Context context;
	private DomParser parser;
	private ArrayList<Element> elements;

	/**
	 * 생성자
	 * 
	 * @param context
	 * @param parser
	 * @param elements
	 */
	public ChildElements(Context context, DomParser parser, ArrayList<Element> elements) {
		this.context = context;
		this.parser = parser;
		this.elements = elements;
	}
	
	/**
	 * 자식 컨트롤 추가
	 * 
	 * @param element
	 */
	public void add(Element element) {
		this.elements.add(element);
	}
	
	/**
	 * 멤버 변수 참조 해제 
	 */
	public void destroy() {		
		// Empties the shared list before dropping it. get(), getCount() and getElements() are only
		// usable before this call.
		context = null;
		parser = null;
		if (elements != null) {
			elements.clear();
			elements = null;
		}
	}

	/**
	 * 해당 위치의 자식 컨트롤 얻기
	 * 
	 * @param nIndex
	 * @return
	 *
	 */
	public Element get(int nIndex) {
		return elements.get(nIndex);
	}
	
	public Context getContext() {
		return context;
	}
	
	/**
	 * 자식 컨트롤 개수
	 * 
	 * @return
	 */
	public int getCount() {
		return this.elements.size();
	}
	
	/**
	 * 자식 컨트롤의 모든 가져오기 
	 * 
	 * @return
	 */
	public ArrayList<Element> getElements() {
		return this.elements;
	}
	
	public DomParser getParser() {
		return parser;
	}
	
	/**
	 * 태그명이 nodeName인 자식 컨트롤 여부
	 * 
	 * @param nodeName
	 * @return
	 */
	public boolean hasNodeName(String nodeName) {
		// After destroy() this returns false rather than throwing.
		if (elements == null) {
			return false;
		}
		
		for(int i = 0; i < elements.size(); i++) {
			// The tag name must match exactly, including case.
			if(elements.get(i).getNodeName().compareTo(nodeName) == 0) {
				return true;
			}
		}
		
		return false;
	}
}
