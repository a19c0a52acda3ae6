/*
 * Base type for PDF shadings. createShading takes a dictionary or a stream, reads its integer
 * /ShadingType and passes the dictionary (and, for types 4 to 7, the stream) to the parser for
 * that type, logging and returning null on anything it cannot handle. readDictionary fills the
 * fields every shading type shares: the color space, an optional background color and an optional
 * bounding box, with flags recording which optional entries were accepted. copyTo copies those
 * shared fields into another instance.
 */
package com.tf.thinkdroid.pdf.pdf;

public abstract class Shading implements Cloneable {
    
    public Shading() {}

    public Shading(int shadingType) {
        this.shadingType = shadingType;
    }

    /**
     * Returns null without logging when obj is neither a dictionary nor a stream; for a stream,
     * the type and parameters come from the stream's own dictionary.
     */
    public static Shading createShading(Object obj) {
        PDFDict dict;
        Object typeObj;
        int t;

        if (obj instanceof PDFDict) {
            dict = (PDFDict)obj;
        } else if (obj instanceof PdfStream) {
            dict = ((PdfStream)obj).getDict();
        } else {
            return null;
        }
        // Only an Integer is accepted, so a real-valued entry such as 2.0 is rejected as invalid.
        if (!((typeObj = dict.lookup(
                                   "/ShadingType")) instanceof Integer)) {
            PdfLog.log(-1, "Invalid ShadingType in shading dictionary");
            return null;
        }
        switch (t = ((Integer)typeObj).intValue()) {
        case 1:
            return FunctionShading.read(dict);
        case 2:
            return AxialShading.parse(dict);
        case 3:
            return RadialShading.parse(dict);
        case 4:
            // Types 4 to 7 hand the stream itself to their parser, so a bare dictionary with one
            // of these types is logged and rejected.
            if (obj instanceof PdfStream) {
                return TriangleMeshShading.parse(t, dict, (PdfStream)obj);
            }
            PdfLog.log(-1, "Invalid Type 4 shading object");
            return null;
        case 5:
            if (obj instanceof PdfStream) {
                return TriangleMeshShading.parse(t, dict, (PdfStream)obj);
            }
            PdfLog.log(-1, "Invalid Type 5 shading object");
            return null;
        case 6:
            if (obj instanceof PdfStream) {
                return PatchMeshShading.parse(t, dict, (PdfStream)obj);
            }
            PdfLog.log(-1, "Invalid Type 6 shading object");
            return null;
        case 7:
            if (obj instanceof PdfStream) {
                return PatchMeshShading.parse(t, dict, (PdfStream)obj);
            }
            PdfLog.log(-1, "Invalid Type 7 shading object");
            return null;
        default:
            PdfLog.log(-1, "Unimplemented shading type " + t);
        }
        return null;
    }

    /**
     * Precondition: colorSpace and background must be non-null, as readDictionary leaves them
     * after a successful read, or the clone calls throw. A null bbox is skipped, leaving the
     * target's bbox as it was while bboxSet is still copied.
     */
    public void copyTo(Shading shading) {
        shading.shadingType = this.shadingType;
        shading.colorSpace = (ColorSpace) this.colorSpace.clone();
        shading.background = (FunctionStack) this.background.clone();
        shading.backgroundSet = this.backgroundSet;
        if(bbox != null) {
        	shading.bbox = (FloatRect) this.bbox.clone();
        }
        shading.bboxSet = this.bboxSet;
    }

    public FloatRect getBBox() {
        return bbox;
    }

    @Override
    public Object clone(){
        return null;
    }

    public FunctionStack getBackground() {
        return background;
    }

    public ColorSpace getColorSpace() {
        return colorSpace;
    }

    public boolean hasBBox() {
        return bboxSet;
    }

    public boolean hasBackground() {
        return backgroundSet;
    }

    public int getShadingType() {
        return shadingType;
    }

    /**
     * Returns false only when the color space cannot be created; a malformed Background or BBox is
     * logged and treated as absent, and the method still returns true.
     */
    public boolean readDictionary(PDFDict dict) {
        Object obj;
        int i;

        //
        // color space
        //
        obj = dict.lookup("/ColorSpace");
        // On this early return background and bbox keep whatever values they held before the call.
        if (!((this.colorSpace = ColorSpace.create(obj)) != null)) {
            PdfLog.log(-1, "Bad color space in shading dictionary");
            return false;
        }

        //
        // background
        //
        background = new FunctionStack();
        // Background is accepted only when its length equals the color space's component count,
        // e.g. three entries for a three-component space; otherwise backgroundSet stays false.
        backgroundSet = false;
        if ((obj = dict.lookup("/Background"))
            instanceof PdfArray) {
            PdfArray bgArray = (PdfArray)obj;
            if (!(bgArray.size() == colorSpace.getComponentCount())) {
                PdfLog.log(-1, "Bad Background in shading dictionary");
            } else {
                backgroundSet = true;
                for (i = 0; i < colorSpace.getComponentCount(); ++i) {
                    obj = bgArray.get(i);
                    // A non-numeric element is skipped and leaves that slot of the new
                    // FunctionStack at its initial value.
                    if (obj instanceof Number) {
                        background.values[i] =
                            FunctionStack.doubleToFixed(((Number)obj).
                                                            doubleValue());
                    }
                }
            }
        }

        //
        // bounding box
        //
        bboxSet = false;
        if ((obj = dict.lookup("/BBox")) instanceof PdfArray) {
            PdfArray bboxArray = (PdfArray)obj;
            if (!(bboxArray.size() == 4)) {
                PdfLog.log(-1, "Bad BBox in shading dictionary");
            } else {
                // Each missing or non-numeric coordinate falls back to 0, so [0 0 100 null] yields
                // FloatRect(0, 0, 100, 0).
                float xMin = 0.0F;
                float yMin = 0.0F;
                float xMax = 0.0F;
                float yMax = 0.0F;

                if ((obj = bboxArray.get(0))
                    instanceof Number) {
                    xMin = ((Number)obj).floatValue();
                }
                if ((obj = bboxArray.get(1))
                    instanceof Number) {
                    yMin = ((Number)obj).floatValue();
                }
                if ((obj = bboxArray.get(2))
                    instanceof Number) {
                    xMax = ((Number)obj).floatValue();
                }
                if ((obj = bboxArray.get(3))
                    instanceof Number) {
                    yMax = ((Number)obj).floatValue();
                }
                bboxSet = true;
                bbox = new FloatRect(xMin, yMin, xMax, yMax);
            }
        }
        return true;
    }

    public ColorSpace colorSpace;
    public FunctionStack background;
    public boolean backgroundSet;
    public FloatRect bbox;
    public boolean bboxSet;
    public int shadingType;
}
