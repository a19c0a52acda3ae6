/*
 * Groups table-editing command handlers as non-static inner classes of one holder class, each
 * extending HwpCmdActor or HwpDlgActor, and many only inherit that behavior. The fill and border
 * handlers override modifySet. They read a value from the control that fired the command (a
 * ColorButton, ColorPickerCtrl or List) and write numbered items into the parameter set they
 * receive, sometimes into a nested item set. A few also store the chosen color in the app through
 * setProperty. The border and style list handlers override run instead, and dispatch an action id,
 * mapped from the command name, through the frame activity taken from FrameEngine.
 */
package com.lordedor.office.hwp.editor.hwplib.actor;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseArray;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.ColorConverter;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.editor.hwplib.ActionUtil;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.lordedor.office.hwp.editor.hwplib.updater.TableActor.TableStyleListUpdater;
import com.rallario.sdk.suitelib.R;

/**
 * Holder only: it has no fields or methods of its own, and every actor inside is a non-static
 * inner class, so creating one needs an enclosing TableActor instance.
 */
public class TableActor {

	public class InsertRowPrevActor extends HwpCmdActor {

	}

	public class InsertRowNextActor extends HwpCmdActor {

	}

	public class InsertColPrevActor extends HwpCmdActor {

	}

	public class InsertColNextActor extends HwpCmdActor {

	}

	public class RemoveRowActor extends HwpCmdActor {

	}

	public class RemoveColActor extends HwpCmdActor {

	}

	public class MergeCellActor extends HwpCmdActor {

	}

	public class SplitCellActor extends HwpDlgActor {
	}

	public class AlignCellHorizSpaceEqualActor extends HwpCmdActor {
	}

	public class AlignCellVertSpaceEqualActor extends HwpCmdActor {
	}

	public class FillEmptyCellColorActor extends HwpCmdActor {
		@Override
		public void modifySet(Context context, Command cmd, IControl view, HncParameterSet set) {
			// Returns before any write when nested item set 16503 is absent, so top-level item
			// 17509 is then left untouched as well.
			HncParameterSet cellBorder = set.getItemSet(16503);
			if (cellBorder == null) return;

			set.setUInt(17509, 6, 0);
			// Writes 0 into item 16385 of the nested set, the same value CellFillColorActor writes
			// for its none-color choice, while the colored paths write 1 there.
			cellBorder.setUInt(16385, 9, 0);
		}

		@Override
		public void postExecute(Boolean value) {
			super.postExecute(value);
			// Only a true result writes -1 to app property 44, the property that
			// CellFillColorListActor fills with the last picked packed color.
			if (value) {
				mActivity.getHwpApp().setProperty(44, -1);
			}
		}
	}

	public class CellFillColorActor extends HwpCmdActor {
		@Override
		public void modifySet(Context context, Command cmd, IControl view, HncParameterSet set) {
			// The cast runs before the null check; a null view passes the cast and returns here,
			// leaving the set unchanged.
			ColorButton colorButton = (ColorButton)view;
			if (colorButton == null) return;
			int colorCode = colorButton.getColor();
			HncParameterSet cellBorder = set.getItemSet(16503);
			if (cellBorder == null) return;

			set.setUInt(17509, 6, 0);
			// A none-color choice writes 0 to item 16385 and skips the color items. Otherwise it
			// writes 1 there, and item 16404 receives the button color converted by
			// ColorConverter.packColor.
			if (colorButton.isNoneColor()) {
				cellBorder.setUInt(16385, 9, 0);
			} else {
				cellBorder.setUInt(16385, 9, 1);
				cellBorder.setUInt(16431, 6, 1);
				cellBorder.setUInt(16404, 9, ColorConverter.packColor(colorCode));
				// Items 16405 and 16406 get defaults (black from Color.rgb, and -1) only when
				// absent, so values already in the set are kept.
				if (!cellBorder.itemExists(16405))
					cellBorder.setUInt(16405, 9, Color.rgb(0,0,0));
				if (!cellBorder.itemExists(16406))
					cellBorder.setInt(16406, 5, -1);
			}
		}
	}

	public class CellFillColorListActor extends HwpCmdActor {
		@Override
		public void modifySet(Context context, Command cmd, IControl view, HncParameterSet set) {
			ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl)view;
			if (colorPickerCtrl == null) return;
			// The picked color is packed once and used both for item 16404 and for app property
			// 44, so both hold the same value.
			int colorCode = ColorConverter.packColor(ActionUtil.getPickedColor(colorPickerCtrl));
			HncParameterSet cellBorder = set.getItemSet(16503);
			if (cellBorder == null) return;

			set.setUInt(17509, 6, 0);
			// Unlike CellFillColorActor there is no none-color branch, so once past the checks
			// item 16385 is set to 1.
			cellBorder.setUInt(16385, 9, 1);
			cellBorder.setUInt(16431, 6, 1);
			cellBorder.setUInt(16404, 9, colorCode);
			if (!cellBorder.itemExists(16405))
				cellBorder.setUInt(16405, 9, Color.rgb(0,0,0));
			if (!cellBorder.itemExists(16406))
				cellBorder.setInt(16406, 5, -1);

			((HwpApcActivity)FrameEngine.getInstance().getFrameActivity()).getHwpApp().setProperty(44, colorCode);
		}
	}

	public class CellBorderColorListActor extends HwpCmdActor {
		@Override
		public void modifySet(Context context, Command cmd, IControl view, HncParameterSet set) {
			ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl)view;
			if (colorPickerCtrl == null) return;
			int colorCode = ColorConverter.packColor(ActionUtil.getPickedColor(colorPickerCtrl));
			// The packed color goes straight into the top-level set, with no nested item set, and
			// is mirrored into app property 49.
			set.setUInt(16386, 6, colorCode);
			((HwpApcActivity)FrameEngine.getInstance().getFrameActivity()).getHwpApp().setProperty(49, colorCode);
		}
	}

	public class CellBorderWidthListActor extends HwpCmdActor {
		@Override
		public void modifySet(Context context, Command cmd, IControl view, HncParameterSet set) {
			List list = (List)view;
			if (list == null) return;
			// The selected index is written as is, with no check, so the list order decides the
			// stored value and a -1 for no selection would pass through unchanged.
			int lineWidth = list.getSelectedIndex();
			set.setUInt(16385, 6, lineWidth);
		}
	}

	public class CellBorderStyleListActor extends HwpCmdActor {
		@Override
		public void modifySet(Context context, Command cmd, IControl view, HncParameterSet set) {
			List list = (List)view;
			if (list == null) return;
			int lineStyle = list.getSelectedIndex();
			// The index is stored in item 16384 first. Indices below 7 stop there, and only 7 and
			// above also set item 16385.
			set.setInt(16384, 7, lineStyle);
			if (lineStyle < 7) {
				return;
			}
			// Mapping for indices past 6: 7 gives 3, 8 to 10 give 9, 11 and above give 12. For
			// example, index 9 stores lineType 9.
			int lineType = 0;
			if (lineStyle == 7) {
				lineType = 3;
			} else if (lineStyle <= 10) {
				lineType = 9;
			} else {
				lineType = 12;
			}
			set.setUInt(16385, 6, lineType);
		}
	}

	public class SelectCellActor extends HwpCmdActor {
	}

	public class SelectTableActor extends HwpCmdActor {
	}

	public class TableBorderListActor extends HwpCmdActor {
		/**
		 * Sends the selected list index to the frame activity under the action id mapped from the
		 * command name. A missing list, a missing activity or no selection (-1) returns false
		 * without dispatching.
		 */
		@Override
		public boolean run(Context context, Command cmd, IControl view) {
			HwpApcActivity frameActivity = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
			List list = (List)view;
			if (null == list || null == frameActivity) {
				return false;
			}
			int index = list.getSelectedIndex();
			if (index == -1) {
				return false;
			}
			Integer actionId = (Integer)getCmdActorMap().get(cmd.getName());
			return frameActivity.executeFrameGroupUIAction(actionId, 0 /*value*/, index /*index*/);
		}
	}

	public class TableBorderActor extends HwpCmdActor {
		@Override
		public boolean run(Context context, Command cmd, IControl view) {
			HwpApcActivity frameActivity = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
			if (null == frameActivity) {
				return false;
			}

			// App property 47 supplies the action id to run. A stored 0 means there is none, so
			// nothing executes and false is returned.
			int actionid = frameActivity.getHwpApp().getProperty(47);
			if (actionid == 0) {
				return false;
			}
			return frameActivity.executeAction(actionid);
		}
	}

	public class TableStyleListActor extends HwpCmdActor {
		/**
		 * The instance initializer attached to this field fills the map when each actor is
		 * constructed, mapping the five style list group view ids to list numbers 0 to 4.
		 */
		private SparseArray<Integer> tableStyleListMap;{
			tableStyleListMap = new SparseArray<Integer>();
			tableStyleListMap.append(R.id.IDC_TableStyleListGroup1, 0);
			tableStyleListMap.append(R.id.IDC_TableStyleListGroup2, 1);
			tableStyleListMap.append(R.id.IDC_TableStyleListGroup3, 2);
			tableStyleListMap.append(R.id.IDC_TableStyleListGroup4, 3);
			tableStyleListMap.append(R.id.IDC_TableStyleListGroup5, 4);
		}

		@Override
		public boolean run(Context context, Command cmd, IControl view) {
			HwpApcActivity frameActivity = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
			List list = (List)view;
			if (null == list || null == frameActivity) {
				return false;
			}

			if(view.getViewId() == 0) {
				return false;
			}

			// Views whose id is not one of the five groups return false before the updater is
			// touched.
			if(tableStyleListMap.get(view.getViewId()) == null) {
				return false;
			}

			int listId = tableStyleListMap.get(view.getViewId());
			int index = list.getSelectedIndex();
			// The view's updater is cast to TableStyleListUpdater. Its pending task for this list
			// number is cancelled before the index check, so the cancel also happens when nothing
			// is selected.
			TableStyleListUpdater updater = (TableStyleListUpdater)view.getUpdater();
			updater.cancelTask(listId);
			if (listId == -1 || index == -1) {
				return false;
			}

			Integer actionId = (Integer) getCmdActorMap().get(cmd.getName());
			frameActivity.executeFrameGroupUIAction(actionId, listId, index);
			// The selection is reset to -1 after dispatch, so the list shows no selected item
			// afterward.
			list.setSelectedIndex(-1);

			return true;
		}
	}
}
