/*
 * Turns edits made with the controls of the background pane into document actions on the HShow
 * activity. Most actors read a value from a list, spin, slider, color picker or button, build
 * nested HncParameterSet objects, and send them under a numeric action id. run(IControl) usually
 * queues the change with ExecuteActionByAsyncTask, while preview(LivePreviewData) gets a wrapper
 * from createAction and runs it at once through the shared executeSetAction helper. Most fill
 * changes use the same layering: a fill set 32788 goes under key 40962 of a 32804 set, which goes
 * under key 28672 of a 12367 set. The gradient-stop actors keep no copy of the stops. Each call
 * rebuilds the stop list from the GradationSlider of the selected workspace item, so the slider
 * must be edited before onGetParameterSet is called.
 */
package com.lordedor.office.hshow.editor.hshowlib.actor;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.panel.CompositeControl;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.GradationSlider;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.Slider;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.util.ControlUtil2;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.updater.HslUpdaterUtil;
import com.lordedor.office.hshow.utils.FileTypes;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Outer holder whose actor classes are non-static inner classes. Each one must therefore be
 * created through a BackgroundWSActor instance, and that is what lets every preview path, and the
 * texture run path, call executeSetAction without a reference of its own.
 */
public class BackgroundWSActor {
   /**
    * Runs an action wrapper on the calling thread with the given parameters, releases the wrapper,
    * and returns runAction's result. Any exception becomes false, so a preview that fails inside
    * the action reports failure instead of throwing out of the actor. Callers always obtain the
    * wrapper from HShow.createAction and check it for null first.
    */
   public boolean executeSetAction(HslActionWrapper action, HncParameterSet hncParameterSet) {
      try {
	 boolean result = action.runAction(hncParameterSet);
	 action.release();
	 return result;
      } catch (Exception e) {
	 return false;
      }
   }
   
   
   /**
    * Sends the gradient slider's current stops after the user has moved or edited them on the
    * slider itself. onGetParameterSet reads the stops back from the slider in the selected
    * workspace item, they go out as action 34102, and then the frame tab is refreshed.
    */
   public class Ws_BG_GradientSliderActor extends BG_GradientStopActor {

      @Override
      public boolean run(IControl control) {
	 
	 Context context = control.getViewContext();
	 if(context == null )
	    return false;

	 HShow hshow = (HShow)context;
	 // getGradientSliderID returns -1 when the engine, main frame, workspace or selected item is
	 // missing, and that ends the run before any parameters are built.
	 int gradientControlId = getGradientSliderID(context);
	 if( gradientControlId == -1 )
	    return false;
	 
	 HncParameterSet hncParameterSet = onGetParameterSet(gradientControlId, context);
	 if( hncParameterSet == null )
	    return false;
	 
	 boolean result = hshow.ExecuteActionByAsyncTask(34102, hncParameterSet, 1);
	 
	 // The frame tab is refreshed straight after the action is queued, whatever result
	 // ExecuteActionByAsyncTask reported.
	 hshow.updateFrameTab(true);
	 
	 return result;
      }

      @Override
      public boolean preview(LivePreviewData previewData) {
	 return false;
      }

      /**
       * This actor does not use the command-object entry point, so it reports false. The same
       * holds for the identical overrides throughout this file, except in
       * Ws_BG_GradientPosSpinActor.
       */
      @Override
      public boolean run(Context context, Command CmdObj) {
	 return false;
      }
      
   }
   
   
   /**
    * Sends a gradient angle taken from a spin. The value goes into entry 40962 of a 32785 set,
    * which sits under key 40964 of a fill set whose 40962 entry is 2, the same layout
    * onGetParameterSet uses. No stop array is included, so only the angle part of the gradient is
    * sent.
    */
   public class Ws_BG_GradientAngleActor extends Actor {

      @Override
      public boolean run(IControl control) {
	 
	 int ViewId = control.getViewId();  
	 if(ViewId == 0)
	    return false;
	 
	 Context context = control.getViewContext();
	 if(context == null )
	    return false;

	 HShow hshow = (HShow)context; 
	 
	 // The cast assumes the control is a Spin. Its value is sent unscaled: a spin at 45 sends
	 // 45.0f, whereas alpha and position values elsewhere in this file are divided by 100.
	 Spin value = (Spin)control;
	 float fval = (float) value.getCur();
	 
	 HncParameterSet nestedParam = new HncParameterSet(32785);
	 nestedParam.setFloat(40962, 10, fval);

	 HncParameterSet filldata = new HncParameterSet(32788);
	 filldata.setItemSet(40964, nestedParam);
	 filldata.setUInt(40962, 6, 2);
	
	 HncParameterSet paramSet = new HncParameterSet(32804);
	 paramSet.setItemSet(40962, filldata);      
	
	 HncParameterSet params = new HncParameterSet(12367);
	 params.setItemSet(28672, paramSet);
	 
	 
	 // Action 34101 appears only here; the other gradient actors send 34099 for presets, 34100 for
	 // directions and 34102 for stop lists.
	 return hshow.ExecuteActionByAsyncTask(34101,params,1);
      }

      @Override
      public boolean preview(LivePreviewData previewData) {
	 return false;
      }

      @Override
      public boolean run(Context context, Command CmdObj) {
	 return false;
      }
   }
   
   
   /**
    * Applies a gradient preset picked from a List. It differs from the combo variant only through
    * the index and post-action hooks it supplies to BG_GradientPresetActor.
    */
   public class Ws_BG_GradientPresetListActor extends BG_GradientPresetActor {

      @Override
      public int getIndex(IControl control) {
	 // Casting null yields null, so this check catches a missing control; a control of another
	 // type throws ClassCastException at the cast instead.
	 List list = (List)control;
	 if( list == null )
	    return -1;
	 return list.getSelectedIndex();
      }

      @Override
      public void postExecuteAction(IControl control, int index) {
	 // On the phone skin the applied preset is pushed onto the list's recent items and the
	 // selection is cleared to -1. On other skins the list keeps its selection after the change.
	 if( FrameEngine.getInstance().getSkin().isPhoneUI() ) {
	    List list = (List)control;
	    if( list == null )
	       return;

	    list.addRecent(index);
	    list.setSelectedIndex(-1);
	 }
      }

      @Override
      public int getIndex(LivePreviewData previewData) {
	 // During preview, the candidate index comes from the preview data's LParam, cast to int,
	 // rather than from the list's selection.
	 return (int)previewData.getLParam();
      }
   }
   
   
   /**
    * Preset flow for a ListCombo. The combo's selection is reset to -1 after both the committed
    * change and each preview, so the combo never keeps showing a preset as chosen.
    */
   public class Ws_BG_GradientPresetComboActor extends BG_GradientPresetActor {

      @Override
      public int getIndex(IControl control) { 
	 ListCombo list = (ListCombo)control;
	 if( list == null )
	    return -1;
	 return list.getSelectedIndex();
      }

      @Override
      public void postExecuteAction(IControl control, int index) {
	 ListCombo list = (ListCombo)control;
	 if( list == null )
	    return;
	 list.setSelectedIndex(-1);
      }

      /**
       * This overrides the empty base hook even without the annotation, because the signature
       * matches BG_GradientPresetActor.postPreviewExecuteAction.
       */
      public void postPreviewExecuteAction(IControl control, int index) {
	 ListCombo list = (ListCombo)control;
	 if( list == null )
	    return;
	 list.setSelectedIndex(-1);
      }

      @Override
      public int getIndex(LivePreviewData previewData) {
	 return (int)previewData.getLParam();
      }
   }
   
   /**
    * Template for the gradient preset actors. Subclasses provide the index through the two
    * getIndex overloads and react afterwards in the post hooks. The base getIndex methods return
    * -1, which makes both run and preview stop early, so this class on its own sends nothing.
    */
   public class BG_GradientPresetActor extends Actor {
      
      public int getIndex(IControl control) {
	 return -1;
      }
      
      public int getIndex(LivePreviewData previewData) {
	 return -1;
      }

      public void postExecuteAction(IControl control, int index) {
      }
      
      public void postPreviewExecuteAction(IControl control, int index) {
      }
      
      @Override
      public boolean preview(LivePreviewData previewData) {
	 
	 // The guards run in order: control, context, a view id of 0, then an index of -1. Each
	 // failure returns false before HShow is asked for anything.
	 IControl list = previewData.getControl();
	 if( list == null )
	    return false;
	 
	 Context context = previewData.getControl().getViewContext();
	 if( context == null )
	    return false;
	 
	 int viewId = previewData.getControl().getViewId();  
	 if(viewId == 0)
	    return false;
	 
	 int index = getIndex(previewData);
	 if( index == -1 )
	    return false;
	 
	 HShow hshow = (HShow)context;
	 // The stored set for the chosen index is requested from HShow with the first two arguments
	 // fixed at 0; a null result aborts before any action wrapper is created.
	 HncParameterSet hncParameterSet = hshow.GetParameterSet(0, 0, index);
	 if(hncParameterSet == null )
	    return false;
	 
	 // Preview runs action 34099 synchronously through a wrapper, not through the async task used
	 // by run. The post-preview hook fires even when the action returned false.
	 HslActionWrapper hslAction = hshow.createAction(34099);
	 if( hslAction == null )
	    return false;

	 boolean result = executeSetAction(hslAction, hncParameterSet);
	 postPreviewExecuteAction(previewData.getControl(), index);
	 
	 return result;
      }

      @Override
      public boolean run(IControl control) {
	 
	 Context context = control.getViewContext();
	 if(context == null )
	    return false;

	 int ViewId = control.getViewId();  
	 if(ViewId == 0)
	    return false;
	 
	 // An index of -1, meaning no selection, ends the run without touching the document or calling
	 // the post hook.
	 int index = getIndex(control);
	 if( index == -1 )
	    return false;
	 
	 HShow hshow = (HShow)context; 
	 HncParameterSet hncParameterSet = hshow.GetParameterSet(0, 0, index);
	 if(hncParameterSet == null )
	    return false;
	 
	 boolean result = hshow.ExecuteActionByAsyncTask(34099,hncParameterSet,1);
	 
	 // The post hook runs after the action is queued regardless of its result, so the list or
	 // combo is reset even if the action did not start.
	 postExecuteAction(control, index);
	 
	 return result;
      }

      @Override
      public boolean run(Context context, Command CmdObj) {
	 return false;
      }
      
   }
   
   
   
   /**
    * Applies a gradient direction chosen from a List. The index selects a stored set through
    * GetParameterSet(61, 0, index), which is wrapped as the fill entry and sent as action 34100.
    * Preview sends the same parameters synchronously for the index carried in LParam.
    */
   public class Ws_BG_GradientDirectionListActor extends Actor {

      @Override
      public boolean run(IControl control) {
	 
	 List list = (List)control;
	 if( list == null )
	    return false;
	 
	 Context context = control.getViewContext();
	 if( context == null )
	    return false;
	 
	 // The engine instance is only checked for presence here; it is not used further in this
	 // method.
	 if( FrameEngine.getInstance() == null )
	    return false;  
	 
	 int viewId = control.getViewId();  
	 if(viewId == 0)
	    return false;
	 
	 int selectedIndex = list.getSelectedIndex();
	 if(selectedIndex == -1 ) {
	    return false;
	 }
	 
	 HShow hshow = (HShow)context; 
	 HncParameterSet hncParameterSet = hshow.GetParameterSet(61, 0, selectedIndex);
	 if(hncParameterSet == null )
	    return false;
	
	 // The fetched set is used as the fill entry exactly as returned. This actor writes no 40962
	 // fill value of its own, unlike the angle and stop actors.
	 HncParameterSet paramSet = new HncParameterSet(32804);
	 paramSet.setItemSet(40962, hncParameterSet);
	
	 HncParameterSet params = new HncParameterSet(12367);
	 params.setItemSet(28672, paramSet);
	 
	 
	 // Only the committed change refreshes the frame tab; the preview path below does not.
	 boolean result = hshow.ExecuteActionByAsyncTask(34100,params,1);
	 hshow.updateFrameTab(true);
	 
	 return result;
      }

      @Override
      public boolean preview(LivePreviewData previewData) {
	 
	 Context context = previewData.getControl().getViewContext();
	 if( context == null )
	    return false;
	 
	 if( FrameEngine.getInstance() == null )
	    return false;  
	 
	 List list = (List)previewData.getControl();
	 if( list == null )
	    return false;
	 
	 int viewId = previewData.getControl().getViewId();  
	 if(viewId == 0)
	    return false;
	 
	 // Preview takes its index from LParam, so it can apply an item that is not the list's current
	 // selection.
	 int selectedIndex = (int)previewData.getLParam();
	 if(selectedIndex == -1 ) {
	    return false;
	 }
	 
	 HShow hshow = (HShow)context; 
	 HncParameterSet hncParameterSet = hshow.GetParameterSet(61, 0, selectedIndex);
	 if(hncParameterSet == null )
	    return false;
	
	 HncParameterSet paramSet = new HncParameterSet(32804);
	 paramSet.setItemSet(40962, hncParameterSet);      
	
	 HncParameterSet params = new HncParameterSet(12367);
	 params.setItemSet(28672, paramSet);   

	 HslActionWrapper hslAction = hshow.createAction(34100);
	 if( hslAction == null )
	    return false;

	 return executeSetAction(hslAction, params);
      }

      @Override
      public boolean run(Context context, Command CmdObj) {
	 return false;
      }
      
   }
   
   
   /**
    * Maps each of eight linear direction buttons to an index in the same stored family as the
    * direction list, GetParameterSet(61, 0, n), and commits it as action 34100. There is no
    * preview.
    */
   public class Ws_BG_GradientLinearDirectionActor extends Actor {

      @Override
      public boolean run(IControl control) {
	 
	 Context context = control.getViewContext();
	 if( context == null )
	    return false;
	 
	 int viewId = control.getViewId();  
	 if(viewId == 0)
	    return false;
	 
	 if( FrameEngine.getInstance() == null )
	    return false; 
	 
	 HShow hshow = (HShow)context; 
	 
	 // The button numbers do not follow index order. Buttons 1 to 8 map to 0, 1, 4, 5, 2, 6, 3 and
	 // 7, so button 5 sends index 2. Any other view id returns false before a set is fetched, so
	 // the initial 0 never reaches GetParameterSet by default.
	 int selectedIndex = 0;
	 if( viewId == R.id.IDC_WS_BackgroundGradientLinearDirection1 ) {
	    selectedIndex = 0;
	 } else if( viewId == R.id.IDC_WS_BackgroundGradientLinearDirection2 ) {
	    selectedIndex = 1;
	 }
	 else if( viewId == R.id.IDC_WS_BackgroundGradientLinearDirection3 ) {
	    selectedIndex = 4;
	 }
	 else if( viewId == R.id.IDC_WS_BackgroundGradientLinearDirection4 ) {
	    selectedIndex = 5;
	 }
	 else if( viewId == R.id.IDC_WS_BackgroundGradientLinearDirection5 ) {
	    selectedIndex = 2;
	 }
	 else if( viewId == R.id.IDC_WS_BackgroundGradientLinearDirection6 ) {
	    selectedIndex = 6;
	 }
	 else if( viewId == R.id.IDC_WS_BackgroundGradientLinearDirection7 ) {
	    selectedIndex = 3;
	 }
	 else if( viewId == R.id.IDC_WS_BackgroundGradientLinearDirection8 ) {
	    selectedIndex = 7;
	 }
	 else
	    return false;
	 
	 
	 HncParameterSet hncParameterSet = hshow.GetParameterSet(61, 0, selectedIndex);
	 if(hncParameterSet == null )
	    return false;
	
	 HncParameterSet paramSet = new HncParameterSet(32804);
	 paramSet.setItemSet(40962, hncParameterSet);
	
	 HncParameterSet params = new HncParameterSet(12367);
	 params.setItemSet(28672, paramSet);
	 
	 return hshow.ExecuteActionByAsyncTask(34100,params,1);
      }

      @Override
      public boolean preview(LivePreviewData previewData) {
	 return false;
      }

      @Override
      public boolean run(Context context, Command CmdObj) {
	 return false;
      }
      
   }
   
   
   
   /**
    * Same flow as the linear buttons, for five radial buttons that map 1 to 5 onto indexes 8, 9,
    * 12, 13 and 16 of family 61.
    */
   public class Ws_BG_GradientRadialDirectionActor extends Actor {

      @Override
      public boolean run(IControl control) {
	 
	 Context context = control.getViewContext();
	 if( context == null )
	    return false;
	 
	 int viewId = control.getViewId();  
	 if(viewId == 0)
	    return false;
	 
	 if( FrameEngine.getInstance() == null )
	    return false; 
	 
	 HShow hshow = (HShow)context; 
	 
	 int selectedIndex = 0;
	 if( viewId == R.id.IDC_WS_BackgroundGradientRadialDirection1 ) {
	    selectedIndex = 8;
	 } else if( viewId == R.id.IDC_WS_BackgroundGradientRadialDirection2 ) {
	    selectedIndex = 9;
	 }
	 else if( viewId == R.id.IDC_WS_BackgroundGradientRadialDirection3 ) {
	    selectedIndex = 12;
	 }
	 else if( viewId == R.id.IDC_WS_BackgroundGradientRadialDirection4 ) {
	    selectedIndex = 13;
	 }
	 else if( viewId == R.id.IDC_WS_BackgroundGradientRadialDirection5 ) {
	    selectedIndex = 16;
	 }
	 else 
	    return false;
	 
	 
	 HncParameterSet hncParameterSet = hshow.GetParameterSet(61, 0, selectedIndex);
	 if(hncParameterSet == null )
	    return false;
	
	 HncParameterSet paramSet = new HncParameterSet(32804);
	 paramSet.setItemSet(40962, hncParameterSet);
	 
	 HncParameterSet params = new HncParameterSet(12367);
	 params.setItemSet(28672, paramSet);
	 
	 return hshow.ExecuteActionByAsyncTask(34100,params,1);
      }

      @Override
      public boolean preview(LivePreviewData previewData) {
	 return false;
      }

      @Override
      public boolean run(Context context, Command CmdObj) {
	 return false;
      }
      
   }
   
   
   
   /**
    * Five rectangular buttons map onto 10, 11, 14, 15 and 17. Together with the linear and radial
    * actors they cover indexes 0 to 17 of family 61, each index used by exactly one button.
    */
   public class Ws_BG_GradientRectangularDirectionActor extends Actor {

      @Override
      public boolean run(IControl control) {
	 
	 Context context = control.getViewContext();
	 if( context == null )
	    return false;
	 
	 int viewId = control.getViewId();  
	 if(viewId == 0)
	    return false;
	 
	 if( FrameEngine.getInstance() == null )
	    return false; 
	 
	 HShow hshow = (HShow)context; 
	 
	 int selectedIndex = 0;
	 if( viewId == R.id.IDC_WS_BackgroundGradientRectangularDirection1 ) {
	    selectedIndex = 10;
	 } else if( viewId == R.id.IDC_WS_BackgroundGradientRectangularDirection2 ) {
	    selectedIndex = 11;
	 }
	 else if( viewId == R.id.IDC_WS_BackgroundGradientRectangularDirection3 ) {
	    selectedIndex = 14;
	 }
	 else if( viewId == R.id.IDC_WS_BackgroundGradientRectangularDirection4 ) {
	    selectedIndex = 15;
	 }
	 else if( viewId == R.id.IDC_WS_BackgroundGradientRectangularDirection5 ) {
	    selectedIndex = 17;
	 }
	 else 
	    return false;
	 
	 
	 HncParameterSet hncParameterSet = hshow.GetParameterSet(61, 0, selectedIndex);
	 if(hncParameterSet == null )
	    return false;
	
	 HncParameterSet paramSet = new HncParameterSet(32804);
	 paramSet.setItemSet(40962, hncParameterSet);
	 
	 HncParameterSet params = new HncParameterSet(12367);
	 params.setItemSet(28672, paramSet);
	 
	 return hshow.ExecuteActionByAsyncTask(34100,params,1);
      }

      @Override
      public boolean preview(LivePreviewData previewData) {
	 return false;
      }

      @Override
      public boolean run(Context context, Command CmdObj) {
	 return false;
      }
      
   }
   
   
   /**
    * Declares no members of its own, so it behaves exactly as HslCmdActor.
    */
   public class BG_HideGraphicsActor extends HslCmdActor {
   }

   /**
    * Applies a hatch pattern chosen from a List. The pattern is fetched with GetParameterSet(9, 0,
    * index), wrapped like the direction list, and sent as action 34103. The committed change
    * refreshes the frame tab; the preview does not.
    */
   public class Ws_BG_HatchPresetListActor extends Actor {
      
      @Override
      public boolean run(IControl control) {
	 
	 List list = (List)control;
	 if( list == null )
	    return false;
	 
	 Context context = control.getViewContext();
	 if( context == null )
	    return false;
	 
	 if( FrameEngine.getInstance() == null )
	    return false;  
	 
	 int viewId = control.getViewId();  
	 if(viewId == 0)
	    return false;
	 
	 int selectedIndex = list.getSelectedIndex();
	 if(selectedIndex == -1 ) {
	    return false;
	 }
	 
	 HShow hshow = (HShow)context; 
	 // The index is used as is; a missing entry for it comes back as null and ends the run without
	 // an action.
	 HncParameterSet hncParameterSet = hshow.GetParameterSet(9, 0, selectedIndex);
	 if(hncParameterSet == null )
	    return false;
	 
	 HncParameterSet paramSet = new HncParameterSet(32804);
	 paramSet.setItemSet(40962, hncParameterSet);
	
	 HncParameterSet params = new HncParameterSet(12367);
	 params.setItemSet(28672, paramSet);      
	
	 boolean result = hshow.ExecuteActionByAsyncTask(34103, params, 1);
	 hshow.updateFrameTab(true);
	 return result;
      }

      @Override
      public boolean preview(LivePreviewData previewData) {
	 
	 Context context = previewData.getControl().getViewContext();
	 if( context == null )
	    return false;
	 
	 if( FrameEngine.getInstance() == null )
	    return false;  
	 
	 List list = (List)previewData.getControl();
	 if( list == null )
	    return false;
	 
	 int viewId = previewData.getControl().getViewId();  
	 if(viewId == 0)
	    return false;
	 
	 int selectedIndex = (int)previewData.getLParam();
	 if(selectedIndex == -1 ) {
	    return false;
	 }
	 
	 HShow hshow = (HShow)context; 
	 HncParameterSet hncParameterSet = hshow.GetParameterSet(9, 0, selectedIndex);
	 if(hncParameterSet == null )
	    return false;
	 
	 HncParameterSet paramSet = new HncParameterSet(32804);
	 paramSet.setItemSet(40962, hncParameterSet);      
	
	 HncParameterSet params = new HncParameterSet(12367);
	 params.setItemSet(28672, paramSet);  
	 
	 // Preview builds the same wrapping as run and executes action 34103 synchronously through
	 // executeSetAction.
	 HslActionWrapper hslAction = hshow.createAction(34103);
	 if( hslAction == null )
	    return false;

	 return executeSetAction(hslAction, params);
		
      }

      @Override
      public boolean run(Context context, Command CmdObj) {
	 return false;
      }
      
   }
   
   
   /**
    * The foreground and background hatch color actors differ only in the action id they return.
    * getParameterSet keys on that id to decide which entry receives the color.
    */
   public class Ws_BG_HatchForegroundColorListActor extends Ws_BG_HatchColorListActor {
      @Override
      public int getActionID() {
	 return 34104;
      }
   }

   public class Ws_BG_HatchBackgroundColorListActor extends Ws_BG_HatchColorListActor {
      @Override
      public int getActionID() {
	 return 34112;
      }
   }
   
   
   /**
    * Base for hatch color changes coming from a ColorPickerCtrl. getActionID must be overridden:
    * the base value -1 makes getParameterSet return null, so both run and preview return false.
    */
   public class Ws_BG_HatchColorListActor extends Actor  {
      
      private HncParameterSet getParameterSet(ColorPickerCtrl colorPickerCtrl, HShow hshow) {
	 // HslUpdaterUtil converts the picker's color into a color parameter set; a null result ends
	 // the build before any nesting is created.
	 HncParameterSet colorSet = HslUpdaterUtil.UpdateUtil
			.getColorSetFromColorPick(colorPickerCtrl, null);
	if (colorSet == null)
	    return null;

	 int hatchColor = 0;
	 // Action 34104 puts the color under key 40962 of the 32786 set, and action 34112 puts it
	 // under 40963. The fill set then gets 40962 = 4 and holds the hatch set under 40965.
	 if( getActionID() == 34104 ) {
	    hatchColor = 40962;
	 }
	 else if( getActionID() == 34112) {
	    hatchColor = 40963;
	 }
	 else {
	    return null;
	 }
	 
	 HncParameterSet nestedParam = new HncParameterSet(32786);
	 nestedParam.setItemSet(hatchColor, colorSet);
	
	 HncParameterSet filldata = new HncParameterSet(32788);
	 filldata.setUInt(40962, 6, 4);
	 filldata.setItemSet(40965, nestedParam);
	
	 HncParameterSet paramSet = new HncParameterSet(32804);
	 paramSet.setItemSet(40962, filldata);      
	
	 HncParameterSet params = new HncParameterSet(12367);
	 params.setItemSet(28672, paramSet);
	 
 return params;
      }

      @Override
      public boolean run(IControl control) {

	 Context context = control.getViewContext();
		if (context == null)
	    return false;

	 if (FrameEngine.getInstance() == null)
	    return false;

	 HShow hshow = (HShow) context;
	 if (hshow.getMainFrame() == null)
	    return false;

	 Workspace workspace = hshow.getMainFrame().getWorkspace();
	 if (workspace == null)
	    return false;

	 // A selected workspace item is required, although its value is not read afterwards; without
	 // one the color is not applied.
	 CompositeControl selectedCompositeControl = workspace.getSelectItem();
	 if (selectedCompositeControl == null)
	    return false;

	 // The cast assumes the triggering control is a ColorPickerCtrl and throws for any other
	 // control type.
	 ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) control; 
	 HncParameterSet params = getParameterSet(colorPickerCtrl, hshow);
	if (params == null)
	    return false;

	 boolean result = hshow.ExecuteActionByAsyncTask(getActionID(), params, 1);
	 
	 return result;
      }

      @Override
      public boolean preview(LivePreviewData previewData) {
	 
	 Context context = previewData.getControl().getViewContext();
	 if( context == null )
	    return false;
	 
	 if( FrameEngine.getInstance() == null )
	    return false;  
	 

	 HShow hshow = (HShow)context; 
	 if (hshow.getMainFrame() == null)
	    return false;

	 Workspace workspace = hshow.getMainFrame().getWorkspace();
	 if (workspace == null)
	    return false;

	 CompositeControl selectedCompositeControl = workspace.getSelectItem();
	 if (selectedCompositeControl == null)
	    return false;

	 ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) previewData.getControl(); 
	 HncParameterSet params = getParameterSet(colorPickerCtrl, hshow);
	if (params == null)
	    return false;
	 
		// The preview executes the same parameters as run, but synchronously, with the action id
		// supplied by the subclass.
		HslActionWrapper hslAction = hshow.createAction(getActionID());
		if( hslAction == null )
			return false;

		return executeSetAction(hslAction, params);
      }

      @Override
      public boolean run(Context context, Command CmdObj) {
	 return false;
      }

      public int getActionID() {
	 return -1;
      }
      
   }
   
   
   
   /**
    * Foreground variant: action 34105 stores the alpha under 40964 of the hatch set.
    */
   public class Ws_BG_HatchForegroundAlphaActor extends BG_HatchAlphaActor {
      @Override
      public int getActionID() {
	 return 34105;
      }
   }

   /**
    * Background variant: action 34113 stores the alpha under 40965 of the hatch set.
    */
   public class Ws_BG_HatchBackgroundAlphaActor extends BG_HatchAlphaActor {
      @Override
      public int getActionID() {
	 return 34113;
      }
   }
   
   
   /**
    * Base for hatch transparency sliders; only run is implemented. getActionID must be overridden,
    * otherwise getParameterSet returns null and run returns false.
    */
   public class BG_HatchAlphaActor extends Actor  {
      
      private HncParameterSet getParameterSet( float fvalue, HShow hshow ) {
	 
	 int hatchColor = 0;
	 // The float goes into the 32786 set, which is placed under 40965 of a fill set with 40962 =
	 // 4. This matches the layout of the hatch color actors, so color and alpha changes address
	 // the same hatch entry.
	 if( getActionID() == 34105 ) {
	    hatchColor = 40964;
	 }
	 else if( getActionID() == 34113) {
	    hatchColor = 40965;
	 }
	 else {
	    return null;
	 }
	 
	 HncParameterSet nestedParam = new HncParameterSet(32786);
	 nestedParam.setFloat(hatchColor, 10, fvalue);
	
	 HncParameterSet filldata = new HncParameterSet(32788);
	 filldata.setUInt(40962, 6, 4);
	 filldata.setItemSet(40965, nestedParam);
	
	 HncParameterSet paramSet = new HncParameterSet(32804);
	 paramSet.setItemSet(40962, filldata);      
	
	 HncParameterSet params = new HncParameterSet(12367);
	 params.setItemSet(28672, paramSet);   
	 
	 return params;
      }

      @Override
      public boolean run(IControl control) {
	 
	 Context context = control.getViewContext();
	 if( context == null )
	    return false;
	 
	 if( FrameEngine.getInstance() == null )
	    return false;
	 
	 int viewId = control.getViewId();  
	 if(viewId == 0 )
	    return false;
	 
	 HShow hshow = (HShow)context; 
	 if( hshow.getMainFrame() == null )
	    return false;
	 
	 Slider slider = (Slider)control;
	 // The slider value is divided by 100: a slider at 75 sends 0.75f, and a slider at 0 sends
	 // 0.0f.
	 float fvalue = ((float)slider.getCur())/100f;

	 HncParameterSet params = getParameterSet(fvalue, hshow);
	 if(params == null )
	    return false;
	 
	 boolean result = hshow.ExecuteActionByAsyncTask(getActionID(), params, 1);
	 
	 return result;
      }

      @Override
      public boolean preview(LivePreviewData previewData) {
	 return false;
      }

      @Override
      public boolean run(Context context, Command CmdObj) {
	 return false;
      }

      public int getActionID() {
	 return -1;
      }
      
   }   
   
   
   /**
    * Opens the system image picker with ACTION_PICK and request code 24617. The chosen image
    * arrives later through the activity's onActivityResult, so run itself applies nothing and
    * returns false.
    */
   public class InsertWS_BG_ImageBrushActor extends Actor {
      /**
       * Holds the MIME type for the pick intent; it is written on every run before use.
       */
      private String intentType;

      @Override
      public boolean run(IControl control) {

	 Context context = control.getViewContext();
	 if (context == null)
	    return false;
	 this.intentType = "vnd.android.cursor.dir/image";
	 Intent intent = new Intent("android.intent.action.PICK");
	 intent.setType(this.intentType);
	 ((Activity) context).startActivityForResult(intent, 24617);

	 return false;
      }

      @Override
      public boolean preview(LivePreviewData previewData) {
	 return false;
      }

      @Override
      public boolean run(Context context, Command CmdObj) {
	 return false;
      }
      
   }


   /**
    * Launches the camera with request code 24618 and asks it to write the photo into a new
    * MediaStore entry. The entry's URI is also kept on the HShow activity through setUUIDImageUri
    * for later use.
    */
   public class InsertWS_BG_CameraActor extends Actor {

      @Override
      public boolean run(IControl control) {

	 Context context = control.getViewContext();
	 if (context == null)
	    return false;

	 HShow hshow = (HShow) context;

	 Intent pickCameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
	 // A random UUID title keeps the entry of each capture distinct, in the form of a UUID string
	 // followed by .png.
	 String uuidPictureFileName = UUID.randomUUID().toString()
		+ ".png";
	 ContentValues values = new ContentValues();
	 values.put(MediaStore.Images.Media.TITLE, uuidPictureFileName);
	 values.put(MediaStore.Images.Media.DESCRIPTION, "Image capture by camera");
	 // insert returns the content URI of the new row. Passing it as EXTRA_OUTPUT makes the camera
	 // app save the full image there, rather than only returning a thumbnail in the result intent.
	 Uri uri = hshow.getContentResolver().insert(
		MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
	 pickCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
	 hshow.setUUIDImageUri(uri);
	 hshow.startActivityForResult(pickCameraIntent,
		24618);
	 // Returns true once the camera is launched, unlike the image picker actor, which returns
	 // false.
	 return true;
      }

      @Override
      public boolean preview(LivePreviewData previewData) {
	 return false;
      }

      @Override
      public boolean run(Context context, Command CmdObj) {
	 return false;
      }
      
   }
   
   
   /**
    * Clears the background fill. It sends a fill set whose only entry is 40962 = 0 as action
    * 34073, but only when a workspace item is selected.
    */
   public class BG_EmptyBrushCommandActor extends Actor {

      @Override
      public boolean run(IControl control) {
	 
	 Context context = control.getViewContext();
	 if( context == null )
	    return false;
	 
	 // The Button cast is not used afterwards, but it throws if the control is of another type.
	 Button button = (Button)control;
	 
	 int viewId = control.getViewId();  
	 if(viewId == 0)
	    return false;
	 
	 if( FrameEngine.getInstance() == null )
	    return false; 
	 
	 
	 HShow hshow = (HShow)context; 
	 if( hshow.getMainFrame() == null )
	    return false;
	 
	 if(hshow.getMainFrame().getWorkspace() == null)
	    return false;
	 
	 if( hshow.getMainFrame().getWorkspace().getSelectItem() == null )
	    return false;
	 
	 viewId = control.getViewId();  
	 if(viewId == 0)
	    return false;
	 

	 HncParameterSet hncParameterSet = new HncParameterSet(32788);
	 hncParameterSet.setUInt(40962, 6, 0);
	 
	 HncParameterSet paramSet = new HncParameterSet(32804);
	 paramSet.setItemSet(40962, hncParameterSet);
	
	 HncParameterSet params = new HncParameterSet(12367);
	 params.setItemSet(28672, paramSet);
	 
	 
	 return hshow.ExecuteActionByAsyncTask(34073,params,1);
      }

      @Override
      public boolean preview(LivePreviewData previewData) {
	 return false;
      }

      @Override
      public boolean run(Context context, Command CmdObj) {
	 return false;
      }
      
   }
   
   
   /**
    * Applies a solid color from a ColorPickerCtrl. The color set goes under 40962 of a 32783 set,
    * which goes under 40963 of a fill set whose 40962 entry is 1. It is sent as action 34073,
    * queued on commit and run synchronously in preview.
    */
   public class BG_ShapeColorListActor extends Actor {
      
      private HncParameterSet getParameterSet(ColorPickerCtrl colorPickerCtrl, HShow hshow) {
	 HncParameterSet colorSet = HslUpdaterUtil.UpdateUtil
			.getColorSetFromColorPick(colorPickerCtrl, null);
	if (colorSet == null)
	    return null;

	 HncParameterSet nestedParam = new HncParameterSet(32783);
	 nestedParam.setItemSet(40962, colorSet);
	
	 HncParameterSet filldata = new HncParameterSet(32788);
	 filldata.setUInt(40962, 6, 1);
	 filldata.setItemSet(40963, nestedParam);
	
	 HncParameterSet paramSet = new HncParameterSet(32804);
	 paramSet.setItemSet(40962, filldata);      
	
	 HncParameterSet params = new HncParameterSet(12367);
	 params.setItemSet(28672, paramSet);
	 
 return params;
      }

      @Override
      public boolean run(IControl control) {

	 Context context = control.getViewContext();
		if (context == null)
	    return false;

	 if (FrameEngine.getInstance() == null)
	    return false;

	 HShow hshow = (HShow) context;
	 if (hshow.getMainFrame() == null)
	    return false;

	 Workspace workspace = hshow.getMainFrame().getWorkspace();
	 if (workspace == null)
	    return false;

	 CompositeControl selectedCompositeControl = workspace.getSelectItem();
	 if (selectedCompositeControl == null)
	    return false;

	 ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) control; 
	 HncParameterSet params = getParameterSet(colorPickerCtrl, hshow);
	if (params == null)
	    return false;
	
	 boolean result = hshow.ExecuteActionByAsyncTask(34073, params, 1);
	 
	 return result;
      }

      @Override
      public boolean preview(LivePreviewData previewData) {
	 
	 Context context = previewData.getControl().getViewContext();
	 if( context == null )
	    return false;
	 
	 if( FrameEngine.getInstance() == null )
	    return false;  
	 

	 HShow hshow = (HShow)context; 
	 if (hshow.getMainFrame() == null)
	    return false;

	 Workspace workspace = hshow.getMainFrame().getWorkspace();
	 if (workspace == null)
	    return false;

	 CompositeControl selectedCompositeControl = workspace.getSelectItem();
	 if (selectedCompositeControl == null)
	    return false;

	 ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) previewData.getControl(); 
	 HncParameterSet params = getParameterSet(colorPickerCtrl, hshow);
	if (params == null)
	    return false;
	 
		HslActionWrapper hslAction = hshow.createAction(34073);
		if( hslAction == null )
			return false;

		return executeSetAction(hslAction, params);
      }

      @Override
      public boolean run(Context context, Command CmdObj) {
	 return false;
      }
   }
   
   
   /**
    * Slider variant; the slider value is returned as percent, for example 40.
    */
   public class BG_SolidAlphaSliderActor extends BG_SolidAlphaActor {

      @Override
      public float getValue(IControl control) {
	 Slider slider = (Slider)control;
	 return slider.getCur();
      }
      
   }


   /**
    * Spin variant; the spin's value is narrowed to float and, like the slider, is treated as
    * percent.
    */
   public class BG_SolidAlphSpinActor extends BG_SolidAlphaActor {

      @Override
      public float getValue(IControl control) {
	 Spin spin = (Spin)control;
	 return (float) spin.getCur();
      }
      
   }


   /**
    * Changes the transparency of the solid fill through action 34073. The base getValue returns 0,
    * so this class used directly would send alpha 0.0f.
    */
   public class BG_SolidAlphaActor extends Actor {

      public float getValue(IControl conrol) {
	 return 0;
      }
      
      @Override
      public boolean run(IControl control) {
	 
	 Context context = control.getViewContext();
	 if( context == null )
	    return false;
	 
	 int viewId = control.getViewId();  
	 if(viewId == 0)
	    return false;
	 
	 if( FrameEngine.getInstance() == null )
	    return false; 
	 
	 HShow hshow = (HShow)context; 
	 
	 float fval = getValue(control); 
	 
	 HncParameterSet hncParameterSet = new HncParameterSet(12367);
	 
	 {
	    HncParameterSet filldata = new HncParameterSet(32804);
	    HncParameterSet paramSet = new HncParameterSet(32788);
	    HncParameterSet solidFill = new HncParameterSet(32783);
	    
	    // Percent becomes a fraction: a value of 40 is stored as 0.4f in entry 40961 of the solid
	    // fill set.
	    float alpha = fval/100f;
	    solidFill.setFloat(40961, 10, alpha);
	    
	    
	    // The shape color picker is looked up in the tab of the selected workspace item whose id
	    // the string manager resolves from {IDS_BackgroundWs}. That tells the alpha change whether
	    // a color has already been chosen.
	    int viewID = R.id.IDC_WS_BG_ShapeColorPicker;
	    ColorPickerCtrl colorPickerCtrl = null;
            
            Frame mainFrame = hshow.getMainFrame();
	    if (mainFrame != null) {
	       Workspace itemMainWS = mainFrame.getWorkspace();
	       if (itemMainWS != null) {

		  com.lordedor.androidpc.common.control.container.WorkspaceItem itemMainWSCtrl = itemMainWS.getSelectItem();
		  
		  Panel backgroundmain = itemMainWSCtrl.findWorkspaceItemTab()
			.findTabItemById(FrameEngine.getInstance().getStringManager()
			.getIdByString(context, "{IDS_BackgroundWs}"));
		  
		  // If the tab is not found, the picker stays null and the fallback color below is used.
		  if (backgroundmain != null)
		     colorPickerCtrl = (ColorPickerCtrl) backgroundmain.findById(viewID);
		  
	       }
	    }
	    
	    
	    // Without a picked color the fill falls back to a fully transparent white
	    if(colorPickerCtrl == null || colorPickerCtrl.isEmptySelectedColor()) {
	       // The fallback color set holds entries 40964 to 40967 set to 0, 255, 255 and 255. When
	       // a color is selected, no color set is added and the change carries only the alpha.
	       HncParameterSet argb = new HncParameterSet(32772);
	       argb.setUInt(40964, 6, 0);
	       argb.setUInt(40965, 6, 255);
	       argb.setUInt(40966, 6, 255);
	       argb.setUInt(40967, 6, 255);
	       solidFill.setItemSet(40962, argb);
	    }
	    
	    // The solid fill goes under 40963 with fill entry 40962 = 1, the same as in
	    // BG_ShapeColorListActor. The variables named filldata and paramSet hold the 32804 and
	    // 32788 sets, so the nesting matches the other actors.
	    paramSet.setItemSet(40963, solidFill);
	    paramSet.setUInt(40962, 6, 1);
	    
	    filldata.setItemSet(40962, paramSet);
	    
	    hncParameterSet.setItemSet(28672, filldata);
	 }
	 
	 
	 return hshow.ExecuteActionByAsyncTask(34073, hncParameterSet,1);
      }

      @Override
      public boolean preview(LivePreviewData previewData) {
	 return false;
      }

      @Override
      public boolean run(Context context, Command CmdObj) {
	 return false;
      }
      
   }
   
   
   /**
    * Adds a stop to the gradient slider and then resends the full stop list as action 34102.
    */
   public class Ws_BG_GradientAddEndPointActor extends BG_GradientStopActor {

      @Override
      public boolean run(IControl control) {
	 Context context = control.getViewContext();
	 if(context == null )
	    return false;
	 
	 HShow hshow = (HShow)context;

	 int gradientControlId = getGradientSliderID(context);
	 if( gradientControlId == -1 )
	    return false;
	 
	 
	 GradationSlider gradationSlider = getSlider(context);
	 if(gradationSlider == null )
	    return false;
	 
	 // The slider has to be changed before onGetParameterSet, because that method reads the stops
	 // from the slider; otherwise the new stop would be missing from the parameters.
	 gradationSlider.addEndPointNextPosition();
	 
	 HncParameterSet hncParameterSet = onGetParameterSet(gradientControlId, context);
	 if( hncParameterSet == null )
	    return false;
	 
	 return hshow.ExecuteActionByAsyncTask(34102, hncParameterSet, 1);
      }

      @Override
      public boolean preview(LivePreviewData previewData) {
	 return false;
      }

      @Override
      public boolean run(Context context, Command CmdObj) {
	 return false;
      }
   }
   
   
   /**
    * Removes the slider's current stop, clears the slider's selection, and resends the remaining
    * stops as action 34102.
    */
   public class Ws_BG_GradientDeleteEndPointActor extends BG_GradientStopActor {

      @Override
      public boolean run(IControl control) {
	 Context context = control.getViewContext();
	 if(context == null )
	    return false;
	 
	 HShow hshow = (HShow)context;

	 int gradientControlId = getGradientSliderID(context);
	 if( gradientControlId == -1 )
	    return false;
	 
	 
	 GradationSlider gradationSlider = getSlider(context);
	 if(gradationSlider == null )
	    return false;
	 
	 gradationSlider.deleteEndPoint();
	 gradationSlider.setSelected(false);
	 
	 // If the deletion left no stops, getGradientStops returns null and the gradient set goes out
	 // without a stop array. onGetParameterSet still returns a set, so the action is sent.
	 HncParameterSet hncParameterSet = onGetParameterSet(gradientControlId, context);
	 if( hncParameterSet == null )
	    return false;
	 
	 return hshow.ExecuteActionByAsyncTask(34102, hncParameterSet, 1);
      }

      @Override
      public boolean preview(LivePreviewData previewData) {
	 return false;
      }

      @Override
      public boolean run(Context context, Command CmdObj) {
	 return false;
      }
   }
   
   
   /**
    * Recolors the selected gradient stop from a ColorPickerCtrl. The color button in the selected
    * item shows the picked color, the stop receives an opaque RGB copy, and all stops are resent
    * as action 34102, queued on commit and run synchronously in preview.
    */
   public class BG_GradientColorListActor extends BG_GradientStopActor  {
      
      @Override
      public boolean run(IControl control) {

	 Context context = control.getViewContext();
		if (context == null)
	    return false;

	 if (FrameEngine.getInstance() == null)
	    return false;

	 HShow hshow = (HShow) context;
	 if (hshow.getMainFrame() == null)
	    return false;

	 Workspace workspace = hshow.getMainFrame().getWorkspace();
	 if (workspace == null)
	    return false;

	 CompositeControl selectedCompositeControl = workspace.getSelectItem();
	 if (selectedCompositeControl == null)
	    return false;

	 int gradientControlId = getGradientSliderID(context);
		if (gradientControlId == -1)
	    return false;

	 GradationSlider gradientSlider = getSlider(context);
		if (gradientSlider == null)
	    return false;

	 // The button is found by resource id and then looked up again by the view id it reports.
	 int itemID = selectedCompositeControl.findById(R.id.IDC_WS_BG_GradientColorButton)
		.getViewId(); 
	 ColorButton colorButton = (ColorButton)selectedCompositeControl.findById(itemID);
	 
	 ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) control; 
	 int color = colorPickerCtrl.getColor();
	 colorButton.setColor( color );
	 
	 // Only red, green and blue are kept. For 0x80FF8040 the shifts give r=255, g=128 and b=64,
	 // and Color.rgb yields 0xFFFF8040. The stop's color is therefore always opaque, and its
	 // transparency stays in the separate alpha that getGradientStops sends on its own.
	 int r = ((color) >> 16) & 0xFF;
	 int g = ((color) >> 8) & 0xFF;
	 int b = (color) & 0xFF;
	    
	 gradientSlider.getSelectedEndPoint().setColor( Color.rgb(r, g, b) );

	 

	 HncParameterSet hncParameterSet = onGetParameterSet(gradientControlId, context);
		if (hncParameterSet == null)
	    return false;

	 boolean result = hshow.ExecuteActionByAsyncTask(34102, hncParameterSet, 1);

	 return result;
      }

      @Override
      public boolean preview(LivePreviewData previewData) {
	 
	 Context context = previewData.getControl().getViewContext();
		if (context == null)
	    return false;

	 if (FrameEngine.getInstance() == null)
	    return false;

	 HShow hshow = (HShow) context;
	 if (hshow.getMainFrame() == null)
	    return false;

	 Workspace workspace = hshow.getMainFrame().getWorkspace();
	 if (workspace == null)
	    return false;

	 CompositeControl selectedCompositeControl = workspace.getSelectItem();
	 if (selectedCompositeControl == null)
	    return false;

	 int gradientControlId = getGradientSliderID(context);
		if (gradientControlId == -1)
	    return false;

	 GradationSlider gradientSlider = getSlider(context);
		if (gradientSlider == null)
	    return false;

	 ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) previewData.getControl(); 
	 if (colorPickerCtrl == null)
	    return false;

	 int itemID = selectedCompositeControl.findById(R.id.IDC_WS_BG_GradientColorButton)
		.getViewId(); 
	 ColorButton colorButton = (ColorButton)selectedCompositeControl.findById(itemID);
	 
	 int color = colorPickerCtrl.getColor();
	 colorButton.setColor( color );
	 
	 int r = ((color) >> 16) & 0xFF;
	 int g = ((color) >> 8) & 0xFF;
	 int b = (color) & 0xFF;
	    
	 gradientSlider.getSelectedEndPoint().setColor( Color.rgb(r, g, b) );
	    	
	 HncParameterSet hncParameterSet = onGetParameterSet(gradientControlId, context);
		if (hncParameterSet == null)
	    return false;

	 HslActionWrapper hslAction = hshow.createAction(34102);
		if (hslAction == null)
	    return false;

	 return executeSetAction(hslAction, hncParameterSet);
      }

      @Override
      public boolean run(Context context, Command CmdObj) {
	 return false;
      }
      
   }
   
   
   
   /**
    * Shared base for the actors that edit gradient stops. It translates the slider's end points
    * into the parameter array sent as action 34102 and finds the slider in the selected workspace
    * item. The helpers re-resolve the frame, workspace and selection on every call instead of
    * caching them.
    */
   public class BG_GradientStopActor extends Actor {
      
      /**
       * Builds one 32784 item per end point, in list order. Each item holds the color set under
       * 40961, written by FileTypes.writeArgbParams, with alpha under 40962 and position under
       * 40963, both divided by 100. A stop at position 50 with alpha 100 gives 0.5f and 1.0f.
       * Returns null for a missing context, frame, workspace, selection or end point list, or for
       * an empty list.
       */
      private HncParameterArray getGradientStops(Context context, int gradientControlId) {
	 if (context == null)
			return null;

	 HShow hshow = (HShow) context;
	 if (hshow.getMainFrame() == null)
			return null;

	 Workspace workspace = hshow.getMainFrame().getWorkspace();
	 if (workspace == null)
			return null;

	 CompositeControl selectedCompositeControl = workspace.getSelectItem();
	 if (selectedCompositeControl == null)
			return null;
	 
	 GradationSlider gradientSlider = (GradationSlider)selectedCompositeControl.findById(gradientControlId);
	 if(gradientSlider.getEndPointList() == null )
			return null;
	 
	 ArrayList<GradationSlider.EndPoint> arrayList = gradientSlider.getEndPointList();
	 int GradientStopsCount = arrayList.size();
	 if( GradientStopsCount <= 0)
	    return null;
	 
	 HncParameterArray hncParameterArray = new HncParameterArray(GradientStopsCount);
	 // The array is created with the stop count and then given the same count, so each index from
	 // 0 to count - 1 can be filled by setItemSet.
	 hncParameterArray.setCount(GradientStopsCount);
	 
	 for( int i=0;i<GradientStopsCount;i++)
	 {
	    HncParameterSet item = new HncParameterSet(32784);
	    HncParameterSet colorSet = new HncParameterSet(32772);
	    
	    GradationSlider.EndPoint endPoint = (GradationSlider.EndPoint) arrayList.get(i);
	    FileTypes.writeArgbParams(endPoint.getColor(), colorSet);
	    
	    item.setFloat(40962, 10, endPoint.getAlpha()/100f );
	    item.setFloat(40963, 10, endPoint.getPosition()/100f );

	    item.setItemSet(40961, colorSet);
	    
	    hncParameterArray.setItemSet(i, item);
	 }

	 return hncParameterArray;
      }
      
      /**
       * Resolves the view id of the gradation control inside the selected workspace item. A result
       * of -1 means the engine, frame, workspace or selection is missing, and every caller checks
       * for it before going on.
       */
      public int getGradientSliderID(Context context) {

	 if( FrameEngine.getInstance() == null )
	    return -1;  
	 
	 HShow hshow = (HShow)context; 
	 if( hshow.getMainFrame() == null )
	    return -1;
	 
	 Workspace workspace = hshow.getMainFrame().getWorkspace();
	 if( workspace == null )
	    return -1;
	 
	 CompositeControl selectedCompositeControl = workspace.getSelectItem();
	 if( selectedCompositeControl == null )
	    return -1;
	 
	 int gradientControlId = selectedCompositeControl.findById(R.id.IDC_WS_BG_GradationControl).getViewId();
	 return gradientControlId;
      }
      
      /**
       * Walks the same chain as getGradientSliderID and then looks the slider up by that id.
       * Callers check the id first and this result for null second.
       */
      public GradationSlider getSlider(Context context) {

	 if( FrameEngine.getInstance() == null )
	    return null;  
	 
	 HShow hshow = (HShow)context; 
	 if( hshow.getMainFrame() == null )
	    return null;
	 
	 Workspace workspace = hshow.getMainFrame().getWorkspace();
	 if( workspace == null )
	    return null;
	 
	 CompositeControl selectedCompositeControl = workspace.getSelectItem();
	 if( selectedCompositeControl == null )
	    return null;
	 
	 int gradientControlId = getGradientSliderID(context);
	 return (GradationSlider)selectedCompositeControl.findById(gradientControlId);
      }

      /**
       * Wraps the current stops in a 32785 gradient set, with the array under 40968. That set goes
       * under 40964 of a fill set whose 40962 entry is 2, then into the usual 32804 and 12367
       * layers. When getGradientStops yields null the array is left out, but a set is still
       * returned.
       */
      public HncParameterSet onGetParameterSet(int gradientControlId, Context context) {
	 HncParameterSet ll = new HncParameterSet(32785);
         
	 HncParameterArray gradientStops = getGradientStops( context, gradientControlId );
	 if( gradientStops != null ) {
	    ll.setItemArray(40968, gradientStops);
	 }
	 
	 HncParameterSet filldata = new HncParameterSet(32788);
	 filldata.setUInt(40962, 6, 2);
	 filldata.setItemSet(40964, ll);
	
	 HncParameterSet paramSet = new HncParameterSet(32804);
	 paramSet.setItemSet(40962, filldata);      
	
	 HncParameterSet params = new HncParameterSet(12367);
	 params.setItemSet(28672, paramSet);
	 
	 return params;
      }
   }





   /**
    * Moves the slider's selected stop to the position shown in the spin and resends all stops. The
    * value is truncated to int: 37.0 becomes 37, which getGradientStops later sends as 0.37f.
    */
   public class Ws_BG_GradientPosSpinActor extends BG_GradientStopActor {

      @Override
      public boolean preview(LivePreviewData previewData) {
	 return false;
      }

      @Override
      public boolean run(IControl control) {
	 Context context = control.getViewContext();
	 if(context == null )
	    return false;
	 
	 HShow hshow = (HShow)context;

	 int gradientControlId = getGradientSliderID(context);
	 if( gradientControlId == -1 )
	    return false;
	 

	 GradationSlider gradationSlider = getSlider(context);

	 if(gradationSlider == null )
	    return false;
	 
	 Spin spin = (Spin)control;
	 float gap = (float)spin.getCur();
	 
	 gradationSlider.getSelectedEndPoint().setPosition((int) gap );
	 
	 HncParameterSet hncParameterSet = onGetParameterSet(gradientControlId, context);
	 if( hncParameterSet == null )
	    return false;
	 
	 return hshow.ExecuteActionByAsyncTask(34102, hncParameterSet, 1);
      }

      /**
       * Resends the slider's current stops without changing them. It returns false whatever result
       * the queued action reports.
       */
      @Override
      public boolean run(Context context, Command CmdObj) {
	 if( FrameEngine.getInstance() == null )
	    return false; 
	 
	 HShow hshow = (HShow)context; 
	 if( hshow == null )
	    return false;
	 
	 int gradientControlId = getGradientSliderID(context);
	 if( gradientControlId == -1 )
	    return false;
	 
	 
	 HncParameterSet hncParameterSet = onGetParameterSet(gradientControlId, context);
	 if( hncParameterSet == null )
	    return false;
	 
	 hshow.ExecuteActionByAsyncTask(34102, hncParameterSet, 1);
	 return false;
      }
   }


   /**
    * Sets the selected stop's alpha from the spin, truncated to int, and resends all stops. An
    * alpha of 60 reaches the document as 0.6f.
    */
   public class Ws_BG_GradientAlphaSpinActor extends BG_GradientStopActor {

      @Override
      public boolean run(IControl control) {
	 Context context = control.getViewContext();
	 if(context == null )
	    return false;
	 
	 HShow hshow = (HShow)context;
	 int gradientControlId = getGradientSliderID(context);
	 if( gradientControlId == -1 )
	    return false;
	 
	 GradationSlider gradationSlider = getSlider(context);
	 if(gradationSlider == null )
	    return false;
	 
	 Spin spin = (Spin)control;
	 float gap = (float)spin.getCur();
	 
	 gradationSlider.getSelectedEndPoint().setAlpha((int) gap);
	 
	 HncParameterSet hncParameterSet = onGetParameterSet(gradientControlId, context);
	 if( hncParameterSet == null )
	    return false;
	 
	 return hshow.ExecuteActionByAsyncTask(34102, hncParameterSet, 1);
      }

      @Override
      public boolean preview(LivePreviewData previewData) {
	 return false;
      }

      @Override
      public boolean run(Context context, Command CmdObj) {
	 return false;
      }
   }
   
   
   /**
    * Base for texture fills. A stored texture set from GetParameterSet(8, -1, index) goes under
    * 40966 of a fill set whose 40962 entry is 3. Both run and preview execute action 34114
    * synchronously through executeSetAction, not through the async task.
    */
   public class BG_TextureListBaseActor extends Actor {
      
      private HncParameterSet OnGetParameterSet(int selectedIndex, HShow hshow) {
	 HncParameterSet hncParameterSet = hshow.GetParameterSet(8, -1, selectedIndex);
	 if(hncParameterSet == null )
	    return null;
	 
	 HncParameterSet params = new HncParameterSet(12367);
	 HncParameterSet filldata = new HncParameterSet(32788);
	 HncParameterSet paramSet = new HncParameterSet(32804);
	 filldata.setItemSet(40966, hncParameterSet);
	 filldata.setUInt(40962, 6, 3);
	 	
	 paramSet.setItemSet(40962, filldata);      
	
	 params.setItemSet(28672, paramSet);
	 
	 return params;
      }
      
      /**
       * The base index sources return -1, which stops run and preview early. Subclasses read
       * either the control's selection or the preview's LParam.
       */
      public int  getIndex( IControl control ) {
	 return -1;
      }
      
      public int  getIndex( LivePreviewData previewData ) {
	 return -1;
      }
      
      
      public void postExecuteAction(IControl control, int index) {
      }
      
      public void postPreviewExecuteAction(IControl control, int index) {
      }
      
      @Override
      public boolean run(IControl control) {
	 
	 Context context = control.getViewContext();
	 if( context == null )
	    return false;
	 
	 if( FrameEngine.getInstance() == null )
	    return false;  
	 
	 int viewId = control.getViewId();  
	 if(viewId == 0)
	    return false;
	 
	 int selectedIndex = getIndex(control);
	 if(selectedIndex == -1 ) {
	    return false;
	 }
	 
	 HShow hshow = (HShow)context; 
	 HncParameterSet params = OnGetParameterSet(selectedIndex, hshow);
	 if(params == null )
	 return false;
		
	 HslActionWrapper hslAction = hshow.createAction(34114);
	 if( hslAction == null )
	    return false;

	 // Commit order is execute, then the post hook, then the frame tab refresh; preview skips the
	 // refresh.
	 boolean result = executeSetAction(hslAction, params);
	 postExecuteAction(control, selectedIndex);
	 hshow.updateFrameTab(true);
   
	 return result;
      }

      @Override
      public boolean preview(LivePreviewData previewData) {
	 
	 IControl list = previewData.getControl();
	 if( list == null )
	    return false;
	 
	 Context context = previewData.getControl().getViewContext();
	 if( context == null )
	    return false;
	 
	 
	 int viewId = previewData.getControl().getViewId();  
	 if(viewId == 0)
	    return false;
	 
	 int selectedIndex = getIndex(previewData);
	 if(selectedIndex == -1 ) {
	    return false;
	 }
	 
	 HShow hshow = (HShow)context; 
	 HncParameterSet params = OnGetParameterSet(selectedIndex, hshow);
	 if(params == null )
	    return false;
	 	
	 HslActionWrapper hslAction = hshow.createAction(34114);
	 if( hslAction == null )
	    return false;

	 
	 boolean result = executeSetAction(hslAction, params);
	 postPreviewExecuteAction(previewData.getControl(), selectedIndex);

	 return result;
      }

      @Override
      public boolean run(Context context, Command CmdObj) {
	 return false;
      }
      
   }
   
   
   /**
    * List variant. On the phone skin the applied texture is added to the list's recent items and
    * the selection is cleared, as in the gradient preset list actor.
    */
   public class BG_TextureListActor extends BG_TextureListBaseActor {
      @Override
      public int  getIndex( IControl control ) {
	 List list = (List)control;
	 if( list == null )
	    return -1;
	 return list.getSelectedIndex();
      }
      
      public int  getIndex( LivePreviewData previewData ) {
	 return (int)previewData.getLParam();
      }
      
      public void postExecuteAction(IControl control, int index) {
	 if( FrameEngine.getInstance().getSkin().isPhoneUI() ) {
      	    List list = (List)control;
      	    if( list == null )
      	       return;
      	 
      	    list.addRecent(index);
      	    list.setSelectedIndex(-1);
      	 }
      }
   }
   
   /**
    * Combo variant: the selection is reset to -1 after both the committed change and each preview.
    */
   public class Ws_BG_TextureListComboActor extends BG_TextureListBaseActor {
      
      
      @Override
      public int  getIndex( IControl control ) {
	 ListCombo list = (ListCombo)control;
	 if( list == null )
	    return -1;
	 return list.getSelectedIndex();
      }
      
      public void postExecuteAction(IControl control, int index) {
	 ListCombo list = (ListCombo)control;
	 if( list == null )
	    return;
	 
	 list.setSelectedIndex(-1);
      }
      
      public void postPreviewExecuteAction(IControl control, int index) {
	 ListCombo list = (ListCombo)control;
	 if( list == null )
	    return;
	 
	 list.setSelectedIndex(-1);
      }
      
      @Override
      public int  getIndex( LivePreviewData previewData ) {
	 return (int)previewData.getLParam();
      }
      
   }
   
   

   /**
    * Sets texture transparency from a slider and sends it as action 34118, followed by a frame tab
    * refresh.
    */
   public class Ws_BG_TextureAlphaActor extends Actor {
      @Override
      public boolean run(IControl control) {
	 Context context = control.getViewContext();
	 if( context == null )
	    return false;
	 
	 int viewId = control.getViewId();  
	 if(viewId == 0)
	    return false;
	 
	 if( FrameEngine.getInstance() == null )
	    return false; 
	 
	 HShow hshow = (HShow)context; 
	 Slider slider = (Slider)control;
	 
	 // A slider value of 25 becomes 0.25f in entry 40961 of the 32773 set.
	 float fval = slider.getCur();
	 fval = fval/100f;
	 
	 HncParameterSet params = new HncParameterSet(12367);

	 HncParameterSet transparentSet = new HncParameterSet(32773);
	 transparentSet.setFloat(40961, 10, fval);
	 
	 // The nesting runs 32773 under 40962 of 32782, under 40974 of 32787, under 40966 of a fill
	 // set with 40962 = 3, the texture layout used by BG_TextureListBaseActor.
	 HncParameterSet picture = new HncParameterSet(32782);
	 picture.setItemSet(40962, transparentSet);
	 
	 HncParameterSet textureSet = new HncParameterSet(32787);
	 textureSet.setItemSet(40974, picture);

	 
	 HncParameterSet filldata = new HncParameterSet(32788);
	 filldata.setItemSet(40966, textureSet);
	 filldata.setUInt(40962, 6, 3);

	 
	 HncParameterSet paramSet = new HncParameterSet(32804);
	 
	 paramSet.setItemSet(40962, filldata);

	
	 params.setItemSet(28672, paramSet);   
	 
	 boolean result = hshow.ExecuteActionByAsyncTask(34118, params,1);
	    
	 hshow.updateFrameTab(true);
	 return result;
      }

      @Override
      public boolean preview(LivePreviewData previewData) {
	 return false;
      }

      @Override
      public boolean run(Context context, Command CmdObj) {
	 return false;
      }
      
   }
   
   
   /**
    * Starts from the current set returned by GetParameterSet(60, -1, -1). It sets entry 40983 to 1
    * and entry 40968 to 1 or 0 depending on whether action 34074 is checked, then sends the set as
    * action 34073.
    */
   public class BG_ApplyAllActor extends Actor {

      @Override
      public boolean run(IControl control) {
	 Context context = control.getViewContext();
	 if( context == null )
	    return false;
	 
	 HShow hshow = (HShow)context;
	 HncParameterSet paramSet = hshow.GetParameterSet(60, -1, -1);
	 if( paramSet == null )
	    return false;
	 
	 paramSet.setUInt(40983, 6, 1);
	 paramSet.setUInt(40968, 6, hshow.isCheckedAction(34074) ? 1 : 0);
	 
	 HncParameterSet params = new HncParameterSet(12367);
	 params.setItemSet(28672, paramSet);
	 
	 return hshow.ExecuteActionByAsyncTask(34073, params, 1);
      }

      @Override
      public boolean preview(LivePreviewData previewData) {
	 return false;
      }

      @Override
      public boolean run(Context context, Command CmdObj) {
	 return false;
      }
   }
   
   
   /**
    * Sends the list selection in a 12289 set, with 28672 fixed at 1 and 28673 holding the index,
    * as action 34128. Preview does the same synchronously for the index in LParam.
    */
   public class BG_RecolorDuotoneOwnerDrawListActor extends Actor {

      @Override
      public boolean run(IControl control) {
	 
	 List list = (List)control;
	 if( list == null )
	    return false;
	 
	 Context context = control.getViewContext();
	 if( context == null )
	    return false;
	 
	 if( FrameEngine.getInstance() == null )
	    return false;  
	 
	 int viewId = control.getViewId();  
	 if(viewId == 0)
	    return false;
	 
	 int selectedIndex = list.getSelectedIndex();
	 if(selectedIndex == -1 ) {
	    return false;
	 }
	 
	 HShow hshow = (HShow)context; 
	 HncParameterSet params = new HncParameterSet(12289);
	 params.setUInt(28672, 9, 1);
	 params.setUInt(28673, 9, selectedIndex);
	 
	 boolean result = hshow.ExecuteActionByAsyncTask(34128, params, 1);
	 hshow.updateFrameTab(true);
	 return result;
      }

      @Override
      public boolean preview(LivePreviewData previewData) {
	 
	 Context context = previewData.getControl().getViewContext();
	 if( context == null )
	    return false;
	 
	 if( FrameEngine.getInstance() == null )
	    return false;  
	 
	 List list = (List)previewData.getControl();
	 if( list == null )
	    return false;
	 
	 int viewId = previewData.getControl().getViewId();  
	 if(viewId == 0)
	    return false;
	 
	 int selectedIndex = (int)previewData.getLParam();
	 if(selectedIndex == -1 ) {
	    return false;
	 }
	 
	 HShow hshow = (HShow)context; 
	 HncParameterSet params = new HncParameterSet(12289);
	 params.setUInt(28672, 9, 1);
	 params.setUInt(28673, 9, selectedIndex);
	 
	 HslActionWrapper hslAction = hshow.createAction(34128);
	 if( hslAction == null )
	    return false;

	 return executeSetAction(hslAction, params);
      }

      @Override
      public boolean run(Context context, Command CmdObj) {
	 return false;
      }
   }
   
   
   /**
    * One actor serves several picture-effect controls. run picks a helper from the control's class
    * simple name, checking Button, then Spin, then List. Each helper maps the control's view id to
    * an action id and a parameter set.
    */
   public class BG_ImageEffectActor extends Actor {

      private boolean executeList(IControl control, Context context) {
	 List list = (List)control;
	 if( list == null )
	    return false;
	 
	 HShow hshow = (HShow)context;
	 if( hshow.getMainFrame() == null )
	    return false;
	 
	 Workspace workspace = hshow.getMainFrame().getWorkspace();
	 if( workspace == null )
	    return false;
	 
	 if( workspace.getSelectItem() == null )
	    return false;
	 
	 // The list ids come straight from R.id, whereas the button and spin helpers first resolve
	 // their ids through the selected item.
	 int brightnessListId = R.id.IDC_WS_BG_BrightnessList;
	 int highContrastListId = R.id.IDC_WS_BG_HighContrastList;
	 int darknessListId = R.id.IDC_WS_BG_DarknessList;
	 int lowContrastListId = R.id.IDC_WS_BG_LowContrastList;
	 
	 int selectedIndex = list.getSelectedIndex();
	 int viewId = list.getViewId();
	 int actionId = 34129;
	 HncParameterSet params;
	 // Brightness and darkness write entry 40961 of a 32777 set under action 34129; high and low
	 // contrast write 40962 under 34130. Darkness index 2 gives -20, which is sent as -0.2f.
	 if( viewId == brightnessListId ) {
	    float value = getListValue(selectedIndex, false);
	    params = new HncParameterSet(32777);
	    params.setFloat(40961, 10, value/100f);
	 }
	 else if( viewId == highContrastListId ) {
	    float value = getListValue(selectedIndex, false);
	    params = new HncParameterSet(32777);
	    params.setFloat(40962, 10, value/100f);
	    actionId = 34130;
	 }
	 else if( viewId == darknessListId ) {
	    float value = getListValue(selectedIndex, true);
	    params = new HncParameterSet(32777);
	    params.setFloat(40961, 10, value/100f);
	 }
	 else if( viewId == lowContrastListId ) {
	    float value = getListValue(selectedIndex, true);
	    params = new HncParameterSet(32777);
	    params.setFloat(40962, 10, value/100f);
	    actionId = 34130;
	 }
	 else
	    return false;
	 
	 return hshow.ExecuteActionByAsyncTask(actionId, params, 1);
      }

      /**
       * Maps the four recolor buttons to types 1, 2, 3 and 0 and sends the type in a 12289 set,
       * with 28672 fixed at 0, as action 34121. Any other button returns false.
       */
      private boolean executePictureRecolor(IControl control, Context context) {
	 Button button = (Button)control;
	 if( button == null )
	    return false;
	 
	 HShow hshow = (HShow)context;
	 if( hshow.getMainFrame() == null )
	    return false;
	 
	 Workspace workspace = hshow.getMainFrame().getWorkspace();
	 if( workspace == null )
	    return false;
	 
	 CompositeControl selectedCompositeControl = workspace.getSelectItem();
	 if( selectedCompositeControl == null )
	    return false;
	 
	 int grayscaleId = selectedCompositeControl.findById(R.id.IDC_WS_BG_Grayscale).getViewId();
	 int blackWhiteId = selectedCompositeControl.findById(R.id.IDC_WS_BG_BlackWhite).getViewId();
	 int sepiaId = selectedCompositeControl.findById(R.id.IDC_WS_BG_Sepia).getViewId();
	 int noEffectId = workspace.getSelectItem().findById(R.id.IDC_WS_BG_No_ImageEffects).getViewId();
	 
	 int viewId = button.getViewId();
	 int recolorType;
	 if( viewId == grayscaleId ) {
	    recolorType = 1;
	 }
	 else if( viewId == blackWhiteId ) {
	    recolorType = 2;
	 }
	 else if( viewId == sepiaId ) {
	    recolorType = 3;
	 }
	 else if( viewId == noEffectId ) {
	    recolorType = 0;
	 }
	 else
	    return false;
	 
	 HncParameterSet params = new HncParameterSet(12289);
	 params.setUInt(28673, 6, recolorType);
	 params.setUInt(28672, 6, 0);
	 
	 return hshow.ExecuteActionByAsyncTask(34121, params, 1);
      }

      /**
       * Handles five spins, each with its own action. Brightness (34129) and contrast (34130)
       * share set 32777; soften (34135), saturation (34136) and color temperature (34134) each use
       * their own set.
       */
      private boolean executeSpin(IControl control, Context context) {
	 Spin spin = (Spin)control;
	 if( spin == null )
	    return false;
	 
	 HShow hshow = (HShow)context;
	 if( hshow.getMainFrame() == null )
	    return false;
	 
	 Workspace workspace = hshow.getMainFrame().getWorkspace();
	 if( workspace == null )
	    return false;
	 
	 CompositeControl selectedCompositeControl = workspace.getSelectItem();
	 if( selectedCompositeControl == null )
	    return false;
	 
	 int brightnessId = selectedCompositeControl.findById(R.id.IDC_WS_BG_Brightness).getViewId();
	 int contrastId = selectedCompositeControl.findById(R.id.IDC_WS_BG_Contrast).getViewId();
	 int softenId = selectedCompositeControl.findById(R.id.IDC_WS_BG_SOFTEN).getViewId();
	 int saturationId = selectedCompositeControl.findById(R.id.IDC_WS_BG_SATURATION).getViewId();
	 int colorTemperatureId = selectedCompositeControl.findById(R.id.IDC_WS_BG_COLOR_TEMPERATUR).getViewId();
	 
	 // All spins except color temperature are divided by 100, so a brightness of 15 becomes 0.15f,
	 // while a temperature of 15 is sent as 15.0f.
	 float fval = (float)spin.getCur();
	 int viewId = spin.getViewId();
	 HncParameterSet params;
	 int actionId;
	 if( viewId == brightnessId ) {
	    params = new HncParameterSet(32777);
	    params.setFloat(40961, 10, fval/100f);
	    actionId = 34129;
	 }
	 else if( viewId == contrastId ) {
	    params = new HncParameterSet(32777);
	    params.setFloat(40962, 10, fval/100f);
	    actionId = 34130;
	 }
	 else if( viewId == softenId ) {
	    params = new HncParameterSet(32779);
	    params.setFloat(40961, 10, fval/100f);
	    actionId = 34135;
	 }
	 else if( viewId == saturationId ) {
	    params = new HncParameterSet(32780);
	    params.setFloat(40961, 10, fval/100f);
	    actionId = 34136;
	 }
	 else if( viewId == colorTemperatureId ) {
	    params = new HncParameterSet(32781);
	    params.setFloat(40961, 10, fval);
	    actionId = 34134;
	 }
	 else
	    return false;
	 
	 return hshow.ExecuteActionByAsyncTask(actionId, params, 1);
      }

      // Maps a list position to a percentage step; darkening lists use the negative value
      private float getListValue(int index, boolean negative) {
	 // Indexes 0 to 5 give 5, 10, 20, 30, 40 and 50. Any other index, including -1 for no
	 // selection, gives 0, and the effect is then sent with a value of 0.
	 float value;
	 switch( index ) {
	 case 0:
	    value = 5f;
	    break;
	 case 1:
	    value = 10f;
	    break;
	 case 2:
	    value = 20f;
	    break;
	 case 3:
	    value = 30f;
	    break;
	 case 4:
	    value = 40f;
	    break;
	 case 5:
	    value = 50f;
	    break;
	 default:
	    value = 0f;
	    break;
	 }
	 return negative ? value * -1f : value;
      }

      /**
       * These are exact simple-name checks, so a subclass with a different class name does not
       * match and its control falls through to false.
       */
      private boolean isButton(IControl control) {
	 return control.getClass().getSimpleName().compareTo("Button") == 0;
      }

      private boolean isList(IControl control) {
	 return control.getClass().getSimpleName().compareTo("List") == 0;
      }

      private boolean isSpin(IControl control) {
	 return control.getClass().getSimpleName().compareTo("Spin") == 0;
      }

      @Override
      public boolean run(IControl control) {
	 if( control == null )
	    return false;
	 
	 Context context = control.getViewContext();
	 if( context == null )
	    return false;
	 
	 if( FrameEngine.getInstance() == null )
	    return false;
	 
	 HShow hshow = (HShow)context;
	 
	 if( isButton(control) )
	    return executePictureRecolor(control, context);
	 
	 if( isSpin(control) )
	    return executeSpin(control, context);
	 
	 if( isList(control) )
	    return executeList(control, context);
	 
	 return false;
      }

      @Override
      public boolean preview(LivePreviewData previewData) {
	 return false;
      }

      @Override
      public boolean run(Context context, Command CmdObj) {
	 return false;
      }
   }
   
   
   /**
    * Switches a texture fill between two layouts according to the control's checked state. The set
    * returned by GetParameterSet(60, -1, -1) is edited and resent as action 34073.
    */
   public class BG_ImageTileModeActor extends Actor {

      @Override
      public boolean run(IControl control) {
	 Context context = control.getViewContext();
	 if( context == null )
	    return false;
	 
	 HShow hshow = (HShow)context;
	 
	 int viewId = control.getViewId();
	 if( viewId == 0 )
	    return false;
	 
	 HncParameterSet paramSet = hshow.GetParameterSet(60, -1, -1);
	 // Only a set that already holds a fill under 40962 is changed; otherwise nothing is sent and
	 // false is returned.
	 if( paramSet.itemExists(40962) ) {
	    HncParameterSet filldata = paramSet.getItemSet(40962);
	    if( filldata == null )
	       return false;
	    
	    // only texture fills can switch between stretching and tiling
	    if( filldata.getUInt(40962) == 3 ) {
	       HncParameterSet textureSet = filldata.getItemSet(40966);
	       // When checked, entries 40967 and 40968 become 0, 40969 and 40970 become 100, and 40971
	       // and 40966 become 0. When unchecked, a 32769 set of four zero floats goes under 40972
	       // and 40966 becomes 1.
	       if( ControlUtil2.isChecked(control) ) {
		  textureSet.setFloat(40967, 10, 0f);
		  textureSet.setFloat(40968, 10, 0f);
		  textureSet.setFloat(40969, 10, 100f);
		  textureSet.setFloat(40970, 10, 100f);
		  textureSet.setUInt(40971, 6, 0);
		  textureSet.setUInt(40966, 6, 0);
	       }
	       else {
		  HncParameterSet tileSet = new HncParameterSet(32769);
		  tileSet.setFloat(40961, 10, 0f);
		  tileSet.setFloat(40962, 10, 0f);
		  tileSet.setFloat(40963, 10, 0f);
		  tileSet.setFloat(40964, 10, 0f);
		  textureSet.setItemSet(40972, tileSet);
		  textureSet.setUInt(40966, 6, 1);
	       }
	       
	       HncParameterSet params = new HncParameterSet(12367);
	       params.setItemSet(28672, paramSet);
	       return hshow.ExecuteActionByAsyncTask(34073, params, 1);
	    }
	 }
	 return false;
      }

      @Override
      public boolean preview(LivePreviewData previewData) {
	 return false;
      }

      @Override
      public boolean run(Context context, Command CmdObj) {
	 return false;
      }
   }
   
   
   /**
    * Switches the visible brush sub-page of the background pane. The fields are filled from the
    * selected workspace item on each run and read later by the click listener it installs, so they
    * always reflect the most recent run.
    */
   public class BG_BrushTypeCommandActor extends Actor {
      private LinearPanel brushCurPage;
      private Button btnEmptyBrush;
      private Button btnGradientBrush;
      private Button btnImageBrush;
      private Button btnSolidBrush;
      private LinearPanel emptySubPage;
      private LinearPanel gradientSubPage;
      private LinearPanel imageSubPage;
      private LinearPanel solidSubPage;

      @Override
      public boolean run(IControl control) {
	 // Declared final so that the anonymous click listener can capture it.
	 final Button btnBrushType = (Button)control;
	 if( btnBrushType == null )
	    return false;
	 
	 Context context = control.getViewContext();
	 if( context == null )
	    return false;
	 
	 if( FrameEngine.getInstance() == null )
	    return false;
	 
	 HShow hshow = (HShow)context;
	 if( hshow.getMainFrame() == null )
	    return false;
	 
	 Workspace workspace = hshow.getMainFrame().getWorkspace();
	 if( workspace == null )
	    return false;
	 
	 CompositeControl selectedCompositeControl = workspace.getSelectItem();
	 if( selectedCompositeControl == null )
	    return false;
	 
	 int emptyBrushId = selectedCompositeControl.findById(R.id.IDC_WS_BG_EmptyBrush).getViewId();
	 int solidBrushId = selectedCompositeControl.findById(R.id.IDC_WS_BG_SolidBrush).getViewId();
	 int gradientBrushId = selectedCompositeControl.findById(R.id.IDC_WS_BG_GradientBrush).getViewId();
	 int imageBrushId = selectedCompositeControl.findById(R.id.IDC_WS_BG_ImageBrush).getViewId();
	 
	 btnEmptyBrush = (Button)selectedCompositeControl.findById(emptyBrushId);
	 btnSolidBrush = (Button)selectedCompositeControl.findById(solidBrushId);
	 btnGradientBrush = (Button)selectedCompositeControl.findById(gradientBrushId);
	 btnImageBrush = (Button)selectedCompositeControl.findById(imageBrushId);
	 
	 emptySubPage = (LinearPanel)selectedCompositeControl.findById(R.id.IDC_WS_BG_EmptyBrushPage);
	 solidSubPage = (LinearPanel)selectedCompositeControl.findById(R.id.IDC_WS_BG_SolidBrushPage);
	 gradientSubPage = (LinearPanel)selectedCompositeControl.findById(R.id.IDC_WS_BG_GradientBrushPage);
	 imageSubPage = (LinearPanel)selectedCompositeControl.findById(R.id.IDC_WS_BG_ImageBrushPage);
	 
	 // brushCurPage is assigned only on a match. With no match it keeps the page from an earlier
	 // run, or stays null on the first run, in which case no listener is attached.
	 if( btnBrushType.getViewId() == emptyBrushId ) {
	    brushCurPage = emptySubPage;
	 }
	 else if( btnBrushType.getViewId() == solidBrushId ) {
	    brushCurPage = solidSubPage;
	 }
	 else if( btnBrushType.getViewId() == gradientBrushId ) {
	    brushCurPage = gradientSubPage;
	 }
	 else if( btnBrushType.getViewId() == imageBrushId ) {
	    brushCurPage = imageSubPage;
	 }
	 
	 if( brushCurPage != null ) {
	    // run does not switch pages itself. It attaches a click listener to the button, replacing
	    // any earlier one, and the switch happens when the button's view is clicked; run returns
	    // true either way.
	    btnBrushType.setOnClickListener(new View.OnClickListener() {
	       @Override
	       public void onClick(View view) {
		  // All four pages are set to 8 and all four buttons are unchecked before the chosen
		  // button is checked and its page set to 0. These are the values of View.GONE and
		  // View.VISIBLE, so one page is shown and one button is checked.
		  emptySubPage.setControlVisible(8);
		  solidSubPage.setControlVisible(8);
		  gradientSubPage.setControlVisible(8);
		  imageSubPage.setControlVisible(8);
		  btnEmptyBrush.setChecked(false);
		  btnSolidBrush.setChecked(false);
		  btnGradientBrush.setChecked(false);
		  btnImageBrush.setChecked(false);
		  btnBrushType.setChecked(true);
		  brushCurPage.setControlVisible(0);
		  if( FrameEngine.getInstance() == null )
		     return;
		  // After the switch, the engine's update manager is asked to update view 4; this is
		  // skipped when the engine instance is gone.
		  FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(4);
	       }
	    });
	 }
	 return true;
      }

      @Override
      public boolean preview(LivePreviewData previewData) {
	 return false;
      }

      @Override
      public boolean run(Context context, Command CmdObj) {
	 return false;
      }
   }
   
}
