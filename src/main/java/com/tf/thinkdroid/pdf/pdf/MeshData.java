package com.tf.thinkdroid.pdf.pdf;

/**
 * Reads the packed vertex data of mesh shadings (types 4 to 7): coordinates, colour components and
 * flags of /BitsPerCoordinate, /BitsPerComponent and /BitsPerFlag bits, mapped through /Decode.
 */
public class MeshData {
	public BitReader bits;
	public int bitsPerCoordinate;
	public int bitsPerComponent;
	public int bitsPerFlag;
	public float[] decode;
	public int components;
	public boolean eof;

	public MeshData(PDFDict dict, PdfStream stream, int components) throws SyntaxException {
		bitsPerCoordinate = ContentStreamRenderer.intValue(dict, "/BitsPerCoordinate", null, 0);
		bitsPerComponent = ContentStreamRenderer.intValue(dict, "/BitsPerComponent", null, 0);
		bitsPerFlag = ContentStreamRenderer.intValue(dict, "/BitsPerFlag", null, 0);
		Object d = dict.lookup("/Decode");
		if (bitsPerCoordinate <= 0 || bitsPerComponent <= 0 || !(d instanceof PdfArray)
				|| ((PdfArray) d).size() < 4 + 2 * components) {
			throw new SyntaxException("Bad mesh shading data description");
		}
		decode = ContentStreamRenderer.toFloats((PdfArray) d);
		this.components = components;
		stream.reset();
		bits = new BitReader(stream);
	}

	public final long read(int n) {
		Long v = bits.readBits(n);
		if (v == null) {
			eof = true;
			return 0;
		}
		return v.longValue();
	}

	public final float value(int n, float min, float max) {
		long raw = read(n);
		double full = n >= 32 ? 4294967295.0 : (double) ((1L << n) - 1);
		return (float) (min + raw * (max - min) / full);
	}

	public int readFlag() {
		return (int) read(bitsPerFlag);
	}

	/**
	 * Fills v from offset with x, y and the colour components of one vertex.
	 */
	public void readVertex(float[] v, int offset) {
		v[offset] = value(bitsPerCoordinate, decode[0], decode[1]);
		v[offset + 1] = value(bitsPerCoordinate, decode[2], decode[3]);
		readColor(v, offset + 2);
	}

	public void readPoint(float[] v, int offset) {
		v[offset] = value(bitsPerCoordinate, decode[0], decode[1]);
		v[offset + 1] = value(bitsPerCoordinate, decode[2], decode[3]);
	}

	public void readColor(float[] v, int offset) {
		for (int i = 0; i < components; i++) {
			v[offset + i] = value(bitsPerComponent, decode[4 + 2 * i], decode[5 + 2 * i]);
		}
	}

	/**
	 * Skips to the next whole byte, as each vertex, patch or row of a mesh starts on one.
	 */
	public void align() {
		bits.reset();
	}
}
