package com.lordedor.office.hcell.editor.hcelllib.updater;

import android.content.Context;
import android.graphics.RectF;
import androidx.core.content.ContextCompat;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.panel.CompositeControl;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.GradationSlider;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.ListView;
import com.lordedor.androidpc.common.control.widget.ListViewItem;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;

public class ShapeWSActor {

    /* updater */
    public class WsOutlineBeginArrowSizeListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int msgId) {
            // When not enabled, the list is left exactly as it was, neither selected nor cleared.
            if (isEnabled(control, 45454) == false) {
                return;
            }

            HncParameterSet defaultShapeParaSet = getDefaultShapeSet();

            List list = (List)control;
            try {
                if (defaultShapeParaSet.itemExists(40963) == true) {
                    HncParameterSet lineSet = defaultShapeParaSet.getItemSet(40963);
                    if (lineSet.itemExists(40968) == true) {
                        // The stored value is used directly as the list index.
                        list.setSelectedIndex(lineSet.getInt(40968));
                        list.invalidateView();
                        return;
                    }
                }
            } catch (Exception e) {
                /* Initialize when abnormal termination occurs */
            }

            // A missing item or any read failure leaves nothing selected.
            list.setUnselectAll();
            list.invalidateView();
        }
    }

    /* updater */
    public class WsOutlineBeginArrowStyleListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int msgId) {
            if (isEnabled(control, 45454) == false) {
                return;
            }

            HncParameterSet defaultShapeParaSet = getDefaultShapeSet();

            List list = (List)control;
            try {
                if (defaultShapeParaSet.itemExists(40963) == true) {
                    HncParameterSet lineSet = defaultShapeParaSet.getItemSet(40963);
                    if (lineSet.itemExists(40967) == true) {
                        list.setSelectedIndex(lineSet.getInt(40967));
                        list.invalidateView();
                        return;
                    }
                }
            } catch (Exception e) {
                /* Initialize when abnormal termination occurs */
            }

            list.setUnselectAll();
            list.invalidateView();
        }
    }

    /* updater */
    public class WsOutlineEndArrowStyleListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int msgId) {
            if (isEnabled(control, 45454) == false) {
                return;
            }

            HncParameterSet defaultShapeParaSet = getDefaultShapeSet();

            List list = (List)control;
            try {
                if (defaultShapeParaSet.itemExists(40963) == true) {
                    HncParameterSet lineSet = defaultShapeParaSet.getItemSet(40963);
                    if (lineSet.itemExists(40969) == true) {
                        list.setSelectedIndex(lineSet.getInt(40969));
                        list.invalidateView();
                        return;
                    }
                }
            } catch (Exception e) {
                /* Initialize when abnormal termination occurs */
            }

            list.setUnselectAll();
            list.invalidateView();
        }
    }

    /* updater */
    public class WsOutlineArrowButtonsUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int msgId) {
            // These buttons only follow the enabled state; no stored value is read.
            control.setControlEnabled(isEnabled(control, 45454));
        }
    }

    /* updater */
    public class WsOutlinePenWidthUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int msgId) {
            if (isEnabled(control, 45514) == false) {
                return;
            }

            HncParameterSet defaultShapeParaSet = getDefaultShapeSet();

            Spin spin = (Spin)control;
            try {
                if (defaultShapeParaSet.itemExists(40963) == true) {
                    HncParameterSet lineSet = defaultShapeParaSet.getItemSet(40963);
                    if (lineSet.itemExists(40961) == true) {
                        // The stored width is divided by 12700 for display: 25400 shows as 2.0 and
                        // 6350 as 0.5.
                        spin.setCur(lineSet.getFloat(40961) / 12700.0F);
                        spin.invalidateView();
                        return;
                    }
                }
            } catch (Exception e) {
                /* Initialize when abnormal termination occurs */
            }

            // A missing item or any read failure shows a width of 0.
            spin.setCur(0.0);
            spin.invalidateView();
        }
    }

    /* updater */
    public class WsOutlinePenJoinUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int msgId) {
            if (isEnabled(control, 45453) == false) {
                return;
            }

            HncParameterSet defaultShapeParaSet = getDefaultShapeSet();

            Button curButton = (Button)control;
            CompositeControl compCtrl = ListContainer.getParentListContainer(control);
            Button button = (Button)compCtrl.findById(R.id.IDC_WS_OutlinePenJoin1);
            // Only the first button of the group updates the whole group
            if (button != curButton) {
                return;
            }

            Button button2 = (Button)compCtrl.findById(R.id.IDC_WS_OutlinePenJoin2);
            Button button3 = (Button)compCtrl.findById(R.id.IDC_WS_OutlinePenJoin3);

            // Initialize all
            button.setChecked(false);
            button2.setChecked(false);
            button3.setChecked(false);

            // A missing item or any failure leaves all three buttons unchecked after the reset
            // above.
            try {
                if (defaultShapeParaSet.itemExists(40963) == true) {
                    HncParameterSet lineSet = defaultShapeParaSet.getItemSet(40963);
                    if (lineSet.itemExists(40965) == true) {
                        // Values map out of id order: 1 checks the first button, 2 the second and
                        // 0 the third. Any other value leaves all three unchecked.
                        switch(lineSet.getInt(40965)) {
                            case 1:
                                button.setChecked(true);
                                break;
                            case 2:
                                button2.setChecked(true);
                                break;
                            case 0:
                                button3.setChecked(true);
                                break;
                            default:
                                break;
                        }
                        curButton.invalidateView();
                    }
                }
            } catch (Exception e) {
                /* Initialize when abnormal termination occurs */
            }
        }
    }

    /* updater */
    public class WsOutlinePenCapUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int msgId) {
            if (isEnabled(control, 45453) == false) {
                return;
            }

            HncParameterSet defaultShapeParaSet = getDefaultShapeSet();

            Button curButton = (Button)control;
            CompositeControl compCtrl = ListContainer.getParentListContainer(control);
            Button button1 = (Button)compCtrl.findById(R.id.IDC_WS_OutlinePenCap1);
            // Only the first button of the group updates the whole group
            if (button1 != curButton) {
                return;
            }

            Button button2 = (Button)compCtrl.findById(R.id.IDC_WS_OutlinePenCap2);
            Button button3 = (Button)compCtrl.findById(R.id.IDC_WS_OutlinePenCap3);

            // Initializing the Controls
			button1.setChecked(false);
			button2.setChecked(false);
			button3.setChecked(false);

            try {
                if (defaultShapeParaSet.itemExists(40963) == true) {
                    HncParameterSet lineSet = defaultShapeParaSet.getItemSet(40963);
                    if (lineSet.itemExists(40964) == true) {
                        // Here values follow id order: 0, 1 and 2 check the first, second and
                        // third button. Any other value leaves all three unchecked.
                        switch(lineSet.getInt(40964)) {
                            case 0:
                                button1.setChecked(true);
                                break;
                            case 1:
                                button2.setChecked(true);
                                break;
                            case 2:
                                button3.setChecked(true);
                                break;
                            default:
                                break;
                        }
                    }
                }
            } catch (Exception e) {
                /* Initialize when abnormal termination occurs */
            }
        }
    }

    /* updater */
    public class WsOutlineDashTypeListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int msgId) {
            if (isEnabled(control, 45453) == false) {
                return;
            }

            HncParameterSet defaultShapeParaSet = getDefaultShapeSet();

            List list = (List)control;
            try {
                if (defaultShapeParaSet.itemExists(40963)) {
                    HncParameterSet shapeSet = defaultShapeParaSet.getItemSet(40963);
                    // The dash type sits under the same key 40963 inside the set that was read
                    // with 40963.
                    if (shapeSet.itemExists(40963) == true) {
                        list.setSelectedIndex(shapeSet.getInt(40963));
                        list.invalidateView();
                        return;
                    }
                }
            } catch (Exception e) {
                /* Initialize when abnormal termination occurs */
            }

            list.setUnselectAll();
            list.invalidateView();
        }
    }

    /* updater */
    public class WsOutlineDashStyleUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int msgId) {
            if (isEnabled(control, 45453) == false) {
                return;
            }

            HncParameterSet defaultShapeParaSet = getDefaultShapeSet();

            Button button = (Button)control;
            List dashList = (List)ListContainer.getParentListContainer(control).findById(R.id.IDC_WS_OutlineDashTypeList);

            try {
                if (defaultShapeParaSet.itemExists(40963) == true) {
                    HncParameterSet shapeSet = defaultShapeParaSet.getItemSet(40963);
                    if (shapeSet.itemExists(40963) == true) {
                        // The stored dash type is used as an index into the dash type list, and
                        // the button copies that item's bitmap.
                        button.setBitmap(dashList.getListItem(shapeSet.getInt(40963)).getBitmap());
                        button.invalidateView();
                        return;
                    }
                }
            } catch (Exception ex) {
                /* Initialize when abnormal termination occurs */
            }

            // Without a stored dash type, or after any failure above, the first list item's bitmap
            // is shown.
            button.setBitmap(dashList.getListItem(0).getBitmap());
            button.invalidateView();
        }
    }

    
    /**
     * Base for the add and delete buttons that caches the gradation slider of the same list
     * container. It is not an updater itself, and its private constructor is still reachable from
     * the subclasses because they are nested in the same outer class.
     */
    public class WsOutlineGradationSliderButtonUpdater {
    	protected GradationSlider slider = null;

    	private WsOutlineGradationSliderButtonUpdater() {}

    	public void initControl(IControl control) {
    		// The lookup runs only while no slider is cached. A null control or a missing
    		// workspace leaves it null, so a later call tries again.
    		if (slider == null) {
    			if (control == null) {
    				return;
    			}
    			if(FrameEngine.getInstance().getFrame().getWorkspace() == null) {
    				return;
    			}
    			slider = (GradationSlider)(ListContainer.getParentListContainer(control)).findById(R.id.IDC_WS_OutlineGradationSlider);
    		}
    	}
    }

    /* updater */
    public class WsOutlineGradationSliderAddUpdater extends WsOutlineGradationSliderButtonUpdater implements IUpdater {
    	public WsOutlineGradationSliderAddUpdater() {
    		super();
    	}

    	@Override
    	public void updateView(IControl control, int msgId) {
    		if (isEnabled(control, 45514) == false) {
    			return;
    		}

    		initControl(control);

    		// No more end points can be added at 10 or more. If the slider was not found, the
    		// button stays enabled.
    		if (slider != null && slider.getEndPointList() != null && 10 <= slider.getEndPointList().size()) {
    			control.setControlEnabled(false);
    		} else {
    			control.setControlEnabled(true);
    		}
    	}
    }

    /* updater */
    public class WsOutlineGradationSliderDeleteUpdater extends WsOutlineGradationSliderButtonUpdater implements IUpdater {
    	public WsOutlineGradationSliderDeleteUpdater() {
    		super();
    	}

    	@Override
    	public void updateView(IControl control, int msgId) {
    		if (isEnabled(control, 45514) == false) {
    			return;
    		}

    		initControl(control);

    		// Two end points is the floor, so deleting is blocked at 2 or fewer. If the slider was
    		// not found, the button stays enabled.
    		if (slider != null && slider.getEndPointList() != null && slider.getEndPointList().size() <= 2) {
    			control.setControlEnabled(false);
    		} else {
    			control.setControlEnabled(true);
    		}
    	}
    }

    /* updater */
    public class WsOutlineGradationSliderUpdater implements IUpdater, ListView.OnItemSelectedListener {
    	GradationSlider slider;
        Context context;
        boolean isUpdating = false;

    	private GradationSlider.OnStateChangeListener gradationStateChangeListener = new GradationSlider.OnStateChangeListener() {
    		private Button addButton = null;
    		private Button deleteButton = null;

    		@Override
			public void onStateChanged(int state, GradationSlider.EndPoint endPoint, int selectedPoint) {
    			// Look up the add and delete buttons once
    			if (addButton == null && deleteButton == null) {
    				// This uses the slider field, which updateView assigns before it attaches this
    				// listener. The lookup repeats while both buttons are still null.
    				CompositeControl compCtrl = ListContainer.getParentListContainer(slider);
    				addButton = (Button)compCtrl.findById(R.id.IDC_WS_OutlineGradationSliderAdd);
    				deleteButton = (Button)compCtrl.findById(R.id.IDC_WS_OutlineGradationSliderDelete);
    			}

                switch (state) {
                	// State 0 can only disable the add button, at 10 or more points, and never
                	// re-enables it. The delete button is enabled unconditionally.
                	case 0:
                		if (slider != null && addButton != null && slider.getEndPointList() != null && 10 <= slider.getEndPointList().size()) {
                			addButton.setControlEnabled(false);
                		}
                		if (deleteButton != null) {
                			deleteButton.setControlEnabled(true);
                		}
                	break;
                	// State 1 can only disable the delete button, at 2 or fewer points, and always
                	// re-enables the add button. Other states change nothing.
                	case 1:
                		if (slider != null && deleteButton != null && slider.getEndPointList() != null && slider.getEndPointList().size() <= 2) {
                			deleteButton.setControlEnabled(false);
                		}
                		if (addButton != null) {
                			addButton.setControlEnabled(true);
                		}
                	break;
                }
            }
    	};

        @Override
        public void updateView(IControl control, int msgId) {
            if (isEnabled(control, 45514) == false) {
                return;
            }

            HncParameterSet defaultShapeParaSet = getDefaultShapeSet();

            // Stop colors are converted through this activity's renderer; without the activity the
            // slider is not touched at all.
            HCell hCellViewer = (HCell) FrameEngine.getInstance().getFrameActivity();
            if(hCellViewer == null) {
                return;
            }

            // Guard against re-entrant updates
            if (isUpdating) {
                return;
            }
            isUpdating = true;

            HncParameterArray paraArray = null;
            HncParameterSet lineSet = null;
            HncParameterSet paraSetToUpdate = null;
            try {
                slider = (GradationSlider)control;
                context = ((GradationSlider)control).getContext();
                if (slider.IsInitStateChangeListener() == false) {
                    slider.setOnStateChangeListener(gradationStateChangeListener);
                }
                // Captured before the end points are rebuilt, so the same point can be selected
                // again afterwards.
                GradationSlider.EndPoint curEndPoint = slider.getSelectedEndPoint();

                // Start from the default black and white pair, so a line without a type 2 gradient
                // still has two end points.
                slider.initEndPoint();

                slider.addEndPoint(0).setColor(ContextCompat.getColor(context, R.color.color_controllib_preset_black));
                slider.addEndPoint(100).setColor(ContextCompat.getColor(context, R.color.color_controllib_preset_white));

                if (defaultShapeParaSet.itemExists(40963)) {
                    paraSetToUpdate = defaultShapeParaSet.getItemSet(40963);
                    if (paraSetToUpdate.itemExists(40971) == true) {
                        lineSet = paraSetToUpdate.getItemSet(40971);
                        if (lineSet.getInt(40962) == 2
                                && lineSet.itemExists(40964) == true) {
                            paraSetToUpdate = lineSet.getItemSet(40964);
                            paraArray = paraSetToUpdate.getItemArray(40968);

                            // Clear the default pair again, because the stored stops replace it
                            // entirely rather than adding to it.
                            slider.initEndPoint();

                            for (int i = 0; i < paraArray.getCount(); i++) {
                                HncParameterSet brushSet = paraArray.getItemSet(i);

                                paraSetToUpdate = brushSet.getItemSet(40961);
                                float alpha = brushSet.getFloat(40962);
                                float pos = brushSet.getFloat(40963);

                                // Positions are stored as fractions and cast down to whole
                                // percent: 0.355 becomes 35, and 1.0 becomes 100.
                                GradationSlider.EndPoint newEndPoint = slider.addEndPoint((int)(pos * 100.0F));
                                newEndPoint.setColor(UpdateUtil.convertColor(hCellViewer
                                    .mHclViewLayout.renderer.getRenderColor(paraSetToUpdate.getNativePointer())));
                                // Alpha is rounded rather than truncated: 0.5 gives 50 and 0.126
                                // gives 13.
                                newEndPoint.setAlpha(Math.round(alpha * 100.0F));
                            }

                            if (curEndPoint != null) {
                                // The previous selection is matched against the rebuilt points.
                                // With no previous selection the point at the last index is
                                // selected.
                                slider.setSelectedEndPoint(slider.getEqualEndPoint(curEndPoint));
                            }
                            else {
                                curEndPoint = slider.getEndPoint(slider.getEndPointList().size() - 1);
                                slider.setSelectedEndPoint(curEndPoint);
                            }

                            slider.invalidateView();
                        }
                    }
                }
            } catch (Exception e) {
                /* Initialize when abnormal termination occurs */
                slider.initEndPoint();
                slider.addEndPoint(0).setColor(ContextCompat.getColor(context, R.color.color_controllib_preset_black));
                slider.addEndPoint(100).setColor(ContextCompat.getColor(context, R.color.color_controllib_preset_white));
                slider.invalidateView();
                isUpdating = false;
                return;
            }

            isUpdating = false;

        }

		@Override
		public void onItemSelectedListener(ArrayList<ListViewItem> endPointList, ArrayList<Integer> control) {
		}
    }

    /* updater */
    public class WsOutlineGradientRectangularDirectionUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int msgId) {
            if (isEnabled(control, 45514) == false) {
                return;
            }
            HncParameterSet defaultShapeParaSet = getDefaultShapeSet();
            CompositeControl compCtrl = ListContainer.getParentListContainer(control);
            Button curButton = (Button)control;
            // Without a view context nothing is updated.
            if(curButton.getViewContext() == null) return;
            Button button1 = (Button)compCtrl.findById(R.id.IDC_WS_OutlineGradientRectangularDirection1);
            // Only the first button of the group updates the whole group
            if(button1 != curButton) {
            	return;
            }
            Button button2 = (Button)compCtrl.findById(R.id.IDC_WS_OutlineGradientRectangularDirection2);
            Button button3 = (Button)compCtrl.findById(R.id.IDC_WS_OutlineGradientRectangularDirection3);
            Button button4 = (Button)compCtrl.findById(R.id.IDC_WS_OutlineGradientRectangularDirection4);
            Button button5 = (Button)compCtrl.findById(R.id.IDC_WS_OutlineGradientRectangularDirection5);

            Button button6 = (Button)compCtrl.findById(R.id.IDC_WS_OutlineGradientRadialDirection1);
            Button button7 = (Button)compCtrl.findById(R.id.IDC_WS_OutlineGradientRadialDirection2);
            Button button8 = (Button)compCtrl.findById(R.id.IDC_WS_OutlineGradientRadialDirection3);
            Button button9 = (Button)compCtrl.findById(R.id.IDC_WS_OutlineGradientRadialDirection4);
            Button button10 = (Button)compCtrl.findById(R.id.IDC_WS_OutlineGradientRadialDirection5);

            Button button11 = (Button)compCtrl.findById(R.id.IDC_WS_OutlineGradientLinearDirection1);
            Button button12 = (Button)compCtrl.findById(R.id.IDC_WS_OutlineGradientLinearDirection2);
            Button button13 = (Button)compCtrl.findById(R.id.IDC_WS_OutlineGradientLinearDirection3);
            Button button14 = (Button)compCtrl.findById(R.id.IDC_WS_OutlineGradientLinearDirection4);
            Button button15 = (Button)compCtrl.findById(R.id.IDC_WS_OutlineGradientLinearDirection5);
            Button button16 = (Button)compCtrl.findById(R.id.IDC_WS_OutlineGradientLinearDirection6);
            Button button17 = (Button)compCtrl.findById(R.id.IDC_WS_OutlineGradientLinearDirection7);
            Button button18 = (Button)compCtrl.findById(R.id.IDC_WS_OutlineGradientLinearDirection8);

            //Initializing the Controls
            button1.setChecked(false);
            button2.setChecked(false);
            button3.setChecked(false);
            button4.setChecked(false);
            button5.setChecked(false);
            button6.setChecked(false);
            button7.setChecked(false);
            button8.setChecked(false);
            button9.setChecked(false);
            button10.setChecked(false);
            button11.setChecked(false);
            button12.setChecked(false);
            button13.setChecked(false);
            button14.setChecked(false);
            button15.setChecked(false);
            button16.setChecked(false);
            button17.setChecked(false);
            button18.setChecked(false);

            try {
                if (defaultShapeParaSet.itemExists(40963) == true) {
                    HncParameterSet lineSet = defaultShapeParaSet.getItemSet(40963);
                    if (lineSet.itemExists(40971) == true) {
                        lineSet = lineSet.getItemSet(40971);
                        // Buttons are only checked when the value at 40962 is 2 and the nested set
                        // exists; otherwise all stay unchecked.
                        if (lineSet.getInt(40962) == 2
                                && lineSet.itemExists(40964) == true) {
                                lineSet = lineSet.getItemSet(40964);
                                if(lineSet.itemExists(40961) == true) {
                                    int ws_gradType = lineSet.getInt(40961);
                                    switch (ws_gradType) {
                                    case 0:
                                        // Linear gradient: pick the button by its angle
                                        float shadeAngle = lineSet.getFloat(40962);
                                        // Angles are compared exactly, so any other angle, such as
                                        // 44.5, checks no button. The order is not sequential: 45,
                                        // 135, 315, 225, 90, 270, 0 and 180 check linear buttons 1
                                        // to 8.
                                        if(shadeAngle == 45.0F) {
                                            button11.setChecked(true);
                                        } else if(shadeAngle == 135.0F) {
                                            button12.setChecked(true);
                                        } else if(shadeAngle == 315.0F) {
                                            button13.setChecked(true);
                                        } else if(shadeAngle == 225.0F) {
                                            button14.setChecked(true);
                                        } else if(shadeAngle == 90.0F) {
                                            button15.setChecked(true);
                                        } else if(shadeAngle == 270.0F) {
                                            button16.setChecked(true);
                                        } else if(shadeAngle == 0.0F) {
                                            button17.setChecked(true);
                                        } else if(shadeAngle == 180.0F) {
                                            button18.setChecked(true);
                                        }
                                        break;
                                    case 1:
                                    case 2:
                                        HncParameterSet fillRectSet = lineSet.getItemSet(40964);
                                        HncParameterSet tileRectSet = lineSet.getItemSet(40965);
                                        RectF curTileRect = new RectF(0, 0, 0, 0);
                                        // Both rectangles are read as left, top, right and bottom
                                        // from keys 40961 to 40964.
                                        curTileRect.left = tileRectSet.getFloat(40961);
                                        curTileRect.top = tileRectSet.getFloat(40962);
                                        curTileRect.right = tileRectSet.getFloat(40963);
                                        curTileRect.bottom = tileRectSet.getFloat(40964);

                                        RectF curFillRect = new RectF(0, 0, 0, 0);
                                        curFillRect.left = fillRectSet.getFloat(40961);
                                        curFillRect.top = fillRectSet.getFloat(40962);
                                        curFillRect.right = fillRectSet.getFloat(40963);
                                        curFillRect.bottom = fillRectSet.getFloat(40964);

                                        // Find the preset whose fill and tile rectangles match the current ones
                                        for (int i = 0; i < 5; i++) {

                                            RectF fillRect = UpdateUtil.getPresetFillRect(i);
                                            RectF tileRect = UpdateUtil.getPresetTileRect(i);

                                            // Every edge of both rectangles must equal the preset
                                            // exactly. The first matching preset wins and the loop
                                            // stops.
                                            if(fillRect.left == curFillRect.left && fillRect.top == curFillRect.top && fillRect.right == curFillRect.right && fillRect.bottom == curFillRect.bottom &&
                                                    tileRect.left == curTileRect.left && tileRect.top == curTileRect.top && tileRect.right == curTileRect.right && tileRect.bottom == curTileRect.bottom)
                                            {
                                                // Preset index to button is not in order: presets 0,
                                                // 1, 3 and 4 check buttons 1, 2, 3 and 4, and preset
                                                // 2 checks button 5, for radial and rectangular
                                                // alike.
                                                switch (i) {
                                                case 0:
                                                    // Type 1 selects the radial group, and type 2 falls
                                                    // through to the rectangular one.
                                                    if(ws_gradType == 1) {
                                                        button6.setChecked(true);
                                                    } else {
                                                        button1.setChecked(true);
                                                    }
                                                    break;
                                                case 1:
                                                    if(ws_gradType == 1) {
                                                        button7.setChecked(true);
                                                    } else {
                                                        button2.setChecked(true);
                                                    }
                                                    break;
                                                case 2:
                                                    if(ws_gradType == 1) {
                                                        button10.setChecked(true);
                                                    }
                                                    else {
                                                        button5.setChecked(true);
                                                    }
                                                    break;
                                                case 3:
                                                    if(ws_gradType == 1) {
                                                        button8.setChecked(true);
                                                    } else {
                                                        button3.setChecked(true);
                                                    }
                                                    break;
                                                case 4:
                                                    if(ws_gradType == 1) {
                                                        button9.setChecked(true);
                                                    } else {
                                                        button4.setChecked(true);
                                                    }
                                                    break;
                                                }
                                                break;
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                    }

                }

            }catch( Exception e) {
            }
        }
    }
}
