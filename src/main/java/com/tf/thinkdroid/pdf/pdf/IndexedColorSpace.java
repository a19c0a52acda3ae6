package com.tf.thinkdroid.pdf.pdf;

/**
 *	The Indexed colour space.
 *
 *	<p>The Indexed colour space replaces actual values stored
 *	in the image data with index values: an index into a table
 *	of colours defined in a base colour space.</p>
 */

public class IndexedColorSpace extends ColorSpace
{

    //--Members--------------------------------------------------------
	/**
	 *	This is the list of entries in the colour table
	 *	(as opposed to pixel data entries.)
	 */
	public byte[] lookup;

	/**
	 *	This is the colour space that all colours in the
	 *	lookup table refer to.
	 */
	public ColorSpace baseSpace;

	/**
	 *	This is the highest valid value for pixel table
	 *	entries (0 to 255).
	 */
	public int hival;

	 //--Constructor----------------------------------------------------
	/**
	 *	Builds an Indexed colour space
	 *	using the supplied indexing parameters.
	 *
	 *	@param	baseSpace	The colour space in which the lookup table
	 *						is defined.
	 *	@param	hival		The highest value in the indexed range.
	 */
	public IndexedColorSpace(final ColorSpace baseSpace, final int hival) {
		super();
		this.baseSpace = baseSpace;
		this.hival = hival;
		this.lookup = new byte[(hival + 1) * baseSpace.getComponentCount()];
	}

	/**
	 *	Builds an IndexedColorSpace from a PdfArray.
	 *
	 *	@param	csParams	Colour array.  Must be non-null.
	 *	@return	Indexed colour space defined by the given array,
	 *			or <i>null</i> if there was an error.
	 */
	public static ColorSpace fromPdfArray(final PdfArray csParams) {
		if (csParams.size() != 4) {
			PdfLog.log(-1, "Bad Indexed color space");
			return (null);
		}
		final ColorSpace baseSpace = ColorSpace.create(csParams.get(1));
		if (baseSpace == null) {
			PdfLog.log(-1,
					"Bad Indexed color space (base color space)");
			return (null);
		}
		final Object hivalObj = csParams.get(2);
		if (!(hivalObj instanceof Integer)) {
			PdfLog.log(-1, "Bad Indexed color space (hival)");
			return (null);
		}
		final int hival = ((Integer) hivalObj).intValue();
		if (hival < 0 || hival > 255) {
			PdfLog.log(-1,
					"Bad Indexed color space (invalid indexHigh value)");
			return (null);
		}
		final IndexedColorSpace cs = new IndexedColorSpace(baseSpace, hival);
		
		final Object lookupParam = csParams.get(3);
		final int nBaseComps = baseSpace.getComponentCount();
		if (lookupParam instanceof PdfStream) {
			final PdfStream substr = (PdfStream) lookupParam;
			substr.reset();
			for (int i = 0; i <= hival; ++i) {
				for (int j = 0; j < nBaseComps; ++j) {
					final int c = substr.read();
					if (c == -1) {
						PdfLog.log(
								-1,
								"Bad Indexed color space (lookup table stream too short)");
						return (null);
					}
					cs.lookup[i * nBaseComps + j] = (byte) c;
				}
			}
			substr.close();
		} else if (lookupParam instanceof PDFString) {
			final String lookupStr = ((PDFString) lookupParam).getValue();
			if (lookupStr.length() < (hival + 1) * nBaseComps) {
				PdfLog.log(
					-1,
					"Bad Indexed color space (lookup table string too short)");
				return (null);
			}
			int lookupStrInd = 0;
			for (int i = 0; i <= hival; ++i) {
				for (int j = 0; j < nBaseComps; ++j) {
					cs.lookup[i * nBaseComps + j] =
						(byte) lookupStr.charAt(lookupStrInd++);
				}
			}
		} else {
			PdfLog.log(-1,
					"Bad Indexed color space (lookup table)");
			return (null);
		}
		return (cs);
	}

    @Override
	public Object clone() {
        IndexedColorSpace copy = new IndexedColorSpace();
        copy.baseSpace = (ColorSpace)baseSpace.clone();
        copy.hival     = this.hival;
        copy.lookup    = (byte[])lookup.clone();
        return copy;
    }

    @Override
	public FunctionStack createInitialValues() {
        return new FunctionStack();
    }

	/**
	 *	Returns the lowest decode value of a component.
	 *	@param	comp	The component to get the min for.
	 *	@return	0 for Indexed spaces.
	 */
    @Override
	public double[] getDefaultMin(final int comp) {
		return new double[] { 0.0 };
	}

	/**
	 *	Returns the highest decode value of a component.
	 *	@param	comp	The component to get the max for.
	 *	@return	the given value for Indexed spaces.
	 */
    @Override
	public double[] getDefaultMax(final int comp) {
        return new double[] { comp };
    }

    @Override
	public int getTypeCode() {
        return 7;
    }

    @Override
	public int getComponentCount() {
        return 1;
    }

    @Override
	public RgbColor toRgb(final FunctionStack y) {
        return baseSpace.toRgb(lookupColor(y));
    }

    public ColorSpace getBase() {
        return baseSpace;
    }

    public int getHival() {
        return hival;
    }

    public byte[] getLookup() {
        return lookup;
    }

	/**
	 *	Looks up the source colour from the lookup grid.
	 *
	 *	@param	x	the index colour to lookup.  Must be non-null.
	 *	@return	The colour in the base colour space.
	 */
	public FunctionStack lookupColor(final FunctionStack x) {
		final int nBaseComps = baseSpace.getComponentCount();
		final double[] d0 = baseSpace.getDefaultMin(hival);
		final double[] d1 = baseSpace.getDefaultMax(hival);
		int index = (int) (FunctionStack.fixedToDouble(x.values[0]) + 0.5);
		if (index < 0)
			index = 0;
		else if (index > hival)
			index = hival;
		final int ind = index * nBaseComps;
		final FunctionStack rgb = new FunctionStack();
		for (int c = 0; c < nBaseComps; ++c)
			rgb.values[c] = FunctionStack.doubleToFixed(d0[c] + (lookup[ind + c]
				& 0xFF) / 255.0 * d1[c]);
		return rgb;
	}


    public IndexedColorSpace() {
    }
}
