package com.tf.drawing.util;

/**
 * Kinds of shape types used by the shape trackers.
 */
public class ShapeTypeUtils {

    /**
     * Free forms (polygons and scribbles) have no preset geometry.
     */
    public static boolean isPolygon(int type) {
        return type == ShapeTypes.NOT_PRIMITIVE;
    }

    public static boolean isLineShape(int type) {
        return ShapeTypes.isLine(type);
    }
}
