package com.lordedor.office.hcell.editor.hcelllib.updater;

import android.content.Context;
import android.view.View;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.rallario.sdk.suitelib.R;

/**
 * Holds IUpdater implementations that copy chart settings from the parameter sets returned by
 * getDefaultChartSet into the chart pages' combos, spins, checks and buttons. Each updater only
 * reads the sets and sets control state.
 */
public class ShapeWSActor {
	public class AxisPositionTickMarksUpdater implements IUpdater {

		@Override
		public void updateView(IControl iControl, int value) {

			if (iControl.getViewContext() != null) {
				Combo combo = (Combo) iControl;

				HncParameterSet xAxis = getDefaultChartSet(45791);

				if (xAxis.itemExists(40967)) {
					HncParameterSet xAxisCategory = xAxis.getItemSet(40967);

					// The combo is enabled only when the nested item exists. If the outer 40967
					// item is missing, the combo is left as it was. The stored number is used
					// directly as the combo index.
					if (xAxisCategory.itemExists(40967)) {
						int usingLabLevel = xAxisCategory.getUInt(40967);
						combo.setControlEnabled(true);
						combo.setSelectedIndex(usingLabLevel);
					} 
					else {
						combo.setControlEnabled(false);
					}
				}

			}
		}
	}
	
	public class AxisDisplayUnitUpdater implements IUpdater {

		@Override
		public void updateView(IControl iControl, int value) {

			if (iControl.getViewContext() != null) {
				Combo combo = (Combo) iControl;

				HncParameterSet xAxis = getDefaultChartSet(45791);

				if (xAxis.itemExists(40966)) {
					HncParameterSet xAxisCategory = xAxis.getItemSet(40966);
					// This starts at 0, so a missing 40962 selects the first entry instead of
					// keeping the previous selection.
					int usingLabLevel = 0;

					if (xAxisCategory.itemExists(40962)) {
						usingLabLevel = xAxisCategory.getUInt(40962);
					}

					combo.setSelectedIndex(usingLabLevel);

				}

			}
		}
	}

	public class AxisAdornmentUpdater implements IUpdater {

		@Override
		public void updateView(IControl spin, int subValue) {

			Spin spin1 = (Spin) spin;

			if (spin1 != null) {
				// The spin is enabled before any lookup. When the parameter sets are missing, it
				// stays enabled and keeps its old value.
				spin1.setControlEnabled(true);
				spin1.setDelayValueChange(true);

				HncParameterSet xAxis = getDefaultChartSet(45791);

				if (xAxis.itemExists(40966)) {
					HncParameterSet xAxisCategory = xAxis.getItemSet(40966);

					// Nested set 40961 is required even for the major and minor spins, which read
					// from xAxisCategory itself.
					if (xAxisCategory.itemExists(40961)) {
						HncParameterSet labelLevel = xAxisCategory.getItemSet(40961);

						if (spin1.getViewContext() != null) {

							int AxisMin = R.id.IDC_WS_AxisMinumum;
							int AxisMax = R.id.IDC_WS_AxisMaximum;
							int AxisMajor = R.id.IDC_WS_AxisMajor;
							int AxisMinor = R.id.IDC_WS_AxisMinor;

							// Each spin reads its own pair of items: a flag that disables it when
							// it is 1, and a double for the value. Min uses 40961/40962 and max
							// uses 40963/40964 in labelLevel. Major uses 40964/40965 and minor
							// uses 40966/40967 in xAxisCategory.
							if (spin1.getViewId() == AxisMin) {
								if (labelLevel.itemExists(40961)
										&& labelLevel.getUInt(40961) == 1) {
									spin1.setControlEnabled(false);
								}
								if (labelLevel.itemExists(40962)) {
									spin1.setCur(labelLevel.getDouble(40962));
								}

							} else if (spin1.getViewId() == AxisMax) {
								if (labelLevel.itemExists(40963)
										&& labelLevel.getUInt(40963) == 1) {
									spin1.setControlEnabled(false);
								}
								if (labelLevel.itemExists(40964)) {
									spin1.setCur(labelLevel.getDouble(40964));
								}

							} else if (spin1.getViewId() == AxisMajor) {
								if (xAxisCategory.itemExists(40964)
										&& xAxisCategory.getUInt(40964) == 1) {
									spin1.setControlEnabled(false);
								}
								if (xAxisCategory.itemExists(40965)) {
									spin1.setCur(xAxisCategory.getDouble(40965));
								}

							} else if (spin1.getViewId() == AxisMinor) {
								if (xAxisCategory.itemExists(40966)
										&& xAxisCategory.getUInt(40966) == 1) {
									spin1.setControlEnabled(false);
								}
								if (xAxisCategory.itemExists(40967)) {
									spin1.setCur(xAxisCategory.getDouble(40967));
								}
							}

						}
					}
				}
			}

		}
	}

	public class AxisAutoAdornmentUpdater implements IUpdater {

		@Override
		public void updateView(IControl viewController, int subValue) {
			Check check = (Check) viewController;
			// The box is disabled first and enabled only when its flag exists, so a missing flag
			// leaves it greyed out.
			check.setControlEnabled(false);

			HncParameterSet xAxis = getDefaultChartSet(45791);

			if (xAxis.itemExists(40966)) {
				HncParameterSet xAxisCategory = xAxis.getItemSet(40966);

				if (xAxisCategory.itemExists(40961)) {
					HncParameterSet labelLevel = xAxisCategory.getItemSet(40961);

					if (check.getViewContext() != null) {

						int checkMin = R.id.IDC_WS_AxisMinumumAuto;
						int checkMax = R.id.IDC_WS_AxisMaximumAuto;
						int checkMajor = R.id.IDC_WS_AxisMajorAuto;
						int checkMinor = R.id.IDC_WS_AxisMinorAuto;

						if (check.getViewId() == checkMin) {
							
							if (labelLevel.itemExists(40961)) {
								check.setControlEnabled(true);
								
								// These are the same flags that disable the matching spin in
								// AxisAdornmentUpdater. A flag of 1 gives state 2 here and a
								// locked spin there.
								if (labelLevel.getUInt(40961) == 1) {
									check.setControlChecked(2);
								}
								else {
									check.setControlChecked(1);
								}
							}

						} else if (check.getViewId() == checkMax) {
							if (labelLevel.itemExists(40963)) {
								check.setControlEnabled(true);
								
								if (labelLevel.getUInt(40963) == 1) {
									check.setControlChecked(2);
								}
								else {
									check.setControlChecked(1);
								}
							}							
							
						} else if (check.getViewId() == checkMajor) {
							if (xAxisCategory.itemExists(40964)) {
								check.setControlEnabled(true);
								
								if (xAxisCategory.getUInt(40964) == 1) {
									check.setControlChecked(2);
								}
								else {
									check.setControlChecked(1);
								}
							}


						} else if (check.getViewId() == checkMinor) {
							if (xAxisCategory.itemExists(40966)) {
								check.setControlEnabled(true);
								
								if (xAxisCategory.getUInt(40966) == 1) {
									check.setControlChecked(2);
								}
								else {
									check.setControlChecked(1);
								}
							}
						}

					}
				}
			}

		}
	}

	public class AxisTickMarksUpdater implements IUpdater {

		@Override
		public void updateView(IControl iControl, int value) {

			if (iControl.getViewContext() != null) {
				Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();

				if (workspace != null) {
					WorkspaceItem workspaceItem = workspace.getSelectItem();

					if (workspaceItem != null) {
						Tab tab = workspaceItem.findWorkspaceItemTab();

						if (tab != null) {
							int IDC_ShapeWS_Tab_Chart = R.id.IDC_ShapeWS_Tab_Chart;

							// 1. Tab내 패널을 가지고 옴
							Panel panel = tab.findTabItemById(IDC_ShapeWS_Tab_Chart);
							if (panel != null) {
								int IDC_WS_VerticalAxisPage = R.id.IDC_WS_VerticalAxisPage;
								LinearPanel idcWSVerticalAxisPage = (LinearPanel) panel.findById(IDC_WS_VerticalAxisPage);
								if (idcWSVerticalAxisPage != null) {
									int IDC_WS_HorizontalAxisPage = R.id.IDC_WS_HorizontalAxisPage;
									LinearPanel idcWSHorizontalAxisPage = (LinearPanel) panel.findById(IDC_WS_HorizontalAxisPage);
									if (idcWSHorizontalAxisPage != null) {
										// 콤보컨트롤 얻기
										int AxisTickMajor = R.id.IDC_WS_AxisTickMajor;
										int AxisTickMinor = R.id.IDC_WS_AxisTickMinor;

										Combo comboMajor = (Combo) idcWSVerticalAxisPage.findById(AxisTickMajor);
										Combo ComboMinor = (Combo) idcWSVerticalAxisPage.findById(AxisTickMinor);
										
										// The horizontal page's combos replace the vertical ones
										// whenever that page is visible.
										if (idcWSHorizontalAxisPage.getControlVisible() == View.VISIBLE) {
											comboMajor = (Combo) idcWSHorizontalAxisPage.findById(AxisTickMajor);
											ComboMinor = (Combo) idcWSHorizontalAxisPage.findById(AxisTickMinor);
										}

										if (comboMajor != null && ComboMinor != null) {
											HncParameterSet xAxisParentSet = getDefaultChartSet(45791);
											// This set is queried only when neither page is
											// visible. Any early return below leaves both combos
											// as they were.
											HncParameterSet xAxisTickMarks = new HncParameterSet(32804);

											// The vertical page takes precedence when both pages
											// are visible, although the combos above then come
											// from the horizontal page.
											if (idcWSVerticalAxisPage.getControlVisible() == View.VISIBLE) {
												if (xAxisParentSet.itemExists(40966) == false) {
													return;
												}
												HncParameterSet xAxisSet = xAxisParentSet
														.getItemSet(40966);

												if (xAxisSet.itemExists(40961) == false) {
													return;
												}

												xAxisTickMarks = xAxisSet.getItemSet(40961);

											} else if (idcWSHorizontalAxisPage.getControlVisible() == View.VISIBLE) {
												if (xAxisParentSet.itemExists(40967) == false) {
													return;
												}
												HncParameterSet xAxisSet = xAxisParentSet.getItemSet(40967);

												if (xAxisSet.itemExists(40961) == false) {
													return;
												}

												if (xAxisSet.itemExists(40963)) {
													// This is an integer item, so the interval spin is
													// shown whole numbers only.
													int value1 = xAxisSet.getUInt(40963);
													Spin SpinUnitValue = (Spin) idcWSHorizontalAxisPage
															.findById(R.id.IDC_WS_AxisTickIntervalValue);
													SpinUnitValue.setCur(value1);
												}

												xAxisTickMarks = xAxisSet.getItemSet(40961);
											}

											if (xAxisTickMarks.itemExists(40966)) {
												int majoridx = xAxisTickMarks.getUInt(40966);
												comboMajor.setSelectedIndex(majoridx);
											}

											if (xAxisTickMarks.itemExists(40967)) {
												int minoridx = xAxisTickMarks.getUInt(40967);
												ComboMinor.setSelectedIndex(minoridx);
											}
										}
									}
								}

							}
						}
					}
				}
			}
		}
	}

	public class AxisLabelsUpdater implements IUpdater {

		@Override
		public void updateView(IControl idcWSCombo, int value) {

			if (idcWSCombo.getViewContext() != null) {
				Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();

				if (workspace != null) {
					WorkspaceItem workspaceItem = workspace.getSelectItem();

					if (workspaceItem != null) {
						Tab tab = workspaceItem.findWorkspaceItemTab();

						if (tab != null) {
							int IDC_ShapeWS_Tab_Chart = R.id.IDC_ShapeWS_Tab_Chart;

							// 1. Tab내 패널을 가지고 옴
							Panel panel = tab.findTabItemById(IDC_ShapeWS_Tab_Chart);
							if (panel != null) {

								int IDC_WS_VerticalAxisPage = R.id.IDC_WS_VerticalAxisPage;
								LinearPanel idcWSVerticalAxisPage = (LinearPanel) panel.findById(IDC_WS_VerticalAxisPage);
								
								int IDC_WS_HorizontalAxisPage = R.id.IDC_WS_HorizontalAxisPage;
								LinearPanel idcWSHorizontalAxisPage = (LinearPanel) panel.findById(IDC_WS_HorizontalAxisPage);

								int AxisLabelPosition = R.id.IDC_WS_AxisLabelPosition;
								Combo comboAxisLabelPos = (Combo) idcWSVerticalAxisPage
										.findById(AxisLabelPosition);

								// The label position combo follows the same rule: the horizontal
								// page's control is used whenever that page is visible.
								if (idcWSHorizontalAxisPage.getControlVisible() == View.VISIBLE) {
									comboAxisLabelPos = (Combo) idcWSHorizontalAxisPage.findById(AxisLabelPosition);
								}

								HncParameterSet xAxisParentSet = getDefaultChartSet(45791);
								HncParameterSet xAxisTickMarks = new HncParameterSet(32804);

								if (idcWSVerticalAxisPage.getControlVisible() == View.VISIBLE) {
									if (xAxisParentSet.itemExists(40966) == false) {
										return;
									}
									HncParameterSet xAxisSet = xAxisParentSet
											.getItemSet(40966);

									if (xAxisSet.itemExists(40961) == false) {
										return;
									}

									xAxisTickMarks = xAxisSet.getItemSet(40961);
								}

								// This is not an else branch. When both pages are visible, the
								// horizontal data overwrites what the vertical branch read, and
								// the interval and distance controls are also set.
								if (idcWSHorizontalAxisPage.getControlVisible() == View.VISIBLE) {
									if (xAxisParentSet.itemExists(40967) == false) {
										return;
									}
									HncParameterSet xAxisSet = xAxisParentSet
											.getItemSet(40967);

									if (xAxisSet.itemExists(40961) == false) {
										return;
									}

									Spin tickLabelIntervalValue = (Spin) idcWSHorizontalAxisPage
											.findById(R.id.IDC_WS_AxisLabelIntervalValue);
									// Defaults are written first, so a missing 40964 or 40966
									// shows 1 or 100 rather than the previous chart's values.
									tickLabelIntervalValue.setCur(1.0);

									if (xAxisSet.itemExists(40965)) {

										int value1 = xAxisSet
												.getUInt(40965);
										Check basicLabel = (Check) idcWSHorizontalAxisPage
												.findById(R.id.IDC_WS_AxisLabelInterval);

										// A zero flag gives state 1 and leaves the interval
										// editable. Any nonzero flag gives state 2 and locks it.
										if (value1 == 0) {
											basicLabel.setControlChecked(1);
											tickLabelIntervalValue.setControlEnabled(true);

										} else {
											basicLabel.setControlChecked(2);
											tickLabelIntervalValue.setControlEnabled(false);
										}
									}

									if (xAxisSet.itemExists(40964)) {
										int value1 = xAxisSet
												.getUInt(40964);
										tickLabelIntervalValue.setCur(value1);
									}

									Spin TickLabelOffset = (Spin) idcWSHorizontalAxisPage
											.findById(R.id.IDC_WS_AxisLabelDistance);
									TickLabelOffset.setCur(100.0);

									if (xAxisSet.itemExists(40966)) {
										int value1 = xAxisSet.getUInt(40966);
										TickLabelOffset.setCur(value1);
									}

									xAxisTickMarks = xAxisSet.getItemSet(40961);
								}

								if (xAxisTickMarks.itemExists(40968)) {
									int Position = xAxisTickMarks.getUInt(40968);
									comboAxisLabelPos.setSelectedIndex(Position);
								}
							}
						}
					}
				}
			}
		}
	}

	public class AxisLogUpdater implements IUpdater {

		@Override
		public void updateView(IControl iControl, int value) {

			if (iControl.getViewContext() != null) {
				Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();

				if (workspace != null) {
					WorkspaceItem workspaceItem = workspace.getSelectItem();

					if (workspaceItem != null) {
						Tab tab = workspaceItem.findWorkspaceItemTab();

						if (tab != null) {
							int IDC_ShapeWS_Tab_Chart = R.id.IDC_ShapeWS_Tab_Chart;

							// 1. Tab내 패널을 가지고 옴
							Panel panel = tab.findTabItemById(IDC_ShapeWS_Tab_Chart);
							if (panel != null) {
								int AxisLogScale = R.id.IDC_WS_AxisLogScale;

								int AxisLogBase = R.id.IDC_WS_AxisLogBase;

								Check idcWSAxisLogScale = (Check) panel.findById(AxisLogScale);
								if (idcWSAxisLogScale != null) {
									Spin idcWSAxisLogBase = (Spin) panel.findById(AxisLogBase);

									if (idcWSAxisLogBase != null) {
										HncParameterSet xAxisParentSet = getDefaultChartSet(45791);

										if (xAxisParentSet.itemExists(40966) == true) {
											HncParameterSet xAxisSet = xAxisParentSet
													.getItemSet(40966);

											if (xAxisSet.itemExists(40961)) {
												HncParameterSet xAxisTickMarks = xAxisSet
														.getItemSet(40961);

												float Cur;

												if (xAxisTickMarks.itemExists(40973)) {
													Cur = xAxisTickMarks.getFloat(40973);
												} else {
													// A missing item falls into the last branch, the
													// same as any out-of-range base.
													Cur = 0;
												}

												// Stored values from 2 to 1000 count as a log base:
												// 10 enables both controls, sets the scale box to
												// state 1 and shows 10. Exactly -1 disables both.
												// Anything else, including 1 or the 0 used for a
												// missing item, leaves the scale box enabled but
												// disables the base and resets it to 10.
												if (Cur >= 2 && Cur <= 1000) {
													idcWSAxisLogScale.setControlEnabled(true);
													idcWSAxisLogBase.setControlEnabled(true);
													idcWSAxisLogScale.setControlChecked(1);
													idcWSAxisLogBase.setCur(Cur);

												} else if (Cur == -1) {
													idcWSAxisLogScale.setControlEnabled(false);
													idcWSAxisLogBase.setControlEnabled(false);
													idcWSAxisLogScale.setControlChecked(2);
													idcWSAxisLogBase.setCur(10);
												} else {
													idcWSAxisLogScale.setControlEnabled(true);
													idcWSAxisLogBase.setControlEnabled(false);
													idcWSAxisLogScale.setControlChecked(2);
													idcWSAxisLogBase.setCur(10);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	public class VerticalAxisPageLinearUpdater implements IUpdater {

		@Override
		public void updateView(IControl iControl, int value) {
			int IDS_ShapeWS_AxisCrosses;

			Context viewContext = iControl.getViewContext();
			if (viewContext != null) {
				LinearPanel panel = (LinearPanel) iControl;

				HncParameterSet asAxis = getDefaultChartSet(45791);

				if (asAxis.itemExists(40966)) {
					HncParameterSet axisCategory = asAxis.getItemSet(40966);

					if (axisCategory.itemExists(40961)) {
						HncParameterSet xAxisTickMarks = axisCategory.getItemSet(40961);

						// The combo's id is resolved at runtime from its string name rather than
						// taken from an R.id constant. If it finds no Combo in this panel, nothing
						// below runs.
						IDS_ShapeWS_AxisCrosses = FrameEngine.getInstance().getStringManager()
								.getIdByString(viewContext, "{IDS_ShapeWS_AxisCrosses}");

						int IDC_WS_AxisCrosses_Value = R.id.IDC_WS_AxisCrosses_Value;

						int IDC_WS_AxisCrosses_ValueReverse = R.id.IDC_WS_AxisCrosses_ValueReverse;

						Combo comboAxisCrosses = (Combo) panel.findById(IDS_ShapeWS_AxisCrosses);
						if (comboAxisCrosses != null) {
							Spin spinAxisCrosses = (Spin) panel.findById(IDC_WS_AxisCrosses_Value);
							if (spinAxisCrosses != null) {
								Check chkAxisCross = (Check) panel.findById(IDC_WS_AxisCrosses_ValueReverse);
								if (chkAxisCross != null) {

									// The spin is reset to 0 so a chart without a crossing value
									// does not keep the previous one. The category variant resets
									// to 1.0 instead.
									spinAxisCrosses.setCur(0);

									if (xAxisTickMarks.itemExists(40969)) {
										int crossType = xAxisTickMarks.getUInt(40969);

										// Cross types map 0 to index 0, 1 to index 2 and 3 to
										// index 1. Any other type, such as 2, leaves the combo
										// selection untouched.
										if (crossType == 0) {
											comboAxisCrosses.setSelectedIndex(0);
											spinAxisCrosses.setControlEnabled(false);

										} else if (crossType == 1) {
											comboAxisCrosses.setSelectedIndex(2);
											spinAxisCrosses.setControlEnabled(false);

										} else if (crossType == 3) {
											comboAxisCrosses.setSelectedIndex(1);
											spinAxisCrosses.setControlEnabled(true);
										}
									}

									// This must run after the cross-type switch. A stored crossing
									// value forces index 1 and an editable spin, whatever 40969
									// said.
									if (xAxisTickMarks.itemExists(40970)) {
										comboAxisCrosses.setSelectedIndex(1);
										spinAxisCrosses.setControlEnabled(true);

										double crossingValue = xAxisTickMarks.getDouble(40970);
										spinAxisCrosses.setCur(crossingValue);
									}

									if (xAxisTickMarks.itemExists(40965)) {
										int labelReverse = xAxisTickMarks.getUInt(40965);
										if (labelReverse == 0) {
											chkAxisCross.setControlChecked(1);
										} else {
											chkAxisCross.setControlChecked(2);
										}
									}

								} // if (chkAxisCross != null)
							} // if (spinAxisCrosses != null)
						} // if (comboAxisCrosses != null)
					}

				}

			}
		}
	}

	public class AxisCategoryCrossesLinearUpdater implements IUpdater {

		@Override
		public void updateView(IControl iControl, int value) {
			int IDS_ShapeWS_AxisCrosses;

			Context viewContext = iControl.getViewContext();
			if (viewContext != null) {
				LinearPanel panel = (LinearPanel) iControl;

				IDS_ShapeWS_AxisCrosses = FrameEngine.getInstance().getStringManager()
						.getIdByString(viewContext, "{IDS_ShapeWS_AxisCrosses}");

				int IDC_WS_AxisCrosses_Value = R.id.IDC_WS_AxisCrosses_Value;

				int IDC_WS_AxisCrosses_ValueReverse = R.id.IDC_WS_AxisCrosses_ValueReverse;

				Combo comboAxisCrosses = (Combo) panel.findById(IDS_ShapeWS_AxisCrosses);
				if (comboAxisCrosses != null) {
					Spin spinAxisCrosses = (Spin) panel.findById(IDC_WS_AxisCrosses_Value);
					if (spinAxisCrosses != null) {
						Check chkAxisCross = (Check) panel.findById(IDC_WS_AxisCrosses_ValueReverse);
						if (chkAxisCross != null) {

							HncParameterSet asAxis = getDefaultChartSet(45791);

							// without axis data the crossing value cannot be edited
							if (asAxis.itemExists(40967) == false) {
								spinAxisCrosses.setControlEnabled(false);
								return;
							}

							HncParameterSet axisValue = asAxis.getItemSet(40967);

							if (axisValue.itemExists(40961)) {
								HncParameterSet xAxisTickMarks = axisValue.getItemSet(40961);

								// These are the same steps as VerticalAxisPageLinearUpdater, but
								// they read item 40967 instead of 40966 and start the spin at 1.0.
								spinAxisCrosses.setCur(1.0);

								if (xAxisTickMarks.itemExists(40969)) {
									int crossType = xAxisTickMarks.getUInt(40969);

									if (crossType == 0) {
										comboAxisCrosses.setSelectedIndex(0);
										spinAxisCrosses.setControlEnabled(false);

									} else if (crossType == 1) {
										comboAxisCrosses.setSelectedIndex(2);
										spinAxisCrosses.setControlEnabled(false);

									} else if (crossType == 3) {
										comboAxisCrosses.setSelectedIndex(1);
										spinAxisCrosses.setControlEnabled(true);
									}
								}

								if (xAxisTickMarks.itemExists(40970)) {
									comboAxisCrosses.setSelectedIndex(1);
									spinAxisCrosses.setControlEnabled(true);

									double crossingValue = xAxisTickMarks.getDouble(40970);
									spinAxisCrosses.setCur(crossingValue);
								}

								if (xAxisTickMarks.itemExists(40965)) {
									int labelReverse = xAxisTickMarks.getUInt(40965);
									if (labelReverse == 0) {
										chkAxisCross.setControlChecked(1);
									} else {
										chkAxisCross.setControlChecked(2);
									}
								}
							}

						} // if (chkAxisCross != null)
					} // if (spinAxisCrosses != null)
				} // if (comboAxisCrosses != null)
			}
		}
	}

	public class LegendPositionLinearUpdater implements IUpdater {

		@Override
		public void updateView(IControl iControl, int subValue) {
			if (iControl.getViewContext() != null) {
				LinearPanel panel = (LinearPanel) iControl;

				HncParameterSet asLegend = getDefaultChartSet(45788).getItemSet(40970);

				if (asLegend != null) {
					int LegendPosition_Top = R.id.IDC_WS_LegendPosition_Top;
					int LegendPosition_Bottom = R.id.IDC_WS_LegendPosition_Bottom;
					int LegendPosition_Left = R.id.IDC_WS_LegendPosition_Left;
					int LegendPosition_Right = R.id.IDC_WS_LegendPosition_Right;
					int LegendPosition_TopRight = R.id.IDC_WS_LegendPosition_TopRight;

					Button top = (Button) panel.findById(LegendPosition_Top);
					Button bottom = (Button) panel.findById(LegendPosition_Bottom);
					Button left = (Button) panel.findById(LegendPosition_Left);
					Button right = (Button) panel.findById(LegendPosition_Right);
					Button topRight = (Button) panel.findById(LegendPosition_TopRight);

					// All five buttons are cleared first so at most one stays checked. A position
					// outside 0 to 4 leaves all of them unchecked.
					top.setChecked(false);
					bottom.setChecked(false);
					left.setChecked(false);
					right.setChecked(false);
					topRight.setChecked(false);

					if (asLegend.itemExists(40961)) {
						int Position = asLegend.getUInt(40961);

						// Positions map 3 to top, 0 to bottom, 1 to left, 2 to right and 4 to top
						// right.
						if (Position == 3) {
							// The button is put into toggle mode before it is checked, unless it
							// is already in that mode.
							if (top.getToggle() == false)
								top.setToggle(true);
							top.setChecked(true);

						} else if (Position == 0) {
							if (bottom.getToggle() == false)
								bottom.setToggle(true);
							bottom.setChecked(true);

						} else if (Position == 1) {
							if (left.getToggle() == false)
								left.setToggle(true);
							left.setChecked(true);

						} else if (Position == 2) {
							if (right.getToggle() == false)
								right.setToggle(true);
							right.setChecked(true);

						} else if (Position == 4) {
							if (topRight.getToggle() == false)
								topRight.setToggle(true);
							topRight.setChecked(true);
						}
					}
				}
			}
		}
	}

	public class LegendOverlayUpdater implements IUpdater {

		@Override
		public void updateView(IControl check, int value) {

			Check check1 = (Check) check;

			HncParameterSet asLegend = getDefaultChartSet(45788);

			HncParameterSet legendSet = asLegend.getItemSet(40970);

			// Without the legend set the box falls back to state 1. With the set present but no
			// 40962 item, the box keeps its current state.
			if (legendSet != null) {

				if (legendSet.itemExists(40962)) {
					int valuead = legendSet.getUInt(40962);
					// Here a stored 1 gives state 1, while the axis auto flags give state 2 for a
					// 1.
					if (valuead == 1) {
						check1.setControlChecked(1);
					} else {
						check1.setControlChecked(2);
					}

				}

			} else {
				check1.setControlChecked(1);
			}
		}
	}
}
