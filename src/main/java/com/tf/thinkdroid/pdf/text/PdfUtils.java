package com.tf.thinkdroid.pdf.text;

import com.tf.thinkdroid.pdf.pdf.FontCMap;
import com.tf.thinkdroid.pdf.pdf.PdfFont;
import com.tf.thinkdroid.pdf.render.RenderStateKey;
import com.tf.thinkdroid.pdf.render.XYRect;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;
import java.util.zip.Deflater;

/**
 * pdf에서 사용될 utility 모음
 */
public abstract class PdfUtils {

    /**
     * Returns true at the first character above 0x7F; an empty string gives false.
     */
    public static boolean containsNonAscii(String info) {
        int length = info.length();
        for (int i = 0; i < length; i++) {
            if (!isAscii(info.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds integer bounds around the line segment from (leftEdge, topEdge) to (rightEdge, bottomEdge), whichever
     * way the segment runs, widened by the margin on every side.
     * 
     * @param leftEdge
     *            the starting X coordinate
     * @param topEdge
     *            the starting Y coordinate
     * @param rightEdge
     *            the final X coordinate
     * @param bottomEdge
     *            the final Y coordinate
     * @param marginPoints
     *            an amount which is subtracted from the left and top of the rectangle and added twice to the width &
     *            height
     * @return the bounds
     */
    public static XYRect computeBounds(float leftEdge, float topEdge, float rightEdge, float bottomEdge, float marginPoints) {
        // Worked example: edges 10 and 20 with margin 2 give x = 8 and width = (int) (10 + 1 + 0.5
        // + 4) = 15. The added 1 counts both end points, and the 0.5 makes the truncating cast
        // round to nearest. The order of the edges does not matter.
        XYRect bounds = new XYRect();
        if (leftEdge < rightEdge) {
            bounds.x = (int) (leftEdge - marginPoints);
            bounds.width = (int) (rightEdge - leftEdge + 1.0f + 0.5f + marginPoints * 2.0f);
        } else {
            bounds.x = (int) (rightEdge - marginPoints);
            bounds.width = (int) (leftEdge - rightEdge + 1.0f + 0.5f + marginPoints * 2.0f);
        }
        if (topEdge < bottomEdge) {
            bounds.y = (int) (topEdge - marginPoints);
            bounds.height = (int) (bottomEdge - topEdge + 1.0f + 0.5f + marginPoints * 2.0f);
        } else {
            bounds.y = (int) (bottomEdge - marginPoints);
            bounds.height = (int) (topEdge - bottomEdge + 1.0f + 0.5f + marginPoints * 2.0f);
        }
        return bounds;
    }

    /**
     * Decodes a PDF text string. A leading FE FF marker means the rest holds UTF-16BE code units
     * as pairs of byte-valued characters, high byte first. Line ends become "\n". Null is returned
     * as null.
     */
    public static String decodeText(String tfText) {
        if (tfText != null) {
            if (tfText.startsWith("þÿ")) {
                StringBuffer b = new StringBuffer();
                // Starts after the two marker characters. Only the low byte of each character is
                // used, e.g. chars 0x00, 0x41 give 'A'.
                for (int i = 2; i + 1 < tfText.length(); i += 2) {
                    b.append((char) ((tfText.charAt(i) & 0xFF) << 8 | (tfText.charAt(i + 1) & 0xFF)));
                }
                tfText = b.toString();
            }
            // CRLF must be folded before lone CR, otherwise each CRLF would turn into two
            // newlines.
            tfText = replaceAll(tfText, "\r\n", "\n");
            tfText = replaceAll(tfText, "\r", "\n");
        }
        return tfText;
    }

    /**
     * Compresses with the default zlib format and level.
     */
    public static byte[] deflate(final byte[] src) throws IOException {
        Deflater deflater = new Deflater();
        deflater.setInput(src);
        // finish() must come before the loop, or finished() never turns true and the loop does not
        // end.
        deflater.finish();

        // The source length is only an initial capacity; the stream grows if the output is larger.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(src.length);
        byte[] work = new byte[1024];
        while (!deflater.finished()) {
            int len = deflater.deflate(work);
            baos.write(work, 0, len);
        }
        baos.close();
        // Frees the deflater's native memory; it cannot be used afterwards.
        deflater.end();

        return baos.toByteArray();
    }

    /** Escapes special characters in a PDF name token - see "Name Objects" in PDF32000_2008. */
    public static String escapeName(String in) {
        // Delimiters and whitespace become '#' followed by the character code in hex, e.g. ' '
        // becomes "#20" and '/' becomes "#2f". On any exception, including null input, the input
        // is returned unchanged.
        StringBuffer out = new StringBuffer();
        try {
            char[] chars = in.toCharArray();
            char c;
            for (int i = 0; i < chars.length; ++i) {
                c = chars[i];
                if (c == '#' || c == '/' || c == '\t' || c == ' ' || c == '\r' || c == '\n' || (c < '!' || c > '~')) {
                    out.append('#');
                    if (c < 0x10) {
                        out.append('0');
                    }
                    out.append(Integer.toHexString(c));
                } else {
                    out.append(c);
                }
            }
            in = out.toString();
        } catch (Exception e) {
        }
        return in;
    }

    /**
     * Converts a String into a PDF String value. If every (mapped) character fits in one byte, the result is surrounded
     * by parentheses, special characters are escaped as octal codes and newlines become "\r" (or a space when a render
     * key is given). Otherwise, and always for identity-encoded fonts, each character except newlines is written as a
     * 4-digit hex code and the result is surrounded by angle brackets (<>).
     * 
     * @param tfString
     *            the String, in Java's UTF-16
     * @param renderKey
     *            information about the character mapping used for the PDF String, or null
     * @param avoidNewlineEscapes
     *            whether hex strings get the Unicode "magic number" FEFF as a prefix
     * @return the PDF String equivalent of tfString
     */
    public static String toPdfString(String tfString, RenderStateKey renderKey, boolean avoidNewlineEscapes) {
        StringBuffer pdfString = new StringBuffer();
        try {
            char[] chars;
            // Without a render key the UTF-16 characters are used as they are. With one,
            // characters above 0xFF go through the font's ToUnicode map first.
            if (renderKey == null) {
                chars = tfString.toCharArray();
            } else {
                chars = mapToGlyphs(tfString, renderKey, false);
            }

            PdfFont pdfFont;
            boolean doBinaryString = false;
            if (renderKey != null && (pdfFont = renderKey.font) != null && pdfFont.isIdentityEncoded()) {
                // identity-encoded fonts always take hex strings
                doBinaryString = true;
            } else {
                // A single character with a non-zero high byte forces the hex form for the whole
                // string.
                for (char ch : chars) {
                    if ((ch & 0xff00) != 0) {
                        doBinaryString = true;
                        break;
                    }
                }
            }

            if (!doBinaryString) {
                pdfString.append('(');
                char c;
                int value = 0;
                for (int i = 0; i < chars.length; ++i) {
                    c = chars[i];
                    value = c & 0xff;
                    // High bytes and the delimiters ( ) \ are written as three octal digits, e.g.
                    // '(' (0x28) becomes "\050" and 0xE9 becomes "\351".
                    if (value > 127 || value == '(' || value == ')' || value == '\\') {
                        pdfString.append('\\');
                        pdfString.append((char) (((value >> 6) & 0x07) + '0'));
                        pdfString.append((char) (((value >> 3) & 0x07) + '0'));
                        pdfString.append((char) ((c & 0x07) + '0'));
                    } else if (value == '\n' && renderKey != null) {
                        pdfString.append(' ');
                    } else if (value == '\n') {
                        pdfString.append("\\r");
                    } else {
                        pdfString.append((char) value);
                    }
                }
                pdfString.append(')');
            } else {
                // The hex form is built from the characters of tfString as given, not from the
                // mapped ones.
                char[] chars2 = tfString.toCharArray();
                pdfString.append('<');
                if (avoidNewlineEscapes) {
                    pdfString.append("FEFF");
                }
                for (char c : chars2) {
                    // Newlines are dropped in the hex form. Every other character becomes four
                    // uppercase hex digits, high nibble first, e.g. 0x00E9 gives "00E9".
                    if (c != '\n') {
                        int nibble1 = (c >> 12) & 0x0F;
                        pdfString.append((char) (nibble1 + (nibble1 <= 9 ? '0' : 'A' - 10)));
                        int nibble2 = (c >> 8) & 0x0F;
                        pdfString.append((char) (nibble2 + (nibble2 <= 9 ? '0' : 'A' - 10)));
                        int nibble3 = (c >> 4) & 0x0F;
                        pdfString.append((char) (nibble3 + (nibble3 <= 9 ? '0' : 'A' - 10)));
                        int nibble4 = c & 0x0F;
                        pdfString.append((char) (nibble4 + (nibble4 <= 9 ? '0' : 'A' - 10)));
                    }
                }
                pdfString.append('>');
            }
            return pdfString.toString();
        } catch (Exception e) {
            String out = replaceAll(tfString, "\\", "\\\\");
            out = replaceAll(out, "(", "\\050");
            out = replaceAll(out, ")", "\\051");
            return "(" + replaceAll(out, "\n", "\\r") + ")";
        }
    }

    /**
     * Returns a new array and leaves tfString untouched. Characters up to 0xFF are kept as is.
     * Requires renderKey.font and its ToUnicode map to be non-null.
     */
    public static char[] mapToGlyphs(String tfString, RenderStateKey renderKey, boolean useNotdef) {
        char[] chars = tfString.toCharArray();
        int len = tfString.length();
        FontCMap cmap = renderKey.font.getToUnicode();
        for (int i = 0; i < len; ++i) {
            char ch = chars[i];
            if (ch > 0xff) {
                // A result of 0 means no mapping; with useNotdef it is kept as glyph 0. The cast
                // cuts values above 0xFFFF to 16 bits.
                int glyph = cmap.mapChar(ch);
                if (glyph == 0 && !useNotdef) {
                    // unmapped characters become the currency sign
                    chars[i] = '\u00a4';
                } else {
                    chars[i] = (char) glyph;
                }
            }
        }
        return chars;
    }

    /**
     * Formats a floating-point value for output in PDF syntax, with at most the specified number of fraction digits;
     * trailing zeros are dropped and the digits stop at the second zero in a row.
     */
    public static String formatFloat(float value, int digits) {
        String result = Float.toString(value); // like "XXX.0" or "0.XXX"
        if (result.indexOf('E') >= 0) {
            // exponent notation, e.g. "1.0E-4", is spelled out in plain digits
            result = new BigDecimal(result).toPlainString();
            if (result.indexOf('.') < 0) {
                result += ".0";
            }
        }
        int len = result.length();
        int decimalPoint = result.indexOf('.') + 1; // right after the "."
        // The fraction is truncated, not rounded: 1.23456f with 4 digits gives "1.2345".
        int endIndex = Math.min(len, decimalPoint + digits);
        int zeroCount = 0;
        for (int i = decimalPoint; i < endIndex; ++i) {
            if (result.charAt(i) == '0') {
                // At the second zero in a row the digits stop: "0.1005" with 4 digits stops at
                // "0.100", and the trailing zeros are then removed, giving "0.1".
                if (++zeroCount == 2) {
                    endIndex = i + 1;
                    break;
                }
            } else {
                zeroCount = 0;
            }
        }
        endIndex -= zeroCount;
        // Keeps one fraction digit so the result never ends in ".", e.g. 2.0f stays "2.0".
        if (endIndex == decimalPoint) {
            ++endIndex;
        }
        result = result.substring(0, endIndex);
        return result;
    }

    /**
     * Formats a floating-point value like {@link #formatFloat(float, int)}. If the formatted number ends with ".0", the
     * decimal and zero are removed.
     */
    public static String formatTrimmedFloat(float value, int digits) {
        String result = formatFloat(value, digits);
        if (result.endsWith(".0")) {
            result = result.substring(0, result.indexOf('.'));
        }
        return result;
    }

    /**
     * Example: 1250/100 gives "12.5", and 1200/100 gives "12".
     */
    public static String formatRatioTrimmed(int numerator, int digits, int denominator) {
        String result = formatRatio(numerator, digits, denominator);
        if (result.endsWith(".0")) {
            result = result.substring(0, result.indexOf('.'));
        }
        return result;
    }

    public static String formatRatio(int numerator, int digits, int denominator) {
        // Equal values return "1.0" directly, including 0 over 0, where the division would give
        // NaN.
        if (numerator == denominator) {
            return "1.0";
        } else {
            return formatFloat((float) numerator / (float) denominator, digits);
        }
    }

    /**
     * Formats a color as a PDF color operator: "G" (stroke) or "g" (fill) for a gray color; "R G B RG" (stroke) or
     * "R G B rg" (fill) otherwise.
     */
    public static String colorOperatorLegacy(RgbColor color, boolean stroke) {
        StringBuffer op = new StringBuffer();
        // The gray level is taken from the red component's text.
        if (color.isGray()) {
            op.append(color.getRedText());
            if (stroke) {
                op.append(" G");
            } else {
                op.append(" g");
            }
        } else {
            op.append(color.toString());
            if (stroke) {
                op.append(" RG");
            } else {
                op.append(" rg");
            }
        }
        return op.toString();
    }

    public static String toUriString(final String tfUriSpec) {
        String low = tfUriSpec.toLowerCase();
        if (low.startsWith("http:") || low.startsWith("https:") || low.startsWith("mailto:") || low.startsWith("tel:")) {
            return tfUriSpec;
        }
        int position = tfUriSpec.indexOf(':');
        if (position == -1) {
            position = tfUriSpec.indexOf('@');
            if (position != -1) {
                return "mailto:" + tfUriSpec;
            } else {
                int len = tfUriSpec.length();
                int i = 0;
                char c;
                boolean isPhoneNumber = true;
                for (i = 0; i < len; ++i) {
                    c = tfUriSpec.charAt(i);
                    if (Character.isDigit(c) || c == ' ' || c == '-' || c == '.' || c == '(' || c == ')') {
                        continue;
                    } else {
                        isPhoneNumber = false;
                        break;
                    }
                }
                if (isPhoneNumber) {
                    return "tel:" + tfUriSpec;
                } else {
                    // anything else is taken as a web address
                    return "http://" + tfUriSpec;
                }
            }
        } else {
            return null;
        }
    }

    /**
     * Builds "D:yyyyMMddHHmmss" plus a time-zone suffix such as "+09'00'", "-05'00'" or "Z00'00'".
     * The formatter and the offset both use the default time zone, so they agree. If anything
     * throws, whatever was appended so far is returned, possibly "".
     */
    public static String formatPdfDate(long epochTime, Locale locale) {
        StringBuffer out = new StringBuffer();
        try {
            Date date = new Date(epochTime);
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            SimpleDateFormat sdf = new SimpleDateFormat("'D:'yyyyMMddHHmmss", locale);
            String dateString = sdf.format(date);
            out.append(dateString);
            TimeZone tz = TimeZone.getDefault();
            // The offset at the given instant is kept in whole minutes, so hours and minutes are both written.
            int offsetMinutes = tz.getOffset(epochTime) / 60000;
            if (offsetMinutes == 0) {
                out.append('Z');
            } else if (offsetMinutes > 0) {
                out.append('+');
            } else {
                out.append('-');
            }
            offsetMinutes = Math.abs(offsetMinutes);
            int offsetHours = offsetMinutes / 60;
            if (offsetHours < 10) {
                out.append('0');
            }
            out.append(offsetHours);
            out.append('\'');
            if (offsetMinutes % 60 < 10) {
                out.append('0');
            }
            out.append(offsetMinutes % 60);
            out.append('\'');
        } catch (Exception e) {
            // failed to set date, skip it
        }
        return out.toString();
    }

    /**
     * Returns the field's effective value as an array: its options, else its PDF value, else its
     * text. Returns null when there is no value.
     */
    public static String[] getExportValues(FormField field) {
        String result;
        FormField.FieldValue pdfValue = field.getEffectiveValue();
        if (pdfValue != null) {
            String[] options = null;
            if (pdfValue.hasOptions()) {
                options = pdfValue.getOptions();
            } else {
                result = null;
                if (pdfValue.hasPdfValue()) {
                    result = pdfValue.getPdfValue().getString();
                } else if (pdfValue.hasText()) {
                    result = pdfValue.getText();
                }
                if (result != null) {
                    options = new String[] { result };
                }
            }
            if (options != null) {
                Object[] optionValues = field.getOptionValues();
                String[] optionLabels = field.getOptionLabels();
                // When the field has option values and labels, each option is looked up among the
                // labels and replaced by the value at the same index. Options without a matching
                // label are dropped. The values must be Strings.
                if (optionValues != null && optionLabels != null && optionLabels[0] != null) {
                    Vector tfLabels = new Vector();
                    for (String option : options) {
                        int j = 0;
                        for (String tfLabel : optionLabels) {
                            if (tfLabel.equals(option)) {
                                break;
                            }
                            ++j;
                        }
                        if (j < optionLabels.length) {
                            tfLabels.addElement((String) optionValues[j]);
                        }
                    }
                    String[] newOptions = new String[tfLabels.size()];
                    int i = 0;
                    for (Enumeration e = tfLabels.elements(); e.hasMoreElements(); ++i) {
                        newOptions[i] = (String) e.nextElement();
                    }
                    return (String[]) newOptions;
                } else {
                    return options;
                }
            }
        }
        return null;
    }

    public static boolean isAscii(char c) {
        return c <= 0x7F;
    }

    /**
     * Replaces non-overlapping matches left to right without rescanning the replacement, e.g.
     * "aaa" with "aa" replaced by "b" gives "ba". A null input gives "", not null.
     */
    public static String replaceAll(String input, String anchor, String replacement) {
        String output = "";
        if (input != null) {
            int anchorLen = anchor.length();
            StringBuffer out = new StringBuffer();
            int offset = 0;
            int index = input.indexOf(anchor, offset);
            while (index != -1) {
                String nonMatched = input.substring(offset, index);
                out.append(nonMatched);
                out.append(replacement);
                offset = index + anchorLen;
                index = input.indexOf(anchor, offset);
            }
            String last = input.substring(offset);
            out.append(last);
            output = out.toString();
        }
        return output;
    }

    /** Formats a color as a PDF color operator: "G"/"g" (stroke/fill) for a gray color; "R G B RG"/"R G B rg" (stroke/fill) otherwise. */
    public static String colorOperator(RgbColor color, boolean stroke) {
        StringBuffer op = new StringBuffer();
        if (color.isGray()) {
            op.append(color.getRedText());
            if (stroke) {
                op.append(" G");
            } else {
                op.append(" g");
            }
        } else {
            op.append(color.toString());
            if (stroke) {
                op.append(" RG");
            } else {
                op.append(" rg");
            }
        }
        return op.toString();
    }

    /** Prints as an empty string the first time and as the separator after that, for joining elements. */
    public static class DelimitedJoiner {
        public boolean first = true;
        public final String separator;

        public DelimitedJoiner(char sep) {
            separator = "" + sep;
        }

        public DelimitedJoiner(String sep) {
            separator = sep;
        }

        /**
         * Uses its own iterator, so the iterable must support being iterated more than once.
         */
        public static boolean isEmpty(final Iterable iterable) {
            final Iterator iterator = iterable.iterator();
            return !iterator.hasNext();
        }

        /**
         * Example: ("[", "]", [1, 2], ", ") gives "[1, 2]". An empty iterable gives "" with
         * neither before nor after. Null elements throw.
         */
        public static String joinIterable(final String before, final String after, final Iterable iterable, final String sep) {
            String result = before;

            if (!isEmpty(iterable)) {
                DelimitedJoiner joiner = new DelimitedJoiner(sep);
                for (Object element : iterable) {
                    result += (joiner + element.toString());
                }
                result += after;
            } else {
                result = "";
            }

            return result;
        }

        public static String joinArray(final String before, final String after, final Object[] array, final String sep) {
            String result = before;

            if (array.length != 0) {
                // A fresh joiner per call, so no separator comes before the first element.
                DelimitedJoiner joiner = new DelimitedJoiner(sep);
                for (Object element : array) {
                    result += (joiner + element.toString());
                }
                result += after;
            } else {
                result = "";
            }

            return result;
        }

        @Override
        public String toString() {
            // Stateful: the first call returns "" and every later call the separator, so one
            // joiner serves one join only.
            if (!first) {
                return separator;
            } else {
                first = false;
                return "";
            }
        }
    }
}
