/*
 * Immutable holder of colour roles. The constructor copies each of its 25 long arguments into the
 * final field of the same name, and the class has no setters, so a scheme never changes after it
 * is built.
 */
package com.lordedor.androidpc.common.compose.theme;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The 25-role component scheme HncTheme provides through compositionComponentSchemeLocal: the
 * light one from ColorRolesTwo, the dark one from ColorRolesOne. The constructor takes the roles
 * in the order the factories pass them (roleW/roleX before roleL, roleZ before roleY).
 */
public final class ComponentColorScheme {
    private final long roleB;
    private final long roleC;
    private final long roleD;
    private final long roleE;
    private final long roleF;
    private final long roleG;
    private final long roleH;
    private final long roleI;
    private final long roleJ;
    private final long roleK;
    /**
     * roleW and roleX sit between roleK and roleL here and in the constructor, so the field order
     * is not alphabetical; keep the two lists the same.
     */
    private final long roleW;
    private final long roleX;
    private final long roleL;
    private final long roleM;
    private final long roleN;
    private final long roleO;
    private final long roleP;
    private final long roleQ;
    private final long roleR;
    private final long roleS;
    private final long roleT;
    private final long roleU;
    private final long roleV;
    /**
     * roleZ comes before roleY in both the fields and the constructor, matching the order the
     * factories pass them.
     */
    private final long roleZ;
    private final long roleY;

    /**
     * Every argument is a long and they are all positional, so swapping two at a call site still
     * compiles but mixes up roles. The trailing DefaultConstructorMarker is never stored or read,
     * so any value, null included, works.
     */
    public ComponentColorScheme(long roleB, long roleC, long roleD, long roleE, long roleF, long roleG, long roleH, long roleI, long roleJ, long roleK, long roleW, long roleX, long roleL, long roleM, long roleN, long roleO, long roleP, long roleQ, long roleR, long roleS, long roleT, long roleU, long roleV, long roleZ, long roleY, DefaultConstructorMarker marker) {
        this.roleB = roleB;
        this.roleC = roleC;
        this.roleD = roleD;
        this.roleE = roleE;
        this.roleF = roleF;
        this.roleG = roleG;
        this.roleH = roleH;
        this.roleI = roleI;
        this.roleJ = roleJ;
        this.roleK = roleK;
        this.roleW = roleW;
        this.roleX = roleX;
        this.roleL = roleL;
        this.roleM = roleM;
        this.roleN = roleN;
        this.roleO = roleO;
        this.roleP = roleP;
        this.roleQ = roleQ;
        this.roleR = roleR;
        this.roleS = roleS;
        this.roleT = roleT;
        this.roleU = roleU;
        this.roleV = roleV;
        this.roleZ = roleZ;
        this.roleY = roleY;
    }
}
