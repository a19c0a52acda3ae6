package com.tf.thinkdroid.write.ni.util;

import com.tf.thinkdroid.write.ni.edit.WriteEventController;

/**
 * Implemented by the activity that owns the editor's WriteEventController.
 */
public interface IEventControllerContainer {
    WriteEventController getEventController();
}
