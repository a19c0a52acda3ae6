/*
 * Pairs an action type with a view layout; canHandle ignores its view and bundle and returns
 * whether the layout executes that action, and handleResult does nothing.
 */
package com.lordedor.office.hcell;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class ViewLayoutHandler {
    private int type;
    private HclViewLayout layout;

    public ViewLayoutHandler(int type, HclViewLayout viewLayout) {
        this.type = type;
        this.layout = viewLayout;
    }

    public int getType() {
        return type;
    }

    public boolean canHandle(View view, Bundle params) {
        return layout.executeAction(type);
    }

    public void handleResult(int resultCode, int status, Intent intent) {
    }
}
