package com.tf.thinkdroid.write.ni.format;

import java.util.Locale;

/**
 * The calendars a date field can be written in, per language: every locale has the western
 * calendar (BC); Korean adds the Dangi year count (AD, western year + 2333) and Japanese the era
 * names (JAPANESE_ERA).
 */
public class CalendarInfo {

    public enum CalendarType {
        BC("DateTimePatterns"),
        AD("DateTimePatterns_AD"),
        JAPANESE_ERA("DateTimePatterns_JapaneseEra");

        private final String patternKey;

        CalendarType(String patternKey) {
            this.patternKey = patternKey;
        }

        /**
         * The key under which a LocaleData bundle holds this calendar's patterns.
         */
        public String getPatternKey() {
            return patternKey;
        }
    }

    /**
     * The calendars of the locale's language, the western one first.
     */
    public static CalendarType[] getCalendarType(Locale locale) {
        String language = locale == null ? "" : locale.getLanguage();
        if ("ko".equals(language)) {
            return new CalendarType[] { CalendarType.BC, CalendarType.AD };
        }
        if ("ja".equals(language)) {
            return new CalendarType[] { CalendarType.BC, CalendarType.JAPANESE_ERA };
        }
        return new CalendarType[] { CalendarType.BC };
    }

    public static boolean hasOneMoreCalendar(Locale locale) {
        return getCalendarType(locale).length > 1;
    }
}
