/*
 * A Dialog subclass that shows a progress bar and a message using a fixed layout and theme. The
 * three-argument constructor does all the view setup. It caps the message width at 70% of the
 * shorter screen side and applies a text size in pixels. The two-argument constructor delegates
 * with 15 and then replaces that size with a dip size chosen from the physical screen diagonal. A
 * back press can show a short toast before the normal back handling. Both constructors cast the
 * context to Activity to read display metrics.
 */
package com.lordedor.androidpc.common.control.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.rallario.sdk.suitelib.R;

public class ProgressBarDialog extends Dialog {
	private ProgressBar progressBar;
	private TextView contentText;
	private Context mContext = null;

	public static final int HSHOW_PROGRESS_DLG = 0;
	public static final int HCELL_PROGRESS_DLG = 1;
	public static final int HWORD_PROGRESS_DLG = 2;
	public static final int HWP_PROGRESS_DLG = 3;
	/**
	 * Empty by default, so no toast appears on back press until setBackPressToastMessage supplies
	 * text.
	 */
	private String mBackPressToastMessage = "";

	public ProgressBarDialog(Context context, int showType) {
		// The 15 here is in pixels and is overwritten just below with a dip size.
		this(context, showType, 15);

		// Text size depends on the physical screen diagonal in inches
		double deviceSize = getDeviceSize(context);

		// 8 to 9 inches inclusive gets 17dip, above 9 and under 11 gets 16dip, and everything else
		// gets 15dip. That includes 0 when there is no display. Example: 8.5 gives 17, 10 gives
		// 16, 6.1 gives 15.
		if(deviceSize >= 8 && deviceSize <= 9) {
			contentText.setTextSize( TypedValue.COMPLEX_UNIT_DIP, 17);
		} else if(deviceSize > 9 && deviceSize < 11) {
			contentText.setTextSize( TypedValue.COMPLEX_UNIT_DIP, 16);
		} else {
			contentText.setTextSize( TypedValue.COMPLEX_UNIT_DIP, 15);
		}
	}

	public ProgressBarDialog(Context context, int showType, int fontSize) {
		super(context, R.style.AppTheme_Widget_ProgressBarDialog);
		mContext = context;
		setContentView(R.layout.custom_progress_dialog);

		LinearLayout layout = findViewById(R.id.progress_layout);
		layout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_controllib_theme1));

		contentText = (TextView) findViewById(R.id.progress_message);

		DisplayMetrics metrics = new DisplayMetrics();
		((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int displayWidth = metrics.widthPixels;
		int displayHeight = metrics.heightPixels;
		int minValue = displayWidth<displayHeight?displayWidth:displayHeight;
		float maxWidth = minValue*0.7f;

		contentText.setMaxWidth((int)maxWidth);
		contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
		// Looked up last; setIndeterminate still checks it for null.
		progressBar = (ProgressBar) findViewById(R.id.progress_bar);
	}

	private double getDeviceSize(Context context) {

		DisplayMetrics dm = new DisplayMetrics();
		// Returns 0 when there is no default display, which the caller maps to the 15dip case.
		if( ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay() == null) {
			return 0;
		}
		((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
		// Each pixel count divided by its dots per inch gives that side in inches, and the
		// diagonal follows by Pythagoras. Example: 1600x2560 at 320 dpi on both axes gives 5 and 8
		// inches, a diagonal near 9.43.
		return Math.sqrt( Math.pow(dm.widthPixels/dm.xdpi, 2) + Math.pow(dm.heightPixels/dm.ydpi, 2));
	}

	@Override
	public void onBackPressed() {
		// The toast shows only for a non-empty message, and super.onBackPressed runs after it
		// either way.
		if ((mContext != null) && (mBackPressToastMessage != null) && (!mBackPressToastMessage.isEmpty())) {
			Toast backPressToast = Toast.makeText(mContext, mBackPressToastMessage, Toast.LENGTH_SHORT);
			if (backPressToast != null) {
				backPressToast.show();
			}
		}

		super.onBackPressed();
	}

	public void setBackPressToastMessage(String message) {
		mBackPressToastMessage = message;
	}
	
	public void setIndeterminate(boolean indeterminate) {
        if (progressBar != null) {
        	progressBar.setIndeterminate(indeterminate);
        }
    }

	/**
	 * Set progressbar message text
	 *
     */
	public void setMessage(String message) {
    	if(contentText != null) {
			contentText.setText(message);
    	}
    }
}
