/*
 * Supplies the IUpdater classes that refresh editor toolbar, menu and panel controls from the
 * state of the native document. Each updater receives an IControl and most cast it to the expected
 * widget. Most of them reach the HWrite activity through the control's context. They read state
 * from one of three places: the WriteInterface singleton returned by
 * NativeInterface.getInstance(), the FormatStatus object held by the activity, or default
 * SharedPreferences. They then set the control's enabled, checked, selected, colour or visibility
 * state. Many updaters repeat one enable gate built from the selection type, the active shape and
 * the inherited free-draw check. The shading updaters exchange state through two shared preference
 * keys.
 */
package com.lordedor.office.hwrite.editor.hwritelib.updater;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.sec.clipboard.data.ClipboardDefine;
import android.view.View;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.CompositeControl;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Data;
import com.lordedor.androidpc.common.control.widget.DataSource;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.control.widget.UndoRedoCtrl;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.HWriteGestureEventHandler;
import com.rallario.sdk.suitelib.R;
import com.tf.common.util.UnitConverter;
import com.tf.ni.NativeInterface;
import com.tf.ni.UndoActionEdit;
import com.tf.thinkdroid.write.ni.WriteEventHandler;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.FormatStatus;
import com.tf.thinkdroid.write.ni.ui.ParagraphFormatStatus;
import com.tf.thinkdroid.write.ni.ui.RunFormatStatus;
import com.tf.thinkdroid.write.ni.ui.ShapeInfo;
import com.tf.thinkdroid.write.ni.util.WriteUtils;
import com.tf.thinkdroid.write.ni.view.WriteEditorView;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Holds the undo action ids as public constants and the updaters as non-static inner classes, so
 * an EditActor instance must exist before any updater can be created. Within this class the
 * constants are read only by UndoListUpdater.getUndoType, and an id with no case there produces an
 * empty label.
 */
public class EditActor {
	/**
	 * Ids fall into two ranges: small values, and values of 200000 and above. Each is compared
	 * with UndoActionEdit.id, and the declarations are in alphabetical order, not numeric order.
	 */
	public static final int ACTION_ADD_TEXT_IN_SHAPE = 98;
	public static final int ACTION_ALIGN_SHAPE = 116;
	public static final int ACTION_ALLCAPS = 27;
	public static final int ACTION_APPLY_LIST = 200156;
	public static final int ACTION_APPLY_NOT_REVISIONS = 200103;
	public static final int ACTION_APPLY_PAGE_NUMBER = 200047;
	public static final int ACTION_APPLY_REVISIONS = 200102;
	public static final int ACTION_BOLD = 23;
	public static final int ACTION_CHANGE_ASIAN_COMBINE = 200255;
	public static final int ACTION_CHANGE_ASIAN_VERTICAL = 200131;
	public static final int ACTION_CHANGE_CELL_ALIGNMENT = 200056;
	public static final int ACTION_CHANGE_CELL_BORDER = 200035;
	public static final int ACTION_CHANGE_CELL_OPTIONS = 200076;
	public static final int ACTION_CHANGE_CELL_SHADE_COLOR = 200034;
	public static final int ACTION_CHANGE_CHART_COLOR = 81;
	public static final int ACTION_CHANGE_CHART_ELEMENT = 80;
	public static final int ACTION_CHANGE_CHART_FORMAT = 77;
	public static final int ACTION_CHANGE_CHART_LAYOUT = 82;
	public static final int ACTION_CHANGE_CHART_STYLE = 83;
	public static final int ACTION_CHANGE_CHART_TYPE = 78;
	public static final int ACTION_CHANGE_COLUMNS = 200004;
	public static final int ACTION_CHANGE_COLUMN_PROPERTIES = 200097;
	public static final int ACTION_CHANGE_HEADER_FOOTER_OPTION = 200094;
	public static final int ACTION_CHANGE_IMAGE_EFFECT = 58;
	public static final int ACTION_CHANGE_IMAGE_EFFECTS_BILEVEL = 127;
	public static final int ACTION_CHANGE_IMAGE_EFFECTS_DUOTONE = 128;
	public static final int ACTION_CHANGE_IMAGE_EFFECTS_GRAYSCALE = 126;
	public static final int ACTION_CHANGE_IMAGE_EFFECTS_LUMINANCE = 129;
	public static final int ACTION_CHANGE_IMAGE_SOURCE_RECTANGLE = 76;
	public static final int ACTION_CHANGE_IMAGE_STYLE = 75;
	public static final int ACTION_CHANGE_MARGIN = 94;
	public static final int ACTION_CHANGE_NOTES = 200040;
	public static final int ACTION_CHANGE_PAGE_BORDER = 200093;
	public static final int ACTION_CHANGE_PAGE_ORIENTATION = 200092;
	public static final int ACTION_CHANGE_PAGE_PROPERTIES = 200014;
	public static final int ACTION_CHANGE_PARAGRAPHFORMAT = 200064;
	public static final int ACTION_CHANGE_PARAGRAPH_ALIGN = 49;
	public static final int ACTION_CHANGE_PARAGRAPH_DIRECTION = 50;
	public static final int ACTION_CHANGE_PARAGRAPH_DROP_CAP = 200003;
	public static final int ACTION_CHANGE_PARAGRAPH_OUTLINE_LEVEL = 200088;
	public static final int ACTION_CHANGE_PARAGRAPH_SHADING = 200111;
	public static final int ACTION_CHANGE_PARAGRAPH_SPACINGAFTER = 51;
	public static final int ACTION_CHANGE_PARAGRAPH_SPACINGBEFORE = 52;
	public static final int ACTION_CHANGE_PARAGRAPH_SPACINGLINE = 53;
	public static final int ACTION_CHANGE_PARAGRAPH_STYLE = 200002;
	public static final int ACTION_CHANGE_RUNFORMAT = 200063;
	public static final int ACTION_CHANGE_SHAPE_BEVEL = 121;
	public static final int ACTION_CHANGE_SHAPE_BOUNDS = 200006;
	public static final int ACTION_CHANGE_SHAPE_FILL_COLOR = 59;
	public static final int ACTION_CHANGE_SHAPE_FILL_GRADIENT = 60;
	public static final int ACTION_CHANGE_SHAPE_FILL_IMAGE = 61;
	public static final int ACTION_CHANGE_SHAPE_GLOW = 105;
	public static final int ACTION_CHANGE_SHAPE_GROUPING = 73;
	public static final int ACTION_CHANGE_SHAPE_INNER_SHADOW = 103;
	public static final int ACTION_CHANGE_SHAPE_LINE_COLOR = 63;
	public static final int ACTION_CHANGE_SHAPE_LINE_END_ARROW = 68;
	public static final int ACTION_CHANGE_SHAPE_LINE_END_STYLE = 66;
	public static final int ACTION_CHANGE_SHAPE_LINE_GRADIENT = 125;
	public static final int ACTION_CHANGE_SHAPE_LINE_PAIR_ARROW = 118;
	public static final int ACTION_CHANGE_SHAPE_LINE_START_ARROW = 67;
	public static final int ACTION_CHANGE_SHAPE_LINE_STYLE = 65;
	public static final int ACTION_CHANGE_SHAPE_LINE_WIDTH = 64;
	public static final int ACTION_CHANGE_SHAPE_OUTER_SHADOW = 104;
	public static final int ACTION_CHANGE_SHAPE_PRESET_STYLE = 71;
	public static final int ACTION_CHANGE_SHAPE_REFLECTION = 106;
	public static final int ACTION_CHANGE_SHAPE_ROTATION = 200007;
	public static final int ACTION_CHANGE_SHAPE_SOFT_EDGE = 107;
	public static final int ACTION_CHANGE_SHAPE_STYLE = 70;
	public static final int ACTION_CHANGE_SHAPE_UNGROUPING = 74;
	public static final int ACTION_CHANGE_SHAPE_WRAPTYPE = 200045;
	public static final int ACTION_CHANGE_SHAPE_Z_INDEX = 72;
	public static final int ACTION_CHANGE_TABLE_BOUNDS = 200015;
	public static final int ACTION_CHANGE_TABLE_DIRECTION = 200052;
	public static final int ACTION_CHANGE_TABLE_OPTIONS = 200075;
	public static final int ACTION_CHANGE_TABLE_PROPERTIES = 200077;
	public static final int ACTION_CHANGE_TABLE_STYLE = 200013;
	public static final int ACTION_CHANGE_TABLE_STYLE_OPTION = 200033;
	public static final int ACTION_CHANGE_TEXTBOX_VALIGN = 200049;
	public static final int ACTION_CHANGE_TEXT_BOX_TEXT_FLOW = 200096;
	public static final int ACTION_CHANGE_TEXT_FLOW = 200095;
	public static final int ACTION_CHANGE_TEXT_SHADING = 200225;
	public static final int ACTION_CHANGE_TO_ORIGIN_IMAGE_SIZE = 148;
	public static final int ACTION_CLEAR_IMAGE_EFFECTS = 130;
	public static final int ACTION_CLEAR_SHAPE_BEVEL = 122;
	public static final int ACTION_CLEAR_SHAPE_FILL = 62;
	public static final int ACTION_CLEAR_SHAPE_GLOW = 110;
	public static final int ACTION_CLEAR_SHAPE_INNER_SHADOW = 108;
	public static final int ACTION_CLEAR_SHAPE_LINE = 69;
	public static final int ACTION_CLEAR_SHAPE_OUTER_SHADOW = 109;
	public static final int ACTION_CLEAR_SHAPE_REFLECTION = 111;
	public static final int ACTION_CLEAR_SHAPE_SOFT_EDGE = 112;
	public static final int ACTION_COMPRESS_PICTURE = 131;
	public static final int ACTION_CUT_CONTENTS = 21;
	public static final int ACTION_DECREASE_FONT_POSITION = 45;
	public static final int ACTION_DECREASE_FONT_SIZE = 37;
	public static final int ACTION_DECREASE_FONT_SPACING = 42;
	public static final int ACTION_DECREASE_FONT_WIDTH = 48;
	public static final int ACTION_DELETE_BOOKMARK = 200069;
	public static final int ACTION_DELETE_COLUMN = 200028;
	public static final int ACTION_DELETE_COMMENT = 200062;
	public static final int ACTION_DELETE_HYPERLINK = 200080;
	public static final int ACTION_DELETE_ROW = 200027;
	public static final int ACTION_DELETE_TABLE = 200029;
	public static final int ACTION_DISTRIBUTE_SHAPE = 117;
	public static final int ACTION_DISTRIBUTE_TABLE_COLUMNS = 200051;
	public static final int ACTION_DISTRIBUTE_TABLE_ROWS = 200050;
	public static final int ACTION_DRAW_PREVIEW_LIST = 200081;
	public static final int ACTION_EMBOSS = 32;
	public static final int ACTION_EMPHASIS = 33;
	public static final int ACTION_ENABLE_HEADER_FOOTER = 200048;
	public static final int ACTION_FONT_COLOR = 35;
	public static final int ACTION_FONT_NAME = 39;
	public static final int ACTION_FONT_POSITION = 43;
	public static final int ACTION_FONT_SIZE = 38;
	public static final int ACTION_FONT_SPACING = 40;
	public static final int ACTION_FONT_WIDTH = 46;
	public static final int ACTION_HIGHLIGHT_COLOR = 124;
	public static final int ACTION_IMPRINT = 34;
	public static final int ACTION_INCREASE_FONT_POSITION = 44;
	public static final int ACTION_INCREASE_FONT_SIZE = 36;
	public static final int ACTION_INCREASE_FONT_SPACING = 41;
	public static final int ACTION_INCREASE_FONT_WIDTH = 47;
	public static final int ACTION_INDENT = 95;
	public static final int ACTION_INSERT_AUTOSHAPE = 57;
	public static final int ACTION_INSERT_BOOKMARK = 200068;
	public static final int ACTION_INSERT_BOOKMARK_HYPERLINK = 200084;
	public static final int ACTION_INSERT_BREAK = 200044;
	public static final int ACTION_INSERT_CHARTSHAPE = 114;
	public static final int ACTION_INSERT_COLUMN_LEFT = 200025;
	public static final int ACTION_INSERT_COLUMN_RIGHT = 200026;
	public static final int ACTION_INSERT_COMMENT = 200061;
	public static final int ACTION_INSERT_ENDNOTE = 200038;
	public static final int ACTION_INSERT_FIELD_CHARACTER = 200067;
	public static final int ACTION_INSERT_FIELD_DATETIME = 200066;
	public static final int ACTION_INSERT_FIELD_EMBED = 200100;
	public static final int ACTION_INSERT_FIELD_NUMBER = 200065;
	public static final int ACTION_INSERT_FIELD_TOC = 200079;
	public static final int ACTION_INSERT_FOOTNOTE = 200039;
	public static final int ACTION_INSERT_HYPERLINK = 200021;
	public static final int ACTION_INSERT_MATH_PRESET = 200107;
	public static final int ACTION_INSERT_PICTURE = 55;
	public static final int ACTION_INSERT_PICTURE_WATER_MARK = 200054;
	public static final int ACTION_INSERT_ROW_ABOVE = 200023;
	public static final int ACTION_INSERT_ROW_BELOW = 200024;
	public static final int ACTION_INSERT_SCRIBBLE_SHAPE = 56;
	public static final int ACTION_INSERT_TABLE = 200005;
	public static final int ACTION_INSERT_TEXT = 15;
	public static final int ACTION_INSERT_TEXT_WATER_MARK = 200053;
	public static final int ACTION_INSERT_TITLE_HYPERLINK = 200085;
	public static final int ACTION_ITALIC = 24;
	public static final int ACTION_MERGE_CELLS = 200017;
	public static final int ACTION_MODIFY_COMMENT = 200078;
	public static final int ACTION_OUTDENT = 96;
	public static final int ACTION_OUTLINE = 30;
	public static final int ACTION_PASTE_CONTENTS = 22;
	public static final int ACTION_PASTE_FORMAT = 101;
	public static final int ACTION_PROCESS_SPECIAL_KEY = 200082;
	public static final int ACTION_REMOVE_FIELD_TOC = 200089;
	public static final int ACTION_REMOVE_SHAPE = 200043;
	public static final int ACTION_REMOVE_TEXT = 17;
	public static final int ACTION_REMOVE_WATER_MARK = 200055;
	public static final int ACTION_REPLACE = 200012;
	public static final int ACTION_REPLACE_ALL = 200046;
	public static final int ACTION_REPLACE_SELECTED_WORD = 200083;
	public static final int ACTION_REPLACE_TEXT = 16;
	public static final int ACTION_RESIZE_TABLE_COLUMN_WIDTH = 200042;
	public static final int ACTION_RESIZE_TABLE_ROW_HEIGHT = 200041;
	public static final int ACTION_SELECT_SHAPE = 200030;
	public static final int ACTION_SET_CHART_DATA = 85;
	public static final int ACTION_SET_CHART_TITLE_PROPERTY = 88;
	public static final int ACTION_SHADOW = 31;
	public static final int ACTION_SMALLCAPS = 28;
	public static final int ACTION_SPLIT_CELLS = 200018;
	public static final int ACTION_STRIKE = 29;
	public static final int ACTION_SWITCH_CHART_ROW_COL = 79;
	public static final int ACTION_UNDERLINE = 25;
	public static final int ACTION_UPDATE_FIELD = 200020;
	public static final int ACTION_UPDATE_HYPERLINK = 200022;
	public static final int ACTION_VERTALIGN = 26;

	// /////////////////////////// Undo /////////////////////////////
	public class UndoUpdater extends FreeDrawCheckUpdater implements IUpdater {

		/**
		 * Enables the undo button only when the engine reports an undo step for the current
		 * document and the inherited free-draw check is false. Separately, outside the toolbox
		 * skin, the control is hidden from the menu bar in print preview, free-draw,
		 * text-to-speech or view mode, and shown otherwise. In the toolbox skin the menu-bar
		 * visibility is not touched.
		 */
		@Override
		public void updateView(IControl iControl, int undoId) {
			Button btn = (Button) iControl;
			HWrite write = (HWrite) btn.getContext();
			int docId = write.getDocId();
			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();
			boolean enable = writeInterface.canUndo(docId);
			btn.setEnabled(enable && !isFreeDrawMode(iControl));

			Frame frame = FrameEngine.getInstance().getFrame();
			MenuBar menuBar = frame.getMenuBar();
			if (!frame.getSkin().isToolBoxUI()) {
				if (write.isPrintPreviewMode) {
					menuBar.hideMenuBarControl(iControl);
				} else {
					// This free-draw flag comes straight from the write view, while the enabled
					// state above uses the inherited isFreeDrawMode check. The two decisions are
					// made from separate reads.
					boolean isFreedrawMode = write.getWriteView().isFreedrawMode();
					boolean isTTSMode = write.isTextToSpeechMode;
					boolean isReadingMode = write.isViewMode();
					if (isFreedrawMode || isTTSMode || isReadingMode) {
						menuBar.hideMenuBarControl(iControl);
					} else {
						menuBar.showMenuBarControl(iControl);
					}
				}
			}
		}
	}

	/**
	 * Rebuilds the undo drop-down from the native undo history on each refresh. The res field is
	 * assigned in updateView before getUndoType runs, so getUndoType relies on an earlier
	 * updateView call on the same instance.
	 */
	public class UndoListUpdater implements IUpdater {
		Resources res;

		/**
		 * Each UndoActionEdit becomes one Data row. Its caption is the localized label for its id,
		 * optionally followed by the edit's text in quotes. Rows follow the order of the list
		 * returned by getUndoableActionEditList.
		 */
		@Override
		public void updateView(IControl iControl, int undoId) {

			UndoRedoCtrl undoRedo = ((UndoRedoCtrl) iControl);
			HWrite write = (HWrite) undoRedo.getViewContext();
			int docId = write.getDocId();
			int docType = write.getDocType();

			res = write.getResources();

			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();
			ArrayList<UndoActionEdit> list = writeInterface
					.getUndoableActionEditList(docType, docId);

			DataSource ds = new DataSource("undoList");

			for (int ii = 0; ii < list.size(); ii++) {
				UndoActionEdit undo = list.get(ii);
				String desc = getUndoType(undo.id);
				String appendeDesc = "";
				// Null, empty or whitespace-only data adds nothing to the caption. Otherwise the
				// untrimmed text is used, cut to its first 25 characters plus "...". For example,
				// the 30-character "abcdefghijklmnopqrstuvwxyz1234" becomes
				// "abcdefghijklmnopqrstuvwxy...", giving a caption of the form Label
				// "abcdefghijklmnopqrstuvwxy...".
				if (undo.data != null && !undo.data.trim().isEmpty()) {
					appendeDesc = undo.data;
					if (appendeDesc.length() > 25) {
						appendeDesc = appendeDesc.substring(0, 25) + "...";
					}
					desc += " \"" + appendeDesc + "\"";
				}
				ds.add(new Data(desc, null));
			}

			// The new data source replaces the previous one, so an empty history leaves an empty
			// list. The control is then marked not selected.
			undoRedo.setDataSource(ds);
			undoRedo.setControlSelected(false);
		}

		/**
		 * Maps an action id to a string resource, and several ids share one label: the three
		 * font-spacing ids, inner and outer shadow, insert and update hyperlink, and others. Ids
		 * without a case return the empty string, leaving the caption blank or holding only the
		 * quoted text. Every lookup also prints the id to standard output.
		 */
		public String getUndoType(final int undoId) {
			String desc = "";
			System.out.println("undoId: " + undoId);
			switch (undoId) {
			case ACTION_CHANGE_SHAPE_BEVEL:
				desc = res.getString(R.string.IDS_ActionBevel);
				break;
			case ACTION_CLEAR_SHAPE_BEVEL:
				desc = res.getString(R.string.IDS_NoShapeBevel);
				break;
			case ACTION_INSERT_TEXT:
			case ACTION_REPLACE_TEXT:
				desc = res.getString(R.string.IDS_ActionInsertText);
				break;
			case ACTION_REMOVE_TEXT:
				desc = res.getString(R.string.IDS_Clear);
				break;
			case ACTION_CUT_CONTENTS:
				desc = res.getString(R.string.IDS_Cut);
				break;
			case ACTION_PASTE_CONTENTS:
				desc = res.getString(R.string.IDS_Paste);
				break;
			case ACTION_BOLD:
				desc = res.getString(R.string.IDS_Bold);
				break;
			case ACTION_ITALIC:
				desc = res.getString(R.string.IDS_Italic);
				break;
			case ACTION_UNDERLINE:
				desc = res.getString(R.string.IDS_Underline);
				break;
			case ACTION_VERTALIGN:
				desc = res.getString(R.string.IDS_ActionScript);
				break;
			case ACTION_ALLCAPS:
				desc = res.getString(R.string.IDS_ActionAllCaps);
				break;
			case ACTION_SMALLCAPS:
				desc = res.getString(R.string.IDS_ActionSmallCaps);
				break;
			case ACTION_STRIKE:
				desc = res.getString(R.string.IDS_Strikethrough);
				break;
			case ACTION_OUTLINE:
				desc = res.getString(R.string.IDS_Outline);
				break;
			case ACTION_SHADOW:
				desc = res.getString(R.string.IDS_Shadow);
				break;
			case ACTION_EMBOSS:
				desc = res.getString(R.string.IDS_Emboss);
				break;
			case ACTION_EMPHASIS:
				desc = res.getString(R.string.IDS_ActionEmphasisMark);
				break;
			case ACTION_IMPRINT:
				desc = res.getString(R.string.IDS_Engrave);
				break;
			case ACTION_FONT_COLOR:
				desc = res.getString(R.string.IDS_TextColor);
				break;
			case ACTION_INCREASE_FONT_SIZE:
				desc = res.getString(R.string.IDS_FontSizeInc);
				break;
			case ACTION_DECREASE_FONT_SIZE:
				desc = res.getString(R.string.IDS_FontSizeDec);
				break;
			case ACTION_FONT_SIZE:
				desc = res.getString(R.string.IDS_ActionFontSize);
				break;
			case ACTION_FONT_NAME:
				desc = res.getString(R.string.IDS_ActionFontName);
				break;
			case ACTION_FONT_SPACING:
			case ACTION_INCREASE_FONT_SPACING:
			case ACTION_DECREASE_FONT_SPACING:
				desc = res.getString(R.string.IDS_FontSpacing);
				break;
			case ACTION_FONT_POSITION:
			case ACTION_INCREASE_FONT_POSITION:
			case ACTION_DECREASE_FONT_POSITION:
				desc = res.getString(R.string.IDS_FontPosition);
				break;
			case ACTION_FONT_WIDTH:
			case ACTION_INCREASE_FONT_WIDTH:
			case ACTION_DECREASE_FONT_WIDTH:
				desc = res.getString(R.string.IDS_FontScale);
				break;
			case ACTION_CHANGE_PARAGRAPH_ALIGN:
				desc = res.getString(R.string.IDS_ParaAlign);
				break;
			case ACTION_CHANGE_PARAGRAPH_DIRECTION:
				desc = res.getString(R.string.IDS_ActionParagraphDirection);
				break;
			case ACTION_CHANGE_PARAGRAPH_SPACINGAFTER:
			case ACTION_CHANGE_PARAGRAPH_SPACINGBEFORE:
				desc = res.getString(R.string.IDS_Indentation);
				break;
			case ACTION_CHANGE_PARAGRAPH_SPACINGLINE:
				desc = res.getString(R.string.IDS_ActionLineSpacing);
				break;
			case ACTION_INSERT_PICTURE:
				desc = res.getString(R.string.IDS_ActionInsertPicture);
				break;
			case ACTION_INSERT_SCRIBBLE_SHAPE:
				desc = res.getString(R.string.IDS_FreeDraw);
				break;
			case ACTION_INSERT_AUTOSHAPE:
				desc = res.getString(R.string.IDS_ActionInsertAutoShape);
				break;
			case ACTION_CHANGE_IMAGE_EFFECT:
				desc = res.getString(R.string.IDS_PictureEffect);
				break;
			case ACTION_CHANGE_SHAPE_FILL_COLOR:
				desc = res.getString(R.string.IDS_ActionFillColor);
				break;
			case ACTION_CHANGE_SHAPE_FILL_GRADIENT:
				desc = res.getString(R.string.IDS_ActionGradientFill);
				break;
			case ACTION_CHANGE_SHAPE_FILL_IMAGE:
				desc = res.getString(R.string.IDS_ActionPicture);
				break;
			case ACTION_CLEAR_SHAPE_FILL:
				desc = res.getString(R.string.IDS_EmptyBrush);
				break;
			case ACTION_CHANGE_SHAPE_LINE_COLOR:
				desc = res.getString(R.string.IDS_ActionLineColor);
				break;
			case ACTION_CHANGE_SHAPE_LINE_WIDTH:
				desc = res.getString(R.string.IDS_ActionLineWidth);
				break;
			case ACTION_CHANGE_SHAPE_LINE_STYLE:
			case ACTION_CHANGE_SHAPE_LINE_PAIR_ARROW:
				desc = res.getString(R.string.IDS_DashStyleList);
				break;
			case ACTION_CHANGE_SHAPE_LINE_END_STYLE:
				desc = res.getString(R.string.IDS_ShapeWS_CapType);
				break;
			case ACTION_CHANGE_SHAPE_LINE_START_ARROW:
				desc = res.getString(R.string.IDS_ShapeWS_BeginArrow);
				break;
			case ACTION_CHANGE_SHAPE_LINE_END_ARROW:
				desc = res.getString(R.string.IDS_ShapeWS_EndArrow);
				break;
			case ACTION_CLEAR_SHAPE_LINE:
				desc = res.getString(R.string.IDS_EmptyPen);
				break;
			case ACTION_CHANGE_SHAPE_STYLE:
			case ACTION_CHANGE_SHAPE_PRESET_STYLE:
				desc = res.getString(R.string.IDS_ShapeStyleList);
				break;
			case ACTION_CHANGE_SHAPE_Z_INDEX:
				desc = res.getString(R.string.IDS_ShapeWS_Order);
				break;
			case ACTION_CHANGE_SHAPE_GROUPING:
				desc = res.getString(R.string.IDS_Group);
				break;
			case ACTION_CHANGE_SHAPE_UNGROUPING:
				desc = res.getString(R.string.IDS_Ungroup);
				break;
			case ACTION_CHANGE_IMAGE_STYLE:
				desc = res.getString(R.string.IDS_Style);
				break;
			case ACTION_CHANGE_IMAGE_SOURCE_RECTANGLE:
				desc = res.getString(R.string.IDS_Crop);
				break;
			case ACTION_CHANGE_CHART_FORMAT:
				desc = res.getString(R.string.IDS_Chart);
				break;
			case ACTION_CHANGE_CHART_TYPE:
				desc = res.getString(R.string.IDS_ChartList);
				break;
			case ACTION_SWITCH_CHART_ROW_COL:
				desc = res.getString(R.string.IDS_ChangeChartRowCol);
				break;
			case ACTION_CHANGE_CHART_ELEMENT:
				desc = res.getString(R.string.IDS_Chart);
				break;
			case ACTION_CHANGE_CHART_COLOR:
				desc = res.getString(R.string.IDS_ChartColorList);
				break;
			case ACTION_CHANGE_CHART_LAYOUT:
				desc = res.getString(R.string.IDS_ChartLayoutList);
				break;
			case ACTION_CHANGE_CHART_STYLE:
				desc = res.getString(R.string.IDS_ChartStyleList);
				break;
			case ACTION_SET_CHART_DATA:
				desc = res.getString(R.string.IDS_ChartDataDlg);
				break;
			case ACTION_SET_CHART_TITLE_PROPERTY:
				desc = res.getString(R.string.IDS_ChartTitle);
				break;
			case ACTION_CHANGE_MARGIN:
				desc = res.getString(R.string.IDS_Margin);
				break;
			case ACTION_INDENT:
				desc = res.getString(R.string.IDS_Indent);
				break;
			case ACTION_OUTDENT:
				desc = res.getString(R.string.IDS_Outdent);
				break;
			case ACTION_ADD_TEXT_IN_SHAPE:
				desc = res.getString(R.string.IDS_EditText);
				break;
			case ACTION_PASTE_FORMAT:
				desc = res.getString(R.string.IDS_PasteProperty);
				break;
			case ACTION_CHANGE_SHAPE_INNER_SHADOW:
			case ACTION_CHANGE_SHAPE_OUTER_SHADOW:
				desc = res.getString(R.string.IDS_Shadow);
				break;
			case ACTION_CHANGE_SHAPE_GLOW:
				desc = res.getString(R.string.IDS_ShapeGlowList);
				break;
			case ACTION_CHANGE_SHAPE_REFLECTION:
				desc = res.getString(R.string.IDS_ShapeReflectionList);
				break;
			case ACTION_CHANGE_SHAPE_SOFT_EDGE:
				desc = res.getString(R.string.IDS_ShapeSoftEdgeList);
				break;
			case ACTION_CLEAR_SHAPE_INNER_SHADOW:
			case ACTION_CLEAR_SHAPE_OUTER_SHADOW:
				desc = res.getString(R.string.IDS_NoShapeShadow);
				break;
			case ACTION_CLEAR_SHAPE_GLOW:
				desc = res.getString(R.string.IDS_NoShapeGlow);
				break;
			case ACTION_CLEAR_SHAPE_REFLECTION:
				desc = res.getString(R.string.IDS_NoShapeReflection);
				break;
			case ACTION_CLEAR_SHAPE_SOFT_EDGE:
				desc = res.getString(R.string.IDS_NoShapeSoftEdge);
				break;
			case ACTION_INSERT_CHARTSHAPE:
				desc = res.getString(R.string.IDS_ActionInsertChart);
				break;
			case ACTION_ALIGN_SHAPE:
			case ACTION_DISTRIBUTE_SHAPE:
				desc = res.getString(R.string.IDS_ActionAlignObject);
				break;
			case ACTION_HIGHLIGHT_COLOR:
				desc = res.getString(R.string.write_native_string_rfc_highlight);
				break;
			case ACTION_CHANGE_SHAPE_LINE_GRADIENT:
				desc = res.getString(R.string.IDS_ActionGradientLine);
				break;
			case ACTION_CHANGE_IMAGE_EFFECTS_GRAYSCALE:
				desc = res.getString(R.string.IDS_ShapeWS_Grayscale);
				break;
			case ACTION_CHANGE_IMAGE_EFFECTS_BILEVEL:
				desc = res.getString(R.string.IDS_ShapeWS_BlackOrWhite);
				break;
			case ACTION_CHANGE_IMAGE_EFFECTS_DUOTONE:
				desc = res.getString(R.string.IDS_ShapeWS_Sephia);
				break;
			case ACTION_CHANGE_IMAGE_EFFECTS_LUMINANCE:
				desc = res.getString(R.string.IDS_BrightnessList);
				break;
			case ACTION_CLEAR_IMAGE_EFFECTS:
				desc = res.getString(R.string.IDS_NoRecolor);
				break;
			case ACTION_COMPRESS_PICTURE:
				desc = res.getString(R.string.IDS_ActionCompressPicture);
				break;
			case ACTION_CHANGE_TO_ORIGIN_IMAGE_SIZE:
				desc = res.getString(R.string.IDS_ActionResetPicture);
				break;
			case ACTION_CHANGE_PARAGRAPH_STYLE:
				desc = res.getString(R.string.IDS_Style);
				break;
			case ACTION_CHANGE_PARAGRAPH_DROP_CAP:
				desc = res.getString(R.string.IDS_ParaDeco);
				break;
			case ACTION_CHANGE_COLUMNS:
				desc = res.getString(R.string.IDS_BreakColumn);
				break;
			case ACTION_INSERT_TABLE:
				desc = res.getString(R.string.IDS_ActionInsertTable);
				break;
			case ACTION_CHANGE_SHAPE_BOUNDS:
				desc = res.getString(R.string.IDS_ActionObjectMoveSize);
				break;
			case ACTION_CHANGE_SHAPE_ROTATION:
				desc = res.getString(R.string.IDS_ToolBox_RotateFlip);
				break;
			case ACTION_REPLACE:
				desc = res.getString(R.string.IDS_FindReplace);
				break;
			case ACTION_CHANGE_TABLE_STYLE:
				desc = res.getString(R.string.IDS_TableStyleList);
				break;
			case ACTION_CHANGE_PAGE_PROPERTIES:
				desc = res.getString(R.string.IDS_PageSetup);
				break;
			case ACTION_CHANGE_TABLE_BOUNDS:
				desc = res.getString(R.string.IDS_ActionTableCopyMoveSize);
				break;
			case ACTION_MERGE_CELLS:
				desc = res.getString(R.string.IDS_MergeCell);
				break;
			case ACTION_SPLIT_CELLS:
				desc = res.getString(R.string.IDS_SplitCell);
				break;
			case ACTION_UPDATE_FIELD:
				desc = res.getString(R.string.IDS_UpdateToc);
				break;
			case ACTION_INSERT_HYPERLINK:
			case ACTION_UPDATE_HYPERLINK:
				desc = res.getString(R.string.IDS_HyperlinkDlg);
				break;
			case ACTION_INSERT_ROW_ABOVE:
				desc = res.getString(R.string.IDS_InsertRowPrev);
				break;
			case ACTION_INSERT_ROW_BELOW:
				desc = res.getString(R.string.IDS_InsertRowNext);
				break;
			case ACTION_INSERT_COLUMN_LEFT:
				desc = res.getString(R.string.IDS_InsertColPrev);
				break;
			case ACTION_INSERT_COLUMN_RIGHT:
				desc = res.getString(R.string.IDS_InsertColNext);
				break;
			case ACTION_DELETE_ROW:
				desc = res.getString(R.string.IDS_RemoveRow);
				break;
			case ACTION_DELETE_COLUMN:
				desc = res.getString(R.string.IDS_RemoveCol);
				break;
			case ACTION_DELETE_TABLE:
				desc = res.getString(R.string.IDS_DeleteTable);
				break;
			case ACTION_SELECT_SHAPE:
				desc = res.getString(R.string.IDS_ActionSelectShape);
				break;
			case ACTION_CHANGE_TABLE_STYLE_OPTION:
				desc = res.getString(R.string.IDS_TableStyleOption);
				break;
			case ACTION_CHANGE_CELL_SHADE_COLOR:
				desc = res.getString(R.string.IDS_FillColor);
				break;
			case ACTION_CHANGE_CELL_BORDER:
				desc = res.getString(R.string.IDS_Borders);
				break;
			case ACTION_INSERT_ENDNOTE:
				desc = res.getString(R.string.IDS_Endnotes);
				break;
			case ACTION_INSERT_FOOTNOTE:
				desc = res.getString(R.string.IDS_Footnotes);
				break;
			case ACTION_CHANGE_NOTES:
				desc = res.getString(R.string.IDS_ToggleAnnotation);
				break;
			case ACTION_RESIZE_TABLE_ROW_HEIGHT:
			case ACTION_RESIZE_TABLE_COLUMN_WIDTH:
				desc = res.getString(R.string.IDS_Size);
				break;
			case ACTION_REMOVE_SHAPE:
				desc = res.getString(R.string.IDS_Clear);
				break;
			case ACTION_INSERT_BREAK:
				desc = res.getString(R.string.IDS_BreakPage);
				break;
			case ACTION_CHANGE_SHAPE_WRAPTYPE:
				desc = res.getString(R.string.IDS_ActionWrappingStyle);
				break;
			case ACTION_REPLACE_ALL:
				desc = res.getString(R.string.IDS_ActionReplaceAll);
				break;
			case ACTION_APPLY_PAGE_NUMBER:
				desc = res.getString(R.string.IDS_PageNumberList);
				break;
			case ACTION_CHANGE_TEXTBOX_VALIGN:
			case ACTION_CHANGE_CELL_ALIGNMENT:
				desc = res.getString(R.string.IDS_Alignment);
				break;
			case ACTION_DISTRIBUTE_TABLE_ROWS:
				desc = res.getString(R.string.IDS_AlignCellVertSpaceEqual);
				break;
			case ACTION_DISTRIBUTE_TABLE_COLUMNS:
				desc = res.getString(R.string.IDS_AlignCellHorizSpaceEqual);
				break;
			case ACTION_CHANGE_TABLE_DIRECTION:
				desc = res.getString(R.string.IDS_ActionTableProperties);
				break;
			case ACTION_INSERT_TEXT_WATER_MARK:
				desc = res.getString(R.string.IDS_ActionTextWatermark);
				break;
			case ACTION_INSERT_PICTURE_WATER_MARK:
				desc = res.getString(R.string.IDS_ActionPictureWatermark);
				break;
			case ACTION_REMOVE_WATER_MARK:
				desc = res.getString(R.string.IDS_ActionNoWatermark);
				break;
			case ACTION_INSERT_COMMENT:
				desc = res.getString(R.string.IDS_InsertMemo);
				break;
			case ACTION_DELETE_COMMENT:
				desc = res.getString(R.string.IDS_DeleteMemo);
				break;
			case ACTION_CHANGE_RUNFORMAT:
				desc = res.getString(R.string.IDS_FontDlg);
				break;
			case ACTION_CHANGE_PARAGRAPHFORMAT:
				desc = res.getString(R.string.IDS_ParaDlg);
				break;
			case ACTION_INSERT_BOOKMARK:
			case ACTION_DELETE_BOOKMARK:
				desc = res.getString(R.string.IDS_InsertBookmark);
				break;
			case ACTION_CHANGE_TABLE_OPTIONS:
				desc = res.getString(R.string.IDS_TableOptions);
				break;
			case ACTION_CHANGE_CELL_OPTIONS:
				desc = res.getString(R.string.IDS_CellMargins);
				break;
			case ACTION_CHANGE_TABLE_PROPERTIES:
				desc = res.getString(R.string.IDS_TableProperties);
				break;
			case ACTION_MODIFY_COMMENT:
				desc = res.getString(R.string.IDS_EditMemo);
				break;
			case ACTION_INSERT_FIELD_TOC:
				desc = res.getString(R.string.IDS_Toc_TableOfContents);
				break;
			case ACTION_DELETE_HYPERLINK:
				desc = res.getString(R.string.IDS_RemoveHyperlink);
				break;
			case ACTION_PROCESS_SPECIAL_KEY:
				desc = res.getString(R.string.IDS_ProcessSpecialKey);
				break;
			case ACTION_REPLACE_SELECTED_WORD:
				desc = res.getString(R.string.IDS_Replace);
				break;
			case ACTION_INSERT_BOOKMARK_HYPERLINK:
			case ACTION_INSERT_TITLE_HYPERLINK:
				desc = res.getString(R.string.IDS_ActionInsertHyperlink);
				break;
			case ACTION_CHANGE_PARAGRAPH_OUTLINE_LEVEL:
				desc = res.getString(R.string.IDS_Toc_OutlineLevels);
				break;
			case ACTION_REMOVE_FIELD_TOC:
				desc = res.getString(R.string.IDS_RemoveToc);
				break;
			case ACTION_CHANGE_PAGE_ORIENTATION:
				desc = res.getString(R.string.IDS_Orientation);
				break;
			case ACTION_CHANGE_PAGE_BORDER:
				desc = res.getString(R.string.IDS_PageBorders);
				break;
			case ACTION_CHANGE_HEADER_FOOTER_OPTION:
				desc = res.getString(R.string.IDS_HeaderFooterOptions);
				break;
			case ACTION_CHANGE_TEXT_FLOW:
			case ACTION_CHANGE_TEXT_BOX_TEXT_FLOW:
				desc = res.getString(R.string.IDS_TextDirection);
				break;
			case ACTION_CHANGE_COLUMN_PROPERTIES:
				desc = res.getString(R.string.IDS_ColumnOption);
				break;
			case ACTION_INSERT_FIELD_EMBED:
				desc = res.getString(R.string.IDS_InsertFile);
				break;
			case ACTION_APPLY_REVISIONS:
				desc = res.getString(R.string.IDS_ChangeAccept);
				break;
			case ACTION_APPLY_NOT_REVISIONS:
				desc = res.getString(R.string.IDS_ChangeReject);
				break;
			case ACTION_INSERT_MATH_PRESET:
				desc = res.getString(R.string.IDS_InsertEquation);
				break;
			case ACTION_CHANGE_PARAGRAPH_SHADING:
			case ACTION_CHANGE_TEXT_SHADING:
				desc = res.getString(R.string.IDS_Shading);
				break;
			case ACTION_APPLY_LIST:
				desc = res.getString(R.string.IDS_BulletsAndNumbering);
				break;
			default:
				break;
			}
			return desc;
		}
	}

	/**
	 * Redo counterpart of UndoUpdater. It is enabled from canRedo plus the free-draw check, and
	 * applies the same menu-bar hide and show rule outside the toolbox skin.
	 */
	public class RedoUpdater extends FreeDrawCheckUpdater implements IUpdater {

		/**
		 * Print preview is tested first, so in that mode the write view's free-draw flag,
		 * text-to-speech flag and view mode are not read.
		 */
		@Override
		public void updateView(IControl iControl, int redoId) {
			Button btn = (Button) iControl;
			HWrite editor = (HWrite) btn.getContext();
		
			int docId = editor.getDocId();

			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();
			btn.setEnabled(writeInterface.canRedo(docId)
					&& !isFreeDrawMode(iControl));

			Frame frame = FrameEngine.getInstance().getFrame();
			MenuBar menuBar = frame.getMenuBar();
			if (!frame.getSkin().isToolBoxUI()) {
				if (editor.isPrintPreviewMode) {
					menuBar.hideMenuBarControl(iControl);
				} else {
					boolean isFreedrawMode = editor.getWriteView().isFreedrawMode();
					boolean isTTSMode = editor.isTextToSpeechMode;
					boolean isReadingMode = editor.isViewMode();
					if (isFreedrawMode || isTTSMode || isReadingMode) {
						menuBar.hideMenuBarControl(iControl);
					} else {
						menuBar.showMenuBarControl(iControl);
					}
				}
			}
		}
	}

	/**
	 * Reports whether a clipboard holds data, preferring a device-specific "clipboardEx" system
	 * service reached through reflection. hasData starts as true, so if a field lookup, method
	 * lookup or invocation throws one of the caught exceptions, the result stays true after the
	 * stack trace is printed.
	 */
	private boolean hasDataInClipboardEx(HWrite write) {
		boolean hasData = true;
		Object object = write.getSystemService("clipboardEx");
		if (object != null) {
			try {
				// FORMAT_ALL_ID is read reflectively as a static int, hence the null receiver. It
				// is passed to the service's hasDataOf(int) method, and the Boolean result is
				// unboxed.
				int formatAllId = ClipboardDefine.class.getField("FORMAT_ALL_ID")
						.getInt(null);
				Method method = object.getClass().getMethod("hasDataOf",
						int.class);
				hasData = (Boolean) method.invoke(object, formatAllId);
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}

		} else {
			// Without the extended service, the answer comes from the standard ClipboardManager's
			// hasPrimaryClip.
			object = write.getSystemService(Context.CLIPBOARD_SERVICE);
			ClipboardManager clipboardManager = (ClipboardManager) object;
			hasData = clipboardManager.hasPrimaryClip();
		}
		return hasData;
	}

	/**
	 * Cut is disabled when any of these hold: the engine reports hasCaret for the document, the
	 * input connection is composing text, the activity is in print preview, or the engine reports
	 * an empty math container. It is enabled in every other case.
	 */
	public class CutUpdater implements IUpdater {

		@Override
		public void updateView(IControl iControl, int id) {
			Button cut = (Button) iControl;
			HWrite write = (HWrite) cut.getContext();
			int docId = write.getDocId();
			WriteEditorView writeEditorView = write.getWriteEditorView();
			boolean isPrintPreMode = write.isPrintPreviewMode;
			// Unlike CopyUpdater, this reads the composing state through getWriteEditorView
			// without first testing isEditor. It therefore expects the editor view and its input
			// connection to be present.
			boolean isComposing = writeEditorView.getInputConnection()
					.isComposing();

			WriteInterface writeInterface = write.getWriteInterface();

			boolean enabled = true;
			if (writeInterface.hasCaret(docId) || isComposing
					|| isPrintPreMode || writeInterface.isInEmptyMathContainer(docId)) {
				enabled = false;
			}
			cut.setEnabled(enabled);
		}
	}

	/**
	 * Same disabling rules as CutUpdater, except that composing is consulted only in editor mode.
	 * Outside editor mode composing counts as false, so only the caret, print-preview and
	 * empty-math checks apply.
	 */
	public class CopyUpdater implements IUpdater {

		@Override
		public void updateView(IControl iControl, int id) {
			Button copy = (Button) iControl;
			HWrite write = (HWrite) copy.getContext();
			int docId = write.getDocId();
			WriteEditorView writeEditorView = write.getWriteView();
			boolean isPrintPreMode = write.isPrintPreviewMode;
			// The ternary avoids calling getInputConnection when the activity is not an editor.
			boolean isComposing = write.isEditor() ? writeEditorView
					.getInputConnection().isComposing() : false;

			WriteInterface writeInterface = write.getWriteInterface();

			boolean enabled = true;
			if (writeInterface.hasCaret(docId) || isComposing
					|| isPrintPreMode || writeInterface.isInEmptyMathContainer(docId)) {
				enabled = false;
			}
			copy.setEnabled(enabled);
		}
	}

	/**
	 * Enabled only when the system ClipboardManager has a primary clip and print preview is off.
	 * The reflective hasDataInClipboardEx helper is not used here.
	 */
	public class PasteUpdater implements IUpdater {

		@Override
		public void updateView(IControl iControl, int id) {
			Button paste = (Button) iControl;
			HWrite write = (HWrite) paste.getContext();
			ClipboardManager clipboardManager;
			clipboardManager = (ClipboardManager) write
					.getSystemService(Context.CLIPBOARD_SERVICE);
			
			boolean isPrintPreMode = write.isPrintPreviewMode;
			paste.setEnabled(clipboardManager.hasPrimaryClip()
					&& !isPrintPreMode);
		}
	}

	/**
	 * Controls the paste-format button. When the context is not an AbstractWriteActivity nothing
	 * is changed, so the previous enabled state stays. Otherwise four conditions must all hold:
	 * the engine has a clip format stored for the document, free draw is off, print preview is
	 * off, and the selection type equals 206.
	 */
	public class PastePropertyUpdater extends FreeDrawCheckUpdater implements
			IUpdater {

		@Override
		public void updateView(IControl iControl, int id) {
			Button pasteProperty = (Button) iControl;
			Context context = pasteProperty.getContext();

			if (context instanceof AbstractWriteActivity) {
				AbstractWriteActivity write = (AbstractWriteActivity) context;
				WriteInterface writeInterface = (WriteInterface) NativeInterface
						.getInstance();
				boolean hasPasteProperty = writeInterface
						.hasClipFormat(write.getDocId());
				boolean printPreviewMode = write.isPrintPreviewMode;
				boolean isTableSel = writeInterface
						.getSelectionType(write.getDocId()) == 206;
				boolean enable = hasPasteProperty
						&& !isFreeDrawMode(iControl)
						&& !printPreviewMode
						&& isTableSel;
				pasteProperty.setEnabled(enable);
			}
		}
	}

	/**
	 * Delete is enabled exactly when the inherited free-draw check is false; no document state is
	 * read.
	 */
	public class DeleteUpdater extends FreeDrawCheckUpdater implements
			IUpdater {

		@Override
		public void updateView(IControl iControl, int id) {
			Button deleteIC = (Button) iControl;
			deleteIC.setEnabled(!isFreeDrawMode(iControl));
		}
	}

	/**
	 * Select-all follows only the inherited free-draw check, enabled whenever it is false.
	 */
	public class SelectAllUpdater extends FreeDrawCheckUpdater implements
			IUpdater {
		@Override
		public void updateView(IControl iControl, int id) {
			Button selectAll = (Button) iControl;
			selectAll.setEnabled(!isFreeDrawMode(iControl));
		}
	}

	/**
	 * The find dialog button depends only on the inherited free-draw check.
	 */
	public class FindDlgUpdater extends FreeDrawCheckUpdater implements IUpdater {

		@Override
		public void updateView(IControl iControl, int id) {
			Button findDlg = (Button) iControl;
			findDlg.setEnabled(!isFreeDrawMode(iControl));
		}
	}

	/**
	 * Selects the current underline style in a list, using an index derived from the refreshed
	 * format status.
	 */
	public class UnderlineListUpdater extends FreeDrawCheckUpdater implements
			IUpdater {

		/**
		 * Converts an underline type to a list index by subtracting 2 for types 2 through 17. Type
		 * 2 maps to row 0, type 5 to row 3 and type 17 to row 15. Any other type, including 0 and
		 * 1, returns -1, which setSelectedIndex then receives unchanged.
		 */
		private int getUnderlineSelecteIndex(final int underlineType) {
			int index = -1;

			switch (underlineType) {
			case 2:
				index = 0;
				break;
			case 3:
				index = 1;
				break;
			case 4:
				index = 2;
				break;
			case 5:
				index = 3;
				break;
			case 6:
				index = 4;
				break;
			case 7:
				index = 5;
				break;
			case 8:
				index = 6;
				break;
			case 9:
				index = 7;
				break;
			case 10:
				index = 8;
				break;
			case 11:
				index = 9;
				break;
			case 12:
				index = 10;
				break;
			case 13:
				index = 11;
				break;
			case 14:
				index = 12;
				break;
			case 15:
				index = 13;
				break;
			case 16:
				index = 14;
				break;
			case 17:
				index = 15;
				break;
			default:
				break;
			}

			return index;
		}

		/**
		 * The FormatStatus object belongs to the activity and is refreshed in place by
		 * updateFormatStatus before underlineType is read. Updaters that read the same object
		 * later without refreshing it see the values stored here. Contexts that are not HWrite are
		 * skipped.
		 */
		@Override
		public void updateView(IControl iControl, int id) {
			List underline = (List) iControl;
			Context context = underline.getContext();
			if (context instanceof HWrite) {
				HWrite write = (HWrite) context;
				FormatStatus formatStatus = write.getFormatStatus();
				WriteInterface writeInterface = (WriteInterface) NativeInterface
						.getInstance();
				writeInterface.updateFormatStatus(write.getDocId(),
						formatStatus);

				int underlineType = formatStatus.underlineType;
				int index = getUnderlineSelecteIndex(underlineType);
				underline.setSelectedIndex(index);
			}
		}

	}

	/**
	 * Refreshes the shared FormatStatus and copies its underlineColorValue into the picker.
	 * Contexts that are not HWrite are skipped.
	 */
	public class UnderlineColorPickerUpdater implements IUpdater {

		@Override
		public void updateView(IControl ic, int id) {
			ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) ic;
			Context context = colorPickerCtrl.getViewContext();
			if (context instanceof HWrite) {
				HWrite write = (HWrite) context;
				FormatStatus formatStatus = write.getFormatStatus();
				WriteInterface writeInterface = (WriteInterface) NativeInterface
						.getInstance();
				writeInterface.updateFormatStatus(write.getDocId(),
						formatStatus);

				colorPickerCtrl.setColor(formatStatus.underlineColorValue);
			}
		}

	}

	/**
	 * After refreshing the shared FormatStatus, the colour button is disabled when underlineType
	 * is 0 or -1 and enabled for every other value.
	 */
	public class UnderlineColorButtonUpdater implements IUpdater {

		@Override
		public void updateView(IControl ic, int id) {
			ColorButton colorButton = (ColorButton) ic;
			Context context = colorButton.getContext();
			if (context instanceof HWrite) {
				HWrite write = (HWrite) context;
				FormatStatus formatStatus = write.getFormatStatus();
				WriteInterface writeInterface = (WriteInterface) NativeInterface
						.getInstance();
				writeInterface.updateFormatStatus(write.getDocId(),
						formatStatus);

				int underlineType = formatStatus.underlineType;
				if (underlineType == 0
						|| underlineType == -1) {
					colorButton.setEnabled(false);
				} else {
					colorButton.setEnabled(true);
				}
			}
		}
	}

	/**
	 * Disabled when the engine reports isShapeHandlerInline for the document and enabled
	 * otherwise. Free draw is not considered.
	 */
	public class MultiSelectionUpdater implements IUpdater {

		@Override
		public void updateView(IControl iControl, int id) {
			Button multiSelection = (Button) iControl;
			HWrite write = (HWrite) multiSelection.getContext();
			int docId = write.getDocId();

			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();
			if (writeInterface.isShapeHandlerInline(docId)) {
				multiSelection.setEnabled(false);
			} else {
				multiSelection.setEnabled(true);
			}
		}

	}

	/**
	 * Keeps the drag multi-selection button as a toggle whose checked state follows the write view
	 * option. In free-draw mode the option itself is switched off and the button unchecked. The
	 * button is disabled in free-draw mode or while the recognize view is visible.
	 */
	public class IntersectSelectionUpdater extends FreeDrawCheckUpdater
			implements IUpdater {

		@Override
		public void updateView(IControl iControl, int id) {
			Button intersectSelection = (Button) iControl;
			HWrite write = (HWrite) intersectSelection.getContext();
			// Toggle behaviour is turned on once; later refreshes find it already on and skip the
			// call.
			boolean check = intersectSelection.getToggle();
			if (!check) {
				intersectSelection.setToggle(true);
			}

			// checked is read before the free-draw branch, so it reflects the option as it stood
			// on entry.
			boolean checked = write.getWriteView().getOption(
					"KEY_MULTI_SELECTION_BY_DRAG") == WriteEditorView.VALUE_MULTI_SELECTION_BY_DRAG;

			boolean isFreeDrawMode = isFreeDrawMode(iControl);
			if (isFreeDrawMode) {
				// Writing Boolean.FALSE changes the view's option itself, not just the button, so
				// drag selection stays off after this refresh.
				write.getWriteView().setOption(
						"KEY_MULTI_SELECTION_BY_DRAG", Boolean.FALSE);
				intersectSelection.setChecked(false);
			} else {
				intersectSelection.setChecked(checked);
			}

			View proofreadView = write.getRecognizeView();
			int proofreadViewStatus = proofreadView.getVisibility();
			// Evaluates as (isFreeDrawMode || visible) ? false : true, so either condition alone
			// disables the button.
			boolean enabled = isFreeDrawMode
					|| (proofreadViewStatus == View.VISIBLE) ? false : true;

			intersectSelection.setEnabled(enabled);
		}
	}

	/**
	 * Enabled whenever no shape is active. With an active shape, it is disabled only when the
	 * caret is not visible and the selected text is empty.
	 */
	public class HighlightLinearUpdater implements IUpdater {

		@Override
		public void updateView(IControl iControl, int id) {
			HWrite write = (HWrite) iControl.getViewContext();
			int docId = write.getDocId();

			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();
			ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(docId);
			String strSelText = writeInterface.getSelectedText(docId);
			boolean hasCaret = writeInterface.isCaretVisible(write.getDocType(),
					docId);
			boolean enabled = true;
			if (shapeInfo == null) {
				enabled = true;
			} else {
				// isEmpty is called on the selected text, so getSelectedText is expected to return
				// a string, not null, whenever a shape is active.
				if (!hasCaret && strSelText.isEmpty()) {
					enabled = false;
				}
			}

			iControl.setControlEnabled(enabled);
		}

	}

	/**
	 * Shows the last-used highlight colour on the button and sets its enabled state from the
	 * selection and print preview. It also checks the button when the gesture handler is in
	 * highlighting state.
	 */
	public class HighlightButtonUpdater implements IUpdater {

		@Override
		public void updateView(IControl iControl, int id) {
			ColorButton colorButton = (ColorButton) iControl;
			HWrite write = (HWrite) colorButton.getContext();
			int docId = write.getDocId();

			boolean check = colorButton.getToggle();
			// Toggle mode is turned on only when the button is not hosted in a workspace item or
			// workspace navigation container. In those containers the toggle flag is left as it
			// is.
			if (!check
					&& (colorButton.getContainerType() != Attribute.ContainerType.WorkspaceItem && colorButton
							.getContainerType() != Attribute.ContainerType.WorkspaceNavigate)) {
				colorButton.setToggle(true);
			}

			Resources resources = write.getResources();
			// The colour is sampled from a drawable treated as 15 equal-width columns. With a
			// 300-pixel-wide bitmap, path is 20, and index 3 samples x = 20*3 + 10 = 70 at
			// mid-height, the centre of the fourth column.
			Bitmap bitmap = ((BitmapDrawable) resources.getDrawable(R.drawable.write_highlight_color))
					.getBitmap();
			int width = bitmap.getWidth();
			int path = width / 15;
			int height = bitmap.getHeight();

			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();
			
			// The index is a static field of the EditActor in the actor package, not of this
			// class. The values -1 and -32768 show the no-colour state, 0 and above sample the
			// bitmap, and other negatives leave the button's colour as it was.
			int index = com.lordedor.office.hwrite.editor.hwritelib.actor.EditActor.LAST_HIGHTING_INDEX;
			if (index == -1 || index == -32768) {
				colorButton.setNoneColor(true);
			} else if (index > -1) {
				int color = bitmap.getPixel(path * index + (path / 2), height / 2);
				colorButton.setNoneColor(false);
				colorButton.setColor(color);
			}

			ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(docId);
			boolean hasCaret = writeInterface.isCaretVisible(write.getDocType(),
					docId);
			String strSelText = writeInterface.getSelectedText(docId);
			// hasTextbox is false when no shape is active. The disabling rule below therefore
			// applies only to an active shape with a text box, and then only when there is neither
			// a visible caret nor selected text.
			boolean hasTextbox = shapeInfo != null
					&& WriteUtils.hasTextbox(shapeInfo);

			boolean enabled;
			if (hasTextbox && !hasCaret && strSelText.isEmpty()) {
				enabled = false;
			} else {
				enabled = true;
			}
			
			// Print preview overrides the result above and disables the button.
			enabled = !write.isPrintPreviewMode && enabled ? true : false;
			
			colorButton.setEnabled(enabled);
			// The checked state changes only when the active handler is an
			// HWriteGestureEventHandler. With any other handler it keeps its previous value.
			WriteEventHandler eventHandler = write.getEventController().getActiveEventHandler();
			if (eventHandler instanceof HWriteGestureEventHandler) {
				boolean highlightingState = ((HWriteGestureEventHandler) eventHandler).isHighlightingState();
				colorButton.setChecked(highlightingState);
			}
		}

	}

	/**
	 * Refreshes the shared FormatStatus and passes its highlightIndex to the list unchanged as the
	 * selected row.
	 */
	public class HighlightListUpdater implements IUpdater {

		@Override
		public void updateView(IControl iControl, int id) {
			List list = (List) iControl;
			Context context = list.getContext();
			if (context instanceof HWrite) {
				HWrite write = (HWrite) context;
				FormatStatus formatStatus = write.getFormatStatus();
				WriteInterface writeInterface = (WriteInterface) NativeInterface
						.getInstance();
				writeInterface.updateFormatStatus(write.getDocId(),
						formatStatus);

				list.setSelectedIndex(formatStatus.highlightIndex);
			}
		}

	}

	/**
	 * Checks the no-highlight button when the refreshed highlightIndex equals -32768, and unchecks
	 * it for every other index. The local enable only feeds setChecked; the enabled state is never
	 * changed here, and the context is cast to HWrite without a type test.
	 */
	public class DeleteHighlightUpdater implements IUpdater {

		@Override
		public void updateView(IControl iControl, int id) {
			Button deleteHighlight = (Button) iControl;
			boolean check = deleteHighlight.getToggle();
			if (!check) {
				deleteHighlight.setToggle(true);
			}
			Context context = deleteHighlight.getContext();

			HWrite write = (HWrite) context;
			FormatStatus formatStatus = write.getFormatStatus();
			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();
			writeInterface.updateFormatStatus(write.getDocId(), formatStatus);

			boolean enabled = true;
			if (formatStatus.highlightIndex == -32768) {
				enabled = true;
			} else {
				enabled = false;
			}

			deleteHighlight.setChecked(enabled);
		}
	}

	/**
	 * Enabled exactly when the engine reports isComment for the document.
	 */
	public class DeleteMemoUpdater implements IUpdater {

		@Override
		public void updateView(IControl iControl, int id) {
			Button deleteMemo = (Button) iControl;
			HWrite write = (HWrite) deleteMemo.getContext();
			int docId = write.getDocId();

			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();
			boolean enabled = writeInterface.isComment(docId);

			deleteMemo.setEnabled(enabled);
		}
	}

	/**
	 * A link type of 0 from getHyperlinkInfo hides the control in a context menu (GONE) and
	 * disables it elsewhere. Any other type shows it in a context menu or enables it elsewhere.
	 * The .type field is read straight from the returned object.
	 */
	public class OpenHyperlinkUpdater implements IUpdater {

		@Override
		public void updateView(IControl iControl, int id) {
			Button openIC = (Button) iControl;
			HWrite write = (HWrite) openIC.getContext();
			int docId = write.getDocId();

			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();
			int linkType = writeInterface.getHyperlinkInfo(
					write.getDocType(), docId, true).type;
			if (linkType == 0) {
				if (openIC.getContainerType() == Attribute.ContainerType.ContextMenu) {
					openIC.setControlVisible(View.GONE);
				} else {
					openIC.setControlEnabled(false);
				}
			} else {
				if (openIC.getContainerType() == Attribute.ContainerType.ContextMenu) {
					openIC.setControlVisible(View.VISIBLE);
				} else {
					openIC.setControlEnabled(true);
				}
			}
		}
	}

	/**
	 * Checks the all-caps button when FormatStatus.allCaps is 1 and enables it through the
	 * text-format gate explained below. TextSmallCaps, TextDoubleStrikeOut, TextOutline,
	 * TextEngrave and TextEmboss repeat this gate word for word, each with a different status
	 * field.
	 */
	public class TextAllCapsUpdater extends FreeDrawCheckUpdater implements
			IUpdater {

		@Override
		public void updateView(IControl iControl, int id) {
			Button topUpperIC = (Button) iControl;
			boolean check = topUpperIC.getToggle();
			if (!check) {
				topUpperIC.setToggle(true);
			}

			HWrite write = (HWrite) topUpperIC.getContext();
			int docId = write.getDocId();

			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();
			// The activity's FormatStatus is read without calling updateFormatStatus. The checked
			// state therefore reflects whatever the last refreshing updater stored in it.
			FormatStatus formatStatus = write.getFormatStatus();

			boolean enable = false;
			if (formatStatus.allCaps == 1) {
				enable = true;
			} else {
				enable = false;
			}
			topUpperIC.setChecked(enable);

			boolean canApplyShape = true;
			// Selection type 206 sets isTableSel and types 202 to 205 set isTextSel; any other
			// value leaves both false.
			int nSelType = writeInterface.getSelectionType(docId);
			boolean isTableSel = nSelType == 206 ? true
					: false;
			boolean isTextSel = nSelType == 205
					|| nSelType == 202
					|| nSelType == 203
					|| nSelType == 204 ? true
					: false;
			boolean isShapeSel = false;
			boolean hasTextbox = true;

			// The shape is inspected only when an active shape handle exists, meaning a handle
			// type other than -1. Shape types 75 and 201 do not count as a shape selection and
			// every other type does. hasTextbox then takes the shape's text-box state. Without a
			// handle, isShapeSel stays false and hasTextbox stays true.
			if (writeInterface.getActiveShapeHandleType(docId) != -1) {
				ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(docId);
				int shapeType = shapeInfo.mType;
				if (shapeType == 75
						|| shapeType == 201) {
					isShapeSel = false;
				} else {
					isShapeSel = true;
				}

				hasTextbox = WriteUtils.hasTextbox(shapeInfo);
			}

			// Worked cases: free draw on gives false. With no handle and selection type 203 the
			// result is true; with no handle and type 100 it is false. With a type-75 shape and
			// selection type 206 it is true only if the shape has a text box. With any other shape
			// type the selection type is ignored, and hasTextbox alone decides.
			if (isFreeDrawMode(iControl)) {
				canApplyShape = false;
			} else {
				if (canApplyShape && !isShapeSel) {
					canApplyShape = (isTableSel || isTextSel);
				}
			}
			canApplyShape = canApplyShape && hasTextbox;

			topUpperIC.setEnabled(canApplyShape);
		}
	}

	/**
	 * Same toggle setup and text-format gate as TextAllCapsUpdater, with the checked state taken
	 * from FormatStatus.smallCaps == 1, read without a refresh.
	 */
	public class TextSmallCapsUpdater extends FreeDrawCheckUpdater implements
			IUpdater {

		@Override
		public void updateView(IControl iControl, int id) {
			Button smallUpperIC = (Button) iControl;
			boolean check = smallUpperIC.getToggle();
			if (!check) {
				smallUpperIC.setToggle(true);
			}

			HWrite write = (HWrite) smallUpperIC.getContext();
			int docId = write.getDocId();

			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();
			FormatStatus formatStatus = write.getFormatStatus();

			boolean canApplyShape = true;
			boolean enable = false;
			if (formatStatus.smallCaps == 1) {
				enable = true;
			} else {
				enable = false;
			}
			smallUpperIC.setChecked(enable);

			int nSelType = writeInterface.getSelectionType(docId);
			boolean isTableSel = nSelType == 206 ? true
					: false;
			boolean isTextSel = nSelType == 205
					|| nSelType == 202
					|| nSelType == 203
					|| nSelType == 204 ? true
					: false;
			boolean isShapeSel = false;
			boolean hasTextbox = true;

			if (writeInterface.getActiveShapeHandleType(docId) != -1) {
				ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(docId);
				int shapeType = shapeInfo.mType;
				if (shapeType == 75
						|| shapeType == 201) {
					isShapeSel = false;
				} else {
					isShapeSel = true;
				}

				hasTextbox = WriteUtils.hasTextbox(shapeInfo);
			}

			if (isFreeDrawMode(iControl)) {
				canApplyShape = false;
			} else {
				if (canApplyShape && !isShapeSel) {
					canApplyShape = (isTableSel || isTextSel);
				}
			}
			canApplyShape = canApplyShape && hasTextbox;

			smallUpperIC.setEnabled(canApplyShape);
		}
	}

	/**
	 * Same toggle setup and text-format gate as TextAllCapsUpdater. The checked state comes from
	 * FormatStatus.doubleStrike == 1, read without a refresh.
	 */
	public class TextDoubleStrikeOutUpdater extends FreeDrawCheckUpdater
			implements IUpdater {

		@Override
		public void updateView(IControl iControl, int id) {
			Button dblStrikeOutIC = (Button) iControl;
			boolean check = dblStrikeOutIC.getToggle();
			if (!check) {
				dblStrikeOutIC.setToggle(true);
			}

			HWrite write = (HWrite) dblStrikeOutIC.getContext();
			int docId = write.getDocId();

			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();
			FormatStatus formatStatus = write.getFormatStatus();

			boolean canApplyShape = true;
			boolean enable = false;
			if (formatStatus.doubleStrike == 1) {
				enable = true;
			} else {
				enable = false;
			}
			dblStrikeOutIC.setChecked(enable);

			int nSelType = writeInterface.getSelectionType(docId);
			boolean isTableSel = nSelType == 206 ? true
					: false;
			boolean isTextSel = nSelType == 205
					|| nSelType == 202
					|| nSelType == 203
					|| nSelType == 204 ? true
					: false;
			boolean isShapeSel = false;
			boolean hasTextbox = true;

			if (writeInterface.getActiveShapeHandleType(docId) != -1) {
				ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(docId);
				int shapeType = shapeInfo.mType;
				if (shapeType == 75
						|| shapeType == 201) {
					isShapeSel = false;
				} else {
					isShapeSel = true;
				}

				hasTextbox = WriteUtils.hasTextbox(shapeInfo);
			}

			if (isFreeDrawMode(iControl)) {
				canApplyShape = false;
			} else {
				if (canApplyShape && !isShapeSel) {
					canApplyShape = (isTableSel || isTextSel);
				}
			}
			canApplyShape = canApplyShape && hasTextbox;

			dblStrikeOutIC.setEnabled(canApplyShape);
		}
	}

	/**
	 * Same toggle setup and text-format gate as TextAllCapsUpdater, with the checked state taken
	 * from FormatStatus.outline == 1.
	 */
	public class TextOutlineUpdater extends FreeDrawCheckUpdater implements
			IUpdater {

		@Override
		public void updateView(IControl iControl, int id) {
			Button outlineIC = (Button) iControl;
			boolean check = outlineIC.getToggle();
			if (!check) {
				outlineIC.setToggle(true);
			}

			HWrite write = (HWrite) outlineIC.getContext();
			int docId = write.getDocId();

			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();
			FormatStatus formatStatus = write.getFormatStatus();

			boolean canApplyShape = true;
			boolean enable = false;
			if (formatStatus.outline == 1) {
				enable = true;
			} else {
				enable = false;
			}
			outlineIC.setChecked(enable);

			int nSelType = writeInterface.getSelectionType(docId);
			boolean isTableSel = nSelType == 206 ? true
					: false;
			boolean isTextSel = nSelType == 205
					|| nSelType == 202
					|| nSelType == 203
					|| nSelType == 204 ? true
					: false;
			boolean isShapeSel = false;
			boolean hasTextbox = true;

			if (writeInterface.getActiveShapeHandleType(docId) != -1) {
				ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(docId);
				int shapeType = shapeInfo.mType;
				if (shapeType == 75
						|| shapeType == 201) {
					isShapeSel = false;
				} else {
					isShapeSel = true;
				}

				hasTextbox = WriteUtils.hasTextbox(shapeInfo);
			}

			if (isFreeDrawMode(iControl)) {
				canApplyShape = false;
			} else {
				if (canApplyShape && !isShapeSel) {
					canApplyShape = (isTableSel || isTextSel);
				}
			}
			canApplyShape = canApplyShape && hasTextbox;

			outlineIC.setEnabled(canApplyShape);
		}
	}

	/**
	 * Same toggle setup and text-format gate as TextAllCapsUpdater, with the checked state taken
	 * from FormatStatus.imprint == 1.
	 */
	public class TextEngraveUpdater extends FreeDrawCheckUpdater implements
			IUpdater {

		@Override
		public void updateView(IControl iControl, int id) {
			Button engraveIC = (Button) iControl;
			boolean check = engraveIC.getToggle();
			if (!check) {
				engraveIC.setToggle(true);
			}

			HWrite write = (HWrite) engraveIC.getContext();
			int docId = write.getDocId();

			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();
			FormatStatus formatStatus = write.getFormatStatus();

			boolean canApplyShape = true;
			boolean enable = false;
			if (formatStatus.imprint == 1) {
				enable = true;
			} else {
				enable = false;
			}
			engraveIC.setChecked(enable);

			int nSelType = writeInterface.getSelectionType(docId);
			boolean isTableSel = nSelType == 206 ? true
					: false;
			boolean isTextSel = nSelType == 205
					|| nSelType == 202
					|| nSelType == 203
					|| nSelType == 204 ? true
					: false;
			boolean isShapeSel = false;
			boolean hasTextbox = true;

			if (writeInterface.getActiveShapeHandleType(docId) != -1) {
				ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(docId);
				int shapeType = shapeInfo.mType;
				if (shapeType == 75
						|| shapeType == 201) {
					isShapeSel = false;
				} else {
					isShapeSel = true;
				}

				hasTextbox = WriteUtils.hasTextbox(shapeInfo);
			}

			if (isFreeDrawMode(iControl)) {
				canApplyShape = false;
			} else {
				if (canApplyShape && !isShapeSel) {
					canApplyShape = (isTableSel || isTextSel);
				}
			}
			canApplyShape = canApplyShape && hasTextbox;

			engraveIC.setEnabled(canApplyShape);
		}
	}

	/**
	 * Same toggle setup and text-format gate as TextAllCapsUpdater, with the checked state taken
	 * from FormatStatus.emboss == 1.
	 */
	public class TextEmbossUpdater extends FreeDrawCheckUpdater implements
			IUpdater {

		@Override
		public void updateView(IControl iControl, int id) {
			Button embossIC = (Button) iControl;
			boolean check = embossIC.getToggle();
			if (!check) {
				embossIC.setToggle(true);
			}

			HWrite write = (HWrite) embossIC.getContext();
			int docId = write.getDocId();

			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();
			FormatStatus formatStatus = write.getFormatStatus();

			boolean canApplyShape = true;
			boolean enable = false;
			if (formatStatus.emboss == 1) {
				enable = true;
			} else {
				enable = false;
			}
			embossIC.setChecked(enable);

			int nSelType = writeInterface.getSelectionType(docId);
			boolean isTableSel = nSelType == 206 ? true
					: false;
			boolean isTextSel = nSelType == 205
					|| nSelType == 202
					|| nSelType == 203
					|| nSelType == 204 ? true
					: false;
			boolean isShapeSel = false;
			boolean hasTextbox = true;

			if (writeInterface.getActiveShapeHandleType(docId) != -1) {
				ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(docId);
				int shapeType = shapeInfo.mType;
				if (shapeType == 75
						|| shapeType == 201) {
					isShapeSel = false;
				} else {
					isShapeSel = true;
				}

				hasTextbox = WriteUtils.hasTextbox(shapeInfo);
			}

			if (isFreeDrawMode(iControl)) {
				canApplyShape = false;
			} else {
				if (canApplyShape && !isShapeSel) {
					canApplyShape = (isTableSel || isTextSel);
				}
			}
			canApplyShape = canApplyShape && hasTextbox;

			embossIC.setEnabled(canApplyShape);
		}
	}

	/**
	 * Shows the control only in landscape orientation and uses GONE otherwise, so it takes no
	 * layout space. FontComboPortraitVisibleUpdater is the mirror image. When the configuration
	 * reports neither orientation, both controls are GONE.
	 */
	public class FontComboLandscapeVisibleUpdater implements IUpdater {

		@Override
		public void updateView(IControl iControl, int id) {
			Context context = iControl.getViewContext();
			Resources resources = context.getResources();
			Configuration configuration = resources.getConfiguration();
			if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
				iControl.setControlVisible(View.VISIBLE);
			} else {
				iControl.setControlVisible(View.GONE);
			}
		}
	}

	/**
	 * Visible only in portrait orientation and GONE in every other orientation value, the
	 * counterpart of the landscape updater.
	 */
	public class FontComboPortraitVisibleUpdater implements IUpdater {

		@Override
		public void updateView(IControl iControl, int id) {
			Context context = iControl.getViewContext();
			Resources resources = context.getResources();
			Configuration configuration = resources.getConfiguration();
			if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
				iControl.setControlVisible(View.VISIBLE);
			} else {
				iControl.setControlVisible(View.GONE);
			}
		}
	}

	/**
	 * Selects the combo entry whose caption is the font width with a percent sign, then enables
	 * the combo through the text-format gate used by TextAllCapsUpdater.
	 */
	public class FontScaleComboUpdater extends FreeDrawCheckUpdater implements
			IUpdater {

		@Override
		public void updateView(IControl iControl, int id) {
			Combo scaleIC = (Combo) iControl;
			Context context = scaleIC.getContext();
			HWrite write = (HWrite) context;
			int docId = write.getDocId();

			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();

			FormatStatus formatStatus = write.getFormatStatus();

			// The percent sign goes before the number in RTL layouts and after it otherwise. A
			// width of 100 gives "100%" in LTR and "%100" in RTL, and the caption must match an
			// entry exactly.
			boolean isRTL = write.isRTL();
			String strScale = isRTL ? "%" : "";
			strScale += formatStatus.width;
			strScale += isRTL ? "" : "%";

			scaleIC.setSelectedByCaption(strScale);

			boolean canSetFontStyle = true;
			int nSelType = writeInterface.getSelectionType(docId);
			boolean isTableSel = nSelType == 206 ? true
					: false;
			boolean isTextSel = nSelType == 205
					|| nSelType == 202
					|| nSelType == 203
					|| nSelType == 204 ? true
					: false;
			boolean isShapeSel = false;
			boolean hasTextbox = true;

			if (writeInterface.getActiveShapeHandleType(docId) != -1) {
				ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(docId);
				int shapeType = shapeInfo.mType;
				if (shapeType == 75
						|| shapeType == 201) {
					isShapeSel = false;
				} else {
					isShapeSel = true;
				}

				hasTextbox = WriteUtils.hasTextbox(shapeInfo);
			}

			if (isFreeDrawMode(iControl)) {
				canSetFontStyle = false;
			} else {
				if (canSetFontStyle && !isShapeSel) {
					canSetFontStyle = (isTableSel || isTextSel);
				}
			}

			canSetFontStyle = canSetFontStyle && hasTextbox;
			scaleIC.setEnabled(canSetFontStyle);
		}
	}

	/**
	 * Shows the size of FormatStatus.spacing in the spin, and enables the spin only when the
	 * companion IDC_COMBO_FontSpacing combo has a non-zero selection. The combo is looked up in
	 * the tab of the selected workspace item. If the item, tab or combo is missing, the spin keeps
	 * both its value and its enabled state.
	 */
	public class FontSpacingSpinUpdater extends FreeDrawCheckUpdater implements
			IUpdater {

		@Override
		public void updateView(IControl iControl, int id) {
			Spin spin = (Spin) iControl;
			HWrite write = (HWrite) spin.getViewContext();
			int docId = write.getDocId();
			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();

			FormatStatus formatStatus = write.getFormatStatus();

			// The sign is dropped because FontSpacingComboUpdater shows it as combo index 1 for
			// positive and 2 for negative. A spacing of -40 becomes 40 and is shown later as 40 /
			// 20.0 = 2.0.
			int currentValue = formatStatus.spacing;
			if (currentValue < 0) {
				currentValue *= -1;
			}

			int comboId = R.id.IDC_COMBO_FontSpacing;
			CompositeControl tab = null;
			WorkspaceItem item = FrameEngine.getInstance().getFrame()
					.getWorkspace().getSelectItem();
			if (item != null) {
				tab = item.findWorkspaceItemTab();
			}
			Combo combo = null;
			if (tab != null) {
				combo = (Combo) tab.findById(comboId);
			}
			if (combo != null) {
				int selectIndex = combo.getSelectedIndex();

				boolean canEnableUnit;

				// Index 0 of the companion combo disables the spin; any other index leaves the
				// decision to the gate below.
				if (selectIndex != 0) {
					canEnableUnit = true;
				} else {
					canEnableUnit = false;
				}

				boolean canSetFontStyle = true;
				int nSelType = writeInterface.getSelectionType(docId);
				boolean isTableSel = nSelType == 206 ? true
						: false;
				boolean isTextSel = nSelType == 205
						|| nSelType == 202
						|| nSelType == 203
						|| nSelType == 204 ? true
						: false;
				boolean isShapeSel = false;
				boolean hasTextbox = true;

				if (writeInterface.getActiveShapeHandleType(docId) != -1) {
					ShapeInfo shapeInfo = writeInterface
							.getActiveShapeInfo(docId);
					int shapeType = shapeInfo.mType;
					if (shapeType == 75
							|| shapeType == 201) {
						isShapeSel = false;
					} else {
						isShapeSel = true;
					}

					hasTextbox = WriteUtils.hasTextbox(shapeInfo);
				}

				if (isFreeDrawMode(iControl)) {
					canSetFontStyle = false;
				} else {
					// Unlike the toggle updaters, this branch does not first test canSetFontStyle.
					// It is still true at this point, so the outcome matches the text-format gate.
					if (!isShapeSel) {
						canSetFontStyle = (isTableSel || isTextSel);
					}
				}

				canSetFontStyle = canSetFontStyle && hasTextbox
						&& canEnableUnit;
				spin.setControlEnabled(canSetFontStyle);
				// The value is set only after the enabled state, and only on the path where the
				// combo was found.
				spin.setCur(currentValue / 20.0f);
			}
		}
	}

	/**
	 * Picks combo index 1 for positive spacing and index 2 for negative spacing. For zero it keeps
	 * the combo's current index, raising anything below 0 to 0. A current choice of 1 or 2
	 * therefore survives while the spacing is 0. Enabling follows the text-format gate.
	 */
	public class FontSpacingComboUpdater extends FreeDrawCheckUpdater implements
			IUpdater {

		@Override
		public void updateView(IControl iControl, int id) {
			Combo fontSpacingIC = (Combo) iControl;
			Context context = fontSpacingIC.getContext();
			HWrite write = (HWrite) context;
			int docId = write.getDocId();
			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();

			FormatStatus formatStatus = write.getFormatStatus();

			int selectIndex = 0;

			if (formatStatus.spacing > 0) {
				selectIndex = 1;
			} else if (formatStatus.spacing < 0) {
				selectIndex = 2;
			} else {
				selectIndex = fontSpacingIC.getSelectedIndex();
				if (selectIndex <= 0) {
					selectIndex = 0;
				}
			}

			fontSpacingIC.setSelectedIndex(selectIndex);

			boolean canSetFontStyle = true;
			int nSelType = writeInterface.getSelectionType(docId);
			boolean isTableSel = nSelType == 206 ? true
					: false;
			boolean isTextSel = nSelType == 205
					|| nSelType == 202
					|| nSelType == 203
					|| nSelType == 204 ? true
					: false;
			boolean isShapeSel = false;
			boolean hasTextbox = true;

			if (writeInterface.getActiveShapeHandleType(docId) != -1) {
				ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(docId);
				int shapeType = shapeInfo.mType;
				if (shapeType == 75
						|| shapeType == 201) {
					isShapeSel = false;
				} else {
					isShapeSel = true;
				}

				hasTextbox = WriteUtils.hasTextbox(shapeInfo);
			}

			if (isFreeDrawMode(iControl)) {
				canSetFontStyle = false;
			} else {
				if (canSetFontStyle && !isShapeSel) {
					canSetFontStyle = (isTableSel || isTextSel);
				}
			}

			canSetFontStyle = canSetFontStyle && hasTextbox;
			fontSpacingIC.setEnabled(canSetFontStyle);
		}
	}

	/**
	 * Works like FontSpacingSpinUpdater but for the font position. It reads a fresh
	 * RunFormatStatus from the engine instead of the shared FormatStatus. The position goes
	 * through UnitConverter.convertUnit(0, position, 1) and is gated on the IDC_COMBO_FontPosition
	 * combo.
	 */
	public class FontPositionSpinUpdater extends FreeDrawCheckUpdater
			implements IUpdater {

		@Override
		public void updateView(IControl iControl, int id) {
			Spin spin = (Spin) iControl;
			HWrite write = (HWrite) spin.getViewContext();
			int docId = write.getDocId();

			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();
			RunFormatStatus runFormatStatus = new RunFormatStatus();
			writeInterface.getRunFormatStatus(docId, runFormatStatus);

			float position = runFormatStatus.position;
			// The int cast truncates toward zero before the sign is dropped. A converted -2.7
			// becomes 2, so the spin shows whole numbers only.
			int currentValue = (int) UnitConverter.convertUnit(0, position, 1);
			if (currentValue < 0) {
				currentValue *= -1;
			}

			int comboId = R.id.IDC_COMBO_FontPosition;
			CompositeControl tab = null;
			WorkspaceItem item = FrameEngine.getInstance().getFrame()
					.getWorkspace().getSelectItem();
			if (item != null) {
				tab = item.findWorkspaceItemTab();
			}
			Combo combo = null;
			if (tab != null) {
				combo = (Combo) tab.findById(comboId);
			}
			if (combo != null) {
				int selectIndex = combo.getSelectedIndex();

				boolean canEnableUnit;

				if (selectIndex != 0) {
					canEnableUnit = true;
				} else {
					canEnableUnit = false;
				}

				boolean canSetFontStyle = true;
				int nSelType = writeInterface.getSelectionType(docId);
				boolean isTableSel = nSelType == 206 ? true
						: false;
				boolean isTextSel = nSelType == 205
						|| nSelType == 202
						|| nSelType == 203
						|| nSelType == 204 ? true
						: false;
				boolean isShapeSel = false;
				boolean hasTextbox = true;

				if (writeInterface.getActiveShapeHandleType(docId) != -1) {
					ShapeInfo shapeInfo = writeInterface
							.getActiveShapeInfo(docId);
					int shapeType = shapeInfo.mType;
					if (shapeType == 75
							|| shapeType == 201) {
						isShapeSel = false;
					} else {
						isShapeSel = true;
					}

					hasTextbox = WriteUtils.hasTextbox(shapeInfo);
				}

				if (isFreeDrawMode(iControl)) {
					canSetFontStyle = false;
				} else {
					if (!isShapeSel) {
						canSetFontStyle = (isTableSel || isTextSel);
					}
				}

				canSetFontStyle = canSetFontStyle && hasTextbox
						&& canEnableUnit;
				spin.setControlEnabled(canSetFontStyle);
				spin.setCur(currentValue);
			}
		}
	}

	/**
	 * Same index rule as FontSpacingComboUpdater: 1 for a positive position, 2 for a negative one,
	 * and the current index (at least 0) for zero. The position comes from a freshly filled
	 * RunFormatStatus rather than the shared FormatStatus.
	 */
	public class FontPositionComboUpdater extends FreeDrawCheckUpdater
			implements IUpdater {

		@Override
		public void updateView(IControl iControl, int id) {
			Combo fontPositionIC = (Combo) iControl;
			Context context = fontPositionIC.getContext();
			HWrite write = (HWrite) context;
			int docId = write.getDocId();
			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();

			RunFormatStatus runFormatStatus = new RunFormatStatus();
			writeInterface.getRunFormatStatus(docId, runFormatStatus);

			int selectIndex = 0;

			if (runFormatStatus.position > 0) {
				selectIndex = 1;
			} else if (runFormatStatus.position < 0) {
				selectIndex = 2;
			} else {
				selectIndex = fontPositionIC.getSelectedIndex();
				if (selectIndex <= 0) {
					selectIndex = 0;
				}
			}

			fontPositionIC.setSelectedIndex(selectIndex);

			boolean canSetFontStyle = true;
			int nSelType = writeInterface.getSelectionType(docId);
			boolean isTableSel = nSelType == 206 ? true
					: false;
			boolean isTextSel = nSelType == 205
					|| nSelType == 202
					|| nSelType == 203
					|| nSelType == 204 ? true
					: false;
			boolean isShapeSel = false;
			boolean hasTextbox = true;

			if (writeInterface.getActiveShapeHandleType(docId) != -1) {
				ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(docId);
				int shapeType = shapeInfo.mType;
				if (shapeType == 75
						|| shapeType == 201) {
					isShapeSel = false;
				} else {
					isShapeSel = true;
				}

				hasTextbox = WriteUtils.hasTextbox(shapeInfo);
			}

			if (isFreeDrawMode(iControl)) {
				canSetFontStyle = false;
			} else {
				if (canSetFontStyle && !isShapeSel) {
					canSetFontStyle = (isTableSel || isTextSel);
				}
			}

			canSetFontStyle = canSetFontStyle && hasTextbox;
			fontPositionIC.setEnabled(canSetFontStyle);
		}
	}

	/**
	 * Enables the button when free draw is off and either the selection type is 206 or the active
	 * shape has a text box, provided the selection is neither in a math container nor only math.
	 * The button is checked when the fresh RunFormatStatus.vertAlign is 2.
	 */
	public class SubscriptUpdater extends FreeDrawCheckUpdater implements
			IUpdater {

		@Override
		public void updateView(IControl iControl, int id) {
			Button vertAlignIC = (Button) iControl;
			boolean check = vertAlignIC.getToggle();
			if (!check) {
				vertAlignIC.setToggle(true);
			}

			HWrite hWrite = (HWrite) vertAlignIC.getContext();
			int docId = hWrite.getDocId();

			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();

			int nSelType = writeInterface.getSelectionType(docId);
			boolean isTableSel = nSelType == 206 ? true
					: false;
			// Unlike the text-format gate, selection types 202 to 205 do not qualify here.
			// hasTextbox reads ShapeInfo.mHasTextbox directly and is false when no shape is
			// active.
			boolean isInMathContainer = writeInterface.isOnlyMathSelection(docId) || writeInterface.isInMathContainer(docId);

			ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(docId);
			boolean hasTextbox = shapeInfo != null && shapeInfo.mHasTextbox;

			boolean canSetFontStyle = !isFreeDrawMode(iControl);
			if (canSetFontStyle) {
				// Equivalent to (isTableSel || hasTextbox) && !isInMathContainer.
				canSetFontStyle = (isTableSel && !isInMathContainer)
						|| (hasTextbox && !isInMathContainer);
			}

			vertAlignIC.setEnabled(canSetFontStyle);

			RunFormatStatus runFormatStatus = new RunFormatStatus();
			writeInterface.getRunFormatStatus(docId, runFormatStatus);
			boolean enable = false;
			if (runFormatStatus.vertAlign == 2) {
				enable = true;
			} else {
				enable = false;
			}
			vertAlignIC.setChecked(enable);
		}
	}

	/**
	 * Identical to SubscriptUpdater in its enable rule; the button is checked when
	 * RunFormatStatus.vertAlign is 1 instead of 2.
	 */
	public class SuperscriptUpdater extends FreeDrawCheckUpdater implements
			IUpdater {

		@Override
		public void updateView(IControl iControl, int id) {
			Button vertAlignIC = (Button) iControl;
			boolean check = vertAlignIC.getToggle();
			if (!check) {
				vertAlignIC.setToggle(true);
			}

			HWrite hWrite = (HWrite) vertAlignIC.getContext();
			int docId = hWrite.getDocId();

			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();

			int nSelType = writeInterface.getSelectionType(docId);
			boolean isTableSel = nSelType == 206 ? true
					: false;
			boolean isInMathContainer = writeInterface.isOnlyMathSelection(docId) || writeInterface.isInMathContainer(docId);

			ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(docId);
			boolean hasTextbox = shapeInfo != null && shapeInfo.mHasTextbox;

			boolean canSetFontStyle = !isFreeDrawMode(iControl);
			if (canSetFontStyle) {
				canSetFontStyle = (isTableSel && !isInMathContainer)
						|| (hasTextbox && !isInMathContainer);
			}

			vertAlignIC.setEnabled(canSetFontStyle);
			
			RunFormatStatus runFormatStatus = new RunFormatStatus();
			writeInterface.getRunFormatStatus(docId, runFormatStatus);
			boolean enable = false;
			if (runFormatStatus.vertAlign == 1) {
				enable = true;
			} else {
				enable = false;
			}
			vertAlignIC.setChecked(enable);
		}
	}

	/**
	 * Enabled when free draw and print preview are both off and the selection type is 206. Unlike
	 * PastePropertyUpdater, no stored clip format is required.
	 */
	public class CopyPropertyUpdater extends FreeDrawCheckUpdater implements
			IUpdater {

		@Override
		public void updateView(IControl iControl, int id) {
			Button ip = (Button) iControl;
			HWrite hWrite = (HWrite) ip.getContext();

			boolean printPreviewMode = hWrite.isPrintPreviewMode;

			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();
			boolean isTableSel = writeInterface.getSelectionType(hWrite.getDocId()) == 206;
			boolean enable = !isFreeDrawMode(iControl)
					&& !printPreviewMode
					&& isTableSel;
			ip.setEnabled(enable);
		}

	}

	/**
	 * Toggle button whose checked state mirrors the recognize view's visibility, not any stored
	 * flag.
	 */
	public class ProofreadMarkUpdater extends FreeDrawCheckUpdater implements
			IUpdater {

		@Override
		public void updateView(IControl iControl, int id) {
			Button proofread = (Button) iControl;
			boolean check = proofread.getToggle();
			if (!check) {
				proofread.setToggle(true);
			}

			HWrite write = (HWrite) proofread.getContext();

			View proofreadView = write.getRecognizeView();
			int proofreadViewStatus = proofreadView.getVisibility();
			// Only VISIBLE counts as checked; INVISIBLE and GONE both uncheck the button.
			proofread.setChecked(proofreadViewStatus == View.VISIBLE);

			// Disabled in free-draw mode or while drag multi-selection is on.
			boolean multiSelectionByDrag = write.getWriteView().getOption(
					"KEY_MULTI_SELECTION_BY_DRAG") == WriteEditorView.VALUE_MULTI_SELECTION_BY_DRAG;
			boolean enabled = isFreeDrawMode(iControl) || multiSelectionByDrag ? false : true;
			proofread.setEnabled(enabled);
		}
	}

	/**
	 * Disabled in free-draw mode and while the activity reports the find/replace dialog as
	 * showing; enabled otherwise.
	 */
	public class SpellingDlgUpdater extends FreeDrawCheckUpdater implements
			IUpdater {

		@Override
		public void updateView(IControl iControl, int id) {

			Button spellingDlg = (Button) iControl;
			HWrite hWrite = (HWrite) spellingDlg.getContext();

			boolean regexpShow = hWrite.isShowingFindReplaceDlg();
			boolean isNormalMode = !isFreeDrawMode(iControl) && !regexpShow;
			spellingDlg.setEnabled(isNormalMode);
		}
	}

	/**
	 * Checks the no-shading button when the colour stored under SHADING_COLOR is 0, which is also
	 * the default for a missing key. Any other stored colour unchecks it. The enabled state is not
	 * touched.
	 */
	public class DeleteShadingUpdater implements IUpdater {

		@Override
		public void updateView(IControl iControl, int id) {
			Button deleteShadingIC = (Button) iControl;
			Context context = deleteShadingIC.getViewContext();
			SharedPreferences sharedPreferences = PreferenceManager
					.getDefaultSharedPreferences(context);
			boolean enable = false;
			boolean check = deleteShadingIC.getToggle();
			if (!check) {
				deleteShadingIC.setToggle(true);
			}

			int shadingColor = sharedPreferences.getInt(SHADING_COLOR, 0);
			if (shadingColor == 0) {
				enable = true;
			} else {
				enable = false;
			}
			deleteShadingIC.setChecked(enable);
		}
	}

	/**
	 * Shows the stored shading colour, or the no-colour state when the stored value is 0 or
	 * absent. The button is enabled exactly when the engine reports canApplyShading for the
	 * document.
	 */
	public class ShadingButtonUpdater implements IUpdater {

		@Override
		public void updateView(IControl iControl, int id) {
			ColorButton shadingIC = (ColorButton) iControl;
			HWrite hWrite = (HWrite) shadingIC.getViewContext();
			SharedPreferences sharedPreferences = PreferenceManager
					.getDefaultSharedPreferences(hWrite);

			int shadingColor = sharedPreferences.getInt(SHADING_COLOR, 0);
			if (shadingColor == 0) {
				shadingIC.setNoneColor(true);
			} else {
				shadingIC.setColor(shadingColor);
			}

			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();
			shadingIC
					.setEnabled(writeInterface.canApplyShading(hWrite
							.getDocId()));
		}
	}

	/**
	 * Copies the stored shading colour into the picker. Both branches pass the stored value, so
	 * the picker receives 0 when nothing is saved.
	 */
	public class ShadingColorPickerUpdater implements IUpdater {

		@Override
		public void updateView(IControl iControl, int id) {
			HWrite hWrite = (HWrite) iControl.getViewContext();
			ColorPickerCtrl shadingColorIC = (ColorPickerCtrl) iControl;
			SharedPreferences preference = PreferenceManager
					.getDefaultSharedPreferences(hWrite);
			int shadingColor = preference.getInt(SHADING_COLOR, 0);

			if (shadingColor == 0) {
				shadingColorIC.setColor(0);
			} else {
				shadingColorIC.setColor(shadingColor);
			}
		}

	}

	/**
	 * Rebuilds the apply-to combo on each refresh. Text and paragraph entries are always added;
	 * cell and table entries are added only when table shading is possible. The APPLY_TO_*
	 * constants match these combo positions, so indices 2 and 3 exist only when the table entries
	 * were added.
	 */
	public class ShadingApplyToComboUpdater implements IUpdater {

		private static final int APPLY_TO_TEXT = 0;
		private static final int APPLY_TO_PARA = 1;
		private static final int APPLY_TO_CELL = 2;
		private static final int APPLY_TO_TABLE = 3;

		@Override
		public void updateView(IControl iControl, int id) {
			Combo shadingApplyToCombo = (Combo) iControl;

			HWrite hWrite = (HWrite) shadingApplyToCombo.getViewContext();
			int docId = hWrite.getDocId();

			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();

			int nSelType = writeInterface.getSelectionType(docId);
			// Table shading is possible for selection types 202 and 205, or for any type other
			// than 201 when canEditTable is true. For example, type 206 with canEditTable false
			// gives false, and type 201 gives false regardless. The same expression is repeated in
			// the text, cell and table apply-to updaters.
			boolean canApplyShadingTable = nSelType == 202
					|| nSelType == 205
					|| (nSelType != 201 && writeInterface
							.canEditTable(docId)) ? true : false;

			Resources res = shadingApplyToCombo.getResources();
			String textStr = res.getString(R.string.IDS_Text);
			String paraStr = res.getString(R.string.IDS_Paragraphs);
			String cellStr = res.getString(R.string.IDS_Cell);
			String tableStr = res.getString(R.string.IDS_Table);
			// Clearing first keeps repeated refreshes from appending duplicate entries.
			shadingApplyToCombo.removeItemAll();
			shadingApplyToCombo.addItem(textStr);
			shadingApplyToCombo.addItem(paraStr);

			if (canApplyShadingTable) {
				shadingApplyToCombo.addItem(cellStr);
				shadingApplyToCombo.addItem(tableStr);
			}

			SharedPreferences sharedPreferences = PreferenceManager
					.getDefaultSharedPreferences(shadingApplyToCombo
							.getViewContext());
			int selectedIndex = sharedPreferences.getInt(APPLY_TO,
					APPLY_TO_TEXT);
			// A saved cell or table choice is shown as text when those entries were not added, so
			// a stored 2 or 3 does not point past the two-item list. The preference itself is not
			// rewritten here.
			if (selectedIndex == APPLY_TO_CELL || selectedIndex == APPLY_TO_TABLE) {
				if (!canApplyShadingTable) {
					selectedIndex = APPLY_TO_TEXT;
				}
			}
			shadingApplyToCombo.setSelectedIndex(selectedIndex);
		}

	}

	/**
	 * Checks the text button when the stored target is text. A stored cell or table target that
	 * cannot apply to the current selection also checks it, and rewrites the preference to text.
	 * Updaters that read APPLY_TO afterwards then see text as the target.
	 */
	public class ShadingApplyToTextUpdater implements IUpdater {

		private static final int APPLY_TO_TEXT = 0;
		private static final int APPLY_TO_CELL = 2;
		private static final int APPLY_TO_TABLE = 3;

		@Override
		public void updateView(IControl iControl, int id) {
			Button button = (Button) iControl;

			boolean check = button.getToggle();
			if (!check) {
				button.setToggle(true);
			}

			SharedPreferences sharedPreferences = PreferenceManager
					.getDefaultSharedPreferences(button.getViewContext());
			int selectedIndex = sharedPreferences.getInt(APPLY_TO,
					APPLY_TO_TEXT);

			// A stored paragraph target, or any value other than 0, 2 or 3, leaves the button
			// unchecked without querying the engine.
			boolean checked = false;
			if (selectedIndex == APPLY_TO_TEXT) {
				checked = true;
			} else {
				if (selectedIndex == APPLY_TO_CELL
						|| selectedIndex == APPLY_TO_TABLE) {
					HWrite hWrite = (HWrite) button.getViewContext();
					int docId = hWrite.getDocId();
					WriteInterface writeInterface = (WriteInterface) NativeInterface
							.getInstance();
					int nSelType = writeInterface.getSelectionType(docId);
					boolean canApplyShadingTable = nSelType == 202
							|| nSelType == 205
							|| (nSelType != 201 && writeInterface
									.canEditTable(docId)) ? true : false;

					if (!canApplyShadingTable) {
						checked = true;

						// the table targets are unavailable, so fall back to text
						SharedPreferences.Editor editor = sharedPreferences.edit();
						editor.putInt(APPLY_TO, APPLY_TO_TEXT);
						editor.commit();
					}
				}
			}

			button.setChecked(checked);
		}
	}

	/**
	 * Checked exactly when the stored apply-to index is 1. A missing key defaults to 0, which
	 * leaves it unchecked.
	 */
	public class ShadingApplyToParaUpdater implements IUpdater {

		private static final int APPLY_TO_PARA = 1;

		@Override
		public void updateView(IControl iControl, int id) {
			Button applyToParaIC = (Button) iControl;
			boolean check = applyToParaIC.getToggle();
			if (!check) {
				applyToParaIC.setToggle(true);
			}

			SharedPreferences sharedPreferences = PreferenceManager
					.getDefaultSharedPreferences(applyToParaIC.getViewContext());
			int selectedIndex = sharedPreferences.getInt(APPLY_TO, 0);

			boolean enable = false;
			if (selectedIndex == APPLY_TO_PARA) {
				enable = true;
			} else {
				enable = false;
			}

			applyToParaIC.setChecked(enable);
		}
	}

	/**
	 * Shows the cell button only when table shading is possible, using the same test as the combo,
	 * and sets it GONE otherwise. It is checked when the stored index is 2. The checked state is
	 * set even while the button is hidden, and unlike the text updater this one does not rewrite
	 * the preference.
	 */
	public class ShadingApplyToCellUpdater implements IUpdater {

		private static final int APPLY_TO_CELL = 2;

		@Override
		public void updateView(IControl iControl, int id) {
			Button applyToCellIC = (Button) iControl;
			boolean check = applyToCellIC.getToggle();
			if (!check) {
				applyToCellIC.setToggle(true);
			}

			HWrite hWrite = (HWrite) applyToCellIC.getViewContext();
			int docId = hWrite.getDocId();

			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();
			int nSelType = writeInterface.getSelectionType(docId);
			boolean canApplyShadingTable = nSelType == 202
					|| nSelType == 205
					|| (nSelType != 201 && writeInterface
							.canEditTable(docId)) ? true : false;

			int vis = canApplyShadingTable ? View.VISIBLE : View.GONE;
			applyToCellIC.setVisibility(vis);

			SharedPreferences sharedPreferences = PreferenceManager
					.getDefaultSharedPreferences(applyToCellIC.getViewContext());
			int selectedIndex = sharedPreferences.getInt(APPLY_TO, 0);

			boolean enable = false;
			if (selectedIndex == APPLY_TO_CELL) {
				enable = true;
			} else {
				enable = false;
			}

			applyToCellIC.setChecked(enable);
		}
	}

	/**
	 * Same visibility rule as ShadingApplyToCellUpdater; checked when the stored apply-to index is
	 * 3.
	 */
	public class ShadingApplyToTableUpdater implements IUpdater {

		private static final int APPLY_TO_TABLE = 3;

		@Override
		public void updateView(IControl iControl, int id) {
			Button applyToTableIC = (Button) iControl;
			boolean check = applyToTableIC.getToggle();
			if (!check) {
				applyToTableIC.setToggle(true);
			}

			HWrite hWrite = (HWrite) applyToTableIC.getViewContext();
			int docId = hWrite.getDocId();

			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();
			int nSelType = writeInterface.getSelectionType(docId);
			boolean canApplyShadingTable = nSelType == 202
					|| nSelType == 205
					|| (nSelType != 201 && writeInterface
							.canEditTable(docId)) ? true : false;

			int vis = canApplyShadingTable ? View.VISIBLE : View.GONE;
			applyToTableIC.setVisibility(vis);

			SharedPreferences sharedPreferences = PreferenceManager
					.getDefaultSharedPreferences(applyToTableIC
							.getViewContext());
			int selectedIndex = sharedPreferences.getInt(APPLY_TO, 0);

			boolean enable = false;
			if (selectedIndex == APPLY_TO_TABLE) {
				enable = true;
			} else {
				enable = false;
			}

			applyToTableIC.setChecked(enable);
		}
	}

	/**
	 * Selects the first-line indent kind from the paragraph's firstLine value and enables the
	 * combo through the text-format gate used by TextAllCapsUpdater.
	 */
	public class FirstLineComboUpdater extends FreeDrawCheckUpdater implements
			IUpdater {

		@Override
		public void updateView(IControl iControl, int id) {
			Combo firstlineIC = (Combo) iControl;
			Context context = firstlineIC.getContext();
			HWrite write = (HWrite) context;
			int docId = write.getDocId();
			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();

			ParagraphFormatStatus paragraphFormatStatus = new ParagraphFormatStatus();
			writeInterface.getParagraphFormatStatus(docId, paragraphFormatStatus);

			String selectStr = "";

			float fontFirstline = paragraphFormatStatus.firstLine;
			// Only the sign of the converted value matters. Positive selects the IDS_FirstLine
			// caption and negative selects IDS_Hanging. For zero, IDS_None is selected only when
			// the combo's current index is 0 or below; otherwise selectStr stays empty and the
			// current choice is kept.
			fontFirstline = UnitConverter.convertUnit(0, fontFirstline, 2);
			if (fontFirstline > 0.0f) {
				selectStr = context.getResources().getString(
						R.string.IDS_FirstLine);
			} else if (fontFirstline < 0.0f) {
				selectStr = context.getResources().getString(R.string.IDS_Hanging);
			} else {
				int selectIndex = firstlineIC.getSelectedIndex();
				if (selectIndex <= 0) {
					selectStr = context.getResources().getString(R.string.IDS_None);
				}
			}

			if (selectStr.length() > 0) {
				firstlineIC.setSelectedByCaption(selectStr);
			}
			boolean canSetFontStyle = true;
			int nSelType = writeInterface.getSelectionType(docId);
			boolean isTableSel = nSelType == 206 ? true
					: false;
			boolean isTextSel = nSelType == 205
					|| nSelType == 202
					|| nSelType == 203
					|| nSelType == 204 ? true
					: false;
			boolean isShapeSel = false;
			boolean hasTextbox = true;

			if (writeInterface.getActiveShapeHandleType(docId) != -1) {
				ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(docId);
				int shapeType = shapeInfo.mType;
				if (shapeType == 75
						|| shapeType == 201) {
					isShapeSel = false;
				} else {
					isShapeSel = true;
				}

				hasTextbox = WriteUtils.hasTextbox(shapeInfo);
			}

			if (isFreeDrawMode(iControl)) {
				canSetFontStyle = false;
			} else {
				if (canSetFontStyle && !isShapeSel) {
					canSetFontStyle = (isTableSel || isTextSel);
				}
			}

			canSetFontStyle = canSetFontStyle && hasTextbox;
			firstlineIC.setEnabled(canSetFontStyle);
		}

	}

	/**
	 * Enables the first-line spin only when the IDC_COMBO_FirstLine combo is found and either the
	 * converted firstLine is non-zero or the combo is past index 0. The text-format gate must also
	 * pass. Unlike the font spin updaters, it never sets the spin's value, and it searches the
	 * selected workspace item itself rather than its tab.
	 */
	public class FirstLineSpinUpdater extends FreeDrawCheckUpdater implements
			IUpdater {

		@Override
		public void updateView(IControl iControl, int id) {

			Spin spin = (Spin) iControl;
			HWrite write = (HWrite) spin.getViewContext();
			int docId = write.getDocId();
			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();

			ParagraphFormatStatus paragraphFormatStatus = new ParagraphFormatStatus();
			writeInterface.getParagraphFormatStatus(docId, paragraphFormatStatus);

			int firstlineStyleComboId = R.id.IDC_COMBO_FirstLine;

			boolean canEnableCombo = false;
			Combo combo = null;
			Frame frame = FrameEngine.getInstance().getFrame();
			// When the frame, workspace, selected item or combo is missing, the method returns
			// without touching the spin.
			if (frame != null && frame.getWorkspace() != null) {
				CompositeControl selectItem = frame.getWorkspace().getSelectItem();
				if (selectItem != null) {
					combo = (Combo) selectItem.findById(firstlineStyleComboId);
				}
			}
			if (combo == null) {
				return;
			}

			float fontFirstline = paragraphFormatStatus.firstLine;
			fontFirstline = UnitConverter.convertUnit(0, fontFirstline, 2);
			if (fontFirstline > 0.0f || fontFirstline < 0.0f
					|| combo.getSelectedIndex() > 0) {
				canEnableCombo = true;
			}

			boolean canSetFontStyle = true;
			int nSelType = writeInterface.getSelectionType(docId);
			boolean isTableSel = nSelType == 206 ? true
					: false;
			boolean isTextSel = nSelType == 205
					|| nSelType == 202
					|| nSelType == 203
					|| nSelType == 204 ? true
					: false;
			boolean isShapeSel = false;
			boolean hasTextbox = true;

			if (writeInterface.getActiveShapeHandleType(docId) != -1) {
				ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(docId);
				int shapeType = shapeInfo.mType;
				if (shapeType == 75
						|| shapeType == 201) {
					isShapeSel = false;
				} else {
					isShapeSel = true;
				}

				hasTextbox = WriteUtils.hasTextbox(shapeInfo);
			}

			if (isFreeDrawMode(iControl)) {
				canSetFontStyle = false;
			} else {
				if (canSetFontStyle && !isShapeSel) {
					canSetFontStyle = (isTableSel || isTextSel);
				}
			}

			canSetFontStyle = canSetFontStyle && hasTextbox && canEnableCombo;
			spin.setControlEnabled(canSetFontStyle);
		}
	}

	/**
	 * Selects the outline level and enables the combo through the text-format gate used by
	 * TextAllCapsUpdater.
	 */
	public class OutlineLevelComboUpdater extends FreeDrawCheckUpdater
			implements IUpdater {

		@Override
		public void updateView(IControl iControl, int id) {
			Combo outlineLevelCombo = (Combo) iControl;
			Context context = outlineLevelCombo.getContext();
			HWrite write = (HWrite) context;
			int docId = write.getDocId();
			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();

			ParagraphFormatStatus paragraphFormatStatus = new ParagraphFormatStatus();
			writeInterface.getParagraphFormatStatus(docId, paragraphFormatStatus);

			int index = 0;
			// Level 9 maps to index 0 and every other level n to n + 1. Level 0 selects index 1
			// and level 8 selects index 9, so the combo's first entry corresponds to level 9.
			if (paragraphFormatStatus.outlineLevel == 9) {
				index = 0;
			} else {
				index = paragraphFormatStatus.outlineLevel + 1;
			}
			outlineLevelCombo.setSelectedIndex(index);

			boolean canSetFontStyle = true;
			int nSelType = writeInterface.getSelectionType(docId);
			boolean isTableSel = nSelType == 206 ? true
					: false;
			boolean isTextSel = nSelType == 205
					|| nSelType == 202
					|| nSelType == 203
					|| nSelType == 204 ? true
					: false;
			boolean isShapeSel = false;
			boolean hasTextbox = true;

			if (writeInterface.getActiveShapeHandleType(docId) != -1) {
				ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(docId);
				int shapeType = shapeInfo.mType;
				if (shapeType == 75
						|| shapeType == 201) {
					isShapeSel = false;
				} else {
					isShapeSel = true;
				}

				hasTextbox = WriteUtils.hasTextbox(shapeInfo);
			}

			if (isFreeDrawMode(iControl)) {
				canSetFontStyle = false;
			} else {
				if (canSetFontStyle && !isShapeSel) {
					canSetFontStyle = (isTableSel || isTextSel);
				}
			}

			canSetFontStyle = canSetFontStyle && hasTextbox;
			outlineLevelCombo.setEnabled(canSetFontStyle);
		}

	}
	
	/**
	 * Selects the emphasis-mark caption for FormatStatus.emphasis, read without a refresh, and
	 * enables the combo through the text-format gate.
	 */
	public class EmphasisMarkUpdater extends FreeDrawCheckUpdater implements IUpdater {
		
		/**
		 * The None caption is looked up first and replaced only for emphasis 1, giving the dot
		 * caption, or 2, giving the circle caption. Every other value yields None.
		 */
		private String getEmphasisMarkType(final HWrite write, final int emphasisId) {
			String type = "";
			
			Resources res = write.getResources();
			type = res.getString(R.string.IDS_None);
			
			switch (emphasisId) {
			case 1:
				type = res.getString(R.string.IDS_EmphasisMarkDot);
				break;
			case 2:
				type = res.getString(R.string.IDS_EmphasisMarkCircle);
				break;
			default:
				break;
			}
			return type;
		}		

		@Override
		public void updateView(IControl iControl, int id) {
			Combo emphasisMark = (Combo) iControl; 
			HWrite write = (HWrite) emphasisMark.getContext();
			int docId = write.getDocId();
			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();
			FormatStatus formatStatus = write.getFormatStatus();
			
			String type = getEmphasisMarkType(write, formatStatus.emphasis);
			emphasisMark.setSelectedByCaption(type);
			
			int nSelType = writeInterface.getSelectionType(docId);
			boolean isTableSel = nSelType == 206 ? true
					: false;
			boolean isTextSel = nSelType == 205
					|| nSelType == 202
					|| nSelType == 203
					|| nSelType == 204 ? true
					: false;
			boolean isShapeSel = false;
			boolean hasTextbox = true;

			if (writeInterface.getActiveShapeHandleType(docId) != -1) {
				ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(docId);
				int shapeType = shapeInfo.mType;
				if (shapeType == 75
						|| shapeType == 201) {
					isShapeSel = false;
				} else {
					isShapeSel = true;
				}

				hasTextbox = WriteUtils.hasTextbox(shapeInfo);
			}

			boolean canSetFontStyle = true;
			if (isFreeDrawMode(iControl)) {
				canSetFontStyle = false;
			} else {
				if (canSetFontStyle && !isShapeSel) {
					canSetFontStyle = (isTableSel || isTextSel);
				}
			}

			canSetFontStyle = canSetFontStyle && hasTextbox;
			emphasisMark.setEnabled(canSetFontStyle);
		}
		
	}

	/**
	 * Chooses the caption for the paragraph's line-spacing rule and value, then enables the combo
	 * through the text-format gate.
	 */
	public class LineSpaceComboUpdater extends FreeDrawCheckUpdater implements
			IUpdater {

		@Override
		public void updateView(IControl iControl, int id) {

			Combo lineSpaceCombo = (Combo) iControl;
			Context context = lineSpaceCombo.getContext();
			HWrite write = (HWrite) context;
			int docId = write.getDocId();
			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();

			ParagraphFormatStatus paragraphFormatStatus = new ParagraphFormatStatus();
			writeInterface.getParagraphFormatStatus(docId, paragraphFormatStatus);

			String selectStr = "";

			// For rule 0 the spacing is divided by 240 and compared exactly with five presets: 240
			// gives 1.0, 276 gives 1.15, 360 gives 1.5, 480 gives 2.0 and 600 gives 2.5. Any other
			// value, such as 300 (1.25), selects the multiple caption. Rule 1 selects the at-least
			// caption and every other rule the exact caption.
			if (paragraphFormatStatus.spacingRule == 0) {
				float lineMultiple = (float) paragraphFormatStatus.spacingLine;
				lineMultiple = lineMultiple / 240.0f;

				if (lineMultiple == 1.0f) {
					selectStr = context.getResources().getString(
							R.string.IDS_LineSpacing1);
				} else if (lineMultiple == 1.15f) {
					selectStr = context.getResources().getString(
							R.string.IDS_LineSpacing1_15);
				} else if (lineMultiple == 1.5f) {
					selectStr = context.getResources().getString(
							R.string.IDS_LineSpacing1_5);
				} else if (lineMultiple == 2.0f) {
					selectStr = context.getResources().getString(
							R.string.IDS_LineSpacing2);
				} else if (lineMultiple == 2.5f) {
					selectStr = context.getResources().getString(
							R.string.IDS_LineSpacing2_5);
				} else {
					selectStr = context.getResources().getString(
							R.string.IDS_LineSpacingMultiple);
				}

			} else if (paragraphFormatStatus.spacingRule == 1) {
				selectStr = context.getResources().getString(
						R.string.IDS_LineSpacingAtLeast);
			} else {
				selectStr = context.getResources().getString(
						R.string.IDS_LineSpacingExact);
			}

			lineSpaceCombo.setSelectedByCaption(selectStr);

			boolean canSetFontStyle = true;
			int nSelType = writeInterface.getSelectionType(docId);
			boolean isTableSel = nSelType == 206 ? true
					: false;
			boolean isTextSel = nSelType == 205
					|| nSelType == 202
					|| nSelType == 203
					|| nSelType == 204 ? true
					: false;
			boolean isShapeSel = false;
			boolean hasTextbox = true;

			if (writeInterface.getActiveShapeHandleType(docId) != -1) {
				ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(docId);
				// shapeInfo is null-checked before its type is read, leaving isShapeSel false for
				// null. The hasTextbox call below receives it either way.
				if (shapeInfo != null) {
					int shapeType = shapeInfo.mType;
					if (shapeType == 75
							|| shapeType == 201) {
						isShapeSel = false;
					} else {
						isShapeSel = true;
					}
				}

				hasTextbox = WriteUtils.hasTextbox(shapeInfo);
			}

			if (isFreeDrawMode(iControl)) {
				canSetFontStyle = false;
			} else {
				if (canSetFontStyle && !isShapeSel) {
					canSetFontStyle = (isTableSel || isTextSel);
				}
			}

			canSetFontStyle = canSetFontStyle && hasTextbox;
			lineSpaceCombo.setEnabled(canSetFontStyle);
		}

	}

	/**
	 * Shows line spacing in the spin: unitless as a multiple for rule 0, in points for other
	 * rules. The spin is enabled only when the value is not one of the combo's preset multiples
	 * and the text-format gate passes.
	 */
	public class LineSpaceSpinUpdater extends FreeDrawCheckUpdater implements
			IUpdater {

		@Override
		public void updateView(IControl iControl, int id) {
			Spin lineSpaceSpin = (Spin) iControl;
			HWrite write = (HWrite) lineSpaceSpin.getViewContext();
			int docId = write.getDocId();
			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();

			ParagraphFormatStatus paragraphFormatStatus = new ParagraphFormatStatus();
			writeInterface.getParagraphFormatStatus(docId, paragraphFormatStatus);

			boolean canEnableCombo = true;
			float lineSpacing = 0.0f;
			
			if (paragraphFormatStatus.spacingRule == 0) {
				lineSpaceSpin.setUnit(Attribute.Unit.None);
				lineSpacing = (float) paragraphFormatStatus.spacingLine;
				lineSpacing = lineSpacing / 240.0f;
				// preset multiples are chosen from the combo, not the spin
				if (lineSpacing == 1.0f || lineSpacing == 1.15f
						|| lineSpacing == 1.5f || lineSpacing == 2.0f
						|| lineSpacing == 2.5f) {
					canEnableCombo = false;
				} else {
					canEnableCombo = true;
				}
			} else {
				// Other rules convert spacingLine with UnitConverter.convertUnit(0, value, 1) and
				// leave canEnableCombo true.
				lineSpaceSpin.setUnit(Attribute.Unit.Point);
				lineSpacing = UnitConverter.convertUnit(0,
						paragraphFormatStatus.spacingLine, 1);

				canEnableCombo = true;
			}
			// The value is set before the enable decision, so the spin shows the current spacing
			// even when it ends up disabled. Under rule 0, a spacingLine of 300 shows 1.25.
			lineSpaceSpin.setCur(lineSpacing);

			boolean canSetFontStyle = true;
			int nSelType = writeInterface.getSelectionType(docId);
			boolean isTableSel = nSelType == 206 ? true
					: false;
			boolean isTextSel = nSelType == 205
					|| nSelType == 202
					|| nSelType == 203
					|| nSelType == 204 ? true
					: false;
			boolean isShapeSel = false;
			boolean hasTextbox = true;

			if (writeInterface.getActiveShapeHandleType(docId) != -1) {
				ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(docId);
				int shapeType = shapeInfo.mType;
				if (shapeType == 75
						|| shapeType == 201) {
					isShapeSel = false;
				} else {
					isShapeSel = true;
				}

				hasTextbox = WriteUtils.hasTextbox(shapeInfo);
			}

			if (isFreeDrawMode(iControl)) {
				canSetFontStyle = false;
			} else {
				if (canSetFontStyle && !isShapeSel) {
					canSetFontStyle = (isTableSel || isTextSel);
				}
			}

			canSetFontStyle = canSetFontStyle && hasTextbox && canEnableCombo;
			lineSpaceSpin.setControlEnabled(canSetFontStyle);
		}
	}

	/**
	 * Checked when FormatStatus.align is 5; the shared status is not refreshed here. The enable
	 * rule is narrower than the text-format gate: without a shape selection only type 206 passes,
	 * and the final step also requires the selection type to lie outside 202 to 205.
	 */
	public class ParaDistributionUpdater extends FreeDrawCheckUpdater
			implements IUpdater {

		@Override
		public void updateView(IControl iControl, int id) {
			Button ip = (Button) iControl;
			boolean check = ip.getToggle();
			if (!check) {
				ip.setToggle(true);
			}

			HWrite hWrite = (HWrite) ip.getContext();
			FormatStatus formatStatus = hWrite.getFormatStatus();

			boolean enable = (formatStatus.align == 5);
			ip.setChecked(enable);

			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();
			int docId = hWrite.getDocId();
			boolean canSetFontStyle = true;
			int nSelType = writeInterface.getSelectionType(docId);
			boolean isTableSel = nSelType == 206 ? true
					: false;
			boolean isTextSel = nSelType == 205
					|| nSelType == 202
					|| nSelType == 203
					|| nSelType == 204 ? true
					: false;
			boolean isShapeSel = false;
			boolean hasTextbox = true;

			if (writeInterface.getActiveShapeHandleType(docId) != -1) {
				ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(docId);
				int shapeType = shapeInfo.mType;
				if (shapeType == 75
						|| shapeType == 201) {
					isShapeSel = false;
				} else {
					isShapeSel = true;
				}

				hasTextbox = WriteUtils.hasTextbox(shapeInfo);
			}

			if (isFreeDrawMode(iControl)) {
				canSetFontStyle = false;
			} else {
				if (canSetFontStyle && !isShapeSel) {
					canSetFontStyle = (isTableSel);
				}
			}

			// Worked cases: type 206 with no shape gives true. Type 203 gives false whatever the
			// shape. A shape other than types 75 and 201, with a text box, gives true for any type
			// outside 202 to 205.
			canSetFontStyle = canSetFontStyle && hasTextbox && !isTextSel;
			ip.setEnabled(canSetFontStyle);
		}
	}

	/**
	 * Checked when the refreshed align is 3. The active shape is read directly rather than through
	 * the handle type. Enabling requires all of these: free draw is off; the selection type is 206
	 * or a shape other than types 75 and 201 is active; that shape, if present, has a text box;
	 * and the selection type is outside 202 to 205.
	 */
	public class ParaBothUpdater extends FreeDrawCheckUpdater implements
			IUpdater {

		@Override
		public void updateView(IControl iControl, int id) {
			Button ip = (Button) iControl;
			boolean check = ip.getToggle();
			if (!check) {
				ip.setToggle(true);
			}

			HWrite hWrite = (HWrite) ip.getContext();

			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();
			FormatStatus formatStatus = hWrite.getFormatStatus();
			// This refresh also updates the FormatStatus that ParaDistributionUpdater and the text
			// toggle updaters read without refreshing.
			writeInterface.updateFormatStatus(hWrite.getDocId(), formatStatus);
			
			boolean enable = (formatStatus.align == 3);
			ip.setChecked(enable);

			int docId = hWrite.getDocId();
			boolean canSetFontStyle = true;
			int nSelType = writeInterface.getSelectionType(docId);
			boolean isTableSel = nSelType == 206 ? true
					: false;
			boolean isTextSel = nSelType == 205
					|| nSelType == 202
					|| nSelType == 203
					|| nSelType == 204 ? true
					: false;
			boolean isShapeSel = false;
			boolean hasTextbox = true;

			ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(docId);
			if (shapeInfo != null) {
				int shapeType = shapeInfo.mType;
				isShapeSel = shapeType != 75
						&& shapeType != 201;

				hasTextbox = WriteUtils.hasTextbox(shapeInfo);
			}

			canSetFontStyle = !isFreeDrawMode(iControl);
			if (canSetFontStyle) {
				canSetFontStyle = (isTableSel || isShapeSel);
			}

			canSetFontStyle = canSetFontStyle && hasTextbox && !isTextSel;

			ip.setEnabled(canSetFontStyle);
		}
	}

	/**
	 * Selects index 0 for bidi 1, index 1 for bidi 0, and -1 for any other value. Free draw is not
	 * checked here.
	 */
	public class ParaDirectionComboUpdater implements IUpdater {

		@Override
		public void updateView(IControl iControl, int id) {
			Combo ip = (Combo) iControl;
			HWrite hWrite = (HWrite) ip.getViewContext();
			int docId = hWrite.getDocId();

			ParagraphFormatStatus paragraphFormatStatus = new ParagraphFormatStatus();
			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();
			writeInterface.getParagraphFormatStatus(docId, paragraphFormatStatus);

			if (paragraphFormatStatus.bidi == 1) {
				ip.setSelectedIndex(0);
			} else if (paragraphFormatStatus.bidi == 0) {
				ip.setSelectedIndex(1);
			} else {
				ip.setSelectedIndex(-1);
			}

			boolean canSetFontStyle = false;
			int nSelType = writeInterface.getSelectionType(docId);
			boolean isTableSel = nSelType == 206 ? true
					: false;
			boolean isTextSel = nSelType == 205
					|| nSelType == 202
					|| nSelType == 203
					|| nSelType == 204 ? true
					: false;
			// isShapeSel starts true, so the combo is enabled when no shape handle exists. With a
			// handle, it ends false only for a shape of type 75 or 201 whose wrap type is neither
			// 0 nor 1 and which has no text box. Even then, a table or text selection type enables
			// the combo.
			boolean isShapeSel = true;

			if (writeInterface.getActiveShapeHandleType(docId) != -1) {
				ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(docId);
				int shapeType = shapeInfo.mType;
				if (shapeType == 75
						|| shapeType == 201) {
					isShapeSel = false;
				} else {
					isShapeSel = true;
				}

				int wrapType = shapeInfo.mWrapType;
				if (wrapType == 0
						|| wrapType == 1) {
					isShapeSel = true;
				}

				if (WriteUtils.hasTextbox(shapeInfo)) {
					isShapeSel = true;
				}
			}

			canSetFontStyle = (isTableSel || isTextSel || isShapeSel);
			ip.setEnabled(canSetFontStyle);
		}
	}

	// //////////// Indent Right /////////////
	public class IndentRightSpinUpdater implements IUpdater {

		/**
		 * Integer.MIN_VALUE from the engine puts the spin into the do-not-care state with an empty
		 * caption. Other values are converted with UnitConverter.convertUnit(0, value, 2) and
		 * shown. This updater sets no enabled state.
		 */
		@Override
		public void updateView(IControl iControl, int id) {
			Spin ip = (Spin) iControl;
			HWrite hWrite = (HWrite) ip.getViewContext();

			ParagraphFormatStatus paragraphFormatStatus = new ParagraphFormatStatus();
			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();
			writeInterface.getParagraphFormatStatus(hWrite.getDocId(),
					paragraphFormatStatus);

			int value = paragraphFormatStatus.right;
			if (value == Integer.MIN_VALUE) {
				ip.setDoNotCareCaption("");
				ip.setDoNotCare(true);
			} else {
				ip.setCur(UnitConverter.convertUnit(0, value, 2));
			}
		}

	}

	// //////////// Indent Left /////////////
	public class IndentLeftSpinUpdater implements IUpdater {

		/**
		 * Same as IndentRightSpinUpdater but reads the paragraph's left indent.
		 */
		@Override
		public void updateView(IControl iControl, int id) {
			Spin ip = (Spin) iControl;
			HWrite hWrite = (HWrite) ip.getViewContext();

			ParagraphFormatStatus paragraphFormatStatus = new ParagraphFormatStatus();
			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();
			writeInterface.getParagraphFormatStatus(hWrite.getDocId(),
					paragraphFormatStatus);

			int value = paragraphFormatStatus.left;
			if (value == Integer.MIN_VALUE) {
				ip.setDoNotCareCaption("");
				ip.setDoNotCare(true);
			} else {
				ip.setCur(UnitConverter.convertUnit(0, value, 2));
			}
		}
	}

	/**
	 * Shows the paragraph's spacing before and enables the spin through the text-format gate. The
	 * result matches the toggle updaters, because canSetFontStyle is still true when the
	 * !isShapeSel branch runs.
	 */
	public class SpacingBeforeSpinUpdater extends FreeDrawCheckUpdater
			implements IUpdater {

		@Override
		public void updateView(IControl iControl, int id) {
			Spin space = (Spin) iControl;
			HWrite hWrite = (HWrite) space.getViewContext();
			int docId = hWrite.getDocId();

			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();
			ParagraphFormatStatus paragraphFormatStatus = new ParagraphFormatStatus();
			writeInterface.getParagraphFormatStatus(docId,
					paragraphFormatStatus);

			int value = paragraphFormatStatus.spacingBefore;
			// Here -1, not Integer.MIN_VALUE, is the do-not-care marker. Values are converted with
			// UnitConverter.convertUnit(0, value, 1).
			if (value == -1) {
				space.setDoNotCareCaption("");
				space.setDoNotCare(true);
			} else {
				space.setCur(UnitConverter.convertUnit(0, value, 1));
			}

			boolean canSetFontStyle = true;
			int nSelType = writeInterface.getSelectionType(docId);
			boolean isTableSel = nSelType == 206 ? true
					: false;
			boolean isTextSel = nSelType == 205
					|| nSelType == 202
					|| nSelType == 203
					|| nSelType == 204 ? true
					: false;
			boolean isShapeSel = false;
			boolean hasTextbox = true;

			if (writeInterface.getActiveShapeHandleType(docId) != -1) {
				ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(docId);
				int shapeType = shapeInfo.mType;
				if (shapeType == 75
						|| shapeType == 201) {
					isShapeSel = false;
				} else {
					isShapeSel = true;
				}

				hasTextbox = WriteUtils.hasTextbox(shapeInfo);
			}

			if (isFreeDrawMode(iControl)) {
				canSetFontStyle = false;
			} else {
				if (!isShapeSel) {
					canSetFontStyle = (isTableSel || isTextSel);
				}
			}

			canSetFontStyle = canSetFontStyle && hasTextbox;
			space.setControlEnabled(canSetFontStyle);
		}
	}

	/**
	 * Same as SpacingBeforeSpinUpdater but reads spacingAfter, with -1 again as the do-not-care
	 * marker.
	 */
	public class SpacingAfterSpinUpdater extends FreeDrawCheckUpdater
			implements IUpdater {

		@Override
		public void updateView(IControl iControl, int id) {
			Spin space = (Spin) iControl;
			HWrite hWrite = (HWrite) space.getViewContext();
			int docId = hWrite.getDocId();

			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();
			ParagraphFormatStatus paragraphFormatStatus = new ParagraphFormatStatus();
			writeInterface.getParagraphFormatStatus(docId, paragraphFormatStatus);

			int value = paragraphFormatStatus.spacingAfter;
			if (value == -1) {
				space.setDoNotCareCaption("");
				space.setDoNotCare(true);
			} else {
				space.setCur(UnitConverter.convertUnit(0, value, 1));
			}

			boolean canSetFontStyle = true;
			int nSelType = writeInterface.getSelectionType(docId);
			boolean isTableSel = nSelType == 206 ? true
					: false;
			boolean isTextSel = nSelType == 205
					|| nSelType == 202
					|| nSelType == 203
					|| nSelType == 204 ? true
					: false;
			boolean isShapeSel = false;
			boolean hasTextbox = true;

			if (writeInterface.getActiveShapeHandleType(docId) != -1) {
				ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(docId);
				int shapeType = shapeInfo.mType;
				if (shapeType == 75
						|| shapeType == 201) {
					isShapeSel = false;
				} else {
					isShapeSel = true;
				}

				hasTextbox = WriteUtils.hasTextbox(shapeInfo);
			}

			boolean isFreeDrawMode = isFreeDrawMode(iControl);
			if (isFreeDrawMode) {
				canSetFontStyle = false;
			} else {
				if (!isShapeSel) {
					canSetFontStyle = (isTableSel || isTextSel);
				}
			}

			canSetFontStyle = canSetFontStyle && hasTextbox;
			space.setControlEnabled(canSetFontStyle);
		}
	}

	/**
	 * Uses the text-format gate, but inspects the shape whenever getActiveShapeInfo returns
	 * non-null, without checking the handle type. The button is then enabled only if the gate
	 * passes and the fresh font size is below 1638.
	 */
	public class FontSizeIncUpdater extends FreeDrawCheckUpdater implements
			IUpdater {

		@Override
		public void updateView(IControl iControl, int id) {
			Button fontSizeInc = (Button) iControl;
			HWrite write = (HWrite) fontSizeInc.getContext();
			int docId = write.getDocId();
			
			boolean canApplyShape = true;
			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();
			int nSelType = writeInterface.getSelectionType(docId);
			boolean isTableSel = nSelType == 206 ? true
					: false;
			boolean isTextSel = nSelType == 205
					|| nSelType == 202
					|| nSelType == 203
					|| nSelType == 204 ? true
					: false;
			boolean isShapeSel = false;
			boolean hasTextbox = true;

			ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(docId);
			if (shapeInfo != null) {
				int shapeType = shapeInfo.mType;
				if (shapeType == 75
						|| shapeType == 201) {
					isShapeSel = false;
				} else {
					isShapeSel = true;
				}

				hasTextbox = WriteUtils.hasTextbox(shapeInfo);
			}

			if (isFreeDrawMode(iControl)) {
				canApplyShape = false;
			} else {
				if (canApplyShape && !isShapeSel) {
					canApplyShape = (isTableSel || isTextSel);
				}
			}
			canApplyShape = canApplyShape && hasTextbox;

			RunFormatStatus status = new RunFormatStatus();
			writeInterface.getRunFormatStatus(docId, status);
			// At 1638 or above the increase button is disabled; 1637.5 still leaves it enabled.
			boolean actived = canApplyShape && status.fontSize < 1638.0f;
			fontSizeInc.setEnabled(actived);
		}
	}

	/**
	 * Same gate as FontSizeIncUpdater; the decrease button is enabled only while the fresh font
	 * size is above 1.0.
	 */
	public class FontSizeDecUpdater extends FreeDrawCheckUpdater implements
			IUpdater {

		@Override
		public void updateView(IControl iControl, int id) {
			Button fontSizeDec = (Button) iControl;
			HWrite write = (HWrite) fontSizeDec.getContext();
			int docId = write.getDocId();

			boolean canApplyShape = true;

			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();
			int nSelType = writeInterface.getSelectionType(docId);
			boolean isTableSel = nSelType == 206 ? true
					: false;
			boolean isTextSel = nSelType == 205
					|| nSelType == 202
					|| nSelType == 203
					|| nSelType == 204 ? true
					: false;
			boolean isShapeSel = false;
			boolean hasTextbox = true;

			ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(docId);
			if (shapeInfo != null) {
				int shapeType = shapeInfo.mType;
				if (shapeType == 75
						|| shapeType == 201) {
					isShapeSel = false;
				} else {
					isShapeSel = true;
				}

				hasTextbox = WriteUtils.hasTextbox(shapeInfo);
			}

			if (isFreeDrawMode(iControl)) {
				canApplyShape = false;
			} else {
				if (canApplyShape && !isShapeSel) {
					canApplyShape = (isTableSel || isTextSel);
				}
			}
			canApplyShape = canApplyShape && hasTextbox;
			RunFormatStatus status = new RunFormatStatus();
			writeInterface.getRunFormatStatus(docId, status);
			// A size of exactly 1.0 or less disables the button.
			boolean actived = canApplyShape && status.fontSize > 1.0f;
			
			fontSizeDec.setEnabled(actived);
		}
	}

	/**
	 * Swaps the button image between the locked and unlocked drawables according to the frame's
	 * keyboard-lock flag.
	 */
	public class KeyboardLockUpdater implements IUpdater {

		@Override
		public void updateView(IControl iControl, int id) {
			Button keyboardLock = (Button) iControl;

			// A null control survives the cast above, so this check ends the update; a missing
			// frame does the same.
			if (keyboardLock == null)
				return;

			Frame frame = FrameEngine.getInstance().getFrame();
			if (frame == null)
				return;

			if (frame.isKeyboardLock()) {
				keyboardLock.setBitmapById(R.drawable.ic_keyboard_locked);
			} else {
				keyboardLock.setBitmapById(R.drawable.ic_keyboard_unlocked);
			}

		}

	}

	/**
	 * Default SharedPreferences keys shared by the shading updaters. APPLY_TO holds one of the
	 * APPLY_TO_* indices, and SHADING_COLOR holds a colour int, where 0 is shown as no colour.
	 */
	private static final String APPLY_TO = "ShadingApplyTo";
	private static final String SHADING_COLOR = "ShadingColor";

	/**
	 * Shows the header/footer tab item only while the engine reports story type 1 for the
	 * document, and hides it otherwise. The item is found by resolving "{IDS_HeaderFooter}" to an
	 * id through the frame engine's string manager. That id is then looked up in the tab of the
	 * workspace's selected item.
	 */
	public class WsEditTabUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, final int id) {
			Context context = control.getViewContext();
			// Without a view context the update ends with no change.
			if (context == null) {
				return;
			}

			HWrite write = (HWrite) context;
			Workspace workspace = write.getMainFrame().getWorkspace();
			Tab editTab = (Tab) control;

			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();
			int docId = write.getDocId();
			int storyType = writeInterface.getStoryType(docId);
			boolean isHeaderFooterStory = false;

			// Any story type other than 1, including unknown values, hides the tab item.
			if (storyType == 1) {
				isHeaderFooterStory = true;
			} else {
				isHeaderFooterStory = false;
			}
			editTab.setVisibleTabItem(workspace.getSelectItem()
					.findWorkspaceItemTab()
					.findTabItemById(FrameEngine.getInstance().getStringManager()
							.getIdByString(context, "{IDS_HeaderFooter}")),
					isHeaderFooterStory);
		}
	}

}
