package com.tf.thinkdroid.pdf.text;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Writes values as PDF literals: strings in parentheses with (, ) and \ escaped, and dates as
 * (D:YYYYMMDDHHmmSS) in the default time zone, the form parseDate reads back.
 */
public class PdfStrings {

    public static void writeString(String value, DataOutputStream out) throws IOException {
        out.write('(');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '(' || c == ')' || c == '\\') {
                out.write('\\');
                out.write(c);
            } else if (c == '\r') {
                out.writeBytes("\\r");
            } else if (c == '\n') {
                out.writeBytes("\\n");
            } else {
                out.write(c & 0xff);
            }
        }
        out.write(')');
    }

    public static void writeDate(long time, DataOutputStream out) throws IOException {
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTimeInMillis(time);
        StringBuffer s = new StringBuffer("(D:");
        append(s, cal.get(Calendar.YEAR), 4);
        append(s, cal.get(Calendar.MONTH) + 1, 2);
        append(s, cal.get(Calendar.DAY_OF_MONTH), 2);
        append(s, cal.get(Calendar.HOUR_OF_DAY), 2);
        append(s, cal.get(Calendar.MINUTE), 2);
        append(s, cal.get(Calendar.SECOND), 2);
        s.append(')');
        out.writeBytes(s.toString());
    }

    public static void append(StringBuffer s, int value, int digits) {
        String v = Integer.toString(value);
        for (int i = v.length(); i < digits; i++) {
            s.append('0');
        }
        s.append(v);
    }
}
