/*
 * Holds one static shape-recognition flag, on by default. The setter only stores the value, which
 * reaches TFDrawingSDKManager when initialize is next called.
 */
package com.lordedor.tfdrawing.sdk.engine;

public class TFDrawingFlagManager {

	private static boolean isShapeRecognitionEnabled = true;

	public static void initialize() {
		TFDrawingSDKManager.enableShapeRecognition(isShapeRecognitionEnabled);
	}

	public void SetIsShapeRecognitionEnabled(boolean value) {
		isShapeRecognitionEnabled = value;
	}

	public boolean GetIsShapeRecognitionEnabled() {
		return isShapeRecognitionEnabled;
	}
}
