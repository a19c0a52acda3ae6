package com.lordedor.office.hcell.editor.hcelllib.actor;

import android.content.Context;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.Slider;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

/**
 * Holds the text-outline actors for the workspace panel. Each is a non-static inner class, so
 * creating one needs an enclosing ShapeWSActor instance.
 */
public class ShapeWSActor {
  
  /**
   * Applies a radial gradient to the text outline. It writes the float pairs for the pressed
   * direction button into the two child sets under the fill, then sends the whole set back through
   * the same action.
   */
  public class WsTextOutlineGradientRadialDirectionActor extends Actor {
    private boolean execute(Button pButton) {
      if (FrameEngine.getInstance() == null) {
        return false;
      }
      HCell hcell = ((HCell) FrameEngine.getInstance().getFrameActivity());
      if (hcell == null) {
        return false;
      }
      // chart text properties use their own action id
      int id = 45690;
      if (hcell.IsChartTextProperty()) {
        id = 47680;
      }
      HclAppAction action = hcell.mHclViewLayout.getAppAction(id);
      if (action == null) {
        return false;
      }

      HncParameterSet currentParamSet = getDefaultShapeSet(action);
      // This is the same object as currentParamSet, not a copy. Edits made through either name
      // land in the set that executeSetAction receives.
      HncParameterSet new_params = currentParamSet;

      HncParameterSet paramWS = null;
      HncParameterSet paramLg = null;
      HncParameterSet paramFill = null;
      HncParameterSet paramThemFill = null;
      HncParameterSet paramGsLst = null;
      // Each lookup depends on the one before it. If one throws, every later level stays null and
      // is rebuilt below, so a partly missing tree still yields a complete chain.
      try {
        paramWS = currentParamSet.getItemSet(40963);
        paramLg = paramWS.getItemSet(40971);
        paramFill = paramLg.getItemSet(40964);
        paramThemFill = paramFill.getItemSet(40964);
        paramGsLst = paramFill.getItemSet(40965);
      } catch (Exception e) {

      }

      // Any level still null gets a fresh set with that level's type id. Such a fresh set
      // contributes only what this method writes into it.
      if (paramWS == null)
        paramWS = new HncParameterSet(32789);

      if (paramLg == null)
        paramLg = new HncParameterSet(32788);

      if (paramFill == null)
        paramFill = new HncParameterSet(32785);

      if (paramThemFill == null)
        paramThemFill = new HncParameterSet(32769);

      // Both child sets share type id 32769 when created fresh. They differ only by the key they
      // are stored under in the fill (40964 and 40965).
      if (paramGsLst == null)
        paramGsLst = new HncParameterSet(32769);


      // For the four corner buttons, each paramGsLst value is the matching paramThemFill value
      // minus 1. For example 1 becomes 0 and 0 becomes -1. A view id that matches no button writes
      // nothing here, and the stored or fresh values are applied unchanged.
      if (pButton.getViewId() == R.id.IDC_WS_TextOutlineGradientRadialDirection1) {
        paramThemFill.setFloat(40961, 10, 1f);
        paramThemFill.setFloat(40962, 10, 1f);
        paramThemFill.setFloat(40963, 10, 0f);
        paramThemFill.setFloat(40964, 10, 0f);

        paramGsLst.setFloat(40961, 10, 0f);
        paramGsLst.setFloat(40962, 10, 0f);
        paramGsLst.setFloat(40963, 10, -1f);
        paramGsLst.setFloat(40964, 10, -1f);
      } else if (pButton.getViewId() == R.id.IDC_WS_TextOutlineGradientRadialDirection2) {
        paramThemFill.setFloat(40961, 10, 0f);
        paramThemFill.setFloat(40962, 10, 1f);
        paramThemFill.setFloat(40963, 10, 1f);
        paramThemFill.setFloat(40964, 10, 0f);

        paramGsLst.setFloat(40961, 10, -1f);
        paramGsLst.setFloat(40962, 10, 0f);
        paramGsLst.setFloat(40963, 10, 0f);
        paramGsLst.setFloat(40964, 10, -1f);
      } else if (pButton.getViewId() == R.id.IDC_WS_TextOutlineGradientRadialDirection3) {
        paramThemFill.setFloat(40961, 10, 1f);
        paramThemFill.setFloat(40962, 10, 0f);
        paramThemFill.setFloat(40963, 10, 0f);
        paramThemFill.setFloat(40964, 10, 1f);

        paramGsLst.setFloat(40961, 10, 0f);
        paramGsLst.setFloat(40962, 10, -1f);
        paramGsLst.setFloat(40963, 10, -1f);
        paramGsLst.setFloat(40964, 10, 0f);
      } else if (pButton.getViewId() == R.id.IDC_WS_TextOutlineGradientRadialDirection4) {
        paramThemFill.setFloat(40961, 10, 0f);
        paramThemFill.setFloat(40962, 10, 0f);
        paramThemFill.setFloat(40963, 10, 1f);
        paramThemFill.setFloat(40964, 10, 1f);

        paramGsLst.setFloat(40961, 10, -1f);
        paramGsLst.setFloat(40962, 10, -1f);
        paramGsLst.setFloat(40963, 10, 0f);
        paramGsLst.setFloat(40964, 10, 0f);
      } else if (pButton.getViewId() == R.id.IDC_WS_TextOutlineGradientRadialDirection5) {
        // The centre button breaks the minus-1 pattern: 0.5 everywhere in one set and 0 everywhere
        // in the other.
        paramThemFill.setFloat(40961, 10, 0.5f);
        paramThemFill.setFloat(40962, 10, 0.5f);
        paramThemFill.setFloat(40963, 10, 0.5f);
        paramThemFill.setFloat(40964, 10, 0.5f);

        paramGsLst.setFloat(40961, 10, 0f);
        paramGsLst.setFloat(40962, 10, 0f);
        paramGsLst.setFloat(40963, 10, 0f);
        paramGsLst.setFloat(40964, 10, 0f);
      }

      // shading style 1: radial
      int nStyle = paramFill.getUInt(40961);
      // The style is written only when it differs. Either way the fill ends with style 1, whatever
      // it held before.
      if (1 != nStyle) {
        paramFill.setUInt(40961, 6, 1);
      }
      
      paramFill.setItemSet(40964, paramThemFill);
      paramFill.setItemSet(40965, paramGsLst);

      // In the gradient actors, 2 is always written together with a fill under key 40964. The
      // solid and colour actors pair 1 with key 40963 instead.
      paramLg.setUInt(40962, 6, 2);
      paramLg.setItemSet(40964, paramFill);

      paramWS.setItemSet(40971, paramLg);
      new_params.setItemSet(40963, paramWS);
      // The result of executeSetAction is passed straight back to the caller.
      return executeSetAction(action, new_params);
    }

    @Override
    public boolean run(IControl icontrol) {
      // A non-Button control, or any failure inside execute, is reported as false and not
      // rethrown.
      try {
        return execute((Button) icontrol);
      } catch (Exception ignore) {
        return false;
      }
    }

    @Override
    public boolean preview(LivePreviewData pData) {
      return false;
    }

    /**
     * Command-driven runs are not handled here and always report false.
     */
    @Override
    public boolean run(Context context, Command command) {
      return false;
    }
  }
  
  /**
   * Uses the same direction table as the radial actor. The only difference is the shading style
   * written to the fill, which is 2 here instead of 1.
   */
  public class WsTextOutlineGradientRectangularDirectionActor extends Actor {
    private boolean execute(Button pButton) {
      if (FrameEngine.getInstance() == null) {
        return false;
      }
      HCell hcell = ((HCell) FrameEngine.getInstance().getFrameActivity());
      if (hcell == null) {
        return false;
      }
      int id = 45690;
      if (hcell.IsChartTextProperty()) {
        id = 47680;
      }
      HclAppAction action = hcell.mHclViewLayout.getAppAction(id);
      if (action == null) {
        return false;
      }

      HncParameterSet currentParamSet = getDefaultShapeSet(action);
      HncParameterSet new_params = currentParamSet;

      HncParameterSet paramWS = null;
      HncParameterSet paramLg = null;
      HncParameterSet paramFill = null;
      HncParameterSet paramThemFill = null;
      HncParameterSet paramGsLst = null;
      try {
        paramWS = currentParamSet.getItemSet(40963);
        paramLg = paramWS.getItemSet(40971);
        paramFill = paramLg.getItemSet(40964);
        paramThemFill = paramFill.getItemSet(40964);
        paramGsLst = paramFill.getItemSet(40965);
      } catch (Exception e) {

      }

      if (paramWS == null)
        paramWS = new HncParameterSet(32789);

      if (paramLg == null)
        paramLg = new HncParameterSet(32788);

      if (paramFill == null)
        paramFill = new HncParameterSet(32785);

      if (paramThemFill == null)
        paramThemFill = new HncParameterSet(32769);

      if (paramGsLst == null)
        paramGsLst = new HncParameterSet(32769);


      if (pButton.getViewId() == R.id.IDC_WS_TextOutlineGradientRectangularDirection1) {
        paramThemFill.setFloat(40961, 10, 1f);
        paramThemFill.setFloat(40962, 10, 1f);
        paramThemFill.setFloat(40963, 10, 0f);
        paramThemFill.setFloat(40964, 10, 0f);

        paramGsLst.setFloat(40961, 10, 0f);
        paramGsLst.setFloat(40962, 10, 0f);
        paramGsLst.setFloat(40963, 10, -1f);
        paramGsLst.setFloat(40964, 10, -1f);
      } else if (pButton.getViewId() == R.id.IDC_WS_TextOutlineGradientRectangularDirection2) {
        paramThemFill.setFloat(40961, 10, 0f);
        paramThemFill.setFloat(40962, 10, 1f);
        paramThemFill.setFloat(40963, 10, 1f);
        paramThemFill.setFloat(40964, 10, 0f);

        paramGsLst.setFloat(40961, 10, -1f);
        paramGsLst.setFloat(40962, 10, 0f);
        paramGsLst.setFloat(40963, 10, 0f);
        paramGsLst.setFloat(40964, 10, -1f);
      } else if (pButton.getViewId() == R.id.IDC_WS_TextOutlineGradientRectangularDirection3) {
        paramThemFill.setFloat(40961, 10, 1f);
        paramThemFill.setFloat(40962, 10, 0f);
        paramThemFill.setFloat(40963, 10, 0f);
        paramThemFill.setFloat(40964, 10, 1f);

        paramGsLst.setFloat(40961, 10, 0f);
        paramGsLst.setFloat(40962, 10, -1f);
        paramGsLst.setFloat(40963, 10, -1f);
        paramGsLst.setFloat(40964, 10, 0f);
      } else if (pButton.getViewId() == R.id.IDC_WS_TextOutlineGradientRectangularDirection4) {
        paramThemFill.setFloat(40961, 10, 0f);
        paramThemFill.setFloat(40962, 10, 0f);
        paramThemFill.setFloat(40963, 10, 1f);
        paramThemFill.setFloat(40964, 10, 1f);

        paramGsLst.setFloat(40961, 10, -1f);
        paramGsLst.setFloat(40962, 10, -1f);
        paramGsLst.setFloat(40963, 10, 0f);
        paramGsLst.setFloat(40964, 10, 0f);
      } else if (pButton.getViewId() == R.id.IDC_WS_TextOutlineGradientRectangularDirection5) {
        paramThemFill.setFloat(40961, 10, 0.5f);
        paramThemFill.setFloat(40962, 10, 0.5f);
        paramThemFill.setFloat(40963, 10, 0.5f);
        paramThemFill.setFloat(40964, 10, 0.5f);

        paramGsLst.setFloat(40961, 10, 0f);
        paramGsLst.setFloat(40962, 10, 0f);
        paramGsLst.setFloat(40963, 10, 0f);
        paramGsLst.setFloat(40964, 10, 0f);
      }

      // shading style 2: rectangular
      int nStyle = paramFill.getUInt(40961);
      // The style is forced to 2 whenever the stored value differs.
      if (2 != nStyle) {
        paramFill.setUInt(40961, 6, 2);
      }

      paramFill.setItemSet(40964, paramThemFill);
      paramFill.setItemSet(40965, paramGsLst);

      paramLg.setUInt(40962, 6, 2);
      paramLg.setItemSet(40964, paramFill);

      paramWS.setItemSet(40971, paramLg);
      new_params.setItemSet(40963, paramWS);
      return executeSetAction(action, new_params);
    }

    @Override
    public boolean run(IControl icontrol) {
      try {
        return execute((Button) icontrol);
      } catch (Exception ignore) {
        return false;
      }
    }

    @Override
    public boolean preview(LivePreviewData pData) {
      return false;
    }

    @Override
    public boolean run(Context context, Command command) {
      return false;
    }
  }
  
  /**
   * Applies a linear gradient at one of eight fixed angles chosen by the pressed button.
   */
  public class WsTextOutlineGradientLinearDirectionActor extends Actor {
    private boolean execute(Button pButton) {
      if (FrameEngine.getInstance() == null) {
        return false;
      }
      float angle = 0f;
      // The angle is resolved before any engine lookup, so an unknown button returns false without
      // touching the document. Mapping: 1→45, 2→135, 3→315, 4→225, 5→90, 6→270, 7→0, 8→180.
      if (pButton.getViewId() == R.id.IDC_WS_TextOutlineGradientLinearDirection1) {
        angle = 45f;
      } else if (pButton.getViewId() == R.id.IDC_WS_TextOutlineGradientLinearDirection2) {
        angle = 135f;
      } else if (pButton.getViewId() == R.id.IDC_WS_TextOutlineGradientLinearDirection3) {
        angle = 315f;
      } else if (pButton.getViewId() == R.id.IDC_WS_TextOutlineGradientLinearDirection4) {
        angle = 225f;
      } else if (pButton.getViewId() == R.id.IDC_WS_TextOutlineGradientLinearDirection5) {
        angle = 90f;
      } else if (pButton.getViewId() == R.id.IDC_WS_TextOutlineGradientLinearDirection6) {
        angle = 270f;
      } else if (pButton.getViewId() == R.id.IDC_WS_TextOutlineGradientLinearDirection7) {
        angle = 0f;
      } else if (pButton.getViewId() == R.id.IDC_WS_TextOutlineGradientLinearDirection8) {
        angle = 180f;
      } else {
        return false;
      }

      HCell hcell = ((HCell) FrameEngine.getInstance().getFrameActivity());
      if (hcell == null) {
        return false;
      }
      int id = 45690;
      if (hcell.IsChartTextProperty()) {
        id = 47680;
      }
      HclAppAction action = hcell.mHclViewLayout.getAppAction(id);
      if (action == null) {
        return false;
      }

      HncParameterSet currentParamSet = getDefaultShapeSet(action);
      HncParameterSet new_params = currentParamSet;

      HncParameterSet paramWS = null;
      HncParameterSet paramLg = null;
      HncParameterSet paramFill = null;
      try {
        paramWS = currentParamSet.getItemSet(40963);
        paramLg = paramWS.getItemSet(40971);
        paramFill = paramLg.getItemSet(40964);
      } catch (Exception ignore) {

      }

      if (paramWS == null)
        paramWS = new HncParameterSet(32789);

      if (paramLg == null)
        paramLg = new HncParameterSet(32788);

      if (paramFill == null)
        paramFill = new HncParameterSet(32785);

      // The 40965 child is always replaced by a fresh set of four zeros, discarding any values
      // stored there. The 40964 child of the fill is left as it was.
      HncParameterSet paramGsLst = new HncParameterSet(32769);
      paramGsLst.setFloat(40961, 10, 0f);
      paramGsLst.setFloat(40962, 10, 0f);
      paramGsLst.setFloat(40963, 10, 0f);
      paramGsLst.setFloat(40964, 10, 0f);
      paramFill.setItemSet(40965, paramGsLst);

      // shading style 0: linear
      int nStyle = paramFill.getUInt(40961);
      if (0 != nStyle) {
        paramFill.setUInt(40961, 6, 0);
      }

      // The angle goes into key 40962 of the fill. The radial and rectangular actors never write
      // this key, so an earlier angle remains in place there.
      paramFill.setFloat(40962, 10, angle);
      paramLg.setUInt(40962, 6, 2);
      paramLg.setItemSet(40964, paramFill);
      paramWS.setItemSet(40971, paramLg);
      new_params.setItemSet(40963, paramWS);
      return executeSetAction(action, new_params);
    }

    @Override
    public boolean run(IControl icontrol) {
      try {
        return execute((Button) icontrol);
      } catch (Exception ignore) {
        return false;
      }
    }

    @Override
    public boolean preview(LivePreviewData pData) {
      return false;
    }

    @Override
    public boolean run(Context context, Command command) {
      return false;
    }
  }

  /**
   * Applies a preset gradient picked by list index. The same path serves both the final click and
   * live preview.
   */
  public class WsTextOutlineGradientPresetListActor extends Actor {
    private boolean execute(int nIndex) {
      HCell hcell = ((HCell) FrameEngine.getInstance().getFrameActivity());
      if (hcell == null) {
        return false;
      }
      int id = 45690;
      if (hcell.IsChartTextProperty()) {
        id = 47680;
      }
      HclAppAction action = hcell.mHclViewLayout.getAppAction(id);
      if (action == null) {
        return false;
      }

      HncParameterSet currentParamSet = getDefaultShapeSet(action);
      HncParameterSet paramsDltSrlGrd = new HncParameterSet(32785);

      HncParameterSet paramWS = null;
      HncParameterSet paramLg = null;
      HncParameterSet paramGs = null;
      try {
        paramWS = currentParamSet.getItemSet(40963);
        paramLg = paramWS.getItemSet(40971);
        paramGs = paramLg.getItemSet(40964);
      } catch (Exception ignore) {

      }

      if (paramWS == null)
        paramWS = new HncParameterSet(32789);

      if (paramLg == null)
        paramLg = new HncParameterSet(32788);

      if (paramGs == null)
        paramGs = new HncParameterSet(32785);

      // the engine fills the preset gradient into the native set
      hcell.mHclViewLayout.engine.getPresetGradientSet(nIndex, paramsDltSrlGrd.fromNativePointer());

      // Only item array 40968 is taken from the engine's preset. Every other value already in the
      // outline fill, such as style or angle, is kept.
      paramGs.setItemArray(40968, paramsDltSrlGrd.getItemArray(40968));
      paramLg.setItemSet(40964, paramGs);
      paramLg.setUInt(40962, 6, 2);
      paramWS.setItemSet(40971, paramLg);

      currentParamSet.setItemSet(40963, paramWS);
      return executeSetAction(action, currentParamSet);
    }

    @Override
    public boolean run(IControl icontrol) {
      // Both execute and addRecent read the selected index, so both calls must come before the
      // selection is reset to -1.
      List list = (List) icontrol;
      boolean ret = execute(list.getSelectedIndex());
      list.addRecent(list.getSelectedIndex());
      list.setSelectedIndex(-1);
      return ret;
    }

    @Override
    public boolean preview(LivePreviewData pData) {
      // During preview, the low parameter carries the preset index. The preset is applied through
      // the same action, just as on a real click.
      return execute((int)pData.getLParam());
    }

    @Override
    public boolean run(Context context, Command command) {
      return false;
    }
  }
  
  /**
   * Same as the list actor, but a combo choice is not added to a recent list.
   */
  public class WsTextOutlineGradientPresetComboActor extends Actor {
    private boolean execute(int nIndex) {
      if (FrameEngine.getInstance() == null) {
        return false;
      }
      HCell hcell = ((HCell) FrameEngine.getInstance().getFrameActivity());
      if (hcell == null) {
        return false;
      }
      int id = 45690;
      if (hcell.IsChartTextProperty()) {
        id = 47680;
      }
      HclAppAction action = hcell.mHclViewLayout.getAppAction(id);
      if (action == null) {
        return false;
      }

      HncParameterSet currentParamSet = getDefaultShapeSet(action);
      HncParameterSet paramsDltSrlGrd = new HncParameterSet(32785);

      HncParameterSet paramWS = null;
      HncParameterSet paramLg = null;
      HncParameterSet paramGs = null;
      try {
        paramWS = currentParamSet.getItemSet(40963);
        paramLg = paramWS.getItemSet(40971);
        paramGs = paramLg.getItemSet(40964);
      } catch (Exception ignore) {

      }

      if (paramWS == null)
        paramWS = new HncParameterSet(32789);

      if (paramLg == null)
        paramLg = new HncParameterSet(32788);

      if (paramGs == null)
        paramGs = new HncParameterSet(32785);

      hcell.mHclViewLayout.engine.getPresetGradientSet(nIndex, paramsDltSrlGrd.fromNativePointer());

      paramGs.setItemArray(40968, paramsDltSrlGrd.getItemArray(40968));
      paramLg.setItemSet(40964, paramGs);
      paramLg.setUInt(40962, 6, 2);
      paramWS.setItemSet(40971, paramLg);

      currentParamSet.setItemSet(40963, paramWS);
      return executeSetAction(action, currentParamSet);
    }

    @Override
    public boolean run(IControl icontrol) {
      ListCombo combo = (ListCombo) icontrol;
      boolean ret = execute(combo.getSelectedIndex());
      // The selection is cleared only after execute has read it.
      combo.setSelectedIndex(-1);
      return ret;
    }

    @Override
    public boolean preview(LivePreviewData pData) {
      return execute((int)pData.getLParam());
    }

    @Override
    public boolean run(Context context, Command command) {
      return false;
    }
  }

  /**
   * Sets the solid outline's transparency from a slider value while keeping the current colour.
   */
  public class WsTextOutlineSolidAlphaActor extends Actor {
    private boolean execute(int nValue, Slider slider) {
      if (FrameEngine.getInstance() == null) {
        return false;
      }
      HCell hcell = ((HCell) FrameEngine.getInstance().getFrameActivity());
      if (hcell == null) {
        return false;
      }
      int id = 45690;
      if (hcell.IsChartTextProperty()) {
        id = 47680;
      }
      HclAppAction action = hcell.mHclViewLayout.getAppAction(id);
      if (action == null) {
        return false;
      }

      HncParameterSet currentParamSet = getDefaultShapeSet(action);

      HncParameterSet paramWS = null;
      HncParameterSet paramLg = null;
      HncParameterSet paramFill = null;
      HncParameterSet paramColor = null;
      try {
        paramWS = currentParamSet.getItemSet(40963);
        paramLg = paramWS.getItemSet(40971);
        paramFill = paramLg.getItemSet(40963);
        paramColor = paramFill.getItemSet(40962);
      } catch (Exception ignore) {

      }

      if (paramWS == null)
        paramWS = new HncParameterSet(32789);

      if (paramLg == null)
        paramLg = new HncParameterSet(32788);

      if (paramFill == null)
        paramFill = new HncParameterSet(32783);

      // without a stored color, take the one currently in the color picker
      if (paramColor == null) {
        paramColor = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPick((ColorPickerCtrl) FrameEngine.getInstance().getFrame().getWorkspace().
                getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_TextOutlineColorPicker), null);
      }

      // Slider units are hundredths, so a value of 35 is stored as 0.35f.
      paramFill.setFloat(40961, 10, (float) nValue / 100f);
      // The colour is written back together with the alpha, so a colour that only came from the
      // picker becomes part of the stored fill.
      paramFill.setItemSet(40962, paramColor);
      // Selects the solid branch: 1 goes with the fill under key 40963, unlike the gradient
      // actors' 2 with key 40964.
      paramLg.setUInt(40962, 6, 1);
      paramLg.setItemSet(40963, paramFill);
      paramWS.setItemSet(40971, paramLg);
      currentParamSet.setItemSet(40963, paramWS);
      return executeSetAction(action, currentParamSet);
    }

    @Override
    public boolean run(IControl icontrol) {
      Slider slider = (Slider) icontrol;
      return execute(slider.getCur(), slider);
    }

    @Override
    public boolean preview(LivePreviewData pData) {
      return false;
    }

    @Override
    public boolean run(Context context, Command command) {
      return false;
    }
  }

  /**
   * Sets the solid outline colour from the colour picker or from its live preview.
   */
  public class WsTextOutlineColorListActor extends Actor {
    private boolean execute(HncParameterSet paramColor) {
      HCell hcell = ((HCell) FrameEngine.getInstance().getFrameActivity());
      if (hcell == null) {
        return false;
      }
      int id = 45690;
      if (hcell.IsChartTextProperty()) {
        id = 47680;
      }
      HclAppAction action = hcell.mHclViewLayout.getAppAction(id);
      if (action == null) {
        return false;
      }

      HncParameterSet currentParamSet = getDefaultShapeSet(action);

      HncParameterSet paramWS = null;
      HncParameterSet paramLg = null;
      HncParameterSet paramStroke = null;
      try {
        paramWS = currentParamSet.getItemSet(40963);
        paramLg = paramWS.getItemSet(40971);
        paramStroke = paramLg.getItemSet(40963);
      } catch (Exception ignore) {

      }

      if (paramWS == null)
        paramWS = new HncParameterSet(32789);

      if (paramLg == null)
        paramLg = new HncParameterSet(32788);

      if (paramStroke == null)
        paramStroke = new HncParameterSet(32783);

      // Only key 40962 is replaced. A transparency value already stored in the same set is left in
      // place.
      paramStroke.setItemSet(40962, paramColor);
      paramLg.setUInt(40962, 6, 1);
      paramLg.setItemSet(40963, paramStroke);
      paramWS.setItemSet(40971, paramLg);
      currentParamSet.setItemSet(40963, paramWS);
      return executeSetAction(action, currentParamSet);
    }

    @Override
    public boolean run(IControl icontrol) {
      try {
        HncParameterSet paramSet = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPick((ColorPickerCtrl) icontrol, null);
        try {
          // Picking a colour disables the transparency slider. If the slider cannot be found, that
          // failure is ignored and the colour is still applied.
          Slider slider = (Slider) FrameEngine.getInstance().getFrame().getWorkspace().
                  getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_TextOutlineTransparentSlider);
          slider.setControlEnabled(false);
        } catch (Exception ignore) {

        }
        return execute(paramSet);
      } catch (Exception ignore) {
        return false;
      }
    }

    @Override
    public boolean preview(LivePreviewData pData) {
      // The preview colour is built from the preview data alone; no picker control is passed.
      return execute(com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPickPreview(null, null, pData));
    }

    @Override
    public boolean run(Context context, Command command) {
      return false;
    }
  }
}
