/*
 * Holds the 25 role colors that createComponentSchemeTwoWithDefaults falls back to for each set
 * mask bit. Because createDefaultComponentScheme sets all 25 bits, these are the colors of the
 * component scheme the composition local supplies when none is provided. Values are copied from
 * HncColors once at class initialization.
 */
package com.lordedor.androidpc.common.compose.theme;

public final class ColorRolesTwo {
    /**
     * The defaulting builder reads each role through this instance's getters, which return the
     * static fields below.
     */
    public static final ColorRolesTwo INSTANCE = new ColorRolesTwo();
    /**
     * Mapping to the palette: roleB to roleK take colorUpperE to colorUpperN, roleL to roleU take
     * colorUpperQ to colorUpperZ, roleV takes colorA0, roleW and roleX take colorUpperO and
     * colorUpperP, and roleY and roleZ take colorC0 and colorB0.
     */
    public static final long roleB = HncColors.getColorUpperE();
    public static final long roleC = HncColors.getColorUpperF();
    public static final long roleD = HncColors.getColorUpperG();
    public static final long roleE = HncColors.getColorUpperH();
    public static final long roleF = HncColors.getColorUpperI();
    public static final long roleG = HncColors.getColorUpperJ();
    public static final long roleH = HncColors.getColorUpperK();
    public static final long roleI = HncColors.getColorUpperL();
    public static final long roleJ = HncColors.getColorUpperM();
    public static final long roleK = HncColors.getColorUpperN();
    public static final long roleL = HncColors.getColorUpperQ();
    public static final long roleM = HncColors.getColorUpperR();
    public static final long roleN = HncColors.getColorUpperS();
    public static final long roleO = HncColors.getColorUpperT();
    public static final long roleP = HncColors.getColorUpperU();
    public static final long roleQ = HncColors.getColorUpperV();
    public static final long roleR = HncColors.getColorUpperW();
    public static final long roleS = HncColors.getColorUpperX();
    public static final long roleT = HncColors.getColorUpperY();
    public static final long roleU = HncColors.getColorUpperZ();
    public static final long roleV = HncColors.getColorA0();
    public static final long roleW = HncColors.getColorUpperO();
    public static final long roleX = HncColors.getColorUpperP();
    public static final long roleY = HncColors.getColorC0();
    public static final long roleZ = HncColors.getColorB0();

    /**
     * Every getter is a plain read of its static field, called in order roleB to roleZ for mask
     * bits 0 to 24.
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
