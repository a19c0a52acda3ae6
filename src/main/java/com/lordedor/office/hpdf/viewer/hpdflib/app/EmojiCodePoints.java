package com.lordedor.office.hpdf.viewer.hpdflib.app;

/**
 * The emoji code points that text input refuses (ViewerUtils.isEmojiCodePoint): the emoticon,
 * pictograph, transport, supplemental symbol and regional indicator blocks, and the
 * miscellaneous symbols and dingbats.
 */
public class EmojiCodePoints {
    static final int[][] RANGES = {
        {0x2600, 0x27BF},
        {0x1F1E6, 0x1F1FF},
        {0x1F300, 0x1F5FF},
        {0x1F600, 0x1F64F},
        {0x1F680, 0x1F6FF},
        {0x1F900, 0x1F9FF},
        {0x1FA70, 0x1FAFF},
    };

    public static final int[] codePoints = build();

    static int[] build() {
        int n = 0;
        for (int[] r : RANGES) {
            n += r[1] - r[0] + 1;
        }
        int[] all = new int[n];
        int i = 0;
        for (int[] r : RANGES) {
            for (int cp = r[0]; cp <= r[1]; cp++) {
                all[i++] = cp;
            }
        }
        return all;
    }
}
