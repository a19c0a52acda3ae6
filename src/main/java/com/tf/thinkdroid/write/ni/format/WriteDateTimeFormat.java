/*
 * Formats a Calendar with a date pattern for a locale and calendar type. It first unwraps any
 * NumDBList marker into a digit-table number format, then adjusts the year or the pattern
 * according to the calendar type. Pattern lists come from LocaleDataManager, and the overloads
 * without a calendar type use BC. Both applyFormat overloads are synchronized on the class, so
 * formatting calls run one at a time.
 */
package com.tf.thinkdroid.write.ni.format;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class WriteDateTimeFormat {
    
    public synchronized static String applyFormat(Locale locale, String format, Calendar calendar, CalendarInfo.CalendarType calendarType)
    {
        SimpleDateFormat fmt = new SimpleDateFormat(format, locale);
        
        if(format.startsWith(NumDBList.NumDB_Prefix))
        {
            int prefixLength = NumDBList.NumDB_Prefix.length();

            // The marker "'NumDB" is 6 characters long, so the type is the character at index 6
            // and the pattern proper starts at index 8: "'NumDB0'yyyy" gives type 0 and "yyyy".
            int numdbType = Integer.parseInt(format.substring(prefixLength, prefixLength + 1));
            String[] numDB = NumDBList.getInstance().getNumDB(numdbType);
            fmt.setNumberFormat(new AlternativeNumberFormat(numDB, calendarType));
            format = format.substring(prefixLength + 1 + NumDBList.NumDB_Postfix.length());
            fmt.applyPattern(format);
        }
        
        switch (calendarType) {
            case AD:
                // Changes the caller's Calendar in place, so 2024 becomes 4357 and the shift stays
                // on the object after return.
                calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 2333);
                break;
            // Runs after the marker is stripped, so it edits the plain pattern. Every y becomes
            // the era year as literal digits (2024 − 2018 = 6), which SimpleDateFormat copies as
            // text rather than passing through the number format.
            case JAPANESE_ERA:
                // The era patterns' y is the era year, written from the formatted date's own year;
                // the calendar is left as it is, so the weekday stays the date's.
                fmt.applyPattern(format.replace("y", String.valueOf(calendar.get(Calendar.YEAR) - LocaleData_ja.JAPAN_YEAR_START)));
                break;
            default:
                break;
        }
        return fmt.format(calendar.getTime());
        
    }

    public static String[] getDateTimePatterns(Locale locale) {
        return getDateTimePatterns(locale, CalendarInfo.CalendarType.BC);
    }
    
    public static String[] getDateTimePatterns(Locale locale, CalendarInfo.CalendarType calendarType) {
        return LocaleDataManager.getInstance().getDateTimePatterns(locale, calendarType);
    }

    public synchronized static String applyFormat(Locale locale, String format, Calendar calendar)
    {
        return applyFormat(locale, format, calendar, CalendarInfo.CalendarType.BC);
    }
}
