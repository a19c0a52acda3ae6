/*
 * Formats and parses whole numbers digit by digit, writing each decimal digit as the string stored
 * at that digit's index in numDB and reading such strings back. Parsing stops at the first
 * position where no numDB entry matches.
 */
package com.tf.thinkdroid.write.ni.format;

import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParsePosition;

/**
 * Number format for date fields that writes each decimal digit with the string of its value in
 * numDB (for example Kanji digits), so "2024" becomes the four digit strings in order.
 */
public class AlternativeNumberFormat extends NumberFormat {

    private final String[] numDB;
    private final CalendarInfo.CalendarType calendarType;

    public AlternativeNumberFormat(String[] numDB, CalendarInfo.CalendarType calendarType) {
        this.numDB = numDB;
        this.calendarType = calendarType;
    }

    @Override
    public StringBuffer format(double number, StringBuffer toAppendTo, FieldPosition pos) {
        return format((long) number, toAppendTo, pos);
    }

    @Override
    public StringBuffer format(long number, StringBuffer toAppendTo, FieldPosition pos) {
        if (number < 0) {
            toAppendTo.append('-');
            number = -number;
        }
        String digits = Long.toString(number);
        for (int i = 0; i < digits.length(); i++) {
            // Each character of Long.toString is '0' to '9' here, so subtracting '0' gives the
            // numDB index; for example, the digit 7 writes numDB[7].
            toAppendTo.append(numDB[digits.charAt(i) - '0']);
        }
        return toAppendTo;
    }

    @Override
    public Number parse(String source, ParsePosition parsePosition) {
        long value = 0;
        int index = parsePosition.getIndex();
        boolean found = false;
        while (index < source.length()) {
            int digit = -1;
            for (int d = 0; d < numDB.length; d++) {
                // The first entry in array order that matches at index wins, so if one digit
                // string is a prefix of another, the lower digit is taken.
                if (source.startsWith(numDB[d], index)) {
                    digit = d;
                    break;
                }
            }
            if (digit < 0) {
                break;
            }
            // Digits accumulate in base ten: reading the strings for 2, 0, 2, 4 gives 2, 20, 202,
            // then 2024.
            value = value * 10 + digit;
            index += numDB[digit].length();
            found = true;
        }
        // If not even one digit string matched, the error index is the start position and the
        // index of parsePosition is not moved.
        if (!found) {
            parsePosition.setErrorIndex(index);
            return null;
        }
        parsePosition.setIndex(index);
        return Long.valueOf(value);
    }
}
