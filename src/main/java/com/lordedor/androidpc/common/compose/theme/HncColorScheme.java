package com.lordedor.androidpc.common.compose.theme;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The seven-slot extended scheme HncTheme provides through compositionSchemeLocal: the light one
 * from SecondaryColorSlots, the dark one from PrimaryColorSlots. Slot one is the text colour of
 * the dialogs' text buttons; the other slots keep the order the factories pass them in.
 */
public final class HncColorScheme {
    private final long textColor;
    private final long slotTwo;
    private final long slotThree;
    private final long slotFour;
    private final long slotFive;
    private final long slotSix;
    private final long slotSeven;

    public HncColorScheme(long textColor, long slotTwo, long slotThree, long slotFour, long slotFive, long slotSix, long slotSeven, DefaultConstructorMarker marker) {
        this.textColor = textColor;
        this.slotTwo = slotTwo;
        this.slotThree = slotThree;
        this.slotFour = slotFour;
        this.slotFive = slotFive;
        this.slotSix = slotSix;
        this.slotSeven = slotSeven;
    }

    public final long getTextColor() {
        return textColor;
    }
}
