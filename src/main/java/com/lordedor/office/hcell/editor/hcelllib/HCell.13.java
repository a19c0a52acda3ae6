package com.lordedor.office.hcell.editor.hcelllib;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Separator;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.HclView;
import com.lordedor.office.hcell.HclViewLayout;
import com.rallario.sdk.suitelib.R;
import java.util.HashMap;

public class HCell extends ModuleActivity implements ComponentCallbacks2, HspCursor.CursorListener {
	public HclViewLayout mHclViewLayout;
	public HashMap<Integer, Integer> mapLCID;
	public HashMap<Integer, String> mapCountry;

	public class ContextMenuListener implements View.OnLongClickListener {

		public ContextMenuListener() {
		}

		/**
		 * Returning true consumes the long click, so no other long-click handling runs on v.
		 */
		@Override
		public boolean onLongClick(View v) {
			showConfirmContextMenu(v);

			return true;
		}

	}

	/**
	 * The field v must be assigned before onContextMenuSelect, because it supplies the context for
	 * loading and the anchor for showing. m_ptLast and m_nLastStyleFlag hold the previous request.
	 */
	public class ContextMenuCallback implements HclView.OnContextMenuListener {
		public Point m_ptLast = new Point(0, 0);
		public int m_nLastStyleFlag = 0;

		public HclView v;

		@Override
		public void onContextMenuSelect(final int wtx, int y, int x, final int wty, final int style_flag,
				boolean forceshow, final boolean is_preshow) {
			// While a document is opening, or copy and paste are prevented, nothing is shown and
			// the remembered request is left unchanged.
			if (mHclViewLayout.hclView.mIsOpenning || isPreventCopyNPaste())
				return;

			// Open popups are dismissed before a new menu is built, so two context menus never
			// show at once.
			FrameEngine.getInstance().getPopupManager().requestAllDismiss();
			Popup popup;

			// The low 16 bits of style_flag hold the shape code and the higher bits are feature
			// flags. Example: 0x00010002 gives shape 2, a single cell, with hyperlink set.
			int hyperlink	= (style_flag&0x00010000) == 0x00010000 ? 1 : 0;
			int groupsheet  = (style_flag&0x00400000) == 0x00400000 ? 1 : 0;
			int sparkline	= (style_flag&0x00020000) == 0x00020000 ? 1 : 0;
			int memo		= (style_flag&0x00080000) == 0x00080000 ? 1 : 0;
			int number      = (style_flag&0x00040000) == 0x00040000 ? 1 : 0;
			int shape       = (style_flag&0x0000FFFF);
			int pivotData   = (style_flag&0x00100000) == 0x00100000 ? 1 : 0;
			int IsPivotField   = (style_flag&0x00200000) == 0x00200000 ? 1 : 0;
			int fillDate    = (style_flag&0x01000000) == 0x01000000 ? 1 : 0;
			int blockSeriesFill = (style_flag&0x08000000) == 0x08000000 ? 1 : 0;
			int mergeCell   = (style_flag&0x04000000) == 0x04000000 ? 1 : 0;
			boolean bIsSingleCell = (shape == 2);

			if (!isViewer()) {
				String xmlFileName;
				int cellMenu = 0;
				switch (shape) {
				case 3:
				case 6:
					xmlFileName = "menu_hcell_context_select_single_shape.xml";
					break;
				case 4:
					xmlFileName = "menu_hcell_context_select_single_image.xml";
					break;
				case 5:
					if (isCurrentDocChartEditSheet()) {
						xmlFileName = "menu_hcell_context_select_single_chart_indata.xml";
						// A chart in a chart-edit sheet shows its menu on the first request,
						// without waiting for a repeat at the same spot.
						forceshow = true;
					} else
						xmlFileName = "menu_hcell_context_select_single_chart.xml";
					break;
				case 7:
					xmlFileName = "menu_hcell_context_select_multi_shape.xml";
					break;
				case 8:
					xmlFileName = "menu_hcell_context_select_pivottable.xml";
					break;
				case 9:
					xmlFileName = "menu_hcell_context_end_multi_select.xml";
					break;
				case 10:
					xmlFileName = "menu_hcell_context_select_single_ole.xml";
					break;
				case 11:
					xmlFileName = "menu_hcell_context_select_segment_on_line.xml";
					break;
				case 12:
					xmlFileName = "menu_hcell_context_select_segment_on_point.xml";
					break;
				case 13:
					xmlFileName = "menu_hcell_context_select_single_diagram.xml";
					break;
				case 15:
					xmlFileName = "menu_hcell_context_execute_hyperlink.xml";
					break;
				case 16:
					xmlFileName = "menu_hcell_context_execute_autofill.xml";
					break;
				case 20:
					xmlFileName = "menu_hcell_context_select_all.xml";
					break;
				case 21:
					xmlFileName = "menu_hcell_context_select_row.xml";
					break;
				case 22:
					xmlFileName = "menu_hcell_context_select_col.xml";
					break;
				default:
					xmlFileName = "menu_hcell_context_cell.xml";
					cellMenu = 1;
					break;
				}

				popup = Loader.getInstance().loadContextMenu(null, v.getContext(),
						FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPathAutoFoundByUIType(v.getContext(), xmlFileName),
						FrameEngine.getInstance().getFrame().getPopupManager());

				// When both pivot bits are set, only the field-setting item is removed.
				if (IsPivotField != 0 || pivotData != 0) {
					LinearPanel lp = (LinearPanel) popup.getAttachedTopControl();
					if (IsPivotField != 0) {
						int idPivotFieldSetting = FrameEngine.getInstance().getStringManager()
								.getIdByString(v.getContext(), "{HCell_Context_PivotTable_IDC_FIELD_SETTING}");
						lp.removeFromId(idPivotFieldSetting);
					} else if (pivotData != 0)
						lp.removeFromId(R.id.HCell_Context_PivotTable_IDC_DATA_FIELD_SETTING);
				}

				if (cellMenu == 1) {
					// The locale list and all pruning below run unless every feature bit is set on
					// a single cell; in that case the cell menu is shown unchanged.
					if (number == 0 || hyperlink == 0 || sparkline == 0 || memo == 0 || !bIsSingleCell) {
						LinearPanel lp = (LinearPanel) popup.getAttachedTopControl();
						Activity act = FrameEngine.getInstance().getFrameActivity();
						LinearPanel LP = (LinearPanel) lp.findById(R.id.IDC_Select_linear);
						if (null != LP) {
							List lst = (List) LP.findById(R.id.IDC_Select_list);
							if (null != lst) {
								int nLocaleCount = mHclViewLayout.doc.getLocaleCount();
								// Both maps are rebuilt every time the cell menu opens and are
								// keyed by list position, so they match only the list built here.
								mapLCID = new HashMap<Integer, Integer>();
								mapCountry = new HashMap<Integer, String>();
								for (int index = 0; index < nLocaleCount; index++) {
									Label ds = new Label(act, lst.getSkin());
									int nLCID = 0;
									String strName = mHclViewLayout.doc.getLocaleNameAt(index, 32, "", 0);
									ds.setCaption(strName);
									nLCID = mHclViewLayout.doc.getLcid();

									mapLCID.put(new Integer(index), new Integer(nLCID));
									mapCountry.put(new Integer(index), new String(strName));
									lst.addItem(ds);
								}
								HncParameterSet p = new HncParameterSet(1098);
								mHclViewLayout.createAction(53889).isDefault(p);
								HncParameterSet sp;
								sp = p.getItemSet(23041);
								if (sp != null) {
									String imsi = sp.getString(16449);
									mHclViewLayout.doc.setLocaleName(imsi);
									int nIndex = mHclViewLayout.doc.getSelectedLocaleIndex();
									lst.setSelectedIndex(nIndex);
								} else {
									// With no item set 23041 the method returns before the popup
									// is shown or the last request is recorded, so that long press
									// produces no menu.
									return;
								}
								lst.setContainerType(Attribute.ContainerType.Popup);
								lst.setSelectListener(new List.OnSelectionChangedListener() {
									public boolean onSelectionChanged(List list, int index, boolean bExpanded) {
										int nIndex = list.getSelectedIndex();
										list.setSelectedIndex(nIndex);
										HncParameterSet p = new HncParameterSet(1098);
										HclAppAction action = mHclViewLayout.createAction(53889);
										action.isDefault(p);

										HncParameterSet sp;
										sp = p.getItemSet(23041);
										String imsi = mHclViewLayout.doc.getLocaleNameAt(nIndex);
										// An empty locale name applies nothing and returns false,
										// which leaves the popup open.
										if (imsi.isEmpty()) {
											return false;
										}
										// The parameters have to be written before
										// applyParameters; after that the context menus are
										// cleared, the view is refreshed and the popup is closed.
										p.setInt(23073, 2, 1);
										sp.setInt(16705, 2, 1);
										sp.setString(16449, imsi);
										action.applyParameters(p);
										clearAllContextMenu();
										updateViewAll();
										FrameEngine.getInstance().closePopup();
										return true;
									}

									public void onRightClick(List list, int index) {
									}
								});
							}
						}
						if (number == 0) {
							int IDC_Context_Number_Sep_ID = R.id.IDC_Context_Number_Sep;
							// Each removal checks for a positive id and a non-null lookup, because
							// the item may be missing from the layout that was loaded.
							if (IDC_Context_Number_Sep_ID > 0) {
								Separator separator = (Separator) lp.findById(IDC_Context_Number_Sep_ID);
								if (null != separator) {
									lp.remove(separator);
								}
							}

							int IDC_Format_NumberToText_ID = R.id.IDC_Format_NumberToText;
							if (IDC_Format_NumberToText_ID > 0) {
								Button button = (Button) lp.findById(IDC_Format_NumberToText_ID);

								if (null != button) {
									lp.remove(button);
								}
							}
							int IDC_TextToNumber_ID = R.id.IDC_Format_TextToNumber;
							if (IDC_TextToNumber_ID > 0) {
								Button button = (Button) lp.findById(IDC_TextToNumber_ID);

								if (null != button) {
									lp.remove(button);
								}
							}
						}

						// Merged cells lose the equal-height and equal-width items and their
						// separator.
						if (mergeCell == 1) {
							int IDC_Context_MultiCell_Sep_ID = R.id.IDC_Context_MultiCell_Sep;
							if (IDC_Context_MultiCell_Sep_ID > 0) {
								Separator separator = (Separator) lp.findById(IDC_Context_MultiCell_Sep_ID);
								if (null != separator) {
									lp.remove(separator);
								}
							}
							int IDC_CellHeightEqual_ID = R.id.IDC_CellHeightEqual;
							if (IDC_CellHeightEqual_ID > 0) {
								Button button = (Button) lp.findById(IDC_CellHeightEqual_ID);

								if (null != button) {
									lp.remove(button);
								}
							}
							int IDC_CellWidthEqual_ID = R.id.IDC_CellWidthEqual;
							if (IDC_CellWidthEqual_ID > 0) {
								Button button = (Button) lp.findById(IDC_CellWidthEqual_ID);

								if (null != button) {
									lp.remove(button);
								}
							}
						}

						// 메모 삭제
						if (memo == 0) {
							int IDC_EditMemo_ID = R.id.IDC_EditMemo;
							if (IDC_EditMemo_ID > 0) {
								Button button = (Button) lp.findById(IDC_EditMemo_ID);

								if (null != button) {
									lp.remove(button);
								}
							}
							int IDC_DeleteMemo_ID = R.id.IDC_DeleteMemo;
							if (IDC_DeleteMemo_ID > 0) {
								Button button = (Button) lp.findById(IDC_DeleteMemo_ID);

								if (null != button) {
									lp.remove(button);
								}
							}
							int IDC_ShowHideMemo_ID = R.id.IDC_ShowHideMemo;
							if (IDC_ShowHideMemo_ID > 0) {
								Button button = (Button) lp.findById(IDC_ShowHideMemo_ID);

								if (null != button) {
									lp.remove(button);
								}
							}
						} else {
							int IDC_InsertMemo_ID = R.id.IDC_InsertMemo;
							if (IDC_InsertMemo_ID > 0) {
								Button button = (Button) lp.findById(IDC_InsertMemo_ID);

								if (null != button) {
									lp.remove(button);
								}
							}
						}
						if (sparkline == 0) {
							int IDC_Context_Spark_Sep_ID = R.id.IDC_Context_Spark_Sep;
							if (IDC_Context_Spark_Sep_ID > 0) {
								Separator separator = (Separator) lp.findById(IDC_Context_Spark_Sep_ID);

								if (null != separator) {
									lp.remove(separator);
								}
							}
							int IDC_Sparkline_ID = R.id.IDC_Sparkline;
							if (IDC_Sparkline_ID > 0) {
								Button button = (Button) lp.findById(IDC_Sparkline_ID);

								if (null != button) {
									lp.remove(button);
								}
							}
						}
						if (hyperlink == 0) {
							int IDC_OpenHyperlink_ID = R.id.IDC_OpenHyperlink;
							if (IDC_OpenHyperlink_ID > 0) {
								Button button = (Button) lp.findById(IDC_OpenHyperlink_ID);

								if (null != button) {
									lp.remove(button);
								}
							}
							int IDC_RemoveHyperlink_ID = R.id.IDC_RemoveHyperlink;
							if (IDC_RemoveHyperlink_ID > 0) {
								Button button = (Button) lp.findById(IDC_RemoveHyperlink_ID);

								if (null != button) {
									lp.remove(button);
								}
							}
						}
					}
				} else if (shape != 3 && shape != 4 && shape != 6 && shape != 7 && shape != 10) {
					if (shape == 16) {
						LinearPanel lp = (LinearPanel) popup.getAttachedTopControl();
						// Trend fills are removed for merged cells, block series fill, dates,
						// group sheets and sparklines. Data-series fill is removed for a smaller
						// set, and the day to year items are kept only for dates.
						if (mergeCell != 0 || blockSeriesFill != 0 || fillDate != 0 || groupsheet != 0 || sparkline != 0) {
							int IDC_CellFillLinearTrend_ID = R.id.IDC_CellFillLinearTrend;
							if (IDC_CellFillLinearTrend_ID > 0) {
								Button button = (Button) lp.findById(IDC_CellFillLinearTrend_ID);
								if (null != button) {
									lp.remove(button);
								}
							}
							int IDC_CellFillGrowthTrend_ID = R.id.IDC_CellFillGrowthTrend;
							if (IDC_CellFillGrowthTrend_ID > 0) {
								Button button = (Button) lp.findById(IDC_CellFillGrowthTrend_ID);
								if (null != button) {
									lp.remove(button);
								}
							}
						}
						if (blockSeriesFill != 0 || groupsheet != 0 || sparkline != 0) {
							int IDC_CellFillDataSeries_ID = R.id.IDC_CellFillDataSeries;
							if (IDC_CellFillDataSeries_ID > 0) {
								Button button = (Button) lp.findById(IDC_CellFillDataSeries_ID);
								if (null != button) {
									lp.remove(button);
								}
							}
						}
						if (fillDate == 0) {
							int IDC_CellFillDays_ID = R.id.IDC_CellFillDays;
							if (IDC_CellFillDays_ID > 0) {
								Button button = (Button) lp.findById(IDC_CellFillDays_ID);
								if (null != button) {
									lp.remove(button);
								}
							}
							int IDC_CellFillWeekdays_ID = R.id.IDC_CellFillWeekdays;
							if (IDC_CellFillWeekdays_ID > 0) {
								Button button = (Button) lp.findById(IDC_CellFillWeekdays_ID);
								if (null != button) {
									lp.remove(button);
								}
							}
							int IDC_CellFillMonths_ID = R.id.IDC_CellFillMonths;
							if (IDC_CellFillMonths_ID > 0) {
								Button button = (Button) lp.findById(IDC_CellFillMonths_ID);
								if (null != button) {
									lp.remove(button);
								}
							}
							int IDC_CellFillYears_ID = R.id.IDC_CellFillYears;
							if (IDC_CellFillYears_ID > 0) {
								Button button = (Button) lp.findById(IDC_CellFillYears_ID);
								if (null != button) {
									lp.remove(button);
								}
							}
						}
					}
				} else {
					LinearPanel lp = (LinearPanel) popup.getAttachedTopControl();
					if (hyperlink == 0) {
						int IDC_OpenHyperlink_ID = R.id.IDC_OpenHyperlink;
						if (IDC_OpenHyperlink_ID > 0) {
							Button button = (Button) lp.findById(IDC_OpenHyperlink_ID);
							if (null != button) {
								lp.remove(button);
							}
						}
						int IDC_RemoveHyperlink_ID = R.id.IDC_RemoveHyperlink;
						if (IDC_RemoveHyperlink_ID > 0) {
							Button button = (Button) lp.findById(IDC_RemoveHyperlink_ID);
							if (null != button) {
								lp.remove(button);
							}
						}
					}

					if (!mHclViewLayout.doc.canDeleteTextInShape()) {
						int IDC_DeleteTextInShape_ID = R.id.IDC_DeleteTextInShape;
						if (IDC_DeleteTextInShape_ID > 0) {
							Button button = (Button) lp.findById(IDC_DeleteTextInShape_ID);
							if (null != button) {
								lp.remove(button);
							}
						}
					}
					// Connection items stay only when exactly one connection is selected; in that
					// case text and segment editing are removed instead.
					if (!mHclViewLayout.app.isOneConnectionSelected()) {
						int IDC_ResetConnection_ID = R.id.IDC_ResetConnection;
						if (IDC_ResetConnection_ID > 0) {
							Button button = (Button) lp.findById(IDC_ResetConnection_ID);
							if (null != button) {
								lp.remove(button);
							}
						}

						int IDC_Change_Connection_ID = R.id.IDC_Change_Connection;
						if (IDC_Change_Connection_ID > 0) {
							Button button = (Button) lp.findById(IDC_Change_Connection_ID);
							if (null != button) {
								lp.remove(button);
							}
						}
					} else {
						int IDC_EditText_ID = R.id.IDC_EditText;
						if (IDC_EditText_ID > 0) {
							Button button = (Button) lp.findById(IDC_EditText_ID);
							if (null != button) {
								lp.remove(button);
							}
						}
						int IDC_SegmentEdit_ID = R.id.IDC_SegmentEdit;
						if (IDC_SegmentEdit_ID > 0) {
							Button button = (Button) lp.findById(IDC_SegmentEdit_ID);
							if (null != button) {
								lp.remove(button);
							}
						}
					}
				}
			} else {
				hyperlink = (style_flag&0x00010000) == 0x00010000 ? 1 : 0;
				// In the viewer, bWhole reads the same bit as groupsheet in the editor branch.
				int bWhole = (style_flag&0x00400000) == 0x00400000 ? 1 : 0;
				// This default is what case 21 keeps, because that case assigns nothing.
				String resPath = "menu_hcell_context_viewmode_select_row.xml";
				switch (shape) {
				case 1:
					// A single-cell click uses the row menu when the whole sheet, whole rows or
					// whole columns are selected.
					if (!v.isAllRangeSelected() && !v.IsRangeWholeRowsSelected()
							&& !v.IsRangeWholeColumnsSelected()) {
						resPath = "menu_hcell_context_viewmode_select_single_cell.xml";
					}
					break;
				case 3:
				case 4:
				case 6:
				case 7:
					resPath = "menu_hcell_context_viewmode_select_single_shape.xml";
					break;
				case 5:
					resPath = "menu_hcell_context_viewmode_select_single_chart.xml";
					break;
				case 9:
					resPath = "menu_hcell_context_viewmode_end_multi_select.xml";
					break;
				case 15:
					resPath = "menu_hcell_context_viewmode_execute_hyperlink.xml";
					break;
				case 20:
					resPath = "menu_hcell_context_viewmode_select_all.xml";
					break;
				case 21:
					break;
				case 22:
					resPath = "menu_hcell_context_viewmode_select_col.xml";
					break;
				default:
					resPath = "menu_hcell_context_viewmode_select_single_cell.xml";
					break;
				}

				popup = Loader.getInstance().loadPopup(null, v.getContext(),
						FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(v.getContext(), resPath),
						mMainFrame.getPopupManager());

				if (hyperlink == 0) {
					LinearPanel lp = (LinearPanel) popup.getAttachedTopControl();
					if (hyperlink == 0) {
						int IDC_OpenHyperlink_ID = R.id.IDC_OpenHyperlink;
						if (IDC_OpenHyperlink_ID > 0) {
							Button button = (Button) lp.findById(IDC_OpenHyperlink_ID);

							if (null != button) {
								lp.remove(button);
							}
						}
						int IDC_Separator_ID = FrameEngine.getInstance().getStringManager()
								.getIdByString(v.getContext(), "{IDC_Separator}");
						if (IDC_Separator_ID > 0) {
							Separator separator = (Separator) lp.findById(IDC_Separator_ID);

							if (null != separator) {
								lp.remove(separator);
							}
						}

					}
				}
				// The dictionary item and its separator are kept only when bWhole is set and the
				// document allows the dictionary.
				if (bWhole != 1 || !mHclViewLayout.doc.canUseDictionary()) {
					LinearPanel lp = (LinearPanel) popup.getAttachedTopControl();
					if (bWhole != 1 || !mHclViewLayout.doc.canUseDictionary()) {
						int IDC_Dictionary_ID = FrameEngine.getInstance().getStringManager()
								.getIdByString(v.getContext(), "{IDC_Dictionary}");
						if (IDC_Dictionary_ID > 0) {
							Button button = (Button) lp.findById(IDC_Dictionary_ID);

							if (null != button) {
								lp.remove(button);
							}
						}
						IDC_Dictionary_ID = FrameEngine.getInstance().getStringManager()
								.getIdByString(v.getContext(), "{IDC_Separ}");
						if (IDC_Dictionary_ID > 0) {
							Separator separator = (Separator) lp.findById(IDC_Dictionary_ID);

							if (null != separator) {
								lp.remove(separator);
							}
						}
					}
				}
			}

			if (hyperlink == 0)
				clearAllContextMenu();

			// Show the menu when forced or when requested again at the same spot; otherwise remember the request.
			if (forceshow || (x == m_ptLast.x && y == m_ptLast.y && m_nLastStyleFlag == style_flag)) {
				// A preshow request never opens the menu; it only records the position and flags
				// below, so the next identical request at the same spot opens it.
				if (is_preshow == false) {
					Rect viewRect = mHclViewLayout.hclView.getViewport();
					popup.setContextPopup(true);
					popup.resetMeasure();
					int nMenuWidth = popup.getMeasuredWidth();
					// In a right-to-left locale, x is handled as the menu's right edge, so the
					// width is added or checked before x; the left-to-right branch below handles
					// it as the left edge.
					if (mHclViewLayout.hclView.isLocaleRtoL()) {
						if (mHclViewLayout.hclView.isRTL()) {
							if (x - nMenuWidth < 0)
								x = wtx + nMenuWidth + 20;
						} else {
							x = x + nMenuWidth;
							if (x > viewRect.width())
								x = wtx - 20;
						}
					} else {
						if (mHclViewLayout.hclView.isRTL()) {
							x = x - nMenuWidth;
							if (x < 0)
								x = wtx + 20;
						} else {
							// Left-to-right view in a left-to-right locale: if the menu would
							// overflow the right edge, it is put left of wtx with a 20 px gap.
							// Example: width 1000, x 900, menu 200 gives 1100, so x becomes wtx -
							// 220.
							if (x + nMenuWidth > viewRect.width())
								x = wtx - nMenuWidth - 20;
						}
					}
					FrameEngine.getInstance().getPopupManager().requestContextMenu(v, popup, x, y);
					// Clearing the remembered request after showing means a further request at the
					// same spot counts as a first request again and only records itself.
					m_ptLast.x = 0;
					m_ptLast.y = 0;
					m_nLastStyleFlag = 0;
					return;
				}
			}
			m_ptLast.x = x;
			m_ptLast.y = y;
			m_nLastStyleFlag = style_flag;
		}

	}
}
