/*
 * Shows a dialog that lists the current date and time written out in each pattern available for a
 * chosen language and calendar, and inserts the chosen result into the document. show loads the
 * layout, fills the controls through initContent, and wires listeners. A language change runs
 * languageChanged, which rebuilds the calendar-type combo and then calls changeFormatLists. A
 * calendar-type change calls changeFormatLists alone. The language combo's selected position is
 * also an index into localeList, so the combo items and that array must stay in the same order.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Data;
import com.lordedor.androidpc.common.control.widget.DataSource;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hwrite.editor.hwritelib.actor.DlgActor;
import com.rallario.sdk.suitelib.R;
import com.tf.ni.Range;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.format.CalendarInfo;
import com.tf.thinkdroid.write.ni.format.WriteDateTimeFormat;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

import java.util.Calendar;
import java.util.Locale;

public class DateTimeFormatDlg extends HWriteDlg {
	/**
	 * Read once in the constructor from the frame skin. It picks the phone or tablet layout and
	 * decides whether hidden calendar controls keep their space.
	 */
	private boolean isPhone;
	/**
	 * Indexed by the language combo's position, so position 1 must stay Korean for initContent.
	 * languageChanged compares entries by reference, and it matches only because these entries are
	 * the shared Locale constants.
	 */
	private static Locale localeList[] =
		{
			Locale.ENGLISH,
			Locale.KOREAN,
			Locale.GERMAN,
			Locale.JAPANESE,
			Locale.ITALIAN,
			new Locale("ru"),
			new Locale("pt"),
			Locale.TRADITIONAL_CHINESE,
			Locale.SIMPLIFIED_CHINESE
		};

	private Resources res;

	public DateTimeFormatDlg() {
		isPhone = FrameEngine.getInstance().getSkin().isPhoneUI();
	}
	/**
	 * Rebuilds the format list for the selected language and calendar. The calendar comes from the
	 * type combo only while that combo is visible; otherwise the locale's first calendar type is
	 * used. Each pattern is applied to the current time, so the list holds finished sample strings
	 * rather than patterns. The first entry is then selected, which gives OK a valid index.
	 */
	private void changeFormatLists(final List formatList, final Combo langCombo, final Combo typeCombo) {
		int curLang = langCombo.getSelectedIndex();
		Locale locale = localeList[curLang];

		CalendarInfo.CalendarType calTypes[] = CalendarInfo.getCalendarType(locale);
		CalendarInfo.CalendarType calType;

		if (typeCombo.getVisibility() == View.VISIBLE) {
			calType = calTypes[typeCombo.getSelectedIndex()];
		} else {
			calType = calTypes[0];
		}
		String[] formats = WriteDateTimeFormat.getDateTimePatterns(locale, calType);
		int count = formats.length;
		DataSource formatData = new DataSource(null, null, -1, -1);

		for (int i = 0; i < count; i++) {
			Calendar calendar = Calendar.getInstance();
			String formatString = WriteDateTimeFormat.applyFormat(locale, formats[i], calendar, calType);
			formatData.add(new Data(formatString, null));
		}
		formatList.setDataSource(formatData);
		formatList.setSelectedIndex(0);
	}
	/**
	 * Selects Korean (index 1) when the device language code is "ko" and English (index 0)
	 * otherwise, then fills the dependent controls as if the user had made that choice.
	 */
	private void initContent(final List formatList, final Combo langCombo, final Label typeLabel, final Combo typeCombo, final Check fullLetterCheck) {
		if (Locale.getDefault().getLanguage().equals("ko")) {
			langCombo.setSelectedIndex(1);
		} else {
			langCombo.setSelectedIndex(0);
		}

		languageChanged(formatList, langCombo, typeLabel, typeCombo, fullLetterCheck);

	}

	private void languageChanged(final List formatList, final Combo langCombo, final Label typeLabel, final Combo typeCombo, final Check fullLetterCheck) {
		int curLang = langCombo.getSelectedIndex();
		Locale currentLocale = localeList[curLang];

		// Change Calendar Type Combo
		if (CalendarInfo.hasOneMoreCalendar(currentLocale)) {
			typeLabel.setControlVisible(View.VISIBLE);
			typeCombo.setVisibility(View.VISIBLE);
			typeCombo.removeAllItems();
			CalendarInfo.CalendarType[] calTypes = CalendarInfo.getCalendarType(currentLocale);
			int len = calTypes.length;
			for (int i = 0; i < len; i++) {
				CalendarInfo.CalendarType type = calTypes[i];
				switch (type) {
				case BC:
					typeCombo.addItem(res.getString(R.string.IDS_Western));
					break;
				case AD:
					typeCombo.addItem(res.getString(R.string.IDS_KoreanDanki));
					break;
				case JAPANESE_ERA:
					typeCombo.addItem(res.getString(R.string.IDS_JapaneseEmperorReign));
					break;
				default:
					break;
				}
			}
			typeCombo.setSelectedIndex(0);
		} else {
			// INVISIBLE on phones keeps the row's space in the layout, while GONE on tablets
			// collapses it.
			typeLabel.setControlVisible(isPhone ? View.INVISIBLE : View.GONE);
			typeCombo.setVisibility(isPhone ? View.INVISIBLE : View.GONE);
		}

		// Must run after the type combo is settled, because changeFormatLists reads that combo's
		// visibility and selection.
		changeFormatLists(formatList, langCombo, typeCombo);
		// The full-width option shows only for English, Korean, Japanese and the two Chinese
		// locales. German, Italian, Russian and Portuguese hide it.
		if (currentLocale != Locale.ENGLISH &&
			currentLocale != Locale.KOREAN &&
			currentLocale != Locale.JAPANESE &&
			currentLocale != Locale.TRADITIONAL_CHINESE &&
			currentLocale != Locale.SIMPLIFIED_CHINESE) {
			fullLetterCheck.setControlVisible(View.INVISIBLE);
		} else {
			fullLetterCheck.setControlVisible(View.VISIBLE);
		}

	}

	@Override
	public void show(DlgActor actor) {
		Context context = actor.getContext();
		// Must be assigned before initContent, because languageChanged reads the calendar names
		// from it.
		res = context.getResources();

		FrameEngine frameEngine = FrameEngine.getInstance();
		Loader loader = Loader.getInstance();
		int resId = frameEngine.getStringManager().getRawIdByUxXmlPath(context, isPhone ? "p_hwrite_dlg_date_and_time.xml" : "hwrite_dlg_date_and_time.xml");
		final Dialog dialog = loader.loadDialog(context, resId);
		// Returns without showing anything if the layout for the current UI fails to load.
		if (dialog == null) {
			return;
		}
		setPopupListener(dialog);

		View ok = (Button)dialog.findById(R.id.IDC_Ok);
		View cancel = (Button)dialog.findById(R.id.IDC_Cancel);
		final List formatList = (List)dialog.findById(R.id.IDC_LIST_AvailableFormats);
		final Combo langCombo = (Combo)dialog.findById(R.id.IDC_COMBO_Language);

		Check fullLetterCheck = (Check) dialog.findById(R.id.IDC_CHECK_UseFullWidthCharacters);

		Label typeLabel = (Label) dialog.findById(R.id.IDC_LABEL_CalendarType);
		Combo typeCombo = (Combo) dialog.findById(R.id.IDC_COMBO_CalendarType);

        // The OK handler reads the document id and the native interface from this activity.
        final AbstractWriteActivity activity = (AbstractWriteActivity)context;
		if (formatList != null && langCombo != null) {
			initContent(formatList, langCombo, typeLabel, typeCombo, fullLetterCheck);
		}

		if (langCombo != null) {
			final Label listen1 = typeLabel;
			final Combo listen2 = typeCombo;
			final Check listen3 = fullLetterCheck;
			final List listen5 = formatList;
			final Combo listen6 = langCombo;
			// Picking a language rebuilds the calendar types, the format samples and the
			// full-width option.
			langCombo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				public void onItemSelected(AdapterView parent, View view, int pos, long id) {
					if (listen5 != null && listen6 != null) {
						languageChanged(listen5, listen6, listen1, listen2, listen3);
					}
				}
				public void onNothingSelected(AdapterView parent) {
				}
			});
		}

		if (typeCombo != null) {
			final Combo listen2 = typeCombo;
			final List listen5 = formatList;
			final Combo listen6 = langCombo;

			// Picking a calendar only re-renders the samples for the same language.
			typeCombo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				public void onItemSelected(AdapterView parent, View view, int pos, long id) {
					if (listen5 != null && listen6 != null) {
						changeFormatLists(listen5, listen6, listen2);
					}
				}
				public void onNothingSelected(AdapterView parent) {
				}
			});

		}


		if (ok != null) {
			final List listen5 = formatList;
			final Check listen7 = fullLetterCheck;
			final Dialog listen8 = dialog;
			ok.setOnClickListener(new View.OnClickListener() {

				// Converts printable ASCII characters and spaces to their full-width forms
				private String toFullWidth(String input) {
					if (input == null) {
						return null;
					}

					StringBuffer result = new StringBuffer();
					char c;
					int len = input.length();

					for (int i = 0; i < len; i++) {
						c = input.charAt(i);
						// Example: 'A' (0x41) plus 0xFEE0 gives 0xFF21, the full-width A. A space
						// becomes 0x3000. Other characters are copied unchanged, so the length
						// never changes.
						if (c >= 0x21 && c <= 0x7E) {
							c += 0xFEE0;
						} else if (c == 0x20) {
							c = 0x3000;
						}
						result.append(c);
					}
					return result.toString();
				}


				@Override
				public void onClick(View v) {
					List list = listen5;
					int index = list.getSelectedIndex();
					// The caption is the sample built by changeFormatLists, so the inserted text
					// shows the time the list was built, not the time OK is pressed.
					String stringFormat = list.getDataSource().get(index).getCaption();

					if (listen7 != null && listen7.getControlChecked() == 1) {
						stringFormat = toFullWidth(stringFormat);
					}
					WriteInterface wi = activity.getWriteInterface();

	                int docId = activity.getDocId();
	                // Text replaces the current range only for this selection type. For any other
	                // type, the dialog closes without editing.
	                if (wi.getSelectionType(docId) == 206) {
	                    Range range = new Range();
	                    wi.getRange(docId, range);
	                    // The length passed is the string's own length, which stays valid after
	                    // full-width conversion because that conversion maps one character to one.
	                    wi.replaceText(docId, range.mStart, range.mEnd, stringFormat, stringFormat.length(),
	                    		0, false, true, false, false, false, false, false, false);
	                }

					listen8.dismiss();
				}
			});


		}

		if (cancel != null) {
			final Dialog listen = dialog;
			cancel.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					listen.dismiss();
				}
			});
		}
		dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
	}
}
