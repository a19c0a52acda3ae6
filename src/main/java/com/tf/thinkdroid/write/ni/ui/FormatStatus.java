package com.tf.thinkdroid.write.ni.ui;

/**
 * Format of the current selection as the engine fills it through WriteInterface.updateFormatStatus:
 * character, paragraph, section and shape values. Tri-state values: -1 mixed, 0 off, 1 on.
 */
public class FormatStatus {
    public int bold; // tri-state
    public int italic;
    public int underline;
    public int underlineType; // -1 when mixed
    public int underlineColorFlag; // autoColor / unchecked / checked
    public int underlineColorValue;
    public int strike;
    public int doubleStrike;
    public int outline;
    public int shadow;
    public int emboss;
    public int imprint;
    public int allCaps;
    public int smallCaps;
    public int vertAlign; // 0 none, 1 super, 2 sub
    public int emphasis;
    public int highlightIndex; // Short.MIN_VALUE when mixed
    public int spacing; // character spacing in twips
    public int width; // text scale
    public String fontName;
    public float fontSize;
    public int bidi;
    public int align; // 0 left, 1 right, 2 center, 3 justified, 5 distributed
    public int tplc; // list template code
    public int cols; // section columns
    public int sep; // line between columns
    public int shapeType;
    public boolean hasImageData;
    public int anchorType; // 0 inline, 1 floating, 2 behind
    public int isShapeFill;
    public int shapeFillType; // 4 gradient
    public int shapeFillColor;
    public int shapeGradientType; // 0 linear, 2 rotated
    public int isShapeLineFill;
    public int shapeLineColor;
    public float shapeLineWidth; // in twips
    public int shapeLineStyle;
    public int shapeLineCap;
    public int shapeLineJoin;
    public int shapeLineHeadEnd;
    public int shapeLineTailEnd;
    public int shapeLineStartArrowWidth;
    public int shapeLineStartArrowLength;
    public int shapeLineEndArrowWidth;
    public int shapeLineEndArrowLength;
    public int bShadow;
    public int shadowColor; // ARGB
    public float shadowBlurRadius;
    public float shadowDistance;
    public float shadowDirection; // degrees
    public int shadowXSkew;
    public int shadowYScale; // percent; -10000000 when undefined
    public int shadowAlignment;
    public int shadowRotateWithShape;
    public int bGlow;
    public int glowColor;
    public float glowRadius;
    public int bSoftEdge;
    public float softEdgeRadius;
    public int bReflection;
    public float reflectionDistance;
    public int reflectionEndPosition;
    public int reflectionEndAlpha;
}
