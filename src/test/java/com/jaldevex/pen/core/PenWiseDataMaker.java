package com.jaldevex.pen.core;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes the PenWise gesture reference data (assets/penwise_gesture_1_0.dat) that
 * PenWiseGestureEngine loads: one template per gesture, each a single stroke drawn in a 200 by 200
 * box and cut into MAX_SEGMENT lines of equal length, in the layout
 * PenWiseRecognizer.reloadReferenceData reads.
 * Run: java -cp target-x/test-classes:target-x/classes com.jaldevex.pen.core.PenWiseDataMaker src/main/assets/penwise_gesture_1_0.dat
 */
public class PenWiseDataMaker {

	/** gesture code (RecognizeData) and its stroke, as x,y pairs in a 100 by 100 box, y down */
	static final Object[][] TEMPLATES = {
		{ 0, new float[] { 0, 0, 50, 100, 100, 0 } },			// V: space
		{ 3, new float[] { 100, 0, 100, 100, 0, 100 } },		// down then left: line feed
		{ 4, new float[] { 100, 0, 0, 50, 100, 100 } },		// <: line space left
		{ 5, new float[] { 0, 0, 100, 50, 0, 100 } },			// >: line space right
		{ 8, loop() },											// pigtail: delete
		{ 19, new float[] { 0, 0, 100, 0, 0, 100, 100, 100 } },	// Z: delete characters
		{ 21, new float[] { 0, 100, 50, 0, 100, 100 } },		// ^: horizontal space
		{ 22, new float[] { 50, 0, 50, 100 } },				// | down: vertical space
	};

	static float[] loop() {
		// a line to the right that turns into a full circle below it
		int n = 24;
		float[] p = new float[2 * (n + 2)];
		p[0] = 0; p[1] = 30;
		for (int i = 0; i <= n; i++) {
			double a = -Math.PI / 2 + 2 * Math.PI * i / n;
			p[2 + 2 * i] = (float) (60 + 30 * Math.cos(a));
			p[3 + 2 * i] = (float) (60 + 30 * Math.sin(a));
		}
		return p;
	}

	public static void main(String[] args) throws IOException {
		try (FileOutputStream out = new FileOutputStream(args[0])) {
			out.write(make());
		}
	}

	static byte[] make() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(0);
		out.write(TEMPLATES.length);
		for (Object[] t : TEMPLATES) {
			writeShort(out, (Integer) t[0]);
			writeShort(out, 0);	// options
			writeShort(out, 1);	// strokes
			writeShort(out, 0);
			float[] pts = resample((float[]) t[1], PenShape.MAX_SEGMENT);
			int lastX = Math.round(pts[0] * 2), lastY = Math.round(pts[1] * 2);
			for (int i = 1; i <= PenShape.MAX_SEGMENT; i++) {
				int x = Math.round(pts[2 * i] * 2), y = Math.round(pts[2 * i + 1] * 2);
				out.write(0);
				out.write(0);
				out.write(0);		// py, recomputed on load
				out.write(255);		// visible
				writeShort(out, x - lastX);
				writeShort(out, y - lastY);
				lastX = x;
				lastY = y;
			}
		}
		return out.toByteArray();
	}

	/** count + 1 points spaced evenly along the polyline */
	static float[] resample(float[] p, int count) {
		int n = p.length / 2;
		double total = 0;
		for (int i = 1; i < n; i++) total += Math.hypot(p[2 * i] - p[2 * i - 2], p[2 * i + 1] - p[2 * i - 1]);
		float[] r = new float[2 * (count + 1)];
		int seg = 1;
		double segStart = 0;
		for (int k = 0; k <= count; k++) {
			double d = total * k / count;
			double len;
			while (seg < n - 1 && segStart + (len = Math.hypot(p[2 * seg] - p[2 * seg - 2], p[2 * seg + 1] - p[2 * seg - 1])) < d) {
				segStart += len;
				seg++;
			}
			len = Math.hypot(p[2 * seg] - p[2 * seg - 2], p[2 * seg + 1] - p[2 * seg - 1]);
			double f = len == 0 ? 0 : Math.min(1, (d - segStart) / len);
			r[2 * k] = (float) (p[2 * seg - 2] + f * (p[2 * seg] - p[2 * seg - 2]));
			r[2 * k + 1] = (float) (p[2 * seg - 1] + f * (p[2 * seg + 1] - p[2 * seg - 1]));
		}
		return r;
	}

	static void writeShort(ByteArrayOutputStream out, int v) {
		out.write(v & 0xff);
		out.write((v >> 8) & 0xff);
	}
}
