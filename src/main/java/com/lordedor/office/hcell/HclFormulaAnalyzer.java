/*
 * Wraps a native formula analyzer handle stored as a long. Each public method passes nativePointer
 * to its matching native call and returns that call's result unchanged. getNextRefAnalyzer is the
 * exception: it wraps a non-zero returned handle in a new analyzer and returns null for zero.
 * nativeRelease runs only from release(); finalize() just clears the field.
 */
package com.lordedor.office.hcell;

public class HclFormulaAnalyzer {
	public long nativePointer = 0;

	public HclFormulaAnalyzer(long pointer) { nativePointer = pointer; }

	public boolean calcNextSubExpression() { return nativeCalcNextSubExpression(nativePointer); }
	public boolean getNextSubExpressionPos(int[] start_end) {
		return nativeGetNextSubExpressionPos(nativePointer, start_end);
	}

	public String getFormulaString() { return nativeGetFormulaString(nativePointer); }
	public HclFormulaAnalyzer getNextRefAnalyzer() {
		// Zero means there is no further reference analyzer. Any other value becomes the handle of
		// a separate wrapper, which the caller must release on its own.
		long pointer = nativeGetNextRefAnalyzer(nativePointer);
		if (pointer != 0) {
			return new HclFormulaAnalyzer(pointer);
		}
		else {
			return null;
		}
	}
	public String getNextSubExpression() { return nativeGetNextSubExpression(nativePointer); }
	public String getRefName() { return nativeGetRefName(nativePointer); }
	public int getCalcedSubExpression() { return nativeGetCalcedSubExpression(nativePointer); }

	public void addRef() { nativeAddRef(nativePointer); }
	public boolean isReferToEmptyCell() {
		return nativeIsReferToEmptyCell(nativePointer);
	}
	public boolean isReferToFormula() {
		return nativeIsReferToFormula(nativePointer);
	}

	private native void nativeAddRef(long pointer);
	private native boolean nativeCalcNextSubExpression(long pointer);
	private native boolean nativeGetNextSubExpressionPos(long pointer, int[] pos);
	private native String nativeGetFormulaString(long pointer);
	private native long nativeGetNextRefAnalyzer(long pointer);
	private native String nativeGetNextSubExpression(long pointer);
	private native String nativeGetRefName(long pointer);
	private native int nativeGetCalcedSubExpression(long pointer);
	private native boolean nativeIsReferToEmptyCell(long pointer);
	private native boolean nativeIsReferToFormula(long pointer);
	private native void nativeRelease(long pointer);

	@Override
	public void finalize() {
		nativePointer = 0;
	}
	public void release() {
		try {
			// Whatever nativePointer holds is passed, including 0 after finalize. An
			// UnsatisfiedLinkError from an unlinked native method is caught and dropped, so
			// release() never throws it. The field is not reset afterwards.
			nativeRelease(nativePointer);
		}
		catch (UnsatisfiedLinkError e) {
		}
	}
}
