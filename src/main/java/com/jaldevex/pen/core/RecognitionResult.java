/*
 * Holds the best candidates of one recognition as parallel arrays of codes and errors, sorted by
 * rising error and capped at the size given to the constructor, along with the lowest-error shape.
 * reset clears the count and errors between rounds.
 */
package com.jaldevex.pen.core;

/**
 * Final recognition results.
 */
public final class RecognitionResult {

	private int cntCandidate;
	private char []	codes;
	private float [] errors;
	PenShape found;

	/**
	 * @param maxSize		maximum size of the maximum candidates
	 */
	public RecognitionResult(int maxSize) {
		if (cntCandidate <= 0) cntCandidate = 1;

		codes = new char[maxSize];
		errors = new float[maxSize];

		reset();
	}

	/**
	 * Insertion sort with a fixed capacity. With capacity 3 and errors [1,4,9], adding 2 shifts 4
	 * right and drops 9, giving [1,2,4]. A later 10 falls past the tail and is ignored; equal
	 * errors go after existing ones.
	 */
	public final void addCandidate(PenShape shape, float totalError)
	{
		int cand_tail = codes.length;
		int sortedIndex = 0;
		while (sortedIndex < cntCandidate) {
			if (totalError < errors[sortedIndex]) {
				//shift sorted to the right by 1 element
				int len = Math.min(cntCandidate, cand_tail - 1) - sortedIndex;
				if (len > 0)
				{
					System.arraycopy(errors, sortedIndex, errors, sortedIndex + 1, len);
					System.arraycopy(codes, sortedIndex, codes, sortedIndex + 1, len);
				}
				break;
			}
			sortedIndex++;
		}

		if (sortedIndex < cand_tail)
		{
			errors[sortedIndex] = totalError;
			codes [sortedIndex] = shape.kode;
			if (sortedIndex == 0) found = shape;

			if (cntCandidate < cand_tail) cntCandidate++;
		}
	}

	public char getCandidateCode(int index) {
		return codes[index];
	}

	public int getCandidateCount() {
		return cntCandidate;
	}

	public float getCandidateError(int index) {
		return errors[index];
	}

	public PenShape getMatchedShape() {
		return found;
	}

	/**
	 * Refills only errors with Float.MAX_VALUE, so that any new error sorts in front of them.
	 */
	public void reset() {
		int i = 0;
		cntCandidate = 0;
		int size = codes.length;
		for (; i < size; i++) {
			errors[i] = Float.MAX_VALUE;
		}
	}
}
