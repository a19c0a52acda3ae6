/*
 * Keeps the table controls in step with the HWP document. Each nested updater reads the current
 * selection or cell properties through the frame activity, then sets one control's enabled state,
 * colour, selected item or icon. TableStyleListUpdater fills up to five style lists (groups 0–4)
 * with blank placeholder labels. It then starts an AsyncTableTask, which draws each preview off
 * the UI thread and posts the scaled bitmaps back one at a time. TableStyleListButtonUpdater
 * cancels every group's drawing task when its button's popup is dismissed. Most of the other
 * updaters enable their control only when the selection type is 16 or the list type is 1.
 */
package com.lordedor.office.hwp.editor.hwplib.updater;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.ColorConverter;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.editor.hwplib.ActionUtil;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.rallario.sdk.suitelib.R;

public class TableActor implements IUpdater {

	/**
	 * Left empty; the control-specific work lives in the nested HwpUpdater subclasses' updateUi
	 * methods.
	 */
	@Override
	public void updateView(IControl control, int actionId) {

	}

	public class TableStyleListUpdater extends HwpUpdater {
		/**
		 * At most one drawing task per updater instance; it is cleared by cancelTask and by
		 * onPostExecute, and a new one is created only while this is null.
		 */
		private AsyncTableTask mTableDrawTask = null;

		/**
		 * Maps a list's view id to its group index; tableStyleIdMap below holds the inverse
		 * mapping from group index to view id.
		 */
		private SparseArray<Integer> tableStyleListMap = new SparseArray<Integer>();
		private SparseIntArray tableStyleIdMap = new SparseIntArray();
		public TableStyleListUpdater() {
			FrameEngine.getInstance().getFrameActivity();
			FrameEngine.getInstance().getStringManager();
			tableStyleIdMap.append(0, R.id.IDC_TableStyleListGroup1);
			tableStyleIdMap.append(1, R.id.IDC_TableStyleListGroup2);
			tableStyleIdMap.append(2, R.id.IDC_TableStyleListGroup3);
			tableStyleIdMap.append(3, R.id.IDC_TableStyleListGroup4);
			tableStyleIdMap.append(4, R.id.IDC_TableStyleListGroup5);
			
			
			tableStyleListMap.append(R.id.IDC_TableStyleListGroup1, 0);
			tableStyleListMap.append(R.id.IDC_TableStyleListGroup2, 1);
			tableStyleListMap.append(R.id.IDC_TableStyleListGroup3, 2);
			tableStyleListMap.append(R.id.IDC_TableStyleListGroup4, 3);
			tableStyleListMap.append(R.id.IDC_TableStyleListGroup5, 4);
		}

		/**
		 * AsyncTask.cancel(false) does not interrupt a doInBackground that is already running. Any
		 * exception from get, including the CancellationException a cancelled task raises, is
		 * ignored. Clearing the field lets the next updateUi create a fresh task. The group
		 * argument is used only in the log line.
		 */
		public void cancelTask(int group) {
			if (mTableDrawTask != null) {
				try {
					mTableDrawTask.cancel(false);
					mTableDrawTask.get();
				} catch (Exception e) {

				}
				mTableDrawTask = null;
				DebugLog.d("TableStyleTask", "group : " + group + " Task canceled");
			}
		}
		@Override
		public void updateUi(IControl control, int actionId) {
			HwpApcActivity activity = (HwpApcActivity) FrameEngine
					.getInstance().getFrameActivity();
			if (activity == null)
				return;
			List styleList = (List) control;
			if (styleList == null)
				return;
			int listId = control.getViewId();
			if (listId == 0)
				return;
			// The group picks the preview count below, and the task later passes it to the drawing
			// engine.
			int group = tableStyleListMap.get(listId);
			int itemCount = 0;
			// Each group has a fixed number of previews, e.g. group 2 gets 21 items; an id that
			// maps to no group returns before anything is built or drawn.
			switch (group) {
				case 0:
					itemCount = 4;
					break;
				case 1:
					itemCount = 14;
					break;
				case 2:
					itemCount = 21;
					break;
				case 3:
					itemCount = 28;
					break;
				case 4:
					itemCount = 14;
					break;
				default:
					return;
			}
			
			// Item size is the 70×54 dp preview converted to pixels plus the skin's padding; if
			// pixelFromDP gave 140×108 and the padding were 4 on each side, an item would be
			// 148×116.
			Rect paddingRect = styleList.getSkin().getListItemPaddingRect();
			final int baseImageWidth = 70; 
			final int baseImageHeight = 54;
			int layoutWidth = DisplayUtil.pixelFromDP(baseImageWidth);

			int layoutHeight = DisplayUtil.pixelFromDP(baseImageHeight);

			layoutWidth = layoutWidth + paddingRect.left + paddingRect.right;
			layoutHeight = layoutHeight + paddingRect.top + paddingRect.bottom;

			
			// Inside a list-container head the item becomes a square of the skin's head-button
			// size, and the padding added above is dropped.
			if (styleList.isInListContainerHead()) {
				layoutWidth = styleList.getSkin().getSize(SizeInfo.Type.ListInListContainerHeadButtonSize);
				layoutHeight = styleList.getSkin().getSize(SizeInfo.Type.ListInListContainerHeadButtonSize);
			}
			
			// Items are rebuilt only when the list holds fewer than the group needs, so a list
			// that is already filled keeps its labels and only gets redrawn.
			if (styleList.getItemCount() < itemCount) {
				styleList.removeItemAll();
				styleList.setItemDefaultWidth(layoutWidth);
				styleList.setItemDefaultHeight(layoutHeight);
				for (int i = 0; i < itemCount; i++) {
					Label icon = new Label(styleList.getContext(),
							styleList.getSkin());
					icon.setContainerType(Attribute.ContainerType.List);
					icon.setControlWidth(layoutWidth);
					icon.setControlHeight(layoutHeight);
					// Placeholders are blank 70×54 pixel bitmaps that stay until the task
					// publishes the real preview for that index.
					icon.setBitmap(Bitmap.createBitmap(baseImageWidth, baseImageHeight,
							Bitmap.Config.ARGB_8888));
					styleList.addItem(icon);
				}
				// With 7 columns, group 3's 28 items form 4 rows and group 0's 4 items fill one
				// partial row.
				styleList.setColNum(7);
			}

			// Cancelling first keeps a single task per updater, so a second updateUi restarts
			// drawing instead of running two tasks over the same list.
			cancelTask(group);
			if (mTableDrawTask == null) {
				mTableDrawTask = new AsyncTableTask(styleList, group);
				DebugLog.d("TableStyleTask", "group : " + group + " Task create");
				mTableDrawTask.execute();
			}
		}

		/**
		 * Draws each style preview on a background thread through the HWP engine, then hands each
		 * bitmap with its index to the UI thread to replace the matching placeholder.
		 */
		public class AsyncTableTask extends AsyncTask<Void, Object, Void> {
			private List mStyleList;
			private HwpApcActivity mActivity;
			/**
			 * Checked before every item in doInBackground; only the no-argument cancel() sets it,
			 * and onPreExecute resets it.
			 */
			private boolean mIsTaskCanceld = false;
			private final int itemCount;
			private int mGroupIndex;
			/**
			 * Pixel size that the engine renders into before the result is scaled for display.
			 */
			private final int imageWidth = 70;
			private final int imageHeight = 54;
			public AsyncTableTask(List list, int group) {
				super();
				mGroupIndex = group;
				mStyleList = list;
				mActivity = (HwpApcActivity) FrameEngine.getInstance()
						.getFrameActivity();
				// Captured once here, after updateUi has built the placeholders, so the loop draws
				// exactly as many previews as the list held at creation.
				itemCount = mStyleList.getItemCount();
			}

			/**
			 * This only raises the loop flag, so the loop stops before its next item. It is
			 * separate from AsyncTask.cancel(boolean), which cancelTask uses.
			 */
			public void cancel() {
				DebugLog.d("TableStyleTask", "group : " + mGroupIndex +" Task cancel");
				mIsTaskCanceld = true;
			}
			
			@Override
			public void onPreExecute() {
				mIsTaskCanceld = false;
				
			}

			/**
			 * Runs on the UI thread; values[0] is the scaled bitmap and values[1] its index, in
			 * the order doInBackground publishes them.
			 */
			@Override
			public void onProgressUpdate(Object... values) {
				Bitmap resultImage = (Bitmap) values[0];
				int imageIndex = (Integer) values[1];
				mStyleList.getListItem(imageIndex).setBitmap(resultImage);
				DebugLog.d("TableStyleTask", "group : " + mGroupIndex + " item : "+ imageIndex + " Task end");
				

				mStyleList.invalidateViews();
			}


			/**
			 * For each index it renders into a fresh bitmap with the app listener switched off,
			 * then switches the listener back on. A preview is published only when the engine
			 * reports success, so a failed item keeps its blank placeholder.
			 */
			@Override
			public Void doInBackground(Void... destBitmap) {

				for (int index = 0; (index < itemCount) && !mIsTaskCanceld; index++) {

					Bitmap originalImage = Bitmap.createBitmap(imageWidth, imageHeight,
							Bitmap.Config.ARGB_8888);
					mActivity.setEnableAppListener(false);

					if (mActivity.getHwpApp().onDrawTableStyleItem(originalImage, mGroupIndex,
							index, imageWidth, imageHeight)) {
						int realImageWidth = DisplayUtil.pixelFromDP(imageWidth);

						int realImageHeight = DisplayUtil.pixelFromDP(imageHeight);
						// In a container head the width comes from the skin and the height keeps
						// the 70:54 ratio; a width of 35 gives 35 × 54 / 70 = 27.
						if (mStyleList.isInListContainerHead()) {
							realImageWidth = mStyleList.getSkin().getSize(SizeInfo.Type.ListInListContainerHeadImageSize);
							realImageHeight = (int)(realImageWidth * imageHeight / (float) imageWidth);
						}
						publishProgress(Bitmap.createScaledBitmap(originalImage, realImageWidth, realImageHeight,
								false), index);
					}
					
					mActivity.setEnableAppListener(true);
				}
				return null;
			}

			/**
			 * Runs on the UI thread only when the task finishes without being cancelled; after
			 * cancel(false) AsyncTask skips it, and cancelTask clears the field itself.
			 */
			@Override
			public void onPostExecute(Void result) {
				mTableDrawTask = null;
				DebugLog.d("TableStyleTask", "group : " + mGroupIndex + " Task end");
			}

		}

	}
	

	
	/**
	 * Reads the cell border-fill settings into parameter set 555 and looks at its item set 16503.
	 * It shows the packed colour from item 16404 only when items 16385 and 16431 both equal 1;
	 * every other case, including a missing item set, sets the index pair -1, -1.
	 */
	public class CellFillColorListUpdater extends HwpUpdater {

		@Override
		public void updateUi(IControl control, int actionId) {
			ColorPickerCtrl listControl = (ColorPickerCtrl) control;
			if(listControl == null)
				return;
			HncParameterSet ps = new HncParameterSet(555);				
			ActionUtil.getCellShapeBorderFill2(ps);
			HncParameterSet cellBorderFill2Ps = ps.getItemSet(16503);
			if(cellBorderFill2Ps == null)
				listControl.setColorIndex(-1, -1);
			else {
				if(cellBorderFill2Ps.getUInt(16385) == 1) {
					if(cellBorderFill2Ps.getUInt(16431) == 1) {
				        int cr = cellBorderFill2Ps.getUInt(16404);
				        listControl.setColor(ColorConverter.unpackColor(cr));
					}
					else 
						listControl.setColorIndex(-1, -1);
				} else {
					
					listControl.setColorIndex(-1, -1);
				}
			}
		}

	}
	
	/**
	 * Enabled only in the selection-type 16 or list-type 1 case. The button shows application
	 * property 44 as an unpacked colour, or the none-colour state when that property is -1.
	 */
	public class CellFillColorUpdater extends HwpUpdater {

		@Override
		public void updateUi(IControl control, int actionId) {
			ColorButton btnControl = (ColorButton) control;
			if(btnControl == null)
				return;
			HwpApcActivity activity = (HwpApcActivity) FrameEngine
					.getInstance().getFrameActivity();
			if (activity.getHwpView().getSelectionType() == 16
					|| activity.getHwpView().getListType() == 1) { // cell

				control.setControlEnabled(true);
				int currentColor = activity.getHwpApp().getProperty(44);
				if (currentColor == -1) {
					// Support icon for transparent color
					btnControl.setNoneColor(true);
				} else {
					btnControl.setColor(ColorConverter.unpackColor(currentColor));
				}
				
			} else { // disable
				
				control.setControlEnabled(false);

			}
		}
	}	

	/**
	 * Makes the button a toggle and selects it when the border-fill item set is missing or its
	 * item 16385 is 0. When that item is 1, the list updater above would instead look for a
	 * colour.
	 */
	public class FillEmptyCellColorUpdater extends HwpUpdater {

		@Override
		public void updateUi(IControl control, int actionId) {
			Button btnControl = (Button) control;
			if(btnControl == null)
				return;
			
			btnControl.setToggle(true);
			HncParameterSet ps = new HncParameterSet(555);				
			ActionUtil.getCellShapeBorderFill2(ps);
			HncParameterSet cellBorderFill2Ps = ps.getItemSet(16503);
			if(cellBorderFill2Ps == null)
				btnControl.setSelected(true);
			else {
				int cellFill = cellBorderFill2Ps.getUInt(16385);
				if (cellFill == 0) {
					btnControl.setSelected(true);
				}else
					btnControl.setSelected(false);
			}
		}

	}
	

	/**
	 * Maps application property 47, codes 35696 to 35707, to list positions 0 to 11 and a matching
	 * icon; e.g. 35700 gives position 4 and the top-border icon. An unknown code returns and
	 * leaves the button's icon as it was.
	 */
	public class TableBorderUpdater extends HwpUpdater {

		@Override
		public void updateUi(IControl control, int actionId) {
			HwpApcActivity activity = (HwpApcActivity) FrameEngine
					.getInstance().getFrameActivity();
			Button button = (Button) control;
			if (activity == null || button == null)
				return;
			if (activity.getHwpView().getSelectionType() == 16
					|| activity.getHwpView().getListType() == 1) { // cell

				button.setControlEnabled(true);
				int border = activity.getHwpApp().getProperty(47);
				int currBorderIndex = 0;
				int defaultIconId = 0;
				FrameEngine.getInstance().getStringManager();
				// The border list is looked up beneath the button; its item at the chosen position
				// supplies the icon when the skin is not a touch UI.
				List listControl = (List) button.findById(R.id.IDC_TableBorderList);

				switch(border){
				case 35696:
					currBorderIndex = 0;
					defaultIconId = R.drawable.sm_tableborder;
					break;
				case 35697:
					currBorderIndex = 1;
					defaultIconId = R.drawable.sm_border_all;
					break;
				case 35698:
					currBorderIndex = 2;
					defaultIconId = R.drawable.sm_border_cross;
					break;
				case 35699:
					currBorderIndex = 3;
					defaultIconId = R.drawable.sm_border_none;
					break;
				case 35700:
					currBorderIndex = 4;
					defaultIconId = R.drawable.sm_border_top;
					break;
				case 35701:
					currBorderIndex = 5;
					defaultIconId = R.drawable.sm_border_bottom;
					break;
				case 35702:
					currBorderIndex = 6;
					defaultIconId = R.drawable.sm_border_left;
					break;
				case 35703:
					currBorderIndex = 7;
					defaultIconId = R.drawable.sm_border_right;
					break;
				case 35704:
					currBorderIndex = 8;
					defaultIconId = R.drawable.sm_border_horz_inside;
					break;
				case 35705:
					currBorderIndex = 9;
					defaultIconId = R.drawable.sm_border_vert_inside;
					break;
				case 35706:
					currBorderIndex = 10;
					defaultIconId = R.drawable.sm_border_diagdown;
					break;
				case 35707:
					currBorderIndex = 11;
					defaultIconId = R.drawable.sm_border_diagup;
					break;
				default:
					return;
				}
				List.IListItem listItem = listControl.getListItem(currBorderIndex);				
				Bitmap icon = null;
				// Touch skins take the bitmap from the drawable resource; other skins reuse the
				// matching list item's bitmap, and a null icon leaves the button unchanged.
				if(button.getSkin().isTouchUI())
					icon = ((BitmapDrawable)activity.getResources().getDrawable(defaultIconId)).getBitmap();
				
				else
					icon = listItem.getBitmap();
				
				if(icon != null)
					button.setBitmap(icon);
			} else { // disable
				button.setControlEnabled(false);
			}
		}
	}
	
	/**
	 * Uses the same property 47 code-to-position mapping as TableBorderUpdater, but an unknown
	 * code falls through and selects position 0.
	 */
	public class TableBorderListUpdater extends HwpUpdater {

		@Override
		public void updateUi(IControl control, int actionId) {
			HwpApcActivity activity = (HwpApcActivity) FrameEngine
					.getInstance().getFrameActivity();
			List listControl = (List) control;
			if (activity == null || listControl == null)
				return;
			if (activity.getHwpView().getSelectionType() == 16
					|| activity.getHwpView().getListType() == 1) { // cell

				control.setControlEnabled(true);
				int border = activity.getHwpApp().getProperty(47);
				int index = 0;
				switch(border){
				case 35696:
					index = 0;
					break;
				case 35697:
					index = 1;
					break;
				case 35698:
					index = 2;
					break;
				case 35699:
					index =3;
					break;
				case 35700:
					index = 4;
					break;
				case 35701:
					index = 5;
					break;
				case 35702:
					index = 6;
					break;
				case 35703:
					index = 7;
					break;
				case 35704:
					index = 8;
					break;
				case 35705:
					index = 9;
					break;
				case 35706:
					index = 10;
					break;
				case 35707:
					index = 11;
					break;
				}

				listControl.setSelectedIndex(index);
			} else { // disable
				control.setControlEnabled(false);
			}
		}
	}

	/**
	 * Only switches its control on or off under the same selection-type 16 or list-type 1 rule.
	 */
	public class TableBorderBaseUpdater extends HwpUpdater {

		@Override
		public void updateUi(IControl control, int actionId) {
			HwpApcActivity activity = (HwpApcActivity) FrameEngine
					.getInstance().getFrameActivity();
			if (activity == null || control == null)
				return;
			if (activity.getHwpView().getSelectionType() == 16
					|| activity.getHwpView().getListType() == 1) { // cell

				control.setControlEnabled(true);
			} else { // disable

				control.setControlEnabled(false);

			}
		}

	}

	public class TableStyleListButtonUpdater extends HwpUpdater {

		/**
		 * Cancels the drawing tasks of all five style lists in group order 0 to 4, each through
		 * the updater attached to that list.
		 */
		public void cancelTask(IControl control) {
			TableStyleListUpdater updater = getListUpdater(control, R.id.IDC_TableStyleListGroup1);
			updater.cancelTask(0);
			updater = getListUpdater(control, R.id.IDC_TableStyleListGroup2);
			updater.cancelTask(1);
			updater = getListUpdater(control, R.id.IDC_TableStyleListGroup3);
			updater.cancelTask(2);
			updater = getListUpdater(control, R.id.IDC_TableStyleListGroup4);
			updater.cancelTask(3);
			updater = getListUpdater(control, R.id.IDC_TableStyleListGroup5);
			updater.cancelTask(4);

		}

		/**
		 * Returns null when the id is not found under the control, when the list has no updater,
		 * or when its updater is of another type.
		 */
		public TableStyleListUpdater getListUpdater(IControl control, int listId) {
			IControl listControl = control.findById(listId);
			if (listControl == null)
				return null;
			List styleList = (List) listControl;
			IUpdater updater = styleList.getUpdater();
			if (updater == null) {
				return null;
			}
			if (updater instanceof TableStyleListUpdater)
				return (TableStyleListUpdater) updater;
			else
				return null;
		}

		/**
		 * Does not read any document state; it only installs a listener so that dismissing the
		 * button's popup cancels all style drawing tasks. The button is final so the listener can
		 * capture it.
		 */
		@Override
		public void updateUi(IControl control, int actionId) {

			final Button button = (Button) control;
			
			button.setOnButtonPopupListener(new Button.OnButtonPopupListener() {
				@Override
				public void onPopupDismiss(){
					cancelTask(button);
				}
			});

		}

	}

}
