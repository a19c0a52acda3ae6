package com.jaldevex.pen.core;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * PenShape models a character(gesture) shape.
 * A character shape is a collection of line segments. A line segment has
 * visibility field which indicates the beginning point of a stroke.
 */
public class PenShape {

	/**
	 * Constants used to control how to slice line(s).
	 */
	final static int SLICE_BY_NONE    = 0;
	final static int SLICE_BY_TIME    = 1;
	final static int SLICE_BY_SPEED   = 2;
	final static int SLICE_BY_WEIGHT  = 3;
	final static int SLICE_BY_VISUAL_WEIGHT = 4;

	/**
	 * Defines the maximum count of line segments.
	 * This is used to limit the capacity of line segment buffer.
	 */
	static final int MAX_SEGMENT	= 37;

	static final float MIN_LINE_LENGTH = 3f;

	static final float NORMAL_DT    = 10f;
	static final float HALF_DT      =  5f;

	final static int START = 0x04;

	final static int LAST	  = 0x10;

	final static int MIDDLE	  = 0x08;

	final static int SINGLE	  = 0x02;

	/**
	 * Option flag: a reference shape with this flag only matches input
	 * with the same stroke count.
	 */
	final static int NO_SINGLE_STROKE = 0x01;

	final static int ROTATE	  = 0x20;

	/**
	 * Character code of the shape.
	 */
	public char kode;

	public String loadFrom;

	/**
	 * Counts the strokes contained in a shape.
	 */
	public short cntStroke;

	/**
	 * Counts how many shapes are merged to compose this shape.
	 */
	public short cntMerged = 1;

	/**
	 * Marks option flags to constraint the shape during comparison.
	 *
	 * @see #NO_SINGLE_STROKE
	 */
	short optionFlags;

	/**
	 * Counts the total line count in a PenShape. The value is also the "tail"
	 * index in <tt>lines</tt> array. But lines are indexed from 0.
	 *
	 * @see #lines
	 */
	int cntLine;

	/**
	 * The shape instance maintains an array of <tt>Line</tt> objects which
	 * compose the shape.
	 */
	Line[] lines;

	/**
	 * Elapsed time for drawing the shape.
	 */
	float elapsed_t;

	/**
	 * Total weight of the shape. Weight is a relative value.
	 */
	private float weight;

	/**
	 * Position and size of the shape.
	 * <P>
	 * We use <tt>width</tt> and <tt>height</tt> to calculate
	 * the scale of the shape.
	 * </P>
	 *
	 * @see #startX
	 * @see #startY
	 */
	private float startX, startY, width, height;

	/**
	 * First line and total weight of the area used by SLICE_BY_VISUAL_WEIGHT.
	 */
	private int cmpStart;
	private float cmpWeight;

	/**
	 * Takes over the source's lines. The source's slots get fresh copies of them, so the source can
	 * go on drawing, and its later reuse overwrites those copies instead of these.
	 */
	public PenShape(PenShape src) {
		init(src, true);
	}

	public PenShape(PenShape src, boolean move) {
		init(src, move);
	}

	/**
	 * @param totalCount	maximum line	count can be contained in this shape
	 */
	public PenShape(int totalCount) {
		// Capacity is fixed. Adding past totalCount throws ArrayIndexOutOfBoundsException.
		lines = new Line[totalCount];
	}

	/**
	 * Clear one or more options of the shape.
	 *
	 * @param	option	one or more option flags
	 */
	private void clearOption(int option) {
		optionFlags &= ~option;
	}

	/**
	 * The new array is exactly cntLine long, so adding a line to the copy throws. The copy takes the
	 * source's Line objects, not clones; without move the source keeps sharing them.
	 */
	private void init(PenShape src, boolean move) {
		this.loadFrom = src.loadFrom;
		this.kode = src.kode;
		this.cntStroke = src.cntStroke;

		this.optionFlags  = src.optionFlags;
		this.cntLine = src.cntLine;
		this.startX = src.getStartX();
		this.startY = src.getStartY();
		this.width  = src.width;
		this.height = src.height;

		this.lines = new Line[cntLine];
		this.elapsed_t = src.getElapsedTime();
		this.weight = src.weight;
		System.arraycopy(src.lines, 0, lines, 0, src.cntLine);
		if (move) {
			for (int i = 0; i < src.cntLine; i++) src.lines[i] = new Line(lines[i].dx, lines[i].dy, lines[i].dt, lines[i].isVisible);
		}
	}

	/**
	 * Set one or more options of the shape.
	 *
	 * @see #clearOption(int)
	 */
	private void setOption(int option) {
		optionFlags |= option;
	}

	public final void addLine(Line l) {
		lines[cntLine++] = l;
	}

	/**
	 * Adds a line, reusing the <tt>Line</tt> object at the tail of the
	 * line buffer if one exists.
	 *
	 * @param x             <tt>line.dx</tt>
	 * @param y             <tt>line.dy</tt>
	 * @param t             <tt>line.dt</tt>
	 * @param visible       the visibility of the new line
	 * @return the line
	 * @throws IndexOutOfBoundsException
	 */
	public final Line addLine(float x, float y, float t,
	                          boolean visible)
			throws IndexOutOfBoundsException {
		// The tail slot is read before addLine advances cntLine, so a full buffer throws here.
		Line l = lines[cntLine];
		if (l == null) {
			l = new Line(x, y, t, visible);
		} else {
			l.set   (x, y, t, visible);
		}
		addLine(l);
		return l;
	}

	/**
	 * Layout is start x and y as floats, the line count as a short, then dx, dy and dt per line.
	 * For example, 37 lines take 4 + 4 + 2 + 37 * 12 = 454 bytes.
	 */
	public final void encodePacket(DataOutputStream dos) throws IOException {
		dos.writeFloat(getStartX());
		dos.writeFloat(getStartY());

		dos.writeShort(cntLine);
		for (int i = 0; i < cntLine; i++) {
			Line l = lines[i];

			dos.writeFloat(l.dx);
			dos.writeFloat(l.dy);
			dos.writeFloat(l.dt);
		}
	}

	/**
	 * Gets the display code for this shape. For a normal shape,
	 * its kode is a valid character code, such as
	 * numbers or Latin characters. For special
	 * purpose shapes, the result can be a single character or a two-characters
	 * string. If the kode is a one digit number, the display kode will be a
	 * two-digits kode, such as 03.
	 *
	 * @return the kode as a string
	 */
	public String getDisplayKode()
	{
		return getDisplayKode(kode);
	}

	public float getElapsedTime()
	{
		return elapsed_t;
	}

	public float getHeight()
	{
		return height;
	}

	public Line[] getLines(int sliceCount, int sliceBy) {
		// This returns the internal buffer itself, sized by capacity rather than cntLine. Other
		// modes return a new array of sliceCount entries that share Line objects and may repeat
		// one.
		if (sliceBy == SLICE_BY_NONE) return lines;

		Line[] _lines = new Line[sliceCount];

		int i = -1;
		switch (sliceBy)
		{
		case SLICE_BY_WEIGHT:
		{
			// Slice j takes the line where cumulative weight first exceeds (j + 0.5) * dw. Weight
			// 100 and 4 slices give 12.5, 37.5, 62.5 and 87.5. Total weight must be positive and
			// match the lines, or the scan runs past the last line.
			float dw = weight / sliceCount;
			float _w = dw / 2;
			for (int j = 0; j < sliceCount; j++, _w -= dw) {
				while (_w <= dw)
					_w += lines[++i].weight;
				_lines[j] = lines[i];
			}
			break;
		}
		case SLICE_BY_VISUAL_WEIGHT:
		{
			// This uses the same scheme over lines from cmpStart, with the weight set by
			// setVisualArea.
			float dw = cmpWeight / sliceCount;
			float _w = dw / 2;
			for (int j = 0, k = cmpStart - 1; j < sliceCount; j++, _w -= dw) {
				while (_w <= dw)
					_w += lines[++k].weight;
				_lines[j] = lines[k];
			}
			break;
		}
		case SLICE_BY_TIME:
		{
			// Slice j takes the line where cumulative dt first exceeds j * dt. Elapsed 400 and 4
			// slices give 0, 100, 200 and 300.
			float dt = getElapsedTime();
			dt /= sliceCount;

			Line l = null;
			float _t = 0;
			for (int j = 0; j < sliceCount; j++, _t -= dt) {
				while (_t <= 0)
					_t += (l = lines[++i]).dt;
				_lines[j] = l;
			}
			break;
		}
		case SLICE_BY_SPEED:
		{
			// Each line costs dw * dt + weight. When the dt values sum to the elapsed time, all
			// costs total 2 * weight, so slice j takes the line where cumulative cost first
			// exceeds j * 2 * weight / sliceCount.
			float dw = weight / getElapsedTime();
			float dt = (weight * 2) / sliceCount;

			Line l = null;
			float _t = 0;
			for (int j = 0; j < sliceCount; j++, _t -= dt) {
				while (_t <= 0)
					_t += dw * (l = lines[++i]).dt + l.weight;
				_lines[j] = l;
			}
			break;
		}
		default:
			throw new RuntimeException("unknown slice_type");
		}

		return _lines;
	}

	/**
	 * @return the points we has collected
	 */
	public int getPointCount()
	{
		// n lines join n + 1 points.
		return cntLine + 1;
	}

	public float getStartX()
	{
		return startX;
	}

	public float getStartY()
	{
		return startY;
	}

	public float getWeight() {
		return weight;
	}

	public float getWidth()
	{
		return width;
	}

	/**
	 * @return whether the NO_SINGLE_STROKE option is set
	 */
	public boolean isNoSingleStroke() {
		return (optionFlags & NO_SINGLE_STROKE) != 0;
	}

	/**
	 * Reset a shape's drawing so we can draw again on the instance.
	 * Clears the stroke count, the line count and the weight.
	 */
	public void reset()
	{
		// Lines stay in the buffer for reuse by addLine, and position, size and options are kept.
		cntStroke = 0;
		cntLine = 0;
		this.weight = 0f;
	}

	/**
	 * This also recomputes weight from the lines and overwrites py on every line.
	 */
	public void setBoundInfo(float left, float top, float width, float height) {
		this.startX = left;
		this.startY = top;
		this.width = width;
		this.height = height;

		PenCurve curve = new PenCurve(), vcurve = new PenCurve();
		float w = 0f;
		for (int i = 0; i < cntLine; i++) {
			Line line = lines[i];
			w += line.weight;
			curve.add(line.dx, line.dy);
			vcurve.add(0, line.dy);
		}
		this.weight = w;

		final float dm = 32;
		float halfdy = vcurve.wwy + startY;
		final float mid = 0f + (0f - halfdy) / 2;
		// One py unit is (line length of width and height + width + 32) / 256.
		final float dt = (Line.getLineLength(width, height) + width + dm) / 256;
		for (int i = 0; i < cntLine; i++) {
			Line line = lines[i];
			float dy = line.dy;
			// scaled vertical position of the line's midpoint
			top += dy / 2;
			line.py = (short)((top - mid) / dt);
			// The second half moves top to the line's end, ready for the next midpoint.
			top += dy / 2;
		}
	}

	public void setNoSingleStroke(boolean single) {
		if (single)
			setOption(NO_SINGLE_STROKE);
		else
			clearOption(NO_SINGLE_STROKE);
	}

	/**
	 * This must run before slicing with SLICE_BY_VISUAL_WEIGHT. It sums lines from cmpStart up to
	 * the cntLine argument, which hides the field.
	 */
	public void setVisualArea(int cmpStart, int cntLine) {
		this.cmpStart = cmpStart;

		float w = 0f;
		for (int i = cmpStart; i < cntLine; i++) {
			Line line = lines[i];
			w += line.weight;
		}
		cmpWeight = w;
	}

	/**
	 * An invisible line lifts the pen, and the next visible line sends penDown at its start point.
	 * Position and time still advance through invisible lines, and times are truncated to int.
	 */
	public void trace(PenTracer tracer) {
		float x = getStartX();
		float y = getStartY();
		float t = 0f;

		boolean penDown = false;
		for (int i = 0; i < cntLine; i++)
		{
			Line l = lines[i];
			if (!l.isVisible()) penDown = false;
			else
			if (!penDown && l.isVisible()) {
				tracer.penDown(x, y, (int)t);
				penDown = true;
			}
			x += l.dx;
			y += l.dy;
			t += l.dt;

			if (penDown) tracer.penMove(x, y, (int)t);
		}
	}

	/**
	 * Gets the display code for provided internal code. For normal
	 * shape, this is a valid character code. For special purpose
	 * shapes, the result can be a single character or a two-characters
	 * string. If the kode is a one digit number, the display kode will be a
	 * two-digits kode, such as 03.
	 *
	 * @param kode	character code
	 * @return		the kode as a string
	 */
	public static String getDisplayKode(int kode) {
		// 0 gives "00", 1 to 9 get a leading zero ("03"), 10 to 31 give the decimal number ("17"),
		// and larger values give the character itself.
		return (kode == 0) ? "00"
				: (kode < 10) ? "0" + kode
				: (kode < 32) ? String.valueOf(kode)
				: String.valueOf((char)kode);
	}

}
