/*
 * Holds the seven default slot colors, copied once from HncColors colorX through colorUpperD, that
 * createPrimaryColorSchemeWithDefaults puts in place of each argument whose mask bit is set; bit 0
 * selects slotOne and bit 6 slotSeven.
 */
package com.lordedor.androidpc.common.compose.theme;

public final class PrimaryColorSlots {
    public static final PrimaryColorSlots INSTANCE = new PrimaryColorSlots();
    public static final long slotOne = HncColors.getColorX();
    public static final long slotTwo = HncColors.getColorY();
    public static final long slotThree = HncColors.getColorZ();
    public static final long slotFour = HncColors.getColorUpperA();
    public static final long slotFive = HncColors.getColorUpperB();
    public static final long slotSix = HncColors.getColorUpperC();
    public static final long slotSeven = HncColors.getColorUpperD();

    /**
     * Getters read the statics, so INSTANCE.getSlotOne() and slotOne give the same value.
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
