package com.tf.thinkdroid.write.ni.edit;

/**
 * Sees each text change the IME makes before it reaches the document, and may consume it or move
 * the range it replaces.
 */
public interface TextInterceptor {

    class Result {
        /** The editable text before the change. */
        public CharSequence text;
        /** The text being inserted. */
        public CharSequence newText;
        /** The replaced range. */
        public int start;
        public int end;
        /** Set when the interceptor has handled the change itself. */
        public boolean done;
    }

    void interceptText(Result result);

    /**
     * Called once the change has been applied to the document.
     */
    void afterTextIntercepted(Result result);
}
