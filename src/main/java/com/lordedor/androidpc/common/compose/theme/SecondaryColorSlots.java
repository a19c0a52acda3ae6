/*
 * Holds the seven default slot colors, copied once from HncColors colorQ through colorW, that
 * createSecondaryColorSchemeWithDefaults substitutes per mask bit. createDefaultColorScheme sets
 * all seven bits, so these are exactly the colors of the scheme the composition local supplies
 * when none is provided.
 */
package com.lordedor.androidpc.common.compose.theme;

public final class SecondaryColorSlots {
    public static final SecondaryColorSlots INSTANCE = new SecondaryColorSlots();
    public static final long slotOne = HncColors.getColorQ();
    public static final long slotTwo = HncColors.getColorR();
    public static final long slotThree = HncColors.getColorS();
    public static final long slotFour = HncColors.getColorT();
    public static final long slotFive = HncColors.getColorU();
    public static final long slotSix = HncColors.getColorV();
    public static final long slotSeven = HncColors.getColorW();

    /**
     * Each getter is a plain read of its static field.
     */
    public final long getSlotOne() {
        return slotOne;
    }

    public final long getSlotTwo() {
        return slotTwo;
    }

    public final long getSlotThree() {
        return slotThree;
    }

    public final long getSlotFour() {
        return slotFour;
    }

    public final long getSlotFive() {
        return slotFive;
    }

    public final long getSlotSix() {
        return slotSix;
    }

    public final long getSlotSeven() {
        return slotSeven;
    }
}
