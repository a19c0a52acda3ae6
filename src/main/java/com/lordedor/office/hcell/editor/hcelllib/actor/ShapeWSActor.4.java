package com.lordedor.office.hcell.editor.hcelllib.actor;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.GradationSlider;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.Slider;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil;
import com.rallario.sdk.suitelib.R;
import java.util.UUID;

/**
 * Actors behind the text fill and outline controls. Each one gets the frame activity, uses the
 * chart-text action id when IsChartTextProperty() is true and the regular id otherwise, and
 * returns false when something it needs is missing. None of them handles run(Context, Command); it
 * always returns false. Where preview returns false, that control has no live preview.
 */
public class ShapeWSActor {
	public class WsTextNoOutlineActor extends Actor {
		public boolean preview(LivePreviewData data) { return false; }

		public boolean run(IControl control) {
			if (FrameEngine.getInstance() == null)
				return false;
			
			HCell frameActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (frameActivity == null)
				return false;
			Button button = (Button)control;
			// A checked button runs the action. An unchecked button is only set back to checked
			// and nothing is applied, so a second tap cannot switch it off, and run still returns
			// true.
			if (button.getChecked()) {
				int nAction = 45711;
				if(frameActivity.IsChartTextProperty()){
					nAction = 47701;
				}
				boolean bResult = frameActivity.mHclViewLayout.runAction(nAction);
				return bResult;
			} else {
				button.setChecked(true);	
			}
						
			return true;
		}

		public boolean run(Context context, Command cmd) {
			return false;
		}
	}
		
	public class WsTextFillTextureListActor extends Actor {
		private boolean execute(int nItem) {
			// -1 means nothing is selected, so no action runs. run resets the selection to -1
			// after each apply.
			if(nItem == -1) return false;
			
			if (FrameEngine.getInstance() == null)
				return false;
				
			HCell frameActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (frameActivity == null)
				return false;
			
			int nAction = 45702;
			if(frameActivity.IsChartTextProperty()){
				nAction = 47692;
			}
			return frameActivity.mHclViewLayout.setListItem(nAction, 0, nItem);
		}
		
		public boolean preview(LivePreviewData data) {
			// The preview item index arrives in the long LParam and is cast to int before use.
			long previewItem = data.getLParam();
			return execute((int)previewItem);
		}

		public boolean run(IControl control) {
			List list = (List)control;
			boolean bResult = execute(list.getSelectedIndex());
			// addRecent reads the selected index, so it must run before the index is cleared to -1
			// on the next line.
			list.addRecent(list.getSelectedIndex());
			list.setSelectedIndex(-1);
			return bResult;
		}

		public boolean run(Context context, Command cmd) {
			return false;
		}
	}
	
	public class WsTextFillTextureListComboActor extends Actor {
		private boolean execute(int nItem) {
			if(nItem == -1) return false;
			
			if (FrameEngine.getInstance() == null)
				return false;
				
			HCell frameActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (frameActivity == null)
				return false;
			
			int nAction = 45702;
			if(frameActivity.IsChartTextProperty()){
				nAction = 47692;
			}

			return frameActivity.mHclViewLayout.setListItem(nAction, 0, nItem);
		}
		
		public boolean preview(LivePreviewData data) {
			long previewItem = data.getLParam();
			return execute((int)previewItem);
		}

		public boolean run(IControl control) {
			ListCombo list = (ListCombo)control;
			boolean bResult = execute(list.getSelectedIndex());
			list.setSelectedIndex(-1);
			return bResult;
		}

		public boolean run(Context context, Command cmd) {
			return false;
		}
	}
	
	public class WsTextFillGradationSliderButtonActor extends Actor {
		protected GradationSlider slider = null;

		/**
		 * The constructor is private, but the nested subclasses below can still call it because
		 * they belong to the same outer class.
		 */
		private WsTextFillGradationSliderButtonActor() {}
		
		/**
		 * Finds the gradation slider once and caches it in the field. If the frame, workspace,
		 * selected item or text property tab is missing, the field stays null, the lookup is tried
		 * again on the next run, and the caller then does nothing.
		 */
		public void initControl(Context context) {
			if(slider != null || context == null) {
				return;
			}

			Frame frame = FrameEngine.getInstance().getFrame();
			if(frame == null) return; 
			
			Workspace workspace = frame.getWorkspace();
			if(workspace == null) return; 
			
			WorkspaceItem workspaceItem = workspace.getSelectItem();
			if(workspaceItem == null)return;

			Panel shapeWSTabItem = workspaceItem.findWorkspaceItemTab().findTabItemById(R.id.IDC_WS_TextPropertyTab);
			if(shapeWSTabItem != null) {
				ListContainer lc = (ListContainer)shapeWSTabItem.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Drawing_Fill}"));
				slider = (GradationSlider)lc.findById(R.id.IDC_WS_TextFillGradationSlider);
			}
		}
	}
	
	public class WsTextFillGradationSliderAddActor extends WsTextFillGradationSliderButtonActor {
		public WsTextFillGradationSliderAddActor() {
			super();
		}

		public boolean preview(LivePreviewData data) {
			return false;
		}

		public boolean run(IControl control) {
			initControl(control.getViewContext());
			
			if(slider != null) {
				return slider.addEndPointNextPosition();
			}
						
			return false;
		}

		public boolean run(Context context, Command cmd) {
			return false;
		}
	}
	
	public class WsTextFillGradationSliderDeleteActor extends WsTextFillGradationSliderButtonActor {
		public WsTextFillGradationSliderDeleteActor() {
			super();
		}

		public boolean preview(LivePreviewData data) {
			return false;
		}

		public boolean run(IControl control) {
			initControl(control.getViewContext());
			
			if(slider != null) {
				// Success means the end point count changed. For example, 3 points before and 2
				// after returns true. A delete that removes nothing returns false.
				int EndCount = slider.getEndPointList().size();
				slider.deleteEndPoint();		
				// The slider is redrawn whether or not a point was removed.
				slider.invalidateView();
				return slider.getEndPointList().size() != EndCount;
			}
						
			return false;
		}

		public boolean run(Context context, Command cmd) {
			return false;
		}
	}
	
	public class WsTextFillGradationSliderActor extends Actor {
		private boolean execute(GradationSlider slider) {
			HCell frameActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (frameActivity == null)
				return false;

			int nAction = 45690;
			if(frameActivity.IsChartTextProperty()){
				nAction = 47680;
			}
			HclAppAction hclAction = frameActivity.mHclViewLayout.findAction(nAction);
			if(hclAction == null) return false;

			HncParameterSet shapeSet = getDefaultShapeSet(hclAction);
			HncParameterSet brushSet = null;
			HncParameterSet gradientSet = null;
			// A missing brush or gradient level can make the lookup throw, and the exception is
			// ignored. A null check below creates any level still missing, so a shape with no
			// brush gets a fresh brush and gradient set.
			try {
				brushSet = shapeSet.getItemSet(40962);
				gradientSet = brushSet.getItemSet(40964);
			} catch(Exception e) {	}
			
			
			if (brushSet == null) {
				brushSet = new HncParameterSet(32788);
			}
			if (gradientSet == null) {
				gradientSet = new HncParameterSet(32785);
			}
			// The sets are filled from the innermost outward, and only the outermost shape set is
			// passed to executeSetAction. The brush kind written here, 2, is the one this file
			// pairs with the gradient sub-set. Image fills write 3 and hatch fills write 4.
			gradientSet.setItemArray(40968, GradientBrushUtil.getGradientStops(slider));
			brushSet.setUInt(40962, 6, 2);
			brushSet.setItemSet(40964, gradientSet);
			shapeSet.setItemSet(40962, brushSet);

			return executeSetAction(hclAction, shapeSet);
		}

		public boolean preview(LivePreviewData data) {
			return false;
		}

		public boolean run(IControl control) {
			try {
				// Any failure, including a control that is not a GradationSlider, is reported as
				// false.
				return execute((GradationSlider)control);
			} catch(Exception e) {
				return false;
			}
		}

		public boolean run(Context context, Command cmd) {
			return false;
		}
	}
	
	public class WsTextFillImageFromGalleryActor extends Actor {
		public boolean preview(LivePreviewData data) { return false; }

		public boolean run(IControl control) {

			if (FrameEngine.getInstance() == null)
				return false;

			HCell frameActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (frameActivity == null) {
				return false;
			}

			Intent intent = new Intent(Intent.ACTION_PICK);
			intent.setType("vnd.android.cursor.dir/image");
			// Android returns this request code with the result. The camera uses 24630, a
			// different code, so the two image sources can be told apart.
			frameActivity.startActivityForResult(intent, 24629);
			
			return true;
		}

		public boolean run(Context context, Command cmd) {
			return false;
		}
	}
	
	public class WsTextFillImageFromCameraActor extends Actor {
		public boolean preview(LivePreviewData data) { return false; }

		public boolean run(IControl control) {
			if (FrameEngine.getInstance() == null)
				return false;

			HCell frameActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (frameActivity == null) {
				return false;
			}

			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// A random UUID gives each capture a title that does not clash with earlier ones.
			String fileName = UUID.randomUUID().toString()+".png";
			ContentValues values = new ContentValues();
			values.put(MediaStore.Images.Media.TITLE, fileName);
			values.put(MediaStore.Images.Media.DESCRIPTION, "Image capture by camera");

			// The MediaStore entry is created before the camera starts, and EXTRA_OUTPUT tells the
			// camera to write the picture into it.
			Uri mCapturedImageURI = frameActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);

			// The URI is stored on the activity before the camera launches, so it is already there
			// when the result arrives.
			frameActivity.setUUIDImageUri(mCapturedImageURI);
			frameActivity.startActivityForResult(intent, 24630);

			return true;
		}

		public boolean run(Context context, Command cmd) {
			return false;
		}
	}
	
	public class WsTextFillImageTileModeActor extends Actor {
		private boolean execute(int mode) {
			HCell frameActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (frameActivity == null)
				return false;
			
			int nAction = 45690;
			if(frameActivity.IsChartTextProperty()){
				nAction = 47680;
			}
			HclAppAction hclAction = frameActivity.mHclViewLayout.findAction(nAction);
			if(hclAction == null) return false;

			HncParameterSet shapeSet = getDefaultShapeSet(hclAction);
			HncParameterSet brushSet = null;
			HncParameterSet imageSet = null;
			try {
				brushSet = shapeSet.getItemSet(40962);
				imageSet = brushSet.getItemSet(40966);
			} catch(Exception e) {	}

			if (brushSet == null) {
				brushSet = new HncParameterSet(32788);
			}
			
			if (imageSet == null) {
				// A missing image set is replaced by UpdateUtil's default image brush set, not by
				// an empty set.
				imageSet = UpdateUtil.defaultImageBrushSet(imageSet);
			}

			// Only check states 1 and 2 are applied. Any other value returns false before the
			// brush or shape set is changed, so no action runs.
			if(mode == 1) {				
				imageSet.setUInt(40966, 6, 0);				
			} else if(mode == 2) {
				// Mode 2 writes a source rectangle of four zero values along with the mode value
				// 1. Mode 1 writes 0 and leaves any existing source rectangle unchanged.
				HncParameterSet sourceRectSet = new HncParameterSet(32769);
				sourceRectSet.setFloat(40961, 10, 0.0F);
				sourceRectSet.setFloat(40962, 10, 0.0F);
				sourceRectSet.setFloat(40963, 10, 0.0F);
				sourceRectSet.setFloat(40964, 10, 0.0F);
				imageSet.setItemSet(40972, sourceRectSet);
				imageSet.setUInt(40966, 6, 1);
			} else {
				return false;
			}
			brushSet.setUInt(40962, 6, 3);
			brushSet.setItemSet(40966, imageSet);
			shapeSet.setItemSet(40962, brushSet);

			return executeSetAction(hclAction, shapeSet);
		}

		public boolean preview(LivePreviewData data) {
			return false;
		}

		public boolean run(IControl control) {
			try {
				Check check = (Check)control;
				return execute(check.getControlChecked());
			} catch(Exception e) {
				return false;
			}
		}

		public boolean run(Context context, Command cmd) {
			return false;
		}
	}

	public class WsTextFillImageAlphaActor extends Actor {
		private boolean execute(float alpha) {
			HCell frameActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (frameActivity == null)
				return false;

			int nAction = 45690;
			if(frameActivity.IsChartTextProperty()){
				nAction = 47680;
			}
			HclAppAction hclAction = frameActivity.mHclViewLayout.findAction(nAction);
			if(hclAction == null) return false;

			HncParameterSet shapeSet = getDefaultShapeSet(hclAction);
			HncParameterSet brushSet = null;
			HncParameterSet imageSet = null;
			HncParameterSet blipSet = null;
			HncParameterSet alphaEffectFilterSet = null;
			// If an outer level is missing, the next lookup in the chain throws. Every deeper
			// level then stays null and is created fresh below.
			try {
				brushSet = shapeSet.getItemSet(40962);
				imageSet = brushSet.getItemSet(40966);
				blipSet = imageSet.getItemSet(40974);
				alphaEffectFilterSet = blipSet.getItemSet(40962);
			} catch(Exception e) {	}
			
			if (brushSet == null) {
				brushSet = new HncParameterSet(32788);
			}
			if (imageSet == null) {
				imageSet = new HncParameterSet(32787);
			}
			if (blipSet == null) {
				blipSet = new HncParameterSet(32782);
			}
			if (alphaEffectFilterSet == null) {
				alphaEffectFilterSet = new HncParameterSet(32773);
			}
			// The slider value is divided by 100, so a slider at 40 is stored as 0.4.
			alphaEffectFilterSet.setFloat(40961, 10, alpha / 100F);

			blipSet.setItemSet(40962, alphaEffectFilterSet);
			imageSet.setItemSet(40974, blipSet);
			brushSet.setUInt(40962, 6, 3);
			brushSet.setItemSet(40966, imageSet);
			shapeSet.setItemSet(40962, brushSet);
			
			return executeSetAction(hclAction, shapeSet);
		}

		public boolean preview(LivePreviewData data) {
			return false;
		}

		public boolean run(IControl control) {
			try {
				Slider slider = (Slider)control;
				return execute(slider.getCur());
			} catch(Exception e) {
				return false;
			}
		}

		public boolean run(Context context, Command cmd) {
			return false;
		}
	}

	public class WsTextHatchForegroundAlphaActor extends Actor {
		private boolean execute(int a, Slider alphaSlider) {
			HCell frameActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (frameActivity == null)
				return false;

			int nAction = 45690;
			if(frameActivity.IsChartTextProperty()){
				nAction = 47680;
			}
			HclAppAction hclAction = frameActivity.mHclViewLayout.findAction(nAction);
			if(hclAction == null) return false;

			HncParameterSet shapeSet = getDefaultShapeSet(hclAction);
			HncParameterSet brushSet = null;
			HncParameterSet hatchSet = null;
			try {
				brushSet = shapeSet.getItemSet(40962);
				hatchSet = brushSet.getItemSet(40965);
			} catch(Exception e) {	}
			
			if (brushSet == null) {
				brushSet = new HncParameterSet(32788);
			}
			if (hatchSet == null) {
				hatchSet = new HncParameterSet(32786);
			}

			// Scaled like the image alpha, so 75 becomes 0.75. The foreground alpha goes in field
			// 40964 of the hatch set, and the background alpha uses 40965.
			hatchSet.setFloat(40964, 10, a / 100F);
			brushSet.setUInt(40962, 6, 4);
			brushSet.setItemSet(40963, hatchSet);
			shapeSet.setItemSet(40962, brushSet);
			
			return executeSetAction(hclAction, shapeSet);
		}

		public boolean preview(LivePreviewData data) {
			return false;
		}

		public boolean run(IControl control) {
			Slider slider = (Slider)control;
			return execute(slider.getCur(), slider);
		}

		public boolean run(Context context, Command cmd) {
			return false;
		}
	}
	
	public class WsTextHatchForegroundColorListActor extends Actor {
		private boolean execute(HncParameterSet fgColorSet) {
			HCell frameActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (frameActivity == null)
				return false;

			int nAction = 45690;
			if(frameActivity.IsChartTextProperty()){
				nAction = 47680;
			}
			HclAppAction hclAction = frameActivity.mHclViewLayout.findAction(nAction);
			if(hclAction == null) return false;

			HncParameterSet shapeSet = getDefaultShapeSet(hclAction);
			HncParameterSet brushSet = null;
			HncParameterSet hatchSet = null;
			try {
				brushSet = shapeSet.getItemSet(40962);
				hatchSet = brushSet.getItemSet(40965);
			} catch(Exception e) {	}
			if (brushSet == null) {
				brushSet = new HncParameterSet(32788);
			}
			if (hatchSet == null) {
				hatchSet = new HncParameterSet(32786);
			}

			// The foreground color goes in field 40962 of the hatch set. The background color
			// actor writes 40963.
			hatchSet.setItemSet(40962, fgColorSet);
			brushSet.setUInt(40962, 6, 4);
			brushSet.setItemSet(40963, hatchSet);
			shapeSet.setItemSet(40962, brushSet);

			return executeSetAction(hclAction, shapeSet);
		}

		public boolean preview(LivePreviewData data) {
			// Preview builds the color set from the preview data alone. run reads it from the
			// picker control.
			return execute(UpdateUtil.getColorSetFromColorPickPreview(null, null, data));
		}

		public boolean run(IControl control) {
			try {
				ColorPickerCtrl colorPicker = (ColorPickerCtrl)control;
				return execute(UpdateUtil.getColorSetFromColorPick(colorPicker, null));
			} catch(Exception e) {
				return false;
			}
		}

		public boolean run(Context context, Command cmd) {
			return false;
		}
	}	
	
	public class WsTextHatchPresetComboActor extends Actor {
		private boolean execute(int nItem) {
			if (FrameEngine.getInstance() == null)
				return false;

			HCell frameActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (frameActivity == null)
				return false;

			int nAction = 45701;
			if(frameActivity.IsChartTextProperty()){
				nAction = 47691;
			}
			// Unlike the texture lists, this path has no -1 check, so the index is passed to
			// setListItem as it is.
			return frameActivity.mHclViewLayout.setListItem(nAction, 0, nItem);
		}

		public boolean preview(LivePreviewData data) {
			long previewItem = data.getLParam();
			return execute((int)previewItem);
		}

		public boolean run(IControl control) {
			ListCombo list = (ListCombo)control;
			boolean bResult = execute(list.getSelectedIndex());
			list.setSelectedIndex(-1);
			return bResult;
		}

		public boolean run(Context context, Command cmd) {
			return false;
		}
	}
	
	public class WsTextHatchPresetListActor extends Actor {
		private boolean execute(int nItem) {
			if (FrameEngine.getInstance() == null)
				return false;

			HCell frameActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (frameActivity == null)
				return false;

			int nAction = 45701;
			if(frameActivity.IsChartTextProperty()){
				nAction = 47691;
			}
			return frameActivity.mHclViewLayout.setListItem(nAction, 0, nItem);
		}

		public boolean preview(LivePreviewData data) {
			long previewItem = data.getLParam();
			return execute((int)previewItem);
		}

		public boolean run(IControl control) {
			List list = (List)control;
			boolean bResult = execute(list.getSelectedIndex());
			list.addRecent(list.getSelectedIndex());
			list.setSelectedIndex(-1);
			return bResult;
		}

		public boolean run(Context context, Command cmd) {
			return false;
		}
	}
		
	public class WsTextHatchBackgroundAlphaActor extends Actor {
		private boolean execute(int a, Slider alphaSlider) {
			HCell frameActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (frameActivity == null)
				return false;

			int nAction = 45690;
			if(frameActivity.IsChartTextProperty()){
				nAction = 47680;
			}
			HclAppAction hclAction = frameActivity.mHclViewLayout.findAction(nAction);
			if(hclAction == null) return false;

			HncParameterSet shapeSet = getDefaultShapeSet(hclAction);
			HncParameterSet brushSet = null;
			HncParameterSet hatchSet = null;
			try {
				brushSet = shapeSet.getItemSet(40962);
				hatchSet = brushSet.getItemSet(40965);
			} catch(Exception e) {	}
			
			if (brushSet == null) {
				brushSet = new HncParameterSet(32788);
			}
			if (hatchSet == null) {
				hatchSet = new HncParameterSet(32786);
			}

			// Scaled by 1/100, for example 20 becomes 0.2, and written to the background alpha
			// field.
			hatchSet.setFloat(40965, 10, a / 100F);
			brushSet.setUInt(40962, 6, 4);
			brushSet.setItemSet(40963, hatchSet);
			shapeSet.setItemSet(40962, brushSet);

			return executeSetAction(hclAction, shapeSet);
		}

		public boolean preview(LivePreviewData data) {
			return false;
		}

		public boolean run(IControl control) {
			Slider slider = (Slider)control;
			return execute(slider.getCur(), slider);
		}

		public boolean run(Context context, Command cmd) {
			return false;
		}
	}
	
	public class WsTextHatchBackgroundColorListActor extends Actor {
		private boolean execute(HncParameterSet fgColorSet) {
			HCell frameActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (frameActivity == null)
				return false;

			int nAction = 45690;
			if(frameActivity.IsChartTextProperty()){
				nAction = 47680;
			}
			HclAppAction hclAction = frameActivity.mHclViewLayout.findAction(nAction);
			if(hclAction == null) return false;

			HncParameterSet shapeSet = getDefaultShapeSet(hclAction);
			HncParameterSet brushSet = null;
			HncParameterSet hatchSet = null;
			try {
				brushSet = shapeSet.getItemSet(40962);
				hatchSet = brushSet.getItemSet(40965);
			} catch(Exception e) {	}
			if (brushSet == null) {
				brushSet = new HncParameterSet(32788);
			}
			if (hatchSet == null) {
				hatchSet = new HncParameterSet(32786);
			}

			hatchSet.setItemSet(40963, fgColorSet);
			brushSet.setUInt(40962, 6, 4);
			brushSet.setItemSet(40963, hatchSet);
			shapeSet.setItemSet(40962, brushSet);

			return executeSetAction(hclAction, shapeSet);
		}

		public boolean preview(LivePreviewData data) {
			return execute(UpdateUtil.getColorSetFromColorPickPreview(null, null, data));
		}

		public boolean run(IControl control) {
			try {
				ColorPickerCtrl colorPicker = (ColorPickerCtrl)control;
				return execute(UpdateUtil.getColorSetFromColorPick(colorPicker, null));
			} catch(Exception e) {
				return false;
			}
		}

		public boolean run(Context context, Command cmd) {
			return false;
		}
	}
}
