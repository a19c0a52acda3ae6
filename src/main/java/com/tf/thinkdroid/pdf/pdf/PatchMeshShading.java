/*
 * Parses type 6 and 7 patch mesh data into arrays of control points and corner colours, one entry
 * per patch. parse reads the shading dictionary and builds the optional function. It then pulls a
 * flag, points and colours from MeshData patch by patch. When a patch's flag is nonzero, it is
 * chained to the patch before it. clone shares the parsed arrays.
 */
package com.tf.thinkdroid.pdf.pdf;

import java.util.Vector;

/**
 * Coons patch (type 6) and tensor-product patch (type 7) mesh shadings. Each patch keeps its 16
 * control points (x, y pairs, row by row as in a tensor patch) and its four corner colours.
 */
public class PatchMeshShading extends Shading {
	public float[][] points;
	public float[][] colors;
	public PdfFunction function;

	public PatchMeshShading(int type) {
		super(type);
	}

	public int getComponentCount() {
		// With a function, each corner colour is a single input value t rather than the colour
		// space components.
		return function != null ? 1 : colorSpace.getComponentCount();
	}

	public static PatchMeshShading parse(int type, PDFDict dict, PdfStream stream) {
		PatchMeshShading shading = new PatchMeshShading(type);
		if (!shading.readDictionary(dict)) {
			return null;
		}
		Object f = dict.lookup("/Function");
		if (f != null) {
			shading.function = PdfFunction.create(f);
		}
		int nComps = shading.getComponentCount();
		// 12 points for a Coons patch and 16 for a tensor patch; for type 6 only slots 0 to 11 are
		// read, so the last four points of p stay 0.
		int nPoints = type == 6 ? 12 : 16;
		Vector pts = new Vector();
		Vector cols = new Vector();
		try {
			MeshData data = new MeshData(dict, stream, nComps);
			float[] prevPts = null;
			float[] prevCols = null;
			while (true) {
				int flag = data.readFlag();
				if (data.eof) {
					break;
				}
				// flags 1 to 3 take the first edge and two colours from the previous patch
				int shared = flag == 0 || prevPts == null ? 0 : 4;
				float[] p = new float[32];
				float[] c = new float[4 * nComps];
				if (shared > 0) {
					// Flag 1 reuses previous points 3 to 6 with colours 1 and 2, flag 2 points 6
					// to 9 with colours 2 and 3, and flag 3 points 9, 10, 11, 0 with colours 3 and
					// 0; the shared edge becomes points 0 to 3 and colours 0 and 1 of the new
					// patch.
					int[][] edges = {{3, 4, 5, 6}, {6, 7, 8, 9}, {9, 10, 11, 0}};
					int[] e = edges[Math.min(flag, 3) - 1];
					for (int i = 0; i < 4; i++) {
						p[2 * i] = prevPts[2 * e[i]];
						p[2 * i + 1] = prevPts[2 * e[i] + 1];
					}
					int c0 = flag;
					int c1 = (flag + 1) % 4;
					System.arraycopy(prevCols, c0 * nComps, c, 0, nComps);
					System.arraycopy(prevCols, c1 * nComps, c, nComps, nComps);
				}
				for (int i = shared; i < nPoints; i++) {
					data.readPoint(p, 2 * i);
				}
				// With a shared edge, only corner colours 2 and 3 come from the data.
				for (int i = shared > 0 ? 2 : 0; i < 4; i++) {
					data.readColor(c, i * nComps);
				}
				// A patch cut short by the end of the data is dropped rather than kept half
				// filled.
				if (data.eof) {
					break;
				}
				pts.addElement(p);
				cols.addElement(c);
				// Kept so that the next patch with a nonzero flag can borrow its edge and colours.
				prevPts = p;
				prevCols = c;
			}
		} catch (SyntaxException e) {
			PdfLog.log(-1, e.getMessage());
			return null;
		}
		shading.points = (float[][]) pts.toArray(new float[pts.size()][]);
		shading.colors = (float[][]) cols.toArray(new float[cols.size()][]);
		return shading;
	}

	@Override
	public Object clone() {
		PatchMeshShading copy = new PatchMeshShading(shadingType);
		copyTo(copy);
		// The copy shares the point and colour arrays and the function with this shading.
		copy.points = points;
		copy.colors = colors;
		copy.function = function;
		return copy;
	}
}
