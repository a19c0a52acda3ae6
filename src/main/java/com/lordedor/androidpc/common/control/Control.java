/*
 * Abstract base for skinned controls that wraps the one Android View returned by getNativeWidget
 * and keeps the control's own state beside it. View-backed properties such as alpha, enabled,
 * visibility, padding, margins, position, id and touch listeners are read and written through that
 * view, and each such method returns a fixed default or does nothing when the view is null. Layout
 * hints (width, height, alignments) are plain fields, as are command, parent, updater, owner-draw,
 * mnemonic, listeners and child elements. Child controls are built once through the frame
 * listener, and destroy releases the helpers it holds and drops the rest.
 */
package com.lordedor.androidpc.common.control;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnHoverListener;
import android.view.View.OnLongClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lordedor.androidpc.common.control.data.Attribute.ClosePopupByActor;
import com.lordedor.androidpc.common.control.data.Attribute.ContainerType;
import com.lordedor.androidpc.common.control.data.Attribute.HorizAlign;
import com.lordedor.androidpc.common.control.data.Attribute.VertAlign;
import com.lordedor.androidpc.common.control.data.Attribute.Visible;
import com.lordedor.androidpc.common.control.skin.ISkin;

import java.util.List;

/**
 * IControl 구현체
 */
public abstract class Control implements IControl {

    /**
     * Keyboard-focus flag kept by this class itself, apart from the Android view's own focus;
     * setKeyboardFocus redraws the view every time it is set.
     */
    protected boolean focus = false;

	/**
	 * Subclasses return the View that every view-backed getter and setter acts on; it may be null,
	 * and those methods then use their fallbacks.
	 */
	public abstract View getNativeWidget();
	
	private View getView() {
		return getNativeWidget();
	}

	/**
	 * Returns the view's own params when they are MarginLayoutParams, so reads see the real
	 * margins; otherwise it returns a new zero-margin object. For example, LinearLayout params
	 * with leftMargin 8 give getControlMarginLeft 8, while plain LayoutParams give 0.
	 */
	private MarginLayoutParams getMargin() {
		View view = null;

		if ((view = getView()) == null) {
			return new MarginLayoutParams(0, 0);
		}

		LayoutParams lp = view.getLayoutParams();	
		
		if (lp == null) return new MarginLayoutParams(0, 0);
		
		if (lp instanceof MarginLayoutParams) {
			return (MarginLayoutParams)lp;
		}
		return new MarginLayoutParams(0, 0);
	}

	private Context context;
	private ISkin skin;
	private IMnemonic mnemonic;

	private ChildElements childElements;
	private IView parent;
	private String command;
	private IUpdater updater;
	private IOwnerDraw ownerDraw;
	private IControlListener controlListener;
	private IFrameListener frameListener;
	private ContainerType containerType;
	/**
	 * Stored layout sizes only: setControlWidth and setControlHeight record them here and do not
	 * resize the view, unlike setWidth, setHeight and setSize.
	 */
	private int controlHeight;
	private int controlWidth;
	private int vertAlign;
	private int horizAlign;
	private ClosePopupByActor closePopupByActor;
    /**
     * RTL flags are only stored and returned here; nothing in this class acts on them.
     */
    private boolean doNotCareRtlLayout;
	private boolean needReloadRtlImage;

	public Control(Context context, ISkin skin) {
		// Defaults: no container type, top-left alignment, and ClosePopupByActor.All.
		this.containerType = ContainerType.None;
		this.vertAlign = VertAlign.Top.getValue();
		this.horizAlign = HorizAlign.Left.getValue();
		this.closePopupByActor = ClosePopupByActor.All;
        this.doNotCareRtlLayout = false;
        this.needReloadRtlImage = false;
		this.context = context;
		this.skin = skin;
	}

	@Override
	public void changeResource() {
		return;
	}

	/**
	 *  자식 컨트롤 생성 
	 */
	@Override
	public void createChildElements() {
		// Both child elements and a frame listener are required; the listener builds the children
		// from this control, and the list is released afterwards, so a second call does nothing
		// until setChildElements supplies a new list.
		if (getChildElements() == null)
			return;
		if (getFrameListener() == null)
			return;

		this.getFrameListener().createChildControl(this);
		this.resetChildElements();
	}

	/**
	 * 멤버 변수 참조 해제 
	 */
	@Override
	public void destroy() {
		context = null;
		skin = null;

		// Mnemonic, child elements and owner-draw are destroyed here, while parent, updater and
		// listeners are only dropped; after this call getViewContext and getSkin return null.
		if (mnemonic != null) {
			mnemonic.destroy();
			mnemonic = null;
		}

		if (childElements != null) {
			childElements.destroy();
			childElements = null;
		}

		parent = null;
		command = null;
		updater = null;

		if (ownerDraw != null) {
			ownerDraw.destroy();
			ownerDraw = null;
		}

		controlListener = null;
		frameListener = null;
	}

	/**
	 * Bottom 좌표값 (컨트롤 영역의 하단 좌표값)
	 * 
	 * @return
	 */
	public int getBottom() {
		View view = null;

		if ((view = getView()) == null) {
			return 0;
		}
		return view.getBottom();
	}

	/**
	 * 자식 컨트롤
	 * 
	 * @return
	 */
	@Override
	public ChildElements getChildElements() {
		return childElements;
	}

	/**
	 * 컨트롤이 포함된 팝업/프레임이 닫힐 수 있는지 여부
	 * 
	 * @return
	 */
	@Override
	public ClosePopupByActor getClosePopupByActor() {
		return closePopupByActor;
	}

	/**
	 * 매크로명
	 * 
	 * @return
	 */
	@Override
	public String getCommand() {
		return command;
	}

	/**
	 * ContainerType
	 * 
	 * @return
	 */
	@Override
	public ContainerType getContainerType() {
		return containerType;
	}

	/**
	 * 컨트롤 alpha 값 
	 * 해당 값이 0이면 투명하게 1(또는 1 보다 큰값)값이면 불투명하여 보여야 할 모양이 모두 보인다. (기본값 : 1)
	 * 
	 * @return
	 */
	@Override
	public float getControlAlpha() {
		View view = null;

		if ((view = getView()) == null) {
			// With no view, alpha reports 1, the opaque default.
			return 1f;
		}
		return view.getAlpha();
	}

	/**
	 * 컨트롤의 Enabled 속성
	 * 
	 * @return
	 */
	@Override
	public boolean getControlEnabled() {
		View view = null;

		if ((view = getView()) == null) {
			// No view counts as disabled, which also keeps getMnemonicList from adding this
			// control's mnemonic.
			return false;
		}
		return view.isEnabled();
	}

	/**
	 * 컨트롤의 높이
	 * 
	 * @return
	 */
	@Override
	public int getControlHeight() {
		return controlHeight;
	}

	/**
	 * 컨트롤의 수평 왼쪽 LEFT, RIGHT, CENTER
	 * 
	 * @return
	 */
	@Override
	public int getControlHorizAlign() {
		return horizAlign;
	}

	/**
	 * 컨트롤 리스너 얻기 
	 * @return
	 */
	public IControlListener getControlListener() {
		return controlListener;
	}

	@Override
	public int getControlMarginBottom() {
		return this.getMargin().bottomMargin;
	}

	@Override
	public int getControlMarginLeft() {
		return this.getMargin().leftMargin;
	}

	@Override
	public int getControlMarginRight() {
		return this.getMargin().rightMargin;
	}

	@Override
	public int getControlMarginTop() {
		return this.getMargin().topMargin;
	}

	/**
	 * 컨트롤의 최소 높이
	 * 
	 * @return
	 */
	@Override
	public int getControlMinimumHeight() {
		View view = null;

		if ((view = getView()) == null) {
			return 0;
		}
		return view.getMinimumHeight();
	}

	/**
	 * 컨트롤의 최소 너비
	 * 
	 * @return
	 */
	@Override
	public int getControlMinimumWidth() {
		View view = null;

		if ((view = getView()) == null) {
			return 0;
		}
		return view.getMinimumWidth();
	}

	@Override
	public int getControlPaddingBottom() {
		View view = null;

		if ((view = getView()) == null) {
			return 0;
		}
		return view.getPaddingBottom();
	}

	@Override
	public int getControlPaddingLeft() {
		View view = null;

		if ((view = getView()) == null) {
			return 0;
		}
		// Left and right padding mean start and end, so in a right-to-left layout with 4 on the
		// left and 12 on the right, this returns 12.
		return view.getPaddingStart();
	}

	@Override
	public int getControlPaddingRight() {
		View view = null;

		if ((view = getView()) == null) {
			return 0;
		}
		return view.getPaddingEnd();
	}

	@Override
	public int getControlPaddingTop() {
		View view = null;

		if ((view = getView()) == null) {
			return 0;
		}
		return view.getPaddingTop();
	}

	/**
	 * 컨트롤의 VerticalAlignment(Top, Bottom, Center 중 하나의 값)
	 * 
	 * @return
	 */
	@Override
	public int getControlVertAlign() {
		return vertAlign;
	}

	/**
	 * 컨트롤의 visibility 속성
	 * 
	 * @return
	 */
	@Override
	public int getControlVisible() {
		View view = null;

		if ((view = getView()) == null) {
			// No view reports INVISIBLE, not GONE, so it also fails the VISIBLE test in
			// getMnemonicList.
			return View.INVISIBLE;
		}
		return view.getVisibility();
	}

	/**
	 * 컨트롤의 너비
	 * 
	 * @return
	 */
	@Override
	public int getControlWidth() {
		return controlWidth;
	}

	@Override
	public float getControlX() {
		View view = null;

		if ((view = getView()) == null) {
			return 0f;
		}
		return view.getX();
	}

	@Override
	public float getControlY() {
		View view = null;

		if ((view = getView()) == null) {
			return 0f;
		}
		return view.getY();
	}

	@Override
	public boolean getDoNotCareRtlLayout() {
		return this.doNotCareRtlLayout;
	}

	@Override
	public IView getFocusedView() {
		// A plain control tracks no focused descendant, so this returns null.
		return null;
	}

	/**
	 * FrameListener 얻기
	 * @return
	 */
	public IFrameListener getFrameListener() {
		return frameListener;
	}

	/**
	 * 실제 높이
	 * @return
	 */
	public int getHeight() {
		View view = null;

		if ((view = getView()) == null) {
			return 0;
		}
		return view.getHeight();
	}

	@Override
	public boolean getKeyboardFocus() {
		return focus;
	}
	
	public int getLeft() {
		View view = null;

		if ((view = getView()) == null) {
			return 0;
		}
		return view.getLeft();
	}

	/**
	 * 측정된 높이
	 * @return
	 */
	public int getMeasuredHeight() {
		View view = null;

		if ((view = getView()) == null) {
			return 0;
		}
		return view.getMeasuredHeight();
	}

	/**
	 * 측정된 너비
	 * @return
	 */
	public int getMeasuredWidth() {
		View view = null;

		if ((view = getView()) == null) {
			return 0;
		}
		return view.getMeasuredWidth();
	}

	/**
	 * Mnemonic(단축키) 얻기
	 * @return
	 */
	@Override
	public IMnemonic getMnemonic() {
		return mnemonic;
	}

	@Override
	public void getMnemonicList(List<IMnemonic> mnemonicList) {
		if (mnemonicList == null)
			return;

		// Only an enabled, VISIBLE control contributes its mnemonic; the list is appended to and
		// never cleared here.
		if (mnemonic != null && getControlEnabled() && getControlVisible() == View.VISIBLE) {
			mnemonicList.add(mnemonic);
		}
	}

	@Override
	public boolean getNeedReloadRtlImage() {
		return this.needReloadRtlImage;
	}

	@Override
	public IOwnerDraw getOwnerDraw() {
		return ownerDraw;
	}

	@Override
	public IView getParentView() {
		return parent;
	}

	public int getRight() {
		View view = null;

		if ((view = getView()) == null) {
			return 0;
		}
		return view.getRight();
	}

	@Override
	public ISkin getSkin() {
		return skin;
	}
	
	public int getTop() {
		View view = null;

		if ((view = getView()) == null) {
			return 0;
		}
		return view.getTop();
	}

	@Override
	public IUpdater getUpdater() {
		return updater;
	}

	@Override
	public Context getViewContext() {
		return this.context;
	}

	@Override
	public int getViewId() {
		View view = null;

		if ((view = getView()) == null) {
			return 0;
		}
		return view.getId();
	}

	/**
	 * 실제 너비
	 * @return
	 */
	public int getWidth() {
		View view = null;

		if ((view = getView()) == null) {
			return 0;
		}
		return view.getWidth();
	}

	/**
	 * Reports the keyboard-focus flag, not the Android view's focus.
	 */
	public boolean hasFocus() {
		return this.getKeyboardFocus();
	}

	@Override
	public void invalidateView() {
		View view = null;

		if ((view = getView()) == null) {
			return;
		}
		view.invalidate();
	}

	@Override
	public boolean isControlSelected() {
		View view = null;

		if ((view = getView()) == null) {
			return false;
		}
		return view.isSelected();
	}

	/**
	 * 자식 컨트롤 참조 해제
	 */
	@Override
	public void resetChildElements() {
		// Only drops the reference without destroying the list; createChildElements calls this
		// after the children are built.
		childElements = null;
	}

	/**
	 * 배경색 설정
	 * 
	 * @param color
	 */
	public void setBackgroundColor(int color) {
		View view = null;
		if ((view = getView()) == null) {
			return;
		}
		view.setBackgroundColor(color);
	}

	/**
	 * 자식 컨트롤 설정
	 * @param elements
	 */
	@Override
	public void setChildElements(ChildElements elements) {
		// A null or empty list is stored as null, so createChildElements skips controls that have
		// no children.
		if (elements == null || elements.getCount() <= 0) {
			childElements = null;
		} else {
			childElements = elements;
		}
	}

	/**
	 * 컨트롤이 포함된 팝업/프레임이 닫힐 수 있는지 여부
	 * @param actor
	 */
	@Override
	public void setClosePopupByActor(ClosePopupByActor actor) {
		closePopupByActor = actor;
	}

	/**
	 * 매크로명 설정
	 * @param newCommand
	 */
	@Override
	public void setCommand(String newCommand) {
		command = newCommand;
	}

	/**
	 * ContainerType
	 * @param type
	 */
	@Override
	public void setContainerType(ContainerType type) {
		containerType = type;
	}

	/**
	 * 컨트롤 alpha 값 
	 * 해당 값이 0이면 투명하게 1(또는 1 보다 큰값)값이면 불투명하여 보여야 할 모양이 모두 보인다. (기본값 : 1)
	 * 
	 * @param alpha
	 */
	@Override
	public void setControlAlpha(float alpha) {
		View view = null;

		if ((view = getView()) == null) {
			return;
		}
		view.setAlpha(alpha);
	}

	/**
	 * 컨트롤의 Enabled 속성
	 * 
	 * @param enabled
	 */
	@Override
	public void setControlEnabled(boolean enabled) {
		View view = null;

		if ((view = getView()) == null) {
			return;
		}
		view.setEnabled(enabled);
	}

	/**
	 * 컨트롤의 높이
	 * 
	 * @param height
	 */
	@Override
	public void setControlHeight(int height) {
		controlHeight = height;
	}

	/**
	 * 컨트롤의 수평 왼쪽 LEFT, RIGHT, CENTER
	 * 
	 * @param align
	 */
	@Override
	public void setControlHorizAlign(int align) {
		HorizAlign.isValid(align);

		horizAlign = align;
	}

	/**
	 * 컨트롤 리스너 설정
	 * 
	 * @param listener
	 *
	 */
	public void setControlListener(IControlListener listener) {
		controlListener = listener;
	}

	@Override
	public void setControlMargin(int left, int top, int right, int bottom) {
		this.getMargin().setMargins(left, top, right, bottom);
	}

	/**
	 * 컨트롤의 최소 높이
	 * 
	 * @param minHeight
	 */
	@Override
	public void setControlMinimumHeight(int minHeight) {
		View view = null;

		if ((view = getView()) == null) {
			return;
		}
		view.setMinimumHeight(minHeight);
	}

	/**
	 * 컨트롤의 최소 너비
	 * 
	 * @param minWidth
	 */
	@Override
	public void setControlMinimumWidth(int minWidth) {
		View view = null;

		if ((view = getView()) == null) {
			return;
		}
		view.setMinimumWidth(minWidth);
	}

	/**
	 * 컨트롤 패딩
	 * 
	 * @param left
	 * @param top
	 * @param right
	 * @param bottom
	 */
	@Override
	public void setControlPadding(int left, int top, int right, int bottom) {
		View view = null;

		if ((view = getView()) == null) {
			return;
		}
		// Relative padding applies left and right as start and end, mirroring the padding getters.
		view.setPaddingRelative(left, top, right, bottom);
	}

	/**
	 * 컨트롤 선택 여부
	 * 
	 * @param val
	 */
	@Override
	public void setControlSelected(boolean val) {
		View view = null;

		if ((view = getView()) == null) {
			return;
		}
		view.setSelected(val);
	}

	/**
	 * 컨트롤의 VerticalAlignment(Top, Bottom, Center 중 하나의 값)
	 * 
	 * @param align
	 */

	@Override
	public void setControlVertAlign(int align) {
		VertAlign.isValid(align);

		vertAlign = align;
	}

	/**
	 * 컨트롤의 visibility 속성
	 * 
	 * @param visibility
	 */
	@Override
	public void setControlVisible(int visibility) {
		View view = null;

		if ((view = getView()) == null) {
			return;
		}

		Visible.isValid(visibility);

		view.setVisibility(visibility);
	}

	/**
	 * 컨트롤의 너비
	 * 
	 * @param width
	 */
	@Override
	public void setControlWidth(int width) {
		controlWidth = width;
	}

	/**
	 * x 좌표값
	 * 
	 * @param x
	 */
	@Override
	public void setControlX(float x) {
		View view = null;

		if ((view = getView()) == null) {
			return;
		}
		view.setX(x);

	}

	/**
	 * y 좌표값
	 * 
	 * @param y
	 */
	@Override
	public void setControlY(float y) {
		View view = null;

		if ((view = getView()) == null) {
			return;
		}
		view.setY(y);
	}

	@Override
	public void setDoNotCareRtlLayout(boolean doNotCare) {
		this.doNotCareRtlLayout = doNotCare;
	}

	public void setFocus(boolean focus) {
		// Same as setKeyboardFocus, including the redraw.
		this.setKeyboardFocus(focus);
	}

	public void setFocusable(boolean focusable) {
		View view = null;

		if ((view = getView()) == null) {
			return;
		}
		view.setFocusable(focusable);
	}

	public void setFocusableInTouchMode(boolean focusable) {
		View view = null;

		if ((view = getView()) == null) {
			return;
		}
		view.setFocusableInTouchMode(focusable);
	}

	/**
	 * FrameListener 설정 (이미 설정된 경우 무시)
	 * 
	 * @param frameListener 프레임 리스너 객체
	 */
	public void setFrameListener(IFrameListener frameListener) {
		// The first listener assigned stays: once it is non-null, later calls, including calls
		// with null, are ignored until destroy clears it.
		if (this.frameListener != null)
			return;
		this.frameListener = frameListener;
	}

	/**
	 * 높이를 조절함.
	 * 
	 * @param height 높이 크기
	 */
	public void setHeight(int height) {
		View view = null;

		if ((view = getView()) == null) {
			return;
		}
		LayoutParams lp = view.getLayoutParams();

		if (lp == null) return;

		if (lp instanceof LinearLayout.LayoutParams) {
			((LinearLayout.LayoutParams)lp).height = height;
		} else if (lp instanceof FrameLayout.LayoutParams) {
			((FrameLayout.LayoutParams)lp).height = height;
		}

		// height is a field of the base LayoutParams, so this assignment covers every params type,
		// not only the two branches above.
		lp.height = height;
		// Re-setting the params makes the view lay out again with the edited values.
		view.setLayoutParams(lp);
	}

	@Override
	public void setKeyboardFocus(boolean focus) {
		this.focus = focus;
		// Redraw so the subclass's draw can reflect the new focus state.
		this.invalidateView();
	}

	public void setLongClickable(OnLongClickListener longClickListener) {
		View view = null;

		if ((view = getView()) == null) {
			return;
		}
		// Long click is always enabled; a null listener leaves any earlier listener in place
		// rather than clearing it.
		view.setLongClickable(true);
		if (longClickListener != null) {
			view.setOnLongClickListener(longClickListener);
		}
	}

	/**
	 * Mnemonic(단축키) 설정
	 */
	@Override
	public void setMnemonic(IMnemonic mnemonic) {
		this.mnemonic = mnemonic;
	}

	@Override
	public void setNeedReloadRtlImage(boolean need) {
		this.needReloadRtlImage = need;
	}

	public void setOnClickListener(OnClickListener clickListener) {
		View view = null;

		if ((view = getView()) == null) {
			return;
		}
		view.setOnClickListener(clickListener);
	}

	public void setOnHoverListener(OnHoverListener hoverListener) {
		View view = null;

		if ((view = getView()) == null) {
			return;
		}
		view.setOnHoverListener(hoverListener);
	}

	public void setOnLongClickListener(OnLongClickListener longClickListener) {
		View view = null;

		if ((view = getView()) == null) {
			return;
		}
		view.setOnLongClickListener(longClickListener);
	}

	public void setOnTouchListener(OnTouchListener touchListener) {
		View view = null;

		if ((view = getView()) == null) {
			return;
		}
		view.setOnTouchListener(touchListener);
	}

	/**
	 * OwnerDraw 설정
	 * 
	 * @param drawer
	 */
	@Override
	public void setOwnerDraw(IOwnerDraw drawer) {
		ownerDraw = drawer;
	}

	/**
	 * 부모 뷰 설정
	 * 
	 * @param parentView
	 */
	@Override
	public void setParentView(IView parentView) {
		parent = parentView;
	}

	/**
	 * 크기를 조절함.
	 * 
	 * @param width 너비 크기
	 * @param height 높이 크기
	 */
	public void setSize(int width, int height) {
		View view = null;

		if ((view = getView()) == null) {
			return;
		}
		LayoutParams lp = view.getLayoutParams();

		if (lp == null) return;

		// Only LinearLayout and FrameLayout params get the new size; params of any other type are
		// reapplied unchanged.
		if (lp instanceof LinearLayout.LayoutParams) {
			LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams)lp;
			llp.width = width;
			llp.height = height;
		} else if (lp instanceof FrameLayout.LayoutParams) {
			FrameLayout.LayoutParams llp = (FrameLayout.LayoutParams)lp;
			llp.width = width;
			llp.height = height;
		}
		view.setLayoutParams(lp);
	}

	/**
	 * 업데이터 객체 설정
	 * 
	 * @param newUpdater
	 */
	@Override
	public void setUpdater(IUpdater newUpdater) {
		updater = newUpdater;
	}

	/**
	 * View ID 설정
	 * 
	 * @param id
	 */
	@Override
	public void setViewId(int id) {
		View view = null;

		if ((view = getView()) == null) {
			return;
		}
		view.setId(id);
	}

	public void setWidth(int width) {
		View view = null;

		if ((view = getView()) == null) {
			return;
		}
		LayoutParams lp = view.getLayoutParams();

		if (lp == null) return;

		// Like setSize, the width is changed only for LinearLayout and FrameLayout params.
		if (lp instanceof LinearLayout.LayoutParams) {
			((LinearLayout.LayoutParams)lp).width = width;
		} else if (lp instanceof FrameLayout.LayoutParams) {
			((FrameLayout.LayoutParams)lp).width = width;
		}
		view.setLayoutParams(lp);
	}

	public void setWillNotDraw(boolean willNotDraw) {
		View view = null;

		if ((view = getView()) == null) {
			return;
		}
		view.setWillNotDraw(willNotDraw);
	}

	@Override
	public void updateView(int updateType) {
		// Without an updater nothing happens; otherwise the updater applies the update type to
		// this control and the view is then redrawn.
		if (getUpdater() == null)
			return;

		getUpdater().updateView(this, updateType);
		this.invalidateView();
	}

	public abstract void draw(Canvas canvas);
}
