/*
 * Chooses a character encoding for opening a plain-text source, either at once or through a
 * dialog. show builds a lowercased table of localized charset names and runs EncodingDetector over
 * the start of the source. If detection is requested and fully confident with a supported charset,
 * it calls callback.open right away. Otherwise it lists each available charset that has a
 * localized name, sorted by that name with the detected or locale-default one first, and previews
 * the first 200 bytes decoded in the chosen encoding. The buttons report the choice through
 * Callback.open, and Back reports cancel.
 */
package com.tf.thinkdroid.write.ni.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.rallario.sdk.suitelib.R;
import com.tf.base.TFLog;
import com.tf.common.i18n.DetectedEncoding;
import com.tf.common.i18n.EncodingDetector;
import com.tf.common.util.TFResourceBundle;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;
import com.seltatec.io.RoBinary;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class WriteTextEncodingDialog {

    private static final boolean DEBUG = false;

    /**
     * Pairs a charset name with its localized label; both toString and ordering use the label, so
     * the spinner shows and sorts by it, and the private constructor means only this class creates
     * them.
     */
    public static class LanguageEncoding implements Comparable<LanguageEncoding> {

        public String encoding;
        public String displayText;

        private LanguageEncoding() {
        }

        @Override
        public String toString() {
            return displayText;
        }

        @Override
        public int compareTo(LanguageEncoding another) {
            return displayText.compareTo(another.displayText);
        }
    }

    /**
     * open's second argument is true only from the "always" button and false from the "once"
     * button or auto-detection.
     */
    public interface Callback {
        void open(String encoding, boolean setDefaultEncoding);
        void cancel();
    }

    private static final String TAG = "WriteTextEncodingDialog";

    private static boolean isFirstDefaultSelected = true;

    private WriteTextEncodingDialog() {
    }

    public static void show(final Context context, final RoBinary source,
            final Callback callback) {
        // Overload that always tries silent auto-detection first.
        show(context, source, true, callback);
    }

    public static void show(final Context context, final RoBinary source, boolean isDetect,
                            final Callback callback) {
        // Keys are stored lowercased so the later lookup by charset.name().toLowerCase() matches
        // whatever case the bundle uses.
        final Map<String, String> localeTextTable = new HashMap<String, String>();

        try {
            final TFResourceBundle resource = TFResourceBundle.getBundle(
                    "com.tf.common.i18n.resources.Charset",
                    Locale.getDefault(), WriteTextEncodingDialog.class.getClassLoader());
            Enumeration<String> charset = resource.getKeys();

            while( charset.hasMoreElements() ) {
                String key = charset.nextElement();
                String value = resource.getString(key);

                localeTextTable.put(key.toLowerCase(), value);
            }
        } catch (Exception e) {
            // Failures are only logged; with an empty table no charset gets a label, so the dialog
            // list would be empty.
            TFLog.debugWithThrowable(TFLog.Category.COMMON, "", e);
        }

        final int bufferSize = 500;
        int size = source.getLength();

        EncodingDetector detector = new EncodingDetector();

        // fast detect
        if(bufferSize < size){
            // Sources longer than 500 bytes are judged on a sample; a 1,200-byte file is detected
            // from bytes 0 to 499 only.
            detector.detect(source.copyToBytes(0, bufferSize));
        }
        else {
            // At most 500 bytes, so the whole stream is read; it is closed in finally even if
            // detection throws.
            InputStream is = source.createInputStream();

            try {
                detector.detect(is);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        DetectedEncoding result = detector.getResult();

        // Silent open needs isDetect, a result, confidence of exactly 100 and a charset this
        // runtime supports; in that case no dialog is built.
        if (isDetect && result != null && result.getConfidence() == 100 && Charset.isSupported(result.getName())) {
            callback.open(result.getName(), false);
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        Collection<Charset> iter = Charset.availableCharsets().values();
        final List<LanguageEncoding> languageEncodings = new ArrayList<LanguageEncoding>();
        LanguageEncoding defaultLanguage = null;
        String detectCharset = null;

        // Same test without isDetect, so a confident result is still preselected when silent
        // opening was turned off.
        if (result != null && result.getConfidence() == 100 && Charset.isSupported(result.getName())) {
            detectCharset = result.getName();
        } else {
            // Without a confident result the locale decides, e.g. a Korean locale preselects
            // EUC-KR.
            String encoding = getDefaultEncodingByLocale(context.getResources().getConfiguration().locale);
            detectCharset = encoding;
        }

        for (Charset charset : iter) {
            String desc = localeTextTable.get(charset.name().toLowerCase());
            LanguageEncoding le = null;

            if (desc != null) {
                le = new LanguageEncoding();
                le.encoding = charset.name();
                le.displayText = desc;
            }

            if (le == null) {
                continue;
            }

            // The default is held out of the sorted list so it can go first; a default with no
            // localized label never reaches here, and then nothing is pinned to the top.
            if (charset.name().equalsIgnoreCase(detectCharset)) {
                defaultLanguage = le;
                continue;
            }

            languageEncodings.add(le);
        }

        // Sorted by displayText through LanguageEncoding.compareTo.
        Collections.sort(languageEncodings);

        if (defaultLanguage != null) {
            // Position 0 is the spinner's initial selection, so the detected or locale encoding is
            // preselected and previewed first.
            languageEncodings.add(0, defaultLanguage);
        }

        final LinearLayout rootLayout = new LinearLayout(context);
        final LinearLayout spinnerLayout = new LinearLayout(context);
        final Spinner spinner = new Spinner(context);
        final ScrollView scrollLayout = new ScrollView(context);
        final TextView scrollText = new TextView(context);
        final TextView desc = new TextView(context);
        final TextView title = new TextView(context);

        // Converts dp to pixels for the current screen, e.g. 16dp at density 2.0 gives 32px.
        int vDP16 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
        int vDP24 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                context.getResources().getDisplayMetrics());

        // root layout
        rootLayout.setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        builder.setView(rootLayout);

        // spinner
        int vDP32 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32,
                context.getResources().getDisplayMetrics());

        spinner.setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ArrayAdapter<LanguageEncoding> spinnerArrayAdapter = new ArrayAdapter<LanguageEncoding>(
                context, android.R.layout.simple_spinner_item, languageEncodings);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerArrayAdapter);

        spinnerLayout.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        spinnerLayout.setPadding(vDP24, 0, vDP24, 0);
        spinnerLayout.addView(spinner);
        rootLayout.addView(spinnerLayout);

        // scroll
        scrollLayout.setLayoutParams(new ViewGroup.LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        context.getResources().getDimensionPixelSize(R.dimen.textencodingdialog_scroll_height)));
        scrollText.setLayoutParams(new ViewGroup.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        scrollText.setPadding(vDP24, vDP16, vDP24, vDP16);
        scrollText.setLineSpacing(6, 1.0f);
        scrollText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        scrollText.setTextColor(Color.BLACK);
        scrollText.setAlpha(0.54f);
        scrollLayout.addView(scrollText);
        rootLayout.addView(scrollLayout);

        // title
        title.setText(context.getString(R.string.text_encoding));
        title.setPadding(vDP24, vDP24, vDP24, vDP16);

        Typeface tf = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        title.setTextColor(Color.BLACK);
        title.setAlpha(0.87f);
        title.setTypeface(tf);
        builder.setCustomTitle(title);

        // Math.min keeps a file shorter than 200 bytes from being read past its end.
        final byte[] textBody = source.copyToBytes(0, Math.min(200, source.getLength()));

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent,
                    View view, int position, long id) {
                try {
                    // An encoding name the runtime rejects throws UnsupportedEncodingException and
                    // leaves the previous preview text in place.
                    String text = new String(textBody,
                            languageEncodings.get(position).encoding);
                    // CRLF is replaced before lone CR, so "a\r\nb\rc" becomes "a\nb\nc" without
                    // doubled breaks.
                    text = text.replaceAll("\r\n", "\n");
                    text = text.replaceAll("\r", "\n");

                    // Only a preview cut at 200 bytes can end in a cut word.
                    int lastIndex = source.getLength() > 200 ? text.length() - 1 : -1;
                    // Starts at -1, so after k trailing letters or digits it holds k-1; a text
                    // ending in "hello" gives 4 and keeps "h", while a text ending in a space or
                    // punctuation leaves it at -1.
                    int removeCount = -1;
                    int c;

                    while (lastIndex >= 0) {
                        c = text.charAt(lastIndex);

                        if (Character.isLetterOrDigit(c)) {
                            removeCount++;
                            lastIndex--;
                        } else {
                            break;
                        }
                    }

                    if (removeCount != -1) {
                        text = text.substring(0, text.length() - removeCount);
                    } else if (text.length() >= 100) {
                        text = text.substring(0, text.length() - 1);
                    }

                    scrollText.setText(text);

                    if (true) {
                        // Aims to start the spinner text 24dp in: the selected view's own left
                        // padding is subtracted from 24dp and the result is clamped at 0, e.g.
                        // 48px minus 16px gives 32px of layout padding; when clamped, the title
                        // takes the view's padding so it lines up.
                        int spinnerDefaultPaddingLeft = spinner.getSelectedView().getPaddingLeft();
                        int vDP9 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                                context.getResources().getDisplayMetrics());
                        int defaultPadding = vDP9 - spinnerDefaultPaddingLeft;
                        if(defaultPadding < 0){
                            defaultPadding = 0;
                        }
                        int layoutPaddingLeft = spinnerLayout.getPaddingLeft();

                        if (layoutPaddingLeft != defaultPadding) {
                            if (defaultPadding == 0) {
                                title.setPadding(spinnerDefaultPaddingLeft, title.getPaddingTop(), title.getPaddingRight(), title.getPaddingBottom());
                            }
                            spinnerLayout.setPadding(defaultPadding, 0,
                                    spinnerLayout.getPaddingRight(), 0);
                        }
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

		// The spinner's current position picks the encoding, and true is passed as
		// setDefaultEncoding.
		builder.setNeutralButton(R.string.encoding_always,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callback.open(
								languageEncodings.get(
										spinner.getSelectedItemPosition()).encoding, true);
					}
				});

		// Same lookup as the neutral button, but passes false so the encoding applies to this open
		// only.
		builder.setPositiveButton(R.string.encoding_once,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callback.open(
								languageEncodings.get(
										spinner.getSelectedItemPosition()).encoding, false);
					}
				});

		builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				// Back is consumed on both key down and key up, but only key up dismisses and
				// calls cancel, so cancel fires once per press.
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					if (event.getAction() == KeyEvent.ACTION_UP) {
						dialog.dismiss();
						callback.cancel();
					}
					return true;
				}
				return false;
			}
		});

        ((AbstractWriteActivity) context).setShowProgress(false);
        Dialog dialog = builder.create();
        // Touching outside does not close the dialog, so it closes through the buttons or Back,
        // all of which notify the callback.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
    
    /**
     * Get the default encoding name by locale.
     * 
     * @param locale the locale
     * @return an encoding name
     */
    public static String getDefaultEncodingByLocale(Locale locale){
        
        // Starts from the platform default; only the Chinese, Korean, Japanese and English
        // language codes override it, and the match is on language alone, so any English locale
        // gets UTF-8.
        String defaultEncoding = Charset.defaultCharset().name();
        String lauguage = locale.getLanguage();
         
        if(lauguage.equals(Locale.CHINA.getLanguage())){
            defaultEncoding = "GBK";
        }
        else if(lauguage.equals(Locale.KOREA.getLanguage())){
            defaultEncoding = "EUC-KR";
        }
        else if(lauguage.equals(Locale.JAPAN.getLanguage())){
            defaultEncoding = "EUC-JP";
        }
        else if(lauguage.equals(Locale.US.getLanguage())){
            defaultEncoding = "UTF-8";
        }
        
        return defaultEncoding;
    }
}
