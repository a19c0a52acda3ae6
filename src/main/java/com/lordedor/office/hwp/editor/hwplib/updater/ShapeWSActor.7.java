package com.lordedor.office.hwp.editor.hwplib.updater;

import android.content.Context;
import android.graphics.Canvas;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.Slider;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.HwpColorUtil;
import com.lordedor.office.hwp.editor.hwplib.ActionUtil;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.rallario.sdk.suitelib.R;

public class ShapeWSActor implements IUpdater {

	//$ CLASS
	public class WsGradientAngleUpdater extends HwpUpdater {
		protected ActionUtil.ParameterType type = ActionUtil.ParameterType.ShapeGradationCurrentSet;

		public WsGradientAngleUpdater()
		{
		}

		public void updateUi(IControl control, int param)
		{
			Context context = control.getViewContext();
			if(context==null)
				return;
			HncParameterSet ps = ShapeWSActor.getParameterSet(type);
			Spin spin = (Spin)control;
			// Only a gradient brush with a gradient subset and a style item changes the spin;
			// otherwise it keeps its current state.
			if(ps != null && ps.getUInt(40962) == ActionUtil.BrushType.Gradient.ordinal())
			{
				if(ps.itemExists(40964))
				{
					HncParameterSet gradSet = ps.getItemSet(40964);
					if(gradSet.itemExists(40961))
					{

						// Only the linear style has an editable angle; every other style disables
						// the spin.
						if(gradSet.getUInt(40961) == ActionUtil.GradientStyle.Linear.ordinal())
						{
							float angle = gradSet.getFloat(40962);
							spin.setControlEnabled(true);
							spin.setCur(angle);
						}
						else
						{
							spin.setControlEnabled(false);
						}
						control.invalidateView();
					}
				}
			}
		}
	}
	//$ END

	//$ CLASS
	public class WsChartEffectShadowCommandUpdater extends WsChartEffectBaseUpdater {

		public WsChartEffectShadowCommandUpdater() {
			setId = 40971;
			removeAId = 45464;
		}

		public int getAngleID() {
			return R.id.IDC_WS_Shadow_Angle;
		}

		public int getBlurID() {
			return R.id.IDC_WS_Shadow_Blur;
		}

		public int getDistanceID() {
			return R.id.IDC_WS_Shadow_Distance;
		}

		public int getSizeID() {
			return R.id.IDC_WS_Shadow_Size;
		}

		public int getSkewID() {
			return R.id.IDC_WS_Shadow_Skew;
		}

		public int getTransparencyID() {
			return R.id.IDC_WS_Shadow_Transparency;
		}


		public void updateUi(IControl control, int param)
		{
			Context context = control.getViewContext();
			if (context == null)
				return;

			Spin s = (Spin) control;
			// Reset to zero before any early return, so a disabled spin or one with an unmatched
			// id never keeps a stale value.
			s.setCur(0.0);
			if (isNoneEffect(context)) {
				s.setControlEnabled(false);
				return;
			}
			
			s.setControlEnabled(true);
			
			HncParameterSet set = getCurrentEffectSet();
			if(set == null)
				return;
			
			int transID = getTransparencyID();
			int blurID = getBlurID();
			int blurSizeID = getSizeID();
			int blurSkewID = getSkewID();
			int distanceID = getDistanceID();
			int angleID = getAngleID();
			
			if (s.getViewId() == transID) {
				// Stored as a fraction and shown as a rounded percentage, e.g. 0.254 becomes 25.
				int tran = Math.round(set.getFloat(40962)*100);
				s.setCur(tran);
			} else if (s.getViewId() == blurID) {
				// Stored in hundredths, e.g. 550 is shown as 5.5.
				float blur = set.getFloat(40964)/100.0f;
				s.setCur(blur);
			} else if (s.getViewId() == blurSizeID) {
				
				// The size and skew spins are disabled when this item equals 1; both still receive
				// the stored value.
				if(set.getUInt(40961) == 1){
					s.setControlEnabled(false);
				} else {
					s.setControlEnabled(true);
				}
				// Stored as a scale factor and shown as a percentage, e.g. 1.25 becomes 125.
				float scaleX = set.getFloat(40971)*100.0f;
				s.setCur(scaleX);
			} else if (s.getViewId() == blurSkewID) {
	 			
				if(set.getUInt(40961) == 1){
					s.setControlEnabled(false);
				} else {
					s.setControlEnabled(true);
				}
				float skewX = set.getFloat(40968);
				s.setCur(skewX);
			} else if (s.getViewId() == distanceID) {
				// Stored in hundredths, e.g. 300 is shown as 3.0.
				float distance = set.getFloat(40966)/100.0f;
				s.setCur(distance);
			} else if (s.getViewId() == angleID) {
				float angle = set.getFloat(40965);
				s.setCur(angle);
			} else {
				return;
			}
			s.invalidateView();
		}
	}
	//$ END

	//$ CLASS
	public abstract class WsChartEffectBaseUpdater extends HwpUpdater {
		protected int setId = -1;
		protected int removeAId = -1;

		protected ActionUtil.ParameterType type = ActionUtil.ParameterType.ShapeEffects;

		/**
		 * Returns null when the parameter set is missing, setId was never assigned (-1), or the
		 * set holds no item with that id.
		 */
		public HncParameterSet getCurrentEffectSet() {
			HncParameterSet hps = ShapeWSActor.getParameterSet(type);
			if (hps == null)
				return null;

			if (setId == -1)
				return null;

			if (!hps.itemExists(setId))
				return null;

			HncParameterSet set = hps.getItemSet(setId);
			return set;
		}

		/**
		 * The context must be an HwpApcActivity; the cast fails otherwise.
		 */
		public boolean isNoneEffect(Context context) {
			HwpApcActivity activity = (HwpApcActivity) context;
			boolean res = activity.getHwpApp().isCheckedChartAction(removeAId);
			return res;
		}
	}
	//$ END

	//$ CLASS
	public class ChartPerspectiveShadowListUpdater extends ChartEffectListUpdater
	{
		public ChartPerspectiveShadowListUpdater()
		{
			actionId = 45597;
		}

		@Override
		public int getItemIndex(HwpApcActivity activity) {
			// The base index is remapped for this list: 4 becomes 2, 2 becomes 3 and 3 becomes 4;
			// every other value, including -1, passes through unchanged.
			int index = super.getItemIndex(activity);
			if (index == 4)
				index = 2;
			else if (index == 2)
				index = 3;
			else if (index == 3)
				index = 4;

			return index;
		}
	};

	//$ END

	//$ CLASS
	public class ChartInnerShadowListUpdater extends ChartEffectListUpdater
	{

		public ChartInnerShadowListUpdater()
		{
			actionId = 45596;
		}
	}
	//$ END



	//$ CLASS
	public class ChartOuterShadowListUpdater extends ChartEffectListUpdater
	{
		public ChartOuterShadowListUpdater() {
			actionId = 45595;
		}
	}
	//$ END

	//$ CLASS
	public class ChartEffectListUpdater extends HwpUpdater
	{
		protected int actionId = -1;

		public ChartEffectListUpdater()
		{}

		public int getActionId(IControl control)
		{
			return actionId;
		}

		public int getItemIndex(HwpApcActivity activity)
		{
			if (actionId == -1)
				return -1;

			// Returns -1 without querying the app when actionId was never assigned.
			int index = activity.getHwpApp().getShapeEffectUIIndex(actionId);
			return index;

		}

		public void updateUi(IControl control, int param)
		{
			Context context = control.getViewContext();
			if(context==null)
				return;
			HwpApcActivity activity = (HwpApcActivity)context;

			com.lordedor.androidpc.common.control.widget.List list = (com.lordedor.androidpc.common.control.widget.List)control;
			// Cleared first so that only an index within the list range ends up selected.
			list.setUnselectAll();


			// getActionId is a hook for subclasses; its result replaces the field before the index
			// lookup.
			actionId = getActionId(control);
			int index = getItemIndex(activity);
			if(index != -1)
			{
				if(-1<index&&index <list.getItemCount()){
					list.setSelectedIndex(index);
				}
			}
		}
	}
	//$ END

	//$ CLASS
	public class WsChartEffectShadowComboUpdater extends WsChartEffectBaseComboUpdater {

		public WsChartEffectShadowComboUpdater() {
			super();
			removeAId = 45464;

			actionId = 45595;
		}
	}
	//$ END

	//$ CLASS
	public class WsChartEffectBaseComboUpdater extends WsChartEffectBaseUpdater {
		int actionId = -1;
		public void initListCombo(ListCombo combo) {}

		public void updateUi(IControl control, int param)
		{
			Context context = control.getViewContext();
			if (context == null)
				return;

			if (removeAId == -1)
				return;

			if (actionId == -1)
				return;

			HwpApcActivity activity = (HwpApcActivity) context;

			ListCombo combo = (ListCombo) control;
			// Cleared first so that an out-of-range index leaves nothing selected.
			combo.setUnselectAll();

			if (combo.getViewId() == R.id.IDC_WS_EffectNeonCombo) {
				initListCombo(combo);
			}

			// When the remove action is checked, the combo shows entry 0 and the stored effect
			// index is ignored.
			if (activity.getHwpApp().isCheckedChartAction(removeAId)) {
				combo.setSelectedIndex(0);
				return;
			}

			int index = activity.getHwpApp().getShapeEffectUIIndex(actionId);
			if(-1<index&&index <combo.getCountOfList()) {
				// Combo entry 0 is the "none" choice, so the effect index shifts by one: UI index
				// 0 selects entry 1.
				index++; // for none effect
				combo.setSelectedIndex(index);
			}
		}
	}
	//$ END

	//$ CLASS
	public class WsOutlinePenJoinUpdater extends HwpUpdater
	{
		protected ActionUtil.ParameterType type = ActionUtil.ParameterType.Pen;

		public WsOutlinePenJoinUpdater()
		{}

		/**
		 * The stored join value maps to buttons out of order: 1 checks Join1, 0 checks Join3 and 2
		 * checks Join2. Each button checks only its own id.
		 */
		public void setChecked(int type, IControl control)
		{
			Button button = (Button)control;
			button.getViewContext();

			switch(type)
			{
				case 1:
				{
					if(control.getViewId() == R.id.IDC_WS_OutlinePenJoin1)
						button.setChecked(true);
					break;

				}
				case 0:
				{
					if(control.getViewId() == R.id.IDC_WS_OutlinePenJoin3)
						button.setChecked(true);
					break;
				}
				case 2:
				{
					if(control.getViewId() == R.id.IDC_WS_OutlinePenJoin2)
						button.setChecked(true);
					break;
				}
			}
			button.invalidateView();

		}

		public void updateUi(IControl control, int param)
		{
			HncParameterSet ps = ShapeWSActor.getParameterSet(type);

			if(ps != null)
			{
				Button button = (Button)control;
				// Unchecked first, so a button stays checked only when the stored join matches its
				// id; an unknown value leaves every button unchecked.
				button.setChecked(false);
				if(ps.itemExists(40965))
					setChecked(ps.getUInt(40965), control);
			}

		}
	}
	//$ END

	//$ CLASS
	public class WsOutlineDashTypeListUpdater extends HwpUpdater
	{
		protected ActionUtil.ParameterType type = ActionUtil.ParameterType.Pen;

		public WsOutlineDashTypeListUpdater()
		{}

		public void updateUi(IControl control, int param)
		{
			Context context = control.getViewContext();
			if(context==null)
				return;

			HncParameterSet ps = ShapeWSActor.getParameterSet(type);
			if(ps == null)
				return;

			List list = (List)control;
			list.setUnselectAll();

			// Any exception thrown while reading or selecting is swallowed, and the list is left
			// with no selection.
			try {
				if(ps.itemExists(40963))
				{
					int type = ps.getUInt(40963);
					list.setSelectedIndex(type);
				}
			} catch (Exception e) {}

			list.invalidateView();
		}
	}
	//$ END

	//$ CLASS
	public class WsOutlineDashStyleUpdater extends HwpUpdater
	{
		protected ActionUtil.ParameterType type = ActionUtil.ParameterType.Pen;

		public void updateUi(IControl control, int param)
		{
			Context context = control.getViewContext();
			if(context==null)
				return;

			Button button = (Button)control;

			HncParameterSet ps = ShapeWSActor.getParameterSet(type);
			if(ps == null)
				return;

			// The dash list is looked up by id from this button, and its item bitmap is copied
			// onto the button.
			List list = (List) control.findById(R.id.IDC_WS_OutlineDashTypeList);
			if (list == null)
				return;

			// Defaults to 0, so the first list item's bitmap is shown when the dash item is
			// absent.
			int type = 0;
			try {
				if(ps.itemExists(40963))
				{
					type = ps.getUInt(40963);
				}
			} catch (Exception e) {}

			button.setBitmap(list.getListItem(type).getBitmap());

			button.invalidateView();
		}
	}
	//$ END

	//$ CLASS
	public class WsOutlineGradationSliderUpdater extends WsObjectGradationSliderUpdater {
		public WsOutlineGradationSliderUpdater() {
			super();
			// Marks this slider as working on the outline pen's gradation rather than the fill's.
			isPen = true;
			type = ActionUtil.ParameterType.ShapeOutlineGradationCurrentSet;
		}
	}
	//$ END

	//$ CLASS
	public class WsOutlineGradientAngleUpdater extends WsGradientAngleUpdater {
		public WsOutlineGradientAngleUpdater() {
			super();
			type = ActionUtil.ParameterType.ShapeOutlineGradationCurrentSet;
		}
	}
	//$ END

	//$ CLASS
	public class WsOutlineGradientRectangularDirectionUpdater extends WsObjectGradientRectangularDirectionUpdater {
		public WsOutlineGradientRectangularDirectionUpdater() {
			super();
			type = ActionUtil.ParameterType.ShapeOutlineGradationCurrentSet;
		}
	}
	//$ END

	//$ CLASS
	public class OutlineColorListUpdater extends HwpUpdater
	{

		public OutlineColorListUpdater()
		{

		}

		public void updateUi(IControl control, int param)
		{
			HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
			if (activity == null)
				return;

			ColorPickerCtrl cpc = (ColorPickerCtrl)control;

			if(cpc==null)
				return;

			Context context = control.getViewContext();
			if(context==null)
				return;

			HncParameterSet ps = ShapeWSActor.getParameterSet(ActionUtil.ParameterType.OutlineColor);
			int color;

			if(ps.itemExists(40964))
			{
				int type = ps.getUInt(40964);
				// Type 2 colors are resolved through the app's render color; every other type is
				// read directly from the set.
				if(type == 2)
				{
					color = ActionUtil.toAndroidColor(activity.getHwpApp().getRenderColor(ps));
				}
				else
					color = HwpColorUtil.getColorFromSet(ps);

				cpc.setColor(color);
			}
			else
				cpc.setColorIndex(-1, -1);

		}
	}
	//$ END

	//$ CLASS
	public class WsObjectNoFillUpdater extends HwpUpdater {
		protected int checkedAId;

		public WsObjectNoFillUpdater() {
			super();
			checkedAId = 45442;
		}

		public void updateUi(IControl control, int param) {
			Button button = (Button) control;
			HwpApcActivity activity = (HwpApcActivity) control.getViewContext();
			boolean res = activity.getHwpApp().isCheckedChartAction(checkedAId);
			button.setChecked(res);
		}
	};
	//$ END

	//$ CLASS
	public class TextureListUpdater extends ImageBrushBaseUdpater {
		public TextureListUpdater() {
			super();
		}

		@Override
		public void updateUi(IControl control, int param)
		{
			List list = (List)control;

			if(list==null)
				return;

			Context context = control.getViewContext();
			HwpApcActivity activity = (HwpApcActivity)context;

			HncParameterSet ps = getImageBrushSet(activity);
			if(ps==null || !ps.itemExists(40962))
				return;

			int textureId = ps.getInt(40962);

			list.setSelectedIndex(textureId);
		}

	}

	//$ END

	//$ CLASS
	public class WsObjectTextureAlphaUpdater extends ImageBrushBaseUdpater
	{

		public WsObjectTextureAlphaUpdater()
		{
			super();

		}

		public void updateUi(IControl control, int param)
		{
			Slider s = (Slider)control;
			if(s==null)
				return;

			// The owner draw is installed only once per control and is reused on later updates.
			if(control.getOwnerDraw() == null)
			{
				control.setOwnerDraw(new AlphaSliderDraw());
			}

			HwpApcActivity activity = (HwpApcActivity)control.getViewContext();

			int alpha=0;

			HncParameterSet ps1 = getImageBrushSet(activity);
			if(ps1 != null && ps1.itemExists(40974)){
				HncParameterSet ps2 = ps1.getItemSet(40974);
				if(ps2.itemExists(40962)){
					HncParameterSet ps3 = ps2.getItemSet(40962);
					if(ps3.itemExists(40961))
						alpha = (int)(ps3.getFloat(40961)*100);
				}
			}else{
				// Only a missing image brush or a missing alpha subset disables the slider; the
				// alpha still falls back to 0.
				s.setControlEnabled(false);
			}


			s.setCur(alpha);
			control.invalidateView();


		}

		public class AlphaSliderDraw implements IOwnerDraw
		{
			private AlphaSliderDraw()
			{
			}
			
			public void destroy() {}
			
			public void paint(IControl c, Canvas canvas)
			{
				FrameEngine.getInstance().getSkin().drawAlphaSlider((Slider) c, canvas);
			}
		}
	}
	//$ END

//$ CLASS
	public class ImageTileModeUpdater extends ImageBrushBaseUdpater {

		public ImageTileModeUpdater() {
			super();
		}

		@Override
		public void updateUi(IControl control, int param) 
		{
			HwpApcActivity activity = (HwpApcActivity)control.getViewContext();
			
			HncParameterSet ps = getImageBrushSet(activity);
			if(ps==null)
			{
				control.setControlEnabled(false);
				return;
			}

			if(ps.itemExists(40966))
			{
				int mode = ps.getUInt(40966);
				Check check = (Check)control;
				// Check states are one higher than the stored mode, e.g. mode 0 sets state 1.
				check.setControlChecked(mode+1);
			}
		
		}
	}
//$ END

	//$ CLASS
	public abstract class ImageBrushBaseUdpater extends HwpUpdater {
		// if this member is true, then, get value for shape text.
		protected boolean isText = false;

		public ImageBrushBaseUdpater() {

		}

		public HncParameterSet getImageBrushSet(HwpApcActivity activity)
		{

			// isText selects the text brush instead of the shape brush.
			HncParameterSet ps = ShapeWSActor.getParameterSet(isText ? ActionUtil.ParameterType.TextBrush : ActionUtil.ParameterType.ShapeBrushSet);

			if (ps != null && ps.itemExists(40966)) {
				// Returns the image brush subset, or null when the set or the item is absent.
				return ps.getItemSet(40966);
			}

			return null;
		}


	}
	//$ END

	//$ CLASS
	public class WsHatchBackgroundAlphaUpdater extends WsHatchForegroundAlphaUpdater {
		public WsHatchBackgroundAlphaUpdater() {
			super();
			// Set after super() so this subclass reads the background alpha.
			isForeground = false;
		}
	}
	//$ END

	//$ CLASS
	public class WsHatchBackgroundColorListUpdater extends WsHatchForegroundColorListUpdater {
		public WsHatchBackgroundColorListUpdater() {
			super();
			// Set after super() so this subclass follows the background color button.
			isForeground = false;
		}
	}
	//$ END

	//$ CLASS
	public class WsHatchForegroundAlphaUpdater extends WsHatchBaseUpdater {
		protected int color = 0;

		public WsHatchForegroundAlphaUpdater() {
			super();
		}

		public void updateUi(IControl control, int param)
		{
			Context context = control.getViewContext();
			if (context == null)
				return;

			HncParameterSet ps = getHatchBrushSet(context);

			if(control.getOwnerDraw() == null)
			{
				control.setOwnerDraw(new AlphaSliderDraw());
			}

			Slider s = (Slider)control;
			ColorButton cb = getColorButton(control);

			// A disabled color button also disables the slider and leaves its value unchanged.
			if (!cb.getControlEnabled()) {
				s.setControlEnabled(false);
				return;
			}
			float alpha = 0;
			// Saved in a field so that the owner draw paints the slider in the current color of
			// the button.
			color = cb.getColor();

			if(ps != null){
				HncParameterSet ps1 = ps.getItemSet(40965);
				if(ps1 != null)
				alpha = ps1.getFloat(isForeground ? 40964 : 40965);
			}

			// Fraction rounded to a percentage, e.g. 0.456 becomes 46.
			alpha = Math.round(alpha*100);
			s.setCur((int)alpha);
		}

	//$ CLASS
		public class AlphaSliderDraw implements IOwnerDraw
		{
			private AlphaSliderDraw()
			{
			}
			
			public void destroy() {}
			
			public void paint(IControl c, Canvas canvas)
			{
				// Uses the color captured by the enclosing updater's last updateUi call.
				FrameEngine.getInstance().getSkin().drawAlphaSlider((Slider) c, color,canvas);
			}
		}
	//$ END
	}
	//$ END

	//$ CLASS
	public class WsHatchForegroundColorListUpdater extends WsHatchBaseUpdater {
		public WsHatchForegroundColorListUpdater() {
			super();
		}

		public void updateUi(IControl control, int param) {
			Context context = control.getViewContext();
			if (context == null)
				return;

			ColorPickerCtrl cpc = (ColorPickerCtrl) control;
			ColorButton button = getColorButton(control);

			if (button != null) {
				// The picker follows the enabled state and the color of its ancestor color button.
				cpc.setControlEnabled(button.getControlEnabled());
				cpc.setColor(button.getColor());
			}
		}
	}
	//$ END

	//$ CLASS
	public class WsHatchBackgroundColorButtonUpdater extends WsHatchForegroundColorButtonUpdater {
		public WsHatchBackgroundColorButtonUpdater() {
			super();
			// Set after super() so this subclass reads the background color subset.
			isForeground = false;
		}
	}
	//$ END

	//$ CLASS
	public class WsHatchForegroundColorButtonUpdater extends WsHatchBaseUpdater {
		public WsHatchForegroundColorButtonUpdater() {
			super();
		}

		public void updateUi(IControl control, int param) {
			Context context = control.getViewContext();
			if (context == null)
				return;

			HwpApcActivity activity = (HwpApcActivity)context;

			com.lordedor.androidpc.common.control.widget.ColorButton cb = (ColorButton) control;

			HncParameterSet ps = getHatchBrushSet(context);
			HncParameterSet colorSet = null;
			if(ps!=null && ps.itemExists(40965))
			{
				HncParameterSet ps2 = ps.getItemSet(40965);
				// The foreground and background colors sit under different item ids in the same
				// hatch subset.
				if(ps2.itemExists(isForeground ? 40962 : 40963))
				{
					colorSet = ps2.getItemSet(isForeground ? 40962 : 40963);
				}
			}

			int color = 0;
			if(colorSet==null)
			{
				// With no color set, the button shows opaque black and is disabled.
				color = 0xFF000000;
				cb.setColor(color);
				cb.setControlEnabled(false);
				return;
			}
			else
			{
				cb.setControlEnabled(true);
			}

			// Type 2 colors are resolved through the app's render color; otherwise the color is
			// read from the set.
			if (colorSet.itemExists(40964)
					&& colorSet.getUInt(40964) == 2) {
				color = ActionUtil.toAndroidColor(activity.getHwpApp().getRenderColor(colorSet));
			} else {
				color = HwpColorUtil.getColorFromSet(colorSet);
			}

			cb.setColor(color);
		}
	}
	//$ END

	//$ CLASS
	public class WsHatchBaseUpdater extends HwpUpdater {
		protected boolean isForeground = true;
		// if this member is true, then, get value for shape text.
		protected boolean isText = false;

		public WsHatchBaseUpdater() {
		}

		public HncParameterSet getHatchBrushSet(Context context) {
			HwpApcActivity activity = (HwpApcActivity) context;
			// isText selects the text brush instead of the shape brush; the whole brush set is
			// returned, not a hatch subset.
			HncParameterSet ps = ShapeWSActor.getParameterSet(isText ? ActionUtil.ParameterType.TextBrush : ActionUtil.ParameterType.ShapeBrushSet);

			return ps;
		}

		public void updateUi(IControl control, int param) {
		}

		/**
		 * Walks up from the control to the nearest ancestor whose id matches the foreground or
		 * background color button, and returns null if none matches.
		 */
		public ColorButton getColorButton(IControl control) {
			int targetId = isForeground ? R.id.IDC_WS_HatchForegroundColorButton : R.id.IDC_WS_HatchBackgroundColorButton;

			IView parentView = control.getParentView();
			while (parentView != null) {
				if (parentView.getViewId() == targetId)
					break;

				parentView = parentView.getParentView();
			}

			if (parentView == null)
				return null;

			return (ColorButton) parentView;
		}
	}
	//$ END

}
