package com.lordedor.office.hcell.editor.hcelllib.actor;

import android.content.Context;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.GradationSlider;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

/**
 * Holds non-static inner Actor classes, so each actor needs an enclosing ShapeWSActor instance to
 * be created.
 */
public class ShapeWSActor {

  // Update Control Actor
  public class WsTextEffectShadowListActor extends Actor {
    /**
     * Type 0, 1 and 2 select the outer, inner and perspective shadow actions. A type or index of
     * -1 means nothing to apply, so the method returns false.
     */
    private boolean execute(int type, int nIndex) {
      if (type == -1 || nIndex == -1) {
        return false;

      } else if (FrameEngine.getInstance() == null) {
        return false;
      }
      HCell hCellActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
      if (type == 0) {
        // Chart text uses the 477xx action ids, and everything else uses the 457xx ids.
        int eId = hCellActivity.IsChartTextProperty() ? 47711 : 45726;
        return hCellActivity.mHclViewLayout.runActionWithValue(eId, type, nIndex);

      } else if (type == 1) {
        int eId = hCellActivity.IsChartTextProperty() ? 47712 : 45727;
        return hCellActivity.mHclViewLayout.runActionWithValue(eId, type, nIndex);

      } else if (type == 2) {
        // remap list position to the engine's perspective shadow index
        if (nIndex == 2) {
          // Only positions 2, 3 and 4 are reordered: 2 sends 4, 3 sends 2 and 4 sends 3. Positions
          // 0, 1 and anything above 4 pass through unchanged.
          nIndex = 4;

        } else if (nIndex == 3) {
          nIndex = 2;

        } else if (nIndex == 4) {
          nIndex = 3;
        }
        int eId = hCellActivity.IsChartTextProperty() ? 47713 : 45728;
        return hCellActivity.mHclViewLayout.runActionWithValue(eId, type, nIndex);
      }
      return false;
    }

    @Override
    public boolean run(Context context, Command data) {
      return false;
    }

    @Override
    public boolean run(IControl ctrl) {
      if (FrameEngine.getInstance() == null) {
        return false;
      }
      try {
        // A control that is not a List throws here. The exception is swallowed and run returns
        // false.
        List spWsTextEffectShadowList = (List) ctrl;
        int nType = -1;
        // Only the three shadow lists are handled. Any other view id returns false without
        // touching the document.
        if (spWsTextEffectShadowList.getViewId() == R.id.IDC_WS_TextEffectOuterShadow) {
          nType = 0;

        } else if (spWsTextEffectShadowList.getViewId() == R.id.IDC_WS_TextEffectInnerShadow) {
          nType = 1;

        } else if (spWsTextEffectShadowList.getViewId() == R.id.IDC_WS_TextEffectPerspectiveShadow) {
          nType = 2;

        } else {
          return false;
        }
        int nIndex = spWsTextEffectShadowList.getSelectedIndex();
        return execute(nType, nIndex);

      } catch (Exception e) {
      }
      return false;
    }

    @Override
    public boolean preview(LivePreviewData data) {
      try {
        List spWsTextEffectShadowList = (List) data.getControl();
        int nType = -1;
        if (spWsTextEffectShadowList.getViewId() == R.id.IDC_WS_TextEffectOuterShadow) {
          nType = 0;

        } else if (spWsTextEffectShadowList.getViewId() == R.id.IDC_WS_TextEffectInnerShadow) {
          nType = 1;

        } else if (spWsTextEffectShadowList.getViewId() == R.id.IDC_WS_TextEffectPerspectiveShadow) {
          nType = 2;

        } else {
          return false;
        }
        // Preview takes the index from the preview data's LParam rather than from the list's
        // current selection.
        return execute(nType, (int) data.getLParam());

      } catch (Exception e) {
      }
      return false;
    }
  };

  // Update Control Actor
  public class WsTextEffectShadowComboActor extends Actor {
    private boolean execute(int type, int nIndex) {
      if (type == -1 || nIndex == -1) {
        return false;

      } else if (FrameEngine.getInstance() == null) {
        return false;
      }
      HCell hCellActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
      // Combo position 0 runs action 45738 and sends no index. Every later position is shifted
      // down by one, so position 1 sends index 0.
      if (nIndex - 1 < 0) {
        return hCellActivity.mHclViewLayout.runAction(45738);

      } else if (type == 0) {
        return hCellActivity.mHclViewLayout.runActionWithValue(45726, type, (nIndex - 1));

      } else if (type == 1) {
        return hCellActivity.mHclViewLayout.runActionWithValue(45727, type, (nIndex - 1));

      } else if (type == 2) {
        // remap list position to the engine's perspective shadow index
        int nPos = nIndex - 1;
        if (nPos == 2) {
          nPos = 4;

        } else if (nPos == 3) {
          nPos = 2;

        } else if (nPos == 4) {
          nPos = 3;
        }
        return hCellActivity.mHclViewLayout.runActionWithValue(45728, type, nPos);
      }
      return false;
    }

    @Override
    public boolean run(Context context, Command data) {
      return false;
    }

    @Override
    public boolean run(IControl ctrl) {
      try {
        ListCombo spWsTextEffectShadowCombo = (ListCombo) ctrl;
        // Type is fixed at 0 here and in preview. Combo selections always reach action 45726, and
        // the ids never switch on IsChartTextProperty.
        return execute(0, spWsTextEffectShadowCombo.getSelectedIndex());

      } catch (Exception e) {
      }
      return false;
    }

    @Override
    public boolean preview(LivePreviewData data) {
      return execute(0, (int) data.getLParam());
    }
  };

  // Update Control Actor
  public class WsTextOutlinePenJoinActor extends Actor {
    /**
     * Reads the current shape settings from action 45690 (or 47680 for chart text) and writes the
     * join value into the line set. The full shape set is then sent back through executeSetAction.
     */
    private boolean execute(int user, Context context) {
      if (FrameEngine.getInstance() == null) {
        return false;
      }

      HCell hCellActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
      if (hCellActivity == null) {
        return false;
      }

      HclAppAction panelAction = null;
      HncParameterSet shapeSet = null;
      HncParameterSet lineSet = null;
      HncParameterSet penSet = null;

      int eId = 45690;
      if (hCellActivity.IsChartTextProperty()) {
        eId = 47680;
      }
      panelAction = hCellActivity.mHclViewLayout.getAppAction(eId);
      if (panelAction == null) {
        return false;
      }

      shapeSet = getDefaultShapeSet(panelAction);

      // get LineSet, PenSet
      try {
        // If either lookup throws, the exception is dropped. A missing lineSet or penSet is then
        // replaced below by a new empty set.
        lineSet = shapeSet.getItemSet(40963);
        penSet = lineSet.getItemSet(40971);

      } catch (Exception e) {
        // no line action
      }

      // check LineSet, PenSet
      if (lineSet == null) {
        lineSet = new HncParameterSet(32789);
      }
      if (penSet == null) {
        penSet = new HncParameterSet(32788);
      }

      // A pen whose 40962 value is 0 is first set to 1. It also gets a brush fill holding the
      // outline color picker's current color, and only then is the line value written.
      if (penSet.getUInt(40962) == 0) {
        Panel comPanels = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
        // With no selected tab panel the method returns false before anything is written, so the
        // shape is left unchanged.
        if (comPanels == null) {
          return false;
        }
        ColorPickerCtrl spColorPicker = (ColorPickerCtrl) comPanels.findById(R.id.IDC_WS_TextOutlineColorPicker);
        HncParameterSet brushFillSet = new HncParameterSet(32783);
        HncParameterSet colorSet = new HncParameterSet(32772);
        colorSet = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPick(spColorPicker, null);
        brushFillSet.setItemSet(40962, colorSet);
        penSet.setUInt(40962, 6, 1);
        penSet.setItemSet(40963, brushFillSet);
      }

      // set LineSet
      lineSet.setUInt(40965, 6, user);
      // Pen and line sets may have been created fresh above. Writing them back into lineSet and
      // shapeSet is what links them, so these two steps must stay before executeSetAction.
      lineSet.setItemSet(40971, penSet);

      // set ShapeSet
      shapeSet.setItemSet(40963, lineSet);

      // Execute Action
      return executeSetAction(panelAction, shapeSet);
    }

    @Override
    public boolean run(Context arg0, Command arg1) {
      return false;
    }

    @Override
    public boolean run(IControl ctrl) {
      if (FrameEngine.getInstance() == null) {
        return false;
      }
      try {
        int nUser = 0;
        Context context = ((Button) ctrl).getContext();
        // PenJoin1 sends 1 and PenJoin2 sends 2. Any other button keeps 0.
        if (ctrl.getViewId() == R.id.IDC_WS_TextOutlinePenJoin1) {
          nUser = 1;

        } else if (ctrl.getViewId() == R.id.IDC_WS_TextOutlinePenJoin2) {
          nUser = 2;
        }

        return execute(nUser, context);

      } catch (Exception e) {
      }

      return false;
    }

    @Override
    public boolean preview(LivePreviewData data) {
      return false;
    }
  };

  // Update Control Actor
  public class WsTextOutlinePenCapActor extends Actor {
    /**
     * Same flow as the join actor, but the value goes to line key 40964.
     */
    private boolean execute(int user, Context context) {
      if (FrameEngine.getInstance() == null) {
        return false;
      }

      HCell hCellActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
      if (hCellActivity == null) {
        return false;
      }

      HclAppAction panelAction = null;
      HncParameterSet shapeSet = null;
      HncParameterSet lineSet = null;
      HncParameterSet penSet = null;

      int eId = 45690;
      if (hCellActivity.IsChartTextProperty()) {
        eId = 47680;
      }
      panelAction = hCellActivity.mHclViewLayout.getAppAction(eId);
      if (panelAction == null) {
        return false;
      }

      shapeSet = getDefaultShapeSet(panelAction);

      // get LineSet, PenSet
      try {
        lineSet = shapeSet.getItemSet(40963);
        penSet = lineSet.getItemSet(40971);

      } catch (Exception e) {
        // no line action
      }

      // check LineSet, PenSet
      if (lineSet == null) {
        lineSet = new HncParameterSet(32789);
      }
      if (penSet == null) {
        penSet = new HncParameterSet(32788);
      }

      if (penSet.getUInt(40962) == 0) {
        Panel comPanels = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
        if (comPanels == null) {
          return false;
        }
        ColorPickerCtrl spColorPicker = (ColorPickerCtrl) comPanels.findById(R.id.IDC_WS_TextOutlineColorPicker);
        HncParameterSet brushFillSet = new HncParameterSet(32783);
        HncParameterSet colorSet = new HncParameterSet(32772);
        colorSet = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPick(spColorPicker, null);
        brushFillSet.setItemSet(40962, colorSet);
        penSet.setUInt(40962, 6, 1);
        penSet.setItemSet(40963, brushFillSet);
      }

      // set LineSet
      lineSet.setUInt(40964, 6, user);
      lineSet.setItemSet(40971, penSet);

      // set ShapeSet
      shapeSet.setItemSet(40963, lineSet);

      // Execute Action
      return executeSetAction(panelAction, shapeSet);
    }

    @Override
    public boolean run(Context arg0, Command arg1) {
      return false;
    }

    @Override
    public boolean run(IControl ctrl) {
      if (FrameEngine.getInstance() == null) {
        return false;
      }
      try {
        int nUser = 0;
        Context context = ((Button) ctrl).getContext();
        // Cap1, Cap2 and Cap3 send 0, 1 and 2. An unmatched button also sends 0, the same as Cap1.
        if (ctrl.getViewId() == R.id.IDC_WS_TextOutlinePenCap1) {
          nUser = 0;

        } else if (ctrl.getViewId() == R.id.IDC_WS_TextOutlinePenCap2) {
          nUser = 1;

        } else if (ctrl.getViewId() == R.id.IDC_WS_TextOutlinePenCap3) {
          nUser = 2;
        }

        return execute(nUser, context);

      } catch (Exception e) {
      }

      return false;
    }

    @Override
    public boolean preview(LivePreviewData data) {
      return false;
    }
  };

  // Update Control Actor
  public class WsTextOutlineDashTypeListActor extends Actor {
    /**
     * Same flow as the join actor, but the value goes to line key 40963.
     */
    private boolean execute(int user, Context context) {
      if (FrameEngine.getInstance() == null) {
        return false;
      }

      HCell hCellActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
      if (hCellActivity == null) {
        return false;
      }

      HclAppAction panelAction = null;
      HncParameterSet shapeSet = null;
      HncParameterSet lineSet = null;
      HncParameterSet penSet = null;

      int eId = 45690;
      if (hCellActivity.IsChartTextProperty()) {
        eId = 47680;
      }
      panelAction = hCellActivity.mHclViewLayout.getAppAction(eId);
      if (panelAction == null) {
        return false;
      }

      shapeSet = getDefaultShapeSet(panelAction);

      // get LineSet, PenSet
      try {
        lineSet = shapeSet.getItemSet(40963);
        penSet = lineSet.getItemSet(40971);

      } catch (Exception e) {
        // no line action
      }

      // check LineSet, PenSet
      if (lineSet == null) {
        lineSet = new HncParameterSet(32789);
      }
      if (penSet == null) {
        penSet = new HncParameterSet(32788);
      }

      if (penSet.getUInt(40962) == 0) {
        Panel comPanels = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
        if (comPanels == null) {
          return false;
        }
        ColorPickerCtrl spColorPicker = (ColorPickerCtrl) comPanels.findById(R.id.IDC_WS_TextOutlineColorPicker);
        HncParameterSet brushFillSet = new HncParameterSet(32783);
        HncParameterSet colorSet = new HncParameterSet(32772);
        colorSet = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPick(spColorPicker, null);
        brushFillSet.setItemSet(40962, colorSet);
        penSet.setUInt(40962, 6, 1);
        penSet.setItemSet(40963, brushFillSet);
      }

      // set LineSet
      lineSet.setUInt(40963, 6, user);
      lineSet.setItemSet(40971, penSet);

      // set ShapeSet
      shapeSet.setItemSet(40963, lineSet);

      // Execute Action
      return executeSetAction(panelAction, shapeSet);
    }

    @Override
    public boolean run(Context arg0, Command arg1) {
      return false;
    }

    @Override
    public boolean run(IControl ctrl) {
      try {
        List spWsTextOutlineDashTypeList = (List) ctrl;
        return execute(spWsTextOutlineDashTypeList.getSelectedIndex(), spWsTextOutlineDashTypeList.getContext());

      } catch (Exception e) {
      }
      return false;
    }

    @Override
    public boolean preview(LivePreviewData data) {
      try {
        List spWsTextOutlineDashTypeList = (List) data.getControl();
        // Preview uses the LParam index, and the list is read only for its context.
        return execute((int) data.getLParam(), spWsTextOutlineDashTypeList.getContext());

      } catch (Exception e) {
      }
      return false;
    }
  };

  // Update Control Actor
  public class WsTextOutlinePenWidthActor extends Actor {
    /**
     * Same flow as the join actor, but the scaled width goes to line key 40961 as a float.
     */
    private boolean execute(float dWidth, Context context) {
      if (FrameEngine.getInstance() == null) {
        return false;
      }

      HCell hCellActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
      if (hCellActivity == null) {
        return false;
      }

      HclAppAction panelAction = null;
      HncParameterSet shapeSet = null;
      HncParameterSet lineSet = null;
      HncParameterSet penSet = null;

      int eId = 45690;
      if (hCellActivity.IsChartTextProperty()) {
        eId = 47680;
      }
      panelAction = hCellActivity.mHclViewLayout.getAppAction(eId);
      if (panelAction == null) {
        return false;
      }

      shapeSet = getDefaultShapeSet(panelAction);

      // get LineSet, PenSet
      try {
        lineSet = shapeSet.getItemSet(40963);
        penSet = lineSet.getItemSet(40971);

      } catch (Exception e) {
        // no line action
      }

      // check LineSet, PenSet
      if (lineSet == null) {
        lineSet = new HncParameterSet(32789);
      }
      if (penSet == null) {
        penSet = new HncParameterSet(32788);
      }

      if (penSet.getUInt(40962) == 0) {
        Panel comPanels = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
        if (comPanels == null) {
          return false;
        }
        ColorPickerCtrl spColorPicker = (ColorPickerCtrl) comPanels.findById(R.id.IDC_WS_TextOutlineColorPicker);
        HncParameterSet brushFillSet = new HncParameterSet(32783);
        HncParameterSet colorSet = new HncParameterSet(32772);
        colorSet = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPick(spColorPicker, null);
        brushFillSet.setItemSet(40962, colorSet);
        penSet.setUInt(40962, 6, 1);
        penSet.setItemSet(40963, brushFillSet);
      }

      // set LineSet
      lineSet.setFloat(40961, 10, dWidth * 12700);
      lineSet.setItemSet(40971, penSet);

      // set ShapeSet
      shapeSet.setItemSet(40963, lineSet);

      // Execute Action
      return executeSetAction(panelAction, shapeSet);
    }

    @Override
    public boolean run(Context arg0, Command arg1) {
      return false;
    }

    @Override
    public boolean run(IControl ctrl) {
      try {
        Spin spWsTextOutlinePenWidth = (Spin) ctrl;
        // The spin's current value is cast to float before scaling.
        return execute((float) spWsTextOutlinePenWidth.getCur(), spWsTextOutlinePenWidth.getViewContext());

      } catch (Exception e) {
      }
      return false;
    }

    @Override
    public boolean preview(LivePreviewData data) {
      return false;
    }
  };

  public class WsTextOutlineGradationSliderButtonActor extends Actor {
    protected GradationSlider slider = null;

    /**
     * Private, but still callable by the nested subclasses in this file through super().
     */
    private WsTextOutlineGradationSliderButtonActor() {}

    public void initControl(IControl ctrl) {
      if (slider == null && ctrl != null) {
        // The slider is looked up once in the list container holding the pressed control, and the
        // first non-null result is kept for this actor. A null lookup is retried on the next call.
        slider = (GradationSlider) ListContainer.getParentListContainer(ctrl)
            .findById(R.id.IDC_WS_TextOutlineGradationSlider);
      }
    }
  }

  // Update Control Actor
  public class WsTextOutlineGradationSliderAddActor extends WsTextOutlineGradationSliderButtonActor {
    public WsTextOutlineGradationSliderAddActor() {
      super();
    }

    @Override
    public boolean run(Context arg0, Command arg1) {
      return false;
    }

    @Override
    public boolean run(IControl ctrl) {
      initControl(ctrl);
      if (slider != null) {
        // The result is the slider's own report of whether an end point was added.
        return slider.addEndPointNextPosition();
      }
      return false;
    }

    @Override
    public boolean preview(LivePreviewData data) {
      return false;
    }
  };

  // Update Control Actor
  public class WsTextOutlineGradationSliderDeleteActor extends WsTextOutlineGradationSliderButtonActor {
    public WsTextOutlineGradationSliderDeleteActor() {
      super();
    }

    @Override
    public boolean run(Context arg0, Command arg1) {
      return false;
    }

    @Override
    public boolean run(IControl ctrl) {
      initControl(ctrl);
      if (slider != null) {
        int nCount = slider.getEndPointList().size();
        slider.deleteEndPoint();
        slider.invalidateView();
        // Success means only that the end point count changed. A delete that removes nothing
        // reports false, but the view is invalidated either way.
        if (nCount != slider.getEndPointList().size()) {
          return true;
        }
      }
      return false;
    }

    @Override
    public boolean preview(LivePreviewData data) {
      return false;
    }
  };

  // Update Control Actor
  public class WsTextOutlineGradationSliderActor extends Actor {
    /**
     * Builds the gradient under the pen at 40964 from the slider's stops, creating any missing
     * line, pen or gradient set.
     */
    private boolean execute(GradationSlider slider) {
      HCell hCellActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
      if (hCellActivity == null) {
        return false;
      }

      HclAppAction panelAction = null;
      HncParameterSet shapeSet = null;
      HncParameterSet lineSet = null;
      HncParameterSet penSet = null;
      HncParameterSet gradientBrushSet = null;

      int eId = 45690;
      if (hCellActivity.IsChartTextProperty()) {
        eId = 47680;
      }
      panelAction = hCellActivity.mHclViewLayout.getAppAction(eId);
      if (panelAction == null) {
        return false;
      }

      shapeSet = getDefaultShapeSet(panelAction);

      // get lineSet, penSet, gradientBrushSet
      try {
        lineSet = shapeSet.getItemSet(40963);
        penSet = lineSet.getItemSet(40971);
        gradientBrushSet = penSet.getItemSet(40964);
        
      } catch (Exception e) {
        // no line action
      }

      // check lineSet, penSet, gradientBrushSet
      if (lineSet == null) {
        lineSet = new HncParameterSet(32789);
      }
      if (penSet == null) {
        penSet = new HncParameterSet(32788);
      }
      if (gradientBrushSet == null) {
        gradientBrushSet = new HncParameterSet(32785);
      }

      // set gradientBrushSet
      gradientBrushSet.setItemArray(40968,
          GradientBrushUtil.getGradientStops(slider));

      // set penSet
      penSet.setUInt(40962, 6, 2);
      penSet.setItemSet(40964, gradientBrushSet);

      // set LineSet
      lineSet.setItemSet(40971, penSet);

      // set shapeSet
      shapeSet.setItemSet(40963, lineSet);

      // Execute Action
      return executeSetAction(panelAction, shapeSet);
    }

    @Override
    public boolean run(Context arg0, Command arg1) {
      return false;
    }

    @Override
    public boolean run(IControl ctrl) {
      try {
        GradationSlider spWsTextOutlineGradationSlider = (GradationSlider) ctrl;
        return execute(spWsTextOutlineGradationSlider);

      } catch (Exception e) {
      }
      return false;
    }

    @Override
    public boolean preview(LivePreviewData data) {
      return false;
    }

  };

  // Update Control Actor
  public class WsTextOutlineGradientAngleActor extends Actor {
    private boolean execute(float dAngle) {
      HCell hCellActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
      if (hCellActivity == null) {
        return false;
      }

      HclAppAction panelAction = null;
      HncParameterSet shapeSet = null;
      HncParameterSet lineSet = null;
      HncParameterSet penSet = null;
      HncParameterSet gradientBrushSet = null;

      int eId = 45690;
      if (hCellActivity.IsChartTextProperty()) {
        eId = 47680;
      }
      panelAction = hCellActivity.mHclViewLayout.getAppAction(eId);
      if (panelAction == null) {
        return false;
      }

      shapeSet = getDefaultShapeSet(panelAction);

      // get lineSet, penSet, gradientBrushSet
      try {
        lineSet = shapeSet.getItemSet(40963);
        penSet = lineSet.getItemSet(40971);
        gradientBrushSet = penSet.getItemSet(40964);
        
      } catch (Exception e) {
        // no line action
      }

      // check lineSet, penSet, gradientBrushSet
      if (lineSet == null) {
        lineSet = new HncParameterSet(32789);
      }
      if (penSet == null) {
        penSet = new HncParameterSet(32788);
      }
      if (gradientBrushSet == null) {
        gradientBrushSet = new HncParameterSet(32785);
      }

      // set gradientBrushSet
      gradientBrushSet.setFloat(40962, 10, dAngle);

      // set penSet
      penSet.setUInt(40962, 6, 2);
      penSet.setItemSet(40964, gradientBrushSet);

      // set LineSet
      lineSet.setItemSet(40971, penSet);

      // set shapeSet
      shapeSet.setItemSet(40963, lineSet);

      // Execute Action
      return executeSetAction(panelAction, shapeSet);
    }

    @Override
    public boolean run(Context arg0, Command arg1) {
      return false;
    }

    @Override
    public boolean run(IControl ctrl) {
      // This cast has no try block, so a control that is not a Spin throws out of run instead of
      // returning false.
      Spin spWsTextOutlineGradationAngle = (Spin) ctrl;
      return execute((float) spWsTextOutlineGradationAngle.getCur());
    }

    @Override
    public boolean preview(LivePreviewData data) {
      return false;
    }
  };
}
