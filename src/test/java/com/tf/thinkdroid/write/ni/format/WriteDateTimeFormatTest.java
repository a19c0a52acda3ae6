/*
 * Checks, for Korean, Japanese and US locales, which calendars CalendarInfo offers and what
 * WriteDateTimeFormat's getDateTimePatterns and applyFormat produce. Every date formatted is the
 * fixed 5 March 2024 from day().
 */
package com.tf.thinkdroid.write.ni.format;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;

/**
 * Insert date: the date field dialog lists the calendars of the chosen language and formats the
 * current date with each pattern through WriteDateTimeFormat.
 */
public class WriteDateTimeFormatTest {

    private static Calendar day() {
        Calendar calendar = Calendar.getInstance();
        // clear zeroes every field, including the time of day, so only the date set next counts.
        calendar.clear();
        calendar.set(2024, Calendar.MARCH, 5);
        return calendar;
    }

    @Test
    public void koreanOffersTheDangiYearCount() {
        Locale korean = Locale.KOREA;
        assertTrue(CalendarInfo.hasOneMoreCalendar(korean));
        assertArrayEquals(new CalendarInfo.CalendarType[] { CalendarInfo.CalendarType.BC, CalendarInfo.CalendarType.AD },
                CalendarInfo.getCalendarType(korean));
        // With CalendarType.AD the year comes out as 4357, which is 2024 + 2333; the overload
        // without a type gives 2024.
        assertEquals("4357-03-05", WriteDateTimeFormat.applyFormat(korean, "yyyy-MM-dd", day(), CalendarInfo.CalendarType.AD));
        assertEquals("2024-03-05", WriteDateTimeFormat.applyFormat(korean, "yyyy-MM-dd", day()));
    }

    @Test
    public void japaneseKanjiPatternWritesKanjiDigits() {
        String[] patterns = WriteDateTimeFormat.getDateTimePatterns(Locale.JAPAN);
        // The Japanese list has 12 patterns; the one at index 4 writes the year in characters
        // instead of digits.
        assertEquals(12, patterns.length);
        String text = WriteDateTimeFormat.applyFormat(Locale.JAPAN, patterns[4], day());
        assertTrue(text, text.startsWith("\u4e8c\u3007\u4e8c\u56db\u5e74"));
    }

    @Test
    public void japaneseEraYearIsTheFormattedDatesOwn() {
        // This list is built for the era calendar and differs from the default list, so
        // patterns[1] here is an era pattern.
        String[] patterns = WriteDateTimeFormat.getDateTimePatterns(Locale.JAPAN, CalendarInfo.CalendarType.JAPANESE_ERA);
        // 2024 is the sixth year of Reiwa, whatever the year today, and 5 March 2024 a Tuesday
        assertEquals("\u4ee4\u548c6\u5e743\u67085\u65e5(\u706b)",
                WriteDateTimeFormat.applyFormat(Locale.JAPAN, patterns[1], day(), CalendarInfo.CalendarType.JAPANESE_ERA));
    }

    @Test
    public void englishHasOnlyTheWesternCalendar() {
        // The US locale offers no second calendar but still has patterns.
        assertFalse(CalendarInfo.hasOneMoreCalendar(Locale.US));
        assertTrue(WriteDateTimeFormat.getDateTimePatterns(Locale.US).length > 0);
    }
}
