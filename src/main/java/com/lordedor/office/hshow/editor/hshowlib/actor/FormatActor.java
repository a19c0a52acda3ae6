/*
 * Turns formatting controls (buttons, lists, combos, spins, checks and colour pickers) into editor
 * actions on the HShow context. Nearly every run casts the control's view context to HShow and
 * creates an HslActionWrapper by numeric id. It fills an HncParameterSet, often first loaded with
 * the selection's current values through isDefault, runs and releases the action, then asks HShow
 * to refresh the view. preview methods apply the same change from a value or index in
 * LivePreviewData, without the refresh or any resync of the control. When isChartTextProperty is
 * true, many actors switch to a separate chart branch built on action 33582.
 */
package com.lordedor.office.hshow.editor.hshowlib.actor;

import android.content.Context;
import android.graphics.Color;

import com.lordedor.androidpc.common.IDlgActor;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.CompositeControl;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.ColorPaletteCtrl;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.EditCombo;
import com.lordedor.androidpc.common.control.widget.FontListCombo;
import com.lordedor.androidpc.common.control.widget.IFontCombo;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.control.ColorPaletteAdapter;
import com.lordedor.office.hshow.editor.hshowlib.dlg.ChangeFontDlg;
import com.lordedor.office.hshow.editor.hshowlib.dlg.InsertSymbolDlg;
import com.lordedor.office.hshow.editor.hshowlib.updater.HslUpdaterUtil;
import com.lordedor.office.hshow.utils.FileTypes;
import com.rallario.sdk.suitelib.R;

import java.util.Locale;
import java.util.Map;

/**
 * The actors are non-static inner classes, so each needs an enclosing FormatActor instance.
 * Through that instance they reach the private helpers SubWsSetFont and setTextDirection, which
 * are shared by the workspace font actors and by the fixed text-direction actors.
 */
public class FormatActor {
	// fontType: 0 = East Asian, 1 = Latin, otherwise complex script
	private boolean SubWsSetFont(IControl control, int fontType) {
		Context context = control.getViewContext();
		if (context == null)
			return false;
		// The cast assumes the view context is the HShow instance. Any other Context type throws
		// ClassCastException here rather than returning false.
		HShow pHShow = (HShow) context;
		Combo pCombo = (FontListCombo) control;
		if (pCombo.isEmpty())
			return false;

		String faceName;
		// Only indices 0 and 1 need special handling. Any other selection is used verbatim as the
		// face name, so the fontType branches below run only for the first two entries.
		if (pCombo.getSelectedIndex() != 0 && pCombo.getSelectedIndex() != 1) {
			faceName = pCombo.getCurItem();
		} else if (fontType == 0) {
			if (pCombo.getSelectedIndex() == 0) {
				faceName = pHShow.getResources().getString(R.string.IDS_MAJOR_EA_TYPEFACE);
				// When the East Asian resource string is empty, the name falls back to
				// getThemeFontName applied to the matching Latin resource string. For example,
				// index 0 with an empty East Asian string yields getThemeFontName(major Latin
				// string, false).
				if (faceName.compareTo("") == 0) {
					faceName = pHShow.getThemeFontName(
							pHShow.getResources().getString(R.string.IDS_MAJOR_LATIN_TYPEFACE), false);
				}
			} else {
				faceName = pHShow.getResources().getString(R.string.IDS_MINOR_EA_TYPEFACE);
				if (faceName.compareTo("") == 0) {
					faceName = pHShow.getThemeFontName(
							pHShow.getResources().getString(R.string.IDS_MINOR_LATIN_TYPEFACE), false);
				}
			}
		} else if (fontType == 1) {
			if (pCombo.getSelectedIndex() == 0) {
				faceName = pHShow.getResources().getString(R.string.IDS_MAJOR_LATIN_TYPEFACE);
			} else {
				faceName = pHShow.getResources().getString(R.string.IDS_MINOR_LATIN_TYPEFACE);
			}
		} else if (pCombo.getSelectedIndex() == 0) {
			// Complex-script selections read their own title or body resource. A literal
			// placeholder is substituted if the lookup yields null.
			faceName = pHShow.getResources().getString(R.string.IDS_CS_TYPEFACE_TITLE);
			if (faceName == null)
				faceName = "+CS Title";
		} else {
			faceName = pHShow.getResources().getString(R.string.IDS_CS_TYPEFACE_BODY);
			if (faceName == null)
				faceName = "+CS Body";
		}

		// An empty or null name ends the method with false before any action is created.
		if (faceName != null && !faceName.isEmpty()) {
			HslActionWrapper hslAction = pHShow.createAction(33796);
			if (hslAction == null)
				return false;
			HncParameterSet pset = new HncParameterSet(hslAction.getSetId());
			// isDefault loads the current selection's values into pset. Running without that load
			// would overwrite other font properties with whatever a fresh set holds, so a failed
			// load releases the action and aborts.
			if (!hslAction.isDefault(pset)) {
				pHShow.releaseAction(hslAction);
				return false;
			}
			if (!pset.itemExists(16385)) {
				pHShow.releaseAction(hslAction);
				return false;
			}
			// The font sub-set is edited in place, and only one key changes, chosen by fontType: 0
			// writes 16403, 1 writes 16402, and anything else writes 16404.
			HncParameterSet fontSet = pset.getItemSet(16385);
			if (fontType == 0) {
				fontSet.setString(16403, faceName);
			} else if (fontType == 1) {
				fontSet.setString(16402, faceName);
			} else {
				fontSet.setString(16404, faceName);
			}
			// The edited sub-set is stored back under 16385 before the run so the action sees the
			// new name.
			pset.setItemSet(16385, fontSet);
			boolean bRet = hslAction.runAction(pset);
			// The action is released on every path after creation. That includes the two early
			// exits above, which release before returning.
			pHShow.releaseAction(hslAction);
			return bRet;
		}
		return false;
	}

	/**
	 * Shared by the fixed-direction actors. A fresh set 629 carries only key 16392 with the
	 * requested direction, with no isDefault load, so just that property is sent to action 33097.
	 * The view is refreshed with flag 2 whatever the run returned. A null HShow or an action that
	 * cannot be created returns false without the refresh.
	 */
	private boolean setTextDirection(HShow pHShow, int direction) {
		if (pHShow == null)
			return false;
		HslActionWrapper hslAction = pHShow.createAction(33097);
		if (hslAction == null)
			return false;
		HncParameterSet pset = new HncParameterSet(629);
		pset.setInt(16392, 5, direction);
		boolean bRet = hslAction.runAction(pset);
		pHShow.releaseAction(hslAction);
		pHShow.HslUpdateView(2);
		return bRet;
	}

	/**
	 * None of these style actors override anything. Each relies on FontStyle, which looks up the
	 * control's command name in getCmdActorMap to get the action id it sends.
	 */
	public class BoldActor extends FontStyle {}

	public class ItalicActor extends FontStyle {}

	public class UnderlineActor extends FontStyle {}

	public class TextShadowActor extends FontStyle {}

	public class StrikeOutActor extends FontStyle {}

	public class DblStrikeOutActor extends FontStyle {}

	public class EmbossActor extends FontStyle {}

	public class SetKumimojiActor extends FontStyle {}

	/**
	 * Applies the colour currently stored in engine property 19 to the selected text.
	 * TextColorListActor and SetUnderLineColorActor write that property, so this actor reapplies
	 * the last colour picked there.
	 */
	public class TextColorActor extends Actor {

		@Override
		public boolean run(Context context, Command command) {
			// Command-driven invocation is not supported; only the control-driven run does work.
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			boolean bRet = false;

			if (context == null)
				return false;
			HShow pHShow = (HShow) context;
			if (!pHShow.isChartTextProperty()) {
				HslActionWrapper hslAction = pHShow.createAction(33796);
				if (hslAction == null)
					return false;

				// Colour sub-set 16386 is filled natively from engine property 19 through its
				// native pointer. It is then attached under key 16386 of set 638.
				HncParameterSet pset = new HncParameterSet(638);

				HncParameterSet textColorParamset = new HncParameterSet(16386);

				pHShow.getEnginePropertyColorSet(19, textColorParamset.getNativePointer());
				pset.setItemSet(16386, textColorParamset);

				bRet = hslAction.runAction(pset);
				pHShow.releaseAction(hslAction);
			} else {
				// Chart text takes the engine colour as a plain int and writes it to key 28678.
				// The action runs only when that colour differs from the value read back from the
				// set at 28678; when they are equal, bRet stays false.
				HslActionWrapper hslAction = pHShow.createAction(33582);
				HncParameterSet pset = new HncParameterSet(hslAction.getSetId());
				int color = pHShow.getEnginePropertyColor(19);
				int prevColor = pset.getInt(28678);
				if (color != prevColor) {
					pset.setInt(28678, 4, color);
					bRet = hslAction.runAction(pset);
				}
				hslAction.release();
			}

			// The refresh runs in both branches, even when no action was executed.
			pHShow.HslUpdateView(2);
			return bRet;
		}

		@Override
		public boolean preview(LivePreviewData previewData) {
			return false;
		}
	}

	/**
	 * Applies the colour chosen in a ColorPickerCtrl. A palette cell or a free colour is sent as a
	 * colour parameter set for ordinary text, or as an int for chart text. The applied chart
	 * colour is also stored in engine property 19.
	 */
	public class TextColorListActor extends Actor {
		@Override
		public boolean run(IControl control) {
			ColorPickerCtrl pickerCtrl = (ColorPickerCtrl) control;

			if (pickerCtrl == null)
				return false;
			Context context = control.getViewContext();
			if (context == null)
				return false;
			HShow pShow = (HShow) context;
			boolean bRet = false;

			if (!pShow.isChartTextProperty()) {
				HncParameterSet colorRefParameterSet = new HncParameterSet(16386);
				ColorPaletteCtrl.PalettePosition position = pickerCtrl.getColorIndex();
				// A null position, or row and column both -1, means the colour did not come from a
				// palette cell. Its raw ARGB value is then written into the set. Otherwise the
				// palette adapter fills the set for the selected row and column.
				if (position == null || (position.getColumn() == -1 && position.getRow() == -1)) {
					int color = pickerCtrl.getColor();
					FileTypes.writeArgbParams(color, colorRefParameterSet);
				} else {
					ColorPaletteAdapter palette = (ColorPaletteAdapter) pickerCtrl
							.getColorPalette();
					// Without a palette adapter the colour set stays empty, and the action below
					// still runs with it.
					if (palette != null) {
						palette.getColorParameterSet(position.getRow(), position.getColumn(),
								colorRefParameterSet);
					}
				}
				// Ordinary text goes through ExecuteFrameColorChangeAction with id 33820 and the
				// prepared colour set.
				bRet = pShow.ExecuteFrameColorChangeAction(33820, colorRefParameterSet);
			} else {
				int color;

				ColorPaletteCtrl.PalettePosition position = pickerCtrl.getColorIndex();
				if (position == null || (position.getColumn() == -1 && position.getRow() == -1)) {
					color = pickerCtrl.getColor();
				} else {
					ColorPaletteAdapter palette = (ColorPaletteAdapter) pickerCtrl
							.getColorPalette();
					if (palette != null) {
						color = palette.getColor(position.getRow(), position.getColumn());
					} else {
						// With no palette adapter, the chart branch falls back to colour value 0.
						color = 0;
					}
				}

				HslActionWrapper hslAction = pShow.createAction(33582);
				HncParameterSet fontInfoSet = new HncParameterSet(hslAction.getSetId());
				fontInfoSet.setInt(28678, 4, color);
				bRet = hslAction.runAction(fontInfoSet);
				// The chart colour is stored in engine property 19, so a later TextColorActor run
				// reuses it.
				pShow.setEnginePropertyColor(19, color);
				hslAction.release();
			}

			// Both the frame view and the HShow view are refreshed. If FrameEngine or its frame is
			// missing, the method returns false even though the action above may already have run,
			// and HslUpdateView is skipped.
			if (FrameEngine.getInstance() == null)
				return false;
			if (FrameEngine.getInstance().getFrame() == null)
				return false;
			FrameEngine.getInstance().getFrame().updateView(2);
			pShow.HslUpdateView(2);

			return bRet;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		/**
		 * The preview colour arrives as an int in LParam and is used directly, with no palette
		 * lookup. Unlike run, preview neither updates engine property 19 nor refreshes the views.
		 */
		@Override
		public boolean preview(LivePreviewData previewData) {
			Context context = previewData.getControl().getViewContext();
			if (context == null)
				return false;
			HShow pShow = (HShow) context;
			boolean bRet = false;

			HncParameterSet colorRefParameterSet = new HncParameterSet(16386);
			int color = (int) previewData.getLParam();
			if (!pShow.isChartTextProperty()) {
				FileTypes.writeArgbParams(color, colorRefParameterSet);
				bRet = pShow.ExecuteFrameColorChangeAction(33820, colorRefParameterSet);
			} else {
				HslActionWrapper hslAction = pShow.createAction(33582);
				if (hslAction == null)
					return false;
				HncParameterSet fontInfoSet = new HncParameterSet(hslAction.getSetId());
				fontInfoSet.setInt(28678, 4, color);
				bRet = hslAction.runAction(fontInfoSet);
				hslAction.release();
			}
			return bRet;
		}
	}

	/**
	 * Applies the theme at the list's selected index by calling ThemeApply with first argument 2.
	 * It then resets the list selection to -1 and empties three lists in the selected workspace
	 * item.
	 */
	public class ThemeListActor extends Actor {
		@Override
		public boolean run(IControl control) {
			com.lordedor.androidpc.common.control.widget.List list = (com.lordedor.androidpc.common.control.widget.List) control;
			if (list == null)
				return false;

			Context context = control.getViewContext();
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;
			int selectIndex = list.getSelectedIndex();

			// -1 means nothing is selected, so no theme is applied.
			if (selectIndex == -1)
				return false;
			pHShow.ThemeApply(2, selectIndex, false, null);
			// Clearing the selection happens after ThemeApply, so the index passed above is the
			// one the user picked.
			list.setSelectedIndex(-1);

			CompositeControl workspaceItem = FrameEngine.getInstance().getFrame().getWorkspace()
					.getSelectItem();
			// Without a selected workspace item the theme is already applied, but the method
			// reports false and skips emptying the lists.
			if (workspaceItem == null)
				return false;

			int viewID = 0;
			com.lordedor.androidpc.common.control.widget.List animListCtrl;
			viewID = R.id.IDC_WS_StyleList;
			// Each of the three lists is looked up by id in the workspace item and emptied only if
			// found. The method returns true whether or not any of them exist.
			if (viewID != 0) {
				animListCtrl = (com.lordedor.androidpc.common.control.widget.List) workspaceItem
						.findById(viewID);
				if (animListCtrl != null)
					animListCtrl.removeItemAll();
			}

			viewID = R.id.IDC_WS_NeonPresetList;
			if (viewID != 0) {
				animListCtrl = (com.lordedor.androidpc.common.control.widget.List) workspaceItem
						.findById(viewID);
				if (animListCtrl != null)
					animListCtrl.removeItemAll();
			}

			viewID = R.id.IDC_WS_RecolorDuotoneList;
			if (viewID != 0) {
				animListCtrl = (com.lordedor.androidpc.common.control.widget.List) workspaceItem
						.findById(viewID);
				if (animListCtrl != null)
					animListCtrl.removeItemAll();
			}

			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData previewData) {
			Context context = previewData.getControl().getViewContext();
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;
			// Preview takes the index from LParam and only applies the theme. It does not reset a
			// selection or empty lists.
			int selectIndex = (int) previewData.getLParam();
			if (selectIndex == -1)
				return false;
			pHShow.ThemeApply(2, selectIndex, false, null);
			return true;
		}

	}

	/**
	 * Behaves like ThemeListActor, but passes 0 instead of 2 as ThemeApply's first argument and
	 * extends HslCmdActor. The selection reset and the clearing of the same three workspace lists
	 * follow the same order and conditions.
	 */
	public class CurrentThemeListActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			com.lordedor.androidpc.common.control.widget.List list = (com.lordedor.androidpc.common.control.widget.List) control;
			if (list == null)
				return false;

			Context context = control.getViewContext();
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;

			int selectIndex = list.getSelectedIndex();

			if (selectIndex == -1)
				return false;
			pHShow.ThemeApply(0, selectIndex, false, null);
			list.setSelectedIndex(-1);

			CompositeControl workspaceItem = FrameEngine.getInstance().getFrame().getWorkspace()
					.getSelectItem();
			if (workspaceItem == null)
				return false;

			int viewID = 0;
			com.lordedor.androidpc.common.control.widget.List animListCtrl;
			viewID = R.id.IDC_WS_StyleList;
			if (viewID != 0) {
				animListCtrl = (com.lordedor.androidpc.common.control.widget.List) workspaceItem
						.findById(viewID);
				if (animListCtrl != null)
					animListCtrl.removeItemAll();
			}

			viewID = R.id.IDC_WS_NeonPresetList;
			if (viewID != 0) {
				animListCtrl = (com.lordedor.androidpc.common.control.widget.List) workspaceItem
						.findById(viewID);
				if (animListCtrl != null)
					animListCtrl.removeItemAll();
			}

			viewID = R.id.IDC_WS_RecolorDuotoneList;
			if (viewID != 0) {
				animListCtrl = (com.lordedor.androidpc.common.control.widget.List) workspaceItem
						.findById(viewID);
				if (animListCtrl != null)
					animListCtrl.removeItemAll();
			}

			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData previewData) {
			Context context = previewData.getControl().getViewContext();
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;
			// The preview index comes from LParam; -1 means no item, so nothing is applied.
			int selectIndex = (int) previewData.getLParam();
			if (selectIndex == -1)
				return false;
			pHShow.ThemeApply(0, selectIndex, false, null);
			return true;
		}
	}

	/**
	 * Uses the clicked button's position among its parent panel's children to pick a background.
	 * Position pos is passed as pos * 4, so the third button (pos 2) sends 8 to
	 * SetBackgroundByAsyncTask with id 34079. The view is then refreshed with flag 8.
	 */
	public class WsThemeBackgroundButtonActor extends Actor {
		@Override
		public boolean run(IControl control) {
			if (!(control instanceof Button))
				return false;
			Context context = control.getViewContext();
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;
			Button pBtn = (Button) control;
			Panel parent = (LinearPanel) pBtn.getParentView();
			int pos = -1;

			// The search compares by identity and keeps the last match. A button that is not a
			// child of its parent panel leaves pos at -1 and returns false.
			for (int i = 0; i < parent.getCount(); i++) {
				IControl pCtrl = parent.getAt(i);
				if (pCtrl == control) {
					pos = i;
				}
			}

			if (pos == -1)
				return false;

			pHShow.SetBackgroundByAsyncTask(34079, pos * 4);
			pHShow.HslUpdateView(8);

			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData previewData) {
			return false;
		}
	}

	/**
	 * Applies the background at the list's selected index. The index is remapped for workspace
	 * lists, and toolbox lists use a different action id. More or fewer than one selected item
	 * returns false.
	 */
	public class ThemeBackgroundListActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			com.lordedor.androidpc.common.control.widget.List list = (com.lordedor.androidpc.common.control.widget.List) control;
			if (list == null)
				return false;
			Context context = control.getViewContext();
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;

			if (list.getSelectedCount() != 1)
				return false;

			int selectedIndex = list.getSelectedIndex();
			Attribute.ContainerType containerType = list.getContainerType();
			if (containerType == Attribute.ContainerType.WorkspaceItem
					|| containerType == Attribute.ContainerType.WorkspaceNavigate) {
				// workspace lists lay the items out in 3 rows; map to the 4-column order
				int column = selectedIndex / 3;
				// Worked example: selectedIndex 5 gives column 5 / 3 = 1 and row 5 % 3 = 2, so the
				// result is 2 * 4 + 1 = 9. Indices 0, 1, 2, 3 map to 0, 4, 8, 1.
				selectedIndex = selectedIndex % 3 * 4 + column;
			}

			// Toolbox lists send id 34071 with the unmapped index; every other container sends
			// 34079.
			pHShow.SetBackgroundByAsyncTask((containerType != Attribute.ContainerType.ToolBox ? 34079
					: 34071), selectedIndex);
			pHShow.HslUpdateView(8);

			return true;
		}

		/**
		 * Preview applies the same remapping to the LParam index. It then calls
		 * ExecuteFrameGroupUIAction with id 34079 and a middle argument of 0, for every container
		 * type including the toolbox.
		 */
		@Override
		public boolean preview(LivePreviewData previewData) {
			Context context = previewData.getControl().getViewContext();
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;
			int selectIndex = (int) previewData.getLParam();

			Attribute.ContainerType containerType = previewData.getControl().getContainerType();
			if (containerType == Attribute.ContainerType.WorkspaceItem
					|| containerType == Attribute.ContainerType.WorkspaceNavigate) {
				int column = selectIndex / 3;
				selectIndex = selectIndex % 3 * 4 + column;
			}

			return pHShow.ExecuteFrameGroupUIAction(34079, 0, selectIndex);
		}
	}

	/**
	 * Opens the background editing UI instead of running an editor action. It selects the edit
	 * workspace item and its background tab, then adjusts the menu bar so the edit button is shown
	 * and selected. Every path returns false, including the one that completes the UI changes.
	 */
	public class BackgroundDlgActor extends Actor {
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;
			// Called before any workspace navigation, so the tab change below happens with the
			// frame tab sync removed.
			pHShow.removeUpdateFrameTabSync();

			Frame mainFrame = pHShow.getMainFrame();
			if (mainFrame == null)
				return false;
			Workspace workspace = mainFrame.getWorkspace();
			if (workspace == null)
				return false;
			WorkspaceItem wsItem = workspace.findWorkspaceItemById(HslActorDefine.HslEditWS);
			if (wsItem == null)
				return false;
			workspace.setSelectItem(wsItem);
			Tab tab = wsItem.findWorkspaceItemTab();
			if (tab == null)
				return false;
			// The tab is found by the id the string manager returns for the key
			// "{IDS_BackgroundWs}"; setSelectTabItem receives whatever findTabItemById returns.
			tab.setSelectTabItem(tab.findTabItemById(FrameEngine.getInstance().getStringManager()
					.getIdByString(context, "{IDS_BackgroundWs}")));
			workspace.invalidateView();

			MenuBar menuBar = FrameEngine.getInstance().getFrame().getMenuBar();
			if (menuBar == null)
				return false;
			// The edit and insert buttons are looked up in the workspace panel by string-resource
			// ids.
			Button editButton = (Button) menuBar.getItemWorkspacePanel().findById(R.string.IDS_Edit);
			// When the edit button is hidden, panel controls without a command are changed, except
			// the insert button. The edit button is shown; every other such control is disabled
			// and hidden. Controls with a command are left untouched.
			if (!menuBar.isVisibleMenuBarControl(editButton)) {
				Panel wsPanel = menuBar.getItemWorkspacePanel();
				int count = wsPanel.getCount();
				Button insertButton = (Button) menuBar.getItemWorkspacePanel().findById(R.string.IDS_Insert);
				for (int i = 0; i < count; i++) {
					IControl pCtrl = wsPanel.getAt(i);
					if (pCtrl.getCommand() == null && !pCtrl.equals(insertButton)) {
						if (pCtrl.equals(editButton)) {
							menuBar.showMenuBarControl(editButton);
						} else {
							pCtrl.setControlEnabled(false);
							menuBar.hideMenuBarControl(pCtrl);
						}
					}
				}
			}
			// The edit button is selected whether or not the panel was adjusted.
			menuBar.setSelectedControl(editButton, false);
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData previewData) {
			return false;
		}
	}

	/**
	 * None of these three actors override anything, so their behaviour comes from HslCmdActor.
	 */
	public class OriginSlideBackgroundActor extends HslCmdActor {
	}

	public class LetterSpaceToDecActor extends HslCmdActor {
	}

	public class LetterSpaceToIncActor extends HslCmdActor {
	}

	/**
	 * The three vertical alignment actors share one shape. Each sends action 33865 a fresh set 629
	 * whose key 16385 holds 8 here, 32 for middle and 16 for bottom. The view is refreshed with
	 * flag 2 after the run, whatever it returned.
	 */
	public class AlignStyleTopActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;

			HslActionWrapper hslAction = pHShow.createAction(33865);
			if (hslAction == null)
				return false;
			HncParameterSet pset = new HncParameterSet(629);
			pset.setInt(16385, 5, 8);

			boolean bRet = hslAction.runAction(pset);
			pHShow.releaseAction(hslAction);
			pHShow.HslUpdateView(2);
			return bRet;
		}
	}

	public class AlignStyleMiddleActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;

			HslActionWrapper hslAction = pHShow.createAction(33865);
			if (hslAction == null)
				return false;
			HncParameterSet pset = new HncParameterSet(629);
			pset.setInt(16385, 5, 32);
			boolean bRet = hslAction.runAction(pset);
			pHShow.releaseAction(hslAction);
			pHShow.HslUpdateView(2);
			return bRet;
		}
	}

	public class AlignStyleBottomActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;

			HslActionWrapper hslAction = pHShow.createAction(33865);
			if (hslAction == null)
				return false;
			HncParameterSet pset = new HncParameterSet(629);
			pset.setInt(16385, 5, 16);
			boolean bRet = hslAction.runAction(pset);
			pHShow.releaseAction(hslAction);
			pHShow.HslUpdateView(2);
			return bRet;
		}
	}

	/**
	 * Direction 0 is passed to setTextDirection; the vertical, 90 and 270 actors pass 1, 2 and 3.
	 */
	public class TextDirectionHorizActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;

			return setTextDirection(pHShow, 0);
		}
	}

	public class TextDirectionVertActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;
			return setTextDirection(pHShow, 1);
		}
	}

	public class TextDirection90Actor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;
			return setTextDirection(pHShow, 2);
		}
	}

	public class TextDirection270Actor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;
			return setTextDirection(pHShow, 3);
		}
	}

	/**
	 * Steps the selected text's direction to the next value, based on the current value of key
	 * 16392. The order depends on whether the display locale string is exactly one of the four
	 * listed East Asian locales, which sets textDirection to 1.
	 */
	public class TextDirectionActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;

			HslActionWrapper hslAction = pHShow.createAction(33097);

			if (hslAction == null)
				return false;

			int textDirection = 1;
			Locale dispLocale = Locale.getDefault(Locale.Category.DISPLAY);
			// Comparison uses the full locale string, so a language-only locale such as plain
			// Korean without a country does not match and textDirection becomes 0.
			if (!(dispLocale.toString().equals(Locale.KOREA.toString())
					|| dispLocale.toString().equals(Locale.JAPAN.toString())
					|| dispLocale.toString().equals(Locale.CHINA.toString()) ||
							dispLocale.toString().equals(Locale.TRADITIONAL_CHINESE.toString()))) {
				textDirection = 0;
			}

			int newDirection = 0;
			{
				int currdisp = 0;
				HncParameterSet currparam = new HncParameterSet(629);

				// The current properties of the selection are read into a fresh set 629. If that
				// read fails, the action is released and nothing changes.
				if (!pHShow.getSelectedContentsProperties(currparam)) {
					pHShow.releaseAction(hslAction);
					return false;
				}

				// cycle to the next rotation mode, skipping the one that matches the locale's default
				if (currparam.itemExists(16392)) {
					currdisp = currparam.getInt(16392);
					// Trace for textDirection 0: 0 goes to 2, 1 to 2, 2 to 3 and 3 to 4. For
					// textDirection 1: 0 goes to 1, 1 to 2, 2 to 3 and 3 to 5. A current value of
					// 4 or more leaves newDirection at 0.
					if (currdisp < 4) {
						if (textDirection == 0 && currdisp == 0) {
							newDirection = currdisp + 2;
						} else if (textDirection != 0 && currdisp == 3) {
							newDirection = currdisp + 2;
						} else {
							newDirection = currdisp + 1;
						}
					}
				} else {
					// With no current direction in the selection, the first step is 2 for
					// textDirection 0 and 1 otherwise.
					if (textDirection == 0) {
						newDirection = 2;
					} else {
						newDirection = 1;
					}
				}
			}

			HncParameterSet pset = new HncParameterSet(629);
			pset.setInt(16392, 5, newDirection);

			boolean bRet = hslAction.runAction(pset);
			pHShow.releaseAction(hslAction);

			// The refresh happens after the release and regardless of the run result.
			pHShow.HslUpdateView(2);

			return bRet;
		}
	}

	/**
	 * Chooses between directions 5 and 4 from the resource configuration's language, not the
	 * display locale used by TextDirectionActor. Languages ko, ja and zh get 5; everything else,
	 * including an empty language, gets 4.
	 */
	public class TextDirectionSeroActor extends HslCmdActor {

		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;

			String language = pHShow.getResources().getConfiguration().locale.getLanguage();
			language = language.toLowerCase();
			if (!language.isEmpty()) {
				if (language.equals("ko") || language.equals("ja") || language.equals("zh")) {
					return setTextDirection(pHShow, 5);
				}
			}

			return setTextDirection(pHShow, 4);
		}
	}

	/**
	 * Passes direction 5 unconditionally, the same value TextDirectionSeroActor picks for ko, ja
	 * and zh.
	 */
	public class TextDirectionSeroRtlActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;

			return setTextDirection(pHShow, 5);
		}
	}

	/**
	 * Applies the combo's selected item as the font face through ExecuteFontFaceNameAction. The
	 * selected item is cast to String. The view is refreshed with flag 2 whether or not the action
	 * succeeded.
	 */
	public class FaceNameComboActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			Combo pCombo = (Combo) control;
			if (pCombo == null) {
				return false;
			}

			Context context = control.getViewContext();
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;

			if (pCombo.isEmpty())
				return false;

			boolean bRet = false;

			String text = (String) pCombo.getSelectedItem();

			bRet = pHShow.ExecuteFontFaceNameAction(text);

			pHShow.HslUpdateView(2);

			return bRet;
		}

		@Override
		public boolean preview(LivePreviewData previewData) {
			IView control = previewData.getControl();
			if (control == null)
				return false;
			Context context = control.getViewContext();
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;
			Combo pCombo = (Combo) control;
			if (pCombo.isEmpty())
				return false;

			// The preview index comes from LParam. An empty item text ends the preview with false
			// before any action.
			int cmbIndex = (int) previewData.getLParam();

			String txt = pCombo.getItem(cmbIndex);
			if (txt.isEmpty())
				return false;

			return pHShow.ExecuteFontFaceNameAction(txt);
		}
	}

	/**
	 * Applies the face name typed or picked in a font combo, but only if it matches an available
	 * font name case-insensitively. The spelling from the font map is sent, not the combo text. If
	 * nothing applies, the combo is reset to the current face name.
	 */
	public class FaceNameFontListComboActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			IFontCombo pCombo = (IFontCombo) control;
			if (pCombo == null) {
				return false;
			}

			Context context = control.getViewContext();
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;

			if (pCombo.isEmpty())
				return false;

			boolean bRet = false;

			String text = pCombo.getCurItem();

			// The first key that equals the combo text ignoring case is used, then the loop ends.
			// For example, combo text "arial" and a map key "Arial" send "Arial".
			for (Map.Entry<String, Integer> entry : pHShow.getAvailableFonts().getFontNames().entrySet()) {
				String percent = entry.getKey();
				if (percent == null || percent.isEmpty() || !percent.equalsIgnoreCase(text))
					continue;

				if (!pHShow.isChartTextProperty()) {
					bRet = pHShow.ExecuteFontFaceNameAction(percent);
				} else {
					// Chart text sends the name through action 45784, writing the same name to
					// both keys 40962 and 40972.
					HslActionWrapper hslAction = pHShow.createAction(45784);
					if (hslAction != null) {
						HncParameterSet fontInfoSet = new HncParameterSet(hslAction.getSetId());
						fontInfoSet.setString(40962, percent);
						fontInfoSet.setString(40972, percent);
						bRet = hslAction.runAction(fontInfoSet);
						hslAction.release();
					}
				}
				break;
			}

			// Only a successful application refreshes the view.
			if (bRet) {
				pHShow.HslUpdateView(2);
				return bRet;
			}

			// On failure or no match, the combo caption is set back to the current face name, or
			// to an empty caption when there is none, and false is returned.
			String fontFaceName = pHShow.getCurrentFontFaceName();
			if (fontFaceName != null)
				pCombo.setSelectedByCaption(fontFaceName);
			else
				pCombo.setSelectedByCaption("");

			return bRet;
		}

		@Override
		public boolean preview(LivePreviewData previewData) {
			IView control = previewData.getControl();
			if (control == null)
				return false;
			Context context = control.getViewContext();
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;
			IFontCombo pCombo = (IFontCombo) control;
			if (pCombo.isEmpty())
				return false;

			int cmbIndex = (int) previewData.getLParam();

			String text = pCombo.getItem(cmbIndex);
			if (text.isEmpty())
				return false;

			// Preview does no font-list lookup and sends the combo text as it stands. Chart text
			// uses action 33582 with key 28673, not the 45784 action used by run.
			if (!pHShow.isChartTextProperty()) {
				return pHShow.ExecuteFontFaceNameAction(text);
			} else {
				HslActionWrapper hslAction = pHShow.createAction(33582);
				if (hslAction != null) {
					HncParameterSet fontInfoSet = new HncParameterSet(hslAction.getSetId());
					fontInfoSet.setString(28673, text);
					boolean isApplied = hslAction.runAction(fontInfoSet);
					hslAction.release();
					return isApplied;
				}
			}

			return false;
		}
	}

	/**
	 * Applies a font size typed or chosen in an editable combo. Ordinary text gets a float at key
	 * 16395 through action 33868; chart text gets an int at key 28674 through action 33582. When
	 * nothing is applied, the combo caption is rewritten from the selection's current size.
	 */
	public class FontSizeComboActor extends HslCmdActor {

		@Override
		public boolean run(IControl control) {
			EditCombo pCombo = (EditCombo) control;
			if (pCombo == null) {
				return false;
			}

			Context context = control.getViewContext();
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;

			if (pCombo.isEmpty())
				return false;

			String text = pCombo.getCurItem();
			if (text.isEmpty())
				return false;

			float point;
			boolean bRet = false;
			try {
				point = Float.parseFloat(text);
				// Only sizes greater than 0 and at most 500 are sent. Text that is not a number
				// throws, the exception is caught, and the method falls through to the resync
				// below with bRet false.
				if (point > 0 && point <= 500.0f) {
					if (!pHShow.isChartTextProperty()) {
						HslActionWrapper hslAction = pHShow.createAction(33868);
						if (hslAction != null) {
							HncParameterSet pset = new HncParameterSet(619);
							pset.setFloat(16395, 10, point);
							bRet = hslAction.runAction(pset);
							hslAction.release();
						}
					} else {
						HslActionWrapper hslAction = pHShow.createAction(33582);
						if (hslAction != null) {
							HncParameterSet fontInfoSet = new HncParameterSet(hslAction.getSetId());
							// Chart sizes are truncated toward zero, so 10.5 is sent as 10.
							fontInfoSet.setInt(28674, 4, (int) point);
							bRet = hslAction.runAction(fontInfoSet);
							hslAction.release();
						}
					}
				}
			} catch (Exception e) {
			}

			if (bRet)
				pHShow.HslUpdateView(2);
			else {
				// The resync reads the selection's current size from set 619. A positive size, for
				// example 12, becomes the caption "12.0" through Float.toString. In that case the
				// method returns true although no size was applied.
				HncParameterSet fontInfoSet = new HncParameterSet(619);
				pHShow.getSelectedContentsProperties(fontInfoSet);
				if (fontInfoSet.itemExists(16395)) {
					float dSize = fontInfoSet.getFloat(16395);
					if (dSize > 0) {
						pCombo.setSelectedByCaption(Float.toString(dSize));
						return true;
					} else
						pCombo.setSelectedByCaption("");
				} else
					pCombo.setSelectedByCaption("");
			}

			return bRet;
		}

		@Override
		public boolean preview(LivePreviewData previewData) {
			IView control = previewData.getControl();
			if (control == null)
				return false;
			Context context = control.getViewContext();
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;
			EditCombo pCombo = (EditCombo) control;
			if (pCombo.isEmpty())
				return false;

			int cmbIndex = (int) previewData.getLParam();

			String cmbText = pCombo.getItem(cmbIndex);

			if (cmbText.isEmpty())
				return false;

			// Preview accepts any positive size; the 500 upper limit is checked only in run.
			float point = Float.parseFloat(cmbText);

			if (point <= 0)
				return false;

			if (!pHShow.isChartTextProperty()) {
				HslActionWrapper hslAction = pHShow.createAction(33868);
				if (hslAction != null) {
					HncParameterSet pset = new HncParameterSet(619);
					pset.setFloat(16395, 10, point);
					boolean bRet = hslAction.runAction(pset);
					hslAction.release();
					return bRet;
				}
			} else {
				HslActionWrapper hslAction = pHShow.createAction(33582);
				if (hslAction != null) {
					HncParameterSet fontInfoSet = new HncParameterSet(hslAction.getSetId());
					fontInfoSet.setInt(28674, 4, (int) point);
					boolean bRet = hslAction.runAction(fontInfoSet);
					hslAction.release();
					return bRet;
				}
			}

			return false;
		}
	}

	/**
	 * Applies the spin's value as the font size, with the same keys and actions as
	 * FontSizeComboActor. A value outside (0, 500] does nothing and returns false, without
	 * resyncing the spin.
	 */
	public class FontSizeSpinActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			Spin pSpin = (Spin) control;
			if (pSpin == null) {
				return false;
			}

			Context context = control.getViewContext();
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;

			boolean bRet = false;

			double dPoint = pSpin.getCur();
			if ((dPoint <= 0) || (dPoint > 500)) {
			} else {
				float point = (float) dPoint;
				if (point > 0 && point <= 500.0f) {
					if (!pHShow.isChartTextProperty()) {
						HslActionWrapper hslAction = pHShow.createAction(33868);
						if (hslAction != null) {
							HncParameterSet pset = new HncParameterSet(619);
							pset.setFloat(16395, 10, point);
							bRet = hslAction.runAction(pset);
							hslAction.release();
						}
					} else {
						HslActionWrapper hslAction = pHShow.createAction(33582);
						if (hslAction != null) {
							HncParameterSet fontInfoSet = new HncParameterSet(hslAction.getSetId());
							fontInfoSet.setInt(28674, 4, (int) point);
							bRet = hslAction.runAction(fontInfoSet);
							hslAction.release();
						}
					}
				}
				// When an in-range value could not be applied, the spin is set back to the
				// selection's current size and true is returned. With no positive current size,
				// the spin is set to 0.
				if (bRet)
					pHShow.HslUpdateView(2);
				else {
					HncParameterSet fontInfoSet = new HncParameterSet(619);
					pHShow.getSelectedContentsProperties(fontInfoSet);
					if (fontInfoSet.itemExists(16395)) {
						float dSize = fontInfoSet.getFloat(16395);
						if (dSize > 0) {
							pSpin.setCur(dSize);
							return true;
						} else
							pSpin.setCur(0);
					} else
						pSpin.setCur(0);
				}
			}

			return bRet;
		}

		@Override
		public boolean preview(LivePreviewData previewData) {
			IView control = previewData.getControl();
			if (control == null)
				return false;
			Context context = control.getViewContext();
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;

			// Preview reads the spin directly and only rejects values of zero or less.
			float point = (float) ((Spin) control).getCur();
			if (point <= 0)
				return false;

			if (!pHShow.isChartTextProperty()) {
				HslActionWrapper hslAction = pHShow.createAction(33868);
				if (hslAction != null) {
					HncParameterSet pset = new HncParameterSet(619);
					pset.setFloat(16395, 10, point);
					boolean bRet = hslAction.runAction(pset);
					hslAction.release();
					return bRet;
				}
			} else {
				HslActionWrapper hslAction = pHShow.createAction(33582);
				if (hslAction != null) {
					HncParameterSet fontInfoSet = new HncParameterSet(hslAction.getSetId());
					fontInfoSet.setInt(28674, 4, (int) point);
					boolean bRet = hslAction.runAction(fontInfoSet);
					hslAction.release();
					return bRet;
				}
			}
			return false;
		}
	}

	public class AddTextActor extends HslCmdActor {
		
	}

	public class EditTextActor extends HslCmdActor {
		
	}

	public class ExitEditTextActor extends HslCmdActor {
		
	}

	/**
	 * init must receive the control before the dialog is shown, because the dialog is given this
	 * actor as its IDlgActor.
	 */
	public class ChangeFontDlgActor extends HslDlgActor {
		@Override
		public boolean run(IControl control) {
			init(control);
			new ChangeFontDlg().show((IDlgActor) this);
			return true;
		}
	}

	public class FontParaDlgActor extends HslDlgActor {
		
	}

	public class ParaDlgActor extends HslDlgActor {
	}

	public class BulletDlgActor extends HslDlgActor {
	}

	public class SymbolBulletDlgActor extends HslDlgActor {
	}

	public class NumberBulletDlgActor extends HslDlgActor {
	}

	/**
	 * Calls SetupSlideDirection(1, 0); the vertical actor passes 2. The method returns true once
	 * the context exists, whatever the setup did.
	 */
	public class SlideDirectionHorizActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null)
				return false;
			((HShow) context).SetupSlideDirection(1, 0);
			return true;
		}
	}

	public class SlideDirectionVertActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null)
				return false;
			((HShow) context).SetupSlideDirection(2, 0);
			return true;
		}
	}

	/**
	 * Only the constructor differs from HslCmdActor, setting update flag 1792; OutdentActor sets
	 * the same flag.
	 */
	public class IndentActor extends HslCmdActor {
		public IndentActor() {
			super();
			setUpdateFlag(1792);
		}
	}

	public class OutdentActor extends HslCmdActor {
		public OutdentActor() {
			super();
			setUpdateFlag(1792);
		}
	}

	/**
	 * Runs action 33869 with the selection's current set 624 loaded through isDefault, without
	 * changing any value. If the load fails, the action is released and false is returned. The
	 * view is refreshed with flag 1024 only on success.
	 */
	public class NumberBulletActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;

			HslActionWrapper hslAction = pHShow.createAction(33869);
			if (hslAction == null)
				return false;
			HncParameterSet pset = new HncParameterSet(624);
			if (!hslAction.isDefault(pset)) {
				pHShow.releaseAction(hslAction);
				return false;
			}
			boolean bRet = hslAction.runAction(pset);
			pHShow.releaseAction(hslAction);
			if (bRet) {
				pHShow.HslUpdateView(1024);
			}
			return bRet;
		}
	}

	/**
	 * Same sequence as NumberBulletActor but with action 33870.
	 */
	public class SymbolBulletActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;

			HslActionWrapper hslAction = pHShow.createAction(33870);
			if (hslAction == null)
				return false;
			HncParameterSet pset = new HncParameterSet(624);
			if (!hslAction.isDefault(pset)) {
				pHShow.releaseAction(hslAction);
				return false;
			}
			boolean bRet = hslAction.runAction(pset);
			pHShow.releaseAction(hslAction);
			if (bRet) {
				pHShow.HslUpdateView(1024);
			}
			return bRet;
		}
	}

	/**
	 * Converts the control's selection into a position for ExecuteFrameGroupUIAction with group
	 * 33845 and middle argument -1. Lists outside a toolbox or toolbar, and list combos, add 1 to
	 * the selected index. Any Button sends 1, and other control types send -1, which returns
	 * false.
	 */
	public class NumberBulletListActor extends HslCmdActor {

		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;

			int nPos = -1;

			if (control instanceof com.lordedor.androidpc.common.control.widget.List) {
				com.lordedor.androidpc.common.control.widget.List pList = (com.lordedor.androidpc.common.control.widget.List) control;
				int controlID = pList.getViewId();
				if (controlID == 0) {
					return false;
				}
				nPos = pList.getSelectedIndex();
				if ((pList.getContainerType() != Attribute.ContainerType.ToolBox)
						&& (pList.getContainerType() != Attribute.ContainerType.ToolBar)) {
					// Because of the increment, an unselected list here turns -1 into 0 and still
					// runs. In a toolbox, index 0 stays 0, while elsewhere index 0 becomes 1.
					nPos++;
				}
			} else if (control instanceof Button) {
				nPos = 1;
			} else if (control instanceof com.lordedor.androidpc.common.control.widget.ListCombo) {
				com.lordedor.androidpc.common.control.widget.ListCombo pCombo = (com.lordedor.androidpc.common.control.widget.ListCombo) control;
				nPos = pCombo.getSelectedIndex();
				nPos++;
			}

			if (nPos == -1)
				return false;

			boolean bRet = pHShow.ExecuteFrameGroupUIAction(33845, -1, nPos);
			// The view is refreshed with flag 1024 only after a successful run.
			if (bRet) {
				pHShow.HslUpdateView(1024);
			}

			return bRet;
		}

		@Override
		public boolean preview(LivePreviewData previewData) {
			Context context = previewData.getControl().getViewContext();
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;
			IControl control = previewData.getControl();
			if (control == null) {
				return false;
			}
			// Preview starts from the LParam index and applies the same container-based increment
			// as run.
			int nPos = (int) previewData.getLParam();

			if (control instanceof com.lordedor.androidpc.common.control.widget.List) {
				com.lordedor.androidpc.common.control.widget.List pList = (com.lordedor.androidpc.common.control.widget.List) control;
				int controlID = pList.getViewId();
				if (controlID == 0) {
					return false;
				}
				if ((pList.getContainerType() != Attribute.ContainerType.ToolBox)
						&& (pList.getContainerType() != Attribute.ContainerType.ToolBar)) {
					nPos += 1;
				}
			} else if (control instanceof Button) {
				nPos = 1;
			} else if (control instanceof com.lordedor.androidpc.common.control.widget.ListCombo) {
				nPos += 1;
			}

			if (nPos == -1)
				return false;

			boolean bRet = pHShow.ExecuteFrameGroupUIAction(33845, -1, nPos);

			return bRet;
		}
	}

	/**
	 * Works like NumberBulletListActor but with group 33844. For a Button, the position comes from
	 * its id: IDC_LIST_CONTROL_HEAD_1 gives 0, IDC_LIST_CONTROL_HEAD_2 gives 1, and any other id
	 * gives -1, which returns false.
	 */
	public class SymbolBulletListActor extends HslCmdActor {

		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;

			int nPos = -1;

			if (control instanceof com.lordedor.androidpc.common.control.widget.List) {
				com.lordedor.androidpc.common.control.widget.List pList = (com.lordedor.androidpc.common.control.widget.List) control;
				int controlID = pList.getViewId();
				if (controlID == 0) {
					return false;
				}

				nPos = pList.getSelectedIndex();
				if ((pList.getContainerType() != Attribute.ContainerType.ToolBox)
						&& (pList.getContainerType() != Attribute.ContainerType.ToolBar)) {
					nPos++;
				}
			} else if (control instanceof Button) {
				Button pBtn = (Button) control;
				if (pBtn.getId() == R.id.IDC_LIST_CONTROL_HEAD_1) {
					nPos = 0;
				} else if (pBtn.getId() == R.id.IDC_LIST_CONTROL_HEAD_2) {
					nPos = 1;
				} else {
					nPos = -1;
				}
			} else if (control instanceof com.lordedor.androidpc.common.control.widget.ListCombo) {
				com.lordedor.androidpc.common.control.widget.ListCombo pCombo = (com.lordedor.androidpc.common.control.widget.ListCombo) control;
				nPos = pCombo.getSelectedIndex();
				nPos++;
			}

			if (nPos == -1)
				return false;

			boolean bRet = pHShow.ExecuteFrameGroupUIAction(33844, -1, nPos);

			if (bRet) {
				pHShow.HslUpdateView(1024);
			}
			return bRet;
		}

		@Override
		public boolean preview(LivePreviewData previewData) {
			Context context = previewData.getControl().getViewContext();
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;
			IControl control = previewData.getControl();
			if (control == null) {
				return false;
			}
			int nPos = (int) previewData.getLParam();

			if (control instanceof com.lordedor.androidpc.common.control.widget.List) {
				com.lordedor.androidpc.common.control.widget.List pList = (com.lordedor.androidpc.common.control.widget.List) control;
				int controlID = pList.getViewId();
				if (controlID == 0) {
					return false;
				}
				if ((pList.getContainerType() != Attribute.ContainerType.ToolBox)
						&& (pList.getContainerType() != Attribute.ContainerType.ToolBar)) {
					nPos += 1;
				}
			} else if (control instanceof Button) {
				// Preview maps any button other than IDC_LIST_CONTROL_HEAD_1 to 1, whereas run
				// returns false for ids other than the two listed.
				nPos = ((Button) control).getId() == R.id.IDC_LIST_CONTROL_HEAD_1 ? 0 : 1;
			} else if (control instanceof com.lordedor.androidpc.common.control.widget.ListCombo) {
				nPos += 1;
			}

			if (nPos == -1)
				return false;

			boolean bRet = pHShow.ExecuteFrameGroupUIAction(33844, -1, nPos);

			return bRet;
		}
	}

	/**
	 * Picks a bullet from a row of buttons. The clicked button's 1-based position among its
	 * parent's children is sent to ExecuteFrameGroupUIAction. The group is 33844 when the parent's
	 * view id equals the string manager's id for "{IDS_SymbolBullet}", otherwise 33845.
	 */
	public class BulletListButtonActor extends Actor {
		@Override
		public boolean run(IControl control) {
			Button pBtn = (Button) control;
			if (pBtn == null)
				return false;
			Context context = control.getViewContext();
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;

			int nDlgGrpID = 0;

			int symBulletDlgTitleID = FrameEngine.getInstance().getStringManager()
					.getIdByString(context, "{IDS_SymbolBullet}");
			FrameEngine.getInstance().getStringManager()
					.getIdByString(context, "{IDS_NumberBullet}");

			int controlID = pBtn.getViewId();

			if (controlID == 0) {
				return false;
			}

			Panel pParent = (LinearPanel) pBtn.getParentView();
			int nPos = -1;
			// Positions start at 1, so the second child of the parent panel sends 2. A button not
			// found among the children leaves -1 and returns false.
			for (int i = 0; i < pParent.getCount(); i++) {
				IControl pCtrl = pParent.getAt(i);
				if (pBtn == pCtrl) {
					nPos = i + 1;
				}
			}

			if (pBtn.getParentView().getViewId() == symBulletDlgTitleID) {
				nDlgGrpID = 33844;
			} else {
				nDlgGrpID = 33845;
			}

			if (nPos == -1)
				return false;

			// True is returned and the view refreshed with flag 1024 only when the group action
			// succeeds.
			if (pHShow.ExecuteFrameGroupUIAction(nDlgGrpID, -1, nPos)) {
				pHShow.HslUpdateView(1024);
				return true;
			}
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData previewData) {
			return false;
		}
	}

	/**
	 * Sets a picture bullet from the zero-based selected index of a list or list combo. Unlike the
	 * number and symbol lists, no 1 is added here. The bullet sub-set of action 33797 is edited
	 * and the action run.
	 */
	public class PictureBulletListActor extends HslCmdActor {

		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;

			int controlID = control.getViewId();

			if (controlID == 0) {
				return false;
			}

			int nPos = -1;

			if (control instanceof com.lordedor.androidpc.common.control.widget.List) {
				com.lordedor.androidpc.common.control.widget.List pList = (com.lordedor.androidpc.common.control.widget.List) control;
				nPos = pList.getSelectedIndex();
			} else if (control instanceof com.lordedor.androidpc.common.control.widget.ListCombo) {
				com.lordedor.androidpc.common.control.widget.ListCombo pCombo = (com.lordedor.androidpc.common.control.widget.ListCombo) control;
				nPos = pCombo.getSelectedIndex();
			}

			if (nPos == -1)
				return false;

			HslActionWrapper hslAction = pHShow.createAction(33797);
			HncParameterSet bulletParamSet = new HncParameterSet(hslAction.getSetId());
			// isDefault loads the selection's paragraph values, but its result is not checked, so
			// the run proceeds even if the load fails.
			hslAction.isDefault(bulletParamSet);

			HncParameterSet pBulletParamSet = null;
			// An existing bullet sub-set 16389 is edited in place; otherwise a new one is created
			// and attached under 16389.
			if (bulletParamSet.itemExists(16389))
				pBulletParamSet = bulletParamSet.getItemSet(16389);
			else {
				pBulletParamSet = new HncParameterSet(16389);
				bulletParamSet.setItemSet(16389, pBulletParamSet);
			}

			// Four edits: key 16389 gets 48, key 16385 gets the picture index, key 16387 gets 100,
			// and item 16386 is removed if present.
			pBulletParamSet.setInt(16389, 5, 48);
			pBulletParamSet.setUInt(16385, 7, nPos);
			pBulletParamSet.setUInt(16387, 7, 100);
			if (pBulletParamSet.itemExists(16386))
				pBulletParamSet.removeItem(16386);

			boolean bRet = hslAction.runAction(bulletParamSet);
			hslAction.release();

			if (bRet) {
				pHShow.HslUpdateView(1024);
			}

			return bRet;
		}

		@Override
		public boolean preview(LivePreviewData previewData) {

			Context context = previewData.getControl().getViewContext();
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;

			// Preview adds 1 to the LParam index and goes through ExecuteFrameGroupUIAction with
			// group 33922 instead of action 33797.
			int nPos = (int) previewData.getLParam();
			if (nPos == -1)
				return false;
			nPos++;

			return pHShow.ExecuteFrameGroupUIAction(33922, -1, nPos);
		}

	}

	/**
	 * Writes the spin value, truncated to int, into key 16387 of the bullet sub-set 16389 of
	 * action 33797. PictureBulletListActor sets 100 at that same key. A missing bullet sub-set
	 * returns false; otherwise true is returned whatever runAction reports.
	 */
	public class SetBulletSizeActor extends HslCmdActor {

		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;

			Spin pSpin = (Spin) control;

			HslActionWrapper hslAction = pHShow.createAction(33797);

			HncParameterSet paraShapeParamSet = new HncParameterSet(hslAction.getSetId());
			hslAction.isDefault(paraShapeParamSet);

			HncParameterSet pBulletParamSet = paraShapeParamSet.getItemSet(16389);
			if (pBulletParamSet == null) {
				hslAction.release();
				return false;
			}

			pBulletParamSet.setInt(16387, 7, (int) pSpin.getCur());
			paraShapeParamSet.setItemSet(16389, pBulletParamSet);

			hslAction.runAction(paraShapeParamSet);
			hslAction.release();
			return true;
		}

	}

	/**
	 * Sets the bullet symbol's fill colour from the picker. It builds a fill set 16384 that holds
	 * a colour set 40963, which in turn holds an RGB set 40962, then writes the chain back through
	 * the symbol set 16386 and the bullet set 16389. Both existing sub-sets are required; if
	 * either is missing, false is returned.
	 */
	public class SetBulletColorActor extends HslCmdActor {

		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;

			ColorPickerCtrl pPickerCtrl = (ColorPickerCtrl) control;

			HslActionWrapper hslAction = pHShow.createAction(33797);

			HncParameterSet bulletParamSet = new HncParameterSet(hslAction.getSetId());
			hslAction.isDefault(bulletParamSet);

			HncParameterSet pBulletParamSet = bulletParamSet.getItemSet(16389);
			if (pBulletParamSet == null) {
				hslAction.release();
				return false;
			}

			HncParameterSet pSymbolParamSet = pBulletParamSet.getItemSet(16386);
			if (pSymbolParamSet == null) {
				hslAction.release();
				return false;
			}

			int color = pPickerCtrl.getColor();
			HncParameterSet rgbParamSet = new HncParameterSet(40962);
			// Only red, green and blue are kept and alpha is dropped. For example, 0xFF336699
			// gives 51, 102 and 153 in keys 40965, 40966 and 40967, with key 40964 set to 0.
			int red = Color.red(color);
			int green = Color.green(color);
			int blue = Color.blue(color);
			rgbParamSet.setUInt(40964, 6, 0);
			rgbParamSet.setUInt(40965, 6, red);
			rgbParamSet.setUInt(40966, 6, green);
			rgbParamSet.setUInt(40967, 6, blue);

			HncParameterSet colorParamSet = new HncParameterSet(40963);
			colorParamSet.setFloat(40961, 10, 0.0f);
			colorParamSet.setItemSet(40962, rgbParamSet);

			HncParameterSet fillParamSet = new HncParameterSet(16384);
			fillParamSet.setUInt(40962, 6, 1);
			fillParamSet.setItemSet(40963, colorParamSet);

			// Each edited level is stored back into its parent, innermost first, before the outer
			// set is run.
			pSymbolParamSet.setItemSet(16384, fillParamSet);
			pBulletParamSet.setItemSet(16386, pSymbolParamSet);
			bulletParamSet.setItemSet(16389, pBulletParamSet);

			hslAction.runAction(bulletParamSet);
			hslAction.release();

			return true;
		}
	}

	/**
	 * The symbol dialog is marked as picking a bullet symbol before it is shown with this actor.
	 */
	public class SetBulletCharDlgActor extends HslDlgActor {

		@Override
		public boolean run(IControl control) {
			init(control);

			InsertSymbolDlg symbolDlg = new InsertSymbolDlg();
			symbolDlg.setBulletSymbol(true);
			symbolDlg.show(this);
			return true;
		}
	}

	/**
	 * Writes the spin value, truncated to int, as the start number at key 16388 of the bullet
	 * sub-set of action 33797. It returns true whatever the run reports, and false only when the
	 * bullet sub-set is absent.
	 */
	public class SetBulletStartNumActor extends HslCmdActor {

		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;

			Spin pSpin = (Spin) control;

			HslActionWrapper hslAction = pHShow.createAction(33797);

			HncParameterSet paraShapeParamSet = new HncParameterSet(hslAction.getSetId());
			hslAction.isDefault(paraShapeParamSet);

			HncParameterSet pBulletParamSet = paraShapeParamSet.getItemSet(16389);
			if (pBulletParamSet == null) {
				hslAction.release();
				return false;
			}

			pBulletParamSet.setUInt(16388, 3, (int) pSpin.getCur());
			paraShapeParamSet.setItemSet(16389, pBulletParamSet);

			hslAction.runAction(paraShapeParamSet);
			hslAction.release();

			return true;
		}

	}

	/**
	 * Sets the line-spacing kind. It walks from the loaded set of action 33796 through sub-sets
	 * 16384, 16390 and 16389, returning false after release if any level is missing. Combo index 1
	 * writes type 1 with value 38.0; any other index writes type 0 with value 1.0.
	 */
	public class ParaSpacingGroup_TypeActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			Combo pCombo = (Combo) control;
			if (pCombo == null) {
				return false;
			}

			Context context = control.getViewContext();
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;

			HslActionWrapper hslAction = pHShow.createAction(33796);

			HncParameterSet pset = new HncParameterSet(hslAction.getSetId());
			hslAction.isDefault(pset);
			if (!pset.itemExists(16384)) {
				hslAction.release();
				return false;
			}
			HncParameterSet pParaShape = pset.getItemSet(16384);
			if (!pParaShape.itemExists(16390)) {
				hslAction.release();
				return false;
			}
			HncParameterSet pParaspacingset = pParaShape.getItemSet(16390);
			if (!pParaspacingset.itemExists(16389)) {
				hslAction.release();
				return false;
			}

			HncParameterSet pSubSet = pParaspacingset.getItemSet(16389);

			if (pCombo.getSelectedIndex() == 1) {
				pSubSet.setUInt(16384, 9, 1);
				pSubSet.setFloat(16385, 10, 38.0f);
			} else {
				pSubSet.setUInt(16384, 9, 0);
				pSubSet.setFloat(16385, 10, 1.0f);
			}
			boolean bRet = hslAction.runAction(pset);
			hslAction.release();

			return bRet;
		}
	}

	/**
	 * Writes the spin value as the line-spacing amount into the same nested sub-set as
	 * ParaSpacingGroup_TypeActor. The value is converted according to the type already stored at
	 * key 16384.
	 */
	public class ParaSpacingGroup_ValueActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			Spin pSpin = (Spin) control;
			if (pSpin == null) {
				return false;
			}

			Context context = control.getViewContext();
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;

			HslActionWrapper hslAction = pHShow.createAction(33796);

			HncParameterSet pset = new HncParameterSet(hslAction.getSetId());
			hslAction.isDefault(pset);
			if (!pset.itemExists(16384)) {
				hslAction.release();
				return false;
			}
			HncParameterSet pParaShape = pset.getItemSet(16384);
			if (!pParaShape.itemExists(16390)) {
				hslAction.release();
				return false;
			}
			HncParameterSet pParaspacingset = pParaShape.getItemSet(16390);
			if (!pParaspacingset.itemExists(16389)) {
				hslAction.release();
				return false;
			}

			HncParameterSet pSubSet = pParaspacingset.getItemSet(16389);

			float point;
			int valueType;

			// value type 0 holds the line spacing as a percentage offset
			valueType = pSubSet.getUInt(16384);
			if (valueType == 0) {
				// Worked values: a spin of 1.0 stores 0, 1.5 stores 50 and 2.0 stores 100. Any
				// other type stores the spin value unchanged.
				point = (float) pSpin.getCur() * 100.0f + -100.0f;
			} else {
				point = (float) pSpin.getCur();
			}

			pSubSet.setFloat(16385, 10, point);

			boolean bRet = hslAction.runAction(pset);
			hslAction.release();

			return bRet;
		}
	}

	/**
	 * Sets the space before paragraphs by writing 0 to key 16387 and the spin value to key 16385
	 * of spacing sub-set 16390. The after-paragraph actor uses keys 16388 and 16386 instead.
	 */
	public class ParaSpacingGroup_BeforeParaActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			Spin pSpin = (Spin) control;
			if (pSpin == null) {
				return false;
			}

			Context context = control.getViewContext();
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;

			HslActionWrapper hslAction = pHShow.createAction(33796);

			HncParameterSet pset = new HncParameterSet(hslAction.getSetId());
			hslAction.isDefault(pset);
			if (!pset.itemExists(16384)) {
				hslAction.release();
				return false;
			}
			HncParameterSet pParaShape = pset.getItemSet(16384);
			if (!pParaShape.itemExists(16390)) {
				hslAction.release();
				return false;
			}
			HncParameterSet pParaspacingset = pParaShape.getItemSet(16390);

			pParaspacingset.setUInt(16387, 9, 0);
			pParaspacingset.setFloat(16385, 10, (float) pSpin.getCur());

			boolean bRet = hslAction.runAction(pset);
			hslAction.release();

			return bRet;
		}
	}

	public class ParaSpacingGroup_AfterParaActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			Spin pSpin = (Spin) control;
			if (pSpin == null) {
				return false;
			}

			Context context = control.getViewContext();
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;

			HslActionWrapper hslAction = pHShow.createAction(33796);

			HncParameterSet pset = new HncParameterSet(hslAction.getSetId());
			hslAction.isDefault(pset);
			if (!pset.itemExists(16384)) {
				hslAction.release();
				return false;
			}
			HncParameterSet pParaShape = pset.getItemSet(16384);
			if (!pParaShape.itemExists(16390)) {
				hslAction.release();
				return false;
			}
			HncParameterSet pParaspacingset = pParaShape.getItemSet(16390);

			pParaspacingset.setUInt(16388, 9, 0);
			pParaspacingset.setFloat(16386, 10, (float) pSpin.getCur());

			boolean bRet = hslAction.runAction(pset);
			hslAction.release();

			return bRet;
		}
	}

	/**
	 * Unlike its siblings, this actor does not load the current values. It sends a fresh set 624
	 * holding only key 16388, the spin value in millimetres converted by MmToLogical, attached
	 * under 16384 of an unloaded action set.
	 */
	public class ParaIndentGroup_ParaBeforeTextActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			Spin pSpin = (Spin) control;
			if (pSpin == null) {
				return false;
			}

			Context context = control.getViewContext();
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;

			HslActionWrapper hslAction = pHShow.createAction(33796);

			HncParameterSet pset = new HncParameterSet(hslAction.getSetId());

			HncParameterSet pParaShape = new HncParameterSet(624);
			pParaShape.setFloat(16388, 10,
					(float) (HslUpdaterUtil.UpdateUtil.MmToLogical(pSpin.getCur())));

			pset.setItemSet(16384, pParaShape);

			boolean bRet = hslAction.runAction(pset);
			hslAction.release();

			return bRet;
		}
	}

	/**
	 * Changes the first-line indent kind while keeping its magnitude where possible. The current
	 * indent at key 16387 drives the new value, and the action runs only when the value changes;
	 * otherwise false is returned.
	 */
	public class ParaIndentGroup_ParaFirstLineActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			Combo pCombo = (Combo) control;
			boolean bRet = false;
			if (pCombo == null) {
				return false;
			}

			Context context = control.getViewContext();
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;

			HslActionWrapper hslAction = pHShow.createAction(33796);

			HncParameterSet pset = new HncParameterSet(hslAction.getSetId());
			hslAction.isDefault(pset);
			if (!pset.itemExists(16384)) {
				hslAction.release();
				return false;
			}
			HncParameterSet pParaShape = pset.getItemSet(16384);

			int curIdx = pCombo.getSelectedIndex();
			float firstLineIndent = pParaShape.getFloat(16387);
			float setIndent = 0;
			// index 2 = hanging (negative), 1 = first line (positive), otherwise none
			switch (pCombo.getSelectedIndex()) {
				case 2: {
					// Worked example for index 2: a current indent of 5.0 becomes -5.0, a negative
					// indent stays as it is, and 0 becomes minus the logical size of 1 mm. Index 1
					// mirrors this with positive values. An index not listed leaves setIndent at
					// 0.
					if (firstLineIndent > 0) {
						setIndent = firstLineIndent * -1;
					} else if (firstLineIndent == 0) {
						setIndent = (float) (HslUpdaterUtil.UpdateUtil.MmToLogical(1.0) * -1.0);
					} else {
						setIndent = firstLineIndent;
					}
					break;
				}
				case 1: {
					if (firstLineIndent < 0) {
						setIndent = firstLineIndent * -1;
					} else if (firstLineIndent == 0) {
						setIndent = (float) HslUpdaterUtil.UpdateUtil.MmToLogical(1.0);
					} else {
						setIndent = firstLineIndent;
					}
					break;
				}
				case 0: {
					setIndent = 0.0f;
					break;
				}
			}

			if (firstLineIndent != setIndent) {
				pParaShape.setFloat(16387, 10, setIndent);
				bRet = hslAction.runAction(pset);
			}

			hslAction.release();

			return bRet;
		}
	}

	/**
	 * Sets the size of the first-line indent from the spin while keeping the sign of the current
	 * indent. For example, a current indent of -3 and a spin of 2 store MmToLogical(-2). With no
	 * current indent (0), nothing is sent and false is returned.
	 */
	public class ParaIndentGroup_ParaValueActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			Spin pSpin = (Spin) control;
			if (pSpin == null) {
				return false;
			}

			Context context = control.getViewContext();
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;

			HslActionWrapper hslAction = pHShow.createAction(33796);

			HncParameterSet pset = new HncParameterSet(hslAction.getSetId());
			hslAction.isDefault(pset);
			if (!pset.itemExists(16384)) {
				hslAction.release();
				return false;
			}
			HncParameterSet pParaShape = pset.getItemSet(16384);

			float firstLineIndent = pParaShape.getFloat(16387);
			float setIndent;

			if (firstLineIndent < 0) {
				setIndent = -(float) pSpin.getCur();
			} else if (firstLineIndent > 0) {
				setIndent = (float) pSpin.getCur();
			} else {
				hslAction.release();
				return false;
			}

			pParaShape.setFloat(16387, 10,
					(float) (HslUpdaterUtil.UpdateUtil.MmToLogical(setIndent)));

			boolean bRet = hslAction.runAction(pset);
			hslAction.release();

			return bRet;
		}
	}

	/**
	 * Both run overloads delegate to runAction, so control and command invocations behave the
	 * same. runAction requires action 33864 to be enabled, sends value 2 at key 16385 of a fresh
	 * set 624, and refreshes with flag 2. The center and left actors send 4 and 1.
	 */
	public class ParaRightActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null)
				return false;
			return runAction(context);
		}

		@Override
		public boolean run(Context context, Command command) {
			return runAction(context);
		}

		public boolean runAction(Context context) {
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;
			if (!pHShow.isActionEnabledByHslActionId(33864))
				return false;

			HslActionWrapper hslAction = pHShow.createAction(33864);
			if (hslAction == null)
				return false;
			HncParameterSet pParaShapeParamSet = new HncParameterSet(624);

			pParaShapeParamSet.setInt(16385, 5, 2);
			boolean bRet = hslAction.runAction(pParaShapeParamSet);
			pHShow.releaseAction(hslAction);
			pHShow.HslUpdateView(2);
			return bRet;
		}
	}

	public class ParaCenterActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null)
				return false;
			return runAction(context);
		}

		@Override
		public boolean run(Context context, Command command) {
			return runAction(context);
		}

		public boolean runAction(Context context) {
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;
			if (!pHShow.isActionEnabledByHslActionId(33864))
				return false;

			HslActionWrapper hslAction = pHShow.createAction(33864);
			if (hslAction == null)
				return false;
			HncParameterSet pParaShapeParamSet = new HncParameterSet(624);

			pParaShapeParamSet.setInt(16385, 5, 4);
			boolean bRet = hslAction.runAction(pParaShapeParamSet);
			pHShow.releaseAction(hslAction);
			pHShow.HslUpdateView(2);
			return bRet;
		}
	}

	public class ParaLeftActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null)
				return false;
			return runAction(context);
		}

		@Override
		public boolean run(Context context, Command command) {
			return runAction(context);
		}

		public boolean runAction(Context context) {
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;
			if (!pHShow.isActionEnabledByHslActionId(33864))
				return false;

			HslActionWrapper hslAction = pHShow.createAction(33864);
			if (hslAction == null) {
				return false;
			}
			HncParameterSet pParaShapeParamSet = new HncParameterSet(624);

			pParaShapeParamSet.setInt(16385, 5, 1);
			boolean bRet = hslAction.runAction(pParaShapeParamSet);
			pHShow.releaseAction(hslAction);
			pHShow.HslUpdateView(2);
			return bRet;
		}
	}

	/**
	 * Only the constructor differs from HslCmdActor, setting update flag 1024;
	 * SetParaRightToLeftActor sets the same flag.
	 */
	public class SetParaLeftToRightActor extends HslCmdActor {
		public SetParaLeftToRightActor() {
			super();
			setUpdateFlag(1024);
		}
	}

	public class SetParaRightToLeftActor extends HslCmdActor {
		public SetParaRightToLeftActor() {
			super();
			setUpdateFlag(1024);
		}
	}

	/**
	 * Combo index 0 executes action 33913 and any other index executes 33920. The view is
	 * refreshed with flag 1024 only on success.
	 */
	public class SetTextParaDirectionActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null)
				return false;
			Combo pCombo = (Combo) control;
			HShow pHShow = (HShow) context;
			boolean bRet = pHShow.executeAction(pCombo.getSelectedIndex() == 0 ? 33913 : 33920);
			if (bRet) {
				pHShow.HslUpdateView(1024);
			}
			return bRet;
		}
	}

	public class Ws_SetKoreanFontActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			// Passes 0 to SubWsSetFont, selecting the East Asian key; the English and
			// complex-script actors pass 1 and 2.
			return SubWsSetFont(control, 0);
		}
	}

	public class Ws_SetEnglishFontActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			return SubWsSetFont(control, 1);
		}
	}

	public class Ws_SetCsFontActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			return SubWsSetFont(control, 2);
		}
	}

	/**
	 * These three actors add nothing to HslCmdActor.
	 */
	public class SetHangingPunctuationActor extends HslCmdActor {
	}

	public class SetEastAsianLineBreakActor extends HslCmdActor {
	}

	public class SetLineBreakActor extends HslCmdActor {
	}

	/**
	 * Sets key 16418 of the font sub-set of action 33796 to 1 when the check state equals 1 and to
	 * 0 for any other state. A missing font sub-set is replaced by a new one, so the action still
	 * runs.
	 */
	public class SetTextEqualizeCharacterHeightCheckActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			Check pCheck = (Check) control;
			if (pCheck == null)
				return false;
			Context context = control.getViewContext();
			if (context == null)
				return false;

			HslActionWrapper hslAction = ((HShow) context).createAction(33796);
			HncParameterSet pset = new HncParameterSet(hslAction.getSetId());
			hslAction.isDefault(pset);
			HncParameterSet fontSet = pset.getItemSet(16385);
			if (fontSet == null)
				fontSet = new HncParameterSet(16385);
			if (pCheck.getControlChecked() == 1) {
				fontSet.setInt(16418, 5, 1);
			} else {
				fontSet.setInt(16418, 5, 0);
			}
			pset.setItemSet(16385, fontSet);
			boolean bRet = hslAction.runAction(pset);
			hslAction.release();
			return bRet;
		}
	}

	/**
	 * All caps writes 2 and small caps writes 1 to the same key 16417, and unchecking either
	 * writes 0. For example, unchecking all caps while small caps is active also clears small
	 * caps.
	 */
	public class SetTextAllCapsCheckActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			Check pCheck = (Check) control;
			if (pCheck == null)
				return false;
			Context context = control.getViewContext();
			if (context == null)
				return false;

			HslActionWrapper hslAction = ((HShow) context).createAction(33796);
			HncParameterSet pset = new HncParameterSet(hslAction.getSetId());
			hslAction.isDefault(pset);
			HncParameterSet fontSet = pset.getItemSet(16385);
			if (fontSet == null)
				fontSet = new HncParameterSet(16385);
			if (pCheck.getControlChecked() == 1) {
				fontSet.setUInt(16417, 9, 2);
			} else {
				fontSet.setUInt(16417, 9, 0);
			}
			pset.setItemSet(16385, fontSet);
			boolean bRet = hslAction.runAction(pset);
			hslAction.release();
			return bRet;
		}
	}

	public class SetTextSmallCapsCheckActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			Check pCheck = (Check) control;
			if (pCheck == null)
				return false;
			Context context = control.getViewContext();
			if (context == null)
				return false;

			HslActionWrapper hslAction = ((HShow) context).createAction(33796);
			HncParameterSet pset = new HncParameterSet(hslAction.getSetId());
			hslAction.isDefault(pset);
			HncParameterSet fontSet = pset.getItemSet(16385);
			if (fontSet == null)
				fontSet = new HncParameterSet(16385);
			if (pCheck.getControlChecked() == 1) {
				fontSet.setUInt(16417, 9, 1);
			} else {
				fontSet.setUInt(16417, 9, 0);
			}
			pset.setItemSet(16385, fontSet);
			boolean bRet = hslAction.runAction(pset);
			hslAction.release();
			return bRet;
		}
	}

	/**
	 * A checked box writes 12.0 to key 16413 of the font sub-set, and an unchecked one writes 0.0.
	 * Without a font sub-set, the action is released and false is returned; otherwise true is
	 * returned whatever the run reports.
	 */
	public class SetTextKerningCheckActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null)
				return false;
			Check pCheck = (Check) control;

			HslActionWrapper hslAction = ((HShow) context).createAction(33796);
			HncParameterSet pset = new HncParameterSet(hslAction.getSetId());
			hslAction.isDefault(pset);
			HncParameterSet fontSet = pset.getItemSet(16385);
			if (fontSet == null) {
				hslAction.release();
				return false;
			}
			if (pCheck.getControlChecked() == 1) {
				fontSet.setFloat(16413, 10, 12.0f);
			} else {
				fontSet.setFloat(16413, 10, 0.0f);
			}
			pset.setItemSet(16385, fontSet);
			hslAction.runAction(pset);
			hslAction.release();
			return true;
		}
	}

	/**
	 * Writes the spin value to the same key 16413 that SetTextKerningCheckActor toggles between
	 * 0.0 and 12.0.
	 */
	public class SetTextkerningActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null)
				return false;
			Spin pSpin = (Spin) control;

			HslActionWrapper hslAction = ((HShow) context).createAction(33796);
			HncParameterSet pset = new HncParameterSet(hslAction.getSetId());
			hslAction.isDefault(pset);
			HncParameterSet fontSet = pset.getItemSet(16385);
			if (fontSet == null) {
				hslAction.release();
				return false;
			}
			fontSet.setFloat(16413, 10, (float) pSpin.getCur());
			pset.setItemSet(16385, fontSet);
			hslAction.runAction(pset);
			hslAction.release();
			return true;
		}
	}

	/**
	 * Reuses the spacing sub-set 16414 of the font set or creates one. It writes type 1 at key
	 * 16384 and the spin value at key 16385, then stores the sub-set back into the font set before
	 * the run.
	 */
	public class SetTextSpacingActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null)
				return false;
			Spin pSpin = (Spin) control;

			HslActionWrapper hslAction = ((HShow) context).createAction(33796);
			HncParameterSet pset = new HncParameterSet(hslAction.getSetId());
			hslAction.isDefault(pset);
			HncParameterSet fontSet = pset.getItemSet(16385);
			if (fontSet == null) {
				hslAction.release();
				return false;
			}
			HncParameterSet spacingSet;
			if (fontSet.itemExists(16414)) {
				spacingSet = fontSet.getItemSet(16414);
			} else {
				spacingSet = new HncParameterSet(16414);
			}
			if (spacingSet != null) {
				spacingSet.setUInt(16384, 9, 1);
				spacingSet.setFloat(16385, 10, (float) pSpin.getCur());
				fontSet.setItemSet(16414, spacingSet);
			}
			pset.setItemSet(16385, fontSet);
			hslAction.runAction(pset);
			hslAction.release();
			return true;
		}
	}

	/**
	 * Builds a colour set from the picker and stores it under key 16384 of the underline sub-set
	 * 16387, creating a set 643 if that sub-set is absent. Afterwards the picker colour is written
	 * to engine property 19, which SetUnderLineColorButtonActor and TextColorActor read.
	 */
	public class SetUnderLineColorActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;
			ColorPickerCtrl pPickerCtrl = (ColorPickerCtrl) control;

			new HncParameterSet(32772);
			HncParameterSet colorSet = HslUpdaterUtil.UpdateUtil.getColorSetFromColorPick(pPickerCtrl, null);

			HslActionWrapper hslAction = pHShow.createAction(33796);
			HncParameterSet pset = new HncParameterSet(hslAction.getSetId());
			hslAction.isDefault(pset);
			HncParameterSet underlineSet = pset.getItemSet(16387);
			if (underlineSet == null)
				underlineSet = new HncParameterSet(643);
			underlineSet.setItemSet(16384, colorSet);
			pset.setItemSet(16387, underlineSet);
			hslAction.runAction(pset);
			hslAction.release();
			pHShow.setEnginePropertyColor(19, pPickerCtrl.getColor());
			return true;
		}
	}

	/**
	 * Reapplies the colour held in engine property 19 as the underline colour. The property is
	 * copied natively into a new colour set 32772, which goes under key 16384 of the underline
	 * sub-set.
	 */
	public class SetUnderLineColorButtonActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;

			HncParameterSet colorSet = new HncParameterSet(32772);
			pHShow.getEnginePropertyColorSet(19, colorSet.getNativePointer());

			HslActionWrapper hslAction = pHShow.createAction(33796);
			HncParameterSet pset = new HncParameterSet(hslAction.getSetId());
			hslAction.isDefault(pset);
			HncParameterSet underlineSet = pset.getItemSet(16387);
			if (underlineSet == null)
				underlineSet = new HncParameterSet(643);
			underlineSet.setItemSet(16384, colorSet);
			pset.setItemSet(16387, underlineSet);
			hslAction.runAction(pset);
			hslAction.release();
			return true;
		}
	}

	/**
	 * Writes the selected underline style as an unsigned value at key 16388 of the font sub-set.
	 * List index 0 sends 2 and index 3 sends 5.
	 */
	public class SetUnderLineTypeActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			List list = (List) control;
			if (list == null)
				return false;
			Context context = control.getViewContext();
			if (context == null)
				return false;
			HShow pHShow = (HShow) context;
			int selectedIndex = list.getSelectedIndex();

			HslActionWrapper hslAction = pHShow.createAction(33796);
			HncParameterSet pset = new HncParameterSet(hslAction.getSetId());
			hslAction.isDefault(pset);
			HncParameterSet fontSet = pset.getItemSet(16385);
			if (fontSet == null)
				fontSet = new HncParameterSet(16385);
			// list entries start at underline type 2
			selectedIndex += 2;
			fontSet.setUInt(16388, 9, selectedIndex);
			pset.setItemSet(16385, fontSet);
			hslAction.runAction(pset);
			hslAction.release();
			return true;
		}
	}

	/**
	 * Base for the style toggles such as bold and italic. Both run overloads obtain a command
	 * name, from the control or from the Command, and hand it to runCommon. There the name is
	 * mapped through getCmdActorMap to the action id stored in mAid, and execute sends that id
	 * through action 33904.
	 */
	public class FontStyle extends HslCmdActor {

		@Override
		public boolean run(IControl control) {
			Context icontext = control.getViewContext();
			if (icontext == null)
				return false;
			return runCommon(icontext, control.getCommand());
		}

		@Override
		public boolean run(Context icontext, Command command) {
			return runCommon(icontext, command.getName());
		}

		public boolean runCommon(Context icontext, String cmd) {
			HShow pHShow = ((HShow) icontext);
			if (pHShow == null) {
				return false;
			}
			// mActivity must be set before execute, which creates its action from mActivity.
			mActivity = pHShow;
			if (!init())
				return false;

			boolean bRet = false;
			// The map value is cast to Integer. A command with no entry leaves mAid null and ends
			// the method with false.
			mAid = (Integer) getCmdActorMap().get(cmd);
			if (mAid == null) {
				return false;
			}

			// chart text toggles bold and italic through the common font property actions
			if (pHShow.isChartTextProperty() && (mAid == 33814 || mAid == 33815)) {

				// The chart path for 33814 and 33815 requires action 45806 to be enabled. That
				// action supplies the current bold and italic state.
				if (!mActivity.isActionEnabledByHslActionId(45806))
					return false;

				HslActionWrapper pChartAction = pHShow.createAction(33582);
				if (pChartAction == null)
					return false;

				HncParameterSet fontsetをセット = new HncParameterSet(pChartAction.getSetId());

				HslActionWrapper pFontInfoAction = pHShow.createAction(45806);
				if (pFontInfoAction == null) {
					pChartAction.release();
					return false;
				}

				HncParameterSet pFontInfoParam = new HncParameterSet(pFontInfoAction.getSetId());
				pFontInfoAction.isDefault(pFontInfoParam);
				// The state action is released as soon as isDefault has filled its set; only the
				// values read from it are needed below.
				pFontInfoAction.release();

				// Toggle rule: a current value of 1 at key 28675 (for 33814) or 28676 (for 33815)
				// writes 0, and any other value writes 1.
				if (mAid == 33814) {
					if (pFontInfoParam.getInt(28675) == 1) {
						fontsetをセット.setInt(28675, 2, 0);
					} else {
						fontsetをセット.setInt(28675, 2, 1);
					}
				} else if (mAid == 33815) {
					if (pFontInfoParam.getInt(28676) == 1) {
						fontsetをセット.setInt(28676, 2, 0);
					} else {
						fontsetをセット.setInt(28676, 2, 1);
					}
				}
				bRet = pChartAction.runAction(fontsetをセット);
				pChartAction.release();
			} else {
				// Other commands must pass isEnabled, then go to execute with a fresh set 619.
				if (!isEnabled(cmd))
					return false;

				HncParameterSet pset = new HncParameterSet(619);

				bRet = execute(pset);
			}

			// The view is refreshed after either branch, unless an earlier check returned first.
			pHShow.HslUpdateView(2);

			return bRet;
		}

		@Override
		public boolean execute(HncParameterSet ps) {
			HslActionWrapper pAction = mActivity.createAction(33904);
			if (pAction == null)
				return false;

			ps.setInt(16401, 5, mAid);
			boolean bRet = pAction.runAction(ps);
			pAction.release();
			return bRet;
		}
	}
}
