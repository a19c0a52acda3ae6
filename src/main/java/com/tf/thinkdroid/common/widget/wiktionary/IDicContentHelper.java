package com.tf.thinkdroid.common.widget.wiktionary;

/**
 * Dictionary content lookup: the languages it serves and the errors it reports.
 */
public interface IDicContentHelper {

    /**
     * Checked exception that declares no fields, message or constructors of its own.
     */
    public class ApiException extends Exception {
    }

    /**
     * Checked exception that declares no fields, message or constructors of its own.
     */
    public class ParseException extends Exception {
    }

    public enum Languages {
        ENGLISH,
        KOREAN,
        JAPANESE,
        SPANISH,
        FRENCH,
        PORTUGUESE,
        CHINESE;

        private Languages() {
        }

        /**
         * Returns a new array on each call, listing every constant in declaration order.
         */
        public static Languages[] listAll() {
            return new Languages[]{ENGLISH, KOREAN, JAPANESE, SPANISH, FRENCH, PORTUGUESE, CHINESE};
        }
    }
}
