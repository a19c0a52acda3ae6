/*
 * Collects static helpers for the write viewer. They zoom around the view centre and classify
 * mouse buttons and modifier keys on MotionEvent and KeyEvent. They also turn link text into URLs,
 * create temp files under a per-document cache directory, tag text with an internal Annotation
 * span, and show page or message toasts. The methods share no state. The one contract between them
 * is that setInternalAnnotation places a zero-length span at offset 0, exactly where
 * hasInternalAnnotation looks.
 */
package com.tf.thinkdroid.write.ni.util;

import android.app.Activity;
import android.graphics.Rect;
import android.text.Annotation;
import android.text.Spannable;
import android.text.Spanned;
import android.util.Log;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.rallario.sdk.suitelib.R;
import com.tf.base.DebugPrinter;
import com.tf.common.util.UnitConverter;
import com.tf.drawing.util.ShapeTypes;
import com.tf.ni.Position;
import com.tf.thinkdroid.common.util.DensityUtil;
import com.tf.thinkdroid.common.util.FileUtil;
import com.tf.thinkdroid.write.ni.ui.ShapeInfo;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;

/**
 * This class is a group of several frequently-used methods.
 * 
 */
public class WriteUtils {

    /**
     * Annotation key that marks the spans created by setInternalAnnotation.
     */
    private static final String SPAN_KEY_INTERNAL = "write.native.internal.key";

    public static boolean canHasTextbox(ShapeInfo info) {
        // Excludes shapes that already have a textbox.
        return !info.mIsEmbeddedObject && !info.mHasTextbox && ShapeTypes.hasTextFrame(info.mType)
                && !ShapeTypes.isLegacyType(info.mType) && info.mType != 201;
    }

    /**
     * Positive targets are clamped between the write_zoom_min and write_zoom_max integer
     * resources, which are read as percentages and divided by 100; zero or negative targets skip
     * the minimum check, so -1 reaches changeZoom unchanged.
     */
    public static void changeZoomOnCenter(AbstractWriteActivity activity, float targetZoom) {
        if (targetZoom > 0
                && targetZoom < activity.getResources().getInteger(R.integer.write_zoom_min) / 100f) {
            targetZoom = activity.getResources().getInteger(R.integer.write_zoom_min) / 100f;
        } else if (targetZoom > activity.getResources().getInteger(R.integer.write_zoom_max) / 100f) {
            targetZoom = activity.getResources().getInteger(R.integer.write_zoom_max) / 100f;
        }
        float beforeZoom = activity.getWriteInterface().getZoom(activity);
        Rect rect = new Rect();
        Position before = new Position();
        activity.getWriteInterface().getPosition(activity, before);
        getVisibleBounds(activity.getWriteView(), rect);
        // we have to do this before changing the zoom.
        float midBeforeDocX = UnitConverter.pixelToTwip(before.x + activity.getWriteView().getWidth() / 2)
                / beforeZoom;
        float midBeforeDocY = UnitConverter.pixelToTwip(before.y + activity.getWriteView().getHeight() / 2)
                / beforeZoom;
        activity.getWriteInterface().changeZoom(activity, targetZoom);
        float newZoom = activity.getWriteInterface().getZoom(activity);
        // After zooming, half the view size is likewise expressed in document units at the new
        // zoom; in the example at zoom 2 this is 500 / 2 = 250.
        float midTargetDocX = UnitConverter.pixelIntToTwip(activity.getWriteView().getWidth() / 2) / newZoom;
        float midTargetDocY = UnitConverter.pixelIntToTwip(activity.getWriteView().getHeight() / 2) / newZoom;
        // a zoom value of -1 moves the view back to the left edge
        if (targetZoom != -1.0f) {
            // The new scroll offset brings the old centre back to the view centre: (1000 - 250) *
            // 2 = 1500 pixels in the example.
            before.x = UnitConverter.twipToPixel(midBeforeDocX - midTargetDocX) * newZoom;
        } else {
            before.x = 0;
        }
        before.y = UnitConverter.twipToPixel(midBeforeDocY - midTargetDocY) * newZoom;

        activity.getWriteInterface().moveTo(activity, before);
    }

    /**
     * @param event
     * @return True if the tool type is mouse
     */
    public static boolean checkMouseEvent(MotionEvent event) {
        return event != null && event.isFromSource(InputDevice.SOURCE_MOUSE);
    }
    
    /**
     * @param event
     * @return True if the tool type is mouse and mouse button is left
     */
    public static boolean checkMouseLeftButton(MotionEvent event) {
        // The button state must equal the primary bit alone, so a left press with another button
        // also held returns false.
        return checkMouseEvent(event) && event.getButtonState() == 1; // MotionEvent.BUTTON_PRIMARY
    }

    /**
     * @param event
     * @return True if the tool type is mouse and mouse button is right
     */
    public static boolean checkMouseRightButton(MotionEvent event) {
        // Besides the secondary button state, two fixed action codes and ACTION_HOVER_MOVE from a
        // mouse also count as a right-button event.
        return checkMouseEvent(event) && (event.getButtonState() == 2 // MotionEvent.BUTTON_SECONDARY
                || event.getAction() == 2147483646
                || event.getAction() == Integer.MAX_VALUE
                || event.getAction() == MotionEvent.ACTION_HOVER_MOVE);
    }

    public static String convertToURLString(String before) {

        if (null == before) {
            return null;
        }

        String after;

        // The test looks for two consecutive backslashes, but once one pair is found, the regex
        // replaces every single backslash with a slash, so two backslashes followed later by one
        // become three slashes.
        if (before.indexOf("\\\\") > -1) {
            after = before.replaceAll("\\\\", "/");
        } else {
            after = before;
        }

        if (after.indexOf("://") == -1) {
            if (!(after.startsWith("mailto:") && after.indexOf("@", 6) > -1)) {
                after = "http://" + after;
            }
        }

        return after;
    }

    public static File createTempFile(Activity activity) {
        return createTempFile(activity, null);
    }

    public static File createTempFile(Activity activity, String postfix) {
        return createTempFile(activity, "seltatec", postfix);
    }

    /**
     * Creates the file under the session cache directory in "transient". The default postfix gives
     * names like "seltatec123.bin". IOException is rethrown unchecked.
     */
    public static File createTempFile(Activity activity, String prefix, String postfix) {
        // A null postfix becomes "bin", and a dot is added in front of it, so callers pass it
        // without one; File.createTempFile needs a prefix of at least three characters.
        try {
            if (postfix == null) {
                postfix = "bin";
            }
            // The transient directory is created on demand, and an IllegalStateException from that
            // step propagates to the caller.
            File internalDir = getInternalTransientDir(activity);
            File file = File.createTempFile(prefix, "." + postfix, internalDir);

            if (DebugPrinter.isDebugEnabled()) {
                DebugPrinter.println("[DocumentSession.createTempFile] create file: " + file);
            }

            return file;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean ctrlPressed(MotionEvent event) {
        if (((event.getMetaState()) & 0x1000) != 0) { //  KeyEvent.META_CTRL_ON
            return true;
        }

        return false;
    }

    /**
     * Builds the path <session dir>/transient, reuses it when it exists, and turns a mkdirs
     * failure into IllegalStateException.
     */
    private static File getInternalTransientDir(Activity activity) {
        File transientDir = new File(getSessionDir(activity) + File.separatorChar + "transient");
        if (!transientDir.exists()) {
            boolean result = transientDir.mkdirs();
            if (!result) {
                throw new IllegalStateException("Failed to create directory : " + transientDir.getPath());
            }
        }
        return transientDir;
    }
    
    public static int getPointerIndex(MotionEvent event) {
        // Reads the pointer index from the action's second byte: for the second finger's
        // ACTION_POINTER_DOWN the action is 0x0105, and (0x0105 & 0xff00) >> 8 = 1.
        return (event.getAction() & MotionEvent.ACTION_POINTER_ID_MASK) >> MotionEvent.ACTION_POINTER_ID_SHIFT;
    }

    public static String getSessionDir(Activity activity) {
        // The path comes from FileUtil.buildCachePath applied to the data URI of the intent that
        // started the activity.
        return FileUtil.buildCachePath(activity, activity.getIntent().getData());
    }

    public static Rect getVisibleBounds(AbstractWriteActivity activity) {
        return getVisibleBounds(activity.getWriteView(), null);
    }

    /**
     * Only the zero-length range at offset 0 is queried, and only the first Annotation there is
     * compared by key and value; value must not be null when such an annotation exists, and text
     * that is not Spanned returns false.
     */
    public static boolean hasInternalAnnotation(CharSequence text, String value) {
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            Annotation[] spans = spanned.getSpans(0, 0, Annotation.class);
            if (spans != null && spans.length > 0) {
                Annotation oldAnnotation = spans[0];
                return SPAN_KEY_INTERNAL.equals(oldAnnotation.getKey()) && value.equals(oldAnnotation.getValue());
            }

        }

        return false;
    }

    public static boolean hasTextbox(ShapeInfo info) {
        return !info.mIsEmbeddedObject && info.mHasTextbox && ShapeTypes.hasTextFrame(info.mType);
    }

    /**
     * The int cast happens before the division, so m counts whole turns while the fraction is
     * kept: 400.5 gives m = 1 and 40.5, -30 gives m = 0 and 330, and 720 gives 0.
     */
    public static double normalizeAngle(double degrees) {
        int m = (int) degrees / 360;
        if (m == 0) {
            return degrees < 0 ? degrees + 360 : degrees;
        }
        return degrees - m * 360;
    }

    public static void printActionName(String tag, String prefix, int action) {
        String actionInfo = "";
        try {
            // The method is looked up by reflection; if the lookup or the call fails for any
            // reason, only the failure is logged and the action line is skipped.
            Class motionEventClass = Class.forName("android.view.MotionEvent");
            Method method = motionEventClass.getMethod("actionToString", int.class);
            actionInfo = (String) method.invoke(null, action);
        } catch (Exception e) {
            Log.d(tag, "oops..., method not found. - \"android.view.MotionEvent.actionToString\"");
            return;
        }

        Log.d(tag, prefix + " - " + action + " - " + actionInfo);
    }

    public static void setInternalAnnotation(Spannable text, String value) {
        // Placed as a zero-length span at offset 0, the exact range hasInternalAnnotation queries.
        text.setSpan(new Annotation(SPAN_KEY_INTERNAL, value), 0, 0, Spannable.SPAN_POINT_MARK);
    }

    public static void setShowSoftInputOnFocus(TextView textView, boolean show) {
        // Called by reflection; any failure, such as the method not existing on the running
        // platform, is logged and ignored, so the call never throws.
        try {
            Class<TextView> clazz = TextView.class;
            Class[] parameterTypes = new Class[] {Boolean.TYPE};
            final Method method = clazz.getMethod("setShowSoftInputOnFocus", parameterTypes);
            method.invoke(textView, show);
        } catch (Exception e) {
            Log.d("", "", e);
        }
    }

    /**
     * Returns true if the Shift key is currently pressed.
     * 
     * @param event
     * 
     * @return True if the Shift key is currently pressed.
     */
    public static boolean shiftPressed(MotionEvent event) {
        if ((event.getMetaState() & KeyEvent.META_SHIFT_ON) != 0) {
            return true;
        }
        return false;
    }

    public static void showPageToastMessage(int maxCount, int pageIndex, Toast toast) {
        // pageIndex is zero-based, so maxCount 10 with pageIndex 2 shows "3 / 10"; with maxCount 0
        // the numeric sum is done before the string concatenation, so only "3" appears.
        if (maxCount == 0) {
            // if the count of the document pages is un-available, just display
            // the page number only.
            toast.setText(pageIndex + 1 + "");
        } else {
            toast.setText((pageIndex + 1) + " / " + maxCount);
        }

        toast.show();
    }

    public static void showToastMessage(final Toast toast, final String message,
            final int duration, final int gravity) {
        // Top gravity gets a vertical offset from DensityUtil.pxToDp(40), and left or right
        // gravity a horizontal one from pxToDp(5); Gravity.LEFT and RIGHT are multi-bit masks, so
        // CENTER_HORIZONTAL matches neither and keeps x at 0.
        int y = 0;
        if ((gravity & android.view.Gravity.TOP) == android.view.Gravity.TOP) {
            y = (int) DensityUtil.pxToDp(40);
        }
        int x = 0;
        if ((gravity & android.view.Gravity.LEFT) == android.view.Gravity.LEFT
                || (gravity & android.view.Gravity.RIGHT) == android.view.Gravity.RIGHT) {
            x = (int) DensityUtil.pxToDp(5);
        }
        showToastMessage(toast, message, duration, gravity, x, y);
    }

    public static void showToastMessage(final Toast toast, final String message,
            final int duration, final int gravity, final int xOffset, final int yOffset) {

        showToast(toast, message, duration, gravity, xOffset, yOffset);

    }

    private static void showToast(final Toast toast, final String message,
            final int duration, final int gravity,
            final int xOffset, final int yOffset) {

        // The same Toast instance is reconfigured and shown again, so repeated calls replace its
        // duration, position and text.
        toast.setDuration(duration);
        toast.setGravity(gravity, xOffset, yOffset);
        toast.setText(message);
        toast.show();

    }

    /**
     * Trims leading and trailing characters out of a string. This is not like
     * {@link String#trim()} but more dynamic deciding factor.
     * 
     * @param string
     *            the string to be trimmed
     * @param trimChar
     *            the character to check
     * @return the trimmed string
     */
    public static String trim(String string, char trimChar) {
        // Removes leading and trailing characters whose code is at or below trimChar, not only
        // those equal to it, so trim("a b", 'a') strips both the a and the space and yields "b";
        // the same instance is returned when nothing is removed, and a string that is trimmed
        // entirely yields "".
        int len = string.length();
        int st = 0;

        while ((st < len) && (string.charAt(st) <= trimChar)) {
            st++;
        }
        while ((st < len) && (string.charAt(len - 1) <= trimChar)) {
            len--;
        }
        return ((st > 0) || (len < string.length())) ? string.substring(st, len) : string;
    }
    
    /**
     * @param event
     * @return True if the tool type is mouse
     */
    public static boolean checkMouseEvent(KeyEvent event) {
        return event != null && event.isFromSource(InputDevice.SOURCE_MOUSE);
    }
    
    public static Rect getVisibleBounds(View view) {
        return getVisibleBounds(view, null);
    }

    public static Rect getVisibleBounds(View view, Rect bounds) {

        // A null bounds gets a new Rect; otherwise the caller's Rect is filled and returned, so
        // one Rect can be reused across calls.
        if (bounds == null) {
            bounds = new Rect();
        }

        int[] pos = new int[2];
        view.getLocationOnScreen(pos);

        // Uses screen coordinates, so a 200x100 view at screen position (10, 50) gives (10, 50,
        // 210, 150).
        bounds.set(pos[0], pos[1], pos[0] + view.getWidth(), pos[1] + view.getHeight());

        return bounds;
    }
}
