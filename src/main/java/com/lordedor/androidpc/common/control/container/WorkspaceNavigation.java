/*
 * Shows a stack of navigation pages over a workspace panel, with a title bar holding a back
 * button, and slides and fades pages in and out. pushNavigate creates the NavigatePanel inside
 * navigationBase on first use, wraps the given control in a NavigationPage, pushes it and animates
 * it in. The back button reports to doActor, which calls popNavigate; that animates the top page
 * out and pops it only when the animation ends. The pages are the children of NavigatePanel's page
 * frame, with the last child on top. updateViewPrePage either refreshes the new top page or, when
 * none is left, fires the close listener.
 */
package com.lordedor.androidpc.common.control.container;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.IFrameListener;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.FramePanel;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.VertScrollPanel;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;
import com.lordedor.androidpc.common.control.util.RTLUtils;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.rallario.sdk.suitelib.R;

/**
 * Implements IControlListener because the NavigatePanel gives this object to the back button as
 * its control listener, so back presses arrive in doActor.
 */
public class WorkspaceNavigation implements IControlListener {

	/**
	 * Root control returned by getControl; it holds the workspace item panel and, from the first
	 * push on, the navigation panel.
	 */
	private FramePanel navigationBase;
	/**
	 * Created lazily by the first pushNavigate and set to null by destroy, so most public methods
	 * check it for null first.
	 */
	private NavigatePanel navigationPanel;
	/**
	 * Slide distance as a fraction of the base's measured width; a base 1080 px wide gives
	 * (int)(1080 * 0.15) = 162 px.
	 */
	private static final float NAVIGATION_ANIMATION_TRANSLATE_RATIO = 0.15f;
	static private final int NAVIGATION_ANIMATION_DURATION = 150;
	/**
	 * Page count at which the whole panel is animated instead of a single page, and at which a
	 * hide also clears and hides the panel.
	 */
	static private final int NAVIGATION_SHOWPAGE_MIN = 1;
	private INavigationCloseListener navigationCloseListener;

	public WorkspaceNavigation(Context context, ISkin skin) {
		navigationBase = new FramePanel(context, skin);
		navigationBase.setControlWidth(-1);
		navigationBase.setControlHeight(-1);

		navigationBase.setBackgroundColor(skin.getWorkspaceBackgroundColor());
	}

	/**
	 * Builds a slide-out and fade-out set. The pop is deferred to onAnimationEnd so the page stays
	 * on screen while it animates.
	 */
	private void actionHideAnimation() {
		Context context = navigationBase.getViewContext();

		int slidingXPos = (int) (navigationBase.getMeasuredWidth() * NAVIGATION_ANIMATION_TRANSLATE_RATIO);

		int fromXDelta = 0;
		int toXDelta = slidingXPos;
		// In RTL the page slides left instead of right, so 162 becomes -162.
		if (RTLUtils.isRTLLayout(context)) {
			// Android에서는 RTL 일때 x축 좌표를 음수로 인식하나 보다.
			toXDelta = slidingXPos * -1;
		}

		TranslateAnimation transAnim = new TranslateAnimation(fromXDelta, toXDelta, 0, 0);
		transAnim.setDuration(NAVIGATION_ANIMATION_DURATION);
		transAnim.setInterpolator(AnimationUtils
				.loadInterpolator(context, android.R.anim.decelerate_interpolator));

		AlphaAnimation alphaAnim = new AlphaAnimation(1, 0);
		alphaAnim.setDuration(NAVIGATION_ANIMATION_DURATION);
		alphaAnim.setInterpolator(AnimationUtils
				.loadInterpolator(navigationBase.getViewContext(), android.R.anim.accelerate_interpolator));
		AnimationSet animSet = new AnimationSet(true);
		animSet.addAnimation(transAnim);
		animSet.addAnimation(alphaAnim);

		// The listener sits on the translation, not on the set; both parts last 150 ms, so its end
		// marks the end of the whole hide.
		transAnim.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// The count is read again when the animation ends, not when it starts.
				if (navigationPanel.getPageCount() == NAVIGATION_SHOWPAGE_MIN) {
					navigationPanel.popAllPage();
					navigationPanel.setControlVisible(View.GONE);
				} else {
					navigationPanel.popPage();
				}
				// Refreshes the page that is now on top, or fires the close listener when the
				// stack is empty.
				navigationPanel.updateViewPrePage();

			}
		});

		// With one page the whole panel fades, including its background and title bar; with more,
		// only the top page animates over the ones below it.
		if (navigationPanel.getPageCount() == NAVIGATION_SHOWPAGE_MIN) {
			navigationPanel.startAnimation(animSet);
		} else {
			NavigationPage lastPage = navigationPanel.getLastPage();
			if (lastPage != null) {
				lastPage.startAnimation(animSet);
			} else {
				// No top page to animate, so the pop and the follow-up run at once; on an empty
				// stack popPage returns false and updateViewPrePage fires the close listener.
				navigationPanel.popPage();
				navigationPanel.updateViewPrePage();
			}
		}
	}

	/**
	 * Mirror of actionHideAnimation: the page slides from the offset back to 0 and fades from 0 to
	 * 1, and nothing is popped.
	 */
	private void actionShowAnimation() {
		Context context = navigationBase.getViewContext();

		int slidingXPos = (int) (navigationBase.getMeasuredWidth() * NAVIGATION_ANIMATION_TRANSLATE_RATIO);

		int fromXDelta = slidingXPos;
		int toXDelta = 0;
		// In RTL the page comes in from the left, starting at -162 for a 1080 px base.
		if (RTLUtils.isRTLLayout(context)) {
			// Android에서는 RTL 일때 x축 좌표를 음수로 인식하나 보다.
			fromXDelta = slidingXPos * -1;
		}

		TranslateAnimation transAnim = new TranslateAnimation(fromXDelta, toXDelta, 0, 0);
		transAnim.setDuration(NAVIGATION_ANIMATION_DURATION);
		transAnim.setInterpolator(AnimationUtils
				.loadInterpolator(context, android.R.anim.decelerate_interpolator));
		transAnim.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				if (navigationPanel.getPageCount() == NAVIGATION_SHOWPAGE_MIN) {
					navigationPanel.setControlVisible(View.VISIBLE);
				}
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
			}
		});

		AlphaAnimation alphaAnim = new AlphaAnimation(0, 1);
		alphaAnim.setDuration(NAVIGATION_ANIMATION_DURATION);
		alphaAnim.setInterpolator(AnimationUtils
				.loadInterpolator(navigationBase.getViewContext(), android.R.anim.accelerate_interpolator));
		AnimationSet animSet = new AnimationSet(true);
		animSet.addAnimation(transAnim);
		animSet.addAnimation(alphaAnim);

		// The first page has to make the panel visible again, because a close or a last hide left
		// it GONE.
		if (navigationPanel.getPageCount() == NAVIGATION_SHOWPAGE_MIN) {
			navigationPanel.setControlVisible(View.VISIBLE);
			navigationPanel.startAnimation(animSet);
		} else {
			NavigationPage lastPage = navigationPanel.getLastPage();
			if (lastPage != null) {
				lastPage.startAnimation(animSet);
			}
		}
	}

	public void close(boolean animation) {
		if (navigationPanel == null || !navigationPanel.isActive()) {
			return;
		}

		// With animation, only the bottom page is still present after this call and it is removed
		// when the animation ends. Without it, they are all removed now, and the following call then finds
		// no top page and fires the close listener.
		if (animation) {
			while (navigationPanel.getPageCount() > NAVIGATION_SHOWPAGE_MIN) {
				navigationPanel.popPage();
			}
			actionHideAnimation();
		} else {
			navigationPanel.popAllPage();
			navigationPanel.setControlVisible(View.GONE);
		}
		navigationPanel.updateViewPrePage();
		
	}

	/**
	 * Destroys the base first, then the navigation panel. Afterwards isActive and popNavigate
	 * return false and getControl returns null.
	 */
	public void destroy() {
		if (navigationBase != null) {
			navigationBase.destroy();
			navigationBase = null;
		}
		if (navigationPanel != null) {
			navigationPanel.destroy();
			navigationPanel = null;
		}
	}

	/**
	 * Any Button reported here pops a page, whatever actionName is. The button is then given state
	 * 1 and loses focus, and it is redrawn so it does not stay drawn as pressed.
	 */
	@Override
	public void doActor(String actionName, IControl control) {
		if (control instanceof Button) {
			Button backBtn = (Button) control;
			popNavigate();
			backBtn.setState(1);
			backBtn.setFocus(false);
			backBtn.invalidate();
		}
	}

	public IControl getControl() {
		return navigationBase;
	}

	public int getMarginTop() {
		if (navigationPanel != null) {
			return navigationPanel.getControlMarginTop();
		}
		return 0;
	}

	public boolean isActive() {
		if (navigationPanel == null) {
			return false;
		} else {
			return navigationPanel.isActive();
		}
	}

	/**
	 * Reports the top page's approval flag and returns false when there are no pages, so
	 * NavigatePanel.isApprovedClose is never called on an empty stack from here.
	 */
	public boolean isApprovedCloseNavigate() {
		if (!isActive()) {
			return false;
		}
		return navigationPanel.isApprovedClose();
	}

	/**
	 * True when the control is the anchor or the page control of any page on the stack, not only
	 * the top one.
	 */
	public boolean isExistNavigate(IControl control) {
		if (navigationPanel != null) {
			return navigationPanel.isExistNavigate(control);
		} else {
			return false;
		}
	}

	/**
	 * Returns true as soon as the hide starts. The page normally stays in the count until the
	 * animation ends, so a caller that reads getPageCount right away still counts it.
	 */
	public boolean popNavigate() {
		if (navigationPanel == null) {
			return false;
		}

		if (!navigationPanel.isActive()) {
			return false;
		}

		actionHideAnimation();
		return true;
	}

	public boolean pushNavigate(IControl anchor, IControl pageControl, String caption, IFrameListener frameListener) {
		if (pageControl == null) {
			return false;
		}

		// Only the first push creates the panel, so only the frame listener of that first call is
		// given to it; later calls pass one that is used for nothing.
		if (navigationPanel == null) {
			navigationPanel = new NavigatePanel(navigationBase.getViewContext(), navigationBase.getSkin(), this,
					frameListener);

			navigationPanel.setFrameListener(frameListener);
			navigationPanel.setControlWidth(-1);
			navigationPanel.setControlHeight(-1);

			navigationBase.add(navigationPanel);
		}

		boolean approved = true;
		// An anchor that is a ListContainer with other controls marks the page as not approved for
		// closing; any other anchor, null included, leaves it approved.
		if (anchor instanceof ListContainer) {
			approved = !((ListContainer) anchor).getHasOtherControl();
		}

		NavigationPage page = new NavigationPage(navigationBase.getViewContext(), navigationBase.getSkin(), anchor,
				pageControl);

		page.setCaption(caption);
		page.setApprovedClose(approved);
		navigationPanel.pushPage(page);
		// The new page is refreshed before the animation so it shows current content while it
		// slides in.
		page.updateView(0);

		// After a push the count is at least 1, so the show animation runs on every push that
		// reaches this point.
		if (NAVIGATION_SHOWPAGE_MIN <= navigationPanel.getPageCount()) {
			actionShowAnimation();
		}
		return true;
	}

	/**
	 * Takes effect only once the panel exists; a value set before the first push is dropped, and
	 * getMarginTop returns 0 until then.
	 */
	public void setMarginTop(int marginTop) {
		if (navigationPanel != null) {
			navigationPanel.setControlMargin(0, marginTop, 0, 0);
		}
	}

	public void setOnNavigationCloseListener(INavigationCloseListener listener) {
		this.navigationCloseListener = listener;
	}

	public void setWorkspaceItemPanel(IControl control) {
		navigationBase.add(control);
	}

	public void updateView(int updateOption) {
		if (navigationPanel != null) {
			navigationPanel.updateView(updateOption);
		}
	}

	public interface INavigationCloseListener {
		public void onCloseNavigation();
	}

	/**
	 * Back arrow whose bitmap is mirrored in RTL. It stores the layout direction so it can flip
	 * the bitmap again when a configuration change switches direction.
	 */
	public class BackButton extends Button {
		private int layoutDirection;

		public BackButton(Context context, ISkin skin) {
			super(context, skin, null);

			this.layoutDirection = context.getResources().getConfiguration().getLayoutDirection();
			setContainerType(Attribute.ContainerType.WorkspaceNavigateBackButton);
			
			setButtonImage();
		}

		private void setButtonImage() {
			BitmapFactory.Options options = new BitmapFactory.Options(); 
			options.inScaled = true; 
			// inScaled lets BitmapFactory scale the resource to the display density.
			Bitmap bitmap = BitmapFactory.decodeResource(this.getViewContext().getResources(), R.drawable.sm_p_mb_back, options);
			
			if (RTLUtils.isRTLLayout(this.getViewContext())) {
				bitmap = LayoutDirectionUtil.doHorizontalMirroring(bitmap);
			}
			
			setBitmap(bitmap);
		}

		@Override
		public void onMeasure(int parentWidth, int parentHeight) {
			// The skin sets the button rectangles and the margins are reset to zero each time,
			// before the size is measured.
			skin.setButtonRects(this);

			setControlMargin(0, 0, 0, 0);
			setMeasuredDimension(measureWidth(parentWidth), measureHeight(parentHeight));
		}

		@Override
		public void onConfigurationChanged(Configuration configuration) {
			// Mirrors the bitmap it already has only when the direction really changed, so each
			// switch flips it once, from LTR to RTL and back.
			if(this.layoutDirection != configuration.getLayoutDirection()){
				this.layoutDirection = configuration.getLayoutDirection();
				Bitmap bitmap = getBitmap();
				bitmap = LayoutDirectionUtil.doHorizontalMirroring(bitmap);
				setBitmap(bitmap);
			}
			
			super.onConfigurationChanged(configuration);
		}

		@Override
		public void onChangedDensity() {
			// After a density change the arrow is decoded again at the new density, and the RTL
			// mirroring is applied again from the unmirrored resource.
			super.onChangedDensity();
			
			setButtonImage();
		}
		
	}

	/**
	 * Full-size panel with a background layer under a vertical layout of title bar and page frame.
	 * The pages are the children of navigationPagePanel, and the last one is on top.
	 */
	public class NavigatePanel extends FramePanel {
		private FramePanel navigationPagePanel;

		private BackButton backButton;
		private LinearPanel titlePanel;

		private LinearPanel navigatePageBackground;
		private LinearPanel navigatePageLayout;

		public NavigatePanel(Context context, ISkin skin, IControlListener listener, IFrameListener frameListener) {
			super(context, skin);
			this.setControlWidth(-1);
			this.setControlHeight(-1);
			this.setFrameListener(frameListener);

			// background Panel 설정
			navigatePageBackground = new LinearPanel(context, skin) {
				@Override
				public ViewGroup getNativeWidget() {
					if (nativeWidget == null) {
						nativeWidget = new LinearPanelImpl(this.getViewContext(), this) {
							@Override
							public boolean onTouchEvent(MotionEvent event) {
								return true;
							}

							@Override
							public boolean onHoverEvent(MotionEvent event) {
								return true;
							}
						};
					}

					return nativeWidget;
				}
			};
			navigatePageBackground.setControlWidth(-1);
			navigatePageBackground.setControlHeight(-1);
			navigatePageBackground.setBackgroundColor(skin.getWorkspaceNavigateBackgroundColor());

			// navigati page Panel 설정
			navigatePageLayout = new LinearPanel(context, skin);
			navigatePageLayout.setControlWidth(-1);
			navigatePageLayout.setControlHeight(-1);
			navigatePageLayout.setVert(true);

			// title panel 설정
			titlePanel = new LinearPanel(context, skin) {
				// draw is replaced entirely by the skin's head-panel drawing, and nothing is drawn
				// when the skin or the canvas is null.
				@Override
				public void draw(Canvas canvas) {
					if (getSkin() == null || canvas == null) {
						return;
					}

					getSkin().drawWorkspaceNavigationHeadPanel(this, canvas);
				}
			};

			titlePanel.setControlWidth(-1);
			titlePanel.setControlHeight(-2);
			// Bottom padding equals the skin's workspace border thickness.
			titlePanel.setControlPadding(0, 0, 0,
					getSkin().getSize(SizeInfo.Type.WorkspaceBorderThickness));
			titlePanel.setWillNotDraw(false);

			backButton = new BackButton(context, skin);
			backButton.setFrameListener(this.getFrameListener());
			backButton.setControlListener(listener);
			backButton.setControlWidth(-1);
			backButton.setVisibleBorder(false);
			titlePanel.add(backButton);

			// navigationPagePanel 설정
			navigationPagePanel = new FramePanel(context, skin);
			navigationPagePanel.setControlWidth(-1);
			navigationPagePanel.setControlHeight(-1);
			
			// Vertical order: the title bar on top, then the page frame filling the rest.
			navigatePageLayout.add(titlePanel);
			navigatePageLayout.add(navigationPagePanel);

			add(navigatePageBackground);
			add(navigatePageLayout);
		}

		@Override
		public void destroy() {
			if (navigatePageBackground != null) {
				navigatePageBackground.destroy();
				navigatePageBackground = null;
			}
			if (backButton != null) {
				backButton.destroy();
				backButton = null;
			}
			if (navigationPagePanel != null) {
				navigationPagePanel.destroy();
				navigationPagePanel = null;
			}
			if (navigatePageLayout != null) {
				navigatePageLayout.destroy();
				navigatePageLayout = null;
			}

			super.destroy();
		}

		/**
		 * The top of the stack is the last child; returns null when the frame is missing or empty.
		 */
		public NavigationPage getLastPage() {
			if (navigationPagePanel == null) {
				return null;
			}
			if (navigationPagePanel.getCount() == 0) {
				return null;
			}
			int index = navigationPagePanel.getCount() - 1;
			return (NavigationPage) navigationPagePanel.getAt(index);

		}

		public int getPageCount() {
			if (navigationPagePanel != null) {
				return navigationPagePanel.getCount();
			}
			return 0;
		}

		public boolean isActive() {
			if (navigationPagePanel == null) {
				return false;
			}
			return navigationPagePanel.getCount() != 0;
		}

		/**
		 * Requires at least one page: it reads the last child without checking the count.
		 */
		public boolean isApprovedClose() {
			int pageIndexTemp = navigationPagePanel.getCount() - 1;
			NavigationPage pageTemp = (NavigationPage) navigationPagePanel
					.getAt(pageIndexTemp);
			return pageTemp.isApprovedClose();
		}

		public boolean isExistNavigate(IControl control) {
			if (control == null) {
				return false;
			}

			if (navigationPagePanel != null) {
				NavigationPage pageTemp;
				int navigationPagePanelCnt = navigationPagePanel.getCount();
				for (int i = 0; i < navigationPagePanelCnt; i++) {
					pageTemp = (NavigationPage) navigationPagePanel.getAt(i);
					if (control.equals(pageTemp.getAnchor())) {
						return true;
					}

					if (pageTemp.getPageControl().equals(control)) {
						return true;
					}
				}
			}

			return false;
		}

		/**
		 * Destroys every page, then detaches them all in one call; the back button caption is left
		 * as it was.
		 */
		public void popAllPage() {
			if (navigationPagePanel == null) {
				return;
			}

			NavigationPage pageTemp;
			int navigationPagePanelCnt = navigationPagePanel.getCount();
			for (int i = 0; i < navigationPagePanelCnt; i++) {
				pageTemp = (NavigationPage) navigationPagePanel.getAt(i);
				pageTemp.destroy();
			}

			navigationPagePanel.detachAll();
		}

		/**
		 * Detaches the top page before destroying it, then shows the new top page's caption on the
		 * back button. Returns false on an empty stack.
		 */
		public boolean popPage() {
			if (navigationPagePanel == null) {
				return false;
			}

			if (0 < navigationPagePanel.getCount()) {
				int pageIndexTemp = navigationPagePanel.getCount() - 1;
				NavigationPage pageTemp = (NavigationPage) navigationPagePanel
						.getAt(pageIndexTemp);
				if (pageTemp == null) {
					return false;
				}

				navigationPagePanel.detach(pageTemp);
				pageTemp.destroy();

				pageIndexTemp = navigationPagePanel.getCount() - 1;
				if (0 <= pageIndexTemp) {
					pageTemp = (NavigationPage) navigationPagePanel.getAt(pageIndexTemp);
					backButton.setCaption(pageTemp.getCaption());
				}

				return true;
			}
			return false;
		}

		/**
		 * The appended page becomes the top, and its caption appears on the back button.
		 */
		public void pushPage(NavigationPage page) {
			if (navigationPagePanel == null && page == null) {
				return;
			}
			navigationPagePanel.add(page);
			backButton.setCaption(page.getCaption());
		}

		@Override
		public void setFrameListener(IFrameListener listener) {
			super.setFrameListener(listener);
			if (backButton != null) {
				backButton.setFrameListener(listener);
			}
		}

		/**
		 * Shared end step of pops and closes: a remaining top page is updated with option 0; an
		 * empty stack means navigation has ended.
		 */
		public void updateViewPrePage() {
			NavigationPage lastNavigationPage = getLastPage();
			if (lastNavigationPage != null) {
				lastNavigationPage.updateView(0);
			} else {
				if (navigationCloseListener != null) {
					navigationCloseListener.onCloseNavigation();
				}
			}
		}
	}

	/**
	 * Wraps a page control in a vertical scroll panel and keeps the anchor, caption and close
	 * approval that the stack queries use.
	 */
	public class NavigationPage extends LinearPanel {
		private IControl anchor;
		private String caption;
		private boolean approvedClose;
		private VertScrollPanel vertScroll;

		public NavigationPage(Context context, ISkin skin, IControl anchor, IControl pageControl) {
			super(context, skin);

			this.anchor = anchor;
			// Defaults to approved; pushNavigate sets the real value right after construction.
			this.approvedClose = true;

			this.setControlWidth(-1);
			this.setControlHeight(-1);

			this.setBackgroundColor(skin.getWorkspaceNavigateBackgroundColor());

			vertScroll = new VertScrollPanel(context, skin);
			vertScroll.setControlWidth(-1);
			vertScroll.setControlHeight(-1);
			vertScroll.add(pageControl);

			// 네이티브 터치이벤트 전이 처리를 풀어줌
			vertScroll.setTransmitTouchEvent(false);

			this.add(vertScroll);
		}

		@Override
		public void destroy() {
			anchor = null;

			if (vertScroll != null) {
				// The page control is detached from the scroll panel before the scroll panel is
				// destroyed.
				vertScroll.detachAll();
				vertScroll.destroy();
				vertScroll = null;
			}

			super.destroy();
		}

		public IControl getAnchor() {
			return anchor;
		}

		public String getCaption() {
			return caption;
		}

		/**
		 * The page control is the scroll panel's first child; returns null once the page is
		 * destroyed.
		 */
		public IControl getPageControl() {
			if (vertScroll != null) {
				return vertScroll.getAt(0);
			}
			return null;
		}

		public boolean isApprovedClose() {
			return approvedClose;
		}

		public void setApprovedClose(boolean value) {
			approvedClose = value;
		}

		public void setCaption(String caption) {
			this.caption = caption;
		}

		/**
		 * The updater always runs, but the children are updated only when this page is on top and
		 * visible. An exception in one child is logged and the loop goes on to the next one.
		 */
		@Override
		public void updateView(int updateOption) {
			if (items == null) {
				return;
			}

			if (getUpdater() != null) {
				getUpdater().updateView(this, updateOption);
			}

			if (navigationPanel != null) {
				if (navigationPanel.getLastPage() != this) {
					return;
				}
			}

			if (getControlVisible() != View.VISIBLE) {
				return;
			}
			
			for (IControl ictrl : items) {
				IView control2 = ictrl;
				if (control2 != null) {
					try {
						control2.updateView(updateOption);
					} catch (Exception e) {
						DebugLog.d("Panel", "NavigationPage.updateView Exception : " + control2.getClass().getSimpleName() + " // " + e.getMessage());
					}
				}
			}
		}

		/**
		 * Like the background panel, the page consumes every touch and hover so input does not
		 * fall through to the pages stacked below it.
		 */
		@Override
		public ViewGroup getNativeWidget() {
			if (nativeWidget == null) {
				nativeWidget = new LinearPanelImpl(this.getViewContext(), this) {
					@Override
					public boolean onTouchEvent(MotionEvent event) {
						return true;
					}

					@Override
					public boolean onHoverEvent(MotionEvent event) {
						return true;
					}
				};
			}

			return nativeWidget;
		}
	}
}
