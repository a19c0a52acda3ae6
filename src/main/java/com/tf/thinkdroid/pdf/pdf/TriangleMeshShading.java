/*
 * Parses type 4 and 5 triangle mesh data into a vertex list and triangles that index into it. For
 * type 4, each vertex is read with its flag and either starts a fresh triangle or extends the last
 * one. For type 5, all vertices are read first and the lattice is cut into two triangles per grid
 * cell. Any SyntaxException makes parse log the message and return null.
 */
package com.tf.thinkdroid.pdf.pdf;

import java.util.Vector;

/**
 * Free-form (type 4) and lattice-form (type 5) triangle mesh shadings. Each vertex is x, y and its
 * colour (the colour space components, or one value t for /Function); triangles index three
 * vertices.
 */
public class TriangleMeshShading extends Shading {
	public float[][] vertices;
	public int[][] triangles;
	public PdfFunction function;

	public TriangleMeshShading(int type) {
		super(type);
	}

	public int getComponentCount() {
		// With a function, each vertex carries one value t, so MeshData reads one colour
		// component.
		return function != null ? 1 : colorSpace.getComponentCount();
	}

	public static TriangleMeshShading parse(int type, PDFDict dict, PdfStream stream) {
		TriangleMeshShading shading = new TriangleMeshShading(type);
		if (!shading.readDictionary(dict)) {
			return null;
		}
		Object f = dict.lookup("/Function");
		if (f != null) {
			shading.function = PdfFunction.create(f);
		}
		int nComps = shading.getComponentCount();
		Vector verts = new Vector();
		Vector tris = new Vector();
		try {
			MeshData data = new MeshData(dict, stream, nComps);
			if (type == 4) {
				int a = -1;
				int b = -1;
				while (true) {
					int flag = data.readFlag();
					// v holds x, y and then the nComps colour values.
					float[] v = new float[2 + nComps];
					data.readVertex(v, 0);
					// A vertex cut short at the end of the data ends the mesh without being added.
					if (data.eof) {
						break;
					}
					verts.addElement(v);
					// c is the index of this vertex; while a is still -1, a vertex flagged 1 or 2
					// is stored but forms no triangle.
					int c = verts.size() - 1;
					if (flag == 0) {
						// a new triangle needs two more vertices
						int f1 = data.readFlag();
						float[] v1 = new float[2 + nComps];
						data.readVertex(v1, 0);
						int f2 = data.readFlag();
						float[] v2 = new float[2 + nComps];
						data.readVertex(v2, 0);
						if (data.eof || f1 < 0 || f2 < 0) {
							break;
						}
						verts.addElement(v1);
						verts.addElement(v2);
						a = c + 1;
						b = c + 2;
						tris.addElement(new int[] {c, a, b});
					} else if (a >= 0) {
						// flag 1 shares edge b-c of the last triangle, flag 2 edge a-c
						int[] last = (int[]) tris.lastElement();
						// Example: with last {4, 5, 6} and new vertex 7, flag 1 gives {5, 6, 7}
						// and flag 2 gives {4, 6, 7}.
						int[] tri = flag == 1 ? new int[] {last[1], last[2], c} : new int[] {last[0], last[2], c};
						tris.addElement(tri);
					}
				}
			} else {
				int perRow = ContentStreamRenderer.intValue(dict, "/VerticesPerRow", null, 0);
				// A row needs at least two vertices to span a cell, so smaller values throw.
				if (perRow < 2) {
					throw new SyntaxException("Bad VerticesPerRow in type 5 shading");
				}
				while (true) {
					float[] v = new float[2 + nComps];
					data.readVertex(v, 0);
					if (data.eof) {
						break;
					}
					verts.addElement(v);
				}
				// Integer division drops the vertices of an unfinished last row.
				int rows = verts.size() / perRow;
				for (int r = 0; r + 1 < rows; r++) {
					for (int c = 0; c + 1 < perRow; c++) {
						int i = r * perRow + c;
						// Example: perRow 3 and 6 vertices give 2 rows and, for cells c 0 and 1,
						// triangles {0, 1, 3}, {1, 3, 4}, {1, 2, 4} and {2, 4, 5}.
						tris.addElement(new int[] {i, i + 1, i + perRow});
						tris.addElement(new int[] {i + 1, i + perRow, i + perRow + 1});
					}
				}
			}
		} catch (SyntaxException e) {
			PdfLog.log(-1, e.getMessage());
			return null;
		}
		shading.vertices = (float[][]) verts.toArray(new float[verts.size()][]);
		shading.triangles = (int[][]) tris.toArray(new int[tris.size()][]);
		return shading;
	}

	@Override
	public Object clone() {
		TriangleMeshShading copy = new TriangleMeshShading(shadingType);
		copyTo(copy);
		// The copy shares the vertex and triangle arrays and the function with this shading.
		copy.vertices = vertices;
		copy.triangles = triangles;
		copy.function = function;
		return copy;
	}
}
