/*
 * Keeps a default setting for each slide transition effect as an enum constant that pairs a
 * transition id with a default duration, a direction value and a direction type. It also maps a
 * transition id back to the position of its constant. indexOfTransition scans values() in
 * declaration order, and getAllSets lists the same 54 constants in the same order, so an index
 * returned by one can be used directly in the array from the other.
 */
package com.lordedor.office.hshow.slideshow.transition;

public abstract class HslTransitionHShowDef {

    /**
     * Only the constructor sets the fields, and there are getters but no setters, so each
     * constant's defaults are fixed.
     */
    public enum UIDefaultSet{
        NONE(0, 1.0f, 0, 0),
        WIPEOUT(4, 1.0f, 2, 3),
        PUSHING(1, 1.0f, 2, 1),
        CASCADESHOW(5, 1.35f, 32, 2),
        BLINDDIVIDE(19, 1.0f, 1024, 4),
        THREAD(17, 1.0f, 2048, 4),
        CUT(15, 0.01f, 0, 0),
        CUTBLACK(16, 0.5f, 0, 0),
        FADEINOUT(12, 0.7f, 0, 0),
        /**
         * The int literal 1 widens to a float duration of 1.0.
         */
        FLADINFROMBLACK(13, 1, 0, 0),
        HSPLIT(8, 1.4f, 256, 5),
        VSPLIT(7, 1.4f, 512, 5),
        APPEAR(12290, 3.4f, 41, 6),
        IRIS(20, .8f, 0, 0),
        DIAMOND(21, 1f, 0, 0),
        FOURBOXWIPE(9, 1f, 512, 5),
        SQUARE(24, 1.2f, 512, 5),
        ROTATINGZOOM(4099, 1.0f, 16, 7),
        PIVOTROTATION(4100, 1.2f, 35, 8),
        VTYPE(23, 1f, 0, 0),
        CLOCKWISE(22, 1f, 0, 0),
        ANTICLOCKWISE(12291, 1f, 0, 0),
        SCATTER(14, 1.2f, 0, 0),
        BLINKING(12292, 1f, 0, 0),
        WAVELENGTH(12293, 1.4f, 45, 9),
        COMB(12294, 4.4f, 0, 0),
        SPARKLE(12295, 3.9f, 50, 10),
        EXPANDCOLLAPSE(12289, .9f, 10, 11),
        SANDWITCHPANEL(3, 1.0f, 2, 3),
        SINGLETURN(4102, 1.2f, 2, 1),
        TWIST(4110, 1.2f, 2, 1),
        TiledBoxRotation(12296, 2.5f, 11, 15),
        BLINDROTATION(18, 1.6f, 1024, 4),
        BOXZOOM(4104, 1.2f, 2, 1),
        REVOLVINGDOOR(4108, 1.6f, 1, 12),
        OPENBOOKCOVER(4101, 1.15f, 4, 13),
        ROLLINGPAPER(4111, 1.7f, 8, 19),
        CURLLINGPAPER(4112, 1.2f, 1, 1),
        DIVIDEZOOM(4107, 1.4f, 0, 0),
        CHANGEORDER(4106, 1.4f, 2, 14),
        REFLECT(4105, 1.6f, 2, 14),
        MOVEOUT(2, 1.0f, 2, 3),
        VORTEX(12297, 4.0f, 2, 18),
        SHRED(12298, 3.0f, 58, 16),
        SWITCH(12299, 1.1f, 2, 14),
        FLIP_APC(12300, 1.2f, 2, 14),
        GALLERY_APC(12301, 1.6f, 2, 14),
        PAN(12302, 1.3f, 3, 18),
        FERRIS(12303, 2.0f, 2, 14),
        CONVEYOR(12304, 1.6f, 2, 14),
        PRISM(12305, 2.0f, 2, 18),
        WINDOW(12306, 1.5f, 12, 20),
        PRISM_INV(12307, 1.6f, 2, 18),
        FLYTHROUGH(12308, 0.8f, 62, 17);

        private int transitionId;
        private float duration;
        private int direction;
        private int directionType;

        UIDefaultSet(int transitionId, float duration, int direction, int directionType) {
            this.transitionId = transitionId;
            this.duration = duration;
            this.direction = direction;
            this.directionType = directionType;
        }

        /**
         * Builds a new array on each call, so a caller that changes it doesn't affect other
         * callers. The order must stay the same as the declaration order for indexes from
         * indexOfTransition to line up with it.
         */
        public static UIDefaultSet[] getAllSets() {
            return new UIDefaultSet[]{
                    NONE,
                    WIPEOUT,
                    PUSHING,
                    CASCADESHOW,
                    BLINDDIVIDE,
                    THREAD,
                    CUT,
                    CUTBLACK,
                    FADEINOUT,
                    FLADINFROMBLACK,
                    HSPLIT,
                    VSPLIT,
                    APPEAR,
                    IRIS,
                    DIAMOND,
                    FOURBOXWIPE,
                    SQUARE,
                    ROTATINGZOOM,
                    PIVOTROTATION,
                    VTYPE,
                    CLOCKWISE,
                    ANTICLOCKWISE,
                    SCATTER,
                    BLINKING,
                    WAVELENGTH,
                    COMB,
                    SPARKLE,
                    EXPANDCOLLAPSE,
                    SANDWITCHPANEL,
                    SINGLETURN,
                    TWIST,
                    TiledBoxRotation,
                    BLINDROTATION,
                    BOXZOOM,
                    REVOLVINGDOOR,
                    OPENBOOKCOVER,
                    ROLLINGPAPER,
                    CURLLINGPAPER,
                    DIVIDEZOOM,
                    CHANGEORDER,
                    REFLECT,
                    MOVEOUT,
                    VORTEX,
                    SHRED,
                    SWITCH,
                    FLIP_APC,
                    GALLERY_APC,
                    PAN,
                    FERRIS,
                    CONVEYOR,
                    PRISM,
                    WINDOW,
                    PRISM_INV,
                    FLYTHROUGH
            };
        }

        public int getTransitionId() {
            return transitionId;
        }

        public float getDuration() {
            return duration;
        }

        public int getDirection() {
            return direction;
        }

        public int getDirectionType() {
            return directionType;
        }
    }
    /**
     * Linear search that returns the position of the first constant whose id matches, or -1 if
     * none does. Example: 4 finds WIPEOUT at 1, 12290 finds APPEAR at 12, and 6 matches nothing
     * and gives -1.
     */
    public static int indexOfTransition(int transitionId) {
        UIDefaultSet[] values = UIDefaultSet.values();
        for(int i = 0, size = values.length; i <size; ++i) {
            if(values[i].getTransitionId() == transitionId) {
                return i;
            }
        }
        return -1;
    }
}
