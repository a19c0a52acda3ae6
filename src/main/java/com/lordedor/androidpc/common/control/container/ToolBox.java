/*
 * Builds a toolbox: a menu scroll panel is the container's main panel, and inside it sits a scroll
 * panel that wraps a horizontal, left-aligned item panel, attached through initScrollPanel. The
 * inner scroll panel hands its drawing to the skin and applies the skin's minimum height only in
 * toolbox UI. Its native view turns pointer scroll-wheel events into moves to the next or previous
 * toolbox and then closes the popup. keyboardProcForToolBox is a static routine shared with
 * ToolBar: it enables keyboard rotation, delegates the key to the scroll panel and closes the
 * popup after a handled Tab or ShiftTab. On a density change the skin's toolbox setup is run
 * again.
 */
package com.lordedor.androidpc.common.control.container;

import android.content.Context;
import android.graphics.Canvas;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lordedor.androidpc.common.control.Control;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IFrameListener;
import com.lordedor.androidpc.common.control.IKeyboardSupport;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.HorizScrollPanel;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.MenuScrollPanel;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.util.DebugLog;

public class ToolBox extends Container
{
	public static class ToolBoxPanel extends MenuScrollPanel
	{
		public ToolBoxPanel(Context context, ISkin skin)
		{
			super(context, skin);
		}
	}

	public static class ToolBoxScrollPanel extends MenuScrollPanel.InnerScrollPanel
	{
		/**
		 * Owning toolbox, set by initToolBox; while it is null, draw does nothing.
		 */
		private ToolBox toolBox;

		public ToolBoxScrollPanel(Context context, ISkin skin)
		{
			super(context, skin);
			toolBox = null;
		}

		@Override
		public void destroy()
		{
			super.destroy();

			toolBox = null;
		}

		@Override
		public void draw(Canvas canvas)
		{
			if (canvas == null)
			{
				return;
			}

			if (toolBox == null)
			{
				return;
			}

			if (getSkin() == null)
			{
				return;
			}

			getSkin().drawToolBox(toolBox, canvas);
		}

		public void initToolBox(ToolBox toolBox)
		{
			this.toolBox = toolBox;
		}

		@Override
		public void onChangedDensity()
		{
			super.onChangedDensity();

			ISkin skin = getSkin();
			if (skin == null)
			{
				return;
			}

			if (skin.isToolBoxUI())
			{
				// Density changes the pixel size, so the skin's minimum height is written again
				// directly to the native view; as in createScrollPanel, this happens only in
				// toolbox UI.
				getNativeWidget().setMinimumHeight(skin.getToolBoxDefaultMinHeight());
			}
		}

		@Override
		public ViewGroup getNativeWidget()
		{
			// Created lazily once a view context exists, and null before that; the subclass is
			// used so that the scroll-wheel handling below applies.
			if (nativeWidget == null && getViewContext() != null)
			{
				nativeWidget = new ToolBoxScrollPanelImpl(getViewContext(), this);
			}
			return nativeWidget;
		}

		public class ToolBoxScrollPanelImpl extends InnerScrollPanelImpl
		{
			public ToolBoxScrollPanelImpl(Context context, ToolBoxScrollPanel owner)
			{
				super(context, owner);
			}

			@Override
			public boolean onGenericMotionEvent(MotionEvent event)
			{
				if (event == null)
				{
					return false;
				}

				Control owner = getOwner();
				if (owner == null)
				{
					return false;
				}

				IFrameListener frameListener = owner.getFrameListener();
				if (frameListener == null)
				{
					return false;
				}

				// Only pointer-class sources such as a mouse reach the wheel handling; all other
				// generic events go to the superclass.
				if (((event.getSource() & InputDevice.SOURCE_CLASS_POINTER) != 0))
				{
					if (event.getAction() == MotionEvent.ACTION_SCROLL)
					{
						// A negative vertical axis value selects the next toolbox, and zero or
						// positive selects the previous one; for example, v = -1.0 calls
						// onNextToolBox and v = 0 calls onPrevToolBox. The event is then consumed.
						float v = event.getAxisValue(MotionEvent.AXIS_VSCROLL);
						if (v < 0)
						{
							frameListener.onNextToolBox();
						}
						else
						{
							frameListener.onPrevToolBox();
						}

						frameListener.closePopup();
						return true;
					}
				}

				return super.onGenericMotionEvent(event);
			}
		}
	} // end class

	private ToolBoxScrollPanel scrollPanel;
	private LinearPanel itemPanel;
	private ToolBoxPanel mainPanel;

	public ToolBox(Context context, ISkin skin)
	{
		super(createMainPanel(context, skin));

		mainPanel = (ToolBoxPanel) getMainPanel();

		// The scroll panel is built after super, because the main panel had to exist first, and it
		// is then attached to that main panel.
		scrollPanel = createScrollPanel(context, skin, createBodyPanel(context, skin));
		scrollPanel.initToolBox(this);
		mainPanel.initScrollPanel(scrollPanel);

		itemPanel = (LinearPanel) scrollPanel.getMainPanel();

		skin.initDrawToolBox(this);
	}

	private static LinearPanel createBodyPanel(Context context, ISkin skin)
	{
		LinearPanel panel = new LinearPanel(context, skin);

		panel.setWillNotDraw(false);
		panel.setVert(false);
		panel.setControlWidth(-2);
		panel.setControlHeight(-1);
		panel.setWidth(panel.getControlWidth());
		panel.setHeight(panel.getControlHeight());
		panel.setControlVertAlign(Attribute.VertAlign.Middle.getValue());
		panel.setControlHorizAlign(Attribute.HorizAlign.Left.getValue());
		return panel;
	}

	private static ToolBoxPanel createMainPanel(Context context, ISkin skin)
	{
		return new ToolBoxPanel(context, skin);
	}

	private static ToolBoxScrollPanel createScrollPanel(Context context, ISkin skin,
			LinearPanel item)
	{
		ToolBoxScrollPanel panel = new ToolBoxScrollPanel(context, skin);

		panel.setWillNotDraw(false);

		panel.setMainPanel(item);
		panel.setVisibleScroll(false);
		panel.setControlWidth(-1);
		// The minimum height is set only in toolbox UI; onChangedDensity keeps the same rule.
		if (skin.isToolBoxUI())
		{
			panel.setControlMinimumHeight(skin.getToolBoxDefaultMinHeight());
		}
		return panel;
	}

	/**
	 * ToolBoxScrollPanel을 checking
	 */
	public static boolean isNativeWidget(View view)
	{
		if (view == null)
		{
			return false;
		}

		// The View overload matches the inner scroll panel's native view, while the IControl
		// overload below matches the outer ToolBoxPanel.
		if (view instanceof HorizScrollPanel.HorizScrollPanelImpl
				&& ((HorizScrollPanel.HorizScrollPanelImpl) view).getOwner() instanceof ToolBoxScrollPanel)
		{
			return true;
		}
		return false;
	}

	/**
	 * ToolBoxPanel을 checking
	 */
	public static boolean isNativeWidget(IControl control)
	{
		if (control == null)
		{
			return false;
		}

		if (control instanceof ToolBoxPanel)
		{
			return true;
		}
		return false;
	}

	public static Object keyboardProcForToolBox(IKeyboardSupport.KeyType type, HorizScrollPanel scrollPanel,
			IFrameListener listener)
	{
		if (scrollPanel == null)
		{
			return null;
		}

		// Rotation is enabled again before every key, so it holds even if something else has
		// changed it.
		scrollPanel.setKeyboardRotation(true);
		Object ret = scrollPanel.keyboardProc(type);

		boolean bTabAction = (type == IKeyboardSupport.KeyType.Tab || type == IKeyboardSupport.KeyType.ShiftTab);

		// The popup closes only when the scroll panel returns a non-null result for Tab or
		// ShiftTab; for example, a Tab that returns null leaves the popup open.
		if (ret != null && bTabAction && listener != null)
		{
			listener.closePopup();
		}
		return ret;
	}

	public void add(IControl control)
	{
		if (control == null || itemPanel == null)
		{
			return;
		}

		itemPanel.add(control);
	}

	@Override
	public void destroy()
	{
		DebugLog.d("Control", "ToolBox::destroy call !!!");

		super.destroy();

		scrollPanel = null;
		itemPanel = null;
	}

	public IControl findChildViewById(int id)
	{
		if (itemPanel == null)
		{
			return null;
		}
		return itemPanel.findChildViewById(id);
	}

	public Panel getBodyPanel()
	{
		return itemPanel;
	}

	/**
	 * Reports the native widget's own isShown, and false when no native widget exists yet.
	 */
	public boolean isShown()
	{
		View view = getNativeWidget();
		if (view == null)
		{
			return false;
		}

		return view.isShown();
	}

	@Override
	public Object keyboardProc(IKeyboardSupport.KeyType type)
	{
		return keyboardProcForToolBox(type, scrollPanel, getFrameListener());
	}

	@Override
	public void onChangedDensity()
	{
		super.onChangedDensity();

		ISkin skin = getSkin();
		if (skin != null)
		{
			// Runs the skin's toolbox setup again after the base density handling, as the
			// constructor does.
			skin.initDrawToolBox(this);
		}
	}
}
