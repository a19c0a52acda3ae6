package com.tf.common.i18n;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;

/**
 * Guesses the charset of a plain text file from its first bytes. A byte order mark, or text that
 * is ASCII or valid UTF-8, gives a certain result; otherwise the first of the common East Asian
 * and western charsets that decodes the bytes without error is a guess of confidence 50.
 */
public class EncodingDetector {

    public static final int CONFIDENCE_CERTAIN = 100;
    public static final int CONFIDENCE_GUESS = 50;

    private static final String[] CANDIDATES = { "EUC-KR", "Shift_JIS", "GB18030", "Big5", "windows-1252" };

    private byte[] input;
    private DetectedEncoding result;

    public EncodingDetector setInput(byte[] bytes) {
        this.input = bytes;
        return this;
    }

    public DetectedEncoding detect() {
        result = detectBytes(input == null ? new byte[0] : input);
        return result;
    }

    public DetectedEncoding detect(byte[] bytes) {
        return setInput(bytes).detect();
    }

    public DetectedEncoding detect(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return detect(out.toByteArray());
    }

    public void detectStream(InputStream in) throws IOException {
        detect(in);
    }

    /**
     * The result of the last detection, or null before any.
     */
    public DetectedEncoding getResult() {
        return result;
    }

    private static DetectedEncoding detectBytes(byte[] b) {
        if (b.length >= 3 && (b[0] & 0xFF) == 0xEF && (b[1] & 0xFF) == 0xBB && (b[2] & 0xFF) == 0xBF) {
            return new DetectedEncoding("UTF-8", CONFIDENCE_CERTAIN);
        }
        if (b.length >= 2 && (b[0] & 0xFF) == 0xFE && (b[1] & 0xFF) == 0xFF) {
            return new DetectedEncoding("UTF-16BE", CONFIDENCE_CERTAIN);
        }
        if (b.length >= 2 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xFE) {
            return new DetectedEncoding("UTF-16LE", CONFIDENCE_CERTAIN);
        }
        if (isUtf8(b)) {
            return new DetectedEncoding("UTF-8", CONFIDENCE_CERTAIN);
        }
        for (String name : CANDIDATES) {
            if (Charset.isSupported(name) && decodes(b, Charset.forName(name))) {
                return new DetectedEncoding(name, CONFIDENCE_GUESS);
            }
        }
        return null;
    }

    /**
     * True when every multi-byte sequence is well formed; a sequence cut off at the end of the
     * sample still counts.
     */
    private static boolean isUtf8(byte[] b) {
        int i = 0;
        while (i < b.length) {
            int c = b[i] & 0xFF;
            int follow;
            if (c < 0x80) {
                follow = 0;
            } else if (c >= 0xC2 && c <= 0xDF) {
                follow = 1;
            } else if (c >= 0xE0 && c <= 0xEF) {
                follow = 2;
            } else if (c >= 0xF0 && c <= 0xF4) {
                follow = 3;
            } else {
                return false;
            }
            for (int k = 1; k <= follow; k++) {
                if (i + k >= b.length) {
                    return true;
                }
                if ((b[i + k] & 0xC0) != 0x80) {
                    return false;
                }
            }
            i += follow + 1;
        }
        return true;
    }

    private static boolean decodes(byte[] b, Charset charset) {
        CharsetDecoder decoder = charset.newDecoder()
                .onMalformedInput(CodingErrorAction.REPORT)
                .onUnmappableCharacter(CodingErrorAction.REPORT);
        try {
            decoder.decode(ByteBuffer.wrap(b));
            return true;
        } catch (CharacterCodingException e) {
            return false;
        }
    }
}
