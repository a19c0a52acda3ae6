package com.rallario.sdk.suitelib;

public final class R {

/**
 * Declared final so it cannot be subclassed, but it has no private constructor, so new R$color()
 * compiles and yields an object with nothing useful on it; all access goes through the class name.
 * The $ is simply part of the simple name, so Java source must spell R$color in full. Because the
 * fields are static but not final, javac treats none of them as a constant expression: they cannot
 * serve as case labels in a switch, and callers read the current field value at run time instead
 * of having it inlined.
 */
public static final class color {
        // added: names the toolkit reads (id from the merged R where another R holds it)

    /**
     * First entry of the table: its lower 16 bits are 0x0000, so its decimal value is 127 ×
     * 16777216 + 6 × 65536 = 2131099648, which is how it appears when an id is printed as a plain
     * int. Every later field is found by adding its entry index to that base, e.g. entry index
     * 0x7e gives 2131099774. Ordering is by character code, not by number, which is why the next
     * line is AfterImage10 and not AfterImage2.
     */
    public static int Color_Palette_AfterImage1 = 0x7f060000;
    public static int Color_Palette_AfterImage10 = 0x7f060001;
    public static int Color_Palette_AfterImage11 = 0x7f060002;
    public static int Color_Palette_AfterImage12 = 0x7f060003;
    public static int Color_Palette_AfterImage13 = 0x7f060004;
    public static int Color_Palette_AfterImage14 = 0x7f060005;
    public static int Color_Palette_AfterImage15 = 0x7f060006;
    public static int Color_Palette_AfterImage16 = 0x7f060007;
    public static int Color_Palette_AfterImage17 = 0x7f060008;
    public static int Color_Palette_AfterImage18 = 0x7f060009;
    public static int Color_Palette_AfterImage19 = 0x7f06000a;
    /**
     * AfterImage2 gets entry index 0x0b (11) rather than 1 because the names are sorted as
     * strings: "AfterImage1" and then every "AfterImage1x" name (ten, eleven and so on through
     * nineteen) come before "AfterImage2". Code that wants the n-th swatch of this palette
     * therefore cannot compute it as base plus n; it has to name the field or build its own array
     * in the order it needs.
     */
    public static int Color_Palette_AfterImage2 = 0x7f06000b;
    public static int Color_Palette_AfterImage20 = 0x7f06000c;
    public static int Color_Palette_AfterImage21 = 0x7f06000d;
    public static int Color_Palette_AfterImage22 = 0x7f06000e;
    public static int Color_Palette_AfterImage23 = 0x7f06000f;
    public static int Color_Palette_AfterImage24 = 0x7f060010;
    public static int Color_Palette_AfterImage3 = 0x7f060011;
    public static int Color_Palette_AfterImage4 = 0x7f060012;
    public static int Color_Palette_AfterImage5 = 0x7f060013;
    public static int Color_Palette_AfterImage6 = 0x7f060014;
    public static int Color_Palette_AfterImage7 = 0x7f060015;
    public static int Color_Palette_AfterImage8 = 0x7f060016;
    /**
     * Last of the AfterImage palette at entry index 0x17 (23), so the palette holds 24 fields at
     * indexes 0x00 through 0x17 with no gaps. The same 24-entry shape repeats for the other
     * Color_Palette groups except ContractColor, and each group begins exactly 0x18 (24) after the
     * previous one, which is a quick check when a new palette entry is added and shifts everything
     * below it.
     */
    public static int Color_Palette_AfterImage9 = 0x7f060017;
    /**
     * BasicColor palette starts at entry index 0x18 (24), directly after AfterImage9. Like every
     * palette here it follows string order, so BasicColor1, BasicColor10 through BasicColor19,
     * BasicColor2, BasicColor20 through BasicColor24, then BasicColor3 onwards. Its 24 fields
     * occupy 0x18 through 0x2f.
     */
    public static int Color_Palette_BasicColor1 = 0x7f060018;
    public static int Color_Palette_BasicColor10 = 0x7f060019;
    public static int Color_Palette_BasicColor11 = 0x7f06001a;
    public static int Color_Palette_BasicColor12 = 0x7f06001b;
    public static int Color_Palette_BasicColor13 = 0x7f06001c;
    public static int Color_Palette_BasicColor14 = 0x7f06001d;
    public static int Color_Palette_BasicColor15 = 0x7f06001e;
    public static int Color_Palette_BasicColor16 = 0x7f06001f;
    public static int Color_Palette_BasicColor17 = 0x7f060020;
    public static int Color_Palette_BasicColor18 = 0x7f060021;
    public static int Color_Palette_BasicColor19 = 0x7f060022;
    /**
     * BasicColor2 sits at 0x23, eleven slots after BasicColor1 at 0x18, for the same
     * string-sorting reason as AfterImage2; the gap between a name's digit and its entry index is
     * fixed by how many names share its prefix.
     */
    public static int Color_Palette_BasicColor2 = 0x7f060023;
    public static int Color_Palette_BasicColor20 = 0x7f060024;
    public static int Color_Palette_BasicColor21 = 0x7f060025;
    public static int Color_Palette_BasicColor22 = 0x7f060026;
    public static int Color_Palette_BasicColor23 = 0x7f060027;
    public static int Color_Palette_BasicColor24 = 0x7f060028;
    public static int Color_Palette_BasicColor3 = 0x7f060029;
    public static int Color_Palette_BasicColor4 = 0x7f06002a;
    public static int Color_Palette_BasicColor5 = 0x7f06002b;
    public static int Color_Palette_BasicColor6 = 0x7f06002c;
    public static int Color_Palette_BasicColor7 = 0x7f06002d;
    public static int Color_Palette_BasicColor8 = 0x7f06002e;
    public static int Color_Palette_BasicColor9 = 0x7f06002f;
    /**
     * ContractColor is the only short palette: six fields, ContractColor1 through ContractColor6
     * at 0x30 through 0x35. With only single-digit suffixes here, string order and numeric order
     * agree, so within this group alone the index does rise by one per suffix step, e.g.
     * ContractColor4 is 0x30 + 3 = 0x33.
     */
    public static int Color_Palette_ContractColor1 = 0x7f060030;
    public static int Color_Palette_ContractColor2 = 0x7f060031;
    public static int Color_Palette_ContractColor3 = 0x7f060032;
    public static int Color_Palette_ContractColor4 = 0x7f060033;
    public static int Color_Palette_ContractColor5 = 0x7f060034;
    public static int Color_Palette_ContractColor6 = 0x7f060035;
    /**
     * DeepSea palette begins at entry index 0x36 (54), right after ContractColor6 at 0x35, and
     * runs 24 fields to 0x4d. It sorts before Dream because "De" precedes "Dr" by character code.
     */
    public static int Color_Palette_DeepSea1 = 0x7f060036;
    public static int Color_Palette_DeepSea10 = 0x7f060037;
    public static int Color_Palette_DeepSea11 = 0x7f060038;
    public static int Color_Palette_DeepSea12 = 0x7f060039;
    public static int Color_Palette_DeepSea13 = 0x7f06003a;
    public static int Color_Palette_DeepSea14 = 0x7f06003b;
    public static int Color_Palette_DeepSea15 = 0x7f06003c;
    public static int Color_Palette_DeepSea16 = 0x7f06003d;
    public static int Color_Palette_DeepSea17 = 0x7f06003e;
    public static int Color_Palette_DeepSea18 = 0x7f06003f;
    public static int Color_Palette_DeepSea19 = 0x7f060040;
    /**
     * DeepSea2 lands at 0x41, eleven past DeepSea1 at 0x36, matching the pattern of every 24-entry
     * palette: suffix 2 is always the twelfth field of its group.
     */
    public static int Color_Palette_DeepSea2 = 0x7f060041;
    public static int Color_Palette_DeepSea20 = 0x7f060042;
    public static int Color_Palette_DeepSea21 = 0x7f060043;
    public static int Color_Palette_DeepSea22 = 0x7f060044;
    public static int Color_Palette_DeepSea23 = 0x7f060045;
    public static int Color_Palette_DeepSea24 = 0x7f060046;
    public static int Color_Palette_DeepSea3 = 0x7f060047;
    public static int Color_Palette_DeepSea4 = 0x7f060048;
    public static int Color_Palette_DeepSea5 = 0x7f060049;
    public static int Color_Palette_DeepSea6 = 0x7f06004a;
    public static int Color_Palette_DeepSea7 = 0x7f06004b;
    public static int Color_Palette_DeepSea8 = 0x7f06004c;
    public static int Color_Palette_DeepSea9 = 0x7f06004d;
    /**
     * Dream palette starts at entry index 0x4e (78) and ends at Dream9 with 0x65, again 24
     * consecutive ids.
     */
    public static int Color_Palette_Dream1 = 0x7f06004e;
    public static int Color_Palette_Dream10 = 0x7f06004f;
    public static int Color_Palette_Dream11 = 0x7f060050;
    public static int Color_Palette_Dream12 = 0x7f060051;
    public static int Color_Palette_Dream13 = 0x7f060052;
    public static int Color_Palette_Dream14 = 0x7f060053;
    public static int Color_Palette_Dream15 = 0x7f060054;
    public static int Color_Palette_Dream16 = 0x7f060055;
    public static int Color_Palette_Dream17 = 0x7f060056;
    public static int Color_Palette_Dream18 = 0x7f060057;
    public static int Color_Palette_Dream19 = 0x7f060058;
    public static int Color_Palette_Dream2 = 0x7f060059;
    public static int Color_Palette_Dream20 = 0x7f06005a;
    public static int Color_Palette_Dream21 = 0x7f06005b;
    public static int Color_Palette_Dream22 = 0x7f06005c;
    public static int Color_Palette_Dream23 = 0x7f06005d;
    public static int Color_Palette_Dream24 = 0x7f06005e;
    public static int Color_Palette_Dream3 = 0x7f06005f;
    public static int Color_Palette_Dream4 = 0x7f060060;
    public static int Color_Palette_Dream5 = 0x7f060061;
    public static int Color_Palette_Dream6 = 0x7f060062;
    public static int Color_Palette_Dream7 = 0x7f060063;
    public static int Color_Palette_Dream8 = 0x7f060064;
    public static int Color_Palette_Dream9 = 0x7f060065;
    /**
     * Forest palette covers entry indexes 0x66 (102) through 0x7d, 24 fields in string order of
     * their suffixes.
     */
    public static int Color_Palette_Forest1 = 0x7f060066;
    public static int Color_Palette_Forest10 = 0x7f060067;
    public static int Color_Palette_Forest11 = 0x7f060068;
    public static int Color_Palette_Forest12 = 0x7f060069;
    public static int Color_Palette_Forest13 = 0x7f06006a;
    public static int Color_Palette_Forest14 = 0x7f06006b;
    public static int Color_Palette_Forest15 = 0x7f06006c;
    public static int Color_Palette_Forest16 = 0x7f06006d;
    public static int Color_Palette_Forest17 = 0x7f06006e;
    public static int Color_Palette_Forest18 = 0x7f06006f;
    public static int Color_Palette_Forest19 = 0x7f060070;
    public static int Color_Palette_Forest2 = 0x7f060071;
    public static int Color_Palette_Forest20 = 0x7f060072;
    public static int Color_Palette_Forest21 = 0x7f060073;
    public static int Color_Palette_Forest22 = 0x7f060074;
    public static int Color_Palette_Forest23 = 0x7f060075;
    public static int Color_Palette_Forest24 = 0x7f060076;
    public static int Color_Palette_Forest3 = 0x7f060077;
    public static int Color_Palette_Forest4 = 0x7f060078;
    public static int Color_Palette_Forest5 = 0x7f060079;
    public static int Color_Palette_Forest6 = 0x7f06007a;
    public static int Color_Palette_Forest7 = 0x7f06007b;
    public static int Color_Palette_Forest8 = 0x7f06007c;
    public static int Color_Palette_Forest9 = 0x7f06007d;
    /**
     * Light palette starts at entry index 0x7e (126); as a full int that is 2131099648 + 126 =
     * 2131099774. It runs to Light9 at 0x95.
     */
    public static int Color_Palette_Light1 = 0x7f06007e;
    public static int Color_Palette_Light10 = 0x7f06007f;
    public static int Color_Palette_Light11 = 0x7f060080;
    public static int Color_Palette_Light12 = 0x7f060081;
    public static int Color_Palette_Light13 = 0x7f060082;
    public static int Color_Palette_Light14 = 0x7f060083;
    public static int Color_Palette_Light15 = 0x7f060084;
    public static int Color_Palette_Light16 = 0x7f060085;
    public static int Color_Palette_Light17 = 0x7f060086;
    public static int Color_Palette_Light18 = 0x7f060087;
    public static int Color_Palette_Light19 = 0x7f060088;
    public static int Color_Palette_Light2 = 0x7f060089;
    public static int Color_Palette_Light20 = 0x7f06008a;
    public static int Color_Palette_Light21 = 0x7f06008b;
    public static int Color_Palette_Light22 = 0x7f06008c;
    public static int Color_Palette_Light23 = 0x7f06008d;
    public static int Color_Palette_Light24 = 0x7f06008e;
    public static int Color_Palette_Light3 = 0x7f06008f;
    public static int Color_Palette_Light4 = 0x7f060090;
    public static int Color_Palette_Light5 = 0x7f060091;
    public static int Color_Palette_Light6 = 0x7f060092;
    public static int Color_Palette_Light7 = 0x7f060093;
    public static int Color_Palette_Light8 = 0x7f060094;
    public static int Color_Palette_Light9 = 0x7f060095;
    /**
     * Office palette spans entry indexes 0x96 (150) through 0xad, following the same
     * one-then-ten-through-nineteen ordering as the palettes above.
     */
    public static int Color_Palette_Office1 = 0x7f060096;
    public static int Color_Palette_Office10 = 0x7f060097;
    public static int Color_Palette_Office11 = 0x7f060098;
    public static int Color_Palette_Office12 = 0x7f060099;
    public static int Color_Palette_Office13 = 0x7f06009a;
    public static int Color_Palette_Office14 = 0x7f06009b;
    public static int Color_Palette_Office15 = 0x7f06009c;
    public static int Color_Palette_Office16 = 0x7f06009d;
    public static int Color_Palette_Office17 = 0x7f06009e;
    public static int Color_Palette_Office18 = 0x7f06009f;
    public static int Color_Palette_Office19 = 0x7f0600a0;
    public static int Color_Palette_Office2 = 0x7f0600a1;
    public static int Color_Palette_Office20 = 0x7f0600a2;
    public static int Color_Palette_Office21 = 0x7f0600a3;
    public static int Color_Palette_Office22 = 0x7f0600a4;
    public static int Color_Palette_Office23 = 0x7f0600a5;
    public static int Color_Palette_Office24 = 0x7f0600a6;
    public static int Color_Palette_Office3 = 0x7f0600a7;
    public static int Color_Palette_Office4 = 0x7f0600a8;
    public static int Color_Palette_Office5 = 0x7f0600a9;
    public static int Color_Palette_Office6 = 0x7f0600aa;
    public static int Color_Palette_Office7 = 0x7f0600ab;
    public static int Color_Palette_Office8 = 0x7f0600ac;
    public static int Color_Palette_Office9 = 0x7f0600ad;
    /**
     * Orange palette occupies 0xae (174) through 0xc5.
     */
    public static int Color_Palette_Orange1 = 0x7f0600ae;
    public static int Color_Palette_Orange10 = 0x7f0600af;
    public static int Color_Palette_Orange11 = 0x7f0600b0;
    public static int Color_Palette_Orange12 = 0x7f0600b1;
    public static int Color_Palette_Orange13 = 0x7f0600b2;
    public static int Color_Palette_Orange14 = 0x7f0600b3;
    public static int Color_Palette_Orange15 = 0x7f0600b4;
    public static int Color_Palette_Orange16 = 0x7f0600b5;
    public static int Color_Palette_Orange17 = 0x7f0600b6;
    public static int Color_Palette_Orange18 = 0x7f0600b7;
    public static int Color_Palette_Orange19 = 0x7f0600b8;
    public static int Color_Palette_Orange2 = 0x7f0600b9;
    public static int Color_Palette_Orange20 = 0x7f0600ba;
    public static int Color_Palette_Orange21 = 0x7f0600bb;
    public static int Color_Palette_Orange22 = 0x7f0600bc;
    public static int Color_Palette_Orange23 = 0x7f0600bd;
    public static int Color_Palette_Orange24 = 0x7f0600be;
    public static int Color_Palette_Orange3 = 0x7f0600bf;
    public static int Color_Palette_Orange4 = 0x7f0600c0;
    public static int Color_Palette_Orange5 = 0x7f0600c1;
    public static int Color_Palette_Orange6 = 0x7f0600c2;
    public static int Color_Palette_Orange7 = 0x7f0600c3;
    public static int Color_Palette_Orange8 = 0x7f0600c4;
    public static int Color_Palette_Orange9 = 0x7f0600c5;
    /**
     * Sea palette occupies 0xc6 (198) through 0xdd. DeepSea is a separate group that sorted
     * earlier under D, so code choosing between the two must use the full field name; the shared
     * word gives no shared id range.
     */
    public static int Color_Palette_Sea1 = 0x7f0600c6;
    public static int Color_Palette_Sea10 = 0x7f0600c7;
    public static int Color_Palette_Sea11 = 0x7f0600c8;
    public static int Color_Palette_Sea12 = 0x7f0600c9;
    public static int Color_Palette_Sea13 = 0x7f0600ca;
    public static int Color_Palette_Sea14 = 0x7f0600cb;
    public static int Color_Palette_Sea15 = 0x7f0600cc;
    public static int Color_Palette_Sea16 = 0x7f0600cd;
    public static int Color_Palette_Sea17 = 0x7f0600ce;
    public static int Color_Palette_Sea18 = 0x7f0600cf;
    public static int Color_Palette_Sea19 = 0x7f0600d0;
    public static int Color_Palette_Sea2 = 0x7f0600d1;
    public static int Color_Palette_Sea20 = 0x7f0600d2;
    public static int Color_Palette_Sea21 = 0x7f0600d3;
    public static int Color_Palette_Sea22 = 0x7f0600d4;
    public static int Color_Palette_Sea23 = 0x7f0600d5;
    public static int Color_Palette_Sea24 = 0x7f0600d6;
    public static int Color_Palette_Sea3 = 0x7f0600d7;
    public static int Color_Palette_Sea4 = 0x7f0600d8;
    public static int Color_Palette_Sea5 = 0x7f0600d9;
    public static int Color_Palette_Sea6 = 0x7f0600da;
    public static int Color_Palette_Sea7 = 0x7f0600db;
    public static int Color_Palette_Sea8 = 0x7f0600dc;
    public static int Color_Palette_Sea9 = 0x7f0600dd;
    /**
     * Spring palette occupies 0xde (222) through 0xf5.
     */
    public static int Color_Palette_Spring1 = 0x7f0600de;
    public static int Color_Palette_Spring10 = 0x7f0600df;
    public static int Color_Palette_Spring11 = 0x7f0600e0;
    public static int Color_Palette_Spring12 = 0x7f0600e1;
    public static int Color_Palette_Spring13 = 0x7f0600e2;
    public static int Color_Palette_Spring14 = 0x7f0600e3;
    public static int Color_Palette_Spring15 = 0x7f0600e4;
    public static int Color_Palette_Spring16 = 0x7f0600e5;
    public static int Color_Palette_Spring17 = 0x7f0600e6;
    public static int Color_Palette_Spring18 = 0x7f0600e7;
    public static int Color_Palette_Spring19 = 0x7f0600e8;
    public static int Color_Palette_Spring2 = 0x7f0600e9;
    public static int Color_Palette_Spring20 = 0x7f0600ea;
    public static int Color_Palette_Spring21 = 0x7f0600eb;
    public static int Color_Palette_Spring22 = 0x7f0600ec;
    public static int Color_Palette_Spring23 = 0x7f0600ed;
    public static int Color_Palette_Spring24 = 0x7f0600ee;
    public static int Color_Palette_Spring3 = 0x7f0600ef;
    public static int Color_Palette_Spring4 = 0x7f0600f0;
    public static int Color_Palette_Spring5 = 0x7f0600f1;
    public static int Color_Palette_Spring6 = 0x7f0600f2;
    public static int Color_Palette_Spring7 = 0x7f0600f3;
    public static int Color_Palette_Spring8 = 0x7f0600f4;
    public static int Color_Palette_Spring9 = 0x7f0600f5;
    /**
     * Yesterday palette starts at 0xf6 (246). Its entries cross the 0xff boundary: Yesterday18 is
     * 0xff and Yesterday19 is 0x100, which is an ordinary carry in the 16-bit entry index and
     * changes nothing about how the ids are used.
     */
    public static int Color_Palette_Yesterday1 = 0x7f0600f6;
    public static int Color_Palette_Yesterday10 = 0x7f0600f7;
    public static int Color_Palette_Yesterday11 = 0x7f0600f8;
    public static int Color_Palette_Yesterday12 = 0x7f0600f9;
    public static int Color_Palette_Yesterday13 = 0x7f0600fa;
    public static int Color_Palette_Yesterday14 = 0x7f0600fb;
    public static int Color_Palette_Yesterday15 = 0x7f0600fc;
    public static int Color_Palette_Yesterday16 = 0x7f0600fd;
    public static int Color_Palette_Yesterday17 = 0x7f0600fe;
    public static int Color_Palette_Yesterday18 = 0x7f0600ff;
    public static int Color_Palette_Yesterday19 = 0x7f060100;
    public static int Color_Palette_Yesterday2 = 0x7f060101;
    public static int Color_Palette_Yesterday20 = 0x7f060102;
    public static int Color_Palette_Yesterday21 = 0x7f060103;
    public static int Color_Palette_Yesterday22 = 0x7f060104;
    public static int Color_Palette_Yesterday23 = 0x7f060105;
    public static int Color_Palette_Yesterday24 = 0x7f060106;
    public static int Color_Palette_Yesterday3 = 0x7f060107;
    public static int Color_Palette_Yesterday4 = 0x7f060108;
    public static int Color_Palette_Yesterday5 = 0x7f060109;
    public static int Color_Palette_Yesterday6 = 0x7f06010a;
    public static int Color_Palette_Yesterday7 = 0x7f06010b;
    public static int Color_Palette_Yesterday8 = 0x7f06010c;
    public static int Color_Palette_Yesterday9 = 0x7f06010d;
    /**
     * ZeroGravity palette starts at 0x10e (270) and is the last Color_Palette group, ending at
     * ZeroGravity9 with 0x125 (293). In all, the Color_Palette_ prefix claims entry indexes 0x00
     * through 0x125: eleven groups of 24 plus the six ContractColor fields, 270 fields with no
     * gaps.
     */
    public static int Color_Palette_ZeroGravity1 = 0x7f06010e;
    public static int Color_Palette_ZeroGravity10 = 0x7f06010f;
    public static int Color_Palette_ZeroGravity11 = 0x7f060110;
    public static int Color_Palette_ZeroGravity12 = 0x7f060111;
    public static int Color_Palette_ZeroGravity13 = 0x7f060112;
    public static int Color_Palette_ZeroGravity14 = 0x7f060113;
    public static int Color_Palette_ZeroGravity15 = 0x7f060114;
    public static int Color_Palette_ZeroGravity16 = 0x7f060115;
    public static int Color_Palette_ZeroGravity17 = 0x7f060116;
    public static int Color_Palette_ZeroGravity18 = 0x7f060117;
    public static int Color_Palette_ZeroGravity19 = 0x7f060118;
    public static int Color_Palette_ZeroGravity2 = 0x7f060119;
    public static int Color_Palette_ZeroGravity20 = 0x7f06011a;
    public static int Color_Palette_ZeroGravity21 = 0x7f06011b;
    public static int Color_Palette_ZeroGravity22 = 0x7f06011c;
    public static int Color_Palette_ZeroGravity23 = 0x7f06011d;
    public static int Color_Palette_ZeroGravity24 = 0x7f06011e;
    public static int Color_Palette_ZeroGravity3 = 0x7f06011f;
    public static int Color_Palette_ZeroGravity4 = 0x7f060120;
    public static int Color_Palette_ZeroGravity5 = 0x7f060121;
    public static int Color_Palette_ZeroGravity6 = 0x7f060122;
    public static int Color_Palette_ZeroGravity7 = 0x7f060123;
    public static int Color_Palette_ZeroGravity8 = 0x7f060124;
    public static int Color_Palette_ZeroGravity9 = 0x7f060125;
    /**
     * Lowercase names begin here at entry index 0x126 (294). Every Color_Palette field came first
     * because uppercase letters have lower character codes than lowercase ones ("C" is 0x43, "a"
     * is 0x61), so the whole table is one case-sensitive sort, not separate sections.
     */
    public static int abc_background_cache_hint_selector_material_dark = 0x7f060126;
    public static int abc_background_cache_hint_selector_material_light = 0x7f060127;
    public static int abc_btn_colored_borderless_text_material = 0x7f060128;
    public static int abc_btn_colored_text_material = 0x7f060129;
    public static int abc_color_highlight_material = 0x7f06012a;
    public static int abc_decor_view_status_guard = 0x7f06012b;
    public static int abc_decor_view_status_guard_light = 0x7f06012c;
    public static int abc_hint_foreground_material_dark = 0x7f06012d;
    public static int abc_hint_foreground_material_light = 0x7f06012e;
    public static int abc_primary_text_disable_only_material_dark = 0x7f06012f;
    public static int abc_primary_text_disable_only_material_light = 0x7f060130;
    public static int abc_primary_text_material_dark = 0x7f060131;
    public static int abc_primary_text_material_light = 0x7f060132;
    /**
     * abc_search_url_text precedes abc_search_url_text_normal, _pressed and _selected because a
     * name that is a prefix of another always sorts first; the three longer names then follow in
     * alphabetical order of their last word.
     */
    public static int abc_search_url_text = 0x7f060133;
    public static int abc_search_url_text_normal = 0x7f060134;
    public static int abc_search_url_text_pressed = 0x7f060135;
    public static int abc_search_url_text_selected = 0x7f060136;
    public static int abc_secondary_text_material_dark = 0x7f060137;
    public static int abc_secondary_text_material_light = 0x7f060138;
    /**
     * The abc_tint_ fields run consecutively from 0x139 to 0x13e. Whether any of these ids
     * resolves to one color or to a state list is decided by the resource itself, not by this
     * table, so a caller must use the lookup that fits the resource type.
     */
    public static int abc_tint_btn_checkable = 0x7f060139;
    public static int abc_tint_default = 0x7f06013a;
    public static int abc_tint_edittext = 0x7f06013b;
    public static int abc_tint_seek_thumb = 0x7f06013c;
    public static int abc_tint_spinner = 0x7f06013d;
    public static int abc_tint_switch_track = 0x7f06013e;
    public static int accent_material_dark = 0x7f06013f;
    public static int accent_material_light = 0x7f060140;
    /**
     * The entry index jumps from 0x140 on the previous field to 0x142 here; no field in this class
     * holds 0x7f060141. The table is therefore not contiguous, and no field may be located by
     * adding a count to another field's value across such a jump.
     */
    public static int actionbar_icon_pressed = 0x7f060142;
    public static int alert_dialog_listitem_sub_text = 0x7f060143;
    public static int alert_dialog_listitem_text = 0x7f060144;
    public static int androidx_core_ripple_material_light = 0x7f060145;
    public static int androidx_core_secondary_text_default_material_light = 0x7f060146;
    /**
     * The applovin_sdk_ fields run from 0x147 to 0x15b. Inside the group mixed-case words still
     * sort by character code: adBadgeTextColor comes before adControlbutton_brightBlueColor
     * because "B" precedes "C", and brand_color comes before brand_color_dark because it is a
     * prefix of it.
     */
    public static int applovin_sdk_adBadgeTextColor = 0x7f060147;
    public static int applovin_sdk_adControlbutton_brightBlueColor = 0x7f060148;
    public static int applovin_sdk_brand_color = 0x7f060149;
    public static int applovin_sdk_brand_color_dark = 0x7f06014a;
    public static int applovin_sdk_checkmarkColor = 0x7f06014b;
    public static int applovin_sdk_ctaButtonColor = 0x7f06014c;
    public static int applovin_sdk_ctaButtonPressedColor = 0x7f06014d;
    public static int applovin_sdk_disclosureButtonColor = 0x7f06014e;
    public static int applovin_sdk_grayColor = 0x7f06014f;
    public static int applovin_sdk_greenColor = 0x7f060150;
    public static int applovin_sdk_highlightListItemColor = 0x7f060151;
    public static int applovin_sdk_highlightTextColor = 0x7f060152;
    public static int applovin_sdk_listViewBackground = 0x7f060153;
    public static int applovin_sdk_listViewSectionTextColor = 0x7f060154;
    public static int applovin_sdk_orangeColor = 0x7f060155;
    public static int applovin_sdk_starColor = 0x7f060156;
    public static int applovin_sdk_switchThumbColor = 0x7f060157;
    public static int applovin_sdk_switchTrackDisabledColor = 0x7f060158;
    public static int applovin_sdk_textColorPrimary = 0x7f060159;
    public static int applovin_sdk_warningColor = 0x7f06015a;
    public static int applovin_sdk_xmarkColor = 0x7f06015b;
    public static int background_floating_material_dark = 0x7f06015c;
    public static int background_floating_material_light = 0x7f06015d;
    public static int background_material_dark = 0x7f06015e;
    public static int background_material_light = 0x7f06015f;
    /**
     * Another jump in the ids: background_material_light above is 0x15f and this field is 0x163,
     * so entry indexes 0x160, 0x161 and 0x162 (352 to 354) belong to no field here. Counting
     * positions in the source will be off by three from this line onwards relative to the index.
     */
    public static int bright_foreground_disabled_material_dark = 0x7f060163;
    public static int bright_foreground_disabled_material_light = 0x7f060164;
    public static int bright_foreground_inverse_material_dark = 0x7f060165;
    public static int bright_foreground_inverse_material_light = 0x7f060166;
    public static int bright_foreground_material_dark = 0x7f060167;
    public static int bright_foreground_material_light = 0x7f060168;
    /**
     * browser_actions_ fields, 0x169 through 0x16c, sort by their last word: bg_grey,
     * divider_color, text_color, title_color.
     */
    public static int browser_actions_bg_grey = 0x7f060169;
    public static int browser_actions_divider_color = 0x7f06016a;
    public static int browser_actions_text_color = 0x7f06016b;
    public static int browser_actions_title_color = 0x7f06016c;
    public static int button_material_dark = 0x7f06016d;
    public static int button_material_light = 0x7f06016e;
    public static int call_notification_answer_color = 0x7f06016f;
    public static int call_notification_decline_color = 0x7f060170;
    public static int cardview_dark_background = 0x7f060171;
    public static int cardview_light_background = 0x7f060172;
    public static int cardview_shadow_end_color = 0x7f060173;
    public static int cardview_shadow_start_color = 0x7f060174;
    public static int choose_file_filepath_text = 0x7f060175;
    /**
     * colorAccent is placed before color_btn_dialog_default because "A" (0x41) has a lower code
     * than "_" (0x5f); the sort never treats case or underscores specially.
     */
    public static int colorAccent = 0x7f060176;
    public static int color_btn_dialog_default = 0x7f060177;
    public static int color_btn_dialog_focused = 0x7f060178;
    /**
     * The color_controllib_ group starts here at 0x179. Its first member begins with a digit after
     * the prefix, and digits (0x30 to 0x39) sort before uppercase letters, so 2015_text1T precedes
     * ListLabelBorderColor.
     */
    public static int color_controllib_2015_text1T = 0x7f060179;
    public static int color_controllib_ListLabelBorderColor = 0x7f06017a;
    public static int color_controllib_animationListGroupBarColor = 0x7f06017b;
    public static int color_controllib_animationListGroupBarHoverColor = 0x7f06017c;
    public static int color_controllib_animationListTimeBarColor = 0x7f06017d;
    /**
     * color_controllib_common1 is followed by common10 through common13 before common2, the same
     * string ordering seen in the palettes.
     */
    public static int color_controllib_common1 = 0x7f06017e;
    public static int color_controllib_common10 = 0x7f06017f;
    public static int color_controllib_common11 = 0x7f060180;
    public static int color_controllib_common12 = 0x7f060181;
    public static int color_controllib_common13 = 0x7f060182;
    public static int color_controllib_common2 = 0x7f060183;
    public static int color_controllib_common3 = 0x7f060184;
    public static int color_controllib_common4 = 0x7f060185;
    public static int color_controllib_common5 = 0x7f060186;
    /**
     * The names go from common5 to common7 while the ids stay consecutive (0x186 then 0x187), so
     * neither the suffix of a name nor its position can be turned into an id by arithmetic; each
     * field has to be referenced by name.
     */
    public static int color_controllib_common7 = 0x7f060187;
    public static int color_controllib_common8 = 0x7f060188;
    public static int color_controllib_common9 = 0x7f060189;
    /**
     * commonA and commonB come after common9 because every digit sorts before every uppercase
     * letter.
     */
    public static int color_controllib_commonA = 0x7f06018a;
    public static int color_controllib_commonB = 0x7f06018b;
    /**
     * commonBlack2T follows commonB because commonB is its prefix. The Black fields then order by
     * their digit first and letter second, giving Black5S before Black5T and Black7S before
     * Black7T.
     */
    public static int color_controllib_commonBlack2T = 0x7f06018c;
    public static int color_controllib_commonBlack3S = 0x7f06018d;
    public static int color_controllib_commonBlack4T = 0x7f06018e;
    public static int color_controllib_commonBlack5S = 0x7f06018f;
    public static int color_controllib_commonBlack5T = 0x7f060190;
    public static int color_controllib_commonBlack6S = 0x7f060191;
    public static int color_controllib_commonBlack7S = 0x7f060192;
    public static int color_controllib_commonBlack7T = 0x7f060193;
    public static int color_controllib_commonBlack8S = 0x7f060194;
    public static int color_controllib_commonBlue3 = 0x7f060195;
    public static int color_controllib_commonBlue4 = 0x7f060196;
    public static int color_controllib_commonBlue5 = 0x7f060197;
    /**
     * The dex fields, 0x198 through 0x19d, sort with dexChecked ahead of dexMainC1 ("C" before
     * "M") and dexMainC3 ahead of dexTextT1.
     */
    public static int color_controllib_dexChecked = 0x7f060198;
    public static int color_controllib_dexMainC1 = 0x7f060199;
    public static int color_controllib_dexMainC2 = 0x7f06019a;
    public static int color_controllib_dexMainC3 = 0x7f06019b;
    public static int color_controllib_dexTextT1 = 0x7f06019c;
    public static int color_controllib_dexTextT5 = 0x7f06019d;
    public static int color_controllib_drawerPressedBackgroundColor = 0x7f06019e;
    public static int color_controllib_mRadioDisableCheckedColor = 0x7f06019f;
    public static int color_controllib_menubarDrawerSelectedButtonBackgroundColor = 0x7f0601a0;
    public static int color_controllib_menubarItemButtonImageColor = 0x7f0601a1;
    public static int color_controllib_menubarObjectPressdBackgroundColor = 0x7f0601a2;
    public static int color_controllib_menubarObjectSelectBackgroundColor = 0x7f0601a3;
    /**
     * The three preset_ fields are ordered black, transparent, white by plain alphabetical order.
     */
    public static int color_controllib_preset_black = 0x7f0601a4;
    public static int color_controllib_preset_transparent = 0x7f0601a5;
    public static int color_controllib_preset_white = 0x7f0601a6;
    public static int color_controllib_sliderProgressFourground = 0x7f0601a7;
    public static int color_controllib_sliderThumbeDisabledColor = 0x7f0601a8;
    /**
     * theme1 through theme5 precede theme_a and theme_b because each digit has a lower code than
     * "_".
     */
    public static int color_controllib_theme1 = 0x7f0601a9;
    public static int color_controllib_theme2 = 0x7f0601aa;
    public static int color_controllib_theme3 = 0x7f0601ab;
    public static int color_controllib_theme4 = 0x7f0601ac;
    public static int color_controllib_theme5 = 0x7f0601ad;
    public static int color_controllib_theme_a = 0x7f0601ae;
    public static int color_controllib_theme_b = 0x7f0601af;
    /**
     * Last color_controllib_ field at 0x1b0; the group therefore spans 0x179 to 0x1b0, 56 fields.
     */
    public static int color_controllib_workspaceOverlapEndColor = 0x7f0601b0;
    /**
     * The index jumps from 0x1b0 to 0x1b2 at this line; 0x7f0601b1 is held by no field in this
     * class.
     */
    public static int common_google_signin_btn_text_dark = 0x7f0601b2;
    public static int common_google_signin_btn_text_dark_default = 0x7f0601b3;
    public static int common_google_signin_btn_text_dark_disabled = 0x7f0601b4;
    public static int common_google_signin_btn_text_dark_focused = 0x7f0601b5;
    public static int common_google_signin_btn_text_dark_pressed = 0x7f0601b6;
    /**
     * The light variants follow the dark ones because "d" sorts before "l"; within each, the bare
     * name precedes its _default, _disabled, _focused and _pressed forms, which are themselves
     * alphabetical.
     */
    public static int common_google_signin_btn_text_light = 0x7f0601b7;
    public static int common_google_signin_btn_text_light_default = 0x7f0601b8;
    public static int common_google_signin_btn_text_light_disabled = 0x7f0601b9;
    public static int common_google_signin_btn_text_light_focused = 0x7f0601ba;
    public static int common_google_signin_btn_text_light_pressed = 0x7f0601bb;
    public static int common_google_signin_btn_tint = 0x7f0601bc;
    /**
     * common_old_theme_gray1 to gray7 have single-digit suffixes only, so here the index does rise
     * by one per suffix, from 0x1bd to 0x1c3.
     */
    public static int common_old_theme_gray1 = 0x7f0601bd;
    public static int common_old_theme_gray2 = 0x7f0601be;
    public static int common_old_theme_gray3 = 0x7f0601bf;
    public static int common_old_theme_gray4 = 0x7f0601c0;
    public static int common_old_theme_gray5 = 0x7f0601c1;
    public static int common_old_theme_gray6 = 0x7f0601c2;
    public static int common_old_theme_gray7 = 0x7f0601c3;
    /**
     * The tooltipView fields sort background, border, text; the capital V does not break the order
     * because every other name in the range shares it.
     */
    public static int common_tooltipView_background = 0x7f0601c4;
    public static int common_tooltipView_border = 0x7f0601c5;
    public static int common_tooltipView_text = 0x7f0601c6;
    /**
     * The default_ group spans 0x1c7 to 0x1d6. default_button_color precedes
     * default_button_color_inverse by the prefix rule, and the same pairing holds for stroke and
     * text.
     */
    public static int default_alert_dialog_content_text = 0x7f0601c7;
    public static int default_button_color = 0x7f0601c8;
    public static int default_button_color_inverse = 0x7f0601c9;
    public static int default_button_stroke = 0x7f0601ca;
    public static int default_button_stroke_inverse = 0x7f0601cb;
    public static int default_button_text = 0x7f0601cc;
    public static int default_button_text_inverse = 0x7f0601cd;
    public static int default_content_text = 0x7f0601ce;
    public static int default_layout_background = 0x7f0601cf;
    public static int default_linkfy_text = 0x7f0601d0;
    public static int default_listitem_sub_text = 0x7f0601d1;
    public static int default_listitem_text = 0x7f0601d2;
    public static int default_preference_category_text = 0x7f0601d3;
    public static int default_preference_summery_text = 0x7f0601d4;
    public static int default_preference_title_text = 0x7f0601d5;
    public static int default_title_text = 0x7f0601d6;
    /**
     * The design_ group starts here. design_dark_default_color_ fields come before
     * design_default_color_ fields because "a" in "dark" precedes "e" in "default".
     */
    public static int design_bottom_navigation_shadow_color = 0x7f0601d7;
    public static int design_box_stroke_color = 0x7f0601d8;
    public static int design_dark_default_color_background = 0x7f0601d9;
    public static int design_dark_default_color_error = 0x7f0601da;
    public static int design_dark_default_color_on_background = 0x7f0601db;
    public static int design_dark_default_color_on_error = 0x7f0601dc;
    public static int design_dark_default_color_on_primary = 0x7f0601dd;
    public static int design_dark_default_color_on_secondary = 0x7f0601de;
    public static int design_dark_default_color_on_surface = 0x7f0601df;
    public static int design_dark_default_color_primary = 0x7f0601e0;
    public static int design_dark_default_color_primary_dark = 0x7f0601e1;
    public static int design_dark_default_color_primary_variant = 0x7f0601e2;
    public static int design_dark_default_color_secondary = 0x7f0601e3;
    public static int design_dark_default_color_secondary_variant = 0x7f0601e4;
    public static int design_dark_default_color_surface = 0x7f0601e5;
    public static int design_default_color_background = 0x7f0601e6;
    public static int design_default_color_error = 0x7f0601e7;
    public static int design_default_color_on_background = 0x7f0601e8;
    public static int design_default_color_on_error = 0x7f0601e9;
    public static int design_default_color_on_primary = 0x7f0601ea;
    public static int design_default_color_on_secondary = 0x7f0601eb;
    public static int design_default_color_on_surface = 0x7f0601ec;
    public static int design_default_color_primary = 0x7f0601ed;
    public static int design_default_color_primary_dark = 0x7f0601ee;
    public static int design_default_color_primary_variant = 0x7f0601ef;
    public static int design_default_color_secondary = 0x7f0601f0;
    public static int design_default_color_secondary_variant = 0x7f0601f1;
    public static int design_default_color_surface = 0x7f0601f2;
    public static int design_error = 0x7f0601f3;
    /**
     * Three design_fab_shadow_ fields order end, mid, start alphabetically, which is not their
     * visual order; code must use the names, not the positions.
     */
    public static int design_fab_shadow_end_color = 0x7f0601f4;
    public static int design_fab_shadow_mid_color = 0x7f0601f5;
    public static int design_fab_shadow_start_color = 0x7f0601f6;
    public static int design_fab_stroke_end_inner_color = 0x7f0601f7;
    public static int design_fab_stroke_end_outer_color = 0x7f0601f8;
    public static int design_fab_stroke_top_inner_color = 0x7f0601f9;
    public static int design_fab_stroke_top_outer_color = 0x7f0601fa;
    public static int design_icon_tint = 0x7f0601fb;
    public static int design_snackbar_background_color = 0x7f0601fc;
    public static int dim_foreground_disabled_material_dark = 0x7f0601fd;
    public static int dim_foreground_disabled_material_light = 0x7f0601fe;
    public static int dim_foreground_material_dark = 0x7f0601ff;
    public static int dim_foreground_material_light = 0x7f060200;
    /**
     * The index jumps from 0x200 to 0x202, leaving 0x7f060201 unassigned here.
     */
    public static int dtx_store_promo_bg_fade = 0x7f060202;
    public static int error_color_material_dark = 0x7f060203;
    public static int error_color_material_light = 0x7f060204;
    /**
     * The widest jump in the table: error_color_material_light is 0x204 and this field is 0x20d,
     * so the eight indexes 0x205 through 0x20c belong to no field in this class.
     */
    public static int filelist_divider = 0x7f06020d;
    public static int foreground_material_dark = 0x7f06020e;
    public static int foreground_material_light = 0x7f06020f;
    /**
     * The hcl_ group runs 0x210 to 0x21f. hcl_formula_color1 to color7 use single digits, so they
     * step by one from 0x214 to 0x21a.
     */
    public static int hcl_aboutdlg_copyright_title = 0x7f060210;
    public static int hcl_caret_selection = 0x7f060211;
    public static int hcl_cell_button_hover = 0x7f060212;
    public static int hcl_dataActor_topLinear = 0x7f060213;
    public static int hcl_formula_color1 = 0x7f060214;
    public static int hcl_formula_color2 = 0x7f060215;
    public static int hcl_formula_color3 = 0x7f060216;
    public static int hcl_formula_color4 = 0x7f060217;
    public static int hcl_formula_color5 = 0x7f060218;
    public static int hcl_formula_color6 = 0x7f060219;
    public static int hcl_formula_color7 = 0x7f06021a;
    public static int hcl_keyboardbar_click_gradation = 0x7f06021b;
    /**
     * selected_gradation1 and selected_gradation2 follow click_gradation alphabetically and sit at
     * 0x21c and 0x21d.
     */
    public static int hcl_keyboardbar_selected_gradation1 = 0x7f06021c;
    public static int hcl_keyboardbar_selected_gradation2 = 0x7f06021d;
    public static int hcl_tab_button_hover = 0x7f06021e;
    public static int hcl_tab_text_color_on_dark_background = 0x7f06021f;
    public static int highlighted_text_material_dark = 0x7f060220;
    public static int highlighted_text_material_light = 0x7f060221;
    /**
     * hsl_ fields follow hcl_ ones because "s" sorts after "c"; the hsl_ group has three fields,
     * 0x222 to 0x224.
     */
    public static int hsl_aboutdlg_copyright_title = 0x7f060222;
    public static int hsl_simple_cd = 0x7f060223;
    public static int hsl_toolbar_background = 0x7f060224;
    /**
     * hword_ precedes hwp_ because "o" sorts before "p". Within hword_selectionUtil_ the bare
     * highlight comes first, then highlightCalc, highlightShow and highlightWrite, then the stroke
     * fields in the same Calc, Show, Write order.
     */
    public static int hword_selectionUtil_highlight = 0x7f060225;
    public static int hword_selectionUtil_highlightCalc = 0x7f060226;
    public static int hword_selectionUtil_highlightShow = 0x7f060227;
    public static int hword_selectionUtil_highlightWrite = 0x7f060228;
    public static int hword_selectionUtil_strokeCalc = 0x7f060229;
    public static int hword_selectionUtil_strokeShow = 0x7f06022a;
    public static int hword_selectionUtil_strokeWrite = 0x7f06022b;
    public static int hword_titleRender_dirty = 0x7f06022c;
    /**
     * hwp_ruler_background precedes the hwpview_ fields because "_" (0x5f) has a lower code than
     * "v" (0x76).
     */
    public static int hwp_ruler_background = 0x7f06022d;
    public static int hwpview_background = 0x7f06022e;
    public static int hwpview_caret = 0x7f06022f;
    /**
     * The ia_ group spans 0x230 to 0x248. Its close_rewarded_ fields sort by the word after the
     * prefix, putting button_background_color ahead of button_color since "b" precedes "c".
     */
    public static int ia_blank_background = 0x7f060230;
    public static int ia_close_rewarded_button_background_color = 0x7f060231;
    public static int ia_close_rewarded_button_color = 0x7f060232;
    public static int ia_close_rewarded_dialog_background = 0x7f060233;
    public static int ia_close_rewarded_sub_title_color = 0x7f060234;
    public static int ia_close_rewarded_title_color = 0x7f060235;
    public static int ia_endcard_background = 0x7f060236;
    public static int ia_fullscreen_background = 0x7f060237;
    public static int ia_fyber_accent = 0x7f060238;
    public static int ia_fyber_identifier_bg_color = 0x7f060239;
    public static int ia_fyber_white = 0x7f06023a;
    public static int ia_mraid_expanded_dimmed_bk = 0x7f06023b;
    public static int ia_overlay_bg_color = 0x7f06023c;
    public static int ia_overlay_stroke_color = 0x7f06023d;
    public static int ia_transparent_background = 0x7f06023e;
    /**
     * The ia_video_ fields order background_color, overlay_stroke, the overlay_text family, then
     * progressbar and its variants, then transparent_overlay.
     */
    public static int ia_video_background_color = 0x7f06023f;
    public static int ia_video_overlay_stroke = 0x7f060240;
    public static int ia_video_overlay_text = 0x7f060241;
    public static int ia_video_overlay_text_background = 0x7f060242;
    public static int ia_video_overlay_text_background_pressed = 0x7f060243;
    public static int ia_video_overlay_text_shadow = 0x7f060244;
    public static int ia_video_progressbar = 0x7f060245;
    public static int ia_video_progressbar_background = 0x7f060246;
    public static int ia_video_progressbar_green = 0x7f060247;
    public static int ia_video_transparent_overlay = 0x7f060248;
    public static int ic_hpdf_app_icon_background = 0x7f060249;
    /**
     * The index jumps from 0x249 to 0x24c here, so 0x24a and 0x24b belong to no field in this
     * class.
     */
    public static int install_background = 0x7f06024c;
    public static int install_desc_content_text = 0x7f06024d;
    public static int install_desc_title_text = 0x7f06024e;
    public static int install_progress = 0x7f06024f;
    /**
     * install_progress precedes install_progress_complate and install_progress_text by the prefix
     * rule; the name is used as it stands.
     */
    public static int install_progress_complate = 0x7f060250;
    public static int install_progress_text = 0x7f060251;
    public static int label_color = 0x7f060252;
    /**
     * listItemTextColorPrimary follows label_color because "i" sorts after "a" at the second
     * character.
     */
    public static int listItemTextColorPrimary = 0x7f060253;
    public static int listItemTextColorSecondary = 0x7f060254;
    /**
     * The m3_ group begins at 0x255 (597) and is the largest block in the table, ending at 0x3f1.
     */
    public static int m3_appbar_overlay_color = 0x7f060255;
    public static int m3_assist_chip_icon_tint_color = 0x7f060256;
    public static int m3_assist_chip_stroke_color = 0x7f060257;
    public static int m3_bottom_sheet_drag_handle_color = 0x7f060258;
    public static int m3_button_background_color_selector = 0x7f060259;
    public static int m3_button_foreground_color_selector = 0x7f06025a;
    public static int m3_button_outline_color_selector = 0x7f06025b;
    public static int m3_button_ripple_color = 0x7f06025c;
    public static int m3_button_ripple_color_selector = 0x7f06025d;
    public static int m3_calendar_item_disabled_text = 0x7f06025e;
    public static int m3_calendar_item_stroke_color = 0x7f06025f;
    public static int m3_card_foreground_color = 0x7f060260;
    public static int m3_card_ripple_color = 0x7f060261;
    public static int m3_card_stroke_color = 0x7f060262;
    public static int m3_checkbox_button_icon_tint = 0x7f060263;
    public static int m3_checkbox_button_tint = 0x7f060264;
    public static int m3_chip_assist_text_color = 0x7f060265;
    public static int m3_chip_background_color = 0x7f060266;
    public static int m3_chip_ripple_color = 0x7f060267;
    public static int m3_chip_stroke_color = 0x7f060268;
    public static int m3_chip_text_color = 0x7f060269;
    public static int m3_dark_default_color_primary_text = 0x7f06026a;
    public static int m3_dark_default_color_secondary_text = 0x7f06026b;
    public static int m3_dark_highlighted_text = 0x7f06026c;
    public static int m3_dark_hint_foreground = 0x7f06026d;
    public static int m3_dark_primary_text_disable_only = 0x7f06026e;
    /**
     * m3_default_color_ entries follow the m3_dark_ entries ("a" before "e"), and the m3_dynamic_
     * entries follow both.
     */
    public static int m3_default_color_primary_text = 0x7f06026f;
    public static int m3_default_color_secondary_text = 0x7f060270;
    public static int m3_dynamic_dark_default_color_primary_text = 0x7f060271;
    public static int m3_dynamic_dark_default_color_secondary_text = 0x7f060272;
    public static int m3_dynamic_dark_highlighted_text = 0x7f060273;
    public static int m3_dynamic_dark_hint_foreground = 0x7f060274;
    public static int m3_dynamic_dark_primary_text_disable_only = 0x7f060275;
    public static int m3_dynamic_default_color_primary_text = 0x7f060276;
    public static int m3_dynamic_default_color_secondary_text = 0x7f060277;
    public static int m3_dynamic_highlighted_text = 0x7f060278;
    public static int m3_dynamic_hint_foreground = 0x7f060279;
    public static int m3_dynamic_primary_text_disable_only = 0x7f06027a;
    public static int m3_efab_ripple_color_selector = 0x7f06027b;
    public static int m3_elevated_chip_background_color = 0x7f06027c;
    public static int m3_fab_efab_background_color_selector = 0x7f06027d;
    public static int m3_fab_efab_foreground_color_selector = 0x7f06027e;
    public static int m3_fab_ripple_color_selector = 0x7f06027f;
    public static int m3_filled_icon_button_container_color_selector = 0x7f060280;
    public static int m3_highlighted_text = 0x7f060281;
    public static int m3_hint_foreground = 0x7f060282;
    public static int m3_icon_button_icon_color_selector = 0x7f060283;
    public static int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f060284;
    public static int m3_navigation_bar_item_with_indicator_label_tint = 0x7f060285;
    public static int m3_navigation_bar_ripple_color_selector = 0x7f060286;
    public static int m3_navigation_item_background_color = 0x7f060287;
    public static int m3_navigation_item_icon_tint = 0x7f060288;
    public static int m3_navigation_item_ripple_color = 0x7f060289;
    public static int m3_navigation_item_text_color = 0x7f06028a;
    public static int m3_navigation_rail_item_with_indicator_icon_tint = 0x7f06028b;
    public static int m3_navigation_rail_item_with_indicator_label_tint = 0x7f06028c;
    public static int m3_navigation_rail_ripple_color_selector = 0x7f06028d;
    public static int m3_popupmenu_overlay_color = 0x7f06028e;
    public static int m3_primary_text_disable_only = 0x7f06028f;
    public static int m3_radiobutton_button_tint = 0x7f060290;
    public static int m3_radiobutton_ripple_tint = 0x7f060291;
    public static int m3_ref_palette_black = 0x7f060292;
    /**
     * The ref_palette neutral fields show numeric suffixes sorted as text: neutral0, neutral10,
     * neutral100, neutral12, neutral17, and so on. Entry index therefore says nothing about the
     * tone number; code iterating tones must list the fields in its own order.
     */
    public static int m3_ref_palette_dynamic_neutral0 = 0x7f060293;
    public static int m3_ref_palette_dynamic_neutral10 = 0x7f060294;
    public static int m3_ref_palette_dynamic_neutral100 = 0x7f060295;
    public static int m3_ref_palette_dynamic_neutral12 = 0x7f060296;
    public static int m3_ref_palette_dynamic_neutral17 = 0x7f060297;
    public static int m3_ref_palette_dynamic_neutral20 = 0x7f060298;
    public static int m3_ref_palette_dynamic_neutral22 = 0x7f060299;
    public static int m3_ref_palette_dynamic_neutral24 = 0x7f06029a;
    public static int m3_ref_palette_dynamic_neutral30 = 0x7f06029b;
    /**
     * neutral4 falls between neutral30 and neutral40 because "4" alone precedes "40"; likewise
     * neutral6 falls between neutral50 and neutral60 below.
     */
    public static int m3_ref_palette_dynamic_neutral4 = 0x7f06029c;
    public static int m3_ref_palette_dynamic_neutral40 = 0x7f06029d;
    public static int m3_ref_palette_dynamic_neutral50 = 0x7f06029e;
    public static int m3_ref_palette_dynamic_neutral6 = 0x7f06029f;
    public static int m3_ref_palette_dynamic_neutral60 = 0x7f0602a0;
    public static int m3_ref_palette_dynamic_neutral70 = 0x7f0602a1;
    public static int m3_ref_palette_dynamic_neutral80 = 0x7f0602a2;
    public static int m3_ref_palette_dynamic_neutral87 = 0x7f0602a3;
    public static int m3_ref_palette_dynamic_neutral90 = 0x7f0602a4;
    public static int m3_ref_palette_dynamic_neutral92 = 0x7f0602a5;
    public static int m3_ref_palette_dynamic_neutral94 = 0x7f0602a6;
    public static int m3_ref_palette_dynamic_neutral95 = 0x7f0602a7;
    public static int m3_ref_palette_dynamic_neutral96 = 0x7f0602a8;
    public static int m3_ref_palette_dynamic_neutral98 = 0x7f0602a9;
    public static int m3_ref_palette_dynamic_neutral99 = 0x7f0602aa;
    /**
     * neutral_variant0 comes after neutral99 because "_" (0x5f) has a higher code than any digit.
     */
    public static int m3_ref_palette_dynamic_neutral_variant0 = 0x7f0602ab;
    public static int m3_ref_palette_dynamic_neutral_variant10 = 0x7f0602ac;
    public static int m3_ref_palette_dynamic_neutral_variant100 = 0x7f0602ad;
    public static int m3_ref_palette_dynamic_neutral_variant20 = 0x7f0602ae;
    public static int m3_ref_palette_dynamic_neutral_variant30 = 0x7f0602af;
    public static int m3_ref_palette_dynamic_neutral_variant40 = 0x7f0602b0;
    public static int m3_ref_palette_dynamic_neutral_variant50 = 0x7f0602b1;
    public static int m3_ref_palette_dynamic_neutral_variant60 = 0x7f0602b2;
    public static int m3_ref_palette_dynamic_neutral_variant70 = 0x7f0602b3;
    public static int m3_ref_palette_dynamic_neutral_variant80 = 0x7f0602b4;
    public static int m3_ref_palette_dynamic_neutral_variant90 = 0x7f0602b5;
    public static int m3_ref_palette_dynamic_neutral_variant95 = 0x7f0602b6;
    public static int m3_ref_palette_dynamic_neutral_variant99 = 0x7f0602b7;
    /**
     * dynamic_primary, dynamic_secondary and dynamic_tertiary each hold 13 fields in the order 0,
     * 10, 100, 20, 30 through 90, 95, 99; primary spans 0x2b8 to 0x2c4.
     */
    public static int m3_ref_palette_dynamic_primary0 = 0x7f0602b8;
    public static int m3_ref_palette_dynamic_primary10 = 0x7f0602b9;
    public static int m3_ref_palette_dynamic_primary100 = 0x7f0602ba;
    public static int m3_ref_palette_dynamic_primary20 = 0x7f0602bb;
    public static int m3_ref_palette_dynamic_primary30 = 0x7f0602bc;
    public static int m3_ref_palette_dynamic_primary40 = 0x7f0602bd;
    public static int m3_ref_palette_dynamic_primary50 = 0x7f0602be;
    public static int m3_ref_palette_dynamic_primary60 = 0x7f0602bf;
    public static int m3_ref_palette_dynamic_primary70 = 0x7f0602c0;
    public static int m3_ref_palette_dynamic_primary80 = 0x7f0602c1;
    public static int m3_ref_palette_dynamic_primary90 = 0x7f0602c2;
    public static int m3_ref_palette_dynamic_primary95 = 0x7f0602c3;
    public static int m3_ref_palette_dynamic_primary99 = 0x7f0602c4;
    public static int m3_ref_palette_dynamic_secondary0 = 0x7f0602c5;
    public static int m3_ref_palette_dynamic_secondary10 = 0x7f0602c6;
    public static int m3_ref_palette_dynamic_secondary100 = 0x7f0602c7;
    public static int m3_ref_palette_dynamic_secondary20 = 0x7f0602c8;
    public static int m3_ref_palette_dynamic_secondary30 = 0x7f0602c9;
    public static int m3_ref_palette_dynamic_secondary40 = 0x7f0602ca;
    public static int m3_ref_palette_dynamic_secondary50 = 0x7f0602cb;
    public static int m3_ref_palette_dynamic_secondary60 = 0x7f0602cc;
    public static int m3_ref_palette_dynamic_secondary70 = 0x7f0602cd;
    public static int m3_ref_palette_dynamic_secondary80 = 0x7f0602ce;
    public static int m3_ref_palette_dynamic_secondary90 = 0x7f0602cf;
    public static int m3_ref_palette_dynamic_secondary95 = 0x7f0602d0;
    public static int m3_ref_palette_dynamic_secondary99 = 0x7f0602d1;
    public static int m3_ref_palette_dynamic_tertiary0 = 0x7f0602d2;
    public static int m3_ref_palette_dynamic_tertiary10 = 0x7f0602d3;
    public static int m3_ref_palette_dynamic_tertiary100 = 0x7f0602d4;
    public static int m3_ref_palette_dynamic_tertiary20 = 0x7f0602d5;
    public static int m3_ref_palette_dynamic_tertiary30 = 0x7f0602d6;
    public static int m3_ref_palette_dynamic_tertiary40 = 0x7f0602d7;
    public static int m3_ref_palette_dynamic_tertiary50 = 0x7f0602d8;
    public static int m3_ref_palette_dynamic_tertiary60 = 0x7f0602d9;
    public static int m3_ref_palette_dynamic_tertiary70 = 0x7f0602da;
    public static int m3_ref_palette_dynamic_tertiary80 = 0x7f0602db;
    public static int m3_ref_palette_dynamic_tertiary90 = 0x7f0602dc;
    public static int m3_ref_palette_dynamic_tertiary95 = 0x7f0602dd;
    public static int m3_ref_palette_dynamic_tertiary99 = 0x7f0602de;
    /**
     * The non-dynamic ref_palette groups start here with error, then neutral, neutral_variant,
     * primary, secondary and tertiary, because "dynamic" and "black" sorted earlier and "white"
     * sorts last.
     */
    public static int m3_ref_palette_error0 = 0x7f0602df;
    public static int m3_ref_palette_error10 = 0x7f0602e0;
    public static int m3_ref_palette_error100 = 0x7f0602e1;
    public static int m3_ref_palette_error20 = 0x7f0602e2;
    public static int m3_ref_palette_error30 = 0x7f0602e3;
    public static int m3_ref_palette_error40 = 0x7f0602e4;
    public static int m3_ref_palette_error50 = 0x7f0602e5;
    public static int m3_ref_palette_error60 = 0x7f0602e6;
    public static int m3_ref_palette_error70 = 0x7f0602e7;
    public static int m3_ref_palette_error80 = 0x7f0602e8;
    public static int m3_ref_palette_error90 = 0x7f0602e9;
    public static int m3_ref_palette_error95 = 0x7f0602ea;
    public static int m3_ref_palette_error99 = 0x7f0602eb;
    /**
     * This neutral series has 24 fields (0x2ec to 0x303), the same tones as the dynamic neutral
     * series above, again in string order of the suffixes.
     */
    public static int m3_ref_palette_neutral0 = 0x7f0602ec;
    public static int m3_ref_palette_neutral10 = 0x7f0602ed;
    public static int m3_ref_palette_neutral100 = 0x7f0602ee;
    public static int m3_ref_palette_neutral12 = 0x7f0602ef;
    public static int m3_ref_palette_neutral17 = 0x7f0602f0;
    public static int m3_ref_palette_neutral20 = 0x7f0602f1;
    public static int m3_ref_palette_neutral22 = 0x7f0602f2;
    public static int m3_ref_palette_neutral24 = 0x7f0602f3;
    public static int m3_ref_palette_neutral30 = 0x7f0602f4;
    public static int m3_ref_palette_neutral4 = 0x7f0602f5;
    public static int m3_ref_palette_neutral40 = 0x7f0602f6;
    public static int m3_ref_palette_neutral50 = 0x7f0602f7;
    public static int m3_ref_palette_neutral6 = 0x7f0602f8;
    public static int m3_ref_palette_neutral60 = 0x7f0602f9;
    public static int m3_ref_palette_neutral70 = 0x7f0602fa;
    public static int m3_ref_palette_neutral80 = 0x7f0602fb;
    public static int m3_ref_palette_neutral87 = 0x7f0602fc;
    public static int m3_ref_palette_neutral90 = 0x7f0602fd;
    public static int m3_ref_palette_neutral92 = 0x7f0602fe;
    public static int m3_ref_palette_neutral94 = 0x7f0602ff;
    public static int m3_ref_palette_neutral95 = 0x7f060300;
    public static int m3_ref_palette_neutral96 = 0x7f060301;
    public static int m3_ref_palette_neutral98 = 0x7f060302;
    public static int m3_ref_palette_neutral99 = 0x7f060303;
    public static int m3_ref_palette_neutral_variant0 = 0x7f060304;
    public static int m3_ref_palette_neutral_variant10 = 0x7f060305;
    public static int m3_ref_palette_neutral_variant100 = 0x7f060306;
    public static int m3_ref_palette_neutral_variant20 = 0x7f060307;
    public static int m3_ref_palette_neutral_variant30 = 0x7f060308;
    public static int m3_ref_palette_neutral_variant40 = 0x7f060309;
    public static int m3_ref_palette_neutral_variant50 = 0x7f06030a;
    public static int m3_ref_palette_neutral_variant60 = 0x7f06030b;
    public static int m3_ref_palette_neutral_variant70 = 0x7f06030c;
    public static int m3_ref_palette_neutral_variant80 = 0x7f06030d;
    public static int m3_ref_palette_neutral_variant90 = 0x7f06030e;
    public static int m3_ref_palette_neutral_variant95 = 0x7f06030f;
    public static int m3_ref_palette_neutral_variant99 = 0x7f060310;
    public static int m3_ref_palette_primary0 = 0x7f060311;
    public static int m3_ref_palette_primary10 = 0x7f060312;
    public static int m3_ref_palette_primary100 = 0x7f060313;
    public static int m3_ref_palette_primary20 = 0x7f060314;
    public static int m3_ref_palette_primary30 = 0x7f060315;
    public static int m3_ref_palette_primary40 = 0x7f060316;
    public static int m3_ref_palette_primary50 = 0x7f060317;
    public static int m3_ref_palette_primary60 = 0x7f060318;
    public static int m3_ref_palette_primary70 = 0x7f060319;
    public static int m3_ref_palette_primary80 = 0x7f06031a;
    public static int m3_ref_palette_primary90 = 0x7f06031b;
    public static int m3_ref_palette_primary95 = 0x7f06031c;
    public static int m3_ref_palette_primary99 = 0x7f06031d;
    public static int m3_ref_palette_secondary0 = 0x7f06031e;
    public static int m3_ref_palette_secondary10 = 0x7f06031f;
    public static int m3_ref_palette_secondary100 = 0x7f060320;
    public static int m3_ref_palette_secondary20 = 0x7f060321;
    public static int m3_ref_palette_secondary30 = 0x7f060322;
    public static int m3_ref_palette_secondary40 = 0x7f060323;
    public static int m3_ref_palette_secondary50 = 0x7f060324;
    public static int m3_ref_palette_secondary60 = 0x7f060325;
    public static int m3_ref_palette_secondary70 = 0x7f060326;
    public static int m3_ref_palette_secondary80 = 0x7f060327;
    public static int m3_ref_palette_secondary90 = 0x7f060328;
    public static int m3_ref_palette_secondary95 = 0x7f060329;
    public static int m3_ref_palette_secondary99 = 0x7f06032a;
    public static int m3_ref_palette_tertiary0 = 0x7f06032b;
    public static int m3_ref_palette_tertiary10 = 0x7f06032c;
    public static int m3_ref_palette_tertiary100 = 0x7f06032d;
    public static int m3_ref_palette_tertiary20 = 0x7f06032e;
    public static int m3_ref_palette_tertiary30 = 0x7f06032f;
    public static int m3_ref_palette_tertiary40 = 0x7f060330;
    public static int m3_ref_palette_tertiary50 = 0x7f060331;
    public static int m3_ref_palette_tertiary60 = 0x7f060332;
    public static int m3_ref_palette_tertiary70 = 0x7f060333;
    public static int m3_ref_palette_tertiary80 = 0x7f060334;
    public static int m3_ref_palette_tertiary90 = 0x7f060335;
    public static int m3_ref_palette_tertiary95 = 0x7f060336;
    public static int m3_ref_palette_tertiary99 = 0x7f060337;
    /**
     * m3_ref_palette_white at 0x338 closes the ref_palette block, placed after tertiary99 because
     * "w" follows "t".
     */
    public static int m3_ref_palette_white = 0x7f060338;
    public static int m3_selection_control_ripple_color_selector = 0x7f060339;
    public static int m3_simple_item_ripple_color = 0x7f06033a;
    public static int m3_slider_active_track_color = 0x7f06033b;
    public static int m3_slider_halo_color = 0x7f06033c;
    public static int m3_slider_inactive_track_color = 0x7f06033d;
    public static int m3_slider_thumb_color = 0x7f06033e;
    public static int m3_switch_thumb_tint = 0x7f06033f;
    public static int m3_switch_track_tint = 0x7f060340;
    /**
     * The m3_sys_color_ fields start here with the dark set at 0x341. Within each set the bare
     * name precedes its _container, _variant or other longer forms, for example dark_error then
     * dark_error_container.
     */
    public static int m3_sys_color_dark_background = 0x7f060341;
    public static int m3_sys_color_dark_error = 0x7f060342;
    public static int m3_sys_color_dark_error_container = 0x7f060343;
    public static int m3_sys_color_dark_inverse_on_surface = 0x7f060344;
    public static int m3_sys_color_dark_inverse_primary = 0x7f060345;
    public static int m3_sys_color_dark_inverse_surface = 0x7f060346;
    public static int m3_sys_color_dark_on_background = 0x7f060347;
    public static int m3_sys_color_dark_on_error = 0x7f060348;
    public static int m3_sys_color_dark_on_error_container = 0x7f060349;
    public static int m3_sys_color_dark_on_primary = 0x7f06034a;
    public static int m3_sys_color_dark_on_primary_container = 0x7f06034b;
    public static int m3_sys_color_dark_on_secondary = 0x7f06034c;
    public static int m3_sys_color_dark_on_secondary_container = 0x7f06034d;
    public static int m3_sys_color_dark_on_surface = 0x7f06034e;
    public static int m3_sys_color_dark_on_surface_variant = 0x7f06034f;
    public static int m3_sys_color_dark_on_tertiary = 0x7f060350;
    public static int m3_sys_color_dark_on_tertiary_container = 0x7f060351;
    public static int m3_sys_color_dark_outline = 0x7f060352;
    public static int m3_sys_color_dark_outline_variant = 0x7f060353;
    public static int m3_sys_color_dark_primary = 0x7f060354;
    public static int m3_sys_color_dark_primary_container = 0x7f060355;
    public static int m3_sys_color_dark_secondary = 0x7f060356;
    public static int m3_sys_color_dark_secondary_container = 0x7f060357;
    public static int m3_sys_color_dark_surface = 0x7f060358;
    /**
     * surface_bright, surface_container and its high, highest, low and lowest forms, then
     * surface_dim and surface_variant sort alphabetically after the bare surface.
     */
    public static int m3_sys_color_dark_surface_bright = 0x7f060359;
    public static int m3_sys_color_dark_surface_container = 0x7f06035a;
    public static int m3_sys_color_dark_surface_container_high = 0x7f06035b;
    public static int m3_sys_color_dark_surface_container_highest = 0x7f06035c;
    public static int m3_sys_color_dark_surface_container_low = 0x7f06035d;
    public static int m3_sys_color_dark_surface_container_lowest = 0x7f06035e;
    public static int m3_sys_color_dark_surface_dim = 0x7f06035f;
    public static int m3_sys_color_dark_surface_variant = 0x7f060360;
    public static int m3_sys_color_dark_tertiary = 0x7f060361;
    public static int m3_sys_color_dark_tertiary_container = 0x7f060362;
    /**
     * The dynamic_dark set has no error fields, so it is shorter than the dark set above; its
     * fields run 0x363 to 0x380.
     */
    public static int m3_sys_color_dynamic_dark_background = 0x7f060363;
    public static int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f060364;
    public static int m3_sys_color_dynamic_dark_inverse_primary = 0x7f060365;
    public static int m3_sys_color_dynamic_dark_inverse_surface = 0x7f060366;
    public static int m3_sys_color_dynamic_dark_on_background = 0x7f060367;
    public static int m3_sys_color_dynamic_dark_on_primary = 0x7f060368;
    public static int m3_sys_color_dynamic_dark_on_primary_container = 0x7f060369;
    public static int m3_sys_color_dynamic_dark_on_secondary = 0x7f06036a;
    public static int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f06036b;
    public static int m3_sys_color_dynamic_dark_on_surface = 0x7f06036c;
    public static int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f06036d;
    public static int m3_sys_color_dynamic_dark_on_tertiary = 0x7f06036e;
    public static int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f06036f;
    public static int m3_sys_color_dynamic_dark_outline = 0x7f060370;
    public static int m3_sys_color_dynamic_dark_outline_variant = 0x7f060371;
    public static int m3_sys_color_dynamic_dark_primary = 0x7f060372;
    public static int m3_sys_color_dynamic_dark_primary_container = 0x7f060373;
    public static int m3_sys_color_dynamic_dark_secondary = 0x7f060374;
    public static int m3_sys_color_dynamic_dark_secondary_container = 0x7f060375;
    public static int m3_sys_color_dynamic_dark_surface = 0x7f060376;
    public static int m3_sys_color_dynamic_dark_surface_bright = 0x7f060377;
    public static int m3_sys_color_dynamic_dark_surface_container = 0x7f060378;
    public static int m3_sys_color_dynamic_dark_surface_container_high = 0x7f060379;
    public static int m3_sys_color_dynamic_dark_surface_container_highest = 0x7f06037a;
    public static int m3_sys_color_dynamic_dark_surface_container_low = 0x7f06037b;
    public static int m3_sys_color_dynamic_dark_surface_container_lowest = 0x7f06037c;
    public static int m3_sys_color_dynamic_dark_surface_dim = 0x7f06037d;
    public static int m3_sys_color_dynamic_dark_surface_variant = 0x7f06037e;
    public static int m3_sys_color_dynamic_dark_tertiary = 0x7f06037f;
    public static int m3_sys_color_dynamic_dark_tertiary_container = 0x7f060380;
    public static int m3_sys_color_dynamic_light_background = 0x7f060381;
    public static int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f060382;
    public static int m3_sys_color_dynamic_light_inverse_primary = 0x7f060383;
    public static int m3_sys_color_dynamic_light_inverse_surface = 0x7f060384;
    public static int m3_sys_color_dynamic_light_on_background = 0x7f060385;
    public static int m3_sys_color_dynamic_light_on_primary = 0x7f060386;
    public static int m3_sys_color_dynamic_light_on_primary_container = 0x7f060387;
    public static int m3_sys_color_dynamic_light_on_secondary = 0x7f060388;
    public static int m3_sys_color_dynamic_light_on_secondary_container = 0x7f060389;
    public static int m3_sys_color_dynamic_light_on_surface = 0x7f06038a;
    public static int m3_sys_color_dynamic_light_on_surface_variant = 0x7f06038b;
    public static int m3_sys_color_dynamic_light_on_tertiary = 0x7f06038c;
    public static int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f06038d;
    public static int m3_sys_color_dynamic_light_outline = 0x7f06038e;
    public static int m3_sys_color_dynamic_light_outline_variant = 0x7f06038f;
    public static int m3_sys_color_dynamic_light_primary = 0x7f060390;
    public static int m3_sys_color_dynamic_light_primary_container = 0x7f060391;
    public static int m3_sys_color_dynamic_light_secondary = 0x7f060392;
    public static int m3_sys_color_dynamic_light_secondary_container = 0x7f060393;
    public static int m3_sys_color_dynamic_light_surface = 0x7f060394;
    public static int m3_sys_color_dynamic_light_surface_bright = 0x7f060395;
    public static int m3_sys_color_dynamic_light_surface_container = 0x7f060396;
    public static int m3_sys_color_dynamic_light_surface_container_high = 0x7f060397;
    public static int m3_sys_color_dynamic_light_surface_container_highest = 0x7f060398;
    public static int m3_sys_color_dynamic_light_surface_container_low = 0x7f060399;
    public static int m3_sys_color_dynamic_light_surface_container_lowest = 0x7f06039a;
    public static int m3_sys_color_dynamic_light_surface_dim = 0x7f06039b;
    public static int m3_sys_color_dynamic_light_surface_variant = 0x7f06039c;
    public static int m3_sys_color_dynamic_light_tertiary = 0x7f06039d;
    public static int m3_sys_color_dynamic_light_tertiary_container = 0x7f06039e;
    /**
     * dynamic_on_primary_fixed follows the dynamic_light_ set because "o" sorts after "l"; the
     * fixed fields run 0x39f to 0x3aa.
     */
    public static int m3_sys_color_dynamic_on_primary_fixed = 0x7f06039f;
    public static int m3_sys_color_dynamic_on_primary_fixed_variant = 0x7f0603a0;
    public static int m3_sys_color_dynamic_on_secondary_fixed = 0x7f0603a1;
    public static int m3_sys_color_dynamic_on_secondary_fixed_variant = 0x7f0603a2;
    public static int m3_sys_color_dynamic_on_tertiary_fixed = 0x7f0603a3;
    public static int m3_sys_color_dynamic_on_tertiary_fixed_variant = 0x7f0603a4;
    public static int m3_sys_color_dynamic_primary_fixed = 0x7f0603a5;
    public static int m3_sys_color_dynamic_primary_fixed_dim = 0x7f0603a6;
    public static int m3_sys_color_dynamic_secondary_fixed = 0x7f0603a7;
    public static int m3_sys_color_dynamic_secondary_fixed_dim = 0x7f0603a8;
    public static int m3_sys_color_dynamic_tertiary_fixed = 0x7f0603a9;
    public static int m3_sys_color_dynamic_tertiary_fixed_dim = 0x7f0603aa;
    /**
     * The light set, 0x3ab to 0x3cc, mirrors the dark set's names one for one.
     */
    public static int m3_sys_color_light_background = 0x7f0603ab;
    public static int m3_sys_color_light_error = 0x7f0603ac;
    public static int m3_sys_color_light_error_container = 0x7f0603ad;
    public static int m3_sys_color_light_inverse_on_surface = 0x7f0603ae;
    public static int m3_sys_color_light_inverse_primary = 0x7f0603af;
    public static int m3_sys_color_light_inverse_surface = 0x7f0603b0;
    public static int m3_sys_color_light_on_background = 0x7f0603b1;
    public static int m3_sys_color_light_on_error = 0x7f0603b2;
    public static int m3_sys_color_light_on_error_container = 0x7f0603b3;
    public static int m3_sys_color_light_on_primary = 0x7f0603b4;
    public static int m3_sys_color_light_on_primary_container = 0x7f0603b5;
    public static int m3_sys_color_light_on_secondary = 0x7f0603b6;
    public static int m3_sys_color_light_on_secondary_container = 0x7f0603b7;
    public static int m3_sys_color_light_on_surface = 0x7f0603b8;
    public static int m3_sys_color_light_on_surface_variant = 0x7f0603b9;
    public static int m3_sys_color_light_on_tertiary = 0x7f0603ba;
    public static int m3_sys_color_light_on_tertiary_container = 0x7f0603bb;
    public static int m3_sys_color_light_outline = 0x7f0603bc;
    public static int m3_sys_color_light_outline_variant = 0x7f0603bd;
    public static int m3_sys_color_light_primary = 0x7f0603be;
    public static int m3_sys_color_light_primary_container = 0x7f0603bf;
    public static int m3_sys_color_light_secondary = 0x7f0603c0;
    public static int m3_sys_color_light_secondary_container = 0x7f0603c1;
    public static int m3_sys_color_light_surface = 0x7f0603c2;
    public static int m3_sys_color_light_surface_bright = 0x7f0603c3;
    public static int m3_sys_color_light_surface_container = 0x7f0603c4;
    public static int m3_sys_color_light_surface_container_high = 0x7f0603c5;
    public static int m3_sys_color_light_surface_container_highest = 0x7f0603c6;
    public static int m3_sys_color_light_surface_container_low = 0x7f0603c7;
    public static int m3_sys_color_light_surface_container_lowest = 0x7f0603c8;
    public static int m3_sys_color_light_surface_dim = 0x7f0603c9;
    public static int m3_sys_color_light_surface_variant = 0x7f0603ca;
    public static int m3_sys_color_light_tertiary = 0x7f0603cb;
    public static int m3_sys_color_light_tertiary_container = 0x7f0603cc;
    /**
     * These fixed fields without a dynamic_ segment follow the light set because "o" sorts after
     * "l" at this position, and run 0x3cd to 0x3d8.
     */
    public static int m3_sys_color_on_primary_fixed = 0x7f0603cd;
    public static int m3_sys_color_on_primary_fixed_variant = 0x7f0603ce;
    public static int m3_sys_color_on_secondary_fixed = 0x7f0603cf;
    public static int m3_sys_color_on_secondary_fixed_variant = 0x7f0603d0;
    public static int m3_sys_color_on_tertiary_fixed = 0x7f0603d1;
    public static int m3_sys_color_on_tertiary_fixed_variant = 0x7f0603d2;
    public static int m3_sys_color_primary_fixed = 0x7f0603d3;
    public static int m3_sys_color_primary_fixed_dim = 0x7f0603d4;
    public static int m3_sys_color_secondary_fixed = 0x7f0603d5;
    public static int m3_sys_color_secondary_fixed_dim = 0x7f0603d6;
    public static int m3_sys_color_tertiary_fixed = 0x7f0603d7;
    public static int m3_sys_color_tertiary_fixed_dim = 0x7f0603d8;
    /**
     * m3_tabs_ fields pair each base name with its _secondary form, the base always first.
     */
    public static int m3_tabs_icon_color = 0x7f0603d9;
    public static int m3_tabs_icon_color_secondary = 0x7f0603da;
    public static int m3_tabs_ripple_color = 0x7f0603db;
    public static int m3_tabs_ripple_color_secondary = 0x7f0603dc;
    public static int m3_tabs_text_color = 0x7f0603dd;
    public static int m3_tabs_text_color_secondary = 0x7f0603de;
    public static int m3_text_button_background_color_selector = 0x7f0603df;
    public static int m3_text_button_foreground_color_selector = 0x7f0603e0;
    public static int m3_text_button_ripple_color_selector = 0x7f0603e1;
    public static int m3_textfield_filled_background_color = 0x7f0603e2;
    public static int m3_textfield_indicator_text_color = 0x7f0603e3;
    public static int m3_textfield_input_text_color = 0x7f0603e4;
    public static int m3_textfield_label_color = 0x7f0603e5;
    public static int m3_textfield_stroke_color = 0x7f0603e6;
    /**
     * m3_timepicker_ fields run 0x3e7 to 0x3f0 in alphabetical order of the word after the prefix.
     */
    public static int m3_timepicker_button_background_color = 0x7f0603e7;
    public static int m3_timepicker_button_ripple_color = 0x7f0603e8;
    public static int m3_timepicker_button_text_color = 0x7f0603e9;
    public static int m3_timepicker_clock_text_color = 0x7f0603ea;
    public static int m3_timepicker_display_background_color = 0x7f0603eb;
    public static int m3_timepicker_display_ripple_color = 0x7f0603ec;
    public static int m3_timepicker_display_text_color = 0x7f0603ed;
    public static int m3_timepicker_secondary_text_button_ripple_color = 0x7f0603ee;
    public static int m3_timepicker_secondary_text_button_text_color = 0x7f0603ef;
    public static int m3_timepicker_time_input_stroke_color = 0x7f0603f0;
    public static int m3_tonal_button_ripple_color_selector = 0x7f0603f1;
    /**
     * The material_ group starts here at 0x3f2 and runs to 0x48d.
     */
    public static int material_blue_grey_800 = 0x7f0603f2;
    public static int material_blue_grey_900 = 0x7f0603f3;
    public static int material_blue_grey_950 = 0x7f0603f4;
    public static int material_cursor_color = 0x7f0603f5;
    public static int material_deep_teal_200 = 0x7f0603f6;
    public static int material_deep_teal_500 = 0x7f0603f7;
    public static int material_divider_color = 0x7f0603f8;
    /**
     * material_dynamic_ series hold 13 tones each in the same 0, 10, 100, 20 string order as the
     * m3_ref_palette series.
     */
    public static int material_dynamic_neutral0 = 0x7f0603f9;
    public static int material_dynamic_neutral10 = 0x7f0603fa;
    public static int material_dynamic_neutral100 = 0x7f0603fb;
    public static int material_dynamic_neutral20 = 0x7f0603fc;
    public static int material_dynamic_neutral30 = 0x7f0603fd;
    public static int material_dynamic_neutral40 = 0x7f0603fe;
    public static int material_dynamic_neutral50 = 0x7f0603ff;
    public static int material_dynamic_neutral60 = 0x7f060400;
    public static int material_dynamic_neutral70 = 0x7f060401;
    public static int material_dynamic_neutral80 = 0x7f060402;
    public static int material_dynamic_neutral90 = 0x7f060403;
    public static int material_dynamic_neutral95 = 0x7f060404;
    public static int material_dynamic_neutral99 = 0x7f060405;
    public static int material_dynamic_neutral_variant0 = 0x7f060406;
    public static int material_dynamic_neutral_variant10 = 0x7f060407;
    public static int material_dynamic_neutral_variant100 = 0x7f060408;
    public static int material_dynamic_neutral_variant20 = 0x7f060409;
    public static int material_dynamic_neutral_variant30 = 0x7f06040a;
    public static int material_dynamic_neutral_variant40 = 0x7f06040b;
    public static int material_dynamic_neutral_variant50 = 0x7f06040c;
    public static int material_dynamic_neutral_variant60 = 0x7f06040d;
    public static int material_dynamic_neutral_variant70 = 0x7f06040e;
    public static int material_dynamic_neutral_variant80 = 0x7f06040f;
    public static int material_dynamic_neutral_variant90 = 0x7f060410;
    public static int material_dynamic_neutral_variant95 = 0x7f060411;
    public static int material_dynamic_neutral_variant99 = 0x7f060412;
    public static int material_dynamic_primary0 = 0x7f060413;
    public static int material_dynamic_primary10 = 0x7f060414;
    public static int material_dynamic_primary100 = 0x7f060415;
    public static int material_dynamic_primary20 = 0x7f060416;
    public static int material_dynamic_primary30 = 0x7f060417;
    public static int material_dynamic_primary40 = 0x7f060418;
    public static int material_dynamic_primary50 = 0x7f060419;
    public static int material_dynamic_primary60 = 0x7f06041a;
    public static int material_dynamic_primary70 = 0x7f06041b;
    public static int material_dynamic_primary80 = 0x7f06041c;
    public static int material_dynamic_primary90 = 0x7f06041d;
    public static int material_dynamic_primary95 = 0x7f06041e;
    public static int material_dynamic_primary99 = 0x7f06041f;
    public static int material_dynamic_secondary0 = 0x7f060420;
    public static int material_dynamic_secondary10 = 0x7f060421;
    public static int material_dynamic_secondary100 = 0x7f060422;
    public static int material_dynamic_secondary20 = 0x7f060423;
    public static int material_dynamic_secondary30 = 0x7f060424;
    public static int material_dynamic_secondary40 = 0x7f060425;
    public static int material_dynamic_secondary50 = 0x7f060426;
    public static int material_dynamic_secondary60 = 0x7f060427;
    public static int material_dynamic_secondary70 = 0x7f060428;
    public static int material_dynamic_secondary80 = 0x7f060429;
    public static int material_dynamic_secondary90 = 0x7f06042a;
    public static int material_dynamic_secondary95 = 0x7f06042b;
    public static int material_dynamic_secondary99 = 0x7f06042c;
    public static int material_dynamic_tertiary0 = 0x7f06042d;
    public static int material_dynamic_tertiary10 = 0x7f06042e;
    public static int material_dynamic_tertiary100 = 0x7f06042f;
    public static int material_dynamic_tertiary20 = 0x7f060430;
    public static int material_dynamic_tertiary30 = 0x7f060431;
    public static int material_dynamic_tertiary40 = 0x7f060432;
    public static int material_dynamic_tertiary50 = 0x7f060433;
    public static int material_dynamic_tertiary60 = 0x7f060434;
    public static int material_dynamic_tertiary70 = 0x7f060435;
    public static int material_dynamic_tertiary80 = 0x7f060436;
    public static int material_dynamic_tertiary90 = 0x7f060437;
    public static int material_dynamic_tertiary95 = 0x7f060438;
    public static int material_dynamic_tertiary99 = 0x7f060439;
    /**
     * The grey fields show the string sort: 100, 300, 50, 600, 800, 850, 900, so grey_50 sits
     * between grey_300 and grey_600 at 0x43c.
     */
    public static int material_grey_100 = 0x7f06043a;
    public static int material_grey_300 = 0x7f06043b;
    public static int material_grey_50 = 0x7f06043c;
    public static int material_grey_600 = 0x7f06043d;
    public static int material_grey_800 = 0x7f06043e;
    public static int material_grey_850 = 0x7f06043f;
    public static int material_grey_900 = 0x7f060440;
    public static int material_harmonized_color_error = 0x7f060441;
    public static int material_harmonized_color_error_container = 0x7f060442;
    public static int material_harmonized_color_on_error = 0x7f060443;
    public static int material_harmonized_color_on_error_container = 0x7f060444;
    public static int material_on_background_disabled = 0x7f060445;
    public static int material_on_background_emphasis_high_type = 0x7f060446;
    public static int material_on_background_emphasis_medium = 0x7f060447;
    public static int material_on_primary_disabled = 0x7f060448;
    public static int material_on_primary_emphasis_high_type = 0x7f060449;
    public static int material_on_primary_emphasis_medium = 0x7f06044a;
    public static int material_on_surface_disabled = 0x7f06044b;
    public static int material_on_surface_emphasis_high_type = 0x7f06044c;
    public static int material_on_surface_emphasis_medium = 0x7f06044d;
    public static int material_on_surface_stroke = 0x7f06044e;
    /**
     * personalized__highlighted_text, with a doubled underscore, precedes
     * personalized_color_background because "_" (0x5f) sorts before "c" (0x63); the name is used
     * exactly as written.
     */
    public static int material_personalized__highlighted_text = 0x7f06044f;
    public static int material_personalized__highlighted_text_inverse = 0x7f060450;
    public static int material_personalized_color_background = 0x7f060451;
    public static int material_personalized_color_control_activated = 0x7f060452;
    public static int material_personalized_color_control_highlight = 0x7f060453;
    public static int material_personalized_color_control_normal = 0x7f060454;
    public static int material_personalized_color_error = 0x7f060455;
    public static int material_personalized_color_error_container = 0x7f060456;
    public static int material_personalized_color_on_background = 0x7f060457;
    public static int material_personalized_color_on_error = 0x7f060458;
    public static int material_personalized_color_on_error_container = 0x7f060459;
    public static int material_personalized_color_on_primary = 0x7f06045a;
    public static int material_personalized_color_on_primary_container = 0x7f06045b;
    public static int material_personalized_color_on_secondary = 0x7f06045c;
    public static int material_personalized_color_on_secondary_container = 0x7f06045d;
    public static int material_personalized_color_on_surface = 0x7f06045e;
    public static int material_personalized_color_on_surface_inverse = 0x7f06045f;
    public static int material_personalized_color_on_surface_variant = 0x7f060460;
    public static int material_personalized_color_on_tertiary = 0x7f060461;
    public static int material_personalized_color_on_tertiary_container = 0x7f060462;
    public static int material_personalized_color_outline = 0x7f060463;
    public static int material_personalized_color_outline_variant = 0x7f060464;
    public static int material_personalized_color_primary = 0x7f060465;
    public static int material_personalized_color_primary_container = 0x7f060466;
    public static int material_personalized_color_primary_inverse = 0x7f060467;
    public static int material_personalized_color_primary_text = 0x7f060468;
    public static int material_personalized_color_primary_text_inverse = 0x7f060469;
    public static int material_personalized_color_secondary = 0x7f06046a;
    public static int material_personalized_color_secondary_container = 0x7f06046b;
    public static int material_personalized_color_secondary_text = 0x7f06046c;
    public static int material_personalized_color_secondary_text_inverse = 0x7f06046d;
    public static int material_personalized_color_surface = 0x7f06046e;
    public static int material_personalized_color_surface_bright = 0x7f06046f;
    public static int material_personalized_color_surface_container = 0x7f060470;
    public static int material_personalized_color_surface_container_high = 0x7f060471;
    public static int material_personalized_color_surface_container_highest = 0x7f060472;
    public static int material_personalized_color_surface_container_low = 0x7f060473;
    public static int material_personalized_color_surface_container_lowest = 0x7f060474;
    public static int material_personalized_color_surface_dim = 0x7f060475;
    public static int material_personalized_color_surface_inverse = 0x7f060476;
    public static int material_personalized_color_surface_variant = 0x7f060477;
    public static int material_personalized_color_tertiary = 0x7f060478;
    public static int material_personalized_color_tertiary_container = 0x7f060479;
    /**
     * The text_ inverse fields follow tertiary_container because "te" after "ter" compares "x"
     * against "r", and "r" comes first.
     */
    public static int material_personalized_color_text_hint_foreground_inverse = 0x7f06047a;
    public static int material_personalized_color_text_primary_inverse = 0x7f06047b;
    public static int material_personalized_color_text_primary_inverse_disable_only = 0x7f06047c;
    public static int material_personalized_color_text_secondary_and_tertiary_inverse = 0x7f06047d;
    public static int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 0x7f06047e;
    public static int material_personalized_hint_foreground = 0x7f06047f;
    public static int material_personalized_hint_foreground_inverse = 0x7f060480;
    public static int material_personalized_primary_inverse_text_disable_only = 0x7f060481;
    public static int material_personalized_primary_text_disable_only = 0x7f060482;
    /**
     * material_slider_ fields follow material_personalized_ ones and order active_tick_marks,
     * active_track, halo, inactive_tick_marks, inactive_track, thumb.
     */
    public static int material_slider_active_tick_marks_color = 0x7f060483;
    public static int material_slider_active_track_color = 0x7f060484;
    public static int material_slider_halo_color = 0x7f060485;
    public static int material_slider_inactive_tick_marks_color = 0x7f060486;
    public static int material_slider_inactive_track_color = 0x7f060487;
    public static int material_slider_thumb_color = 0x7f060488;
    public static int material_timepicker_button_background = 0x7f060489;
    public static int material_timepicker_button_stroke = 0x7f06048a;
    public static int material_timepicker_clock_text_color = 0x7f06048b;
    public static int material_timepicker_clockface = 0x7f06048c;
    public static int material_timepicker_modebutton_tint = 0x7f06048d;
    /**
     * The mtrl_ group runs from 0x48e to 0x4c4, with fields grouped by the word after the prefix:
     * btn, calendar, card, chip, choice, error, fab and so on.
     */
    public static int mtrl_btn_bg_color_selector = 0x7f06048e;
    public static int mtrl_btn_ripple_color = 0x7f06048f;
    public static int mtrl_btn_stroke_color_selector = 0x7f060490;
    public static int mtrl_btn_text_btn_bg_color_selector = 0x7f060491;
    public static int mtrl_btn_text_btn_ripple_color = 0x7f060492;
    public static int mtrl_btn_text_color_disabled = 0x7f060493;
    public static int mtrl_btn_text_color_selector = 0x7f060494;
    public static int mtrl_btn_transparent_bg_color = 0x7f060495;
    public static int mtrl_calendar_item_stroke_color = 0x7f060496;
    public static int mtrl_calendar_selected_range = 0x7f060497;
    public static int mtrl_card_view_foreground = 0x7f060498;
    public static int mtrl_card_view_ripple = 0x7f060499;
    public static int mtrl_chip_background_color = 0x7f06049a;
    public static int mtrl_chip_close_icon_tint = 0x7f06049b;
    public static int mtrl_chip_surface_color = 0x7f06049c;
    public static int mtrl_chip_text_color = 0x7f06049d;
    public static int mtrl_choice_chip_background_color = 0x7f06049e;
    public static int mtrl_choice_chip_ripple_color = 0x7f06049f;
    public static int mtrl_choice_chip_text_color = 0x7f0604a0;
    public static int mtrl_error = 0x7f0604a1;
    public static int mtrl_fab_bg_color_selector = 0x7f0604a2;
    public static int mtrl_fab_icon_text_color_selector = 0x7f0604a3;
    public static int mtrl_fab_ripple_color = 0x7f0604a4;
    public static int mtrl_filled_background_color = 0x7f0604a5;
    public static int mtrl_filled_icon_tint = 0x7f0604a6;
    public static int mtrl_filled_stroke_color = 0x7f0604a7;
    public static int mtrl_indicator_text_color = 0x7f0604a8;
    public static int mtrl_navigation_bar_colored_item_tint = 0x7f0604a9;
    public static int mtrl_navigation_bar_colored_ripple_color = 0x7f0604aa;
    public static int mtrl_navigation_bar_item_tint = 0x7f0604ab;
    public static int mtrl_navigation_bar_ripple_color = 0x7f0604ac;
    public static int mtrl_navigation_item_background_color = 0x7f0604ad;
    public static int mtrl_navigation_item_icon_tint = 0x7f0604ae;
    public static int mtrl_navigation_item_text_color = 0x7f0604af;
    public static int mtrl_on_primary_text_btn_text_color_selector = 0x7f0604b0;
    public static int mtrl_on_surface_ripple_color = 0x7f0604b1;
    public static int mtrl_outlined_icon_tint = 0x7f0604b2;
    public static int mtrl_outlined_stroke_color = 0x7f0604b3;
    public static int mtrl_popupmenu_overlay_color = 0x7f0604b4;
    public static int mtrl_scrim_color = 0x7f0604b5;
    public static int mtrl_switch_thumb_icon_tint = 0x7f0604b6;
    public static int mtrl_switch_thumb_tint = 0x7f0604b7;
    public static int mtrl_switch_track_decoration_tint = 0x7f0604b8;
    public static int mtrl_switch_track_tint = 0x7f0604b9;
    public static int mtrl_tabs_colored_ripple_color = 0x7f0604ba;
    public static int mtrl_tabs_icon_color_selector = 0x7f0604bb;
    public static int mtrl_tabs_icon_color_selector_colored = 0x7f0604bc;
    public static int mtrl_tabs_legacy_text_color_selector = 0x7f0604bd;
    public static int mtrl_tabs_ripple_color = 0x7f0604be;
    public static int mtrl_text_btn_text_color_selector = 0x7f0604bf;
    /**
     * mtrl_textinput_hovered_box_stroke_color at 0x4c4 is the last mtrl_ field.
     */
    public static int mtrl_textinput_default_box_stroke_color = 0x7f0604c0;
    public static int mtrl_textinput_disabled_color = 0x7f0604c1;
    public static int mtrl_textinput_filled_box_default_background_color = 0x7f0604c2;
    public static int mtrl_textinput_focused_box_stroke_color = 0x7f0604c3;
    public static int mtrl_textinput_hovered_box_stroke_color = 0x7f0604c4;
    /**
     * The index jumps from 0x4c4 to 0x4c7 here, so 0x4c5 and 0x4c6 belong to no field in this
     * class.
     */
    public static int notification_action_color_filter = 0x7f0604c7;
    public static int notification_icon_bg_color = 0x7f0604c8;
    /**
     * The index jumps from 0x4c8 to 0x4ca, leaving 0x4c9 without a field. The pdf_color_ fields
     * then run consecutively to 0x4d1.
     */
    public static int pdf_color_bg_dialog_title = 0x7f0604ca;
    public static int pdf_color_bg_dialog_title_uline = 0x7f0604cb;
    public static int pdf_color_btn_dialog_default = 0x7f0604cc;
    public static int pdf_color_btn_dialog_disable = 0x7f0604cd;
    public static int pdf_color_btn_dialog_pressed = 0x7f0604ce;
    public static int pdf_color_btn_stroke_dialog_default = 0x7f0604cf;
    public static int pdf_color_module_represent = 0x7f0604d0;
    public static int pdf_color_text_dialog = 0x7f0604d1;
    /**
     * preference_fallback_accent_color precedes the primary_ fields because "e" sorts before "i"
     * at the third character.
     */
    public static int preference_fallback_accent_color = 0x7f0604d2;
    public static int primary_dark_material_dark = 0x7f0604d3;
    public static int primary_dark_material_light = 0x7f0604d4;
    public static int primary_material_dark = 0x7f0604d5;
    public static int primary_material_light = 0x7f0604d6;
    public static int primary_text_default_material_dark = 0x7f0604d7;
    public static int primary_text_default_material_light = 0x7f0604d8;
    public static int primary_text_disabled_material_dark = 0x7f0604d9;
    public static int primary_text_disabled_material_light = 0x7f0604da;
    public static int ripple_material_dark = 0x7f0604db;
    public static int ripple_material_light = 0x7f0604dc;
    /**
     * The save_fail_banner_ group holds ten fields, 0x4dd to 0x4e6; warning_gradient_end precedes
     * warning_gradient_start alphabetically.
     */
    public static int save_fail_banner_action_text = 0x7f0604dd;
    public static int save_fail_banner_button_background = 0x7f0604de;
    public static int save_fail_banner_button_stroke = 0x7f0604df;
    public static int save_fail_banner_card_background = 0x7f0604e0;
    public static int save_fail_banner_card_stroke = 0x7f0604e1;
    public static int save_fail_banner_close_icon = 0x7f0604e2;
    public static int save_fail_banner_message = 0x7f0604e3;
    public static int save_fail_banner_title = 0x7f0604e4;
    public static int save_fail_banner_warning_gradient_end = 0x7f0604e5;
    public static int save_fail_banner_warning_gradient_start = 0x7f0604e6;
    /**
     * secondary_label_color and secondary_system_background_color sort before the secondary_text_
     * fields by the first word after "secondary_".
     */
    public static int secondary_label_color = 0x7f0604e7;
    public static int secondary_system_background_color = 0x7f0604e8;
    public static int secondary_text_default_material_dark = 0x7f0604e9;
    public static int secondary_text_default_material_light = 0x7f0604ea;
    public static int secondary_text_disabled_material_dark = 0x7f0604eb;
    public static int secondary_text_disabled_material_light = 0x7f0604ec;
    public static int selected_indicator_color = 0x7f0604ed;
    public static int snackbar_actiontext_color = 0x7f0604ee;
    public static int snackbar_text_color = 0x7f0604ef;
    /**
     * The sp_ fields run 0x4f0 to 0x4f6; the three standardcolorchooser_colorview_ fields order
     * selected_bg, selected_stroke, stroke.
     */
    public static int sp_depthcaption_font = 0x7f0604f0;
    public static int sp_listitem_bg_pressed = 0x7f0604f1;
    public static int sp_listitem_bg_selected = 0x7f0604f2;
    public static int sp_standardcolorchooser_colorview_selected_bg = 0x7f0604f3;
    public static int sp_standardcolorchooser_colorview_selected_stroke = 0x7f0604f4;
    public static int sp_standardcolorchooser_colorview_stroke = 0x7f0604f5;
    public static int sp_write_handler_line_color = 0x7f0604f6;
    public static int statusbar_default_color = 0x7f0604f7;
    /**
     * The switch_thumb_ fields pair each state with dark before light, in the order disabled,
     * plain, normal.
     */
    public static int switch_thumb_disabled_material_dark = 0x7f0604f8;
    public static int switch_thumb_disabled_material_light = 0x7f0604f9;
    public static int switch_thumb_material_dark = 0x7f0604fa;
    public static int switch_thumb_material_light = 0x7f0604fb;
    public static int switch_thumb_normal_material_dark = 0x7f0604fc;
    public static int switch_thumb_normal_material_light = 0x7f0604fd;
    public static int system_background_color = 0x7f0604fe;
    /**
     * The index jumps from 0x4fe to 0x500, leaving 0x4ff without a field. toolbarBackground_
     * fields follow system_ ones because "t" follows "s", and their suffixes sort HCell, HShow,
     * HWP, HWord, PDF by character code, where "P" (0x50) precedes "o" (0x6f).
     */
    public static int toolbarBackground_HCell = 0x7f060500;
    public static int toolbarBackground_HShow = 0x7f060501;
    public static int toolbarBackground_HWP = 0x7f060502;
    public static int toolbarBackground_HWord = 0x7f060503;
    public static int toolbarBackground_PDF = 0x7f060504;
    /**
     * tooltip_ fields precede tt_ fields because "o" sorts before "t" at the second character.
     */
    public static int tooltip_background_dark = 0x7f060505;
    public static int tooltip_background_light = 0x7f060506;
    /**
     * The int in a tt_ field is a resource id like every other field, not the characters in its
     * name: tt_000000 holds 0x7f060507, which is 2131100935 and not zero. The tt_ names order by
     * their characters, so shorter and longer suffixes interleave.
     */
    public static int tt_000000 = 0x7f060507;
    public static int tt_00000000 = 0x7f060508;
    public static int tt_1e000000 = 0x7f060509;
    public static int tt_2a90d7 = 0x7f06050a;
    public static int tt_4a90e2 = 0x7f06050b;
    public static int tt_72000000 = 0x7f06050c;
    public static int tt_7f2a90d7 = 0x7f06050d;
    public static int tt_88000000 = 0x7f06050e;
    public static int tt_b2000000 = 0x7f06050f;
    public static int tt_bf161823 = 0x7f060510;
    public static int tt_e0e0e0 = 0x7f060511;
    public static int tt_e4ffffff = 0x7f060512;
    public static int tt_fde6e6e6 = 0x7f060513;
    public static int tt_fdffffff = 0x7f060514;
    public static int tt_ff1a1a1a = 0x7f060515;
    public static int tt_ffffff = 0x7f060516;
    /**
     * unselected_indicator_color follows the tt_ fields since "u" sorts after "t".
     */
    public static int unselected_indicator_color = 0x7f060517;
    public static int vector_tint_color = 0x7f060518;
    public static int vector_tint_theme_color = 0x7f060519;
    /**
     * The write_ fields are the last group, 0x51a to 0x51d, ordered caret, dragging_area,
     * dragging_frame, selection_bar.
     */
    public static int write_caret = 0x7f06051a;
    public static int write_dragging_area = 0x7f06051b;
    public static int write_dragging_frame = 0x7f06051c;
    /**
     * Final field at entry index 0x51d, which is 2131100957 as a decimal int. The range 0x000 to
     * 0x51d covers 1310 indexes; subtracting the twenty indexes skipped at the jumps leaves the
     * 1290 fields declared here. A new field added anywhere in the sorted order shifts the index
     * of every field after it.
     */
    public static int write_selection_bar = 0x7f06051d;
}

/**
 * Holds the static integer ids of drawable resources.
 */
public static final class drawable {
        // added: names the hcell editor reads (id from the merged R where another R holds it, else a free entry)
        public static int lg_dataanalysisdlg = 0x7f080398;
        public static int lg_dataduplicationdlg = 0x7f080399;
        public static int lg_datamergedlg = 0x7f08039a;
        public static int lg_datascenariodlg = 0x7f08039b;
        public static int lg_datasmarttableresizedlg = 0x7f08039c;
        public static int lg_datasortdlg = 0x7f08039d;
        public static int lg_datavalidatedlg = 0x7f08039e;
        public static int lg_datetimefunctionlist = 0x7f0803a0;
        public static int lg_decdigit = 0x7f0803a1;
        public static int lg_definefunctionnamedlg = 0x7f0803a2;
        public static int lg_delete = 0x7f0803a3;
        public static int lg_descendingsort = 0x7f0803a7;
        public static int lg_editmode = 0x7f0803ad;
        public static int lg_financefunctionlist = 0x7f0803b8;
        public static int lg_findtargetvaluedlg = 0x7f0803ba;
        public static int lg_fitcell = 0x7f0803bb;
        public static int lg_functionautosum = 0x7f0803c9;
        public static int lg_functionaverdlg = 0x7f0803ca;
        public static int lg_functioncountdlg = 0x7f0803cb;
        public static int lg_functionsumdlg = 0x7f0803cd;
        public static int lg_incdigit = 0x7f0803dc;
        public static int lg_insertoledlg = 0x7f0803ee;
        public static int lg_insertwordshoplist = 0x7f0803fa;
        public static int lg_logicalfunctionlist = 0x7f080408;
        public static int lg_managefunctionnamedlg = 0x7f080409;
        public static int lg_mergecellcenter = 0x7f08040f;
        public static int lg_mergetextdlg = 0x7f080411;
        public static int lg_normalview = 0x7f08041b;
        public static int lg_pagebreakpreview = 0x7f08042d;
        public static int lg_partialsumdlg = 0x7f080436;
        public static int lg_protectiondocdlg = 0x7f08044a;
        public static int lg_protectionsheetdlg = 0x7f08044b;
        public static int lg_recentfunctionlist = 0x7f08044e;
        public static int lg_searchfunctionlist = 0x7f08045c;
        public static int lg_showalldatafilter = 0x7f080471;
        public static int lg_showcellformatws = 0x7f080473;
        public static int lg_smarttabletorange = 0x7f08047e;
        public static int lg_sparkline = 0x7f08047f;
        public static int lg_splittextdlg = 0x7f080484;
        public static int lg_stringfunctionlist = 0x7f080488;
        public static int lg_textfillcolor = 0x7f080497;
        public static int lg_textoutlinecolor = 0x7f080498;
        public static int lg_togglecellline = 0x7f08049e;
        public static int lg_traceerror = 0x7f0804a5;
        public static int lg_unitconvertdlg = 0x7f0804a8;
        public static int lg_view_fix = 0x7f0804ab;
        public static int lg_viewequation = 0x7f0804ac;
        public static int lg_wordwrap = 0x7f0804bc;
        public static int sm_tracedependents = 0x7f0809a9;
        public static int sm_traceerror = 0x7f0809aa;
        public static int sm_traceprecedents = 0x7f0809ab;
        public static int sm_trigonometricfunctionlist = 0x7f0809af;
        public static int sm_unitconvertdlg = 0x7f0809b5;
        public static int sm_view_fix = 0x7f0809be;
        public static int sm_viewequation = 0x7f0809bf;
        public static int sm_wordwrap = 0x7f0809cf;
        public static int splash_cell = 0x7f080a0b;

        // added: names the hwp editor reads (id from the merged R where another R holds it, else a free entry)
        public static int lg_datetimedlg = 0x7f08039f;
        public static int lg_deletectrlmarkdlg = 0x7f0803a4;
        public static int lg_deletememo = 0x7f0803a6;
        public static int lg_docinfodlg = 0x7f0803a9;
        public static int lg_docpassworddlg = 0x7f0803aa;
        public static int lg_dropcapdlg = 0x7f0803ab;
        public static int lg_eqalign = 0x7f0803ae;
        public static int lg_eqdel = 0x7f0803af;
        public static int lg_eqenter = 0x7f0803b0;
        public static int lg_eqsubscript = 0x7f0803b1;
        public static int lg_eqsuperscript = 0x7f0803b2;
        public static int lg_exit = 0x7f0803b5;
        public static int lg_fillcolor = 0x7f0803b6;
        public static int lg_finddlg = 0x7f0803b9;
        public static int lg_fontdlg = 0x7f0803bc;
        public static int lg_footerlist = 0x7f0803bd;
        public static int lg_freedrawdeleteall = 0x7f0803c0;
        public static int lg_freedrawdetectshapes = 0x7f0803c1;
        public static int lg_freedrawmove = 0x7f0803c2;
        public static int lg_freedrawnext = 0x7f0803c3;
        public static int lg_freedrawprev = 0x7f0803c4;
        public static int lg_freedrawredo = 0x7f0803c5;
        public static int lg_freedrawundo = 0x7f0803c6;
        public static int lg_functiondlg = 0x7f0803cc;
        public static int lg_group = 0x7f0803ce;
        public static int lg_headerfooterdelete = 0x7f0803d0;
        public static int lg_headerfooterdlg = 0x7f0803d1;
        public static int lg_headerfooternext = 0x7f0803d2;
        public static int lg_headerfooterprev = 0x7f0803d4;
        public static int lg_headerlist = 0x7f0803d5;
        public static int lg_helpdlg = 0x7f0803d6;
        public static int lg_hiderow = 0x7f0803d7;
        public static int lg_hyperlinkdlg = 0x7f0803da;
        public static int lg_indent = 0x7f0803dd;
        public static int lg_infrontoftext = 0x7f0803df;
        public static int lg_insertcclmark = 0x7f0803e3;
        public static int lg_insertchartlist = 0x7f0803e4;
        public static int lg_insertcol = 0x7f0803e5;
        public static int lg_insertcoldefbreak = 0x7f0803e6;
        public static int lg_insertcolumnbreak = 0x7f0803e7;
        public static int lg_insertendnote = 0x7f0803e8;
        public static int lg_insertfootnote = 0x7f0803e9;
        public static int lg_insertfreedraw = 0x7f0803ea;
        public static int lg_inserthoriztextbox = 0x7f0803eb;
        public static int lg_insertmemo = 0x7f0803ed;
        public static int lg_insertpagebreak = 0x7f0803ef;
        public static int lg_insertpicturedlg = 0x7f0803f0;
        public static int lg_insertpicturemadangdlg = 0x7f0803f1;
        public static int lg_insertrevisiondlg = 0x7f0803f2;
        public static int lg_insertrow = 0x7f0803f3;
        public static int lg_insertsectionbreak = 0x7f0803f4;
        public static int lg_insertshapelist = 0x7f0803f5;
        public static int lg_insertsymboldlg = 0x7f0803f8;
        public static int lg_inserttabledlg = 0x7f0803f9;
        public static int lg_intersectselection = 0x7f0803fc;
        public static int lg_landscape = 0x7f0803fe;
        public static int lg_letterspacetodec = 0x7f080400;
        public static int lg_letterspacetoinc = 0x7f080401;
        public static int lg_linespacelist = 0x7f080405;
        public static int lg_lockshapeobject = 0x7f080406;
        public static int lg_masterpagedlg = 0x7f08040b;
        public static int lg_mergecell = 0x7f08040e;
        public static int lg_mergetable = 0x7f080410;
        public static int lg_movefooter = 0x7f080413;
        public static int lg_moveheader = 0x7f080414;
        public static int lg_new = 0x7f080416;
        public static int lg_newnumberdlg = 0x7f080417;
        public static int lg_newparanumber = 0x7f080418;
        public static int lg_nextchange = 0x7f080419;
        public static int lg_nextmemo = 0x7f08041a;
        public static int lg_notablestyle = 0x7f08041c;
        public static int lg_numberbullet = 0x7f08041e;
        public static int lg_numberbulletleveldown = 0x7f08041f;
        public static int lg_numberbulletlevelup = 0x7f080420;
        public static int lg_opendlg = 0x7f080422;
        public static int lg_orderfirst = 0x7f080424;
        public static int lg_orderlast = 0x7f080425;
        public static int lg_originpicture = 0x7f080426;
        public static int lg_outdent = 0x7f080428;
        public static int lg_outlinecolor = 0x7f080429;
        public static int lg_outlinenumberdlg = 0x7f08042a;
        public static int lg_pageborderfilldlg = 0x7f08042b;
        public static int lg_pagehidingdlg = 0x7f08042f;
        public static int lg_paradlg = 0x7f080433;
        public static int lg_parashapeindentnegative = 0x7f080434;
        public static int lg_parashapeindentpositive = 0x7f080435;
        public static int lg_paste = 0x7f080437;
        public static int lg_pasteproperty = 0x7f080438;
        public static int lg_pictureborderstylelist = 0x7f080439;
        public static int lg_picturechange = 0x7f08043a;
        public static int lg_picturecompressdlg = 0x7f08043b;
        public static int lg_play = 0x7f08043f;
        public static int lg_portrait = 0x7f080440;
        public static int lg_preview = 0x7f080441;
        public static int lg_previouschange = 0x7f080445;
        public static int lg_prevmemo = 0x7f080446;
        public static int lg_printdlg = 0x7f080448;
        public static int lg_recalcpagecount = 0x7f08044d;
        public static int lg_removecol = 0x7f080452;
        public static int lg_removerow = 0x7f080453;
        public static int lg_rotate90 = 0x7f080456;
        public static int lg_rowheightdlg = 0x7f080458;
        public static int lg_savedlg = 0x7f080459;
        public static int lg_sectexthorz = 0x7f08045d;
        public static int lg_sectextvertdlg = 0x7f08045e;
        public static int lg_sectiondlg = 0x7f08045f;
        public static int lg_selectcell = 0x7f080461;
        public static int lg_selectshapeobject = 0x7f080462;
        public static int lg_selecttable = 0x7f080463;
        public static int lg_sendfiledlg = 0x7f080464;
        public static int lg_setuppagedlg = 0x7f080469;
        public static int lg_shapeshadowlist = 0x7f08046e;
        public static int lg_shapestylelist = 0x7f080470;
        public static int lg_showallmemo = 0x7f080472;
        public static int lg_showgrid = 0x7f080475;
        public static int lg_showshapeguideline = 0x7f080479;
        public static int lg_specialpastedlg = 0x7f080480;
        public static int lg_spellingdlg = 0x7f080481;
        public static int lg_splitcell = 0x7f080482;
        public static int lg_splittable = 0x7f080483;
        public static int lg_stop = 0x7f080487;
        public static int lg_styledlg = 0x7f080489;
        public static int lg_symbolbullet = 0x7f08048b;
        public static int lg_tableautofill = 0x7f08048d;
        public static int lg_tableborder = 0x7f08048e;
        public static int lg_tablestylelist = 0x7f080493;
        public static int lg_togglepagenumber = 0x7f0804a0;
        public static int lg_toggleruler = 0x7f0804a2;
        public static int lg_tohanjadlg = 0x7f0804a4;
        public static int lg_trackchanges = 0x7f0804a6;
        public static int lg_unlockshapeobjectall = 0x7f0804a9;
        public static int lg_viewoptionctrlmark = 0x7f0804b1;
        public static int lg_viewoptionguideline = 0x7f0804b2;
        public static int lg_viewoptionmemo = 0x7f0804b3;
        public static int lg_viewoptionpaper = 0x7f0804b4;
        public static int lg_viewoptionparamark = 0x7f0804b5;
        public static int lg_viewoptionpicture = 0x7f0804b6;
        public static int lg_zoom100 = 0x7f0804bd;
        public static int lg_zoomdec = 0x7f0804be;
        public static int lg_zoomdlg = 0x7f0804bf;
        public static int lg_zoominc = 0x7f0804c1;
        public static int lg_zoomwidth = 0x7f0804c2;
        public static int sm_togglegrid = 0x7f0809a0;
        public static int sm_togglepagenumber = 0x7f0809a1;
        public static int sm_toggleruler = 0x7f0809a4;
        public static int sm_tohanjadlg = 0x7f0809a7;
        public static int sm_topandbottom = 0x7f0809a8;
        public static int sm_underline = 0x7f0809b0;
        public static int sm_undo = 0x7f0809b3;
        public static int sm_ungroup = 0x7f0809b4;
        public static int sm_unlockshapeobjectall = 0x7f0809b6;
        public static int sm_vertaverage = 0x7f0809b8;
        public static int sm_vertchartaxis = 0x7f0809ba;
        public static int sm_vertchartaxistitle = 0x7f0809bb;
        public static int sm_vertproduct = 0x7f0809bc;
        public static int sm_vertsum = 0x7f0809bd;
        public static int sm_viewoptionctrlmark = 0x7f0809c4;
        public static int sm_viewoptionguideline = 0x7f0809c5;
        public static int sm_viewoptionmemo = 0x7f0809c6;
        public static int sm_viewoptionpaper = 0x7f0809c7;
        public static int sm_viewoptionparamark = 0x7f0809c8;
        public static int sm_viewoptionpicture = 0x7f0809c9;
        public static int sm_wsalignmentboth = 0x7f0809df;
        public static int sm_wsalignmentbottomcentered = 0x7f0809e0;
        public static int sm_wsalignmentcenter = 0x7f0809e1;
        public static int sm_wsalignmentdistribution = 0x7f0809e2;
        public static int sm_wsalignmentleft = 0x7f0809e3;
        public static int sm_wsalignmentmidcentered = 0x7f0809e4;
        public static int sm_wsalignmentright = 0x7f0809e5;
        public static int sm_wsalignmenttopcentered = 0x7f0809e6;
        public static int sm_wsobjectgradientpresetcombo = 0x7f0809e9;
        public static int sm_zoom100 = 0x7f0809f0;
        public static int sm_zoomdec = 0x7f0809f1;
        public static int sm_zoomdlg = 0x7f0809f2;
        public static int sm_zoominc = 0x7f0809f4;
        public static int sm_zoomwidth = 0x7f0809f5;
        public static int splash_hwp = 0x7f080a0c;
        // added: names the toolkit reads (id from the merged R where another R holds it)
        public static int list_fold_down = 0x7f0804f8;
        public static int list_fold_up = 0x7f0804f9;
        public static int menubar_office_close = 0x7f080512;
        public static int toolbox_foldbtn_down = 0x7f080a76;
        public static int toolbox_foldbtn_up = 0x7f080a77;
        public static int toolbox_scroll_next = 0x7f080a78;
        public static int toolbox_scroll_prev = 0x7f080a79;
        public static int toolbox_shadow = 0x7f080a7a;
        public static int workspace_navigation_expander = 0x7f080aea;


  /**
   * Each id packs three parts as 0xPPTTEEEE: package byte 0x7f, type byte 0x08, and a 16-bit entry
   * index. For example, 0x7f080044 is package 0x7f, type 0x08, entry 0x0044 (68). Every field in
   * this class shares the 0x7f08 prefix, so only the low 16 bits tell two drawables apart.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 0x7f080044;

  public static int abc_action_bar_item_background_material = 0x7f080045;

  public static int abc_btn_borderless_material = 0x7f080046;

  public static int abc_btn_check_material = 0x7f080047;

  public static int abc_btn_check_material_anim = 0x7f080048;

  /**
   * The numeric suffixes 000 and 015 sort as text, so they keep their order only while they share
   * the same digit width. A differently padded suffix would land elsewhere in the id sequence.
   */
  public static int abc_btn_check_to_on_mtrl_000 = 0x7f080049;

  public static int abc_btn_check_to_on_mtrl_015 = 0x7f08004a;

  public static int abc_btn_colored_material = 0x7f08004b;

  public static int abc_btn_default_mtrl_shape = 0x7f08004c;

  public static int abc_btn_radio_material = 0x7f08004d;

  public static int abc_btn_radio_material_anim = 0x7f08004e;

  public static int abc_btn_radio_to_on_mtrl_000 = 0x7f08004f;

  public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080050;

  /**
   * The suffixes 00001 and 00012 are five digits wide, while the check and radio suffixes are
   * three. Each family is ordered only within itself, so do not pair entries across families by
   * suffix.
   */
  public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080051;

  public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080052;

  public static int abc_cab_background_internal_bg = 0x7f080053;

  public static int abc_cab_background_top_material = 0x7f080054;

  public static int abc_cab_background_top_mtrl_alpha = 0x7f080055;

  public static int abc_control_background_material = 0x7f080056;

  public static int abc_dialog_material_background = 0x7f080057;

  public static int abc_edit_text_material = 0x7f080058;

  public static int abc_ic_ab_back_material = 0x7f080059;

  public static int abc_ic_arrow_drop_right_black_24dp = 0x7f08005a;

  public static int abc_ic_clear_material = 0x7f08005b;

  public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f08005c;

  public static int abc_ic_go_search_api_material = 0x7f08005d;

  public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08005e;

  public static int abc_ic_menu_cut_mtrl_alpha = 0x7f08005f;

  public static int abc_ic_menu_overflow_material = 0x7f080060;

  public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080061;

  public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080062;

  public static int abc_ic_menu_share_mtrl_alpha = 0x7f080063;

  public static int abc_ic_search_api_material = 0x7f080064;

  public static int abc_ic_voice_search_api_material = 0x7f080065;

  public static int abc_item_background_holo_dark = 0x7f080066;

  public static int abc_item_background_holo_light = 0x7f080067;

  public static int abc_list_divider_material = 0x7f080068;

  public static int abc_list_divider_mtrl_alpha = 0x7f080069;

  public static int abc_list_focused_holo = 0x7f08006a;

  public static int abc_list_longpressed_holo = 0x7f08006b;

  public static int abc_list_pressed_holo_dark = 0x7f08006c;

  public static int abc_list_pressed_holo_light = 0x7f08006d;

  public static int abc_list_selector_background_transition_holo_dark = 0x7f08006e;

  public static int abc_list_selector_background_transition_holo_light = 0x7f08006f;

  public static int abc_list_selector_disabled_holo_dark = 0x7f080070;

  public static int abc_list_selector_disabled_holo_light = 0x7f080071;

  public static int abc_list_selector_holo_dark = 0x7f080072;

  public static int abc_list_selector_holo_light = 0x7f080073;

  public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080074;

  public static int abc_popup_background_mtrl_mult = 0x7f080075;

  public static int abc_ratingbar_indicator_material = 0x7f080076;

  public static int abc_ratingbar_material = 0x7f080077;

  public static int abc_ratingbar_small_material = 0x7f080078;

  public static int abc_scrubber_control_off_mtrl_alpha = 0x7f080079;

  public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08007a;

  public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08007b;

  public static int abc_scrubber_primary_mtrl_alpha = 0x7f08007c;

  public static int abc_scrubber_track_mtrl_alpha = 0x7f08007d;

  public static int abc_seekbar_thumb_material = 0x7f08007e;

  public static int abc_seekbar_tick_mark_material = 0x7f08007f;

  public static int abc_seekbar_track_material = 0x7f080080;

  public static int abc_spinner_mtrl_am_alpha = 0x7f080081;

  public static int abc_spinner_textfield_background_material = 0x7f080082;

  public static int abc_star_black_48dp = 0x7f080083;

  public static int abc_star_half_black_48dp = 0x7f080084;

  public static int abc_switch_thumb_material = 0x7f080085;

  public static int abc_switch_track_mtrl_alpha = 0x7f080086;

  public static int abc_tab_indicator_material = 0x7f080087;

  public static int abc_tab_indicator_mtrl_alpha = 0x7f080088;

  public static int abc_text_cursor_material = 0x7f080089;

  public static int abc_text_select_handle_left_mtrl = 0x7f08008a;

  public static int abc_text_select_handle_middle_mtrl = 0x7f08008b;

  public static int abc_text_select_handle_right_mtrl = 0x7f08008c;

  public static int abc_textfield_activated_mtrl_alpha = 0x7f08008d;

  public static int abc_textfield_default_mtrl_alpha = 0x7f08008e;

  public static int abc_textfield_search_activated_mtrl_alpha = 0x7f08008f;

  public static int abc_textfield_search_default_mtrl_alpha = 0x7f080090;

  public static int abc_textfield_search_material = 0x7f080091;

  public static int abc_vector_test = 0x7f080092;

  public static int accountline = 0x7f080093;

  public static int actionbar_background = 0x7f080094;

  public static int actionbar_item_bg = 0x7f080095;

  public static int actionbutton = 0x7f080096;

  public static int actionbutton_focused = 0x7f080097;

  public static int actionbutton_normal = 0x7f080098;

  public static int actionbutton_pressed = 0x7f080099;

  public static int actionimagebutton = 0x7f08009a;

  public static int admob_close_button_black_circle_white_cross = 0x7f08009b;

  public static int admob_close_button_white_circle_black_cross = 0x7f08009c;

  public static int admob_close_button_white_cross = 0x7f08009d;

  public static int adx_bi_for_android = 0x7f08009e;

  public static int adx_gdpr_btn_cancel = 0x7f08009f;

  public static int adx_gdpr_btn_ok = 0x7f0800a0;

  public static int adx_gdpr_header_background = 0x7f0800a1;

  /**
   * The entry index jumps from 0x00a1 to 0x00a5 here. The ids are not contiguous, so no code may
   * derive one drawable id from another by adding an offset, or loop over a numeric range
   * expecting every value to be present.
   */
  public static int adx_interstitial_close = 0x7f0800a5;

  public static int adx_radius_10dp_white_bg = 0x7f0800a6;

  public static int adx_radius_10dp_yellow_bg = 0x7f0800a7;

  public static int animation_afterprevious = 0x7f0800a8;

  public static int animation_left = 0x7f0800a9;

  public static int animation_multimedia_pause = 0x7f0800aa;

  public static int animation_multimedia_play = 0x7f0800ab;

  public static int animation_multimedia_stop = 0x7f0800ac;

  public static int animation_ontap = 0x7f0800ad;

  public static int animation_right = 0x7f0800ae;

  public static int animation_select = 0x7f0800af;

  public static int animation_unselect = 0x7f0800b0;

  public static int animation_zoomin = 0x7f0800b1;

  public static int animation_zoomout = 0x7f0800b2;

  public static int applovin_creative_debugger_report_ad_rounded_button = 0x7f0800b3;

  public static int applovin_ic_baseline_add_circle_outline = 0x7f0800b4;

  public static int applovin_ic_check_mark_bordered = 0x7f0800b5;

  public static int applovin_ic_check_mark_borderless = 0x7f0800b6;

  public static int applovin_ic_disclosure_arrow = 0x7f0800b7;

  public static int applovin_ic_mediation_adjoe = 0x7f0800b8;

  public static int applovin_ic_mediation_admob = 0x7f0800b9;

  public static int applovin_ic_mediation_amazon_marketplace = 0x7f0800ba;

  public static int applovin_ic_mediation_applovin = 0x7f0800bb;

  public static int applovin_ic_mediation_bidmachine = 0x7f0800bc;

  public static int applovin_ic_mediation_bigo = 0x7f0800bd;

  public static int applovin_ic_mediation_chartboost = 0x7f0800be;

  public static int applovin_ic_mediation_facebook = 0x7f0800bf;

  public static int applovin_ic_mediation_fyber = 0x7f0800c0;

  public static int applovin_ic_mediation_google_ad_manager = 0x7f0800c1;

  public static int applovin_ic_mediation_inmobi = 0x7f0800c2;

  public static int applovin_ic_mediation_ironsource = 0x7f0800c3;

  public static int applovin_ic_mediation_line = 0x7f0800c4;

  public static int applovin_ic_mediation_mintegral = 0x7f0800c5;

  public static int applovin_ic_mediation_mobilefuse = 0x7f0800c6;

  public static int applovin_ic_mediation_moloco = 0x7f0800c7;

  public static int applovin_ic_mediation_mytarget = 0x7f0800c8;

  public static int applovin_ic_mediation_ogury_presage = 0x7f0800c9;

  public static int applovin_ic_mediation_pangle = 0x7f0800ca;

  public static int applovin_ic_mediation_placeholder = 0x7f0800cb;

  public static int applovin_ic_mediation_pubmatic = 0x7f0800cc;

  public static int applovin_ic_mediation_smaato = 0x7f0800cd;

  public static int applovin_ic_mediation_tiktok = 0x7f0800ce;

  public static int applovin_ic_mediation_unity = 0x7f0800cf;

  public static int applovin_ic_mediation_verve = 0x7f0800d0;

  public static int applovin_ic_mediation_vungle = 0x7f0800d1;

  public static int applovin_ic_mediation_yandex = 0x7f0800d2;

  public static int applovin_ic_mediation_yso = 0x7f0800d3;

  public static int applovin_ic_mute_to_unmute = 0x7f0800d4;

  public static int applovin_ic_pause_icon = 0x7f0800d5;

  public static int applovin_ic_play_icon = 0x7f0800d6;

  public static int applovin_ic_privacy_icon = 0x7f0800d7;

  public static int applovin_ic_privacy_icon_layered_list = 0x7f0800d8;

  public static int applovin_ic_replay_icon = 0x7f0800d9;

  public static int applovin_ic_unmute_to_mute = 0x7f0800da;

  public static int applovin_ic_warning = 0x7f0800db;

  public static int applovin_ic_warning_outline = 0x7f0800dc;

  public static int applovin_ic_white_small = 0x7f0800dd;

  public static int applovin_ic_x_mark = 0x7f0800de;

  public static int applovin_mediation_debugger_switch_thumb = 0x7f0800df;

  public static int applovin_mediation_debugger_switch_track = 0x7f0800e0;

  public static int applovin_rounded_black_background = 0x7f0800e1;

  public static int applovin_rounded_button = 0x7f0800e2;

  public static int applovin_rounded_text_view_border = 0x7f0800e3;

  public static int arrow_down = 0x7f0800e4;

  public static int arrow_left = 0x7f0800e5;

  public static int arrow_right = 0x7f0800e6;

  public static int avd_hide_password = 0x7f0800e7;

  public static int avd_show_password = 0x7f0800e8;

  /**
   * The entry index skips 0x00e9, from 0x00e8 to 0x00ea. Any lookup that assumes consecutive
   * entries breaks at this point.
   */
  public static int background_color = 0x7f0800ea;

  public static int bg_btn_close_dialog_hwrite = 0x7f0800eb;

  public static int bg_edit_text_dialog_hwrite = 0x7f0800ec;

  public static int bg_equation_edit_text = 0x7f0800ed;

  public static int bg_save_fail_banner_button = 0x7f0800ee;

  public static int bg_save_fail_banner_card = 0x7f0800ef;

  /**
   * The entry index skips 0x00f0, from 0x00ef to 0x00f1.
   */
  public static int btn_checkbox_checked_mtrl = 0x7f0800f1;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800f2;

  public static int btn_checkbox_unchecked_mtrl = 0x7f0800f3;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800f4;

  /**
   * The entry index skips 0x00f5, from 0x00f4 to 0x00f6.
   */
  public static int btn_close = 0x7f0800f6;

  public static int btn_close_dialog_hwrite = 0x7f0800f7;

  public static int btn_close_dialog_pressed_hwrite = 0x7f0800f8;

  public static int btn_close_fullscreen = 0x7f0800f9;

  public static int btn_close_shape = 0x7f0800fa;

  public static int btn_close_timer = 0x7f0800fb;

  public static int btn_dialog_hwrite = 0x7f0800fc;

  public static int btn_dialog_popup = 0x7f0800fd;

  public static int btn_handler_adjust = 0x7f0800fe;

  public static int btn_handler_line_resize = 0x7f0800ff;

  public static int btn_handler_resize = 0x7f080100;

  public static int btn_handler_resize_col = 0x7f080101;

  public static int btn_handler_resize_lr = 0x7f080102;

  public static int btn_handler_resize_row = 0x7f080103;

  public static int btn_handler_resize_tb = 0x7f080104;

  public static int btn_handler_resize_tlbr = 0x7f080105;

  public static int btn_handler_resize_trbl = 0x7f080106;

  public static int btn_handler_rotation = 0x7f080107;

  public static int btn_hwp = 0x7f080108;

  public static int btn_pause = 0x7f080109;

  public static int btn_play = 0x7f08010a;

  public static int btn_radio_off_mtrl = 0x7f08010b;

  public static int btn_radio_off_to_on_mtrl_animation = 0x7f08010c;

  public static int btn_radio_on_mtrl = 0x7f08010d;

  public static int btn_radio_on_to_off_mtrl_animation = 0x7f08010e;

  public static int btn_video_play = 0x7f08010f;

  public static int btn_video_volume = 0x7f080110;

  public static int btn_vol_off = 0x7f080111;

  public static int btn_vol_on = 0x7f080112;

  public static int button_check = 0x7f080113;

  public static int button_check_selected = 0x7f080114;

  public static int button_check_unselected = 0x7f080115;

  public static int calc_bg_formula_bar_selected = 0x7f080116;

  public static int calc_btn_formula_bar = 0x7f080117;

  public static int cell_drag_cell = 0x7f080118;

  public static int cell_drag_individual = 0x7f080119;

  public static int cell_fomular_softenter = 0x7f08011a;

  public static int cell_formula_cancle_normal = 0x7f08011b;

  public static int cell_formula_complete_normal = 0x7f08011c;

  public static int cell_formula_enter_down = 0x7f08011d;

  public static int cell_formula_enter_right = 0x7f08011e;

  public static int cell_formula_f4 = 0x7f08011f;

  public static int cell_formula_normal = 0x7f080120;

  public static int cell_formula_sign = 0x7f080121;

  public static int cell_header_resize_col = 0x7f080122;

  public static int cell_header_resize_row = 0x7f080123;

  public static int cell_sheet_add = 0x7f080124;

  public static int cell_sheet_add_pressed = 0x7f080125;

  public static int cell_sheet_add_tab_selector = 0x7f080126;

  /**
   * The entry index jumps from 0x0126 to 0x012a, leaving three unused values between neighbouring
   * fields.
   */
  public static int colorbutton_none = 0x7f08012a;

  public static int colorpicker_palette = 0x7f08012b;

  public static int colorpicker_select = 0x7f08012c;

  public static int colorpicker_spectrum = 0x7f08012d;

  public static int colorpicker_spectrum_pointer = 0x7f08012e;

  public static int common_all_shadow = 0x7f08012f;

  public static int common_arrow_style = 0x7f080130;

  public static int common_arteffects_list = 0x7f080131;

  public static int common_base_shape = 0x7f080132;

  public static int common_block_arrow_shape = 0x7f080133;

  public static int common_brightness = 0x7f080134;

  public static int common_callout_shape = 0x7f080135;

  public static int common_darkness = 0x7f080136;

  public static int common_etc_chart = 0x7f080137;

  public static int common_execute_button_shape = 0x7f080138;

  public static int common_flow_chart_shape = 0x7f080139;

  public static int common_full_open_on_phone = 0x7f08013a;

  public static int common_google_signin_btn_icon_dark = 0x7f08013b;

  public static int common_google_signin_btn_icon_dark_focused = 0x7f08013c;

  public static int common_google_signin_btn_icon_dark_normal = 0x7f08013d;

  public static int common_google_signin_btn_icon_dark_normal_background = 0x7f08013e;

  public static int common_google_signin_btn_icon_disabled = 0x7f08013f;

  public static int common_google_signin_btn_icon_light = 0x7f080140;

  public static int common_google_signin_btn_icon_light_focused = 0x7f080141;

  public static int common_google_signin_btn_icon_light_normal = 0x7f080142;

  public static int common_google_signin_btn_icon_light_normal_background = 0x7f080143;

  public static int common_google_signin_btn_text_dark = 0x7f080144;

  public static int common_google_signin_btn_text_dark_focused = 0x7f080145;

  public static int common_google_signin_btn_text_dark_normal = 0x7f080146;

  public static int common_google_signin_btn_text_dark_normal_background = 0x7f080147;

  public static int common_google_signin_btn_text_disabled = 0x7f080148;

  public static int common_google_signin_btn_text_light = 0x7f080149;

  public static int common_google_signin_btn_text_light_focused = 0x7f08014a;

  public static int common_google_signin_btn_text_light_normal = 0x7f08014b;

  public static int common_google_signin_btn_text_light_normal_background = 0x7f08014c;

  public static int common_high_contrast = 0x7f08014d;

  public static int common_horiz_bar_chart = 0x7f08014e;

  public static int common_inner_shadow = 0x7f08014f;

  public static int common_line_chart = 0x7f080150;

  public static int common_line_shape = 0x7f080151;

  public static int common_low_contrast = 0x7f080152;

  public static int common_math_shape = 0x7f080153;

  public static int common_number_bullet = 0x7f080154;

  public static int common_oblique_rotation = 0x7f080155;

  public static int common_ole_icon_cell = 0x7f080156;

  public static int common_ole_icon_etc = 0x7f080157;

  public static int common_ole_icon_hwp = 0x7f080158;

  public static int common_ole_icon_show = 0x7f080159;

  public static int common_ole_icon_word = 0x7f08015a;

  public static int common_outer_shadow = 0x7f08015b;

  public static int common_para_custom = 0x7f08015c;

  public static int common_para_custom_list = 0x7f08015d;

  public static int common_parallel_rotation = 0x7f08015e;

  public static int common_pattern_brush = 0x7f08015f;

  public static int common_pen_width_double_style = 0x7f080160;

  public static int common_pen_width_style = 0x7f080161;

  public static int common_pen_width_wave_style = 0x7f080162;

  public static int common_pen_width_wavy_double_style = 0x7f080163;

  public static int common_perspective_rotation = 0x7f080164;

  public static int common_perspective_shadow = 0x7f080165;

  public static int common_picture_style_list = 0x7f080166;

  public static int common_pie_chart = 0x7f080167;

  public static int common_recolor_default = 0x7f080168;

  public static int common_rect_shape = 0x7f080169;

  public static int common_scatter_chart = 0x7f08016a;

  public static int common_shape_3drotation_listcombo = 0x7f08016b;

  public static int common_shape_bevel = 0x7f08016c;

  public static int common_shape_bevel_listcombo = 0x7f08016d;

  public static int common_shape_neon_listcombo = 0x7f08016e;

  public static int common_shape_reflection = 0x7f08016f;

  public static int common_shape_reflection_listcombo = 0x7f080170;

  public static int common_shape_shadow_listcombo = 0x7f080171;

  public static int common_shape_soft_edge = 0x7f080172;

  public static int common_shape_soft_edge_listcombo = 0x7f080173;

  public static int common_star_shape = 0x7f080174;

  public static int common_symbol_bullet = 0x7f080175;

  public static int common_table_border = 0x7f080176;

  public static int common_table_dash_type_tile = 0x7f080177;

  public static int common_text_neon_listcombo = 0x7f080178;

  public static int common_text_reflection_listcombo = 0x7f080179;

  public static int common_text_shadow_listcombo = 0x7f08017a;

  public static int common_text_transform_followpath = 0x7f08017b;

  public static int common_text_transform_warp = 0x7f08017c;

  public static int common_theme = 0x7f08017d;

  public static int common_vert_bar_chart = 0x7f08017e;

  public static int common_wordshop_style = 0x7f08017f;

  public static int common_ws_arrow_size = 0x7f080180;

  public static int common_ws_arrow_size_end = 0x7f080181;

  public static int common_ws_arrow_style = 0x7f080182;

  public static int common_ws_arrow_style_end = 0x7f080183;

  public static int common_ws_dash_type_tile = 0x7f080184;

  /**
   * The tile, linear, radial and rectangualr groups each number from 1 upward with no zero entry.
   * Index arithmetic that selects one by position must subtract 1 before looking up an array, or
   * it will overrun at the last member: 3 for tile, 8 for linear, 5 for radial and 5 for
   * rectangualr.
   */
  public static int common_ws_gradientdirectiontile1 = 0x7f080185;

  public static int common_ws_gradientdirectiontile2 = 0x7f080186;

  public static int common_ws_gradientdirectiontile3 = 0x7f080187;

  public static int common_ws_gradientlineardirection1 = 0x7f080188;

  public static int common_ws_gradientlineardirection2 = 0x7f080189;

  public static int common_ws_gradientlineardirection3 = 0x7f08018a;

  public static int common_ws_gradientlineardirection4 = 0x7f08018b;

  public static int common_ws_gradientlineardirection5 = 0x7f08018c;

  public static int common_ws_gradientlineardirection6 = 0x7f08018d;

  public static int common_ws_gradientlineardirection7 = 0x7f08018e;

  public static int common_ws_gradientlineardirection8 = 0x7f08018f;

  public static int common_ws_gradientpresettile = 0x7f080190;

  public static int common_ws_gradientradialdirection1 = 0x7f080191;

  public static int common_ws_gradientradialdirection2 = 0x7f080192;

  public static int common_ws_gradientradialdirection3 = 0x7f080193;

  public static int common_ws_gradientradialdirection4 = 0x7f080194;

  public static int common_ws_gradientradialdirection5 = 0x7f080195;

  public static int common_ws_gradientrectangualrdirection1 = 0x7f080196;

  public static int common_ws_gradientrectangualrdirection2 = 0x7f080197;

  public static int common_ws_gradientrectangualrdirection3 = 0x7f080198;

  public static int common_ws_gradientrectangualrdirection4 = 0x7f080199;

  public static int common_ws_gradientrectangualrdirection5 = 0x7f08019a;

  /**
   * The entry index jumps from 0x019a to 0x019d. Code that walks the common_ws_gradient ids by
   * incrementing must stop at 0x019a rather than continue into the next name.
   */
  public static int conditionformatdatabargradientfill = 0x7f08019d;

  public static int conditionformatdatabarsolidfill = 0x7f08019e;

  public static int conditionformatgradation = 0x7f08019f;

  public static int design_fab_background = 0x7f0801a0;

  public static int design_ic_visibility = 0x7f0801a1;

  public static int design_ic_visibility_off = 0x7f0801a2;

  public static int design_password_eye = 0x7f0801a3;

  public static int design_snackbar_background = 0x7f0801a4;

  public static int dialog_close_hover = 0x7f0801a5;

  public static int dialog_push_button = 0x7f0801a6;

  /**
   * The dlg_print_handout names pair a count with two orientation words. Not every count has all
   * four combinations; only 4 has both horz_vert and vert_vert. Code that builds a field name from
   * a count and two orientations must handle the combinations that have no field.
   */
  public static int dlg_print_handout_1_horz_horz = 0x7f0801a7;

  public static int dlg_print_handout_1_vert_horz = 0x7f0801a8;

  public static int dlg_print_handout_2_horz_horz = 0x7f0801a9;

  public static int dlg_print_handout_2_vert_horz = 0x7f0801aa;

  public static int dlg_print_handout_3_horz_horz = 0x7f0801ab;

  public static int dlg_print_handout_3_vert_horz = 0x7f0801ac;

  public static int dlg_print_handout_4_horz_horz = 0x7f0801ad;

  public static int dlg_print_handout_4_horz_vert = 0x7f0801ae;

  public static int dlg_print_handout_4_vert_horz = 0x7f0801af;

  public static int dlg_print_handout_4_vert_vert = 0x7f0801b0;

  /**
   * Only horz_horz exists for a count of 6, so a name built for any other orientation with that
   * count has no matching field.
   */
  public static int dlg_print_handout_6_horz_horz = 0x7f0801b1;
    /**
     * Each value follows the platform's resource ID layout: the top byte is the package, the next
     * byte is the type, and the low 16 bits are the entry index. For example, 0x7f0801b2 splits
     * into package 0x7f, type 0x08 and entry 0x01b2, which is 434. Every field in this listing
     * shares the 0x7f08 prefix, so only the entry index tells them apart.
     */
    public static int dlg_print_handout_6_horz_vert = 0x7f0801b2;
    public static int dlg_print_handout_6_vert_horz = 0x7f0801b3;
    public static int dlg_print_handout_6_vert_vert = 0x7f0801b4;
    public static int dlg_print_handout_9_horz_horz = 0x7f0801b5;
    public static int dlg_print_handout_9_horz_vert = 0x7f0801b6;
    public static int dlg_print_handout_9_vert_horz = 0x7f0801b7;
    public static int dlg_print_handout_9_vert_vert = 0x7f0801b8;
    public static int dlg_symbol_bullet_empty = 0x7f0801b9;
    public static int double_arrow_24 = 0x7f0801ba;
    public static int drag_individual = 0x7f0801bb;
    public static int drag_text = 0x7f0801bc;
    public static int drag_text_individual = 0x7f0801bd;
    public static int drop_arrow = 0x7f0801be;
    public static int dropdown_item_activated_background = 0x7f0801bf;
    public static int dropdown_item_activated_background_newframe = 0x7f0801c0;
    public static int dropdown_item_selector = 0x7f0801c1;
    public static int dropdown_tiem_textcolor_newframe = 0x7f0801c2;
    public static int effect_highlight_toolbox = 0x7f0801c3;
    public static int eq_arrow = 0x7f0801c4;
    public static int eq_case = 0x7f0801c5;
    public static int eq_cross_reference = 0x7f0801c6;
    public static int eq_decoration = 0x7f0801c7;
    public static int eq_fraction = 0x7f0801c8;
    public static int eq_general_equation = 0x7f0801c9;
    public static int eq_greek_lowercase = 0x7f0801ca;
    public static int eq_greek_symbol = 0x7f0801cb;
    public static int eq_greek_uppercase = 0x7f0801cc;
    public static int eq_integral = 0x7f0801cd;
    public static int eq_limit = 0x7f0801ce;
    public static int eq_matrix = 0x7f0801cf;
    public static int eq_matrix_add_del = 0x7f0801d0;
    public static int eq_operation_symbol = 0x7f0801d1;
    public static int eq_other = 0x7f0801d2;
    public static int eq_parenthesis = 0x7f0801d3;
    public static int eq_radical = 0x7f0801d4;
    public static int eq_set_symbol = 0x7f0801d5;
    public static int eq_sum = 0x7f0801d6;
    /**
     * The entry index jumps from 0x01d6 to 0x0226, a step of 80, so IDs are not contiguous. Never
     * derive one ID by adding an offset to another one.
     */
    public static int expander_arrow = 0x7f080226;
    public static int filled_round_button = 0x7f080227;
    /**
     * Here the index steps from 0x0227 to 0x022b, a gap of four, so even neighbouring names are
     * not guaranteed to be one apart.
     */
    public static int googleg_disabled_color_18 = 0x7f08022b;
    public static int googleg_standard_color_18 = 0x7f08022c;
    public static int hancomwith_progress_bar = 0x7f08022d;
    public static int handle_adjustknob = 0x7f08022e;
    public static int handle_arrow_edgeknob = 0x7f08022f;
    public static int handle_arrow_scaleknob = 0x7f080230;
    public static int handle_connectedknob = 0x7f080231;
    public static int handle_disable_scaleknob = 0x7f080232;
    public static int handle_lineknob = 0x7f080233;
    public static int handle_rotationknob = 0x7f080234;
    public static int handle_scaleknob = 0x7f080235;
    /**
     * The three autosum IDs run 0x0236, 0x0237, 0x0238 in lexical order, so _vert_hori follows
     * _vert rather than _hori.
     */
    public static int hcell_autosum_hori = 0x7f080236;
    public static int hcell_autosum_vert = 0x7f080237;
    public static int hcell_autosum_vert_hori = 0x7f080238;
    public static int hcell_cell_border = 0x7f080239;
    public static int hcell_cell_border_style = 0x7f08023a;
    public static int hcell_cell_bright = 0x7f08023b;
    public static int hcell_cell_dark = 0x7f08023c;
    public static int hcell_cell_gradientdirectiontile = 0x7f08023d;
    public static int hcell_cell_hatch = 0x7f08023e;
    public static int hcell_hyperlink_description = 0x7f08023f;
    public static int hcell_idiomime_insert = 0x7f080240;
    public static int hcell_msg_box_error_type = 0x7f080241;
    public static int hcell_msg_box_information_type = 0x7f080242;
    public static int hcell_msg_box_warning_type = 0x7f080243;
    public static int hcell_number_bullet = 0x7f080244;
    /**
     * The eight hcell_number_bullet IDs are consecutive, from 0x0244 to 0x024b. Code that walks
     * them by adding 1 relies on no other drawable name sorting between them.
     */
    public static int hcell_number_bullet_02 = 0x7f080245;
    public static int hcell_number_bullet_03 = 0x7f080246;
    public static int hcell_number_bullet_04 = 0x7f080247;
    public static int hcell_number_bullet_05 = 0x7f080248;
    public static int hcell_number_bullet_06 = 0x7f080249;
    public static int hcell_number_bullet_07 = 0x7f08024a;
    public static int hcell_number_bullet_08 = 0x7f08024b;
    /**
     * The hcell_symbol_bullet run is consecutive too, from 0x024c to 0x0253. The unsuffixed name
     * sorts first and takes the lowest ID, so _02 is base + 1, not base + 2.
     */
    public static int hcell_symbol_bullet = 0x7f08024c;
    public static int hcell_symbol_bullet_02 = 0x7f08024d;
    public static int hcell_symbol_bullet_03 = 0x7f08024e;
    public static int hcell_symbol_bullet_04 = 0x7f08024f;
    public static int hcell_symbol_bullet_05 = 0x7f080250;
    public static int hcell_symbol_bullet_06 = 0x7f080251;
    public static int hcell_symbol_bullet_07 = 0x7f080252;
    public static int hcell_symbol_bullet_08 = 0x7f080253;
    public static int hcellborderstyle = 0x7f080254;
    public static int hclbook_idb_cellhandler = 0x7f080255;
    public static int hshow_layout_body = 0x7f080256;
    public static int hshow_layout_body_contents = 0x7f080257;
    public static int hshow_layout_contents = 0x7f080258;
    public static int hshow_layout_etc = 0x7f080259;
    public static int hshow_slideshow_hide_menu = 0x7f08025a;
    public static int hshow_stamp = 0x7f08025b;
    public static int hshow_transition_imagelist = 0x7f08025c;
    public static int hshow_underline_type = 0x7f08025d;
    public static int hwp_base_shape = 0x7f08025e;
    public static int hwp_block_arrow_shape = 0x7f08025f;
    public static int hwp_connectline = 0x7f080260;
    public static int hwp_drawobject = 0x7f080261;
    public static int hwp_dropcap_type1 = 0x7f080262;
    public static int hwp_dropcap_type2 = 0x7f080263;
    public static int hwp_dropcap_type3 = 0x7f080264;
    public static int hwp_dropcap_type4 = 0x7f080265;
    public static int hwp_emphasis_mark = 0x7f080266;
    public static int hwp_etc_chart = 0x7f080267;
    public static int hwp_flow_chart_shape = 0x7f080268;
    public static int hwp_hatch_style = 0x7f080269;
    public static int hwp_header_footer_template = 0x7f08026a;
    public static int hwp_horiz_bar_chart = 0x7f08026b;
    public static int hwp_hwpview_indicator_cell = 0x7f08026c;
    public static int hwp_hwpview_indicator_center = 0x7f08026d;
    public static int hwp_hwpview_indicator_inactive = 0x7f08026e;
    public static int hwp_increase_shading = 0x7f08026f;
    public static int hwp_line_chart = 0x7f080270;
    public static int hwp_line_style = 0x7f080271;
    public static int hwp_line_width = 0x7f080272;
    public static int hwp_multicolumn_left = 0x7f080273;
    public static int hwp_multicolumn_more = 0x7f080274;
    public static int hwp_multicolumn_one = 0x7f080275;
    public static int hwp_multicolumn_right = 0x7f080276;
    public static int hwp_multicolumn_three = 0x7f080277;
    public static int hwp_multicolumn_two = 0x7f080278;
    public static int hwp_number_bullet = 0x7f080279;
    /**
     * The unsuffixed hwp_number_bullet (0x0279) sorts before _01 (0x027a). A zero-based index
     * built on the unsuffixed name is therefore off by one against the numeric suffixes.
     */
    public static int hwp_number_bullet_01 = 0x7f08027a;
    public static int hwp_number_bullet_02 = 0x7f08027b;
    public static int hwp_number_bullet_03 = 0x7f08027c;
    public static int hwp_number_bullet_04 = 0x7f08027d;
    public static int hwp_number_bullet_05 = 0x7f08027e;
    public static int hwp_number_bullet_06 = 0x7f08027f;
    /**
     * Suffix _06 (0x027f) is followed directly by _10 (0x0280), one entry apart. The numeric
     * suffix does not give the distance between IDs, so a suffix-to-ID mapping needs an explicit
     * table.
     */
    public static int hwp_number_bullet_10 = 0x7f080280;
    public static int hwp_number_bullet_11 = 0x7f080281;
    public static int hwp_number_bullet_12 = 0x7f080282;
    public static int hwp_number_bullet_13 = 0x7f080283;
    public static int hwp_number_bullet_14 = 0x7f080284;
    public static int hwp_outline = 0x7f080285;
    public static int hwp_outline_style = 0x7f080286;
    public static int hwp_pageborder_all = 0x7f080287;
    public static int hwp_pageborder_bottom = 0x7f080288;
    public static int hwp_pageborder_left = 0x7f080289;
    public static int hwp_pageborder_right = 0x7f08028a;
    public static int hwp_pageborder_top = 0x7f08028b;
    public static int hwp_picture_style = 0x7f08028c;
    public static int hwp_pie_chart = 0x7f08028d;
    public static int hwp_reduce_shading = 0x7f08028e;
    public static int hwp_scatter_chart = 0x7f08028f;
    public static int hwp_shadow = 0x7f080290;
    public static int hwp_shape_glow = 0x7f080291;
    public static int hwp_star_shape = 0x7f080292;
    public static int hwp_symbol_bullet = 0x7f080293;
    /**
     * hwp_symbol_bullet_01 to _06 run from 0x0294 to 0x0299, one step each after the unsuffixed
     * 0x0293. This keeps the same off-by-one relation as the number bullets.
     */
    public static int hwp_symbol_bullet_01 = 0x7f080294;
    public static int hwp_symbol_bullet_02 = 0x7f080295;
    public static int hwp_symbol_bullet_03 = 0x7f080296;
    public static int hwp_symbol_bullet_04 = 0x7f080297;
    public static int hwp_symbol_bullet_05 = 0x7f080298;
    public static int hwp_symbol_bullet_06 = 0x7f080299;
    public static int hwp_toast_background_shape = 0x7f08029a;
    public static int hwp_underline_style = 0x7f08029b;
    public static int hwp_vert_bar_chart = 0x7f08029c;
    public static int hwp_verticaltext_land_dir_one = 0x7f08029d;
    public static int hwp_verticaltext_land_dir_three = 0x7f08029e;
    public static int hwp_verticaltext_land_dir_two = 0x7f08029f;
    public static int hwp_verticaltext_port_dir_one = 0x7f0802a0;
    public static int hwp_verticaltext_port_dir_three = 0x7f0802a1;
    public static int hwp_verticaltext_port_dir_two = 0x7f0802a2;
    public static int hwrite_app_icon = 0x7f0802a3;
    public static int hwrite_editor_lilb_actionbar_background = 0x7f0802a4;
    /**
     * The hwrite bullet sets start at _02 and have no unsuffixed or _01 entry. Index 1 for this
     * family has no field to map to.
     */
    public static int hwrite_number_bullet_02 = 0x7f0802a5;
    public static int hwrite_number_bullet_03 = 0x7f0802a6;
    public static int hwrite_number_bullet_04 = 0x7f0802a7;
    public static int hwrite_number_bullet_05 = 0x7f0802a8;
    public static int hwrite_number_bullet_06 = 0x7f0802a9;
    public static int hwrite_number_bullet_07 = 0x7f0802aa;
    public static int hwrite_number_bullet_08 = 0x7f0802ab;
    /**
     * The hwrite symbol bullets stop at _04 (0x02ae), while the number bullets above reach _08.
     * Indexes shared between the two sets are valid only up to 4.
     */
    public static int hwrite_symbol_bullet_02 = 0x7f0802ac;
    public static int hwrite_symbol_bullet_03 = 0x7f0802ad;
    public static int hwrite_symbol_bullet_04 = 0x7f0802ae;
    public static int ia_bg_circle_overlay = 0x7f0802af;
    public static int ia_bg_green = 0x7f0802b0;
    public static int ia_bg_text_overlay = 0x7f0802b1;
    public static int ia_circle_overlay_bg = 0x7f0802b2;
    public static int ia_close = 0x7f0802b3;
    public static int ia_collapse = 0x7f0802b4;
    public static int ia_digital_turbine_logo = 0x7f0802b5;
    public static int ia_expand = 0x7f0802b6;
    public static int ia_fyber_clip_drawable = 0x7f0802b7;
    public static int ia_fyber_info_button = 0x7f0802b8;
    public static int ia_ib_background = 0x7f0802b9;
    public static int ia_ib_close = 0x7f0802ba;
    public static int ia_ib_left_arrow = 0x7f0802bb;
    public static int ia_ib_refresh = 0x7f0802bc;
    public static int ia_ib_right_arrow = 0x7f0802bd;
    public static int ia_ib_unleft_arrow = 0x7f0802be;
    public static int ia_ib_unright_arrow = 0x7f0802bf;
    public static int ia_mute = 0x7f0802c0;
    public static int ia_play = 0x7f0802c1;
    public static int ia_progress_bar_drawable = 0x7f0802c2;
    public static int ia_round_overlay_bg = 0x7f0802c3;
    public static int ia_round_overlay_bg_fyber = 0x7f0802c4;
    public static int ia_round_overlay_bg_with_close = 0x7f0802c5;
    public static int ia_sel_expand_collapse = 0x7f0802c6;
    public static int ia_sel_mute = 0x7f0802c7;
    public static int ia_unmute = 0x7f0802c8;
    /**
     * The index skips 0x02c9, so ia_unmute (0x02c8) and ic_actionbar_pdf (0x02ca) are two apart.
     */
    public static int ic_actionbar_pdf = 0x7f0802ca;
    public static int ic_addressbook = 0x7f0802cb;
    public static int ic_application_pdf = 0x7f0802cc;
    public static int ic_application_shared = 0x7f0802cd;
    public static int ic_arrow_back_black_24 = 0x7f0802ce;
    public static int ic_arrow_down = 0x7f0802cf;
    public static int ic_arrow_down_24dp = 0x7f0802d0;
    public static int ic_btn_keyboard = 0x7f0802d1;
    public static int ic_call_answer = 0x7f0802d2;
    public static int ic_call_answer_low = 0x7f0802d3;
    public static int ic_call_answer_video = 0x7f0802d4;
    public static int ic_call_answer_video_low = 0x7f0802d5;
    public static int ic_call_decline = 0x7f0802d6;
    public static int ic_call_decline_low = 0x7f0802d7;
    public static int ic_caption_icon_hcell = 0x7f0802d8;
    public static int ic_caption_icon_hshow = 0x7f0802d9;
    public static int ic_caption_icon_hword = 0x7f0802da;
    public static int ic_caption_icon_hwp = 0x7f0802db;
    public static int ic_clear_black_24 = 0x7f0802dc;
    public static int ic_clock_black_24dp = 0x7f0802dd;
    public static int ic_close = 0x7f0802de;
    public static int ic_distribution_edit = 0x7f0802df;
    public static int ic_distribution_save = 0x7f0802e0;
    public static int ic_distribution_setting = 0x7f0802e1;
    public static int ic_file_doc_backup_base = 0x7f0802e2;
    public static int ic_file_doc_base = 0x7f0802e3;
    public static int ic_file_etc_base = 0x7f0802e4;
    public static int ic_file_hwp_backup_base = 0x7f0802e5;
    public static int ic_file_hwp_base = 0x7f0802e6;
    public static int ic_file_pdf_base = 0x7f0802e7;
    public static int ic_file_ppt_base = 0x7f0802e8;
    public static int ic_file_show_backup_base = 0x7f0802e9;
    public static int ic_file_txt_base = 0x7f0802ea;
    public static int ic_file_xls_backup_base = 0x7f0802eb;
    public static int ic_file_xls_base = 0x7f0802ec;
    public static int ic_hpdf_app_icon_foreground = 0x7f0802ed;
    public static int ic_keyboard_black_24dp = 0x7f0802ee;
    public static int ic_keyboard_locked = 0x7f0802ef;
    public static int ic_keyboard_unlocked = 0x7f0802f0;
    /**
     * The entries 0x02f1 and 0x02f3 through 0x02f7 do not appear around here, which is another
     * reason not to step through the ic_ range arithmetically.
     */
    public static int ic_launcher_pdf = 0x7f0802f2;
    public static int ic_m3_chip_check = 0x7f0802f8;
    public static int ic_m3_chip_checked_circle = 0x7f0802f9;
    public static int ic_m3_chip_close = 0x7f0802fa;
    public static int ic_manage_storage = 0x7f0802fb;
    public static int ic_menu_print = 0x7f0802fd;
    public static int ic_mtrl_checked_circle = 0x7f0802fe;
    public static int ic_mtrl_chip_checked_black = 0x7f0802ff;
    public static int ic_mtrl_chip_checked_circle = 0x7f080300;
    public static int ic_mtrl_chip_close_circle = 0x7f080301;
    public static int ic_new = 0x7f080302;
    public static int ic_open = 0x7f080303;
    public static int ic_phonecall = 0x7f080304;
    public static int ic_round_close_24 = 0x7f080305;
    public static int ic_round_replay_24 = 0x7f080306;
    public static int ic_round_skip_next_24 = 0x7f080307;
    public static int ic_round_volume_off_24 = 0x7f080308;
    public static int ic_round_volume_up_24 = 0x7f080309;
    public static int ic_save = 0x7f08030a;
    public static int ic_save_fail_banner_close = 0x7f08030b;
    public static int ic_save_fail_warning = 0x7f08030c;
    public static int ic_saveas = 0x7f08030d;
    public static int ic_saveas_pdf = 0x7f08030e;
    public static int ic_search_black_24 = 0x7f08030f;
    public static int ic_share = 0x7f080310;
    public static int ic_shared_install = 0x7f080311;
    public static int ic_storage_space = 0x7f080312;
    public static int ic_unpublish_alert = 0x7f080313;
    public static int ico_edit_docs = 0x7f080314;
    public static int idc_arrow = 0x7f080316;
    public static int idc_cursor_copy_text = 0x7f080317;
    public static int idc_cursor_cross = 0x7f080318;
    public static int idc_cursor_move_arrow = 0x7f080319;
    public static int idc_cursor_rotation = 0x7f08031a;
    public static int idc_ibeam = 0x7f08031b;
    public static int idc_ibeam_vert = 0x7f08031c;
    public static int idc_no = 0x7f08031d;
    public static int idc_sizeall = 0x7f08031e;
    public static int idc_sizenesw = 0x7f08031f;
    public static int idc_sizens = 0x7f080320;
    public static int idc_sizenwse = 0x7f080321;
    public static int idc_sizewe = 0x7f080322;
    /**
     * image_bullet_01 to _07 are consecutive, from 0x0323 to 0x0329. Within this run, index n maps
     * to 0x7f080322 + n, valid only for n from 1 to 7.
     */
    public static int image_bullet_01 = 0x7f080323;
    public static int image_bullet_02 = 0x7f080324;
    public static int image_bullet_03 = 0x7f080325;
    public static int image_bullet_04 = 0x7f080326;
    public static int image_bullet_05 = 0x7f080327;
    public static int image_bullet_06 = 0x7f080328;
    public static int image_bullet_07 = 0x7f080329;
    public static int img_doalog_write_permission = 0x7f08032b;
    /**
     * The four install images are consecutive, from 0x032c to 0x032f. The preceding entry 0x032b
     * belongs to a differently named image, so a loop over these must start at 0x032c.
     */
    public static int img_install_01 = 0x7f08032c;
    public static int img_install_02 = 0x7f08032d;
    public static int img_install_03 = 0x7f08032e;
    public static int img_install_04 = 0x7f08032f;
    public static int img_thumb_cell = 0x7f080330;
    public static int img_thumb_hwp = 0x7f080331;
    public static int img_thumb_pdf = 0x7f080332;
    public static int img_thumb_show = 0x7f080333;
    public static int img_thumb_word = 0x7f080334;
    public static int info_badge = 0x7f080336;
    public static int item_button_selector = 0x7f080337;
    public static int item_focused_rect = 0x7f080338;
    public static int item_focused_rect_newframe = 0x7f080339;
    public static int item_selected_rect = 0x7f08033a;
    public static int item_selected_rect_newframe = 0x7f08033b;
    public static int lg_accent = 0x7f08033c;
    public static int lg_accept = 0x7f08033d;
    public static int lg_addanimation = 0x7f08033e;
    public static int lg_advanceddatafilterdlg = 0x7f08033f;
    public static int lg_aligncellhorizspaceequal = 0x7f080340;
    public static int lg_aligncellvertspaceequal = 0x7f080341;
    public static int lg_alignstyle_vert_bottom = 0x7f080342;
    public static int lg_alignstyle_vert_center = 0x7f080343;
    public static int lg_alignstyle_vert_top = 0x7f080344;
    public static int lg_alignstylebottom = 0x7f080345;
    public static int lg_alignstylemiddle = 0x7f080346;
    public static int lg_alignstyletop = 0x7f080347;
    public static int lg_applytableoption = 0x7f080348;
    public static int lg_areabyrows = 0x7f080349;
    public static int lg_areabytext = 0x7f08034a;
    public static int lg_ascendingsort = 0x7f08034b;
    public static int lg_attachtextbox = 0x7f08034c;
    public static int lg_autodatafilter = 0x7f08034d;
    public static int lg_backgrounddlg = 0x7f08034e;
    public static int lg_bookmarkdlg = 0x7f08034f;
    public static int lg_bracket = 0x7f080350;
    public static int lg_brightnesslist = 0x7f080351;
    public static int lg_calcall = 0x7f080352;
    public static int lg_calcformuladlg = 0x7f080353;
    public static int lg_calcimmediately = 0x7f080354;
    public static int lg_calctype = 0x7f080355;
    public static int lg_camerapicture = 0x7f080356;
    public static int lg_cameravideo = 0x7f080357;
    public static int lg_cellalignment = 0x7f080358;
    public static int lg_cellfill = 0x7f080359;
    public static int lg_cellformat = 0x7f08035a;
    public static int lg_cellformatcommastyle = 0x7f08035b;
    public static int lg_cellformatpercentstyle = 0x7f08035c;
    public static int lg_cellhatch_0 = 0x7f08035d;
    /**
     * Lexical order puts _10 right after _1: lg_cellhatch_1 is 0x035e and _10 is 0x035f. Hatch
     * number n therefore does not map to lg_cellhatch_0 + n. For example, _2 is 0x0367, which is
     * _0 (0x035d) + 10, not + 2.
     */
    public static int lg_cellhatch_1 = 0x7f08035e;
    public static int lg_cellhatch_10 = 0x7f08035f;
    public static int lg_cellhatch_11 = 0x7f080360;
    public static int lg_cellhatch_12 = 0x7f080361;
    public static int lg_cellhatch_13 = 0x7f080362;
    public static int lg_cellhatch_14 = 0x7f080363;
    public static int lg_cellhatch_15 = 0x7f080364;
    public static int lg_cellhatch_16 = 0x7f080365;
    public static int lg_cellhatch_17 = 0x7f080366;
    /**
     * lg_cellhatch_2 through _9 fill 0x0367 to 0x036e after _10 to _17. A table from hatch number
     * to ID has to list all eighteen entries explicitly.
     */
    public static int lg_cellhatch_2 = 0x7f080367;
    public static int lg_cellhatch_3 = 0x7f080368;
    public static int lg_cellhatch_4 = 0x7f080369;
    public static int lg_cellhatch_5 = 0x7f08036a;
    public static int lg_cellhatch_6 = 0x7f08036b;
    public static int lg_cellhatch_7 = 0x7f08036c;
    public static int lg_cellhatch_8 = 0x7f08036d;
    public static int lg_cellhatch_9 = 0x7f08036e;
    /**
     * lg_cellhatchlist (0x036f) directly follows the numbered hatches. A loop that stops on an ID
     * bound rather than a count would include the list drawable as a nineteenth hatch.
     */
    public static int lg_cellhatchlist = 0x7f08036f;
    public static int lg_celloptions = 0x7f080370;
    public static int lg_cellshide = 0x7f080371;
    public static int lg_changechartrowcol = 0x7f080372;
    public static int lg_changemastername = 0x7f080373;
    public static int lg_changeshapelist = 0x7f080374;
    public static int lg_chartaxis = 0x7f080375;
    public static int lg_chartaxistitle = 0x7f080376;
    public static int lg_chartcolorlist = 0x7f080377;
    public static int lg_chartcolumn = 0x7f080378;
    public static int lg_chartdatadlg = 0x7f080379;
    public static int lg_chartdatalabel = 0x7f08037a;
    public static int lg_chartgrid = 0x7f08037b;
    public static int lg_chartlayoutlist = 0x7f08037c;
    public static int lg_chartlegend = 0x7f08037d;
    public static int lg_chartlist = 0x7f08037e;
    public static int lg_chartrow = 0x7f08037f;
    public static int lg_chartstylelist = 0x7f080380;
    public static int lg_charttitle = 0x7f080381;
    public static int lg_clearsparkline = 0x7f080382;
    public static int lg_col_first = 0x7f080383;
    public static int lg_colortype_graysscale = 0x7f080384;
    public static int lg_columnlist = 0x7f080385;
    public static int lg_colwidthdlg = 0x7f080386;
    public static int lg_conditionformatdlg = 0x7f080387;
    public static int lg_configdlg = 0x7f080388;
    public static int lg_contrastlist = 0x7f080389;
    public static int lg_convertchart = 0x7f08038a;
    public static int lg_copy = 0x7f08038b;
    public static int lg_copyproperty = 0x7f08038c;
    public static int lg_createcontentsplaceholder = 0x7f08038d;
    public static int lg_crop = 0x7f08038e;
    public static int lg_currency = 0x7f08038f;
    /**
     * The five named currency drawables are consecutive, from 0x0390 to 0x0394, after the general
     * lg_currency at 0x038f. Their order is alphabetical by currency name, not by any code value.
     */
    public static int lg_currencydollar = 0x7f080390;
    public static int lg_currencyeuro = 0x7f080391;
    public static int lg_currencypound = 0x7f080392;
    public static int lg_currencywon = 0x7f080393;
    public static int lg_currencyyen = 0x7f080394;
    public static int lg_customanimation = 0x7f080395;
    public static int lg_customshowdlg = 0x7f080396;
    /**
     * lg_cut, at entry 0x0397 (919), is the highest value in this listing. The entries here span
     * 434 to 919 with gaps, so the count of fields is smaller than the span.
     */
    public static int lg_cut = 0x7f080397;
    /**
     * Each field is public static but not final, so any code in the process can reassign it, and
     * javac does not inline the values into callers. Callers read the current value at run time.
     * Because the values are not compile-time constants, they cannot appear as case labels in a
     * switch statement. Compare with if/else instead.
     */
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked =
            0x7f080526;
    public static int mtrl_checkbox_button_icon_unchecked_checked =
            0x7f080527;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate =
            0x7f080528;
    public static int mtrl_checkbox_button_unchecked_checked =
            0x7f080529;
    public static int mtrl_dialog_background =
            0x7f08052a;
    public static int mtrl_dropdown_arrow =
            0x7f08052b;
    public static int mtrl_ic_arrow_drop_down =
            0x7f08052c;
    public static int mtrl_ic_arrow_drop_up =
            0x7f08052d;
    public static int mtrl_ic_cancel =
            0x7f08052e;
    public static int mtrl_ic_check_mark =
            0x7f08052f;
    public static int mtrl_ic_checkbox_checked =
            0x7f080530;
    public static int mtrl_ic_checkbox_unchecked =
            0x7f080531;
    public static int mtrl_ic_error =
            0x7f080532;
    public static int mtrl_ic_indeterminate =
            0x7f080533;
    public static int mtrl_navigation_bar_item_background =
            0x7f080534;
    public static int mtrl_popupmenu_background =
            0x7f080535;
    public static int mtrl_popupmenu_background_overlay =
            0x7f080536;
    public static int mtrl_switch_thumb =
            0x7f080537;
    public static int mtrl_switch_thumb_checked =
            0x7f080538;
    public static int mtrl_switch_thumb_checked_pressed =
            0x7f080539;
    public static int mtrl_switch_thumb_checked_unchecked =
            0x7f08053a;
    public static int mtrl_switch_thumb_pressed =
            0x7f08053b;
    public static int mtrl_switch_thumb_pressed_checked =
            0x7f08053c;
    public static int mtrl_switch_thumb_pressed_unchecked =
            0x7f08053d;
    public static int mtrl_switch_thumb_unchecked =
            0x7f08053e;
    public static int mtrl_switch_thumb_unchecked_checked =
            0x7f08053f;
    public static int mtrl_switch_thumb_unchecked_pressed =
            0x7f080540;
    public static int mtrl_switch_track =
            0x7f080541;
    public static int mtrl_switch_track_decoration =
            0x7f080542;
    public static int mtrl_tabs_default_indicator =
            0x7f080543;
    /**
     * The IDs are not contiguous. The previous entry is 0x7f080543 and this one is 0x7f080545, so
     * 0x7f080544 belongs to no field in this class. Never derive one ID by adding an offset to
     * another; always read the named field.
     */
    public static int navigation_empty_icon =
            0x7f080545;
    /**
     * This is another one-step gap, from 0x7f080545 to 0x7f080547. Treat any run of values in this
     * class as sparse.
     */
    public static int notification_action_background =
            0x7f080547;
    public static int notification_bg =
            0x7f080548;
    public static int notification_bg_low =
            0x7f080549;
    public static int notification_bg_low_normal =
            0x7f08054a;
    public static int notification_bg_low_pressed =
            0x7f08054b;
    public static int notification_bg_normal =
            0x7f08054c;
    public static int notification_bg_normal_pressed =
            0x7f08054d;
    public static int notification_icon_background =
            0x7f08054e;
    public static int notification_oversize_large_icon_bg =
            0x7f08054f;
    public static int notification_template_icon_bg =
            0x7f080550;
    public static int notification_template_icon_low_bg =
            0x7f080551;
    public static int notification_tile_bg =
            0x7f080552;
    public static int notify_panel_notification_icon_bg =
            0x7f080553;
    /**
     * The number_bullet_ series starts at _02 in this class, so there is no _01 field to index
     * from. Each bullet must be looked up by its own name, not by base plus number.
     */
    public static int number_bullet_02 =
            0x7f080554;
    public static int number_bullet_03 =
            0x7f080555;
    public static int number_bullet_04 =
            0x7f080556;
    public static int number_bullet_05 =
            0x7f080557;
    public static int number_bullet_06 =
            0x7f080558;
    public static int number_bullet_07 =
            0x7f080559;
    public static int number_bullet_08 =
            0x7f08055a;
    public static int obj_selection =
            0x7f08055b;
    public static int offline_dialog_background =
            0x7f08055c;
    public static int offline_dialog_default_icon_42dp =
            0x7f08055d;
    /**
     * This gap is wider. offline_dialog_default_icon_42dp is 0x7f08055d and this entry is
     * 0x7f080565, which leaves seven unused values in between.
     */
    public static int p_colorbutton_none =
            0x7f080565;
    public static int p_list_fold_down =
            0x7f080566;
    public static int p_list_fold_up =
            0x7f080567;
    public static int p_menubar_office_close_selected =
            0x7f080568;
    public static int p_menubar_open_drawer =
            0x7f080569;
    public static int p_workspace_ect_insert_selected =
            0x7f08056a;
    public static int p_workspace_ect_insert_unselected =
            0x7f08056b;
    public static int pdf_btn_dialog =
            0x7f08056c;
    public static int pdf_edittext_dialog =
            0x7f08056d;
    public static int preference_list_divider_material =
            0x7f08056e;
    public static int progress_bar =
            0x7f08056f;
    public static int progress_bar_complete =
            0x7f080570;
    public static int progress_dialog_push_button =
            0x7f080571;
    public static int radio_selected =
            0x7f080572;
    public static int radio_unselected =
            0x7f080573;
    /**
     * radio_unselected is 0x7f080573 and this entry is 0x7f080577. Code that iterates from one ID
     * to the next would hit values with no field here.
     */
    public static int selected_indicator =
            0x7f080577;
    public static int slider_transparent_tile =
            0x7f080578;
    /**
     * From here on, the sm_ entries run with no gaps through the end of the class. Even so, their
     * order follows the names, not any feature grouping.
     */
    public static int sm_3drotationlist =
            0x7f080579;
    public static int sm_accent =
            0x7f08057a;
    public static int sm_accept =
            0x7f08057b;
    public static int sm_accountline =
            0x7f08057c;
    public static int sm_add =
            0x7f08057d;
    public static int sm_addanimation =
            0x7f08057e;
    public static int sm_addtext =
            0x7f08057f;
    public static int sm_advanceddatafilterdlg =
            0x7f080580;
    public static int sm_alignbottom =
            0x7f080581;
    public static int sm_aligncellhorizspaceequal =
            0x7f080582;
    public static int sm_aligncellvertspaceequal =
            0x7f080583;
    public static int sm_aligncenter =
            0x7f080584;
    public static int sm_alignhorizspaceequal =
            0x7f080585;
    public static int sm_alignleft =
            0x7f080586;
    public static int sm_alignmiddle =
            0x7f080587;
    public static int sm_alignright =
            0x7f080588;
    public static int sm_alignstyle_vert_bottom =
            0x7f080589;
    public static int sm_alignstyle_vert_bottom_center =
            0x7f08058a;
    public static int sm_alignstyle_vert_center =
            0x7f08058b;
    public static int sm_alignstyle_vert_center_center =
            0x7f08058c;
    public static int sm_alignstyle_vert_top =
            0x7f08058d;
    public static int sm_alignstyle_vert_top_center =
            0x7f08058e;
    public static int sm_alignstylebottom =
            0x7f08058f;
    public static int sm_alignstylemiddle =
            0x7f080590;
    public static int sm_alignstyletop =
            0x7f080591;
    public static int sm_aligntop =
            0x7f080592;
    public static int sm_alignvertspaceequal =
            0x7f080593;
    public static int sm_angle =
            0x7f080594;
    /**
     * The numeric suffixes in this series sort as strings, not as numbers. So _1, _10, _1000, _11
     * come in that order, and the IDs rise in that same string order.
     */
    public static int sm_aniamtion_appear_1 =
            0x7f080595;
    public static int sm_aniamtion_appear_10 =
            0x7f080596;
    /**
     * Worked example of the string ordering: _10 is 0x7f080596, this _1000 is 0x7f080597, and _11
     * is 0x7f080598. A loop over suffix numbers cannot compute these IDs.
     */
    public static int sm_aniamtion_appear_1000 =
            0x7f080597;
    public static int sm_aniamtion_appear_11 =
            0x7f080598;
    public static int sm_aniamtion_appear_112 =
            0x7f080599;
    public static int sm_aniamtion_appear_113 =
            0x7f08059a;
    public static int sm_aniamtion_appear_114 =
            0x7f08059b;
    public static int sm_aniamtion_appear_115 =
            0x7f08059c;
    public static int sm_aniamtion_appear_116 =
            0x7f08059d;
    public static int sm_aniamtion_appear_117 =
            0x7f08059e;
    public static int sm_aniamtion_appear_12 =
            0x7f08059f;
    public static int sm_aniamtion_appear_13 =
            0x7f0805a0;
    public static int sm_aniamtion_appear_14 =
            0x7f0805a1;
    public static int sm_aniamtion_appear_15 =
            0x7f0805a2;
    public static int sm_aniamtion_appear_16 =
            0x7f0805a3;
    public static int sm_aniamtion_appear_17 =
            0x7f0805a4;
    public static int sm_aniamtion_appear_18 =
            0x7f0805a5;
    public static int sm_aniamtion_appear_19 =
            0x7f0805a6;
    public static int sm_aniamtion_appear_2 =
            0x7f0805a7;
    public static int sm_aniamtion_appear_20 =
            0x7f0805a8;
    public static int sm_aniamtion_appear_21 =
            0x7f0805a9;
    public static int sm_aniamtion_appear_22 =
            0x7f0805aa;
    /**
     * The suffixes skip values; _22 is followed directly by _24. Any table keyed by suffix number
     * must tolerate absent keys rather than assume a dense range.
     */
    public static int sm_aniamtion_appear_24 =
            0x7f0805ab;
    public static int sm_aniamtion_appear_25 =
            0x7f0805ac;
    public static int sm_aniamtion_appear_26 =
            0x7f0805ad;
    public static int sm_aniamtion_appear_27 =
            0x7f0805ae;
    public static int sm_aniamtion_appear_28 =
            0x7f0805af;
    public static int sm_aniamtion_appear_29 =
            0x7f0805b0;
    public static int sm_aniamtion_appear_3 =
            0x7f0805b1;
    public static int sm_aniamtion_appear_30 =
            0x7f0805b2;
    public static int sm_aniamtion_appear_31 =
            0x7f0805b3;
    public static int sm_aniamtion_appear_32 =
            0x7f0805b4;
    public static int sm_aniamtion_appear_33 =
            0x7f0805b5;
    public static int sm_aniamtion_appear_39 =
            0x7f0805b6;
    public static int sm_aniamtion_appear_4 =
            0x7f0805b7;
    public static int sm_aniamtion_appear_43 =
            0x7f0805b8;
    public static int sm_aniamtion_appear_55 =
            0x7f0805b9;
    public static int sm_aniamtion_appear_56 =
            0x7f0805ba;
    public static int sm_aniamtion_appear_57 =
            0x7f0805bb;
    public static int sm_aniamtion_appear_58 =
            0x7f0805bc;
    public static int sm_aniamtion_appear_59 =
            0x7f0805bd;
    public static int sm_aniamtion_appear_6 =
            0x7f0805be;
    public static int sm_aniamtion_appear_60 =
            0x7f0805bf;
    public static int sm_aniamtion_appear_61 =
            0x7f0805c0;
    public static int sm_aniamtion_appear_62 =
            0x7f0805c1;
    public static int sm_aniamtion_appear_64 =
            0x7f0805c2;
    public static int sm_aniamtion_appear_65 =
            0x7f0805c3;
    public static int sm_aniamtion_appear_66 =
            0x7f0805c4;
    public static int sm_aniamtion_appear_68 =
            0x7f0805c5;
    public static int sm_aniamtion_appear_69 =
            0x7f0805c6;
    public static int sm_aniamtion_appear_7 =
            0x7f0805c7;
    public static int sm_aniamtion_appear_70 =
            0x7f0805c8;
    public static int sm_aniamtion_appear_71 =
            0x7f0805c9;
    public static int sm_aniamtion_appear_72 =
            0x7f0805ca;
    public static int sm_aniamtion_appear_77 =
            0x7f0805cb;
    /**
     * The emphasis series follows the same rule. Lexical sorting puts _101 through _111 before
     * _40, and the lowest suffix, _9, falls between _89 and _90.
     */
    public static int sm_aniamtion_emphasis_101 =
            0x7f0805cc;
    public static int sm_aniamtion_emphasis_102 =
            0x7f0805cd;
    public static int sm_aniamtion_emphasis_103 =
            0x7f0805ce;
    public static int sm_aniamtion_emphasis_104 =
            0x7f0805cf;
    public static int sm_aniamtion_emphasis_105 =
            0x7f0805d0;
    public static int sm_aniamtion_emphasis_106 =
            0x7f0805d1;
    public static int sm_aniamtion_emphasis_107 =
            0x7f0805d2;
    public static int sm_aniamtion_emphasis_108 =
            0x7f0805d3;
    public static int sm_aniamtion_emphasis_109 =
            0x7f0805d4;
    public static int sm_aniamtion_emphasis_110 =
            0x7f0805d5;
    public static int sm_aniamtion_emphasis_111 =
            0x7f0805d6;
    public static int sm_aniamtion_emphasis_40 =
            0x7f0805d7;
    public static int sm_aniamtion_emphasis_41 =
            0x7f0805d8;
    public static int sm_aniamtion_emphasis_42 =
            0x7f0805d9;
    public static int sm_aniamtion_emphasis_45 =
            0x7f0805da;
    public static int sm_aniamtion_emphasis_46 =
            0x7f0805db;
    public static int sm_aniamtion_emphasis_47 =
            0x7f0805dc;
    public static int sm_aniamtion_emphasis_48 =
            0x7f0805dd;
    public static int sm_aniamtion_emphasis_49 =
            0x7f0805de;
    public static int sm_aniamtion_emphasis_50 =
            0x7f0805df;
    public static int sm_aniamtion_emphasis_51 =
            0x7f0805e0;
    public static int sm_aniamtion_emphasis_52 =
            0x7f0805e1;
    public static int sm_aniamtion_emphasis_53 =
            0x7f0805e2;
    public static int sm_aniamtion_emphasis_54 =
            0x7f0805e3;
    public static int sm_aniamtion_emphasis_89 =
            0x7f0805e4;
    /**
     * This single-digit suffix sits after _89 because "9" sorts after "89" as a string. Its ID,
     * 0x7f0805e5, is larger than the ID for _89 even though 9 < 89.
     */
    public static int sm_aniamtion_emphasis_9 =
            0x7f0805e5;
    public static int sm_aniamtion_emphasis_90 =
            0x7f0805e6;
    public static int sm_aniamtion_emphasis_91 =
            0x7f0805e7;
    public static int sm_aniamtion_emphasis_92 =
            0x7f0805e8;
    public static int sm_aniamtion_emphasis_93 =
            0x7f0805e9;
    public static int sm_aniamtion_emphasis_94 =
            0x7f0805ea;
    public static int sm_aniamtion_emphasis_95 =
            0x7f0805eb;
    public static int sm_aniamtion_emphasis_96 =
            0x7f0805ec;
    public static int sm_aniamtion_emphasis_97 =
            0x7f0805ed;
    public static int sm_aniamtion_emphasis_98 =
            0x7f0805ee;
    public static int sm_aniamtion_emphasis_99 =
            0x7f0805ef;
    /**
     * The exit series reuses suffixes that also occur in the appear series, such as _1, _1000 and
     * _112, but not all of them. For example, appear_17 exists while exit_17 does not, so a suffix
     * shared by one series is not guaranteed in the other.
     */
    public static int sm_aniamtion_exit_1 =
            0x7f0805f0;
    public static int sm_aniamtion_exit_10 =
            0x7f0805f1;
    public static int sm_aniamtion_exit_1000 =
            0x7f0805f2;
    public static int sm_aniamtion_exit_11 =
            0x7f0805f3;
    public static int sm_aniamtion_exit_112 =
            0x7f0805f4;
    public static int sm_aniamtion_exit_113 =
            0x7f0805f5;
    public static int sm_aniamtion_exit_114 =
            0x7f0805f6;
    public static int sm_aniamtion_exit_115 =
            0x7f0805f7;
    public static int sm_aniamtion_exit_116 =
            0x7f0805f8;
    public static int sm_aniamtion_exit_117 =
            0x7f0805f9;
    public static int sm_aniamtion_exit_12 =
            0x7f0805fa;
    public static int sm_aniamtion_exit_13 =
            0x7f0805fb;
    public static int sm_aniamtion_exit_14 =
            0x7f0805fc;
    public static int sm_aniamtion_exit_15 =
            0x7f0805fd;
    public static int sm_aniamtion_exit_16 =
            0x7f0805fe;
    public static int sm_aniamtion_exit_18 =
            0x7f0805ff;
    public static int sm_aniamtion_exit_19 =
            0x7f080600;
    public static int sm_aniamtion_exit_2 =
            0x7f080601;
    public static int sm_aniamtion_exit_20 =
            0x7f080602;
    public static int sm_aniamtion_exit_21 =
            0x7f080603;
    public static int sm_aniamtion_exit_22 =
            0x7f080604;
    public static int sm_aniamtion_exit_24 =
            0x7f080605;
    public static int sm_aniamtion_exit_25 =
            0x7f080606;
    public static int sm_aniamtion_exit_26 =
            0x7f080607;
    public static int sm_aniamtion_exit_27 =
            0x7f080608;
    public static int sm_aniamtion_exit_28 =
            0x7f080609;
    public static int sm_aniamtion_exit_29 =
            0x7f08060a;
    public static int sm_aniamtion_exit_3 =
            0x7f08060b;
    public static int sm_aniamtion_exit_30 =
            0x7f08060c;
    public static int sm_aniamtion_exit_31 =
            0x7f08060d;
    public static int sm_aniamtion_exit_32 =
            0x7f08060e;
    public static int sm_aniamtion_exit_33 =
            0x7f08060f;
    public static int sm_aniamtion_exit_39 =
            0x7f080610;
    public static int sm_aniamtion_exit_4 =
            0x7f080611;
    public static int sm_aniamtion_exit_43 =
            0x7f080612;
    public static int sm_aniamtion_exit_57 =
            0x7f080613;
    public static int sm_aniamtion_exit_58 =
            0x7f080614;
    public static int sm_aniamtion_exit_59 =
            0x7f080615;
    public static int sm_aniamtion_exit_6 =
            0x7f080616;
    public static int sm_aniamtion_exit_61 =
            0x7f080617;
    public static int sm_aniamtion_exit_64 =
            0x7f080618;
    public static int sm_aniamtion_exit_65 =
            0x7f080619;
    public static int sm_aniamtion_exit_68 =
            0x7f08061a;
    public static int sm_aniamtion_exit_69 =
            0x7f08061b;
    public static int sm_aniamtion_exit_7 =
            0x7f08061c;
    public static int sm_aniamtion_exit_72 =
            0x7f08061d;
    public static int sm_aniamtion_exit_73 =
            0x7f08061e;
    public static int sm_aniamtion_exit_74 =
            0x7f08061f;
    public static int sm_aniamtion_exit_75 =
            0x7f080620;
    public static int sm_aniamtion_exit_76 =
            0x7f080621;
    public static int sm_aniamtion_exit_78 =
            0x7f080622;
    public static int sm_aniamtion_exit_79 =
            0x7f080623;
    public static int sm_aniamtion_exit_80 =
            0x7f080624;
    public static int sm_aniamtion_exit_81 =
            0x7f080625;
    /**
     * The motionpaths series begins at _10, not _9. Lexical order places _9 last in this run, at
     * 0x7f080665.
     */
    public static int sm_aniamtion_motionpaths_10 =
            0x7f080626;
    public static int sm_aniamtion_motionpaths_100 =
            0x7f080627;
    public static int sm_aniamtion_motionpaths_101 =
            0x7f080628;
    public static int sm_aniamtion_motionpaths_102 =
            0x7f080629;
    public static int sm_aniamtion_motionpaths_103 =
            0x7f08062a;
    public static int sm_aniamtion_motionpaths_104 =
            0x7f08062b;
    public static int sm_aniamtion_motionpaths_105 =
            0x7f08062c;
    public static int sm_aniamtion_motionpaths_106 =
            0x7f08062d;
    public static int sm_aniamtion_motionpaths_107 =
            0x7f08062e;
    public static int sm_aniamtion_motionpaths_108 =
            0x7f08062f;
    public static int sm_aniamtion_motionpaths_109 =
            0x7f080630;
    public static int sm_aniamtion_motionpaths_11 =
            0x7f080631;
    public static int sm_aniamtion_motionpaths_110 =
            0x7f080632;
    public static int sm_aniamtion_motionpaths_111 =
            0x7f080633;
    public static int sm_aniamtion_motionpaths_112 =
            0x7f080634;
    public static int sm_aniamtion_motionpaths_113 =
            0x7f080635;
    public static int sm_aniamtion_motionpaths_114 =
            0x7f080636;
    public static int sm_aniamtion_motionpaths_115 =
            0x7f080637;
    public static int sm_aniamtion_motionpaths_116 =
            0x7f080638;
    public static int sm_aniamtion_motionpaths_117 =
            0x7f080639;
    public static int sm_aniamtion_motionpaths_118 =
            0x7f08063a;
    public static int sm_aniamtion_motionpaths_119 =
            0x7f08063b;
    public static int sm_aniamtion_motionpaths_12 =
            0x7f08063c;
    public static int sm_aniamtion_motionpaths_120 =
            0x7f08063d;
    public static int sm_aniamtion_motionpaths_121 =
            0x7f08063e;
    public static int sm_aniamtion_motionpaths_122 =
            0x7f08063f;
    public static int sm_aniamtion_motionpaths_123 =
            0x7f080640;
    public static int sm_aniamtion_motionpaths_124 =
            0x7f080641;
    public static int sm_aniamtion_motionpaths_125 =
            0x7f080642;
    public static int sm_aniamtion_motionpaths_126 =
            0x7f080643;
    public static int sm_aniamtion_motionpaths_127 =
            0x7f080644;
    public static int sm_aniamtion_motionpaths_128 =
            0x7f080645;
    public static int sm_aniamtion_motionpaths_129 =
            0x7f080646;
    public static int sm_aniamtion_motionpaths_13 =
            0x7f080647;
    public static int sm_aniamtion_motionpaths_130 =
            0x7f080648;
    public static int sm_aniamtion_motionpaths_131 =
            0x7f080649;
    public static int sm_aniamtion_motionpaths_132 =
            0x7f08064a;
    public static int sm_aniamtion_motionpaths_133 =
            0x7f08064b;
    public static int sm_aniamtion_motionpaths_134 =
            0x7f08064c;
    public static int sm_aniamtion_motionpaths_135 =
            0x7f08064d;
    public static int sm_aniamtion_motionpaths_136 =
            0x7f08064e;
    public static int sm_aniamtion_motionpaths_137 =
            0x7f08064f;
    public static int sm_aniamtion_motionpaths_138 =
            0x7f080650;
    public static int sm_aniamtion_motionpaths_139 =
            0x7f080651;
    public static int sm_aniamtion_motionpaths_14 =
            0x7f080652;
    public static int sm_aniamtion_motionpaths_140 =
            0x7f080653;
    public static int sm_aniamtion_motionpaths_141 =
            0x7f080654;
    public static int sm_aniamtion_motionpaths_142 =
            0x7f080655;
    public static int sm_aniamtion_motionpaths_143 =
            0x7f080656;
    public static int sm_aniamtion_motionpaths_144 =
            0x7f080657;
    public static int sm_aniamtion_motionpaths_145 =
            0x7f080658;
    public static int sm_aniamtion_motionpaths_15 =
            0x7f080659;
    public static int sm_aniamtion_motionpaths_16 =
            0x7f08065a;
    public static int sm_aniamtion_motionpaths_17 =
            0x7f08065b;
    public static int sm_aniamtion_motionpaths_18 =
            0x7f08065c;
    public static int sm_aniamtion_motionpaths_19 =
            0x7f08065d;
    public static int sm_aniamtion_motionpaths_20 =
            0x7f08065e;
    public static int sm_aniamtion_motionpaths_21 =
            0x7f08065f;
    public static int sm_aniamtion_motionpaths_22 =
            0x7f080660;
    public static int sm_aniamtion_motionpaths_23 =
            0x7f080661;
    public static int sm_aniamtion_motionpaths_24 =
            0x7f080662;
    public static int sm_aniamtion_motionpaths_25 =
            0x7f080663;
    public static int sm_aniamtion_motionpaths_26 =
            0x7f080664;
    /**
     * This is the lowest numeric suffix but the highest ID in the motionpaths series, again
     * because of string order.
     */
    public static int sm_aniamtion_motionpaths_9 =
            0x7f080665;
    /**
     * The sm_animation_ prefix is a different string from the sm_aniamtion_ prefix above. It sorts
     * after the whole aniamtion block because 'a' < 'i' at the fifth character. Looking up one
     * spelling will not find fields named with the other.
     */
    public static int sm_animation_appear =
            0x7f080666;
    public static int sm_animation_blackwhite =
            0x7f080667;
    public static int sm_animation_custom =
            0x7f080668;
    public static int sm_animation_emphasis =
            0x7f080669;
    public static int sm_animation_exit =
            0x7f08066a;
    public static int sm_animation_motionpaths =
            0x7f08066b;
    /**
     * The name here uses the singular "propertie" while the next field uses "properties".
     * Reference each field by its exact name as written.
     */
    public static int sm_animation_propertie_endofslide =
            0x7f08066c;
    public static int sm_animation_propertie_nexttap =
            0x7f08066d;
    public static int sm_animation_properties_clockwise =
            0x7f08066e;
    public static int sm_annotation =
            0x7f08066f;
    public static int sm_applytableoption =
            0x7f080670;
    public static int sm_areabyrows =
            0x7f080671;
    public static int sm_areabytext =
            0x7f080672;
    public static int sm_arrowstylelist =
            0x7f080673;
    public static int sm_arteffects_style =
            0x7f080674;
    public static int sm_ascendingsort =
            0x7f080675;
    public static int sm_attachtextbox =
            0x7f080676;
    public static int sm_auto_color =
            0x7f080677;
    public static int sm_autodatafilter =
            0x7f080678;
    public static int sm_backgrounddlg =
            0x7f080679;
    public static int sm_balloons =
            0x7f08067a;
    public static int sm_behindtext =
            0x7f08067b;
    public static int sm_blockaverage =
            0x7f08067c;
    public static int sm_blockaveragedlg =
            0x7f08067d;
    public static int sm_blockcalculation =
            0x7f08067e;
    public static int sm_blockproduct =
            0x7f08067f;
    public static int sm_blocksum =
            0x7f080680;
    public static int sm_blocksumdlg =
            0x7f080681;
    /**
     * sm_bold is the last and highest ID in this class, at 0x7f080682. New entries would be placed
     * by name order, not appended after it, so IDs above may shift when the set of names changes.
     */
    public static int sm_bold =
            0x7f080682;

    /**
     * Every value follows the Android 0xPPTTEEEE layout: package byte, type byte, then a 16-bit
     * entry index. Here 0x7f080683 splits into package 0x7f, type 0x08 and entry 0x0683, which is
     * 1667. All fields in this class share 0x7f08, so only the low 16 bits tell them apart.
     */
    public static int sm_bookmarkdlg = 0x7f080683;
    /**
     * Entries run one apart in name order. sm_bookmarkdlg is 0x0683 and sm_border_all is 0x0684. A
     * range check like "id between sm_border_all and sm_border_vert_inside" only holds while no
     * drawable is named between them. A new name in that range renumbers every entry after it.
     */
    public static int sm_border_all = 0x7f080684;
    public static int sm_border_bottom = 0x7f080685;
    public static int sm_border_bottom_double = 0x7f080686;
    public static int sm_border_bottom_thick = 0x7f080687;
    public static int sm_border_cross = 0x7f080688;
    public static int sm_border_diagdown = 0x7f080689;
    public static int sm_border_diagup = 0x7f08068a;
    public static int sm_border_horz_inside = 0x7f08068b;
    public static int sm_border_left = 0x7f08068c;
    public static int sm_border_none = 0x7f08068d;
    public static int sm_border_outline_thick = 0x7f08068e;
    public static int sm_border_right = 0x7f08068f;
    public static int sm_border_top = 0x7f080690;
    public static int sm_border_top_bottom = 0x7f080691;
    public static int sm_border_top_bottom_double = 0x7f080692;
    public static int sm_border_top_bottom_thick = 0x7f080693;
    public static int sm_border_vert_inside = 0x7f080694;
    public static int sm_bracket = 0x7f080695;
    public static int sm_brightnesslist = 0x7f080696;
    public static int sm_byauthor = 0x7f080697;
    public static int sm_calcall = 0x7f080698;
    public static int sm_calcformuladlg = 0x7f080699;
    public static int sm_calcimmediately = 0x7f08069a;
    public static int sm_calctype = 0x7f08069b;
    public static int sm_camerapicture = 0x7f08069c;
    public static int sm_cameravideo = 0x7f08069d;
    public static int sm_cancelhidecol = 0x7f08069e;
    public static int sm_cancelhiderow = 0x7f08069f;
    public static int sm_cancelhidesheetdlg = 0x7f0806a0;
    /**
     * The order compares character codes, and '_' (0x5F) sorts before 'a' (0x61). That is why
     * sm_cell_pagebreak (0x06a1) comes before sm_cellalignmentbottomleft (0x06a2). Do not assume
     * dictionary order that ignores underscores when predicting neighbours.
     */
    public static int sm_cell_pagebreak = 0x7f0806a1;
    public static int sm_cellalignmentbottomleft = 0x7f0806a2;
    public static int sm_cellalignmentbottomright = 0x7f0806a3;
    public static int sm_cellalignmentcenterleft = 0x7f0806a4;
    public static int sm_cellalignmentcenterright = 0x7f0806a5;
    public static int sm_cellalignmenttopleft = 0x7f0806a6;
    public static int sm_cellalignmenttopright = 0x7f0806a7;
    public static int sm_celleditdelete = 0x7f0806a8;
    public static int sm_celleditinsert = 0x7f0806a9;
    public static int sm_cellfill = 0x7f0806aa;
    public static int sm_cellfillcopycell = 0x7f0806ab;
    public static int sm_cellfilldataseries = 0x7f0806ac;
    public static int sm_cellfilldays = 0x7f0806ad;
    public static int sm_cellfilldown = 0x7f0806ae;
    public static int sm_cellfillformatting = 0x7f0806af;
    public static int sm_cellfillgrowthtrend = 0x7f0806b0;
    public static int sm_cellfillleft = 0x7f0806b1;
    public static int sm_cellfilllineartrend = 0x7f0806b2;
    public static int sm_cellfillmonths = 0x7f0806b3;
    public static int sm_cellfillright = 0x7f0806b4;
    public static int sm_cellfillup = 0x7f0806b5;
    public static int sm_cellfillweekdays = 0x7f0806b6;
    public static int sm_cellfillyears = 0x7f0806b7;
    public static int sm_cellformat = 0x7f0806b8;
    public static int sm_cellformatcommastyle = 0x7f0806b9;
    public static int sm_cellformatpercentstyle = 0x7f0806ba;
    public static int sm_cellhatchlist = 0x7f0806bb;
    public static int sm_cellshide = 0x7f0806bc;
    public static int sm_changechartrowcol = 0x7f0806bd;
    public static int sm_changedlineprev_left = 0x7f0806be;
    public static int sm_changedlineprev_none = 0x7f0806bf;
    public static int sm_changedlineprev_outside = 0x7f0806c0;
    public static int sm_changedlineprev_right = 0x7f0806c1;
    public static int sm_changemastername = 0x7f0806c2;
    public static int sm_changeshapelist = 0x7f0806c3;
    public static int sm_chartaxis = 0x7f0806c4;
    public static int sm_chartaxistitle = 0x7f0806c5;
    public static int sm_chartcolorlist = 0x7f0806c6;
    public static int sm_chartcolumn = 0x7f0806c7;
    public static int sm_chartdatadlg = 0x7f0806c8;
    public static int sm_chartdatalabel = 0x7f0806c9;
    public static int sm_chartgrid = 0x7f0806ca;
    public static int sm_chartlayoutlist = 0x7f0806cb;
    public static int sm_chartlegend = 0x7f0806cc;
    public static int sm_chartlegend_bottom = 0x7f0806cd;
    public static int sm_chartlegend_left = 0x7f0806ce;
    public static int sm_chartlegend_none = 0x7f0806cf;
    public static int sm_chartlegend_right = 0x7f0806d0;
    public static int sm_chartlegend_right_top = 0x7f0806d1;
    public static int sm_chartlegend_top = 0x7f0806d2;
    public static int sm_chartlist = 0x7f0806d3;
    public static int sm_chartrow = 0x7f0806d4;
    public static int sm_chartstylelist = 0x7f0806d5;
    public static int sm_charttitle = 0x7f0806d6;
    public static int sm_charttitle_middle = 0x7f0806d7;
    public static int sm_charttitle_none = 0x7f0806d8;
    public static int sm_clear = 0x7f0806d9;
    public static int sm_clearcontents = 0x7f0806da;
    public static int sm_clearprintarea = 0x7f0806db;
    public static int sm_clearsparkline = 0x7f0806dc;
    public static int sm_collapse = 0x7f0806dd;
    public static int sm_collapseall = 0x7f0806de;
    /**
     * Use this name exactly as spelled. A lookup by name through Resources.getIdentifier with a
     * differently spelled string returns 0, not this value.
     */
    public static int sm_colortype_graysscale = 0x7f0806df;
    public static int sm_columnleft = 0x7f0806e0;
    public static int sm_columnone = 0x7f0806e1;
    public static int sm_columnright = 0x7f0806e2;
    public static int sm_columnthree = 0x7f0806e3;
    public static int sm_columntwo = 0x7f0806e4;
    public static int sm_colwidthdlg = 0x7f0806e5;
    public static int sm_composecharsdlg = 0x7f0806e6;
    public static int sm_condition = 0x7f0806e7;
    public static int sm_conditionformatdatabar = 0x7f0806e8;
    public static int sm_conditionformatdeleterule = 0x7f0806e9;
    public static int sm_conditionformatdlg = 0x7f0806ea;
    public static int sm_conditionformatgradation = 0x7f0806eb;
    public static int sm_conditionformatstess = 0x7f0806ec;
    public static int sm_conditionformatstessbetweendlg = 0x7f0806ed;
    public static int sm_conditionformatstessduplicatedlg = 0x7f0806ee;
    public static int sm_conditionformatstessgreaterdlg = 0x7f0806ef;
    public static int sm_conditionformatstessincludetextdlg = 0x7f0806f0;
    public static int sm_conditionformatstesssamedlg = 0x7f0806f1;
    public static int sm_conditionformatstesssmallerdlg = 0x7f0806f2;
    public static int sm_conditionformattopbottom = 0x7f0806f3;
    public static int sm_conditionformattopbottombottom10percentdlg = 0x7f0806f4;
    public static int sm_conditionformattopbottomtop10percentdlg = 0x7f0806f5;
    public static int sm_configdlg = 0x7f0806f6;
    public static int sm_confirm = 0x7f0806f7;
    public static int sm_contrastlist = 0x7f0806f8;
    public static int sm_convertchart = 0x7f0806f9;
    public static int sm_copy = 0x7f0806fa;
    public static int sm_copyproperty = 0x7f0806fb;
    public static int sm_copyshapeformat = 0x7f0806fc;
    public static int sm_createbodyplaceholder = 0x7f0806fd;
    public static int sm_createclipartplaceholder = 0x7f0806fe;
    public static int sm_createcontentsplaceholder = 0x7f0806ff;
    public static int sm_createfunctionnamefromselectiondlg = 0x7f080700;
    public static int sm_createmediaplaceholder = 0x7f080701;
    public static int sm_createpictureplaceholder = 0x7f080702;
    public static int sm_createtableplaceholder = 0x7f080703;
    public static int sm_createvertbodyplaceholder = 0x7f080704;
    public static int sm_createvertcontentsplaceholder = 0x7f080705;
    public static int sm_crop = 0x7f080706;
    public static int sm_croptoshapegroup = 0x7f080707;
    public static int sm_currency = 0x7f080708;
    public static int sm_currencydollar = 0x7f080709;
    public static int sm_currencyeuro = 0x7f08070a;
    public static int sm_currencypound = 0x7f08070b;
    public static int sm_currencywon = 0x7f08070c;
    public static int sm_currencyyen = 0x7f08070d;
    public static int sm_currencyyuan = 0x7f08070e;
    public static int sm_customanimation = 0x7f08070f;
    public static int sm_customanimationdlg_play = 0x7f080710;
    public static int sm_customanimationdlg_stop = 0x7f080711;
    public static int sm_customshowdlg = 0x7f080712;
    public static int sm_cut = 0x7f080713;
    public static int sm_dashstylelist = 0x7f080714;
    public static int sm_dataanalysisdlg = 0x7f080715;
    public static int sm_databasefunctionlist = 0x7f080716;
    public static int sm_dataduplicationdlg = 0x7f080717;
    public static int sm_datamergedlg = 0x7f080718;
    public static int sm_datarecorddlg = 0x7f080719;
    public static int sm_datascenariodlg = 0x7f08071a;
    public static int sm_datasmarttableresizedlg = 0x7f08071b;
    public static int sm_datasortdlg = 0x7f08071c;
    public static int sm_datavalidatedlg = 0x7f08071d;
    public static int sm_datetimedlg = 0x7f08071e;
    public static int sm_datetimefunctionlist = 0x7f08071f;
    public static int sm_dblstrikeout = 0x7f080720;
    public static int sm_decdigit = 0x7f080721;
    public static int sm_definefunctionnamedlg = 0x7f080722;
    public static int sm_del = 0x7f080723;
    public static int sm_delete = 0x7f080724;
    public static int sm_deleteallmemo = 0x7f080725;
    public static int sm_deletecells_top = 0x7f080726;
    public static int sm_deletectrlmarkdlg = 0x7f080727;
    public static int sm_deletemaster = 0x7f080728;
    public static int sm_deletememo = 0x7f080729;
    public static int sm_deleteobject = 0x7f08072a;
    public static int sm_deletetable = 0x7f08072b;
    public static int sm_demote = 0x7f08072c;
    public static int sm_descendingsort = 0x7f08072d;
    public static int sm_detachcaption = 0x7f08072e;
    public static int sm_dictionary = 0x7f08072f;
    public static int sm_displayforreview = 0x7f080730;
    /**
     * The sm_dlg_ names sort after sm_displayforreview because 'l' comes after 'i'. The same
     * character-by-character rule applies here as for the underscore case above.
     */
    public static int sm_dlg_chart_edit_del_all = 0x7f080731;
    public static int sm_dlg_custom_show_add_list = 0x7f080732;
    public static int sm_dlg_custom_show_add_list_vert = 0x7f080733;
    public static int sm_dlg_custom_show_bottom = 0x7f080734;
    public static int sm_dlg_custom_show_del = 0x7f080735;
    public static int sm_dlg_custom_show_del_list = 0x7f080736;
    public static int sm_dlg_custom_show_del_list_vert = 0x7f080737;
    public static int sm_dlg_custom_show_dup = 0x7f080738;
    public static int sm_dlg_custom_show_edit = 0x7f080739;
    public static int sm_dlg_custom_show_top = 0x7f08073a;
    public static int sm_dlg_hyperlink_mail = 0x7f08073b;
    public static int sm_dlg_hyperlink_slide = 0x7f08073c;
    public static int sm_dlg_hyperlink_web = 0x7f08073d;
    public static int sm_docdistributeeditdlg = 0x7f08073e;
    public static int sm_docdistributesavedlg = 0x7f08073f;
    public static int sm_docdistributesettingdlg = 0x7f080740;
    public static int sm_docinfodlg = 0x7f080741;
    public static int sm_docpasswordchangedlg = 0x7f080742;
    public static int sm_docpassworddlg = 0x7f080743;
    public static int sm_drawtable = 0x7f080744;
    public static int sm_dropcapdlg = 0x7f080745;
    public static int sm_duplicate = 0x7f080746;
    public static int sm_editmemo = 0x7f080747;
    public static int sm_edittableofcontents = 0x7f080748;
    public static int sm_edittext = 0x7f080749;
    public static int sm_effect_none = 0x7f08074a;
    public static int sm_emboss = 0x7f08074b;
    public static int sm_emphasis_mark = 0x7f08074c;
    public static int sm_emptybrush = 0x7f08074d;
    public static int sm_endmultiselection = 0x7f08074e;
    public static int sm_engrave = 0x7f08074f;
    public static int sm_eqalign = 0x7f080750;
    public static int sm_eqenter = 0x7f080751;
    public static int sm_erasetable = 0x7f080752;
    public static int sm_etcchart = 0x7f080753;
    public static int sm_etcfunctionlist = 0x7f080754;
    public static int sm_exchangenotedlg = 0x7f080755;
    public static int sm_exit = 0x7f080756;
    public static int sm_exitedittext = 0x7f080757;
    public static int sm_expand = 0x7f080758;
    public static int sm_expandall = 0x7f080759;
    public static int sm_fillcolor = 0x7f08075a;
    public static int sm_filter_recalc = 0x7f08075b;
    public static int sm_financefunctionlist = 0x7f08075c;
    public static int sm_finddlg = 0x7f08075d;
    public static int sm_findreplacedlg = 0x7f08075e;
    public static int sm_findtargetvaluedlg = 0x7f08075f;
    public static int sm_fitcell = 0x7f080760;
    public static int sm_flipx = 0x7f080761;
    public static int sm_flipy = 0x7f080762;
    public static int sm_fontdlg = 0x7f080763;
    public static int sm_fontsizedec = 0x7f080764;
    public static int sm_fontsizeinc = 0x7f080765;
    public static int sm_footerlist = 0x7f080766;
    public static int sm_fraction = 0x7f080767;
    public static int sm_freedrawdeleteall = 0x7f080768;
    public static int sm_freedrawdetectshapes = 0x7f080769;
    /**
     * sm_freedrawnext and sm_freedrawnext_selected are adjacent (0x076a and 0x076b) only because
     * no other name sorts between them. Pick the selected state by naming the field, not by adding
     * 1 to the plain one.
     */
    public static int sm_freedrawnext = 0x7f08076a;
    public static int sm_freedrawnext_selected = 0x7f08076b;
    public static int sm_freedrawprev = 0x7f08076c;
    public static int sm_freedrawprev_selected = 0x7f08076d;
    public static int sm_fullscreen = 0x7f08076e;
    public static int sm_function = 0x7f08076f;
    public static int sm_functionaverdlg = 0x7f080770;
    public static int sm_functioncountdlg = 0x7f080771;
    public static int sm_functiondlg = 0x7f080772;
    public static int sm_functionsumdlg = 0x7f080773;
    public static int sm_gallery = 0x7f080774;
    public static int sm_gallerypicture = 0x7f080775;
    public static int sm_galleryvideo = 0x7f080776;
    public static int sm_goto_conditional_formula = 0x7f080777;
    public static int sm_goto_constant = 0x7f080778;
    public static int sm_goto_current_arrays = 0x7f080779;
    public static int sm_goto_current_region = 0x7f08077a;
    public static int sm_goto_empty_cell = 0x7f08077b;
    public static int sm_goto_formula = 0x7f08077c;
    public static int sm_goto_last_data_cell = 0x7f08077d;
    public static int sm_goto_object = 0x7f08077e;
    public static int sm_goto_on_screen = 0x7f08077f;
    public static int sm_goto_same_column = 0x7f080780;
    public static int sm_goto_same_row = 0x7f080781;
    public static int sm_goto_validation = 0x7f080782;
    public static int sm_group = 0x7f080783;
    public static int sm_gutter_both = 0x7f080784;
    public static int sm_gutter_normal = 0x7f080785;
    public static int sm_gutter_top = 0x7f080786;
    public static int sm_handoutslidecount = 0x7f080787;
    public static int sm_headerfooterdelete = 0x7f080788;
    public static int sm_headerfooterdlg = 0x7f080789;
    public static int sm_headerfooternext = 0x7f08078a;
    public static int sm_headerfooteroptions = 0x7f08078b;
    public static int sm_headerfooterprev = 0x7f08078c;
    public static int sm_headerlist = 0x7f08078d;
    public static int sm_helpdlg = 0x7f08078e;
    public static int sm_hidecol = 0x7f08078f;
    public static int sm_hidedatagroup = 0x7f080790;
    public static int sm_hiderow = 0x7f080791;
    public static int sm_hidesheet = 0x7f080792;
    public static int sm_hideslide = 0x7f080793;
    public static int sm_highlight = 0x7f080794;
    public static int sm_horizaverage = 0x7f080795;
    public static int sm_horizbarchart = 0x7f080796;
    public static int sm_horizchartaxis = 0x7f080797;
    public static int sm_horizchartaxistitle = 0x7f080798;
    public static int sm_horizproduct = 0x7f080799;
    public static int sm_horizsum = 0x7f08079a;
    public static int sm_hyperlinkdlg = 0x7f08079b;
    public static int sm_idiom = 0x7f08079c;
    public static int sm_incdigit = 0x7f08079d;
    public static int sm_indent = 0x7f08079e;
    public static int sm_info = 0x7f08079f;
    public static int sm_informationfunctionlist = 0x7f0807a0;
    public static int sm_infrontoftext = 0x7f0807a1;
    public static int sm_initencoding = 0x7f0807a2;
    public static int sm_inlinewithtext = 0x7f0807a3;
    public static int sm_insert = 0x7f0807a4;
    public static int sm_insertaudiodlg = 0x7f0807a5;
    public static int sm_insertcaption = 0x7f0807a6;
    public static int sm_insertcclmark = 0x7f0807a7;
    public static int sm_insertcells_down = 0x7f0807a8;
    public static int sm_insertcells_right = 0x7f0807a9;
    public static int sm_insertchartlist = 0x7f0807aa;
    public static int sm_insertcol = 0x7f0807ab;
    public static int sm_insertcoldefbreak = 0x7f0807ac;
    public static int sm_insertcolnext = 0x7f0807ad;
    public static int sm_insertcolprev = 0x7f0807ae;
    public static int sm_insertcolumnbreak = 0x7f0807af;
    public static int sm_insertcopycells = 0x7f0807b0;
    public static int sm_insertcrossreference = 0x7f0807b1;
    public static int sm_insertendnote = 0x7f0807b2;
    public static int sm_insertfootnote = 0x7f0807b3;
    public static int sm_insertfreedraw = 0x7f0807b4;
    public static int sm_inserthoriztextbox = 0x7f0807b5;
    public static int sm_insertmasterlayout = 0x7f0807b6;
    public static int sm_insertmemo = 0x7f0807b7;
    public static int sm_insertoledlg = 0x7f0807b8;
    public static int sm_insertpagebreak = 0x7f0807b9;
    public static int sm_insertpicturedlg = 0x7f0807ba;
    public static int sm_insertpicturemadangdlg = 0x7f0807bb;
    public static int sm_insertrevisiondlg = 0x7f0807bc;
    public static int sm_insertrow = 0x7f0807bd;
    public static int sm_insertrownext = 0x7f0807be;
    public static int sm_insertrowprev = 0x7f0807bf;
    public static int sm_insertsectionbreak = 0x7f0807c0;
    public static int sm_insertshapelist = 0x7f0807c1;
    public static int sm_insertsheet = 0x7f0807c2;
    public static int sm_insertslide = 0x7f0807c3;
    public static int sm_insertslidemaster = 0x7f0807c4;
    public static int sm_insertsymboldlg = 0x7f0807c5;
    public static int sm_inserttabledlg = 0x7f0807c6;
    public static int sm_inserttexture = 0x7f0807c7;
    public static int sm_insertverttextbox = 0x7f0807c8;
    public static int sm_insertwebvideodlg = 0x7f0807c9;
    public static int sm_insertwordshoplist = 0x7f0807ca;
    public static int sm_integral = 0x7f0807cb;
    public static int sm_intersectselection = 0x7f0807cc;
    public static int sm_italic = 0x7f0807cd;
    public static int sm_keepmaster = 0x7f0807ce;
    public static int sm_landscape = 0x7f0807cf;
    public static int sm_largeoperator = 0x7f0807d0;
    public static int sm_letterspacetodec = 0x7f0807d1;
    public static int sm_letterspacetoinc = 0x7f0807d2;
    public static int sm_limitandlog = 0x7f0807d3;
    public static int sm_linechart = 0x7f0807d4;
    public static int sm_linenumber = 0x7f0807d5;
    public static int sm_linespacelist = 0x7f0807d6;
    public static int sm_lockcell = 0x7f0807d7;
    public static int sm_lockshapeobject = 0x7f0807d8;
    public static int sm_logical = 0x7f0807d9;
    public static int sm_logicalfunctionlist = 0x7f0807da;
    public static int sm_macro = 0x7f0807db;
    public static int sm_macroprotectionsettingdlg = 0x7f0807dc;
    public static int sm_managefunctionnamedlg = 0x7f0807dd;
    public static int sm_masterlayoutdlg = 0x7f0807de;
    public static int sm_masterpagedlg = 0x7f0807df;
    public static int sm_mastershowhidegroup = 0x7f0807e0;
    public static int sm_mathfunctionlist = 0x7f0807e1;
    public static int sm_matrix = 0x7f0807e2;
    /**
     * Not every sm_mb_ icon has a _selected partner. sm_mb_chart (0x07e3) is followed by
     * sm_mb_chart_selected (0x07e4), but sm_mb_edit (0x07e5) is followed directly by
     * sm_mb_function (0x07e6). Adding 1 to sm_mb_edit therefore yields the function icon, not a
     * selected edit icon. The same gap follows sm_mb_insert, sm_mb_redo, sm_mb_undo and the three
     * sm_mb_ws_ entries.
     */
    public static int sm_mb_chart = 0x7f0807e3;
    public static int sm_mb_chart_selected = 0x7f0807e4;
    public static int sm_mb_edit = 0x7f0807e5;
    public static int sm_mb_function = 0x7f0807e6;
    public static int sm_mb_function_selected = 0x7f0807e7;
    public static int sm_mb_handoutmaster = 0x7f0807e8;
    public static int sm_mb_handoutmaster_selected = 0x7f0807e9;
    public static int sm_mb_headerfooter = 0x7f0807ea;
    public static int sm_mb_headerfooter_selected = 0x7f0807eb;
    public static int sm_mb_insert = 0x7f0807ec;
    public static int sm_mb_notemaster = 0x7f0807ed;
    public static int sm_mb_notemaster_selected = 0x7f0807ee;
    public static int sm_mb_picture = 0x7f0807ef;
    public static int sm_mb_picture_selected = 0x7f0807f0;
    public static int sm_mb_redo = 0x7f0807f1;
    public static int sm_mb_shape = 0x7f0807f2;
    public static int sm_mb_shape_selected = 0x7f0807f3;
    public static int sm_mb_slidemaster = 0x7f0807f4;
    public static int sm_mb_slidemaster_selected = 0x7f0807f5;
    public static int sm_mb_table = 0x7f0807f6;
    public static int sm_mb_table_selected = 0x7f0807f7;
    public static int sm_mb_undo = 0x7f0807f8;
    public static int sm_mb_wordshop = 0x7f0807f9;
    public static int sm_mb_wordshop_selected = 0x7f0807fa;
    public static int sm_mb_ws_data = 0x7f0807fb;
    public static int sm_mb_ws_edit = 0x7f0807fc;
    public static int sm_mb_ws_insert = 0x7f0807fd;
    public static int sm_memoshapedlg = 0x7f0807fe;
    /**
     * The sm_menubar_ names sort after sm_memoshapedlg and before sm_mergeacross. The entry index
     * crosses from 0x07ff to 0x0800 here, which only changes the middle hex digits. The run is
     * still consecutive, so code walking the entries in order stays correct.
     */
    public static int sm_menubar_pickrange_ok = 0x7f0807ff;
    public static int sm_menubar_pivottable = 0x7f080800;
    public static int sm_mergeacross = 0x7f080801;
    public static int sm_mergecell = 0x7f080802;
    public static int sm_mergecellcenter = 0x7f080803;
    public static int sm_mergecelldefault = 0x7f080804;
    public static int sm_mergetable = 0x7f080805;
    public static int sm_mergetextdlg = 0x7f080806;
    public static int sm_modify = 0x7f080807;
    public static int sm_move_down = 0x7f080808;
    public static int sm_move_up = 0x7f080809;
    public static int sm_movecopysheetdlg = 0x7f08080a;
    public static int sm_movefooter = 0x7f08080b;
    public static int sm_moveheader = 0x7f08080c;
    public static int sm_multilevellist = 0x7f08080d;
    public static int sm_new = 0x7f08080e;
    public static int sm_newnumberdlg = 0x7f08080f;
    public static int sm_newparanumber = 0x7f080810;
    public static int sm_next_find = 0x7f080811;
    /**
     * This is the last entry in the class, at 0x0812. From 0x0683 to 0x0812 is 399 steps, so the
     * 400 fields in this class cover every index in that span with no gaps. Any scan that assumes
     * contiguity holds only for this exact set of names.
     */
    public static int sm_nextchange = 0x7f080812;
    /**
     * Each value follows the Android resource ID layout 0xPPTTEEEE: package byte 0x7F, type byte
     * 0x08 shared by every entry here, and a 16-bit entry index. For example, 0x7F080813 is
     * package 0x7F, type 0x08, entry 0x0813.
     */
    public static int sm_nextmemo              = 0x7F080813;
    public static int sm_nopagenumber          = 0x7F080814;
    public static int sm_normal                = 0x7F080815;
    public static int sm_normalview            = 0x7F080816;
    public static int sm_notablestyle          = 0x7F080817;
    public static int sm_notedirection         = 0x7F080818;
    public static int sm_notesview             = 0x7F080819;
    public static int sm_numberbullet          = 0x7F08081A;
    public static int sm_numberbulletleveldown = 0x7F08081B;
    public static int sm_numberbulletlevelup   = 0x7F08081C;
    public static int sm_objectposition        = 0x7F08081D;
    public static int sm_objectpropertydlg     = 0x7F08081E;
    public static int sm_opendlg               = 0x7F08081F;
    public static int sm_openhyperlink         = 0x7F080820;
    public static int sm_operator              = 0x7F080821;
    public static int sm_orderback             = 0x7F080822;
    public static int sm_orderfirst            = 0x7F080823;
    public static int sm_orderfront            = 0x7F080824;
    public static int sm_orderlast             = 0x7F080825;
    public static int sm_originpicture         = 0x7F080826;
    public static int sm_originslide           = 0x7F080827;
    public static int sm_originslidebackground = 0x7F080828;
    public static int sm_outdent               = 0x7F080829;
    public static int sm_outline               = 0x7F08082A;
    public static int sm_outlinecolor          = 0x7F08082B;
    public static int sm_outlinemovedown       = 0x7F08082C;
    public static int sm_outlinemoveup         = 0x7F08082D;
    public static int sm_outlinenumberdlg      = 0x7F08082E;
    public static int sm_outlineshowtextformatting = 0x7F08082F;
    /**
     * The "sm_p_" entries begin here because "_" (0x5F) sorts before the letters, which puts this
     * group ahead of "sm_pageborder_none".
     */
    public static int sm_p_dlg_custom_show_add_list = 0x7F080830;
    public static int sm_p_dlg_custom_show_add_list_selected = 0x7F080831;
    public static int sm_p_dlg_custom_show_del_list = 0x7F080832;
    public static int sm_p_dlg_custom_show_del_list_selected = 0x7F080833;
    public static int sm_p_finddlg             = 0x7F080834;
    public static int sm_p_findreplacedlg      = 0x7F080835;
    public static int sm_p_findreplacedlg_selected = 0x7F080836;
    public static int sm_p_mb_back             = 0x7F080837;
    public static int sm_p_mb_back_selected    = 0x7F080838;
    public static int sm_p_mb_chart            = 0x7F080839;
    public static int sm_p_mb_chart_selected   = 0x7F08083A;
    public static int sm_p_mb_data             = 0x7F08083B;
    public static int sm_p_mb_data_selected    = 0x7F08083C;
    /**
     * A name that extends another with a suffix sorts directly after it. Here "_b" follows
     * "sm_p_mb_data_selected" and takes the next index, 0x083D.
     */
    public static int sm_p_mb_data_selected_b  = 0x7F08083D;
    public static int sm_p_mb_delete           = 0x7F08083E;
    public static int sm_p_mb_delete_selected  = 0x7F08083F;
    public static int sm_p_mb_edit             = 0x7F080840;
    public static int sm_p_mb_edit_selected    = 0x7F080841;
    public static int sm_p_mb_edit_selected_b  = 0x7F080842;
    public static int sm_p_mb_handoutmaster_selected = 0x7F080843;
    public static int sm_p_mb_insert           = 0x7F080844;
    public static int sm_p_mb_insert_selected  = 0x7F080845;
    public static int sm_p_mb_insert_selected_b= 0x7F080846;
    public static int sm_p_mb_more             = 0x7F080847;
    public static int sm_p_mb_more_selected    = 0x7F080848;
    public static int sm_p_mb_notemaster_selected = 0x7F080849;
    public static int sm_p_mb_picture          = 0x7F08084A;
    public static int sm_p_mb_picture_selected = 0x7F08084B;
    public static int sm_p_mb_redo             = 0x7F08084C;
    public static int sm_p_mb_redo_selected    = 0x7F08084D;
    public static int sm_p_mb_replace          = 0x7F08084E;
    /**
     * "_all" sorts before "_selected", so "sm_p_mb_replace_selected" comes after the two
     * "replace_all" entries rather than next to its base name.
     */
    public static int sm_p_mb_replace_all      = 0x7F08084F;
    public static int sm_p_mb_replace_all_selected = 0x7F080850;
    public static int sm_p_mb_replace_selected = 0x7F080851;
    public static int sm_p_mb_shape            = 0x7F080852;
    public static int sm_p_mb_shape_selected   = 0x7F080853;
    public static int sm_p_mb_slidemaster_selected = 0x7F080854;
    public static int sm_p_mb_slideshow        = 0x7F080855;
    public static int sm_p_mb_slideshow_selected = 0x7F080856;
    public static int sm_p_mb_table            = 0x7F080857;
    public static int sm_p_mb_table_selected   = 0x7F080858;
    public static int sm_p_mb_undo             = 0x7F080859;
    public static int sm_p_mb_undo_selected    = 0x7F08085A;
    public static int sm_p_mb_view             = 0x7F08085B;
    public static int sm_p_ws_background       = 0x7F08085C;
    public static int sm_p_ws_background_selected = 0x7F08085D;
    public static int sm_p_ws_chart_selected   = 0x7F08085E;
    public static int sm_p_ws_edit_view        = 0x7F08085F;
    public static int sm_p_ws_edit_view_selected = 0x7F080860;
    public static int sm_p_ws_editdata         = 0x7F080861;
    public static int sm_p_ws_editdata_selected= 0x7F080862;
    public static int sm_p_ws_handoutmaster    = 0x7F080863;
    public static int sm_p_ws_handoutmaster_selected = 0x7F080864;
    public static int sm_p_ws_header_footer    = 0x7F080865;
    public static int sm_p_ws_header_footer_selected = 0x7F080866;
    public static int sm_p_ws_layoutlist       = 0x7F080867;
    public static int sm_p_ws_layoutlist_selected = 0x7F080868;
    public static int sm_p_ws_notemaster       = 0x7F080869;
    public static int sm_p_ws_notemaster_selected = 0x7F08086A;
    public static int sm_p_ws_picture_selected = 0x7F08086B;
    public static int sm_p_ws_shape_selected   = 0x7F08086C;
    public static int sm_p_ws_slide_insert     = 0x7F08086D;
    public static int sm_p_ws_slide_insert_selected = 0x7F08086E;
    public static int sm_p_ws_slidemaster      = 0x7F08086F;
    public static int sm_p_ws_slidemaster_selected = 0x7F080870;
    public static int sm_p_ws_table_selected   = 0x7F080871;
    public static int sm_p_ws_themelist        = 0x7F080872;
    public static int sm_p_ws_themelist_selected = 0x7F080873;
    public static int sm_p_ws_transition       = 0x7F080874;
    public static int sm_p_ws_transition_selected = 0x7F080875;
    public static int sm_pageborder_none       = 0x7F080876;
    public static int sm_pageborderfilldlg     = 0x7F080877;
    public static int sm_pagebordersdlg        = 0x7F080878;
    public static int sm_pagebreak_none        = 0x7F080879;
    public static int sm_pagebreakpreview      = 0x7F08087A;
    public static int sm_pagedirection         = 0x7F08087B;
    public static int sm_pagehidingdlg         = 0x7F08087C;
    public static int sm_pagemargin            = 0x7F08087D;
    /**
     * The page-margin names run moderate, narrow, sdefault, snarrow, swide, userlastdefined, wide.
     * That follows letter order after "sm_pagemargin", not any grouping by meaning.
     */
    public static int sm_pagemarginmoderate    = 0x7F08087E;
    public static int sm_pagemarginnarrow      = 0x7F08087F;
    public static int sm_pagemarginsdefault    = 0x7F080880;
    public static int sm_pagemarginsnarrow     = 0x7F080881;
    public static int sm_pagemarginswide       = 0x7F080882;
    public static int sm_pagemarginuserlastdefined = 0x7F080883;
    public static int sm_pagemarginwide        = 0x7F080884;
    public static int sm_pagenumbershape       = 0x7F080885;
    public static int sm_pagenumbertop         = 0x7F080886;
    public static int sm_paraalign             = 0x7F080887;
    public static int sm_paraboth              = 0x7F080888;
    public static int sm_paracenter            = 0x7F080889;
    public static int sm_paradeco              = 0x7F08088A;
    public static int sm_paradecobody          = 0x7F08088B;
    public static int sm_paradecospace         = 0x7F08088C;
    public static int sm_paradistribution      = 0x7F08088D;
    public static int sm_paradiv               = 0x7F08088E;
    public static int sm_paradlg               = 0x7F08088F;
    public static int sm_paraleft              = 0x7F080890;
    public static int sm_paranumberdlg         = 0x7F080891;
    public static int sm_pararight            = 0x7F080892;
    public static int sm_parashapeindentnegative = 0x7F080893;
    public static int sm_parashapeindentpositive = 0x7F080894;
    public static int sm_partialsumdlg         = 0x7F080895;
    public static int sm_paste                 = 0x7F080896;
    public static int sm_pasteimage            = 0x7F080897;
    public static int sm_pasteproperty         = 0x7F080898;
    public static int sm_pasteshapeformat      = 0x7F080899;
    public static int sm_pastetoimage          = 0x7F08089A;
    public static int sm_pattern               = 0x7F08089B;
    public static int sm_patternback           = 0x7F08089C;
    public static int sm_penwidthstylelist     = 0x7F08089D;
    public static int sm_pgnpos_bottom_center  = 0x7F08089E;
    public static int sm_pgnpos_bottom_left    = 0x7F08089F;
    public static int sm_pgnpos_bottom_right   = 0x7F0808A0;
    public static int sm_pgnpos_inside_bottom  = 0x7F0808A1;
    public static int sm_pgnpos_inside_top     = 0x7F0808A2;
    public static int sm_pgnpos_outside_bottom = 0x7F0808A3;
    public static int sm_pgnpos_outside_top    = 0x7F0808A4;
    public static int sm_pgnpos_top_center     = 0x7F0808A5;
    public static int sm_pgnpos_top_left       = 0x7F0808A6;
    public static int sm_pgnpos_top_right      = 0x7F0808A7;
    public static int sm_pick_range            = 0x7F0808A8;
    public static int sm_pictureblackandwhite  = 0x7F0808A9;
    public static int sm_pictureborderstylelist= 0x7F0808AA;
    public static int sm_picturechange         = 0x7F0808AB;
    public static int sm_picturecompressdlg    = 0x7F0808AC;
    public static int sm_pictureeffect         = 0x7F0808AD;
    public static int sm_picturegrayscale      = 0x7F0808AE;
    public static int sm_picturewatermark      = 0x7F0808AF;
    public static int sm_piechart              = 0x7F0808B0;
    public static int sm_pivottable            = 0x7F0808B1;
    public static int sm_play                  = 0x7F0808B2;
    public static int sm_play_selected         = 0x7F0808B3;
    public static int sm_portrait              = 0x7F0808B4;
    public static int sm_preview               = 0x7F0808B5;
    public static int sm_previewoptions        = 0x7F0808B6;
    public static int sm_previeworderhorizontal= 0x7F0808B7;
    public static int sm_previewordervertical  = 0x7F0808B8;
    public static int sm_previewprintmemo      = 0x7F0808B9;
    public static int sm_previewslideborders   = 0x7F0808BA;
    public static int sm_previewtarget         = 0x7F0808BB;
    public static int sm_previewwhathandout1   = 0x7F0808BC;
    public static int sm_previewwhathandout2   = 0x7F0808BD;
    public static int sm_previewwhathandout3   = 0x7F0808BE;
    public static int sm_previous_find         = 0x7F0808BF;
    public static int sm_previouschange        = 0x7F0808C0;
    public static int sm_prevmemo              = 0x7F0808C1;
    public static int sm_printarea             = 0x7F0808C2;
    public static int sm_printdlg              = 0x7F0808C3;
    public static int sm_promote               = 0x7F0808C4;
    public static int sm_protectiondocdlg      = 0x7F0808C5;
    public static int sm_protectionsheetdlg    = 0x7F0808C6;
    public static int sm_pt_column             = 0x7F0808C7;
    public static int sm_pt_data               = 0x7F0808C8;
    public static int sm_pt_fieldsettings      = 0x7F0808C9;
    public static int sm_pt_page               = 0x7F0808CA;
    public static int sm_pt_refresh            = 0x7F0808CB;
    public static int sm_pt_remove             = 0x7F0808CC;
    public static int sm_pt_row                = 0x7F0808CD;
    public static int sm_quickformula          = 0x7F0808CE;
    public static int sm_radical               = 0x7F0808CF;
    public static int sm_recalcpagecount       = 0x7F0808D0;
    public static int sm_recentfunctionlist    = 0x7F0808D1;
    public static int sm_recolorlist           = 0x7F0808D2;
    public static int sm_redo                  = 0x7F0808D3;
    public static int sm_rehearsal             = 0x7F0808D4;
    public static int sm_rehearsal_next        = 0x7F0808D5;
    public static int sm_rehearsal_pause       = 0x7F0808D6;
    public static int sm_rehearsal_repeat      = 0x7F0808D7;
    public static int sm_reject                = 0x7F0808D8;
    public static int sm_removealltracelines   = 0x7F0808D9;
    public static int sm_removecol             = 0x7F0808DA;
    public static int sm_removedependentstraceline = 0x7F0808DB;
    public static int sm_removehyperlink       = 0x7F0808DC;
    public static int sm_removeprecedentstraceline = 0x7F0808DD;
    public static int sm_removerow             = 0x7F0808DE;
    public static int sm_removerowcol          = 0x7F0808DF;
    public static int sm_removesheet           = 0x7F0808E0;
    public static int sm_removeslide           = 0x7F0808E1;
    public static int sm_removetoc             = 0x7F0808E2;
    public static int sm_renamesheetdlg        = 0x7F0808E3;
    public static int sm_replace               = 0x7F0808E4;
    public static int sm_resetdatagroupdlg     = 0x7F0808E5;
    public static int sm_resetmaster           = 0x7F0808E6;
    public static int sm_restore               = 0x7F0808E7;
    /**
     * Digits sort by character, not by numeric value, so "270" ('2') comes before "90" ('9") here
     * and in the text-direction entries below.
     */
    public static int sm_rotate270             = 0x7F0808E8;
    public static int sm_rotate90              = 0x7F0808E9;
    public static int sm_rotate_alltext270     = 0x7F0808EA;
    public static int sm_rotate_alltext90      = 0x7F0808EB;
    public static int sm_rotate_asiancharacters270 = 0x7F0808EC;
    public static int sm_rowheightdlg          = 0x7F0808ED;
    public static int sm_saveasdlg             = 0x7F0808EE;
    public static int sm_saveaspdfdlg          = 0x7F0808EF;
    public static int sm_savedlg               = 0x7F0808F0;
    public static int sm_scatterchart          = 0x7F0808F1;
    public static int sm_sciencefunctionlist   = 0x7F0808F2;
    public static int sm_script                = 0x7F0808F3;
    public static int sm_search_func           = 0x7F0808F4;
    public static int sm_searchfunctionlist    = 0x7F0808F5;
    public static int sm_sectextvertall        = 0x7F0808F6;
    public static int sm_sectextvertdlg        = 0x7F0808F7;
    public static int sm_sectextvertkor        = 0x7F0808F8;
    public static int sm_sectionbreakcontinuous= 0x7F0808F9;
    public static int sm_sectionbreakevenpage  = 0x7F0808FA;
    public static int sm_sectionbreaknextpage  = 0x7F0808FB;
    public static int sm_sectionbreakoddpage   = 0x7F0808FC;
    public static int sm_sectiondlg            = 0x7F0808FD;
    public static int sm_select_country        = 0x7F0808FE;
    public static int sm_selectall             = 0x7F0808FF;
    /**
     * The entry index is 16 bits wide. It carries past a byte boundary, from 0x08FF on the line
     * above to 0x0900 here, with no gap.
     */
    public static int sm_selectallcell         = 0x7F080900;
    public static int sm_selectallcolcell      = 0x7F080901;
    public static int sm_selectallrowcell      = 0x7F080902;
    public static int sm_selectcell            = 0x7F080903;
    public static int sm_selectmulticell       = 0x7F080904;
    public static int sm_selectshapeobject     = 0x7F080905;
    public static int sm_selecttable           = 0x7F080906;
    public static int sm_selectvisibleonly     = 0x7F080907;
    public static int sm_sendfiledlg           = 0x7F080908;
    public static int sm_set_range             = 0x7F080909;
    public static int sm_setactiondlg          = 0x7F08090A;
    public static int sm_setdatagroupdlg       = 0x7F08090B;
    public static int sm_setnormalscreen       = 0x7F08090C;
    public static int sm_setnormalscreen16_9   = 0x7F08090D;
    public static int sm_setparalefttoright    = 0x7F08090E;
    public static int sm_setpararighttoleft    = 0x7F08090F;
    public static int sm_setprintarea          = 0x7F080910;
    public static int sm_setscreengroup        = 0x7F080911;
    public static int sm_setuppagedlg          = 0x7F080912;
    public static int sm_setupshowdlg          = 0x7F080913;
    public static int sm_setwidescreen         = 0x7F080914;
    public static int sm_shapealignheight      = 0x7F080915;
    public static int sm_shapealignsize        = 0x7F080916;
    public static int sm_shapealignwidth       = 0x7F080917;
    public static int sm_shapebevellist        = 0x7F080918;
    public static int sm_shapeformat           = 0x7F080919;
    public static int sm_shapeglowlist         = 0x7F08091A;
    public static int sm_shapereflectionlist   = 0x7F08091B;
    public static int sm_shaperotate           = 0x7F08091C;
    public static int sm_shapeshading          = 0x7F08091D;
    public static int sm_shapeshadowlist       = 0x7F08091E;
    public static int sm_shapesize             = 0x7F08091F;
    public static int sm_shapesoftedgelist     = 0x7F080920;
    public static int sm_shapestylelist        = 0x7F080921;
    public static int sm_sharetext             = 0x7F080922;
    public static int sm_sheetgroup            = 0x7F080923;
    public static int sm_showalldatafilter     = 0x7F080924;
    public static int sm_showallmemo           = 0x7F080925;
    public static int sm_showcellformatws      = 0x7F080926;
    public static int sm_showcurrent           = 0x7F080927;
    public static int sm_showdatagroup         = 0x7F080928;
    public static int sm_showgrid              = 0x7F080929;
    public static int sm_showhidegroup         = 0x7F08092A;
    public static int sm_showmarkup            = 0x7F08092B;
    public static int sm_showmemoguideline     = 0x7F08092C;
    public static int sm_showpresentermode     = 0x7F08092D;
    public static int sm_showshapeguideline    = 0x7F08092E;
    /**
     * The two-digit suffixes keep these twenty entries in numeric order. Without the leading zero,
     * "sign10" to "sign19" would sort between "sign1" and "sign2".
     */
    public static int sm_sign01                = 0x7F08092F;
    public static int sm_sign02                = 0x7F080930;
    public static int sm_sign03                = 0x7F080931;
    public static int sm_sign04                = 0x7F080932;
    public static int sm_sign05                = 0x7F080933;
    public static int sm_sign06                = 0x7F080934;
    public static int sm_sign07                = 0x7F080935;
    public static int sm_sign08                = 0x7F080936;
    public static int sm_sign09                = 0x7F080937;
    public static int sm_sign10                = 0x7F080938;
    public static int sm_sign11                = 0x7F080939;
    public static int sm_sign12                = 0x7F08093A;
    public static int sm_sign13                = 0x7F08093B;
    public static int sm_sign14                = 0x7F08093C;
    public static int sm_sign15                = 0x7F08093D;
    public static int sm_sign16                = 0x7F08093E;
    public static int sm_sign17                = 0x7F08093F;
    public static int sm_sign18                = 0x7F080940;
    public static int sm_sign19                = 0x7F080941;
    public static int sm_sign20                = 0x7F080942;
    public static int sm_sketch_effects_style  = 0x7F080943;
    public static int sm_slidecount1           = 0x7F080944;
    public static int sm_slidecount2           = 0x7F080945;
    public static int sm_slidecount3           = 0x7F080946;
    public static int sm_slidecount4           = 0x7F080947;
    /**
     * The name suffixes jump from 4 to 6 to 9, but the values stay consecutive (0x0947, 0x0948,
     * 0x0949). No index is held back for the skipped names.
     */
    public static int sm_slidecount6           = 0x7F080948;
    public static int sm_slidecount9           = 0x7F080949;
    public static int sm_slidecountoutline     = 0x7F08094A;
    public static int sm_slidedirection        = 0x7F08094B;
    public static int sm_slidedirectionhoriz   = 0x7F08094C;
    public static int sm_slidedirectionvert    = 0x7F08094D;
    public static int sm_slidenumdlg           = 0x7F08094E;
    public static int sm_smarttabletorange     = 0x7F08094F;
    public static int sm_softportrait_effects_style = 0x7F080950;
    public static int sm_solidbrush            = 0x7F080951;
    public static int sm_sparkline             = 0x7F080952;
    public static int sm_sparklinecolumnsparkdlg = 0x7F080953;
    public static int sm_sparklinestackedsparkdlg = 0x7F080954;
    public static int sm_specialpastedlg       = 0x7F080955;
    public static int sm_spell_config          = 0x7F080956;
    public static int sm_spell_insert_dic      = 0x7F080957;
    public static int sm_spell_status_01       = 0x7F080958;
    public static int sm_spell_status_02       = 0x7F080959;
    public static int sm_spell_status_03       = 0x7F08095A;
    public static int sm_spellingdlg           = 0x7F08095B;
    public static int sm_splitcell             = 0x7F08095C;
    public static int sm_splittable            = 0x7F08095D;
    public static int sm_splittextdlg          = 0x7F08095E;
    public static int sm_square                = 0x7F08095F;
    public static int sm_stamp1list            = 0x7F080960;
    public static int sm_stamp2list            = 0x7F080961;
    public static int sm_statisticfunctionlist = 0x7F080962;
    public static int sm_stop                  = 0x7F080963;
    public static int sm_stop_selected         = 0x7F080964;
    public static int sm_strikeout             = 0x7F080965;
    public static int sm_strikeout_color       = 0x7F080966;
    public static int sm_stringfunctionlist    = 0x7F080967;
    public static int sm_styledlg              = 0x7F080968;
    public static int sm_subscript             = 0x7F080969;
    public static int sm_superscript           = 0x7F08096A;
    public static int sm_symbol                = 0x7F08096B;
    public static int sm_symbolbullet          = 0x7F08096C;
    public static int sm_t_ws_pivottable       = 0x7F08096D;
    public static int sm_t_ws_pivottable_selected = 0x7F08096E;
    public static int sm_table                 = 0x7F08096F;
    public static int sm_table_pagebreak       = 0x7F080970;
    public static int sm_tablealignmentaround  = 0x7F080971;
    public static int sm_tablealignmentleft    = 0x7F080972;
    public static int sm_tableautofill         = 0x7F080973;
    public static int sm_tableborder           = 0x7F080974;
    public static int sm_tablecellmarginnarrow = 0x7F080975;
    public static int sm_tablecellmarginnormal = 0x7F080976;
    public static int sm_tablecellmarginwide   = 0x7F080977;
    public static int sm_tableeffect           = 0x7F080978;
    public static int sm_tableguideline        = 0x7F080979;
    public static int sm_tableofcontents       = 0x7F08097A;
    public static int sm_tableproperties       = 0x7F08097B;
    public static int sm_tablestylelist        = 0x7F08097C;
    public static int sm_templatedlg           = 0x7F08097D;
    public static int sm_textboxhorz           = 0x7F08097E;
    public static int sm_textcolor             = 0x7F08097F;
    public static int sm_textdirection         = 0x7F080980;
    public static int sm_textdirection270      = 0x7F080981;
    public static int sm_textdirection270enu   = 0x7F080982;
    public static int sm_textdirection90       = 0x7F080983;
    public static int sm_textdirection90enu    = 0x7F080984;
    /**
     * "_horizontal" and "_vertical" ('_' is 0x5F) sort after the digit suffixes and before "horiz"
     * ('h' is 0x68). The two spellings of each direction therefore stay apart.
     */
    public static int sm_textdirection_horizontal = 0x7F080985;
    public static int sm_textdirection_vertical= 0x7F080986;
    public static int sm_textdirectionhoriz    = 0x7F080987;
    public static int sm_textdirectionhorizenu = 0x7F080988;
    public static int sm_textdirectionsero     = 0x7F080989;
    public static int sm_textdirectionseroenu  = 0x7F08098A;
    public static int sm_textdirectionvert     = 0x7F08098B;
    public static int sm_texteffect            = 0x7F08098C;
    public static int sm_textglowlist          = 0x7F08098D;
    public static int sm_textoutlinecolor      = 0x7F08098E;
    public static int sm_textreflectionlist    = 0x7F08098F;
    public static int sm_textshadow            = 0x7F080990;
    public static int sm_textshadowlist        = 0x7F080991;
    public static int sm_textstylelist         = 0x7F080992;
    public static int sm_texttospeech          = 0x7F080993;
    public static int sm_texttransform         = 0x7F080994;
    public static int sm_themelayoutlist       = 0x7F080995;
    public static int sm_themelist             = 0x7F080996;
    public static int sm_thousandsseparator    = 0x7F080997;
    public static int sm_thumbnail_close_land  = 0x7F080998;
    public static int sm_thumbnail_close_port  = 0x7F080999;
    public static int sm_thumbnail_open_land   = 0x7F08099A;
    public static int sm_thumbnail_open_port   = 0x7F08099B;
    public static int sm_toggleannotation      = 0x7F08099C;
    public static int sm_togglecellline        = 0x7F08099D;
    /**
     * The last entry shown has index 0x099E. A drawable whose name sorts after
     * "sm_toggleformatsymbol" would take 0x099F.
     */
    public static int sm_toggleformatsymbol    = 0x7F08099E;
        // added: names the hwrite editor reads (id from the merged R where another R holds it, else a free entry)
        public static int lg_fullscreen = 0x7f087a0e;
        public static int lg_initencoding = 0x7f087a0b;
        public static int lg_multilevellist = 0x7f087a13;
        public static int lg_pagebordersdlg = 0x7f087a14;
        public static int lg_tableofcontents = 0x7f087a08;
        public static int lg_toggleannotation = 0x7f087a0f;
        public static int lg_toggleformatsymbol = 0x7f087a0c;
        public static int lg_toggleparagraph = 0x7f087a15;
        public static int lg_toggletab = 0x7f087a09;
        public static int lg_watermarkdlg = 0x7f087a11;
        public static int lg_zoomfit = 0x7f087a06;
        public static int sm_toggleformatsymbol_en = 0x7f087a02;
        public static int sm_toggleparagraph = 0x7f087a03;
        public static int sm_toggleparagraph_en = 0x7f087a04;
        public static int sm_togglespace = 0x7f087a10;
        public static int sm_toggletab = 0x7f087a0a;
        public static int sm_trackchanges = 0x7f087a16;
        public static int sm_updatetoc = 0x7f087a0d;
        public static int sm_watermarkdlg = 0x7f087a12;
        public static int sm_wspencap1 = 0x7f0809ea;
        public static int sm_wspencap2 = 0x7f0809eb;
        public static int sm_wspencap3 = 0x7f0809ec;
        public static int sm_wspenjoin1 = 0x7f0809ed;
        public static int sm_wspenjoin2 = 0x7f0809ee;
        public static int sm_wspenjoin3 = 0x7f0809ef;
        public static int sm_zoomfit = 0x7f087a07;
        public static int write_highlight_color = 0x7f087a05;
        public static int write_page_navigation = 0x7f087a00;
        public static int write_page_navigation_horizontal = 0x7f087a01;
}

/**
 * Holds one int view ID per name. The fields are static but not final, so the compiler does not
 * inline them and they are not constant expressions. A switch on a view ID cannot use them as case
 * labels, so matching has to be done with if/else against the field. Any code in the process can
 * also assign to them, and every later read, in any class, sees the new value. Nothing should
 * write to them.
 */
public static final class id {
        // added: names the PDF viewer reads (id from the merged R where another R holds it)
        public static int document_main = 0x7f0a08be;
        public static int pdf_btn_close = 0x7f0a0aa3;
        public static int pdf_btn_print = 0x7f0a0aa5;
        public static int pdf_print_range_text = 0x7f0a0aa9;
        public static int range_type_all = 0x7f0a0ac9;
        public static int range_type_current_page = 0x7f0a0aca;
        public static int range_type_pages = 0x7f0a0acb;
        public static int tfp_btn_dialog_close = 0x7f0a0b72;
        // added: views of the remote slide-show device list (ids the office SDK R holds, else free entries)
        public static int button_cancel = 0x7f0a7e00;
        public static int button_scan = 0x7f0a7e01;
        public static int new_devices = 0x7f0a0a6f;
        public static int paired_devices = 0x7f0a0a99;
        public static int title_new_devices = 0x7f0a0be5;
        public static int title_paired_devices = 0x7f0a0be6;
        // added: names the hcell editor reads (id from the merged R where another R holds it, else a free entry)
        public static int BOOK_PROTECT_NEW = 0x7f0a0005;
        public static int CellSelectionInfo = 0x7f0a0009;
        public static int DeleteInHncEdit = 0x7f0a000e;
        public static int GOAL_SEEK = 0x7f0a0010;
        public static int GOOD_RESULT = 0x7f0a0011;
        public static int HCell_Context_Autofilter_IDC_TREE_LIST = 0x7f0a0012;
        public static int HCell_Context_PivotField_IDC_CMB_FIELD = 0x7f0a0013;
        public static int HCell_Context_PivotField_IDC_TREE_LIST = 0x7f0a0014;
        public static int HCell_Context_PivotField_IDS_FIELD = 0x7f0a0015;
        public static int HCell_Context_PivotField_IDS_MULTI_SELECT = 0x7f0a0016;
        public static int HCell_Context_PivotTable_IDC_DATA_FIELD_SETTING = 0x7f0a0017;
        public static int HCell_Context_Smarttable_IDC_TREE_LIST = 0x7f0a0018;
        public static int HCell_Context_pivotField_Temp = 0x7f0a0019;
        public static int HCell___ActionFrame___ActionFrame___IDD_MOVECOPY_SHEET_IDC_SHEET_LIST = 0x7f0a001a;
        public static int HCell___HclActionBase___ActionBase___IDC_COMBO1 = 0x7f0a001b;
        public static int HCell___HclActionBase___ActionBase___IDC_COMBO2 = 0x7f0a001c;
        public static int HCell___HclActionBase___ActionBase___IDC_COMBO3 = 0x7f0a001d;
        public static int HCell___HclActionBase___ActionBase___IDC_COMBO4 = 0x7f0a001e;
        public static int HCell___HclActionBase___ActionBase___IDD_CALC_FORMULA_IDC_STATIC = 0x7f0a001f;
        public static int HCell___HclActionBase___ActionBase___IDD_DATA_ANALYSIS_EDIT_1 = 0x7f0a0020;
        public static int HCell___HclActionBase___ActionBase___IDD_DATA_ANALYSIS_EDIT_2 = 0x7f0a0021;
        public static int HCell___HclActionBase___ActionBase___IDD_DATA_ANALYSIS_LABEL_1 = 0x7f0a0022;
        public static int HCell___HclActionBase___ActionBase___IDD_DATA_ANALYSIS_LABEL_2 = 0x7f0a0023;
        public static int HCell___HclActionBase___ActionBase___IDD_DUPLICATION_LINEAR_CHECKLIST = 0x7f0a0024;
        public static int HCell___HclActionBase___ActionBase___IDD_FILTER_COLOR_BUTTON_SELECTION = 0x7f0a0025;
        public static int HCell___HclActionBase___ActionBase___IDD_FILTER_COLOR_CHECK_BORDERNONE = 0x7f0a0026;
        public static int HCell___HclActionBase___ActionBase___IDD_FILTER_COLOR_LINEAR_BUTTONS = 0x7f0a0027;
        public static int HCell___HclActionBase___ActionBase___IDD_FILTER_TOP10_IDC_DIR = 0x7f0a0028;
        public static int HCell___HclActionBase___ActionBase___IDD_FILTER_TOP10_IDC_ITEMS = 0x7f0a0029;
        public static int HCell___HclActionBase___ActionBase___IDD_FILTER_TOP10_IDC_SPIN = 0x7f0a002a;
        public static int HCell___HclActionBase___ActionBase___IDD_FILTER_TOP10_IDC_WHOLE_RANGE = 0x7f0a002b;
        public static int HCell___HclActionBase___ActionBase___IDD_FIND2_IDC_LIST_FNR_FINDALL = 0x7f0a002c;
        public static int HCell___HclActionBase___ActionBase___IDD_FUNCTION_WIZARD_IDC_LIST_FUNC_GROUP = 0x7f0a002d;
        public static int HCell___HclActionBase___ActionBase___IDD_FUNCTION_WIZARD_IDC_LIST_FUNC_NAME = 0x7f0a002e;
        public static int HCell___HclActionBase___ActionBase___IDD_MACRORUN_IDC_EDIT_NAME = 0x7f0a002f;
        public static int HCell___HclActionBase___ActionBase___IDD_MACRORUN_IDC_LIST = 0x7f0a0030;
        public static int HCell___HclActionBase___ActionBase___IDD_NUMBER_USERDEF_BULLET_IDC_STATIC_PREVIEW = 0x7f0a0031;
        public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_CUSTOM_EDIT = 0x7f0a0032;
        public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_CUSTOM_IDC_LIST_CUSTOM_GROUP = 0x7f0a0033;
        public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_CUSTOM_IDC_LIST_CUSTOM_GROUP_ITEM = 0x7f0a0034;
        public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_END_PAGE = 0x7f0a0035;
        public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_START_PAGE = 0x7f0a0036;
        public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_EDIT_CHANGE_CELL = 0x7f0a0037;
        public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_EDIT_EXPLAIN = 0x7f0a0038;
        public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_EDIT_SCENARIO_NAME = 0x7f0a0039;
        public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDITVALUE_IDC_EDIT_SCEVAL1 = 0x7f0a003a;
        public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDITVALUE_IDC_EDIT_SCEVAL2 = 0x7f0a003b;
        public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDITVALUE_IDC_EDIT_SCEVAL3 = 0x7f0a003c;
        public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDITVALUE_IDC_EDIT_SCEVAL4 = 0x7f0a003d;
        public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDITVALUE_IDC_EDIT_SCEVAL5 = 0x7f0a003e;
        public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDITVALUE_SCROLL = 0x7f0a003f;
        public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_IDC_EDIT_CHANGE_CELL = 0x7f0a0040;
        public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_IDC_EDIT_EXPLAIN = 0x7f0a0041;
        public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_IDC_EDIT_SCENARIO_NAME = 0x7f0a0042;
        public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_CHANGE_CELL_TEXT = 0x7f0a0043;
        public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_EXPLANATION = 0x7f0a0044;
        public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_LIST = 0x7f0a0045;
        public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_SUMMERY_IDC_EDIT_RESULTRANGE = 0x7f0a0046;
        public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_VALUE_SCROLL = 0x7f0a0047;
        public static int HCell___HclActionBase___ActionBase___IDD_SETTINGS_PAGE_IDC_STATIC_1 = 0x7f0a0048;
        public static int HCell___HclActionBase___ActionBase___IDD_SMARTTABLE_IDC_BUTTON_CHANGECELL = 0x7f0a0049;
        public static int HCell___HclActionBase___ActionBase___IDD_SMARTTABLE_IDC_CHECK_HADER = 0x7f0a004a;
        public static int HCell___HclActionBase___ActionBase___IDD_SMARTTABLE_IDC_PICKRANGEEDIT = 0x7f0a004b;
        public static int HCell___HclActionBase___ActionBase___IDD_SMARTTABLE_RESIZE_IDC_BUTTON_CHANGECELL = 0x7f0a004c;
        public static int HCell___HclActionBase___ActionBase___IDD_SMARTTABLE_RESIZE_IDC_PICKRANGEEDIT = 0x7f0a004d;
        public static int HCell___HclActionBase___ActionBase___IDD_SORT_IDC_CBO_ORDER1 = 0x7f0a004e;
        public static int HCell___HclActionBase___ActionBase___IDD_SORT_IDC_CBO_ORDER2 = 0x7f0a004f;
        public static int HCell___HclActionBase___ActionBase___IDD_SORT_IDC_CBO_ORDER3 = 0x7f0a0050;
        public static int HCell___HclActionBase___ActionBase___IDD_SORT_IDC_CBO_STAND1 = 0x7f0a0051;
        public static int HCell___HclActionBase___ActionBase___IDD_SORT_IDC_CBO_STAND2 = 0x7f0a0052;
        public static int HCell___HclActionBase___ActionBase___IDD_SORT_IDC_CBO_STAND3 = 0x7f0a0053;
        public static int HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_COLUMN_IDC_PICKERRANGE_DATA = 0x7f0a0054;
        public static int HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_COLUMN_IDC_PICKERRANGE_DATA_BTN = 0x7f0a0055;
        public static int HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_COLUMN_IDC_PICKERRANGE_POSITION = 0x7f0a0056;
        public static int HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_COLUMN_IDC_PICKERRANGE_POSITION_BTN = 0x7f0a0057;
        public static int HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_LINE_IDC_PICKERRANGE_DATA = 0x7f0a0058;
        public static int HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_LINE_IDC_PICKERRANGE_DATA_BTN = 0x7f0a0059;
        public static int HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_LINE_IDC_PICKERRANGE_POSITION = 0x7f0a005a;
        public static int HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_LINE_IDC_PICKERRANGE_POSITION_BTN = 0x7f0a005b;
        public static int HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_STACKED_IDC_PICKERRANGE_DATA = 0x7f0a005c;
        public static int HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_STACKED_IDC_PICKERRANGE_DATA_BTN = 0x7f0a005d;
        public static int HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_STACKED_IDC_PICKERRANGE_POSITION = 0x7f0a005e;
        public static int HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_STACKED_IDC_PICKERRANGE_POSITION_BTN = 0x7f0a005f;
        public static int HCell___HclActionBase___ActionBase___IDD_TEXT_COMBINE_IDC_EDIT_USER1 = 0x7f0a0060;
        public static int HCell___HclActionBase___ActionBase___IDD_TEXT_COMBINE_IDC_EDIT_USER2 = 0x7f0a0061;
        public static int IDC_COMBO_SelectLanguage = 0x7f0a0238;
        public static int IDC_CalloutShapeListContainer = 0x7f0a0249;
        public static int IDC_Desc = 0x7f0a0282;
        public static int IDC_Format_NumberToText = 0x7f0a0307;
        public static int IDC_Format_TextToNumber = 0x7f0a0308;
        public static int IDC_GOAL_SEEK_CHANGECELL = 0x7f0a0313;
        public static int IDC_GOAL_SEEK_SETCELL = 0x7f0a0314;
        public static int IDC_GOAL_SEEK_TOVALUE = 0x7f0a0315;
        public static int IDC_GOTOREFERENCE = 0x7f0a0316;
        public static int IDC_GOTO_LIST = 0x7f0a0317;
        public static int IDC_GOTO_OPTION = 0x7f0a0318;
        public static int IDC_GROUP_ITEM = 0x7f0a0319;
        public static int IDC_GROUP_PageMargin = 0x7f0a031a;
        public static int IDC_GSEEK_CELL_FIND = 0x7f0a031b;
        public static int IDC_GSEEK_DONT_FIND = 0x7f0a031c;
        public static int IDC_HYPERLINK_EDIT_EXPLAIN = 0x7f0a0321;
        public static int IDC_HYPERLINK_LIST = 0x7f0a0322;
        public static int IDC_HyperlinkDlg = 0x7f0a0329;
        public static int IDC_InsertMemo = 0x7f0a032d;
        public static int IDC_KEYWORDS = 0x7f0a0332;
        public static int IDC_LABEL_USER = 0x7f0a034b;
        public static int IDC_LASTPRINT = 0x7f0a0353;
        public static int IDC_LASTSAVE = 0x7f0a0354;
        public static int IDC_LINEAR_ADD = 0x7f0a0355;
        public static int IDC_LINEAR_MANAGE = 0x7f0a0358;
        public static int IDC_LIST_ALLREF = 0x7f0a035f;
        public static int IDC_LIST_CD_CONVERTFUNCTIONLIST = 0x7f0a0364;
        public static int IDC_LIST_FUNC_GROUP = 0x7f0a036d;
        public static int IDC_LIST_FUNC_NAME = 0x7f0a036e;
        public static int IDC_LIST_HYPERLINK = 0x7f0a0370;
        public static int IDC_LIST_IDIOMIME = 0x7f0a0371;
        public static int IDC_LIST_NAME = 0x7f0a0375;
        public static int IDC_LIST_PARANUM_BULLET = 0x7f0a0377;
        public static int IDC_LIST_PARANUM_FORMAT = 0x7f0a0378;
        public static int IDC_LIST_PT = 0x7f0a0379;
        public static int IDC_LIST_SERIES = 0x7f0a037f;
        public static int IDC_LIST_SHEET = 0x7f0a0380;
        public static int IDC_LIST_SHEET_HIDDEN = 0x7f0a0381;
        public static int IDC_LIST_STYLE = 0x7f0a0382;
        public static int IDC_LIST_SUMMERY = 0x7f0a0383;
        public static int IDC_LIST_UNIT = 0x7f0a0385;
        public static int IDC_LIST_VALIDATE = 0x7f0a0387;
        public static int IDC_MathShapeListContainer = 0x7f0a039d;
        public static int IDC_NAME_APPLY_LIST = 0x7f0a03a1;
        public static int IDC_NumStatus = 0x7f0a03a4;
        public static int IDC_OpenHyperlink = 0x7f0a03a8;
        public static int IDC_PARAM_EDIT_CD_INPUTTARGET = 0x7f0a03ad;
        public static int IDC_PARAM_EDIT_CD_RANGE = 0x7f0a03ae;
        public static int IDC_PASSWD_CONFIRM = 0x7f0a03af;
        public static int IDC_PASSWD_NEW = 0x7f0a03b0;
        public static int IDC_PASSWD_R_CONFIRM = 0x7f0a03b1;
        public static int IDC_PASSWD_R_CUR = 0x7f0a03b2;
        public static int IDC_PASSWD_R_NEW = 0x7f0a03b3;
        public static int IDC_PASSWD_W_CONFIRM = 0x7f0a03b4;
        public static int IDC_PASSWD_W_CUR = 0x7f0a03b5;
        public static int IDC_PASSWD_W_NEW = 0x7f0a03b6;
        public static int IDC_PICKRANGEEDIT = 0x7f0a03b7;
        public static int IDC_PICKRANGEEDIT_BUTTON = 0x7f0a03b8;
        public static int IDC_PICKRANGEEDIT_PICK = 0x7f0a03b9;
        public static int IDC_PICK_RANGE_EDIT_CTRL = 0x7f0a03ba;
        public static int IDC_PICK_RANGE_EDIT_OK = 0x7f0a03bb;
        public static int IDC_PT_EDIT = 0x7f0a03bc;
        public static int IDC_PT_FUNCTION_LIST = 0x7f0a03bd;
        public static int IDC_PageMargin = 0x7f0a03be;
        public static int IDC_PageMarginTab = 0x7f0a03bf;
        public static int IDC_RADIO_DIR_DOWN = 0x7f0a03e9;
        public static int IDC_RADIO_DIR_LEFT = 0x7f0a03ea;
        public static int IDC_RADIO_DIR_RIGHT = 0x7f0a03eb;
        public static int IDC_RADIO_DIR_UP = 0x7f0a03ec;
        public static int IDC_RADIO_NAME = 0x7f0a03fc;
        public static int IDC_RADIO_SHEET = 0x7f0a040e;
        public static int IDC_RANGEEDIT_FORMULA = 0x7f0a0427;
        public static int IDC_REVNUM = 0x7f0a0428;
        public static int IDC_WS_BTN_Left = 0x7f0a0571;
        public static int IDC_WS_BTN_None = 0x7f0a0572;
        public static int IDC_WS_BTN_NonePattern = 0x7f0a0573;
        public static int IDC_WS_BTN_NormalColor = 0x7f0a0574;
        public static int IDC_WS_BTN_OutLine = 0x7f0a0575;
        public static int IDC_WS_BTN_Right = 0x7f0a0576;
        public static int IDC_WS_BTN_TextBackNoColor = 0x7f0a0577;
        public static int IDC_WS_BTN_Top = 0x7f0a0578;
        public static int IDC_WS_BTN_VBottom = 0x7f0a0579;
        public static int IDC_WS_BTN_VCenter = 0x7f0a057a;
        public static int IDC_WS_BTN_VTop = 0x7f0a057b;
        public static int IDC_WS_BTN_Vinside = 0x7f0a057c;
        public static int IDC_WS_BorderLineType = 0x7f0a0596;
        public static int IDC_WS_BorderPreset = 0x7f0a0597;
        public static int IDC_WS_BorderType = 0x7f0a0598;
        public static int IDC_WS_CHECK_NonePattern = 0x7f0a059b;
        public static int IDC_WS_COLORBTN_AccountLine = 0x7f0a059c;
        public static int IDC_WS_COLORBTN_BackPattern = 0x7f0a059d;
        public static int IDC_WS_COLORBTN_BorderColor = 0x7f0a059e;
        public static int IDC_WS_COLORBTN_GradientFirst = 0x7f0a059f;
        public static int IDC_WS_COLORBTN_GradientSecond = 0x7f0a05a0;
        public static int IDC_WS_COLORBTN_Pattern = 0x7f0a05a1;
        public static int IDC_WS_COLORBTN_StrikeOut = 0x7f0a05a2;
        public static int IDC_WS_COLORBTN_TextBackColor = 0x7f0a05a3;
        public static int IDC_WS_COLORBTN_TextColor = 0x7f0a05a4;
        public static int IDC_WS_COLORBTN_UnderLine = 0x7f0a05a5;
        public static int IDC_WS_COLORPICKER_AccountLine = 0x7f0a05a6;
        public static int IDC_WS_COLORPICKER_BackPattern = 0x7f0a05a7;
        public static int IDC_WS_COLORPICKER_Border = 0x7f0a05a8;
        public static int IDC_WS_COLORPICKER_GradientFirst = 0x7f0a05a9;
        public static int IDC_WS_COLORPICKER_GradientSecond = 0x7f0a05aa;
        public static int IDC_WS_COLORPICKER_Pattern = 0x7f0a05ab;
        public static int IDC_WS_COLORPICKER_StrikeOut = 0x7f0a05ac;
        public static int IDC_WS_COLORPICKER_TextBackColor = 0x7f0a05ad;
        public static int IDC_WS_COLORPICKER_TextColor = 0x7f0a05ae;
        public static int IDC_WS_COLORPICKER_UnderLine = 0x7f0a05af;
        public static int IDC_WS_COMBO_Char_FaceName = 0x7f0a05b0;
        public static int IDC_WS_COMBO_Currency_Symbol = 0x7f0a05b1;
        public static int IDC_WS_COMBO_Format_Category = 0x7f0a05b2;
        public static int IDC_WS_COMBO_Horizontal_Align = 0x7f0a05b3;
        public static int IDC_WS_COMBO_Symbol = 0x7f0a05b4;
        public static int IDC_WS_COMBO_UnderLine_Type = 0x7f0a05b5;
        public static int IDC_WS_COMBO_Vertical_Align = 0x7f0a05b6;
        public static int IDC_WS_COMBO_locale = 0x7f0a05b7;
        public static int IDC_WS_CellAlignButton1 = 0x7f0a05b8;
        public static int IDC_WS_CellAlignButton2 = 0x7f0a05b9;
        public static int IDC_WS_DASH_STYLE = 0x7f0a05c5;
        public static int IDC_WS_DepthColorButton = 0x7f0a05cc;
        public static int IDC_WS_Do_Not_Change = 0x7f0a05ce;
        public static int IDC_WS_EDIT_General_Description = 0x7f0a05d0;
        public static int IDC_WS_EDIT_Userformat = 0x7f0a05d1;
        public static int IDC_WS_GRADIENTPEN_ARROW_END_SIZE = 0x7f0a05e0;
        public static int IDC_WS_GRADIENTPEN_ARROW_END_TYPE = 0x7f0a05e1;
        public static int IDC_WS_GRADIENTPEN_ARROW_START_SIZE = 0x7f0a05e2;
        public static int IDC_WS_GRADIENTPEN_ARROW_START_TYPE = 0x7f0a05e3;
        public static int IDC_WS_GRADIENTPEN_DASH_STYLE = 0x7f0a05e4;
        public static int IDC_WS_GROUP_AccountUnderline = 0x7f0a05e5;
        public static int IDC_WS_GROUP_Align_text = 0x7f0a05e6;
        public static int IDC_WS_GROUP_Cancelline = 0x7f0a05e7;
        public static int IDC_WS_GROUP_Properties = 0x7f0a05e8;
        public static int IDC_WS_GROUP_Setting = 0x7f0a05e9;
        public static int IDC_WS_GROUP_Underline = 0x7f0a05ea;
        public static int IDC_WS_GlowList = 0x7f0a05ef;
        public static int IDC_WS_GradationStyleRadial = 0x7f0a05f6;
        public static int IDC_WS_GradationStyleRectangular = 0x7f0a05f7;
        public static int IDC_WS_GradientAngle = 0x7f0a05f8;
        public static int IDC_WS_LABEL_Locale_Date = 0x7f0a0605;
        public static int IDC_WS_LABEL_Locale_Time = 0x7f0a0606;
        public static int IDC_WS_LINEAR_Account = 0x7f0a0607;
        public static int IDC_WS_LINEAR_Currency = 0x7f0a0608;
        public static int IDC_WS_LINEAR_Currency_Symbol = 0x7f0a0609;
        public static int IDC_WS_LINEAR_Date = 0x7f0a060a;
        public static int IDC_WS_LINEAR_Date_Type = 0x7f0a060b;
        public static int IDC_WS_LINEAR_Etc = 0x7f0a060c;
        public static int IDC_WS_LINEAR_Exponent = 0x7f0a060d;
        public static int IDC_WS_LINEAR_Format = 0x7f0a060e;
        public static int IDC_WS_LINEAR_FormatContainer = 0x7f0a060f;
        public static int IDC_WS_LINEAR_Fraction = 0x7f0a0610;
        public static int IDC_WS_LINEAR_Fraction_Point = 0x7f0a0611;
        public static int IDC_WS_LINEAR_Fraction_Type = 0x7f0a0612;
        public static int IDC_WS_LINEAR_General = 0x7f0a0613;
        public static int IDC_WS_LINEAR_Locale = 0x7f0a0614;
        public static int IDC_WS_LINEAR_Minus = 0x7f0a0615;
        public static int IDC_WS_LINEAR_Number = 0x7f0a0616;
        public static int IDC_WS_LINEAR_Other_Type = 0x7f0a0617;
        public static int IDC_WS_LINEAR_Percent = 0x7f0a0618;
        public static int IDC_WS_LINEAR_String = 0x7f0a0619;
        public static int IDC_WS_LINEAR_Time = 0x7f0a061a;
        public static int IDC_WS_LINEAR_Time_Type = 0x7f0a061b;
        public static int IDC_WS_LINEAR_UserDefine = 0x7f0a061c;
        public static int IDC_WS_LINEAR_UserFormat_Type = 0x7f0a061d;
        public static int IDC_WS_LIST_Account_StrikeOut_Shape = 0x7f0a061e;
        public static int IDC_WS_LIST_BorderStyle = 0x7f0a061f;
        public static int IDC_WS_LIST_CancleLine_StrikeOut_Shape = 0x7f0a0620;
        public static int IDC_WS_LIST_Currency_Minus = 0x7f0a0621;
        public static int IDC_WS_LIST_Date_Type = 0x7f0a0622;
        public static int IDC_WS_LIST_Format_Category = 0x7f0a0623;
        public static int IDC_WS_LIST_Fraction_Type = 0x7f0a0624;
        public static int IDC_WS_LIST_Gradient = 0x7f0a0625;
        public static int IDC_WS_LIST_Minus = 0x7f0a0626;
        public static int IDC_WS_LIST_Number_Minus = 0x7f0a0627;
        public static int IDC_WS_LIST_Other_Type = 0x7f0a0628;
        public static int IDC_WS_LIST_Pattern = 0x7f0a0629;
        public static int IDC_WS_LIST_Time_Type = 0x7f0a062a;
        public static int IDC_WS_LIST_UnderLine_Shape = 0x7f0a062b;
        public static int IDC_WS_LIST_UserFormat_Type = 0x7f0a062c;
        public static int IDC_WS_Move_And_Resize = 0x7f0a0635;
        public static int IDC_WS_Move_Only = 0x7f0a0636;
        public static int IDC_WS_NeonPresetList = 0x7f0a0639;
        public static int IDC_WS_PatternNoColorBtn = 0x7f0a0683;
        public static int IDC_WS_Print_Object = 0x7f0a068b;
        public static int IDC_WS_RecolorDuotoneList = 0x7f0a068c;
        public static int IDC_WS_ReflectionList = 0x7f0a068d;
        public static int IDC_WS_SPIN_Account_Point = 0x7f0a0694;
        public static int IDC_WS_SPIN_Char_OffSet = 0x7f0a0695;
        public static int IDC_WS_SPIN_Char_Ratio = 0x7f0a0696;
        public static int IDC_WS_SPIN_Char_Size = 0x7f0a0697;
        public static int IDC_WS_SPIN_Char_Spacing = 0x7f0a0698;
        public static int IDC_WS_SPIN_Char_SubSize = 0x7f0a0699;
        public static int IDC_WS_SPIN_Currency_Point = 0x7f0a069a;
        public static int IDC_WS_SPIN_Exponent_Point = 0x7f0a069b;
        public static int IDC_WS_SPIN_Indent = 0x7f0a069c;
        public static int IDC_WS_SPIN_Left_Margin = 0x7f0a069d;
        public static int IDC_WS_SPIN_Number_Point = 0x7f0a069e;
        public static int IDC_WS_SPIN_Percent_Point = 0x7f0a069f;
        public static int IDC_WS_SPIN_Right_Margin = 0x7f0a06a0;
        public static int IDC_WS_SPIN_fraction_Point = 0x7f0a06a1;
        public static int IDC_WS_SoftEdgeList = 0x7f0a06da;
        public static int IDC_WS_StyleList = 0x7f0a06e3;
        public static int IDC_WS_TABITEM_Align = 0x7f0a06e6;
        public static int IDC_WS_TABITEM_Border = 0x7f0a06e7;
        public static int IDC_WS_TABITEM_Fill = 0x7f0a06e8;
        public static int IDC_WS_TABITEM_Font = 0x7f0a06e9;
        public static int IDC_WS_TABITEM_Number_Format = 0x7f0a06ea;
        public static int IDC_WS_TABITEM_Protect = 0x7f0a06eb;
        public static int IDC_WS_TAB_Cell_Property = 0x7f0a06ec;
        public static int IDC_WS_TAB_PivotTable = 0x7f0a06ed;
        public static int IDC_WS_TextHatchBackgroundColorButton = 0x7f0a0717;
        public static int IDC_WS_TextHatchForegroundColorButton = 0x7f0a0718;
        public static int hcell_autosum_dlg_btn_1 = 0x7f0a0958;
        public static int hcell_autosum_dlg_btn_2 = 0x7f0a0959;
        public static int hcell_autosum_dlg_btn_3 = 0x7f0a095a;
        public static int hcell_autosum_dlg_label = 0x7f0a095b;
        public static int hcell_link_external_doc_dlg_list = 0x7f0a095c;
        public static int keyboard_container = 0x7f0a09bb;
        public static int keyboard_container_separator = 0x7f0a09bc;
        public static int keybord_button_group = 0x7f0a09bd;
        public static int listview_actions = 0x7f0a0a05;
        public static int menu_action = 0x7f0a0a28;
        public static int menu_action_popup = 0x7f0a0a29;
        public static int menu_batch_open = 0x7f0a0a2a;
        public static int menu_finish = 0x7f0a0a2c;
        public static int menu_invalidate = 0x7f0a0a2d;
        public static int menu_open = 0x7f0a0a2e;
        public static int menu_open_file_chooser = 0x7f0a0a2f;
        public static int menu_open_search = 0x7f0a0a30;
        public static int menu_save = 0x7f0a0a31;
        public static int IDC_APPNAME = 0x7f0a7f00;
        public static int IDC_AUTHOR = 0x7f0a7f01;
        public static int IDC_BOOK_PROTECT_PASSWD_CONFIRM = 0x7f0a7f02;
        public static int IDC_BOOK_PROTECT_PASSWD_NEW = 0x7f0a7f03;
        public static int IDC_BTN_CATEGORY_CHART_DATA_SERIES = 0x7f0a7f04;
        public static int IDC_BTN_COPYPOSITION = 0x7f0a7f05;
        public static int IDC_BTN_DATARANGE = 0x7f0a7f06;
        public static int IDC_BTN_DATA_CHART_DATA_SERIES = 0x7f0a7f07;
        public static int IDC_BTN_DESCRIPTION = 0x7f0a7f08;
        public static int IDC_BTN_DST_RANGE = 0x7f0a7f09;
        public static int IDC_BTN_FILE = 0x7f0a7f0a;
        public static int IDC_BTN_FINDCONDITION = 0x7f0a7f0b;
        public static int IDC_BTN_FNR_FINDALL = 0x7f0a7f0c;
        public static int IDC_BTN_FNR_FINDNEXT = 0x7f0a7f0d;
        public static int IDC_BTN_FNR_QUIT = 0x7f0a7f0e;
        public static int IDC_BTN_FNR_REPLACE = 0x7f0a7f0f;
        public static int IDC_BTN_FNR_REPLACEALL = 0x7f0a7f10;
        public static int IDC_BTN_GOAL_SEEK_CHANGECELL = 0x7f0a7f11;
        public static int IDC_BTN_GOAL_SEEK_SETCELL = 0x7f0a7f12;
        public static int IDC_BTN_IN_SRC_RANGE = 0x7f0a7f13;
        public static int IDC_BTN_NAME_CHART_DATA_SERIES = 0x7f0a7f14;
        public static int IDC_BTN_PTFIELD_SORT_ASCEND = 0x7f0a7f15;
        public static int IDC_BTN_PTFIELD_SORT_DESCEND = 0x7f0a7f16;
        public static int IDC_BTN_RANGE_DATA_RANGE = 0x7f0a7f17;
        public static int IDC_BTN_REF = 0x7f0a7f18;
        public static int IDC_BTN_WEB = 0x7f0a7f19;
        public static int IDC_BUTTON_ADD = 0x7f0a7f1a;
        public static int IDC_BUTTON_ANALYSIS_1 = 0x7f0a7f1b;
        public static int IDC_BUTTON_ANALYSIS_2 = 0x7f0a7f1c;
        public static int IDC_BUTTON_CHANGE_CELL = 0x7f0a7f1d;
        public static int IDC_BUTTON_CHANGE_CELL_EDIT = 0x7f0a7f1e;
        public static int IDC_BUTTON_DELETE = 0x7f0a7f1f;
        public static int IDC_BUTTON_IDIOMIME_ADD = 0x7f0a7f20;
        public static int IDC_BUTTON_IDIOMIME_DELETE = 0x7f0a7f21;
        public static int IDC_BUTTON_IDIOMIME_EDIT = 0x7f0a7f22;
        public static int IDC_BUTTON_IDIOMIME_INSERT = 0x7f0a7f23;
        public static int IDC_BUTTON_IDIOMIME_SAVE = 0x7f0a7f24;
        public static int IDC_BUTTON_OPTIONS_CUSTOM = 0x7f0a7f25;
        public static int IDC_BUTTON_PICK1 = 0x7f0a7f26;
        public static int IDC_BUTTON_PICK2 = 0x7f0a7f27;
        public static int IDC_BUTTON_PICK3 = 0x7f0a7f28;
        public static int IDC_BUTTON_RESULTRANGE = 0x7f0a7f29;
        public static int IDC_BUTTON_SCENARIO_NAME = 0x7f0a7f2a;
        public static int IDC_CHK_FNR_ALLWORDFORMS = 0x7f0a7f2b;
        public static int IDC_CHK_FNR_MATCHCASE = 0x7f0a7f2c;
        public static int IDC_CHK_FNR_MATCHCELL = 0x7f0a7f2d;
        public static int IDC_CHK_FNR_WHOLEWORDONLY = 0x7f0a7f2e;
        public static int IDC_CMB_FNR_LOOKIN = 0x7f0a7f2f;
        public static int IDC_CMB_FNR_SCOPE = 0x7f0a7f30;
        public static int IDC_CMB_FNR_SEARCHBY = 0x7f0a7f31;
        public static int IDC_COMBO_BOOK = 0x7f0a7f32;
        public static int IDC_COMBO_CD_CONVERTFROM = 0x7f0a7f33;
        public static int IDC_COMBO_CD_CONVERTTO = 0x7f0a7f34;
        public static int IDC_COMBO_FUNC = 0x7f0a7f35;
        public static int IDC_COMBO_NAME_SHEET = 0x7f0a7f36;
        public static int IDC_COMBO_STRINGBUNCH = 0x7f0a7f37;
        public static int IDC_COMMENTS = 0x7f0a7f38;
        public static int IDC_COUNTRY = 0x7f0a7f39;
        public static int IDC_CREATEDATE = 0x7f0a7f3a;
        public static int IDC_CellBright = 0x7f0a7f3b;
        public static int IDC_CellDark = 0x7f0a7f3c;
        public static int IDC_CellFillDataSeries = 0x7f0a7f3d;
        public static int IDC_CellFillDays = 0x7f0a7f3e;
        public static int IDC_CellFillGrowthTrend = 0x7f0a7f3f;
        public static int IDC_CellFillLinearTrend = 0x7f0a7f40;
        public static int IDC_CellFillMonths = 0x7f0a7f41;
        public static int IDC_CellFillWeekdays = 0x7f0a7f42;
        public static int IDC_CellFillYears = 0x7f0a7f43;
        public static int IDC_CellHeightEqual = 0x7f0a7f44;
        public static int IDC_CellWidthEqual = 0x7f0a7f45;
        public static int IDC_Change_Connection = 0x7f0a7f46;
        public static int IDC_Context_MultiCell_Sep = 0x7f0a7f47;
        public static int IDC_Context_Number_Sep = 0x7f0a7f48;
        public static int IDC_Context_Spark_Sep = 0x7f0a7f49;
        public static int IDC_DATEFORM = 0x7f0a7f4a;
        public static int IDC_DELETE_BUTTON_2 = 0x7f0a7f4b;
        public static int IDC_DELETE_BUTTON_3 = 0x7f0a7f4c;
        public static int IDC_DOC_PASSWD_OPEN = 0x7f0a7f4d;
        public static int IDC_DOC_PASSWD_WRITE = 0x7f0a7f4e;
        public static int IDC_DashList = 0x7f0a7f4f;
        public static int IDC_DashList_Acc = 0x7f0a7f50;
        public static int IDC_DashList_Out = 0x7f0a7f51;
        public static int IDC_DataSortDlg = 0x7f0a7f52;
        public static int IDC_DatabarGradientFill = 0x7f0a7f53;
        public static int IDC_DatabarSolidFill = 0x7f0a7f54;
        public static int IDC_DeleteMemo = 0x7f0a7f55;
        public static int IDC_DeleteTextInShape = 0x7f0a7f56;
        public static int IDC_EDITTIME = 0x7f0a7f57;
        public static int IDC_EDIT_APP_VER = 0x7f0a7f58;
        public static int IDC_EDIT_CATEGORY_CHART_DATA_SERIES = 0x7f0a7f59;
        public static int IDC_EDIT_CD_PREDICTVALUE = 0x7f0a7f5a;
        public static int IDC_EDIT_CELLEDIT_TITLE = 0x7f0a7f5b;
        public static int IDC_EDIT_COPYPOSITION = 0x7f0a7f5c;
        public static int IDC_EDIT_DATARANGE = 0x7f0a7f5d;
        public static int IDC_EDIT_DATA_CHART_DATA_SERIES = 0x7f0a7f5e;
        public static int IDC_EDIT_DAY = 0x7f0a7f5f;
        public static int IDC_EDIT_DELTYPE_ETC = 0x7f0a7f60;
        public static int IDC_EDIT_DESCRIPTION = 0x7f0a7f61;
        public static int IDC_EDIT_DOC_NAME = 0x7f0a7f62;
        public static int IDC_EDIT_DOC_VER = 0x7f0a7f63;
        public static int IDC_EDIT_DST_RANGE = 0x7f0a7f64;
        public static int IDC_EDIT_EMPTYCELL = 0x7f0a7f65;
        public static int IDC_EDIT_END = 0x7f0a7f66;
        public static int IDC_EDIT_EXPLAIN = 0x7f0a7f67;
        public static int IDC_EDIT_FIELDNAME = 0x7f0a7f68;
        public static int IDC_EDIT_FINDCONDITION = 0x7f0a7f69;
        public static int IDC_EDIT_FNR_FIND = 0x7f0a7f6a;
        public static int IDC_EDIT_FNR_REPLACE = 0x7f0a7f6b;
        public static int IDC_EDIT_IN_SRC_RANGE = 0x7f0a7f6c;
        public static int IDC_EDIT_InsertObject_FilePath = 0x7f0a7f6d;
        public static int IDC_EDIT_LINK_PATH = 0x7f0a7f6e;
        public static int IDC_EDIT_LINK_TITLE = 0x7f0a7f6f;
        public static int IDC_EDIT_MAILADDR = 0x7f0a7f70;
        public static int IDC_EDIT_MAIL_SUBJECT = 0x7f0a7f71;
        public static int IDC_EDIT_NAME = 0x7f0a7f72;
        public static int IDC_EDIT_NAME_CHART_DATA_SERIES = 0x7f0a7f73;
        public static int IDC_EDIT_NAME_DESCRIPT = 0x7f0a7f74;
        public static int IDC_EDIT_NEW_SHEET = 0x7f0a7f75;
        public static int IDC_EDIT_PASSWORD_BOOK_PROTECT = 0x7f0a7f76;
        public static int IDC_EDIT_PASSWORD_DOC_PASSWORD_OPEN = 0x7f0a7f77;
        public static int IDC_EDIT_PASSWORD_OPEN_PASSWORD = 0x7f0a7f78;
        public static int IDC_EDIT_PASSWORD_SHEET_PROTECT = 0x7f0a7f79;
        public static int IDC_EDIT_PASSWORD_WRITE_PASSWORD = 0x7f0a7f7a;
        public static int IDC_EDIT_PICK1 = 0x7f0a7f7b;
        public static int IDC_EDIT_PICK2 = 0x7f0a7f7c;
        public static int IDC_EDIT_PICK3 = 0x7f0a7f7d;
        public static int IDC_EDIT_PIVOTNAME = 0x7f0a7f7e;
        public static int IDC_EDIT_RANGE_DATA_RANGE = 0x7f0a7f7f;
        public static int IDC_EDIT_REF = 0x7f0a7f80;
        public static int IDC_EDIT_SHEET_NAME = 0x7f0a7f81;
        public static int IDC_EDIT_START = 0x7f0a7f82;
        public static int IDC_EDIT_STYLE_NAME = 0x7f0a7f83;
        public static int IDC_EDIT_TITLE = 0x7f0a7f84;
        public static int IDC_EditColWidth = 0x7f0a7f85;
        public static int IDC_EditMemo = 0x7f0a7f86;
        public static int IDC_EditNumberOfColWidthDecrease = 0x7f0a7f87;
        public static int IDC_EditNumberOfColWidthIncrease = 0x7f0a7f88;
        public static int IDC_EditNumberOfRowsHeightDecrease = 0x7f0a7f89;
        public static int IDC_EditNumberOfRowsHeightIncrease = 0x7f0a7f8a;
        public static int IDC_EditText = 0x7f0a7f8b;
        public static int IDC_FILE_NAME = 0x7f0a7f8c;
        public static int IDC_FUNC_EDIT_SCROLL = 0x7f0a7f8d;
        public static int IDC_FUNC_WIZARD_SCROLL = 0x7f0a7f8e;
        public static int IDC_FillColorButton = 0x7f0a7f8f;
        public static int IDS_Separator_1 = 0x7f0a7f90;
        public static int IDS_Separator_2 = 0x7f0a7f91;
        public static int IDW_RADIO100 = 0x7f0a7f92;
        public static int IDW_RADIO150 = 0x7f0a7f93;
        public static int IDW_RADIO200 = 0x7f0a7f94;
        public static int IDW_RADIO25 = 0x7f0a7f95;
        public static int IDW_RADIO300 = 0x7f0a7f96;
        public static int IDW_RADIO400 = 0x7f0a7f97;
        public static int IDW_RADIO50 = 0x7f0a7f98;
        public static int IDW_RADIO75 = 0x7f0a7f99;
        public static int IDW_RADIO_SELECT = 0x7f0a7f9a;
        public static int IDW_RADIO_USER = 0x7f0a7f9b;
        public static int ID_PASSWORD_ASK_DLG_WRITE = 0x7f0a7f9c;
        public static int OPEN_PASSWRD = 0x7f0a7f9d;
        public static int PICKRANGE_LINEAR = 0x7f0a7f9e;
        public static int SHEET_PROTECT_NEW = 0x7f0a7f9f;
        public static int SheetColorPickerCtrl = 0x7f0a7fa0;
        public static int SheetGroupCancel = 0x7f0a7fa1;
        public static int UNPICKRANGE_VIEWGROUP = 0x7f0a7fa2;
        public static int btn_apostrophe = 0x7f0a7fa3;
        public static int btn_asterisk = 0x7f0a7fa4;
        public static int btn_colon = 0x7f0a7fa5;
        public static int btn_comma = 0x7f0a7fa6;
        public static int btn_delete = 0x7f0a7fa7;
        public static int btn_enter = 0x7f0a7fa8;
        public static int btn_keyboard = 0x7f0a7fa9;
        public static int btn_left_parenthesis = 0x7f0a7faa;
        public static int btn_minus = 0x7f0a7fab;
        public static int btn_number_0 = 0x7f0a7fac;
        public static int btn_number_1 = 0x7f0a7fad;
        public static int btn_number_2 = 0x7f0a7fae;
        public static int btn_number_3 = 0x7f0a7faf;
        public static int btn_number_4 = 0x7f0a7fb0;
        public static int btn_number_5 = 0x7f0a7fb1;
        public static int btn_number_6 = 0x7f0a7fb2;
        public static int btn_number_7 = 0x7f0a7fb3;
        public static int btn_number_8 = 0x7f0a7fb4;
        public static int btn_number_9 = 0x7f0a7fb5;
        public static int btn_percent_sign = 0x7f0a7fb6;
        public static int btn_period = 0x7f0a7fb7;
        public static int btn_plus = 0x7f0a7fb8;
        public static int btn_right_parenthesis = 0x7f0a7fb9;
        public static int btn_semicolon = 0x7f0a7fba;
        public static int btn_slash = 0x7f0a7fbb;
        public static int btn_soft_enter = 0x7f0a7fbc;
        public static int button_close = 0x7f0a7fbd;
        public static int spinner_action_categories = 0x7f0a7fbe;
        public static int status_container = 0x7f0a7fbf;
        public static int status_progress = 0x7f0a7fc0;

        // added: names hshow reads (id from the merged R where another R holds it, else a free entry)
        public static int IDC_ExecuteButtonShapeListContainer = 0x7f0a02ef;
        public static int IDC_InsertShapeLinear = 0x7f0a032e;
        // added: names the hwp editor reads (id from the merged R where another R holds it, else a free entry)
        public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_EMPHASISMARK_LIST = 0x7f0a0082;
        public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_OUTLINE_LIST = 0x7f0a0083;
        public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_SHADOW_COLOR_PICKER = 0x7f0a0084;
        public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STRIKEOUT_COLOR_PICKER = 0x7f0a0085;
        public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STRIKE_LIST = 0x7f0a0086;
        public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_UNDERLINE_COLOR_PICKER = 0x7f0a0087;
        public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_UNDERLINE_LIST = 0x7f0a0088;
        public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_BGCOLOR_PICKER = 0x7f0a0089;
        public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_TEXTCOLOR_PICKER = 0x7f0a008a;
        public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_READ_ASK_IDC_PASSWD_CURRENT = 0x7f0a008b;
        public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_WRITE_ASK_IDC_STATIC = 0x7f0a008c;
        public static int Hwp___Group1___ActionGroup1___IDD_HYPERLINK2_IDC_LIST = 0x7f0a008d;
        public static int Hwp___Group1___ActionGroup1___IDD_HYPERLINK2_IDC_STATIC_TEXT_EDIT = 0x7f0a008e;
        public static int Hwp___Group1___ActionGroup1___IDD_HYPERLINK_IDC_OFN_LIST_FILE = 0x7f0a008f;
        public static int Hwp___Group1___ActionGroup1___IDD_HYPERLINK_IDC_STATIC_PAGE_TREE1 = 0x7f0a0090;
        public static int Hwp___Group1___ActionGroup1___IDD_MEMO_PROPERTY_IDC_BTN_MEMO_PROP_ACTIVEFILL_COLOR_PICKER = 0x7f0a0091;
        public static int Hwp___Group1___ActionGroup1___IDD_MEMO_PROPERTY_IDC_BTN_MEMO_PROP_FILL_COLOR_PICKER = 0x7f0a0092;
        public static int Hwp___Group1___ActionGroup1___IDD_MEMO_PROPERTY_IDC_BTN_MEMO_PROP_LINE_COLOR_PICKER = 0x7f0a0093;
        public static int Hwp___Group1___ActionGroup1___IDD_MULTICOLUMN_IDC_STATIC_5 = 0x7f0a0094;
        public static int Hwp___Group1___ActionGroup1___IDD_MULTICOLUMN_IDC_STATIC_7 = 0x7f0a0095;
        public static int Hwp___Group1___ActionGroup1___IDD_NUMBER_OUTLINE_IDC_STATIC_1 = 0x7f0a0096;
        public static int Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_COMBO_APPLYTO = 0x7f0a0097;
        public static int Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_COMBO_PAPER_TYPE = 0x7f0a0098;
        public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_PARA_LINESPACING_COMBO = 0x7f0a0099;
        public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_PARA_LINESPACING_SPIN = 0x7f0a009a;
        public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_PARA_VERTICALALIGN_COMBO = 0x7f0a009b;
        public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_STATIC_OUTLINE_PARA_COMBO = 0x7f0a009c;
        public static int Hwp___Group1___ActionGroup1___IDD_SPLIT_CELL_DLG_IDC_SPIN_COLNUM = 0x7f0a00a8;
        public static int Hwp___Group1___ActionGroup1___IDD_SPLIT_CELL_DLG_IDC_SPIN_ROWNUM = 0x7f0a00a9;
        public static int Hwp___Group1___ActionGroup1___IDD_STYLE_MAIN_EX_IDC_STATIC_STYLE_ALIGN = 0x7f0a00aa;
        public static int Hwp___Group1___ActionGroup1___IDD_STYLE_MAIN_EX_IDC_STATIC_STYLE_CHAR_SPACING = 0x7f0a00ab;
        public static int Hwp___Group1___ActionGroup1___IDD_STYLE_MAIN_EX_IDC_STATIC_STYLE_CUR_TYPE = 0x7f0a6000;
        public static int Hwp___Group1___ActionGroup1___IDD_STYLE_MAIN_EX_IDC_STATIC_STYLE_FONT_HEIGHT = 0x7f0a6001;
        public static int Hwp___Group1___ActionGroup1___IDD_STYLE_MAIN_EX_IDC_STATIC_STYLE_HEAD_TYPE = 0x7f0a6002;
        public static int Hwp___Group1___ActionGroup1___IDD_STYLE_MAIN_EX_IDC_STATIC_STYLE_INDENTATION = 0x7f0a6003;
        public static int Hwp___Group1___ActionGroup1___IDD_STYLE_MAIN_EX_IDC_STATIC_STYLE_LEFT_MARGIN = 0x7f0a6004;
        public static int Hwp___Group1___ActionGroup1___IDD_STYLE_MAIN_EX_IDC_STATIC_STYLE_LINE_SPACING = 0x7f0a6005;
        public static int Hwp___Group1___ActionGroup1___IDD_STYLE_MAIN_EX_IDC_STATIC_STYLE_NEXT_STYLE = 0x7f0a6006;
        public static int Hwp___Group1___ActionGroup1___IDD_STYLE_MAIN_EX_IDC_STATIC_STYLE_RATIO = 0x7f0a6007;
        public static int Hwp___Group1___ActionGroup1___IDD_STYLE_MAIN_EX_IDC_STATIC_STYLE_RIGHT_MARGIN = 0x7f0a6008;
        public static int Hwp___Group1___ActionGroup1___IDD_STYLE_MAIN_EX_IDC_STATIC_STYLE_TYPEFACE = 0x7f0a6009;
        public static int Hwp___Group1___ActionGroup1___TEMP_LINEAR_BASIC_BUTTONS = 0x7f0a600a;
        public static int Hwp___Group1___ActionGroup1___TEMP_LINEAR_BASIC_COLOR = 0x7f0a600b;
        public static int Hwp___Group1___ActionGroup1___TEMP_LINEAR_BASIC_EMPHASISMARK = 0x7f0a600c;
        public static int Hwp___Group1___ActionGroup1___TEMP_LINEAR_BASIC_FONT = 0x7f0a600d;
        public static int Hwp___Group1___ActionGroup1___TEMP_LINEAR_BASIC_GRID = 0x7f0a600e;
        public static int Hwp___Group1___ActionGroup1___TEMP_LINEAR_BASIC_OUTLINE = 0x7f0a600f;
        public static int Hwp___Group1___ActionGroup1___TEMP_LINEAR_BASIC_SHADOW_ATTR = 0x7f0a6010;
        public static int Hwp___Group1___ActionGroup1___TEMP_LINEAR_BASIC_SHADOW_TYPE = 0x7f0a6011;
        public static int Hwp___Group1___ActionGroup1___TEMP_LINEAR_BASIC_SIZE = 0x7f0a6012;
        public static int Hwp___Group1___ActionGroup1___TEMP_LINEAR_BASIC_STRIKEOUT = 0x7f0a6013;
        public static int Hwp___Group1___ActionGroup1___TEMP_LINEAR_BASIC_SUB1 = 0x7f0a6014;
        public static int Hwp___Group1___ActionGroup1___TEMP_LINEAR_BASIC_SUB2 = 0x7f0a6015;
        public static int Hwp___Group1___ActionGroup1___TEMP_LINEAR_BASIC_UNDERLINE = 0x7f0a6016;
        public static int Hwp___Group3___ActionGroup3___IDC_BREAK_CELL_COLORPICKCTRL_LineColor = 0x7f0a6017;
        public static int Hwp___Group3___ActionGroup3___IDC_BREAK_CELL_SEPARATE_LINE_COLOR = 0x7f0a6018;
        public static int Hwp___Group3___ActionGroup3___IDC_BREAK_CELL_SEPARATE_LINE_TYPE = 0x7f0a6019;
        public static int Hwp___Group3___ActionGroup3___IDC_BREAK_CELL_SEPARATE_LINE_WIDTH = 0x7f0a601a;
        public static int Hwp___Group3___ActionGroup3___IDC_COMBO_FILLAREA = 0x7f0a601b;
        public static int Hwp___Group3___ActionGroup3___IDC_COMBO_PAGEBORDER_APPLYTO = 0x7f0a601c;
        public static int Hwp___Group3___ActionGroup3___IDC_COMBO_PAGEFILL_APPLYTO = 0x7f0a601d;
        public static int Hwp___Group3___ActionGroup3___IDC_PAGEBF_COLORPICKCTRL_FaceColor = 0x7f0a601e;
        public static int Hwp___Group3___ActionGroup3___IDC_PAGEBF_COLORPICKCTRL_HatchColor = 0x7f0a601f;
        public static int Hwp___Group3___ActionGroup3___IDC_PAGEBF_COLORPICKCTRL_LineColor = 0x7f0a6020;
        public static int Hwp___Group3___ActionGroup3___IDC_PAGEBF_LINE_COLOR = 0x7f0a6021;
        public static int Hwp___Group3___ActionGroup3___IDC_SPIN_CELL_MARGIN_BOTTOM = 0x7f0a6022;
        public static int Hwp___Group3___ActionGroup3___IDC_SPIN_CELL_MARGIN_LEFT = 0x7f0a6023;
        public static int Hwp___Group3___ActionGroup3___IDC_SPIN_CELL_MARGIN_RIGHT = 0x7f0a6024;
        public static int Hwp___Group3___ActionGroup3___IDC_SPIN_CELL_MARGIN_TOP = 0x7f0a6025;
        public static int Hwp___Group3___ActionGroup3___IDC_SPIN_HEIGHT = 0x7f0a6026;
        public static int Hwp___Group3___ActionGroup3___IDC_SPIN_MARGIN_BOTTOM = 0x7f0a6027;
        public static int Hwp___Group3___ActionGroup3___IDC_SPIN_MARGIN_LEFT = 0x7f0a6028;
        public static int Hwp___Group3___ActionGroup3___IDC_SPIN_MARGIN_RIGHT = 0x7f0a6029;
        public static int Hwp___Group3___ActionGroup3___IDC_SPIN_MARGIN_TOP = 0x7f0a602a;
        public static int Hwp___Group3___ActionGroup3___IDC_SPIN_WIDTH = 0x7f0a602b;
        public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_BUTTON_FILL_FACECOLOR = 0x7f0a602c;
        public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_BUTTON_FILL_HATCHCOLOR = 0x7f0a602d;
        public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_BUTTON_FILL_HATCHSTYLE = 0x7f0a602e;
        public static int Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_COMBOSPIN_PAGEBF_POS_BOTTOM = 0x7f0a602f;
        public static int Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_COMBOSPIN_PAGEBF_POS_LEFT = 0x7f0a6030;
        public static int Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_COMBOSPIN_PAGEBF_POS_RIGHT = 0x7f0a6031;
        public static int Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_COMBOSPIN_PAGEBF_POS_TOP = 0x7f0a6032;
        public static int Hwp___Group3___ActionGroup3___IDD_PRINT_BASE_IDC_STATIC = 0x7f0a6033;
        public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_EDIT_ETC = 0x7f0a6034;
        public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_EDIT_YEARBASEEND = 0x7f0a6035;
        public static int Hwp___Group3___ActionGroup3___IDD_SUM_IDC_RADIO_AVERAGE_EDIT = 0x7f0a6036;
        public static int Hwp___Group3___ActionGroup3___IDD_SUM_IDC_RADIO_LINECOUNT_EDIT = 0x7f0a6037;
        public static int Hwp___Group3___ActionGroup3___IDD_SUM_IDC_RADIO_SUM_EDIT = 0x7f0a6038;
        public static int IDC_AboutImage = 0x7f0a00ea;
        public static int IDC_AreaByRows = 0x7f0a6039;
        public static int IDC_AreaByText = 0x7f0a603a;
        public static int IDC_Arrows = 0x7f0a603b;
        public static int IDC_BUTTON_LineWeight = 0x7f0a603c;
        public static int IDC_BaseShape = 0x7f0a018e;
        public static int IDC_BaseShapeListContainer = 0x7f0a018f;
        public static int IDC_BlockArrowShape = 0x7f0a0190;
        public static int IDC_BlockArrowShapeListContainer = 0x7f0a0191;
        public static int IDC_Bright = 0x7f0a603d;
        public static int IDC_CHECK_ShowConnectLine = 0x7f0a01d1;
        public static int IDC_CHECK_TrackFormatting = 0x7f0a01d8;
        public static int IDC_COLORBUTTON_FaceColor = 0x7f0a603e;
        public static int IDC_COLORBUTTON_LineColor = 0x7f0a603f;
        public static int IDC_COLORPICKER_FaceColor = 0x7f0a6040;
        public static int IDC_COLORPICKER_LineColor = 0x7f0a6041;
        public static int IDC_COMBO_ChangedLine = 0x7f0a0204;
        public static int IDC_COMBO_ChangedLineColor = 0x7f0a6042;
        public static int IDC_COMBO_Delete = 0x7f0a020a;
        public static int IDC_COMBO_DeleteColor = 0x7f0a6043;
        public static int IDC_COMBO_Formatting = 0x7f0a0215;
        public static int IDC_COMBO_FormattingColor = 0x7f0a6044;
        public static int IDC_COMBO_Insertion = 0x7f0a0220;
        public static int IDC_COMBO_InsertionColor = 0x7f0a6045;
        public static int IDC_COMBO_TargetCombo = 0x7f0a023c;
        public static int IDC_Case = 0x7f0a6046;
        public static int IDC_Close = 0x7f0a0259;
        public static int IDC_ConnectLine = 0x7f0a6047;
        public static int IDC_CrossReference = 0x7f0a6048;
        public static int IDC_Dark = 0x7f0a6049;
        public static int IDC_DecorationSymbols = 0x7f0a604a;
        public static int IDC_DrawObject = 0x7f0a604b;
        public static int IDC_DrawObjectContainer = 0x7f0a0284;
        public static int IDC_Edit_PasswordWarning = 0x7f0a604c;
        public static int IDC_EqLeft = 0x7f0a604d;
        public static int IDC_EqRight = 0x7f0a604e;
        public static int IDC_Equation_Close = 0x7f0a604f;
        public static int IDC_EtcChart = 0x7f0a02ed;
        public static int IDC_FlowChartShape = 0x7f0a02f8;
        public static int IDC_FlowChartShapeListContainer = 0x7f0a02f9;
        public static int IDC_FontCombo_Landscape = 0x7f0a6050;
        public static int IDC_FontCombo_Portrait = 0x7f0a6051;
        public static int IDC_FooterTypeBoth = 0x7f0a6052;
        public static int IDC_FooterTypeEven = 0x7f0a0305;
        public static int IDC_FooterTypeOdd = 0x7f0a0306;
        public static int IDC_Fractions = 0x7f0a0309;
        public static int IDC_FreeDraw_Close = 0x7f0a0310;
        public static int IDC_FreeDraw_Redo = 0x7f0a0311;
        public static int IDC_FreeDraw_Undo = 0x7f0a0312;
        public static int IDC_GeneralEquation = 0x7f0a031d;
        public static int IDC_GreekLowercase = 0x7f0a031e;
        public static int IDC_GreekSymbols = 0x7f0a031f;
        public static int IDC_GreekUppercase = 0x7f0a0320;
        public static int IDC_HeaderTypeBoth = 0x7f0a0324;
        public static int IDC_HeaderTypeEven = 0x7f0a0325;
        public static int IDC_HeaderTypeOdd = 0x7f0a0326;
        public static int IDC_HightContrast = 0x7f0a0327;
        public static int IDC_HorizBarChart = 0x7f0a0328;
        public static int IDC_IncreaseShadingList = 0x7f0a032a;
        public static int IDC_InsertEquationToText = 0x7f0a032c;
        public static int IDC_InsertWS_Tab = 0x7f0a0330;
        public static int IDC_Integrals = 0x7f0a0331;
        public static int IDC_LABEL_ChangedLinePrev = 0x7f0a0338;
        public static int IDC_LISTCOMBO_BulletList = 0x7f0a035c;
        public static int IDC_LISTCOMBO_NumberingList = 0x7f0a035d;
        public static int IDC_LISTCOMBO_OutlineNumberList = 0x7f0a035e;
        public static int IDC_LIST_CONTROL_HEAD_0 = 0x7f0a0365;
        public static int IDC_LIST_CONTROL_HEAD_1 = 0x7f0a0366;
        public static int IDC_LIST_CONTROL_HEAD_2 = 0x7f0a0367;
        public static int IDC_LIST_CONTROL_HEAD_3 = 0x7f0a0368;
        public static int IDC_LIST_CONTROL_HEAD_4 = 0x7f0a0369;
        public static int IDC_LIST_CONTROL_HEAD_5 = 0x7f0a036a;
        public static int IDC_LIST_LineType = 0x7f0a0372;
        public static int IDC_LIST_LineWeight = 0x7f0a0373;
        public static int IDC_LangFaceNameFontListCombo = 0x7f0a0388;
        public static int IDC_LangListCombo = 0x7f0a0389;
        public static int IDC_Limits = 0x7f0a0394;
        public static int IDC_LineChart = 0x7f0a0395;
        public static int IDC_LineShapeListContainer = 0x7f0a0397;
        public static int IDC_LowContrast = 0x7f0a039b;
        public static int IDC_Matrix = 0x7f0a039e;
        public static int IDC_MatrixAddDel = 0x7f0a039f;
        public static int IDC_MixChartColorList = 0x7f0a03a0;
        public static int IDC_OperationalSymbols = 0x7f0a03a9;
        public static int IDC_OtherSymbols = 0x7f0a03aa;
        public static int IDC_PageNumPosBottomCenter = 0x7f0a03c0;
        public static int IDC_PageNumPosBottomLeft = 0x7f0a03c1;
        public static int IDC_PageNumPosBottomRight = 0x7f0a03c2;
        public static int IDC_PageNumPosFormat = 0x7f0a03c3;
        public static int IDC_PageNumPosInsideBottom = 0x7f0a03c4;
        public static int IDC_PageNumPosInsideTop = 0x7f0a03c5;
        public static int IDC_PageNumPosNone = 0x7f0a03c6;
        public static int IDC_PageNumPosOutsideBottom = 0x7f0a03c7;
        public static int IDC_PageNumPosOutsideTop = 0x7f0a03c8;
        public static int IDC_PageNumPosSideChar = 0x7f0a03c9;
        public static int IDC_PageNumPosTopCenter = 0x7f0a03ca;
        public static int IDC_PageNumPosTopLeft = 0x7f0a03cb;
        public static int IDC_PageNumPosTopRight = 0x7f0a03cc;
        public static int IDC_ParaIndentationType = 0x7f0a03cf;
        public static int IDC_ParaIndentationTypeNegative = 0x7f0a03d0;
        public static int IDC_ParaIndentationTypeNormal = 0x7f0a03d1;
        public static int IDC_ParaIndentationTypePositive = 0x7f0a03d2;
        public static int IDC_ParaLineSpacing = 0x7f0a03d3;
        public static int IDC_ParaLineSpacingType = 0x7f0a03d4;
        public static int IDC_ParaShapeStartNumber = 0x7f0a03d5;
        public static int IDC_Parenthesis = 0x7f0a03d7;
        public static int IDC_PieChart = 0x7f0a03d9;
        public static int IDC_WS_ChartPage = 0x7f0a05ba;
        public static int IDC_WS_Crop_Bottom = 0x7f0a05c1;
        public static int IDC_WS_Crop_Left = 0x7f0a05c2;
        public static int IDC_WS_Crop_Right = 0x7f0a05c3;
        public static int IDC_WS_Crop_Top = 0x7f0a05c4;
        public static int IDC_WS_DataLabelAxisPage = 0x7f0a05c6;
        public static int IDC_WS_DataLabelContains_BubbleSize = 0x7f0a05c7;
        public static int IDC_WS_DataLabelContains_CategoryName = 0x7f0a05c8;
        public static int IDC_WS_DataLabelContains_Percent = 0x7f0a05c9;
        public static int IDC_WS_DataLabelContains_SeriesName = 0x7f0a05ca;
        public static int IDC_WS_DataLabelContains_Value = 0x7f0a05cb;
        public static int IDC_WS_EffectNeonCombo = 0x7f0a05d3;
        public static int IDC_WS_Gallery = 0x7f0a05eb;
        public static int IDC_WS_GradationControl = 0x7f0a05f0;
        public static int IDC_WS_HatchBackgroundColorButton = 0x7f0a05fa;
        public static int IDC_WS_HatchColor = 0x7f0a05fb;
        public static int IDC_WS_HatchColorList = 0x7f0a05fc;
        public static int IDC_WS_HatchForegroundColorButton = 0x7f0a05fd;
        public static int IDC_WS_HatchStyleList = 0x7f0a05ff;
        public static int IDC_WS_HorizontalAxisPage = 0x7f0a0601;
        public static int IDC_WS_LegendAxisPage = 0x7f0a062d;
        public static int IDC_WS_LegendPosition_Bottom = 0x7f0a062e;
        public static int IDC_WS_LegendPosition_Left = 0x7f0a062f;
        public static int IDC_WS_LegendPosition_Overlay = 0x7f0a0630;
        public static int IDC_WS_LegendPosition_Right = 0x7f0a0631;
        public static int IDC_WS_LegendPosition_Top = 0x7f0a0632;
        public static int IDC_WS_LegendPosition_TopRight = 0x7f0a0633;
        public static int IDC_WS_Lock_Aspect_Ratio = 0x7f0a0634;
        public static int IDC_WS_Neon_Alpha = 0x7f0a063b;
        public static int IDC_WS_Neon_Size = 0x7f0a063c;
        public static int IDC_WS_ObjectGradationSlider = 0x7f0a063f;
        public static int IDC_WS_ObjectGradationSliderAdd = 0x7f0a0640;
        public static int IDC_WS_ObjectGradationSliderDelete = 0x7f0a0641;
        public static int IDC_WS_ObjectGradientLinearDirection1 = 0x7f0a0642;
        public static int IDC_WS_ObjectGradientLinearDirection2 = 0x7f0a0643;
        public static int IDC_WS_ObjectGradientLinearDirection3 = 0x7f0a0644;
        public static int IDC_WS_ObjectGradientLinearDirection4 = 0x7f0a0645;
        public static int IDC_WS_ObjectGradientLinearDirection5 = 0x7f0a0646;
        public static int IDC_WS_ObjectGradientLinearDirection6 = 0x7f0a0647;
        public static int IDC_WS_ObjectGradientLinearDirection7 = 0x7f0a0648;
        public static int IDC_WS_ObjectGradientLinearDirection8 = 0x7f0a0649;
        public static int IDC_WS_ObjectGradientRadialDirection1 = 0x7f0a064a;
        public static int IDC_WS_ObjectGradientRadialDirection2 = 0x7f0a064b;
        public static int IDC_WS_ObjectGradientRadialDirection3 = 0x7f0a064c;
        public static int IDC_WS_ObjectGradientRadialDirection4 = 0x7f0a064d;
        public static int IDC_WS_ObjectGradientRadialDirection5 = 0x7f0a064e;
        public static int IDC_WS_ObjectGradientRectangularDirection1 = 0x7f0a064f;
        public static int IDC_WS_ObjectGradientRectangularDirection2 = 0x7f0a0650;
        public static int IDC_WS_ObjectGradientRectangularDirection3 = 0x7f0a0651;
        public static int IDC_WS_ObjectGradientRectangularDirection4 = 0x7f0a0652;
        public static int IDC_WS_ObjectGradientRectangularDirection5 = 0x7f0a0653;
        public static int IDC_WS_OutlineDashTypeList = 0x7f0a065d;
        public static int IDC_WS_OutlineGradationSlider = 0x7f0a0660;
        public static int IDC_WS_OutlineGradationSliderAdd = 0x7f0a0661;
        public static int IDC_WS_OutlineGradationSliderDelete = 0x7f0a0662;
        public static int IDC_WS_OutlinePenCap1 = 0x7f0a0677;
        public static int IDC_WS_OutlinePenCap2 = 0x7f0a0678;
        public static int IDC_WS_OutlinePenCap3 = 0x7f0a0679;
        public static int IDC_WS_OutlinePenJoin1 = 0x7f0a067a;
        public static int IDC_WS_OutlinePenJoin2 = 0x7f0a067b;
        public static int IDC_WS_OutlinePenJoin3 = 0x7f0a067c;
        public static int IDC_WS_PenWidthSpin = 0x7f0a068a;
        public static int IDC_WS_Reflection_Distance = 0x7f0a0690;
        public static int IDC_WS_Reflection_Size = 0x7f0a0691;
        public static int IDC_WS_Series_Angle = 0x7f0a06a4;
        public static int IDC_WS_Series_Bubble_Negative = 0x7f0a06a5;
        public static int IDC_WS_Series_Bubble_Scale = 0x7f0a06a6;
        public static int IDC_WS_Series_Explosion = 0x7f0a06a7;
        public static int IDC_WS_Series_FormatData3DBar = 0x7f0a06a8;
        public static int IDC_WS_Series_FormatData3DShape = 0x7f0a06a9;
        public static int IDC_WS_Series_FormatDataBar = 0x7f0a06aa;
        public static int IDC_WS_Series_FormatDataBubble = 0x7f0a06ab;
        public static int IDC_WS_Series_FormatDataMarker = 0x7f0a06ac;
        public static int IDC_WS_Series_FormatDataPie = 0x7f0a06ad;
        public static int IDC_WS_Series_FormatDataPieOfPie = 0x7f0a06ae;
        public static int IDC_WS_Series_Gap = 0x7f0a06af;
        public static int IDC_WS_Series_GapDepth = 0x7f0a06b0;
        public static int IDC_WS_Series_GapWidth = 0x7f0a06b1;
        public static int IDC_WS_Series_HoleSize = 0x7f0a06b2;
        public static int IDC_WS_Series_Marker_Auto = 0x7f0a06b3;
        public static int IDC_WS_Series_Marker_Format = 0x7f0a06b4;
        public static int IDC_WS_Series_Marker_Size = 0x7f0a06b5;
        public static int IDC_WS_Series_Overlap = 0x7f0a06b6;
        public static int IDC_WS_Series_Page = 0x7f0a06b7;
        public static int IDC_WS_Series_SecondSize = 0x7f0a06b9;
        public static int IDC_WS_Series_SeriesOn = 0x7f0a06bb;
        public static int IDC_WS_Series_SplitPercent = 0x7f0a06bc;
        public static int IDC_WS_Series_SplitPosition = 0x7f0a06bd;
        public static int IDC_WS_Series_SplitSeriesBy = 0x7f0a06be;
        public static int IDC_WS_Series_SplitValue1 = 0x7f0a06bf;
        public static int IDC_WS_Series_SplitValue2 = 0x7f0a06c0;
        public static int IDC_WS_Series_SplitValue3 = 0x7f0a06c1;
        public static int IDC_WS_Series_SplitValues = 0x7f0a06c2;
        public static int IDC_WS_Shadow_Angle = 0x7f0a06c5;
        public static int IDC_WS_Shadow_Blur = 0x7f0a06c6;
        public static int IDC_WS_Shadow_Distance = 0x7f0a06c7;
        public static int IDC_WS_Shadow_Size = 0x7f0a06c8;
        public static int IDC_WS_Shadow_Skew = 0x7f0a06c9;
        public static int IDC_WS_Shadow_Transparency = 0x7f0a06ca;
        public static int IDC_WS_SolidPenAlpha = 0x7f0a06e1;
        public static int IDC_WS_TextEffectInnerShadow = 0x7f0a06f1;
        public static int IDC_WS_TextEffectOuterShadow = 0x7f0a06f4;
        public static int IDC_WS_TextEffectPerspectiveShadow = 0x7f0a06f5;
        public static int IDC_WS_TextEffectReflectionDistance = 0x7f0a06f6;
        public static int IDC_WS_TextEffectReflectionSize = 0x7f0a06f7;
        public static int IDC_WS_TextPropertyTab = 0x7f0a073b;
        public static int IDC_WS_TextboxHorz = 0x7f0a6053;
        public static int IDC_WS_TextboxVertAll = 0x7f0a6054;
        public static int IDC_WS_TextboxVertKor = 0x7f0a6055;
        public static int IDC_WS_VerticalAxisPage = 0x7f0a0741;
        public static int IDC_hwp_Desc = 0x7f0a6056;
        public static int IDC_hwp_NumStatus = 0x7f0a6057;
        public static int IDC_hwp_Status = 0x7f0a6058;
        public static int IDC_hwp_ZoomCombo = 0x7f0a6059;
        public static int editbar_equation_c_finish = 0x7f0a605a;
        public static int editbar_equation_c_insert = 0x7f0a605b;
        // added: names hshow reads (id from the merged R where another R holds it, else a free entry)
        public static int checkbox_presentation = 0x7f0a7000;
        public static int display_id = 0x7f0a7001;
        public static int info = 0x7f0a7002;
        public static int HShow_Transition_Option_after_time_ctr = 0x7f0a0062;
        public static int HShow_Transition_Option_play_sound_ctr = 0x7f0a0063;
        public static int HShow___HslActionFrame___HslActionFrame___IDD_OPTION_PAGE2_IDC_SPIN_AUTOSAVE = 0x7f0a0064;
        public static int HShow___HslActionFrame___HslActionFrame___IDD_OPTION_PAGE2_IDC_SPIN_IDLESAVE = 0x7f0a0065;
        public static int HShow___HslAction___HslAction___IDD_BULLET_CHAR_PAGE_IDC_BUTTON_COLOR = 0x7f0a0066;
        public static int HShow___HslAction___HslAction___IDD_BULLET_NUMBER_PAGE_IDC_BUTTON_COLOR = 0x7f0a0067;
        public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_STATIC = 0x7f0a0068;
        public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_STATIC_1 = 0x7f0a0069;
        public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_STATIC_2 = 0x7f0a006a;
        public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_STATIC_3 = 0x7f0a006b;
        public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_STATIC_4 = 0x7f0a006c;
        public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_STATIC_5 = 0x7f0a006d;
        public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_STATIC_4 = 0x7f0a0072;
        public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_STATIC_5 = 0x7f0a0073;
        public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_OFN_LIST_FILE = 0x7f0a0074;
        public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_PAGE_PREVIEW = 0x7f0a0075;
        public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_LINE = 0x7f0a0076;
        public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_PAGE_TREE1 = 0x7f0a0077;
        public static int HShow___HslAction___HslAction___IDD_MASTERNAMEDLG_EDIT_STATIC = 0x7f0a0078;
        public static int HShow___HslAction___HslAction___IDD_RWPASSWORD_CONFIRM_IDC_STATIC = 0x7f0a0079;
        public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_IDC_STATIC_1 = 0x7f0a007a;
        public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_IDC_STATIC_2 = 0x7f0a007b;
        public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_23 = 0x7f0a007c;
        public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_4 = 0x7f0a007d;
        public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_6 = 0x7f0a007e;
        public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_9 = 0x7f0a007f;
        public static int HShow___HslAction___HslAction___IDD_SPLIT_CELL_DLG_IDC_SPIN_COLNUM = 0x7f0a0080;
        public static int HShow___HslAction___HslAction___IDD_SPLIT_CELL_DLG_IDC_SPIN_ROWNUM = 0x7f0a0081;
        public static int IDC_3dOblique = 0x7f0a00e5;
        public static int IDC_3dParallel = 0x7f0a00e6;
        public static int IDC_3dPerspective = 0x7f0a00e7;
        public static int IDC_AllShadow = 0x7f0a00ec;
        public static int IDC_Animation_EffectListPanel = 0x7f0a7003;
        public static int IDC_Animation_EffectListScroll = 0x7f0a7004;
        public static int IDC_Animation_EffectPreviewPlaceHolder = 0x7f0a7005;
        public static int IDC_Animation_PreviewPlayButton = 0x7f0a7006;
        public static int IDC_BrightGradationBrushList = 0x7f0a0193;
        public static int IDC_Button_ParaHAlignBoth = 0x7f0a7007;
        public static int IDC_Button_ParaHAlignCenter = 0x7f0a7008;
        public static int IDC_Button_ParaHAlignDistribution = 0x7f0a7009;
        public static int IDC_Button_ParaHAlignLeft = 0x7f0a700a;
        public static int IDC_Button_ParaHAlignRight = 0x7f0a700b;
        public static int IDC_Button_ParaVAlignBottom = 0x7f0a700c;
        public static int IDC_Button_ParaVAlignBottomCentered = 0x7f0a700d;
        public static int IDC_Button_ParaVAlignMid = 0x7f0a700e;
        public static int IDC_Button_ParaVAlignMidCentered = 0x7f0a700f;
        public static int IDC_Button_ParaVAlignTop = 0x7f0a7010;
        public static int IDC_Button_ParaVAlignTopCentered = 0x7f0a7011;
        public static int IDC_CHECK_FONT_AllCaps = 0x7f0a7012;
        public static int IDC_CHECK_FONT_EqualizeCharacterHeight = 0x7f0a7013;
        public static int IDC_CHECK_FONT_SmallCaps = 0x7f0a7014;
        public static int IDC_CHECK_FontKerning = 0x7f0a7015;
        public static int IDC_CHECK_ParaTyppography_Opt1 = 0x7f0a7016;
        public static int IDC_CHECK_ParaTyppography_Opt2 = 0x7f0a7017;
        public static int IDC_CHECK_ParaTyppography_Opt3 = 0x7f0a7018;
        public static int IDC_CalloutShape = 0x7f0a0248;
        public static int IDC_CustomAnimation_AnimationControl = 0x7f0a7019;
        public static int IDC_CustomAnimation_Duration_Transparency = 0x7f0a701a;
        public static int IDC_CustomAnimation_Duration_Transparency_Button = 0x7f0a701b;
        public static int IDC_CustomAnimation_Duration_Transparency_List = 0x7f0a701c;
        public static int IDC_CustomAnimation_Duration_Transparency_Spin = 0x7f0a701d;
        public static int IDC_CustomAnimation_Properties_ColorButton = 0x7f0a701e;
        public static int IDC_CustomAnimation_Properties_ColorButton_Second = 0x7f0a701f;
        public static int IDC_CustomAnimation_Properties_ColorPanel = 0x7f0a7020;
        public static int IDC_CustomAnimation_Properties_ColorPicker = 0x7f0a7021;
        public static int IDC_CustomAnimation_Properties_ColorPicker_Second = 0x7f0a7022;
        public static int IDC_CustomAnimation_Properties_ComboPanel = 0x7f0a7023;
        public static int IDC_CustomAnimation_Properties_Combo_First = 0x7f0a7024;
        public static int IDC_CustomAnimation_Properties_Combo_Second = 0x7f0a7025;
        public static int IDC_CustomAnimation_Properties_Degree = 0x7f0a7026;
        public static int IDC_CustomAnimation_Properties_DegreeClockWise = 0x7f0a7027;
        public static int IDC_CustomAnimation_Properties_DegreeSpin = 0x7f0a7028;
        public static int IDC_CustomAnimation_Properties_Font = 0x7f0a7029;
        public static int IDC_DarkGradationBrushList = 0x7f0a0276;
        public static int IDC_DblStrikeOut = 0x7f0a702a;
        public static int IDC_Defalut = 0x7f0a702b;
        public static int IDC_Emboss = 0x7f0a702c;
        public static int IDC_EnglishFaceName = 0x7f0a702d;
        public static int IDC_ExecuteButtonShape = 0x7f0a02ee;
        public static int IDC_FontBold = 0x7f0a702e;
        public static int IDC_FontChar = 0x7f0a702f;
        public static int IDC_FontColor = 0x7f0a7030;
        public static int IDC_FontItalic = 0x7f0a7031;
        public static int IDC_FontPara = 0x7f0a7032;
        public static int IDC_FontSize = 0x7f0a7033;
        public static int IDC_FontSpace = 0x7f0a7034;
        public static int IDC_FontUnderLineColor = 0x7f0a7035;
        public static int IDC_FreeDrawColorButton = 0x7f0a030a;
        public static int IDC_FreeDrawEmptyBrush = 0x7f0a030b;
        public static int IDC_FreeDrawOutlineColorButton = 0x7f0a030c;
        public static int IDC_FreeDrawOutlineSolidPenList = 0x7f0a030d;
        public static int IDC_FreeDrawPenWidth = 0x7f0a030e;
        public static int IDC_FreeDrawSolidBrushList = 0x7f0a030f;
        public static int IDC_InnerShadow = 0x7f0a032b;
        public static int IDC_InsertWS = 0x7f0a032f;
        public static int IDC_LayoutBody = 0x7f0a038a;
        public static int IDC_LayoutBodyContents = 0x7f0a038b;
        public static int IDC_LayoutBodyContents_Ws = 0x7f0a038c;
        public static int IDC_LayoutBody_Ws = 0x7f0a038d;
        public static int IDC_LayoutContents = 0x7f0a038e;
        public static int IDC_LayoutContents_Ws = 0x7f0a038f;
        public static int IDC_LayoutEtc = 0x7f0a0390;
        public static int IDC_LayoutEtc_Ws = 0x7f0a0391;
        public static int IDC_LineShape = 0x7f0a0396;
        public static int IDC_LocalFaceName = 0x7f0a039a;
        public static int IDC_MathShape = 0x7f0a039c;
        public static int IDC_OuterShadow = 0x7f0a03ab;
        public static int IDC_ParaBeforeText = 0x7f0a03cd;
        public static int IDC_ParaFirstLine = 0x7f0a03ce;
        public static int IDC_ParaValue = 0x7f0a03d6;
        public static int IDC_PerspectiveShadow = 0x7f0a03d8;
        public static int IDC_PrintPreviewClose = 0x7f0a03da;
        public static int IDC_PrintPreviewNextPage = 0x7f0a03db;
        public static int IDC_PrintPreviewPrevPage = 0x7f0a03dc;
        public static int IDC_PrintPreviewPrint = 0x7f0a03dd;
        public static int IDC_WS_BackgroundGradientLinearDirection1 = 0x7f0a057d;
        public static int IDC_WS_BackgroundGradientLinearDirection2 = 0x7f0a057e;
        public static int IDC_WS_BackgroundGradientLinearDirection3 = 0x7f0a057f;
        public static int IDC_WS_BackgroundGradientLinearDirection4 = 0x7f0a0580;
        public static int IDC_WS_BackgroundGradientLinearDirection5 = 0x7f0a0581;
        public static int IDC_WS_BackgroundGradientLinearDirection6 = 0x7f0a0582;
        public static int IDC_WS_BackgroundGradientLinearDirection7 = 0x7f0a0583;
        public static int IDC_WS_BackgroundGradientLinearDirection8 = 0x7f0a0584;
        public static int IDC_WS_BackgroundGradientRadialDirection1 = 0x7f0a0585;
        public static int IDC_WS_BackgroundGradientRadialDirection2 = 0x7f0a0586;
        public static int IDC_WS_BackgroundGradientRadialDirection3 = 0x7f0a0587;
        public static int IDC_WS_BackgroundGradientRadialDirection4 = 0x7f0a0588;
        public static int IDC_WS_BackgroundGradientRadialDirection5 = 0x7f0a0589;
        public static int IDC_WS_BackgroundGradientRectangularDirection1 = 0x7f0a058a;
        public static int IDC_WS_BackgroundGradientRectangularDirection2 = 0x7f0a058b;
        public static int IDC_WS_BackgroundGradientRectangularDirection3 = 0x7f0a058c;
        public static int IDC_WS_BackgroundGradientRectangularDirection4 = 0x7f0a058d;
        public static int IDC_WS_BackgroundGradientRectangularDirection5 = 0x7f0a058e;
        public static int IDC_WS_BlackWhite = 0x7f0a0593;
        public static int IDC_WS_BlurRadius = 0x7f0a0594;
        public static int IDC_WS_BlurRadiusPair = 0x7f0a0595;
        public static int IDC_WS_Brightness = 0x7f0a0599;
        public static int IDC_WS_BrightnessSlider = 0x7f0a059a;
        public static int IDC_WS_ColorTemperature = 0x7f0a05bc;
        public static int IDC_WS_Contrast = 0x7f0a05bf;
        public static int IDC_WS_ContrastSlider = 0x7f0a05c0;
        public static int IDC_WS_Design_sub = 0x7f0a05cd;
        public static int IDC_WS_EffectPictureRecolorList = 0x7f0a05d4;
        public static int IDC_WS_FillGradientPresetList = 0x7f0a05de;
        public static int IDC_WS_FillTextureList = 0x7f0a05df;
        public static int IDC_WS_GlowColorButton = 0x7f0a05ec;
        public static int IDC_WS_GlowEdgesSmoothness = 0x7f0a05ed;
        public static int IDC_WS_GlowEdgesSmoothnessPair = 0x7f0a05ee;
        public static int IDC_WS_GradationDirection = 0x7f0a05f1;
        public static int IDC_WS_GradationDirectionOwnerDraw = 0x7f0a05f3;
        public static int IDC_WS_Grayscale = 0x7f0a05f9;
        public static int IDC_WS_HatchPresetList = 0x7f0a05fe;
        public static int IDC_WS_Height = 0x7f0a0600;
        public static int IDC_WS_Horizontal_Position = 0x7f0a0602;
        public static int IDC_WS_OriginalHeight = 0x7f0a0658;
        public static int IDC_WS_OriginalWidth = 0x7f0a0659;
        public static int IDC_WS_OutlineColorPicker = 0x7f0a065b;
        public static int IDC_WS_OutlineGradationDirection = 0x7f0a065e;
        public static int IDC_WS_OutlineGradationDirectionOwnerDraw = 0x7f0a065f;
        public static int IDC_WS_OutlineGradientLinearDirection1 = 0x7f0a0664;
        public static int IDC_WS_OutlineGradientLinearDirection2 = 0x7f0a0665;
        public static int IDC_WS_OutlineGradientLinearDirection3 = 0x7f0a0666;
        public static int IDC_WS_OutlineGradientLinearDirection4 = 0x7f0a0667;
        public static int IDC_WS_OutlineGradientLinearDirection5 = 0x7f0a0668;
        public static int IDC_WS_OutlineGradientLinearDirection6 = 0x7f0a0669;
        public static int IDC_WS_OutlineGradientLinearDirection7 = 0x7f0a066a;
        public static int IDC_WS_OutlineGradientLinearDirection8 = 0x7f0a066b;
        public static int IDC_WS_OutlineGradientPresetList = 0x7f0a066c;
        public static int IDC_WS_OutlineGradientRadialDirection1 = 0x7f0a066d;
        public static int IDC_WS_OutlineGradientRadialDirection2 = 0x7f0a066e;
        public static int IDC_WS_OutlineGradientRadialDirection3 = 0x7f0a066f;
        public static int IDC_WS_OutlineGradientRadialDirection4 = 0x7f0a0670;
        public static int IDC_WS_OutlineGradientRadialDirection5 = 0x7f0a0671;
        public static int IDC_WS_OutlineGradientRectangularDirection1 = 0x7f0a0672;
        public static int IDC_WS_OutlineGradientRectangularDirection2 = 0x7f0a0673;
        public static int IDC_WS_OutlineGradientRectangularDirection3 = 0x7f0a0674;
        public static int IDC_WS_OutlineGradientRectangularDirection4 = 0x7f0a0675;
        public static int IDC_WS_OutlineGradientRectangularDirection5 = 0x7f0a0676;
        public static int IDC_WS_OutlineTransparentSlider = 0x7f0a067d;
        public static int IDC_WS_PatchworkRadius = 0x7f0a067f;
        public static int IDC_WS_PatchworkRadiusPair = 0x7f0a0680;
        public static int IDC_WS_PatchworkSize = 0x7f0a0681;
        public static int IDC_WS_PatchworkSizePair = 0x7f0a0682;
        public static int IDC_WS_Reflection_Alpha = 0x7f0a068e;
        public static int IDC_WS_Reflection_Blur = 0x7f0a068f;
        public static int IDC_WS_Relative_Original_Picture_Size = 0x7f0a0692;
        public static int IDC_WS_Rotation = 0x7f0a0693;
        public static int IDC_WS_Saturation = 0x7f0a06a2;
        public static int IDC_WS_Sepia = 0x7f0a06a3;
        public static int IDC_WS_Series_PrimaryAxis = 0x7f0a06b8;
        public static int IDC_WS_Series_SecondaryAxis = 0x7f0a06ba;
        public static int IDC_WS_ShadowColorButton = 0x7f0a06c3;
        public static int IDC_WS_ShapeColorPicker = 0x7f0a06cc;
        public static int IDC_WS_ShapeTransparentSlider = 0x7f0a06d3;
        public static int IDC_WS_SharpenSoften = 0x7f0a06d5;
        public static int IDC_WS_ShowAlignButton1 = 0x7f0a06d6;
        public static int IDC_WS_ShowAlignButton2 = 0x7f0a06d7;
        public static int IDC_WS_SketchSize = 0x7f0a06d8;
        public static int IDC_WS_SketchSizePair = 0x7f0a06d9;
        public static int IDC_WS_SoftEdge_Size = 0x7f0a06db;
        public static int IDC_WS_SoftPortraitSoftness = 0x7f0a06dc;
        public static int IDC_WS_SoftPortraitSoftnessPair = 0x7f0a06dd;
        public static int IDC_WS_SoftPortraitWarmth = 0x7f0a06de;
        public static int IDC_WS_SoftPortraitWarmthPair = 0x7f0a06df;
        public static int IDC_WS_StyleChartPage = 0x7f0a06e2;
        public static int IDC_WS_StylePicturePage = 0x7f0a06e4;
        public static int IDC_WS_StyleShpaePage = 0x7f0a06e5;
        public static int IDC_WS_TableStylePage = 0x7f0a06ef;
        public static int IDC_WS_TextEffectNeonAlpha = 0x7f0a06f2;
        public static int IDC_WS_TextEffectNeonSize = 0x7f0a06f3;
        public static int IDC_WS_TextEffectShadowAngle = 0x7f0a06f8;
        public static int IDC_WS_TextEffectShadowBlur = 0x7f0a06f9;
        public static int IDC_WS_TextEffectShadowDistance = 0x7f0a06fa;
        public static int IDC_WS_TextEffectShadowSize = 0x7f0a06fb;
        public static int IDC_WS_TextEffectShadowSkew = 0x7f0a06fc;
        public static int IDC_WS_TextEffectShadowTransparency = 0x7f0a06fd;
        public static int IDC_WS_TextFillColorPicker = 0x7f0a06fe;
        public static int IDC_WS_TextFillGradationSlider = 0x7f0a06ff;
        public static int IDC_WS_TextFillGradationSliderAdd = 0x7f0a0700;
        public static int IDC_WS_TextFillGradationSliderDelete = 0x7f0a0701;
        public static int IDC_WS_TextFillGradientLinearDirection1 = 0x7f0a0702;
        public static int IDC_WS_TextFillGradientLinearDirection2 = 0x7f0a0703;
        public static int IDC_WS_TextFillGradientLinearDirection3 = 0x7f0a0704;
        public static int IDC_WS_TextFillGradientLinearDirection4 = 0x7f0a0705;
        public static int IDC_WS_TextFillGradientLinearDirection5 = 0x7f0a0706;
        public static int IDC_WS_TextFillGradientLinearDirection6 = 0x7f0a0707;
        public static int IDC_WS_TextFillGradientLinearDirection7 = 0x7f0a0708;
        public static int IDC_WS_TextFillGradientLinearDirection8 = 0x7f0a0709;
        public static int IDC_WS_TextFillGradientPresetList = 0x7f0a070a;
        public static int IDC_WS_TextFillGradientRadialDirection1 = 0x7f0a070b;
        public static int IDC_WS_TextFillGradientRadialDirection2 = 0x7f0a070c;
        public static int IDC_WS_TextFillGradientRadialDirection3 = 0x7f0a070d;
        public static int IDC_WS_TextFillGradientRadialDirection4 = 0x7f0a070e;
        public static int IDC_WS_TextFillGradientRadialDirection5 = 0x7f0a070f;
        public static int IDC_WS_TextFillGradientRectangularDirection1 = 0x7f0a0710;
        public static int IDC_WS_TextFillGradientRectangularDirection2 = 0x7f0a0711;
        public static int IDC_WS_TextFillGradientRectangularDirection3 = 0x7f0a0712;
        public static int IDC_WS_TextFillGradientRectangularDirection4 = 0x7f0a0713;
        public static int IDC_WS_TextFillGradientRectangularDirection5 = 0x7f0a0714;
        public static int IDC_WS_TextFillTextureList = 0x7f0a0715;
        public static int IDC_WS_TextFillTransparentSlider = 0x7f0a0716;
        public static int IDC_WS_TextHatchPresetList = 0x7f0a0719;
        public static int IDC_WS_TextNumberBulletList = 0x7f0a071a;
        public static int IDC_WS_TextOutlineColorPicker = 0x7f0a071b;
        public static int IDC_WS_TextOutlineDashTypeList = 0x7f0a071c;
        public static int IDC_WS_TextOutlineGradationSlider = 0x7f0a071d;
        public static int IDC_WS_TextOutlineGradationSliderAdd = 0x7f0a071e;
        public static int IDC_WS_TextOutlineGradationSliderDelete = 0x7f0a071f;
        public static int IDC_WS_TextOutlineGradientLinearDirection1 = 0x7f0a0720;
        public static int IDC_WS_TextOutlineGradientLinearDirection2 = 0x7f0a0721;
        public static int IDC_WS_TextOutlineGradientLinearDirection3 = 0x7f0a0722;
        public static int IDC_WS_TextOutlineGradientLinearDirection4 = 0x7f0a0723;
        public static int IDC_WS_TextOutlineGradientLinearDirection5 = 0x7f0a0724;
        public static int IDC_WS_TextOutlineGradientLinearDirection6 = 0x7f0a0725;
        public static int IDC_WS_TextOutlineGradientLinearDirection7 = 0x7f0a0726;
        public static int IDC_WS_TextOutlineGradientLinearDirection8 = 0x7f0a0727;
        public static int IDC_WS_TextOutlineGradientPresetList = 0x7f0a0728;
        public static int IDC_WS_TextOutlineGradientRadialDirection1 = 0x7f0a0729;
        public static int IDC_WS_TextOutlineGradientRadialDirection2 = 0x7f0a072a;
        public static int IDC_WS_TextOutlineGradientRadialDirection3 = 0x7f0a072b;
        public static int IDC_WS_TextOutlineGradientRadialDirection4 = 0x7f0a072c;
        public static int IDC_WS_TextOutlineGradientRadialDirection5 = 0x7f0a072d;
        public static int IDC_WS_TextOutlineGradientRectangularDirection1 = 0x7f0a072e;
        public static int IDC_WS_TextOutlineGradientRectangularDirection2 = 0x7f0a072f;
        public static int IDC_WS_TextOutlineGradientRectangularDirection3 = 0x7f0a0730;
        public static int IDC_WS_TextOutlineGradientRectangularDirection4 = 0x7f0a0731;
        public static int IDC_WS_TextOutlineGradientRectangularDirection5 = 0x7f0a0732;
        public static int IDC_WS_TextOutlinePenCap1 = 0x7f0a0733;
        public static int IDC_WS_TextOutlinePenCap2 = 0x7f0a0734;
        public static int IDC_WS_TextOutlinePenCap3 = 0x7f0a0735;
        public static int IDC_WS_TextOutlinePenJoin1 = 0x7f0a0736;
        public static int IDC_WS_TextOutlinePenJoin2 = 0x7f0a0737;
        public static int IDC_WS_TextOutlinePenJoin3 = 0x7f0a0738;
        public static int IDC_WS_TextOutlineTransparentSlider = 0x7f0a0739;
        public static int IDC_WS_TextPictureBulletList = 0x7f0a073a;
        public static int IDC_WS_TextSymbolBulletList = 0x7f0a073c;
        public static int IDC_WS_Transition_sub = 0x7f0a7036;
        public static int IDC_WS_Vertical_Position = 0x7f0a0742;
        public static int IDC_WS_Width = 0x7f0a0743;
        public static int IDC_Workspace_SlideEdit = 0x7f0a7037;
        public static int IDC_ZoomCombo = 0x7f0a0748;
        public static int IDS_AnimationOptionDlg_AutoplayAfterSpin = 0x7f0a7038;
        public static int IDS_AnimationOptionDlg_Combo = 0x7f0a7039;
        public static int IDS_ThemeWs_Linear = 0x7f0a703a;
        public static int IDS_ThemeWs_Linear_VerticalScroll_ThemeList = 0x7f0a703b;
        public static int IDS_TransitionWs_Linear = 0x7f0a703c;
        public static int IDS_TransitionWs_Linear_VerticalScroll_TransitionList = 0x7f0a703d;
        // added: names the toolkit reads (id from the merged R where another R holds it)
        public static int Common___HncAtlExt___HncATLExt___IDD_INPUT_HANJA_IDC_STATIC_HANJA1 = 0x7f0a000a;
        public static int Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_IDC_CUSTOM_GRID = 0x7f0a000b;
        public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDC__CHART_TEXT_COLORPICK_SOLID_PICKER = 0x7f0a000c;
        public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_DIAGRAM_TEXT_TREE1 = 0x7f0a000d;
        public static int HShow___HslAction___HslAction___IDD_CLIPART_SHEET_BASIC_LIST1 = 0x7f0a006e;
        public static int HShow___HslAction___HslAction___IDD_CLIPART_SHEET_BASIC_LIST2 = 0x7f0a006f;
        public static int HShow___HslAction___HslAction___IDD_CLIPART_SHEET_SHARE_LIST1 = 0x7f0a0070;
        public static int HShow___HslAction___HslAction___IDD_CLIPART_SHEET_SHARE_LIST2 = 0x7f0a0071;
        public static int Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_COMBO_LANG = 0x7f0a009d;
        public static int Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_SPLDIC_USER_DIC_LIST = 0x7f0a009e;
        public static int Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_SPLDIC_USER_WORD_EDIT = 0x7f0a009f;
        public static int Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_USER_DIC_ADD = 0x7f0a00a0;
        public static int Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_USER_DIC_DEL = 0x7f0a00a1;
        public static int Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_USER_DIC_SAVE = 0x7f0a00a2;
        public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_ERRORWORD = 0x7f0a00a3;
        public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_REPLACEWORD = 0x7f0a00a4;
        public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_SPELL_STATUS_ICON = 0x7f0a00a5;
        public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_SPELL_STATUS_STR = 0x7f0a00a6;
        public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_WORDLIST = 0x7f0a00a7;
        public static int IDC_COMBO_Spelling_Suggestion = 0x7f0a0239;
        public static int IDC_Cancel = 0x7f0a024a;
        public static int IDC_EDIT_Object_FilePath = 0x7f0a02c1;
        public static int IDC_EDIT_Spelling_ReplaceWidth = 0x7f0a02d5;
        public static int IDC_Edit_UniCode_Symbol = 0x7f0a02e5;
        public static int IDC_Edit_User_Symbol = 0x7f0a02e6;
        public static int IDC_FINDREPLACE = 0x7f0a6f51; // renumbered: 0x7f0a02f1 is the app R's recyclerView
        public static int IDC_HanjaInputType = 0x7f0a0323;
        public static int IDC_List_UniCode_Symbol = 0x7f0a0398;
        public static int IDC_List_User_Symbol = 0x7f0a0399;
        public static int IDC_NameInputType = 0x7f0a03a2;
        public static int IDC_Ok = 0x7f0a03a7;
        public static int IDS_HanjaList = 0x7f0a074f;
        public static int app_icon = 0x7f0a0e02;
        public static int btn_permission_confirm_ok = 0x7f0a0e01;
        public static int button = 0x7f0a0e03;
        public static int close_button = 0x7f0a0e00;
        public static int content_desc_layout = 0x7f0a088d;
        public static int content_frame_layout = 0x7f0a088e;
        public static int content_one_layout = 0x7f0a088f;
        public static int content_pager_layout = 0x7f0a0890;
        public static int content_two_layout = 0x7f0a0891;
        public static int desc_content = 0x7f0a08a7;
        public static int desc_title = 0x7f0a08a8;
        public static int indicator = 0x7f0a09a8;
        public static int install_state_text = 0x7f0a09ac;
        public static int lv_permission_confirm = 0x7f0a0a09;
        public static int message = 0x7f0a0a33;
        public static int ok_button = 0x7f0a0a7f;
        public static int pager = 0x7f0a0a98;
        public static int permission_confirm_cotents = 0x7f0a0aac;
        public static int permission_confirm_cotents_description = 0x7f0a0aad;
        public static int permission_item_icon = 0x7f0a0aae;
        public static int permission_list = 0x7f0a0aaf;
        public static int progress_bar = 0x7f0a0ac1;
        public static int progress_img = 0x7f0a0ac4;
        public static int progress_layout = 0x7f0a0ac5;
        public static int progress_message = 0x7f0a0ac6;

	/**
	 * Each ID follows the Android 0xPPTTEEEE resource layout: 0x7f in the top byte, then the type
	 * byte 0x0a shared by every field in this class, then a 16-bit entry index. For this first
	 * field the entry is 0x0429, which is 1065.
	 */
	public static int IDC_Radicals = 0x7f0a0429;

	/**
	 * Entries rise by exactly one per field, in the sorted order of the names. A name added or
	 * removed earlier in that order would shift the value of every field after it. Refer to the
	 * field, never to its number, and do not persist the number anywhere that has to outlive a
	 * build.
	 */
	public static int IDC_Radio_EvenPages = 0x7f0a042A;

	public static int IDC_Radio_FirstPages = 0x7f0a042B;

	public static int IDC_Radio_Footer = 0x7f0a042C;

	public static int IDC_Radio_Header = 0x7f0a042D;

	public static int IDC_Radio_InsertEntireColumn = 0x7f0a042E;

	public static int IDC_Radio_InsertEntireRow = 0x7f0a042F;

	public static int IDC_Radio_OddPages = 0x7f0a0430;

	public static int IDC_Radio_ShiftCellsDown = 0x7f0a0431;

	public static int IDC_Radio_ShiftCellsRight = 0x7f0a0432;

	public static int IDC_RecentShape = 0x7f0a0433;

	public static int IDC_RectShape = 0x7f0a0434;

	public static int IDC_RectShapeListContainer = 0x7f0a0435;

	public static int IDC_Redo = 0x7f0a0436;

	public static int IDC_ReduceShadingList = 0x7f0a0437;

	public static int IDC_RegisterSerial = 0x7f0a0438;

	public static int IDC_RemoveHyperlink = 0x7f0a0439;

	public static int IDC_ResetConnection = 0x7f0a043A;

	public static int IDC_Revision = 0x7f0a043B;

	public static int IDC_Right = 0x7f0a043C;

	public static int IDC_SAVEDBY = 0x7f0a043D;

	public static int IDC_SCROLL_DATEFORM = 0x7f0a043E;

	public static int IDC_SCROLL_HYPERLINK = 0x7f0a043F;

	public static int IDC_SCROLL_SHEET = 0x7f0a0440;

	public static int IDC_SPIN_AbsoluteHeight = 0x7f0a0441;

	public static int IDC_SPIN_AbsoluteWidth = 0x7f0a0442;

	public static int IDC_SPIN_AutoSaveAlways = 0x7f0a0443;

	public static int IDC_SPIN_AutoSaveWhenIdle = 0x7f0a0444;

	public static int IDC_SPIN_BorderMarginBottom = 0x7f0a0445;

	public static int IDC_SPIN_BorderMarginLeft = 0x7f0a0446;

	public static int IDC_SPIN_BorderMarginRight = 0x7f0a0447;

	public static int IDC_SPIN_BorderMarginTop = 0x7f0a0448;

	public static int IDC_SPIN_BottomMargin = 0x7f0a0449;

	public static int IDC_SPIN_CellPreferredWidth = 0x7f0a044A;

	public static int IDC_SPIN_CellSpacing = 0x7f0a044B;

	public static int IDC_SPIN_ColumnPreferredWidth = 0x7f0a044C;

	public static int IDC_SPIN_ColumnSpacing1 = 0x7f0a044D;

	public static int IDC_SPIN_ColumnSpacing2 = 0x7f0a044E;

	public static int IDC_SPIN_ColumnSpacing3 = 0x7f0a044F;

	public static int IDC_SPIN_ColumnWidth1 = 0x7f0a0450;

	public static int IDC_SPIN_ColumnWidth2 = 0x7f0a0451;

	public static int IDC_SPIN_ColumnWidth3 = 0x7f0a0452;

	public static int IDC_SPIN_DefaultTabStops = 0x7f0a0453;

	public static int IDC_SPIN_DistanceFromBottom = 0x7f0a0454;

	public static int IDC_SPIN_DistanceFromLeft = 0x7f0a0455;

	public static int IDC_SPIN_DistanceFromRight = 0x7f0a0456;

	public static int IDC_SPIN_DistanceFromText = 0x7f0a0457;

	public static int IDC_SPIN_DistanceFromTop = 0x7f0a0458;

	public static int IDC_SPIN_FirstLineBy = 0x7f0a0459;

	public static int IDC_SPIN_FontKerning = 0x7f0a045A;

	public static int IDC_SPIN_FontPosition = 0x7f0a045B;

	public static int IDC_SPIN_FontScale = 0x7f0a045C;

	public static int IDC_SPIN_FontSize = 0x7f0a045D;

	public static int IDC_SPIN_FontSpacing = 0x7f0a045E;

	public static int IDC_SPIN_Footer = 0x7f0a045F;

	public static int IDC_SPIN_Gutter = 0x7f0a0460;
	public static int IDC_SPIN_Header = 0x7f0a0461;
	public static int IDC_SPIN_HorizontalAbsolutePosition = 0x7f0a0462;
	public static int IDC_SPIN_HorizontalRelativePosition = 0x7f0a0463;
	public static int IDC_SPIN_IndentFromLeft = 0x7f0a0464;
	public static int IDC_SPIN_IndentationLeft = 0x7f0a0465;
	public static int IDC_SPIN_IndentationRight = 0x7f0a0466;
	public static int IDC_SPIN_LeftMargin = 0x7f0a0467;
	public static int IDC_SPIN_LineNumberCountBy = 0x7f0a0468;
	public static int IDC_SPIN_LineNumberFromText = 0x7f0a0469;
	public static int IDC_SPIN_LineNumberStartAt = 0x7f0a046A;
	public static int IDC_SPIN_LineSpacing = 0x7f0a046B;
	public static int IDC_SPIN_LinesToDrop = 0x7f0a046C;
	public static int IDC_SPIN_Lotation = 0x7f0a046D;
	/**
	 * MarginBottom here and Margin_Bottom four entries below are separate IDs (0x7f0a046E and
	 * 0x7f0a0472), and so is BottomMargin at 0x7f0a0449. A lookup with one will not find a view
	 * tagged with another. The same holds for the Left, Right and Top variants.
	 */
	public static int IDC_SPIN_MarginBottom = 0x7f0a046E;
	public static int IDC_SPIN_MarginLeft = 0x7f0a046F;
	public static int IDC_SPIN_MarginRight = 0x7f0a0470;
	public static int IDC_SPIN_MarginTop = 0x7f0a0471;
	public static int IDC_SPIN_Margin_Bottom = 0x7f0a0472;
	public static int IDC_SPIN_Margin_Footer = 0x7f0a0473;
	public static int IDC_SPIN_Margin_Header = 0x7f0a0474;
	public static int IDC_SPIN_Margin_Left = 0x7f0a0475;
	public static int IDC_SPIN_Margin_Right = 0x7f0a0476;
	public static int IDC_SPIN_Margin_Top = 0x7f0a0477;
	public static int IDC_SPIN_NumberFormatStartAt = 0x7f0a0478;
	public static int IDC_SPIN_NumberOfParagraphColumns = 0x7f0a0479;
	public static int IDC_SPIN_PAGE_ZOOM = 0x7f0a047A;
	public static int IDC_SPIN_PaperHeight = 0x7f0a047B;
	public static int IDC_SPIN_PaperWidth = 0x7f0a047C;
	/**
	 * ParaAfter and ParaAfterPara are two distinct IDs, one entry apart, as are ParaBefore and
	 * ParaBeforePara below. The shared prefix does not make either one stand for the other.
	 */
	public static int IDC_SPIN_ParaAfter = 0x7f0a047D;
	public static int IDC_SPIN_ParaAfterPara = 0x7f0a047E;
	public static int IDC_SPIN_ParaBefore = 0x7f0a047F;
	public static int IDC_SPIN_ParaBeforePara = 0x7f0a0480;
	public static int IDC_SPIN_ParaLineSpacing = 0x7f0a0481;
	public static int IDC_SPIN_PreferredWidth = 0x7f0a0482;
	public static int IDC_SPIN_RelativeHeight = 0x7f0a0483;
	public static int IDC_SPIN_RelativeWidth = 0x7f0a0484;
	public static int IDC_SPIN_RightMargin = 0x7f0a0485;
	public static int IDC_SPIN_RowSpecifyHeight = 0x7f0a0486;
	public static int IDC_SPIN_START_NUMBER = 0x7f0a0487;
	public static int IDC_SPIN_ScaleHeight = 0x7f0a0488;
	public static int IDC_SPIN_ScaleWidth = 0x7f0a0489;
	public static int IDC_SPIN_SetValueTo = 0x7f0a048A;
	public static int IDC_SPIN_TablePreferredWidth = 0x7f0a048B;
	public static int IDC_SPIN_TopMargin = 0x7f0a048C;
	public static int IDC_SPIN_USER = 0x7f0a048D;
	public static int IDC_SPIN_VerticalAbsolutePosition = 0x7f0a048E;
	public static int IDC_SPIN_VerticalRelativePosition = 0x7f0a048F;
	public static int IDC_SPIN_ZoomPercent = 0x7f0a0490;
	public static int IDC_SPLIT_TEXT_DLG_PREVIEW = 0x7f0a0491;
	public static int IDC_STATIC_FNR_FIND = 0x7f0a0492;
	public static int IDC_STATIC_FNR_LOOKIN = 0x7f0a0493;
	public static int IDC_STATIC_FNR_REPLACE = 0x7f0a0494;
	public static int IDC_STATIC_FNR_SCOPE = 0x7f0a0495;
	public static int IDC_STATIC_FNR_SEARCHBY = 0x7f0a0496;
	public static int IDC_STATIC_FUNCTION = 0x7f0a0497;
	public static int IDC_STATIC_IDIOMIME = 0x7f0a0498;
	public static int IDC_STATIC_OPEN_WRITE = 0x7f0a0499;
	public static int IDC_STATIC_OPEN_WRITE_ASK = 0x7f0a049A;
	public static int IDC_STATISTICS_STATIC = 0x7f0a049B;
	/**
	 * The numbered fields sit in consecutive entries, from STATIC_1 at 0x7f0a049C through STATIC_8
	 * at 0x7f0a04A3. That follows only from name order. A STATIC_10 would sort between STATIC_1
	 * and STATIC_2 and push STATIC_2 and the rest up by one. Iterating with an array of the fields
	 * keeps working after such a change, while base-plus-offset arithmetic does not.
	 */
	public static int IDC_STATISTICS_STATIC_1 = 0x7f0a049C;
	public static int IDC_STATISTICS_STATIC_2 = 0x7f0a049D;
	public static int IDC_STATISTICS_STATIC_3 = 0x7f0a049E;
	public static int IDC_STATISTICS_STATIC_4 = 0x7f0a049F;
	public static int IDC_STATISTICS_STATIC_5 = 0x7f0a04A0;
	public static int IDC_STATISTICS_STATIC_6 = 0x7f0a04A1;
	public static int IDC_STATISTICS_STATIC_7 = 0x7f0a04A2;
	public static int IDC_STATISTICS_STATIC_8 = 0x7f0a04A3;
	public static int IDC_STC_CELLEDIT_TITLE = 0x7f0a04A4;
	public static int IDC_STC_EDIT_TITLE = 0x7f0a04A5;
	public static int IDC_STC_FIND = 0x7f0a04A6;
	public static int IDC_STC_MAILADDR = 0x7f0a04A7;
	public static int IDC_STC_MAIL_SUBJECT = 0x7f0a04A8;
	public static int IDC_STC_SELECTINSHEET = 0x7f0a04A9;
	public static int IDC_SUBJECT = 0x7f0a04AA;
	public static int IDC_SUBTOTAL_ITEM = 0x7f0a04AB;
	public static int IDC_SUMMARY_STATIC = 0x7f0a04AC;
	public static int IDC_SUMMARY_STATIC_1 = 0x7f0a04AD;
	public static int IDC_SUMMARY_STATIC_2 = 0x7f0a04AE;
	public static int IDC_SUMMARY_STATIC_3 = 0x7f0a04AF;
	public static int IDC_SUMMARY_STATIC_4 = 0x7f0a04B0;
	public static int IDC_SUMMARY_STATIC_5 = 0x7f0a04B1;
	public static int IDC_SUMMARY_STATIC_6 = 0x7f0a04B2;
	/**
	 * The order is by character code, so upper-case letters sort before lower-case ones. That is
	 * why IDC_SUMMARY_STATIC_6 at 0x7f0a04B2 is followed directly by IDC_ScatterChart at
	 * 0x7f0a04B3, and why the all-caps SPIN names share one run with the mixed-case ones.
	 */
	public static int IDC_ScatterChart = 0x7f0a04B3;
	public static int IDC_SegmentEdit = 0x7f0a04B4;
	public static int IDC_SelectCountry = 0x7f0a04B5;
	public static int IDC_Select_linear = 0x7f0a04B6;
	public static int IDC_Select_list = 0x7f0a04B7;
	public static int IDC_SetSymbols = 0x7f0a04B8;
	public static int IDC_ShapeColorButton = 0x7f0a04B9;
	public static int IDC_ShapeWS_Chart_DataLabel = 0x7f0a04BA;
	public static int IDC_ShapeWS_Tab = 0x7f0a04BB;
	public static int IDC_ShapeWS_Tab_Chart = 0x7f0a04BC;
	public static int IDC_ShapeWS_Tab_ChartText = 0x7f0a04BD;
	public static int IDC_ShapeWS_Tab_Style = 0x7f0a04BE;
	public static int IDC_Shape_WS_Drawing_Panel = 0x7f0a04BF;
	public static int IDC_ShowAllMemo = 0x7f0a04C0;
	public static int IDC_ShowHideMemo = 0x7f0a04C1;
	public static int IDC_SingleChartColorList = 0x7f0a04C2;
	public static int IDC_SizeChangeForLargeScreen = 0x7f0a04C3;
	public static int IDC_SlidePageInfo = 0x7f0a04C4;
	public static int IDC_Sparkline = 0x7f0a04C5;
	public static int IDC_SpinNumberOfColWidthDecrease = 0x7f0a04C6;
	public static int IDC_SpinNumberOfColWidthIncrease = 0x7f0a04C7;
	public static int IDC_SpinNumberOfRowsHeightDecrease = 0x7f0a04C8;
	public static int IDC_SpinNumberOfRowsHeightIncrease = 0x7f0a04C9;
	public static int IDC_StarShape = 0x7f0a04CA;
	public static int IDC_StarShapeListContainer = 0x7f0a04CB;
	public static int IDC_Status = 0x7f0a04CC;
	public static int IDC_StrikeOut = 0x7f0a04CD;
	public static int IDC_Subscript = 0x7f0a04CE;
	public static int IDC_Sum = 0x7f0a04CF;
	public static int IDC_Superscript = 0x7f0a04D0;
	public static int IDC_SymbolCtrl_Recent_Symbol = 0x7f0a04D1;
	public static int IDC_SymbolCtrl_UniCode_Symbol = 0x7f0a04D2;
	public static int IDC_SymbolCtrl_User_Symbol = 0x7f0a04D3;
	public static int IDC_TABITEM_Copyright = 0x7f0a04D4;
	public static int IDC_TABITEM_WriteCopyright = 0x7f0a04D5;
	public static int IDC_TAB_BulletsAndNumbering = 0x7f0a04D6;
	public static int IDC_TAB_CHART_DATA_SOURCE = 0x7f0a04D7;
	public static int IDC_TEMPLATE = 0x7f0a04D8;
	public static int IDC_TITLE = 0x7f0a04D9;
	public static int IDC_TREE_LocationInThisDocument = 0x7f0a04DA;
	public static int IDC_TTS_Next = 0x7f0a04DB;
	public static int IDC_TTS_PlayAndPause = 0x7f0a04DC;
	public static int IDC_TTS_Previous = 0x7f0a04DD;
	public static int IDC_Tab_Symbol = 0x7f0a04DE;
	public static int IDC_TableBorderList = 0x7f0a04DF;
	public static int IDC_TableStyleListGroup1 = 0x7f0a04E0;
	public static int IDC_TableStyleListGroup2 = 0x7f0a04E1;
	public static int IDC_TableStyleListGroup3 = 0x7f0a04E2;
	public static int IDC_TableStyleListGroup4 = 0x7f0a04E3;
	public static int IDC_TableStyleListGroup5 = 0x7f0a04E4;
	public static int IDC_TextBrightGradationBrushList = 0x7f0a04E5;
	public static int IDC_TextColorButton = 0x7f0a04E6;
	public static int IDC_TextDarkGradationBrushList = 0x7f0a04E7;
	public static int IDC_TextInnerShadow = 0x7f0a04E8;
	public static int IDC_TextOuterShadow = 0x7f0a04E9;
	public static int IDC_TextPerspectiveShadow = 0x7f0a04EA;
	public static int IDC_TextShadow = 0x7f0a04EB;
	public static int IDC_TextToSpeechClose = 0x7f0a04EC;
	public static int IDC_TextTransformFollowPathList = 0x7f0a04ED;
	public static int IDC_TextTransformWarpList = 0x7f0a04EE;
	public static int IDC_ThemeName = 0x7f0a04EF;
	public static int IDC_Toc_General = 0x7f0a04F0;
	public static int IDC_Toc_OutlineLevels = 0x7f0a04F1;
	public static int IDC_Toc_RightAlignPageNumbers = 0x7f0a04F2;
	public static int IDC_Toc_ShowLevels = 0x7f0a04F3;
	public static int IDC_Toc_ShowPageNumbers = 0x7f0a04F4;
	public static int IDC_Toc_TabLeader = 0x7f0a04F5;
	public static int IDC_Toc_TabType = 0x7f0a04F6;
	public static int IDC_Toc_TableOfContents = 0x7f0a04F7;
	public static int IDC_Toc_UpdatePageNumbersOnly = 0x7f0a04F8;
	/**
	 * Names are matched exactly as written here, including their spelling. A reference spelled any
	 * other way fails to compile rather than quietly resolving to a different view.
	 */
	public static int IDC_TranstionDuration = 0x7f0a04F9;
	public static int IDC_TranstionSubType = 0x7f0a04FA;
	public static int IDC_USE_FUNCTION = 0x7f0a04FB;
	public static int IDC_UnderLineTypeButton = 0x7f0a04FC;
	public static int IDC_UnderLineTypeList = 0x7f0a04FD;
	public static int IDC_Underline = 0x7f0a04FE;
	public static int IDC_Undo = 0x7f0a04FF;
	public static int IDC_VACUUM = 0x7f0a0500;
	public static int IDC_VACUUM_VERT = 0x7f0a0501;
	public static int IDC_VertBarChart = 0x7f0a0502;
	public static int IDC_WIZARD1 = 0x7f0a0503;
	public static int IDC_WIZARD2A = 0x7f0a0504;
	public static int IDC_WIZARD2B = 0x7f0a0505;
	public static int IDC_WIZARD3 = 0x7f0a0506;
	public static int IDC_WS_3DFieldOfView = 0x7f0a0507;
	public static int IDC_WS_3DRotationX = 0x7f0a0508;
	public static int IDC_WS_3DRotationY = 0x7f0a0509;
	public static int IDC_WS_3DRotationZ = 0x7f0a050A;
	public static int IDC_WS_ARROW_END_SIZE = 0x7f0a050B;
	public static int IDC_WS_ARROW_END_TYPE = 0x7f0a050C;
	public static int IDC_WS_ARROW_START_SIZE = 0x7f0a050D;
	public static int IDC_WS_ARROW_START_TYPE = 0x7f0a050E;
	public static int IDC_WS_AlignmentBoth = 0x7f0a050F;
	public static int IDC_WS_AlignmentBottom = 0x7f0a0510;
	public static int IDC_WS_AlignmentBottomCenterd = 0x7f0a0511;
	public static int IDC_WS_AlignmentCenter = 0x7f0a0512;
	public static int IDC_WS_AlignmentDistribution = 0x7f0a0513;
	public static int IDC_WS_AlignmentLeft = 0x7f0a0514;
	public static int IDC_WS_AlignmentMid = 0x7f0a0515;
	public static int IDC_WS_AlignmentMidCentered = 0x7f0a0516;
	public static int IDC_WS_AlignmentRight = 0x7f0a0517;
	public static int IDC_WS_AlignmentTop = 0x7f0a0518;
	public static int IDC_WS_AlignmentTopCentered = 0x7f0a0519;
	public static int IDC_WS_ArtEffectCombo = 0x7f0a051A;
	public static int IDC_WS_ArtTransparency = 0x7f0a051B;
	public static int IDC_WS_ArtTransparencyPair = 0x7f0a051C;
	public static int IDC_WS_AxisCrosses_Value = 0x7f0a051D;
	public static int IDC_WS_AxisCrosses_ValueReverse = 0x7f0a051E;
	public static int IDC_WS_AxisDisplayUnit = 0x7f0a051F;
	public static int IDC_WS_AxisLabelDistance = 0x7f0a0520;
	public static int IDC_WS_AxisLabelInterval = 0x7f0a0521;
	public static int IDC_WS_AxisLabelIntervalValue = 0x7f0a0522;
	public static int IDC_WS_AxisLabelPosition = 0x7f0a0523;
	public static int IDC_WS_AxisLogBase = 0x7f0a0524;
	public static int IDC_WS_AxisLogScale = 0x7f0a0525;
	public static int IDC_WS_AxisMajor = 0x7f0a0526;
	public static int IDC_WS_AxisMajorAuto = 0x7f0a0527;
	public static int IDC_WS_AxisMaximum = 0x7f0a0528;
	public static int IDC_WS_AxisMaximumAuto = 0x7f0a0529;
	public static int IDC_WS_AxisMinor = 0x7f0a052A;
	public static int IDC_WS_AxisMinorAuto = 0x7f0a052B;
	public static int IDC_WS_AxisMinumum = 0x7f0a052C;
	public static int IDC_WS_AxisMinumumAuto = 0x7f0a052D;
	public static int IDC_WS_AxisTickIntervalValue = 0x7f0a052E;
	public static int IDC_WS_AxisTickMajor = 0x7f0a052F;
	public static int IDC_WS_AxisTickMinor = 0x7f0a0530;
	public static int IDC_WS_BG_ApplyAll = 0x7f0a0531;
	public static int IDC_WS_BG_BlackWhite = 0x7f0a0532;
	public static int IDC_WS_BG_Brightness = 0x7f0a0533;
	public static int IDC_WS_BG_BrightnessList = 0x7f0a0534;
	public static int IDC_WS_BG_BrightnessListCombo = 0x7f0a0535;
	public static int IDC_WS_BG_BrightnessSlider = 0x7f0a0536;
	public static int IDC_WS_BG_COLOR_TEMPERATUR = 0x7f0a0537;
	public static int IDC_WS_BG_Contrast = 0x7f0a0538;
	public static int IDC_WS_BG_ContrastListCombo = 0x7f0a0539;
	public static int IDC_WS_BG_ContrastSlider = 0x7f0a053A;
	public static int IDC_WS_BG_Crop_Bottom = 0x7f0a053B;
	public static int IDC_WS_BG_Crop_Left = 0x7f0a053C;
	public static int IDC_WS_BG_Crop_Right = 0x7f0a053D;
	public static int IDC_WS_BG_Crop_Top = 0x7f0a053E;
	public static int IDC_WS_BG_DarknessList = 0x7f0a053F;
	public static int IDC_WS_BG_EffectPictureRecolorList = 0x7f0a0540;
	public static int IDC_WS_BG_EmptyBrush = 0x7f0a0541;
	public static int IDC_WS_BG_EmptyBrushPage = 0x7f0a0542;
	public static int IDC_WS_BG_GradationAlpha = 0x7f0a0543;
	public static int IDC_WS_BG_GradationControl = 0x7f0a0544;
	public static int IDC_WS_BG_GradationDirection = 0x7f0a0545;
	public static int IDC_WS_BG_GradationDirectionOwnerDraw = 0x7f0a0546;
	public static int IDC_WS_BG_GradationPosition = 0x7f0a0547;
	public static int IDC_WS_BG_GradationStyleLinear = 0x7f0a0548;
	public static int IDC_WS_BG_GradationStyleRadial = 0x7f0a0549;
	public static int IDC_WS_BG_GradationStyleRectangular = 0x7f0a054A;
	public static int IDC_WS_BG_GradientAngle = 0x7f0a054B;
	public static int IDC_WS_BG_GradientBrush = 0x7f0a054C;
	public static int IDC_WS_BG_GradientBrushPage = 0x7f0a054D;
	public static int IDC_WS_BG_GradientColorButton = 0x7f0a054E;
	public static int IDC_WS_BG_GradientColorPicker = 0x7f0a054F;
	public static int IDC_WS_BG_Grayscale = 0x7f0a0550;
	public static int IDC_WS_BG_HighContrastList = 0x7f0a0551;
	public static int IDC_WS_BG_ImageBrush = 0x7f0a0552;
	public static int IDC_WS_BG_ImageBrushPage = 0x7f0a0553;
	public static int IDC_WS_BG_ImageTileMode = 0x7f0a0554;
	public static int IDC_WS_BG_LowContrastList = 0x7f0a0555;
	public static int IDC_WS_BG_No_ImageEffects = 0x7f0a0556;
	public static int IDC_WS_BG_SATURATION = 0x7f0a0557;
	public static int IDC_WS_BG_SOFTEN = 0x7f0a0558;
	public static int IDC_WS_BG_Sepia = 0x7f0a0559;
	public static int IDC_WS_BG_ShapeColorButton = 0x7f0a055A;
	public static int IDC_WS_BG_ShapeColorPicker = 0x7f0a055B;
	public static int IDC_WS_BG_SolidBrush = 0x7f0a055C;
	public static int IDC_WS_BG_SolidBrushPage = 0x7f0a055D;
	public static int IDC_WS_BG_TransparentSlider = 0x7f0a055E;
	public static int IDC_WS_BTN_Bottom = 0x7f0a055F;
	public static int IDC_WS_BTN_Char_AccountLine = 0x7f0a0560;
	public static int IDC_WS_BTN_Char_Bold = 0x7f0a0561;
	public static int IDC_WS_BTN_Char_Emboss = 0x7f0a0562;
	public static int IDC_WS_BTN_Char_Engrave = 0x7f0a0563;
	public static int IDC_WS_BTN_Char_Italic = 0x7f0a0564;
	public static int IDC_WS_BTN_Char_Normal = 0x7f0a0565;
	public static int IDC_WS_BTN_Char_OutLine = 0x7f0a0566;
	public static int IDC_WS_BTN_Char_Shadow = 0x7f0a0567;
	public static int IDC_WS_BTN_Char_StrickOut = 0x7f0a0568;
	public static int IDC_WS_BTN_Char_SubScript = 0x7f0a0569;
	public static int IDC_WS_BTN_Char_SuperScript = 0x7f0a056A;
	public static int IDC_WS_BTN_Char_UnderLine = 0x7f0a056B;
	public static int IDC_WS_BTN_CustomAdd = 0x7f0a056C;
	public static int IDC_WS_BTN_DiagDown = 0x7f0a056D;
	public static int IDC_WS_BTN_DiagUp = 0x7f0a056E;
	public static int IDC_WS_BTN_Hinside = 0x7f0a056F;
	/**
	 * This last field's entry is 0x0570, which is 1392. The class therefore covers entries 1065 to
	 * 1392: 328 IDs with none skipped and none repeated.
	 */
	public static int IDC_WS_BTN_Inside = 0x7f0a0570;
        // added: names the hwrite editor reads (id from the merged R where another R holds it, else a free entry)
        public static int IDC_BUTTON_AddBookmark = 0x7f0a010f;
        public static int IDC_BUTTON_AlignmentCenter = 0x7f0a0110;
        public static int IDC_BUTTON_AlignmentDistribute = 0x7f0a0111;
        public static int IDC_BUTTON_AlignmentJustify = 0x7f0a0112;
        public static int IDC_BUTTON_AlignmentLeft = 0x7f0a0113;
        public static int IDC_BUTTON_AlignmentRight = 0x7f0a0114;
        public static int IDC_BUTTON_AllCaps = 0x7f0a0115;
        public static int IDC_BUTTON_Apply = 0x7f0a0116;
        public static int IDC_BUTTON_Bold = 0x7f0a0117;
        public static int IDC_BUTTON_BordersAndShadingDlg = 0x7f0a0118;
        public static int IDC_BUTTON_BordersDlg = 0x7f0a0119;
        public static int IDC_BUTTON_BulletFontDlg = 0x7f0a011a;
        public static int IDC_BUTTON_BulletPictureDlg = 0x7f0a011b;
        public static int IDC_BUTTON_BulletSymbolDlg = 0x7f0a011c;
        public static int IDC_BUTTON_CellOptionsDlg = 0x7f0a011f;
        public static int IDC_BUTTON_ChangedLineColor = 0x7f0a0120;
        public static int IDC_BUTTON_Clear = 0x7f0a0121;
        public static int IDC_BUTTON_ClearAll = 0x7f0a0122;
        public static int IDC_BUTTON_Continuous = 0x7f0a0123;
        public static int IDC_BUTTON_Defalut = 0x7f0a0125;
        public static int IDC_BUTTON_DeleteBookmark = 0x7f0a0126;
        public static int IDC_BUTTON_DeleteColor = 0x7f0a0127;
        public static int IDC_BUTTON_DeletedCellColor = 0x7f0a0128;
        public static int IDC_BUTTON_DoubleStrikethrough = 0x7f0a0129;
        public static int IDC_BUTTON_DroppedDropCap = 0x7f0a012a;
        public static int IDC_BUTTON_Emboss = 0x7f0a012b;
        public static int IDC_BUTTON_Engrave = 0x7f0a012c;
        public static int IDC_BUTTON_EvenPage = 0x7f0a012d;
        public static int IDC_BUTTON_FindNext = 0x7f0a012e;
        public static int IDC_BUTTON_FindPrevious = 0x7f0a012f;
        public static int IDC_BUTTON_FontColor = 0x7f0a0130;
        public static int IDC_BUTTON_FormattingColor = 0x7f0a0131;
        public static int IDC_BUTTON_GoTo = 0x7f0a0132;
        public static int IDC_BUTTON_Http = 0x7f0a0133;
        public static int IDC_BUTTON_ImportBullet = 0x7f0a0139;
        public static int IDC_BUTTON_InsertedCellColor = 0x7f0a013a;
        public static int IDC_BUTTON_InsertionColor = 0x7f0a013b;
        public static int IDC_BUTTON_Italic = 0x7f0a013c;
        public static int IDC_BUTTON_Landscape = 0x7f0a013d;
        public static int IDC_BUTTON_LeftColumn = 0x7f0a013e;
        public static int IDC_BUTTON_LineNumbersDlg = 0x7f0a013f;
        public static int IDC_BUTTON_LineSpacing1 = 0x7f0a0140;
        public static int IDC_BUTTON_LineSpacing1_5 = 0x7f0a0141;
        public static int IDC_BUTTON_LineSpacing2 = 0x7f0a0142;
        public static int IDC_BUTTON_LineSpacing3 = 0x7f0a0143;
        public static int IDC_BUTTON_MailTo = 0x7f0a0145;
        public static int IDC_BUTTON_MarginDropCap = 0x7f0a0146;
        public static int IDC_BUTTON_MemoColor = 0x7f0a0147;
        public static int IDC_BUTTON_MergedCellColor = 0x7f0a0148;
        public static int IDC_BUTTON_Next = 0x7f0a0149;
        public static int IDC_BUTTON_NextColumn = 0x7f0a014a;
        public static int IDC_BUTTON_NextComment = 0x7f0a014b;
        public static int IDC_BUTTON_NextPage = 0x7f0a014c;
        public static int IDC_BUTTON_NextRow = 0x7f0a014d;
        public static int IDC_BUTTON_NoneColorDeletedCell = 0x7f0a014e;
        public static int IDC_BUTTON_NoneColorInsertCell = 0x7f0a014f;
        public static int IDC_BUTTON_NoneColorMergedCell = 0x7f0a0150;
        public static int IDC_BUTTON_NoneColorSplitCell = 0x7f0a0151;
        public static int IDC_BUTTON_NoneDropCap = 0x7f0a0152;
        public static int IDC_BUTTON_Normal = 0x7f0a0153;
        public static int IDC_BUTTON_NumberFormatDlg = 0x7f0a0154;
        public static int IDC_BUTTON_OddPage = 0x7f0a0156;
        public static int IDC_BUTTON_OneColumn = 0x7f0a0157;
        public static int IDC_BUTTON_Outline = 0x7f0a0158;
        public static int IDC_BUTTON_PageBorderBox = 0x7f0a015c;
        public static int IDC_BUTTON_PageBorderLineType = 0x7f0a015d;
        public static int IDC_BUTTON_PageBorderNone = 0x7f0a015e;
        public static int IDC_BUTTON_PageBorderWidth = 0x7f0a015f;
        public static int IDC_BUTTON_PasswordChange = 0x7f0a0160;
        public static int IDC_BUTTON_Portrait = 0x7f0a0161;
        public static int IDC_BUTTON_PrevComment = 0x7f0a0162;
        public static int IDC_BUTTON_Previous = 0x7f0a0163;
        public static int IDC_BUTTON_PreviousColumn = 0x7f0a0164;
        public static int IDC_BUTTON_PreviousRow = 0x7f0a0165;
        public static int IDC_BUTTON_Print = 0x7f0a0166;
        public static int IDC_BUTTON_PrintOptionsDlg = 0x7f0a0167;
        public static int IDC_BUTTON_ReadOnlyMode = 0x7f0a0169;
        public static int IDC_BUTTON_RegisterSerial = 0x7f0a016a;
        public static int IDC_BUTTON_Replace = 0x7f0a016b;
        public static int IDC_BUTTON_ReplaceAll = 0x7f0a016c;
        public static int IDC_BUTTON_ResetSize = 0x7f0a016d;
        public static int IDC_BUTTON_RightColumn = 0x7f0a016e;
        public static int IDC_BUTTON_SelectWaterMarkPicture = 0x7f0a0170;
        public static int IDC_BUTTON_Set = 0x7f0a0171;
        public static int IDC_BUTTON_SetAsDefault = 0x7f0a0172;
        public static int IDC_BUTTON_Shadow = 0x7f0a0173;
        public static int IDC_BUTTON_SmallCaps = 0x7f0a0174;
        public static int IDC_BUTTON_SplitCellColor = 0x7f0a0175;
        public static int IDC_BUTTON_Strikethrough = 0x7f0a0176;
        public static int IDC_BUTTON_Subscript = 0x7f0a0177;
        public static int IDC_BUTTON_Superscript = 0x7f0a0178;
        public static int IDC_BUTTON_TabDlg = 0x7f0a0179;
        public static int IDC_BUTTON_TableOptionsDlg = 0x7f0a017a;
        public static int IDC_BUTTON_TextEffects = 0x7f0a017b;
        public static int IDC_BUTTON_TextPositioning = 0x7f0a017c;
        public static int IDC_BUTTON_TextWrappingAround = 0x7f0a017d;
        public static int IDC_BUTTON_TextWrappingNone = 0x7f0a017e;
        public static int IDC_BUTTON_ThreeColumn = 0x7f0a017f;
        public static int IDC_BUTTON_TwoColumn = 0x7f0a0180;
        public static int IDC_BUTTON_UnderlineColor = 0x7f0a0181;
        public static int IDC_BUTTON_UnderlineNone = 0x7f0a0182;
        public static int IDC_BUTTON_VerticalAlignmentBottom = 0x7f0a0183;
        public static int IDC_BUTTON_VerticalAlignmentCenter = 0x7f0a0184;
        public static int IDC_BUTTON_VerticalAlignmentTop = 0x7f0a0185;
        public static int IDC_BUTTON_WaterMarkColor = 0x7f0a0186;
        public static int IDC_BUTTON_WrappingBehindText = 0x7f0a0187;
        public static int IDC_BUTTON_WrappingInFrontOfText = 0x7f0a0188;
        public static int IDC_BUTTON_WrappingInLineWithText = 0x7f0a0189;
        public static int IDC_BUTTON_WrappingSquare = 0x7f0a018a;
        public static int IDC_BUTTON_WrappingThrough = 0x7f0a018b;
        public static int IDC_BUTTON_WrappingTight = 0x7f0a018c;
        public static int IDC_BUTTON_WrappingTopAndBottom = 0x7f0a018d;
        public static int IDC_Button_ApplyToCell = 0x7f0a0194;
        public static int IDC_Button_ApplyToPara = 0x7f0a0195;
        public static int IDC_Button_ApplyToTable = 0x7f0a0196;
        public static int IDC_Button_ApplyToText = 0x7f0a0197;
        public static int IDC_Button_DeleteShading = 0x7f0a0198;
        public static int IDC_CHECK_AddLineNumbering = 0x7f0a01a4;
        public static int IDC_CHECK_AdvanceValue = 0x7f0a01a5;
        public static int IDC_CHECK_AlignPageBorder = 0x7f0a01a6;
        public static int IDC_CHECK_AllowCellSpacing = 0x7f0a01a7;
        public static int IDC_CHECK_AllowOverlap = 0x7f0a01a8;
        public static int IDC_CHECK_AllowRowToBreakAcrossPages = 0x7f0a01a9;
        public static int IDC_CHECK_AlwaysDisplayInFront = 0x7f0a01aa;
        public static int IDC_CHECK_AutoSaveAlways = 0x7f0a01ab;
        public static int IDC_CHECK_AutoSaveWhenIdle = 0x7f0a01ac;
        public static int IDC_CHECK_CellPreferredWidth = 0x7f0a01ad;
        public static int IDC_CHECK_ChangeCheckRead = 0x7f0a01ae;
        public static int IDC_CHECK_ChangeCheckWrite = 0x7f0a01af;
        public static int IDC_CHECK_ColumnPreferredWidth = 0x7f0a01b0;
        public static int IDC_CHECK_CreateBackupCopy = 0x7f0a01b1;
        public static int IDC_CHECK_DifferentFirstPage = 0x7f0a01b2;
        public static int IDC_CHECK_DifferentOddAndEven = 0x7f0a01b3;
        public static int IDC_CHECK_EqualColumnWidth = 0x7f0a01b4;
        public static int IDC_CHECK_FindWholeWordsOnly = 0x7f0a01b8;
        public static int IDC_CHECK_HiddenBookmarks = 0x7f0a01ba;
        public static int IDC_CHECK_IncludeChapterNumber = 0x7f0a01bb;
        public static int IDC_CHECK_IncludeOfficeDotComContent = 0x7f0a01bc;
        public static int IDC_CHECK_IncludeTextBoxAndNotesCount = 0x7f0a01bd;
        public static int IDC_CHECK_InitEncoding = 0x7f0a01be;
        public static int IDC_CHECK_LayoutInTableCell = 0x7f0a01bf;
        public static int IDC_CHECK_LineBetween = 0x7f0a01c0;
        public static int IDC_CHECK_LockAnchor = 0x7f0a01c1;
        public static int IDC_CHECK_LockAspectRatio = 0x7f0a01c2;
        public static int IDC_CHECK_MatchCase = 0x7f0a01c3;
        public static int IDC_CHECK_MoveObjectWithText = 0x7f0a01c4;
        public static int IDC_CHECK_ReadPasswordChange = 0x7f0a01c8;
        public static int IDC_CHECK_ReadPasswordDelete = 0x7f0a01c9;
        public static int IDC_CHECK_RelativeToOriginalPictureSize = 0x7f0a01ca;
        public static int IDC_CHECK_RemoveCropArea = 0x7f0a01cb;
        public static int IDC_CHECK_RepeatAsHeaderRowAtTheTopOpEachPage = 0x7f0a01cc;
        public static int IDC_CHECK_RowSpecifyHeight = 0x7f0a01cd;
        public static int IDC_CHECK_SameAsTheWholeTable = 0x7f0a01ce;
        public static int IDC_CHECK_SaveAsScreen = 0x7f0a01cf;
        public static int IDC_CHECK_ShowAllEditingMarks = 0x7f0a01d0;
        public static int IDC_CHECK_ShowObjectLocationSizeAngle = 0x7f0a01d2;
        public static int IDC_CHECK_StartNewColumn = 0x7f0a01d3;
        public static int IDC_CHECK_SuppressEndnotes = 0x7f0a01d4;
        public static int IDC_CHECK_SurroundFooter = 0x7f0a01d5;
        public static int IDC_CHECK_SurroundHeader = 0x7f0a01d6;
        public static int IDC_CHECK_TablePreferredWidth = 0x7f0a01d7;
        public static int IDC_CHECK_UseFullWidthCharacters = 0x7f0a01d9;
        public static int IDC_CHECK_WaterMarkSemitransparent = 0x7f0a01da;
        public static int IDC_CHECK_WaterMarkWashout = 0x7f0a01db;
        public static int IDC_CHECK_WritePasswordChange = 0x7f0a01dc;
        public static int IDC_CHECK_WritePasswordDelete = 0x7f0a01dd;
        public static int IDC_COLORBUTTON_PageBorderColor = 0x7f0a01e7;
        public static int IDC_COLORBUTTON_Shading = 0x7f0a01e8;
        public static int IDC_COLORPICKER_ChangedLineColor = 0x7f0a01e9;
        public static int IDC_COLORPICKER_DeleteColor = 0x7f0a01ea;
        public static int IDC_COLORPICKER_DeletedCellColor = 0x7f0a01eb;
        public static int IDC_COLORPICKER_FontColor = 0x7f0a01ed;
        public static int IDC_COLORPICKER_FormattingColor = 0x7f0a01ee;
        public static int IDC_COLORPICKER_InsertedCellColor = 0x7f0a01ef;
        public static int IDC_COLORPICKER_InsertionColor = 0x7f0a01f0;
        public static int IDC_COLORPICKER_MemoColor = 0x7f0a01f2;
        public static int IDC_COLORPICKER_MergedCellColor = 0x7f0a01f3;
        public static int IDC_COLORPICKER_PageBorderColor = 0x7f0a01f4;
        public static int IDC_COLORPICKER_Shading = 0x7f0a01f5;
        public static int IDC_COLORPICKER_SplitCellColor = 0x7f0a01f6;
        public static int IDC_COLORPICKER_UnderlineColor = 0x7f0a01f7;
        public static int IDC_COLORPICKER_WaterMarkColor = 0x7f0a01f8;
        public static int IDC_COMBO_AbsolutePositionBelow = 0x7f0a01f9;
        public static int IDC_COMBO_BalloonMargin = 0x7f0a01fb;
        public static int IDC_COMBO_BookLayout = 0x7f0a01fc;
        public static int IDC_COMBO_BookLayoutRelativeTo = 0x7f0a01fd;
        public static int IDC_COMBO_BorderMarginMeasureFrom = 0x7f0a01fe;
        public static int IDC_COMBO_BulletAlignment = 0x7f0a01ff;
        public static int IDC_COMBO_CalendarType = 0x7f0a0202;
        public static int IDC_COMBO_CellWidthMeasureIn = 0x7f0a0203;
        public static int IDC_COMBO_ChangedLine_ColorOption = 0x7f0a0206;
        public static int IDC_COMBO_ChapterStartsWithStyle = 0x7f0a0207;
        public static int IDC_COMBO_ColumnApplyTo = 0x7f0a0208;
        public static int IDC_COMBO_ColumnWidthMeasureIn = 0x7f0a0209;
        public static int IDC_COMBO_Delete_ColorOption = 0x7f0a020c;
        public static int IDC_COMBO_DeletedCell_ColorOption = 0x7f0a020d;
        public static int IDC_COMBO_DropCapFont = 0x7f0a020e;
        public static int IDC_COMBO_EmphasisMark = 0x7f0a020f;
        public static int IDC_COMBO_FirstLine = 0x7f0a0211;
        public static int IDC_COMBO_FontPosition = 0x7f0a0212;
        public static int IDC_COMBO_FontScale = 0x7f0a0213;
        public static int IDC_COMBO_FontSpacing = 0x7f0a0214;
        public static int IDC_COMBO_Formatting_ColorOption = 0x7f0a0217;
        public static int IDC_COMBO_Goto_Bookmark = 0x7f0a0218;
        public static int IDC_COMBO_Gutter = 0x7f0a0219;
        public static int IDC_COMBO_HighlightingOption = 0x7f0a021a;
        public static int IDC_COMBO_HorizontalAlignment = 0x7f0a021b;
        public static int IDC_COMBO_HorizontalAlignmentRelativeTo = 0x7f0a021c;
        public static int IDC_COMBO_HorizontalRelativeRelativeTo = 0x7f0a021d;
        public static int IDC_COMBO_HorizontalToTheRightOf = 0x7f0a021e;
        public static int IDC_COMBO_InsertedCell_ColorOption = 0x7f0a021f;
        public static int IDC_COMBO_Insertion_ColorOption = 0x7f0a0222;
        public static int IDC_COMBO_Language = 0x7f0a0223;
        public static int IDC_COMBO_LayoutApplyTo = 0x7f0a0224;
        public static int IDC_COMBO_LineSpacing = 0x7f0a0225;
        public static int IDC_COMBO_MarginApplyTo = 0x7f0a0226;
        public static int IDC_COMBO_Memo_ColorOption = 0x7f0a0227;
        public static int IDC_COMBO_MergedCell_ColorOption = 0x7f0a0228;
        public static int IDC_COMBO_MultiplePages = 0x7f0a0229;
        public static int IDC_COMBO_NumberFormat = 0x7f0a022b;
        public static int IDC_COMBO_NumberFormatAlignment = 0x7f0a022c;
        public static int IDC_COMBO_NumberFormatUseSeparator = 0x7f0a022d;
        public static int IDC_COMBO_NumberStyle = 0x7f0a022e;
        public static int IDC_COMBO_PageBorderApplyTo = 0x7f0a022f;
        public static int IDC_COMBO_PaperApplyTo = 0x7f0a0230;
        public static int IDC_COMBO_PaperSize = 0x7f0a0231;
        public static int IDC_COMBO_RelativeWidthRelativeTo = 0x7f0a0232;
        public static int IDC_COMBO_RowHeight = 0x7f0a0233;
        public static int IDC_COMBO_SPIN_RelativeHeightRelativeTo = 0x7f0a0234;
        public static int IDC_COMBO_SearchDirection = 0x7f0a0236;
        public static int IDC_COMBO_SectionStart = 0x7f0a0237;
        public static int IDC_COMBO_SplitCell_ColorOption = 0x7f0a023a;
        public static int IDC_COMBO_TableWidthMeasureIn = 0x7f0a023b;
        public static int IDC_COMBO_UnderlineStyle = 0x7f0a023d;
        public static int IDC_COMBO_UseBalloons = 0x7f0a023e;
        public static int IDC_COMBO_VerticalAlignment = 0x7f0a023f;
        public static int IDC_COMBO_VerticalAlignmentRelativeTo = 0x7f0a0240;
        public static int IDC_COMBO_VerticalRelativeRelativeTo = 0x7f0a0241;
        public static int IDC_COMBO_WaterMarkScale = 0x7f0a0242;
        public static int IDC_COMBO_WaterMarkSize = 0x7f0a0243;
        public static int IDC_COMBO_WaterMarkText = 0x7f0a0244;
        public static int IDC_Center = 0x7f0a0257;
        public static int IDC_EDIT_Address = 0x7f0a0287;
        public static int IDC_EDIT_BookmarkName = 0x7f0a0288;
        public static int IDC_EDIT_BorderMarginBottom = 0x7f0a0289;
        public static int IDC_EDIT_BorderMarginLeft = 0x7f0a028a;
        public static int IDC_EDIT_BorderMarginRight = 0x7f0a028b;
        public static int IDC_EDIT_BorderMarginTop = 0x7f0a028c;
        public static int IDC_EDIT_ChangeReadPasswdConfirm = 0x7f0a0291;
        public static int IDC_EDIT_ChangeReadPasswdCur = 0x7f0a0292;
        public static int IDC_EDIT_ChangeReadPasswdNew = 0x7f0a0293;
        public static int IDC_EDIT_ChangeWritePasswdConfirm = 0x7f0a0294;
        public static int IDC_EDIT_ChangeWritePasswdCur = 0x7f0a0295;
        public static int IDC_EDIT_ChangeWritePasswdNew = 0x7f0a0296;
        public static int IDC_EDIT_Comment = 0x7f0a0297;
        public static int IDC_EDIT_CurrentDocTextToDisplay = 0x7f0a0298;
        public static int IDC_EDIT_DocumentAuthor = 0x7f0a02a1;
        public static int IDC_EDIT_DocumentLastModified = 0x7f0a02a2;
        public static int IDC_EDIT_DocumentLastModifiedBy = 0x7f0a02a3;
        public static int IDC_EDIT_DocumentLocation = 0x7f0a02a4;
        public static int IDC_EDIT_DocumentPassword = 0x7f0a02a5;
        public static int IDC_EDIT_DocumentSize = 0x7f0a02a6;
        public static int IDC_EDIT_DocumentTitle = 0x7f0a02a7;
        public static int IDC_EDIT_DocumentType = 0x7f0a02a8;
        public static int IDC_EDIT_Email = 0x7f0a02ac;
        public static int IDC_EDIT_FindWhat = 0x7f0a02b1;
        public static int IDC_EDIT_GoToExample = 0x7f0a02b2;
        public static int IDC_EDIT_Goto = 0x7f0a02b3;
        public static int IDC_EDIT_NewPassword = 0x7f0a02be;
        public static int IDC_EDIT_NewPasswordConfirm = 0x7f0a02bf;
        public static int IDC_EDIT_NumberFormat = 0x7f0a02c0;
        public static int IDC_EDIT_PasswordCheck = 0x7f0a02cb;
        public static int IDC_EDIT_PasswordConfirm = 0x7f0a02cc;
        public static int IDC_EDIT_PasswordConfirmHelp = 0x7f0a02cd;
        public static int IDC_EDIT_PrintPages = 0x7f0a02ce;
        public static int IDC_EDIT_ReplaceWith = 0x7f0a02d1;
        public static int IDC_EDIT_TabStopPosition = 0x7f0a02d7;
        public static int IDC_EDIT_TextSearch = 0x7f0a02d8;
        public static int IDC_EDIT_TextToDisplay = 0x7f0a02d9;
        public static int IDC_EDIT_WaterMarkText = 0x7f0a02da;
        public static int IDC_EditToolBox_InsertTable = 0x7f0a02e2;
        public static int IDC_EditWS_Tab = 0x7f0a02e3;
        public static int IDC_FONTLISTCOMBO_Font = 0x7f0a7fe0;
        public static int IDC_FONTLISTCOMBO_WaterMarkFont = 0x7f0a7fe1;
        public static int IDC_FaceNameFontListCombo = 0x7f0a02f6;
        public static int IDC_LABEL_AboutTerms = 0x7f0a0333;
        public static int IDC_LABEL_Address = 0x7f0a0334;
        public static int IDC_LABEL_AddressTextToDisplay = 0x7f0a0335;
        public static int IDC_LABEL_AuthorAndInitial = 0x7f0a0336;
        public static int IDC_LABEL_CalendarType = 0x7f0a0337;
        public static int IDC_LABEL_CurrentDocTextToDisplay = 0x7f0a0339;
        public static int IDC_LABEL_DocAsianWordsCount = 0x7f0a033a;
        public static int IDC_LABEL_DocCharNoSpacesCount = 0x7f0a033b;
        public static int IDC_LABEL_DocCharWithSpacesCount = 0x7f0a033c;
        public static int IDC_LABEL_DocLinesCount = 0x7f0a033d;
        public static int IDC_LABEL_DocNonAsianWordsCount = 0x7f0a033e;
        public static int IDC_LABEL_DocPagesCount = 0x7f0a033f;
        public static int IDC_LABEL_DocParagraphsCount = 0x7f0a0340;
        public static int IDC_LABEL_DocWordsCount = 0x7f0a0341;
        public static int IDC_LABEL_Goto = 0x7f0a0342;
        public static int IDC_LABEL_LocationInThisDocument = 0x7f0a0343;
        public static int IDC_LABEL_NumberFormatExample = 0x7f0a0344;
        public static int IDC_LABEL_OriginalHeight = 0x7f0a0345;
        public static int IDC_LABEL_OriginalWidth = 0x7f0a0346;
        public static int IDC_LABEL_PasswordConfirm = 0x7f0a0347;
        public static int IDC_LABEL_ProgramVersion = 0x7f0a0348;
        public static int IDC_LABEL_SelectWaterMarkPicture = 0x7f0a0349;
        public static int IDC_LABEL_StartNumberPreview = 0x7f0a034a;
        public static int IDC_LABEL_UnderlineColor = 0x7f0a034c;
        public static int IDC_LABEL_WaterMarkColor = 0x7f0a034d;
        public static int IDC_LABEL_WaterMarkFont = 0x7f0a034e;
        public static int IDC_LABEL_WaterMarkLayout = 0x7f0a034f;
        public static int IDC_LABEL_WaterMarkScale = 0x7f0a0350;
        public static int IDC_LABEL_WaterMarkSize = 0x7f0a0351;
        public static int IDC_LABEL_WaterMarkText = 0x7f0a0352;
        public static int IDC_LINEAR_CurrentDocument = 0x7f0a0356;
        public static int IDC_LINEAR_Email = 0x7f0a0357;
        public static int IDC_LINEAR_RecentBulletsPanel = 0x7f0a0359;
        public static int IDC_LINEAR_RecentNumberingPanel = 0x7f0a035a;
        public static int IDC_LINEAR_WebAddress = 0x7f0a035b;
        public static int IDC_LIST_AvailableFormats = 0x7f0a0360;
        public static int IDC_LIST_BookmarkInIE = 0x7f0a0361;
        public static int IDC_LIST_BookmarkList = 0x7f0a0362;
        public static int IDC_LIST_Bullets = 0x7f0a0363;
        public static int IDC_LIST_CommentList = 0x7f0a036c;
        public static int IDC_LIST_Goto = 0x7f0a036f;
        public static int IDC_LIST_LinkTarget = 0x7f0a0374;
        public static int IDC_LIST_Numbering = 0x7f0a0376;
        public static int IDC_LIST_PageBorderLineType = 0x7f0a037a;
        public static int IDC_LIST_PageBorderWidth = 0x7f0a037b;
        public static int IDC_LIST_RecentBullets = 0x7f0a037c;
        public static int IDC_LIST_RecentEmail = 0x7f0a037d;
        public static int IDC_LIST_RecentNumbering = 0x7f0a037e;
        public static int IDC_LIST_ShowAllMemoList = 0x7f0a0384;
        public static int IDC_LIST_UnderlineList = 0x7f0a0386;
        public static int IDC_Left = 0x7f0a0392;
        public static int IDC_None = 0x7f0a03a3;
        public static int IDC_NumberOfColumnsSpin = 0x7f0a03a5;
        public static int IDC_NumberOfRowsSpin = 0x7f0a03a6;
        public static int IDC_OutlineLevel = 0x7f0a03ac;
        public static int IDC_RADIO_AbsoluteHeight = 0x7f0a03de;
        public static int IDC_RADIO_AbsoluteWidth = 0x7f0a03df;
        public static int IDC_RADIO_AlignmentCenter = 0x7f0a03e0;
        public static int IDC_RADIO_AlignmentLeft = 0x7f0a03e1;
        public static int IDC_RADIO_AlignmentRight = 0x7f0a03e2;
        public static int IDC_RADIO_BarAlignment = 0x7f0a03e3;
        public static int IDC_RADIO_BookLayout = 0x7f0a03e4;
        public static int IDC_RADIO_CenterAlignment = 0x7f0a03e5;
        public static int IDC_RADIO_ContinueFromPreviousList = 0x7f0a03e6;
        public static int IDC_RADIO_ContinueFromPreviousSection = 0x7f0a03e7;
        public static int IDC_RADIO_CurrentDocument = 0x7f0a03e8;
        public static int IDC_RADIO_DecimalAlignment = 0x7f0a03ed;
        public static int IDC_RADIO_Dpi150 = 0x7f0a03ee;
        public static int IDC_RADIO_Dpi300 = 0x7f0a03ef;
        public static int IDC_RADIO_Dpi600 = 0x7f0a03f0;
        public static int IDC_RADIO_EmailWebAddress = 0x7f0a03f1;
        public static int IDC_RADIO_HorizontalAbsolutePosition = 0x7f0a03f2;
        public static int IDC_RADIO_HorizontalAlignment = 0x7f0a03f3;
        public static int IDC_RADIO_HorizontalRelativePosition = 0x7f0a03f4;
        public static int IDC_RADIO_Leader1 = 0x7f0a03f5;
        public static int IDC_RADIO_Leader2 = 0x7f0a03f6;
        public static int IDC_RADIO_Leader3 = 0x7f0a03f7;
        public static int IDC_RADIO_Leader4 = 0x7f0a03f8;
        public static int IDC_RADIO_Leader5 = 0x7f0a03f9;
        public static int IDC_RADIO_LeftAlignment = 0x7f0a03fa;
        public static int IDC_RADIO_Location = 0x7f0a03fb;
        public static int IDC_RADIO_Name = 0x7f0a03fd;
        public static int IDC_RADIO_NoWaterMark = 0x7f0a03fe;
        public static int IDC_RADIO_NumberFormatStartAt = 0x7f0a03ff;
        public static int IDC_RADIO_NumberingContinuous = 0x7f0a0400;
        public static int IDC_RADIO_ParaLeftToRight = 0x7f0a0401;
        public static int IDC_RADIO_ParaRightToLeft = 0x7f0a0402;
        public static int IDC_RADIO_PictureWaterMark = 0x7f0a0403;
        public static int IDC_RADIO_PrintAll = 0x7f0a0404;
        public static int IDC_RADIO_PrintCurrentPage = 0x7f0a0405;
        public static int IDC_RADIO_PrintPages = 0x7f0a0406;
        public static int IDC_RADIO_ReadPasswordChange = 0x7f0a0407;
        public static int IDC_RADIO_ReadPasswordDelete = 0x7f0a0408;
        public static int IDC_RADIO_RelativeHeight = 0x7f0a0409;
        public static int IDC_RADIO_RelativeWidth = 0x7f0a040a;
        public static int IDC_RADIO_RestartEachPage = 0x7f0a040b;
        public static int IDC_RADIO_RestartEachSection = 0x7f0a040c;
        public static int IDC_RADIO_RightAlignment = 0x7f0a040d;
        public static int IDC_RADIO_StartNewList = 0x7f0a040f;
        public static int IDC_RADIO_TableLeftToRight = 0x7f0a0410;
        public static int IDC_RADIO_TableRightToLeft = 0x7f0a0411;
        public static int IDC_RADIO_TextWaterMark = 0x7f0a0412;
        public static int IDC_RADIO_VerticalAbsolutePosition = 0x7f0a0413;
        public static int IDC_RADIO_VerticalAlignment = 0x7f0a0414;
        public static int IDC_RADIO_VerticalRelativePosition = 0x7f0a0415;
        public static int IDC_RADIO_WaterMarkDiagonal = 0x7f0a0416;
        public static int IDC_RADIO_WaterMarkHorizontal = 0x7f0a0417;
        public static int IDC_RADIO_WrapTextBothSides = 0x7f0a0418;
        public static int IDC_RADIO_WrapTextLargestOnly = 0x7f0a0419;
        public static int IDC_RADIO_WrapTextLeftOnly = 0x7f0a041a;
        public static int IDC_RADIO_WrapTextRightOnly = 0x7f0a041b;
        public static int IDC_RADIO_WritePasswordChange = 0x7f0a041c;
        public static int IDC_RADIO_WritePasswordDelete = 0x7f0a041d;
        public static int IDC_RADIO_Zoom10 = 0x7f0a041e;
        public static int IDC_RADIO_Zoom100 = 0x7f0a041f;
        public static int IDC_RADIO_Zoom200 = 0x7f0a0420;
        public static int IDC_RADIO_Zoom25 = 0x7f0a0421;
        public static int IDC_RADIO_Zoom50 = 0x7f0a0422;
        public static int IDC_RADIO_Zoom75 = 0x7f0a0423;
        public static int IDC_RADIO_ZoomCustom = 0x7f0a0424;
        public static int IDC_RADIO_ZoomPageFit = 0x7f0a0425;
        public static int IDC_RADIO_ZoomPageWidth = 0x7f0a0426;
        public static int IDC_WS_BeginArrowSize = 0x7f0a058f;
        public static int IDC_WS_BeginArrowSizeButton = 0x7f0a0590;
        public static int IDC_WS_BeginArrowStyle = 0x7f0a0591;
        public static int IDC_WS_BeginArrowStyleButton = 0x7f0a0592;
        public static int IDC_WS_ChartStyleHeader = 0x7f0a05bb;
        public static int IDC_WS_CompoundType = 0x7f0a05bd;
        public static int IDC_WS_CompoundTypeButton = 0x7f0a05be;
        public static int IDC_WS_EffectBevelCombo = 0x7f0a05d2;
        public static int IDC_WS_EffectReflectionCombo = 0x7f0a05d5;
        public static int IDC_WS_EffectShadowCombo = 0x7f0a05d6;
        public static int IDC_WS_EffectSoftEdgeCombo = 0x7f0a05d7;
        public static int IDC_WS_EmptyOutline = 0x7f0a05d8;
        public static int IDC_WS_EndArrowSize = 0x7f0a05d9;
        public static int IDC_WS_EndArrowSizeButton = 0x7f0a05da;
        public static int IDC_WS_EndArrowStyle = 0x7f0a05db;
        public static int IDC_WS_EndArrowStyleButton = 0x7f0a05dc;
        public static int IDC_WS_GradationDirectionButton = 0x7f0a05f2;
        public static int IDC_WS_GradationPreset = 0x7f0a05f4;
        public static int IDC_WS_GradationPresetButton = 0x7f0a05f5;
        public static int IDC_WS_JoinType = 0x7f0a0603;
        public static int IDC_WS_JoinTypeButton = 0x7f0a0604;
        public static int IDC_WS_NeonAlpha = 0x7f0a0637;
        public static int IDC_WS_NeonColorList = 0x7f0a0638;
        public static int IDC_WS_NeonSize = 0x7f0a063a;
        public static int IDC_WS_NoNeon = 0x7f0a063d;
        public static int IDC_WS_OrderBack = 0x7f0a0654;
        public static int IDC_WS_OrderFirst = 0x7f0a0655;
        public static int IDC_WS_OrderFront = 0x7f0a0656;
        public static int IDC_WS_OrderLast = 0x7f0a0657;
        public static int IDC_WS_OutlineAlphSpin = 0x7f0a065a;
        public static int IDC_WS_OutlineDashStyleList = 0x7f0a065c;
        public static int IDC_WS_OutlineGradientAngle = 0x7f0a0663;
        public static int IDC_WS_OutlineWidthSpin = 0x7f0a067e;
        public static int IDC_WS_PenCap1 = 0x7f0a0684;
        public static int IDC_WS_PenCap2 = 0x7f0a0685;
        public static int IDC_WS_PenCap3 = 0x7f0a0686;
        public static int IDC_WS_PenJoin1 = 0x7f0a0687;
        public static int IDC_WS_PenJoin2 = 0x7f0a0688;
        public static int IDC_WS_PenJoin3 = 0x7f0a0689;
        public static int IDC_WS_ShadowColorList = 0x7f0a06c4;
        public static int IDC_WS_ShapeAlpha = 0x7f0a06cb;
        public static int IDC_WS_ShapeGlowList = 0x7f0a06cd;
        public static int IDC_WS_ShapeReflectionList = 0x7f0a06ce;
        public static int IDC_WS_ShapeShadowList = 0x7f0a06cf;
        public static int IDC_WS_ShapeSoftEdgeList = 0x7f0a06d0;
        public static int IDC_WS_ShapeStyleHeader = 0x7f0a06d1;
        public static int IDC_WS_ShapeStyleList = 0x7f0a06d2;
        public static int IDC_WS_Shape_TextAlignmentGroup = 0x7f0a06d4;
        public static int IDC_WS_SolidOutline = 0x7f0a06e0;
        public static int IDC_WS_TableStyleHeader = 0x7f0a06ee;
        public static int IDC_WS_Table_TextAlignmentGroup = 0x7f0a06f0;
        public static int IDC_WriteCopyright = 0x7f0a0745;
        public static int IDC_WriteCopyrightTitle = 0x7f0a0746;
        public static int IDC_WriteVersion = 0x7f0a0747;
        public static int TextView01 = 0x7f0a7fde;
        public static int TextView02 = 0x7f0a7fdf;
        public static int preview_page_image = 0x7f0a7fd2;
        public static int preview_page_number = 0x7f0a7fd3;
        public static int preview_page_view = 0x7f0a7fd1;
        public static int print_preview_left_btn = 0x7f0a7fd6;
        public static int print_preview_right_btn = 0x7f0a7fd7;
        public static int print_preview_view = 0x7f0a7fd5;
        public static int recognize_view = 0x7f0a7fdb;
        public static int speed_scroll_view = 0x7f0a7fd4;
        public static int write_control_soft_keyboard = 0x7f0a7fd8;
        public static int write_gesture_button = 0x7f0a7fda;
        public static int write_goto_input = 0x7f0a7fd0;
        public static int write_preview_view = 0x7f0a7fdd;
        public static int write_print_preview_view = 0x7f0a7fd9;
        public static int write_scroll_view = 0x7f0a0c31;
        public static int write_view = 0x7f0a7fdc;
        // added: names the hwrite editor reads (id from the merged R where another R holds it, else a free entry)
        public static int field_input = 0x7f0a090d;
        public static int freedrawdetectshape = 0x7f0a0931;
        public static int freedraweraser = 0x7f0a0932;
        public static int freedraweraserall = 0x7f0a0933;
        public static int freedrawnext = 0x7f0a0935;
        public static int freedrawprevious = 0x7f0a0936;
        public static int freedrawredo = 0x7f0a0937;
        public static int freedrawundo = 0x7f0a0938;
        public static int label_input_msg = 0x7f0a09be;
        public static int sp_act_freedraw_highlighter = 0x7f0a0b17;
        public static int sp_act_freedraw_line_color = 0x7f0a0b18;
        public static int sp_act_freedraw_line_thickness = 0x7f0a0b19;
        public static int sp_act_freedraw_line_thickness_decrease = 0x7f0a0b1a;
        public static int sp_act_freedraw_line_thickness_increase = 0x7f0a0b1b;
        public static int sp_act_freedraw_pen = 0x7f0a0b1c;
        public static int sp_act_freedraw_signpen = 0x7f0a0b1f;
}

/**
 * Hold a reference to resource identifiers in Jar
 */
public static final class layout {
        // added: names the toolkit reads (id from the merged R where another R holds it)

    /**
     * Each value is an Android resource id laid out as 0xPPTTEEEE: package byte, type byte, then a
     * 16-bit entry index. For example, 2131558400 is 0x7F0D0000: package 0x7F, type 0x0D, entry 0.
     * Every field in this class shares type 0x0D. A value must equal the id that the packaged
     * resource table gives the same layout name. Otherwise inflation loads a different layout, or
     * throws Resources.NotFoundException when no resource has that id.
     */
    public static int abc_action_bar_title_item = 2131558400;
    /**
     * The fields are static but not final, so javac does not inline them into callers. Every use
     * reads the field at run time, and none of them can serve as a switch case label. Assigning to
     * one changes the id seen by every later reader in the process.
     */
    public static int abc_action_bar_up_container = 2131558401;
    public static int abc_action_menu_item_layout = 2131558402;
    public static int abc_action_menu_layout = 2131558403;
    public static int abc_action_mode_bar = 2131558404;
    public static int abc_action_mode_close_item_material = 2131558405;
    public static int abc_activity_chooser_view = 2131558406;
    public static int abc_activity_chooser_view_list_item = 2131558407;
    public static int abc_alert_dialog_button_bar_material = 2131558408;
    public static int abc_alert_dialog_material = 2131558409;
    public static int abc_alert_dialog_title_material = 2131558410;
    public static int abc_cascading_menu_item_layout = 2131558411;
    public static int abc_dialog_title_material = 2131558412;
    public static int abc_expanded_menu_layout = 2131558413;
    public static int abc_list_menu_item_checkbox = 2131558414;
    public static int abc_list_menu_item_icon = 2131558415;
    public static int abc_list_menu_item_layout = 2131558416;
    public static int abc_list_menu_item_radio = 2131558417;
    public static int abc_popup_menu_header_item_layout = 2131558418;
    public static int abc_popup_menu_item_layout = 2131558419;
    public static int abc_screen_content_include = 2131558420;
    public static int abc_screen_simple = 2131558421;
    public static int abc_screen_simple_overlay_action_mode = 2131558422;
    public static int abc_screen_toolbar = 2131558423;
    public static int abc_search_dropdown_item_icons_2line = 2131558424;
    public static int abc_search_view = 2131558425;
    public static int abc_select_dialog_material = 2131558426;
    public static int abc_tooltip = 2131558427;

    /**
     * action_popup is 2131558429, which is 0x7F0D001D. The previous field, abc_tooltip, is
     * 0x7F0D001B, and entry 0x1C is not declared in this class. Ids therefore are not consecutive,
     * and no id may be worked out by adding an offset to a neighbour's value.
     */
    public static int action_popup = 2131558429;
    /**
     * No two fields in this class share a value. A duplicate would make two names inflate the same
     * layout, and the type byte keeps these ids apart from those in the other R classes.
     */
    public static int activity_hcell = 2131558430;
    public static int activity_hwp = 2131558431;
    public static int activity_main = 2131558432;

    /**
     * 2131558436 is entry 0x24, four past activity_main at 0x20. Code that loops over a numeric
     * range of layout ids would hit entries with no field here.
     */
    public static int admob_empty_layout = 2131558436;
    public static int admob_native_interstitial_view = 2131558437;
    public static int adx_dialog_gdpr = 2131558438;

    public static int applovin_debugger_list_item_detail = 2131558440;
    public static int applovin_native_ad_media_view = 2131558441;
    public static int applovin_native_interstitial_view = 2131558442;
    public static int applovin_native_template = 2131558443;

    public static int browser_actions_context_menu_page = 2131558452;
    public static int browser_actions_context_menu_row = 2131558453;
    public static int btn_dialog = 2131558454;

    public static int creative_debugger_displayed_ad_detail_activity = 2131558459;
    public static int custom_dialog = 2131558460;
    public static int custom_progress_alertdialog = 2131558461;
    public static int custom_progress_dialog = 0x7f0d0300; // renumbered: 2131558462 is material_textinput_timepicker in the app apk
    public static int design_bottom_navigation_item = 2131558463;
    public static int design_bottom_sheet_dialog = 2131558464;
    public static int design_layout_snackbar = 2131558465;
    public static int design_layout_snackbar_include = 2131558466;
    public static int design_layout_tab_icon = 2131558467;
    public static int design_layout_tab_text = 2131558468;
    public static int design_menu_item_action_area = 2131558469;
    public static int design_navigation_item = 2131558470;
    public static int design_navigation_item_header = 2131558471;
    public static int design_navigation_item_separator = 2131558472;
    public static int design_navigation_item_subheader = 2131558473;
    public static int design_navigation_menu = 2131558474;
    public static int design_navigation_menu_item = 2131558475;
    public static int design_text_input_end_icon = 2131558476;
    public static int design_text_input_start_icon = 2131558477;
    public static int device_list_bluetooth = 2131558478;
    public static int device_name = 2131558479;
    public static int dialog_write_permission = 2131558480;
    public static int dictionary_dialog = 2131558481;
    public static int dlg_input = 2131558482;

    public static int dropdown_item_1line = 2131558484;
    public static int dropdown_item_1line_mondrian = 2131558485;
    public static int dropdown_item_1line_mondrian_newframe = 2131558486;
    public static int dropdown_item_1line_newframe = 2131558487;
    public static int dt_store_promo_layout = 2131558488;

    /**
     * expand_button is entry 0x64, or 100. dt_store_promo_layout is entry 0x58, or 88, so eleven
     * entries between them have no field in this class.
     */
    public static int expand_button = 2131558500;

    public static int hshow_media_controller = 2131558505;
    public static int hwp_tooltip = 2131558506;
    public static int ia_endcard_container = 2131558507;
    public static int ia_layout_activity_internal_store_webpage = 2131558508;
    public static int ia_layout_buffering_overlay = 2131558509;
    public static int ia_layout_click_overlay = 2131558510;
    public static int ia_layout_default_video_end_card = 2131558511;
    public static int ia_layout_fullscreen_activity = 2131558512;
    public static int ia_layout_fyber_ad_identifier = 2131558513;
    public static int ia_layout_fyber_ad_identifier_relative = 2131558514;
    public static int ia_layout_rich_media_video = 2131558515;
    public static int ia_layout_skip_rewarded_dialog = 2131558516;
    public static int ia_layout_video_view = 2131558517;
    public static int ia_video_view_remote_ui = 2131558518;

    /**
     * In this class the values rise in step with the names in alphabetical order. A new name
     * slotted between two existing ones has no free integer unless the later ids move too. New
     * values therefore cannot be picked by hand.
     */
    public static int image_frame = 2131558520;
    public static int ime_base_split_test_activity = 2131558521;
    public static int ime_secondary_split_test_activity = 2131558522;
    public static int layout_dialog_pdf_btn = 2131558523;
    public static int layout_dialog_pdf_btn_small_screen = 2131558524;
    public static int layout_dialog_pdf_print = 2131558525;
    public static int layout_dialog_pdf_print_small_screen = 2131558526;
    public static int layout_dialog_pdf_title_bar = 2131558527;
    public static int libhshow_tooltip = 2131558528;
    public static int license_dialog = 2131558529;
    public static int listview_permission_confirm_item = 2131558530;
    public static int m3_alert_dialog = 2131558531;
    public static int m3_alert_dialog_actions = 2131558532;
    public static int m3_alert_dialog_title = 2131558533;
    public static int m3_auto_complete_simple_item = 2131558534;
    public static int m3_side_sheet_dialog = 2131558535;
    public static int material_chip_input_combo = 2131558536;
    public static int material_clock_display = 2131558537;
    public static int material_clock_display_divider = 2131558538;
    public static int material_clock_period_toggle = 2131558539;
    public static int material_clock_period_toggle_land = 2131558540;
    public static int material_clockface_textview = 2131558541;
    public static int material_clockface_view = 2131558542;
    public static int material_radial_view_group = 2131558543;
    public static int material_textinput_timepicker = 2131558544;
    public static int material_time_chip = 2131558545;
    public static int material_time_input = 2131558546;
    public static int material_timepicker = 2131558547;
    public static int material_timepicker_dialog = 2131558548;
    public static int material_timepicker_textinput_display = 2131558549;
    public static int max_native_ad_banner_icon_and_text_layout = 2131558550;
    public static int max_native_ad_banner_view = 2131558551;
    public static int max_native_ad_leader_view = 2131558552;
    public static int max_native_ad_media_banner_view = 2131558553;
    public static int max_native_ad_mrec_view = 2131558554;
    public static int max_native_ad_recycler_view_item = 2131558555;
    public static int max_native_ad_template_1 = 2131558556;
    public static int max_native_ad_vertical_banner_view = 2131558557;
    public static int max_native_ad_vertical_leader_view = 2131558558;
    public static int max_native_ad_vertical_media_banner_view = 2131558559;
    public static int mediation_debugger_ad_unit_detail_activity = 2131558560;
    public static int mediation_debugger_list_item_right_detail = 2131558561;
    public static int mediation_debugger_list_section = 2131558562;
    public static int mediation_debugger_list_section_centered = 2131558563;
    public static int mediation_debugger_list_view = 2131558564;
    public static int mediation_debugger_multi_ad_activity = 2131558565;
    public static int mediation_debugger_text_view_activity = 2131558566;
    /**
     * mtrl_alert_dialog is entry 0xA9. mediation_debugger_text_view_activity is 0xA6, so two
     * entries lie between them. m3_alert_dialog further up is a separate layout with its own id,
     * and nothing is shared between the two.
     */
    public static int mtrl_alert_dialog = 2131558569;
    public static int mtrl_alert_dialog_actions = 2131558570;
    public static int mtrl_alert_dialog_title = 2131558571;
    public static int mtrl_alert_select_dialog_item = 2131558572;
    public static int mtrl_alert_select_dialog_multichoice = 2131558573;
    public static int mtrl_alert_select_dialog_singlechoice = 2131558574;
    public static int mtrl_auto_complete_simple_item = 2131558575;
    public static int mtrl_calendar_day = 2131558576;
    public static int mtrl_calendar_day_of_week = 2131558577;
    public static int mtrl_calendar_days_of_week = 2131558578;
    public static int mtrl_calendar_horizontal = 2131558579;
    public static int mtrl_calendar_month = 2131558580;
    public static int mtrl_calendar_month_labeled = 2131558581;
    public static int mtrl_calendar_month_navigation = 2131558582;
    public static int mtrl_calendar_months = 2131558583;
    public static int mtrl_calendar_vertical = 2131558584;
    public static int mtrl_calendar_year = 2131558585;
    public static int mtrl_layout_snackbar = 2131558586;
    public static int mtrl_layout_snackbar_include = 2131558587;
    public static int mtrl_navigation_rail_item = 2131558588;
    public static int mtrl_picker_actions = 2131558589;
    public static int mtrl_picker_dialog = 2131558590;
    public static int mtrl_picker_fullscreen = 2131558591;
    public static int mtrl_picker_header_dialog = 2131558592;
    public static int mtrl_picker_header_fullscreen = 2131558593;
    public static int mtrl_picker_header_selection_text = 2131558594;
    public static int mtrl_picker_header_title_text = 2131558595;
    public static int mtrl_picker_header_toggle = 2131558596;
    public static int mtrl_picker_text_input_date = 2131558597;
    public static int mtrl_picker_text_input_date_range = 2131558598;
    public static int mtrl_search_bar = 2131558599;
    public static int mtrl_search_view = 2131558600;

    public static int notification_action = 2131558602;
    public static int notification_action_tombstone = 2131558603;

    /**
     * notification_template_custom_big is entry 0xD2. notification_action_tombstone is 0xCB, so
     * entries 0xCC through 0xD1 are skipped.
     */
    public static int notification_template_custom_big = 2131558610;
    public static int notification_template_icon_group = 2131558611;

    public static int notification_template_part_chronometer = 2131558615;
    public static int notification_template_part_time = 2131558616;
    public static int offline_ads_dialog = 2131558617;

    public static int page_preview_layout = 2131558619;
    public static int permission = 2131558620;
    public static int permission_confirm = 2131558621;
    public static int permission_dialog = 2131558622;
    public static int preference = 2131558623;
    public static int preference_category = 2131558624;
    public static int preference_category_material = 2131558625;
    public static int preference_dialog_edittext = 2131558626;
    public static int preference_dropdown = 2131558627;
    public static int preference_dropdown_material = 2131558628;
    public static int preference_information = 2131558629;
    public static int preference_information_material = 2131558630;
    public static int preference_list_fragment = 2131558631;
    public static int preference_material = 2131558632;
    public static int preference_recyclerview = 2131558633;
    public static int preference_widget_checkbox = 2131558634;
    public static int preference_widget_seekbar = 2131558635;
    public static int preference_widget_seekbar_material = 2131558636;
    public static int preference_widget_switch = 2131558637;
    public static int preference_widget_switch_compat = 2131558638;
    public static int presentation_list_item = 2131558639;
    public static int print_preview_layout = 2131558640;
    public static int progress_dialog = 2131558641;
    public static int progress_dialog_download = 2131558642;
    public static int progress_dialog_install_gnine = 2131558643;
    public static int progress_pager_item = 2131558644;
    public static int progress_spin_dialog = 2131558645;
    public static int recognizeview_main = 2131558646;
    public static int sample_file_view = 2131558647;
    public static int select_dialog_item_material = 2131558648;
    public static int select_dialog_multichoice_material = 2131558649;
    public static int select_dialog_singlechoice_material = 2131558650;
    public static int simple_list_item_activated_1 = 2131558651;
    public static int snackbar_custom_layout_1action = 2131558652;
    public static int snackbar_custom_layout_2action = 2131558653;
    public static int sp_gallery_item_bottom_line = 2131558654;
    public static int sp_tabbar_pulls = 2131558655;

    public static int support_simple_spinner_dropdown_item = 2131558657;
    public static int tfp_alert_dialog_message = 2131558658;
    public static int tfp_bookmark_row = 2131558659;
    public static int tfp_bookmarks = 2131558660;
    public static int tfp_comment_row = 2131558661;
    public static int tfp_comments = 2131558662;
    public static int tfp_dialog_pdf_immutable_note = 2131558663;
    public static int tfp_dialog_title = 2131558664;
    public static int tfp_dialog_title_small_screen = 2131558665;
    public static int tfp_favorites = 2131558666;
    public static int tfp_favorites_row = 2131558667;
    public static int tfp_font_size = 2131558668;
    public static int tfp_go_to_page = 2131558669;
    public static int tfp_list_status = 2131558670;
    public static int tfp_note_dialog_edit_text = 2131558671;
    public static int tfp_page_range = 2131558672;
    public static int tfp_password = 2131558673;
    public static int tfp_properties = 2131558674;
    public static int tfp_render = 2131558675;
    public static int tfp_search = 2131558676;
    public static int tfp_search_bar = 2131558677;
    public static int tfp_toolbar = 2131558678;
    public static int title_bar_dialog = 2131558679;
    /**
     * The extra spaces before "=" on this and the next lines only align the text and have no
     * effect on the values.
     */
    public static int transparent_content  = 2131558680;
    public static int write_editor_layout  = 2131558681;
    public static int write_finder_view    = 2131558682;
    /**
     * 2131558683 is 0x7F0D011B, or entry 283, the highest layout id here. The entry field is 16
     * bits, so any layout id stays below 0x7F0E0000.
     */
    public static int write_goto_layout    = 2131558683;
}

public static final class menu {
    public static int hwrite_viewer                     = 2131689473;
    public static int libshow_overflow_menus            = 2131689474;
    public static int mediation_debugger_activity_menu  = 2131689475;
    public static int menu_freedraw                     = 2131689476;
    public static int overflow_menus                    = 2131689478;
    public static int tfp_menu                          = 2131689479;
    public static int write_editor                      = 2131689480;
    /**
     * Declared last but holds the lowest menu id: 2131689472 is 0x7F0F0000, type 0x0F, entry 0.
     * Field order never affects values.
     */
    public static int creative_debugger_displayed_ad_activity_menu = 2131689472;
}

public static final class mipmap {
    /**
     * Mipmap ids use type byte 0x10: 2131755008 is 0x7F100000, entry 0.
     */
    public static int ic_hcell_app_icon = 2131755008;
    public static int ic_hpdf_app_icon  = 2131755009;
    public static int ic_hshow_app_icon = 2131755010;
    public static int ic_hword_app_icon = 2131755011;
    public static int ic_hwp_app_icon   = 2131755012;
}

/**
 * Hold a reference to resource identifiers in Jar
 */
public static final class plurals {
    /**
     * 2131820546 is 0x7F110002: type 0x11, entry 2, read through getQuantityString.
     */
    public static int hwp_ui_insert_hanja_hoigsu = 2131820546;
    public static int mtrl_badge_content_description = 2131820547;
}

/**
 * Each field holds an Android resource ID for a raw resource, and is read through the platform
 * resource APIs such as Resources.openRawResource(id). The value packs three parts: 0x7f is the
 * package byte, 0x12 is the type byte shared by every entry here, and the low 16 bits are the
 * entry index. For example, blank_docx = 0x7f120001 means package 0x7f, type 0x12, entry 1. An ID
 * only makes sense against the resource table packaged with the same build. Changing a number by
 * hand here points the name at a different resource or at none.
 */
public static final class raw {

  /**
   * Entries ascend in the same order as their names sort, so a name that sorts earlier always has
   * the lower ID in this class. Adding or renaming a resource can therefore shift the numbers of
   * every entry after it. Code must not store these numbers across builds; it should keep the
   * field reference or the name instead.
   */
  public static int applovin_consent_flow_unified_cmp = 0x7f120000;

  /**
   * An ID identifies a resource, not a file's contents. Opening it gives a stream that the caller
   * has to close.
   */
  public static int blank_docx = 0x7f120001;

  public static int common_change_china_common_dlg = 0x7f120002;

  public static int common_chart_data_edit_grid_dlg = 0x7f120003;

  public static int common_chart_text_dlg = 0x7f120004;

  public static int common_clipart_dlg = 0x7f120005;

  public static int common_commands = 0x7f120006;

  public static int common_compress_dlg = 0x7f120007;

  public static int common_data_sources = 0x7f120008;

  public static int common_diagram_text_dlg = 0x7f120009;

  public static int common_insert_symbol_dlg = 0x7f12000a;

  public static int common_license_dlg = 0x7f12000b;

  public static int common_object_dlg = 0x7f12000c;

  public static int common_spell_config_dlg = 0x7f12000d;

  public static int common_spell_main_dlg = 0x7f12000e;

  public static int common_tabitem_edit_object_align_size = 0x7f12000f;

  public static int common_tabitem_edit_object_table_layout = 0x7f120010;

  public static int controls_strings = 0x7f120011;

  /**
   * Names in this block contain runs of three underscores, and most end in an underscore. A lookup
   * by name, such as Resources.getIdentifier(name, "raw", packageName), must match the field name
   * exactly, trailing underscore included. It returns 0 when the name is not found.
   */
  public static int dlg_hcell___actionframe___actionframe___idd_movecopy_sheet_ = 0x7f120012;

  public static int dlg_hcell___hclactionbase___actionbase___idd_about_ = 0x7f120013;

  public static int dlg_hcell___hclactionbase___actionbase___idd_advanced_filter_ = 0x7f120014;

  public static int dlg_hcell___hclactionbase___actionbase___idd_book_protect_new_ = 0x7f120015;

  public static int dlg_hcell___hclactionbase___actionbase___idd_cell_fillsheetgroup_ = 0x7f120016;

  public static int dlg_hcell___hclactionbase___actionbase___idd_cell_properties_ = 0x7f120017;

  public static int dlg_hcell___hclactionbase___actionbase___idd_chart_data_source_ = 0x7f120018;

  /**
   * This name is wrapped onto two lines only because of its length; the value 0x7f120019 (entry
   * 25) continues the sequence like any other.
   */
  public static int dlg_hcell___hclactionbase___actionbase___idd_chart_data_source_large_frame_size =
      0x7f120019;

  public static int dlg_hcell___hclactionbase___actionbase___idd_data_consolidation_ = 0x7f12001a;

  public static int dlg_hcell___hclactionbase___actionbase___idd_date_style_ = 0x7f12001b;

  public static int dlg_hcell___hclactionbase___actionbase___idd_delete_ = 0x7f12001c;

  public static int dlg_hcell___hclactionbase___actionbase___idd_delimiter_wizard1_ = 0x7f12001d;

  public static int dlg_hcell___hclactionbase___actionbase___idd_doc_password_change_ = 0x7f12001e;

  public static int dlg_hcell___hclactionbase___actionbase___idd_doc_password_new_ = 0x7f12001f;

  public static int dlg_hcell___hclactionbase___actionbase___idd_duplication_ = 0x7f120020;

  public static int dlg_hcell___hclactionbase___actionbase___idd_fillseries_ = 0x7f120021;

  public static int dlg_hcell___hclactionbase___actionbase___idd_filter_color_dlg_ = 0x7f120022;

  public static int dlg_hcell___hclactionbase___actionbase___idd_filter_custom_ = 0x7f120023;

  public static int dlg_hcell___hclactionbase___actionbase___idd_filter_top10_ = 0x7f120024;

  public static int dlg_hcell___hclactionbase___actionbase___idd_find2_ = 0x7f120025;

  public static int dlg_hcell___hclactionbase___actionbase___idd_function_wiz2_ = 0x7f120026;

  public static int dlg_hcell___hclactionbase___actionbase___idd_function_wizard_ = 0x7f120027;

  public static int dlg_hcell___hclactionbase___actionbase___idd_goalseek_ = 0x7f120028;

  public static int dlg_hcell___hclactionbase___actionbase___idd_goalseek_good_result_ = 0x7f120029;

  public static int dlg_hcell___hclactionbase___actionbase___idd_goto_ = 0x7f12002a;

  public static int dlg_hcell___hclactionbase___actionbase___idd_idiom_edit_ = 0x7f12002b;

  public static int dlg_hcell___hclactionbase___actionbase___idd_idiom_ime_ = 0x7f12002c;

  public static int dlg_hcell___hclactionbase___actionbase___idd_insert_ = 0x7f12002d;

  public static int dlg_hcell___hclactionbase___actionbase___idd_insert_and_paste_ = 0x7f12002e;

  public static int dlg_hcell___hclactionbase___actionbase___idd_macrorun_ = 0x7f12002f;

  public static int dlg_hcell___hclactionbase___actionbase___idd_macrosecurity_ = 0x7f120030;

  public static int dlg_hcell___hclactionbase___actionbase___idd_open_password_ = 0x7f120031;

  public static int dlg_hcell___hclactionbase___actionbase___idd_options_custom_ = 0x7f120032;

  public static int dlg_hcell___hclactionbase___actionbase___idd_password_ask_ = 0x7f120033;

  public static int dlg_hcell___hclactionbase___actionbase___idd_pivottable_ = 0x7f120034;

  public static int dlg_hcell___hclactionbase___actionbase___idd_pt_field_func_dlg_ = 0x7f120035;

  public static int dlg_hcell___hclactionbase___actionbase___idd_pt_function_dlg_ = 0x7f120036;

  public static int dlg_hcell___hclactionbase___actionbase___idd_pt_num_group_d_ = 0x7f120037;

  public static int dlg_hcell___hclactionbase___actionbase___idd_pt_num_group_n_ = 0x7f120038;

  public static int dlg_hcell___hclactionbase___actionbase___idd_pt_option_ = 0x7f120039;

  public static int dlg_hcell___hclactionbase___actionbase___idd_record_manager_ = 0x7f12003a;

  public static int dlg_hcell___hclactionbase___actionbase___idd_removesheet_ = 0x7f12003b;

  public static int dlg_hcell___hclactionbase___actionbase___idd_scenario_add_ = 0x7f12003c;

  public static int dlg_hcell___hclactionbase___actionbase___idd_scenario_edit_ = 0x7f12003d;

  public static int dlg_hcell___hclactionbase___actionbase___idd_scenario_editvalue_ = 0x7f12003e;

  public static int dlg_hcell___hclactionbase___actionbase___idd_scenario_manage_ = 0x7f12003f;

  public static int dlg_hcell___hclactionbase___actionbase___idd_scenario_summery_ = 0x7f120040;

  public static int dlg_hcell___hclactionbase___actionbase___idd_scenario_value_ = 0x7f120041;

  public static int dlg_hcell___hclactionbase___actionbase___idd_sheet_protect_new_ = 0x7f120042;

  public static int dlg_hcell___hclactionbase___actionbase___idd_smarttable_ = 0x7f120043;

  /**
   * Unlike most of its neighbours, this name has no trailing underscore, and neither do the
   * sparkline and subtotals entries below. A name built by appending "_" to the dialog key will
   * not find these.
   */
  public static int dlg_hcell___hclactionbase___actionbase___idd_smarttable_resize = 0x7f120044;

  public static int dlg_hcell___hclactionbase___actionbase___idd_sort_ = 0x7f120045;

  public static int dlg_hcell___hclactionbase___actionbase___idd_sparkline_data_column = 0x7f120046;

  public static int dlg_hcell___hclactionbase___actionbase___idd_sparkline_data_line = 0x7f120047;

  public static int dlg_hcell___hclactionbase___actionbase___idd_sparkline_data_stacked = 0x7f120048;

  public static int dlg_hcell___hclactionbase___actionbase___idd_subtotals = 0x7f120049;

  public static int dlg_hcell___hclactionbase___actionbase___idd_text_combine_ = 0x7f12004a;

  public static int dlg_hcell___hclactionbase___actionbase___idd_write_password_ = 0x7f12004b;

  /**
   * This is entry 0x4c (76), the highest entry in the dlg_ block.
   */
  public static int dlg_hcell___hclactionbase___actionbase___idd_zoom_ = 0x7f12004c;

  /**
   * The entry jumps from 0x4c (76) to 0x4f (79) here, so the IDs in this class do not form a dense
   * range. Code must resolve each resource through its own field rather than by adding an offset
   * to a neighbouring ID.
   */
  public static int gestures = 0x7f12004f;

  public static int hcell_apply_function_name_dlg = 0x7f120050;

  public static int hcell_autosum_dlg = 0x7f120051;

  public static int hcell_calc_formula_dlg = 0x7f120052;

  public static int hcell_cancel_hide_sheet_dlg = 0x7f120053;

  public static int hcell_cell_style_dlg = 0x7f120054;

  public static int hcell_col_width_dlg = 0x7f120055;

  public static int hcell_commands = 0x7f120056;

  public static int hcell_condition_format_stess_between_dlg = 0x7f120057;

  public static int hcell_condition_format_stess_date_dlg = 0x7f120058;

  public static int hcell_condition_format_stess_duplicate_dlg = 0x7f120059;

  public static int hcell_condition_format_stess_greater_dlg = 0x7f12005a;

  public static int hcell_condition_format_stess_include_text_dlg = 0x7f12005b;

  public static int hcell_condition_format_stess_same_dlg = 0x7f12005c;

  public static int hcell_condition_format_stess_smaller_dlg = 0x7f12005d;

  public static int hcell_condition_format_top_bottom_bottom_10_dlg = 0x7f12005e;

  public static int hcell_condition_format_top_bottom_bottom_10percent_dlg = 0x7f12005f;

  public static int hcell_condition_format_top_bottom_over_average_dlg = 0x7f120060;

  public static int hcell_condition_format_top_bottom_top_10_dlg = 0x7f120061;

  public static int hcell_condition_format_top_bottom_top_10percent_dlg = 0x7f120062;

  public static int hcell_condition_format_top_bottom_under_average_dlg = 0x7f120063;

  public static int hcell_config_dlg = 0x7f120064;

  public static int hcell_confirm_row_col_dlg = 0x7f120065;

  public static int hcell_create_function_name_from_selection_dlg = 0x7f120066;

  public static int hcell_data_analysis_dlg = 0x7f120067;

  public static int hcell_data_sources = 0x7f120068;

  public static int hcell_data_validate_dlg = 0x7f120069;

  public static int hcell_define_function_name_dlg = 0x7f12006a;

  public static int hcell_doc_info_dlg = 0x7f12006b;

  /**
   * hcell_frame and hcell_frame_new are separate resources with adjacent IDs, 0x7f12006c and
   * 0x7f12006d. They are adjacent only because their names sort together, not because one is
   * derived from the other.
   */
  public static int hcell_frame = 0x7f12006c;

  public static int hcell_frame_new = 0x7f12006d;

  public static int hcell_goto_option_dlg = 0x7f12006e;

  public static int hcell_hyperlink_description_dlg = 0x7f12006f;

  public static int hcell_hyperlink_dlg = 0x7f120070;

  public static int hcell_manage_function_name_dlg = 0x7f120071;

  public static int hcell_para_number_custom_dlg = 0x7f120072;

  public static int hcell_para_number_dlg = 0x7f120073;

  public static int hcell_print_page_dlg = 0x7f120074;

  public static int hcell_rename_sheet_dlg = 0x7f120075;

  public static int hcell_row_height_dlg = 0x7f120076;

  public static int hcell_setup_page_dlg = 0x7f120077;

  public static int hcell_shortcuts = 0x7f120078;

  public static int hcell_special_paste_dlg = 0x7f120079;

  /**
   * The hcell_strings family takes entries 0x7a through 0x84 (122 to 132) because the names sort
   * together. A new name that sorts inside this run moves every later ID in the class.
   */
  public static int hcell_strings = 0x7f12007a;

  public static int hcell_strings_actionbase = 0x7f12007b;

  public static int hcell_strings_android = 0x7f12007c;

  public static int hcell_strings_appmain = 0x7f12007d;

  public static int hcell_strings_dlg = 0x7f12007e;

  public static int hcell_strings_emptyfill = 0x7f12007f;

  public static int hcell_strings_engine = 0x7f120080;

  public static int hcell_strings_funcwizres = 0x7f120081;

  public static int hcell_strings_hclbook = 0x7f120082;

  public static int hcell_strings_neo_sort = 0x7f120083;

  public static int hcell_strings_sserror = 0x7f120084;

  public static int hcell_unit_convert_dlg = 0x7f120085;

  public static int hshow_about_dlg = 0x7f120086;

  public static int hshow_animation_dlg = 0x7f120087;

  public static int hshow_animation_option_dlg = 0x7f120088;

  public static int hshow_bullet_dlg = 0x7f120089;

  public static int hshow_change_rwpassword_dlg = 0x7f12008a;

  public static int hshow_commands = 0x7f12008b;

  public static int hshow_config_dlg = 0x7f12008c;

  public static int hshow_context_menu_cell = 0x7f12008d;

  public static int hshow_context_menu_chart = 0x7f12008e;

  public static int hshow_context_menu_chart_indata = 0x7f12008f;

  public static int hshow_context_menu_default_master_layout = 0x7f120090;

  public static int hshow_context_menu_default_slide_page = 0x7f120091;

  public static int hshow_context_menu_diagram = 0x7f120092;

  public static int hshow_context_menu_edit_master_layout = 0x7f120093;

  public static int hshow_context_menu_edit_slidepage = 0x7f120094;

  public static int hshow_context_menu_edit_text = 0x7f120095;

  public static int hshow_context_menu_edit_text_block = 0x7f120096;

  public static int hshow_context_menu_group = 0x7f120097;

  public static int hshow_context_menu_handoutmaster = 0x7f120098;

  public static int hshow_context_menu_ink = 0x7f120099;

  public static int hshow_context_menu_layout = 0x7f12009a;

  public static int hshow_context_menu_line = 0x7f12009b;

  public static int hshow_context_menu_master = 0x7f12009c;

  public static int hshow_context_menu_media = 0x7f12009d;

  public static int hshow_context_menu_memo = 0x7f12009e;

  public static int hshow_context_menu_multi_slide = 0x7f12009f;

  public static int hshow_context_menu_multi_slide_not_selection = 0x7f1200a0;

  public static int hshow_context_menu_multi_textbox = 0x7f1200a1;

  public static int hshow_context_menu_multiselection = 0x7f1200a2;

  public static int hshow_context_menu_multiselection_mode = 0x7f1200a3;

  /**
   * These names are used exactly as spelled; a lookup by name must use the same spelling.
   */
  public static int hshow_context_menu_netffice_edit_text = 0x7f1200a4;

  public static int hshow_context_menu_netffice_main = 0x7f1200a5;

  public static int hshow_context_menu_netffice_page = 0x7f1200a6;

  public static int hshow_context_menu_netffice_shape = 0x7f1200a7;

  public static int hshow_context_menu_netffice_text_block = 0x7f1200a8;

  public static int hshow_context_menu_netffice_textbox = 0x7f1200a9;

  public static int hshow_context_menu_ole = 0x7f1200aa;

  public static int hshow_context_menu_one_cell_edit = 0x7f1200ab;

  public static int hshow_context_menu_outline = 0x7f1200ac;

  public static int hshow_context_menu_picture = 0x7f1200ad;

  public static int hshow_context_menu_placeholder_object = 0x7f1200ae;

  public static int hshow_context_menu_segmentline = 0x7f1200af;

  public static int hshow_context_menu_segmentpoint = 0x7f1200b0;

  public static int hshow_context_menu_shape = 0x7f1200b1;

  public static int hshow_context_menu_slidenote = 0x7f1200b2;

  public static int hshow_context_menu_slidenotemaster = 0x7f1200b3;

  public static int hshow_context_menu_slidepage = 0x7f1200b4;

  public static int hshow_context_menu_table = 0x7f1200b5;

  public static int hshow_context_menu_textbox = 0x7f1200b6;

  public static int hshow_context_menu_thumbnail_layout = 0x7f1200b7;

  public static int hshow_context_menu_wordshop = 0x7f1200b8;

  public static int hshow_custom_animation_dlg = 0x7f1200b9;

  public static int hshow_custom_show_list_dlg = 0x7f1200ba;

  public static int hshow_data_sources = 0x7f1200bb;

  public static int hshow_docinfo_dlg = 0x7f1200bc;

  public static int hshow_find_dlg = 0x7f1200bd;

  public static int hshow_find_dlg_mondrian = 0x7f1200be;

  public static int hshow_find_replace_dlg = 0x7f1200bf;

  public static int hshow_find_replace_dlg_mondrian = 0x7f1200c0;

  public static int hshow_fontpara_dlg = 0x7f1200c1;

  public static int hshow_fontpara_dlg_rtl = 0x7f1200c2;

  public static int hshow_fontreplace_dlg = 0x7f1200c3;

  public static int hshow_frame = 0x7f1200c4;

  public static int hshow_frame_new = 0x7f1200c5;

  public static int hshow_goto_page_dlg = 0x7f1200c6;

  public static int hshow_grid_guide_line_dlg = 0x7f1200c7;

  public static int hshow_headerfooter_dlg = 0x7f1200c8;

  public static int hshow_hyperlink_dlg = 0x7f1200c9;

  public static int hshow_insert_url_dlg = 0x7f1200ca;

  public static int hshow_inserttable_dlg = 0x7f1200cb;

  public static int hshow_master_layout_dlg = 0x7f1200cc;

  public static int hshow_master_name_dlg = 0x7f1200cd;

  public static int hshow_print_page_dlg = 0x7f1200ce;

  public static int hshow_rehearsal_dlg = 0x7f1200cf;

  public static int hshow_rwpassword_confirm_dlg = 0x7f1200d0;

  public static int hshow_rwpassword_dlg = 0x7f1200d1;

  public static int hshow_select_monitor_dlg = 0x7f1200d2;

  public static int hshow_set_multi_media_dlg = 0x7f1200d3;

  public static int hshow_setup_page_dlg = 0x7f1200d4;

  public static int hshow_setupexec_dlg = 0x7f1200d5;

  public static int hshow_shortcuts = 0x7f1200d6;

  public static int hshow_showconfig_dlg = 0x7f1200d7;

  public static int hshow_showconfigedit_dlg = 0x7f1200d8;

  public static int hshow_showsetup_dlg = 0x7f1200d9;

  public static int hshow_split_cell_dlg = 0x7f1200da;

  public static int hshow_strings = 0x7f1200db;

  public static int hshow_strings_android = 0x7f1200dc;

  public static int hshow_strings_dlg = 0x7f1200dd;

  public static int hshow_strings_emptyfill = 0x7f1200de;

  public static int hshow_strings_engine = 0x7f1200df;

  public static int hshow_strings_neo_sort = 0x7f1200e0;

  public static int hshow_transition_option_dlg = 0x7f1200e1;

  public static int hshow_web_video_dlg = 0x7f1200e2;

  public static int hshow_zoom_dlg = 0x7f1200e3;

  public static int hwp_about_dlg = 0x7f1200e4;

  public static int hwp_block_sum_dlg = 0x7f1200e5;

  public static int hwp_bookmark_dlg = 0x7f1200e6;

  public static int hwp_char_shape_dlg = 0x7f1200e7;

  public static int hwp_commands = 0x7f1200e8;

  public static int hwp_compose_chars_dlg = 0x7f1200e9;

  public static int hwp_config_dlg = 0x7f1200ea;

  public static int hwp_context_menu_caret = 0x7f1200eb;

  public static int hwp_context_menu_cell = 0x7f1200ec;

  public static int hwp_context_menu_cell_caret = 0x7f1200ed;

  public static int hwp_context_menu_cell_text = 0x7f1200ee;

  public static int hwp_context_menu_chart = 0x7f1200ef;

  public static int hwp_context_menu_eqedit = 0x7f1200f0;

  public static int hwp_context_menu_multicell = 0x7f1200f1;

  public static int hwp_context_menu_multiselection = 0x7f1200f2;

  public static int hwp_context_menu_note = 0x7f1200f3;

  public static int hwp_context_menu_picture = 0x7f1200f4;

  public static int hwp_context_menu_shape_multiselect = 0x7f1200f5;

  public static int hwp_context_menu_shapeselect = 0x7f1200f6;

  public static int hwp_context_menu_table = 0x7f1200f7;

  public static int hwp_context_menu_textselect = 0x7f1200f8;

  public static int hwp_context_menu_viewmode_shapeselect = 0x7f1200f9;

  public static int hwp_context_menu_viewmode_textselect = 0x7f1200fa;

  public static int hwp_data_sources = 0x7f1200fb;

  public static int hwp_date_style_dlg = 0x7f1200fc;

  public static int hwp_delete_ctrlmark_dlg = 0x7f1200fd;

  public static int hwp_doc_distribute_edit_dlg = 0x7f1200fe;

  public static int hwp_doc_distribute_save_dlg = 0x7f1200ff;

  public static int hwp_doc_distribute_setting_dlg = 0x7f120100;

  public static int hwp_doc_info_dlg = 0x7f120101;

  public static int hwp_doc_rw_password_change_dlg = 0x7f120102;

  public static int hwp_doc_rw_password_setting_dlg = 0x7f120103;

  public static int hwp_docpassword_change_dlg = 0x7f120104;

  public static int hwp_docpassword_confirm_dlg = 0x7f120105;

  public static int hwp_docpassword_setting_dlg = 0x7f120106;

  public static int hwp_drawobject_property_dlg = 0x7f120107;

  public static int hwp_drop_cap_dlg = 0x7f120108;

  public static int hwp_find_dlg = 0x7f120109;

  public static int hwp_find_replace_dlg = 0x7f12010a;

  public static int hwp_footnote_option_dlg = 0x7f12010b;

  public static int hwp_frame = 0x7f12010c;

  public static int hwp_frame_new = 0x7f12010d;

  public static int hwp_goto_dlg = 0x7f12010e;

  public static int hwp_header_footer_dlg = 0x7f12010f;

  public static int hwp_hyperlink_dlg = 0x7f120110;

  public static int hwp_idd_section_dlg = 0x7f120111;

  public static int hwp_image_map = 0x7f120112;

  public static int hwp_insert_drawobject_dlg = 0x7f120113;

  public static int hwp_insert_dutmal_dlg = 0x7f120114;

  public static int hwp_insert_fieldfilename_dlg = 0x7f120115;

  public static int hwp_insert_file_dlg = 0x7f120116;

  public static int hwp_insert_idiom_dlg = 0x7f120117;

  public static int hwp_insert_revision_dlg = 0x7f120118;

  public static int hwp_insert_textart_dlg = 0x7f120119;

  public static int hwp_inserttable_dlg = 0x7f12011a;

  public static int hwp_make_toc_dlg = 0x7f12011b;

  public static int hwp_manuscript_template_dlg = 0x7f12011c;

  public static int hwp_masterpage_applyto_dlg = 0x7f12011d;

  public static int hwp_memo_shape_dlg = 0x7f12011e;

  public static int hwp_multicolumn_dlg = 0x7f12011f;

  public static int hwp_new_number_dlg = 0x7f120120;

  public static int hwp_note_exchange_dlg = 0x7f120121;

  public static int hwp_number_outline_dlg = 0x7f120122;

  public static int hwp_number_para_dlg = 0x7f120123;

  public static int hwp_option_grid_dlg = 0x7f120124;

  public static int hwp_page_border_dlg = 0x7f120125;

  public static int hwp_page_hiding_dlg = 0x7f120126;

  public static int hwp_page_num_pos_dlg = 0x7f120127;

  public static int hwp_paper_layout_dlg = 0x7f120128;

  public static int hwp_paragraph_dlg = 0x7f120129;

  public static int hwp_print_dlg = 0x7f12012a;

  public static int hwp_replace_bookmark_dlg = 0x7f12012b;

  public static int hwp_section_dlg = 0x7f12012c;

  public static int hwp_set_line_numbers_dlg = 0x7f12012d;

  public static int hwp_shape_copy_paste_dlg = 0x7f12012e;

  public static int hwp_shape_object_guideline_dlg = 0x7f12012f;

  public static int hwp_shortcuts = 0x7f120130;

  public static int hwp_sort_dlg = 0x7f120131;

  public static int hwp_split_cell_dlg = 0x7f120132;

  public static int hwp_strings = 0x7f120133;

  public static int hwp_strings_android = 0x7f120134;

  public static int hwp_strings_dlg = 0x7f120135;

  public static int hwp_strings_engine = 0x7f120136;

  public static int hwp_strings_neo_sort = 0x7f120137;

  public static int hwp_style_add_edit_dlg = 0x7f120138;

  public static int hwp_style_edit_dlg = 0x7f120139;

  public static int hwp_style_load_dlg = 0x7f12013a;

  public static int hwp_style_main_ex_dlg = 0x7f12013b;

  public static int hwp_style_save_dlg = 0x7f12013c;

  public static int hwp_style_template_dlg = 0x7f12013d;

  public static int hwp_table_cell_property_dlg = 0x7f12013e;

  public static int hwp_template_dlg = 0x7f12013f;

  public static int hwp_template_modify_dlg = 0x7f120140;

  public static int hwp_template_new_dlg = 0x7f120141;

  public static int hwp_trackchange_option_dlg = 0x7f120142;

  public static int hwp_vertical_text_dlg = 0x7f120143;

  public static int hwp_view_idiom_dlg = 0x7f120144;

  public static int hwp_zoom_dlg = 0x7f120145;

  public static int hwrite_commands = 0x7f120146;

  public static int hwrite_contextmenu_caret = 0x7f120147;

  public static int hwrite_contextmenu_caret_edit_comment = 0x7f120148;

  public static int hwrite_contextmenu_caret_in_cell = 0x7f120149;

  public static int hwrite_contextmenu_caret_in_cell_edit_comment = 0x7f12014a;

  public static int hwrite_contextmenu_caret_in_equation = 0x7f12014b;

  public static int hwrite_contextmenu_caret_in_hyperlink = 0x7f12014c;

  public static int hwrite_contextmenu_caret_in_hyperlink_edit_comment = 0x7f12014d;

  public static int hwrite_contextmenu_chart = 0x7f12014e;

  public static int hwrite_contextmenu_end_multiselection = 0x7f12014f;

  public static int hwrite_contextmenu_floating_chart = 0x7f120150;

  public static int hwrite_contextmenu_group_shape = 0x7f120151;

  public static int hwrite_contextmenu_hyperlink = 0x7f120152;

  public static int hwrite_contextmenu_hyperlink_edit_comment = 0x7f120153;

  public static int hwrite_contextmenu_image = 0x7f120154;

  public static int hwrite_contextmenu_readonly_chart = 0x7f120155;

  public static int hwrite_contextmenu_readonly_hyperlink = 0x7f120156;

  public static int hwrite_contextmenu_readonly_selectall = 0x7f120157;

  public static int hwrite_contextmenu_readonly_shape = 0x7f120158;

  public static int hwrite_contextmenu_readonly_text = 0x7f120159;

  public static int hwrite_contextmenu_select_cell = 0x7f12015a;

  public static int hwrite_contextmenu_select_equation = 0x7f12015b;

  public static int hwrite_contextmenu_selectall = 0x7f12015c;

  public static int hwrite_contextmenu_shape = 0x7f12015d;

  public static int hwrite_contextmenu_shape_without_textboxmenus = 0x7f12015e;

  public static int hwrite_contextmenu_shapes = 0x7f12015f;

  public static int hwrite_contextmenu_table = 0x7f120160;

  public static int hwrite_contextmenu_text = 0x7f120161;

  public static int hwrite_contextmenu_text_disable_tts = 0x7f120162;

  public static int hwrite_contextmenu_text_edit_comment = 0x7f120163;

  public static int hwrite_data_sources = 0x7f120164;

  public static int hwrite_dlg_about = 0x7f120165;

  public static int hwrite_dlg_bookmark = 0x7f120166;

  public static int hwrite_dlg_bookmark_mondrian = 0x7f120167;

  public static int hwrite_dlg_bullets_and_numbering = 0x7f120168;

  public static int hwrite_dlg_cell_options = 0x7f120169;

  public static int hwrite_dlg_change_tracking_option = 0x7f12016a;

  public static int hwrite_dlg_comment = 0x7f12016b;

  public static int hwrite_dlg_confirm_password = 0x7f12016c;

  public static int hwrite_dlg_date_and_time = 0x7f12016d;

  public static int hwrite_dlg_doc_password_change = 0x7f12016e;

  public static int hwrite_dlg_doc_password_new = 0x7f12016f;

  public static int hwrite_dlg_edit_comment = 0x7f120170;

  public static int hwrite_dlg_find = 0x7f120171;

  public static int hwrite_dlg_font = 0x7f120172;

  public static int hwrite_dlg_goto = 0x7f120173;

  public static int hwrite_dlg_header_footer = 0x7f120174;

  public static int hwrite_dlg_hyperlink = 0x7f120175;

  public static int hwrite_dlg_information = 0x7f120176;

  public static int hwrite_dlg_insert_comment = 0x7f120177;

  public static int hwrite_dlg_insert_table = 0x7f120178;

  public static int hwrite_dlg_open_password = 0x7f120179;

  public static int hwrite_dlg_page_border = 0x7f12017a;

  public static int hwrite_dlg_page_number_format = 0x7f12017b;

  public static int hwrite_dlg_page_setup = 0x7f12017c;

  public static int hwrite_dlg_paragraph = 0x7f12017d;

  public static int hwrite_dlg_paragraph_column = 0x7f12017e;

  public static int hwrite_dlg_picture_compress = 0x7f12017f;

  public static int hwrite_dlg_preferences = 0x7f120180;

  public static int hwrite_dlg_print = 0x7f120181;

  public static int hwrite_dlg_replace = 0x7f120182;

  public static int hwrite_dlg_section_break = 0x7f120183;

  public static int hwrite_dlg_split_cell = 0x7f120184;

  public static int hwrite_dlg_table_options = 0x7f120185;

  public static int hwrite_dlg_table_properties = 0x7f120186;

  public static int hwrite_dlg_toc = 0x7f120187;

  public static int hwrite_dlg_update_toc = 0x7f120188;

  public static int hwrite_dlg_watermark = 0x7f120189;

  public static int hwrite_dlg_write_password = 0x7f12018a;

  public static int hwrite_dlg_zoom = 0x7f12018b;

  public static int hwrite_frame = 0x7f12018c;

  public static int hwrite_frame_new = 0x7f12018d;

  public static int hwrite_shortcuts = 0x7f12018e;

  public static int keep_cronet_api = 0x7f12018f;

  public static int menu_hcell_context_autofilter = 0x7f120190;

  public static int menu_hcell_context_cell = 0x7f120191;

  public static int menu_hcell_context_data_smarttablefilter = 0x7f120192;

  public static int menu_hcell_context_data_smarttablesummerylist = 0x7f120193;

  public static int menu_hcell_context_data_validatelist = 0x7f120194;

  public static int menu_hcell_context_data_validateminewnd = 0x7f120195;

  public static int menu_hcell_context_end_multi_select = 0x7f120196;

  public static int menu_hcell_context_execute_autofill = 0x7f120197;

  public static int menu_hcell_context_execute_hyperlink = 0x7f120198;

  public static int menu_hcell_context_function = 0x7f120199;

  public static int menu_hcell_context_hyperlinkminiwnd = 0x7f12019a;

  public static int menu_hcell_context_in_hnc_edit = 0x7f12019b;

  public static int menu_hcell_context_input_type = 0x7f12019c;

  public static int menu_hcell_context_pivotfield = 0x7f12019d;

  public static int menu_hcell_context_pivottable = 0x7f12019e;

  public static int menu_hcell_context_select_all = 0x7f12019f;

  public static int menu_hcell_context_select_col = 0x7f1201a0;

  public static int menu_hcell_context_select_multi_shape = 0x7f1201a1;

  public static int menu_hcell_context_select_pivottable = 0x7f1201a2;

  public static int menu_hcell_context_select_row = 0x7f1201a3;

  public static int menu_hcell_context_select_segment_on_line = 0x7f1201a4;

  public static int menu_hcell_context_select_segment_on_point = 0x7f1201a5;

  public static int menu_hcell_context_select_single_cell = 0x7f1201a6;

  public static int menu_hcell_context_select_single_chart = 0x7f1201a7;

  public static int menu_hcell_context_select_single_chart_indata = 0x7f1201a8;

  public static int menu_hcell_context_select_single_diagram = 0x7f1201a9;

  public static int menu_hcell_context_select_single_image = 0x7f1201aa;

  public static int menu_hcell_context_select_single_ole = 0x7f1201ab;

  public static int menu_hcell_context_select_single_shape = 0x7f1201ac;

  public static int menu_hcell_context_sheet_tab = 0x7f1201ad;

  public static int menu_hcell_context_sheet_tab_end_multi_select = 0x7f1201ae;

  public static int menu_hcell_context_viewmode_autofilter = 0x7f1201af;

  public static int menu_hcell_context_viewmode_data_smarttablefilter = 0x7f1201b0;

  public static int menu_hcell_context_viewmode_end_multi_select = 0x7f1201b1;

  public static int menu_hcell_context_viewmode_execute_hyperlink = 0x7f1201b2;

  public static int menu_hcell_context_viewmode_select_all = 0x7f1201b3;

  public static int menu_hcell_context_viewmode_select_col = 0x7f1201b4;

  public static int menu_hcell_context_viewmode_select_row = 0x7f1201b5;

  public static int menu_hcell_context_viewmode_select_single_cell = 0x7f1201b6;

  public static int menu_hcell_context_viewmode_select_single_chart = 0x7f1201b7;

  public static int menu_hcell_context_viewmode_select_single_shape = 0x7f1201b8;

  public static int menu_hcell_context_viewmode_sheet_tab = 0x7f1201b9;

  public static int menu_hcell_context_viewmode_sheet_tab_end_multi_select = 0x7f1201ba;

  public static int office_strings = 0x7f1201bb;

  public static int office_strings_dlg = 0x7f1201bc;

  public static int office_strings_emptyfill = 0x7f1201bd;

  public static int office_strings_engine = 0x7f1201be;

  public static int office_strings_neo_sort = 0x7f1201bf;

  /**
   * The digits and underscores are part of the resource name. A lookup by name must use this exact
   * string.
   */
  public static int omsdk_v1_5_3 = 0x7f1201c0;

  /**
   * Each p_ field is its own resource with its own ID, not computed from the unprefixed one. For
   * example, hcell_frame is 0x7f12006c while p_hcell_frame is 0x7f1201d0, and there is no fixed
   * offset between the two sets. Code that chooses between variants has to name both fields, or
   * build the name and look it up.
   */
  public static int p_common_change_china_common_dlg = 0x7f1201c1;

  public static int p_common_chart_text_dlg = 0x7f1201c2;

  public static int p_common_find_view = 0x7f1201c3;

  public static int p_common_input_text_view = 0x7f1201c4;

  public static int p_common_insert_symbol_dlg = 0x7f1201c5;

  public static int p_common_spelling_view = 0x7f1201c6;

  public static int p_common_tabitem_edit_object_align_size = 0x7f1201c7;

  public static int p_common_tabitem_edit_object_edit_chart = 0x7f1201c8;

  public static int p_common_ws_freedraw = 0x7f1201c9;

  public static int p_dlg_hcell___hclactionbase___actionbase___idd_about_ = 0x7f1201ca;

  public static int p_dlg_hcell___hclactionbase___actionbase___idd_advanced_filter_ = 0x7f1201cb;

  public static int p_dlg_hcell___hclactionbase___actionbase___idd_chart_data_source_ = 0x7f1201cc;

  public static int p_dlg_hcell___hclactionbase___actionbase___idd_goto_ = 0x7f1201cd;

  /**
   * This p_ block holds fewer entries than the unprefixed names. A prefixed name built from an
   * unprefixed one may not exist; in that case a name lookup returns 0, and opening ID 0 throws
   * Resources.NotFoundException.
   */
  public static int p_hcell_col_width_dlg = 0x7f1201ce;

  public static int p_hcell_config_dlg = 0x7f1201cf;

  public static int p_hcell_frame = 0x7f1201d0;

  public static int p_hcell_hyperlink_dlg = 0x7f1201d1;

  public static int p_hcell_pick_range_edit_view = 0x7f1201d2;

  public static int p_hcell_print_page_dlg = 0x7f1201d3;

  public static int p_hcell_row_height_dlg = 0x7f1201d4;

  public static int p_hcell_setup_page_dlg = 0x7f1201d5;

  public static int p_hcell_tabitem_data_data = 0x7f1201d6;

  public static int p_hcell_tabitem_data_formula = 0x7f1201d7;

  public static int p_hcell_tabitem_edit_cell = 0x7f1201d8;

  public static int p_hcell_tabitem_edit_drawing_properties = 0x7f1201d9;

  public static int p_hcell_tabitem_edit_format_paragraph_properties = 0x7f1201da;

  public static int p_hcell_tabitem_edit_format_text_properties = 0x7f1201db;

  public static int p_hcell_tabitem_edit_paragraph_properties = 0x7f1201dc;

  public static int p_hcell_tabitem_edit_text_properties = 0x7f1201dd;

  public static int p_hcell_tabitem_edit_view = 0x7f1201de;

  public static int p_hcell_ws_data = 0x7f1201df;

  public static int p_hcell_ws_edit = 0x7f1201e0;

  public static int p_hcell_ws_edit_object = 0x7f1201e1;

  public static int p_hcell_ws_file_menu = 0x7f1201e2;

  public static int p_hcell_ws_insert = 0x7f1201e3;

  public static int p_hcell_ws_print_preview = 0x7f1201e4;

  public static int p_hshow_config_dlg = 0x7f1201e5;

  public static int p_hshow_context_menu_cell = 0x7f1201e6;

  public static int p_hshow_context_menu_chart = 0x7f1201e7;

  public static int p_hshow_context_menu_chart_indata = 0x7f1201e8;

  public static int p_hshow_context_menu_default_slide_page = 0x7f1201e9;

  public static int p_hshow_context_menu_edit_slidepage = 0x7f1201ea;

  public static int p_hshow_context_menu_edit_text = 0x7f1201eb;

  public static int p_hshow_context_menu_edit_text_block = 0x7f1201ec;

  public static int p_hshow_context_menu_group = 0x7f1201ed;

  public static int p_hshow_context_menu_ink = 0x7f1201ee;

  public static int p_hshow_context_menu_line = 0x7f1201ef;

  public static int p_hshow_context_menu_media = 0x7f1201f0;

  public static int p_hshow_context_menu_multi_slide = 0x7f1201f1;

  public static int p_hshow_context_menu_multi_textbox = 0x7f1201f2;

  public static int p_hshow_context_menu_multiselection = 0x7f1201f3;

  public static int p_hshow_context_menu_ole = 0x7f1201f4;

  public static int p_hshow_context_menu_outline = 0x7f1201f5;

  public static int p_hshow_context_menu_picture = 0x7f1201f6;

  public static int p_hshow_context_menu_shape = 0x7f1201f7;

  public static int p_hshow_context_menu_slidepage = 0x7f1201f8;

  public static int p_hshow_context_menu_table = 0x7f1201f9;

  public static int p_hshow_context_menu_textbox = 0x7f1201fa;

  public static int p_hshow_context_menu_wordshop = 0x7f1201fb;

  public static int p_hshow_frame = 0x7f1201fc;

  public static int p_hshow_headerfooter_dlg = 0x7f1201fd;

  public static int p_hshow_hyperlink_dlg = 0x7f1201fe;

  public static int p_hshow_print_page_dlg = 0x7f1201ff;

  public static int p_hshow_select_monitor_dlg = 0x7f120200;

  public static int p_hshow_setup_page_dlg = 0x7f120201;

  public static int p_hshow_showconfigedit_dlg = 0x7f120202;

  public static int p_hshow_showsetup_dlg = 0x7f120203;

  public static int p_hshow_tabitem_background = 0x7f120204;

  public static int p_hshow_ws_print_preview = 0x7f120205;

  public static int p_hwp_bookmark_dlg = 0x7f120206;

  public static int p_hwp_config_dlg = 0x7f120207;

  public static int p_hwp_context_menu_caret = 0x7f120208;

  public static int p_hwp_context_menu_cell = 0x7f120209;

  public static int p_hwp_context_menu_cell_caret = 0x7f12020a;

  public static int p_hwp_context_menu_chart = 0x7f12020b;

  public static int p_hwp_context_menu_eqedit = 0x7f12020c;

  public static int p_hwp_context_menu_note = 0x7f12020d;

  public static int p_hwp_context_menu_picture = 0x7f12020e;

  public static int p_hwp_context_menu_shape_multiselect = 0x7f12020f;

  public static int p_hwp_context_menu_shapeselect = 0x7f120210;

  public static int p_hwp_context_menu_table = 0x7f120211;

  public static int p_hwp_context_menu_textselect = 0x7f120212;

  public static int p_hwp_doc_distribute_edit_dlg = 0x7f120213;

  public static int p_hwp_doc_rw_password_change_dlg = 0x7f120214;

  public static int p_hwp_doc_rw_password_setting_dlg = 0x7f120215;

  public static int p_hwp_docpassword_change_dlg = 0x7f120216;

  public static int p_hwp_docpassword_setting_dlg = 0x7f120217;

  public static int p_hwp_frame = 0x7f120218;

  public static int p_hwp_hyperlink_dlg = 0x7f120219;

  public static int p_hwp_page_hiding_dlg = 0x7f12021a;

  public static int p_hwp_paper_layout_dlg = 0x7f12021b;

  public static int p_hwp_tabitem_edit_object_align_size = 0x7f12021c;

  public static int p_hwp_tabitem_edit_object_drawing_properties = 0x7f12021d;

  public static int p_hwp_tabitem_edit_object_edit_table = 0x7f12021e;

  public static int p_hwp_ws_edit = 0x7f12021f;

  public static int p_hwp_ws_equation = 0x7f120220;

  public static int p_hwp_ws_equation_view = 0x7f120221;

  public static int p_hwp_ws_file_menu = 0x7f120222;

  public static int p_hwp_ws_freedraw = 0x7f120223;

  public static int p_hwp_ws_insert = 0x7f120224;

  public static int p_hwp_ws_print_preview = 0x7f120225;

  public static int p_hwp_ws_shape = 0x7f120226;

  public static int p_hwp_ws_view = 0x7f120227;

  public static int p_hwrite_contextmenu_caret = 0x7f120228;

  public static int p_hwrite_contextmenu_caret_in_cell = 0x7f120229;

  public static int p_hwrite_contextmenu_caret_in_hyperlink = 0x7f12022a;

  public static int p_hwrite_contextmenu_chart = 0x7f12022b;

  public static int p_hwrite_contextmenu_hyperlink = 0x7f12022c;

  public static int p_hwrite_contextmenu_image = 0x7f12022d;

  public static int p_hwrite_contextmenu_select_cell = 0x7f12022e;

  public static int p_hwrite_contextmenu_selectall = 0x7f12022f;

  public static int p_hwrite_contextmenu_shape = 0x7f120230;

  public static int p_hwrite_contextmenu_shapes = 0x7f120231;

  public static int p_hwrite_contextmenu_table = 0x7f120232;

  public static int p_hwrite_contextmenu_text = 0x7f120233;

  public static int p_hwrite_dlg_bookmark = 0x7f120234;

  public static int p_hwrite_dlg_cell_options = 0x7f120235;

  public static int p_hwrite_dlg_date_and_time = 0x7f120236;

  public static int p_hwrite_dlg_edit_comment = 0x7f120237;

  public static int p_hwrite_dlg_goto = 0x7f120238;

  public static int p_hwrite_dlg_hyperlink = 0x7f120239;

  public static int p_hwrite_dlg_information = 0x7f12023a;

  public static int p_hwrite_dlg_table_properties = 0x7f12023b;

  public static int p_hwrite_dlg_watermark = 0x7f12023c;

  public static int p_hwrite_frame = 0x7f12023d;

  public static int p_hwrite_tabitem_edit_object_align_size = 0x7f12023e;

  public static int p_hwrite_tabitem_edit_object_drawing_properties = 0x7f12023f;

  public static int p_hwrite_tabitem_edit_object_edit_chart = 0x7f120240;

  public static int p_hwrite_tabitem_edit_object_edit_table = 0x7f120241;

  public static int p_hwrite_tabitem_edit_paragraph_properties = 0x7f120242;

  public static int p_hwrite_tabitem_edit_text_properties = 0x7f120243;

  public static int p_hwrite_tabitem_insert_equation = 0x7f120244;

  public static int p_hwrite_ws_file_menu = 0x7f120245;

  public static int p_hwrite_ws_freedraw = 0x7f120246;

  public static int p_hwrite_ws_print_preview = 0x7f120247;

  public static int p_hwrite_ws_shape = 0x7f120248;

  public static int p_hwrite_ws_tts = 0x7f120249;

  public static int p_menu_hcell_context_autofilter = 0x7f12024a;

  public static int p_menu_hcell_context_cell = 0x7f12024b;

  public static int p_menu_hcell_context_data_smarttablefilter = 0x7f12024c;

  public static int p_menu_hcell_context_in_hnc_edit = 0x7f12024d;

  public static int p_menu_hcell_context_select_all = 0x7f12024e;

  public static int p_menu_hcell_context_select_col = 0x7f12024f;

  public static int p_menu_hcell_context_select_multi_shape = 0x7f120250;

  public static int p_menu_hcell_context_select_row = 0x7f120251;

  public static int p_menu_hcell_context_select_single_chart = 0x7f120252;

  public static int p_menu_hcell_context_select_single_chart_indata = 0x7f120253;

  public static int p_menu_hcell_context_select_single_image = 0x7f120254;

  public static int p_menu_hcell_context_select_single_shape = 0x7f120255;

  public static int p_menu_hcell_context_sheet_tab = 0x7f120256;

  public static int penwise_gesture = 0x7f120257;

  /**
   * The sd_ entries come in _fs and _vs pairs on adjacent IDs, for example 0x7f120258 and
   * 0x7f120259, with _fs always first because "fs" sorts before "vs". The pairing is a side effect
   * of sort order. Take each ID from its own field rather than adding 1 to the _fs value.
   */
  public static int sd_a_fs = 0x7f120258;

  public static int sd_a_vs = 0x7f120259;

  public static int sd_ab_fs = 0x7f12025a;

  public static int sd_ab_vs = 0x7f12025b;

  public static int sd_b_fs = 0x7f12025c;

  public static int sd_b_vs = 0x7f12025d;

  /**
   * Numbered names such as c1 through c4 sort by their characters, not their numeric value. A c10
   * would fall between c1 and c2 and shift the IDs of every entry after it.
   */
  public static int sd_c1_fs = 0x7f12025e;

  public static int sd_c1_vs = 0x7f12025f;

  public static int sd_c2_fs = 0x7f120260;

  public static int sd_c2_vs = 0x7f120261;

  public static int sd_c3_fs = 0x7f120262;

  public static int sd_c3_vs = 0x7f120263;

  public static int sd_c4_fs = 0x7f120264;

  public static int sd_c4_vs = 0x7f120265;

  public static int sd_d1_fs = 0x7f120266;

  public static int sd_d1_vs = 0x7f120267;

  public static int sd_d2_fs = 0x7f120268;

  public static int sd_d2_vs = 0x7f120269;

  public static int sd_h_fs = 0x7f12026a;

  public static int sd_h_vs = 0x7f12026b;

  public static int sd_l_fs = 0x7f12026c;

  public static int sd_l_vs = 0x7f12026d;

  public static int sd_p_fs = 0x7f12026e;

  public static int sd_p_vs = 0x7f12026f;

  public static int sd_r1_fs = 0x7f120270;

  public static int sd_r1_vs = 0x7f120271;

  public static int sd_r2_fs = 0x7f120272;

  public static int sd_r2_vs = 0x7f120273;

  public static int sd_s_fs = 0x7f120274;

  public static int sd_s_vs = 0x7f120275;

  public static int sd_t1_fs = 0x7f120276;

  public static int sd_t1_vs = 0x7f120277;

  public static int sd_t2_fs = 0x7f120278;

  public static int sd_t2_vs = 0x7f120279;

  public static int sd_v_fs = 0x7f12027a;

  public static int sd_v_vs = 0x7f12027b;

  public static int sd_w1_fs = 0x7f12027c;

  public static int sd_w1_vs = 0x7f12027d;

  public static int sd_w2_fs = 0x7f12027e;

  public static int sd_w2_vs = 0x7f12027f;

  public static int sd_w3_fs = 0x7f120280;

  public static int sd_w3_vs = 0x7f120281;

  /**
   * The simple_ variants are separate resources, just like the p_ and t_ ones.
   * simple_hcell_ws_insert (0x7f120283) has no arithmetic relation to p_hcell_ws_insert
   * (0x7f1201e3) or t_hcell_ws_insert (0x7f120298).
   */
  public static int simple_hcell_ws_file_menu = 0x7f120282;

  public static int simple_hcell_ws_insert = 0x7f120283;

  public static int simple_hshow_ws_file_menu = 0x7f120284;

  public static int simple_hshow_ws_insert = 0x7f120285;

  public static int simple_hwp_ws_file_menu = 0x7f120286;

  public static int simple_hwp_ws_insert = 0x7f120287;

  public static int simple_hwrite_ws_file_menu = 0x7f120288;

  public static int simple_hwrite_ws_insert = 0x7f120289;

  /**
   * This name is a single plain word, so a lookup by name for "style" in the raw type resolves to
   * this entry, 0x7f12028a (entry 650).
   */
  public static int style = 0x7f12028a;

  /**
   * The t_ block follows the same rules as the p_ block. Its IDs are independent of the unprefixed
   * and p_ names, and only some of the base names have a t_ form.
   */
  public static int t_common_clipart_dlg = 0x7f12028b;

  public static int t_common_tabitem_edit_object_drawing_properties = 0x7f12028c;

  public static int t_common_tabitem_edit_object_edit_table = 0x7f12028d;

  public static int t_dlg_hcell___hclactionbase___actionbase___idd_subtotals = 0x7f12028e;

  public static int t_hcell_tabitem_data_data = 0x7f12028f;

  public static int t_hcell_tabitem_data_formula = 0x7f120290;

  public static int t_hcell_tabitem_data_pivottable = 0x7f120291;

  public static int t_hcell_tabitem_data_table = 0x7f120292;

  public static int t_hcell_tabitem_edit_format_paragraph_properties = 0x7f120293;

  public static int t_hcell_tabitem_edit_paragraph_properties = 0x7f120294;

  public static int t_hcell_ws_data = 0x7f120295;

  public static int t_hcell_ws_edit = 0x7f120296;

  public static int t_hcell_ws_edit_object = 0x7f120297;

  public static int t_hcell_ws_insert = 0x7f120298;

  public static int t_hcell_ws_read_only_menu = 0x7f120299;

  public static int t_hshow_animation_dlg = 0x7f12029a;

  public static int t_hshow_custom_animation_dlg = 0x7f12029b;

  public static int t_hshow_fontpara_dlg = 0x7f12029c;

  public static int t_hshow_fontpara_dlg_rtl = 0x7f12029d;

  public static int t_hshow_print_page_dlg = 0x7f12029e;

  public static int t_hshow_tabitem_edit_paragraph_properties = 0x7f12029f;

  public static int t_hshow_tabitem_edit_text_properties = 0x7f1202a0;

  public static int t_hshow_tabitem_handout_master = 0x7f1202a1;

  public static int t_hshow_tabitem_notes_master = 0x7f1202a2;

  public static int t_hshow_tabitem_slide_master = 0x7f1202a3;

  public static int t_hshow_tabitem_transition = 0x7f1202a4;

  public static int t_hshow_tabitem_view = 0x7f1202a5;

  public static int t_hshow_ws_edit = 0x7f1202a6;

  public static int t_hshow_ws_edit_object = 0x7f1202a7;

  public static int t_hshow_ws_file_menu = 0x7f1202a8;

  public static int t_hshow_ws_insert = 0x7f1202a9;

  public static int t_hshow_ws_read_only_menu = 0x7f1202aa;

  public static int t_hwp_tabitem_edit_chart_text_properties = 0x7f1202ab;

  public static int t_hwp_tabitem_edit_paragraph_properties = 0x7f1202ac;

  public static int t_hwp_tabitem_edit_text_properties = 0x7f1202ad;

  public static int t_hwp_ws_edit = 0x7f1202ae;

  public static int t_hwp_ws_insert = 0x7f1202af;

  public static int t_hwp_ws_read_only_menu = 0x7f1202b0;

  public static int t_hwp_ws_shape = 0x7f1202b1;

  public static int t_hwp_ws_view = 0x7f1202b2;

  public static int t_hwrite_dlg_font = 0x7f1202b3;

  public static int t_hwrite_tabitem_edit_object_edit_chart = 0x7f1202b4;

  public static int t_hwrite_tabitem_edit_review = 0x7f1202b5;

  public static int t_hwrite_ws_edit = 0x7f1202b6;

  public static int t_hwrite_ws_insert = 0x7f1202b7;

  public static int t_hwrite_ws_read_only_menu = 0x7f1202b8;

  /**
   * This is the highest entry in the class, 0x2b9 (697). Because of the gap after entry 76, the
   * number of fields is not the highest entry plus one.
   */
  public static int t_hwrite_ws_shape = 0x7f1202b9;
}

// Holds the integer resource identifiers for string entries, grouped by dialog, table and feature.
public static final class string {
        // added: names the PDF viewer reads (free entries)
        public static int IDS_FileNoPermissionMsg = 0x7f136800;
        public static int pdf_print_unavailable = 0x7f136801;
        public static int save_as = 0x7f136802;
        public static int share = 0x7f136803;
        public static int tfp_err_damaged_file = 0x7f136804;
        public static int tfp_err_non_standard_security_handler = 0x7f136805;
        public static int tfp_err_open_file = 0x7f136806;
        public static int tfp_err_operation_failed = 0x7f136807;
        public static int tfp_err_out_of_memory = 0x7f136808;
        public static int tfp_menu_print = 0x7f136809;
        public static int tfp_misc_cancel = 0x7f13680a;
        public static int tfp_preparing_page = 0x7f13680b;
        // added: names ModuleActivity reads (free entries)
        public static int third_party_file_confirm_message = 0x7f13f000;
        public static int third_party_file_confirm_save_as = 0x7f13f001;
        // added: names the hcell editor reads (id from the merged R where another R holds it, else a free entry)
        public static int IDS_All_Type_File = 0x7f131514;
        public static int IDS_ImageEffectDuotone = 0x7f131ba3;
        public static int IDS_Insert = 0x7f131bbf;
        public static int IDS_InsertOleDlg = 0x7f131bf8;
        public static int IDS_InsertPoint = 0x7f131bfc;
        public static int IDS_InsertWordshopList = 0x7f131c15;
        public static int IDS_Japanese = 0x7f131c30;
        public static int IDS_Korean = 0x7f131c38;
        public static int IDS_LinePoint = 0x7f131c94;
        public static int IDS_LineSegment = 0x7f131c95;
        public static int IDS_MediaUnmountedMsg = 0x7f131d00;
        public static int IDS_MultiSelection = 0x7f131d33;
        public static int IDS_NoTextEffect = 0x7f131d64;
        public static int IDS_ObjectViewError = 0x7f131db6;
        public static int IDS_Ole_File_Name = 0x7f131dbc;
        public static int IDS_OpenPathSegment = 0x7f131dc9;
        public static int IDS_PasteValue = 0x7f131eb1;
        public static int IDS_Portuguese = 0x7f131f0f;
        public static int IDS_PreviewLandscape = 0x7f131f2f;
        public static int IDS_PreviewPortrait = 0x7f131f34;
        public static int IDS_ToggleBullet = 0x7f132380;
        public static int IDS_ToggleParaNumber = 0x7f13238e;
        public static int IDS_UnexportableFileFormat = 0x7f132455;
        public static int IDS_UsefulSentence = 0x7f132461;
        public static int IDS_VerticalAlignment = 0x7f13248e;
        public static int HCell___HclActionBase___ActionBase___IDD_FIND2_IDC_STATIC_FNR_FINDALL = 0x7f137800;
        public static int HCell___HclActionBase___ActionBase___IDD_HYPERLINK_INVALID_CHAR = 0x7f137801;
        public static int HCell___HclActionBase___ActionBase___IDD_OPEN_PASSWORD_CAPTION = 0x7f137802;
        public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_CALC_IDC_BTN_RECALC = 0x7f137803;
        public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_CALC_IDC_BTN_RECALC_ALL = 0x7f137804;
        public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_STATIC_CREATOR = 0x7f137805;
        public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDIT_IDC_STATIC_EDITOR = 0x7f137806;
        public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_STATIC_SCENARIO = 0x7f137807;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_ALIGNMENT_VER_CENTER = 0x7f137808;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_ALIGNMENT_VER_DOWN = 0x7f137809;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_ALIGNMENT_VER_UP = 0x7f13780a;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_ANGULAR_VELOCITY = 0x7f13780b;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_AREA = 0x7f13780c;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_AVERAGE = 0x7f13780d;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_CALCFML_CALC = 0x7f13780e;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_CALCFML_RESTART = 0x7f13780f;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_CALC_CONST_CELL = 0x7f137810;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_CALC_EMPTY_CELL = 0x7f137811;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_CALC_NEXT_SUBEXP = 0x7f137812;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_CALORIE = 0x7f137813;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_CD_ERROR_INTERSECT_REGION = 0x7f137814;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_CD_ERROR_NOTCORRECT_FUNCTION = 0x7f137815;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_CD_ERROR_NOTCORRECT_NUMBER_FUNCTION = 0x7f137816;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_CD_ERROR_NOTCORRECT_OUTPUT = 0x7f137817;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_CD_ERROR_NOTSELECTED_INPUTUNIT = 0x7f137818;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_CD_ERROR_NOTSELECTED_OUTPUTUNIT = 0x7f137819;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_CD_ERROR_NOTSELECTED_UNITGROUP = 0x7f13781a;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_CD_ERROR_TOO_MANY_PARAMS = 0x7f13781b;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_CD_WARNINT_REPLACE_VALUE = 0x7f13781c;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_CENTER_ALIGN_DEF = 0x7f13781d;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_COUNT = 0x7f13781e;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_COUNTNUMS = 0x7f13781f;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_DEFAULT_CELL = 0x7f137820;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_DEFAULT_SERIES_NAME = 0x7f137821;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_DENSITY = 0x7f137822;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_DOCINFO_NEXCEL = 0x7f137823;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_DV_DATE2 = 0x7f137824;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_DV_END_DATE = 0x7f137825;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_DV_END_TIME = 0x7f137826;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_DV_FORMULA = 0x7f137827;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_DV_LENGTH = 0x7f137828;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_DV_MAX_VALUE = 0x7f137829;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_DV_MIN_VALUE = 0x7f13782a;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_DV_ORIGIN = 0x7f13782b;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_DV_START_DATE = 0x7f13782c;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_DV_START_TIME = 0x7f13782d;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_DV_TIME2 = 0x7f13782e;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_DV_VALUE = 0x7f13782f;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_ERROR_INVALIDE_USER_NAME = 0x7f137830;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_ERR_START_GT_END = 0x7f137831;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_ERR_UNIT_GT_ZERO = 0x7f137832;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_EXTENT = 0x7f137833;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_FNR_TITLE_REPLACE = 0x7f137834;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_FORCE = 0x7f137835;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_HALIGN_LIST = 0x7f137836;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_HALIGN_LIST2 = 0x7f137837;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_HALIGN_TEXTBOX_LIST = 0x7f137838;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_HEADERSTRING = 0x7f137839;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_HYLINK_ICONLIST_ONE = 0x7f13783a;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_HYLINK_ICONLIST_THREE = 0x7f13783b;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_HYLINK_ICONLIST_TWO = 0x7f13783c;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_HYL_MAIL_SUBJECT = 0x7f13783d;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_HYPERLINK_DISPTXT = 0x7f13783e;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_INVALID_REF = 0x7f13783f;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_KINEMATIC_VISCOSITY = 0x7f137840;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_LEFT_ALIGN_DEF = 0x7f137841;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_LEN = 0x7f137842;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_MASS = 0x7f137843;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_MAX = 0x7f137844;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_MEASURE = 0x7f137845;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_MIN = 0x7f137846;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_NAME_ADD_TITLE = 0x7f137847;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_NAME_DEL_MULTI_WARNING = 0x7f137848;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_NAME_DEL_ONE_WARNING = 0x7f137849;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_NAME_DEL_REFERENCED_WARNING = 0x7f13784a;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_NAME_INSERT_BOOK = 0x7f13784b;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_NAME_MANAGER_LIST_COLUMN = 0x7f13784c;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_NAME_MODIFY_TITLE = 0x7f13784d;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_NAME_MODIFY_WARNING = 0x7f13784e;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_NEWITEM = 0x7f13784f;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_NOT_NUMBER = 0x7f137850;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_PASTE_INSERT = 0x7f137851;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_POWER = 0x7f137852;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_PRESSURE = 0x7f137853;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_PROTECT_ERROR_MSG2 = 0x7f137854;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_PROTECT_NOT_VALID = 0x7f137855;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_RIGHT_ALIGN_DEF = 0x7f137856;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_SCE_TOO_MANY_CELL = 0x7f137857;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_SHEET_PROTECT_ERROR_MSG = 0x7f137858;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_SIZE = 0x7f137859;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_SPECIFIC_HEAT = 0x7f13785a;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_SPEED = 0x7f13785b;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_STRESS = 0x7f13785c;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_STYLE_BORDER = 0x7f13785d;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_STYLE_FONT = 0x7f13785e;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_STYLE_HALIGNMENT = 0x7f13785f;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_STYLE_PATTERN = 0x7f137860;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_STYLE_PROTECTION = 0x7f137861;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_STYLE_VALIGNMENT = 0x7f137862;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_TEMPER = 0x7f137863;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_THERMAL_CONDUCTIVITY1 = 0x7f137864;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_THERMAL_CONDUCTIVITY2 = 0x7f137865;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_TOTAL = 0x7f137866;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_UNITCOLLECTION_ANGULAR_VELOCITY = 0x7f137867;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_UNITCOLLECTION_AREA_USA = 0x7f137868;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_UNITCOLLECTION_CALORIE = 0x7f137869;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_UNITCOLLECTION_DENSITY = 0x7f13786a;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_UNITCOLLECTION_EXTENT = 0x7f13786b;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_UNITCOLLECTION_FORCE = 0x7f13786c;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_UNITCOLLECTION_KINEMATIC_VISCOSITY = 0x7f13786d;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_UNITCOLLECTION_LENGTH = 0x7f13786e;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_UNITCOLLECTION_LEN_USA = 0x7f13786f;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_UNITCOLLECTION_MASS = 0x7f137870;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_UNITCOLLECTION_MEASURE = 0x7f137871;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_UNITCOLLECTION_POWER = 0x7f137872;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_UNITCOLLECTION_PRESSURE = 0x7f137873;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_UNITCOLLECTION_SIZE_USA = 0x7f137874;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_UNITCOLLECTION_SPECIFIC_HEAT = 0x7f137875;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_UNITCOLLECTION_SPEED = 0x7f137876;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_UNITCOLLECTION_STRESS = 0x7f137877;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_UNITCOLLECTION_TEMPER = 0x7f137878;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_UNITCOLLECTION_THERMAL_CONDUCTIVITY1 = 0x7f137879;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_UNITCOLLECTION_THERMAL_CONDUCTIVITY2 = 0x7f13787a;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_UNITCOLLECTION_VISCOSITY = 0x7f13787b;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_UNITCOLLECTION_VOLUME = 0x7f13787c;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_UNITCOLLECTION_VOLUMETRIC = 0x7f13787d;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_UNITCOLLECTION_WEIGHT_USA = 0x7f13787e;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_VALIGN_LIST = 0x7f13787f;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_VALIGN_TEXTBOX_LIST = 0x7f137880;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_VISCOSITY = 0x7f137881;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_VOLUME = 0x7f137882;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_VOLUMETRIC = 0x7f137883;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_WARN_MUST_CURSHEET = 0x7f137884;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_WEIGHT = 0x7f137885;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_WORKBOOK_PROTECT_ERROR_MSG = 0x7f137886;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_SSERROR_INVALID_NAME = 0x7f137887;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_SSERROR_LOCKED_CELLS_CANNOT_BE_MODIFIED = 0x7f137888;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_SSERROR_MERGE_CELLS_NOSTRING = 0x7f137889;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_SSERROR_REFERENCE_NOT_VALID = 0x7f13788a;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_SSERROR_USERLIST_NO_TEXT = 0x7f13788b;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_SSERROR_USERLIST_NO_TEXT_RANGE = 0x7f13788c;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_SSERROR_USERLIST_SAME_ITEM = 0x7f13788d;
        public static int HCell___HclActionBase___ActionBase___STRINGTABLE_SSERROR_USERLIST_SAME_ITEM_RANGE = 0x7f13788e;
        public static int HCell___HclBookRes___HclBook___STRINGTABLE_IDS_ABOUT_PRODUCT = 0x7f13788f;
        public static int HCell___HclBookRes___HclBook___STRINGTABLE_IDS_LICENSE_COPYRIGHT = 0x7f137890;
        public static int HCell___HclBookRes___HclBook___STRINGTABLE_IDS_RECALC_MSG = 0x7f137891;
        public static int HclBook_IDS_UNKNOWN_PAPER = 0x7f137892;
        public static int HclBook_SSERROR_CAN_NOT_DO_DUE_FILTER = 0x7f137893;
        public static int HclBook_SSERROR_DATALIST_DATA_ABSENT = 0x7f137894;
        public static int HclBook_SSERROR_DATA_FILTER_EMPTY_RANGE = 0x7f137895;
        public static int HclBook_SSERROR_FILTER_TOOMANYITEMS = 0x7f137896;
        public static int HclBook_SSERROR_FILTER_TOP10_NO_NUMBERS_IN_RANGE = 0x7f137897;
        public static int HclBook_SSERROR_INCORRECT_CHOICE = 0x7f137898;
        public static int HclBook_SSERROR_INVALID_FONTSIZE = 0x7f137899;
        public static int HclBook_SSERROR_LOCKED_BOOK_CANT_CHANGE_SHEET_NAME = 0x7f13789a;
        public static int HclBook_SSERROR_NOT_ALL_RECORDS_COPIED = 0x7f13789b;
        public static int HclBook_SSERROR_NOT_SAME_SIZE = 0x7f13789c;
        public static int HclBook_SSERROR_REFERENCE_NOT_VALID = 0x7f13789d;
        public static int HclUR_SSERROR_CELL_NOT_FOUND = 0x7f13789e;
        public static int IDC_FUNC_SEARCH = 0x7f13789f;
        public static int IDS_AUTOSAVE_NOTIFY_SAVE = 0x7f1378a0;
        public static int IDS_Accounting_Underline_Color = 0x7f1378a1;
        public static int IDS_AdvancedDataFilterDlg = 0x7f1378a2;
        public static int IDS_AlignCatalog = 0x7f1378a3;
        public static int IDS_ApplyFunctionNameDlg = 0x7f1378a4;
        public static int IDS_ArrayInput = 0x7f1378a5;
        public static int IDS_AscendingSort = 0x7f1378a6;
        public static int IDS_AutoDataFilter = 0x7f1378a7;
        public static int IDS_AutoDataFilterRecalc = 0x7f1378a8;
        public static int IDS_AutoSave_Title = 0x7f1378a9;
        public static int IDS_BackGroundDlg = 0x7f1378aa;
        public static int IDS_BackGround_Delete = 0x7f1378ab;
        public static int IDS_Browse = 0x7f1378ac;
        public static int IDS_CHECK_FUNC_CHANGE = 0x7f1378ad;
        public static int IDS_CalcAll = 0x7f1378ae;
        public static int IDS_CalcFormulaDlg = 0x7f1378af;
        public static int IDS_CalcImmediately = 0x7f1378b0;
        public static int IDS_CalcType = 0x7f1378b1;
        public static int IDS_CalcTypeAuto = 0x7f1378b2;
        public static int IDS_CalcTypeManual = 0x7f1378b3;
        public static int IDS_CancelHideSheetDlg = 0x7f1378b4;
        public static int IDS_CellBorderAll = 0x7f1378b5;
        public static int IDS_CellBorderBottom = 0x7f1378b6;
        public static int IDS_CellBorderBottomDouble = 0x7f1378b7;
        public static int IDS_CellBorderBottomThick = 0x7f1378b8;
        public static int IDS_CellBorderCross = 0x7f1378b9;
        public static int IDS_CellBorderDefaultColor = 0x7f1378ba;
        public static int IDS_CellBorderHInside = 0x7f1378bb;
        public static int IDS_CellBorderLeft = 0x7f1378bc;
        public static int IDS_CellBorderNone = 0x7f1378bd;
        public static int IDS_CellBorderOutline = 0x7f1378be;
        public static int IDS_CellBorderOutlineThick = 0x7f1378bf;
        public static int IDS_CellBorderRight = 0x7f1378c0;
        public static int IDS_CellBorderTopBottom = 0x7f1378c1;
        public static int IDS_CellBorderTopBottomDouble = 0x7f1378c2;
        public static int IDS_CellBorderTopBottomThick = 0x7f1378c3;
        public static int IDS_CellBorderVInside = 0x7f1378c4;
        public static int IDS_CellBright = 0x7f1378c5;
        public static int IDS_CellColor = 0x7f1378c6;
        public static int IDS_CellDark = 0x7f1378c7;
        public static int IDS_CellFill = 0x7f1378c8;
        public static int IDS_CellFillBiAlign = 0x7f1378c9;
        public static int IDS_CellFillBlank = 0x7f1378ca;
        public static int IDS_CellFillCopyCell = 0x7f1378cb;
        public static int IDS_CellFillDataSeries = 0x7f1378cc;
        public static int IDS_CellFillDays = 0x7f1378cd;
        public static int IDS_CellFillDown = 0x7f1378ce;
        public static int IDS_CellFillFormatting = 0x7f1378cf;
        public static int IDS_CellFillGrowthTrend = 0x7f1378d0;
        public static int IDS_CellFillLeft = 0x7f1378d1;
        public static int IDS_CellFillLinearTrend = 0x7f1378d2;
        public static int IDS_CellFillMonths = 0x7f1378d3;
        public static int IDS_CellFillRight = 0x7f1378d4;
        public static int IDS_CellFillSeriesDlg = 0x7f1378d5;
        public static int IDS_CellFillSheetGroupDlg = 0x7f1378d6;
        public static int IDS_CellFillUp = 0x7f1378d7;
        public static int IDS_CellFillWeekdays = 0x7f1378d8;
        public static int IDS_CellFillWithoutFormatting = 0x7f1378d9;
        public static int IDS_CellFillYears = 0x7f1378da;
        public static int IDS_CellFormat = 0x7f1378db;
        public static int IDS_CellFormatAccount = 0x7f1378dc;
        public static int IDS_CellFormatComma = 0x7f1378dd;
        public static int IDS_CellFormatCommaStyle = 0x7f1378de;
        public static int IDS_CellFormatCurrency = 0x7f1378df;
        public static int IDS_CellFormatDate = 0x7f1378e0;
        public static int IDS_CellFormatExponent = 0x7f1378e1;
        public static int IDS_CellFormatFraction = 0x7f1378e2;
        public static int IDS_CellFormatGeneral = 0x7f1378e3;
        public static int IDS_CellFormatLongDate = 0x7f1378e4;
        public static int IDS_CellFormatNumber = 0x7f1378e5;
        public static int IDS_CellFormatPercent = 0x7f1378e6;
        public static int IDS_CellFormatPercentStyle = 0x7f1378e7;
        public static int IDS_CellFormatText = 0x7f1378e8;
        public static int IDS_CellFormatTime = 0x7f1378e9;
        public static int IDS_CellHatchList = 0x7f1378ea;
        public static int IDS_CellHeightEqual = 0x7f1378eb;
        public static int IDS_CellLuminanceList = 0x7f1378ec;
        public static int IDS_CellStyleDlg = 0x7f1378ed;
        public static int IDS_CellWidthEqual = 0x7f1378ee;
        public static int IDS_CellsHide = 0x7f1378ef;
        public static int IDS_ChangeRefType = 0x7f1378f0;
        public static int IDS_ChangeRowCol = 0x7f1378f1;
        public static int IDS_Change_Connection = 0x7f1378f2;
        public static int IDS_Chinese = 0x7f1378f3;
        public static int IDS_ClearPrintArea = 0x7f1378f4;
        public static int IDS_ClearSparkline = 0x7f1378f5;
        public static int IDS_ClipArtDlg = 0x7f1378f6;
        public static int IDS_Col = 0x7f1378f7;
        public static int IDS_ConditionFormatDatabar = 0x7f1378f8;
        public static int IDS_ConditionFormatDatabarGradientFill = 0x7f1378f9;
        public static int IDS_ConditionFormatDatabarSolidFill = 0x7f1378fa;
        public static int IDS_ConditionFormatDeleteRule = 0x7f1378fb;
        public static int IDS_ConditionFormatDeleteRuleSelectCell = 0x7f1378fc;
        public static int IDS_ConditionFormatDeleteRuleSheet = 0x7f1378fd;
        public static int IDS_ConditionFormatDlg = 0x7f1378fe;
        public static int IDS_ConditionFormatGradation = 0x7f1378ff;
        public static int IDS_ConditionFormatStess = 0x7f137900;
        public static int IDS_ConditionFormatStessBetweenDlg = 0x7f137901;
        public static int IDS_ConditionFormatStessDateDlg = 0x7f137902;
        public static int IDS_ConditionFormatStessDuplicateDlg = 0x7f137903;
        public static int IDS_ConditionFormatStessGreaterDlg = 0x7f137904;
        public static int IDS_ConditionFormatStessIncludeTextDlg = 0x7f137905;
        public static int IDS_ConditionFormatStessSameDlg = 0x7f137906;
        public static int IDS_ConditionFormatStessSmallerDlg = 0x7f137907;
        public static int IDS_ConditionFormatTopBottom = 0x7f137908;
        public static int IDS_ConditionFormatTopBottomBottom10Dlg = 0x7f137909;
        public static int IDS_ConditionFormatTopBottomBottom10percentDlg = 0x7f13790a;
        public static int IDS_ConditionFormatTopBottomOverAverageDlg = 0x7f13790b;
        public static int IDS_ConditionFormatTopBottomTop10Dlg = 0x7f13790c;
        public static int IDS_ConditionFormatTopBottomTop10percentDlg = 0x7f13790d;
        public static int IDS_ConditionFormatTopBottomUnderAverageDlg = 0x7f13790e;
        public static int IDS_CreateFunctionNameFromSelectionDlg = 0x7f13790f;
        public static int IDS_CurrencyDollar = 0x7f137910;
        public static int IDS_CurrencyEuro = 0x7f137911;
        public static int IDS_CurrencyPound = 0x7f137912;
        public static int IDS_CurrencyWon = 0x7f137913;
        public static int IDS_CurrencyYen = 0x7f137914;
        public static int IDS_CurrencyYuan = 0x7f137915;
        public static int IDS_CurrentPasswordCheckError = 0x7f137916;
        public static int IDS_CustomMargins = 0x7f137917;
        public static int IDS_DATA_SORT_ADDStand_Col = 0x7f137918;
        public static int IDS_DATA_SORT_ADDStand_MSG_Col = 0x7f137919;
        public static int IDS_DATA_SORT_ADDStand_MSG_Row = 0x7f13791a;
        public static int IDS_DATA_SORT_ADDStand_Max_Msg = 0x7f13791b;
        public static int IDS_DATA_SORT_ADDStand_Msg = 0x7f13791c;
        public static int IDS_DATA_SORT_ADDStand_Row = 0x7f13791d;
        public static int IDS_DATA_SORT_MORE_Cols = 0x7f13791e;
        public static int IDS_DATA_SORT_MORE_Rows = 0x7f13791f;
        public static int IDS_DELETE = 0x7f137920;
        public static int IDS_Data = 0x7f137921;
        public static int IDS_DataAnalysisDlg = 0x7f137922;
        public static int IDS_DataDuplicationDlg = 0x7f137923;
        public static int IDS_DataGroup = 0x7f137924;
        public static int IDS_DataMergeDlg = 0x7f137925;
        public static int IDS_DataRecordDlg = 0x7f137926;
        public static int IDS_DataScenarioDlg = 0x7f137927;
        public static int IDS_DataSortDlg = 0x7f137928;
        public static int IDS_DataValidateDlg = 0x7f137929;
        public static int IDS_DatabaseFunctionList = 0x7f13792a;
        public static int IDS_DateTimeFunctionList = 0x7f13792b;
        public static int IDS_DecDigit = 0x7f13792c;
        public static int IDS_Decrease_LeftMargin = 0x7f13792d;
        public static int IDS_DefineFunctionNameDlg = 0x7f13792e;
        public static int IDS_DeleteCells = 0x7f13792f;
        public static int IDS_DeleteCells_Left = 0x7f137930;
        public static int IDS_DeleteCells_Top = 0x7f137931;
        public static int IDS_DeleteObject = 0x7f137932;
        public static int IDS_DeleteTextInShape = 0x7f137933;
        public static int IDS_DescendingSort = 0x7f137934;
        public static int IDS_Do_Not_Save = 0x7f137935;
        public static int IDS_ERROR_EMPTYFILED = 0x7f137936;
        public static int IDS_ERROR_Should_Not_Add_Sheets = 0x7f137937;
        public static int IDS_EditCell = 0x7f137938;
        public static int IDS_EditDeleteValue = 0x7f137939;
        public static int IDS_EmptyColor = 0x7f13793a;
        public static int IDS_English = 0x7f13793b;
        public static int IDS_EtcFunctionList = 0x7f13793c;
        public static int IDS_FILTER_CellAdd_ColorFilter = 0x7f13793d;
        public static int IDS_FILTER_CellAdd_ColorFilter_Cell = 0x7f13793e;
        public static int IDS_FILTER_CellStand_Filer = 0x7f13793f;
        public static int IDS_FILTER_FontAdd_ColorFilter = 0x7f137940;
        public static int IDS_FILTER_FontAdd_ColorFilter_Font = 0x7f137941;
        public static int IDS_FILTER_FontStand_Filer = 0x7f137942;
        public static int IDS_FUNC_SEARCH_RESULT = 0x7f137943;
        public static int IDS_FinanceFunctionList = 0x7f137944;
        public static int IDS_FindDlgLabel_Advanced = 0x7f137945;
        public static int IDS_FindDlgLabel_FindAll = 0x7f137946;
        public static int IDS_FindDlgLabel_FindNext = 0x7f137947;
        public static int IDS_FindDlgLabel_FindWhat = 0x7f137948;
        public static int IDS_FindDlgLabel_IgnoreSpacing = 0x7f137949;
        public static int IDS_FindDlgLabel_MatchCase = 0x7f13794a;
        public static int IDS_FindDlgLabel_MatchEntireCell = 0x7f13794b;
        public static int IDS_FindDlgLabel_Order = 0x7f13794c;
        public static int IDS_FindDlgLabel_Range = 0x7f13794d;
        public static int IDS_FindDlgLabel_Replace = 0x7f13794e;
        public static int IDS_FindDlgLabel_Target = 0x7f13794f;
        public static int IDS_FindDlgLabel_Title = 0x7f137950;
        public static int IDS_FindTargetValueDlg = 0x7f137951;
        public static int IDS_Find_GotoSpecialDlg = 0x7f137952;
        public static int IDS_Find_Goto_Comments = 0x7f137953;
        public static int IDS_Find_Goto_ConditionalFormat = 0x7f137954;
        public static int IDS_Find_Goto_Constant = 0x7f137955;
        public static int IDS_Find_Goto_Formula = 0x7f137956;
        public static int IDS_FitCell = 0x7f137957;
        public static int IDS_Format_NumberToText = 0x7f137958;
        public static int IDS_Format_TextToNumber = 0x7f137959;
        public static int IDS_FormulaAnalysis = 0x7f13795a;
        public static int IDS_FreeDrawNextSheet = 0x7f13795b;
        public static int IDS_FreeDrawPrevSheet = 0x7f13795c;
        public static int IDS_French = 0x7f13795d;
        public static int IDS_FunctionAutoSum = 0x7f13795e;
        public static int IDS_FunctionAverDlg = 0x7f13795f;
        public static int IDS_FunctionCountDlg = 0x7f137960;
        public static int IDS_FunctionDlg = 0x7f137961;
        public static int IDS_FunctionFindRanking = 0x7f137962;
        public static int IDS_FunctionMaxDlg = 0x7f137963;
        public static int IDS_FunctionMaxValueDlg = 0x7f137964;
        public static int IDS_FunctionMinDlg = 0x7f137965;
        public static int IDS_FunctionRound = 0x7f137966;
        public static int IDS_FunctionSumDlg = 0x7f137967;
        public static int IDS_HCellDeleteMemo = 0x7f137968;
        public static int IDS_HCellInsertMemo = 0x7f137969;
        public static int IDS_HCellMessageBoxTitle = 0x7f13796a;
        public static int IDS_HCellNewDocumentName = 0x7f13796b;
        public static int IDS_HCellSetupPageDlg = 0x7f13796c;
        public static int IDS_HCellShowAllMemo = 0x7f13796d;
        public static int IDS_HanCellAboutDlg = 0x7f13796e;
        public static int IDS_HideDataGroup = 0x7f13796f;
        public static int IDS_HideSheet = 0x7f137970;
        public static int IDS_INVALID_REF = 0x7f137971;
        public static int IDS_ImagePathCrop = 0x7f137972;
        public static int IDS_InProgress = 0x7f137973;
        public static int IDS_IncDigit = 0x7f137974;
        public static int IDS_Increase_LeftMargin = 0x7f137975;
        public static int IDS_InformationFunctionList = 0x7f137976;
        public static int IDS_Input = 0x7f137977;
        public static int IDS_InputEnterText = 0x7f137978;
        public static int IDS_InputFormula = 0x7f137979;
        public static int IDS_InputHanJa = 0x7f13797a;
        public static int IDS_InsertCell = 0x7f13797b;
        public static int IDS_InsertCells = 0x7f13797c;
        public static int IDS_InsertCells_Down = 0x7f13797d;
        public static int IDS_InsertCells_Right = 0x7f13797e;
        public static int IDS_InsertObjectDlg = 0x7f13797f;
        public static int IDS_InsertSheet = 0x7f137980;
        public static int IDS_Insert_Paste_Cells = 0x7f137981;
        public static int IDS_LinkExternDocDlg = 0x7f137982;
        public static int IDS_LockCell = 0x7f137983;
        public static int IDS_Lock_opening = 0x7f137984;
        public static int IDS_Lock_saving = 0x7f137985;
        public static int IDS_LogicalFunctionList = 0x7f137986;
        public static int IDS_MODIFYCELL_HAS_FORMULA = 0x7f137987;
        public static int IDS_MSG_RESULT_CELL = 0x7f137988;
        public static int IDS_MSG_TOOMANY_MODIFY_CELL = 0x7f137989;
        public static int IDS_Macro = 0x7f13798a;
        public static int IDS_MacroProtectionSettingDlg = 0x7f13798b;
        public static int IDS_MacroRunDlg = 0x7f13798c;
        public static int IDS_ManageFunctionNameDlg = 0x7f13798d;
        public static int IDS_MathFunctionList = 0x7f13798e;
        public static int IDS_MergeAcross = 0x7f13798f;
        public static int IDS_MergeCellCenter = 0x7f137990;
        public static int IDS_MergeCellDefault = 0x7f137991;
        public static int IDS_MergeTextDlg = 0x7f137992;
        public static int IDS_MoveCopySheetDlg = 0x7f137993;
        public static int IDS_MoveDownCell = 0x7f137994;
        public static int IDS_MoveNextCell = 0x7f137995;
        public static int IDS_MultipleInput = 0x7f137996;
        public static int IDS_NEWITEM = 0x7f137997;
        public static int IDS_NOTMATCH_PASSWORD_CUR = 0x7f137998;
        public static int IDS_NOTMATCH_PASSWORD_NEW = 0x7f137999;
        public static int IDS_NoCellHatch = 0x7f13799a;
        public static int IDS_NoCellLuminance = 0x7f13799b;
        public static int IDS_NormalView = 0x7f13799c;
        public static int IDS_Not_Found_File = 0x7f13799d;
        public static int IDS_Notify_Save_Readonly = 0x7f13799e;
        public static int IDS_OLE_IO_NOFILE = 0x7f13799f;
        public static int IDS_ObjectFileMsg = 0x7f1379a0;
        public static int IDS_OtherFunctionDlg = 0x7f1379a1;
        public static int IDS_PageBreakPreView = 0x7f1379a2;
        public static int IDS_PageMarginUserLastDefined = 0x7f1379a3;
        public static int IDS_PageMargins = 0x7f1379a4;
        public static int IDS_PageMarginsDefault = 0x7f1379a5;
        public static int IDS_PageMarginsNarrow = 0x7f1379a6;
        public static int IDS_PageMarginsTheOther = 0x7f1379a7;
        public static int IDS_PageMarginsWide = 0x7f1379a8;
        public static int IDS_Para_Bottom = 0x7f1379a9;
        public static int IDS_Para_Top = 0x7f1379aa;
        public static int IDS_Para_VCenter = 0x7f1379ab;
        public static int IDS_PartialSumDlg = 0x7f1379ac;
        public static int IDS_PasteConnection = 0x7f1379ad;
        public static int IDS_PasteEquation = 0x7f1379ae;
        public static int IDS_PasteFormat = 0x7f1379af;
        public static int IDS_PasteIgnoreBorder = 0x7f1379b0;
        public static int IDS_PasteImage = 0x7f1379b1;
        public static int IDS_Picture_Shape = 0x7f1379b2;
        public static int IDS_PivotFieldAscendSort = 0x7f1379b3;
        public static int IDS_PivotFieldDescendSort = 0x7f1379b4;
        public static int IDS_PivotTableDataFieldSettingDlg = 0x7f1379b5;
        public static int IDS_PivotTableDlg = 0x7f1379b6;
        public static int IDS_PivotTableFieldSettingDlg = 0x7f1379b7;
        public static int IDS_PivotTableGroup = 0x7f1379b8;
        public static int IDS_PivotTableHideItem = 0x7f1379b9;
        public static int IDS_PivotTableOptionDlg = 0x7f1379ba;
        public static int IDS_PivotTableRefresh = 0x7f1379bb;
        public static int IDS_PivotTableUngroup = 0x7f1379bc;
        public static int IDS_PrintArea = 0x7f1379bd;
        public static int IDS_Progress_OpenDocument = 0x7f1379be;
        public static int IDS_Progress_SaveDocument = 0x7f1379bf;
        public static int IDS_REMOVESHEET = 0x7f1379c0;
        public static int IDS_RecentFunctionList = 0x7f1379c1;
        public static int IDS_RegisterSerial = 0x7f1379c2;
        public static int IDS_RemoveAllTraceLines = 0x7f1379c3;
        public static int IDS_RemoveCurrentTraceLine = 0x7f1379c4;
        public static int IDS_RemoveDependentsTraceLine = 0x7f1379c5;
        public static int IDS_RemovePrecedentsTraceLine = 0x7f1379c6;
        public static int IDS_RemoveSheet = 0x7f1379c7;
        public static int IDS_RenameSheet = 0x7f1379c8;
        public static int IDS_RenameSheetDlg = 0x7f1379c9;
        public static int IDS_ResetDataGroup = 0x7f1379ca;
        public static int IDS_ResetDataGroupDlg = 0x7f1379cb;
        public static int IDS_Row = 0x7f1379cc;
        public static int IDS_SAME_SORT_ORDER = 0x7f1379cd;
        public static int IDS_SCE_CHANGE_CELL_PLS = 0x7f1379ce;
        public static int IDS_SCE_NAME = 0x7f1379cf;
        public static int IDS_SCE_SAME_NAME = 0x7f1379d0;
        public static int IDS_SORT_CUSTOM_LIST = 0x7f1379d1;
        public static int IDS_STR_ASCENT = 0x7f1379d2;
        public static int IDS_STR_DESCENT = 0x7f1379d3;
        public static int IDS_SaveAs1DirveDlg = 0x7f1379d4;
        public static int IDS_ScienceFunctionList = 0x7f1379d5;
        public static int IDS_SearchFunctionList = 0x7f1379d6;
        public static int IDS_Searching = 0x7f1379d7;
        public static int IDS_SegmentEdit = 0x7f1379d8;
        public static int IDS_SelectAllSheets = 0x7f1379d9;
        public static int IDS_SelectCountry = 0x7f1379da;
        public static int IDS_SelectVisibleOnly = 0x7f1379db;
        public static int IDS_SetDataGroupDlg = 0x7f1379dc;
        public static int IDS_SetPrintArea = 0x7f1379dd;
        public static int IDS_ShapeWS_Drawing_Fill_NoFill = 0x7f1379de;
        public static int IDS_Sheet = 0x7f1379df;
        public static int IDS_SheetGroupCancel = 0x7f1379e0;
        public static int IDS_SheetList = 0x7f1379e1;
        public static int IDS_ShowAllDataFilter = 0x7f1379e2;
        public static int IDS_ShowCellFormatWs = 0x7f1379e3;
        public static int IDS_ShowDataGroup = 0x7f1379e4;
        public static int IDS_ShowExportOleObject = 0x7f1379e5;
        public static int IDS_SmartTable = 0x7f1379e6;
        public static int IDS_SmartTable_First_Col = 0x7f1379e7;
        public static int IDS_SmartTable_Header_Row = 0x7f1379e8;
        public static int IDS_SmartTable_Last_Col = 0x7f1379e9;
        public static int IDS_SmartTable_Name = 0x7f1379ea;
        public static int IDS_SmartTable_Options = 0x7f1379eb;
        public static int IDS_SmartTable_Resize = 0x7f1379ec;
        public static int IDS_SmartTable_Resize_Header_Msg = 0x7f1379ed;
        public static int IDS_SmartTable_Resize_Intersect_SomeThing_Msg = 0x7f1379ee;
        public static int IDS_SmartTable_Resize_Left_Msg = 0x7f1379ef;
        public static int IDS_SmartTable_Resize_MinRow_Msg = 0x7f1379f0;
        public static int IDS_SmartTable_Resize_Top_Msg = 0x7f1379f1;
        public static int IDS_SmartTable_Stripe_Col = 0x7f1379f2;
        public static int IDS_SmartTable_Stripe_Row = 0x7f1379f3;
        public static int IDS_SmartTable_Sum_Row = 0x7f1379f4;
        public static int IDS_SmartTable_To_Range = 0x7f1379f5;
        public static int IDS_SmartTable_To_Range_cancel = 0x7f1379f6;
        public static int IDS_SmartTable_To_Range_msg = 0x7f1379f7;
        public static int IDS_SmartTable_To_Range_ok = 0x7f1379f8;
        public static int IDS_SnapToGridlines = 0x7f1379f9;
        public static int IDS_SnapToShapes = 0x7f1379fa;
        public static int IDS_Sorting = 0x7f1379fb;
        public static int IDS_SpacingDecrease = 0x7f1379fc;
        public static int IDS_SpacingIncrease = 0x7f1379fd;
        public static int IDS_Spanish = 0x7f1379fe;
        public static int IDS_Sparkline = 0x7f1379ff;
        public static int IDS_SparklineColumnSparkDlg = 0x7f137a00;
        public static int IDS_SparklineGroupDeleteCurrent = 0x7f137a01;
        public static int IDS_SparklineGroupDeleteGroup = 0x7f137a02;
        public static int IDS_SparklineLineSparkDlg = 0x7f137a03;
        public static int IDS_SparklineStackedSparkDlg = 0x7f137a04;
        public static int IDS_SplitTextDlg = 0x7f137a05;
        public static int IDS_StatisticFunctionList = 0x7f137a06;
        public static int IDS_StringFunctionList = 0x7f137a07;
        public static int IDS_TOOLTIP_COLWIDTH = 0x7f137a08;
        public static int IDS_TOOLTIP_ROWHEIGHT = 0x7f137a09;
        public static int IDS_T_InsertShapeTouch = 0x7f137a0a;
        public static int IDS_TabColorList = 0x7f137a0b;
        public static int IDS_ToggleCellLine = 0x7f137a0c;
        public static int IDS_ToggleEquation = 0x7f137a0d;
        public static int IDS_ToggleRefCell = 0x7f137a0e;
        public static int IDS_ToggleRowColHeader = 0x7f137a0f;
        public static int IDS_ToggleSelectCellCol = 0x7f137a10;
        public static int IDS_ToggleSelectCellRow = 0x7f137a11;
        public static int IDS_ToggleSelectCellRowCol = 0x7f137a12;
        public static int IDS_ToggleSelectCol = 0x7f137a13;
        public static int IDS_ToggleSelectRow = 0x7f137a14;
        public static int IDS_TooBox_MergeCell = 0x7f137a15;
        public static int IDS_ToolTraceLinesMenu = 0x7f137a16;
        public static int IDS_TraceDependents = 0x7f137a17;
        public static int IDS_TraceError = 0x7f137a18;
        public static int IDS_TracePrecedents = 0x7f137a19;
        public static int IDS_TransactionTooLarge = 0x7f137a1a;
        public static int IDS_TrigonometricFunctionList = 0x7f137a1b;
        public static int IDS_UnitConvertDlg = 0x7f137a1c;
        public static int IDS_UsefulSentenceCreatePeopleSheetNameCreateDate = 0x7f137a1d;
        public static int IDS_ViewEquation = 0x7f137a1e;
        public static int IDS_View_Fix = 0x7f137a1f;
        public static int IDS_View_UnFix = 0x7f137a20;
        public static int IDS_WARN_RECALC_OTHER_BOOK = 0x7f137a21;
        public static int IDS_WORDSHOPINIT = 0x7f137a22;
        public static int IDS_WORDSHOP_FONT = 0x7f137a23;
        public static int IDS_WS_CALCULATION = 0x7f137a24;
        public static int IDS_WS_EditCells = 0x7f137a25;
        public static int IDS_WS_ROW_COL_TITLE = 0x7f137a26;
        public static int IDS_WordWrap = 0x7f137a27;
        public static int IDS_Workspaces_Shape = 0x7f137a28;
        public static int IDS_cannot_use_printer = 0x7f137a29;
        public static int IDS_shapesOrder = 0x7f137a2a;
        public static int SSERROR_SPARKLINE_RANGE_ERROR = 0x7f137a2b;
        public static int SSERROR_USERLIST_EMPTY_STRING = 0x7f137a2c;
        public static int default_font_family = 0x7f137a2d;
        public static int hcell_autosum_dlg_radio_left = 0x7f137a2e;
        public static int hcell_autosum_dlg_radio_top = 0x7f137a2f;
        public static int hcell_autosum_dlg_radio_top_left = 0x7f137a30;
        public static int hcell_tooltip_finish_select_area = 0x7f137a31;
        public static int hcell_tooltip_select_area = 0x7f137a32;
        public static int hcell_turkish_set = 0x7f137a33;
        public static int msg_cannot_cancel_open = 0x7f137a34;
        public static int open_msg_not_existing_file = 0x7f137a35;
        public static int terms_copyright_hcell = 0x7f137a36;

        // added: names hshow reads (id from the merged R where another R holds it, else a free entry)
        public static int button_cancel = 0x7f137270;
        public static int confirm = 0x7f137271;
        public static int connectedto = 0x7f137272;
        public static int connectedto_en = 0x7f137273;
        public static int connectedto_kr = 0x7f137274;
        public static int lostconnect = 0x7f137275;
        public static int notfocused = 0x7f137276;
        public static int wanttoconnect_en = 0x7f137277;
        public static int wanttoconnect_ko = 0x7f137278;
        // added: names the remote slide-show device list reads (free entries)
        public static int button_scan = 0x7f137279;
        public static int button_stop = 0x7f13727a;
        public static int none_found = 0x7f13727b;
        public static int none_paired = 0x7f13727c;
        public static int scanning = 0x7f13727d;
        public static int select_device = 0x7f13727e;
        public static int HShow_web_video_label = 0x7f1306ad;
        public static int HShow_SELECT_MONITOR_DLG_IDC_LIST1_CAPTION = 0x7f137e21;
        public static int HShow_SELECT_MONITOR_DLG_IDC_LIST1_RESOLUTION = 0x7f137e22;
        public static int HShow_SELECT_MONITOR_DLG_IDC_ADD_BTN = 0x7f137e23;
        public static int HShow_SELECT_MONITOR_DLG_IDC_DEL_BTN = 0x7f137e24;
        public static int HShow_SELECT_MONITOR_DLG_IDC_LIST2_CAPTION = 0x7f137e25;
        public static int HShow_SELECT_MONITOR_DLG_IDC_TOP_BTN = 0x7f137e26;
        public static int HShow_SELECT_MONITOR_DLG_IDC_OK_BTN = 0x7f137e27;
        public static int HShow_SELECT_MONITOR_DLG_IDC_CANCEL_BTN = 0x7f137e28;
        public static int IDS_MAJOR_EA_TYPEFACE = 0x7f131cc4;
        public static int IDS_MAJOR_LATIN_TYPEFACE = 0x7f131cc5;
        public static int IDS_MINOR_EA_TYPEFACE = 0x7f131ccc;
        public static int IDS_MINOR_LATIN_TYPEFACE = 0x7f131ccd;
        // added: names the hwp editor reads (id from the merged R where another R holds it, else a free entry)
        public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_WRITE_ASK_IDC_PASSWD_CURRENT_STATIC = 0x7f136000;
        public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_WRITE_ASK_IDC_STATIC_1 = 0x7f136001;
        public static int Hwp___Group1___ActionGroup1___IDD_DOC_SECURITY_PASSWD_CHANGE_IDOK = 0x7f136002;
        public static int Hwp___Group1___ActionGroup1___IDD_DOC_SECURITY_PASSWD_CHANGE_IDOK_CHANGE = 0x7f136003;
        public static int Hwp___Group1___ActionGroup1___IDD_FIND_CAPTION = 0x7f136004;
        public static int Hwp___Group1___ActionGroup1___IDD_FIND_REPLACE_CAPTION = 0x7f136005;
        public static int Hwp___Group1___ActionGroup1___IDD_HEADER_FOOTER_IDC_STATIC_LOCATION = 0x7f136006;
        public static int Hwp___Group1___ActionGroup1___IDD_HYPERLINK2_IDOK = 0x7f136007;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_APPLYTO_ALL_CELL = 0x7f136008;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_APPLYTO_CURRENT_CELL = 0x7f136009;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_APPLYTO_CURRENT_COLUMN = 0x7f13600a;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_APPLYTO_CURRENT_SECTION = 0x7f13600b;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_APPLYTO_NEW_COLUMN = 0x7f13600c;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_APPLYTO_NEW_PAGE = 0x7f13600d;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_APPLYTO_SELECTED_CELL = 0x7f13600e;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_APPLYTO_SELECTED_COLUMN = 0x7f13600f;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_APPLYTO_SELECTED_STRING = 0x7f136010;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_TOPOFDOC = 0x7f136011;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_INDENTATION_NEGATIVE = 0x7f136012;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_INDENTATION_NORMAL = 0x7f136013;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_INDENTATION_POSITIVE = 0x7f136014;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_MULTICOLUMN_LAYOUT_BOTTOM = 0x7f136015;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_MULTICOLUMN_LAYOUT_TOP = 0x7f136016;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_MULTICOLUMN_PRESET_BOTTOM = 0x7f136017;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_MULTICOLUMN_PRESET_TOP = 0x7f136018;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_ALIGN_CENTER = 0x7f136019;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_ALIGN_DISTRIBUTE = 0x7f13601a;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_ALIGN_DISTRIBUTE_SPACE = 0x7f13601b;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_ALIGN_LEFT = 0x7f13601c;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_ALIGN_MIXED = 0x7f13601d;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_ALIGN_RIGHT = 0x7f13601e;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_HEAD_BULLET = 0x7f13601f;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_HEAD_NONE = 0x7f136020;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_HEAD_NUMBER = 0x7f136021;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_HEAD_OUTLINE = 0x7f136022;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PASSWD_CONFIRM = 0x7f136023;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PASSWD_CONFIRM2 = 0x7f136024;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PASSWD_WRONGPASSWORD = 0x7f136025;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PASSWORD_MISMATCH = 0x7f136026;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLE_COLUMN_NAME = 0x7f136027;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLE_COLUMN_SHORTCUT = 0x7f136028;
        public static int Hwp___Group2___ActionGroup2___IDD_PAGE_NUM_POS_IDC_STATIC_3 = 0x7f136029;
        public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_SORT_METHOD1 = 0x7f13602a;
        public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_SORT_METHOD2 = 0x7f13602b;
        public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_SORT_METHOD3 = 0x7f13602c;
        public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_SORT_METHOD4 = 0x7f13602d;
        public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_SORT_METHOD5 = 0x7f13602e;
        public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_SORT_METHOD6 = 0x7f13602f;
        public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_SORT_METHOD7 = 0x7f136030;
        public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_SORT_METHOD8 = 0x7f136031;
        public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_FIELD = 0x7f136032;
        public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_LEFTMOST = 0x7f136033;
        public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_NONE = 0x7f136034;
        public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_PARA = 0x7f136035;
        public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_CHANGE_NONE = 0x7f136036;
        public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_LANGUAGE_HANGUL = 0x7f131454;
        public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_LANGUAGE_HANJA = 0x7f131455;
        public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_LANGUAGE_JAPANESE = 0x7f131456;
        public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_LANGUAGE_LATIN = 0x7f131457;
        public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_LANGUAGE_OTHER = 0x7f131458;
        public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_LANGUAGE_REP = 0x7f131459;
        public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_LANGUAGE_SYMBOL = 0x7f13145a;
        public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_LANGUAGE_USER = 0x7f13145b;
        public static int Hwp___HwpMain___HwpMainViewer___IDD_VABOUT_VERSION_CAPTION = 0x7f131481;
        public static int IDS_AboutDlg = 0x7f1314bd;
        public static int IDS_Accept = 0x7f136037;
        public static int IDS_AcceptAllChangesInDoc = 0x7f136038;
        public static int IDS_AcceptAllChangesShown = 0x7f136039;
        public static int IDS_AcceptAndMove = 0x7f13603a;
        public static int IDS_AcceptChange = 0x7f13603b;
        public static int IDS_AddUsefulSentenceDlg = 0x7f1314ef;
        public static int IDS_AfterPara = 0x7f13603c;
        public static int IDS_AlignBottom = 0x7f1314f4;
        public static int IDS_AlignCellHorizSpaceEqual = 0x7f1314f8;
        public static int IDS_AlignCellVertSpaceEqual = 0x7f1314f9;
        public static int IDS_AlignCenter = 0x7f1314fa;
        public static int IDS_AlignHorizSpaceEqual = 0x7f1314fb;
        public static int IDS_AlignLeft = 0x7f1314fc;
        public static int IDS_AlignMiddle = 0x7f1314fd;
        public static int IDS_AlignRight = 0x7f131500;
        public static int IDS_AlignTop = 0x7f131506;
        public static int IDS_AlignVertSpaceEqual = 0x7f131508;
        public static int IDS_AllReviewers = 0x7f13603d;
        public static int IDS_All_Word_Type_File = 0x7f13603e;
        public static int IDS_AppTitle = 0x7f13603f;
        public static int IDS_ApplyTableOption = 0x7f136040;
        public static int IDS_AreaByRows = 0x7f136041;
        public static int IDS_AreaByText = 0x7f136042;
        public static int IDS_ArrowStyleList = 0x7f136043;
        public static int IDS_Arrows = 0x7f136044;
        public static int IDS_AskToSave = 0x7f136045;
        public static int IDS_AttachTextBox = 0x7f136046;
        public static int IDS_AutoFillContentDlg = 0x7f136047;
        public static int IDS_AutoSave_MessageBox_Msg = 0x7f136048;
        public static int IDS_AutoSave_MessageBox_No = 0x7f136049;
        public static int IDS_AutoSave_MessageBox_Yes = 0x7f13604a;
        public static int IDS_Balloons = 0x7f13604b;
        public static int IDS_Basic = 0x7f13604c;
        public static int IDS_BasicArea = 0x7f13604d;
        public static int IDS_BasicLine = 0x7f13604e;
        public static int IDS_BasicShape = 0x7f13604f;
        public static int IDS_BeforePara = 0x7f136050;
        public static int IDS_BehindText = 0x7f136051;
        public static int IDS_BlockAverage = 0x7f136052;
        public static int IDS_BlockAverageDlg = 0x7f136053;
        public static int IDS_BlockCalculation = 0x7f136054;
        public static int IDS_BlockFormula = 0x7f136055;
        public static int IDS_BlockProduct = 0x7f136056;
        public static int IDS_BlockSum = 0x7f136057;
        public static int IDS_BlockSumDlg = 0x7f136058;
        public static int IDS_Bold = 0x7f136059;
        public static int IDS_BookmarkDlg = 0x7f13605a;
        public static int IDS_Borders = 0x7f13605b;
        public static int IDS_BottomChartLegend = 0x7f13605c;
        public static int IDS_Break = 0x7f13605d;
        public static int IDS_BrightnessList = 0x7f13605e;
        public static int IDS_Bubble = 0x7f13605f;
        public static int IDS_BulletDlg = 0x7f136060;
        public static int IDS_Cancel = 0x7f136061;
        public static int IDS_CancelHideCol = 0x7f136062;
        public static int IDS_CancelHideRow = 0x7f136063;
        public static int IDS_CaptionPosBottom = 0x7f136064;
        public static int IDS_CaptionPosLeftBottom = 0x7f136065;
        public static int IDS_CaptionPosLeftCenter = 0x7f136066;
        public static int IDS_CaptionPosLeftTop = 0x7f136067;
        public static int IDS_CaptionPosRightBottom = 0x7f136068;
        public static int IDS_CaptionPosRightCenter = 0x7f136069;
        public static int IDS_CaptionPosRightTop = 0x7f13606a;
        public static int IDS_CaptionPosTop = 0x7f13606b;
        public static int IDS_Case = 0x7f13606c;
        public static int IDS_CellBackground = 0x7f13606d;
        public static int IDS_CellBorder = 0x7f13606e;
        public static int IDS_CellBorderColorList = 0x7f13606f;
        public static int IDS_CellBorderStyleList = 0x7f136070;
        public static int IDS_CellBorderWidthList = 0x7f136071;
        public static int IDS_CellFillColor = 0x7f136072;
        public static int IDS_CenterChartTitle = 0x7f136073;
        public static int IDS_ChangeCase = 0x7f136074;
        public static int IDS_ChangeCaseDlg = 0x7f136075;
        public static int IDS_ChangeChartRowCol = 0x7f136076;
        public static int IDS_ChangeChineseToKorean = 0x7f136077;
        public static int IDS_ChangeKoreanToChinese = 0x7f136078;
        public static int IDS_ChangeKoreanToChineseDlg = 0x7f136079;
        public static int IDS_ChangeSavePicture = 0x7f13607a;
        public static int IDS_ChangeShapeList = 0x7f13607b;
        public static int IDS_ChangeText = 0x7f13607c;
        public static int IDS_ChangeToKoreanDlg = 0x7f13607d;
        public static int IDS_ChangeTrackingOptionDlg = 0x7f13607e;
        public static int IDS_Change_Chart_Type = 0x7f13607f;
        public static int IDS_CharShapeDlg = 0x7f136080;
        public static int IDS_CharShapeSpacingDecrease = 0x7f136081;
        public static int IDS_CharShapeSpacingIncrease = 0x7f136082;
        public static int IDS_CharShapeWidthDecrease = 0x7f136083;
        public static int IDS_CharShapeWidthIncrease = 0x7f136084;
        public static int IDS_ChartColorList = 0x7f136085;
        public static int IDS_ChartColor_Colorful = 0x7f136086;
        public static int IDS_ChartColor_Mono = 0x7f136087;
        public static int IDS_ChartColumn = 0x7f136088;
        public static int IDS_ChartDataDlg = 0x7f136089;
        public static int IDS_ChartLayout = 0x7f13608a;
        public static int IDS_ChartLayoutList = 0x7f13608b;
        public static int IDS_ChartList = 0x7f13608c;
        public static int IDS_ChartRow = 0x7f13608d;
        public static int IDS_ChartStyle = 0x7f13608e;
        public static int IDS_ChartStyleList = 0x7f13608f;
        public static int IDS_ChartTitleDlg = 0x7f136090;
        public static int IDS_Clipart = 0x7f136091;
        public static int IDS_Close = 0x7f136092;
        public static int IDS_CloseDocument = 0x7f136093;
        public static int IDS_CloseHeaderFooter = 0x7f136094;
        public static int IDS_ColWidthAutoFit = 0x7f136095;
        public static int IDS_ColWidthDlg = 0x7f136096;
        public static int IDS_ColWidthIncDecDlg = 0x7f136097;
        public static int IDS_ColWidthStandardDlg = 0x7f136098;
        public static int IDS_ColumnList = 0x7f136099;
        public static int IDS_Combination = 0x7f13609a;
        public static int IDS_Comment = 0x7f13609b;
        public static int IDS_ComposeCharsDlg = 0x7f13609c;
        public static int IDS_ConfigDlg = 0x7f13609d;
        public static int IDS_ConnectLine = 0x7f13609e;
        public static int IDS_ContrastList = 0x7f13609f;
        public static int IDS_ConvertChart = 0x7f1360a0;
        public static int IDS_ConvertChartMessage = 0x7f1360a1;
        public static int IDS_Copy = 0x7f1360a2;
        public static int IDS_CopyProperty = 0x7f1360a3;
        public static int IDS_CopyShapeFormat = 0x7f1360a4;
        public static int IDS_Crop = 0x7f1360a5;
        public static int IDS_CropToShapeGroup = 0x7f1360a6;
        public static int IDS_CrossReference = 0x7f1360a7;
        public static int IDS_Cut = 0x7f1360a8;
        public static int IDS_DashStyleList = 0x7f1360a9;
        public static int IDS_DateTimeDlg = 0x7f1360aa;
        public static int IDS_DateTimeFormatDlg = 0x7f1360ab;
        public static int IDS_DateTimeString = 0x7f1360ac;
        public static int IDS_DblStrikeOut = 0x7f1360ad;
        public static int IDS_DecorationSymbols = 0x7f1360ae;
        public static int IDS_DecreaseLeftMargin = 0x7f1360af;
        public static int IDS_Delete = 0x7f1360b0;
        public static int IDS_DeleteAll = 0x7f1360b1;
        public static int IDS_DeleteAllMemo = 0x7f1360b2;
        public static int IDS_DeleteCtrlMarkDlg = 0x7f1360b3;
        public static int IDS_DeleteFormat = 0x7f1360b4;
        public static int IDS_DeleteMemo = 0x7f1360b5;
        public static int IDS_DeleteNote = 0x7f1360b6;
        public static int IDS_DeletePrivateInfoMark = 0x7f1360b7;
        public static int IDS_DeleteThousandsSeparator = 0x7f1360b8;
        public static int IDS_DeleteValue = 0x7f1360b9;
        public static int IDS_DetachCaption = 0x7f1360ba;
        public static int IDS_DetachTextBox = 0x7f1360bb;
        public static int IDS_Dictionary = 0x7f1360bc;
        public static int IDS_DisplayForReview = 0x7f1360bd;
        public static int IDS_DistributeTempleteFail = 0x7f1360be;
        public static int IDS_DocDistributeDlg = 0x7f1360bf;
        public static int IDS_DocDistributeEditDlg = 0x7f1360c0;
        public static int IDS_DocDistributeSaveDlg = 0x7f1360c1;
        public static int IDS_DocDistributeSettingDlg = 0x7f1360c2;
        public static int IDS_DocInfoDlg = 0x7f1360c3;
        public static int IDS_DocPasswordChangeDlg = 0x7f1360c4;
        public static int IDS_DocPasswordDlg = 0x7f1360c5;
        public static int IDS_DocPasswordSettingDlg = 0x7f1360c6;
        public static int IDS_Doughnut = 0x7f1360c7;
        public static int IDS_DrawObject = 0x7f1360c8;
        public static int IDS_DrawTable = 0x7f1360c9;
        public static int IDS_DropCapDlg = 0x7f1360ca;
        public static int IDS_Edit = 0x7f1360cb;
        public static int IDS_EditEquation = 0x7f1360cc;
        public static int IDS_EditMemo = 0x7f1360cd;
        public static int IDS_EffectNeons = 0x7f1360ce;
        public static int IDS_EmptyBrush = 0x7f1360cf;
        public static int IDS_EmptyPen = 0x7f1360d0;
        public static int IDS_EndMultiSelect = 0x7f1360d1;
        public static int IDS_EqAlign = 0x7f1360d2;
        public static int IDS_EqDel = 0x7f1360d3;
        public static int IDS_EqEnter = 0x7f1360d4;
        public static int IDS_EqLeft = 0x7f1360d5;
        public static int IDS_EqRight = 0x7f1360d6;
        public static int IDS_EqSubscript = 0x7f1360d7;
        public static int IDS_EqSuperscript = 0x7f1360d8;
        public static int IDS_Eq_Command = 0x7f1360d9;
        public static int IDS_Equation = 0x7f1360da;
        public static int IDS_EquationGenaral1 = 0x7f1360db;
        public static int IDS_EquationGenaral2 = 0x7f1360dc;
        public static int IDS_EquationGenaral3 = 0x7f1360dd;
        public static int IDS_EquationGenaral4 = 0x7f1360de;
        public static int IDS_EquationGenaral5 = 0x7f1360df;
        public static int IDS_EquationGenaral6 = 0x7f1360e0;
        public static int IDS_EquationGenaral7 = 0x7f1360e1;
        public static int IDS_EquationGenaral8 = 0x7f1360e2;
        public static int IDS_EquationGenaral9 = 0x7f1360e3;
        public static int IDS_Equation_Modified_Message = 0x7f1360e4;
        public static int IDS_EraseTable = 0x7f1360e5;
        public static int IDS_ExchangeFootNoteEndNote = 0x7f1360e6;
        public static int IDS_ExchangeNoteDlg = 0x7f1360e7;
        public static int IDS_Exit = 0x7f1360e8;
        public static int IDS_Expanded = 0x7f1360e9;
        public static int IDS_ExpandedArea = 0x7f1360ea;
        public static int IDS_ExpandedLine = 0x7f1360eb;
        public static int IDS_External_Memory_Warning = 0x7f1360ec;
        public static int IDS_FNR_FIND_FIRST = 0x7f1360ed;
        public static int IDS_FNR_FIND_LAST = 0x7f1360ee;
        public static int IDS_FNR_NOTFOUND = 0x7f1360ef;
        public static int IDS_FaceNameCombo = 0x7f1360f0;
        public static int IDS_FileDistributeChangeDlg = 0x7f1360f1;
        public static int IDS_FileDistributeDlg = 0x7f1360f2;
        public static int IDS_FileDistributeEditDlg = 0x7f1360f3;
        public static int IDS_FileNotExist = 0x7f1360f4;
        public static int IDS_FilePasswordChangeDlg = 0x7f1360f5;
        public static int IDS_FilePasswordDlg = 0x7f1360f6;
        public static int IDS_FillColor = 0x7f1360f7;
        public static int IDS_FillEmptyCellColor = 0x7f1360f8;
        public static int IDS_Final = 0x7f1360f9;
        public static int IDS_FinalMarkup = 0x7f1360fa;
        public static int IDS_FindDlg = 0x7f1360fb;
        public static int IDS_FindReplaceDlg = 0x7f1360fc;
        public static int IDS_FirstColumn = 0x7f1360fd;
        public static int IDS_FlipX = 0x7f1360fe;
        public static int IDS_FlipY = 0x7f1360ff;
        public static int IDS_FontDlg = 0x7f136100;
        public static int IDS_FontParaDlg = 0x7f136101;
        public static int IDS_FontParagraph = 0x7f136102;
        public static int IDS_FontSizeCombo = 0x7f136103;
        public static int IDS_FontSizeDec = 0x7f136104;
        public static int IDS_FontSizeInc = 0x7f136105;
        public static int IDS_FootNoteOptionDlg = 0x7f136106;
        public static int IDS_FooterList = 0x7f136107;
        public static int IDS_FormulaDlg = 0x7f136108;
        public static int IDS_Fractions = 0x7f136109;
        public static int IDS_FreeDrawDeleteAll = 0x7f13610a;
        public static int IDS_FreeDrawDetectShapes = 0x7f13610b;
        public static int IDS_FreeDrawEraser = 0x7f13610c;
        public static int IDS_FreeDrawMove = 0x7f13610d;
        public static int IDS_FreeDrawNext = 0x7f13610e;
        public static int IDS_FreeDrawPen = 0x7f13610f;
        public static int IDS_FreeDrawPrev = 0x7f136110;
        public static int IDS_FreeDrawRedo = 0x7f136111;
        public static int IDS_FreeDrawUndo = 0x7f136112;
        public static int IDS_GalleryImage = 0x7f136113;
        public static int IDS_GeneralEquation = 0x7f136114;
        public static int IDS_GotoDlg = 0x7f136115;
        public static int IDS_GradationBrushList = 0x7f136116;
        public static int IDS_Gradient1 = 0x7f136117;
        public static int IDS_Gradient10 = 0x7f136118;
        public static int IDS_Gradient11 = 0x7f136119;
        public static int IDS_Gradient12 = 0x7f13611a;
        public static int IDS_Gradient13 = 0x7f13611b;
        public static int IDS_Gradient14 = 0x7f13611c;
        public static int IDS_Gradient15 = 0x7f13611d;
        public static int IDS_Gradient16 = 0x7f13611e;
        public static int IDS_Gradient17 = 0x7f13611f;
        public static int IDS_Gradient18 = 0x7f136120;
        public static int IDS_Gradient19 = 0x7f136121;
        public static int IDS_Gradient2 = 0x7f136122;
        public static int IDS_Gradient20 = 0x7f136123;
        public static int IDS_Gradient21 = 0x7f136124;
        public static int IDS_Gradient22 = 0x7f136125;
        public static int IDS_Gradient3 = 0x7f136126;
        public static int IDS_Gradient4 = 0x7f136127;
        public static int IDS_Gradient5 = 0x7f136128;
        public static int IDS_Gradient6 = 0x7f136129;
        public static int IDS_Gradient7 = 0x7f13612a;
        public static int IDS_Gradient8 = 0x7f13612b;
        public static int IDS_Gradient9 = 0x7f13612c;
        public static int IDS_Grayscale = 0x7f13612d;
        public static int IDS_GreekLowercase = 0x7f13612e;
        public static int IDS_GreekSymbols = 0x7f13612f;
        public static int IDS_GreekUppercase = 0x7f136130;
        public static int IDS_GridGuidelineDlg = 0x7f136131;
        public static int IDS_Group = 0x7f136132;
        public static int IDS_HELP_PHONE_URL = 0x7f136133;
        public static int IDS_HELP_TABLET_URL = 0x7f136134;
        public static int IDS_HELP_URL = 0x7f136135;
        public static int IDS_HOME_URL = 0x7f136136;
        public static int IDS_HeaderFooterDelete = 0x7f136137;
        public static int IDS_HeaderFooterDlg = 0x7f131b01;
        public static int IDS_HeaderFooterNext = 0x7f136138;
        public static int IDS_HeaderFooterPageNo = 0x7f136139;
        public static int IDS_HeaderFooterPrev = 0x7f13613a;
        public static int IDS_HeaderList = 0x7f131b06;
        public static int IDS_HeaderRow = 0x7f13613b;
        public static int IDS_HelpDlg = 0x7f131b0a;
        public static int IDS_HideCol = 0x7f131b0c;
        public static int IDS_HideFromTOC = 0x7f13613c;
        public static int IDS_HideRow = 0x7f131b0f;
        public static int IDS_HighContrastList = 0x7f131b12;
        public static int IDS_HighlightUpdate = 0x7f13613d;
        public static int IDS_HomeDlg = 0x7f131b18;
        public static int IDS_HorizAverage = 0x7f13613e;
        public static int IDS_HorizChartAssistGrid = 0x7f131b2b;
        public static int IDS_HorizChartAxis = 0x7f131b2c;
        public static int IDS_HorizChartAxisTitle = 0x7f131b2d;
        public static int IDS_HorizChartAxisTitleDlg = 0x7f131b2e;
        public static int IDS_HorizChartGrid = 0x7f131b2f;
        public static int IDS_HorizProduct = 0x7f13613f;
        public static int IDS_HorizSum = 0x7f136140;
        public static int IDS_HwpAboutDlg = 0x7f136141;
        public static int IDS_HwpDeleteMemo = 0x7f136142;
        public static int IDS_HwpGradientEndColor = 0x7f136143;
        public static int IDS_HwpGradientStartColor = 0x7f136144;
        public static int IDS_HwpHatchColor = 0x7f136145;
        public static int IDS_HwpHatchStyle = 0x7f136146;
        public static int IDS_HwpInsertColNext = 0x7f136147;
        public static int IDS_HwpInsertColPrev = 0x7f136148;
        public static int IDS_HwpInsertRowCol = 0x7f136149;
        public static int IDS_HwpInsertRowNext = 0x7f13614a;
        public static int IDS_HwpInsertRowPrev = 0x7f13614b;
        public static int IDS_HwpLineWrap = 0x7f13614c;
        public static int IDS_HwpMessageBoxTitle = 0x7f13614d;
        public static int IDS_HwpNumberBullet = 0x7f13614e;
        public static int IDS_HwpNumberBulletTitle = 0x7f13614f;
        public static int IDS_HwpOriginPicture = 0x7f136150;
        public static int IDS_HwpOutlineNumberTitle = 0x7f136151;
        public static int IDS_HwpRemoveCol = 0x7f136152;
        public static int IDS_HwpRemoveRow = 0x7f136153;
        public static int IDS_HwpRemoveRowCol = 0x7f136154;
        public static int IDS_HwpSymbolBullet = 0x7f136155;
        public static int IDS_HwpSymbolBulletTitle = 0x7f136156;
        public static int IDS_Hwp_EtcChart01 = 0x7f136157;
        public static int IDS_Hwp_EtcChart02 = 0x7f136158;
        public static int IDS_Hwp_EtcChart03 = 0x7f136159;
        public static int IDS_Hwp_EtcChart04 = 0x7f13615a;
        public static int IDS_Hwp_EtcChart05 = 0x7f13615b;
        public static int IDS_Hwp_EtcChart06 = 0x7f13615c;
        public static int IDS_Hwp_EtcChart07 = 0x7f13615d;
        public static int IDS_Hwp_HorzBarChart01 = 0x7f13615e;
        public static int IDS_Hwp_HorzBarChart02 = 0x7f13615f;
        public static int IDS_Hwp_HorzBarChart03 = 0x7f136160;
        public static int IDS_Hwp_HorzBarChart04 = 0x7f136161;
        public static int IDS_Hwp_HorzBarChart05 = 0x7f136162;
        public static int IDS_Hwp_HorzBarChart06 = 0x7f136163;
        public static int IDS_Hwp_HorzBarChart07 = 0x7f136164;
        public static int IDS_Hwp_HorzBarChart08 = 0x7f136165;
        public static int IDS_Hwp_LineChart01 = 0x7f136166;
        public static int IDS_Hwp_LineChart02 = 0x7f136167;
        public static int IDS_Hwp_LineChart03 = 0x7f136168;
        public static int IDS_Hwp_LineChart04 = 0x7f136169;
        public static int IDS_Hwp_LineChart05 = 0x7f13616a;
        public static int IDS_Hwp_LineChart06 = 0x7f13616b;
        public static int IDS_Hwp_LineChart07 = 0x7f13616c;
        public static int IDS_Hwp_LineChart08 = 0x7f13616d;
        public static int IDS_Hwp_LineChart09 = 0x7f13616e;
        public static int IDS_Hwp_LineChart10 = 0x7f13616f;
        public static int IDS_Hwp_LineChart11 = 0x7f136170;
        public static int IDS_Hwp_LineChart12 = 0x7f136171;
        public static int IDS_Hwp_LineChart13 = 0x7f136172;
        public static int IDS_Hwp_LineChart14 = 0x7f136173;
        public static int IDS_Hwp_LineChart15 = 0x7f136174;
        public static int IDS_Hwp_LineChart16 = 0x7f136175;
        public static int IDS_Hwp_PieChart01 = 0x7f136176;
        public static int IDS_Hwp_PieChart02 = 0x7f136177;
        public static int IDS_Hwp_PieChart03 = 0x7f136178;
        public static int IDS_Hwp_PieChart04 = 0x7f136179;
        public static int IDS_Hwp_PieChart05 = 0x7f13617a;
        public static int IDS_Hwp_PieChart06 = 0x7f13617b;
        public static int IDS_Hwp_PieChart07 = 0x7f13617c;
        public static int IDS_Hwp_PieChart08 = 0x7f13617d;
        public static int IDS_Hwp_PieChart09 = 0x7f13617e;
        public static int IDS_Hwp_PieChart10 = 0x7f13617f;
        public static int IDS_Hwp_PieChart11 = 0x7f136180;
        public static int IDS_Hwp_PieChart12 = 0x7f136181;
        public static int IDS_Hwp_PieChart13 = 0x7f136182;
        public static int IDS_Hwp_PieChart14 = 0x7f136183;
        public static int IDS_Hwp_PieChart15 = 0x7f136184;
        public static int IDS_Hwp_ScatterChart01 = 0x7f136185;
        public static int IDS_Hwp_ScatterChart02 = 0x7f136186;
        public static int IDS_Hwp_ScatterChart03 = 0x7f136187;
        public static int IDS_Hwp_ScatterChart04 = 0x7f136188;
        public static int IDS_Hwp_ScatterChart05 = 0x7f136189;
        public static int IDS_Hwp_ScatterChart06 = 0x7f13618a;
        public static int IDS_Hwp_ScatterChart07 = 0x7f13618b;
        public static int IDS_Hwp_VertBarChart01 = 0x7f13618c;
        public static int IDS_Hwp_VertBarChart02 = 0x7f13618d;
        public static int IDS_Hwp_VertBarChart03 = 0x7f13618e;
        public static int IDS_Hwp_VertBarChart04 = 0x7f13618f;
        public static int IDS_Hwp_VertBarChart05 = 0x7f136190;
        public static int IDS_Hwp_VertBarChart06 = 0x7f136191;
        public static int IDS_Hwp_VertBarChart07 = 0x7f136192;
        public static int IDS_Hwp_VertBarChart08 = 0x7f136193;
        public static int IDS_Hwp_VertBarChart09 = 0x7f136194;
        public static int IDS_Hwp_VertBarChart10 = 0x7f136195;
        public static int IDS_Hwp_VertBarChart11 = 0x7f136196;
        public static int IDS_Hwp_VertBarChart12 = 0x7f136197;
        public static int IDS_Hwp_VertBarChart13 = 0x7f136198;
        public static int IDS_HyperlinkDlg = 0x7f131b98;
        public static int IDS_HyperlinkInvalidAddress = 0x7f136199;
        public static int IDS_INVALID_PRINT_RANGE_STRING = 0x7f13619a;
        public static int IDS_Idiom = 0x7f13619b;
        public static int IDS_ImageBullet = 0x7f13619c;
        public static int IDS_InFrontOfText = 0x7f13619d;
        public static int IDS_InLineWithText = 0x7f13619e;
        public static int IDS_IncreaseLeftMargin = 0x7f13619f;
        public static int IDS_IncreaseShadingList = 0x7f1361a0;
        public static int IDS_Indent = 0x7f131bb1;
        public static int IDS_InputDateStyleDlg = 0x7f1361a1;
        public static int IDS_InsertAndDelete = 0x7f1361a2;
        public static int IDS_InsertCCLMark = 0x7f1361a3;
        public static int IDS_InsertCaption = 0x7f1361a4;
        public static int IDS_InsertChart = 0x7f1361a5;
        public static int IDS_InsertChartList = 0x7f131bca;
        public static int IDS_InsertCol = 0x7f131bcc;
        public static int IDS_InsertColDefBreak = 0x7f1361a6;
        public static int IDS_InsertColNext = 0x7f131bce;
        public static int IDS_InsertColPrev = 0x7f131bcf;
        public static int IDS_InsertColumnBreak = 0x7f1361a7;
        public static int IDS_InsertCurrentPageNo = 0x7f1361a8;
        public static int IDS_InsertCurrentPageNoPerTotalPageNo = 0x7f1361a9;
        public static int IDS_InsertDateCode = 0x7f1361aa;
        public static int IDS_InsertDocInfo = 0x7f1361ab;
        public static int IDS_InsertDocTitle = 0x7f1361ac;
        public static int IDS_InsertDrawObjectDlg = 0x7f1361ad;
        public static int IDS_InsertDutmalDlg = 0x7f1361ae;
        public static int IDS_InsertEndNote = 0x7f1361af;
        public static int IDS_InsertEquation = 0x7f1361b0;
        public static int IDS_InsertEquationList = 0x7f1361b1;
        public static int IDS_InsertEquationToText = 0x7f1361b2;
        public static int IDS_InsertFieldDateTime = 0x7f1361b3;
        public static int IDS_InsertFieldFileNameDlg = 0x7f1361b4;
        public static int IDS_InsertFieldMemo = 0x7f1361b5;
        public static int IDS_InsertFieldTemplate = 0x7f1361b6;
        public static int IDS_InsertFileDlg = 0x7f1361b7;
        public static int IDS_InsertFileName = 0x7f1361b8;
        public static int IDS_InsertFilePath = 0x7f1361b9;
        public static int IDS_InsertFootNote = 0x7f1361ba;
        public static int IDS_InsertFreeDraw = 0x7f131bea;
        public static int IDS_InsertHeaderFooter = 0x7f131beb;
        public static int IDS_InsertHorizTextBox = 0x7f131bec;
        public static int IDS_InsertIdiom = 0x7f1361bb;
        public static int IDS_InsertLastSaveBy = 0x7f1361bc;
        public static int IDS_InsertLastSaveDate = 0x7f1361bd;
        public static int IDS_InsertLine = 0x7f1361be;
        public static int IDS_InsertMemo = 0x7f131bf4;
        public static int IDS_InsertPageBreak = 0x7f1361bf;
        public static int IDS_InsertPictureMadangDlg = 0x7f131bfa;
        public static int IDS_InsertRevisionDlg = 0x7f1361c0;
        public static int IDS_InsertRevisionHyperlinkDlg = 0x7f1361c1;
        public static int IDS_InsertRow = 0x7f131c00;
        public static int IDS_InsertRowNext = 0x7f131c02;
        public static int IDS_InsertRowPrev = 0x7f131c03;
        public static int IDS_InsertSectionBreak = 0x7f1361c2;
        public static int IDS_InsertShapeList = 0x7f131c05;
        public static int IDS_InsertShapeObject = 0x7f1361c3;
        public static int IDS_InsertStringDateTime = 0x7f1361c4;
        public static int IDS_InsertSymbolDlg = 0x7f131c0b;
        public static int IDS_InsertTableDlg = 0x7f131c0c;
        public static int IDS_InsertTextArtDlg = 0x7f1361c5;
        public static int IDS_InsertTextArtList = 0x7f1361c6;
        public static int IDS_InsertTextBox = 0x7f131c0f;
        public static int IDS_InsertThousandsSeparator = 0x7f1361c7;
        public static int IDS_InsertTotalPageNo = 0x7f1361c8;
        public static int IDS_InsertUserName = 0x7f1361c9;
        public static int IDS_InsertVertTextBox = 0x7f131c13;
        public static int IDS_Integrals = 0x7f1361ca;
        public static int IDS_IntersectSelection = 0x7f131c1b;
        public static int IDS_Italic = 0x7f131c2f;
        public static int IDS_Landscape = 0x7f131c3c;
        public static int IDS_LangListCombo = 0x7f1361cb;
        public static int IDS_LastColumn = 0x7f1361cc;
        public static int IDS_LastLine = 0x7f1361cd;
        public static int IDS_Layout = 0x7f1361ce;
        public static int IDS_LeftChartLegend = 0x7f131c72;
        public static int IDS_Limits = 0x7f1361cf;
        public static int IDS_LineNumber = 0x7f1361d0;
        public static int IDS_LineSpaceList = 0x7f131ca3;
        public static int IDS_LockShapeObject = 0x7f1361d1;
        public static int IDS_LockShapeObjectMenu = 0x7f1361d2;
        public static int IDS_Logical = 0x7f1361d3;
        public static int IDS_LowContrastList = 0x7f131cc2;
        public static int IDS_MESSAGE_CLIPBOARD_TOO_LARGE = 0x7f131cc6;
        public static int IDS_MakeTOCDlg = 0x7f1361d4;
        public static int IDS_ManuscriptTemplateDlg = 0x7f1361d5;
        public static int IDS_MarginList = 0x7f131cdb;
        public static int IDS_MarkAsTOC = 0x7f1361d6;
        public static int IDS_MarkPrivateInfoDlg = 0x7f1361d7;
        public static int IDS_MarkupAreaHighlight = 0x7f1361d8;
        public static int IDS_MasterPage = 0x7f1361d9;
        public static int IDS_MasterPageDlg = 0x7f1361da;
        public static int IDS_Matrix = 0x7f1361db;
        public static int IDS_MatrixAddDel = 0x7f1361dc;
        public static int IDS_Memo = 0x7f1361dd;
        public static int IDS_MemoShapeDlg = 0x7f1361de;
        public static int IDS_Memory_Alert_Action = 0x7f1361df;
        public static int IDS_Memory_Alert_Close = 0x7f1361e0;
        public static int IDS_Memory_Alert_Open = 0x7f1361e1;
        public static int IDS_MergeCell = 0x7f131d09;
        public static int IDS_MergeTable = 0x7f1361e2;
        public static int IDS_MoveFooter = 0x7f131d17;
        public static int IDS_MoveHeader = 0x7f131d18;
        public static int IDS_Msg_AskToSaveAndOpenFile = 0x7f131d28;
        public static int IDS_Msg_Fail_Save = 0x7f131d29;
        public static int IDS_MultiColumn = 0x7f1361e3;
        public static int IDS_MultiColumnDlg = 0x7f1361e4;
        public static int IDS_MultiColumnPresetLeft = 0x7f1361e5;
        public static int IDS_MultiColumnPresetOne = 0x7f1361e6;
        public static int IDS_MultiColumnPresetRight = 0x7f1361e7;
        public static int IDS_MultiColumnPresetThree = 0x7f1361e8;
        public static int IDS_MultiColumnPresetTwo = 0x7f1361e9;
        public static int IDS_MultiSelect = 0x7f1361ea;
        public static int IDS_NaskaDRMFileMsg = 0x7f131d3d;
        public static int IDS_New = 0x7f131d43;
        public static int IDS_NewDocument = 0x7f1361eb;
        public static int IDS_NewNumberDlg = 0x7f1361ec;
        public static int IDS_NewParaNumber = 0x7f1361ed;
        public static int IDS_NextChange = 0x7f1361ee;
        public static int IDS_NextMemo = 0x7f131d4e;
        public static int IDS_NextNote = 0x7f1361ef;
        public static int IDS_NoBrightness = 0x7f131d52;
        public static int IDS_NoContrast = 0x7f131d55;
        public static int IDS_NoRecolor = 0x7f131d5b;
        public static int IDS_NoShadow = 0x7f1361f0;
        public static int IDS_NoShapeBevel = 0x7f131d5d;
        public static int IDS_NoShapeGlow = 0x7f131d5e;
        public static int IDS_NoShapeReflection = 0x7f131d5f;
        public static int IDS_NoShapeShading = 0x7f1361f1;
        public static int IDS_NoShapeShadow = 0x7f131d61;
        public static int IDS_NoShapeSoftEdge = 0x7f131d62;
        public static int IDS_NoTableStyle = 0x7f131d63;
        public static int IDS_NoneChartDataLabel = 0x7f131d69;
        public static int IDS_NoneChartLegend = 0x7f131d6a;
        public static int IDS_NoneChartTitle = 0x7f131d6b;
        public static int IDS_Note = 0x7f1361f2;
        public static int IDS_Notes = 0x7f1361f3;
        public static int IDS_NumberBullet = 0x7f131d7e;
        public static int IDS_NumberBulletLevelDown = 0x7f1361f4;
        public static int IDS_NumberBulletLevelUp = 0x7f1361f5;
        public static int IDS_NumberBulletList = 0x7f131d81;
        public static int IDS_ObjectPropertyDlg = 0x7f131db4;
        public static int IDS_ObjectPropertyWs = 0x7f131db5;
        public static int IDS_Ok = 0x7f131dba;
        public static int IDS_OpenDatalink = 0x7f1361f6;
        public static int IDS_OpenDlg = 0x7f131dc3;
        public static int IDS_OpenDocument = 0x7f131dc4;
        public static int IDS_OpenHyperlink = 0x7f131dc5;
        public static int IDS_Operation = 0x7f1361f7;
        public static int IDS_OperationalSymbols = 0x7f1361f8;
        public static int IDS_OptionGridDlg = 0x7f1361f9;
        public static int IDS_OrderBack = 0x7f131dd2;
        public static int IDS_OrderFirst = 0x7f131dd4;
        public static int IDS_OrderFront = 0x7f131dd6;
        public static int IDS_OrderLast = 0x7f131dd8;
        public static int IDS_OriginPicture = 0x7f131ddb;
        public static int IDS_Original = 0x7f1361fa;
        public static int IDS_OriginalMarkup = 0x7f1361fb;
        public static int IDS_OtherAuthors = 0x7f1361fc;
        public static int IDS_OtherSymbols = 0x7f1361fd;
        public static int IDS_Outdent = 0x7f131de7;
        public static int IDS_OutlineColor = 0x7f131deb;
        public static int IDS_OutlineNumberDlg = 0x7f1361fe;
        public static int IDS_PageBorderFillDlg = 0x7f1361ff;
        public static int IDS_PageDirectionDlg = 0x7f136200;
        public static int IDS_PageGutterLeftOnly = 0x7f136201;
        public static int IDS_PageGutterLeftRight = 0x7f136202;
        public static int IDS_PageGutterTopBottom = 0x7f136203;
        public static int IDS_PageHidingDlg = 0x7f136204;
        public static int IDS_PageLandscape = 0x7f136205;
        public static int IDS_PageNumPosDlg = 0x7f136206;
        public static int IDS_PageNumShapeCircledDigit = 0x7f136207;
        public static int IDS_PageNumShapeDecagonCircle = 0x7f136208;
        public static int IDS_PageNumShapeDecagonCircleHanja = 0x7f136209;
        public static int IDS_PageNumShapeDigit = 0x7f13620a;
        public static int IDS_PageNumShapeHangulSyllable = 0x7f13620b;
        public static int IDS_PageNumShapeIdeograph = 0x7f13620c;
        public static int IDS_PageNumShapeLatinCapital = 0x7f13620d;
        public static int IDS_PageNumShapeRomanCapital = 0x7f13620e;
        public static int IDS_PageNumShapeRomanSmall = 0x7f13620f;
        public static int IDS_PageNumberList = 0x7f131e55;
        public static int IDS_PageNumberShape = 0x7f136210;
        public static int IDS_PagePortrait = 0x7f136211;
        public static int IDS_PageSetupDlg = 0x7f136212;
        public static int IDS_PaperSetup_Length = 0x7f136213;
        public static int IDS_PaperSetup_Width = 0x7f136214;
        public static int IDS_ParaBoth = 0x7f131e70;
        public static int IDS_ParaCenter = 0x7f131e71;
        public static int IDS_ParaDistribution = 0x7f131e75;
        public static int IDS_ParaDiv = 0x7f136215;
        public static int IDS_ParaDivision = 0x7f131e77;
        public static int IDS_ParaDlg = 0x7f131e78;
        public static int IDS_ParaFit = 0x7f136216;
        public static int IDS_ParaIndentation = 0x7f136217;
        public static int IDS_ParaJustify = 0x7f136218;
        public static int IDS_ParaLeft = 0x7f131e7f;
        public static int IDS_ParaLevel = 0x7f136219;
        public static int IDS_ParaNumberBulletDlg = 0x7f13621a;
        public static int IDS_ParaNumberDlg = 0x7f131e84;
        public static int IDS_ParaRight = 0x7f131e85;
        public static int IDS_ParaShapeDlg = 0x7f13621b;
        public static int IDS_ParaShapeIndentNegative = 0x7f13621c;
        public static int IDS_ParaShapeIndentPositive = 0x7f13621d;
        public static int IDS_ParaShapeSnapToGrid = 0x7f13621e;
        public static int IDS_ParaStartNumber = 0x7f13621f;
        public static int IDS_Para_Bullet_Numbering = 0x7f136220;
        public static int IDS_Para_Line_Spacing = 0x7f136221;
        public static int IDS_Para_Next_Spacing = 0x7f136222;
        public static int IDS_Para_Prev_Spacing = 0x7f136223;
        public static int IDS_Parenthesis = 0x7f136224;
        public static int IDS_Paste = 0x7f131ea8;
        public static int IDS_PasteProperty = 0x7f131eae;
        public static int IDS_PasteShapeFormat = 0x7f136225;
        public static int IDS_PatternBrushList = 0x7f131eb2;
        public static int IDS_PenWidthStyleList = 0x7f131eb4;
        public static int IDS_Picture = 0x7f131ec6;
        public static int IDS_PictureBlackAndWhite = 0x7f136226;
        public static int IDS_PictureBorderStyleList = 0x7f131ec8;
        public static int IDS_PictureBorderStyleNone = 0x7f131ec9;
        public static int IDS_PictureCamera = 0x7f136227;
        public static int IDS_PictureChange = 0x7f136228;
        public static int IDS_PictureCompressDlg = 0x7f131ecd;
        public static int IDS_PictureGrayscale = 0x7f136229;
        public static int IDS_PictureNoEffect = 0x7f13622a;
        public static int IDS_PictureWatermark = 0x7f13622b;
        public static int IDS_Pie = 0x7f13622c;
        public static int IDS_Placement = 0x7f13622d;
        public static int IDS_Portrait = 0x7f131f0e;
        public static int IDS_PrevMemo = 0x7f131f25;
        public static int IDS_PrevNote = 0x7f13622e;
        public static int IDS_Preview = 0x7f131f27;
        public static int IDS_PreviewNext = 0x7f13622f;
        public static int IDS_PreviewPrev = 0x7f136230;
        public static int IDS_PreviousChange = 0x7f136231;
        public static int IDS_PrintDlg = 0x7f136232;
        public static int IDS_PrivateInfoChangePasswordDlg = 0x7f136233;
        public static int IDS_PrivateInfoSecurity = 0x7f136234;
        public static int IDS_ProgramTheme_Change_msg = 0x7f136235;
        public static int IDS_Progress_AutoSaveDocument = 0x7f136236;
        public static int IDS_ProtectionDocDlg = 0x7f136237;
        public static int IDS_ProtectionSheetDlg = 0x7f136238;
        public static int IDS_PutOutlineNumber = 0x7f136239;
        public static int IDS_QuickFormula = 0x7f13623a;
        public static int IDS_Radar = 0x7f13623b;
        public static int IDS_Radicals = 0x7f13623c;
        public static int IDS_RecalcPageCount = 0x7f13623d;
        public static int IDS_RecolorDefaultList = 0x7f13623e;
        public static int IDS_RecolorDuotoneList = 0x7f13623f;
        public static int IDS_Redo = 0x7f136240;
        public static int IDS_ReduceShadingList = 0x7f136241;
        public static int IDS_RegisterDlg = 0x7f136242;
        public static int IDS_Reject = 0x7f136243;
        public static int IDS_RejectAllChangesInDoc = 0x7f136244;
        public static int IDS_RejectAllChangesShown = 0x7f136245;
        public static int IDS_RejectAndMove = 0x7f136246;
        public static int IDS_RejectChange = 0x7f136247;
        public static int IDS_Remove = 0x7f136248;
        public static int IDS_RemoveCol = 0x7f136249;
        public static int IDS_RemoveDatalink = 0x7f13624a;
        public static int IDS_RemoveDlg = 0x7f13624b;
        public static int IDS_RemoveHyperlink = 0x7f13624c;
        public static int IDS_RemoveRow = 0x7f13624d;
        public static int IDS_Reset = 0x7f13624e;
        public static int IDS_Reviewers = 0x7f13624f;
        public static int IDS_Revision = 0x7f136250;
        public static int IDS_RightChartLegend = 0x7f136251;
        public static int IDS_Rotate270 = 0x7f136252;
        public static int IDS_Rotate90 = 0x7f136253;
        public static int IDS_RowHeightAutoFit = 0x7f136254;
        public static int IDS_RowHeightDlg = 0x7f136255;
        public static int IDS_RowHeightIncDecDlg = 0x7f136256;
        public static int IDS_Save = 0x7f136257;
        public static int IDS_SaveAsDlg = 0x7f136258;
        public static int IDS_SaveAsPDFDlg = 0x7f136259;
        public static int IDS_SaveDlg = 0x7f13625a;
        public static int IDS_SaveDocument = 0x7f13625b;
        public static int IDS_SaveFootNote = 0x7f13625c;
        public static int IDS_SavePictureDlg = 0x7f13625d;
        public static int IDS_SearchPrivateInfoDlg = 0x7f13625e;
        public static int IDS_SecTextDirection = 0x7f13625f;
        public static int IDS_SecTextHorz = 0x7f136260;
        public static int IDS_SecTextVertAll = 0x7f136261;
        public static int IDS_SecTextVertDlg = 0x7f136262;
        public static int IDS_SecTextVertKor = 0x7f136263;
        public static int IDS_SectionDlg = 0x7f136264;
        public static int IDS_Select = 0x7f136265;
        public static int IDS_SelectAll = 0x7f136266;
        public static int IDS_SelectAllCell = 0x7f136267;
        public static int IDS_SelectAllColCell = 0x7f136268;
        public static int IDS_SelectAllRowCell = 0x7f136269;
        public static int IDS_SelectCell = 0x7f13626a;
        public static int IDS_SelectShapeObject = 0x7f13626b;
        public static int IDS_SelectTable = 0x7f13626c;
        public static int IDS_SendFileDlg = 0x7f13626d;
        public static int IDS_SetKumimoji = 0x7f13626e;
        public static int IDS_SetLineNumbersDlg = 0x7f13626f;
        public static int IDS_SetSymbols = 0x7f136270;
        public static int IDS_SetupPageDlg = 0x7f136271;
        public static int IDS_ShadeColor = 0x7f136272;
        public static int IDS_Shadow = 0x7f136273;
        public static int IDS_ShadowColor = 0x7f136274;
        public static int IDS_ShadowList = 0x7f136275;
        public static int IDS_ShadowOffsetX = 0x7f136276;
        public static int IDS_ShadowOffsetY = 0x7f136277;
        public static int IDS_ShapeAlignHeight = 0x7f136278;
        public static int IDS_ShapeAlignSize = 0x7f136279;
        public static int IDS_ShapeAlignWidth = 0x7f13627a;
        public static int IDS_ShapeBevelList = 0x7f13627b;
        public static int IDS_ShapeFormat = 0x7f13627c;
        public static int IDS_ShapeGlowList = 0x7f13627d;
        public static int IDS_ShapeGuideline = 0x7f13627e;
        public static int IDS_ShapeObjectGuidelineDlg = 0x7f13627f;
        public static int IDS_ShapeReflectionList = 0x7f136280;
        public static int IDS_ShapeRotate = 0x7f136281;
        public static int IDS_ShapeShading = 0x7f136282;
        public static int IDS_ShapeShadowList = 0x7f136283;
        public static int IDS_ShapeSoftEdgeList = 0x7f136284;
        public static int IDS_ShapeStyleList = 0x7f136285;
        public static int IDS_ShareText = 0x7f136286;
        public static int IDS_ShowAllMemo = 0x7f136287;
        public static int IDS_ShowAllRevisionsInInline = 0x7f136288;
        public static int IDS_ShowChartDataLabel = 0x7f136289;
        public static int IDS_ShowGrid = 0x7f13628a;
        public static int IDS_ShowHide = 0x7f13628b;
        public static int IDS_ShowInk = 0x7f13628c;
        public static int IDS_ShowLineNumbers = 0x7f13628d;
        public static int IDS_ShowMarkup = 0x7f13628e;
        public static int IDS_ShowMemoContent = 0x7f13628f;
        public static int IDS_ShowMemoGuideline = 0x7f136290;
        public static int IDS_ShowOnlyMemoAndFormat = 0x7f136291;
        public static int IDS_ShowRevisionsInBalloons = 0x7f136292;
        public static int IDS_ShowShapeGuideline = 0x7f136293;
        public static int IDS_Size = 0x7f136294;
        public static int IDS_SortDlg = 0x7f136295;
        public static int IDS_SpecialPasteDlg = 0x7f136296;
        public static int IDS_SpellCheckerDlg = 0x7f136297;
        public static int IDS_SpellingDlg = 0x7f136298;
        public static int IDS_SplitCell = 0x7f136299;
        public static int IDS_SplitTable = 0x7f13629a;
        public static int IDS_Square = 0x7f13629b;
        public static int IDS_StartSegmentEdit = 0x7f13629c;
        public static int IDS_Status_Bar = 0x7f13629d;
        public static int IDS_Stock = 0x7f13629e;
        public static int IDS_StrikeOut = 0x7f13629f;
        public static int IDS_StyleDlg = 0x7f1362a0;
        public static int IDS_StyleTemplateDlg = 0x7f1362a1;
        public static int IDS_Subscript = 0x7f1362a2;
        public static int IDS_Sum = 0x7f1362a3;
        public static int IDS_Superscript = 0x7f1362a4;
        public static int IDS_SuppressLineNumbers = 0x7f1362a5;
        public static int IDS_Surface = 0x7f1362a6;
        public static int IDS_Symbol = 0x7f1362a7;
        public static int IDS_SymbolBullet = 0x7f1362a8;
        public static int IDS_SymbolBulletList = 0x7f1362a9;
        public static int IDS_TableAutoFill = 0x7f1362aa;
        public static int IDS_TableAutoFillDlg = 0x7f1362ab;
        public static int IDS_TableBorder = 0x7f1362ac;
        public static int IDS_TableBorderList = 0x7f1362ad;
        public static int IDS_TableCellPropertyDlg = 0x7f1362ae;
        public static int IDS_TableDeleteCell = 0x7f1362af;
        public static int IDS_TableOfContent = 0x7f1362b0;
        public static int IDS_TableOptionHeaderCol = 0x7f1362b1;
        public static int IDS_TableOptionHeaderRow = 0x7f1362b2;
        public static int IDS_TableOptionLastCol = 0x7f1362b3;
        public static int IDS_TableOptionLastRow = 0x7f1362b4;
        public static int IDS_TableOptionLineCol = 0x7f1362b5;
        public static int IDS_TableOptionLineRow = 0x7f1362b6;
        public static int IDS_TableStyleList = 0x7f1362b7;
        public static int IDS_TableStyleListGroupBasic = 0x7f1362b8;
        public static int IDS_TableStyleOption = 0x7f1362b9;
        public static int IDS_Task_Message_Cancel = 0x7f1362ba;
        public static int IDS_Task_Message_Copy = 0x7f1362bb;
        public static int IDS_Task_Message_Cut = 0x7f1362bc;
        public static int IDS_Task_Message_Paste = 0x7f1362bd;
        public static int IDS_Task_Message_Printing = 0x7f1362be;
        public static int IDS_Task_Message_Printing_Page = 0x7f1362bf;
        public static int IDS_Task_Message_Progress = 0x7f1362c0;
        public static int IDS_Task_Message_Search = 0x7f1362c1;
        public static int IDS_TemplateDlg = 0x7f1362c2;
        public static int IDS_TextArt = 0x7f1362c3;
        public static int IDS_TextColor = 0x7f1362c4;
        public static int IDS_TextShadow = 0x7f1362c5;
        public static int IDS_TextStyleList = 0x7f1362c6;
        public static int IDS_TextToSpeech = 0x7f1362c7;
        public static int IDS_TextToSpeechClose = 0x7f1362c8;
        public static int IDS_TextToSpeechNext = 0x7f1362c9;
        public static int IDS_TextToSpeechPlayAndPause = 0x7f1362ca;
        public static int IDS_TextToSpeechPrev = 0x7f1362cb;
        public static int IDS_ThousandsSeparator = 0x7f1362cc;
        public static int IDS_ToHanjaDlg = 0x7f1362cd;
        public static int IDS_ToggleBalloonTip = 0x7f1362ce;
        public static int IDS_ToggleGrid = 0x7f1362cf;
        public static int IDS_ToggleGuideline = 0x7f1362d0;
        public static int IDS_TogglePageNumber = 0x7f1362d1;
        public static int IDS_ToggleRuler = 0x7f1362d2;
        public static int IDS_ToggleShapeGuideline = 0x7f1362d3;
        public static int IDS_ToolBox_InsertTable = 0x7f1362d4;
        public static int IDS_Toolbox_Idiom = 0x7f1362d5;
        public static int IDS_Toolbox_InsertChart = 0x7f1362d6;
        public static int IDS_Toolbox_InsertPictureDlg = 0x7f1362d7;
        public static int IDS_TopAndBottom = 0x7f1362d8;
        public static int IDS_TopChartLegend = 0x7f1362d9;
        public static int IDS_TopChartTitle = 0x7f1362da;
        public static int IDS_TrackChanges = 0x7f1362db;
        public static int IDS_TypeBoth = 0x7f1362dc;
        public static int IDS_TypeEven = 0x7f1362dd;
        public static int IDS_TypeOdd = 0x7f1362de;
        public static int IDS_UnLockShapeObjectAll = 0x7f1362df;
        public static int IDS_Underline = 0x7f1362e0;
        public static int IDS_UnderlineColor = 0x7f1362e1;
        public static int IDS_Undo = 0x7f1362e2;
        public static int IDS_Ungroup = 0x7f1362e3;
        public static int IDS_UnsupportedObjectError = 0x7f1362e4;
        public static int IDS_UsefulSentenceCentralWord = 0x7f1362e5;
        public static int IDS_UsefulSentenceCreateDate = 0x7f1362e6;
        public static int IDS_UsefulSentenceCreatePeople = 0x7f1362e7;
        public static int IDS_UsefulSentenceDlg = 0x7f1362e8;
        public static int IDS_UsefulSentenceDocDesc = 0x7f1362e9;
        public static int IDS_UsefulSentenceDocTitle = 0x7f1362ea;
        public static int IDS_UsefulSentenceDocTopic = 0x7f1362eb;
        public static int IDS_UsefulSentenceFileName = 0x7f1362ec;
        public static int IDS_UsefulSentenceFileNamePath = 0x7f1362ed;
        public static int IDS_UsefulSentenceLastPrintDate = 0x7f1362ee;
        public static int IDS_UsefulSentenceLastSaveDate = 0x7f1362ef;
        public static int IDS_UsefulSentenceLastSavePeople = 0x7f1362f0;
        public static int IDS_VertAverage = 0x7f1362f1;
        public static int IDS_VertChartAssistGrid = 0x7f1362f2;
        public static int IDS_VertChartAxis = 0x7f1362f3;
        public static int IDS_VertChartAxisTitle = 0x7f1362f4;
        public static int IDS_VertChartAxisTitleDlg = 0x7f1362f5;
        public static int IDS_VertChartGrid = 0x7f1362f6;
        public static int IDS_VertProduct = 0x7f1362f7;
        public static int IDS_VertSum = 0x7f1362f8;
        public static int IDS_VerticalTextDlg = 0x7f1362f9;
        public static int IDS_ViewIdiom = 0x7f1362fa;
        public static int IDS_ViewOptionCtrlMark = 0x7f1362fb;
        public static int IDS_ViewOptionGuideline = 0x7f1362fc;
        public static int IDS_ViewOptionMemo = 0x7f1362fd;
        public static int IDS_ViewOptionMemoGuideline = 0x7f1362fe;
        public static int IDS_ViewOptionPaper = 0x7f1362ff;
        public static int IDS_ViewOptionParaMark = 0x7f136300;
        public static int IDS_ViewOptionPicture = 0x7f136301;
        public static int IDS_ViewOptionRevision = 0x7f136302;
        public static int IDS_Zoom100 = 0x7f136303;
        public static int IDS_ZoomCombo = 0x7f136304;
        public static int IDS_ZoomDec = 0x7f136305;
        public static int IDS_ZoomDlg = 0x7f136306;
        public static int IDS_ZoomFit = 0x7f136307;
        public static int IDS_ZoomFitWidth = 0x7f136308;
        public static int IDS_ZoomInc = 0x7f136309;
        public static int IDS_ZoomWidth = 0x7f13630a;
        public static int IDS_config_dlg_auto_text_size_txt = 0x7f13630b;
        public static int IDS_config_dlg_content_auto_set_radio_txt = 0x7f13630c;
        public static int IDS_config_dlg_draw_shape_radio_txt = 0x7f13630d;
        public static int IDS_config_dlg_edit_tab_txt = 0x7f13630e;
        public static int IDS_config_dlg_insert_shape_txt = 0x7f13630f;
        public static int IDS_config_dlg_paste_option_radio_txt = 0x7f136310;
        public static int IDS_config_dlg_paste_txt = 0x7f136311;
        public static int IDS_config_dlg_recently_document_folder_radio_txt = 0x7f136312;
        public static int IDS_config_dlg_recently_document_radio_txt = 0x7f136313;
        public static int IDS_config_dlg_recently_document_txt = 0x7f136314;
        public static int IDS_config_dlg_title_auto_set_radio_txt = 0x7f136315;
        public static int IDS_config_dlg_txt = 0x7f136316;
        public static int IDS_config_dlg_undo_count_txt = 0x7f136317;
        public static int IDS_config_dlg_undo_txt = 0x7f136318;
        public static int IDS_hwp_DateAndTime = 0x7f136319;
        public static int IDS_hwp_Fill = 0x7f13631a;
        public static int IDS_hwp_Footer = 0x7f13631b;
        public static int IDS_hwp_Grid = 0x7f13631c;
        public static int IDS_hwp_Header = 0x7f13631d;
        public static int IDS_msg_error_activity_not_found = 0x7f13631e;
        public static int dex_on_off_message = 0x7f13631f;
        public static int do_not_show_again = 0x7f136320;
        public static int document_share_dlg_image = 0x7f136321;
        public static int document_share_dlg_original = 0x7f136322;
        public static int document_share_dlg_title = 0x7f136323;
        public static int hwp_app_name = 0x7f136324;
        public static int hwp_dialog_label_dontsave = 0x7f136325;
        public static int hwp_dialog_label_save = 0x7f136326;
        public static int hwp_key_error_openfile = 0x7f136327;
        public static int hwp_msg_autosave_finish = 0x7f136328;
        public static int hwp_msg_cant_open_file = 0x7f136329;
        public static int hwp_msg_distribution_document = 0x7f13632a;
        public static int hwp_msg_file_not_found = 0x7f13632b;
        public static int hwp_msg_has_digital_signature = 0x7f13632c;
        public static int hwp_msg_has_drm = 0x7f13632d;
        public static int hwp_msg_hwpml_is_not_supported = 0x7f13632e;
        public static int hwp_msg_media_removed = 0x7f13632f;
        public static int hwp_msg_read_error = 0x7f136330;
        public static int hwp_msg_succeeded_in_saving_file = 0x7f136331;
        public static int hwp_msg_touch_backbutton_on_saving = 0x7f136332;
        public static int hwp_msg_unknown_error = 0x7f136333;
        public static int hwp_msg_wrong_password = 0x7f136334;
        public static int hwp_ui_error_empty_btn_ok = 0x7f136335;
        public static int hwp_ui_error_empty_filename = 0x7f136336;
        public static int hwp_ui_openresult_btn_ok = 0x7f136337;
        public static int hwp_ui_password_btn_ok = 0x7f136338;
        public static int hwp_ui_title_autosave_open = 0x7f136339;
        public static int hwp_ui_title_error_empty_filename = 0x7f13633a;
        public static int hwp_ui_title_error_openfile = 0x7f13633b;
        public static int hwp_ui_title_password_to_open = 0x7f13633c;
        public static int hwp_ui_wrong_password = 0x7f13633d;
        public static int link_about_ack = 0x7f13633e;
        public static int link_about_help = 0x7f13633f;
        public static int network_connect_WLAN = 0x7f136340;
        public static int network_connect_mobile_network = 0x7f136341;
        public static int network_connect_not_WLAN_use_mobile_network = 0x7f136342;
        public static int network_connect_not_turned_on_WLAN = 0x7f136343;
        public static int network_connect_not_use_WLAN = 0x7f136344;
        public static int network_connect_use_WLAN = 0x7f136345;
        public static int terms_copyright_hword = 0x7f136346;
        public static int terms_copyright_license = 0x7f136347;
        public static int terms_description_editor = 0x7f136348;
        public static int terms_home_edition = 0x7f136349;
        public static int terms_title_editor = 0x7f13634a;
        // added: names hshow reads (id from the merged R where another R holds it, else a free entry)
        public static int HShowUR_IDS_IDS_ERROR_CHANGE_MASTER_CONTENT = 0x7f137000;
        public static int HShowUR_IDS_IDS_ERROR_CHANGE_MASTER_NAME = 0x7f137001;
        public static int HShowUR_IDS_IDS_ERROR_READ_ENCRYPTED2 = 0x7f137002;
        public static int HShowUR_IDS_IDS_INVALIDE_PASSWORD = 0x7f137003;
        public static int HShowUR_IDS_IDS_QUESTION_SAVE_INK = 0x7f137004;
        public static int HShowUR_IDS_IDS_QUESTION_SAVE_INK_NO = 0x7f137005;
        public static int HShowUR_IDS_IDS_QUESTION_SAVE_INK_SAVE = 0x7f137006;
        public static int HShowUR_IDS_IDS_REMOVE_NOKEEP_MASTER = 0x7f137007;
        public static int HShowUR_IDS_IDS_RWPASSWD_CONFIRM = 0x7f137008;
        public static int HShowUR_IDS_IDS_RWPASSWD_WRONGPASSWORD = 0x7f137009;
        public static int IDS_Animation_Effect_BoldFlash = 0x7f137012;
        public static int IDS_Animation_Effect_BoldReveal = 0x7f137013;
        public static int IDS_Animation_Effect_Boomerang = 0x7f137014;
        public static int IDS_Animation_Effect_Bounce = 0x7f137015;
        public static int IDS_Animation_Effect_BounceLeft = 0x7f137016;
        public static int IDS_Animation_Effect_BounceRight = 0x7f137017;
        public static int IDS_Animation_Effect_Box = 0x7f137018;
        public static int IDS_Animation_Effect_BrightenedFlyIn = 0x7f137019;
        public static int IDS_Animation_Effect_BrushColor = 0x7f13701a;
        public static int IDS_Animation_Effect_CenterRevolve = 0x7f13701b;
        public static int IDS_Animation_Effect_ChangeFont = 0x7f13701c;
        public static int IDS_Animation_Effect_ChangeFontSize = 0x7f13701d;
        public static int IDS_Animation_Effect_ChangeFontStyle = 0x7f13701e;
        public static int IDS_Animation_Effect_Checkerboard = 0x7f13701f;
        public static int IDS_Animation_Effect_Circle = 0x7f137020;
        public static int IDS_Animation_Effect_CircularFlight1 = 0x7f137021;
        public static int IDS_Animation_Effect_CircularFlight2 = 0x7f137022;
        public static int IDS_Animation_Effect_CircularSaw = 0x7f137023;
        public static int IDS_Animation_Effect_Collapse = 0x7f137024;
        public static int IDS_Animation_Effect_ColorBlend = 0x7f137025;
        public static int IDS_Animation_Effect_ColorTypewriter = 0x7f137026;
        public static int IDS_Animation_Effect_ColorWave = 0x7f137027;
        public static int IDS_Animation_Effect_ComplementaryColor1 = 0x7f137028;
        public static int IDS_Animation_Effect_ComplementaryColor2 = 0x7f137029;
        public static int IDS_Animation_Effect_Compress = 0x7f13702a;
        public static int IDS_Animation_Effect_Contract = 0x7f13702b;
        public static int IDS_Animation_Effect_ContrastingColor = 0x7f13702c;
        public static int IDS_Animation_Effect_Credits = 0x7f13702d;
        public static int IDS_Animation_Effect_CrescentMoon = 0x7f13702e;
        public static int IDS_Animation_Effect_CurtainCall = 0x7f13702f;
        public static int IDS_Animation_Effect_CurveDown = 0x7f137030;
        public static int IDS_Animation_Effect_CurveUp = 0x7f137031;
        public static int IDS_Animation_Effect_CurvedSquare = 0x7f137032;
        public static int IDS_Animation_Effect_CurvedStar = 0x7f137033;
        public static int IDS_Animation_Effect_CurvedX = 0x7f137034;
        public static int IDS_Animation_Effect_CurvyLeft = 0x7f137035;
        public static int IDS_Animation_Effect_CurvyRight = 0x7f137036;
        public static int IDS_Animation_Effect_Custom = 0x7f137037;
        public static int IDS_Animation_Effect_Darken = 0x7f137038;
        public static int IDS_Animation_Effect_DecayingWave = 0x7f137039;
        public static int IDS_Animation_Effect_Desaturate = 0x7f13703a;
        public static int IDS_Animation_Effect_DesaturateInReverse = 0x7f13703b;
        public static int IDS_Animation_Effect_DiagonalDownRight = 0x7f13703c;
        public static int IDS_Animation_Effect_DiagonalUpRight = 0x7f13703d;
        public static int IDS_Animation_Effect_Diamond = 0x7f13703e;
        public static int IDS_Animation_Effect_DimmedFlyOut = 0x7f13703f;
        public static int IDS_Animation_Effect_Disappear = 0x7f137040;
        public static int IDS_Animation_Effect_DisappearSlowly = 0x7f137041;
        public static int IDS_Animation_Effect_Dissolve = 0x7f137042;
        public static int IDS_Animation_Effect_Down = 0x7f137043;
        public static int IDS_Animation_Effect_Drop = 0x7f137044;
        public static int IDS_Animation_Effect_EaseIn = 0x7f137045;
        public static int IDS_Animation_Effect_Embossing = 0x7f137046;
        public static int IDS_Animation_Effect_EqualTriangle = 0x7f137047;
        public static int IDS_Animation_Effect_Expand = 0x7f137048;
        public static int IDS_Animation_Effect_Fade = 0x7f137049;
        public static int IDS_Animation_Effect_FadedDisappear = 0x7f13704a;
        public static int IDS_Animation_Effect_FadedFlyIn = 0x7f13704b;
        public static int IDS_Animation_Effect_Figuare8Four = 0x7f13704c;
        public static int IDS_Animation_Effect_FillColor = 0x7f13704d;
        public static int IDS_Animation_Effect_FlashBulb = 0x7f13704e;
        public static int IDS_Animation_Effect_FlashOnce = 0x7f13704f;
        public static int IDS_Animation_Effect_Flicker = 0x7f137050;
        public static int IDS_Animation_Effect_Flip = 0x7f137051;
        public static int IDS_Animation_Effect_FloatDown = 0x7f137052;
        public static int IDS_Animation_Effect_FloatUp = 0x7f137053;
        public static int IDS_Animation_Effect_FlyIn = 0x7f137054;
        public static int IDS_Animation_Effect_FlyOut = 0x7f137055;
        public static int IDS_Animation_Effect_FontColor = 0x7f137056;
        public static int IDS_Animation_Effect_Football = 0x7f137057;
        public static int IDS_Animation_Effect_Funnel = 0x7f137058;
        public static int IDS_Animation_Effect_Glide = 0x7f137059;
        public static int IDS_Animation_Effect_GroveWidthClor = 0x7f13705a;
        public static int IDS_Animation_Effect_Grow = 0x7f13705b;
        public static int IDS_Animation_Effect_GrowTurn = 0x7f13705c;
        public static int IDS_Animation_Effect_Heart = 0x7f13705d;
        public static int IDS_Animation_Effect_Heartbeat = 0x7f13705e;
        public static int IDS_Animation_Effect_Hexagon = 0x7f13705f;
        public static int IDS_Animation_Effect_HorizontalFigure8 = 0x7f137060;
        public static int IDS_Animation_Effect_Huge = 0x7f137061;
        public static int IDS_Animation_Effect_InvertedSquare = 0x7f137062;
        public static int IDS_Animation_Effect_InvertedTriangle = 0x7f137063;
        public static int IDS_Animation_Effect_Left = 0x7f137064;
        public static int IDS_Animation_Effect_LightSpeed = 0x7f137065;
        public static int IDS_Animation_Effect_Lighten = 0x7f137066;
        public static int IDS_Animation_Effect_LineColor = 0x7f137067;
        public static int IDS_Animation_Effect_LoopDeLoop = 0x7f137068;
        public static int IDS_Animation_Effect_Magnify = 0x7f137069;
        public static int IDS_Animation_Effect_Neutron = 0x7f13706a;
        public static int IDS_Animation_Effect_Octagon = 0x7f13706b;
        public static int IDS_Animation_Effect_Parallelogram = 0x7f13706c;
        public static int IDS_Animation_Effect_Peanut = 0x7f13706d;
        public static int IDS_Animation_Effect_PeekIn = 0x7f13706e;
        public static int IDS_Animation_Effect_Pentagon = 0x7f13706f;
        public static int IDS_Animation_Effect_Pinwheel = 0x7f137070;
        public static int IDS_Animation_Effect_Plus = 0x7f137071;
        public static int IDS_Animation_Effect_PointyStar = 0x7f137072;
        public static int IDS_Animation_Effect_RandomBars = 0x7f137073;
        public static int IDS_Animation_Effect_RandomEffects = 0x7f137074;
        public static int IDS_Animation_Effect_Right = 0x7f137075;
        public static int IDS_Animation_Effect_RightTrangle = 0x7f137076;
        public static int IDS_Animation_Effect_RiseUp = 0x7f137077;
        public static int IDS_Animation_Effect_SCurve1 = 0x7f137078;
        public static int IDS_Animation_Effect_SCurve2 = 0x7f137079;
        public static int IDS_Animation_Effect_Shrink = 0x7f13707a;
        public static int IDS_Animation_Effect_SineWave = 0x7f13707b;
        public static int IDS_Animation_Effect_Sliding = 0x7f13707c;
        public static int IDS_Animation_Effect_Spin = 0x7f13707d;
        public static int IDS_Animation_Effect_Spinner = 0x7f13707e;
        public static int IDS_Animation_Effect_SpiralIn = 0x7f13707f;
        public static int IDS_Animation_Effect_SpiralLeft = 0x7f137080;
        public static int IDS_Animation_Effect_SpiralOut = 0x7f137081;
        public static int IDS_Animation_Effect_SpiralRight = 0x7f137082;
        public static int IDS_Animation_Effect_SplitHorizontally = 0x7f137083;
        public static int IDS_Animation_Effect_SplitVertically = 0x7f137084;
        public static int IDS_Animation_Effect_Spring = 0x7f137085;
        public static int IDS_Animation_Effect_Square = 0x7f137086;
        public static int IDS_Animation_Effect_StairsDown = 0x7f137087;
        public static int IDS_Animation_Effect_Stretch = 0x7f137088;
        public static int IDS_Animation_Effect_Strips = 0x7f137089;
        public static int IDS_Animation_Effect_StyleEmphasis = 0x7f13708a;
        public static int IDS_Animation_Effect_Swivel = 0x7f13708b;
        public static int IDS_Animation_Effect_Swoosh = 0x7f13708c;
        public static int IDS_Animation_Effect_Teardrop = 0x7f13708d;
        public static int IDS_Animation_Effect_Teeter = 0x7f13708e;
        public static int IDS_Animation_Effect_Thread = 0x7f13708f;
        public static int IDS_Animation_Effect_Tiny = 0x7f137090;
        public static int IDS_Animation_Effect_Transparency = 0x7f137091;
        public static int IDS_Animation_Effect_Trapezoid = 0x7f137092;
        public static int IDS_Animation_Effect_TurnDown = 0x7f137093;
        public static int IDS_Animation_Effect_TurnDownRight = 0x7f137094;
        public static int IDS_Animation_Effect_TurnUp = 0x7f137095;
        public static int IDS_Animation_Effect_TurnUpRight = 0x7f137096;
        public static int IDS_Animation_Effect_Underline = 0x7f137097;
        public static int IDS_Animation_Effect_Up = 0x7f137098;
        public static int IDS_Animation_Effect_Upfold = 0x7f137099;
        public static int IDS_Animation_Effect_VShape = 0x7f13709a;
        public static int IDS_Animation_Effect_VerticalFigure8 = 0x7f13709b;
        public static int IDS_Animation_Effect_VerticalHighlight = 0x7f13709c;
        public static int IDS_Animation_Effect_Wave = 0x7f13709d;
        public static int IDS_Animation_Effect_Wedge = 0x7f13709e;
        public static int IDS_Animation_Effect_Wheel = 0x7f13709f;
        public static int IDS_Animation_Effect_Whip = 0x7f1370a0;
        public static int IDS_Animation_Effect_Wipe = 0x7f1370a1;
        public static int IDS_Animation_Effect_Zigzag = 0x7f1370a2;
        public static int IDS_Animation_Effect_Zoom = 0x7f1370a3;
        public static int IDS_Animation_Effect_ZoomInOut = 0x7f1370a4;
        public static int IDS_Animation_Propertie_Down = 0x7f1370a5;
        public static int IDS_Animation_Propertie_Horizontal = 0x7f1370a6;
        public static int IDS_Animation_Propertie_InFromScreenCenter = 0x7f1370a7;
        public static int IDS_Animation_Propertie_Inside = 0x7f1370a8;
        public static int IDS_Animation_Propertie_Inside_2 = 0x7f1370a9;
        public static int IDS_Animation_Propertie_Left = 0x7f1370aa;
        public static int IDS_Animation_Propertie_LowerLeft = 0x7f1370ab;
        public static int IDS_Animation_Propertie_LowerRight = 0x7f1370ac;
        public static int IDS_Animation_Propertie_Outside = 0x7f1370ad;
        public static int IDS_Animation_Propertie_OutsideBottomScreen = 0x7f1370ae;
        public static int IDS_Animation_Propertie_Outside_2 = 0x7f1370af;
        public static int IDS_Animation_Propertie_Right = 0x7f1370b0;
        public static int IDS_Animation_Propertie_Side = 0x7f1370b1;
        public static int IDS_Animation_Propertie_SlightlyInside = 0x7f1370b2;
        public static int IDS_Animation_Propertie_SlightlyOutside = 0x7f1370b3;
        public static int IDS_Animation_Propertie_SpinCombo_Automatic = 0x7f1370b4;
        public static int IDS_Animation_Propertie_SpinCombo_Slide = 0x7f1370b5;
        public static int IDS_Animation_Propertie_SpinCombo_Tap = 0x7f1370b6;
        public static int IDS_Animation_Propertie_Spoke1 = 0x7f1370b7;
        public static int IDS_Animation_Propertie_Spoke2 = 0x7f1370b8;
        public static int IDS_Animation_Propertie_Spoke3 = 0x7f1370b9;
        public static int IDS_Animation_Propertie_Spoke4 = 0x7f1370ba;
        public static int IDS_Animation_Propertie_Spoke8 = 0x7f1370bb;
        public static int IDS_Animation_Propertie_Up = 0x7f1370bc;
        public static int IDS_Animation_Propertie_UpperLeft = 0x7f1370bd;
        public static int IDS_Animation_Propertie_UpperRight = 0x7f1370be;
        public static int IDS_Animation_Propertie_Vertical = 0x7f1370bf;
        public static int IDS_Animation_Type_Appear = 0x7f1370c0;
        public static int IDS_Animation_Type_Emphasis = 0x7f1370c1;
        public static int IDS_Animation_Type_Exit = 0x7f1370c2;
        public static int IDS_Animation_Type_MotionPaths = 0x7f1370c3;
        public static int IDS_Applying = 0x7f1370c4;
        public static int IDS_AskToCleanMasterAtSave = 0x7f1370c5;
        public static int IDS_AskToResetMaster = 0x7f1370c6;
        public static int IDS_AutoSaveProgress_Message = 0x7f1370c7;
        public static int IDS_AutoSave_MessageBox_Title = 0x7f1370c8;
        public static int IDS_Autosaved_Message = 0x7f1370c9;
        public static int IDS_BackgroundDlg = 0x7f1370ca;
        public static int IDS_BackgroundWs = 0x7f1370cb;
        public static int IDS_BentConnection = 0x7f1370cc;
        public static int IDS_BrightGradationBrushList = 0x7f1370cd;
        public static int IDS_BrowseDlgTitle = 0x7f1370ce;
        public static int IDS_CS_TYPEFACE_BODY = 0x7f1370cf;
        public static int IDS_CS_TYPEFACE_TITLE = 0x7f1370d0;
        public static int IDS_CameraPicture = 0x7f1370d1;
        public static int IDS_CameraVideo = 0x7f1370d2;
        public static int IDS_Caption_Make_WordShop = 0x7f1370d3;
        public static int IDS_ChangeAnimation = 0x7f1370d4;
        public static int IDS_ChangeFontDlg = 0x7f1370d5;
        public static int IDS_ChangeMasterName = 0x7f1370d6;
        public static int IDS_Chart = 0x7f1370d7;
        public static int IDS_ClipArt = 0x7f1370d8;
        public static int IDS_CloseMaster = 0x7f1370d9;
        public static int IDS_ClosePathSegment = 0x7f1370da;
        public static int IDS_Collapse = 0x7f1370db;
        public static int IDS_CollapseAll = 0x7f1370dc;
        public static int IDS_ColorType_BW = 0x7f1370dd;
        public static int IDS_ColorType_Color = 0x7f1370de;
        public static int IDS_ColorType_Group = 0x7f1370df;
        public static int IDS_CompleteToSave = 0x7f1370e0;
        public static int IDS_ConnectorTypes = 0x7f1370e1;
        public static int IDS_ContextMenu_Animation = 0x7f1370e2;
        public static int IDS_ContextMenu_OrderGroup = 0x7f1370e3;
        public static int IDS_CopySelectedSlide = 0x7f1370e4;
        public static int IDS_CreateBodyPlaceholder = 0x7f1370e5;
        public static int IDS_CreateContentsPlaceholder = 0x7f1370e6;
        public static int IDS_CreatePicturePlaceholder = 0x7f1370e7;
        public static int IDS_CreatePlaceholder = 0x7f1370e8;
        public static int IDS_CreateTablePlaceholder = 0x7f1370e9;
        public static int IDS_CreateVertBodyPlaceholder = 0x7f1370ea;
        public static int IDS_CreateVertContentsPlaceholder = 0x7f1370eb;
        public static int IDS_CurrnetThemeCaption = 0x7f1370ec;
        public static int IDS_CurveSegment = 0x7f1370ed;
        public static int IDS_CurvedConnection = 0x7f1370ee;
        public static int IDS_CustomAnimation = 0x7f1370ef;
        public static int IDS_CustomAnimationDlg_AfterPrevious = 0x7f1370f0;
        public static int IDS_CustomAnimationDlg_Close = 0x7f1370f1;
        public static int IDS_CustomAnimationDlg_Delay = 0x7f1370f2;
        public static int IDS_CustomAnimationDlg_Duration = 0x7f1370f3;
        public static int IDS_CustomAnimationDlg_EffectOption = 0x7f1370f4;
        public static int IDS_CustomAnimationDlg_MoveDown = 0x7f1370f5;
        public static int IDS_CustomAnimationDlg_MoveUp = 0x7f1370f6;
        public static int IDS_CustomAnimationDlg_OnTop = 0x7f1370f7;
        public static int IDS_CustomAnimationDlg_Pause = 0x7f1370f8;
        public static int IDS_CustomAnimationDlg_Play = 0x7f1370f9;
        public static int IDS_CustomAnimationDlg_Properties = 0x7f1370fa;
        public static int IDS_CustomAnimationDlg_Remove = 0x7f1370fb;
        public static int IDS_CustomAnimationDlg_Start = 0x7f1370fc;
        public static int IDS_CustomAnimationDlg_Stop = 0x7f1370fd;
        public static int IDS_CustomAnimationDlg_WithPrevious = 0x7f1370fe;
        public static int IDS_CustomAnimation_Properties_150Percent = 0x7f1370ff;
        public static int IDS_CustomAnimation_Properties_25Percent = 0x7f137100;
        public static int IDS_CustomAnimation_Properties_400Percent = 0x7f137101;
        public static int IDS_CustomAnimation_Properties_50Percent = 0x7f137102;
        public static int IDS_CustomAnimation_Properties_Bold = 0x7f137103;
        public static int IDS_CustomAnimation_Properties_Immediately = 0x7f137104;
        public static int IDS_CustomAnimation_Properties_Italic = 0x7f137105;
        public static int IDS_CustomAnimation_Properties_None = 0x7f137106;
        public static int IDS_CustomAnimation_Properties_Progressive = 0x7f137107;
        public static int IDS_CustomAnimation_Properties_RemoveBold = 0x7f137108;
        public static int IDS_CustomAnimation_Properties_RemoveItalic = 0x7f137109;
        public static int IDS_CustomAnimation_Properties_RemoveUnderline = 0x7f13710a;
        public static int IDS_CustomAnimation_Properties_Underline = 0x7f13710b;
        public static int IDS_CustomShowDlg = 0x7f13710c;
        public static int IDS_DarkGradationBrushList = 0x7f13710d;
        public static int IDS_DefaultThemeCaption = 0x7f13710e;
        public static int IDS_DeleteAllMemoByCurrentSlide = 0x7f13710f;
        public static int IDS_DeleteLayout = 0x7f137110;
        public static int IDS_DeleteMaster = 0x7f137111;
        public static int IDS_DeleteSlide = 0x7f137112;
        public static int IDS_Demote = 0x7f137113;
        public static int IDS_DiagramDataDlg = 0x7f137114;
        public static int IDS_Duplicate = 0x7f137115;
        public static int IDS_DuplicateSlide = 0x7f137116;
        public static int IDS_EASTASIAN_TYPEFACE_BODY = 0x7f137117;
        public static int IDS_EASTASIAN_TYPEFACE_TITLE = 0x7f137118;
        public static int IDS_EdgePoint = 0x7f137119;
        public static int IDS_EditMaster = 0x7f13711a;
        public static int IDS_EditText = 0x7f13711b;
        public static int IDS_EndMultiSelection = 0x7f13711c;
        public static int IDS_EndSegmentEdit = 0x7f13711d;
        public static int IDS_EnglishFaceName = 0x7f13711e;
        public static int IDS_Exist_Same_Layout = 0x7f13711f;
        public static int IDS_ExitEditText = 0x7f137120;
        public static int IDS_Expand = 0x7f137121;
        public static int IDS_ExpandAll = 0x7f137122;
        public static int IDS_FileOpenProgress_Message = 0x7f137123;
        public static int IDS_FileSaveProgress_Message = 0x7f137124;
        public static int IDS_FontChar = 0x7f137125;
        public static int IDS_FontColor = 0x7f137126;
        public static int IDS_FontFormat = 0x7f137127;
        public static int IDS_FontKerning = 0x7f137128;
        public static int IDS_FontKerningOver = 0x7f137129;
        public static int IDS_FontPara = 0x7f13712a;
        public static int IDS_FontSize = 0x7f13712b;
        public static int IDS_FontUnderLineColor = 0x7f13712c;
        public static int IDS_Font_AllCaps = 0x7f13712d;
        public static int IDS_Font_EqualizeCharacterHeight = 0x7f13712e;
        public static int IDS_Font_SmallCaps = 0x7f13712f;
        public static int IDS_FreeDraw = 0x7f137130;
        public static int IDS_GalleryVideo = 0x7f137131;
        public static int IDS_GraysScale = 0x7f137132;
        public static int IDS_HANJA_FIND_ERR = 0x7f137133;
        public static int IDS_HShowEditor_Indent = 0x7f137134;
        public static int IDS_HShowEditor_Outdent = 0x7f137135;
        public static int IDS_HShowEditor_TransitionItem_1 = 0x7f137136;
        public static int IDS_HShowEditor_TransitionItem_10 = 0x7f137137;
        public static int IDS_HShowEditor_TransitionItem_11 = 0x7f137138;
        public static int IDS_HShowEditor_TransitionItem_12 = 0x7f137139;
        public static int IDS_HShowEditor_TransitionItem_13 = 0x7f13713a;
        public static int IDS_HShowEditor_TransitionItem_14 = 0x7f13713b;
        public static int IDS_HShowEditor_TransitionItem_15 = 0x7f13713c;
        public static int IDS_HShowEditor_TransitionItem_16 = 0x7f13713d;
        public static int IDS_HShowEditor_TransitionItem_17 = 0x7f13713e;
        public static int IDS_HShowEditor_TransitionItem_18 = 0x7f13713f;
        public static int IDS_HShowEditor_TransitionItem_19 = 0x7f137140;
        public static int IDS_HShowEditor_TransitionItem_2 = 0x7f137141;
        public static int IDS_HShowEditor_TransitionItem_20 = 0x7f137142;
        public static int IDS_HShowEditor_TransitionItem_21 = 0x7f137143;
        public static int IDS_HShowEditor_TransitionItem_22 = 0x7f137144;
        public static int IDS_HShowEditor_TransitionItem_23 = 0x7f137145;
        public static int IDS_HShowEditor_TransitionItem_24 = 0x7f137146;
        public static int IDS_HShowEditor_TransitionItem_25 = 0x7f137147;
        public static int IDS_HShowEditor_TransitionItem_26 = 0x7f137148;
        public static int IDS_HShowEditor_TransitionItem_27 = 0x7f137149;
        public static int IDS_HShowEditor_TransitionItem_28 = 0x7f13714a;
        public static int IDS_HShowEditor_TransitionItem_29 = 0x7f13714b;
        public static int IDS_HShowEditor_TransitionItem_3 = 0x7f13714c;
        public static int IDS_HShowEditor_TransitionItem_30 = 0x7f13714d;
        public static int IDS_HShowEditor_TransitionItem_31 = 0x7f13714e;
        public static int IDS_HShowEditor_TransitionItem_32 = 0x7f13714f;
        public static int IDS_HShowEditor_TransitionItem_33 = 0x7f137150;
        public static int IDS_HShowEditor_TransitionItem_34 = 0x7f137151;
        public static int IDS_HShowEditor_TransitionItem_35 = 0x7f137152;
        public static int IDS_HShowEditor_TransitionItem_36 = 0x7f137153;
        public static int IDS_HShowEditor_TransitionItem_37 = 0x7f137154;
        public static int IDS_HShowEditor_TransitionItem_38 = 0x7f137155;
        public static int IDS_HShowEditor_TransitionItem_39 = 0x7f137156;
        public static int IDS_HShowEditor_TransitionItem_4 = 0x7f137157;
        public static int IDS_HShowEditor_TransitionItem_40 = 0x7f137158;
        public static int IDS_HShowEditor_TransitionItem_41 = 0x7f137159;
        public static int IDS_HShowEditor_TransitionItem_42 = 0x7f13715a;
        public static int IDS_HShowEditor_TransitionItem_43 = 0x7f13715b;
        public static int IDS_HShowEditor_TransitionItem_44 = 0x7f13715c;
        public static int IDS_HShowEditor_TransitionItem_45 = 0x7f13715d;
        public static int IDS_HShowEditor_TransitionItem_46 = 0x7f13715e;
        public static int IDS_HShowEditor_TransitionItem_47 = 0x7f13715f;
        public static int IDS_HShowEditor_TransitionItem_48 = 0x7f137160;
        public static int IDS_HShowEditor_TransitionItem_49 = 0x7f137161;
        public static int IDS_HShowEditor_TransitionItem_5 = 0x7f137162;
        public static int IDS_HShowEditor_TransitionItem_50 = 0x7f137163;
        public static int IDS_HShowEditor_TransitionItem_51 = 0x7f137164;
        public static int IDS_HShowEditor_TransitionItem_52 = 0x7f137165;
        public static int IDS_PreviewPrintHiddenSlides = 0x7f137166;
        public static int IDS_PreviewPrintInk = 0x7f137167;
        public static int IDS_PreviewPrintMemo = 0x7f137168;
        public static int IDS_PreviewScaleToFitPaper = 0x7f137169;
        public static int IDS_PreviewSlideBorders = 0x7f13716a;
        public static int IDS_PreviewTarget = 0x7f13716b;
        public static int IDS_PreviewWhatHandout1 = 0x7f13716c;
        public static int IDS_PreviewWhatHandout2 = 0x7f13716d;
        public static int IDS_PreviewWhatHandout3 = 0x7f13716e;
        public static int IDS_PreviewWhatHandout4 = 0x7f13716f;
        public static int IDS_PreviewWhatHandout6 = 0x7f137170;
        public static int IDS_PreviewWhatHandout9 = 0x7f137171;
        public static int IDS_PreviewWhatSlide = 0x7f137172;
        public static int IDS_PreviewWhatSlideNote = 0x7f137173;
        public static int IDS_Print_Pre_Msg = 0x7f137174;
        public static int IDS_Promote = 0x7f137175;
        public static int IDS_ReadOnlyMode = 0x7f137176;
        public static int IDS_Rehearsal = 0x7f137177;
        public static int IDS_RehearseDlg_MsgBox1 = 0x7f137178;
        public static int IDS_RehearseDlg_MsgBox2 = 0x7f137179;
        public static int IDS_RemovePoint = 0x7f13717a;
        public static int IDS_RemoveSegment = 0x7f13717b;
        public static int IDS_RemoveSlide = 0x7f13717c;
        public static int IDS_RenameLayout = 0x7f13717d;
        public static int IDS_RenameMaster = 0x7f13717e;
        public static int IDS_ResetConnection = 0x7f13717f;
        public static int IDS_ResetMaster = 0x7f137180;
        public static int IDS_SaveAs1Drive = 0x7f137181;
        public static int IDS_SaveAsPDFDlg_Title = 0x7f137182;
        public static int IDS_Scale10 = 0x7f137183;
        public static int IDS_Scale100 = 0x7f137184;
        public static int IDS_Scale125 = 0x7f137185;
        public static int IDS_Scale150 = 0x7f137186;
        public static int IDS_Scale200 = 0x7f137187;
        public static int IDS_Scale25 = 0x7f137188;
        public static int IDS_Scale300 = 0x7f137189;
        public static int IDS_Scale400 = 0x7f13718a;
        public static int IDS_Scale50 = 0x7f13718b;
        public static int IDS_Scale66 = 0x7f13718c;
        public static int IDS_Scale75 = 0x7f13718d;
        public static int IDS_SelectTheme = 0x7f13718e;
        public static int IDS_SetActionDlg = 0x7f13718f;
        public static int IDS_SetNormalScreen = 0x7f137190;
        public static int IDS_SetNormalScreen16_9 = 0x7f137191;
        public static int IDS_SetParaLeftToRight = 0x7f137192;
        public static int IDS_SetParaRightToLeft = 0x7f137193;
        public static int IDS_SetScreenGroup = 0x7f137194;
        public static int IDS_SetWideScreen = 0x7f137195;
        public static int IDS_SetupShowDlg = 0x7f137196;
        public static int IDS_SetupStamp = 0x7f137197;
        public static int IDS_Shape = 0x7f137198;
        public static int IDS_ShapeStyles = 0x7f137199;
        public static int IDS_ShapeWS_DataLabel_Bottom = 0x7f13719a;
        public static int IDS_ShapeWS_DataLabel_Center = 0x7f13719b;
        public static int IDS_ShapeWS_DataLabel_InBase = 0x7f13719c;
        public static int IDS_ShapeWS_DataLabel_InEnd = 0x7f13719d;
        public static int IDS_ShapeWS_DataLabel_Left = 0x7f13719e;
        public static int IDS_ShapeWS_DataLabel_OutEnd = 0x7f13719f;
        public static int IDS_ShapeWS_DataLabel_Right = 0x7f1371a0;
        public static int IDS_ShapeWS_DataLabel_Top = 0x7f1371a1;
        public static int IDS_Show = 0x7f1371a2;
        public static int IDS_ShowCurrent = 0x7f1371a3;
        public static int IDS_ShowPresenterMode = 0x7f1371a4;
        public static int IDS_ShowToolbar_Arrow = 0x7f1371a5;
        public static int IDS_ShowToolbar_BlankScreen = 0x7f1371a6;
        public static int IDS_ShowToolbar_Close = 0x7f1371a7;
        public static int IDS_ShowToolbar_DeleteStamp = 0x7f1371a8;
        public static int IDS_ShowToolbar_DotPointer = 0x7f1371a9;
        public static int IDS_ShowToolbar_EndShow = 0x7f1371aa;
        public static int IDS_ShowToolbar_EraseAll = 0x7f1371ab;
        public static int IDS_ShowToolbar_Eraser = 0x7f1371ac;
        public static int IDS_ShowToolbar_FeltTip = 0x7f1371ad;
        public static int IDS_ShowToolbar_GoToSlide = 0x7f1371ae;
        public static int IDS_ShowToolbar_Hand = 0x7f1371af;
        public static int IDS_ShowToolbar_HidePointer = 0x7f1371b0;
        public static int IDS_ShowToolbar_Highlighter = 0x7f1371b1;
        public static int IDS_ShowToolbar_HugeArrow = 0x7f1371b2;
        public static int IDS_ShowToolbar_Next = 0x7f1371b3;
        public static int IDS_ShowToolbar_Paw = 0x7f1371b4;
        public static int IDS_ShowToolbar_Pen = 0x7f1371b5;
        public static int IDS_ShowToolbar_PenColor = 0x7f1371b6;
        public static int IDS_ShowToolbar_Pointer = 0x7f1371b7;
        public static int IDS_ShowToolbar_Previous = 0x7f1371b8;
        public static int IDS_ShowToolbar_Stamp = 0x7f1371b9;
        public static int IDS_ShowToolbar_Stamp1 = 0x7f1371ba;
        public static int IDS_ShowToolbar_Stamp2 = 0x7f1371bb;
        public static int IDS_ShowToolbar_Unfold = 0x7f1371bc;
        public static int IDS_ShowToolbar_fold = 0x7f1371bd;
        public static int IDS_SlideCount1 = 0x7f1371be;
        public static int IDS_SlideCount2 = 0x7f1371bf;
        public static int IDS_SlideCount3 = 0x7f1371c0;
        public static int IDS_SlideCount4 = 0x7f1371c1;
        public static int IDS_SlideCount6 = 0x7f1371c2;
        public static int IDS_SlideCount9 = 0x7f1371c3;
        public static int IDS_SlideCountOutline = 0x7f1371c4;
        public static int IDS_SlideDirection = 0x7f1371c5;
        public static int IDS_SlideDirectionHoriz = 0x7f1371c6;
        public static int IDS_SlideDirectionVert = 0x7f1371c7;
        public static int IDS_SlideMaster = 0x7f1371c8;
        public static int IDS_SlideNumDlg = 0x7f1371c9;
        public static int IDS_SoftPoint = 0x7f1371ca;
        public static int IDS_Stamp1List = 0x7f1371cb;
        public static int IDS_Stamp2List = 0x7f1371cc;
        public static int IDS_StartAt = 0x7f1371cd;
        public static int IDS_StraightConnection = 0x7f1371ce;
        public static int IDS_TEXT_SPACING_FIXED = 0x7f1371cf;
        public static int IDS_TEXT_SPACING_MULTIPLE = 0x7f1371d0;
        public static int IDS_TOOLTIP_SMARTTAG_CURRENT = 0x7f1371d1;
        public static int IDS_TOOLTIP_SMARTTAG_ONLY_TEXT = 0x7f1371d2;
        public static int IDS_TOOLTIP_SMARTTAG_ORIGINAL = 0x7f1371d3;
        public static int IDS_TRACKINGTOOLTIP_FORMAT_ROTATION = 0x7f1371d4;
        public static int IDS_TRACKINGTOOLTIP_FORMAT_SCALE = 0x7f1371d5;
        public static int IDS_TRACKINGTOOLTIP_FORMAT_TRANSLATION = 0x7f1371d6;
        public static int IDS_Table = 0x7f1371d7;
        public static int IDS_TableCellMarginGroup = 0x7f1371d8;
        public static int IDS_TableCellMarginNarrow = 0x7f1371d9;
        public static int IDS_TableCellMarginNormal = 0x7f1371da;
        public static int IDS_TableCellMarginNot = 0x7f1371db;
        public static int IDS_TableCellMarginWide = 0x7f1371dc;
        public static int IDS_TableGuideLine = 0x7f1371dd;
        public static int IDS_TableStyles_Dark = 0x7f1371de;
        public static int IDS_TableStyles_General = 0x7f1371df;
        public static int IDS_TableStyles_Light = 0x7f1371e0;
        public static int IDS_TableStyles_Normal = 0x7f1371e1;
        public static int IDS_Table_Effects_Group = 0x7f1371e2;
        public static int IDS_Task_Message_FileOpening = 0x7f1371e3;
        public static int IDS_Task_Message_Save_PDF = 0x7f1371e4;
        public static int IDS_Task_Message_Searching = 0x7f1371e5;
        public static int IDS_Task_Message_Selecting = 0x7f1371e6;
        public static int IDS_Task_Progress_Message_FileOpen = 0x7f1371e7;
        public static int IDS_Task_Progress_Message_FileSave = 0x7f1371e8;
        public static int IDS_Task_Progress_Message_INProgressing = 0x7f1371e9;
        public static int IDS_Task_Progress_Message_Printing = 0x7f1371ea;
        public static int IDS_Task_Progress_Message_Progressing = 0x7f1371eb;
        public static int IDS_Task_Progress_Message_Work_Canceling = 0x7f1371ec;
        public static int IDS_TextAlign_Vert_Bottom = 0x7f1371ed;
        public static int IDS_TextAlign_Vert_Bottom_Center = 0x7f1371ee;
        public static int IDS_TextAlign_Vert_Center = 0x7f1371ef;
        public static int IDS_TextAlign_Vert_Top = 0x7f1371f0;
        public static int IDS_TextAlign_Vert_Top_Center = 0x7f1371f1;
        public static int IDS_TextDirection = 0x7f1371f2;
        public static int IDS_TextDirection270 = 0x7f1371f3;
        public static int IDS_TextDirection90 = 0x7f1371f4;
        public static int IDS_TextDirectionHoriz = 0x7f1371f5;
        public static int IDS_TextDirectionSero = 0x7f1371f6;
        public static int IDS_TextDirectionVert = 0x7f1371f7;
        public static int IDS_TextEffect = 0x7f1371f8;
        public static int IDS_TextFillColor = 0x7f1371f9;
        public static int IDS_TextOutlineColor = 0x7f1371fa;
        public static int IDS_TextTransform = 0x7f1371fb;
        public static int IDS_TextTransformNone = 0x7f1371fc;
        public static int IDS_ThemeBackgroundList = 0x7f1371fd;
        public static int IDS_ThemeLayoutList = 0x7f1371fe;
        public static int IDS_ThemeList = 0x7f1371ff;
        public static int IDS_ThemeWs = 0x7f137200;
        public static int IDS_ToggleBody = 0x7f137201;
        public static int IDS_ToggleBottomText = 0x7f137202;
        public static int IDS_ToggleDateTime = 0x7f137203;
        public static int IDS_ToggleHeader = 0x7f137204;
        public static int IDS_ToggleMasterFooter = 0x7f137205;
        public static int IDS_ToggleMasterTitle = 0x7f137206;
        public static int IDS_TogglePageNum = 0x7f137207;
        public static int IDS_ToggleSlideArea = 0x7f137208;
        public static int IDS_ToolBox_LayoutList = 0x7f137209;
        public static int IDS_ToolBox_RemoveSlide = 0x7f13720a;
        public static int IDS_ToolBox_ShowCurrent = 0x7f13720b;
        public static int IDS_ToolBox_ViewShow = 0x7f13720c;
        public static int IDS_Tooltip_FoldNotePane = 0x7f13720d;
        public static int IDS_Tooltip_FoldSlidePane = 0x7f13720e;
        public static int IDS_Tooltip_UnfoldNotePane = 0x7f13720f;
        public static int IDS_Tooltip_UnfoldSlidePane = 0x7f137210;
        public static int IDS_TransitionEffect = 0x7f137211;
        public static int IDS_TransitionOptionDlg = 0x7f137212;
        public static int IDS_TransitionWs = 0x7f137213;
        public static int IDS_Transition_Dir_AntiClock = 0x7f137214;
        public static int IDS_Transition_Dir_BottomBase = 0x7f137215;
        public static int IDS_Transition_Dir_BottomForward = 0x7f137216;
        public static int IDS_Transition_Dir_Clock = 0x7f137217;
        public static int IDS_Transition_Dir_FlyThrough_Bounce_In = 0x7f137218;
        public static int IDS_Transition_Dir_FlyThrough_Bounce_Out = 0x7f137219;
        public static int IDS_Transition_Dir_FlyThrough_In = 0x7f13721a;
        public static int IDS_Transition_Dir_FlyThrough_Out = 0x7f13721b;
        public static int IDS_Transition_Dir_FromBottom6 = 0x7f13721c;
        public static int IDS_Transition_Dir_FromCenter = 0x7f13721d;
        public static int IDS_Transition_Dir_FromLeft6 = 0x7f13721e;
        public static int IDS_Transition_Dir_FromLeftBlack = 0x7f13721f;
        public static int IDS_Transition_Dir_FromLeftBottom = 0x7f137220;
        public static int IDS_Transition_Dir_FromLeftSoft = 0x7f137221;
        public static int IDS_Transition_Dir_FromLeftTop = 0x7f137222;
        public static int IDS_Transition_Dir_FromRight6 = 0x7f137223;
        public static int IDS_Transition_Dir_FromRightBlack = 0x7f137224;
        public static int IDS_Transition_Dir_FromRightBottom = 0x7f137225;
        public static int IDS_Transition_Dir_FromRightSoft = 0x7f137226;
        public static int IDS_Transition_Dir_FromRightTop = 0x7f137227;
        public static int IDS_Transition_Dir_FromTop6 = 0x7f137228;
        public static int IDS_Transition_Dir_InSide = 0x7f137229;
        public static int IDS_Transition_Dir_LeftBase = 0x7f13722a;
        public static int IDS_Transition_Dir_LeftBottom_IN = 0x7f13722b;
        public static int IDS_Transition_Dir_LeftBottom_OUT = 0x7f13722c;
        public static int IDS_Transition_Dir_LeftForward = 0x7f13722d;
        public static int IDS_Transition_Dir_LeftTop_IN = 0x7f13722e;
        public static int IDS_Transition_Dir_LeftTop_OUT = 0x7f13722f;
        public static int IDS_Transition_Dir_Length = 0x7f137230;
        public static int IDS_Transition_Dir_None = 0x7f137231;
        public static int IDS_Transition_Dir_OutSide = 0x7f137232;
        public static int IDS_Transition_Dir_RightBase = 0x7f137233;
        public static int IDS_Transition_Dir_RightBottom_IN = 0x7f137234;
        public static int IDS_Transition_Dir_RightBottom_OUT = 0x7f137235;
        public static int IDS_Transition_Dir_RightForward = 0x7f137236;
        public static int IDS_Transition_Dir_RightTop_IN = 0x7f137237;
        public static int IDS_Transition_Dir_RightTop_OUT = 0x7f137238;
        public static int IDS_Transition_Dir_Shred_Rect_In = 0x7f137239;
        public static int IDS_Transition_Dir_Shred_Rect_Out = 0x7f13723a;
        public static int IDS_Transition_Dir_Shred_Strip_In = 0x7f13723b;
        public static int IDS_Transition_Dir_Shred_Strip_Out = 0x7f13723c;
        public static int IDS_Transition_Dir_ToBottom = 0x7f13723d;
        public static int IDS_Transition_Dir_ToBottomDiamond = 0x7f13723e;
        public static int IDS_Transition_Dir_ToIn = 0x7f13723f;
        public static int IDS_Transition_Dir_ToLeft = 0x7f137240;
        public static int IDS_Transition_Dir_ToLeftBottom = 0x7f137241;
        public static int IDS_Transition_Dir_ToLeftDiamond = 0x7f137242;
        public static int IDS_Transition_Dir_ToLeftTop = 0x7f137243;
        public static int IDS_Transition_Dir_ToOut = 0x7f137244;
        public static int IDS_Transition_Dir_ToRight = 0x7f137245;
        public static int IDS_Transition_Dir_ToRightBottom = 0x7f137246;
        public static int IDS_Transition_Dir_ToRightDiamond = 0x7f137247;
        public static int IDS_Transition_Dir_ToRightTop = 0x7f137248;
        public static int IDS_Transition_Dir_ToTop = 0x7f137249;
        public static int IDS_Transition_Dir_ToTopDiamond = 0x7f13724a;
        public static int IDS_Transition_Dir_TopBase = 0x7f13724b;
        public static int IDS_Transition_Dir_TopForward = 0x7f13724c;
        public static int IDS_Transition_Dir_Width = 0x7f13724d;
        public static int IDS_UNDOREDO_CURRENTPOS = 0x7f13724e;
        public static int IDS_UNSUPPORT_URI_PATH = 0x7f13724f;
        public static int IDS_USE_LOCAL_FONT = 0x7f137250;
        public static int IDS_UnderlineType10 = 0x7f137251;
        public static int IDS_UnderlineType11 = 0x7f137252;
        public static int IDS_UnderlineType12 = 0x7f137253;
        public static int IDS_UnderlineType13 = 0x7f137254;
        public static int IDS_UnderlineType14 = 0x7f137255;
        public static int IDS_UnderlineType15 = 0x7f137256;
        public static int IDS_UnderlineType16 = 0x7f137257;
        public static int IDS_UnderlineType17 = 0x7f137258;
        public static int IDS_UnderlineType2 = 0x7f137259;
        public static int IDS_UnderlineType3 = 0x7f13725a;
        public static int IDS_UnderlineType4 = 0x7f13725b;
        public static int IDS_UnderlineType5 = 0x7f13725c;
        public static int IDS_UnderlineType6 = 0x7f13725d;
        public static int IDS_UnderlineType7 = 0x7f13725e;
        public static int IDS_UnderlineType8 = 0x7f13725f;
        public static int IDS_UnderlineType9 = 0x7f137260;
        public static int IDS_UseTimings = 0x7f137261;
        public static int IDS_ViewNormal = 0x7f137262;
        public static int IDS_ViewNote = 0x7f137263;
        public static int IDS_ViewNoteMaster = 0x7f137264;
        public static int IDS_ViewOutline = 0x7f137265;
        public static int IDS_ViewShow = 0x7f137266;
        public static int IDS_ViewSlideMaster = 0x7f137267;
        public static int IDS_ViewSort = 0x7f137268;
        public static int IDS_WarningOldSave = 0x7f137269;
        public static int IDS_Wordshop_Effects_Group = 0x7f13726a;
        public static int IDS_Ws_ApplyToAll = 0x7f13726b;
        public static int IDS_Ws_HideGraphics = 0x7f13726c;
        public static int IDS_Ws_Play = 0x7f13726d;
        public static int libshow_default_font_family = 0x7f13726e;
        public static int terms_copyright_hshow = 0x7f13726f;
        // added: names the toolkit reads (id from the merged R where another R holds it)
        public static int Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_CHECK1 = 0x7f13097a;
        public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_CAPTION = 0x7f130985;
        public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPELLER_MAIN_WORDLIST_STATIC = 0x7f13098c;
        public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_CONVERT = 0x7f13098e;
        public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_PASS = 0x7f130991;
        public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_STATUS_BLUE = 0x7f130994;
        public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_STATUS_RED = 0x7f130995;
        public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_STATUS_YELLOW = 0x7f130996;
        public static int IDC_Edit_Toolbox = 0x7f13148c;
        public static int IDC_Equation_ToolBox = 0x7f13148d;
        public static int IDC_Wordshop_Toolbox = 0x7f13149d;
        public static int IDD_FIND_IDC_TO_FIND_MODE = 0x7f1314a7;
        public static int IDD_FIND_IDC_TO_REPLACE_MODE = 0x7f1314a8;
        public static int IDS_AnimationControl_List_GroupList_Hide = 0x7f13151a;
        public static int IDS_AnimationControl_List_GroupList_Show = 0x7f13151b;
        public static int IDS_AvailableValueRange = 0x7f133500;
        public static int IDS_COMMON_AnimationControl_SelectList = 0x7f133501;
        public static int IDS_COMMON_AnimationControl_TimeRuler_Second = 0x7f133502;
        public static int IDS_COMMON_AnimationControl_ToolTip_End = 0x7f133503;
        public static int IDS_COMMON_AnimationControl_ToolTip_Start = 0x7f133504;
        public static int IDS_COMMON_AnimationControl_UnselectList = 0x7f133505;
        public static int IDS_COMMON_AnimationControl_ZoomIn = 0x7f133506;
        public static int IDS_COMMON_AnimationControl_ZoomOut = 0x7f133507;
        public static int IDS_COMMON_COLORPICKER_PALETTE = 0x7f133508;
        public static int IDS_COMMON_COLORPICKER_SPECTRUM = 0x7f133509;
        public static int IDS_COMMON_FontListCombo_BasicFont = 0x7f13350a;
        public static int IDS_COMMON_FontListCombo_More = 0x7f13350b;
        public static int IDS_COMMON_FontListCombo_RecentFont = 0x7f13350c;
        public static int IDS_COMMON_TABLE_AND = 0x7f13350d;
        public static int IDS_COMMON_TABLE_COLUMN = 0x7f13350e;
        public static int IDS_COMMON_TABLE_ROW = 0x7f13350f;
        public static int IDS_ColorPicker_ThemeColorSet = 0x7f133510;
        public static int IDS_ColorPicker_ThemeColorSet_AfterImage = 0x7f133511;
        public static int IDS_ColorPicker_ThemeColorSet_Basic = 0x7f133512;
        public static int IDS_ColorPicker_ThemeColorSet_DeepSea = 0x7f133513;
        public static int IDS_ColorPicker_ThemeColorSet_Dream = 0x7f133514;
        public static int IDS_ColorPicker_ThemeColorSet_Forest = 0x7f133515;
        public static int IDS_ColorPicker_ThemeColorSet_Light = 0x7f133516;
        public static int IDS_ColorPicker_ThemeColorSet_Office = 0x7f133517;
        public static int IDS_ColorPicker_ThemeColorSet_Orange = 0x7f133518;
        public static int IDS_ColorPicker_ThemeColorSet_Sea = 0x7f133519;
        public static int IDS_ColorPicker_ThemeColorSet_Spring = 0x7f13351a;
        public static int IDS_ColorPicker_ThemeColorSet_Yesterday = 0x7f13351b;
        public static int IDS_ColorPicker_ThemeColorSet_ZeroGravity = 0x7f13351c;
        public static int IDS_FreeDrawClose = 0x7f13352d;
        public static int IDS_GradationSlider_Delete_EndPoint = 0x7f13351d;
        public static int IDS_HangeulHanjaDate = 0x7f131af6;
        public static int IDS_HanjaHangeulDate = 0x7f131afa;
        public static int IDS_InduceEditor = 0x7f131bb6;
        public static int IDS_InvalidPasswordTooltip = 0x7f131c1d;
        public static int IDS_KeyboardLock = 0x7f131c36;
        public static int IDS_Menubar_FileMenu = 0x7f131d07;
        public static int IDS_None = 0x7f131d68;
        public static int IDS_SPIN_Second = 0x7f13351e;
        public static int IDS_ToolBox_Fold = 0x7f1323a5;
        public static int IDS_ToolBox_Unfold = 0x7f1323af;
        public static int IDS__COMMON__BASIC__MESSAGEBOX__CANCEL = 0x7f1324ee;
        public static int IDS__COMMON__BASIC__MESSAGEBOX__CLOSE = 0x7f1324ef;
        public static int IDS__COMMON__BASIC__MESSAGEBOX__NO = 0x7f1324f0;
        public static int IDS__COMMON__BASIC__MESSAGEBOX__OK = 0x7f1324f1;
        public static int IDS__COMMON__BASIC__MESSAGEBOX__YES = 0x7f1324f2;
        public static int Symbol_UserCode_0 = 0x7f132514;
        public static int Symbol_UserCode_1 = 0x7f132515;
        public static int Symbol_UserCode_10 = 0x7f132516;
        public static int Symbol_UserCode_11 = 0x7f132517;
        public static int Symbol_UserCode_12 = 0x7f132518;
        public static int Symbol_UserCode_13 = 0x7f132519;
        public static int Symbol_UserCode_14 = 0x7f13251a;
        public static int Symbol_UserCode_15 = 0x7f13251b;
        public static int Symbol_UserCode_16 = 0x7f13251c;
        public static int Symbol_UserCode_17 = 0x7f13251d;
        public static int Symbol_UserCode_18 = 0x7f13251e;
        public static int Symbol_UserCode_19 = 0x7f13251f;
        public static int Symbol_UserCode_2 = 0x7f132520;
        public static int Symbol_UserCode_20 = 0x7f132521;
        public static int Symbol_UserCode_21 = 0x7f132522;
        public static int Symbol_UserCode_22 = 0x7f132523;
        public static int Symbol_UserCode_23 = 0x7f132524;
        public static int Symbol_UserCode_24 = 0x7f132525;
        public static int Symbol_UserCode_25 = 0x7f132526;
        public static int Symbol_UserCode_26 = 0x7f132527;
        public static int Symbol_UserCode_27 = 0x7f132528;
        public static int Symbol_UserCode_28 = 0x7f132529;
        public static int Symbol_UserCode_29 = 0x7f13252a;
        public static int Symbol_UserCode_3 = 0x7f13252b;
        public static int Symbol_UserCode_30 = 0x7f13252c;
        public static int Symbol_UserCode_31 = 0x7f13252d;
        public static int Symbol_UserCode_32 = 0x7f13252e;
        public static int Symbol_UserCode_33 = 0x7f13252f;
        public static int Symbol_UserCode_34 = 0x7f132530;
        public static int Symbol_UserCode_35 = 0x7f132531;
        public static int Symbol_UserCode_36 = 0x7f132532;
        public static int Symbol_UserCode_37 = 0x7f132533;
        public static int Symbol_UserCode_38 = 0x7f132534;
        public static int Symbol_UserCode_39 = 0x7f132535;
        public static int Symbol_UserCode_4 = 0x7f132536;
        public static int Symbol_UserCode_40 = 0x7f132537;
        public static int Symbol_UserCode_41 = 0x7f132538;
        public static int Symbol_UserCode_42 = 0x7f132539;
        public static int Symbol_UserCode_43 = 0x7f13253a;
        public static int Symbol_UserCode_44 = 0x7f13253b;
        public static int Symbol_UserCode_45 = 0x7f13253c;
        public static int Symbol_UserCode_46 = 0x7f13253d;
        public static int Symbol_UserCode_5 = 0x7f13253e;
        public static int Symbol_UserCode_6 = 0x7f13253f;
        public static int Symbol_UserCode_7 = 0x7f132540;
        public static int Symbol_UserCode_8 = 0x7f132541;
        public static int Symbol_UserCode_9 = 0x7f132542;
        public static int Symbol_UserCode_korea = 0x7f132543;
        public static int cloud = 0x7f13352e;
        public static int confirm_storage_access_title = 0x7f13351f;
        public static int convert_input_password_textfield_label = 0x7f13352f;
        public static int convert_input_password_title = 0x7f133530;
        public static int device_rooting_alert_msg = 0x7f134002;
        public static int device_storage = 0x7f133531;
        public static int dialog_cancel = 0x7f133520;
        public static int dialog_ok = 0x7f133521;
        public static int document_share_dlg_failed = 0x7f133532;
        public static int document_share_dlg_progress = 0x7f133533;
        public static int extension_asv = 0x7f133534;
        public static int extension_bak = 0x7f133535;
        public static int extension_cell = 0x7f133536;
        public static int extension_csv = 0x7f133537;
        public static int extension_doc = 0x7f133538;
        public static int extension_docx = 0x7f133539;
        public static int extension_dot = 0x7f13353a;
        public static int extension_dotx = 0x7f13353b;
        public static int extension_hca = 0x7f13353c;
        public static int extension_hcbk = 0x7f13353d;
        public static int extension_hcdt = 0x7f13353e;
        public static int extension_hml = 0x7f13353f;
        public static int extension_hpt = 0x7f133540;
        public static int extension_hsa = 0x7f133541;
        public static int extension_hsbk = 0x7f133542;
        public static int extension_hsdt = 0x7f133543;
        public static int extension_htheme = 0x7f133544;
        public static int extension_hwa = 0x7f133545;
        public static int extension_hwdt = 0x7f133546;
        public static int extension_hwp = 0x7f133547;
        public static int extension_hwpx = 0x7f133548;
        public static int extension_hwt = 0x7f133549;
        public static int extension_hwtx = 0x7f13354a;
        public static int extension_nxl = 0x7f13354b;
        public static int extension_odp = 0x7f13354c;
        public static int extension_odt = 0x7f13354d;
        public static int extension_owpml = 0x7f13354e;
        public static int extension_pdf = 0x7f13354f;
        public static int extension_potx = 0x7f133550;
        public static int extension_pps = 0x7f133551;
        public static int extension_ppsx = 0x7f133552;
        public static int extension_ppt = 0x7f133553;
        public static int extension_pptm = 0x7f133554;
        public static int extension_pptx = 0x7f133555;
        public static int extension_rtf = 0x7f133556;
        public static int extension_show = 0x7f133557;
        public static int extension_thmx = 0x7f133558;
        public static int extension_txt = 0x7f133559;
        public static int extension_wbk = 0x7f13355a;
        public static int extension_word = 0x7f13355b;
        public static int extension_xls = 0x7f13355c;
        public static int extension_xlsb = 0x7f13355d;
        public static int extension_xlsm = 0x7f13355e;
        public static int extension_xlsx = 0x7f13355f;
        public static int hancomdocs_market_url = 0x7f133560;
        public static int hcellTemplatePath = 0x7f133561;
        public static int hcell_name = 0x7f133562;
        public static int hshowTemplatePath = 0x7f133563;
        public static int hshow_name = 0x7f133564;
        public static int hwpTemplatePath = 0x7f133565;
        public static int hwp_name = 0x7f133566;
        public static int hwriteTemplatePath = 0x7f133567;
        public static int hwrite_name = 0x7f133568;
        public static int msg_retry = 0x7f133569;
        public static int other_storage = 0x7f13356a;
        public static int pdf_name = 0x7f13356b;
        public static int permission_btn_allow = 0x7f13356c;
        public static int permission_btn_go_to_settings = 0x7f13356d;
        public static int permission_confirm_cotents = 0x7f13352b;
        public static int permission_confirm_cotents_description = 0x7f13352c;
        public static int permission_confirm_manage_storage = 0x7f133524;
        public static int permission_confirm_manage_storage_description = 0x7f133525;
        public static int permission_confirm_optional = 0x7f133526;
        public static int permission_confirm_required = 0x7f133527;
        public static int permission_confirm_storage = 0x7f133528;
        public static int permission_confirm_storage_description = 0x7f133529;
        public static int permission_dialog_btn_positive = 0x7f134015;
        public static int permission_dialog_message = 0x7f134017;
        public static int permission_invalid = 0x7f13352a;
        public static int permission_lost_data = 0x7f13356e;
        public static int permission_message = 0x7f13356f;
        public static int permission_prefix_do_not_show_agained = 0x7f133570;
        public static int progress_desc_content_01 = 0x7f133571;
        public static int progress_desc_content_02 = 0x7f133572;
        public static int progress_desc_content_03 = 0x7f133573;
        public static int progress_desc_content_04 = 0x7f133574;
        public static int progress_desc_title_01 = 0x7f133575;
        public static int progress_desc_title_02 = 0x7f133576;
        public static int progress_desc_title_03 = 0x7f133577;
        public static int progress_desc_title_04 = 0x7f133578;
        public static int save_fail_banner_close = 0x7f133579;
        public static int save_fail_banner_message_first = 0x7f13357a;
        public static int save_fail_banner_message_retry = 0x7f13357b;
        public static int save_fail_banner_save_as = 0x7f13357c;
        public static int save_fail_banner_title_first = 0x7f13357d;
        public static int save_fail_banner_title_retry = 0x7f13357e;
        public static int toast_msg_have_gained_access = 0x7f133522;
        public static int toast_msg_please_redirect_folder = 0x7f133523;
        public static int unknown_path = 0x7f13357f;
        public static int unpacked_dialog_finish_title = 0x7f133580;
        public static int unpacked_dialog_install_state_text = 0x7f133581;
        public static int unpacked_dialog_stop_title = 0x7f133582;

    /**
     * This holds an int resource identifier, not the class name itself. Callers must resolve it
     * through the platform resources to get the string, and the type gives no check that the id
     * points at a string entry.
     */
    public static int CronetProviderClassName;
    /**
     * Every field here is a non-final static int with no initializer, so each starts at 0 until
     * something assigns it. Android treats 0 as "no resource", so a lookup made before assignment
     * fails rather than returning text.
     */
    public static int Common___HncObject___XDrawObj___IDD_OBJECT_BROWSE;
    public static int Common___HncObject___XDrawObj___IDD_OBJECT_IDOK;
    public static int Common___HncObject___XDrawObj___IDD_OBJECT_IDCANCEL;
    public static int Common___HncObject___XDrawObj___IDD_OBJECT_FILE;
    public static int Common___HncObject___XDrawObj___IDD_OBJECT_CAPTION;
    public static int Common___HncObject___XDrawObj___IDD_OBJECT_HELP_MSG;
    /**
     * Because these fields are not final, they are not compile-time constants. They cannot be used
     * as switch case labels or annotation values, and each read fetches the current value instead
     * of one fixed into the caller when it was built.
     */
    public static int Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_CAPTION;
    public static int Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_IDC_BUTTON_INSERT_ROW;
    public static int Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_IDC_BUTTON_DELETE_ROW;
    public static int Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_IDC_BUTTON_INSERT_COLUMN;
    public static int Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_IDC_BUTTON_DELETE_COLUMN;
    public static int Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_IDC_BUTTON_EMPTY_VALUE;
    public static int Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_IDC_BUTTON_SWAP;
    public static int Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_IDC_STATIC;
    public static int Common___HncAtlExt___HncATLExt___IDD_INPUT_HANJA_IDOK;
    public static int Common___HncAtlExt___HncATLExt___IDD_INPUT_HANJA_IDCANCEL;
    public static int Common___HncAtlExt___HncATLExt___IDD_INPUT_HANJA_IDC_SKIP;
    public static int Common___HncAtlExt___HncATLExt___IDD_INPUT_HANJA_CAPTION;
    public static int Common___HncAtlExt___HncATLExt___IDD_INPUT_HANJA_IDC_STATIC_HANJALIST;
    /**
     * The fields are public and writable from any code. A caller that copies a value into its own
     * field or collection will not see a later reassignment here, so read the field at the point
     * of use.
     */
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_TRANS_HANJA_ERROR_MSG = 0x7f130089;
    public static int Common___HncAtlExt___HncATLExt___IDD_GRID_DIALOG_IDC_CLEAR_DATA_YES;
    public static int Common___HncAtlExt___HncATLExt___IDD_GRID_DIALOG_IDC_CLEAR_DATA_NO;
    public static int Common___HncAtlExt___HncATLExt___IDD_GRID_DIALOG_IDC_CLEAR_DATA;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDM_EDITCTRL_DELETE;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_USER_CODE_ADD;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_SHEET_CODE = 0x7f130088;
    /**
     * The CODE_RANGE entries are not in numeric order, and suffixed forms such as _1 and _2 are
     * separate fields with their own ids. Refer to each by its full name; Java reflection does not
     * guarantee field order, so an index into getDeclaredFields is not a stable way to find one.
     */
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE64;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE64_1;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE64_2;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE12;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE12_1;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE78;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE4;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE56;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE80;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE80_1;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE34;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE38;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE44;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE76;
    /**
     * Until values are assigned, every field equals every other (all 0). Equality tests or map
     * keys built from these ids would collide at that point; for example, RANGE0 == RANGE1 is true
     * while both are still 0.
     */
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE0;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE1;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE2;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE3;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE5;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE6;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE7;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE8;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE9;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE10;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE11;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE11_1;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE13;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE14;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE15;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE16;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE17;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE18;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE19;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE20;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE21;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE22;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE23;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE24;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE25;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE26;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE27;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE28;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE29;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE29_1;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE30;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE31;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE32;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE33;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE33_1;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE33_2;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE33_3;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE33_4;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE35;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE35_1;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE35_2;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE35_3;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE35_4;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE35_5;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE35_6;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE35_7;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE35_8;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE35_9;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE36;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE37;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE39;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE40;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE41;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE42;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE43;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE45;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE46;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE47;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE48;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE49;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE50;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE51;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE52;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE53;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE54;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE54_1;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE54_2;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE55;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE55_1;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE55_2;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE55_3;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE55_4;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE55_5;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE55_6;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE55_7;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE55_8;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE55_9;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE55_10;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE55_11;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE57;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE57_1;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE58;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE59;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE60;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE61;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE62;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE63;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE65;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE66;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE67;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE67_1;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE68;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE69;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE70;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE70_1;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE70_2;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE70_3;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE70_4;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE70_5;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE71;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE71_1;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE73;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE74;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE75;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE75_1;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE77;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE79;
    /**
     * Names in this group join path-like segments with triple underscores. The whole string is one
     * Java identifier, so a reference must match it exactly, including the doubled segment words.
     */
    public static int Common___HncActionDialog___HncActionDialog___STRINGTABLE_IDS_CODETABLE_USER_TITLE2;
    public static int Common___HncActionDialog___HncActionDialog___IDD_CODE_TABLE_HWP97_MODELESS_IDC_STATIC_HNC_UNICODE2;
    public static int Common___HncActionDialog___HncActionDialog___IDD_CODE_TABLE_HWP97_MODELESS_IDC_STATIC_HNC_DOMAIN2;
    public static int Common___HncActionDialog___HncActionDialog___IDD_SHEET_CODE_TABLE_MODELESS_IDOK;
    public static int Common___HncActionDialog___HncActionDialog___IDD_SHEET_CODE_TABLE_MODELESS_CAPTION;
    public static int Common___HncActionDialog___HncActionDialog___STRINGTABLE_IDS_UNICODE_TITLE2;
    /**
     * These entries use single underscores and no segment prefix, unlike the groups above. Only
     * the exact identifier matters to code that refers to them; the naming style carries no
     * behaviour.
     */
    public static int Condition_Format_Bottom10;
    public static int Condition_Format_Bottom10_Format_Cell;
    public static int Condition_Format_Between;
    public static int Condition_Format_Custom_Format;
    public static int Condition_Format_Duplicate_Values;
    public static int Condition_Format_Duplicate_Format_Cell;
    public static int Condition_Format_Duplicate_Duplicate;
    public static int Condition_Format_Duplicate_Unique;
    public static int Condition_Format_Duplicate_Format_Apply;
    public static int Condition_Format_Equal;
    public static int Condition_Format_Equal_Format_Cell;
    public static int Condition_Format_Equal_Format_Apply;
    public static int Condition_Format_Red_Text;
    public static int Condition_Format_Red_Fill;
    public static int Condition_Format_Red_Border;
    public static int Condition_Format_Red_Text_Fill;
    public static int Condition_Format_Yellow_Text;
    public static int Condition_Format_Green_Text;
    public static int Condition_Format_Top10_Format_Cell;
    public static int Condition_Format_Top10_Format_apply;
    public static int Condition_Format_Top10;
    public static int Condition_Format_Format_Cell;
    public static int Condition_Format_And;
    public static int Condition_Format_Format_Apply;
    /**
     * The _1, _2 and _3 variants of IDC_STATIC are distinct fields. Swapping one for another
     * compiles without error but shows a different string.
     */
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_CAPTION;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDOK;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDCANCEL;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDC_STATIC;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDC_STATIC_1;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDC_STATIC_2;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDC_STATIC_3;
    /**
     * The double underscore after IDC is part of the identifier as written. Normalising it to a
     * single underscore produces a different name, and any reference would then fail to compile.
     */
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDC__CHART_TEXT_COLORPICK_SOLID;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDC_CHART_TEXT_ITALIC;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDC_CHART_TEXT_BOLD;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_DIAGRAM_TEXT_CAPTION;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_DIAGRAM_TEXT_IDC_STATIC;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_DIAGRAM_TEXT_TREE;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_COMPRESS_CAPTION;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_COMPRESS_IDOK;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_COMPRESS_IDCANCEL;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_COMPRESS_IDC_STATIC_COMPRESS_SAVE_OPTION;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_COMPRESS_IDC_CHECK_COMPRESS_REMOVE_CROP_AREA;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_COMPRESS_IDC_CHECK_COMPRESS_SAVE_AS_SCREEN;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_COMPRESS_IDC_COMPRESS_ALL_OK;
    /**
     * Like the rest of the class, these ids are plain ints. Passing one where a different kind of
     * resource id is expected is not caught when compiling and shows up only when the lookup runs.
     */
    public static int HCell_Context_Autofilter_IDS_ASCENDING_SORT;
    public static int HCell_Context_Autofilter_IDS_DESCENDING_SORT;
    public static int HCell_Context_Autofilter_IDS_ALL_DATE;
    public static int HCell_Context_Autofilter_IDS_DATE_FILTER;
    public static int HCell_Context_Autofilter_IDS_BEFORE_FILTER;
    public static int HCell_Context_Autofilter_IDS_ABOVE_AVG_FILTER;
    public static int HCell_Context_Autofilter_IDS_BELOW_AVG_FILTER;
    public static int HCell_Context_Autofilter_IDS_CUSTOM_FILTER;
    public static int HCell_Context_Autofilter_IDS_COLOR_FILTER;
    public static int HCell_Context_Autofilter_IDS_CONTAIN_CUSTOM_FILTER;
    public static int HCell_Context_Autofilter_IDS_BEGIN_WITH_CUSTOM_FILTER;
    public static int HCell_Context_Autofilter_IDS_DONT_CONTAIN_CUSTOM_FILTER;
	/**
	* Cell context menu string items
	*/
	public static int HCell_Context_Autofilter_IDS_TODAY_FILTER; ///<today menu name
	/**
	 * Every field in this class is public, static and not final, and none has an initializer. Java
	 * therefore sets each one to 0 when the class loads, and it stays 0 until some code stores
	 * another value.
	 */
	public static int HCell_Context_Autofilter_IDS_YESTERDAY_FILTER; ///<yesterday menu name
	/**
	 * While every field still reads 0, any two of them compare equal, and a map keyed by these
	 * ints would keep only one entry for all of them.
	 */
	public static int HCell_Context_Autofilter_IDS_TOMORROW_FILTER; ///<tomorrow menu name
	public static int HCell_Context_Autofilter_IDS_LAST_WEEK_FILTER; ///<last week menu name
	public static int HCell_Context_Autofilter_IDS_THIS_WEEK_FILTER; ///<this week menu name
	public static int HCell_Context_Autofilter_IDS_NEXT_WEEK_FILTER; ///<next week menu name
	public static int HCell_Context_Autofilter_IDS_LATER_FILTER; ///<later menu name
	public static int HCell_Context_Autofilter_IDS_LAST_MONTH_FILTER; ///<last month menu name
	public static int HCell_Context_Autofilter_IDS_THIS_MONTH_FILTER; ///<this month menu name
	public static int HCell_Context_Autofilter_IDS_NEXT_MONTH_FILTER; ///<next month menu name
	public static int HCell_Context_Autofilter_IDS_LAST_QUARTER_FILTER; ///<last quarter menu name
	public static int HCell_Context_Autofilter_IDS_THIS_QUARTER_FILTER; ///<this quarter menu name
	public static int HCell_Context_Autofilter_IDS_NEXT_QUARTER_FILTER; ///<next quarter menu name
	public static int HCell_Context_Autofilter_IDS_LAST_YEAR_FILTER; ///<last year menu name
	public static int HCell_Context_Autofilter_IDS_THIS_YEAR_FILTER; ///<this year menu name
	public static int HCell_Context_Autofilter_IDS_NEXT_YEAR_FILTER; ///<next year menu name
	public static int HCell_Context_Autofilter_IDS_YEAR_TO_DATE; ///<year to date menu name
	/**
	 * The digit after M equals the month number given in each comment, 1 for January through 12
	 * for December. These are twelve separate fields, not an array, so no index can select one;
	 * code must name each field.
	 */
	public static int HCell_Context_Autofilter_IDS_M1_FILTER; ///<January menu name
	public static int HCell_Context_Autofilter_IDS_M2_FILTER; ///<February menu name
	public static int HCell_Context_Autofilter_IDS_M3_FILTER; ///<March menu name
	public static int HCell_Context_Autofilter_IDS_M4_FILTER; ///<April menu name
	public static int HCell_Context_Autofilter_IDS_M5_FILTER; ///<May menu name
	public static int HCell_Context_Autofilter_IDS_M6_FILTER; ///<June menu name
	public static int HCell_Context_Autofilter_IDS_M7_FILTER; ///<July menu name
	public static int HCell_Context_Autofilter_IDS_M8_FILTER; ///<August menu name
	public static int HCell_Context_Autofilter_IDS_M9_FILTER; ///<September menu name
	public static int HCell_Context_Autofilter_IDS_M10_FILTER; ///<October menu name
	public static int HCell_Context_Autofilter_IDS_M11_FILTER; ///<November menu name
	public static int HCell_Context_Autofilter_IDS_M12_FILTER; ///<December menu name
	/**
	 * Q1 to Q4 follow the same rule as the months: four separate fields, with the digit 1 to 4 as
	 * the quarter number.
	 */
	public static int HCell_Context_Autofilter_IDS_Q1_FILTER; ///<the first quarter menu name
	public static int HCell_Context_Autofilter_IDS_Q2_FILTER; ///<the second quarter menu name
	public static int HCell_Context_Autofilter_IDS_Q3_FILTER; ///<the third quarter menu name
	public static int HCell_Context_Autofilter_IDS_Q4_FILTER; ///<the forth quarter menu name
	/**
	 * The date-range group above holds 16 relative ranges, 12 months and 4 quarters, 32 fields in
	 * all. From here the Autofilter fields name filter and sort entries instead.
	 */
	public static int HCell_Context_Autofilter_IDS_FILTER; ///<Filter menu name
	public static int HCell_Context_Autofilter_IDS_REMOVE_FILTER; ///<remove filter menu name
	public static int HCell_Context_Autofilter_IDS_SORT; ///<Sort menu name
	public static int HCell_Context_Autofilter_IDS_TOP10_FILTER; ///<Top 10 menu name
	public static int HCell_Context_Autofilter_IDS_NUMBER_FILTER; ///<number filter menu name
	public static int HCell_Context_Autofilter_IDS_TEXT_FILTER; ///<text filter menu name
	/**
	 * This custom-filter block declares eight comparisons. Each is its own field, so adding a
	 * comparison means adding a declaration, not extending a list.
	 */
	public static int HCell_Context_Autofilter_IDS_EQUAL_CUSTOM_FILTER; ///<equal filter menu name
	public static int HCell_Context_Autofilter_IDS_NOT_EQUAL_CUSTOM_FILTER; ///<not equal filter menu name
	public static int HCell_Context_Autofilter_IDS_GREATER_CUSTOM_FILTER; ///<greater filter menu name
	public static int HCell_Context_Autofilter_IDS_LESS_CUSTOM_FILTER; ///<less filter menu name
	public static int HCell_Context_Autofilter_IDS_GREATER_EQUAL_CUSTOM_FILTER; ///<greater equal filter menu name
	public static int HCell_Context_Autofilter_IDS_LESS_EQUAL_CUSTOM_FILTER; ///<less equal filter menu name
	public static int HCell_Context_Autofilter_IDS_END_WITH_CUSTOM_FILTER; ///<end with filter menu name
	public static int HCell_Context_Autofilter_IDS_RANGE_CUSTOM_FILTER; ///<range filter menu name

	/**
	 * The Smarttable names repeat Autofilter suffixes such as IDS_SORT, IDS_FILTER and
	 * IDS_REMOVE_FILTER, but each name is its own static slot. Writing one never changes the
	 * other.
	 */
	public static int HCell_Context_Smarttable_IDS_SORT; ///<sort smarttable
	public static int HCell_Context_Smarttable_IDS_ASCENDING_SORT; ///<ascending smarttable sort
	public static int HCell_Context_Smarttable_IDS_DESCENDING_SORT; ///<descending smarttable sort
	public static int HCell_Context_Smarttable_IDS_FILTER; ///<filter smarttable menu name
	public static int HCell_Context_Smarttable_IDS_REMOVE_FILTER; ///<remove smarttable filter menu name
	/**
	 * This IDC_OK belongs to the Smarttable group and is a different field from
	 * IDD_CALC_FORMULA_IDOK further down.
	 */
	public static int HCell_Context_Smarttable_IDC_OK; ///<ok smarttable
	
	/**
	 * These five fields name the pivot field areas column, row, data and page, plus the field
	 * list.
	 */
	public static int HCell_Context_PivotField_IDS_PIVOTFIELD_COLUMN; ///<pivotfield column
	public static int HCell_Context_PivotField_IDS_PIVOTFIELD_ROW; ///<pivotfield row
	public static int HCell_Context_PivotField_IDS_PIVOTFIELD_DATA; ///<pivotfield data
	public static int HCell_Context_PivotField_IDS_PIVOTFIELD_PAGE; ///<pivotfield page
	public static int HCell_Context_PivotField_IDS_PIVOTFIELD_LIST; ///<pivotfield list
	
	/**
	 * The PivotTable IDC_ fields form one group of eleven entries. The IDC_ROW_FIELD,
	 * IDC_COL_FIELD, IDC_DATA_FIELD and IDC_PAGE_FIELD names here are separate from the PivotField
	 * IDS_ names above.
	 */
	public static int HCell_Context_PivotTable_Drag_to_Field_Area; ///<Drag_to_Field_Area
	public static int HCell_Context_PivotTable_IDC_UP; ///<IDC_UP
	public static int HCell_Context_PivotTable_IDC_DOWN; ///<IDC_DOWN
	public static int HCell_Context_PivotTable_IDC_END; ///<IDC_END
	public static int HCell_Context_PivotTable_IDC_FIRST; ///<IDC_FIRST
	public static int HCell_Context_PivotTable_IDC_DEL_FIELD; ///<IDC_DEL_FIELD
	public static int HCell_Context_PivotTable_IDC_FIELD_SETTING; ///<IDC_FIELD_SETTING
	public static int HCell_Context_PivotTable_IDC_DATA_FIELD; ///<IDC_DATA_FIELD
	public static int HCell_Context_PivotTable_IDC_ROW_FIELD; ///<IDC_ROW_FIELD
	public static int HCell_Context_PivotTable_IDC_COL_FIELD; ///<IDC_COL_FIELD
	public static int HCell_Context_PivotTable_IDC_PAGE_FIELD; ///<IDC_PAGE_FIELD
	
	public static int HCell_FUNCTION_WIZ2_IDS_RESULT_VALUE = 0x7f137e40; ///<result value
	public static int HCell_Find_All_Result; ///<find all string
	public static int HCell_List_Header_String = 0x7f137e00; ///<List header string
	
	/**
	 * From here, names use parts split by triple underscores. The part after the last triple
	 * underscore starts with IDD_ and a dialog name. _CAPTION marks that dialog's title, and _IDC_
	 * marks one of its controls.
	 */
	public static int HCell___ActionFrame___ActionFrame___IDD_DataTools ; ///<data tools
	public static int HCell___ActionFrame___ActionFrame___IDD_MOVECOPY_SHEET_CAPTION; ///<move_copy sheet caption
	public static int HCell___ActionFrame___ActionFrame___IDD_MOVECOPY_SHEET_IDC_CHK_COPY; ///<move_copy sheet check copy
	public static int HCell___ActionFrame___ActionFrame___IDD_MOVECOPY_SHEET_IDC_STATIC_1; ///<move_copy sheet static_1
	public static int HCell___ActionFrame___ActionFrame___IDD_MOVECOPY_SHEET_IDC_STATIC; ///<move_copy sheet static
	public static int HCell___ActionFrame___ActionFrame___IDD_WORDSHOP_INSERT_CAPTION; ///<wordshop insert caption
	public static int HCell___ActionFrame___ActionFrame___IDD_PredictAnalysis; ///<Predict Analysis
	public static int HCell___ActionFrame___ActionFrame___IDD_FILE_TEMPLATE_RECENT_IDC_STATIC; ///<new recent file
	
	/**
	 * The CALC_FORMULA group has seven fields: a caption, two statics, input, output, ok and calc.
	 */
	public static int HCell___HclActionBase___ActionBase___IDD_CALC_FORMULA_CAPTION; ///<calc formula caption
	public static int HCell___HclActionBase___ActionBase___IDD_CALC_FORMULA_IDC_STATIC_1; ///<calc formula static_1
	public static int HCell___HclActionBase___ActionBase___IDD_CALC_FORMULA_IDC_IN; ///<calc formula input
	public static int HCell___HclActionBase___ActionBase___IDD_CALC_FORMULA_IDC_STATIC_2; ///<calc formula static_2
	public static int HCell___HclActionBase___ActionBase___IDD_CALC_FORMULA_IDC_OUT; ///<calc formula output
	public static int HCell___HclActionBase___ActionBase___IDD_CALC_FORMULA_IDOK; ///<calc formula ok
	public static int HCell___HclActionBase___ActionBase___IDD_CALC_FORMULA_IDC_CALC; ///<calc formula calc
	
	/**
	 * The CELLFORMAT dialogs that follow (alignment, border, fill, gradient, pattern, protection,
	 * value) share the IDD_CELLFORMAT_ prefix. Only the word after it tells the groups apart.
	 */
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_CAPTION; ///<alignment caption
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_WORD_WRAP; ///<alignment word_wrap
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_FIT_INTO_CELL; ///<alignment fit_into_cell
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_STATIC; ///<alignment static
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_STATIC_H_ALIGNMENT; ///<alignment static h_alignment
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_STATIC_LEFT_MARGIN; ///<alignment left_margin
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_STATIC_MARGIN; ///<alignment margin
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_STATIC_RIGHT_MARGIN; ///<alignment right_margin
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_STATIC_V_ALIGNMENT; ///<alignment v_alignment
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_STATIC_2; ///<alignment static2
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_PARA_INDENT_STATIC; ///<alignment text indent
	/**
	 * The three indent fields POSITIVE, NEGATIVE and NORMAL sit together and are distinct from the
	 * PARA_INDENT_STATIC label above them.
	 */
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_INDENT_POSITIVE; ///<alignment indent positive
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_INDENT_NEGATIVE; ///<alignment indent negative
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_INDENT_NORMAL; ///<alignment indent normal
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_MERGE_CELLS; ///<alignment merge cells
	
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_CAPTION; ///<border caption
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LEFT; ///<border left
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_RIGHT; ///<border right
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_TOP; ///<border top
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_BOTTOM; ///<border bottom
	/**
	 * LIST0 to LIST13 are fourteen separate fields, numbered from 0. A fifteenth entry needs a new
	 * LIST14 declaration, and a loop over them has to name each field.
	 */
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST0; ///<border list_0
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST1; ///<border list_1
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST2; ///<border list_2
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST3; ///<border list_3
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST4; ///<border list_4
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST5; ///<border list_5
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST6; ///<border list_6
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST7; ///<border list_7
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST8; ///<border list_8
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST9; ///<border list_9
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST10; ///<border list_10
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST11; ///<border list_11
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST12; ///<border list_12
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST13; ///<border list_13
	/**
	 * DiagUp, DiagDown, Hinside and Vinside keep their mixed case. Any code that builds these
	 * names as strings must match that case exactly.
	 */
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_DiagUp; ///<border diagup
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_DiagDown; ///<border diagdown
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_Hinside; ///<border horizontal_inside
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_Vinside; ///<border vertical_inside
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_PRESETS; ///<border presets
	/**
	 * The STATIC suffixes in this group appear as 2, 8, 9, 3, 6, 7, 5. The number is part of the
	 * name, not a position, so reordering these declarations changes no value.
	 */
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_2; ///<border static_2
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_8; ///<border static_8
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_9; ///<border static_9
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_3; ///<border static_3
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_6; ///<border static_6
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_7; ///<border static_7
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_5; ///<border static_5
	
	/**
	 * CELLFILLSHEETGROUP has one caption and three radio fields: ALL, FORMAT and VALUE.
	 */
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFILLSHEETGROUP_CAPTION; ///<fill sheetgroup caption
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFILLSHEETGROUP_IDC_RADIO_ALL; ///<fill sheetgroup radio_all
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFILLSHEETGROUP_IDC_RADIO_FORMAT; ///<fill sheetgroup radio_format
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFILLSHEETGROUP_IDC_RADIO_VALUE; ///<fill sheetgroup radio_value
	
	/**
	 * The gradient group declares no caption field. LIST0 to LIST16 give seventeen fields, three
	 * more than the border lists and one fewer than the pattern lists.
	 */
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST0; ///<gradient list_0
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST1; ///<gradient list_1
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST2; ///<gradient list_2
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST3; ///<gradient list_3
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST4; ///<gradient list_4
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST5; ///<gradient list_5
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST6; ///<gradient list_6
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST7; ///<gradient list_7
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST8; ///<gradient list_8
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST9; ///<gradient list_9
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST10; ///<gradient list_10
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST11; ///<gradient list_11
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST12; ///<gradient list_12
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST13; ///<gradient list_13
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST14; ///<gradient list_14
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST15; ///<gradient list_15
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST16; ///<gradient list_16
	
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_CAPTION; ///<pattern caption
	/**
	 * STATIC_4, STATIC_3 and STATIC_2 are declared in descending order. As with the border
	 * statics, the order has no meaning.
	 */
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_STATIC_4; ///<pattern static_4
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_STATIC_3; ///<pattern static_3
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_STATIC_2; ///<pattern static_2
	/**
	 * Pattern LIST0 to LIST17 are eighteen fields numbered from 0, so the last suffix is one less
	 * than the count.
	 */
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST0; ///<pattern list0
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST1; ///<pattern list1
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST2; ///<pattern list2
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST3; ///<pattern list3
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST4; ///<pattern list4
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST5; ///<pattern list5
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST6; ///<pattern list6
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST7; ///<pattern list7
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST8; ///<pattern list8
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST9; ///<pattern list9
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST10; ///<pattern list10
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST11; ///<pattern list11
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST12; ///<pattern list12
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST13; ///<pattern list13
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST14; ///<pattern list14
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST15; ///<pattern list15
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST16; ///<pattern list16
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST17; ///<pattern list17
	/**
	 * COLOR_1 and COLOR_2 are numbered from 1, unlike the LIST fields, which start at 0.
	 */
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_COLOR_1; ///<pattern color_1
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_COLOR_2; ///<pattern color_2
	
	/**
	 * The PROTECTION group holds a caption, a static label and two checks, LOCKED and HIDDEN.
	 */
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PROTECTION_CAPTION; ///<protection caption
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PROTECTION_IDC_STATIC = 0x7f137e20; ///<protection static
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PROTECTION_IDC_LOCKED; ///<protection locked
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PROTECTION_IDC_HIDDEN; ///<protection hidden
	
	/**
	 * The VALUE group mixes labels, marked LBL, with other controls such as CELLFORMAT,
	 * STATIC_LOCALE and CHK_COMMA. It has nine fields including the caption.
	 */
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_CAPTION; ///<format value caption
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_IDC_LBL_TYPE; ///<format value type
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_IDC_CELLFORMAT; ///<format value text
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_IDC_LBL_SAMPLE; ///<format value sample
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_IDC_LBL_CURRENCY_SYMBOL; ///<format value currency symbol
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_IDC_LBL_FRACTION_POINT; ///<format value fraction point
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_IDC_LBL_MINUS; ///<format value minus
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_IDC_STATIC_LOCALE; ///<format value locale
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_IDC_CHK_COMMA; ///<format value comma
	
	/**
	 * In the ADVANCED_FILTER group the STATIC suffixes run 2 to 5 after a plain STATIC. EXCLUDE,
	 * INCLUDE, CURRENT_FILTER and COPY_OTHER sit between them.
	 */
	public static int HCell___HclActionBase___ActionBase___IDD_ADVANCED_FILTER_CAPTION; ///<advanced filter caption
	public static int HCell___HclActionBase___ActionBase___IDD_ADVANCED_FILTER_IDC_STATIC; ///<advanced filter static
	public static int HCell___HclActionBase___ActionBase___IDD_ADVANCED_FILTER_IDC_EXCLUDE; ///<advanced filter exclude
	public static int HCell___HclActionBase___ActionBase___IDD_ADVANCED_FILTER_IDC_INCLUDE; ///<advanced filter include
	public static int HCell___HclActionBase___ActionBase___IDD_ADVANCED_FILTER_IDC_CURRENT_FILTER; ///<advanced filter current filter
	public static int HCell___HclActionBase___ActionBase___IDD_ADVANCED_FILTER_IDC_COPY_OTHER; ///<advanced filter copy other
	public static int HCell___HclActionBase___ActionBase___IDD_ADVANCED_FILTER_IDC_STATIC_2; ///<advanced filter static_2
	public static int HCell___HclActionBase___ActionBase___IDD_ADVANCED_FILTER_IDC_STATIC_3; ///<advanced filter static_3
	public static int HCell___HclActionBase___ActionBase___IDD_ADVANCED_FILTER_IDC_CHECK_ONERECORD; ///<advanced filter one record
	public static int HCell___HclActionBase___ActionBase___IDD_ADVANCED_FILTER_IDC_STATIC_4; ///<advanced filter static_4
	public static int HCell___HclActionBase___ActionBase___IDD_ADVANCED_FILTER_IDC_STATIC_5; ///<advanced filter static_5

	/**
	 * The HNexcelCtrl prefix covers two dialogs, SHEET_NAME and HIDE_SHEET. Each has one caption
	 * and one control field.
	 */
	public static int HCell___HNexcelCtrl___HNexcelCtrl___IDD_SHEET_NAME_CAPTION; ///<rename sheet name caption
	public static int HCell___HNexcelCtrl___HNexcelCtrl___IDD_SHEET_NAME_IDC_STATIC; ///<rename sheet name static
	public static int HCell___HNexcelCtrl___HNexcelCtrl___IDD_HIDE_SHEET_CAPTION; ///<hide sheet name caption
	public static int HCell___HNexcelCtrl___HNexcelCtrl___IDD_HIDE_SHEET_IDC_TITLE;
    /**
     * These fields are static but not final, so they are not compile-time constants. They cannot
     * be used as switch case labels, and the compiler does not inline them into other classes, so
     * every read sees the value the field holds at that moment. None has an initializer, so each
     * one reads 0 until something assigns it. Code that treats 0 as "no string" cannot tell that
     * apart from a field that was never set.
     */
    static public int HCell___HclActionBase___ActionBase___IDD_ERROR_PAGE_CAPTION;
    static public int HCell___HclActionBase___ActionBase___IDD_ERROR_PAGE_IDC_STATIC_TITLE;
    static public int HCell___HclActionBase___ActionBase___IDD_ERROR_PAGE_IDC_STATIC_STYLE;
    static public int HCell___HclActionBase___ActionBase___IDD_ERROR_PAGE_IDC_STATIC_ERRORMESSAGE;
    static public int HCell___HclActionBase___ActionBase___IDD_ERROR_PAGE_IDC_CHECK_SHOWMESSAGE;
    static public int HCell___HclActionBase___ActionBase___IDD_ERROR_PAGE_IDC_STATIC_ICON;
    static public int HCell___HclActionBase___ActionBase___IDD_ERROR_PAGE_IDC_STATIC;

    /**
     * The IDD_FIND2 block has no label entries, only the caption, one check box and the button
     * texts.
     */
    static public int HCell___HclActionBase___ActionBase___IDD_FIND2_CAPTION;
    static public int HCell___HclActionBase___ActionBase___IDD_FIND2_IDC_CHK_FNR_ALLWORDFORMS;
    static public int HCell___HclActionBase___ActionBase___IDD_FIND2_IDC_BTN_FNR_FINDNEXT;
    static public int HCell___HclActionBase___ActionBase___IDD_FIND2_IDC_BTN_FNR_FINDALL;
    static public int HCell___HclActionBase___ActionBase___IDD_FIND2_IDC_BTN_FNR_REPLACE;
    static public int HCell___HclActionBase___ActionBase___IDD_FIND2_IDC_BTN_FNR_REPLACEALL;
    static public int HCell___HclActionBase___ActionBase___IDD_FIND2_IDC_BTN_FNR_QUIT;

    /**
     * IDD_CLIPART_SHEET has no caption entry here, and IDD_CLIPART_SEARCH_RESULT has nothing but
     * its caption. They are separate dialog ids that happen to sit in one block.
     */
    static public int HCell___HclActionBase___ActionBase___IDD_CLIPART_SHEET_IDC_BUTTON_CLIPART_SEARCH;
    static public int HCell___HclActionBase___ActionBase___IDD_CLIPART_SHEET_IDC_BTN_INSERT;
    static public int HCell___HclActionBase___ActionBase___IDD_CLIPART_SHEET_IDC_BTN_CANCEL;
    static public int HCell___HclActionBase___ActionBase___IDD_CLIPART_SHEET_IDC_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_CLIPART_SEARCH_RESULT_CAPTION;

    /**
     * IDD_DELIMITER_WIZARD1 has only a caption. All the control texts belong to
     * IDD_DELIMITER_WIZARD2A.
     */
    static public int HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD1_CAPTION;
    static public int HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_CAPTION;
    static public int HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_IDC_BACK;
    static public int HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_IDC_NEXT;
    static public int HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_IDC_FINISH;
    static public int HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_IDC_STATIC_FILENAME;
    static public int HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_IDC_STATIC;
    /**
     * The numbered suffixes have gaps: _1, _3 and _4 exist here, but _2 does not. The suffix is
     * part of the identifier, so closing a gap by renumbering renames fields and changes every
     * reference to them.
     */
    static public int HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_IDC_STATIC_1;
    static public int HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_IDC_STATIC_3;
    static public int HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_IDC_STATIC_4;
    static public int HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_IDC_CHECK_REDELTOONE;
    static public int HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_IDC_CHECK_DELTYPE_TAB;
    static public int HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_IDC_CHECK_DELTYPE_SPACE;
    static public int HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_IDC_CHECK_DELTYPE_SEMICOLON;
    static public int HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_IDC_CHECK_DELTYPE_COMMA;
    static public int HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_IDC_CHECK_DELTYPE_ETC;

    /**
     * IDD_DRAWING_SIZE has only a caption in this block. The next two entries belong to a
     * different dialog id, IDD_DRAWING_GRAD.
     */
    static public int HCell___HclActionBase___ActionBase___IDD_DRAWING_SIZE_CAPTION;
    static public int HCell___HclActionBase___ActionBase___IDD_DRAWING_GRAD_IDC_BC_PICKER;
    static public int HCell___HclActionBase___ActionBase___IDD_DRAWING_GRAD_IDC_STATIC_SCOL;

    static public int HCell___HclActionBase___ActionBase___IDD_DATA_CONSOLIDATION_CAPTION;
    static public int HCell___HclActionBase___ActionBase___IDD_DATA_CONSOLIDATION_IDC_CHK_FIRST_ROW;
    static public int HCell___HclActionBase___ActionBase___IDD_DATA_CONSOLIDATION_IDC_CHK_LEFT_COL;
    static public int HCell___HclActionBase___ActionBase___IDD_DATA_CONSOLIDATION_IDC_CHK_LINK_SRC;
    static public int HCell___HclActionBase___ActionBase___IDD_DATA_CONSOLIDATION_IDC_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_DATA_CONSOLIDATION_IDC_STATIC_1;
    static public int HCell___HclActionBase___ActionBase___IDD_DATA_CONSOLIDATION_IDC_STATIC_2;
    static public int HCell___HclActionBase___ActionBase___IDD_DATA_CONSOLIDATION_IDC_STATIC_3;
    static public int HCell___HclActionBase___ActionBase___IDD_DATA_CONSOLIDATION_IDC_STATIC_5;
    static public int HCell___HclActionBase___ActionBase___IDD_DATA_CONSOLIDATION_IDC_CLOSE;

    /**
     * This block covers three dialog ids: DATA_SOURCE, DATA_RANGE and DATA_SERIES. DATA_SOURCE
     * carries a MSG entry rather than control ids.
     */
    static public int HCell___HclActionBase___ActionBase___IDD_CHART_DATA_SOURCE_CAPTION;
    static public int HCell___HclActionBase___ActionBase___IDD_CHART_DATA_SOURCE_MSG;
    static public int HCell___HclActionBase___ActionBase___IDD_CHART_DATA_RANGE_CAPTION;
    static public int HCell___HclActionBase___ActionBase___IDD_CHART_DATA_RANGE_IDC_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_CHART_DATA_RANGE_IDC_STATIC_1;
    static public int HCell___HclActionBase___ActionBase___IDD_CHART_DATA_RANGE_IDC_STATIC_2;
    static public int HCell___HclActionBase___ActionBase___IDD_CHART_DATA_SERIES_CAPTION;
    static public int HCell___HclActionBase___ActionBase___IDD_CHART_DATA_SERIES_IDC_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_CHART_DATA_SERIES_IDC_STATIC_1;
    static public int HCell___HclActionBase___ActionBase___IDD_CHART_DATA_SERIES_IDC_STATIC_2;
    static public int HCell___HclActionBase___ActionBase___IDD_CHART_DATA_SERIES_IDC_STATIC_3;

    static public int HCell___HclActionBase___ActionBase___IDD_CONVERT_DIMENSION_CAPTION;
    /**
     * The numbered entries are declared out of numeric order (_1, _3, _4, _2, _6, _7). Declaration
     * order therefore says nothing about the suffix sequence, and there is no _5.
     */
    static public int HCell___HclActionBase___ActionBase___IDD_CONVERT_DIMENSION_IDC_STATIC_COPYLO;
    static public int HCell___HclActionBase___ActionBase___IDD_CONVERT_DIMENSION_IDC_STATIC_1;
    static public int HCell___HclActionBase___ActionBase___IDD_CONVERT_DIMENSION_IDC_STATIC_3;
    static public int HCell___HclActionBase___ActionBase___IDD_CONVERT_DIMENSION_IDC_STATIC_4;
    static public int HCell___HclActionBase___ActionBase___IDD_CONVERT_DIMENSION_IDC_STATIC_2;
    static public int HCell___HclActionBase___ActionBase___IDD_CONVERT_DIMENSION_IDC_STATIC_6;
    static public int HCell___HclActionBase___ActionBase___IDD_CONVERT_DIMENSION_IDC_STATIC_7;
    static public int HCell___HclActionBase___ActionBase___IDD_CONVERT_DIMENSION_IDC_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_CONVERT_DIMENSION_IDC_RADIO_CD_INPUTBYVALUE;
    static public int HCell___HclActionBase___ActionBase___IDD_CONVERT_DIMENSION_IDC_RADIO_CD_INPUTBYFUNCTION;
    static public int HCell___HclActionBase___ActionBase___IDD_CONVERT_DIMENSION_IDC_RADIO_CD_INPUTTARGET_DIFFERENTRANGE;
    static public int HCell___HclActionBase___ActionBase___IDD_CONVERT_DIMENSION_IDC_RADIO_CD_INPUTTARGET_SAMERANGE;
    static public int HCell___HclActionBase___ActionBase___IDD_CONVERT_DIMENSION_IDC_CHECK_CD_CONVERTFUNCTION_ENGINEER;

    static public int HCell___HclActionBase___ActionBase___IDD_DATE_STYLE_CAPTION;
    static public int HCell___HclActionBase___ActionBase___IDD_DATE_STYLE_IDC_LANGUAGE_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_DATE_STYLE_IDC_STATIC_SELECT;

    /**
     * IDD_DELETE has no caption entry, and its controls use the IDW_ segment instead of IDC_. Code
     * that builds or matches names by assuming IDC_ will miss these four.
     */
    static public int HCell___HclActionBase___ActionBase___IDD_DELETE_IDW_RADIO1;
    static public int HCell___HclActionBase___ActionBase___IDD_DELETE_IDW_RADIO2;
    static public int HCell___HclActionBase___ActionBase___IDD_DELETE_IDW_RADIO3;
    static public int HCell___HclActionBase___ActionBase___IDD_DELETE_IDW_RADIO4;

    static public int HCell___HclActionBase___ActionBase___IDD_COLUMN_WIDTH_CAPTION;
    static public int HCell___HclActionBase___ActionBase___IDD_COLUMN_WIDTH_IDC_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_COLUMN_WIDTH_IDC_STATIC_2;

    /**
     * The IDD_DUPLICATION entries have no IDC_ segment at all. The control part follows the dialog
     * id directly, so they do not fit the pattern the other blocks share.
     */
    static public int HCell___HclActionBase___ActionBase___IDD_DUPLICATION_CAPTION;
    static public int HCell___HclActionBase___ActionBase___IDD_DUPLICATION_STATIC1;
    static public int HCell___HclActionBase___ActionBase___IDD_DUPLICATION_STATIC2;
    static public int HCell___HclActionBase___ActionBase___IDD_DUPLICATION_HEADER;
    static public int HCell___HclActionBase___ActionBase___IDD_DUPLICATION_NOTALL;
    static public int HCell___HclActionBase___ActionBase___IDD_DUPLICATION_ALL;
    static public int HCell___HclActionBase___ActionBase___IDD_DUPLICATION_IDOK;

    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_CAPTION;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_STATIC_PROPERTY;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_UNDERLINE_TYPE_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_SUBSIZE_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_OFFSET_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_TEXTCOLOR_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_SIZE_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_RATIO_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_SPACING_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_FACENAME_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_BKCOLOR_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_STATIC_UNDERLINE_COLOR;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_BOLD;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_ITALIC;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_SUBSCRIPT;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_SUPERSCRIPT;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_EMBOSS;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_ENGRAVE;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_NORMAL;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_OUTLINE;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_SHADOW;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_ACCOUNTUNDERLINE;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_NO_COLOR;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_STATIC_UNDERLINE;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_STATIC_STRIKEOUT;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_STATIC_STRIKEOUT_SHAPE;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_STATIC_STRIKEOUT_COLOR;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_STRIKEOUT;

    static public int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_CAPTION;
    /**
     * The read and write entries form two parallel sets. Each name appears once with _R_ and once
     * with _W_, so adding a control to one side without the other leaves the sets unmatched.
     */
    static public int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_CHK_READ;
    static public int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_CHK_WRITE;
    static public int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_R_CHANGE;
    static public int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_R_CONFIRM_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_R_CUR_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_R_DELETE;
    static public int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_R_NEW_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_R_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_W_CHANGE;
    static public int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_W_CONFIRM_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_W_CUR_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_W_DELETE;
    static public int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_W_NEW_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_W_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_STATIC;

    /**
     * IDD_DOC_PASSWORD_NEW is a separate dialog id from IDD_DOC_PASSWORD_CHANGE, even though some
     * of its control names repeat ones used above.
     */
    static public int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_NEW_CAPTION;
    static public int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_NEW_IDC_CHANGE_PW;
    static public int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_NEW_IDC_PASSWD_NEW_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_NEW_IDC_PASSWD_CONFIRM_STATIC;

    static public int HCell___HclActionBase___ActionBase___IDD_DROP_CAP_CAPTION;
    static public int HCell___HclActionBase___ActionBase___IDD_DROP_CAP_IDC_DROPCAP_TEMPLATE2;
    static public int HCell___HclActionBase___ActionBase___IDD_DROP_CAP_IDC_DROPCAP_TEMPLATE3;
    static public int HCell___HclActionBase___ActionBase___IDD_DROP_CAP_IDC_DROPCAP_TEMPLATE4;
    static public int HCell___HclActionBase___ActionBase___IDD_DROP_CAP_IDC_STATIC_DROPCAP_FACENAME;
    static public int HCell___HclActionBase___ActionBase___IDD_DROP_CAP_IDC_STATIC_DROPCAP_LINESTYLE;
    static public int HCell___HclActionBase___ActionBase___IDD_DROP_CAP_IDC_STATIC_DROPCAP_LINEWEIGHT;
    static public int HCell___HclActionBase___ActionBase___IDD_DROP_CAP_IDC_STATIC_FORMAT;
    static public int HCell___HclActionBase___ActionBase___IDD_DROP_CAP_IDC_STATIC_BORDER;
    static public int HCell___HclActionBase___ActionBase___IDD_DROP_CAP_IDC_STATIC_DROPCAP_SPACING;
    static public int HCell___HclActionBase___ActionBase___IDD_DROP_CAP_IDC_STATIC_DROPCAP_LINECOLOR;

    /**
     * IDC_GROUP_STATIC is a distinct entry from the plain and numbered IDC_STATIC ones. Both
     * spellings have to be kept.
     */
    static public int HCell___HclActionBase___ActionBase___IDD_FILTER_CUSTOM_CAPTION;
    static public int HCell___HclActionBase___ActionBase___IDD_FILTER_CUSTOM_IDC_RADIO1;
    static public int HCell___HclActionBase___ActionBase___IDD_FILTER_CUSTOM_IDC_RADIO2;
    static public int HCell___HclActionBase___ActionBase___IDD_FILTER_CUSTOM_IDC_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_FILTER_CUSTOM_IDC_STATIC_2;
    static public int HCell___HclActionBase___ActionBase___IDD_FILTER_CUSTOM_IDC_STATIC_3;
    static public int HCell___HclActionBase___ActionBase___IDD_FILTER_CUSTOM_IDC_STATIC_5;
    static public int HCell___HclActionBase___ActionBase___IDD_FILTER_CUSTOM_IDC_GROUP_STATIC;

    static public int HCell___HclActionBase___ActionBase___IDD_FILTER_TOP10_CAPTION;
    static public int HCell___HclActionBase___ActionBase___IDD_FILTER_TOP10_IDC_STATIC;

    static public int HCell___HclActionBase___ActionBase___IDD_FILLSERIES_CAPTION;
    static public int HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_STATIC_2;
    static public int HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_STATIC_4;
    static public int HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_STATIC_5;
    static public int HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_FILLCMD_DATE;
    static public int HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_FILLCMD_AUTO;
    static public int HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_FILLCMD_GROWTH;
    static public int HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_FILLCMD_LINEAR;
    static public int HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_FILLDIR_UP;
    static public int HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_FILLDIR_DOWN;
    static public int HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_FILLDIR_LEFT;
    static public int HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_FILLDIR_RIGHT;
    static public int HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_TREND;
    /**
     * The FILLDATECMD entries sit under the IDC_GROUP_DATE_UNIT entry, apart from the FILLCMD and
     * FILLDIR ones.
     */
    static public int HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_GROUP_DATE_UNIT;
    static public int HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_FILLDATECMD_DAY;
    static public int HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_FILLDATECMD_WEEKEND;
    static public int HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_FILLDATECMD_MONTH;
    static public int HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_FILLDATECMD_YEAR;

    static public int HCell___HclActionBase___ActionBase___IDD_FILTER_COLOR_CAPTION;
    /**
     * These two are spelled STATIC1 and STATIC2 with no underscore before the digit, unlike the
     * STATIC_n names elsewhere. Code that assumes one spelling will not find the other.
     */
    static public int HCell___HclActionBase___ActionBase___IDD_FILTER_COLOR_IDC_STATIC1;
    static public int HCell___HclActionBase___ActionBase___IDD_FILTER_COLOR_IDC_STATIC2;

    /**
     * None of these declarations has an initializer, so their order in the file has no effect on
     * any value. Fields may be regrouped or sorted without changing behavior.
     */
    public static int HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_CAPTION;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_IDC_RADIO_50;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_IDC_RADIO_100;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_IDC_RADIO_75;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_IDC_RADIO_200;
    /**
     * FITPAGE and CUSTOM sit among the fixed percentage entries. Each is still a separate handle,
     * so none of them has to hold a value related to its neighbors.
     */
    public static int HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_IDC_RADIO_FITPAGE;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_IDC_RADIO_400;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_IDC_RADIO_25;
    /**
     * SPIN_CUSTOM and RADIO_CUSTOM are two independent fields. Assigning one leaves the other at
     * whatever it already holds, which is 0 if nothing has set it.
     */
    public static int HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_IDC_SPIN_CUSTOM;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_IDC_RADIO_CUSTOM;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_IDC_STATIC;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_OPTION_SHEET_CAPTION;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_OPTION_PAGE2_IDC_STATIC_3;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_OPTION_PAGE2_IDC_STATIC_5;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_OPTION_PAGE5_CAPTION;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_OPTION_PAGE5_IDC_LINK_FILE_CAPTION;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_OPTION_PAGE5_IDC_LINK_FILE_CHECK;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_OPTION_PAGE5_IDC_CHECK_PRINT_IGNORE_ALPHA;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_OPTION_PAGE5_IDC_CHECK_PRINT_SKIP_EFFECTS;

    /**
     * This group shares the HShow___HslAction___HslAction___ prefix. It is kept apart from the
     * ActionFrame group only by name, since both live in this one class with no nested types.
     */
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_SHEET_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE1_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE1_IDC_STATIC_1;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE1_IDC_STATIC_2;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE1_IDC_STATIC_3;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE1_IDC_STATIC_8;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE1_IDC_STATIC_14;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE1_IDC_STATIC_13;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE2_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE2_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE2_IDC_STATIC_1;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE2_IDC_STATIC_2;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE2_IDC_STATIC_3;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE2_IDC_STATIC_4;
    /**
     * Each control of the password dialog has its own field. The READ and WRITE variants are never
     * aliased, so changing the read entry does not change the matching write entry.
     */
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_CHECK_READ;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_CHECK_WRITE;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_DOC_PASSWD_CHECK;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_DOC_PASSWD_READ;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_DOC_PASSWD_WRITE;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_READ_CHANGE;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_READ_ERASE;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_WRITE_CHANGE;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_WRITE_ERASE;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_READ_CONFIRM_STATIC;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_READ_CURRENT_STATIC;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_READ_NEW_STATIC;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_WRITE_CONFIRM_STATIC;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_WRITE_CURRENT_STATIC;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_WRITE_NEW_STATIC;
    public static int HShow___HslAction___HslAction___IDD_MASTERNAMEDLG_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_MASTERNAMEDLG_CHANGE_LAYOUT_NAME;
    /**
     * The FIND fields and the FIND_REPLACE fields below have matching suffixes, such as IDOK,
     * IDCANCEL and IDC_MATCHCASE. They are still distinct fields, so the two lists must be kept in
     * step by hand when an entry is added to one.
     */
    public static int HShow___HslAction___HslAction___IDD_FIND_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_FIND_IDOK;
    public static int HShow___HslAction___HslAction___IDD_FIND_IDCANCEL;
    public static int HShow___HslAction___HslAction___IDD_FIND_IDC_FIND_OPTION_STATIC;
    public static int HShow___HslAction___HslAction___IDD_FIND_IDC_MATCHCASE;
    public static int HShow___HslAction___HslAction___IDD_FIND_IDC_WHOLEWORDONLY;
    public static int HShow___HslAction___HslAction___IDD_FIND_IDC_ALLWORDFORMS;
    public static int HShow___HslAction___HslAction___IDD_FIND_IDC_FIND_ALL;
    public static int HShow___HslAction___HslAction___IDD_FIND_IDC_FIND_STRING_STATIC;
    /**
     * Not every entry here carries the FIND_REPLACE segment; one directly below reads
     * IDD_FIND_IDC_REPLACE_. Search by the full name rather than by prefix when locating these.
     */
    public static int HShow___HslAction___HslAction___IDD_FIND_REPLACE_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDOK;
    public static int HShow___HslAction___HslAction___IDD_FIND_IDC_REPLACE_;
    public static int HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDC_ALL_REPLACE_;
    public static int HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDC_NEXT_FIND_;
    public static int HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDCANCEL;
    public static int HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDC_FIND_OPTION_STATIC;
    public static int HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDC_MATCHCASE;
    public static int HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDC_WHOLEWORDONLY;
    public static int HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDC_ALLWORDFORMS;
    public static int HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDC_FIND_STRING_STATIC;
    public static int HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDC_REPLACE_STRING_STATIC;
    public static int HShow___HslAction___HslAction___IDD_FONT_PAGE_IDC_DEFAULTSET;
    public static int HShow___HslAction___HslAction___IDD_FONT_PAGE_IDC_BOLD2;
    public static int HShow___HslAction___HslAction___IDD_FONT_PAGE_IDC_ITALIC2;
    public static int HShow___HslAction___HslAction___IDD_FONT_PAGE_IDC_UNDERLINE2;
    public static int HShow___HslAction___HslAction___IDD_FONT_PAGE_IDC_SHADOW2;
    public static int HShow___HslAction___HslAction___IDD_FONT_PAGE_IDC_UPCHAR2;
    public static int HShow___HslAction___HslAction___IDD_FONT_PAGE_IDC_RAISED2;
    public static int HShow___HslAction___HslAction___IDD_FONT_PAGE_IDC_STRIKEOUT2;
    public static int HShow___HslAction___HslAction___IDD_FONT_PAGE_IDC_DOWNCHAR2;
    public static int HShow___HslAction___HslAction___IDD_FONT_PAGE_IDC_UNDERLINE_STYLE_LABEL;
    public static int HShow___HslAction___HslAction___IDD_FONT_PAGE_IDS_FONTSPACE_LABEL;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SHEET_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SHEET_IDOK;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SHEET_IDC_HEADERFOOTER_APPLY;
    /**
     * The SLIDEPAGE, NOTEPAGE and HANDOUTPAGE groups use parallel suffixes but are not identical
     * sets. NOTEPAGE and HANDOUTPAGE have CHECK_HEADER and STATIC_4 to STATIC_6, while SLIDEPAGE
     * has CHECK_EXCEPTCOVER. Code that loops over all three groups cannot assume the same members
     * exist in each.
     */
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_CHECK_FOOTER;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_CHECK_NUMBER;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_STATIC_1;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_STATIC_3;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_RADIO_AUTODATE;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_RADIO_CUSTOMDATE;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_CHECK_EXCEPTCOVER;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_CHECK_DATE;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_CHECK_FOOTER;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_CHECK_NUMBER;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_STATIC_1;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_CHECK_HEADER;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_STATIC_3;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_STATIC_4;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_STATIC_5;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_STATIC_6;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_CHECK_DATE;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_RADIO_AUTODATE;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_RADIO_CUSTOMDATE;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_CHECK_FOOTER;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_CHECK_NUMBER;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_STATIC_1;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_CHECK_HEADER;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_STATIC_3;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_STATIC_4;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_STATIC_5;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_STATIC_6;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_CHECK_DATE;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_RADIO_AUTODATE;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_RADIO_CUSTOMDATE;
    /**
     * One field per listed locale. Adding a locale here adds a field only; nothing in this class
     * enumerates or counts these entries.
     */
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_ENGLISH;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_JAPAN;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_KOREA;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_T_CHINESE;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_S_CHINESE;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_ITALIAN;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_GERMAN;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_PORTUGUESE;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_RUSSIAN;
    public static int HShow___HslAction___HslAction___IDD_CLIPART_SHEET_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_CLIPART_SHEET_IDOK;
    public static int HShow___HslAction___HslAction___IDD_CLIPART_SHEET_IDCANCEL;
    public static int HShow___HslAction___HslAction___IDD_CLIPART_SHEET_IDC_CHECK_ONECLICK;
    public static int HShow___HslAction___HslAction___IDD_CLIPART_PROPERTY_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_CLIPART_PROPERTY_IDC_STATIC1;
    public static int HShow___HslAction___HslAction___IDD_INSERTTABLEDLG_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_INSERTTABLEDLG_IDOK;
    public static int HShow___HslAction___HslAction___IDD_INSERTTABLEDLG_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_INSERTTABLEDLG_IDC_STATIC_2;
    public static int HShow___HslAction___HslAction___IDD_INSERTTABLEDLG_IDC_STATIC_3;
    public static int HShow___HslAction___HslAction___IDD_CUSTOM_SHOW_LIST_DLG_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_CUSTOM_SHOW_LIST_DLG_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_PAGE_TREE;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_CUSTOM_SHOW;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_SLIDE_PAGE;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_WEB_FAVORITES;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_WEB;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_WEB_ADDRESS;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_HTTP;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_RECENT_EMAIL;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_EMAIL_ADDRESS;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_EMAIL;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_PAGE;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_MAIL;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDOK = 0x7f1305fa;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_NEXT_PAGE;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_PREV_PAGE;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_FIRST_PAGE;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_LAST_PAGE;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_QUIT_SHOW;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_2;
    /**
     * These two entries sit apart from the other CLIPART fields above. Placement carries no
     * meaning, because the fields are looked up by name.
     */
    public static int HShow___HslAction___HslAction___IDD_CLIPART_TEMPLATE;
    public static int HShow___HslAction___HslAction___IDD_CLIPART_DRAW_TEMPLATE;
    public static int HShow___HslAction___HslAction___IDD_FONTREPLACE_DLG_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_FONTREPLACE_DLG_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_FONTREPLACE_DLG_IDC_STATIC_1;
    public static int HShow___HslAction___HslAction___IDD_FONTREPLACE_DLG_IDCANCEL;
    public static int HShow___HslAction___HslAction___IDD_FONTREPLACE_DLG_IDC_BUTTON_REPLACE;
    public static int HShow___HslAction___HslAction___IDD_INSERT_URL_DLG_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_INSERT_URL_DLG_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_BULLET_SHEET_CAPTION = 0x7f137011;
    public static int HShow___HslAction___HslAction___IDD_BULLET_CHAR_PAGE_IDC_STATIC = 0x7f13700b;
    public static int HShow___HslAction___HslAction___IDD_BULLET_CHAR_PAGE_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_BULLET_CHAR_PAGE_IDC_BUTTON_CHARTABLE = 0x7f13700a;
    public static int HShow___HslAction___HslAction___IDD_BULLET_CHAR_PAGE_IDC_STATIC_NAME;
    public static int HShow___HslAction___HslAction___IDD_BULLET_CHAR_PAGE_IDC_STATIC_COLOR = 0x7f13700c;
    public static int HShow___HslAction___HslAction___IDD_BULLET_NUMBER_PAGE_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_BULLET_NUMBER_PAGE_IDC_STATIC = 0x7f13700d;
    public static int HShow___HslAction___HslAction___IDD_BULLET_NUMBER_PAGE_IDC_STATIC_STARTNUM = 0x7f13700f;
    public static int HShow___HslAction___HslAction___IDD_BULLET_NUMBER_PAGE_IDC_STATIC_COLOR = 0x7f13700e;
    public static int HShow___HslAction___HslAction___IDD_BULLET_NUMBER_PAGE_IDC_STATIC_NAME;
    public static int HShow___HslAction___HslAction___IDD_BULLET_PICTURE_PAGE_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_BULLET_PICTURE_PAGE_IDC_STATIC_1 = 0x7f137010;
    public static int HShow___HslAction___HslAction___IDD_BULLET_PICTURE_PAGE_IDC_STATIC_NAME;
    public static int HShow___HslAction___HslAction___IDD_GOTO_PAGE_DLG_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_GOTO_PAGE_DLG_IDC_STATIC;
    /**
     * None of these fields is final, so none is a constant expression. The compiler reads each
     * value at run time instead of copying it into callers, and no field can be used as a switch
     * case label. Until something assigns a field, it holds the int default of 0, which Android
     * never uses as a resource ID. A 0 read here means the field was never set.
     */
    public static int Hwp___Group1___ActionGroup1___IDC_PASSWD_READ_CURRENT;
    public static int Hwp___Group1___ActionGroup1___IDC_PASSWD_READ_ERASE;
    public static int Hwp___Group1___ActionGroup1___IDC_PASSWD_READ_NEW;
    public static int Hwp___Group1___ActionGroup1___IDC_PASSWD_WRITE_CHANGE;
    public static int Hwp___Group1___ActionGroup1___IDC_PASSWD_WRITE_CURRENT;
    public static int Hwp___Group1___ActionGroup1___IDC_PASSWD_WRITE_ERASE;
    public static int Hwp___Group1___ActionGroup1___IDC_PASSWD_WRITE_NEW;
    /**
     * The password entries use three spellings: IDD_DOC_PASSWORD_, IDD_DOC_PASSWD_ and plain
     * IDD_DOC_ (see IDD_DOC_CHANGE). A lookup or rename that matches only one spelling misses the
     * rest.
     */
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_READ_ASK_IDC_STATIC_1;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_PASS_REMOVE_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_SETTING_WARNING1;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_SETTING_WARNING2;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_IDC_PASSWD_READ_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_READ_ASK_IDC_PASSWD_CURRENT_STATIC = 0x7f136c04;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_SECURITY_CAPTION;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_SECURITY_HIGH_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_SECURITY_HIGH_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_ASK_IDC_PASSWD_CURRENT_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CAPTION;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_IDC_PASSWD_WRITE_CONFIRM_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_CAPTION;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_WARNING4;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_IDC_CONFIRM_CAPTION;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_WARNING1;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_PASS_CHANGE_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_WARNING3;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_IDC_NEW_CAPTION;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWD_CHECK;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_WARNING2;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_IDC_PASSWD_READ;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_IDC_CONFIRM_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_IDC_PASSWD_READ_CONFIRM;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_IDOK_REMOVE = 0x7f136c03;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_SECURITY_CAPTION;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_SECURITY_NORMAL_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_CHANGE;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_READ_ASK_CAPTION;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_IDOK = 0x7f136c02;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_SECURITY_NORMAL_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_SETTING_CAPTION;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CAPTION2 = 0x7f1369fa;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_IDC_NEW_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_IDC_CURRENT_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_IDC_CURRENT_CAPTION;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_IDC_PASSWD_CONFIRM_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_IDC_PASSWD_WRITE_STATIC;
    /**
     * The bookmark entries share the IDD_BOOKMARK_ prefix. The IDS_BOOKMARK_TYPE_ pair inside this
     * group uses IDS_ rather than IDC_ after that prefix.
     */
    public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_STATIC_BOOKMARK_NAME;
    public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_ID_BOOKMARK_INSERT;
    public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_BOOKMARK_ALIGN_BY_POSITION;
    public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_STATIC_SORTORDER;
    public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_STATIC_NEW_BOOKMARK_NAME;
    public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_BOOKMARK_MOVE;
    public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_BOOKMARK_LIST_HEADER_CATEGORY = 0x7f1369f1;
    public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDS_BOOKMARK_TYPE_NORMAL = 0x7f1369f2;
    public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_STATIC_BOOKMARK_LIST;
    public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_BOOKMARK_LIST_HEADER_NAME = 0x7f1369f0;
    public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_BOOKMARK_DELETE;
    public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_BOOKMARK_LIST;
    public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_ID_BOOKMARK_CLOSE;
    public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_BOOKMARK_ALIGN_BY_NAME;
    public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_CAPTION = 0x7f1369f4;
    public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_BOOKMARK_EDIT;
    public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDS_BOOKMARK_TYPE_BLOCK = 0x7f1369f3;
    public static int Hwp___Group1___ActionGroup1___IDD_DATE_STYLE_IDC_RADIO_INPUT_STRING;
    public static int Hwp___Group1___ActionGroup1___IDD_DATE_STYLE_IDOK;
    public static int Hwp___Group1___ActionGroup1___IDD_DATE_STYLE_CAPTION;
    public static int Hwp___Group1___ActionGroup1___IDD_DATE_STYLE_IDC_LANGUAGE_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_DATE_STYLE_IDC_RADIO_INPUT_CODE;
    public static int Hwp___Group1___ActionGroup1___IDD_DATE_STYLE_IDC_STATIC_FORMAT;
    public static int Hwp___Group1___ActionGroup1___IDD_DATE_STYLE_IDC_STATIC_SELECT;
    public static int Hwp___Group1___ActionGroup1___IDD_DELETE_CTRLS_IDC_STATIC_CTRLLIST;
    public static int Hwp___Group1___ActionGroup1___IDD_DELETE_CTRLS_CAPTION;
    public static int Hwp___Group1___ActionGroup1___IDD_DELETE_CTRLS_ReleaseAll = 0x7f136c01;
    public static int Hwp___Group1___ActionGroup1___IDD_DELETE_CTRLS_IDC_CHECK_ALL = 0x7f136c00;
    public static int Hwp___Group1___ActionGroup1___IDD_DELETE_CTRLS_IDOK;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_CAPTION;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_BKCOLOR_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_UNDERLINE;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_SHADOW;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_SUPERSCRIPT;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_TEXTCOLOR_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_BKCOLOR;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_SPACING_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_RATIO_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_SUBSIZE_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_TEXTCOLOR;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_STATIC_3;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_NORMAL;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_FACENAME_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_ENGRAVE;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_OFFSET_STATIC_2;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_LANGUAGE_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_SUBSCRIPT;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_SIZE_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_RATIO_STATIC_2;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_EMBOSS;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_STATIC_SET;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_STRIKEOUT;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_OFFSET_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_SMALLCAP;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_BOLD;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_ITALIC;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_OUTLINE;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_STATIC_PROPERTY;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_SUBSIZE_STATIC_2;
    /**
     * The IDD_CHAR_SHAPE_EXT_ names also begin with IDD_CHAR_SHAPE_. A prefix match on the shorter
     * form returns both groups together.
     */
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STRIKEOUT_COLOR;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STRIKE_BUTTON;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_UNDERLINE_SHAPE;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_ETC;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_UNDERLINE_TYPE_CENTER;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_UNDERLINE;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_STRIKEOUT;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_EMPHASISDOT_TYPE_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_SHADOW_TYPE_CONTINUOUS;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_SHADOW;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_USE_FONTSPACE;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_SHADOW_COLOR;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_STRIKEOUT_SHAPE;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_UNDERLINE_TYPE_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_UNDERLINE_COLOR;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_UNDERLINE_TYPE_DOWN;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_USE_KERNING;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_EMPHASISMARK_BUTTON;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_CAPTION;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_UNDERLINE_TYPE_UP;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_SHADOW_COLOR;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_SHADOW_OFFSET_X;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_SHADOW_OFFSET_Y;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_OUTLINE_TYPE_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_UNDERLINE_TYPE_NONE;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_SHADOW_TYPE_DROP;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_OUTLINE_BUTTON;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_UNDERLINE_COLOR;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_SHADOW_TYPE_NONE;
    /**
     * IDD_CHARSHAPE_BORDER_ has no underscore between CHAR and SHAPE. A search for IDD_CHAR_SHAPE
     * does not find this group.
     */
    public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_BTN_CHARSHAPEBF_LINE_TOP;
    public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_CHARSHAPE_BORDER_LINETYPE_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_BUTTON_FACECOLOR;
    public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_BTN_CHARSHAPEBF_LINE_ALL;
    public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_CHARSHAPEBF_LINE_COLOR;
    public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_CHECK_CHARSHAPEBF_SHADOW;
    public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_STATIC_BORDER;
    public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_STATIC_CHARSHAPEBF_HATCHSTYLE;
    public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_CHARSHAPE_BORDER_LINEWIDTH_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_CHECK_CHARSHAPEBF_3D;
    public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_STATIC_HATCHCOLOR;
    public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_BUTTON_HATCHCOLOR;
    public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_BTN_CHARSHAPEBF_LINE_RIGHT;
    public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_CAPTION;
    public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_BTN_CHARSHAPEBF_LINE_BOTTOM;
    public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_BTN_CHARSHAPEBF_LINE_LEFT;
    public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_STATIC_LINE_COLOR;
    /**
     * The numbers after IDC_STATIC_ are part of each name only. They are declared out of order and
     * do not index anything in this class. Plain IDC_STATIC is a separate field from the numbered
     * ones.
     */
    public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_CHECK_RECORD;
    public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_4;
    public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_11;
    public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_2;
    public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_1;
    public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_3;
    public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_CAPTION;
    public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_CHECK_HIDE;
    public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_12;
    public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_9;
    public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_14;
    public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_CHECK_READONLY;
    public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_CHECK_SYSTEM;
    public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_13;
    public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_5;
    public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_10;
    public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_8;
    public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_7;
    public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_DOC_INFO_ICON;
    /**
     * These two fields belong with the IDD_CHAR_SHAPE_ and IDD_CHAR_SHAPE_EXT_ groups even though
     * they are declared last. Java resolves fields by name, so declaration order has no effect.
     * Find all members of a group by name prefix, not by position.
     */
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_STATIC_2;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_STRIKEOUT_COLOR;

    // IDD_PAPER_LAYOUT
    public static int Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_STATIC_PAPER;
    /**
     * No field in this class is final, so none is a compile-time constant. None can serve as a
     * case label in a switch, and every read gets the current value rather than one fixed at
     * compile time. Reassigning a field changes what all later readers get.
     */
    public static int Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_STATIC_PAGE_HSIZE;
    /**
     * These fields are neither final nor volatile, and nothing here synchronizes them. A value
     * written on one thread is not guaranteed to be seen by another. Assign them before other
     * threads that read them are started, since Thread.start orders earlier writes before the
     * started thread's reads.
     */
    public static int Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_STATIC_PAGE_VSIZE;
    /**
     * No field has an initializer, so each reads 0 until something assigns it. A read made before
     * that assignment cannot be told apart from a field deliberately set to 0.
     */
    public static int Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_STATIC_TWOSIDE_LEFT;
    /**
     * Because nothing is initialized here, the order in which fields are declared has no effect.
     * Moving or regrouping them changes no value.
     */
    public static int Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_STATIC_TWOSIDE_TOP;
    public static int Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_STATIC_TWOSIDE_RIGHT;
    public static int Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_STATIC_TWOSIDE_BOTTOM;
    public static int Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_STATIC_TWOSIDE_HEAD;
    public static int Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_STATIC_TWOSIDE_FOOT;
    public static int Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_STATIC_TWOSIDE_GUTTER;
    public static int Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_STATIC_RADIO_GUTTER_LEFT_ONLY;
    public static int Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_STATIC_RADIO_GUTTER_TOP_BOTTOM;
    public static int Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_STATIC_RADIO_GUTTER_LEFT_RIGHT;
    public static int Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_STATIC_RADIO_PORTRAIT;
    public static int Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_STATIC_RADIO_LANDSCAPE;

    // IDD_PARAGRAPH_BASIC
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_STATIC_MARGIN;
    /**
     * Each field is reached only through its full name. The dialog segment after ActionGroup1 and
     * the control segment after it are the only link between a field and its dialog. Renaming a
     * field breaks every reference to it.
     */
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_STATIC_LEFT_MARGIN;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_STATIC_RIGHT_MARGIN;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_PARA_ALIGN_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_RADIO_ALIGNMENT_LEFT;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_RADIO_ALIGNMENT_CENTER;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_RADIO_ALIGNMENT_RIGHT;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_RADIO_ALIGNMENT_MIXED;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_RADIO_ALIGNMENT_BALANCE;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_RADIO_ALIGNMENT_BALANCE_SPACE;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_PARA_INDENT_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_INDENT_NEGATIVE;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_INDENT_NORMAL;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_INDENT_POSITIVE;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_STATIC_CONDENSE;
    /**
     * The _2 field is separate from IDC_STATIC_CONDENSE. Each needs its own assignment, and
     * setting one leaves the other at whatever it held.
     */
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_STATIC_CONDENSE_2;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_STATIC_LINEBREAK;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_PARA_LINEBREAKENG_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_PARA_LINEBREAKKOR_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_CHECK_SNAP_TO_GRID;
    /**
     * The _2 line-break fields are likewise separate from the line-break fields declared just
     * above them, so all four are assigned independently.
     */
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_PARA_LINEBREAKENG_STATIC_2;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_PARA_LINEBREAKKOR_STATIC_2;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_STATIC_SPACING;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_STATIC_PARA_PREV_SPACING;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_STATIC_PARA_NEXT_SPACING;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_PARA_LINESPACING_STATIC;
    /**
     * Each dialog block has one CAPTION field for the dialog's title. It is declared among the
     * control fields rather than first, which has no effect on its value.
     */
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_CAPTION;

    // IDD_PARAGRAPH_EXTEND
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_CHECK_KEEP_WITH_NEXT;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_CHECK_KEEP_PARAGRAPH;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_CHECK_PAGE_BREAK_BEFORE;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_CHECK_KEEP_WIDOWORPHAN_LINE;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_CHECK_SQUEEZE;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_PARA_HEADINGTYPE_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_RADIO_HEADING_BULLET;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_RADIO_HEADING_NUM;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_RADIO_HEADING_OUTLINENUM;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_RADIO_HEADING_NONE;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_STATIC_OUTLINE_PARA_LEVEL;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_CHECK_AUTO_SPACE_EASIAN_ENG;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_CHECK_AUTO_SPACE_EASIAN_NUM;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_PARA_VERTICALALIGN_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_PARA_VERTICALALIGN_STATIC_2;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_CHECK_FONT_LINE_HEIGHT;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_STATIC_ETC;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_CAPTION;

    // IDD_PARAGRAPH_TAB
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_TAB_IDC_STATIC_TAB_POSITION;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_TAB_IDC_PARA_TAB_LEADER_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_TAB_IDC_STATIC_DELETE_TAB;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_TAB_IDC_STATIC_AUTO_TAB;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_TAB_IDC_STATIC_AUTO_TAB2;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_TAB_IDC_PARA_TAB_DEFAULT_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_TAB_IDC_PARA_TAB_LIST_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_TAB_IDC_STATIC_AUTO_TAB3;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_TAB_IDC_STATIC_DEFAULT_TAB_INTERVAL;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_TAB_IDC_RADIO_TAB_ALIGNMENT_RIGHT;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_TAB_IDC_CHECK_AUTO_TAB_LEFT;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_TAB_IDC_CHECK_AUTO_TAB_RIGHT;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_TAB_IDC_BUTTON_CLEAR;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_TAB_IDC_BUTTON_SET;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_TAB_IDC_BUTTON_CLEAR_ALL;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_TAB_IDC_LIST_TAB;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_TAB_IDC_RADIO_TAB_ALIGNMENT_LEFT;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_TAB_IDC_RADIO_TAB_ALIGNMENT_CENTER;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_TAB_IDC_RADIO_TAB_ALIGNMENT_DECIMAL;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_TAB_IDC_BUTTON_DEFAULT_TAB_INTERVAL;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_TAB_CAPTION;

    // IDD_PARA_BORDER
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_STATIC_LINE_COLOR;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_PARABF_LINE_COLOR;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_PARA_BORDER_LINETYPE_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_PARA_BORDER_LINEWIDTH_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_STATIC_ALL;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_STATIC_POS_RIGHT;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_STATIC_POS_LEFT;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_STATIC_POS_TOP;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_STATIC_POS_BOTTOM;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_CHECK_PARABF_IGNORE_MARGIN;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_CHECK_PARABF_LINK;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_CHECK_PARABF_SHADOW;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_CHECK_PARABF_3D;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_BTN_PARABF_LINE_TOP;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_BTN_PARABF_LINE_LEFT;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_PARA_POS;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_BTN_PARABF_LINE_BOTTOM;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_BTN_PARABF_LINE_ALL;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_BTN_PARABF_LINE_RIGHT;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_STATIC_BORDER;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_STATIC_HATCHCOLOR;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_BUTTON_HATCHCOLOR;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_STATIC_PARABF_HATCHSTYLE;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_BUTTON_FACECOLOR;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_CHECK_PARABF_97UI;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_CAPTION;

    // IDD_REVISION
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDOK;
    /**
     * IDOK appears only in the revision block, and no other dialog here declares an IDOK field.
     * Code that handles several of these dialogs cannot look up an OK entry for the others through
     * this class.
     */
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_LINE;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_INSERT;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_DELETE;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_CHAGNE;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_TRANSFER;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_LEFTMOVE;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_RIGHTMOVE;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_SPACE;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_THINKING;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_SIMPLECHAGNE;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_SYMBOL;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_PRAISE;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_SAWTOOTH;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_LINETRANSFER;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_LINELINK;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_LINESEPARATE;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_LINEATTACH;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_LINEINSERT;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_CLIPPING;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_ATTACH;
    /**
     * IDC_STATIC_1 and IDC_STATIC_2 differ only by their numeric suffix. Each is a separate field
     * with its own value.
     */
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_STATIC_1;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_STATIC_2;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_STATIC_REVISION_STRING;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_RIGHT_BEGIN_POS_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_RIGHT_MOVE_POS_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_LEFT_BEGIN_POS_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_LEFT_MOVE_POS_STATIC;
    /**
     * The STATIC2 field is declared before the plain STATIC field. As with every field here,
     * declaration order does not affect either value.
     */
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_FIND_OPTION_STATIC2;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_FIND_OPTION_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_CAPTION;

    // IDD_SECTION
    public static int Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_STATIC_EQ;
    public static int Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_SPIN_NUMBER_EQUATION;
    public static int Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_STATIC_TABLE;
    public static int Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_SPIN_NUMBER_TABLE;
    public static int Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_STATIC_PIC;
    public static int Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_SPIN_NUMBER_PICTURE;
    public static int Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_STATIC_COLUMN;
    /**
     * This IDC_STATIC_ETC belongs to the section dialog. It is a different field from the one with
     * the same control segment in the paragraph extend block, and the two hold independent values.
     */
    public static int Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_STATIC_ETC;
    public static int Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_CHECK_HIDE_EMPTY_LINE;
    public static int Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_CHECK_NOT_INSERT_BORDER_FILL;
    public static int Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_CHECK_NOT_INSERT_HEADTAIL;
    public static int Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_CHECK_NOT_INSERT_MASTER_PAGE;
    public static int Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_STATIC_FRAME;
    public static int Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_STATIC_SECTION_APPLY;
    public static int Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_STATIC_START_NUM;
    public static int Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_STATIC_TAB;
    public static int Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_SECTION_TYPE;
    public static int Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_SPIN_STARTPAGE_NUMBER;
    public static int Hwp___Group1___ActionGroup1___IDD_SECTION_CAPTION;

    // IDD_REPLACE_BOOKMARK
    public static int Hwp___Group1___ActionGroup1___IDD_REPLACE_BOOKMARK_CAPTION;

    // IDD_SHAPE_COPY_PASTE
    public static int Hwp___Group1___ActionGroup1___IDD_SHAPE_COPY_PASTE_IDC_RADIO_PARA_SHAPE;
    public static int Hwp___Group1___ActionGroup1___IDD_SHAPE_COPY_PASTE_IDC_RADIO_CHAR_SHAPE;
    public static int Hwp___Group1___ActionGroup1___IDD_SHAPE_COPY_PASTE_IDC_RADIO_CHAR_STYLE;
    public static int Hwp___Group1___ActionGroup1___IDD_SHAPE_COPY_PASTE_IDC_RADIO_CHAR_PARA_SHAPE;
    public static int Hwp___Group1___ActionGroup1___IDD_SHAPE_COPY_PASTE_IDC_CHECK_CELL_BORDER;
    public static int Hwp___Group1___ActionGroup1___IDD_SHAPE_COPY_PASTE_IDC_CHECK_CELL_ATTR;
    public static int Hwp___Group1___ActionGroup1___IDD_SHAPE_COPY_PASTE_IDC_CHECK_CELL_FILL;
    /**
     * Every block, including the one-field bookmark replace block, follows the same prefix scheme.
     * A new dialog's entries need the same prefix for references to stay consistent with the rest
     * of the class.
     */
    public static int Hwp___Group1___ActionGroup1___IDD_SHAPE_COPY_PASTE_CAPTION;
	/**
	 * Every field here is a non-final static int with no initializer, so each one reads 0 until
	 * something assigns it, and 0 is never a valid Android resource id. Because the fields are not
	 * final, they are not compile-time constants. Callers read them at run time rather than having
	 * them inlined, and they cannot be used as case labels in a switch, so an if/else chain or a
	 * map keyed by the value is needed instead.
	 */
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BOOKMARK;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BOOKMARK_BLOCK;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BOOKMARK_ERROR_CHAR;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BOOKMARK_ERROR_NONAME;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BOOKMARK_ERROR_NOPOS;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BOOKMARK_ERROR_NOSELECT;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BOOKMARK_ERROR_NOTDEFINED;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BOOKMARK_ERROR_SAMENAME = 0x7f1369f5;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BOOKMARK_EXPLORER;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BOOKMARK_NAME = 0x7f136c05;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BOOKMARK_NORMAL;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BOOKMARK_QUESTION_DELETE;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BOOKMARK_TYPE;
	/**
	 * The bullet-shape entries come in four sets of seventeen, numbered 1 to 17: ATTR, CHAR,
	 * ENU_ATTR and NAME. They are declared in string order, so ATTR1 is followed by ATTR10 through
	 * ATTR17 and only then by ATTR2. Code that builds an array from them must place each id by the
	 * number in its name, for example ATTR10 at index 9 of a zero-based array, not by its position
	 * here.
	 */
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR1;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR10;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR11;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR12;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR13;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR14;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR15;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR16;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR17;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR2;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR3;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR4;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR5;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR6;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR7;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR8;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR9;
	/**
	 * CHAR1 through CHAR17 follow the same string ordering as the ATTR set. Nothing here ties the
	 * four sets together, so adding an eighteenth entry to one set leaves it longer than the other
	 * three.
	 */
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR1;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR10;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR11;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR12;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR13;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR14;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR15;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR16;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR17;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR2;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR3;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR4;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR5;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR6;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR7;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR8;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR9;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_DEFAULT;
	/**
	 * ENU_ATTR is its own set of seventeen ids, distinct from ATTR. Nothing here makes the two
	 * sets share values.
	 */
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR1;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR10;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR11;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR12;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR13;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR14;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR15;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR16;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR17;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR2;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR3;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR4;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR5;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR6;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR7;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR8;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR9;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME1;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME10;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME11;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME12;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME13;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME14;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME15;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME16;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME17;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME2;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME3;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME4;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME5;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME6;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME7;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME8;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME9;
	/**
	 * NONE, QUANTITY and USER sit after the numbered names only because of string ordering. Their
	 * place in the file says nothing about their values.
	 */
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NONE;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_QUANTITY;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_USER;
	/**
	 * The six CCLMARK_BY variants differ only in their suffixes. INFO and LICENSE_URL are separate
	 * entries, not a seventh combination.
	 */
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCLMARK_BY;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCLMARK_BY_NC;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCLMARK_BY_NC_ND;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCLMARK_BY_NC_SA;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCLMARK_BY_ND;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCLMARK_BY_SA;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCLMARK_INFO;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCLMARK_LICENSE_URL;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_ALREADY_EXIST;
	/**
	 * Country entries are ordered only by field name, and getDeclaredFields promises no order. Any
	 * country list shown to users must therefore be sorted explicitly rather than taken from this
	 * class.
	 */
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_ARGENTINA;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_AUSTRALIA;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_AUSTRIA;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_BELGIUM;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_BRAZIL;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_BULGARIA;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_CANADA;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_CHILE;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_CHINA;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_COLOMBIA;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_CROATIA;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_CZECH;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_DENMAKR;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_ECUADOR;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_EXIST_KOGL;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_FINLAND;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_FRANCE;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_GERMANY;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_GREECE;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_GUATEMALA;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_HONGKONG;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_HUNGARY;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_IMGSIZE_COMMON;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_IMGSIZE_LARGE;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_IMGSIZE_SMALL;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_INDIA;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_ISRAEL;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_ITALY;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_JAPAN;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_LUXEMBOURG;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_MACEDONIA;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_MALAYSIA;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_MALTA;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_MEXCO;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_NETHERLANDS;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_NEWZEALAND;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_NORWAY;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_PERU;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_PHILIPPINES;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_POLAND;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_PORTUGAL;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_PUERTORICO;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_ROMANIA;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_SCOTLAND;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_SERBIA;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_SINGAPORE;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_SLOVENIA;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_SOUTH_AFRICA;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_SOUTH_KOREA;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_SPAIN;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_SWEDEN;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_SWITZERLAND;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_TAIWAN;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_THAILAND;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_US;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_VIETNAM;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_WALES;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CLKHERE_DEFAULT_DIRECTION;
	/**
	 * Each CODE entry is an int id for a string, not a charset name. Getting from one of these to
	 * a Charset needs a separate mapping.
	 */
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_ARABIC_WIN;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_BALT_DOS;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_BALT_ISO;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_BALT_WIN;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_BIG5;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_BIGEND;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_CENTRAL_EROUPE_DOS;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_CENTRAL_EROUPE_ISO;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_CHINESE_CNS;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_CHINESE_ISO2022;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_CHINESE_MAC;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_CHINESE_SIMPLE_GB18030;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_CHINESE_SIMPLE_GB2312;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_CHINESE_SIMPLE_GB2312_80;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_CHINESE_SIMPLE_HZ;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_CHINESE_SIMPLE_ISO2022;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_CHINESE_SIMPLE_MAC;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_CROATIA_MAC;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_CURRENT_GREEK;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_EBCDIC_GREEK;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_EBCDIC_INTER;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_EBCDIC_JPN;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_EBCDIC_LATIN5;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_EBCDIC_US;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_ESTONIAN_ISO;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_EXT_ALPHABET;
	/**
	 * These entries follow the CODE block rather than coming before BOOKMARK. Declaration order
	 * has no effect on any id, so fields may be reordered freely. Renaming a field, however,
	 * breaks every reference to it, since callers bind to these ids by field name.
	 */
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_APPLYTO_THIS_POINT_AREA;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_APPLYTO_THIS_POINT_FORWARD;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_APPLYTO_WHOLE_DOCUMENT;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_APPLYTO_WHOLE_FRAME;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ASK_INSERTFILE_TYPE;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ASK_SAVE;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ASK_SAVE_NOJS;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_AUTO;
    /**
     * None of these fields is final, so javac never inlines them into calling code: callers read
     * the current value at run time. Any read made before a field is assigned sees 0, not a
     * resource id.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_FILE;

    /**
     * The width suffix is zero-padded to four digits so that name order matches width order. For
     * example, "0025" sorts before "0100", whereas unpadded "25" would sort after "100".
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COLUMN_LINE_WIDTH_0025;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COLUMN_LINE_WIDTH_0050;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COLUMN_LINE_WIDTH_0075;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COLUMN_LINE_WIDTH_0100;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COLUMN_LINE_WIDTH_0150;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COLUMN_LINE_WIDTH_0200;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COLUMN_LINE_WIDTH_0250;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COLUMN_LINE_WIDTH_0300;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COLUMN_LINE_WIDTH_0450;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COLUMN_LINE_WIDTH_0600;
    /**
     * NONE has no numeric suffix, so it falls outside the digit ordering of the widths declared
     * above it.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COLUMN_LINE_WIDTH_NONE;

    /**
     * Encoding labels follow ASCII order of the suffix. For example, KSSM precedes KS_CP949
     * because 'S' (0x53) sorts before '_' (0x5F), and T61 precedes THAI because '6' (0x36) sorts
     * before 'H' (0x48). Keep that order when inserting an entry.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_FRANCE_DOS;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_GB;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_GREEK_DOS737;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_GREEK_DOS869;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_GREEK_ISO8859;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_GREEK_MAC;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_GREEK_WIN1253;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_HEBEW_WIN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_ICELANDIC_DOS;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_ICELANDIC_MAC;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_JAPAN_EUC_JP;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_JAPAN_JIS;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_JAPAN_JIS1990;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_JAPAN_MAC;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_JAPAN_SJIS;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_KIRIL_DOS;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_KIRIL_ISO;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_KIRIL_KOI8R;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_KIRIL_KOI8U;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_KIRIL_MAC;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_KIRIL_WIN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_KPS;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_KS;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_KSSM;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_KS_CP949;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_LATIN_ISO5;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_LATIN_ISO9;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_NORDIC_DOS;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_OEM_ENGLISH;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_OEM_KIRIL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_PORTUGAL_DOS;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_ROMANIA_MAC;
    /**
     * SJIS and JAPAN_SJIS are separate fields with separate ids, so a lookup keyed on one never
     * yields the other.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_SJIS;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_T61;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_THAI_WIN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_TURKEY_DOS;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_TURKEY_ISO;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_TURKEY_MAC;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_TURKEY_WIN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_UKRAINA_MAC;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_UNICODE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_US_ASCII;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_UTF7;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_UTF8;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_VETNAM_WIN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_WESTEUROPE_DOS;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_WESTEUROPE_ISO;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_WESTEUROPE_MAC;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_WESTEUROPE_WIN;

    /**
     * Here NONE comes first, while among the column widths NONE comes last. Declaration position
     * therefore cannot be used to find the "none" entry of a group.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBLE_DOCUMENT_NONE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBLE_DOCUMENT_HWP70;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBLE_DOCUMENT_WORD;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBLE_DOCUMENT_HUNMIN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBLE_DOCUMENT_NO_CURRENT_VERSION;

    /**
     * Cross-reference labels are grouped by target: bookmark, footnote, endnote, outline,
     * equation. Each group declares its own set of suffixes, so code that walks a group by suffix
     * has to handle each group's set separately.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_BOOKMARK_NAME;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_BOOKMARK_UPDOWN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_BOOKMARK_PAGE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_BOOKMARK_CONTENTS;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_FOOTNOTE_NUMBER;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_FOOTNOTE_PAGE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_FOOTNOTE_UPDOWN;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_ENDNOTE_NUMBER;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_ENDNOTE_PAGE;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_OUTLINE_NUMBER;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_OUTLINE_CONTENTS;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_EQUATION_CAPTION;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_EQUATION_UPDOWN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_EQUATION_PAGE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_EQUATION_NUMBER;

    /**
     * Compatibility notices end in a numeric suffix. Where a stem has both _01 and _02, the two
     * are separate fields and may be declared far apart: ATTR_NORMAL_01 is here, while
     * ATTR_NORMAL_02 comes much later. Find a variant by name, not by position.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_ATTR_NORMAL_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_ALIGNMENT_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_AUTO_INDENT_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_AUTO_TAB_LEFT_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_AUTO_TAB_RIGHT_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CONDENSE_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_FONT_LINE_HEIGHT_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LEADER_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_TYPE_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_USE_INST_WIDTH_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_WIDTH_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_WIDTH_ADJUST_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_AUTO_SPACE_EASIAN_ENG_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_AUTO_SPACE_EASIAN_NUM_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_FACENAME_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_USE_FONTSPACE_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_BREAK_LATIN_WORD_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CHAR_RATIO_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_COLOR_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_STYLE_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_WEIGHT_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_WIDTH_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_FILL_COLOR_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_ACTIVEFILL_COLOR_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_BKCOLOR_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_IGNORE_MARGIN_01;

    /**
     * CHAR_SIZE_ZERO_01 and CHAR_SIZE_01 share the CHAR_SIZE prefix, so a prefix match on that
     * stem selects both notices.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CHAR_SIZE_ZERO_01;

    /**
     * These two variants are declared next to each other, unlike most _01/_02 pairs in this class.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SPACE_BETWEEN_NOTES_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SPACE_BETWEEN_NOTES_02;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_USER_INFO_01;

    /**
     * This is the second variant of ATTR_NORMAL; its _01 counterpart is declared above, among the
     * alignment notices.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_ATTR_NORMAL_02;

    /**
     * LINE_TYPE_02 is declared apart from LINE_TYPE_01, which sits among the alignment and width
     * notices.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_TYPE_02;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_POS_LEFT_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_POS_RIGHT_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_POS_TOP_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_POS_BOTTOM_01;

    /**
     * DIAC_SYM_MARK_02 precedes DIAC_SYM_MARK_01 in declaration order, so the suffix number says
     * nothing about position.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_DIAC_SYM_MARK_02;

    /**
     * LINE_COLOR_02 is declared apart from LINE_COLOR_01, which sits with the fill and background
     * colour notices.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_COLOR_02;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_APPLYTO_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINK_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SHADOW_COLOR_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SHADOW_TYPE_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SHADOW_OFFSET_X_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SHADOW_OFFSET_Y_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_HEADER_FOOTER_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CHAR_SPACE_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_STRIKEOUT_01;

    /**
     * This _02 suffix does not imply an _01 with the same stem: STRIKEOUT_01 above has a different
     * stem, and no STRIKEOUT_SHAPE_01 is declared here.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_STRIKEOUT_SHAPE_02;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_FIELD_CTRL_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_EDITABLE_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_FIELD_NAME_01;
    /**
     * This notice is distinct from the CROSSREF_FILE label at the top of the class; each has its
     * own id.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CROSSREF_FILE_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_PREFIX_CHAR_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SUFFIX_CHAR_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SEPARATION_LENGTH_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_NUMBER_FORMAT_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CURRENT_NUMBER_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SPACE_ABOVE_LINE_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SPACE_BELOW_LINE_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_COLDEF_COLUMN_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_COLDEF_LAYOUT_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SQUEEZE_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CHAR_OFFSET_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_OPEN_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_PLACE_AT_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_COUNTRY_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SECTION_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_TEXT_DIRECTION_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_TEXT_OFFSET_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CHAR_SIZE_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_STRIKEOUT_COLOR_01;

    /**
     * This is the _01 counterpart of DIAC_SYM_MARK_02, declared after it.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_DIAC_SYM_MARK_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_OUTLINE_TYPE_01;

    /**
     * LINE_SPACING_01 and _02 are adjacent and distinct fields.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_SPACING_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_SPACING_02;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_UNDERLINE_TYPE_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_UNDERLINE_SHAPE_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CHAR_HEIGHT_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_REVISION_01;
    /**
     * None of these fields is final or given an initializer, so each one reads 0 until something
     * assigns it at run time. Because they are not compile-time constants, callers read the
     * current value on each access rather than a copy fixed at compile time. Any later assignment
     * is therefore seen by every reader.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FIND;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FIND_REPLACE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_GOTO;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERROR_JUMP_TARGET_OBJ;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_DIRECTION_ALLDOC;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_DIRECTION_FORWARD;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_DIRECTION_BACKWARD;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FIND_SYMBOL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FILE_INSERTION;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FILE_SAVEBLOCK;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_DISTRUBUTE_PASSWD_CONFIRM = 0x7f1369fb;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_DOC_PASSWD_HIGH_LEVEL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_DOC_PASSWD_LOW_LEVEL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_DOC_PASSWD_CHANGE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_DOC_PASSWD_ERASE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERROR_USERDEFPAPER;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERROR_GOTO_INPUT;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ENDNOTE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FOOTNOTE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ENDNOTE_DELETE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FOOTNOTE_DELETE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HEADER_DELETE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FOOTER_DELETE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERROR_USERDEFPAPER_INVALID_STR;
    /**
     * The HYPERLINK_TARGET fields share one naming pattern, one per target kind. Keep the suffixes
     * parallel with the CROSSREF_TARGET fields below if a kind is added, so lookups built from a
     * suffix stay symmetric.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_TARGET_BOOKMARK = 0x7f1369f6;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_TARGET_TABLE = 0x7f1369f7;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_TARGET_FIGURE = 0x7f1369f8;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_TARGET_EQUATION = 0x7f1369f9;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_TARGET_OUTLINE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_JUMP_ERROR;
    /**
     * The CROSSREF_TARGET fields list bookmark, table, picture, equation, outline, footnote and
     * endnote. The CROSSREF_*_PAGE, NUMBER, CAPTION and UPDOWN fields that follow exist only for
     * TABLE and PICTURE. OUTLINE has only PAGE and UPDOWN.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_TARGET_BOOKMARK;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_TARGET_TABLE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_TARGET_PICTURE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_TARGET_EQUATION;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_TARGET_OUTLINE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_TARGET_FOOTNOTE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_TARGET_ENDNOTE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_TABLE_PAGE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_TABLE_NUMBER;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_TABLE_CAPTION;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_TABLE_UPDOWN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_PICTURE_PAGE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_PICTURE_NUMBER;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_PICTURE_CAPTION;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_PICTURE_UPDOWN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_OUTLINE_PAGE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_OUTLINE_UPDOWN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HANTH_SELECTED_ALL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HANTH_SELECTED_CLEAR;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_MODIFY;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERROR_FIND_FILE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HANJA_ADD_TITLE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HANJA_LOAD_ERR;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CTRLNAME_SELECTALL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_DOC;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_OPEN_CUR_DOC_CLOSE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_OPEN_NEW_BROWSER;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_OPEN_SAME_BROWSER;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_INVALID_ADDRESS;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_INVALID_MAIL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_INVALID_URL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_SAVE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_CANNOT_CONNECT_URL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_ERROR;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_ERROR_IN_BLOCK;
    /**
     * The HYPERLINK_ERR_ fields form one family, distinct from HYPERLINK_ERROR and
     * HYPERLINK_ERROR_IN_BLOCK above. Code picking a message by error kind must use the ERR_
     * prefix for these.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_ERR_ACCESS_DENIED;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_ERR_ASSOC_INCOMPLETE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_ERR_BAD_FORMAT;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_ERR_CONVERT_ABSTOREL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_ERR_DDE_BUSY;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_ERR_DDE_FAIL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_ERR_DDE_TIMEOUT;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_ERR_DLL_NOT_FOUND;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_ERR_FILEPATH_NOT_FOUND;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_ERR_NO_ASSOC;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_ERR_OUT_OF_MEMORY;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_ERR_SHARE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HANTH_NOTEXIST;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HEADCHAR_NAME;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HEADCHAR_ASK_DELETE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HEADCHAR_EXIST_SAMENAME;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CURRENT_DOCUMENT;
    /**
     * The FINDREPLACE messages come in variant sets. COUNT_FORMAT and FINDEND each have plain,
     * BEGIN, END and WITHSEL forms. FIND_CONTINUE and NOTFOUND have plain, BEGIN and END forms,
     * with no WITHSEL. A caller that chooses a variant for FIND_CONTINUE or NOTFOUND has no
     * WITHSEL field to use.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FINDREPLACE_COUNT_FORMAT;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FINDREPLACE_COUNT_FORMAT_BEGIN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FINDREPLACE_COUNT_FORMAT_END;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FINDREPLACE_COUNT_FORMAT_WITHSEL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FINDREPLACE_FINDEND;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FINDREPLACE_FINDEND_BEGIN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FINDREPLACE_FINDEND_END;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FINDREPLACE_FINDEND_WITHSEL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FINDREPLACE_FIND_CONTINUE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FINDREPLACE_FIND_CONTINUE_BEGIN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FINDREPLACE_FIND_CONTINUE_END;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FINDREPLACE_NOTFOUND;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FINDREPLACE_NOTFOUND_BEGIN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FINDREPLACE_NOTFOUND_END;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_DBF_MAX_RECORD;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_DBF_RANGE_ERROR;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_OPEN_NEW_TAB;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_OPEN_NEW_WINDOW;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_OPEN_NEW_BROWSER_PROCESS;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_EMPTY_DOC;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_LINK_HAN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_LINK_OUTER;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HANJA_ADD_OVER;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_EQUATION_NUMBERING;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FIGURE_NUMBERING;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_GOTO_STYLE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FIT_COLDEF;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FIT_PARA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FIT_RADOM;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FIELDINFO_CONTENT;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FIELDINFO_ITEM;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FIELD_TEMPLATE_MODIFY;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FIELD_PATH;
    /**
     * The FIELD_DATEFORM fields are five separate entries, one per suffix, with no shared default
     * among them.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FIELD_DATEFORM_KOREA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FIELD_DATEFORM_USA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FIELD_DATEFORM_CHINA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FIELD_DATEFORM_TIWAN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FIELD_DATEFORM_JAPAN;
    /**
     * The HWPTAB_ fields are one entry per suffix: LEFT, RIGHT, CENTER, DECIMAL and VERT_BAR.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HWPTAB_LEFT;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HWPTAB_RIGHT;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HWPTAB_CENTER;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HWPTAB_DECIMAL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HWPTAB_VERT_BAR;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_STYLE_TOO_MANY;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_NEWSTYLE_EXIST;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_NEWSTYLE_NOPATH;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_STYLE_NAME_CLEAR_CHARSTYLE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HDFT;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HDFT_DONOTEXIST;
    /**
     * The HFS_ fields follow a four-letter suffix scheme. The first two letters take the values
     * NP, PN, NN and FN. The third and fourth letters take the combinations PG, PN, PO, PU and NG,
     * NN, NO, NU, and also FG, FN, FO, FU. Not every combination of the letters is present, so
     * code that builds one of these names from parts must stay within the declared set.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_NPNG;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_NPNN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_NPNO;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_NPNU;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_PNNG;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_PNNN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_PNNO;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_PNNU;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_NNPG;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_NNPN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_NNPO;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_NNPU;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_FNPG;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_FNPN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_FNPO;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_FNPU;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_PNFG;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_PNFN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_PNFO;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_PNFU;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_FORMULA_INSERT;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_EXPIRED_DRMVER;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_UNSUPPORT_DRM_VER;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_OPEN_CERTADDRESSBOOK;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_LOAD_DRMDLL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_EXIST_CCLIMAGE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_CREATETABLE_CELLCNT;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_STYLE_LOADSAVE_TOO_MANY;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_STYLE_LOADSAVE_CURFILE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_STYLETEMPLATE_NOTEMPLATEDIR;
    /**
     * The FORMULADIR_ fields are four direction entries: RIGHT, LEFT, ABOVE and BELOW.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FORMULADIR_RIGHT;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FORMULADIR_LEFT;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FORMULADIR_ABOVE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FORMULADIR_BELOW;
    /**
     * The FORMULAFORMAT fields are BASIC, INTEGRAL and DECIMAL_ variants with the suffixes ONE,
     * TWN, THREE and FOUR. They are declared in that order rather than grouped by suffix.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FORMULAFORMAT_BASIC;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FORMULAFORMAT_DECIMAL_ONE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FORMULAFORMAT_INTEGRAL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FORMULAFORMAT_DECIMAL_TWN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FORMULAFORMAT_DECIMAL_THREE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FORMULAFORMAT_DECIMAL_FOUR;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_STYLE_NO_BASETEMPLATE;
    /**
     * The HWPDIC_ fields are two COMPONENT_ status entries followed by one separate BATANG entry.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HWPDIC_COMPONENT_NOTEXIST;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HWPDIC_COMPONENT_NOTREGISTER;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HWPDIC_BATANG;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_STYLE_NONAME;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_STYLE_INVALID_ENGNAME;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_STYLE_DEL_DEFAULTSTYLE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_STYLE_EXIST;
	/**
	 * Every field is a plain static int, neither final nor initialised here. Each one reads 0
	 * until some code assigns it, and any class can overwrite it later. A read returns whatever
	 * value was last stored.
	 */
	public static int Hwp___Group3___ActionGroup3___IDD_MANUSCRIPT_TEMPLATE_CAPTION;
	/**
	 * Before assignment, every entry shares the default 0. For example, IDOK == CAPTION is true
	 * until both are set, so comparing two IDs only tells them apart once they hold their assigned
	 * values.
	 */
	public static int Hwp___Group3___ActionGroup3___IDD_MANUSCRIPT_TEMPLATE_IDOK;
	/**
	 * These are not constant expressions, so they cannot appear as case labels in a switch and are
	 * not inlined into calling classes at compile time. Compare them with if/else or equals on the
	 * runtime value instead.
	 */
	public static int Hwp___Group3___ActionGroup3___IDD_MANUSCRIPT_TEMPLATE_IDC_STATIC;
	public static int Hwp___Group3___ActionGroup3___IDD_MANUSCRIPT_TEMPLATE_FOTMAT_FILE = 0x7f136c06;
	/**
	 * As ordinary non-volatile statics, a write made on one thread is only guaranteed visible to
	 * another thread after a happens-before edge, such as a lock, a volatile access, or the same
	 * thread doing the write.
	 */
	public static int Hwp___Group3___ActionGroup3___IDD_MANUSCRIPT_TEMPLATE_IDC_CHECK_COPY_DOCDATA;

	// Caption
	public static int Hwp___Group3___ActionGroup3___IDD_MAKE_CONTENTS_CAPTION;

	// Common controls
	public static int Hwp___Group3___ActionGroup3___IDD_MAKE_CONTENTS_IDOK;

	// left label
	public static int Hwp___Group3___ActionGroup3___IDD_MAKE_CONTENTS_IDC_STATIC_INDEX;
	public static int Hwp___Group3___ActionGroup3___IDD_MAKE_CONTENTS_IDC_STATIC_TAB;
	public static int Hwp___Group3___ActionGroup3___IDD_MAKE_CONTENTS_IDC_CONTENTS_STATIC_POS;

	// Radio buttons v
	public static int Hwp___Group3___ActionGroup3___IDD_MAKE_CONTENTS_IDC_CONTENTS_OUTLINE;
	public static int Hwp___Group3___ActionGroup3___IDD_MAKE_CONTENTS_IDC_CONTENTS_FIGURE;
	public static int Hwp___Group3___ActionGroup3___IDD_MAKE_CONTENTS_IDC_CONTENTS_TABLE;
	public static int Hwp___Group3___ActionGroup3___IDD_MAKE_CONTENTS_IDC_CONTENTS_EQUATION;
	public static int Hwp___Group3___ActionGroup3___IDD_MAKE_CONTENTS_IDC_CONTENTS_AUTO_TAB_RIGHT;

	// Right labels
	public static int Hwp___Group3___ActionGroup3___IDD_MAKE_CONTENTS_IDC_CONTENTS_LEVEL_STATIC;
	public static int Hwp___Group3___ActionGroup3___IDD_MAKE_CONTENTS_IDC_CONTENTS_OUTLINE_NUMBER;
	public static int Hwp___Group3___ActionGroup3___IDD_MAKE_CONTENTS_IDC_CONTENTS_LEADER_STATIC;
	public static int Hwp___Group3___ActionGroup3___IDD_MAKE_CONTENTS_IDC_CONTENTS_LEVEL_TO_STATIC;

	// Description label
	public static int Hwp___Group3___ActionGroup3___IDD_MAKE_CONTENTS_IDC_CONTENTS_TITLEMARK;

	public static int Hwp___Group3___ActionGroup3___IDD_MAKE_CONTENTS_IDC_CONTENTS_TAB;

	// Combo controls
	public static int Hwp___Group3___ActionGroup3___IDD_MAKE_CONTENTS_IDC_CONTENTS_STYLE;

	//
	// IDD_PREFERENCE_EDIT: Caption
	//
	public static int Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_CAPTION;

	//
	// IDD_PREFERENCE_EDIT: Static controls
	//
	public static int Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDC_STATIC_SAMETIMESAVE;
	public static int Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDC_STATIC_SAVE;
	public static int Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDC_STATIC_OPEN_TYPE;
	public static int Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDC_STATIC_RECENT;

	// Buttons
	public static int Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDC_SAMETIMESAVE_PATH_CLR;
	public static int Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDC_SAMETIMESAVE_PATH_SEL;

	// Chech boxs
	public static int Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDC_CHECK_TEMP_FILE;
	public static int Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDC_CHECK_SAVE_WITH_USERINFO;
	public static int Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDC_CHECK_SAVE_WITH_PASSWD;
	public static int Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDC_CHECK_TRACKCHANGE_FINALSAVE;
	public static int Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDC_CHECK_MOVE_TO_FIRST_POS;
	public static int Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDC_CHECK_NOTIFY_TEMP_SAVE;

	// Combo boxes
	public static int Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDC_OPENTYPE;
	public static int Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDC_OPENTYPE_2;
	public static int Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDC_MRU_OPENTYPE;
	public static int Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDC_MRU_OPENTYPE_2;

	// Edit box
	public static int Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDC_MRU_SPIN_COUNT;

	// String table of Dictionary
	public static int Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDS_DIC_LANG_KOREAN;
	public static int Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDS_DIC_LANG_ENGLISH;
	public static int Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDS_DIC_LANG_CHINESE;
	public static int Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDS_DIC_LANG_JAPANESE;
	public static int Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDS_DIC_LANG_FRENCH;
	public static int Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDS_DIC_LANG_SPANISH;
	public static int Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDS_DIC_LANG_PORTUGUESE;

	public static int Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDC_STATIC_DICTIONARY;
	public static int Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDC_STATIC_EDIT;

	public static int Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDC_CHK_BACKUP;

	public static int Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDC_CHK_SAMETIME_SAVE;
	public static int Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDC_CHK_TABLE_TAB_MOVE_CELL;
	public static int Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDC_CHK_COMPRESS;
	public static int Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDC_CHK_PREVIEW;
	public static int Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDC_CHK_REVERSE_MOUSE_WHEEL;
	public static int Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDC_CHK_HORZ_PAGE_LAYOUT;
	public static int Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDC_CHK_IDLE_AUTOSAVE;
	public static int Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDC_SPIN_IDLE_AUTOSAVE;
	public static int Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDC_CHK_TIMED_AUTOSAVE;
	public static int Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDC_SPIN_TIMED_AUTOSAVE;
	public static int Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDC_CHK_MRU_COUNT;
	public static int Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDC_CHK_ACTION_PREVIEW;
	public static int Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDC_CHK_OUTLINE_STYLE;
	public static int Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDC_CHK_ANYCURSOR_EDIT;

	public static int Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDS_CHAR_SIZE;

	public static int Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_NEW_DOCUMENT;

	// IDD_GRID_OPTION: Common controls
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDOK;

	// IDD_GRID_OPTION: Horz
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_MAGNETIC_RANGE;
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_SPAN;
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_ALIGN;
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_HORZ_RANGE;
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_HORZ_ALIGN;
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_HORZ_SPAN;

	// IDD_GRID_OPTION: Vert
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_VERT_RANGE;
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_VERT_ALIGN;
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_VERT_SPAN;

	// IDD_GRID_OPTION: ZOrder
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_ZORDER;

	// IDD_GRID_OPTION: Method
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_METHODS;
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_RADIO_TYPE_HORZ;
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_RADIO_TYPE_HORZ_VERT;
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_RADIO_TYPE_DOT;
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_RADIO_TYPE_LINE;
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_RADIO_TYPE_VERT;

	/**
	 * These IDC_RADIO_TYPE_* fields are separate from the IDC_STATIC_RADIO_TYPE_* fields above.
	 * Each name holds its own value, so reading one set never yields the other.
	 */
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_RADIO_TYPE_HORZ;
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_RADIO_TYPE_HORZ_VERT;
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_RADIO_TYPE_VERT;
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_RADIO_TYPE_DOT;
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_RADIO_ONGRID;
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_RADIO_MAGNETIC;
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_RADIO_ZORDER_FRONT;
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_RADIO_ZORDER_BACK;

	//IDD_MANUSCRIPT_TEMPLATE
	public static int Hwp___Group3___ActionGroup3___IDD_MANUSCRIPT_TEMPLATE_IDC_LIST_MANUSCRIPT;
	/**
	 * IDD_MANUSCRIPT_TEMPLATE continues here. Its caption, IDOK, IDC_STATIC, FOTMAT_FILE and
	 * IDC_CHECK_COPY_DOCDATA fields are the first fields of the class, so a change to this dialog
	 * touches both places.
	 */
	public static int Hwp___Group3___ActionGroup3___IDD_MANUSCRIPT_TEMPLATE_IDC_STATIC_MANU_LIST;

	public static int Hwp___Group3___ActionGroup3___IDD_IMAGE_OPEN_IDC_TREE_OPEN_PATH;
	public static int Hwp___Group3___ActionGroup3___IDD_IMAGE_OPEN_IDC_CHECK_CREATE_ON_DRAG;
	public static int Hwp___Group3___ActionGroup3___IDD_IMAGE_OPEN_IDC_CHECK_INCLUDE_IN_DOC;

	//// Group3 - page hiding
	// Caption
	public static int Hwp___Group3___ActionGroup3___IDD_PAGE_HIDING_CAPTION;
	// Buttons
	public static int Hwp___Group3___ActionGroup3___IDD_PAGE_HIDING_IDC_PAGEHIDE_ALL = 0x7f136c07;
	public static int Hwp___Group3___ActionGroup3___IDD_PAGE_HIDING_IDC_PAGEHIDE_CLEAR_ALL = 0x7f136c08;
	// Static Controls
	public static int Hwp___Group3___ActionGroup3___IDD_PAGE_HIDING_IDC_STATIC_2 = 0x7f136c09;
	public static int Hwp___Group3___ActionGroup3___IDD_PAGE_HIDING_IDC_STATIC_HIDEITEM;
	// Check Boxes
	public static int Hwp___Group3___ActionGroup3___IDD_PAGE_HIDING_IDC_PGHIDE_HEADER;
	public static int Hwp___Group3___ActionGroup3___IDD_PAGE_HIDING_IDC_PGHIDE_FOOTER;
	public static int Hwp___Group3___ActionGroup3___IDD_PAGE_HIDING_IDC_PGHIDE_BORDER;
	public static int Hwp___Group3___ActionGroup3___IDD_PAGE_HIDING_IDC_PGHIDE_FILL;
	public static int Hwp___Group3___ActionGroup3___IDD_PAGE_HIDING_IDC_PGHIDE_PAGE_NUM_POS;
	public static int Hwp___Group3___ActionGroup3___IDD_PAGE_HIDING_IDC_PGHIDE_MASTER_PAGE;
	//---Group3 --- IDD_PRINT_BASE
	// Caption
	public static int Hwp___Group3___ActionGroup3___IDD_PRINT_BASE_CAPTION;
	// Common controls
	public static int Hwp___Group3___ActionGroup3___IDD_PRINT_BASE_IDC_PRINTER_SETUP;
	public static int Hwp___Group3___ActionGroup3___IDD_PRINT_BASE_IDC_STATIC_PRINTERLIST;
	// - Print Range
	public static int Hwp___Group3___ActionGroup3___IDD_PRINT_BASE_IDC_PRINT_RANGE_ALL;
	public static int Hwp___Group3___ActionGroup3___IDD_PRINT_BASE_IDC_PRINT_RANGE_ALL_LINKED_DOC;
	public static int Hwp___Group3___ActionGroup3___IDD_PRINT_BASE_IDC_PRINT_RANGE_SELECTION;
	public static int Hwp___Group3___ActionGroup3___IDD_PRINT_BASE_IDC_PRINT_RANGE_FROM_HERE;
	public static int Hwp___Group3___ActionGroup3___IDD_PRINT_BASE_IDC_PRINT_RANGE_TO_HERE;
	public static int Hwp___Group3___ActionGroup3___IDD_PRINT_BASE_IDC_PRINT_RANGE_CURRENT_PAGE;
	public static int Hwp___Group3___ActionGroup3___IDD_PRINT_BASE_IDC_PRINT_RANGE_CURRENT_SECTION;
	public static int Hwp___Group3___ActionGroup3___IDD_PRINT_BASE_IDC_PRINT_RANGE_CUSTOM;
	// - Include
	public static int Hwp___Group3___ActionGroup3___IDD_PRINT_BASE_IDC_PRINT_USER_ORDER;
	public static int Hwp___Group3___ActionGroup3___IDD_PRINT_BASE_IDC_PRINT_SEPERATE;
	public static int Hwp___Group3___ActionGroup3___IDD_PRINT_BASE_IDC_PRINT_SUM;
	public static int Hwp___Group3___ActionGroup3___IDD_PRINT_BASE_IDC_PRINT_PAUSE;
	public static int Hwp___Group3___ActionGroup3___IDD_PRINT_BASE_IDC_PRINT_SEPERATE2;
	public static int Hwp___Group3___ActionGroup3___IDD_PRINT_BASE_IDC_PRINT_FLAGS;
	public static int Hwp___Group3___ActionGroup3___IDD_PRINT_BASE_IDC_PRINT_TO_FILE;
	public static int Hwp___Group3___ActionGroup3___IDD_PRINT_BASE_IDC_PRINT_BASIC;
	// - Multi Copy(Collate)
	public static int Hwp___Group3___ActionGroup3___IDD_PRINT_BASE_IDC_STATIC_MULTICOPIES;
	public static int Hwp___Group3___ActionGroup3___IDD_PRINT_BASE_IDC_MULTI_COPY;
	public static int Hwp___Group3___ActionGroup3___IDD_PRINT_BASE_IDC_COLLATE;
	public static int Hwp___Group3___ActionGroup3___IDD_PRINT_BASE_IDC_REVERSE_ORDER;
	// Help Message
	public static int Hwp___Group3___ActionGroup3___IDD_PRINT_BASE_IDC_STATIC_MSG;

	//---Group3 --- IDD_PAGE_BORDER
	// Caption
	public static int Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_CAPTION;
	// Static Controls
	public static int Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_STATIC_PAGEBORDER_LINE;
	public static int Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_STATIC_PAGEBORDER_PAGETYPE;
	public static int Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_STATIC_PAGEBORDER_POS;
	public static int Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_STATIC_MARGINALL;
	public static int Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_STATIC_PAGEBF_APPLYPAGE;
	public static int Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_STATIC_PAGEBF_APPLYTO;
	public static int Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_STATIC_PAGEBF_LINE_TYPE;
	public static int Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_STATIC_PAGEBF_LINE_WIDTH;
	public static int Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_STATIC_PAGEBF_LINE_COLOR;
	public static int Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_STATIC_PAGEBF_POS_LEFT;
	public static int Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_STATIC_PAGEBF_POS_RIGHT;
	public static int Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_STATIC_PAGEBF_POS_TOP;
	public static int Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_STATIC_PAGEBF_POS_BOTTOM;
	// Radio Buttons
	public static int Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_RADIO_PAGEBF_BOTHPAGE;
	public static int Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_RADIO_PAGEBF_EVENPAGE;
	public static int Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_RADIO_PAGEBF_ODDPAGE;
	public static int Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_RADIO_PAGEBF_ALLPAGE;
	public static int Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_RADIO_PAGEBF_NO1STPAGE;
	public static int Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_RADIO_PAGEBF_ONLY1STPAGE;
	public static int Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_RADIO_PAGEBF_POS_TEXT;
	public static int Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_RADIO_PAGEBF_POS_PAPER;
	// Check boxes
	public static int Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_CHECK_PAGEBF_INCLUDE_HEADER;
	public static int Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_CHECK_PAGEBF_INCLUDE_FOOTER;
	public static int Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_CHECK_PAGEBF_SHADOW;
	public static int Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_CHECK_PAGEBF_3D;
	public static int Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_CHECK_PAGEBF_97UI;
	public static int Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_CHECK_BORDER_NOT_USED;
	// Buttons
	public static int Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_PAGEBF_LINE_COLOR;
	public static int Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_BTN_PAGEBF_LINE_LEFT;
	public static int Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_BTN_PAGEBF_LINE_RIGHT;
	public static int Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_BTN_PAGEBF_LINE_TOP;
	public static int Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_BTN_PAGEBF_LINE_BOTTOM;
	public static int Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_BTN_PAGEBF_LINE_ALL;
    /**
     * No field here has an initializer, so each holds 0 until something assigns it. Because the
     * fields are not final, they are not compile-time constants. They cannot serve as switch case
     * labels or annotation values, and callers read the current value at run time instead of
     * having it inlined. Renaming a field breaks every reference to it by name.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_PRINT_BASE_IDC_STATIC_RANGE;
    public static int Hwp___Group3___ActionGroup3___IDD_PRINT_BASE_IDC_STATIC_PRINTER_PAPER;
    public static int Hwp___Group3___ActionGroup3___IDD_PRINT_BASE_IDC_STATIC_PRINT_SEPERATE;
    public static int Hwp___Group3___ActionGroup3___IDD_PRINT_BASE_IDC_STATIC_PRINTINGMETHOD;
    public static int Hwp___Group3___ActionGroup3___IDD_PRINT_BASE_IDC_STATIC_RANGE_CUSTOM;
    public static int Hwp___Group3___ActionGroup3___IDD_PRINT_BASE_IDC_STATIC_PRINT_PAUSE;
    public static int Hwp___Group3___ActionGroup3___IDD_PRINT_BASE_IDC_USE_COLOR_MODE;

    /**
     * Fields whose names start with IDD_SHAPE_GUIDELINE_. Like the other IDD_ groups, this one
     * pairs a CAPTION or IDOK entry with IDC_ entries, so a new entry should follow the same
     * IDD_<group>_IDC_<item> shape to match its neighbours.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_SHAPE_GUIDELINE_CAPTION;
    public static int Hwp___Group3___ActionGroup3___IDD_SHAPE_GUIDELINE_IDC_STATIC_COORD;
    public static int Hwp___Group3___ActionGroup3___IDD_SHAPE_GUIDELINE_IDC_STATIC_COORD2;
    public static int Hwp___Group3___ActionGroup3___IDD_SHAPE_GUIDELINE_IDC_STATIC_MOVING;
    public static int Hwp___Group3___ActionGroup3___IDD_SHAPE_GUIDELINE_IDC_RADIO_SELECT;
    public static int Hwp___Group3___ActionGroup3___IDD_SHAPE_GUIDELINE_IDC_RADIO_PAGE;
    public static int Hwp___Group3___ActionGroup3___IDD_SHAPE_GUIDELINE_IDC_RADIO_OTHER;
    public static int Hwp___Group3___ActionGroup3___IDD_SHAPE_GUIDELINE_IDC_CHECK_SHOW;
    public static int Hwp___Group3___ActionGroup3___IDD_SHAPE_GUIDELINE_IDC_CHECK_TOOLTIP;
    public static int Hwp___Group3___ActionGroup3___IDD_SHAPE_GUIDELINE_IDC_CHECK_TOOLTIP_SIZEINFO;
    public static int Hwp___Group3___ActionGroup3___IDD_SHAPE_GUIDELINE_IDC_RADIO_SOLID_LINE;
    public static int Hwp___Group3___ActionGroup3___IDD_SHAPE_GUIDELINE_IDC_RADIO_DOTTED_LINE;
    public static int Hwp___Group3___ActionGroup3___IDD_SHAPE_GUIDELINE_IDC_CHECK_MAGNET;
    public static int Hwp___Group3___ActionGroup3___IDD_SHAPE_GUIDELINE_IDOK;

    /**
     * This IDD_SHEET_PRINT_ group has only the one entry. Keep it separate from the
     * IDD_PRINT_BASE_ entries above, since the names differ after IDD_.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_PRINT_IDC_TOPREVIEW;

    /**
     * The IDD_SHEET_FILETEMPLATE_ entries run from CAPTION through the IDC_ items to IDOK, the
     * same order the other complete groups use.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_FILETEMPLATE_CAPTION;
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_FILETEMPLATE_IDC_LIST_FORMATFILE;
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_FILETEMPLATE_IDC_BUTTON_DELETE_FROM_LIST;
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_FILETEMPLATE_IDC_LIST_TEMPLATE;
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_FILETEMPLATE_IDC_BUTTON_MADANG_LOAD;
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_FILETEMPLATE_IDC_BUTTON_MADANG_NEW;
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_FILETEMPLATE_IDC_BUTTON_MADANG_MODIFY;
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_FILETEMPLATE_IDC_BUTTON_MADANG_DELETE;
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_FILETEMPLATE_IDOK;

    /**
     * These IDD_SHEET_ groups are short; several hold only a CAPTION entry, and the CELL_PROPERTY
     * group adds an IDOK.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_TABLE_CELL_PROPERTY_CAPTION;
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_TABLE_CELL_PROPERTY_IDOK;
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_TABLE_PROPERTY_CAPTION = 0x7f136c0a;
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_PREFERENCE_CAPTION;
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_DRAW_OBJ_CAPTION;
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_DRAW_OBJ_IDC_BUTTON_EDIT_EQUATION;

    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_DOCSUMMARY_CAPTION;

    public static int Hwp___Group3___ActionGroup3___IDD_TABLE_CAPTION;

    /**
     * IDD_SORT_ is the largest IDD_ group. Its names are used exactly as written, including the
     * IDC_STATIC_SORT_FILD and JASO spellings. Code that refers to these fields must match them
     * character for character.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_CAPTION;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_RADIO1_TAB;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_RADIO1_SPACE;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_RADIO1_CSV;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_RADIO1_ETC;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_DELIMITER_IGNOREMULTI;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_STATIC_SORT_CONDITION;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_STATIC_SORT_KEY;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_STATIC_SORT_POSITION;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_STATIC_SORT_METHOD;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_STATIC_SORT_OPTION;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_STATIC_SORT_KEYPOS1;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_STATIC_SORT_KEYPOS2;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_STATIC_SORT_KEYPOS3;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_STATIC_SORT_FILD;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_CHECK_FROMREAR;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_CHECK_JASO;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_CHECK_JASO_REVERSE;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_CHECK_YEARBASE;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_SPIN_YEARBASE;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_SPIN_YEARBASE_DASH;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDOK;

    /**
     * IDD_SUM_ entries, again ending with IDOK.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_SUM_CAPTION;
    public static int Hwp___Group3___ActionGroup3___IDD_SUM_IDC_RADIO_SUM;
    public static int Hwp___Group3___ActionGroup3___IDD_SUM_IDC_RADIO_AVERAGE;
    public static int Hwp___Group3___ActionGroup3___IDD_SUM_IDC_RADIO_LINECOUNT;
    public static int Hwp___Group3___ActionGroup3___IDD_SUM_IDC_BUTTON_PASTE;
    public static int Hwp___Group3___ActionGroup3___IDD_SUM_IDC_CHECK_COMMA;
    public static int Hwp___Group3___ActionGroup3___IDD_SUM_IDOK;

    /**
     * The IDD_TEXTART_EDIT_ group has two entries for BUTTON_TEXTART_SHAPES, one with IDC_STATIC_
     * and one with plain IDC_. They are separate fields with independent values.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_TEXTART_EDIT_CAPTION;
    public static int Hwp___Group3___ActionGroup3___IDD_TEXTART_EDIT_IDC_STATIC_STRING;
    public static int Hwp___Group3___ActionGroup3___IDD_TEXTART_EDIT_IDC_STATIC_COMBO_FONT;
    public static int Hwp___Group3___ActionGroup3___IDD_TEXTART_EDIT_IDC_STATIC_COMBO_FONT_STYLE;
    public static int Hwp___Group3___ActionGroup3___IDD_TEXTART_EDIT_IDC_STATIC_EDIT_CHAR_GAP;
    public static int Hwp___Group3___ActionGroup3___IDD_TEXTART_EDIT_IDC_STATIC_EDIT_LINE_GAP;
    public static int Hwp___Group3___ActionGroup3___IDD_TEXTART_EDIT_IDC_STATIC_BUTTON_TEXTART_SHAPES;
    public static int Hwp___Group3___ActionGroup3___IDD_TEXTART_EDIT_IDC_BUTTON_TEXTART_SHAPES;
    /**
     * STRINGTABLE_ entries begin here, with no blank line after the IDD_TEXTART_EDIT_ group.
     */
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CANCELING_PRINTING;
    /**
     * This name has IDC_ after STRINGTABLE_, where the entries around it have IDS_. Referring code
     * has to use it as written.
     */
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDC_STRING_XML_TEMPLATE;

    /**
     * From here on every name starts with STRINGTABLE_IDS_ and is grouped by the next word:
     * CATEGORY, BOOKMARK, CAPTION, ARRANGE, then AUTOPRINT, ADDR_HEADER and BLOG below.
     */
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CATEGORY;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CATEGORY_DELETE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CATEGORY_MODIFY;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BOOKMARK_LIST;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BOOKMARK_IE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CAPTION_TABLE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CAPTION_SHAPEOBJ_SETUP;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CAPTION_SHAPEOBJ_ATTR;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CAPTION_TEXTART;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CAPTION_EQEDIT;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ARRANGE_PAGE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ARRANGE_PAPER;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ARRANGE_PARA;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ARRANGE_FIXED;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ARRANGE_CODEF;

    /**
     * STRINGTABLE_IDS_AUTOPRINT_ entries. Note the pairs that differ only in order, CP_TP and
     * TP_CP, and only in prefix, OFFICE_ and HOME_. Each is a distinct field, so swapping one for
     * its partner compiles without complaint.
     */
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_NULL;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_CP_TP;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_TP_CP;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_CURRENT_PAGE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_TOTAL_PAGE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_DATE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_OFFICE_ZIPCODE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_HOME_ZIPCODE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_OFFICE_ADDRESS;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_HOME_ADDRESS;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_OFFICE_TELEPHONE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_HOME_TELEPHONE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_MOBILEPHONE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_FAX;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_DEPARTMENT;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_POSITION;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_EMAIL1;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_HOMEPAGE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_FILENAME;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_PATH_FILENAME;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_WIN_VERSION;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_USER_NAME;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_PRINTER_NAME;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_COMPANY;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_UMS1;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_FOOT_LEFT;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_FOOT_CENTER;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_FOOT_RIGHT;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_HEAD_LEFT;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_HEAD_CENTER;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_HEAD_RIGHT;

    /**
     * STRINGTABLE_IDS_ADDR_HEADER_ entries. The H_ and B_ sets carry the same seven suffixes,
     * STREET through FAX, and should be kept in step when one set changes.
     */
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_GIVEN_NAME;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_MOBILE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_H_STREET;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_H_CITY;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_H_STATE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_H_POST;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_H_COUNTRY;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_H_TEL;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_H_FAX;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_B_STREET;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_B_CITY;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_B_STATE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_B_POST;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_B_COUNTRY;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_B_TEL;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_B_FAX;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_COMPANY;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_DEPARTMENT;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_TITLE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_SURNAME;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_DISPLAY_NAME;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_NICKNAME;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_EMAIL;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_PAGER;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_SPOUSE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_RESERVE;

    /**
     * STRINGTABLE_IDS_BLOG_ entries. The ERROR_ names include POST_SUCCESS alongside the failure
     * cases, so the ERROR_ part of a name does not by itself mark an entry as a failure.
     */
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ACCOUNT_MAG;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ACCOUNT_COLUMN_NAME;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ACCOUNT_REG;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_CONNECTING;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_UPLOAD;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_POST_DIALOG_TITLE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_UNCORRECT_ACCOUNT_INFO;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_UNKNOWN;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_UNCORRECT_USERINFO;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_NETWORK_CONNECTION;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_NETWORK_TIMEOUT;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_UNCORRECT_POST_TITLE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_ACCOUNT_EXIST;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_UNCORRECT_ACCOUNT_NOTHING;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_UNCORRECT_SERVER;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_POST_FAIL;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_POST_SUCCESS;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_ACCOUNT_MAX_OVER;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_MSG_ACCOUNT_DELETE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_MSG_TITLE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_MSG_POSTING_NEW;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_DIALOG_ACCOUNT_DEFAULT;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_PROGRESS_TITLE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_DIALOG_ACCOUNT_LINKING;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_DIALOG_ACCOUNT_ADDOK;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_DIALOG_TITLE_ACCOUNT_NEW;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_DIALOG_TITLE_ACCOUNT_EDIT;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_MEDIAUPLOAD_UNSUPPORTED;
	/**
	 * None of these fields is final or has an initializer, so each one reads as 0 until something
	 * assigns it. Any lookup made before that assignment gets 0, not a string ID.
	 */
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CATEGORY_NEW;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CATEGORY_NOT_INSTALL;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CATEGORY_SEARCH;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CATEGORY_NOT_FOUND;
	/**
	 * The country entries are listed alphabetically, but no value here depends on position.
	 * Adding, removing or reordering fields changes no other field's value.
	 */
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_ARGENTINA;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_AUSTRALIA;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_AUSTRIA;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_BELGIUM;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_BRAZIL;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_BULGARIA;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_CANADA;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_CHILE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_CHINA;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_COLOMBIA;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_CROATIA;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_CZECH;
	/**
	 * Other code refers to these fields by their exact names. Renaming any of them, this one
	 * included, means changing every reference along with it.
	 */
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_DENMAKR;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_ECUADOR;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_FINLAND;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_FRANCE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_GERMANY;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_GREECE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_GUATEMALA;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_HONGKONG;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_HUNGARY;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_INDIA;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_ISRAEL;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_ITALY;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_JAPAN;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_LUXEMBOURG;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_MACEDONIA;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_MALAYSIA;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_MALTA;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_MEXCO;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_NETHERLANDS;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_NEWZEALAND;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_NORWAY;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_PERU;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_PHILIPPINES;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_POLAND;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_PORTUGAL;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_PUERTORICO;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_ROMANIA;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_SCOTLAND;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_SERBIA;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_SINGAPORE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_SLOVENIA;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_SOUTH_AFRICA;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_SOUTH_KOREA;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_SPAIN;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_SWEDEN;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_SWITZERLAND;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_TAIWAN;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_THAILAND;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_US;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_VIETNAM;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_WALES;
	/**
	 * The three apply-to entries are separate fields with separate values. Code that picks one
	 * must handle each of them, because nothing here links them as a set.
	 */
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CELLBF_APPLYTO_ALL;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CELLBF_APPLYTO_SELECTION;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CELLBF_APPLYTO_EACH_SELECTION;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CLIPART_TEMPLATE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODETEST_HTML;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODETEST_TEXT;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODETEST_UNICODE;

	/* Chars Code */
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_ARABIC_WIN;
	/**
	 * This block and the one after the blank line belong to the same group. The blank line only
	 * separates them visually and has no effect on values.
	 */
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_BALT_DOS;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_BALT_WIN;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_BIG5;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_BIGEND;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_CHINESE_SIMPLE_GB2312;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_GB;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_HEBEW_WIN;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_KS;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_SJIS;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_UTF7;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_UNICODE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_UTF8;

	/**
	 * Several encodings appear twice under different names, for example CODE_KS and CODE_KS_CP949,
	 * or CODE_SJIS and CODE_JAPAN_SJIS. Each name is its own field, so code that checks one does
	 * not match the other.
	 */
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_KS_CP949;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_KSSM;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_KPS;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_CHINESE_MAC;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_JAPAN_MAC;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_CHINESE_SIMPLE_GB18030;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_CHINESE_SIMPLE_HZ;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_CHINESE_CNS;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_T61;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_EXT_ALPHABET;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_VETNAM_WIN;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_THAI_WIN;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_EBCDIC_US;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_EBCDIC_INTER;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_EBCDIC_LATIN5;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_EBCDIC_JPN;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_CURRENT_GREEK;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_OEM_KIRIL;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_OEM_ENGLISH;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_WESTEUROPE_DOS;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_WESTEUROPE_WIN;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_WESTEUROPE_ISO;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_WESTEUROPE_MAC;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_CENTRAL_EROUPE_DOS;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_CENTRAL_EROUPE_ISO;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_LATIN_ISO5;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_LATIN_ISO9;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_BALT_ISO;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_ESTONIAN_ISO;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_CHINESE_SIMPLE_GB2312_80;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_CHINESE_SIMPLE_ISO2022;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_CHINESE_SIMPLE_MAC;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_CHINESE_ISO2022;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_JAPAN_JIS1990;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_JAPAN_JIS;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_JAPAN_SJIS;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_JAPAN_EUC_JP;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_KIRIL_DOS;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_KIRIL_WIN;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_KIRIL_MAC;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_KIRIL_ISO;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_KIRIL_KOI8R;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_KIRIL_KOI8U;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_GREEK_WIN1253;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_GREEK_ISO8859;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_GREEK_MAC;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_GREEK_DOS737;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_GREEK_DOS869;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_EBCDIC_GREEK;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_TURKEY_DOS;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_TURKEY_WIN;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_TURKEY_ISO;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_TURKEY_MAC;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_NORDIC_DOS;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_FRANCE_DOS;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_PORTUGAL_DOS;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_ICELANDIC_DOS;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_ICELANDIC_MAC;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_UKRAINA_MAC;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_ROMANIA_MAC;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_CROATIA_MAC;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CODE_US_ASCII;

    /**
     * The font change entries come as a pair. Code that shows one for a true/false choice needs
     * the other for the opposite case.
     */
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CHANGE_USEFONT;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CHANGE_NOTUSEFONT;

	/**
	 * Each compatibility notice is its own field. Numbered suffixes such as _01 and _02 mark
	 * distinct entries for the same setting, not versions of one entry.
	 */
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_APPLYTO_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_BG_TYPE_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_ARC_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_EFFECT_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_EDITABLE_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_FIELD_NAME_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_BACKSLASH_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CHAR_GAP_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_INNER_OUTLINE_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_BREAK_CELL_SEPARATE_LINE_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_ALPHA_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_BRIGHTNESS_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_FILL_TYPE_01;
	/**
	 * FILL_TYPE_02 sits next to FILL_TYPE_01 but is a separate field. Selecting one never yields
	 * the other's value.
	 */
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_FILL_TYPE_02;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_APPLY_PAGE_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LEFT_MARGIN_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_BOTTOM_MARGIN_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_HOLD_ANCHOR_OBJ_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_ALLOW_OVERLAP_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_HORZ_ALIGN_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_HORZ_REL_TO_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_FLOW_WITH_TEXT_01;
	/**
	 * HORZ_REL_TO_02 is separated from HORZ_REL_TO_01 by FLOW_WITH_TEXT_01. Position here carries
	 * no meaning, so grouping or sorting these fields is safe as long as the names stay the same.
	 */
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_HORZ_REL_TO_02;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_MODE_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CELL_ZONE_BORDER_FILL_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CAPTION_POS_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_GRADATION_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_GAP_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_GRADATION_02;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CENTERLINE_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CONTRAST_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_INCLUDE_IN_DOC_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_FILL_AREA_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_ENDCAP_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_GRAD_TYPE_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_HORZ_OFFSET_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_HORZ_ALIGN_02;
	/**
	 * Like the other _02 entries, this one is independent of its _01 counterpart. Removing either
	 * field leaves the other unchanged, but any reference to the removed name stops compiling.
	 */
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_BREAK_CELL_SEPARATE_LINE_02;

	/**
	 * These fields are not compile-time constants because they are not final. javac does not copy
	 * their values into other classes, so a later assignment is seen by every reader. For the same
	 * reason, none of them can serve as a case label in a switch statement or as an annotation
	 * argument. Adding final would change both of these behaviours, and would also require each
	 * field to be assigned exactly once in this class.
	 */
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILETEMPLATE_RECENT_DELETE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILTER_TEXT;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FINISHSCANHFT;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FLOATSTR_ERROR;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FONT_GULIM;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FORBIDDEN_RETURN_TO_STD;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FORBIDDEN_STR_WARNING;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FORBIDDEN_STR_WARNING_2;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FORBIDDEN_TITLE;
	/**
	 * Declaration order here is not alphabetical. This FILETEMPLATE run follows the FORBIDDEN
	 * entries, and further FILETEMPLATE names appear both above and near the end of the class.
	 * Nothing in the class depends on that order, since each field holds its own value. Entries
	 * can therefore be moved or regrouped without changing what any of them reads.
	 */
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILETEMPLATE_NAME;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILETEMPLATE_NO_ENTRY;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILETEMPLATE_OPENTITLE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILETEMPLATE_WITHOUT_NOTE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILLAREA_BORDER;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILLAREA_PAGE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILL_TYPE_TILE_ALL;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILL_TYPE_TILE_CENTER;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILL_TYPE_TILE_CENTER_BOTTOM;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILL_TYPE_TILE_CENTER_TOP;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILL_TYPE_TILE_COLDOWN;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILL_TYPE_TILE_COLUP;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILL_TYPE_TILE_INSIZE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILL_TYPE_TILE_LEFT_BOTTOM;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILL_TYPE_TILE_LEFT_CENTER;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILL_TYPE_TILE_LEFT_TOP;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILL_TYPE_TILE_RIGHT_BOTTOM;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILL_TYPE_TILE_RIGHT_CENTER;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILL_TYPE_TILE_RIGHT_TOP;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILL_TYPE_TILE_ROWDOWN;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILL_TYPE_TILE_ROWUP;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILL_TYPE_TILE_ZOOM;
	/**
	 * FILETEMPLATE_FILTERS_USA and the plain FILETEMPLATE_FILTERS entry at the end of the class
	 * are separate fields with separate values. Both read 0 until each is assigned on its own.
	 */
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILETEMPLATE_FILTERS_USA;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_GRAD_TEMPLATE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_GRID_LINE_ALL;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_GRID_LINE_HORZ;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_GRID_LINE_VERT;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_HIDING_SELECTED_ALL;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_HIDING_SELECTED_CLEAR;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_HWP_FILTER;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_IDLEAUTOSAVE_UNIT;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_IMAGEINFO_FILE_EXT;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_IMAGE_EMBEDED;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_IMAGE_FILENAME_ERROR;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_IMAGE_INSERT_PAGE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_IMAGE_INSERT_PATH;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_IMAGE_INSERT_STATUS;
	/**
	 * The COMPATIBILITY_NOTIFY entries carry a two-digit suffix, so text order and numeric order
	 * agree for them. For example, LINE_TYPE_01 sorts before LINE_TYPE_02, unlike the single-digit
	 * EQ_TBGROUP names further down.
	 */
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_TYPE_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_TYPE_02;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_NEON_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_PAGE_BREAK_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_PAGE_HIDING_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_PARA_ALIGN_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_PICTURE_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_PICTURE_02;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_POS_BOTTOM_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_POS_LEFT_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_POS_RIGHT_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_POS_TOP_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_PROTECTED_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_PROTECTION_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_PROTECT_SIZE_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_RECTEDGE_USER_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_REFLECTION_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_REPEAT_HEADER_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_REVERSE_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_RIGHT_MARGIN_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SHADOW_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SHAPES_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SHAPE_COMMENT_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SHEAR_HEIGHT_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SHEAR_WIDTH_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SLASH_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SOFT_EDGE_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SQUARE_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SQUEEZE_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_TEXT_DIRECTION_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_TEXT_FLOW_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_TEXT_WRAP_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_TOP_MARGIN_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_TREAT_AS_CHAR_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_VERT_ALIGN_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_VERT_OFFSET_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_VERT_REL_TO_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_WATERMARK_01;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_WIDTH_REL_01;
	/**
	 * CONFIRMSCANHFT and the FINISHSCANHFT entry near the top of the class are independent fields.
	 * Assigning one leaves the other at whatever value it already holds.
	 */
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CONFIRMSCANHFT;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CONTENTS_EQUATION;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CONTENTS_FIGURE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CONTENTS_LEVEL;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CONTENTS_OUTLINE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CONTENTS_POS_CURDOC;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CONTENTS_POS_NEWTAB;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CONTENTS_TABLE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_COPY;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CURRENT_PAPER;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_DATATIME_ERROR = 0x7f136c0b;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_DBF_FILTER;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_DEFAULT_FACENAME = 0x7f136a40;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_DEFAULT_TEXTART_FONTFACE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_DEFAULT_TEXTART_FONT_STYLE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_DEFAULT_TEXTART_STRING;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_DEL_XML_TEMPLATE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_DISTRIBUTE_CANNOT_PRESENTATION;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_DOC_PASSWD_CHANGE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_DOC_PASSWD_ERASE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_DRAWTEMPLATE_COLUMN_NAME;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_DRAWTEMPLATE_COLUMN_TYPE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_DRAWTEMPLATE_FILE_NOTFOUND;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_DRAWTEMPLATE_NAME;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_DRAW_OBJECT_ARC;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_DRAW_OBJECT_ELLIPSE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_DRAW_OBJECT_LINE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_DRAW_OBJECT_RECT;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_DRAW_TEMPLATE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_DRAW_TEMPLATE_ERROR;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_DROPCAP;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_DT_CATEGORY_NOT_FOUND;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_DT_CATEGORY_NOT_INSTALL;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_DT_ITEM_DELETE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_DT_ITEM_DELETE_CONFIRM;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_DT_ITEM_RENAME;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_DT_ITEM_RENAME_ERROR;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_EFFECT_BLACKWHITE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_EFFECT_GRAY;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_EFFECT_NONE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_EFFECT_ORIGINAL;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_EMBEDDED_FILE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_EMBEDDED_IMAGE_SAVEALL_DIALOG;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_EMBEDDED_IMAGE_SAVE_DIALOG;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_EMPTY_DROPCAP;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_EPOST_ERROR;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_EPOST_ERROR_TITLE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_EPOST_NOT_ADHENSION;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_EQAPPLYTO_ALL;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_EQAPPLYTO_SELECTED;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_EQUATION;
	/**
	 * The EQ_TBGROUP entries are listed in text order, not numeric order: 1, then 10 through 14,
	 * then 2 through 9. Any code that walks these names in declaration order, or sorts them as
	 * strings, gets that same sequence, so TBGROUP2 comes after TBGROUP14. Java reflection also
	 * makes no promise that getDeclaredFields returns fields in declaration order, so code must
	 * not rely on position to tell the groups apart.
	 */
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_EQ_TBGROUP1;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_EQ_TBGROUP10;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_EQ_TBGROUP11;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_EQ_TBGROUP12;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_EQ_TBGROUP13;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_EQ_TBGROUP14;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_EQ_TBGROUP2;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_EQ_TBGROUP3;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_EQ_TBGROUP4;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_EQ_TBGROUP5;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_EQ_TBGROUP6;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_EQ_TBGROUP7;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_EQ_TBGROUP8;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_EQ_TBGROUP9;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ERROR_IMAGE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ERROR_INVALID_IMAGE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ERROR_INVALID_PRINTWATERMARK_CHAR;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ERROR_PRINTWATERMARK_IMAGE;
	/**
	 * The ERR_ entries sit apart from the ERROR_ entries just above them, because the two prefixes
	 * sort differently as text. Code that looks up an error entry must use the exact prefix each
	 * field is declared with.
	 */
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ERR_EXIST_SAME_FILE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ERR_FILENOTFOUND;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ERR_MMG_ADDRESS_FIELD_NOT_EXIST;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ERR_MMG_FILEPATH_NOT_EXIST;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ERR_MMG_INVALID_DATA;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ERR_NONE_EXIST_FILE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ERR_NONE_INFO_XML_TEMPLATE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ERR_NONE_SELECT;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ERR_NO_PRINTER;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ERR_NO_USED_PRINTER;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FAILED_MAPI_LOAD;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FAILED_MAPI_SEND;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILECOMVERT_COMPLETE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILECONVERT_MULTI;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILETEMPLATE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILETEMPLATE_DOCMADANG_HEAD;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILETEMPLATE_FILE_NOTFOUND;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILETEMPLATE_FILTERS;
        // added: names the hwrite editor reads (id from the merged R where another R holds it, else a free entry)
        public static int IDS_1x2EmptyMatrix = 0x7f135365;
        public static int IDS_1x3EmptyMatrix = 0x7f135367;
        public static int IDS_2x1EmptyMatrix = 0x7f135366;
        public static int IDS_2x2EmptyMatrix = 0x7f135369;
        public static int IDS_2x2IdentityMatrix = 0x7f135371;
        public static int IDS_2x3EmptyMatrix = 0x7f13536a;
        public static int IDS_3x1EmptyMatrix = 0x7f135368;
        public static int IDS_3x2EmptyMatrix = 0x7f13536b;
        public static int IDS_3x3EmptyMatrix = 0x7f13536c;
        public static int IDS_3x3IdentityMatrix = 0x7f135372;
        public static int IDS_ABC_With_Overbar = 0x7f135352;
        public static int IDS_Accent = 0x7f1352f1;
        public static int IDS_ActionAlignObject = 0x7f1351c8;
        public static int IDS_ActionAllCaps = 0x7f1351a8;
        public static int IDS_ActionBevel = 0x7f1351a4;
        public static int IDS_ActionCompressPicture = 0x7f1351cd;
        public static int IDS_ActionEmphasisMark = 0x7f1351ad;
        public static int IDS_ActionFillColor = 0x7f1351bb;
        public static int IDS_ActionFontName = 0x7f1351b0;
        public static int IDS_ActionFontSize = 0x7f1351af;
        public static int IDS_ActionGradientFill = 0x7f1351bc;
        public static int IDS_ActionGradientLine = 0x7f1351c9;
        public static int IDS_ActionInsertAutoShape = 0x7f1351b9;
        public static int IDS_ActionInsertChart = 0x7f1351c7;
        public static int IDS_ActionInsertHyperlink = 0x7f1351ec;
        public static int IDS_ActionInsertPicture = 0x7f1351b8;
        public static int IDS_ActionInsertTable = 0x7f1351d1;
        public static int IDS_ActionInsertText = 0x7f1351a5;
        public static int IDS_ActionLineColor = 0x7f1351be;
        public static int IDS_ActionLineSpacing = 0x7f1351b7;
        public static int IDS_ActionLineWidth = 0x7f1351bf;
        public static int IDS_ActionNoWatermark = 0x7f1351e4;
        public static int IDS_ActionObjectMoveSize = 0x7f1351d2;
        public static int IDS_ActionParagraphDirection = 0x7f1351b5;
        public static int IDS_ActionPicture = 0x7f1351bd;
        public static int IDS_ActionPictureWatermark = 0x7f1351e3;
        public static int IDS_ActionReplaceAll = 0x7f1351df;
        public static int IDS_ActionResetPicture = 0x7f1351ce;
        public static int IDS_ActionScript = 0x7f1351a7;
        public static int IDS_ActionSelectShape = 0x7f1351d9;
        public static int IDS_ActionSmallCaps = 0x7f1351a9;
        public static int IDS_ActionTableCopyMoveSize = 0x7f1351d6;
        public static int IDS_ActionTableProperties = 0x7f1351e1;
        public static int IDS_ActionTextWatermark = 0x7f1351e2;
        public static int IDS_ActionWrappingStyle = 0x7f1351de;
        public static int IDS_Acute = 0x7f13533f;
        public static int IDS_AddText = 0x7f1352a4;
        public static int IDS_AlignToMargin = 0x7f1352a6;
        public static int IDS_AlignToPage = 0x7f1352a9;
        public static int IDS_Alignment = 0x7f1351e0;
        public static int IDS_AllFiles = 0x7f1352d4;
        public static int IDS_Annotation = 0x7f1352bc;
        public static int IDS_ApplySelectedSections = 0x7f1351a3;
        public static int IDS_ApplySelectedText = 0x7f1351a1;
        public static int IDS_ApplyThisPointForward = 0x7f1351a0;
        public static int IDS_ApplyThisSection = 0x7f1351a2;
        public static int IDS_ApplyWholeDocument = 0x7f135500;
        public static int IDS_AreaOfCircle = 0x7f135197;
        public static int IDS_Asap = 0x7f13523e;
        public static int IDS_AskFindFromDocEnd = 0x7f135259;
        public static int IDS_AskFindFromDocStart = 0x7f135258;
        public static int IDS_Auto = 0x7f13523d;
        public static int IDS_BalloonAlways = 0x7f135235;
        public static int IDS_BalloonDisabled = 0x7f135236;
        public static int IDS_BandedColumn = 0x7f135274;
        public static int IDS_BandedRows = 0x7f135287;
        public static int IDS_BaselineDots = 0x7f13536e;
        public static int IDS_BasicMath = 0x7f1352ff;
        public static int IDS_BasicOperators = 0x7f1352f7;
        public static int IDS_BinomialCoefficient = 0x7f13531e;
        public static int IDS_BinomialTheorem = 0x7f135198;
        public static int IDS_BoxedFormulaExample = 0x7f13534f;
        public static int IDS_BoxedFormulaWithPlaceholder = 0x7f13534e;
        public static int IDS_BoxedFormulas = 0x7f1352f2;
        public static int IDS_Bracket = 0x7f1352e6;
        public static int IDS_BracketsWithSeparators = 0x7f1352e7;
        public static int IDS_BreakColumn = 0x7f1351d0;
        public static int IDS_BreakColumns = 0x7f135292;
        public static int IDS_BreakPage = 0x7f1351dd;
        public static int IDS_BreakSection = 0x7f13527a;
        public static int IDS_Breve = 0x7f135341;
        public static int IDS_BuiltIn = 0x7f1352ba;
        public static int IDS_BulletsAndNumbering = 0x7f1351f7;
        public static int IDS_Camera = 0x7f13526a;
        public static int IDS_CannotCreatePDF = 0x7f135033;
        public static int IDS_CannotSaveReadOnlyFileUnderTheSameName = 0x7f135031;
        public static int IDS_CasesAndStacks = 0x7f1352e9;
        public static int IDS_CasesExample = 0x7f13531d;
        public static int IDS_CasesThreeConditions = 0x7f13531b;
        public static int IDS_CasesTwoConditions = 0x7f13531a;
        public static int IDS_Cell = 0x7f1351fa;
        public static int IDS_CellAlignmentBottomCenter = 0x7f135260;
        public static int IDS_CellAlignmentBottomLeft = 0x7f1352a7;
        public static int IDS_CellAlignmentBottomRight = 0x7f13526d;
        public static int IDS_CellAlignmentCenter = 0x7f135296;
        public static int IDS_CellAlignmentCenterLeft = 0x7f135267;
        public static int IDS_CellAlignmentCenterRight = 0x7f135262;
        public static int IDS_CellAlignmentTopCenter = 0x7f1352a3;
        public static int IDS_CellAlignmentTopLeft = 0x7f135263;
        public static int IDS_CellAlignmentTopRight = 0x7f135285;
        public static int IDS_CellMargins = 0x7f1351e7;
        public static int IDS_ChangeAccept = 0x7f1351f4;
        public static int IDS_ChangeReject = 0x7f1351f5;
        public static int IDS_ChangeTrackingOptionsDlg = 0x7f13525e;
        public static int IDS_ChangedWordCount = 0x7f13521c;
        public static int IDS_ChartTitle = 0x7f1351c5;
        public static int IDS_Check = 0x7f13533e;
        public static int IDS_Clear = 0x7f1351a6;
        public static int IDS_Co_Product = 0x7f135315;
        public static int IDS_ColonEqual = 0x7f135359;
        public static int IDS_Color = 0x7f13522d;
        public static int IDS_ColumnLeft = 0x7f135281;
        public static int IDS_ColumnOne = 0x7f135269;
        public static int IDS_ColumnOption = 0x7f1351f2;
        public static int IDS_ColumnRight = 0x7f13526c;
        public static int IDS_ColumnThree = 0x7f135297;
        public static int IDS_ColumnTwo = 0x7f13527b;
        public static int IDS_CommonAccentObject = 0x7f1352f4;
        public static int IDS_CommonBrackets = 0x7f1352ea;
        public static int IDS_CommonFraction = 0x7f135374;
        public static int IDS_CommonFunc = 0x7f1352f0;
        public static int IDS_CommonLargeOperators = 0x7f1352e5;
        public static int IDS_CommonOperatorStructures = 0x7f1352f9;
        public static int IDS_CommonSubAndSuperscripts = 0x7f135376;
        public static int IDS_Condensed = 0x7f135226;
        public static int IDS_Confidential = 0x7f13523f;
        public static int IDS_ConfirmFileNameCorrectly = 0x7f135190;
        public static int IDS_Contents = 0x7f135276;
        public static int IDS_ContourIntegral = 0x7f1352de;
        public static int IDS_CopyHyperlink = 0x7f135273;
        public static int IDS_CopyWatermark = 0x7f135240;
        public static int IDS_Copying = 0x7f135254;
        public static int IDS_Cos2x = 0x7f135338;
        public static int IDS_CosecantFunc = 0x7f135322;
        public static int IDS_CosineFunc = 0x7f135320;
        public static int IDS_CotangentFunc = 0x7f135324;
        public static int IDS_CubeRoot = 0x7f13530f;
        public static int IDS_Cutting = 0x7f135253;
        public static int IDS_DeleteCell = 0x7f135289;
        public static int IDS_DeleteTable = 0x7f1351d8;
        public static int IDS_DeltaEqualTo = 0x7f13535f;
        public static int IDS_DeltaYields = 0x7f135364;
        public static int IDS_DiagonalDots = 0x7f135370;
        public static int IDS_DictionaryLanguage = 0x7f1352c0;
        public static int IDS_DifferentFirstPage = 0x7f13527d;
        public static int IDS_DifferentOddAndEven = 0x7f13528d;
        public static int IDS_Differential = 0x7f1352df;
        public static int IDS_DirectInput = 0x7f13523c;
        public static int IDS_DocSizeExcessErrorMsg = 0x7f13518f;
        public static int IDS_Dot = 0x7f13533a;
        public static int IDS_Dots = 0x7f1352fb;
        public static int IDS_DoubleDot = 0x7f13533b;
        public static int IDS_DoubleIntegral = 0x7f135310;
        public static int IDS_DoubleOverBar = 0x7f135344;
        public static int IDS_DragNDrop_Guide = 0x7f1352c2;
        public static int IDS_EditWithSymbolsEnd = 0x7f135038;
        public static int IDS_EditWithSymbolsStart = 0x7f135256;
        public static int IDS_Emboss = 0x7f1351ac;
        public static int IDS_EmphasisMark = 0x7f135299;
        public static int IDS_EmphasisMarkCircle = 0x7f1351fe;
        public static int IDS_EmphasisMarkDot = 0x7f1351fd;
        public static int IDS_EmptyMatrices = 0x7f1352fa;
        public static int IDS_EmptyMatrixwithBrackets = 0x7f135373;
        public static int IDS_Endnotes = 0x7f1351da;
        public static int IDS_Engrave = 0x7f1351ae;
        public static int IDS_EnterAccurateNum = 0x7f13524a;
        public static int IDS_EnterBookmarkName = 0x7f135244;
        public static int IDS_EnterCommentNumber = 0x7f135248;
        public static int IDS_EnterEndnoteNumber = 0x7f135247;
        public static int IDS_EnterFootnoteNumber = 0x7f135246;
        public static int IDS_EnterPageNumber = 0x7f135242;
        public static int IDS_EnterSectionNumber = 0x7f135243;
        public static int IDS_EqualEqual = 0x7f13535a;
        public static int IDS_EqualToByDefinition = 0x7f13535d;
        public static int IDS_Equation_Bar = 0x7f135343;
        public static int IDS_ExistingWatermark = 0x7f13523b;
        public static int IDS_ExpansionOfASum = 0x7f13519c;
        public static int IDS_FailedToAccessEmailAddress = 0x7f135183;
        public static int IDS_FailedToAccessHyperlink = 0x7f1352d1;
        public static int IDS_FailedToAccessWebAddress = 0x7f135184;
        public static int IDS_FailedToCopyTooBigSelection = 0x7f1352d7;
        public static int IDS_Find = 0x7f135255;
        public static int IDS_FindReplace = 0x7f1351d4;
        public static int IDS_FirstLine = 0x7f1351fb;
        public static int IDS_FontPosition = 0x7f1351b2;
        public static int IDS_FontScale = 0x7f1351b3;
        public static int IDS_FontSpacing = 0x7f1351b1;
        public static int IDS_Footer = 0x7f135266;
        public static int IDS_Footnotes = 0x7f1351db;
        public static int IDS_FourierSeries = 0x7f13519a;
        public static int IDS_Fraction = 0x7f1352da;
        public static int IDS_FullScreen = 0x7f135277;
        public static int IDS_Function = 0x7f1352eb;
        public static int IDS_General = 0x7f1352b9;
        public static int IDS_Geometry = 0x7f135303;
        public static int IDS_GoTo = 0x7f135245;
        public static int IDS_Grabe = 0x7f135340;
        public static int IDS_GreekLetters = 0x7f135300;
        public static int IDS_GroupingCharacterAbove = 0x7f135347;
        public static int IDS_GroupingCharacterBelow = 0x7f135348;
        public static int IDS_HWordMessageBoxTitle = 0x7f135179;
        public static int IDS_HWriteAbout = 0x7f135298;
        public static int IDS_HWriteAboutDlg = 0x7f1352bb;
        public static int IDS_Hanging = 0x7f1351fc;
        public static int IDS_Hat = 0x7f13533d;
        public static int IDS_Header = 0x7f135288;
        public static int IDS_HeaderFooterOptions = 0x7f1351f1;
        public static int IDS_Highlighter = 0x7f1352cd;
        public static int IDS_Home = 0x7f135270;
        public static int IDS_HomePageDlg = 0x7f13527e;
        public static int IDS_Http = 0x7f13518e;
        public static int IDS_HyperbolicCosecantFunc = 0x7f13532e;
        public static int IDS_HyperbolicCosineFunc = 0x7f13532c;
        public static int IDS_HyperbolicCotangentFunc = 0x7f135330;
        public static int IDS_HyperbolicFunc = 0x7f1352ee;
        public static int IDS_HyperbolicSecantFunc = 0x7f13532f;
        public static int IDS_HyperbolicSineFunc = 0x7f13532b;
        public static int IDS_HyperbolicTangentFunc = 0x7f13532d;
        public static int IDS_HyperlinkBookmarks = 0x7f13518d;
        public static int IDS_HyperlinkHeadings = 0x7f13518c;
        public static int IDS_IdentityMatrices = 0x7f1352fc;
        public static int IDS_ImageFormat = 0x7f1352a5;
        public static int IDS_Indentation = 0x7f1351b6;
        public static int IDS_InsertBookmark = 0x7f1351e5;
        public static int IDS_InsertClipartDlg = 0x7f135295;
        public static int IDS_InsertCrossReference = 0x7f135294;
        public static int IDS_InsertEndnote = 0x7f1352a1;
        public static int IDS_InsertFile = 0x7f1351f3;
        public static int IDS_InsertFootnote = 0x7f135282;
        public static int IDS_InsertQuotation = 0x7f13528f;
        public static int IDS_Integral = 0x7f1352dd;
        public static int IDS_Intersection = 0x7f135317;
        public static int IDS_InverseCosecantFunc = 0x7f135328;
        public static int IDS_InverseCosineFunc = 0x7f135326;
        public static int IDS_InverseCotangentFunc = 0x7f13532a;
        public static int IDS_InverseFunc = 0x7f1352ed;
        public static int IDS_InverseHyperbolicCosecantFunc = 0x7f135334;
        public static int IDS_InverseHyperbolicCosineFunc = 0x7f135332;
        public static int IDS_InverseHyperbolicCotangentFunc = 0x7f135336;
        public static int IDS_InverseHyperbolicFunc = 0x7f1352ef;
        public static int IDS_InverseHyperbolicSecantFunc = 0x7f135335;
        public static int IDS_InverseHyperbolicSineFunc = 0x7f135331;
        public static int IDS_InverseHyperbolicTangentFunc = 0x7f135333;
        public static int IDS_InverseSecantFunc = 0x7f135329;
        public static int IDS_InverseSineFunc = 0x7f135325;
        public static int IDS_InverseTangentFunc = 0x7f135327;
        public static int IDS_JapaneseEmperorReign = 0x7f13524f;
        public static int IDS_KoreanDanki = 0x7f13524e;
        public static int IDS_LargeOperator = 0x7f1352e0;
        public static int IDS_Left = 0x7f13519e;
        public static int IDS_Left_Subscript_Superscript = 0x7f13530b;
        public static int IDS_LeftwardsArrowAbove = 0x7f135349;
        public static int IDS_LeftwardsArrowBelow = 0x7f135360;
        public static int IDS_LeftwardsHarpoonAbove = 0x7f13534c;
        public static int IDS_LetterLikeSymbols = 0x7f135301;
        public static int IDS_Limit = 0x7f135355;
        public static int IDS_LimitAndLog = 0x7f1352f5;
        public static int IDS_LimitExample = 0x7f135357;
        public static int IDS_LineSpacing1 = 0x7f1351ff;
        public static int IDS_LineSpacing1_15 = 0x7f135200;
        public static int IDS_LineSpacing1_5 = 0x7f135201;
        public static int IDS_LineSpacing2 = 0x7f135202;
        public static int IDS_LineSpacing2_5 = 0x7f135203;
        public static int IDS_LineSpacing3 = 0x7f135291;
        public static int IDS_LineSpacingAtLeast = 0x7f135205;
        public static int IDS_LineSpacingExact = 0x7f135206;
        public static int IDS_LineSpacingMultiple = 0x7f135204;
        public static int IDS_LineSpacingOption = 0x7f1352ae;
        public static int IDS_LinearFraction = 0x7f135307;
        public static int IDS_Logarithm = 0x7f135354;
        public static int IDS_LordedorOffice = 0x7f135036;
        public static int IDS_Lowered = 0x7f135229;
        public static int IDS_MailTo = 0x7f135182;
        public static int IDS_ManageOriginDlg = 0x7f135272;
        public static int IDS_Margin = 0x7f1351c6;
        public static int IDS_MarkColorOnly = 0x7f13522e;
        public static int IDS_MarkDoubleUnderbar = 0x7f135230;
        public static int IDS_MarkHidden = 0x7f135232;
        public static int IDS_MarkLeftBorder = 0x7f135233;
        public static int IDS_MarkRightBorder = 0x7f135234;
        public static int IDS_MarkStrikethrough = 0x7f135231;
        public static int IDS_MarkUnderline = 0x7f13522f;
        public static int IDS_MatricesWidthBrackets = 0x7f1352fd;
        public static int IDS_MaximumExample = 0x7f135358;
        public static int IDS_MeasuredBy = 0x7f13535e;
        public static int IDS_MessageBoxTitle = 0x7f135178;
        public static int IDS_MidlineDots = 0x7f13536d;
        public static int IDS_MinusEqual = 0x7f13535c;
        public static int IDS_MsgAskSave = 0x7f135034;
        public static int IDS_MsgCannotChangeBubbleChart = 0x7f135208;
        public static int IDS_MsgCannotChangeChartType = 0x7f135207;
        public static int IDS_MsgCannotSurfaceChart = 0x7f135209;
        public static int IDS_MsgClipdataExceedsLimit = 0x7f1352d2;
        public static int IDS_MsgOutOfMemory = 0x7f135037;
        public static int IDS_MultiLevelList = 0x7f1350b0;
        public static int IDS_NagatedRelations = 0x7f135302;
        public static int IDS_NaturalLogarithm = 0x7f135356;
        public static int IDS_Netffice_app_name = 0x7f135378;
        public static int IDS_NewPasswd = 0x7f135223;
        public static int IDS_NewPasswdConfirm = 0x7f135237;
        public static int IDS_Next = 0x7f135249;
        public static int IDS_NextPage = 0x7f1352cf;
        public static int IDS_NoMoreMatchesMsg = 0x7f13521d;
        public static int IDS_NoPageNumber = 0x7f135275;
        public static int IDS_NoParaDeco = 0x7f13525b;
        public static int IDS_No_TOC_Entry_Found = 0x7f1352d5;
        public static int IDS_NotChangeTrackingOrMemo = 0x7f13525a;
        public static int IDS_NotifySaveReadonly = 0x7f135257;
        public static int IDS_NotmatchPassword = 0x7f135225;
        public static int IDS_NotmatchPasswordNew = 0x7f135241;
        public static int IDS_Object_Position = 0x7f1352af;
        public static int IDS_OffTheInsertKey = 0x7f135191;
        public static int IDS_OleTempFileTitle = 0x7f1352d3;
        public static int IDS_OnTheInsertKey = 0x7f135192;
        public static int IDS_OnePage = 0x7f135252;
        public static int IDS_Only_Ko_Danki = 0x7f135176;
        public static int IDS_OpenInsertedFile = 0x7f1352a2;
        public static int IDS_Operator = 0x7f1352f6;
        public static int IDS_OperatorStructures = 0x7f1352f8;
        public static int IDS_Orientation = 0x7f1351ef;
        public static int IDS_OtherLargeOperators = 0x7f1352e4;
        public static int IDS_Outline = 0x7f1351ab;
        public static int IDS_OverAndUnderbars = 0x7f1352f3;
        public static int IDS_OverBrace = 0x7f135345;
        public static int IDS_Overbar = 0x7f135350;
        public static int IDS_PageBorders = 0x7f1351f0;
        public static int IDS_PageMarginModerate = 0x7f13529d;
        public static int IDS_PageMarginNarrow = 0x7f13525d;
        public static int IDS_PageMarginNormal = 0x7f135261;
        public static int IDS_PageMarginWide = 0x7f13528b;
        public static int IDS_PageSetup = 0x7f1351d5;
        public static int IDS_ParaAlign = 0x7f1351b4;
        public static int IDS_ParaDeco = 0x7f1351cf;
        public static int IDS_ParaDecoBody = 0x7f135293;
        public static int IDS_ParaDecoSpace = 0x7f135286;
        public static int IDS_Paragraphs = 0x7f1351f9;
        public static int IDS_PasswdWrongpassword = 0x7f135188;
        public static int IDS_PasswordReadAsk = 0x7f135224;
        public static int IDS_PasswordWriteAsk = 0x7f135238;
        public static int IDS_Pi_Over_2 = 0x7f135309;
        public static int IDS_PictureEffect = 0x7f1351ba;
        public static int IDS_PlayAndPause = 0x7f1352d8;
        public static int IDS_PlusEqual = 0x7f13535b;
        public static int IDS_PositionInBottomCenter = 0x7f1352b7;
        public static int IDS_PositionInBottomLeft = 0x7f1352b6;
        public static int IDS_PositionInBottomRight = 0x7f1352b8;
        public static int IDS_PositionInMiddleCenter = 0x7f1352b4;
        public static int IDS_PositionInMiddleLeft = 0x7f1352b3;
        public static int IDS_PositionInMiddleRight = 0x7f1352b5;
        public static int IDS_PositionInTopCenter = 0x7f1352b1;
        public static int IDS_PositionInTopLeft = 0x7f1352b0;
        public static int IDS_PositionInTopRight = 0x7f1352b2;
        public static int IDS_PreparingToSave = 0x7f135032;
        public static int IDS_PreviousPage = 0x7f1352ce;
        public static int IDS_Print = 0x7f135222;
        public static int IDS_PrintRangeIncorrect = 0x7f13521f;
        public static int IDS_ProcessSpecialKey = 0x7f1351ea;
        public static int IDS_Product = 0x7f135314;
        public static int IDS_ProductsAndCo_Products = 0x7f1352e2;
        public static int IDS_ProofreadMark = 0x7f13528a;
        public static int IDS_PythagoreanTheorem = 0x7f13519b;
        public static int IDS_QuadraticFormula = 0x7f135194;
        public static int IDS_Radical = 0x7f1352dc;
        public static int IDS_RadicalWithDegree = 0x7f13530d;
        public static int IDS_Raised = 0x7f135228;
        public static int IDS_RecentFiles = 0x7f1352ab;
        public static int IDS_RecentNumberingList = 0x7f135268;
        public static int IDS_RemoveToc = 0x7f1351ee;
        public static int IDS_Replace = 0x7f1351eb;
        public static int IDS_ReviewLanguage = 0x7f135284;
        public static int IDS_Right = 0x7f135279;
        public static int IDS_RightLeftArrowAbove = 0x7f13534b;
        public static int IDS_RightLeftArrowBelow = 0x7f135362;
        public static int IDS_RightwardsArrowAbove = 0x7f13534a;
        public static int IDS_RightwardsArrowBelow = 0x7f135361;
        public static int IDS_RightwardsHarpoonAbove = 0x7f13534d;
        public static int IDS_Script = 0x7f1352db;
        public static int IDS_SearchOk = 0x7f13521a;
        public static int IDS_SearchedBeginningOfTheDocument = 0x7f135219;
        public static int IDS_SearchedEndOfTheDocument = 0x7f13521b;
        public static int IDS_SecantFunc = 0x7f135323;
        public static int IDS_Selection = 0x7f135377;
        public static int IDS_Separator1 = 0x7f1352bd;
        public static int IDS_Separator2 = 0x7f1352be;
        public static int IDS_Separator3 = 0x7f1352bf;
        public static int IDS_SetupColumnsDlg = 0x7f13528e;
        public static int IDS_SetupSection = 0x7f135278;
        public static int IDS_Shading = 0x7f1351f6;
        public static int IDS_ShapeWS_BeginArrow = 0x7f1351c1;
        public static int IDS_ShapeWS_BlackOrWhite = 0x7f1351cb;
        public static int IDS_ShapeWS_CapType = 0x7f1351c0;
        public static int IDS_ShapeWS_EndArrow = 0x7f1351c2;
        public static int IDS_ShapeWS_Grayscale = 0x7f1351ca;
        public static int IDS_ShapeWS_Order = 0x7f1351c3;
        public static int IDS_ShapeWS_Sephia = 0x7f1351cc;
        public static int IDS_SharePicture = 0x7f13528c;
        public static int IDS_ShowAndHide = 0x7f1352ac;
        public static int IDS_ShowAndHideComments = 0x7f13527c;
        public static int IDS_ShowKeyboard = 0x7f13529c;
        public static int IDS_SinTheta = 0x7f135337;
        public static int IDS_SineFunc = 0x7f13531f;
        public static int IDS_SingleBracket = 0x7f1352e8;
        public static int IDS_SkewedFraction = 0x7f135306;
        public static int IDS_SmallFraction = 0x7f135308;
        public static int IDS_SparseMatrices = 0x7f1352fe;
        public static int IDS_SquareRoot = 0x7f13530c;
        public static int IDS_SquareRootWithDegree = 0x7f13530e;
        public static int IDS_StackObject = 0x7f13531c;
        public static int IDS_StackedFraction = 0x7f135305;
        public static int IDS_Standard = 0x7f135227;
        public static int IDS_Strikethrough = 0x7f1351aa;
        public static int IDS_Style = 0x7f1351c4;
        public static int IDS_StyleHeading1 = 0x7f13529e;
        public static int IDS_StyleHeading2 = 0x7f13529f;
        public static int IDS_StyleHeading3 = 0x7f1352a0;
        public static int IDS_StyleNormal = 0x7f13526f;
        public static int IDS_StyleSubtitle = 0x7f135271;
        public static int IDS_StyleTitle = 0x7f135280;
        public static int IDS_SubAndSuperscripts = 0x7f135375;
        public static int IDS_Subscript_Superscript = 0x7f13530a;
        public static int IDS_Summation = 0x7f1352e1;
        public static int IDS_SurfaceIntegral = 0x7f135312;
        public static int IDS_Symbols = 0x7f1352d9;
        public static int IDS_TableBorder_Write_InsideBorder = 0x7f13537c;
        public static int IDS_TableBorder_Write_OutsideBorder = 0x7f13537b;
        public static int IDS_TableOfContents = 0x7f13525c;
        public static int IDS_TableOptions = 0x7f1351e6;
        public static int IDS_TableProperties = 0x7f1351e8;
        public static int IDS_TangentFormula = 0x7f135339;
        public static int IDS_TangentFunc = 0x7f135321;
        public static int IDS_TaylorExpansion = 0x7f135199;
        public static int IDS_Text = 0x7f1351f8;
        public static int IDS_Tilde = 0x7f135342;
        public static int IDS_Title_Page = 0x7f135304;
        public static int IDS_TocBodyText = 0x7f1352c3;
        public static int IDS_TocLevel = 0x7f13520b;
        public static int IDS_TocLevel1 = 0x7f1352c4;
        public static int IDS_TocLevel2 = 0x7f1352c5;
        public static int IDS_TocLevel3 = 0x7f1352c6;
        public static int IDS_TocLevel4 = 0x7f1352c7;
        public static int IDS_TocLevel5 = 0x7f1352c8;
        public static int IDS_TocLevel6 = 0x7f1352c9;
        public static int IDS_TocLevel7 = 0x7f1352ca;
        public static int IDS_TocLevel8 = 0x7f1352cb;
        public static int IDS_TocLevel9 = 0x7f1352cc;
        public static int IDS_TocNoLevel = 0x7f13520a;
        public static int IDS_Toc_Check_TOC_Change_Msg = 0x7f135218;
        public static int IDS_Toc_No_TOC_Entry_Msg = 0x7f135217;
        public static int IDS_Toc_OutlineLevels = 0x7f1351ed;
        public static int IDS_Toc_TableOfContents = 0x7f1351e9;
        public static int IDS_Toc_UpdateEntireTable = 0x7f13537d;
        public static int IDS_ToggleAnnotation = 0x7f1351dc;
        public static int IDS_ToggleFormatSymbol = 0x7f135265;
        public static int IDS_ToggleGridline = 0x7f13529a;
        public static int IDS_ToggleHiddenText = 0x7f1352a8;
        public static int IDS_ToggleParagraph = 0x7f13529b;
        public static int IDS_ToggleSpace = 0x7f13527f;
        public static int IDS_ToggleTab = 0x7f13525f;
        public static int IDS_ToggleUserDefineNewLine = 0x7f135290;
        public static int IDS_TooLargeAndCannotPrint = 0x7f1352c1;
        public static int IDS_TooLargePageHeightMargin = 0x7f135239;
        public static int IDS_TooLargePageWidthMargin = 0x7f13523a;
        public static int IDS_ToolBox_RotateFlip = 0x7f1351d3;
        public static int IDS_Top = 0x7f13519d;
        public static int IDS_TopOfTheDocument = 0x7f13518b;
        public static int IDS_TotalColumn = 0x7f135264;
        public static int IDS_TotalsRow = 0x7f13526b;
        public static int IDS_TrigFunc = 0x7f1352ec;
        public static int IDS_TrigIdentity1 = 0x7f135195;
        public static int IDS_TrigIdentity2 = 0x7f135196;
        public static int IDS_TripleDot = 0x7f13533c;
        public static int IDS_TripleIntegral = 0x7f135311;
        public static int IDS_UnKnown = 0x7f13524c;
        public static int IDS_UnderBrace = 0x7f135346;
        public static int IDS_Union = 0x7f135316;
        public static int IDS_UnionsAndIntersections = 0x7f1352e3;
        public static int IDS_UpdateToc = 0x7f1351d7;
        public static int IDS_Vctor_A = 0x7f135351;
        public static int IDS_Vee = 0x7f135318;
        public static int IDS_VerticalDots = 0x7f13536f;
        public static int IDS_VolumeIntegral = 0x7f135313;
        public static int IDS_Waiting = 0x7f1352d6;
        public static int IDS_WarningDocumentPasswordRemoved = 0x7f1352d0;
        public static int IDS_WarningToSaveDocFormat = 0x7f13517e;
        public static int IDS_WarningToSaveTxtFormat = 0x7f13517f;
        public static int IDS_WaterMarkDlg = 0x7f135283;
        public static int IDS_Wedge = 0x7f135319;
        public static int IDS_Western = 0x7f13524d;
        public static int IDS_WriteInsert = 0x7f1352ad;
        public static int IDS_WritePasswordIdReadOnly = 0x7f135030;
        public static int IDS_WritePasswordText = 0x7f137e60;
        public static int IDS_WriteProductInfo = 0x7f13522c;
        public static int IDS_WriteStyleList = 0x7f13526e;
        public static int IDS_WriteVersion = 0x7f13522a;
        public static int IDS_X_XOR_Y_With_Overbar = 0x7f135353;
        public static int IDS_Yields = 0x7f135363;
        public static int IDS_Zoom = 0x7f135251;
        public static int IDS_msg_do_not_putin_object = 0x7f13517b;
        public static int IDS_msg_mathformat_do_not_putin_entermark = 0x7f13517c;
        public static int IDS_msg_mathformat_do_not_putin_object = 0x7f13517a;
        public static int STRINGTABLE_IDS_ERROR_INVALID_IMAGE = 0x7f135187;
        public static int TextDirection_LTR = 0x7f13537a;
        public static int TextDirection_RTL = 0x7f135379;
        public static int cancel = 0x7f13500b;
        public static int create_backup_copy = 0x7f135026;
        public static int desc_show_object_location_size_angle = 0x7f135024;
        public static int document_name = 0x7f13502f;
        public static int encoding_always = 0x7f13502d;
        public static int encoding_initailize_complete = 0x7f135185;
        public static int encoding_once = 0x7f13502e;
        public static int exit = 0x7f135007;
        public static int hword_dontsave = 0x7f13503a;
        public static int hword_msg_ask_to_save = 0x7f13503b;
        public static int hword_save = 0x7f135039;
        public static int hyperlink_email_prefix = 0x7f13518a;
        public static int hyperlink_web_prefix = 0x7f135189;
        public static int label_shape_height = 0x7f135016;
        public static int label_shape_horizontal = 0x7f135013;
        public static int label_shape_vertical = 0x7f135014;
        public static int label_shape_width = 0x7f135015;
        public static int label_show_object_location_size_angle = 0x7f135023;
        public static int msg_ask_to_save = 0x7f135008;
        public static int msg_cannot_cancel_save = 0x7f135006;
        public static int msg_create_backup_copy = 0x7f135027;
        public static int msg_encryped_file = 0x7f135004;
        public static int msg_failed_to_open = 0x7f135002;
        public static int msg_failed_to_save = 0x7f135181;
        public static int msg_file_not_found = 0x7f135003;
        public static int msg_incorrect_split_cells = 0x7f135177;
        public static int msg_invalid_format = 0x7f135011;
        public static int msg_invalid_version = 0x7f135001;
        public static int msg_lost_password = 0x7f135180;
        public static int msg_multi_shape_select_information = 0x7f135012;
        public static int msg_out_of_memory = 0x7f13517d;
        public static int msg_saved_to = 0x7f13500e;
        public static int msg_saving = 0x7f135017;
        public static int msg_shape_err_insert_picture = 0x7f135186;
        public static int msg_too_many_selections = 0x7f135250;
        public static int no = 0x7f13500a;
        public static int none = 0x7f13524b;
        public static int not_save = 0x7f1352aa;
        public static int ok = 0x7f13500c;
        public static int others = 0x7f135025;
        public static int password_Incorrect = 0x7f135005;
        public static int pref_desc_detect_shapes = 0x7f13502b;
        public static int pref_desc_sesame_save = 0x7f135029;
        public static int pref_label_detect_shapes = 0x7f13502a;
        public static int pref_label_sesame_save = 0x7f135028;
        public static int prepare_print = 0x7f13521e;
        public static int print_operation_failed = 0x7f135193;
        public static int save = 0x7f135035;
        public static int terms_copyright_hwrite = 0x7f13522b;
        public static int text_encoding = 0x7f13502c;
        public static int tfwrite = 0x7f135000;
        public static int view = 0x7f135019;
        public static int write_dictionary_chinese = 0x7f135022;
        public static int write_dictionary_english = 0x7f13501c;
        public static int write_dictionary_french = 0x7f135020;
        public static int write_dictionary_japanese = 0x7f13501e;
        public static int write_dictionary_korean = 0x7f13501d;
        public static int write_dictionary_portuguese = 0x7f135021;
        public static int write_dictionary_spanish = 0x7f13501f;
        public static int write_hyperlink_go_message = 0x7f135018;
        public static int write_msg_auto_saved = 0x7f13500d;
        public static int write_msg_show_all_marks = 0x7f13501b;
        public static int write_native_string_balloon_shape_text = 0x7f135134;
        public static int write_native_string_bfc_border = 0x7f13510f;
        public static int write_native_string_bfc_border_size = 0x7f135114;
        public static int write_native_string_bfc_bottom_border = 0x7f135111;
        public static int write_native_string_bfc_dash_dot_stroked = 0x7f13512a;
        public static int write_native_string_bfc_dash_small_gap = 0x7f135129;
        public static int write_native_string_bfc_dashed = 0x7f13511a;
        public static int write_native_string_bfc_dot_dash = 0x7f13511b;
        public static int write_native_string_bfc_dot_dot_dash = 0x7f13511c;
        public static int write_native_string_bfc_dotted = 0x7f135119;
        public static int write_native_string_bfc_double = 0x7f135118;
        public static int write_native_string_bfc_double_wave = 0x7f135128;
        public static int write_native_string_bfc_inset = 0x7f13512e;
        public static int write_native_string_bfc_left_border = 0x7f135112;
        public static int write_native_string_bfc_none = 0x7f135115;
        public static int write_native_string_bfc_outset = 0x7f13512d;
        public static int write_native_string_bfc_right_border = 0x7f135113;
        public static int write_native_string_bfc_single = 0x7f135116;
        public static int write_native_string_bfc_thick = 0x7f135117;
        public static int write_native_string_bfc_thick_thin_large_gap = 0x7f135125;
        public static int write_native_string_bfc_thick_thin_medium_gap = 0x7f135122;
        public static int write_native_string_bfc_thick_thin_small_gap = 0x7f13511f;
        public static int write_native_string_bfc_thin_thick_large_gap = 0x7f135124;
        public static int write_native_string_bfc_thin_thick_medium_gap = 0x7f135121;
        public static int write_native_string_bfc_thin_thick_small_gap = 0x7f13511e;
        public static int write_native_string_bfc_thin_thick_thin_large_gap = 0x7f135126;
        public static int write_native_string_bfc_thin_thick_thin_medium_gap = 0x7f135123;
        public static int write_native_string_bfc_thin_thick_thin_small_gap = 0x7f135120;
        public static int write_native_string_bfc_three_d_emboss = 0x7f13512b;
        public static int write_native_string_bfc_three_d_engrave = 0x7f13512c;
        public static int write_native_string_bfc_top_border = 0x7f135110;
        public static int write_native_string_bfc_triple = 0x7f13511d;
        public static int write_native_string_bfc_wave = 0x7f135127;
        public static int write_native_string_cfc_title = 0x7f135143;
        public static int write_native_string_color_aqua = 0x7f135149;
        public static int write_native_string_color_azalea = 0x7f13514e;
        public static int write_native_string_color_black = 0x7f135145;
        public static int write_native_string_color_black_aqua = 0x7f135146;
        public static int write_native_string_color_black_ultra_marine = 0x7f135147;
        public static int write_native_string_color_blue = 0x7f135158;
        public static int write_native_string_color_bright_yellowish_green = 0x7f135156;
        public static int write_native_string_color_cyan = 0x7f135157;
        public static int write_native_string_color_dark_blue = 0x7f135159;
        public static int write_native_string_color_dark_red = 0x7f135150;
        public static int write_native_string_color_emerald_blue = 0x7f13514d;
        public static int write_native_string_color_green = 0x7f135153;
        public static int write_native_string_color_light_blue = 0x7f13515a;
        public static int write_native_string_color_light_green = 0x7f135155;
        public static int write_native_string_color_light_olive = 0x7f135148;
        public static int write_native_string_color_melon = 0x7f13514c;
        public static int write_native_string_color_olive_green = 0x7f135154;
        public static int write_native_string_color_orange = 0x7f135151;
        public static int write_native_string_color_purple = 0x7f13515d;
        public static int write_native_string_color_red = 0x7f13514f;
        public static int write_native_string_color_ruby = 0x7f13514a;
        public static int write_native_string_color_tan = 0x7f13515c;
        public static int write_native_string_color_violet = 0x7f13515b;
        public static int write_native_string_color_white = 0x7f135144;
        public static int write_native_string_color_yellow = 0x7f135152;
        public static int write_native_string_color_yolk = 0x7f13514b;
        public static int write_native_string_field_1 = 0x7f13503c;
        public static int write_native_string_field_10 = 0x7f135045;
        public static int write_native_string_field_11 = 0x7f135046;
        public static int write_native_string_field_12 = 0x7f135047;
        public static int write_native_string_field_13 = 0x7f135048;
        public static int write_native_string_field_14 = 0x7f135049;
        public static int write_native_string_field_15 = 0x7f13504a;
        public static int write_native_string_field_16 = 0x7f13504b;
        public static int write_native_string_field_17 = 0x7f13504c;
        public static int write_native_string_field_18 = 0x7f13504d;
        public static int write_native_string_field_19 = 0x7f13504e;
        public static int write_native_string_field_2 = 0x7f13503d;
        public static int write_native_string_field_20 = 0x7f13504f;
        public static int write_native_string_field_21 = 0x7f135050;
        public static int write_native_string_field_22 = 0x7f135051;
        public static int write_native_string_field_23 = 0x7f135052;
        public static int write_native_string_field_24 = 0x7f135053;
        public static int write_native_string_field_25 = 0x7f135054;
        public static int write_native_string_field_26 = 0x7f135055;
        public static int write_native_string_field_3 = 0x7f13503e;
        public static int write_native_string_field_4 = 0x7f13503f;
        public static int write_native_string_field_5 = 0x7f135040;
        public static int write_native_string_field_6 = 0x7f135041;
        public static int write_native_string_field_7 = 0x7f135042;
        public static int write_native_string_field_8 = 0x7f135043;
        public static int write_native_string_field_9 = 0x7f135044;
        public static int write_native_string_pfc_adjust_rightind_checked = 0x7f13506d;
        public static int write_native_string_pfc_adjust_rightind_unchecked = 0x7f13506e;
        public static int write_native_string_pfc_all = 0x7f135088;
        public static int write_native_string_pfc_auto = 0x7f13509c;
        public static int write_native_string_pfc_auto_space_de_checked = 0x7f135094;
        public static int write_native_string_pfc_auto_space_de_unchecked = 0x7f135095;
        public static int write_native_string_pfc_auto_space_dn_checked = 0x7f135096;
        public static int write_native_string_pfc_auto_space_dn_unchecked = 0x7f135097;
        public static int write_native_string_pfc_baseline = 0x7f13509a;
        public static int write_native_string_pfc_both = 0x7f135059;
        public static int write_native_string_pfc_bottom = 0x7f13509b;
        public static int write_native_string_pfc_center = 0x7f135057;
        public static int write_native_string_pfc_contextual_spacing_checked = 0x7f135078;
        public static int write_native_string_pfc_contextual_spacing_unchecked = 0x7f135079;
        public static int write_native_string_pfc_distribute = 0x7f13505a;
        public static int write_native_string_pfc_first_last_line = 0x7f135089;
        public static int write_native_string_pfc_first_line = 0x7f13508a;
        public static int write_native_string_pfc_indent = 0x7f135065;
        public static int write_native_string_pfc_indent_firstline = 0x7f135068;
        public static int write_native_string_pfc_indent_hanging = 0x7f135069;
        public static int write_native_string_pfc_indent_left = 0x7f135066;
        public static int write_native_string_pfc_indent_right = 0x7f135067;
        public static int write_native_string_pfc_keep_lines_checked = 0x7f135080;
        public static int write_native_string_pfc_keep_lines_unchecked = 0x7f135081;
        public static int write_native_string_pfc_keep_next_checked = 0x7f13507e;
        public static int write_native_string_pfc_keep_next_unchecked = 0x7f13507f;
        public static int write_native_string_pfc_kinsoku_checked = 0x7f13508c;
        public static int write_native_string_pfc_kinsoku_unchecked = 0x7f13508d;
        public static int write_native_string_pfc_last_line = 0x7f13508b;
        public static int write_native_string_pfc_left = 0x7f135056;
        public static int write_native_string_pfc_mirror_indent_checked = 0x7f13506b;
        public static int write_native_string_pfc_mirror_indent_unchecked = 0x7f13506c;
        public static int write_native_string_pfc_no_bullets_or_no_numbering = 0x7f1350b1;
        public static int write_native_string_pfc_none = 0x7f13505b;
        public static int write_native_string_pfc_outdent = 0x7f13506a;
        public static int write_native_string_pfc_outline_1 = 0x7f13505c;
        public static int write_native_string_pfc_outline_2 = 0x7f13505d;
        public static int write_native_string_pfc_outline_3 = 0x7f13505e;
        public static int write_native_string_pfc_outline_4 = 0x7f13505f;
        public static int write_native_string_pfc_outline_5 = 0x7f135060;
        public static int write_native_string_pfc_outline_6 = 0x7f135061;
        public static int write_native_string_pfc_outline_7 = 0x7f135062;
        public static int write_native_string_pfc_outline_8 = 0x7f135063;
        public static int write_native_string_pfc_outline_9 = 0x7f135064;
        public static int write_native_string_pfc_overflow_punct_checked = 0x7f135090;
        public static int write_native_string_pfc_overflow_punct_unchecked = 0x7f135091;
        public static int write_native_string_pfc_pagebreak_before_checked = 0x7f135082;
        public static int write_native_string_pfc_pagebreak_before_unchecked = 0x7f135083;
        public static int write_native_string_pfc_right = 0x7f135058;
        public static int write_native_string_pfc_shade = 0x7f13509d;
        public static int write_native_string_pfc_shade_bg = 0x7f1350ac;
        public static int write_native_string_pfc_shade_clear = 0x7f13509e;
        public static int write_native_string_pfc_shade_dk_dwn_diagonal = 0x7f1350a2;
        public static int write_native_string_pfc_shade_dk_grid = 0x7f1350a4;
        public static int write_native_string_pfc_shade_dk_horizontal = 0x7f1350a0;
        public static int write_native_string_pfc_shade_dk_trellis = 0x7f1350a5;
        public static int write_native_string_pfc_shade_dk_up_diagonal = 0x7f1350a3;
        public static int write_native_string_pfc_shade_dk_vertical = 0x7f1350a1;
        public static int write_native_string_pfc_shade_fg = 0x7f1350ad;
        public static int write_native_string_pfc_shade_lt_dwn_diagonal = 0x7f1350a8;
        public static int write_native_string_pfc_shade_lt_grid = 0x7f1350aa;
        public static int write_native_string_pfc_shade_lt_horizontal = 0x7f1350a6;
        public static int write_native_string_pfc_shade_lt_trellis = 0x7f1350ab;
        public static int write_native_string_pfc_shade_lt_up_diagonal = 0x7f1350a9;
        public static int write_native_string_pfc_shade_lt_vertical = 0x7f1350a7;
        public static int write_native_string_pfc_shade_solid = 0x7f13509f;
        public static int write_native_string_pfc_snap_to_grid_checked = 0x7f13507a;
        public static int write_native_string_pfc_snap_to_grid_unchecked = 0x7f13507b;
        public static int write_native_string_pfc_spacing = 0x7f13506f;
        public static int write_native_string_pfc_spacing_after = 0x7f135072;
        public static int write_native_string_pfc_spacing_after_auto = 0x7f135073;
        public static int write_native_string_pfc_spacing_before = 0x7f135070;
        public static int write_native_string_pfc_spacing_before_auto = 0x7f135071;
        public static int write_native_string_pfc_spacing_line = 0x7f135074;
        public static int write_native_string_pfc_spacing_line_atleast = 0x7f135075;
        public static int write_native_string_pfc_spacing_line_auto = 0x7f135077;
        public static int write_native_string_pfc_spacing_line_exact = 0x7f135076;
        public static int write_native_string_pfc_style_book_title = 0x7f135173;
        public static int write_native_string_pfc_style_bullet = 0x7f1350ae;
        public static int write_native_string_pfc_style_caption = 0x7f135174;
        public static int write_native_string_pfc_style_emphasis = 0x7f13516c;
        public static int write_native_string_pfc_style_heading = 0x7f135169;
        public static int write_native_string_pfc_style_heading_1 = 0x7f135160;
        public static int write_native_string_pfc_style_heading_2 = 0x7f135161;
        public static int write_native_string_pfc_style_heading_3 = 0x7f135162;
        public static int write_native_string_pfc_style_heading_4 = 0x7f135163;
        public static int write_native_string_pfc_style_heading_5 = 0x7f135164;
        public static int write_native_string_pfc_style_heading_6 = 0x7f135165;
        public static int write_native_string_pfc_style_heading_7 = 0x7f135166;
        public static int write_native_string_pfc_style_heading_8 = 0x7f135167;
        public static int write_native_string_pfc_style_heading_9 = 0x7f135168;
        public static int write_native_string_pfc_style_intense_emphasis = 0x7f13516d;
        public static int write_native_string_pfc_style_intense_quote = 0x7f135170;
        public static int write_native_string_pfc_style_intense_reference = 0x7f135172;
        public static int write_native_string_pfc_style_list_paragraph = 0x7f135175;
        public static int write_native_string_pfc_style_no_spacing = 0x7f13515f;
        public static int write_native_string_pfc_style_normal = 0x7f13515e;
        public static int write_native_string_pfc_style_numbering = 0x7f1350af;
        public static int write_native_string_pfc_style_quote = 0x7f13516f;
        public static int write_native_string_pfc_style_strong = 0x7f13516e;
        public static int write_native_string_pfc_style_subtitle = 0x7f13516a;
        public static int write_native_string_pfc_style_subtitle_emphasis = 0x7f13516b;
        public static int write_native_string_pfc_style_subtle_reference = 0x7f135171;
        public static int write_native_string_pfc_supress_auto_hypens_checked = 0x7f135086;
        public static int write_native_string_pfc_supress_auto_hypens_unchecked = 0x7f135087;
        public static int write_native_string_pfc_supress_line_number_checked = 0x7f135084;
        public static int write_native_string_pfc_supress_line_number_unchecked = 0x7f135085;
        public static int write_native_string_pfc_text_align = 0x7f135098;
        public static int write_native_string_pfc_top = 0x7f135099;
        public static int write_native_string_pfc_top_line_punct_checked = 0x7f135092;
        public static int write_native_string_pfc_top_line_punct_unchecked = 0x7f135093;
        public static int write_native_string_pfc_widow_control_checked = 0x7f13507c;
        public static int write_native_string_pfc_widow_control_unchecked = 0x7f13507d;
        public static int write_native_string_pfc_wordwrap_checked = 0x7f13508e;
        public static int write_native_string_pfc_wordwrap_unchecked = 0x7f13508f;
        public static int write_native_string_revision_comment_text = 0x7f135135;
        public static int write_native_string_revision_deletion_text = 0x7f135137;
        public static int write_native_string_revision_formatchange_text = 0x7f135138;
        public static int write_native_string_revision_insertion_text = 0x7f135136;
        public static int write_native_string_revision_style_text = 0x7f135139;
        public static int write_native_string_rfc_asian_combine_layout = 0x7f1350f2;
        public static int write_native_string_rfc_asian_vertical_layout = 0x7f1350f1;
        public static int write_native_string_rfc_bold_checked = 0x7f1350b9;
        public static int write_native_string_rfc_bold_unchecked = 0x7f1350ba;
        public static int write_native_string_rfc_caps_checked = 0x7f1350dc;
        public static int write_native_string_rfc_caps_unchecked = 0x7f1350dd;
        public static int write_native_string_rfc_double_strike_checked = 0x7f1350d8;
        public static int write_native_string_rfc_double_strike_unchecked = 0x7f1350d9;
        public static int write_native_string_rfc_emboss_checked = 0x7f1350e0;
        public static int write_native_string_rfc_emboss_unchecked = 0x7f1350e1;
        public static int write_native_string_rfc_emphasis_circle = 0x7f1350d1;
        public static int write_native_string_rfc_emphasis_dot = 0x7f1350d0;
        public static int write_native_string_rfc_emphasis_none = 0x7f1350cf;
        public static int write_native_string_rfc_english_font = 0x7f1350b6;
        public static int write_native_string_rfc_fit_text = 0x7f1350f3;
        public static int write_native_string_rfc_font = 0x7f1350b2;
        public static int write_native_string_rfc_font_color = 0x7f1350b4;
        public static int write_native_string_rfc_highlight = 0x7f1350f0;
        public static int write_native_string_rfc_imprint_checked = 0x7f1350e5;
        public static int write_native_string_rfc_imprint_unchecked = 0x7f1350e6;
        public static int write_native_string_rfc_italic_checked = 0x7f1350b7;
        public static int write_native_string_rfc_italic_unchecked = 0x7f1350b8;
        public static int write_native_string_rfc_kern = 0x7f1350ed;
        public static int write_native_string_rfc_korean_font = 0x7f1350b5;
        public static int write_native_string_rfc_outline_checked = 0x7f1350da;
        public static int write_native_string_rfc_outline_unchecked = 0x7f1350db;
        public static int write_native_string_rfc_run_position_down = 0x7f1350ec;
        public static int write_native_string_rfc_run_position_none = 0x7f1350ea;
        public static int write_native_string_rfc_run_position_up = 0x7f1350eb;
        public static int write_native_string_rfc_run_snaptogrid_checked = 0x7f1350ee;
        public static int write_native_string_rfc_run_snaptogrid_unchecked = 0x7f1350ef;
        public static int write_native_string_rfc_run_spacing_condense = 0x7f1350e9;
        public static int write_native_string_rfc_run_spacing_expand = 0x7f1350e8;
        public static int write_native_string_rfc_shadow_checked = 0x7f1350d4;
        public static int write_native_string_rfc_shadow_unchecked = 0x7f1350d5;
        public static int write_native_string_rfc_smallcap_checked = 0x7f1350d6;
        public static int write_native_string_rfc_smallcap_unchecked = 0x7f1350d7;
        public static int write_native_string_rfc_strike_checked = 0x7f1350d2;
        public static int write_native_string_rfc_strike_unchecked = 0x7f1350d3;
        public static int write_native_string_rfc_text_font = 0x7f1350b3;
        public static int write_native_string_rfc_title = 0x7f135142;
        public static int write_native_string_rfc_underline_color = 0x7f1350bc;
        public static int write_native_string_rfc_underline_dash = 0x7f1350c4;
        public static int write_native_string_rfc_underline_dash_dot_dot_heavy = 0x7f1350cb;
        public static int write_native_string_rfc_underline_dash_dot_heavy = 0x7f1350c9;
        public static int write_native_string_rfc_underline_dash_long = 0x7f1350c6;
        public static int write_native_string_rfc_underline_dash_long_heavy = 0x7f1350c7;
        public static int write_native_string_rfc_underline_dashed_heavy = 0x7f1350c5;
        public static int write_native_string_rfc_underline_dot_dash = 0x7f1350c8;
        public static int write_native_string_rfc_underline_dot_dot_dash = 0x7f1350ca;
        public static int write_native_string_rfc_underline_dotted = 0x7f1350c2;
        public static int write_native_string_rfc_underline_dotted_heavy = 0x7f1350c3;
        public static int write_native_string_rfc_underline_double = 0x7f1350c0;
        public static int write_native_string_rfc_underline_none = 0x7f1350bd;
        public static int write_native_string_rfc_underline_single = 0x7f1350bf;
        public static int write_native_string_rfc_underline_thick = 0x7f1350c1;
        public static int write_native_string_rfc_underline_wave = 0x7f1350cc;
        public static int write_native_string_rfc_underline_wave_double = 0x7f1350ce;
        public static int write_native_string_rfc_underline_wave_heavy = 0x7f1350cd;
        public static int write_native_string_rfc_underline_words = 0x7f1350be;
        public static int write_native_string_rfc_user_define_color = 0x7f1350bb;
        public static int write_native_string_rfc_vanish_checked = 0x7f1350e2;
        public static int write_native_string_rfc_vanish_unchecked = 0x7f1350e3;
        public static int write_native_string_rfc_vert_align_down = 0x7f1350e4;
        public static int write_native_string_rfc_vert_align_none = 0x7f1350df;
        public static int write_native_string_rfc_vert_align_up = 0x7f1350de;
        public static int write_native_string_rfc_width = 0x7f1350e7;
        public static int write_native_string_sfc_break_type = 0x7f1350fb;
        public static int write_native_string_sfc_column_num = 0x7f13510a;
        public static int write_native_string_sfc_continuous = 0x7f1350fc;
        public static int write_native_string_sfc_even_page = 0x7f1350ff;
        public static int write_native_string_sfc_gridtype_char_only = 0x7f13510e;
        public static int write_native_string_sfc_gridtype_line_char = 0x7f13510c;
        public static int write_native_string_sfc_gridtype_line_only = 0x7f13510d;
        public static int write_native_string_sfc_gridtype_none = 0x7f13510b;
        public static int write_native_string_sfc_next_column = 0x7f1350fd;
        public static int write_native_string_sfc_next_page = 0x7f1350fe;
        public static int write_native_string_sfc_odd_page = 0x7f135100;
        public static int write_native_string_sfc_page_height = 0x7f1350fa;
        public static int write_native_string_sfc_page_margin_bottom = 0x7f1350f7;
        public static int write_native_string_sfc_page_margin_footer = 0x7f135104;
        public static int write_native_string_sfc_page_margin_gutter = 0x7f1350f8;
        public static int write_native_string_sfc_page_margin_header = 0x7f135103;
        public static int write_native_string_sfc_page_margin_left = 0x7f1350f4;
        public static int write_native_string_sfc_page_margin_right = 0x7f1350f5;
        public static int write_native_string_sfc_page_margin_top = 0x7f1350f6;
        public static int write_native_string_sfc_page_width = 0x7f1350f9;
        public static int write_native_string_sfc_title_page_checked = 0x7f135101;
        public static int write_native_string_sfc_title_page_unchecked = 0x7f135102;
        public static int write_native_string_sfc_v_align = 0x7f135105;
        public static int write_native_string_sfc_v_align_both = 0x7f135108;
        public static int write_native_string_sfc_v_align_bottom = 0x7f135109;
        public static int write_native_string_sfc_v_align_center = 0x7f135107;
        public static int write_native_string_sfc_v_align_top = 0x7f135106;
        public static int write_native_string_task_group_title_document_comment = 0x7f13513b;
        public static int write_native_string_task_group_title_endnote = 0x7f135140;
        public static int write_native_string_task_group_title_footnote = 0x7f13513f;
        public static int write_native_string_task_group_title_header_footer = 0x7f13513c;
        public static int write_native_string_task_group_title_header_footer_text = 0x7f13513e;
        public static int write_native_string_task_group_title_textbox = 0x7f13513d;
        public static int write_native_string_task_item_content_none = 0x7f13513a;
        public static int write_native_string_tfc_title = 0x7f135141;
        public static int write_native_string_unit_char = 0x7f135130;
        public static int write_native_string_unit_cm = 0x7f13512f;
        public static int write_native_string_unit_line = 0x7f135132;
        public static int write_native_string_unit_percent = 0x7f135133;
        public static int write_native_string_unit_pt = 0x7f135131;
        public static int write_page_size_a3 = 0x7f135210;
        public static int write_page_size_a4 = 0x7f135211;
        public static int write_page_size_a5 = 0x7f135221;
        public static int write_page_size_a6 = 0x7f135220;
        public static int write_page_size_b4 = 0x7f135212;
        public static int write_page_size_b5 = 0x7f135213;
        public static int write_page_size_envelope = 0x7f135214;
        public static int write_page_size_envelope_monarch = 0x7f135215;
        public static int write_page_size_executive = 0x7f13520f;
        public static int write_page_size_legal = 0x7f13520e;
        public static int write_page_size_letter = 0x7f13520c;
        public static int write_page_size_tabloid = 0x7f13520d;
        public static int write_page_size_user_defined = 0x7f135216;
        public static int write_show_all_marks = 0x7f13501a;
        public static int write_title_goto = 0x7f135010;
        public static int write_title_select_zoom = 0x7f13500f;
        public static int yes = 0x7f135009;
        // added: names the hwrite editor reads (id from the merged R where another R holds it, else a free entry)
        public static int encrypted_document = 0x7f13537e;
        public static int msg_enter_password = 0x7f13537f;
        public static int msg_processing = 0x7f134009;
        public static int password = 0x7f135380;
}

/**
 * Hold a reference to resource identifiers in Jar
 */
public static final class xml {
    /**
     * 2132148225 is 0x7F160001: type 0x16, entry 1. Entries 0, 2, 4 and 6 have no field here.
     */
    public static int image_share_filepaths   = 2132148225;
    public static int office_file_provider     = 2132148227;
    public static int preferences_hsl             = 2132148229;
    public static int remote_action                  = 2132148231;
    public static int shared_data_file_provider = 2132148232;
}

    public static final class array {
        // added: names the hwrite editor reads (id from the merged R where another R holds it, else a free entry)
        public static int write_zoom_values = 0x7f030016;
    }

    public static final class integer {
        // added: names the toolkit reads
        public static int enable_text_color = 0x7f0b0013;
        public static int item_text_size = 0x7f0b001b;
        // added: names the hwrite editor reads (id from the merged R where another R holds it, else a free entry)
        public static int fixed_dpi = 0x7f0b0016;
        public static int sp_depthcaption_font_size = 0x7f0b005e;
        public static int write_zoom_max = 0x7f0b006c;
        public static int write_zoom_min = 0x7f0b006d;
    }

    public static final class bool {
        // added: names the hwp editor reads (id from the merged R where another R holds it, else a free entry)
        public static int device_config_is_handset = 0x7f050007;
        public static int hwp_build_config_dev_build = 0x7f05000f;
        public static int hwp_build_config_multiwindow = 0x7f050013;
        public static int hwp_build_config_samsung_printer = 0x7f050014;
        // added: names the toolkit reads
        public static int is_induce_editor = 0x7f050016;
        public static int is_tablet = 0x7f050017;
    }

    public static final class style {
        // added: names StorageDialogHelper reads (edbase)
        public static int Theme_AppCompat_Light = androidx.appcompat.R.style.Theme_AppCompat_Light;
        // added: names the toolkit reads
        public static int AppStyle_Widget_TextView_TextApperance = 0x7f140502;
        public static int AppTheme_Dialog_Alert = 0x7f140500;
        public static int AppTheme_Widget_ProgressBarDialog = 0x7f140501;
        public static int Theme_AppCompat_Light_Dialog = androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog;
        public static int Theme_AppCompat_Light_Dialog_Alert = androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert;
    }

    public static final class dimen {
        // added: names StorageDialogHelper reads (edbase; free entries)
        public static int dialog_checkbox_margin = 0x7f07f000;
        public static int dialog_checkbox_padding = 0x7f07f001;
        public static int dialog_message_size = 0x7f07f002;
        // added: names the hwp editor reads (id from the merged R where another R holds it, else a free entry)
        public static int sortdlg_combo_width = 0x7f076000;
        public static int sortdlg_label_width = 0x7f076001;
        public static int sortdlg_us_combo_width = 0x7f076002;
        // added: names the toolkit reads
        public static int install_page_min_size = 0x7f070501;
        public static int kpopup_max_width = 0x7f070500;
        // added: names the hwrite editor reads (id from the merged R where another R holds it, else a free entry)
        public static int textencodingdialog_scroll_height = 0x7f077a02;
        public static int write_scroll_delta = 0x7f077a00;
        public static int write_scroll_edge = 0x7f077a01;
    }




    public static final class attr {
        // added: attributes of the BaseIndicator styleable (res/values/attrs_toolkit.xml)
        public static int ci_animator = 0x7f011000;
        public static int ci_animator_reverse = 0x7f011001;
        public static int ci_drawable = 0x7f011002;
        public static int ci_drawable_unselected = 0x7f011003;
        public static int ci_gravity = 0x7f011004;
        public static int ci_height = 0x7f011005;
        public static int ci_margin = 0x7f011006;
        public static int ci_orientation = 0x7f011007;
        public static int ci_width = 0x7f011008;
    }

    public static final class styleable {
        // added: BaseIndicator (shared suite page indicator); indices follow the sorted attribute ids
        public static int[] BaseIndicator = { 0x7f011000, 0x7f011001, 0x7f011002, 0x7f011003, 0x7f011004, 0x7f011005, 0x7f011006, 0x7f011007, 0x7f011008 };
        public static int BaseIndicator_ci_animator = 0;
        public static int BaseIndicator_ci_animator_reverse = 1;
        public static int BaseIndicator_ci_drawable = 2;
        public static int BaseIndicator_ci_drawable_unselected = 3;
        public static int BaseIndicator_ci_gravity = 4;
        public static int BaseIndicator_ci_height = 5;
        public static int BaseIndicator_ci_margin = 6;
        public static int BaseIndicator_ci_orientation = 7;
        public static int BaseIndicator_ci_width = 8;
    }

    public static final class animator {
        // added: the indicator's default selection animator
        public static int scale_with_alpha = 0x7f020100;
    }
}
