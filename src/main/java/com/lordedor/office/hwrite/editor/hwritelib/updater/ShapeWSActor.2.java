package com.lordedor.office.hwrite.editor.hwritelib.updater;

import android.content.Context;
import android.view.View;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.UpdaterFlag;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.StringManager;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.actor.WSActorUtil;
import com.rallario.sdk.suitelib.R;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteConstants;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.FormatStatus;
import com.tf.thinkdroid.write.ni.ui.ShapeInfo;

import java.util.ArrayList;

/**
 * Updaters that set the visibility, enabled and checked state of shape workspace controls from the
 * active document's selection.
 */
public class ShapeWSActor {

	public class EditObjectChartUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int flag) {
			LinearPanel item = (LinearPanel) control;
			Context context = item.getViewContext();
			// A missing context returns without changing visibility.
			if (context == null)
				return;

			HWrite step = (HWrite) context;
			WriteInterface wi = (WriteInterface)NativeInterface.getInstance();
			
			ShapeInfo shapeInfo = wi.getActiveShapeInfo(step.getDocId());
			if (shapeInfo != null && shapeInfo.mType == 201) {
				item.setControlVisible(View.VISIBLE);
			} else
				item.setControlVisible(View.GONE);
		}
	}
	
	public class EditObjectTableUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int flag) {
			LinearPanel item = (LinearPanel) control;
			Context context = item.getViewContext();
			if (context == null)
				return;
			
			HWrite step = (HWrite) context;
			WriteInterface wi = (WriteInterface)NativeInterface.getInstance();

			int selectionType = wi.getSelectionType(step.getDocId());
			// Types 202 and 205 show the panel without asking canEditTable. Type 201 hides it, and
			// any other type depends on canEditTable.
			if (selectionType == 202
					|| selectionType == 205) {
				item.setControlVisible(View.VISIBLE);
			} else if (selectionType == 201
					|| !wi.canEditTable(step.getDocId()))
				item.setControlVisible(View.GONE);
			else
				item.setControlVisible(View.VISIBLE);
		}
	}

	public class WsShapeTabUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int flag) {
			Context context = control.getViewContext();
			if (context == null)
				return;

			HWrite step = (HWrite) context;
			Workspace ws = getWorkspace(context);
			Tab tab = (Tab) control;

			WriteInterface wi = (WriteInterface)NativeInterface.getInstance();
			ShapeInfo shapeInfo = wi.getActiveShapeInfo(step.getDocId());
			boolean isOpenChartTab = false;

			boolean isOpenTableTab = false;
			boolean isOpenSimplePictureTab = false;
			boolean isOpenLineTab = false;


			boolean isMultiSelect = wi.isShapeHandlerMultiSelected(step.getDocId());
			if (isMultiSelect) {
				// 선택된 개체들의 종류를 모아서 어떤 탭을 보일지 결정
				int kindOfGroupShape = 0;
				ArrayList<ShapeInfo> selectedHandlerShapeInfoList = wi.getSelectedHandlerShapeInfoList(step.getDocId());
				if (selectedHandlerShapeInfoList == null) {
					// With no list, the method returns before any tab is touched, so the tabs keep
					// their last visibility.
					return;
				}
				// Each kind sets its own bit: 8, 2, 4, 0x10, or 1 for any other type. Type 0
				// merges the bits the engine reports for that group. Repeated kinds set the same
				// bit only once.
				for (int j = 0; j<selectedHandlerShapeInfoList.size(); j++) {
					int selectedShapeType = selectedHandlerShapeInfoList.get(j).mType;
					switch (selectedShapeType) {
					case 202:
						kindOfGroupShape |= 8;
						break;
					case 75:
						kindOfGroupShape |= 2;
						break;
					case 201:
						kindOfGroupShape |= 4;
						break;
					case 20:
					case 34:
					case 38:
						kindOfGroupShape |= 0x10;
						break;
				
					case 0:
						int kindOfGroup = wi.getKindOfGroupShape(step.getDocId(), selectedHandlerShapeInfoList.get(j).mId);
						kindOfGroupShape |= kindOfGroup;
						break;
					default:
						kindOfGroupShape |= 1;
					}
				}
				
				if (WriteConstants.KindOfGroupShape.hasOnlyLine(kindOfGroupShape) ) {
					isOpenLineTab = true;
				} else if (WriteConstants.KindOfGroupShape.hasPictureOrLine(kindOfGroupShape)) {
					isOpenSimplePictureTab = true;
				}
				// In multi-select, the table and chart tabs always stay hidden.
				isOpenTableTab = false;
			} else {
				if (shapeInfo != null && shapeInfo.mType == 201 && !isMultiSelect)
					isOpenChartTab = true;

				int selectionType = wi.getSelectionType(step.getDocId());
				// Types 202 and 205 open the table tab even when canEditTable is false, and 201
				// never does. Keep this rule in step with EditObjectTableUpdater and
				// DrawingOutlineGroupUpdater.
				if (selectionType == 202
						|| selectionType == 205
						|| (selectionType != 201
								&& wi.canEditTable(step.getDocId())))
					isOpenTableTab = true;
				else
					isOpenTableTab = false;

				if (shapeInfo != null && shapeInfo.mType == 75) {
					isOpenSimplePictureTab = true;
				}

				FormatStatus fs = step.getFormatStatus();
				// fs must be refreshed before shapeType is read below.
				wi.updateFormatStatus(step.getDocId(), fs);

				if (fs.shapeType == 20
						|| fs.shapeType == 34
						|| fs.shapeType == 38) {
					isOpenLineTab = true;
				}

				// 그룹 개체는 그룹에 포함된 개체 종류로 판단
				if (shapeInfo != null && shapeInfo.mIsGrpSp) {
					// This group check comes after the single-shape checks, so a group can open
					// the line or picture tab on top of them.
					int kindOfGroupShape = wi.getKindOfGroupShape(step.getDocId(), shapeInfo.mId);
					if (WriteConstants.KindOfGroupShape.hasOnlyLine(kindOfGroupShape)) {
						isOpenLineTab = true;
					} else if (WriteConstants.KindOfGroupShape.hasPictureOrLine(kindOfGroupShape)) {
						isOpenSimplePictureTab = true;
					}
				}
			}

			tab.setVisibleTabItem(ws.getSelectItem().findWorkspaceItemTab().findTabItemById(R.id.IDC_ShapeWS_Tab_Chart), isOpenChartTab);
			tab.setVisibleTabItem(
					ws.getSelectItem().findWorkspaceItemTab().findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_InsertTableDlg}")),
					isOpenTableTab);
			// The text property tab hides when any of the picture, chart or line tabs opens.
			tab.setVisibleTabItem(ws.getSelectItem().findWorkspaceItemTab().findTabItemById(R.id.IDC_WS_TextPropertyTab),
					!isOpenSimplePictureTab && !isOpenChartTab && !isOpenLineTab);
			// The text tab hides only for line or picture, so it stays next to the chart tab.
			tab.setVisibleTabItem(ws.getSelectItem().findWorkspaceItemTab().findTabItemById(
					FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Tab_Text}")),
					!isOpenLineTab && !isOpenSimplePictureTab);
		}
	}

	public class WsChangeChartTypeUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int flag) {
			Context context = control.getViewContext();
			if (context == null)
				return;

			HWrite step = (HWrite) context;
			WriteInterface wi = (WriteInterface)NativeInterface.getInstance();
			ShapeInfo shapeInfo = wi.getActiveShapeInfo(step.getDocId());
			boolean isMultiSelect = wi.isShapeHandlerMultiSelected(step.getDocId());
			// 다중선택에서는 보이지 않음
			if (shapeInfo == null || shapeInfo.mType != 201 || isMultiSelect)
				control.setControlVisible(View.GONE);
			else
				control.setControlVisible(View.VISIBLE);
		}
	}

	public class DrawingOutlineGroupUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int flag) {
			Context context = control.getViewContext();
			HWrite step = (HWrite) context;
			
			WriteInterface wi = (WriteInterface)NativeInterface.getInstance();
			int selectionType = wi.getSelectionType(step.getDocId());
			
			boolean parentPanelVisible = false;
			// 테이블 동시 선택
			if (selectionType == 202 
					|| selectionType == 205
					|| (selectionType != 201 && wi.canEditTable(step.getDocId()))) {
				parentPanelVisible = true;
			}
			
			// 차트 선택 시
			boolean isMultiSelect = wi.isShapeHandlerMultiSelected(step.getDocId());
			// Shape info is not fetched during multi-select, so a chart inside a multi-selection
			// does not count.
			ShapeInfo shapeInfo = isMultiSelect ? null : wi.getActiveShapeInfo(step.getDocId());
			boolean isChartSelected = false;
			if (!isMultiSelect && shapeInfo != null && shapeInfo.mType == 201) {
				isChartSelected = true;
			}

			// Hidden when the table rule matches or a single type-201 shape is selected.
			if (parentPanelVisible || isChartSelected) {
				control.setControlVisible(View.GONE);
			} else {
				control.setControlVisible(View.VISIBLE);
			}

		}

	}


	public class EffectPictureRecolorComboUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int flag) {
			ListCombo lc = (ListCombo) control;

			Context context = control.getViewContext();
			if (context == null)
				return;

			HWrite step = (HWrite) context;
			Workspace ws = getWorkspace(context);
			if (ws == null)
				return;

			Panel pre = null;
			pre = ws.getSelectItem().findWorkspaceItemTab().findTabItemById(
					FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Tab_Drawing_Property}"));
			if (pre == null)
				return;
			ListContainer listContainer = (ListContainer) pre.findById(
					FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Picture_Effect}"));
			List list = (List) listContainer.findById(R.id.IDC_WS_EffectPictureRecolorList);

			// Recent items are set up only once, while the list has no recent list yet.
			if (list.getRecentList() == null) {
				// The list is filled before its items are copied into the recent slots, so the
				// indexes below exist.
				if (list.getItemCount() == 0)
					list.updateView(UpdaterFlag.All.ordinal());

				lc.setRecentToList(list);
				// Adds indexes from getRecentMaxCount() - 1 down to 0. With a maximum of 5, the
				// order is 4, 3, 2, 1, 0.
				for (int i = lc.getRecentMaxCount() - 1; i >= 0; i--)
					lc.addRecentItem(list, i);
			}

			WriteInterface wi = (WriteInterface)NativeInterface.getInstance();
			ShapeInfo shapeInfo = wi.getActiveShapeInfo(step.getDocId());
			boolean isPicture = false;
			if (shapeInfo != null && shapeInfo.mType == 75)
				isPicture = true;

			FormatStatus fs = step.getFormatStatus();
			// The format status must be refreshed before hasImageData is read.
			wi.updateFormatStatus(step.getDocId(), fs);

			boolean isEmbedObject = false;
			if (shapeInfo != null && shapeInfo.mIsEmbeddedObject == true) {
				isEmbedObject = true;
			}

			// Enabled only for a type-75 shape that has image data and is not an embedded object.
			if (isPicture && fs.hasImageData && !isEmbedObject) {
				lc.setControlEnabled(true);
			} else {
				lc.setControlEnabled(false);
			}
		}
	}

	public class WsPictureBrightnessComboUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int flag) {
			ListCombo lc = (ListCombo) control;
			if (lc == null)
				return;
			Context context = control.getViewContext();
			if (context == null)
				return;

			HWrite step = (HWrite) context;

			WriteInterface wi = (WriteInterface)NativeInterface.getInstance();
			int docId = step.getDocId();
			float fval = wi.getBrightness(docId);
			// The cast truncates rather than rounds: 0.2 gives 20 and index 2, while 0.199 gives
			// 19 and no match.
			int ival = (int) (fval * 100);
			int id = -1;
			switch (ival) {
			case 5:
				id = 0;
				break;
			case 10:
				id = 1;
				break;
			case 20:
				id = 2;
				break;
			case 30:
				id = 3;
				break;
			case 40:
				id = 4;
				break;
			case 50:
				id = 5;
				break;
			}
			// A value outside 5, 10, 20, 30, 40 and 50 leaves id at -1, and -1 is passed on as is.
			lc.setSelectedIndex(id);

			ShapeInfo shapeInfo = wi.getActiveShapeInfo(docId);
			boolean isPicture = false;
			if (shapeInfo != null && shapeInfo.mType == 75)
				isPicture = true;

			FormatStatus fs = step.getFormatStatus();
			wi.updateFormatStatus(docId, fs);

			boolean isEmbedObject = false;
			if (shapeInfo != null && shapeInfo.mIsEmbeddedObject == true) {
				isEmbedObject = true;
			}

			if (isPicture && fs.hasImageData && !isEmbedObject) {
				lc.setControlEnabled(true);
			} else {
				lc.setControlEnabled(false);
			}
		}
	}

	public class WsPictureContrastComboUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int flag) {
			ListCombo lc = (ListCombo) control;
			if (lc == null)
				return;
			Context context = control.getViewContext();
			if (context == null)
				return;

			HWrite step = (HWrite) context;

			WriteInterface wi = (WriteInterface)NativeInterface.getInstance();
			int docId = step.getDocId();
			float fval = wi.getContrast(docId);
			// Same mapping as brightness: 0.5 gives 50 and index 5, and any other value leaves -1.
			int ival = (int) (fval * 100);
			int id = -1;
			switch (ival) {
			case 5:
				id = 0;
				break;
			case 10:
				id = 1;
				break;
			case 20:
				id = 2;
				break;
			case 30:
				id = 3;
				break;
			case 40:
				id = 4;
				break;
			case 50:
				id = 5;
				break;
			}
			lc.setSelectedIndex(id);

			ShapeInfo shapeInfo = wi.getActiveShapeInfo(docId);
			boolean isPicture = false;
			if (shapeInfo != null && shapeInfo.mType == 75)
				isPicture = true;

			FormatStatus fs = step.getFormatStatus();
			wi.updateFormatStatus(docId, fs);

			boolean isEmbedObject = false;
			if (shapeInfo != null && shapeInfo.mIsEmbeddedObject == true) {
				isEmbedObject = true;
			}

			if (isPicture && fs.hasImageData && !isEmbedObject) {
				lc.setControlEnabled(true);
			} else {
				lc.setControlEnabled(false);
			}
		}
	}

	public class ChartIndexUpdater implements IUpdater {

		private int mChartId = -1;

		@Override
		public void updateView(IControl control, int flag) {
			
			HWrite step = (HWrite) FrameEngine.getInstance().getFrameActivity();
			
			WriteInterface wi = (WriteInterface)NativeInterface.getInstance();
			int docId = step.getDocId();
			
			int[] chartIndexes = wi.getChartFormIndexes(docId);
			Combo combo = (Combo) control;
			Context context = combo.getContext();

			StringManager stringMgr = FrameEngine.getInstance().getStringManager();

			int indexChartArea = stringMgr.getIdByString(context, "{IDS_ShapeWS_Index_ChartArea}");

			int IndexLegend = stringMgr.getIdByString(context, "{IDS_ShapeWS_Index_Legend}");

			Panel pre = null;
			pre = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab()
					.findTabItemById(R.id.IDC_ShapeWS_Tab_Chart);

			LinearPanel legendAxisPage = (LinearPanel) pre
					.findById(pre.findById(R.id.IDC_WS_LegendAxisPage).getViewId());
			LinearPanel chartPage = (LinearPanel) (pre.findById(pre.findById(R.id.IDC_WS_ChartPage).getViewId()));
			ShapeInfo shapeInfo  = wi.getActiveShapeInfo(docId);
			
			// 선택된 차트가 바뀐 경우에만 목록을 다시 채움
			if (shapeInfo != null) {
				// mChartId starts at -1, so the first chart fills the combo. After that the combo
				// is refilled only when a chart with a different id becomes active. A null shape
				// does not reset the id, so reselecting the same chart keeps the old entries.
				if (mChartId != shapeInfo.mId) {
					combo.removeAllItems();
					// The shared chartIndexMap is cleared together with the combo so its keys keep
					// matching combo positions.
					com.lordedor.office.hwrite.editor.hwritelib.actor.ShapeWSActor.ChartUtil.ChartIndexUtil.chartIndexMap.clear();
					mChartId = shapeInfo.mId;
					for (int i = 0; i < chartIndexes.length; i++) {
						if (chartIndexes[i] == 1) {
							combo.addItem(stringMgr.getStringById(context, IndexLegend));
							// Keys are the 1-based position after adding, so the first entry is
							// stored under "1". Only index entries equal to 1 are listed; all
							// others are skipped.
							com.lordedor.office.hwrite.editor.hwritelib.actor.ShapeWSActor.ChartUtil.ChartIndexUtil.chartIndexMap.put(Integer.toString(combo.getCount()),
									Integer.toString(chartIndexes[i]));
						}
					}
					legendAxisPage.setControlVisible(View.VISIBLE);
					// Selects the last added entry. With no entries the count is 0 and the index
					// passed is -1.
					combo.setSelectedIndex(combo.getCount() - 1);
				}
	
			}
			// The combo is disabled on every call, whether or not it was refilled.
			combo.setEnabled(false);
		}
	}

	public class LegendPositionUpdater implements IUpdater {

		com.lordedor.office.hwrite.editor.hwritelib.actor.ChartActor.ChartLegendInfo mChartLegendInfo;

		@Override
		public void updateView(IControl control, int flag) {
			// Created once, then refilled by getChartLegend on each call.
			if (mChartLegendInfo == null) {
				mChartLegendInfo = new com.lordedor.office.hwrite.editor.hwritelib.actor.ChartActor.ChartLegendInfo();
			}
			Button b = (Button) control;

			HWrite step = (HWrite) b.getContext();
			int docId = step.getDocId();
			int id = b.getId();

			WriteInterface wi = (WriteInterface)NativeInterface.getInstance();
			wi.getChartLegend(docId, mChartLegendInfo);

			// Legend positions are top 3, bottom 0, left 1, right 2 and top-right 4. A button
			// matching none of these keeps its state.
			if (id == WSActorUtil.getControlById(R.id.IDC_WS_LegendPosition_Top).getViewId()) {
				b.setChecked((mChartLegendInfo.position == 3) ? true : false);
			} else if (id == WSActorUtil.getControlById(R.id.IDC_WS_LegendPosition_Bottom).getViewId()) {
				b.setChecked((mChartLegendInfo.position == 0) ? true : false);
			} else if (id == WSActorUtil.getControlById(R.id.IDC_WS_LegendPosition_Left).getViewId()) {
				b.setChecked((mChartLegendInfo.position == 1) ? true : false);
			} else if (id == WSActorUtil.getControlById(R.id.IDC_WS_LegendPosition_Right).getViewId()) {
				b.setChecked((mChartLegendInfo.position == 2) ? true : false);
			} else if (id == WSActorUtil.getControlById(R.id.IDC_WS_LegendPosition_TopRight).getViewId()) {
				b.setChecked((mChartLegendInfo.position == 4) ? true : false);
			}
		}
	}

	public class LegendOverlayUpdater implements IUpdater {

		com.lordedor.office.hwrite.editor.hwritelib.actor.ChartActor.ChartLegendInfo mChartLegendInfo;

		@Override
		public void updateView(IControl control, int flag) {
			if (mChartLegendInfo == null) {
				mChartLegendInfo = new com.lordedor.office.hwrite.editor.hwritelib.actor.ChartActor.ChartLegendInfo();
			}

			HWrite step = (HWrite) control.getViewContext();
			int docId = step.getDocId();

			WriteInterface wi = (WriteInterface)NativeInterface.getInstance();
			wi.getChartLegend(docId, mChartLegendInfo);

			boolean isChecked = mChartLegendInfo.overlay;

			if (control instanceof com.lordedor.androidpc.common.control.widget.Button) {
				com.lordedor.androidpc.common.control.widget.Button b = (com.lordedor.androidpc.common.control.widget.Button) control;
				// Toggle mode is forced on before every setChecked call.
				if (!b.getToggle()) {
					b.setToggle(true);
				}

				// The button form shows the inverse of the stored overlay flag, so it is checked
				// when overlay is false; the Check form below shows the flag as stored.
				isChecked = !isChecked;
				b.setChecked(isChecked);
			} else {
				Check check = ((Check) control);
				// The Check takes 2 for checked and 1 for unchecked.
				check.setControlChecked(isChecked ? 2 : 1);
			}
		}
	}

	public class DrawingStyleSeparatorUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int flag) {
			if (control == null) {
				return;
			}

			if (control.getParentView() instanceof Panel) {
				Panel panel = (Panel) control.getParentView();

				// Only items before this control count, and the loop stops on reaching it. If the
				// control is not among the items, every item is checked.
				boolean isEnabled = false;

				// 이 컨트롤보다 앞에 있는 항목만 확인
				for (IControl c : panel.getItems()) {
					if (!c.equals(control)) {
						int vis = c.getControlVisible();
						if (vis == View.VISIBLE) {
							isEnabled = true;
							break;
						}
					} else {
						break;
					}
				}

				// With no visible item before it, the separator is GONE and takes no layout space,
				// so a leading separator never shows.
				control.setControlVisible(isEnabled ? View.VISIBLE : View.GONE);
			}
		}
	}
}
