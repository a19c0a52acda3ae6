package com.tf.thinkdroid.write.ni.view;

import android.graphics.Paint;
import android.graphics.Path;

/**
 * Hands the stroke being drawn (for handwriting or shape recognition) to the renderer that
 * shows it.
 */
public interface IRecognizeHandler {
    Path getPath();

    Paint getPaint();
}
