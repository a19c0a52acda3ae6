/*
 * Builds a horizontal status bar whose main panel hands all of its drawing to the skin, using a
 * back-reference to the owning StatusBar. The panel is built in a static factory because it must
 * be passed to the superclass constructor; only afterwards can the constructor link it back to the
 * bar and run the skin's status-bar setup. Added controls go straight into that panel. Keyboard
 * show and hide events are first offered to registered listeners, and the bar hides or reappears
 * itself only if none of them reports handling the event. Every visibility request passes through
 * a filter driven by toggleShow and the phone UI flag, unless the force setter is used.
 */
package com.lordedor.androidpc.common.control.container;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.util.DebugLog;

import java.util.ArrayList;

public class StatusBar extends Container
{
	public static class StatusBarPanel extends LinearPanel
	{
		/**
		 * Owning bar, set by initStatusBar after construction; it is null before that and after
		 * destroy, and draw does nothing while it is null.
		 */
		private StatusBar statusBar;

		public StatusBarPanel(Context context, ISkin skin)
		{
			super(context, skin);
			statusBar = null;
		}

		@Override
		public void destroy()
		{
			super.destroy();

			statusBar = null;
		}

		@Override
		public void draw(Canvas canvas)
		{
			ISkin skin = getSkin();
			// super.draw is never called, so the skin alone paints this panel, and nothing appears
			// until initStatusBar has run.
			if (skin == null || canvas == null || statusBar == null)
			{
				return;
			}

			skin.drawStatusBar(statusBar, canvas);
		}

		public void initStatusBar(StatusBar statusBar)
		{
			this.statusBar = statusBar;
		}
	}// end class

	private ArrayList<KeyboardStateListener> keyboardStateListener;

	/**
	 * When false, setControlVisible always yields GONE whatever value is requested.
	 */
	boolean toggleShow = true;

	public StatusBar(Context context, ISkin skin)
	{
		super(StatusBar.createMainPanel(context, skin));
		keyboardStateListener = new ArrayList<KeyboardStateListener>();

		StatusBarPanel mainPanel = (StatusBarPanel) getMainPanel();
		// Must run before the first draw, or the panel paints nothing.
		mainPanel.initStatusBar(this);
		skin.initDrawStatusBar(this);
	}

	private static StatusBarPanel createMainPanel(Context context, ISkin skin)
	{
		StatusBarPanel panel = new StatusBarPanel(context, skin);

		panel.setWillNotDraw(false);

		panel.setControlWidth(-1);
		panel.setControlHeight(-1);

		panel.setControlVertAlign(Attribute.VertAlign.Middle.getValue());
		panel.setControlHorizAlign(Attribute.HorizAlign.Left.getValue());
		panel.setControlVisible(View.VISIBLE);

		panel.setControlMinimumHeight(skin.getStatusBarDefaultMinHeight());
		panel.setVert(false);
		return panel;
	}

	/**
	 * StatusBarPanel을 checking
	 */
	public static boolean isNativeWidget(View view)
	{
		if (view == null)
		{
			return false;
		}

		// Only a LinearPanel native view whose owner is a StatusBarPanel matches; native views of
		// other LinearPanels return false.
		if (view instanceof LinearPanel.LinearPanelImpl
				&& ((LinearPanel.LinearPanelImpl) view).getOwner() instanceof StatusBarPanel)
		{
			return true;
		}
		return false;
	}

	/**
	 * StatusBarPanel을 checking
	 */
	public static boolean isNativeWidget(IControl control)
	{
		if (control == null)
		{
			return false;
		}

		if (control instanceof StatusBarPanel)
		{
			return true;
		}
		return false;
	}

	public void add(IControl control)
	{
		getMainPanel().add(control);
	}

	public void addKeyboardStateListener(KeyboardStateListener listener)
	{
		keyboardStateListener.add(listener);
	}

	@Override
	public void destroy()
	{
		super.destroy();
		// onKeyboardShow and onKeyboardHide check for the null list, so after destroy they do
		// nothing.
		keyboardStateListener = null;
	}

	public IControl getAt(int index)
	{
		return getMainPanel().getAt(index);
	}

	public boolean getToggleShow()
	{
		DebugLog.d("StatusBar", "gettoggle " + toggleShow);
		return this.toggleShow;
	}

	public void onKeyboardHide()
	{
		if (keyboardStateListener == null)
		{
			return;
		}

		// The non-short-circuit |= calls every listener even after one returns true; for example,
		// results false then true give success true, and visibility is left alone.
		boolean success = false;
		for (KeyboardStateListener listener : keyboardStateListener)
		{
			if (listener != null)
			{
				success |= listener.onHide(this);
			}
		}

		// This goes through the filtered setControlVisible, so toggleShow being false or the phone
		// UI can still keep the bar GONE.
		if (!success)
		{
			setControlVisible(View.VISIBLE);
		}
	}

	public void onKeyboardShow()
	{
		if (keyboardStateListener == null)
		{
			return;
		}

		boolean success = false;
		for (KeyboardStateListener listener : keyboardStateListener)
		{
			if (listener != null)
			{
				success |= listener.onShow(this);
			}
		}

		if (!success)
		{
			setControlVisible(View.GONE);
		}
	}

	public void removeKeyboardStateListener(KeyboardStateListener listener)
	{
		keyboardStateListener.remove(listener);
	}

	@Override
	public void setControlVisible(int visible)
	{
		// Order of precedence: toggleShow false gives GONE, then the phone UI gives GONE, and
		// otherwise the requested value is applied.
		if (!toggleShow)
		{
			super.setControlVisible(View.GONE);
		}
		else
		{
			if (getSkin() != null && getSkin().isPhoneUI())
			{
				super.setControlVisible(View.GONE);
			}
			else
			{
				super.setControlVisible(visible);
			}
		}
	}

	/**
	 * Skips the toggleShow and phone UI filters and applies the value as given.
	 */
	public void setControlVisibleForce(int visible)
	{
		super.setControlVisible(visible);
	}

	public void setToggleShow(boolean show)
	{
		DebugLog.d("StatusBar", "settoggle " + show + "/" + toggleShow);
		// Only the flag changes here; the new value takes effect on the next setControlVisible
		// call.
		if (this.toggleShow != show)
		{
			this.toggleShow = show;
		}
	}

	/**
	 * A listener returns true to claim the event, which stops the bar's own show or hide.
	 */
	public interface KeyboardStateListener
	{
		public boolean onHide(StatusBar control);

		public boolean onShow(StatusBar control);
	}
}
