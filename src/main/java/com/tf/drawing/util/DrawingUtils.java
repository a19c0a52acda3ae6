package com.tf.drawing.util;

/**
 * Shape type tests used while moving and resizing shapes.
 */
public class DrawingUtils {

    public static boolean isTextBoxType(int type) {
        return type == ShapeTypes.TEXT_BOX;
    }

    public static boolean isLineType(int type) {
        return ShapeTypes.isLine(type);
    }
}
