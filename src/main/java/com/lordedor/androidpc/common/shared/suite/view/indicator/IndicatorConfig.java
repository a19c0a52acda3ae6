/*
 * Holds indicator settings from XML: -1 sizes mean the 5 dp default, and a reserved of 0 makes
 * unselected dots reuse drawableRes.
 */
package com.lordedor.androidpc.common.shared.suite.view.indicator;

import android.view.Gravity;
import android.widget.LinearLayout;

import com.rallario.sdk.suitelib.R;

public class IndicatorConfig {
  public int width = -1;
  public int height = -1;
  public int margin = -1;
  public int animatorRes = R.animator.scale_with_alpha;
  public int reverseAnimatorRes = 0;
  public int drawableRes = R.drawable.selected_indicator;
  public int reserved;
  public int orientation = LinearLayout.HORIZONTAL;
  public int gravity = Gravity.CENTER;
}
