package com.lordedor.office.hpdf.viewer.hpdflib.app;

import java.io.IOException;

/**
 * Writes bytes as digits of a radix and reads them back; each byte takes the same number of
 * digits (two in radix 16), so the text holds no separator and no '|' of the lists it is kept in.
 */
public class HexCodec {

    /** Digits one byte takes in the radix. */
    static int digitsPerByte(int radix) throws IOException {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IOException("Unsupported radix " + radix);
        }
        return Integer.toString(255, radix).length();
    }

    public static String encode(byte[] data, int radix) throws IOException {
        int width = digitsPerByte(radix);
        StringBuilder sb = new StringBuilder(data.length * width);
        for (byte b : data) {
            String digits = Integer.toString(b & 0xff, radix);
            for (int i = digits.length(); i < width; i++) {
                sb.append('0');
            }
            sb.append(digits);
        }
        return sb.toString();
    }

    public static byte[] decode(String text, int radix) throws IOException {
        int width = digitsPerByte(radix);
        if (text.length() % width != 0) {
            throw new IOException("Bad encoded length " + text.length());
        }
        byte[] data = new byte[text.length() / width];
        for (int i = 0; i < data.length; i++) {
            try {
                int value = Integer.parseInt(text.substring(i * width, (i + 1) * width), radix);
                if (value > 255) {
                    throw new IOException("Bad encoded byte at " + i);
                }
                data[i] = (byte) value;
            } catch (NumberFormatException e) {
                throw new IOException("Bad encoded byte at " + i);
            }
        }
        return data;
    }
}
