/*
 * Supplies the date and time pattern strings for a locale and calendar type. A Japanese locale
 * reads them from a LocaleData_ja bundle under the calendar's pattern key. Any other locale, or a
 * key missing from that bundle, gets patterns built from the JDK's DateFormat instances for the
 * locale.
 */
package com.tf.thinkdroid.write.ni.format;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ListResourceBundle;
import java.util.Locale;

/**
 * Date and time patterns offered by the insert-date dialog. A language with its own LocaleData
 * bundle (LocaleData_ja) gives them per calendar type; the others take the JDK's date and time
 * formats of their locale.
 */
public class LocaleDataManager {

    private static LocaleDataManager instance;

    /**
     * Creates the single instance on the first call; synchronization keeps two first calls from
     * making two instances.
     */
    public static synchronized LocaleDataManager getInstance() {
        if (instance == null) {
            instance = new LocaleDataManager();
        }
        return instance;
    }

    public String[] getDateTimePatterns(Locale locale, CalendarInfo.CalendarType calendarType) {
        ListResourceBundle bundle = getBundle(locale);
        // The key check sends a calendar type the bundle has no entry for to the JDK defaults
        // instead of failing.
        if (bundle != null && bundle.containsKey(calendarType.getPatternKey())) {
            return (String[]) bundle.getObject(calendarType.getPatternKey());
        }
        return getDefaultPatterns(locale);
    }

    private ListResourceBundle getBundle(Locale locale) {
        if (locale != null && "ja".equals(locale.getLanguage())) {
            // A new bundle object is built on every call; none is cached.
            return new LocaleData_ja();
        }
        return null;
    }

    /**
     * Collects up to eight patterns in a fixed order: the four date styles from short to full, two
     * date-time pairs, then two time styles.
     */
    private String[] getDefaultPatterns(Locale locale) {
        List<String> patterns = new ArrayList<String>();
        int[] styles = { DateFormat.SHORT, DateFormat.MEDIUM, DateFormat.LONG, DateFormat.FULL };
        for (int style : styles) {
            addPattern(patterns, DateFormat.getDateInstance(style, locale));
        }
        addPattern(patterns, DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, locale));
        addPattern(patterns, DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, locale));
        addPattern(patterns, DateFormat.getTimeInstance(DateFormat.SHORT, locale));
        addPattern(patterns, DateFormat.getTimeInstance(DateFormat.MEDIUM, locale));
        return patterns.toArray(new String[patterns.size()]);
    }

    private void addPattern(List<String> patterns, DateFormat format) {
        // Only a SimpleDateFormat exposes its pattern, so other DateFormat kinds add nothing. A
        // repeated pattern, such as equal MEDIUM and LONG dates, keeps only its first position.
        if (format instanceof SimpleDateFormat) {
            String pattern = ((SimpleDateFormat) format).toPattern();
            if (!patterns.contains(pattern)) {
                patterns.add(pattern);
            }
        }
    }
}
