package com.lordedor.office.hwp.editor.hwplib.updater;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Label;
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

/**
 * Holds the updaters that refresh shape-workspace controls from the host app's current state; each
 * inner class picks its parameter set or action through the numeric ids assigned in its
 * constructor.
 */
public class ShapeWSActor implements IUpdater {

	public class ChartEffectListUpdater extends HwpUpdater {
		
		/**
		 * -1 means no action is bound; getItemIndex then returns -1 without asking the app.
		 */
		protected int actionId = -1;
		
		public int getActionId(IControl ctr) {
			return actionId;
		}
		
		public int getItemIndex(HwpApcActivity activity) {
			if (actionId == -1) {
				return -1;
			}
			return activity.getHwpApp().getShapeEffectUIIndex(actionId);
		}
		
		@Override
		public void updateUi(IControl ctr, int subType) {
			Context context = ctr.getViewContext();
			if (context != null) {
				HwpApcActivity activity = (HwpApcActivity) context;
				List list = (List) ctr;
				// Cleared first so a stale selection does not survive when the app reports no
				// index or one past the end of the list.
				list.setUnselectAll();
				actionId = getActionId(ctr);
				int index = getItemIndex(activity);
				// Only indexes from 0 to itemCount-1 are selected; anything else leaves the list
				// with nothing selected.
				if (index != -1 && (-1 < index && index < list.getItemCount())) {
					list.setSelectedIndex(index);
				}
			}
		}
	}
	
	public class ChartShapeGlowListUpdater extends HwpUpdater {
		protected boolean isText = false;
		
		public void initControl(List list) {
			
			Context context = list.getViewContext();
			if (context == null) {
				return;
			}
			
			HwpApcActivity activity = (HwpApcActivity) context;
			ISkin skin = list.getSkin();
			
			// The skin gives the scale as a percent, e.g. 150 gives 1.5, so an item size of 40
			// becomes 60 pixels; width and height use the same size, so items are square.
			float scale = skin.getSize(SizeInfo.Type.BitmapScalePercent) / 100.0f;
			int itemW =  (int)(skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize) * scale);
			int itemH =  (int)(skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize) * scale);
			
			String localTxt= activity.getResources().getString(R.string.IDS_EffectNeons);
			String[] tooltipText = null;
			if(localTxt != null) {
				// The resource holds one caption per line, matched to items by position; items
				// past the last line get no caption.
				tooltipText = localTxt.split("\n");
			}
			
			list.removeItemAll();
			list.setItemDefaultWidth(itemW);
			list.setItemDefaultHeight(itemH);
			
			// 18 items laid out 6 per row (see setColNum below) give 3 rows.
			for(int idx = 0; idx< 18 ; idx++)
			{
				Label label = new Label(context, FrameEngine.getInstance().getSkin());
				label.setContainerType(Attribute.ContainerType.List);
				NeonPresetComboItemDraw effect = new NeonPresetComboItemDraw(false);
				effect.setIndex(label, idx);
				label.setOwnerDraw(effect);
				if(tooltipText != null && idx < tooltipText.length){
					label.setCaption( tooltipText[idx]);
				}
				list.addItem(label);
			}
			list.setColNum(6);
			list.setSelectedIndex(activity.getHwpApp().getShapeEffectUIIndex(isText?45731:45599));
		}
		
		@Override
		public void updateUi(IControl ctr, int subType) {
			List list = (List)ctr;
			if(list != null){
				list.setSelectedIndex(((HwpApcActivity)FrameEngine.getInstance().getFrameActivity()).
										getHwpApp().getShapeEffectUIIndex(isText?45731:45599));
				
				// The list is rebuilt only while its first item is missing or has no tooltip, so
				// later refreshes only move the selection.
				List.IListItem listItem = list.getListItem(0);
				if(listItem == null || listItem.getToolTipText() == null){
					initControl(list);
				}
			}
		}
	};
	
	public class ChartShapeSoftEdgeListUpdater extends ChartEffectListUpdater {
		
		public ChartShapeSoftEdgeListUpdater() {
			actionId = 45600;
		}
	}
	
	/**
	 * Picker variant that takes the button's color lookup but does no enabling or disabling.
	 */
	public class ChartNeonColorListUpdater extends WsChartNeonColorButtonUpdater {

		@Override
		public void updateUi(IControl ctr, int subType) {
			ColorPickerCtrl picker = (ColorPickerCtrl) ctr;
			picker.setColor(getEffectColor());
		}
	}
	
	public class ChartShadowColorListUpdater extends WsChartShadowColorButtonUpdater {

		@Override
		public void updateUi(IControl ctr, int subType) {
			ColorPickerCtrl picker = (ColorPickerCtrl) ctr;
			picker.setColor(getEffectColor());
		}
	}
	
	/**
	 * Subclasses assign setId and removeAId in their constructors; while they stay -1,
	 * getCurrentEffectSet returns null.
	 */
	public abstract class WsChartEffectBaseUpdater extends HwpUpdater {
		
		protected int setId = -1;
		protected int removeAId = -1;
		protected ActionUtil.ParameterType type = ActionUtil.ParameterType.ShapeEffects;
		
		/**
		 * True when the app reports the removeAId action as checked; callers then disable their
		 * control and skip reading values.
		 */
		public boolean isNoneEffect(Context context) {
			HwpApcActivity activity = (HwpApcActivity) context;
			return activity.getHwpApp().isCheckedChartAction(removeAId);
		}
		
		/**
		 * Returns null when the parameter set is absent, setId is unset or the item is missing, so
		 * every caller must handle null.
		 */
		public HncParameterSet getCurrentEffectSet() {
			HncParameterSet shapeEffectSet = ShapeWSActor.getParameterSet(type);
			if (shapeEffectSet == null) {
				return null;
			}
			
			if (setId == -1) {
				return null;
			}
			
			if (!shapeEffectSet.itemExists(setId)) {
				return null;
			}
			
			return shapeEffectSet.getItemSet(setId);
		}
		
	}
	
	/** Neon custom preset Combobox Item */
	public class NeonPresetComboItemDraw implements IOwnerDraw {
		private int index = -1;
		private boolean isTextListCombo = false;
		
		public NeonPresetComboItemDraw(boolean isTextListCombo){
			this.isTextListCombo = isTextListCombo;
		}
		
		/**
		 * Setting the index renders the preview bitmap at once, so the label needs a view context
		 * by then.
		 */
		public void setIndex(Label label, int i){
			this.index = i;
			getNativeBitmap( label);
		}
			
		public int getIndex(){
			return index;
		}
			
		/**
		 * A negative index means no preset is set, and no bitmap is made.
		 */
		private void getNativeBitmap(Label label){
			if(index < 0){
				return;
			}
			
			Context context = label.getViewContext();
			if(context == null){
				return ;
			}
			
			HwpApcActivity activity = (HwpApcActivity) context;
			int width = FrameEngine.getInstance().getSkin().getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize);
			// Square bitmap sized from the unscaled skin item size; the app draws the preset into
			// it.
			Bitmap bitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
			int eventid =  (isTextListCombo? 45723 : 45461 );
			activity.getHwpApp().getShapeTileImage(eventid, bitmap, -1, getIndex(), width , width);
			label.setBitmap(bitmap);
		}
		
		@Override
		public void destroy() {
			
		}
		
		@Override
		public void paint(IControl ctr, Canvas canvas) {
			Label label = (Label) ctr;
			FrameEngine.getInstance().getSkin().Label_draw(label, canvas);
		}
	}
	
	/** Neon custom preset Combobox */
	public class WsChartEffectNeonComboUpdater extends WsChartEffectBaseComboUpdater {
		protected boolean isTextListCombo = false;
		
		public WsChartEffectNeonComboUpdater() {
			removeAId = 45466;
			actionId = 45599;
		}
			
		@Override
		public void initListCombo(ListCombo listCombo){
			
			Context context = listCombo.getViewContext();
			if (context == null) {
				return ;
			}
			
			HwpApcActivity activity = (HwpApcActivity) context;
			String localTxt =  activity.getResources().getString(R.string.IDS_EffectNeons);
			String[] tooltipText = null;
			if(localTxt != null) {
				tooltipText = localTxt.split("\n");
			}
			// Walks backward so removal does not shift the indexes still to visit; item 0 is kept
			// and the 5 presets are added after it, so repeated calls do not pile up items.
			for(int index  = listCombo.getCountOfList() - 1; index > 0 ; index-- ){
				listCombo.removeItemOfList(index);
			}
			for(int idx = 0; idx < 5 ; idx++) {		
				Label label = new Label(context, FrameEngine.getInstance().getSkin());
				label.setContainerType(Attribute.ContainerType.List);
				NeonPresetComboItemDraw effect = new NeonPresetComboItemDraw(isTextListCombo);
				effect.setIndex(label,idx);
				label.setOwnerDraw(effect);
				if(tooltipText != null && idx < tooltipText.length){
					label.setCaption( tooltipText[idx]);
				}
				listCombo.addItemToList(label);
			}
		}
	}
	
	public class WsChartEffectSoftEdgeComboUpdater extends WsChartEffectBaseComboUpdater {
		public WsChartEffectSoftEdgeComboUpdater() {
			removeAId = 45467;
			actionId = 45600;
		}
	}
	
	
	
	public class WsChartEffectNeonCommandUpdater extends WsChartEffectBaseUpdater {
		public WsChartEffectNeonCommandUpdater() {
			setId = 40972;
			removeAId = 45466;
		}
		
		public int getAlphaID(){
			return R.id.IDC_WS_Neon_Alpha;
		}
		
		public int getSizeID(){
			return R.id.IDC_WS_Neon_Size;
		}
		
		@Override
		public void updateUi(IControl ctr, int subType) {
			Context context = ctr.getViewContext();
			if (context == null) {
				return ;
			}

			Spin spin = (Spin) ctr;
			// Reset to 0 first so a disabled control, or one with no effect set, does not show an
			// old value.
			spin.setCur(0.0);
			
			if (isNoneEffect(context)) {
				spin.setControlEnabled(false);
				return;
			} else {
				spin.setControlEnabled(true);
			}

			HncParameterSet effectSet = getCurrentEffectSet();
			
			if (effectSet != null) {
				int alphaSpinID = getAlphaID();
				int sizeSpinID = getSizeID();

				if (spin.getViewId() == alphaSpinID) {
					// Stored alpha is a fraction shown as a percent, e.g. 0.35 becomes 35; stored
					// size is divided by 100, e.g. 1200 becomes 12.0.
					spin.setCur(Math.round(effectSet.getFloat(40962) * 100.0f));
				} else if (spin.getViewId() == sizeSpinID) {
					spin.setCur(effectSet.getFloat(40963) / 100.0f);
				} else {
					// A spin with any other id keeps 0 and is not repainted.
					return ;
				}
				spin.invalidateView();
			}
		}

	}
	
	public class WsChartEffectSoftEdgeCommandUpdater extends WsChartEffectBaseUpdater {
		
		public WsChartEffectSoftEdgeCommandUpdater() {
			setId = 40973;
			removeAId = 45467;
		}
		
		@Override
		public void updateUi(IControl ctr, int subType) {
			Context context = ctr.getViewContext();
			if (context == null) {
				return ;
			}

			Spin spin = (Spin) ctr;
			spin.setCur(0.0);
			
			if (isNoneEffect(context)) {
				spin.setControlEnabled(false);
				return;
			} else {
				spin.setControlEnabled(true);
			}

			HncParameterSet effectSet = getCurrentEffectSet();
			
			if (effectSet != null) {
				// Stored value divided by 100, e.g. 500 shows as 5.0.
				spin.setCur(effectSet.getFloat(40961) / 100.0f);
				spin.invalidateView();
			}
		}

	}
	
	/**
	 * The color is read from item colorSetId nested inside the current effect set; any missing
	 * level yields null.
	 */
	public class WsChartColorButtonUpdater extends WsChartEffectBaseUpdater {
		
		protected int colorSetId = -1;
		
		public HncParameterSet getEffectColorSet() {
			if (colorSetId == -1) {
				return null;
			}
			
			HncParameterSet effectSet = getCurrentEffectSet();
			if (effectSet == null) {
				return null;
			}
			
			if (!effectSet.itemExists(colorSetId)) {
				return null;
			}
			
			return effectSet.getItemSet(colorSetId);
		}
		
		public int getEffectColor() {
			return HwpColorUtil.getColorFromSet(getEffectColorSet());
		}
		
		@Override
		public void updateUi(IControl ctr, int subType) {
			ColorButton button = (ColorButton) ctr;
			Context context = button.getContext();
			// A disabled button keeps whatever color it last showed.
			if (isNoneEffect(context)) {
				button.setEnabled(false);
				return;
			}
			
			button.setEnabled(true);
			button.setColor(getEffectColor());
			ctr.invalidateView();
		}
	}
	
	public class WsChartNeonColorButtonUpdater extends WsChartColorButtonUpdater {
		
		public WsChartNeonColorButtonUpdater() {
			colorSetId = 40961;
			setId = 40972;
			removeAId = 45466;
		}
		
		@Override
		public int getEffectColor() {
			HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
			HncParameterSet colorSet = getEffectColorSet();
			// When item 40964 equals 2, the color is resolved by the app's getRenderColor instead
			// of being read straight from the set.
			if (colorSet.itemExists(40964) && colorSet.getUInt(40964) == 2) {
				return ActionUtil.toAndroidColor(activity.getHwpApp().getRenderColor(colorSet));
			} else {
				return HwpColorUtil.getColorFromSet(colorSet);
			}
		}
	}
	
	public class WsChartShadowColorButtonUpdater extends WsChartColorButtonUpdater {

		public WsChartShadowColorButtonUpdater() {
			colorSetId = 40963;
			setId = 40971;
			removeAId = 45464;
		}
	}
	
	public class WsChartShapeEffectButtonUpdater extends HwpUpdater {

		private void setEffectControlChecked(HwpApcActivity activity, Button ctr, int controlIndex, boolean isObj) {
			// Checked only when the app's current effect index equals this button's position.
			ctr.setChecked(activity.getHwpApp().getShapeEffectUIIndex(isObj ? 45595 : 45599) == controlIndex);
		}
		
		@Override
		public void updateUi(IControl ctr, int subType) {
			HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
			FrameEngine.getInstance().getStringManager();
			Button button = (Button) ctr;
			
			// Heads 1 to 3 map to positions 0 to 2 of one effect index, and head 4 to position 0
			// of another; buttons with other ids are left unchanged.
			if (R.id.IDC_LIST_CONTROL_HEAD_1 == button.getId()) {
				setEffectControlChecked(activity, button, 0, true);
			} else if (R.id.IDC_LIST_CONTROL_HEAD_2 == button.getId()) {
				setEffectControlChecked(activity, button, 1, true);
			} else if (R.id.IDC_LIST_CONTROL_HEAD_3 == button.getId()) {
				setEffectControlChecked(activity, button, 2, true);
			} else if (R.id.IDC_LIST_CONTROL_HEAD_4 == button.getId()) {
				setEffectControlChecked(activity, button, 0, false);
			}
			
		}
		
	}
	
	/* 개체 채우기 */
	//채우기 색
	public class ShapeColorListUpdater extends HwpUpdater {
		ActionUtil.ParameterType type = ActionUtil.ParameterType.FillColor;

		@Override
		public void updateUi(IControl ctr, int subType) {
			HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
			
			if (activity == null) {
				return;
			}
			
			// Hidden unless isNewChart, and then nothing else is updated.
			if (!activity.getHwpApp().isNewChart()) {
				ctr.setControlVisible(View.GONE);
				return;
			} else {
				ctr.setControlVisible(View.VISIBLE);
			}

			ShapeWSActor.this.checkEnabled(ctr, 45443, 256);

			ColorPickerCtrl picker = (ColorPickerCtrl) ctr;
			
			Context context = ctr.getViewContext();
			if (context == null) {
				return;
			}

			HncParameterSet fillFormat = ShapeWSActor.getParameterSet(type);
			// Without item 40964 the picker is given index (-1, -1) in place of a color.
			if (fillFormat.itemExists(40964)) {
				picker.setColor(HwpColorUtil.getColorFromSet(fillFormat));
			} else {
				picker.setColorIndex(-1, -1);
			}
		}
	};
	
	public class WsTextFillColorListUpdater extends ShapeColorListUpdater {
		public WsTextFillColorListUpdater() {
			type = ActionUtil.ParameterType.TextFillColor;
		}
	}
	
	public class WsTextFillImageAlphaUpdater extends WsObjectTextureAlphaUpdater {
		
		public WsTextFillImageAlphaUpdater() {
			isText = true;
		}
	}

	public class ImageTileModeUpdater extends ImageBrushBaseUdpater {

		@Override
		public void updateUi(IControl ctr, int subType) {
			HncParameterSet imageBrushSet = getImageBrushSet((HwpApcActivity) ctr.getViewContext());
			if (imageBrushSet == null) {
				ctr.setControlEnabled(false);
				return;
			}
			if (imageBrushSet.itemExists(40966)) {
				int tileMode = imageBrushSet.getUInt(40966);
				((Check) ctr).setControlChecked(tileMode + 1);
			}
		}
	}

	public class WsTextFillImageTileModeUpdater extends ImageTileModeUpdater {

		public WsTextFillImageTileModeUpdater() {
			isText = true;
		}
	}

	public class WsTextFillSolidAlphaUpdater extends HwpUpdater {
		private int color = 0;
		protected ActionUtil.ParameterType type = ActionUtil.ParameterType.TextBrush;
		@Override
		public void updateUi(IControl ctr, int subType) {

			// The owner draw is installed on the first update only; it paints with this updater's
			// color field.
			if(ctr.getOwnerDraw() == null)
				ctr.setOwnerDraw(new AlphaSliderDraw());
			
			Slider slider = (Slider) ctr;
			
			HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();

			{
				HncParameterSet eqSet = ShapeWSActor.getParameterSet(type);
				if (eqSet != null) {
					HncParameterSet brush = eqSet;
					// For a brush that is not solid, color becomes -1 and the slider is repainted
					// with that value while its position is left unchanged.
					if (brush.getUInt(40962) != ActionUtil.BrushType.Solid.ordinal()) {
						color = -1;
						ctr.invalidateView();
						return;
					}
					// Color and alpha come from the nested set and are each applied only when
					// present.
					brush = brush.getItemSet(40963);
					if (brush.itemExists(40962)) {
						HncParameterSet colorSet = brush.getItemSet(40962);
						color = ActionUtil.toAndroidColor(HwpColorUtil.getColorFromSet(colorSet));
					}

					if(brush.itemExists(40961)){
						float alpha = brush.getFloat(40961);
						// Fraction to percent, e.g. 0.5 becomes 50.
						slider.setCur(Math.round(alpha * 100));
						ctr.invalidateView();
					}
				}
			}
		}
		
		/**
		 * Reads the enclosing updater's color when it paints, so repainting after color changes is
		 * enough to show the new color.
		 */
		public class AlphaSliderDraw implements IOwnerDraw {

			private AlphaSliderDraw() {
			}

			@Override
			public void destroy() {
			}

			@Override
			public void paint(IControl ctr, Canvas canvas) {
				Slider slider = (Slider) ctr;
				FrameEngine.getInstance().getSkin().drawAlphaSlider(slider, color, canvas);
			}
			
		}
	}
	
	public class WsTextFillGradientRectangularDirectionUpdater extends WsObjectGradientRectangularDirectionUpdater {
		
		public WsTextFillGradientRectangularDirectionUpdater() {
			this.type = ActionUtil.ParameterType.TextGradationCurrentSet;
		}
	}
	
	public class WsTextFillGradationSliderUpdater extends WsObjectGradationSliderUpdater {
		
		public WsTextFillGradationSliderUpdater() {
			this.type = ActionUtil.ParameterType.TextGradationCurrentSet;
		}
	};

	public class WsTextHatchPresetListUpdater extends WsHatchPresetListUpdater {
		
		public WsTextHatchPresetListUpdater() {
			isText = true;
		}
		
	}

	public class WsTextHatchForegroundAlphaUpdater extends WsHatchForegroundAlphaUpdater {
		
		public WsTextHatchForegroundAlphaUpdater() {
			isText = true;
		}
	}

	public class WsTextHatchBackgroundAlphaUpdater extends WsHatchBackgroundAlphaUpdater {
		
		public WsTextHatchBackgroundAlphaUpdater() {
			isText = true;
		}
	}
	/**
	 * Same as the foreground updater, with isForeground set to false.
	 */
	public class WsHatchBackgroundAlphaUpdater extends WsHatchForegroundAlphaUpdater {
		public WsHatchBackgroundAlphaUpdater() {
			isForeground = false;
		}
	}

	public class WsTextHatchForegroundColorButtonUpdater extends WsHatchForegroundColorButtonUpdater {
		
		public WsTextHatchForegroundColorButtonUpdater() {
			isText = true;
		}
	}
	
	public class WsTextHatchForegroundColorListUpdater extends WsHatchForegroundColorListUpdater {
		
		public WsTextHatchForegroundColorListUpdater() {
			isText = true;
		}
		
	}
	
	/**
	 * The list copies the enabled state and color from its companion color button and does nothing
	 * when there is no such button.
	 */
	public class WsHatchForegroundColorListUpdater extends WsHatchBaseUpdater {
		@Override
		public void updateUi(IControl ctr, int subType) {
			Context context = ctr.getViewContext();
			if( context == null ) return;
		       
			ColorPickerCtrl ColorPickerctr = (ColorPickerCtrl) ctr;
			ColorButton colorButton = getColorButton(ctr);
			if (colorButton == null) return;
		       
			ColorPickerctr.setControlEnabled(colorButton.getControlEnabled());
	        ColorPickerctr.setColor(colorButton.getColor());
		}
	}

	public class WsTextHatchBackgroundColorButtonUpdater extends WsHatchBackgroundColorButtonUpdater {
		
		public WsTextHatchBackgroundColorButtonUpdater() {
			isText = true;
		}
	}
	
	public class WsHatchBackgroundColorButtonUpdater extends WsHatchForegroundColorButtonUpdater {
		public WsHatchBackgroundColorButtonUpdater() {
			isForeground = false;
		}
	}

	public class WsTextHatchBackgroundColorListUpdater extends WsHatchBackgroundColorListUpdater {
		
		public WsTextHatchBackgroundColorListUpdater() {
			isText = true;
		}
	}

	public class WsHatchBackgroundColorListUpdater extends WsHatchForegroundColorListUpdater {
		public WsHatchBackgroundColorListUpdater() {
			isForeground = false;
		}
	}
}
