/*
 * Groups shared recognizer constants: a fixed JNI switch and enums naming recognition modes,
 * gesture kinds, shape kinds and handwriting languages.
 */
package com.tf.thinkdroid.recognize;

public class Constants {
    
    /**
     * A compile-time constant set to true, so code that tests it compiles as if the test always
     * passed.
     */
    public static final boolean JNI_ENABLED = true;
    
    /**
     * enum for RecognizeTypes
     *
     */
    public static enum RecognizeType
    {
        RECOG_NONE, RECOG_LANGUAGE, RECOG_GESTURE, RECOG_SHAPE; 
    }
    
    /**
     * enum for GestureTypes
     * 
     */
    public static enum GestureType
    {
        GESTURE_UNKNOWN,
        GESTURE_SPACE,
        GESTURE_LINEFEED,
        GESTURE_LINESPACE_LEFT,
        GESTURE_LINESPACE_RIGHT,
        GESTURE_DELETE,
        GESTURE_CHARS_DELETE,
        GESTURE_MERGE,
        GESTURE_LINEMERGE_LEFT,
        GESTURE_LINEMERGE_RIGHT,
        
        /**
         * The SAM-prefixed gestures form a separate group after the general ones.
         */
        GESTURE_SAM_CHARS_DELETE,
        GESTURE_SAM_SPACE_H,
        GESTURE_SAM_SPACE_V,
        GESTURE_SAM_LINEFEED
    }
    
    public static enum _ShapeType 
    {
        /**
         * Six S_UNKNOWN variants come before the concrete shapes, which start at S_TRIANGLE.
         */
        S_UNKNOWN,
        S_UNKNOWN_MEM,
        
        S_UNKNOWN_RECT,
        S_UNKNOWN_GRID,
        S_UNKNOWN_NOTC,
        S_UNKNOWN_NOTR,
        
        S_TRIANGLE,
        S_RECTANGLE,
        S_CIRCLE,
        S_ELLIPSE,
        S_LINE,
        S_ARROW,
        S_POLYGON,
        S_ARC,
        S_POLYLINE,
        S_DIAMOND
    }

    public static enum RecogLanguage
    {
        English , French, German , Spainish , Ialian , Swedish , Norwegian , Dutch, Danish , Portuguese , PortugeseB , Medical, Finnish,  Korean
    }
    
}
