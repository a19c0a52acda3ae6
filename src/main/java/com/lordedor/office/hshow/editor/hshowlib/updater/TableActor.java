/*
 * Refreshes the table-related controls of the presentation editor from the state held by the HShow
 * context. TableActor implements IUpdater with an empty updateView, so the work is done by its
 * inner classes. Each inner class extends HslIsEnabled and either keeps the inherited behaviour
 * unchanged or overrides updateUI or updateView. Every override reads the control's view context,
 * stops when it is null, casts it to HShow and queries one table state. It then writes that state
 * back to the control as a check, a selection, a colour, a bitmap or an enabled flag.
 */
package com.lordedor.office.hshow.editor.hshowlib.updater;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.Pair;
import android.util.SparseIntArray;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.DataSource;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.data.ImageList;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.control.ColorPaletteAdapter;
import com.rallario.sdk.suitelib.R;

/**
 * Holder for the inner updaters; its own updateView is empty, so a control refreshed through this
 * outer instance is left unchanged.
 */
public class TableActor implements IUpdater {

	public TableActor() {

	}

	@Override
	public void updateView(IControl iControl, int priority) {

	}

	/**
	 * An empty body means the control is refreshed only by what HslIsEnabled itself does; the
	 * other empty subclasses below work the same way.
	 */
	public class TableFillInsertWSImageBrushUpdater extends HslIsEnabled {

	}

	/**
	 * Shows the current table fill colour in a colour picker. A new ColorPaletteAdapter built from
	 * the same HShow is installed on every refresh, and then the parameter set requested with 41,
	 * -1, -1 is read.
	 */
	public class TableFillSolidBrushListUpdater extends HslIsEnabled {

		@Override
		public void updateUI(IControl iControl) {
			// The control must be a ColorPickerCtrl; the null check only covers a null argument,
			// since casting null succeeds.
			ColorPickerCtrl colorPicker = (ColorPickerCtrl) iControl;
			if (colorPicker == null) {
				return;
			}

			Context context = iControl.getViewContext();
			if (context == null) {
				return;
			}

			HShow hShow = (HShow) context;
			colorPicker.setColorPalette(new ColorPaletteAdapter(hShow));

			HncParameterSet set = hShow.GetParameterSet(41, -1, -1);
			if (set != null) {
				// The set's native pointer is handed to HShow, which returns an integer colour;
				// UpdateUtil.convertColor turns it into the value the picker takes.
				int nColor = hShow.getRenderColor(set.getNativePointer());
				colorPicker.setColor(HslUpdaterUtil.UpdateUtil.convertColor(nColor));
				return;
			}
			// With no parameter set the picker is cleared, so it does not keep the colour from an
			// earlier refresh.
			colorPicker.setEmptyColor();
		}
	}

	public class TableFillEmptyBrushUpdater extends HslIsEnabled {
		@Override
		public void updateUI(IControl iControl) {
			Context context = iControl.getViewContext();
			if (context == null) {
				return;
			}
			HShow hShow = (HShow) context;
			// ActionID comes from HslIsEnabled; the control is checked exactly when HShow reports
			// that action as checked.
			setCheck(iControl, hShow.isCheckedAction(ActionID));
		}
	}

	/**
	 * The four margin updaters act as a radio set: each checks its control only when
	 * getTableCellMarginIndex equals its own value (3 here, 2 narrow, 1 wide, 0 normal), so at
	 * most one of them is checked for a given index.
	 */
	public class TableCellMarginNotUpdater extends HslIsEnabled {
		@Override
		public void updateUI(IControl iControl) {
			Context context = iControl.getViewContext();
			if (context == null) {
				return;
			}
			HShow hShow = (HShow) context;
			setCheck(iControl, hShow.getTableCellMarginIndex() == 3);
		}
	}

	public class TableCellMarginNarrowUpdater extends HslIsEnabled {
		@Override
		public void updateUI(IControl iControl) {
			Context context = iControl.getViewContext();
			if (context == null) {
				return;
			}
			HShow hShow = (HShow) context;
			setCheck(iControl, hShow.getTableCellMarginIndex() == 2);
		}
	}

	public class TableCellMarginWideUpdater extends HslIsEnabled {
		@Override
		public void updateUI(IControl iControl) {
			Context context = iControl.getViewContext();
			if (context == null) {
				return;
			}
			HShow hShow = (HShow) context;
			setCheck(iControl, hShow.getTableCellMarginIndex() == 1);
		}
	}

	public class TableCellMarginNormalUpdater extends HslIsEnabled {
		@Override
		public void updateUI(IControl iControl) {
			Context context = iControl.getViewContext();
			if (context == null) {
				return;
			}
			HShow hShow = (HShow) context;
			setCheck(iControl, hShow.getTableCellMarginIndex() == 0);
		}
	}

	public class TableCellMarginGroupUpdater extends HslIsEnabled {

	}

	public class TableGuideLineUpdater extends HslIsEnabled {
		@Override
		public void updateUI(IControl iControl) {
			Context context = iControl.getViewContext();
			if (context == null) {
				return;
			}
			HShow hShow = (HShow) context;
			// The check state is read from the table style option queried with this id, through
			// the same HShow call used by the option updaters below.
			setCheck(iControl, hShow.isTableSytleOptionChecked(33199));
		}
	}

	/**
	 * Rebuilds one of four table-style galleries from scratch on every refresh. The control's view
	 * id picks the group, HShow draws each thumbnail into a new bitmap, and the style currently in
	 * use is selected.
	 */
	public class TableStyleListUpdater extends HslIsEnabled {
		/**
		 * Maps each gallery's view id to a group number from 0 to 3; it is filled lazily and kept
		 * for the life of this updater instance.
		 */
		private SparseIntArray tableStyleListMap = new SparseIntArray();

		private void createListMap(Context context) {
			// The map is built only once per instance; later calls return at once.
			if (tableStyleListMap.size() != 0) {
				return;
			}

			tableStyleListMap.append(R.id.IDC_TableStyleListGroup1, 0);
			tableStyleListMap.append(R.id.IDC_TableStyleListGroup2, 1);
			tableStyleListMap.append(R.id.IDC_TableStyleListGroup3, 2);
			tableStyleListMap.append(R.id.IDC_TableStyleListGroup4, 3);
		}

		@Override
		public void updateUI(IControl iControl) {
			List list = (List) iControl;

			// A view id of 0 is treated as unset and stops the refresh before the lookup.
			if (list == null || iControl.getViewId() == 0) {
				return;
			}

			Context context = iControl.getViewContext();
			if (context == null) {
				return;
			}

			ISkin skin = list.getSkin();
			if (skin == null) {
				return;
			}

			HShow hShow = (HShow) context;

			createListMap(context);

			// SparseIntArray.get returns 0 for an absent key, so a non-zero view id missing from
			// the map is handled as group 0.
			int nGroup = tableStyleListMap.get(iControl.getViewId());
			int nCount = 0;
			String[] strToolTipList = null;
			String strToolTip = null;

			// Each group's count is a multiple of seven so that it fills whole rows under
			// setColNum(7): 14, 21, 28 and 14 items give 2, 3, 4 and 2 rows.
			switch (nGroup) {
			case 0: {
				nCount = 2 * 7;
				strToolTip = hShow.getResources().getString(R.string.IDS_TableStyles_General);
			}
				break;
			case 1: {
				nCount = 3 * 7;
				strToolTip = hShow.getResources().getString(R.string.IDS_TableStyles_Light);
			}
				break;
			case 2: {
				nCount = 4 * 7;
				strToolTip = hShow.getResources().getString(R.string.IDS_TableStyles_Normal);
			}
				break;
			case 3: {
				nCount = 2 * 7;
				strToolTip = hShow.getResources().getString(R.string.IDS_TableStyles_Dark);
			}
				break;
			default: {
				return;
			}
			}

			if (strToolTip != null) {
				// The group's tooltip resource holds one line per item, and line i is paired with
				// drawn item i.
				strToolTipList = strToolTip.split("\n");
			}

			Rect paddingRect = skin.getListItemPaddingRect();
			// Example: a BitmapScalePercent of 150 gives scaleValue 1.5; with a 100 px item width
			// and 4 px left and right padding, defaultItemWidth is 150 + 8 = 158.
			float scaleValue = list.getSkin().getSize(SizeInfo.Type.BitmapScalePercent) / 100.0f;
			int originalWidth = DisplayUtil.pixelFromDP(list.getSkin().getSize(SizeInfo.Type.TableStyleItemWidth));
			int originalHeight = DisplayUtil.pixelFromDP(list.getSkin().getSize(SizeInfo.Type.TableStyleItemHeight));
			int defaultItemWidth = (int) (originalWidth * scaleValue) + paddingRect.left + paddingRect.right;
			int defaultItemHeight = (int) (originalHeight * scaleValue) + paddingRect.top + paddingRect.bottom;

			// Clearing first keeps repeated refreshes from stacking duplicate thumbnails.
			list.removeItemAll();
			list.setItemDefaultWidth(defaultItemWidth);
			list.setItemDefaultHeight(defaultItemHeight);

			for (int i = 0; i < nCount; i++) {
				Label label = new Label(list.getContext(), list.getSkin());
				label.setContainerType(Attribute.ContainerType.List);
				label.setControlWidth(defaultItemWidth);
				label.setControlHeight(defaultItemHeight);
				// The bitmap is allocated at the unscaled size; HShow draws thumbnail i of group
				// nGroup into it and returns whether it drew.
				Bitmap bitmap = Bitmap.createBitmap(originalWidth, originalHeight, Bitmap.Config.ARGB_8888);
				if (hShow.onDrawTableStyleItem(bitmap, nGroup, i, originalWidth, originalHeight)) {
					bitmap = Bitmap.createScaledBitmap(bitmap, originalWidth, originalHeight, false);
					label.setBitmap(bitmap);
					// Items whose drawing fails are skipped, so list positions can fall behind i;
					// the tooltip therefore goes to the last added item, not to index i.
					list.addItem(label);

					if (i < strToolTipList.length && strToolTipList[i] != null) {
						list.getListItem(list.getCount() - 1).setToolTipText(strToolTipList[i]);
					}
				}
			}
			list.setColNum(7);
			// The selection is cleared before it is possibly restored, so a style from another
			// group leaves this gallery with nothing selected.
			list.setUnselectAll();

			// style index encodes group * 100 + position in the group
			int nStyle = hShow.getTableStyleIndex();
			// Example: nStyle 203 matches only the group-2 gallery (203 / 100 = 2) and selects
			// index 3 (203 % 100); a negative nStyle selects nothing.
			if (nStyle >= 0 && nGroup == nStyle / 100) {
				list.setSelectedIndex(nStyle % 100);
			}
		}
	}

	public class TableStyleGroupUpdater extends HslIsEnabled {

	}

	public class NoTableStyleUpdater extends HslIsEnabled {

	}

	/**
	 * Only toggle buttons are updated; any other control, or a button without toggle, keeps its
	 * current state.
	 */
	public class EraseTableUpdater extends HslIsEnabled {
		@Override
		public void updateUI(IControl iControl) {
			if (!(iControl instanceof Button)) {
				return;
			}
			Button button = (Button) iControl;
			if (button.getToggle()) {
				Context context = iControl.getViewContext();
				if (context != null) {
					HShow hShow = (HShow) context;
					button.setChecked(hShow.isTableSytleOptionChecked(33124));
				}
			}

		}
	}
	/**
	 * Same pattern as EraseTableUpdater, with a different style option id.
	 */
	public class DrawTableUpdater extends HslIsEnabled {
		@Override
		public void updateUI(IControl iControl) {
			if (!(iControl instanceof Button)) {
				return;
			}
			Button button = (Button) iControl;
			if (button.getToggle()) {
				Context context = iControl.getViewContext();
				if (context != null) {
					HShow hShow = (HShow) context;
					button.setChecked(hShow.isTableSytleOptionChecked(33123));
				}
			}
		}
	}

	public class SelectTableUpdater extends HslIsEnabled {

	}

	public class SelectCellUpdater extends HslIsEnabled {

	}

	public class SelectAllRowCellUpdater extends HslIsEnabled {

	}

	public class SelectAllColCellUpdater extends HslIsEnabled {

	}

	public class SelectAllCellUpdater extends HslIsEnabled {
	}

	public class ApplyTableOptionUpdater extends HslIsEnabled {
	}

	/**
	 * The six table option updaters below each copy one table style option, queried by id, into
	 * the check state of their control through setCheck.
	 */
	public class TableOptionHeaderRowUpdater extends HslIsEnabled {
		@Override
		public void updateUI(IControl iControl) {
			Context context = iControl.getViewContext();
			if (context == null) {
				return;
			}
			HShow hShow = (HShow) context;
			setCheck(iControl, hShow.isTableSytleOptionChecked(33186));
		}
	}

	public class TableOptionHeaderColUpdater extends HslIsEnabled {
		@Override
		public void updateUI(IControl iControl) {
			Context context = iControl.getViewContext();
			if (context == null) {
				return;
			}
			HShow hShow = (HShow) context;
			setCheck(iControl, hShow.isTableSytleOptionChecked(33187));
		}
	}

	public class TableOptionLastRowUpdater extends HslIsEnabled {
		@Override
		public void updateUI(IControl iControl) {
			Context context = iControl.getViewContext();
			if (context == null) {
				return;
			}
			HShow hShow = (HShow) context;
			setCheck(iControl, hShow.isTableSytleOptionChecked(33188));
		}
	}

	public class TableOptionLastColUpdater extends HslIsEnabled {
		@Override
		public void updateUI(IControl iControl) {
			Context context = iControl.getViewContext();
			if (context == null) {
				return;
			}
			HShow hShow = (HShow) context;
			setCheck(iControl, hShow.isTableSytleOptionChecked(33189));
		}
	}

	public class TableOptionLineRowUpdater extends HslIsEnabled {
		@Override
		public void updateUI(IControl iControl) {
			Context context = iControl.getViewContext();
			if (context == null) {
				return;
			}
			HShow hShow = (HShow) context;
			setCheck(iControl, hShow.isTableSytleOptionChecked(33190));
		}
	}

	public class TableOptionLineColUpdater extends HslIsEnabled {
		@Override
		public void updateUI(IControl iControl) {
			Context context = iControl.getViewContext();
			if (context == null) {
				return;
			}
			HShow hShow = (HShow) context;
			setCheck(iControl, hShow.isTableSytleOptionChecked(33191));
		}
	}

	/**
	 * Sets the border button's icon to the current border style. Indexes 0–11 are accepted and
	 * anything else leaves the button unchanged. Touch UI skins use a fixed drawable for each
	 * index; other skins use image nIndex of the {IDD_TableBorder} data source.
	 */
	public class TableBorderUpdater extends HslIsEnabled {

		@Override
		public void updateUI(IControl uiControl) {
			Button button = (Button) uiControl;
			if (null == button) {
				return;
			}
			Context context = uiControl.getViewContext();
			if (context == null) {
				return;
			}

			HShow hShow = (HShow) context;
			int nIndex = hShow.getTableBorderStyleIndex();
			if (nIndex < 0 || nIndex >= 12) {
				return;
			}

			String strSourceID = "{IDD_TableBorder}";

			// The data source is checked before the touch UI branch, so a missing source stops the
			// update even when the drawable path would be used.
			DataSource dataSource = FrameEngine.getInstance().getDataSourceManager().find(strSourceID);
			if (null == dataSource || null == dataSource.getImageSource()) {
				return;
			}

			// The ImageList is only read in the non-touch branch.
			ImageList imageList = new ImageList(hShow, dataSource.getImageSource(), dataSource.getItemWidth(), dataSource.getItemHeight());
			int nImageIndex = nIndex;
			Bitmap bitmap = null;

			if (button.getSkin().isTouchUI()) {
				int nImage = R.drawable.sm_border_none;

				// Index 3 maps to the same drawable as the default value, so that case changes
				// nothing.
				switch (nIndex) {
				case 0:
					nImage = R.drawable.sm_tableborder;
					break;
				case 1:
					nImage = R.drawable.sm_border_all;
					break;
				case 2:
					nImage = R.drawable.sm_border_cross;
					break;
				case 3:
					nImage = R.drawable.sm_border_none;
					break;
				case 4:
					nImage = R.drawable.sm_border_top;
					break;
				case 5:
					nImage = R.drawable.sm_border_bottom;
					break;
				case 6:
					nImage = R.drawable.sm_border_left;
					break;
				case 7:
					nImage = R.drawable.sm_border_right;
					break;
				case 8:
					nImage = R.drawable.sm_border_horz_inside;
					break;
				case 9:
					nImage = R.drawable.sm_border_vert_inside;
					break;
				case 10:
					nImage = R.drawable.sm_border_diagdown;
					break;
				case 11:
					nImage = R.drawable.sm_border_diagup;
					break;
				default:
					break;
				}

				// The cast requires each of these resources to be a BitmapDrawable.
				bitmap = ((BitmapDrawable) hShow.getResources().getDrawable(nImage)).getBitmap();
			} else {

				bitmap = imageList.get(hShow, nImageIndex);
			}

			// A null bitmap leaves the button's previous icon in place.
			if (bitmap != null) {
				button.setBitmap(bitmap);
			}
		}
	}

	/**
	 * The border list allows several selections: every item i that HShow reports as checked is
	 * selected.
	 */
	public class TableBorderListUpdater extends HslIsEnabled {

		@Override
		public void updateUI(IControl iControl) {
			List list = (List) iControl;
			if (null == list) {
				return;
			}

			Context context = iControl.getViewContext();
			if (context == null) {
				return;
			}

			HShow hShow = (HShow) context;
			list.setUnselectAll();
			list.setSingleSelect(false);
			boolean bChecked = false;

			// The loop ends at the first null item, so items after a gap are never examined.
			for (int i = 0; i < list.getCount() && list.getListItem(i) != null; i++) {
				if (hShow.getTableBorderListChecked(i)) {
					list.setSelectedIndex(i);
					bChecked = true;
				}
			}

			// Fallback: when nothing is checked and there are more than three items, index 3 is
			// selected; for example, 12 items with none checked select item 3.
			if (!bChecked && list.getCount() > 3) {
				list.setSelectedIndex(3);
			}
		}

		/**
		 * Looks up the command in HslIsEnabledMap.Map, whose second element is the priority passed
		 * to isUpdateViewRun; a command absent from the map is never refreshed. Per-item enabled
		 * flags are set first, then updateUI(iControl) runs only if the inherited
		 * updateUI(iControl, priority) returns false.
		 */
		@Override
		public void updateView(IControl iControl, int priority) {
			String id = iControl.getCommand();
			Pair view = HslIsEnabledMap.Map.get(id);

			if (view == null || !isUpdateViewRun(priority, (Integer) view.second)) {
				return;
			}

			List list = (List) iControl;

			Context context = iControl.getViewContext();
			if (context == null) {
				return;
			}
			HShow hShow = (HShow) context;

			for (int i = 0; i < list.getCount(); i++) {
				List.IListItem listItem = list.getListItem(i);
				// Because this breaks rather than continues, items after the first null keep their
				// previous enabled state.
				if (listItem == null) {
					break;
				}

				listItem.setEnabled(hShow.getTableBorderListEanbled(i));
			}

			if (!updateUI(iControl, priority)) {
				updateUI(iControl);
			}
		}
	}

	/**
	 * A negative thickness index disables the list and leaves its selection as it was. Otherwise
	 * the index is used directly as the list position, so list order has to follow HShow's index
	 * order.
	 */
	public class TablePenWidthStyleListUpdater extends HslIsEnabled {

		@Override
		public void updateUI(IControl iControl) {
			Context context = iControl.getViewContext();
			if (context == null) {
				return;
			}

			HShow hShow = (HShow) context;

			int nIndex = hShow.getTablePenThicknessIndex();
			if (nIndex < 0) {
				iControl.setControlEnabled(false);
				return;
			}

			List list = (List) iControl;
			list.setSelectedIndex(nIndex);
		}
	}

	/**
	 * Enables the group exactly when the pen thickness index is non-negative, matching the disable
	 * rule of the list updaters that read the same index.
	 */
	public class TablePenWidthStyleGroupUpdater extends HslIsEnabled {

		@Override
		public void updateUI(IControl iControl) {
			Context context = iControl.getViewContext();
			if (context == null) {
				return;
			}

			HShow hShow = (HShow) context;
			int nIndex = hShow.getTablePenThicknessIndex();
			iControl.setControlEnabled(nIndex >= 0);
		}
	}

	/**
	 * Same rule as the pen width list, but driven by the dash style index.
	 */
	public class TableDashStyleListUpdater extends HslIsEnabled {

		@Override
		public void updateUI(IControl iControl) {
			Context context = iControl.getViewContext();
			if (context == null) {
				return;
			}

			HShow hShow = (HShow) context;

			int nIndex = hShow.getTableDashStyleIndex();
			if (nIndex < 0) {
				iControl.setControlEnabled(false);
				return;
			}

			List list = (List) iControl;
			list.setSelectedIndex(nIndex);
		}
	}

	/**
	 * Gated on the pen thickness index rather than on a colour: a negative thickness disables the
	 * colour picker. When no recent outline colour set exists, the picker falls back to
	 * setColorIndex(0, 1).
	 */
	public class TableSolidPenListUpdater extends HslIsEnabled {

		@Override
		public void updateUI(IControl iControl) {
			Context context = iControl.getViewContext();
			if (context == null) {
				return;
			}

			HShow hShow = (HShow) context;

			int nIndex = hShow.getTablePenThicknessIndex();
			if (nIndex < 0) {
				iControl.setControlEnabled(false);
				return;
			}

			ColorPickerCtrl colorPicker = (ColorPickerCtrl) iControl;
			colorPicker.setColorPalette(new ColorPaletteAdapter(hShow));

			HncParameterSet set = hShow.getRecentlyTableOutlineColorSet();
			if (set == null) {
				colorPicker.setColorIndex(0, 1);
				return;
			}

			int nColor = hShow.getRenderColor(set.getNativePointer());
			colorPicker.setColor(HslUpdaterUtil.UpdateUtil.convertColor(nColor));
		}
	}

	/**
	 * Enabled exactly when the pen thickness index is non-negative, as in
	 * TablePenWidthStyleGroupUpdater.
	 */
	public class TableSolidPenGroupUpdater extends HslIsEnabled {

		@Override
		public void updateUI(IControl iControl) {
			Context context = iControl.getViewContext();
			if (context == null) {
				return;
			}

			HShow hShow = (HShow) context;
			int nIndex = hShow.getTablePenThicknessIndex();
			iControl.setControlEnabled(nIndex >= 0);
		}
	}

	public class TableLineGroupUpdater extends HslIsEnabled {

	}

	public class InsertRowPrevUpdater extends HslIsEnabled {

	}

	public class InsertRowNextUpdater extends HslIsEnabled {

	}

	public class InsertColPrevUpdater extends HslIsEnabled {

	}

	public class InsertColNextUpdater extends HslIsEnabled {

	}

	public class InsertRowColGroupUpdater extends HslIsEnabled {
		@Override
		public void updateView(IControl iControl, int priority) {
			// Nothing runs unless isUpdateViewRun accepts this priority against 69.
			if (isUpdateViewRun(priority, 69)) {
				Context context = iControl.getViewContext();
				if (context == null) {
					return;
				}
				HShow hShow = (HShow) context;

				boolean bInsertRow = hShow.isActionEnabledByHslActionId(33145);
				bInsertRow |= hShow.isActionEnabledByHslActionId(33146);
				bInsertRow |= hShow.isActionEnabledByHslActionId(33143);
				// The group is enabled when any of the four insert actions is enabled; the
				// non-short-circuit | queries all four every time.
				iControl.setControlEnabled(bInsertRow | hShow.isActionEnabledByHslActionId(33144));
			}
		}
	}

	public class RemoveColUpdater extends HslIsEnabled {

	}

	public class RemoveRowUpdater extends HslIsEnabled {

	}

	public class RemoveRowColGroupUpdater extends HslIsEnabled {
		@Override
		public void updateView(IControl iControl, int priority) {
			if (isUpdateViewRun(priority, 69)) {
				Context context = iControl.getViewContext();
				if (context == null) {
					return;
				}
				HShow hShow = (HShow) context;

				boolean bRemoveRow = hShow.isActionEnabledByHslActionId(33147);
				bRemoveRow |= hShow.isActionEnabledByHslActionId(33148);
				// Enabled when either remove action is enabled; both are always queried, because
				// |= does not short-circuit.
				iControl.setControlEnabled(bRemoveRow);
			}
		}
	}

	public class AlignCellHorizSpaceEqualUpdater extends HslIsEnabled {

	}

	public class AlignCellVertSpaceEqualUpdater extends HslIsEnabled {

	}

	public class AlignCellGroupUpdater extends HslIsEnabled {
		@Override
		public void updateView(IControl iControl, int priority) {
			if (isUpdateViewRun(priority, 69)) {
				Context context = iControl.getViewContext();
				if (context == null) {
					return;
				}
				HShow hShow = (HShow) context;

				boolean bHorz = hShow.isActionEnabledByHslActionId(33150);
				// Enabled when either of the two equal-spacing actions is enabled.
				iControl.setControlEnabled(bHorz | hShow.isActionEnabledByHslActionId(33149));
			}
		}
	}

	public class MergeCellUpdater extends HslIsEnabled {

	}

	public class SplitCellUpdater extends HslIsEnabled {

	}
}
