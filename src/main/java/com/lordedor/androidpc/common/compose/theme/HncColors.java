/*
 * Defines the app's palette as packed Compose color constants and assembles them into two kinds of
 * theme object: a seven-slot HncColorScheme and a 25-role ComponentColorScheme. Four holder
 * classes copy selected palette constants as defaults; each WithDefaults builder takes a bit mask
 * that chooses which arguments to replace with those defaults, then calls the plain builder, which
 * calls the scheme constructor. Two static composition locals fall back to the schemes built from
 * SecondaryColorSlots and ColorRolesTwo, and HncMaterialTheme reads them during composition.
 */
package com.lordedor.androidpc.common.compose.theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.ColorKt;

/**
 * Abstract with only static members: it cannot be instantiated directly and is used purely through
 * its statics.
 */
public abstract class HncColors {
    /**
     * Each palette constant is a packed Compose color made once at class initialization by
     * ColorKt.Color from the literal beside it. Many literals repeat across names, yet each name
     * is an independent field, so editing one leaves the others as they are.
     */
    public static final long colorA = ColorKt.Color(4278190080L);
    public static final long colorB = ColorKt.Color(4294967295L);
    public static final long colorC = ColorKt.Color(4294967295L);
    public static final long colorD = ColorKt.Color(4278190080L);
    public static final long colorE = ColorKt.Color(4294967295L);
    public static final long colorF = ColorKt.Color(4278190080L);
    public static final long colorG = ColorKt.Color(4278190080L);
    public static final long colorH = ColorKt.Color(4294967295L);
    public static final long colorI = ColorKt.Color(4294967295L);
    public static final long colorJ = ColorKt.Color(4278190080L);
    public static final long colorK = ColorKt.Color(4278190080L);
    public static final long colorL = ColorKt.Color(4294967295L);
    public static final long colorM = ColorKt.Color(4279374354L);
    public static final long colorN = ColorKt.Color(4294967295L);
    public static final long colorO = ColorKt.Color(4278190080L);
    public static final long colorP = ColorKt.Color(4294967295L);
    /**
     * colorQ to colorW become SecondaryColorSlots slots one to seven, so they are the seven colors
     * of the default HncColorScheme.
     */
    public static final long colorQ = ColorKt.Color(4278221567L);
    public static final long colorR = ColorKt.Color(4281648985L);
    public static final long colorS = ColorKt.Color(4283979478L);
    public static final long colorT = ColorKt.Color(4294939904L);
    public static final long colorU = ColorKt.Color(4294916912L);
    public static final long colorV = ColorKt.Color(4284139770L);
    public static final long colorW = ColorKt.Color(4294953984L);
    /**
     * colorX to colorUpperD become PrimaryColorSlots slots one to seven, used by
     * createPrimaryColorSchemeWithDefaults.
     */
    public static final long colorX = ColorKt.Color(4278879487L);
    public static final long colorY = ColorKt.Color(4281389400L);
    public static final long colorZ = ColorKt.Color(4284374246L);
    public static final long colorUpperA = ColorKt.Color(4294942474L);
    public static final long colorUpperB = ColorKt.Color(4294919482L);
    public static final long colorUpperC = ColorKt.Color(4284797695L);
    public static final long colorUpperD = ColorKt.Color(4294956554L);
    /**
     * colorUpperE to colorUpperZ, with colorA0, colorB0 and colorC0, feed ColorRolesTwo and
     * through it the default ComponentColorScheme; colorUpperO and colorUpperP go to roleW and
     * roleX rather than to the roles their position suggests.
     */
    public static final long colorUpperE = ColorKt.Color(4294967295L);
    public static final long colorUpperF = ColorKt.Color(4278190080L);
    public static final long colorUpperG = ColorKt.Color(4281628918L);
    public static final long colorUpperH = ColorKt.Color(4294916912L);
    public static final long colorUpperI = ColorKt.Color(4294967295L);
    public static final long colorUpperJ = ColorKt.Color(4278190080L);
    /**
     * Literals that fit in an int, such as the next two, appear without the L suffix; a value at
     * or above 2^31 needs the suffix, or the code will not compile.
     */
    public static final long colorUpperK = ColorKt.Color(2570861635L);
    public static final long colorUpperL = ColorKt.Color(1279016003);
    public static final long colorUpperM = ColorKt.Color(758922307);
    public static final long colorUpperN = ColorKt.Color(4294111991L);
    public static final long colorUpperO = ColorKt.Color(4293256682L);
    public static final long colorUpperP = ColorKt.Color(4291282892L);
    public static final long colorUpperQ = ColorKt.Color(4284201215L);
    public static final long colorUpperR = ColorKt.Color(4281324435L);
    public static final long colorUpperS = ColorKt.Color(4294933339L);
    public static final long colorUpperT = ColorKt.Color(4285306364L);
    public static final long colorUpperU = ColorKt.Color(4294927203L);
    public static final long colorUpperV = ColorKt.Color(4282071867L);
    public static final long colorUpperW = ColorKt.Color(4287861651L);
    public static final long colorUpperX = ColorKt.Color(4290559164L);
    public static final long colorUpperY = ColorKt.Color(4294111991L);
    public static final long colorUpperZ = ColorKt.Color(4294967295L);
    public static final long colorA0 = ColorKt.Color(4278190080L);
    public static final long colorB0 = ColorKt.Color(4294111991L);
    public static final long colorC0 = ColorKt.Color(4294967295L);
    /**
     * colorD0 to colorUpperB0 feed ColorRolesOne: colorD0 to colorM0 become roleB to roleK,
     * colorN0 and colorO0 become roleW and roleX, colorP0 to colorZ0 become roleL to roleV, and
     * colorUpperA0 and colorUpperB0 become roleZ and roleY.
     */
    public static final long colorD0 = ColorKt.Color(4294967295L);
    public static final long colorE0 = ColorKt.Color(4278190080L);
    public static final long colorF0 = ColorKt.Color(4282024695L);
    public static final long colorG0 = ColorKt.Color(4294919482L);
    public static final long colorH0 = ColorKt.Color(4279374354L);
    public static final long colorI0 = ColorKt.Color(4294967295L);
    public static final long colorJ0 = ColorKt.Color(2582375413L);
    public static final long colorK0 = ColorKt.Color(1290529781);
    public static final long colorL0 = ColorKt.Color(770436085);
    public static final long colorM0 = ColorKt.Color(4280032286L);
    public static final long colorN0 = ColorKt.Color(4281084972L);
    public static final long colorO0 = ColorKt.Color(4282927178L);
    public static final long colorP0 = ColorKt.Color(4284201215L);
    public static final long colorQ0 = ColorKt.Color(4281324435L);
    public static final long colorR0 = ColorKt.Color(4294933339L);
    public static final long colorS0 = ColorKt.Color(4285306364L);
    public static final long colorT0 = ColorKt.Color(4294927203L);
    public static final long colorU0 = ColorKt.Color(4294967295L);
    public static final long colorV0 = ColorKt.Color(4287861651L);
    public static final long colorW0 = ColorKt.Color(4290559164L);
    public static final long colorX0 = ColorKt.Color(4280032286L);
    public static final long colorY0 = ColorKt.Color(4281084974L);
    public static final long colorZ0 = ColorKt.Color(4294967295L);
    public static final long colorUpperA0 = ColorKt.Color(4281084974L);
    public static final long colorUpperB0 = ColorKt.Color(4278190080L);
    /**
     * A static local is not tracked per reader, so providing a different scheme recomposes
     * everything inside the provider. The lambda is the default factory Compose uses when no
     * provider exists above the reader, and it builds the scheme from SecondaryColorSlots.
     */
    public static final ProvidableCompositionLocal compositionSchemeLocal = CompositionLocalKt.staticCompositionLocalOf(() -> createDefaultColorScheme());
    /**
     * Same pattern for the component scheme, which falls back to the ColorRolesTwo roles through
     * createDefaultComponentScheme.
     */
    public static final ProvidableCompositionLocal compositionComponentSchemeLocal = CompositionLocalKt.staticCompositionLocalOf(() -> createDefaultComponentScheme());

    /**
     * The palette getters are plain reads of the matching constants; the slot and role classes
     * copy palette values through them rather than reading the fields.
     */
    public static final long getColorA() {
        return colorA;
    }

    public static final long getColorB() {
        return colorB;
    }

    public static final long getColorC() {
        return colorC;
    }

    public static final long getColorD() {
        return colorD;
    }

    public static final long getColorE() {
        return colorE;
    }

    public static final long getColorF() {
        return colorF;
    }

    public static final long getColorG() {
        return colorG;
    }

    public static final long getColorH() {
        return colorH;
    }

    public static final long getColorI() {
        return colorI;
    }

    public static final long getColorJ() {
        return colorJ;
    }

    public static final long getColorK() {
        return colorK;
    }

    public static final long getColorL() {
        return colorL;
    }

    public static final long getColorM() {
        return colorM;
    }

    public static final long getColorN() {
        return colorN;
    }

    public static final long getColorO() {
        return colorO;
    }

    public static final long getColorP() {
        return colorP;
    }

    public static final long getColorQ() {
        return colorQ;
    }

    public static final long getColorR() {
        return colorR;
    }

    public static final long getColorS() {
        return colorS;
    }

    public static final long getColorT() {
        return colorT;
    }

    public static final long getColorU() {
        return colorU;
    }

    public static final long getColorV() {
        return colorV;
    }

    public static final long getColorW() {
        return colorW;
    }

    public static final long getColorX() {
        return colorX;
    }

    public static final long getColorY() {
        return colorY;
    }

    public static final long getColorZ() {
        return colorZ;
    }

    public static final long getColorUpperA() {
        return colorUpperA;
    }

    public static final long getColorUpperB() {
        return colorUpperB;
    }

    public static final long getColorUpperC() {
        return colorUpperC;
    }

    public static final long getColorUpperD() {
        return colorUpperD;
    }

    public static final long getColorUpperE() {
        return colorUpperE;
    }

    public static final long getColorUpperF() {
        return colorUpperF;
    }

    public static final long getColorUpperG() {
        return colorUpperG;
    }

    public static final long getColorUpperH() {
        return colorUpperH;
    }

    public static final long getColorUpperI() {
        return colorUpperI;
    }

    public static final long getColorUpperJ() {
        return colorUpperJ;
    }

    public static final long getColorUpperK() {
        return colorUpperK;
    }

    public static final long getColorUpperL() {
        return colorUpperL;
    }

    public static final long getColorUpperM() {
        return colorUpperM;
    }

    public static final long getColorUpperN() {
        return colorUpperN;
    }

    public static final long getColorUpperO() {
        return colorUpperO;
    }

    public static final long getColorUpperP() {
        return colorUpperP;
    }

    public static final long getColorUpperQ() {
        return colorUpperQ;
    }

    public static final long getColorUpperR() {
        return colorUpperR;
    }

    public static final long getColorUpperS() {
        return colorUpperS;
    }

    public static final long getColorUpperT() {
        return colorUpperT;
    }

    public static final long getColorUpperU() {
        return colorUpperU;
    }

    public static final long getColorUpperV() {
        return colorUpperV;
    }

    public static final long getColorUpperW() {
        return colorUpperW;
    }

    public static final long getColorUpperX() {
        return colorUpperX;
    }

    public static final long getColorUpperY() {
        return colorUpperY;
    }

    public static final long getColorUpperZ() {
        return colorUpperZ;
    }

    public static final long getColorA0() {
        return colorA0;
    }

    public static final long getColorB0() {
        return colorB0;
    }

    public static final long getColorC0() {
        return colorC0;
    }

    public static final long getColorD0() {
        return colorD0;
    }

    public static final long getColorE0() {
        return colorE0;
    }

    public static final long getColorF0() {
        return colorF0;
    }

    public static final long getColorG0() {
        return colorG0;
    }

    public static final long getColorH0() {
        return colorH0;
    }

    public static final long getColorI0() {
        return colorI0;
    }

    public static final long getColorJ0() {
        return colorJ0;
    }

    public static final long getColorK0() {
        return colorK0;
    }

    public static final long getColorL0() {
        return colorL0;
    }

    public static final long getColorM0() {
        return colorM0;
    }

    public static final long getColorN0() {
        return colorN0;
    }

    public static final long getColorO0() {
        return colorO0;
    }

    public static final long getColorP0() {
        return colorP0;
    }

    public static final long getColorQ0() {
        return colorQ0;
    }

    public static final long getColorR0() {
        return colorR0;
    }

    public static final long getColorS0() {
        return colorS0;
    }

    public static final long getColorT0() {
        return colorT0;
    }

    public static final long getColorU0() {
        return colorU0;
    }

    public static final long getColorV0() {
        return colorV0;
    }

    public static final long getColorW0() {
        return colorW0;
    }

    public static final long getColorX0() {
        return colorX0;
    }

    public static final long getColorY0() {
        return colorY0;
    }

    public static final long getColorZ0() {
        return colorZ0;
    }

    public static final long getColorUpperA0() {
        return colorUpperA0;
    }

    public static final long getColorUpperB0() {
        return colorUpperB0;
    }

    /**
     * HncMaterialTheme.getColorScheme consumes this local and casts the result to HncColorScheme,
     * so any value provided for it must be of that type or the cast throws ClassCastException.
     */
    public static final ProvidableCompositionLocal getCompositionSchemeLocal() {
        return compositionSchemeLocal;
    }

    /**
     * HncMaterialTheme.getComponentColorScheme consumes this local and casts to
     * ComponentColorScheme, which puts the same type requirement on providers.
     */
    public static final ProvidableCompositionLocal getComponentSchemeLocal() {
        return compositionComponentSchemeLocal;
    }

    /**
     * Passes the seven slots to the HncColorScheme constructor in the order given, with null as
     * the final argument. The body matches createSecondaryColorScheme, so the two differ only in
     * the defaults their WithDefaults variants put in.
     */
    public static final HncColorScheme createPrimaryColorScheme(long slotOne, long slotTwo, long slotThree, long slotFour, long slotFive, long slotSix, long slotSeven) {
        return new HncColorScheme(slotOne, slotTwo, slotThree, slotFour, slotFive, slotSix, slotSeven, null);
    }

    // Bit n of defaultsMask replaces parameter n + 1 with its default slot color.
    public static HncColorScheme createPrimaryColorSchemeWithDefaults(long slotOne, long slotTwo, long slotThree, long slotFour, long slotFive, long slotSix, long slotSeven, int defaultsMask, Object unused) {
        // Each ternary tests one bit and picks either the PrimaryColorSlots default or the
        // caller's value. For example, defaultsMask 5 (binary 101) sets bits 0 and 2, so slotOne
        // and slotThree become colorX and colorZ while slotTwo and slotFour to slotSeven pass
        // through; mask 0 passes all seven, and bits above 0x40 have no effect.
        return createPrimaryColorScheme((defaultsMask & 1) != 0 ? PrimaryColorSlots.INSTANCE.getSlotOne() : slotOne,
                (defaultsMask & 2) != 0 ? PrimaryColorSlots.INSTANCE.getSlotTwo() : slotTwo,
                (defaultsMask & 4) != 0 ? PrimaryColorSlots.INSTANCE.getSlotThree() : slotThree,
                (defaultsMask & 8) != 0 ? PrimaryColorSlots.INSTANCE.getSlotFour() : slotFour,
                (defaultsMask & 0x10) != 0 ? PrimaryColorSlots.INSTANCE.getSlotFive() : slotFive,
                (defaultsMask & 0x20) != 0 ? PrimaryColorSlots.INSTANCE.getSlotSix() : slotSix,
                (defaultsMask & 0x40) != 0 ? PrimaryColorSlots.INSTANCE.getSlotSeven() : slotSeven);
    }

    /**
     * Identical to createPrimaryColorScheme; only its defaulting variant below ties it to
     * SecondaryColorSlots.
     */
    public static final HncColorScheme createSecondaryColorScheme(long slotOne, long slotTwo, long slotThree, long slotFour, long slotFive, long slotSix, long slotSeven) {
        return new HncColorScheme(slotOne, slotTwo, slotThree, slotFour, slotFive, slotSix, slotSeven, null);
    }

    // Bit n of defaultsMask replaces parameter n + 1 with its default slot color.
    public static HncColorScheme createSecondaryColorSchemeWithDefaults(long slotOne, long slotTwo, long slotThree, long slotFour, long slotFive, long slotSix, long slotSeven, int defaultsMask, Object unused) {
        // With defaultsMask 127 (0x7F), as createDefaultColorScheme passes, all seven tests
        // succeed, so every caller argument is discarded and the scheme holds SecondaryColorSlots
        // one to seven, that is colorQ to colorW.
        return createSecondaryColorScheme((defaultsMask & 1) != 0 ? SecondaryColorSlots.INSTANCE.getSlotOne() : slotOne,
                (defaultsMask & 2) != 0 ? SecondaryColorSlots.INSTANCE.getSlotTwo() : slotTwo,
                (defaultsMask & 4) != 0 ? SecondaryColorSlots.INSTANCE.getSlotThree() : slotThree,
                (defaultsMask & 8) != 0 ? SecondaryColorSlots.INSTANCE.getSlotFour() : slotFour,
                (defaultsMask & 0x10) != 0 ? SecondaryColorSlots.INSTANCE.getSlotFive() : slotFive,
                (defaultsMask & 0x20) != 0 ? SecondaryColorSlots.INSTANCE.getSlotSix() : slotSix,
                (defaultsMask & 0x40) != 0 ? SecondaryColorSlots.INSTANCE.getSlotSeven() : slotSeven);
    }

    // The scheme's constructor takes roleW/roleX before roleL and roleZ before roleY.
    public static final ComponentColorScheme createComponentSchemeOne(long roleB, long roleC, long roleD, long roleE, long roleF, long roleG, long roleH, long roleI, long roleJ, long roleK,
            long roleL, long roleM, long roleN, long roleO, long roleP, long roleQ, long roleR, long roleS, long roleT, long roleU,
            long roleV, long roleW, long roleX, long roleY, long roleZ) {
        // Tracing the reorder: constructor positions 1 to 10 receive roleB to roleK, 11 and 12
        // receive roleW and roleX, 13 to 23 receive roleL to roleV, 24 receives roleZ, 25 receives
        // roleY, and 26 is null. A change to the ComponentColorScheme parameter order must be
        // mirrored here and in createComponentSchemeTwo.
        return new ComponentColorScheme(roleB, roleC, roleD, roleE, roleF, roleG, roleH, roleI, roleJ, roleK, roleW, roleX, roleL, roleM, roleN, roleO, roleP, roleQ, roleR, roleS, roleT,
                roleU, roleV, roleZ, roleY, null);
    }

    // Bit n of defaultsMask replaces parameter n + 1 with its default role color.
    public static ComponentColorScheme createComponentSchemeOneWithDefaults(long roleB, long roleC, long roleD, long roleE, long roleF, long roleG, long roleH, long roleI, long roleJ, long roleK,
            long roleL, long roleM, long roleN, long roleO, long roleP, long roleQ, long roleR, long roleS, long roleT, long roleU,
            long roleV, long roleW, long roleX, long roleY, long roleZ, int defaultsMask, Object unused) {
        // Defaults come from ColorRolesOne, and bits 0 to 24 (values 1 to 0x1000000) map to roleB
        // to roleZ in declaration order. For example, mask 0x600 sets bits 9 and 10, replacing
        // only roleK and roleL with colorM0 and colorP0. The chosen values then pass through
        // createComponentSchemeOne, so defaults get the same W/X and Y/Z reordering as caller
        // values.
        return createComponentSchemeOne((defaultsMask & 1) != 0 ? ColorRolesOne.INSTANCE.getRoleB() : roleB,
                (defaultsMask & 2) != 0 ? ColorRolesOne.INSTANCE.getRoleC() : roleC,
                (defaultsMask & 4) != 0 ? ColorRolesOne.INSTANCE.getRoleD() : roleD,
                (defaultsMask & 8) != 0 ? ColorRolesOne.INSTANCE.getRoleE() : roleE,
                (defaultsMask & 0x10) != 0 ? ColorRolesOne.INSTANCE.getRoleF() : roleF,
                (defaultsMask & 0x20) != 0 ? ColorRolesOne.INSTANCE.getRoleG() : roleG,
                (defaultsMask & 0x40) != 0 ? ColorRolesOne.INSTANCE.getRoleH() : roleH,
                (defaultsMask & 0x80) != 0 ? ColorRolesOne.INSTANCE.getRoleI() : roleI,
                (defaultsMask & 0x100) != 0 ? ColorRolesOne.INSTANCE.getRoleJ() : roleJ,
                (defaultsMask & 0x200) != 0 ? ColorRolesOne.INSTANCE.getRoleK() : roleK,
                (defaultsMask & 0x400) != 0 ? ColorRolesOne.INSTANCE.getRoleL() : roleL,
                (defaultsMask & 0x800) != 0 ? ColorRolesOne.INSTANCE.getRoleM() : roleM,
                (defaultsMask & 0x1000) != 0 ? ColorRolesOne.INSTANCE.getRoleN() : roleN,
                (defaultsMask & 0x2000) != 0 ? ColorRolesOne.INSTANCE.getRoleO() : roleO,
                (defaultsMask & 0x4000) != 0 ? ColorRolesOne.INSTANCE.getRoleP() : roleP,
                (defaultsMask & 0x8000) != 0 ? ColorRolesOne.INSTANCE.getRoleQ() : roleQ,
                (defaultsMask & 0x10000) != 0 ? ColorRolesOne.INSTANCE.getRoleR() : roleR,
                (defaultsMask & 0x20000) != 0 ? ColorRolesOne.INSTANCE.getRoleS() : roleS,
                (defaultsMask & 0x40000) != 0 ? ColorRolesOne.INSTANCE.getRoleT() : roleT,
                (defaultsMask & 0x80000) != 0 ? ColorRolesOne.INSTANCE.getRoleU() : roleU,
                (defaultsMask & 0x100000) != 0 ? ColorRolesOne.INSTANCE.getRoleV() : roleV,
                (defaultsMask & 0x200000) != 0 ? ColorRolesOne.INSTANCE.getRoleW() : roleW,
                (defaultsMask & 0x400000) != 0 ? ColorRolesOne.INSTANCE.getRoleX() : roleX,
                (defaultsMask & 0x800000) != 0 ? ColorRolesOne.INSTANCE.getRoleY() : roleY,
                (defaultsMask & 0x1000000) != 0 ? ColorRolesOne.INSTANCE.getRoleZ() : roleZ);
    }

    // The scheme's constructor takes roleW/roleX before roleL and roleZ before roleY.
    public static final ComponentColorScheme createComponentSchemeTwo(long roleB, long roleC, long roleD, long roleE, long roleF, long roleG, long roleH, long roleI, long roleJ, long roleK,
            long roleL, long roleM, long roleN, long roleO, long roleP, long roleQ, long roleR, long roleS, long roleT, long roleU,
            long roleV, long roleW, long roleX, long roleY, long roleZ) {
        // Same argument order as createComponentSchemeOne; the two bodies must stay in step with
        // each other and with the constructor.
        return new ComponentColorScheme(roleB, roleC, roleD, roleE, roleF, roleG, roleH, roleI, roleJ, roleK, roleW, roleX, roleL, roleM, roleN, roleO, roleP, roleQ, roleR, roleS, roleT,
                roleU, roleV, roleZ, roleY, null);
    }

    // Bit n of defaultsMask replaces parameter n + 1 with its default role color.
    public static ComponentColorScheme createComponentSchemeTwoWithDefaults(long roleB, long roleC, long roleD, long roleE, long roleF, long roleG, long roleH, long roleI, long roleJ, long roleK,
            long roleL, long roleM, long roleN, long roleO, long roleP, long roleQ, long roleR, long roleS, long roleT, long roleU,
            long roleV, long roleW, long roleX, long roleY, long roleZ, int defaultsMask, Object unused) {
        // Same bit layout as the One variant, but defaults come from ColorRolesTwo. Mask 33554431
        // is 0x1FFFFFF, that is 2^25 - 1, which sets exactly bits 0 to 24, so every role is
        // replaced.
        return createComponentSchemeTwo((defaultsMask & 1) != 0 ? ColorRolesTwo.INSTANCE.getRoleB() : roleB,
                (defaultsMask & 2) != 0 ? ColorRolesTwo.INSTANCE.getRoleC() : roleC,
                (defaultsMask & 4) != 0 ? ColorRolesTwo.INSTANCE.getRoleD() : roleD,
                (defaultsMask & 8) != 0 ? ColorRolesTwo.INSTANCE.getRoleE() : roleE,
                (defaultsMask & 0x10) != 0 ? ColorRolesTwo.INSTANCE.getRoleF() : roleF,
                (defaultsMask & 0x20) != 0 ? ColorRolesTwo.INSTANCE.getRoleG() : roleG,
                (defaultsMask & 0x40) != 0 ? ColorRolesTwo.INSTANCE.getRoleH() : roleH,
                (defaultsMask & 0x80) != 0 ? ColorRolesTwo.INSTANCE.getRoleI() : roleI,
                (defaultsMask & 0x100) != 0 ? ColorRolesTwo.INSTANCE.getRoleJ() : roleJ,
                (defaultsMask & 0x200) != 0 ? ColorRolesTwo.INSTANCE.getRoleK() : roleK,
                (defaultsMask & 0x400) != 0 ? ColorRolesTwo.INSTANCE.getRoleL() : roleL,
                (defaultsMask & 0x800) != 0 ? ColorRolesTwo.INSTANCE.getRoleM() : roleM,
                (defaultsMask & 0x1000) != 0 ? ColorRolesTwo.INSTANCE.getRoleN() : roleN,
                (defaultsMask & 0x2000) != 0 ? ColorRolesTwo.INSTANCE.getRoleO() : roleO,
                (defaultsMask & 0x4000) != 0 ? ColorRolesTwo.INSTANCE.getRoleP() : roleP,
                (defaultsMask & 0x8000) != 0 ? ColorRolesTwo.INSTANCE.getRoleQ() : roleQ,
                (defaultsMask & 0x10000) != 0 ? ColorRolesTwo.INSTANCE.getRoleR() : roleR,
                (defaultsMask & 0x20000) != 0 ? ColorRolesTwo.INSTANCE.getRoleS() : roleS,
                (defaultsMask & 0x40000) != 0 ? ColorRolesTwo.INSTANCE.getRoleT() : roleT,
                (defaultsMask & 0x80000) != 0 ? ColorRolesTwo.INSTANCE.getRoleU() : roleU,
                (defaultsMask & 0x100000) != 0 ? ColorRolesTwo.INSTANCE.getRoleV() : roleV,
                (defaultsMask & 0x200000) != 0 ? ColorRolesTwo.INSTANCE.getRoleW() : roleW,
                (defaultsMask & 0x400000) != 0 ? ColorRolesTwo.INSTANCE.getRoleX() : roleX,
                (defaultsMask & 0x800000) != 0 ? ColorRolesTwo.INSTANCE.getRoleY() : roleY,
                (defaultsMask & 0x1000000) != 0 ? ColorRolesTwo.INSTANCE.getRoleZ() : roleZ);
    }

    /**
     * Mask 127 sets all seven default bits, so the 0L arguments only fill parameter positions and
     * never reach the scheme. Each call builds a new HncColorScheme; compositionSchemeLocal uses
     * this as its default factory.
     */
    public static final HncColorScheme createDefaultColorScheme() {
        return createSecondaryColorSchemeWithDefaults(0L, 0L, 0L, 0L, 0L, 0L, 0L, 127, null);
    }

    /**
     * Mask 33554431 covers all 25 role bits, so the result carries the ColorRolesTwo colors, from
     * colorUpperE for roleB through colorB0 for roleZ, after createComponentSchemeTwo reorders
     * them for the constructor.
     */
    public static final ComponentColorScheme createDefaultComponentScheme() {
        return createComponentSchemeTwoWithDefaults(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                33554431, null);
    }
}
