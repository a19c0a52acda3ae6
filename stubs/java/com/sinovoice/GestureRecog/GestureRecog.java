// Stand-in for the sinovoice gesture recognizer (native library, no served package).
// The engine is absent: init fails and recognition finds no candidate.
package com.sinovoice.GestureRecog;

public class GestureRecog {

	public boolean HZInitCharacterRecognition(byte[] dictionary, Object reserved) {
		return false;
	}

	public void HZSetParam(int param, int value) {
	}

	public void HZSetDefGesture(short[] gestures) {
	}

	/** @return the number of candidates written to result; none without the engine */
	public int HZCharacterRecognize(short[] points, short[] result) {
		return 0;
	}

	public void HZExitCharacterRecognition() {
	}
}
