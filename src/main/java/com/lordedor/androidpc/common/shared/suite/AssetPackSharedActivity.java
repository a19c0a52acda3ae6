/*
 * Plain activity that, when created, only shows the activity_main layout.
 */
package com.lordedor.androidpc.common.shared.suite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.rallario.sdk.suitelib.R;

public class AssetPackSharedActivity extends Activity {
  public Intent mIntent = null;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getIntent();

    setContentView(R.layout.activity_main);
  }


}
