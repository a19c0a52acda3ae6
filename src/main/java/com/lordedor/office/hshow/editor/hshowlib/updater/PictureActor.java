/*
 * Keeps the picture-formatting controls in step with the HShow document held as each control's
 * view context. Most inner updaters read ctrl.getViewContext(), return when it is null, and cast
 * it to HShow before querying it. Three group updaters OR several action-enabled checks, set the
 * enabled state and then call updateUI, while the border-style group only sets the enabled state.
 * Toggle updaters hand isCheckedAction to setCheck, and the effect list updaters select an effect
 * index or -1. The only instance state is the shape map in CropToShapeListUpdater, filled on its
 * first updateUI.
 */
package com.lordedor.office.hshow.editor.hshowlib.updater;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.framework.commonux.controls.manager.PathManager;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.HslKeyValuePair;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.rallario.sdk.suitelib.R;

/**
 * The inner updater classes are non-static, so each is created through a PictureActor instance and
 * can call its getDefaultShapeSet.
 */
public class PictureActor implements IUpdater
{
	/**
	 * Left empty, so this outer updater changes no control itself.
	 */
	@Override
	public void updateView(IControl ctrl, int actorOp)
	{
	}

	/**
	 * Picks action 34720 when isSelectedInk() is true and 45514 otherwise, builds a parameter set
	 * with that action's set id, passes it to isDefault, releases the action and returns the set.
	 * The context must be an HShow, or the cast throws ClassCastException.
	 */
	public HncParameterSet getDefaultShapeSet(Context context)
	{
		new HncParameterSet(32804);
		HShow obj = (HShow)context;
		HslActionWrapper action = obj.createAction(obj.isSelectedInk() ? 34720 : 45514);
		HncParameterSet is = new HncParameterSet(action.getSetId());
		action.isDefault(is);
		// The action is released before returning; only the parameter set, a separate object,
		// leaves this method.
		action.release();
		return is;
	}

	public class CropUpdater extends HslIsEnabled
	{
	}

	/**
	 * Shows the control with View.VISIBLE when the document contains a picture or the default
	 * shape set's item 40962 holds 3. Otherwise it hides the control with View.GONE, so it takes
	 * no layout space. This runs on every updateView call, whatever actorOp is.
	 */
	public class EffectPictureUpdater extends HslIsEnabled
	{
		@Override
		public void updateView(IControl ctrl, int actorOp)
		{
			Context context = ctrl.getViewContext();
			HShow doc;
			HncParameterSet defaultSet;
			HncParameterSet style;

			if(context == null)
			{
				return;
			}

			// Each call builds a new default set, creating and releasing an action.
			defaultSet = getDefaultShapeSet(context);
			doc = (HShow)context;
			style = defaultSet.getItemSet(40962);
			// Short-circuit order matters: when isContainPicture() is true the style is never
			// read, and the null check guards getUInt. Example: no picture and a style value of 3
			// gives VISIBLE; no picture and a null style gives GONE.
			if(doc.isContainPicture() || (style != null && style.getUInt(40962) == 3))
			{
				ctrl.setControlVisible(View.VISIBLE);
			}
			else
			{
				ctrl.setControlVisible(View.GONE);
			}
		}
	}

	/**
	 * Passes isCheckedAction(45558) to setCheck; RecolorGroupUpdater also tests 45558.
	 */
	public class NoRecolorUpdater extends HslIsEnabled
	{
		@Override
		public void updateUI(IControl ctrl)
		{
			Context context = ctrl.getViewContext();
			HShow doc;

			if(context == null)
			{
				return;
			}
			doc = (HShow)context;
			if(doc.isCheckedAction(45558))
			{
				setCheck(ctrl, true);
			}
			else
			{
				setCheck(ctrl, false);
			}
		}
	}

	/**
	 * Returns at once unless isUpdateViewRun(actorOp, 65) allows the run. It enables the control
	 * when any of actions 45558, 45552 or 45555 is enabled, and only then calls updateUI. When all
	 * three are disabled, the control is disabled and its contents are left as they were.
	 */
	public class RecolorGroupUpdater extends HslIsEnabled
	{
		@Override
		public void updateView(IControl ctrl, int actorOp)
		{
			if(isUpdateViewRun(actorOp, 65) == false)
			{
				return;
			}

			Context context = ctrl.getViewContext();
			HShow doc;

			if(context == null)
			{
				return;
			}
			doc = (HShow)context;
			// Each |= evaluates its right side, so all three queries run even after one returns
			// true.
			boolean IsEnabled = false;
			IsEnabled |= doc.isActionEnabledByHslActionId(45558);
			IsEnabled |= doc.isActionEnabledByHslActionId(45552);
			IsEnabled |= doc.isActionEnabledByHslActionId(45555);
			ctrl.setControlEnabled(IsEnabled);
			if(IsEnabled)
			{
				updateUI(ctrl);
			}
		}
	}

	/**
	 * Shares getImageEffectIndex with RecolorDuotoneListUpdater: this list accepts group 0 and
	 * that one group 1, so for the same effect index at most one of them shows a selection.
	 * Example: group 1 with value 3 leaves this list at -1 and selects index 3 in the duotone
	 * list.
	 */
	public class RecolorDefaultListUpdater extends HslIsEnabled
	{
		@Override
		public void updateUI(IControl ctrl)
		{
			// Casting null yields null, so the null check after the cast still catches a missing
			// control.
			List listCtrl = (List)ctrl;
			if(ctrl == null)
			{
				return;
			}
			Context context = ctrl.getViewContext();
			if(context == null)
			{
				return;
			}

			HShow doc = (HShow)context;
			HslKeyValuePair pairImgEfInd = doc.getImageEffectIndex();
			if(pairImgEfInd == null)
			{
				// With no effect index no entry can match, so -1 is passed as the index.
				listCtrl.setSelectedIndex(-1);
				return;
			}

			if(pairImgEfInd.getGroupIndex() != 0)
			{
				listCtrl.setSelectedIndex(-1);
				return;
			}

			// The pair's int value is used directly as the list position, so the list order has to
			// follow the document's numbering within group 0.
			listCtrl.setSelectedIndex(pairImgEfInd.getIntValue());
		}
	}

	public class RecolorDuotoneListUpdater extends HslIsEnabled
	{
		@Override
		public void updateUI(IControl ctrl)
		{
			List listCtrl = (List)ctrl;
			if(ctrl == null)
			{
				return;
			}
			Context context = ctrl.getViewContext();
			if(context == null)
			{
				return;
			}

			HShow doc = (HShow)context;
			HslKeyValuePair pairImgEfInd = doc.getImageEffectIndex();

			if(pairImgEfInd == null)
			{
				listCtrl.setSelectedIndex(-1);
				return;
			}

			if(pairImgEfInd.getGroupIndex() != 1)
			{
				listCtrl.setSelectedIndex(-1);
				return;
			}

			listCtrl.setSelectedIndex(pairImgEfInd.getIntValue());
		}
	}

	/**
	 * Passes isCheckedAction(45559) to setCheck; BrightGroupUpdater tests the same id.
	 */
	public class NoBrightnessUpdater extends HslIsEnabled
	{
		@Override
		public void updateUI(IControl ctrl)
		{
			Context context = ctrl.getViewContext();
			HShow doc;

			if(context == null)
			{
				return;
			}
			doc = (HShow)context;
			if(doc.isCheckedAction(45559))
			{
				setCheck(ctrl, true);
			}
			else
			{
				setCheck(ctrl, false);
			}
		}
	}

	/**
	 * Reads getPictureEffectIndex(36) and selects its value only for group 0. DarknessListUpdater
	 * reads the same key and takes group 1, and the two contrast lists split key 37 the same way.
	 */
	public class BrightnessListUpdater extends HslIsEnabled
	{
		@Override
		public void updateUI(IControl ctrl)
		{
			List listCtrl = (List)ctrl;
			if(ctrl == null)
			{
				return;
			}
			Context context = ctrl.getViewContext();
			if(context == null)
			{
				return;
			}

			HShow doc = (HShow)context;
			HslKeyValuePair pairImgEfInd = doc.getPictureEffectIndex(36);

			if(pairImgEfInd == null)
			{
				listCtrl.setSelectedIndex(-1);
				return;
			}

			if(pairImgEfInd.getGroupIndex() != 0)
			{
				listCtrl.setSelectedIndex(-1);
				return;
			}

			listCtrl.setSelectedIndex(pairImgEfInd.getIntValue());
		}
	}

	public class DarknessListUpdater extends HslIsEnabled
	{
		@Override
		public void updateUI(IControl ctrl)
		{
			List listCtrl = (List)ctrl;
			if(ctrl == null)
			{
				return;
			}
			Context context = ctrl.getViewContext();
			if(context == null)
			{
				return;
			}

			HShow doc = (HShow)context;
			HslKeyValuePair pairImgEfInd = doc.getPictureEffectIndex(36);

			if(pairImgEfInd == null)
			{
				listCtrl.setSelectedIndex(-1);
				return;
			}

			if(pairImgEfInd.getGroupIndex() != 1)
			{
				listCtrl.setSelectedIndex(-1);
				return;
			}

			listCtrl.setSelectedIndex(pairImgEfInd.getIntValue());
		}
	}

	/**
	 * Uses the same filter and flow as RecolorGroupUpdater, enabling the control when action 45559
	 * or 45557 is enabled; ContrastGroupUpdater also tests 45557.
	 */
	public class BrightGroupUpdater extends HslIsEnabled
	{
		@Override
		public void updateView(IControl ctrl, int actorOp)
		{
			if(isUpdateViewRun(actorOp, 65) == false)
			{
				return;
			}

			Context context = ctrl.getViewContext();
			HShow doc;

			if(context == null)
			{
				return;
			}
			doc = (HShow)context;
			boolean IsEnabled = false;
			IsEnabled |= doc.isActionEnabledByHslActionId(45559);
			IsEnabled |= doc.isActionEnabledByHslActionId(45557);
			ctrl.setControlEnabled(IsEnabled);
			if(IsEnabled)
			{
				updateUI(ctrl);
			}
		}
	}

	/**
	 * Passes isCheckedAction(45560) to setCheck.
	 */
	public class NoContrastUpdater extends HslIsEnabled
	{
		@Override
		public void updateUI(IControl ctrl)
		{
			Context context = ctrl.getViewContext();
			HShow doc;

			if(context == null)
			{
				return;
			}
			doc = (HShow)context;
			if(doc.isCheckedAction(45560))
			{
				setCheck(ctrl, true);
			}
			else
			{
				setCheck(ctrl, false);
			}
		}
	}

	public class HighContrastListUpdater extends HslIsEnabled
	{
		@Override
		public void updateUI(IControl ctrl)
		{
			List listCtrl = (List)ctrl;
			if(ctrl == null)
			{
				return;
			}
			Context context = ctrl.getViewContext();
			if(context == null)
			{
				return;
			}

			HShow doc = (HShow)context;
			HslKeyValuePair pairImgEfInd = doc.getPictureEffectIndex(37);

			if(pairImgEfInd == null)
			{
				listCtrl.setSelectedIndex(-1);
				return;
			}

			if(pairImgEfInd.getGroupIndex() != 0)
			{
				listCtrl.setSelectedIndex(-1);
				return;
			}

			listCtrl.setSelectedIndex(pairImgEfInd.getIntValue());
		}
	}

	public class LowContrastListUpdater extends HslIsEnabled
	{
		@Override
		public void updateUI(IControl ctrl)
		{
			List listCtrl = (List)ctrl;
			if(ctrl == null)
			{
				return;
			}
			Context context = ctrl.getViewContext();
			if(context == null)
			{
				return;
			}

			HShow doc = (HShow)context;
			HslKeyValuePair pairImgEfInd = doc.getPictureEffectIndex(37);

			if(pairImgEfInd == null)
			{
				listCtrl.setSelectedIndex(-1);
				return;
			}

			if(pairImgEfInd.getGroupIndex() != 1)
			{
				listCtrl.setSelectedIndex(-1);
				return;
			}

			listCtrl.setSelectedIndex(pairImgEfInd.getIntValue());
		}
	}

	/**
	 * Enables the control when action 45560 or 45557 is enabled, then calls updateUI.
	 */
	public class ContrastGroupUpdater extends HslIsEnabled
	{
		@Override
		public void updateView(IControl ctrl, int actorOp)
		{
			if(isUpdateViewRun(actorOp, 65) == false)
			{
				return;
			}

			Context context = ctrl.getViewContext();
			HShow doc;

			if(context == null)
			{
				return;
			}
			doc = (HShow)context;
			boolean IsEnabled = false;
			IsEnabled |= doc.isActionEnabledByHslActionId(45560);
			IsEnabled |= doc.isActionEnabledByHslActionId(45557);
			ctrl.setControlEnabled(IsEnabled);
			if(IsEnabled)
			{
				updateUI(ctrl);
			}
		}
	}

	/**
	 * Unlike the other group updaters, it sets only the enabled state from actions 45551 and 45550
	 * and never calls updateUI.
	 */
	public class PictureBorderStyleGroupUpdater extends HslIsEnabled
	{
		@Override
		public void updateView(IControl ctrl, int actorOp)
		{
			if(isUpdateViewRun(actorOp, 65) == false)
			{
				return;
			}

			Context context = ctrl.getViewContext();
			HShow doc;

			if(context == null)
			{
				return;
			}

			doc = (HShow)context;
			boolean IsEnabled = false;
			IsEnabled |= doc.isActionEnabledByHslActionId(45551);
			IsEnabled |= doc.isActionEnabledByHslActionId(45550);
			ctrl.setControlEnabled(IsEnabled);
		}
	}

	/**
	 * Clears the selection to -1 whenever a view context exists, whatever the document holds.
	 */
	public class PictureBorderStyleListUpdater extends HslIsEnabled
	{
		@Override
		public void updateUI(IControl ctrl)
		{
			Context context = ctrl.getViewContext();
			if(context == null)
			{
				return;
			}
			((List)ctrl).setSelectedIndex(-1);
		}
	}

	/**
	 * Passes isCheckedAction(45551) to setCheck.
	 */
	public class PictureBorderStyleNoneUpdater extends HslIsEnabled
	{
		@Override
		public void updateUI(IControl ctrl)
		{
			Context context = ctrl.getViewContext();
			HShow doc;

			if(context == null)
			{
				return;
			}
			doc = (HShow)context;
			boolean isCheck = false;
			isCheck = doc.isCheckedAction(45551);
			setCheck(ctrl, isCheck);
		}

	}

	/**
	 * Rebuilds the whole list on each updateUI. It removes every item, then draws glow previews
	 * into 45 dp square bitmaps for index 0, 1, 2 and onward until onDrawPictureGlowItem returns
	 * false, and lays them out in 6 columns. Example: if drawing succeeds for indices 0 to 11 and
	 * fails at 12, the list ends with 12 items in two rows.
	 */
	public class PictureGlowListUpdater extends HslIsEnabled
	{
		@Override
		public void updateUI(IControl ctrl)
		{
			List listCtrl = (List)ctrl;
			if(ctrl == null)
			{
				return;
			}
			Context context = ctrl.getViewContext();
			if(context == null)
			{
				return;
			}
			int index;
			int w;
			int h;

			HShow doc = (HShow)context;

			w = DisplayUtil.pixelFromDP(45);
			h = DisplayUtil.pixelFromDP(45);
			// Clearing first keeps repeated calls from appending a second copy of every preview.
			listCtrl.removeItemAll();
			Label imgItem = null;
			Bitmap bitImg = null;
			// The same image path is handed to every draw call.
			String strfilePath = PathManager.getSharedDataDir() + "/ShapeEngine/ImageEffect/" + "picture_neon.png";

			// The only exit is the false return below; the label and bitmap made in that last pass
			// are never added.
			for(index = 0; true; index++)
			{
				imgItem = new Label(ctrl.getViewContext(), FrameEngine.getInstance().getSkin());
				// Each item gets a new ARGB_8888 bitmap, since each label keeps the bitmap it is
				// given.
				bitImg = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
				if(doc.onDrawPictureGlowItem(bitImg, index, w, h, strfilePath) == false)
				{
					break;
				}
				imgItem.setBitmap(bitImg);
				listCtrl.addItem(imgItem);

			}
			listCtrl.setColNum(6);
		}
	}

	public class OriginPictureUpdater extends HslIsEnabled
	{
	}

	public class PictureCompressDlgUpdater extends HslIsEnabled
	{
	}

	public class CropToShapeGroupUpdater extends HslIsEnabled
	{
	}

	/**
	 * Maps shape-list view ids to group numbers 0 to 7. Only the list mapped to 1 is changed, and
	 * only while it holds exactly 50 items; then its first two items are removed. The count drops
	 * to 48, so later calls leave the list alone.
	 */
	public class CropToShapeListUpdater extends HslIsEnabled
	{
		/**
		 * A per-instance map, filled once by createListMap and kept for later calls.
		 */
		private SparseArray<Integer> shapeMap = new SparseArray<Integer>();

		private void createListMap(Context context)
		{
			// A non-empty map was already filled, so it is not rebuilt on every updateUI.
			if(shapeMap.size() != 0)
			{
				return;
			}

			shapeMap.append(R.id.IDC_RectShape, 0);
			shapeMap.append(R.id.IDC_BaseShape, 1);
			shapeMap.append(R.id.IDC_BlockArrowShape, 2);
			shapeMap.append(R.id.IDC_MathShape, 3);
			shapeMap.append(R.id.IDC_FlowChartShape, 4);
			shapeMap.append(R.id.IDC_StarShape, 5);
			shapeMap.append(R.id.IDC_CalloutShape, 6);
			shapeMap.append(R.id.IDC_ExecuteButtonShape, 7);
		}

		@Override
		public void updateUI(IControl ctrl)
		{
			List listCtrl = (List)ctrl;
			if(listCtrl == null)
			{
				return;
			}
			Context context = ctrl.getViewContext();
			if(context == null)
			{
				return;
			}

			createListMap(context);

			// A view id of 0 ends the update before the map lookup.
			if(ctrl.getViewId() == 0)
				return;
			// Unmapped ids get the default -1 and return below.
			int ret = shapeMap.get(ctrl.getViewId(), -1);
			int count = listCtrl.getCount();
			if(ret == -1)
				return;
			if(ret != 1)
				return;
			if(count != 50)
				return;
			/*
			 * 첫번째 데이터 2개 없애고 시작함.
			 */
			listCtrl.removeItemByIndex(0);
			// After the first removal the old second item sits at index 0, so two removals at
			// index 0 drop the first two items.
			listCtrl.removeItemByIndex(0);
		}
	}
}
