package com.tf.thinkdroid.write.ni;

/**
 * Constants shared by the Word editor and the engine.
 */
public class WriteConstants {

    /**
     * What a group shape holds, as WriteInterface.getKindOfGroupShape reports it: one bit per kind
     * of member shape.
     */
    public static class KindOfGroupShape {
        public static final int PICTURE = 0x1;
        public static final int LINE = 0x2;
        public static final int OTHER = 0x4;

        public static boolean hasPicture(int kind) {
            return (kind & PICTURE) != 0;
        }

        public static boolean hasOnlyPicture(int kind) {
            return kind == PICTURE;
        }

        public static boolean hasOnlyLine(int kind) {
            return kind == LINE;
        }

        /**
         * True when every member is a picture or a line.
         */
        public static boolean hasPictureOrLine(int kind) {
            return kind != 0 && (kind & OTHER) == 0;
        }
    }

    /**
     * The engine's preset symbols of the equation editor, one table per symbol gallery. A preset
     * value is (gallery << 8) | item, the same numbering as the preset equations; the tables list
     * the items in gallery order.
     */
    public static class MathSymbolValue {
        public static final int[] BASIC_MATH_SYMBOL = presets(1, 72);
        public static final int[] GREEK_LOWER_SYMBOL = presets(2, 32);
        public static final int[] GREEK_UPPER_SYMBOL = presets(3, 24);
        public static final int[] LETTER_LIKE_SYMBOL = presets(4, 23);
        public static final int[] COMMON_BINARY_OPERATOR_SYMBOL = presets(5, 20);
        public static final int[] COMMON_RELATIONAL_OPERATOR_SIMBOL = presets(6, 20);
        public static final int[] BASIC_INFINITE_OPERATOR_SIMBOL = presets(7, 24);
        public static final int[] SENIORITY_BINARY_OPERATOR_SIMBOL = presets(8, 36);
        public static final int[] SENIORITY_RELATIONAL_OPERATOR_SIMBOL = presets(9, 60);
        public static final int[] ARROW_SYMBOL = presets(10, 40);
        public static final int[] NAGATED_RELATIONS_SYMBOL = presets(11, 28);
        public static final int[] SCRIPT_SYMBOL = presets(12, 52);
        public static final int[] GERMAN_SCRIPT_SYMBOL = presets(13, 52);
        public static final int[] DOUBLE_STRIKE_SCRIPT_SYMBOL = presets(14, 62);
        public static final int[] GEOMETRY_SYMBOL = presets(15, 24);

        private static int[] presets(int gallery, int count) {
            int[] values = new int[count];
            for (int i = 0; i < count; i++) {
                values[i] = (gallery << 8) | i;
            }
            return values;
        }
    }
}
