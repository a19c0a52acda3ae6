/*
 * Converts CIE L*a*b* colour values into RGB for rendering. fromArray reads the white point, black
 * point and a/b range from the dictionary in the second array slot, then derives per-channel scale
 * factors from the white point. toRgb turns L*, a*, b* into XYZ, multiplies by xyzToRgbMatrix and
 * applies those factors. getDefaultMin, getDefaultMax and createInitialValues describe the
 * component ranges from the same parsed fields, and clone copies every field, so all of them must
 * be set before an instance is used.
 */
package com.tf.thinkdroid.pdf.pdf;

public class LabColorSpace extends ColorSpace {
    /**
     * The 1.0 defaults keep toRgb's XYZ scaling neutral when the dictionary gives no white point.
     */
    public double whitePointX = 1.0;
    public double whitePointY = 1.0;
    public double whitePointZ = 1.0;
    public double blackPointX = 0.0;
    public double blackPointY = 0.0;
    public double blackPointZ = 0.0;
    public double rangeAMin = -100.0;
    public double rangeAMax = 100.0;
    public double rangeBMin = -100.0;
    public double rangeBMax = 100.0;
    /**
     * Set only by fromArray, or copied by clone; an instance built any other way keeps these at
     * 0.0, which makes toRgb zero every channel before clamping.
     */
    public double rgbScaleR;
    public double rgbScaleG;
    public double rgbScaleB;
    /**
     * Row i gives RGB channel i as a dot product with (X, Y, Z); both fromArray and toRgb use it.
     */
    public static final double[][] xyzToRgbMatrix = {{3.240449, -1.537136, -0.498531}, {-0.969265, 1.876011, 0.041556}, {0.055643, -0.204026, 1.057229}};

    public static ColorSpace fromArray(PdfArray array) {
        // Element 1 must be the parameter dictionary; anything else is logged and null is
        // returned. Element 0 is not checked here.
        Object obj = array.get(1);
        if (!(obj instanceof PDFDict)) {
            PdfLog.log(-1, "Bad Lab color space");
            return null;
        } else {
            LabColorSpace lab = new LabColorSpace();
            PDFDict dict = (PDFDict)obj;
            Object dictWhitePoint = dict.lookup("/WhitePoint");
            // Values are taken only when the array has exactly three elements, and each element
            // only when it is numeric; otherwise that field keeps its default.
            if (dictWhitePoint instanceof PdfArray) {
                PdfArray a = (PdfArray)dictWhitePoint;
                if (a.size() == 3) {
                    obj = a.get(0);
                    if (obj instanceof Number) {
                        lab.whitePointX = ((Number)obj).doubleValue();
                    }

                    obj = a.get(1);
                    if (obj instanceof Number) {
                        lab.whitePointY = ((Number)obj).doubleValue();
                    }

                    obj = a.get(2);
                    if (obj instanceof Number) {
                        lab.whitePointZ = ((Number)obj).doubleValue();
                    }
                }
            }

            obj = dict.lookup("/BlackPoint");
            if (obj instanceof PdfArray) {
                PdfArray a = (PdfArray)obj;
                if (a.size() == 3) {
                    obj = a.get(0);
                    if (obj instanceof Number) {
                        lab.blackPointX = ((Number)obj).doubleValue();
                    }

                    obj = a.get(1);
                    if (obj instanceof Number) {
                        lab.blackPointY = ((Number)obj).doubleValue();
                    }

                    obj = a.get(2);
                    if (obj instanceof Number) {
                        lab.blackPointZ = ((Number)obj).doubleValue();
                    }
                }
            }

            // Range needs exactly four entries, in the order aMin, aMax, bMin, bMax; with any
            // other length all four keep their -100/100 defaults.
            obj = dict.lookup("/Range");
            if (obj instanceof PdfArray) {
                PdfArray a = (PdfArray)obj;
                if (a.size() == 4) {
                    obj = a.get(0);
                    if (obj instanceof Number) {
                        lab.rangeAMin = ((Number)obj).doubleValue();
                    }

                    obj = a.get(1);
                    if (obj instanceof Number) {
                        lab.rangeAMax = ((Number)obj).doubleValue();
                    }

                    obj = a.get(2);
                    if (obj instanceof Number) {
                        lab.rangeBMin = ((Number)obj).doubleValue();
                    }

                    obj = a.get(3);
                    if (obj instanceof Number) {
                        lab.rangeBMax = ((Number)obj).doubleValue();
                    }
                }
            }

            // Per-channel normalization so that the white point maps to full intensity
            lab.rgbScaleR = 1.0 / (xyzToRgbMatrix[0][0] * lab.whitePointX + xyzToRgbMatrix[0][1] * lab.whitePointY + xyzToRgbMatrix[0][2] * lab.whitePointZ);
            // Worked case for these scales: with the default white point (1, 1, 1) the sums are
            // the row sums 1.204782, 0.948302 and 0.908846, giving scales of about 0.830, 1.0545
            // and 1.1003.
            lab.rgbScaleG = 1.0 / (xyzToRgbMatrix[1][0] * lab.whitePointX + xyzToRgbMatrix[1][1] * lab.whitePointY + xyzToRgbMatrix[1][2] * lab.whitePointZ);
            lab.rgbScaleB = 1.0 / (xyzToRgbMatrix[2][0] * lab.whitePointX + xyzToRgbMatrix[2][1] * lab.whitePointY + xyzToRgbMatrix[2][2] * lab.whitePointZ);
            return lab;
        }
    }

    @Override
    public Object clone() {
        // The derived scales are copied rather than recomputed, so a copy converts exactly as the
        // original does.
        LabColorSpace lab = new LabColorSpace();
        lab.whitePointX = this.whitePointX;
        lab.whitePointY = this.whitePointY;
        lab.whitePointZ = this.whitePointZ;
        lab.blackPointX = this.blackPointX;
        lab.blackPointY = this.blackPointY;
        lab.blackPointZ = this.blackPointZ;
        lab.rangeAMin = this.rangeAMin;
        lab.rangeAMax = this.rangeAMax;
        lab.rangeBMin = this.rangeBMin;
        lab.rangeBMax = this.rangeBMax;
        lab.rgbScaleR = this.rgbScaleR;
        lab.rgbScaleG = this.rgbScaleG;
        lab.rgbScaleB = this.rgbScaleB;
        return lab;
    }

    @Override
    public int getTypeCode() {
        return 5;
    }

    @Override
    public int getComponentCount() {
        return 3;
    }

    @Override
    public double[] getDefaultMin(int width) {
        // L* starts at 0, and a* and b* start at the lower bounds of Range.
        double[] y = new double[]{0.0, this.rangeAMin, this.rangeBMin};
        return y;
    }

    @Override
    public double[] getDefaultMax(int width) {
        // The last two entries are spans (max minus min), not upper bounds; with the default Range
        // both are 200, and L* spans 100.
        double[] y = new double[]{100.0, this.rangeAMax - this.rangeAMin, this.rangeBMax - this.rangeBMin};
        return y;
    }

    @Override
    public FunctionStack createInitialValues() {
        // Where 0 lies outside an a or b range, that component starts at the nearer bound: Range a
        // = [10, 50] gives 10, and [-50, -10] gives -10. Otherwise the component keeps the value
        // the FunctionStack constructor gave it.
        FunctionStack y = new FunctionStack();
        if (this.rangeAMin > 0.0) {
            y.values[1] = FunctionStack.doubleToFixed(this.rangeAMin);
        } else if (this.rangeAMax < 0.0) {
            y.values[1] = FunctionStack.doubleToFixed(this.rangeAMax);
        }

        if (this.rangeBMin > 0.0) {
            y.values[2] = FunctionStack.doubleToFixed(this.rangeBMin);
        } else if (this.rangeBMax < 0.0) {
            y.values[2] = FunctionStack.doubleToFixed(this.rangeBMax);
        }

        return y;
    }

    @Override
    public RgbColor toRgb(FunctionStack y) {
        // lstar, xstar and ystar are the intermediate terms for Y, X and Z: (L+16)/116, then that
        // value plus a/500 and minus b/200.
        double lstar = (FunctionStack.fixedToDouble(y.values[0]) + 16.0) / 116.0;
        double xstar = lstar + FunctionStack.fixedToDouble(y.values[1]) / 500.0;
        double ystar = lstar - FunctionStack.fixedToDouble(y.values[2]) / 200.0;
        // Inverse of the CIE L*a*b* companding function (cube above 6/29, linear segment below)
        double x = (xstar >= 0.20689655172413793 ? xstar * xstar * xstar : (xstar - 0.13793103448275862) * 0.12841854934601665) * this.whitePointX;
        double yt = (lstar >= 0.20689655172413793 ? lstar * lstar * lstar : (lstar - 0.13793103448275862) * 0.12841854934601665) * this.whitePointY;
        double z = (ystar >= 0.20689655172413793 ? ystar * ystar * ystar : (ystar - 0.13793103448275862) * 0.12841854934601665) * this.whitePointZ;
        // Worked case: L*=100 with a*=b*=0 makes all three terms 1, so x, yt and z equal the white
        // point and each of r, g, b is its row dot product; multiplying by the matching scale then
        // gives 1.
        double r = xyzToRgbMatrix[0][0] * x + xyzToRgbMatrix[0][1] * yt + xyzToRgbMatrix[0][2] * z;
        double g = xyzToRgbMatrix[1][0] * x + xyzToRgbMatrix[1][1] * yt + xyzToRgbMatrix[1][2] * z;
        double b = xyzToRgbMatrix[2][0] * x + xyzToRgbMatrix[2][1] * yt + xyzToRgbMatrix[2][2] * z;
        // Each scaled channel goes through clamp01 and a square root before conversion to
        // FunctionStack fixed point; a scaled value of 0.25 that clamp01 leaves unchanged becomes
        // 0.5.
        return new RgbColor(FunctionStack.doubleToFixed(Math.pow(clamp01(r * this.rgbScaleR), 0.5)), FunctionStack.doubleToFixed(Math.pow(clamp01(g * this.rgbScaleG), 0.5)), FunctionStack.doubleToFixed(Math.pow(clamp01(b * this.rgbScaleB), 0.5)));
    }
}
