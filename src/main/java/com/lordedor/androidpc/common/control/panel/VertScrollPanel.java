package com.lordedor.androidpc.common.control.panel;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.ScrollManager;
import com.lordedor.androidpc.common.control.skin.ISkin;

/**
 * @brief 수직 스크롤 페널
 * @details 수직 스크롤 정보를 나타냅니다
 */
public class VertScrollPanel extends ScrollPanel {
	/** 터치 이벤트 전송 */
	private boolean transmitTouchEvent = true;

	/**
	 * @brief 생성자
	 * @param ctx 문맥
	 * @param skin 스킨
	 */
	public VertScrollPanel( Context ctx, ISkin skin ) {
		super(ctx, skin);
	}

	/**
	 * @brief 첫번째 자식 뷰 찾기
	 * @return 뷰를 반환
	 */
	public IView findChildViewFirst() {
		try {
			IView view = null;

			// Any exception, including a null main panel, yields null.
			if (this.getMainPanel().getCount() > 0 ) {
				view = this.getMainPanel().getAt(0);
			}

			if (view != null ) {
				view.createChildElements();
			}

			return view;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * @brief 메인 패널 초기화
	 */
	@Override
	public void initMainPanel() {
		if (this.mainPanel == null ) {
			LinearPanel panel = new LinearPanel(this.getViewContext(), this.getSkin());
			panel.setVert(true);
			panel.setControlWidth(this.getControlWidth());
			panel.setControlHeight(this.getControlHeight());

			this.setMainPanel(panel);
		}
	}

	/**
	 * @brief 자동 스크롤 가능 여부 초기화
	 */
	@Override
	public void resetAutoEnableScroll() {
		// When scrolling is disabled, autoEnableScroll keeps its old value.
		if (!this.isEnableScroll() ) {
			this.setEnableScroll(false);
			return;
		}

		this.autoEnableScroll = true;

		if (this.mainPanel != null ) {
			// Auto scroll turns off when content fits: with a 500 px viewport, content of 480 or
			// 500 disables it and 520 keeps it.
			int y = this.getMeasuredHeight();
			if (this.mainPanel.getMeasuredHeight() <= y ) {
				this.autoEnableScroll = false;
			}
		}
	}

	/**
	 * 터치이벤트 전송 여부 설정
	 */
	public void setTransmitTouchEvent( boolean transmitTouchEvent ) {
		this.transmitTouchEvent = transmitTouchEvent;
	}

	/**
	 * @brief 네이티브 위젯 반환
	 * @return 네이티브 위젯을 반환
	 */
	@Override
	public ViewGroup getNativeWidget() {
		// The widget is created lazily and stays null until a view context exists.
		if (this.nativeWidget == null && this.getViewContext() != null) {
			this.nativeWidget = new VertScrollPanelImpl(this.getViewContext(), this);
		}

		return this.nativeWidget;
	}

	/**
	 * @brief 수직 스크롤 페널
	 * @details 수직 스크롤 패널의 네이티브 위젯
	 */
	public class VertScrollPanelImpl extends ScrollView implements IControl.IWidget {
		private VertScrollPanel owner;
		private ScrollManager.LinkUpScrolling linkUpScrolling = null;

		/**
		 * @param ctx 문맥
		 * @param owner 소유자
		 */
		public VertScrollPanelImpl( Context ctx, VertScrollPanel owner ) {
			super(ctx);

			this.owner = owner;
			this.setLayoutParams(this.generateDefaultLayoutParams());
			this.linkUpScrolling = ScrollManager.makeLinkUpScrolling();
			owner.resetEventPos();

			this.setDefaultFocusHighlightEnabled(false);

			this.setMotionEventSplittingEnabled(false);
		}

		/**
		 * @brief 파괴 호출
		 */
		@Override
		public void destroy() {
			// With owner cleared, later callbacks return early.
			this.owner = null;

			if (this.linkUpScrolling != null ) {
				this.linkUpScrolling.destroy();
				this.linkUpScrolling = null;
			}
		}

		/**
		 * @brief 그리기
		 * @param canvas 캔버스
		 */
		@Override
		public void onDraw( Canvas canvas ) {
			if (canvas == null ) {
				return;
			}

			ScrollPanel owner = this.getOwner();

			if (owner == null ) {
				return;
			}

			super.onDraw(canvas);
			owner.draw(canvas);
		}

        /**
         * @brief 호버 가로채기 (마우스 호버는 가로채지 않음)
         * @param event 모션 이벤트
         * @return 가로채기 여부
         */
        @Override
        public boolean onInterceptHoverEvent (MotionEvent event) {

            // Mouse hover is never intercepted, so it reaches the children.
            if (event.isFromSource(InputDevice.SOURCE_MOUSE) )
                return false;

            return super.onInterceptHoverEvent(event);
        }

		/**
         * @brief 터치 가로채기
		 * @param event 모션 이벤트
		 * @return true/false
         */
		@Override
		public boolean onInterceptTouchEvent( MotionEvent event ) {
			if (event == null ) {
				return false;
			}

			ScrollPanel owner = this.getOwner();
			if (owner == null ) {
				return false;
			}

			if (event.getAction() == MotionEvent.ACTION_DOWN ) {
				// The raw down position is recorded before the enable checks, so it is kept even
				// when scrolling is off; onScrollChanged uses it to close popups.
				owner.setEventPos((int)event.getRawX(), (int)event.getRawY());
			}

			if (!owner.isEnableScroll() ) {
				return false;
			}

			if (!owner.isAutoEnableScroll() ) {
				return false;
			}

			// When transmitting, touches inside a child's scroll area are left to that child.
			if (transmitTouchEvent ) {
				if (ScrollManager.isChildScrollRect(owner, event) ) {
					return false;
				}
			}

			if (event.isFromSource(InputDevice.SOURCE_MOUSE ) ) {
				if (event.getAction() == MotionEvent.ACTION_DOWN && event.isButtonPressed(MotionEvent.BUTTON_PRIMARY) ) {
					// The scrollbar is off only around the base call, so a primary mouse press is
					// not claimed by scrollbar handling; it is turned back on right after.
					this.setVerticalScrollBarEnabled(false);

					boolean retVal = super.onInterceptTouchEvent(event);

					this.setVerticalScrollBarEnabled(true);

					return retVal;
				}
			}

			return super.onInterceptTouchEvent(event);
		}

		/**
		 * @brief 사용자 정의 범위
		 * @param widthMeasureSpec 폭 범위
		 * @param heightMeasureSpec 높이 범위
		 */
		@Override
		public void onMeasure( int widthMeasureSpec, int heightMeasureSpec ) {
			final ScrollPanel owner = this.getOwner();
			if( owner == null) {
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
				return;
			}

			if (owner.isEnableScroll() ) {
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
				// autoEnableScroll is recomputed after each measure so it matches the current
				// sizes.
				owner.resetAutoEnableScroll();
			} else if (owner.getMainPanel() != null ) {
				// With scrolling off, this widget takes the main panel's measured size, as a plain
				// container would.
				Panel panel = owner.getMainPanel();

				if (panel != null ) {
					panel.measure(widthMeasureSpec, heightMeasureSpec);
					this.setMeasuredDimension(panel.getMeasuredWidth(), panel.getMeasuredHeight());
				}
			}
		}

		/**
		 * @brief 스크롤 변경 이벤트 호출
		 * @param l 좌측 값
		 * @param t 상단 값
		 * @param oldl 이전 좌측 값
		 * @param oldt 이전 상단 값
		 */
		@Override
		public void onScrollChanged( int l, int t, int oldl, int oldt ) {
			if (this.linkUpScrolling == null) {
				return;
			}

			final VertScrollPanel owner = this.getOwner();

			if (owner == null) {
				return;
			}

			// If linkUpScrolling consumes the change, the base handling and popup closing are
			// skipped and the event position is kept.
			boolean result = this.linkUpScrolling.onScrollChanged(owner, l, t, oldl, oldt);

			if (result) {
				return;
			}

			super.onScrollChanged(l, t, oldl, oldt);

			if (owner.getFrameListener() != null ) {
				if (!owner.isCustomScroll()) {
					if (owner.isValidEventPos() ) {
						// Popups close only for non-custom scrolling that started from a recorded
						// touch-down.
						owner.getFrameListener().closePopupByScroll(owner.oldEventPos, owner);
					}
				}
			}

			// Clearing the position makes popups close once per gesture.
			owner.resetEventPos();
		}

		/**
		 * @brief 터치 이벤트
		 * @param event 모션 이벤트
		 * @return 처리 여부
		 */
		@Override
		public boolean onTouchEvent( MotionEvent event ) {
			if (event == null ) {
				return false;
			}

			final VertScrollPanel owner = this.getOwner();
			if( owner == null ) {
				return false;
			}

			if (event.getAction() == MotionEvent.ACTION_DOWN ) {
				// Returning false on ACTION_DOWN means the rest of this gesture is not delivered
				// here.
				if (!owner.enableScroll ) {
					return false;
				}

				if (!owner.autoEnableScroll ) {
					return false;
				}
			} else if (event.getAction() == MotionEvent.ACTION_UP ) {
				owner.resetEventPos();
			}

			if (this.linkUpScrolling.onTouchEvent(owner, event) ) {
				return true;
			}

			ScrollManager.onTouchEvent(owner, event);

			return super.onTouchEvent(event);
		}

		/**
		 * @brief 접근성 실행
		 * @param action 액션
		 * @param arguments 내용
		 * @return 처리 상태
		 */
		@Override
		public boolean performAccessibilityAction( int action, Bundle arguments ) {
			// Accessibility clicks are not handled by the scroll container.
			if (action == AccessibilityNodeInfo.ACTION_CLICK ) {
				return false;
			}

			return super.performAccessibilityAction(action, arguments);
		}

		/**
		 * @brief 소유자 반환
		 * @return 소유자
		 */
		@Override
		public VertScrollPanel getOwner() {
			return this.owner;
		}
	}
}
