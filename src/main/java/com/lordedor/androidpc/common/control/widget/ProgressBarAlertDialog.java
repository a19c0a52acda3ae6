/*
 * Wraps an AppCompat AlertDialog that shows an indeterminate spinner above a message. The
 * constructor inflates the content view once and hands it to a builder. show() creates the dialog
 * from that builder on its first call and reuses it afterward, locking it against cancellation
 * while visible. dismiss() unlocks it before closing. destroy() dismisses it and then clears every
 * reference, so show() must not be called afterward.
 */
package com.lordedor.androidpc.common.control.widget;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.rallario.sdk.suitelib.R;

public class ProgressBarAlertDialog {
    /**
     * Created on the first show() and kept, so later show() calls reopen the same dialog; null
     * before that and after destroy().
     */
    protected AlertDialog dialog = null;
    protected AlertDialog.Builder builder = null;

    private Context context;
    private TextView contentText;
    /**
     * Applied as raw pixels (COMPLEX_UNIT_PX), not scaled units.
     */
    protected int fontSize;

    public ProgressBarAlertDialog(Context owner, int fontSizePixel) {
        context = owner;

        fontSize = fontSizePixel;

        // The content view is built here, before any dialog exists, so contentText is ready for
        // setMessage right after construction.
        builder = new AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog);
        builder.setView(getView());
    }

    public void destroy() {
        dismiss();
        context = null;
        dialog = null;
        builder = null;
        contentText = null;
    }

    public void dismiss() {
        if (dialog != null) {
            // Turns cancelability back on, undoing the lock that show() applies.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.dismiss();
        }
    }

    public View getView() {
        // The context must be an Activity, because the cast below reads its window manager for the
        // display size.
        final View returnView = LayoutInflater.from(context).inflate(R.layout.custom_progress_alertdialog, null);

        LinearLayout layout = returnView.findViewById(R.id.progress_layout);
        layout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_controllib_theme1));

        contentText = returnView.findViewById(R.id.progress_message);

        ProgressBar progressBar = returnView.findViewById(R.id.progress_bar);
        progressBar.setIndeterminate(true);

        // Limit the message width to 70% of the shorter screen side
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int displayWidth = metrics.widthPixels;
        int displayHeight = metrics.heightPixels;
        // Example: a 1080x2400 screen gives minValue 1080 and a maximum width of 756 px.
        int minValue = displayWidth<displayHeight?displayWidth:displayHeight;
        float maxWidth = minValue*0.7f;

        contentText.setMaxWidth((int)maxWidth);
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);

        return returnView;
    }

    public void setMessage(String message) {
        if (contentText != null) {
            contentText.setText(message);
        }
    }

    public void show() {
        if (dialog == null) {
            dialog = builder.create();

            if (dialog.getWindow() != null) {
                // The flag value and the mask are the same, so only FLAG_ALT_FOCUSABLE_IM is
                // turned on and the other window flags stay as they were.
                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                        WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            }
        }

        if (dialog != null) {
            // Applied on every show, because dismiss() turns cancelability back on; while shown,
            // neither back nor an outside touch closes it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
        }
    }
}
