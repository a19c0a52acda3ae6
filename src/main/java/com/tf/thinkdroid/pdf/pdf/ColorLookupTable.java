package com.tf.thinkdroid.pdf.pdf;

import java.util.zip.CRC32;

/**
 * The class <code>ColorLookupTable</code> represents a color table
 */
public class ColorLookupTable {

    /**
     * The number of bits per component.
     */
    public int bitsPerComponent;

    /**
     * The colour space for this image.
     */
    public ColorSpace baseSpace;

    /**
     * The minimum color value of each component as double values. This is the
     * value of each component that results in a component value of zero.
     */
    public double[] decodeMin;

    /**
     * The max - min color value for each component as double values. These
     * values are used to scale source values to the range zero to one.
     */
    public double[] decodeSpan;

    /**
     * The base color space when the table is an indexed color space.
     */
    public ColorSpace lookupSpace;

    /**
     * The number of color components when the table is an indexed color space.
     */
    public int lookupComponents;

    /**
     * The color lookup table when the table is an indexed color space. The
     * first subscript specifies the color component and the second the table
     * index.
     */
    public int[][] lookupTable;

    /**
     * The number of color components.
     */
    public int componentCount;

    /**
     * Create the colour table.
     *
     * @param depth
     *            the bits per component
     * @param decode
     *            the decode parameters (may be <code>null</code> if
     *            missing) where present, this is a pair of numbers -
     *            one for each component (in pairs) --- such as:
     * 
     * <pre>
     *             [Cmin Cmax]
     *             [Cmin Cmax Cmin Cmax]
     *             [Cmin Cmax Cmin Cmax Cmin Cmax Cmin Cmax]
     * </pre>
     *            
     * @param base
     *            the base color space for the image (used to create the table)
     */
    public ColorLookupTable(int depth, Object decode, ColorSpace base)
            throws SyntaxException {
        int nentries;
        int index;
        int hival;
        byte[] lookup;

        bitsPerComponent = depth;
        nentries = 1 << bitsPerComponent;
        nentries--;

        baseSpace = base;

        // get the decode range or use the default for stencil masks
        if (decode == null) {
            componentCount = baseSpace.getComponentCount();
            decodeMin = baseSpace.getDefaultMin(nentries);
            decodeSpan = baseSpace.getDefaultMax(nentries);
        }
        else if (decode instanceof PdfArray) {
            // extract values from the array
            PdfArray d = (PdfArray) decode;
            componentCount = d.size() / 2;
            if (componentCount != baseSpace.getComponentCount()) {
                throw new SyntaxException("Bad image parameters");
            }

            decodeMin = new double[componentCount];
            decodeSpan = new double[componentCount];
            for (index = 0; index < componentCount; index++) {
                Object x = d.get(index * 2);
                if (!(x instanceof Number)) {
                    throw new SyntaxException("Bad image parameters");
                }
                decodeMin[index] = ((Number) x).doubleValue();

                x = d.get((index * 2) + 1);
                if (!(x instanceof Number)) {
                    throw new SyntaxException("Bad image parameters");
                }
                decodeSpan[index] = ((Number) x).doubleValue() - decodeMin[index];
            }
        }
        else {
            // unsupported decode entry
            throw new SyntaxException("Bad image parameters");
        }

        // clear the indexed color space details
        lookupSpace = null;
        lookupComponents = 0;

        // create a lookup table
        if (baseSpace.getTypeCode() == 7) { // indexed
            // for indexed colour spaces, the base space has to be used to
            // determine the colour component values
            IndexedColorSpace indexed = (IndexedColorSpace) baseSpace;

            // extract the details of the lookup table
            lookupSpace = indexed.getBase();
            hival = indexed.getHival();
            lookupComponents = lookupSpace.getComponentCount();

            // create the lookup table for the components
            lookupTable = new int [lookupComponents][nentries + 1];

            lookup = indexed.getLookup();

            // create a color table for each components
            double[] defMin = lookupSpace.getDefaultMin(hival);
            double[] defMax = lookupSpace.getDefaultMax(hival);

            for (int i = 0; i < lookupComponents; i++) {
                for (int j = 0; j <= nentries; j++) {
                    double value = decodeMin[0] + (j * decodeSpan[0] / nentries);
                    value += 0.5;
                    index = (int) value;
                    if (index < 0)
                        index = 0;
                    else if (index > hival)
                        index = hival;
                    value = lookup[(index * lookupComponents) + i] & 0xff;
                    value = defMin[i] + value / 255 * defMax[i];
                    lookupTable[i][j] = FunctionStack.doubleToFixed(value);
                }
            }
        }
        else if (baseSpace.getTypeCode() == 8) { // separation
            // for separation colour spaces, we need to evaluate the tint
            // transform function
            SeparationColorSpace separation = (SeparationColorSpace) baseSpace;

            lookupSpace = separation.getAlternateSpace();
            lookupComponents = lookupSpace.getComponentCount();
            lookupTable = new int [lookupComponents][nentries + 1];

            PdfFunction tint = separation.getTintTransform();
            double[] input = new double [1];
            double[] output = new double[lookupComponents];
            for (int i = 0; i < lookupComponents; i++) {
                for (int j = 0; j <= nentries; j++) {
                    input[0] = decodeMin[0] + (j * decodeSpan[0] / nentries);
                    tint.evaluate(input, output);
                    lookupTable[i][j] = FunctionStack
                            .doubleToFixed(output[i]);
                }
            }
        }
        else {
            // create a color table for each components
            lookupTable = new int [componentCount][nentries + 1];
            for (int i = 0; i < componentCount; i++) {
                for (int j = 0; j <= nentries; j++) {
                    double value = decodeMin[i] + (j * decodeSpan[i] / nentries);
                    lookupTable[i][j] = FunctionStack.doubleToFixed(value);
                }
            }
        }
    }

    /**
     * Return a checksum for this color table.
     */
    public static int checksum(int bpc, Object decode, ColorSpace base) {
        CRC32 crc = new CRC32();
        byte[] data = new byte[9];
        data[0] = (byte) bpc;
        if (decode != null) {
            int value = decode.hashCode();
            data[1] = (byte) (value >> 24);
            data[2] = (byte) (value >> 16);
            data[3] = (byte) (value >> 8);
            data[4] = (byte) value;
        }
        if (base != null) {
            int value = base.hashCode();
            data[5] = (byte) (value >> 24);
            data[6] = (byte) (value >> 16);
            data[7] = (byte) (value >> 8);
            data[8] = (byte) value;
        }
        crc.update(data, 0, data.length);
        return (int) crc.getValue();
    }

    /**
     * Return the number of bits in a component reference.
     * 
     * @return number of bits per component
     */
    public int getBitsPerComponent() {
        return bitsPerComponent;
    }

    /**
     * Return the color space for the color table.
     * 
     * @return the colorspace for this table
     */
    public ColorSpace getColorSpace() {
        return baseSpace;
    }

    /**
     * Return the color table. The first subscript specifies the color
     * component and the second the table index. The values in the array are
     * fixed pointed floating point numbers that specify the floating point
     * values to be used by the function. For indexed color spaces, the values
     * represent the lookup values for the color components in the indexed color
     * space. For non-indexed color spaces the values represent the lookup
     * values for each color component.
     */
    public int[][] getTable() {
        return lookupTable;
    }

    /**
     * Return the number of colour components in each element in the colour
     * table.
     * 
     * @return the number of color components
     */
    public int getComponentCount() {
        return componentCount;
    }

    /**
     * Lookup a color in the table. Decompose the index, and obtain the raw
     * data. Apply the decode range and the alternate color space.
     */
    public RgbColor lookup(byte[] index) {
        FunctionStack color = new FunctionStack();

        if (lookupSpace != null) {
            for (int i = 0; i < lookupComponents; i++) {
                color.values[i] = lookupTable[i][(index[0] & 0xff)];
            }
            return lookupSpace.toRgb(color);
        }

        for (int i = 0; i < componentCount; i++) {
            color.values[i] = lookupTable[i][(index[i] & 0xff)];
        }
        return baseSpace.toRgb(color);
    }
}
