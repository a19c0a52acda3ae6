/*
 * Groups the table actors. Many add no members and take all their behavior from HslCmdActor or
 * HslDlgActor. The others cast the control's view context to HShow. They pass a command id, a
 * group and a list index to ExecuteFrameGroupUIAction, or a color parameter set to
 * ExecuteFrameColorChangeAction, and then call updateView(ctx, 2). The pen, dash and width actors
 * mark their popup to dismiss only after a successful change. The erase and draw actors hold back
 * workspace redraws around the base run and redraw once on success.
 */
package com.lordedor.office.hshow.editor.hshowlib.actor;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.widget.ColorPaletteCtrl;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.control.ColorPaletteAdapter;
import com.lordedor.office.hshow.editor.hshowlib.updater.HslUpdaterUtil;
import com.lordedor.office.hshow.utils.FileTypes;
import com.rallario.sdk.suitelib.R;

public class TableActor {

	/**
	 * Adds no members, so the command is handled entirely by HslCmdActor, as with the other empty
	 * actors in this file.
	 */
	public class SelectCellActor extends HslCmdActor {
	}
	
	public class SplitCellActor extends HslDlgActor {
	}
	
	public class MergeCellActor extends HslCmdActor {
	}
	
	public class AlignCellVertSpaceEqualActor extends HslCmdActor {
	}
	
	public class AlignCellHorizSpaceEqualActor extends HslCmdActor {
	}
	
	public class RemoveRowActor extends HslCmdActor {
	}
	
	public class RemoveColActor extends HslCmdActor {
	}
	
	public class InsertColNextActor extends HslCmdActor {
	}
	
	public class InsertColPrevActor extends HslCmdActor {
	}
	
	public class InsertRowNextActor extends HslCmdActor {
	}
	
	public class InsertRowPrevActor extends HslCmdActor {
	}
	
	/**
	 * Applies a style from one of four style galleries, and the gallery is identified by the view
	 * id of the list that fired.
	 */
	public class TableStyleListActor extends HslCmdActor {
		
		/**
		 * Maps a view id to gallery number 0 to 3; it is filled on first use and shared by run and
		 * preview of the same instance.
		 */
		private SparseArray<Integer>	tableStyleListMap = new SparseArray<Integer>();
		
		private void createListMap(Context context) {
			// Filled only once: a non-empty map is left alone, so repeated calls don't append the
			// ids again.
			if (tableStyleListMap.size() != 0) {
				return;
			}
			
			tableStyleListMap.append(R.id.IDC_TableStyleListGroup1, 0);
			tableStyleListMap.append(R.id.IDC_TableStyleListGroup2, 1);
			tableStyleListMap.append(R.id.IDC_TableStyleListGroup3, 2);
			tableStyleListMap.append(R.id.IDC_TableStyleListGroup4, 3);
		}
		
		@Override
		public boolean run (IControl control) {
			
			boolean ret=false;
			
			List list = (List)control;
			if (list == null) {
				return false;
			}
			
			Context context = control.getViewContext();
			if (context == null) {
				return false;
			}
			HShow hshow = (HShow)context;
			
			createListMap(context);
			
			
			// A view without an id has no entry in the map, so the call fails.
			if (control.getViewId() == 0){				
				return false;
			}
			
			int nViewId = control.getViewId();
			// For example, the list with id IDC_TableStyleListGroup3 gives group 2.
			int group = tableStyleListMap.get(nViewId);
			int nIndex = list.getSelectedIndex();
			
			// Group and index must both be non-negative; with no selection (-1), nothing runs and
			// false is returned.
			if (group >= 0 && nIndex >= 0) {
				ret = hshow.ExecuteFrameGroupUIAction(33135, group, nIndex);
				// The view refresh follows only a real apply, not a rejected selection.
				updateView(context, 2);
				return ret;
			}			

			return ret;
		}
		
		/**
		 * Live preview sends the same action id as run, but it takes the hovered index from the
		 * preview data's lParam and calls no updateView.
		 */
		@Override
		public boolean preview (LivePreviewData data) {
			
			boolean ret=false;
			
			IView iview = data.getControl();
			if (iview == null) {
				return false;
			}
			
			Context context = iview.getViewContext();
			if (context == null) {
				return false;
			}
			HShow hshow = (HShow)context;
			
			createListMap(context);
			
			if (iview.getViewId() == 0){				
				return false;
			}
			
			int nViewId = iview.getViewId();
			int group = tableStyleListMap.get(nViewId);
			// The lParam is narrowed to int for use as the item index.
			int nIndex = (int)data.getLParam();
			
			if (group >= 0 && nIndex >= 0) {
				ret = hshow.ExecuteFrameGroupUIAction(33135, group, nIndex);
			}			

			return ret;
			
		}
	}
	
	public class NoTableStyleActor extends HslCmdActor {
	}
	
	/**
	 * Runs the base command with workspace redraws switched off, then redraws once.
	 */
	public class EraseTableActor extends HslCmdActor {
		
		@Override
		public boolean run(IControl control) {
			Context ctx = control.getViewContext();
			if (ctx == null) {
				return false;
			}
			HShow hshow = (HShow)ctx;
			Frame frame = hshow.getMainFrame();
			if (frame == null) {
				return false;
			}
			Workspace workspace = frame.getWorkspace();
			if (workspace == null) {
				return false;
			}
			boolean ret = false;
			// Redraws are turned back on right after super.run whatever it returns, so a failure
			// still leaves them enabled, and only success triggers updateView(128).
			workspace.setEnabledUpdateView(false);
			ret = super.run(control);
			workspace.setEnabledUpdateView(true);
			if (ret == true) {
				workspace.updateView( 128 );
			}
			return ret;
		}
	}
	
	/**
	 * Wraps the base command in the same redraw bracketing as EraseTableActor.
	 */
	public class DrawTableActor extends HslCmdActor {
		
		@Override
		public boolean run(IControl control) {
			Context ctx = control.getViewContext();
			if (ctx == null) {
				return false;
			}
			HShow hshow = (HShow)ctx;
			Frame frame = hshow.getMainFrame();
			if (frame == null) {
				return false;
			}
			Workspace workspace = frame.getWorkspace();
			if (workspace == null) {
				return false;
			}
			boolean ret = false;
			workspace.setEnabledUpdateView(false);
			ret = super.run(control);
			workspace.setEnabledUpdateView(true);
			if (ret == true) {
				workspace.updateView( 128 );
			}
			return ret;
		}
	}
	
	
	public class TableOptionHeaderRowActor extends HslCmdActor {
	}
	
	public class TableOptionHeaderColActor extends HslCmdActor {
	}
	
	public class TableOptionLastRowActor extends HslCmdActor {
	}
	
	public class TableOptionLastColActor extends HslCmdActor {
	}
	
	public class TableOptionLineRowActor extends HslCmdActor {
	}
	
	public class TableOptionLineColActor extends HslCmdActor {
	}

	/**
	 * Sends index -1 with group 0 to the border action and reports true whatever that action
	 * returns.
	 */
	public class TableBorderActor extends HslCmdActor {
		
		@Override
		public boolean run (IControl control) {
			
			Context ctx = control.getViewContext();
			if (ctx == null) {
				return false;
			}
			HShow hshow = (HShow)ctx;			
			
			hshow.ExecuteFrameGroupUIAction(33133, 0, -1);
			updateView(ctx, 2);
			
			return true;
		}		
	}	

		
	public class TableBorderListActor extends HslCmdActor {
		
		@Override
		public boolean run (IControl control) {
			
			List list = (List)control;
			if (list == null) {
				return false;
			}
			Context ctx = control.getViewContext();
			if (ctx == null) {
				return false;
			}
			HShow hshow = (HShow)ctx;
			
			if (control.getViewId() == 0){				
				return false;
			}
			
			// Uses the pressed item rather than the selected one as the border index, and -1 means
			// nothing was pressed.
			int nIndex = list.getPressedIndex();
			
			if (nIndex == -1) {
				return false;
			}
			
			hshow.ExecuteFrameGroupUIAction(33133, 0, nIndex);
			
			updateView(ctx, 2);
			return true;
		}
	}
	
	public class SelectAllCellActor	extends HslCmdActor {

	}
	
	public class TableSolidPenListActor extends HslCmdActor {
		
		/**
		 * 선택한 색을 표 테두리 색으로 적용
		 */
		
		@Override
		public boolean run (IControl control) {	
			
			boolean ret = false;
			// A null control casts to null and is rejected before any other work.
			ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl)control;
			if (colorPickerCtrl == null) 
				return false;
			
			Context ctx = control.getViewContext();
			if (ctx == null) {
				return false;
			}
			HShow hshow = (HShow)ctx;
			
			// This empty set is filled with the color by one of the two branches below.
			HncParameterSet param = new HncParameterSet(32772);
			
			ColorPaletteCtrl.PalettePosition index = colorPickerCtrl.getColorIndex();
			// A palette cell counts as chosen when its row or its column is not -1, and then the
			// palette supplies the color set; otherwise the picker's raw ARGB value is written.
			// For example, position (row -1, column 3) still uses the palette.
			if(index != null && (index.getColumn() != -1 || index.getRow() != -1)) {
				ColorPaletteAdapter adapter = (ColorPaletteAdapter)colorPickerCtrl.getColorPalette();
				if(adapter != null)
					adapter.getColorParameterSet(index.getRow(), index.getColumn(), param);
			} else {
				int color = colorPickerCtrl.getColor();
				FileTypes.writeArgbParams(color, param);
			}
			ret = hshow.ExecuteFrameColorChangeAction(33130, param);
				
			// The view refresh runs whether or not the color change succeeded.
			updateView(ctx, 2);
			
			if (ret) {
				// On success, the set is remembered as the recent border color, and the popup
				// holding the picker is marked to close.
				hshow.setRecentlyTableOutlineColorSet(param);
				// Popup의 ColorPicker Close..
				Frame frame = hshow.getMainFrame();
				if (frame != null) {
					Popup popup = frame.getPopupManager().getPopupFromControl(control);
					if (popup != null) {
						popup.setEndPointDismiss(true);
					}
				}
			}
			
			return ret;
		}
		
	}
	
	/**
	 * Applies the selected dash style through group action 33132 with group 0, refreshes, and
	 * closes the popup only on success.
	 */
	public class TableDashStyleListActor	extends HslCmdActor {

		@Override
		public boolean run (IControl control) {		
			
			boolean ret = false;		
			
			final List list = (List) control;
			if (list == null) {
				return false;
			}
			
			Context ctx = control.getViewContext();
			if (ctx == null) {
				return false;
			}
			HShow hshow = (HShow)ctx;
			
			int nIndex = list.getSelectedIndex();
			
			ret = hshow.ExecuteFrameGroupUIAction(33132, 0, nIndex);
			
			updateView(ctx, 2);
			
			// Popup Close..
			if (ret) {
				Frame frame = hshow.getMainFrame();
				if (frame != null) {
					Popup popup = frame.getPopupManager().getPopupFromControl(control);
					if (popup != null) {
						popup.setEndPointDismiss(true);
					}
				}
			}
			
			return ret;
		}
	}

	/**
	 * Same steps as the dash-style actor, but for pen width with command 33131.
	 */
	public class TablePenWidthStyleListActor	extends HslCmdActor {

		@Override
		public boolean run (IControl control) {			
			
			boolean ret = false;			
			
			final List list = (List) control;
			if (list == null) {
				return false;
			}
			
			Context ctx = control.getViewContext();
			if (ctx == null) {
				return false;
			}
			HShow hshow = (HShow)ctx;

			int nIndex = list.getSelectedIndex();
			
			ret = hshow.ExecuteFrameGroupUIAction(33131, 0, nIndex);
		
			updateView(ctx, 2);
			
			// Popup Close..
			if (ret) {
				Frame frame = hshow.getMainFrame();
				if (frame != null) {
					Popup popup = frame.getPopupManager().getPopupFromControl(control);
					if (popup != null) {
						popup.setEndPointDismiss(true);
					}
				}
			}
			
			return ret;
		}
	}
	
	/**
	 * Applies a solid fill color. Preview runs the action directly, while getDefault returns an
	 * empty color set and modifySet fills a given set from the picker.
	 */
	public class TableFillSolidBrushListActor extends HslCmdActor {
		
		@Override
		public boolean preview (LivePreviewData data) {
			
			boolean ret = false;
		
			IView view = data.getControl();
			if (view == null) {
				return false;
			}
			
			Context context = view.getViewContext();
			if (context == null) {
				return false;
			}			
			HShow hshow = (HShow)context;
			
			HncParameterSet param = null;
			
			// The action is created before the parameter set is built and is released after
			// running.
			HslActionWrapper action = hshow.createAction(33128);
			if (action == null) {
				return false;
			}
			// The preview data alone supplies the color set, and the first two arguments are null.
			param = HslUpdaterUtil.UpdateUtil.getColorSetFromColorPickPreview(null, null,data);
			
			ret = action.runAction(param);			
			action.release();
			return ret;
		}
	

		@Override
		public HncParameterSet getDefault() {
			
			// A fresh, empty set with the same id that the border color actor uses.
			HncParameterSet param = new HncParameterSet(32772);

			return param;
		}
		
		@Override
		public void modifySet(Context context, Command cmd, IControl control, HncParameterSet set) {
			
			// A missing engine, context or control leaves set unchanged.
			if (FrameEngine.getInstance() == null) 
				return;
			
			if (context == null)
				return;
			
			if (control == null)
				return;
			
			ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl)control;
			ColorPaletteCtrl.PalettePosition index = colorPickerCtrl.getColorIndex();
			// No palette cell, meaning a null position or both row and column at -1, means a
			// custom color written as raw ARGB. Otherwise the palette cell's color set is copied
			// in. This is the inverse of the test in TableSolidPenListActor.
			if(index == null || (index.getColumn() == -1 && index.getRow() == -1)) {
				int color = colorPickerCtrl.getColor();
				FileTypes.writeArgbParams(color, set);
				return;
			} 
			
			ColorPaletteAdapter adapter = (ColorPaletteAdapter)colorPickerCtrl.getColorPalette();
			// Without a palette adapter, set is left as it was.
			if (adapter == null) {
				return;
			}
			
			adapter.getColorParameterSet(index.getRow(), index.getColumn(), set);
			return;			
		} 
	}
	
	
	/**
	 * <pre>
	 * 그림 불러오기
	 * </pre>
	 */
	public class TableFillInsertWSImageBrushActor extends Actor {
		
		/**
		 * Set on each run just before it is used to build the intent.
		 */
		private String intentType;
		
		@Override
		public boolean run(Context context, Command command) {

			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {

			return false;
		}
		
		@Override
		public boolean run (IControl control) {
			
			Context context = control.getViewContext();
			if (context == null) {
				return false;
			}
			HShow hshow = (HShow)context;
			// Requests a pick of the image directory MIME type, and the chosen image comes back to
			// HShow's activity-result callback with request code 24650. True is returned as soon
			// as the picker is launched.
			intentType = "vnd.android.cursor.dir/image";
			Intent intent = new Intent(Intent.ACTION_PICK);
			intent.setType(intentType);
			hshow.startActivityForResult(intent, 24650);
			
			return true;
		}
	}
		
	
	public class TableFillEmptyBrushActor extends HslCmdActor {
		
	}

	/**
	 * <pre>
	 * 셀여백 - 없음
	 * 셀여백 - 좁게
	 * 셀여백 - 넓게
	 * 셀여백 - 보통
	 * </pre>
	 */
	public class TableCellMarginNotActor extends HslCmdActor {
	}
	
	public class TableCellMarginNarrowActor extends HslCmdActor {
	}
	
	public class TableCellMarginWideActor extends HslCmdActor {
	}
	
	public class TableCellMarginNormalActor extends HslCmdActor {
	}
	
	public class TableGuideLineActor extends HslCmdActor {
	}
}
