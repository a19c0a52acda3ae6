// Stand-in for the TFDrawing shape-recognition native library (libTFDrawingSDK, no served
// package): a Robolectric shadow of the one native whose default (null) would stop the job.
// The engine is absent, so no stroke is recognised as a shape: the result is S_UNKNOWN and the
// caller hands the raw stroke back.
package com.lordedor.tfdrawing.sdk.engine;

import com.tf.thinkdroid.recognize.shape.ShapeAttributes;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(TFDrawingSDKManager.class)
public class ShadowTFDrawingSDKManager {

    @Implementation
    protected static ShapeAttributes recognizeShape2(Object[] elementHistories, int attributeInfo) {
        return new ShapeAttributes(0, 0, 0, 0, 0, 0, 0);
    }
}
