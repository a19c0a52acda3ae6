/*
 * Loads a table of reference gesture shapes from a binary stream and recognises an input shape by
 * scoring it against each eligible reference with the nested Compare. The scored candidates are
 * collected, ranked by error, in a RecognitionResult. Recognition calls comparer, which only
 * reloadReferenceData creates, so a reference table must be loaded first; createRecognizer does
 * both steps. A reload replaces the shape array, cntGesture and comparer together.
 */
package com.jaldevex.pen.core;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class PenWiseRecognizer {

	public static final int SPECIAL = 0;
	public static final int LATIN = 1;
	public static final int NUMBER = 2;

	private Compare comparer;
	private int cntGesture;

	PenShape[] shapes;

	public PenWiseRecognizer() {}
	
	public static PenWiseRecognizer createRecognizer(InputStream ins) throws IOException {
		PenWiseRecognizer recognizer = new PenWiseRecognizer();
		recognizer.reloadReferenceData(ins);
		return recognizer;
	}
	
	public static PenWiseRecognizer createRecognizer(String dtName) throws IOException {
		return createRecognizer(new FileInputStream(dtName));
	}

	public PenShape getAlternateShapeAt(int index) {
		return null;
	}

	/**
	 * Counts the codes spanned from the first to the last shape, gaps included: a table whose
	 * first code is '0' and last is '9' gives 10.
	 */
	public int getCodeCount() {
		return getLastCode() - getFirstCode() + 1;
	}

	public final int getFirstCode() {
		return shapes[0].kode;
	}

	public final char getKodeAt(int index) {
		return getShapeAt(index).kode;
	}

	/**
	 * The scan starts at the first shape, so gaps in the code range are allowed.
	 */
	public final PenShape getKodeShape(int kode) {
		int i = 0;
		for (; i < shapes.length; i++) {
			PenShape shape = shapes[i];
			if (shape.kode == kode) return shape;
		}

		return null;
	}

	/**
	 * @return	the last shape code
	 * @see 	#getFirstCode()
	 */
	public final int getLastCode() {
		return shapes[getShapeCount() - 1].kode;
	}

	public final PenShape getShapeAt(int index) {
		return shapes[index];
	}

	public final int getShapeCount() {
		return cntGesture;
	}

	public final int indexOf(int kode)
	{
		int size = getShapeCount();
		for (int i = 0; i < size; i++) if (getShapeAt(i).kode == kode) return i;
		return -1;
	}

	/**
	 * Reads two bytes low byte first, so 0x34 then 0x12 gives 0x1234; an end-of-stream -1 in
	 * either byte makes the OR negative and throws.
	 */
	public short readShort_LE(final DataInputStream dis) throws IOException
	{
		int ch1 = dis.read();
		int ch2 = dis.read();
		if ((ch1 | ch2) < 0) throw new EOFException();
		return (short) (ch1 + (ch2 << 8));
	}

	public int recognize(PenGesture gesture, final RecognitionResult result) {
		PenShape shape = gesture.getShape(false);
		return recognizeShape(shape, result);
	}

	/**
	 * Returns 0 with an empty result for a shape of at most one line, since there is no segment
	 * pair to compare.
	 */
	public int recognizeShape(PenShape shape, final RecognitionResult result) {
		result.reset();
		if (shape.cntLine <= 1) return 0;

		float minError = Float.MAX_VALUE;
		for (int i = 0; i < getShapeCount(); i++) {
			PenShape referShape = shapes[i];
			if (referShape == null) continue;
			// An input may have fewer strokes than a reference, but never more. A reference with
			// more strokes is still allowed unless it has NO_SINGLE_STROKE set.
			if (shape.cntStroke > referShape.cntStroke) continue;
			if (referShape.cntStroke > shape.cntStroke && referShape.isNoSingleStroke()) continue;
			// Set for each reference before compare, because calcError reads it to decide whether
			// an invisible input line may stand in for a visible one.
			comparer.noJoin = referShape.isNoSingleStroke();
			float error = comparer.compare(referShape, shape);

			result.addCandidate(referShape, error);
			if (error < minError) minError = error;
		}

		return result.getCandidateCount();
	}

	public boolean reloadReferenceData(InputStream ins) throws IOException {
		final DataInputStream dis = new DataInputStream(new BufferedInputStream(ins, 8192)); 
		try {
		dis.read(); // skipped

		// The shape count is one unsigned byte, so a table holds at most 255 shapes.
		int size = dis.read();
		setShapeCount(size);

		PenBound b = new PenBound();
		for (int i = 0; i < getShapeCount(); i++) {
			PenShape shape = new PenShape(PenShape.MAX_SEGMENT);
			// Header of four little-endian shorts: code, option flags, stroke count, and one
			// unused value.
			shape.kode = (char)readShort_LE(dis);
			shape.optionFlags = readShort_LE(dis);
			shape.cntStroke = readShort_LE(dis);
			dis.skip(2);
			
			b.setEmpty();
			int stroke = 1;
			boolean s = true;
			int left = 0, top = 0;
			// Reads exactly MAX_SEGMENT records of 8 bytes each: two ignored bytes, a byte m, a
			// visibility byte and little-endian dx and dy. Every line gets dt 100.
			for (int j = 0; j < PenShape.MAX_SEGMENT; j++) {
				dis.readByte();
				dis.readByte();
				byte m = dis.readByte();
				int visi = dis.readByte() & 0xff;
				short dx = readShort_LE(dis);
				short dy = readShort_LE(dis);
				Line line = shape.addLine(dx, dy, 100f, visi > 0.8);
				// Each run of records with visibility below 255 adds one stroke. For example, the
				// visibilities 255, 0, 0, 255, 10 give 1 + 1 + 1 = 3 strokes.
				if (visi < 255) {
					if (s) {
						stroke++;
						s = false;
					}
				}
				else
					s = true;

				left += dx;
				top += dy;
				// left and top track the absolute end point of each line and grow the bounds.
				b.union(left, top);
				line.py = (short) m;
			}
			// The start is minus the bounds centre, so the points come out centred on the origin:
			// x spanning 0..40 gives a start of -20 and points from -20 to 20.
			shape.setBoundInfo(-b.exactCenterX(), -b.exactCenterY(),
					b.width(), b.height());
			// The stroke count derived from the records replaces the header value.
			shape.cntStroke = (short)stroke;

			shapes[i] = shape;
		}

		} finally {
			dis.close();
		}

		// The first shape's code selects the style: 'a' gives LATIN, '0' gives NUMBER, anything
		// else SPECIAL.
		int style = SPECIAL;
		switch (getFirstCode()) {
		case 'a': style = LATIN; break;
		case '0': style = NUMBER;
		}
		comparer = new Compare(style);
		comparer.init(PenShape.MAX_SEGMENT, comparer.charType == SPECIAL ? 1 : 2);

		return true;
	}

	public void setShapeCount(int size) {
		cntGesture = size;
		shapes =  new PenShape[size];
	}

	public final void setShapes(PenShape[] shapes) {
		this.shapes = shapes;
		cntGesture = shapes.length;
	}

	public static class Compare extends StepVisitor {
		int cntStep;
		public boolean noJoin;
		int charType;
		public Compare(int charType) {
			super(1, 1, 2, 3);
			this.charType = charType;
		}

		
		/**
		 * Sums three costs for one cell. Visibility adds 256 unless both lines agree or, with
		 * noJoin off, the line from getLineA is invisible.
		 */
		@Override
		public float calcError(int cmpLine, int refLine) {
			Line l1 = getLineA(cmpLine, 0);
			Line l2 = getLineB(refLine, 0);

			// visibility error
			float errVisibility = (!noJoin && !l1.isVisible || l1.isVisible == l2.isVisible)
					? 0 : 256;

			float errDeltaE = 0;

			final Line l0a = getLineA(cmpLine, -1);
			final Line l0b = getLineB(refLine, -1);
			final Line laa = getLineA(cmpLine,  1);
			final Line lab = getLineB(refLine,  1);

			// Line/Curve distance error
			if (charType != SPECIAL) {
				// Only for non-SPECIAL styles: a distance cost from the py values of the
				// neighbouring lines.
				final float err0 = getMinError(l0a.py, laa.py, l0b.py, lab.py);
				errDeltaE = adjustAbsValue(err0, 10);
			}

			final float a1_ = l0a.rad, a2_ = laa.rad;

			// turn error; reduced when both lines are invisible
			float errTurn = 0;

			final float k1 = Line.diffRad256(a1_, l2.rad),
					k2 = Line.diffRad256(a2_, l2.rad),
					kd = Line.diffRad256(a1_, a2_);

			// There is a turn cost only when l2's direction is further from a neighbour than the
			// two neighbours are from each other; it is reduced when both lines are invisible.
			if (k1 > kd || k2 > kd) {
				errTurn = Math.min(k2, k1);
				if (l1.isVisible || l2.isVisible)  
					; // nothing to do
				else 
					errTurn = adjustAbsValue(errTurn, 16); 
			}

			// only used for specials
			float errOrientation = 0;
			// SPECIAL shapes add the curvature difference; other styles get 8 taken off, and 719
			// clamps the result at 0.
			if (charType == SPECIAL) {
				float ca = getCurveA(cmpLine);
				float cb = getCurveB(refLine);
				errOrientation = (float) Math.abs(ca - cb);
				errTurn += errOrientation;
			}
			else
				errTurn -= 8;

			if (errTurn < 0) errTurn = 0;

			return errTurn
					+ errDeltaE
					+ errVisibility;
		}

		@Override
		public void onStep(PenStep info, int cmp, int ref) {
			final Line l1 = getLineA(cmp, 0);
			final Line l2 = getLineB(ref, 0);
		}

	}
}
