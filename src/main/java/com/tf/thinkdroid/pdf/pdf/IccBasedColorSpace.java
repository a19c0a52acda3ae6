package com.tf.thinkdroid.pdf.pdf;

/**
 * Simple interface to the <code>ICCBased</code> colour space. Processing is
 * passed onto the alternate colour space which must be supplied.
 */
public class IccBasedColorSpace extends ColorSpace {

	
	public IccBasedColorSpace(){
		rangeMin = new double[4];
		rangeMax = new double[4];
	}
	/**
	 * The alternate colour space used to perform RGB conversion
	 */
	public ColorSpace	alternateSpace;

	public int	componentCount;

	/**
	 * White point for RGB conversion
	 */
	public ObjectRef	whitePoint;


	public double[] rangeMin = new double[4];

	public double[] rangeMax = new double[4];
	
	
	/*
	 * Constructor
	 */
	public IccBasedColorSpace(int compts, ColorSpace alternate,
			ObjectRef white) {

		componentCount = compts;
		alternateSpace = alternate;

		whitePoint = white;

		int rangeCount = Math.max(4, compts);
		rangeMin = new double[rangeCount];
		rangeMax = new double[rangeCount];
		for (int i = 0; i < rangeCount; i++) {
			rangeMin[i] = 0;
			rangeMax[i] = 1;
		}
	}

	@Override
	public Object clone() {
		IccBasedColorSpace copy = new IccBasedColorSpace();
		copy.componentCount = componentCount;
		copy.alternateSpace = (ColorSpace)alternateSpace.clone();
		copy.rangeMin = (double[]) rangeMin.clone();
		copy.rangeMax = (double[]) rangeMax.clone();
		copy.whitePoint = new ObjectRef(whitePoint.getObjectNumber(), whitePoint
				.getGeneration());
		
		return copy;
	}

	/**
	 * Create the <code>IccBasedColorSpace</code> object. An ICC-based colour
	 * space contains a stream dictionary with an entry <code>/Alternate</code>
	 * used to indicate a simpler colour space to be used when processing
	 * operations involving colour. When the <code>/Alternate</code> entry is
	 * missing, a device colour space is chosen from the number of components.
	 * Returns <code>null</code> for a bad colour space.
	 *
	 * @param array
	 *            the array definition following the keyword
	 */
	public static ColorSpace fromPdfArray(PdfArray array) {
		ColorSpace alternate;

		// white point
		Object item = array.getElementOrNull(1);
		ObjectRef white = (item instanceof ObjectRef)? (ObjectRef) item : new ObjectRef(0, 0);

		// get the stream
		item = array.get(1);
		if (! (item instanceof PdfStream))
		{
			PdfLog.log(-1, "Bad ICCBased color space (stream)");
			return null; // ignore bad color space
		}

		// get number of colour components
		PDFDict dict = ((PdfStream) item).getDictionary();
		item = dict.get("/N");
		if (! (item instanceof Integer))
		{
			PdfLog.log(-1, "Bad ICCBased color space (N)");
			return null; // ignore bad color space
		}
		int compts = ((Integer) item).intValue();
		if (compts>32) {
			PdfLog.log(-1, "ICCBased color space with too many (" +compts+" > 32) components");
			compts = 32;
		}
		
		// get the /Alternate
		item = dict.get("/Alternate");
		if (item==null || (alternate = create(item)) == null) {
			// if it's missing, create a color space based on the number of
			// color components
			switch (compts) {
				case 1:
					alternate = new DeviceGrayColorSpace();
					break;
				case 3:
					alternate = new DeviceRgbColorSpace();
					break;
				case 4:
					alternate = new CmykColorSpace();
					break;
				default:
					PdfLog.log(-1,
							"Bad ICCBased color space - invalid N");
					return null; // ignore bad color space
			}
		}

		// Create the colour space & look for range array
		IccBasedColorSpace space = new IccBasedColorSpace(compts, alternate,
				white);
		item = dict.get("/Range");
		if (item instanceof PdfArray) {
			PdfArray range = (PdfArray) item;
			if (range.size() == (compts * 2)) {
				for (int i = 0; i < compts; i++) {
					Object rangeObject = range.get(i * 2);
					if (rangeObject instanceof Number) {
						space.rangeMin[i] = ((Number) rangeObject)
								.doubleValue();
					}

					rangeObject = range.get((i * 2) + 1);
					if (rangeObject instanceof Number) {
						space.rangeMax[i] = ((Number) rangeObject)
								.doubleValue();
					}
				}
			}
		}
		return space;
	}

	/**
	 * Get the initial colour value. A call to <code>getInitialColor</code>
	 * returns a new <code>FunctionStack</code> object with components set to
	 * their initial default values.
	 */
	@Override
	public FunctionStack createInitialValues() {

		FunctionStack color = new FunctionStack();

		for (int i = 0; i < componentCount; i++) {
			if (rangeMin[i] > 0) {
				color.values[i] = FunctionStack.doubleToFixed(rangeMin[i]);
			}
			else if (rangeMax[i] < 0) {
				color.values[i] = FunctionStack.doubleToFixed(rangeMax[i]);
			}
		}
		return color;
	}

	/**
	 * Get the default minimum range value for the colour space, taken from
	 * the alternate colour space.
	 */
	@Override
	public double[] getDefaultMin(int component) {
		return alternateSpace.getDefaultMin(component);
	}

	/**
	 * Get the default maximum range value for the colour space, taken from
	 * the alternate colour space.
	 */
	@Override
	public double[] getDefaultMax(int component) {
		return alternateSpace.getDefaultMax(component);
	}

	/**
	 * Get the type id of the colour space (ICC based).
	 */
	@Override
	public int getTypeCode() {
		return 6;
	}

	/**
	 * Return the number of colour components
	 */
	@Override
	public int getComponentCount() {
		return componentCount;
	}

	/**
	 * Convert this set of component intensity values to an RGB color value.
	 *
	 * @param color
	 *            the component values
	 */
	@Override
	public RgbColor toRgb(FunctionStack color) {
		return alternateSpace.toRgb(color);
	}
}
