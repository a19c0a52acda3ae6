package com.tf.ni;

/**
 * Receives the events the native engine posts for a document: an event code, the id of the
 * document it concerns, and two int or two float parameters.
 */
public interface NativeEventListener {

    void onNativeEvent(int what, int docId, int parm0, int parm1);

    void onNativeEvent(int what, int docId, float parm0, float parm1);
}
