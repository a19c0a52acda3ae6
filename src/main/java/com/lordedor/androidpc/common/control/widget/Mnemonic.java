/*
 * Shows a small popup above a parent view with the text of its mnemonic keys, and runs the
 * parent's mnemonic action when the key is used. The popup is built lazily by createPopup, and
 * getPopup only delegates to it. It yields null when there are no keys, so every caller checks for
 * null. show() places the popup centred over the parent, only when it fits inside the given Frame.
 * done() can scroll a root container so the parent is on screen, then calls the parent's
 * doMnemonic and notifies the listener. The show flag is set by show() and cleared by the popup's
 * dismiss callback.
 */
package com.lordedor.androidpc.common.control.widget;

import android.graphics.Color;
import android.graphics.Rect;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.lordedor.androidpc.common.control.Control;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IMnemonic;
import com.lordedor.androidpc.common.control.IMnemonicListener;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.ScrollManager;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Point;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.util.RectObjectPool;

import java.util.ArrayList;

public class Mnemonic implements IMnemonic, IPopupListener {
	private static final int MNEMONIC_FONT_SIZE = 12;
	private static final int MNEMONIC_FONT_COLOR = Color.argb(255, 255, 255, 255);
	private static final int MNEMONIC_BACKGROUND_COLOR = Color.argb(127, 127, 127, 127);
	/**
	 * Used both as the popup's fixed width and height and as the width that getPopupOffset centres
	 * over the parent.
	 */
	private static final int MNEMONIC_MIN_SIZE = 50;

	private IView parent;
	private Popup popup;
	private ISkin skin;
	private ArrayList<Pair<Integer, String>> mnemonicKeys;
	private IMnemonicListener mnemonicListener;
	/**
	 * True only from a successful showAtLocation in show() until onDismissPopup runs.
	 */
	private boolean show;

	public Mnemonic(IView view, ISkin skin, ArrayList<Pair<Integer, String>> keys, IMnemonicListener listener) {
		parent = view;
		this.skin = skin;
		mnemonicKeys = keys;
		mnemonicListener = listener;
		// If keys is null, no popup is built here and each later getPopup call tries again, still
		// returning null.
		createPopup();
	}

	/**
	 * Returns the cached popup, or builds one when content can be made. Registering this object as
	 * the popup listener is what routes dismissal to onDismissPopup.
	 */
	private Popup createPopup() {
		if (popup == null) {
			LinearPanel mnemonicPanel = makeContent();
			if (mnemonicPanel == null)
				return null;

			popup = new Popup(parent.getViewContext(), skin, null, false);
			popup.setPopupListener(this);
			popup.setWidth(MNEMONIC_MIN_SIZE);
			popup.setHeight(MNEMONIC_MIN_SIZE);
			popup.setMainPanel(mnemonicPanel);
		}

		return popup;
	}

	private Popup getPopup() {
		return createPopup();
	}

	/**
	 * Gives null unless the parent is a View or Control. Example: parent at screen (100, 300),
	 * measured width 200, gives x = 100 + (200 - 50) / 2 = 175 and y = 300 - 16 = 284.
	 */
	private Point getPopupOffset() {
		if ((parent instanceof android.view.View) == false
				&& (parent instanceof com.lordedor.androidpc.common.control.Control) == false)
			return null;
		android.view.View view = ControlUtil.toView(parent);
		int width = view.getMeasuredWidth();

		int[] location = new int[2];
		view.getLocationOnScreen(location);
		// A parent narrower than MNEMONIC_MIN_SIZE gives a negative centring term, e.g. width 30
		// gives -10, and show() rejects a resulting negative x.
		int x = location[0] + (width - MNEMONIC_MIN_SIZE) / 2;
		int y = location[1] - 16;

		return new Point(x, y);
	}

	/**
	 * The caption joins the second value of every pair in list order and skips null values.
	 * Example: ("F", null, "x") gives "Fx". An empty list gives an empty caption.
	 */
	private LinearPanel makeContent() {
		if (mnemonicKeys == null)
			return null;

		Label label = new Label(parent.getViewContext(), skin);
		label.setControlWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		label.setControlHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		label.setContainerType(Attribute.ContainerType.ToolTip);
		label.setFontSizeDp(MNEMONIC_FONT_SIZE);
		label.setTextColor(MNEMONIC_FONT_COLOR);
		StringBuffer buff = new StringBuffer();
		for (Pair<Integer, String> pair : mnemonicKeys) {
			if (pair.second != null)
				buff.append(pair.second);
		}
		label.setCaption(buff.toString());
		label.setControlHorizAlign(Attribute.HorizAlign.Center.getValue());

		LinearPanel panel = new LinearPanel(parent.getViewContext(), skin);
		panel.setBackgroundColor(MNEMONIC_BACKGROUND_COLOR);
		panel.setVert(false);
		panel.add(label);

		return panel;
	}

	@Override
	public void destroy() {
		parent = null;
		mnemonicListener = null;
		skin = null;

		if (popup != null) {
			popup.destroy();
			popup = null;
		}

		// The list is the same object passed to the constructor, so clearing it also empties the
		// caller's list.
		if (mnemonicKeys != null) {
			mnemonicKeys.clear();
			mnemonicKeys = null;
		}
	}

	@Override
	public void done(Frame frame) {
		if (frame == null)
			return;
		// Unlike show(), done() accepts a Control that is not an android View.
		if (parent instanceof android.view.View == false && parent instanceof com.lordedor.androidpc.common.control.Control == false)
			return;

		// 단축키가 실행되였을때 이 컨트롤이 속해있는 단위패널이 히드라인으로 입력되여야 하는
		// 경우가 있다.
		// 따라서 이 컨트롤의 ContainerType이 MenuBarRoot나 ToolBoxRoot혹은
		// ToolBarRoot인 경우 그것을 스케로링해주어야 한다.
		if (parent instanceof IControl) {
			IControl control = (IControl) parent;

			if (control.getContainerType() == Attribute.ContainerType.MenuBarRoot ||
					control.getContainerType() == Attribute.ContainerType.ToolBoxRoot ||
					control.getContainerType() == Attribute.ContainerType.ToolBarRoot) {
				// 현재 Frame의 실제 위치와 크기를 얻어낸다.
				Point ltFrame = frame.getFrameAbsolutePoint();
				Size sizeFrame = frame.getFrameAbsoluteSize();

				// Rects taken from RectObjectPool are returned with releaseRect once the
				// comparison is finished. rectInParent is released inside the branch that uses it.
				Rect rectFrame = RectObjectPool.getRect();
				rectFrame.left = ltFrame.getX();
				rectFrame.top = ltFrame.getY();
				rectFrame.right = ltFrame.getX() + sizeFrame.getWidth();
				rectFrame.bottom = ltFrame.getY() + sizeFrame.getHeight();

				// 이 컨트롤의 화면위치를 검사하여 현재 Frame영역안으로 들어오는지 검사한다.
				View view = ControlUtil.toView(control);
				int[] location = new int[2];
				view.getLocationOnScreen(location);
				int controlWidth = view.getMeasuredWidth();
				int controlHeight = view.getMeasuredHeight();

				Rect rectControl = RectObjectPool.getRect();
				rectControl.left = location[0];
				rectControl.top = location[1];
				rectControl.right = location[0] + controlWidth;
				rectControl.bottom = location[1] + controlHeight;

				// 이 컨트롤이 Frame의 영역안에 들어오지 않는 경우에는 ScrollView를 스크로링해주어야 한다.
				if (rectFrame.contains(rectControl) == false) {
					Rect rectInParent = RectObjectPool.getRect();
					// getHitRect gives the control's bounds in its parent's coordinates, which is
					// what ScrollManager receives.
					view.getHitRect(rectInParent);
					ScrollManager.setScrollPosition(control, rectInParent, false);
					RectObjectPool.releaseRect(rectInParent);
				}

				RectObjectPool.releaseRect(rectControl);
				RectObjectPool.releaseRect(rectFrame);
			}
		}
		// Runs whether or not scrolling happened, and also for parents that are not IControl.
		parent.doMnemonic();
		parent.updateView(0);

		if (mnemonicListener != null)
			mnemonicListener.onDone(this);
	}

	@Override
	public ArrayList<Pair<Integer, String>> getMnemonicKeys() {
		return mnemonicKeys;
	}

	@Override
	public IMnemonicListener getMnemonicListener() {
		return mnemonicListener;
	}

	@Override
	public IView getParentView() {
		return parent;
	}

	@Override
	public boolean getShowPopup() {
		return show;
	}

	@Override
	public void hide() {
		// Calling hide before any popup exists can build one here, then dismisses it.
		if (getPopup() != null)
			getPopup().dismiss();
	}

	@Override
	public void onCreatePopup() {
	}

	@Override
	public void onDismissPopup() {
		show = false;

		if (mnemonicListener != null)
			mnemonicListener.onHide(this);
	}

	@Override
	public void onShowPopup() {
	}

	@Override
	public void setMnemonicBackground(int color) {
		Popup mnemonicPopup = getPopup();
		if (mnemonicPopup == null)
			return;
		// This is the LinearPanel from makeContent, whose background was set to
		// MNEMONIC_BACKGROUND_COLOR.
		Control control = mnemonicPopup.getMainPanel();
		if (control == null)
			return;

		control.setBackgroundColor(color);
	}

	@Override
	public void show(Frame frame) {
		if (frame == null)
			return;
		// Requires a real android View, and an IControl parent must also be enabled and VISIBLE.
		if ((parent instanceof android.view.View) == false)
			return;
		if (parent instanceof IControl) {
			if (((IControl) parent).getControlEnabled() == false
					|| ((IControl) parent).getControlVisible() != View.VISIBLE)
				return;
		}

		if (getPopup() != null) {
			IView view = parent;
			if (view instanceof android.view.View == false && view instanceof com.lordedor.androidpc.common.control.Control == false)
				return;

			Point ltPopup = getPopupOffset();
			// A negative position aborts, e.g. a parent whose top is less than 16 px from the
			// screen top.
			if (ltPopup == null || ltPopup.getX() < 0 || ltPopup.getY() < 0)
				return;

			Point ltFrame = frame.getFrameAbsolutePoint();
			Size sizeFrame = frame.getFrameAbsoluteSize();

			Size sizePopup = new Size(popup.getWidth(), popup.getHeight());

			// 단축키오유까개체가 Frame의 가시범위밖에 있을때에는 단축키오유까현시를 진행하지 않는다.
			Rect rectFrame = new Rect(ltFrame.getX(), ltFrame.getY(), ltFrame.getX() + sizeFrame.getWidth(), ltFrame.getY()
					+ sizeFrame.getHeight());
			Rect rectPopup = new Rect(ltPopup.getX(), ltPopup.getY(), ltPopup.getX() + sizePopup.getWidth(), ltPopup.getY()
					+ sizePopup.getHeight());
			// Example: frame (0, 50) sized 400x600 and popup (175, 284) sized 50x50 fit, so the
			// popup is shown.
			if (rectFrame.contains(rectPopup) == false)
				return;

			// The offsets are relative to the frame's origin. With the frame at (0, 50) and the
			// popup at (175, 284), it is placed at (175, 234).
			getPopup().showAtLocation(frame, Gravity.TOP | Gravity.LEFT, ltPopup.getX() - ltFrame.getX(), ltPopup.getY()
					- ltFrame.getY());
			show = true;
		}
	}
}
