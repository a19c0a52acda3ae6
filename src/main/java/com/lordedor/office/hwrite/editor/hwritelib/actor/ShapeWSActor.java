/*
 * Collects the workspace-panel handlers that turn control events into edits of the selected shape,
 * picture, chart legend or text box in the open document. Nested Actor subclasses are bound to
 * single controls; their run(IControl) reads that control or sibling controls looked up with
 * WSActorUtil.getControlById, takes the doc type and id from the frame activity, and calls the
 * native WriteInterface singleton. Static helper classes for line, fill, gradient, shadow, glow,
 * reflection, soft edge, text box and transform hold the shared logic and the resource ids of
 * their controls. Several color paths share one rule: a static prevColor decides whether a 0–100
 * transparency value of 100 is reset before it becomes the alpha byte. Where
 * preview(LivePreviewData) is implemented, it applies the index or color carried in getLParam()
 * instead of the control's current selection.
 */
package com.lordedor.office.hwrite.editor.hwritelib.actor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.lordedor.androidpc.common.control.Control;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.panel.CompositeControl;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.Slider;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.rallario.sdk.suitelib.R;
import com.tf.common.util.UnitConverter;
import com.tf.ni.Bounds;
import com.tf.ni.NativeInterface;
import com.tf.ni.Position;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.FormatStatus;
import com.tf.thinkdroid.write.ni.ui.ShapeInfo;
import com.tf.thinkdroid.write.ni.view.WriteEditorView;
import com.tf.thinkdroid.write.ni.view.WriteView;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Actors for the shape, picture, chart and text box pages of the workspace panel.
 */
public class ShapeWSActor  {

	/**
	 * Integer constants 0 through 5, one per workspace group name: style, brush, line, effect,
	 * transform and text box.
	 */
	public static final int Style			= 0;
	public static final int Brush			= 1;
	public static final int Line			= 2;
	public static final int Effect			= 3;
	public static final int Transform		= 4;
	public static final int TextBox			= 5;

	/**
	 * Groups the chart code tables and the shared chart index map; the codes are plain ints, and
	 * the LegendPos values are the same numbers that LegendPositionActor writes into the legend
	 * info.
	 */
	public static class ChartUtil {

		public static class ChartIndexUtil {
			/**
			 * Shared by every user of the class. Keys are 1-based combo positions written as
			 * decimal strings, so "1" is the first entry. Values are type codes, also decimal
			 * strings, which ChartIndexActor parses with Integer.parseInt. A key that is absent
			 * leaves both chart pages hidden, and a value that is not a number would throw
			 * NumberFormatException there.
			 */
			public static final HashMap<String, String> chartIndexMap = new HashMap<>();
			public static int prevSelectedIndex = 0;
		}

		/**
		 * Data label position codes; each value from 0 to 9 is used once, and DefaultPos takes 9.
		 */
		public class DataLabelPos {
			public static final int BestFit = 1;
			public static final int Bottom = 0;
			public static final int Center = 2;
			public static final int DefaultPos = 9;
			public static final int InBase = 3;
			public static final int InEnd = 4;
			public static final int Left = 5;
			public static final int OutEnd = 6;
			public static final int Right = 7;
			public static final int Top = 8;
		}

		/**
		 * Chart panel type codes: the 2D kinds use 0 to 10 and the 3D variants use 11 to 15.
		 */
		public class PanelType {
			public static final int Area3DPanelType = 11;
			public static final int AreaPanelType = 0;
			public static final int Bar3DPanelType = 12;
			public static final int BarPanelType = 1;
			public static final int BubblePanelType = 2;
			public static final int DoughnutPanelType = 3;
			public static final int Line3DPanelType = 13;
			public static final int LinePanelType = 5;
			public static final int OfPiePanelType = 4;
			public static final int Pie3DPanelType = 14;
			public static final int PiePanelType = 6;
			public static final int RadarPanelType = 7;
			public static final int ScatterPanelType = 8;
			public static final int StockPanelType = 9;
			public static final int Surface3DPanelType = 15;
			public static final int SurfacePanelType = 10;
		}

		/**
		 * Legend position codes. LegendPositionActor writes these same numbers, for example 3 for
		 * the top button and 4 for top-right.
		 */
		public class LegendPos {
			public static final int LegendBottom = 0;
			public static final int LegendLeft = 1;
			public static final int LegendRight = 2;
			public static final int LegendTop = 3;
			public static final int LegendTopRight = 4;
		}

		/**
		 * Chart element codes: the fixed elements use 0 to 26, while eSeries (100) and
		 * eSeriesDataLabel (1000) sit well apart from that range.
		 */
		public class ChartFormIndex {
			public static final int eArea = 2;
			public static final int eBackWiall = 7;
			public static final int eFloor = 5;
			public static final int eLegend = 1;
			public static final int ePanel = 3;
			public static final int ePrimaryCateogryAxis = 8;
			public static final int ePrimaryCateogryAxisMajorGridLine = 10;
			public static final int ePrimaryCateogryAxisMinorGridLine = 11;
			public static final int ePrimaryCateogryAxisTitle = 9;
			public static final int ePrimaryValueAxis = 12;
			public static final int ePrimaryValueAxisMajorGridLine = 14;
			public static final int ePrimaryValueAxisMinorGridLine = 15;
			public static final int ePrimaryValueAxisTitle = 13;
			public static final int eSecondaryCategoryAxis = 16;
			public static final int eSecondaryCategoryAxisMajorGridLine = 18;
			public static final int eSecondaryCategoryAxisMinorGridLine = 19;
			public static final int eSecondaryCategoryAxisTitle = 17;
			public static final int eSecondaryValueAxis = 20;
			public static final int eSecondaryValueAxisMajorGridLine = 22;
			public static final int eSecondaryValueAxisMinorGridLine = 23;
			public static final int eSecondaryValueAxisTitle = 21;
			public static final int eSeries = 100;
			public static final int eSeriesAxis = 24;
			public static final int eSeriesAxisMajorGridLine = 25;
			public static final int eSeriesAxisMinorGridLine = 26;
			public static final int eSeriesDataLabel = 1000;
			public static final int eSideWall = 6;
			public static final int eTabel = 4;
			public static final int eTitle = 0;
		}
	}

	/**
	 * Flips the legend overlay flag of the chart in the current document and writes the legend
	 * info back through the native interface.
	 */
	public class LegendOverlayActor extends Actor {
		/**
		 * Created lazily on the first run and refilled by getChartLegend at the start of every
		 * run, before it is changed and written back.
		 */
		ChartActor.ChartLegendInfo mChartLegendInfo;

		public boolean preview (LivePreviewData lpd) { return false; }
		public boolean run (Context ctx, Command cmd) { return false; }

		public boolean run (IControl control) {
			if (mChartLegendInfo == null) {
				mChartLegendInfo = new ChartActor.ChartLegendInfo();
			}
			// The control's view context is cast to HWrite, so a control hosted by any other
			// activity type throws ClassCastException here.
			AbstractWriteActivity activity = (HWrite) control.getViewContext();
			int docId = activity.getDocId();
			WriteInterface writeIF = (WriteInterface) NativeInterface.getInstance();
			writeIF.getChartLegend(docId, mChartLegendInfo);

			boolean overlay;
			// A Button toggles the stored overlay flag, so true becomes false. A Check uses its
			// own checked state instead: a checked box (1) writes false and an unchecked box
			// writes true.
			if (control instanceof Button) {
				overlay = mChartLegendInfo.overlay;
			} else {
				overlay = ((Check) control).getControlChecked() == 1;
			}
			mChartLegendInfo.overlay = !overlay;
			// The write call takes the doc type as well as the doc id, while the read call above
			// needs only the doc id.
			writeIF.setChartLegend(activity.getDocType(), docId, mChartLegendInfo);
			return true;
		}
	}

	/**
	 * Sets the chart legend position from whichever of the five position buttons was pressed.
	 */
	public class LegendPositionActor extends Actor {
		ChartActor.ChartLegendInfo mChartLegendInfo;

		public boolean preview (LivePreviewData lpd) { return false; }
		public boolean run (Context ctx, Command cmd) { return false; }

		public boolean run (IControl control) {
			if (mChartLegendInfo == null) {
				mChartLegendInfo = new ChartActor.ChartLegendInfo();
			}
			// The control must be a Button, which is also an Android View here; its view id is
			// compared with the ids of the five position buttons, looked up fresh on each run.
			View view = (Button) control;
			AbstractWriteActivity activity = (HWrite) view.getContext();
			int docId = activity.getDocId();
			int viewId = view.getId();
			WriteInterface writeIF = (WriteInterface) NativeInterface.getInstance();
			writeIF.getChartLegend(docId, mChartLegendInfo);

			// The codes match ChartUtil.LegendPos: top 3, bottom 0, left 1, right 2, top-right 4.
			// A button that matches none of the five leaves the position as read from the
			// document, and it is written back unchanged.
			if (viewId == WSActorUtil.getControlById(R.id.IDC_WS_LegendPosition_Top).getViewId()) {
				mChartLegendInfo.position = 3;
			} else if (viewId == WSActorUtil.getControlById(R.id.IDC_WS_LegendPosition_Bottom).getViewId()) {
				mChartLegendInfo.position = 0;
			} else if (viewId == WSActorUtil.getControlById(R.id.IDC_WS_LegendPosition_Left).getViewId()) {
				mChartLegendInfo.position = 1;
			} else if (viewId == WSActorUtil.getControlById(R.id.IDC_WS_LegendPosition_Right).getViewId()) {
				mChartLegendInfo.position = 2;
			} else if (viewId == WSActorUtil.getControlById(R.id.IDC_WS_LegendPosition_TopRight).getViewId()) {
				mChartLegendInfo.position = 4;
			}
			writeIF.setChartLegend(activity.getDocType(), docId, mChartLegendInfo);
			return true;
		}
	}

	/**
	 * Shows one of two chart pages in the selected workspace item, chosen from the chart type that
	 * the combo selection maps to.
	 */
	public class ChartIndexActor extends Actor {
		public boolean preview (LivePreviewData lpd) { return false; }
		public boolean run (Context ctx, Command cmd) { return false; }

		public boolean run (IControl control) {
			CompositeControl selectedWorkspaceItem = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
			Combo combo = (Combo) control;

			// Each page takes two lookups: the first findById returns a control whose view id is
			// fed into a second findById, and that result is cast to LinearPanel.
			Control legendAxisPage = (LinearPanel) selectedWorkspaceItem.findById(
					selectedWorkspaceItem.findById(R.id.IDC_WS_LegendAxisPage).getViewId());
			Control chartPage = (LinearPanel) selectedWorkspaceItem.findById(
					selectedWorkspaceItem.findById(R.id.IDC_WS_ChartPage).getViewId());

			// 8 and 0 are the Android View.GONE and View.VISIBLE values. Both pages are hidden
			// first, so at most one is visible after the lookup below.
			if (legendAxisPage.getControlVisible() != 8) {
				legendAxisPage.setControlVisible(8);
			}
			if (chartPage.getControlVisible() != 8) {
				chartPage.setControlVisible(8);
			}

			// Combo positions are 0-based but the map keys are 1-based: selecting the third entry
			// (index 2) looks up key "3".
			int chartIndex = combo.getSelectedIndex() + 1;
			String chartType = ChartUtil.ChartIndexUtil.chartIndexMap.get(Integer.toString(chartIndex));
			// Without a map entry for the key, neither page is shown and the run still returns
			// true.
			if (chartType != null) {
				// Type 1 shows the legend/axis page, every other type the chart page.
				if (Integer.parseInt(chartType) == 1) {
					legendAxisPage.setControlVisible(0);
				} else {
					chartPage.setControlVisible(0);
				}
			}
			return true;
		}
	}

	/**
	 * Enables or disables the recent-shape list and the eight shape category galleries together.
	 */
	public static class WS_ShapeInsertActor {

		public static final int strRecent		= R.id.IDC_RecentShape;

		public static void setEnabled(boolean enable) {
			WSActorUtil.setEnabledControlByString(strRecent, enable);
			WSActorUtil.setEnabledControlByString(R.id.IDC_LineShape, enable);
			WSActorUtil.setEnabledControlByString(R.id.IDC_RectShape, enable);
			WSActorUtil.setEnabledControlByString(R.id.IDC_BaseShape, enable);
			WSActorUtil.setEnabledControlByString(R.id.IDC_BlockArrowShape, enable);
			WSActorUtil.setEnabledControlByString(R.id.IDC_StarShape, enable);
			WSActorUtil.setEnabledControlByString(R.id.IDC_CalloutShape, enable);
			WSActorUtil.setEnabledControlByString(R.id.IDC_MathShape, enable);
			WSActorUtil.setEnabledControlByString(R.id.IDC_FlowChartShape, enable);
		}

	}

	/**
	 * Enables or disables the shape style list.
	 */
	public static class WS_ShapeStyleActor {

		public static final int strStyle	= R.id.IDC_WS_ShapeStyleList;

		public static void setEnabled(boolean enable) {
			WSActorUtil.setEnabledControlByString(strStyle, enable);
		}

	}

	/**
	 * Static outline helpers shared by the outline actors further down: color with transparency,
	 * width, dash/cap/join style and start/end arrows. Each writing method returns false when
	 * there is no frame activity and true after it issues its native call.
	 */
	public static class WS_ShapeLineActor {

		/**
		 * Resource ids of the outline controls; the methods resolve them with
		 * WSActorUtil.getControlById on every call instead of caching the controls.
		 */
		public static final int strColor	= R.id.IDC_WS_OutlineColorPicker;
		public static final int strAlpha = R.id.IDC_WS_OutlineAlphSpin;
		public static final int strWidth = R.id.IDC_WS_OutlineWidthSpin;
		public static final int strDashStyle= R.id.IDC_WS_OutlineDashStyleList;
		public static final int strBeginArrowStyle = R.id.IDC_WS_BeginArrowStyle;
		public static final int strBeginArrowSize = R.id.IDC_WS_BeginArrowSize;
		public static final int strEndArrowStyle = R.id.IDC_WS_EndArrowStyle;
		public static final int strEndArrowSize = R.id.IDC_WS_EndArrowSize;
		public static final int strBeginArrowStyleBtn = R.id.IDC_WS_BeginArrowStyleButton;
		public static final int strBeginArrowSizeBtn = R.id.IDC_WS_BeginArrowSizeButton;
		public static final int strEndArrowStyleBtn = R.id.IDC_WS_EndArrowStyleButton;
		public static final int strEndArrowSizeBtn = R.id.IDC_WS_EndArrowSizeButton;

		// Use in style button
		public static ArrayList<Integer> arrPenCap;
		/**
		 * These id lists matter by position, not by id: getCheckedButtonIndex returns a list
		 * position, and that position is sent to changeShapeLineStyle as the cap or join value.
		 */
		public static ArrayList<Integer> arrPenJoin;

		static {
			// Filled in the order 2, 3, 1, so the button named PenCap1 sits at position 2;
			// WsPenCap1Actor checks 2, WsPenCap2Actor checks 0 and WsPenCap3Actor checks 1.
			arrPenCap = new ArrayList<Integer>();
			arrPenCap.add(R.id.IDC_WS_PenCap2);
			arrPenCap.add(R.id.IDC_WS_PenCap3);
			arrPenCap.add(R.id.IDC_WS_PenCap1);

			// Same order for joins: PenJoin2 at 0, PenJoin3 at 1 and PenJoin1 at 2, as checked by
			// the three WsPenJoin actors.
			arrPenJoin = new ArrayList<Integer>();
			arrPenJoin.add(R.id.IDC_WS_PenJoin2);
			arrPenJoin.add(R.id.IDC_WS_PenJoin3);
			arrPenJoin.add(R.id.IDC_WS_PenJoin1);
		}

		/**
		 * Only the empty and solid outline switches are toggled here; the other outline controls
		 * keep their enabled state.
		 */
		public static void setEnabled(boolean enable) {
			WSActorUtil.setEnabledControlByString(R.id.IDC_WS_EmptyOutline, enable);
			WSActorUtil.setEnabledControlByString(R.id.IDC_WS_SolidOutline, enable);
			if (enable == false) {
				setChecked(false);
			}
		}

		public static void setChecked(boolean flag) {
		}

		/**
		 * Sends the outline color taken from the color picker, with its alpha derived from the
		 * transparency slider, where 0 is opaque and 100 is fully transparent.
		 */
		public static boolean setColor() {
			AbstractWriteActivity activity = (AbstractWriteActivity) FrameEngine.getInstance().getFrameActivity();
			if (activity == null) {
				return false;
			}

			WriteInterface writeIF= (WriteInterface) NativeInterface.getInstance();
			int docType = activity.getDocType();
			int docId = activity.getDocId();

			ColorPickerCtrl color = (ColorPickerCtrl)WSActorUtil.getControlById(strColor);
			Slider alpha = (Slider)WSActorUtil.getControlById(strAlpha);

			// Before any outline color has been sent, prevColor is still 0, so a slider reading of
			// 100 is reset to 0 and the first color is not applied fully transparent. After a
			// color has been sent, 100 is kept.
			if (prevColor == 0 && alpha.getCur() == 100) {
				alpha.setCur(0);
			}

			// Builds ARGB: alpha = (100 - slider) / 100 * 255, truncated, with RGB copied from the
			// picker. A slider value of 25 gives 0.75 * 255 = 191.25, so alpha 191 (0xBF); a value
			// of 0 gives 0xFF. The picker's own alpha byte is dropped.
			int pickColor = color.getColor();
			pickColor = (int) (((100 - alpha.getCur()) / 100.0) * 0xff) << 24 |
						(pickColor >> 16 & 0xff) << 16 |
						(pickColor >> 8 & 0xff) << 8 |
						(pickColor & 0xff);

			writeIF.changeShapeLineColor(docType, docId, pickColor);
			// Remembered so the reset above only applies before the first send; the field is
			// static, so it is shared by all shapes and documents.
			prevColor = pickColor;

			return true;
		}

		/**
		 * Last outline ARGB sent, 0 until setColor first runs. A computed color whose bytes are
		 * all zero also stores 0, which makes the first-use reset apply again on the next call.
		 */
		private static int prevColor = 0;

		/**
		 * Sends the width spin's current value, cast from double to float, as the line width; no
		 * range check is made here.
		 */
		public static boolean setWidth() {
			AbstractWriteActivity activity = (AbstractWriteActivity) FrameEngine.getInstance().getFrameActivity();
			if (activity == null) {
				return false;
			}
			WriteInterface writeIF= (WriteInterface) NativeInterface.getInstance();
			Spin widthSpin = (Spin) WSActorUtil.getControlById(strWidth);
			writeIF.changeShapeLineWidth(activity.getDocType(), activity.getDocId(), (float)widthSpin.getCur());
			return true;
		}

		/**
		 * Uses the dash list's selected index. When nothing is selected the index is -1, and
		 * setStyle(int) then falls back to the document's current dash.
		 */
		public static boolean setStyle() {
			com.lordedor.androidpc.common.control.widget.List combo = (com.lordedor.androidpc.common.control.widget.List)WSActorUtil.getControlById(strDashStyle);
			return setStyle(combo.getSelectedIndex());
		}

		/**
		 * dash is a position in the dash list; -1 means read the current dash from the document.
		 */
		public static boolean setStyle(int dash) {
			HWrite activity = (HWrite) FrameEngine.getInstance().getFrameActivity();
			if (activity == null) {
				return false;
			}
			WriteInterface writeIF= (WriteInterface) NativeInterface.getInstance();
			int docType = activity.getDocType();
			int docId = activity.getDocId();

			int penDash = dash;
			// For -1 the FormatStatus is first refreshed from the native state, and its
			// shapeLineStyle is mapped through getApcLineType. Both paths therefore end with a
			// list-style value, which getWriteLineType converts for the native call.
			if (dash == -1) {
				FormatStatus formatStatus = activity.getFormatStatus();
				writeIF.updateFormatStatus(docId, formatStatus);
				penDash = WSActorUtil.getApcLineType(formatStatus.shapeLineStyle);
			}
			// Cap and join are whichever buttons in the two id lists are checked, given as
			// positions in arrPenCap and arrPenJoin.
			int penCap = WSActorUtil.getCheckedButtonIndex(WS_ShapeLineActor.arrPenCap);
			int penJoin = WSActorUtil.getCheckedButtonIndex(WS_ShapeLineActor.arrPenJoin);

			// The dash value is converted to the engine's line type right at the call; the last
			// argument is always 0 here.
			writeIF.changeShapeLineStyle(docType, docId, WSActorUtil.getWriteLineType(penDash),
					penCap, penJoin, 0);

			return true;
		}

		/**
		 * Toggles all eight arrow controls at once, both the lists and their buttons.
		 */
		public static void setEnabledArrow(boolean enable) {
			WSActorUtil.setEnabledControlByString(strBeginArrowStyle, enable);
			WSActorUtil.setEnabledControlByString(strBeginArrowSize, enable);
			WSActorUtil.setEnabledControlByString(strEndArrowStyle, enable);
			WSActorUtil.setEnabledControlByString(strEndArrowSize, enable);
			WSActorUtil.setEnabledControlByString(strBeginArrowStyleBtn, enable);
			WSActorUtil.setEnabledControlByString(strBeginArrowSizeBtn, enable);
			WSActorUtil.setEnabledControlByString(strEndArrowStyleBtn, enable);
			WSActorUtil.setEnabledControlByString(strEndArrowSizeBtn, enable);
		}

		/**
		 * Applies start arrow style and size. actorID says which of the two lists control is: that
		 * list's selection replaces the value read from the matching stored list, and the other
		 * value is taken from its stored list.
		 */
		public static boolean setBeginArrow(IControl control, int actorID) {
			AbstractWriteActivity activity = (AbstractWriteActivity) FrameEngine.getInstance().getFrameActivity();
			if (activity == null) {
				return false;
			}

			com.lordedor.androidpc.common.control.widget.List currList = (com.lordedor.androidpc.common.control.widget.List) control;
			// A null control ends the call with false before any native call; casting null itself
			// does not throw.
			if (currList == null) {
				return false;
			}

			WriteInterface writeIF = (WriteInterface) NativeInterface.getInstance();
			int docType = activity.getDocType();
			int docId = activity.getDocId();

			com.lordedor.androidpc.common.control.widget.List beginArrowStyleList =
				(com.lordedor.androidpc.common.control.widget.List)WSActorUtil.getControlById(strBeginArrowStyle);
			com.lordedor.androidpc.common.control.widget.List beginArrowSizeList =
				(com.lordedor.androidpc.common.control.widget.List)WSActorUtil.getControlById(strBeginArrowSize);

			int beginArrowStyle = beginArrowStyleList.getSelectedIndex();
			// Sizes form a 3x3 grid in one list: index % 3 is the width step and index / 3 the
			// height step, so index 7 gives width 1 and height 2.
			int arrowSizeWidthIndex = (beginArrowSizeList.getSelectedIndex()%3);
			int arrowSizeHeightIndex = (beginArrowSizeList.getSelectedIndex()/3);

			// actorID is compared with resource ids, so callers must pass strBeginArrowStyle or
			// strBeginArrowSize; any other value leaves both values as read from the stored lists.
			if (actorID == strBeginArrowStyle) {
				beginArrowStyle = currList.getSelectedIndex();
			} else if (actorID == strBeginArrowSize) {
				arrowSizeWidthIndex = (currList.getSelectedIndex()%3);
				arrowSizeHeightIndex = (currList.getSelectedIndex()/3);
			}

			// Maps list order to engine codes: list 0 stays 0, list 1 becomes 5, and lists 2 to 5
			// become 1 to 4. Anything else, including -1 for no selection, becomes 0.
			int arrowStyle = 0;
			switch (beginArrowStyle) {
			case 0:
				arrowStyle = 0;
				break;
			case 1:
				arrowStyle = 5;
				break;
			case 2:
				arrowStyle = 1;
				break;
			case 3:
				arrowStyle = 2;
				break;
			case 4:
				arrowStyle = 3;
				break;
			case 5:
				arrowStyle = 4;
				break;
			default:
				arrowStyle = 0;
				break;
			}

			writeIF.changeShapeLineStartArrow(docType, docId, arrowStyle, arrowSizeWidthIndex, arrowSizeHeightIndex);
			return true;
		}

		/**
		 * Mirror of setBeginArrow for the end arrow: it reads the end-arrow lists and calls
		 * changeShapeLineEndArrow, with the same null and activity checks.
		 */
		public static boolean setEndArrow(IControl control, int actorID) {
			AbstractWriteActivity activity = (AbstractWriteActivity) FrameEngine.getInstance().getFrameActivity();
			if (activity == null) {
				return false;
			}

			com.lordedor.androidpc.common.control.widget.List currList = (com.lordedor.androidpc.common.control.widget.List) control;
			if (currList == null) {
				return false;
			}

			WriteInterface writeIF = (WriteInterface) NativeInterface.getInstance();
			int docType = activity.getDocType();
			int docId = activity.getDocId();

			com.lordedor.androidpc.common.control.widget.List endArrowStyleList =
				(com.lordedor.androidpc.common.control.widget.List)WSActorUtil.getControlById(strEndArrowStyle);
			com.lordedor.androidpc.common.control.widget.List endArrowSizeList =
				(com.lordedor.androidpc.common.control.widget.List)WSActorUtil.getControlById(strEndArrowSize);

			int endArrowStyle = endArrowStyleList.getSelectedIndex();
			// Same 3x3 decoding as the start arrow: index 4 gives width 1 and height 1, and index
			// 2 gives width 2 and height 0.
			int arrowSizeWidthIndex = (endArrowSizeList.getSelectedIndex()%3);
			int arrowSizeHeightIndex = (endArrowSizeList.getSelectedIndex()/3);

			if (actorID == strEndArrowStyle) {
				endArrowStyle = currList.getSelectedIndex();
			} else if (actorID == strEndArrowSize) {
				arrowSizeWidthIndex = (currList.getSelectedIndex()%3);
				arrowSizeHeightIndex = (currList.getSelectedIndex()/3);
			}

			// Same table as the start arrow: 0 to 0, 1 to 5, 2 to 1, 3 to 2, 4 to 3, 5 to 4,
			// otherwise 0.
			int arrowStyle = 0;
			switch (endArrowStyle) {
			case 0:
				arrowStyle = 0;
				break;
			case 1:
				arrowStyle = 5;
				break;
			case 2:
				arrowStyle = 1;
				break;
			case 3:
				arrowStyle = 2;
				break;
			case 4:
				arrowStyle = 3;
				break;
			case 5:
				arrowStyle = 4;
				break;
			default:
				arrowStyle = 0;
				break;
			}

			writeIF.changeShapeLineEndArrow(docType, docId, arrowStyle, arrowSizeWidthIndex, arrowSizeHeightIndex);
			return true;
		}
	}

	/**
	 * Outline gradient helper driven by an action code: PRESET_ACTOR applies preset gradient stops
	 * and ANGLE_ACTOR applies the linear angle from the angle spin.
	 */
	public static class WS_ShapeLineGradientBrushActor {

		public static final int strLinePreset	= R.id.IDC_WS_OutlineGradientPresetList;
		public static final int strLineAngle	= R.id.IDC_WS_OutlineGradientAngle;

		/**
		 * Action codes matched by execute's switch; callers pass them explicitly, and the fill
		 * gradient helper uses the same two numbers.
		 */
		public static final int PRESET_ACTOR	= 273;
		public static final int ANGLE_ACTOR		= 1092;

		/**
		 * Only a list control goes on; any other control returns false before any native call. An
		 * action code that matches neither case still returns true with nothing changed.
		 */
		public static boolean execute(IControl control, int actorId) {
			HWrite activity = (HWrite) FrameEngine.getInstance().getFrameActivity();

			if (activity == null) {
				return false;
			}

			if (control instanceof com.lordedor.androidpc.common.control.widget.List) {
				com.lordedor.androidpc.common.control.widget.List presetList = (com.lordedor.androidpc.common.control.widget.List) control;

				WriteInterface writeIF = (WriteInterface) NativeInterface.getInstance();
				int docType = activity.getDocType();
				int docId = activity.getDocId();

				switch (actorId) {
				case PRESET_ACTOR: {
					boolean isColor = false;

					// Gradient stop slots 0 to 2 are queried before the preset is applied. If any
					// of them returns an index other than -1, the outline already has stops and
					// the extra call further down is skipped.
					int stop1 = writeIF.getGradientIndex(docId, 0, true);
					int stop2 = writeIF.getGradientIndex(docId, 1, true);
					int stop3 = writeIF.getGradientIndex(docId, 2, true);

					if (stop1 != -1 || stop2 != -1 || stop3 != -1) {
						isColor = true;
					}

					// 그라디언트 프리셋 변경하기.

					com.lordedor.androidpc.common.control.widget.List	data = (com.lordedor.androidpc.common.control.widget.List)
																			WSActorUtil.getControlById(strLinePreset);

					// The stored preset list takes priority; the event control's selection is used
					// only when the stored list has none, meaning its index is negative.
					int index = ((com.lordedor.androidpc.common.control.widget.List) data).getSelectedIndex();
					if (index < 0) {
						index = presetList.getSelectedIndex();
					}

					// After the preset is applied, the stored list's selection is cleared to -1
					// and the index is added to its recent entries. The next run therefore falls
					// back to the event control's selection unless a new item has been picked.
					writeIF.changeShapeLineGradientStopsByIndex(docType, docId, index);
					((com.lordedor.androidpc.common.control.widget.List) data).setSelectedIndex(-1);

					// 최근 목록에 추가하기.
					((com.lordedor.androidpc.common.control.widget.List) data).addRecent(index);

					// When no stop existed before, a second call sets the outline gradient by
					// index with the arguments 0 and 0x2.
					if (!isColor) {
						writeIF.changeShapeLineGradientByIndex(docType, docId, 0, 0x2);
					}
					break;
				}
				case ANGLE_ACTOR: {
					// Reads the angle from the stored spin, not from control, and truncates it to
					// an int; the final false is passed through unchanged.
					Spin data = (Spin)WSActorUtil.getControlById(strLineAngle);
					int angle = (int) data.getCur();
					writeIF.changeShapeLineLinearGradient(docType, docId, angle, false);
					break;
				}
				}// end switch (actorId)

				return true;

			} // end if 리스트 체크
			else  {
				return false;
			}
		}// end execute

	}

	/**
	 * Solid fill helper: depending on the native selection type, it colors either table cells or
	 * the selected shape.
	 */
	public static class WS_ShapeSolidBrushActor {

		public static final int strColor	= R.id.IDC_WS_ShapeColorPicker;
		public static final int strAlpha = R.id.IDC_WS_ShapeAlpha;

		public static boolean execute() {
			AbstractWriteActivity activity = (AbstractWriteActivity) FrameEngine.getInstance().getFrameActivity();
			if (activity == null) {
				return false;
			}

			WriteInterface writeIF = (WriteInterface) NativeInterface.getInstance();
			int docType = activity.getDocType();
			int docId = activity.getDocId();

			ColorPickerCtrl colorList = (ColorPickerCtrl) WSActorUtil.getControlById(strColor);
			int selType = writeIF.getSelectionType(docId);
			// Selection types 202 and 205 count as table selections. Any type other than 201 also
			// takes the table path when canEditTable is true, so only type 201 always reaches the
			// shape branch.
			boolean isTable = selType == 202
					|| selType == 205;
			if (isTable
					|| (selType != 201
					&& writeIF.canEditTable(docId))) {
				// Cell shading receives the picker color as it is, without the transparency
				// slider.
				writeIF.changeCellShadeColor(docId, colorList.getColor());
			} else {
				ColorPickerCtrl color = (ColorPickerCtrl) WSActorUtil.getControlById(strColor);
				Slider alpha = (Slider) WSActorUtil.getControlById(strAlpha);

				// Same first-use rule as the outline: before any fill color has been sent, a
				// slider value of 100 becomes 0.
				if (prevColor == 0 && alpha.getCur() == 100) {
					alpha.setCur(0);
				}

				int pickColor = color.getColor();
				// Alpha = (100 - slider) / 100 * 255, truncated; a slider value of 50 gives 127.5,
				// so alpha 127 (0x7F), followed by the picker's RGB.
				pickColor = (int) (((100 - alpha.getCur()) / 100.0) * 0xff) << 24 |
							(pickColor >> 16 & 0xff) << 16 |
							(pickColor >> 8 & 0xff) << 8 |
							(pickColor & 0xff);

				writeIF.changeShapeFillColor(docType, docId, pickColor);
				prevColor = pickColor;
				// The same ARGB is also stored in ShapeActor.mLastFillColor after the native call.
				ShapeActor.mLastFillColor = pickColor;
			}

			return true;
		}

		/**
		 * Separate from the outline's prevColor; only the shape branch updates it, never the table
		 * branch.
		 */
		private static int prevColor = 0;
	}

	/**
	 * Shape fill gradient helper with the same PRESET_ACTOR and ANGLE_ACTOR codes as the outline
	 * helper.
	 */
	public static class WS_ShapeGradientBrushActor {

		public static final int strPreset	= R.id.IDC_WS_GradationPreset;

		public static final int PRESET_ACTOR	= 273;
		public static final int ANGLE_ACTOR		= 1092;

		/**
		 * The argument order is (actorID, control), the reverse of the outline helper. A non-list
		 * control returns false, and an unmatched code returns true without changes.
		 */
		public static boolean execute(int actorID, IControl control) {
			HWrite activity = (HWrite) FrameEngine.getInstance().getFrameActivity();
			if (activity == null) {
				return false;
			}

			if (control instanceof com.lordedor.androidpc.common.control.widget.List) {
				com.lordedor.androidpc.common.control.widget.List presetList = (com.lordedor.androidpc.common.control.widget.List) control;

				WriteInterface writeIF = (WriteInterface) NativeInterface.getInstance();
				int docType = activity.getDocType();
				int docId = activity.getDocId();

				switch (actorID) {
				case PRESET_ACTOR: {
					boolean isColor = false;
					// Fill type 4 in the activity's FormatStatus is treated as already having
					// stops, which skips the extra by-index call below. The status is read as
					// cached and is not refreshed with updateFormatStatus here.
					int shapeFillType = activity.getFormatStatus().shapeFillType;
					if (shapeFillType == 4) {
						isColor = true;
					}
					com.lordedor.androidpc.common.control.widget.List presetController =
						(com.lordedor.androidpc.common.control.widget.List)WSActorUtil.getControlById(strPreset);
					// The stored preset list comes first; the event control's selection is used
					// only when the stored one is negative.
					int index = presetController.getSelectedIndex();
					if (index < 0) {
						index = presetList.getSelectedIndex();
					}

					// After the stops are applied, the stored list is reset to -1 and the index
					// goes into its recent entries.
					writeIF.changeShapeFillGradientStopsByIndex(docType, docId, index);
					presetController.setSelectedIndex(-1);
					presetController.addRecent(index);

					if (!isColor) {
						// With no gradient fill before, a second call sets the fill gradient by
						// index with the arguments 0 and 2.
						writeIF.changeShapeFillGradientByIndexEx(docType, docId, 0, 2);
					}
					break;

				}
				case ANGLE_ACTOR: {
					int angle = (int) ((Spin) control).getCur();
					writeIF.changeShapeFillLinearGradient(docType, docId, angle, false);
					break;
				}
				}

				return true;

			}

			return false;
		}// end execute

	}

	/**
	 * Shadow helper: builds one ARGB plus blur, size, distance and angle from the shadow controls,
	 * then sends an inner or an outer shadow.
	 */
	public static class WS_ShapeShadowActor {

		public static final int strColor	= R.id.IDC_WS_ShadowColorButton;
		public static final int strColorlist = R.id.IDC_WS_ShadowColorList;
		public static final int strTransparency = R.id.IDC_WS_Shadow_Transparency;
		public static final int strBlur = R.id.IDC_WS_Shadow_Blur;
		public static final int strSize = R.id.IDC_WS_Shadow_Size;
		public static final int strDistance = R.id.IDC_WS_Shadow_Distance;
		public static final int strAngle = R.id.IDC_WS_Shadow_Angle;

		/**
		 * Last shadow ARGB sent; setChecked(false) resets it to 0, so the first-use transparency
		 * rule applies again.
		 */
		private static int prevColor = 0;

		/**
		 * Disabling clears prevColor through setChecked(false); enabling leaves everything as it
		 * is.
		 */
		public static void setEnabled(boolean enable) {
			if (enable == false) {
				setChecked(false);
			}
		}

		/**
		 * Checking sets the transparency spin to 0 (opaque); unchecking only clears prevColor.
		 */
		public static void setChecked(boolean flag) {
			if (flag == false) {
				prevColor = 0;
			} else {
				Spin spin = (Spin)WSActorUtil.getControlById(strTransparency);
				spin.setCur(0);
			}
		}

		/**
		 * Runs without a triggering control, which skips the branch that fills in defaults for a
		 * new shadow.
		 */
		public static boolean execute() {
			return execute(null);
		}

		/**
		 * When the selection already has a shadow, all values come from the spins. When it has
		 * none, fixed defaults are used, and a triggering control contributes only its own value.
		 * The result is written back to the UI and sent.
		 */
		public static boolean execute(IControl control) {
			AbstractWriteActivity activity = (AbstractWriteActivity) FrameEngine.getInstance().getFrameActivity();

			if (activity == null) {
				return false;
			}

			WriteInterface writeIF= (WriteInterface) NativeInterface.getInstance();
			int docType = activity.getDocType();
			int docId = activity.getDocId();

			ColorButton color = (ColorButton) WSActorUtil.getControlById(strColor);
			ColorPickerCtrl colorList = (ColorPickerCtrl) WSActorUtil.getControlById(strColorlist);
			Spin transparency = (Spin) WSActorUtil.getControlById(strTransparency);
			Spin blur = (Spin) WSActorUtil.getControlById(strBlur);
			Spin size = (Spin) WSActorUtil.getControlById(strSize);
			Spin distance = (Spin) WSActorUtil.getControlById(strDistance);
			Spin angle = (Spin) WSActorUtil.getControlById(strAngle);

			// First-use rule: while prevColor is 0, a transparency of 100 is reset to 0.
			if (prevColor == 0 && transparency.getCur() == 100) {
				transparency.setCur(0);
			}

			// The status is refreshed from the native state before bShadow is read, so isShadow
			// reflects the current selection and not a cached value.
			FormatStatus formatStatus = ((HWrite)activity).getFormatStatus();
			writeIF.updateFormatStatus( activity.getDocId(), formatStatus);
			boolean isShadow = (formatStatus.bShadow != 0) ? true : false;

			int pickColor = color.getColor();

			// Defaults when no shadow exists: transparency 50, blur 6, size 100, distance 6, angle
			// 45 and x-skew 0.
			double dTransparency = (isShadow == true) ? transparency.getCur() : 50;
			float dBlur = (isShadow == true) ? (float)blur.getCur() : 6.0f;
			int dSize = (isShadow == true) ? (int)size.getCur() : 100;
			float dDistance = (isShadow == true) ? (float)distance.getCur() : 6.0f;
			int dAngle = (isShadow == true) ? (int)angle.getCur() : 45;
			int xSkew = (isShadow == true) ? formatStatus.shadowXSkew : 0;

			// The control is matched by view id. The color list keeps its picked color;
			// transparency, blur, size or distance each take their own spin's value and set opaque
			// black 0xFF000000. Any other control, the angle spin included, also sets black, and
			// the angle spin supplies its angle.
			if (isShadow == false && control != null) {
				int viewId = ControlUtil.toView(control).getId();
				if (viewId == colorList.getViewId()) {
					pickColor = colorList.getColor();
				} else if (viewId == transparency.getId()) {
					pickColor = 0xFF << 24 |
								(0 >> 16 & 0xff) << 16|
								(0 >> 8 & 0xff) << 8 |
								(0 & 0xff);
					dTransparency = transparency.getCur();
				} else if (viewId == blur.getId()) {
					pickColor = 0xFF << 24 |
								(0 >> 16 & 0xff) << 16|
								(0 >> 8 & 0xff) << 8 |
								(0 & 0xff);
					dBlur = (float) blur.getCur();
				} else if (viewId == size.getId()) {
					pickColor = 0xFF << 24 |
								(0 >> 16 & 0xff) << 16|
								(0 >> 8 & 0xff) << 8 |
								(0 & 0xff);
					dSize = ((int)size.getCur());
				} else if (viewId == distance.getId()) {
					pickColor = 0xFF << 24 |
								(0 >> 16 & 0xff) << 16|
								(0 >> 8 & 0xff) << 8 |
								(0 & 0xff);
					dDistance = (float) distance.getCur();
				} else {
					if (viewId == angle.getId()) {
						dAngle = ((int)angle.getCur());
					}
					pickColor = 0xFF << 24 |
								(0 >> 16 & 0xff) << 16|
								(0 >> 8 & 0xff) << 8 |
								(0 & 0xff);
				}
				// All six UI values are written back, so the panel shows the defaults together
				// with the one changed value.
				color.setColor(pickColor);
				transparency.setCur(dTransparency);
				blur.setCur(dBlur);
				size.setCur(dSize);
				distance.setCur(dDistance);
				angle.setCur(dAngle);

				// A new shadow starts with rotate-with-shape at 0 and alignment code 4 on the
				// local FormatStatus; the outer shadow call below reads both.
				formatStatus.shadowRotateWithShape = 0;
				formatStatus.shadowAlignment = 4;
			}

			int r = 0;
			int g = 0;
			int b = 0;
			// Without an existing shadow the color sent is black whatever the branch above chose;
			// only its alpha depends on the transparency.
			if (isShadow == false) {
				pickColor = 0xFF << 24 |
							(0 >> 16 & 0xff) << 16 |
							(0 >> 8 & 0xff) << 8 |
							(0 & 0xff);
			}
			// Strips the alpha byte: red, green and blue are kept and alpha is set to 0 before the
			// transparency is applied.
			r = (pickColor >> 16 & 0xff);
			g = (pickColor >> 8 & 0xff);
			b = (pickColor & 0xff);
			pickColor = (0 << 24) |
						(r << 16) |
						(g << 8) |
						(b);

			// Alpha = (100 - transparency) / 100 * 255, truncated. The default of 50 gives 127.5,
			// so a new shadow is sent as 0x7F000000.
			pickColor = (int) (((100 - dTransparency) / 100.0f) * 0xff) << 24 |
						(pickColor >> 16 & 0xff) << 16 |
						(pickColor >> 8 & 0xff) << 8 |
						(pickColor & 0xff);


			// A disabled size spin selects the inner shadow, which takes no size, skew, alignment
			// or rotation; otherwise the outer shadow call uses all of them.
			if (size.getControlEnabled() == false) {
				writeIF.changeShapeInnerShadow(docType, docId, pickColor, dBlur, dDistance, dAngle);
			} else {
				boolean rotateShadow = (formatStatus.shadowRotateWithShape != 0) ? true : false;
				writeIF.changeShapeOuterShadow(docType, docId, pickColor,
						dBlur, dDistance, dAngle, dSize, xSkew, formatStatus.shadowAlignment, rotateShadow);
			}
			// Stored after sending, so later calls no longer reset a transparency of 100.
			prevColor = pickColor;

			return true;
		}

	}

	/**
	 * Reflection helper that sends size and distance from its two spins.
	 */
	public static class WS_ShapeReflectionActor {

		public static final int strSize	= R.id.IDC_WS_Reflection_Size;
		public static final int strDistance = R.id.IDC_WS_Reflection_Distance;

		public static void setEnabled(boolean enable) {
			if (enable == false) {
				setChecked(false);
			}
		}

		public static void setChecked(boolean flag) {
		}

		/**
		 * Sends the reflection size (int) and distance (float) together with the end alpha from
		 * the FormatStatus. updateFormatStatus must run before reflectionEndAlpha is read, or the
		 * cached value from an earlier selection would be sent.
		 */
		public static boolean execute() {
			HWrite activity = (HWrite) FrameEngine.getInstance().getFrameActivity();
			if (activity == null) {
				return false;
			}

			WriteInterface writeIF= (WriteInterface) NativeInterface.getInstance();
			int docType = activity.getDocType();
			int docId = activity.getDocId();

			Spin size = (Spin) WSActorUtil.getControlById(strSize);
			Spin distance = (Spin) WSActorUtil.getControlById(strDistance);

			int dSize = (int)size.getCur();
			float dDistance = (float)distance.getCur();
			FormatStatus formatStatus = activity.getFormatStatus();
			writeIF.updateFormatStatus( activity.getDocId(), formatStatus);

			writeIF.changeShapeReflection(docType, docId, formatStatus.reflectionEndAlpha, dSize, dDistance);

			return true;
		}

	}

	/**
	 * Glow helper: builds an ARGB color and a size from the glow controls and sends them in one
	 * call.
	 */
	public static class WS_ShapeNeonActor {
		public static final int strNo 		= R.id.IDC_WS_NoNeon;
		public static final int strColor 	= R.id.IDC_WS_GlowColorButton;
		public static final int strAlpha	= R.id.IDC_WS_NeonAlpha;
		public static final int strSize 	= R.id.IDC_WS_NeonSize;

		/**
		 * Last glow ARGB sent; 0 until the first execute and again after setChecked(false).
		 */
		private static int prevColor = 0;

		public static void setEnabled(boolean enable) {
			if (enable == false) {
				setChecked(false);
			}
		}

		/**
		 * Checking sets the alpha spin to 0 (opaque); unchecking clears prevColor.
		 */
		public static void setChecked(boolean flag) {
			if (flag == false) {
				prevColor = 0;
			} else {
				Spin spin = (Spin)WSActorUtil.getControlById(strAlpha);
				spin.setCur(0);
			}
		}

		/**
		 * Sends the glow color and size. If the selection has no glow yet (glowColor 0) and a
		 * control triggered the call, defaults replace the UI values and only the changed control
		 * is read.
		 */
		public static boolean execute(IControl control) {
			HWrite activity = (HWrite) FrameEngine.getInstance().getFrameActivity();
			if (activity == null) {
				return false;
			}

			WriteInterface writeIF= (WriteInterface) NativeInterface.getInstance();
			int docType = activity.getDocType();
			int docId = activity.getDocId();

			// Read from the activity's cached FormatStatus, which is not refreshed here.
			boolean isSelected = (activity.getFormatStatus().glowColor != 0) ? true : false;
			ColorButton color 	= (ColorButton) WSActorUtil.getControlById(strColor);
			Spin alpha			= (Spin) WSActorUtil.getControlById(strAlpha);
			Spin size 			= (Spin) WSActorUtil.getControlById(strSize);

			// Same first-use rule as the other color paths: while prevColor is 0, an alpha of 100
			// becomes 0.
			if (prevColor == 0 && alpha.getCur() == 100) {
				alpha.setCur(0);
			}

			double dTheta = alpha.getCur();
			int pickColor = color.getColor();
			float dSize = (float)size.getCur();

			// Defaults for a new glow: transparency 60, the fixed default color and size 10.
			// Controls are compared by reference: the color list takes the color button's value,
			// and the size or alpha spin supplies its own value.
			if (control != null && isSelected == false) {
				IView colorList = WSActorUtil.getControlById(R.id.IDC_WS_NeonColorList);
				dTheta = 60;
				pickColor = 0xFF0B5BBD; // default color
				dSize = 10;

				if (control == colorList) {
					pickColor = color.getColor();
				} else if (control == size) {
					dSize = (float)size.getCur();
				} else if (control == alpha) {
					if (prevColor == 0 && alpha.getCur() == 100) {
						alpha.setCur(0);
					}
					dTheta = alpha.getCur();
				}
			}

			// Alpha = (100 - dTheta) / 100 * 255, truncated; the default 60 gives 102 (0x66),
			// placed in front of the color's red, green and blue bytes.
			pickColor = (int) (((100 - dTheta) / 100.0f) * 0xff) << 24 |
						(pickColor >> 16 & 0xff) << 16 |
						(pickColor >> 8 & 0xff) << 8 |
						(pickColor & 0xff);

			// ARGB color 순서 주의!!!
			writeIF.changeShapeGlow(docType, docId, pickColor, dSize);
			// Stored after sending, which turns off the first-use reset for later calls.
			prevColor = pickColor;

			return true;
		}
	}

	/**
	 * Soft edge helper that sends the size spin's value as a float.
	 */
	public static class WS_ShapeSoftEdgeActor {

		public static final String strNo = "{NoShapeSoftEdge}";
		public static final int strSize	= R.id.IDC_WS_SoftEdge_Size;

		public static void setEnabled(boolean enable) {
			if (enable == false) {
				setChecked(false);
			}
		}

		public static void setChecked(boolean flag) {
		}

		public static boolean execute() {
			AbstractWriteActivity activity = (AbstractWriteActivity) FrameEngine.getInstance().getFrameActivity();
			if (activity == null) {
				return false;
			}

			WriteInterface writeIF= (WriteInterface) NativeInterface.getInstance();
			int docType = activity.getDocType();
			int docId = activity.getDocId();

			Spin size = (Spin) WSActorUtil.getControlById(strSize);

			float dSize = (float)size.getCur();
			writeIF.changeShapeSoftEdge(docType, docId, dSize);

			return true;
		}

	}

	/**
	 * Text box helpers for horizontal paragraph alignment and vertical alignment inside the box.
	 */
	public static class WS_ShapeTextboxActor {

		/**
		 * Button ids of the horizontal and vertical alignment groups; setEnabled walks both lists.
		 */
		public static ArrayList<Integer> arrHorzAlign;
		public static ArrayList<Integer> arrVertAlign;

		static {
			// Five horizontal buttons in the order left, center, right, both and distribution;
			// three vertical ones in the order top, middle and bottom.
			arrHorzAlign = new ArrayList<Integer>();
			arrHorzAlign.add(R.id.IDC_WS_AlignmentLeft);
			arrHorzAlign.add(R.id.IDC_WS_AlignmentCenter);
			arrHorzAlign.add(R.id.IDC_WS_AlignmentRight);
			arrHorzAlign.add(R.id.IDC_WS_AlignmentBoth);
			arrHorzAlign.add(R.id.IDC_WS_AlignmentDistribution);

			arrVertAlign = new ArrayList<Integer>();
			arrVertAlign.add(R.id.IDC_WS_AlignmentTop);
			arrVertAlign.add(R.id.IDC_WS_AlignmentMid);
			arrVertAlign.add(R.id.IDC_WS_AlignmentBottom);

		}

		public static void setEnabled(boolean enable) {
			int nSize = arrHorzAlign.size();
			for(int i=0; i<nSize; i++) {
				WSActorUtil.setEnabledControlByString(arrHorzAlign.get(i), enable);
			}

			nSize = arrVertAlign.size();
			for(int i=0; i<nSize; i++) {
				WSActorUtil.setEnabledControlByString(arrVertAlign.get(i), enable);
			}
		}

		/**
		 * Sends a paragraph alignment code; the actors below use 0 for left, 1 center, 2 right, 3
		 * both and 5 distribution.
		 */
		public static boolean setAlignment(int align) {
			AbstractWriteActivity activity = (AbstractWriteActivity) FrameEngine.getInstance().getFrameActivity();
			if (activity == null) {
				return false;
			}
			WriteInterface writeIF= (WriteInterface) NativeInterface.getInstance();
			writeIF.changeParagraphAlign(activity.getDocType(), activity.getDocId(), align);

			return true;
		}


		/**
		 * Sends a text box vertical alignment code: 0 top, 1 middle, 2 bottom. Unlike
		 * setAlignment, this native call takes only the doc id.
		 */
		public static boolean setVertAlignment(int align) {
			AbstractWriteActivity activity = (AbstractWriteActivity) FrameEngine.getInstance().getFrameActivity();
			if (activity == null) {
				return false;
			}
			WriteInterface writeIF= (WriteInterface) NativeInterface.getInstance();
			writeIF.changeTextBoxVAlign(activity.getDocId(), align);

			return true;
		}
	}

	/**
	 * Order, size, rotation and position helpers for the selected shapes.
	 */
	public static class WS_ShapeAlignSizeActor {

		public static final int strLast			= R.id.IDC_WS_OrderLast;
		public static final int strBack			= R.id.IDC_WS_OrderBack;
		public static final int strFront		= R.id.IDC_WS_OrderFront;
		public static final int strFirst		= R.id.IDC_WS_OrderFirst;
		public static final int strWidth 		= R.id.IDC_WS_Width;
		public static final int strHeight 		= R.id.IDC_WS_Height;
		public static final int strRotation 	= R.id.IDC_WS_Rotation;
		public static final int strHorzPos 		= R.id.IDC_WS_Horizontal_Position;
		public static final int strVertPos		= R.id.IDC_WS_Vertical_Position;
		public static final int strLockRatio 	= R.id.IDC_WS_Lock_Aspect_Ratio;

		/**
		 * Toggles the order buttons, the position spins and the aspect-ratio check; width, height
		 * and rotation are toggled separately by setEnabledSize.
		 */
		public static void setEnabled(boolean enable) {
			WSActorUtil.setEnabledControlByString(strLast, enable);
			WSActorUtil.setEnabledControlByString(strBack, enable);
			WSActorUtil.setEnabledControlByString(strFront, enable);
			WSActorUtil.setEnabledControlByString(strFirst, enable);
			WSActorUtil.setEnabledControlByString(strHorzPos, enable);
			WSActorUtil.setEnabledControlByString(strVertPos, enable);
			WSActorUtil.setEnabledControlByString(strLockRatio, enable);
		}

		public static void setEnabledSize(boolean enable) {
			WSActorUtil.setEnabledControlByString(strWidth, enable);
			WSActorUtil.setEnabledControlByString(strHeight, enable);
			WSActorUtil.setEnabledControlByString(strRotation, enable);
		}

		/**
		 * Applies the spin that triggered the call to each selected shape. Spin values are
		 * combined with the document zoom, bounds are converted to twips, changeShapeRotation or
		 * changeShapeBounds is sent per shape, and the view is then refreshed.
		 */
		public static boolean setTransformation(IControl control) {
			AbstractWriteActivity activity = (AbstractWriteActivity) FrameEngine.getInstance().getFrameActivity();
			if (activity == null) {
				return false;
			}

			WriteInterface writeIF= (WriteInterface) NativeInterface.getInstance();
			int docId = activity.getDocId();
			WriteView writeView = (WriteEditorView)activity.getWriteView();
			// The zoom factor multiplies UI sizes before unit conversion and divides pixel values
			// when they are converted to twips.
			float zoom = writeIF.getZoom(writeView.getDocument());

			// The current page's bounds supply the left and top offsets that are added to
			// horizontal and vertical positions.
			int pageNo = writeIF.getCurrentPage(activity.getDocId());
			Bounds viewBounds = new Bounds();
			writeIF.getPageBounds(activity.getDocId(), pageNo, viewBounds);

			Position position = writeIF.getPosition(writeView.getDocument());

			// The document position becomes twips at 100 percent zoom: pixels to twips, then
			// divided by zoom. At zoom 2, 200 pixels become pixelToTwip(200) / 2.
			position.x = UnitConverter.pixelToTwip(position.x) / zoom;
			position.y = UnitConverter.pixelToTwip(position.y) / zoom;

			Spin width = (Spin) WSActorUtil.getControlById(strWidth);
			Spin height = (Spin) WSActorUtil.getControlById(strHeight);
			Spin rotation = (Spin) WSActorUtil.getControlById(strRotation);
			Spin horizontal = (Spin) WSActorUtil.getControlById(strHorzPos);
			Spin vertical = (Spin) WSActorUtil.getControlById(strVertPos);
			Check lockRatio = (Check) WSActorUtil.getControlById(strLockRatio);

			// A null list ends the call with false before any change or refresh; an empty list
			// skips the loops but still refreshes the view.
			List selShapeList = writeIF.getSelectedShapeList(docId);
			if (selShapeList == null) {
				return false;
			}

			// Controls are compared by reference with the spins looked up above.
			if (rotation == control) {// case rotate
				for(int i=0, selShapeList_size=selShapeList.size(); i<selShapeList_size; i++) {
					ShapeInfo origSI = (ShapeInfo) selShapeList.get(i);
					ShapeInfo newSI = new ShapeInfo(origSI);
					// Only the angle changes; shapes already at that angle are skipped by
					// checkSameRotation.
					newSI.mDeg = (float) rotation.getCur();

					if (!origSI.checkSameRotation(newSI)){
						writeIF.changeShapeRotation(docId, 2, origSI, newSI,
								false, true, true);
					}
				}

			} else {
				for(int i=0; i<selShapeList.size(); i++) {

					ShapeInfo origSI = (ShapeInfo) selShapeList.get(i);
					ShapeInfo newSI = new ShapeInfo(origSI);

					if(width == control) {
						// The width spin value times zoom is converted from unit 2 to unit 5. With
						// the lock check on, the height is taken from its spin as well, which
						// TransformationActor has already rescaled before this call.
						newSI.mW = UnitConverter.convertUnit(2, (float)width.getCur() * zoom , 5);
						if(lockRatio.getControlChecked() == 1) {
							newSI.mH = UnitConverter.convertUnit(2, (float)height.getCur() * zoom , 5);
						}
					} else if(height == control) {
						newSI.mH = UnitConverter.convertUnit(2, (float)height.getCur() * zoom , 5);
						if(lockRatio.getControlChecked() == 1) {
							newSI.mW = UnitConverter.convertUnit(2, (float)width.getCur() * zoom , 5);
						}
					} else if(horizontal == control){
						// Position: the spin value is converted from unit 2 to unit 0, the
						// document position in twips is subtracted and the page's left bound
						// added, then the result is multiplied by zoom and converted from unit 0
						// to unit 5.
						float x = UnitConverter.convertUnit(2, (float)horizontal.getCur(), 0);
						x = (x - (float)position.x + (float)viewBounds.left) * zoom;
						x = (float) UnitConverter.convertUnit(0, x, 5);
						newSI.mX = x;
					}
					else if(vertical == control){
						float y = UnitConverter.convertUnit(2, (float)vertical.getCur(), 0);
						y = (y - (float)position.y + (float)viewBounds.top) * zoom;
						y = (float) UnitConverter.convertUnit(0, y, 5);
						newSI.mY = y;
					}

					// Only shapes whose bounds changed are sent; the old and new infos get the
					// same conversion, so the native call receives both in one unit.
					if (!origSI.checkSameBounds(newSI)){
						ShapeInfo origSITwip = new ShapeInfo(origSI);
						// Uses the activity overload of getPosition, not the document overload
						// used above.
						Position parPos = writeIF.getPosition((AbstractWriteActivity) activity);
						// Pixel x becomes twips at 100 percent zoom plus the parent offset:
						// pixelToTwip(x / zoom) plus pixelToTwip(parPos.x) / zoom. Width and
						// height get only the first term, with no offset.
						origSITwip.mX = ((float) UnitConverter.pixelToTwip(origSITwip.mX / zoom))
								+ (float) UnitConverter.pixelToTwip(parPos.x) / zoom;
						origSITwip.mY = ((float) UnitConverter.pixelToTwip(origSITwip.mY / zoom))
								+ (float) UnitConverter.pixelToTwip(parPos.y) / zoom;
						origSITwip.mW = (float) UnitConverter.pixelToTwip(origSITwip.mW / zoom);
						origSITwip.mH = (float) UnitConverter.pixelToTwip(origSITwip.mH / zoom);

						newSI.mX = ((float) UnitConverter.pixelToTwip(newSI.mX / zoom))
								+ (float) UnitConverter.pixelToTwip(parPos.x) / zoom;
						newSI.mY = ((float) UnitConverter.pixelToTwip(newSI.mY / zoom))
								+ (float) UnitConverter.pixelToTwip(parPos.y) / zoom;
						newSI.mW = (float) UnitConverter.pixelToTwip(newSI.mW / zoom);
						newSI.mH = (float) UnitConverter.pixelToTwip(newSI.mH / zoom);

						// The rotation path and this one both pass 2, false, true, true unchanged.
						writeIF.changeShapeBounds(docId, 2, origSITwip, newSI, false, true, true);

					}

				}
			}
			FrameEngine frameEngine = FrameEngine.getInstance();
			// The refresh runs once after the loops, even when no shape changed.
			frameEngine.getCommandManager().getUpdateManager().updateView(4);

			return true;
		}

	}

	public class ReflectionCommandActor extends Actor {
		public boolean preview (LivePreviewData lpd) { return false; }
		public boolean run (Context ctx, Command cmd) { return false; }
		/**
		 * Delegates to the reflection helper, ignoring the triggering control.
		 */
		public boolean run (IControl control) { return	WS_ShapeReflectionActor.execute(); }
	}

	public class ShadowCommandActor extends Actor {
		public boolean preview (LivePreviewData lpd) { return false; }
		public boolean run (Context ctx, Command cmd) { return false; }
		/**
		 * Passes the triggering control on, so a new shadow takes only that control's value.
		 */
		public boolean run (IControl control) { return	WS_ShapeShadowActor.execute(control); }
	}

	public class SoftEdgeCommandActor extends Actor {
		public boolean preview (LivePreviewData lpd) { return false; }
		public boolean run (Context ctx, Command cmd) { return false; }
		/**
		 * Delegates to the soft edge helper, ignoring the triggering control.
		 */
		public boolean run (IControl control) { return	WS_ShapeSoftEdgeActor.execute(); }
	}

	public class TransformationActor extends Actor {
		public boolean preview (LivePreviewData lpd) { return false; }
		public boolean run (Context ctx, Command cmd) { return false; }
		/**
		 * The lock check sends the lock flag and refreshes. Any other control may first resync
		 * width and height, and then goes to setTransformation.
		 */
		public boolean run (IControl control) {
			// Check the Mouse-Click on the Lock Aspect Ratio
			if (control == WSActorUtil.getControlById(WS_ShapeAlignSizeActor.strLockRatio)){
				Check lockRatio = (Check) control;
				AbstractWriteActivity docCtrl = (AbstractWriteActivity)lockRatio.getViewContext();
				// Uses the activity's own NativeInterface instead of the static singleton used by
				// the other paths.
				NativeInterface writeIF= docCtrl.getWriteInterface();

				boolean check = false;
				if(lockRatio.getControlChecked() == 1) {
					check = true;
				}
				writeIF.changeShapeLockAspectRatio(docCtrl.getDocType(), docCtrl.getDocId(), check);

				FrameEngine frameEngine = FrameEngine.getInstance();
				frameEngine.getCommandManager().getUpdateManager().updateView(4);
				return true;
			} else {
				// Check the Mouse-Click on the Spin
				if (control instanceof Spin) {
					Spin spin = (Spin) control;

					Spin width = (Spin) WSActorUtil.getControlById(WS_ShapeAlignSizeActor.strWidth);
					Spin height = (Spin) WSActorUtil.getControlById(WS_ShapeAlignSizeActor.strHeight);
					Check lockRatio = (Check) WSActorUtil.getControlById(WS_ShapeAlignSizeActor.strLockRatio);
					int isSelected = lockRatio.getControlChecked();

					int widthViewId = width.getId();
					int heightViewId = height.getId();
					int viewId = spin.getViewId();

					// The other dimension is synced only when width or height changed and the lock
					// check is on (1).
					if ((viewId == widthViewId || viewId == heightViewId)
							&& isSelected == 1) {

						AbstractWriteActivity activity = (HWrite) FrameEngine.getInstance().getFrameActivity();
						WriteInterface writeIF= (WriteInterface) NativeInterface.getInstance();
						int docId = activity.getDocId();

						AbstractWriteActivity abstractWriteActivity =  (AbstractWriteActivity)FrameEngine.getInstance().getFrameActivity();
						WriteEditorView writeEditorView = (WriteEditorView)abstractWriteActivity.getWriteView();

						// Without an active shape the run returns false and setTransformation is
						// not called.
						ShapeInfo si = writeIF.getActiveShapeInfo(docId);
						if (si == null) {
							return false;
						}
						// The ratio is the active shape's width over its height; 0 / 0 gives NaN,
						// which is replaced by 1.
						float ratio = si.mW / si.mH;
						if (Float.isNaN(ratio)) {
							ratio = 1.0f;
						}

						// The editor view's scale multiplies the new value. Example: ratio 2,
						// scale 1 and width 3 set the height to 1.5; a height of 1.5 would set the
						// width back to 3.
						float zoomScale = writeEditorView.getScaleX();
						if (spin.getViewId() == widthViewId){
							double curVal = width.getCur();
							curVal = (zoomScale * curVal) / (ratio);
							height.setCur(curVal);
							// Redraws the spin so the value changed in code is shown before
							// setTransformation reads both spins.
							height.invalidateView();
						} else {
							double curVal = height.getCur();
							curVal = (zoomScale * curVal) * (ratio);
							width.setCur(curVal);
							width.invalidateView();
						}

					}
				}

				// Reached for every non-lock control, including spins that skipped the resync.
				return WS_ShapeAlignSizeActor.setTransformation(control);
			}
		}
	}

	/**
	 * Glow preset combo: entry 0 clears the glow and entry n applies preset n - 1. preview takes
	 * the entry from the LParam and run from the combo's selection.
	 */
	public class WsEffectNeonComboActor extends Actor {
		public boolean preview (LivePreviewData lpd) {
			ListCombo combo = (ListCombo) WSActorUtil.getControlById(R.id.IDC_WS_EffectNeonCombo);
			int index = (int)lpd.getLParam();

			AbstractWriteActivity activity = (HWrite) combo.getViewContext();
			NativeInterface writeIF = (WriteInterface) NativeInterface.getInstance();
			int docType = activity.getDocType();
			int docId = activity.getDocId();
			// LParam 0 clears the glow; LParam 3 applies glow preset 2.
			if (index == 0) {
				writeIF.clearShapeGlow(docType, docId);
			} else {
				writeIF.changeShapeGlowByIndex(docType, docId, index - 1);
			}
			return true;
		}

		public boolean run (Context ctx, Command cmd) { return false; }


		public boolean run (IControl control) {
			ListCombo	list = (ListCombo)control;
			int	index = list.getSelectedIndex();
			AbstractWriteActivity activity = (HWrite) list.getViewContext();
			NativeInterface writeIF = (WriteInterface) NativeInterface.getInstance();
			int docType = activity.getDocType();
			int docId = activity.getDocId();
			// Same mapping as preview, using the committed selection.
			if (index == 0) {
				writeIF.clearShapeGlow(docType, docId);
			} else {
				writeIF.changeShapeGlowByIndex(docType, docId, index - 1);
			}

			return	false;
		}

	}

	/**
	 * Shadow preset combo: entry 0 clears both outer and inner shadows; any other entry clears the
	 * inner shadow first and then applies outer preset n - 1, so only one kind of shadow remains.
	 */
	public class WsEffectShadowComboActor extends Actor {
		public boolean preview (LivePreviewData lpd) {
			ListCombo combo = (ListCombo) WSActorUtil.getControlById(R.id.IDC_WS_EffectShadowCombo);
			int index = (int)lpd.getLParam();

			AbstractWriteActivity activity = (HWrite) combo.getViewContext();
			NativeInterface writeIF = (WriteInterface) NativeInterface.getInstance();
			int docType = activity.getDocType();
			int docId = activity.getDocId();
			if (index == 0) {

				writeIF.clearShapeOuterShadow(docType, docId);
				writeIF.clearShapeInnerShadow(docType, docId);
			} else {
				writeIF.clearShapeInnerShadow(docType, docId);
				writeIF.changeShapeOuterShadowByIndex(docType, docId, index - 1);
			}
			return true;
		}

		public boolean run (Context ctx, Command cmd) { return false; }


		public boolean run (IControl control) {
			ListCombo	list = (ListCombo)control;
			int	index = list.getSelectedIndex();
			AbstractWriteActivity activity = (HWrite) list.getViewContext();
			NativeInterface writeIF = (WriteInterface) NativeInterface.getInstance();
			int docType = activity.getDocType();
			int docId = activity.getDocId();
			// Same two cases as preview, driven by the combo's selected index.
			if (index == 0) {

				writeIF.clearShapeOuterShadow(docType, docId);
				writeIF.clearShapeInnerShadow(docType, docId);
			} else {
				writeIF.clearShapeInnerShadow(docType, docId);
				writeIF.changeShapeOuterShadowByIndex(docType, docId, index - 1);
			}

			return	false;
		}

	}

	/**
	 * Reflection preset combo: entry 0 clears the reflection and entry n applies reflection preset
	 * n - 1.
	 */
	public class WsEffectReflectionComboActor extends Actor {
		public boolean preview (LivePreviewData lpd) {
			ListCombo combo = (ListCombo) WSActorUtil.getControlById(R.id.IDC_WS_EffectReflectionCombo);
			int index = (int)lpd.getLParam();

			AbstractWriteActivity activity = (HWrite) combo.getViewContext();
			NativeInterface writeIF = (WriteInterface) NativeInterface.getInstance();
			int docType = activity.getDocType();
			int docId = activity.getDocId();
			if (index == 0) {
				writeIF.clearShapeReflection(docType, docId);
			} else {
				writeIF.changeShapeReflectionByIndex(docType, docId, index - 1);
			}
			return true;
		}

		public boolean run (Context ctx, Command cmd) { return false; }


		public boolean run (IControl control) {
			ListCombo	list = (ListCombo)control;
			int	index = list.getSelectedIndex();
			AbstractWriteActivity activity = (HWrite) list.getViewContext();
			NativeInterface writeIF = (WriteInterface) NativeInterface.getInstance();
			int docType = activity.getDocType();
			int docId = activity.getDocId();
			if (index == 0) {
				writeIF.clearShapeReflection(docType, docId);
			} else {
				writeIF.changeShapeReflectionByIndex(docType, docId, index - 1);
			}

			return	false;
		}

	}

	/**
	 * Soft edge preset combo: entry 0 clears the soft edge and entry n applies soft edge preset n
	 * - 1.
	 */
	public class WsEffectSoftEdgeComboActor extends Actor {
		public boolean preview (LivePreviewData lpd) {
			ListCombo combo = (ListCombo) WSActorUtil.getControlById(
					R.id.IDC_WS_EffectSoftEdgeCombo);
			int index = (int)lpd.getLParam();

			AbstractWriteActivity activity = (HWrite) combo.getViewContext();
			NativeInterface writeIF = (WriteInterface) NativeInterface.getInstance();
			int docType = activity.getDocType();
			int docId = activity.getDocId();
			if (index == 0) {
				writeIF.clearShapeSoftEdge(docType, docId);
			} else {
				writeIF.changeShapeSoftEdgeByIndex(docType, docId, index - 1);
			}
			return true;
		}

		public boolean run (Context ctx, Command cmd) { return false; }


		public boolean run (IControl control) {
			ListCombo	list = (ListCombo)control;
			int	index = list.getSelectedIndex();
			AbstractWriteActivity activity = (HWrite) list.getViewContext();
			NativeInterface writeIF = (WriteInterface) NativeInterface.getInstance();
			int docType = activity.getDocType();
			int docId = activity.getDocId();
			if (index == 0) {
				writeIF.clearShapeSoftEdge(docType, docId);
			} else {
				writeIF.changeShapeSoftEdgeByIndex(docType, docId, index - 1);
			}

			return	false;
		}

	}

	/**
	 * Bevel combo: entry 0 clears the bevel; entry n applies the top bevel code that
	 * convertBevelIndex returns for n - 1.
	 */
	public class WsEffectBevelComboActor extends Actor {
		public boolean preview (LivePreviewData lpd) {
			// The panel's bevel list is looked up only to reach the activity; the entry itself
			// comes from the LParam.
			com.lordedor.androidpc.common.control.widget.List combo = (com.lordedor.androidpc.common.control.widget.List) WSActorUtil.getControlById(
					R.id.IDC_WS_EffectBevelCombo);
			int index = (int)lpd.getLParam();

			AbstractWriteActivity activity = (HWrite) combo.getViewContext();
			NativeInterface writeIF = (WriteInterface) NativeInterface.getInstance();
			int docType = activity.getDocType();
			int docId = activity.getDocId();
			if (index == 0) {
				writeIF.clearShapeBevel(docType, docId);
			} else {
				writeIF.changeShapeTopBevelByIndex(docType, docId,
						convertBevelIndex(index - 1));
			}
			return true;
		}

		public boolean run (Context ctx, Command cmd) { return false; }


		/**
		 * Accepts a ListCombo or a List. Any other control keeps index 0, which clears the bevel,
		 * and uses the activity from its view context.
		 */
		public boolean run (IControl control) {
			ListCombo list = null;
			com.lordedor.androidpc.common.control.widget.List wlist = null;
			int index = 0;

			AbstractWriteActivity activity = (HWrite) control.getViewContext();
			if (control instanceof ListCombo) {
				list = (ListCombo)control;
				index = list.getSelectedIndex();
				activity = (HWrite) list.getViewContext();
			} else if (control instanceof com.lordedor.androidpc.common.control.widget.List) {
				wlist = (com.lordedor.androidpc.common.control.widget.List)control;
				index = wlist.getSelectedIndex();
				activity = (HWrite) wlist.getContext();
			} else {
				index = 0;
			}

			NativeInterface writeIF = (WriteInterface) NativeInterface.getInstance();
			int docType = activity.getDocType();
			int docId = activity.getDocId();
			if (index == 0) {
				writeIF.clearShapeBevel(docType, docId);
			} else {
				writeIF.changeShapeTopBevelByIndex(docType, docId,
						convertBevelIndex(index - 1));
			}

			return	false;
		}

		/**
		 * Maps positions 0 to 4 to bevel codes 1, 2, 4, 5 and 6; any other position gives 0, and
		 * code 3 is never produced. Combo entry 3 becomes position 2 and code 4.
		 */
		private int convertBevelIndex(int index) {
			int bevelIndex = 0;
			switch(index) {
			case 0 : {
				bevelIndex = 1;
				break;
			}
			case 1 : {
				bevelIndex = 2;
				break;
			}
			case 2 : {
				bevelIndex = 4;
				break;
			}
			case 3 : {
				bevelIndex = 5;
				break;
			}
			case 4 : {
				bevelIndex = 6;
				break;
			}
			default : {
			}
			}
			return bevelIndex;
		}

	}

	/**
	 * Quick-effect header buttons, each applying a fixed shadow or glow preset or clearing all
	 * effects.
	 */
	public class WsShapeEffectButtonActor extends Actor {
		public boolean preview (LivePreviewData lpd) {return false; }
		public boolean run (Context ctx, Command cmd) { return false; }

		/**
		 * Heads 1 to 3 clear the inner shadow and apply outer shadow presets 0 to 2; heads 4 and 5
		 * apply glow presets 0 and 2; head 0 clears outer and inner shadow, reflection, glow, soft
		 * edge and bevel.
		 */
		public boolean run (IControl control) {
			Button button = (Button) control;
			FrameEngine.getInstance().getStringManager();

			AbstractWriteActivity activity = (HWrite) control.getViewContext();
			NativeInterface writeIF = (WriteInterface) NativeInterface.getInstance();
			int docType = activity.getDocType();
			int docId = activity.getDocId();

			if (button.getId() == R.id.IDC_LIST_CONTROL_HEAD_1) {
				writeIF.clearShapeInnerShadow(docType, docId);
				writeIF.changeShapeOuterShadowByIndex(docType, docId, 0);
			} else if (button.getId() == R.id.IDC_LIST_CONTROL_HEAD_2) {
				writeIF.clearShapeInnerShadow(docType, docId);
				writeIF.changeShapeOuterShadowByIndex(docType, docId, 1);
			} else if (button.getId() == R.id.IDC_LIST_CONTROL_HEAD_3) {
				writeIF.clearShapeInnerShadow(docType, docId);
				writeIF.changeShapeOuterShadowByIndex(docType, docId, 2);
			} else if (button.getId() == R.id.IDC_LIST_CONTROL_HEAD_4) {
				writeIF.changeShapeGlowByIndex(docType, docId, 0);
			} else if (button.getId() == R.id.IDC_LIST_CONTROL_HEAD_5) {
				writeIF.changeShapeGlowByIndex(docType, docId, 2);
			} else if (button.getId() == R.id.IDC_LIST_CONTROL_HEAD_0) {
				writeIF.clearShapeOuterShadow(docType, docId);
				writeIF.clearShapeInnerShadow(docType, docId);
				writeIF.clearShapeReflection(docType, docId);
				writeIF.clearShapeGlow(docType, docId);
				writeIF.clearShapeSoftEdge(docType, docId);
				writeIF.clearShapeBevel(docType, docId);
			}

			// Lets the button refresh itself after the change; with no updater nothing is
			// refreshed.
			IUpdater updater = button.getUpdater();
			if(updater != null) {
				updater.updateView(button,0);
			}

			return false;
		}

	}

	public class WsNeonCommandActor extends Actor {
		public boolean preview (LivePreviewData lpd) {return false; }
		public boolean run (Context ctx, Command cmd) { return false; }
		public boolean run (IControl control) {
			// Passes the control on, so a new glow reads only that control's value.
			return	WS_ShapeNeonActor.execute(control);
		}

	}

	public class WsNeonAlphaSpinActor extends Actor {
		public boolean preview (LivePreviewData lpd) {return false; }
		public boolean run (Context ctx, Command cmd) { return false; }
		public boolean run (IControl control) {
			// Same path as the neon command; the alpha spin is matched by reference inside the
			// helper.
			return	WS_ShapeNeonActor.execute(control);
		}

	}

	/**
	 * Glow color list: copies the chosen color into the glow color button, which is where the
	 * helper reads its color.
	 */
	public class NeonColorListActor extends Actor {
		public boolean preview (LivePreviewData lpd) {
			ColorButton button = (ColorButton)WSActorUtil.getControlById(
					WS_ShapeNeonActor.strColor);
			// The preview color is pushed into the button first; passing null skips the new-glow
			// defaults, so the spins' values are used.
			button.setColor((int)lpd.getLParam());

			return	WS_ShapeNeonActor.execute(null);
		}
		public boolean run (Context ctx, Command cmd) { return false; }

		public boolean run (IControl control) {
			ColorPickerCtrl list = (ColorPickerCtrl) control;

			ColorButton button = (ColorButton)WSActorUtil.getControlById(
					WS_ShapeNeonActor.strColor);
			// The list itself is passed on, so for a new glow the helper's color-list branch keeps
			// the button's color.
			button.setColor(list.getColor());

			return	WS_ShapeNeonActor.execute(control);
		}

	}

	/**
	 * Launches the camera for a picture, writing its output to a file Uri made by the activity.
	 */
	public class PictureCameraActor extends Actor {
		public boolean preview (LivePreviewData lpd) { return false; }
		public boolean run (Context ctx, Command cmd) { return false; }

		public boolean run (IControl control) {
			HWrite activity = (HWrite) FrameEngine.getInstance().getFrameActivity();

			// Without an output Uri the camera is not launched, but the run still returns true.
			Uri imageUri = activity.makeCameraImageFileUri();
			if (imageUri != null) {
				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
				// The hidden flag is set before launching; each picture action uses its own
				// request code (24607 to 24610), which lets the activity's result handler tell
				// them apart.
				activity.SetActivityHided(true);
				activity.startActivityForResult(intent, 24610);
			}

			return	true;
		}

	}

	/**
	 * Crops the active picture from the four crop spins, recomputing crop fractions and the
	 * visible size.
	 */
	public class PictureCropActor extends Actor {
		/**
		 * Reused between runs: the computed crop and the shape as read at the start of the last
		 * run.
		 */
		ShapeInfo mCropShapeInfo = new ShapeInfo();
		ShapeInfo mOriginalShapeInfo = new ShapeInfo();

		public boolean preview (LivePreviewData lpd) { return false; }
		public boolean run (Context ctx, Command cmd) { return false; }

		public boolean run (IControl control) {
			AbstractWriteActivity activity = (HWrite) FrameEngine.getInstance().getFrameActivity();
			WriteInterface writeIF = (WriteInterface) NativeInterface.getInstance();
			int docId = activity.getDocId();
			// The triggering control must be a Spin; its id selects horizontal (left/right) or
			// vertical (top/bottom) cropping.
			int viewId = ((Spin) control).getId();

			Spin cropLeft = (Spin) WSActorUtil.getControlById(R.id.IDC_WS_Crop_Left);
			Spin cropTop = (Spin) WSActorUtil.getControlById(R.id.IDC_WS_Crop_Top);
			Spin cropRight = (Spin) WSActorUtil.getControlById(R.id.IDC_WS_Crop_Right);
			Spin cropBottom = (Spin) WSActorUtil.getControlById(R.id.IDC_WS_Crop_Bottom);

			ShapeInfo si = writeIF.getActiveShapeInfo(docId);
			// Recorded before the size is restored below; it serves as the old bounds when the
			// opposite crop is zero.
			mOriginalShapeInfo.set(si);

			// Restore the uncropped size before the new crop values are applied.
			if (viewId == cropLeft.getId() || viewId == cropRight.getId()) {
				// Dividing by 1 minus the existing crop fractions recovers the uncropped size:
				// width 80 with left 0.1 and right 0.1 gives 80 / 0.8 = 100. With no existing crop
				// the size is left alone.
				if (si.mCropLeft != 0.0f || si.mCropRight != 0.0f) {
					si.mW /= 1.0f - (si.mCropLeft + si.mCropRight);
				}
			} else if (viewId == cropTop.getId() || viewId == cropBottom.getId()) {
				if (si.mCropTop != 0.0f || si.mCropBottom != 0.0f) {
					si.mH /= 1.0f - (si.mCropTop + si.mCropBottom);
				}
			}

			mCropShapeInfo.set(si);
			// The pixel size is divided by zoom and converted from unit 5 to unit 2, the unit in
			// which the crop spin values are divided.
			float zoom = writeIF.getZoom(activity);
			float widthInch = com.lordedor.office.hwrite.editor.hwritelib.UnitConverter.convertUnit(5, si.mW / zoom, 2);
			float heightInch = com.lordedor.office.hwrite.editor.hwritelib.UnitConverter.convertUnit(5, si.mH / zoom, 2);

			boolean useOriginal = false;
			if (viewId == cropLeft.getId() || viewId == cropRight.getId()) {
				float left = (float) cropLeft.getCur();
				// Each fraction is the spin value over the uncropped size: 0.5 on a size of 2
				// gives 0.25. The width then shrinks by both crops, converted from unit 2 to unit
				// 5 and multiplied by zoom.
				mCropShapeInfo.mCropLeft = left / widthInch;
				float leftPx = com.lordedor.office.hwrite.editor.hwritelib.UnitConverter.convertUnit(2, left, 5) * zoom;
				float right = (float) cropRight.getCur();
				// A zero right crop makes the recorded original shape the old bounds instead of
				// the restored one.
				if (right == 0.0f) {
					useOriginal = true;
				}
				mCropShapeInfo.mCropRight = right / widthInch;
				float rightPx = com.lordedor.office.hwrite.editor.hwritelib.UnitConverter.convertUnit(2, right, 5) * zoom;
				mCropShapeInfo.mW = mCropShapeInfo.mW - leftPx - rightPx;
			} else if (viewId == cropTop.getId() || viewId == cropBottom.getId()) {
				float top = (float) cropTop.getCur();
				mCropShapeInfo.mCropTop = top / heightInch;
				float topPx = com.lordedor.office.hwrite.editor.hwritelib.UnitConverter.convertUnit(2, top, 5) * zoom;
				float bottom = (float) cropBottom.getCur();
				// A zero bottom crop likewise makes the recorded original shape the old bounds.
				if (bottom == 0.0f) {
					useOriginal = true;
				}
				mCropShapeInfo.mCropBottom = bottom / heightInch;
				float bottomPx = com.lordedor.office.hwrite.editor.hwritelib.UnitConverter.convertUnit(2, bottom, 5) * zoom;
				mCropShapeInfo.mH = mCropShapeInfo.mH - topPx - bottomPx;
			}

			float boundsZoom = writeIF.getZoom(activity);
			// Only width and height are converted to twips at 100 percent zoom; x and y are passed
			// through as read.
			ShapeInfo origSI = new ShapeInfo(useOriginal ? mOriginalShapeInfo : si);
			origSI.mW = UnitConverter.pixelToTwip(origSI.mW / boundsZoom);
			origSI.mH = UnitConverter.pixelToTwip(origSI.mH / boundsZoom);
			ShapeInfo newSI = new ShapeInfo(mCropShapeInfo);
			newSI.mW = UnitConverter.pixelToTwip(newSI.mW / boundsZoom);
			newSI.mH = UnitConverter.pixelToTwip(newSI.mH / boundsZoom);
			writeIF.changeShapeBounds(docId, 2, origSI, newSI, false, true, true);
			return true;
		}

	}

	/**
	 * Sends the brightness and contrast spins, each truncated to int, in one luminance call.
	 */
	public class ImageEffectActor extends Actor {
		public final int strBrightness = R.id.IDC_WS_Brightness;
		public final int strContrast = R.id.IDC_WS_Contrast;

		public boolean preview (LivePreviewData lpd) { return false; }
		public boolean run (Context ctx, Command cmd) { return false; }

		public boolean run (IControl control) {
			AbstractWriteActivity activity = (HWrite) FrameEngine.getInstance().getFrameActivity();
			if (activity == null) {
				return false;
			}
			NativeInterface writeIF = (WriteInterface) NativeInterface.getInstance();
			int docType = activity.getDocType();
			int docId = activity.getDocId();

			Spin brightness = (Spin) WSActorUtil.getControlById(strBrightness);
			Spin contrast = (Spin) WSActorUtil.getControlById(strContrast);
			writeIF.changeImageEffectsLuminance(docType, docId, (int) brightness.getCur(),
					(int) contrast.getCur());
			return true;
		}

	}

	/**
	 * Preset image effects: grayscale, black and white, or sepia, chosen by the button's view id.
	 */
	public class ImageDefaultEffectActor extends Actor {
		public boolean preview (LivePreviewData lpd) { return false; }
		public boolean run (Context ctx, Command cmd) { return false; }

		public boolean run (IControl control) {
			Button button = (Button) control;
			AbstractWriteActivity activity = (HWrite) button.getContext();

			// An unchecked button is only checked and nothing is applied; the effect is applied
			// when the button is already checked.
			if (button.getChecked() == false) {
				button.setChecked(true);
				return true;
			}

			NativeInterface writeIF = (WriteInterface) NativeInterface.getInstance();
			int docType = activity.getDocType();
			int docId = activity.getDocId();

			FrameEngine.getInstance().getStringManager();

			int buttonId = button.getViewId();
			// A view id matching none of the three buttons applies nothing but still returns true.
			if (buttonId == R.id.IDC_WS_Grayscale) {
				writeIF.changeImageEffectsGrayscale(docType, docId);
			} else if (buttonId == R.id.IDC_WS_BlackWhite) {
				writeIF.changeImageEffectsBiLevelDefault(docType, docId);
			} else if (buttonId == R.id.IDC_WS_Sepia) {
				writeIF.changeImageEffectsSepia(docType, docId);
			}

			return true;
		}

	}

	/**
	 * Removes all image effects from the selected picture.
	 */
	public class WsNoImageEffectActor extends Actor {
		public boolean preview (LivePreviewData lpd) {return false; }
		public boolean run (Context ctx, Command cmd) { return false; }

		public boolean run (IControl control) {
			AbstractWriteActivity activity = (HWrite) control.getViewContext();
			NativeInterface writeIF = (WriteInterface) NativeInterface.getInstance();
			int docType = activity.getDocType();
			int docId = activity.getDocId();
			writeIF.clearImageEffects(docType, docId);
			return true;
		}

	}

	/**
	 * Brightness preset combo that keeps the picture's current contrast.
	 */
	public class WsPictureBrightnessComboActor extends Actor {
		public boolean preview (LivePreviewData lpd) {return false; }
		public boolean run (Context ctx, Command cmd) { return false; }

		public boolean run (IControl control) {
			ListCombo combo = (ListCombo) control;
			AbstractWriteActivity activity = (HWrite) combo.getViewContext();
			WriteInterface writeIF = (WriteInterface) NativeInterface.getInstance();
			int docType = activity.getDocType();
			int docId = activity.getDocId();
			// The current contrast is read back and sent as contrast * 100 next to the new
			// brightness; a fractional value is truncated before the scaling.
			int nContrast = (int)writeIF.getContrast(docId);

			int index = combo.getSelectedIndex();
			int	brightVal = 0;
			// Entries 0 to 5 give 5, 10, 20, 30, 40 and 50; anything else, including -1, gives 0.
			switch (index) {
			case 0 : {
				brightVal = 5;
				break;
			}
			case 1 : {
				brightVal = 10;
				break;
			}
			case 2 : {
				brightVal = 20;
				break;
			}
			case 3 : {
				brightVal = 30;
				break;
			}
			case 4: {
				brightVal = 40;
				break;
			}
			case 5 : {
				brightVal = 50;
				break;
			}
			default : {
				brightVal = 0;
				break;
			}
			}
			writeIF.changeImageEffectsLuminance(docType, docId, brightVal, nContrast*100);
			return	false;
		}

	}

	/**
	 * Contrast preset combo that keeps the picture's current brightness.
	 */
	public class WsPictureContrastComboActor extends Actor {
		public boolean preview (LivePreviewData lpd) {return false; }
		public boolean run (Context ctx, Command cmd) { return false; }

		public boolean run (IControl control) {
			ListCombo combo = (ListCombo) control;
			AbstractWriteActivity activity = (HWrite) combo.getViewContext();
			WriteInterface writeIF = (WriteInterface) NativeInterface.getInstance();

			int docType = activity.getDocType();
			int docId = activity.getDocId();

			// The current brightness is read back and sent as brightness * 100, truncated to int
			// before the scaling.
			int nBright = (int)writeIF.getBrightness(docId);
			int index = combo.getSelectedIndex();
			int	contrastVal = 0;
			// Same table as brightness: entries 0 to 5 give 5, 10, 20, 30, 40 and 50, otherwise 0.
			switch (index) {
			case 0 : {
				contrastVal = 5;
				break;
			}
			case 1 : {
				contrastVal = 10;
				break;
			}
			case 2 : {
				contrastVal = 20;
				break;
			}
			case 3 : {
				contrastVal = 30;
				break;
			}
			case 4: {
				contrastVal = 40;
				break;
			}
			case 5 : {
				contrastVal = 50;
				break;
			}
			default : {
				contrastVal = 0;
				break;
			}
			}
			writeIF.changeImageEffectsLuminance(docType, docId, nBright*100, contrastVal);
			return	false;
		}

	}

	/**
	 * Duotone list: records the selected index as recent, then applies that duotone preset; -1 is
	 * passed on unchanged.
	 */
	public class RecolorDuotoneOwnerDrawListActor extends Actor {
		public boolean preview (LivePreviewData lpd) { return false; }
		public boolean run (Context ctx, Command cmd) { return false; }

		public boolean run (IControl control) {
			AbstractWriteActivity activity = (HWrite) control.getViewContext();
			NativeInterface writeIF = (WriteInterface) NativeInterface.getInstance();

			int docType = activity.getDocType();
			int docId = activity.getDocId();
			com.lordedor.androidpc.common.control.widget.List list = (com.lordedor.androidpc.common.control.widget.List) control;
			int index = list.getSelectedIndex();
			list.addRecent(index);
			writeIF.changeImageEffectsDuotoneByIndex(docType, docId, index);
			return	true;
		}

	}

	public class WsPenCap1Actor extends Actor {
		public boolean preview (LivePreviewData lpd) { return false; }
		public boolean run (Context ctx, Command cmd) { return false; }

		public boolean run (IControl control) {
			// Position 2 of arrPenCap is the PenCap1 button; the whole line style is then resent
			// with that cap.
			WSActorUtil.checkButton(WS_ShapeLineActor.arrPenCap, 2);
			return	WS_ShapeLineActor.setStyle();
		}

	}

	public class WsPenCap2Actor extends Actor {
		public boolean preview (LivePreviewData lpd) { return false; }
		public boolean run (Context ctx, Command cmd) { return false; }

		public boolean run (IControl control) {
			// Position 0 of arrPenCap is the PenCap2 button.
			WSActorUtil.checkButton(WS_ShapeLineActor.arrPenCap, 0);
			return	WS_ShapeLineActor.setStyle();
		}

	}

	public class WsPenCap3Actor extends Actor {
		public boolean preview (LivePreviewData lpd) { return false; }
		public boolean run (Context ctx, Command cmd) { return false; }

		public boolean run (IControl control) {
			// Position 1 of arrPenCap is the PenCap3 button.
			WSActorUtil.checkButton(WS_ShapeLineActor.arrPenCap, 1);
			return	WS_ShapeLineActor.setStyle();
		}

	}

	public class WsPenJoin1Actor extends Actor {
		public boolean preview (LivePreviewData lpd) { return false; }
		public boolean run (Context ctx, Command cmd) { return false; }

		public boolean run (IControl control) {
			// Position 2 of arrPenJoin is the PenJoin1 button; the line style is then resent with
			// that join.
			WSActorUtil.checkButton(WS_ShapeLineActor.arrPenJoin, 2);
			return	WS_ShapeLineActor.setStyle();
		}
	}

	public class WsPenJoin2Actor extends Actor {
		public boolean preview (LivePreviewData lpd) { return false; }
		public boolean run (Context ctx, Command cmd) { return false; }

		public boolean run (IControl control) {
			// Position 0 of arrPenJoin is the PenJoin2 button.
			WSActorUtil.checkButton(WS_ShapeLineActor.arrPenJoin, 0);
			return	WS_ShapeLineActor.setStyle();
		}

	}

	public class WsPenJoin3Actor extends Actor {
		public boolean preview (LivePreviewData lpd) { return false; }
		public boolean run (Context ctx, Command cmd) { return false; }

		public boolean run (IControl control) {
			// Position 1 of arrPenJoin is the PenJoin3 button.
			WSActorUtil.checkButton(WS_ShapeLineActor.arrPenJoin, 1);
			return	WS_ShapeLineActor.setStyle();
		}
	}

	/**
	 * Picks an image from the media store with request code 24607.
	 */
	public class InsertWSImageBrushActor extends Actor {
		private String intentType;
		public boolean preview (LivePreviewData lpd) { return false; }
		public boolean run (IControl control) {
			// The activity is marked hidden before the picker starts; the run returns false.
			intentType = MediaStore.Images.Media.CONTENT_TYPE;
			Intent intent = new Intent(Intent.ACTION_PICK);
			intent.setType(intentType);
			HWrite activity = (HWrite) ((Button)control).getContext();
			activity.SetActivityHided(true);
			activity.startActivityForResult(intent, 24607);

			return	false;
		}

		/**
		 * Command path: selects workspace item 0 and redraws the workspace.
		 */
		public boolean run (Context ctx, Command cmd) {
			FrameEngine.getInstance().getFrame().getWorkspace().setSelectIndex(0);
			FrameEngine.getInstance().getFrame().getWorkspace().invalidateView();

			return	false;
		}

	}

	public class PictureChangeActor extends Actor {
		public boolean preview (LivePreviewData lpd) { return false; }
		public boolean run (Context ctx, Command cmd) { return false; }

		/**
		 * Replaces the picture through an image pick with request code 24609; the control must be
		 * a Button hosted by HWrite.
		 */
		public boolean run (IControl control) {
			Intent intent = new Intent(Intent.ACTION_PICK);
			intent.setType(android.provider.MediaStore.Images.Media.CONTENT_TYPE);
			HWrite activity = (HWrite) ((Button)control).getContext();
			activity.SetActivityHided(true);
			activity.startActivityForResult(intent, 24609);

			return	true;
		}

	}

	public class InsertWSCameraActor extends Actor {
		public boolean preview (LivePreviewData lpd) { return false; }
		public boolean run (Context ctx, Command cmd) { return false; }

		/**
		 * Camera capture for inserting, request code 24608. A missing activity returns false; a
		 * missing Uri skips the launch and returns true.
		 */
		public boolean run (IControl control) {
			HWrite activity = (HWrite) FrameEngine.getInstance().getFrameActivity();
			if (activity == null) {
				return false;
			}

			Uri imageUri;
			if ((imageUri = activity.makeCameraImageFileUri()) != null) {
				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
				activity.SetActivityHided(true);
				activity.startActivityForResult(intent, 24608);
			}

			return	true;
		}

	}

	public class WsOutlineGradientAngleActor extends Actor {
		public boolean preview (LivePreviewData lpd) { return false; }
		public boolean run (Context ctx, Command cmd) { return false; }

		/**
		 * Sends the outline angle spin's value directly, then goes to the helper's ANGLE_ACTOR
		 * path with the same control; the helper returns false for any control that is not a List.
		 */
		public boolean run (IControl control) {
			AbstractWriteActivity activity = (AbstractWriteActivity) FrameEngine.getInstance().getFrameActivity();
			if (activity == null) {
				return false;
			}

			WriteInterface writeIF= (WriteInterface) NativeInterface.getInstance();

			Spin data = (Spin)WSActorUtil.getControlById(
					WS_ShapeLineGradientBrushActor.strLineAngle);
			writeIF.changeShapeLineLinearGradient(activity.getDocType(), activity.getDocId(),
					(int) data.getCur(), false);

			return WS_ShapeLineGradientBrushActor.execute(control,
					WS_ShapeLineGradientBrushActor.ANGLE_ACTOR);
		}

	}

	public class WsOutlineGradientPresetListActor extends Actor {
		/**
		 * A negative LParam is clamped to preset 0 so -1 is never sent; a view whose context is
		 * not HWrite returns false.
		 */
		public boolean preview (LivePreviewData lpd) {
			com.lordedor.androidpc.common.control.widget.List view = (com.lordedor.androidpc.common.control.widget.List) lpd.getControl();

			if (view.getContext() instanceof HWrite) {
				HWrite activity = (HWrite) view.getContext();
				int	index = (int) lpd.getLParam();
				if (index < 0) {
					index = 0;
				}
				activity.getWriteInterface().changeShapeLineGradientStopsByIndex(
						activity.getDocType(), activity.getDocId(), index);
				return	true;
			}
			return	false;
		}

		public boolean run (Context ctx, Command cmd) { return false; }

		public boolean run (IControl control) {
			// Commits through the helper's PRESET_ACTOR path, which also records the preset as
			// recent.
			return	WS_ShapeLineGradientBrushActor.execute(control,
					WS_ShapeLineGradientBrushActor.PRESET_ACTOR);
		}

	}

	public class WsOutlineGradientPresetComboActor extends Actor {
		/**
		 * Same clamped preview as the preset list, reading the context from the combo.
		 */
		public boolean preview (LivePreviewData lpd) {
			ListCombo combo = (ListCombo) lpd.getControl();

			if (combo.getViewContext() instanceof HWrite) {
				HWrite activity = (HWrite) combo.getViewContext();
				int index = (int) lpd.getLParam();
				if (index < 0) {
					index = 0;
				}
				activity.getWriteInterface().changeShapeLineGradientStopsByIndex(
						activity.getDocType(), activity.getDocId(), index);
				return	true;
			}
			return	false;
		}

		public boolean run (Context ctx, Command cmd) { return false; }

		public boolean run (IControl control) {
			return false;
		}

	}

	/**
	 * Outline rectangular-gradient direction buttons, matched by view id.
	 */
	public class WsOutlineGradientRectangularDirectionActor extends Actor {
		public boolean preview (LivePreviewData lpd) { return false; }
		public boolean run (Context ctx, Command cmd) { return false; }

		public boolean run (IControl control) {
			Button button = (Button) control;
			HWrite activity = (HWrite) button.getContext();

			WriteInterface writeIF= (WriteInterface) NativeInterface.getInstance();
			int docType = activity.getDocType();
			int docId = activity.getDocId();

			boolean isColor = false;

			// When none of stop slots 0 to 2 returns an index, the outline first gets preset 0's
			// stops, and then the direction is set.
			int stop1 = writeIF.getGradientIndex(docId, 0, true);
			int stop2 = writeIF.getGradientIndex(docId, 1, true);
			int stop3 = writeIF.getGradientIndex(docId, 2, true);

			if (stop1 != -1 || stop2 != -1 || stop3 != -1) {
				isColor = true;
			}

			if (!isColor) {
				writeIF.changeShapeLineGradientStopsByIndex(docType, docId, 0);
			}

			FrameEngine frameEngine = FrameEngine.getInstance();
			CompositeControl selectedWorkspaceItem = frameEngine.getFrame().getWorkspace().getSelectItem();
			frameEngine.getStringManager();

			// The button ids are resolved through the selected workspace item on every run.
			int IDC_WS_OutlineGradientRectangularDirection1_id = selectedWorkspaceItem.findById(
					R.id.IDC_WS_OutlineGradientRectangularDirection1).getViewId();
			int IDC_WS_OutlineGradientRectangularDirection2_id = selectedWorkspaceItem.findById(
					R.id.IDC_WS_OutlineGradientRectangularDirection2).getViewId();
			int IDC_WS_OutlineGradientRectangularDirection3_id = selectedWorkspaceItem.findById(
					R.id.IDC_WS_OutlineGradientRectangularDirection3).getViewId();
			int IDC_WS_OutlineGradientRectangularDirection4_id = selectedWorkspaceItem.findById(
					R.id.IDC_WS_OutlineGradientRectangularDirection4).getViewId();
			int IDC_WS_OutlineGradientRectangularDirection5_id = selectedWorkspaceItem.findById(
					R.id.IDC_WS_OutlineGradientRectangularDirection5).getViewId();

			int viewId = button.getViewId();

			// Gradient kind 2 with one direction per button: buttons 1 to 5 send 0, 1, 3, 4 and 2.
			// An unmatched button sends nothing beyond the stops call above.
			if (viewId == IDC_WS_OutlineGradientRectangularDirection1_id) {
				writeIF.changeShapeLineGradientByIndex(docType, docId, 2,
						0);
			} else if (viewId == IDC_WS_OutlineGradientRectangularDirection2_id) {
				writeIF.changeShapeLineGradientByIndex(docType, docId, 2,
						1);
			} else if (viewId == IDC_WS_OutlineGradientRectangularDirection3_id) {
				writeIF.changeShapeLineGradientByIndex(docType, docId, 2,
						3);
			} else if (viewId == IDC_WS_OutlineGradientRectangularDirection4_id) {
				writeIF.changeShapeLineGradientByIndex(docType, docId, 2,
						4);
			} else if (viewId == IDC_WS_OutlineGradientRectangularDirection5_id) {
				writeIF.changeShapeLineGradientByIndex(docType, docId, 2,
						2);
			}

			return false;
		}

	}

	/**
	 * Outline radial-gradient direction buttons; same stop check and lookup as the rectangular
	 * actor.
	 */
	public class WsOutlineGradientRadialDirectionActor extends Actor {
		public boolean preview (LivePreviewData lpd) { return false; }
		public boolean run (Context ctx, Command cmd) { return false; }

		public boolean run (IControl control) {
			Button button = (Button) control;
			HWrite activity = (HWrite) button.getContext();

			WriteInterface writeIF= (WriteInterface) NativeInterface.getInstance();
			int docType = activity.getDocType();
			int docId = activity.getDocId();

			boolean isColor = false;

			int stop1 = writeIF.getGradientIndex(docId, 0, true);
			int stop2 = writeIF.getGradientIndex(docId, 1, true);
			int stop3 = writeIF.getGradientIndex(docId, 2, true);

			if (stop1 != -1 || stop2 != -1 || stop3 != -1) {
				isColor = true;
			}

			if (!isColor) {
				writeIF.changeShapeLineGradientStopsByIndex(docType, docId, 0);
			}

			FrameEngine frameEngine = FrameEngine.getInstance();
			CompositeControl selectedWorkspaceItem = frameEngine.getFrame().getWorkspace().getSelectItem();
			frameEngine.getStringManager();

			int IDC_WS_OutlineGradientRadialDirection1_id = selectedWorkspaceItem.findById(
					R.id.IDC_WS_OutlineGradientRadialDirection1).getViewId();
			int IDC_WS_OutlineGradientRadialDirection2_id = selectedWorkspaceItem.findById(
					R.id.IDC_WS_OutlineGradientRadialDirection2).getViewId();
			int IDC_WS_OutlineGradientRadialDirection3_id = selectedWorkspaceItem.findById(
					R.id.IDC_WS_OutlineGradientRadialDirection3).getViewId();
			int IDC_WS_OutlineGradientRadialDirection4_id = selectedWorkspaceItem.findById(
					R.id.IDC_WS_OutlineGradientRadialDirection4).getViewId();
			int IDC_WS_OutlineGradientRadialDirection5_id = selectedWorkspaceItem.findById(
					R.id.IDC_WS_OutlineGradientRadialDirection5).getViewId();

			int viewId = button.getViewId();

			// Gradient kind 1: buttons 1 to 5 send directions 0, 1, 3, 4 and 2.
			if (viewId == IDC_WS_OutlineGradientRadialDirection1_id) {
				writeIF.changeShapeLineGradientByIndex(docType, docId, 1,
						0);
			} else if (viewId == IDC_WS_OutlineGradientRadialDirection2_id) {
				writeIF.changeShapeLineGradientByIndex(docType, docId, 1,
						1);
			} else if (viewId == IDC_WS_OutlineGradientRadialDirection3_id) {
				writeIF.changeShapeLineGradientByIndex(docType, docId, 1,
						3);
			} else if (viewId == IDC_WS_OutlineGradientRadialDirection4_id) {
				writeIF.changeShapeLineGradientByIndex(docType, docId, 1,
						4);
			} else if (viewId == IDC_WS_OutlineGradientRadialDirection5_id) {
				writeIF.changeShapeLineGradientByIndex(docType, docId, 1,
						2);
			}

			return false;
		}

	}

	/**
	 * Outline linear-gradient direction buttons; same stop check and lookup, with eight buttons.
	 */
	public class WsOutlineGradientLinearDirectionActor extends Actor {
		public boolean preview (LivePreviewData lpd) { return false; }
		public boolean run (Context ctx, Command cmd) { return false; }

		public boolean run (IControl control) {

			Button button = (Button) control;
			HWrite activity = (HWrite) button.getContext();

			WriteInterface writeIF= (WriteInterface) NativeInterface.getInstance();
			int docType = activity.getDocType();
			int docId = activity.getDocId();

			boolean isColor = false;

			int stop1 = writeIF.getGradientIndex(docId, 0, true);
			int stop2 = writeIF.getGradientIndex(docId, 1, true);
			int stop3 = writeIF.getGradientIndex(docId, 2, true);

			if (stop1 != -1 || stop2 != -1 || stop3 != -1) {
				isColor = true;
			}

			if (!isColor) {
				writeIF.changeShapeLineGradientStopsByIndex(docType, docId, 0);
			}

			FrameEngine frameEngine = FrameEngine.getInstance();
			CompositeControl selectedWorkspaceItem = frameEngine.getFrame().getWorkspace().getSelectItem();
			frameEngine.getStringManager();

			int IDC_WS_OutlineGradientLinearDirection1_id = selectedWorkspaceItem.findById(
					R.id.IDC_WS_OutlineGradientLinearDirection1).getViewId();
			int IDC_WS_OutlineGradientLinearDirection2_id = selectedWorkspaceItem.findById(
					R.id.IDC_WS_OutlineGradientLinearDirection2).getViewId();
			int IDC_WS_OutlineGradientLinearDirection3_id = selectedWorkspaceItem.findById(
					R.id.IDC_WS_OutlineGradientLinearDirection3).getViewId();
			int IDC_WS_OutlineGradientLinearDirection4_id = selectedWorkspaceItem.findById(
					R.id.IDC_WS_OutlineGradientLinearDirection4).getViewId();
			int IDC_WS_OutlineGradientLinearDirection5_id = selectedWorkspaceItem.findById(
					R.id.IDC_WS_OutlineGradientLinearDirection5).getViewId();
			int IDC_WS_OutlineGradientLinearDirection6_id = selectedWorkspaceItem.findById(
					R.id.IDC_WS_OutlineGradientLinearDirection6).getViewId();
			int IDC_WS_OutlineGradientLinearDirection7_id = selectedWorkspaceItem.findById(
					R.id.IDC_WS_OutlineGradientLinearDirection7).getViewId();
			int IDC_WS_OutlineGradientLinearDirection8_id = selectedWorkspaceItem.findById(
					R.id.IDC_WS_OutlineGradientLinearDirection8).getViewId();

			int viewId = button.getViewId();

			// Gradient kind 0: buttons 1 to 8 send directions 0, 1, 3, 4, 2, 5, 6 and 7.
			if (viewId == IDC_WS_OutlineGradientLinearDirection1_id) {
				writeIF.changeShapeLineGradientByIndex(docType, docId, 0,
						0);
			} else if (viewId == IDC_WS_OutlineGradientLinearDirection2_id) {
				writeIF.changeShapeLineGradientByIndex(docType, docId, 0,
						1);
			} else if (viewId == IDC_WS_OutlineGradientLinearDirection3_id) {
				writeIF.changeShapeLineGradientByIndex(docType, docId, 0,
						3);
			} else if (viewId == IDC_WS_OutlineGradientLinearDirection4_id) {
				writeIF.changeShapeLineGradientByIndex(docType, docId, 0,
						4);
			} else if (viewId == IDC_WS_OutlineGradientLinearDirection5_id) {
				writeIF.changeShapeLineGradientByIndex(docType, docId, 0,
						2);
			} else if (viewId == IDC_WS_OutlineGradientLinearDirection6_id) {
				writeIF.changeShapeLineGradientByIndex(docType, docId, 0,
						5);
			} else if (viewId == IDC_WS_OutlineGradientLinearDirection7_id) {
				writeIF.changeShapeLineGradientByIndex(docType, docId, 0,
						6);
			} else if (viewId == IDC_WS_OutlineGradientLinearDirection8_id) {
				writeIF.changeShapeLineGradientByIndex(docType, docId, 0,
						7);
			}

			return false;
		}

	}

	public class WsGradientPresetListActor extends Actor {
		/**
		 * Fill preset preview: a negative LParam is clamped to preset 0, and a view not hosted by
		 * HWrite returns false.
		 */
		public boolean preview (LivePreviewData lpd) {
			com.lordedor.androidpc.common.control.widget.List view = (com.lordedor.androidpc.common.control.widget.List) lpd
					.getControl();

			if (view.getContext() instanceof HWrite) {
				HWrite activity = (HWrite) view.getContext();
				int index = (int) lpd.getLParam();
				if (index < 0) {
					index = 0;
				}
				activity.getWriteInterface().changeShapeFillGradientStopsByIndex(
						activity.getDocType(), activity.getDocId(), index);
				return true;
			}
			return false;
		}

		public boolean run(Context ctx, Command cmd) {
			return false;
		}

		/**
		 * Commits through the fill helper's PRESET_ACTOR path, which clears the stored selection
		 * and records the preset as recent.
		 */
		public boolean run(IControl control) {
			return WS_ShapeGradientBrushActor.execute(
					WS_ShapeGradientBrushActor.PRESET_ACTOR, control);
		}

	}

	public class WsGradientAngleActor extends Actor {
		public boolean preview(LivePreviewData lpd) {
			return false;
		}

		public boolean run(Context ctx, Command cmd) {
			return false;
		}

		/**
		 * Sends the fill angle from the spin itself, then calls the fill helper's ANGLE_ACTOR path
		 * with the same control.
		 */
		public boolean run(IControl control) {
			AbstractWriteActivity activity = (AbstractWriteActivity) FrameEngine
					.getInstance().getFrameActivity();
			if (activity == null) {
				return false;
			}
			WriteInterface writeIF = (WriteInterface) NativeInterface.getInstance();
			Spin spin = (Spin) control;
			writeIF.changeShapeFillLinearGradient(activity.getDocType(),
					activity.getDocId(), (int) spin.getCur(), false);
			return WS_ShapeGradientBrushActor.execute(
					WS_ShapeGradientBrushActor.ANGLE_ACTOR, control);
		}

	}

	/**
	 * Fill rectangular-gradient direction buttons, matched by view id.
	 */
	public class WsObjectGradientRectangularDirectionActor extends Actor {
		public boolean preview (LivePreviewData lpd) { return false; }
		public boolean run (Context ctx, Command cmd) { return false; }

		public boolean run (IControl control) {
			Button button = (Button) control;
			HWrite activity = (HWrite) button.getContext();

			// An unchecked button is only checked and the run returns false; the direction applies
			// once the button is already checked.
			if (button.getChecked() == false) {
				button.setChecked(true);
				return false;
			}

			WriteInterface writeIF = (WriteInterface) NativeInterface.getInstance();
			int docType = activity.getDocType();
			int docId = activity.getDocId();

			FormatStatus formatStatus = activity.getFormatStatus();

			// A fill type other than 4 first gets preset 0's gradient stops; the cached
			// FormatStatus is read without refreshing it.
			if (formatStatus.shapeFillType != 4) {
				writeIF.changeShapeFillGradientStopsByIndex(docType, docId, 0);
			}

			FrameEngine frameEngine = FrameEngine.getInstance();
			CompositeControl selectedWorkspaceItem = frameEngine.getFrame().getWorkspace().getSelectItem();
			frameEngine.getStringManager();

			int IDC_WS_ObjectGradientRectangularDirection1_id = selectedWorkspaceItem.findById(
					R.id.IDC_WS_ObjectGradientRectangularDirection1).getViewId();
			int IDC_WS_ObjectGradientRectangularDirection2_id = selectedWorkspaceItem.findById(
					R.id.IDC_WS_ObjectGradientRectangularDirection2).getViewId();
			int IDC_WS_ObjectGradientRectangularDirection3_id = selectedWorkspaceItem.findById(
					R.id.IDC_WS_ObjectGradientRectangularDirection3).getViewId();
			int IDC_WS_ObjectGradientRectangularDirection4_id = selectedWorkspaceItem.findById(
					R.id.IDC_WS_ObjectGradientRectangularDirection4).getViewId();
			int IDC_WS_ObjectGradientRectangularDirection5_id = selectedWorkspaceItem.findById(
					R.id.IDC_WS_ObjectGradientRectangularDirection5).getViewId();

			int viewId = button.getViewId();

			// Gradient kind 2: buttons 1 to 5 send directions 0, 1, 3, 4 and 2.
			if (viewId == IDC_WS_ObjectGradientRectangularDirection1_id) {
				writeIF.changeShapeFillGradientByIndexEx(docType, docId, 2,
						0);
			} else if (viewId == IDC_WS_ObjectGradientRectangularDirection2_id) {
				writeIF.changeShapeFillGradientByIndexEx(docType, docId,
						2, 1);
			} else if (viewId == IDC_WS_ObjectGradientRectangularDirection3_id) {
				writeIF.changeShapeFillGradientByIndexEx(docType, docId, 2,
						3);
			} else if (viewId == IDC_WS_ObjectGradientRectangularDirection4_id) {
				writeIF.changeShapeFillGradientByIndexEx(docType, docId, 2,
						4);
			} else if (viewId == IDC_WS_ObjectGradientRectangularDirection5_id) {
				writeIF.changeShapeFillGradientByIndexEx(docType, docId, 2,
						2);
			}

			return false;
		}

	}

	/**
	 * Fill radial-gradient direction buttons; same checked guard and fill-type rule.
	 */
	public class WsObjectGradientRadialDirectionActor extends Actor {
		public boolean preview (LivePreviewData lpd) { return false; }
		public boolean run (Context ctx, Command cmd) { return false; }

		public boolean run (IControl control) {
			Button button = (Button) control;
			HWrite activity = (HWrite) button.getContext();

			if (button.getChecked() == false) {
				button.setChecked(true);
				return false;
			}

			WriteInterface writeIF = (WriteInterface) NativeInterface.getInstance();
			int docType = activity.getDocType();
			int docId = activity.getDocId();
			FormatStatus formatStatus = activity.getFormatStatus();

			if (formatStatus.shapeFillType != 4) {
				writeIF.changeShapeFillGradientStopsByIndex(docType, docId, 0);
			}

			FrameEngine frameEngine = FrameEngine.getInstance();
			CompositeControl selectedWorkspaceItem = frameEngine.getFrame().getWorkspace().getSelectItem();
			frameEngine.getStringManager();

			int IDC_WS_ObjectGradientRadialDirection1_id = selectedWorkspaceItem.findById(
					R.id.IDC_WS_ObjectGradientRadialDirection1).getViewId();
			int IDC_WS_ObjectGradientRadialDirection2_id = selectedWorkspaceItem.findById(
					R.id.IDC_WS_ObjectGradientRadialDirection2).getViewId();
			int IDC_WS_ObjectGradientRadialDirection3_id = selectedWorkspaceItem.findById(
					R.id.IDC_WS_ObjectGradientRadialDirection3).getViewId();
			int IDC_WS_ObjectGradientRadialDirection4_id = selectedWorkspaceItem.findById(
					R.id.IDC_WS_ObjectGradientRadialDirection4).getViewId();
			int IDC_WS_ObjectGradientRadialDirection5_id = selectedWorkspaceItem.findById(
					R.id.IDC_WS_ObjectGradientRadialDirection5).getViewId();

			int viewId = button.getViewId();

			// Gradient kind 1: buttons 1 to 5 send directions 0, 1, 3, 4 and 2.
			if (viewId == IDC_WS_ObjectGradientRadialDirection1_id) {
				writeIF.changeShapeFillGradientByIndexEx(docType, docId, 1,
						0);
			} else if (viewId == IDC_WS_ObjectGradientRadialDirection2_id) {
				writeIF.changeShapeFillGradientByIndexEx(docType, docId, 1,
						1);
			} else if (viewId == IDC_WS_ObjectGradientRadialDirection3_id) {
				writeIF.changeShapeFillGradientByIndexEx(docType, docId, 1,
						3);
			} else if (viewId == IDC_WS_ObjectGradientRadialDirection4_id) {
				writeIF.changeShapeFillGradientByIndexEx(docType, docId, 1,
						4);
			} else if (viewId == IDC_WS_ObjectGradientRadialDirection5_id) {
				writeIF.changeShapeFillGradientByIndexEx(docType, docId, 1,
						2);
			}

			return false;
		}

	}

	/**
	 * Fill linear-gradient direction buttons; same checked guard and fill-type rule, with eight
	 * buttons.
	 */
	public class WsObjectGradientLinearDirectionActor extends Actor {
		public boolean preview (LivePreviewData lpd) { return false; }
		public boolean run (Context ctx, Command cmd) { return false; }

		public boolean run (IControl control) {
			Button button = (Button) control;
			HWrite activity = (HWrite) button.getContext();

			if (button.getChecked() == false) {
				button.setChecked(true);
				return false;
			}

			WriteInterface writeIF = (WriteInterface) NativeInterface.getInstance();
			int docType = activity.getDocType();
			int docId = activity.getDocId();
			FormatStatus formatStatus = activity.getFormatStatus();

			if (formatStatus.shapeFillType != 4) {
				writeIF.changeShapeFillGradientStopsByIndex(docType, docId, 0);
			}

			FrameEngine frameEngine = FrameEngine.getInstance();
			CompositeControl selectedWorkspaceItem = frameEngine.getFrame().getWorkspace().getSelectItem();
			frameEngine.getStringManager();

			int IDC_WS_ObjectGradientLinearDirection1_id = selectedWorkspaceItem.findById(
					R.id.IDC_WS_ObjectGradientLinearDirection1).getViewId();
			int IDC_WS_ObjectGradientLinearDirection2_id = selectedWorkspaceItem.findById(
					R.id.IDC_WS_ObjectGradientLinearDirection2).getViewId();
			int IDC_WS_ObjectGradientLinearDirection3_id = selectedWorkspaceItem.findById(
					R.id.IDC_WS_ObjectGradientLinearDirection3).getViewId();
			int IDC_WS_ObjectGradientLinearDirection4_id = selectedWorkspaceItem.findById(
					R.id.IDC_WS_ObjectGradientLinearDirection4).getViewId();
			int IDC_WS_ObjectGradientLinearDirection5_id = selectedWorkspaceItem.findById(
					R.id.IDC_WS_ObjectGradientLinearDirection5).getViewId();
			int IDC_WS_ObjectGradientLinearDirection6_id = selectedWorkspaceItem.findById(
					R.id.IDC_WS_ObjectGradientLinearDirection6).getViewId();
			int IDC_WS_ObjectGradientLinearDirection7_id = selectedWorkspaceItem.findById(
					R.id.IDC_WS_ObjectGradientLinearDirection7).getViewId();
			int IDC_WS_ObjectGradientLinearDirection8_id = selectedWorkspaceItem.findById(
					R.id.IDC_WS_ObjectGradientLinearDirection8).getViewId();

			int viewId = button.getViewId();

			// Gradient kind 0: buttons 1 to 8 send directions 0, 1, 3, 4, 2, 5, 6 and 7.
			if (viewId == IDC_WS_ObjectGradientLinearDirection1_id) {
				writeIF.changeShapeFillGradientByIndexEx(docType, docId, 0,
						0);
			} else if (viewId == IDC_WS_ObjectGradientLinearDirection2_id) {
				writeIF.changeShapeFillGradientByIndexEx(docType, docId, 0,
						1);
			} else if (viewId == IDC_WS_ObjectGradientLinearDirection3_id) {
				writeIF.changeShapeFillGradientByIndexEx(docType, docId, 0,
						3);
			} else if (viewId == IDC_WS_ObjectGradientLinearDirection4_id) {
				writeIF.changeShapeFillGradientByIndexEx(docType, docId, 0,
						4);
			} else if (viewId == IDC_WS_ObjectGradientLinearDirection5_id) {
				writeIF.changeShapeFillGradientByIndexEx(docType, docId, 0,
						2);
			} else if (viewId == IDC_WS_ObjectGradientLinearDirection6_id) {
				writeIF.changeShapeFillGradientByIndexEx(docType, docId, 0,
						5);
			} else if (viewId == IDC_WS_ObjectGradientLinearDirection7_id) {
				writeIF.changeShapeFillGradientByIndexEx(docType, docId, 0,
						6);
			} else if (viewId == IDC_WS_ObjectGradientLinearDirection8_id) {
				writeIF.changeShapeFillGradientByIndexEx(docType, docId, 0,
						7);
			}

			return false;
		}

	}

	public class WsObjectGradientPresetComboActor extends Actor {
		/**
		 * Fill preset combo preview: a negative LParam is clamped to 0, and a context other than
		 * HWrite returns false.
		 */
		public boolean preview (LivePreviewData lpd) {
			ListCombo view = (ListCombo) lpd.getControl();

			if (view.getViewContext() instanceof HWrite) {
				HWrite activity = (HWrite) view.getViewContext();
				int index = (int) lpd.getLParam();
				if (index < 0) {
					index = 0;
				}
				activity.getWriteInterface().changeShapeFillGradientStopsByIndex(
						activity.getDocType(), activity.getDocId(), index);
				return true;
			}
			return false;
		}

		public boolean run (Context ctx, Command cmd) { return false; }

		public boolean run (IControl control) {
			return false;
		}

	}

	public class WsObjectSolidAlphaActor extends Actor {
		public boolean preview (LivePreviewData lpd) { return false; }
		public boolean run (Context ctx, Command cmd) { return false; }

		public boolean run (IControl control) {
			// Resends the solid fill so the changed transparency takes effect; the helper's result
			// is ignored.
			WS_ShapeSolidBrushActor.execute();
			return	false;
		}

	}

	public class OutlineColorListActor extends Actor {
		/**
		 * Both preview and run send the picker color, so a preview also updates the outline's
		 * prevColor.
		 */
		public boolean preview (LivePreviewData lpd) { return WS_ShapeLineActor.setColor(); }
		public boolean run (Context ctx, Command cmd) { return false; }

		public boolean run (IControl control) {
			return	WS_ShapeLineActor.setColor();
		}

	}

	public class WsOutlineSolidAlphaActor extends Actor {
		public boolean preview (LivePreviewData lpd) { return false; }
		public boolean run (Context ctx, Command cmd) { return false; }

		public boolean run (IControl control) {
			// Resends the outline color with the new transparency.
			return	WS_ShapeLineActor.setColor();
		}

	}

	public class PenWidthSpinActor extends Actor {
		public boolean preview (LivePreviewData lpd) { return false; }
		public boolean run (Context ctx, Command cmd) { return false; }

		public boolean run (IControl control) {
			// Sends the width spin value as the line width.
			return	WS_ShapeLineActor.setWidth();
		}

	}

	public class PenDashStyleListActor extends Actor {
		public boolean preview (LivePreviewData lpd) {
			// The LParam is used as the dash position; -1 falls back to the document's current
			// dash.
			return	WS_ShapeLineActor.setStyle((int)lpd.getLParam());
		}
		public boolean run (Context ctx, Command cmd) { return false; }

		public boolean run (IControl control) {
			return	WS_ShapeLineActor.setStyle();
		}

	}

	public class CompoundTypeListActor extends Actor {
		public boolean preview (LivePreviewData lpd) { return false; }
		public boolean run (Context ctx, Command cmd) { return false; }

		public boolean run (IControl control) {
			return false;
		}

	}

	public class JoinTypeListActor extends Actor {
		public boolean preview (LivePreviewData lpd) { return false; }
		public boolean run (Context ctx, Command cmd) { return false; }

		public boolean run (IControl control) {
			return false;
		}

	}

	public class BeginArrowStyleListActor extends Actor {
		public boolean preview (LivePreviewData lpd) { return false; }
		public boolean run (Context ctx, Command cmd) { return false; }

		public boolean run (IControl control) {
			// Tells the helper that control is the start arrow style list.
			return	WS_ShapeLineActor.setBeginArrow(control, WS_ShapeLineActor.strBeginArrowStyle);
		}

	}

	public class BeginArrowSizeStyleListActor extends Actor {
		public boolean preview (LivePreviewData lpd) { return false; }
		public boolean run (Context ctx, Command cmd) { return false; }

		public boolean run (IControl control) {
			// Tells the helper that control is the start arrow size list.
			return	WS_ShapeLineActor.setBeginArrow(control, WS_ShapeLineActor.strBeginArrowSize);
		}

	}

	public class EndArrowStyleListActor extends Actor {
		public boolean preview (LivePreviewData lpd) { return false; }
		public boolean run (Context ctx, Command cmd) { return false; }

		public boolean run (IControl control) {
			// Tells the helper that control is the end arrow style list.
			return	WS_ShapeLineActor.setEndArrow(control, WS_ShapeLineActor.strEndArrowStyle);
		}

	}

	public class EndArrowSizeStyleListActor extends Actor {
		public boolean preview (LivePreviewData lpd) { return false; }
		public boolean run (Context ctx, Command cmd) { return false; }

		public boolean run (IControl control) {
			// Tells the helper that control is the end arrow size list.
			return	WS_ShapeLineActor.setEndArrow(control, WS_ShapeLineActor.strEndArrowSize);
		}

	}

	public class WsObjectNoOutlineActor extends Actor {
		public boolean preview (LivePreviewData lpd) { return false; }
		public boolean run (Context ctx, Command cmd) { return false; }

		/**
		 * Forces the check on, then removes the shape outline; a second click does not uncheck it.
		 */
		public boolean run (IControl control) {
			Check check = (Check) control;
			AbstractWriteActivity activity = (HWrite) check.getViewContext();
			check.setControlChecked(1);

			WriteInterface writeIF = (WriteInterface) NativeInterface.getInstance();
			int docType = activity.getDocType();
			int docId = activity.getDocId();

			writeIF.clearShapeLine(docType, docId);

			return false;
		}

	}

	public class ShapeColorListActor extends Actor {
		/**
		 * Preview and run take the same path, so a preview applies the fill and updates prevColor
		 * and mLastFillColor.
		 */
		public boolean preview (LivePreviewData lpd) { return WS_ShapeSolidBrushActor.execute(); }
		public boolean run (Context ctx, Command cmd) { return false; }

		public boolean run (IControl control) {
			return	WS_ShapeSolidBrushActor.execute();
		}

	}

	public class EmptyBrushCommandActor extends Actor {
		public boolean preview (LivePreviewData lpd) { return false; }
		public boolean run (Context ctx, Command cmd) { return false; }

		/**
		 * Same table rule as the solid fill: table selections get cell shade 0, and everything
		 * else loses its shape fill.
		 */
		public boolean run (IControl control) {
			Check check = (Check) control;
			AbstractWriteActivity activity = (HWrite) check.getViewContext();
			check.setControlChecked(1);

			WriteInterface writeIF = (WriteInterface) NativeInterface.getInstance();
			int docType = activity.getDocType();
			int docId = activity.getDocId();

			int selType = writeIF.getSelectionType(docId);
			boolean isTable = selType == 202
					|| selType == 205;
			if (isTable
					|| (selType != 201
					&& writeIF.canEditTable(docId))) {
				writeIF.changeCellShadeColor(docId, 0);
			} else {
				writeIF.clearShapeFill(docType, docId);
			}

			return false;
		}
	}

	public class ShadowColorListActor extends Actor {
		/**
		 * Copies the LParam color into the shadow color button and runs without a control, so a
		 * new shadow uses the spin values.
		 */
		public boolean preview(LivePreviewData lpd) {
			ColorButton button = (ColorButton)WSActorUtil.getControlById(
					WS_ShapeShadowActor.strColor);
			button.setColor((int)lpd.getLParam());

			return	WS_ShapeShadowActor.execute();
		}

		public boolean run(Context ctx, Command cmd) { return false; }
		/**
		 * Copies the picker's color into the button and passes the picker along, so for a new
		 * shadow the helper's color-list branch is taken.
		 */
		public boolean run(IControl control) {
			ColorPickerCtrl list = (ColorPickerCtrl) control;

			ColorButton button = (ColorButton)WSActorUtil.getControlById(
					WS_ShapeShadowActor.strColor);
			button.setColor(list.getColor());

			return	WS_ShapeShadowActor.execute(control);
		}
	}

	public class WsAlignmentLeftActor extends Actor {
		public boolean preview(LivePreviewData lpd) { return false; }
		public boolean run(Context ctx, Command cmd) { return false; }

		public boolean run(IControl control) {
			// Defaults to 0 and becomes 2 only for a Button press when the paragraph is
			// left-to-right (bidi 0) and the system layout is right-to-left.
			int nAlign = 0;

			if(control instanceof Button) {
				HWrite hwrite = (HWrite)((Button)control).getContext();
				FormatStatus formatStatus = hwrite.getWriteStatusManager().getFormatStatus();
				boolean curLayoutRtl = (formatStatus.bidi != 0);
				boolean systemLayoutRtl = (LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL);

				// An LTR paragraph in an RTL system layout is mirrored.
				if(!curLayoutRtl && systemLayoutRtl) {
					nAlign= 2;
				}
			}
			return	WS_ShapeTextboxActor.setAlignment(nAlign);
		}
	}

	public class WsAlignmentCenterActor extends Actor {
		public boolean preview(LivePreviewData lpd) { return false; }
		public boolean run(Context ctx, Command cmd) { return false; }
		public boolean run(IControl control) {
			// Center alignment, code 1.
			return	WS_ShapeTextboxActor.setAlignment(1);
		}
	}

	public class WsAlignmentRightActor extends Actor {
		public boolean preview(LivePreviewData lpd) { return false; }
		public boolean run(Context ctx, Command cmd) { return false; }
		public boolean run(IControl control) {
			// Defaults to 2 and becomes 0 in the same case as the left actor, so both buttons swap
			// codes under a right-to-left system layout.
			int nAlign = 2;

			if(control instanceof Button) {
				HWrite hwrite = (HWrite)((Button)control).getContext();
				FormatStatus formatStatus = hwrite.getWriteStatusManager().getFormatStatus();
				boolean curLayoutRtl = (formatStatus.bidi != 0);
				boolean systemLayoutRtl = (LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL);

				// An LTR paragraph in an RTL system layout is mirrored.
				if(!curLayoutRtl && systemLayoutRtl) {
					nAlign= 0;
				}
			}
			return	WS_ShapeTextboxActor.setAlignment(nAlign);
		}
	}

	public class WsAlignmentBothActor extends Actor {
		public boolean preview(LivePreviewData lpd) { return false; }
		public boolean run(Context ctx, Command cmd) { return false; }
		public boolean run(IControl control) {
			// Both-sides alignment, code 3.
			return	WS_ShapeTextboxActor.setAlignment(3);
		}
	}

	public class WsAlignmentDistributionActor extends Actor {
		public boolean preview(LivePreviewData lpd) { return false; }
		public boolean run(Context ctx, Command cmd) { return false; }
		public boolean run(IControl control) {
			// Distribution alignment, code 5; code 4 is not sent by any of these buttons.
			return	WS_ShapeTextboxActor.setAlignment(5);
		}
	}

	public class WsAlignmentTopActor extends Actor {
		public boolean preview(LivePreviewData lpd) { return false; }
		public boolean run(Context ctx, Command cmd) { return false; }
		public boolean run(IControl control) {
			// Top vertical alignment, code 0.
			return	WS_ShapeTextboxActor.setVertAlignment(0);
		}
	}

	public class WsAlignmentMidActor extends Actor {
		public boolean preview(LivePreviewData lpd) { return false; }
		public boolean run(Context ctx, Command cmd) { return false; }
		public boolean run(IControl control) {
			// Middle vertical alignment, code 1.
			return	WS_ShapeTextboxActor.setVertAlignment(1);
		}
	}

	public class WsAlignmentBottomActor extends Actor {
		public boolean preview(LivePreviewData lpd) { return false; }
		public boolean run(Context ctx, Command cmd) { return false; }
		public boolean run(IControl control) {
			// Bottom vertical alignment, code 2.
			return	WS_ShapeTextboxActor.setVertAlignment(2);
		}
	}
}
