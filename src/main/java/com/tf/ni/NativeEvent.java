package com.tf.ni;

/**
 * Marks the object the native engine posts its events to (see NativeEventListener).
 */
public interface NativeEvent {
}
