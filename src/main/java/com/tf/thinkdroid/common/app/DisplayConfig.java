/*
 * Holds process-wide display metrics as static fields that rendering code reads directly.
 * updateFromActivity recomputes them from the activity's horizontal and vertical DPI, averaging
 * the two into scale, and flags a large screen when the display is wider than 240
 * density-independent pixels. It then logs every declared field by reflection. Until the first
 * update, all three float fields hold the screen width.
 */
package com.tf.thinkdroid.common.app;

import android.app.Activity;
import android.util.Log;

import com.tf.base.DebugPrinter;
import com.tf.base.measure.MeasureLog;
import com.tf.common.awt.AwtToolkit;
import com.tf.thinkdroid.common.util.DisplayUtil2;

import java.lang.reflect.Field;

public abstract class DisplayConfig {
  /**
   * Before updateFromActivity runs, width, height and scale all start from the screen width.
   */
  public static float scaledWidth = AwtToolkit.getScreenWidth();
  public static float scaledHeight = AwtToolkit.getScreenWidth();
  public static float scale = AwtToolkit.getScreenWidth();
  public static boolean largeScreen = true;
  
  /**
   * Reads each declared static field by reflection; if a read throws, the exception message is
   * logged in place of the value.
   */
  public static void logConfiguration(){
    Class clazz = DisplayConfig.class;
    String className = clazz.getSimpleName();
    Log.i(className, "CONFIGURATION:");
    for (Field field:clazz.getDeclaredFields()){
      String fieldName = field.getName();
      Object value;
      try {
        value = field.get(null);
      }
      catch (Exception e){
        value = "(?) "+e.getMessage();
      }
      Log.i(className, fieldName+"="+value.toString());
    }
  }
  /**
   * Call with a live activity before relying on these values; the reflective dump runs after the
   * new values are set.
   */
  public static void updateFromActivity(Activity activity){
    if (DebugPrinter.isDebugEnabled()){
      MeasureLog.record("INIT_OPEN", DisplayConfig.class.getName()+".update-start");
    }
    // clamp to [1, EMUs per inch]
    scaledWidth = Math.max(1, Math.min(DisplayUtil2.getXDpi(activity), 914400.0F));
    scaledHeight = Math.max(1, Math.min(DisplayUtil2.getYDpi(activity), 914400.0F));
    // Example: DPIs of 240 and 260 give a scale of (240 + 260) * 0.5 = 250.
    scale = ((scaledWidth + scaledHeight) * 0.5f);
    int displayWidth = DisplayUtil2.getDefaultDisplay(activity).getWidth();
    // Example: 360 px at scale 240 gives 360 * 160 / 240 = 240, which is not above 240, so
    // largeScreen is false.
    float displayWidthDips = displayWidth*160f/scale;
    largeScreen = displayWidthDips>240;
    logConfiguration();
    if (DebugPrinter.isDebugEnabled()){
      MeasureLog.record("INIT_OPEN", DisplayConfig.class.getName()+".update-end");
    }
  }
}
