package com.tf.drawing.util;

/**
 * Drawing shape type numbers (the Office shape types, as ShapeInfo.mType holds them) and what
 * each kind can hold.
 */
public class ShapeTypes {

    public static final int NOT_PRIMITIVE = 0;
    public static final int ARC = 19;
    public static final int LINE = 20;
    public static final int STRAIGHT_CONNECTOR = 32;
    public static final int CURVED_CONNECTOR_5 = 40;
    public static final int PICTURE_FRAME = 75;
    public static final int TEXT_PLAIN_TEXT = 136;
    public static final int TEXT_CAN_DOWN = 175;
    public static final int HOST_CONTROL = 201;
    public static final int TEXT_BOX = 202;

    /**
     * Lines and connectors.
     */
    public static boolean isLine(int type) {
        return type == LINE || (type >= STRAIGHT_CONNECTOR && type <= CURVED_CONNECTOR_5);
    }

    /**
     * WordArt of the old format, whose text is part of the shape's geometry.
     */
    public static boolean isLegacyType(int type) {
        return type >= TEXT_PLAIN_TEXT && type <= TEXT_CAN_DOWN;
    }

    /**
     * Whether text can be typed into the shape: not into lines, arcs, pictures or controls.
     */
    public static boolean hasTextFrame(int type) {
        return !isLine(type) && type != ARC && type != PICTURE_FRAME && type != HOST_CONTROL;
    }
}
