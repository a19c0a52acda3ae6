/*
 * Declares native methods and loads the TFDrawingSDK library in a static block, which runs when
 * the class is initialized, before any of them can be called. initializeData() calls initData()
 * and then TFDrawingFlagManager.initialize(); finishData() calls only freeData().
 */
package com.lordedor.tfdrawing.sdk.engine;

import com.tf.thinkdroid.recognize.shape.ShapeAttributes;

public class TFDrawingSDKManager {

    public static native void initData();

    public static native void enableShapeRecognition(boolean enable);

    public static native boolean isShapeRecognitionEnabled();

    public static native int recognizeShape(Object[] elementHistories, int attributeInfo);

    public static native ShapeAttributes recognizeShape2(Object[] elementHistories, int attributeInfo);

    public static native void freeData();

    static {
        System.loadLibrary("TFDrawingSDK");           //load the TFDrawingSDK library.
    }

    public static void initializeData() {
        initData();

        TFDrawingFlagManager.initialize();
    }

    public static void finishData() {
        freeData();
    }
}
