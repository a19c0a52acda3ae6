package com.lordedor.androidpc.common.control.widget;

import java.util.LinkedList;
import java.util.List;

/**
 * A tree node with a parent link, prev/next sibling links and an ordered child list. Sibling links
 * are set by add and repaired by TreeCtrl.DeleteItem; removeChild does not touch them.
 */
public class TreeItem
{
	private TreeItem parentItem;
	private TreeItem prevSibling;
	private TreeItem nextSibling;

	private List<TreeItem> childs;			// 하위 아이템 Array

	private int id, level;
	private int checked = 0;				// 체크 상태 값

	private boolean expanded;				// 항목 확장 여부 스타일값
	private boolean expandicon;				// 항목 + 유뮤
	private boolean visible;				// 항목 노출 유뮤
	private boolean forceExpandiconDraw = false;
	private boolean image;					// 항목 이미지 유뮤
	private boolean selectedImage;			// 선택된 항목의 이미지 유뮤



	private Object tag;						// 항목에 지정된 객체
	private boolean delete;					// 현재 항목의 삭제유뮤
	private String text;

	public TreeItem(final int argItemID, final TreeItem argParentTreeItem, final int argLevel, final boolean expandicon, final boolean visible, final String argItemName, final Object argTag, final boolean expanded, final boolean image, final boolean selectimage )
	{
		childs = new LinkedList<TreeItem>();
		id = argItemID;
		parentItem = argParentTreeItem;
		level = argLevel;
		this.visible = visible;
		text = argItemName;
		tag = argTag;
		this.expanded = expanded;
		this.expandicon = expandicon;
		this.delete = false;
		this.image = image;
		this.selectedImage = selectimage;
	}

	/**
	 * 메소드 기능 설명
	 * <pre>
	 * 새로운 TreeItem 객체로 생성한 다음 기존의 TreeItem 와 Sibling 관계 설정
	 * </pre> 
	 *  
	 * @param aId
	 * @param parent
	 * @param text
	 * @param expandicon
	 * @param appendExpandedIcon 사용되지 않음
	 * @param image
	 * @param selectimage 
	 * @param tag
	 * @return TreeItem 항목 값 리턴 
	 */
	public synchronized TreeItem add( int aId, TreeItem parent, String text, boolean expandicon, boolean appendExpandedIcon, boolean image, boolean selectimage, Object tag )
	{
		// A new child is visible only when this item is both visible and expanded.
		boolean _visible  = parent.visible;
		if(!parent.expanded)
			_visible = false;

		// The level comes from this item, not from the parent argument, so callers pass the
		// receiver as parent. Example: the sentinel at -1 gives children at level 0.
		TreeItem item = new TreeItem( aId, parent, getLevel()+1, expandicon, _visible, text, tag, false, image, selectimage );

		// Appends at the end and links the previous last child to the new item.
		int cRowickSize = getChildrenListSize();
		if ( cRowickSize == 0 ){
			item.prevSibling = null;
			item.nextSibling = null;
		}
		else{
			TreeItem current = childs.get(cRowickSize-1);
			current.nextSibling = item;
			item.prevSibling = current;
			item.nextSibling = null;
		}

		childs.add( cRowickSize, item );

		return item;
	}

	/**
	 * 메소드 기능 설명
	 * <pre>
	 * 항목의 참조를 해제하고 자식항목 목록을 비운다.
	 * </pre> 
	 *  
	 * 
	 */
	public void destroy()
	{
		// Releases only this node's references. Children are dropped from the list but keep their
		// own links. Afterwards childs is null, so child-count queries on this item throw.
		parentItem = null;
		prevSibling = null;
		nextSibling = null;
		text = null;
		tag = null;

		if(null != childs)
		{
			childs.clear();
			childs  = null;
		}
	}

	/**
	 * 메소드 기능 설명
	 * <pre>
	 *	해당 아이템의 체크값을 가져옴
	 * </pre>
	 *
	 * @return check (int)
	 */
	public int getCheckState()
	{
		return checked;
	}

	/**
	 * 메소드 기능 설명
	 * <pre>
	 * 해당 아이템의 하위 자식 항목 객체를 가져옴
	 * </pre>
	 *
	 * @return Array<TreeItem>
	 */
	public synchronized List<TreeItem> getChildIdList()
	{
		// Returns the live list; TreeCtrl clears it directly in DeleteAllItems.
		return childs;
	}

	/**
	 * 메소드 기능 설명
	 * <pre>
	 * 해당 아이템의 하위 자식 항목의 총 개수를 가져옴.
	 * </pre>
	 *
	 * @return childs.size() (int)
	 */
	public int getChildrenListSize()
	{
		return childs.size();
	}

	/**
	 * 메소드 기능 설명
	 * <pre>
	 * 항목의 삭제 표시 여부를 가져옴
	 * </pre>
	 *
	 * @return delete(boolean)
	 */
	public boolean getDeleteItem() {
		return delete;
	}

	/**
	 * 메소드 기능 설명
	 * <pre>
	 * 항복 + 표시 여부 가져옴 <br/>
	 * forceExpandDraw 의 값이 True 인 경우 항목에 자식아이템이 없어도 +표시가 나타낸다.
	 * </pre> 
	 *  
	 * @return true - 항목 표시 , false - 항복 표시 없음
	 */
	public boolean getExpendIcon()
	{
		// Forced drawing wins. Otherwise the flag is shown only while the item has children.
		if ( forceExpandiconDraw) {
			return true;
		}
		else if ( childs.isEmpty() == false  ){
			return expandicon;
		}
		return false;
	}

	/**
	 * 메소드 기능 설명
	 * <pre>
	 * 해당 아이템의 아이디 값을 가져옴
	 * </pre> 
	 *  
	 * @return id(int)
	 */
	public int getId()
	{
		return id;
	}

	/**
	 * 메소드 기능 설명
	 * <pre>
	 * 항목의 이미지 표시 여부 가져옴
	 * </pre> 
	 *  
	 * @return image status(boolean) - true 항복 표시 - false 항복 표시 없음
	 */
	public boolean getImage() {
		return image;
	}
	/**
	 * 메소드 기능 설명
	 * <pre>
	 * 현재 아이템의 Level 값을 가져옴 Hierachy 구조에서 항목의 레벨을 표시
	 * </pre> 
	 *  
	 * @return level(int)
	 */
	public int getLevel()
	{
		return level;
	}

	/**
	 * 메소드 기능 설명
	 * <pre>
	 * 현재 아이템의 다음 SIBLING 의 TreeItem 값을 가져옴
	 * </pre> 
	 *  
	 * @return nextSiblng(TreeItem)
	 */
	public TreeItem getNextSibling()
	{
		return nextSibling;
	}

	/**
	 * 메소드 기능 설명
	 * <pre>
	 * 현재 아이템의 parent 의 TreeItem 값을 가져옴
	 * </pre> 
	 *  
	 *  @return parentItem(TreeItem)
	 */
	public TreeItem getParent()
	{
		return parentItem;
	}

	/**
	 * 메소드 기능 설명
	 * <pre>
	 * 현재 아이템의 이전 SIBLING 의 TreeItem 값을 가져옴
	 * </pre> 
	 *  
	 * @return prevSiblng(TreeItem)
	 */
	public TreeItem getPrevSibling()
	{
		return prevSibling;
	}

	public boolean getSelectImage() {
		return selectedImage;
	}

	/**
	 * 메소드 기능 설명
	 * <pre>
	 *  TAG 로 등록된 Object 값을 가져옴
	 * </pre> 
	 *  
	 * @return tag(Object)
	 */
	public Object getTag() {
		return tag;
	}

	/**
	 * 메소드 기능 설명
	 * <pre>
	 * 현재 아이템의 text 값을 가져옴
	 * </pre> 
	 *  
	 * @return text(String)
	 */
	public String getText()
	{
		return  text;
	}

	/**
	 * 메소드 기능 설명
	 * <pre>
	 * 해당 항목의 확장 형태 여분 얻어옴
	 * </pre> 
	 *  
	 * @return expanded status true - 표시 상태 , false-표시하지 않는 상태
	 */
	public  boolean isExpanded()
	{
		return expanded;
	}

	/**
	 * 메소드 기능 설명
	 * <pre>
	 * 현재 아이템의 노출 상태를 얻어옴
	 * </pre> 
	 *  
	 * @return visible(boolean)
	 */
	public boolean isVisible() {
		return visible;
	}

	public boolean isWithChildren()
	{
		return !childs.isEmpty();
	}

	public synchronized void removeChild(int index)
	{
		// -1 is ignored; any other index outside the list throws. Sibling links are left as they
		// are.
		if ( index != -1) {
			childs.remove(index);
		}
	}

	public void setCheck(int flag)
	{
		this.checked = flag;
	}

	public void setDeleteItem(boolean mode)
	{
		this.delete = mode;
	}

	public void setExpanded( boolean expanded )
	{
		this.expanded = expanded;
	}

	public void setExpendIcon(boolean flag)
	{
		this.expandicon = flag;
	}

	/**
	 * 메소드 기능 설명
	 * <pre>
	 * 항목으 확장 여부 설정
	 * </pre> 
	 *  
	 * @param forceDraw TreeItem의 확장 표시 여부
	 * <p> 해당 값이 True 일 경우 TreeItem이 가진 자식항목의 유무와 상관없이 표시 </p>
	 * @return void
	 */
	public void setForceExpandIconDraw(boolean forceDraw) {
		this.forceExpandiconDraw = forceDraw;
	}

	public void setNextSibling( TreeItem nextSibling )
	{
		this.nextSibling = nextSibling;
	}

	public void setPrevSibling( TreeItem prevSibling )
	{
		this.prevSibling = prevSibling;
	}

	/**
	 * 메소드 기능 설명
	 * <pre>
	 *  TreeItem 에 text 출력 문구 설정 
	 * </pre> 
	 *  
	 * @param text
	 *  			
	 * @return void
	 */
	public void setText(String text) {
		this.text = text;
	}

	/**
	 * Affects only this item; TreeCtrl propagates visibility to children.
	 */
	public void setVisible(boolean visible) {
		this.visible = visible;
	}
}
