/*
 * Holds 25 role colors, copied once at class initialization from the HncColors palette, that
 * createComponentSchemeOneWithDefaults puts in place of each argument whose mask bit is set. Bit 0
 * maps to roleB and bit 24 to roleZ, and each getter returns the matching static, so reading
 * through INSTANCE or reading the field gives the same value.
 */
package com.lordedor.androidpc.common.compose.theme;

public final class ColorRolesOne {
    /**
     * The defaulting builder reads the roles through this instance's getters; since the getters
     * read statics on each call, creating INSTANCE before the roles are assigned does not freeze
     * any value.
     */
    public static final ColorRolesOne INSTANCE = new ColorRolesOne();
    /**
     * Palette names do not follow the role letters: roleB to roleK take colorD0 to colorM0, roleL
     * to roleV take colorP0 to colorZ0, roleW and roleX take colorN0 and colorO0, and roleY and
     * roleZ take colorUpperB0 and colorUpperA0 in that crossed order.
     */
    public static final long roleB = HncColors.getColorD0();
    public static final long roleC = HncColors.getColorE0();
    public static final long roleD = HncColors.getColorF0();
    public static final long roleE = HncColors.getColorG0();
    public static final long roleF = HncColors.getColorH0();
    public static final long roleG = HncColors.getColorI0();
    public static final long roleH = HncColors.getColorJ0();
    public static final long roleI = HncColors.getColorK0();
    public static final long roleJ = HncColors.getColorL0();
    public static final long roleK = HncColors.getColorM0();
    public static final long roleL = HncColors.getColorP0();
    public static final long roleM = HncColors.getColorQ0();
    public static final long roleN = HncColors.getColorR0();
    public static final long roleO = HncColors.getColorS0();
    public static final long roleP = HncColors.getColorT0();
    public static final long roleQ = HncColors.getColorU0();
    public static final long roleR = HncColors.getColorV0();
    public static final long roleS = HncColors.getColorW0();
    public static final long roleT = HncColors.getColorX0();
    public static final long roleU = HncColors.getColorY0();
    public static final long roleV = HncColors.getColorZ0();
    public static final long roleW = HncColors.getColorN0();
    public static final long roleX = HncColors.getColorO0();
    public static final long roleY = HncColors.getColorUpperB0();
    public static final long roleZ = HncColors.getColorUpperA0();

    /**
     * Every getter is a plain read of its static field; createComponentSchemeOneWithDefaults calls
     * them from roleB to roleZ for mask bits 0 to 24.
     */
    public final long getRoleB() {
        return roleB;
    }

    public final long getRoleC() {
        return roleC;
    }

    public final long getRoleD() {
        return roleD;
    }

    public final long getRoleE() {
        return roleE;
    }

    public final long getRoleF() {
        return roleF;
    }

    public final long getRoleG() {
        return roleG;
    }

    public final long getRoleH() {
        return roleH;
    }

    public final long getRoleI() {
        return roleI;
    }

    public final long getRoleJ() {
        return roleJ;
    }

    public final long getRoleK() {
        return roleK;
    }

    public final long getRoleL() {
        return roleL;
    }

    public final long getRoleM() {
        return roleM;
    }

    public final long getRoleN() {
        return roleN;
    }

    public final long getRoleO() {
        return roleO;
    }

    public final long getRoleP() {
        return roleP;
    }

    public final long getRoleQ() {
        return roleQ;
    }

    public final long getRoleR() {
        return roleR;
    }

    public final long getRoleS() {
        return roleS;
    }

    public final long getRoleT() {
        return roleT;
    }

    public final long getRoleU() {
        return roleU;
    }

    public final long getRoleV() {
        return roleV;
    }

    public final long getRoleW() {
        return roleW;
    }

    public final long getRoleX() {
        return roleX;
    }

    public final long getRoleY() {
        return roleY;
    }

    public final long getRoleZ() {
        return roleZ;
    }
}
