/*
 * Collects static helpers for the PDF viewer's UI: unit conversions and an optional font scale-up,
 * dialogs for messages, display colour mode, document properties and about information, plus
 * checks on the device, packages, settings and container state. Scaling is driven by the shared
 * static uiScaleMode, and only a value of 1 makes scaleForUi and getDialogScale, and through them
 * scaleFontSize and applyTextSizes, enlarge anything. layoutDirection is also shared state, so
 * updateLayoutDirection must run before isRtlLayout gives a meaningful answer. Several helpers
 * cast the Context to Activity, and resource ids are looked up by name through ResourceHelper.
 */
package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.tf.thinkdroid.pdf.pdf.PageRenderer;
import com.tf.thinkdroid.pdf.render.ColorPair;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public abstract class ViewerUtils {

    // UI scaling is applied only when this is 1
    public static int uiScaleMode = 2;
    /**
     * Holds the last value copied from the configuration by updateLayoutDirection; it stays 0
     * until that call.
     */
    public static int layoutDirection;

    /**
     * Density is the factor from dp to px, for example 2.0 on a 320 dpi screen.
     */
    public static float getDensity(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.density;
    }

    public static int getUiScaleMode() {
        return uiScaleMode;
    }

    public static int getLayoutDirection2() {
        return layoutDirection;
    }

    /**
     * Compared with layoutDirection by isRtlLayout; 1 matches the framework's right-to-left layout
     * direction constant.
     */
    public static int rtlDirection = 1;

    public static boolean isRtlLayout() {
        return getLayoutDirection2() == rtlDirection;
    }

    /**
     * Casts context to Activity, so a non-Activity context throws ClassCastException. The value
     * goes straight into the window's screenBrightness, which the framework reads as 0 to 1, or as
     * a negative value to follow the system setting.
     */
    public static void setScreenBrightness(Context context, float value) {
        Window w = ((Activity) context).getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.screenBrightness = value;
        w.setAttributes(lp);
    }

    public static void updateLayoutDirection(Context context) {
        layoutDirection = context.getResources().getConfiguration().getLayoutDirection();
    }

    /**
     * Always reports no multi-window support, whatever the context.
     */
    public static boolean supportsMultiWindow(Context context) {
        return false;
    }

    /**
     * get screen orientation by screen width and height
     */
    public static boolean isLandscape(android.content.Context context) {
        // A square screen counts as landscape because equal sides pass the test; getScreenSize
        // needs an Activity context.
        Pair<Integer, Integer> s = getScreenSize(context);
        return (s.first >= s.second);
    }

    public static boolean isNightMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES;
    }

    public static boolean supportsAutoSave(Resources resources) {
        try {
            // The flag is a boolean resource found by name; if the lookup or getBoolean fails, the
            // exception is swallowed and auto-save is reported as unsupported.
            boolean ret = resources.getBoolean(ResourceHelper.getBoolResId("build_config_support_auto_save"));

            return ret;
        } catch (Exception e) {

        }

        return false;
    }

    public static boolean isSurrogate(char ch) {
        return (Character.isHighSurrogate(ch) || Character.isLowSurrogate(ch));
    }

    public static int dpToPx(Context context, int dpValue) {
        float scale = getDensity(context);
        // Example: 10 dp at density 1.5 gives 15 px; the product is rounded to the nearest int.
        return Math.round((float) dpValue * scale);
    }

    public static int pxToDp(Context context, int pxValue) {
        float scale = getDensity(context);
        // Inverse of dpToPx: 15 px at density 1.5 gives 10 dp. Rounding means a round trip can
        // drift by one unit.
        return Math.round((float) pxValue / scale);
    }

    /**
     * Scales up the font
     * 
     * @param fontSize
     *            font size to scale
     * @return scaled font size
     */
    public static float scaleUp(Context context, float fontSize) {
        return scaleForUi(context, fontSize, true);
    }

    /**
     * Scales up or down the value
     * 
     * @param value
     *            value to scale
     * @param scaleUp
     *            if true, scales up. else, scale down.
     * @return scaled value
     */
    public static float scaleForUi(Context context, float value, boolean scaleUp) {
        // With any other mode the value passes through unchanged, whichever direction is asked
        // for.
        if (getUiScaleMode() != 1) {
            return value;
        }

        float fontSize = value;

        if (scaleUp) {
            // Adds 40 percent, so 10 becomes 14. Scaling down subtracts 40 percent, so 10 becomes
            // 6, and a down-scale does not undo an up-scale: 14 down gives 8.4.
            fontSize = (float) (fontSize + 0.4f * (double) fontSize);
        } else {
            fontSize = (float) (fontSize - 0.4f * (double) fontSize);
        }

        return fontSize;
    }

    public static int spToPx(Context context, int spValue) {
        // Unlike dpToPx, this reads metrics from the Activity's default display, so context must
        // be an Activity. applyDimension multiplies by the scaled density, which includes the
        // user's font-size setting.
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int pixelVal = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, metrics));

        return pixelVal;
    }

    public static float getDialogScale(Context context) {
        // Matches scaleForUi's up-scale: 1.4 is the same 40 percent increase, used here as a view
        // scale factor rather than a size.
        if (getUiScaleMode() != 1) {
            return 1.0f;
        }

        // scale up to 40%
        return 1.4f;
    }

    /**
     * Scale up font size. A size in px is converted to dp first.
     * 
     * @param context
     *            context
     * @param fontSize
     *            font size
     * @param scaleUnit
     *            unit of the font size ("px" or other)
     * @return scaled font size
     */
    public static float scaleFontSize(Context context, float fontSize, String scaleUnit) {
        // Sizes read from views are in px, so they are first turned into whole dp (truncated to
        // int, then rounded by pxToDp) before scaling. Callers pass the result to setTextSize,
        // which treats it as sp. Example: 42 px at density 3 gives 14, which mode 1 scales to
        // 19.6.
        if (scaleUnit.equals("px")) {
            fontSize = pxToDp(context, (int) fontSize);
        }

        return scaleUp(context, fontSize);
    }

    /**
     * Shows the page loading toast message
     */
    public static void showPageLoadingToast(Context context) {
        String msg = context.getResources().getString(ResourceHelper.getStringResId("tfp_wait_page_load"));
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * make an alert dialog and to show
     * 
     * @param message
     *            message
     * @param isFinish
     *            it will call finish on dismiss
     */
    public static void showMessageDialog(final Context context, String message, final boolean isFinish) {
        // A null context returns silently. Any exception while building or showing the dialog is
        // also swallowed, so the caller gets no signal that nothing appeared.
        if (context == null) return;

        try {
            AlertDialog dialog = new MessageDialog(context, message, isFinish);
            dialog.show();
        } catch (Exception e) {

        }
    }

    /**
     * Alert dialog with the app name as title, an inflated message layout and one OK button; its
     * text sizes follow the shared UI scale mode.
     */
    static class MessageDialog extends AlertDialog {

        public MessageDialog(final Context context, final String message, final boolean isFinish) {
            super(context);

            setTitle(ResourceHelper.getStringResId("tfp_app_name"));
            LayoutInflater inflater = LayoutInflater.from(context);
            View v = inflater.inflate(ResourceHelper.getLayoutResId("tfp_alert_dialog_message"), null);

            // If the layout cannot be inflated, the dialog shows no message body, and
            // applyTextSizes below returns early on the null view.
            if (v != null) {
                TextView tv = (TextView) v.findViewById(ResourceHelper.getIdResId("messageTextView"));

                if (tv != null) {
                    tv.setText(message);
                }

                setView(v);
            }

            setButton(BUTTON_POSITIVE,
                    context.getResources().getString(ResourceHelper.getStringResId("tfp_misc_ok")),
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // cancel also dismisses, so with isFinish set the dismiss listener
                            // below still finishes the Activity.
                            dialog.cancel();
                        }
                    });
            // Finishing on dismiss covers OK, back and any other way the dialog closes; the
            // listener casts the context to Activity.
            if (isFinish) {
                setOnDismissListener(new DialogInterface.OnDismissListener() {

                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        ((Activity) context).finish();
                    }
                });
            }

            List<Pair<String, String>> views = new ArrayList<Pair<String, String>>();
            views.add(new Pair<String, String>("TextView", "messageTextView"));
            ViewerUtils.applyTextSizes(getContext(), v, views);

            // Touching outside does not close the dialog, while the back key still cancels it.
            setCanceledOnTouchOutside(false);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // The positive button exists only once onCreate has run, so its text is scaled here
            // rather than in the constructor; -1 is BUTTON_POSITIVE.
            TextView tv = (TextView) getButton(-1);

            if (tv != null) {
                float sz = ViewerUtils.scaleFontSize(getContext(),
                                                     tv.getTextSize(),
                                                     "px");
                tv.setTextSize(sz);
            }

        }

    };

    /**
     * Resolves the string resource, then delegates; the context is dereferenced here, before
     * showMessageDialog's null check.
     */
    public static void showAlertResource(final Context context, int rsId, final boolean isFinish) {
        showMessageDialog(context, context.getResources().getString(rsId), isFinish);
    }

    /**
     * Display Mode dialog
     * 
     * @param context
     *            Context
     * @param renderView
     *            RenderView
     */
    public static void showDisplayModeDialog(final Context context, final RenderView renderView) {
        Resources r = context.getResources();
        // Item order is the contract with the click handler: 0 is original, 1 is positive, 2 is
        // negative.
        final CharSequence[] items = new CharSequence[3];
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(r.getString(ResourceHelper.getStringResId("tfp_menu_display_mode")));
        items[0] = r.getString(ResourceHelper.getStringResId("tfp_misc_original_display"));
        items[1] = r.getString(ResourceHelper.getStringResId("tfp_misc_positive_display"));
        items[2] = r.getString(ResourceHelper.getStringResId("tfp_misc_negative_display"));

        // The dialog reads and writes the colour pair of the render state's document renderer, so
        // the choice applies to that renderer.
        final PageRenderer documentRenderer = renderView.getRenderState().document;

        final ColorPair curColor = documentRenderer.getColorPair();

        // The no-argument ColorPair is what item 0 applies. The current pair is matched against
        // the positive and negative pairs with equals, and anything else, including a custom pair,
        // preselects original.
        final ColorPair originColor = new ColorPair();
        final ColorPair positiveColor = new ColorPair(Color.rgb(189, 181, 160), Color.rgb(33, 33,
            33));
        final ColorPair negativeColor = new ColorPair(Color.rgb(25, 24, 22), Color.rgb(184, 179,
            162));

        int selected = 0;

        if (curColor.equals(positiveColor)) {
            selected = 1;
        } else if (curColor.equals(negativeColor)) {
            selected = 2;
        }

        final int selectedIndex = selected;

        DialogInterface.OnClickListener ocl = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                dialog.dismiss();

                // Picking the item that is already selected only closes the dialog. Otherwise the
                // render state is marked invalid before the colour change, and postInvalidate
                // requests a redraw, which is allowed from any thread.
                if (item != selectedIndex) {
                    renderView.getRenderState().setRenderInvalid(true);

                    if (item == 0) {
                        documentRenderer.setColorPair(originColor);
                    } else if (item == 1) {
                        documentRenderer.setColorPair(positiveColor);
                    } else {
                        documentRenderer.setColorPair(negativeColor);
                    }

                    renderView.postInvalidate();
                }
            }
        };

        builder.setSingleChoiceItems(items, selected, ocl);

        AlertDialog alert = builder.create();

        alert.show();
    }

    /**
     * show document properties
     */
    public static void showPropertiesDialog(final Context context, final ViewerState viewerState) {
        // Uses a named theme for the dialog. The builder only creates the dialog here, and the
        // content view is attached later with setView.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, ResourceHelper.getStyleResId("Theme.Properties"));
        final AlertDialog dialog = builder.create();

        LayoutInflater layoutInflater = LayoutInflater.from(context);

        View layout = layoutInflater.inflate(ResourceHelper.getLayoutResId("tfp_properties"), null);
        RelativeLayout titleBar = (RelativeLayout) layout.findViewById(ResourceHelper.getIdResId("tfp_dialog_title_layout"));

        ViewGroup.LayoutParams params = titleBar.getLayoutParams();
        // The title bar height is stretched by the same 40 percent as the fonts when the scale
        // mode is 1; for example 48 becomes 67.2, truncated to 67.
        params.height = (int) scaleUp(context, params.height);

        int currValue = ResourceHelper.getIdResId("tfp_prop_table");
        // A 0 id is treated as absent, so the table is only configured when the layout defines it;
        // column 1 is then allowed to shrink so long text wraps.
        if (currValue != 0) {
            TableLayout propTable = (TableLayout) layout.findViewById(currValue);
            propTable.setColumnShrinkable(1, true);
        }

        TextView value = (TextView) layout.findViewById(ResourceHelper.getIdResId("tfp_prop_title"));
        String text = viewerState.document.getTitle2();
        // Each property keeps the layout's default text when the document returns null.
        if (text != null) {
            value.setText(text);

        }

        value = (TextView) layout.findViewById(ResourceHelper.getIdResId("tfp_prop_author"));
        text = viewerState.document.getAuthor();
        if (text != null) {
            value.setText(text);
        }

        value = (TextView) layout.findViewById(ResourceHelper.getIdResId("tfp_prop_subject"));
        text = viewerState.document.getSubject();
        if (text != null) {
            value.setText(text);
        }

        value = (TextView) layout.findViewById(ResourceHelper.getIdResId("tfp_prop_keywords"));
        text = viewerState.document.getKeywords();
        if (text != null) {
            value.setText(text);
        }

        value = (TextView) layout.findViewById(ResourceHelper.getIdResId("tfp_prop_modified"));
        Calendar date = viewerState.document.getModificationDate();
        if (date != null) {
            // The shown text uses the device's own date and time formats from the context, joined
            // by a space, and it replaces the value formatted just above.
            java.util.Date modified = new java.util.Date(date.getTimeInMillis());
            java.text.DateFormat formatter;
            formatter = java.text.DateFormat
                    .getDateTimeInstance(java.text.DateFormat.SHORT, java.text.DateFormat.MEDIUM);
            text = formatter.format(modified);
            text = android.text.format.DateFormat.getDateFormat(context).format(modified) + " "
                    + android.text.format.DateFormat.getTimeFormat(context).format(modified);
            value.setText(text);
        }

        value = (TextView) layout.findViewById(ResourceHelper.getIdResId("tfp_title_text"));

        String defName = context.getString(ResourceHelper.getStringResId("tfp_menu_properties"));
        value.setText(defName);

        // Zero spacing lets the custom layout fill the dialog edge to edge.
        dialog.setView(layout, 0, 0, 0, 0);

        ImageButton closeBtn = (ImageButton) layout.findViewById(ResourceHelper.getIdResId("tfp_btn_dialog_close"));
        // The close button is scaled as a view, by 1.4 in mode 1, rather than by resizing its
        // drawable.
        closeBtn.setScaleX(getDialogScale(context));
        closeBtn.setScaleY(getDialogScale(context));
        closeBtn.setVisibility(View.VISIBLE);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Each entry pairs a widget type with an id name; applyTextSizes only handles TextView,
        // EditText and Button.
        List<Pair<String, String>> views = new ArrayList<Pair<String, String>>();
        views.add(new Pair<String, String>("TextView", "tfp_title_text"));
        views.add(new Pair<String, String>("TextView", "tfp_prop_title_head"));
        views.add(new Pair<String, String>("TextView", "tfp_prop_title"));

        views.add(new Pair<String, String>("TextView", "tfp_prop_author_head"));
        views.add(new Pair<String, String>("TextView", "tfp_prop_author"));

        views.add(new Pair<String, String>("TextView", "tfp_prop_subject_head"));
        views.add(new Pair<String, String>("TextView", "tfp_prop_subject"));

        views.add(new Pair<String, String>("TextView", "tfp_prop_keywords_head"));
        views.add(new Pair<String, String>("TextView", "tfp_prop_keywords"));

        views.add(new Pair<String, String>("TextView", "tfp_prop_modified_head"));
        views.add(new Pair<String, String>("TextView", "tfp_prop_modified"));

        ViewerUtils.applyTextSizes(context, layout, views);

        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Bitmap to png byte image
     */
    public static byte[] bitmapToPngBytes(Bitmap bitmap) {
        // A null bitmap yields null rather than an empty array. PNG is lossless, so the encoder
        // ignores the quality value of 100.
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);

        return bos.toByteArray();
    }

    /**
     * show about dialog
     */
    public static void showAboutDialog(Context context) {

        // only show dialog if about dialog policy is set to "enabled"
        String aboutDialogEnabled = System.getProperty("com.seltatec.aboutdlgpolicy",
            "disabled");

        // The dialog is shown only when a JVM system property, which defaults to disabled, equals
        // enabled, ignoring case.
        if (!aboutDialogEnabled.equalsIgnoreCase("enabled")) return;

        AlertDialog about = new AlertDialog.Builder(context).create();//

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View layout = layoutInflater.inflate(ResourceHelper.getLayoutResId("tfp_about"), null);

        TextView pdg = (TextView) layout.findViewById(ResourceHelper.getIdResId("tfp_label_product"));
        String str = pdg.getText().toString();
        String s = context.getResources().getString(ResourceHelper.getStringResId("tfp_app_name"));
        // The label's %s placeholders are filled with the app name by plain text replacement, not
        // String.format.
        str = replaceAllOccurrences(str, "%s", s);
        pdg.setText(str);

        pdg = (TextView) layout.findViewById(ResourceHelper.getIdResId("tfp_label_version"));
        String appVersion = getAppVersionName(context);
        pdg.setText(appVersion);

        pdg = (TextView) layout.findViewById(ResourceHelper.getIdResId("tfp_about_link_about"));
        // LinkMovementMethod makes the links in these labels react to taps; without it the link
        // spans would render but not respond.
        pdg.setMovementMethod(LinkMovementMethod.getInstance());

        pdg = (TextView) layout.findViewById(ResourceHelper.getIdResId("tfp_about_link_help"));
        pdg.setMovementMethod(LinkMovementMethod.getInstance());

        pdg = (TextView) layout.findViewById(ResourceHelper.getIdResId("tfp_about_link_support"));
        pdg.setMovementMethod(LinkMovementMethod.getInstance());

        pdg = (TextView) layout.findViewById(ResourceHelper.getIdResId("tfp_about_link_terms"));
        pdg.setMovementMethod(LinkMovementMethod.getInstance());

        pdg = (TextView) layout.findViewById(ResourceHelper.getIdResId("tfp_about_link_privacy"));
        pdg.setMovementMethod(LinkMovementMethod.getInstance());

        pdg = (TextView) layout.findViewById(ResourceHelper.getIdResId("tfp_about_link_acknowledgement"));
        pdg.setMovementMethod(LinkMovementMethod.getInstance());

        pdg = (TextView) layout.findViewById(ResourceHelper.getIdResId("tfp_label_accord"));
        pdg.setMovementMethod(LinkMovementMethod.getInstance());

        about.setView(layout, 0, 0, 0, 0);
        about.show();
    }

    /**
     * Works on a shrinking copy of the source. Each pass copies the text before the first match,
     * appends the replacement, and drops everything up to the end of the match, so text from the
     * replacement is never searched again. Example: "a%sb%s" with %s replaced by X gives "aXbX". A
     * null source gives an empty string.
     */
    public static String replaceAllOccurrences(String source, final String replace, final String with) {
        int first;
        String str = "";

        if (source == null) {
            return str;
        }

        StringBuffer result = new StringBuffer();

        while ((first = source.indexOf(replace, 0)) != -1) {
            final int replaceLength = replace.length();
            int last = first + replaceLength;
            result.append(source.substring(0, first));
            result.append(with);
            source = source.substring(last);
        }

        result.append(source);
        return result.toString();
    }

    public static String getResourceReplaced(final Context context, final String resourceID, final String replace, final String with) {
        String str = context.getResources().getString(ResourceHelper.getStringResId(resourceID));
        return replaceAllOccurrences(str, replace, with);
    }

    /**
     * @return the measured size of the decor view
     */
    public static Pair<Integer, Integer> getDecorSize(Activity activity) {
        // Measured sizes are 0 until the decor view has been measured, so calling this before the
        // first layout pass returns (0, 0).
        View decorView = activity.getWindow().getDecorView();
        int width = decorView.getMeasuredWidth();
        int height = decorView.getMeasuredHeight();
        return new Pair<Integer, Integer>(width, height);
    }

    public static boolean isDecorSizeChanged(Activity activity) {
        Pair<Integer, Integer> s1 = getScreenSize(activity.getWindow().getContext());
        Pair<Integer, Integer> s2 = getDecorSize(activity);
        // Pair.equals compares both members, so any difference in width or height between the
        // display metrics and the measured decor view counts as a change.
        return !(s1.equals(s2));
    }

    public static int getScreenSizeCategory(Context context) {
        int category = 0;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // density times 160 gives dots per inch, so the diagonal comes out in inches. Example: 720
        // by 1280 at density 2 gives about 1469 px over 320 dpi, or 4.59 inches, which is category
        // 2. The same diagonal at any other density gives category 1, under 7.5 inches gives 3,
        // and anything larger gives 4.
        float dpi = dm.density * 160f;
        int heightPixels = dm.heightPixels;
        int widthPixels = dm.widthPixels;
        int area = heightPixels * heightPixels + widthPixels * widthPixels;

        double diagonal = Math.sqrt(area) / dpi;

        if (diagonal <= 6.5) {
            if (dm.density == 2.0f) {
                category = 2;
            } else {
                category = 1;
            }
        } else if (diagonal < 7.5) {
            category = 3;
        } else {
            category = 4;
        }
        return category;
    }

    public static String getLanguageCode() {
        return Locale.getDefault().getLanguage();
    }

    public static void applyTextSizes(Context context, final View view, final List<Pair<String, String>> views) {
        // Any null argument skips scaling. Each listed widget's current px size is passed through
        // scaleFontSize and written back as sp, so calling this twice on the same views converts
        // twice, and in mode 1 the text grows each time.
        if (context == null || view == null || views == null) return;

        for (int i = 0; i < views.size(); i++) {
            // Unknown type names and ids not found in the view are skipped silently.
            if (views.get(i).first.equals("TextView")) {
                TextView tv = (TextView) view.findViewById(ResourceHelper.getIdResId(views.get(i).second));
                if (tv != null) {
                    float sz = scaleFontSize(context, tv.getTextSize(), "px");
                    tv.setTextSize(sz);
                }
            } else if (views.get(i).first.equals("EditText")) {
                EditText tv = (EditText) view.findViewById(ResourceHelper.getIdResId(views.get(i).second));
                if (tv != null) {
                    float sz = scaleFontSize(context, tv.getTextSize(), "px");
                    tv.setTextSize(sz);
                }
            } else if (views.get(i).first.equals("Button")) {
                Button tv = (Button) view.findViewById(ResourceHelper.getIdResId(views.get(i).second));
                if (tv != null) {
                    float sz = scaleFontSize(context, tv.getTextSize(), "px");
                    tv.setTextSize(sz);
                }
            }
        }
    }

    public static boolean isAutoBrightnessEnabled(final Context context) {
        try {
            // A missing setting is logged and reported as manual brightness.
            return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Replaces each of the characters colon, backslash, slash, asterisk, question mark, bar,
     * less-than, greater-than and double quote with an underscore. The path separator is included,
     * so a full path collapses into one name.
     */
    public static String sanitizeFileName(String fileName) {
        // unix invalid uri character : /
        // windows invalid uri character : /\?:*|"<>
        return fileName.replaceAll("[:\\\\/*?|<>\"]", "_");
    }

    /**
     * Return application's version name
     * 
     * @return application's version name
     */
    public static String getAppVersionName(Context c) {
        PackageManager pm = c.getPackageManager();
        String version = "";
        try {
            PackageInfo info = pm.getPackageInfo(c.getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package shows as "?" instead of throwing.
            version = "?";
        }

        return version;
    }

    /**
     * Returns file's name. ex) /mnt/sdcard/p.pdf -> p.pdf
     * 
     * @param filePath
     *            File's path
     * @return file's name
     */
    public static String getFileName(String filePath) {
        if (filePath == null) return null;
        if (filePath.length() == 0) return filePath;

        // Only '/' counts as a separator. Example: "docs/a.pdf" finds the slash at 4 and returns
        // from 5, giving "a.pdf". A path with no slash is returned whole, and a trailing slash
        // gives an empty name.
        int index = filePath.lastIndexOf('/');
        if (index < 0) index = 0;
        else index++;

        return filePath.substring(index);
    }

    public static boolean isActionBarMenuStyle(Resources res) {
        try {
            return res.getBoolean(ResourceHelper.getBoolResId("build_config_annot_menu_style_actionbar"));
        } catch (Exception e) {}

        return false;
    }

    /**
     * Split fileName path to directory [0] name [1] type [2]
     * 
     * @param path
     *            file path
     * @return directory, name and type
     */
    public static String[] splitFilePath(String path) {
        String[] pathStr = new String[3];

        pathStr[0] = "";
        pathStr[1] = "";
        pathStr[2] = "";

        // Uses the platform separator, unlike getFileName's fixed '/'.
        int fileNameIndex = path.lastIndexOf(File.separatorChar);

        // With no separator the directory stays empty, and the whole path is left for the name
        // part.
        if (fileNameIndex != -1) pathStr[0] = path.substring(0, fileNameIndex);

        // find the extension
        int typeIndex = path.lastIndexOf('.');
        // A dot must sit at least one character after the separator to count, so "/d/.cfg" has no
        // extension and keeps ".cfg" as its name, and a dot in the directory part is ignored.
        // Example: "/d/a.b.pdf" gives "/d", "a.b" and "pdf".
        if (typeIndex > fileNameIndex + 1) {
            pathStr[1] = path.substring(fileNameIndex + 1, typeIndex); // name
            pathStr[2] = path.substring(typeIndex + 1); // type
        } else {
            // no extension
            pathStr[1] = path.substring(fileNameIndex + 1);
        }

        return pathStr;
    }

    public static boolean hasMultiTouch(Context context) {
        // Same feature check as supportsMultiTouch, but by literal feature name.
        return context.getPackageManager().hasSystemFeature("android.hardware.touchscreen.multitouch");
    }

    public static void insertRecentFile(Context context, String fileName, String path, long size, long fileModifyDate, byte[] thbumbnail) {
        // Column names must match what the receiving content provider expects; the thumbnail is
        // stored as a byte array, such as one from bitmapToPngBytes.
        ContentValues contentValues = new ContentValues();
        contentValues.put("file_name", fileName);
        contentValues.put("file_path", path);
        contentValues.put("size", size);
        contentValues.put("file_modify_date", fileModifyDate);
        contentValues.put("thumbnail", thbumbnail);

        String recentUri = null;
        Uri uri = null;
        try {
            Intent intent = ((Activity) context).getIntent();
            // An intent extra can redirect the insert to another provider, and a missing or empty
            // extra falls back to the fixed URI. Any failure, including a non-Activity context or
            // a missing provider, is swallowed, so recording the recent file is best effort.
            if (intent != null) recentUri = intent.getStringExtra("recent_uri");
            if (recentUri == null || recentUri.length() == 0) recentUri = "content://com.lordedor.androidpc.viewer.launcher.recent/recents/RECENT_FILE_WITH_THUMBNAILS";
            uri = Uri.parse(recentUri);
            context.getContentResolver().insert(uri, contentValues);
        } catch (Exception e) {}
    }

    public static Pair<Integer, Integer> getScreenSize(Context context) {
        // Returns null for a null context, and also when there is no window manager or default
        // display; callers that unbox the pair must expect that.
        if (context == null) return null;

        Display display = null;
        int width = 0, height = 0;

        // The context is cast to Activity before asking for the window service, so a non-Activity
        // context throws here.
        WindowManager wm = (WindowManager) ((Activity) context)
                .getSystemService(Context.WINDOW_SERVICE);

        if (wm != null) {
            display = wm.getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            if (display != null) {
                display.getMetrics(dm);
                width = dm.widthPixels;
                height = dm.heightPixels;
            }
        }

        if (display != null) {
            return new Pair<Integer, Integer>(width, height);
        }

        return null;

    }

    public static boolean isPackageInstalled(Context context, String id) {
        if (context == null) return false;

        if (id == null) return false;
        if (id.length() == 0) return false;

        PackageManager pmngr = context.getPackageManager();
        if (pmngr == null) return false;
        try {
            // Only whether the lookup succeeds matters; the returned metadata is discarded.
            pmngr.getApplicationInfo(id, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }

        return true;
    }

    public static boolean isManagedContainer(Context context) {

        // Checks run cheapest first, and any positive one returns at once: package name prefix,
        // then user id, then a container query made by reflection, then profile-owner admins.
        if (context != null && context.getPackageName().startsWith("sec_container_")) return true;

        // Android gives each user a block of 100000 uids, so dividing the uid yields the user id;
        // ids of 100 and up are treated as container users.
        int userId = android.os.Process.myUid() / 100000; // PER_USER_RANGE = 100000;

        if (userId >= 100) return true;

        boolean isContainer = false;

        try {
            // The class is loaded by name so the code still runs where it is absent; any
            // reflection failure, such as a missing class or method, moves on to the next check.
            Class<?> clz = Class.forName("com.samsung.android.knox.SemPersonaManager");
            Method getPersonaManagerObject = clz.getMethod("isPremiumContainer", int.class);

            isContainer = (boolean) getPersonaManagerObject.invoke(clz, userId);
            if (isContainer) {

                return true;
            }

        } catch (Exception e) {
        }

        try {
            // The result becomes true as soon as any active admin package is a profile owner. With
            // no admins, or on any exception, isContainer keeps its false value, since the
            // reflection step returned early on true.
            DevicePolicyManager devicePolicyManager = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
            List<ComponentName> activeAdminComNames = devicePolicyManager.getActiveAdmins();
            if (activeAdminComNames != null) {
                for (ComponentName componentName : activeAdminComNames) {
                    isContainer = devicePolicyManager.isProfileOwnerApp(componentName.getPackageName());
                    if (isContainer) break;
                }
            }
        } catch (Exception e) {
        }
        return isContainer;
    }

    public static boolean shouldAlwaysFinishActivities(Context context) {
        // Reads the developer option that destroys activities once the user leaves them; a missing
        // value defaults to 0, meaning off.
        int k = Settings.System.getInt(context.getContentResolver(), Settings.System.ALWAYS_FINISH_ACTIVITIES, 0);
        return (k == 1);
    }

    public static boolean isEmojiCodePoint(int codePoint) {
        // Linear scan of the EmojiCodePoints table for an exact match, so the cost grows with the
        // table size for every character checked.
        int[] codePoints = EmojiCodePoints.codePoints;
        for (int cp : codePoints) {
            if (cp == codePoint) {
                return true;
            }
        }
        return false;
    }

    /**
     * Input filter that drops surrogate halves and listed emoji code points from typed or pasted
     * text and shows its toast on each removal.
     */
    public static class EmoticonFilter implements InputFilter {

        public Toast toast;

        public EmoticonFilter(Context context) {
            initToast(context);
        }

        public void initToast(Context context) {
            // The toast is created once and reused, so repeated rejections re-show the same
            // message.
            if (toast == null) {
                toast = Toast.makeText(context, context.getResources()
                        .getString(ResourceHelper.getStringResId("tfp_err_cant_insert_emoticon_comment")), Toast.LENGTH_SHORT);
            }
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            StringBuffer sb = new StringBuffer(source);
            StringBuffer result = new StringBuffer();
            boolean emojiDetected = false;

            // Checks every char of source. Each UTF-16 unit of a surrogate pair is surrogate on
            // its own, so both halves of a pair are dropped.
            for (int i = 0; i < sb.length(); i++) {
                if (!isSurrogate(sb.charAt(i)) && !isEmojiCodePoint(sb.codePointAt(i))) {
                    result.append(sb.charAt(i));
                } else {
                    // Show Toast Message
                    if (toast != null) toast.show();
                    result.append("");
                    emojiDetected = true;
                }
            }
            // Returning null tells the framework to accept the original text unchanged; only when
            // something was removed is the filtered copy returned.
            if (emojiDetected) return result;
            else return null;

        }
    }

    /**
     * Caps the total length in UTF-16 units, and shows a toast whenever input is cut or refused.
     */
    public static class MaxLengthFilter implements InputFilter {

        public Toast toast;

        public int maxLength = 0;

        public MaxLengthFilter(Context context, int length) {
            this.maxLength = length;

            initToast(context);
        }

        public void initToast(Context context) {
            if (toast == null) {
                // The message fills %1 in the string resource with the limit, so maxLength must be
                // set before this runs, as the constructor does.
                toast = Toast.makeText(context, ViewerUtils.getResourceReplaced(context, "tfp_err_text_max_length", "%1", Integer.toString(maxLength)), Toast.LENGTH_SHORT);
            }
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // Room left once the replaced range is removed. Example: max 10, dest length 8,
            // replacing 2 chars leaves 10 - 6 = 4.
            int keep = maxLength - (dest.length() - (dend - dstart));

            if (keep <= 0) {
                if (toast != null) {
                    toast.show();
                }
                return "";
            } else if (keep >= end - start) {
                return null; // keep original
            } else {
                // Turns the count into an end index within source. If the cut would split a
                // surrogate pair, it backs up one so no lone high surrogate is inserted, and if
                // that leaves nothing, the insertion is refused.
                keep += start;
                if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                    --keep;
                    if (keep == start) {
                        if (toast != null) {
                            toast.show();
                        }
                        return "";
                    }
                }
                if (toast != null) {
                    toast.show();
                }
                // Example: keep 4 with source "abcdef" from start 0 inserts "abcd" and shows the
                // toast.
                return source.subSequence(start, keep);
            }
        }

    }


    public static void showToast(Context context, int resId, boolean longDuration) {
        Toast.makeText(context, resId, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** A large or extra large screen. */
    public static boolean isTablet(android.content.res.Resources resources) {
        // The screen size values are ordered from small to xlarge, so the >= comparison accepts
        // both large and xlarge.
        int size = resources.getConfiguration().screenLayout & android.content.res.Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= android.content.res.Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean supportsMultiTouch(Context context) {
        return context.getPackageManager().hasSystemFeature(android.content.pm.PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH);
    }
}
