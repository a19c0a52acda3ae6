// Stand-in for the sinovoice jFreeWrite handwriting SDK result callback (no served package).
package com.sinovoice;

public interface jtFWResultCB {
	void callBackProc(int nType, int nWordCount, String recogData);
}
