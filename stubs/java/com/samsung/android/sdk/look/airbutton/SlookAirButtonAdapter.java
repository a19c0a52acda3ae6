// Stand-in for the Samsung Look SDK's SlookAirButtonAdapter and its AirButtonItem (not served on Maven Central);
// only the members the bundled AirButton adapters call or override, no behaviour.
package com.samsung.android.sdk.look.airbutton;

import android.graphics.drawable.Drawable;
import android.view.View;

public abstract class SlookAirButtonAdapter {
    public abstract int getCount();

    public abstract AirButtonItem getItem(int position);

    public void setEmptyText(CharSequence text) {
    }

    public void onShow(View parentView) {
    }

    public void onHide(View parentView) {
    }

    public void onDismiss(View parentView) {
    }

    public static class AirButtonItem {
        public AirButtonItem(Drawable image, String description, Object data) {
        }
    }
}
