package com.lordedor.androidpc.common.control.panel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import com.lordedor.androidpc.common.control.Control;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IKeyboardSupport;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.ScrollManager;
import com.lordedor.androidpc.common.control.data.Point;
import com.lordedor.androidpc.common.control.skin.ISkin;

import java.util.List;

/**
 * @brief 스크롤 패널
 * @details 스크롤 패널
 */
public abstract class ScrollPanel extends Panel {
	/** 메인 패널 */
	protected Panel mainPanel = null;
	/** 사용자 정의 스크롤 */
	private boolean customScroll = false;
	/** 스크롤 가능 여부 */
	protected boolean enableScroll = true;
	/** 자동 스크롤 가능 여부 */
	protected boolean autoEnableScroll = true;
	/** 이전 이벤트 포지션 */
	protected Point oldEventPos = new Point();

	/**
	 * @brief 생성자
	 * @param ctx 문맥
	 * @param skin 스킨
	 */
	public ScrollPanel( Context ctx, ISkin skin ) {
		super(ctx, skin);
		
		this.setControlWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setControlHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setWidth(this.getControlWidth());
		this.setHeight(this.getControlHeight());
		this.setControlPadding(0, 0, 0, 0);

		this.setControlVisible(ViewGroup.VISIBLE);

		ScrollManager.add(this);
	}

	/**
	 * @brief 추가
	 * @param item 항목
	 */
	@Override
	public void add( IControl item ) {
		if (item == null ) {
			return;
		}

		// Goes through insert so the main panel is created on first add; null items are ignored.
		this.insert(-1, item, item.getControlWidth(), item.getControlHeight());
	}

	/**
	 * @brief 정리
	 */
	@Override
	public void clear() {
		super.clear();
		// The main panel reference is dropped after super.clear() so detach and insert no longer
		// forward to a removed panel.
		this.mainPanel = null;
	}

	/**
	 * @brief 소멸
	 */
	@Override
	public void destroy() {
		// ScrollManager removal happens only if a native widget was created.
		if (this.nativeWidget != null ) {
			ScrollManager.remove(this);
		}

		super.destroy();

		this.mainPanel = null;
		this.oldEventPos = null;
	}

	/**
	 * @brief 분리
	 * @param item 항목
	 */
	@Override
	public void detach( IControl item ) {
		Panel panel = this.mainPanel;
		if (panel == null ) {
			return;
		}

		panel.detach(item);
	}

	/**
	 * @brief 모두 분리
	 */
	@Override
	public void detachAll() {
		Panel panel = this.mainPanel;
		if (panel == null ) {
			return;
		}

		panel.detachAll();
	}

	/**
	 * @brief ID로 부터 분리
	 * @param id ID값
	 */
	@Override
	public void detachFromId( int id ) {
		Panel panel = this.mainPanel;
		if (panel == null ) {
			return;
		}

		panel.detachFromId(id);
	}

	/**
	 * @brief 메인 패널 분리
	 */
	public void detachMainPanel() {
		if (this.mainPanel != null ) {
			// super.detach is used because this class's detach forwards into the main panel
			// instead of removing it.
			super.detach(this.mainPanel);
		}

		this.mainPanel = null;
	}

	/**
	 * @brief 그리기
	 * @param canvas 캔버스
	 */
	@Override
	public void draw( Canvas canvas ) {
		
	}

	/**
	 * @brief 개수
	 * @return 개수 값
	 */
	@Override
	public int getCount() {
		Panel panel = this.mainPanel;
		if (panel == null ) {
			return 0;
		}

		return panel.getCount();
	}

	/**
	 * @brief 목록
	 * @return 목록을 반환한다
	 */
	@Override
	public List<IControl> getItems() {
		Panel panel = this.mainPanel;
		if (panel == null ) {
			// Returns null, not an empty list, when there is no main panel.
			return null;
		}

		return panel.getItems();
	}

	/**
	 * @brief 메인 패널
	 * @return 메인 패널을 반환한다
	 */
	public Panel getMainPanel() {
		return mainPanel;
	}

	/**
	 * @brief X값 스크롤
	 * @return X값을 반환한다
	 */
	public int getScrollX() {
		View view = this.getNativeWidget();
		if (view == null) {
			return 0;
		}

		return view.getScrollX();
	}

	/**
	 * @brief Y값 스크롤
	 * @return Y값을 반환한다
	 */
	public int getScrollY() {
		View view = this.getNativeWidget();
		if (view == null) {
			return 0;
		}

		return view.getScrollY();
	}

	/**
	 * @brief 삽입
	 * @param index 인덱스
	 * @param item 항목
	 * @param itemWidth 항목 폭
	 * @param itemHeight 항목 높이
	 */
	@Override
	public void insert( int index, IControl item, int itemWidth, int itemHeight ) {
		// The subclass creates the main panel lazily; if it leaves mainPanel null, the item is
		// silently dropped.
		this.initMainPanel();

		Panel panel = this.mainPanel;
		if (panel == null ) {
			return;
		}

		panel.insert(index, item, itemWidth, itemHeight);
	}

	/**
	 * @brief 자동 스크롤 가능 여부
	 * @return 가능 여부를 반환한다
	 * @retval true 가능
	 * @retval false 불가능
	 */
	public boolean isAutoEnableScroll() {
		return autoEnableScroll;
	}

	/**
	 * @brief 사용자 정의 스크롤
	 * @return 사용자 정의 스크롤 여부를 반환한다
	 * @retval true 사용자 정의
	 * @retval false 일반
	 */
	public boolean isCustomScroll() {
		return customScroll;
	}

	/**
	 * @brief 스크롤 가능 여부
	 * @return true 스크롤 가능
	 * @return false 스크롤 불가능
	 */
	public boolean isEnableScroll() {
		return enableScroll;
	}

	/**
	 * @brief 유효한 이벤트 위치
	 * @return 유효한 이벤트 위치면 true, 아니면 false
	 */
	public boolean isValidEventPos() {
		if (this.oldEventPos == null ) {
			return false;
		}

		// A position counts only when both coordinates are non-negative; resetEventPos stores -1
		// to mean none.
		return (this.oldEventPos.getX() >= 0) && (this.oldEventPos.getY() >= 0);
	}

	/**
	 * @brief 메인 패널 초기화
	 */
	abstract public void initMainPanel();

	/**
	 * @brief 자동 스크롤 가능 여부 초기화
	 */
	abstract public void resetAutoEnableScroll();

	/**
	 * @brief 키보드 프로세스
	 * @param key 키
	 * @return 처리되었으면 자기 자신, 아니면 null을 반환한다
	 */
	@Override
	public Object keyboardProc( IKeyboardSupport.KeyType key ) {
		Object retVal = null;

		// A key goes to the focused child first; the main panel becomes focused only if it handled
		// the key.
		if (this.focused != null ) {
			retVal = this.focused.keyboardProc(key);
		} else if (this.mainPanel != null ) {
			retVal = this.mainPanel.keyboardProc(key);
			if (retVal != null ) {
				this.focused = this.mainPanel;
			}
		}

		if (retVal != null ) {
			if (this.focused != null ) {
				this.focused.setKeyboardFocus(true);

				if (this.focused instanceof Panel ) {
					// For a focused panel, the focused view's layout bounds are handed to
					// ScrollManager so it can scroll that view into sight.
					IView view = this.focused.getFocusedView();

					if (view != null ) {
						if (view instanceof IControl ) {
							Rect scrollPos = new Rect();

							scrollPos.left = ControlUtil.toView(view).getLeft();
							scrollPos.top = ControlUtil.toView(view).getTop();
							scrollPos.right = ControlUtil.toView(view).getRight();
							scrollPos.bottom = ControlUtil.toView(view).getBottom();

							ScrollManager.setScrollPosition(((IControl)view), scrollPos, false);
						}
					}
				}
			}

			// The caller gets this panel as the handler, not the child's return value.
			return this;
		} else {
			// An unhandled key still leaves the focused child with keyboard focus.
			if (this.focused != null ) {
				this.focused.setKeyboardFocus(true);
			}
		}

		return retVal;
	}

	/**
	 * @brief 삭제
	 * @param index 인덱스
	 */
	@Override
	public void removeAt( int index ) {
		Panel panel = this.mainPanel;
		if (panel == null ) {
			return;
		}

		panel.removeAt(index);
	}

	/**
	 * @brief ID로 부터 삭제
	 * @param id ID 값
	 */
	@Override
	public void removeFromId( int id ) {
		Panel panel = this.mainPanel;
		if (panel == null ) {
			return;
		}

		panel.removeFromId(id);
	}

	/**
	 * @brief 이벤트 위치 초기화
	 */
	public void resetEventPos() {
		if (this.oldEventPos == null ) {
			return;
		}

		this.oldEventPos.setX(-1);
		this.oldEventPos.setY(-1);
	}

	/**
	 * @brief 특정 위치로 이동
	 * @param x X값
	 * @param y Y값
	 */
	public void scrollTo( int x, int y ) {
		View view = this.getNativeWidget();
		if (view == null) {
			return;
		}

		view.scrollTo(x, y);
	}

	/**
	 * @brief 사용자 정의 스크롤 설정
	 * @param customScroll true 설정
	 * @param customScroll false 해제
	 */
	public void setCustomScroll( boolean customScroll ) {
		this.customScroll = customScroll;
	}

	/**
	 * @brief 스크롤 가능 설정
	 * @param enableScroll true 설정
	 * @param enableScroll false 해제
	 */
	public void setEnableScroll( boolean enableScroll ) {
		this.enableScroll = enableScroll;
	}

	/**
     * @brief 이벤트 위치 설정
	 * @param x X값
	 * @param y Y값
     */
	public void setEventPos( int x, int y ) {
		if (this.oldEventPos == null ) {
			return;
		}

		this.oldEventPos.setX(x);
		this.oldEventPos.setY(y);
	}

	/**
     * @brief 키보드 회전 설정
	 * @param vertical true 설정
	 * @param vertical false 해제
     */
	@Override
	public void setKeyboardRotation( boolean vertical ) {
		// The main panel is updated before this panel itself.
		if (this.getMainPanel() != null ) {
			this.getMainPanel().setKeyboardRotation(vertical);
		}

		super.setKeyboardRotation(vertical);
	}

	/**
     * @brief 기본 패널 설정
	 * @param panel 패널
     */
	public void setMainPanel( Panel panel ) {
		// clear() runs first, so any previous main panel and other children are dropped, and
		// passing null leaves the panel empty.
		this.clear();

		if (panel == null ) {
			return;
		}

		this.mainPanel = panel;

		// The main panel takes this panel's minimum size, so content never measures smaller than
		// the scroll area's minimum.
		this.mainPanel.setControlMinimumWidth(this.getControlMinimumWidth());
		this.mainPanel.setControlMinimumHeight(this.getControlMinimumHeight());
		Control mainControl = this.mainPanel;
		// super.insert is needed here: this class's insert forwards into the main panel, so it
		// would insert the main panel into itself.
		super.insert(-1, mainControl, mainControl.getControlWidth(), this.mainPanel.getControlHeight());
	}

	/**
	 * @brief X값 스크롤 설정
	 * @param value 값
	 */
	public void setScrollX( int value ) {
		View view = this.getNativeWidget();
		if (view == null) {
			return;
		}

		view.setScrollX(value);
	}

	/**
	 * @brief Y값 스크롤 설정
	 * @param value 값
	 */
	public void setScrollY( int value ) {
		View view = this.getNativeWidget();
		if (view == null) {
			return;
		}

		view.setScrollY(value);
	}

	/**
     * @brief 부드러운 스크롤 이벤트
	 * @param x X 값
	 * @param y Y 값
     */
	public void smoothScrollTo( int x, int y ) {
		ViewGroup view = this.getNativeWidget();

		// Only ScrollView and HorizontalScrollView widgets scroll; any other widget, including
		// null, is a no-op.
		if (view instanceof ScrollView ) {
			((ScrollView)view).smoothScrollTo(x, y);
		} else if (view instanceof HorizontalScrollView ) {
			((HorizontalScrollView)view).smoothScrollTo(x, y);
		}
	}

	/**
	 * @brief 키보드 초점 처리
	 * @param view 뷰
	 * @param set true 설정
	 * @param set false 해제
	 */
	@Override
	public void touchedKeyboardFocus( IView view, boolean set ) {
		this.setKeyboardFocus(set);

		// Setting focus travels up to the parent; clearing it travels down to every child with a
		// null view.
		if (set ) {
			if (this.getParentView() != null ) {
				this.getParentView().touchedKeyboardFocus(this, set);
			}

			if (view != null ) {
				// The view must be an IControl, or the cast throws.
				this.setFocusedControl((IControl)view);
			}
		} else {
			if (this.items != null ) {
				for (IControl item : this.items) {
					IKeyboardSupport keyboardSupport = item;

					if (keyboardSupport != null ) {
						keyboardSupport.touchedKeyboardFocus(null, false);
					}
				}
			}
		}
	}
}
