package com.tf.base;

/**
 * Marks a class that holds state tied to the running platform (native fonts, dialogs, sensors),
 * and so must not be kept or reused across an application restart.
 */
public interface Fragile {
}
