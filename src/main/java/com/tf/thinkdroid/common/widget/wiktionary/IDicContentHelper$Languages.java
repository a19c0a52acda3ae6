package com.tf.thinkdroid.common.widget.wiktionary;

public enum IDicContentHelper$Languages {
    ENGLISH,
    KOREAN,
    JAPANESE,
    SPANISH,
    FRENCH,
    PORTUGUESE,
    CHINESE;

    private IDicContentHelper$Languages() {
    }

    /**
     * Returns a new array on each call, listing every constant in declaration order.
     */
    public static IDicContentHelper$Languages[] listAll() {
        return new IDicContentHelper$Languages[]{ENGLISH, KOREAN, JAPANESE, SPANISH, FRENCH, PORTUGUESE, CHINESE};
    }
}
