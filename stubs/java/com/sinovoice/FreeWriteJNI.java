// Stand-in for the sinovoice jFreeWrite handwriting SDK (native library, no served package).
// The engine is absent: init and recognition report failure and no result callback is made.
package com.sinovoice;

import java.io.FileDescriptor;

public class FreeWriteJNI {

	/** Error code returned while no engine is present. */
	public static final int ERR_NO_ENGINE = -1;

	public static int jtFW_Init(FileDescriptor licenseFd, int licenseOffset, int licenseLength,
			FileDescriptor configFd, int configOffset, int configLength, Object userDict,
			long reserved1, long reserved2, int wordSeparator, jtFWResultCB callback) {
		return ERR_NO_ENGINE;
	}

	public static int jtFW_SetParam(int param, int value) {
		return ERR_NO_ENGINE;
	}

	public static int jtFW_Recognize(short[] points, int count) {
		return ERR_NO_ENGINE;
	}

	public static int jtFW_Uninit() {
		return ERR_NO_ENGINE;
	}
}
